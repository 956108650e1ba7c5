/*
 * An activity that finishes itself in onCreate, right after the base call, so it never shows
 * content of its own.
 */
package com.drabedex.utils.app.tools.activity;

import android.app.Activity;
import android.os.Bundle;

public class FinishingActivity extends Activity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        this.finish();
    }
}
