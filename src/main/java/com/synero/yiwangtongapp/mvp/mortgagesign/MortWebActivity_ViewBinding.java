/*
 * Connects a MortWebActivity to its views. The clickable exit area mllBgExit and the confirm
 * button confrimBtn are stored, kept here and given debouncing listeners that both call
 * onViewClicked with the tapped view. The title, delete icon, countdown, content and checkbox
 * views are only looked up and stored. unbind nulls all seven fields, then detaches the two
 * listeners.
 */
package com.synero.yiwangtongapp.mvp.mortgagesign;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.yiwangtongapp.R;

/**
 * Binds MortWebActivity's 7 view fields and its @OnClick handler.
 * Every view is required, so a layout missing one of these ids fails at bind time.
 */
public class MortWebActivity_ViewBinding implements Unbinder {
  private MortWebActivity target;

  /**
   * Kept so unbind can detach the listener after the activity's mllBgExit field has been nulled.
   */
  private View mllBgExitView;

  private View confrimBtnView;

  @UiThread
  public MortWebActivity_ViewBinding(MortWebActivity target) {
    // Searches from the decor view, so the layout must already be set on the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MortWebActivity_ViewBinding(final MortWebActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.mll_bg_exit, "field 'mllBgExit' and method 'onViewClicked'");
    // The exit target is a LinearLayout, not a button; its id must name that type in the layout or
    // castView fails.
    target.mllBgExit = Utils.castView(view, R.id.mll_bg_exit, "field 'mllBgExit'", LinearLayout.class);
    mllBgExitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // ivDelete is bound without a listener here, unlike the two clickable views.
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    target.countdownTv = Utils.findRequiredViewAsType(source, R.id.countdown_tv, "field 'countdownTv'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.statemenCb = Utils.findRequiredViewAsType(source, R.id.statemen_cb, "field 'statemenCb'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.confrim_btn, "field 'confrimBtn' and method 'onViewClicked'");
    target.confrimBtn = Utils.castView(view, R.id.confrim_btn, "field 'confrimBtn'", Button.class);
    confrimBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both listeners call the same method, so onViewClicked must tell exit from confirm by the
        // view's id.
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MortWebActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mllBgExit = null;
    target.tvTitle = null;
    target.ivDelete = null;
    target.countdownTv = null;
    target.content = null;
    target.statemenCb = null;
    target.confrimBtn = null;

    mllBgExitView.setOnClickListener(null);
    mllBgExitView = null;
    confrimBtnView.setOnClickListener(null);
    confrimBtnView = null;
  }
}
