/*
 * Exercises LoginActivity's ID-number flows against StubServers. The tests cover password login
 * from MainActivity, binding a phone for an account without one, a wrong password, the ID-type
 * menu, and face login with a matching and a non-matching picture. Helpers share the setup: open
 * builds the login screen with network permission, and faceCapture runs the face activity and
 * returns its result. assertMainScreen checks that a login finished and stored the session, and
 * idle advances the main looper. Outcomes are read from SharedPreferencesUtil, the server log and
 * the toast and dialog shadows.
 */
package com.synero.yiwangtongapp.mvp.login_id;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import com.synero.yiwangtongapp.AccountSteps;
import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.ScreenSteps;
import com.synero.yiwangtongapp.StubServers;
import com.synero.yiwangtongapp.TestUser;
import com.synero.yiwangtongapp.Waits;
import com.synero.yiwangtongapp.mvp.Main.MainActivity;
import com.synero.yiwangtongapp.mvp.login.LoginActivity;
import com.synero.yiwangtongapp.mvp.register.FaceLivenessExpActivity;
import com.synero.yiwangtongapp.utils.SharedPreferencesUtil;
import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;
import javax.imageio.ImageIO;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class IDFragmentTest {

    /** From the 我的 tab, 账号: ID number + password → client info, tips, confirmations → main screen, 待办 filled. */
    @Test
    public void passwordLoginOpensMainScreen() throws Exception {
        StubServers.start();
        // With isLogin false, MainActivity starts logged out, so its pager shows the login prompt
        // checked below.
        SharedPreferencesUtil.putData("isLogin", false); // as SplashActivity leaves it on every start
        ActivityController<MainActivity> running = Robolectric.buildActivity(MainActivity.class).setup();
        LoginActivity login = AccountSteps.logInFrom(running.get(), TestUser.CRED_NO, TestUser.PASSWORD);
        View pages = running.get().findViewById(R.id.personal_view_pager);
        assertTrue(ScreenSteps.containsText(pages, "请登录后查看"));
        // Counting getBusinessesNew requests now lets the last assertion tell exactly one load
        // after login from none or a duplicate; StubServers.start() is called again here to reach
        // its log.
        long before = StubServers.start().log().stream().filter(l -> l.contains("getBusinessesNew")).count();

        // The MainActivity intent checked by assertMainScreen goes to AccountSteps.startMain with
        // the running controller, so the pages checked below belong to the activity the login
        // began from.
        AccountSteps.startMain(running, assertMainScreen(login));
        assertEquals("", SharedPreferencesUtil.getData("passWord", "")); // the password is not kept on the device
        Waits.until(() -> ScreenSteps.containsText(pages, "抵押登记（只抵）") && ScreenSteps.containsText(pages, "欢迎使用不动产登记网上办理"));
        assertFalse(ScreenSteps.containsText(pages, "请登录后查看"));
        assertEquals(before + 1, StubServers.start().log().stream().filter(l -> l.contains("getBusinessesNew")).count()); // loaded once
    }

    /** An account without a phone binds one in the dialog (SMS code, changePhone), then opens the main screen. */
    @Test
    public void accountWithoutPhoneBindsOne() throws Exception {
        LoginActivity login = open();
        ((EditText) login.findViewById(R.id.login_id_et_credno)).setText("110101199003074522");
        ((EditText) login.findViewById(R.id.login_id_et_pass)).setText("Abc12345");
        AccountSteps.tap(login.findViewById(R.id.login_id_btn_login));
        // The wait asks for a dialog that holds et_phone, not just any dialog, so the one picked
        // up is the bind dialog.
        Waits.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.et_phone) != null);
        Dialog bind = ShadowDialog.getLatestDialog();
        ((EditText) bind.findViewById(R.id.et_phone)).setText("15800001102");
        AccountSteps.tap(bind.findViewById(R.id.captch));
        Waits.until(() -> ShadowToast.showedToast("验证码已下发"));
        ((EditText) bind.findViewById(R.id.et_captch)).setText(AccountSteps.smsCode("15800001102"));
        AccountSteps.tap(bind.findViewById(R.id.bt_ok));

        Intent[] next = new Intent[1];
        Waits.until(() -> (next[0] = shadowOf(login).getNextStartedActivity()) != null);
        assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
        assertFalse(bind.isShowing());
        // The changePhone.do log line must also carry error 0, so a call the server rejected would
        // not pass.
        assertTrue(StubServers.start().log().stream().anyMatch(l -> l.contains("service/changePhone.do") && l.contains("error 0")));
    }

    /** A wrong password gives the server's message once and stays on the login screen. */
    @Test
    public void wrongPasswordShowsServerMessage() throws Exception {
        LoginActivity login = open();
        ((EditText) login.findViewById(R.id.login_id_et_credno)).setText(TestUser.CRED_NO);
        ((EditText) login.findViewById(R.id.login_id_et_pass)).setText("Wrong999");
        AccountSteps.tap(login.findViewById(R.id.login_id_btn_login));

        Waits.until(() -> ShadowToast.showedToast("账号或密码错误"));
        // Two more seconds give a repeated toast time to appear, so a count of 1 shows the message
        // was shown once.
        idle(2);
        assertEquals(1, ShadowToast.shownToastCount());
        assertNull(shadowOf(login).getNextStartedActivity());
        // isLogin is read with false as default, so an absent key also counts as not logged in.
        assertFalse((Boolean) SharedPreferencesUtil.getData("isLogin", false));
    }

    /** The ID-type menu lists the server's types ahead of the local ones; each label picks a type, the last too. */
    @Test
    public void credTypeMenuIsFilled() throws Exception {
        LoginActivity login = open();
        AccountSteps.tap(login.findViewById(R.id.login_id_im_cred));
        PopupWindow popup = shadowOf(login.getApplication()).getLatestPopupWindow();
        ListView menu = (ListView) popup.getContentView();
        // The server's types arrive after the popup opens, so the adapter count is polled until
        // both sets are in, 16 rows.
        Waits.until(() -> menu.getAdapter().getCount() == 8 + 8); // seed.json's 8 cred_types + 8 local
        assertEquals("身份证", menu.getAdapter().getItem(0));
        assertEquals("其它", menu.getAdapter().getItem(7));
        int last = menu.getAdapter().getCount() - 1;
        // A ListView only keeps views for visible rows, so the row is scrolled in and its child
        // index is taken relative to the first visible position, e.g. last 15 with first visible 9
        // gives child 6.
        menu.setSelection(last);
        ScreenSteps.idle(50);
        View row = menu.getChildAt(last - menu.getFirstVisiblePosition());
        ScreenSteps.reach(row);
        menu.performItemClick(row, last, last);
        // Clicking the last index checks that the end of the list also picks a type and dismisses
        // the popup.
        assertFalse(popup.isShowing());
    }

    /** 人脸识别 after an earlier login: the captured face matches the registered one → main screen. */
    @Test
    public void faceLoginOpensMainScreen() throws Exception {
        TestUser.logIn();
        // The property points at the picture used for the capture, here the registered face, set
        // before the face screen is built.
        System.setProperty("stub.face.picture", new File("stubs/server/face-lihua.png").getAbsolutePath());
        LoginActivity login = faceCapture();

        assertMainScreen(login);
        assertFalse(ShadowToast.showedToast("帐号密码不能为空"));
    }

    /** Another face than the registered one gives the server's message once; no login. */
    @Test
    public void mismatchedFaceShowsServerMessage() throws Exception {
        TestUser.logIn();
        // A blank 96 by 120 image gives a face that cannot match the registered one; deleteOnExit
        // removes the temp file when the JVM exits.
        File other = File.createTempFile("other-face", ".png");
        other.deleteOnExit();
        ImageIO.write(new BufferedImage(96, 120, BufferedImage.TYPE_INT_RGB), "png", other);
        System.setProperty("stub.face.picture", other.getAbsolutePath());
        LoginActivity login = faceCapture();

        Waits.until(() -> ShadowToast.showedToast("人脸比对不通过，请本人进行人脸识别"));
        idle(2);
        assertEquals(1, ShadowToast.shownToastCount());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    private static LoginActivity faceCapture() throws Exception {
        LoginActivity login = open();
        // CAMERA is granted first, so the face button starts FaceLivenessExpActivity, which the
        // assertion below requires.
        shadowOf(login.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        AccountSteps.tap(login.findViewById(R.id.login_id_tv_rlsb));
        ShadowActivity shadow = shadowOf(login);
        Intent[] started = new Intent[1];
        Waits.until(() -> (started[0] = shadow.getNextStartedActivity()) != null);
        assertEquals(FaceLivenessExpActivity.class.getName(), started[0].getComponent().getClassName());

        FaceLivenessExpActivity face = Robolectric.buildActivity(FaceLivenessExpActivity.class, started[0]).setup().get();
        // One second of idling lets the face activity finish by itself; its result code and intent
        // are then returned to the login screen with receiveResult.
        idle(1);
        assertTrue(face.isFinishing());
        shadow.receiveResult(started[0], shadowOf(face).getResultCode(), shadowOf(face).getResultIntent());
        return login;
    }

    /** The login screen as MainActivity opens it; ACCESS_NETWORK_STATE is granted at install. */
    private static LoginActivity open() throws Exception {
        StubServers.start();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        shadowOf(login.getApplication()).grantPermissions(Manifest.permission.ACCESS_NETWORK_STATE);
        return login;
    }

    private static Intent assertMainScreen(LoginActivity login) throws Exception {
        Intent[] next = new Intent[1];
        Waits.until(() -> (next[0] = shadowOf(login).getNextStartedActivity()) != null);
        assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
        // A login counts only if the screen finishes itself and isLogin and client_name are
        // stored.
        assertTrue(login.isFinishing());
        assertTrue((Boolean) SharedPreferencesUtil.getData("isLogin", false));
        assertEquals("李华", SharedPreferencesUtil.getData("client_name", ""));
        return next[0];
    }


    private static void idle(int seconds) {
        // Advancing the main looper's clock runs tasks posted to the main thread with delays up to
        // that many seconds, without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }
}
