/*
 * Wires MainActivity's frame_content and bottomnavigationview views into its fields and clears
 * them again on unbind. The constructor looks up each view in the given source view, which by
 * default is the window's decor view. unbind() may be called only once.
 */
package com.synero.yiwangtongapp.mvp.Main;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.yiwangtongapp.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Binds MainActivity's 2 view fields.
 * Every view is required, so a layout missing one of these ids fails at bind time.
 */
public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Searches the whole window, so it must run after the content view is set or the required
    // lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    target.mFrameContent = Utils.findRequiredViewAsType(source, R.id.frame_content, "field 'mFrameContent'", FrameLayout.class);
    target.mBottomnavigationview = Utils.findRequiredViewAsType(source, R.id.bottomnavigationview, "field 'mBottomnavigationview'", BottomNavigationView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind() throws here, because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its references to views it no longer shows.
    target.mFrameContent = null;
    target.mBottomnavigationview = null;
  }
}
