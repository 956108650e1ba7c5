/*
 * Two-pane variant of the main screen, built after BaseActivity's setup has run.
 */
package com.drabedex.timemanagement;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import com.drabedex.timemanagement.lib.LayoutResources;
import com.drabedex.timemanagement.lib.ResourceIds;
import com.drabedex.timemanagement.lib.about.TaskListFragment;
import com.drabedex.timemanagement.lib.navigation.FragmentNavigator;

/**
 * Dual-pane layout: the task list page sits in the side container, and FragmentNavigator fills the
 * main container with index 5.
 */
public abstract class SingleFragmentActivity extends BaseActivity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The dual-pane layout must provide both the side container and the main container, since
        // each is used right after this call.
        setContentView(LayoutResources.layoutDualPane);

        // Both panes come from the same subclass factory, but the side pane is filled directly
        // instead of through FragmentNavigator.
        TaskListFragment fragment = getFragmentFactory().createTaskListPage();
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(ResourceIds.sideContainer, fragment);
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        fragmentTransaction.commit();

        FragmentNavigator.showFragment(5, findViewById(ResourceIds.mainContainer), getSupportFragmentManager(), getFragmentFactory(), new Bundle());
    }
}
