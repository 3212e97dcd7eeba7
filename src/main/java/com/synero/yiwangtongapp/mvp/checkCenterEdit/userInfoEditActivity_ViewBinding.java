/*
 * Fills userInfoEditActivity's header, scroll view, buttons and layout3 from a root view, and
 * sends clicks on exit, cancel and OK to the one onViewClicked, which tells them apart by view id;
 * unbind reverses this once.
 */
package com.synero.yiwangtongapp.mvp.checkCenterEdit;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.yiwangtongapp.R;

/**
 * Binds userInfoEditActivity's 6 view fields and its @OnClick handler.
 * Every view is required, so a layout missing one of these ids fails at bind time.
 */
public class userInfoEditActivity_ViewBinding implements Unbinder {
  private userInfoEditActivity target;

  /**
   * Three clickable views are held so unbind can detach their listeners after the activity's
   * fields are nulled.
   */
  private View registerBtnExitView;

  private View btCancelView;

  private View btOkView;

  @UiThread
  public userInfoEditActivity_ViewBinding(userInfoEditActivity target) {
    // With only the activity given, lookups run from its window's decor view, so the layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public userInfoEditActivity_ViewBinding(final userInfoEditActivity target, View source) {
    this.target = target;

    View view;
    // Exit must be an ImageButton; the lookup and castView throw IllegalStateException naming the
    // field if the id is missing or of another type.
    view = Utils.findRequiredView(source, R.id.register_btn_exit, "field 'registerBtnExit' and method 'onViewClicked'");
    target.registerBtnExit = Utils.castView(view, R.id.register_btn_exit, "field 'registerBtnExit'", ImageButton.class);
    registerBtnExitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The cast needs an androidx NestedScrollView, so a plain ScrollView under scroll_view would
    // fail here.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.bt_cancel, "field 'btCancel' and method 'onViewClicked'");
    target.btCancel = Utils.castView(view, R.id.bt_cancel, "field 'btCancel'", Button.class);
    btCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_ok, "field 'btOk' and method 'onViewClicked'");
    target.btOk = Utils.castView(view, R.id.bt_ok, "field 'btOk'", Button.class);
    btOkView = view;
    // Butter Knife's debounce flag is static and shared by all these listeners, so a tap on cancel
    // that lands right after one on OK is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layout3 = Utils.findRequiredViewAsType(source, R.id.layout_3, "field 'layout3'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    userInfoEditActivity target = this.target;
    // target doubles as the bound flag: nulling it here makes any later unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.registerBtnExit = null;
    target.tvTitle = null;
    target.scrollView = null;
    target.btCancel = null;
    target.btOk = null;
    target.layout3 = null;

    registerBtnExitView.setOnClickListener(null);
    registerBtnExitView = null;
    btCancelView.setOnClickListener(null);
    btCancelView = null;
    btOkView.setOnClickListener(null);
    btOkView = null;
  }
}
