/*
 * Binds EquitiesBDCResponse records to rows showing PAPERNO and address, plus an action button
 * whose label depends on the business type string given at construction. Taps on the four row
 * buttons are only registered here. They reach the adapter's item-child click listener, which the
 * host supplies.
 */
package com.synero.yiwangtongapp.mvp.myestate.adapter;

import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.bean.response.EquitiesBDCResponse;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HouseBDCRecyclerviewAdapter extends BaseQuickAdapter<EquitiesBDCResponse, BaseViewHolder> {

    String mBaseType;

    public HouseBDCRecyclerviewAdapter(int layoutResId, List<EquitiesBDCResponse> data, String type) {
        super(layoutResId, data);
        mBaseType = type;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final EquitiesBDCResponse item) {
        // The contract, transfer-registration and certificate-exchange types each get their own
        // label; every other type falls back to the change-request label.
        String buGaiBtn = "";
        if (mBaseType.equals("合同")) {
            buGaiBtn = "申请协议";
        } else if (mBaseType.equals("转移登记")) {
            buGaiBtn = "申请登记";
        } else if (mBaseType.equals("换证")) {
            buGaiBtn = "申请换证";
        } else {
            buGaiBtn = "申请变更";
        }

        helper.setText(R.id.mTextView_house_tiele, item.getPAPERNO())
                .setText(R.id.mTextView_house_address, item.getHOUSEADDR())
                .setText(R.id.mTextView_house_bg, buGaiBtn)
                .setGone(R.id.layout_dy, false)
                .addOnClickListener(R.id.mTextView_house_xq)
                .addOnClickListener(R.id.mTextView_house_bg)
                .addOnClickListener(R.id.mTextView_house_dy)
                .addOnClickListener(R.id.mTextView_house_cx);
    }
}
