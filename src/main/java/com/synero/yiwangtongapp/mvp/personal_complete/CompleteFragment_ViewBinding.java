/*
 * Connects three CompleteFragment view fields to views found by id in the inflated layout, and
 * clears them again on unbind. Each lookup requires the view to exist with the named type, and the
 * field description string is used in the error when it does not.
 */
package com.synero.yiwangtongapp.mvp.personal_complete;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.yiwangtongapp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CompleteFragment_ViewBinding implements Unbinder {
  private CompleteFragment target;

  public CompleteFragment_ViewBinding(CompleteFragment target, View source) {
    this.target = target;

    target.handleRecycler = Utils.findRequiredViewAsType(source, R.id.handle_recycler, "field 'handleRecycler'", RecyclerView.class);
    target.smartLayout = Utils.findRequiredViewAsType(source, R.id.smartLayout, "field 'smartLayout'", SmartRefreshLayout.class);
    target.handleNoDate = Utils.findRequiredViewAsType(source, R.id.handle_no_date, "field 'handleNoDate'", TextView.class);
  }

  @Override
  public void unbind() {
    CompleteFragment target = this.target;
    // A second unbind throws, since target is already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.handleRecycler = null;
    target.smartLayout = null;
    target.handleNoDate = null;
  }
}
