/*
 * List adapter that shows one EquitiesResponse per row. It fills two text views from the item,
 * sets a fixed label, and registers two child views so that taps on them reach the adapter's
 * item-child click listener.
 */
package com.synero.yiwangtongapp.mvp.mortgage;

import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.bean.response.EquitiesResponse;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MortgageRecyclerviewAdapter extends BaseQuickAdapter<EquitiesResponse, BaseViewHolder>{
    public MortgageRecyclerviewAdapter(int layoutResId, List<EquitiesResponse> data) {

        super(layoutResId, data);

    }

    String mBaseType;

    @Override
    protected void convert(BaseViewHolder helper, EquitiesResponse item) {

        // Called once for each row being shown. PAPERNO goes to the title view, HOUSEADDR to the
        // address view, and the bg view always reads "申请抵押". Both mTextView_house_xq and
        // mTextView_house_bg are registered as clickable children.
        helper.setText(R.id.mTextView_house_tiele, item.getPAPERNO())
                .setText(R.id.mTextView_house_address, item.getHOUSEADDR())
                .setText(R.id.mTextView_house_bg, "申请抵押")
                .addOnClickListener(R.id.mTextView_house_xq)
        .addOnClickListener(R.id.mTextView_house_bg);



    }

}
