/*
 * Dialog button listener that stores a true boolean preference when clicked and does not touch the
 * dialog.
 */
package com.drabedex.utils.rate;

import android.content.DialogInterface;
import android.content.SharedPreferences;

public final class NoThanksListener implements DialogInterface.OnClickListener
{
    final RateDialog dialog;
    private final SharedPreferences.Editor editor;

    public NoThanksListener(RateDialog dialog, SharedPreferences.Editor editor)
    {
        this.dialog = dialog;
        this.editor = editor;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which)
    {
        // With a null editor the click does nothing; commit writes synchronously and reports
        // whether it succeeded.
        if (editor != null)
        {
            editor.putBoolean("abcde", true);
            editor.commit();
        }
    }
}
