/*
 * On a preference click, opens a MessageDialogFragment titled with the same string as the about
 * screen's license row. Its body is the license_androidviewpagerindicator asset, which AssetReader
 * reads synchronously each time the row is clicked. Returning true marks the click as handled.
 */
package com.drabedex.timemanagement.lib.about;

import com.drabedex.utils.app.tools.AssetReader;
import com.drabedex.preference.PreferenceActionCallback;
import com.drabedex.timemanagement.lib.ResourceIdConstants;
import com.drabedex.timemanagement.lib.d.dialog.MessageDialogFragment;
import com.drabedex.timemanagement.lib.strings.StringResources;

final class LicenseListener implements PreferenceActionCallback {
    final AboutFragment fragment;

    LicenseListener(AboutFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onPreferenceClick() {
        MessageDialogFragment.newInstance(
                StringResources.getString(ResourceIdConstants.sglvbtdVesaPlkgiIglmpltgn, fragment.getActivity()),
                AssetReader.readAsset("license_androidviewpagerindicator", fragment.getActivity()).toString()
        ).show(fragment.getFragmentManager(), "");
        return true;
    }
}
