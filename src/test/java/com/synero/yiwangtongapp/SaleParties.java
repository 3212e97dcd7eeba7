package com.synero.yiwangtongapp;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.synero.yiwangtongapp.bean.request.BusinessesRequest;
import com.synero.yiwangtongapp.bean.request.BuuidRequest;
import com.synero.yiwangtongapp.bean.request.CreateMatchCodeRequset;
import com.synero.yiwangtongapp.bean.request.SaveConcordatRequest;
import com.synero.yiwangtongapp.bean.response.BusinessesResponse;
import com.synero.yiwangtongapp.bean.request.uploadQualityRequest;
import com.synero.yiwangtongapp.net.RetrofitClient1;
import com.synero.yiwangtongapp.utils.SharedPreferencesUtil;
import com.synero.yiwangtongapp.mvp.agreement_step.AgreementStepActivity;
import com.synero.yiwangtongapp.mvp.agreement_step.AgreementStepActivity2;
import com.synero.yiwangtongapp.mvp.selecthouse.AgreeHintActivity;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import java.util.concurrent.TimeUnit;

/**
 * Test set-up for the sale-agreement and house-selection jobs: the two parties of a sale (the seed's
 * 王明 sells his 河西区 flat, 李华 buys), logged in in turn the way TestUser logs in; the documents a
 * party hands in on the document screens (another job's screens) put in through the API; the face
 * check's answer; a pick on a wheel menu; a tap on a list row's button; the agreement's steps as each
 * party takes them on the app's screens (the buyer joining and filling her part, the seller confirming,
 * both signing).
 */
public final class SaleParties {
    public static final String SELLER = "120101199001011239";
    public static final String BUYER = TestUser.CRED_NO;
    /** A JPEG picture as the face check hands it back (base64). */
    public static final String FACE = "/9j/4AAQSkZJRgABAQAAAQABAAD/2wBDAAgGBgcGBQgHBwcJCQgKDBQNDAsLDBkSEw8UHRofHh0aHBwgJC4nICIsIxwcKDcpLDAxNDQ0Hyc5PTgyPC4zNDL/wAALCAABAAEBAREA/8QAFAABAAAAAAAAAAAAAAAAAAAACf/EABQQAQAAAAAAAAAAAAAAAAAAAAD/2gAIAQEAAD8AKp//2Q==";

    private SaleParties() {
    }

    public static void logIn(String credNo) throws Exception {
        TestUser.logIn(credNo);
        shadowOf(MyApplication.getInstance()).grantPermissions(Manifest.permission.CAMERA);
    }

    /** The documents of these types for business bUuid, one entry each, as the document screens upload them. */
    public static void handIn(String bUuid, int... fileTypes) {
        for (int type : fileTypes) {
            uploadQualityRequest request = new uploadQualityRequest();
            request.setB_uuid(bUuid);
            request.setFile_type_id(type);
            request.setName("资料" + type);
            request.setCred_no((String) SharedPreferencesUtil.getData("cred_no", ""));
            request.setLast_name("jpg");
            request.setFilebase64(FACE);
            RetrofitClient1.getInstance().getApi().uploadQuality(request).blockingFirst();
        }
    }

    /**
     * Deletes the pending applications of the kinds these tests start (变更 2, 换证 4, 协议 9, 撤件 15) of
     * the logged-in user (the seller: only these tests use him).
     */
    public static void clearBusinesses() {
        BusinessesRequest request = new BusinessesRequest();
        request.setCurrent_page(1);
        request.setRow(100);
        request.setIs_done(0);
        for (BusinessesResponse biz : RetrofitClient1.getInstance().getApi().getBusinesses(request).blockingFirst().getResult().getData()) {
            if (!java.util.Arrays.asList(2, 4, 9, 15).contains(biz.getType_id())) {
                continue;
            }
            BuuidRequest delete = new BuuidRequest();
            delete.setB_uuid(biz.getB_uuid());
            RetrofitClient1.getInstance().getApi().delBusinesses(delete).blockingFirst();
        }
    }

    /** The seller's agreement for his flat as his form saves it, with a match code for the buyer: {b_uuid, code}. */
    public static String[] draftAgreement() {
        return draftAgreement(0);
    }

    /** The same with his 资金托管 choice (is_zjjg: 1 资金托管, 0 非资金托管). */
    public static String[] draftAgreement(int isZjjg) {
        SaveConcordatRequest request = new SaveConcordatRequest();
        request.setFile_id("F0005678");
        request.setStep_id(1);
        request.setS_name("王明");
        request.setS_credtype_id(1);
        request.setS_credno(SELLER);
        request.setAddress("河西区友谊路20号3-1-502");
        request.setProperty_no("津(2020)河西区不动产权第0005678号");
        request.setJianzhumianji("76.2");
        request.setHouse_price(1000000);
        request.setHouse_price_cn("壹佰万元整");
        request.setHouse_inout("内");
        request.setHouse_money_type("人民币");
        request.setPact_copys("3");
        request.setZycl(1);
        request.setIs_zjjg(isZjjg);
        SaveConcordatRequest.JfQlrBean seller = new SaveConcordatRequest.JfQlrBean();
        seller.setClient_name("王明");
        seller.setCred_no(SELLER);
        seller.setIs_adults(1);
        SaveConcordatRequest.JfQlrBean.DlrBean agent = new SaveConcordatRequest.JfQlrBean.DlrBean();
        agent.setClient_name("");
        agent.setCred_no("");
        seller.setDlr(agent);
        request.setJf_qlr(java.util.Collections.singletonList(seller));
        String bUuid = RetrofitClient1.getInstance().getApi().saveConcordat(request).blockingFirst().getResult().getData().getB_uuid();
        CreateMatchCodeRequset code = new CreateMatchCodeRequset();
        code.setB_uuid(bUuid);
        return new String[]{bUuid, RetrofitClient1.getInstance().getApi().createMatchCode(code).blockingFirst().getResult().getData().getMatch_code()};
    }

    /**
     * A signed agreement (网签完成) made on the parties' screens: the buyer's part filled (agreementAtStep3),
     * the seller's confirmation (3 → 14), both signing. Ends logged in as the seller; gives its b_uuid.
     */
    public static String signedAgreement() throws Exception {
        String bUuid = agreementAtStep3();
        sellerConfirms(bUuid);
        sign(bUuid, SELLER, R.id.bt_ok);
        resultDialog();
        sign(bUuid, BUYER, R.id.bt_ok);
        resultDialog();
        logIn(SELLER);
        return bUuid;
    }

    /** The seller's draft, joined by the buyer by its code and her part filled on her screen (2 → 3); ends as the seller. */
    public static String agreementAtStep3() throws Exception {
        return agreementAtStep3(0);
    }

    /** The same with the seller's 资金托管 choice (is_zjjg), whatever the buyer picks. */
    public static String agreementAtStep3(int isZjjg) throws Exception {
        logIn(SELLER);
        clearBusinesses();
        String[] agreement = draftAgreement(isZjjg);
        logIn(BUYER);
        String result = fillBuyerPart(join(agreement[1]));
        org.junit.Assert.assertEquals("提交成功 提交成功", result);
        logIn(SELLER);
        return agreement[0];
    }

    /** The buyer (logged in) types the code on the 二手房 screen (预售 → 输入匹配码); gives her step screen, loaded. */
    public static AgreementStepActivity join(String code) throws Exception {
        AgreeHintActivity hint = Robolectric.buildActivity(AgreeHintActivity.class).setup().get();
        typeCode(hint, code);
        Intent[] open = new Intent[1];
        Waits.until(() -> (open[0] = next(shadowOf(hint), "AgreementStepActivity")) != null);
        AgreementStepActivity step = Robolectric.buildActivity(AgreementStepActivity.class, open[0]).setup().get();
        Waits.until(() -> text(step, R.id.et_fwjk).length() > 0); // set after the record's payment terms are read
        return step;
    }

    /** On the 二手房 screen (AgreeHintActivity): 预售 → 输入匹配码, the code typed and confirmed. */
    public static void typeCode(Activity hint, String code) throws Exception {
        tap(hint.findViewById(R.id.tv_yf));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_number));
        Dialog codeDialog = ShadowDialog.getLatestDialog();
        ((TextView) codeDialog.findViewById(R.id.et_code)).setText(code);
        tap(codeDialog.findViewById(R.id.bt_ok));
    }

    /**
     * The buyer's part on her step-2 screen: no fund supervision, a commercial loan (商业贷款) of 700000 with
     * 300000 down, both dates today, 单独所有 / 单独持证, herself as main borrower, 公积金 是 (收款机构 sits
     * in layout_jg, which setZJJG hides); her documents handed in, submitted with the face check. Gives the
     * result dialog's text.
     */
    public static String fillBuyerPart(AgreementStepActivity step) throws Exception {
        choose(step, R.id.tv_zjjg, 1);
        choose(step, R.id.tv_dkfsh, 1);
        ((TextView) step.findViewById(R.id.et_shfk)).setText("300000");
        date(step, R.id.tv_fkrq);
        date(step, R.id.tv_jyrq);
        choose(step, R.id.tv_gyfs, 0);
        choose(step, R.id.tv_czfs, 0);
        choose(step, R.id.tv_zdr, 0);
        choose(step, R.id.tv_gjj, 0);
        handIn(step.getIntent().getStringExtra("b_uuid"), 1, 13, 6, 10);
        tap(step.findViewById(R.id.bt_ok));
        confirm();
        passFace(step);
        return resultDialog();
    }

    /** The seller at step 3 (his documents handed in) confirms with the face check (3 → 14); gives the screen. */
    public static AgreementStepActivity sellerConfirms(String bUuid) throws Exception {
        logIn(SELLER);
        handIn(bUuid, 1, 13, 6, 17);
        AgreementStepActivity step = open(AgreementStepActivity.class, bUuid, 3, R.id.et_fwjk);
        tap(step.findViewById(R.id.bt_ok));
        confirm();
        passFace(step);
        org.junit.Assert.assertEquals("提交成功 提交成功", resultDialog());
        return step;
    }

    /** The party, logged in, at the signing step (14) taps bt_ok (agree) or bt_cancel (refuse) and passes the face check. */
    public static AgreementStepActivity2 sign(String bUuid, String party, int button) throws Exception {
        logIn(party);
        AgreementStepActivity2 sign = open(AgreementStepActivity2.class, bUuid, 14, R.id.tv_fwjk);
        tap(sign.findViewById(button));
        passFace(sign);
        return sign;
    }

    /**
     * A step screen opened as the business list opens it (the extras of MainActivity.onWaitFragmentInteraction
     * for a type-9 business at that step), loaded once the view id shows a value.
     */
    public static <T extends Activity> T open(Class<T> type, String bUuid, int stepId, int shown) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type).putExtra("b_uuid", bUuid).putExtra("step_id", stepId)
                .putExtra(type == com.synero.yiwangtongapp.mvp.agreement.AgreementActivity2.class ? "data" : "match_code", "");
        T screen = Robolectric.buildActivity(type, intent).setup().get();
        Waits.until(() -> text(screen, shown).length() > 0);
        return screen;
    }

    /** Sends the agreement on from one step to another as the logged-in party does. */
    public static void send(String bUuid, int from, int to) {
        com.synero.yiwangtongapp.bean.request.SendConcordatRequest request = new com.synero.yiwangtongapp.bean.request.SendConcordatRequest();
        request.setB_uuid(bUuid);
        request.setFrom_step_id(from);
        request.setTo_step_id(to);
        RetrofitClient1.getInstance().getApi().sendConcordat(request).blockingFirst();
    }

    /** Answers the face check the activity started (request 1003) with a picture. */
    public static void passFace(Activity activity) throws InterruptedException {
        ShadowActivity shadow = shadowOf(activity);
        Intent[] face = new Intent[1];
        Waits.until(() -> (face[0] = next(shadow, "FaceLivenessExpActivity")) != null);
        shadow.receiveResult(face[0], 1004, new Intent().putExtra("base64Str", FACE));
    }

    /** The next started activity of that simple name, skipping others. */
    public static Intent next(ShadowActivity shadow, String simpleName) {
        Intent intent;
        while ((intent = shadow.getNextStartedActivity()) != null) {
            if (intent.getComponent() != null && intent.getComponent().getClassName().endsWith("." + simpleName)) {
                return intent;
            }
        }
        return null;
    }

    /**
     * Taps a view bound through ButterKnife. Its listeners take one tap per main-loop turn (a static flag
     * set again by a post) and ClickUtil drops taps within a second of the last (a static time): both
     * outlive a test, whose clock starts again in the next one, so both are set as after a pause.
     */
    public static void tap(View view) throws Exception {
        ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS);
        FastClicks.forget();
        ScreenSteps.tap(view);
    }

    /** Waits for the result dialog (提交成功 / 提交失败 …) and gives its title and message. */
    public static String resultDialog() throws InterruptedException {
        Waits.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(com.synero.yiwangtongapp.R.id.dialog_title) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        return ((TextView) dialog.findViewById(com.synero.yiwangtongapp.R.id.dialog_title)).getText() + " "
                + ((TextView) dialog.findViewById(com.synero.yiwangtongapp.R.id.dialog_message)).getText();
    }

    /** Picks entry index on the wheel menu shown last (PopSelectMenu) and taps its OK. */
    public static void pick(int index) throws Exception {
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ScreenSteps.find(root, NumberPicker.class, null).setValue(index);
        tap(ScreenSteps.find(root, TextView.class, "确定"));
    }

    /** Taps a control of the screen that opens a wheel menu and picks entry index. */
    public static void choose(Activity screen, int id, int index) throws Exception {
        tap(screen.findViewById(id));
        pick(index);
    }

    /** Taps a date control and takes the day the picker offers (today). */
    public static void date(Activity screen, int id) throws Exception {
        tap(screen.findViewById(id));
        tap(((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        ScreenSteps.idle(50);
    }

    /** Taps the OK button of the dialog shown last (a hint to confirm). */
    public static void confirm() throws Exception {
        tap(ShadowDialog.getLatestDialog().findViewById(com.synero.yiwangtongapp.R.id.bt_ok));
    }

    /** Taps the child view id (0: the row itself) of list row position. */
    public static void tapRow(RecyclerView list, int position, int id) throws Exception {
        View row = ScreenSteps.row(list, position);
        tap(id == 0 ? row : row.findViewById(id));
    }

    public static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The first row of a list of the screen (the list scrolled to it). */
    public static View firstRow(Activity screen, int listId) {
        return ScreenSteps.row(screen.findViewById(listId), 0);
    }
}
