/*
 * Binds ConsultationFragment's tab layout and pager from its inflated view, and clears them again
 * on unbind.
 */
package com.synero.yiwangtongapp.mvp.main_consultaion;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.yiwangtongapp.R;
import com.google.android.material.tabs.TabLayout;

public class ConsultationFragment_ViewBinding implements Unbinder {
  private ConsultationFragment target;

  public ConsultationFragment_ViewBinding(ConsultationFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, so a layout
    // change fails here rather than later.
    target.mTabLayoutConsultation = Utils.findRequiredViewAsType(source, R.id.mTabLayout_consultation, "field 'mTabLayoutConsultation'", TabLayout.class);
    target.mViewPagerConsultation = Utils.findRequiredViewAsType(source, R.id.mViewPager_consultation, "field 'mViewPagerConsultation'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ConsultationFragment target = this.target;
    // Unbinding works only once: the target is dropped on the first call, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayoutConsultation = null;
    target.mViewPagerConsultation = null;
  }
}
