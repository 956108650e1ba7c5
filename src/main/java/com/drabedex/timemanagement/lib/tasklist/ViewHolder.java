/*
 * Holds one list row's child views; TaskListAdapter keeps it as the row's tag so recycled rows
 * skip findViewById.
 */
package com.drabedex.timemanagement.lib.tasklist;

import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

final class ViewHolder
{
  public TextView    name;
  public TextView    workTime;
  public TextView    breakTime;
  public TextView    cycles;
  public TextView    totalTime;
  public ViewGroup   content;
  public CheckBox    checkBox;
  public ViewGroup   checkContainer;
}
