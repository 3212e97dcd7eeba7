/*
 * Binds OlderFragment's nine view fields to the views of its inflated layout, and clears them
 * again. Each field is filled by looking up its id in the source view and casting the view to the
 * field's type through ButterKnife's Utils.findRequiredViewAsType. A missing view or a view of the
 * wrong type fails with a message that names the field. unbind sets all nine fields to null, so
 * none of them refers to a view from the old layout. It also drops its target reference, so a
 * second call throws IllegalStateException.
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

public class OlderFragment_ViewBinding implements Unbinder {
  private OlderFragment target;

  /**
   * source must contain every listed id, including tv_zn, bt_add and recycler_zn.
   */
  public OlderFragment_ViewBinding(OlderFragment target, View source) {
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
  }

  @Override
  public void unbind() {
    OlderFragment target = this.target;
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
  }
}
