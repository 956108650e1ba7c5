/*
 * Shows an informational dialog through CustomDialog with the negative button hidden. newInstance
 * stores the title and message in the fragment arguments, and onCreate and onCreateDialog copy
 * them into fields before onCreateDialog builds the dialog. No result listener is attached.
 */
package com.drabedex.timemanagement.lib.d.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;

import com.drabedex.timemanagement.lib.theme.ComponentProvider;
import com.drabedex.view.CustomDialog;

public final class MessageDialogFragment extends DialogFragment
{
    /**
     *
     * Returns MessageDialog fragment with title and message
     *
     * @param title    Title
     * @param message  Message
     * @return new fragment
     */
    public final static MessageDialogFragment newInstance(final String title, final String message)
    {
        MessageDialogFragment fragment = new MessageDialogFragment();
        Bundle                bundle   = new Bundle(2);

        bundle.putString(titleKey  , title);
        bundle.putString(messageKey, message);

        fragment.setArguments(bundle);
        return fragment;
    }

    private CustomDialog dialog;

    private static String titleKey   = "KEY_Title";
    private static String messageKey = "KEY_Message";
    String title;
    String message;

    @Override public final void onCreate(final Bundle savedInstanceState)
    {
        if(getArguments() != null)
        {
            title   = getArguments().getString(titleKey);
            message = getArguments().getString(messageKey);
        }
        super.onCreate(savedInstanceState);
    }

    @Override public final Dialog onCreateDialog(final Bundle savedInstanceState)
    {
        // The arguments are read again here, so the fields match them each time the dialog is
        // built, including after the fragment is recreated.
        if(getArguments() != null)
        {
            title   = getArguments().getString(titleKey);
            message = getArguments().getString(messageKey);
        }

        dialog = new CustomDialog(ComponentProvider.getInstance(getActivity()).getFont(), getActivity());
        dialog.negativeVisible = false;
        if (!TextUtils.isEmpty(title))
            dialog.title = title;
        // Unlike the title, the message is assigned even when it is null or empty, replacing
        // whatever value the dialog held.
        dialog.message = message;

        return dialog.create(null);
    }
}
