/*
 * Connects a FangDiChanDetailsActivity to its layout. The constructors look up seven views by id
 * into the activity's fields and give the cancel and refresh layouts debounced listeners that
 * forward to onViewClicked. Those two views are kept here so that unbind, which may run only once,
 * can detach their listeners after clearing the activity's fields.
 */
package com.synero.yiwangtongapp.mvp.querydetails;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.yiwangtongapp.R;

public class FangDiChanDetailsActivity_ViewBinding implements Unbinder {
  private FangDiChanDetailsActivity target;

  private View view2131296893;

  private View view2131296963;

  /**
   * Searches from the window's decor view, which covers the whole activity content.
   */
  public FangDiChanDetailsActivity_ViewBinding(FangDiChanDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FangDiChanDetailsActivity_ViewBinding(final FangDiChanDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing id or a view of another class throws here with the quoted field description, so
    // the activity never receives a null or mistyped view. layout_refresh is cast to LinearLayout,
    // matching the field type declared in the activity.
    view = Utils.findRequiredView(source, R.id.layout_cancel, "field 'layoutCancel' and method 'onViewClicked'");
    target.layoutCancel = Utils.castView(view, R.id.layout_cancel, "field 'layoutCancel'", LinearLayout.class);
    view2131296893 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTextViewQuerydetailsTitle = Utils.findRequiredViewAsType(source, R.id.mTextView_querydetails_title, "field 'mTextViewQuerydetailsTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_refresh, "field 'layoutRefresh' and method 'onViewClicked'");
    target.layoutRefresh = Utils.castView(view, R.id.layout_refresh, "field 'layoutRefresh'", LinearLayout.class);
    view2131296963 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutProgress = Utils.findRequiredViewAsType(source, R.id.layout_progress, "field 'layoutProgress'", LinearLayout.class);
    target.layoutData = Utils.findRequiredViewAsType(source, R.id.layout_data, "field 'layoutData'", LinearLayout.class);
    target.recyclerBaseinfo = Utils.findRequiredViewAsType(source, R.id.recycler_baseinfo, "field 'recyclerBaseinfo'", RecyclerView.class);
    target.recyclerMort = Utils.findRequiredViewAsType(source, R.id.recycler_mort, "field 'recyclerMort'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FangDiChanDetailsActivity target = this.target;
    // A repeated unbind throws, because the null target is the marker that bindings were already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutCancel = null;
    target.mTextViewQuerydetailsTitle = null;
    target.layoutRefresh = null;
    target.layoutProgress = null;
    target.layoutData = null;
    target.recyclerBaseinfo = null;
    target.recyclerMort = null;

    // Detaching the listeners drops their captured reference to the activity from the two views.
    view2131296893.setOnClickListener(null);
    view2131296893 = null;
    view2131296963.setOnClickListener(null);
    view2131296963 = null;
  }
}
