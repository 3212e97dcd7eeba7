/*
 * Connects ReservationFragment's list field to the personal_message_list view inside a given
 * source view, and clears the field again on unbind.
 */
package com.synero.yiwangtongapp.mvp.personal_reservation;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.yiwangtongapp.R;

public class ReservationFragment_ViewBinding implements Unbinder {
  private ReservationFragment target;

  public ReservationFragment_ViewBinding(ReservationFragment target, View source) {
    this.target = target;

    // Fails if the id is missing or the view found is not a RecyclerView.
    target.personalMessageList = Utils.findRequiredViewAsType(source, R.id.personal_message_list, "field 'personalMessageList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ReservationFragment target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.personalMessageList = null;
  }
}
