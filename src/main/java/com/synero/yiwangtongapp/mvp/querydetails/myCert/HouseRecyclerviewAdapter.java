/*
 * Binds each EquitiesResponse row to the item layout, showing its paper number and house address.
 * It registers tv_download as a child click target, so the hosting screen's item-child listener
 * receives those taps together with the row position.
 */
package com.synero.yiwangtongapp.mvp.querydetails.myCert;

import androidx.annotation.Nullable;

import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.bean.response.EquitiesResponse;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HouseRecyclerviewAdapter extends BaseQuickAdapter<EquitiesResponse, BaseViewHolder> {
    public HouseRecyclerviewAdapter(int layoutResId, @Nullable List<EquitiesResponse> data) {
        super(layoutResId, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, EquitiesResponse item) {

        helper.setText(R.id.mTextView_house_tiele,item.getPAPERNO())
                .setText(R.id.mTextView_house_address,item.getHOUSEADDR())
                .addOnClickListener(R.id.tv_download);
    }
}
