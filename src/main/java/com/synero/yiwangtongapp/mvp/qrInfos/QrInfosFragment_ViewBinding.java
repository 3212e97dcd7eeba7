/*
 * Links the fragment's newsRecycler and sp_view fields to the views with ids news_recycler and
 * sp_view, treating both as required views of the stated types. unbind sets both fields back to
 * null.
 */
package com.synero.yiwangtongapp.mvp.qrInfos;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.widget.refreshview.RefreshView;

public class QrInfosFragment_ViewBinding implements Unbinder {
  private QrInfosFragment target;

  @UiThread
  public QrInfosFragment_ViewBinding(QrInfosFragment target, View source) {
    this.target = target;

    target.newsRecycler = Utils.findRequiredViewAsType(source, R.id.news_recycler, "field 'newsRecycler'", RecyclerView.class);
    target.sp_view = Utils.findRequiredViewAsType(source, R.id.sp_view, "field 'sp_view'", RefreshView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QrInfosFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.newsRecycler = null;
    target.sp_view = null;
  }
}
