/*
 * Connects CommentListActivity's annotated fields to views found by id and routes clicks on the
 * exit layout to onViewClicked. Later, unbind clears every field and removes the listener. The
 * binding keeps the target and the clicked view so that unbind can undo both, and it can run only
 * once.
 */
package com.synero.yiwangtongapp.mvp.comment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.yiwangtongapp.R;

public class CommentListActivity_ViewBinding implements Unbinder {
  private CommentListActivity target;

  private View mllBlExitView;

  public CommentListActivity_ViewBinding(CommentListActivity target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  public CommentListActivity_ViewBinding(final CommentListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, naming the field and the method in its message.
    view = Utils.findRequiredView(source, R.id.mll_bl_exit, "field 'mllBlExit' and method 'onViewClicked'");
    target.mllBlExit = Utils.castView(view, R.id.mll_bl_exit, "field 'mllBlExit'", LinearLayout.class);
    mllBlExitView = view;
    // DebouncingOnClickListener drops further clicks until the pending one has been handled, so a
    // fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.layoutRefresh = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'layoutRefresh'", LinearLayout.class);
    target.layoutProgress = Utils.findRequiredViewAsType(source, R.id.layout_progress, "field 'layoutProgress'", LinearLayout.class);
    target.layoutHint = Utils.findRequiredViewAsType(source, R.id.layout_hint, "field 'layoutHint'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.layoutData = Utils.findRequiredViewAsType(source, R.id.layout_data, "field 'layoutData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CommentListActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mllBlExit = null;
    target.title = null;
    target.layoutRefresh = null;
    target.layoutProgress = null;
    target.layoutHint = null;
    target.mRecyclerView = null;
    target.layoutData = null;

    mllBlExitView.setOnClickListener(null);
    mllBlExitView = null;
  }
}
