/*
 * Drives an own-property mortgage from the type screen through the property list and the verify
 * prompt to the form. The form is filled, saved and reloaded, documents are uploaded, the face
 * check is passed and the form is submitted; the test then expects status 3 on the server. A
 * second test opens the form with the first equity the server lists and checks that picking a
 * branch loads that branch's account managers. Where no view change marks a request's answer, the
 * tests count the calls in the server log and wait with awaitCall for one more.
 */
package com.synero.yiwangtongapp.mvp.mortgage;

import static com.synero.yiwangtongapp.ScreenSteps.tap;
import static com.synero.yiwangtongapp.mvp.mortgage.MortgageJobs.follow;
import static com.synero.yiwangtongapp.mvp.mortgage.MortgageJobs.pause;
import static com.synero.yiwangtongapp.mvp.mortgage.MortgageJobs.pickFirst;
import static com.synero.yiwangtongapp.mvp.mortgage.MortgageJobs.tapRow;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.TestUser;
import com.synero.yiwangtongapp.Waits;
import com.synero.yiwangtongapp.bean.request.MortgageZYRequset;
import com.synero.yiwangtongapp.net.RetrofitClient1;
import com.synero.yiwangtongapp.mvp.qualification.QualityEditStepActivity;
import com.synero.yiwangtongapp.utils.SharedPreferencesUtil;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MortgageOwnPropertyTest {

    /** 抵押 → own property → 申请抵押 (核验 hint confirmed) → bank, branch, loan → 保存 (reloaded as saved) → documents → face check → 提交. */
    @Test
    public void applyForOwnPropertyMortgage() throws Exception {
        TestUser.logIn();
        MortgageJobs.freshTaps();
        // A verify value of "0" makes the property row ask for verification, which is the dialog
        // confirmed below.
        SharedPreferencesUtil.putData("verify", "0"); // as the log-in keeps it for a user not yet verified
        MortgageTypeActivity types = Robolectric.buildActivity(MortgageTypeActivity.class).setup().get();
        tap(types.findViewById(R.id.mLinearLayout_zy));
        SelectMortgageActivity select = follow(types, SelectMortgageActivity.class);
        tapRow(select.mRecyclerViewHousepropertye, 0, R.id.mTextView_house_bg);
        // Counted before the tap, so awaitCall waits for the call this tap makes rather than an
        // earlier one.
        long verifies = MortgageJobs.calls("service/doVerify.do");
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.bt_ok)); // 办理抵押需核验… 确定
        MortgageJobs.awaitCall("service/doVerify.do", verifies);
        // The toast appears only after the verify answer has been handled.
        assertEquals("确认成功", ShadowToast.getTextOfLatestToast());

        MortgageZYActivity zy = follow(select, MortgageZYActivity.class);
        Waits.until(() -> zy.layoutData.getVisibility() == View.VISIBLE);
        assertEquals("和平区南京路100号1-2-301", zy.tvAddress.getText().toString());
        zy.etFwjk.setText("500000");
        zy.etYjk.setText("6222000011112222");
        tap(zy.tvJsyh);
        pickFirst();
        pause();
        tap(zy.tvJbzh);
        pickFirst();
        tap(zy.agreeCb);
        pause();
        // Saves the form; the screen then reloads what was saved.
        tap(zy.mTextViewBc);

        // ivDelete becomes visible once the saved data has reloaded, so the fields checked next
        // reflect the server, not the typing.
        Waits.until(() -> zy.ivDelete.getVisibility() == View.VISIBLE);
        assertEquals("500000", zy.etFwjk.getText().toString());
        assertEquals("天津市建设银行河西支行", zy.tvJbzh.getText().toString());
        assertEquals("李华", zy.mArrayUserBeans2.get(0).getName());

        pause();
        tap(zy.btZg);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.bt_ok));
        // The upload centre's start is checked, then documents are stored through the API as in
        // the agreement tests.
        assertEquals(QualityEditStepActivity.class.getName(), shadowOf(zy).getNextStartedActivity().getComponent().getClassName());
        MortgageJobs.uploadMaterials(zy.b_uuid, 1, 5);
        pause();
        tap(zy.mTextViewSqs);
        MortgageJobs.passFaceCheck(zy);
        assertEquals("提交成功:审核中", MortgageJobs.tipsDialog()); // the business's remark
        MortgageZYRequset saved = new MortgageZYRequset();
        saved.setB_uuid(zy.b_uuid);
        // A sole owner goes straight to status 3, unlike the co-owner case, which reaches it only
        // after countersigning.
        assertEquals(3, RetrofitClient1.getInstance().getApi().getMortgageZY(saved).blockingFirst()
                .getResult().getData().getBiz().getStatus_id()); // sole owner: straight to review
    }

    /** 申请抵押: once the branch is picked, the account manager is chosen from that branch's managers. */
    @Test
    public void accountManagerOfPickedBranch() throws Exception {
        TestUser.logIn();
        MortgageJobs.freshTaps();
        // Builds the form with the same "data" extra taken from the first equity the server
        // returns, skipping the type and list screens.
        MortgageZYActivity zy = Robolectric.buildActivity(MortgageZYActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                MortgageZYActivity.class).putExtra("data", RetrofitClient1.getInstance().getApi().getEquities().blockingFirst().getResult().getData().get(0)))
                .setup().get();
        Waits.until(() -> zy.layoutData.getVisibility() == View.VISIBLE);
        tap(zy.tvJsyh);
        pickFirst();
        pause();
        tap(zy.tvJbzh);
        // Counted before the branch pick, because that pick sends the manager request.
        long managers = MortgageJobs.calls("action/getBankAmList.do");
        pickFirst();
        MortgageJobs.awaitCall("action/getBankAmList.do", managers);
        // The pick was a tap, so the click guard is waited out before opening the manager picker.
        pause();
        tap(zy.tvKhjl);
        pickFirst();
        // The first entry in the manager picker is the one expected.
        assertEquals("周经理", zy.tvKhjl.getText().toString());
    }
}
