/*
 * Attaches YGDJHintActivity's seven view fields to its layout. Clicks on the exit area and the
 * confirm button go through debouncing listeners to the activity's onViewClicked. Those two views
 * are held here so unbind, which may run only once, can remove their listeners after nulling the
 * activity's fields.
 */
package com.synero.yiwangtongapp.mvp.zhuanyidengji1;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.yiwangtongapp.R;
import com.github.barteksc.pdfviewer.PDFView;

public class YGDJHintActivity_ViewBinding implements Unbinder {
  private YGDJHintActivity target;

  private View mllBgExitView;

  private View confrimBtnView;

  public YGDJHintActivity_ViewBinding(YGDJHintActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if its id is missing or its view has the wrong class. The layout must
   * therefore contain all seven ids, including a PDFView for pdf_view.
   */
  public YGDJHintActivity_ViewBinding(final YGDJHintActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.mll_bg_exit, "field 'mllBgExit' and method 'onViewClicked'");
    target.mllBgExit = Utils.castView(view, R.id.mll_bg_exit, "field 'mllBgExit'", LinearLayout.class);
    mllBgExitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // ivDelete and statemenCb are bound without click listeners here. The checkbox gets its
    // listener from the activity's init instead.
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    target.countdownTv = Utils.findRequiredViewAsType(source, R.id.countdown_tv, "field 'countdownTv'", TextView.class);
    target.pdfView = Utils.findRequiredViewAsType(source, R.id.pdf_view, "field 'pdfView'", PDFView.class);
    target.statemenCb = Utils.findRequiredViewAsType(source, R.id.statemen_cb, "field 'statemenCb'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.confrim_btn, "field 'confrimBtn' and method 'onViewClicked'");
    target.confrimBtn = Utils.castView(view, R.id.confrim_btn, "field 'confrimBtn'", Button.class);
    confrimBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    YGDJHintActivity target = this.target;
    // this.target is cleared first, so a second unbind call fails here instead of running the
    // cleanup again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mllBgExit = null;
    target.tvTitle = null;
    target.ivDelete = null;
    target.countdownTv = null;
    target.pdfView = null;
    target.statemenCb = null;
    target.confrimBtn = null;

    // Removing the listeners drops their captured reference to the activity, so a click after
    // unbind reaches nothing.
    mllBgExitView.setOnClickListener(null);
    mllBgExitView = null;
    confrimBtnView.setOnClickListener(null);
    confrimBtnView = null;
  }
}
