/*
 * Binds the income fragment's seven view fields, including recycler_zm and layout_step_income, to
 * views found in its inflated layout, and clears them on unbind. The constructor must run after
 * inflation, and unbind works once per binding object.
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

public class IncomeFragment_ViewBinding implements Unbinder {
  private IncomeFragment target;

  /**
   * Any id missing from source, or a view that does not match the field's type, makes the lookup
   * throw with the field named in the message, so every bound field is set when this returns.
   */
  public IncomeFragment_ViewBinding(IncomeFragment target, View source) {
    this.target = target;

    target.stepView = Utils.findRequiredViewAsType(source, R.id.step_view, "field 'stepView'", EditStepView.class);
    target.stepHsv = Utils.findRequiredViewAsType(source, R.id.step_hsv, "field 'stepHsv'", HorizontalScrollView.class);
    target.hintTxt = Utils.findRequiredViewAsType(source, R.id.hint_txt, "field 'hintTxt'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_zm, "field 'mRecyclerView'", RecyclerView.class);
    target.layoutZm = Utils.findRequiredViewAsType(source, R.id.layout_zm, "field 'layoutZm'", LinearLayout.class);
    target.layoutStepIncome = Utils.findRequiredViewAsType(source, R.id.layout_step_income, "field 'layoutStepIncome'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    IncomeFragment target = this.target;
    // Because target is nulled before the fields are cleared, a second unbind throws instead of
    // clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stepView = null;
    target.stepHsv = null;
    target.hintTxt = null;
    target.mRecyclerView = null;
    target.layoutZm = null;
    target.layoutStepIncome = null;
    target.scrollView = null;
  }
}
