/*
 * Connects BuDongchanDetailsActivity's annotated fields, including both RecyclerViews, to views
 * under a source view, and sends clicks on the cancel and refresh views to onViewClicked. A
 * missing view, or one of the wrong class, raises an exception naming the field. unbind may run
 * once: it clears the fields and removes both listeners.
 */
package com.synero.yiwangtongapp.mvp.querydetails;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.yiwangtongapp.R;

public class BuDongchanDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeat call is detected.
   */
  private BuDongchanDetailsActivity target;

  /**
   * Held only so that unbind can detach their click listeners.
   */
  private View layoutCancelView;
  private View layoutRefreshView;

  public BuDongchanDetailsActivity_ViewBinding(BuDongchanDetailsActivity target) {
    // Uses the window's decor view as the root of every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public BuDongchanDetailsActivity_ViewBinding(final BuDongchanDetailsActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.layout_cancel, "field 'layoutCancel' and method 'onViewClicked'");
    target.layoutCancel = Utils.castView(view, R.id.layout_cancel, "field 'layoutCancel'", LinearLayout.class);
    layoutCancelView = view;
    // Both clickable views forward through a debouncing listener to the same method, so the id
    // check in onViewClicked chooses the action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTextViewQuerydetailsTitle = Utils.findRequiredViewAsType(source, R.id.mTextView_querydetails_title, "field 'mTextViewQuerydetailsTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_refresh, "field 'layoutRefresh' and method 'onViewClicked'");
    // Here refresh is cast to LinearLayout, which matches this activity's field type.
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
    target.recyclerBaseinfo = Utils.findRequiredViewAsType(source, R.id.recycler_baseinfo, "field 'recyclerBaseinfo'", RecyclerView.class);
    target.recyclerMort = Utils.findRequiredViewAsType(source, R.id.recycler_mort, "field 'recyclerMort'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BuDongchanDetailsActivity target = this.target;
    // Calling unbind twice throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutCancel = null;
    target.mTextViewQuerydetailsTitle = null;
    target.layoutRefresh = null;
    target.layoutProgress = null;
    target.layoutData = null;
    target.recyclerBaseinfo = null;
    target.recyclerMort = null;

    // With the listeners detached, no further clicks reach the released activity.
    layoutCancelView.setOnClickListener(null);
    layoutCancelView = null;
    layoutRefreshView.setOnClickListener(null);
    layoutRefreshView = null;
  }
}
