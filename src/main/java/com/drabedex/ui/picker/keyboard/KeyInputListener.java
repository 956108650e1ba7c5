/*
 * One-method callback that is handed a KeyValue through onKey.
 */
package com.drabedex.ui.picker.keyboard;

public interface KeyInputListener
{
	void onKey(KeyValue key);
}
