/*
 * On a preference click, starts an ACTION_VIEW intent whose URI is parsed from a string built from
 * a byte array, applies the back transition to the host activity, and reports the click as
 * handled.
 */
package com.drabedex.timemanagement.lib.about;

import android.content.Intent;
import android.net.Uri;

import com.drabedex.preference.PreferenceActionCallback;
import com.drabedex.timemanagement.lib.app.ActivityTransitions;

final class ViewTermsListener implements PreferenceActionCallback {
    final AboutFragment fragment;

    ViewTermsListener(AboutFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onPreferenceClick() {
        Intent i = new Intent(
                Intent.ACTION_VIEW,
                Uri.parse(new String(
                                new byte[]{}
                        )
                )
        );
        fragment.startActivity(i);
        // The transition is applied right after the launch, in the same order as in
        // PrivacyPolicyListener and SendEmailListener.
        ActivityTransitions.applyBackTransition(fragment.getActivity());
        return true;
    }
}
