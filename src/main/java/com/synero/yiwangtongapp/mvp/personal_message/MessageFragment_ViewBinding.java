package com.synero.yiwangtongapp.mvp.personal_message;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.yiwangtongapp.R;

/**
 * Binds MessageFragment's 1 view field.
 * Every view is required, so a layout missing one of these ids fails at bind time.
 */
public class MessageFragment_ViewBinding implements Unbinder {
  private MessageFragment target;

  public MessageFragment_ViewBinding(final MessageFragment target, View source) {
    this.target = target;

    target.messageFragmentList = Utils.findRequiredViewAsType(source, R.id.message_fragment_list, "field 'messageFragmentList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.messageFragmentList = null;
  }
}
