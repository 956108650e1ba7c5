/*
 * Builds an about screen from an inflated layout of custom preference rows: onCreateView finds
 * each row by resource id, applies one shared ComponentProvider theme, and fills titles and
 * summaries from StringResources, with the version row's summary read from PackageManager. Click
 * handling lives in separate listener objects, each holding a reference back to this fragment.
 * onResume attaches those listeners and onPause detaches them, so rows react only while the
 * fragment is in the foreground. Both methods dereference the row fields, so onCreateView must
 * have run before either of them.
 */
package com.drabedex.timemanagement.lib.about;

import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.drabedex.preference.PreferenceActionCallback;
import com.drabedex.preference.Separator;
import com.drabedex.timemanagement.lib.LayoutResources;
import com.drabedex.timemanagement.lib.ResourceIdConstants;
import com.drabedex.timemanagement.lib.ResourceIds;
import com.drabedex.timemanagement.lib.strings.StringResources;
import com.drabedex.timemanagement.lib.theme.ComponentProvider;

public final class AboutFragment extends BaseFragment {
    /**
     * Row references are filled in by onCreateView and stay null until then.
     */
    private com.drabedex.preference.Preference versionPreference;
    private com.drabedex.preference.Preference termsPreference;
    private com.drabedex.preference.Preference emailPreference;
    private com.drabedex.preference.Preference privacyPreference;
    private com.drabedex.preference.Preference eulaPreference;
    private com.drabedex.preference.Preference licensePreference;

    /**
     * The listeners are created once with the fragment and reattached on every resume, so no new
     * handler objects are made per resume.
     */
    private PreferenceActionCallback termsListener   = new ViewTermsListener(this);
    private PreferenceActionCallback privacyListener = new PrivacyPolicyListener(this);
    private PreferenceActionCallback emailListener   = new SendEmailListener(this);

    private PreferenceActionCallback eulaListener = new EulaListener(this);

    private PreferenceActionCallback licenseListener = new LicenseListener(this);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getActionBar throws NoActionBarException when there is no activity or no support action
        // bar; that case only prints the stack trace and leaves the up arrow off.
        try {
            getActionBar().setDisplayHomeAsUpEnabled(true);
        } catch (NoActionBarException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        ViewGroup view = (ViewGroup) inflater.inflate(LayoutResources.umu_scayisri_edfmmitc, container, false);

        // The same theme instance is applied to every row and to the separator below.
        ComponentProvider theme = ComponentProvider.getInstance(getActivity());

        versionPreference = (com.drabedex.preference.Preference) view.findViewById(ResourceIds.suwygAph_Vigdmqe);
        versionPreference.setTheme(theme);
        versionPreference.setTitle(StringResources.getString(ResourceIdConstants.suwygAph_jigdmqe, getActivity()));

        termsPreference = (com.drabedex.preference.Preference) view.findViewById(ResourceIds.suwygAph_Dikppqgwk);
        termsPreference.setTheme(theme);
        termsPreference.setTitle(StringResources.getString(ResourceIdConstants.suwygAph_rikppqgwk, getActivity()));

        emailPreference = (com.drabedex.preference.Preference) view.findViewById(ResourceIds.suwygAph_Csceeek);
        emailPreference.setTheme(theme);
        emailPreference.setTitle(StringResources.getString(ResourceIdConstants.suwygAph_qsceeek, getActivity()));
        // The same summary string resource is reused as the chooser title in SendEmailListener.
        emailPreference.setSummary(StringResources.getString(ResourceIdConstants.suwygAph_qsceeekSnuqncy, getActivity()));

        privacyPreference = (com.drabedex.preference.Preference) view.findViewById(ResourceIds.suwygAph_PvxgeepPhtmpj);
        privacyPreference.setTheme(theme);
        privacyPreference.setTitle(StringResources.getString(ResourceIdConstants.suwygAph_dvxgeephhtmpj, getActivity()));


        // The separator gets only a title and the theme, and no click listener is set on it in
        // onResume.
        Separator licenses = ((Separator) view.findViewById(ResourceIds.suwygAph_gielvckgkLmppnkag));
        licenses.setTitle(StringResources.getString(ResourceIdConstants.suwygAph_Lmrpruvk, getActivity()));
        licenses.setTheme(theme);

        eulaPreference = (com.drabedex.preference.Preference) view.findViewById(ResourceIds.suwygAph_Eyal);
        eulaPreference.setTheme(theme);
        // Title and summary here are fixed literals, while the other rows take their text from
        // StringResources.
        eulaPreference.setTitle("EULA");
        eulaPreference.setSummary("End User License Agreement");

        licensePreference = (com.drabedex.preference.Preference) view.findViewById(ResourceIds.suwygAph_VPILmevflm);
        licensePreference.setTheme(theme);
        licensePreference.setTitle(StringResources.getString(ResourceIdConstants.sglvbtdVesaPlkgiIglmpltgn, getActivity()));


        // If the package lookup throws, the exception is swallowed and this keeps its initial
        // value, so the version row still gets a summary.
        String versionName = "";
        try {
            // Flag 0 asks for the basic PackageInfo fields, and versionName is among them.
            PackageInfo packageInfo = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0);
            versionName = packageInfo.versionName;
        } catch (Exception e) {
        }
        versionPreference.setSummary(versionName);

        termsPreference.setSummary(new String(new byte[]{}));
        return view;

    }

    @Override
    public final void onPause() {
        // Clearing the listeners on pause stops a click from starting an activity or a dialog
        // while the fragment is not in the foreground.
        termsPreference.setOnPreferenceClickListener(null);
        emailPreference.setOnPreferenceClickListener(null);
        eulaPreference.setOnPreferenceClickListener(null);
        privacyPreference.setOnPreferenceClickListener(null);
        licensePreference.setOnPreferenceClickListener(null);
        super.onPause();
    }

    @Override
    public final void onResume() {
        // The listeners are attached before super.onResume, which in BaseFragment may stop a
        // running task.
        termsPreference.setOnPreferenceClickListener(termsListener);
        emailPreference.setOnPreferenceClickListener(emailListener);
        eulaPreference.setOnPreferenceClickListener(eulaListener);
        privacyPreference.setOnPreferenceClickListener(privacyListener);
        licensePreference.setOnPreferenceClickListener(licenseListener);
        super.onResume();
    }
}
