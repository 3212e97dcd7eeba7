/*
 * Fills each row of a draggable RecyclerView list from one userBean: name, cred type name, cred
 * number, address and faren phone. The cred type name is resolved through the ServiceCache passed
 * at construction, and a child click is registered on the row's ll_djr view for the adapter's
 * item-child click listener.
 */
package com.synero.yiwangtongapp.mvp.updateCred;

import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.mvp.housePersonInfo.userBean;
import com.synero.yiwangtongapp.properties.ServiceCache;
import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class UpdateCredRecyclerviewAdapter extends BaseItemDraggableAdapter<userBean, BaseViewHolder> {
    ServiceCache mServiceCache;
    public UpdateCredRecyclerviewAdapter(int layoutResId, List<userBean> data, ServiceCache mServiceCache) {
        super(layoutResId, data);
        this.mServiceCache = mServiceCache;
    }

    @Override
    protected void convert(BaseViewHolder helper, userBean item) {
        String name = item.getName();
        String cred_no = item.getCred_no();
        String cred_type_name = "";
        // Any exception from getCredName is only printed, leaving the type column as the empty
        // string so the row still renders.
        try {
            cred_type_name = mServiceCache.getCredName(item.getCred_type_id());
        }catch (Exception e){
            e.printStackTrace();
        }
        String address = item.getAddress();
        String post_code = item.getPost_code();
        String faren_phone = item.getFaren_phone();

        // tv_ratio is always set to the empty string, so a recycled row never keeps text from an
        // earlier item.
        helper.setText(R.id.mTextView_bghxm, name)
                .setText(R.id.mTextView_bghzl, cred_type_name)
                .setText(R.id.mTextView_bghzjh, cred_no)
                .setText(R.id.tv_address, address)
                .setText(R.id.tv_tel, faren_phone)
                .setText(R.id.tv_ratio, "");
        helper.addOnClickListener(R.id.ll_djr);
    }
}
