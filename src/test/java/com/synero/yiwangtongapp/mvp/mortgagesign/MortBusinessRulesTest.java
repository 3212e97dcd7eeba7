package com.synero.yiwangtongapp.mvp.mortgagesign;

import static com.synero.yiwangtongapp.mvp.mortgage.MortgageJobs.awaitCall;
import static com.synero.yiwangtongapp.mvp.mortgage.MortgageJobs.calls;
import static com.synero.yiwangtongapp.mvp.mortgage.MortgageJobs.passFaceCheck;
import static com.synero.yiwangtongapp.mvp.mortgage.MortgageJobs.pause;
import static com.synero.yiwangtongapp.mvp.mortgage.MortgageJobs.tipsDialog;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import com.synero.yiwangtongapp.TestUser;
import com.synero.yiwangtongapp.Waits;
import com.synero.yiwangtongapp.mvp.mortgage.MortgageJobs;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MortBusinessRulesTest {

    /**
     * A co-mortgagor of a bank-drafted mortgage: each mortgagor keeps their own sign state, a reload
     * lists people and documents once, and agreeing (after the face check) completes the countersigning.
     */
    @Test
    public void coMortgagorSeesOwnStatesAfterReloadAndAgrees() throws Exception {
        TestUser.logIn();
        MortgageJobs.freshTaps();
        long loads = calls("service/getNewDiya.do");
        MortBusinessActivity business = Robolectric.buildActivity(MortBusinessActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MortBusinessActivity.class)
                        .putExtra("b_uuid", "B360000000000000000000000000002")).setup().get();
        awaitCall("service/getNewDiya.do", loads);
        pause();
        business.layoutRefresh.performClick();
        awaitCall("service/getNewDiya.do", loads + 1);
        Waits.until(() -> business.layoutData.getVisibility() == View.VISIBLE);

        assertEquals(2, business.tabView.getChildCount());
        assertEquals(2, business.userBeans2.size());
        assertEquals("1", business.userBeans2.get(0).getCheckin()); // 王强 has signed
        assertEquals("D0002", business.userBeans2.get(0).getSign_uuid());
        assertEquals("0", business.userBeans2.get(1).getCheckin()); // the test person has not
        assertEquals("D0003", business.userBeans2.get(1).getSign_uuid());
        assertEquals(View.VISIBLE, business.signLl.getVisibility());

        pause();
        business.signAgreeBtn.performClick();
        passFaceCheck(business);
        assertEquals("提交结果:会签成功", tipsDialog());
    }
}
