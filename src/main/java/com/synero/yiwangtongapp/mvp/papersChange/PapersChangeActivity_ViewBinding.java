/*
 * Looks up each view that PapersChangeActivity needs from a root view, casts it to its widget type
 * and stores it in the activity's fields. Clicks on nine of those views are routed to the
 * activity's single onViewClicked handler. The constructor does all lookups and listener wiring at
 * once, so the layout must already be in the source view, and a missing id or wrong widget type
 * makes Utils throw during construction. The clickable views are also kept in private fields here
 * so that unbind can detach their listeners. unbind may be called once; after it, the activity's
 * bound fields are null.
 */
package com.synero.yiwangtongapp.mvp.papersChange;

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

public class PapersChangeActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, and the null also marks the
   * bindings as already cleared.
   */
  private PapersChangeActivity target;

  /**
   * Each clickable view is held here as well as in the activity, because unbind nulls the
   * activity's copy before it removes the listener.
   */
  private View mllBgExitView;

  private View ivDeleteView;

  private View layoutRefreshView;

  private View mTextViewBcView;

  private View mTextViewSqsView;

  private View tvAgreeView;

  private View tvNoAgreeView;

  private View btZgView;

  private View cdImgView;

  /**
   * Searches the window's decor view, so it must run after setContentView has attached the layout,
   * or the required lookups fail.
   */
  public PapersChangeActivity_ViewBinding(PapersChangeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root searched for every id. Lookups run in the order below, so the first missing
   * view stops binding and leaves the later fields unset.
   */
  public PapersChangeActivity_ViewBinding(final PapersChangeActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the exception message when the id is missing or the
    // view has the wrong type.
    view = Utils.findRequiredView(source, R.id.mll_bg_exit, "field 'mllBgExit' and method 'onViewClicked'");
    target.mllBgExit = Utils.castView(view, R.id.mll_bg_exit, "field 'mllBgExit'", LinearLayout.class);
    mllBgExitView = view;
    // The debouncing listener ignores further taps until the main thread re-enables it after the
    // first, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All nine clickable views share this handler, so the activity must tell them apart by the
        // id of the view passed in.
        target.onViewClicked(p0);
      }
    });
    // A view without a click handler is found and cast in one call and is not kept here, since it
    // has no listener to remove later.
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
    target.tvPaperno = Utils.findRequiredViewAsType(source, R.id.tv_paperno, "field 'tvPaperno'", TextView.class);
    target.recy = Utils.findRequiredViewAsType(source, R.id.recy, "field 'recy'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.mTextView_bc, "field 'mTextViewBc' and method 'onViewClicked'");
    target.mTextViewBc = Utils.castView(view, R.id.mTextView_bc, "field 'mTextViewBc'", TextView.class);
    mTextViewBcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    view = Utils.findRequiredView(source, R.id.tv_agree, "field 'tvAgree' and method 'onViewClicked'");
    target.tvAgree = Utils.castView(view, R.id.tv_agree, "field 'tvAgree'", TextView.class);
    tvAgreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_no_agree, "field 'tvNoAgree' and method 'onViewClicked'");
    target.tvNoAgree = Utils.castView(view, R.id.tv_no_agree, "field 'tvNoAgree'", TextView.class);
    tvNoAgreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutHq = Utils.findRequiredViewAsType(source, R.id.layout_hq, "field 'layoutHq'", LinearLayout.class);
    target.tvZhifu = Utils.findRequiredViewAsType(source, R.id.tv_zhifu, "field 'tvZhifu'", TextView.class);
    target.layoutHint = Utils.findRequiredViewAsType(source, R.id.layout_hint, "field 'layoutHint'", LinearLayout.class);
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
    target.zizhiHint = Utils.findRequiredViewAsType(source, R.id.zizhi_hint, "field 'zizhiHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cd_img, "field 'cdImg' and method 'onViewClicked'");
    target.cdImg = Utils.castView(view, R.id.cd_img, "field 'cdImg'", ImageView.class);
    cdImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The four checkboxes are only bound here; no listener is attached, so their checked state
    // must be read from the activity.
    target.powerCb = Utils.findRequiredViewAsType(source, R.id.power_cb, "field 'powerCb'", CheckBox.class);
    target.waterCb = Utils.findRequiredViewAsType(source, R.id.water_cb, "field 'waterCb'", CheckBox.class);
    target.gasCb = Utils.findRequiredViewAsType(source, R.id.gas_cb, "field 'gasCb'", CheckBox.class);
    target.heatCb = Utils.findRequiredViewAsType(source, R.id.heat_cb, "field 'heatCb'", CheckBox.class);
    target.sdLl = Utils.findRequiredViewAsType(source, R.id.sd_ll, "field 'sdLl'", LinearLayout.class);
    // The view with id tv_cb must be a CheckBox or a subclass of it, or the cast throws.
    target.tvCb = Utils.findRequiredViewAsType(source, R.id.tv_cb, "field 'tvCb'", CheckBox.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and then cleared, so a second call finds null and throws
    // instead of clearing again.
    PapersChangeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the views be collected. Activity code that reads these fields
    // after unbind gets null.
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
    target.tvPaperno = null;
    target.recy = null;
    target.mTextViewBc = null;
    target.mTextViewSqs = null;
    target.layoutBt = null;
    target.tvAgree = null;
    target.tvNoAgree = null;
    target.layoutHq = null;
    target.tvZhifu = null;
    target.layoutHint = null;
    target.layoutData = null;
    target.btZg = null;
    target.zizhiHint = null;
    target.cdImg = null;
    target.powerCb = null;
    target.waterCb = null;
    target.gasCb = null;
    target.heatCb = null;
    target.sdLl = null;
    target.tvCb = null;

    // Each listener holds the activity, so leaving it set would keep the activity reachable from
    // its view. The private copies are used because the activity's fields were already nulled
    // above.
    mllBgExitView.setOnClickListener(null);
    mllBgExitView = null;
    ivDeleteView.setOnClickListener(null);
    ivDeleteView = null;
    layoutRefreshView.setOnClickListener(null);
    layoutRefreshView = null;
    mTextViewBcView.setOnClickListener(null);
    mTextViewBcView = null;
    mTextViewSqsView.setOnClickListener(null);
    mTextViewSqsView = null;
    tvAgreeView.setOnClickListener(null);
    tvAgreeView = null;
    tvNoAgreeView.setOnClickListener(null);
    tvNoAgreeView = null;
    btZgView.setOnClickListener(null);
    btZgView = null;
    cdImgView.setOnClickListener(null);
    cdImgView = null;
  }
}
