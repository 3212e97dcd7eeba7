/*
 * Connects a MessageActivity to its views. The list and its swipe-refresh container are only
 * looked up and stored. The exit button also gets a debouncing listener that calls the activity's
 * no-argument onClick. unbind clears all three fields and that listener.
 */
package com.synero.yiwangtongapp.mvp.message;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.yiwangtongapp.R;

/**
 * Binds MessageActivity's 3 view fields and its @OnClick handler.
 * Every view is required, so a layout missing one of these ids fails at bind time.
 */
public class MessageActivity_ViewBinding implements Unbinder {
  private MessageActivity target;

  private View messageBtnExitView;

  @UiThread
  public MessageActivity_ViewBinding(MessageActivity target) {
    // Searching from the window's decor view covers the whole activity layout, so this form needs
    // setContentView to have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageActivity_ViewBinding(final MessageActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.message_btn_exit, "field 'messageBtnExit' and method 'onClick'");
    target.messageBtnExit = Utils.castView(view, R.id.message_btn_exit, "field 'messageBtnExit'", ImageButton.class);
    messageBtnExitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view p0 is ignored because onClick takes no parameters; this is the only
        // click binding here.
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.messageBtnExit = null;

    messageBtnExitView.setOnClickListener(null);
    messageBtnExitView = null;
  }
}
