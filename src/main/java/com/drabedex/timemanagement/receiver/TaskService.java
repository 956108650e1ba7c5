/*
 * Extends PlayerService only to release the shared wake lock after the parent's onDestroy has run.
 */
package com.drabedex.timemanagement.receiver;

import com.drabedex.g.c.player.PlayerService;
import com.drabedex.timemanagement.lib.util.WakeLockHelper;

public class TaskService extends PlayerService {
    @Override
    public void onDestroy() {
        super.onDestroy();
        WakeLockHelper.releaseWakeLock();
    }
}
