/*
 * Wires TaxQueryActivity to its layout. The constructor looks up two RecyclerViews, a title, a
 * delete icon and the exit layout, stores each in the activity's field, and gives the exit layout
 * a debounced click listener that calls onViewClicked. unbind nulls the five fields, removes that
 * listener and clears the target, and it may run only once.
 */
package com.synero.yiwangtongapp.mvp.queryCondition;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.yiwangtongapp.R;

/**
 * Binds TaxQueryActivity's 5 view fields and its @OnClick handler.
 * Every view is required, so a layout missing one of these ids fails at bind time.
 */
public class TaxQueryActivity_ViewBinding implements Unbinder {
  private TaxQueryActivity target;

  /**
   * Kept only so unbind can remove its click listener.
   */
  private View mllBgExitView;

  @UiThread
  public TaxQueryActivity_ViewBinding(TaxQueryActivity target) {
    // Uses the decor view of the window, so setContentView must come before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TaxQueryActivity_ViewBinding(final TaxQueryActivity target, View source) {
    this.target = target;

    View view;
    // Both lists are required views; a layout missing either id makes binding throw with the
    // description string.
    target.taxRecycle = Utils.findRequiredViewAsType(source, R.id.tax_recycle, "field 'taxRecycle'", RecyclerView.class);
    target.houseRecycle = Utils.findRequiredViewAsType(source, R.id.house_recycle, "field 'houseRecycle'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.mll_bg_exit, "field 'mllBgExit' and method 'onViewClicked'");
    target.mllBgExit = Utils.castView(view, R.id.mll_bg_exit, "field 'mllBgExit'", LinearLayout.class);
    mllBgExitView = view;
    // Debouncing ignores repeat taps until the previous click's re-enable post has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaxQueryActivity target = this.target;
    // A second unbind finds the target cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the activity must not touch these fields, or it gets a
    // NullPointerException.
    target.taxRecycle = null;
    target.houseRecycle = null;
    target.mllBgExit = null;
    target.tvTitle = null;
    target.ivDelete = null;

    // Removing the listener releases the anonymous class, which keeps the activity reachable.
    mllBgExitView.setOnClickListener(null);
    mllBgExitView = null;
  }
}
