/*
 * Wires a PersonalFragment to its inflated layout. The constructor looks up each id under the
 * given root and stores the view in the fragment's field. For the five clickable text views it
 * also keeps the view here and attaches a debouncing listener that forwards to onViewClicked.
 * unbind reverses both: it clears the fragment's fields, then removes those five listeners, and it
 * may run only once per binding.
 */
package com.synero.yiwangtongapp.mvp.main_personal;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.yiwangtongapp.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binds PersonalFragment's 8 view fields and its @OnClick handler.
 * Every view is required, so a layout missing one of these ids fails at bind time.
 */
public class PersonalFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null marks a binding already released, which
   * makes a second unbind throw.
   */
  private PersonalFragment target;

  /**
   * The clickable views are kept apart from the fragment's fields so unbind can still reach them
   * to remove their listeners after those fields are nulled.
   */
  private View personalTvSettingView;

  private View personalTvNameView;

  private View personalTvRegisterView;

  private View personalTvInfoView;

  private View personalTvHandlingView;

  /**
   * Takes the fragment's root explicitly. Each lookup fails with an IllegalStateException naming
   * the field if the id is missing under source, and castView fails the same way if the view is
   * not of the field's type.
   */
  public PersonalFragment_ViewBinding(final PersonalFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.personal_tv_setting, "field 'personalTvSetting' and method 'onViewClicked'");
    target.personalTvSetting = Utils.castView(view, R.id.personal_tv_setting, "field 'personalTvSetting'", TextView.class);
    personalTvSettingView = view;
    // All five handlers pass the tapped view, so onViewClicked tells them apart by its id. The
    // debouncing wrapper drops further taps until the main thread has processed the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.personal_tv_name, "field 'personalTvName' and method 'onViewClicked'");
    target.personalTvName = Utils.castView(view, R.id.personal_tv_name, "field 'personalTvName'", TextView.class);
    personalTvNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // personalTvCredno takes no clicks, so it is bound by type alone and nothing is kept for
    // unbind.
    target.personalTvCredno = Utils.findRequiredViewAsType(source, R.id.personal_tv_credno, "field 'personalTvCredno'", TextView.class);
    view = Utils.findRequiredView(source, R.id.personal_tv_register, "field 'personalTvRegister' and method 'onViewClicked'");
    target.personalTvRegister = Utils.castView(view, R.id.personal_tv_register, "field 'personalTvRegister'", TextView.class);
    personalTvRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.personal_tv_info, "field 'personalTvInfo' and method 'onViewClicked'");
    target.personalTvInfo = Utils.castView(view, R.id.personal_tv_info, "field 'personalTvInfo'", TextView.class);
    personalTvInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.personal_tv_handling, "field 'personalTvHandling' and method 'onViewClicked'");
    target.personalTvHandling = Utils.castView(view, R.id.personal_tv_handling, "field 'personalTvHandling'", TextView.class);
    personalTvHandlingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.personalTabLayout = Utils.findRequiredViewAsType(source, R.id.personal_tab_layout, "field 'personalTabLayout'", TabLayout.class);
    target.personalViewPager = Utils.findRequiredViewAsType(source, R.id.personal_view_pager, "field 'personalViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalFragment target = this.target;
    // Reading target into a local first lets the fields below be cleared after this.target is
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.personalTvSetting = null;
    target.personalTvName = null;
    target.personalTvCredno = null;
    target.personalTvRegister = null;
    target.personalTvInfo = null;
    target.personalTvHandling = null;
    target.personalTabLayout = null;
    target.personalViewPager = null;

    // Removing the listeners drops the anonymous wrappers, which capture the fragment, so the
    // views no longer reference it.
    personalTvSettingView.setOnClickListener(null);
    personalTvSettingView = null;
    personalTvNameView.setOnClickListener(null);
    personalTvNameView = null;
    personalTvRegisterView.setOnClickListener(null);
    personalTvRegisterView = null;
    personalTvInfoView.setOnClickListener(null);
    personalTvInfoView = null;
    personalTvHandlingView.setOnClickListener(null);
    personalTvHandlingView = null;
  }
}
