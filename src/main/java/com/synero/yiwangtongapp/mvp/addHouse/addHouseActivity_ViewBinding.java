/*
 * Finds the views of addHouseActivity under a root view, stores them in the activity's fields, and
 * wires six of them (mll_bg_exit, layout_refresh, bt_ok, tv_qx, iv_delete, layout_fc) to the
 * activity's single onViewClicked through DebouncingOnClickListener. The constructor has to run
 * before the activity touches those fields. unbind undoes the work by nulling every bound field
 * and detaching the six listeners. It works only once: it clears target first, so a second call
 * throws. The six clickable views are also kept in this class's own fields, so unbind can still
 * reach them after the activity's fields are nulled.
 */
package com.synero.yiwangtongapp.mvp.addHouse;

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

public class addHouseActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views. unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private addHouseActivity target;

  /**
   * Each of these six view fields keeps a clickable view only so that unbind can remove its
   * listener.
   */
  private View mllBgExitView;

  private View layoutRefreshView;

  private View btOkView;

  private View tvQxView;

  private View btDeleteView;

  private View layoutFcView;

  /**
   * Searches from the window's decor view, so any view in the activity's content can be found.
   */
  public addHouseActivity_ViewBinding(addHouseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredView fails when an id is absent from source. The description string names the
   * field and method that were being bound, for that error.
   */
  public addHouseActivity_ViewBinding(final addHouseActivity target, View source) {
    this.target = target;

    View view;
    // Clickable views are found as a plain View first and then cast, so one reference fills the
    // activity field, gets the listener and is kept for unbind.
    view = Utils.findRequiredView(source, R.id.mll_bg_exit, "field 'mllBgExit' and method 'onViewClicked'");
    target.mllBgExit = Utils.castView(view, R.id.mll_bg_exit, "field 'mllBgExit'", LinearLayout.class);
    mllBgExitView = view;
    // The debouncing listener ignores further clicks until the current one has been handled on the
    // main thread, so a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six listeners forward the clicked view to the same onViewClicked, so the view passed
        // in is the only thing that tells the sources apart.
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
    // Views without a listener use findRequiredViewAsType, which looks up and casts in one call,
    // and nothing needs to be kept for unbind.
    target.layoutProgress = Utils.findRequiredViewAsType(source, R.id.layout_progress, "field 'layoutProgress'", LinearLayout.class);
    target.tvYhm = Utils.findRequiredViewAsType(source, R.id.tv_yhm, "field 'tvYhm'", TextView.class);
    target.tvSfzh = Utils.findRequiredViewAsType(source, R.id.tv_sfzh, "field 'tvSfzh'", TextView.class);
    target.etCqzh = Utils.findRequiredViewAsType(source, R.id.et_cqzh, "field 'etCqzh'", EditText.class);
    target.etDz = Utils.findRequiredViewAsType(source, R.id.et_dz, "field 'etDz'", EditText.class);
    target.etBz = Utils.findRequiredViewAsType(source, R.id.et_bz, "field 'etBz'", EditText.class);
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
    view = Utils.findRequiredView(source, R.id.tv_qx, "field 'tvQx' and method 'onViewClicked'");
    target.tvQx = Utils.castView(view, R.id.tv_qx, "field 'tvQx'", TextView.class);
    tvQxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The iv_delete id fills the field btDelete and is cast to ImageView.
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'btDelete' and method 'onViewClicked'");
    target.btDelete = Utils.castView(view, R.id.iv_delete, "field 'btDelete'", ImageView.class);
    btDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutBt = Utils.findRequiredViewAsType(source, R.id.layout_bt, "field 'layoutBt'", LinearLayout.class);
    target.tvSjh = Utils.findRequiredViewAsType(source, R.id.tv_sjh, "field 'tvSjh'", TextView.class);
    target.layoutSjh = Utils.findRequiredViewAsType(source, R.id.layout_sjh, "field 'layoutSjh'", LinearLayout.class);
    target.tvMsxx = Utils.findRequiredViewAsType(source, R.id.tv_msxx, "field 'tvMsxx'", TextView.class);
    target.layoutMsxx = Utils.findRequiredViewAsType(source, R.id.layout_msxx, "field 'layoutMsxx'", LinearLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.ivFc = Utils.findRequiredViewAsType(source, R.id.iv_fc, "field 'ivFc'", ImageView.class);
    // layout_fc is the last of the six clickable views, and its listener is detached at the end of
    // unbind.
    view = Utils.findRequiredView(source, R.id.layout_fc, "field 'layoutFc' and method 'onViewClicked'");
    target.layoutFc = Utils.castView(view, R.id.layout_fc, "field 'layoutFc'", LinearLayout.class);
    layoutFcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerFc = Utils.findRequiredViewAsType(source, R.id.recycler_fc, "field 'recyclerFc'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    addHouseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before any other work, so a second call fails at the check above.
    this.target = null;

    target.mllBgExit = null;
    target.layoutRefresh = null;
    target.layoutProgress = null;
    target.tvYhm = null;
    target.tvSfzh = null;
    target.etCqzh = null;
    target.etDz = null;
    target.etBz = null;
    target.btOk = null;
    target.layoutData = null;
    target.tvQx = null;
    target.btDelete = null;
    target.layoutBt = null;
    target.tvSjh = null;
    target.layoutSjh = null;
    target.tvMsxx = null;
    target.layoutMsxx = null;
    target.recycler = null;
    target.ivFc = null;
    target.layoutFc = null;
    target.recyclerFc = null;

    // Each anonymous listener holds the final target, so leaving it attached would keep the
    // activity reachable from its view.
    mllBgExitView.setOnClickListener(null);
    mllBgExitView = null;
    layoutRefreshView.setOnClickListener(null);
    layoutRefreshView = null;
    btOkView.setOnClickListener(null);
    btOkView = null;
    tvQxView.setOnClickListener(null);
    tvQxView = null;
    btDeleteView.setOnClickListener(null);
    btDeleteView = null;
    layoutFcView.setOnClickListener(null);
    layoutFcView = null;
  }
}
