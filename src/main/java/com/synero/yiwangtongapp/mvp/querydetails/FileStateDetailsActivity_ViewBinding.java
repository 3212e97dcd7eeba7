/*
 * Connects FileStateDetailsActivity's annotated fields and click handler to views found under a
 * root view, and undoes that connection. The constructor looks up each required view by id, casts
 * it to the field's type and assigns it. For the four clickable views, it also keeps the view and
 * installs a debouncing listener that forwards to target.onClick. unbind clears every field and
 * removes those four listeners, and it may run only once.
 */
package com.synero.yiwangtongapp.mvp.querydetails;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.yiwangtongapp.R;

public class FileStateDetailsActivity_ViewBinding implements Unbinder {
  private FileStateDetailsActivity target;

  private View view7f09027d;

  private View view7f090209;

  private View view7f0902c3;

  private View view7f0900b1;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set.
   */
  public FileStateDetailsActivity_ViewBinding(FileStateDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FileStateDetailsActivity_ViewBinding(final FileStateDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, with this text naming the field and method in
    // the message; castView throws if the view has a different type.
    view = Utils.findRequiredView(source, R.id.layout_cancel, "field 'layoutCancel' and method 'onClick'");
    target.layoutCancel = Utils.castView(view, R.id.layout_cancel, "field 'layoutCancel'", LinearLayout.class);
    view7f09027d = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap reaches onClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click handler are looked up and cast in a single step and are not kept
    // separately.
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
    target.tvRefresh = Utils.findRequiredViewAsType(source, R.id.tv_refresh, "field 'tvRefresh'", TextView.class);
    target.imgRefresh = Utils.findRequiredViewAsType(source, R.id.img_refresh, "field 'imgRefresh'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.img_flow_chart, "field 'imgFlowChart' and method 'onClick'");
    target.imgFlowChart = Utils.castView(view, R.id.img_flow_chart, "field 'imgFlowChart'", ImageView.class);
    view7f090209 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etFileId = Utils.findRequiredViewAsType(source, R.id.et_file_id, "field 'etFileId'", EditText.class);
    target.etCredNo = Utils.findRequiredViewAsType(source, R.id.et_cred_no, "field 'etCredNo'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_query, "field 'btnQuery' and method 'onClick'");
    target.btnQuery = Utils.castView(view, R.id.btn_query, "field 'btnQuery'", Button.class);
    view7f0900b1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * A second call finds target already null and throws, so unbinding happens at most once.
   */
  @Override
  public void unbind() {
    FileStateDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutCancel = null;
    target.mTextViewQuerydetailsTitle = null;
    target.layoutRefresh = null;
    target.layoutProgress = null;
    target.layoutData = null;
    target.tvRefresh = null;
    target.imgRefresh = null;
    target.imgFlowChart = null;
    target.etFileId = null;
    target.etCredNo = null;
    target.btnQuery = null;

    // The four kept views have their listeners removed, so they no longer hold the activity
    // through the anonymous listeners.
    view7f09027d.setOnClickListener(null);
    view7f09027d = null;
    view7f0902c3.setOnClickListener(null);
    view7f0902c3 = null;
    view7f090209.setOnClickListener(null);
    view7f090209 = null;
    view7f0900b1.setOnClickListener(null);
    view7f0900b1 = null;
  }
}
