/*
 * Wires ten view fields of SelectAgreeDYActivity against a given root view and attaches debounced
 * click listeners, then undoes all of it in unbind. Every lookup is required, so the constructor
 * must run after the layout is in place or it fails on the first absent id. Each clickable view is
 * also kept in a private field, so unbind can detach its listener even after the activity's fields
 * are nulled. target is cleared at the start of unbind, which makes a second call throw.
 */
package com.synero.yiwangtongapp.mvp.selectAgreeDY;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.yiwangtongapp.R;

/**
 * Binds the activity's fields and routes clicks on eight views to onViewClicked; tv_scan, tv_number
 * and tv_delete_agreement are held only so their listeners can be removed.
 */
public class SelectAgreeDYActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also serves as the marker that bindings are already cleared.
   */
  private SelectAgreeDYActivity target;

  /**
   * Private references to the eight click targets, independent of the activity's fields, used only
   * to detach listeners in unbind.
   */
  private View mllBlExitView;
  private View ivAddView;
  private View layoutRefreshView;
  private View tvScanView;
  private View tvNumberView;
  private View tvDeleteAgreementView;
  private View contractImgView;
  private View btOkView;

  public SelectAgreeDYActivity_ViewBinding(SelectAgreeDYActivity target) {
    // With no explicit root, lookups search the window's decor view, covering the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the anonymous listeners can capture it; they call the parameter rather than
   * this.target, which unbind nulls.
   */
  public SelectAgreeDYActivity_ViewBinding(final SelectAgreeDYActivity target, View source) {
    this.target = target;

    View view;
    // One findRequiredView plus castView serves both the field and the listener; the description
    // names both so a missing view reports each use.
    view = Utils.findRequiredView(source, R.id.mll_bl_exit, "field 'mllBlExit' and method 'onViewClicked'");
    target.mllBlExit = Utils.castView(view, R.id.mll_bl_exit, "field 'mllBlExit'", LinearLayout.class);
    mllBlExitView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before forwarding the clicked view to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler use the single-step typed lookup.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'onViewClicked'");
    target.ivAdd = Utils.castView(view, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    ivAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    target.etHt1 = Utils.findRequiredViewAsType(source, R.id.et_ht1, "field 'etHt1'", EditText.class);
    view = Utils.findRequiredView(source, R.id.contract_img, "field 'contractImg' and method 'onViewClicked'");
    target.contractImg = Utils.castView(view, R.id.contract_img, "field 'contractImg'", ImageView.class);
    contractImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.concordateLl = Utils.findRequiredViewAsType(source, R.id.concordate_ll, "field 'concordateLl'", LinearLayout.class);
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
    // tv_scan, tv_number and tv_delete_agreement have no activity field; the lookup only attaches
    // the listener, so the description names just the method.
    view = Utils.findRequiredView(source, R.id.tv_scan, "method 'onViewClicked'");
    tvScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_number, "method 'onViewClicked'");
    tvNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete_agreement, "method 'onViewClicked'");
    tvDeleteAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelectAgreeDYActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled before listeners are removed; the private view references still hold the
    // views, so the removal below still reaches them.
    target.mllBlExit = null;
    target.title = null;
    target.ivAdd = null;
    target.layoutRefresh = null;
    target.layoutProgress = null;
    target.etHt1 = null;
    target.contractImg = null;
    target.concordateLl = null;
    target.btOk = null;
    target.layoutData = null;

    // Removing each listener drops the anonymous listener's captured reference to the activity, so
    // views that outlive the binding no longer reach it.
    mllBlExitView.setOnClickListener(null);
    mllBlExitView = null;
    ivAddView.setOnClickListener(null);
    ivAddView = null;
    layoutRefreshView.setOnClickListener(null);
    layoutRefreshView = null;
    tvScanView.setOnClickListener(null);
    tvScanView = null;
    tvNumberView.setOnClickListener(null);
    tvNumberView = null;
    tvDeleteAgreementView.setOnClickListener(null);
    tvDeleteAgreementView = null;
    contractImgView.setOnClickListener(null);
    contractImgView = null;
    btOkView.setOnClickListener(null);
    btOkView = null;
  }
}
