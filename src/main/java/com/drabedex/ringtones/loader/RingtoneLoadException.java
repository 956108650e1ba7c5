/*
 * Declares an empty checked exception type with no added members.
 */
package com.drabedex.ringtones.loader;

@SuppressWarnings("serial")
public final class RingtoneLoadException extends Exception
{

}
