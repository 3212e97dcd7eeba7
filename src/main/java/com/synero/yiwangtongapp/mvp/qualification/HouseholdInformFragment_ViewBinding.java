/*
 * Connects the household-inform fragment's view fields to views found by id in a given root view,
 * and clears them again later. The constructor fills seven fields and must run after the layout
 * has been inflated. unbind reverses this once, so the fragment holds no views after its view
 * hierarchy is gone.
 */
package com.synero.yiwangtongapp.mvp.qualification;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.mvp.qualification.view.EditStepView;

public class HouseholdInformFragment_ViewBinding implements Unbinder {
  private HouseholdInformFragment target;

  /**
   * Each lookup fails with an exception naming the field if source lacks that id or the view has
   * another type, so the layout must contain all seven ids.
   */
  public HouseholdInformFragment_ViewBinding(HouseholdInformFragment target, View source) {
    this.target = target;

    target.stepView = Utils.findRequiredViewAsType(source, R.id.step_view, "field 'stepView'", EditStepView.class);
    target.stepHsv = Utils.findRequiredViewAsType(source, R.id.step_hsv, "field 'stepHsv'", HorizontalScrollView.class);
    target.hintTxt = Utils.findRequiredViewAsType(source, R.id.hint_txt, "field 'hintTxt'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_zm, "field 'mRecyclerView'", RecyclerView.class);
    target.layoutZm = Utils.findRequiredViewAsType(source, R.id.layout_zm, "field 'layoutZm'", LinearLayout.class);
    target.layoutStepZhengming = Utils.findRequiredViewAsType(source, R.id.layout_step_zhengming, "field 'layoutStepZhengming'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    HouseholdInformFragment target = this.target;
    // A second unbind throws rather than doing nothing, because the first call has already set
    // target to null; the local copy lets the fields still be nulled after that.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stepView = null;
    target.stepHsv = null;
    target.hintTxt = null;
    target.mRecyclerView = null;
    target.layoutZm = null;
    target.layoutStepZhengming = null;
    target.scrollView = null;
  }
}
