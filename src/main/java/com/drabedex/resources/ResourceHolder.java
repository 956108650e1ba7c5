/*
 * Empty final class with no fields or methods, so it holds no state.
 */
package com.drabedex.resources;

public final class ResourceHolder
{
}
