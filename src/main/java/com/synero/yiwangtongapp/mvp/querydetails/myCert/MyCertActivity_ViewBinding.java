/*
 * Connects MyCertActivity's annotated fields and click handler to views found in its layout, and
 * undoes the link on unbind. Construction looks up each required view by ID, casts it to the
 * field's type and assigns it straight into the activity. It then wires the exit and refresh views
 * to forward clicks to the activity's onClick. unbind clears those fields and listeners, and it
 * can succeed only once.
 */
package com.synero.yiwangtongapp.mvp.querydetails.myCert;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.yiwangtongapp.R;

public class MyCertActivity_ViewBinding implements Unbinder {
  private MyCertActivity target;

  private View mllBlExitView;

  private View layoutRefreshView;

  @UiThread
  public MyCertActivity_ViewBinding(MyCertActivity target) {
    // With no source view given, the window's decor view is searched, so this must run after the
    // activity's content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCertActivity_ViewBinding(final MyCertActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, quoting this description, if the ID is absent from the layout; the
    // view is kept in mllBlExitView so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.mll_bl_exit, "field 'mllBlExit' and method 'onClick'");
    target.mllBlExit = Utils.castView(view, R.id.mll_bl_exit, "field 'mllBlExit'", LinearLayout.class);
    mllBlExitView = view;
    // DebouncingOnClickListener filters rapid repeat taps before forwarding the click to the
    // activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_refresh, "field 'layoutRefresh' and method 'onClick'");
    target.layoutRefresh = Utils.castView(view, R.id.layout_refresh, "field 'layoutRefresh'", LinearLayout.class);
    layoutRefreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.layoutProgress = Utils.findRequiredViewAsType(source, R.id.layout_progress, "field 'layoutProgress'", LinearLayout.class);
    target.layoutHint = Utils.findRequiredViewAsType(source, R.id.layout_hint, "field 'layoutHint'", LinearLayout.class);
    target.mRecyclerViewHousepropertye = Utils.findRequiredViewAsType(source, R.id.mRecyclerView_housepropertye, "field 'mRecyclerViewHousepropertye'", RecyclerView.class);
    target.layoutData = Utils.findRequiredViewAsType(source, R.id.layout_data, "field 'layoutData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCertActivity target = this.target;
    // Clearing target first makes a second unbind fail with this exception instead of touching
    // fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mllBlExit = null;
    target.title = null;
    target.layoutRefresh = null;
    target.layoutProgress = null;
    target.layoutHint = null;
    target.mRecyclerViewHousepropertye = null;
    target.layoutData = null;

    // Listeners are removed so the views no longer hold a reference back to the activity through
    // their click callbacks.
    mllBlExitView.setOnClickListener(null);
    mllBlExitView = null;
    layoutRefreshView.setOnClickListener(null);
    layoutRefreshView = null;
  }
}
