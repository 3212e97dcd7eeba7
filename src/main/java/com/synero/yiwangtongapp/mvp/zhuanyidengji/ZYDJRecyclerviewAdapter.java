/*
 * Fills each row of a draggable list from a userBean: name, credential-type name, credential
 * number, address and phone. It clears the ratio field and registers the row's ll_djr area for
 * child-click callbacks.
 */
package com.synero.yiwangtongapp.mvp.zhuanyidengji;

import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.mvp.housePersonInfo.userBean;
import com.synero.yiwangtongapp.properties.ServiceCache;
import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ZYDJRecyclerviewAdapter extends BaseItemDraggableAdapter<userBean, BaseViewHolder> {

    ServiceCache mServiceCache;
    public ZYDJRecyclerviewAdapter(int layoutResId, List<userBean> data, ServiceCache serviceCache) {
        super(layoutResId, data);
        this.mServiceCache = serviceCache;
    }

    @Override
    protected void convert(BaseViewHolder helper, userBean item) {
        String name = item.getName();
        String cred_no = item.getCred_no();
        String credName = null;
        // The credential-type name comes from the ServiceCache; if that lookup throws, the row
        // shows an empty string instead of failing to bind.
        try {
            credName = mServiceCache.getCredName(item.getCred_type_id());
        } catch (Exception e) {
            e.printStackTrace();
            credName = "";
        }
        String address = item.getAddress();
        item.getPost_code();
        String faren_phone = item.getFaren_phone();
        // Setting tv_ratio to an empty string every time clears any text left over when a recycled
        // row is reused.
        String bgrfe = "";
        helper.setText(R.id.mTextView_bghxm, name)
                .setText(R.id.mTextView_bghzl, credName)
                .setText(R.id.mTextView_bghzjh, cred_no)
                .setText(R.id.tv_address, address)
                .setText(R.id.tv_tel, faren_phone)
                .setText(R.id.tv_ratio, bgrfe);
        //事件处理
        helper.addOnClickListener(R.id.ll_djr);
    }

}
