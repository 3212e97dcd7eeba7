package com.synero.yiwangtongapp.mvp.addHouse;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;
import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.SaleParties;
import com.synero.yiwangtongapp.Waits;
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
}
