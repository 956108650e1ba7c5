/*
 * Builds a compound time picker from an inflated layout: an hour and a minute NumberPicker, an
 * AM/PM button, a set-now button and a keyboard view. The hour field keeps the time in 24-hour
 * form. The hour picker shows either 0 to 23 or 1 to 12 depending on is24Hour, and in 12-hour mode
 * isPm and the button text mark the half of the day. setHour, set24TimeMode and the two click
 * listeners keep these values in step, while setStyle only changes appearance.
 */
package com.drabedex.preference.time;

import android.content.Context;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.drabedex.preference.ColorIds;
import com.drabedex.preference.DrawableIds;
import com.drabedex.preference.LayoutResources;
import com.drabedex.preference.ViewIds;
import com.drabedex.theme.res.LayoutIds;
import com.drabedex.provider.ThemeProvider;
import com.drabedex.ui.picker.PickerStyle;
import com.drabedex.ui.picker.keyboard.KeyboardView;
import com.drabedex.ui.picker.number.NumberPicker;
import com.drabedex.utils.time.Meridiem;

import java.util.Calendar;

public class TimePicker extends LinearLayout {
   String amText;
   Button ampmButton;
   /**
    * Optional callback that AmPmClickListener runs after each AM/PM toggle; it is set through
    * setOnAmPmChangedListener.
    */
   View.OnClickListener ampmListener;
   private View.OnClickListener ampmToggleListener = new AmPmClickListener(this);
   private View horizontalDivider;
   /**
    * Holds the last hour, 0 to 23, given to the constructor or setHour; set24TimeMode(false)
    * converts it back for the 12-hour picker.
    */
   int hour;
   public NumberPicker hourPicker;
   public boolean is24Hour;
   public boolean isPm;
   public KeyboardView keyboard;
   int minutes;
   NumberPicker minutePicker;
   String pmText;
   private View.OnClickListener setNowListener = new NowClickListener(this);
   private Button setNowButton;
   private View setNowDivider;

   public TimePicker(Context context, AttributeSet attrs) {
      // Defaults to the current hour of day (0 to 23), the current minute and the device's 24-hour
      // setting.
      this(context, Calendar.getInstance().get(Calendar.HOUR_OF_DAY), Calendar.getInstance().get(Calendar.MINUTE), DateFormat.is24HourFormat(context));
   }

   /**
    * hour is expected in 24-hour form; the AttributeSet is not passed to the superclass.
    */
   public TimePicker(Context context, int hour, int minutes, boolean is24Hour) {
      super(context, null);
      this.hour = hour;
      this.minutes = minutes;
      // Inflating with attachToRoot true makes the layout's views children of this view, and the
      // returned root is then searched for them.
      ViewGroup layout = (ViewGroup)((LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(LayoutResources.preference_control_timepicker, this, true);
      this.is24Hour = is24Hour;
      this.amText = Meridiem.getAmString();
      this.pmText = Meridiem.getPmString();
      this.keyboard = (KeyboardView)layout.findViewById(ViewIds.timepicker_keyboard);
      this.hourPicker = (NumberPicker)layout.findViewById(ViewIds.timepicker_npHour);
      this.minutePicker = (NumberPicker)layout.findViewById(ViewIds.timepicker_npMinutes);
      this.ampmButton = (Button)layout.findViewById(ViewIds.timepicker_btnAmPm);
      this.setNowButton = (Button)layout.findViewById(ViewIds.timepicker_btnSetNow);
      this.setNowButton.setOnClickListener(this.setNowListener);
      this.setNowDivider = layout.findViewById(ViewIds.timepicker_dividerSetNow);
      this.horizontalDivider = layout.findViewById(ViewIds.timepicker_dividerHorizontal);
      if(this.is24Hour) {
         this.hourPicker.setMin(0);
         this.hourPicker.setMax(23);
         this.hourPicker.setSelectedValue(hour);
         // The AM/PM button and its divider take no space in 24-hour mode.
         this.ampmButton.setVisibility(View.GONE);
         this.setNowDivider.setVisibility(View.GONE);
      } else {
         // Meridiem.fromHour24 gives the value for the 1 to 12 picker and whether the hour is AM.
         Meridiem meridiem = Meridiem.fromHour24(hour);
         this.isPm = !meridiem.am;
         this.hourPicker.setMin(1);
         this.hourPicker.setMax(12);
         this.hourPicker.setSelectedValue(meridiem.hour);
         this.updateAmPmText();
      }

      this.minutePicker.setMin(0);
      this.minutePicker.setMax(59);
      this.minutePicker.setSelectedValue(minutes);
      // The AM/PM listener is attached in both modes, even though the button is hidden in 24-hour
      // mode.
      this.ampmButton.setOnClickListener(this.ampmToggleListener);
   }

   public void setOnAmPmChangedListener(View.OnClickListener ampmListener) {
      this.ampmListener = ampmListener;
   }

   /**
    * Shows pmText while isPm is true and amText otherwise. AmPmClickListener follows the same
    * rule.
    */
   private void updateAmPmText() {
      if(this.isPm) {
         this.ampmButton.setText(this.pmText);
      } else {
         this.ampmButton.setText(this.amText);
      }

   }

   /**
    * Only a real change of mode does anything besides storing the flag. Switching to 24-hour
    * converts the picker's current 12-hour value using isPm. Switching to 12-hour is computed from
    * the stored hour field rather than from the picker.
    */
   public void set24TimeMode(boolean enabled) {
      if(enabled) {
         if(!this.is24Hour) {
            this.ampmButton.setVisibility(View.GONE);
            this.setNowDivider.setVisibility(View.GONE);
            this.hourPicker.setMin(0);
            this.hourPicker.setMax(23);
            // the hour shown in 12-hour form: the picker's index is one below it
            int currentHour = this.hourPicker.getSelectedIndex() + 1;
            int hour24 = Meridiem.toHour24(currentHour, !this.isPm);
            this.hourPicker.setSelectedValue(hour24);
         }
      } else if(this.is24Hour) {
         this.ampmButton.setVisibility(View.VISIBLE);
         this.setNowDivider.setVisibility(View.VISIBLE);
         Meridiem meridiem = Meridiem.fromHour24(this.hour);
         this.hourPicker.setMin(1);
         this.hourPicker.setMax(12);
         this.hourPicker.setSelectedValue(meridiem.hour);
         this.isPm = !meridiem.am;
         this.updateAmPmText();
      }

      // The flag is stored last so that the checks above compare against the previous mode.
      this.is24Hour = enabled;
   }

   /**
    * In 12-hour mode this also updates isPm and the button text, so callers pass 0 to 23 in either
    * mode.
    */
   public void setHour(int hour) {
      this.hour = hour;
      if(this.is24Hour) {
         this.hourPicker.setSelectedValue(hour);
      } else {
         Meridiem meridiem = Meridiem.fromHour24(hour);
         this.hourPicker.setSelectedValue(meridiem.hour);
         this.isPm = !meridiem.am;
         this.updateAmPmText();
      }
   }

   public void setMinutes(int minutes) {
      this.minutes = minutes;
      this.minutePicker.setSelectedValue(minutes);
   }

   /**
    * Because the minute range starts at 0, the selected index equals the minute.
    */
   public int getMinutes() {
      return this.minutePicker.getSelectedIndex();
   }

   /**
    * A null theme changes nothing. When the theme has a font, both pickers reapply their style,
    * and the buttons and dividers switch to the light holo drawables and the dim text colour.
    */
   public void setStyle(ThemeProvider theme) {
      if(theme != null) {
         if(theme.getFont() != null) {
            PickerStyle hourStyle = this.hourPicker.getStyle();
            theme.getFont();
            hourStyle.applyTheme();
            PickerStyle minuteStyle = this.minutePicker.getStyle();
            theme.getFont();
            minuteStyle.applyTheme();
            theme.getFont();
            this.ampmButton.setBackgroundResource(DrawableIds.item_background_holo_light);
            this.setNowButton.setBackgroundResource(DrawableIds.item_background_holo_light);
            this.setNowDivider.setBackgroundResource(DrawableIds.list_divider_holo_light);
            this.horizontalDivider.setBackgroundResource(DrawableIds.list_divider_holo_light);
            this.ampmButton.setTextColor(this.getResources().getColor(ColorIds.android_dim_foreground_holo_light));
            this.setNowButton.setTextColor(this.getResources().getColor(ColorIds.android_dim_foreground_holo_light));
         }

         // The foreground drawable follows the hour picker's orientation and is applied to both
         // pickers; a resource id of 0 keeps the current drawable.
         if(theme.getLayoutIds() != null) {
            LayoutIds layoutIds = theme.getLayoutIds();
            if(this.hourPicker.isHorizontal()) {
               if(layoutIds.getHorizontalForegroundResId() != 0) {
                  this.hourPicker.setForegroundDrawableResId(layoutIds.getHorizontalForegroundResId());
                  this.minutePicker.setForegroundDrawableResId(layoutIds.getHorizontalForegroundResId());
               }
            } else if(layoutIds.getVerticalForegroundResId() != 0) {
               this.hourPicker.setForegroundDrawableResId(layoutIds.getVerticalForegroundResId());
               this.minutePicker.setForegroundDrawableResId(layoutIds.getVerticalForegroundResId());
            }
         }
      }

   }
}
