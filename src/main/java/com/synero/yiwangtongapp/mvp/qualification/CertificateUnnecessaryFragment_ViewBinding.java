/*
 * Binds the eight view fields of CertificateUnnecessaryFragment to views found by ID under a given
 * root view, and sets them back to null on unbind.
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

public class CertificateUnnecessaryFragment_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; it is null afterwards, which makes a second unbind
   * fail.
   */
  private CertificateUnnecessaryFragment target;

  /**
   * Each lookup throws IllegalStateException naming the quoted field if the ID is absent or the
   * view has another type, so the layout must contain all eight views.
   */
  public CertificateUnnecessaryFragment_ViewBinding(CertificateUnnecessaryFragment target,
      View source) {
    this.target = target;

    target.stepView = Utils.findRequiredViewAsType(source, R.id.step_view, "field 'stepView'", EditStepView.class);
    target.stepHsv = Utils.findRequiredViewAsType(source, R.id.step_hsv, "field 'stepHsv'", HorizontalScrollView.class);
    target.mTvZJ = Utils.findRequiredViewAsType(source, R.id.tv_zj, "field 'mTvZJ'", TextView.class);
    target.hintTxt = Utils.findRequiredViewAsType(source, R.id.hint_txt, "field 'hintTxt'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_zm, "field 'mRecyclerView'", RecyclerView.class);
    target.mLayout = Utils.findRequiredViewAsType(source, R.id.layout_zm, "field 'mLayout'", LinearLayout.class);
    target.layoutStepZhengmingwenjian = Utils.findRequiredViewAsType(source, R.id.layout_step_zhengmingwenjian, "field 'layoutStepZhengmingwenjian'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
  }

  /**
   * Nulls every bound field so the fragment keeps no view references once its layout is gone;
   * calling it a second time throws.
   */
  @Override
  public void unbind() {
    CertificateUnnecessaryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stepView = null;
    target.stepHsv = null;
    target.mTvZJ = null;
    target.hintTxt = null;
    target.mRecyclerView = null;
    target.mLayout = null;
    target.layoutStepZhengmingwenjian = null;
    target.scrollView = null;
  }
}
