/*
 * Binds one userBean per row of the special-approval transfer list: the party's name, credential,
 * address and phone, the agent or guardian acting for them, and both consent states. The three
 * constructor flags decide what shows: pageType 1 or 2 reveals the consent blocks, and the
 * add/edit-agent link needs isvisible, pageType 0 and not isOnlyRead together. Several optional
 * blocks are looked up first and skipped when the row layout lacks them. The credential type name
 * comes from ServiceCache by the item's cred_type_id.
 */
package com.synero.yiwangtongapp.mvp.zhuanyidengji1;

import android.view.View;
import android.widget.TextView;

import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.mvp.housePersonInfo.userBean;
import com.synero.yiwangtongapp.properties.ServiceCache;
import com.synero.yiwangtongapp.properties.type.DlrJhrType;
import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Same binding as ZYDJRecyclerviewAdapter1, for the special-approval (SP) transfer screens: one
 * userBean per row, optional views checked for null.
 */
public class ZYDJSPRecyclerviewAdapter1 extends BaseItemDraggableAdapter<userBean, BaseViewHolder> {
    /**
     * Together with pageType and isOnlyRead, decides whether the add/edit-agent link appears.
     */
    private boolean isvisible;
    private int pageType;
    private boolean isOnlyRead;
    /**
     * Turns a credential type id into its display name for each row.
     */
    ServiceCache mServiceCache;

    public ZYDJSPRecyclerviewAdapter1(int layoutResId,List<userBean> data, ServiceCache serviceCache,int pageType,boolean isvisible,boolean isOnlyRead) {
        super(layoutResId, data);
        mServiceCache = serviceCache;
        this.pageType = pageType;
        this.isvisible = isvisible;
        this.isOnlyRead=isOnlyRead;
    }

    @Override
    protected void convert(BaseViewHolder helper, userBean item) {
        if(helper.getView(R.id.layout_dlr_name)!=null) {
            helper.getView(R.id.layout_dlr_name).setVisibility(View.VISIBLE);
            TextView dlrTv = helper.getView(R.id.tv_dlr_name);
            // An empty name blanks the text; otherwise the type label is appended, e.g. "张三" with
            // DLR gives "张三(代理人)", and any other type, null included, gets the guardian label.
            if (item.getDlrName() == null || item.getDlrName().isEmpty()) {
                dlrTv.setText("");
            }else if (item.getDlrType() == DlrJhrType.DLR) {
                dlrTv.setText(item.getDlrName() + "(" + DlrJhrType.DLR.getName() + ")");
            } else {
                dlrTv.setText(item.getDlrName() + "(" + DlrJhrType.JHR.getName() + ")");
            }
        }
        if(helper.getView(R.id.layout_dlr_card)!=null) {
            helper.getView(R.id.layout_dlr_card).setVisibility(View.VISIBLE);
            TextView dlrTv = helper.getView(R.id.tv_dlr_card);
            // A null card number shows as blank text.
            dlrTv.setText(item.getDlrCard() == null ? "" : item.getDlrCard());
        }
        // A null checkin shows blank text, because switching on a null String throws. The block
        // is visible only for pageType 1 or 2.
        if(helper. getView(R.id.sign_fl)!=null) {
            if (pageType == 1 || pageType == 2) {
                helper.getView(R.id.sign_fl).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.sign_fl).setVisibility(View.GONE);
            }
            TextView signTv = helper.getView(R.id.tv_sign);
            String isAgree = item.getCheckin();
            if (isAgree == null) {
                signTv.setText("");
                isAgree = "";
            }
            // Codes other than "0", "1" and "2" set no text here.
            switch (isAgree) {
                case "0":
                    signTv.setText("未操作");
                    break;
                case "1":
                    signTv.setText("同意");
                    break;
                case "2":
                    signTv.setText("不同意");
                    break;
            }
        }
        // Runs only when the item carries an agent consent code, so the switch below never
        // receives null.
        if(helper. getView(R.id.sign_dlr_fl)!=null&& item.getDlrCheckin()!=null) {
            if (pageType == 1 || pageType == 2) {
                helper.getView(R.id.sign_dlr_fl).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.sign_dlr_fl).setVisibility(View.GONE);
            }
            TextView signTv = helper.getView(R.id.tv_dlr_sign);
            String isAgree = item.getDlrCheckin();
            switch (isAgree) {
                case "0":
                    signTv.setText("未操作");
                    break;
                case "1":
                    signTv.setText("同意");
                    break;
                case "2":
                    signTv.setText("不同意");
                    break;
            }
        }
        String name=item.getName();
        String credNo=item.getCred_no();
        String credName="";
        // A lookup failure is printed and the type shows as "".
        try {
            credName=mServiceCache.getCredName(item.getCred_type_id());
        } catch (Exception e) {
            e.printStackTrace();
        }
        String address=item.getAddress();
        String postCode=item.getPost_code();
        String farenPhone=item.getFaren_phone();
        String gzsNo=item.getGzs_no();
        String gzsDate=item.getGzs_date();

        // setGone shows the view when its flag is true, so the certificate number and date rows
        // appear only for an agent and stay hidden for a guardian or when nobody acts.
        if(item.getDlrType()==null){
            helper.setGone(R.id.dlr_bh,false);
            helper.setGone(R.id.dlr_kjrq,false);
        }else if(item.getDlrType()==DlrJhrType.DLR){
            helper.setGone(R.id.dlr_bh,true);
            helper.setGone(R.id.dlr_kjrq,true);
        }else if(item.getDlrType()==DlrJhrType.JHR){
            helper.setGone(R.id.dlr_bh,false);
            helper.setGone(R.id.dlr_kjrq,false);
        }

        // Label reads "add" while no agent name is set and "edit" once one exists.
        if (isvisible&&pageType==0&&!isOnlyRead) {
            helper.getView(R.id.add_dlr_tv).setVisibility(View.VISIBLE);
            if (item.getDlrName() == null || item.getDlrName().isEmpty()) {
                helper.setText(R.id.add_dlr_tv, mContext.getResources().getString(R.string.add_dlr));
            } else {
                helper.setText(R.id.add_dlr_tv, mContext.getResources().getString(R.string.edit_dlr));
            }
        }

        // The ratio text is cleared on every bind.
        helper.setText(R.id.mTextView_bghxm,name)
                .setText(R.id.mTextView_bghzl,credName)
                .setText(R.id.mTextView_bghzjh,credNo)
                .setText(R.id.tv_address,address)
                .setText(R.id.tv_tel,farenPhone)
                .setText(R.id.tv_dlr_bh,gzsNo)
                .setText(R.id.tv_dlr_kjrq,gzsDate)
                .setText(R.id.tv_ratio,"");
    }


}
