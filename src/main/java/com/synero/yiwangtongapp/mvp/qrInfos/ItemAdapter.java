/*
 * Binds each confirmation record to a list row showing its type, address, area and submit time,
 * and turns on the iv_sx marker only for records whose isDone equals "1".
 */
package com.synero.yiwangtongapp.mvp.qrInfos;

import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.bean.response.ConfIrMedQueryResponse;
import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ItemAdapter extends BaseItemDraggableAdapter<ConfIrMedQueryResponse,BaseViewHolder> {
    public ItemAdapter(int layoutResId, List<ConfIrMedQueryResponse> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ConfIrMedQueryResponse item) {
        // Calling "1".equals keeps a null isDone from throwing; a null value counts as not done.
        helper.setText(R.id.tv_lx,item.getYwLx())
                .setText(R.id.tv_zl,item.getAddress())
                .setText(R.id.tv_mj,item.getArea()+"")
                .setText(R.id.tv_sj,item.getSubDate())
                .setVisible(R.id.iv_sx,"1".equals(item.getIsDone()));
    }
}
