/*
 * Tests the mortgage attached to a signed sale agreement through its roles. The seller (party A)
 * looks it up by number and submits it. The buyer (party B) fills in the loan and agrees. The
 * seller then countersigns at step 14, and party A also edits a saved guardian. Where an earlier
 * role's screens are not under test, the test sets up server state through the API instead: send
 * moves the loan between step ids, saveLoanY stores the buyer's form and uploadMaterials stores
 * documents. The screen under test is then driven with the MortgageJobs helpers. The submitting
 * tests read the result from the tips dialog and, where they check it, from the step the server
 * returns. freshTaps runs before any screen is built, and pause comes before taps that follow soon
 * after another.
 */
package com.synero.yiwangtongapp.mvp.mortgage;

import static com.synero.yiwangtongapp.ScreenSteps.tap;
import static com.synero.yiwangtongapp.mvp.mortgage.MortgageJobs.follow;
import static com.synero.yiwangtongapp.mvp.mortgage.MortgageJobs.logInAs;
import static com.synero.yiwangtongapp.mvp.mortgage.MortgageJobs.passFaceCheck;
import static com.synero.yiwangtongapp.mvp.mortgage.MortgageJobs.pause;
import static com.synero.yiwangtongapp.mvp.mortgage.MortgageJobs.pickFirst;
import static com.synero.yiwangtongapp.mvp.mortgage.MortgageJobs.tipsDialog;
import static com.synero.yiwangtongapp.mvp.mortgage.MortgageJobs.uploadMaterials;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.ScreenSteps;
import com.synero.yiwangtongapp.TestUser;
import com.synero.yiwangtongapp.Waits;
import com.synero.yiwangtongapp.bean.request.LoanMMRequest;
import com.synero.yiwangtongapp.bean.request.MMAgreementRequest;
import com.synero.yiwangtongapp.bean.request.SaveLoanJRequest;
import com.synero.yiwangtongapp.bean.request.SaveLoanYRequest;
import com.synero.yiwangtongapp.bean.request.SendLoanRequest;
import com.synero.yiwangtongapp.mvp.qualification.QualityEditStepActivity;
import com.synero.yiwangtongapp.net.RetrofitClient1;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Each test uses its own agreement number (000123, 000124, 000125) or a freshly generated loan, so
 * a step moved by one test is not read by another.
 */
@RunWith(RobolectricTestRunner.class)
public class MortgageAgreementTest {
    /**
     * Used to log in as the buyer, and reused in the guardian test as the new guardian's id
     * number.
     */
    private static final String BUYER = "120103198506202346";

    /** The seller finds the signed sale agreement by its number and submits party A's side to the buyer. */
    @Test
    public void partyAFindsAgreementAndSubmits() throws Exception {
        TestUser.logIn();
        // Opens the tap guards and grants the camera before the first screen is built.
        MortgageJobs.freshTaps();
        MortgageTypeActivity types = Robolectric.buildActivity(MortgageTypeActivity.class).setup().get();
        // Chooses the signed-sale mortgage; follow then waits for the screen this tap starts and
        // builds it from that intent.
        tap(types.findViewById(R.id.layout_mm_signed));
        MortgageConcordatActivity find = follow(types, MortgageConcordatActivity.class);
        // enter returns the lookup screen, so follow checks that the lookup opened party A's
        // screen.
        MortgageAgreementJActivity partyA = follow(enter(find, "000123"), MortgageAgreementJActivity.class);
        // The two typed fields are joined with a hyphen: the prefix field plus "000123" gives the
        // number asserted here.
        assertEquals("2026-000123", partyA.getIntent().getStringExtra("concordat"));
        // layoutData becomes visible once the agreement's data has loaded; reading fields earlier
        // would find them empty.
        Waits.until(() -> partyA.layoutData.getVisibility() == View.VISIBLE);
        assertEquals("和平区南京路100号1-2-301", partyA.tvAddress.getText().toString());

        uploadThroughCentre(partyA, partyA.btZg, partyA.b_uuid);
        // Waits out ClickUtil's one-second guard; a tap inside it would be ignored.
        pause();
        assertEquals("验证并提交", partyA.mTextViewSqs.getText().toString()); // the submit control says what it does
        tap(partyA.mTextViewSqs);
        passFaceCheck(partyA);
        // tipsDialog returns "title:message" from the dialog.
        assertEquals("提交成功:提交成功", tipsDialog());
        // After party A submits, the server reports step 2, which is party B's turn.
        assertEquals("2", loanStep("2026-000123"));
    }

    /** The buyer, at step 2, fills the loan and agrees; the loan goes to countersigning (step 14). */
    @Test
    public void partyBFillsLoanAndAgrees() throws Exception {
        TestUser.logIn();
        // As the seller, moves the loan from step 1 to 2, so party B's screen is reached without
        // driving party A's.
        send(agreementLoan("2026-000124"), "1", "2");
        // The buyer logs in only after the send, which was made as the seller.
        logInAs(BUYER);
        MortgageJobs.freshTaps();
        MortgageConcordatActivity find = Robolectric.buildActivity(MortgageConcordatActivity.class).setup().get();
        MortgageAgreementYActivity partyB = follow(enter(find, "000124"), MortgageAgreementYActivity.class);
        Waits.until(() -> partyB.layoutData.getVisibility() == View.VISIBLE);
        partyB.etYgje.setText("600000");
        partyB.etYjk.setText("6222000055556666");
        tap(partyB.tvJsyh);
        // The bank picker is kept so that the branch picker can be told apart from it: until the
        // branch picker appears, getLatestDialog still returns the bank dialog.
        Dialog banks = ShadowDialog.getLatestDialog();
        pickFirst();
        // The bank pick was a tap, so the click guard is waited out before tapping the branch
        // field.
        pause();
        tap(partyB.tvJbzh);
        Waits.until(() -> ShadowDialog.getLatestDialog() != banks);
        pickFirst();
        tap(partyB.agreeCb);

        uploadThroughCentre(partyB, partyB.btZg, partyB.b_uuid);
        pause();
        tap(partyB.agreeTxt);
        passFaceCheck(partyB);
        assertEquals("提交成功:提交成功", tipsDialog());
        // Step 14 is countersigning, which the next test starts from.
        assertEquals("14", loanStep("2026-000124"));
    }

    /** At step 14 the seller opens the agreement's mortgage and countersigns it. */
    @Test
    public void sellerCountersignsAtStep14() throws Exception {
        TestUser.logIn();
        // Builds through the API what both earlier roles leave behind. As the seller it moves the
        // loan from step 1 to 2. As the buyer it saves the loan form and moves the loan from step
        // 2 to 14. It then logs back in as the seller.
        String loan = agreementLoan("2026-000125");
        send(loan, "1", "2");
        logInAs(BUYER);
        SaveLoanYRequest fill = new SaveLoanYRequest();
        fill.setB_uuid(loan);
        fill.setLoan_price("600000");
        fill.setBank_id(1);
        fill.setSub_bank_id(11);
        fill.setBk_name("中国工商银行");
        fill.setBk_sub_name("中国工商银行和平支行");
        fill.setDk_bank_card_no("6222000055556666");
        fill.setAgree_zx("1");
        RetrofitClient1.getInstance().getApi().saveLoanY(fill).blockingFirst();
        send(loan, "2", "14");
        TestUser.logIn();
        MortgageJobs.freshTaps();
        // One document each of file types 1 and 5, as in the other tests.
        uploadMaterials(loan, 1, 5);

        MortgageConcordatActivity find = Robolectric.buildActivity(MortgageConcordatActivity.class).setup().get();
        // At step 14 the same number lookup opens the signing screen instead of party A's.
        MortgageSignActivity sign = follow(enter(find, "000125"), MortgageSignActivity.class);
        Waits.until(() -> sign.layoutData.getVisibility() == View.VISIBLE);
        // The bank the buyer saved is shown to the seller.
        assertEquals("中国工商银行", sign.tvJsyh.getText().toString());
        pause();
        tap(sign.agreeTxt);
        passFaceCheck(sign);
        // The message differs from the submit tests: countersigning reports its own success text.
        assertEquals("提交成功:会签成功", tipsDialog());
    }

    /** Party A changes the guardian saved for him (it has its uuid): the one typed in takes its place. */
    @Test
    public void partyAChangesSavedGuardian() throws Exception {
        TestUser.logIn();
        MortgageJobs.freshTaps();
        // sellerSide saves a loan under a random b_uuid, so repeated runs never meet an earlier
        // run's guardian.
        String loan = MortgageJobs.sellerSide();
        LoanMMRequest read = new LoanMMRequest();
        read.setB_uuid(loan);
        SaveLoanJRequest.QlrBean seller = new SaveLoanJRequest.QlrBean();
        // sellerSide sent the owner with an empty uuid, so the uuid the server assigned is read
        // back, and this save names that same owner.
        seller.setUuid(RetrofitClient1.getInstance().getApi().getLoanMM(read).blockingFirst().getResult().getData().getJf_qlr().get(0).getUuid());
        SaveLoanJRequest.QlrBean.DlrBean guardian = new SaveLoanJRequest.QlrBean.DlrBean();
        // The guardian carries its own uuid; this is the saved-guardian case the test covers.
        guardian.setUuid("DLR-SAVED-1");
        guardian.setClient_name("王明");
        guardian.setCred_no("120101199001011239");
        guardian.setClient_mark("2");
        seller.setDlr(guardian);
        SaveLoanJRequest save = new SaveLoanJRequest();
        save.setB_uuid(loan);
        save.setQlr(Collections.singletonList(seller));
        RetrofitClient1.getInstance().getApi().saveLoanJ(save).blockingFirst();

        // Opened directly with the loan's b_uuid, skipping the number lookup.
        MortgageAgreementJActivity partyA = Robolectric.buildActivity(MortgageAgreementJActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MortgageAgreementJActivity.class).putExtra("b_uuid", loan)).setup().get();
        Waits.until(() -> partyA.layoutData.getVisibility() == View.VISIBLE);
        // The saved guardian is shown before any edit, so the later check proves that the typed
        // values replaced it.
        assertEquals("王明", partyA.mArrayUserBeans2.get(0).getDlrName());
        // Tapping the first owner's row opens the guardian dialog.
        tap(ScreenSteps.row(partyA.recyJ, 0));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.et_dlr_name)).setText("赵敏");
        ((TextView) dialog.findViewById(R.id.et_dlr_card)).setText(BUYER);
        tap(dialog.findViewById(R.id.bt_ok));
        // The row is read only after the dialog closes on OK.
        Waits.until(() -> !dialog.isShowing());
        assertEquals("赵敏 " + BUYER, partyA.mArrayUserBeans2.get(0).getDlrName() + " " + partyA.mArrayUserBeans2.get(0).getDlrCard());
    }

    /** Types the agreement number 2026-{@code number} and looks it up. */
    private static Activity enter(MortgageConcordatActivity find, String number) {
        // Returns the lookup screen so the caller can follow the activity it starts.
        find.etHt1.setText("2026");
        find.etHt2.setText(number);
        tap(find.btOk);
        return find;
    }

    /** The upload centre hand-over (another job's screens), then what they leave: the documents. */
    private static void uploadThroughCentre(Activity screen, View uploadButton, String bUuid) {
        // The caller's previous tap may be less than one second old, so the click guard is waited
        // out first.
        pause();
        tap(uploadButton);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.bt_ok));
        assertEquals(QualityEditStepActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        uploadMaterials(bUuid, 1, 5);
    }

    /**
     * Both this method and loanStep query the agreement by number: this one returns the loan's
     * b_uuid, loanStep returns its current step id.
     */
    private static String agreementLoan(String number) {
        MMAgreementRequest request = new MMAgreementRequest();
        request.setConcordat_no(number);
        return RetrofitClient1.getInstance().getApi().getMMAgreement(request).blockingFirst().getResult().getData().getBiz().getB_uuid();
    }

    private static String loanStep(String number) {
        MMAgreementRequest request = new MMAgreementRequest();
        request.setConcordat_no(number);
        return RetrofitClient1.getInstance().getApi().getMMAgreement(request).blockingFirst().getResult().getData().getStep().getId();
    }

    /**
     * Moves the loan from one step id to another on the server, as the user logged in at that
     * moment.
     */
    private static void send(String loan, String from, String to) {
        SendLoanRequest request = new SendLoanRequest();
        request.setB_uuid(loan);
        request.setFrom_step_id(from);
        request.setTo_step_id(to);
        RetrofitClient1.getInstance().getApi().sendLoan(request).blockingFirst();
    }
}
