/*
 * Adds a checkbox to a preference row that switches the row's inner layout on and off. A user
 * click reaches onClick, which copies the checkbox state to the inner layout and reports the
 * preference key to the registered listener. setChecked does the same enabling without notifying
 * anyone. Theming swaps in the clickable background and the checkbox button drawable.
 */
package com.drabedex.preference;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

public final class ConditionalCheckBoxPreference extends InnerLayoutPreference implements View.OnClickListener {

	private CheckBox checkBox;
	private OnConditionChangedListener conditionListener;

	/**
	 * The checkbox sits in the row's widget frame, and its clicks come to onClick.
	 */
	public ConditionalCheckBoxPreference(Context context, AttributeSet attrs) {
		super(context, attrs);
		checkBox = new CheckBox(context);
		// CompoundButton toggles its state before it calls click listeners, so onClick reads the
		// new checked state.
		checkBox.setOnClickListener(this);
		((ViewGroup) findViewById(android.R.id.widget_frame)).addView(checkBox);
	}

    public final void setChecked(boolean checked) {
        checkBox.setChecked(checked);
        setEnabledToInnerLayout(checked);
    }

	@Override
	public final void setEnabled(boolean enabled) {
		checkBox.setEnabled(enabled);
		super.setEnabled(enabled);
	}

	@Override
	public final void onClick(View v) {
		setEnabledToInnerLayout(checkBox.isChecked());
		if (conditionListener != null) {
			conditionListener.onConditionChanged(key);
		}
	}

	public final void setConditionalCheckBoxBackgroundResId(int resId) {
		checkBox.setButtonDrawable(resId);
	}

	public final void setOnConditionChangedListener(OnConditionChangedListener listener) {
		conditionListener = listener;
	}

	@Override
	protected final void applyTheme() {
		// Zero resource ids are skipped, which leaves the current drawables in place.
		if (theme != null && theme.getDrawableIds() != null)
			if (theme.getDrawableIds().getClickableBackgroundResId() != 0) {
				setExternalBackgroundResId(theme.getDrawableIds().getClickableBackgroundResId());
			}

		super.applyTheme();

		if (theme != null && theme.getDrawableIds() != null) {
			if (theme.getDrawableIds().getCheckButtonResId() != 0) {
				checkBox.setButtonDrawable(theme.getDrawableIds().getCheckButtonResId());
			}
		}
	}
}
