/*
 * Click handler for a rate dialog's OK button. It opens the app's store page through a market URI
 * built from packageName, then commits true under a fixed key with the editor it was given.
 */
package com.drabedex.utils.rate;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

public final class RateOkListener implements DialogInterface.OnClickListener
{
    final RateDialog dialog;
    private final SharedPreferences.Editor editor;
    private final Context context;
    private final String packageName;

    /**
     * The editor comes from the caller. onClick commits it, so any other edits pending in the same
     * editor are written too.
     */
    public RateOkListener(RateDialog dialog, SharedPreferences.Editor editor, Context context, String packageName)
    {
        this.dialog = dialog;
        this.editor = editor;
        this.context = context;
        this.packageName = packageName;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which)
    {
        // Opens the store page of the app, then never asks again, as NoThanksListener does.
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        editor.putBoolean("abcde", true);
        editor.commit();
    }
}
