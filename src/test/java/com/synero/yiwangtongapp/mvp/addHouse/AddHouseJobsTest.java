package com.synero.yiwangtongapp.mvp.addHouse;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;
import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.SaleParties;
import com.synero.yiwangtongapp.Waits;
import com.synero.yiwangtongapp.bean.request.ClientEquityRequest;
import com.synero.yiwangtongapp.net.RetrofitClient1;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** 加件: a house record (type 14) opened from the business list with its b_uuid. */
@RunWith(RobolectricTestRunner.class)
public class AddHouseJobsTest {

    /**
     * The seller's draft house record with its certificate picture opens as MainActivity opens a type-14
     * business; the district is picked and it is handed in with the face check.
     */
    @Test
    public void houseRecordIsOpenedAndHandedInWithFaceCheck() throws Exception {
        SaleParties.logIn(SaleParties.SELLER);
        String bUuid = "BZJ14000000000000000000000000005";
        SaleParties.handIn(bUuid, 5);
        addHouseActivity house = Robolectric.buildActivity(addHouseActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), addHouseActivity.class).putExtra("b_uuid", bUuid)).setup().get();
        Waits.until(() -> house.isLoadingStop);
        TextView district = house.findViewById(R.id.tv_qx);
        SaleParties.tap(district);
        SaleParties.pick(2);
        assertEquals("河西区", district.getText().toString());
        SaleParties.tap(house.findViewById(R.id.bt_ok));
        SaleParties.passFace(house);
        assertEquals("提交成功 提交成功", SaleParties.resultDialog());
    }

    /** A remark typed on a draft house record is handed in with it: the record reopened shows it. */
    @Test
    public void remarkIsHandedInWithTheHouseRecord() throws Exception {
        SaleParties.logIn(SaleParties.SELLER);
        String bUuid = "BZJ14000000000000000000000000006";
        ClientEquityRequest draft = new ClientEquityRequest();
        draft.setB_uuid(bUuid);
        draft.setStatus_id("1");
        draft.setArea("河西区");
        draft.setAddress("河西区友谊路20号3-1-502");
        RetrofitClient1.getInstance().getApi().saveClientEquity(draft).blockingFirst();
        SaleParties.handIn(bUuid, 5);
        addHouseActivity house = open(bUuid);
        ((TextView) house.findViewById(R.id.et_bz)).setText("车位另行约定");
        SaleParties.tap(house.findViewById(R.id.bt_ok));
        SaleParties.passFace(house);
        assertEquals("提交成功 提交成功", SaleParties.resultDialog());
        assertEquals("车位另行约定", ((TextView) open(bUuid).findViewById(R.id.et_bz)).getText().toString());
    }

    /** The record's screen opened as MainActivity opens a type-14 business, once loaded. */
    private static addHouseActivity open(String bUuid) throws InterruptedException {
        addHouseActivity house = Robolectric.buildActivity(addHouseActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), addHouseActivity.class).putExtra("b_uuid", bUuid)).setup().get();
        Waits.until(() -> house.isLoadingStop);
        return house;
    }
}
