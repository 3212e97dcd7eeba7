/*
 * Lists filed contracts, with each row titled by contract number and showing the house address,
 * and wires up its edit and delete buttons. Each button first opens a HintDialog and, only on
 * confirm, starts MyEstateDetailsActivity. The intent carries a type code plus the contract
 * number, file id and address.
 */
package com.synero.yiwangtongapp.mvp.myestate.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.bean.response.GetContractResponse;
import com.synero.yiwangtongapp.mvp.myestate.details.MyEstateDetailsActivity;
import com.synero.yiwangtongapp.widget.HintDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ContractRecyclerviewAdapter extends BaseQuickAdapter<GetContractResponse, BaseViewHolder> {
    public ContractRecyclerviewAdapter(int layoutResId, List<GetContractResponse> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetContractResponse item) {
        helper.setText(R.id.mTextView_house_tiele, item.getCONTRACTNO())
                .setText(R.id.mTextView_house_address, item.getHOUSEADDR());

        TextView tvEdit = helper.getView(R.id.edit_tv);
        TextView tvDelete = helper.getView(R.id.delete_tv);

        // The listeners are set again on every bind, replacing the previous ones on a recycled
        // view, so a click always uses the item most recently bound to that row.
        tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The activity starts only from the confirm callback. The dialog is built with the
                // adapter's mContext, while the intent uses the clicked view's context.
                new HintDialog(mContext, "1701")
                        .setOnConfirmClickListener(() -> {
                            Intent intent = new Intent(view.getContext(), MyEstateDetailsActivity.class);
                            intent.putExtra("type", 20);    //20 代表编辑备案合同
                            // The contract number goes under concordat_no, while
                            // FcRecyclerviewAdapter sends its number under pact_no, so the key
                            // differs by type.
                            intent.putExtra("concordat_no", item.getCONTRACTNO());
                            intent.putExtra("file_id", item.getFILE_ID());
                            intent.putExtra("address", item.getHOUSEADDR());
                            view.getContext().startActivity(intent);
                        });

            }
        });

        tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                new HintDialog(mContext, "1701")
                        .setOnConfirmClickListener(() -> {
                            Intent intent = new Intent(view.getContext(), MyEstateDetailsActivity.class);
                            intent.putExtra("type", 21);    //21 代表删除备案合同
                            intent.putExtra("concordat_no", item.getCONTRACTNO());
                            intent.putExtra("file_id", item.getFILE_ID());
                            intent.putExtra("address", item.getHOUSEADDR());
                            view.getContext().startActivity(intent);
                        });
            }
        });
    }
}
