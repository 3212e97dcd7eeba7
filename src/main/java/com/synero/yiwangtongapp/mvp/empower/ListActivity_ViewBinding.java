/*
 * ButterKnife view binding for ListActivity: the constructor looks up each view by id under the
 * source root, assigns the activity's fields and attaches debouncing click listeners that call its
 * handlers. unbind later clears those fields and listeners, and it may be called only once.
 */
package com.synero.yiwangtongapp.mvp.empower;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.yiwangtongapp.R;

/**
 * Binds ListActivity's 3 view fields and its @OnClick handlers.
 * Every view is required, so a layout missing one of these ids fails at bind time.
 */
public class ListActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as cleared.
   */
  private ListActivity target;

  private View handBtnExitView;

  private View btnSaveView;

  @UiThread
  public ListActivity_ViewBinding(ListActivity target) {
    // An activity binds against its window's decor view, which holds the content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ListActivity_ViewBinding(final ListActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    // The string names the field and method in the error thrown when the id is absent.
    view = Utils.findRequiredView(source, R.id.hand_btn_exit, "field 'handBtnExit' and method 'onViewClicked'");
    target.handBtnExit = Utils.castView(view, R.id.hand_btn_exit, "field 'handBtnExit'", ImageButton.class);
    handBtnExitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // The save button has no field; its view is kept only so unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onViewClicked2'");
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked2();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that a second unbind call fails at the check above.
    this.target = null;

    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.handBtnExit = null;

    handBtnExitView.setOnClickListener(null);
    handBtnExitView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
  }
}
