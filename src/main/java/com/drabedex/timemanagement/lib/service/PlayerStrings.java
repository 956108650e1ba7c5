/*
 * Supplies TitleProvider with a title that is resolved once, when the object is constructed.
 * getTitle then returns that stored text.
 */
package com.drabedex.timemanagement.lib.service;

import android.content.Context;

import com.drabedex.utils.audio.TitleProvider;
import com.drabedex.timemanagement.lib.ResourceIdConstants;
import com.drabedex.timemanagement.lib.strings.StringResources;

public final class PlayerStrings implements TitleProvider
{

    private String title;

    private String subtitle;

    public PlayerStrings(Context context)
    {
        // Both lookups go through StringResources, so the text is decrypted and cached by resource
        // id.
        title = StringResources.getString(ResourceIdConstants.vxnehwtRebkizrg, context);
        subtitle = StringResources.getString(ResourceIdConstants.vxnehwtNkhmutgckahvRvyglkbi, context);
    }

    @Override
    public final String getTitle()
    {
        return title;
    }
}
