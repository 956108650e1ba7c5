/*
 * Gives the inherited MainActivity its fragment factory. Each getFragmentFactory call returns a
 * new DefaultFragmentFactory, and the final override blocks further changes.
 */
package com.drabedex.timemanagement.free;

import com.drabedex.timemanagement.MainActivity;
import com.drabedex.timemanagement.lib.navigation.FragmentFactory;
import com.drabedex.timemanagement.lib.ui.pages.factory.DefaultFragmentFactory;

public class FreeMainActivity extends MainActivity {
    @Override
    public final FragmentFactory getFragmentFactory() {
        return new DefaultFragmentFactory();
    }
}
