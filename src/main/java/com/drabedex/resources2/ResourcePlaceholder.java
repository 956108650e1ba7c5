/*
 * Declares an empty final class with no fields or methods.
 */
package com.drabedex.resources2;

public final class ResourcePlaceholder
{

}
