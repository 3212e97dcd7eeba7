/*
 * Binds the views of MortgageZYSignActivity's layout to the activity's fields and routes clicks on
 * twelve of them to the activity's single onViewClicked method, using ButterKnife's Utils helpers.
 * The constructor looks up each id under a root view, casts it to the field's declared widget
 * type, and stores it on the target. For clickable views it also keeps its own reference and
 * attaches a debouncing listener that captures the target. unbind reverses all of this: it clears
 * the target's fields, detaches every listener it attached, and refuses to run twice.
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

public class MortgageZYSignActivity_ViewBinding implements Unbinder {
  /**
   * Set once by the constructor and cleared by unbind; a null value is how unbind detects that the
   * bindings were already released.
   */
  private MortgageZYSignActivity target;

  /**
   * Each of these twelve View fields holds one of the clickable views, so unbind can still reach
   * it to remove the listener after the matching field on the target has been nulled.
   */
  private View mllBgExitView;

  private View ivDeleteView;

  private View layoutRefreshView;

  private View tvJsyhView;

  private View tvDownloadTempView;

  private View tvJbzhView;

  private View tvKhjlView;

  private View sendmessageBtnView;

  private View qaImgView;

  private View btZgView;

  private View disagreeTxtView;

  private View agreeTxtView;

  public MortgageZYSignActivity_ViewBinding(MortgageZYSignActivity target) {
    // Uses the window's decor view as the search root, so ids are resolved across the whole
    // window; the activity's content view must already be set, otherwise the first required lookup
    // throws.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds in a fixed order. If any id is absent or has the wrong type, an exception stops the
   * constructor partway, and the fields and listeners bound before that point stay in place.
   */
  public MortgageZYSignActivity_ViewBinding(final MortgageZYSignActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException naming this field and method when the id is
    // not under source; the description string is used only for that message.
    view = Utils.findRequiredView(source, R.id.mll_bg_exit, "field 'mllBgExit' and method 'onViewClicked'");
    // castView checks the found view against LinearLayout and throws with the field description if
    // the layout declares a different widget type for this id.
    target.mllBgExit = Utils.castView(view, R.id.mll_bg_exit, "field 'mllBgExit'", LinearLayout.class);
    mllBgExitView = view;
    // The debouncing listener drops a click that arrives while an earlier debounced click is still
    // being handled, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view goes to the same handler with the tapped view as its argument, so
        // onViewClicked has to branch on the view (for example its id) to tell the twelve sources
        // apart.
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler use findRequiredViewAsType, which does the lookup and the cast
    // in one call, and they need no View field here because there is no listener to detach later.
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
    // sendMessage and sendmessageBtn are bound from two different ids (sendMessage and
    // sendmessage_btn) to different widget types; only the Button gets a click listener.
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
    // From here to recy, every view is bound for reading or updating only; none of these lookups
    // registers a listener, so unbind only nulls them.
    target.khjlLl = Utils.findRequiredViewAsType(source, R.id.khjl_ll, "field 'khjlLl'", LinearLayout.class);
    target.etYjk = Utils.findRequiredViewAsType(source, R.id.et_yjk, "field 'etYjk'", EditText.class);
    target.cashhintTv = Utils.findRequiredViewAsType(source, R.id.cashhint_tv, "field 'cashhintTv'", TextView.class);
    target.cashhintLl = Utils.findRequiredViewAsType(source, R.id.cashhint_ll, "field 'cashhintLl'", LinearLayout.class);
    target.etFwjk = Utils.findRequiredViewAsType(source, R.id.et_fwjk, "field 'etFwjk'", EditText.class);
    target.tvFwjkdx = Utils.findRequiredViewAsType(source, R.id.tv_fwjkdx, "field 'tvFwjkdx'", TextView.class);
    target.agreeCb = Utils.findRequiredViewAsType(source, R.id.agree_cb, "field 'agreeCb'", CheckBox.class);
    target.layoutCheck = Utils.findRequiredViewAsType(source, R.id.layout_check, "field 'layoutCheck'", LinearLayout.class);
    target.tvSjh = Utils.findRequiredViewAsType(source, R.id.tv_sjh, "field 'tvSjh'", TextView.class);
    target.layoutSjh = Utils.findRequiredViewAsType(source, R.id.layout_sjh, "field 'layoutSjh'", LinearLayout.class);
    target.tvMsxx = Utils.findRequiredViewAsType(source, R.id.tv_msxx, "field 'tvMsxx'", TextView.class);
    target.layoutMsxx = Utils.findRequiredViewAsType(source, R.id.layout_msxx, "field 'layoutMsxx'", LinearLayout.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvPaperno = Utils.findRequiredViewAsType(source, R.id.tv_paperno, "field 'tvPaperno'", TextView.class);
    target.recy = Utils.findRequiredViewAsType(source, R.id.recy, "field 'recy'", RecyclerView.class);
    // btZg follows the same pattern as the other clickable views: required lookup, cast to Button,
    // a kept reference for unbind, and a debounced route to onViewClicked.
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
    target.layoutBt = Utils.findRequiredViewAsType(source, R.id.layout_bt, "field 'layoutBt'", LinearLayout.class);
    target.agreeStateBtn = Utils.findRequiredViewAsType(source, R.id.agree_state_btn, "field 'agreeStateBtn'", Button.class);
    // layoutData is the last lookup; reaching this line means all 36 target fields were assigned
    // and all twelve listeners were attached.
    target.layoutData = Utils.findRequiredViewAsType(source, R.id.layout_data, "field 'layoutData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MortgageZYSignActivity target = this.target;
    // A second call finds target already null and throws instead of clearing fields or listeners
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before any other work, so a repeated or re-entrant call trips the guard
    // above even if later steps are still running.
    this.target = null;

    // Nulls all 36 view fields the constructor assigned, so the activity stops holding references
    // to views from this layout.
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
    target.tvKhjl = null;
    target.sendmessageBtn = null;
    target.qaImg = null;
    target.khjlLl = null;
    target.etYjk = null;
    target.cashhintTv = null;
    target.cashhintLl = null;
    target.etFwjk = null;
    target.tvFwjkdx = null;
    target.agreeCb = null;
    target.layoutCheck = null;
    target.tvSjh = null;
    target.layoutSjh = null;
    target.tvMsxx = null;
    target.layoutMsxx = null;
    target.tvAddress = null;
    target.tvPaperno = null;
    target.recy = null;
    target.btZg = null;
    target.zizhiHint = null;
    target.disagreeTxt = null;
    target.agreeTxt = null;
    target.layoutBt = null;
    target.agreeStateBtn = null;
    target.layoutData = null;

    // Each listener is an anonymous class that captures target, so removing it stops the view from
    // keeping the activity reachable. The View fields are cleared next so this binding object also
    // stops holding the views.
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
    tvKhjlView.setOnClickListener(null);
    tvKhjlView = null;
    sendmessageBtnView.setOnClickListener(null);
    sendmessageBtnView = null;
    qaImgView.setOnClickListener(null);
    qaImgView = null;
    btZgView.setOnClickListener(null);
    btZgView = null;
    disagreeTxtView.setOnClickListener(null);
    disagreeTxtView = null;
    agreeTxtView.setOnClickListener(null);
    agreeTxtView = null;
  }
}
