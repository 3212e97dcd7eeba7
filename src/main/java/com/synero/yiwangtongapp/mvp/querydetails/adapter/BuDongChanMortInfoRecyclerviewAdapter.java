/*
 * Binds each mortgage-cancellation entry of a bdcPaperResponse into a row of a draggable
 * RecyclerView adapter, copying three getters into three text views on every convert call.
 */
package com.synero.yiwangtongapp.mvp.querydetails.adapter;

import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.bean.response.bdcPaperResponse;
import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class BuDongChanMortInfoRecyclerviewAdapter extends BaseItemDraggableAdapter<bdcPaperResponse.DataBean.MortlogoutinfoBean, BaseViewHolder> {

    public BuDongChanMortInfoRecyclerviewAdapter(int layoutResId, List<bdcPaperResponse.DataBean.MortlogoutinfoBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, bdcPaperResponse.DataBean.MortlogoutinfoBean item) {
        // Each id must be in the constructor's layout; values are shown as returned, with no
        // formatting.
        helper.setText(R.id.tv_DYYH,item.getDYYH())
                .setText(R.id.tv_DYZXJE,item.getDYZXJE())
                .setText(R.id.tv_DYZXRQ,item.getDYZXRQ());
    }
}
