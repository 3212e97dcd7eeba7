/*
 * Connects CommentActivity's annotated fields to views found by id under a root view. Clicks on
 * the cancel layout and the submit button are routed to onViewClicked through debouncing
 * listeners. unbind clears all of this.
 */
package com.synero.yiwangtongapp.mvp.comment;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.widget.LRatingBar;

public class CommentActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. A second unbind sees null and throws.
   */
  private CommentActivity target;

  /**
   * Keeps the cancel layout so unbind can remove its click listener.
   */
  private View view7f09027d;

  /**
   * Keeps the submit button for the same reason.
   */
  private View view7f090500;

  public CommentActivity_ViewBinding(CommentActivity target) {
    // Uses the activity window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  public CommentActivity_ViewBinding(final CommentActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent. The description string names the field and
    // method for that error message.
    view = Utils.findRequiredView(source, R.id.layout_cancel, "field 'layoutCancel' and method 'onViewClicked'");
    target.layoutCancel = Utils.castView(view, R.id.layout_cancel, "field 'layoutCancel'", LinearLayout.class);
    view7f09027d = view;
    // Forwards to onViewClicked through ButterKnife's debouncing listener rather than a plain
    // OnClickListener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.ratingbar = Utils.findRequiredViewAsType(source, R.id.ratingbar, "field 'ratingbar'", LRatingBar.class);
    target.rateTv = Utils.findRequiredViewAsType(source, R.id.rate_tv, "field 'rateTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onViewClicked'");
    target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", Button.class);
    view7f090500 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.reasonRv1 = Utils.findRequiredViewAsType(source, R.id.reason_rv1, "field 'reasonRv1'", RecyclerView.class);
    target.reasonRv2 = Utils.findRequiredViewAsType(source, R.id.reason_rv2, "field 'reasonRv2'", RecyclerView.class);
    target.layoutProgress = Utils.findRequiredViewAsType(source, R.id.layout_progress, "field 'layoutProgress'", LinearLayout.class);
    target.layoutData = Utils.findRequiredViewAsType(source, R.id.layout_data, "field 'layoutData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CommentActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutCancel = null;
    target.title = null;
    target.ratingbar = null;
    target.rateTv = null;
    target.submitBtn = null;
    target.nameTv = null;
    target.reasonRv1 = null;
    target.reasonRv2 = null;
    target.layoutProgress = null;
    target.layoutData = null;

    // Detaches the listeners, which refer to the activity, before dropping the view references.
    view7f09027d.setOnClickListener(null);
    view7f09027d = null;
    view7f090500.setOnClickListener(null);
    view7f090500 = null;
  }
}
