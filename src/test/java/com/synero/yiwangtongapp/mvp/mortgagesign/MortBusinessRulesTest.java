/*
 * Checks two states of the bank-drafted mortgage business screen, opened by b_uuid against the
 * server. One is a co-mortgagor's view, with a sign state per person and the countersign agree.
 * The other is a business that has been sent back and then offers no action. Both tests open the
 * screen through the private open helper, which waits for the load call and for layoutData to
 * show.
 */
package com.synero.yiwangtongapp.mvp.mortgagesign;

import static com.synero.yiwangtongapp.ScreenSteps.tap;
import static com.synero.yiwangtongapp.mvp.mortgage.MortgageJobs.awaitCall;
import static com.synero.yiwangtongapp.mvp.mortgage.MortgageJobs.calls;
import static com.synero.yiwangtongapp.mvp.mortgage.MortgageJobs.passFaceCheck;
import static com.synero.yiwangtongapp.mvp.mortgage.MortgageJobs.pause;
import static com.synero.yiwangtongapp.mvp.mortgage.MortgageJobs.tipsDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.TestUser;
import com.synero.yiwangtongapp.Waits;
import com.synero.yiwangtongapp.mvp.mortgage.MortgageJobs;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MortBusinessRulesTest {

    /**
     * A co-mortgagor of a bank-drafted mortgage: each mortgagor keeps their own sign state, and agreeing
     * (after the face check) completes the countersigning.
     */
    @Test
    public void coMortgagorSeesOwnStatesAndAgrees() throws Exception {
        TestUser.logIn();
        MortgageJobs.freshTaps();
        MortBusinessActivity business = open("B360000000000000000000000000002");

        assertEquals(2, business.tabView.getChildCount());
        // userBeans2 holds the mortgagors in server order, each with its own checkin flag and
        // sign_uuid, while the sign row signLl shows for the logged-in one.
        assertEquals(2, business.userBeans2.size());
        assertEquals("1", business.userBeans2.get(0).getCheckin()); // 王强 has signed
        assertEquals("D0002", business.userBeans2.get(0).getSign_uuid());
        assertEquals("0", business.userBeans2.get(1).getCheckin()); // the test person has not
        assertEquals("D0003", business.userBeans2.get(1).getSign_uuid());
        assertEquals(View.VISIBLE, business.signLl.getVisibility());

        pause();
        tap(business.signAgreeBtn);
        passFaceCheck(business);
        assertEquals("提交结果:会签成功", tipsDialog());
    }

    /** The workman sends the business back (reason, face check); opened again it is read-only and offers no action. */
    @Test
    public void sentBackBusinessOffersNoAction() throws Exception {
        TestUser.logIn();
        MortgageJobs.freshTaps();
        MortBusinessActivity business = open("B360000000000000000000000000001");
        // Sending back needs a reason typed into the dialog before OK, followed by a face check.
        tap(business.mTextViewBack);
        Dialog reason = ShadowDialog.getLatestDialog();
        ((EditText) reason.findViewById(R.id.et_reason)).setText("抵押合同有误");
        tap(reason.findViewById(R.id.bt_ok));
        passFaceCheck(business);
        assertEquals("提交结果:提交成功", tipsDialog());

        // Reopened with the same b_uuid after the send-back; isShown is false when the view or any
        // parent is not visible, so none of the four controls may be reachable.
        MortBusinessActivity again = open("B360000000000000000000000000001");
        for (View action : new View[] {again.mTextViewSqs, again.mTextViewBack, again.signAgreeBtn, again.signDisagreeBtn}) {
            assertFalse(action.isShown());
        }
    }

    /**
     * Counts the load call before setup(), so the load that setup() starts is the one awaited,
     * then waits for layoutData; callers get a screen whose data is already shown.
     */
    private static MortBusinessActivity open(String bUuid) throws Exception {
        long loads = calls("service/getNewDiya.do");
        MortBusinessActivity business = Robolectric.buildActivity(MortBusinessActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MortBusinessActivity.class).putExtra("b_uuid", bUuid)).setup().get();
        awaitCall("service/getNewDiya.do", loads);
        Waits.until(() -> business.layoutData.getVisibility() == View.VISIBLE);
        return business;
    }
}
