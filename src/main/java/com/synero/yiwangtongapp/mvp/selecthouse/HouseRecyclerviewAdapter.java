/*
 * Fills each row of a house list with an EquitiesResponse's paper number and address, plus an
 * action label chosen from the base type given at construction; button taps are left to the
 * adapter's child click listeners.
 */
package com.synero.yiwangtongapp.mvp.selecthouse;

import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.bean.response.EquitiesResponse;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HouseRecyclerviewAdapter extends BaseQuickAdapter<EquitiesResponse, BaseViewHolder> {

    String mBaseType;

    public HouseRecyclerviewAdapter(int layoutResId, List<EquitiesResponse> data , String baseType) {
        super(layoutResId, data);
        mBaseType = baseType;
    }

    @Override
    protected void convert(BaseViewHolder helper, EquitiesResponse item) {
      String bjStr = "";
      // 合同, 转移登记 and 换证 each get their own label and any other value falls through to 申请变更;
      // mBaseType must not be null, because equals is called on it.
      if(mBaseType.equals("合同")){
          bjStr = "申请协议";
      }else if(mBaseType.equals("转移登记")){
          bjStr = "申请登记";
      }else if(mBaseType.equals("换证")){
          bjStr = "申请换证";
      }else{
          bjStr = "申请变更";
      }
      // layout_dy is always hidden, and the four child ids registered here report taps through the
      // adapter's item child click callback.
      helper.setText(R.id.mTextView_house_tiele, item.getPAPERNO())
              .setText(R.id.mTextView_house_address, item.getHOUSEADDR())
              .setText(R.id.mTextView_house_bg, bjStr)
              .setGone(R.id.layout_dy,false)
              .addOnClickListener(R.id.mTextView_house_xq)
              .addOnClickListener(R.id.mTextView_house_bg)
              .addOnClickListener(R.id.mTextView_house_dy)
              .addOnClickListener(R.id.mTextView_house_cx);
    }
}
