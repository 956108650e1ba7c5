/*
 * Flips a TimePicker between AM and PM on each button tap, then passes the click on to the
 * picker's optional listener.
 */
package com.drabedex.preference.time;

import android.view.View;

final class AmPmClickListener implements View.OnClickListener {
   final TimePicker picker;

   AmPmClickListener(TimePicker picker) {
      this.picker = picker;
   }

   @Override
   public final void onClick(View view) {
      if(this.picker.isPm) {
         this.picker.ampmButton.setText(this.picker.amText);
      } else {
         this.picker.ampmButton.setText(this.picker.pmText);
      }

      this.picker.isPm = !this.picker.isPm;
      // This runs after the flip, so the listener sees the new isPm.
      if(this.picker.ampmListener != null) {
         this.picker.ampmListener.onClick(view);
      }

   }
}
