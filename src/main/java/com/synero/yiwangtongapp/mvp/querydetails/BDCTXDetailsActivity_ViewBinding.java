/*
 * Connects BDCTXDetailsActivity's annotated fields and its onClick method to the views in its
 * window. The constructor finds each required view by id and casts it to the field type, including
 * the RecyclerView. Only the cancel and refresh views get a debouncing listener that forwards
 * clicks to onClick. Those two views are kept so that unbind can detach their listeners. unbind
 * nulls the activity's fields and may run only once.
 */
package com.synero.yiwangtongapp.mvp.querydetails;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.yiwangtongapp.R;

public class BDCTXDetailsActivity_ViewBinding implements Unbinder {
  private BDCTXDetailsActivity target;

  /**
   * Keeps the view bound to layout_cancel, and the next field the one bound to layout_refresh, so
   * unbind can clear their listeners.
   */
  private View view7f09027d;

  private View view7f0902c3;

  @UiThread
  public BDCTXDetailsActivity_ViewBinding(BDCTXDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BDCTXDetailsActivity_ViewBinding(final BDCTXDetailsActivity target, View source) {
    this.target = target;

    View view;
    // A missing id makes findRequiredView throw, and the description string names the field and
    // method in the error.
    view = Utils.findRequiredView(source, R.id.layout_cancel, "field 'layoutCancel' and method 'onClick'");
    target.layoutCancel = Utils.castView(view, R.id.layout_cancel, "field 'layoutCancel'", LinearLayout.class);
    view7f09027d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTextViewQuerydetailsTitle = Utils.findRequiredViewAsType(source, R.id.mTextView_querydetails_title, "field 'mTextViewQuerydetailsTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_refresh, "field 'layoutRefresh' and method 'onClick'");
    target.layoutRefresh = Utils.castView(view, R.id.layout_refresh, "field 'layoutRefresh'", RelativeLayout.class);
    view7f0902c3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.layoutProgress = Utils.findRequiredViewAsType(source, R.id.layout_progress, "field 'layoutProgress'", LinearLayout.class);
    target.layoutData = Utils.findRequiredViewAsType(source, R.id.layout_data, "field 'layoutData'", LinearLayout.class);
    target.tvRefresh = Utils.findRequiredViewAsType(source, R.id.tv_refresh, "field 'tvRefresh'", TextView.class);
    // The RecyclerView has no click listener here; item clicks are handled by the adapter set up
    // in the activity.
    target.recy = Utils.findRequiredViewAsType(source, R.id.recy, "field 'recy'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BDCTXDetailsActivity target = this.target;
    // Throws on a second call, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutCancel = null;
    target.mTextViewQuerydetailsTitle = null;
    target.layoutRefresh = null;
    target.layoutProgress = null;
    target.layoutData = null;
    target.tvRefresh = null;
    target.recy = null;

    view7f09027d.setOnClickListener(null);
    view7f09027d = null;
    view7f0902c3.setOnClickListener(null);
    view7f0902c3 = null;
  }
}
