/*
 * Attaches a MortAgreementActivity to its views. Each id is found under the root and stored in the
 * activity's field. The exit label and confirm button also get a debouncing listener that forwards
 * the tapped view to onViewClicked, which switches on its id. unbind clears the five fields, then
 * removes the two listeners through views kept here for that purpose.
 */
package com.synero.yiwangtongapp.mvp.mortgagesign;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.yiwangtongapp.R;

/**
 * Binds MortAgreementActivity's 5 view fields and its @OnClick handler.
 * Every view is required, so a layout missing one of these ids fails at bind time.
 */
public class MortAgreementActivity_ViewBinding implements Unbinder {
  private MortAgreementActivity target;

  /**
   * Only the two clickable views are retained; the content, countdown and checkbox fields need no
   * teardown beyond being nulled.
   */
  private View mortAgreementBtnExitView;

  private View btMortAgreementConfirmView;

  @UiThread
  public MortAgreementActivity_ViewBinding(MortAgreementActivity target) {
    // ButterKnife.bind(this) in the activity's onCreate reaches this form after setContentView, so
    // the decor view already holds the layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MortAgreementActivity_ViewBinding(final MortAgreementActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.mort_agreement_btn_exit, "field 'mortAgreementBtnExit' and method 'onViewClicked'");
    // The exit control is a TextView; castView fails at bind time if the layout gives this id
    // another type.
    target.mortAgreementBtnExit = Utils.castView(view, R.id.mort_agreement_btn_exit, "field 'mortAgreementBtnExit'", TextView.class);
    mortAgreementBtnExitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMortAgreementContent = Utils.findRequiredViewAsType(source, R.id.tv_mort_agreement_content, "field 'tvMortAgreementContent'", TextView.class);
    target.tvMortAgreementCountdown = Utils.findRequiredViewAsType(source, R.id.tv_mort_agreement_countdown, "field 'tvMortAgreementCountdown'", TextView.class);
    // The checkbox gets no click binding here; its early-tick guard is set up in the activity's
    // onCreate.
    target.cbMortAgreement = Utils.findRequiredViewAsType(source, R.id.cb_mort_agreement, "field 'cbMortAgreement'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.bt_mort_agreement_confirm, "field 'btMortAgreementConfirm' and method 'onViewClicked'");
    target.btMortAgreementConfirm = Utils.castView(view, R.id.bt_mort_agreement_confirm, "field 'btMortAgreementConfirm'", Button.class);
    btMortAgreementConfirmView = view;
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
    MortAgreementActivity target = this.target;
    // A second unbind finds target null and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mortAgreementBtnExit = null;
    target.tvMortAgreementContent = null;
    target.tvMortAgreementCountdown = null;
    target.cbMortAgreement = null;
    target.btMortAgreementConfirm = null;

    mortAgreementBtnExitView.setOnClickListener(null);
    mortAgreementBtnExitView = null;
    btMortAgreementConfirmView.setOnClickListener(null);
    btMortAgreementConfirmView = null;
  }
}
