/*
 * Connects MoreSettingActivity's bound fields and click handler to views in its layout. The
 * constructor looks up each required view and casts it into the target's field. The back button,
 * refresh layout and sdq text each get a debounced listener that forwards to onViewClicked. Those
 * three views are kept in fields so unbind can detach their listeners; unbind also nulls every
 * bound field and may be called only once.
 */
package com.synero.yiwangtongapp.mvp.moresetting;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.yiwangtongapp.R;

public class MoreSettingActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which is how a second unbind is detected.
   */
  private MoreSettingActivity target;

  private View setBtnBackView;

  private View layoutRefreshView;

  private View tvSdqView;

  public MoreSettingActivity_ViewBinding(MoreSettingActivity target) {
    // Binding against the window's decor view lets the lookups reach any view in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  public MoreSettingActivity_ViewBinding(final MoreSettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description names the field and method
    // that needed it.
    view = Utils.findRequiredView(source, R.id.set_btn_back, "field 'setBtnBack' and method 'onViewClicked'");
    target.setBtnBack = Utils.castView(view, R.id.set_btn_back, "field 'setBtnBack'", ImageButton.class);
    setBtnBackView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before doClick forwards the view to
    // the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The switch has no click binding, so only its field is set; its change listener is attached
    // later by the activity's initView.
    target.swSd = Utils.findRequiredViewAsType(source, R.id.sw_sd, "field 'swSd'", Switch.class);
    view = Utils.findRequiredView(source, R.id.layout_refresh, "field 'layoutRefresh' and method 'onViewClicked'");
    target.layoutRefresh = Utils.castView(view, R.id.layout_refresh, "field 'layoutRefresh'", LinearLayout.class);
    layoutRefreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutProgress = Utils.findRequiredViewAsType(source, R.id.layout_progress, "field 'layoutProgress'", LinearLayout.class);
    target.layoutData = Utils.findRequiredViewAsType(source, R.id.layout_data, "field 'layoutData'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_sdq, "field 'tvSdq' and method 'onViewClicked'");
    target.tvSdq = Utils.castView(view, R.id.tv_sdq, "field 'tvSdq'", TextView.class);
    tvSdqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MoreSettingActivity target = this.target;
    // Calling unbind twice throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.setBtnBack = null;
    target.swSd = null;
    target.layoutRefresh = null;
    target.layoutProgress = null;
    target.layoutData = null;
    target.tvSdq = null;

    // Detaching each listener stops the views from keeping the activity reachable after unbinding.
    setBtnBackView.setOnClickListener(null);
    setBtnBackView = null;
    layoutRefreshView.setOnClickListener(null);
    layoutRefreshView = null;
    tvSdqView.setOnClickListener(null);
    tvSdqView = null;
  }
}
