/*
 * Binds ShareActivity's image, text and layout views by id and wires bt_share and bt_cancel to a
 * single onViewClicked(View) handler. The constructor assigns the fields in layout-lookup order.
 * unbind nulls each field and removes both listeners, leaving the activity without view
 * references; it throws if called again.
 */
package com.synero.yiwangtongapp.mvp.share;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.yiwangtongapp.R;

/**
 * Binds ShareActivity's 6 view fields and its @OnClick handler.
 * Every view is required, so a layout missing one of these ids fails at bind time.
 */
public class ShareActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity only until unbind, which sets it to null.
   */
  private ShareActivity target;

  private View btShareView;

  private View btCancelView;

  @UiThread
  public ShareActivity_ViewBinding(ShareActivity target) {
    // Looks up ids anywhere under the window's decor view, which requires the activity's content
    // to be set already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareActivity_ViewBinding(final ShareActivity target, View source) {
    this.target = target;

    View view;
    target.ivZxing = Utils.findRequiredViewAsType(source, R.id.iv_zxing, "field 'ivZxing'", ImageView.class);
    // A missing bt_share or a view that is not a Button throws IllegalStateException before any
    // listener is attached.
    view = Utils.findRequiredView(source, R.id.bt_share, "field 'btShare' and method 'onViewClicked'");
    target.btShare = Utils.castView(view, R.id.bt_share, "field 'btShare'", Button.class);
    btShareView = view;
    // Both buttons call the same onViewClicked(View). The handler receives the pressed view and
    // must branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_cancel, "field 'btCancel' and method 'onViewClicked'");
    target.btCancel = Utils.castView(view, R.id.bt_cancel, "field 'btCancel'", Button.class);
    btCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.shareTime = Utils.findRequiredViewAsType(source, R.id.share_time, "field 'shareTime'", TextView.class);
    target.shareTvCode = Utils.findRequiredViewAsType(source, R.id.share_tv_code, "field 'shareTvCode'", TextView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivZxing = null;
    target.btShare = null;
    target.btCancel = null;
    target.shareTime = null;
    target.shareTvCode = null;
    target.layout = null;

    // The listeners hold the activity, so they are removed to let it be collected after unbind.
    btShareView.setOnClickListener(null);
    btShareView = null;
    btCancelView.setOnClickListener(null);
    btCancelView = null;
  }
}
