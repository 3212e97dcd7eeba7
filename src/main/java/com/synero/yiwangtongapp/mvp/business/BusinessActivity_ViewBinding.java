/*
 * Fills BusinessActivity's two TextView fields from the layout and routes clicks on
 * business_btn_exit to onViewClicked(), which finishes the screen. unbind() nulls the fields,
 * removes the listener, and throws if called a second time.
 */
package com.synero.yiwangtongapp.mvp.business;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.yiwangtongapp.R;

/**
 * Binds BusinessActivity's 2 view fields and its @OnClick handler.
 * Every view is required, so a layout missing one of these ids fails at bind time.
 */
public class BusinessActivity_ViewBinding implements Unbinder {
  private BusinessActivity target;

  /**
   * Kept so that unbind() can detach the click listener from the same view it was set on.
   */
  private View businessBtnExitView;

  @UiThread
  public BusinessActivity_ViewBinding(BusinessActivity target) {
    // Searches the whole window, so this must run after the content view is set, as
    // BusinessActivity.onCreate does.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessActivity_ViewBinding(final BusinessActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.business_btn_exit, "field 'businessBtnExit' and method 'onViewClicked'");
    target.businessBtnExit = Utils.castView(view, R.id.business_btn_exit, "field 'businessBtnExit'", TextView.class);
    businessBtnExitView = view;
    // DebouncingOnClickListener drops a click that follows another too closely, so a quick double
    // tap does not call finish() twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvBusinessHint = Utils.findRequiredViewAsType(source, R.id.tv_business_hint, "field 'tvBusinessHint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.businessBtnExit = null;
    target.tvBusinessHint = null;

    // Removing the listener drops its reference to the activity, so the view no longer holds the
    // closed screen.
    businessBtnExitView.setOnClickListener(null);
    businessBtnExitView = null;
  }
}
