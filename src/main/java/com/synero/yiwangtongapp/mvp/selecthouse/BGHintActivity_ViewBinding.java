/*
 * Connects BGHintActivity's annotated fields to the views of its layout and sends clicks on four
 * of them to onViewClicked. The constructor looks up each id under the source view, casts it to
 * the field's type and assigns it on the target. Clickable views are also kept in private fields
 * so unbind can detach their listeners later. unbind clears everything and may run only once per
 * binding.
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

public class BGHintActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; unbind uses this to detect a second call.
   */
  private BGHintActivity target;

  private View mllBlExitView;

  private View tvQlrView;

  private View tvFqView;

  private View tvDeView;

  /**
   * Uses the activity's window decor view as the search root, so the layout must already be set on
   * the activity when this runs.
   */
  public BGHintActivity_ViewBinding(BGHintActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BGHintActivity_ViewBinding(final BGHintActivity target, View source) {
    this.target = target;

    View view;
    // ButterKnife's findRequiredView throws IllegalStateException if the id is absent, using the
    // description string in the message; castView does the same on a type mismatch.
    view = Utils.findRequiredView(source, R.id.mll_bl_exit, "field 'mllBlExit' and method 'onViewClicked'");
    target.mllBlExit = Utils.castView(view, R.id.mll_bl_exit, "field 'mllBlExit'", LinearLayout.class);
    mllBlExitView = view;
    // ButterKnife's debouncing listener ignores a click that follows another too closely; it runs
    // before the ClickUtil check inside onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling are found and cast in a single call.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    target.layoutRefresh = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'layoutRefresh'", LinearLayout.class);
    target.layoutProgress = Utils.findRequiredViewAsType(source, R.id.layout_progress, "field 'layoutProgress'", LinearLayout.class);
    target.imgFlowChart = Utils.findRequiredViewAsType(source, R.id.img_flow_chart, "field 'imgFlowChart'", ImageView.class);
    target.layoutFlowChart = Utils.findRequiredViewAsType(source, R.id.layout_flow_chart, "field 'layoutFlowChart'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_qlr, "field 'tvQlr' and method 'onViewClicked'");
    target.tvQlr = Utils.castView(view, R.id.tv_qlr, "field 'tvQlr'", TextView.class);
    tvQlrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fq, "field 'tvFq' and method 'onViewClicked'");
    target.tvFq = Utils.castView(view, R.id.tv_fq, "field 'tvFq'", TextView.class);
    tvFqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_de, "field 'tvDe' and method 'onViewClicked'");
    target.tvDe = Utils.castView(view, R.id.tv_de, "field 'tvDe'", TextView.class);
    tvDeView = view;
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
    // The target is copied to a local and this.target is nulled first, so a second unbind fails
    // with IllegalStateException instead of clearing again.
    BGHintActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mllBlExit = null;
    target.title = null;
    target.ivAdd = null;
    target.layoutRefresh = null;
    target.layoutProgress = null;
    target.imgFlowChart = null;
    target.layoutFlowChart = null;
    target.tvQlr = null;
    target.tvFq = null;
    target.tvDe = null;
    target.layoutHT = null;
    target.layoutData = null;

    // Removing the listeners stops the views from holding anonymous classes that reference the
    // activity after unbinding.
    mllBlExitView.setOnClickListener(null);
    mllBlExitView = null;
    tvQlrView.setOnClickListener(null);
    tvQlrView = null;
    tvFqView.setOnClickListener(null);
    tvFqView = null;
    tvDeView.setOnClickListener(null);
    tvDeView = null;
  }
}
