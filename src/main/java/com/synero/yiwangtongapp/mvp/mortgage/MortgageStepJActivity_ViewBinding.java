/*
 * Ties the views of MortgageStepJActivity's layout to that activity's fields, sends clicks on
 * seven of them to its onViewClicked, and undoes all of this in unbind. The constructor looks up
 * each required view by id under source and casts it to its field's type. For each clickable view,
 * it attaches a listener and also keeps the view in a private field. unbind is meant to run once,
 * after construction: it clears the activity's fields, detaches the kept listeners and rejects any
 * further call.
 */
package com.synero.yiwangtongapp.mvp.mortgage;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.yiwangtongapp.R;

public class MortgageStepJActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the bindings; it stays set until unbind, and a null value is how unbind
   * detects that the bindings were already cleared.
   */
  private MortgageStepJActivity target;

  /**
   * The clickable views are kept here as well as in the activity's fields because unbind nulls
   * those fields first and still needs these references to remove the listeners.
   */
  private View mllBgExitClickView;
  private View ivDeleteClickView;
  private View layoutRefreshClickView;
  private View btZgClickView;
  private View mTextViewBcClickView;
  private View mTextViewSqsClickView;
  private View addQlrJTvClickView;

  /**
   * Searches the activity's whole window, starting at its decor view, so the layout must already
   * be on the window or the first required lookup fails.
   */
  public MortgageStepJActivity_ViewBinding(MortgageStepJActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MortgageStepJActivity_ViewBinding(final MortgageStepJActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws instead of returning null when the id is absent, and the quoted
    // description becomes part of that error message.
    view = Utils.findRequiredView(source, R.id.mll_bg_exit, "field 'mllBgExit' and method 'onViewClicked'");
    // castView checks the found view against the field's type, so a layout element of another
    // class fails here with an error that names the field.
    target.mllBgExit = Utils.castView(view, R.id.mll_bg_exit, "field 'mllBgExit'", LinearLayout.class);
    mllBgExitClickView = view;
    // The debouncing listener drops rapid repeat clicks before calling doClick, so one tap cannot
    // run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven clickable views share this one handler, so onViewClicked has to tell them
        // apart by the id of the view it receives.
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler use findRequiredViewAsType, which does the lookup and the type
    // check in one call and keeps no extra reference.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onViewClicked'");
    target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    ivDeleteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_refresh, "field 'layoutRefresh' and method 'onViewClicked'");
    target.layoutRefresh = Utils.castView(view, R.id.layout_refresh, "field 'layoutRefresh'", LinearLayout.class);
    layoutRefreshClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutProgress = Utils.findRequiredViewAsType(source, R.id.layout_progress, "field 'layoutProgress'", LinearLayout.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvPaperno = Utils.findRequiredViewAsType(source, R.id.tv_paperno, "field 'tvPaperno'", TextView.class);
    target.tvJsyh = Utils.findRequiredViewAsType(source, R.id.tv_jsyh, "field 'tvJsyh'", TextView.class);
    target.jsyhLl = Utils.findRequiredViewAsType(source, R.id.jsyh_ll, "field 'jsyhLl'", LinearLayout.class);
    target.tvJbzh = Utils.findRequiredViewAsType(source, R.id.tv_jbzh, "field 'tvJbzh'", TextView.class);
    target.sendMessage = Utils.findRequiredViewAsType(source, R.id.sendMessage, "field 'sendMessage'", TextView.class);
    target.jbzhLl = Utils.findRequiredViewAsType(source, R.id.jbzh_ll, "field 'jbzhLl'", LinearLayout.class);
    target.tvKhjl = Utils.findRequiredViewAsType(source, R.id.tv_khjl, "field 'tvKhjl'", TextView.class);
    target.khjlLl = Utils.findRequiredViewAsType(source, R.id.khjl_ll, "field 'khjlLl'", LinearLayout.class);
    target.cashhintTv = Utils.findRequiredViewAsType(source, R.id.cashhint_tv, "field 'cashhintTv'", TextView.class);
    target.cashhintLl = Utils.findRequiredViewAsType(source, R.id.cashhint_ll, "field 'cashhintLl'", LinearLayout.class);
    target.etFwjk = Utils.findRequiredViewAsType(source, R.id.et_fwjk, "field 'etFwjk'", EditText.class);
    target.tvFwjkdx = Utils.findRequiredViewAsType(source, R.id.tv_fwjkdx, "field 'tvFwjkdx'", TextView.class);
    // recyJ is bound only as a RecyclerView; any adapter or layout manager has to be set by the
    // activity after binding.
    target.recyJ = Utils.findRequiredViewAsType(source, R.id.recy_j, "field 'recyJ'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bt_zg, "field 'btZg' and method 'onViewClicked'");
    target.btZg = Utils.castView(view, R.id.bt_zg, "field 'btZg'", Button.class);
    btZgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTextView_bc, "field 'mTextViewBc' and method 'onViewClicked'");
    target.mTextViewBc = Utils.castView(view, R.id.mTextView_bc, "field 'mTextViewBc'", TextView.class);
    mTextViewBcClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTextView_sqs, "field 'mTextViewSqs' and method 'onViewClicked'");
    target.mTextViewSqs = Utils.castView(view, R.id.mTextView_sqs, "field 'mTextViewSqs'", TextView.class);
    mTextViewSqsClickView = view;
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
    target.tvSjh = Utils.findRequiredViewAsType(source, R.id.tv_sjh, "field 'tvSjh'", TextView.class);
    target.layoutSjh = Utils.findRequiredViewAsType(source, R.id.layout_sjh, "field 'layoutSjh'", LinearLayout.class);
    target.tvMsxx = Utils.findRequiredViewAsType(source, R.id.tv_msxx, "field 'tvMsxx'", TextView.class);
    target.layoutMsxx = Utils.findRequiredViewAsType(source, R.id.layout_msxx, "field 'layoutMsxx'", LinearLayout.class);
    target.zizhiHint = Utils.findRequiredViewAsType(source, R.id.zizhi_hint, "field 'zizhiHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.add_qlr_j_tv, "field 'addQlrJTv' and method 'onViewClicked'");
    target.addQlrJTv = Utils.castView(view, R.id.add_qlr_j_tv, "field 'addQlrJTv'", TextView.class);
    addQlrJTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ddhyCb is checked only as a TextView, so the layout may use any subclass of TextView for
    // this id.
    target.ddhyCb = Utils.findRequiredViewAsType(source, R.id.ddhy_cb, "field 'ddhyCb'", TextView.class);
    target.ddhyLl = Utils.findRequiredViewAsType(source, R.id.ddhy_ll, "field 'ddhyLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MortgageStepJActivity target = this.target;
    // A second unbind finds target already null and throws, because the click views below would
    // then be null too.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so the activity is released even if a later
    // statement throws.
    this.target = null;

    // After this, any code in the activity that reads these fields gets null, so view access must
    // stop once unbind has run.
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
    target.btZg = null;
    target.mTextViewBc = null;
    target.mTextViewSqs = null;
    target.layoutBt = null;
    target.tvAgree = null;
    target.tvNoAgree = null;
    target.layoutHq = null;
    target.layoutData = null;
    target.tvSjh = null;
    target.layoutSjh = null;
    target.tvMsxx = null;
    target.layoutMsxx = null;
    target.zizhiHint = null;
    target.addQlrJTv = null;
    target.ddhyCb = null;
    target.ddhyLl = null;

    // Each listener's anonymous class captures target, so a view that outlives the activity would
    // keep it reachable until the listener is removed here.
    mllBgExitClickView.setOnClickListener(null);
    mllBgExitClickView = null;
    ivDeleteClickView.setOnClickListener(null);
    ivDeleteClickView = null;
    layoutRefreshClickView.setOnClickListener(null);
    layoutRefreshClickView = null;
    btZgClickView.setOnClickListener(null);
    btZgClickView = null;
    mTextViewBcClickView.setOnClickListener(null);
    mTextViewBcClickView = null;
    mTextViewSqsClickView.setOnClickListener(null);
    mTextViewSqsClickView = null;
    addQlrJTvClickView.setOnClickListener(null);
    addQlrJTvClickView = null;
  }
}
