/*
 * Wires checkCenterDetailActivity's view fields to views found under a source view, which is the
 * activity's decor view by default, and routes clicks on layout_cancel and bt_ok to onViewClicked.
 * Each lookup throws if the id is missing or the view has the wrong type. The two clickable views
 * are kept so that unbind can detach their listeners; unbind nulls every field and refuses a
 * second call.
 */
package com.synero.yiwangtongapp.mvp.checkCenterDetail;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.yiwangtongapp.R;

public class checkCenterDetailActivity_ViewBinding implements Unbinder {
  private checkCenterDetailActivity target;

  private View layoutCancelView;

  private View btOkView;

  public checkCenterDetailActivity_ViewBinding(checkCenterDetailActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public checkCenterDetailActivity_ViewBinding(final checkCenterDetailActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.layout_cancel, "field 'layoutCancel' and method 'onViewClicked'");
    target.layoutCancel = Utils.castView(view, R.id.layout_cancel, "field 'layoutCancel'", LinearLayout.class);
    layoutCancelView = view;
    // The debouncing listener filters rapid repeated taps before it calls onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // layoutRefresh is only looked up here; this class sets no listener on it.
    target.layoutRefresh = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'layoutRefresh'", LinearLayout.class);
    target.layoutProgress = Utils.findRequiredViewAsType(source, R.id.layout_progress, "field 'layoutProgress'", LinearLayout.class);
    target.wv = Utils.findRequiredViewAsType(source, R.id.wv, "field 'wv'", WebView.class);
    view = Utils.findRequiredView(source, R.id.bt_ok, "field 'btOk' and method 'onViewClicked'");
    target.btOk = Utils.castView(view, R.id.bt_ok, "field 'btOk'", Button.class);
    btOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutData = Utils.findRequiredViewAsType(source, R.id.layout_data, "field 'layoutData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    checkCenterDetailActivity target = this.target;
    // Clearing target first makes any later unbind throw instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutCancel = null;
    target.layoutRefresh = null;
    target.layoutProgress = null;
    target.wv = null;
    target.btOk = null;
    target.layoutData = null;

    layoutCancelView.setOnClickListener(null);
    layoutCancelView = null;
    btOkView.setOnClickListener(null);
    btOkView = null;
  }
}
