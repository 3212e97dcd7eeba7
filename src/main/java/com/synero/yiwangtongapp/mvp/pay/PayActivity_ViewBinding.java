/*
 * Connects PayActivity's fields to views found by id under a source view and sends clicks from
 * four of them to onViewClicked. Each lookup is required, so a missing id or a view of the wrong
 * type makes ButterKnife throw while the binding is built. unbind undoes the work: it clears the
 * target's fields and removes the four click listeners, and it can run only once.
 */
package com.synero.yiwangtongapp.mvp.pay;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.yiwangtongapp.R;

public class PayActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind call is detected and rejected.
   */
  private PayActivity target;

  /**
   * Keeps the clickable views separately so unbind can remove their listeners after the target's
   * fields are cleared.
   */
  private View viewBtShare;

  private View viewResetBtnExit;

  private View viewLayoutRefresh;

  private View viewBtSave;

  public PayActivity_ViewBinding(PayActivity target) {
    // Uses the window's decor view as the root, so the activity's content must already be set when
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public PayActivity_ViewBinding(final PayActivity target, View source) {
    this.target = target;

    // Reused for each clickable view so that its listener is attached to the view that was just
    // found.
    View view;
    target.ivZxing = Utils.findRequiredViewAsType(source, R.id.iv_zxing, "field 'ivZxing'", ImageView.class);
    // Found as a plain View first so the same object can be cast into the field and given a click
    // listener.
    view = Utils.findRequiredView(source, R.id.bt_share, "field 'btShare' and method 'onViewClicked'");
    target.btShare = Utils.castView(view, R.id.bt_share, "field 'btShare'", Button.class);
    viewBtShare = view;
    // ButterKnife's debouncing listener filters rapid repeated clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners call the same method, which branches on the view id.
        target.onViewClicked(p0);
      }
    });
    target.shareTime = Utils.findRequiredViewAsType(source, R.id.share_time, "field 'shareTime'", TextView.class);
    target.shareTvCode = Utils.findRequiredViewAsType(source, R.id.share_tv_code, "field 'shareTvCode'", TextView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.reset_btn_exit, "field 'resetBtnExit' and method 'onViewClicked'");
    target.resetBtnExit = Utils.castView(view, R.id.reset_btn_exit, "field 'resetBtnExit'", ImageButton.class);
    viewResetBtnExit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_refresh, "field 'layoutRefresh' and method 'onViewClicked'");
    target.layoutRefresh = Utils.castView(view, R.id.layout_refresh, "field 'layoutRefresh'", LinearLayout.class);
    viewLayoutRefresh = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutProgress = Utils.findRequiredViewAsType(source, R.id.layout_progress, "field 'layoutProgress'", LinearLayout.class);
    target.shareTvCodeTips = Utils.findRequiredViewAsType(source, R.id.share_tv_code_tips, "field 'shareTvCodeTips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_save, "field 'btSave' and method 'onViewClicked'");
    target.btSave = Utils.castView(view, R.id.bt_save, "field 'btSave'", Button.class);
    viewBtSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutData = Utils.findRequiredViewAsType(source, R.id.layout_data, "field 'layoutData'", LinearLayout.class);
    target.shareTvMoneyTips = Utils.findRequiredViewAsType(source, R.id.share_tv_money_tips, "field 'shareTvMoneyTips'", TextView.class);
    target.shareTvMoney = Utils.findRequiredViewAsType(source, R.id.share_tv_money, "field 'shareTvMoney'", TextView.class);
  }

  @Override
  public void unbind() {
    PayActivity target = this.target;
    // Throws if the bindings were already cleared, because target is nulled below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references stops the activity's fields from pointing at views after
    // unbinding.
    target.ivZxing = null;
    target.btShare = null;
    target.shareTime = null;
    target.shareTvCode = null;
    target.layout = null;
    target.resetBtnExit = null;
    target.layoutRefresh = null;
    target.layoutProgress = null;
    target.shareTvCodeTips = null;
    target.btSave = null;
    target.layoutData = null;
    target.shareTvMoneyTips = null;
    target.shareTvMoney = null;

    // Removing each listener breaks the link from the view back to the anonymous class that refers
    // to the target.
    viewBtShare.setOnClickListener(null);
    viewBtShare = null;
    viewResetBtnExit.setOnClickListener(null);
    viewResetBtnExit = null;
    viewLayoutRefresh.setOnClickListener(null);
    viewLayoutRefresh = null;
    viewBtSave.setOnClickListener(null);
    viewBtSave = null;
  }
}
