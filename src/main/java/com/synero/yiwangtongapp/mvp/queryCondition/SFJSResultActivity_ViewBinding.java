/*
 * Connects SFJSResultActivity's three text-view fields and its exit click handler to the inflated
 * layout. unbind reverses every step and may run only once per binding. The two constructors
 * differ only in the root view used for the lookups.
 */
package com.synero.yiwangtongapp.mvp.queryCondition;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.yiwangtongapp.R;

public class SFJSResultActivity_ViewBinding implements Unbinder {
  private SFJSResultActivity target;

  private View mllBgExitView;

  @UiThread
  public SFJSResultActivity_ViewBinding(SFJSResultActivity target) {
    // Using the window's decor view as the root lets the lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SFJSResultActivity_ViewBinding(final SFJSResultActivity target, View source) {
    this.target = target;

    target.tvQs = Utils.findRequiredViewAsType(source, R.id.tv_qs, "field 'tvQs'", TextView.class);
    target.tvGrsds = Utils.findRequiredViewAsType(source, R.id.tv_grsds, "field 'tvGrsds'", TextView.class);
    target.tvZzs = Utils.findRequiredViewAsType(source, R.id.tv_zzs, "field 'tvZzs'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.mll_bg_exit, "method 'onViewClicked'");
    mllBgExitView = view;
    // ButterKnife's debouncing listener drops further clicks that arrive before the current one
    // has been handled, so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SFJSResultActivity target = this.target;
    // A second unbind finds target already null and throws, because the first call cleared it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvQs = null;
    target.tvGrsds = null;
    target.tvZzs = null;

    // The listener is removed before the view reference is dropped, so the view no longer holds
    // the anonymous listener that refers to the activity.
    mllBgExitView.setOnClickListener(null);
    mllBgExitView = null;
  }
}
