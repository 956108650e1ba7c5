/*
 * Binds Session items to rows of a list. getView inflates a row only when no view is recycled and
 * caches its children in a ViewHolder tag; labels and fonts are set only then. It then fills the
 * name, durations and cycle count for every position. Tapping a row's content goes through
 * TaskClickListener. When checkable is set, a check box is shown whose state lives in selectedIds
 * and is changed by TaskCheckListener. Subclasses supply the FragmentFactory that the click uses,
 * and the context must be a FragmentActivity.
 */
package com.drabedex.timemanagement.lib.tasklist;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.drabedex.utils.app.tools.TextViewUtils;
import com.drabedex.utils.app.tools.font.LightFont;
import com.drabedex.utils.app.tools.font.RegularFont;
import com.drabedex.timemanagement.lib.AppResources;
import com.drabedex.timemanagement.lib.LayoutResources;
import com.drabedex.timemanagement.lib.ResourceIdConstants;
import com.drabedex.timemanagement.lib.ResourceIds;
import com.drabedex.timemanagement.lib.navigation.FragmentFactory;
import com.drabedex.timemanagement.lib.session.Session;
import com.drabedex.timemanagement.lib.strings.StringResources;

import java.util.ArrayList;
import java.util.List;

public abstract class TaskListAdapter extends ArrayAdapter<Session>
{
  private           LayoutInflater inflater;
  /**
   * Read by TaskClickListener for the fragment container and the FragmentManager.
   */
  public            FragmentActivity activity;
  /**
   * Read each time a row is bound, so rows already on screen keep their old state until they are
   * bound again.
   */
  public            boolean checkable = false;
  /**
   * Ids of checked sessions. Rows read their check state from here, so selections survive view
   * recycling.
   */
  public List<Long> selectedIds;

  public abstract FragmentFactory getFragmentFactory();

  public TaskListAdapter(Context ctx)
  {
    super(ctx, LayoutResources.umu_ezw_powz);
    // Throws ClassCastException if ctx is not a FragmentActivity.
    activity    = (FragmentActivity)ctx;
    inflater    = (LayoutInflater)ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    selectedIds = new ArrayList<Long>();
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent)
  {
    final ViewHolder holder;

    // Labels, fonts and the check drawable do not depend on the session, so they are set once per
    // newly inflated row.
    if (convertView == null)
    {
      convertView = inflater.inflate(LayoutResources.umu_ezw_powz, parent, false);
      holder = new ViewHolder();

      holder.name = (TextView)convertView.findViewById(ResourceIds.umuRbhTsoy_iixTzlem);
      TextViewUtils.applyTypeface(holder.name, LightFont.getLightTypeface(activity));

      holder.workTime = (TextView)convertView.findViewById(ResourceIds.umuRbhTsoy_iixLvfzbl);
      holder.breakTime = (TextView)convertView.findViewById(ResourceIds.umuRbhTsoy_iixBiwts);
      holder.cycles = (TextView)convertView.findViewById(ResourceIds.umuRbhTsoy_iixPrjma);
      holder.totalTime = (TextView)convertView.findViewById(ResourceIds.umuRbhTsoy_iixTflttTvxe);

      holder.content = (ViewGroup)convertView.findViewById(ResourceIds.umuRbhTsoy_alcSvlmqrtd);
      holder.checkContainer = (ViewGroup)convertView.findViewById(ResourceIds.umuRbhTsoy_alcDvdxbi);
      holder.checkBox = (CheckBox)convertView.findViewById(ResourceIds.umuRbhTsoy_rsoDvdxbi);
      holder.checkBox.setButtonDrawable(AppResources.btn_check_holo_dark);

      TextView workLabel = (TextView)convertView.findViewById(ResourceIds.umuRbhTsoy_iixLvfzbl_Naea);
      workLabel.setText(StringResources.getString(ResourceIdConstants.ltao_Wojg, activity));
      TextViewUtils.applyTypeface(workLabel, RegularFont.getRegularTypeface(activity));

      TextView breakLabel = (TextView)convertView.findViewById(ResourceIds.umuRbhTsoy_iixBiwts_Nlmw);
      breakLabel.setText(StringResources.getString(ResourceIdConstants.ltao_Brwwy, getContext()));
      TextViewUtils.applyTypeface(breakLabel, RegularFont.getRegularTypeface(activity));

      TextView cyclesLabel = (TextView)convertView.findViewById(ResourceIds.umuRbhTsoy_iixPrjma_Nlmw);
      cyclesLabel.setText(StringResources.getString(ResourceIdConstants.ltao_Pajpg, getContext()));
      TextViewUtils.applyTypeface(cyclesLabel, RegularFont.getRegularTypeface(activity));

      TextView totalLabel = (TextView)convertView.findViewById(ResourceIds.umuRbhTsoy_iixTflttTvxe_Noqt);
      totalLabel.setText(StringResources.getString(ResourceIdConstants.ltao_TolwzTxxi, getContext()));
      TextViewUtils.applyTypeface(totalLabel, RegularFont.getRegularTypeface(activity));

      convertView.setTag(holder);
    }
    else
    {
      holder = (ViewHolder)convertView.getTag();
    }

    // Every session field is set again on each bind, so a recycled row never keeps the previous
    // session's values.
    Session session = getItem(position);

    holder.name.setText(session.name);
    // The durations are divided by 1000 before formatElapsedTime; for example, 1500000 becomes
    // 1500, shown as 25:00.
    holder.workTime.setText(DateUtils.formatElapsedTime(session.workDuration / 1000L));
    holder.breakTime.setText(DateUtils.formatElapsedTime(session.breakDuration / 1000L));
    holder.cycles.setText(Integer.toString(session.cycles));
    holder.totalTime.setText(DateUtils.formatElapsedTime(session.totalDuration() / 1000L));

    // A new listener on each bind points at this row's current session and replaces the one left
    // by recycling.
    holder.content.setOnClickListener(new TaskClickListener(this, session));

    if (checkable)
    {
      holder.checkContainer.setVisibility(View.VISIBLE);
      // Set from selectedIds, not from the recycled box, which may still be checked for another
      // session.
      holder.checkBox.setChecked(selectedIds.contains(session.sessionId));
      holder.checkBox.setOnClickListener(new TaskCheckListener(this, session));
    }
    else
    {
      holder.checkContainer.setVisibility(View.GONE);
      // The hidden box gets no listener, so it cannot change selectedIds for a stale session.
      holder.checkBox.setOnClickListener(null);
    }

    return convertView;
  }

  public final void setItems(List<Session> sessions)
  {
    // Clears first, so null or an empty list leaves the adapter empty.
    clear();
    if (sessions != null)
    {
      for (int i = 0; i < sessions.size(); i++)
        add(sessions.get(i));
    }
  }

  @Override
  public long getItemId(int position)
  {
    // Returns the session's id rather than the row position.
    return getItem(position).sessionId;
  }
}
