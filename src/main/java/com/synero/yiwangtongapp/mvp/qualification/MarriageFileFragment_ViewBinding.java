/*
 * Connects MarriageFileFragment's view fields to the views of its inflated layout, and clears them
 * again. The constructor looks each view up by id in the source view and casts it to the field's
 * type through ButterKnife's Utils.findRequiredViewAsType. The quoted field name is used in the
 * failure message when a view is missing or has the wrong type. unbind sets every field back to
 * null and drops the target, so a second unbind throws IllegalStateException.
 */
package com.synero.yiwangtongapp.mvp.qualification;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.mvp.qualification.view.EditStepView;

public class MarriageFileFragment_ViewBinding implements Unbinder {
  private MarriageFileFragment target;

  /**
   * source must be the root that contains all thirteen ids, because every lookup is a required
   * one.
   */
  public MarriageFileFragment_ViewBinding(MarriageFileFragment target, View source) {
    this.target = target;

    target.stepView = Utils.findRequiredViewAsType(source, R.id.step_view, "field 'stepView'", EditStepView.class);
    target.stepHsv = Utils.findRequiredViewAsType(source, R.id.step_hsv, "field 'stepHsv'", HorizontalScrollView.class);
    target.hintTxt = Utils.findRequiredViewAsType(source, R.id.hint_txt, "field 'hintTxt'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_zm, "field 'mRecyclerView'", RecyclerView.class);
    target.layoutZm = Utils.findRequiredViewAsType(source, R.id.layout_zm, "field 'layoutZm'", LinearLayout.class);
    target.layoutStepSelectZhengming2 = Utils.findRequiredViewAsType(source, R.id.layout_step_select_zhengming2, "field 'layoutStepSelectZhengming2'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    target.lostCb = Utils.findRequiredViewAsType(source, R.id.lost_cb, "field 'lostCb'", CheckBox.class);
    target.nameEt = Utils.findRequiredViewAsType(source, R.id.name_et, "field 'nameEt'", EditText.class);
    target.editNameLl = Utils.findRequiredViewAsType(source, R.id.edit_name_ll, "field 'editNameLl'", LinearLayout.class);
    target.cardEt = Utils.findRequiredViewAsType(source, R.id.card_et, "field 'cardEt'", EditText.class);
    target.editCardLl = Utils.findRequiredViewAsType(source, R.id.edit_card_ll, "field 'editCardLl'", LinearLayout.class);
    target.lostLl = Utils.findRequiredViewAsType(source, R.id.lost_ll, "field 'lostLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MarriageFileFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind, the fragment no longer holds views from the old layout, and each bound field
    // stays null until a new binding is made.
    target.stepView = null;
    target.stepHsv = null;
    target.hintTxt = null;
    target.mRecyclerView = null;
    target.layoutZm = null;
    target.layoutStepSelectZhengming2 = null;
    target.scrollView = null;
    target.lostCb = null;
    target.nameEt = null;
    target.editNameLl = null;
    target.cardEt = null;
    target.editCardLl = null;
    target.lostLl = null;
  }
}
