/*
 * Connects AgreeHintActivity's annotated fields to the views of its layout and wires click
 * handling. The constructor finds each view by id under the source view, casts it to the field's
 * type and assigns it. For the five clickable views it also installs a listener that forwards to
 * onViewClicked and keeps the view in a private field. unbind reverses this: it clears the
 * activity's fields, then detaches those five listeners, and it may run only once.
 */
package com.synero.yiwangtongapp.mvp.selecthouse;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.yiwangtongapp.R;

public class AgreeHintActivity_ViewBinding implements Unbinder {
    private AgreeHintActivity target;

    /**
     * Uses the window's decor view as the search root, so every view of the activity's layout can
     * be found once the layout is set.
     */
    public AgreeHintActivity_ViewBinding(AgreeHintActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AgreeHintActivity_ViewBinding(final AgreeHintActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws an exception naming the field and method in this description
        // when the id is absent, so a layout missing any of these views fails at bind time.
        view = Utils.findRequiredView(source, R.id.mll_bl_exit, "field 'mllBlExit' and method 'onViewClicked'");
        target.mllBlExit = Utils.castView(view, R.id.mll_bl_exit, "field 'mllBlExit'", LinearLayout.class);
        mllBlExitView = view;
        // A debouncing listener filters rapid repeat clicks before they reach onViewClicked, which
        // then dispatches on the clicked view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views with no click handler are found and cast in one step and need no stored reference.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'onViewClicked'");
        target.ivAdd = Utils.castView(view, R.id.iv_add, "field 'ivAdd'", ImageView.class);
        ivAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.imgFlowChart = Utils.findRequiredViewAsType(source, R.id.img_flow_chart, "field 'imgFlowChart'", ImageView.class);
        target.layoutFlowChart = Utils.findRequiredViewAsType(source, R.id.layout_flow_chart, "field 'layoutFlowChart'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_jf, "field 'tvJf' and method 'onViewClicked'");
        target.tvJf = Utils.castView(view, R.id.tv_jf, "field 'tvJf'", TextView.class);
        tvJfView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_yf, "field 'tvYf' and method 'onViewClicked'");
        target.tvYf = Utils.castView(view, R.id.tv_yf, "field 'tvYf'", TextView.class);
        tvYfView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_delete_agreement, "field 'tvDeleteAgreement' and method 'onViewClicked'");
        target.tvDeleteAgreement = Utils.castView(view, R.id.tv_delete_agreement, "field 'tvDeleteAgreement'", TextView.class);
        tvDeleteAgreementView = view;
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
        AgreeHintActivity target = this.target;
        // A second unbind finds target already null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mllBlExit = null;
        target.title = null;
        target.ivAdd = null;
        target.imgFlowChart = null;
        target.layoutFlowChart = null;
        target.tvJf = null;
        target.tvYf = null;
        target.tvDeleteAgreement = null;
        target.layoutHT = null;
        target.layoutData = null;

        // The stored view references exist only for this step: listeners are removed so the views
        // no longer reach the activity through the click callbacks.
        View view;
        view = mllBlExitView;
        mllBlExitView = null;
        view.setOnClickListener(null);
        view = ivAddView;
        ivAddView = null;
        view.setOnClickListener(null);
        view = tvJfView;
        tvJfView = null;
        view.setOnClickListener(null);
        view = tvYfView;
        tvYfView = null;
        view.setOnClickListener(null);
        view = tvDeleteAgreementView;
        tvDeleteAgreementView = null;
        view.setOnClickListener(null);
    }

    private View mllBlExitView;
    private View ivAddView;
    private View tvJfView;
    private View tvYfView;
    private View tvDeleteAgreementView;
}
