/*
 * Binds each agreement entry from the list into one row, writing its title, address and agreement
 * number into three text views. DeleteAgreementItemActivity passes in its mArrayResponses list,
 * and its click handler reads that same list by row position.
 */
package com.synero.yiwangtongapp.mvp.deleteAgreement.item;

import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.bean.response.ConcordatListResponse;
import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class DeleteAgreementItemRecyAdapter extends BaseItemDraggableAdapter<ConcordatListResponse.ListBean, BaseViewHolder> {

    public DeleteAgreementItemRecyAdapter(int layoutResId, List<ConcordatListResponse.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ConcordatListResponse.ListBean item) {
        // Each setter returns the holder, which lets the three texts be set in one chain.
        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_address, item.getAddress())
                .setText(R.id.tv_concordat_no, item.getConcordat_no());
    }
}
