/*
 * Binds InformationActivity's view fields and click handler to views found under a source view,
 * which the one-argument constructor takes to be the window's decor view. Every lookup is
 * required, so ButterKnife's Utils throws with the quoted description when an id is missing or has
 * another type. The three buttons get DebouncingOnClickListener wrappers that forward to
 * onViewClicked, and their views are kept so unbind can remove those listeners. unbind nulls every
 * bound field and may run only once.
 */
package com.synero.yiwangtongapp.mvp.information;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.yiwangtongapp.R;

public class InformationActivity_ViewBinding implements Unbinder {
  private InformationActivity target;

  /**
   * Button views kept only so unbind can clear their click listeners.
   */
  private View view7f09022e;

  private View view7f09022f;

  private View view7f09022d;

  public InformationActivity_ViewBinding(InformationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InformationActivity_ViewBinding(final InformationActivity target, View source) {
    this.target = target;

    View view;
    target.infoRecyclerCred = Utils.findRequiredViewAsType(source, R.id.info_recycler_cred, "field 'infoRecyclerCred'", RecyclerView.class);
    // The raw view is fetched first because it is needed both for the typed field and for
    // attaching the listener.
    view = Utils.findRequiredView(source, R.id.info_btn_exit, "field 'infoBtnExit' and method 'onViewClicked'");
    target.infoBtnExit = Utils.castView(view, R.id.info_btn_exit, "field 'infoBtnExit'", ImageButton.class);
    view7f09022e = view;
    // The debouncing wrapper lets one click through and then drops further clicks until a
    // re-enable posted to the view has run, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.info_btn_exit_login, "field 'infoBtnExitLogin' and method 'onViewClicked'");
    target.infoBtnExitLogin = Utils.castView(view, R.id.info_btn_exit_login, "field 'infoBtnExitLogin'", ImageButton.class);
    view7f09022f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.infoTvName = Utils.findRequiredViewAsType(source, R.id.info_tv_name, "field 'infoTvName'", TextView.class);
    target.infoTvCred = Utils.findRequiredViewAsType(source, R.id.info_tv_cred, "field 'infoTvCred'", TextView.class);
    target.infoTvPhone = Utils.findRequiredViewAsType(source, R.id.info_tv_phone, "field 'infoTvPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.info_btn_add, "field 'infoBtnAdd' and method 'onViewClicked'");
    target.infoBtnAdd = Utils.castView(view, R.id.info_btn_add, "field 'infoBtnAdd'", ImageButton.class);
    view7f09022d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InformationActivity target = this.target;
    // Clearing target first makes a second call fail here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.infoRecyclerCred = null;
    target.infoBtnExit = null;
    target.infoBtnExitLogin = null;
    target.infoTvName = null;
    target.infoTvCred = null;
    target.infoTvPhone = null;
    target.infoBtnAdd = null;

    view7f09022e.setOnClickListener(null);
    view7f09022e = null;
    view7f09022f.setOnClickListener(null);
    view7f09022f = null;
    view7f09022d.setOnClickListener(null);
    view7f09022d = null;
  }
}
