/*
 * Keeps one shared LabelProvider in a static field, null until assigned.
 */
package com.drabedex.utils.app.tools.report;

public final class ProviderHolder {
    public static LabelProvider provider;
}
