/*
 * Binds views of the QuailtyEditInfoActivity layout onto the activity's fields and wires three
 * buttons to its onViewClicked method through ButterKnife's Unbinder contract. The constructor
 * looks up each id under a root view and stores the cast view in the target. It also keeps the
 * three clickable views in private fields so unbind can later detach their listeners. Binding must
 * happen after the layout is in place, and unbind may run only once per binding.
 */
package com.synero.yiwangtongapp.mvp.qualification;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.yiwangtongapp.R;

public class QuailtyEditInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private QuailtyEditInfoActivity target;

  /**
   * Kept only so unbind can remove the listener; the target's own field is nulled separately.
   */
  private View registerBtnExitView;

  private View btCancelView;

  private View btOkView;

  public QuailtyEditInfoActivity_ViewBinding(QuailtyEditInfoActivity target) {
    // Searches the whole window, so the content view must already be set or every required lookup
    // fails.
    this(target, target.getWindow().getDecorView());
  }

  public QuailtyEditInfoActivity_ViewBinding(final QuailtyEditInfoActivity target, View source) {
    this.target = target;

    View view;
    // The description string ends up in the exception thrown when the id is absent under source,
    // naming the field and the method that need it.
    view = Utils.findRequiredView(source, R.id.register_btn_exit, "field 'registerBtnExit' and method 'onViewClicked'");
    target.registerBtnExit = Utils.castView(view, R.id.register_btn_exit, "field 'registerBtnExit'", ImageButton.class);
    registerBtnExitView = view;
    // The debouncing listener ignores a click that arrives before the previous one has been
    // released on the main thread, so a fast double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.mFrameLayoutRegister = Utils.findRequiredViewAsType(source, R.id.mFrameLayout_register, "field 'mFrameLayoutRegister'", FrameLayout.class);
    target.fragmentContainer = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'fragmentContainer'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_cancel, "field 'btCancel' and method 'onViewClicked'");
    target.btCancel = Utils.castView(view, R.id.bt_cancel, "field 'btCancel'", Button.class);
    btCancelView = view;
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
    target.layout3 = Utils.findRequiredViewAsType(source, R.id.layout_3, "field 'layout3'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    QuailtyEditInfoActivity target = this.target;
    // Guards against a double unbind; the throw happens before anything is changed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.registerBtnExit = null;
    target.tvTitle = null;
    target.mFrameLayoutRegister = null;
    target.fragmentContainer = null;
    target.btCancel = null;
    target.btOk = null;
    target.layout3 = null;

    // The anonymous listeners capture target, so leaving them on the views would keep the activity
    // reachable through its view tree.
    registerBtnExitView.setOnClickListener(null);
    registerBtnExitView = null;
    btCancelView.setOnClickListener(null);
    btCancelView = null;
    btOkView.setOnClickListener(null);
    btOkView = null;
  }
}
