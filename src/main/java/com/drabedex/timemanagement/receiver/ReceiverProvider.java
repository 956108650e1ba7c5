package com.drabedex.timemanagement.receiver;

import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;

/**
 * Runs while a part runs. The minute tick and the screen on events reach only a registered
 * receiver, so this service keeps the one of createReceiver() registered until it is destroyed.
 */
public abstract class ReceiverProvider extends Service {
    /**
     * Starts and stops the service; the manifest declares it in the service's intent filter.
     */
    public static final String TIMER_SERVICE_ACTION = "com.drabedex.timemanagement.TIMER_SERVICE";

    private TaskReceiver receiver;

    protected abstract TaskReceiver createReceiver();

    @Override
    public void onCreate() {
        super.onCreate();
        receiver = createReceiver();
        IntentFilter filter = new IntentFilter(Intent.ACTION_TIME_TICK);
        filter.addAction(Intent.ACTION_SCREEN_ON);
        registerReceiver(receiver, filter);
    }

    @Override
    public void onDestroy() {
        unregisterReceiver(receiver);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
