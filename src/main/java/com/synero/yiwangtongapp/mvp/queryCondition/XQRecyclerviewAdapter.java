/*
 * Shows each xqData item's getXqName() text in tv_xq of its row.
 */
package com.synero.yiwangtongapp.mvp.queryCondition;

import android.content.Context;

import com.synero.yiwangtongapp.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class XQRecyclerviewAdapter extends BaseQuickAdapter<SFJSXQQueryActivity.xqData, BaseViewHolder> {

    Context mContext;
    public XQRecyclerviewAdapter(Context context, int layoutResId, List<SFJSXQQueryActivity.xqData> data) {
        super(layoutResId, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, SFJSXQQueryActivity.xqData item) {
        // addOnClickListener registers the ll child with BaseQuickAdapter. Its taps then go to the
        // adapter's item-child click listener along with the row position, not to a per-view
        // handler.
        helper.setText(R.id.tv_xq, item.getXqName())
        .addOnClickListener(R.id.ll);
    }
}
