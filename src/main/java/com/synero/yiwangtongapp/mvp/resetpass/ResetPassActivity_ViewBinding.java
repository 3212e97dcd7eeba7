/*
 * Connects ResetPassActivity's annotated fields to the views in its layout and sends clicks on the
 * exit, SMS and next buttons to onViewClicked. The constructor looks up each view by id and casts
 * it to the declared type. It keeps the three clickable views so that unbind can remove their
 * listeners and null every reference.
 */
package com.synero.yiwangtongapp.mvp.resetpass;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.widget.ClearEditText;

public class ResetPassActivity_ViewBinding implements Unbinder {
  private ResetPassActivity target;

  private View exitView;

  private View smsView;

  private View nextView;

  public ResetPassActivity_ViewBinding(ResetPassActivity target) {
    // Without an explicit root, views are searched in the window's decor view, so the content
    // layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ResetPassActivity_ViewBinding(final ResetPassActivity target, View source) {
    this.target = target;

    View view;
    // The description string appears in the exception message if the id is missing or the view has
    // the wrong type.
    view = Utils.findRequiredView(source, R.id.reset_btn_exit, "field 'resetBtnExit' and method 'onViewClicked'");
    target.resetBtnExit = Utils.castView(view, R.id.reset_btn_exit, "field 'resetBtnExit'", ImageButton.class);
    exitView = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
    // thread, so a quick double tap produces one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.resetEtPhone = Utils.findRequiredViewAsType(source, R.id.reset_et_phone, "field 'resetEtPhone'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.reset_btn_sms, "field 'resetBtnSms' and method 'onViewClicked'");
    target.resetBtnSms = Utils.castView(view, R.id.reset_btn_sms, "field 'resetBtnSms'", Button.class);
    smsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.resetEtSms = Utils.findRequiredViewAsType(source, R.id.reset_et_sms, "field 'resetEtSms'", EditText.class);
    view = Utils.findRequiredView(source, R.id.reset_btn_next, "field 'resetBtnNext' and method 'onViewClicked'");
    target.resetBtnNext = Utils.castView(view, R.id.reset_btn_next, "field 'resetBtnNext'", Button.class);
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ResetPassActivity target = this.target;
    // A second unbind call fails immediately, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.resetBtnExit = null;
    target.resetEtPhone = null;
    target.resetBtnSms = null;
    target.resetEtSms = null;
    target.resetBtnNext = null;

    // Removing the listeners drops the anonymous classes' references to the old target.
    exitView.setOnClickListener(null);
    exitView = null;
    smsView.setOnClickListener(null);
    smsView = null;
    nextView.setOnClickListener(null);
    nextView = null;
  }
}
