/*
 * Declares an empty final class with no fields or methods.
 */
package com.drabedex.view;

public final class ViewUtils
{
}
