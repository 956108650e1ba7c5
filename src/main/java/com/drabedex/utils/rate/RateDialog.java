/*
 * Declares no members; the rate listeners keep a reference to it.
 */
package com.drabedex.utils.rate;

public final class RateDialog
{
}
