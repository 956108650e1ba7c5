/*
 * Groups a theme's resource-id sets and its font spec behind one interface, so callers get colour,
 * style, size, drawable, theme and layout ids from a single provider.
 */
package com.drabedex.provider;

import com.drabedex.theme.font.FontSpec;
import com.drabedex.theme.res.ColorIds;
import com.drabedex.theme.res.DrawableIds;
import com.drabedex.theme.res.LayoutIds;
import com.drabedex.theme.res.SizeIds;
import com.drabedex.theme.res.StyleIds;
import com.drabedex.theme.res.ThemeIds;

public interface ThemeProvider
{
    ColorIds getColorIds();
    StyleIds getStyleIds();
    SizeIds getSizeIds();
    DrawableIds getDrawableIds();
    ThemeIds getThemeIds();
    LayoutIds getLayoutIds();
    FontSpec getFont();
}
