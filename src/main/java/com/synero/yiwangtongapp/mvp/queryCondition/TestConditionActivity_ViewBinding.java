/*
 * Connects a TestConditionActivity to its layout: each view is looked up under a root view, cast,
 * and stored in the activity's field. Clicks on mll_cx_exit and bt_query are sent to the
 * activity's onViewClicked. A missing view, or one of the wrong class, makes the lookup throw with
 * the field named in the message. unbind reverses every step and may run only once.
 */
package com.synero.yiwangtongapp.mvp.queryCondition;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.yiwangtongapp.R;

public class TestConditionActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null here is how a second unbind is detected.
   */
  private TestConditionActivity target;

  /**
   * Kept only so unbind can take the click listener off this view again.
   */
  private View mllCxExitView;

  private View btQueryView;

  public TestConditionActivity_ViewBinding(TestConditionActivity target) {
    // Searches the whole window, so the activity's content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public TestConditionActivity_ViewBinding(final TestConditionActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.mll_cx_exit, "field 'mllCxExit' and method 'onViewClicked'");
    target.mllCxExit = Utils.castView(view, R.id.mll_cx_exit, "field 'mllCxExit'", LinearLayout.class);
    mllCxExitView = view;
    // The debouncing listener ignores taps that arrive before the main thread has handled the
    // previous one, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvHint2 = Utils.findRequiredViewAsType(source, R.id.tv_hint2, "field 'tvHint2'", TextView.class);
    target.etCqzh = Utils.findRequiredViewAsType(source, R.id.et_cqzh, "field 'etCqzh'", EditText.class);
    target.cxLn2 = Utils.findRequiredViewAsType(source, R.id.cx_ln2, "field 'cxLn2'", LinearLayout.class);
    target.tvHint1 = Utils.findRequiredViewAsType(source, R.id.tv_hint1, "field 'tvHint1'", TextView.class);
    target.etZjhm = Utils.findRequiredViewAsType(source, R.id.et_zjhm, "field 'etZjhm'", EditText.class);
    target.cxLn1 = Utils.findRequiredViewAsType(source, R.id.cx_ln1, "field 'cxLn1'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_query, "field 'btQuery' and method 'onViewClicked'");
    target.btQuery = Utils.castView(view, R.id.bt_query, "field 'btQuery'", Button.class);
    btQueryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutQuery = Utils.findRequiredViewAsType(source, R.id.layout_query, "field 'layoutQuery'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TestConditionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mllCxExit = null;
    target.tvTitle = null;
    target.tvHint2 = null;
    target.etCqzh = null;
    target.cxLn2 = null;
    target.tvHint1 = null;
    target.etZjhm = null;
    target.cxLn1 = null;
    target.btQuery = null;
    target.layoutQuery = null;

    // Removing the listeners drops the views' references to the anonymous listeners, which hold
    // the activity.
    mllCxExitView.setOnClickListener(null);
    mllCxExitView = null;
    btQueryView.setOnClickListener(null);
    btQueryView = null;
  }
}
