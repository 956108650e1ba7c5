/*
 * Shows a two-button confirmation dialog built on CustomDialog and reports the user's choice to
 * the host activity. newInstance stores the title and message in the fragment arguments. onCreate
 * and onCreateDialog copy them back into fields. onCreateDialog then fills a CustomDialog from
 * those fields and from the public cancelable and positiveText settings. onAttach requires the
 * activity to implement OnDialogResultListener, and ConfirmResultCallback passes the button result
 * to it together with this fragment.
 */
package com.drabedex.timemanagement.lib.d.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;

import com.drabedex.timemanagement.lib.theme.ComponentProvider;
import com.drabedex.view.CustomDialog;

public final class ConfirmDialogFragment extends DialogFragment
{
    /**
     *
     * Returns Confirm dialog fragment with title and message
     *
     * @param title    Title
     * @param message  Message
     * @return new fragment
     */
    public static ConfirmDialogFragment newInstance(final String title, final String message)
    {
        final ConfirmDialogFragment fragment;
        final Bundle bundle;

        fragment = new ConfirmDialogFragment();
        bundle = new Bundle(2);
        bundle.putString(titleKey, title);
        bundle.putString(messageKey, message);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     *
     * Returns Confirm dialog fragment with message
     *
     * @param message  Message
     * @return new fragment
     */
    public static ConfirmDialogFragment newInstance(final String message)
    {
        ConfirmDialogFragment fragment = new ConfirmDialogFragment();
        Bundle                bundle   = new Bundle(1);

        // No title key is stored, so getString returns null in onCreateDialog and dialog.title is
        // left unassigned.
        bundle.putString(messageKey, message);

        fragment.setArguments(bundle);
        return fragment;
    }

    private CustomDialog dialog;

    /**
     * This is public and read only in onCreateDialog, so it must be set before the dialog is
     * created; false hides the negative button. Unlike title and message, it is not stored in the
     * arguments.
     */
    public   boolean cancelable = true;
    /**
     * It is applied only when non-empty; otherwise the dialog keeps its own positive text.
     */
    public   String  positiveText;
    private String title;
    private String message;
    private String subtitle;

    private static String titleKey   = "KEY_Title";
    private static String messageKey = "KEY_Message";

    OnDialogResultListener listener;

    @Override
    public final void onAttach(final Activity activity)
    {
        super.onAttach(activity);
        try
        {
            // A host that does not implement the interface fails here, at attach time, with the
            // dialog tag in the exception message.
            listener = (OnDialogResultListener) activity;
        }
        catch (ClassCastException e)
        {
            throw new ClassCastException(new StringBuilder(String.valueOf(activity.toString())).append(" must implement OnDialogPositiveResultListener for dialog tag: ").append(getTag()).toString());
        }
    }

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
        if(getArguments() != null)
        {
            title   = getArguments().getString(titleKey);
            message = getArguments().getString(messageKey);
        }

        dialog = new CustomDialog(ComponentProvider.getInstance(getActivity()).getFont(), getActivity());
        dialog.negativeVisible = cancelable;
        if (!TextUtils.isEmpty(subtitle))
            dialog.negativeText = subtitle;
        if (!TextUtils.isEmpty(positiveText))
            dialog.positiveText = positiveText;

        if (!TextUtils.isEmpty(title))
            dialog.title = title;
        if (!TextUtils.isEmpty(message))
            dialog.message = message;
        dialog.resultListener = new ConfirmResultCallback(this);

        return dialog.create(null);
    }
}
