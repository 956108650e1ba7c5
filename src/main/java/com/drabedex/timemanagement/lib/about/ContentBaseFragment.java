/*
 * BaseFragment variant that also requires subclasses to provide a FragmentFactory.
 */
package com.drabedex.timemanagement.lib.about;

import com.drabedex.timemanagement.lib.navigation.FragmentFactory;

public abstract class ContentBaseFragment extends BaseFragment {
    public abstract FragmentFactory getFragmentFactory();
}
