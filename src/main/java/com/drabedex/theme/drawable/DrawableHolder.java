/*
 * Empty final class with no fields or methods, so it holds no state.
 */
package com.drabedex.theme.drawable;

public final class DrawableHolder
{
}
