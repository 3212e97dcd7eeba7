/*
 * Connects MortgageConcordatActivity to its layout: it looks up each view by id, stores it in the
 * activity's fields, and points the exit row and the OK button at the activity's onViewClicked.
 * unbind clears those fields and listeners again and may run only once.
 */
package com.synero.yiwangtongapp.mvp.mortgage;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.yiwangtongapp.R;

public class MortgageConcordatActivity_ViewBinding implements Unbinder {
  private MortgageConcordatActivity target;

  private View mllBlExitView;
  private View btOkView;

  public MortgageConcordatActivity_ViewBinding(MortgageConcordatActivity target) {
    // Uses the activity window's decor view as the root to search, so every id in the activity's
    // layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  public MortgageConcordatActivity_ViewBinding(final MortgageConcordatActivity target,
      View source) {
    this.target = target;

    View view;
    // If a required view is missing from the layout, the lookup throws, and the message names the
    // field and method that needed it.
    view = Utils.findRequiredView(source, R.id.mll_bl_exit, "field 'mllBlExit' and method 'onViewClicked'");
    target.mllBlExit = Utils.castView(view, R.id.mll_bl_exit, "field 'mllBlExit'", LinearLayout.class);
    mllBlExitView = view;
    // The debouncing listener drops rapid repeated taps before they reach onViewClicked, so one
    // tap cannot send two lookups.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etHt1 = Utils.findRequiredViewAsType(source, R.id.et_ht1, "field 'etHt1'", EditText.class);
    target.etHt2 = Utils.findRequiredViewAsType(source, R.id.et_ht2, "field 'etHt2'", EditText.class);
    target.concordateLl = Utils.findRequiredViewAsType(source, R.id.concordate_ll, "field 'concordateLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_ok, "field 'btOk' and method 'onViewClicked'");
    target.btOk = Utils.castView(view, R.id.bt_ok, "field 'btOk'", Button.class);
    btOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MortgageConcordatActivity target = this.target;
    // A second unbind call throws instead of clearing things twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mllBlExit = null;
    target.etHt1 = null;
    target.etHt2 = null;
    target.concordateLl = null;
    target.btOk = null;

    // Removing the listeners breaks the link from the views back to the activity, so the views no
    // longer keep the activity reachable.
    mllBlExitView.setOnClickListener(null);
    mllBlExitView = null;
    btOkView.setOnClickListener(null);
    btOkView = null;
  }
}
