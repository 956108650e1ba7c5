package com.drabedex.timemanagement.lib.theme.style;

import com.drabedex.theme.res.ThemeIds;
import com.drabedex.timemanagement.lib.AppResources;

/**
 * Supplies the scrubber progress and control selector resources.
 */
public final class ScrubberForeground implements ThemeIds
{

    /**
     * Set lazily by ComponentProvider.getThemeIds.
     */
    public static ScrubberForeground instance;

    @Override
    public final int getProgressDrawableResId() {
        // Supplies the scrubber progress drawable as the seek bar's progress drawable.
        return AppResources.android_holodark_scrubber_progress_horizontal;
    }

    @Override
    public final int getThumbDrawableResId() {
        // Supplies the scrubber control selector as the seek bar's thumb.
        return AppResources.android_holodark_scrubber_control_selector;
    }
}
