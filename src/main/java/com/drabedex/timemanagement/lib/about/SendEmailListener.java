/*
 * On a preference click, builds an ACTION_SEND intent with a text type, an address extra and a
 * subject that SubjectBuilder makes from a string resource. It launches the intent through a
 * chooser so the user picks the mail app, and the chooser title reuses the email row's summary
 * string from AboutFragment. The back transition is applied once startActivity returns.
 */
package com.drabedex.timemanagement.lib.about;

import android.content.Intent;

import com.drabedex.utils.app.tools.report.SubjectBuilder;
import com.drabedex.preference.PreferenceActionCallback;
import com.drabedex.timemanagement.lib.ResourceIdConstants;
import com.drabedex.timemanagement.lib.app.ActivityTransitions;
import com.drabedex.timemanagement.lib.strings.StringResources;

final class SendEmailListener implements PreferenceActionCallback {
    final AboutFragment fragment;

    SendEmailListener(AboutFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onPreferenceClick() {
        Intent i = new Intent(Intent.ACTION_SEND);
        i.setType("plain/text");
        i.putExtra(Intent.EXTRA_EMAIL, new String[]{""});
        i.putExtra(Intent.EXTRA_SUBJECT, SubjectBuilder.buildSubject(
                StringResources.getString(ResourceIdConstants.lf_eca_fwai, fragment.getActivity()), "", fragment.getActivity()));
        fragment.startActivity(Intent.createChooser(i, StringResources.getString(ResourceIdConstants.suwygAph_qsceeekSnuqncy, fragment.getActivity())));
        ActivityTransitions.applyBackTransition(fragment.getActivity());
        return true;
    }
}
