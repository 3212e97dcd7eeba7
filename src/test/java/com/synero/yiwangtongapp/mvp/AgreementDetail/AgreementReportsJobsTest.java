package com.synero.yiwangtongapp.mvp.AgreementDetail;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.SaleParties;
import com.synero.yiwangtongapp.Waits;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

/** J8/J9: the agreement's text and its verification-centre report, opened with the b_uuid the agreement screens pass. */
@RunWith(RobolectricTestRunner.class)
public class AgreementReportsJobsTest {

    @Test
    public void agreementTextAndVerificationReportShowTheSavedAgreement() throws Exception {
        SaleParties.logIn(SaleParties.SELLER);
        SaleParties.clearBusinesses();
        String bUuid = SaleParties.draftAgreement()[0];

        agreementDetailActivity text = Robolectric.buildActivity(agreementDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), agreementDetailActivity.class).putExtra("b_uuid", bUuid)).setup().get();
        ShadowWebView page = shadowOf((WebView) text.findViewById(R.id.wv));
        Waits.until(() -> page.getLastLoadDataWithBaseURL() != null);
        String html = page.getLastLoadDataWithBaseURL().data;
        assertTrue(html, html.contains("王明") && html.contains("壹佰万元整"));

        yanZhengCenterDetailActivity report = Robolectric.buildActivity(yanZhengCenterDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), yanZhengCenterDetailActivity.class).putExtra("b_uuid", bUuid)).setup().get();
        ShadowWebView reportPage = shadowOf((WebView) report.findViewById(R.id.wv));
        Waits.until(() -> reportPage.getLastLoadDataWithBaseURL() != null);
        assertTrue(reportPage.getLastLoadDataWithBaseURL().data.contains("王明"));
    }
}
