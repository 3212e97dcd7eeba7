/*
 * Binds each familyBean to a row with a selection checkbox and a name. The selection state lives
 * on the bean itself rather than in the adapter: binding copies isSelect into the checkbox, and
 * user taps copy the checkbox state back through setSelect. Null checks on both views let a layout
 * without one of these views still bind.
 */
package com.synero.yiwangtongapp.mvp.zhuanyidengji1;

import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.mvp.housePersonInfo.familyBean;
import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class FamilyChooseAdapter extends BaseItemDraggableAdapter<familyBean, BaseViewHolder> {
    public FamilyChooseAdapter(int layoutResId, List<familyBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, familyBean item) {
        if(helper.getView(R.id.choose_cb)!=null) {
            CheckBox cb = helper.getView(R.id.choose_cb);
            // The old listener is removed first because setChecked fires it. Otherwise a recycled
            // row would write the new state into the item it was previously bound to.
            cb.setOnCheckedChangeListener(null);
            if(item.isSelect()) {
                cb.setChecked(true);
            }else{
                cb.setChecked(false);
            }
            // The listener captures this row's item, so only that bean's select flag changes when
            // the box is toggled.
            cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if(b){
                        item.setSelect(true);
                    }else{
                        item.setSelect(false);
                    }
                }
            });
        }
        // The name is set only when the layout has a name view, and it comes from the client name
        // on the bean.
        if(helper.getView(R.id.name_tv)!=null) {
            TextView name = helper.getView(R.id.name_tv);
            name.setText(item.getClient_name());
        }
    }
}
