/*
 * Binds each EnterpriseResponse to a list row, showing its ent_name and ent_uniscid and making the
 * edit and delete views clickable.
 */
package com.synero.yiwangtongapp.mvp.enterpriseBind;

import androidx.annotation.Nullable;

import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.bean.response.EnterpriseResponse;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class EnterpriseAdapter extends BaseQuickAdapter<EnterpriseResponse, BaseViewHolder> {
    public EnterpriseAdapter(int layoutResId, @Nullable List<EnterpriseResponse> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EnterpriseResponse item) {
        // addOnClickListener registers these child views, so taps on them go to the adapter's
        // item-child click listener rather than the row's item click.
        helper.setText(R.id.name,item.getEnt_name())
                .setText(R.id.code,item.getEnt_uniscid())
                .addOnClickListener(R.id.edit)
                .addOnClickListener(R.id.del);
    }
}
