/*
 * Shows a draggable list of ManualBean rows with the client name. A tap on a row's delete label is
 * reported to the registered listener with that row's current layout position.
 */
package com.synero.yiwangtongapp.mvp.zhuanyidengji1;

import android.view.View;
import android.widget.TextView;

import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.mvp.housePersonInfo.ManualBean;
import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ManualAddAdapter extends BaseItemDraggableAdapter<ManualBean, BaseViewHolder> {
    private OnDeleteClickListener onDeleteClickListener;

    public ManualAddAdapter(int layoutResId, List<ManualBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, ManualBean item) {
        // Each view is looked up first, so row layouts without delete_tv or name_tv still bind
        // without error.
        if (helper.getView(R.id.delete_tv) != null) {
            TextView deleteTv = helper.getView(R.id.delete_tv);
            deleteTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when the tap happens, not when the row is bound. After
                    // a drag, it therefore gives the row's new place.
                    onDeleteClickListener.onDeleteClick(helper.getLayoutPosition());
                }
            });
        }
        if (helper.getView(R.id.name_tv) != null){
            TextView  nameTv = helper.getView(R.id.name_tv);
            nameTv.setText(item.getClient_name());
        }
    }


    /**
     * The listener must be set before any delete label is tapped, because the click handler calls
     * it directly.
     */
    public void setOnDeleteClickListener(OnDeleteClickListener onDeleteClickListener) {
        this.onDeleteClickListener = onDeleteClickListener;
    }

    public interface OnDeleteClickListener {
        void onDeleteClick(int currentPosition);
    }
}
