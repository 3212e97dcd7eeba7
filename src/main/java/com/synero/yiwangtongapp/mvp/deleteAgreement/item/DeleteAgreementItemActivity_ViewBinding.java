/*
 * Fills DeleteAgreementItemActivity's list, swipe-refresh, data, refresh, progress and exit views
 * from a root view; the refresh and exit layouts send clicks to the shared onViewClicked, and
 * unbind clears all of it once.
 */
package com.synero.yiwangtongapp.mvp.deleteAgreement.item;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.yiwangtongapp.R;

/**
 * Binds DeleteAgreementItemActivity's 6 view fields and its @OnClick handler.
 * Every view is required, so a layout missing one of these ids fails at bind time.
 */
public class DeleteAgreementItemActivity_ViewBinding implements Unbinder {
  private DeleteAgreementItemActivity target;

  /**
   * Clickable views are held apart from the activity's fields so unbind can still detach their
   * listeners.
   */
  private View layoutRefreshView;

  private View mllBgExitView;

  @UiThread
  public DeleteAgreementItemActivity_ViewBinding(DeleteAgreementItemActivity target) {
    // The one-argument form looks views up from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeleteAgreementItemActivity_ViewBinding(final DeleteAgreementItemActivity target, View source) {
    this.target = target;

    View view;
    target.recy = Utils.findRequiredViewAsType(source, R.id.recy, "field 'recy'", RecyclerView.class);
    // Only the view is bound; no refresh listener is set on it here.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.layoutData = Utils.findRequiredViewAsType(source, R.id.layout_data, "field 'layoutData'", LinearLayout.class);
    // layout_refresh and mll_bg_exit are plain LinearLayouts, made clickable by the listener set
    // on them.
    view = Utils.findRequiredView(source, R.id.layout_refresh, "field 'layoutRefresh' and method 'onViewClicked'");
    target.layoutRefresh = Utils.castView(view, R.id.layout_refresh, "field 'layoutRefresh'", LinearLayout.class);
    layoutRefreshView = view;
    // The debouncing listener drops a second tap that arrives before its posted re-enable runs, so
    // a quick double tap on refresh calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutProgress = Utils.findRequiredViewAsType(source, R.id.layout_progress, "field 'layoutProgress'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.mll_bg_exit, "field 'mllBgExit' and method 'onViewClicked'");
    target.mllBgExit = Utils.castView(view, R.id.mll_bg_exit, "field 'mllBgExit'", LinearLayout.class);
    mllBgExitView = view;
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
    DeleteAgreementItemActivity target = this.target;
    // A null target means the bindings were already cleared, so a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recy = null;
    target.swipeRefreshLayout = null;
    target.layoutData = null;
    target.layoutRefresh = null;
    target.layoutProgress = null;
    target.mllBgExit = null;

    // Each anonymous listener captures the activity, so removing it keeps the views from holding
    // that reference after unbind.
    layoutRefreshView.setOnClickListener(null);
    layoutRefreshView = null;
    mllBgExitView.setOnClickListener(null);
    mllBgExitView = null;
  }
}
