/*
 * Shared base for the app's screens. onCreate counts launches and may show a rate prompt, then
 * warns if the system setting that destroys activities is on. Navigation is driven by the integer
 * in NavigationState: the options menu and the back key swap pages in the main container through
 * FragmentNavigator and the subclass's FragmentFactory, with 0 as the task list page and 2 as the
 * timer page. Pressing back on a running timer asks for confirmation instead, and dialog results
 * are forwarded to a DialogResultHandler.
 */
package com.drabedex.timemanagement;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBarActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;

import com.drabedex.utils.rate.NoThanksListener;
import com.drabedex.utils.rate.RateDialog;
import com.drabedex.utils.rate.RateOkListener;
import com.drabedex.utils.rate.RateStrings;
import com.drabedex.utils.rate.RemindLaterListener;
import com.drabedex.task.countdown.state.TaskStatePrefs;
import com.drabedex.timemanagement.lib.IdResources;
import com.drabedex.timemanagement.lib.ResourceIdConstants;
import com.drabedex.timemanagement.lib.ResourceIds;
import com.drabedex.timemanagement.lib.app.AcceptancePrefs;
import com.drabedex.timemanagement.lib.app.ActivityTransitions;
import com.drabedex.timemanagement.lib.app.Marker;
import com.drabedex.timemanagement.lib.app.dialog.DialogCallback;
import com.drabedex.timemanagement.lib.app.dialog.DialogResultHandler;
import com.drabedex.timemanagement.lib.app.dialog.EmptyHolder;
import com.drabedex.timemanagement.lib.menu.MenuItemHolder;
import com.drabedex.timemanagement.lib.strings.StringResources;
import com.drabedex.timemanagement.lib.about.TimerFragment;
import com.drabedex.timemanagement.lib.d.dialog.ConfirmDialogFragment;
import com.drabedex.timemanagement.lib.d.dialog.OnDialogResultListener;
import com.drabedex.timemanagement.lib.navigation.FragmentFactory;
import com.drabedex.timemanagement.lib.navigation.FragmentNavigator;
import com.drabedex.timemanagement.lib.navigation.NavigationState;

import java.util.Calendar;

public abstract class BaseActivity extends ActionBarActivity implements DialogCallback, OnDialogResultListener
{
    /**
     * Receives every dialog result; it is created in onCreate, so a result must not arrive before
     * that.
     */
    private DialogResultHandler dialogResultHandler;
    private EmptyHolder activityHelper;
    /**
     * Its item fields are assigned each time onPrepareOptionsMenu runs.
     */
    private MenuItemHolder menuItems;

    @Override
    final public void onDialogResult(final boolean isPositive, DialogFragment dialog) {
	dialogResultHandler.onDialogResult(isPositive, dialog);
    }

    @Override
    final public void showMenuItems() {
	if (menuItems != null) {
	    menuItems.setItemsVisible(true);
	}
    }

    @Override
    final public void hideMenuItems() {
	if (menuItems != null) {
	    menuItems.setItemsVisible(false);
	}
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
	// These are set before super.onCreate so the fields are already non-null if a restored
	// fragment or dialog calls back during that call.
	dialogResultHandler = new DialogResultHandler(this);
	activityHelper = new EmptyHolder();
	menuItems = new MenuItemHolder();
	super.onCreate(savedInstanceState);

	RateDialog rateDialogHelper = new RateDialog();
	String appName = StringResources.getString(ResourceIdConstants.appName,this);
	String appPackage = getPackageName();
	// Rate-prompt state lives in the "abcd" file: "abcdef" counts launches, "abcde" set to true
	// skips the prompt, and "abcdefg" holds the date from which the week is measured.
	SharedPreferences preferences = this.getSharedPreferences("abcd", MODE_PRIVATE); 
	SharedPreferences.Editor editor = preferences.edit(); 

	// Counts every onCreate of a subclass, which includes a recreation after rotation, not only
	// cold starts.
	long launch_count = preferences.getLong("abcdef", 0) + 1; 
	editor.putLong("abcdef", launch_count); 

	boolean showRateDialogIfNeeded = !preferences.getBoolean("abcde", false);
	if (showRateDialogIfNeeded) {
	    long try_again_date = preferences.getLong("abcdefg", 0);
	    // Zero means no date is stored yet, so the first launch that reaches this point starts the
	    // week from now.
	    if (try_again_date == 0) {
		try_again_date = Calendar.getInstance().getTimeInMillis();
		editor.putLong("abcdefg", try_again_date);
	    }

	
	    boolean hasEnoughTimeOrLaunchCount = launch_count>=10;
	    // The &= means both conditions must hold. With the date set at the first launch, a user
	    // who opens the app once a day first sees the prompt at launch 10 on day 9. Opening it
	    // twice a day reaches 10 launches sooner but still waits until day 7.
	    hasEnoughTimeOrLaunchCount &= Calendar.getInstance().getTimeInMillis() >= try_again_date + (1000L * 60 * 60 * 24 * 7);
	    if (hasEnoughTimeOrLaunchCount)
	    {	
		// at least 10 launches and a week past the stored date
		AlertDialog dialog=new AlertDialog.Builder(this).create();  
		dialog.setTitle(getString(RateStrings.Rate) + " " + appName);  
		dialog.setMessage(getString(RateStrings.RateInfo));  
		dialog.setButton(AlertDialog.BUTTON_POSITIVE, getString(RateStrings.Rate), new RateOkListener(rateDialogHelper, editor, this, appPackage ));
		dialog.setButton(AlertDialog.BUTTON_NEUTRAL, getString(RateStrings.RateRemindMeLater), new RemindLaterListener(rateDialogHelper, editor));
		dialog.setButton(AlertDialog.BUTTON_NEGATIVE, getString(RateStrings.RateNoThanks), new NoThanksListener(rateDialogHelper, editor));
		dialog.show();
	    }
	    // Commits the incremented count and any new date; show() does not block, so this runs
	    // while the dialog is still open.
	    editor.commit();
	}
	// The hardware volume keys adjust the media stream rather than the ringer while this activity
	// is in front.
	setVolumeControlStream(AudioManager.STREAM_MUSIC);

	// warn when the developer option that destroys activities is enabled
	boolean alwaysFinish = android.provider.Settings.System.getInt(this.getApplicationContext().
			getContentResolver(),android.provider.Settings.Global.ALWAYS_FINISH_ACTIVITIES, 0) == 1;
	if(alwaysFinish)
	{
	    // Shown under tag "i", with a custom label on the positive button.
	    ConfirmDialogFragment confirmDialog = ConfirmDialogFragment.newInstance(
		    StringResources.getString(ResourceIdConstants.killActivities_dialogWarning, this),
		    StringResources.getString(ResourceIdConstants.killActivities_dialogMessage, this));
	    confirmDialog.positiveText = StringResources.getString(ResourceIdConstants.killActivities_btnGoToDeveloperSettings, this); 
	    confirmDialog.show(getSupportFragmentManager(), "i");
	}
    }

    @Override
    protected void onUserLeaveHint()
    {
	super.onUserLeaveHint();
	// State 2 is the timer page; leaving it by Home or a similar user action marks the app as in
	// the background.
	if (2 == NavigationState.getCurrent())
	{
	    AcceptancePrefs.setInBackground(true, this);
	}
    }

    @Override
    public void onUserInteraction()
    {
	super.onUserInteraction();
	// Any touch, key or trackball event clears the flag, so it stays set only until the user
	// interacts again.
	AcceptancePrefs.setInBackground(false, this);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu)
    {
	// Each findItem result is dereferenced directly, so the inflated menu must contain every one
	// of these ids, including the three in the social submenu.
	menuItems.pagerItem = menu.findItem(ResourceIds.menuItemPager);
	// Titles come from StringResources rather than from the menu resource, and they are reapplied
	// every time the menu is prepared.
	menuItems.pagerItem.setTitle(StringResources.getString(ResourceIdConstants.menuPagerTitle, BaseActivity.this));
	menuItems.settingsItem = menu.findItem(ResourceIds.menuItemSettings);
	menuItems.settingsItem.setTitle(StringResources.getString(ResourceIdConstants.menuSettingsTitle, BaseActivity.this));
	menuItems.aboutItem = menu.findItem(ResourceIds.menuItemAbout);
	menuItems.aboutItem.setTitle(StringResources.getString(ResourceIdConstants.menuAboutTitle, BaseActivity.this));

	menuItems.socialItem = menu.findItem(ResourceIds.menuItemSocial);
	menuItems.socialItem.setTitle(StringResources.getString(ResourceIdConstants.menuSocialTitle, BaseActivity.this));
	SubMenu socSubMenu = menuItems.socialItem.getSubMenu();
	socSubMenu.findItem(ResourceIds.menuItemFacebook).setTitle(StringResources.getString(ResourceIdConstants.menuFacebookTitle, BaseActivity.this));
	socSubMenu.findItem(ResourceIds.menuItemTwitter).setTitle(StringResources.getString(ResourceIdConstants.menuTwitterTitle, BaseActivity.this));
	socSubMenu.findItem(ResourceIds.menuItemGooglePlus).setTitle(StringResources.getString(ResourceIdConstants.menuGooglePlusTitle, BaseActivity.this));

	return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) 
    {
	getMenuInflater().inflate(IdResources.stringResourceId, menu);
	return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
	boolean itemSelected = false;
	FragmentFactory fragmentFactory = getFragmentFactory();

	// The home button leads to page 0 only when another page is showing; on page 0 it falls
	// through to the superclass.
	if (item.getItemId() == android.R.id.home && NavigationState.getCurrent() != 0)
	{
	    itemSelected = true;
	    FragmentNavigator.showFragment(0, findViewById(ResourceIds.mainContainer), getSupportFragmentManager(), fragmentFactory, new Bundle());
	}
	else if(item.getItemId() == ResourceIds.menuItemPager) {
	    itemSelected = true;
	    startActivity(new Intent(BaseActivity.this, PagerActivity.class));
	    ActivityTransitions.applyBackTransition(BaseActivity.this);
	}
	else if(item.getItemId() == ResourceIds.menuItemSettings) {
	    itemSelected = true;
	    FragmentNavigator.showFragment(3, findViewById(ResourceIds.mainContainer), getSupportFragmentManager(), fragmentFactory, new Bundle());
	}
	else if(item.getItemId() == ResourceIds.menuItemAbout) {
	    itemSelected = true;
	    FragmentNavigator.showFragment(4, findViewById(ResourceIds.mainContainer), getSupportFragmentManager(), fragmentFactory, new Bundle());
	}
	else if(item.getItemId() == ResourceIds.menuItemFacebook) {
	    itemSelected = true;
	    // The three social items open their links in an external viewer through ACTION_VIEW.
	    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.facebook.com/example-developer")));
	    ActivityTransitions.applyBackTransition(BaseActivity.this);
	}
	else if(item.getItemId() == ResourceIds.menuItemTwitter) {
	    itemSelected = true;
	    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://twitter.com/example_developer")));
	    ActivityTransitions.applyBackTransition(BaseActivity.this);
	}
	else if(item.getItemId() == ResourceIds.menuItemGooglePlus) {
	    itemSelected = true;
	    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://plus.google.com/u/0/000000000000000000000")));
	    ActivityTransitions.applyBackTransition(BaseActivity.this);
	}

	// Any id not matched above is passed on to the superclass.
	return itemSelected ? true : super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed()
    {
	FragmentFactory fragmentFactory = getFragmentFactory();
	// True only on the timer page with a task that is neither stopped nor paused; because both
	// flags default to true, it is false when neither flag was ever stored.
	final boolean hasTask
		= (2 == NavigationState.getCurrent())
		&& !TaskStatePrefs.isStopped(this)
		&& !TaskStatePrefs.isPaused(this);

	if (hasTask)
	{
	    // The timer page may sit in the main container or directly in the content view, so both
	    // places are checked.
	    Fragment fragment = getSupportFragmentManager().findFragmentById(ResourceIds.mainContainer);
	    if(fragment == null) {
		fragment = getSupportFragmentManager().findFragmentById(android.R.id.content);
	    }
	    // Lets the timer page prepare before the exit prompt appears; fragments of any other type
	    // are skipped.
	    if(fragment instanceof TimerFragment) {
		((TimerFragment)fragment).prepareForExit();
	    }

	    // The activity stays where it is here; what happens next depends on the answer to the
	    // prompt shown under tag "h".
	    ConfirmDialogFragment confirmDialog = ConfirmDialogFragment.newInstance("",
		    StringResources.getString(ResourceIdConstants.exitConfirmMessage, this));

	    confirmDialog.show(getSupportFragmentManager(), "h");
	}
	else if (1 == NavigationState.getCurrent() 
		|| 2 == NavigationState.getCurrent()
		|| 3 == NavigationState.getCurrent()
		|| 4 == NavigationState.getCurrent())
	{
	    // From pages 1 to 4, including a timer page that is stopped or paused, back returns to
	    // page 0 instead of closing the activity.
	    FragmentNavigator.showFragment(0, findViewById(ResourceIds.mainContainer), getSupportFragmentManager(), fragmentFactory, new Bundle());
	    if(BaseActivity.this instanceof Marker) {
	    }
	}
	else
	{
	    // Any other state, page 0 among them, closes the activity.
	    finish();
	    ActivityTransitions.applyForwardTransition(BaseActivity.this);
	}
    }

    /**
     * Supplies the pages for menu and back navigation; it is called again on each navigation.
     */
    public abstract FragmentFactory getFragmentFactory();
}
