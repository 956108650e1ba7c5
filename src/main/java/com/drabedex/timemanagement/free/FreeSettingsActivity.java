/*
 * The code is the same as FreeMainActivity: it extends MainActivity and returns a new
 * DefaultFragmentFactory on each getFragmentFactory call, not one shared instance.
 */
package com.drabedex.timemanagement.free;

import com.drabedex.timemanagement.MainActivity;
import com.drabedex.timemanagement.lib.navigation.FragmentFactory;
import com.drabedex.timemanagement.lib.ui.pages.factory.DefaultFragmentFactory;

public class FreeSettingsActivity extends MainActivity {
    @Override
    public final FragmentFactory getFragmentFactory() {
        return new DefaultFragmentFactory();
    }
}
