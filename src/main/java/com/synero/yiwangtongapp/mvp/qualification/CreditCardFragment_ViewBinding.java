/*
 * Links the fragment's annotated view fields to the views found by id under source, and clears
 * them on unbind. Utils.findRequiredViewAsType fails with an error naming the field when a view is
 * missing or has another type. unbind may run only once, because a second call finds target null
 * and throws IllegalStateException.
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

public class CreditCardFragment_ViewBinding implements Unbinder {
  private CreditCardFragment target;

  /**
   * Sets all nine annotated fields of CreditCardFragment, so the view passed as source must
   * contain each of these ids.
   */
  public CreditCardFragment_ViewBinding(CreditCardFragment target, View source) {
    this.target = target;

    target.stepView = Utils.findRequiredViewAsType(source, R.id.step_view, "field 'stepView'", EditStepView.class);
    target.stepHsv = Utils.findRequiredViewAsType(source, R.id.step_hsv, "field 'stepHsv'", HorizontalScrollView.class);
    target.hintTxt = Utils.findRequiredViewAsType(source, R.id.hint_txt, "field 'hintTxt'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_zm, "field 'mRecyclerView'", RecyclerView.class);
    target.mLayout = Utils.findRequiredViewAsType(source, R.id.layout_zm, "field 'mLayout'", LinearLayout.class);
    target.layoutStepMaijCard = Utils.findRequiredViewAsType(source, R.id.layout_step_maij_card, "field 'layoutStepMaijCard'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    target.mTvZJ = Utils.findRequiredViewAsType(source, R.id.tv_zj, "field 'mTvZJ'", TextView.class);
    target.chooseTv = Utils.findRequiredViewAsType(source, R.id.choose_tv, "field 'chooseTv'", TextView.class);
  }

  @Override
  public void unbind() {
    CreditCardFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as spent; nulling the fields afterwards stops the
    // fragment from holding on to its views.
    this.target = null;

    target.stepView = null;
    target.stepHsv = null;
    target.hintTxt = null;
    target.mRecyclerView = null;
    target.mLayout = null;
    target.layoutStepMaijCard = null;
    target.scrollView = null;
    target.mTvZJ = null;
    target.chooseTv = null;
  }
}
