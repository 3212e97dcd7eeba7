/*
 * Binds the views of an agreement-step screen into the fields of an AgreementStepActivity1 and
 * routes clicks on seventeen of those views to the activity's single onViewClicked(View) handler.
 * The constructor looks up every id under a source view. Some views are only cast and stored. The
 * clickable ones are also kept in this object's own fields and given a debouncing click listener.
 * unbind() reverses all of it: it nulls every activity field, detaches each listener and drops the
 * kept views. It may run only once per binding.
 */
package com.synero.yiwangtongapp.mvp.agreement_step;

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
 * Implements the Unbinder contract: building an instance performs all the bindings, and unbind()
 * is the single teardown call. Holding the returned object is how the owner can release the views
 * later.
 */
public class AgreementStepActivity1_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared at the start of unbind(). A null value therefore means the
   * bindings were already cleared, and unbind() uses it as that signal.
   */
  private AgreementStepActivity1 target;

  /**
   * Each of the seventeen View fields from here down mirrors a clickable target field. unbind()
   * nulls the target's fields before it detaches listeners, so these private copies are the only
   * references still reaching those views at that point.
   */
  private View mllBgExitView;

  private View layoutRefreshView;

  private View layoutProgressView;

  private View tvShkjgView;

  private View tvShkyhView;

  private View etShkzhhView;

  private View tvFkfshView;

  private View tvdkfshView;

  private View tvZchfkrqView;

  private View tvFkrqView;

  private View tvJyrqView;

  /**
   * Paired with btCancelView below. Both buttons send their clicks to the same onViewClicked, so
   * the activity has to tell them apart by the clicked view's id.
   */
  private View btOkView;

  private View btCancelView;

  private View ivSellerLayoutView;

  private View ivYfLayoutView;

  private View ivHouseLayoutView;

  private View ivHousepayLayoutView;

  /**
   * Convenience form that searches the activity's whole window through its decor view. The
   * activity's content layout must already be in place when this runs, or the first required
   * lookup fails.
   */
  public AgreementStepActivity1_ViewBinding(AgreementStepActivity1 target) {
    // Delegates so that both constructors share one binding path. The only difference is where the
    // search for ids starts.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Uses two lookup patterns. Views that take clicks are found once with findRequiredView, cast,
   * recorded locally and given a listener. Views that are only read or written are found and cast
   * in one findRequiredViewAsType call and stored on the target alone. Order matters only within
   * each clickable block, where the same found view is reused for the cast, the record and the
   * listener.
   */
  public AgreementStepActivity1_ViewBinding(final AgreementStepActivity1 target, View source) {
    this.target = target;

    // Reused scratch variable for each clickable view, so its found instance is not looked up a
    // second time for the listener.
    View view;
    // A required lookup throws instead of returning null when the id is absent under source. The
    // quoted description names the field and method so that the failure message points at the
    // binding that broke.
    view = Utils.findRequiredView(source, R.id.mll_bg_exit, "field 'mllBgExit' and method 'onViewClicked'");
    // The cast checks the view's class against LinearLayout and fails with the field description
    // if the layout declares another type.
    target.mllBgExit = Utils.castView(view, R.id.mll_bg_exit, "field 'mllBgExit'", LinearLayout.class);
    // Recorded here because unbind() must later call setOnClickListener(null) on this exact view
    // after target.mllBgExit has already been nulled.
    mllBgExitView = view;
    // The anonymous listener captures the final target parameter, which is why these listeners
    // must be removed in unbind(). Otherwise the views would keep the activity reachable.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the view that was clicked. Every clickable binding forwards to this one method, so
        // onViewClicked decides what to do from p0's id.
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
    view = Utils.findRequiredView(source, R.id.layout_progress, "field 'layoutProgress' and method 'onViewClicked'");
    target.layoutProgress = Utils.castView(view, R.id.layout_progress, "field 'layoutProgress'", LinearLayout.class);
    layoutProgressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // No binding-side reference is kept for views bound this way, because they have no listener to
    // detach. Nulling the target field is all their teardown needs.
    target.tvJfxm = Utils.findRequiredViewAsType(source, R.id.tv_jfxm, "field 'tvJfxm'", TextView.class);
    target.etFwjk = Utils.findRequiredViewAsType(source, R.id.et_fwjk, "field 'etFwjk'", EditText.class);
    target.tvFwjkdx = Utils.findRequiredViewAsType(source, R.id.tv_fwjkdx, "field 'tvFwjkdx'", TextView.class);
    // The TextView form of the clickable pattern. Its type is checked as TextView, and its clicks
    // reach the same shared handler as the layouts above.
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
    // An EditText bound with a click listener. Taps on it go to onViewClicked like any other
    // clickable view, while its text stays readable through target.etShkzhh.
    view = Utils.findRequiredView(source, R.id.et_shkzhh, "field 'etShkzhh' and method 'onViewClicked'");
    target.etShkzhh = Utils.castView(view, R.id.et_shkzhh, "field 'etShkzhh'", EditText.class);
    etShkzhhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fkfsh, "field 'tvFkfsh' and method 'onViewClicked'");
    target.tvFkfsh = Utils.castView(view, R.id.tv_fkfsh, "field 'tvFkfsh'", TextView.class);
    tvFkfshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field name tvdkfsh is used exactly as spelled, both here and in unbind(), for the view
    // with id tv_dkfsh.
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
    // Plain layout fields such as layoutQk and layoutDk are bound without listeners. Anything done
    // with them, such as changing visibility, is left to the activity's own code.
    target.layoutQk = Utils.findRequiredViewAsType(source, R.id.layout_qk, "field 'layoutQk'", LinearLayout.class);
    target.etShfk = Utils.findRequiredViewAsType(source, R.id.et_shfk, "field 'etShfk'", EditText.class);
    target.tvShfkdx = Utils.findRequiredViewAsType(source, R.id.tv_shfkdx, "field 'tvShfkdx'", TextView.class);
    target.etDk = Utils.findRequiredViewAsType(source, R.id.et_dk, "field 'etDk'", EditText.class);
    target.tvDkdx = Utils.findRequiredViewAsType(source, R.id.tv_dkdx, "field 'tvDkdx'", TextView.class);
    // Clickable TextViews continue here with tvFkrq and tvJyrq, each using the same find, cast,
    // record and listen sequence.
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
    // btOk is checked as a Button. Its click goes through the debouncing listener like the others,
    // so rapid repeated taps are damped before they reach onViewClicked.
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
    // btCancel follows the same pattern. Note that layoutData, bound just above it, takes no
    // clicks.
    view = Utils.findRequiredView(source, R.id.bt_cancel, "field 'btCancel' and method 'onViewClicked'");
    target.btCancel = Utils.castView(view, R.id.bt_cancel, "field 'btCancel'", Button.class);
    btCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A long run of display-only TextViews. Each must exist under source with a
    // TextView-compatible type, or construction stops at the first one that does not.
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
    // ivDelete is bound as an ImageView with no listener in this class, so any click handling for
    // it is not set up by this binding.
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    target.tvSjh = Utils.findRequiredViewAsType(source, R.id.tv_sjh, "field 'tvSjh'", TextView.class);
    target.layoutSjh = Utils.findRequiredViewAsType(source, R.id.layout_sjh, "field 'layoutSjh'", LinearLayout.class);
    target.tvMsxx = Utils.findRequiredViewAsType(source, R.id.tv_msxx, "field 'tvMsxx'", TextView.class);
    target.layoutMsxx = Utils.findRequiredViewAsType(source, R.id.layout_msxx, "field 'layoutMsxx'", LinearLayout.class);
    target.ivJfArrow = Utils.findRequiredViewAsType(source, R.id.iv_jf_arrow, "field 'ivJfArrow'", ImageView.class);
    target.layoutJfCheck = Utils.findRequiredViewAsType(source, R.id.layout_jf_check, "field 'layoutJfCheck'", LinearLayout.class);
    target.tvKhyh = Utils.findRequiredViewAsType(source, R.id.tv_khyh, "field 'tvKhyh'", TextView.class);
    target.tvShkzhh = Utils.findRequiredViewAsType(source, R.id.tv_shkzhh, "field 'tvShkzhh'", TextView.class);
    target.tvKhr = Utils.findRequiredViewAsType(source, R.id.tv_khr, "field 'tvKhr'", TextView.class);
    target.tvJgfwjk = Utils.findRequiredViewAsType(source, R.id.tv_jgfwjk, "field 'tvJgfwjk'", TextView.class);
    target.layoutJgfwjk = Utils.findRequiredViewAsType(source, R.id.layout_jgfwjk, "field 'layoutJgfwjk'", LinearLayout.class);
    target.tvYfrq = Utils.findRequiredViewAsType(source, R.id.tv_yfrq, "field 'tvYfrq'", TextView.class);
    target.tvSxrq = Utils.findRequiredViewAsType(source, R.id.tv_sxrq, "field 'tvSxrq'", TextView.class);
    target.tvWhx = Utils.findRequiredViewAsType(source, R.id.tv_whx, "field 'tvWhx'", TextView.class);
    target.tvBz = Utils.findRequiredViewAsType(source, R.id.tv_bz, "field 'tvBz'", TextView.class);
    target.tvJzrq = Utils.findRequiredViewAsType(source, R.id.tv_jzrq, "field 'tvJzrq'", TextView.class);
    target.tvFs = Utils.findRequiredViewAsType(source, R.id.tv_fs, "field 'tvFs'", TextView.class);
    target.layoutJf = Utils.findRequiredViewAsType(source, R.id.layout_jf, "field 'layoutJf'", LinearLayout.class);
    // The arrow image is bound as a plain field. Only the enclosing ivSellerLayout on the next
    // lookup is made clickable.
    target.ivSellerArrow = Utils.findRequiredViewAsType(source, R.id.iv_seller_arrow, "field 'ivSellerArrow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_seller_layout, "field 'ivSellerLayout' and method 'onViewClicked'");
    target.ivSellerLayout = Utils.castView(view, R.id.iv_seller_layout, "field 'ivSellerLayout'", LinearLayout.class);
    ivSellerLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The RecyclerView is bound but not configured here. Setting its layout manager and adapter is
    // left to the activity.
    target.recyOtherMaijia = Utils.findRequiredViewAsType(source, R.id.recy_other_maijia, "field 'recyOtherMaijia'", RecyclerView.class);
    target.ivYfArrow = Utils.findRequiredViewAsType(source, R.id.iv_yf_arrow, "field 'ivYfArrow'", ImageView.class);
    // Same arrow-then-clickable-layout arrangement as the seller block, for ivYfArrow and
    // ivYfLayout.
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
    target.tvAddMaiYi = Utils.findRequiredViewAsType(source, R.id.tv_add_mai_yi, "field 'tvAddMaiYi'", TextView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    target.recyOtherMaiyi = Utils.findRequiredViewAsType(source, R.id.recy_other_maiyi, "field 'recyOtherMaiyi'", RecyclerView.class);
    target.ivHouseArrow = Utils.findRequiredViewAsType(source, R.id.iv_house_arrow, "field 'ivHouseArrow'", ImageView.class);
    // The house block repeats the arrow-plus-clickable-layout arrangement. The housepay block just
    // below does the same.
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
    target.tvZjjg = Utils.findRequiredViewAsType(source, R.id.tv_zjjg, "field 'tvZjjg'", TextView.class);
    target.layoutJg = Utils.findRequiredViewAsType(source, R.id.layout_jg, "field 'layoutJg'", LinearLayout.class);
    target.layoutShkyh = Utils.findRequiredViewAsType(source, R.id.layout_shkyh, "field 'layoutShkyh'", LinearLayout.class);
    target.tvGjj = Utils.findRequiredViewAsType(source, R.id.tv_gjj, "field 'tvGjj'", TextView.class);
    target.layoutGjj = Utils.findRequiredViewAsType(source, R.id.layout_gjj, "field 'layoutGjj'", LinearLayout.class);
    target.tvZdr = Utils.findRequiredViewAsType(source, R.id.tv_zdr, "field 'tvZdr'", TextView.class);
    target.layoutZdr = Utils.findRequiredViewAsType(source, R.id.layout_zdr, "field 'layoutZdr'", LinearLayout.class);
    target.layoutJyrq = Utils.findRequiredViewAsType(source, R.id.layout_jyrq, "field 'layoutJyrq'", LinearLayout.class);
    target.tvGyfs = Utils.findRequiredViewAsType(source, R.id.tv_gyfs, "field 'tvGyfs'", TextView.class);
    target.gyfsLl = Utils.findRequiredViewAsType(source, R.id.gyfs_ll, "field 'gyfsLl'", LinearLayout.class);
    // recyBili is a third RecyclerView, bound as a field in the same way as recyOtherMaijia and
    // recyOtherMaiyi.
    target.recyBili = Utils.findRequiredViewAsType(source, R.id.recy_bili, "field 'recyBili'", RecyclerView.class);
    target.tvCzfs = Utils.findRequiredViewAsType(source, R.id.tv_czfs, "field 'tvCzfs'", TextView.class);
    target.czfsLl = Utils.findRequiredViewAsType(source, R.id.czfs_ll, "field 'czfsLl'", LinearLayout.class);
    target.tvCzfsRen = Utils.findRequiredViewAsType(source, R.id.tv_czfs_ren, "field 'tvCzfsRen'", TextView.class);
    target.layoutChizhenRen = Utils.findRequiredViewAsType(source, R.id.layout_chizhen_ren, "field 'layoutChizhenRen'", LinearLayout.class);
    target.tvZycl = Utils.findRequiredViewAsType(source, R.id.tv_zycl, "field 'tvZycl'", TextView.class);
    target.ivHt = Utils.findRequiredViewAsType(source, R.id.iv_ht, "field 'ivHt'", ImageView.class);
    target.layoutHtCheck = Utils.findRequiredViewAsType(source, R.id.layout_ht_check, "field 'layoutHtCheck'", LinearLayout.class);
    // Editable inputs are bound only by type. Reading or validating their text is outside this
    // class.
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
    // These four Buttons get no listener from this class, unlike btOk and btCancel, so unbind()
    // has nothing to detach for them beyond nulling the field.
    target.btShqsh = Utils.findRequiredViewAsType(source, R.id.bt_shqsh, "field 'btShqsh'", Button.class);
    target.btYj = Utils.findRequiredViewAsType(source, R.id.bt_yj, "field 'btYj'", Button.class);
    target.btZg = Utils.findRequiredViewAsType(source, R.id.bt_zg, "field 'btZg'", Button.class);
    target.btZgbg = Utils.findRequiredViewAsType(source, R.id.bt_zgbg, "field 'btZgbg'", Button.class);
    target.houseLayout = Utils.findRequiredViewAsType(source, R.id.house_layout, "field 'houseLayout'", LinearLayout.class);
    target.layoutBt = Utils.findRequiredViewAsType(source, R.id.layout_bt, "field 'layoutBt'", LinearLayout.class);
    target.tvCaozuoName = Utils.findRequiredViewAsType(source, R.id.tv_caozuo_name, "field 'tvCaozuoName'", TextView.class);
    // Last lookup. If any earlier lookup or cast throws, construction aborts with the fields bound
    // so far still set on the target, and no Unbinder is returned to clear them.
    target.layoutHint = Utils.findRequiredViewAsType(source, R.id.layout_hint, "field 'layoutHint'", LinearLayout.class);
  }

  /**
   * Must be called at most once, after which the activity may no longer use any of the bound
   * fields, since they all become null.
   */
  @Override
  public void unbind() {
    // Reads into a local so the rest of the method can keep working on the activity after the
    // field itself is cleared.
    AgreementStepActivity1 target = this.target;
    // A second call finds target null and throws instead of silently succeeding. Callers must
    // therefore track whether they already unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other teardown, so even a failure partway through leaves this binding
    // marked as used.
    this.target = null;

    // Nulls every field the constructor assigned, covering both the clickable and the plain
    // bindings, so the activity stops holding its old view hierarchy.
    target.mllBgExit = null;
    target.layoutRefresh = null;
    target.layoutProgress = null;
    target.tvJfxm = null;
    target.etFwjk = null;
    target.tvFwjkdx = null;
    target.tvShkjg = null;
    target.tvShkyh = null;
    target.etShkzhh = null;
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
    target.tvJfqlxzh = null;
    target.tvJfqshrq = null;
    target.tvJfDqrq = null;
    target.tvJyfxm = null;
    target.tvYfgj = null;
    target.tvYfzhj = null;
    target.tvYfdh = null;
    target.ivDelete = null;
    target.tvSjh = null;
    target.layoutSjh = null;
    target.tvMsxx = null;
    target.layoutMsxx = null;
    target.ivJfArrow = null;
    target.layoutJfCheck = null;
    target.tvKhyh = null;
    target.tvShkzhh = null;
    target.tvKhr = null;
    target.tvJgfwjk = null;
    target.layoutJgfwjk = null;
    target.tvYfrq = null;
    target.tvSxrq = null;
    target.tvWhx = null;
    target.tvBz = null;
    target.tvJzrq = null;
    target.tvFs = null;
    target.layoutJf = null;
    target.ivSellerArrow = null;
    target.ivSellerLayout = null;
    target.recyOtherMaijia = null;
    target.ivYfArrow = null;
    target.ivYfLayout = null;
    target.yfLayout = null;
    target.tvAddMaiYi = null;
    target.tvHint = null;
    target.recyOtherMaiyi = null;
    target.ivHouseArrow = null;
    target.ivHouseLayout = null;
    target.layoutHouse = null;
    target.ivHousepayArrow = null;
    target.ivHousepayLayout = null;
    target.tvZjjg = null;
    target.layoutJg = null;
    target.layoutShkyh = null;
    target.tvGjj = null;
    target.layoutGjj = null;
    target.tvZdr = null;
    target.layoutZdr = null;
    target.layoutJyrq = null;
    target.tvGyfs = null;
    target.gyfsLl = null;
    target.recyBili = null;
    target.tvCzfs = null;
    target.czfsLl = null;
    target.tvCzfsRen = null;
    target.layoutChizhenRen = null;
    target.tvZycl = null;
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
    target.btShqsh = null;
    target.btYj = null;
    target.btZg = null;
    target.btZgbg = null;
    target.houseLayout = null;
    target.layoutBt = null;
    target.tvCaozuoName = null;
    target.layoutHint = null;

    // Detaching runs after the target fields are nulled, which is why it goes through this
    // object's own View references. Removing each listener breaks the view-to-activity link that
    // the captured target created.
    mllBgExitView.setOnClickListener(null);
    // Dropping the kept reference means this binding no longer holds the view either, once
    // unbinding is done.
    mllBgExitView = null;
    layoutRefreshView.setOnClickListener(null);
    layoutRefreshView = null;
    layoutProgressView.setOnClickListener(null);
    layoutProgressView = null;
    tvShkjgView.setOnClickListener(null);
    tvShkjgView = null;
    tvShkyhView.setOnClickListener(null);
    tvShkyhView = null;
    // The EditText binding is detached the same way, even though its target field etShkzhh is
    // already null by this point.
    etShkzhhView.setOnClickListener(null);
    etShkzhhView = null;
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
    // Both button listeners are removed here. After this, taps on btOk or btCancel no longer reach
    // onViewClicked.
    btOkView.setOnClickListener(null);
    btOkView = null;
    btCancelView.setOnClickListener(null);
    btCancelView = null;
    ivSellerLayoutView.setOnClickListener(null);
    ivSellerLayoutView = null;
    ivYfLayoutView.setOnClickListener(null);
    ivYfLayoutView = null;
    ivHouseLayoutView.setOnClickListener(null);
    ivHouseLayoutView = null;
    // The housepay layout is the last clickable view released, which completes the reversal of
    // every listener set in the constructor.
    ivHousepayLayoutView.setOnClickListener(null);
    ivHousepayLayoutView = null;
  }
}
