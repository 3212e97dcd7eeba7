/*
 * Fills userInfoChangeActivity's title, exit and confirm fields from a root view, sends clicks on
 * exit and confirm to onViewClicked, and on unbind clears the fields and detaches both listeners.
 */
package com.synero.yiwangtongapp.mvp.checkCenter1;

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
 * Binds userInfoChangeActivity's 3 view fields and its @OnClick handler.
 * Every view is required, so a layout missing one of these ids fails at bind time.
 */
public class userInfoChangeActivity_ViewBinding implements Unbinder {
  private userInfoChangeActivity target;

  /**
   * The two clickable views are kept apart from the activity's fields so unbind can still reach
   * them to remove their listeners.
   */
  private View registerBtnExitView;

  private View btOkView;

  @UiThread
  public userInfoChangeActivity_ViewBinding(userInfoChangeActivity target) {
    // The one-argument form searches the activity's whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public userInfoChangeActivity_ViewBinding(final userInfoChangeActivity target, View source) {
    this.target = target;

    View view;
    // The title is only looked up, with no listener; the lookup throws if the id is absent or the
    // view is not a TextView.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // castView on the next line throws if register_btn_exit is not an ImageButton.
    view = Utils.findRequiredView(source, R.id.register_btn_exit, "field 'registerBtnExit' and method 'onViewClicked'");
    target.registerBtnExit = Utils.castView(view, R.id.register_btn_exit, "field 'registerBtnExit'", ImageButton.class);
    registerBtnExitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_ok, "field 'btOk' and method 'onViewClicked'");
    target.btOk = Utils.castView(view, R.id.bt_ok, "field 'btOk'", Button.class);
    btOkView = view;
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
    userInfoChangeActivity target = this.target;
    // target is nulled on the first unbind, so this check refuses any later one with
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.registerBtnExit = null;
    target.btOk = null;

    registerBtnExitView.setOnClickListener(null);
    registerBtnExitView = null;
    btOkView.setOnClickListener(null);
    btOkView = null;
  }
}
