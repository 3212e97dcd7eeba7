/*
 * Connects each view of QueryConditionActivity's layout to the matching field of that activity,
 * and sends clicks on twelve of them to its single onViewClicked(View) method. The two-argument
 * constructor does all the lookups at once against a root view, and the one-argument form passes
 * the window's decor view as that root. References to the twelve clickable views are kept here so
 * that unbind() can detach their listeners after it clears every activity field. unbind() may run
 * only once, because a second call finds target null and throws.
 */
package com.synero.yiwangtongapp.mvp.queryCondition;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.yiwangtongapp.R;

/**
 * Holds the activity and its clickable views from construction until unbind(); one instance serves
 * one binding of one activity.
 */
public class QueryConditionActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); its null value is what marks the bindings as
   * already cleared.
   */
  private QueryConditionActivity target;

  /**
   * Used only by unbind(), which nulls the activity fields before detaching listeners, so these
   * separate references are what still reach the clickable views at that point.
   */
  private View mllCxExitView;
  private View ivShowCodeView;
  private View btQueryView;
  private View tvCqzhView;
  private View tvMfZjhmView;
  private View tvBadjzmhView;
  private View bdcYearTxtView;
  private View bdcAreaTxtView;
  private View imgFlowChartView;
  private View btnDownloadView;
  private View tvSelectUserView;
  private View tvSelectUser2View;

  /**
   * Uses the window's decor view as the search root, so each id is looked up across the whole
   * window; the content view must already be set, or the required lookups fail.
   */
  public QueryConditionActivity_ViewBinding(QueryConditionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because each anonymous click listener below captures it, so every listener
   * keeps a reference to the activity until unbind() detaches it.
   */
  public QueryConditionActivity_ViewBinding(final QueryConditionActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming this description if the id is absent
    // from source, so a layout that lacks any of these ids fails here instead of later through a
    // null field.
    view = Utils.findRequiredView(source, R.id.mll_cx_exit, "field 'mllCxExit' and method 'onViewClicked'");
    // castView checks the found view against LinearLayout and throws with the field description on
    // a mismatch, for example if the layout declares mll_cx_exit as another widget type.
    target.mllCxExit = Utils.castView(view, R.id.mll_cx_exit, "field 'mllCxExit'", LinearLayout.class);
    mllCxExitView = view;
    // The debouncing listener drops a second click that arrives before clicks are re-enabled on
    // the next main-thread pass, so a quick double tap on this view calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through unchanged, because all twelve sources share this one
        // handler and onViewClicked can only tell them apart by this argument.
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler use findRequiredViewAsType, which does the same lookup and
    // type check in one call and keeps no extra reference in this class.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etZjhm = Utils.findRequiredViewAsType(source, R.id.et_zjhm, "field 'etZjhm'", EditText.class);
    target.etCqzh = Utils.findRequiredViewAsType(source, R.id.et_cqzh, "field 'etCqzh'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_showCode, "field 'ivShowCode' and method 'onViewClicked'");
    target.ivShowCode = Utils.castView(view, R.id.iv_showCode, "field 'ivShowCode'", ImageView.class);
    ivShowCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etCodes = Utils.findRequiredViewAsType(source, R.id.et_codes, "field 'etCodes'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_query, "field 'btQuery' and method 'onViewClicked'");
    target.btQuery = Utils.castView(view, R.id.bt_query, "field 'btQuery'", Button.class);
    btQueryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The order of lookups has no effect on behavior, because every assignment finishes inside
    // this constructor on the calling thread before any click can be delivered.
    target.tvHint2 = Utils.findRequiredViewAsType(source, R.id.tv_hint2, "field 'tvHint2'", TextView.class);
    target.cxLn1 = Utils.findRequiredViewAsType(source, R.id.cx_ln1, "field 'cxLn1'", LinearLayout.class);
    target.cxLn2 = Utils.findRequiredViewAsType(source, R.id.cx_ln2, "field 'cxLn2'", LinearLayout.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.cxLn3 = Utils.findRequiredViewAsType(source, R.id.cx_ln3, "field 'cxLn3'", LinearLayout.class);
    target.cxLn4 = Utils.findRequiredViewAsType(source, R.id.cx_ln4, "field 'cxLn4'", LinearLayout.class);
    target.tvHint1 = Utils.findRequiredViewAsType(source, R.id.tv_hint1, "field 'tvHint1'", TextView.class);
    target.tvHint3 = Utils.findRequiredViewAsType(source, R.id.tv_hint3, "field 'tvHint3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_cqzh, "field 'tvCqzh' and method 'onViewClicked'");
    target.tvCqzh = Utils.castView(view, R.id.tv_cqzh, "field 'tvCqzh'", TextView.class);
    tvCqzhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvHint4 = Utils.findRequiredViewAsType(source, R.id.tv_hint4, "field 'tvHint4'", TextView.class);
    target.tvHint5 = Utils.findRequiredViewAsType(source, R.id.tv_hint5, "field 'tvHint5'", TextView.class);
    target.etHt1 = Utils.findRequiredViewAsType(source, R.id.et_ht1, "field 'etHt1'", EditText.class);
    target.etHt2 = Utils.findRequiredViewAsType(source, R.id.et_ht2, "field 'etHt2'", EditText.class);
    target.cxLn5 = Utils.findRequiredViewAsType(source, R.id.cx_ln5, "field 'cxLn5'", LinearLayout.class);
    target.tvHint6 = Utils.findRequiredViewAsType(source, R.id.tv_hint6, "field 'tvHint6'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_mf_zjhm, "field 'tvMfZjhm' and method 'onViewClicked'");
    target.tvMfZjhm = Utils.castView(view, R.id.tv_mf_zjhm, "field 'tvMfZjhm'", TextView.class);
    tvMfZjhmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cxLn6 = Utils.findRequiredViewAsType(source, R.id.cx_ln6, "field 'cxLn6'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_badjzmh, "field 'tvBadjzmh' and method 'onViewClicked'");
    target.tvBadjzmh = Utils.castView(view, R.id.tv_badjzmh, "field 'tvBadjzmh'", TextView.class);
    tvBadjzmhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cxLn7 = Utils.findRequiredViewAsType(source, R.id.cx_ln7, "field 'cxLn7'", LinearLayout.class);
    target.tvHint7 = Utils.findRequiredViewAsType(source, R.id.tv_hint7, "field 'tvHint7'", TextView.class);
    // The two radio buttons and their group are bound as separate fields, and nothing here listens
    // for checked changes, so the activity must read or watch the selection itself.
    target.bdcRb = Utils.findRequiredViewAsType(source, R.id.bdc_rb, "field 'bdcRb'", RadioButton.class);
    target.fdcRb = Utils.findRequiredViewAsType(source, R.id.fdc_rb, "field 'fdcRb'", RadioButton.class);
    target.chooseRg = Utils.findRequiredViewAsType(source, R.id.choose_rg, "field 'chooseRg'", RadioGroup.class);
    // bdcYearTxt and bdcAreaTxt are TextViews that take clicks, so each gets a kept reference and
    // a listener in the same way as the buttons.
    view = Utils.findRequiredView(source, R.id.bdc_year_txt, "field 'bdcYearTxt' and method 'onViewClicked'");
    target.bdcYearTxt = Utils.castView(view, R.id.bdc_year_txt, "field 'bdcYearTxt'", TextView.class);
    bdcYearTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bdc_area_txt, "field 'bdcAreaTxt' and method 'onViewClicked'");
    target.bdcAreaTxt = Utils.castView(view, R.id.bdc_area_txt, "field 'bdcAreaTxt'", TextView.class);
    bdcAreaTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bdcNoEt = Utils.findRequiredViewAsType(source, R.id.bdc_no_et, "field 'bdcNoEt'", EditText.class);
    target.bdcLl = Utils.findRequiredViewAsType(source, R.id.bdc_ll, "field 'bdcLl'", LinearLayout.class);
    target.fdcNoEt = Utils.findRequiredViewAsType(source, R.id.fdc_no_et, "field 'fdcNoEt'", EditText.class);
    target.fdcLl = Utils.findRequiredViewAsType(source, R.id.fdc_ll, "field 'fdcLl'", LinearLayout.class);
    target.adressEt = Utils.findRequiredViewAsType(source, R.id.adress_et, "field 'adressEt'", EditText.class);
    target.addressLl = Utils.findRequiredViewAsType(source, R.id.address_ll, "field 'addressLl'", LinearLayout.class);
    target.sellerRb = Utils.findRequiredViewAsType(source, R.id.seller_rb, "field 'sellerRb'", RadioButton.class);
    target.buyerRb = Utils.findRequiredViewAsType(source, R.id.buyer_rb, "field 'buyerRb'", RadioButton.class);
    target.ln6Rg = Utils.findRequiredViewAsType(source, R.id.ln6_rg, "field 'ln6Rg'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.img_flow_chart, "field 'imgFlowChart' and method 'onViewClicked'");
    target.imgFlowChart = Utils.castView(view, R.id.img_flow_chart, "field 'imgFlowChart'", ImageView.class);
    imgFlowChartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // photoRv is only bound; no adapter or layout manager is set on it here.
    target.photoRv = Utils.findRequiredViewAsType(source, R.id.photo_rv, "field 'photoRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_download, "field 'btnDownload' and method 'onViewClicked'");
    target.btnDownload = Utils.castView(view, R.id.btn_download, "field 'btnDownload'", Button.class);
    btnDownloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.photoLl = Utils.findRequiredViewAsType(source, R.id.photo_ll, "field 'photoLl'", LinearLayout.class);
    target.nameLl = Utils.findRequiredViewAsType(source, R.id.name_ll, "field 'nameLl'", LinearLayout.class);
    target.nameEt = Utils.findRequiredViewAsType(source, R.id.name_et, "field 'nameEt'", EditText.class);
    target.credNoLl = Utils.findRequiredViewAsType(source, R.id.credNo_ll, "field 'credNoLl'", LinearLayout.class);
    target.credNoEt = Utils.findRequiredViewAsType(source, R.id.credNo_et, "field 'credNoEt'", EditText.class);
    // layoutSelectUser and layoutSelectUser2 are bound without listeners; of the two select-user
    // rows, only tvSelectUser and tvSelectUser2 get click handlers.
    target.layoutSelectUser = Utils.findRequiredViewAsType(source, R.id.layout_select_user, "field 'layoutSelectUser'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_select_user, "field 'tvSelectUser' and method 'onViewClicked'");
    target.tvSelectUser = Utils.castView(view, R.id.tv_select_user, "field 'tvSelectUser'", TextView.class);
    tvSelectUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutSelectUser2 = Utils.findRequiredViewAsType(source, R.id.layout_select_user2, "field 'layoutSelectUser2'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_select_user2, "field 'tvSelectUser2' and method 'onViewClicked'");
    target.tvSelectUser2 = Utils.castView(view, R.id.tv_select_user2, "field 'tvSelectUser2'", TextView.class);
    tvSelectUser2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * target is copied to a local first because the field is nulled before any clearing, and the
   * local is what reaches the activity's fields afterward.
   */
  @Override
  public void unbind() {
    QueryConditionActivity target = this.target;
    // A second call, for example unbind() run from two lifecycle callbacks, finds the field
    // already null and throws instead of clearing twice.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Nulls each of the 53 view fields the constructor set, so the activity no longer holds these
    // views once the bindings are cleared.
    target.mllCxExit = null;
    target.tvTitle = null;
    target.etZjhm = null;
    target.etCqzh = null;
    target.ivShowCode = null;
    target.etCodes = null;
    target.btQuery = null;
    target.tvHint2 = null;
    target.cxLn1 = null;
    target.cxLn2 = null;
    target.etName = null;
    target.cxLn3 = null;
    target.cxLn4 = null;
    target.tvHint1 = null;
    target.tvHint3 = null;
    target.tvCqzh = null;
    target.tvHint4 = null;
    target.tvHint5 = null;
    target.etHt1 = null;
    target.etHt2 = null;
    target.cxLn5 = null;
    target.tvHint6 = null;
    target.tvMfZjhm = null;
    target.cxLn6 = null;
    target.tvBadjzmh = null;
    target.cxLn7 = null;
    target.tvHint7 = null;
    target.bdcRb = null;
    target.fdcRb = null;
    target.chooseRg = null;
    target.bdcYearTxt = null;
    target.bdcAreaTxt = null;
    target.bdcNoEt = null;
    target.bdcLl = null;
    target.fdcNoEt = null;
    target.fdcLl = null;
    target.adressEt = null;
    target.addressLl = null;
    target.sellerRb = null;
    target.buyerRb = null;
    target.ln6Rg = null;
    target.imgFlowChart = null;
    target.photoRv = null;
    target.btnDownload = null;
    target.photoLl = null;
    target.nameLl = null;
    target.nameEt = null;
    target.credNoLl = null;
    target.credNoEt = null;
    target.layoutSelectUser = null;
    target.tvSelectUser = null;
    target.layoutSelectUser2 = null;
    target.tvSelectUser2 = null;

    // Listeners are removed last; each one captured target, so leaving them attached would keep
    // the activity reachable from any view that outlives it.
    mllCxExitView.setOnClickListener(null);
    mllCxExitView = null;
    ivShowCodeView.setOnClickListener(null);
    ivShowCodeView = null;
    btQueryView.setOnClickListener(null);
    btQueryView = null;
    tvCqzhView.setOnClickListener(null);
    tvCqzhView = null;
    tvMfZjhmView.setOnClickListener(null);
    tvMfZjhmView = null;
    tvBadjzmhView.setOnClickListener(null);
    tvBadjzmhView = null;
    bdcYearTxtView.setOnClickListener(null);
    bdcYearTxtView = null;
    bdcAreaTxtView.setOnClickListener(null);
    bdcAreaTxtView = null;
    imgFlowChartView.setOnClickListener(null);
    imgFlowChartView = null;
    btnDownloadView.setOnClickListener(null);
    btnDownloadView = null;
    tvSelectUserView.setOnClickListener(null);
    tvSelectUserView = null;
    tvSelectUser2View.setOnClickListener(null);
    tvSelectUser2View = null;
  }
}
