package com.synero.yiwangtongapp;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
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
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import java.util.concurrent.TimeUnit;

/**
 * Test set-up for the sale-agreement and house-selection jobs: the two parties of a sale (the seed's
 * 王明 sells his 河西区 flat, 李华 buys), logged in in turn the way TestUser logs in; the documents a
 * party hands in on the document screens (another job's screens) put in through the API; the face
 * check's answer; a pick on a wheel menu; a tap on a list row's button.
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
     * A signed agreement (网签完成): the seller's draft, the buyer joined by its code, then each party sends
     * it on along the steps (2→3 buyer, 3→4 seller, 4→5 buyer). Ends logged in as the seller; gives its b_uuid.
     */
    public static String signedAgreement() throws Exception {
        String bUuid = agreementAtStep(4);
        logIn(BUYER);
        send(bUuid, 4, 5);
        logIn(SELLER);
        return bUuid;
    }

    /** The seller's agreement, joined by the buyer, sent on to step 3 (by the buyer) or 4 (then by the seller); ends as the seller. */
    public static String agreementAtStep(int stepId) throws Exception {
        logIn(SELLER);
        clearBusinesses();
        String[] agreement = draftAgreement();
        logIn(BUYER);
        com.synero.yiwangtongapp.bean.request.LinkToBizRequest link = new com.synero.yiwangtongapp.bean.request.LinkToBizRequest();
        link.setMatch_code(agreement[1]);
        RetrofitClient1.getInstance().getApi().buyerLinkToBiz(link).blockingFirst();
        com.synero.yiwangtongapp.bean.request.SaveConcordatRequest1 part = new com.synero.yiwangtongapp.bean.request.SaveConcordatRequest1();
        part.setB_uuid(agreement[0]);
        part.setStep_id(2);
        part.setTgxy_pay_days("0");
        part.setNeed_accumulationfund("0");
        part.setGyfs(1);
        part.setCzfs(1);
        part.setZycl(1);
        com.synero.yiwangtongapp.bean.request.SaveConcordatRequest1.JfQlrBean buyer = new com.synero.yiwangtongapp.bean.request.SaveConcordatRequest1.JfQlrBean();
        buyer.setClient_name("李华");
        buyer.setCred_no(BUYER);
        buyer.setDlr(new com.synero.yiwangtongapp.bean.request.SaveConcordatRequest1.JfQlrBean.DlrBean());
        part.setYf_qlr(java.util.Collections.singletonList(buyer));
        RetrofitClient1.getInstance().getApi().saveConcordat(part).blockingFirst();
        send(agreement[0], 2, 3);
        logIn(SELLER);
        if (stepId == 4) {
            send(agreement[0], 3, 4);
        }
        return agreement[0];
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
    public static void pick(int index) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        View root = dialog.getWindow().getDecorView();
        find(root, NumberPicker.class).setValue(index);
        for (View v : all(root)) {
            if (v instanceof TextView && "确定".contentEquals(((TextView) v).getText())) {
                v.performClick();
                return;
            }
        }
        throw new AssertionError("no OK button");
    }

    /** Taps the child view id (0: the row itself) of list row position (the list laid out first). */
    public static void tapRow(RecyclerView list, int position, int id) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        (id == 0 ? row : row.findViewById(id)).performClick();
    }

    private static <T> T find(View root, Class<T> type) {
        for (View v : all(root)) {
            if (type.isInstance(v) && v.getVisibility() == View.VISIBLE) {
                return type.cast(v);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static java.util.List<View> all(View root) {
        java.util.List<View> views = new java.util.ArrayList<>();
        views.add(root);
        for (int i = 0; i < views.size(); i++) {
            if (views.get(i) instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) views.get(i);
                for (int j = 0; j < group.getChildCount(); j++) {
                    views.add(group.getChildAt(j));
                }
            }
        }
        return views;
    }
}
