/*
 * Binds BillFragment's seven annotated view fields to views found by ID in its layout, and nulls
 * them on unbind. A missing view or one of the wrong type raises an error naming the field from
 * the description string.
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

public class BillFragment_ViewBinding implements Unbinder {
  private BillFragment target;

  public BillFragment_ViewBinding(BillFragment target, View source) {
    this.target = target;

    target.stepView = Utils.findRequiredViewAsType(source, R.id.step_view, "field 'stepView'", EditStepView.class);
    target.stepHsv = Utils.findRequiredViewAsType(source, R.id.step_hsv, "field 'stepHsv'", HorizontalScrollView.class);
    target.hintTxt = Utils.findRequiredViewAsType(source, R.id.hint_txt, "field 'hintTxt'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_zm, "field 'mRecyclerView'", RecyclerView.class);
    target.layoutZm = Utils.findRequiredViewAsType(source, R.id.layout_zm, "field 'layoutZm'", LinearLayout.class);
    target.layoutStepPiaoju = Utils.findRequiredViewAsType(source, R.id.layout_step_piaoju, "field 'layoutStepPiaoju'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    BillFragment target = this.target;
    // The target is cleared first, so a repeated unbind throws IllegalStateException instead of
    // clearing fields on a fragment that is no longer bound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stepView = null;
    target.stepHsv = null;
    target.hintTxt = null;
    target.mRecyclerView = null;
    target.layoutZm = null;
    target.layoutStepPiaoju = null;
    target.scrollView = null;
  }
}
