/*
 * Drives the purchase-related mortgage screens end to end under Robolectric, with the app's own
 * API client talking to the server: the seller's side from type choice to match code, a
 * co-borrower added and removed, and the buyer joining by that code. Each test logs in through
 * TestUser and calls MortgageJobs.freshTaps first. It then walks screens by tapping views, takes
 * each started screen with follow, and uses Waits.until for changes that arrive from the server.
 * The seller's b_uuid ties the screens together: it goes to the upload screen, to uploadMaterials
 * and, in the buyer test, to the match-code request.
 */
package com.synero.yiwangtongapp.mvp.mortgage;

import static com.synero.yiwangtongapp.ScreenSteps.tap;
import static com.synero.yiwangtongapp.mvp.mortgage.MortgageJobs.follow;
import static com.synero.yiwangtongapp.mvp.mortgage.MortgageJobs.logInAs;
import static com.synero.yiwangtongapp.mvp.mortgage.MortgageJobs.passFaceCheck;
import static com.synero.yiwangtongapp.mvp.mortgage.MortgageJobs.pause;
import static com.synero.yiwangtongapp.mvp.mortgage.MortgageJobs.pickFirst;
import static com.synero.yiwangtongapp.mvp.mortgage.MortgageJobs.tapRow;
import static com.synero.yiwangtongapp.mvp.mortgage.MortgageJobs.tipsDialog;
import static com.synero.yiwangtongapp.mvp.mortgage.MortgageJobs.uploadMaterials;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.TestUser;
import com.synero.yiwangtongapp.Waits;
import com.synero.yiwangtongapp.bean.request.CreateMatchCodeRequset;
import com.synero.yiwangtongapp.mvp.housePersonInfo.ManualBean;
import com.synero.yiwangtongapp.mvp.qualification.QualityEditStepActivity;
import com.synero.yiwangtongapp.mvp.share.ShareActivity;
import com.synero.yiwangtongapp.net.RetrofitClient1;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MortgagePurchaseTest {

    /** The seller starts a purchase-related mortgage, saves, uploads, passes the face check and gets a match code. */
    @Test
    public void sellerSubmitsAndGetsMatchCode() throws Exception {
        TestUser.logIn();
        MortgageJobs.freshTaps();
        // setup() takes the activity through create, start and resume, so the type screen can be
        // tapped at once.
        MortgageTypeActivity types = Robolectric.buildActivity(MortgageTypeActivity.class).setup().get();
        pause();
        tap(types.findViewById(R.id.layout_mm));
        SelectMortgageActivity select = follow(types, SelectMortgageActivity.class);
        tapRow(select.mRecyclerViewHousepropertye, 0, R.id.mTextView_house_bg);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.bt_cancel)); // 否: not 带押过户

        MortgageStepJActivity seller = follow(select, MortgageStepJActivity.class);
        Waits.until(() -> seller.layoutData.getVisibility() == View.VISIBLE);
        seller.etFwjk.setText("800000");
        pause();
        // Saving must come before the upload steps below, which read seller.b_uuid; the delete
        // icon showing afterwards is what marks the save as done.
        tap(seller.mTextViewBc);
        Waits.until(() -> seller.ivDelete.getVisibility() == View.VISIBLE); // reloaded as a saved business

        pause();
        // btZg and then the OK of its dialog open QualityEditStepActivity, and that intent must
        // carry the same b_uuid the seller screen holds.
        tap(seller.btZg);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.bt_ok));
        Intent upload = shadowOf(seller).getNextStartedActivity();
        assertEquals(QualityEditStepActivity.class.getName(), upload.getComponent().getClassName());
        assertEquals(seller.b_uuid, upload.getStringExtra("b_uuid"));
        // Materials go to this b_uuid through MortgageJobs.uploadMaterials directly; the upload
        // screen's intent is only checked, never run.
        uploadMaterials(seller.b_uuid, 1, 5);

        pause();
        assertEquals("验证并提交", seller.mTextViewSqs.getText().toString()); // the submit control says what it does
        tap(seller.mTextViewSqs);
        passFaceCheck(seller);
        // A one-element array lets the lambda store the intent, because locals captured by a
        // lambda must be effectively final; the wait polls until some activity has been started
        // after the face check.
        Intent[] share = new Intent[1];
        Waits.until(() -> (share[0] = shadowOf(seller).getNextStartedActivity()) != null);
        assertEquals(ShareActivity.class.getName(), share[0].getComponent().getClassName());
        // The codeID extra must be exactly six digits: "042317" passes, while "42317" or "04231a"
        // would fail.
        assertTrue(share[0].getStringExtra("codeID").matches("\\d{6}"));
        // Once the share screen is started, the seller screen has finished itself.
        assertTrue(seller.isFinishing());
    }

    /** From the saved seller side (opened from the list), a co-borrower is added and removed again. */
    @Test
    @SuppressWarnings("unchecked")
    public void sellerAddsAndRemovesCoBorrower() throws Exception {
        TestUser.logIn();
        MortgageJobs.freshTaps();
        // sellerSide returns the b_uuid of a saved seller business, so the seller screen is opened
        // as the list opens it, with only that extra.
        String bUuid = MortgageJobs.sellerSide();
        MortgageStepJActivity seller = Robolectric.buildActivity(MortgageStepJActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MortgageStepJActivity.class).putExtra("b_uuid", bUuid)).setup().get();
        Waits.until(() -> seller.layoutData.getVisibility() == View.VISIBLE);

        tap(seller.addQlrJTv);
        MortAddQlrActivity add = follow(seller, MortAddQlrActivity.class);
        tap(add.addTv);
        // The add form is the latest dialog shown after tapping addTv; its name and ID boxes are
        // filled and then confirmed.
        Dialog form = ShadowDialog.getLatestDialog();
        ((EditText) form.findViewById(R.id.et_dlr_name)).setText("王强");
        ((EditText) form.findViewById(R.id.et_dlr_card)).setText("120101198003151230");
        tap(form.findViewById(R.id.bt_ok));
        // The chooser list on the add screen must reach exactly one row once the person is
        // accepted.
        Waits.until(() -> add.chooseRv.getAdapter().getItemCount() == 1);

        Intent[] again = new Intent[1];
        // Polled rather than checked once, because a tap before the refresh would still pass the
        // old, empty list.
        Waits.until(() -> {
            tap(seller.addQlrJTv); // reopened after the broadcast refresh: the list holds the new person
            again[0] = shadowOf(seller).getNextStartedActivity();
            return ((List<ManualBean>) again[0].getSerializableExtra("manual")).size() == 1;
        });
        // The passed person is matched by the name typed into the form.
        assertEquals("王强", ((List<ManualBean>) again[0].getSerializableExtra("manual")).get(0).getClient_name());

        // Deleting the only row and confirming must empty both the chooser list and, after the
        // refresh, the list the seller screen passes on.
        MortgageJobs.tapRow(add.chooseRv, 0, R.id.delete_tv);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.bt_ok));
        Waits.until(() -> add.chooseRv.getAdapter().getItemCount() == 0);
        Waits.until(() -> {
            tap(seller.addQlrJTv);
            // getNextStartedActivity takes the intent off Robolectric's queue, so each try reads
            // only the intent its own tap started.
            return ((List<ManualBean>) shadowOf(seller).getNextStartedActivity().getSerializableExtra("manual")).isEmpty();
        });
    }

    /** The buyer joins by the seller's match code, fills the loan and agrees; the loan goes to countersigning. */
    @Test
    public void buyerJoinsByMatchCodeAndAgrees() throws Exception {
        TestUser.logIn();
        MortgageJobs.freshTaps();
        String bUuid = MortgageJobs.sellerSide();
        // The seller's match code is fetched straight from the API with a blocking call, not read
        // from the share screen.
        CreateMatchCodeRequset code = new CreateMatchCodeRequset();
        code.setB_uuid(bUuid);
        String matchCode = RetrofitClient1.getInstance().getApi().createMatchCode(code).blockingFirst().getResult().getData().getMatch_code();

        // The account is switched before any buyer screen is built, so every buyer screen opens
        // under the second user.
        logInAs("120103198506202346");
        SelectMortgageActivity select = Robolectric.buildActivity(SelectMortgageActivity.class,
                new Intent().putExtra("type", "11")).setup().get();
        tap(select.tvNumber);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_code)).setText(matchCode);
        tap(dialog.findViewById(R.id.bt_ok));

        // Confirming the code opens the buyer screen on the seller's business, so its b_uuid must
        // equal the one the code was made for.
        MortgageStepYActivity buyer = follow(select, MortgageStepYActivity.class);
        assertEquals(bUuid, buyer.b_uuid);
        Waits.until(() -> buyer.layoutData.getVisibility() == View.VISIBLE);
        // The address shown is the one held for the seller's business, loaded once layoutData
        // shows.
        assertEquals("和平区南京路100号1-2-301", buyer.tvAddress.getText().toString());
        buyer.etYgje.setText("500000");
        buyer.etYjk.setText("6222000033334444");
        tap(buyer.tvJsyh);
        // The bank dialog is kept so that the wait below can tell when a newer dialog, the branch
        // list, has opened.
        Dialog banks = ShadowDialog.getLatestDialog();
        pickFirst();
        pause();
        tap(buyer.tvJbzh); // the branches of the chosen bank come from the server
        Waits.until(() -> ShadowDialog.getLatestDialog() != banks);
        pickFirst();
        tap(buyer.agreeCb);
        pause();
        tap(buyer.btZg);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.bt_ok));
        // Agreeing and confirming opens the upload screen, just as it does on the seller side.
        assertEquals(QualityEditStepActivity.class.getName(), shadowOf(buyer).getNextStartedActivity().getComponent().getClassName());
        uploadMaterials(bUuid, 1, 5);

        pause();
        // agreeTxt is the buyer's submit, and after the face check the tips dialog reports the
        // outcome.
        tap(buyer.agreeTxt);
        passFaceCheck(buyer);
        assertEquals("提交成功:提交成功", tipsDialog());
    }
}
