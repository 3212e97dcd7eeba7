/*
 * Fills each row of a draggable list with one userBean person: name, credential number, an
 * optional agent with its type, and the consent state of both. The constructor fixes three flags
 * that apply to every row: whether the consent frames show, whether the list is read-only, and
 * enable_checkin. convert combines these flags with the item's fields to choose what is visible
 * and what text is shown. Status codes "0", "1" and "2" become the labels for not acted on, agree
 * and disagree; any other code, or null, leaves the label empty.
 */
package com.synero.yiwangtongapp.mvp.papersChange;

import android.view.View;
import android.widget.FrameLayout;

import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.mvp.housePersonInfo.userBean;
import com.synero.yiwangtongapp.properties.ServiceCache;
import com.synero.yiwangtongapp.properties.type.DlrJhrType;
import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class PapersChangeRecyclerviewAdapter extends BaseItemDraggableAdapter<userBean, BaseViewHolder> {

    ServiceCache mServiceCache;
    /**
     * When false, only layoutReg is hidden, and convert does not change layoutDlrReg's visibility.
     */
    boolean isVisibleReg;
    /**
     * This is a boxed Boolean that is unboxed in convert, so the value passed in must not be null.
     */
    Boolean isOnlyRead = false;
    /**
     * The value 1 keeps add_dlr_tv from being made visible, even when the list is editable.
     */
    int enable_checkin;

    public PapersChangeRecyclerviewAdapter(int layoutResId, List<userBean> data, ServiceCache caches, boolean isVisibleReg, Boolean isOnlyRead, int enable_checkin) {
        super(layoutResId, data);
        this.mServiceCache = caches;
        this.isVisibleReg = isVisibleReg;
        this.isOnlyRead = isOnlyRead;
        this.enable_checkin = enable_checkin;

    }


    @Override
    protected void convert(BaseViewHolder helper, userBean item) {

        FrameLayout layoutReg = (FrameLayout) helper.getView(R.id.layout_reg);
        FrameLayout layoutDlrReg = (FrameLayout) helper.getView(R.id.layout_dlr_reg);

        layoutReg.setVisibility(isVisibleReg ? View.VISIBLE : View.GONE);

        if (isVisibleReg) {
            // The agent consent frame shows only when the agent name is non-null and non-empty.
            // For example, a name of "" hides it.
            if (item.getDlrName() != null && !item.getDlrName().equals("")) {
                layoutDlrReg.setVisibility(View.VISIBLE);
            } else {
                layoutDlrReg.setVisibility(View.GONE);
            }
        }

        String reg = "";
        String dlrReg = "";
        String strDlrType = "";

        if (item.getIsReg() != null) {
            if (item.getIsReg().equals("0")) {
                reg = "未操作";
            } else if (item.getIsReg().equals("1")) {
                reg = "同意";
            } else if (item.getIsReg().equals("2")) {
                reg = "不同意";
            }
        }
        if (item.getIsDlrReg() != null) {
            if (item.getIsDlrReg().equals("0")) {
                dlrReg = "未操作";
            } else if (item.getIsDlrReg().equals("1")) {
                dlrReg = "同意";
            } else if (item.getIsDlrReg().equals("2")) {
                dlrReg = "不同意";
            }
        }

        // A client_mark of 0 adds no type suffix. Any other mark is looked up through
        // DlrJhrType.Util, and its name is wrapped in parentheses.
        if (item.getClient_mark() != 0) {
            strDlrType = "(" + DlrJhrType.Util.getValue(item.getClient_mark()).getName() + ")";
        }

        // The certificate number and date rows are toggled together, based only on whether the
        // mark equals DLR's value. A mark of 0 takes the else branch.
        if (item.getClient_mark() == DlrJhrType.DLR.getValue()) {
            helper.setGone(R.id.layout_dlr_bh, true);
            helper.setGone(R.id.layout_dlr_kjrq, true);
        } else {
            helper.setGone(R.id.layout_dlr_bh, false);
            helper.setGone(R.id.layout_dlr_kjrq, false);
        }
        // The label says edit when an agent name is already present and add otherwise. When this
        // condition is false, the view's visibility is left as the layout set it.
        if (!isOnlyRead && enable_checkin != 1) {
            helper.getView(R.id.add_dlr_tv).setVisibility(View.VISIBLE);

            if (item.getDlrName() != null && !item.getDlrName().isEmpty()) {
                helper.setText(R.id.add_dlr_tv, mContext.getResources().getString(R.string.edit_dlr));
            } else {
                helper.setText(R.id.add_dlr_tv, mContext.getResources().getString(R.string.add_dlr));
            }

        }


        // Every text is set on every bind, including agent fields whose frames may be hidden, so a
        // recycled row does not keep the previous person's text.
        helper.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_card, item.getCred_no())
                .setText(R.id.tv_dlr_name, item.getDlrName())
                .setText(R.id.tv_dlr_card, item.getDlrCard())
                .setText(R.id.tv_reg, reg)
                .setText(R.id.tv_dlr_type, strDlrType)
                .setText(R.id.tv_dlr_bh, item.getGzs_no())
                .setText(R.id.tv_dlr_kjrq, item.getGzs_date())
                .setText(R.id.tv_dlr_reg, dlrReg);


    }
}
