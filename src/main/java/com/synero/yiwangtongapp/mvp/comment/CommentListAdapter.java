/*
 * Binds each assess record to one item_comment row, filling the name and time texts from name and
 * in_date.
 */
package com.synero.yiwangtongapp.mvp.comment;

import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.bean.response.GetAssessListResponse;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CommentListAdapter extends BaseQuickAdapter<GetAssessListResponse, BaseViewHolder> {

    public CommentListAdapter(int layoutResId, List<GetAssessListResponse> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetAssessListResponse item) {
        helper.
                setText(R.id.name, item.getName())
                .setText(R.id.time, item.getIn_date());
        // red_iv is visible only when pf_fenzhi is 0, the same test CommentListActivity uses to
        // open CommentActivity instead of the details screen; both branches set it because rows
        // are recycled.
        if (item.getPf_fenzhi() == 0) {
            helper.setVisible(R.id.red_iv, true);
        } else {
            helper.setVisible(R.id.red_iv, false);
        }
    }
}
