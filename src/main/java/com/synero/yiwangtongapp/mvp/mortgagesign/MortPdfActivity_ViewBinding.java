/*
 * Connects MortPdfActivity's annotated fields and click handler to the views in its layout. The
 * constructor looks up every bound id, stores each view in the activity's field, and sends clicks
 * on the exit area and the confirm button to onViewClicked. unbind undoes all of this, and it may
 * run only once.
 */
package com.synero.yiwangtongapp.mvp.mortgagesign;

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

public class MortPdfActivity_ViewBinding implements Unbinder {
  private MortPdfActivity target;

  private View mllBgExitView;

  private View confrimBtnView;

  public MortPdfActivity_ViewBinding(MortPdfActivity target) {
    // Without an explicit source view, views are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public MortPdfActivity_ViewBinding(final MortPdfActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout, so every bound view must
    // exist.
    view = Utils.findRequiredView(source, R.id.mll_bg_exit, "field 'mllBgExit' and method 'onViewClicked'");
    target.mllBgExit = Utils.castView(view, R.id.mll_bg_exit, "field 'mllBgExit'", LinearLayout.class);
    mllBgExitView = view;
    // DebouncingOnClickListener drops clicks that follow too closely after a previous one, so a
    // quick double tap reaches onViewClicked only once.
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
    MortPdfActivity target = this.target;
    // Nulling target makes a second unbind fail with this exception instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mllBgExit = null;
    target.tvTitle = null;
    target.ivDelete = null;
    target.countdownTv = null;
    target.pdfView = null;
    target.statemenCb = null;
    target.confrimBtn = null;

    // Removing the listeners releases the anonymous classes that hold a reference to the activity.
    mllBgExitView.setOnClickListener(null);
    mllBgExitView = null;
    confrimBtnView.setOnClickListener(null);
    confrimBtnView = null;
  }
}
