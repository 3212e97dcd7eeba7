/*
 * Fills each row of a BaseQuickAdapter list from one EquitiesResponse item, using the row layout
 * id given to the constructor, and writes the item's PAPERNO into one text view and its HOUSEADDR
 * into the other.
 */
package com.synero.yiwangtongapp.mvp.addHouse;

import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.bean.response.EquitiesResponse;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class FcRecyclerviewAdapter extends BaseQuickAdapter<EquitiesResponse, BaseViewHolder> {


    public FcRecyclerviewAdapter(int layoutResId, List<EquitiesResponse> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, EquitiesResponse item) {
            // setText returns the same holder, so both texts are set on the one row in a single
            // chain.
            helper.setText(R.id.mTextView_house_tiele,item.getPAPERNO())
                    .setText(R.id.mTextView_house_address,item.getHOUSEADDR());


    }
}
