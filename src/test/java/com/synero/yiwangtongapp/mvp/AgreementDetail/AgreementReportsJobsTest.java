/*
 * Opens the buyer's signing screen after the seller's confirmation and taps its three document
 * buttons in turn. The agreement text and the report open in screens built from the intents the
 * signing screen starts, and each is checked through the HTML its web view loaded. The business
 * file must come as a view intent whose URL, fetched directly, serves bytes beginning with the PDF
 * signature.
 */
package com.synero.yiwangtongapp.mvp.AgreementDetail;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.SaleParties;
import com.synero.yiwangtongapp.ScreenSteps;
import com.synero.yiwangtongapp.Waits;
import com.synero.yiwangtongapp.mvp.agreement_step.AgreementStepActivity2;
import java.io.InputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

/**
 * The agreement's text (申请书), its verification-centre report (整改报告) and its business file (业务文件,
 * a PDF in the browser), opened by the buyer from the signing screen of the agreement both parties filled.
 */
@RunWith(RobolectricTestRunner.class)
public class AgreementReportsJobsTest {

    @Test
    public void agreementTextReportAndPdfShowBothPartiesTerms() throws Exception {
        String bUuid = SaleParties.agreementAtStep3();
        SaleParties.sellerConfirms(bUuid);
        SaleParties.logIn(SaleParties.BUYER);
        AgreementStepActivity2 sign = SaleParties.open(AgreementStepActivity2.class, bUuid, 14, R.id.tv_fwjk);

        SaleParties.tap(sign.findViewById(R.id.bt_shqsh));
        String html = page(Robolectric.buildActivity(agreementDetailActivity.class, ScreenSteps.nextStarted(sign)).setup().get());
        // The page itself is the failure message, so a miss shows what was loaded; both parties'
        // names and both amounts in capital numerals must appear.
        assertTrue(html, html.contains("王明") && html.contains("李华") && html.contains("壹佰万元整") && html.contains("柒拾万元整"));

        SaleParties.tap(sign.findViewById(R.id.bt_zgbg));
        assertTrue(page(Robolectric.buildActivity(yanZhengCenterDetailActivity.class, ScreenSteps.nextStarted(sign)).setup().get()).contains("王明"));

        SaleParties.tap(sign.findViewById(R.id.bt_yj));
        Intent browser = ScreenSteps.nextStarted(sign);
        assertTrue(Intent.ACTION_VIEW.equals(browser.getAction()));
        try (InputStream pdf = new java.net.URL(browser.getDataString()).openStream()) {
            // ISO-8859-1 maps each byte to one char, so the leading signature bytes compare
            // exactly.
            assertTrue(new String(pdf.readAllBytes(), "ISO-8859-1").startsWith("%PDF"));
        }
    }

    private static String page(android.app.Activity screen) throws InterruptedException {
        ShadowWebView page = shadowOf((WebView) screen.findViewById(R.id.wv));
        // The web view gets its data only after the screen's request answers, so the shadow's last
        // loadDataWithBaseURL call is polled until one is recorded.
        Waits.until(() -> page.getLastLoadDataWithBaseURL() != null);
        return page.getLastLoadDataWithBaseURL().data;
    }
}
