/*
 * Shows a long toast with the text that StringResources resolves for a string id in the given
 * context.
 */
package com.drabedex.timemanagement.lib.util;

import android.content.Context;
import android.widget.Toast;

import com.drabedex.timemanagement.lib.strings.StringResources;

public final class ToastHelper
{
	public static void showToast(int stringResId, Context context)
	{
		Toast.makeText(context, StringResources.getString(stringResId, context), Toast.LENGTH_LONG).show();
	}
}
