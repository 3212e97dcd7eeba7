/*
 * Shows each userBean as a row of a list whose items can be dragged, with name, credential number,
 * credential type name and a consent status. The isVisibleReg flag shows or hides the status
 * column for every row alike. The credential type id is turned into a display name through the
 * ServiceCache lookup.
 */
package com.synero.yiwangtongapp.mvp.myestate.adapter;

import android.view.View;
import android.widget.FrameLayout;

import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.mvp.housePersonInfo.userBean;
import com.synero.yiwangtongapp.properties.ServiceCache;
import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class GYFSAdapter extends BaseItemDraggableAdapter<userBean, BaseViewHolder> {
    int enable_checkin;
    Boolean isOnlyRead = false;
    ServiceCache mServiceCache;
    boolean isVisibleReg;

    public GYFSAdapter(int layoutResId, List<userBean> data, ServiceCache serviceCache,boolean isVisibleReg,int enable_checkin) {
        super(layoutResId, data);
        this.mServiceCache = serviceCache;
        this.isVisibleReg = isVisibleReg;
        this.enable_checkin = enable_checkin;
    }

    @Override
    protected void convert(BaseViewHolder helper, userBean item) {
        FrameLayout layout_reg = helper.getView(R.id.layout_reg);
        FrameLayout layout_dlr_reg = helper.getView(R.id.layout_dlr_reg);
        layout_reg.setVisibility(isVisibleReg? View.VISIBLE:View.GONE);

        // IsReg values "0", "1" and "2" map to the not-acted, agreed and disagreed labels; null or
        // any other value leaves the status blank.
        String reg = "";
        if (item.getIsReg() != null) {
            if (item.getIsReg().equals("0")) {
                reg = "未操作";
            } else if (item.getIsReg().equals("1")) {
                reg = "同意";
            } else if (item.getIsReg().equals("2")) {
                reg = "不同意";
            }
        }

        String card_type = "";
        // If the lookup throws, the trace is printed and the type name stays blank, so the row
        // still binds.
        try {
            card_type = mServiceCache.getCredName(item.getCred_type_id());
        } catch (Exception e) {
            e.printStackTrace();
        }
        helper.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_card, item.getCred_no())
                .setText(R.id.tv_reg, reg)
                .setText(R.id.tv_card_type, card_type);
    }
}
