/*
 * Stores an int in shared preferences under key, edited through a number-picker dialog. The
 * constructor sets the picker layout and registers this class as the bind listener, so each time
 * the dialog's view is built, onBindDialogView finds the picker, copies min, max and value into it
 * and applies the theme. On OK, onDialogResult reads the picker and, only if the number changed,
 * commits it, refreshes the summary and calls the value listener and then the change listener; on
 * cancel the picker is put back to the stored value. Setters update the fields and forward to the
 * picker only once it has been bound.
 */
package com.drabedex.preference;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.drabedex.theme.res.LayoutIds;
import com.drabedex.provider.ThemeProvider;
import com.drabedex.ui.picker.PickerStyle;
import com.drabedex.ui.picker.keyboard.KeyboardView;
import com.drabedex.ui.picker.number.NumberPicker;
import com.drabedex.view.DialogBindListener;

public class NumberPickerPreference extends DialogPreference implements DialogBindListener
{
	/**
	 * Defaults of 20 and 10 hold until setMaxValue or setMinValue is called.
	 */
	private int              maxValue = 20;
	private int              minValue = 10;
	/**
	 * Starts at 0, so the summary set in the constructor reads "0" until setValue is called.
	 */
	private int              value;
	private String           additionalSummary;
	private String           selectionTitle;
	private OnValueChangeListener valueListener;

	/**
	 * Null until the dialog's view is first bound; setMaxValue, setMinValue and setValue check for
	 * that.
	 */
	protected NumberPicker picker;
    KeyboardView keyboard;

    private TextView selectionNameView;
	
		
	public NumberPickerPreference(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		
		updateSummary();
		
		setDialogLayoutResource(LayoutResources.preference_dialog_numberpicker);
        setOnBindDialogViewListener(this);
        applyBackground();
	}

	public int getCurrentValue()
	{
		return value;
	}
	
	public int getMax()
	{
		return maxValue;
	}
	
	public int getMin()
	{
		return minValue;
	}
	
	public int getValue()
	{
		return value;
	}

    @Override
    public final void onBindDialogView(View view) {
        picker = (NumberPicker)view.findViewById(ViewIds.prfNumberPicker_pckNumber);
        picker.setMin(minValue);
        picker.setMax(maxValue);
        picker.setSelectedValue(value);

        selectionNameView = (TextView)view.findViewById(ViewIds.prfNumberPicker_txtSelectionName);
        if(!TextUtils.isEmpty(selectionTitle)) {
            selectionNameView.setText(selectionTitle);
            selectionNameView.setVisibility(View.VISIBLE);
        } else {
            selectionNameView.setVisibility(View.GONE);
        }

        keyboard = (KeyboardView)view.findViewById(ViewIds.prfNumberPicker_keyboard);
        keyboard.setVisibility(View.VISIBLE);

        setStyle(theme);
    }

    @Override
    public final void onDialogResult(boolean isOk) {
        if(isOk) {
            // The picker hands back its value as an object, which is unboxed here through Integer.
            int newValue = (Integer)picker.getValue();
            // An unchanged value writes nothing and notifies no listener.
            if(value != newValue) {
                int oldValue = value;
                value = newValue;
                // commit writes synchronously, so listeners called below already read the new
                // number from prefs.
                prefs.edit()
                     .putInt(key, value)
                     .commit();

                updateSummary();

                if(valueListener!=null) {
                    valueListener.onValueChanged(value);
                }

                if(changeListener != null)
                    changeListener.onSharedPreferenceChanged(prefs, key);
            }
        } else {
            // Cancel moves the picker back to the stored value, so the next show starts from it.
            picker.setSelectedValue(value);
        }
    }

	/**
	 * For example, value 15 with additionalSummary "min" gives "15 min"; with no additional
	 * summary it is just "15".
	 */
	private void updateSummary() {
		if(TextUtils.isEmpty(additionalSummary)) {
			this.setSummary(Integer.toString(this.value));
		} else {
			this.setSummary(new StringBuilder(Integer.toString(this.value)).append(" ").append(additionalSummary).toString());
		}
	}

    /**
     * Needs picker to be bound, since it reads the picker's style and orientation; a null theme
     * leaves the picker as it is.
     */
    public void setStyle(ThemeProvider theme) {
        if(theme != null )
        {
            if(theme.getFont() != null)
            {
                PickerStyle style = picker.getStyle();
                theme.getFont();
                style.applyTheme();
            }
            if(theme.getLayoutIds()!=null)
            {
                LayoutIds layoutIds = theme.getLayoutIds();
                // Compact mode takes the horizontal foreground id, otherwise the vertical one. An id of 0
                // leaves the current foreground in place.
                if(picker.isHorizontal()) {
                    if(layoutIds.getHorizontalForegroundResId() != 0)
                        picker.setForegroundDrawableResId(layoutIds.getHorizontalForegroundResId());
                } else{
                    if(layoutIds.getVerticalForegroundResId() !=0)
                        picker.setForegroundDrawableResId(layoutIds.getVerticalForegroundResId());
                }
            }
        }
    }
	
	public void setMaxValue(int maxValue) {
		this.maxValue = maxValue;
		if(picker!=null)
		{
			picker.setMax(maxValue);
		}
	}
	
	public void setMinValue(int minValue) {
		this.minValue = minValue;
		if(picker!=null)
		{
			picker.setMin(minValue);
		}
	}

	public void setOnValueChangeListener(OnValueChangeListener listener) {
		this.valueListener = listener;
	}

	public void setAdditionalSummary(String additionalSummary) {
		this.additionalSummary = additionalSummary;
		updateSummary();
	}

	public void setValue(int newValue) {
		// Values below minValue are ignored entirely, summary included: with min 10, setValue(5)
		// changes nothing, while setValue(12) updates value, picker and summary.
		if(newValue - minValue >= 0) {
			if(value!=newValue) {
				value = newValue;
				if(picker!=null) {
					picker.setSelectedValue(newValue);
				}
			}
			// The summary is refreshed even when the value did not change.
			updateSummary();
		}
	}

    private View.OnClickListener keyboardToggleListener = new NumberPickerPreferenceClickListener(this);

    @Deprecated
    public final void enableKeyboardInput() {
        dialog.neutralVisible = true;
        if (theme == null) {
            throw new IllegalStateException("Set theme first");
        } else {
            if (theme.getDrawableIds() == null) {
                throw new IllegalStateException("Theme must implement CustomDialogStyle");
            }

            theme.getFont();
            dialog.neutralImageRes = DrawableIds.hardware_keyboard_holo_light;
            dialog.neutralClickListener = keyboardToggleListener;
        }
    }

    /**
     * Read only in onBindDialogView, so a new title shows at the next bind.
     */
    public void setSelectionTitle(String selectionTitle) {
        this.selectionTitle = selectionTitle;
    }
}
