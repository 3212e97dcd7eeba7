/*
 * Connects MyEstateActivity's view fields to the views found under a root view and sends clicks on
 * five of them to its onViewClicked. The one-argument constructor uses the window's decor view as
 * that root. The two-argument constructor looks up each id, throws if a required view is missing
 * or has the wrong type, and keeps the clickable views so unbind can detach their listeners.
 * unbind nulls every bound field and listener, and may run only once.
 */
package com.synero.yiwangtongapp.mvp.myestate.item;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.yiwangtongapp.R;

/**
 * Holds the activity only from construction until unbind, which sets target to null.
 */
public class MyEstateActivity_ViewBinding implements Unbinder {
  private MyEstateActivity target;

  /**
   * The clickable views are also kept here, because unbind nulls the activity's own fields before
   * it removes these views' listeners.
   */
  private View mllBgExitView;

  private View layoutRefreshView;

  private View layoutFcView;

  private View layoutContractView;

  private View btOkView;

  public MyEstateActivity_ViewBinding(MyEstateActivity target) {
    // Binds against the whole window, so the activity's content view must already be set or the
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public MyEstateActivity_ViewBinding(final MyEstateActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent; the description string names the field and
    // method in that error message.
    view = Utils.findRequiredView(source, R.id.mll_bg_exit, "field 'mllBgExit' and method 'onViewClicked'");
    target.mllBgExit = Utils.castView(view, R.id.mll_bg_exit, "field 'mllBgExit'", LinearLayout.class);
    mllBgExitView = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks, so a quick double tap calls
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType combines the lookup and the cast; it is used for the views that have
    // no click handler.
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_refresh, "field 'layoutRefresh' and method 'onViewClicked'");
    target.layoutRefresh = Utils.castView(view, R.id.layout_refresh, "field 'layoutRefresh'", LinearLayout.class);
    layoutRefreshView = view;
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
    target.tvYhm = Utils.findRequiredViewAsType(source, R.id.tv_yhm, "field 'tvYhm'", TextView.class);
    target.tvSfzh = Utils.findRequiredViewAsType(source, R.id.tv_sfzh, "field 'tvSfzh'", TextView.class);
    target.ivFc = Utils.findRequiredViewAsType(source, R.id.iv_fc, "field 'ivFc'", ImageView.class);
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
    target.layoutData = Utils.findRequiredViewAsType(source, R.id.layout_data, "field 'layoutData'", LinearLayout.class);
    target.ivContract = Utils.findRequiredViewAsType(source, R.id.iv_contract, "field 'ivContract'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_contract, "field 'layoutContract' and method 'onViewClicked'");
    target.layoutContract = Utils.castView(view, R.id.layout_contract, "field 'layoutContract'", LinearLayout.class);
    layoutContractView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerContract = Utils.findRequiredViewAsType(source, R.id.recycler_contract, "field 'recyclerContract'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bt_ok, "field 'btOk' and method 'onViewClicked'");
    target.btOk = Utils.castView(view, R.id.bt_ok, "field 'btOk'", Button.class);
    btOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutBt = Utils.findRequiredViewAsType(source, R.id.layout_bt, "field 'layoutBt'", LinearLayout.class);
    target.layoutProgress = Utils.findRequiredViewAsType(source, R.id.layout_progress, "field 'layoutProgress'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyEstateActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point any use of these activity fields throws NullPointerException, so nothing
    // may touch the views after unbinding.
    target.mllBgExit = null;
    target.ivDelete = null;
    target.layoutRefresh = null;
    target.tvSjh = null;
    target.layoutSjh = null;
    target.tvMsxx = null;
    target.layoutMsxx = null;
    target.tvYhm = null;
    target.tvSfzh = null;
    target.ivFc = null;
    target.layoutFc = null;
    target.recyclerFc = null;
    target.layoutData = null;
    target.ivContract = null;
    target.layoutContract = null;
    target.recyclerContract = null;
    target.btOk = null;
    target.layoutBt = null;
    target.layoutProgress = null;

    // Removing the listeners stops these views from calling back into the activity once it has
    // been released.
    mllBgExitView.setOnClickListener(null);
    mllBgExitView = null;
    layoutRefreshView.setOnClickListener(null);
    layoutRefreshView = null;
    layoutFcView.setOnClickListener(null);
    layoutFcView = null;
    layoutContractView.setOnClickListener(null);
    layoutContractView = null;
    btOkView.setOnClickListener(null);
    btOkView = null;
  }
}
