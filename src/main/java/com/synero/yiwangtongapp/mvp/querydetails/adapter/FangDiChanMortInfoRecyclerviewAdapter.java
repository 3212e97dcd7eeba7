/*
 * Binds the mortgage-cancellation entries of an fdcPaperResponse to rows of a draggable
 * RecyclerView adapter, filling three text views per convert call.
 */
package com.synero.yiwangtongapp.mvp.querydetails.adapter;

import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.bean.response.fdcPaperResponse;
import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class FangDiChanMortInfoRecyclerviewAdapter extends BaseItemDraggableAdapter<fdcPaperResponse.DataBean.MortlogoutinfoBean, BaseViewHolder> {

    public FangDiChanMortInfoRecyclerviewAdapter(int layoutResId, List<fdcPaperResponse.DataBean.MortlogoutinfoBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, fdcPaperResponse.DataBean.MortlogoutinfoBean item) {
        // Values are displayed exactly as the getters return them; the ids must exist in the
        // constructor's layout.
        helper.setText(R.id.tv_DYYH,item.getDYYH())
                .setText(R.id.tv_DYZXJE,item.getDYZXJE())
                .setText(R.id.tv_DYZXRQ,item.getDYZXRQ());
    }
}
