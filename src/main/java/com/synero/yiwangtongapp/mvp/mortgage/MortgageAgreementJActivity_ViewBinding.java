/*
 * Looks up the views of a MortgageAgreementJActivity layout by resource id, stores each one in a
 * field of the activity, and routes clicks on seven of them to the activity's single onViewClicked
 * method. A constructor does all the lookups and listener wiring in one pass, and unbind later
 * reverses it. The two share the target reference and the seven saved click views, so unbind must
 * follow a completed constructor and may run only once. Every lookup is required: a layout missing
 * any of these ids, or holding one under a different widget class, makes construction fail.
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

/**
 * Keeps only the activity and the clickable views it wired, so unbind knows exactly what to clear;
 * the other found views live only in the activity's own fields.
 */
public class MortgageAgreementJActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value is how unbind detects that bindings
   * were already cleared.
   */
  private MortgageAgreementJActivity target;

  /**
   * Each of these View fields holds the same object that was put in the matching activity field.
   * The copy lets unbind remove the listener after the activity's field has been set to null.
   */
  private View mllBgExitView;

  private View ivDeleteView;

  private View layoutRefreshView;

  private View btZgView;

  private View mTextViewBcView;

  private View mTextViewSqsView;

  private View addQlrJTvView;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set.
   * Called earlier, the required lookups find nothing and throw.
   */
  public MortgageAgreementJActivity_ViewBinding(MortgageAgreementJActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MortgageAgreementJActivity_ViewBinding(final MortgageAgreementJActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is absent under source. The
    // description string is used only to build that error message.
    view = Utils.findRequiredView(source, R.id.mll_bg_exit, "field 'mllBgExit' and method 'onViewClicked'");
    // castView throws IllegalStateException if the found view is not a LinearLayout, so the
    // layout's widget class must match the declared field type.
    target.mllBgExit = Utils.castView(view, R.id.mll_bg_exit, "field 'mllBgExit'", LinearLayout.class);
    mllBgExitView = view;
    // DebouncingOnClickListener keeps one static enabled flag shared by all its instances and
    // re-enables it through a post to the view. A second tap anywhere in the app before that post
    // runs is dropped, so two quick taps give one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The same handler serves all seven clickable views, so onViewClicked has to tell them
        // apart, for example by the id of p0. The anonymous class holds target, which is why
        // unbind detaches it.
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType does the lookup and cast in one call, with the same exceptions. It is
    // used for views that only need a field and no click handler.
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
    target.cashhintTv = Utils.findRequiredViewAsType(source, R.id.cashhint_tv, "field 'cashhintTv'", TextView.class);
    target.cashhintLl = Utils.findRequiredViewAsType(source, R.id.cashhint_ll, "field 'cashhintLl'", LinearLayout.class);
    target.etFwjk = Utils.findRequiredViewAsType(source, R.id.et_fwjk, "field 'etFwjk'", EditText.class);
    target.tvFwjkdx = Utils.findRequiredViewAsType(source, R.id.tv_fwjkdx, "field 'tvFwjkdx'", TextView.class);
    target.tvSjh = Utils.findRequiredViewAsType(source, R.id.tv_sjh, "field 'tvSjh'", TextView.class);
    target.layoutSjh = Utils.findRequiredViewAsType(source, R.id.layout_sjh, "field 'layoutSjh'", LinearLayout.class);
    target.tvMsxx = Utils.findRequiredViewAsType(source, R.id.tv_msxx, "field 'tvMsxx'", TextView.class);
    target.layoutMsxx = Utils.findRequiredViewAsType(source, R.id.layout_msxx, "field 'layoutMsxx'", LinearLayout.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvPaperno = Utils.findRequiredViewAsType(source, R.id.tv_paperno, "field 'tvPaperno'", TextView.class);
    target.tvJsyh = Utils.findRequiredViewAsType(source, R.id.tv_jsyh, "field 'tvJsyh'", TextView.class);
    target.jsyhLl = Utils.findRequiredViewAsType(source, R.id.jsyh_ll, "field 'jsyhLl'", LinearLayout.class);
    target.tvJbzh = Utils.findRequiredViewAsType(source, R.id.tv_jbzh, "field 'tvJbzh'", TextView.class);
    target.sendMessage = Utils.findRequiredViewAsType(source, R.id.sendMessage, "field 'sendMessage'", TextView.class);
    target.jbzhLl = Utils.findRequiredViewAsType(source, R.id.jbzh_ll, "field 'jbzhLl'", LinearLayout.class);
    target.tvKhjl = Utils.findRequiredViewAsType(source, R.id.tv_khjl, "field 'tvKhjl'", TextView.class);
    target.khjlLl = Utils.findRequiredViewAsType(source, R.id.khjl_ll, "field 'khjlLl'", LinearLayout.class);
    // The layout must declare this element with the androidx RecyclerView class or the cast fails;
    // recyY is bound the same way further down.
    target.recyJ = Utils.findRequiredViewAsType(source, R.id.recy_j, "field 'recyJ'", RecyclerView.class);
    // Like the other clickable views, btZg is both assigned to the activity and kept in btZgView
    // for later listener removal.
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
    target.tvAgree = Utils.findRequiredViewAsType(source, R.id.tv_agree, "field 'tvAgree'", TextView.class);
    target.tvNoAgree = Utils.findRequiredViewAsType(source, R.id.tv_no_agree, "field 'tvNoAgree'", TextView.class);
    target.layoutHq = Utils.findRequiredViewAsType(source, R.id.layout_hq, "field 'layoutHq'", LinearLayout.class);
    target.layoutData = Utils.findRequiredViewAsType(source, R.id.layout_data, "field 'layoutData'", LinearLayout.class);
    target.recyY = Utils.findRequiredViewAsType(source, R.id.recy_y, "field 'recyY'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.add_qlr_j_tv, "field 'addQlrJTv' and method 'onViewClicked'");
    target.addQlrJTv = Utils.castView(view, R.id.add_qlr_j_tv, "field 'addQlrJTv'", TextView.class);
    addQlrJTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local before the field is cleared, so the rest of the method can
    // still reach the activity.
    MortgageAgreementJActivity target = this.target;
    // A second call throws instead of silently doing nothing, so unbind must be paired one-to-one
    // with a constructor call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments every bound field of the activity is null, and activity code that
    // runs later and touches them throws NullPointerException.
    target.mllBgExit = null;
    target.tvTitle = null;
    target.ivDelete = null;
    target.layoutRefresh = null;
    target.layoutProgress = null;
    target.cashhintTv = null;
    target.cashhintLl = null;
    target.etFwjk = null;
    target.tvFwjkdx = null;
    target.tvSjh = null;
    target.layoutSjh = null;
    target.tvMsxx = null;
    target.layoutMsxx = null;
    target.tvAddress = null;
    target.tvPaperno = null;
    target.tvJsyh = null;
    target.jsyhLl = null;
    target.tvJbzh = null;
    target.sendMessage = null;
    target.jbzhLl = null;
    target.tvKhjl = null;
    target.khjlLl = null;
    target.recyJ = null;
    target.btZg = null;
    target.zizhiHint = null;
    target.mTextViewBc = null;
    target.mTextViewSqs = null;
    target.layoutBt = null;
    target.tvAgree = null;
    target.tvNoAgree = null;
    target.layoutHq = null;
    target.layoutData = null;
    target.recyY = null;
    target.addQlrJTv = null;

    // Removing each listener drops the anonymous object that captured target, so the views no
    // longer hold a path back to the activity. The saved View fields are needed here because the
    // activity's copies were nulled above.
    mllBgExitView.setOnClickListener(null);
    mllBgExitView = null;
    ivDeleteView.setOnClickListener(null);
    ivDeleteView = null;
    layoutRefreshView.setOnClickListener(null);
    layoutRefreshView = null;
    btZgView.setOnClickListener(null);
    btZgView = null;
    mTextViewBcView.setOnClickListener(null);
    mTextViewBcView = null;
    mTextViewSqsView.setOnClickListener(null);
    mTextViewSqsView = null;
    addQlrJTvView.setOnClickListener(null);
    addQlrJTvView = null;
  }
}
