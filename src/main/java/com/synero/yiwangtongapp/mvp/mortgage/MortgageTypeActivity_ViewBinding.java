/*
 * Binds MortgageTypeActivity's four LinearLayout fields to views under a source layout and
 * forwards each one's clicks to onViewClicked through a debouncing listener. Each clickable view
 * is also kept here so that unbind can detach its listener after the activity fields are nulled.
 * unbind runs once per binding and throws if it is called again.
 */
package com.synero.yiwangtongapp.mvp.mortgage;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.yiwangtongapp.R;

/**
 * ButterKnife.bind(activity) finds this class by its name and calls the single-argument
 * constructor.
 */
public class MortgageTypeActivity_ViewBinding implements Unbinder {
  private MortgageTypeActivity target;

  private View mllYwExitView;

  private View mLinearLayoutZyView;

  private View layoutMmView;

  private View layoutMmSignedView;

  public MortgageTypeActivity_ViewBinding(MortgageTypeActivity target) {
    // Looks up the views under the activity window's decor view, so the activity's layout must
    // already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because each listener captures it, and the listeners call it until unbind
   * removes them.
   */
  public MortgageTypeActivity_ViewBinding(final MortgageTypeActivity target, View source) {
    this.target = target;

    View view;
    // Throws with the quoted description if R.id.mll_yw_exit is missing; castView throws if the
    // view found there is not a LinearLayout.
    view = Utils.findRequiredView(source, R.id.mll_yw_exit, "field 'mllYwExit' and method 'onViewClicked'");
    target.mllYwExit = Utils.castView(view, R.id.mll_yw_exit, "field 'mllYwExit'", LinearLayout.class);
    mllYwExitView = view;
    // Debouncing drops a click that comes in before the previous one has re-enabled clicks, so the
    // exit tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mLinearLayout_zy, "field 'mLinearLayoutZy' and method 'onViewClicked'");
    target.mLinearLayoutZy = Utils.castView(view, R.id.mLinearLayout_zy, "field 'mLinearLayoutZy'", LinearLayout.class);
    mLinearLayoutZyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_mm, "field 'layoutMm' and method 'onViewClicked'");
    target.layoutMm = Utils.castView(view, R.id.layout_mm, "field 'layoutMm'", LinearLayout.class);
    layoutMmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_mm_signed, "field 'layoutMmSigned' and method 'onViewClicked'");
    target.layoutMmSigned = Utils.castView(view, R.id.layout_mm_signed, "field 'layoutMmSigned'", LinearLayout.class);
    layoutMmSignedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MortgageTypeActivity target = this.target;
    // target doubles as the released flag: after the first unbind it is null, and any later call
    // throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's hold on the view tree so it can be collected once
    // the activity is destroyed.
    target.mllYwExit = null;
    target.mLinearLayoutZy = null;
    target.layoutMm = null;
    target.layoutMmSigned = null;

    // Listeners are cleared through the saved views, because the activity fields are already null
    // at this point.
    mllYwExitView.setOnClickListener(null);
    mllYwExitView = null;
    mLinearLayoutZyView.setOnClickListener(null);
    mLinearLayoutZyView = null;
    layoutMmView.setOnClickListener(null);
    layoutMmView = null;
    layoutMmSignedView.setOnClickListener(null);
    layoutMmSignedView = null;
  }
}
