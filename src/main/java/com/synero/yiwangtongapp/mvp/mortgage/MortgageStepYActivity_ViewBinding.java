/*
 * Connects MortgageStepYActivity's view fields to the widgets of an inflated layout and routes
 * clicks on fourteen of those widgets to target.onViewClicked through debouncing listeners. The
 * constructor looks up each id under the source view, casts the result to the field's declared
 * type and assigns it to the activity. Each clickable widget is also kept in a private field here.
 * unbind later nulls every activity field and detaches the listeners through those kept
 * references, so one binding supports one bind followed by at most one unbind.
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

/**
 * Implements Unbinder so whoever holds this object can later release the activity's views; the
 * target check in unbind lets each instance be released only once.
 */
public class MortgageStepYActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null here as the already-cleared
   * marker.
   */
  private MortgageStepYActivity target;

  /**
   * Each of these View fields keeps the widget that received a click listener. unbind nulls the
   * activity fields first, so it needs these separate references to reach the widgets and clear
   * their listeners.
   */
  private View mllBgExitView;

  private View ivDeleteView;

  private View layoutRefreshView;

  private View tvJsyhView;

  private View tvJbzhView;

  private View tvKhjlView;

  private View btZgView;

  private View agreeTxtView;

  private View disagreeTxtView;

  private View sendmessageBtnView;

  private View qaImgView;

  private View tvDownloadTempView;

  private View addQlrYTvView;

  private View saveTxtView;

  /**
   * Binds against the activity window's decor view, so the activity's layout must already be in
   * place; otherwise the first required lookup finds nothing and throws.
   */
  public MortgageStepYActivity_ViewBinding(MortgageStepYActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because every anonymous click listener below captures it. A listener therefore
   * keeps calling this activity even after this.target is cleared, which is why unbind also
   * removes the listeners.
   */
  public MortgageStepYActivity_ViewBinding(final MortgageStepYActivity target, View source) {
    this.target = target;

    // Reused as a scratch slot for each clickable widget: looked up once, cast into the activity
    // field, saved for unbind, then given its listener.
    View view;
    // The description string only feeds the exception message thrown when R.id.mll_bg_exit is
    // absent under source. castView likewise throws if the found view is not a LinearLayout, so a
    // layout change that alters the widget type fails here at bind time.
    view = Utils.findRequiredView(source, R.id.mll_bg_exit, "field 'mllBgExit' and method 'onViewClicked'");
    target.mllBgExit = Utils.castView(view, R.id.mll_bg_exit, "field 'mllBgExit'", LinearLayout.class);
    mllBgExitView = view;
    // DebouncingOnClickListener ignores a click that arrives before clicks are re-enabled after
    // the previous debounced click, so a rapid double tap reaches onViewClicked once. The clicked
    // view is passed on unchanged, which lets one handler serve all fourteen widgets.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Widgets without a click handler use findRequiredViewAsType, which does the lookup and the
    // cast in one call and keeps no extra reference in this class.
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
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvPaperno = Utils.findRequiredViewAsType(source, R.id.tv_paperno, "field 'tvPaperno'", TextView.class);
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
    view = Utils.findRequiredView(source, R.id.tv_jbzh, "field 'tvJbzh' and method 'onViewClicked'");
    target.tvJbzh = Utils.castView(view, R.id.tv_jbzh, "field 'tvJbzh'", TextView.class);
    tvJbzhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // R.id.sendMessage is a separate plain TextView binding. It is not the clickable
    // sendmessageBtn that is bound further down.
    target.sendMessage = Utils.findRequiredViewAsType(source, R.id.sendMessage, "field 'sendMessage'", TextView.class);
    target.jbzhLl = Utils.findRequiredViewAsType(source, R.id.jbzh_ll, "field 'jbzhLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_khjl, "field 'tvKhjl' and method 'onViewClicked'");
    target.tvKhjl = Utils.castView(view, R.id.tv_khjl, "field 'tvKhjl'", TextView.class);
    tvKhjlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.khjlLl = Utils.findRequiredViewAsType(source, R.id.khjl_ll, "field 'khjlLl'", LinearLayout.class);
    target.cashhintTv = Utils.findRequiredViewAsType(source, R.id.cashhint_tv, "field 'cashhintTv'", TextView.class);
    target.cashhintLl = Utils.findRequiredViewAsType(source, R.id.cashhint_ll, "field 'cashhintLl'", LinearLayout.class);
    target.etFwjk = Utils.findRequiredViewAsType(source, R.id.et_fwjk, "field 'etFwjk'", EditText.class);
    target.tvFwjkdx = Utils.findRequiredViewAsType(source, R.id.tv_fwjkdx, "field 'tvFwjkdx'", TextView.class);
    // The two RecyclerViews are only bound here; setting their adapters and layout managers is
    // left to the activity.
    target.recyJ = Utils.findRequiredViewAsType(source, R.id.recy_j, "field 'recyJ'", RecyclerView.class);
    target.recyY = Utils.findRequiredViewAsType(source, R.id.recy_y, "field 'recyY'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bt_zg, "field 'btZg' and method 'onViewClicked'");
    target.btZg = Utils.castView(view, R.id.bt_zg, "field 'btZg'", Button.class);
    btZgView = view;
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
    view = Utils.findRequiredView(source, R.id.disagree_txt, "field 'disagreeTxt' and method 'onViewClicked'");
    target.disagreeTxt = Utils.castView(view, R.id.disagree_txt, "field 'disagreeTxt'", TextView.class);
    disagreeTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutBt = Utils.findRequiredViewAsType(source, R.id.layout_bt, "field 'layoutBt'", LinearLayout.class);
    target.layoutData = Utils.findRequiredViewAsType(source, R.id.layout_data, "field 'layoutData'", LinearLayout.class);
    target.ygjehintTv = Utils.findRequiredViewAsType(source, R.id.ygjehint_tv, "field 'ygjehintTv'", TextView.class);
    target.etYgje = Utils.findRequiredViewAsType(source, R.id.et_ygje, "field 'etYgje'", EditText.class);
    target.tvYgjedx = Utils.findRequiredViewAsType(source, R.id.tv_ygjedx, "field 'tvYgjedx'", TextView.class);
    target.ygjehintLl = Utils.findRequiredViewAsType(source, R.id.ygjehint_ll, "field 'ygjehintLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.sendmessage_btn, "field 'sendmessageBtn' and method 'onViewClicked'");
    target.sendmessageBtn = Utils.castView(view, R.id.sendmessage_btn, "field 'sendmessageBtn'", Button.class);
    sendmessageBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qa_img, "field 'qaImg' and method 'onViewClicked'");
    target.qaImg = Utils.castView(view, R.id.qa_img, "field 'qaImg'", ImageView.class);
    qaImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etYjk = Utils.findRequiredViewAsType(source, R.id.et_yjk, "field 'etYjk'", EditText.class);
    target.etGjj = Utils.findRequiredViewAsType(source, R.id.et_gjj, "field 'etGjj'", EditText.class);
    // agreeCb gets no listener here, so its checked state is never forwarded to onViewClicked and
    // has to be read from the field.
    target.agreeCb = Utils.findRequiredViewAsType(source, R.id.agree_cb, "field 'agreeCb'", CheckBox.class);
    target.layoutCheck = Utils.findRequiredViewAsType(source, R.id.layout_check, "field 'layoutCheck'", LinearLayout.class);
    target.tvSjh = Utils.findRequiredViewAsType(source, R.id.tv_sjh, "field 'tvSjh'", TextView.class);
    target.layoutSjh = Utils.findRequiredViewAsType(source, R.id.layout_sjh, "field 'layoutSjh'", LinearLayout.class);
    target.tvMsxx = Utils.findRequiredViewAsType(source, R.id.tv_msxx, "field 'tvMsxx'", TextView.class);
    target.layoutMsxx = Utils.findRequiredViewAsType(source, R.id.layout_msxx, "field 'layoutMsxx'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_download_temp, "field 'tvDownloadTemp' and method 'onViewClicked'");
    target.tvDownloadTemp = Utils.castView(view, R.id.tv_download_temp, "field 'tvDownloadTemp'", TextView.class);
    tvDownloadTempView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.zizhiHint = Utils.findRequiredViewAsType(source, R.id.zizhi_hint, "field 'zizhiHint'", TextView.class);
    // Like every other clickable widget, add_qlr_y_tv goes through the same handler, so
    // onViewClicked has to tell the widgets apart by the view it receives.
    view = Utils.findRequiredView(source, R.id.add_qlr_y_tv, "field 'addQlrYTv' and method 'onViewClicked'");
    target.addQlrYTv = Utils.castView(view, R.id.add_qlr_y_tv, "field 'addQlrYTv'", TextView.class);
    addQlrYTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.save_txt, "field 'saveTxt' and method 'onViewClicked'");
    target.saveTxt = Utils.castView(view, R.id.save_txt, "field 'saveTxt'", TextView.class);
    saveTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last two bindings have no listener, so unbind only has to null them.
    target.ddhyTxt = Utils.findRequiredViewAsType(source, R.id.ddhy_txt, "field 'ddhyTxt'", TextView.class);
    target.ddhyLl = Utils.findRequiredViewAsType(source, R.id.ddhy_ll, "field 'ddhyLl'", LinearLayout.class);
  }

  /**
   * Undoes the constructor in two passes: first it nulls all forty-five activity fields, then it
   * clears and drops the fourteen saved click listeners.
   */
  @Override
  public void unbind() {
    MortgageStepYActivity target = this.target;
    // A second call finds target already null and throws, so each binding must be unbound exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding is marked released before any field is touched; the rest of the work uses the
    // local copy of target.
    this.target = null;

    // Dropping the activity's references to the view tree lets a destroyed layout be
    // garbage-collected. Any activity code that reads these fields afterwards sees null.
    target.mllBgExit = null;
    target.tvTitle = null;
    target.ivDelete = null;
    target.layoutRefresh = null;
    target.layoutProgress = null;
    target.tvAddress = null;
    target.tvPaperno = null;
    target.tvJsyh = null;
    target.jsyhLl = null;
    target.tvJbzh = null;
    target.sendMessage = null;
    target.jbzhLl = null;
    target.tvKhjl = null;
    target.khjlLl = null;
    target.cashhintTv = null;
    target.cashhintLl = null;
    target.etFwjk = null;
    target.tvFwjkdx = null;
    target.recyJ = null;
    target.recyY = null;
    target.btZg = null;
    target.agreeTxt = null;
    target.disagreeTxt = null;
    target.layoutBt = null;
    target.layoutData = null;
    target.ygjehintTv = null;
    target.etYgje = null;
    target.tvYgjedx = null;
    target.ygjehintLl = null;
    target.sendmessageBtn = null;
    target.qaImg = null;
    target.etYjk = null;
    target.etGjj = null;
    target.agreeCb = null;
    target.layoutCheck = null;
    target.tvSjh = null;
    target.layoutSjh = null;
    target.tvMsxx = null;
    target.layoutMsxx = null;
    target.tvDownloadTemp = null;
    target.zizhiHint = null;
    target.addQlrYTv = null;
    target.saveTxt = null;
    target.ddhyTxt = null;
    target.ddhyLl = null;

    // Listener removal goes through the saved widgets, because the matching activity fields were
    // nulled just above. Each saved reference is then nulled so this object no longer holds the
    // views.
    mllBgExitView.setOnClickListener(null);
    mllBgExitView = null;
    ivDeleteView.setOnClickListener(null);
    ivDeleteView = null;
    layoutRefreshView.setOnClickListener(null);
    layoutRefreshView = null;
    tvJsyhView.setOnClickListener(null);
    tvJsyhView = null;
    tvJbzhView.setOnClickListener(null);
    tvJbzhView = null;
    tvKhjlView.setOnClickListener(null);
    tvKhjlView = null;
    btZgView.setOnClickListener(null);
    btZgView = null;
    agreeTxtView.setOnClickListener(null);
    agreeTxtView = null;
    disagreeTxtView.setOnClickListener(null);
    disagreeTxtView = null;
    sendmessageBtnView.setOnClickListener(null);
    sendmessageBtnView = null;
    qaImgView.setOnClickListener(null);
    qaImgView = null;
    tvDownloadTempView.setOnClickListener(null);
    tvDownloadTempView = null;
    addQlrYTvView.setOnClickListener(null);
    addQlrYTvView = null;
    saveTxtView.setOnClickListener(null);
    saveTxtView = null;
  }
}
