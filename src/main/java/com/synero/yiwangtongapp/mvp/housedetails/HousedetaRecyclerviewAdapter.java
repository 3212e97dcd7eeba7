/*
 * Shows one cell per HouseBean, writing only its HOUSETYPE string into mText_fcxx. No other bean
 * field is displayed and no click handling is set up.
 */
package com.synero.yiwangtongapp.mvp.housedetails;

import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.bean.response.EquityResponse;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HousedetaRecyclerviewAdapter extends BaseQuickAdapter<EquityResponse.HouseBean, BaseViewHolder> {
    public HousedetaRecyclerviewAdapter(int layoutResId, List<EquityResponse.HouseBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EquityResponse.HouseBean item) {

        String name=item.getHOUSETYPE();
        helper.setText(R.id.mText_fcxx,name);
    }
}
