/*
 * Connects a QueryDetailsActivity to its layout. It finds five views by id, assigns them to the
 * activity's fields with the expected types, and routes taps on the cancel and refresh panels to
 * onViewClicked. Lookups start from the root view passed in, so the layout must already be set; a
 * missing id or a wrong view type throws immediately. unbind clears the fields and both listeners,
 * and it may be called only once.
 */
package com.synero.yiwangtongapp.mvp.querydetails;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.yiwangtongapp.R;

public class QueryDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind, and this is what guards against a second
   * unbind.
   */
  private QueryDetailsActivity target;

  /**
   * Remembered so that unbind can detach the listener from the exact view it was set on.
   */
  private View layoutCancelView;
  private View layoutRefreshView;

  public QueryDetailsActivity_ViewBinding(QueryDetailsActivity target) {
    // Searches from the window's decor view, so ids anywhere in the activity's window are
    // reachable.
    this(target, target.getWindow().getDecorView());
  }

  public QueryDetailsActivity_ViewBinding(final QueryDetailsActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.layout_cancel, "field 'layoutCancel' and method 'onViewClicked'");
    target.layoutCancel = Utils.castView(view, R.id.layout_cancel, "field 'layoutCancel'", LinearLayout.class);
    layoutCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTextViewQuerydetailsTitle = Utils.findRequiredViewAsType(source, R.id.mTextView_querydetails_title, "field 'mTextViewQuerydetailsTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_refresh, "field 'layoutRefresh' and method 'onViewClicked'");
    // The refresh panel is cast to LinearLayout here, so the layout must use that type for this
    // id, or castView throws.
    target.layoutRefresh = Utils.castView(view, R.id.layout_refresh, "field 'layoutRefresh'", LinearLayout.class);
    layoutRefreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutProgress = Utils.findRequiredViewAsType(source, R.id.layout_progress, "field 'layoutProgress'", LinearLayout.class);
    target.layoutData = Utils.findRequiredViewAsType(source, R.id.layout_data, "field 'layoutData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    QueryDetailsActivity target = this.target;
    // The target is captured and cleared before the fields are nulled, so a later call fails fast
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutCancel = null;
    target.mTextViewQuerydetailsTitle = null;
    target.layoutRefresh = null;
    target.layoutProgress = null;
    target.layoutData = null;

    layoutCancelView.setOnClickListener(null);
    layoutCancelView = null;
    layoutRefreshView.setOnClickListener(null);
    layoutRefreshView = null;
  }
}
