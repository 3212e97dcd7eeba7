/*
 * Drives the payment screen under Robolectric for a logged-in test user. It launches PayActivity
 * with a business code and waits until the data layout is visible. It then checks that exactly one
 * pay.do call was counted and that the QR image, amount and code fields were filled.
 */
package com.synero.yiwangtongapp.mvp.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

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
public class PayActivityTest {

    /** The fee order (80 元) is placed through the token-less client and its payment URL shown as a QR code; nothing pays it. */
    @Test
    public void feeOrderShowsPaymentQrCode() throws Exception {
        TestUser.logIn();
        // Baseline taken before launch, so the later orders + 1 check measures only this
        // activity's order call and not whatever was counted earlier.
        long orders = MortgageJobs.calls("tools/pay.do");
        PayActivity pay = Robolectric.buildActivity(PayActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PayActivity.class).putExtra("codeID", "123456")).setup().get();
        Waits.until(() -> pay.layoutData.getVisibility() == View.VISIBLE);
        assertEquals(orders + 1, MortgageJobs.calls("tools/pay.do"));
        assertNotNull(pay.ivZxing.getDrawable());
        assertEquals("80", pay.shareTvMoney.getText().toString());
        assertEquals("123456", pay.shareTvCode.getText().toString());
    }
}
