/*
 * Binds the views of an AgreementStepActivity2 screen to that activity's fields and sends clicks
 * on thirteen of them to the activity's onViewClicked. The constructor looks up each view by
 * resource id under a root view. It checks the view's widget type and stores it in the matching
 * activity field. For each clickable view, it also attaches a debouncing listener and keeps a
 * private reference to that view. unbind() must be called at most once afterwards; it clears every
 * field it assigned and removes every listener it attached, and a second call throws.
 */
package com.synero.yiwangtongapp.mvp.agreement_step;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.yiwangtongapp.R;

/**
 * Implements Unbinder so the activity can release all bindings through one call, without knowing
 * which views were bound.
 */
public class AgreementStepActivity2_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(). unbind() uses it as its "already cleared" guard,
   * and it is the object every click listener forwards to.
   */
  private AgreementStepActivity2 target;

  /**
   * Each ...ClickView field holds the same View that was stored in the matching target field.
   * unbind() nulls the target fields before it removes listeners, so without these copies it could
   * no longer reach the views.
   */
  private View mllBgExitClickView;

  private View ivDeleteClickView;

  private View layoutRefreshClickView;

  private View layoutJfCheckClickView;

  private View btShqshClickView;

  private View btYjClickView;

  private View btZgClickView;

  private View btZgbgClickView;

  private View btCancelClickView;

  private View btOkClickView;

  private View layoutYfCheckClickView;

  private View ivSellerLayoutClickView;

  private View ivBuyerLayoutClickView;

  /**
   * Uses the window's decor view as the search root, so every id is looked up across the whole
   * window. The activity's content must already be set, or the first lookup cannot find its view
   * and the constructor throws.
   */
  public AgreementStepActivity2_ViewBinding(AgreementStepActivity2 target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against an explicit root. Any view that is not under source counts as missing, so source
   * must contain the full layout.
   */
  public AgreementStepActivity2_ViewBinding(final AgreementStepActivity2 target, View source) {
    this.target = target;

    // One temporary variable is reused for every clickable view. Each block reads it only right
    // after assigning it, so no value leaks from one block to the next.
    View view;
    // findRequiredView throws an IllegalStateException if the id is absent under source. The
    // description string names both the field and the handler method, so the error message points
    // to the exact binding.
    view = Utils.findRequiredView(source, R.id.mll_bg_exit, "field 'mllBgExit' and method 'onViewClicked'");
    // castView fails with an IllegalStateException carrying the field description if the view is
    // not a LinearLayout. A layout change of widget type therefore breaks at bind time, not at
    // first use.
    target.mllBgExit = Utils.castView(view, R.id.mll_bg_exit, "field 'mllBgExit'", LinearLayout.class);
    // Kept so unbind() can detach the listener after target.mllBgExit has been nulled.
    mllBgExitClickView = view;
    // ButterKnife's DebouncingOnClickListener shares one enabled flag across all its instances and
    // re-enables it on a later main-thread post. So two taps that land before that post, even on
    // two different views bound here, produce only one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view forwards to the same onViewClicked and passes itself in. The
        // activity must tell the views apart, for example by p0.getId(); adding a new clickable id
        // here is not enough without handling that id there.
        target.onViewClicked(p0);
      }
    });
    // Same find, cast, remember and listen sequence as the block above, applied to an ImageView.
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
    // findRequiredViewAsType does the lookup and the type check in one call. It is used for views
    // that only need a field and no click handler, so no private copy is kept for them.
    target.layoutProgress = Utils.findRequiredViewAsType(source, R.id.layout_progress, "field 'layoutProgress'", LinearLayout.class);
    target.tvSjh = Utils.findRequiredViewAsType(source, R.id.tv_sjh, "field 'tvSjh'", TextView.class);
    target.layoutSjh = Utils.findRequiredViewAsType(source, R.id.layout_sjh, "field 'layoutSjh'", LinearLayout.class);
    target.tvMsxx = Utils.findRequiredViewAsType(source, R.id.tv_msxx, "field 'tvMsxx'", TextView.class);
    target.layoutMsxx = Utils.findRequiredViewAsType(source, R.id.layout_msxx, "field 'layoutMsxx'", LinearLayout.class);
    target.tvFwjk = Utils.findRequiredViewAsType(source, R.id.tv_fwjk, "field 'tvFwjk'", TextView.class);
    target.tvFwjkdx = Utils.findRequiredViewAsType(source, R.id.tv_fwjkdx, "field 'tvFwjkdx'", TextView.class);
    target.ivJfArrow = Utils.findRequiredViewAsType(source, R.id.iv_jf_arrow, "field 'ivJfArrow'", ImageView.class);
    // Clickable container. Its arrow image ivJfArrow is bound separately just above as a plain
    // field and gets no listener, so taps are only received by this LinearLayout.
    view = Utils.findRequiredView(source, R.id.layout_jf_check, "field 'layoutJfCheck' and method 'onViewClicked'");
    target.layoutJfCheck = Utils.castView(view, R.id.layout_jf_check, "field 'layoutJfCheck'", LinearLayout.class);
    layoutJfCheckClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvJfxm = Utils.findRequiredViewAsType(source, R.id.tv_jfxm, "field 'tvJfxm'", TextView.class);
    target.tvJfgj = Utils.findRequiredViewAsType(source, R.id.tv_jfgj, "field 'tvJfgj'", TextView.class);
    target.tvJfzhj = Utils.findRequiredViewAsType(source, R.id.tv_jfzhj, "field 'tvJfzhj'", TextView.class);
    target.tvJfdh = Utils.findRequiredViewAsType(source, R.id.tv_jfdh, "field 'tvJfdh'", TextView.class);
    target.tvKhyh = Utils.findRequiredViewAsType(source, R.id.tv_khyh, "field 'tvKhyh'", TextView.class);
    target.tvShkzhh = Utils.findRequiredViewAsType(source, R.id.tv_shkzhh, "field 'tvShkzhh'", TextView.class);
    target.tvJgfwjk = Utils.findRequiredViewAsType(source, R.id.tv_jgfwjk, "field 'tvJgfwjk'", TextView.class);
    target.tvJffwdzh = Utils.findRequiredViewAsType(source, R.id.tv_jffwdzh, "field 'tvJffwdzh'", TextView.class);
    target.tvJfchb = Utils.findRequiredViewAsType(source, R.id.tv_jfchb, "field 'tvJfchb'", TextView.class);
    target.tvJffwjg = Utils.findRequiredViewAsType(source, R.id.tv_jffwjg, "field 'tvJffwjg'", TextView.class);
    target.tvJffwyt = Utils.findRequiredViewAsType(source, R.id.tv_jffwyt, "field 'tvJffwyt'", TextView.class);
    target.tvJfhmj = Utils.findRequiredViewAsType(source, R.id.tv_jfhmj, "field 'tvJfhmj'", TextView.class);
    target.tvJfszc = Utils.findRequiredViewAsType(source, R.id.tv_jfszc, "field 'tvJfszc'", TextView.class);
    target.tvJfjzhcs = Utils.findRequiredViewAsType(source, R.id.tv_jfjzhcs, "field 'tvJfjzhcs'", TextView.class);
    target.tvJfchqzhh = Utils.findRequiredViewAsType(source, R.id.tv_jfchqzhh, "field 'tvJfchqzhh'", TextView.class);
    target.tvJfqlrxm = Utils.findRequiredViewAsType(source, R.id.tv_jfqlrxm, "field 'tvJfqlrxm'", TextView.class);
    target.tvJfgyrxm = Utils.findRequiredViewAsType(source, R.id.tv_jfgyrxm, "field 'tvJfgyrxm'", TextView.class);
    target.tvJfmj = Utils.findRequiredViewAsType(source, R.id.tv_jfmj, "field 'tvJfmj'", TextView.class);
    target.tvJfqlxzh = Utils.findRequiredViewAsType(source, R.id.tv_jfqlxzh, "field 'tvJfqlxzh'", TextView.class);
    target.tvJfqshrq = Utils.findRequiredViewAsType(source, R.id.tv_jfqshrq, "field 'tvJfqshrq'", TextView.class);
    target.tvJfDqrq = Utils.findRequiredViewAsType(source, R.id.tv_jf_dqrq, "field 'tvJfDqrq'", TextView.class);
    target.tvYfrq = Utils.findRequiredViewAsType(source, R.id.tv_yfrq, "field 'tvYfrq'", TextView.class);
    target.tvSxrq = Utils.findRequiredViewAsType(source, R.id.tv_sxrq, "field 'tvSxrq'", TextView.class);
    target.tvWhx = Utils.findRequiredViewAsType(source, R.id.tv_whx, "field 'tvWhx'", TextView.class);
    target.tvBz = Utils.findRequiredViewAsType(source, R.id.tv_bz, "field 'tvBz'", TextView.class);
    target.tvJzrq = Utils.findRequiredViewAsType(source, R.id.tv_jzrq, "field 'tvJzrq'", TextView.class);
    target.tvFs = Utils.findRequiredViewAsType(source, R.id.tv_fs, "field 'tvFs'", TextView.class);
    target.layoutJf = Utils.findRequiredViewAsType(source, R.id.layout_jf, "field 'layoutJf'", LinearLayout.class);
    // Only the RecyclerView reference is bound here. No adapter or layout manager is attached, so
    // the activity must set both before the list can show anything.
    target.recyOtherMaijia = Utils.findRequiredViewAsType(source, R.id.recy_other_maijia, "field 'recyOtherMaijia'", RecyclerView.class);
    target.ivYfArrow = Utils.findRequiredViewAsType(source, R.id.iv_yf_arrow, "field 'ivYfArrow'", ImageView.class);
    target.tvJyfxm = Utils.findRequiredViewAsType(source, R.id.tv_jyfxm, "field 'tvJyfxm'", TextView.class);
    target.tvYfgj = Utils.findRequiredViewAsType(source, R.id.tv_yfgj, "field 'tvYfgj'", TextView.class);
    target.tvYfzhj = Utils.findRequiredViewAsType(source, R.id.tv_yfzhj, "field 'tvYfzhj'", TextView.class);
    target.tvYfdh = Utils.findRequiredViewAsType(source, R.id.tv_yfdh, "field 'tvYfdh'", TextView.class);
    target.tvZjjg = Utils.findRequiredViewAsType(source, R.id.tv_zjjg, "field 'tvZjjg'", TextView.class);
    target.tvShkjg = Utils.findRequiredViewAsType(source, R.id.tv_shkjg, "field 'tvShkjg'", TextView.class);
    target.tvShkyh = Utils.findRequiredViewAsType(source, R.id.tv_shkyh, "field 'tvShkyh'", TextView.class);
    target.tvDkfsh = Utils.findRequiredViewAsType(source, R.id.tv_dkfsh, "field 'tvDkfsh'", TextView.class);
    target.tvGjj = Utils.findRequiredViewAsType(source, R.id.tv_gjj, "field 'tvGjj'", TextView.class);
    target.tvShfk = Utils.findRequiredViewAsType(source, R.id.tv_shfk, "field 'tvShfk'", TextView.class);
    target.tvShfkdx = Utils.findRequiredViewAsType(source, R.id.tv_shfkdx, "field 'tvShfkdx'", TextView.class);
    target.tvDk = Utils.findRequiredViewAsType(source, R.id.tv_dk, "field 'tvDk'", TextView.class);
    target.tvDkdx = Utils.findRequiredViewAsType(source, R.id.tv_dkdx, "field 'tvDkdx'", TextView.class);
    target.tvFkrq = Utils.findRequiredViewAsType(source, R.id.tv_fkrq, "field 'tvFkrq'", TextView.class);
    target.tvJyrq = Utils.findRequiredViewAsType(source, R.id.tv_jyrq, "field 'tvJyrq'", TextView.class);
    target.tvZycl = Utils.findRequiredViewAsType(source, R.id.tv_zycl, "field 'tvZycl'", TextView.class);
    target.layoutYf = Utils.findRequiredViewAsType(source, R.id.layout_yf, "field 'layoutYf'", LinearLayout.class);
    // Second RecyclerView, bound the same way as recyOtherMaijia and likewise left without an
    // adapter.
    target.recyOtherMaiyi = Utils.findRequiredViewAsType(source, R.id.recy_other_maiyi, "field 'recyOtherMaiyi'", RecyclerView.class);
    // Start of the button group. Each Button goes through the same sequence and shares the same
    // handler, so the activity distinguishes them only by view.
    view = Utils.findRequiredView(source, R.id.bt_shqsh, "field 'btShqsh' and method 'onViewClicked'");
    target.btShqsh = Utils.castView(view, R.id.bt_shqsh, "field 'btShqsh'", Button.class);
    btShqshClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_yj, "field 'btYj' and method 'onViewClicked'");
    target.btYj = Utils.castView(view, R.id.bt_yj, "field 'btYj'", Button.class);
    btYjClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_zg, "field 'btZg' and method 'onViewClicked'");
    target.btZg = Utils.castView(view, R.id.bt_zg, "field 'btZg'", Button.class);
    btZgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_zgbg, "field 'btZgbg' and method 'onViewClicked'");
    target.btZgbg = Utils.castView(view, R.id.bt_zgbg, "field 'btZgbg'", Button.class);
    btZgbgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_cancel, "field 'btCancel' and method 'onViewClicked'");
    target.btCancel = Utils.castView(view, R.id.bt_cancel, "field 'btCancel'", Button.class);
    btCancelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last of the six buttons. Its parent-looking container layoutBt is bound next as a plain
    // field, so visibility can be toggled on the group without a click handler.
    view = Utils.findRequiredView(source, R.id.bt_ok, "field 'btOk' and method 'onViewClicked'");
    target.btOk = Utils.castView(view, R.id.bt_ok, "field 'btOk'", Button.class);
    btOkClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutBt = Utils.findRequiredViewAsType(source, R.id.layout_bt, "field 'layoutBt'", LinearLayout.class);
    target.layoutData = Utils.findRequiredViewAsType(source, R.id.layout_data, "field 'layoutData'", LinearLayout.class);
    target.layoutJg = Utils.findRequiredViewAsType(source, R.id.layout_jg, "field 'layoutJg'", LinearLayout.class);
    target.layoutShkyh = Utils.findRequiredViewAsType(source, R.id.layout_shkyh, "field 'layoutShkyh'", LinearLayout.class);
    // Clickable container whose arrow ivYfArrow was bound earlier as a plain field, mirroring
    // layoutJfCheck.
    view = Utils.findRequiredView(source, R.id.layout_yf_check, "field 'layoutYfCheck' and method 'onViewClicked'");
    target.layoutYfCheck = Utils.castView(view, R.id.layout_yf_check, "field 'layoutYfCheck'", LinearLayout.class);
    layoutYfCheckClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutGjj = Utils.findRequiredViewAsType(source, R.id.layout_gjj, "field 'layoutGjj'", LinearLayout.class);
    target.layoutJyrq = Utils.findRequiredViewAsType(source, R.id.layout_jyrq, "field 'layoutJyrq'", LinearLayout.class);
    target.tvZchfkrq = Utils.findRequiredViewAsType(source, R.id.tv_zchfkrq, "field 'tvZchfkrq'", TextView.class);
    target.layoutQk = Utils.findRequiredViewAsType(source, R.id.layout_qk, "field 'layoutQk'", LinearLayout.class);
    target.layoutDk = Utils.findRequiredViewAsType(source, R.id.layout_dk, "field 'layoutDk'", LinearLayout.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    target.layoutHint = Utils.findRequiredViewAsType(source, R.id.layout_hint, "field 'layoutHint'", LinearLayout.class);
    target.tvKhr = Utils.findRequiredViewAsType(source, R.id.tv_khr, "field 'tvKhr'", TextView.class);
    target.tvGyfs = Utils.findRequiredViewAsType(source, R.id.tv_gyfs, "field 'tvGyfs'", TextView.class);
    // Third RecyclerView, again bound only as a reference with no adapter attached.
    target.recyBili = Utils.findRequiredViewAsType(source, R.id.recy_bili, "field 'recyBili'", RecyclerView.class);
    target.tvCzfs = Utils.findRequiredViewAsType(source, R.id.tv_czfs, "field 'tvCzfs'", TextView.class);
    target.tvCzr = Utils.findRequiredViewAsType(source, R.id.tv_czr, "field 'tvCzr'", TextView.class);
    target.tvZdr = Utils.findRequiredViewAsType(source, R.id.tv_zdr, "field 'tvZdr'", TextView.class);
    target.layoutCzr = Utils.findRequiredViewAsType(source, R.id.layout_czr, "field 'layoutCzr'", LinearLayout.class);
    target.layoutZdr = Utils.findRequiredViewAsType(source, R.id.layout_zdr, "field 'layoutZdr'", LinearLayout.class);
    target.ivSellerArrow = Utils.findRequiredViewAsType(source, R.id.iv_seller_arrow, "field 'ivSellerArrow'", ImageView.class);
    // The cast is to LinearLayout, so the layout must declare this id as a LinearLayout (or
    // subclass), whatever the field name suggests.
    view = Utils.findRequiredView(source, R.id.iv_seller_layout, "field 'ivSellerLayout' and method 'onViewClicked'");
    target.ivSellerLayout = Utils.castView(view, R.id.iv_seller_layout, "field 'ivSellerLayout'", LinearLayout.class);
    ivSellerLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivBuyerArrow = Utils.findRequiredViewAsType(source, R.id.iv_buyer_arrow, "field 'ivBuyerArrow'", ImageView.class);
    // Same pattern as ivSellerLayout, with ivBuyerArrow bound just above as a plain field.
    view = Utils.findRequiredView(source, R.id.iv_buyer_layout, "field 'ivBuyerLayout' and method 'onViewClicked'");
    target.ivBuyerLayout = Utils.castView(view, R.id.iv_buyer_layout, "field 'ivBuyerLayout'", LinearLayout.class);
    ivBuyerLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.zizhiHint = Utils.findRequiredViewAsType(source, R.id.zizhi_hint, "field 'zizhiHint'", TextView.class);
    target.agreementNoTv = Utils.findRequiredViewAsType(source, R.id.agreement_no_tv, "field 'agreementNoTv'", TextView.class);
    target.tvSignDate = Utils.findRequiredViewAsType(source, R.id.tv_sign_date, "field 'tvSignDate'", TextView.class);
    target.layoutSignDate = Utils.findRequiredViewAsType(source, R.id.layout_sign_date, "field 'layoutSignDate'", LinearLayout.class);
    target.tvDepositDate = Utils.findRequiredViewAsType(source, R.id.tv_deposit_date, "field 'tvDepositDate'", TextView.class);
    target.layoutDepositDate = Utils.findRequiredViewAsType(source, R.id.layout_deposit_date, "field 'layoutDepositDate'", LinearLayout.class);
    // Lookups run in order, and the first missing or mistyped id aborts the constructor. Fields
    // and listeners set before that point stay in place, and no binding object is returned on
    // which unbind() could be called.
    target.layoutSfkDate = Utils.findRequiredViewAsType(source, R.id.layout_sfk_date, "field 'layoutSfkDate'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AgreementStepActivity2 target = this.target;
    // Guards against a double unbind. The second call finds target already null and throws instead
    // of dereferencing null below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other step, so a second call fails at the guard even though the rest of
    // this method has not run yet.
    this.target = null;

    // Nulling the activity's fields drops its references to the view hierarchy. Code in the
    // activity that reads any of these fields after unbind() gets null and must check for it.
    target.mllBgExit = null;
    target.ivDelete = null;
    target.layoutRefresh = null;
    target.layoutProgress = null;
    target.tvSjh = null;
    target.layoutSjh = null;
    target.tvMsxx = null;
    target.layoutMsxx = null;
    target.tvFwjk = null;
    target.tvFwjkdx = null;
    target.ivJfArrow = null;
    target.layoutJfCheck = null;
    target.tvJfxm = null;
    target.tvJfgj = null;
    target.tvJfzhj = null;
    target.tvJfdh = null;
    target.tvKhyh = null;
    target.tvShkzhh = null;
    target.tvJgfwjk = null;
    target.tvJffwdzh = null;
    target.tvJfchb = null;
    target.tvJffwjg = null;
    target.tvJffwyt = null;
    target.tvJfhmj = null;
    target.tvJfszc = null;
    target.tvJfjzhcs = null;
    target.tvJfchqzhh = null;
    target.tvJfqlrxm = null;
    target.tvJfgyrxm = null;
    target.tvJfmj = null;
    target.tvJfqlxzh = null;
    target.tvJfqshrq = null;
    target.tvJfDqrq = null;
    target.tvYfrq = null;
    target.tvSxrq = null;
    target.tvWhx = null;
    target.tvBz = null;
    target.tvJzrq = null;
    target.tvFs = null;
    // Container fields are nulled the same way as the text fields. A layout without a field
    // assignment in the constructor would need no line here.
    target.layoutJf = null;
    target.recyOtherMaijia = null;
    target.ivYfArrow = null;
    target.tvJyfxm = null;
    target.tvYfgj = null;
    target.tvYfzhj = null;
    target.tvYfdh = null;
    target.tvZjjg = null;
    target.tvShkjg = null;
    target.tvShkyh = null;
    target.tvDkfsh = null;
    target.tvGjj = null;
    target.tvShfk = null;
    target.tvShfkdx = null;
    target.tvDk = null;
    target.tvDkdx = null;
    target.tvFkrq = null;
    target.tvJyrq = null;
    target.tvZycl = null;
    target.layoutYf = null;
    target.recyOtherMaiyi = null;
    target.btShqsh = null;
    target.btYj = null;
    target.btZg = null;
    target.btZgbg = null;
    target.btCancel = null;
    target.btOk = null;
    target.layoutBt = null;
    target.layoutData = null;
    target.layoutJg = null;
    target.layoutShkyh = null;
    target.layoutYfCheck = null;
    target.layoutGjj = null;
    target.layoutJyrq = null;
    target.tvZchfkrq = null;
    target.layoutQk = null;
    target.layoutDk = null;
    target.tvHint = null;
    target.layoutHint = null;
    target.tvKhr = null;
    target.tvGyfs = null;
    target.recyBili = null;
    target.tvCzfs = null;
    target.tvCzr = null;
    target.tvZdr = null;
    target.layoutCzr = null;
    target.layoutZdr = null;
    target.ivSellerArrow = null;
    target.ivSellerLayout = null;
    target.ivBuyerArrow = null;
    target.ivBuyerLayout = null;
    target.zizhiHint = null;
    target.agreementNoTv = null;
    target.tvSignDate = null;
    target.layoutSignDate = null;
    target.tvDepositDate = null;
    target.layoutDepositDate = null;
    target.layoutSfkDate = null;

    // Each listener is an anonymous class that captured target. Removing it stops clicks reaching
    // a released activity and keeps a longer-living view from holding the activity reachable.
    mllBgExitClickView.setOnClickListener(null);
    // Nulled after the listener is removed, because the removal still needs this reference.
    mllBgExitClickView = null;
    ivDeleteClickView.setOnClickListener(null);
    ivDeleteClickView = null;
    layoutRefreshClickView.setOnClickListener(null);
    layoutRefreshClickView = null;
    layoutJfCheckClickView.setOnClickListener(null);
    layoutJfCheckClickView = null;
    // Same removal for the six buttons in constructor order. The order does not matter, because
    // each listener is independent.
    btShqshClickView.setOnClickListener(null);
    btShqshClickView = null;
    btYjClickView.setOnClickListener(null);
    btYjClickView = null;
    btZgClickView.setOnClickListener(null);
    btZgClickView = null;
    btZgbgClickView.setOnClickListener(null);
    btZgbgClickView = null;
    btCancelClickView.setOnClickListener(null);
    btCancelClickView = null;
    btOkClickView.setOnClickListener(null);
    btOkClickView = null;
    // layoutYfCheck and the two seller/buyer containers are handled last, matching the order in
    // which they were bound.
    layoutYfCheckClickView.setOnClickListener(null);
    layoutYfCheckClickView = null;
    ivSellerLayoutClickView.setOnClickListener(null);
    ivSellerLayoutClickView = null;
    ivBuyerLayoutClickView.setOnClickListener(null);
    // After this line every private click-view field is null. Calling unbind() again would still
    // fail earlier at the target guard, never here.
    ivBuyerLayoutClickView = null;
  }
}
