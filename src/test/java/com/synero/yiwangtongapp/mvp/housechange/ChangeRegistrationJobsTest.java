package com.synero.yiwangtongapp.mvp.housechange;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.SaleParties;
import com.synero.yiwangtongapp.ScreenSteps;
import com.synero.yiwangtongapp.Waits;
import com.synero.yiwangtongapp.mvp.selecthouse.BGHintActivity;
import com.synero.yiwangtongapp.mvp.selecthouse.SelectHouseActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** 变更登记: a change of right holder (权利人变更, type 6) on one's property. */
@RunWith(RobolectricTestRunner.class)
public class ChangeRegistrationJobsTest {

    /** 变更登记 → the kind (tv_qlr 权利人变更, tv_de 多人变更) → 王明's flat in that row of his list → the application, loaded. */
    private static HousechangeActivity openForm(int kind, int row) throws Exception {
        SaleParties.logIn(SaleParties.SELLER);
        SaleParties.clearBusinesses();
        BGHintActivity hint = Robolectric.buildActivity(BGHintActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BGHintActivity.class).putExtra("baseType", "变更登记")).setup().get();
        SaleParties.tap(hint.findViewById(kind));
        SelectHouseActivity houses = Robolectric.buildActivity(SelectHouseActivity.class,
                SaleParties.next(shadowOf(hint), "SelectHouseActivity")).setup().get();
        androidx.recyclerview.widget.RecyclerView rows = houses.findViewById(R.id.mRecyclerView_housepropertye);
        Waits.until(() -> rows.getAdapter() != null);
        SaleParties.tap(ScreenSteps.row(rows, row).findViewById(R.id.mTextView_house_bg));
        Intent[] open = new Intent[1];
        Waits.until(() -> (open[0] = SaleParties.next(shadowOf(houses), "HousechangeActivity")) != null);
        HousechangeActivity form = Robolectric.buildActivity(HousechangeActivity.class, open[0]).setup().get();
        Waits.until(() -> form.isLoadingStop);
        return form;
    }

    /**
     * 变更登记 → 权利人变更 → the sole owner's flat → the application with its holder, opened with the
     * registry's 单独所有 / 单独持证, saved (reloaded as the stored business, both kept), its 申请书 PDF
     * handed to the browser, submitted with the face check.
     */
    @Test
    public void holderChangeIsSavedThenSubmittedWithFaceCheck() throws Exception {
        HousechangeActivity form = openForm(R.id.tv_qlr, 0);
        assertEquals("6", form.type);
        assertFalse(form.isFinishing()); // the registry's owner record gives its co-ownership as an id
        assertEquals("单独所有 单独持证", form.mTvGyfs.getText() + " " + form.mTvChzhfs.getText());
        SaleParties.tap(form.findViewById(R.id.mTextView_bc));
        Waits.until(() -> form.MODE == 2 && form.isLoadingStop);
        assertEquals(3, form.mArrayYwrBeans1.get(0).getGyfs_id()); // the owner's 单独所有, saved and reloaded
        assertEquals("单独持证", form.mTvChzhfs.getText().toString());
        String bUuid = form.b_uuid;
        SaleParties.tap(form.findViewById(R.id.bt_shqsh));
        Intent[] pdf = new Intent[1];
        Waits.until(() -> (pdf[0] = shadowOf(form).getNextStartedActivity()) != null && Intent.ACTION_VIEW.equals(pdf[0].getAction()));
        org.junit.Assert.assertTrue(pdf[0].getDataString().contains("/files/"));

        SaleParties.handIn(bUuid, 1, 5);
        SaleParties.tap(form.findViewById(R.id.mTextView_sqs));
        SaleParties.passFace(form);
        assertEquals("提交成功 提交成功", SaleParties.resultDialog());
    }

    /**
     * 会签: 王明's holder change on the flat he co-owns with 李华 (second row), saved and submitted;
     * she opens it from her business list (b_uuid, as MainActivity opens type 2), hands in her documents and agrees with the face check.
     */
    @Test
    public void coOwnerCountersignsHolderChange() throws Exception {
        HousechangeActivity form = openForm(R.id.tv_qlr, 1);
        SaleParties.tap(form.findViewById(R.id.mTextView_bc));
        Waits.until(() -> form.MODE == 2 && form.isLoadingStop);
        String bUuid = form.b_uuid;
        SaleParties.handIn(bUuid, 1, 5);
        SaleParties.tap(form.findViewById(R.id.mTextView_sqs));
        SaleParties.passFace(form);
        assertEquals("提交成功 提交成功", SaleParties.resultDialog());

        SaleParties.logIn(SaleParties.BUYER);
        SaleParties.handIn(bUuid, 1, 5);
        HousechangeActivity coOwner = Robolectric.buildActivity(HousechangeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HousechangeActivity.class).putExtra("b_uuid", bUuid)).setup().get();
        Waits.until(() -> coOwner.isLoadingStop && coOwner.findViewById(R.id.tv_agree).isShown());
        SaleParties.tap(coOwner.findViewById(R.id.tv_agree));
        SaleParties.passFace(coOwner);
        assertEquals("提交成功 会签成功", SaleParties.resultDialog());
    }

    /**
     * 变更登记 → 多人变更 → the flat 王明 owns 按份共有 with 李华 (second row): the form offers the other way
     * of co-owning, 共同共有; picked with 单独持证 and saved (reloaded as the stored business).
     */
    @Test
    public void severalOwnersChangeOfSharedFlatIsSaved() throws Exception {
        HousechangeActivity form = openForm(R.id.tv_de, 1);
        assertEquals("共同共有", form.mTvGyfs.getText().toString());
        SaleParties.tap(form.mTvGyfs);
        SaleParties.pick(0);
        SaleParties.tap(form.mTvChzhfs);
        SaleParties.pick(0);
        SaleParties.tap(form.findViewById(R.id.mTextView_bc));
        Waits.until(() -> form.MODE == 2 && form.isLoadingStop);
        assertEquals(1, form.mArrayQlrBeans2.get(0).getGyfs_id());
        assertEquals("共同共有 单独持证", form.mTvGyfs.getText() + " " + form.mTvChzhfs.getText());
    }
}
