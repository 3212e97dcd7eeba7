/*
 * Binds MyEstateActivity1's ten annotated view fields from its layout and routes clicks on the
 * exit and refresh views to onViewClicked(View). The constructor fills the fields and attaches
 * debounced listeners. unbind() clears those fields and listeners and may run only once.
 */
package com.synero.yiwangtongapp.mvp.myestate.item1;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.yiwangtongapp.R;

public class MyEstateActivity1_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind(); a second unbind() finds null and throws.
   */
  private MyEstateActivity1 target;

  /**
   * Only the two clicked views are kept, so that unbind() can remove their listeners.
   */
  private View mllBgExitView;

  private View layoutRefreshView;

  /**
   * Lookups start from the window's decor view, so the activity's layout must already be set.
   */
  public MyEstateActivity1_ViewBinding(MyEstateActivity1 target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyEstateActivity1_ViewBinding(final MyEstateActivity1 target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks the id, so the activity's layout must contain
    // every view listed here.
    view = Utils.findRequiredView(source, R.id.mll_bg_exit, "field 'mllBgExit' and method 'onViewClicked'");
    target.mllBgExit = Utils.castView(view, R.id.mll_bg_exit, "field 'mllBgExit'", LinearLayout.class);
    mllBgExitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ivDelete is bound here without a click listener, so taps on it reach no handler.
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_refresh, "field 'layoutRefresh' and method 'onViewClicked'");
    target.layoutRefresh = Utils.castView(view, R.id.layout_refresh, "field 'layoutRefresh'", LinearLayout.class);
    layoutRefreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutProgress = Utils.findRequiredViewAsType(source, R.id.layout_progress, "field 'layoutProgress'", LinearLayout.class);
    target.tvYhm = Utils.findRequiredViewAsType(source, R.id.tv_yhm, "field 'tvYhm'", TextView.class);
    target.tvSfzh = Utils.findRequiredViewAsType(source, R.id.tv_sfzh, "field 'tvSfzh'", TextView.class);
    target.recyclerFc = Utils.findRequiredViewAsType(source, R.id.recycler_fc, "field 'recyclerFc'", RecyclerView.class);
    target.recyclerContract = Utils.findRequiredViewAsType(source, R.id.recycler_contract, "field 'recyclerContract'", RecyclerView.class);
    target.layoutData = Utils.findRequiredViewAsType(source, R.id.layout_data, "field 'layoutData'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    // this.target is cleared before the fields so that a repeated unbind throws rather than
    // clearing the activity's fields a second time.
    MyEstateActivity1 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mllBgExit = null;
    target.ivDelete = null;
    target.layoutRefresh = null;
    target.layoutProgress = null;
    target.tvYhm = null;
    target.tvSfzh = null;
    target.recyclerFc = null;
    target.recyclerContract = null;
    target.layoutData = null;
    target.tvTitle = null;

    mllBgExitView.setOnClickListener(null);
    mllBgExitView = null;
    layoutRefreshView.setOnClickListener(null);
    layoutRefreshView = null;
  }
}
