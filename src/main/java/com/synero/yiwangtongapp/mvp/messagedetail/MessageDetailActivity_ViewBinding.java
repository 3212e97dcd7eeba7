/*
 * Connects MessageDetailActivity's annotated fields and click handler to the views under a root.
 * The constructor looks up each id, casts it to the field's type and assigns it. It also routes
 * exit-button clicks to onClick through a debouncing listener. unbind clears those fields and the
 * listener, and may run only once.
 */
package com.synero.yiwangtongapp.mvp.messagedetail;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.yiwangtongapp.R;

public class MessageDetailActivity_ViewBinding implements Unbinder {
  private MessageDetailActivity target;

  /**
   * Kept so unbind can remove the click listener from the same view.
   */
  private View messageDetailBtnExitView;

  public MessageDetailActivity_ViewBinding(MessageDetailActivity target) {
    // Uses the activity's decor view as root, so any id in the window can be found.
    this(target, target.getWindow().getDecorView());
  }

  public MessageDetailActivity_ViewBinding(final MessageDetailActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent; the description names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.message_detail_btn_exit, "field 'messageDetailBtnExit' and method 'onClick'");
    target.messageDetailBtnExit = Utils.castView(view, R.id.message_detail_btn_exit, "field 'messageDetailBtnExit'", ImageButton.class);
    messageDetailBtnExitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.messageDetailTvTitle = Utils.findRequiredViewAsType(source, R.id.message_detail_tv_title, "field 'messageDetailTvTitle'", TextView.class);
    target.messageDetailTvDate = Utils.findRequiredViewAsType(source, R.id.message_detail_tv_date, "field 'messageDetailTvDate'", TextView.class);
    target.messageDetailTvContent = Utils.findRequiredViewAsType(source, R.id.message_detail_tv_content, "field 'messageDetailTvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    MessageDetailActivity target = this.target;
    // target is set to null on the first call, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.messageDetailBtnExit = null;
    target.messageDetailTvTitle = null;
    target.messageDetailTvDate = null;
    target.messageDetailTvContent = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    messageDetailBtnExitView.setOnClickListener(null);
    messageDetailBtnExitView = null;
  }
}
