/*
 * Drives the splash screen under Robolectric against stubbed servers and checks where first-run
 * consent leads. The first two tests tap the privacy dialog's enter button, then either answer the
 * phone-state request by hand or grant it beforehand, and wait until the started activity is the
 * main screen. The third test opens the database through the helper, adds a hint through the DAO
 * and reads it back through the default Realm. Each test that needs a backend calls
 * StubServers.start first.
 */
package com.synero.yiwangtongapp.mvp.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import com.synero.yiwangtongapp.AccountSteps;
import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.StubServers;
import com.synero.yiwangtongapp.Waits;
import com.synero.yiwangtongapp.databases.RealmDBHelper;
import com.synero.yiwangtongapp.databases.dao.DialogHintDao;
import com.synero.yiwangtongapp.databases.entity.DialogHint;
import com.synero.yiwangtongapp.mvp.Main.MainActivity;
import io.realm.Realm;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /** First run: consent, phone-state permission, then announcement and version check open the main screen. */
    @Test
    public void consentThenAnnouncementAndVersionOpenMainScreen() throws Exception {
        StubServers.start();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog privacy = ShadowDialog.getLatestDialog();
        AccountSteps.tap(privacy.findViewById(R.id.btn_enter));
        // The tap must have stored consent under the PRIVACY preferences file. The default of
        // false makes a missing key fail the assertion.
        assertTrue(splash.getSharedPreferences("PRIVACY", Context.MODE_PRIVATE).getBoolean("sp_privacy", false));

        ShadowActivity shadow = shadowOf(splash);
        ShadowActivity.PermissionsRequest asked = shadow.getLastRequestedPermission();
        assertEquals(Manifest.permission.READ_PHONE_STATE, asked.requestedPermissions[0]);
        // Robolectric records the permission request as a started activity. Taking it off the
        // queue here keeps the later wait from mistaking it for the main screen.
        shadow.getNextStartedActivity(); // the platform's permission screen
        // The app's grant is set before the callback runs, so later permission checks agree with
        // the GRANTED result passed in.
        shadowOf(splash.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        splash.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});

        Intent[] next = new Intent[1];
        // The lambda both polls and stores. A lambda can only capture effectively final locals, so
        // the found intent goes into the one-element array and stays readable after the wait.
        Waits.until(() -> (next[0] = shadow.getNextStartedActivity()) != null);
        assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
        // showState 1 and a msg containing the hotline text are the announcement extras handed to
        // the main screen.
        assertEquals(1, next[0].getIntExtra("showState", 0));
        assertTrue(next[0].getStringExtra("msg").contains("服务热线"));
    }

    /** First run with phone state already granted: consent alone goes on to the main screen. */
    @Test
    public void consentWithPermissionAlreadyGrantedOpensMainScreen() throws Exception {
        StubServers.start();
        // The permission is granted before the activity is built, so no request is made and
        // tapping enter alone leads on.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        AccountSteps.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_enter));

        ShadowActivity shadow = shadowOf(splash);
        Intent[] next = new Intent[1];
        Waits.until(() -> (next[0] = shadow.getNextStartedActivity()) != null);
        assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
    }

    /** First launch (no database file yet): the default Realm is the app's database, the one opened at login. */
    @Test
    public void firstLaunchDefaultRealmIsAppDatabase() {
        RealmDBHelper.getInstance().openDB();
        DialogHint hint = new DialogHint();
        hint.setId("0701");
        DialogHintDao.getInstance().add(hint);
        // The query goes through Realm.getDefaultInstance rather than the DAO, so a count of 1 for
        // id 0701 shows that both use the same database.
        assertEquals(1, Realm.getDefaultInstance().where(DialogHint.class).equalTo("id", "0701").findAll().size());
    }
}
