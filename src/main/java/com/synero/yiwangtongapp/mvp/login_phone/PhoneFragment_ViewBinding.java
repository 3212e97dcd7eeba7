/*
 * Binds the PhoneFragment layout for ButterKnife: the constructor finds each required view by id,
 * writes it into the fragment's fields, and for the five clickable ids attaches a
 * DebouncingOnClickListener that forwards to onViewClicked. The clickable views are also kept in
 * private fields so unbind can detach their listeners. unbind nulls every bound fragment field and
 * may run only once; a second call throws IllegalStateException.
 */
package com.synero.yiwangtongapp.mvp.login_phone;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.widget.ClearEditText;

public class PhoneFragment_ViewBinding implements Unbinder {
  private PhoneFragment target;

  /**
   * Kept only so unbind can remove the listener set on this view; the other view fields below
   * serve the same purpose.
   */
  private View viewLoginPhoneBtnSms;

  private View viewLoginPhoneBtnLogin;

  private View viewLoginPhoneTvZcdl;

  private View viewLoginPhoneTvRlsb;

  private View viewLoginPhoneTvWjmm;

  public PhoneFragment_ViewBinding(final PhoneFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted field name if the id is missing from the layout
    // or the view has another type, so layout changes must keep these ids and types.
    target.loginPhoneEtNo = Utils.findRequiredViewAsType(source, R.id.login_phone_et_no, "field 'loginPhoneEtNo'", ClearEditText.class);
    // Lookup and cast are split for clickable views so one view object can be stored, cast and
    // given a listener; the description names both the field and onViewClicked for the error
    // message.
    view = Utils.findRequiredView(source, R.id.login_phone_btn_sms, "field 'loginPhoneBtnSms' and method 'onViewClicked'");
    target.loginPhoneBtnSms = Utils.castView(view, R.id.login_phone_btn_sms, "field 'loginPhoneBtnSms'", Button.class);
    viewLoginPhoneBtnSms = view;
    // Filters clicks that come too close together, then passes the tapped view to onViewClicked,
    // which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.loginPhoneEtSms = Utils.findRequiredViewAsType(source, R.id.login_phone_et_sms, "field 'loginPhoneEtSms'", EditText.class);
    view = Utils.findRequiredView(source, R.id.login_phone_btn_login, "field 'loginPhoneBtnLogin' and method 'onViewClicked'");
    target.loginPhoneBtnLogin = Utils.castView(view, R.id.login_phone_btn_login, "field 'loginPhoneBtnLogin'", Button.class);
    viewLoginPhoneBtnLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_phone_tv_zcdl, "field 'loginPhoneTvZcdl' and method 'onViewClicked'");
    target.loginPhoneTvZcdl = Utils.castView(view, R.id.login_phone_tv_zcdl, "field 'loginPhoneTvZcdl'", TextView.class);
    viewLoginPhoneTvZcdl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_phone_tv_rlsb, "field 'loginPhoneTvRlsb' and method 'onViewClicked'");
    target.loginPhoneTvRlsb = Utils.castView(view, R.id.login_phone_tv_rlsb, "field 'loginPhoneTvRlsb'", TextView.class);
    viewLoginPhoneTvRlsb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_phone_tv_wjmm, "field 'loginPhoneTvWjmm' and method 'onViewClicked'");
    target.loginPhoneTvWjmm = Utils.castView(view, R.id.login_phone_tv_wjmm, "field 'loginPhoneTvWjmm'", TextView.class);
    viewLoginPhoneTvWjmm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.statementCb = Utils.findRequiredViewAsType(source, R.id.statement_cb, "field 'statementCb'", CheckBox.class);
    target.userAgreementTv = Utils.findRequiredViewAsType(source, R.id.user_agreement_tv, "field 'userAgreementTv'", TextView.class);
  }

  @Override
  public void unbind() {
    PhoneFragment target = this.target;
    // A null target means unbind already ran; clearing it first makes a repeated call fail instead
    // of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the fragment's view references lets the views be collected after the fragment's
    // view is destroyed.
    target.loginPhoneEtNo = null;
    target.loginPhoneBtnSms = null;
    target.loginPhoneEtSms = null;
    target.loginPhoneBtnLogin = null;
    target.loginPhoneTvZcdl = null;
    target.loginPhoneTvRlsb = null;
    target.loginPhoneTvWjmm = null;
    target.statementCb = null;
    target.userAgreementTv = null;

    // Removing each listener breaks the link from the view back to the fragment, since every
    // listener holds the target.
    viewLoginPhoneBtnSms.setOnClickListener(null);
    viewLoginPhoneBtnSms = null;
    viewLoginPhoneBtnLogin.setOnClickListener(null);
    viewLoginPhoneBtnLogin = null;
    viewLoginPhoneTvZcdl.setOnClickListener(null);
    viewLoginPhoneTvZcdl = null;
    viewLoginPhoneTvRlsb.setOnClickListener(null);
    viewLoginPhoneTvRlsb = null;
    viewLoginPhoneTvWjmm.setOnClickListener(null);
    viewLoginPhoneTvWjmm = null;
  }
}
