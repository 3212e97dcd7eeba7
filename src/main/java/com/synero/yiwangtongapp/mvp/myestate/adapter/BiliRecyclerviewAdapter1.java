/*
 * Binds each userBean to a row that shows its name and its getBili value in an EditText, with a
 * hint shown only on the first row. The isOnlyRead flag, fixed at construction, decides whether
 * that field can take focus.
 */
package com.synero.yiwangtongapp.mvp.myestate.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.mvp.housePersonInfo.userBean;
import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class BiliRecyclerviewAdapter1 extends BaseItemDraggableAdapter<userBean, BaseViewHolder> {


    private boolean isOnlyRead;

    public BiliRecyclerviewAdapter1(int layoutResId, List<userBean> data, boolean isOnlyRead) {
        super(layoutResId, data);
        this.isOnlyRead = isOnlyRead;
    }


    @Override
    protected void convert(BaseViewHolder helper, userBean item) {

        TextView tvHint = helper.getView(R.id.tv_hint);

        EditText etBili = helper.getView(R.id.et_feBili);

        // Rows are recycled, so the hint must be hidden explicitly at other positions, or a reused
        // first-row view would keep it visible.
        if (helper.getPosition() == 0) {
            tvHint.setVisibility(View.VISIBLE);
        } else {
            tvHint.setVisibility(View.GONE);
        }

        helper.setText(R.id.tv_feName, item.getName())
                .setText(R.id.et_feBili, item.getBili());

        // Turning off both focus modes stops the field from being edited in read-only mode. The
        // else branch turns them back on for recycled views.
        if (isOnlyRead) {
            etBili.setFocusable(false);
            etBili.setFocusableInTouchMode(false);
        } else {
            etBili.setFocusable(true);
            etBili.setFocusableInTouchMode(true);
        }
    }
}
