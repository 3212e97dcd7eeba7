/*
 * Renders the base-info entries of an fdcPaperResponse as rows of a draggable RecyclerView
 * adapter. The library calls convert for each row, which sets a pending-business notice's
 * visibility and then fills seven text views.
 */
package com.synero.yiwangtongapp.mvp.querydetails.adapter;

import android.view.View;
import android.widget.TextView;

import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.bean.response.fdcPaperResponse;
import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class FangDiChanBaseInfoRecyclerviewAdapter extends BaseItemDraggableAdapter<fdcPaperResponse.DataBean.BaseinfoBean, BaseViewHolder> {

    public FangDiChanBaseInfoRecyclerviewAdapter(int layoutResId, List<fdcPaperResponse.DataBean.BaseinfoBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, fdcPaperResponse.DataBean.BaseinfoBean item) {
        // Needs a non-null CONTROL_TYPE. An empty value hides tv_CONTROL_TYPE, while a value such
        // as X displays 此产权的房屋正在办理X业务.
        if (item.getCONTROL_TYPE().equals("")){
            helper.getView(R.id.tv_CONTROL_TYPE).setVisibility(View.GONE);
        }else {
            // recycled views may have been hidden by an earlier item
            helper.getView(R.id.tv_CONTROL_TYPE).setVisibility(View.VISIBLE);
            ((TextView)helper.getView(R.id.tv_CONTROL_TYPE)).setText("此产权的房屋正在办理"+item.getCONTROL_TYPE()+"业务");

        }
        // Chained setters return the holder; each id must be present in the layout passed to the
        // constructor.
        helper.setText(R.id.tv_OWNER,item.getOWNER())
                .setText(R.id.tv_CARDNO,item.getCARDNO())
                .setText(R.id.tv_HOUSEALLADDR,item.getHOUSEALLADDR())
                .setText(R.id.tv_QSRQ,item.getQSRQ())
                .setText(R.id.tv_ZZRQ,item.getZZRQ())
                .setText(R.id.tv_TDLY,item.getTDLY())
                .setText(R.id.tv_DZSJ,item.getDZSJ());
    }
}
