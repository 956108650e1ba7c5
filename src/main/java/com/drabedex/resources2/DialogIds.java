/*
 * Re-exposes view ids of a dialog layout as DialogIds constants, each taking the value of the R.id
 * field with the same name.
 */
package com.drabedex.resources2;

/**
 * R is named without an import, so it is resolved in this same package; renaming or removing an
 * R.id entry breaks compilation of the matching line here.
 */
public final class DialogIds
{
	/**
	 * Each constant copies its like-named R.id value one to one, so adding an id here means adding
	 * the same name to R.id first.
	 */
	public static final int drabedexDialog_topPanel = R.id.drabedexDialog_topPanel;
    public static final int drabedexDialog_title_template	= R.id.drabedexDialog_title_template;
    public static final int drabedexDialog_icon = R.id.drabedexDialog_icon;
    public static final int drabedexDialog_alertTitle = R.id.drabedexDialog_alertTitle;
    public static final int drabedexDialog_titleDivider = R.id.drabedexDialog_titleDivider;
	public static final int drabedexDialog_scrollViewTextContainer = R.id.drabedexDialog_scrollViewTextContainer;
    public static final int drabedexDialog_message = R.id.drabedexDialog_message;
    public static final int drabedexDialog_custom = R.id.drabedexDialog_custom;
    public static final int drabedexDialog_layCustomListViewContainer = R.id.drabedexDialog_layCustomListViewContainer;
    public static final int drabedexDialog_buttonPanel = R.id.drabedexDialog_buttonPanel;
    public static final int drabedexDialog_divider1 = R.id.drabedexDialog_divider1;
    public static final int drabedexDialog_btnNegative = R.id.drabedexDialog_btnNegative;
    public static final int drabedexDialog_dividerBtnNegative = R.id.drabedexDialog_dividerBtnNegative;
    public static final int drabedexDialog_btnNeutralImage = R.id.drabedexDialog_btnNeutralImage;
    public static final int drabedexDialog_btnNeutral = R.id.drabedexDialog_btnNeutral;
    public static final int drabedexDialog_dividerBtnNeutral = R.id.drabedexDialog_dividerBtnNeutral;
    public static final int drabedexDialog_btnPositive = R.id.drabedexDialog_btnPositive;
    
    /**
     * Not part of the drabedexDialog_ group, but it follows the same R.id rule.
     */
    public static final int notificationErrorId = R.id.notificationErrorId;
}
