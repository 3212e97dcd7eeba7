/*
 * Connects a QuanShuDetailsActivity to its layout. It finds seven views by id, stores them in the
 * activity's fields with the expected types, and sends taps on the cancel panel, the refresh panel
 * and the download button to the activity's onClick. Lookups start from the root view passed in,
 * so that view must already hold the layout; a missing id or a view of the wrong type throws at
 * once. unbind undoes all of this: it clears the fields and the three listeners, and it may be
 * called only once.
 */
package com.synero.yiwangtongapp.mvp.querydetails;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.yiwangtongapp.R;

public class QuanShuDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and set to null there, which is how a second unbind call is detected.
   */
  private QuanShuDetailsActivity target;

  /**
   * Kept only so that unbind can remove the listener from the same view instance that received it.
   */
  private View layoutCancelView;
  private View layoutRefreshView;
  private View btnDownloadView;

  public QuanShuDetailsActivity_ViewBinding(QuanShuDetailsActivity target) {
    // Uses the window's decor view as the search root, so any id anywhere in the activity's window
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  public QuanShuDetailsActivity_ViewBinding(final QuanShuDetailsActivity target, View source) {
    this.target = target;

    View view;
    // The description string becomes part of the exception message if the id is absent, naming the
    // field and the click method that needed it.
    view = Utils.findRequiredView(source, R.id.layout_cancel, "field 'layoutCancel' and method 'onClick'");
    target.layoutCancel = Utils.castView(view, R.id.layout_cancel, "field 'layoutCancel'", LinearLayout.class);
    layoutCancelView = view;
    // The debouncing listener drops a tap that comes before an earlier debounced click has been
    // handled, so a quick double tap normally runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTextViewQuerydetailsTitle = Utils.findRequiredViewAsType(source, R.id.mTextView_querydetails_title, "field 'mTextViewQuerydetailsTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_refresh, "field 'layoutRefresh' and method 'onClick'");
    target.layoutRefresh = Utils.castView(view, R.id.layout_refresh, "field 'layoutRefresh'", RelativeLayout.class);
    layoutRefreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.layoutProgress = Utils.findRequiredViewAsType(source, R.id.layout_progress, "field 'layoutProgress'", LinearLayout.class);
    target.layoutData = Utils.findRequiredViewAsType(source, R.id.layout_data, "field 'layoutData'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_download, "field 'btnDownload' and method 'onClick'");
    target.btnDownload = Utils.castView(view, R.id.btn_download, "field 'btnDownload'", Button.class);
    btnDownloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvRefresh = Utils.findRequiredViewAsType(source, R.id.tv_refresh, "field 'tvRefresh'", TextView.class);
  }

  @Override
  public void unbind() {
    QuanShuDetailsActivity target = this.target;
    // A repeated call fails here instead of dereferencing the view fields, which were nulled by
    // the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutCancel = null;
    target.mTextViewQuerydetailsTitle = null;
    target.layoutRefresh = null;
    target.layoutProgress = null;
    target.layoutData = null;
    target.btnDownload = null;
    target.tvRefresh = null;

    layoutCancelView.setOnClickListener(null);
    layoutCancelView = null;
    layoutRefreshView.setOnClickListener(null);
    layoutRefreshView = null;
    btnDownloadView.setOnClickListener(null);
    btnDownloadView = null;
  }
}
