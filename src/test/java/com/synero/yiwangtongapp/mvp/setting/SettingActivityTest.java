/*
 * Covers the account screens reached from settings: password change, an expired token, a rejected
 * old password, phone change, deregistration, logging out and checking for updates. Most tests go
 * through open, which builds SettingActivity, taps a row, checks which screen was started and
 * builds it from that intent. The login helper confirms password outcomes by calling the login API
 * directly and returning its error string. The token and isLogin flag live in
 * SharedPreferencesUtil, which the tests overwrite or read to check expiry and logout.
 */
package com.synero.yiwangtongapp.mvp.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;
import com.synero.yiwangtongapp.AccountSteps;
import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.ScreenSteps;
import com.synero.yiwangtongapp.StubServers;
import com.synero.yiwangtongapp.TestUser;
import com.synero.yiwangtongapp.Waits;
import com.synero.yiwangtongapp.bean.request.LoginRequest;
import com.synero.yiwangtongapp.mvp.Main.MainActivity;
import com.synero.yiwangtongapp.mvp.changepwd.ChangePwdActivity;
import com.synero.yiwangtongapp.mvp.login.LoginActivity;
import com.synero.yiwangtongapp.net.RetrofitClient1;
import com.synero.yiwangtongapp.utils.SharedPreferencesUtil;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    /** 修改密码: changePwd with the old password; the new one logs in. */
    @Test
    public void changePassword() throws Exception {
        // A separate seeded account is used here, leaving TestUser's password as the other tests
        // in this class expect it.
        AccountSteps.logIn("120105199102020025"); // seed account 周敏
        ChangePwdActivity change = open(R.id.lv_change_pass, ChangePwdActivity.class);
        ((EditText) change.findViewById(R.id.change_et_oldpass)).setText("Abc12345");
        ((EditText) change.findViewById(R.id.change_et_newpass)).setText("Newpass2");
        ((EditText) change.findViewById(R.id.change_et_confirm_newpass)).setText("Newpass2");
        AccountSteps.tap(change.findViewById(R.id.change_btn_complete));
        Waits.until(change::isFinishing);
        assertEquals("0", login("120105199102020025", "Newpass2"));
        // A freshly built login screen shows an empty password field, so the changed password is
        // not stored on the device.
        LoginActivity next = Robolectric.buildActivity(LoginActivity.class).setup().get(); // the new one is not kept
        assertEquals("", ((EditText) next.findViewById(R.id.login_id_et_pass)).getText().toString());
    }

    /** An expired login (error 4) on 修改密码 sends the user to log in again. */
    @Test
    public void expiredLoginOnChangePasswordAsksForLogin() throws Exception {
        TestUser.logIn();
        ChangePwdActivity change = open(R.id.lv_change_pass, ChangePwdActivity.class);
        // The token is overwritten only after the screen has opened, so only the change request
        // carries the bad token.
        SharedPreferencesUtil.putData("token", "expired");
        ((EditText) change.findViewById(R.id.change_et_oldpass)).setText("Abc12345");
        ((EditText) change.findViewById(R.id.change_et_newpass)).setText("Newpass2");
        ((EditText) change.findViewById(R.id.change_et_confirm_newpass)).setText("Newpass2");
        AccountSteps.tap(change.findViewById(R.id.change_btn_complete));
        // The expired reply leads to a screen started with login=true. Reading isLogin with a
        // default of true makes the check fail unless the flag was actually stored as false.
        Intent next = ScreenSteps.nextStarted(change);
        assertTrue(next.getBooleanExtra("login", false));
        assertFalse((Boolean) SharedPreferencesUtil.getData("isLogin", true));
    }

    /** A wrong old password gives the server's message; the password stays. */
    @Test
    public void wrongOldPasswordShowsServerMessage() throws Exception {
        TestUser.logIn();
        ChangePwdActivity change = open(R.id.lv_change_pass, ChangePwdActivity.class);
        ((EditText) change.findViewById(R.id.change_et_oldpass)).setText("Wrong999");
        ((EditText) change.findViewById(R.id.change_et_newpass)).setText("Newpass2");
        ((EditText) change.findViewById(R.id.change_et_confirm_newpass)).setText("Newpass2");
        AccountSteps.tap(change.findViewById(R.id.change_btn_complete));
        // On a rejected old password the screen stays open, and TestUser's original password still
        // logs in with "0".
        Waits.until(() -> ShadowToast.showedToast("原密码错误"));
        assertFalse(change.isFinishing());
        assertEquals("0", login(TestUser.CRED_NO, TestUser.PASSWORD));
    }

    /** 更换手机号: SMS code to the new phone → changePhone; the new phone gets SMS log-ins. */
    @Test
    public void changePhone() throws Exception {
        AccountSteps.logIn("120106198703030036"); // seed account 吴磊
        PhoneChangeActivity change = open(R.id.lv_change_phone, PhoneChangeActivity.class);
        ((EditText) change.findViewById(R.id.phone_et)).setText("15800001103");
        AccountSteps.tap(change.findViewById(R.id.verify_tv));
        Waits.until(() -> ShadowToast.showedToast("验证码已下发"));
        ((EditText) change.findViewById(R.id.verify_code_et)).setText(AccountSteps.smsCode("15800001103"));
        AccountSteps.tap(change.findViewById(R.id.confirm_btn));
        Waits.until(change::isFinishing);
        assertTrue(ShadowToast.showedToast("手机号修改成功"));
    }

    /** 注销账号: LogoutActivity shows the account → reason "other" → confirm → userLogout; the account is gone. */
    @Test
    public void deregister() throws Exception {
        AccountSteps.logIn("120104198807070013"); // seed account 刘洋
        // The security_ll row opens LogoutActivity, which shows the account holder's name.
        LogoutActivity account = open(R.id.security_ll, LogoutActivity.class);
        assertEquals("刘洋", ((TextView) account.findViewById(R.id.name_tv)).getText().toString());
        AccountSteps.tap(account.findViewById(R.id.logout_btn));
        // Read without waiting: the logout button is expected to start the reason screen
        // immediately.
        Intent next = shadowOf(account).getNextStartedActivity();
        LogoutReasonActivity reason = Robolectric.buildActivity(LogoutReasonActivity.class, next).setup().get();
        AccountSteps.tap(reason.findViewById(R.id.other_rb));
        ((EditText) reason.findViewById(R.id.comment_et)).setText("测试");
        AccountSteps.tap(reason.findViewById(R.id.confrim));
        // The reason screen's confirm opens a confirmation dialog. Its bt_ok sends the
        // deregistration request.
        AccountSteps.tap(ShadowDialog.getLatestDialog().findViewById(R.id.bt_ok));

        // The latest dialog counts as the result only once it has a dialog_message view, which
        // tells it apart from the confirmation dialog.
        Waits.until(() -> ShadowDialog.getLatestDialog().findViewById(R.id.dialog_message) != null);
        Dialog result = ShadowDialog.getLatestDialog();
        assertEquals("注销成功", ((TextView) result.findViewById(R.id.dialog_message)).getText().toString());
        assertFalse((Boolean) SharedPreferencesUtil.getData("isLogin", false));
        // After deregistration, the account's seed password no longer logs in with "0".
        assertNotEquals("0", login("120104198807070013", "Abc12345"));
    }

    /** 退出当前账号 from the 我的 tab's settings: confirm → logged out; the tab offers 点击登录 again. */
    @Test
    public void logOut() throws Exception {
        TestUser.logIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AccountSteps.showMyTab(main);
        AccountSteps.tap(main.findViewById(R.id.personal_tv_setting));
        Intent opened = shadowOf(main).getNextStartedActivity();
        // Settings is built from the exact intent MainActivity started, so receiveResult below can
        // pass the result back against that same intent.
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, opened).setup().get();
        AccountSteps.tap(settings.findViewById(R.id.set_btn_exit));
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        // Taps the confirm dialog's positive button.
        AccountSteps.tap(confirm.getButton(DialogInterface.BUTTON_POSITIVE));

        assertTrue(settings.isFinishing());
        assertFalse((Boolean) SharedPreferencesUtil.getData("isLogin", false));
        // Hands the settings screen's result code back to MainActivity by hand, which refreshes
        // the 我的 tab to its logged-out text.
        shadowOf(main).receiveResult(opened, shadowOf(settings).getResultCode(), null);
        assertEquals("点击登录", ((TextView) main.findViewById(R.id.personal_tv_name)).getText().toString());
    }

    /** 检查更新: the stand-in's current version is the app's own; with the server unreachable the failure is told. */
    @Test
    public void checkUpdate() throws Exception {
        TestUser.logIn();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        AccountSteps.tap(settings.findViewById(R.id.lv_check_update));
        // The first check runs against the stub server, which answers that the app is already up
        // to date.
        Waits.until(() -> ShadowToast.showedToast("已是最新版本"));
        // RetrofitClient1's baseUrl field is overwritten by reflection to a local address, so the
        // next request fails.
        ReflectionHelpers.setField(RetrofitClient1.getInstance(), "baseUrl", "http://127.0.0.1:9/"); // server unreachable
        try {
            AccountSteps.tap(settings.findViewById(R.id.lv_check_update));
            Waits.until(() -> ShadowToast.showedToast("网络请求失败，请稍后重试"));
        } finally {
            // Restored in finally, so later tests are not left pointing at the failing address
            // even if the wait above times out.
            ReflectionHelpers.setField(RetrofitClient1.getInstance(), "baseUrl", StubServers.start().baseUrl());
        }
    }

    /** Settings as the 我的 tab opens it; the row's screen as settings starts it. */
    private static <T extends Activity> T open(int row, Class<T> screen) throws Exception {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        AccountSteps.tap(settings.findViewById(row));
        Intent next = shadowOf(settings).getNextStartedActivity();
        // Checks the started screen's class before building it, so a row that opens the wrong
        // screen fails here with a clear message.
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    /**
     * Returns the server's error string without asserting, so callers can expect "0" on success or
     * anything else on rejection.
     */
    private static String login(String credNo, String password) {
        LoginRequest request = new LoginRequest();
        request.setLogin_type(3);
        request.setCred_type_id(1);
        request.setCred_no(credNo);
        request.setPassword(password);
        return RetrofitClient1.getInstance().getApi().login(request).blockingFirst().getResult().getError();
    }
}
