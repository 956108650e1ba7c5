/*
 * Concrete task settings page that DefaultFragmentFactory creates for navigator position 1; each
 * getFragmentFactory call returns a fresh DefaultFragmentFactory.
 */
package com.drabedex.timemanagement.lib.ui.pages;

import com.drabedex.timemanagement.lib.about.TaskSettingsFragment;
import com.drabedex.timemanagement.lib.navigation.FragmentFactory;
import com.drabedex.timemanagement.lib.ui.pages.factory.DefaultFragmentFactory;

public final class ListPageFragment extends TaskSettingsFragment {

    @Override
    public final FragmentFactory getFragmentFactory() {
        return new DefaultFragmentFactory();
    }

}
