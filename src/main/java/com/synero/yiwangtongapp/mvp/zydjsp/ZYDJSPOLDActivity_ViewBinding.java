/*
 * Connects the views of the ZYDJSPOLDActivity screen to that activity's fields, and sends clicks
 * on eleven of them to the activity's one onViewClicked method. The constructor looks up each view
 * by resource id under a root view, checks its type and stores it on the target. For clickable
 * views it also keeps the plain View in a private field of this class, so unbind can detach the
 * listener later. unbind reverses all of this. It may run only once, because it clears target
 * first and throws on a second call.
 */
package com.synero.yiwangtongapp.mvp.zydjsp;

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

public class ZYDJSPOLDActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets this to null, and that null is the only record
   * that unbinding has already happened.
   */
  private ZYDJSPOLDActivity target;

  /**
   * This and the ten View fields below hold the clickable views by reference. unbind nulls the
   * activity's fields before it removes listeners, so these references are the only way left to
   * reach the views and clear their listeners.
   */
  private View mllBgExitView;

  private View ivDeleteView;

  private View layoutRefreshView;

  private View tvGyfsView;

  private View tvCzfsView;

  private View tvCzfsRenView;

  private View cdImgView;

  private View mTextViewSqsView;

  private View signAgreeBtnView;

  private View signDisagreeBtnView;

  private View mTextViewBackView;

  /**
   * Binds against the window's decor view. The activity's layout must already be set when this
   * runs. Otherwise every required lookup below fails, and the first one throws.
   */
  public ZYDJSPOLDActivity_ViewBinding(ZYDJSPOLDActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any root view can be passed as source. Every id looked up below must exist under that root, or
   * construction stops with an exception at the first missing one.
   */
  public ZYDJSPOLDActivity_ViewBinding(final ZYDJSPOLDActivity target, View source) {
    this.target = target;

    // Scratch reference, reused for each clickable view, so that the same found instance gets
    // cast, kept and given a listener.
    View view;
    // The description string is used only to build the error message when the id is missing or the
    // view has the wrong type.
    view = Utils.findRequiredView(source, R.id.mll_bg_exit, "field 'mllBgExit' and method 'onViewClicked'");
    target.mllBgExit = Utils.castView(view, R.id.mll_bg_exit, "field 'mllBgExit'", LinearLayout.class);
    mllBgExitView = view;
    // Debounced listener: ButterKnife's DebouncingOnClickListener drops a click that comes too
    // soon after one already accepted by any such listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eleven clickable views call the same method with the clicked view. The activity must
        // tell them apart, for example by p0.getId().
        target.onViewClicked(p0);
      }
    });
    // Views with no click handling use findRequiredViewAsType, which does the lookup and the typed
    // cast in one call and keeps no extra reference.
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
    // tvGyfs is both stored as a TextView and made clickable. Its View reference is kept in
    // tvGyfsView for unbind.
    view = Utils.findRequiredView(source, R.id.tv_gyfs, "field 'tvGyfs' and method 'onViewClicked'");
    target.tvGyfs = Utils.castView(view, R.id.tv_gyfs, "field 'tvGyfs'", TextView.class);
    tvGyfsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.gyfsLl = Utils.findRequiredViewAsType(source, R.id.gyfs_ll, "field 'gyfsLl'", LinearLayout.class);
    // Bound only as a RecyclerView. Its adapter and layout manager are not set here.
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
    target.czfsLl = Utils.findRequiredViewAsType(source, R.id.czfs_ll, "field 'czfsLl'", LinearLayout.class);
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
    // The cd_img view must be an ImageView in the layout, or castView throws, even though only its
    // clicks are handled here.
    view = Utils.findRequiredView(source, R.id.cd_img, "field 'cdImg' and method 'onViewClicked'");
    target.cdImg = Utils.castView(view, R.id.cd_img, "field 'cdImg'", ImageView.class);
    cdImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These four CheckBoxes and the checkbox below get no listeners here. Any check handling has
    // to be set up elsewhere.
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
    // Agree and disagree buttons share the common click method too. Only these two of the four
    // Buttons in this class are clickable here; agreeStateBtn and payBtn are bound without
    // listeners.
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
    target.agreeStateBtn = Utils.findRequiredViewAsType(source, R.id.agree_state_btn, "field 'agreeStateBtn'", Button.class);
    target.payBtn = Utils.findRequiredViewAsType(source, R.id.pay_btn, "field 'payBtn'", Button.class);
    target.layoutData = Utils.findRequiredViewAsType(source, R.id.layout_data, "field 'layoutData'", LinearLayout.class);
    // The view with id tab_view must really be a TabViewGroupLinearLayout in the layout. A plain
    // LinearLayout there would fail the cast.
    target.tabView = Utils.findRequiredViewAsType(source, R.id.tab_view, "field 'tabView'", TabViewGroupLinearLayout.class);
    target.tagLayout = Utils.findRequiredViewAsType(source, R.id.tag_layout, "field 'tagLayout'", LinearLayout.class);
    // Last clickable binding. If the constructor throws before reaching here, no Unbinder is
    // returned, and the listeners already set stay attached.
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

  /**
   * Releases every binding made by the constructor. Steps run in order: guard, clear target, null
   * the activity's fields, then detach listeners.
   */
  @Override
  public void unbind() {
    ZYDJSPOLDActivity target = this.target;
    // A second call sees target as null and throws, so callers must unbind exactly once per
    // instance.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so even if a later step fails, a repeat call is still
    // rejected.
    this.target = null;

    // After this block, activity code that reads any of these view fields gets null. Use after
    // unbind leads to a NullPointerException rather than working on stale views.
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

    // Each listener is removed through the kept View, not through the target field, which is
    // already null. Removing it drops the anonymous listener and its captured activity reference
    // from the view.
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
    mTextViewSqsView.setOnClickListener(null);
    mTextViewSqsView = null;
    signAgreeBtnView.setOnClickListener(null);
    signAgreeBtnView = null;
    signDisagreeBtnView.setOnClickListener(null);
    signDisagreeBtnView = null;
    // The final view is handled like the other ten: listener cleared, then the reference dropped.
    // After this the instance holds no views and no activity.
    mTextViewBackView.setOnClickListener(null);
    mTextViewBackView = null;
  }
}
