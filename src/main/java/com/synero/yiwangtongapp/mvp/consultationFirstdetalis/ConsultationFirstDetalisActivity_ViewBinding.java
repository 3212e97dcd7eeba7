/*
 * Connects ConsultationFirstDetalisActivity's annotated fields to views in its layout and wires
 * the exit button's click to onViewClicked. unbind reverses this by clearing each field and the
 * listener.
 */
package com.synero.yiwangtongapp.mvp.consultationFirstdetalis;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.yiwangtongapp.R;

public class ConsultationFirstDetalisActivity_ViewBinding implements Unbinder {
  private ConsultationFirstDetalisActivity target;

  private View newsDetailBtnExitView;

  public ConsultationFirstDetalisActivity_ViewBinding(ConsultationFirstDetalisActivity target) {
    // Looks views up from the window's decor view, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public ConsultationFirstDetalisActivity_ViewBinding(final ConsultationFirstDetalisActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if the id is missing; the description string names the field and method in that error
    // message.
    view = Utils.findRequiredView(source, R.id.news_detail_btn_exit, "field 'newsDetailBtnExit' and method 'onViewClicked'");
    target.newsDetailBtnExit = Utils.castView(view, R.id.news_detail_btn_exit, "field 'newsDetailBtnExit'", ImageButton.class);
    newsDetailBtnExitView = view;
    // The debouncing listener drops clicks that follow one another before the next main-thread
    // pass, so a fast double tap finishes the activity only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.newsDetailTvTitle = Utils.findRequiredViewAsType(source, R.id.news_detail_tv_title, "field 'newsDetailTvTitle'", TextView.class);
    target.newsDetailTvDate = Utils.findRequiredViewAsType(source, R.id.news_detail_tv_date, "field 'newsDetailTvDate'", TextView.class);
    target.newsDetailImg = Utils.findRequiredViewAsType(source, R.id.news_detail_img, "field 'newsDetailImg'", ImageView.class);
    target.newsDetailTvCategory = Utils.findRequiredViewAsType(source, R.id.news_detail_tv_category, "field 'newsDetailTvCategory'", TextView.class);
    target.newsDetailTvContent = Utils.findRequiredViewAsType(source, R.id.news_detail_tv_content, "field 'newsDetailTvContent'", TextView.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
  }

  @Override
  public void unbind() {
    ConsultationFirstDetalisActivity target = this.target;
    // A second unbind fails here because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.newsDetailBtnExit = null;
    target.newsDetailTvTitle = null;
    target.newsDetailTvDate = null;
    target.newsDetailImg = null;
    target.newsDetailTvCategory = null;
    target.newsDetailTvContent = null;
    target.webview = null;

    // Removing the listener drops the reference the anonymous listener holds to the activity.
    newsDetailBtnExitView.setOnClickListener(null);
    newsDetailBtnExitView = null;
  }
}
