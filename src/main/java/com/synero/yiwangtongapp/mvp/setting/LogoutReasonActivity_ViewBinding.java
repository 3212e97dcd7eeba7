/*
 * Binds LogoutReasonActivity's view fields to its layout and routes clicks on the back and confirm
 * views to onViewClicked. The constructor looks up each id under the source view and casts it to
 * the field's declared type. It keeps the two clickable views so unbind can detach their
 * listeners. unbind nulls every field and the stored views, and may run only once.
 */
package com.synero.yiwangtongapp.mvp.setting;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.yiwangtongapp.R;

public class LogoutReasonActivity_ViewBinding implements Unbinder {
  private LogoutReasonActivity target;

  private View setBtnBackRef;
  private View confrimRef;

  public LogoutReasonActivity_ViewBinding(LogoutReasonActivity target) {
    // Uses the activity window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public LogoutReasonActivity_ViewBinding(final LogoutReasonActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, naming the field and method in
    // the message.
    view = Utils.findRequiredView(source, R.id.set_btn_back, "field 'setBtnBack' and method 'onViewClicked'");
    target.setBtnBack = Utils.castView(view, R.id.set_btn_back, "field 'setBtnBack'", ImageButton.class);
    setBtnBackRef = view;
    // The anonymous listener captures target, which is why unbind later removes it from the view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views have no click handlers, so they are only looked up and cast.
    target.unboundRb = Utils.findRequiredViewAsType(source, R.id.unbound_rb, "field 'unboundRb'", RadioButton.class);
    target.noneedRb = Utils.findRequiredViewAsType(source, R.id.noneed_rb, "field 'noneedRb'", RadioButton.class);
    target.otherRb = Utils.findRequiredViewAsType(source, R.id.other_rb, "field 'otherRb'", RadioButton.class);
    target.reasonRg = Utils.findRequiredViewAsType(source, R.id.reason_rg, "field 'reasonRg'", RadioGroup.class);
    target.commentEt = Utils.findRequiredViewAsType(source, R.id.comment_et, "field 'commentEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.confrim, "field 'confrim' and method 'onViewClicked'");
    target.confrim = Utils.castView(view, R.id.confrim, "field 'confrim'", Button.class);
    confrimRef = view;
    // Confirm clicks go through the same onViewClicked as back; the activity switches on the view
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LogoutReasonActivity target = this.target;
    // A second unbind throws IllegalStateException because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.setBtnBack = null;
    target.unboundRb = null;
    target.noneedRb = null;
    target.otherRb = null;
    target.reasonRg = null;
    target.commentEt = null;
    target.confrim = null;

    // Detaching the listeners drops the views' reference to the activity through the captured
    // target.
    setBtnBackRef.setOnClickListener(null);
    setBtnBackRef = null;
    confrimRef.setOnClickListener(null);
    confrimRef = null;
  }
}
