/*
 * Empty marker interface; implementing it adds a type but no methods.
 */
package com.drabedex.preference;

public interface PreferenceTagMarker
{

}
