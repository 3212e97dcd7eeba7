/*
 * Binds the views of a JxdZYDJSPActivity layout to that activity's fields and routes their clicks
 * to its single click handler, then undoes all of it on request. The constructor looks up every
 * required view under a root view, casts it to the field's declared type and stores it on the
 * target activity. For the twelve clickable views it keeps its own reference and installs a
 * debounced listener that calls target.onViewClicked. unbind must be called at most once: it nulls
 * every bound field on the activity, detaches each listener and drops its own references.
 */
package com.synero.yiwangtongapp.mvp.zhuanyidengji1;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.widget.TabViewGroupLinearLayout;

/**
 * Implements ButterKnife's Unbinder, so the activity can hold this object and call unbind when it
 * tears down its views.
 */
public class JxdZYDJSPActivity_ViewBinding implements Unbinder {
  /**
   * Doubles as the "still bound" flag: unbind sets it to null, and a second unbind call detects
   * that and throws.
   */
  private JxdZYDJSPActivity target;

  /**
   * This and the other View fields below exist only so unbind can clear the click listeners it
   * installed here; they are kept separately because the activity field for a view is nulled
   * first.
   */
  private View mllBgExitView;

  private View ivDeleteView;

  private View layoutRefreshView;

  private View tvGyfsView;

  private View tvCzfsView;

  private View tvCzfsRenView;

  private View cdImgView;

  private View tvDjfView;

  private View tvSubmitView;

  private View signAgreeBtnView;

  private View signDisagreeBtnView;

  /**
   * btn_tip has no matching field on the activity, so this reference is the only handle on that
   * view and is needed solely to detach its listener in unbind.
   */
  private View btnTipView;

  /**
   * Convenience entry point for activities: the window's decor view is used as the root, so every
   * lookup searches the whole content hierarchy, and setContentView must already have run.
   */
  public JxdZYDJSPActivity_ViewBinding(JxdZYDJSPActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required view is looked up under source; if any id is missing, or has an incompatible
   * type, the whole binding fails with an exception and the activity is left partly bound.
   */
  public JxdZYDJSPActivity_ViewBinding(final JxdZYDJSPActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is absent under source; the
    // description string names the field and method so that message points to what needed the
    // view.
    view = Utils.findRequiredView(source, R.id.mll_bg_exit, "field 'mllBgExit' and method 'onViewClicked'");
    // castView checks the found view against LinearLayout.class and throws with the same kind of
    // message if the layout declares a different view type for this id.
    target.mllBgExit = Utils.castView(view, R.id.mll_bg_exit, "field 'mllBgExit'", LinearLayout.class);
    mllBgExitView = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier click is still being
    // handled, so a quick double tap runs onViewClicked once; the anonymous class captures the
    // final target parameter, not this.target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler receives the clicked View p0, so onViewClicked must tell the twelve sources
        // apart by the view's id.
        target.onViewClicked(p0);
      }
    });
    // Views with no click binding use findRequiredViewAsType, which does the lookup and the type
    // check in one call and keeps no extra reference here.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onViewClicked'");
    target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    ivDeleteView = view;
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
    target.tvSjh = Utils.findRequiredViewAsType(source, R.id.tv_sjh, "field 'tvSjh'", TextView.class);
    target.layoutSjh = Utils.findRequiredViewAsType(source, R.id.layout_sjh, "field 'layoutSjh'", LinearLayout.class);
    target.tvMsxx = Utils.findRequiredViewAsType(source, R.id.tv_msxx, "field 'tvMsxx'", TextView.class);
    target.layoutMsxx = Utils.findRequiredViewAsType(source, R.id.layout_msxx, "field 'layoutMsxx'", LinearLayout.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvLouhao = Utils.findRequiredViewAsType(source, R.id.tv_louhao, "field 'tvLouhao'", TextView.class);
    target.tvBuildingno = Utils.findRequiredViewAsType(source, R.id.tv_buildingno, "field 'tvBuildingno'", TextView.class);
    target.tvBuildno = Utils.findRequiredViewAsType(source, R.id.tv_buildno, "field 'tvBuildno'", TextView.class);
    target.tvChengjiaojine = Utils.findRequiredViewAsType(source, R.id.tv_chengjiaojine, "field 'tvChengjiaojine'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_gyfs, "field 'tvGyfs' and method 'onViewClicked'");
    target.tvGyfs = Utils.castView(view, R.id.tv_gyfs, "field 'tvGyfs'", TextView.class);
    tvGyfsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // recyBili and mRecyclerViewBgq are only located here; adapters and layout managers for them
    // must be attached by the activity afterwards.
    target.recyBili = Utils.findRequiredViewAsType(source, R.id.recy_bili, "field 'recyBili'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_czfs, "field 'tvCzfs' and method 'onViewClicked'");
    target.tvCzfs = Utils.castView(view, R.id.tv_czfs, "field 'tvCzfs'", TextView.class);
    tvCzfsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_czfs_ren, "field 'tvCzfsRen' and method 'onViewClicked'");
    target.tvCzfsRen = Utils.castView(view, R.id.tv_czfs_ren, "field 'tvCzfsRen'", TextView.class);
    tvCzfsRenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutChizhenRen = Utils.findRequiredViewAsType(source, R.id.layout_chizhen_ren, "field 'layoutChizhenRen'", LinearLayout.class);
    target.mRecyclerViewBgq = Utils.findRequiredViewAsType(source, R.id.mRecyclerView_bgq, "field 'mRecyclerViewBgq'", RecyclerView.class);
    // The five utility check boxes are bound without listeners here, so their checked state is
    // read or watched by activity code rather than by onViewClicked.
    target.powerCb = Utils.findRequiredViewAsType(source, R.id.power_cb, "field 'powerCb'", CheckBox.class);
    target.waterCb = Utils.findRequiredViewAsType(source, R.id.water_cb, "field 'waterCb'", CheckBox.class);
    target.gasCb = Utils.findRequiredViewAsType(source, R.id.gas_cb, "field 'gasCb'", CheckBox.class);
    target.heatCb = Utils.findRequiredViewAsType(source, R.id.heat_cb, "field 'heatCb'", CheckBox.class);
    target.tvCb = Utils.findRequiredViewAsType(source, R.id.tv_cb, "field 'tvCb'", CheckBox.class);
    target.sdLl = Utils.findRequiredViewAsType(source, R.id.sd_ll, "field 'sdLl'", LinearLayout.class);
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    target.layoutBt = Utils.findRequiredViewAsType(source, R.id.layout_bt, "field 'layoutBt'", LinearLayout.class);
    target.signLl = Utils.findRequiredViewAsType(source, R.id.sign_ll, "field 'signLl'", LinearLayout.class);
    target.agreeStateBtn = Utils.findRequiredViewAsType(source, R.id.agree_state_btn, "field 'agreeStateBtn'", Button.class);
    target.layoutData = Utils.findRequiredViewAsType(source, R.id.layout_data, "field 'layoutData'", LinearLayout.class);
    target.tabView = Utils.findRequiredViewAsType(source, R.id.tab_view, "field 'tabView'", TabViewGroupLinearLayout.class);
    target.tagLayout = Utils.findRequiredViewAsType(source, R.id.tag_layout, "field 'tagLayout'", LinearLayout.class);
    target.tvConcordatNo = Utils.findRequiredViewAsType(source, R.id.tv_concordat_no, "field 'tvConcordatNo'", TextView.class);
    target.gyfsLl = Utils.findRequiredViewAsType(source, R.id.gyfs_ll, "field 'gyfsLl'", LinearLayout.class);
    target.czfsLl = Utils.findRequiredViewAsType(source, R.id.czfs_ll, "field 'czfsLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.cd_img, "field 'cdImg' and method 'onViewClicked'");
    target.cdImg = Utils.castView(view, R.id.cd_img, "field 'cdImg'", ImageView.class);
    cdImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutCheck = Utils.findRequiredViewAsType(source, R.id.layout_check, "field 'layoutCheck'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_djf, "field 'tvDjf' and method 'onViewClicked'");
    target.tvDjf = Utils.castView(view, R.id.tv_djf, "field 'tvDjf'", TextView.class);
    tvDjfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sign_agree_btn, "field 'signAgreeBtn' and method 'onViewClicked'");
    target.signAgreeBtn = Utils.castView(view, R.id.sign_agree_btn, "field 'signAgreeBtn'", Button.class);
    signAgreeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sign_disagree_btn, "field 'signDisagreeBtn' and method 'onViewClicked'");
    target.signDisagreeBtn = Utils.castView(view, R.id.sign_disagree_btn, "field 'signDisagreeBtn'", Button.class);
    signDisagreeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    // Bound for its click only: the description mentions just the method, and the view is never
    // cast or assigned to the activity.
    view = Utils.findRequiredView(source, R.id.btn_tip, "method 'onViewClicked'");
    btnTipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Releases the activity's view references so the activity does not keep its view tree alive
   * after it is destroyed.
   */
  @Override
  public void unbind() {
    JxdZYDJSPActivity target = this.target;
    // Calling unbind a second time fails here, because the first call already cleared this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the work below so the object is marked unbound even if a later
    // step throws.
    this.target = null;

    // Each field set in the constructor is nulled; after this point activity code that touches
    // these fields gets a NullPointerException instead of a stale view.
    target.mllBgExit = null;
    target.tvTitle = null;
    target.ivDelete = null;
    target.layoutRefresh = null;
    target.layoutProgress = null;
    target.tvSjh = null;
    target.layoutSjh = null;
    target.tvMsxx = null;
    target.layoutMsxx = null;
    target.tvAddress = null;
    target.tvLouhao = null;
    target.tvBuildingno = null;
    target.tvBuildno = null;
    target.tvChengjiaojine = null;
    target.tvGyfs = null;
    target.recyBili = null;
    target.tvCzfs = null;
    target.tvCzfsRen = null;
    target.layoutChizhenRen = null;
    target.mRecyclerViewBgq = null;
    target.powerCb = null;
    target.waterCb = null;
    target.gasCb = null;
    target.heatCb = null;
    target.tvCb = null;
    target.sdLl = null;
    target.checkbox = null;
    target.layoutBt = null;
    target.signLl = null;
    target.agreeStateBtn = null;
    target.layoutData = null;
    target.tabView = null;
    target.tagLayout = null;
    target.tvConcordatNo = null;
    target.gyfsLl = null;
    target.czfsLl = null;
    target.cdImg = null;
    target.layoutCheck = null;
    target.tvDjf = null;
    target.tvSubmit = null;
    target.signAgreeBtn = null;
    target.signDisagreeBtn = null;
    target.tvTip = null;

    // Removing each listener breaks the link from the view back to the anonymous listener, which
    // holds the activity, so a view that outlives the activity cannot still call onViewClicked.
    mllBgExitView.setOnClickListener(null);
    mllBgExitView = null;
    ivDeleteView.setOnClickListener(null);
    ivDeleteView = null;
    layoutRefreshView.setOnClickListener(null);
    layoutRefreshView = null;
    tvGyfsView.setOnClickListener(null);
    tvGyfsView = null;
    tvCzfsView.setOnClickListener(null);
    tvCzfsView = null;
    tvCzfsRenView.setOnClickListener(null);
    tvCzfsRenView = null;
    cdImgView.setOnClickListener(null);
    cdImgView = null;
    tvDjfView.setOnClickListener(null);
    tvDjfView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    signAgreeBtnView.setOnClickListener(null);
    signAgreeBtnView = null;
    signDisagreeBtnView.setOnClickListener(null);
    signDisagreeBtnView = null;
    btnTipView.setOnClickListener(null);
    btnTipView = null;
  }
}
