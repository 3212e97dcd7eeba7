/*
 * Binds the views of MortgageZYActivity's layout into the activity's fields and routes clicks on
 * twelve of them to the activity's onViewClicked(View). The constructor looks up each view by
 * resource id, checks its type and stores it on the target, keeping a private reference to every
 * clickable view. unbind() reverses this by clearing the target's fields and detaching each
 * listener. Binding must happen after the activity's content view exists, and unbind() may be
 * called only once per binding.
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
 * Provides unbinding from instances of {@link MortgageZYActivity}.
 */
public class MortgageZYActivity_ViewBinding implements Unbinder {
  /**
   * Activity receiving the bound views; set to null by unbind(), so a null here means the binding
   * has already been cleared.
   */
  private MortgageZYActivity target;

  /**
   * Clickable views are held here as well as on the target so that unbind() can still remove their
   * listeners after the target's fields are nulled.
   */
  private View mllBgExitClick;
  private View ivDeleteClick;
  private View layoutRefreshClick;
  private View tvJsyhClick;
  private View tvJbzhClick;
  private View tvKhjlClick;
  private View btZgClick;
  private View mTextViewBcClick;
  private View mTextViewSqsClick;
  private View sendmessageBtnClick;
  private View qaImgClick;
  private View tvDownloadTempClick;

  /**
   * Uses the window's decor view as the lookup root, so every id in the activity's content is
   * reachable; the activity must already have set its content view, or the required lookups fail.
   */
  public MortgageZYActivity_ViewBinding(MortgageZYActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: a missing id makes findRequiredView throw IllegalStateException, and
   * a view of the wrong class makes castView throw, with the quoted description naming the field
   * in the message.
   */
  public MortgageZYActivity_ViewBinding(final MortgageZYActivity target, View source) {
    this.target = target;

    View view;
    // Views with a click handler are found as plain View first, kept in 'view' for the listener,
    // then cast and stored on the target.
    view = Utils.findRequiredView(source, R.id.mll_bg_exit, "field 'mllBgExit' and method 'onViewClicked'");
    target.mllBgExit = Utils.castView(view, R.id.mll_bg_exit, "field 'mllBgExit'", LinearLayout.class);
    mllBgExitClick = view;
    // The debouncing listener ignores a rapid repeat click, so a double tap reaches onViewClicked
    // once; the clicked view is passed on so the activity can tell its sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and type-checked in one call.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onViewClicked'");
    target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    ivDeleteClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_refresh, "field 'layoutRefresh' and method 'onViewClicked'");
    target.layoutRefresh = Utils.castView(view, R.id.layout_refresh, "field 'layoutRefresh'", LinearLayout.class);
    layoutRefreshClick = view;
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
    tvJsyhClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.jsyhLl = Utils.findRequiredViewAsType(source, R.id.jsyh_ll, "field 'jsyhLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_jbzh, "field 'tvJbzh' and method 'onViewClicked'");
    target.tvJbzh = Utils.castView(view, R.id.tv_jbzh, "field 'tvJbzh'", TextView.class);
    tvJbzhClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.jbzhLl = Utils.findRequiredViewAsType(source, R.id.jbzh_ll, "field 'jbzhLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_khjl, "field 'tvKhjl' and method 'onViewClicked'");
    target.tvKhjl = Utils.castView(view, R.id.tv_khjl, "field 'tvKhjl'", TextView.class);
    tvKhjlClick = view;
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
    // Only the RecyclerView reference is bound here; its adapter and layout manager are the
    // activity's job.
    target.recy = Utils.findRequiredViewAsType(source, R.id.recy, "field 'recy'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bt_zg, "field 'btZg' and method 'onViewClicked'");
    target.btZg = Utils.castView(view, R.id.bt_zg, "field 'btZg'", Button.class);
    btZgClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTextView_bc, "field 'mTextViewBc' and method 'onViewClicked'");
    target.mTextViewBc = Utils.castView(view, R.id.mTextView_bc, "field 'mTextViewBc'", TextView.class);
    mTextViewBcClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTextView_sqs, "field 'mTextViewSqs' and method 'onViewClicked'");
    target.mTextViewSqs = Utils.castView(view, R.id.mTextView_sqs, "field 'mTextViewSqs'", TextView.class);
    mTextViewSqsClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutBt = Utils.findRequiredViewAsType(source, R.id.layout_bt, "field 'layoutBt'", LinearLayout.class);
    target.tvAgree = Utils.findRequiredViewAsType(source, R.id.tv_agree, "field 'tvAgree'", TextView.class);
    target.tvNoAgree = Utils.findRequiredViewAsType(source, R.id.tv_no_agree, "field 'tvNoAgree'", TextView.class);
    target.layoutHq = Utils.findRequiredViewAsType(source, R.id.layout_hq, "field 'layoutHq'", LinearLayout.class);
    target.layoutData = Utils.findRequiredViewAsType(source, R.id.layout_data, "field 'layoutData'", LinearLayout.class);
    target.sendMessage = Utils.findRequiredViewAsType(source, R.id.sendMessage, "field 'sendMessage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sendmessage_btn, "field 'sendmessageBtn' and method 'onViewClicked'");
    target.sendmessageBtn = Utils.castView(view, R.id.sendmessage_btn, "field 'sendmessageBtn'", Button.class);
    sendmessageBtnClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qa_img, "field 'qaImg' and method 'onViewClicked'");
    target.qaImg = Utils.castView(view, R.id.qa_img, "field 'qaImg'", ImageView.class);
    qaImgClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etYjk = Utils.findRequiredViewAsType(source, R.id.et_yjk, "field 'etYjk'", EditText.class);
    // The checkbox is bound as a field only, with no click routing, so the activity reads or
    // listens to its state itself.
    target.agreeCb = Utils.findRequiredViewAsType(source, R.id.agree_cb, "field 'agreeCb'", CheckBox.class);
    target.layoutCheck = Utils.findRequiredViewAsType(source, R.id.layout_check, "field 'layoutCheck'", LinearLayout.class);
    target.tvSjh = Utils.findRequiredViewAsType(source, R.id.tv_sjh, "field 'tvSjh'", TextView.class);
    target.layoutSjh = Utils.findRequiredViewAsType(source, R.id.layout_sjh, "field 'layoutSjh'", LinearLayout.class);
    target.tvMsxx = Utils.findRequiredViewAsType(source, R.id.tv_msxx, "field 'tvMsxx'", TextView.class);
    target.layoutMsxx = Utils.findRequiredViewAsType(source, R.id.layout_msxx, "field 'layoutMsxx'", LinearLayout.class);
    // Last clickable view bound; any new clickable view needs its own private field, a listener
    // here and matching cleanup in unbind().
    view = Utils.findRequiredView(source, R.id.tv_download_temp, "field 'tvDownloadTemp' and method 'onViewClicked'");
    target.tvDownloadTemp = Utils.castView(view, R.id.tv_download_temp, "field 'tvDownloadTemp'", TextView.class);
    tvDownloadTempClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.zizhiHint = Utils.findRequiredViewAsType(source, R.id.zizhi_hint, "field 'zizhiHint'", TextView.class);
  }

  /**
   * Calling this twice throws IllegalStateException, because the first call leaves target null.
   */
  @Override
  public void unbind() {
    MortgageZYActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before its fields, so the binding is marked as cleared even if a later
    // line throws.
    this.target = null;

    // Each field set in the constructor is nulled so the activity stops holding its views once
    // unbinding runs.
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
    target.jbzhLl = null;
    target.tvKhjl = null;
    target.khjlLl = null;
    target.cashhintTv = null;
    target.cashhintLl = null;
    target.etFwjk = null;
    target.tvFwjkdx = null;
    target.recy = null;
    target.btZg = null;
    target.mTextViewBc = null;
    target.mTextViewSqs = null;
    target.layoutBt = null;
    target.tvAgree = null;
    target.tvNoAgree = null;
    target.layoutHq = null;
    target.layoutData = null;
    target.sendMessage = null;
    target.sendmessageBtn = null;
    target.qaImg = null;
    target.etYjk = null;
    target.agreeCb = null;
    target.layoutCheck = null;
    target.tvSjh = null;
    target.layoutSjh = null;
    target.tvMsxx = null;
    target.layoutMsxx = null;
    target.tvDownloadTemp = null;
    target.zizhiHint = null;

    // Each listener captures the target, so removing it keeps a view that outlives the activity
    // from holding the activity alive; the private reference is then dropped.
    mllBgExitClick.setOnClickListener(null);
    mllBgExitClick = null;
    ivDeleteClick.setOnClickListener(null);
    ivDeleteClick = null;
    layoutRefreshClick.setOnClickListener(null);
    layoutRefreshClick = null;
    tvJsyhClick.setOnClickListener(null);
    tvJsyhClick = null;
    tvJbzhClick.setOnClickListener(null);
    tvJbzhClick = null;
    tvKhjlClick.setOnClickListener(null);
    tvKhjlClick = null;
    btZgClick.setOnClickListener(null);
    btZgClick = null;
    mTextViewBcClick.setOnClickListener(null);
    mTextViewBcClick = null;
    mTextViewSqsClick.setOnClickListener(null);
    mTextViewSqsClick = null;
    sendmessageBtnClick.setOnClickListener(null);
    sendmessageBtnClick = null;
    qaImgClick.setOnClickListener(null);
    qaImgClick = null;
    tvDownloadTempClick.setOnClickListener(null);
    tvDownloadTempClick = null;
  }
}
