/*
 * Connects YGDJActivity's view fields and click handling to its inflated layout through
 * ButterKnife's Unbinder contract. The constructor finds each layout id under a root view, casts
 * it to the field's declared type and stores it on the activity. Eight of these views also get a
 * debouncing click listener that forwards to the activity's onViewClicked. Those eight views are
 * kept in private fields here so that unbind, which may run only once, can detach their listeners
 * after clearing every bound field on the activity.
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

public class YGDJActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. unbind sets this to null, and that null is how a second
   * unbind call is detected.
   */
  private YGDJActivity target;

  /**
   * One field per clickable id. Each is held only so unbind can remove that view's listener; the
   * activity's own fields are nulled separately.
   */
  private View mllBgExitView;

  private View ivDeleteView;

  private View layoutRefreshView;

  private View cdImgView;

  private View mTextViewSqsView;

  private View signAgreeBtnView;

  private View signDisagreeBtnView;

  private View mTextViewBackView;

  public YGDJActivity_ViewBinding(YGDJActivity target) {
    // Binds against the window's decor view, so every id must be findable somewhere in the
    // activity's whole content hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in the order written and stop at the first failure. findRequiredView throws when
   * an id is absent under source, and castView throws when the view is not of the requested class;
   * both use the quoted description in the message. A missing or mistyped id therefore fails the
   * whole binding instead of leaving a null field.
   */
  public YGDJActivity_ViewBinding(final YGDJActivity target, View source) {
    this.target = target;

    View view;
    // Clickable views are found and cast in two steps so the untyped View can be kept for listener
    // removal in unbind.
    view = Utils.findRequiredView(source, R.id.mll_bg_exit, "field 'mllBgExit' and method 'onViewClicked'");
    target.mllBgExit = Utils.castView(view, R.id.mll_bg_exit, "field 'mllBgExit'", LinearLayout.class);
    mllBgExitView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has finished with the
    // current one, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener passes on the clicked view itself. That lets one onViewClicked serve all
        // eight sources, which it must tell apart from the view it receives.
        target.onViewClicked(p0);
      }
    });
    // Views without click handling use findRequiredViewAsType, which does the lookup and the cast
    // together. No reference is kept here because unbind only needs to null the activity's field.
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
    target.tvPropertyNo = Utils.findRequiredViewAsType(source, R.id.tv_property_no, "field 'tvPropertyNo'", TextView.class);
    target.tvLouhao = Utils.findRequiredViewAsType(source, R.id.tv_louhao, "field 'tvLouhao'", TextView.class);
    target.tvBuildingno = Utils.findRequiredViewAsType(source, R.id.tv_buildingno, "field 'tvBuildingno'", TextView.class);
    target.tvBuildno = Utils.findRequiredViewAsType(source, R.id.tv_buildno, "field 'tvBuildno'", TextView.class);
    target.tvChengjiaojine = Utils.findRequiredViewAsType(source, R.id.tv_chengjiaojine, "field 'tvChengjiaojine'", TextView.class);
    target.tvBeizhu = Utils.findRequiredViewAsType(source, R.id.tv_beizhu, "field 'tvBeizhu'", TextView.class);
    target.tvGyfs = Utils.findRequiredViewAsType(source, R.id.tv_gyfs, "field 'tvGyfs'", TextView.class);
    target.gyfsLl = Utils.findRequiredViewAsType(source, R.id.gyfs_ll, "field 'gyfsLl'", LinearLayout.class);
    // Both RecyclerViews are only located here; this binding attaches no adapter or layout
    // manager.
    target.recyBili = Utils.findRequiredViewAsType(source, R.id.recy_bili, "field 'recyBili'", RecyclerView.class);
    target.tvCzfs = Utils.findRequiredViewAsType(source, R.id.tv_czfs, "field 'tvCzfs'", TextView.class);
    target.czfsLl = Utils.findRequiredViewAsType(source, R.id.czfs_ll, "field 'czfsLl'", LinearLayout.class);
    target.tvCzfsRen = Utils.findRequiredViewAsType(source, R.id.tv_czfs_ren, "field 'tvCzfsRen'", TextView.class);
    target.layoutChizhenRen = Utils.findRequiredViewAsType(source, R.id.layout_chizhen_ren, "field 'layoutChizhenRen'", LinearLayout.class);
    target.mRecyclerViewBgq = Utils.findRequiredViewAsType(source, R.id.mRecyclerView_bgq, "field 'mRecyclerViewBgq'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.cd_img, "field 'cdImg' and method 'onViewClicked'");
    target.cdImg = Utils.castView(view, R.id.cd_img, "field 'cdImg'", ImageView.class);
    cdImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The four utility checkboxes and the plain checkbox below are bound without listeners, so
    // their state changes reach nothing in this class.
    target.powerCb = Utils.findRequiredViewAsType(source, R.id.power_cb, "field 'powerCb'", CheckBox.class);
    target.waterCb = Utils.findRequiredViewAsType(source, R.id.water_cb, "field 'waterCb'", CheckBox.class);
    target.gasCb = Utils.findRequiredViewAsType(source, R.id.gas_cb, "field 'gasCb'", CheckBox.class);
    target.heatCb = Utils.findRequiredViewAsType(source, R.id.heat_cb, "field 'heatCb'", CheckBox.class);
    target.sdLl = Utils.findRequiredViewAsType(source, R.id.sd_ll, "field 'sdLl'", LinearLayout.class);
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    target.layoutCheck = Utils.findRequiredViewAsType(source, R.id.layout_check, "field 'layoutCheck'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.mTextView_sqs, "field 'mTextViewSqs' and method 'onViewClicked'");
    target.mTextViewSqs = Utils.castView(view, R.id.mTextView_sqs, "field 'mTextViewSqs'", TextView.class);
    mTextViewSqsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutBt = Utils.findRequiredViewAsType(source, R.id.layout_bt, "field 'layoutBt'", LinearLayout.class);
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
    target.signLl = Utils.findRequiredViewAsType(source, R.id.sign_ll, "field 'signLl'", LinearLayout.class);
    // agreeStateBtn and payBtn are plain field bindings. Unlike the sign agree and disagree
    // buttons above, clicks on them are not routed to onViewClicked by this binding.
    target.agreeStateBtn = Utils.findRequiredViewAsType(source, R.id.agree_state_btn, "field 'agreeStateBtn'", Button.class);
    target.payBtn = Utils.findRequiredViewAsType(source, R.id.pay_btn, "field 'payBtn'", Button.class);
    target.layoutData = Utils.findRequiredViewAsType(source, R.id.layout_data, "field 'layoutData'", LinearLayout.class);
    // castView checks that the found view is an instance of TabViewGroupLinearLayout, so the
    // layout must declare that class or a subclass for tab_view.
    target.tabView = Utils.findRequiredViewAsType(source, R.id.tab_view, "field 'tabView'", TabViewGroupLinearLayout.class);
    target.tagLayout = Utils.findRequiredViewAsType(source, R.id.tag_layout, "field 'tagLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.mTextView_back, "field 'mTextViewBack' and method 'onViewClicked'");
    target.mTextViewBack = Utils.castView(view, R.id.mTextView_back, "field 'mTextViewBack'", TextView.class);
    mTextViewBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied into a local and this.target is cleared before anything else. A
    // repeated unbind then hits the exception instead of nulling the fields twice.
    YGDJActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the view hierarchy be released even if the activity object lives on.
    // After this point the activity must not read any of these fields.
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
    target.tvPropertyNo = null;
    target.tvLouhao = null;
    target.tvBuildingno = null;
    target.tvBuildno = null;
    target.tvChengjiaojine = null;
    target.tvBeizhu = null;
    target.tvGyfs = null;
    target.gyfsLl = null;
    target.recyBili = null;
    target.tvCzfs = null;
    target.czfsLl = null;
    target.tvCzfsRen = null;
    target.layoutChizhenRen = null;
    target.mRecyclerViewBgq = null;
    target.cdImg = null;
    target.powerCb = null;
    target.waterCb = null;
    target.gasCb = null;
    target.heatCb = null;
    target.sdLl = null;
    target.checkbox = null;
    target.layoutCheck = null;
    target.mTextViewSqs = null;
    target.layoutBt = null;
    target.signAgreeBtn = null;
    target.signDisagreeBtn = null;
    target.signLl = null;
    target.agreeStateBtn = null;
    target.payBtn = null;
    target.layoutData = null;
    target.tabView = null;
    target.tagLayout = null;
    target.mTextViewBack = null;

    // Each listener captured the activity as its final target, so a listener left on a view would
    // keep the activity reachable from that view and let late clicks reach an unbound activity.
    // All eight fields are non-null here, because an instance exists only if the constructor
    // assigned every one of them.
    mllBgExitView.setOnClickListener(null);
    mllBgExitView = null;
    ivDeleteView.setOnClickListener(null);
    ivDeleteView = null;
    layoutRefreshView.setOnClickListener(null);
    layoutRefreshView = null;
    cdImgView.setOnClickListener(null);
    cdImgView = null;
    mTextViewSqsView.setOnClickListener(null);
    mTextViewSqsView = null;
    signAgreeBtnView.setOnClickListener(null);
    signAgreeBtnView = null;
    signDisagreeBtnView.setOnClickListener(null);
    signDisagreeBtnView = null;
    mTextViewBackView.setOnClickListener(null);
    mTextViewBackView = null;
  }
}
