/*
 * Binds PhoneChangeActivity's view fields to its layout and sends clicks on the exit row, verify
 * text and confirm button to onViewClicked. The constructor resolves each id under the source view
 * and casts it to the field's type. It keeps the three clickable views so unbind can remove their
 * listeners. unbind clears every field and stored view and may be called only once.
 */
package com.synero.yiwangtongapp.mvp.setting;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.widget.ClearEditText;

public class PhoneChangeActivity_ViewBinding implements Unbinder {
  private PhoneChangeActivity target;

  private View changePassLnExitRef;
  private View verifyTvRef;
  private View confirmBtnRef;

  public PhoneChangeActivity_ViewBinding(PhoneChangeActivity target) {
    // The window's decor view serves as the lookup root.
    this(target, target.getWindow().getDecorView());
  }

  public PhoneChangeActivity_ViewBinding(final PhoneChangeActivity target, View source) {
    this.target = target;

    View view;
    // A missing id makes findRequiredView throw, naming both the field and onViewClicked.
    view = Utils.findRequiredView(source, R.id.change_pass_ln_exit, "field 'changePassLnExit' and method 'onViewClicked'");
    target.changePassLnExit = Utils.castView(view, R.id.change_pass_ln_exit, "field 'changePassLnExit'", LinearLayout.class);
    changePassLnExitRef = view;
    // The listener captures target, which unbind breaks by clearing the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The layout must use ClearEditText for phone_et, or the typed lookup throws.
    target.phoneEt = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'phoneEt'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.verify_tv, "field 'verifyTv' and method 'onViewClicked'");
    target.verifyTv = Utils.castView(view, R.id.verify_tv, "field 'verifyTv'", TextView.class);
    verifyTvRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // verifyCodeEt and linearMain are bound without click handling.
    target.verifyCodeEt = Utils.findRequiredViewAsType(source, R.id.verify_code_et, "field 'verifyCodeEt'", EditText.class);
    target.linearMain = Utils.findRequiredViewAsType(source, R.id.linearMain, "field 'linearMain'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.confirm_btn, "field 'confirmBtn' and method 'onViewClicked'");
    target.confirmBtn = Utils.castView(view, R.id.confirm_btn, "field 'confirmBtn'", Button.class);
    confirmBtnRef = view;
    // Confirm clicks share onViewClicked with the other two views; the id selects the branch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PhoneChangeActivity target = this.target;
    // Calling unbind twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.changePassLnExit = null;
    target.phoneEt = null;
    target.verifyTv = null;
    target.verifyCodeEt = null;
    target.linearMain = null;
    target.confirmBtn = null;

    // The three listeners are removed so the views no longer reach the activity through the
    // captured target.
    changePassLnExitRef.setOnClickListener(null);
    changePassLnExitRef = null;
    verifyTvRef.setOnClickListener(null);
    verifyTvRef = null;
    confirmBtnRef.setOnClickListener(null);
    confirmBtnRef = null;
  }
}
