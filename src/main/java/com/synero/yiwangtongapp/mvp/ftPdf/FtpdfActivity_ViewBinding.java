/*
 * ButterKnife view binding for FtpdfActivity: it finds the exit layout, the PDFView and the title
 * under the source root and stores them in the activity. Both the exit layout and the confirm
 * button call onViewClicked with the tapped view. unbind undoes this and may be called only once.
 */
package com.synero.yiwangtongapp.mvp.ftPdf;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.yiwangtongapp.R;
import com.github.barteksc.pdfviewer.PDFView;

/**
 * Binds FtpdfActivity's 3 view fields and its @OnClick handler.
 * Every view is required, so a layout missing one of these ids fails at bind time.
 */
public class FtpdfActivity_ViewBinding implements Unbinder {
  private FtpdfActivity target;

  /**
   * Kept so unbind can detach the listeners after the activity's fields are cleared.
   */
  private View mllBgExitView;

  private View confrimBtnView;

  @UiThread
  public FtpdfActivity_ViewBinding(FtpdfActivity target) {
    // Activities bind with their window's decor view as the root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FtpdfActivity_ViewBinding(final FtpdfActivity target, View source) {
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
    // The PDFView comes from the barteksc pdf viewer library and is bound like any other view.
    target.pdfView = Utils.findRequiredViewAsType(source, R.id.pdf_view, "field 'pdfView'", PDFView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The confirm button has only a method binding, so no activity field receives it.
    view = Utils.findRequiredView(source, R.id.confrim_btn, "method 'onViewClicked'");
    confrimBtnView = view;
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
    FtpdfActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call throw.
    this.target = null;

    target.mllBgExit = null;
    target.pdfView = null;
    target.tvTitle = null;

    mllBgExitView.setOnClickListener(null);
    mllBgExitView = null;
    confrimBtnView.setOnClickListener(null);
    confrimBtnView = null;
  }
}
