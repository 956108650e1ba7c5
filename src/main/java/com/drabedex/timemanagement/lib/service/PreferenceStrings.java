/*
 * Gives the ringtone preference view its five labels, all resolved once through StringResources in
 * the constructor. Each getter then returns one stored field.
 */
package com.drabedex.timemanagement.lib.service;

import android.content.Context;

import com.drabedex.preference.ringtoneview.RingtonePreferenceTexts;
import com.drabedex.timemanagement.lib.ResourceIdConstants;
import com.drabedex.timemanagement.lib.strings.StringResources;

public final class PreferenceStrings implements RingtonePreferenceTexts
{
    private String title;
    private String summary;
    private String footer;
    private String hint;
    private String subtitle;

    /**
     * Because the text is read only here, a new instance is needed to pick up different resource
     * text.
     */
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
     * Fields are exposed under other names: the empty summary returns summary, the search text
     * returns hint, the clear text returns footer.
     */
    @Override
    public final String getEmptySummary()
    {
        return summary;
    }

    @Override
    public final String getSearchText()
    {
        return hint;
    }

    @Override
    public final String getClearText()
    {
        return footer;
    }

    /**
     * Returns the same text that PlayerStrings stores as its subtitle, because both classes read
     * the same resource id.
     */
    @Override
    public final String getSongNotFoundText()
    {
        return subtitle;
    }
}
