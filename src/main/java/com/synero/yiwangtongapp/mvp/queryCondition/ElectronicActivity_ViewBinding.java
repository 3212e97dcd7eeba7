/*
 * Connects ElectronicActivity's annotated fields and click handler to the views of its layout. The
 * constructor looks up each view by ID and casts it into the matching field. On five of them it
 * also sets a debouncing click listener that calls onViewClicked. unbind reverses this by nulling
 * the fields and removing those listeners, and it may run only once per binding.
 */
package com.synero.yiwangtongapp.mvp.queryCondition;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.yiwangtongapp.R;

public class ElectronicActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null target marks the binding as already released.
   */
  private ElectronicActivity target;

  /**
   * The five clickable views are kept here, apart from the activity's fields, so unbind can still
   * remove their listeners after those fields are nulled.
   */
  private View mllBlExitView;

  private View grzmLlView;

  private View grcqLlView;

  private View qyzmLlView;

  private View qycqLlView;

  public ElectronicActivity_ViewBinding(ElectronicActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set on the activity
    // before this runs, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public ElectronicActivity_ViewBinding(final ElectronicActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the ID is absent from source; the description string names the
    // field and method for that error message.
    view = Utils.findRequiredView(source, R.id.mll_bl_exit, "field 'mllBlExit' and method 'onViewClicked'");
    target.mllBlExit = Utils.castView(view, R.id.mll_bl_exit, "field 'mllBlExit'", LinearLayout.class);
    mllBlExitView = view;
    // DebouncingOnClickListener drops clicks that arrive too soon after a previous one. It then
    // forwards the clicked view so onViewClicked can switch on its ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // title, tvMyCert and the three state layouts are bound without listeners.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.grzm_ll, "field 'grzmLl' and method 'onViewClicked'");
    target.grzmLl = Utils.castView(view, R.id.grzm_ll, "field 'grzmLl'", LinearLayout.class);
    grzmLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.grcq_ll, "field 'grcqLl' and method 'onViewClicked'");
    target.grcqLl = Utils.castView(view, R.id.grcq_ll, "field 'grcqLl'", LinearLayout.class);
    grcqLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qyzm_ll, "field 'qyzmLl' and method 'onViewClicked'");
    target.qyzmLl = Utils.castView(view, R.id.qyzm_ll, "field 'qyzmLl'", LinearLayout.class);
    qyzmLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qycq_ll, "field 'qycqLl' and method 'onViewClicked'");
    target.qycqLl = Utils.castView(view, R.id.qycq_ll, "field 'qycqLl'", LinearLayout.class);
    qycqLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMyCert = Utils.findRequiredViewAsType(source, R.id.tv_my_cert, "field 'tvMyCert'", LinearLayout.class);
    target.layoutRefresh = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'layoutRefresh'", LinearLayout.class);
    target.layoutProgress = Utils.findRequiredViewAsType(source, R.id.layout_progress, "field 'layoutProgress'", LinearLayout.class);
    target.layoutData = Utils.findRequiredViewAsType(source, R.id.layout_data, "field 'layoutData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ElectronicActivity target = this.target;
    // A second unbind call fails here instead of touching cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mllBlExit = null;
    target.title = null;
    target.grzmLl = null;
    target.grcqLl = null;
    target.qyzmLl = null;
    target.qycqLl = null;
    target.tvMyCert = null;
    target.layoutRefresh = null;
    target.layoutProgress = null;
    target.layoutData = null;

    // Listeners are removed so the views no longer hold the anonymous classes that reference the
    // activity.
    mllBlExitView.setOnClickListener(null);
    mllBlExitView = null;
    grzmLlView.setOnClickListener(null);
    grzmLlView = null;
    grcqLlView.setOnClickListener(null);
    grcqLlView = null;
    qyzmLlView.setOnClickListener(null);
    qyzmLlView = null;
    qycqLlView.setOnClickListener(null);
    qycqLlView = null;
  }
}
