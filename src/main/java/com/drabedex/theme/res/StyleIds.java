package com.drabedex.theme.res;

/**
 * Exposes two style resource ids, a default one and an active one.
 */
public interface StyleIds
{
    int getDefaultStyle();
    int getActiveStyle();
}
