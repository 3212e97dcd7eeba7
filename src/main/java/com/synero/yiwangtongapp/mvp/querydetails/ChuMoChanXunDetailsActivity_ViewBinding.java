/*
 * Connects a ChuMoChanXunDetailsActivity to its layout. Each constructor looks up sixteen views by
 * resource id and stores them in the activity's fields. Eight of those views also get a debounced
 * click listener that forwards every click to the activity's single onClick method. The eight
 * clicked views are kept in this object's own fields so that unbind can detach their listeners
 * after it has cleared the activity's references. Construction must come before unbind, and unbind
 * may run only once per instance.
 */
package com.synero.yiwangtongapp.mvp.querydetails;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.yiwangtongapp.R;

public class ChuMoChanXunDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity, set by the constructor and cleared by unbind; a null value here marks
   * bindings that were already released.
   */
  private ChuMoChanXunDetailsActivity target;

  /**
   * Each of these eight View fields holds one view that got a click listener, in the order the
   * constructor binds them, so unbind can remove exactly those listeners.
   */
  private View view2131296893;

  private View view2131296963;

  private View view2131296433;

  private View view2131297640;

  private View view2131297845;

  private View view2131296777;

  private View view2131296429;

  private View view2131296434;

  /**
   * Uses the activity window's decor view as the search root, so each id is looked up anywhere in
   * the activity's content hierarchy.
   */
  public ChuMoChanXunDetailsActivity_ViewBinding(ChuMoChanXunDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binding is all-or-nothing per view. findRequiredView throws an exception naming the quoted
   * field and method if an id is absent from source, and castView throws if the found view is not
   * of the expected widget class. A layout change that drops or retypes one of these ids therefore
   * fails here rather than leaving a null field for later.
   */
  public ChuMoChanXunDetailsActivity_ViewBinding(final ChuMoChanXunDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // The local view is reused for each clickable view: it is looked up once, cast into the
    // activity field, saved for unbind, and then given its listener.
    view = Utils.findRequiredView(source, R.id.layout_cancel, "field 'layoutCancel' and method 'onClick'");
    target.layoutCancel = Utils.castView(view, R.id.layout_cancel, "field 'layoutCancel'", LinearLayout.class);
    view2131296893 = view;
    // The debouncing listener drops rapid repeat taps. All eight listeners call the same onClick
    // with the tapped view, so the activity has to tell them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no listener are looked up and cast in one step and keep no saved copy here, since
    // unbind only has to null the activity field for them.
    target.mTextViewQuerydetailsTitle = Utils.findRequiredViewAsType(source, R.id.mTextView_querydetails_title, "field 'mTextViewQuerydetailsTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_refresh, "field 'layoutRefresh' and method 'onClick'");
    target.layoutRefresh = Utils.castView(view, R.id.layout_refresh, "field 'layoutRefresh'", RelativeLayout.class);
    view2131296963 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.layoutProgress = Utils.findRequiredViewAsType(source, R.id.layout_progress, "field 'layoutProgress'", LinearLayout.class);
    target.layoutData = Utils.findRequiredViewAsType(source, R.id.layout_data, "field 'layoutData'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_query, "field 'btnQuery' and method 'onClick'");
    target.btnQuery = Utils.castView(view, R.id.btn_query, "field 'btnQuery'", Button.class);
    view2131296433 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvRefresh = Utils.findRequiredViewAsType(source, R.id.tv_refresh, "field 'tvRefresh'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_area, "field 'tvArea' and method 'onClick'");
    target.tvArea = Utils.castView(view, R.id.tv_area, "field 'tvArea'", TextView.class);
    view2131297640 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.layoutSelectUser = Utils.findRequiredViewAsType(source, R.id.layout_select_user, "field 'layoutSelectUser'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_select_user, "field 'tvSelectUser' and method 'onClick'");
    target.tvSelectUser = Utils.castView(view, R.id.tv_select_user, "field 'tvSelectUser'", TextView.class);
    view2131297845 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imgRefresh = Utils.findRequiredViewAsType(source, R.id.img_refresh, "field 'imgRefresh'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.img_flow_chart, "field 'imgFlowChart' and method 'onClick'");
    target.imgFlowChart = Utils.castView(view, R.id.img_flow_chart, "field 'imgFlowChart'", ImageView.class);
    view2131296777 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.photoRv = Utils.findRequiredViewAsType(source, R.id.photo_rv, "field 'photoRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_download, "field 'btnDownload' and method 'onClick'");
    target.btnDownload = Utils.castView(view, R.id.btn_download, "field 'btnDownload'", Button.class);
    view2131296429 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.photoLl = Utils.findRequiredViewAsType(source, R.id.photo_ll, "field 'photoLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_send, "field 'btnSend' and method 'onClick'");
    target.btnSend = Utils.castView(view, R.id.btn_send, "field 'btnSend'", Button.class);
    view2131296434 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChuMoChanXunDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutCancel = null;
    target.mTextViewQuerydetailsTitle = null;
    target.layoutRefresh = null;
    target.layoutProgress = null;
    target.layoutData = null;
    target.btnQuery = null;
    target.tvRefresh = null;
    target.tvArea = null;
    target.layoutSelectUser = null;
    target.tvSelectUser = null;
    target.imgRefresh = null;
    target.imgFlowChart = null;
    target.photoRv = null;
    target.btnDownload = null;
    target.photoLl = null;
    target.btnSend = null;

    view2131296893.setOnClickListener(null);
    view2131296893 = null;
    view2131296963.setOnClickListener(null);
    view2131296963 = null;
    view2131296433.setOnClickListener(null);
    view2131296433 = null;
    view2131297640.setOnClickListener(null);
    view2131297640 = null;
    view2131297845.setOnClickListener(null);
    view2131297845 = null;
    view2131296777.setOnClickListener(null);
    view2131296777 = null;
    view2131296429.setOnClickListener(null);
    view2131296429 = null;
    view2131296434.setOnClickListener(null);
    view2131296434 = null;
  }
}
