/*
 * Connects LogoutActivity to its layout. set_btn_back and logout_btn get click listeners that both
 * call onViewClicked(View). The TextViews name_tv, idcard_tv and phone_tv are stored for the
 * activity to fill. unbind reverses all of this and may run only once.
 */
package com.synero.yiwangtongapp.mvp.setting;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.yiwangtongapp.R;

/**
 * Binds LogoutActivity's 5 view fields and its @OnClick handler.
 * Every view is required, so a layout missing one of these ids fails at bind time.
 */
public class LogoutActivity_ViewBinding implements Unbinder {
  /**
   * Non-null exactly while the bindings are live. unbind uses it as the guard.
   */
  private LogoutActivity target;

  private View setBtnBackView;

  private View logoutBtnView;

  @UiThread
  public LogoutActivity_ViewBinding(LogoutActivity target) {
    // Uses the whole window as the search root, so the content view must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LogoutActivity_ViewBinding(final LogoutActivity target, View source) {
    this.target = target;

    View view;
    // Both the lookup and the cast throw IllegalStateException if the layout lacks set_btn_back or
    // it is not an ImageButton.
    view = Utils.findRequiredView(source, R.id.set_btn_back, "field 'setBtnBack' and method 'onViewClicked'");
    target.setBtnBack = Utils.castView(view, R.id.set_btn_back, "field 'setBtnBack'", ImageButton.class);
    setBtnBackView = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the previous one has been
    // handled, so a double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.idcardTv = Utils.findRequiredViewAsType(source, R.id.idcard_tv, "field 'idcardTv'", TextView.class);
    target.phoneTv = Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'phoneTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.logout_btn, "field 'logoutBtn' and method 'onViewClicked'");
    target.logoutBtn = Utils.castView(view, R.id.logout_btn, "field 'logoutBtn'", Button.class);
    logoutBtnView = view;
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
    LogoutActivity target = this.target;
    // Guards against a second unbind, which would otherwise hit nulled view references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.setBtnBack = null;
    target.nameTv = null;
    target.idcardTv = null;
    target.phoneTv = null;
    target.logoutBtn = null;

    // The listeners hold target, so they are detached before the view references are dropped.
    setBtnBackView.setOnClickListener(null);
    setBtnBackView = null;
    logoutBtnView.setOnClickListener(null);
    logoutBtnView = null;
  }
}
