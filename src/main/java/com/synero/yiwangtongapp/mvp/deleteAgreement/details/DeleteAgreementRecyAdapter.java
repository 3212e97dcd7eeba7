/*
 * Renders rows of DeleteAgreementDetailActivity.PersonData for a draggable RecyclerView adapter.
 * Each row shows the person's name, the getCerd value and a text status. The flag passed at
 * construction shows or hides the status column for the whole list.
 */
package com.synero.yiwangtongapp.mvp.deleteAgreement.details;

import android.view.View;
import android.widget.FrameLayout;

import com.synero.yiwangtongapp.R;
import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class DeleteAgreementRecyAdapter  extends BaseItemDraggableAdapter<DeleteAgreementDetailActivity.PersonData, BaseViewHolder> {

    boolean isVisibleReg;

    public DeleteAgreementRecyAdapter(int layoutResId, List<DeleteAgreementDetailActivity.PersonData> data, boolean isVisibleReg) {
        super(layoutResId, data);
        this.isVisibleReg = isVisibleReg;
    }

    @Override
    protected void convert(BaseViewHolder helper, DeleteAgreementDetailActivity.PersonData item) {
        String result;
        // getCheckin maps 0 to 未操作 (not yet acted on), 1 to 同意 (agree) and 2 to 不同意 (disagree);
        // any other value gives an empty string. For example, a checkin of 1 puts 同意 in tv_reg.
        if (item.getCheckin() == 0) {
            result = "未操作";
        }else if (item.getCheckin() == 1) {
            result = "同意";
        }else if (item.getCheckin() == 2) {
            result = "不同意";
        }else {
            result = "";
        }
        FrameLayout view = helper.getView(R.id.layout_reg);
        view.setVisibility(isVisibleReg ? View.VISIBLE : View.GONE);

        if(isVisibleReg) {
            view.setVisibility(View.VISIBLE);
        }else {
            view.setVisibility(View.GONE);
        }

        helper.setText(R.id.tv_name,item.getName())
                .setText(R.id.tv_card,item.getCerd())
                .setText(R.id.tv_reg,result);

    }
}
