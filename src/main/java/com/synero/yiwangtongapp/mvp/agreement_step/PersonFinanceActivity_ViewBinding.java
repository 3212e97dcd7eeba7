/*
 * Binds the views of PersonFinanceActivity's layout to the activity's fields with ButterKnife and
 * wires their click handling, then undoes both. The constructor looks up each id under a root view
 * in a fixed order, casts the result to the field's widget type and writes it straight into the
 * activity. For views that take taps it also keeps its own reference and attaches a
 * DebouncingOnClickListener that forwards to the activity's one onViewClicked(View) method.
 * unbind() may run once, after construction: it nulls every activity field it set, then detaches
 * each listener through the references this class kept. The binder and the activity share state
 * only through those activity fields, so renaming or retyping one there must be matched here.
 */
package com.synero.yiwangtongapp.mvp.agreement_step;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.yiwangtongapp.R;

/**
 * Implements Unbinder so the activity can hold the returned object and release the bindings later.
 * The only state owned here is the target and the cached clickable views.
 */
public class PersonFinanceActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. It is set in the constructor and cleared at the start of unbind(), where
   * null also serves as the marker that unbinding has already happened.
   */
  private PersonFinanceActivity target;

  /**
   * Each field from here down holds the same View that received a click listener in the
   * constructor. They are kept apart from the activity's fields because unbind() nulls those first
   * and still needs these references to remove the listeners afterwards.
   */
  private View mllBgExitView;
  private View layoutRefreshView;
  private View layoutProgressView;
  private View tvShkjgView;
  private View tvShkyhView;
  private View tvFkfshView;
  private View tvdkfshView;
  private View tvZchfkrqView;
  private View tvFkrqView;
  private View tvJyrqView;
  private View btOkView;
  private View tvZjjgView;
  private View btShqshView;
  private View btZgView;
  private View btZgbgView;
  private View ivDeleteView;
  private View tvGjjView;
  private View btYjView;
  private View layoutHtCheckView;
  private View layoutJfCheckView;
  private View tvZyclView;
  private View tvAddMaiYiView;
  private View tvGyfsView;
  private View tvCzfsView;
  private View tvCzfsRenView;
  private View tvZdrView;
  private View ivSellerLayoutView;
  private View ivYfLayoutView;
  private View ivHouseLayoutView;
  private View ivHousepayLayoutView;
  private View ivBuyerLayoutView;
  private View ivFillLayoutView;
  private View ivBasicLayoutView;
  private View tvSignDateView;

  /**
   * Convenience form that uses the window's decor view as the lookup root, so every id in the
   * activity's content is searched. It only works once setContentView has inflated the layout;
   * called before that, the first required lookup finds nothing and throws.
   */
  public PersonFinanceActivity_ViewBinding(PersonFinanceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Looks up each bound id under source and assigns the activity's fields directly, so target must
   * already exist and its fields must be reachable from this package. target is final because
   * every anonymous listener below captures it. A missing id or a widget whose class does not
   * match the field's type stops the constructor with an exception naming that field, and the
   * fields assigned before it stay set.
   */
  public PersonFinanceActivity_ViewBinding(final PersonFinanceActivity target, View source) {
    this.target = target;

    // Scratch variable reused by every clickable view, which needs the raw View both for the cast
    // and for attaching its listener.
    View view;
    // The description string is used only in the error raised when the id is absent under source.
    // It names both the field and the handler, so a failure points at exactly what the layout
    // lacks.
    view = Utils.findRequiredView(source, R.id.mll_bg_exit, "field 'mllBgExit' and method 'onViewClicked'");
    // castView checks the found view against LinearLayout before assigning it. A layout that
    // declares another widget type under this id throws here, during binding, instead of failing
    // later inside the activity.
    target.mllBgExit = Utils.castView(view, R.id.mll_bg_exit, "field 'mllBgExit'", LinearLayout.class);
    // Cached so that unbind() can still detach the listener after target.mllBgExit has already
    // been nulled.
    mllBgExitView = view;
    // In ButterKnife this listener closes a static gate on the first click and reopens it on a
    // later main-thread post, so a fast double tap reaches the handler once. The gate is shared by
    // all debouncing listeners, so two different views tapped in that moment also give one call.
    // setOnClickListener also makes the view clickable.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view straight through. Every clickable view in this class calls this
        // same method, so any distinction between them has to be made from p0 inside
        // onViewClicked.
        target.onViewClicked(p0);
      }
    });
    // Same four steps as the block above: find, cast and assign, cache, attach listener. Only the
    // id, the field and the widget type change from block to block.
    view = Utils.findRequiredView(source, R.id.layout_refresh, "field 'layoutRefresh' and method 'onViewClicked'");
    target.layoutRefresh = Utils.castView(view, R.id.layout_refresh, "field 'layoutRefresh'", LinearLayout.class);
    layoutRefreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_progress, "field 'layoutProgress' and method 'onViewClicked'");
    target.layoutProgress = Utils.castView(view, R.id.layout_progress, "field 'layoutProgress'", LinearLayout.class);
    layoutProgressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler use findRequiredViewAsType, which does the lookup and the cast
    // in one call and keeps no reference here. For these, unbind() only has to null the activity
    // field.
    target.tvJfxm = Utils.findRequiredViewAsType(source, R.id.tv_jfxm, "field 'tvJfxm'", TextView.class);
    // Bound as EditText, so the layout must declare an EditText or a subclass under et_fwjk. A
    // plain TextView there would fail the cast.
    target.etFwjk = Utils.findRequiredViewAsType(source, R.id.et_fwjk, "field 'etFwjk'", EditText.class);
    target.tvFwjkdx = Utils.findRequiredViewAsType(source, R.id.tv_fwjkdx, "field 'tvFwjkdx'", TextView.class);
    // Found but not yet cast, because the raw View is needed afterwards for the listener. The
    // two-step form is used only for views that also get onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_shkjg, "field 'tvShkjg' and method 'onViewClicked'");
    target.tvShkjg = Utils.castView(view, R.id.tv_shkjg, "field 'tvShkjg'", TextView.class);
    tvShkjgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shkyh, "field 'tvShkyh' and method 'onViewClicked'");
    target.tvShkyh = Utils.castView(view, R.id.tv_shkyh, "field 'tvShkyh'", TextView.class);
    tvShkyhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_shkzhh sits between two clickable views but has no listener. It therefore takes the
    // one-call form and adds no cached View field.
    target.tvShkzhh = Utils.findRequiredViewAsType(source, R.id.tv_shkzhh, "field 'tvShkzhh'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_fkfsh, "field 'tvFkfsh' and method 'onViewClicked'");
    target.tvFkfsh = Utils.castView(view, R.id.tv_fkfsh, "field 'tvFkfsh'", TextView.class);
    tvFkfshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dkfsh, "field 'tvdkfsh' and method 'onViewClicked'");
    target.tvdkfsh = Utils.castView(view, R.id.tv_dkfsh, "field 'tvdkfsh'", TextView.class);
    tvdkfshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zchfkrq, "field 'tvZchfkrq' and method 'onViewClicked'");
    target.tvZchfkrq = Utils.castView(view, R.id.tv_zchfkrq, "field 'tvZchfkrq'", TextView.class);
    tvZchfkrqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Container bound as a LinearLayout only. Unlike layout_refresh and layout_progress above, the
    // activity receives no clicks from layout_qk itself.
    target.layoutQk = Utils.findRequiredViewAsType(source, R.id.layout_qk, "field 'layoutQk'", LinearLayout.class);
    target.etShfk = Utils.findRequiredViewAsType(source, R.id.et_shfk, "field 'etShfk'", EditText.class);
    target.tvShfkdx = Utils.findRequiredViewAsType(source, R.id.tv_shfkdx, "field 'tvShfkdx'", TextView.class);
    target.etDk = Utils.findRequiredViewAsType(source, R.id.et_dk, "field 'etDk'", EditText.class);
    target.tvDkdx = Utils.findRequiredViewAsType(source, R.id.tv_dkdx, "field 'tvDkdx'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_fkrq, "field 'tvFkrq' and method 'onViewClicked'");
    target.tvFkrq = Utils.castView(view, R.id.tv_fkrq, "field 'tvFkrq'", TextView.class);
    tvFkrqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jyrq, "field 'tvJyrq' and method 'onViewClicked'");
    target.tvJyrq = Utils.castView(view, R.id.tv_jyrq, "field 'tvJyrq'", TextView.class);
    tvJyrqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutDk = Utils.findRequiredViewAsType(source, R.id.layout_dk, "field 'layoutDk'", LinearLayout.class);
    // bt_ok is cast to Button, yet its taps go through the same debounced listener and
    // onViewClicked as the text and layout views. The button gets no handler of its own.
    view = Utils.findRequiredView(source, R.id.bt_ok, "field 'btOk' and method 'onViewClicked'");
    target.btOk = Utils.castView(view, R.id.bt_ok, "field 'btOk'", Button.class);
    btOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A long run of fields follows that are only found and cast, with no listeners. Each still
    // costs one lookup under source, and each must have a matching line in unbind() so the
    // activity lets go of the view.
    target.layoutData = Utils.findRequiredViewAsType(source, R.id.layout_data, "field 'layoutData'", LinearLayout.class);
    target.tvJfgj = Utils.findRequiredViewAsType(source, R.id.tv_jfgj, "field 'tvJfgj'", TextView.class);
    target.tvJfzhj = Utils.findRequiredViewAsType(source, R.id.tv_jfzhj, "field 'tvJfzhj'", TextView.class);
    target.tvJfdh = Utils.findRequiredViewAsType(source, R.id.tv_jfdh, "field 'tvJfdh'", TextView.class);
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
    target.tvJyfxm = Utils.findRequiredViewAsType(source, R.id.tv_jyfxm, "field 'tvJyfxm'", TextView.class);
    target.tvYfgj = Utils.findRequiredViewAsType(source, R.id.tv_yfgj, "field 'tvYfgj'", TextView.class);
    target.tvYfzhj = Utils.findRequiredViewAsType(source, R.id.tv_yfzhj, "field 'tvYfzhj'", TextView.class);
    target.tvYfdh = Utils.findRequiredViewAsType(source, R.id.tv_yfdh, "field 'tvYfdh'", TextView.class);
    // tv_zjjg is clickable, so it breaks the run and uses the cached-View form. Its cache field
    // tvZjjgView is cleared near the end of unbind().
    view = Utils.findRequiredView(source, R.id.tv_zjjg, "field 'tvZjjg' and method 'onViewClicked'");
    target.tvZjjg = Utils.castView(view, R.id.tv_zjjg, "field 'tvZjjg'", TextView.class);
    tvZjjgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutJg = Utils.findRequiredViewAsType(source, R.id.layout_jg, "field 'layoutJg'", LinearLayout.class);
    target.tvKhyh = Utils.findRequiredViewAsType(source, R.id.tv_khyh, "field 'tvKhyh'", TextView.class);
    target.tvJgfwjk = Utils.findRequiredViewAsType(source, R.id.tv_jgfwjk, "field 'tvJgfwjk'", TextView.class);
    target.layoutBt = Utils.findRequiredViewAsType(source, R.id.layout_bt, "field 'layoutBt'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_shqsh, "field 'btShqsh' and method 'onViewClicked'");
    target.btShqsh = Utils.castView(view, R.id.bt_shqsh, "field 'btShqsh'", Button.class);
    btShqshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_zg, "field 'btZg' and method 'onViewClicked'");
    target.btZg = Utils.castView(view, R.id.bt_zg, "field 'btZg'", Button.class);
    btZgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvYfrq = Utils.findRequiredViewAsType(source, R.id.tv_yfrq, "field 'tvYfrq'", TextView.class);
    target.tvSxrq = Utils.findRequiredViewAsType(source, R.id.tv_sxrq, "field 'tvSxrq'", TextView.class);
    target.tvWhx = Utils.findRequiredViewAsType(source, R.id.tv_whx, "field 'tvWhx'", TextView.class);
    target.tvBz = Utils.findRequiredViewAsType(source, R.id.tv_bz, "field 'tvBz'", TextView.class);
    target.tvJzrq = Utils.findRequiredViewAsType(source, R.id.tv_jzrq, "field 'tvJzrq'", TextView.class);
    target.tvFs = Utils.findRequiredViewAsType(source, R.id.tv_fs, "field 'tvFs'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_zgbg, "field 'btZgbg' and method 'onViewClicked'");
    target.btZgbg = Utils.castView(view, R.id.bt_zgbg, "field 'btZgbg'", Button.class);
    btZgbgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_delete is cast to ImageView. The listener only needs the View contract, so an ImageView
    // takes the same debounced handler as the text views.
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onViewClicked'");
    target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    ivDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gjj, "field 'tvGjj' and method 'onViewClicked'");
    target.tvGjj = Utils.castView(view, R.id.tv_gjj, "field 'tvGjj'", TextView.class);
    tvGjjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutGjj = Utils.findRequiredViewAsType(source, R.id.layout_gjj, "field 'layoutGjj'", LinearLayout.class);
    target.tvSjh = Utils.findRequiredViewAsType(source, R.id.tv_sjh, "field 'tvSjh'", TextView.class);
    target.layoutSjh = Utils.findRequiredViewAsType(source, R.id.layout_sjh, "field 'layoutSjh'", LinearLayout.class);
    target.tvMsxx = Utils.findRequiredViewAsType(source, R.id.tv_msxx, "field 'tvMsxx'", TextView.class);
    target.layoutMsxx = Utils.findRequiredViewAsType(source, R.id.layout_msxx, "field 'layoutMsxx'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_yj, "field 'btYj' and method 'onViewClicked'");
    target.btYj = Utils.castView(view, R.id.bt_yj, "field 'btYj'", Button.class);
    btYjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivHt = Utils.findRequiredViewAsType(source, R.id.iv_ht, "field 'ivHt'", ImageView.class);
    // layout_ht_check is a LinearLayout given the listener, so taps are taken by this container
    // view. The iv_ht image bound just above gets no listener of its own.
    view = Utils.findRequiredView(source, R.id.layout_ht_check, "field 'layoutHtCheck' and method 'onViewClicked'");
    target.layoutHtCheck = Utils.castView(view, R.id.layout_ht_check, "field 'layoutHtCheck'", LinearLayout.class);
    layoutHtCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etFwjfSj = Utils.findRequiredViewAsType(source, R.id.et_fwjf_sj, "field 'etFwjfSj'", EditText.class);
    target.etFwjfFs = Utils.findRequiredViewAsType(source, R.id.et_fwjf_fs, "field 'etFwjfFs'", EditText.class);
    target.etFwjfBk = Utils.findRequiredViewAsType(source, R.id.et_fwjf_bk, "field 'etFwjfBk'", EditText.class);
    target.etZydjSj = Utils.findRequiredViewAsType(source, R.id.et_zydj_sj, "field 'etZydjSj'", EditText.class);
    // The four et_wyzr ids are bound to separate fields, not to a list. Adding a fifth means a new
    // id, a new field on the activity, a lookup here and a line in unbind().
    target.etWyzr1 = Utils.findRequiredViewAsType(source, R.id.et_wyzr1, "field 'etWyzr1'", EditText.class);
    target.etWyzr2 = Utils.findRequiredViewAsType(source, R.id.et_wyzr2, "field 'etWyzr2'", EditText.class);
    target.etWyzr3 = Utils.findRequiredViewAsType(source, R.id.et_wyzr3, "field 'etWyzr3'", EditText.class);
    target.etWyzr4 = Utils.findRequiredViewAsType(source, R.id.et_wyzr4, "field 'etWyzr4'", EditText.class);
    target.etZyclNum = Utils.findRequiredViewAsType(source, R.id.et_zycl_num, "field 'etZyclNum'", EditText.class);
    target.etZyclWyh = Utils.findRequiredViewAsType(source, R.id.et_zycl_wyh, "field 'etZyclWyh'", EditText.class);
    target.etBcxy = Utils.findRequiredViewAsType(source, R.id.et_bcxy, "field 'etBcxy'", EditText.class);
    target.layoutShkyh = Utils.findRequiredViewAsType(source, R.id.layout_shkyh, "field 'layoutShkyh'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.layout_jf_check, "field 'layoutJfCheck' and method 'onViewClicked'");
    target.layoutJfCheck = Utils.castView(view, R.id.layout_jf_check, "field 'layoutJfCheck'", LinearLayout.class);
    layoutJfCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutJf = Utils.findRequiredViewAsType(source, R.id.layout_jf, "field 'layoutJf'", LinearLayout.class);
    target.ivJfArrow = Utils.findRequiredViewAsType(source, R.id.iv_jf_arrow, "field 'ivJfArrow'", ImageView.class);
    target.layoutJyrq = Utils.findRequiredViewAsType(source, R.id.layout_jyrq, "field 'layoutJyrq'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_zycl, "field 'tvZycl' and method 'onViewClicked'");
    target.tvZycl = Utils.castView(view, R.id.tv_zycl, "field 'tvZycl'", TextView.class);
    tvZyclView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // RecyclerView references are only bound. This class sets no adapter or layout manager, so the
    // lists show nothing until the activity provides them.
    target.recyOtherMaijia = Utils.findRequiredViewAsType(source, R.id.recy_other_maijia, "field 'recyOtherMaijia'", RecyclerView.class);
    target.recyOtherMaiyi = Utils.findRequiredViewAsType(source, R.id.recy_other_maiyi, "field 'recyOtherMaiyi'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_add_mai_yi, "field 'tvAddMaiYi' and method 'onViewClicked'");
    target.tvAddMaiYi = Utils.castView(view, R.id.tv_add_mai_yi, "field 'tvAddMaiYi'", TextView.class);
    tvAddMaiYiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    target.layoutJgfwjk = Utils.findRequiredViewAsType(source, R.id.layout_jgfwjk, "field 'layoutJgfwjk'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_gyfs, "field 'tvGyfs' and method 'onViewClicked'");
    target.tvGyfs = Utils.castView(view, R.id.tv_gyfs, "field 'tvGyfs'", TextView.class);
    tvGyfsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    view = Utils.findRequiredView(source, R.id.tv_zdr, "field 'tvZdr' and method 'onViewClicked'");
    target.tvZdr = Utils.castView(view, R.id.tv_zdr, "field 'tvZdr'", TextView.class);
    tvZdrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutZdr = Utils.findRequiredViewAsType(source, R.id.layout_zdr, "field 'layoutZdr'", LinearLayout.class);
    target.tvKhr = Utils.findRequiredViewAsType(source, R.id.tv_khr, "field 'tvKhr'", TextView.class);
    target.ivSellerArrow = Utils.findRequiredViewAsType(source, R.id.iv_seller_arrow, "field 'ivSellerArrow'", ImageView.class);
    // iv_seller_layout is cast to LinearLayout despite its prefix, as are the other iv_..._layout
    // ids below. Each is the clickable one of a pair whose iv_..._arrow ImageView is bound without
    // a listener.
    view = Utils.findRequiredView(source, R.id.iv_seller_layout, "field 'ivSellerLayout' and method 'onViewClicked'");
    target.ivSellerLayout = Utils.castView(view, R.id.iv_seller_layout, "field 'ivSellerLayout'", LinearLayout.class);
    ivSellerLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivYfArrow = Utils.findRequiredViewAsType(source, R.id.iv_yf_arrow, "field 'ivYfArrow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_yf_layout, "field 'ivYfLayout' and method 'onViewClicked'");
    target.ivYfLayout = Utils.castView(view, R.id.iv_yf_layout, "field 'ivYfLayout'", LinearLayout.class);
    ivYfLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.yfLayout = Utils.findRequiredViewAsType(source, R.id.yf_layout, "field 'yfLayout'", LinearLayout.class);
    target.ivHouseArrow = Utils.findRequiredViewAsType(source, R.id.iv_house_arrow, "field 'ivHouseArrow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_house_layout, "field 'ivHouseLayout' and method 'onViewClicked'");
    target.ivHouseLayout = Utils.castView(view, R.id.iv_house_layout, "field 'ivHouseLayout'", LinearLayout.class);
    ivHouseLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutHouse = Utils.findRequiredViewAsType(source, R.id.layout_house, "field 'layoutHouse'", LinearLayout.class);
    target.ivHousepayArrow = Utils.findRequiredViewAsType(source, R.id.iv_housepay_arrow, "field 'ivHousepayArrow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_housepay_layout, "field 'ivHousepayLayout' and method 'onViewClicked'");
    target.ivHousepayLayout = Utils.castView(view, R.id.iv_housepay_layout, "field 'ivHousepayLayout'", LinearLayout.class);
    ivHousepayLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.gyfsLl = Utils.findRequiredViewAsType(source, R.id.gyfs_ll, "field 'gyfsLl'", LinearLayout.class);
    target.czfsLl = Utils.findRequiredViewAsType(source, R.id.czfs_ll, "field 'czfsLl'", LinearLayout.class);
    target.houseLayout = Utils.findRequiredViewAsType(source, R.id.house_layout, "field 'houseLayout'", LinearLayout.class);
    // scroll_view must be an androidx NestedScrollView or a subclass. A framework ScrollView under
    // this id would fail the cast.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    target.buyLayout = Utils.findRequiredViewAsType(source, R.id.buy_layout, "field 'buyLayout'", LinearLayout.class);
    target.ivBuyerArrow = Utils.findRequiredViewAsType(source, R.id.iv_buyer_arrow, "field 'ivBuyerArrow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_buyer_layout, "field 'ivBuyerLayout' and method 'onViewClicked'");
    target.ivBuyerLayout = Utils.castView(view, R.id.iv_buyer_layout, "field 'ivBuyerLayout'", LinearLayout.class);
    ivBuyerLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cashhintTv = Utils.findRequiredViewAsType(source, R.id.cashhint_tv, "field 'cashhintTv'", TextView.class);
    target.cashhintLl = Utils.findRequiredViewAsType(source, R.id.cashhint_ll, "field 'cashhintLl'", LinearLayout.class);
    target.downhintTv = Utils.findRequiredViewAsType(source, R.id.downhint_tv, "field 'downhintTv'", TextView.class);
    target.downhintLl = Utils.findRequiredViewAsType(source, R.id.downhint_ll, "field 'downhintLl'", LinearLayout.class);
    target.loanhintTv = Utils.findRequiredViewAsType(source, R.id.loanhint_tv, "field 'loanhintTv'", TextView.class);
    target.loanhintLl = Utils.findRequiredViewAsType(source, R.id.loanhint_ll, "field 'loanhintLl'", LinearLayout.class);
    target.ivFillArrow = Utils.findRequiredViewAsType(source, R.id.iv_fill_arrow, "field 'ivFillArrow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_fill_layout, "field 'ivFillLayout' and method 'onViewClicked'");
    target.ivFillLayout = Utils.castView(view, R.id.iv_fill_layout, "field 'ivFillLayout'", LinearLayout.class);
    ivFillLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.fillLayout = Utils.findRequiredViewAsType(source, R.id.fill_layout, "field 'fillLayout'", LinearLayout.class);
    target.ivBasicArrow = Utils.findRequiredViewAsType(source, R.id.iv_basic_arrow, "field 'ivBasicArrow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_basic_layout, "field 'ivBasicLayout' and method 'onViewClicked'");
    target.ivBasicLayout = Utils.castView(view, R.id.iv_basic_layout, "field 'ivBasicLayout'", LinearLayout.class);
    ivBasicLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.basicLayout = Utils.findRequiredViewAsType(source, R.id.basic_layout, "field 'basicLayout'", LinearLayout.class);
    target.dkLl = Utils.findRequiredViewAsType(source, R.id.dk_ll, "field 'dkLl'", LinearLayout.class);
    target.dkdxLl = Utils.findRequiredViewAsType(source, R.id.dkdx_ll, "field 'dkdxLl'", LinearLayout.class);
    target.agreementNoTv = Utils.findRequiredViewAsType(source, R.id.agreement_no_tv, "field 'agreementNoTv'", TextView.class);
    target.zizhiHint = Utils.findRequiredViewAsType(source, R.id.zizhi_hint, "field 'zizhiHint'", TextView.class);
    // tv_sign_date is the last clickable view bound. Its cache field is likewise the last one
    // cleared in unbind().
    view = Utils.findRequiredView(source, R.id.tv_sign_date, "field 'tvSignDate' and method 'onViewClicked'");
    target.tvSignDate = Utils.castView(view, R.id.tv_sign_date, "field 'tvSignDate'", TextView.class);
    tvSignDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutSignDate = Utils.findRequiredViewAsType(source, R.id.layout_sign_date, "field 'layoutSignDate'", LinearLayout.class);
    target.etDepositDate = Utils.findRequiredViewAsType(source, R.id.et_deposit_date, "field 'etDepositDate'", EditText.class);
    target.layoutDepositDate = Utils.findRequiredViewAsType(source, R.id.layout_deposit_date, "field 'layoutDepositDate'", LinearLayout.class);
    target.layoutSfkDate = Utils.findRequiredViewAsType(source, R.id.layout_sfk_date, "field 'layoutSfkDate'", LinearLayout.class);
    target.ddhyTxt = Utils.findRequiredViewAsType(source, R.id.ddhy_txt, "field 'ddhyTxt'", TextView.class);
    // Final lookup. The constructor returns only after it succeeds, so any caller holding this
    // Unbinder knows that every field listed in unbind() was assigned.
    target.ddhyLl = Utils.findRequiredViewAsType(source, R.id.ddhy_ll, "field 'ddhyLl'", LinearLayout.class);
  }

  /**
   * Copies target into a local first, so the rest of the method can still reach the activity even
   * though the field is cleared right away.
   */
  @Override
  public void unbind() {
    PersonFinanceActivity target = this.target;
    // Guards against a second call. The first unbind() sets this.target to null on the next line,
    // so a second call finds null and throws IllegalStateException instead of touching the fields
    // twice. For example, bind, unbind, unbind gives one clean release and then the exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Activity fields are cleared in the same order the constructor assigned them, so the activity
    // stops holding views once the layout is discarded. After this, any access to these fields
    // from the activity gets null.
    target.mllBgExit = null;
    target.layoutRefresh = null;
    target.layoutProgress = null;
    target.tvJfxm = null;
    target.etFwjk = null;
    target.tvFwjkdx = null;
    target.tvShkjg = null;
    target.tvShkyh = null;
    target.tvShkzhh = null;
    target.tvFkfsh = null;
    // tvdkfsh keeps the same lower-case spelling as in the constructor. The field is referenced
    // directly, so the name must match the activity's field exactly.
    target.tvdkfsh = null;
    target.tvZchfkrq = null;
    target.layoutQk = null;
    target.etShfk = null;
    target.tvShfkdx = null;
    target.etDk = null;
    target.tvDkdx = null;
    target.tvFkrq = null;
    target.tvJyrq = null;
    target.layoutDk = null;
    target.btOk = null;
    target.layoutData = null;
    target.tvJfgj = null;
    target.tvJfzhj = null;
    target.tvJfdh = null;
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
    target.tvJyfxm = null;
    target.tvYfgj = null;
    target.tvYfzhj = null;
    target.tvYfdh = null;
    target.tvZjjg = null;
    target.layoutJg = null;
    target.tvKhyh = null;
    target.tvJgfwjk = null;
    target.layoutBt = null;
    target.btShqsh = null;
    target.btZg = null;
    target.tvYfrq = null;
    target.tvSxrq = null;
    target.tvWhx = null;
    target.tvBz = null;
    target.tvJzrq = null;
    target.tvFs = null;
    target.btZgbg = null;
    target.ivDelete = null;
    target.tvGjj = null;
    target.layoutGjj = null;
    target.tvSjh = null;
    target.layoutSjh = null;
    target.tvMsxx = null;
    target.layoutMsxx = null;
    target.btYj = null;
    target.ivHt = null;
    target.layoutHtCheck = null;
    target.etFwjfSj = null;
    target.etFwjfFs = null;
    target.etFwjfBk = null;
    target.etZydjSj = null;
    target.etWyzr1 = null;
    target.etWyzr2 = null;
    target.etWyzr3 = null;
    target.etWyzr4 = null;
    target.etZyclNum = null;
    target.etZyclWyh = null;
    target.etBcxy = null;
    target.layoutShkyh = null;
    target.layoutJfCheck = null;
    target.layoutJf = null;
    target.ivJfArrow = null;
    target.layoutJyrq = null;
    target.tvZycl = null;
    // RecyclerView fields are only nulled here. Whatever the activity attached to those views
    // stays attached to them.
    target.recyOtherMaijia = null;
    target.recyOtherMaiyi = null;
    target.tvAddMaiYi = null;
    target.tvHint = null;
    target.layoutJgfwjk = null;
    target.tvGyfs = null;
    target.recyBili = null;
    target.tvCzfs = null;
    target.tvCzfsRen = null;
    target.layoutChizhenRen = null;
    target.tvZdr = null;
    target.layoutZdr = null;
    target.tvKhr = null;
    target.ivSellerArrow = null;
    target.ivSellerLayout = null;
    target.ivYfArrow = null;
    target.ivYfLayout = null;
    target.yfLayout = null;
    target.ivHouseArrow = null;
    target.ivHouseLayout = null;
    target.layoutHouse = null;
    target.ivHousepayArrow = null;
    target.ivHousepayLayout = null;
    target.gyfsLl = null;
    target.czfsLl = null;
    target.houseLayout = null;
    target.scrollView = null;
    target.buyLayout = null;
    target.ivBuyerArrow = null;
    target.ivBuyerLayout = null;
    target.cashhintTv = null;
    target.cashhintLl = null;
    target.downhintTv = null;
    target.downhintLl = null;
    target.loanhintTv = null;
    target.loanhintLl = null;
    target.ivFillArrow = null;
    target.ivFillLayout = null;
    target.fillLayout = null;
    target.ivBasicArrow = null;
    target.ivBasicLayout = null;
    target.basicLayout = null;
    target.dkLl = null;
    target.dkdxLl = null;
    target.agreementNoTv = null;
    target.zizhiHint = null;
    target.tvSignDate = null;
    target.layoutSignDate = null;
    target.etDepositDate = null;
    target.layoutDepositDate = null;
    target.layoutSfkDate = null;
    target.ddhyTxt = null;
    target.ddhyLl = null;

    // Listeners are removed only after every activity field is nulled, using the references kept
    // in this class. Clearing each one drops the anonymous listener, and with it the captured
    // activity, from the view. An instance exists only if its constructor finished, so none of
    // these fields is null here on the first call.
    mllBgExitView.setOnClickListener(null);
    // Nulling the cache too leaves this binder holding no views after unbind().
    mllBgExitView = null;
    layoutRefreshView.setOnClickListener(null);
    layoutRefreshView = null;
    layoutProgressView.setOnClickListener(null);
    layoutProgressView = null;
    tvShkjgView.setOnClickListener(null);
    tvShkjgView = null;
    tvShkyhView.setOnClickListener(null);
    tvShkyhView = null;
    tvFkfshView.setOnClickListener(null);
    tvFkfshView = null;
    tvdkfshView.setOnClickListener(null);
    tvdkfshView = null;
    tvZchfkrqView.setOnClickListener(null);
    tvZchfkrqView = null;
    tvFkrqView.setOnClickListener(null);
    tvFkrqView = null;
    tvJyrqView.setOnClickListener(null);
    tvJyrqView = null;
    // bt_ok loses its handler here. setOnClickListener(null) removes only the listener and leaves
    // the view clickable, so a tap after unbind() gets the default behaviour and reaches no
    // handler.
    btOkView.setOnClickListener(null);
    btOkView = null;
    tvZjjgView.setOnClickListener(null);
    tvZjjgView = null;
    btShqshView.setOnClickListener(null);
    btShqshView = null;
    btZgView.setOnClickListener(null);
    btZgView = null;
    btZgbgView.setOnClickListener(null);
    btZgbgView = null;
    ivDeleteView.setOnClickListener(null);
    ivDeleteView = null;
    tvGjjView.setOnClickListener(null);
    tvGjjView = null;
    btYjView.setOnClickListener(null);
    btYjView = null;
    layoutHtCheckView.setOnClickListener(null);
    layoutHtCheckView = null;
    layoutJfCheckView.setOnClickListener(null);
    layoutJfCheckView = null;
    tvZyclView.setOnClickListener(null);
    tvZyclView = null;
    tvAddMaiYiView.setOnClickListener(null);
    tvAddMaiYiView = null;
    tvGyfsView.setOnClickListener(null);
    tvGyfsView = null;
    tvCzfsView.setOnClickListener(null);
    tvCzfsView = null;
    tvCzfsRenView.setOnClickListener(null);
    tvCzfsRenView = null;
    tvZdrView.setOnClickListener(null);
    tvZdrView = null;
    ivSellerLayoutView.setOnClickListener(null);
    ivSellerLayoutView = null;
    ivYfLayoutView.setOnClickListener(null);
    ivYfLayoutView = null;
    ivHouseLayoutView.setOnClickListener(null);
    ivHouseLayoutView = null;
    ivHousepayLayoutView.setOnClickListener(null);
    ivHousepayLayoutView = null;
    ivBuyerLayoutView.setOnClickListener(null);
    ivBuyerLayoutView = null;
    ivFillLayoutView.setOnClickListener(null);
    ivFillLayoutView = null;
    ivBasicLayoutView.setOnClickListener(null);
    ivBasicLayoutView = null;
    // Last listener removed, matching the last clickable view bound in the constructor. A new
    // clickable binding needs a cache field at the top, a listener in the constructor and a
    // matching pair of lines here.
    tvSignDateView.setOnClickListener(null);
    tvSignDateView = null;
  }
}
