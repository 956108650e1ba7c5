package com.drabedex.timemanagement;

/**
 * Shown once on the first visit of the task settings page: the introduction pages of PagerActivity.
 */
public class WelcomeScreenActivity extends PagerActivity
{
}
