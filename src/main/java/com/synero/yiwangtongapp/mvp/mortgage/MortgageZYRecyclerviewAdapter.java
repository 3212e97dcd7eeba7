/*
 * Fills each row of the mortgage participant list from a userBean: the person's name, credential
 * number and phone, the linked DLR/JHR person's name, card, number and date, and the status of
 * both signatures. The owner chooses at construction whether signature rows are shown and can
 * later call setVisibleAddDlr to show an add/edit link on every row. Each block that targets an
 * optional container first checks that the row layout contains it, so layouts without those parts
 * still bind.
 */
package com.synero.yiwangtongapp.mvp.mortgage;

import android.view.View;
import android.widget.TextView;

import com.synero.yiwangtongapp.MyApplication;
import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.mvp.housePersonInfo.userBean;
import com.synero.yiwangtongapp.properties.ServiceCache;
import com.synero.yiwangtongapp.properties.type.DlrJhrType;
import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MortgageZYRecyclerviewAdapter extends BaseItemDraggableAdapter<userBean, BaseViewHolder> {
    /**
     * Starts false; only setVisibleAddDlr changes it, and rows pick up the new value the next time
     * convert runs for them.
     */
    boolean isadddlr = false;
    /**
     * Fixed at construction; decides whether both signature containers are shown when the item has
     * a status.
     */
    boolean isVisibleReg;

    ServiceCache mServiceCache;

    public MortgageZYRecyclerviewAdapter(int layoutResId, List<userBean> data, boolean isvisiblereg) {
        super(layoutResId, data);
        isVisibleReg = isvisiblereg;
        // Credential-name lookup source, taken from the application's shared cache.
        mServiceCache = MyApplication.ServiceCache_2;
    }

    @Override
    protected void convert(BaseViewHolder helper, userBean item) {
        // getView yields null when the row layout has no such container, so the whole block is
        // skipped rather than failing.
        if (helper.getView(R.id.layout_dlr_name) != null) {
            helper.getView(R.id.layout_dlr_name).setVisibility(View.VISIBLE);
            TextView tvDlrName = (TextView) helper.getView(R.id.tv_dlr_name);
            if (item.getDlrName() == null || item.getDlrName().isEmpty())
                tvDlrName.setText("");
            else {
                // Any type other than DLR, including null, gets the JHR label, e.g. a DLR item
                // renders as name + "(" + DLR name + ")".
                if (item.getDlrType() == DlrJhrType.DLR){
                    tvDlrName.setText(item.getDlrName() + "(" + DlrJhrType.DLR.getName() + ")");
                }else {
                    tvDlrName.setText(item.getDlrName() + "(" + DlrJhrType.JHR.getName() + ")");
                }
            }
        }
        if (helper.getView(R.id.layout_dlr_card) != null) {
            helper.getView(R.id.layout_dlr_card).setVisibility(View.VISIBLE);
            TextView tvDlrCard = (TextView) helper.getView(R.id.tv_dlr_card);
            tvDlrCard.setText(item.getDlrCard() == null ? "" : item.getDlrCard());
        }
        if (helper.getView(R.id.sign_fl) != null) {
            // With a null status the container's visibility and text are left untouched; codes
            // other than "0", "1" or "2" set visibility but leave the label unchanged.
            if (item.getCheckin() != null) {
                if (isVisibleReg)
                    helper.getView(R.id.sign_fl).setVisibility(View.VISIBLE);
                else
                    helper.getView(R.id.sign_fl).setVisibility(View.GONE);
                TextView tvSign = (TextView) helper.getView(R.id.tv_sign);
                switch (item.getCheckin()) {
                    case "0":
                        tvSign.setText("未操作");
                        break;
                    case "1":
                        tvSign.setText("同意");
                        break;
                    case "2":
                        tvSign.setText("不同意");
                        break;
                }
            }
        }
        if (helper.getView(R.id.sign_dlr_fl) != null) {
            if (item.getDlrCheckin() != null) {
                if (isVisibleReg)
                    helper.getView(R.id.sign_dlr_fl).setVisibility(View.VISIBLE);
                else
                    helper.getView(R.id.sign_dlr_fl).setVisibility(View.GONE);
                TextView tvSign = (TextView) helper.getView(R.id.tv_dlr_sign);
                switch (item.getDlrCheckin()) {
                    case "0":
                        tvSign.setText("未操作");
                        break;
                    case "1":
                        tvSign.setText("同意");
                        break;
                    case "2":
                        tvSign.setText("不同意");
                        break;
                }
            }
        }
        String name = item.getName();
        String number = item.getCred_no();
        String num_type = "";
        try {
            // A failing lookup is printed and num_type keeps its empty default, so the row still
            // binds.
            num_type = mServiceCache.getCredName(item.getCred_type_id());
        }catch (Exception e){
            e.printStackTrace();
        }
        String address = item.getAddress();
        String yzbm = item.getPost_code();
        String frdb = item.getFaren_phone();
        String bhstr = item.getGzs_no();
        String gzs_no = bhstr;
        String cjrqstr = item.getGzs_date();
        String gzs_date = cjrqstr;
        // setGone(id, true) shows a view and false hides it, so the number and date rows appear
        // only for DLR; a null or JHR type hides them.
        if (item.getDlrType() == null){
            helper.setGone(R.id.dlr_bh, false);
            helper.setGone(R.id.dlr_kjrq, false);
        }else if (item.getDlrType() == DlrJhrType.DLR){
            helper.setGone(R.id.dlr_bh, true);
            helper.setGone(R.id.dlr_kjrq, true);
        }else if (item.getDlrType() == DlrJhrType.JHR){
            helper.setGone(R.id.dlr_bh, false);
            helper.setGone(R.id.dlr_kjrq, false);
        }
        // The link reads as edit when a DLR/JHR name is already present and as add otherwise;
        // add_dlr_tv is fetched without a null check, so every row layout must contain it.
        if (isadddlr) {
            helper.getView(R.id.add_dlr_tv).setVisibility(View.VISIBLE);
            if (item.getDlrName() != null && !item.getDlrName().isEmpty())
                helper.setText(R.id.add_dlr_tv, mContext.getResources().getString(R.string.edit_dlr));
            else
                helper.setText(R.id.add_dlr_tv, mContext.getResources().getString(R.string.add_dlr));
        } else
            helper.getView(R.id.add_dlr_tv).setVisibility(View.GONE);
        // The DLR/JHR number and date are set even when their rows were hidden above.
        helper.setText(R.id.tv_name, name).setText(R.id.tv_card, number).setText(R.id.tv_pohone, item.getPhonenumber()).setText(R.id.tv_dlr_bh, gzs_no).setText(R.id.tv_dlr_kjrq, gzs_date);
    }

    /**
     * Flag affects only rows bound after this call.
     */
    public void setVisibleAddDlr(boolean isadddlr) {
        this.isadddlr = isadddlr;
    }
}
