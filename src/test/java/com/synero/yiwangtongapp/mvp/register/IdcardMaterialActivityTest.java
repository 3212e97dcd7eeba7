/*
 * Drives the ID-card upload page under Robolectric. One test reaches the page from the prompt the
 * main screen shows after login and uploads both sides; the other opens it directly and gives it
 * an expired back side. Both tests go through shoot, which writes a blank JPEG and a JSON file of
 * card fields with the same base name, and points the system property stub.camera.picture at the
 * picture. It then taps a shoot button, runs the camera activity that the tap started and hands
 * that activity's result back to the page. Each test shoots the front before the back.
 */
package com.synero.yiwangtongapp.mvp.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import com.baidu.ocr.ui.camera.CameraActivity;
import com.synero.yiwangtongapp.AccountSteps;
import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.ScreenSteps;
import com.synero.yiwangtongapp.StubServers;
import com.synero.yiwangtongapp.TestUser;
import com.synero.yiwangtongapp.Waits;
import com.synero.yiwangtongapp.mvp.Main.MainActivity;
import com.synero.yiwangtongapp.mvp.login.LoginActivity;
import com.synero.yiwangtongapp.utils.SharedPreferencesUtil;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import javax.imageio.ImageIO;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class IdcardMaterialActivityTest {

    /** 补充身份证件, prompted on the main screen after login: both sides shot and read → uploadCredSub front and back → main screen, nothing left to upload. */
    @Test
    public void uploadsBothSidesThenOpensMainScreen() throws Exception {
        StubServers.start();
        SharedPreferencesUtil.putData("isLogin", false); // as SplashActivity leaves it on every start
        ActivityController<MainActivity> running = Robolectric.buildActivity(MainActivity.class).setup();
        LoginActivity login = AccountSteps.logInFrom(running.get(), "120101199505050012", "Abc12345"); // seed account 何平, need_upload_cred 1
        // The main screen is rebuilt through the same controller from the intent the login screen
        // started, so the prompt dialog read next belongs to it.
        MainActivity main = AccountSteps.startMain(running, ScreenSteps.nextStarted(login));
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(ScreenSteps.hasText(prompt, "上传身份证件"));
        AccountSteps.tap(prompt.findViewById(R.id.bt_ok));
        // The one-element array lets the lambda keep the intent it read. getNextStartedActivity
        // removes each intent as it returns it, so the wait moves past other starts until the
        // upload page's intent comes up.
        Intent[] opened = new Intent[1];
        Waits.until(() -> (opened[0] = shadowOf(main).getNextStartedActivity()) != null
                && opened[0].getComponent().getClassName().equals(IdcardMaterialActivity.class.getName()));
        IdcardMaterialActivity page = Robolectric.buildActivity(IdcardMaterialActivity.class, opened[0]).setup().get();
        // The front's JSON carries a name and an ID number. The back's carries an issuing
        // authority and the expiry 20400101, which is still ahead, so the back is accepted.
        shoot(page, R.id.id_card_front_button_auto, "{\"name\":\"何平\",\"idNumber\":\"120101199505050012\"}");
        shoot(page, R.id.id_card_back_button_auto, "{\"issueAuthority\":\"天津市公安局和平分局\",\"expiryDate\":\"20400101\"}");
        // Submits both sides; the wait below ends once the page starts its next screen.
        AccountSteps.tap(page.findViewById(R.id.confrim));

        Intent[] next = new Intent[1];
        Waits.until(() -> (next[0] = shadowOf(page).getNextStartedActivity()) != null);
        assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
        // After the upload upload_cred reads "0", against "1" straight after registration in
        // RegisterNewActivityTest, so the upload clears the flag.
        assertEquals("0", SharedPreferencesUtil.getData("upload_cred", ""));
    }

    /** An expired card's back is refused and nothing is uploaded. */
    @Test
    public void expiredCardIsRefused() throws Exception {
        TestUser.logIn();
        // The page is built without an intent, so this test does not depend on the main screen's
        // prompt.
        IdcardMaterialActivity page = Robolectric.buildActivity(IdcardMaterialActivity.class).setup().get();
        shoot(page, R.id.id_card_front_button_auto, "{\"name\":\"李华\",\"idNumber\":\"11010519491231002X\"}");
        // The back's expiry 20200101 is already past, so the page rejects it with the expired-card
        // toast asserted next.
        shoot(page, R.id.id_card_back_button_auto, "{\"issueAuthority\":\"北京市公安局西城分局\",\"expiryDate\":\"20200101\"}");
        assertEquals("身份证已过期,不可以上传", ShadowToast.getTextOfLatestToast());
        // Because the back was refused, confirming only asks for the card to be uploaded first and
        // starts no activity, which assertNull checks.
        AccountSteps.tap(page.findViewById(R.id.confrim));
        assertEquals("请先上传身份证件", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(page).getNextStartedActivity());
    }

    /** A card photo through the stand-in camera (a picture and the card's fields beside it), read by OCR. */
    private static void shoot(Activity page, int button, String fields) throws Exception {
        // createTempFile gives a unique name such as card123.jpg, and the fields file becomes
        // card123.json in the same folder by swapping the extension.
        File picture = File.createTempFile("card", ".jpg");
        picture.deleteOnExit();
        // The 320x200 image is all black, so the card fields the page reads can only come from the
        // JSON file written next.
        ImageIO.write(new BufferedImage(320, 200, BufferedImage.TYPE_INT_RGB), "jpg", picture);
        File card = new File(picture.getParent(), picture.getName().replace(".jpg", ".json"));
        card.deleteOnExit();
        Files.write(card.toPath(), fields.getBytes(StandardCharsets.UTF_8));
        // Set before the tap so that it already names this call's picture when the camera activity
        // is created.
        System.setProperty("stub.camera.picture", picture.getAbsolutePath());

        AccountSteps.tap(page.findViewById(button));
        Intent shot = shadowOf(page).getNextStartedActivity();
        assertEquals(CameraActivity.class.getName(), shot.getComponent().getClassName());
        // Only create() is run. The assertion requires the camera to have finished during
        // onCreate, so its result code and result intent are ready to forward.
        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class, shot).create().get();
        assertTrue(camera.isFinishing());
        // receiveResult delivers that result to the page as onActivityResult, and idling the main
        // looper runs the work this posts, such as the expired-card toast the caller checks.
        shadowOf(page).receiveResult(shot, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }
}
