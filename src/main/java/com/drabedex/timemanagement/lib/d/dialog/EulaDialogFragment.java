/*
 * Shows the EULA text, read from an asset and parsed as HTML, in a CustomDialog whose buttons
 * depend on whether the user already accepted. onCreate loads the shared preferences named by
 * EulaHelper before onCreateDialog reads the accepted flag from them. EulaResultCallback records
 * the answer and reports it to the host activity, which must implement OnDialogResultListener.
 */
package com.drabedex.timemanagement.lib.d.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.text.Html;

import com.drabedex.utils.app.tools.AssetReader;
import com.drabedex.timemanagement.lib.ResourceIdConstants;
import com.drabedex.timemanagement.lib.app.EulaHelper;
import com.drabedex.timemanagement.lib.strings.StringResources;
import com.drabedex.timemanagement.lib.theme.ComponentProvider;
import com.drabedex.view.CustomDialog;

public final class EulaDialogFragment extends DialogFragment
{
    public static String KEY = "n";
    SharedPreferences preferences;

    @Override public final void onCreate(Bundle savedInstanceState)
    {
        // Mode 0 is Context.MODE_PRIVATE. preferences must be set here because onCreateDialog and
        // EulaResultCallback both read it.
        preferences = getActivity().getSharedPreferences(EulaHelper.prefsName, 0);
        super.onCreate(savedInstanceState);
    }

    OnDialogResultListener listener;

    @Override public final void onAttach(Activity activity)
    {
        super.onAttach(activity);
        try {
            listener = (OnDialogResultListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(
                    new StringBuilder(String.valueOf(activity.toString())).append(" must implement OnDialogPositiveResultListener for dialog tag: ").append(getTag()).toString()
            );
        }
    }

    private CustomDialog dialog;

    @Override public final Dialog onCreateDialog(Bundle savedInstanceState)
    {
        dialog = new CustomDialog(ComponentProvider.getInstance(getActivity()).getFont(), getActivity());
        dialog.title   = "EULA";
        dialog.message = Html.fromHtml(AssetReader.readAsset(EulaHelper.tag, getActivity()).toString());

        String defStr = getString(android.R.string.ok);
        // Once the EULA is accepted, the dialog only acknowledges it: the positive label switches
        // to a string resource and the negative button is hidden below.
        if (preferences.getBoolean(EulaHelper.acceptedKey, false))
            defStr = StringResources.getString(ResourceIdConstants.tnbxbys_yzshp, getActivity());
        dialog.positiveText = defStr;

        dialog.resultListener = new EulaResultCallback(this);
        if (preferences.getBoolean(EulaHelper.acceptedKey, false))
            dialog.negativeVisible = false;

        return dialog.create(null);
    }
}
