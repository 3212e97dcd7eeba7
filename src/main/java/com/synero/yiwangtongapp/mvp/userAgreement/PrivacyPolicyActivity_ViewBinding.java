/*
 * Binds PrivacyPolicyActivity's WebView, exit ImageButton and title TextView by id. Only
 * agreement_btn_exit gets a click listener, which calls onViewClicked() with no arguments. unbind
 * clears the fields and the listener and can be called once.
 */
package com.synero.yiwangtongapp.mvp.userAgreement;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.yiwangtongapp.R;

/**
 * Binds PrivacyPolicyActivity's 3 view fields and its @OnClick handler.
 * Every view is required, so a layout missing one of these ids fails at bind time.
 */
public class PrivacyPolicyActivity_ViewBinding implements Unbinder {
  private PrivacyPolicyActivity target;

  private View agreementBtnExitView;

  @UiThread
  public PrivacyPolicyActivity_ViewBinding(PrivacyPolicyActivity target) {
    // The decor view is the search root, so the layout must be inflated into the window first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrivacyPolicyActivity_ViewBinding(final PrivacyPolicyActivity target, View source) {
    this.target = target;

    View view;
    target.wv = Utils.findRequiredViewAsType(source, R.id.wv, "field 'wv'", WebView.class);
    // Throws IllegalStateException if agreement_btn_exit is missing or is not an ImageButton.
    view = Utils.findRequiredView(source, R.id.agreement_btn_exit, "field 'agreementBtnExit' and method 'onViewClicked'");
    target.agreementBtnExit = Utils.castView(view, R.id.agreement_btn_exit, "field 'agreementBtnExit'", ImageButton.class);
    agreementBtnExitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler takes no parameter, so the clicked view is discarded. This is enough because
        // only one view is bound to it.
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrivacyPolicyActivity target = this.target;
    // Detects a repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wv = null;
    target.agreementBtnExit = null;
    target.tvTitle = null;

    // The listener captures target, so it is removed before the reference is dropped.
    agreementBtnExitView.setOnClickListener(null);
    agreementBtnExitView = null;
  }
}
