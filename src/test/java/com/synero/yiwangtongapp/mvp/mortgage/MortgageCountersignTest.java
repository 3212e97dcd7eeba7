/*
 * Opens the co-owner's signing screen directly with a fixed business b_uuid and waits for its
 * data, checking the branch it shows. It then agrees through the face check and expects the
 * countersign success message. Finally it asks the server again and expects the business to be at
 * status 3, meaning everyone has signed.
 */
package com.synero.yiwangtongapp.mvp.mortgage;

import static com.synero.yiwangtongapp.ScreenSteps.tap;
import static com.synero.yiwangtongapp.mvp.mortgage.MortgageJobs.passFaceCheck;
import static com.synero.yiwangtongapp.mvp.mortgage.MortgageJobs.tipsDialog;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import com.synero.yiwangtongapp.TestUser;
import com.synero.yiwangtongapp.Waits;
import com.synero.yiwangtongapp.bean.request.MortgageZYRequset;
import com.synero.yiwangtongapp.net.RetrofitClient1;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Uses the same business b_uuid as the own-property match code in the scan test.
 */
@RunWith(RobolectricTestRunner.class)
public class MortgageCountersignTest {

    /** The co-owner opens the borrower's own-property mortgage (status 4) from the list and agrees after the face check. */
    @Test
    public void coOwnerAgreesAfterFaceCheck() throws Exception {
        TestUser.logIn();
        MortgageJobs.freshTaps();
        Intent open = new Intent(RuntimeEnvironment.getApplication(), MortgageZYSignActivity.class)
                .putExtra("b_uuid", "B122000000000000000000000000001");
        MortgageZYSignActivity sign = Robolectric.buildActivity(MortgageZYSignActivity.class, open).setup().get();
        // Fields are read only after layoutData shows, which marks the loaded business.
        Waits.until(() -> sign.layoutData.getVisibility() == View.VISIBLE);
        assertEquals("天津市建设银行河西支行", sign.tvJbzh.getText().toString());

        // Waits out the click guard before the agree tap.
        MortgageJobs.pause();
        tap(sign.agreeTxt);
        passFaceCheck(sign);
        assertEquals("提交成功:会签成功", tipsDialog());
        MortgageZYRequset again = new MortgageZYRequset();
        again.setB_uuid("B122000000000000000000000000001");
        // The server is queried again instead of trusting the dialog, because the status is the
        // lasting result.
        assertEquals(3, RetrofitClient1.getInstance().getApi().getMortgageZY(again).blockingFirst()
                .getResult().getData().getBiz().getStatus_id()); // all have signed: on to review
    }
}
