/*
 * Checked exception that stores only the BaseTaskFragment it concerns.
 */
package com.drabedex.timemanagement.lib.about;

public final class TaskFragmentException extends Exception{
    final BaseTaskFragment fragment;

    public TaskFragmentException(BaseTaskFragment fragment) {
        this.fragment = fragment;
    }
}
