/*
 * Connects ZYDJSPActivity to the views of its layout: the constructor finds each id under the
 * source view, casts it to the field's widget class and stores it on the activity, and for eleven
 * clickable views installs a listener that forwards the click to the activity's single
 * onViewClicked handler. Those eleven views are also kept in this object so that unbind can detach
 * their listeners. Binding needs the layout in place first, because a missing or wrongly typed
 * view makes the constructor throw. unbind undoes everything the constructor set up, on both the
 * activity and this object, and may run only once.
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

public class ZYDJSPActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind call is detected.
   */
  private ZYDJSPActivity target;

  /**
   * Views that received a click listener, held so unbind can still reach them after it has nulled
   * the matching fields on the activity.
   */
  private View boundMllBgExitView;
  private View boundIvDeleteView;
  private View boundLayoutRefreshView;
  private View boundTvGyfsView;
  private View boundTvCzfsView;
  private View boundTvCzfsRenView;
  private View boundCdImgView;
  private View boundMTextViewSqsView;
  private View boundSignAgreeBtnView;
  private View boundSignDisagreeBtnView;
  private View boundMTextViewBackView;

  /**
   * Searches from the window's decor view, so every id in the activity's content can be found; the
   * content view must already be set.
   */
  public ZYDJSPActivity_ViewBinding(ZYDJSPActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The description strings passed to each Utils call only build the message of the exception
   * thrown when an id is absent or its view has the wrong class.
   */
  public ZYDJSPActivity_ViewBinding(final ZYDJSPActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent under source; castView then checks that the
    // view is a LinearLayout before it is stored.
    view = Utils.findRequiredView(source, R.id.mll_bg_exit, "field 'mllBgExit' and method 'onViewClicked'");
    target.mllBgExit = Utils.castView(view, R.id.mll_bg_exit, "field 'mllBgExit'", LinearLayout.class);
    boundMllBgExitView = view;
    // DebouncingOnClickListener shares one enabled flag among all its instances, clears it on a
    // handled click and sets it again from a task posted to the view, so a second tap on any bound
    // view before that task runs is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener calls the same handler with the clicked view, so onViewClicked has to
        // tell the sources apart by the view passed in, such as its id.
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are found and cast in one call and are not kept in this object.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onViewClicked'");
    target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    boundIvDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_refresh, "field 'layoutRefresh' and method 'onViewClicked'");
    target.layoutRefresh = Utils.castView(view, R.id.layout_refresh, "field 'layoutRefresh'", LinearLayout.class);
    boundLayoutRefreshView = view;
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
    // tv_gyfs is both a field and a click source, so its view is also stored for unbind.
    view = Utils.findRequiredView(source, R.id.tv_gyfs, "field 'tvGyfs' and method 'onViewClicked'");
    target.tvGyfs = Utils.castView(view, R.id.tv_gyfs, "field 'tvGyfs'", TextView.class);
    boundTvGyfsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.gyfsLl = Utils.findRequiredViewAsType(source, R.id.gyfs_ll, "field 'gyfsLl'", LinearLayout.class);
    target.recyBili = Utils.findRequiredViewAsType(source, R.id.recy_bili, "field 'recyBili'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_czfs, "field 'tvCzfs' and method 'onViewClicked'");
    target.tvCzfs = Utils.castView(view, R.id.tv_czfs, "field 'tvCzfs'", TextView.class);
    boundTvCzfsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.czfsLl = Utils.findRequiredViewAsType(source, R.id.czfs_ll, "field 'czfsLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_czfs_ren, "field 'tvCzfsRen' and method 'onViewClicked'");
    target.tvCzfsRen = Utils.castView(view, R.id.tv_czfs_ren, "field 'tvCzfsRen'", TextView.class);
    boundTvCzfsRenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutChizhenRen = Utils.findRequiredViewAsType(source, R.id.layout_chizhen_ren, "field 'layoutChizhenRen'", LinearLayout.class);
    target.mRecyclerViewBgq = Utils.findRequiredViewAsType(source, R.id.mRecyclerView_bgq, "field 'mRecyclerViewBgq'", RecyclerView.class);
    // The image view follows the same pattern: the field is stored, the view is kept, and its
    // clicks go to the shared handler.
    view = Utils.findRequiredView(source, R.id.cd_img, "field 'cdImg' and method 'onViewClicked'");
    target.cdImg = Utils.castView(view, R.id.cd_img, "field 'cdImg'", ImageView.class);
    boundCdImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.powerCb = Utils.findRequiredViewAsType(source, R.id.power_cb, "field 'powerCb'", CheckBox.class);
    target.waterCb = Utils.findRequiredViewAsType(source, R.id.water_cb, "field 'waterCb'", CheckBox.class);
    target.gasCb = Utils.findRequiredViewAsType(source, R.id.gas_cb, "field 'gasCb'", CheckBox.class);
    target.heatCb = Utils.findRequiredViewAsType(source, R.id.heat_cb, "field 'heatCb'", CheckBox.class);
    target.sdLl = Utils.findRequiredViewAsType(source, R.id.sd_ll, "field 'sdLl'", LinearLayout.class);
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    target.layoutCheck = Utils.findRequiredViewAsType(source, R.id.layout_check, "field 'layoutCheck'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.mTextView_sqs, "field 'mTextViewSqs' and method 'onViewClicked'");
    target.mTextViewSqs = Utils.castView(view, R.id.mTextView_sqs, "field 'mTextViewSqs'", TextView.class);
    boundMTextViewSqsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutBt = Utils.findRequiredViewAsType(source, R.id.layout_bt, "field 'layoutBt'", LinearLayout.class);
    // The agree and disagree buttons share the one handler with the other views; which button was
    // pressed can only be read from the view passed to it.
    view = Utils.findRequiredView(source, R.id.sign_agree_btn, "field 'signAgreeBtn' and method 'onViewClicked'");
    target.signAgreeBtn = Utils.castView(view, R.id.sign_agree_btn, "field 'signAgreeBtn'", Button.class);
    boundSignAgreeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sign_disagree_btn, "field 'signDisagreeBtn' and method 'onViewClicked'");
    target.signDisagreeBtn = Utils.castView(view, R.id.sign_disagree_btn, "field 'signDisagreeBtn'", Button.class);
    boundSignDisagreeBtnView = view;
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
    // The tab_view id must be a TabViewGroupLinearLayout in the layout, or castView throws.
    target.tabView = Utils.findRequiredViewAsType(source, R.id.tab_view, "field 'tabView'", TabViewGroupLinearLayout.class);
    target.tagLayout = Utils.findRequiredViewAsType(source, R.id.tag_layout, "field 'tagLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.mTextView_back, "field 'mTextViewBack' and method 'onViewClicked'");
    target.mTextViewBack = Utils.castView(view, R.id.mTextView_back, "field 'mTextViewBack'", TextView.class);
    boundMTextViewBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last lookup; if any earlier lookup threw, the fields after it stay unset and no later
    // listener is attached.
    target.tvCb = Utils.findRequiredViewAsType(source, R.id.tv_cb, "field 'tvCb'", CheckBox.class);
  }

  @Override
  public void unbind() {
    ZYDJSPActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as spent before any field is touched.
    this.target = null;

    // Nulling the activity's view fields lets the views be released while the activity object
    // stays reachable; code that reads these fields after unbind gets null.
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
    target.tvCb = null;

    // Each anonymous listener captures the activity as target, so removing it breaks the reference
    // from the view back to the activity.
    boundMllBgExitView.setOnClickListener(null);
    boundMllBgExitView = null;
    boundIvDeleteView.setOnClickListener(null);
    boundIvDeleteView = null;
    boundLayoutRefreshView.setOnClickListener(null);
    boundLayoutRefreshView = null;
    boundTvGyfsView.setOnClickListener(null);
    boundTvGyfsView = null;
    boundTvCzfsView.setOnClickListener(null);
    boundTvCzfsView = null;
    boundTvCzfsRenView.setOnClickListener(null);
    boundTvCzfsRenView = null;
    boundCdImgView.setOnClickListener(null);
    boundCdImgView = null;
    boundMTextViewSqsView.setOnClickListener(null);
    boundMTextViewSqsView = null;
    boundSignAgreeBtnView.setOnClickListener(null);
    boundSignAgreeBtnView = null;
    boundSignDisagreeBtnView.setOnClickListener(null);
    boundSignDisagreeBtnView = null;
    boundMTextViewBackView.setOnClickListener(null);
    // After this the object holds no references, and any later unbind fails at the target check.
    boundMTextViewBackView = null;
  }
}
