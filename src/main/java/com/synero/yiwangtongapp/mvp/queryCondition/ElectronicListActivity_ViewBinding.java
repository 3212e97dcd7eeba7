/*
 * Looks up the activity's views by resource id, writes them into the activity's fields, and routes
 * clicks on nine of them to the activity's one onViewClicked method. The one-argument constructor
 * takes the window's decor view as the root and passes it to the two-argument one, which does
 * every lookup. unbind undoes this by nulling the activity's fields and detaching every listener.
 * The object keeps its target plus a private reference to each clickable view, and unbind may run
 * only once per instance.
 */
package com.synero.yiwangtongapp.mvp.queryCondition;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.yiwangtongapp.R;

public class ElectronicListActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as cleared, which is how
   * unbind detects a second call.
   */
  private ElectronicListActivity target;

  /**
   * These per-view fields are kept apart from the activity's own fields because unbind nulls the
   * activity's fields first and still needs these references to remove the listeners.
   */
  private View mllBlExitView;

  private View tvGrDjzmView;

  private View btGrDjzmView;

  private View tvGrCqzView;

  private View btGrCqzView;

  private View tvQyDjzmView;

  private View btQyDjzmView;

  private View tvQyCqzView;

  private View btQyCqzView;

  /**
   * The decor view is the lookup root, so the activity's content view must already be set when
   * this runs or the required lookups fail.
   */
  public ElectronicListActivity_ViewBinding(ElectronicListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if the id is not found under source; the quoted text names the
   * field and method for that error.
   */
  public ElectronicListActivity_ViewBinding(final ElectronicListActivity target, View source) {
    this.target = target;

    View view;
    // Each clickable view follows the same four steps: find it, cast it into the activity's field,
    // remember it here, and attach a listener.
    view = Utils.findRequiredView(source, R.id.mll_bl_exit, "field 'mllBlExit' and method 'onViewClicked'");
    target.mllBlExit = Utils.castView(view, R.id.mll_bl_exit, "field 'mllBlExit'", LinearLayout.class);
    mllBlExitView = view;
    // The debouncing listener suppresses rapid repeated clicks, so a double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All nine listeners call the same method with the clicked view, so the activity must tell
        // them apart by that view, for example by its id.
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are found and cast in one call and need no private reference,
    // since unbind only has to null the activity's field.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.layoutRefresh = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'layoutRefresh'", LinearLayout.class);
    target.layoutProgress = Utils.findRequiredViewAsType(source, R.id.layout_progress, "field 'layoutProgress'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_gr_djzm, "field 'tvGrDjzm' and method 'onViewClicked'");
    target.tvGrDjzm = Utils.castView(view, R.id.tv_gr_djzm, "field 'tvGrDjzm'", TextView.class);
    tvGrDjzmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_gr_djzm, "field 'btGrDjzm' and method 'onViewClicked'");
    target.btGrDjzm = Utils.castView(view, R.id.bt_gr_djzm, "field 'btGrDjzm'", Button.class);
    btGrDjzmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gr_cqz, "field 'tvGrCqz' and method 'onViewClicked'");
    target.tvGrCqz = Utils.castView(view, R.id.tv_gr_cqz, "field 'tvGrCqz'", TextView.class);
    tvGrCqzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_gr_cqz, "field 'btGrCqz' and method 'onViewClicked'");
    target.btGrCqz = Utils.castView(view, R.id.bt_gr_cqz, "field 'btGrCqz'", Button.class);
    btGrCqzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_qy_djzm, "field 'tvQyDjzm' and method 'onViewClicked'");
    target.tvQyDjzm = Utils.castView(view, R.id.tv_qy_djzm, "field 'tvQyDjzm'", TextView.class);
    tvQyDjzmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_qy_djzm, "field 'btQyDjzm' and method 'onViewClicked'");
    target.btQyDjzm = Utils.castView(view, R.id.bt_qy_djzm, "field 'btQyDjzm'", Button.class);
    btQyDjzmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_qy_cqz, "field 'tvQyCqz' and method 'onViewClicked'");
    target.tvQyCqz = Utils.castView(view, R.id.tv_qy_cqz, "field 'tvQyCqz'", TextView.class);
    tvQyCqzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_qy_cqz, "field 'btQyCqz' and method 'onViewClicked'");
    target.btQyCqz = Utils.castView(view, R.id.bt_qy_cqz, "field 'btQyCqz'", Button.class);
    btQyCqzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last view bound also has no listener, so it appears only in the field-clearing part of
    // unbind.
    target.layoutData = Utils.findRequiredViewAsType(source, R.id.layout_data, "field 'layoutData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The field is copied to a local before being nulled so the activity's fields can still be
    // cleared below.
    ElectronicListActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mllBlExit = null;
    target.title = null;
    target.layoutRefresh = null;
    target.layoutProgress = null;
    target.tvGrDjzm = null;
    target.btGrDjzm = null;
    target.tvGrCqz = null;
    target.btGrCqz = null;
    target.tvQyDjzm = null;
    target.btQyDjzm = null;
    target.tvQyCqz = null;
    target.btQyCqz = null;
    target.layoutData = null;

    // Removing each listener drops the view's hold on the anonymous listener, which captures the
    // activity.
    mllBlExitView.setOnClickListener(null);
    mllBlExitView = null;
    tvGrDjzmView.setOnClickListener(null);
    tvGrDjzmView = null;
    btGrDjzmView.setOnClickListener(null);
    btGrDjzmView = null;
    tvGrCqzView.setOnClickListener(null);
    tvGrCqzView = null;
    btGrCqzView.setOnClickListener(null);
    btGrCqzView = null;
    tvQyDjzmView.setOnClickListener(null);
    tvQyDjzmView = null;
    btQyDjzmView.setOnClickListener(null);
    btQyDjzmView = null;
    tvQyCqzView.setOnClickListener(null);
    tvQyCqzView = null;
    btQyCqzView.setOnClickListener(null);
    btQyCqzView = null;
  }
}
