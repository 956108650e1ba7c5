/*
 * Runs a paged countdown: a ViewPager shows one page per timed segment, and a main-thread Handler
 * reposts tickRunnable every interval (1000 ms) to advance the clock and switch pages. The shared
 * state is currentPage (1-based), pageStartTime, elapsedInPage and totalTime, along with the
 * paused and stopped flags kept in TaskStatePrefs. Subclasses supply the adapter, pages,
 * totalTime, refreshPage and the start, finish, reset and pause hooks. onCreate must run first to
 * create the handler, and bindViews must run before onResume so that the button listeners have
 * views to attach to. Start, pause, stop and the page buttons all feed the same counters, and long
 * presses step through pages on the handler until the button is released.
 */
package com.drabedex.task.countdown;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.drabedex.utils.time.Duration;
import com.drabedex.task.countdown.phone.CallStateListener;
import com.drabedex.task.countdown.state.TaskStatePrefs;
import com.drabedex.task.countdown.view.CountdownListener;
import com.drabedex.task.countdown.view.NoSwipeViewPager;

public abstract class CountdownFragment extends Fragment implements TimerStateListener {

    /**
     * Tick period in milliseconds, set to 1000 in onCreate; each tick adds it to both
     * pageStartTime and elapsedInPage.
     */
    protected long interval;
    public Handler handler;
    public CountdownPages pages;
    /**
     * 1-based page number; the pager item index is always currentPage - 1.
     */
    public int currentPage = 1;
    protected FragmentStatePagerAdapter pagerAdapter;

    public NoSwipeViewPager pager;

    Button btnPrevious;
    Button btnStart;
    private Button btnPause;
    private Button btnStop;
    Button btnNext;

    /**
     * Set to the start of the current page by updatePageStartTime, then advanced by interval on
     * each tick, so while running it holds the time elapsed across the whole countdown and is
     * compared with totalTime to detect the end.
     */
    public long pageStartTime = 0;
    /**
     * Time spent in the current page; reset to 0 on every page change.
     */
    public long elapsedInPage = 0;
    /**
     * End of the whole countdown; this class only reads it.
     */
    public long totalTime = 0;
    private final int baseDelay = 100;
    private final int minDelay = 30;
    /**
     * Fast-forward and rewind start at 100 ms per step and lose 2 ms per step until they reach 30
     * (100, 98, … 32, 30), which takes 35 steps; release restores 100.
     */
    int fastForwardDelay = baseDelay;
    int rewindDelay = baseDelay;

    private TelephonyManager telephonyManager;
    private CallStateListener callStateListener;
    /**
     * Set by a long press and cleared on ACTION_UP, so release handling runs only after a long
     * press.
     */
    boolean fastForwarding;
    boolean rewinding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created in onCreate, so it posts to the main thread's looper; all runnables below share
        // it.
        handler = new Handler();
        interval = 1 * 1000;
        telephonyManager = (TelephonyManager) getActivity().getSystemService(Context.TELEPHONY_SERVICE);
        callStateListener = new CallStateListener(this);
        // Unregistered with LISTEN_NONE in onDestroy.
        telephonyManager.listen(callStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        // The paused and stopped flags are left as stored, so a reopened running task resumes;
        // the list page sets them to stopped when a task is left.
    }

    public abstract FragmentStatePagerAdapter createPagerAdapter();

    /**
     * Must be given the inflated layout before onResume, which sets listeners on the buttons found
     * here; throws RuntimeException for any missing view.
     */
    public void bindViews(ViewGroup viewGroup) {
        pager = (NoSwipeViewPager) viewGroup.findViewById(ResourceIds.task_pager);
        if (pager == null) {
            throw new RuntimeException("Layout must contain ViewPager with \"@id/task_pager\"");
        } else {
            pagerAdapter = createPagerAdapter();
            pager.setAdapter(pagerAdapter);
            pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float offset, int offsetPixels) {}

                @Override
                public void onPageSelected(int position) {
                    // Converts the pager's 0-based position into the 1-based page number.
                    currentPage = position + 1;

                    refreshPage();

                    if (currentPage >= 2) {
                        if (pagerAdapter.getItem(currentPage - 2) instanceof CountdownListener) {
                            pagerAdapter.getItem(currentPage - 2);
                        }
                    }

                    updateCurrentPageTime();

                    // Last page disables Next, first page disables Previous, and middle pages
                    // enable all three; with a single page the first branch wins, so Next is
                    // disabled and Previous enabled.
                    if (currentPage == pages.getPageCount()) {
                        btnNext.setEnabled(false);
                        btnPrevious.setEnabled(true);
                    } else if (currentPage == 1) {
                        btnNext.setEnabled(true);
                        btnPrevious.setEnabled(false);
                    } else {
                        btnNext.setEnabled(true);
                        btnStart.setEnabled(true);
                        btnPrevious.setEnabled(true);
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {}
            });
            pager.setCurrentItem(0);
        }

        btnPrevious = (Button) viewGroup.findViewById(ResourceIds.task_btnPrevious);
        if (btnPrevious == null) {
            throw new RuntimeException(
                "Layout must contain ViewPager with \"@id/task_btnPrevious\"");
        }
        btnStart = (Button) viewGroup.findViewById(ResourceIds.task_btnStart);
        if (btnStart == null) {
            throw new RuntimeException("Layout must contain ViewPager with \"@id/task_btnStart\"");
        }
        btnPause = (Button) viewGroup.findViewById(ResourceIds.task_btnPause);
        if (btnPause == null) {
            throw new RuntimeException("Layout must contain ViewPager with \"@id/task_btnPause\"");
        }
        btnStop = (Button) viewGroup.findViewById(ResourceIds.task_btnStop);
        if (btnStop == null) {
            throw new RuntimeException("Layout must contain ViewPager with \"@id/task_btnStop\"");
        }
        btnNext = (Button) viewGroup.findViewById(ResourceIds.task_btnNext);
        if (btnNext == null) {
            throw new RuntimeException("Layout must contain ViewPager with \"@id/task_btnNext\"");
        }

        // currentPage starts at 1, so Previous begins disabled.
        if (currentPage == 1) {
            btnPrevious.setEnabled(false);
        }
    }

    /**
     * Sets pageStartTime to the sum of the durations of the pages before the current one; for
     * example, durations {30000, 45000, 60000} with currentPage 3 give 75000.
     */
    protected final void updatePageStartTime() {
        long startTime = 0;
        if (currentPage > 1) {
            // Summed as int, as the page durations have always been added up
            int sum = 0;
            for (int j = 0; j < currentPage - 1; j++)
                sum += pages.durations[j];
            startTime = sum;
        }
        pageStartTime = startTime;
    }

    /**
     * Pushes elapsedInPage to the visible page if its fragment is a CountdownListener.
     */
    public final void updateCurrentPageTime() {
        if (pagerAdapter.getItem(currentPage - 1) instanceof CountdownListener) {
            CountdownListener listener = (CountdownListener) pagerAdapter.getItem(currentPage - 1);
            if (listener != null) { listener.onTick(elapsedInPage); }
        }
    }

    public final void showStartButton(boolean show) {
        // Null-checked because it may be called before bindViews has found the buttons; exactly
        // one of Start and Pause ends up visible.
        if (btnStart != null && btnPause != null) {
            if (show) {
                btnStart.setVisibility(View.VISIBLE);
                btnPause.setVisibility(View.GONE);
            } else {
                btnStart.setVisibility(View.GONE);
                btnPause.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Flips the two buttons based on Start's current visibility, so calls must alternate with
     * state changes to stay in step.
     */
    private void toggleStartPauseButtons() {
        if (btnStart.getVisibility() == View.VISIBLE) {
            btnStart.setVisibility(View.GONE);
            btnPause.setVisibility(View.VISIBLE);
        } else {
            btnStart.setVisibility(View.VISIBLE);
            btnPause.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Listeners are detached while paused and restored in onResume, so no button acts while
        // the fragment is in the background; ticks already posted are not removed here.
        if (isFragmentActive()) {
            btnPrevious.setOnClickListener(null);
            btnPrevious.setOnLongClickListener(null);
            btnPrevious.setOnTouchListener(null);

            btnStart.setOnClickListener(null);
            btnPause.setOnClickListener(null);
            btnStop.setOnClickListener(null);

            btnNext.setOnClickListener(null);
            btnNext.setOnLongClickListener(null);
            btnNext.setOnTouchListener(null);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isFragmentActive()) {
            btnPrevious.setOnClickListener(previousClickListener);
            btnPrevious.setOnLongClickListener(previousLongClickListener);
            btnPrevious.setOnTouchListener(previousTouchListener);

            btnStart.setOnClickListener(startClickListener);
            btnPause.setOnClickListener(pauseClickListener);
            btnStop.setOnClickListener(stopClickListener);

            btnNext.setOnClickListener(nextClickListener);
            btnNext.setOnLongClickListener(nextLongClickListener);
            btnNext.setOnTouchListener(nextTouchListener);
        }
    }

    private View.OnClickListener startClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // A countdown that has reached totalTime moves pageStartTime back to the start of the
            // current page before starting again.
            if (pageStartTime == totalTime) {
                restartPage();
            }
            onBeforeStart();
            startCountdown();
        }
    };

    public void onBeforeStart() {

    }

    public abstract boolean prepareStart();

    /**
     * Order matters: buttons toggle to Pause, the persisted flags are cleared, the page is shown
     * its current elapsed time, and the first tick fires one interval later.
     */
    public final void startCountdown() {
        prepareStart();
        toggleStartPauseButtons();
        TaskStatePrefs.setPaused(false, getActivity());
        TaskStatePrefs.setStopped(false, getActivity());
        updateCurrentPageTime();
        handler.postDelayed(tickRunnable, interval);
    }

    /**
     * Reposts itself only while time remains and the fragment is active, so the chain ends at the
     * finish or when the fragment goes away.
     */
    public Runnable tickRunnable = new Runnable() {
        @Override
        public void run() {
            if (isFragmentActive()) {
                onTick();
                // Example: with durations {3000, 2000}, a tick reaching pageStartTime 4000 makes
                // pageForTime return 2, so updatePageFromTime switches pages and resets
                // elapsedInPage, and the ticked page is not sent onTick.
                if (pageStartTime < totalTime) {
                    pageStartTime += interval;
                    elapsedInPage += interval;

                    refreshPage();

                    if (updatePageFromTime() == false) {
                        updateCurrentPageTime();
                    }

                    handler.postDelayed(tickRunnable, interval);
                    onTickStatic();
                } else {
                    // End reached: the final elapsed time is shown, Start reappears, stopped is
                    // persisted and pending ticks are removed before onCountdownFinished.
                    elapsedInPage += interval;

                    new StringBuilder().append("Count: ")
                        .append(Duration.formatMillis(elapsedInPage))
                        .append(", ")
                        .append(Duration.formatMillis(pageStartTime))
                        .append("/")
                        .append(Duration.formatMillis(totalTime));

                    updateCurrentPageTime();
                    onTickStatic();
                    showStartButton(true);
                    TaskStatePrefs.setStopped(true, getActivity());
                    handler.removeCallbacks(tickRunnable);
                    onCountdownFinished();
                }
            }
        }
    };

    public void onTick() {

    }

    protected static void onTickStatic() {
    }

    public abstract void refreshPage();

    public abstract void onCountdownFinished();

    private View.OnClickListener pauseClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Pausing keeps all counters, so Start resumes from the same point.
            onStopped();
        }
    };

    private View.OnClickListener stopClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            resetCountdown();
        }
    };

    private View.OnClickListener nextClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            goToNextPage();
        }
    };

    /**
     * Returns false so the button still receives the event for its own click and long-click
     * handling.
     */
    private View.OnTouchListener nextTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (event != null) {
                if (MotionEvent.ACTION_UP == event.getAction()) {
                    if (fastForwarding) {
                        fastForwarding = false;
                        handler.removeCallbacks(fastForwardRunnable);
                        fastForwardDelay = baseDelay;
                        // The page reached by fast-forward starts from zero, with pageStartTime
                        // set to its start.
                        elapsedInPage = 0;
                        updatePageStartTime();
                        refreshPage();
                        // The fast-forward runnable only changes currentPage, so the pager is
                        // brought in line once the press ends, and the page reached is handled
                        // as a tap on Next would handle it.
                        pager.setCurrentItem(currentPage - 1);
                        onNextPage();
                    }
                }
            }

            return false;
        }
    };

    private View.OnLongClickListener nextLongClickListener = new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View v) {
            // The flag makes the next ACTION_UP finish the fast-forward.
            fastForwarding = true;
            // Starts stepping forward one page per run until release or the last page. The press
            // is used up here, so no click follows on release.
            handler.post(fastForwardRunnable);
            return true;
        }
    };

    /**
     * Moves one page per run without touching the pager; at the last page it stops reposting, but
     * the flag stays set until release.
     */
    Runnable fastForwardRunnable = new Runnable() {
        @Override
        public void run() {
            if (currentPage < pages.getPageCount()) {
                currentPage++;
                elapsedInPage = 0;
                updatePageStartTime();
                refreshPage();
                handler.postDelayed(fastForwardRunnable, fastForwardDelay);
                if (fastForwardDelay > minDelay) {
                    fastForwardDelay -= 2;
                }
            }
        }
    };

    private View.OnClickListener previousClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            goToPreviousPage();
        }
    };

    private View.OnTouchListener previousTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Mirrors the Next touch handling for rewinding.
            if (event != null) {
                if (MotionEvent.ACTION_UP == event.getAction()) {
                    if (rewinding) {
                        rewinding = false;
                        handler.removeCallbacks(rewindRunnable);
                        rewindDelay = baseDelay;
                        elapsedInPage = 0;
                        updatePageStartTime();
                        refreshPage();
                        pager.setCurrentItem(currentPage - 1);
                        onPreviousPage();
                    }
                }
            }

            return false;
        }
    };

    private View.OnLongClickListener previousLongClickListener = new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View v) {
            rewinding = true;
            // The press is used up here, so no click follows on release.
            handler.post(rewindRunnable);
            return true;
        }
    };

    /**
     * Mirrors fastForwardRunnable, stepping back and stopping at page 1.
     */
    Runnable rewindRunnable = new Runnable() {
        @Override
        public void run() {
            if (currentPage > 1) {
                currentPage--;
                elapsedInPage = 0;
                updatePageStartTime();
                refreshPage();
                handler.postDelayed(rewindRunnable, rewindDelay);
                if (rewindDelay > minDelay) {
                    rewindDelay -= 2;
                }
            }
        }
    };

    /**
     * Returns true when the overall time belongs to another page, after moving the pager there;
     * pageStartTime is left alone because it tracks the whole countdown.
     */
    private boolean updatePageFromTime() {
        int page = pages.pageForTime(pageStartTime);
        if (currentPage != page && pager != null) {
            elapsedInPage = 0;
            currentPage = page;
            pager.setCurrentItem(currentPage - 1);
            return true;
        }
        return false;
    }

    private void restartPage() {
        elapsedInPage = 0;
        updatePageStartTime();
        // A NullPointerException from refreshPage is printed and swallowed, so the reset still
        // completes.
        try {
            refreshPage();
        } catch (NullPointerException npe) {
            npe.printStackTrace();
        }

    }

    public final void resetCountdown() {
        // Read before being overwritten: from a running or paused state, Stop only rewinds the
        // current page; a second Stop, when already stopped, returns to page 1 at time 0.
        boolean stopped = TaskStatePrefs.isStopped(getActivity());

        TaskStatePrefs.setPaused(false, getActivity());
        TaskStatePrefs.setStopped(true, getActivity());

        handler.removeCallbacks(tickRunnable);

        showStartButton(true);
        if (btnStart != null) {
            btnStart.setEnabled(true);
        }


        // Pager and adapter state errors are printed and swallowed so that onCountdownReset is
        // still called.
        try {
            pauseCurrentPage();

            if (stopped == false) {
                restartPage();
            } else {
                elapsedInPage = 0;
                currentPage = 1;
                pageStartTime = 0;
                if (pager != null && isFragmentActive()) {
                    pager.setCurrentItem(currentPage - 1);
                }
                if (btnNext != null) {
                    btnNext.setEnabled(true);
                }
                try {
                    refreshPage();
                } catch (NullPointerException npe) {
                    npe.printStackTrace();
                }
            }
        } catch (IllegalStateException ex) {
            ex.printStackTrace();
        } catch (IllegalArgumentException iarge) {
            iarge.printStackTrace();
        }
        onCountdownReset();
    }

    /**
     * Tells the visible page, if it is a CountdownListener, that its timing has ended.
     */
    public final void pauseCurrentPage() {
        if (pagerAdapter != null && pagerAdapter.getItem(currentPage - 1) instanceof CountdownListener) {
            CountdownListener listener = (CountdownListener) pagerAdapter.getItem(currentPage - 1);
            if (listener != null) { listener.onFinish(); }
        }
    }

    @Override
    public final void onStopped() {
        // Toggles to Start only when the countdown was running, so repeated pauses or a pause
        // after stop don't flip the buttons back.
        if (TaskStatePrefs.isPaused(getActivity()) == false && TaskStatePrefs.isStopped(getActivity()) == false) {
            toggleStartPauseButtons();
        }
        TaskStatePrefs.setPaused(true, getActivity());
        TaskStatePrefs.setStopped(false, getActivity());
        handler.removeCallbacks(tickRunnable);
        onCountdownPaused();
    }

    /**
     * currentPage is updated before setCurrentItem, which also fires the page-change listener for
     * the new position and updates the buttons.
     */
    public final void goToNextPage() {
        if (currentPage < pages.getPageCount()) {
            currentPage++;
            elapsedInPage = 0;
            updatePageStartTime();
            refreshPage();
            pager.setCurrentItem(currentPage - 1);
            onNextPage();
        }
    }

    public void onNextPage() {

    }

    /**
     * Same steps as goToNextPage, bounded at page 1.
     */
    protected final void goToPreviousPage() {
        if (currentPage > 1) {
            currentPage--;
            elapsedInPage = 0;
            updatePageStartTime();
            refreshPage();
            pager.setCurrentItem(currentPage - 1);
            onPreviousPage();
        }
    }

    public void onPreviousPage() {

    }

    @Override
    public void onDestroy() {
        // Resetting stops ticks and persists stopped before the call-state listener is
        // unregistered.
        resetCountdown();
        if (handler != null) {
            handler.removeCallbacks(tickRunnable);
        }
        if (telephonyManager != null) {
            telephonyManager.listen(callStateListener, PhoneStateListener.LISTEN_NONE);
        }
        super.onDestroy();
    }

    protected final boolean isFragmentActive() {
        // Activity.isDestroyed exists only from API 17, so older versions check finishing and
        // removal only.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            return (getActivity() != null) && (getActivity().isFinishing() == false)
                   && (getActivity().isDestroyed() == false) && (isRemoving() == false);
        } else {
            return (getActivity() != null) && (getActivity().isFinishing() == false) && (
                isRemoving() == false);
        }
    }

    public abstract void onCountdownReset();

    public abstract void onCountdownPaused();

}
