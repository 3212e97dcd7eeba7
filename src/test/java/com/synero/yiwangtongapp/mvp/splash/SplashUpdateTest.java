/*
 * Covers the splash screen's version check when consent is already stored and phone state already
 * granted, so the activity goes straight to its start work. The @Before step starts the stub
 * servers and writes those two preconditions. startWithVersion then rewrites the installed
 * package's versionName, launches the splash screen and waits for an update dialog, so each test
 * picks the update level by version alone. One test cancels an optional update and follows the
 * intent into the main screen's notice. The other takes the forced path and checks the downloaded
 * file and the installer intent.
 */
package com.synero.yiwangtongapp.mvp.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import com.synero.yiwangtongapp.AccountSteps;
import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.StubServers;
import com.synero.yiwangtongapp.Waits;
import com.synero.yiwangtongapp.mvp.Main.MainActivity;
import com.synero.yiwangtongapp.widget.UpdataDialog;
import java.io.File;
import java.nio.file.Files;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Start job, second and later runs (consent given, phone state granted): the update levels and the notice. */
@RunWith(RobolectricTestRunner.class)
public class SplashUpdateTest {

    @Before
    public void consentGiven() throws Exception {
        StubServers.start();
        Application app = RuntimeEnvironment.getApplication();
        // commit writes synchronously, unlike apply, so the flag is present before any activity
        // reads it.
        app.getSharedPreferences("PRIVACY", Context.MODE_PRIVATE).edit().putBoolean("sp_privacy", true).commit();
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
    }

    private static UpdataDialog startWithVersion(String versionName) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Editing the mutable package info makes the app report this versionName, which is what
        // its update check compares.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = versionName;
        Robolectric.buildActivity(SplashActivity.class).setup();
        // The dialog appears only once the stubbed check has answered. Waiting on its type keeps a
        // consent or loading dialog from being taken for it.
        Waits.until(() -> ShadowDialog.getLatestDialog() instanceof UpdataDialog);
        return (UpdataDialog) ShadowDialog.getLatestDialog();
    }

    /** Level 1 (older than current): the optional dialog's cancel opens the main screen, which shows the notice. */
    @Test
    public void optionalUpdateCancelledOpensMainScreenWithNotice() throws Exception {
        UpdataDialog dialog = startWithVersion("1.6.10.0");
        // On the optional level the update button is hidden and only cancel is offered. The forced
        // level hides layout_updata instead.
        assertEquals(View.GONE, dialog.findViewById(R.id.bt_updata).getVisibility());
        AccountSteps.tap(dialog.findViewById(R.id.bt_cancel));

        Intent main = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // The main screen is built from the exact intent the splash screen sent, so that intent's
        // extras decide whether the notice dialog appears.
        Robolectric.buildActivity(MainActivity.class, main).setup();
        Dialog notice = ShadowDialog.getLatestDialog();
        assertTrue(notice.isShowing());
        assertEquals("公告", ((TextView) notice.findViewById(R.id.title)).getText().toString());
        assertTrue(((TextView) notice.findViewById(R.id.message)).getText().toString().contains("服务热线"));
    }

    /** Level 2 (older than min_version): only the download button; the package is fetched and handed to the installer. */
    @Test
    public void forcedUpdateDownloadsPackageAndOpensInstaller() throws Exception {
        UpdataDialog dialog = startWithVersion("1.5.0");
        assertEquals(View.GONE, dialog.findViewById(R.id.layout_updata).getVisibility());
        AccountSteps.tap(dialog.findViewById(R.id.bt_updata));

        Intent[] next = new Intent[1];
        Waits.until(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_VIEW, next[0].getAction());
        assertEquals("application/vnd.android.package-archive", next[0].getType());
        // The download lands as yiyangtong.apk in the app's external files directory.
        File apk = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "yiyangtong.apk");
        byte[] head = Files.readAllBytes(apk.toPath());
        // An APK is a ZIP archive, so a real package starts with the bytes P and K. ISO-8859-1
        // maps each byte to exactly one char.
        assertEquals("PK", new String(head, 0, 2, "ISO-8859-1"));
    }
}
