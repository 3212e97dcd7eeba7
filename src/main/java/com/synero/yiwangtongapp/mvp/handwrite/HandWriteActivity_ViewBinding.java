/*
 * Looks up each view HandWriteActivity needs by id and stores it in the activity's package-visible
 * fields, then clears those fields again on unbind.
 */
package com.synero.yiwangtongapp.mvp.handwrite;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.widget.LinePathView;

public class HandWriteActivity_ViewBinding implements Unbinder {
  private HandWriteActivity target;

  /**
   * Searches from the window's decor view, so the content layout must already be set or the
   * lookups fail.
   */
  public HandWriteActivity_ViewBinding(HandWriteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if the id is missing or the view has another type; the quoted string names
   * the field in that error.
   */
  public HandWriteActivity_ViewBinding(HandWriteActivity target, View source) {
    this.target = target;

    target.backTv = Utils.findRequiredViewAsType(source, R.id.back_tv, "field 'backTv'", TextView.class);
    target.linepath = Utils.findRequiredViewAsType(source, R.id.linepath, "field 'linepath'", LinePathView.class);
    target.clean = Utils.findRequiredViewAsType(source, R.id.clean, "field 'clean'", Button.class);
    target.confirm = Utils.findRequiredViewAsType(source, R.id.confirm, "field 'confirm'", Button.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.cbText = Utils.findRequiredViewAsType(source, R.id.cb_text, "field 'cbText'", CheckBox.class);
  }

  /**
   * Works once only: a second call finds target null and throws. Otherwise every bound field is
   * set back to null.
   */
  @Override
  public void unbind() {
    HandWriteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backTv = null;
    target.linepath = null;
    target.clean = null;
    target.confirm = null;
    target.tvName = null;
    target.cbText = null;
  }
}
