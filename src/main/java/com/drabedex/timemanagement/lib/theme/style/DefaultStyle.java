/*
 * Holds the shared instance that ComponentProvider.getDrawableIds creates on its first call.
 */
package com.drabedex.timemanagement.lib.theme.style;

import com.drabedex.theme.holo.HoloLightThemeAttributes;

public final class DefaultStyle extends HoloLightThemeAttributes
{
    public static DefaultStyle instance;
}
