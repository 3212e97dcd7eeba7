/*
 * Connects ElectronicLicenseActivity's annotated fields to the views in its layout, and routes
 * clicks on four of them to onViewClicked. The constructor looks up each view by id and assigns it
 * to the target's field, keeping the clickable views so unbind can detach their listeners. unbind
 * clears every field and listener and may be called only once; a second call throws
 * IllegalStateException.
 */
package com.synero.yiwangtongapp.mvp.queryCondition;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.yiwangtongapp.R;

public class ElectronicLicenseActivity_ViewBinding implements Unbinder {
  private ElectronicLicenseActivity target;

  private View mllBgExitView;

  private View photoViewView;

  private View commentBtnView;

  private View applyBtnView;

  public ElectronicLicenseActivity_ViewBinding(ElectronicLicenseActivity target) {
    // Uses the activity window's decor view as the root from which every id is looked up.
    this(target, target.getWindow().getDecorView());
  }

  public ElectronicLicenseActivity_ViewBinding(final ElectronicLicenseActivity target,
      View source) {
    this.target = target;

    View view;
    // A required lookup: if the id is absent from the layout, the lookup fails with an exception
    // naming the field, so every bound id must exist.
    view = Utils.findRequiredView(source, R.id.mll_bg_exit, "field 'mllBgExit' and method 'onViewClicked'");
    target.mllBgExit = Utils.castView(view, R.id.mll_bg_exit, "field 'mllBgExit'", LinearLayout.class);
    mllBgExitView = view;
    // The listener forwards the clicked view itself, so onViewClicked can switch on its id; rapid
    // repeat clicks are dropped by the debouncing base class.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click method are looked up and cast in one step.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.layoutRefresh = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'layoutRefresh'", LinearLayout.class);
    target.layoutProgress = Utils.findRequiredViewAsType(source, R.id.layout_progress, "field 'layoutProgress'", LinearLayout.class);
    target.code = Utils.findRequiredViewAsType(source, R.id.code, "field 'code'", TextView.class);
    view = Utils.findRequiredView(source, R.id.photo_view, "field 'photoView' and method 'onViewClicked'");
    target.photoView = Utils.castView(view, R.id.photo_view, "field 'photoView'", ImageView.class);
    photoViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutData = Utils.findRequiredViewAsType(source, R.id.layout_data, "field 'layoutData'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.comment_btn, "field 'commentBtn' and method 'onViewClicked'");
    target.commentBtn = Utils.castView(view, R.id.comment_btn, "field 'commentBtn'", Button.class);
    commentBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.apply_btn, "field 'applyBtn' and method 'onViewClicked'");
    target.applyBtn = Utils.castView(view, R.id.apply_btn, "field 'applyBtn'", Button.class);
    applyBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ElectronicLicenseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail the null check above.
    this.target = null;

    target.mllBgExit = null;
    target.tvTitle = null;
    target.layoutRefresh = null;
    target.layoutProgress = null;
    target.code = null;
    target.photoView = null;
    target.layoutData = null;
    target.commentBtn = null;
    target.applyBtn = null;

    // Listeners are removed so the views no longer reference the activity through the anonymous
    // click handlers.
    mllBgExitView.setOnClickListener(null);
    mllBgExitView = null;
    photoViewView.setOnClickListener(null);
    photoViewView = null;
    commentBtnView.setOnClickListener(null);
    commentBtnView = null;
    applyBtnView.setOnClickListener(null);
    applyBtnView = null;
  }
}
