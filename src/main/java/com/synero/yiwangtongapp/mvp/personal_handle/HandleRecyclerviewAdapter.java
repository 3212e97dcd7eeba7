/*
 * Fills each row from one BusinessesResponse with type name, status and submission date, and makes
 * the ll_handle view report child clicks to the fragment's item-child listener.
 */
package com.synero.yiwangtongapp.mvp.personal_handle;

import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.bean.response.BusinessesResponse;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HandleRecyclerviewAdapter extends BaseQuickAdapter<BusinessesResponse, BaseViewHolder> {


    public HandleRecyclerviewAdapter(int layoutResId, List<BusinessesResponse> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BusinessesResponse item) {
        // All three calls register the same id, ll_handle, so the whole row area goes to one click
        // handler.
        helper.setText(R.id.mTextView_handle_yw,item.getType_name()).addOnClickListener(R.id.ll_handle);
        helper.setText(R.id.mTextView_handle_zt,item.getStatus()).addOnClickListener(R.id.ll_handle);
        helper.setText(R.id.mTextView_handle_sj,item.getSubmit_date()).addOnClickListener(R.id.ll_handle);
    }
}
