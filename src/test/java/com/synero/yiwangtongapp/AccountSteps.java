package com.synero.yiwangtongapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.synero.yiwangtongapp.bean.request.LoginRequest;
import com.synero.yiwangtongapp.bean.response.ClientInfoResponse;
import com.synero.yiwangtongapp.net.RetrofitClient1;
import com.synero.yiwangtongapp.utils.ClickUtil;
import com.synero.yiwangtongapp.utils.SharedPreferencesUtil;
import java.lang.reflect.Field;
import java.util.List;

/** Steps the account jobs' tests share: taps, the SMS code the stand-in logged, a log-in of a seed account. */
public final class AccountSteps {
    private AccountSteps() {
    }

    /** A tap as a user makes it, a while after the last one (ClickUtil keeps that in a static across tests). */
    public static void tap(View view) throws Exception {
        Field last = ClickUtil.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, -1000);
        view.performClick();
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
        StubServers.start();
        LoginRequest request = new LoginRequest();
        request.setLogin_type(3);
        request.setClient_name("");
        request.setCred_type_id(1);
        request.setCred_no(credNo);
        request.setPhone("");
        request.setPassword("Abc12345");
        request.setValid_code("");
        request.setImg_base64("");
        String token = RetrofitClient1.getInstance().getApi().login(request).blockingFirst().getResult().getData().getToken();
        SharedPreferencesUtil.putData("isLogin", true);
        SharedPreferencesUtil.putData("token", token);
        ClientInfoResponse info = RetrofitClient1.getInstance().getApi().getClientInfo().blockingFirst().getResult().getData();
        SharedPreferencesUtil.putData("client_type_id", info.getClient_type_id());
        SharedPreferencesUtil.putData("cred_type_id", info.getCred_type_id());
        SharedPreferencesUtil.putData("cred_no", info.getCred_no());
        SharedPreferencesUtil.putData("client_name", info.getClient_name());
        SharedPreferencesUtil.putData("phone", info.getPhone());
        MyApplication.getInstance().setClientInfoResponse(null);
    }
}
