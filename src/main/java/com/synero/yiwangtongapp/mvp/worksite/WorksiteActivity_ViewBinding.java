/*
 * Connects a WorksiteActivity to the views of its layout and later releases them. The constructor
 * finds each required view by id under the given root, checks its type and stores it in the
 * matching activity field. The cancel layout and the submit button also get debounced click
 * listeners that pass the clicked view to onViewClicked, so the activity can tell the two apart by
 * id. unbind clears every field and both listeners, and it may run only once per binding.
 */
package com.synero.yiwangtongapp.mvp.worksite;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.widget.LRatingBar;

public class WorksiteActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only while bound; unbind treats null here as a second call.
   */
  private WorksiteActivity target;

  /**
   * Kept apart from the activity field so unbind can still reach the view and remove its listener
   * after that field is nulled.
   */
  private View layoutCancelView;

  private View submitBtnView;

  public WorksiteActivity_ViewBinding(WorksiteActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public WorksiteActivity_ViewBinding(final WorksiteActivity target, View source) {
    this.target = target;

    View view;
    // Found and cast in two steps because the same view is both stored in a field and given a
    // listener; the quoted text only names the binding when a lookup fails.
    view = Utils.findRequiredView(source, R.id.layout_cancel, "field 'layoutCancel' and method 'onViewClicked'");
    target.layoutCancel = Utils.castView(view, R.id.layout_cancel, "field 'layoutCancel'", LinearLayout.class);
    layoutCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.bjhEt = Utils.findRequiredViewAsType(source, R.id.bjh_et, "field 'bjhEt'", EditText.class);
    target.ratingbar = Utils.findRequiredViewAsType(source, R.id.ratingbar, "field 'ratingbar'", LRatingBar.class);
    target.rateTv = Utils.findRequiredViewAsType(source, R.id.rate_tv, "field 'rateTv'", TextView.class);
    target.reasonRv1 = Utils.findRequiredViewAsType(source, R.id.reason_rv1, "field 'reasonRv1'", RecyclerView.class);
    target.reasonRv2 = Utils.findRequiredViewAsType(source, R.id.reason_rv2, "field 'reasonRv2'", RecyclerView.class);
    target.contentEt = Utils.findRequiredViewAsType(source, R.id.content_et, "field 'contentEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onViewClicked'");
    target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", Button.class);
    submitBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutProgress = Utils.findRequiredViewAsType(source, R.id.layout_progress, "field 'layoutProgress'", LinearLayout.class);
    target.layoutData = Utils.findRequiredViewAsType(source, R.id.layout_data, "field 'layoutData'", LinearLayout.class);
    target.qlrEt = Utils.findRequiredViewAsType(source, R.id.qlr_et, "field 'qlrEt'", EditText.class);
    target.phoneEt = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'phoneEt'", EditText.class);
  }

  @Override
  public void unbind() {
    WorksiteActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutCancel = null;
    target.title = null;
    target.bjhEt = null;
    target.ratingbar = null;
    target.rateTv = null;
    target.reasonRv1 = null;
    target.reasonRv2 = null;
    target.contentEt = null;
    target.submitBtn = null;
    target.layoutProgress = null;
    target.layoutData = null;
    target.qlrEt = null;
    target.phoneEt = null;

    // Removing the listeners drops the anonymous classes' hold on the activity.
    layoutCancelView.setOnClickListener(null);
    layoutCancelView = null;
    submitBtnView.setOnClickListener(null);
    submitBtnView = null;
  }
}
