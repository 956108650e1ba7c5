/*
 * Supplies picker elements by position, creating each one lazily through createElement and caching
 * it in a SparseArray keyed by position, so repeated getElement calls for a position return the
 * same object. clearElements empties the cache, then lays out and redraws the linked picker.
 */
package com.drabedex.ui.picker;

import android.util.SparseArray;

public abstract class PickerAdapter
{
    Picker               picker;
    private SparseArray elementCache = new SparseArray();
    
    public abstract int getCount();
    public abstract PickerElement createElement(int position, Picker picker);
    public abstract int indexOfValue(Object value);

    public final PickerElement getElement(int position) {
        PickerElement element;
        int index = elementCache.indexOfKey(position);
        if (index < 0) {
            element = createElement(position, picker);
            elementCache.put(position, element);
        } else {
            element = (PickerElement) elementCache.valueAt(index);
        }
        return element;
    }

    public final void clearElements()
    {
        elementCache.clear();
        if (picker != null) {
            picker.layoutElements();
            picker.invalidate();
        }
    }
}
