/*
 * Checks rules the mortgage screens keep against the server: the buyer screen passes each co-buyer
 * once, the buyer's send only saves and leaves the loan step where it was, and server refusals
 * reach the user. The private helper buyerJoinsSellerLoan builds the shared starting state for two
 * tests: a seller business from MortgageJobs.sellerSide, a match code for it, and the buyer linked
 * to it through the API, with the buyer left logged in. Server calls are counted with calls just
 * before an action, and awaitCall is given that count after it, so each assertion runs after the
 * matching request.
 */
package com.synero.yiwangtongapp.mvp.mortgage;

import static com.synero.yiwangtongapp.ScreenSteps.tap;
import static com.synero.yiwangtongapp.mvp.mortgage.MortgageJobs.awaitCall;
import static com.synero.yiwangtongapp.mvp.mortgage.MortgageJobs.calls;
import static com.synero.yiwangtongapp.mvp.mortgage.MortgageJobs.logInAs;
import static com.synero.yiwangtongapp.mvp.mortgage.MortgageJobs.pause;
import static com.synero.yiwangtongapp.mvp.mortgage.MortgageJobs.pickFirst;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.TestUser;
import com.synero.yiwangtongapp.Waits;
import com.synero.yiwangtongapp.bean.request.AddMortQlrRequest;
import com.synero.yiwangtongapp.bean.request.CreateMatchCodeRequset;
import com.synero.yiwangtongapp.bean.request.LinkToBizRequest;
import com.synero.yiwangtongapp.bean.request.LoanMMRequest;
import com.synero.yiwangtongapp.mvp.housePersonInfo.ManualBean;
import com.synero.yiwangtongapp.net.RetrofitClient1;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MortgageRulesTest {

    /** The buyer's screen passes each co-buyer once to the add-people screen (its duplicate check relies on it). */
    @Test
    @SuppressWarnings("unchecked")
    public void buyerListsCoBuyersOnce() throws Exception {
        String bUuid = buyerJoinsSellerLoan();
        // The co-buyer is added directly through addQlr, so the buyer screen opens with one
        // co-buyer already on record; client_type 2 and client_mark 1 are the values sent for it.
        AddMortQlrRequest coBuyer = new AddMortQlrRequest();
        coBuyer.setB_uuid(bUuid);
        coBuyer.setClient_name("王强");
        coBuyer.setCred_no("120101198003151230");
        coBuyer.setClient_type(2);
        coBuyer.setClient_mark(1);
        RetrofitClient1.getInstance().getApi().addQlr(coBuyer).blockingFirst();

        // The count is taken before setup(), so the load that setup() starts is not missed by
        // awaitCall.
        long loads = calls("service/getLoan.do");
        MortgageStepYActivity buyer = Robolectric.buildActivity(MortgageStepYActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MortgageStepYActivity.class).putExtra("b_uuid", bUuid)).setup().get();
        awaitCall("service/getLoan.do", loads);
        Waits.until(() -> buyer.layoutData.getVisibility() == View.VISIBLE);

        // The single co-buyer must appear once in the manual list passed to the add-people screen;
        // a second copy would make the size 2.
        tap(buyer.addQlrYTv);
        List<ManualBean> passed = (List<ManualBean>) shadowOf(buyer).getNextStartedActivity().getSerializableExtra("manual");
        assertEquals(1, passed.size());
        assertEquals("王强", passed.get(0).getClient_name());
    }

    /** The buyer's 发送 button saves the form and leaves the loan at its step (it is no submit). */
    @Test
    public void buyerSendKeepsTheStep() throws Exception {
        String bUuid = buyerJoinsSellerLoan();
        // The loan's step id is read from the server before the buyer changes anything, so it can
        // be compared after the send.
        String step = loanStep(bUuid);

        MortgageStepYActivity buyer = Robolectric.buildActivity(MortgageStepYActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MortgageStepYActivity.class).putExtra("b_uuid", bUuid)).setup().get();
        Waits.until(() -> buyer.layoutData.getVisibility() == View.VISIBLE);
        buyer.etYgje.setText("500000");
        buyer.etYjk.setText("6222000033334444");
        // Bank first, then a branch of that bank, as in the buyer's agree flow; the branch dialog
        // is told apart from the bank dialog by identity.
        tap(buyer.tvJsyh);
        Dialog banks = ShadowDialog.getLatestDialog();
        pickFirst();
        pause();
        tap(buyer.tvJbzh);
        Waits.until(() -> ShadowDialog.getLatestDialog() != banks);
        pickFirst();
        tap(buyer.agreeCb);
        // Saves are counted just before the send tap, so awaitCall waits for the save that tap
        // makes.
        long saves = calls("service/saveLoanByBuyer.do");
        pause();
        tap(buyer.sendmessageBtn);
        awaitCall("service/saveLoanByBuyer.do", saves);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        // A fresh read after the save must give the same step id as before, so sending did not
        // advance the loan.
        assertEquals(step, loanStep(bUuid));
    }

    /**
     * Reads the current step id of a business with a blocking getLoanMM call; the send test reads
     * it before and after an action to see whether the step moved.
     */
    private static String loanStep(String bUuid) {
        LoanMMRequest request = new LoanMMRequest();
        request.setB_uuid(bUuid);
        return RetrofitClient1.getInstance().getApi().getLoanMM(request).blockingFirst().getResult().getData().getStep().getId();
    }

    /** The server's refusals reach the user: an unknown match code opens nothing; a submit without the documents names the missing ones. */
    @Test
    public void serverRefusalsAreShown() throws Exception {
        TestUser.logIn();
        MortgageJobs.freshTaps();
        // Opened as the buyer's join screen with type "11", as in the buyer flow, but with no
        // seller business behind it.
        SelectMortgageActivity select = Robolectric.buildActivity(SelectMortgageActivity.class,
                new Intent().putExtra("type", "11")).setup().get();
        tap(select.tvNumber);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_code)).setText("no-such-code");
        // Link calls are counted just before OK, so awaitCall waits for the failed link request
        // itself.
        long links = calls("service/buyerLinkToBiz.do");
        tap(dialog.findViewById(R.id.bt_ok));
        awaitCall("service/buyerLinkToBiz.do", links);
        assertEquals("匹配码无效", ShadowToast.getTextOfLatestToast());
        // No screen follows the refusal: getNextStartedActivity returns null when nothing was
        // started.
        assertNull(shadowOf(select).getNextStartedActivity());

        // Second half: a saved seller business for which nothing has been uploaded.
        String bUuid = MortgageJobs.sellerSide();
        MortgageStepJActivity seller = Robolectric.buildActivity(MortgageStepJActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MortgageStepJActivity.class).putExtra("b_uuid", bUuid)).setup().get();
        Waits.until(() -> seller.ivDelete.getVisibility() == View.VISIBLE);
        pause();
        tap(seller.btZg); // the upload centre is opened, but nothing is uploaded there
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.bt_ok));
        // The upload screen's intent is taken off the queue here, so the assertNull below sees
        // only what the submit tap starts.
        shadowOf(seller).getNextStartedActivity();
        long checks = calls("service/checkZiLiaoSub.do");
        pause();
        tap(seller.mTextViewSqs);
        awaitCall("service/checkZiLiaoSub.do", checks);
        // The toast begins with this fixed prefix, followed by the names of the missing documents.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("请先上传资料："));
        assertNull(shadowOf(seller).getNextStartedActivity()); // no face check follows
    }

    /** The seller starts a loan (MortgageJobs.sellerSide) and the buyer joins it by its match code; the buyer stays logged in. */
    private static String buyerJoinsSellerLoan() throws Exception {
        // The seller logs in and creates the business and its match code; only then is the account
        // switched to the buyer and freshTaps called, before the link call.
        TestUser.logIn();
        String bUuid = MortgageJobs.sellerSide();
        CreateMatchCodeRequset code = new CreateMatchCodeRequset();
        code.setB_uuid(bUuid);
        LinkToBizRequest link = new LinkToBizRequest();
        link.setMatch_code(RetrofitClient1.getInstance().getApi().createMatchCode(code).blockingFirst().getResult().getData().getMatch_code());
        logInAs("120103198506202346");
        MortgageJobs.freshTaps();
        // The link is made through the API directly, so callers start from a buyer already tied to
        // the business and never see the join screen.
        RetrofitClient1.getInstance().getApi().buyerLinkToBiz(link).blockingFirst();
        return bUuid;
    }
}
