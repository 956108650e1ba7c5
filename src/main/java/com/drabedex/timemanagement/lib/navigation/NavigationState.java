/*
 * Holds the navigator's current position in static fields shared across the app; setCurrent moves
 * the old value into previous.
 */
package com.drabedex.timemanagement.lib.navigation;

public final class NavigationState
{
    private static int previous = 0;
    private static int current = 0;

    public static int getCurrent(){
        return current;
    }

    public static void setCurrent(int index){
        previous = current;
        current = index;
    }

}
