/*
 * Binds ten views of the SpouseFragment layout to the fragment's fields, including an
 * EditStepView, two RecyclerViews and their containers. Only the constructor taking an explicit
 * root exists, so the caller must pass the fragment's inflated view. No listeners are set, so
 * unbind just nulls the fields and marks the binding cleared.
 */
package com.synero.yiwangtongapp.mvp.qualification;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.mvp.qualification.view.EditStepView;

public class SpouseFragment_ViewBinding implements Unbinder {
  private SpouseFragment target;

  /**
   * source must be the inflated fragment root; each id is required, so any missing or wrongly
   * typed view throws here.
   */
  public SpouseFragment_ViewBinding(SpouseFragment target, View source) {
    this.target = target;

    target.stepView = Utils.findRequiredViewAsType(source, R.id.step_view, "field 'stepView'", EditStepView.class);
    target.stepHsv = Utils.findRequiredViewAsType(source, R.id.step_hsv, "field 'stepHsv'", HorizontalScrollView.class);
    // Field name and layout id differ here; a lookup failure reports the field name, while the id
    // searched is R.id.tv_ywpo.
    target.tvMaritalStatus = Utils.findRequiredViewAsType(source, R.id.tv_ywpo, "field 'tvMaritalStatus'", TextView.class);
    target.hintTxt = Utils.findRequiredViewAsType(source, R.id.hint_txt, "field 'hintTxt'", TextView.class);
    target.recyclerYh = Utils.findRequiredViewAsType(source, R.id.recycler_yh, "field 'recyclerYh'", RecyclerView.class);
    target.layoutYh = Utils.findRequiredViewAsType(source, R.id.layout_yh, "field 'layoutYh'", RelativeLayout.class);
    target.recyclerLy = Utils.findRequiredViewAsType(source, R.id.recycler_ly, "field 'recyclerLy'", RecyclerView.class);
    target.layoutLy = Utils.findRequiredViewAsType(source, R.id.layout_ly, "field 'layoutLy'", LinearLayout.class);
    target.layoutStepPeiou = Utils.findRequiredViewAsType(source, R.id.layout_step_peiou, "field 'layoutStepPeiou'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    SpouseFragment target = this.target;
    // Repeat calls throw, since target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stepView = null;
    target.stepHsv = null;
    target.tvMaritalStatus = null;
    target.hintTxt = null;
    target.recyclerYh = null;
    target.layoutYh = null;
    target.recyclerLy = null;
    target.layoutLy = null;
    target.layoutStepPeiou = null;
    target.scrollView = null;
  }
}
