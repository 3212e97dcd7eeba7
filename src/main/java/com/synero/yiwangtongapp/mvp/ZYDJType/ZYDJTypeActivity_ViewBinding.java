/*
 * Wires ZYDJTypeActivity's three LinearLayout fields to views in its layout and routes each view's
 * clicks to onViewClicked. The constructor must run after the activity's content view exists,
 * because every lookup starts from the window's decor view. unbind may be called only once, and it
 * releases the fields and listeners.
 */
package com.synero.yiwangtongapp.mvp.ZYDJType;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.yiwangtongapp.R;

public class ZYDJTypeActivity_ViewBinding implements Unbinder {
  private ZYDJTypeActivity target;

  private View mllYwExitView;
  private View layoutYmmhtView;
  private View layoutWmmhtView;

  public ZYDJTypeActivity_ViewBinding(ZYDJTypeActivity target) {
    // Uses the activity's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  public ZYDJTypeActivity_ViewBinding(final ZYDJTypeActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent, naming the field and method in the message; castView then fails
    // if the view is not a LinearLayout.
    view = Utils.findRequiredView(source, R.id.mll_yw_exit, "field 'mllYwExit' and method 'onViewClicked'");
    target.mllYwExit = Utils.castView(view, R.id.mll_yw_exit, "field 'mllYwExit'", LinearLayout.class);
    // Kept so unbind can later detach this view's listener.
    mllYwExitView = view;
    // The debouncing listener filters repeated clicks before forwarding to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_ymmht, "field 'layoutYmmht' and method 'onViewClicked'");
    target.layoutYmmht = Utils.castView(view, R.id.layout_ymmht, "field 'layoutYmmht'", LinearLayout.class);
    layoutYmmhtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_wmmht, "field 'layoutWmmht' and method 'onViewClicked'");
    target.layoutWmmht = Utils.castView(view, R.id.layout_wmmht, "field 'layoutWmmht'", LinearLayout.class);
    layoutWmmhtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ZYDJTypeActivity target = this.target;
    // A second unbind call lands here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mllYwExit = null;
    target.layoutYmmht = null;
    target.layoutWmmht = null;

    // Removing the listeners drops the anonymous classes' references to the activity.
    mllYwExitView.setOnClickListener(null);
    mllYwExitView = null;
    layoutYmmhtView.setOnClickListener(null);
    layoutYmmhtView = null;
    layoutWmmhtView.setOnClickListener(null);
    layoutWmmhtView = null;
  }
}
