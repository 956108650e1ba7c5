/*
 * On a preference click, starts an ACTION_VIEW intent for a fixed web address, so the system picks
 * an app to open it. It then applies the back transition to the host activity, as the other
 * about-screen listeners do, and reports the click as handled.
 */
package com.drabedex.timemanagement.lib.about;

import android.content.Intent;
import android.net.Uri;

import com.drabedex.preference.PreferenceActionCallback;
import com.drabedex.timemanagement.lib.app.ActivityTransitions;

final class PrivacyPolicyListener implements PreferenceActionCallback {
    final AboutFragment fragment;

    PrivacyPolicyListener(AboutFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onPreferenceClick() {
        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.appmaker.example/privacy-policy/timemanagement.txt"));
        fragment.startActivity(i);
        ActivityTransitions.applyBackTransition(fragment.getActivity());
        return true;
    }
}
