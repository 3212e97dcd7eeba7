/*
 * Binds the ten view fields of ChildrenFragment, the nine also found in the adult variant plus
 * selectTv, to views found by ID under a given root view, and sets them back to null on unbind.
 */
package com.synero.yiwangtongapp.mvp.qualification;

import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.mvp.qualification.view.EditStepView;

public class ChildrenFragment_ViewBinding implements Unbinder {
  /**
   * Kept only until unbind, which sets it to null so that a second unbind is detected.
   */
  private ChildrenFragment target;

  /**
   * Each lookup throws IllegalStateException naming the quoted field if the ID is absent or the
   * view is of another class, so the layout must include select_tv as well as the other nine
   * views.
   */
  public ChildrenFragment_ViewBinding(ChildrenFragment target, View source) {
    this.target = target;

    target.stepView = Utils.findRequiredViewAsType(source, R.id.step_view, "field 'stepView'", EditStepView.class);
    target.stepHsv = Utils.findRequiredViewAsType(source, R.id.step_hsv, "field 'stepHsv'", HorizontalScrollView.class);
    target.tvZn = Utils.findRequiredViewAsType(source, R.id.tv_zn, "field 'tvZn'", TextView.class);
    target.hintTxt = Utils.findRequiredViewAsType(source, R.id.hint_txt, "field 'hintTxt'", TextView.class);
    target.btAdd = Utils.findRequiredViewAsType(source, R.id.bt_add, "field 'btAdd'", Button.class);
    target.recyclerZn = Utils.findRequiredViewAsType(source, R.id.recycler_zn, "field 'recyclerZn'", RecyclerView.class);
    target.layoutZn = Utils.findRequiredViewAsType(source, R.id.layout_zn, "field 'layoutZn'", LinearLayout.class);
    target.layoutStepZinv2 = Utils.findRequiredViewAsType(source, R.id.layout_step_zinv2, "field 'layoutStepZinv2'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    target.selectTv = Utils.findRequiredViewAsType(source, R.id.select_tv, "field 'selectTv'", TextView.class);
  }

  @Override
  public void unbind() {
    ChildrenFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stepView = null;
    target.stepHsv = null;
    target.tvZn = null;
    target.hintTxt = null;
    target.btAdd = null;
    target.recyclerZn = null;
    target.layoutZn = null;
    target.layoutStepZinv2 = null;
    target.scrollView = null;
    target.selectTv = null;
  }
}
