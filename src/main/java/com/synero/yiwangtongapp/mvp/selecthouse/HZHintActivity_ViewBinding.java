/*
 * Connects HZHintActivity's view fields to the widgets of its inflated layout, and sends clicks on
 * the exit area and the tv_hz text to the activity's single onViewClicked handler. The constructor
 * looks each widget up under the given root and casts it to its field type. unbind later nulls
 * those fields and detaches the two click listeners, and it may run only once per binding.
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

public class HZHintActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value here marks the binding as already released.
   */
  private HZHintActivity target;

  /**
   * Kept only so unbind can detach the click listener from this widget.
   */
  private View mllBlExitView;

  private View tvHzView;

  public HZHintActivity_ViewBinding(HZHintActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public HZHintActivity_ViewBinding(final HZHintActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout; the description string names
    // the field and method in that error message.
    view = Utils.findRequiredView(source, R.id.mll_bl_exit, "field 'mllBlExit' and method 'onViewClicked'");
    target.mllBlExit = Utils.castView(view, R.id.mll_bl_exit, "field 'mllBlExit'", LinearLayout.class);
    mllBlExitView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, so a fast double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    target.layoutRefresh = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'layoutRefresh'", LinearLayout.class);
    target.layoutProgress = Utils.findRequiredViewAsType(source, R.id.layout_progress, "field 'layoutProgress'", LinearLayout.class);
    target.imgFlowChart = Utils.findRequiredViewAsType(source, R.id.img_flow_chart, "field 'imgFlowChart'", ImageView.class);
    target.layoutFlowChart = Utils.findRequiredViewAsType(source, R.id.layout_flow_chart, "field 'layoutFlowChart'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_hz, "field 'tvHz' and method 'onViewClicked'");
    target.tvHz = Utils.castView(view, R.id.tv_hz, "field 'tvHz'", TextView.class);
    tvHzView = view;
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
    HZHintActivity target = this.target;
    // A second unbind fails fast here instead of nulling fields of an already released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mllBlExit = null;
    target.title = null;
    target.ivAdd = null;
    target.layoutRefresh = null;
    target.layoutProgress = null;
    target.imgFlowChart = null;
    target.layoutFlowChart = null;
    target.tvHz = null;
    target.layoutHT = null;
    target.layoutData = null;

    // Detaching the listeners drops the anonymous classes' references to the activity, so the
    // views cannot keep it alive.
    mllBlExitView.setOnClickListener(null);
    mllBlExitView = null;
    tvHzView.setOnClickListener(null);
    tvHzView = null;
  }
}
