/*
 * Hands out the app's theme components through the ThemeProvider interface from one shared
 * provider object. getInstance creates the provider on its first call. After that, each getter
 * returns the object kept in a static instance field of the class it returns, and creates it only
 * while that field is still null. These fields belong to the component classes, so any code that
 * sets them changes what the getters return. Only the font component needs a context, and it
 * receives the stored application context.
 */
package com.drabedex.timemanagement.lib.theme;

import android.content.Context;

import com.drabedex.theme.font.FontSpec;
import com.drabedex.theme.res.ColorIds;
import com.drabedex.theme.res.DrawableIds;
import com.drabedex.theme.res.LayoutIds;
import com.drabedex.theme.res.SizeIds;
import com.drabedex.theme.res.StyleIds;
import com.drabedex.theme.res.ThemeIds;
import com.drabedex.provider.ThemeProvider;
import com.drabedex.theme.holo.HoloLightButtonColors;
import com.drabedex.theme.holo.HoloLightListColors;
import com.drabedex.theme.holo.HoloLightThemeColors;
import com.drabedex.timemanagement.lib.theme.style.DefaultStyle;
import com.drabedex.timemanagement.lib.theme.style.PickerForeground;
import com.drabedex.timemanagement.lib.theme.style.ScrubberForeground;
import com.drabedex.timemanagement.lib.theme.style.TypefaceProvider;

/**
 * Supplies the components of the app (styles, colors, sizes, fonts, layouts, drawables), each created lazily once.
 */
public final class ComponentProvider implements ThemeProvider
{
    /**
     * Stays null until the first getInstance call; from then on every call returns this same
     * object.
     */
    private static ComponentProvider instance;

    public static ComponentProvider getInstance(Context context)
    {
        // Only the context given on the first call is used; the contexts of later calls are
        // ignored.
        if (instance == null)
            instance = new ComponentProvider(context);
        return instance;
    }

    private Context appContext;

    private ComponentProvider(Context context) {
        // The application context is stored instead of the passed one, so the provider does not
        // keep a short-lived context such as an activity.
        appContext = context.getApplicationContext();
    }

    @Override
    public final StyleIds getStyleIds() {
        if (HoloLightThemeColors.instance == null) {
            HoloLightThemeColors.instance = new HoloLightThemeColors();
        }
        return HoloLightThemeColors.instance;
    }

    @Override
    public final ColorIds getColorIds() {
        if (HoloLightListColors.instance == null) {
            HoloLightListColors.instance = new HoloLightListColors();
        }
        return HoloLightListColors.instance;
    }

    @Override
    public final FontSpec getFont() {
        if (TypefaceProvider.instance == null) {
            // The font provider is the only component built with a context, so it gets appContext.
            TypefaceProvider.instance = new TypefaceProvider(appContext);
        }
        return TypefaceProvider.instance;
    }

    @Override
    public final LayoutIds getLayoutIds() {
        if (PickerForeground.instance == null) {
            PickerForeground.instance = new PickerForeground();
        }
        return PickerForeground.instance;
    }

    @Override
    public final SizeIds getSizeIds() {
        if (HoloLightButtonColors.instance == null) {
            HoloLightButtonColors.instance = new HoloLightButtonColors();
        }
        return HoloLightButtonColors.instance;
    }

    @Override
    public final ThemeIds getThemeIds() {
        if (ScrubberForeground.instance == null) {
            ScrubberForeground.instance = new ScrubberForeground();
        }
        return ScrubberForeground.instance;
    }

    @Override
    public final DrawableIds getDrawableIds() {
        if (DefaultStyle.instance == null) {
            DefaultStyle.instance = new DefaultStyle();
        }
        return DefaultStyle.instance;
    }
}
