package com.synero.yiwangtongapp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.synero.yiwangtongapp.mvp.Main.MainActivity;
import com.synero.yiwangtongapp.mvp.login.LoginActivity;
import com.synero.yiwangtongapp.mvp.personal_wait.RecyclerBaseAdapter;
import com.synero.yiwangtongapp.mvp.personal_wait.WaitFragment;
import java.util.List;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Steps the account jobs' tests share: taps, the SMS code the stand-in logged, a log-in of a seed account. */
public final class AccountSteps {
    private AccountSteps() {
    }

    /** A tap as a user makes it, a while after the last one (ClickUtil keeps that in a static across tests). */
    public static void tap(View view) throws Exception {
        FastClicks.forget();
        ScreenSteps.tap(view);
        shadowOf(Looper.getMainLooper()).idle(); // lets ButterKnife's click debouncing re-enable
    }

    /** The main screen's 我的 tab, as the user picks it in the bottom bar. */
    public static void showMyTab(Activity main) {
        ScreenSteps.tap(main.findViewById(R.id.bottomnavigationview).findViewById(R.id.item_user));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** 我的 → 待办: its list once it has loaded, else null. */
    public static RecyclerView pendingList(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof WaitFragment && f.getView() instanceof RecyclerView && ((RecyclerView) f.getView()).getAdapter() instanceof RecyclerBaseAdapter) {
                return (RecyclerView) f.getView();
            }
        }
        return null;
    }

    /** From the main screen's 我的 tab: 点击登录, the 账号 tab's ID number and password, 登录. */
    public static LoginActivity logInFrom(MainActivity main, String credNo, String password) throws Exception {
        showMyTab(main);
        tap(main.findViewById(R.id.personal_tv_name));
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), opened.getComponent().getClassName());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, opened).setup().get();
        shadowOf(login.getApplication()).grantPermissions(Manifest.permission.ACCESS_NETWORK_STATE);
        ((EditText) login.findViewById(R.id.login_id_et_credno)).setText(credNo);
        ((EditText) login.findViewById(R.id.login_id_et_pass)).setText(password);
        tap(login.findViewById(R.id.login_id_btn_login));
        return login;
    }

    /**
     * Hands an Intent that starts MainActivity over as the platform does by the manifest's launch mode: a
     * singleTask main screen already running (stopped behind the screen that started it) gets it in onNewIntent
     * and comes back to the front; otherwise a new main screen is made.
     */
    public static MainActivity startMain(ActivityController<MainActivity> running, Intent started) throws Exception {
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        ActivityInfo info = running.get().getPackageManager().getActivityInfo(started.getComponent(), 0);
        if (info.launchMode != ActivityInfo.LAUNCH_SINGLE_TASK) {
            return Robolectric.buildActivity(MainActivity.class, started).setup().get();
        }
        running.pause().stop().newIntent(started).restart().resume();
        return running.get();
    }

    /** The last SMS code the stand-in logged for the phone. */
    public static String smsCode(String phone) throws Exception {
        String mark = "SMS code for " + phone + ": ";
        List<String> log = StubServers.start().log();
        for (int i = log.size() - 1; i >= 0; i--) {
            int at = log.get(i).indexOf(mark);
            if (at >= 0) {
                return log.get(i).substring(at + mark.length()).trim();
            }
        }
        throw new AssertionError("no SMS code for " + phone);
    }

    /** Logs a seed account (password Abc12345) in through the app's API client, keeping what the login screen keeps. */
    public static void logIn(String credNo) throws Exception {
        TestUser.logIn(credNo);
    }
}
