package com.drabedex.timemanagement.lib.db.task;

/**
 * Task exception.
 */
public final class TaskNotFoundException extends Exception {
    /**
     * @param message Error message.
     */
    public TaskNotFoundException(String message) {
        // Checked, so every caller of queryTask must handle a missing row.
        super(message);
    }
}
