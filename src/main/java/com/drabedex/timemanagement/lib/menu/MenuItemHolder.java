/*
 * Holds four menu items so that they can be shown or hidden together.
 */
package com.drabedex.timemanagement.lib.menu;

import android.view.MenuItem;

public final class MenuItemHolder {
	public MenuItem pagerItem;
	public MenuItem settingsItem;
	public MenuItem aboutItem;
	public MenuItem socialItem;

	public final void setItemsVisible(boolean visible) {
		// Visibility changes only when all four items are set; if any one is still null, none is
		// touched.
		if (pagerItem != null && settingsItem != null && aboutItem != null && socialItem != null) {
			pagerItem.setVisible(visible);
			settingsItem.setVisible(visible);
			aboutItem.setVisible(visible);
			socialItem.setVisible(visible);
		}
	}
}
