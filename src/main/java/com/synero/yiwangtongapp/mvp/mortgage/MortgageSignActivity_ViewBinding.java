/*
 * Connects MortgageSignActivity to its layout. The constructor looks up every view by id, casts it
 * to the field's type and stores it on the activity. Nine of these views (mllBgExit, ivDelete,
 * layoutRefresh, tvJsyh, tvDownloadTemp, tvJbzh, btZg, disagreeTxt, agreeTxt) are also kept in
 * this class and given a debouncing listener that forwards to the activity's onViewClicked. unbind
 * must come after construction and only once: it nulls every activity field, then removes those
 * nine listeners and drops the kept views.
 */
package com.synero.yiwangtongapp.mvp.mortgage;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.yiwangtongapp.R;

public class MortgageSignActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private MortgageSignActivity target;

  /**
   * These nine fields hold the views that carry click listeners, so unbind can remove each
   * listener later. Views without listeners are kept only on the activity.
   */
  private View mllBgExitView;
  private View ivDeleteView;
  private View layoutRefreshView;
  private View tvJsyhView;
  private View tvDownloadTempView;
  private View tvJbzhView;
  private View btZgView;
  private View disagreeTxtView;
  private View agreeTxtView;

  /**
   * Searches from the activity window's decor view, so any id in the activity's layout can be
   * found.
   */
  public MortgageSignActivity_ViewBinding(MortgageSignActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binding happens in layout order. Each clickable view is found once, cast into its field,
   * stored here and given a listener; plain views are found and cast in a single call.
   */
  public MortgageSignActivity_ViewBinding(final MortgageSignActivity target, View source) {
    this.target = target;

    View view;
    // If a required id is missing, or its view has the wrong type, binding stops with an exception
    // whose message names the field, and also the method for clickable views.
    view = Utils.findRequiredView(source, R.id.mll_bg_exit, "field 'mllBgExit' and method 'onViewClicked'");
    target.mllBgExit = Utils.castView(view, R.id.mll_bg_exit, "field 'mllBgExit'", LinearLayout.class);
    mllBgExitView = view;
    // Every listener forwards to the same onViewClicked, which tells the views apart by id. The
    // debouncing wrapper drops rapid repeated taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on, views without a handler are only found and cast into their fields; nothing in
    // this class keeps them for unbind.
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
    // layoutProgress and layoutRefresh are separate views; only layoutRefresh is clickable.
    target.layoutProgress = Utils.findRequiredViewAsType(source, R.id.layout_progress, "field 'layoutProgress'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_jsyh, "field 'tvJsyh' and method 'onViewClicked'");
    target.tvJsyh = Utils.castView(view, R.id.tv_jsyh, "field 'tvJsyh'", TextView.class);
    tvJsyhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.jsyhLl = Utils.findRequiredViewAsType(source, R.id.jsyh_ll, "field 'jsyhLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_download_temp, "field 'tvDownloadTemp' and method 'onViewClicked'");
    target.tvDownloadTemp = Utils.castView(view, R.id.tv_download_temp, "field 'tvDownloadTemp'", TextView.class);
    tvDownloadTempView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jbzh, "field 'tvJbzh' and method 'onViewClicked'");
    target.tvJbzh = Utils.castView(view, R.id.tv_jbzh, "field 'tvJbzh'", TextView.class);
    tvJbzhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The views from sendMessage down to recyY are bound as fields only, including sendmessageBtn,
    // agreeCb and both RecyclerViews. Any click or check handling for them has to be set up by the
    // activity itself.
    target.sendMessage = Utils.findRequiredViewAsType(source, R.id.sendMessage, "field 'sendMessage'", TextView.class);
    target.jbzhLl = Utils.findRequiredViewAsType(source, R.id.jbzh_ll, "field 'jbzhLl'", LinearLayout.class);
    target.etYjk = Utils.findRequiredViewAsType(source, R.id.et_yjk, "field 'etYjk'", EditText.class);
    target.etGjj = Utils.findRequiredViewAsType(source, R.id.et_gjj, "field 'etGjj'", EditText.class);
    target.tvKhjl = Utils.findRequiredViewAsType(source, R.id.tv_khjl, "field 'tvKhjl'", TextView.class);
    target.sendmessageBtn = Utils.findRequiredViewAsType(source, R.id.sendmessage_btn, "field 'sendmessageBtn'", Button.class);
    target.qaImg = Utils.findRequiredViewAsType(source, R.id.qa_img, "field 'qaImg'", ImageView.class);
    target.khjlLl = Utils.findRequiredViewAsType(source, R.id.khjl_ll, "field 'khjlLl'", LinearLayout.class);
    target.cashhintTv = Utils.findRequiredViewAsType(source, R.id.cashhint_tv, "field 'cashhintTv'", TextView.class);
    target.cashhintLl = Utils.findRequiredViewAsType(source, R.id.cashhint_ll, "field 'cashhintLl'", LinearLayout.class);
    target.etFwjk = Utils.findRequiredViewAsType(source, R.id.et_fwjk, "field 'etFwjk'", EditText.class);
    target.tvFwjkdx = Utils.findRequiredViewAsType(source, R.id.tv_fwjkdx, "field 'tvFwjkdx'", TextView.class);
    target.ygjehintTv = Utils.findRequiredViewAsType(source, R.id.ygjehint_tv, "field 'ygjehintTv'", TextView.class);
    target.ygjehintLl = Utils.findRequiredViewAsType(source, R.id.ygjehint_ll, "field 'ygjehintLl'", LinearLayout.class);
    target.etYgje = Utils.findRequiredViewAsType(source, R.id.et_ygje, "field 'etYgje'", EditText.class);
    target.tvYgjedx = Utils.findRequiredViewAsType(source, R.id.tv_ygjedx, "field 'tvYgjedx'", TextView.class);
    target.agreeCb = Utils.findRequiredViewAsType(source, R.id.agree_cb, "field 'agreeCb'", CheckBox.class);
    target.layoutCheck = Utils.findRequiredViewAsType(source, R.id.layout_check, "field 'layoutCheck'", LinearLayout.class);
    target.tvSjh = Utils.findRequiredViewAsType(source, R.id.tv_sjh, "field 'tvSjh'", TextView.class);
    target.layoutSjh = Utils.findRequiredViewAsType(source, R.id.layout_sjh, "field 'layoutSjh'", LinearLayout.class);
    target.tvMsxx = Utils.findRequiredViewAsType(source, R.id.tv_msxx, "field 'tvMsxx'", TextView.class);
    target.layoutMsxx = Utils.findRequiredViewAsType(source, R.id.layout_msxx, "field 'layoutMsxx'", LinearLayout.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvPaperno = Utils.findRequiredViewAsType(source, R.id.tv_paperno, "field 'tvPaperno'", TextView.class);
    // The two RecyclerViews are bound as plain fields; adapters and layout managers are not set
    // here.
    target.recyJ = Utils.findRequiredViewAsType(source, R.id.recy_j, "field 'recyJ'", RecyclerView.class);
    target.recyY = Utils.findRequiredViewAsType(source, R.id.recy_y, "field 'recyY'", RecyclerView.class);
    // btZg is clickable, and zizhiHint right after it is a plain field.
    view = Utils.findRequiredView(source, R.id.bt_zg, "field 'btZg' and method 'onViewClicked'");
    target.btZg = Utils.castView(view, R.id.bt_zg, "field 'btZg'", Button.class);
    btZgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.zizhiHint = Utils.findRequiredViewAsType(source, R.id.zizhi_hint, "field 'zizhiHint'", TextView.class);
    // disagreeTxt and agreeTxt both forward to onViewClicked, which has to tell them apart by view
    // id.
    view = Utils.findRequiredView(source, R.id.disagree_txt, "field 'disagreeTxt' and method 'onViewClicked'");
    target.disagreeTxt = Utils.castView(view, R.id.disagree_txt, "field 'disagreeTxt'", TextView.class);
    disagreeTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.agree_txt, "field 'agreeTxt' and method 'onViewClicked'");
    target.agreeTxt = Utils.castView(view, R.id.agree_txt, "field 'agreeTxt'", TextView.class);
    agreeTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last five views, including agreeStateBtn, are bound without listeners.
    target.layoutBt = Utils.findRequiredViewAsType(source, R.id.layout_bt, "field 'layoutBt'", LinearLayout.class);
    target.layoutData = Utils.findRequiredViewAsType(source, R.id.layout_data, "field 'layoutData'", LinearLayout.class);
    target.addQlrYTv = Utils.findRequiredViewAsType(source, R.id.add_qlr_y_tv, "field 'addQlrYTv'", TextView.class);
    target.agreeStateBtn = Utils.findRequiredViewAsType(source, R.id.agree_state_btn, "field 'agreeStateBtn'", Button.class);
    target.ddhyTxt = Utils.findRequiredViewAsType(source, R.id.ddhy_txt, "field 'ddhyTxt'", TextView.class);
    target.ddhyLl = Utils.findRequiredViewAsType(source, R.id.ddhy_ll, "field 'ddhyLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local and the field cleared first, so a second unbind finds null
    // and throws before touching any view.
    MortgageSignActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field on the activity is nulled, in the same order they were bound, so the
    // activity no longer holds its views.
    target.mllBgExit = null;
    target.tvTitle = null;
    target.ivDelete = null;
    target.layoutRefresh = null;
    target.layoutProgress = null;
    target.tvJsyh = null;
    target.jsyhLl = null;
    target.tvDownloadTemp = null;
    target.tvJbzh = null;
    target.sendMessage = null;
    target.jbzhLl = null;
    target.etYjk = null;
    target.etGjj = null;
    target.tvKhjl = null;
    target.sendmessageBtn = null;
    target.qaImg = null;
    target.khjlLl = null;
    target.cashhintTv = null;
    target.cashhintLl = null;
    target.etFwjk = null;
    target.tvFwjkdx = null;
    target.ygjehintTv = null;
    target.ygjehintLl = null;
    target.etYgje = null;
    target.tvYgjedx = null;
    target.agreeCb = null;
    target.layoutCheck = null;
    target.tvSjh = null;
    target.layoutSjh = null;
    target.tvMsxx = null;
    target.layoutMsxx = null;
    target.tvAddress = null;
    target.tvPaperno = null;
    target.recyJ = null;
    target.recyY = null;
    target.btZg = null;
    target.zizhiHint = null;
    target.disagreeTxt = null;
    target.agreeTxt = null;
    target.layoutBt = null;
    target.layoutData = null;
    target.addQlrYTv = null;
    target.agreeStateBtn = null;
    target.ddhyTxt = null;
    target.ddhyLl = null;

    // Each of the nine clickable views loses its listener before the reference to it is dropped.
    // The other views had no listener set here, so there is nothing to remove for them.
    mllBgExitView.setOnClickListener(null);
    mllBgExitView = null;
    ivDeleteView.setOnClickListener(null);
    ivDeleteView = null;
    layoutRefreshView.setOnClickListener(null);
    layoutRefreshView = null;
    tvJsyhView.setOnClickListener(null);
    tvJsyhView = null;
    tvDownloadTempView.setOnClickListener(null);
    tvDownloadTempView = null;
    tvJbzhView.setOnClickListener(null);
    tvJbzhView = null;
    btZgView.setOnClickListener(null);
    btZgView = null;
    disagreeTxtView.setOnClickListener(null);
    disagreeTxtView = null;
    agreeTxtView.setOnClickListener(null);
    agreeTxtView = null;
  }
}
