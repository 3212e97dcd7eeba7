/*
 * Connects a ZYDJActivity to the views of its layout and later releases them. The constructor
 * looks up each required view by id under the given root, checks it against the declared widget
 * class and stores it in the matching activity field. Only the add-user text view gets a click
 * listener. That listener calls the activity's no-argument onViewClicked, so the handler is not
 * told which view was clicked. unbind nulls all fields and removes that listener, and a binding
 * can be unbound only once.
 */
package com.synero.yiwangtongapp.mvp.zhuanyidengji;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.yiwangtongapp.R;

public class ZYDJActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity only while bound; null marks the binding as cleared.
   */
  private ZYDJActivity target;

  /**
   * Kept so unbind can still remove the listener after the activity's tvAddUser field has been
   * nulled.
   */
  private View tvAddUserView;

  public ZYDJActivity_ViewBinding(ZYDJActivity target) {
    // The window's decor view is the lookup root, so the content view must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public ZYDJActivity_ViewBinding(final ZYDJActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another class makes the lookup throw, for example if layout_chzhr
    // is not a FrameLayout. Layout ids and field types must therefore change together.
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
    // The description names both the field and the method, so a failed lookup reports both
    // bindings that depend on this view.
    view = Utils.findRequiredView(source, R.id.tv_addUser, "field 'tvAddUser' and method 'onViewClicked'");
    target.tvAddUser = Utils.castView(view, R.id.tv_addUser, "field 'tvAddUser'", TextView.class);
    tvAddUserView = view;
    // Debouncing suppresses rapid repeat taps on the add-user view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // This binding only assigns the button to its field and gives it no listener.
    target.btShqsh = Utils.findRequiredViewAsType(source, R.id.bt_shqsh, "field 'btShqsh'", Button.class);
    target.layoutBt = Utils.findRequiredViewAsType(source, R.id.layout_bt, "field 'layoutBt'", LinearLayout.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etHt = Utils.findRequiredViewAsType(source, R.id.et_ht, "field 'etHt'", EditText.class);
    target.layoutHt = Utils.findRequiredViewAsType(source, R.id.layout_ht, "field 'layoutHt'", LinearLayout.class);
    target.tvCqly = Utils.findRequiredViewAsType(source, R.id.tv_cqly, "field 'tvCqly'", TextView.class);
    target.tvCqxz = Utils.findRequiredViewAsType(source, R.id.tv_cqxz, "field 'tvCqxz'", TextView.class);
    target.tvDwxz = Utils.findRequiredViewAsType(source, R.id.tv_dwxz, "field 'tvDwxz'", TextView.class);
    target.tvDjyy = Utils.findRequiredViewAsType(source, R.id.tv_djyy, "field 'tvDjyy'", TextView.class);
  }

  @Override
  public void unbind() {
    ZYDJActivity target = this.target;
    // A second call throws rather than silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
    target.tvHint = null;
    target.tvTitle = null;
    target.etHt = null;
    target.layoutHt = null;
    target.tvCqly = null;
    target.tvCqxz = null;
    target.tvDwxz = null;
    target.tvDjyy = null;

    // Clearing the listener releases the anonymous class's reference to the activity.
    tvAddUserView.setOnClickListener(null);
    tvAddUserView = null;
  }
}
