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
    public final int getHorizontalForegroundResId() {
        return AppResources.picker_horizontal_foreground;
    }

    @Override
    public final int getVerticalForegroundResId() {
        // Vertical pickers use this one, horizontal ones getHorizontalForegroundResId.
        return AppResources.picker_vertical_foreground;
    }
}
