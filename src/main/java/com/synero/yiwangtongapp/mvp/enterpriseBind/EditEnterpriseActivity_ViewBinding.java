/*
 * ButterKnife view binding for EditEnterpriseActivity: it fills the activity's view fields from
 * the layout under the source root. Taps on the save button and the exit layout both go to the
 * same onViewClicked, which receives the tapped view so it can tell them apart by id. unbind
 * reverses this once, nulling the fields and detaching both listeners so the views no longer
 * reference the activity.
 */
package com.synero.yiwangtongapp.mvp.enterpriseBind;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.yiwangtongapp.R;

/**
 * Binds EditEnterpriseActivity's 8 view fields and its @OnClick handler.
 * Every view is required, so a layout missing one of these ids fails at bind time.
 */
public class EditEnterpriseActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; the null check there rejects a second call.
   */
  private EditEnterpriseActivity target;

  /**
   * The clickable views are kept apart from the fields because unbind still needs them after it
   * has nulled the activity's fields.
   */
  private View btSaveView;

  private View mllBlExitView;

  @UiThread
  public EditEnterpriseActivity_ViewBinding(EditEnterpriseActivity target) {
    // Binding an activity uses its window's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditEnterpriseActivity_ViewBinding(final EditEnterpriseActivity target, View source) {
    this.target = target;

    View view;
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_save, "field 'btSave' and method 'onViewClicked'");
    target.btSave = Utils.castView(view, R.id.bt_save, "field 'btSave'", Button.class);
    btSaveView = view;
    // ButterKnife's debouncing listener drops any tap that arrives before the re-enable it posts
    // after a handled tap has run, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mll_bl_exit, "field 'mllBlExit' and method 'onViewClicked'");
    target.mllBlExit = Utils.castView(view, R.id.mll_bl_exit, "field 'mllBlExit'", LinearLayout.class);
    mllBlExitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These four are plain field bindings with no click handling.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.layoutProgress = Utils.findRequiredViewAsType(source, R.id.layout_progress, "field 'layoutProgress'", LinearLayout.class);
    target.layoutRefresh = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'layoutRefresh'", LinearLayout.class);
    target.layoutData = Utils.findRequiredViewAsType(source, R.id.layout_data, "field 'layoutData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditEnterpriseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etCode = null;
    target.etName = null;
    target.btSave = null;
    target.mllBlExit = null;
    target.title = null;
    target.layoutProgress = null;
    target.layoutRefresh = null;
    target.layoutData = null;

    // Detaching the listeners drops the anonymous classes that capture the activity.
    btSaveView.setOnClickListener(null);
    btSaveView = null;
    mllBlExitView.setOnClickListener(null);
    mllBlExitView = null;
  }
}
