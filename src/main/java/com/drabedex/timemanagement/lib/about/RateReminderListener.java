/*
 * Counts clicks in the default SharedPreferences and, for the first three clicks, shows a
 * MessageDialogFragment built from a template string resource. Placeholders {0} through {8} in the
 * template are replaced in turn with other string resources. The counter is then incremented and
 * committed whether or not the dialog appeared, so from the fourth click on only the counter
 * changes.
 */
package com.drabedex.timemanagement.lib.about;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.drabedex.preference.PreferenceActionCallback;
import com.drabedex.timemanagement.lib.ResourceIdConstants;
import com.drabedex.timemanagement.lib.d.dialog.MessageDialogFragment;
import com.drabedex.timemanagement.lib.strings.StringResources;

final class RateReminderListener implements PreferenceActionCallback {
    final TaskSettingsFragment fragment;

    RateReminderListener(TaskSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onPreferenceClick() {
        SharedPreferences mPrefs = PreferenceManager.getDefaultSharedPreferences(fragment.getActivity());
        // A missing entry reads as 0, so the very first click shows the dialog.
        int clicks = mPrefs.getInt("", 0);
        // Trace: stored counts 0, 1 and 2 show the dialog and store 1, 2 and 3, so the click that
        // reads 3 skips it.
        if( clicks < 3 ) {
            // Each replace swaps every occurrence of its placeholder; the same resource fills {1}
            // and {5}, {2} and {6}, and {3} and {7}.
            String message = StringResources.getString(ResourceIdConstants.ltao_Dexebxxzr_Ifyw, fragment.getActivity())
                    .replace("{0}", StringResources.getString(ResourceIdConstants.ltao_Dexebxxzr_Msgcey, fragment.getActivity()))
                    .replace("{1}", StringResources.getString(ResourceIdConstants.ltao_WojgLicrxj, fragment.getActivity()))
                    .replace("{2}", StringResources.getString(ResourceIdConstants.ltao_BrwwyLtykvy, fragment.getActivity()))
                    .replace("{3}", StringResources.getString(ResourceIdConstants.ltao_Pajpg, fragment.getActivity()))
                    .replace("{4}", StringResources.getString(ResourceIdConstants.ltao_Dexebxxzr_BqTwxnwTais, fragment.getActivity()))
                    .replace("{5}", StringResources.getString(ResourceIdConstants.ltao_WojgLicrxj, fragment.getActivity()))
                    .replace("{6}", StringResources.getString(ResourceIdConstants.ltao_BrwwyLtykvy, fragment.getActivity()))
                    .replace("{7}", StringResources.getString(ResourceIdConstants.ltao_Pajpg, fragment.getActivity()))
                    .replace("{8}", StringResources.getString(ResourceIdConstants.ltao_TolwzTxxi, fragment.getActivity()));

            MessageDialogFragment.newInstance(
                    StringResources.getString(ResourceIdConstants.vbipbr_led, fragment.getActivity()),
                    message
            ).show(fragment.getFragmentManager(), "");
        }
        // The pre-increment stores the new count, and commit writes it synchronously before the
        // method returns.
        mPrefs.edit().putInt("", ++clicks).commit();
        return true;
    }
}
