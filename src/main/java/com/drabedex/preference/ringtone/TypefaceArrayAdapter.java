/*
 * Wraps ArrayAdapter so each row's standard text1 view gets an optional text color and typeface,
 * and the row an optional check mark drawable. A value of 0 or null keeps the framework's default.
 */
package com.drabedex.preference.ringtone;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckedTextView;
import android.widget.TextView;

public final class TypefaceArrayAdapter
  extends ArrayAdapter
{
  private int textColor = 0;
  public int checkMarkDrawable = 0;
  public Typeface typeface;
  
  public TypefaceArrayAdapter(Context context, int resource, Object[] objects)
  {
    super(context, resource, objects);
  }
  
  public final void setTextColorRes(int colorResId)
  {
    // Stores the resolved color value, and getView treats 0 as unset.
    textColor = getContext().getResources().getColor(colorResId);
  }
  
  @Override
  public final View getView(int position, View convertView, ViewGroup parent)
  {
    convertView = super.getView(position, convertView, parent);
    TextView textView = (TextView)convertView.findViewById(android.R.id.text1);
    if (checkMarkDrawable != 0)
    {
      ((CheckedTextView)convertView).setCheckMarkDrawable(checkMarkDrawable);
    }
    if (textView != null)
    {
      if (textColor != 0) {
        textView.setTextColor(textColor);
      }
      if (typeface != null) {
        textView.setTypeface(typeface);
      }
    }
    return convertView;
  }
}
