/*
 * A Picker preset with a NumberAdapter and a NumberInput. getAdapter narrows the type, so setMin
 * and setMax can edit the range directly. Each setter writes its bound and calls clearElements
 * only when the value differs, and neither setter checks the new bound against the other one.
 */
package com.drabedex.ui.picker.number;

import android.content.Context;
import android.util.AttributeSet;

import com.drabedex.ui.picker.Picker;

public class NumberPicker extends Picker
{
    @Override
    public NumberAdapter getAdapter()
    {
        return (NumberAdapter) super.getAdapter();
    }

    public NumberPicker(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setAdapter(new NumberAdapter());
        setPickerInput(new NumberInput());
    }

    public void setMax(int max)
    {
        NumberAdapter adapter = getAdapter();
        if(adapter.maxValue != max)
        {
            adapter.maxValue = max;
            adapter.clearElements();
        }
    }

    public void setMin(int min)
    {
        NumberAdapter adapter = getAdapter();
        if(adapter.minValue != min)
        {
            adapter.minValue = min;
            adapter.clearElements();
        }
    }
}
