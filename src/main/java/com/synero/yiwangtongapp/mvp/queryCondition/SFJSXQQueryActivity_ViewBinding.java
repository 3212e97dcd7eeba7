/*
 * Connects SFJSXQQueryActivity's edit text and RecyclerView fields to the layout and routes both
 * the exit and query controls to its single onViewClicked handler. Each listener view is kept so
 * unbind can detach it. Clearing the target makes a second unbind throw.
 */
package com.synero.yiwangtongapp.mvp.queryCondition;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.yiwangtongapp.R;

public class SFJSXQQueryActivity_ViewBinding implements Unbinder {
  private SFJSXQQueryActivity target;

  private View mllBgExitView;

  private View btQueryView;

  @UiThread
  public SFJSXQQueryActivity_ViewBinding(SFJSXQQueryActivity target) {
    // The decor view is the root, so ids anywhere in the activity's window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SFJSXQQueryActivity_ViewBinding(final SFJSXQQueryActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at bind time if the id is missing or the view has another type,
    // so layout changes surface immediately rather than as null fields later.
    target.etXq = Utils.findRequiredViewAsType(source, R.id.et_xq, "field 'etXq'", EditText.class);
    target.recy = Utils.findRequiredViewAsType(source, R.id.recy, "field 'recy'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.mll_bg_exit, "method 'onViewClicked'");
    mllBgExitView = view;
    // The debouncing listener ignores clicks that arrive while one is still being handled, so a
    // rapid double tap does not run query twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The same view variable is reused, so btQueryView must be stored before it is overwritten.
    view = Utils.findRequiredView(source, R.id.bt_query, "method 'onViewClicked'");
    btQueryView = view;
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
    SFJSXQQueryActivity target = this.target;
    // target doubles as the bound flag: null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etXq = null;
    target.recy = null;

    // Both listeners are removed so the views stop calling into an activity whose fields are now
    // null.
    mllBgExitView.setOnClickListener(null);
    mllBgExitView = null;
    btQueryView.setOnClickListener(null);
    btQueryView = null;
  }
}
