/*
 * Shows a task list in an abstract fragment whose subclass supplies the adapter. onCreateView
 * binds the views and starts loader 1, and onActivityCreated switches to the progress view.
 * onLoadFinished then fills the adapter and reveals either the list or the empty text. The five
 * small listener classes work on this fragment's fields: edit and done toggle between the normal
 * and edit panels and the adapter's checkable flag, while add and row clicks go through
 * FragmentNavigator. Clearing or deleting writes through TaskDao, then leaves edit mode and
 * restarts the loader so the list matches the database.
 */
package com.drabedex.timemanagement.lib.about;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.drabedex.timemanagement.SingleFragmentActivity;
import com.drabedex.timemanagement.lib.LayoutResources;
import com.drabedex.timemanagement.lib.ResourceIdConstants;
import com.drabedex.timemanagement.lib.ResourceIds;
import com.drabedex.timemanagement.lib.navigation.FragmentNavigator;
import com.drabedex.timemanagement.lib.db.task.TaskDao;
import com.drabedex.timemanagement.lib.session.SessionPrefs;
import com.drabedex.timemanagement.lib.strings.StringResources;
import com.drabedex.timemanagement.lib.tasklist.TaskListAdapter;
import com.drabedex.timemanagement.lib.tasklist.TaskLoader;
import com.drabedex.utils.app.tools.TextViewUtils;
import com.drabedex.utils.app.tools.font.LightFont;

import java.util.List;

public abstract class TaskListFragment extends ContentBaseFragment implements LoaderManager.LoaderCallbacks, AdapterView.OnItemClickListener
{

    private Button addButton;
    TaskListAdapter adapter;
    private Button editButton;

    private Button clearButton;
    private Button doneButton;
    private Button deleteButton;

    ViewGroup editPanel;
    ViewGroup normalPanel;
    private TextView emptyView;
    /**
     * Starts true so that the setContentShown(false, false) call in onActivityCreated really
     * switches to the progress view; starting false would make that first call a no-op.
     */
    private boolean contentShown  = true;
    private android.view.View     contentView;
    private ListView listView;
    private android.view.View     progressView;

    /**
     * Created once per fragment and attached only between onResume and onPause.
     */
    private View.OnClickListener addListener = new AddClickListener(this);
    private View.OnClickListener editListener = new EditClickListener(this);
    private View.OnClickListener clearListener = new ClearClickListener(this);
    private View.OnClickListener doneListener = new DoneClickListener(this);
    private View.OnClickListener deleteListener = new DeleteClickListener(this);

    @Override
    public void onLoadFinished (Loader loader, Object data)
    {
        List items = (List) data;
        // The adapter receives the list before any visibility changes, so its rows are ready when
        // the content appears.
        adapter.setItems(items);

        // An empty list shows the empty text and hides the edit button, since there is nothing to
        // select; contentShown is left as it was.
        if (items.isEmpty())
        {
            emptyView.setVisibility(View.VISIBLE);
            contentView.setVisibility(View.GONE);
            progressView.setVisibility(View.GONE);
            editButton.setVisibility(View.GONE);
        }
        else
        {
            emptyView.setVisibility(View.GONE);
            contentView.setVisibility(View.VISIBLE);
            progressView.setVisibility(View.GONE);
            editButton.setVisibility(View.VISIBLE);
            // The visibilities are already set above; setContentShown still records the new state
            // and fades only when the fragment is resumed.
            if (isResumed())
                setContentShown(true, true);
            else
                setContentShown(true, false);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        try
        {
            // A missing action bar surfaces as NoActionBarException, which is logged so fragment
            // creation still completes.
            getActionBar().setDisplayHomeAsUpEnabled(false);
        }
        catch(NoActionBarException e)
        {
            e.printStackTrace();
        }
    }

    public abstract TaskListAdapter createAdapter();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        ViewGroup rootView = (ViewGroup) inflater.inflate(LayoutResources.umu_scayisri_xcjcltmfe, container, false);
        progressView = rootView.findViewById(ResourceIds.hkwkepskCcrilmpvj);
        contentView = rootView.findViewById(ResourceIds.dbaxCznlwwrtc);

        // The framework's standard list and empty ids; setEmptyView makes the ListView show the
        // empty text in place of the list when the adapter has no rows.
        listView = (ListView) rootView.findViewById(android.R.id.list);
        listView.setOnItemClickListener(this);

        emptyView = ((TextView) rootView.findViewById(android.R.id.empty));
        emptyView.setText(StringResources.getString(ResourceIdConstants.ltaoLtsl_bsTlwmj, getActivity()));
        listView.setEmptyView(emptyView);

        ((TextView) rootView.findViewById(ResourceIds.tfqHvdtgnm_iixLfswqrt)).setText(StringResources.getString(ResourceIdConstants.hkwkDtadku_Lzefzfz, getActivity()));
        editButton = ((Button) rootView.findViewById(ResourceIds.uaqqrCalausgjLkjl_jxaDedahi));
        editButton.setText(StringResources.getString(ResourceIdConstants.exvy_oedahiTlwmj, getActivity()));

        addButton = ((Button) rootView.findViewById(ResourceIds.uaqqrCalausgjLkjl_jxaAdv));
        addButton.setText(StringResources.getString(ResourceIdConstants.exvy_ldvTowz, getActivity()));


        TextView editLabel = ((TextView) rootView.findViewById(ResourceIds.uaqqrCalausgjLkjl_bbgDedahiIyjqc));
        editLabel.setText(StringResources.getString(ResourceIdConstants.tnbxbys_zspteiIexh, getActivity()));
        TextViewUtils.applyTypeface(editLabel, LightFont.getLightTypeface(getActivity()));

        clearButton = ((Button) rootView.findViewById(ResourceIds.uaqqrCalausgjLkjl_jxaDedahiAwp));
        clearButton.setText(StringResources.getString(ResourceIdConstants.tnbxbys_zspteiIexh_eyw, getActivity()));
        doneButton = ((Button) rootView.findViewById(ResourceIds.uaqqrCalausgjLkjl_jxaDedahiNzrg));
        doneButton.setText(StringResources.getString(ResourceIdConstants.tnbxbys_yorrpp, getActivity()));
        deleteButton = ((Button) rootView.findViewById(ResourceIds.uaqqrCalausgjLkjl_jxaDedahiSppgtlxl));
        deleteButton.setText(StringResources.getString(ResourceIdConstants.tnbxbys_zspteiIexh_wrweupsh, getActivity()));
        editPanel = ((ViewGroup) rootView.findViewById(ResourceIds.uaqqrCalausgjLkjl_telDedahiPlrgc));
        normalPanel = ((ViewGroup) rootView.findViewById(ResourceIds.uaqqrCalausgjLkjl_telNaneueitspPsgmp));
        // The adapter and every view above must exist before initLoader, because a loader that
        // already holds data can call onLoadFinished straight away.
        adapter = createAdapter();
        // Loader id 1 is the same one reloadTasks restarts.
        getLoaderManager().initLoader(1, null, this);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle b)
    {
        super.onActivityCreated(b);
        // The adapter is attached once the activity exists, and progress is shown without
        // animation until the first load finishes.
        listView.setAdapter(adapter);
        setContentShown(false, false);
    }

    @Override
    public void onPause()
    {
        // Listeners are detached while paused, so taps cannot open dialogs or navigate until
        // onResume attaches them again.
        addButton.setOnClickListener(null);
        editButton.setOnClickListener(null);
        clearButton.setOnClickListener(null);
        doneButton.setOnClickListener(null);
        deleteButton.setOnClickListener(null);
        super.onPause();
    }

    private void reloadTasks()
    {
        setContentShown(false, false);
        // restartLoader drops the current loader, and onCreateLoader builds a fresh TaskLoader
        // whose result arrives in onLoadFinished.
        getLoaderManager().restartLoader(1, null, this);
    }

    @Override
    public void onResume()
    {
        addButton.setOnClickListener(addListener);
        editButton.setOnClickListener(editListener);
        clearButton.setOnClickListener(clearListener);
        doneButton.setOnClickListener(doneListener);
        deleteButton.setOnClickListener(deleteListener);
        super.onResume();
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id)
    {
        Bundle b = new Bundle();
        // The id is the row id the adapter reports for the tapped position, passed on under
        // TimerFragment's task id key.
        b.putLong(TimerFragment.TASK_ID_KEY, id);
        FragmentNavigator.showFragment(2,
                                       this.getActivity().findViewById(ResourceIds.etqr_waqDsxptpu),
                                       getFragmentManager(),
                                       getFragmentFactory(),
                                       b);
    }


    @Override
    public Loader onCreateLoader(int id, Bundle args)
    {
        // Builds a new TaskLoader for the activity on each call; the id and args are not used.
        return new TaskLoader(getActivity());
    }

    @Override
    public void onLoaderReset(Loader loader)
    {
        // Hands null to the adapter once the loader's data is no longer valid.
        adapter.setItems(null);
    }

    public final void exitEditMode()
    {
        // Mirror image of EditClickListener: restores the normal panel, turns off checkable rows
        // and redraws them.
        editPanel.setVisibility(View.GONE);
        normalPanel.setVisibility(View.VISIBLE);
        adapter.checkable = false;
        adapter.notifyDataSetChanged();
    }

    public final void clearAllTasks()
    {
        TaskDao dao = new TaskDao(getActivity());
        dao.openWritable();
        // A null where clause deletes every row of the tasks table.
        dao.database.delete("tasks", null, null);
        dao.helper.close();
        // Edit mode is left before the reload so the fresh rows are drawn without the checkable
        // mode.
        exitEditMode();
        reloadTasks();
    }

    private void setContentShown(boolean shown, boolean animate)
    {
        // progressView stays null until onCreateView runs, so a call before then throws.
        if (progressView == null)
        {
            throw new IllegalStateException("Can\'t be used with a custom content view");
        }
        else if (contentShown != shown)
        {
            contentShown = shown;
            if (shown)
            {
                if (animate)
                {
                    progressView.startAnimation(AnimationUtils.loadAnimation(getActivity(), android.R.anim.fade_out));
                    contentView.startAnimation(AnimationUtils.loadAnimation(getActivity(), android.R.anim.fade_in));
                }
                else
                {
                    // Without animation, any fade still running from an earlier switch is
                    // cancelled so it cannot play over the new state.
                    progressView.clearAnimation();
                    contentView.clearAnimation();
                }
                progressView.setVisibility(View.GONE);
                contentView.setVisibility(View.VISIBLE);
            }
            else
            {
                if (animate)
                {
                    progressView.startAnimation(AnimationUtils.loadAnimation(getActivity(), android.R.anim.fade_in));
                    contentView.startAnimation(AnimationUtils.loadAnimation(getActivity(), android.R.anim.fade_out));
                }
                else
                {
                    progressView.clearAnimation();
                    contentView.clearAnimation();
                }
                progressView.setVisibility(View.VISIBLE);
                contentView.setVisibility(View.GONE);
            }
        }
    }

    public final void deleteSelectedTasks()
    {
        boolean isActiveItemDeleted = false;

        // The value from SessionPrefs.getActiveTaskId is compared with the selected ids as the active
        // task id.
        long activeTaskId = SessionPrefs.getActiveTaskId(adapter.getContext());

        // The first pass only looks for the active task and stops at the first match; each Long is
        // unboxed, so == compares values.
        for (int i = 0; i < adapter.selectedIds.size(); i++)
        {
            if (((Long) adapter.selectedIds.get(i)) == activeTaskId)
            {
                isActiveItemDeleted = true;
                break;
            }
        }

        FragmentActivity activity = getActivity();
        TaskDao dao = new TaskDao(activity);
        dao.openWritable();
        // The second pass removes every selected id through one writable connection, which is
        // closed afterwards.
        for (int i = 0; i < adapter.selectedIds.size(); i++)
        {
            dao.deleteTask(((Long) adapter.selectedIds.get(i)).longValue());
        }
        dao.helper.close();
        // The selection is emptied before exitEditMode redraws the rows.
        adapter.selectedIds.clear();
        if (isActiveItemDeleted)
        {
            // Only a SingleFragmentActivity host is sent on through FragmentNavigator when the
            // active task was deleted; other hosts just get the reloaded list.
            if (getActivity() instanceof SingleFragmentActivity)
            {
                FragmentNavigator.showFragmentFor(5, this, getFragmentFactory());
            }
        }

        exitEditMode();
        reloadTasks();
    }

}
