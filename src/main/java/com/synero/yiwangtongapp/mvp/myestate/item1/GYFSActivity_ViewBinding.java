/*
 * Wires the GYFSActivity screen to its layout. The constructor looks up each required view by id,
 * casts it to the field's type and stores it on the activity. Nine of these views also get a
 * debounced click listener, and every one of those listeners forwards to the activity's single
 * onViewClicked(View). Those nine clicked views are kept in this object's own fields so that
 * unbind() can detach their listeners later. unbind() is meant to run once after the constructor:
 * it nulls the activity's view fields and this object's references, and a second call throws.
 */
package com.synero.yiwangtongapp.mvp.myestate.item1;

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

public class GYFSActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields this object fills; unbind() sets it to null, which is how a repeated
   * unbind is detected.
   */
  private GYFSActivity target;

  /**
   * Each of the nine View fields holds a clicked view only so unbind() can remove its listener;
   * views without a click handler are not kept here.
   */
  private View mllBgExitView;

  private View ivDeleteView;

  private View tvGyfsView;

  private View btZgView;

  private View mTextViewBcView;

  private View mTextViewSqsView;

  private View tvAgreeView;

  private View tvNoAgreeView;

  private View layoutRefreshView;

  /**
   * Binding an activity starts lookups from the window's decor view, so the activity's content
   * must already be set when this runs.
   */
  public GYFSActivity_ViewBinding(GYFSActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GYFSActivity_ViewBinding(final GYFSActivity target, View source) {
    this.target = target;

    View view;
    // A missing id makes findRequiredView throw, and the quoted description names the field and
    // method in the message; castView throws likewise if the view is not a LinearLayout.
    view = Utils.findRequiredView(source, R.id.mll_bg_exit, "field 'mllBgExit' and method 'onViewClicked'");
    target.mllBgExit = Utils.castView(view, R.id.mll_bg_exit, "field 'mllBgExit'", LinearLayout.class);
    mllBgExitView = view;
    // Every click listener here calls the same onViewClicked, so the activity must tell the views
    // apart by their id; the debouncing listener drops a repeat click that arrives before the
    // previous one is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are looked up and cast in one step and are not kept on this
    // object.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onViewClicked'");
    target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    ivDeleteView = view;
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
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvPaperno = Utils.findRequiredViewAsType(source, R.id.tv_paperno, "field 'tvPaperno'", TextView.class);
    target.recy = Utils.findRequiredViewAsType(source, R.id.recy, "field 'recy'", RecyclerView.class);
    // tvGyfs is a TextView that also takes clicks, so it goes through the two-step lookup with a
    // kept reference like the buttons.
    view = Utils.findRequiredView(source, R.id.tv_gyfs, "field 'tvGyfs' and method 'onViewClicked'");
    target.tvGyfs = Utils.castView(view, R.id.tv_gyfs, "field 'tvGyfs'", TextView.class);
    tvGyfsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_zg, "field 'btZg' and method 'onViewClicked'");
    target.btZg = Utils.castView(view, R.id.bt_zg, "field 'btZg'", Button.class);
    btZgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.zizhiHint = Utils.findRequiredViewAsType(source, R.id.zizhi_hint, "field 'zizhiHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mTextView_bc, "field 'mTextViewBc' and method 'onViewClicked'");
    target.mTextViewBc = Utils.castView(view, R.id.mTextView_bc, "field 'mTextViewBc'", TextView.class);
    mTextViewBcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTextView_sqs, "field 'mTextViewSqs' and method 'onViewClicked'");
    target.mTextViewSqs = Utils.castView(view, R.id.mTextView_sqs, "field 'mTextViewSqs'", TextView.class);
    mTextViewSqsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutBt = Utils.findRequiredViewAsType(source, R.id.layout_bt, "field 'layoutBt'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_agree, "field 'tvAgree' and method 'onViewClicked'");
    target.tvAgree = Utils.castView(view, R.id.tv_agree, "field 'tvAgree'", TextView.class);
    tvAgreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_no_agree, "field 'tvNoAgree' and method 'onViewClicked'");
    target.tvNoAgree = Utils.castView(view, R.id.tv_no_agree, "field 'tvNoAgree'", TextView.class);
    tvNoAgreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutHq = Utils.findRequiredViewAsType(source, R.id.layout_hq, "field 'layoutHq'", LinearLayout.class);
    target.layoutData = Utils.findRequiredViewAsType(source, R.id.layout_data, "field 'layoutData'", LinearLayout.class);
    // layoutRefresh is clickable; the activity receives its tap through onViewClicked along with
    // the other eight.
    view = Utils.findRequiredView(source, R.id.layout_refresh, "field 'layoutRefresh' and method 'onViewClicked'");
    target.layoutRefresh = Utils.castView(view, R.id.layout_refresh, "field 'layoutRefresh'", LinearLayout.class);
    layoutRefreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutProgress = Utils.findRequiredViewAsType(source, R.id.layout_progress, "field 'layoutProgress'", LinearLayout.class);
    target.recyBili = Utils.findRequiredViewAsType(source, R.id.recy_bili, "field 'recyBili'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // The local copy lets this.target be cleared first, so a second unbind() sees null and throws
    // instead of running twice.
    GYFSActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every activity field releases the views; the activity must not touch them after
    // unbind().
    target.mllBgExit = null;
    target.tvTitle = null;
    target.ivDelete = null;
    target.tvSjh = null;
    target.layoutSjh = null;
    target.tvMsxx = null;
    target.layoutMsxx = null;
    target.tvAddress = null;
    target.tvPaperno = null;
    target.recy = null;
    target.tvGyfs = null;
    target.btZg = null;
    target.zizhiHint = null;
    target.mTextViewBc = null;
    target.mTextViewSqs = null;
    target.layoutBt = null;
    target.tvAgree = null;
    target.tvNoAgree = null;
    target.layoutHq = null;
    target.layoutData = null;
    target.layoutRefresh = null;
    target.layoutProgress = null;
    target.recyBili = null;

    // Clearing the listeners drops the anonymous listeners' hold on the activity before the view
    // references themselves are released.
    mllBgExitView.setOnClickListener(null);
    mllBgExitView = null;
    ivDeleteView.setOnClickListener(null);
    ivDeleteView = null;
    tvGyfsView.setOnClickListener(null);
    tvGyfsView = null;
    btZgView.setOnClickListener(null);
    btZgView = null;
    mTextViewBcView.setOnClickListener(null);
    mTextViewBcView = null;
    mTextViewSqsView.setOnClickListener(null);
    mTextViewSqsView = null;
    tvAgreeView.setOnClickListener(null);
    tvAgreeView = null;
    tvNoAgreeView.setOnClickListener(null);
    tvNoAgreeView = null;
    layoutRefreshView.setOnClickListener(null);
    layoutRefreshView = null;
  }
}
