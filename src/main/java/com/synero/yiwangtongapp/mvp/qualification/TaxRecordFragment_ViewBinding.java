/*
 * Binds the TaxRecordFragment view fields by resource id once the layout exists, and clears them
 * again in unbind so the fragment keeps no views after that.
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

public class TaxRecordFragment_ViewBinding implements Unbinder {
  private TaxRecordFragment target;

  public TaxRecordFragment_ViewBinding(TaxRecordFragment target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from the layout or the
    // view has another type.
    target.stepView = Utils.findRequiredViewAsType(source, R.id.step_view, "field 'stepView'", EditStepView.class);
    target.stepHsv = Utils.findRequiredViewAsType(source, R.id.step_hsv, "field 'stepHsv'", HorizontalScrollView.class);
    target.mTvZJ = Utils.findRequiredViewAsType(source, R.id.tv_zj, "field 'mTvZJ'", TextView.class);
    target.hintTxt = Utils.findRequiredViewAsType(source, R.id.hint_txt, "field 'hintTxt'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_zm, "field 'mRecyclerView'", RecyclerView.class);
    target.layoutZm = Utils.findRequiredViewAsType(source, R.id.layout_zm, "field 'layoutZm'", LinearLayout.class);
    target.layoutStepMustZhengmingwenjian = Utils.findRequiredViewAsType(source, R.id.layout_step_must_zhengmingwenjian, "field 'layoutStepMustZhengmingwenjian'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local before the field is nulled; the local is then used to clear
    // each binding.
    TaxRecordFragment target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stepView = null;
    target.stepHsv = null;
    target.mTvZJ = null;
    target.hintTxt = null;
    target.mRecyclerView = null;
    target.layoutZm = null;
    target.layoutStepMustZhengmingwenjian = null;
    target.scrollView = null;
  }
}
