/*
 * Connects the views of an inflated agreement screen to fields of an AgreementActivity2 and sends
 * their clicks to that activity. The constructor looks up each view by its resource id, casts it
 * to the field's type, and stores it on the target. For the views that also take clicks, it
 * attaches a debouncing listener that forwards to target.onViewClicked and keeps its own reference
 * to the view. unbind is the matching teardown and may run only once: it nulls every target field
 * it set and detaches every listener it attached. The binding object and the activity's view
 * fields therefore share one lifetime, from construction to unbind.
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
 * Implements Butterknife's Unbinder, so whoever holds this object after binding can release it
 * through unbind without knowing the concrete class.
 */
public class AgreementActivity2_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind runs. unbind then sets it to null, and that null is how
   * a second unbind call is detected and refused.
   */
  private AgreementActivity2 target;

  /**
   * Each ...ClickView field keeps the exact view object that got a click listener in the
   * constructor. unbind uses these fields, not the target's fields, to remove the listeners, so
   * the same objects are detached even though the target's fields are already nulled by then.
   */
  private View mllBgExitClickView;
  private View layoutRefreshClickView;
  private View tvKhyhClickView;
  private View btOkClickView;
  private View btZgClickView;
  private View tvWhxClickView;
  private View tvYfrqClickView;
  private View tvSxrqClickView;
  private View tvJzrqClickView;
  private View btZgbgClickView;
  private View ivDeleteClickView;
  private View layoutHtCheckClickView;
  private View tvZyclClickView;
  private View layoutYfCheckClickView;
  private View tvZjjgClickView;
  private View btShqshClickView;
  private View btYjClickView;
  private View btCancelClickView;
  private View tvKhHmClickView;
  private View ivYfLayoutClickView;
  private View ivBasicLayoutClickView;
  private View ivSellerLayoutClickView;
  private View ivJianguanLayoutClickView;
  private View ivDqlrLayoutClickView;
  private View ivOtherLayoutClickView;
  private View ivFillLayoutClickView;

  /**
   * Binds against the activity's window decor view as the root. This only finds the views once the
   * activity's content layout has been set. If it runs before that, the first required lookup
   * throws.
   */
  public AgreementActivity2_ViewBinding(AgreementActivity2 target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Runs the lookups in source order, and each one fails fast. If a view is missing or has the
   * wrong type, an exception stops construction partway through. Fields assigned and listeners
   * attached before that point stay in place, and no binding object is returned to unbind them
   * later.
   */
  public AgreementActivity2_ViewBinding(final AgreementActivity2 target, View source) {
    this.target = target;

    // One local holds each view between the lookup and the cast, so the same object ends up both
    // in the target field and in the ...ClickView field.
    View view;
    // findRequiredView throws when no view with this id exists under source. The description
    // string goes into that error message, naming the field and the click method that needed the
    // view.
    view = Utils.findRequiredView(source, R.id.mll_bg_exit, "field 'mllBgExit' and method 'onViewClicked'");
    // castView checks the found view against LinearLayout and throws, with the same style of
    // description, if the layout declares a different view type for this id.
    target.mllBgExit = Utils.castView(view, R.id.mll_bg_exit, "field 'mllBgExit'", LinearLayout.class);
    // Saved here because unbind needs this object later to clear its listener.
    mllBgExitClickView = view;
    // Butterknife's DebouncingOnClickListener turns off these listeners after one click and turns
    // them back on in a task posted to the main thread. A fast double tap therefore reaches
    // doClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view in this binding forwards to this same onViewClicked. That method
        // gets the clicked view as its only argument, so it has to tell the views apart from that
        // argument alone.
        target.onViewClicked(p0);
      }
    });
    // Same find, cast, store and listen sequence as above. Each clickable view below repeats it
    // with its own id, field and ...ClickView slot.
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
    // that only need a field and get no listener, so nothing extra is stored for them in this
    // class.
    target.layoutProgress = Utils.findRequiredViewAsType(source, R.id.layout_progress, "field 'layoutProgress'", LinearLayout.class);
    target.etFwjk = Utils.findRequiredViewAsType(source, R.id.et_fwjk, "field 'etFwjk'", EditText.class);
    target.tvFwjkdx = Utils.findRequiredViewAsType(source, R.id.tv_fwjkdx, "field 'tvFwjkdx'", TextView.class);
    target.etJgfwjk = Utils.findRequiredViewAsType(source, R.id.et_jgfwjk, "field 'etJgfwjk'", EditText.class);
    target.tvJgfwjkdx = Utils.findRequiredViewAsType(source, R.id.tv_jgfwjkdx, "field 'tvJgfwjkdx'", TextView.class);
    // tvKhyh is cast to TextView but still gets a click listener, so the layout must let this
    // TextView be clicked for the forwarding to do anything.
    view = Utils.findRequiredView(source, R.id.tv_khyh, "field 'tvKhyh' and method 'onViewClicked'");
    target.tvKhyh = Utils.castView(view, R.id.tv_khyh, "field 'tvKhyh'", TextView.class);
    tvKhyhClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Unlike the clickable views, these plain field bindings keep no reference in this class.
    // unbind only has to null them on the target.
    target.etKh = Utils.findRequiredViewAsType(source, R.id.et_kh, "field 'etKh'", EditText.class);
    target.tvHm = Utils.findRequiredViewAsType(source, R.id.tv_hm, "field 'tvHm'", TextView.class);
    target.tvZhjlx = Utils.findRequiredViewAsType(source, R.id.tv_zhjlx, "field 'tvZhjlx'", TextView.class);
    target.tvZhjhm = Utils.findRequiredViewAsType(source, R.id.tv_zhjhm, "field 'tvZhjhm'", TextView.class);
    target.layoutVisible = Utils.findRequiredViewAsType(source, R.id.layout_visible, "field 'layoutVisible'", LinearLayout.class);
    // btOk takes the same forwarding path as every other clickable view. Nothing at the binding
    // level separates a button press from a tap on a text field.
    view = Utils.findRequiredView(source, R.id.bt_ok, "field 'btOk' and method 'onViewClicked'");
    target.btOk = Utils.castView(view, R.id.bt_ok, "field 'btOk'", Button.class);
    btOkClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Container views such as layoutData are bound as LinearLayout. The cast fails if the layout
    // XML wraps that id in a different ViewGroup type.
    target.layoutData = Utils.findRequiredViewAsType(source, R.id.layout_data, "field 'layoutData'", LinearLayout.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_zg, "field 'btZg' and method 'onViewClicked'");
    target.btZg = Utils.castView(view, R.id.bt_zg, "field 'btZg'", Button.class);
    btZgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvWhx is another clickable TextView, handled the same way as tvKhyh.
    view = Utils.findRequiredView(source, R.id.tv_whx, "field 'tvWhx' and method 'onViewClicked'");
    target.tvWhx = Utils.castView(view, R.id.tv_whx, "field 'tvWhx'", TextView.class);
    tvWhxClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // EditText bindings such as etBz and etFs only get a field here. Any text listeners would have
    // to be attached elsewhere, and unbind does not remove them.
    target.etBz = Utils.findRequiredViewAsType(source, R.id.et_bz, "field 'etBz'", EditText.class);
    target.etFs = Utils.findRequiredViewAsType(source, R.id.et_fs, "field 'etFs'", EditText.class);
    // tvYfrq, tvSxrq and tvJzrq follow one after another, each with its own listener instance. The
    // shared debounce still lets only one of them fire per window.
    view = Utils.findRequiredView(source, R.id.tv_yfrq, "field 'tvYfrq' and method 'onViewClicked'");
    target.tvYfrq = Utils.castView(view, R.id.tv_yfrq, "field 'tvYfrq'", TextView.class);
    tvYfrqClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sxrq, "field 'tvSxrq' and method 'onViewClicked'");
    target.tvSxrq = Utils.castView(view, R.id.tv_sxrq, "field 'tvSxrq'", TextView.class);
    tvSxrqClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jzrq, "field 'tvJzrq' and method 'onViewClicked'");
    target.tvJzrq = Utils.castView(view, R.id.tv_jzrq, "field 'tvJzrq'", TextView.class);
    tvJzrqClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // btZgbg is the last button of this group. Its listener is removed near the end of unbind, in
    // the same order as attachment.
    view = Utils.findRequiredView(source, R.id.bt_zgbg, "field 'btZgbg' and method 'onViewClicked'");
    target.btZgbg = Utils.castView(view, R.id.bt_zgbg, "field 'btZgbg'", Button.class);
    btZgbgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvCaozuoName is display-only: it is found and typed but never wired for clicks.
    target.tvCaozuoName = Utils.findRequiredViewAsType(source, R.id.tv_caozuo_name, "field 'tvCaozuoName'", TextView.class);
    // ivDelete is the first ImageView that takes clicks. Its cast target is ImageView, so the id
    // must name an ImageView or a subclass of it.
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onViewClicked'");
    target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    ivDeleteClickView = view;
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
    // layoutHtCheck binds a whole LinearLayout as a click target, so a tap anywhere inside it that
    // no child consumes reaches onViewClicked.
    view = Utils.findRequiredView(source, R.id.layout_ht_check, "field 'layoutHtCheck' and method 'onViewClicked'");
    target.layoutHtCheck = Utils.castView(view, R.id.layout_ht_check, "field 'layoutHtCheck'", LinearLayout.class);
    layoutHtCheckClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This run of EditText fields (etFwjfSj through etBcxy) is bound with no listeners. Their
    // values are only reachable through the target's fields.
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
    // tvZycl is found after the EditText block above. The order of lookups only matters for which
    // missing view gets reported first.
    view = Utils.findRequiredView(source, R.id.tv_zycl, "field 'tvZycl' and method 'onViewClicked'");
    target.tvZycl = Utils.castView(view, R.id.tv_zycl, "field 'tvZycl'", TextView.class);
    tvZyclClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // drafter is a LinearLayout field with no click wiring. It is bound and later nulled like the
    // other containers.
    target.drafter = Utils.findRequiredViewAsType(source, R.id.drafter, "field 'drafter'", LinearLayout.class);
    target.ivJfArrow = Utils.findRequiredViewAsType(source, R.id.iv_jf_arrow, "field 'ivJfArrow'", ImageView.class);
    // layoutYfCheck, like layoutHtCheck, is a container used as a click area.
    view = Utils.findRequiredView(source, R.id.layout_yf_check, "field 'layoutYfCheck' and method 'onViewClicked'");
    target.layoutYfCheck = Utils.castView(view, R.id.layout_yf_check, "field 'layoutYfCheck'", LinearLayout.class);
    layoutYfCheckClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvZjjg takes clicks while the tvShkjg/layoutJg fields that follow are display-only.
    view = Utils.findRequiredView(source, R.id.tv_zjjg, "field 'tvZjjg' and method 'onViewClicked'");
    target.tvZjjg = Utils.castView(view, R.id.tv_zjjg, "field 'tvZjjg'", TextView.class);
    tvZjjgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here to layoutYf, the bindings are plain field lookups in pairs of a text view and its
    // enclosing LinearLayout, with no listeners.
    target.tvShkjg = Utils.findRequiredViewAsType(source, R.id.tv_shkjg, "field 'tvShkjg'", TextView.class);
    target.layoutJg = Utils.findRequiredViewAsType(source, R.id.layout_jg, "field 'layoutJg'", LinearLayout.class);
    target.tvShkyh = Utils.findRequiredViewAsType(source, R.id.tv_shkyh, "field 'tvShkyh'", TextView.class);
    target.layoutShkyh = Utils.findRequiredViewAsType(source, R.id.layout_shkyh, "field 'layoutShkyh'", LinearLayout.class);
    target.tvFkfsh = Utils.findRequiredViewAsType(source, R.id.tv_fkfsh, "field 'tvFkfsh'", TextView.class);
    target.tvDkfsh = Utils.findRequiredViewAsType(source, R.id.tv_dkfsh, "field 'tvDkfsh'", TextView.class);
    target.tvGjj = Utils.findRequiredViewAsType(source, R.id.tv_gjj, "field 'tvGjj'", TextView.class);
    target.layoutGjj = Utils.findRequiredViewAsType(source, R.id.layout_gjj, "field 'layoutGjj'", LinearLayout.class);
    target.tvZchfkrq = Utils.findRequiredViewAsType(source, R.id.tv_zchfkrq, "field 'tvZchfkrq'", TextView.class);
    target.layoutQk = Utils.findRequiredViewAsType(source, R.id.layout_qk, "field 'layoutQk'", LinearLayout.class);
    target.etShfk = Utils.findRequiredViewAsType(source, R.id.et_shfk, "field 'etShfk'", EditText.class);
    target.tvShfkdx = Utils.findRequiredViewAsType(source, R.id.tv_shfkdx, "field 'tvShfkdx'", TextView.class);
    target.etDk = Utils.findRequiredViewAsType(source, R.id.et_dk, "field 'etDk'", EditText.class);
    target.tvDkdx = Utils.findRequiredViewAsType(source, R.id.tv_dkdx, "field 'tvDkdx'", TextView.class);
    target.tvFkrq = Utils.findRequiredViewAsType(source, R.id.tv_fkrq, "field 'tvFkrq'", TextView.class);
    target.tvJyrq = Utils.findRequiredViewAsType(source, R.id.tv_jyrq, "field 'tvJyrq'", TextView.class);
    target.layoutJyrq = Utils.findRequiredViewAsType(source, R.id.layout_jyrq, "field 'layoutJyrq'", LinearLayout.class);
    target.layoutDk = Utils.findRequiredViewAsType(source, R.id.layout_dk, "field 'layoutDk'", LinearLayout.class);
    target.layoutYf = Utils.findRequiredViewAsType(source, R.id.layout_yf, "field 'layoutYf'", LinearLayout.class);
    // btShqsh, btYj and btCancel are bound in sequence. Each is typed as Button and forwards to
    // the shared click method.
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
    view = Utils.findRequiredView(source, R.id.bt_cancel, "field 'btCancel' and method 'onViewClicked'");
    target.btCancel = Utils.castView(view, R.id.bt_cancel, "field 'btCancel'", Button.class);
    btCancelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // layoutBt is only a field. Binding it does not affect the buttons bound just before, even if
    // they sit inside it.
    target.layoutBt = Utils.findRequiredViewAsType(source, R.id.layout_bt, "field 'layoutBt'", LinearLayout.class);
    target.tvJyfxm = Utils.findRequiredViewAsType(source, R.id.tv_jyfxm, "field 'tvJyfxm'", TextView.class);
    target.tvYfgj = Utils.findRequiredViewAsType(source, R.id.tv_yfgj, "field 'tvYfgj'", TextView.class);
    target.tvYfzhj = Utils.findRequiredViewAsType(source, R.id.tv_yfzhj, "field 'tvYfzhj'", TextView.class);
    target.tvYfdh = Utils.findRequiredViewAsType(source, R.id.tv_yfdh, "field 'tvYfdh'", TextView.class);
    target.tvJfhmj = Utils.findRequiredViewAsType(source, R.id.tv_jfhmj, "field 'tvJfhmj'", TextView.class);
    target.tvJfchqzhh = Utils.findRequiredViewAsType(source, R.id.tv_jfchqzhh, "field 'tvJfchqzhh'", TextView.class);
    // The RecyclerView fields are cast to the androidx class imported above, so the layout must
    // use androidx.recyclerview.widget.RecyclerView for these ids, or castView throws. Adapters
    // and layout managers are not set here.
    target.recyOtherMaijia = Utils.findRequiredViewAsType(source, R.id.recy_other_maijia, "field 'recyOtherMaijia'", RecyclerView.class);
    target.recyOtherMaiyi = Utils.findRequiredViewAsType(source, R.id.recy_other_maiyi, "field 'recyOtherMaiyi'", RecyclerView.class);
    target.tvGyfs = Utils.findRequiredViewAsType(source, R.id.tv_gyfs, "field 'tvGyfs'", TextView.class);
    target.recyBili = Utils.findRequiredViewAsType(source, R.id.recy_bili, "field 'recyBili'", RecyclerView.class);
    target.tvCzfs = Utils.findRequiredViewAsType(source, R.id.tv_czfs, "field 'tvCzfs'", TextView.class);
    target.tvCzr = Utils.findRequiredViewAsType(source, R.id.tv_czr, "field 'tvCzr'", TextView.class);
    target.layoutCzr = Utils.findRequiredViewAsType(source, R.id.layout_czr, "field 'layoutCzr'", LinearLayout.class);
    target.layoutKhyh = Utils.findRequiredViewAsType(source, R.id.layout_khyh, "field 'layoutKhyh'", LinearLayout.class);
    target.layoutKh = Utils.findRequiredViewAsType(source, R.id.layout_kh, "field 'layoutKh'", LinearLayout.class);
    // tvKhHm is the last clickable TextView. layoutKhHm, bound next, is its display-only container
    // field.
    view = Utils.findRequiredView(source, R.id.tv_kh_hm, "field 'tvKhHm' and method 'onViewClicked'");
    target.tvKhHm = Utils.castView(view, R.id.tv_kh_hm, "field 'tvKhHm'", TextView.class);
    tvKhHmClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutKhHm = Utils.findRequiredViewAsType(source, R.id.layout_kh_hm, "field 'layoutKhHm'", LinearLayout.class);
    // The ...Arrow ImageViews get fields only. The matching ...Layout views below carry the click
    // listeners.
    target.ivYfArrow = Utils.findRequiredViewAsType(source, R.id.iv_yf_arrow, "field 'ivYfArrow'", ImageView.class);
    target.ivBasicArrow = Utils.findRequiredViewAsType(source, R.id.iv_basic_arrow, "field 'ivBasicArrow'", ImageView.class);
    target.ivSellerArrow = Utils.findRequiredViewAsType(source, R.id.iv_seller_arrow, "field 'ivSellerArrow'", ImageView.class);
    target.ivJianguanArrow = Utils.findRequiredViewAsType(source, R.id.iv_jianguan_arrow, "field 'ivJianguanArrow'", ImageView.class);
    target.ivDqlrArrow = Utils.findRequiredViewAsType(source, R.id.iv_dqlr_arrow, "field 'ivDqlrArrow'", ImageView.class);
    target.ivOtherArrow = Utils.findRequiredViewAsType(source, R.id.iv_other_arrow, "field 'ivOtherArrow'", ImageView.class);
    // Each clickable ...Layout row (Yf, Basic, Seller, Jianguan, Dqlr, Other, Fill) gets its own
    // listener, and every one of them forwards to onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_yf_layout, "field 'ivYfLayout' and method 'onViewClicked'");
    target.ivYfLayout = Utils.castView(view, R.id.iv_yf_layout, "field 'ivYfLayout'", LinearLayout.class);
    ivYfLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_basic_layout, "field 'ivBasicLayout' and method 'onViewClicked'");
    target.ivBasicLayout = Utils.castView(view, R.id.iv_basic_layout, "field 'ivBasicLayout'", LinearLayout.class);
    ivBasicLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // basicLayout sits between the click rows it pairs with. It is a plain LinearLayout field,
    // separate from the clickable ivBasicLayout.
    target.basicLayout = Utils.findRequiredViewAsType(source, R.id.basic_layout, "field 'basicLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_seller_layout, "field 'ivSellerLayout' and method 'onViewClicked'");
    target.ivSellerLayout = Utils.castView(view, R.id.iv_seller_layout, "field 'ivSellerLayout'", LinearLayout.class);
    ivSellerLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_jianguan_layout, "field 'ivJianguanLayout' and method 'onViewClicked'");
    target.ivJianguanLayout = Utils.castView(view, R.id.iv_jianguan_layout, "field 'ivJianguanLayout'", LinearLayout.class);
    ivJianguanLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // jianguanLayout, dqlrLayout and otherLayout follow the same pattern: a plain field placed
    // after its clickable ...Layout row.
    target.jianguanLayout = Utils.findRequiredViewAsType(source, R.id.jianguan_layout, "field 'jianguanLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_dqlr_layout, "field 'ivDqlrLayout' and method 'onViewClicked'");
    target.ivDqlrLayout = Utils.castView(view, R.id.iv_dqlr_layout, "field 'ivDqlrLayout'", LinearLayout.class);
    ivDqlrLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.dqlrLayout = Utils.findRequiredViewAsType(source, R.id.dqlr_layout, "field 'dqlrLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_other_layout, "field 'ivOtherLayout' and method 'onViewClicked'");
    target.ivOtherLayout = Utils.castView(view, R.id.iv_other_layout, "field 'ivOtherLayout'", LinearLayout.class);
    ivOtherLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.otherLayout = Utils.findRequiredViewAsType(source, R.id.other_layout, "field 'otherLayout'", LinearLayout.class);
    target.tvZdr = Utils.findRequiredViewAsType(source, R.id.tv_zdr, "field 'tvZdr'", TextView.class);
    target.layoutZdr = Utils.findRequiredViewAsType(source, R.id.layout_zdr, "field 'layoutZdr'", LinearLayout.class);
    // ivFillArrow is bound before ivFillLayout, and fillLayout right after it, completing the last
    // arrow/row/body group.
    target.ivFillArrow = Utils.findRequiredViewAsType(source, R.id.iv_fill_arrow, "field 'ivFillArrow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_fill_layout, "field 'ivFillLayout' and method 'onViewClicked'");
    target.ivFillLayout = Utils.castView(view, R.id.iv_fill_layout, "field 'ivFillLayout'", LinearLayout.class);
    ivFillLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining bindings to the end of the constructor are plain typed field lookups with no
    // listeners. No ...ClickView slot exists for them.
    target.fillLayout = Utils.findRequiredViewAsType(source, R.id.fill_layout, "field 'fillLayout'", LinearLayout.class);
    target.zizhiHint = Utils.findRequiredViewAsType(source, R.id.zizhi_hint, "field 'zizhiHint'", TextView.class);
    target.agreementNoTv = Utils.findRequiredViewAsType(source, R.id.agreement_no_tv, "field 'agreementNoTv'", TextView.class);
    target.tvSignDate = Utils.findRequiredViewAsType(source, R.id.tv_sign_date, "field 'tvSignDate'", TextView.class);
    target.layoutSignDate = Utils.findRequiredViewAsType(source, R.id.layout_sign_date, "field 'layoutSignDate'", LinearLayout.class);
    target.tvDepositDate = Utils.findRequiredViewAsType(source, R.id.tv_deposit_date, "field 'tvDepositDate'", TextView.class);
    target.layoutDepositDate = Utils.findRequiredViewAsType(source, R.id.layout_deposit_date, "field 'layoutDepositDate'", LinearLayout.class);
    // layoutSfkDate is the final lookup. Once it succeeds, every field that unbind clears has been
    // assigned.
    target.layoutSfkDate = Utils.findRequiredViewAsType(source, R.id.layout_sfk_date, "field 'layoutSfkDate'", LinearLayout.class);
  }

  /**
   * Releases the activity's view references and the listeners, in that order. Calling it a second
   * time throws instead of doing nothing, so callers must make sure it runs once per binding.
   */
  @Override
  public void unbind() {
    // Copied to a local first, so the field can be cleared right away while the fields below are
    // still reached through the local.
    AgreementActivity2 target = this.target;
    // this.target is null only after an earlier unbind, so a repeat call ends here with
    // IllegalStateException before touching any view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the view work, so even if a later step throws, a retry is refused rather than
    // running half of the teardown again.
    this.target = null;

    // Nulling each field lets the activity drop its references to views of the old hierarchy. Code
    // in the activity that reads these fields after unbind sees null.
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
    target.drafter = null;
    target.ivJfArrow = null;
    target.layoutYfCheck = null;
    target.tvZjjg = null;
    target.tvShkjg = null;
    target.layoutJg = null;
    target.tvShkyh = null;
    target.layoutShkyh = null;
    target.tvFkfsh = null;
    target.tvDkfsh = null;
    target.tvGjj = null;
    target.layoutGjj = null;
    target.tvZchfkrq = null;
    target.layoutQk = null;
    target.etShfk = null;
    target.tvShfkdx = null;
    target.etDk = null;
    target.tvDkdx = null;
    target.tvFkrq = null;
    target.tvJyrq = null;
    target.layoutJyrq = null;
    target.layoutDk = null;
    target.layoutYf = null;
    target.btShqsh = null;
    target.btYj = null;
    target.btCancel = null;
    target.layoutBt = null;
    target.tvJyfxm = null;
    target.tvYfgj = null;
    target.tvYfzhj = null;
    target.tvYfdh = null;
    target.tvJfhmj = null;
    target.tvJfchqzhh = null;
    target.recyOtherMaijia = null;
    target.recyOtherMaiyi = null;
    target.tvGyfs = null;
    target.recyBili = null;
    target.tvCzfs = null;
    target.tvCzr = null;
    target.layoutCzr = null;
    target.layoutKhyh = null;
    target.layoutKh = null;
    target.tvKhHm = null;
    target.layoutKhHm = null;
    target.ivYfArrow = null;
    target.ivBasicArrow = null;
    target.ivSellerArrow = null;
    target.ivJianguanArrow = null;
    target.ivDqlrArrow = null;
    target.ivOtherArrow = null;
    target.ivYfLayout = null;
    target.ivBasicLayout = null;
    target.basicLayout = null;
    target.ivSellerLayout = null;
    target.ivJianguanLayout = null;
    target.jianguanLayout = null;
    target.ivDqlrLayout = null;
    target.dqlrLayout = null;
    target.ivOtherLayout = null;
    target.otherLayout = null;
    target.tvZdr = null;
    target.layoutZdr = null;
    target.ivFillArrow = null;
    target.ivFillLayout = null;
    target.fillLayout = null;
    target.zizhiHint = null;
    target.agreementNoTv = null;
    target.tvSignDate = null;
    target.layoutSignDate = null;
    target.tvDepositDate = null;
    target.layoutDepositDate = null;
    // layoutSfkDate is the last target field. The cleared fields match the fields assigned in the
    // constructor one for one.
    target.layoutSfkDate = null;

    // Listeners are detached through the stored ...ClickView references, because the target fields
    // were nulled just above. Setting the listener to null also releases the anonymous listener,
    // which holds the target.
    mllBgExitClickView.setOnClickListener(null);
    mllBgExitClickView = null;
    // Same detach and clear step for each clickable view, in the order the constructor attached
    // them.
    layoutRefreshClickView.setOnClickListener(null);
    layoutRefreshClickView = null;
    tvKhyhClickView.setOnClickListener(null);
    tvKhyhClickView = null;
    btOkClickView.setOnClickListener(null);
    btOkClickView = null;
    btZgClickView.setOnClickListener(null);
    btZgClickView = null;
    tvWhxClickView.setOnClickListener(null);
    tvWhxClickView = null;
    tvYfrqClickView.setOnClickListener(null);
    tvYfrqClickView = null;
    tvSxrqClickView.setOnClickListener(null);
    tvSxrqClickView = null;
    tvJzrqClickView.setOnClickListener(null);
    tvJzrqClickView = null;
    btZgbgClickView.setOnClickListener(null);
    btZgbgClickView = null;
    ivDeleteClickView.setOnClickListener(null);
    ivDeleteClickView = null;
    layoutHtCheckClickView.setOnClickListener(null);
    layoutHtCheckClickView = null;
    tvZyclClickView.setOnClickListener(null);
    tvZyclClickView = null;
    layoutYfCheckClickView.setOnClickListener(null);
    layoutYfCheckClickView = null;
    tvZjjgClickView.setOnClickListener(null);
    tvZjjgClickView = null;
    btShqshClickView.setOnClickListener(null);
    btShqshClickView = null;
    btYjClickView.setOnClickListener(null);
    btYjClickView = null;
    btCancelClickView.setOnClickListener(null);
    btCancelClickView = null;
    tvKhHmClickView.setOnClickListener(null);
    tvKhHmClickView = null;
    ivYfLayoutClickView.setOnClickListener(null);
    ivYfLayoutClickView = null;
    ivBasicLayoutClickView.setOnClickListener(null);
    ivBasicLayoutClickView = null;
    ivSellerLayoutClickView.setOnClickListener(null);
    ivSellerLayoutClickView = null;
    ivJianguanLayoutClickView.setOnClickListener(null);
    ivJianguanLayoutClickView = null;
    ivDqlrLayoutClickView.setOnClickListener(null);
    ivDqlrLayoutClickView = null;
    ivOtherLayoutClickView.setOnClickListener(null);
    ivOtherLayoutClickView = null;
    ivFillLayoutClickView.setOnClickListener(null);
    // After this, the binding holds no view or activity references. Only the null target field
    // remains to refuse further unbind calls.
    ivFillLayoutClickView = null;
  }
}
