/*
 * Connects IDFragment's layout views to its fields and sends clicks on five of them to
 * onViewClicked; unbind releases everything again. The constructor looks up each required view by
 * id and casts it to the field's type. For each clickable view it attaches a
 * DebouncingOnClickListener and keeps the view, so unbind can detach the listener. unbind works
 * once; a second call throws because target has already been cleared.
 */
package com.synero.yiwangtongapp.mvp.login_id;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.yiwangtongapp.R;

public class IDFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind and used as the guard against unbinding twice.
   */
  private IDFragment target;

  /**
   * Kept separately from the fragment's fields so unbind can remove their listeners after those
   * fields are nulled.
   */
  private View imCredView;
  private View btnLoginView;
  private View tvZcdlView;
  private View tvRlsbView;
  private View tvWjmmView;

  public IDFragment_ViewBinding(final IDFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout; the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.login_id_im_cred, "field 'loginIdLnCred' and method 'onViewClicked'");
    target.loginIdLnCred = Utils.castView(view, R.id.login_id_im_cred, "field 'loginIdLnCred'", ImageView.class);
    imCredView = view;
    // The debouncing listener drops a click that arrives before the previous one has finished
    // being handled, in addition to the ClickUtil check inside onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views only need a field and no click handler, so they are looked up and cast in one
    // call.
    target.loginIdEtCredno = Utils.findRequiredViewAsType(source, R.id.login_id_et_credno, "field 'loginIdEtCredno'", EditText.class);
    target.loginIdEtPass = Utils.findRequiredViewAsType(source, R.id.login_id_et_pass, "field 'loginIdEtPass'", EditText.class);
    view = Utils.findRequiredView(source, R.id.login_id_btn_login, "field 'loginIdBtnLogin' and method 'onViewClicked'");
    target.loginIdBtnLogin = Utils.castView(view, R.id.login_id_btn_login, "field 'loginIdBtnLogin'", Button.class);
    btnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_id_tv_zcdl, "field 'loginIdTvZcdl' and method 'onViewClicked'");
    target.loginIdTvZcdl = Utils.castView(view, R.id.login_id_tv_zcdl, "field 'loginIdTvZcdl'", TextView.class);
    tvZcdlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_id_tv_rlsb, "field 'loginIdTvRlsb' and method 'onViewClicked'");
    target.loginIdTvRlsb = Utils.castView(view, R.id.login_id_tv_rlsb, "field 'loginIdTvRlsb'", TextView.class);
    tvRlsbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_id_tv_wjmm, "field 'loginIdTvWjmm' and method 'onViewClicked'");
    target.loginIdTvWjmm = Utils.castView(view, R.id.login_id_tv_wjmm, "field 'loginIdTvWjmm'", TextView.class);
    tvWjmmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.userAgreementTv = Utils.findRequiredViewAsType(source, R.id.user_agreement_tv, "field 'userAgreementTv'", TextView.class);
  }

  @Override
  public void unbind() {
    IDFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a failure below still leaves the binding marked as released.
    this.target = null;

    target.loginIdLnCred = null;
    target.loginIdEtCredno = null;
    target.loginIdEtPass = null;
    target.loginIdBtnLogin = null;
    target.loginIdTvZcdl = null;
    target.loginIdTvRlsb = null;
    target.loginIdTvWjmm = null;
    target.userAgreementTv = null;

    // Removing the listeners drops the views' references to the fragment through the anonymous
    // listeners.
    imCredView.setOnClickListener(null);
    imCredView = null;
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    tvZcdlView.setOnClickListener(null);
    tvZcdlView = null;
    tvRlsbView.setOnClickListener(null);
    tvRlsbView = null;
    tvWjmmView.setOnClickListener(null);
    tvWjmmView = null;
  }
}
