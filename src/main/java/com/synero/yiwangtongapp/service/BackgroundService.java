package com.synero.yiwangtongapp.service;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;

import com.synero.yiwangtongapp.utils.ALogger;

/**
 * Bound by MyApplication while every screen is in the background, so the process keeps a running
 * service. The application says hello with message 1, whose replyTo is the Messenger the service
 * answers to.
 */
public class BackgroundService extends Service {

    private final Messenger mMessenger = new Messenger(new ServiceHandler(this));

    /**
     * Messenger of the application, known after message 1; null while nobody is bound.
     */
    private Messenger mActivityMessenger;

    @Override
    public IBinder onBind(Intent intent) {
        ALogger.e("backservice", "+++++++++++++++++++++onBind");
        return mMessenger.getBinder();
    }

    @Override
    public boolean onUnbind(Intent intent) {
        ALogger.e("backservice", "+++++++++++++++++++++onUnbind");
        mActivityMessenger = null;
        return super.onUnbind(intent);
    }

    private static class ServiceHandler extends Handler {
        private final BackgroundService service;

        ServiceHandler(BackgroundService service) {
            super(Looper.getMainLooper());
            this.service = service;
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    service.mActivityMessenger = msg.replyTo;
                    break;
                default:
                    super.handleMessage(msg);
            }
        }
    }
}
