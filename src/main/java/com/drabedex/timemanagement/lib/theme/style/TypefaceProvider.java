/*
 * Supplies the light typeface for the theme, using the application context passed in when
 * ComponentProvider first fills the shared instance field.
 */
package com.drabedex.timemanagement.lib.theme.style;

import android.content.Context;
import android.graphics.Typeface;

import com.drabedex.theme.holo.ThemeColorProvider;
import com.drabedex.utils.app.tools.font.LightFont;

public final class TypefaceProvider extends ThemeColorProvider
{
    public static TypefaceProvider instance;

    private Context appContext;

    public TypefaceProvider(Context context) {
        appContext = context.getApplicationContext();
    }

    @Override
    public final Typeface getTypeface() {
        return LightFont.getLightTypeface(appContext);
    }
}
