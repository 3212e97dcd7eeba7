/*
 * Connects an AgreementStepActivity to the views of its layout and sends clicks on some of those
 * views to the activity's onViewClicked method, then undoes all of it in unbind. The constructor
 * looks up each view by its R.id in a source view, casts it to the type of the matching activity
 * field, and assigns it to that field. For views that take clicks, it also keeps the View in a
 * private field of this object and installs a DebouncingOnClickListener that forwards the clicked
 * view to target.onViewClicked. unbind may run only once after construction: it clears the
 * activity's fields, then detaches and forgets every stored listener view.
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
 * Implements ButterKnife's Unbinder so the activity can hold this one object and release every
 * binding with a single unbind call; after that call the object is spent, and calling unbind again
 * throws.
 */
public class AgreementStepActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; it is set in the constructor and set to null by unbind, and that
   * null is how a second unbind call is detected.
   */
  private AgreementStepActivity target;

  /**
   * Each field ending in View holds a view that got a click listener, kept here only so unbind can
   * remove that listener later. Because the reference lives in this object rather than being read
   * back from the activity, the listener is removed from the view bound at construction even if
   * the activity later reassigns its own field.
   */
  private View mllBgExitView;

  private View layoutRefreshView;

  private View layoutProgressView;

  private View tvShkjgView;

  private View tvShkyhView;

  private View tvFkfshView;

  /**
   * The id tv_dkfsh, not the lowercase spelling of this field or of target.tvdkfsh, decides which
   * view is found; the spelling only has to match the activity's field so the assignment compiles.
   */
  private View tvdkfshView;

  private View tvZchfkrqView;

  private View tvFkrqView;

  private View tvJyrqView;

  private View btOkView;

  private View btCancelView;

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
   * Convenience form that searches the activity's whole window by using its decor view as the
   * source. It must run after the activity's content view is set; otherwise the first required
   * lookup finds nothing and throws an exception naming the missing field.
   */
  public AgreementStepActivity_ViewBinding(AgreementStepActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against an explicit source view, which must contain every id listed below. target is
   * final because each anonymous listener captures it, which means each listener keeps a reference
   * to the activity until unbind removes it.
   */
  public AgreementStepActivity_ViewBinding(final AgreementStepActivity target, View source) {
    this.target = target;

    // One local variable is reused for every clickable view, because each is needed only long
    // enough to cast it, store it and attach its listener.
    View view;
    // findRequiredView throws if the id is absent under source; the description string goes into
    // that error, and it names both the field and the handler because this view feeds both.
    view = Utils.findRequiredView(source, R.id.mll_bg_exit, "field 'mllBgExit' and method 'onViewClicked'");
    // castView checks the found view against the field's type. For example, if the layout used a
    // FrameLayout for mll_bg_exit, the check against LinearLayout fails and an exception naming
    // 'mllBgExit' is thrown instead of a bare ClassCastException.
    target.mllBgExit = Utils.castView(view, R.id.mll_bg_exit, "field 'mllBgExit'", LinearLayout.class);
    // Remembered so unbind can detach the listener installed on the next line.
    mllBgExitView = view;
    // ButterKnife's DebouncingOnClickListener ignores a click that arrives before its re-enable
    // post has run on the main thread. A fast double tap on this view, or taps on two bound views
    // within the same frame, therefore reach onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view p0 is passed through unchanged, because every clickable view shares
        // this one handler and the activity has to tell them apart by the view it receives.
        target.onViewClicked(p0);
      }
    });
    // Same four steps as above: find, cast to LinearLayout, remember, attach. Adding or removing a
    // click here also needs the matching branch in the activity's onViewClicked; otherwise the
    // click arrives with no case to handle it.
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
    // Views that take no clicks use findRequiredViewAsType, which does the lookup and the type
    // check in one call. No reference is kept in this object because there is no listener to
    // remove later.
    target.tvJfxm = Utils.findRequiredViewAsType(source, R.id.tv_jfxm, "field 'tvJfxm'", TextView.class);
    // The field is an EditText, so the layout element must be an EditText or a subclass of it. A
    // plain TextView at et_fwjk fails the cast even though EditText itself extends TextView.
    target.etFwjk = Utils.findRequiredViewAsType(source, R.id.et_fwjk, "field 'etFwjk'", EditText.class);
    target.tvFwjkdx = Utils.findRequiredViewAsType(source, R.id.tv_fwjkdx, "field 'tvFwjkdx'", TextView.class);
    // A TextView that receives clicks; the activity responds to taps on it through onViewClicked
    // rather than by text entry, since no text listener is installed here.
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
    // Bound without a listener, between two clickable TextViews; only tv_shkjg and tv_shkyh in
    // this group reach onViewClicked.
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
    // Another clickable TextView. Its field and its stored View are assigned from the same lookup,
    // so both refer to one object.
    view = Utils.findRequiredView(source, R.id.tv_zchfkrq, "field 'tvZchfkrq' and method 'onViewClicked'");
    target.tvZchfkrq = Utils.castView(view, R.id.tv_zchfkrq, "field 'tvZchfkrq'", TextView.class);
    tvZchfkrqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Container layouts like layout_qk are bound only as fields, which lets the activity show or
    // hide them; this binding never changes their visibility.
    target.layoutQk = Utils.findRequiredViewAsType(source, R.id.layout_qk, "field 'layoutQk'", LinearLayout.class);
    target.etShfk = Utils.findRequiredViewAsType(source, R.id.et_shfk, "field 'etShfk'", EditText.class);
    target.tvShfkdx = Utils.findRequiredViewAsType(source, R.id.tv_shfkdx, "field 'tvShfkdx'", TextView.class);
    target.etDk = Utils.findRequiredViewAsType(source, R.id.et_dk, "field 'etDk'", EditText.class);
    target.tvDkdx = Utils.findRequiredViewAsType(source, R.id.tv_dkdx, "field 'tvDkdx'", TextView.class);
    // Each clickable view gets its own listener instance, but all of them forward to the same
    // method.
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
    // Lookups run in source order, and the first missing or mistyped id throws at once. Every
    // field and listener set before that point stays in place while the rest stay null, and the
    // caller receives no binding object to unbind.
    target.layoutDk = Utils.findRequiredViewAsType(source, R.id.layout_dk, "field 'layoutDk'", LinearLayout.class);
    // Cast to Button, so the layout element at bt_ok must be a Button or a subclass of it.
    view = Utils.findRequiredView(source, R.id.bt_ok, "field 'btOk' and method 'onViewClicked'");
    target.btOk = Utils.castView(view, R.id.bt_ok, "field 'btOk'", Button.class);
    btOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutData = Utils.findRequiredViewAsType(source, R.id.layout_data, "field 'layoutData'", LinearLayout.class);
    // Bound the same way as bt_ok, and also routed to onViewClicked, so the handler has to
    // separate the two buttons by the view it receives.
    view = Utils.findRequiredView(source, R.id.bt_cancel, "field 'btCancel' and method 'onViewClicked'");
    target.btCancel = Utils.castView(view, R.id.bt_cancel, "field 'btCancel'", Button.class);
    btCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A long run of TextViews bound for display only; this object attaches nothing to them, so any
    // text they show is set by the activity.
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
    // The only clickable view in this stretch; the TextViews around it are display-only.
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
    // layout_bt is bound as a plain container. The buttons after it each get their own listener,
    // and that does not depend on whether they sit inside layout_bt in the layout.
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
    // Six display-only TextViews; taps on them reach no handler through this binding.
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
    target.tvCaozuoName = Utils.findRequiredViewAsType(source, R.id.tv_caozuo_name, "field 'tvCaozuoName'", TextView.class);
    target.layoutHint = Utils.findRequiredViewAsType(source, R.id.layout_hint, "field 'layoutHint'", LinearLayout.class);
    // An ImageView can take clicks too; castView here requires ImageView or a subclass at
    // iv_delete.
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onViewClicked'");
    target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    ivDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Clickable TextView; layout_gjj, bound next, is a separate container field with no listener.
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
    // The last button wired in this constructor; the four buttons before it are bound the same
    // way.
    view = Utils.findRequiredView(source, R.id.bt_yj, "field 'btYj' and method 'onViewClicked'");
    target.btYj = Utils.castView(view, R.id.bt_yj, "field 'btYj'", Button.class);
    btYjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ivHt is bound without a listener; the clickable element of this pair is layout_ht_check,
    // bound next.
    target.ivHt = Utils.findRequiredViewAsType(source, R.id.iv_ht, "field 'ivHt'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_ht_check, "field 'layoutHtCheck' and method 'onViewClicked'");
    target.layoutHtCheck = Utils.castView(view, R.id.layout_ht_check, "field 'layoutHtCheck'", LinearLayout.class);
    layoutHtCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A block of EditText inputs with no listeners here; the activity must read their text itself,
    // because typing never reaches onViewClicked.
    target.etFwjfSj = Utils.findRequiredViewAsType(source, R.id.et_fwjf_sj, "field 'etFwjfSj'", EditText.class);
    target.etFwjfFs = Utils.findRequiredViewAsType(source, R.id.et_fwjf_fs, "field 'etFwjfFs'", EditText.class);
    target.etFwjfBk = Utils.findRequiredViewAsType(source, R.id.et_fwjf_bk, "field 'etFwjfBk'", EditText.class);
    target.etZydjSj = Utils.findRequiredViewAsType(source, R.id.et_zydj_sj, "field 'etZydjSj'", EditText.class);
    target.etWyzr1 = Utils.findRequiredViewAsType(source, R.id.et_wyzr1, "field 'etWyzr1'", EditText.class);
    target.etWyzr2 = Utils.findRequiredViewAsType(source, R.id.et_wyzr2, "field 'etWyzr2'", EditText.class);
    target.etWyzr3 = Utils.findRequiredViewAsType(source, R.id.et_wyzr3, "field 'etWyzr3'", EditText.class);
    target.etWyzr4 = Utils.findRequiredViewAsType(source, R.id.et_wyzr4, "field 'etWyzr4'", EditText.class);
    target.etZyclNum = Utils.findRequiredViewAsType(source, R.id.et_zycl_num, "field 'etZyclNum'", EditText.class);
    target.etZyclWyh = Utils.findRequiredViewAsType(source, R.id.et_zycl_wyh, "field 'etZyclWyh'", EditText.class);
    target.etBcxy = Utils.findRequiredViewAsType(source, R.id.et_bcxy, "field 'etBcxy'", EditText.class);
    target.layoutShkyh = Utils.findRequiredViewAsType(source, R.id.layout_shkyh, "field 'layoutShkyh'", LinearLayout.class);
    // Clickable container, paired with the display-only layout_jf and iv_jf_arrow that follow.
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
    // Clickable TextView; its click goes through the shared debouncing described above.
    view = Utils.findRequiredView(source, R.id.tv_zycl, "field 'tvZycl' and method 'onViewClicked'");
    target.tvZycl = Utils.castView(view, R.id.tv_zycl, "field 'tvZycl'", TextView.class);
    tvZyclView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // RecyclerViews are only found and typed here; no adapter or layout manager is set by this
    // object, so the activity must supply both before lists show anything.
    target.recyOtherMaijia = Utils.findRequiredViewAsType(source, R.id.recy_other_maijia, "field 'recyOtherMaijia'", RecyclerView.class);
    target.recyOtherMaiyi = Utils.findRequiredViewAsType(source, R.id.recy_other_maiyi, "field 'recyOtherMaiyi'", RecyclerView.class);
    // Clickable TextView that sits between the recy_other_maiyi list and the display-only tv_hint.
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
    // Clickable TextView; the recy_bili list bound after it gets no click wiring from this object.
    view = Utils.findRequiredView(source, R.id.tv_gyfs, "field 'tvGyfs' and method 'onViewClicked'");
    target.tvGyfs = Utils.castView(view, R.id.tv_gyfs, "field 'tvGyfs'", TextView.class);
    tvGyfsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // RecyclerView requires the androidx class, matching the import, so a layout that used a
    // different RecyclerView class would fail the type check.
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
    // Two neighbouring clickable TextViews, tv_czfs and tv_czfs_ren, share the handler, so the
    // handler must separate them by the view it receives.
    view = Utils.findRequiredView(source, R.id.tv_czfs_ren, "field 'tvCzfsRen' and method 'onViewClicked'");
    target.tvCzfsRen = Utils.castView(view, R.id.tv_czfs_ren, "field 'tvCzfsRen'", TextView.class);
    tvCzfsRenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Container with no listener; tv_zdr, bound next, is the clickable view in this group.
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
    // Each arrow ImageView in the seller, yf, house, housepay, buyer, fill and basic groups is
    // bound without a listener; only the matching layout next to it takes clicks.
    target.ivSellerArrow = Utils.findRequiredViewAsType(source, R.id.iv_seller_arrow, "field 'ivSellerArrow'", ImageView.class);
    // Despite the iv prefix in its name, this view is cast to LinearLayout, so the layout element
    // at iv_seller_layout must be a LinearLayout or a subclass of it.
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
    // Same arrow-plus-clickable-layout pattern as the seller group; yf_layout follows as a
    // separate container field with no listener.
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
    // The house group follows the same pattern; layout_house and house_layout, bound later, are
    // two distinct ids and two distinct fields.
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
    // The housepay group follows the same pattern and is routed to the shared handler.
    view = Utils.findRequiredView(source, R.id.iv_housepay_layout, "field 'ivHousepayLayout' and method 'onViewClicked'");
    target.ivHousepayLayout = Utils.castView(view, R.id.iv_housepay_layout, "field 'ivHousepayLayout'", LinearLayout.class);
    ivHousepayLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain containers with no listeners, bound for the activity's own use.
    target.gyfsLl = Utils.findRequiredViewAsType(source, R.id.gyfs_ll, "field 'gyfsLl'", LinearLayout.class);
    target.czfsLl = Utils.findRequiredViewAsType(source, R.id.czfs_ll, "field 'czfsLl'", LinearLayout.class);
    target.houseLayout = Utils.findRequiredViewAsType(source, R.id.house_layout, "field 'houseLayout'", LinearLayout.class);
    // Bound as androidx NestedScrollView; this object gives it no listener, so any scrolling is
    // done by the activity.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    target.buyLayout = Utils.findRequiredViewAsType(source, R.id.buy_layout, "field 'buyLayout'", LinearLayout.class);
    target.ivBuyerArrow = Utils.findRequiredViewAsType(source, R.id.iv_buyer_arrow, "field 'ivBuyerArrow'", ImageView.class);
    // The buyer group follows the same arrow-plus-clickable-layout pattern as the seller group.
    view = Utils.findRequiredView(source, R.id.iv_buyer_layout, "field 'ivBuyerLayout' and method 'onViewClicked'");
    target.ivBuyerLayout = Utils.castView(view, R.id.iv_buyer_layout, "field 'ivBuyerLayout'", LinearLayout.class);
    ivBuyerLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Three TextView and LinearLayout pairs for the cash, down and loan hints, all bound without
    // listeners, so the activity controls their text and visibility.
    target.cashhintTv = Utils.findRequiredViewAsType(source, R.id.cashhint_tv, "field 'cashhintTv'", TextView.class);
    target.cashhintLl = Utils.findRequiredViewAsType(source, R.id.cashhint_ll, "field 'cashhintLl'", LinearLayout.class);
    target.downhintTv = Utils.findRequiredViewAsType(source, R.id.downhint_tv, "field 'downhintTv'", TextView.class);
    target.downhintLl = Utils.findRequiredViewAsType(source, R.id.downhint_ll, "field 'downhintLl'", LinearLayout.class);
    target.loanhintTv = Utils.findRequiredViewAsType(source, R.id.loanhint_tv, "field 'loanhintTv'", TextView.class);
    target.loanhintLl = Utils.findRequiredViewAsType(source, R.id.loanhint_ll, "field 'loanhintLl'", LinearLayout.class);
    target.ivFillArrow = Utils.findRequiredViewAsType(source, R.id.iv_fill_arrow, "field 'ivFillArrow'", ImageView.class);
    // The fill group follows the same pattern; fill_layout, bound after it, is a container field
    // with no listener.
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
    // The basic group follows the same pattern; basic_layout follows as a container field.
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
    // Display-only views; dk_ll and dkdx_ll are containers the activity can show or hide.
    target.zizhiHint = Utils.findRequiredViewAsType(source, R.id.zizhi_hint, "field 'zizhiHint'", TextView.class);
    target.dkLl = Utils.findRequiredViewAsType(source, R.id.dk_ll, "field 'dkLl'", LinearLayout.class);
    target.dkdxLl = Utils.findRequiredViewAsType(source, R.id.dkdx_ll, "field 'dkdxLl'", LinearLayout.class);
    target.agreementNoTv = Utils.findRequiredViewAsType(source, R.id.agreement_no_tv, "field 'agreementNoTv'", TextView.class);
    // The last view wired to onViewClicked; its stored View is the last one unbind detaches.
    view = Utils.findRequiredView(source, R.id.tv_sign_date, "field 'tvSignDate' and method 'onViewClicked'");
    target.tvSignDate = Utils.castView(view, R.id.tv_sign_date, "field 'tvSignDate'", TextView.class);
    tvSignDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining views are bound without listeners, including one EditText for the deposit
    // date, which the activity must read itself.
    target.layoutSignDate = Utils.findRequiredViewAsType(source, R.id.layout_sign_date, "field 'layoutSignDate'", LinearLayout.class);
    target.etDepositDate = Utils.findRequiredViewAsType(source, R.id.et_deposit_date, "field 'etDepositDate'", EditText.class);
    target.layoutDepositDate = Utils.findRequiredViewAsType(source, R.id.layout_deposit_date, "field 'layoutDepositDate'", LinearLayout.class);
    // Once this line completes, every field listed in unbind has been assigned, so unbind can set
    // each one to null without any of them being left over.
    target.layoutSfkDate = Utils.findRequiredViewAsType(source, R.id.layout_sfk_date, "field 'layoutSfkDate'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copied into a local before the field is cleared, so the field assignments below still have
    // an activity to write to.
    AgreementStepActivity target = this.target;
    // A second call finds target already null and throws here, before any of the View fields
    // below, which are null by then, are dereferenced.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the object counts as unbound as soon as the check has passed.
    this.target = null;

    // Clearing the activity's fields stops the activity from keeping the view hierarchy reachable
    // after unbinding; each field set in the constructor is cleared here.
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
    target.btCancel = null;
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
    // The last activity field is cleared here; a new binding added to the constructor also needs
    // its own null line in this list.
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
    target.tvCaozuoName = null;
    target.layoutHint = null;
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
    target.zizhiHint = null;
    target.dkLl = null;
    target.dkdxLl = null;
    target.agreementNoTv = null;
    target.tvSignDate = null;
    target.layoutSignDate = null;
    target.etDepositDate = null;
    target.layoutDepositDate = null;
    target.layoutSfkDate = null;

    // Removing the listener breaks the chain from view to listener to activity, since each
    // listener captured target in the constructor; a clickable view added later without this step
    // would keep the activity reachable through its view.
    mllBgExitView.setOnClickListener(null);
    // Forgotten after detaching; each stored View is handled in the same order it was bound.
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
    btOkView.setOnClickListener(null);
    btOkView = null;
    btCancelView.setOnClickListener(null);
    btCancelView = null;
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
    // The clickable layouts of the arrow groups are detached the same way as the TextViews and
    // buttons above.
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
    // The last stored listener view. After this line the object holds no references, and only the
    // thrown-on-repeat check is left to guard it.
    tvSignDateView.setOnClickListener(null);
    tvSignDateView = null;
  }
}
