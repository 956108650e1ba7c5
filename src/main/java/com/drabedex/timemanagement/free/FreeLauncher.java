/*
 * The final getNextActivity override names FreeMainActivity, and subclasses cannot change it.
 */
package com.drabedex.timemanagement.free;

import com.drabedex.timemanagement.LaunchActivity;

public class FreeLauncher extends LaunchActivity {
    @Override
    public final Class getNextActivity() {
        return FreeMainActivity.class;
    }
}
