/*
 * Checks the two links inside the first-run privacy dialog's tip text. The test reads the
 * ClickableSpans from the text and clicks each one in turn against the same TextView. For each
 * click it builds the activity from the intent the splash screen started. The agreement page must
 * load HTML data into its WebView, and the policy page must take its title from a string resource
 * and load a URL.
 */
package com.synero.yiwangtongapp.mvp.userAgreement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.TextView;
import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.ScreenSteps;
import com.synero.yiwangtongapp.StubServers;
import com.synero.yiwangtongapp.Waits;
import com.synero.yiwangtongapp.mvp.splash.SplashActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

/** Agreements job: the first-run privacy dialog's links open the user agreement (clause 6) and the privacy policy. */
@RunWith(RobolectricTestRunner.class)
public class AgreementPagesTest {

    @Test
    public void privacyDialogLinksOpenAgreementAndPolicy() throws Exception {
        StubServers.start();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog privacy = ShadowDialog.getLatestDialog();
        TextView tips = privacy.findViewById(R.id.tv_privacy_tips);
        Spanned text = (Spanned) tips.getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        // Exactly two spans are expected. links[0] is treated as the agreement and links[1] as the
        // policy, so a change in span order breaks the test.
        assertEquals(2, links.length);

        ScreenSteps.reach(tips);
        links[0].onClick(tips);
        Intent agreement = shadowOf(splash).getNextStartedActivity();
        assertEquals(UserAgreementActivity.class.getName(), agreement.getComponent().getClassName());
        UserAgreementActivity clause = Robolectric.buildActivity(UserAgreementActivity.class, agreement).setup().get();
        ShadowWebView web = shadowOf((WebView) clause.findViewById(R.id.wv));
        // The agreement text is loaded asynchronously, so the test waits for loadDataWithBaseURL
        // before checking that the data starts with the heading and the welcome words.
        Waits.until(() -> web.getLastLoadDataWithBaseURL() != null);
        assertTrue(web.getLastLoadDataWithBaseURL().data.startsWith("用户服务协议<p>欢迎使用"));

        links[1].onClick(tips);
        Intent policy = shadowOf(splash).getNextStartedActivity();
        assertEquals(PrivacyPolicyActivity.class.getName(), policy.getComponent().getClassName());
        PrivacyPolicyActivity page = Robolectric.buildActivity(PrivacyPolicyActivity.class, policy).setup().get();
        assertEquals(page.getString(R.string.auth_register_user_privacy_policy),
                ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        // The policy page loads by URL rather than by data, so getLastLoadedUrl is the value
        // compared.
        assertEquals("http://www.privacy-site.example/app.html", shadowOf((WebView) page.findViewById(R.id.wv)).getLastLoadedUrl());
    }
}
