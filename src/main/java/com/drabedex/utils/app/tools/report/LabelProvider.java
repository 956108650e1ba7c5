/*
 * Supplies one label string to whoever holds an implementation.
 */
package com.drabedex.utils.app.tools.report;

public interface LabelProvider {
    String getLabel();
}
