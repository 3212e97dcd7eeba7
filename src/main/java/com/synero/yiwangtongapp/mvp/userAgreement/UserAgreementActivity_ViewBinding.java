/*
 * Binds UserAgreementActivity's WebView and exit ImageButton. A click on agreement_btn_exit calls
 * the activity's no-argument onViewClicked(). unbind nulls both fields, detaches the listener and
 * throws if called a second time.
 */
package com.synero.yiwangtongapp.mvp.userAgreement;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.yiwangtongapp.R;

/**
 * Binds UserAgreementActivity's 2 view fields and its @OnClick handler.
 * Every view is required, so a layout missing one of these ids fails at bind time.
 */
public class UserAgreementActivity_ViewBinding implements Unbinder {
  private UserAgreementActivity target;

  private View agreementBtnExitView;

  @UiThread
  public UserAgreementActivity_ViewBinding(UserAgreementActivity target) {
    // Searches the whole window, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserAgreementActivity_ViewBinding(final UserAgreementActivity target, View source) {
    this.target = target;

    View view;
    target.wv = Utils.findRequiredViewAsType(source, R.id.wv, "field 'wv'", WebView.class);
    // A missing id or a non-ImageButton view throws IllegalStateException here, during
    // construction.
    view = Utils.findRequiredView(source, R.id.agreement_btn_exit, "field 'agreementBtnExit' and method 'onViewClicked'");
    target.agreementBtnExit = Utils.castView(view, R.id.agreement_btn_exit, "field 'agreementBtnExit'", ImageButton.class);
    agreementBtnExitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // No view is passed, because a single button is the only source of this click.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserAgreementActivity target = this.target;
    // A null target means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wv = null;
    target.agreementBtnExit = null;

    // The listener keeps a reference to the activity, so it is cleared to avoid holding it past
    // unbind.
    agreementBtnExitView.setOnClickListener(null);
    agreementBtnExitView = null;
  }
}
