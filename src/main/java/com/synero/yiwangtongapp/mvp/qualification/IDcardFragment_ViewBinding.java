/*
 * Fills the ID-card fragment's seven view fields from a root view and clears them on unbind. The
 * list is bound from R.id.recycler and the step section from layout_step_card. The constructor
 * must run after the layout is inflated, and unbind may run only once.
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

public class IDcardFragment_ViewBinding implements Unbinder {
  private IDcardFragment target;

  /**
   * A missing id or a view of the wrong type makes the lookup throw with the field name in the
   * message, so the fragment never holds a null or mistyped view here.
   */
  public IDcardFragment_ViewBinding(IDcardFragment target, View source) {
    this.target = target;

    target.stepView = Utils.findRequiredViewAsType(source, R.id.step_view, "field 'stepView'", EditStepView.class);
    target.stepHsv = Utils.findRequiredViewAsType(source, R.id.step_hsv, "field 'stepHsv'", HorizontalScrollView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", RecyclerView.class);
    target.layoutCard = Utils.findRequiredViewAsType(source, R.id.layout_card, "field 'layoutCard'", LinearLayout.class);
    target.layoutStepCard = Utils.findRequiredViewAsType(source, R.id.layout_step_card, "field 'layoutStepCard'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    target.hintTxt = Utils.findRequiredViewAsType(source, R.id.hint_txt, "field 'hintTxt'", TextView.class);
  }

  @Override
  public void unbind() {
    IDcardFragment target = this.target;
    // Calling unbind twice throws, since target is set to null before the fields are cleared and
    // stays null afterwards.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stepView = null;
    target.stepHsv = null;
    target.mRecyclerView = null;
    target.layoutCard = null;
    target.layoutStepCard = null;
    target.scrollView = null;
    target.hintTxt = null;
  }
}
