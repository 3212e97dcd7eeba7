/*
 * Connects GfFpFragment's view fields to its inflated layout and later releases them. The
 * constructor looks up seven views by id inside the source view, casts each one to its field's
 * type and stores it on the target fragment. Utils.findRequiredViewAsType throws if an id is
 * missing or the view has another type. unbind() is meant to run once, after the constructor.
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

public class GfFpFragment_ViewBinding implements Unbinder {
  private GfFpFragment target;

  public GfFpFragment_ViewBinding(GfFpFragment target, View source) {
    // The target is kept only so unbind() can reach the same fragment and clear the fields it
    // filled.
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
    GfFpFragment target = this.target;
    // A second unbind() finds target already null and throws IllegalStateException, so each
    // binding may be unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the fragment no longer holds these views, and any of its code that reads
    // them sees null.
    target.stepView = null;
    target.stepHsv = null;
    target.hintTxt = null;
    target.mRecyclerView = null;
    target.layoutZm = null;
    target.layoutStepPiaoju = null;
    target.scrollView = null;
  }
}
