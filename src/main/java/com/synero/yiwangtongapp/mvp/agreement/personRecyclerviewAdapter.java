/*
 * Binds personInfo rows in a draggable RecyclerView list, built on the BRVAH
 * BaseItemDraggableAdapter. For each row, convert derives display text from the item's consent
 * codes and client mark, then shows or hides sections based on the item's fields and two
 * adapter-wide flags. The flags are isVisibleReg, set only through the constructor, and
 * isVisibleAddDlr, set through a setter. Both are read at bind time, so a change reaches only rows
 * bound afterwards. Status codes "0", "1" and "2" map to fixed labels, and any other value shows
 * an empty string.
 */
package com.synero.yiwangtongapp.mvp.agreement;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.properties.type.DlrJhrType;
import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class personRecyclerviewAdapter extends BaseItemDraggableAdapter<personInfo,BaseViewHolder> {

    /**
     * Controls the consent-status sections of every row; only the three-argument constructor can
     * set it to true.
     */
    boolean isVisibleReg=false;
    boolean isVisibleAddDlr=false;//添加代理人




    /**
     * This constructor leaves isVisibleReg false, so the consent sections are hidden for every
     * row.
     */
    public personRecyclerviewAdapter(int layoutResId, List<personInfo> data) {
        super(layoutResId, data);
        isVisibleReg=isVisibleReg;
        isVisibleReg=false;
    }

    public personRecyclerviewAdapter(int layoutResId, List<personInfo> data, boolean isVisibleReg) {
        super(layoutResId, data);
        this.isVisibleReg=isVisibleReg;
    }

    /**
     * Only stored here; convert reads the flag, so rows already on screen keep their old state
     * until they are rebound.
     */
    public void setVisibleAddDlr(boolean visibleAddDlr) {
        isVisibleAddDlr = visibleAddDlr;
    }

    @Override
    protected void convert(BaseViewHolder helper, personInfo item) {
        FrameLayout regFrameLayout=helper.getView(R.id.layout_reg);
        FrameLayout dlrRegFrameLayout=helper.getView(R.id.layout_dlr_reg);

        // Visibility is set explicitly in both branches because recycled views keep whatever state
        // the previous row left.
        if(isVisibleReg){
            regFrameLayout.setVisibility(View.VISIBLE);
        }else{
            regFrameLayout.setVisibility(View.GONE);
        }
        TextView hintTextView=helper.getView(R.id.tv_hint);
        hintTextView.setVisibility(item.isVisibleHint()?View.VISIBLE:View.GONE);
        // When isVisibleReg is false the agent consent layout's visibility is not touched here at
        // all; when true, it shows only if the agent name is non-empty.
        if(isVisibleReg){
            if(item.getDlrName()!=null&&!item.getDlrName().equals("")){
                dlrRegFrameLayout.setVisibility(View.VISIBLE);
            }else{
                dlrRegFrameLayout.setVisibility(View.GONE);
            }
        }
        // Maps the consent code to a label: "1" gives 同意 and "2" gives 不同意, while null or an
        // unknown code such as "3" leaves an empty string.
        String regValue="";
        if(item.getIsReg()!=null){
            if(item.getIsReg().equals("0")){
                regValue="未操作";
            }else if(item.getIsReg().equals("1")){
                regValue="同意";
            }else if(item.getIsReg().equals("2")){
                regValue="不同意";
            }
        }


        String isDlrReg="";
        if(item.getIsDlrReg()!=null){
            if(item.getIsDlrReg().equals("0")){
                isDlrReg="未操作";
            }else if(item.getIsDlrReg().equals("1")){
                isDlrReg="同意";
            }else if(item.getIsDlrReg().equals("2")){
                isDlrReg="不同意";
            }
        }

        // A client_mark of 0 produces no label; any other value is looked up in DlrJhrType and
        // wrapped in parentheses for tv_dlr_type.
        String dlrJhrName="";
        if(item.getClient_mark()!=0){
            dlrJhrName="("+DlrJhrType.Util.getValue(item.getClient_mark()).getName()+")";
        }


        // In BaseViewHolder, setGone(id, true) makes the view VISIBLE and false makes it GONE, so
        // the number and date rows appear only for the DLR mark.
        if(item.getClient_mark()== DlrJhrType.DLR.getValue()){
            helper.setGone(R.id.layout_dlr_bh,true);
            helper.setGone(R.id.layout_dlr_kjrq,true);
        }else{
            helper.setGone(R.id.layout_dlr_bh,false);
            helper.setGone(R.id.layout_dlr_kjrq,false);
        }
        // The agent block is shown only when the agent name is neither null nor empty.
        if(item.getDlrName()!=null&&!item.getDlrName().isEmpty()){
            helper.setGone(R.id.layout_dlr,true);
        }else{
            helper.setGone(R.id.layout_dlr,false);

        }

        // add_dlr_tv is shown while the flag is true and hidden (GONE) while it is false.
        if(isVisibleAddDlr){
            helper.getView(R.id.add_dlr_tv).setVisibility(View.VISIBLE);
            // The button label switches between editing an existing agent and adding one, based on
            // whether the row already has an agent name.
            if(item.getDlrName()!=null&&!item.getDlrName().isEmpty()){
                helper.setText(R.id.add_dlr_tv,mContext.getResources().getString(R.string.edit_dlr));
            }else{
                helper.setText(R.id.add_dlr_tv,mContext.getResources().getString(R.string.add_dlr));
            }
        }else{
            helper.getView(R.id.add_dlr_tv).setVisibility(View.GONE);
        }


        // Texts are set on every bind, including hidden fields, so a recycled view never shows a
        // previous row's values.
        helper
                .setText(R.id.tv_name,item.getName())
                .setText(R.id.tv_card,item.getCard())
                .setText(R.id.tv_dlr_name,item.getDlrName())
                .setText(R.id.tv_dlr_card,item.getDlrCard())
                .setText(R.id.tv_reg,regValue)
                .setText(R.id.tv_dlr_type,dlrJhrName)
                .setText(R.id.tv_dlr_bh,item.getGzs_no())
                .setText(R.id.tv_dlr_kjrq,item.getGzs_date())
                .setText(R.id.tv_dlr_reg,isDlrReg);
    }
}
