/*
 * Fills a draggable list row for each person: name, credential type and number, address, phone,
 * register check results and any agent or guardian details. Credential type ids are resolved
 * through ServiceCache, string codes become fixed labels, and client_mark decides which agent rows
 * appear. isVisibleReg is fixed at construction and shows the check-result blocks. isVisibleAddDlr
 * is changed through setVisibleAddDlr and shows the add or edit agent action. Taps on ll_djr go to
 * the adapter's child-click listener.
 */
package com.synero.yiwangtongapp.mvp.housechange;

import android.view.View;
import android.widget.FrameLayout;

import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.mvp.housePersonInfo.userBean;
import com.synero.yiwangtongapp.properties.ServiceCache;
import com.synero.yiwangtongapp.properties.type.DlrJhrType;
import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HouseChangeRecyclerviewAdapter extends BaseItemDraggableAdapter<userBean,BaseViewHolder>{

    ServiceCache mServiceCache;
    boolean isVisibleReg;
    /**
     * Defaults to false. A change reaches only rows bound afterwards, so rows already on screen
     * need a rebind, for example through notifyDataSetChanged.
     */
    boolean isVisibleAddDlr = false;
    public HouseChangeRecyclerviewAdapter(int layoutResId, List<userBean> data, ServiceCache serviceCache,boolean isVisibleReg) {
        super(layoutResId, data);
        mServiceCache=serviceCache;
        this.isVisibleReg = isVisibleReg;
    }

    public  void setVisibleAddDlr(boolean flag){
        isVisibleAddDlr = flag;
    }

    @Override
    protected void convert(BaseViewHolder helper, userBean item) {
        String name = item.getName();//姓名
        String cred_no = item.getCred_no();//证件号码
        String zjlx = "";
        // Any exception from the lookup is printed and swallowed, which leaves the credential type
        // blank while the rest of the row still binds.
        try {
            zjlx = mServiceCache.getCredName(item.getCred_type_id());
        } catch (Exception e) {
            e.printStackTrace();
        }
        String address = item.getAddress();//地址
        // The contact column shows faren_phone rather than phonenumber.
        String phonenumber = item.getFaren_phone();//联系方式
        FrameLayout layout_reg = helper.getView(R.id.layout_reg);
        FrameLayout layout_dlr_reg = helper.getView(R.id.layout_dlr_reg);
        layout_reg.setVisibility(isVisibleReg ? View.VISIBLE:View.GONE);
        if (isVisibleReg){
            // The agent check-result block appears only when an agent name is set; null or ""
            // hides it.
            if (item.getDlrName() == null||item.getDlrName().equals("")){
                layout_dlr_reg.setVisibility(View.GONE);
            }else{
                layout_dlr_reg.setVisibility(View.VISIBLE);
            }
        }
        String reg = "";
        String regdlr = "";
        // Codes are compared as strings: "1" gives 同意, while null or an unlisted value such as "3"
        // leaves the label empty.
        if (item.getIsReg()!=null){
            if (item.getIsReg().equals("0")){
                reg = "未操作";
            }else if (item.getIsReg().equals("1")){
                reg = "同意";
            }else if (item.getIsReg().equals("2")){
                reg = "不同意";
            }
        }

        if (item.getIsDlrReg()!=null){
            if (item.getIsDlrReg().equals("0")){
                regdlr = "未操作";
            }else if (item.getIsDlrReg().equals("1")){
                regdlr = "同意";
            }else if (item.getIsDlrReg().equals("2")){
                regdlr = "不同意";
            }
        }
        String dlrName = item.getDlrName();
        String dlrCard = item.getDlrCard();

        // A mark of zero gives no suffix; otherwise the name of the matching DlrJhrType is wrapped
        // in parentheses and shown in tv_dlr_type.
        String client_mark = item.getClient_mark() == 0 ? "":
        "("+DlrJhrType.Util.getValue(item.getClient_mark()).getName()+")";

        // setGone(id, true) makes a view visible and false makes it GONE. Every branch sets all
        // four views, so recycled rows drop stale visibility. A DLR mark shows the name, card, bh
        // and kjrq rows, a JHR mark shows only name and card, and any other mark hides all four.
        if (item.getClient_mark() == DlrJhrType.DLR.getValue()){
            helper.setGone(R.id.layout_dlr_name,true);
            helper.setGone(R.id.layout_dlr_card,true);
            helper.setGone(R.id.layout_dlr_bh,true);
            helper.setGone(R.id.layout_dlr_kjrq,true);
        }else if (item.getClient_mark() == DlrJhrType.JHR.getValue()){
            helper.setGone(R.id.layout_dlr_name,true);
            helper.setGone(R.id.layout_dlr_card,true);
            helper.setGone(R.id.layout_dlr_bh,false);
            helper.setGone(R.id.layout_dlr_kjrq,false);
        }else{
            helper.setGone(R.id.layout_dlr_name,false);
            helper.setGone(R.id.layout_dlr_card,false);
            helper.setGone(R.id.layout_dlr_bh,false);
            helper.setGone(R.id.layout_dlr_kjrq,false);
        }

        // When the flag is false, add_dlr_tv is hidden, so recycled rows do not keep it visible.
        if (isVisibleAddDlr){
            helper.getView(R.id.add_dlr_tv).setVisibility(View.VISIBLE);
            // The label reads edit when an agent name is already present, and add otherwise.
            if (item.getDlrName() != null && !item.getDlrName().isEmpty()) {
                helper.setText(R.id.add_dlr_tv, mContext.getResources().getString(R.string.edit_dlr));
            }else{
                helper.setText(R.id.add_dlr_tv, mContext.getResources().getString(R.string.add_dlr));
            }
        }else{
            helper.getView(R.id.add_dlr_tv).setVisibility(View.GONE);
        }

        // tv_ratio is always cleared to an empty string, whatever the item's ratio fields hold.
        helper.setText(R.id.mTextView_bghxm, name)
                .setText(R.id.mTextView_bghzl, zjlx)
                .setText(R.id.mTextView_bghzjh, cred_no)

                .setText(R.id.tv_address, address)
                .setText(R.id.tv_tel, phonenumber)
                .setText(R.id.tv_ratio, "")

                .setText(R.id.tv_reg, reg)

                .setText(R.id.tv_dlr_name, dlrName)
                .setText(R.id.tv_dlr_type, client_mark)
                .setText(R.id.tv_dlr_card, dlrCard)

                .setText(R.id.tv_dlr_bh, item.getGzs_no())
                .setText(R.id.tv_dlr_kjrq, item.getGzs_date())

                .setText(R.id.tv_dlr_reg, regdlr);

        helper.addOnClickListener(R.id.ll_djr);//点击条目
    }
}
