/*
 * Tests SMS-code login on LoginActivity's phone tab. openWithCode brings the screen to the point
 * where a code has been requested: tab picked, number typed, statement box ticked, send tapped.
 * Each test then types either the code from AccountSteps.smsCode or a different six digits, taps
 * login, and checks whether MainActivity opens.
 */
package com.synero.yiwangtongapp.mvp.login_phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import com.google.android.material.tabs.TabLayout;
import com.synero.yiwangtongapp.AccountSteps;
import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.StubServers;
import com.synero.yiwangtongapp.Waits;
import com.synero.yiwangtongapp.mvp.Main.MainActivity;
import com.synero.yiwangtongapp.mvp.login.LoginActivity;
import com.synero.yiwangtongapp.utils.SharedPreferencesUtil;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PhoneFragmentTest {
    /**
     * The same number is used to request the code and to look it up with AccountSteps.smsCode.
     */
    private static final String PHONE = "13800138000";

    /** 手机号 tab: SMS code from the stand-in → login type 2 → client info, tips → main screen. */
    @Test
    public void smsLoginOpensMainScreen() throws Exception {
        LoginActivity login = openWithCode();
        ((EditText) login.findViewById(R.id.login_phone_et_sms)).setText(AccountSteps.smsCode(PHONE));
        AccountSteps.tap(login.findViewById(R.id.login_phone_btn_login));

        Intent[] next = new Intent[1];
        Waits.until(() -> (next[0] = shadowOf(login).getNextStartedActivity()) != null);
        assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
        assertTrue(login.isFinishing());
        // Only the phone number and code were typed, so a stored cred_no shows that the login
        // loaded the account behind this phone.
        assertEquals("11010519491231002X", SharedPreferencesUtil.getData("cred_no", ""));
    }

    /** A wrong SMS code gives the server's message once; no login. */
    @Test
    public void wrongSmsCodeShowsServerMessage() throws Exception {
        LoginActivity login = openWithCode();
        // Choosing between two fixed codes guarantees the typed code differs from the real one
        // whatever smsCode returns; a real 000000 leads to 111111.
        String wrong = AccountSteps.smsCode(PHONE).equals("000000") ? "111111" : "000000";
        ((EditText) login.findViewById(R.id.login_phone_et_sms)).setText(wrong);
        AccountSteps.tap(login.findViewById(R.id.login_phone_btn_login));

        Waits.until(() -> ShadowToast.showedToast("验证码错误"));
        // Two more seconds give any repeated error toast time to appear before the count is
        // checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(2, ShadowToast.shownToastCount()); // 验证码已下发, 验证码错误
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    /** The login screen's 手机号 tab with the phone typed and a code asked for (toast 验证码已下发). */
    private static LoginActivity openWithCode() throws Exception {
        StubServers.start();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        shadowOf(login.getApplication()).grantPermissions(Manifest.permission.ACCESS_NETWORK_STATE);
        AccountSteps.tap(((TabLayout) login.findViewById(R.id.mTabLayout_login)).getTabAt(1).view); // 手机号
        ((EditText) login.findViewById(R.id.login_phone_et_no)).setText(PHONE);
        AccountSteps.tap(login.findViewById(R.id.statement_cb)); // 我已阅读并同意
        // The log size before the tap lets the check below confirm the send button reached the
        // server, not only that the toast showed.
        int before = StubServers.start().log().size();
        AccountSteps.tap(login.findViewById(R.id.login_phone_btn_sms));
        Waits.until(() -> ShadowToast.showedToast("验证码已下发"));
        assertTrue(StubServers.start().log().size() > before);
        return login;
    }


}
