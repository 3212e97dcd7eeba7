/*
 * Binds the view fields of OtherCertificateFragment to the inflated layout and clears them again.
 * The constructor looks up each of the eight fields by resource id in source and assigns it to the
 * fragment; unbind sets those fields and its own target reference back to null, after which the
 * binding cannot be reused.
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

public class OtherCertificateFragment_ViewBinding implements Unbinder {
  private OtherCertificateFragment target;

  public OtherCertificateFragment_ViewBinding(OtherCertificateFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different type, and the
    // quoted field name appears in that message.
    target.stepView = Utils.findRequiredViewAsType(source, R.id.step_view, "field 'stepView'", EditStepView.class);
    target.stepHsv = Utils.findRequiredViewAsType(source, R.id.step_hsv, "field 'stepHsv'", HorizontalScrollView.class);
    target.mTvZJ = Utils.findRequiredViewAsType(source, R.id.tv_zj, "field 'mTvZJ'", TextView.class);
    target.mTvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'mTvHint'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_zm, "field 'mRecyclerView'", RecyclerView.class);
    target.mLayout = Utils.findRequiredViewAsType(source, R.id.layout_zm, "field 'mLayout'", LinearLayout.class);
    target.layoutStepShebao = Utils.findRequiredViewAsType(source, R.id.layout_step_shebao, "field 'layoutStepShebao'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    OtherCertificateFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stepView = null;
    target.stepHsv = null;
    target.mTvZJ = null;
    target.mTvHint = null;
    target.mRecyclerView = null;
    target.mLayout = null;
    target.layoutStepShebao = null;
    target.scrollView = null;
  }
}
