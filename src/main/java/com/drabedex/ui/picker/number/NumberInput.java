/*
 * Parses typed text with Integer.valueOf and caps input at the digit count of the adapter's
 * maxValue, so 99 allows two characters.
 */
package com.drabedex.ui.picker.number;

import com.drabedex.ui.picker.PickerInput;

public final class NumberInput extends PickerInput
{
    @Override
    public final Object parse(String string)
    {
        return Integer.valueOf(string);
    }

    @Override
    public final int getMaxLength()
    {
        return Integer.toString(((NumberPicker) super.getPicker()).getAdapter().maxValue).length();
    }
}
