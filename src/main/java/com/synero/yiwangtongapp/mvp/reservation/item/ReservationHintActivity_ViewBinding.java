/*
 * Binds ReservationHintActivity's views with ButterKnife. The constructor finds each required view
 * in the source tree, casts it to the field's type, stores it on the activity, and attaches
 * debounced click listeners that forward to onViewClicked. The two clickable views are also kept
 * in private fields so unbind can detach their listeners. unbind clears every bound field on the
 * activity and releases the target, and a second call throws IllegalStateException.
 */
package com.synero.yiwangtongapp.mvp.reservation.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.yiwangtongapp.R;

public class ReservationHintActivity_ViewBinding implements Unbinder {
    private ReservationHintActivity target;

    /**
     * Kept only so unbind can remove the click listener from the exit view later.
     */
    private View view7f09039f;

    /**
     * Same role for the tv_sq view.
     */
    private View view7f090648;

    public ReservationHintActivity_ViewBinding(ReservationHintActivity target) {
        // Uses the window's decor view as the search root, so every id must be in the activity's
        // content.
        this(target, target.getWindow().getDecorView());
    }

    public ReservationHintActivity_ViewBinding(final ReservationHintActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws with a message naming the field and method if the id is absent,
        // so a layout mismatch surfaces at bind time rather than as a null later.
        view = Utils.findRequiredView(source, R.id.mll_bl_exit, "field 'mllBlExit' and method 'onViewClicked'");
        target.mllBlExit = Utils.castView(view, R.id.mll_bl_exit, "field 'mllBlExit'", LinearLayout.class);
        view7f09039f = view;
        // DebouncingOnClickListener drops clicks that arrive in quick succession, so a fast double
        // tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views without click handlers are found and cast in one step.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
        target.layoutRefresh = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'layoutRefresh'", LinearLayout.class);
        target.layoutProgress = Utils.findRequiredViewAsType(source, R.id.layout_progress, "field 'layoutProgress'", LinearLayout.class);
        target.imgFlowChart = Utils.findRequiredViewAsType(source, R.id.img_flow_chart, "field 'imgFlowChart'", ImageView.class);
        target.layoutFlowChart = Utils.findRequiredViewAsType(source, R.id.layout_flow_chart, "field 'layoutFlowChart'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_sq, "field 'tvSq' and method 'onViewClicked'");
        target.tvSq = Utils.castView(view, R.id.tv_sq, "field 'tvSq'", TextView.class);
        view7f090648 = view;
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
        ReservationHintActivity target = this.target;
        // The target reference is the only record that the bindings are still live, so a null here
        // means unbind already ran.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mllBlExit = null;
        target.title = null;
        target.ivAdd = null;
        target.layoutRefresh = null;
        target.layoutProgress = null;
        target.imgFlowChart = null;
        target.layoutFlowChart = null;
        target.tvSq = null;
        target.layoutHT = null;
        target.layoutData = null;

        // Listeners are removed before the references are dropped, so these views stop holding the
        // activity through their listeners.
        view7f09039f.setOnClickListener(null);
        view7f09039f = null;
        view7f090648.setOnClickListener(null);
        view7f090648 = null;
    }
}
