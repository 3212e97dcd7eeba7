/*
 * Connects CommonHintActivity's annotated fields to its layout's views and sends clicks on the
 * exit control and tv_sq to onViewClicked. The constructor finds and casts each id under the
 * source view. It keeps the two clickable views in private fields so unbind can remove their
 * listeners. unbind nulls the target's fields and may run only once.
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

public class CommonHintActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how unbind detects a repeated call.
   */
  private CommonHintActivity target;

  private View mllBlExitView;

  private View tvSqView;

  /**
   * Searches from the window's decor view, so this must run after the activity's layout is set.
   */
  public CommonHintActivity_ViewBinding(CommonHintActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CommonHintActivity_ViewBinding(final CommonHintActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming the field and method if the id is missing or, in
    // castView, if the view has the wrong type.
    view = Utils.findRequiredView(source, R.id.mll_bl_exit, "field 'mllBlExit' and method 'onViewClicked'");
    target.mllBlExit = Utils.castView(view, R.id.mll_bl_exit, "field 'mllBlExit'", LinearLayout.class);
    mllBlExitView = view;
    // This debouncing listener is the only thing holding back repeated taps, because onViewClicked
    // has no fast-click check of its own.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling are found and cast in one call.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    target.layoutRefresh = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'layoutRefresh'", LinearLayout.class);
    target.layoutProgress = Utils.findRequiredViewAsType(source, R.id.layout_progress, "field 'layoutProgress'", LinearLayout.class);
    target.imgFlowChart = Utils.findRequiredViewAsType(source, R.id.img_flow_chart, "field 'imgFlowChart'", ImageView.class);
    target.layoutFlowChart = Utils.findRequiredViewAsType(source, R.id.layout_flow_chart, "field 'layoutFlowChart'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_sq, "field 'tvSq' and method 'onViewClicked'");
    target.tvSq = Utils.castView(view, R.id.tv_sq, "field 'tvSq'", TextView.class);
    tvSqView = view;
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
    // Nulling this.target before clearing makes a second call throw IllegalStateException.
    CommonHintActivity target = this.target;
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

    // Detaching the listeners stops the views from referencing the activity through the anonymous
    // classes.
    mllBlExitView.setOnClickListener(null);
    mllBlExitView = null;
    tvSqView.setOnClickListener(null);
    tvSqView = null;
  }
}
