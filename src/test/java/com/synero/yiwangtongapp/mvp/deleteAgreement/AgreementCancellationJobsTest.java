/*
 * Covers cancelling a signed sale agreement from both sides. SaleParties prepares the signed
 * agreement and switches the logged-in party. The seller goes from AgreeHintActivity to
 * DeleteAgreementItemActivity to DeleteAgreementDetailActivity, where a reason is chosen, saved
 * and then submitted with the face check. The buyer's side finds the cancellation business through
 * the businesses API instead of the screen, and opens its detail by b_uuid to agree. The two
 * halves share the agreement's from_b_uuid and the reason text, which the buyer's screen must show
 * unchanged.
 */
package com.synero.yiwangtongapp.mvp.deleteAgreement;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.SaleParties;
import com.synero.yiwangtongapp.Waits;
import com.synero.yiwangtongapp.bean.request.BusinessesRequest;
import com.synero.yiwangtongapp.bean.response.BusinessesResponse;
import com.synero.yiwangtongapp.bean.response.ConcordatListResponse;
import com.synero.yiwangtongapp.net.RetrofitClient1;
import com.synero.yiwangtongapp.mvp.deleteAgreement.details.DeleteAgreementDetailActivity;
import com.synero.yiwangtongapp.mvp.deleteAgreement.item.DeleteAgreementItemActivity;
import com.synero.yiwangtongapp.mvp.selecthouse.AgreeHintActivity;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** 注销合同: cancelling a signed sale agreement. */
@RunWith(RobolectricTestRunner.class)
public class AgreementCancellationJobsTest {

    /**
     * The agreement both parties filled and signed on their screens: 二手房 → 删除协议 → the signed agreement →
     * a reason picked, saved (reloaded as the stored business), submitted with the face check; the buyer
     * opens the cancellation from her business list (to-do type 15), sees the seller's reason, and agrees.
     */
    @Test
    public void sellerCancelsSignedAgreementAndBuyerCountersigns() throws Exception {
        // The b_uuid of the signed agreement, which the cancellable list reports as from_b_uuid.
        String signed = SaleParties.signedAgreement();
        // The 二手房 screen, whose tv_delete_agreement starts the list of cancellable agreements.
        AgreeHintActivity hint = Robolectric.buildActivity(AgreeHintActivity.class).setup().get();
        SaleParties.tap(hint.findViewById(R.id.tv_delete_agreement));
        DeleteAgreementItemActivity list = Robolectric.buildActivity(DeleteAgreementItemActivity.class,
                SaleParties.next(shadowOf(hint), "DeleteAgreementItemActivity")).setup().get();
        RecyclerView rows = list.findViewById(R.id.recy);
        // Waits until the adapter is set, then reads the loaded rows from the activity's private
        // mArrayResponses by reflection, since the list may also hold other signed agreements.
        Waits.until(() -> rows.getAdapter() instanceof BaseQuickAdapter);
        java.lang.reflect.Field shown = DeleteAgreementItemActivity.class.getDeclaredField("mArrayResponses");
        shown.setAccessible(true);
        @SuppressWarnings("unchecked")
        List<ConcordatListResponse.ListBean> items = (List<ConcordatListResponse.ListBean>) shown.get(list);
        int mine = 0;
        // A linear search for the agreement's position; if it is not listed, items.get throws
        // IndexOutOfBoundsException and the test fails here.
        while (!items.get(mine).getFrom_b_uuid().equals(signed)) {
            mine++;
        }
        SaleParties.tapRow(rows, mine, 0);
        Intent open = SaleParties.next(shadowOf(list), "DeleteAgreementDetailActivity");
        // The detail must open with the same agreement passed as from_b_uuid.
        assertEquals(signed, open.getStringExtra("from_b_uuid"));

        DeleteAgreementDetailActivity detail = Robolectric.buildActivity(DeleteAgreementDetailActivity.class, open).setup().get();
        TextView reason = detail.findViewById(R.id.tv_reason);
        // The reason picker is used only after tv_save appears, once the detail has loaded.
        Waits.until(() -> detail.findViewById(R.id.tv_save).isShown());
        // Picks the first reason; tv_reason keeps its text, which is compared later with the
        // buyer's screen.
        SaleParties.choose(detail, R.id.tv_reason, 0);
        SaleParties.tap(detail.findViewById(R.id.tv_save));
        // After the save the screen reloads as the stored business, and tv_submit and iv_delete
        // both show only then, so the submit goes out on the saved business.
        Waits.until(() -> detail.findViewById(R.id.tv_submit).isShown() && detail.findViewById(R.id.iv_delete).isShown());
        SaleParties.tap(detail.findViewById(R.id.tv_submit));
        SaleParties.passFace(detail);
        assertEquals("提交成功 提交成功", SaleParties.resultDialog());

        // From here on, API calls and screens run as the buyer.
        SaleParties.logIn(SaleParties.BUYER);
        BusinessesRequest pending = new BusinessesRequest();
        pending.setCurrent_page(1);
        // Asks for up to 100 rows on page 1, so the cancellation is found with a single request.
        pending.setRow(100);
        String cancellation = null;
        for (BusinessesResponse biz : RetrofitClient1.getInstance().getApi().getBusinesses(pending).blockingFirst().getResult().getData()) {
            // Keeps the first business of type 15 and ignores later ones; if none exists,
            // cancellation stays null and the detail is opened with a null b_uuid.
            cancellation = cancellation == null && biz.getType_id() == 15 ? biz.getB_uuid() : cancellation;
        }
        // The buyer's detail is opened with a b_uuid extra, unlike the seller's, which was opened
        // with from_b_uuid.
        DeleteAgreementDetailActivity countersign = Robolectric.buildActivity(DeleteAgreementDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DeleteAgreementDetailActivity.class).putExtra("b_uuid", cancellation)).setup().get();
        Waits.until(() -> countersign.findViewById(R.id.tv_yes).isShown());
        // reason is still the seller's tv_reason view holding the picked text.
        assertEquals(reason.getText().toString(), SaleParties.text(countersign, R.id.tv_reason));
        SaleParties.tap(countersign.findViewById(R.id.tv_yes));
        SaleParties.passFace(countersign);
        assertEquals("提交成功 会签成功", SaleParties.resultDialog());
    }
}
