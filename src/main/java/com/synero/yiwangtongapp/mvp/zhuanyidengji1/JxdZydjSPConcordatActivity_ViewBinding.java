/*
 * Connects JxdZydjSPConcordatActivity's annotated fields to views found in a source view. The
 * three clickable views get listeners that forward every click to onViewClicked. unbind undoes all
 * of this once, clearing the fields and detaching the listeners.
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

public class JxdZydjSPConcordatActivity_ViewBinding implements Unbinder {
  private JxdZydjSPConcordatActivity target;

  private View mllBlExitView;

  private View btOkView;

  private View contractImgView;

  public JxdZydjSPConcordatActivity_ViewBinding(JxdZydjSPConcordatActivity target) {
    // Uses the activity's decor view as the search root. The layout must already be set, or the
    // required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public JxdZydjSPConcordatActivity_ViewBinding(final JxdZydjSPConcordatActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the source. The description text only
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.mll_bl_exit, "field 'mllBlExit' and method 'onViewClicked'");
    target.mllBlExit = Utils.castView(view, R.id.mll_bl_exit, "field 'mllBlExit'", LinearLayout.class);
    mllBlExitView = view;
    // The debouncing wrapper lets only one of several rapid taps through. This stops a double tap
    // on bt_ok from opening two notice dialogs.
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
    // Views without click handlers are found and cast in a single findRequiredViewAsType call.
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
    JxdZydjSPConcordatActivity target = this.target;
    // The first unbind sets target to null, so a second call ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mllBlExit = null;
    target.btOk = null;
    target.etHt1 = null;
    target.etHt2 = null;
    target.concordateLl = null;
    target.imgFlowChart = null;
    target.contractImg = null;

    // Listeners are removed through the view references kept in the constructor, because the
    // target's fields were already nulled above.
    mllBlExitView.setOnClickListener(null);
    mllBlExitView = null;
    btOkView.setOnClickListener(null);
    btOkView = null;
    contractImgView.setOnClickListener(null);
    contractImgView = null;
  }
}
