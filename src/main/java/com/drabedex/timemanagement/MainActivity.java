/*
 * Main single-pane screen. After BaseActivity's setup, it fills the main container with either the
 * timer page or the task list page, and records which one in NavigationState so that
 * BaseActivity's menu and back handling act on the right page.
 */
package com.drabedex.timemanagement;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.drabedex.timemanagement.lib.LayoutResources;
import com.drabedex.timemanagement.lib.ResourceIds;
import com.drabedex.timemanagement.lib.session.SessionPrefs;
import com.drabedex.timemanagement.lib.about.TimerFragment;
import com.drabedex.timemanagement.lib.navigation.FragmentFactory;
import com.drabedex.timemanagement.lib.navigation.NavigationState;

public abstract class MainActivity extends BaseActivity
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(LayoutResources.layoutAlarmRowExpanded);

		FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
		Fragment page = null;

		new StringBuilder("MainActivity - executed task id: ")
			.append(SessionPrefs.getActiveTaskId(this));

		// A task id in the launch extras takes priority, and -1 means absent. Otherwise a stored
		// active task id other than -1 reopens the timer page with that task. If neither applies,
		// the task list page opens.
		if (getIntent() != null && getIntent().getExtras() != null &&
			getIntent().getExtras().getLong(TimerFragment.TASK_ID_KEY, -1) != -1) {
			NavigationState.setCurrent(2);
			page = getFragmentFactory().createTimerPage();
			// The whole launch extras become the page's arguments, so any other extras travel
			// along with the task id.
			page.setArguments(getIntent().getExtras());

		} else if (SessionPrefs.getActiveTaskId(this) != -1) {
			NavigationState.setCurrent(2);
			// The stored id is copied into a fresh bundle under the same key the launch path uses,
			// so the timer page reads it the same way in both cases.
			page = getFragmentFactory().createTimerPage();
			Bundle args = new Bundle();
			args.putLong(TimerFragment.TASK_ID_KEY, SessionPrefs.getActiveTaskId(this));
			page.setArguments(args);

		} else {
			NavigationState.setCurrent(0);
			page = getFragmentFactory().createTaskListPage();
		}

		// replace removes any fragment already in the main container, such as one restored after
		// recreation, before adding this page.
		transaction.replace(ResourceIds.mainContainer, page);
		transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
		transaction.commit();
	}

	@Override
	public abstract FragmentFactory getFragmentFactory();
}
