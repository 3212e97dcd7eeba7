/*
 * Connects MyestateHintActivity's @BindView fields to the widgets of its layout, and sends clicks
 * on the exit area, tv_bdc and tv_ht to the activity's onViewClicked. The constructor finds each
 * widget under the root view, casts it and installs debounced listeners on the three clickable
 * ones. unbind nulls every field and detaches those listeners, and it may be called only once.
 */
package com.synero.yiwangtongapp.mvp.selecthouse;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.yiwangtongapp.R;

public class MyestateHintActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses that to refuse a second call.
   */
  private MyestateHintActivity target;

  /**
   * This field and the two after it exist only so unbind can remove the listeners set in the
   * constructor.
   */
  private View mllBlExitView;

  private View tvBdcView;

  private View tvHtView;

  public MyestateHintActivity_ViewBinding(MyestateHintActivity target) {
    // The decor view is the lookup root, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MyestateHintActivity_ViewBinding(final MyestateHintActivity target, View source) {
    this.target = target;

    View view;
    // A missing id makes findRequiredView throw, naming the field and handler from the description
    // string.
    view = Utils.findRequiredView(source, R.id.mll_bl_exit, "field 'mllBlExit' and method 'onViewClicked'");
    target.mllBlExit = Utils.castView(view, R.id.mll_bl_exit, "field 'mllBlExit'", LinearLayout.class);
    mllBlExitView = view;
    // Debounced listener: a click arriving before the previous one is processed is dropped, so
    // onViewClicked does not fire twice for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    target.layoutRefresh = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'layoutRefresh'", LinearLayout.class);
    target.layoutProgress = Utils.findRequiredViewAsType(source, R.id.layout_progress, "field 'layoutProgress'", LinearLayout.class);
    target.imgFlowChart = Utils.findRequiredViewAsType(source, R.id.img_flow_chart, "field 'imgFlowChart'", ImageView.class);
    target.layoutFlowChart = Utils.findRequiredViewAsType(source, R.id.layout_flow_chart, "field 'layoutFlowChart'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_bdc, "field 'tvBdc' and method 'onViewClicked'");
    target.tvBdc = Utils.castView(view, R.id.tv_bdc, "field 'tvBdc'", TextView.class);
    tvBdcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ht, "field 'tvHt' and method 'onViewClicked'");
    target.tvHt = Utils.castView(view, R.id.tv_ht, "field 'tvHt'", TextView.class);
    tvHtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutHT = Utils.findRequiredViewAsType(source, R.id.layout_HT, "field 'layoutHT'", LinearLayout.class);
    target.layoutData = Utils.findRequiredViewAsType(source, R.id.layout_data, "field 'layoutData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyestateHintActivity target = this.target;
    // Calling unbind twice throws rather than clearing a released activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mllBlExit = null;
    target.title = null;
    target.ivAdd = null;
    target.layoutRefresh = null;
    target.layoutProgress = null;
    target.imgFlowChart = null;
    target.layoutFlowChart = null;
    target.tvBdc = null;
    target.tvHt = null;
    target.layoutHT = null;
    target.layoutData = null;

    // Removing the listeners releases the anonymous classes' hold on the activity.
    mllBlExitView.setOnClickListener(null);
    mllBlExitView = null;
    tvBdcView.setOnClickListener(null);
    tvBdcView = null;
    tvHtView.setOnClickListener(null);
    tvHtView = null;
  }
}
