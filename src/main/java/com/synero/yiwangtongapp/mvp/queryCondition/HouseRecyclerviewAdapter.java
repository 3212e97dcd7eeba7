/*
 * Fills each row of a list from a TaxResponse.HouseBean, copying seven of its values into seven
 * text views of the row layout. The base adapter creates the holders and calls convert once per
 * bound item, passing the row's holder and that row's bean.
 */
package com.synero.yiwangtongapp.mvp.queryCondition;

import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.bean.request.TaxResponse;
import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HouseRecyclerviewAdapter extends BaseItemDraggableAdapter<TaxResponse.HouseBean, BaseViewHolder> {

    /**
     * The layout id and list go straight to the base class; the layout must contain all seven ids
     * set in convert.
     */
    public HouseRecyclerviewAdapter(int layoutResId, List<TaxResponse.HouseBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TaxResponse.HouseBean item) {
        // Each setText returns the same holder, which lets the seven calls chain; a row shows
        // whatever its getter returns.
        helper.setText(R.id.owner_tv, item.getOWNER())
                .setText(R.id.buildarea_tv, item.getBUILDAREA())
                .setText(R.id.paperno_tv, item.getPAPERNO())
                .setText(R.id.housedist_tv, item.getHOUSEDIST())
                .setText(R.id.houseaddr_tv, item.getHOUSEADDR())
                .setText(R.id.cardno_tv, item.getCARDNO())
                .setText(R.id.archivetime_tv, item.getARCHIVETIME());
    }
}
