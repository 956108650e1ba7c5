/*
 * Holds one compile-time int constant, inlined into every class that reads it.
 */
package com.drabedex.timemanagement.lib;

public final class IdResources
{
	public static final int stringResourceId                = 2131623936;
}
