/*
 * Binds CCBankFragment's @BindView fields to the views with matching ids in the inflated layout,
 * as a ButterKnife Unbinder. The constructor fills every bound field. findRequiredViewAsType
 * throws if an id is missing or the view has a different type, and the quoted field name appears
 * in that error. unbind first drops the target and then nulls each view field, so the fragment no
 * longer holds views that have been torn down. A second unbind throws IllegalStateException.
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

public class CCBankFragment_ViewBinding implements Unbinder {
  private CCBankFragment target;

  public CCBankFragment_ViewBinding(CCBankFragment target, View source) {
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
    CCBankFragment target = this.target;
    // Clearing target before nulling the fields is what makes a repeated unbind fail fast.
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
