package com.synero.yiwangtongapp.mvp.agreement_step;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import com.synero.yiwangtongapp.AccountSteps;
import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.SaleParties;
import com.synero.yiwangtongapp.ScreenSteps;
import com.synero.yiwangtongapp.Waits;
import com.synero.yiwangtongapp.mvp.Main.MainActivity;
import com.synero.yiwangtongapp.mvp.deleteAgreement.details.DeleteAgreementDetailActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** An agreement moved on at a later step (提交, 回签) from the business list. */
@RunWith(RobolectricTestRunner.class)
public class AgreementStepJobsTest {

    /**
     * The buyer has filled her part on her screen (2 → 3), picking 资金监管 否 where the seller chose 资金托管
     * (so she dates the down payment, not the custody agreement); the seller opens it from his business list,
     * sees her terms (her 商业贷款 is no 公积金 loan), confirms, passes the documents and face checks, and it goes
     * on to signing (3 → 14).
     */
    @Test
    public void sellerSeesBuyersTermsAtStep3AndSendsToSigning() throws Exception {
        AgreementStepActivity step = SaleParties.sellerConfirms(SaleParties.agreementAtStep3(1));
        assertEquals(14, step.to_step_id);
        assertEquals("商业贷款", SaleParties.text(step, R.id.tv_dkfsh));
        assertEquals("300000.00 700000.00", SaleParties.text(step, R.id.et_shfk) + " " + SaleParties.text(step, R.id.et_dk));
        assertEquals(new java.text.SimpleDateFormat("yyyy/MM/dd").format(new java.util.Date()), SaleParties.text(step, R.id.tv_jyrq));
        assertEquals("单独所有 单独持证 李华 否", SaleParties.text(step, R.id.tv_gyfs) + " " + SaleParties.text(step, R.id.tv_czfs)
                + " " + SaleParties.text(step, R.id.tv_zdr) + " " + SaleParties.text(step, R.id.tv_gjj));
    }

    /**
     * 回签: at the signing step each party opens the agreement from the business list (extras of
     * MainActivity.onWaitFragmentInteraction for step 14), sees the terms, signs with the face check;
     * after both it is signed (97): one that can be cancelled, and the 待办 page of 我的 offers 申请注销 on it,
     * which opens the cancellation with its number.
     */
    @Test
    public void bothPartiesSignAtStep14AndTheAgreementIsFinished() throws Exception {
        String bUuid = SaleParties.agreementAtStep3();
        SaleParties.sellerConfirms(bUuid);
        for (String party : new String[]{SaleParties.SELLER, SaleParties.BUYER}) {
            AgreementStepActivity2 sign = SaleParties.sign(bUuid, party, R.id.bt_ok);
            assertEquals("提交成功 签署成功", SaleParties.resultDialog());
            assertEquals("1000000.00 商业贷款 700000.00", SaleParties.text(sign, R.id.tv_fwjk) + " "
                    + SaleParties.text(sign, R.id.tv_dkfsh) + " " + SaleParties.text(sign, R.id.tv_dk));
        }
        String number = null;
        for (com.synero.yiwangtongapp.bean.response.ConcordatListResponse.ListBean done : com.synero.yiwangtongapp.net.RetrofitClient1
                .getInstance().getApi().getConcordatList().blockingFirst().getResult().getData().getList()) {
            number = bUuid.equals(done.getFrom_b_uuid()) ? done.getConcordat_no() : number;
        }
        org.junit.Assert.assertTrue(number != null && !number.isEmpty()); // listed, with its number
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AccountSteps.showMyTab(main);
        Waits.until(() -> AccountSteps.pendingList(main) != null);
        RecyclerView pending = AccountSteps.pendingList(main);
        assertEquals("申请注销", ((android.widget.TextView) ScreenSteps.row(pending, 1).findViewById(R.id.apply_delete_tv)).getText().toString());
        ScreenSteps.tap(ScreenSteps.row(pending, 1).findViewById(R.id.apply_delete_tv)); // row 0: the header
        Intent cancel = shadowOf(main).getNextStartedActivity();
        assertEquals(DeleteAgreementDetailActivity.class.getName() + " " + bUuid + " " + number, cancel.getComponent().getClassName()
                + " " + cancel.getStringExtra("from_b_uuid") + " " + cancel.getStringExtra("concordat_no"));
    }

    /**
     * 回签 不同意: at the signing step the buyer refuses (bt_cancel) with the face check; the agreement
     * goes back to the seller's business list as sent back, with her refusal as its remark.
     */
    @Test
    public void buyerRefusesAtStep14AndTheAgreementIsSentBack() throws Exception {
        String bUuid = SaleParties.agreementAtStep3();
        SaleParties.sellerConfirms(bUuid);
        SaleParties.sign(bUuid, SaleParties.BUYER, R.id.bt_cancel);
        assertEquals("提交成功 已拒绝签署", SaleParties.resultDialog());
        SaleParties.logIn(SaleParties.SELLER);
        com.synero.yiwangtongapp.bean.request.BusinessesRequest list = new com.synero.yiwangtongapp.bean.request.BusinessesRequest();
        list.setCurrent_page(1);
        list.setRow(100);
        list.setIs_done(0);
        String remark = null;
        for (com.synero.yiwangtongapp.bean.response.BusinessesResponse biz : com.synero.yiwangtongapp.net.RetrofitClient1
                .getInstance().getApi().getBusinesses(list).blockingFirst().getResult().getData()) {
            remark = bUuid.equals(biz.getB_uuid()) ? biz.getStatus_id() + " " + biz.getStatus_remark() : remark;
        }
        assertEquals("6 李华拒绝签署", remark);
    }

    /**
     * The bank's fund-supervision agreement (资金监管, type 27) awaiting the seller's countersign (status 8,
     * not yet signed by him) opened from his business list (extras of MainActivity.onWaitFragmentInteraction),
     * its loan terms shown, 公积金 picked, countersigned with the face check.
     */
    @Test
    public void sellerCountersignsFundSupervisionAgreement() throws Exception {
        SaleParties.logIn(SaleParties.SELLER);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), PersonFinanceActivity.class)
                .putExtra("b_uuid", "BZJ27000000000000000000000000005").putExtra("step_id", 2);
        PersonFinanceActivity finance = Robolectric.buildActivity(PersonFinanceActivity.class, open).setup().get();
        Waits.until(() -> finance.findViewById(R.id.layout_data).getVisibility() == android.view.View.VISIBLE);
        SaleParties.choose(finance, R.id.tv_gjj, 1);
        assertEquals("商业贷款 否", SaleParties.text(finance, R.id.tv_dkfsh) + " " + SaleParties.text(finance, R.id.tv_gjj));
        SaleParties.tap(finance.findViewById(R.id.bt_ok));
        SaleParties.passFace(finance);
        assertEquals("提交成功 会签成功", SaleParties.resultDialog());
    }
}
