/*
 * Tests the authorisation screens: ListActivity lists the user's grants page by page, and
 * DetailActivity is the form that creates or shows one. The first test seeds ten grants through
 * the saveYhsq API so that the new grant falls on the list's second page; it creates the grant
 * through the form and the face check, scrolls until the grant loads, opens it and cancels it. The
 * second test submits four invalid forms and reads the latest toast after each. The helpers
 * submit, pickDate and rowOf share GRANTEE and drive the form's date pickers and the list's rows.
 */
package com.synero.yiwangtongapp.mvp.empower;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.synero.yiwangtongapp.FacePicture;
import com.synero.yiwangtongapp.FastClicks;
import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.ScreenSteps;
import com.synero.yiwangtongapp.TestUser;
import com.synero.yiwangtongapp.Waits;
import com.synero.yiwangtongapp.bean.request.SaveYhsqRequest;
import com.synero.yiwangtongapp.mvp.register.FaceLivenessExpActivity;
import com.synero.yiwangtongapp.net.RetrofitClient1;
import java.time.LocalDate;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AuthoriseTest {
    /**
     * The grantee's ID number; rowOf matches rows by it, and the rules test expects a number
     * differing only in its last character to be refused as invalid.
     */
    private static final String GRANTEE = "110105198505051233";

    /**
     * 我的申请 tile: a new authorisation (face check) → it lands on the list's second page (ten
     * others fill the first) → its form shows it → the authorisation is cancelled.
     */
    @Test
    public void authoriseSomeoneThenCancelIt() throws Exception {
        TestUser.logIn();
        FastClicks.forget();
        FacePicture.use();
        // Camera permission is granted in advance because the face check screen is built later in
        // this test.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // Ten one-day grants to another person, all of parent type 1 and type 1; blockingFirst
        // waits for each save, so all ten exist before the list loads.
        for (int i = 0; i < 10; i++) {
            SaveYhsqRequest other = new SaveYhsqRequest();
            other.setSqr_name("王五" + i);
            other.setSqr_credno("110105199001011005");
            other.setStart_date(LocalDate.now().toString());
            other.setEnd_date(LocalDate.now().plusDays(1).toString());
            other.setParent_type_id(1);
            other.setType_arr(Collections.singletonList(1));
            RetrofitClient1.getInstance().getApi().saveYhsq(other).blockingFirst();
        }

        // The list is built after the seeding, so its first page is filled by those ten grants.
        ListActivity list = Robolectric.buildActivity(ListActivity.class).setup().get();
        ScreenSteps.tap(list.findViewById(R.id.btn_save));
        // btn_save starts the form for a result; the IntentForResult is kept so that the list can
        // be handed the result later.
        ShadowActivity.IntentForResult toNew = shadowOf(list).getNextStartedActivityForResult();
        DetailActivity form = Robolectric.buildActivity(DetailActivity.class, toNew.intent).setup().get();
        // The fields are filled only once layout_child_type has children, that is, once the form
        // is ready.
        Waits.until(() -> ((android.view.ViewGroup) form.findViewById(R.id.layout_child_type)).getChildCount() > 0);
        ((EditText) form.findViewById(R.id.tv_name)).setText("李四");
        ((EditText) form.findViewById(R.id.tv_credNo)).setText(GRANTEE);
        // Starts today and ends thirty days on; the end date is checked again on the shown grant.
        pickDate(form, R.id.tv_date1, LocalDate.now());
        pickDate(form, R.id.tv_date2, LocalDate.now().plusDays(30));
        ScreenSteps.tap(form.findViewById(R.id.tv_submit));
        ShadowActivity.IntentForResult toFace = shadowOf(form).getNextStartedActivityForResult();
        Activity face = Robolectric.buildActivity(FaceLivenessExpActivity.class, toFace.intent).setup().get();
        Waits.until(face::isFinishing);
        // Robolectric does not deliver results between activities, so the face screen's code and
        // data are passed to the form by hand, after which the form saves and closes.
        shadowOf(form).receiveResult(toFace.intent, shadowOf(face).getResultCode(), shadowOf(face).getResultIntent());
        Waits.until(form::isFinishing);
        // 200 is the code the form sets on success, and the same code is then fed to the list as
        // its own result.
        assertEquals(200, shadowOf(form).getResultCode());
        shadowOf(list).receiveResult(toNew.intent, 200, null);

        RecyclerView rows = list.findViewById(R.id.recyclerView);
        Waits.until(() -> rows.getAdapter() instanceof com.synero.yiwangtongapp.mvp.wait.LoadMoreWrapper);
        // The ten seeded grants fill the first page, so the new grant is not yet among the bound
        // rows.
        assertTrue(rowOf(rows) == null);
        // Each poll scrolls far down so the next page loads, and the loop ends once the new
        // grant's row is bound.
        Waits.until(() -> { // scrolled to the bottom: the next page
            rows.smoothScrollBy(0, 100_000);
            return rowOf(rows) != null;
        });
        ScreenSteps.tap(rowOf(rows).findViewById(R.id.bt_empower_show));
        Intent toShow = shadowOf(list).getNextStartedActivityForResult().intent;
        DetailActivity shown = Robolectric.buildActivity(DetailActivity.class, toShow).setup().get();
        // The form fills itself after opening, so the ID number is polled before the end date is
        // checked.
        Waits.until(() -> GRANTEE.equals(((EditText) shown.findViewById(R.id.tv_credNo)).getText().toString()));
        assertEquals(LocalDate.now().plusDays(30).toString(), ((TextView) shown.findViewById(R.id.tv_date2)).getText().toString());

        ScreenSteps.tap(rowOf(rows).findViewById(R.id.bt_empower_cancel));
        ScreenSteps.tap(ShadowDialog.getLatestDialog().findViewById(R.id.bt_ok));
        // Finished when the list has rows again, none of them the grant, and the first one is a
        // grant row.
        Waits.until(() -> rows.getChildCount() > 0 && rowOf(rows) == null
                && rows.getChildAt(0).findViewById(R.id.tv_empower_credno) != null);
    }

    /** The form's rules: not oneself, a valid ID number, start before end, an end not in the past; nothing is sent. */
    @Test
    public void theFormRefusesWrongGrantsBeforeTheFaceCheck() throws Exception {
        TestUser.logIn();
        FastClicks.forget();
        DetailActivity form = Robolectric.buildActivity(DetailActivity.class).setup().get();
        Waits.until(() -> ((android.view.ViewGroup) form.findViewById(R.id.layout_child_type)).getChildCount() > 0);
        ((EditText) form.findViewById(R.id.tv_name)).setText("李四");
        // Each submit rewrites the ID number and both dates, so each rule is checked
        // independently: oneself, an invalid number, start after end, and an end in the past.
        assertEquals("被授权人员不能为本人", submit(form, TestUser.CRED_NO, LocalDate.now(), LocalDate.now()));
        assertEquals("请填写正确的身份证号", submit(form, "110105198505051234", LocalDate.now(), LocalDate.now()));
        assertEquals("起始日期不能大于终止日期", submit(form, GRANTEE, LocalDate.now().plusDays(5), LocalDate.now().plusDays(1)));
        assertEquals("终止日期不能小于当前日期", submit(form, GRANTEE, LocalDate.now().minusDays(10), LocalDate.now().minusDays(1)));
        // No activity is started, so the face check never begins.
        assertEquals(null, shadowOf(form).getNextStartedActivity());
    }

    /**
     * Fills the ID number and both dates, taps submit and returns the latest toast, which is the
     * toast from an earlier call if this submit shows none.
     */
    private static String submit(DetailActivity form, String credNo, LocalDate from, LocalDate to) {
        ((EditText) form.findViewById(R.id.tv_credNo)).setText(credNo);
        pickDate(form, R.id.tv_date1, from);
        pickDate(form, R.id.tv_date2, to);
        ScreenSteps.tap(form.findViewById(R.id.tv_submit));
        return org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
    }

    private static void pickDate(Activity form, int field, LocalDate date) {
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes one click per frame
        ScreenSteps.tap(form.findViewById(field));
        // Tapping the field opens a DatePickerDialog; DatePicker months are zero-based, so
        // LocalDate's month is lowered by one (March, 3, becomes 2).
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.getDatePicker().updateDate(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
        ScreenSteps.tap(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        // Idles the looper so the chosen date is applied before the next field is tapped.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns the bound row whose tv_empower_credno text ends with GRANTEE, or null; endsWith
     * allows for a label before the number.
     */
    private static View rowOf(RecyclerView rows) {
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView credNo = rows.getChildAt(i).findViewById(R.id.tv_empower_credno);
            if (credNo != null && credNo.getText().toString().endsWith(GRANTEE)) return rows.getChildAt(i);
        }
        return null;
    }
}
