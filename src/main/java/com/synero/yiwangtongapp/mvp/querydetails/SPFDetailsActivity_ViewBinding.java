/*
 * Connects an SPFDetailsActivity to its layout. It finds seven views by id, including the WebView
 * and the refresh message text, stores them in the activity's fields, and routes taps on the
 * cancel and refresh panels to onViewClicked. Lookups start from the root view passed in, so the
 * layout must already be set, and a missing or wrongly typed view throws at once. unbind clears
 * the fields and both listeners, and it may run only once.
 */
package com.synero.yiwangtongapp.mvp.querydetails;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.yiwangtongapp.R;

public class SPFDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind. A null value means the bindings are already gone.
   */
  private SPFDetailsActivity target;

  /**
   * Held so that unbind can clear the listener on the same view objects that received it.
   */
  private View layoutCancelView;
  private View layoutRefreshView;

  public SPFDetailsActivity_ViewBinding(SPFDetailsActivity target) {
    // Starts the search at the window's decor view, covering every id in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  public SPFDetailsActivity_ViewBinding(final SPFDetailsActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.layout_cancel, "field 'layoutCancel' and method 'onViewClicked'");
    target.layoutCancel = Utils.castView(view, R.id.layout_cancel, "field 'layoutCancel'", LinearLayout.class);
    layoutCancelView = view;
    // Debounced, so a second tap that comes before the first is handled is dropped rather than
    // running onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTextViewQuerydetailsTitle = Utils.findRequiredViewAsType(source, R.id.mTextView_querydetails_title, "field 'mTextViewQuerydetailsTitle'", TextView.class);
    target.layoutProgress = Utils.findRequiredViewAsType(source, R.id.layout_progress, "field 'layoutProgress'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.layout_refresh, "field 'layoutRefresh' and method 'onViewClicked'");
    // The refresh panel must be a RelativeLayout in this layout, or castView throws when the
    // screen opens.
    target.layoutRefresh = Utils.castView(view, R.id.layout_refresh, "field 'layoutRefresh'", RelativeLayout.class);
    layoutRefreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutData = Utils.findRequiredViewAsType(source, R.id.layout_data, "field 'layoutData'", LinearLayout.class);
    target.wv = Utils.findRequiredViewAsType(source, R.id.wv, "field 'wv'", WebView.class);
    target.tvRefresh = Utils.findRequiredViewAsType(source, R.id.tv_refresh, "field 'tvRefresh'", TextView.class);
  }

  @Override
  public void unbind() {
    SPFDetailsActivity target = this.target;
    // A second unbind fails here, before touching the fields or listeners that are already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutCancel = null;
    target.mTextViewQuerydetailsTitle = null;
    target.layoutProgress = null;
    target.layoutRefresh = null;
    target.layoutData = null;
    target.wv = null;
    target.tvRefresh = null;

    layoutCancelView.setOnClickListener(null);
    layoutCancelView = null;
    layoutRefreshView.setOnClickListener(null);
    layoutRefreshView = null;
  }
}
