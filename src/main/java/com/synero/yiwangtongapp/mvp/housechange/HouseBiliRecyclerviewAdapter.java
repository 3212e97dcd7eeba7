/*
 * Binds each person's name and share ratio into a draggable list row. A hint shows only above the
 * first row, and the ratio field is editable or not according to a flag fixed at construction.
 */
package com.synero.yiwangtongapp.mvp.housechange;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.mvp.housePersonInfo.userBean;
import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HouseBiliRecyclerviewAdapter extends BaseItemDraggableAdapter<userBean, BaseViewHolder> {
    /**
     * Fixed for the adapter's lifetime, because no setter exists.
     */
    private boolean isOnlyRead;


    public HouseBiliRecyclerviewAdapter(int layoutResId, List<userBean> data, boolean isOnlyRead) {
        super(layoutResId, data);
        this.isOnlyRead=isOnlyRead;
    }


    @Override
    protected void convert(BaseViewHolder helper, userBean item) {
        TextView hint = ((TextView) helper.getView(R.id.tv_hint));
        EditText et_feBili=helper.getView(R.id.et_feBili);
        // INVISIBLE rather than GONE keeps the hint's space on later rows, so every row keeps the
        // same layout.
        if (helper.getPosition() == 0) {
            hint.setVisibility(View.VISIBLE);
        } else {
            hint.setVisibility(View.INVISIBLE);
        }

        helper
                .setText(R.id.tv_feName, item.getName())
                .setText(R.id.et_feBili, item.getQlbl());

        // Turning off both focus flags stops the field from taking focus or opening the keyboard,
        // while it still shows qlbl.
        if (isOnlyRead) {
            et_feBili.setFocusable(false);
            et_feBili.setFocusableInTouchMode(false);
        } else {
            et_feBili.setFocusable(true);
            et_feBili.setFocusableInTouchMode(true);
        }
    }
}
