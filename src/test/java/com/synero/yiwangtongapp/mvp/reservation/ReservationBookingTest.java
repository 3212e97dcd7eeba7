/*
 * Covers booking a hall visit under Robolectric. One test goes from the hint screen through the
 * business list to the detail page, picks the first date and time, confirms, passes the face check
 * and expects the success dialog. The other opens the detail page directly, using a business id
 * taken from the API, sets a client name and expects the refusal toast with no success dialog.
 * Both grant the camera permission, call FacePicture.use and FastClicks.forget before any tap, and
 * confirm each picker through pickFirst. The face activity's result is handed back to the detail
 * page with receiveResult.
 */
package com.synero.yiwangtongapp.mvp.reservation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.synero.yiwangtongapp.FacePicture;
import com.synero.yiwangtongapp.FastClicks;
import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.ScreenSteps;
import com.synero.yiwangtongapp.TestUser;
import com.synero.yiwangtongapp.Waits;
import com.synero.yiwangtongapp.mvp.register.FaceLivenessExpActivity;
import com.synero.yiwangtongapp.mvp.reservation.details.ReservationDetailActivity;
import com.synero.yiwangtongapp.mvp.reservation.item.ReservationHintActivity;
import com.synero.yiwangtongapp.mvp.reservation.item.ReservationItemActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ReservationBookingTest {

    /** 预约 tile: a business under way → the next work days → a day and a time → face check → booked. */
    @Test
    public void bookAHallVisitAfterTheFaceCheck() throws Exception {
        TestUser.logIn();
        FastClicks.forget();
        FacePicture.use();
        // The camera permission is granted before the face check activity is built.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);

        ReservationHintActivity hint = Robolectric.buildActivity(ReservationHintActivity.class).setup().get();
        ScreenSteps.tap(hint.findViewById(R.id.tv_sq));
        ReservationItemActivity items = Robolectric.buildActivity(ReservationItemActivity.class,
                shadowOf(hint).getNextStartedActivity()).setup().get();
        RecyclerView list = items.findViewById(R.id.recy);
        // The wait needs a laid-out first row that contains tv_title, so the tap below lands on a
        // business row.
        Waits.until(() -> list.getChildCount() > 0 && list.getChildAt(0).findViewById(R.id.tv_title) != null);
        ScreenSteps.tap(ScreenSteps.row(list, 0));
        Intent toDetail = shadowOf(items).getNextStartedActivity();
        // The second test puts status 0 into its own intent, so both tests open the detail page in
        // the same state.
        assertEquals(0, toDetail.getIntExtra("status", -1));

        ReservationDetailActivity detail = Robolectric.buildActivity(ReservationDetailActivity.class, toDetail).setup().get();
        // The date and time controls are used only once layout_data has become visible.
        Waits.until(() -> detail.findViewById(R.id.layout_data).getVisibility() == View.VISIBLE);
        ScreenSteps.tap(detail.findViewById(R.id.tv_date));
        pickFirst();
        ScreenSteps.tap(detail.findViewById(R.id.tv_time));
        pickFirst();
        // The chosen day is read before submitting, and at the end it is checked against four, two
        // and two digits joined by hyphens.
        String day = ((TextView) detail.findViewById(R.id.tv_date)).getText().toString();
        // Letting a frame pass after the time picker keeps the OK tap from being dropped as a
        // second click in the same frame.
        shadowOf(Looper.getMainLooper()).idle();
        ScreenSteps.tap(detail.findViewById(R.id.tv_OK));
        // OK opens a confirmation dialog, and its bt_ok starts the face check for a result.
        ScreenSteps.tap(ShadowDialog.getLatestDialog().findViewById(R.id.bt_ok));

        // The recorded intent is kept because receiveResult below must be given the same intent to
        // route the result to the detail page.
        ShadowActivity.IntentForResult toFace = shadowOf(detail).getNextStartedActivityForResult();
        assertEquals(FaceLivenessExpActivity.class.getName(), toFace.intent.getComponent().getClassName());
        Activity face = Robolectric.buildActivity(FaceLivenessExpActivity.class, toFace.intent).setup().get();
        // The face activity finishes on its own, so the test only waits for it.
        Waits.until(face::isFinishing);
        shadowOf(detail).receiveResult(toFace.intent, shadowOf(face).getResultCode(), shadowOf(face).getResultIntent());

        // Success is detected from the latest dialog's title. titleOf returns "" while no such
        // dialog exists, so the wait keeps polling.
        Waits.until(() -> titleOf(ShadowDialog.getLatestDialog()).equals("提交成功"));
        ScreenSteps.tap(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_button));
        // Closing the success dialog finishes the detail page.
        assertTrue(detail.isFinishing());
        assertTrue(day.matches("\\d{4}-\\d{2}-\\d{2}"));
    }

    /** A face that does not match the account's name and ID number: the server's refusal is shown and nothing is booked. */
    @Test
    public void aRefusedFaceCheckBooksNothing() throws Exception {
        TestUser.logIn();
        FastClicks.forget();
        FacePicture.use();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // A client name is set and the cached client info is cleared before the detail page reads
        // them, so the check is made against this name.
        com.synero.yiwangtongapp.utils.SharedPreferencesUtil.putData("client_name", "张三");
        com.synero.yiwangtongapp.MyApplication.getInstance().setClientInfoResponse(null);
        // Blocks for the first business returned by getBizForYuyue, so that this test can skip the
        // hint and list screens.
        String bUuid = com.synero.yiwangtongapp.net.RetrofitClient1.getInstance().getApi().getBizForYuyue().blockingFirst()
                .getResult().getData().getList().get(0).getB_uuid();
        // Status 0 matches what the list passes in the first test; the title text is not checked
        // anywhere.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ReservationDetailActivity.class)
                .putExtra("b_uuid", bUuid).putExtra("title", "业务").putExtra("status", 0);
        ReservationDetailActivity detail = Robolectric.buildActivity(ReservationDetailActivity.class, open).setup().get();
        Waits.until(() -> detail.findViewById(R.id.layout_data).getVisibility() == View.VISIBLE);
        ScreenSteps.tap(detail.findViewById(R.id.tv_date));
        pickFirst();
        ScreenSteps.tap(detail.findViewById(R.id.tv_time));
        pickFirst();
        shadowOf(Looper.getMainLooper()).idle();
        ScreenSteps.tap(detail.findViewById(R.id.tv_OK));
        ScreenSteps.tap(ShadowDialog.getLatestDialog().findViewById(R.id.bt_ok));

        ShadowActivity.IntentForResult toFace = shadowOf(detail).getNextStartedActivityForResult();
        Activity face = Robolectric.buildActivity(FaceLivenessExpActivity.class, toFace.intent).setup().get();
        Waits.until(face::isFinishing);
        shadowOf(detail).receiveResult(toFace.intent, shadowOf(face).getResultCode(), shadowOf(face).getResultIntent());

        // The exact refusal text is awaited as the latest toast.
        Waits.until(() -> "人脸比对不通过：姓名与证件号码不匹配".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        // Two more seconds of looper time give any delayed step a chance to run; afterwards the
        // page must still be open and no success dialog may be showing.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        assertTrue(!detail.isFinishing());
        assertTrue(!titleOf(ShadowDialog.getLatestDialog()).equals("提交成功"));
    }

    private static void pickFirst() {
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes one click per frame
        // The picker is taken as the latest dialog, and its 确定 TextView is looked up inside that
        // dialog's decor view.
        Dialog wheel = ShadowDialog.getLatestDialog();
        ScreenSteps.tap(ScreenSteps.find(wheel.getWindow().getDecorView(), TextView.class, "确定"));
    }

    private static String titleOf(Dialog dialog) {
        // A null dialog, or one without dialog_title, yields "", so callers can compare with
        // equals without checking for null.
        TextView title = dialog == null ? null : dialog.findViewById(R.id.dialog_title);
        return title == null ? "" : title.getText().toString();
    }
}
