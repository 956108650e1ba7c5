package com.drabedex.timemanagement.lib.app.dialog;

/**
 * Has no fields or methods beyond the implicit constructor.
 */
public final class EmptyHolder
{
}
