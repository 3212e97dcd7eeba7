/*
 * Fills each reservation list row with the item's title and type name, using the row layout the
 * caller passes in and a drag-capable base adapter.
 */
package com.synero.yiwangtongapp.mvp.reservation.item;

import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.bean.response.BizForYuyueResponse;
import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ReservationRecyAdapter extends BaseItemDraggableAdapter<BizForYuyueResponse.ListBean, BaseViewHolder> {

    public ReservationRecyAdapter(int layoutResId, List<BizForYuyueResponse.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BizForYuyueResponse.ListBean item) {
        // The setText calls chain on the same holder; the title and type name are passed to
        // setText exactly as the item returns them.
        helper.setText(R.id.tv_title, item.getTitle()).setText(R.id.tv_type_name, item.getType_name());
    }
}
