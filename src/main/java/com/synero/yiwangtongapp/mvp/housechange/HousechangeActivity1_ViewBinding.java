/*
 * Connects HousechangeActivity1's layout views to its fields by id, and unbind clears them again.
 * tv_addUser is the only view given a click handler. Each lookup goes through Utils.findRequired…,
 * so a missing id or a view of the wrong class stops construction with an exception naming the
 * field.
 */
package com.synero.yiwangtongapp.mvp.housechange;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.yiwangtongapp.R;

public class HousechangeActivity1_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value marks a binding that is already
   * cleared.
   */
  private HousechangeActivity1 target;

  /**
   * Keeps the tv_addUser view apart from target.tvAddUser, so unbind can still reach it to drop
   * its listener after the target's fields are nulled.
   */
  private View tvAddUserView;

  @UiThread
  public HousechangeActivity1_ViewBinding(HousechangeActivity1 target) {
    // Uses the window's decor view as the search root, so every id must exist somewhere in the
    // activity's current view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HousechangeActivity1_ViewBinding(final HousechangeActivity1 target, View source) {
    this.target = target;

    View view;
    // Lookups run in this order, and the first missing view aborts the rest, leaving the later
    // fields unset.
    target.mTvGyfs = Utils.findRequiredViewAsType(source, R.id.tv_gyfs, "field 'mTvGyfs'", TextView.class);
    target.mTvChzhfs = Utils.findRequiredViewAsType(source, R.id.tv_chzhfs, "field 'mTvChzhfs'", TextView.class);
    target.mTvChzhr = Utils.findRequiredViewAsType(source, R.id.tv_chzhr, "field 'mTvChzhr'", TextView.class);
    target.mLayoutChzhr = Utils.findRequiredViewAsType(source, R.id.layout_chzhr, "field 'mLayoutChzhr'", FrameLayout.class);
    target.mTextViewSqs = Utils.findRequiredViewAsType(source, R.id.mTextView_sqs, "field 'mTextViewSqs'", TextView.class);
    target.mRecyclerViewBgh = Utils.findRequiredViewAsType(source, R.id.mRecyclerView_bgh, "field 'mRecyclerViewBgh'", RecyclerView.class);
    target.mRecyclerViewBgq = Utils.findRequiredViewAsType(source, R.id.mRecyclerView_bgq, "field 'mRecyclerViewBgq'", RecyclerView.class);
    target.mTextViewBc = Utils.findRequiredViewAsType(source, R.id.mTextView_bc, "field 'mTextViewBc'", TextView.class);
    target.mllBgExit = Utils.findRequiredViewAsType(source, R.id.mll_bg_exit, "field 'mllBgExit'", LinearLayout.class);
    target.layoutRefresh = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'layoutRefresh'", LinearLayout.class);
    target.layoutProgress = Utils.findRequiredViewAsType(source, R.id.layout_progress, "field 'layoutProgress'", LinearLayout.class);
    target.layoutData = Utils.findRequiredViewAsType(source, R.id.layout_data, "field 'layoutData'", LinearLayout.class);
    target.etBeizhu = Utils.findRequiredViewAsType(source, R.id.et_beizhu, "field 'etBeizhu'", EditText.class);
    // One lookup serves both the field and the click handler, so the same view instance gets the
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_addUser, "field 'tvAddUser' and method 'onViewClicked'");
    target.tvAddUser = Utils.castView(view, R.id.tv_addUser, "field 'tvAddUser'", TextView.class);
    tvAddUserView = view;
    // Taps on tv_addUser are debounced and forwarded to onViewClicked; no other view bound here
    // gets a listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.btShqsh = Utils.findRequiredViewAsType(source, R.id.bt_shqsh, "field 'btShqsh'", Button.class);
    target.layoutBt = Utils.findRequiredViewAsType(source, R.id.layout_bt, "field 'layoutBt'", LinearLayout.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HousechangeActivity1 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Detaching the target first makes a repeated unbind fail fast with the exception above
    // instead of touching a cleared activity.
    this.target = null;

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

    // Removing the listener means a late tap cannot call onViewClicked on the activity after
    // unbinding.
    tvAddUserView.setOnClickListener(null);
    tvAddUserView = null;
  }
}
