/*
 * Binds FamilyQlrChooseActivity's views by id. mll_bg_exit and confirm_btn both route clicks to
 * onViewClicked(View). tv_title and choose_rv are stored for the activity to fill. unbind nulls
 * all four fields, removes both listeners and may run only once.
 */
package com.synero.yiwangtongapp.mvp.zhuanyidengji1;

import android.view.View;
import android.widget.Button;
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
 * Binds FamilyQlrChooseActivity's 4 view fields and its @OnClick handler.
 * Every view is required, so a layout missing one of these ids fails at bind time.
 */
public class FamilyQlrChooseActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the binding as spent.
   */
  private FamilyQlrChooseActivity target;

  private View mllBgExitView;

  private View confirmBtnView;

  @UiThread
  public FamilyQlrChooseActivity_ViewBinding(FamilyQlrChooseActivity target) {
    // The decor view is the search root, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FamilyQlrChooseActivity_ViewBinding(final FamilyQlrChooseActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException if mll_bg_exit is absent or is not a LinearLayout.
    view = Utils.findRequiredView(source, R.id.mll_bg_exit, "field 'mllBgExit' and method 'onViewClicked'");
    target.mllBgExit = Utils.castView(view, R.id.mll_bg_exit, "field 'mllBgExit'", LinearLayout.class);
    mllBgExitView = view;
    // The same handler serves both clickable views and gets the clicked one, so the activity must
    // distinguish them by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.chooseRv = Utils.findRequiredViewAsType(source, R.id.choose_rv, "field 'chooseRv'", RecyclerView.class);
    // confirm_btn must be a Button, or castView throws.
    view = Utils.findRequiredView(source, R.id.confirm_btn, "field 'confirmBtn' and method 'onViewClicked'");
    target.confirmBtn = Utils.castView(view, R.id.confirm_btn, "field 'confirmBtn'", Button.class);
    confirmBtnView = view;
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
    FamilyQlrChooseActivity target = this.target;
    // A repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mllBgExit = null;
    target.tvTitle = null;
    target.chooseRv = null;
    target.confirmBtn = null;

    // The listeners reference the activity, so they are cleared before the view references are
    // dropped.
    mllBgExitView.setOnClickListener(null);
    mllBgExitView = null;
    confirmBtnView.setOnClickListener(null);
    confirmBtnView = null;
  }
}
