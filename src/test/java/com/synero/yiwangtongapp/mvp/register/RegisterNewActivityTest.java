/*
 * Walks through registration from the main screen's personal tab under Robolectric. It fills the
 * form with name, ID number, gender, passwords and phone, requests an SMS code and reads it back
 * through AccountSteps.smsCode. It then checks the statement and submits. Before that it calls
 * StubServers.start and sets isLogin to false. At the end it expects the main screen to be
 * started, the form finished, isLogin true and upload_cred "1".
 */
package com.synero.yiwangtongapp.mvp.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;
import com.synero.yiwangtongapp.AccountSteps;
import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.ScreenSteps;
import com.synero.yiwangtongapp.StubServers;
import com.synero.yiwangtongapp.Waits;
import com.synero.yiwangtongapp.mvp.Main.MainActivity;
import com.synero.yiwangtongapp.utils.SharedPreferencesUtil;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RegisterNewActivityTest {

    /** 注册 from the 我的 tab: the form, an SMS code, appReg → client info, tips → main screen, logged in as the new user. */
    @Test
    public void registerOpensMainScreen() throws Exception {
        StubServers.start();
        SharedPreferencesUtil.putData("isLogin", false); // as SplashActivity leaves it on every start
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AccountSteps.showMyTab(main);
        AccountSteps.tap(main.findViewById(R.id.personal_tv_register)); // checkRegTime: registration is open
        // The wait moves past intents the main screen has started until one targets the
        // registration form.
        Intent[] opened = new Intent[1];
        Waits.until(() -> (opened[0] = shadowOf(main).getNextStartedActivity()) != null
                && opened[0].getComponent().getClassName().equals(RegisterNewActivity.class.getName()));
        RegisterNewActivity register = Robolectric.buildActivity(RegisterNewActivity.class, opened[0]).setup().get();
        ((EditText) register.findViewById(R.id.name_et)).setText("张三");
        ((EditText) register.findViewById(R.id.idcard_et)).setText("120102198506151239");
        // Tapping gender opens a picker dialog. Confirming it at once accepts its preselected
        // choice, which the end of the test asserts is 女.
        AccountSteps.tap(register.findViewById(R.id.gender_tv));
        AccountSteps.tap(ScreenSteps.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), TextView.class, "确定"));
        ((EditText) register.findViewById(R.id.password_et)).setText("Abc12345");
        ((EditText) register.findViewById(R.id.password_again_et)).setText("Abc12345");
        ((EditText) register.findViewById(R.id.register_et_phone)).setText("15800001101");
        // The code is typed only after the toast reports that it was sent, so the test waits for
        // that toast before reading it.
        AccountSteps.tap(register.findViewById(R.id.register_tv_verification));
        Waits.until(() -> ShadowToast.showedToast("验证码已下发"));
        ((EditText) register.findViewById(R.id.register_et_sms)).setText(AccountSteps.smsCode("15800001101"));
        AccountSteps.tap(register.findViewById(R.id.register_rb_statement));
        AccountSteps.tap(register.findViewById(R.id.register_btn_next1));

        Intent[] next = new Intent[1];
        // The form starts the main screen only after the server has answered, so this polls until
        // an intent is recorded.
        Waits.until(() -> (next[0] = shadowOf(register).getNextStartedActivity()) != null);
        assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
        // Shows that the form closed itself after starting the main screen.
        assertTrue(register.isFinishing());
        assertTrue((Boolean) SharedPreferencesUtil.getData("isLogin", false));
        assertEquals("女", ((TextView) register.findViewById(R.id.gender_tv)).getText().toString());
        assertEquals("1", SharedPreferencesUtil.getData("upload_cred", "")); // ID photos still to come
    }
}
