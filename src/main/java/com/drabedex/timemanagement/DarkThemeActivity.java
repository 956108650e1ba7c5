package com.drabedex.timemanagement;

import android.support.v4.app.FragmentActivity;

/**
 * An activity with a dark theme: the info pages shown in it draw their titles in white.
 */
public abstract class DarkThemeActivity extends FragmentActivity {
}
