/*
 * Connects HousedetailsActivity's view fields to views in its layout and clears them again. The
 * one-argument constructor searches the window's decor view, and the other searches any given
 * root. Each lookup passes the field name as the text for the error raised when an id is missing
 * or has the wrong type. unbind nulls every bound field and may run only once.
 */
package com.synero.yiwangtongapp.mvp.housedetails;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.yiwangtongapp.R;

public class HousedetailsActivity_ViewBinding implements Unbinder {
    private HousedetailsActivity target;

    public HousedetailsActivity_ViewBinding(HousedetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public HousedetailsActivity_ViewBinding(HousedetailsActivity target, View source) {
        this.target = target;

        target.mRecyclerViewHousedetails = Utils.findRequiredViewAsType(source, R.id.mRecyclerView_Housedetails, "field 'mRecyclerViewHousedetails'", RecyclerView.class);
        target.mllFcxqExit = Utils.findRequiredViewAsType(source, R.id.mll_fcxq_exit, "field 'mllFcxqExit'", LinearLayout.class);
        target.mTextFczj = Utils.findRequiredViewAsType(source, R.id.mText_fczj, "field 'mTextFczj'", TextView.class);
        target.mTextFcdz = Utils.findRequiredViewAsType(source, R.id.mText_fcdz, "field 'mTextFcdz'", TextView.class);
        target.mRecyclerViewBgh = Utils.findRequiredViewAsType(source, R.id.mRecyclerView_bgh, "field 'mRecyclerViewBgh'", RecyclerView.class);

        // These panels are used by showLoading, hideLoading and onError, so they must be bound
        // before any request starts.
        target.layoutRefresh= Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'layoutRefresh'", LinearLayout.class);
        target.layoutProgress= Utils.findRequiredViewAsType(source, R.id.layout_progress, "field 'layoutProgress'", LinearLayout.class);
        target.layoutData= Utils.findRequiredViewAsType(source, R.id.layout_data, "field 'layoutData'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        HousedetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so a second unbind fails at the check above.
        this.target = null;

        target.mRecyclerViewHousedetails = null;
        target.mllFcxqExit = null;
        target.mTextFczj = null;
        target.mTextFcdz = null;
        target.mRecyclerViewBgh = null;

        target.layoutRefresh=null;
        target.layoutProgress=null;
        target.layoutData=null;
    }
}
