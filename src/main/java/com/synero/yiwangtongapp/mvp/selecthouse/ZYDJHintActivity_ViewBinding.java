/*
 * Connects ZYDJHintActivity's annotated fields and click method to real views. The constructor
 * looks up each id under a root view, casts it to the field's type and stores it on the activity.
 * It also gives the three clickable views listeners that forward to onViewClicked. unbind undoes
 * this once, clearing the activity's fields and those listeners. The clickable views are kept here
 * as well, because unbind still needs them after the activity's own fields are nulled.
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

public class ZYDJHintActivity_ViewBinding implements Unbinder {
  private ZYDJHintActivity target;

  private View mllBlExitView;

  private View tvZyView;

  private View tvSpView;

  /**
   * Uses the window's decor view as the root, so the activity's content view must be set before
   * binding, or the required lookups throw.
   */
  public ZYDJHintActivity_ViewBinding(ZYDJHintActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ZYDJHintActivity_ViewBinding(final ZYDJHintActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent. The description names both the field and the
    // method, so the error says what needed the view.
    view = Utils.findRequiredView(source, R.id.mll_bl_exit, "field 'mllBlExit' and method 'onViewClicked'");
    target.mllBlExit = Utils.castView(view, R.id.mll_bl_exit, "field 'mllBlExit'", LinearLayout.class);
    mllBlExitView = view;
    // ButterKnife's DebouncingOnClickListener drops a further click that arrives before the first
    // one has been handled. That filtering comes on top of the ClickUtil check inside
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click binding are fetched and cast in one call; a view of the wrong class
    // fails here rather than later at use.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    target.layoutRefresh = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'layoutRefresh'", LinearLayout.class);
    target.layoutProgress = Utils.findRequiredViewAsType(source, R.id.layout_progress, "field 'layoutProgress'", LinearLayout.class);
    target.imgFlowChart = Utils.findRequiredViewAsType(source, R.id.img_flow_chart, "field 'imgFlowChart'", ImageView.class);
    target.layoutFlowChart = Utils.findRequiredViewAsType(source, R.id.layout_flow_chart, "field 'layoutFlowChart'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_zy, "field 'tvZy' and method 'onViewClicked'");
    target.tvZy = Utils.castView(view, R.id.tv_zy, "field 'tvZy'", TextView.class);
    tvZyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutHT = Utils.findRequiredViewAsType(source, R.id.layout_HT, "field 'layoutHT'", LinearLayout.class);
    target.layoutData = Utils.findRequiredViewAsType(source, R.id.layout_data, "field 'layoutData'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_sp, "field 'tvSp' and method 'onViewClicked'");
    target.tvSp = Utils.castView(view, R.id.tv_sp, "field 'tvSp'", TextView.class);
    tvSpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ZYDJHintActivity target = this.target;
    // A second unbind throws here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mllBlExit = null;
    target.title = null;
    target.ivAdd = null;
    target.layoutRefresh = null;
    target.layoutProgress = null;
    target.imgFlowChart = null;
    target.layoutFlowChart = null;
    target.tvZy = null;
    target.layoutHT = null;
    target.layoutData = null;
    target.tvSp = null;

    // Detaching the listeners stops clicks on views that outlive the binding from reaching the
    // activity after unbind.
    mllBlExitView.setOnClickListener(null);
    mllBlExitView = null;
    tvZyView.setOnClickListener(null);
    tvZyView = null;
    tvSpView.setOnClickListener(null);
    tvSpView = null;
  }
}
