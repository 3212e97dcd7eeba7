/*
 * Binds the fragment's recycler and refresh view fields to views found by id under the given root
 * view, and clears both fields on unbind.
 */
package com.synero.yiwangtongapp.mvp.consultation_first;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.widget.refreshview.RefreshView;

public class ConsultationFirstFragment_ViewBinding implements Unbinder {
  private ConsultationFirstFragment target;

  public ConsultationFirstFragment_ViewBinding(ConsultationFirstFragment target, View source) {
    this.target = target;

    // Required lookups: a missing id or a wrong view type fails here rather than at first use.
    target.newsRecycler = Utils.findRequiredViewAsType(source, R.id.news_recycler, "field 'newsRecycler'", RecyclerView.class);
    target.sp_view = Utils.findRequiredViewAsType(source, R.id.sp_view, "field 'sp_view'", RefreshView.class);
  }

  @Override
  public void unbind() {
    ConsultationFirstFragment target = this.target;
    // A second unbind throws, because the first one nulls the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.newsRecycler = null;
    target.sp_view = null;
  }
}
