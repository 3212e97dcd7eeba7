/*
 * Fills one item_query_tax row per TaxResponse.TaxBean, writing six of its string fields into six
 * text views. The base class comes from the BaseRecyclerViewAdapterHelper library and supports
 * drag, but this code enables no dragging.
 */
package com.synero.yiwangtongapp.mvp.queryCondition;

import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.bean.request.TaxResponse;
import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class TaxRecyclerviewAdapter extends BaseItemDraggableAdapter<TaxResponse.TaxBean, BaseViewHolder> {

    public TaxRecyclerviewAdapter(int layoutResId, List<TaxResponse.TaxBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TaxResponse.TaxBean item) {
        helper.setText(R.id.jsje_tv, item.getJSJE())
                .setText(R.id.sz_tv, item.getSZ())
                .setText(R.id.sl_tv, item.getSL())
                .setText(R.id.yjse_tv, item.getYJSE())
                .setText(R.id.jmje_tv, item.getJMJE())
                .setText(R.id.sjse_tv, item.getSJSE());
    }
}
