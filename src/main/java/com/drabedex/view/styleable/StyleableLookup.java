/*
 * Looks up Android's internal styleable class by reflection once, when the class loads, and reads
 * its static attribute ids and id arrays by field name.
 */
package com.drabedex.view.styleable;

import java.lang.reflect.Field;

public final class StyleableLookup {
    private static Class styleableClass;

    /**
     * If the class failed to load, styleableClass stays null and both getters throw
     * NullPointerException.
     */
    public static int getStyleableInt(String key) throws NoSuchFieldException, IllegalAccessException {
        Field field = styleableClass.getDeclaredField(key);
        return (Integer)field.get(null);
    }

    public static int[] getStyleableIntArray(String key) throws NoSuchFieldException, IllegalAccessException {
        Field field = styleableClass.getDeclaredField(key);
        return (int[])field.get(null);
    }

    static {
        try {
            styleableClass = Class.forName("com.android.internal.R$styleable");
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }
}
