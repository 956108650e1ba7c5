package com.drabedex.theme.res;

/**
 * Exposes a layout resource id and a separate item layout id.
 */
public interface LayoutIds
{
    int getLayoutResId();
    int getItemLayoutResId();
}
