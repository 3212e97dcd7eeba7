/*
 * Lists the DataBean entries of a BDCDJJLInfoResponse as RecyclerView rows showing sequence, print
 * date and check count. It turns the tv_FILEURL view into a link that opens the entry's URL
 * through FileUtils when tapped, and hides that link when the URL is empty.
 */
package com.synero.yiwangtongapp.mvp.querydetails.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.bean.response.BDCDJJLInfoResponse;
import com.synero.yiwangtongapp.utils.FileUtils;
import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ChaXunRecyclerviewAdapter extends BaseItemDraggableAdapter<BDCDJJLInfoResponse.DataBean, BaseViewHolder> {

    /**
     * Kept for the click handler, which passes it to FileUtils.openBrowser.
     */
    Context mContext;

    public ChaXunRecyclerviewAdapter(Context context, int layoutResId, List<BDCDJJLInfoResponse.DataBean> data) {
        super(layoutResId, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, BDCDJJLInfoResponse.DataBean item) {
        TextView textView = ((TextView) helper.getView(R.id.tv_FILEURL));
        String url = item.getFILEURL();
        // FILEURL must be non-null; an empty string counts as no link.
        if (url.equals("")) {
            textView.setVisibility(View.GONE);
        } else {
            // recycled views may have been hidden by an earlier item
            textView.setVisibility(View.VISIBLE);
        }

        // Appending an empty string turns the numeric count into text, so 3 is shown as "3".
        helper.setText(R.id.tv_FILE_SEQ, item.getFILE_SEQ())
                .setText(R.id.tv_PRINTDATE, item.getPRINTDATE())
                .setText(R.id.tv_CHECKCOUNT, item.getCHECKCOUNT() + "");

        // Replaced on each bind so a recycled row opens its current item's URL. A GONE view
        // receives no taps.
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FileUtils.openBrowser(mContext, url);
            }
        });

    }
}
