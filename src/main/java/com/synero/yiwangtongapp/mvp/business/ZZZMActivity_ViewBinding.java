/*
 * Looks up ZZZMActivity's five views in a source view and stores them in its fields. zzzm_btn_exit
 * and bt_zzzm_file each get a debouncing listener that calls onViewClicked(view). unbind()
 * reverses this once: it nulls the fields, detaches both listeners, and throws on a second call.
 */
package com.synero.yiwangtongapp.mvp.business;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.yiwangtongapp.R;

/**
 * Binds ZZZMActivity's 5 view fields and its @OnClick handler.
 * Every view is required, so a layout missing one of these ids fails at bind time.
 */
public class ZZZMActivity_ViewBinding implements Unbinder {
  private ZZZMActivity target;

  /**
   * The two clickable views are kept in their own fields so that unbind() can still reach them
   * after the activity's fields are nulled.
   */
  private View zzzmBtnExitView;

  private View btZzzmFileView;

  @UiThread
  public ZZZMActivity_ViewBinding(ZZZMActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZZZMActivity_ViewBinding(final ZZZMActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.zzzm_btn_exit, "field 'zzzmBtnExit' and method 'onViewClicked'");
    target.zzzmBtnExit = Utils.castView(view, R.id.zzzm_btn_exit, "field 'zzzmBtnExit'", TextView.class);
    zzzmBtnExitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view on, because onViewClicked switches on its id to choose between
        // finishing and opening the file.
        target.onViewClicked(p0);
      }
    });
    target.tvZzzmZzhm = Utils.findRequiredViewAsType(source, R.id.tv_zzzm_zzhm, "field 'tvZzzmZzhm'", TextView.class);
    target.tvZzzmStatus = Utils.findRequiredViewAsType(source, R.id.tv_zzzm_status, "field 'tvZzzmStatus'", TextView.class);
    target.tvZzzmDate = Utils.findRequiredViewAsType(source, R.id.tv_zzzm_date, "field 'tvZzzmDate'", TextView.class);
    // findRequiredView followed by castView gives an error naming the field if the id is missing
    // or the view is not a Button.
    view = Utils.findRequiredView(source, R.id.bt_zzzm_file, "field 'btZzzmFile' and method 'onViewClicked'");
    target.btZzzmFile = Utils.castView(view, R.id.bt_zzzm_file, "field 'btZzzmFile'", Button.class);
    btZzzmFileView = view;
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
    ZZZMActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.zzzmBtnExit = null;
    target.tvZzzmZzhm = null;
    target.tvZzzmStatus = null;
    target.tvZzzmDate = null;
    target.btZzzmFile = null;

    // Listeners are removed after the activity's fields are nulled; this works because the views
    // were saved separately here.
    zzzmBtnExitView.setOnClickListener(null);
    zzzmBtnExitView = null;
    btZzzmFileView.setOnClickListener(null);
    btZzzmFileView = null;
  }
}
