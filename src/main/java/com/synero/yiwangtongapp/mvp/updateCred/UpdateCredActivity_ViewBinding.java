/*
 * Connects an UpdateCredActivity to its layout: the two-argument constructor looks up each view id
 * under a root view, stores it in the matching activity field, and for twenty views installs a
 * debouncing click listener that forwards to the activity's single onViewClicked(View). unbind()
 * reverses this by nulling every activity field and detaching each listener, after which the
 * binder cannot be used again. The binder keeps the activity and the clickable views in its own
 * fields so unbind can reach them; every activity field assigned here must exist with a type
 * compatible with the cast.
 */
package com.synero.yiwangtongapp.mvp.updateCred;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.yiwangtongapp.R;

public class UpdateCredActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(); null afterwards marks the binding as already released.
   */
  private UpdateCredActivity target;

  /**
   * These ClickView fields exist only so unbind() can detach listeners; the activity's typed
   * fields are nulled separately, so these are the binder's own path back to each clickable view.
   */
  private View tvGyfsClickView;
  private View tvChzhfsClickView;
  private View tvChzhrClickView;
  private View mTextViewSqsClickView;
  private View mTextViewBcClickView;
  private View mllBgExitClickView;
  private View layoutRefreshClickView;
  private View tvAddUserClickView;
  private View btShqshClickView;
  private View tvCqlyClickView;
  private View tvCqxzClickView;
  private View tvDwxzClickView;
  private View tvDjyyClickView;
  private View btZgClickView;
  private View btZgbgClickView;
  private View ivDeleteClickView;
  private View btYjClickView;
  private View btFqbgxyClickView;
  private View btRegxyClickView;
  private View tvZhifuClickView;

  /**
   * Binds against the window's decor view, the whole activity content tree, so it must run after
   * the layout is set on the activity or the required lookups throw.
   */
  public UpdateCredActivity_ViewBinding(UpdateCredActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A required lookup throws IllegalStateException when the id is absent from source, and castView
   * throws when the view is not of the requested class, so a layout change that drops or retypes
   * one of these views fails here at bind time rather than later as a null field.
   */
  public UpdateCredActivity_ViewBinding(final UpdateCredActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: looked up once, cast into the activity field, remembered in
    // its ClickView field, then given a listener.
    View view;
    // The descriptive string is only used in the exception message if the lookup or cast fails.
    view = Utils.findRequiredView(source, R.id.tv_gyfs, "field 'mTvGyfs' and method 'onViewClicked'");
    target.mTvGyfs = Utils.castView(view, R.id.tv_gyfs, "field 'mTvGyfs'", TextView.class);
    tvGyfsClickView = view;
    // DebouncingOnClickListener drops a second click that arrives in quick succession, so one tap
    // does not fire onViewClicked twice; the shared handler receives the clicked view as p0, which
    // is the only thing telling the twenty sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_chzhfs, "field 'mTvChzhfs' and method 'onViewClicked'");
    target.mTvChzhfs = Utils.castView(view, R.id.tv_chzhfs, "field 'mTvChzhfs'", TextView.class);
    tvChzhfsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_chzhr, "field 'mTvChzhr' and method 'onViewClicked'");
    target.mTvChzhr = Utils.castView(view, R.id.tv_chzhr, "field 'mTvChzhr'", TextView.class);
    tvChzhrClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a handler use findRequiredViewAsType, which does lookup and cast in one step
    // and needs no ClickView field since there is no listener to remove.
    target.mLayoutChzhr = Utils.findRequiredViewAsType(source, R.id.layout_chzhr, "field 'mLayoutChzhr'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.mTextView_sqs, "field 'mTextViewSqs' and method 'onViewClicked'");
    target.mTextViewSqs = Utils.castView(view, R.id.mTextView_sqs, "field 'mTextViewSqs'", TextView.class);
    mTextViewSqsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only the RecyclerView references are stored; this binder attaches no adapter or layout
    // manager.
    target.mRecyclerViewBgh = Utils.findRequiredViewAsType(source, R.id.mRecyclerView_bgh, "field 'mRecyclerViewBgh'", RecyclerView.class);
    target.mRecyclerViewBgq = Utils.findRequiredViewAsType(source, R.id.mRecyclerView_bgq, "field 'mRecyclerViewBgq'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.mTextView_bc, "field 'mTextViewBc' and method 'onViewClicked'");
    target.mTextViewBc = Utils.castView(view, R.id.mTextView_bc, "field 'mTextViewBc'", TextView.class);
    mTextViewBcClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The same pattern works for containers: setOnClickListener makes this LinearLayout clickable,
    // so taps on it reach onViewClicked like the text views.
    view = Utils.findRequiredView(source, R.id.mll_bg_exit, "field 'mllBgExit' and method 'onViewClicked'");
    target.mllBgExit = Utils.castView(view, R.id.mll_bg_exit, "field 'mllBgExit'", LinearLayout.class);
    mllBgExitClickView = view;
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
    // layoutProgress and layoutData, like the EditText etBeizhu after them, are bound without
    // listeners.
    target.layoutProgress = Utils.findRequiredViewAsType(source, R.id.layout_progress, "field 'layoutProgress'", LinearLayout.class);
    target.layoutData = Utils.findRequiredViewAsType(source, R.id.layout_data, "field 'layoutData'", LinearLayout.class);
    target.etBeizhu = Utils.findRequiredViewAsType(source, R.id.et_beizhu, "field 'etBeizhu'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_addUser, "field 'tvAddUser' and method 'onViewClicked'");
    target.tvAddUser = Utils.castView(view, R.id.tv_addUser, "field 'tvAddUser'", TextView.class);
    tvAddUserClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // castView accepts the view only if it is an instance of the requested class, so with Button
    // requested here a plain TextView in the layout would throw.
    view = Utils.findRequiredView(source, R.id.bt_shqsh, "field 'btShqsh' and method 'onViewClicked'");
    target.btShqsh = Utils.castView(view, R.id.bt_shqsh, "field 'btShqsh'", Button.class);
    btShqshClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvAddress, tvHint and tvTitle get no listener, so taps on them never reach onViewClicked.
    target.layoutBt = Utils.findRequiredViewAsType(source, R.id.layout_bt, "field 'layoutBt'", LinearLayout.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etQlbl = Utils.findRequiredViewAsType(source, R.id.et_qlbl, "field 'etQlbl'", EditText.class);
    target.layoutQlbl = Utils.findRequiredViewAsType(source, R.id.layout_qlbl, "field 'layoutQlbl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_cqly, "field 'tvCqly' and method 'onViewClicked'");
    target.tvCqly = Utils.castView(view, R.id.tv_cqly, "field 'tvCqly'", TextView.class);
    tvCqlyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cqxz, "field 'tvCqxz' and method 'onViewClicked'");
    target.tvCqxz = Utils.castView(view, R.id.tv_cqxz, "field 'tvCqxz'", TextView.class);
    tvCqxzClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dwxz, "field 'tvDwxz' and method 'onViewClicked'");
    target.tvDwxz = Utils.castView(view, R.id.tv_dwxz, "field 'tvDwxz'", TextView.class);
    tvDwxzClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_djyy, "field 'tvDjyy' and method 'onViewClicked'");
    target.tvDjyy = Utils.castView(view, R.id.tv_djyy, "field 'tvDjyy'", TextView.class);
    tvDjyyClickView = view;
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
    // The requested class here is ImageView; replacing iv_delete in the layout with a view that is
    // not an ImageView would throw at bind time.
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
    view = Utils.findRequiredView(source, R.id.bt_yj, "field 'btYj' and method 'onViewClicked'");
    target.btYj = Utils.castView(view, R.id.bt_yj, "field 'btYj'", Button.class);
    btYjClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_fqbgxy, "field 'btFqbgxy' and method 'onViewClicked'");
    target.btFqbgxy = Utils.castView(view, R.id.bt_fqbgxy, "field 'btFqbgxy'", Button.class);
    btFqbgxyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two name/ratio inputs are bound as two fixed pairs of fields with suffixes 1 and 2, not
    // as a list.
    target.tvFeName1 = Utils.findRequiredViewAsType(source, R.id.tv_feName1, "field 'tvFeName1'", TextView.class);
    target.etFeBili1 = Utils.findRequiredViewAsType(source, R.id.et_feBili1, "field 'etFeBili1'", EditText.class);
    target.tvFeName2 = Utils.findRequiredViewAsType(source, R.id.tv_feName2, "field 'tvFeName2'", TextView.class);
    target.etFeBili2 = Utils.findRequiredViewAsType(source, R.id.et_feBili2, "field 'etFeBili2'", EditText.class);
    target.layoutFe = Utils.findRequiredViewAsType(source, R.id.layout_fe, "field 'layoutFe'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_regxy, "field 'btRegxy' and method 'onViewClicked'");
    target.btRegxy = Utils.castView(view, R.id.bt_regxy, "field 'btRegxy'", Button.class);
    btRegxyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This binder attaches no listener to cbSd; any checked-state handling has to be set up by the
    // activity.
    target.cbSd = Utils.findRequiredViewAsType(source, R.id.cb_sd, "field 'cbSd'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_zhifu, "field 'tvZhifu' and method 'onViewClicked'");
    target.tvZhifu = Utils.castView(view, R.id.tv_zhifu, "field 'tvZhifu'", TextView.class);
    tvZhifuClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last lookup; if any earlier required view was missing, the constructor threw before here,
    // leaving fields assigned before the failure set.
    target.layoutHint = Utils.findRequiredViewAsType(source, R.id.layout_hint, "field 'layoutHint'", LinearLayout.class);
  }

  /**
   * Must be called at most once: a second call finds target null and throws IllegalStateException,
   * because target is cleared before any field is touched.
   */
  @Override
  public void unbind() {
    UpdateCredActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields drops its references to the view tree, and any later use
    // of a field fails with NullPointerException instead of touching a detached view.
    target.mTvGyfs = null;
    target.mTvChzhfs = null;
    target.mTvChzhr = null;
    target.mLayoutChzhr = null;
    target.mTextViewSqs = null;
    target.mRecyclerViewBgh = null;
    target.mRecyclerViewBgq = null;
    target.mTextViewBc = null;
    target.mllBgExit = null;
    target.layoutRefresh = null;
    target.layoutProgress = null;
    target.layoutData = null;
    target.etBeizhu = null;
    target.tvAddUser = null;
    target.btShqsh = null;
    target.layoutBt = null;
    target.tvAddress = null;
    target.tvHint = null;
    target.tvTitle = null;
    target.etQlbl = null;
    target.layoutQlbl = null;
    target.tvCqly = null;
    target.tvCqxz = null;
    target.tvDwxz = null;
    target.tvDjyy = null;
    target.btZg = null;
    target.btZgbg = null;
    target.ivDelete = null;
    target.tvSjh = null;
    target.layoutSjh = null;
    target.tvMsxx = null;
    target.layoutMsxx = null;
    target.btYj = null;
    target.btFqbgxy = null;
    target.tvFeName1 = null;
    target.etFeBili1 = null;
    target.tvFeName2 = null;
    target.etFeBili2 = null;
    target.layoutFe = null;
    target.btRegxy = null;
    target.cbSd = null;
    target.tvZhifu = null;
    target.layoutHint = null;

    // Each listener is an anonymous class capturing the final target, so leaving it on a view
    // would keep the activity reachable from that view; clearing it removes the link before the
    // binder drops its own reference.
    tvGyfsClickView.setOnClickListener(null);
    tvGyfsClickView = null;
    tvChzhfsClickView.setOnClickListener(null);
    tvChzhfsClickView = null;
    tvChzhrClickView.setOnClickListener(null);
    tvChzhrClickView = null;
    mTextViewSqsClickView.setOnClickListener(null);
    mTextViewSqsClickView = null;
    mTextViewBcClickView.setOnClickListener(null);
    mTextViewBcClickView = null;
    mllBgExitClickView.setOnClickListener(null);
    mllBgExitClickView = null;
    layoutRefreshClickView.setOnClickListener(null);
    layoutRefreshClickView = null;
    tvAddUserClickView.setOnClickListener(null);
    tvAddUserClickView = null;
    btShqshClickView.setOnClickListener(null);
    btShqshClickView = null;
    tvCqlyClickView.setOnClickListener(null);
    tvCqlyClickView = null;
    tvCqxzClickView.setOnClickListener(null);
    tvCqxzClickView = null;
    tvDwxzClickView.setOnClickListener(null);
    tvDwxzClickView = null;
    tvDjyyClickView.setOnClickListener(null);
    tvDjyyClickView = null;
    btZgClickView.setOnClickListener(null);
    btZgClickView = null;
    btZgbgClickView.setOnClickListener(null);
    btZgbgClickView = null;
    ivDeleteClickView.setOnClickListener(null);
    ivDeleteClickView = null;
    btYjClickView.setOnClickListener(null);
    btYjClickView = null;
    btFqbgxyClickView.setOnClickListener(null);
    btFqbgxyClickView = null;
    btRegxyClickView.setOnClickListener(null);
    btRegxyClickView = null;
    tvZhifuClickView.setOnClickListener(null);
    tvZhifuClickView = null;
  }
}
