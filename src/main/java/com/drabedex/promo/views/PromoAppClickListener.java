package com.drabedex.promo.views;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens the store page of the row's app, with the referrer link of the row.
 */
final class PromoAppClickListener implements View.OnClickListener
{
	private final PromoAppView view;
	private final PromoAppInfo info;

	PromoAppClickListener(PromoAppView view, PromoAppInfo info)
	{
		this.view = view;
		this.info = info;
	}

	@Override
	public final void onClick(View v)
	{
		view.getContext().startActivity(new Intent(Intent.ACTION_VIEW,
				Uri.parse("market://details?id=" + info.packageName + "&referrer=" + Uri.encode(view.getReferrerLink()))));
	}
}
