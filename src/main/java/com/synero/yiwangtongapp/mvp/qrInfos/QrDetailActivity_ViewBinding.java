/*
 * Wires QrDetailActivity to its layout. The constructor finds each view by id in the source view,
 * casts it and stores it in the activity's field, and attaches debounced click listeners to the
 * exit layout and the submit button, both of which call onViewClicked. unbind undoes this: it
 * nulls the activity's fields, removes both listeners and drops the target. It may run only once.
 */
package com.synero.yiwangtongapp.mvp.qrInfos;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.yiwangtongapp.R;

/**
 * Binds QrDetailActivity's 13 view fields and its @OnClick handler.
 * Every view is required, so a layout missing one of these ids fails at bind time.
 */
public class QrDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind finds it null and throws.
   */
  private QrDetailActivity target;

  /**
   * Kept only so unbind can remove this view's click listener.
   */
  private View mllBgExitView;

  /**
   * The submit button has no field on the activity; this reference exists only to detach its
   * listener.
   */
  private View tvSubmitView;

  @UiThread
  public QrDetailActivity_ViewBinding(QrDetailActivity target) {
    // The one-argument form searches the window's decor view, which covers the whole activity
    // layout, so setContentView must already have run or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QrDetailActivity_ViewBinding(final QrDetailActivity target, View source) {
    this.target = target;

    View view;
    // The description string goes into the exception message if the id is missing or the view has
    // the wrong type.
    view = Utils.findRequiredView(source, R.id.mll_bg_exit, "field 'mllBgExit' and method 'onViewClicked'");
    target.mllBgExit = Utils.castView(view, R.id.mll_bg_exit, "field 'mllBgExit'", LinearLayout.class);
    mllBgExitView = view;
    // DebouncingOnClickListener ignores clicks that arrive before the previous click's re-enable
    // post has run, and this applies across all debounced views, so rapid taps give one
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both clickable views call the same handler with the tapped view, so the handler can
        // branch on its id.
        target.onViewClicked(p0);
      }
    });
    target.tvLx = Utils.findRequiredViewAsType(source, R.id.tv_lx, "field 'tvLx'", TextView.class);
    target.tvZl = Utils.findRequiredViewAsType(source, R.id.tv_zl, "field 'tvZl'", TextView.class);
    target.tvMj = Utils.findRequiredViewAsType(source, R.id.tv_mj, "field 'tvMj'", TextView.class);
    target.tvMc = Utils.findRequiredViewAsType(source, R.id.tv_mc, "field 'tvMc'", TextView.class);
    target.tvCredNo = Utils.findRequiredViewAsType(source, R.id.tv_credNo, "field 'tvCredNo'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvCredNo2 = Utils.findRequiredViewAsType(source, R.id.tv_credNo2, "field 'tvCredNo2'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvDyr = Utils.findRequiredViewAsType(source, R.id.tv_dyr, "field 'tvDyr'", TextView.class);
    // Checked as a CheckBox; a layout giving this id to another widget type fails here.
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    target.ivSx = Utils.findRequiredViewAsType(source, R.id.iv_sx, "field 'ivSx'", ImageView.class);
    target.layoutBt = Utils.findRequiredViewAsType(source, R.id.layout_bt, "field 'layoutBt'", LinearLayout.class);
    // Only the click is bound here, so no cast is done and any view type with this id works.
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QrDetailActivity target = this.target;
    // Guards against a second unbind, which would otherwise null already-cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity's views be collected after unbind; using a field
    // afterwards gives a NullPointerException.
    target.mllBgExit = null;
    target.tvLx = null;
    target.tvZl = null;
    target.tvMj = null;
    target.tvMc = null;
    target.tvCredNo = null;
    target.tvName = null;
    target.tvCredNo2 = null;
    target.tvPhone = null;
    target.tvDyr = null;
    target.checkbox = null;
    target.ivSx = null;
    target.layoutBt = null;

    // Removing the listeners drops the views' hold on the anonymous classes, which refer to the
    // activity.
    mllBgExitView.setOnClickListener(null);
    mllBgExitView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
