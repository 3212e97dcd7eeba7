/*
 * Drives the floor-plan screen under Robolectric. Each case builds FtpdfActivity, catches the
 * scanner it launches for a result, and feeds back a code so the screen's reaction can be checked.
 * The scan helper does that hand-off. The first test uses it three times: for a code the server
 * knows, for one it does not, and for one without the expected prefix. The second test covers the
 * camera permission path instead. Both tests first call TestUser.logIn, MortgageJobs.freshTaps and
 * StubServers.start, so the screen has a user and a server to call.
 */
package com.synero.yiwangtongapp.mvp.ftPdf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import com.cyvavan.qrcode.zxing.QRCodeActivity;
import com.synero.yiwangtongapp.ScreenSteps;
import com.synero.yiwangtongapp.StubServers;
import com.synero.yiwangtongapp.TestUser;
import com.synero.yiwangtongapp.Waits;
import com.synero.yiwangtongapp.mvp.mortgage.MortgageJobs;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FtpdfActivityTest {

    /** A scanned TK_ code fetches its floor plan from the PDF server (the setting points at the stand-in); an unknown one shows the library's message. */
    @Test
    public void scannedCodeShowsFloorPlanOrLibraryMessage() throws Exception {
        TestUser.logIn();
        MortgageJobs.freshTaps();
        StubServers.start();
        // The request count is read before scanning, so awaitCall waits for one request beyond
        // this baseline rather than matching one left by an earlier step.
        long fetched = MortgageJobs.calls("GET JxdForJxb/tuku/dowloadHxtPdf.do");
        FtpdfActivity plan = scan("TK_0001");
        MortgageJobs.awaitCall("GET JxdForJxb/tuku/dowloadHxtPdf.do", fetched);
        // A fetched floor plan keeps the screen open, unlike the two codes below, which both
        // finish it.
        assertFalse(plan.isFinishing());

        FtpdfActivity unknown = scan("TK_0404");
        // The unknown code finishes the screen only after some delay, so the test polls; the B0001
        // code below finishes it at once, with no wait.
        Waits.until(unknown::isFinishing);
        assertEquals("未找到户型图：TK_0404", ShadowToast.getTextOfLatestToast());

        FtpdfActivity other = scan("B0001");
        assertTrue(other.isFinishing());
        assertEquals("请扫描正确的二维码", ShadowToast.getTextOfLatestToast());
    }

    /** Without the camera: its explanation shows while the camera is asked for, and goes once it is allowed. */
    @Test
    public void cameraNoticeGoesOnceCameraIsAllowed() throws Exception {
        TestUser.logIn();
        MortgageJobs.freshTaps();
        StubServers.start();
        // CAMERA is denied before the activity is built, so setup takes the permission-request
        // path, which is what puts the explanation text on screen.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        FtpdfActivity screen = Robolectric.buildActivity(FtpdfActivity.class).setup().get();
        assertTrue(ScreenSteps.containsText(screen.getWindow().getDecorView(), "相机权限使用说明"));
        ShadowActivity.PermissionsRequest asked = shadowOf(screen).getLastRequestedPermission();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // The request code and permission array are echoed from the recorded request, so the
        // activity answers its own request; once granted, it must launch the scanner for a result.
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(QRCodeActivity.class.getName(), shadowOf(screen).getNextStartedActivityForResult().intent.getComponent().getClassName());
        assertFalse(ScreenSteps.containsText(screen.getWindow().getDecorView(), "相机权限使用说明"));
    }

    /** Opens the screen as the home grid does; the scanner it starts returns the code. */
    private static FtpdfActivity scan(String code) {
        FtpdfActivity screen = Robolectric.buildActivity(FtpdfActivity.class).setup().get();
        // setup() alone starts the scanner, so the next for-result intent is the scanner's;
        // receiveResult hands the code back under the data extra with result code 2.
        Intent scanner = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(QRCodeActivity.class.getName(), scanner.getComponent().getClassName());
        shadowOf(screen).receiveResult(scanner, 2, new Intent().putExtra("data", code));
        return screen;
    }
}
