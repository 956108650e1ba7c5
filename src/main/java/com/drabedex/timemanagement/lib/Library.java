/*
 * Declares no members; as a final class it cannot be extended.
 */
package com.drabedex.timemanagement.lib;

public final class Library {
}
