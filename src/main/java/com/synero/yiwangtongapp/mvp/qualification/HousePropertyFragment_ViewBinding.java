/*
 * Connects HousePropertyFragment's view fields to its inflated layout and clears them again. The
 * constructor finds seven views by id in the source view, casts each one to its field's type and
 * stores it on the fragment. Utils.findRequiredViewAsType throws when an id is absent or the view
 * has another type. unbind() is meant to run once, after the constructor.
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

public class HousePropertyFragment_ViewBinding implements Unbinder {
  private HousePropertyFragment target;

  public HousePropertyFragment_ViewBinding(HousePropertyFragment target, View source) {
    // The reference is held only so that unbind() can clear the same fragment's fields later.
    this.target = target;

    target.stepView = Utils.findRequiredViewAsType(source, R.id.step_view, "field 'stepView'", EditStepView.class);
    target.stepHsv = Utils.findRequiredViewAsType(source, R.id.step_hsv, "field 'stepHsv'", HorizontalScrollView.class);
    target.hintTxt = Utils.findRequiredViewAsType(source, R.id.hint_txt, "field 'hintTxt'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_zm, "field 'mRecyclerView'", RecyclerView.class);
    target.layoutZm = Utils.findRequiredViewAsType(source, R.id.layout_zm, "field 'layoutZm'", LinearLayout.class);
    target.layoutStepChanquanzheng = Utils.findRequiredViewAsType(source, R.id.layout_step_chanquanzheng, "field 'layoutStepChanquanzheng'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    HousePropertyFragment target = this.target;
    // Calling unbind() a second time finds target null and throws IllegalStateException, so each
    // binding is unbound at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these fields are nulled, the fragment no longer holds any of these views, and code that
    // reads them afterwards gets null.
    target.stepView = null;
    target.stepHsv = null;
    target.hintTxt = null;
    target.mRecyclerView = null;
    target.layoutZm = null;
    target.layoutStepChanquanzheng = null;
    target.scrollView = null;
  }
}
