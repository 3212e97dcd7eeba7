/*
 * Binds eight views of the QualityCheckActivity layout to the activity's fields, with no click
 * handling. Each lookup in the constructor is required, so a missing id or a view of another type
 * throws at bind time rather than later. unbind nulls every field it set and may be called only
 * once.
 */
package com.synero.yiwangtongapp.mvp.qualification;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.yiwangtongapp.R;

public class QualityCheckActivity_ViewBinding implements Unbinder {
  private QualityCheckActivity target;

  public QualityCheckActivity_ViewBinding(QualityCheckActivity target) {
    // Uses the window's decor view as the root, which requires the activity's layout to be set
    // first.
    this(target, target.getWindow().getDecorView());
  }

  public QualityCheckActivity_ViewBinding(QualityCheckActivity target, View source) {
    this.target = target;

    // Casting happens inside the lookup; a view whose class does not match throws with the quoted
    // field name in the message.
    target.layoutCancel = Utils.findRequiredViewAsType(source, R.id.layout_cancel, "field 'layoutCancel'", LinearLayout.class);
    target.mTextViewQuerydetailsTitle = Utils.findRequiredViewAsType(source, R.id.mTextView_querydetails_title, "field 'mTextViewQuerydetailsTitle'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.btCancel = Utils.findRequiredViewAsType(source, R.id.bt_cancel, "field 'btCancel'", Button.class);
    target.btOk = Utils.findRequiredViewAsType(source, R.id.bt_ok, "field 'btOk'", Button.class);
    target.layoutRefresh = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'layoutRefresh'", LinearLayout.class);
    target.layoutProgress = Utils.findRequiredViewAsType(source, R.id.layout_progress, "field 'layoutProgress'", LinearLayout.class);
    target.layoutData = Utils.findRequiredViewAsType(source, R.id.layout_data, "field 'layoutData'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    QualityCheckActivity target = this.target;
    // A second unbind finds target already null and throws, leaving the activity untouched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutCancel = null;
    target.mTextViewQuerydetailsTitle = null;
    target.recycler = null;
    target.btCancel = null;
    target.btOk = null;
    target.layoutRefresh = null;
    target.layoutProgress = null;
    target.layoutData = null;
  }
}
