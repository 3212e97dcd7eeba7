/*
 * Drives the forgot-password flow end to end under Robolectric against the stub servers. It asks
 * for an SMS code on the reset screen, types the code read back for that phone, and follows the
 * started intent into SaveNewPassActivity, where the new password is entered twice and saved. It
 * then calls the login API directly to show the new password is accepted. The steps must run in
 * this order, because each screen is built from the intent the previous one started.
 */
package com.synero.yiwangtongapp.mvp.resetpass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import com.synero.yiwangtongapp.AccountSteps;
import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.StubServers;
import com.synero.yiwangtongapp.Waits;
import com.synero.yiwangtongapp.bean.request.LoginRequest;
import com.synero.yiwangtongapp.mvp.savenewpass.SaveNewPassActivity;
import com.synero.yiwangtongapp.net.RetrofitClient1;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ResetPassActivityTest {
    private static final String PHONE = "13922224444"; // seed account 陈静

    /** 忘记密码: SMS code → resetPassword → SaveNewPassActivity → saveNewPassword; the new password logs in. */
    @Test
    public void resetThenLogInWithNewPassword() throws Exception {
        // The stub servers are started before any screen is built, so the SMS, reset and login
        // calls below have something to answer them.
        StubServers.start();
        ResetPassActivity reset = Robolectric.buildActivity(ResetPassActivity.class).setup().get();
        ((EditText) reset.findViewById(R.id.reset_et_phone)).setText(PHONE);
        AccountSteps.tap(reset.findViewById(R.id.reset_btn_sms));
        // The SMS request answers asynchronously. Waiting for the confirmation toast ensures a
        // code has been issued before AccountSteps.smsCode reads it.
        Waits.until(() -> ShadowToast.showedToast("验证码已下发"));
        ((EditText) reset.findViewById(R.id.reset_et_sms)).setText(AccountSteps.smsCode(PHONE));
        AccountSteps.tap(reset.findViewById(R.id.reset_btn_next));

        Intent[] next = new Intent[1];
        // The one-element array lets the lambda keep the intent it found, since a lambda can only
        // capture effectively final locals. Each poll asks for the next started activity until the
        // reset call has returned and the screen has started one.
        Waits.until(() -> (next[0] = shadowOf(reset).getNextStartedActivity()) != null);
        assertEquals(SaveNewPassActivity.class.getName(), next[0].getComponent().getClassName());
        // The save screen is built from that exact intent, so it gets whatever extras the reset
        // screen put on it.
        SaveNewPassActivity save = Robolectric.buildActivity(SaveNewPassActivity.class, next[0]).setup().get();
        ((EditText) save.findViewById(R.id.save_et_newpass)).setText("Newpass1");
        ((EditText) save.findViewById(R.id.save_et_confirm_newpass)).setText("Newpass1");
        AccountSteps.tap(save.findViewById(R.id.save_btn_complete));
        // The save screen finishing itself is the sign that the save call succeeded. The toast is
        // checked only after that point.
        Waits.until(save::isFinishing);
        assertTrue(ShadowToast.showedToast("重置成功"));

        // A fresh login request with the new password; the test treats an error code of "0" as
        // success.
        LoginRequest login = new LoginRequest();
        login.setLogin_type(3);
        login.setCred_type_id(1);
        login.setCred_no("120101199211113014");
        login.setPassword("Newpass1");
        assertEquals("0", RetrofitClient1.getInstance().getApi().login(login).blockingFirst().getResult().getError());
    }
}
