/*
 * Declares an empty final class with no fields or methods.
 */
package com.drabedex.task.countdown;

public final class CountdownConstants {
}
