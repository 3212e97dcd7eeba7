/*
 * Fills CommentDetailsActivity's cancel area, title, rating bar, text views and two reason lists
 * from a root view; only the cancel layout gets a click listener, forwarded to onViewClicked, and
 * unbind clears everything once.
 */
package com.synero.yiwangtongapp.mvp.comment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.widget.LRatingBar;

/**
 * Binds CommentDetailsActivity's 8 view fields and its @OnClick handler.
 * Every view is required, so a layout missing one of these ids fails at bind time.
 */
public class CommentDetailsActivity_ViewBinding implements Unbinder {
  private CommentDetailsActivity target;

  /**
   * The only clickable view, kept so unbind can remove its listener.
   */
  private View layoutCancelView;

  @UiThread
  public CommentDetailsActivity_ViewBinding(CommentDetailsActivity target) {
    // Without a source view, lookups start at the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommentDetailsActivity_ViewBinding(final CommentDetailsActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.layout_cancel, "field 'layoutCancel' and method 'onViewClicked'");
    // The click target is a LinearLayout, not a button, so the whole layout_cancel area takes the
    // tap.
    target.layoutCancel = Utils.castView(view, R.id.layout_cancel, "field 'layoutCancel'", LinearLayout.class);
    layoutCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // ratingbar must be the app's own LRatingBar; any other view under that id fails the cast with
    // IllegalStateException.
    target.ratingbar = Utils.findRequiredViewAsType(source, R.id.ratingbar, "field 'ratingbar'", LRatingBar.class);
    target.rateTv = Utils.findRequiredViewAsType(source, R.id.rate_tv, "field 'rateTv'", TextView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    // Only the two RecyclerViews are bound; this binding sets no adapter or layout manager on
    // them.
    target.reasonRv1 = Utils.findRequiredViewAsType(source, R.id.reason_rv1, "field 'reasonRv1'", RecyclerView.class);
    target.reasonRv2 = Utils.findRequiredViewAsType(source, R.id.reason_rv2, "field 'reasonRv2'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentDetailsActivity target = this.target;
    // target was nulled by the first unbind, so a second one fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutCancel = null;
    target.title = null;
    target.ratingbar = null;
    target.rateTv = null;
    target.nameTv = null;
    target.timeTv = null;
    target.reasonRv1 = null;
    target.reasonRv2 = null;

    layoutCancelView.setOnClickListener(null);
    layoutCancelView = null;
  }
}
