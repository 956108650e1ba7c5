/*
 * Holds int constants used as drawable resource IDs for holo backgrounds, list states, the dialog
 * divider and screen backgrounds; the values match those in HoloDrawableIds.
 */
package com.drabedex.theme.drawable;

/**
 * Variables with ID's pointing to drawable's.
 */
public final class DrabedexDrawableIds
{
    public static final int activated_background_holo = 2130837593;
    public static final int selected_background_holo = 2130837783;
    /**
     * Assigned in the static block, so unlike its neighbours it is read at run time rather than
     * inlined.
     */
    public static final int pressed_background_holo;
    public static final int list_activated_holo = 2130837729;
    public static final int list_focused_holo = 2130837732;
    public static final int list_longpressed_holo = 2130837733;

    public static final int android_dialog_divider = 2130837596;
    public static final int android_screen_background_holo_dark = 2130837823;
    public static final int android_screen_background_holo_light = 2130837822;

    static
    {
        pressed_background_holo     = 2130837757;
    }
}
