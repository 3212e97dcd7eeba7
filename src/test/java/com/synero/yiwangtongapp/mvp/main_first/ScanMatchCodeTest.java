/*
 * Drives MainActivity's scan button end to end under Robolectric. Setup logs the test user in,
 * grants the camera and builds the main screen. scan() encodes the given text as a QR picture and
 * sends it to the scanner through a system property. It then runs the scanner activity that
 * MainActivity started until it finishes, and feeds the scanner's result back into MainActivity.
 * Each test then checks which screen MainActivity opens next: one for a worksite code, one for a
 * code the server refuses, and one for match codes created on the server for two businesses.
 */
package com.synero.yiwangtongapp.mvp.main_first;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import butterknife.internal.DebouncingOnClickListener;
import com.cyvavan.qrcode.zxing.QRCodeActivity;
import com.cyvavan.qrcode.zxing.QRCodeEncoder;
import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.ScreenSteps;
import com.synero.yiwangtongapp.TestUser;
import com.synero.yiwangtongapp.Waits;
import com.synero.yiwangtongapp.bean.request.CreateMatchCodeRequset;
import com.synero.yiwangtongapp.mvp.Main.MainActivity;
import com.synero.yiwangtongapp.mvp.agreement_step.AgreementStepActivity;
import com.synero.yiwangtongapp.mvp.mortgage.MortgageStepYActivity;
import com.synero.yiwangtongapp.mvp.worksite.WorksiteActivity;
import com.synero.yiwangtongapp.net.RetrofitClient1;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** Scan job (扫码 on the home tab, logged in): the scanner's code goes back to MainActivity, which opens its screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScanMatchCodeTest {
    /**
     * Rebuilt before every test, so each test starts on a new MainActivity with an empty queue of
     * started activities.
     */
    private MainActivity main;

    @Before
    public void loggedInWithCamera() throws Exception {
        // ButterKnife's debounce is static: a test that ended right after a click leaves it off
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        // The flag is not reached through a public setter, so access checks are lifted before it
        // is written; the null target works because the field is static.
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        // Log-in and the camera grant come before the activity is built, so the screen starts as a
        // logged-in user who already holds the permission.
        TestUser.logIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Points the camera at a QR picture of the text, taps 扫码 and hands the scanner's result to MainActivity. */
    private void scan(String text) throws Exception {
        // A new temporary picture for each call, so codes from earlier scans never mix.
        File picture = File.createTempFile("scan", ".png");
        // The QR image is 300 pixels on each side.
        Bitmap qr = QRCodeEncoder.syncEncodeQRCode(text, 300);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            qr.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The scanner reads its picture path from this property, and each call overwrites it.
        System.setProperty("stub.qr.picture", picture.getPath());
        ScreenSteps.tap(main.findViewById(R.id.iv_QR));
        // startActivityForResult records the intent in both of Robolectric's queues. The next line
        // drains the plain queue so that a later getNextStartedActivity returns the screen opened
        // after the result, not the scanner.
        ShadowActivity.IntentForResult asked = shadowOf(main).getNextStartedActivityForResult();
        shadowOf(main).getNextStartedActivity();
        assertEquals(QRCodeActivity.class.getName(), asked.intent.getComponent().getClassName());
        // The scanner is built from the exact intent MainActivity sent, so it gets the same
        // extras.
        ActivityController<QRCodeActivity> scanner = Robolectric.buildActivity(QRCodeActivity.class, asked.intent).setup();
        // The scanner finishes itself once it has decoded the picture; reading its result before
        // then would give no result.
        Waits.until(() -> scanner.get().isFinishing());
        ShadowActivity done = shadowOf(scanner.get());
        // The result is delivered to MainActivity as the answer to the intent it sent.
        shadowOf(main).receiveResult(asked.intent, done.getResultCode(), done.getResultIntent());
    }

    @Test
    public void worksiteCodeOpensRating() throws Exception {
        scan("jxd-001");
        // scan() already took the scanner's entry off the queue, so the next started activity is
        // the one the code opened.
        assertEquals(WorksiteActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Creates a match code for the business on the server, scans it, waits for the screen it
     * opens, and checks that the screen received both the business id and the code.
     */
    private Intent scanMatchCodeOf(String bUuid) throws Exception {
        CreateMatchCodeRequset request = new CreateMatchCodeRequset();
        request.setB_uuid(bUuid);
        String code = RetrofitClient1.getInstance().getApi().createMatchCode(request).blockingFirst().getResult().getData().getMatch_code();
        scan(code);
        Intent[] next = new Intent[1];
        // The one-element array lets the lambda store the intent it polls for; the wait covers the
        // server round trip before anything starts.
        Waits.until(() -> (next[0] = shadowOf(main).getNextStartedActivity()) != null);
        assertEquals(bUuid, next[0].getStringExtra("b_uuid"));
        assertEquals(code, next[0].getStringExtra("match_code"));
        return next[0];
    }

    /**
     * Another code goes to the server: an unknown one is refused with its message; a mortgage's (type 1)
     * opens its step screen; another type's is checked (RealDoCheck) and opens the agreement steps.
     */
    @Test
    public void matchCodeOpensItsBusiness() throws Exception {
        // An unknown code opens no screen. The refusal shows up only as a toast, which the test
        // waits for because the check runs asynchronously.
        scan("000000x");
        Waits.until(() -> "匹配码无效".equals(ShadowToast.getTextOfLatestToast()));
        // The two businesses cover the two cases in the comment above: the first code leads to the
        // mortgage step screen, the second to the agreement steps.
        assertEquals(MortgageStepYActivity.class.getName(),
                scanMatchCodeOf("B122000000000000000000000000001").getComponent().getClassName());
        assertEquals(AgreementStepActivity.class.getName(),
                scanMatchCodeOf("B360000000000000000000000000001").getComponent().getClassName());
    }
}
