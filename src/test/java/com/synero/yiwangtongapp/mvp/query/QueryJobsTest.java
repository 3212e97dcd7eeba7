/*
 * Each test starts from a tile on QueryActivity and runs one query job under Robolectric to a
 * visible outcome. That outcome is pages in photo_rv, a downloaded PDF or browser link, HTML
 * loaded into a WebView, a dialog, or a toast. tile() taps the hub, waits for the started intent
 * and returns it, and ScreenSteps.open then builds that screen. chooseOnlyNumber,
 * assertPagesAndDownload and waitForProgressToClose gather the steps the QueryConditionActivity
 * forms share. Several tests end by leaving a result screen or pressing its comment button, and
 * check that CommentActivity starts with a non-empty log_uuid.
 */
package com.synero.yiwangtongapp.mvp.query;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.synero.yiwangtongapp.ScreenSteps.hasText;
import static com.synero.yiwangtongapp.ScreenSteps.open;
import static com.synero.yiwangtongapp.ScreenSteps.passFaceCheck;
import static com.synero.yiwangtongapp.ScreenSteps.pick;
import static com.synero.yiwangtongapp.ScreenSteps.row;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.ScreenSteps;
import com.synero.yiwangtongapp.TestUser;
import com.synero.yiwangtongapp.Waits;
import com.synero.yiwangtongapp.mvp.comment.CommentActivity;
import com.synero.yiwangtongapp.mvp.queryCondition.ElectronicActivity;
import com.synero.yiwangtongapp.mvp.queryCondition.ElectronicLicenseActivity;
import com.synero.yiwangtongapp.mvp.queryCondition.ElectronicListNewActivity;
import com.synero.yiwangtongapp.mvp.queryCondition.QueryConditionActivity;
import com.synero.yiwangtongapp.mvp.queryCondition.SFJSConditionActivity;
import com.synero.yiwangtongapp.mvp.queryCondition.SFJSQueryActivity;
import com.synero.yiwangtongapp.mvp.queryCondition.SFJSResultActivity;
import com.synero.yiwangtongapp.mvp.queryCondition.SFJSXQQueryActivity;
import com.synero.yiwangtongapp.mvp.querydetails.BDCTXDetailsActivity;
import com.synero.yiwangtongapp.mvp.querydetails.CLFDetailsActivity;
import com.synero.yiwangtongapp.mvp.querydetails.ChuMoChanXunDetailsActivity;
import com.synero.yiwangtongapp.mvp.querydetails.FileStateDetailsActivity;
import com.synero.yiwangtongapp.mvp.querydetails.SPFDetailsActivity;
import com.synero.yiwangtongapp.mvp.querydetails.myCert.MyCertActivity;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The 查询 tile's jobs: each starts at QueryActivity, passes checkRegTime and runs against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class QueryJobsTest {
    /**
     * Built afresh before every test by logInAndOpenQueries; tile() taps on it and reads what it
     * starts.
     */
    private QueryActivity query;

    @Before
    public void logInAndOpenQueries() throws Exception {
        ScreenSteps.forgetLastClick();
        TestUser.logIn();
        // The user is logged in before the hub is built.
        query = Robolectric.buildActivity(QueryActivity.class).setup().get();
    }

    /**
     * The property-count certificate for the user in 南开区, where she is a co-owner (owners table) of
     * F0007788, its pages, and sending it to a bank.
     */
    @Test
    public void propertyCountCertificateIsShownAndSentToABank() throws Exception {
        ChuMoChanXunDetailsActivity details = open(tile(R.id.tv_cmp_cxzm), ChuMoChanXunDetailsActivity.class);
        // layout_data turns visible once the screen's first request has answered; nothing is
        // tapped before that.
        Waits.until(() -> details.findViewById(R.id.layout_data).getVisibility() == View.VISIBLE);
        tap(details, R.id.tv_area);
        pick(3); // 南开区
        tap(details, R.id.btn_query);
        RecyclerView pages = details.findViewById(R.id.photo_rv);
        // The query must produce exactly one page.
        Waits.until(() -> pages.getAdapter() != null && pages.getAdapter().getItemCount() == 1);
        tap(details, R.id.btn_download);
        // The download starts an intent whose data string is a URL, and the PDF is read straight
        // from it.
        try (java.io.InputStream pdf = new java.net.URL(ScreenSteps.nextStarted(details).getDataString()).openStream()) {
            // the PDF writes its lines as UCS-2 hex
            String listed = "津(2021)南开区不动产权第0007788号".chars().mapToObj(c -> String.format("%04X", c)).collect(java.util.stream.Collectors.joining());
            // ISO-8859-1 maps every byte to one character, so the PDF's hex text survives the
            // decoding unchanged.
            assertTrue(new String(pdf.readAllBytes(), "ISO-8859-1").contains(listed));
        }

        tap(details, R.id.btn_send);
        // The bank list is a ColumnWheelDialog; pick(0) chooses its first entry once it is
        // showing.
        Waits.until(() -> ShadowDialog.getLatestDialog() instanceof jsc.kit.wheel.dialog.ColumnWheelDialog
                && ShadowDialog.getLatestDialog().isShowing());
        pick(0);
        Waits.until(() -> "发送成功".equals(ShadowToast.getTextOfLatestToast()));

        // Leaving the details screen is what starts the rating screen.
        details.onBackPressed();
        Intent rating = shadowOf(details).getNextStartedActivity();
        assertEquals(CommentActivity.class.getName(), rating.getComponent().getClassName());
        // The rating needs a log_uuid, so an empty one fails the test.
        assertTrue(!rating.getStringExtra("log_uuid").isEmpty());
    }

    /** The registration proof (type 5): the single proof number is filled in and queried by itself. */
    @Test
    public void registrationProofIsQueriedForTheOnlyProofNumber() throws Exception {
        QueryConditionActivity form = open(tile(R.id.tv_badjb), QueryConditionActivity.class);
        // The default of 0 makes a missing type extra fail.
        assertEquals(5, form.getIntent().getIntExtra("type", 0));
        chooseOnlyNumber(form, R.id.tv_badjzmh);
        // The field keeps the chosen number after the query.
        assertEquals("津(2019)和平区不动产权第0001234号", ((TextView) form.findViewById(R.id.tv_badjzmh)).getText().toString());
        assertPagesAndDownload(form);
    }

    /** The registration result (type 6) of the user's certificate, leaving opens the rating screen. */
    @Test
    public void registrationResultIsShownThenRatingOpensOnLeaving() throws Exception {
        QueryConditionActivity form = open(tile(R.id.tv_qsdjb), QueryConditionActivity.class);
        chooseOnlyNumber(form, R.id.tv_cqzh);
        assertPagesAndDownload(form);
        // Backing out of the result form starts the rating screen.
        form.onBackPressed();
        assertEquals(CommentActivity.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());
    }

    /** The natural status (type 10) of a certificate number built from year, area and number. */
    @Test
    public void naturalStatusIsFoundByComposedCertificateNumber() throws Exception {
        QueryConditionActivity form = open(tile(R.id.tv_bdc), QueryConditionActivity.class);
        // The year picker is used only after the form's loading dialog has closed.
        waitForProgressToClose();
        tap(form, R.id.bdc_year_txt);
        // The index is the year's offset from 2015, the first year the picker lists, so 2019 is
        // index 4.
        pick(2019 - 2015);
        tap(form, R.id.bdc_area_txt);
        pick(0);
        ((TextView) form.findViewById(R.id.bdc_no_et)).setText("0001234");
        tap(form, R.id.bt_query);
        RecyclerView pages = form.findViewById(R.id.photo_rv);
        // The composed number must yield exactly one page.
        Waits.until(() -> pages.getAdapter() != null && pages.getAdapter().getItemCount() == 1);
    }

    /** The commodity-house contract typed in two halves, shown as the stand-in's HTML. */
    @Test
    public void commodityHouseContractIsShownInTheWebView() throws Exception {
        QueryConditionActivity form = open(tile(R.id.tv_spf_mmht), QueryConditionActivity.class);
        // The form is ready once the selected-user field shows the test user's CRED_NO.
        Waits.until(() -> ((TextView) form.findViewById(R.id.tv_select_user2)).getText().toString().contains(TestUser.CRED_NO));
        ((TextView) form.findViewById(R.id.et_ht1)).setText("A12");
        ((TextView) form.findViewById(R.id.et_ht2)).setText("345");
        tap(form, R.id.bt_query);
        SPFDetailsActivity contract = open(shadowOf(form).getNextStartedActivity(), SPFDetailsActivity.class);
        // The two halves are joined with a hyphen: "A12" and "345" give "A12-345".
        assertEquals("A12-345", contract.getIntent().getStringExtra("strContractno"));
        android.webkit.WebView web = contract.findViewById(R.id.wv);
        // The contract is loaded through loadDataWithBaseURL, so the assertion reads that data.
        Waits.until(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("A12-345"));
    }

    /** The existing-house agreement as seller; as its buyer, or under a number she has none under, it is refused. */
    @Test
    public void existingHouseAgreementIsShownOrRefused() throws Exception {
        QueryConditionActivity form = open(tile(R.id.tv_clf_jgxy), QueryConditionActivity.class);
        Waits.until(() -> ((TextView) form.findViewById(R.id.tv_select_user2)).getText().toString().contains(TestUser.CRED_NO));
        // isShown is false when the view or any of its parents is hidden.
        assertTrue(!form.findViewById(R.id.tv_mf_zjhm).isShown() && !form.findViewById(R.id.credNo_et).isShown()); // no fields that do nothing
        ((TextView) form.findViewById(R.id.et_ht1)).setText("2026");
        ((TextView) form.findViewById(R.id.et_ht2)).setText("000123");
        tap(form, R.id.bt_query);
        Intent shown = shadowOf(form).getNextStartedActivity();
        // The query marks the user as the seller by the strPerson extra.
        assertEquals("卖方证件号", shown.getStringExtra("strPerson"));
        CLFDetailsActivity agreement = open(shown, CLFDetailsActivity.class);
        android.webkit.WebView web = agreement.findViewById(R.id.wv);
        Waits.until(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("存量房买卖协议"));

        // Copying the intent keeps every extra but the one put again. A refused agreement shows
        // layout_refresh instead of the page.
        CLFDetailsActivity asBuyer = open(new Intent(shown).putExtra("strPerson", "买方证件号"), CLFDetailsActivity.class);
        Waits.until(() -> asBuyer.findViewById(R.id.layout_refresh).getVisibility() == View.VISIBLE);
        // A pact number with no agreement behind it is refused with a toast as well.
        CLFDetailsActivity unknown = open(new Intent(shown).putExtra("strPactno", "B99-1"), CLFDetailsActivity.class);
        Waits.until(() -> unknown.findViewById(R.id.layout_refresh).getVisibility() == View.VISIBLE);
        assertEquals("未查询到该协议", ShadowToast.getTextOfLatestToast());
    }

    /** The drawings of the chosen property link to that property's own unit number. */
    @Test
    public void propertyDrawingsLinkToTheChosenProperty() throws Exception {
        QueryConditionActivity form = open(tile(R.id.tv_bdc_tx), QueryConditionActivity.class);
        chooseOnlyNumber(form, R.id.tv_cqzh);
        BDCTXDetailsActivity drawings = open(shadowOf(form).getNextStartedActivity(), BDCTXDetailsActivity.class);
        // The drawings screen gets the property's unit number as strFileID.
        assertEquals("F0001234", drawings.getIntent().getStringExtra("strFileID"));
        RecyclerView links = drawings.findViewById(R.id.recy);
        // The second of the two links is the one tapped and checked.
        Waits.until(() -> links.getAdapter() != null && links.getAdapter().getItemCount() == 2);
        ScreenSteps.tap(row(links, 1).findViewById(R.id.bt));
        Intent browser = shadowOf(drawings).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        // The browser link ends with the property's own file path.
        assertTrue(browser.getDataString().endsWith("/120101001001GB00001F00010301/120101001001GB00001F00010301_zkt.pdf"));
    }

    /** The tax calculator: agreement house, dictionaries, compound picker, the stand-in's taxes. */
    @Test
    public void taxCalculatorComputesFromAreaAndChoices() throws Exception {
        SFJSConditionActivity condition = open(tile(R.id.tv_qsjs), SFJSConditionActivity.class);
        ((TextView) condition.findViewById(R.id.et_cqzh)).setText("A12");
        ((TextView) condition.findViewById(R.id.et_cqzh2)).setText("345");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // ClickUtil's 1 s debounce after the tile
        tap(condition, R.id.bt_query);
        Intent[] next = new Intent[1];
        // The condition form starts the next screen only after it answers, so the test waits for
        // the started intent.
        Waits.until(() -> (next[0] = shadowOf(condition).getNextStartedActivity()) != null);
        SFJSQueryActivity form = open(next[0], SFJSQueryActivity.class);
        TextView area = form.findViewById(R.id.et_build_area);
        // The building area comes from the agreement house and the field is disabled, so the user
        // cannot change it.
        Waits.until(() -> "89.56".equals(area.getText().toString()));
        assertTrue(!area.isEnabled());

        tap(form, R.id.tv_xq);
        // The compound picker is opened from tv_xq, and its intent is kept so its result can be
        // returned to the form.
        Intent xqIntent = shadowOf(form).getNextStartedActivity();
        SFJSXQQueryActivity compounds = open(xqIntent, SFJSXQQueryActivity.class);
        ((TextView) compounds.findViewById(R.id.et_xq)).setText("南京路");
        tap(compounds, R.id.bt_query);
        RecyclerView found = compounds.findViewById(R.id.recy);
        Waits.until(() -> found.getAdapter() != null && found.getAdapter().getItemCount() == 1);
        ScreenSteps.tap(row(found, 0).findViewById(R.id.ll));
        // The picker's row tap sets its result, and that result is handed back to the form by
        // hand.
        shadowOf(form).receiveResult(xqIntent, shadowOf(compounds).getResultCode(), shadowOf(compounds).getResultIntent());
        assertEquals("南京路小区", ((TextView) form.findViewById(R.id.tv_xq)).getText().toString());

        tap(form, R.id.tv_sfm2n);
        pick(0); // 满五唯一
        tap(form, R.id.tv_buyer_ts);
        pick(0); // 首套
        tap(form, R.id.tv_seller_ts);
        // The first option for the seller is the one the later 否 at index 1 replaces.
        pick(0);
        tap(form, R.id.bt_query);
        // next is reused, and each result screen is awaited afresh.
        Waits.until(() -> (next[0] = shadowOf(form).getNextStartedActivity()) != null);
        SFJSResultActivity result = open(next[0], SFJSResultActivity.class);
        // 89.56 m² × 40000 (南京路小区) = 3582400: deed tax 1 % (≤ 90 m²), no income tax (满五唯一), no VAT (built 2005)
        assertEquals("35824.00", ((TextView) result.findViewById(R.id.tv_qs)).getText().toString());
        assertEquals("0.00", ((TextView) result.findViewById(R.id.tv_grsds)).getText().toString());
        assertEquals("0.00", ((TextView) result.findViewById(R.id.tv_zzs)).getText().toString());

        ((TextView) form.findViewById(R.id.et_csfl)).setText("50");
        ScreenSteps.tap(form.findViewById(R.id.tv_seller_ts));
        pick(1); // 否: not the seller's only home
        ScreenSteps.tap(form.findViewById(R.id.bt_query));
        Waits.until(() -> (next[0] = shadowOf(form).getNextStartedActivity()) != null);
        SFJSResultActivity half = open(next[0], SFJSResultActivity.class);
        // at the rate 50 %: 1791200; deed tax 1 %, income tax 1 %
        assertEquals("17912.00", ((TextView) half.findViewById(R.id.tv_qs)).getText().toString());
        assertEquals("17912.00", ((TextView) half.findViewById(R.id.tv_grsds)).getText().toString());
    }

    /** My certificate: face check, then the certificate PDF opens in the browser. */
    @Test
    public void myCertificateOpensAfterTheFaceCheck() throws Exception {
        MyCertActivity certs = open(tile(R.id.tv_my_cert), MyCertActivity.class);
        RecyclerView list = certs.findViewById(R.id.mRecyclerView_housepropertye);
        Waits.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        // The camera permission is granted before the download tap, which leads into the face
        // check.
        shadowOf(certs.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        ScreenSteps.tap(row(list, 0).findViewById(R.id.tv_download));
        passFaceCheck(certs);
        Intent[] browser = new Intent[1];
        // The browser intent is started only once the face check has passed.
        Waits.until(() -> (browser[0] = shadowOf(certs).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_VIEW, browser[0].getAction());
        assertTrue(browser[0].getDataString().contains("/files/"));
    }

    /** Backing out of the face check closes the loading dialog, so the list can be used again. */
    @Test
    public void cancelledFaceCheckClosesTheDialog() throws Exception {
        MyCertActivity certs = open(tile(R.id.tv_my_cert), MyCertActivity.class);
        RecyclerView list = certs.findViewById(R.id.mRecyclerView_housepropertye);
        Waits.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        shadowOf(certs.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        ScreenSteps.tap(row(list, 0).findViewById(R.id.tv_download));
        // The download tap starts the face check; its intent is taken so a result can be returned
        // for it.
        Intent live = ScreenSteps.nextStarted(certs);
        // A RESULT_CANCELED answer with no data stands for backing out of the face check.
        shadowOf(certs).receiveResult(live, Activity.RESULT_CANCELED, null);
        assertTrue(!ShadowDialog.getLatestDialog().isShowing());
    }

    /** A personal electronic licence: its picture, a paper-copy application, then the rating. */
    @Test
    public void electronicLicenceIsShownAndAPaperCopyApplied() throws Exception {
        ElectronicActivity kinds = open(tile(R.id.dzzz), ElectronicActivity.class);
        Waits.until(() -> kinds.findViewById(R.id.layout_data).getVisibility() == View.VISIBLE); // the enterprise check answered
        ScreenSteps.tap(kinds.findViewById(R.id.qyzm_ll));
        // The user has no enterprise, so the enterprise entry answers with a toast and starts
        // nothing.
        assertEquals("您名下未找到任何企业信息", ShadowToast.getTextOfLatestToast());
        ScreenSteps.tap(kinds.findViewById(R.id.grcq_ll));
        ElectronicListNewActivity list = open(shadowOf(kinds).getNextStartedActivity(), ElectronicListNewActivity.class);
        RecyclerView rows = list.findViewById(R.id.electronic_rv);
        Waits.until(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1);
        ScreenSteps.tap(row(rows, 0));
        Intent shown = shadowOf(list).getNextStartedActivity();
        // The licence row passes its code to the licence screen.
        assertEquals("11100000000013338W", shown.getStringExtra("code"));
        ElectronicLicenseActivity licence = open(shown, ElectronicLicenseActivity.class);
        Waits.until(() -> licence.findViewById(R.id.layout_data).getVisibility() == View.VISIBLE);
        // The apply button must be visible once the licence has loaded.
        assertEquals(View.VISIBLE, licence.findViewById(R.id.apply_btn).getVisibility());

        tap(licence, R.id.apply_btn);
        // The apply tap asks for confirmation first; bt_ok sends the application.
        ScreenSteps.tap(ShadowDialog.getLatestDialog().findViewById(R.id.bt_ok));
        Waits.until(() -> hasText(ShadowDialog.getLatestDialog(), "提交成功"));
        tap(licence, R.id.comment_btn);
        // The comment button starts the rating screen with a non-empty log_uuid.
        Intent rating = shadowOf(licence).getNextStartedActivity();
        assertEquals(CommentActivity.class.getName(), rating.getComponent().getClassName());
        assertTrue(!rating.getStringExtra("log_uuid").isEmpty());
    }

    /**
     * The case status by receipt number and ID number; an invalid ID number is refused, and a second
     * query within two minutes is held back.
     */
    @Test
    public void caseStatusIsShownForTheReceiptNumber() throws Exception {
        FileStateDetailsActivity status = open(tile(R.id.tv_file_state), FileStateDetailsActivity.class);
        Waits.until(() -> status.findViewById(R.id.layout_data).getVisibility() == View.VISIBLE);
        TextView receipt = status.findViewById(R.id.et_file_id);
        TextView credNo = status.findViewById(R.id.et_cred_no);
        receipt.setText("2026-0001");
        credNo.setText("110105194912310021");
        tap(status, R.id.btn_query);
        // The toast is asserted right after the tap with no wait, so the ID check happens before
        // any request.
        assertEquals("请填写正确身份证号", ShadowToast.getTextOfLatestToast());
        credNo.setText(TestUser.CRED_NO);
        tap(status, R.id.btn_query);
        // A valid number brings the case status in a dialog.
        Waits.until(() -> hasText(ShadowDialog.getLatestDialog(), "已受理，审核中"));

        receipt.setText("2026-0002");
        tap(status, R.id.btn_query);
        // The second query is refused at once, with no wait, because the first was less than two
        // minutes earlier.
        assertEquals("请两分钟之后再进行查询", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Shorthand for tapping a view of a screen by its id.
     */
    private static void tap(Activity screen, int id) {
        ScreenSteps.tap(screen.findViewById(id));
    }

    // ---- helpers ----

    /** Taps a certificate-number field until the loaded list fills it (the field's own tap picks the only entry). */
    private static void chooseOnlyNumber(Activity form, int field) throws InterruptedException {
        TextView number = form.findViewById(field);
        // The tap is repeated inside the wait because the number list may still be loading, and
        // the field fills only once it has entries.
        Waits.until(() -> {
            ScreenSteps.tap(number);
            return number.getText().toString().startsWith("津");
        });
        // Lets pending main-thread work run for 100 ms before the query tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        tap(form, R.id.bt_query);
    }

    private static void waitForProgressToClose() throws InterruptedException {
        // Needs a dialog to have been shown; if none ever was, the latest dialog stays null and
        // the wait keeps polling.
        Waits.until(() -> ShadowDialog.getLatestDialog() != null && !ShadowDialog.getLatestDialog().isShowing());
    }

    private static void assertPagesAndDownload(QueryConditionActivity form) throws Exception {
        RecyclerView pages = form.findViewById(R.id.photo_rv);
        // Each of these queries must yield exactly one page, and the download button must be
        // visible.
        Waits.until(() -> pages.getAdapter() != null && pages.getAdapter().getItemCount() == 1);
        assertEquals(View.VISIBLE, form.findViewById(R.id.btn_download).getVisibility());
        tap(form, R.id.btn_download);
        // The download opens the file with an ACTION_VIEW intent whose URL contains /files/.
        Intent browser = shadowOf(form).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertTrue(browser.getDataString().contains("/files/"));
    }

    /** Taps a tile of the query hub and returns what it starts once checkRegTime answers. */
    private Intent tile(int id) throws Exception {
        // A one-element array lets the polling lambda store the intent; the activity itself is not
        // built here.
        tap(query, id);
        Intent[] next = new Intent[1];
        Waits.until(() -> (next[0] = shadowOf(query).getNextStartedActivity()) != null);
        return next[0];
    }
}
