/*
 * Shows each TXData entry as a row labelled with its name, plus a button whose taps reach the
 * adapter's child-click listener.
 */
package com.synero.yiwangtongapp.mvp.querydetails.adapter;

import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.mvp.querydetails.BDCTXDetailsActivity;
import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class TXRecyclerviewAdapter extends BaseItemDraggableAdapter<BDCTXDetailsActivity.TXData, BaseViewHolder> {

    public TXRecyclerviewAdapter(int layoutResId, List<BDCTXDetailsActivity.TXData> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BDCTXDetailsActivity.TXData item) {
        helper.setText(R.id.tv, item.getName());
        // Registers the bt view so its taps reach the adapter's item-child click listener together
        // with the row position.
        helper.addOnClickListener(R.id.bt);
    }
}
