package com.synero.yiwangtongapp.mvp.agreement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import com.synero.yiwangtongapp.AccountSteps;
import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.SaleParties;
import com.synero.yiwangtongapp.Waits;
import com.synero.yiwangtongapp.mvp.Main.MainActivity;
import com.synero.yiwangtongapp.mvp.selecthouse.AgreeHintActivity;
import com.synero.yiwangtongapp.mvp.selecthouse.SelectHouseActivity;
import java.text.SimpleDateFormat;
import java.util.Date;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/** Second-hand sale agreements (存量房买卖协议): the seller's draft and submit, the buyer's part, cancellation. */
@RunWith(RobolectricTestRunner.class)
public class SaleAgreementJobsTest {

    /**
     * 二手房 → 交房前签署 → the seller's flat → the agreement form: bank and dates picked, saved as a draft
     * (reloaded from the server), then submitted with the face check; the share screen gets the match code,
     * valid for a week.
     */
    @Test
    public void sellerDraftsAndSubmitsAgreementAndGetsMatchCode() throws Exception {
        AgreementActivity form = openNewAgreement();
        assertEquals("王明", form.tvHm.getText().toString());

        SaleParties.choose(form, R.id.tv_khyh, 0);
        assertTrue(form.tvKhyh.getText().length() > 0);
        SaleParties.date(form, R.id.tv_yfrq);
        assertEquals(new SimpleDateFormat("yyyy/MM/dd").format(new Date()), form.tvYfrq.getText().toString());

        fillTerms(form);
        SaleParties.tap(form.btSave);
        Waits.until(() -> form.MODE == 2 && form.isLoadingStop);
        assertEquals("1000000.00", form.etFwjk.getText().toString());
        assertEquals(new SimpleDateFormat("yyyy/MM/dd").format(new Date()), form.tvYfrq.getText().toString());

        SaleParties.handIn(form.b_uuid, 1, 13, 6, 17);
        SaleParties.tap(form.btOk);
        SaleParties.confirm();
        SaleParties.passFace(form);
        ShadowActivity shadow = shadowOf(form);
        Intent[] share = new Intent[1];
        Waits.until(() -> (share[0] = SaleParties.next(shadow, "ShareActivity")) != null);
        assertTrue(share[0].getStringExtra("codeID").matches("\\d{6}"));
        String week = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() + 7 * 24 * 3600 * 1000L));
        assertTrue(share[0].getStringExtra("time"), share[0].getStringExtra("time").startsWith(week));
    }

    /**
     * The seller reopens his step-1 draft from 我的 → 待办, sees what he saved, and deletes it; back on
     * 我的 its row is gone.
     */
    @Test
    public void sellerReopensDraftFromBusinessListAndDeletesIt() throws Exception {
        SaleParties.logIn(SaleParties.SELLER);
        SaleParties.clearBusinesses();
        String bUuid = SaleParties.draftAgreement()[0];
        ActivityController<MainActivity> running = Robolectric.buildActivity(MainActivity.class).setup();
        AccountSteps.showMyTab(running.get());
        Waits.until(() -> pendingRows(running.get()).startsWith("二手房买卖合同网签 填写中|加件 填写中|"));
        SaleParties.tapRow(AccountSteps.pendingList(running.get()), 1, 0); // row 0: the header
        Intent open = shadowOf(running.get()).getNextStartedActivity();
        assertEquals(bUuid, open.getStringExtra("b_uuid"));
        running.pause();
        AgreementActivity form = Robolectric.buildActivity(AgreementActivity.class, open).setup().get();
        running.stop();
        Waits.until(() -> form.isLoadingStop);
        assertEquals(2, form.MODE);
        assertEquals("1000000.00", form.etFwjk.getText().toString());
        assertEquals("壹佰万元整", form.tvFwjkdx.getText().toString());

        SaleParties.tap(form.findViewById(R.id.iv_delete));
        SaleParties.confirm();
        Waits.until(form::isFinishing);
        assertEquals("删除成功", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        running.restart().resume();
        Waits.until(() -> pendingRows(running.get()).startsWith("加件 填写中|"));
    }

    /** 我的 → 待办 once its list is there: each shown row's title and state. */
    private static String pendingRows(MainActivity main) {
        RecyclerView rows = AccountSteps.pendingList(main);
        StringBuilder s = new StringBuilder();
        for (int i = 0; rows != null && i < rows.getChildCount(); i++) {
            if (rows.getChildAt(i).findViewById(R.id.mTextView_handle_yw) != null) {
                s.append(SaleParties.text(rows.getChildAt(i), R.id.mTextView_handle_yw)).append(' ')
                        .append(SaleParties.text(rows.getChildAt(i), R.id.mTextView_handle_zt)).append('|');
            }
        }
        return s.toString();
    }

    /**
     * The buyer (李华) types the seller's match code on the 二手房 screen (预售 → 输入匹配码), joins, sees
     * the seller's terms and herself as buyer, fills her part (loan, amounts, dates, ownership, 持证, 公积金,
     * 收款机构) and submits it with the face check (2 → 3).
     */
    @Test
    public void buyerJoinsByTypedCodeAndFillsHerPart() throws Exception {
        SaleParties.logIn(SaleParties.SELLER);
        SaleParties.clearBusinesses();
        String[] agreement = SaleParties.draftAgreement();
        SaleParties.logIn(SaleParties.BUYER);
        com.synero.yiwangtongapp.mvp.agreement_step.AgreementStepActivity step = SaleParties.join(agreement[1]);
        assertEquals("1000000.00", SaleParties.text(step, R.id.et_fwjk));
        assertEquals("王明", SaleParties.text(step, R.id.tv_jfxm));
        assertEquals("李华", SaleParties.text(SaleParties.firstRow(step, R.id.recy_other_maiyi), R.id.tv_name));
        assertEquals("提交成功 提交成功", SaleParties.fillBuyerPart(step));
        assertEquals("700000.00", SaleParties.text(step, R.id.et_dk));
    }

    /**
     * The buyer's part for a price in cents (1234567.89, his form saved again with it): the down payment she types leaves
     * the loan as the rest to the cent, and her part goes in.
     */
    @Test
    public void buyerSplitsPriceWithCentsAndFillsHerPart() throws Exception {
        SaleParties.logIn(SaleParties.SELLER);
        SaleParties.clearBusinesses();
        String[] agreement = SaleParties.draftAgreement();
        com.synero.yiwangtongapp.bean.request.SaveConcordatRequest price = new com.synero.yiwangtongapp.bean.request.SaveConcordatRequest();
        price.setB_uuid(agreement[0]);
        price.setStep_id(1);
        price.setS_credtype_id(1);
        price.setZycl(1);
        price.setHouse_price(1234567.89);
        price.setHouse_price_cn("壹佰贰拾叁万肆仟伍佰陆拾柒元捌角玖分");
        com.synero.yiwangtongapp.net.RetrofitClient1.getInstance().getApi().saveConcordat(price).blockingFirst();
        SaleParties.logIn(SaleParties.BUYER);
        com.synero.yiwangtongapp.mvp.agreement_step.AgreementStepActivity step = SaleParties.join(agreement[1]);
        assertEquals("1234567.89", SaleParties.text(step, R.id.et_fwjk));
        assertEquals("提交成功 提交成功", SaleParties.fillBuyerPart(step));
        assertEquals("934567.89", SaleParties.text(step, R.id.et_dk));
    }

    /**
     * The agreement the buyer filled on her screen, sent back to her (3 → 12) and returned by her (12 → 13:
     * no screen of the app leads there); the seller opens it from the business list (extras of
     * MainActivity.onWaitFragmentInteraction for step 13), sees her terms, is asked for his documents,
     * sets the 收讫日期, and forwards it to signing with the face check; her loan stays in it.
     */
    @Test
    public void sellerReviewsAtStep13AndForwardsToSigning() throws Exception {
        String bUuid = SaleParties.agreementAtStep3();
        SaleParties.send(bUuid, 3, 12);
        SaleParties.logIn(SaleParties.BUYER);
        SaleParties.send(bUuid, 12, 13);
        SaleParties.logIn(SaleParties.SELLER);
        AgreementActivity2 review = SaleParties.open(AgreementActivity2.class, bUuid, 13, R.id.et_fwjk);
        Waits.until(() -> review.isLoadingStop);
        Intent documents = SaleParties.next(shadowOf(review), "QualityEditStepActivity");
        assertEquals("0", documents.getStringExtra("isOnline"));
        assertEquals("商业贷款 300000.00", SaleParties.text(review, R.id.tv_dkfsh) + " " + SaleParties.text(review, R.id.et_shfk));

        SaleParties.date(review, R.id.tv_sxrq);
        assertEquals(new SimpleDateFormat("yyyy/MM/dd").format(new Date()), review.tvSxrq.getText().toString());
        SaleParties.tap(review.findViewById(R.id.bt_ok));
        SaleParties.passFace(review);
        assertEquals("提交成功 提交成功", SaleParties.resultDialog());
        assertEquals("700000.00", SaleParties.text(SaleParties.open(com.synero.yiwangtongapp.mvp.agreement_step.AgreementStepActivity2.class,
                bUuid, 14, R.id.tv_fwjk), R.id.tv_dk)); // his review kept her loan
    }

    /**
     * The step-13 form opened with the seller's flat record (MODE 1, no case yet) instead of a case: it
     * loads, with the flat's owners.
     */
    @Test
    public void step13FormLoadsFromFlatRecord() throws Exception {
        SaleParties.logIn(SaleParties.SELLER);
        Intent flat = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), AgreementActivity2.class).putExtra("data",
                com.synero.yiwangtongapp.net.RetrofitClient1.getInstance().getApi().getEquities().blockingFirst().getResult().getData().get(0));
        AgreementActivity2 review = Robolectric.buildActivity(AgreementActivity2.class, flat).setup().get();
        Waits.until(() -> review.isLoadingStop);
        assertEquals(1, review.MODE);
        assertTrue(review.mArrayOnwer18.size() > 0);
    }

    /**
     * Refusals with the server's message: a second agreement for a property that has one under way, and a
     * match code that names no agreement; neither opens the agreement screens.
     */
    @Test
    public void secondAgreementForSameFlatAndUnknownMatchCodeAreRefused() throws Exception {
        SaleParties.logIn(SaleParties.SELLER);
        SaleParties.clearBusinesses();
        SaleParties.draftAgreement();
        AgreeHintActivity hint = Robolectric.buildActivity(AgreeHintActivity.class).setup().get();
        SaleParties.tap(hint.findViewById(R.id.tv_jf));
        SelectHouseActivity houses = Robolectric.buildActivity(SelectHouseActivity.class,
                SaleParties.next(shadowOf(hint), "SelectHouseActivity")).setup().get();
        RecyclerView list = houses.findViewById(R.id.mRecyclerView_housepropertye);
        Waits.until(() -> list.getAdapter() != null);
        SaleParties.tapRow(list, 0, R.id.mTextView_house_bg);
        Waits.until(() -> "该不动产已有正在办理的买卖协议".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        org.junit.Assert.assertNull(SaleParties.next(shadowOf(houses), "AgreementActivity"));

        SaleParties.logIn(SaleParties.BUYER);
        SaleParties.typeCode(hint, "000000x");
        Waits.until(() -> "匹配码无效".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        org.junit.Assert.assertNull(SaleParties.next(shadowOf(hint), "AgreementStepActivity"));
    }

    /** The seller (王明) logged in, from the 二手房 screen to a new agreement form for his flat, loaded. */
    static AgreementActivity openNewAgreement() throws Exception {
        SaleParties.logIn(SaleParties.SELLER);
        SaleParties.clearBusinesses();
        AgreeHintActivity hint = Robolectric.buildActivity(AgreeHintActivity.class).setup().get();
        SaleParties.tap(hint.findViewById(R.id.tv_jf));
        Intent select = SaleParties.next(shadowOf(hint), "SelectHouseActivity");
        SelectHouseActivity houses = Robolectric.buildActivity(SelectHouseActivity.class, select).setup().get();
        RecyclerView list = houses.findViewById(R.id.mRecyclerView_housepropertye);
        Waits.until(() -> list.getAdapter() != null);
        SaleParties.tapRow(list, 0, R.id.mTextView_house_bg);
        Intent[] form = new Intent[1];
        Waits.until(() -> (form[0] = SaleParties.next(shadowOf(houses), "AgreementActivity")) != null);
        AgreementActivity agreement = Robolectric.buildActivity(AgreementActivity.class, form[0]).setup().get();
        Waits.until(() -> agreement.isLoadingStop);
        return agreement;
    }

    static void fillTerms(AgreementActivity form) {
        form.etFwjk.setText("1000000");
        form.tvWhx.setText("内");
        form.etBz.setText("人民币");
        form.etFs.setText("3");
        form.tvZycl.setText(form.zyclList.get(0));
        form.tvZjjg.setText("非资金托管");
    }
}
