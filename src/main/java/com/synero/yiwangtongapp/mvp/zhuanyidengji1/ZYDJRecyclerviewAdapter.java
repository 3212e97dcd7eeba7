/*
 * Binds each userBean in a draggable list to one item layout, filling the holder's name,
 * credential type, credential number, address and phone text views and clearing the ratio view.
 * The credential type id is turned into a display name through the ServiceCache given to the
 * constructor. If that lookup throws, the stack trace is printed and the type field shows an empty
 * string, so one bad id does not stop the row from binding.
 */
package com.synero.yiwangtongapp.mvp.zhuanyidengji1;

import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.mvp.housePersonInfo.userBean;
import com.synero.yiwangtongapp.properties.ServiceCache;
import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ZYDJRecyclerviewAdapter extends BaseItemDraggableAdapter<userBean, BaseViewHolder> {


    ServiceCache mServiceCache;
    public ZYDJRecyclerviewAdapter(int layoutResId, List<userBean> data, ServiceCache mServiceCache) {
        super(layoutResId, data);
        this.mServiceCache = mServiceCache;
    }

    @Override
    protected void convert(BaseViewHolder helper, userBean userBean) {

        String name = userBean.getName();
        String cred_no = userBean.getCred_no();
        String cred_type_id = "";
        try {
           cred_type_id = mServiceCache.getCredName(userBean.getCred_type_id());
        }catch (Exception e){
            e.printStackTrace();
        }

        String address = userBean.getAddress();
        String post_code = userBean.getPost_code();
        String faren_phone = userBean.getFaren_phone();


        helper.setText(R.id.mTextView_bghxm,name)
                .setText(R.id.mTextView_bghzl,cred_type_id)
                .setText(R.id.mTextView_bghzjh,cred_no)
                .setText(R.id.tv_address,address)
                .setText(R.id.tv_tel,faren_phone)
                .setText(R.id.tv_ratio,"");
        // A tap on the ll_djr container is reported through the adapter's item-child click
        // listener, not its item click listener, so the screen must register a child listener to
        // receive it.
        helper.addOnClickListener(R.id.ll_djr);
    }


}
