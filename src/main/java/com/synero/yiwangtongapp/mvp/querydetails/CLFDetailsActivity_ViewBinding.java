/*
 * Connects CLFDetailsActivity's view fields to views found by id in the window's decor view, and
 * sends clicks on the cancel and refresh layouts to onViewClicked. The constructor must run before
 * the activity uses those fields. unbind undoes every assignment and listener and throws if it is
 * called a second time.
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

public class CLFDetailsActivity_ViewBinding implements Unbinder {
  private CLFDetailsActivity target;

  /**
   * The cancel and refresh views are kept so that unbind can remove the click listeners attached
   * in the constructor.
   */
  private View layoutCancelView;

  private View layoutRefreshView;

  public CLFDetailsActivity_ViewBinding(CLFDetailsActivity target) {
    // Searches the whole window, so the content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public CLFDetailsActivity_ViewBinding(final CLFDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, quoting this description, if the layout has no view with this id.
    view = Utils.findRequiredView(source, R.id.layout_cancel, "field 'layoutCancel' and method 'onViewClicked'");
    target.layoutCancel = Utils.castView(view, R.id.layout_cancel, "field 'layoutCancel'", LinearLayout.class);
    layoutCancelView = view;
    // DebouncingOnClickListener ignores clicks that arrive before it re-enables itself, so a quick
    // double tap runs onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTextViewQuerydetailsTitle = Utils.findRequiredViewAsType(source, R.id.mTextView_querydetails_title, "field 'mTextViewQuerydetailsTitle'", TextView.class);
    target.layoutProgress = Utils.findRequiredViewAsType(source, R.id.layout_progress, "field 'layoutProgress'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.layout_refresh, "field 'layoutRefresh' and method 'onViewClicked'");
    target.layoutRefresh = Utils.castView(view, R.id.layout_refresh, "field 'layoutRefresh'", RelativeLayout.class);
    layoutRefreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.wv = Utils.findRequiredViewAsType(source, R.id.wv, "field 'wv'", WebView.class);
    target.layoutData = Utils.findRequiredViewAsType(source, R.id.layout_data, "field 'layoutData'", LinearLayout.class);
    target.tvRefresh = Utils.findRequiredViewAsType(source, R.id.tv_refresh, "field 'tvRefresh'", TextView.class);
  }

  @Override
  public void unbind() {
    CLFDetailsActivity target = this.target;
    // Calling unbind a second time throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutCancel = null;
    target.mTextViewQuerydetailsTitle = null;
    target.layoutProgress = null;
    target.layoutRefresh = null;
    target.wv = null;
    target.layoutData = null;
    target.tvRefresh = null;

    // Removing the listeners means the anonymous classes, which capture target, are no longer
    // reachable from the views.
    layoutCancelView.setOnClickListener(null);
    layoutCancelView = null;
    layoutRefreshView.setOnClickListener(null);
    layoutRefreshView = null;
  }
}
