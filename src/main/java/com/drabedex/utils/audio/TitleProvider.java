/*
 * Supplies the title that AudioItem.createDefaultAlarm gives the default alarm.
 */
package com.drabedex.utils.audio;

public interface TitleProvider
{
    String getTitle();
}
