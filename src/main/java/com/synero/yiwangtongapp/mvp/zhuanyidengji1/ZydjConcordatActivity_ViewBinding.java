/*
 * Connects ZydjConcordatActivity's annotated fields and click method to its views. The constructor
 * finds each required view by id, casts it to the field's type and stores it in the activity. For
 * the exit area, the OK button and the contract icon, it also attaches a debouncing listener that
 * forwards clicks to onViewClicked. unbind reverses this by nulling the fields and detaching those
 * listeners.
 */
package com.synero.yiwangtongapp.mvp.zhuanyidengji1;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.yiwangtongapp.R;

public class ZydjConcordatActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which is how a second unbind call is detected.
   */
  private ZydjConcordatActivity target;

  /**
   * The three clickable views are kept so that unbind can remove their listeners.
   */
  private View mllBlExitView;
  private View btOkView;
  private View contractImgView;

  public ZydjConcordatActivity_ViewBinding(ZydjConcordatActivity target) {
    // With only an activity given, the lookups search its window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ZydjConcordatActivity_ViewBinding(final ZydjConcordatActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.mll_bl_exit, "field 'mllBlExit' and method 'onViewClicked'");
    target.mllBlExit = Utils.castView(view, R.id.mll_bl_exit, "field 'mllBlExit'", LinearLayout.class);
    mllBlExitView = view;
    // The debouncing listener drops rapid repeat clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_ok, "field 'btOk' and method 'onViewClicked'");
    target.btOk = Utils.castView(view, R.id.bt_ok, "field 'btOk'", Button.class);
    btOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These four views only receive field assignments; no click handling is attached to them.
    target.etHt1 = Utils.findRequiredViewAsType(source, R.id.et_ht1, "field 'etHt1'", EditText.class);
    target.etHt2 = Utils.findRequiredViewAsType(source, R.id.et_ht2, "field 'etHt2'", EditText.class);
    target.concordateLl = Utils.findRequiredViewAsType(source, R.id.concordate_ll, "field 'concordateLl'", LinearLayout.class);
    target.imgFlowChart = Utils.findRequiredViewAsType(source, R.id.img_flow_chart, "field 'imgFlowChart'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.contract_img, "field 'contractImg' and method 'onViewClicked'");
    target.contractImg = Utils.castView(view, R.id.contract_img, "field 'contractImg'", ImageView.class);
    contractImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ZydjConcordatActivity target = this.target;
    // Unbinding twice throws instead of failing later on the already-cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mllBlExit = null;
    target.btOk = null;
    target.etHt1 = null;
    target.etHt2 = null;
    target.concordateLl = null;
    target.imgFlowChart = null;
    target.contractImg = null;

    // Listeners are removed so that the views no longer refer back to the activity through the
    // click callbacks.
    mllBlExitView.setOnClickListener(null);
    mllBlExitView = null;
    btOkView.setOnClickListener(null);
    btOkView = null;
    contractImgView.setOnClickListener(null);
    contractImgView = null;
  }
}
