/*
 * Fills one row of an owner list per OwnerResponse, writing five text views and clearing a sixth.
 * The type column is turned into a display name through the ServiceCache passed to the
 * constructor. Each row registers a child click on ll_djr, so the hosting list's child-click
 * listener receives taps on that view.
 */
package com.synero.yiwangtongapp.mvp.housedetails;

import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.bean.response.OwnerResponse;
import com.synero.yiwangtongapp.properties.ServiceCache;
import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HouseOwnerRecyclerviewAdapter extends BaseItemDraggableAdapter<OwnerResponse, BaseViewHolder> {

    ServiceCache mServiceCache;

    public HouseOwnerRecyclerviewAdapter(int layoutResId, List<OwnerResponse> data, ServiceCache serviceCache) {
        super(layoutResId, data);
        this.mServiceCache = serviceCache;
    }

    @Override
    protected void convert(BaseViewHolder helper, OwnerResponse item) {

        String qlrmc=item.getQLRMC();
        String zjhm=item.getZJHM();
        String qlrzl;

        try {
            // QLRLX is parsed as an integer. A null or non-numeric value, or any exception from
            // getCredName, leaves the type column as an empty string instead of failing the whole
            // bind.
            qlrzl=mServiceCache.getCredName(Integer.parseInt(item.getQLRLX()));
        }catch (Exception e){
            e.printStackTrace();
            qlrzl="";
        }

        String dz=item.getDZ();
        String yb=item.getYB();
        String fddbr=item.getFDDBR();
        String dlrdh=item.getDLRDH();
        String dlrmc=item.getDLRMC();
        // tv_ratio is set to an empty string on every bind, so a recycled row never keeps text
        // from an earlier item.
        helper.setText(R.id.mTextView_bghxm,qlrmc)
                .setText(R.id.mTextView_bghzl,qlrzl)
                .setText(R.id.mTextView_bghzjh,zjhm)
                .setText(R.id.tv_address,dz)
                .setText(R.id.tv_tel,dlrdh)
                .setText(R.id.tv_ratio,"");

        helper.addOnClickListener(R.id.ll_djr);
    }
}
