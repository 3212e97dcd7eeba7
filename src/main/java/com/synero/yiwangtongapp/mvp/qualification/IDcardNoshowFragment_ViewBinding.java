/*
 * Wires the no-show ID-card fragment's view fields to views in its inflated layout and releases
 * them on unbind. It looks up the same seven ids as the spouse variant, including
 * layout_step_noshow_card and R.id.recycler. Binding must follow inflation, and each binding
 * object can be unbound only once.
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

public class IDcardNoshowFragment_ViewBinding implements Unbinder {
  private IDcardNoshowFragment target;

  /**
   * Each field is found by id and cast to its declared type; if any view is absent or of another
   * type, the lookup throws with an exception naming that field.
   */
  public IDcardNoshowFragment_ViewBinding(IDcardNoshowFragment target, View source) {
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
    IDcardNoshowFragment target = this.target;
    // Once target is null the bindings are gone, so a repeated unbind throws instead of clearing
    // fields a second time.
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
