/*
 * Connects QrInfosActivity's views to its fields. It looks up the exit row, tab layout and pager
 * under a given root and routes exit clicks through a debouncing listener to onViewClicked. On
 * unbind it clears those fields and the listener.
 */
package com.synero.yiwangtongapp.mvp.qrInfos;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.yiwangtongapp.R;
import com.google.android.material.tabs.TabLayout;

public class QrInfosActivity_ViewBinding implements Unbinder {
     private QrInfosActivity target;

     private View mllBgExitView;

     public QrInfosActivity_ViewBinding(QrInfosActivity target) {
          // Without an explicit root, the window's decor view is searched, which covers the whole
          // activity layout.
          this(target, target.getWindow().getDecorView());
     }

     public QrInfosActivity_ViewBinding(final QrInfosActivity target, View source) {
          this.target = target;

          View view;
          // findRequiredView throws if the id is missing under source, using the description
          // string in its message.
          view = Utils.findRequiredView(source, R.id.mll_bg_exit, "field 'mllBgExit' and method 'onViewClicked'");
          target.mllBgExit = Utils.castView(view, R.id.mll_bg_exit, "field 'mllBgExit'", LinearLayout.class);
          mllBgExitView = view;
          view.setOnClickListener(new DebouncingOnClickListener() {
               @Override
               public void doClick(View p0) {
                    target.onViewClicked(p0);
               }
          });
          target.mTabLayoutConsultation = Utils.findRequiredViewAsType(source, R.id.mTabLayout_consultation, "field 'mTabLayoutConsultation'", TabLayout.class);
          target.mViewPagerConsultation = Utils.findRequiredViewAsType(source, R.id.mViewPager_consultation, "field 'mViewPagerConsultation'", ViewPager.class);
     }

     @Override
     public void unbind() {
          QrInfosActivity target = this.target;
          // A second unbind throws, because target is cleared on the first.
          if (target == null) {
               throw new IllegalStateException("Bindings already cleared.");
          }
          this.target = null;

          target.mllBgExit = null;
          target.mTabLayoutConsultation = null;
          target.mViewPagerConsultation = null;

          // Removing the listener drops its reference to the activity.
          mllBgExitView.setOnClickListener(null);
          mllBgExitView = null;
     }
}
