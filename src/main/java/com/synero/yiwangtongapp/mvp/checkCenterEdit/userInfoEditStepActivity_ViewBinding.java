/*
 * Butter Knife view binding for userInfoEditStepActivity. The constructor looks up each view by id
 * in the source view and stores it in the activity's field. For six clickable views it also
 * installs a debouncing listener that forwards to the activity's onViewClicked. unbind reverses
 * this by nulling the fields and detaching those listeners, and a second unbind throws. The
 * binding has to be created after the activity's layout is set, or the required lookups fail.
 */
package com.synero.yiwangtongapp.mvp.checkCenterEdit;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.widget.StepViewLayout;

public class userInfoEditStepActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is how a repeated unbind is detected.
   */
  private userInfoEditStepActivity target;

  /**
   * These clickable views are kept so that unbind can remove their listeners without finding them
   * again.
   */
  private View btDownClickView;
  private View btUpClickView;
  private View backClickView;
  private View btFirstDownClickView;
  private View btOkClickView;
  private View btUp3ClickView;

  /**
   * Uses the window's decor view as the root, so ids are searched across the whole activity
   * layout.
   */
  public userInfoEditStepActivity_ViewBinding(userInfoEditStepActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The lookups are independent of each other, so their order does not matter. Each one fails at
   * bind time rather than later, when a view would be null.
   */
  public userInfoEditStepActivity_ViewBinding(final userInfoEditStepActivity target, View source) {
    this.target = target;

    View view;
    // A findRequired call throws IllegalStateException naming the field when the id is missing,
    // and the cast throws the same way when the view has another type.
    target.stepView = Utils.findRequiredViewAsType(source, R.id.register_step_view, "field 'stepView'", StepViewLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_down, "field 'btDown' and method 'onViewClicked'");
    target.btDown = Utils.castView(view, R.id.bt_down, "field 'btDown'", Button.class);
    btDownClickView = view;
    // DebouncingOnClickListener ignores further clicks until a re-enable posted to the main thread
    // has run, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six listeners call the same onViewClicked, which receives the clicked view and can
        // branch on its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_up, "field 'btUp' and method 'onViewClicked'");
    target.btUp = Utils.castView(view, R.id.bt_up, "field 'btUp'", Button.class);
    btUpClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", TextView.class);
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_first_down, "field 'btFirstDown' and method 'onViewClicked'");
    target.btFirstDown = Utils.castView(view, R.id.bt_first_down, "field 'btFirstDown'", Button.class);
    btFirstDownClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layout1 = Utils.findRequiredViewAsType(source, R.id.layout_1, "field 'layout1'", LinearLayout.class);
    target.layout2 = Utils.findRequiredViewAsType(source, R.id.layout_2, "field 'layout2'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_ok, "field 'btOk' and method 'onViewClicked'");
    target.btOk = Utils.castView(view, R.id.bt_ok, "field 'btOk'", Button.class);
    btOkClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layout3 = Utils.findRequiredViewAsType(source, R.id.layout_3, "field 'layout3'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_up3, "field 'btUp3' and method 'onViewClicked'");
    target.btUp3 = Utils.castView(view, R.id.bt_up3, "field 'btUp3'", Button.class);
    btUp3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // scrollView is only looked up; it gets no listener, so unbind needs no saved reference for
    // it.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    userInfoEditStepActivity target = this.target;
    // A second unbind throws here, before any field or listener is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the work below so that a repeated unbind is rejected.
    this.target = null;

    target.stepView = null;
    target.btDown = null;
    target.btUp = null;
    target.tvTitle = null;
    target.back = null;
    target.btFirstDown = null;
    target.layout1 = null;
    target.layout2 = null;
    target.btOk = null;
    target.layout3 = null;
    target.btUp3 = null;
    target.scrollView = null;

    // Removing the listeners drops each anonymous listener's reference to the activity, so these
    // views stop holding it.
    btDownClickView.setOnClickListener(null);
    btDownClickView = null;
    btUpClickView.setOnClickListener(null);
    btUpClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
    btFirstDownClickView.setOnClickListener(null);
    btFirstDownClickView = null;
    btOkClickView.setOnClickListener(null);
    btOkClickView = null;
    btUp3ClickView.setOnClickListener(null);
    btUp3ClickView = null;
  }
}
