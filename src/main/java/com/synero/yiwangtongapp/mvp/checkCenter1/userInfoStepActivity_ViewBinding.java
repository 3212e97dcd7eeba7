/*
 * Binds userInfoStepActivity's fields to views found under a root view and routes clicks on six
 * buttons (bt_down, bt_up, register_btn_exit, bt_first_down, bt_ok and bt_up3) to
 * target.onViewClicked through ButterKnife's DebouncingOnClickListener, which drops a click that
 * follows another too closely. Each required lookup throws if the id is missing or of the wrong
 * type, so the layout must contain all of them. unbind reverses the work: it nulls the target's
 * fields, detaches the stored click listeners and forgets the target, and a second call throws.
 */
package com.synero.yiwangtongapp.mvp.checkCenter1;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.widget.StepViewLayout;

public class userInfoStepActivity_ViewBinding implements Unbinder {
  private userInfoStepActivity target;

  /**
   * Clicked views are kept here so unbind can detach their listeners after the target's fields are
   * cleared.
   */
  private View viewBtDown;

  private View viewBtUp;

  private View viewRegisterBtnExit;

  private View viewBtFirstDown;

  private View viewBtOk;

  private View viewBtUp3;

  @UiThread
  public userInfoStepActivity_ViewBinding(userInfoStepActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must be set
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public userInfoStepActivity_ViewBinding(final userInfoStepActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException when the id is absent; the string names the field for that
    // error message.
    target.stepView = Utils.findRequiredViewAsType(source, R.id.register_step_view, "field 'stepView'", StepViewLayout.class);
    // Looked up once and then cast, because the same view serves both as a field and as a click
    // source.
    view = Utils.findRequiredView(source, R.id.bt_down, "field 'btDown' and method 'onViewClicked'");
    target.btDown = Utils.castView(view, R.id.bt_down, "field 'btDown'", Button.class);
    viewBtDown = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six buttons share this one handler, which must tell them apart by view id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_up, "field 'btUp' and method 'onViewClicked'");
    target.btUp = Utils.castView(view, R.id.bt_up, "field 'btUp'", Button.class);
    viewBtUp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.register_btn_exit, "field 'registerBtnExit' and method 'onViewClicked'");
    target.registerBtnExit = Utils.castView(view, R.id.register_btn_exit, "field 'registerBtnExit'", ImageButton.class);
    viewRegisterBtnExit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_first_down, "field 'btFirstDown' and method 'onViewClicked'");
    target.btFirstDown = Utils.castView(view, R.id.bt_first_down, "field 'btFirstDown'", Button.class);
    viewBtFirstDown = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layout1 = Utils.findRequiredViewAsType(source, R.id.layout_1, "field 'layout1'", LinearLayout.class);
    target.layout2 = Utils.findRequiredViewAsType(source, R.id.layout_2, "field 'layout2'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_ok, "field 'btOk' and method 'onViewClicked'");
    target.btOk = Utils.castView(view, R.id.bt_ok, "field 'btOk'", Button.class);
    viewBtOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layout3 = Utils.findRequiredViewAsType(source, R.id.layout_3, "field 'layout3'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_up3, "field 'btUp3' and method 'onViewClicked'");
    target.btUp3 = Utils.castView(view, R.id.bt_up3, "field 'btUp3'", Button.class);
    viewBtUp3 = view;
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
    userInfoStepActivity target = this.target;
    // Guards against a second unbind, since target is nulled right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields leaves the activity holding no view references after unbinding.
    target.stepView = null;
    target.btDown = null;
    target.btUp = null;
    target.tvTitle = null;
    target.registerBtnExit = null;
    target.btFirstDown = null;
    target.layout1 = null;
    target.layout2 = null;
    target.btOk = null;
    target.layout3 = null;
    target.btUp3 = null;

    // Each anonymous listener holds the target, so removing the listeners releases it.
    viewBtDown.setOnClickListener(null);
    viewBtDown = null;
    viewBtUp.setOnClickListener(null);
    viewBtUp = null;
    viewRegisterBtnExit.setOnClickListener(null);
    viewRegisterBtnExit = null;
    viewBtFirstDown.setOnClickListener(null);
    viewBtFirstDown = null;
    viewBtOk.setOnClickListener(null);
    viewBtOk = null;
    viewBtUp3.setOnClickListener(null);
    viewBtUp3 = null;
  }
}
