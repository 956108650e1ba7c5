/*
 * Empty final class with only the implicit constructor and no members.
 */
package com.drabedex.utils.rate;

public final class RateTexts
{
}
