/*
 * Lists property records, with each row titled by PAPERNO and showing the house address. Each row
 * has edit and delete buttons that confirm through a HintDialog before opening
 * MyEstateDetailsActivity. The two paths differ only in the type code, 18 or 19, and both send the
 * paper number under pact_no along with the file id and address.
 */
package com.synero.yiwangtongapp.mvp.myestate.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.bean.response.EquitiesResponse;
import com.synero.yiwangtongapp.mvp.myestate.details.MyEstateDetailsActivity;
import com.synero.yiwangtongapp.widget.HintDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class FcRecyclerviewAdapter extends BaseQuickAdapter<EquitiesResponse, BaseViewHolder> {
    public FcRecyclerviewAdapter(int layoutResId, List<EquitiesResponse> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EquitiesResponse item) {
        helper.setText(R.id.mTextView_house_tiele, item.getPAPERNO())
                .setText(R.id.mTextView_house_address, item.getHOUSEADDR());

        TextView tvEdit = helper.getView(R.id.edit_tv);
        TextView tvDelete = helper.getView(R.id.delete_tv);

        // The listener is reassigned on every bind, so a recycled row's button refers to the item
        // now bound to it, not the earlier one.
        tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The activity starts only inside the confirm callback. The lambda captures the
                // item and view from this bind, so it opens the record whose button was tapped.
                new HintDialog(mContext, "1701")
                        .setOnConfirmClickListener(() -> {
                            Intent intent = new Intent(view.getContext(), MyEstateDetailsActivity.class);
                            intent.putExtra("type", 18);    //18 代表编辑备案
                            intent.putExtra("pact_no", item.getPAPERNO());
                            intent.putExtra("file_id", item.getFILE_ID());
                            intent.putExtra("address", item.getHOUSEADDR());
                            view.getContext().startActivity(intent);
                        });

            }
        });

        tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Delete uses the same dialog and the same extras as edit, and only the type code
                // tells the detail screen which action was chosen.
                new HintDialog(mContext, "1701")
                        .setOnConfirmClickListener(() -> {
                            Intent intent = new Intent(view.getContext(), MyEstateDetailsActivity.class);
                            intent.putExtra("type", 19);    //19 代表删除备案
                            intent.putExtra("pact_no", item.getPAPERNO());
                            intent.putExtra("file_id", item.getFILE_ID());
                            intent.putExtra("address", item.getHOUSEADDR());
                            view.getContext().startActivity(intent);
                        });

            }
        });
    }
}
