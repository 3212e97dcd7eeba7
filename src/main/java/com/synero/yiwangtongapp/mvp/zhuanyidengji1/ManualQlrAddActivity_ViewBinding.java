/*
 * Links ManualQlrAddActivity's annotated fields and click handler to the views of its layout, and
 * removes the links again. The constructors look up each view by id, assign it to the activity
 * field, and wrap the exit and add views in debouncing listeners that forward to onViewClicked.
 * unbind nulls those fields, detaches both listeners and releases the stored views.
 */
package com.synero.yiwangtongapp.mvp.zhuanyidengji1;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.yiwangtongapp.R;

public class ManualQlrAddActivity_ViewBinding implements Unbinder {
  private ManualQlrAddActivity target;

  private View mllBgExitView;

  private View addTvView;

  public ManualQlrAddActivity_ViewBinding(ManualQlrAddActivity target) {
    // With no explicit source, the window's decor view is searched, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ManualQlrAddActivity_ViewBinding(final ManualQlrAddActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the description string appears only in that
    // error.
    view = Utils.findRequiredView(source, R.id.mll_bg_exit, "field 'mllBgExit' and method 'onViewClicked'");
    target.mllBgExit = Utils.castView(view, R.id.mll_bg_exit, "field 'mllBgExit'", LinearLayout.class);
    mllBgExitView = view;
    // The debouncing listener drops rapid repeated clicks before forwarding the click to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.add_tv, "field 'addTv' and method 'onViewClicked'");
    target.addTv = Utils.castView(view, R.id.add_tv, "field 'addTv'", TextView.class);
    addTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.chooseRv = Utils.findRequiredViewAsType(source, R.id.choose_rv, "field 'chooseRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ManualQlrAddActivity target = this.target;
    // A second unbind call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mllBgExit = null;
    target.tvTitle = null;
    target.addTv = null;
    target.chooseRv = null;

    // The listeners are also removed from the stored views, because each one holds a reference to
    // the activity.
    mllBgExitView.setOnClickListener(null);
    mllBgExitView = null;
    addTvView.setOnClickListener(null);
    addTvView = null;
  }
}
