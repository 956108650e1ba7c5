/*
 * A final class that declares no fields or methods.
 */
package com.drabedex.preference;

public final class PreferenceUtilities
{
}
