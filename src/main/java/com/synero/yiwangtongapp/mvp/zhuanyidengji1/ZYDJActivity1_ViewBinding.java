/*
 * Binds the views of ZYDJActivity1's layout to the activity's fields and attaches click handlers,
 * then releases all of it in unbind. The constructor looks up each view by resource id under a
 * root view, casts it to the declared widget type and stores it on the target. Nineteen of those
 * views also get a DebouncingOnClickListener that forwards to target.onViewClicked, and each of
 * them is also kept in a field of this object. unbind clears the target's fields first, then
 * detaches every listener through those kept references, and it may run only once per binding.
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

/**
 * Implements ButterKnife's Unbinder, so the owner can hold this object after binding and call
 * unbind once to release the activity's view references and click listeners.
 */
public class ZYDJActivity1_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind sets it to null, and that null is how a second
   * unbind call is detected and rejected.
   */
  private ZYDJActivity1 target;

  /**
   * Each of the nineteen fields declared from here on holds one view that received a click
   * listener in the constructor. unbind nulls the target's own fields before it removes listeners,
   * so these private copies are the only way it can still reach those views to detach them.
   */
  private View mllBgExitView;

  private View layoutRefreshView;

  private View btShqshView;

  private View mTextViewSqsView;

  private View btZgView;

  private View btZgbgView;

  private View btDjbView;

  private View btYzzxView;

  private View payBtnView;

  private View ivDeleteView;

  private View btYjView;

  private View cdImgView;

  private View tvGyfsView;

  private View tvCzfsView;

  private View tvCzfsRenView;

  private View signAgreeBtnView;

  private View signDisagreeBtnView;

  private View tvAddQLRView;

  private View tvManualAddQLRView;

  /**
   * Uses the window's decor view as the lookup root, so it must run after the activity has set its
   * content view. Otherwise the required-view lookups below find nothing and throw
   * IllegalStateException.
   */
  public ZYDJActivity1_ViewBinding(ZYDJActivity1 target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The source can be any root view whose subtree holds every id below. Each binding is required,
   * so a missing id or a mismatched widget type aborts construction with an exception that names
   * the field.
   */
  public ZYDJActivity1_ViewBinding(final ZYDJActivity1 target, View source) {
    this.target = target;

    // One local is reused for every view that needs both a typed field and a listener. It holds
    // the uncast View long enough to cast it, keep it and attach the handler.
    View view;
    // findRequiredView throws if the id is absent under source. The description string only feeds
    // that error message, naming the field and the method the binding serves.
    view = Utils.findRequiredView(source, R.id.mll_bg_exit, "field 'mllBgExit' and method 'onViewClicked'");
    // castView checks the runtime type and throws with the field name if the view is not a
    // LinearLayout, so the layout and the declared field type must agree.
    target.mllBgExit = Utils.castView(view, R.id.mll_bg_exit, "field 'mllBgExit'", LinearLayout.class);
    // Stored before the listener is attached, so every view that gets a listener is also reachable
    // later when unbind detaches it.
    mllBgExitView = view;
    // DebouncingOnClickListener ignores a click that arrives while a previous click is still
    // pending. Its enabled flag is shared by all such listeners, so a fast tap on a second bound
    // control right after the first is dropped as well.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All nineteen handlers call the same method with the clicked view. Any branching on which
        // control was pressed therefore has to use p0, usually its id.
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the checked cast in one call. It is used for
    // every view that gets no click handler, so nothing extra is kept for unbind.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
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
    // Both RecyclerViews are bound here as plain fields. This binding sets no adapter or layout
    // manager on them.
    target.mRecyclerViewBgq = Utils.findRequiredViewAsType(source, R.id.mRecyclerView_bgq, "field 'mRecyclerViewBgq'", RecyclerView.class);
    target.tvAddUser = Utils.findRequiredViewAsType(source, R.id.tv_addUser, "field 'tvAddUser'", TextView.class);
    target.mRecyclerViewBgh = Utils.findRequiredViewAsType(source, R.id.mRecyclerView_bgh, "field 'mRecyclerViewBgh'", RecyclerView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvPropertyNo = Utils.findRequiredViewAsType(source, R.id.tv_property_no, "field 'tvPropertyNo'", TextView.class);
    target.tvXingzhi = Utils.findRequiredViewAsType(source, R.id.tv_xingzhi, "field 'tvXingzhi'", TextView.class);
    target.tvDanweixingzhi = Utils.findRequiredViewAsType(source, R.id.tv_danweixingzhi, "field 'tvDanweixingzhi'", TextView.class);
    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tvCategory'", TextView.class);
    target.tvAcreage = Utils.findRequiredViewAsType(source, R.id.tv_acreage, "field 'tvAcreage'", TextView.class);
    target.tvTheUse = Utils.findRequiredViewAsType(source, R.id.tv_the_use, "field 'tvTheUse'", TextView.class);
    target.tvBuildingType = Utils.findRequiredViewAsType(source, R.id.tv_building_type, "field 'tvBuildingType'", TextView.class);
    target.tvLouhao = Utils.findRequiredViewAsType(source, R.id.tv_louhao, "field 'tvLouhao'", TextView.class);
    target.tvBuildingno = Utils.findRequiredViewAsType(source, R.id.tv_buildingno, "field 'tvBuildingno'", TextView.class);
    target.tvBuildno = Utils.findRequiredViewAsType(source, R.id.tv_buildno, "field 'tvBuildno'", TextView.class);
    target.tvChengjiaojine = Utils.findRequiredViewAsType(source, R.id.tv_chengjiaojine, "field 'tvChengjiaojine'", TextView.class);
    target.tvLaiyuan = Utils.findRequiredViewAsType(source, R.id.tv_laiyuan, "field 'tvLaiyuan'", TextView.class);
    target.tvYuanyin = Utils.findRequiredViewAsType(source, R.id.tv_yuanyin, "field 'tvYuanyin'", TextView.class);
    target.tvCzfsId = Utils.findRequiredViewAsType(source, R.id.tv_czfs_id, "field 'tvCzfsId'", TextView.class);
    // Follows the same four-step pattern as the exit control: look up, cast to Button, keep the
    // view, attach the forwarding listener. Each new clickable binding needs all four steps plus
    // two lines in unbind.
    view = Utils.findRequiredView(source, R.id.bt_shqsh, "field 'btShqsh' and method 'onViewClicked'");
    target.btShqsh = Utils.castView(view, R.id.bt_shqsh, "field 'btShqsh'", Button.class);
    btShqshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBeizhu = Utils.findRequiredViewAsType(source, R.id.tv_beizhu, "field 'tvBeizhu'", TextView.class);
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
    target.layoutData = Utils.findRequiredViewAsType(source, R.id.layout_data, "field 'layoutData'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_zg, "field 'btZg' and method 'onViewClicked'");
    target.btZg = Utils.castView(view, R.id.bt_zg, "field 'btZg'", Button.class);
    btZgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_zgbg, "field 'btZgbg' and method 'onViewClicked'");
    target.btZgbg = Utils.castView(view, R.id.bt_zgbg, "field 'btZgbg'", Button.class);
    btZgbgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound with no listener, so this binding does not react to its check state. The check state
    // is read or observed only by code outside this class.
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    target.layoutCheck = Utils.findRequiredViewAsType(source, R.id.layout_check, "field 'layoutCheck'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_djb, "field 'btDjb' and method 'onViewClicked'");
    target.btDjb = Utils.castView(view, R.id.bt_djb, "field 'btDjb'", Button.class);
    btDjbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_yzzx, "field 'btYzzx' and method 'onViewClicked'");
    target.btYzzx = Utils.castView(view, R.id.bt_yzzx, "field 'btYzzx'", Button.class);
    btYzzxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_btn, "field 'payBtn' and method 'onViewClicked'");
    target.payBtn = Utils.castView(view, R.id.pay_btn, "field 'payBtn'", Button.class);
    payBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.zizhiHint = Utils.findRequiredViewAsType(source, R.id.zizhi_hint, "field 'zizhiHint'", TextView.class);
    // These five CheckBoxes are bound as fields only. This binding attaches no listener to any of
    // them.
    target.powerCb = Utils.findRequiredViewAsType(source, R.id.power_cb, "field 'powerCb'", CheckBox.class);
    target.gasCb = Utils.findRequiredViewAsType(source, R.id.gas_cb, "field 'gasCb'", CheckBox.class);
    target.waterCb = Utils.findRequiredViewAsType(source, R.id.water_cb, "field 'waterCb'", CheckBox.class);
    target.heatCb = Utils.findRequiredViewAsType(source, R.id.heat_cb, "field 'heatCb'", CheckBox.class);
    target.examineCb = Utils.findRequiredViewAsType(source, R.id.examine_cb, "field 'examineCb'", CheckBox.class);
    target.examineLl = Utils.findRequiredViewAsType(source, R.id.examine_ll, "field 'examineLl'", LinearLayout.class);
    // Cast to CheckBox despite the tv prefix, so the layout element with this id must be a
    // CheckBox or construction throws.
    target.tvCb = Utils.findRequiredViewAsType(source, R.id.tv_cb, "field 'tvCb'", CheckBox.class);
    target.ddhyTxt = Utils.findRequiredViewAsType(source, R.id.ddhy_txt, "field 'ddhyTxt'", TextView.class);
    target.ddhyLl = Utils.findRequiredViewAsType(source, R.id.ddhy_ll, "field 'ddhyLl'", LinearLayout.class);
    // An ImageView rather than a Button, but it is bound to the same click handler as the buttons.
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onViewClicked'");
    target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    ivDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSjh = Utils.findRequiredViewAsType(source, R.id.tv_sjh, "field 'tvSjh'", TextView.class);
    target.layoutSjh = Utils.findRequiredViewAsType(source, R.id.layout_sjh, "field 'layoutSjh'", LinearLayout.class);
    target.tvMsxx = Utils.findRequiredViewAsType(source, R.id.tv_msxx, "field 'tvMsxx'", TextView.class);
    target.layoutMsxx = Utils.findRequiredViewAsType(source, R.id.layout_msxx, "field 'layoutMsxx'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_yj, "field 'btYj' and method 'onViewClicked'");
    target.btYj = Utils.castView(view, R.id.bt_yj, "field 'btYj'", Button.class);
    btYjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyBili = Utils.findRequiredViewAsType(source, R.id.recy_bili, "field 'recyBili'", RecyclerView.class);
    // This ImageView is clickable through the shared handler, like ivDelete.
    view = Utils.findRequiredView(source, R.id.cd_img, "field 'cdImg' and method 'onViewClicked'");
    target.cdImg = Utils.castView(view, R.id.cd_img, "field 'cdImg'", ImageView.class);
    cdImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three TextViews are clickable, and each one routes to onViewClicked like the buttons.
    view = Utils.findRequiredView(source, R.id.tv_gyfs, "field 'tvGyfs' and method 'onViewClicked'");
    target.tvGyfs = Utils.castView(view, R.id.tv_gyfs, "field 'tvGyfs'", TextView.class);
    tvGyfsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    // The agree and disagree buttons share the single handler, so onViewClicked tells them apart
    // only by the view passed in.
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
    target.gyfsLl = Utils.findRequiredViewAsType(source, R.id.gyfs_ll, "field 'gyfsLl'", LinearLayout.class);
    target.czfsLl = Utils.findRequiredViewAsType(source, R.id.czfs_ll, "field 'czfsLl'", LinearLayout.class);
    target.sdLl = Utils.findRequiredViewAsType(source, R.id.sd_ll, "field 'sdLl'", LinearLayout.class);
    // A Button bound without a listener. Unlike the two sign buttons above, clicks on it are not
    // routed through this binding.
    target.agreeStateBtn = Utils.findRequiredViewAsType(source, R.id.agree_state_btn, "field 'agreeStateBtn'", Button.class);
    view = Utils.findRequiredView(source, R.id.tv_addQLR, "field 'tvAddQLR' and method 'onViewClicked'");
    target.tvAddQLR = Utils.castView(view, R.id.tv_addQLR, "field 'tvAddQLR'", TextView.class);
    tvAddQLRView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last binding, so every required lookup has succeeded once this runs. All nineteen kept
    // view fields are non-null after this point, which is what unbind relies on.
    view = Utils.findRequiredView(source, R.id.tv_manual_addQLR, "field 'tvManualAddQLR' and method 'onViewClicked'");
    target.tvManualAddQLR = Utils.castView(view, R.id.tv_manual_addQLR, "field 'tvManualAddQLR'", TextView.class);
    tvManualAddQLRView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Releases every reference the constructor created. It is not idempotent: a second call throws
   * instead of doing nothing.
   */
  @Override
  public void unbind() {
    ZYDJActivity1 target = this.target;
    // Detects a repeated unbind, because the target field is nulled on the first call just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so the binding no longer refers to the activity even if a
    // later step fails.
    this.target = null;

    // Nulls every field the constructor assigned, covering both the plain and the clickable
    // bindings. A field added to the constructor but left out here keeps its view reachable from
    // the activity after unbind.
    target.mllBgExit = null;
    target.tvTitle = null;
    target.layoutRefresh = null;
    target.layoutProgress = null;
    target.mRecyclerViewBgq = null;
    target.tvAddUser = null;
    target.mRecyclerViewBgh = null;
    target.tvAddress = null;
    target.tvPropertyNo = null;
    target.tvXingzhi = null;
    target.tvDanweixingzhi = null;
    target.tvCategory = null;
    target.tvAcreage = null;
    target.tvTheUse = null;
    target.tvBuildingType = null;
    target.tvLouhao = null;
    target.tvBuildingno = null;
    target.tvBuildno = null;
    target.tvChengjiaojine = null;
    target.tvLaiyuan = null;
    target.tvYuanyin = null;
    target.tvCzfsId = null;
    target.btShqsh = null;
    target.tvBeizhu = null;
    target.mTextViewSqs = null;
    target.layoutBt = null;
    target.layoutData = null;
    target.btZg = null;
    target.btZgbg = null;
    target.checkbox = null;
    target.layoutCheck = null;
    target.btDjb = null;
    target.btYzzx = null;
    target.payBtn = null;
    target.zizhiHint = null;
    target.powerCb = null;
    target.gasCb = null;
    target.waterCb = null;
    target.heatCb = null;
    target.examineCb = null;
    target.examineLl = null;
    target.tvCb = null;
    target.ddhyTxt = null;
    target.ddhyLl = null;
    target.ivDelete = null;
    target.tvSjh = null;
    target.layoutSjh = null;
    target.tvMsxx = null;
    target.layoutMsxx = null;
    target.btYj = null;
    target.recyBili = null;
    target.cdImg = null;
    target.tvGyfs = null;
    target.tvCzfs = null;
    target.tvCzfsRen = null;
    target.layoutChizhenRen = null;
    target.signAgreeBtn = null;
    target.signDisagreeBtn = null;
    target.signLl = null;
    target.gyfsLl = null;
    target.czfsLl = null;
    target.sdLl = null;
    target.agreeStateBtn = null;
    target.tvAddQLR = null;
    target.tvManualAddQLR = null;

    // Listeners are removed through the kept references because the target fields were nulled
    // above. Each anonymous listener captures target, so leaving one attached would keep the
    // activity reachable from its view.
    mllBgExitView.setOnClickListener(null);
    // Dropping the kept reference after detaching means this object holds no view once unbind
    // finishes.
    mllBgExitView = null;
    layoutRefreshView.setOnClickListener(null);
    layoutRefreshView = null;
    btShqshView.setOnClickListener(null);
    btShqshView = null;
    mTextViewSqsView.setOnClickListener(null);
    mTextViewSqsView = null;
    btZgView.setOnClickListener(null);
    btZgView = null;
    btZgbgView.setOnClickListener(null);
    btZgbgView = null;
    btDjbView.setOnClickListener(null);
    btDjbView = null;
    btYzzxView.setOnClickListener(null);
    btYzzxView = null;
    payBtnView.setOnClickListener(null);
    payBtnView = null;
    ivDeleteView.setOnClickListener(null);
    ivDeleteView = null;
    btYjView.setOnClickListener(null);
    btYjView = null;
    cdImgView.setOnClickListener(null);
    cdImgView = null;
    tvGyfsView.setOnClickListener(null);
    tvGyfsView = null;
    tvCzfsView.setOnClickListener(null);
    tvCzfsView = null;
    tvCzfsRenView.setOnClickListener(null);
    tvCzfsRenView = null;
    signAgreeBtnView.setOnClickListener(null);
    signAgreeBtnView = null;
    signDisagreeBtnView.setOnClickListener(null);
    signDisagreeBtnView = null;
    tvAddQLRView.setOnClickListener(null);
    tvAddQLRView = null;
    // This pair is the last of the nineteen. Each pair calls setOnClickListener on a non-null
    // field, which holds only because the constructor either set all nineteen or threw before this
    // object could be used.
    tvManualAddQLRView.setOnClickListener(null);
    tvManualAddQLRView = null;
  }
}
