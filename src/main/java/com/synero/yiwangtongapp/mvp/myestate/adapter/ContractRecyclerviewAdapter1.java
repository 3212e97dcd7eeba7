/*
 * Lists contracts like ContractRecyclerviewAdapter, but with no confirmation dialog, and each row
 * shows only one of the two buttons, chosen by the type passed at construction. A click starts
 * MyEstateDetailsActivity straight away with the contract number, file id and address.
 */
package com.synero.yiwangtongapp.mvp.myestate.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.bean.response.GetContractResponse;
import com.synero.yiwangtongapp.mvp.myestate.details.MyEstateDetailsActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ContractRecyclerviewAdapter1 extends BaseQuickAdapter<GetContractResponse, BaseViewHolder> {

    /**
     * The type is fixed for the adapter's life, so every row shows the same button.
     */
    int type;

    public ContractRecyclerviewAdapter1(int layoutResId, List<GetContractResponse> data, int type) {
        super(layoutResId, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, GetContractResponse item) {
        helper.setText(R.id.mTextView_house_tiele, item.getCONTRACTNO())
                .setText(R.id.mTextView_house_address, item.getHOUSEADDR());

        TextView tvEdit = helper.getView(R.id.edit_tv);
        TextView tvDelete = helper.getView(R.id.delete_tv);

        // Types 18 and 20 show only edit, and 19 and 21 show only delete. For any other type
        // neither branch runs, and both buttons keep the visibility they were inflated with or
        // last bound with.
        if (type == 18 || type == 20) {
            tvEdit.setVisibility(View.VISIBLE);
            tvDelete.setVisibility(View.GONE);
        }
        if (type == 19 || type == 21){
            tvEdit.setVisibility(View.GONE);
            tvDelete.setVisibility(View.VISIBLE);
        }

        tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(view.getContext(), MyEstateDetailsActivity.class);
                // The edit button always sends 20 and the delete button always sends 21, whatever
                // the adapter's own type. For example, with type 18 edit is shown, and a click
                // sends 20.
                intent.putExtra("type", 20);
                intent.putExtra("concordat_no", item.getCONTRACTNO());
                intent.putExtra("file_id", item.getFILE_ID());
                intent.putExtra("address", item.getHOUSEADDR());
                view.getContext().startActivity(intent);
            }
        });

        tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(view.getContext(), MyEstateDetailsActivity.class);
                intent.putExtra("type", 21);
                intent.putExtra("concordat_no", item.getCONTRACTNO());
                intent.putExtra("file_id", item.getFILE_ID());
                intent.putExtra("address", item.getHOUSEADDR());
                view.getContext().startActivity(intent);
            }
        });
    }
}
