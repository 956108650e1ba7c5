package com.drabedex.timemanagement.lib.service;

import android.content.Context;

import com.drabedex.preference.ringtoneview.SongInfo;
import com.drabedex.timemanagement.lib.ResourceIdConstants;
import com.drabedex.timemanagement.lib.strings.StringResources;

/**
 * Preference text for the ringtone view, resolved once in the constructor.
 */
public final class PreferenceStrings implements SongInfo
{
    private String title;
    private String summary;
    private String footer;
    private String hint;
    private String subtitle;

    public PreferenceStrings(Context context)
    {
        title = StringResources.getString(ResourceIdConstants.vxnehwtRebkizrg, context);
        subtitle = StringResources.getString(ResourceIdConstants.vxnehwtNkhmutgckahvRvyglkbi, context);
        summary = StringResources.getString(ResourceIdConstants.yxbxvygRebkizrgNsfm, context);
        hint = StringResources.getString(ResourceIdConstants.kxivps, context);
        footer = StringResources.getString(ResourceIdConstants.uemee, context);
    }

    @Override
    public final String getTitle()
    {
        return title;
    }

    /**
     * Fields are exposed under other names: artist returns summary, second title returns hint,
     * path returns footer.
     */
    @Override
    public final String getArtist()
    {
        return summary;
    }

    @Override
    public final String getTitle2()
    {
        return hint;
    }

    @Override
    public final String getPath()
    {
        return footer;
    }

    @Override
    public final String getSongNotFoundText()
    {
        return subtitle;
    }
}
