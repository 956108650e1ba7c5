/*
 * Maps an inclusive integer range onto zero-based picker indices, index i standing for minValue +
 * i, so the default range 1 to 99 gives 99 elements. indexOfValue clamps a value into the range
 * before converting it, and createElement turns an index back into a NumberItem.
 */
package com.drabedex.ui.picker.number;

import com.drabedex.ui.picker.Picker;
import com.drabedex.ui.picker.PickerAdapter;
import com.drabedex.ui.picker.PickerElement;

public final class NumberAdapter extends PickerAdapter
{
    int minValue = 1;
    public int maxValue = 99;


    @Override
    public final int indexOfValue(Object object)
    {
        Integer value = (Integer) object;

        // Values outside the range are clamped to the nearest bound
        if      (value < minValue)  value = minValue;
        else if (value > maxValue)  value = maxValue;

        return value - minValue;
    }

    @Override
    public final PickerElement createElement(int index, Picker picker)
    {
        int     intValue     = minValue + index;

        if (intValue < minValue || intValue > maxValue)
            throw new IndexOutOfBoundsException("size " + getCount() + ", index " + index);

        return new NumberItem(picker, index, intValue);
    }

    @Override
    public final int getCount()
    {
        // A maxValue below minValue gives zero or less, e.g. 5 to 3 gives -1.
        return (maxValue - minValue + 1);
    }
}
