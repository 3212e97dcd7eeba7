/*
 * Binds the spouse no-show ID-card fragment's seven view fields to views from the same ids used by
 * the non-spouse no-show binding, then clears them on unbind. Construction must happen after
 * inflation, and the layout must contain every id. Unbinding nulls the fragment's view references
 * and the stored target, so it works only once.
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

public class IDcardSpouseNoshowFragment_ViewBinding implements Unbinder {
  private IDcardSpouseNoshowFragment target;

  /**
   * Any id absent from source, or a view that is not of the field's type, makes the lookup throw
   * with a message naming the field.
   */
  public IDcardSpouseNoshowFragment_ViewBinding(IDcardSpouseNoshowFragment target, View source) {
    this.target = target;

    target.stepView = Utils.findRequiredViewAsType(source, R.id.step_view, "field 'stepView'", EditStepView.class);
    target.stepHsv = Utils.findRequiredViewAsType(source, R.id.step_hsv, "field 'stepHsv'", HorizontalScrollView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", RecyclerView.class);
    target.layoutCard = Utils.findRequiredViewAsType(source, R.id.layout_card, "field 'layoutCard'", LinearLayout.class);
    target.layoutStepNoshowCard = Utils.findRequiredViewAsType(source, R.id.layout_step_noshow_card, "field 'layoutStepNoshowCard'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    target.hintTxt = Utils.findRequiredViewAsType(source, R.id.hint_txt, "field 'hintTxt'", TextView.class);
  }

  @Override
  public void unbind() {
    IDcardSpouseNoshowFragment target = this.target;
    // target is nulled before the fields are cleared, so any further unbind call sees null and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stepView = null;
    target.stepHsv = null;
    target.mRecyclerView = null;
    target.layoutCard = null;
    target.layoutStepNoshowCard = null;
    target.scrollView = null;
    target.hintTxt = null;
  }
}
