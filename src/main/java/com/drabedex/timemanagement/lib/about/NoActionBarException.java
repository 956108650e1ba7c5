/*
 * Checked exception thrown by BaseFragment.getActionBar when no support action bar is available;
 * it keeps the fragment that asked.
 */
package com.drabedex.timemanagement.lib.about;

public final class NoActionBarException extends Exception {
    final BaseFragment fragment;

    public NoActionBarException(BaseFragment fragment) {
        this.fragment = fragment;
    }
}
