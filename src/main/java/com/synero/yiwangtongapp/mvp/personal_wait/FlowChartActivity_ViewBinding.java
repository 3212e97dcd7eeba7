/*
 * Wires FlowChartActivity's annotated fields and its click handler to views found under a source
 * view, and undoes that wiring in unbind. The constructor looks up each required view by id and
 * keeps the exit button so its listener can be removed later.
 */
package com.synero.yiwangtongapp.mvp.personal_wait;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.yiwangtongapp.R;

public class FlowChartActivity_ViewBinding implements Unbinder {
  private FlowChartActivity target;

  private View agreementBtnExitView;

  public FlowChartActivity_ViewBinding(FlowChartActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public FlowChartActivity_ViewBinding(final FlowChartActivity target, View source) {
    this.target = target;

    View view;
    target.imgFlowChart = Utils.findRequiredViewAsType(source, R.id.img_flow_chart, "field 'imgFlowChart'", ImageView.class);
    target.imgFlowChart1 = Utils.findRequiredViewAsType(source, R.id.img_flow_chart1, "field 'imgFlowChart1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.agreement_btn_exit, "field 'agreementBtnExit' and method 'onViewClicked'");
    target.agreementBtnExit = Utils.castView(view, R.id.agreement_btn_exit, "field 'agreementBtnExit'", ImageButton.class);
    agreementBtnExitView = view;
    // The debouncing listener forwards exit-button taps to onViewClicked, which finishes the
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    FlowChartActivity target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgFlowChart = null;
    target.imgFlowChart1 = null;
    target.agreementBtnExit = null;

    // Removing the listener drops the button's reference back to the activity.
    agreementBtnExitView.setOnClickListener(null);
    agreementBtnExitView = null;
  }
}
