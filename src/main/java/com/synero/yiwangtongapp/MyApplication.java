/*
 * Process-wide setup and shared state for the app. onCreate publishes the singleton and prepares
 * the preferences helper, the service cache, activity tracking and the Realm database. Realm is
 * migrated before its configuration becomes the default. The lifecycle callbacks count visible
 * activities. When that count drops to zero after a MainActivity exists, the app binds
 * BackgroundService, and it unbinds when any activity starts again. On connect, a Messenger
 * carrying a reply handler for MainActivity is sent to the service. The client info is built
 * lazily from preferences and is cached.
 */
package com.synero.yiwangtongapp;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import androidx.multidex.MultiDex;

import com.baidu.idl.face.platform.LivenessTypeEnum;
import com.synero.yiwangtongapp.bean.response.ClientInfoResponse;
import com.synero.yiwangtongapp.bean.response.ConfIrMedQueryResponse;
import com.synero.yiwangtongapp.databases.Migration;
import com.synero.yiwangtongapp.mvp.Main.MainActivity;
import com.synero.yiwangtongapp.properties.ServiceCache;
import com.synero.yiwangtongapp.service.BackgroundService;
import com.synero.yiwangtongapp.utils.ALogger;
import com.synero.yiwangtongapp.utils.SharedPreferencesUtil;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.io.FileNotFoundException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class MyApplication extends Application {

    /**
     * Set in onCreate; it is null before the application has been created.
     */
    public static MyApplication instance;

    public int count = 0;
    /**
     * Number of started activities minus stopped ones; zero means no activity is visible.
     */
    private int activityAount = 0;

    /**
     * The most recently created MainActivity. It is used as the Intent context in bindService and
     * as the target of ActivityHandler.
     */
    MainActivity mMainActivity;

    public List<ConfIrMedQueryResponse> getConfIrMedQueryResponseList() {
        return confIrMedQueryResponseList;
    }

    public void setConfIrMedQueryResponseList(List<ConfIrMedQueryResponse> confIrMedQueryResponseList) {
        this.confIrMedQueryResponseList = confIrMedQueryResponseList;
    }

    private List<ConfIrMedQueryResponse> confIrMedQueryResponseList;

    private ClientInfoResponse clientInfoResponse;

    /**
     * Builds the object on first use from the stored preferences and caches it until
     * setClientInfoResponse replaces it. Missing keys give "" or 0. It depends on onCreate having
     * initialised SharedPreferencesUtil, and the casts assume each key was stored with that type.
     */
    public ClientInfoResponse getClientInfoResponse() {
        if (clientInfoResponse == null) {
            clientInfoResponse = new ClientInfoResponse();
            clientInfoResponse.setUser_name((String) SharedPreferencesUtil.getData("user_name", ""));
            clientInfoResponse.setClient_type_id((int) SharedPreferencesUtil.getData("client_type_id", 0));
            clientInfoResponse.setCred_type_id((int) SharedPreferencesUtil.getData("cred_type_id", 0));
            clientInfoResponse.setCred_no((String) SharedPreferencesUtil.getData("cred_no", ""));
            clientInfoResponse.setClient_name((String) SharedPreferencesUtil.getData("client_name", ""));
            clientInfoResponse.setPhone((String) SharedPreferencesUtil.getData("phone", ""));
        }
        return clientInfoResponse;
    }

    /**
     * 百度脸部识别
     */
    public static List<LivenessTypeEnum> livenessList = new ArrayList<>();
    public static boolean isLivenessRandom = false;

    public static String IMEI = "";
    public static String DeviceName = "";

    public static boolean isSplash = false;

    /**
     * Schema version of the database; Migration upgrades older files up to this number.
     */
    public static final int REALM_VERSION = 2;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    public void setClientInfoResponse(ClientInfoResponse clientInfoResponse) {
        this.clientInfoResponse = clientInfoResponse;
    }

    public static MyApplication getInstance() {
        return instance;
    }

    public static final String APP_ID = "YOUR_APP_ID";

    public static ServiceCache ServiceCache_2;

    @Override
    public void onCreate() {
        super.onCreate();

        instance = this;

        MultiDex.install(this);

        boolean isDef = BuildConfig.DEBUG;
        ALogger.debug(isDef);

        // Must run before getClientInfoResponse, which reads from this "config" store.
        SharedPreferencesUtil.getInstance(getApplicationContext(), "config");

        ServiceCache_2 = ServiceCache.getInstance();

        // Registered during application creation, before any activity starts, so activityAount
        // starts from zero.
        registerActivityLifecycleCallbacks(activityLifecycleCallbacks);

        Realm.init(this);

        RealmConfiguration config = new RealmConfiguration.Builder()
                .name("yiwangtong.realm")
                .schemaVersion(REALM_VERSION)
                .build();
        try {
            // Existing data is migrated up to REALM_VERSION before this configuration becomes the
            // default. Realm throws FileNotFoundException when the file does not exist yet (first
            // launch); there is nothing to migrate then.
            Realm.migrateRealm(config, new Migration());
        } catch (FileNotFoundException e) {
        }
        // Set only after migration, so later default Realm instances open an already upgraded
        // file.
        Realm.setDefaultConfiguration(config);
    }

    private Messenger mServiceMessenger;
    private Messenger mActivityMessenger;
    /**
     * True only between the background bind and the next activity start, so unbindService is
     * called only after a bind.
     */
    private boolean isRunService = false;

    /**
     * Only called from onActivityStopped once mMainActivity is non-null, so the Intent always has
     * a context.
     */
    void bindService() {
        ALogger.e("backservice", "+++++++++++++++++++++bindService");
        Intent intent = new Intent(mMainActivity, BackgroundService.class);
        bindService(intent, mConnection, Context.BIND_AUTO_CREATE);

    }

    void unBindService() {
        ALogger.e("backservice", "+++++++++++++++++++++unBindService");
        unbindService(mConnection);
    }

    ActivityLifecycleCallbacks activityLifecycleCallbacks = new ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            if (activity instanceof MainActivity) {
                mMainActivity = (MainActivity) activity;
            }
        }

        @Override
        public void onActivityStarted(Activity activity) {

            // For example: A starts (1), B starts (2), A stops (1), so nothing is bound. Going
            // home stops B (0), so the service is bound. Returning starts an activity (1), which
            // unbinds it.
            activityAount++;
            ALogger.e("backservice", "+++++++++++++++++++++onActivityStarted" + activityAount);
            if (isRunService) {
                isRunService = false;
                unBindService();
            }
        }

        @Override
        public void onActivityResumed(Activity activity) {

        }

        @Override
        public void onActivityPaused(Activity activity) {

        }

        @Override
        public void onActivityStopped(Activity activity) {
            activityAount--;

            ALogger.e("backservice", "+++++++++++++++++++++onActivityStopped" + activityAount);
            // 所有界面都已退到后台时绑定后台服务
            if (activityAount == 0 && mMainActivity != null) {
                isRunService = true;
                bindService();
            }

        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

        }

        @Override
        public void onActivityDestroyed(Activity activity) {

        }
    };

    /**
     * On connect, the binder is wrapped in a Messenger and a message with what = 1 is sent. Its
     * replyTo lets the service answer through ActivityHandler on the main thread.
     */
    ServiceConnection mConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            mServiceMessenger = new Messenger(service);
            mActivityMessenger = new Messenger(new ActivityHandler(mMainActivity));
            Message message = Message.obtain();

            message.replyTo = mActivityMessenger;
            message.what = 1;

            try {
                mServiceMessenger.send(message);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Drops both messengers when the service connection is lost.
            mServiceMessenger = null;
            mActivityMessenger = null;
        }
    };

    /**
     * Holds MainActivity weakly so pending messages do not keep it alive; messages are ignored
     * once it has been collected.
     */
    class ActivityHandler extends Handler {

        WeakReference<MainActivity> weakReference;

        public ActivityHandler(MainActivity activity) {
            weakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            MainActivity activity = weakReference.get();
            if (activity == null)
                return;
            switch (msg.what) {

            }
        }
    }

}
