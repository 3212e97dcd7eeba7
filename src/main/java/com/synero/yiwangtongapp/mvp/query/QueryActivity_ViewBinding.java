/*
 * Connects QueryActivity's layout to its fields and click handler in ButterKnife's binding style.
 * The constructor looks up each id under a source view, casts it into the matching activity field,
 * keeps the view in a field of its own, and attaches a DebouncingOnClickListener that forwards to
 * onViewClicked. unbind reverses this: it drops the activity reference, nulls the activity's
 * fields, then detaches every listener and releases the kept views. unbind must run after the
 * constructor and at most once, since a second call throws.
 */
package com.synero.yiwangtongapp.mvp.query;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.yiwangtongapp.R;

/**
 * Holds the bound activity plus one view reference per click target, fifteen in all, so unbind can
 * still reach each view after the activity's own fields are cleared.
 */
public class QueryActivity_ViewBinding implements Unbinder {
  private QueryActivity target;

  private View btnCxzxExitView;
  private View tvBdcTxView;
  private View tvBdczhView;
  private View tvFdczhView;
  private View tvCxzmView;
  private View tvCmpCxzmView;
  private View tvBadjbView;
  private View tvQsdjbView;
  private View tvSpfMmhtView;
  private View tvClfJgxyView;
  private View tvBdcView;
  private View tvQsjsView;
  private View tvMyCertView;
  private View dzzzView;
  private View tvFileStateView;

  /**
   * Uses the window's decor view as the search root, so ids anywhere in the activity's window are
   * found; the content view must already be set, or the lookups below fail.
   */
  public QueryActivity_ViewBinding(QueryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public QueryActivity_ViewBinding(final QueryActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, with the field and method names in the
    // message; castView throws when the view is not the declared type, here ImageButton.
    view = Utils.findRequiredView(source, R.id.btn_cxzx_exit, "field 'btnCxzxExit' and method 'onViewClicked'");
    target.btnCxzxExit = Utils.castView(view, R.id.btn_cxzx_exit, "field 'btnCxzxExit'", ImageButton.class);
    // Kept separately so unbind can remove the listener even after target.btnCxzxExit is nulled.
    btnCxzxExitView = view;
    // The debouncing listener ignores a repeat click that arrives before its posted reset runs on
    // the main thread; onViewClicked adds its own ClickUtil check on top of this.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The thirteen LinearLayout rows that follow repeat the same find, cast, keep and listen
    // steps, each with its own id and field.
    view = Utils.findRequiredView(source, R.id.tv_bdc_tx, "field 'tvBdcTx' and method 'onViewClicked'");
    target.tvBdcTx = Utils.castView(view, R.id.tv_bdc_tx, "field 'tvBdcTx'", LinearLayout.class);
    tvBdcTxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bdczh, "field 'tvBdczh' and method 'onViewClicked'");
    target.tvBdczh = Utils.castView(view, R.id.tv_bdczh, "field 'tvBdczh'", LinearLayout.class);
    tvBdczhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fdczh, "field 'tvFdczh' and method 'onViewClicked'");
    target.tvFdczh = Utils.castView(view, R.id.tv_fdczh, "field 'tvFdczh'", LinearLayout.class);
    tvFdczhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cxzm, "field 'tvCxzm' and method 'onViewClicked'");
    target.tvCxzm = Utils.castView(view, R.id.tv_cxzm, "field 'tvCxzm'", LinearLayout.class);
    tvCxzmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cmp_cxzm, "field 'tvCmpCxzm' and method 'onViewClicked'");
    target.tvCmpCxzm = Utils.castView(view, R.id.tv_cmp_cxzm, "field 'tvCmpCxzm'", LinearLayout.class);
    tvCmpCxzmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_badjb, "field 'tvBadjb' and method 'onViewClicked'");
    target.tvBadjb = Utils.castView(view, R.id.tv_badjb, "field 'tvBadjb'", LinearLayout.class);
    tvBadjbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_qsdjb, "field 'tvQsdjb' and method 'onViewClicked'");
    target.tvQsdjb = Utils.castView(view, R.id.tv_qsdjb, "field 'tvQsdjb'", LinearLayout.class);
    tvQsdjbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_spf_mmht, "field 'tvSpfMmht' and method 'onViewClicked'");
    target.tvSpfMmht = Utils.castView(view, R.id.tv_spf_mmht, "field 'tvSpfMmht'", LinearLayout.class);
    tvSpfMmhtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_clf_jgxy, "field 'tvClfJgxy' and method 'onViewClicked'");
    target.tvClfJgxy = Utils.castView(view, R.id.tv_clf_jgxy, "field 'tvClfJgxy'", LinearLayout.class);
    tvClfJgxyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bdc, "field 'tvBdc' and method 'onViewClicked'");
    target.tvBdc = Utils.castView(view, R.id.tv_bdc, "field 'tvBdc'", LinearLayout.class);
    tvBdcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_qsjs, "field 'tvQsjs' and method 'onViewClicked'");
    target.tvQsjs = Utils.castView(view, R.id.tv_qsjs, "field 'tvQsjs'", LinearLayout.class);
    tvQsjsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_cert, "field 'tvMyCert' and method 'onViewClicked'");
    target.tvMyCert = Utils.castView(view, R.id.tv_my_cert, "field 'tvMyCert'", LinearLayout.class);
    tvMyCertView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dzzz, "field 'dzzz' and method 'onViewClicked'");
    target.dzzz = Utils.castView(view, R.id.dzzz, "field 'dzzz'", LinearLayout.class);
    dzzzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_file_state has no activity field, so it is only found, kept and given a listener; its
    // clicks reach the FILE_SEARCH case in onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_file_state, "method 'onViewClicked'");
    tvFileStateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Releases the bindings so the activity and its views can be collected; the order is target
   * first, then fields, then listeners.
   */
  @Override
  public void unbind() {
    QueryActivity target = this.target;
    // A second call finds target already null and throws IllegalStateException instead of touching
    // the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else so the check above catches every later call.
    this.target = null;

    // Only the fourteen fields assigned in the constructor are nulled; tv_file_state never had
    // one.
    target.btnCxzxExit = null;
    target.tvBdcTx = null;
    target.tvBdczh = null;
    target.tvFdczh = null;
    target.tvCxzm = null;
    target.tvCmpCxzm = null;
    target.tvBadjb = null;
    target.tvQsdjb = null;
    target.tvSpfMmht = null;
    target.tvClfJgxy = null;
    target.tvBdc = null;
    target.tvQsjs = null;
    target.tvMyCert = null;
    target.dzzz = null;

    // Listeners are removed through the kept views, which are still reachable even though the
    // activity fields are null; each kept reference is dropped right after.
    btnCxzxExitView.setOnClickListener(null);
    btnCxzxExitView = null;
    tvBdcTxView.setOnClickListener(null);
    tvBdcTxView = null;
    tvBdczhView.setOnClickListener(null);
    tvBdczhView = null;
    tvFdczhView.setOnClickListener(null);
    tvFdczhView = null;
    tvCxzmView.setOnClickListener(null);
    tvCxzmView = null;
    tvCmpCxzmView.setOnClickListener(null);
    tvCmpCxzmView = null;
    tvBadjbView.setOnClickListener(null);
    tvBadjbView = null;
    tvQsdjbView.setOnClickListener(null);
    tvQsdjbView = null;
    tvSpfMmhtView.setOnClickListener(null);
    tvSpfMmhtView = null;
    tvClfJgxyView.setOnClickListener(null);
    tvClfJgxyView = null;
    tvBdcView.setOnClickListener(null);
    tvBdcView = null;
    tvQsjsView.setOnClickListener(null);
    tvQsjsView = null;
    tvMyCertView.setOnClickListener(null);
    tvMyCertView = null;
    dzzzView.setOnClickListener(null);
    dzzzView = null;
    // The field-less tv_file_state view is detached like the others, so all fifteen listeners are
    // removed.
    tvFileStateView.setOnClickListener(null);
    tvFileStateView = null;
  }
}
