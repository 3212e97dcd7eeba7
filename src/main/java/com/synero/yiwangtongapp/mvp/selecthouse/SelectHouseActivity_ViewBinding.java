/*
 * Connects SelectHouseActivity's fields to the widgets of its layout, including the house
 * RecyclerView. Clicks from six widgets (exit, refresh, scan, number, add icon and
 * delete-agreement text) all go to the activity's one onViewClicked method. The constructor looks
 * each id up under the root and casts it to its field type. unbind nulls all fourteen fields,
 * detaches the six listeners and throws if called again.
 */
package com.synero.yiwangtongapp.mvp.selecthouse;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.yiwangtongapp.R;

public class SelectHouseActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; null means the binding was already released.
   */
  private SelectHouseActivity target;

  /**
   * Each of the following View fields holds a clickable widget only so unbind can take its
   * listener off.
   */
  private View mllBlExitView;

  private View layoutRefreshView;

  private View tvScanView;

  private View tvNumberView;

  private View ivAddView;

  private View tvDeleteAgreementView;

  public SelectHouseActivity_ViewBinding(SelectHouseActivity target) {
    // Looks views up from the decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SelectHouseActivity_ViewBinding(final SelectHouseActivity target, View source) {
    this.target = target;

    View view;
    // Bound as a plain field; no click handler is attached to the RecyclerView here.
    target.mRecyclerViewHousepropertye = Utils.findRequiredViewAsType(source, R.id.mRecyclerView_housepropertye, "field 'mRecyclerViewHousepropertye'", RecyclerView.class);
    // findRequiredView throws if the id is absent, using the description string to name the field
    // and method in the message.
    view = Utils.findRequiredView(source, R.id.mll_bl_exit, "field 'mllBlExit' and method 'onViewClicked'");
    target.mllBlExit = Utils.castView(view, R.id.mll_bl_exit, "field 'mllBlExit'", LinearLayout.class);
    mllBlExitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Here the refresh container itself is clickable, unlike the two hint screens' bindings, where
    // layoutRefresh is only a field.
    view = Utils.findRequiredView(source, R.id.layout_refresh, "field 'layoutRefresh' and method 'onViewClicked'");
    target.layoutRefresh = Utils.castView(view, R.id.layout_refresh, "field 'layoutRefresh'", LinearLayout.class);
    layoutRefreshView = view;
    // Debouncing drops a click that comes before the previous one is processed, so a double tap
    // yields one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutProgress = Utils.findRequiredViewAsType(source, R.id.layout_progress, "field 'layoutProgress'", LinearLayout.class);
    target.layoutData = Utils.findRequiredViewAsType(source, R.id.layout_data, "field 'layoutData'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_scan, "field 'tvScan' and method 'onViewClicked'");
    target.tvScan = Utils.castView(view, R.id.tv_scan, "field 'tvScan'", TextView.class);
    tvScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_number, "field 'tvNumber' and method 'onViewClicked'");
    target.tvNumber = Utils.castView(view, R.id.tv_number, "field 'tvNumber'", TextView.class);
    tvNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutHT = Utils.findRequiredViewAsType(source, R.id.layout_HT, "field 'layoutHT'", LinearLayout.class);
    target.layoutHint = Utils.findRequiredViewAsType(source, R.id.layout_hint, "field 'layoutHint'", LinearLayout.class);
    // Unlike in the hint screens, ivAdd is clickable here, so it gets its own listener and stored
    // view.
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'onViewClicked'");
    target.ivAdd = Utils.castView(view, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    ivAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgFlowChart = Utils.findRequiredViewAsType(source, R.id.img_flow_chart, "field 'imgFlowChart'", ImageView.class);
    target.layoutFlowChart = Utils.findRequiredViewAsType(source, R.id.layout_flow_chart, "field 'layoutFlowChart'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // The last clickable binding; its stored view is cleared at the end of unbind.
    view = Utils.findRequiredView(source, R.id.tv_delete_agreement, "field 'tvDeleteAgreement' and method 'onViewClicked'");
    target.tvDeleteAgreement = Utils.castView(view, R.id.tv_delete_agreement, "field 'tvDeleteAgreement'", TextView.class);
    tvDeleteAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelectHouseActivity target = this.target;
    // A second unbind throws instead of nulling fields of a released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerViewHousepropertye = null;
    target.mllBlExit = null;
    target.layoutRefresh = null;
    target.layoutProgress = null;
    target.layoutData = null;
    target.tvScan = null;
    target.tvNumber = null;
    target.layoutHT = null;
    target.layoutHint = null;
    target.ivAdd = null;
    target.imgFlowChart = null;
    target.layoutFlowChart = null;
    target.title = null;
    target.tvDeleteAgreement = null;

    // Detaching all six listeners removes their references to the activity, so the views cannot
    // keep it alive after unbind.
    mllBlExitView.setOnClickListener(null);
    mllBlExitView = null;
    layoutRefreshView.setOnClickListener(null);
    layoutRefreshView = null;
    tvScanView.setOnClickListener(null);
    tvScanView = null;
    tvNumberView.setOnClickListener(null);
    tvNumberView = null;
    ivAddView.setOnClickListener(null);
    ivAddView = null;
    tvDeleteAgreementView.setOnClickListener(null);
    tvDeleteAgreementView = null;
  }
}
