package com.drabedex.timemanagement.lib.menu;

import android.view.MenuItem;

/**
 * Visibility changes only when all four items are set; otherwise the call does nothing.
 */
public final class MenuItemHolder {
	public MenuItem m_firstItem;
	public MenuItem m_secondItem;
	public MenuItem m_thirdItem;
	public MenuItem m_fourthItem;

	public final void setItemsVisible(boolean visible) {
		if (m_firstItem != null && m_secondItem != null && m_thirdItem != null && m_fourthItem != null) {
			m_firstItem.setVisible(visible);
			m_secondItem.setVisible(visible);
			m_thirdItem.setVisible(visible);
			m_fourthItem.setVisible(visible);
		}
	}
}
