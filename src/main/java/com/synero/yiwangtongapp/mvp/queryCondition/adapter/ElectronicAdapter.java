/*
 * Puts each item's ZSBH value into electronic_tv of its row. The draggable base class adds drag
 * and swipe handling, which stays off until switched on through its own methods.
 */
package com.synero.yiwangtongapp.mvp.queryCondition.adapter;

import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.bean.response.ElectronicResponse;
import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ElectronicAdapter extends BaseItemDraggableAdapter<ElectronicResponse.ItemsBean, BaseViewHolder> {

    public ElectronicAdapter(int layoutResId, List<ElectronicResponse.ItemsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ElectronicResponse.ItemsBean item) {
        helper.setText(R.id.electronic_tv, item.getZSBH());
    }
}
