/*
 * Declares an empty interface with no methods, usable only as a tag.
 */
package com.drabedex.timemanagement.lib.app;

public abstract interface Marker {}
