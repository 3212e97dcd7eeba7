/*
 * Follows the hall rating path from the main screen's scan button to a sent on-site form. The
 * scanner's result is fed back by hand, with result code 2 and the scanned text in the data extra,
 * which makes the main screen start the form. The form is then built from that intent and filled.
 * The first submit, with two stars and no text, must be refused with a toast. After a text and a
 * reason are added and the looper is moved past the repeated-click interval, the second submit
 * must show the success dialog.
 */
package com.synero.yiwangtongapp.mvp.worksite;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.synero.yiwangtongapp.FastClicks;
import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.ScreenSteps;
import com.synero.yiwangtongapp.TestUser;
import com.synero.yiwangtongapp.Waits;
import com.synero.yiwangtongapp.mvp.Main.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WorksiteRatingTest {

    /** Scan the hall's code "jxd-001" → the on-site form → two stars need a reason and a text → sent. */
    @Test
    public void rateTheHallAfterScanningItsCode() throws Exception {
        TestUser.logIn();
        FastClicks.forget();
        // The camera permission is granted up front, so the QR tap leads straight to a started
        // scanner activity, which is read next.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling the main looper runs the work the main screen posted during setup before the QR
        // icon is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        ScreenSteps.tap(main.findViewById(R.id.iv_QR));
        ShadowActivity.IntentForResult scan = shadowOf(main).getNextStartedActivityForResult();
        // The scanner is answered with result code 2 and the code in data. The main screen must
        // then start the form, as the next check confirms.
        shadowOf(main).receiveResult(scan.intent, 2, new Intent().putExtra("data", "jxd-001"));
        Intent toForm = shadowOf(main).getNextStartedActivity();
        assertEquals(WorksiteActivity.class.getName(), toForm.getComponent().getClassName());

        WorksiteActivity form = Robolectric.buildActivity(WorksiteActivity.class, toForm).setup().get();
        // layout_data turns visible once the form has loaded for the scanned code. The fields are
        // filled only after that.
        Waits.until(() -> form.findViewById(R.id.layout_data).getVisibility() == android.view.View.VISIBLE);
        ((EditText) form.findViewById(R.id.bjh_et)).setText("BJ001");
        ((EditText) form.findViewById(R.id.qlr_et)).setText("李华");
        ((EditText) form.findViewById(R.id.phone_et)).setText("13800138000");
        // Child 1 of the rating bar is the second star, which gives a two-star rating.
        ScreenSteps.tap(((ViewGroup) form.findViewById(R.id.ratingbar)).getChildAt(1));
        shadowOf(Looper.getMainLooper()).idle();
        ScreenSteps.tap(form.findViewById(R.id.submit_btn));
        // At two stars a written comment is required, so the first submit stops with this toast.
        assertEquals("请您输入文字评价", ShadowToast.getTextOfLatestToast());

        ((EditText) form.findViewById(R.id.content_et)).setText("等候较久");
        RecyclerView reasons = form.findViewById(R.id.reason_rv2);
        // The reason rows arrive after the low rating is set. The wait makes sure row 0 exists
        // before its checkbox is tapped.
        Waits.until(() -> reasons.getChildCount() > 0);
        ScreenSteps.tap(ScreenSteps.row(reasons, 0).findViewById(R.id.cb_comment_reason));
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2)); // past the fast-click guard
        ScreenSteps.tap(form.findViewById(R.id.submit_btn));
        // Both conditions are needed because a dialog without dialog_message, such as a loading
        // dialog, may be the latest one while the request runs.
        Waits.until(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.dialog_message) != null);
        assertEquals("提交成功", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_message)).getText().toString());
    }
}
