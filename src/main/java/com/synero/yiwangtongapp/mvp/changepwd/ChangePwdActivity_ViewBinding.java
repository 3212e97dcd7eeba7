/*
 * Fills ChangePwdActivity's fields from a root view, sends clicks on both buttons to
 * onViewClicked, and on unbind clears the fields and detaches both listeners, once only.
 */
package com.synero.yiwangtongapp.mvp.changepwd;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.yiwangtongapp.R;

/**
 * Binds ChangePwdActivity's 5 view fields and its @OnClick handler.
 * Every view is required, so a layout missing one of these ids fails at bind time.
 */
public class ChangePwdActivity_ViewBinding implements Unbinder {
  private ChangePwdActivity target;

  /**
   * The two clickable views are kept here so unbind can still remove their listeners after the
   * activity's fields are nulled.
   */
  private View changeBtnExitView;

  private View changeBtnCompleteView;

  @UiThread
  public ChangePwdActivity_ViewBinding(ChangePwdActivity target) {
    // The one-argument form searches the activity's whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePwdActivity_ViewBinding(final ChangePwdActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming the field and method if the id is
    // absent; castView throws if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.change_btn_exit, "field 'changeBtnExit' and method 'onViewClicked'");
    target.changeBtnExit = Utils.castView(view, R.id.change_btn_exit, "field 'changeBtnExit'", TextView.class);
    changeBtnExitView = view;
    // Both buttons share onViewClicked, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.changeEtOldpass = Utils.findRequiredViewAsType(source, R.id.change_et_oldpass, "field 'changeEtOldpass'", EditText.class);
    target.changeEtNewpass = Utils.findRequiredViewAsType(source, R.id.change_et_newpass, "field 'changeEtNewpass'", EditText.class);
    target.changeEtConfirmNewpass = Utils.findRequiredViewAsType(source, R.id.change_et_confirm_newpass, "field 'changeEtConfirmNewpass'", EditText.class);
    view = Utils.findRequiredView(source, R.id.change_btn_complete, "field 'changeBtnComplete' and method 'onViewClicked'");
    target.changeBtnComplete = Utils.castView(view, R.id.change_btn_complete, "field 'changeBtnComplete'", Button.class);
    changeBtnCompleteView = view;
    // Butter Knife's debouncing listener ignores clicks that arrive before its posted re-enable
    // runs, so a quick double tap on complete gives one changePwd call.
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
    ChangePwdActivity target = this.target;
    // target doubles as the bound flag, so a second unbind is refused with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.changeBtnExit = null;
    target.changeEtOldpass = null;
    target.changeEtNewpass = null;
    target.changeEtConfirmNewpass = null;
    target.changeBtnComplete = null;

    // Each anonymous listener captures the activity, so removing it keeps the views from holding
    // that reference after unbind.
    changeBtnExitView.setOnClickListener(null);
    changeBtnExitView = null;
    changeBtnCompleteView.setOnClickListener(null);
    changeBtnCompleteView = null;
  }
}
