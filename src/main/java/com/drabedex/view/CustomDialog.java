/*
 * Collects dialog settings in public fields, then create builds a fresh dialog from them. With a
 * FontSpec style it fills a custom layout and wires its buttons to this package's click listener
 * classes; otherwise it uses AlertDialog.Builder with this object handling clicks. In both cases
 * this object is the dismiss listener: clicks store a button id in result, and onDismiss turns it
 * into a boolean for resultListener. Settings changed after create only reach the next create.
 */
package com.drabedex.view;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.drabedex.theme.font.FontSpec;

/**
 * Builds either a styled custom dialog (when a style is set) or a plain AlertDialog.
 */
public final class CustomDialog implements DialogInterface.OnClickListener, DialogInterface.OnDismissListener
{
    /**
     * Sets defaults that create relies on: the info icon for the AlertDialog branch and the
     * platform OK and Cancel labels. style stays null, so create builds an AlertDialog unless
     * style is assigned later.
     */
    public CustomDialog(Context context)
    {
        this.context = context;

        resources   = context.getResources();
        iconRes     = android.R.drawable.ic_dialog_info;
        positiveText = context.getString(android.R.string.ok);
        negativeText = context.getString(android.R.string.cancel);

    }

    /**
     * Runs the plain constructor first so its defaults stay, then sets style, which sends create
     * down the custom layout branch.
     */
    public CustomDialog(FontSpec fontSpec, Context context)
    {
        this(context);
        this.style = fontSpec;
    }

    public Context context;

    /**
     * Replaced by every create call; the button listener classes dismiss whatever dialog this
     * holds.
     */
    public Dialog     dialog;

    public CharSequence title;
    public CharSequence message;

    public CharSequence positiveText;
    public CharSequence negativeText;
    public CharSequence neutralText;

    private int iconRes;

    /**
     * createView prefers layoutRes: a nonzero id inflates a fresh view on each create, and
     * customView is used only when layoutRes is 0. With neither set, no content view is added.
     */
    public View       customView;
    public int        layoutRes;
    /**
     * Called with the content view before it is attached, in both branches.
     */
    public DialogBindListener viewListener;
    public ResultListener resultListener;
    private Resources resources;

    /**
     * Read only by create. In the styled layout neutralVisible applies only when neutralText or
     * neutralImageRes is set; in the AlertDialog branch it alone decides whether a neutral button
     * is added, whatever neutralText holds.
     */
    public boolean positiveVisible = true;
    public boolean negativeVisible = true;
    public boolean neutralVisible = false;

    /**
     * Used only in the styled layout, and only when neutralText is empty.
     */
    public int neutralImageRes;

    /**
     * When true, create asks for the soft keyboard to be shown and for the window to pan rather
     * than resize.
     */
    public boolean adjustInput = false;

    public FontSpec style;

    /**
     * Set after the built-in listener on either neutral button, so it replaces it; a click then
     * neither sets result nor dismisses unless this listener does.
     */
    public View.OnClickListener neutralClickListener;

    public boolean useScrollLayout = false;

    /**
     * create sets this to false before picking drawables; applyButtonTextColor reads the same
     * flag.
     */
    private boolean darkTheme = false;
    /**
     * Button id of the last click. create resets it to BUTTON_NEGATIVE, so a close without any
     * button click reports false.
     */
    protected int result;

    /**
     * In the styled branch a button click both dismisses the dialog, which fires the dismiss
     * listener, and calls onDismiss directly, so one close can reach onDismiss twice.
     */
    private boolean dismissed = false;

    /**
     * Returns null when layoutRes is 0 and customView is null. customView is first detached from
     * an earlier parent, because adding a view that already has a parent throws.
     */
    private View createView()
    {
        View view;

        if(layoutRes != 0)
        {
            LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = layoutInflater.inflate(layoutRes, null);
        }
        else
        {
            if (customView != null && customView.getParent() != null)
                ((ViewGroup) customView.getParent()).removeView(customView);

            view = customView;
        }
        return view;
    }

    /**
     * Shows a Custom Dialog
     * @param state saved dialog state to restore, or null
     */
    public final void show(Bundle state)
    {
        create(state).show();
    }

    public final Dialog create(Bundle state)
    {
        // Cleared so onDismiss reports to the listener once for this showing, also when the
        // caller shows the created dialog itself.
        dismissed = false;
        result = DialogInterface.BUTTON_NEGATIVE;

        if (style != null)
        {
            dialog = new Dialog(context);

            //A window without a title bar
            dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);

            // Set after requestFeature, which the window no longer accepts once content exists.
            dialog.setContentView(LayoutIds.drabedex_custom_dialog);
            TextView titleTextView = (TextView)dialog.findViewById(ViewIds.drabedexDialog_alertTitle);
            titleTextView.setText(title);

            // A null or empty title hides the whole top panel.
            if (TextUtils.isEmpty(title))
                dialog.findViewById(ViewIds.drabedexDialog_topPanel).setVisibility(View.GONE);

            TextView messageTextView = (TextView)dialog.findViewById(ViewIds.drabedexDialog_message);
            messageTextView.setText(message);

            messageTextView.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);

            if (style != null)
            {
                darkTheme = false;

                int dividerId;
                int buttonBackgroundId;

                if (!darkTheme)
                {
                    dividerId = DrawableIds.list_divider_holo_light;
                    buttonBackgroundId = DrawableIds.item_background_holo_light;
                }
                else
                {
                    dividerId = DrawableIds.list_divider_holo_dark;
                    buttonBackgroundId = DrawableIds.item_background_holo_dark;
                }

                // Every divider and button background takes the pair chosen above, including
                // buttons that stay hidden.
                dialog.findViewById(ViewIds.drabedexDialog_divider1)           .setBackgroundResource(dividerId);
                dialog.findViewById(ViewIds.drabedexDialog_dividerBtnNegative) .setBackgroundResource(dividerId);
                dialog.findViewById(ViewIds.drabedexDialog_dividerBtnNeutral)  .setBackgroundResource(dividerId);

                dialog.findViewById(ViewIds.drabedexDialog_btnPositive) .setBackgroundResource(buttonBackgroundId);
                dialog.findViewById(ViewIds.drabedexDialog_btnNegative) .setBackgroundResource(buttonBackgroundId);
                dialog.findViewById(ViewIds.drabedexDialog_btnNeutral) .setBackgroundResource(buttonBackgroundId);
                dialog.findViewById(ViewIds.drabedexDialog_btnNeutralImage).setBackgroundResource(buttonBackgroundId);

                // A colour id of 0 keeps the layout's own text colour.
                if (style.getMessageColorResId() != 0)
                {
                    int color = resources.getColor(style.getMessageColorResId());
                    messageTextView.setTextColor(color);
                }

                if (style.getTitleColorResId() != 0)
                {
                    int color = resources.getColor(style.getTitleColorResId());
                    titleTextView.setTextColor(color);
                }
            }

            if (darkTheme)
                dialog.getWindow().setBackgroundDrawableResource(DrawableIds.dialog_full_holo_dark);
            else
                dialog.getWindow().setBackgroundDrawableResource(DrawableIds.dialog_full_holo_light);


            Button positiveButton = (Button)dialog.findViewById(ViewIds.drabedexDialog_btnPositive);

            positiveButton.setText(positiveText);
            positiveButton.setOnClickListener(new PositiveClickListener(this));

            positiveButton.setVisibility(positiveVisible ? View.VISIBLE : View.GONE);

            applyButtonTextColor(positiveButton);

            Button negativeButton = (Button)dialog.findViewById(ViewIds.drabedexDialog_btnNegative);

            negativeButton.setText(negativeText);
            negativeButton.setOnClickListener(new NegativeClickListener(this));

            negativeButton.setVisibility(negativeVisible ? View.VISIBLE : View.GONE);

            applyButtonTextColor(negativeButton);

            // The divider between the positive and negative buttons stays only when both are
            // visible.
            if(!positiveVisible || !negativeVisible)
                dialog.findViewById(ViewIds.drabedexDialog_dividerBtnNegative).setVisibility(View.GONE);

            // neutralText takes precedence over neutralImageRes; with neither set, no neutral
            // button or its divider is touched.
            if(!TextUtils.isEmpty(neutralText))
            {
                Button neutralButton = (Button)dialog.findViewById(ViewIds.drabedexDialog_btnNeutral);

                neutralButton.setText(neutralText);
                neutralButton.setOnClickListener(new NeutralClickListener(this));

                neutralButton.setVisibility(neutralVisible ? View.VISIBLE : View.GONE);

                applyButtonTextColor(neutralButton);

                if (neutralClickListener != null)
                    neutralButton.setOnClickListener(neutralClickListener);

                // The divider is shown even when neutralVisible hides the button.
                dialog.findViewById(ViewIds.drabedexDialog_dividerBtnNeutral).setVisibility(View.VISIBLE);
            }
            else if(neutralImageRes != 0)
            {
                ImageButton neutralButton = (ImageButton)dialog.findViewById(ViewIds.drabedexDialog_btnNeutralImage);

                neutralButton.setImageResource(neutralImageRes);
                neutralButton.setOnClickListener(new NeutralImageClickListener(this));

                neutralButton.setVisibility(neutralVisible ? View.VISIBLE : View.GONE);

                if (neutralClickListener != null)
                    neutralButton.setOnClickListener(neutralClickListener);

                dialog.findViewById(ViewIds.drabedexDialog_dividerBtnNeutral).setVisibility(View.VISIBLE);
            }

            View contentView = createView();

            ViewGroup customLayout =
                    (ViewGroup)dialog.findViewById(ViewIds.drabedexDialog_custom);

            ViewGroup customListLayout =
                    (ViewGroup)dialog.findViewById(ViewIds.drabedexDialog_layCustomListViewContainer);

            if (contentView != null)
            {
                if (viewListener != null)
                    viewListener.onBindDialogView(contentView);

                // A ListView anywhere in the content tree, or useScrollLayout, puts the view in
                // the list container and hides the scrolling message area; removeAllViews leaves
                // the view as the container's only child.
                if (containsListView(contentView) || useScrollLayout)
                {
                    customListLayout.setVisibility(View.VISIBLE);
                    customListLayout.removeAllViews();
                    customListLayout.addView(contentView);

                    ViewGroup scrollTextContainer = (ViewGroup)dialog.findViewById(ViewIds.drabedexDialog_scrollViewTextContainer);
                    scrollTextContainer.setVisibility(View.GONE);
                }
                else
                {
                    customLayout.setVisibility(View.VISIBLE);
                    customLayout.removeAllViews();
                    customLayout.addView(contentView);

                    customListLayout.setVisibility(View.GONE);
                }
            }
            else
            {
                customListLayout.setVisibility(View.GONE);
                customLayout.setVisibility(View.GONE);
            }

            if(!titleTextView.hasFocus())
                titleTextView.requestFocus();
        }
        else
        {
            // This object is the click listener here, so onClick stores the button id before the
            // dialog dismisses itself, and onDismiss then reports it.
            AlertDialog.Builder builder = new AlertDialog.Builder(context)
                    .setTitle(title)
                    .setIcon(iconRes);

            if(positiveVisible)
                builder.setPositiveButton(positiveText, CustomDialog.this);

            if(negativeVisible)
                builder.setNegativeButton(negativeText, CustomDialog.this);

            if(neutralVisible)
                builder.setNeutralButton(neutralText, CustomDialog.this);

            View contentView = createView();

            // The message is used only when there is no content view.
            if (contentView != null)
            {
                if (viewListener != null)
                    viewListener.onBindDialogView(contentView);
                builder.setView(contentView);
            }
            else
            {
                builder.setMessage(message);
            }

            dialog = builder.create();
        }

        // Restored after the views exist, so the saved state reaches them.
        if (state != null)
            dialog.onRestoreInstanceState(state);

        if (adjustInput)
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        // Both branches report through onDismiss, including closes that no button caused.
        dialog.setOnDismissListener(this);
        return dialog;
    }

    /**
     * Depth-first search that stops at the first ListView: a LinearLayout holding a FrameLayout
     * holding a ListView gives true, and a lone TextView gives false.
     */
    private boolean containsListView(View view)
    {
        boolean result = false;

        if (view instanceof ListView)
            return true;
        else if (view instanceof ViewGroup)
        {
            ViewGroup viewGroup = (ViewGroup)view;
            for (int counter = 0; counter < viewGroup.getChildCount(); counter++)
            {
                if (containsListView(viewGroup.getChildAt(counter)))
                {
                    result = true;
                    break;
                }
            }
        }

        return result;
    }

    /**
     * Picks the dark dim foreground colour only when darkTheme is set, and the light one
     * otherwise.
     */
    private void applyButtonTextColor(Button button)
    {
        if (darkTheme)
            button.setTextColor(context.getResources().getColor(ThemeResourceIds.android_dim_foreground_holo_dark));
        else
            button.setTextColor(context.getResources().getColor(ThemeResourceIds.android_dim_foreground_holo_light));
    }

    /**
     * Called only by buttons from the AlertDialog branch; the styled branch's listener classes
     * write result themselves.
     */
    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        result = which;
    }

    /**
     * Reports to the result listener, once per show, whether the dialog
     * was closed with the positive button.
     */
    @Override
    public final void onDismiss(DialogInterface dialog)
    {
        if(null != resultListener && !dismissed)
            resultListener.onResult(result == DialogInterface.BUTTON_POSITIVE);

        // Set after the check, so later calls for the same showing report nothing until create
        // clears it again.
        dismissed = true;
    }
}
