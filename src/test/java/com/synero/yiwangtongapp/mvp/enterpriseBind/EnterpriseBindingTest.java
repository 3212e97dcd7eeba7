/*
 * Tests 企业绑定: binding an enterprise by name and unified social credit code through
 * EditEnterpriseActivity and the face check; listing, editing and deleting it in
 * EnterpriseListActivity; and the log-in prompt that flagged accounts get. The first test logs in
 * as the flagged account through logInFromMain and follows the prompt into the list. It adds CODE,
 * then logs in again to check that the prompt is gone before deleting the binding. The second test
 * sends a four-character code and expects the server's refusal as a toast. Screens are built from
 * recorded intents, and the face screen's result is passed back by hand.
 */
package com.synero.yiwangtongapp.mvp.enterpriseBind;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.synero.yiwangtongapp.AccountSteps;
import com.synero.yiwangtongapp.FacePicture;
import com.synero.yiwangtongapp.FastClicks;
import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.ScreenSteps;
import com.synero.yiwangtongapp.StubServers;
import com.synero.yiwangtongapp.TestUser;
import com.synero.yiwangtongapp.Waits;
import com.synero.yiwangtongapp.mvp.Main.MainActivity;
import com.synero.yiwangtongapp.mvp.login.LoginActivity;
import com.synero.yiwangtongapp.mvp.register.FaceLivenessExpActivity;
import com.synero.yiwangtongapp.utils.SharedPreferencesUtil;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class EnterpriseBindingTest {
    /**
     * 18 characters long, the length the server accepts; rowOf finds the bound row by this code.
     */
    private static final String CODE = "91120000MA05TEST1X";
    /** The seed's account 钱卫东, flagged as one who may own enterprises (qy_alert 1). */
    private static final String FLAGGED = "120103197604120315";
    /**
     * The exact prompt text; the test waits for it after the first log-in and expects it to be
     * gone after the second.
     */
    private static final String ALERT = "检测到您名下可能有企业，请先绑定企业";

    /**
     * The log-in's prompt opens 企业绑定: add an enterprise (face check) → it is listed → its edit form is
     * filled → the next log-in no longer prompts → delete it.
     */
    @Test
    public void bindAnEnterpriseThenDeleteIt() throws Exception {
        FastClicks.forget();
        FacePicture.use();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        MainActivity main = logInFromMain();
        Waits.until(() -> ScreenSteps.hasText(ShadowDialog.getLatestDialog(), ALERT));
        // The prompt's bt_ok starts the enterprise list, whose intent nextStarted(main) then
        // reads.
        AccountSteps.tap(ShadowDialog.getLatestDialog().findViewById(R.id.bt_ok));
        EnterpriseListActivity list = Robolectric.buildActivity(EnterpriseListActivity.class, ScreenSteps.nextStarted(main)).setup().get();
        Waits.until(() -> list.findViewById(R.id.layout_data).isShown());
        // iv_add starts the form used for adding.
        ScreenSteps.tap(list.findViewById(R.id.iv_add));

        EditEnterpriseActivity add = Robolectric.buildActivity(EditEnterpriseActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        ((EditText) add.findViewById(R.id.et_name)).setText("测试科技有限公司");
        ((EditText) add.findViewById(R.id.et_code)).setText(CODE);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // past the fast-click guard
        ScreenSteps.tap(add.findViewById(R.id.bt_save));
        // Saving first starts the face check for a result; the binding is sent only after that
        // result is delivered by hand.
        ShadowActivity.IntentForResult toFace = shadowOf(add).getNextStartedActivityForResult();
        Activity face = Robolectric.buildActivity(FaceLivenessExpActivity.class, toFace.intent).setup().get();
        Waits.until(face::isFinishing);
        shadowOf(add).receiveResult(toFace.intent, shadowOf(face).getResultCode(), shadowOf(face).getResultIntent());
        Waits.until(add::isFinishing);

        View[] row = new View[1];
        // The row is stored through a one-slot array for the lambda, polling until the list shows
        // the new binding.
        Waits.until(() -> (row[0] = rowOf(list)) != null);
        // Another two seconds of looper time, so the edit tap gets past the fast-click guard after
        // the earlier taps.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        ScreenSteps.tap(row[0].findViewById(R.id.edit));
        Intent toEdit = shadowOf(list).getNextStartedActivity();
        // The row's edit button opens the same form with type "edit".
        assertEquals("edit", toEdit.getStringExtra("type"));
        EditEnterpriseActivity edit = Robolectric.buildActivity(EditEnterpriseActivity.class, toEdit).setup().get();
        // The edit form fills itself after opening, so the code is polled before the name is
        // checked.
        Waits.until(() -> ((EditText) edit.findViewById(R.id.et_code)).getText().toString().equals(CODE));
        assertEquals("测试科技有限公司", ((EditText) edit.findViewById(R.id.et_name)).getText().toString());
        // A second log-in after binding; the MainActivity it returns is not kept, and the list
        // built earlier stays in use for the delete.
        logInFromMain();
        assertFalse(ScreenSteps.hasText(ShadowDialog.getLatestDialog(), ALERT));

        // row[0] still refers to the list's row view; its del button and the confirmation's bt_ok
        // remove the binding, and the wait ends when rowOf finds no row.
        ScreenSteps.tap(row[0].findViewById(R.id.del));
        ScreenSteps.tap(ShadowDialog.getLatestDialog().findViewById(R.id.bt_ok));
        Waits.until(() -> rowOf(list) == null);
    }

    /** The server refuses a code that is not 18 characters: its message is shown and the form closes. */
    @Test
    public void aWrongCreditCodeIsRefusedWithTheServersMessage() throws Exception {
        TestUser.logIn();
        FastClicks.forget();
        FacePicture.use();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // Opened with type "add", as for a new binding.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), EditEnterpriseActivity.class).putExtra("type", "add");
        EditEnterpriseActivity add = Robolectric.buildActivity(EditEnterpriseActivity.class, open).setup().get();
        ((EditText) add.findViewById(R.id.et_name)).setText("测试科技有限公司");
        ((EditText) add.findViewById(R.id.et_code)).setText("9112");
        // Past the fast-click guard before tapping bt_save.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        ScreenSteps.tap(add.findViewById(R.id.bt_save));
        ShadowActivity.IntentForResult toFace = shadowOf(add).getNextStartedActivityForResult();
        Activity face = Robolectric.buildActivity(FaceLivenessExpActivity.class, toFace.intent).setup().get();
        Waits.until(face::isFinishing);
        shadowOf(add).receiveResult(toFace.intent, shadowOf(face).getResultCode(), shadowOf(face).getResultIntent());
        // The form closes after a refusal too, with the server's message left as the latest toast.
        Waits.until(add::isFinishing);
        assertEquals("统一社会信用代码应为18位", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    /** The flagged person logs in from a newly started app's 我的 tab; gives the main screen the log-in opens. */
    private static MainActivity logInFromMain() throws Exception {
        StubServers.start();
        // Cleared so that nextStarted(login) returns the intent started by this log-in.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities(); // the screens this test opened before
        SharedPreferencesUtil.putData("isLogin", false); // as SplashActivity leaves it on every start
        ActivityController<MainActivity> running = Robolectric.buildActivity(MainActivity.class).setup();
        LoginActivity login = AccountSteps.logInFrom(running.get(), FLAGGED, "Abc12345");
        // Builds the main screen from the intent the log-in started, using the controller that is
        // already running.
        return AccountSteps.startMain(running, ScreenSteps.nextStarted(login));
    }

    /** The list's row of the enterprise bound here, if shown. */
    private static View rowOf(EnterpriseListActivity list) {
        RecyclerView rows = list.findViewById(R.id.mRecyclerView);
        // Returns null while layout_data is hidden, so rows are read only once the list has been
        // shown.
        if (!list.findViewById(R.id.layout_data).isShown()) return null;
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView code = rows.getChildAt(i).findViewById(R.id.code);
            // contentEquals compares the CharSequence's characters without calling toString.
            if (code != null && CODE.contentEquals(code.getText())) return rows.getChildAt(i);
        }
        return null;
    }
}
