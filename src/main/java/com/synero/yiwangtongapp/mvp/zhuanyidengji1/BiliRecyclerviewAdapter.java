/*
 * Binds each userBean to a row that shows the name and an editable share value, with a hint that
 * appears only on the top row. The read-only flag is fixed when the adapter is built. It is
 * applied on every bind by turning the share field's focusability off or on, which blocks or
 * allows typing in it.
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

public class BiliRecyclerviewAdapter extends BaseItemDraggableAdapter<userBean, BaseViewHolder> {
    private boolean isOnlyRead;
    public BiliRecyclerviewAdapter(int layoutResId, List<userBean> data,boolean isOnlyRead) {
        super(layoutResId, data);
        this.isOnlyRead = isOnlyRead;
    }
    @Override
    protected void convert(BaseViewHolder helper, userBean item) {
        TextView hint = helper.getView(R.id.tv_hint);
        EditText et_bili = helper.getView(R.id.et_feBili);
        // Both branches set visibility because rows are recycled, so a row reused at position 0
        // must hide its hint again later.
        if (helper.getPosition() == 0) {
            hint.setVisibility(View.VISIBLE);
        }else{
            hint.setVisibility(View.GONE);
        }
        helper.setText(R.id.tv_feName, item.getName())
                .setText(R.id.et_feBili,item.getBili());
        // Focusability is set both ways on every bind, so a recycled view never keeps a state it
        // had before.
        if(isOnlyRead){
            et_bili.setFocusable(false);
            et_bili.setFocusableInTouchMode(false);
        }else{
            et_bili.setFocusable(true);
            et_bili.setFocusableInTouchMode(true);
        }
    }
}
