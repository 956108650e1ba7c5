/*
 * Empty checked exception; callers must declare or catch it.
 */
package com.drabedex.timemanagement.lib.d.error;

public final class WorkoutQueryException extends Exception
{
}
