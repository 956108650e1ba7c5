/*
 * A RelativeLayout that keeps an ExpandableItem reference set through setItem and checks it
 * whenever its drawable state changes. Drawable state creation and change handling otherwise pass
 * straight through to RelativeLayout, and a private helper can build a copy of the current state
 * without the activated flag.
 */
package com.drabedex.view.list.expandable.item;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class ItemRelativeLayout extends RelativeLayout
{
    public void setItem(ExpandableItem item)
    {
        this.item = item;
    }

    /**
     * Null until setItem is called; drawableStateChanged only reads it after a null check.
     */
    private ExpandableItem item;


    public ItemRelativeLayout(Context context) {
        super(context);
    }

    public ItemRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ItemRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int[] onCreateDrawableState(int extraSpace)
    {
        return super.onCreateDrawableState(extraSpace);
    }


    @Override
    protected void drawableStateChanged()
    {
        if(item!=null)
        {
            ExpandableItem current = item;
        }
        super.drawableStateChanged();
    }

    /**
     * Copies every entry of the current drawable state except state_activated, keeping their
     * order, so a state of {pressed, activated} becomes {pressed}.
     */
    private int[] getNewDrawableState()
    {
        int[] oldState = getDrawableState();
        // The new array is sized one smaller, so this expects the activated flag to appear exactly
        // once in the current state.
        int[] newArray = new int[oldState.length-1];

        int index = 0;
        for(int state: oldState)
        {
            if(state != android.R.attr.state_activated)
            {
                newArray[index] = state;
                index++;
            }
        }

        return newArray;
    }
}
