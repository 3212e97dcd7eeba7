/*
 * Binds the hint activity's six views into its fields, in the form ButterKnife generates. The exit
 * bar and the start text each get a debouncing listener that passes the clicked view to
 * onViewClicked. These two clickable views are also kept here, so unbind can remove their
 * listeners after nulling the target's fields. A second unbind throws.
 */
package com.synero.yiwangtongapp.mvp.mortgagesign;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.yiwangtongapp.R;

public class MortHintActivity_ViewBinding implements Unbinder {
  private MortHintActivity target;

  private View mllBlExitView;

  private View startTvView;

  /**
   * Searches the window's decor view, so the content layout must be set first, and a missing id
   * throws.
   */
  public MortHintActivity_ViewBinding(MortHintActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MortHintActivity_ViewBinding(final MortHintActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.mll_bl_exit, "field 'mllBlExit' and method 'onViewClicked'");
    target.mllBlExit = Utils.castView(view, R.id.mll_bl_exit, "field 'mllBlExit'", LinearLayout.class);
    mllBlExitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.imgFlowChart = Utils.findRequiredViewAsType(source, R.id.img_flow_chart, "field 'imgFlowChart'", ImageView.class);
    target.layoutFlowChart = Utils.findRequiredViewAsType(source, R.id.layout_flow_chart, "field 'layoutFlowChart'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.start_tv, "field 'startTv' and method 'onViewClicked'");
    target.startTv = Utils.castView(view, R.id.start_tv, "field 'startTv'", TextView.class);
    startTvView = view;
    // A start click reaches onViewClicked, which picks the business view or the face check from
    // type.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutData = Utils.findRequiredViewAsType(source, R.id.layout_data, "field 'layoutData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Nulling target before clearing makes any later unbind fail the null check.
    MortHintActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mllBlExit = null;
    target.title = null;
    target.imgFlowChart = null;
    target.layoutFlowChart = null;
    target.startTv = null;
    target.layoutData = null;

    mllBlExitView.setOnClickListener(null);
    mllBlExitView = null;
    startTvView.setOnClickListener(null);
    startTvView = null;
  }
}
