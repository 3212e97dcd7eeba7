/*
 * Binds the QualityEditStepActivity layout to the activity and routes four buttons (exit, up, down
 * and ok) to one onViewClicked method. The constructor looks up each id under the given root and
 * casts it into the matching target field. It also keeps the clickable views privately so unbind
 * can later detach their listeners. Because all four handlers share one method, that method
 * receives the clicked view and has to tell the buttons apart itself. unbind must follow
 * construction and may run only once.
 */
package com.synero.yiwangtongapp.mvp.qualification;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.yiwangtongapp.R;

public class QualityEditStepActivity_ViewBinding implements Unbinder {
  private QualityEditStepActivity target;

  /**
   * Held only for unbind; without these references the listeners could not be removed after the
   * target's fields are nulled.
   */
  private View registerBtnExitView;

  private View btUpView;

  private View btDownView;

  private View btOkView;

  public QualityEditStepActivity_ViewBinding(QualityEditStepActivity target) {
    // Convenience form that binds against the whole window, so it needs the content view to have
    // been set.
    this(target, target.getWindow().getDecorView());
  }

  public QualityEditStepActivity_ViewBinding(final QualityEditStepActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.register_btn_exit, "field 'registerBtnExit' and method 'onViewClicked'");
    target.registerBtnExit = Utils.castView(view, R.id.register_btn_exit, "field 'registerBtnExit'", ImageButton.class);
    registerBtnExitView = view;
    // Debouncing drops a second tap that arrives before the first has been released on the main
    // thread, so up or down cannot fire twice from one quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.mFrameLayoutRegister = Utils.findRequiredViewAsType(source, R.id.mFrameLayout_register, "field 'mFrameLayoutRegister'", FrameLayout.class);
    target.fragmentContainer = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'fragmentContainer'", FrameLayout.class);
    // Looked up as a plain View first so the same reference can both be cast into btUp and receive
    // a listener.
    view = Utils.findRequiredView(source, R.id.bt_up, "field 'btUp' and method 'onViewClicked'");
    target.btUp = Utils.castView(view, R.id.bt_up, "field 'btUp'", Button.class);
    btUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_down, "field 'btDown' and method 'onViewClicked'");
    target.btDown = Utils.castView(view, R.id.bt_down, "field 'btDown'", Button.class);
    btDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_ok, "field 'btOk' and method 'onViewClicked'");
    target.btOk = Utils.castView(view, R.id.bt_ok, "field 'btOk'", Button.class);
    btOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    QualityEditStepActivity target = this.target;
    // Throws on repeat calls before touching any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.registerBtnExit = null;
    target.tvTitle = null;
    target.mFrameLayoutRegister = null;
    target.fragmentContainer = null;
    target.btUp = null;
    target.btDown = null;
    target.btOk = null;

    // The listeners hold the final target, so they are cleared to let the activity be collected.
    registerBtnExitView.setOnClickListener(null);
    registerBtnExitView = null;
    btUpView.setOnClickListener(null);
    btUpView = null;
    btDownView.setOnClickListener(null);
    btDownView = null;
    btOkView.setOnClickListener(null);
    btOkView = null;
  }
}
