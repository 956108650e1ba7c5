/*
 * Click listener that calls close on the TaskSettingsFragment it was built with, ignoring which
 * view was clicked.
 */
package com.drabedex.timemanagement.lib.about;

import android.view.View;

final class CloseClickListener implements View.OnClickListener {
    final TaskSettingsFragment fragment;

    CloseClickListener(TaskSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(android.view.View view) {
        fragment.close();
    }
}
