/*
 * Wraps the id of a pressed keyboard view and maps the ten digit key ids to their numeric values.
 * The BACK and NEXT ids are given as constants but have no entry in the table.
 */
package com.drabedex.ui.picker.keyboard;

import android.util.SparseIntArray;

import com.drabedex.view.ViewIds;

public final class KeyValue
{
	int keyId;
	
	public KeyValue(int keyId)
	{
		this.keyId = keyId;
	}
	
	public static final int KEY_0 = ViewIds.key_0;
	public static final int KEY_1 = ViewIds.key_1;
	public static final int KEY_2 = ViewIds.key_2;
	public static final int KEY_3 = ViewIds.key_3;
	public static final int KEY_4 = ViewIds.key_4;
	public static final int KEY_5 = ViewIds.key_5;
	public static final int KEY_6 = ViewIds.key_6;
	public static final int KEY_7 = ViewIds.key_7;
	public static final int KEY_8 = ViewIds.key_8;
	public static final int KEY_9 = ViewIds.key_9;
	public static final int KEY_BACK = ViewIds.key_back;
	public static final int KEY_NEXT = ViewIds.key_next;
	
	/**
	 * Filled once at class load by the static block below. The table holds ten entries, for keys 0
	 * through 9.
	 */
	private static SparseIntArray KEY_VALUES = new SparseIntArray();
	static
	{
		KEY_VALUES.put(KEY_0, 0);
		KEY_VALUES.put(KEY_1, 1);
		KEY_VALUES.put(KEY_2, 2);
		KEY_VALUES.put(KEY_3, 3);
		KEY_VALUES.put(KEY_4, 4);
		KEY_VALUES.put(KEY_5, 5);
		KEY_VALUES.put(KEY_6, 6);
		KEY_VALUES.put(KEY_7, 7);
		KEY_VALUES.put(KEY_8, 8);
		KEY_VALUES.put(KEY_9, 9);
	}

	/**
	 * Finds the key id in the table and, when it is found, returns the mapped digit as a
	 * one-character string such as "7".
	 */
	public final String getDigit()
	{
		int index = KEY_VALUES.indexOfKey(keyId);
		return index != -1 ? String.valueOf(KEY_VALUES.get(keyId)) : null;
	}
}
