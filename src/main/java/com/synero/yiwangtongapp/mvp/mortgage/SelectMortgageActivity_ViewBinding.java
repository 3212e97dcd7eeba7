/*
 * Binds SelectMortgageActivity's layout views into its fields and sends clicks on five of them to
 * the activity's single onViewClicked handler, using Butter Knife's Unbinder contract. The
 * constructor finds each view in a source view tree, casts it to the field's type and assigns it.
 * For the clickable views it also keeps its own reference so the listener can be removed later.
 * unbind may run once; afterwards the activity's fields and the kept references are all null, and
 * a second call throws.
 */
package com.synero.yiwangtongapp.mvp.mortgage;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.yiwangtongapp.R;

public class SelectMortgageActivity_ViewBinding implements Unbinder {
    /**
     * Activity being populated; unbind sets it to null, which is how a repeated unbind is
     * detected.
     */
    private SelectMortgageActivity target;

    /**
     * Kept only so unbind can remove the click listeners from the five clickable views; the field
     * names are used as they stand.
     */
    private View view7f09039f;
    private View view7f090240;
    private View view7f0902c3;
    private View view7f090632;
    private View view7f090618;

    /**
     * Uses the window's decor view as the lookup root, so it must run after the activity's content
     * view is set, or the required lookups throw.
     */
    public SelectMortgageActivity_ViewBinding(SelectMortgageActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each findRequiredView throws if the id is absent, so a layout missing any of these views
     * fails here rather than later with a null field; the description strings only feed that error
     * message.
     */
    public SelectMortgageActivity_ViewBinding(final SelectMortgageActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.mll_bl_exit, "field 'mllBlExit' and method 'onViewClicked'");
        target.mllBlExit = Utils.castView(view, R.id.mll_bl_exit, "field 'mllBlExit'", LinearLayout.class);
        view7f09039f = view;
        // The debouncing listener drops rapid repeat clicks, so a double tap does not run
        // onViewClicked twice. All five views share one handler, which must tell them apart by the
        // view passed in.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'onViewClicked'");
        target.ivAdd = Utils.castView(view, R.id.iv_add, "field 'ivAdd'", ImageView.class);
        view7f090240 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_refresh, "field 'layoutRefresh' and method 'onViewClicked'");
        target.layoutRefresh = Utils.castView(view, R.id.layout_refresh, "field 'layoutRefresh'", LinearLayout.class);
        view7f0902c3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.layoutProgress = Utils.findRequiredViewAsType(source, R.id.layout_progress, "field 'layoutProgress'", LinearLayout.class);
        target.layoutHint = Utils.findRequiredViewAsType(source, R.id.layout_hint, "field 'layoutHint'", LinearLayout.class);
        target.mRecyclerViewHousepropertye = Utils.findRequiredViewAsType(source, R.id.mRecyclerView_housepropertye, "field 'mRecyclerViewHousepropertye'", RecyclerView.class);
        target.imgFlowChart = Utils.findRequiredViewAsType(source, R.id.img_flow_chart, "field 'imgFlowChart'", ImageView.class);
        target.layoutFlowChart = Utils.findRequiredViewAsType(source, R.id.layout_flow_chart, "field 'layoutFlowChart'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_scan, "field 'tvScan' and method 'onViewClicked'");
        target.tvScan = Utils.castView(view, R.id.tv_scan, "field 'tvScan'", TextView.class);
        view7f090632 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_number, "field 'tvNumber' and method 'onViewClicked'");
        target.tvNumber = Utils.castView(view, R.id.tv_number, "field 'tvNumber'", TextView.class);
        view7f090618 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.layoutHT = Utils.findRequiredViewAsType(source, R.id.layout_HT, "field 'layoutHT'", LinearLayout.class);
        target.layoutData = Utils.findRequiredViewAsType(source, R.id.layout_data, "field 'layoutData'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        SelectMortgageActivity target = this.target;
        // target is nulled just below, so this guard makes a second unbind throw instead of
        // touching released views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mllBlExit = null;
        target.title = null;
        target.ivAdd = null;
        target.layoutRefresh = null;
        target.layoutProgress = null;
        target.layoutHint = null;
        target.mRecyclerViewHousepropertye = null;
        target.imgFlowChart = null;
        target.layoutFlowChart = null;
        target.tvScan = null;
        target.tvNumber = null;
        target.layoutHT = null;
        target.layoutData = null;

        // The listeners are removed through the kept references, which is why they were stored.
        // Each listener captures target, so removing it also lets go of the activity.
        view7f09039f.setOnClickListener(null);
        view7f09039f = null;
        view7f090240.setOnClickListener(null);
        view7f090240 = null;
        view7f0902c3.setOnClickListener(null);
        view7f0902c3 = null;
        view7f090632.setOnClickListener(null);
        view7f090632 = null;
        view7f090618.setOnClickListener(null);
        view7f090618 = null;
    }
}
