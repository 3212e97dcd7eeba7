/*
 * ButterKnife view binding for EnterpriseListActivity: under the source root it assigns the title,
 * the progress, refresh, data and hint layouts, and the RecyclerView to the activity's fields.
 * Taps on the exit layout and the add icon both go to one onViewClicked, with the tapped view as
 * argument. unbind, allowed once, nulls those fields and removes both listeners.
 */
package com.synero.yiwangtongapp.mvp.enterpriseBind;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.yiwangtongapp.R;

/**
 * Binds EnterpriseListActivity's 8 view fields and its @OnClick handler.
 * Every view is required, so a layout missing one of these ids fails at bind time.
 */
public class EnterpriseListActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, whose check throws if it is already null.
   */
  private EnterpriseListActivity target;

  /**
   * The exit and add views are held here so their listeners can be removed after the activity's
   * fields are nulled.
   */
  private View mllBlExitView;

  private View ivAddView;

  @UiThread
  public EnterpriseListActivity_ViewBinding(EnterpriseListActivity target) {
    // The one-argument form is for activities and roots the lookups at the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EnterpriseListActivity_ViewBinding(final EnterpriseListActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.layoutProgress = Utils.findRequiredViewAsType(source, R.id.layout_progress, "field 'layoutProgress'", LinearLayout.class);
    target.layoutRefresh = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'layoutRefresh'", LinearLayout.class);
    // findRequiredView throws, naming this field and method, when the id is missing; castView then
    // checks that the view is a LinearLayout.
    view = Utils.findRequiredView(source, R.id.mll_bl_exit, "field 'mllBlExit' and method 'onViewClicked'");
    target.mllBlExit = Utils.castView(view, R.id.mll_bl_exit, "field 'mllBlExit'", LinearLayout.class);
    mllBlExitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Shares the handler with the exit layout; onViewClicked receives the tapped view to tell the
    // two apart.
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'onViewClicked'");
    target.ivAdd = Utils.castView(view, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    ivAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.layoutData = Utils.findRequiredViewAsType(source, R.id.layout_data, "field 'layoutData'", LinearLayout.class);
    target.layoutHint = Utils.findRequiredViewAsType(source, R.id.layout_hint, "field 'layoutHint'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EnterpriseListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.layoutProgress = null;
    target.layoutRefresh = null;
    target.mllBlExit = null;
    target.ivAdd = null;
    target.mRecyclerView = null;
    target.layoutData = null;
    target.layoutHint = null;

    mllBlExitView.setOnClickListener(null);
    mllBlExitView = null;
    ivAddView.setOnClickListener(null);
    ivAddView = null;
  }
}
