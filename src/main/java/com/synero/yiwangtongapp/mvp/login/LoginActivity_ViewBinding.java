/*
 * Connects LoginActivity's annotated fields to their views and its back button to onViewClicked.
 * The constructor finds each id under a root view and casts it to the field's type. unbind later
 * clears those fields and the button's listener. unbind may be called only once, because a second
 * call throws IllegalStateException.
 */
package com.synero.yiwangtongapp.mvp.login;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.widget.NoSlidingViewPager;
import com.google.android.material.tabs.TabLayout;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View loginBtnBackView;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // Without an explicit root, the window's decor view is searched, so the activity's content
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.mTabLayoutLogin = Utils.findRequiredViewAsType(source, R.id.mTabLayout_login, "field 'mTabLayoutLogin'", TabLayout.class);
    target.mViewPagerLogin = Utils.findRequiredViewAsType(source, R.id.mViewPager_login, "field 'mViewPagerLogin'", NoSlidingViewPager.class);
    view = Utils.findRequiredView(source, R.id.login_btn_back, "field 'loginBtnBack' and method 'onViewClicked'");
    target.loginBtnBack = Utils.castView(view, R.id.login_btn_back, "field 'loginBtnBack'", Button.class);
    // The button is kept in its own field so that unbind can detach its listener after target is
    // cleared.
    loginBtnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayoutLogin = null;
    target.mViewPagerLogin = null;
    target.loginBtnBack = null;

    loginBtnBackView.setOnClickListener(null);
    loginBtnBackView = null;
  }
}
