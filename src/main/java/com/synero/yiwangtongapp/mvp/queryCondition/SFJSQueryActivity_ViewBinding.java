/*
 * Binds SFJSQueryActivity's view fields to views in its layout by id and sends clicks on nine of
 * them to onViewClicked; unbind reverses this. Each lookup requires the view to exist and to have
 * the declared type. The description string, such as "field 'tvXq'", names the field in the
 * exception thrown when the check fails.
 */
package com.synero.yiwangtongapp.mvp.queryCondition;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.yiwangtongapp.R;

public class SFJSQueryActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also marks the binding as already cleared.
   */
  private SFJSQueryActivity target;

  /**
   * Clickable views are kept here so unbind can remove their listeners after the activity's fields
   * have been set to null.
   */
  private View tvXqView;
  private View mllBgExitView;
  private View tvSfm2nView;
  private View tvBuyerTsView;
  private View tvSellerTsView;
  private View tvCxView;
  private View tvJzjgView;
  private View tvJhzlView;
  private View btQueryView;

  /**
   * Uses the window's decor view as the search root, so the activity's layout must already be set
   * or the required lookups fail.
   */
  public SFJSQueryActivity_ViewBinding(SFJSQueryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SFJSQueryActivity_ViewBinding(final SFJSQueryActivity target, View source) {
    this.target = target;

    View view;
    // Clickable views follow one pattern: find the view, cast it to the field type, keep a
    // reference, and attach a click listener.
    view = Utils.findRequiredView(source, R.id.tv_xq, "field 'tvXq' and method 'onViewClicked'");
    target.tvXq = Utils.castView(view, R.id.tv_xq, "field 'tvXq'", TextView.class);
    tvXqView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // handled on the main thread, so quick double taps call onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mll_bg_exit, "field 'mllBgExit' and method 'onViewClicked'");
    target.mllBgExit = Utils.castView(view, R.id.mll_bg_exit, "field 'mllBgExit'", LinearLayout.class);
    mllBgExitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in one step and are not kept in this class.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    target.tvConcordatNo = Utils.findRequiredViewAsType(source, R.id.tv_concordat_no, "field 'tvConcordatNo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_sfm2n, "field 'tvSfm2n' and method 'onViewClicked'");
    target.tvSfm2n = Utils.castView(view, R.id.tv_sfm2n, "field 'tvSfm2n'", TextView.class);
    tvSfm2nView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_buyer_ts, "field 'tvBuyerTs' and method 'onViewClicked'");
    target.tvBuyerTs = Utils.castView(view, R.id.tv_buyer_ts, "field 'tvBuyerTs'", TextView.class);
    tvBuyerTsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_seller_ts, "field 'tvSellerTs' and method 'onViewClicked'");
    target.tvSellerTs = Utils.castView(view, R.id.tv_seller_ts, "field 'tvSellerTs'", TextView.class);
    tvSellerTsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etFwdz = Utils.findRequiredViewAsType(source, R.id.et_fwdz, "field 'etFwdz'", EditText.class);
    target.etBuildArea = Utils.findRequiredViewAsType(source, R.id.et_build_area, "field 'etBuildArea'", EditText.class);
    target.etBuildYear = Utils.findRequiredViewAsType(source, R.id.et_build_year, "field 'etBuildYear'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_cx, "field 'tvCx' and method 'onViewClicked'");
    target.tvCx = Utils.castView(view, R.id.tv_cx, "field 'tvCx'", TextView.class);
    tvCxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etSzc = Utils.findRequiredViewAsType(source, R.id.et_szc, "field 'etSzc'", EditText.class);
    target.etZcs = Utils.findRequiredViewAsType(source, R.id.et_zcs, "field 'etZcs'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_jzjg, "field 'tvJzjg' and method 'onViewClicked'");
    target.tvJzjg = Utils.castView(view, R.id.tv_jzjg, "field 'tvJzjg'", TextView.class);
    tvJzjgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jhzl, "field 'tvJhzl' and method 'onViewClicked'");
    target.tvJhzl = Utils.castView(view, R.id.tv_jhzl, "field 'tvJhzl'", TextView.class);
    tvJhzlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etCsfl = Utils.findRequiredViewAsType(source, R.id.et_csfl, "field 'etCsfl'", EditText.class);
    // The query button follows the same pattern; its clicks reach onViewClicked, which calls
    // query.
    view = Utils.findRequiredView(source, R.id.bt_query, "field 'btQuery' and method 'onViewClicked'");
    target.btQuery = Utils.castView(view, R.id.bt_query, "field 'btQuery'", Button.class);
    btQueryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Can run only once; a second call throws because target is already null.
   */
  @Override
  public void unbind() {
    SFJSQueryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes the state check above fail for any later call.
    this.target = null;

    target.tvXq = null;
    target.mllBgExit = null;
    target.tvTitle = null;
    target.ivDelete = null;
    target.tvConcordatNo = null;
    target.tvSfm2n = null;
    target.tvBuyerTs = null;
    target.tvSellerTs = null;
    target.etFwdz = null;
    target.etBuildArea = null;
    target.etBuildYear = null;
    target.tvCx = null;
    target.etSzc = null;
    target.etZcs = null;
    target.tvJzjg = null;
    target.tvJhzl = null;
    target.etCsfl = null;
    target.btQuery = null;

    // Listeners are removed through the saved references, because the activity's own fields were
    // cleared above.
    tvXqView.setOnClickListener(null);
    tvXqView = null;
    mllBgExitView.setOnClickListener(null);
    mllBgExitView = null;
    tvSfm2nView.setOnClickListener(null);
    tvSfm2nView = null;
    tvBuyerTsView.setOnClickListener(null);
    tvBuyerTsView = null;
    tvSellerTsView.setOnClickListener(null);
    tvSellerTsView = null;
    tvCxView.setOnClickListener(null);
    tvCxView = null;
    tvJzjgView.setOnClickListener(null);
    tvJzjgView = null;
    tvJhzlView.setOnClickListener(null);
    tvJhzlView = null;
    btQueryView.setOnClickListener(null);
    btQueryView = null;
  }
}
