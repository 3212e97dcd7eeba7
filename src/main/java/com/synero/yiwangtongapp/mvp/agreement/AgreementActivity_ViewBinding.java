/*
 * Connects the views of AgreementActivity's layout to the activity's fields, and later disconnects
 * them. The constructor looks up each id under a root view and checks that the view has the
 * expected widget class. It then stores the view in the matching field of the activity. Every
 * clickable view gets a listener that forwards to the single target.onViewClicked(View) method,
 * and that view is also kept in a private field here. unbind() reverses this once: it clears the
 * activity's fields and detaches the listeners through those private copies, so it must come after
 * the constructor and never twice.
 */
package com.synero.yiwangtongapp.mvp.agreement;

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
 * Implements ButterKnife's Unbinder. The activity holds an instance from construction until its
 * teardown and calls unbind() once, when its views should no longer be reachable from it.
 */
public class AgreementActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first thing in unbind(). A null value is what marks the
   * bindings as already released.
   */
  private AgreementActivity target;

  /**
   * Private copy of each clickable view, separate from the activity field, so unbind() can still
   * reach the view to detach its listener after it has nulled target.mllBgExit and the others.
   */
  private View mllBgExitView;

  private View layoutRefreshView;

  private View tvKhyhView;

  private View btOkView;

  private View btZgView;

  private View tvWhxView;

  private View tvYfrqView;

  private View tvSxrqView;

  private View tvJzrqView;

  private View btZgbgView;

  private View ivDeleteView;

  private View layoutHtCheckView;

  private View tvZyclView;

  private View tvKhHmView;

  private View tvZjjgView;

  private View ivBasicLayoutView;

  private View ivJfLayoutView;

  private View ivJianguanLayoutView;

  private View ivDqlrLayoutView;

  private View ivOtherLayoutView;

  private View btSaveView;

  private View ivFillLayoutView;

  /**
   * Uses the window's decor view as the search root. It must run after the activity has set its
   * content view; otherwise the first required lookup finds nothing and throws.
   */
  public AgreementActivity_ViewBinding(AgreementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The target is final because each anonymous click listener below captures it. Those listeners
   * keep the activity reachable through the views until unbind() removes them.
   */
  public AgreementActivity_ViewBinding(final AgreementActivity target, View source) {
    this.target = target;

    // One scratch variable is reused for every clickable id. The value is needed twice per id:
    // once for the cast into the target field and once for the private copy and listener.
    View view;
    // findRequiredView throws IllegalStateException when the id is absent under source. The quoted
    // description becomes part of that message, naming both the field and the method that needed
    // the view.
    view = Utils.findRequiredView(source, R.id.mll_bg_exit, "field 'mllBgExit' and method 'onViewClicked'");
    // castView checks the found view against LinearLayout and throws if the layout declares a
    // different class under this id. Changing the widget in XML means changing both the field type
    // and this class argument.
    target.mllBgExit = Utils.castView(view, R.id.mll_bg_exit, "field 'mllBgExit'", LinearLayout.class);
    mllBgExitView = view;
    // ButterKnife's DebouncingOnClickListener shares one enabled flag across all its instances and
    // re-enables it by posting to the main thread. For example, if bt_ok and bt_save are both
    // tapped before that post runs, only the first tap reaches onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this constructor forwards to the same method with the clicked view.
        // onViewClicked therefore has to tell the sources apart itself, for example by p0.getId().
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
    // findRequiredViewAsType does the lookup and the class check in one call. Views bound this way
    // get no listener and no private copy, so unbind() only nulls their target field.
    target.layoutProgress = Utils.findRequiredViewAsType(source, R.id.layout_progress, "field 'layoutProgress'", LinearLayout.class);
    target.etFwjk = Utils.findRequiredViewAsType(source, R.id.et_fwjk, "field 'etFwjk'", EditText.class);
    target.tvFwjkdx = Utils.findRequiredViewAsType(source, R.id.tv_fwjkdx, "field 'tvFwjkdx'", TextView.class);
    target.etJgfwjk = Utils.findRequiredViewAsType(source, R.id.et_jgfwjk, "field 'etJgfwjk'", EditText.class);
    target.tvJgfwjkdx = Utils.findRequiredViewAsType(source, R.id.tv_jgfwjkdx, "field 'tvJgfwjkdx'", TextView.class);
    // A TextView made clickable here. The click is handled in onViewClicked like a button's; the
    // text itself is not read by this class.
    view = Utils.findRequiredView(source, R.id.tv_khyh, "field 'tvKhyh' and method 'onViewClicked'");
    target.tvKhyh = Utils.castView(view, R.id.tv_khyh, "field 'tvKhyh'", TextView.class);
    tvKhyhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain field bindings with no click handling. Any input validation on these EditText and
    // TextView fields happens in the activity, not here.
    target.etKh = Utils.findRequiredViewAsType(source, R.id.et_kh, "field 'etKh'", EditText.class);
    target.tvHm = Utils.findRequiredViewAsType(source, R.id.tv_hm, "field 'tvHm'", TextView.class);
    target.tvZhjlx = Utils.findRequiredViewAsType(source, R.id.tv_zhjlx, "field 'tvZhjlx'", TextView.class);
    target.tvZhjhm = Utils.findRequiredViewAsType(source, R.id.tv_zhjhm, "field 'tvZhjhm'", TextView.class);
    target.layoutVisible = Utils.findRequiredViewAsType(source, R.id.layout_visible, "field 'layoutVisible'", LinearLayout.class);
    // Button bindings follow the same pattern as the layouts above: required lookup, class check
    // against Button, private copy, debounced forwarding listener.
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
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    // Each clickable id must map to a distinct branch in onViewClicked. Adding a new clickable
    // view here without handling its id there results in a silent no-op click.
    view = Utils.findRequiredView(source, R.id.bt_zg, "field 'btZg' and method 'onViewClicked'");
    target.btZg = Utils.castView(view, R.id.bt_zg, "field 'btZg'", Button.class);
    btZgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_whx, "field 'tvWhx' and method 'onViewClicked'");
    target.tvWhx = Utils.castView(view, R.id.tv_whx, "field 'tvWhx'", TextView.class);
    tvWhxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etBz = Utils.findRequiredViewAsType(source, R.id.et_bz, "field 'etBz'", EditText.class);
    target.etFs = Utils.findRequiredViewAsType(source, R.id.et_fs, "field 'etFs'", EditText.class);
    // These three TextViews are clickable and bound in sequence. Each needs its own branch in
    // onViewClicked, because all of them arrive at the same method.
    view = Utils.findRequiredView(source, R.id.tv_yfrq, "field 'tvYfrq' and method 'onViewClicked'");
    target.tvYfrq = Utils.castView(view, R.id.tv_yfrq, "field 'tvYfrq'", TextView.class);
    tvYfrqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sxrq, "field 'tvSxrq' and method 'onViewClicked'");
    target.tvSxrq = Utils.castView(view, R.id.tv_sxrq, "field 'tvSxrq'", TextView.class);
    tvSxrqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jzrq, "field 'tvJzrq' and method 'onViewClicked'");
    target.tvJzrq = Utils.castView(view, R.id.tv_jzrq, "field 'tvJzrq'", TextView.class);
    tvJzrqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same debounced forwarding as bt_ok; the shared debounce flag also suppresses a rapid second
    // tap on this button.
    view = Utils.findRequiredView(source, R.id.bt_zgbg, "field 'btZgbg' and method 'onViewClicked'");
    target.btZgbg = Utils.castView(view, R.id.bt_zgbg, "field 'btZgbg'", Button.class);
    btZgbgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Lookups run in source order. If any required id throws, the constructor never returns, and
    // listeners attached earlier in this body stay on their views with no Unbinder to remove them.
    target.tvCaozuoName = Utils.findRequiredViewAsType(source, R.id.tv_caozuo_name, "field 'tvCaozuoName'", TextView.class);
    // An ImageView can take clicks like any View. The cast only checks that the layout element is
    // an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onViewClicked'");
    target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    ivDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSjh = Utils.findRequiredViewAsType(source, R.id.tv_sjh, "field 'tvSjh'", TextView.class);
    target.layoutSjh = Utils.findRequiredViewAsType(source, R.id.layout_sjh, "field 'layoutSjh'", LinearLayout.class);
    target.tvMsxx = Utils.findRequiredViewAsType(source, R.id.tv_msxx, "field 'tvMsxx'", TextView.class);
    target.layoutMsxx = Utils.findRequiredViewAsType(source, R.id.layout_msxx, "field 'layoutMsxx'", LinearLayout.class);
    target.ivHt = Utils.findRequiredViewAsType(source, R.id.iv_ht, "field 'ivHt'", ImageView.class);
    // The clickable element here is the LinearLayout, while iv_ht above is bound without a
    // listener. Taps that land on the image reach this handler only if the image does not consume
    // them.
    view = Utils.findRequiredView(source, R.id.layout_ht_check, "field 'layoutHtCheck' and method 'onViewClicked'");
    target.layoutHtCheck = Utils.castView(view, R.id.layout_ht_check, "field 'layoutHtCheck'", LinearLayout.class);
    layoutHtCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A run of EditText fields bound one after another. None has listeners, so unbind() only nulls
    // these fields.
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
    // The EditText fields just above and this clickable TextView are bound independently. The
    // order of these calls does not affect behaviour, since each lookup searches the whole source
    // tree.
    view = Utils.findRequiredView(source, R.id.tv_zycl, "field 'tvZycl' and method 'onViewClicked'");
    target.tvZycl = Utils.castView(view, R.id.tv_zycl, "field 'tvZycl'", TextView.class);
    tvZyclView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only the reference is assigned. No adapter or layout manager is attached by this class.
    target.recyOtherMaijia = Utils.findRequiredViewAsType(source, R.id.recy_other_maijia, "field 'recyOtherMaijia'", RecyclerView.class);
    // A clickable TextView bound between two field-only lookups. Its private copy is what unbind()
    // uses to detach its listener.
    view = Utils.findRequiredView(source, R.id.tv_kh_hm, "field 'tvKhHm' and method 'onViewClicked'");
    target.tvKhHm = Utils.castView(view, R.id.tv_kh_hm, "field 'tvKhHm'", TextView.class);
    tvKhHmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zjjg, "field 'tvZjjg' and method 'onViewClicked'");
    target.tvZjjg = Utils.castView(view, R.id.tv_zjjg, "field 'tvZjjg'", TextView.class);
    tvZjjgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The containers for the preceding rows are bound as plain fields, so their visibility can be
    // toggled from the activity without any click wiring.
    target.layoutKhyh = Utils.findRequiredViewAsType(source, R.id.layout_khyh, "field 'layoutKhyh'", LinearLayout.class);
    target.layoutKh = Utils.findRequiredViewAsType(source, R.id.layout_kh, "field 'layoutKh'", LinearLayout.class);
    target.layoutKhHm = Utils.findRequiredViewAsType(source, R.id.layout_kh_hm, "field 'layoutKhHm'", LinearLayout.class);
    target.drafter = Utils.findRequiredViewAsType(source, R.id.drafter, "field 'drafter'", LinearLayout.class);
    // Each collapsible section has an arrow ImageView bound without a listener. Only the row
    // LinearLayout right after it receives clicks, and onViewClicked decides what happens to the
    // arrow and its content layout.
    target.ivBasicArrow = Utils.findRequiredViewAsType(source, R.id.iv_basic_arrow, "field 'ivBasicArrow'", ImageView.class);
    // Despite the iv prefix, this row is cast to LinearLayout, so the layout must declare a
    // LinearLayout for this id or castView throws.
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
    target.ivJfArrow = Utils.findRequiredViewAsType(source, R.id.iv_jf_arrow, "field 'ivJfArrow'", ImageView.class);
    // Same arrow, row and content triple as the basic section. The row is clickable, while the
    // arrow and the content layout are plain fields.
    view = Utils.findRequiredView(source, R.id.iv_jf_layout, "field 'ivJfLayout' and method 'onViewClicked'");
    target.ivJfLayout = Utils.castView(view, R.id.iv_jf_layout, "field 'ivJfLayout'", LinearLayout.class);
    ivJfLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivJianguanArrow = Utils.findRequiredViewAsType(source, R.id.iv_jianguan_arrow, "field 'ivJianguanArrow'", ImageView.class);
    // The same triple repeats for this section, with the arrow bound above and the content layout
    // bound right after the row.
    view = Utils.findRequiredView(source, R.id.iv_jianguan_layout, "field 'ivJianguanLayout' and method 'onViewClicked'");
    target.ivJianguanLayout = Utils.castView(view, R.id.iv_jianguan_layout, "field 'ivJianguanLayout'", LinearLayout.class);
    ivJianguanLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.jianguanLayout = Utils.findRequiredViewAsType(source, R.id.jianguan_layout, "field 'jianguanLayout'", LinearLayout.class);
    target.ivDqlrArrow = Utils.findRequiredViewAsType(source, R.id.iv_dqlr_arrow, "field 'ivDqlrArrow'", ImageView.class);
    // The same triple again. The content layout bound next is the container that onViewClicked can
    // show or hide.
    view = Utils.findRequiredView(source, R.id.iv_dqlr_layout, "field 'ivDqlrLayout' and method 'onViewClicked'");
    target.ivDqlrLayout = Utils.castView(view, R.id.iv_dqlr_layout, "field 'ivDqlrLayout'", LinearLayout.class);
    ivDqlrLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.dqlrLayout = Utils.findRequiredViewAsType(source, R.id.dqlr_layout, "field 'dqlrLayout'", LinearLayout.class);
    target.ivOtherArrow = Utils.findRequiredViewAsType(source, R.id.iv_other_arrow, "field 'ivOtherArrow'", ImageView.class);
    // Last of the arrow, row and content sections before the save controls. As with the others,
    // only the row gets a listener.
    view = Utils.findRequiredView(source, R.id.iv_other_layout, "field 'ivOtherLayout' and method 'onViewClicked'");
    target.ivOtherLayout = Utils.castView(view, R.id.iv_other_layout, "field 'ivOtherLayout'", LinearLayout.class);
    ivOtherLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.otherLayout = Utils.findRequiredViewAsType(source, R.id.other_layout, "field 'otherLayout'", LinearLayout.class);
    // Hint views bound as plain fields. Whether they are shown depends entirely on the activity.
    target.cashhintTv = Utils.findRequiredViewAsType(source, R.id.cashhint_tv, "field 'cashhintTv'", TextView.class);
    target.cashhintLl = Utils.findRequiredViewAsType(source, R.id.cashhint_ll, "field 'cashhintLl'", LinearLayout.class);
    // Save button. It shares the global debounce with every other listener here, so tapping it in
    // the same frame as another bound control may be dropped.
    view = Utils.findRequiredView(source, R.id.bt_save, "field 'btSave' and method 'onViewClicked'");
    target.btSave = Utils.castView(view, R.id.bt_save, "field 'btSave'", Button.class);
    btSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutBt = Utils.findRequiredViewAsType(source, R.id.layout_bt, "field 'layoutBt'", LinearLayout.class);
    target.ivFillArrow = Utils.findRequiredViewAsType(source, R.id.iv_fill_arrow, "field 'ivFillArrow'", ImageView.class);
    // This arrow, row and content triple comes after the button bar, so section order in this
    // constructor does not have to follow the order on screen.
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
    target.zizhiHint = Utils.findRequiredViewAsType(source, R.id.zizhi_hint, "field 'zizhiHint'", TextView.class);
    // Last lookup. Once the constructor reaches the end, every field and private copy is non-null,
    // which unbind() relies on when it dereferences the copies without checks.
    target.agreementNoTv = Utils.findRequiredViewAsType(source, R.id.agreement_no_tv, "field 'agreementNoTv'", TextView.class);
  }

  /**
   * Must run on the main thread, because it calls setOnClickListener on views. After it returns,
   * any code in the activity that touches the bound fields gets a NullPointerException.
   */
  @Override
  public void unbind() {
    AgreementActivity target = this.target;
    // A second call throws instead of silently returning, because target is already null from the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are released, so an exception later in this method still
    // leaves the object marked as unbound.
    this.target = null;

    // Nulls every field assigned in the constructor, whether it was bound with or without a
    // listener, so the activity stops holding its views.
    target.mllBgExit = null;
    target.layoutRefresh = null;
    target.layoutProgress = null;
    target.etFwjk = null;
    target.tvFwjkdx = null;
    target.etJgfwjk = null;
    target.tvJgfwjkdx = null;
    target.tvKhyh = null;
    target.etKh = null;
    target.tvHm = null;
    target.tvZhjlx = null;
    target.tvZhjhm = null;
    target.layoutVisible = null;
    target.btOk = null;
    target.layoutData = null;
    target.tvAddress = null;
    target.btZg = null;
    target.tvWhx = null;
    target.etBz = null;
    target.etFs = null;
    target.tvYfrq = null;
    target.tvSxrq = null;
    target.tvJzrq = null;
    target.btZgbg = null;
    target.tvCaozuoName = null;
    target.ivDelete = null;
    target.tvSjh = null;
    target.layoutSjh = null;
    target.tvMsxx = null;
    target.layoutMsxx = null;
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
    target.tvZycl = null;
    target.recyOtherMaijia = null;
    target.tvKhHm = null;
    target.tvZjjg = null;
    target.layoutKhyh = null;
    target.layoutKh = null;
    target.layoutKhHm = null;
    target.drafter = null;
    target.ivBasicArrow = null;
    target.ivBasicLayout = null;
    target.basicLayout = null;
    target.ivJfArrow = null;
    target.ivJfLayout = null;
    target.ivJianguanArrow = null;
    target.ivJianguanLayout = null;
    target.jianguanLayout = null;
    target.ivDqlrArrow = null;
    target.ivDqlrLayout = null;
    target.dqlrLayout = null;
    target.ivOtherArrow = null;
    target.ivOtherLayout = null;
    target.otherLayout = null;
    target.cashhintTv = null;
    target.cashhintLl = null;
    target.btSave = null;
    target.layoutBt = null;
    target.ivFillArrow = null;
    target.ivFillLayout = null;
    target.fillLayout = null;
    target.zizhiHint = null;
    target.agreementNoTv = null;

    // Each anonymous listener captures the activity. Removing it through the private copy breaks
    // the path from a view, which may outlive the activity, back to the target.
    mllBgExitView.setOnClickListener(null);
    mllBgExitView = null;
    layoutRefreshView.setOnClickListener(null);
    layoutRefreshView = null;
    tvKhyhView.setOnClickListener(null);
    tvKhyhView = null;
    btOkView.setOnClickListener(null);
    btOkView = null;
    btZgView.setOnClickListener(null);
    btZgView = null;
    tvWhxView.setOnClickListener(null);
    tvWhxView = null;
    tvYfrqView.setOnClickListener(null);
    tvYfrqView = null;
    tvSxrqView.setOnClickListener(null);
    tvSxrqView = null;
    tvJzrqView.setOnClickListener(null);
    tvJzrqView = null;
    btZgbgView.setOnClickListener(null);
    btZgbgView = null;
    ivDeleteView.setOnClickListener(null);
    ivDeleteView = null;
    layoutHtCheckView.setOnClickListener(null);
    layoutHtCheckView = null;
    tvZyclView.setOnClickListener(null);
    tvZyclView = null;
    tvKhHmView.setOnClickListener(null);
    tvKhHmView = null;
    tvZjjgView.setOnClickListener(null);
    tvZjjgView = null;
    ivBasicLayoutView.setOnClickListener(null);
    ivBasicLayoutView = null;
    ivJfLayoutView.setOnClickListener(null);
    ivJfLayoutView = null;
    ivJianguanLayoutView.setOnClickListener(null);
    ivJianguanLayoutView = null;
    ivDqlrLayoutView.setOnClickListener(null);
    ivDqlrLayoutView = null;
    ivOtherLayoutView.setOnClickListener(null);
    ivOtherLayoutView = null;
    btSaveView.setOnClickListener(null);
    btSaveView = null;
    ivFillLayoutView.setOnClickListener(null);
    // After this line every private copy is null, so none of these views is reachable through this
    // binding object any more.
    ivFillLayoutView = null;
  }
}
