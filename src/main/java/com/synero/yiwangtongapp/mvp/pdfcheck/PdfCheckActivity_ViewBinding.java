/*
 * Connects PdfCheckActivity's fields to its layout. Each view is found by id under a root view,
 * cast to the field's type and stored on the activity. The exit and confirm views get click
 * listeners that call onViewClicked. unbind reverses this only once, clearing the fields and
 * detaching the listeners.
 */
package com.synero.yiwangtongapp.mvp.pdfcheck;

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

public class PdfCheckActivity_ViewBinding implements Unbinder {
  private PdfCheckActivity target;

  private View mllBgExitView;

  private View confrimBtnView;

  public PdfCheckActivity_ViewBinding(PdfCheckActivity target) {
    // Without an explicit root, the search starts from the activity window's decor view, so the
    // layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public PdfCheckActivity_ViewBinding(final PdfCheckActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with an exception naming the field and method if the id is missing
    // from the layout.
    view = Utils.findRequiredView(source, R.id.mll_bg_exit, "field 'mllBgExit' and method 'onViewClicked'");
    target.mllBgExit = Utils.castView(view, R.id.mll_bg_exit, "field 'mllBgExit'", LinearLayout.class);
    // Kept so unbind can remove the listener later.
    mllBgExitView = view;
    // The debouncing listener drops rapid repeat clicks, so one tap does not run onViewClicked
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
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
    PdfCheckActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mllBgExit = null;
    target.tvTitle = null;
    target.ivDelete = null;
    target.countdownTv = null;
    target.pdfView = null;
    target.statemenCb = null;
    target.confrimBtn = null;

    // Detaching the listeners lets the views drop their reference to the activity.
    mllBgExitView.setOnClickListener(null);
    mllBgExitView = null;
    confrimBtnView.setOnClickListener(null);
    confrimBtnView = null;
  }
}
