/*
 * Fills a draggable list of userBean rows, writing the name and share value into each row. It
 * shows the hint view only on the row at position 0. When the constructor's read-only flag is
 * true, the share field cannot take focus, so the user cannot edit the values. Otherwise the field
 * can be focused and edited.
 */
package com.synero.yiwangtongapp.mvp.zhuanyidengji1;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.mvp.housePersonInfo.userBean;
import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class BiliSPRecyclerviewAdapter extends BaseItemDraggableAdapter<userBean, BaseViewHolder> {
    private boolean isOnlyRead;
    public BiliSPRecyclerviewAdapter(int layoutResId, List<userBean> data,boolean isOnlyRead) {
        super(layoutResId, data);
        this.isOnlyRead = isOnlyRead;
    }
    @Override
    protected void convert(BaseViewHolder helper, userBean item) {
        TextView hint = helper.getView(R.id.tv_hint);
        EditText et_bili = helper.getView(R.id.et_feBili);
        // Hiding the hint explicitly on the other rows matters because a recycled view may have
        // shown it at position 0.
        if (helper.getPosition() == 0) {
            hint.setVisibility(View.VISIBLE);
        }else{
            hint.setVisibility(View.GONE);
        }
        helper.setText(R.id.tv_feName, item.getName())
                .setText(R.id.et_feBili,item.getBili());
        // The same flag value is applied on every bind, so editability is the same across all
        // rows.
        if(isOnlyRead){
            et_bili.setFocusable(false);
            et_bili.setFocusableInTouchMode(false);
        }else{
            et_bili.setFocusable(true);
            et_bili.setFocusableInTouchMode(true);
        }
    }
}
