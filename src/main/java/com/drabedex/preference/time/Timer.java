/*
 * Builds a duration picker from an inflated layout, with hour, minute and second NumberPickers and
 * a keyboard view. Setters store the value in a field and move the matching picker, while getters
 * read the picker rather than the fields. setMaxMinutes, setMinutesVisible and setSeconds
 * interact: when both the hours and minutes are hidden, seconds start at 1. setStyle, setTexts and
 * isSmallScreen only change appearance or read the display.
 */
package com.drabedex.preference.time;

import android.content.Context;
import android.graphics.Point;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drabedex.preference.LayoutResources;
import com.drabedex.preference.ViewIds;
import com.drabedex.theme.res.LayoutIds;
import com.drabedex.provider.ThemeProvider;
import com.drabedex.ui.picker.PickerStyle;
import com.drabedex.ui.picker.keyboard.KeyboardView;
import com.drabedex.ui.picker.number.NumberPicker;

public class Timer extends LinearLayout {
   /**
    * Holds the last values passed to the constructor or setters; the getters do not read them.
    */
   int hour;
   public NumberPicker hourPicker;
   public KeyboardView keyboard;
   int minutes;
   private NumberPicker minutePicker;
   int seconds;
   public NumberPicker secondPicker;

   /**
    * Defaults to 0 hours, 5 minutes and 0 seconds; attrs is not used.
    */
   public Timer(Context context, AttributeSet attrs) {
      this(context, 0, 5, 0);
   }

   public Timer(Context context, int hour, int minutes, int seconds) {
      super(context, null);
      this.hour = hour;
      this.minutes = minutes;
      this.seconds = seconds;
      LinearLayout layout = (LinearLayout)((LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(LayoutResources.preference_control_timer, this, true);
      this.hourPicker = (NumberPicker)layout.findViewById(ViewIds.timer_npHour);
      this.minutePicker = (NumberPicker)layout.findViewById(ViewIds.timer_npMinutes);
      this.secondPicker = (NumberPicker)layout.findViewById(ViewIds.timer_npSeconds);
      this.keyboard = (KeyboardView)layout.findViewById(ViewIds.timer_keyboard);
      // Ranges are 0 to 23 for hours and 0 to 59 for minutes and seconds.
      this.hourPicker.setMin(0);
      this.hourPicker.setMax(23);
      this.hourPicker.setSelectedValue(hour);
      this.minutePicker.setMin(0);
      this.minutePicker.setMax(59);
      this.minutePicker.setSelectedValue(minutes);
      this.secondPicker.setMin(0);
      this.secondPicker.setMax(59);
      this.secondPicker.setSelectedValue(seconds);
   }

   public void setHour(int hour) {
      this.hour = hour;
      this.hourPicker.setSelectedValue(hour);
   }

   /**
    * Reads the picker's current value, which getValue returns as an Integer, rather than the hour
    * field.
    */
   public final int getHour() {
      return ((Integer)this.hourPicker.getValue()).intValue();
   }

   public void setMinutes(int minutes) {
      this.minutes = minutes;
      this.minutePicker.setSelectedValue(minutes);
   }

   public int getMinutes() {
      return ((Integer)this.minutePicker.getValue()).intValue();
   }

   public void setSeconds(int seconds) {
      // with hours and minutes hidden, zero seconds is not allowed
      if(this.hourPicker.getVisibility() == View.GONE && this.minutePicker.getVisibility() == View.GONE) {
         this.secondPicker.setMin(1);
      }

      // Values above the picker's maximum are clamped: after setMaxSeconds(30), setSeconds(45)
      // selects 30.
      if(seconds > this.secondPicker.getAdapter().maxValue) {
         seconds = this.secondPicker.getAdapter().maxValue;
      }

      this.seconds = seconds;
      this.secondPicker.setSelectedValue(seconds);
   }

   /**
    * Fills the five labels from TimerTexts, so texts must not be null.
    */
   public void setTexts(TimerTexts texts) {
      ((TextView)this.findViewById(ViewIds.timer_txtHours)).setText(texts.getHoursText());
      ((TextView)this.findViewById(ViewIds.timer_txtMinutes)).setText(texts.getMinutesText());
      ((TextView)this.findViewById(ViewIds.timer_txtSeconds)).setText(texts.getSecondsText());
      ((TextView)this.findViewById(ViewIds.timer_txtMaxAllowedValue)).setText(texts.getMaxAllowedValueText());
      ((TextView)this.findViewById(ViewIds.timer_txtMinAllowedValue)).setText(texts.getMinAllowedValueText());
   }

   public int getSeconds() {
      return ((Integer)this.secondPicker.getValue()).intValue();
   }

   /**
    * Unlike TimePicker.setStyle, there is no null check here, so theme must be non-null. When the
    * theme has a font, each picker reapplies its style.
    */
   public void setStyle(ThemeProvider theme) {
      if(theme.getFont() != null) {
         PickerStyle hourStyle = this.hourPicker.getStyle();
         theme.getFont();
         hourStyle.applyTheme();
         PickerStyle minuteStyle = this.minutePicker.getStyle();
         theme.getFont();
         minuteStyle.applyTheme();
         PickerStyle secondStyle = this.secondPicker.getStyle();
         theme.getFont();
         secondStyle.applyTheme();
      }

      if(theme.getLayoutIds() != null) {
         LayoutIds layoutIds = theme.getLayoutIds();
         // Horizontal pickers take getHorizontalForegroundResId and vertical ones take
         // getVerticalForegroundResId. A value of 0 leaves them unchanged.
         if(this.hourPicker.isHorizontal()) {
            if(layoutIds.getHorizontalForegroundResId() != 0) {
               this.hourPicker.setForegroundDrawableResId(layoutIds.getHorizontalForegroundResId());
               this.minutePicker.setForegroundDrawableResId(layoutIds.getHorizontalForegroundResId());
               this.secondPicker.setForegroundDrawableResId(layoutIds.getHorizontalForegroundResId());
            }
         } else if(layoutIds.getVerticalForegroundResId() != 0) {
            this.hourPicker.setForegroundDrawableResId(layoutIds.getVerticalForegroundResId());
            this.minutePicker.setForegroundDrawableResId(layoutIds.getVerticalForegroundResId());
            this.secondPicker.setForegroundDrawableResId(layoutIds.getVerticalForegroundResId());
         }
      }

   }

   /**
    * Hides or shows both the minutes wrapper layout and the picker; GONE takes no space, and
    * setSeconds tests the picker's own visibility.
    */
   public final void setMinutesVisible(boolean visible) {
      View minutesLayout = this.findViewById(ViewIds.timer_layMinutes);
      byte layoutVisibility;
      if(visible) {
         layoutVisibility = View.VISIBLE;
      } else {
         layoutVisibility = View.GONE;
      }

      minutesLayout.setVisibility(layoutVisibility);
      byte pickerVisibility;
      if(!visible) {
         pickerVisibility = View.GONE;
      } else {
         pickerVisibility = View.VISIBLE;
      }

      this.minutePicker.setVisibility(pickerVisibility);
   }

   /**
    * A value of 0 hides the minutes instead of setting a zero maximum. If the hour picker is also
    * GONE, a later setSeconds call then raises the seconds minimum to 1.
    */
   public void setMaxMinutes(int maxMinutes) {
      if(maxMinutes == 0) {
         this.setMinutesVisible(false);
      } else {
         this.minutePicker.setMax(maxMinutes);
      }
   }

   public void setMaxSeconds(int maxSeconds) {
      this.secondPicker.setMax(maxSeconds);
   }

   /**
    * Returns true only when getWidth is at most 320 and getHeight is at most 480, so 320x480
    * counts but 480x320 does not.
    */
   public final boolean isSmallScreen() {
      Display display = ((WindowManager)this.getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
      if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2) {
         Point size = new Point();
         display.getSize(size);
         int x = size.x;
         int y = size.y;
      }

      int width = display.getWidth();
      int height = display.getHeight();
      return width <= 320 && height <= 480;
   }
}
