package com.synero.yiwangtongapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import java.util.List;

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
        ((BottomNavigationView) main.findViewById(R.id.bottomnavigationview)).setSelectedItemId(R.id.item_user);
        shadowOf(Looper.getMainLooper()).idle();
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
