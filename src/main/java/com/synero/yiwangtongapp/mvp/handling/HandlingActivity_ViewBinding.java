/*
 * Connects HandlingActivity's layout views to its fields by id and hooks the exit button to
 * onViewClicked; unbind reverses all of this. The constructor looks views up under the window's
 * decor view, so the activity's content view must already be set.
 */
package com.synero.yiwangtongapp.mvp.handling;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.yiwangtongapp.R;
import com.google.android.material.tabs.TabLayout;

public class HandlingActivity_ViewBinding implements Unbinder {
  private HandlingActivity target;

  /**
   * Held only so that unbind can remove the click listener it set.
   */
  private View handBtnExitView;

  @UiThread
  public HandlingActivity_ViewBinding(HandlingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HandlingActivity_ViewBinding(final HandlingActivity target, View source) {
    this.target = target;

    View view;
    target.mTabLayoutPersonal = Utils.findRequiredViewAsType(source, R.id.mTabLayout_personal, "field 'mTabLayoutPersonal'", TabLayout.class);
    target.mViewPagerPersonal = Utils.findRequiredViewAsType(source, R.id.mViewPager_personal, "field 'mViewPagerPersonal'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.hand_btn_exit, "field 'handBtnExit' and method 'onViewClicked'");
    target.handBtnExit = Utils.castView(view, R.id.hand_btn_exit, "field 'handBtnExit'", ImageButton.class);
    handBtnExitView = view;
    // DebouncingOnClickListener drops a click that arrives right after another, so a quick double
    // tap calls finish only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HandlingActivity target = this.target;
    // Bindings are single-use: target is nulled first, so a second unbind throws instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayoutPersonal = null;
    target.mViewPagerPersonal = null;
    target.handBtnExit = null;

    handBtnExitView.setOnClickListener(null);
    handBtnExitView = null;
  }
}
