/*
 * Connects DetailActivity's fields to views under a root view and sends clicks on exit, both
 * dates, type and submit to its onClick. findRequiredView throws when an id is missing from the
 * layout, so the layout and the bound fields must stay in step. unbind clears the fields and
 * detaches the listeners, and it can run only once; a second call throws IllegalStateException.
 */
package com.synero.yiwangtongapp.mvp.empower;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.yiwangtongapp.R;

public class DetailActivity_ViewBinding implements Unbinder {
  private DetailActivity target;

  /**
   * The clickable views are kept only so that unbind can remove their listeners.
   */
  private View view7f0901d9;

  private View view7f090596;

  private View view7f090597;

  private View view7f090653;

  private View view7f09064b;

  public DetailActivity_ViewBinding(DetailActivity target) {
    // Uses the window's decor view as the root, so ids are looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public DetailActivity_ViewBinding(final DetailActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.hand_btn_exit, "field 'handBtnExit' and method 'onClick'");
    target.handBtnExit = Utils.castView(view, R.id.hand_btn_exit, "field 'handBtnExit'", ImageView.class);
    view7f0901d9 = view;
    // DebouncingOnClickListener ignores a click that follows another too closely, so a quick
    // double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The name and number fields have no click handler, so only their references are set.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", EditText.class);
    target.tvCredNo = Utils.findRequiredViewAsType(source, R.id.tv_credNo, "field 'tvCredNo'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_date1, "field 'tvDate1' and method 'onClick'");
    target.tvDate1 = Utils.castView(view, R.id.tv_date1, "field 'tvDate1'", TextView.class);
    view7f090596 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_date2, "field 'tvDate2' and method 'onClick'");
    target.tvDate2 = Utils.castView(view, R.id.tv_date2, "field 'tvDate2'", TextView.class);
    view7f090597 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_type, "field 'tvType' and method 'onClick'");
    target.tvType = Utils.castView(view, R.id.tv_type, "field 'tvType'", TextView.class);
    view7f090653 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    view7f09064b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // createChildType fills this container with checkbox rows.
    target.layoutChildType = Utils.findRequiredViewAsType(source, R.id.layout_child_type, "field 'layoutChildType'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DetailActivity target = this.target;
    // target is cleared first, so a repeated unbind fails at once instead of touching fields that
    // were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.handBtnExit = null;
    target.tvName = null;
    target.tvCredNo = null;
    target.tvDate1 = null;
    target.tvDate2 = null;
    target.tvType = null;
    target.tvSubmit = null;
    target.layoutChildType = null;

    // The listeners capture the activity, so removing them lets the views stop referring to it.
    view7f0901d9.setOnClickListener(null);
    view7f0901d9 = null;
    view7f090596.setOnClickListener(null);
    view7f090596 = null;
    view7f090597.setOnClickListener(null);
    view7f090597 = null;
    view7f090653.setOnClickListener(null);
    view7f090653 = null;
    view7f09064b.setOnClickListener(null);
    view7f09064b = null;
  }
}
