/*
 * Entry screen that gates the app behind a licence agreement. If the agreement was already
 * accepted, it goes straight to the subclass's next activity; otherwise EulaHelper shows it and
 * the answer comes back through onDialogResult under tag "e". Accepting records the time and
 * continues, and declining closes this screen.
 */
package com.drabedex.timemanagement;

import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.view.Window;
import android.widget.TextView;

import com.drabedex.timemanagement.lib.LayoutResources;
import com.drabedex.timemanagement.lib.ResourceIds;
import com.drabedex.timemanagement.lib.app.ActivityTransitions;
import com.drabedex.timemanagement.lib.app.EulaHelper;
import com.drabedex.timemanagement.lib.d.dialog.OnDialogResultListener;

public abstract class LaunchActivity extends FragmentActivity implements OnDialogResultListener
{
	public abstract Class getNextActivity();

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		// This must run before setContentView, or the window throws on the feature request.
		getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(LayoutResources.layoutAlarmRow);

		((TextView)findViewById(ResourceIds.websiteLabel)).setText("www.developer.example");

		if (!EulaHelper.isEulaAccepted(this)) {
			EulaHelper.showEulaIfNeeded(this);
		} else {
			startNextActivity();
		}
	}

	private void startNextActivity()
	{
		startActivity(new Intent(this, getNextActivity()));
		ActivityTransitions.applyBackTransition(LaunchActivity.this);
		// Finishing after the start keeps this screen out of the back stack.
		finish();
	}

	@Override
	public final void onDialogResult(boolean isPositive, DialogFragment dialog)
	{
		if ("e".equals(dialog.getTag()))
		{
			if (isPositive)
			{
				PreferenceManager.getDefaultSharedPreferences(this)
				.edit().putLong("x", System.currentTimeMillis()).commit();

				startNextActivity();
			}
			else
			{
				finish();
				ActivityTransitions.applyForwardTransition(LaunchActivity.this);
			}
		}
		else
		{
			// Any other dialog tag is treated as a programming error and fails loudly.
			throw new IllegalArgumentException("Activity "
					+ this.getClass().toString()
					+ " must implement OnDialogResultListener for tag "
					+ dialog.getTag());
		}
	}
}
