/*
 * ButterKnife view binding for MainFirstFragment: from the fragment's root view it assigns the
 * grid, hint text, images and layouts to the fragment's fields and attaches click handling to the
 * QR image and the phone layout. There is no constructor taking only the target, because a
 * fragment passes its inflated view as the source. unbind, allowed once, nulls every field and
 * removes both listeners.
 */
package com.synero.yiwangtongapp.mvp.main_first;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.yiwangtongapp.R;

/**
 * Binds MainFirstFragment's 10 view fields and its @OnClick handlers.
 * Every view is required, so a layout missing one of these ids fails at bind time.
 */
public class MainFirstFragment_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind; unbind nulls it first so a repeated call throws.
   */
  private MainFirstFragment target;

  private View ivQRView;

  private View layoutTelView;

  public MainFirstFragment_ViewBinding(final MainFirstFragment target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws, naming the field, when its id is missing or the view has
    // another type.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", GridView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    // The QR image calls the no-argument onViewClicked, while the phone layout below calls the
    // overload that takes the tapped view.
    view = Utils.findRequiredView(source, R.id.iv_QR, "field 'ivQR' and method 'onViewClicked'");
    target.ivQR = Utils.castView(view, R.id.iv_QR, "field 'ivQR'", ImageView.class);
    ivQRView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_tel, "field 'layoutTel' and method 'onViewClicked'");
    target.layoutTel = Utils.castView(view, R.id.layout_tel, "field 'layoutTel'", ConstraintLayout.class);
    layoutTelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
    target.igIv = Utils.findRequiredViewAsType(source, R.id.ig_iv, "field 'igIv'", ImageView.class);
    // ig_title is bound as a plain View, so any view type under that id is accepted.
    target.igTitle = Utils.findRequiredViewAsType(source, R.id.ig_title, "field 'igTitle'", View.class);
    target.igLayout = Utils.findRequiredViewAsType(source, R.id.ig_layout, "field 'igLayout'", ConstraintLayout.class);
    target.wxtsImg = Utils.findRequiredViewAsType(source, R.id.wxts_img, "field 'wxtsImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainFirstFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.tvHint = null;
    target.iv = null;
    target.ivQR = null;
    target.layoutTel = null;
    target.layout = null;
    target.igIv = null;
    target.igTitle = null;
    target.igLayout = null;
    target.wxtsImg = null;

    // Removing the listeners releases the anonymous classes that hold the fragment.
    ivQRView.setOnClickListener(null);
    ivQRView = null;
    layoutTelView.setOnClickListener(null);
    layoutTelView = null;
  }
}
