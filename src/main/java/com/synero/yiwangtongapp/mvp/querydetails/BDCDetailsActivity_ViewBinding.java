/*
 * Connects BDCDetailsActivity's annotated fields and its onClick method to the views in its
 * window. The constructor finds each required view by id and casts it to the field type. For the
 * cancel, refresh and download views it also installs a listener that forwards clicks to onClick.
 * Those three views are also kept here so that unbind can detach their listeners. unbind clears
 * the activity's fields and the listeners; a second call throws.
 */
package com.synero.yiwangtongapp.mvp.querydetails;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.yiwangtongapp.R;

public class BDCDetailsActivity_ViewBinding implements Unbinder {
  private BDCDetailsActivity target;

  /**
   * Keeps the view found for layout_cancel so unbind can remove its listener; the next two fields
   * do the same for layout_refresh and btn_download.
   */
  private View view7f09027d;

  private View view7f0902c3;

  private View view7f0900ad;

  @UiThread
  public BDCDetailsActivity_ViewBinding(BDCDetailsActivity target) {
    // With only an activity given, views are searched in the window's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BDCDetailsActivity_ViewBinding(final BDCDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and uses the description text
    // in the error message.
    view = Utils.findRequiredView(source, R.id.layout_cancel, "field 'layoutCancel' and method 'onClick'");
    target.layoutCancel = Utils.castView(view, R.id.layout_cancel, "field 'layoutCancel'", LinearLayout.class);
    view7f09027d = view;
    // The debouncing listener ignores a click that arrives before the previous one has been
    // handled, so a double tap runs onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTextViewQuerydetailsTitle = Utils.findRequiredViewAsType(source, R.id.mTextView_querydetails_title, "field 'mTextViewQuerydetailsTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_refresh, "field 'layoutRefresh' and method 'onClick'");
    target.layoutRefresh = Utils.castView(view, R.id.layout_refresh, "field 'layoutRefresh'", RelativeLayout.class);
    view7f0902c3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.layoutProgress = Utils.findRequiredViewAsType(source, R.id.layout_progress, "field 'layoutProgress'", LinearLayout.class);
    target.layoutData = Utils.findRequiredViewAsType(source, R.id.layout_data, "field 'layoutData'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_download, "field 'btnDownload' and method 'onClick'");
    target.btnDownload = Utils.castView(view, R.id.btn_download, "field 'btnDownload'", Button.class);
    view7f0900ad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvRefresh = Utils.findRequiredViewAsType(source, R.id.tv_refresh, "field 'tvRefresh'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BDCDetailsActivity target = this.target;
    // Bindings can be cleared only once, and target is set to null first so the check catches a
    // repeated call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutCancel = null;
    target.mTextViewQuerydetailsTitle = null;
    target.layoutRefresh = null;
    target.layoutProgress = null;
    target.layoutData = null;
    target.btnDownload = null;
    target.tvRefresh = null;

    // Removing the listeners stops them from holding the activity and calling onClick after
    // unbind.
    view7f09027d.setOnClickListener(null);
    view7f09027d = null;
    view7f0902c3.setOnClickListener(null);
    view7f0902c3 = null;
    view7f0900ad.setOnClickListener(null);
    view7f0900ad = null;
  }
}
