package com.drabedex.preference.ringtone;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckedTextView;
import android.widget.TextView;

/**
 * Array adapter that restyles each row's text1 view. A color or check mark of 0 and a null
 * typeface mean the layout's own value is kept.
 */
public final class TypefaceArrayAdapter
  extends ArrayAdapter
{
  private int textColor = 0;
  public int checkMarkDrawable = 0;
  public Typeface typeface;
  
  public TypefaceArrayAdapter(Context paramContext, int paramInt, Object[] paramArrayOfObject)
  {
    super(paramContext, paramInt, paramArrayOfObject);
  }
  
  public final void setTextColorRes(int paramInt)
  {
    // A resolved color of 0 counts as unset and is never applied.
    textColor = getContext().getResources().getColor(paramInt);
  }
  
  @Override
  public final View getView(int paramInt, View paramView, ViewGroup paramViewGroup)
  {
    paramView = super.getView(paramInt, paramView, paramViewGroup);
    // android.R.id.text1
    TextView textView = (TextView)paramView.findViewById(16908308);
    // A non-zero checkMarkDrawable needs the row root to be a CheckedTextView, otherwise the cast
    // throws.
    if (checkMarkDrawable != 0)
    {
      ((CheckedTextView)paramView).setCheckMarkDrawable(checkMarkDrawable);
    }
    // Rows without text1 are returned without text styling.
    if (textView != null)
    {
      if (textColor != 0) {
        textView.setTextColor(textColor);
      }
      if (typeface != null) {
        textView.setTypeface(typeface);
      }
    }
    return paramView;
  }
}
