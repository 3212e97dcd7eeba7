/*
 * Links HandleFragment's three annotated view fields to views looked up by id in the given root,
 * and clears them again on unbind.
 */
package com.synero.yiwangtongapp.mvp.personal_handle;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.yiwangtongapp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HandleFragment_ViewBinding implements Unbinder {
  private HandleFragment target;

  public HandleFragment_ViewBinding(HandleFragment target, View source) {
    this.target = target;

    // Each lookup finds the view by id and casts it to the stated type; the quoted field name goes
    // into the error if the view is missing or of another type.
    target.mHandleRecycler = Utils.findRequiredViewAsType(source, R.id.handle_recycler, "field 'mHandleRecycler'", RecyclerView.class);
    target.smartLayout = Utils.findRequiredViewAsType(source, R.id.smartLayout, "field 'smartLayout'", SmartRefreshLayout.class);
    target.handleNoDate = Utils.findRequiredViewAsType(source, R.id.handle_no_date, "field 'handleNoDate'", TextView.class);
  }

  @Override
  public void unbind() {
    HandleFragment target = this.target;
    // target becomes null on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHandleRecycler = null;
    target.smartLayout = null;
    target.handleNoDate = null;
  }
}
