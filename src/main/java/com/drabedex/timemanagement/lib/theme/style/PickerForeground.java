package com.drabedex.timemanagement.lib.theme.style;

import com.drabedex.theme.res.LayoutIds;
import com.drabedex.timemanagement.lib.AppResources;

/**
 * Foreground resources of the horizontal and vertical pickers.
 */
public final class PickerForeground implements LayoutIds
{
    /**
     * Set lazily by ComponentProvider.getLayoutIds.
     */
    public static PickerForeground instance;

    @Override
    public final int getLayoutResId() {
        return AppResources.picker_horizontal_foreground;
    }

    @Override
    public final int getItemLayoutResId() {
        // The item layout uses the vertical foreground, while the main layout uses the horizontal
        // one.
        return AppResources.picker_vertical_foreground;
    }
}
