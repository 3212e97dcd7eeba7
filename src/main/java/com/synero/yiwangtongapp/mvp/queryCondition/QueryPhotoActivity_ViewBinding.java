/*
 * Wires QueryPhotoActivity to its layout. The constructor finds five views by id, stores them in
 * the activity's fields, and gives the exit layout a debounced click listener that calls
 * onViewClicked. unbind nulls those fields, detaches the listener and clears the target, and
 * throws if called a second time.
 */
package com.synero.yiwangtongapp.mvp.queryCondition;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.yiwangtongapp.R;
import com.github.chrisbanes.photoview.PhotoView;

/**
 * Binds QueryPhotoActivity's 5 view fields and its @OnClick handler.
 * Every view is required, so a layout missing one of these ids fails at bind time.
 */
public class QueryPhotoActivity_ViewBinding implements Unbinder {
  private QueryPhotoActivity target;

  /**
   * Kept only so unbind can remove this view's click listener.
   */
  private View mllBgExitView;

  @UiThread
  public QueryPhotoActivity_ViewBinding(QueryPhotoActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QueryPhotoActivity_ViewBinding(final QueryPhotoActivity target, View source) {
    this.target = target;

    View view;
    // Cast to PhotoView from the chrisbanes photoview library; a plain ImageView with this id
    // fails the cast check.
    target.photoView = Utils.findRequiredViewAsType(source, R.id.photo_view, "field 'photoView'", PhotoView.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.mll_bg_exit, "field 'mllBgExit' and method 'onViewClicked'");
    target.mllBgExit = Utils.castView(view, R.id.mll_bg_exit, "field 'mllBgExit'", LinearLayout.class);
    mllBgExitView = view;
    // Debouncing ignores a repeat tap until the previous click's re-enable post has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QueryPhotoActivity target = this.target;
    // Throws on a second unbind rather than nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.photoView = null;
    target.ivDelete = null;
    target.mllBgExit = null;
    target.tvTitle = null;
    target.img = null;

    // Detaching the listener drops the view's reference to the activity.
    mllBgExitView.setOnClickListener(null);
    mllBgExitView = null;
  }
}
