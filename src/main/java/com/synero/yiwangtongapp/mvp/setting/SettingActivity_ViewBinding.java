/*
 * Connects SettingActivity's annotated fields and click handler to the views of its layout. The
 * constructor looks up each id under the given root, casts it to the field's type and stores it on
 * the activity. For the eleven ids handled by onViewClicked, it also keeps the view and installs a
 * listener that forwards the tap. unbind undoes all of this exactly once: it clears the seventeen
 * activity fields, removes the listeners and drops the kept views. A second call throws.
 */
package com.synero.yiwangtongapp.mvp.setting;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.yiwangtongapp.R;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only while bound. unbind sets it to null and uses that null to reject a second call.
   */
  private SettingActivity target;

  /**
   * Each kept view is one with a click listener. It is held so unbind can remove the listener
   * without looking the view up again.
   */
  private View setBtnBackView;

  private View lvCheckUpdateView;

  private View lvSetUpdateView;

  private View setTvVersionView;

  private View setBtnExitView;

  private View setBtnRlsbView;

  private View setTvAgreementView;

  private View setTvPrivacyPolicyView;

  private View lvChangePassView;

  private View lvChangePhoneView;

  private View securityLlView;

  /**
   * Uses the window's decor view as the root, so any id in the activity's window can be found.
   */
  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    // The activity is stored before any lookup, so unbind can reach it later.
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent; the message names both the field and the
    // method that need it. castView then throws if the view is not the field's type.
    view = Utils.findRequiredView(source, R.id.set_btn_back, "field 'setBtnBack' and method 'onViewClicked'");
    target.setBtnBack = Utils.castView(view, R.id.set_btn_back, "field 'setBtnBack'", ImageButton.class);
    setBtnBackView = view;
    // The debouncing listener drops repeated rapid clicks, so a double tap does not open a screen
    // or dialog twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lv_check_update, "field 'lv_check_update' and method 'onViewClicked'");
    target.lv_check_update = Utils.castView(view, R.id.lv_check_update, "field 'lv_check_update'", LinearLayout.class);
    lvCheckUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lv_set_update, "field 'lv_set_update' and method 'onViewClicked'");
    target.lv_set_update = Utils.castView(view, R.id.lv_set_update, "field 'lv_set_update'", LinearLayout.class);
    lvSetUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_tv_version, "field 'setTvVersion' and method 'onViewClicked'");
    target.setTvVersion = Utils.castView(view, R.id.set_tv_version, "field 'setTvVersion'", TextView.class);
    setTvVersionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_btn_exit, "field 'setBtnExit' and method 'onViewClicked'");
    target.setBtnExit = Utils.castView(view, R.id.set_btn_exit, "field 'setBtnExit'", Button.class);
    setBtnExitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view has no click handler. A single call finds and casts it, and the view is not kept
    // because unbind has no listener to remove.
    target.setBtnChangePass = Utils.findRequiredViewAsType(source, R.id.set_btn_change_pass, "field 'setBtnChangePass'", ImageButton.class);
    view = Utils.findRequiredView(source, R.id.set_btn_rlsb, "field 'setBtnRlsb' and method 'onViewClicked'");
    target.setBtnRlsb = Utils.castView(view, R.id.set_btn_rlsb, "field 'setBtnRlsb'", Button.class);
    setBtnRlsbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_tv_agreement, "field 'setTvAgreement' and method 'onViewClicked'");
    target.setTvAgreement = Utils.castView(view, R.id.set_tv_agreement, "field 'setTvAgreement'", TextView.class);
    setTvAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_tv_privacy_policy, "field 'setTvPrivacyPolicy' and method 'onViewClicked'");
    target.setTvPrivacyPolicy = Utils.castView(view, R.id.set_tv_privacy_policy, "field 'setTvPrivacyPolicy'", TextView.class);
    setTvPrivacyPolicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The logo and the change label are bound for field access only.
    target.setImgLogo = Utils.findRequiredViewAsType(source, R.id.set_img_logo, "field 'setImgLogo'", ImageView.class);
    target.setTvChange = Utils.findRequiredViewAsType(source, R.id.set_tv_change, "field 'setTvChange'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lv_change_pass, "field 'lvChangePass' and method 'onViewClicked'");
    target.lvChangePass = Utils.castView(view, R.id.lv_change_pass, "field 'lvChangePass'", LinearLayout.class);
    lvChangePassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The phone button is bound for its field only. The surrounding row, lvChangePhone, handles
    // the tap.
    target.setBtnChangePhone = Utils.findRequiredViewAsType(source, R.id.set_btn_change_phone, "field 'setBtnChangePhone'", ImageButton.class);
    view = Utils.findRequiredView(source, R.id.lv_change_phone, "field 'lvChangePhone' and method 'onViewClicked'");
    target.lvChangePhone = Utils.castView(view, R.id.lv_change_phone, "field 'lvChangePhone'", LinearLayout.class);
    lvChangePhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.setUpdate = Utils.findRequiredViewAsType(source, R.id.set_update, "field 'setUpdate'", TextView.class);
    target.setCopyright = Utils.findRequiredViewAsType(source, R.id.set_copyright, "field 'setCopyright'", TextView.class);
    view = Utils.findRequiredView(source, R.id.security_ll, "field 'securityLl' and method 'onViewClicked'");
    target.securityLl = Utils.castView(view, R.id.security_ll, "field 'securityLl'", LinearLayout.class);
    securityLlView = view;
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
    // Reads the activity into a local before clearing the field, so the null check and the
    // clearing act on the same reference.
    SettingActivity target = this.target;
    // A second unbind fails here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All seventeen bound fields are set to null, including the six that had no click listener.
    target.setBtnBack = null;
    target.lv_check_update = null;
    target.lv_set_update = null;
    target.setTvVersion = null;
    target.setBtnExit = null;
    target.setBtnChangePass = null;
    target.setBtnRlsb = null;
    target.setTvAgreement = null;
    target.setTvPrivacyPolicy = null;
    target.setImgLogo = null;
    target.setTvChange = null;
    target.lvChangePass = null;
    target.setBtnChangePhone = null;
    target.lvChangePhone = null;
    target.setUpdate = null;
    target.setCopyright = null;
    target.securityLl = null;

    // Each listener is removed before the view reference is dropped, so the views no longer point
    // back at the activity through the forwarding listener.
    setBtnBackView.setOnClickListener(null);
    setBtnBackView = null;
    lvCheckUpdateView.setOnClickListener(null);
    lvCheckUpdateView = null;
    lvSetUpdateView.setOnClickListener(null);
    lvSetUpdateView = null;
    setTvVersionView.setOnClickListener(null);
    setTvVersionView = null;
    setBtnExitView.setOnClickListener(null);
    setBtnExitView = null;
    setBtnRlsbView.setOnClickListener(null);
    setBtnRlsbView = null;
    setTvAgreementView.setOnClickListener(null);
    setTvAgreementView = null;
    setTvPrivacyPolicyView.setOnClickListener(null);
    setTvPrivacyPolicyView = null;
    lvChangePassView.setOnClickListener(null);
    lvChangePassView = null;
    lvChangePhoneView.setOnClickListener(null);
    lvChangePhoneView = null;
    securityLlView.setOnClickListener(null);
    securityLlView = null;
  }
}
