/*
 * One-method callback taking a dialog's view; EditTextPreference and ListPreference fill theirs
 * through it.
 */
package com.drabedex.view;

import android.view.View;

public interface DialogBindListener
{
    void onBindDialogView(View view);
}
