/*
 * Binds the views of an HTCheckCenterActivity layout to the activity's fields and routes the
 * cancel and ok buttons to its onViewClicked handler. The constructor finds each view by resource
 * id under a source view, which is the window decor view by default, and fills the activity's
 * fields in one pass. The two button views are also kept here so unbind can detach their
 * listeners. unbind clears every bound field and may run only once; after it, the activity must
 * not read those fields.
 */
package com.synero.yiwangtongapp.mvp.checkCenter1;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.yiwangtongapp.R;

public class HTCheckCenterActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; a null value marks the bindings as already cleared.
   */
  private HTCheckCenterActivity target;

  /**
   * Kept so unbind can remove the cancel listener without finding the view again.
   */
  private View cancelClickView;

  private View okClickView;

  /**
   * Searches the whole window, so the activity's content view must already be set, or the required
   * lookups below throw.
   */
  public HTCheckCenterActivity_ViewBinding(HTCheckCenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each quoted string names the field, and the method where one applies, in the error the library
   * raises when an id is missing or its view has the wrong class.
   */
  public HTCheckCenterActivity_ViewBinding(final HTCheckCenterActivity target, View source) {
    this.target = target;

    target.layoutCancel = Utils.findRequiredViewAsType(source, R.id.layout_cancel, "field 'layoutCancel'", LinearLayout.class);
    target.mTextViewQuerydetailsTitle = Utils.findRequiredViewAsType(source, R.id.mTextView_querydetails_title, "field 'mTextViewQuerydetailsTitle'", TextView.class);
    target.layoutRefresh = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'layoutRefresh'", LinearLayout.class);
    target.layoutProgress = Utils.findRequiredViewAsType(source, R.id.layout_progress, "field 'layoutProgress'", LinearLayout.class);
    target.recyHkb = Utils.findRequiredViewAsType(source, R.id.recy_hkb, "field 'recyHkb'", RecyclerView.class);
    View view;
    // Found once as a plain View so the same instance serves both the typed field and the click
    // listener.
    view = Utils.findRequiredView(source, R.id.bt_cancel, "field 'btCancel' and method 'onViewClicked'");
    target.btCancel = Utils.castView(view, R.id.bt_cancel, "field 'btCancel'", Button.class);
    cancelClickView = view;
    // The library's debouncing listener ignores a second click on any debounced view, this one or
    // the ok button, until the main thread has run the posted re-enable, so a fast double tap
    // fires once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both buttons call the same handler with the clicked view, so the activity must tell them
        // apart by the view's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_ok, "field 'btOk' and method 'onViewClicked'");
    target.btOk = Utils.castView(view, R.id.bt_ok, "field 'btOk'", Button.class);
    okClickView = view;
    // Same wiring as the cancel button, so a click on ok also reaches onViewClicked through the
    // shared debounce.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutData = Utils.findRequiredViewAsType(source, R.id.layout_data, "field 'layoutData'", LinearLayout.class);
    target.recyPo = Utils.findRequiredViewAsType(source, R.id.recy_po, "field 'recyPo'", RecyclerView.class);
    target.recyZn = Utils.findRequiredViewAsType(source, R.id.recy_zn, "field 'recyZn'", RecyclerView.class);
    target.recyJhz = Utils.findRequiredViewAsType(source, R.id.recy_jhz, "field 'recyJhz'", RecyclerView.class);
    target.recySb = Utils.findRequiredViewAsType(source, R.id.recy_sb, "field 'recySb'", RecyclerView.class);
    target.recySfz = Utils.findRequiredViewAsType(source, R.id.recy_sfz, "field 'recySfz'", RecyclerView.class);
    target.recyLy = Utils.findRequiredViewAsType(source, R.id.recy_ly, "field 'recyLy'", RecyclerView.class);
    target.recyCqz = Utils.findRequiredViewAsType(source, R.id.recy_cqz, "field 'recyCqz'", RecyclerView.class);
    target.recyZmwj = Utils.findRequiredViewAsType(source, R.id.recy_zmwj, "field 'recyZmwj'", RecyclerView.class);
    target.layoutZn = Utils.findRequiredViewAsType(source, R.id.layout_zn, "field 'layoutZn'", LinearLayout.class);
    target.layoutSb = Utils.findRequiredViewAsType(source, R.id.layout_sb, "field 'layoutSb'", LinearLayout.class);
    target.layoutHkb = Utils.findRequiredViewAsType(source, R.id.layout_hkb, "field 'layoutHkb'", LinearLayout.class);
    target.layoutLy = Utils.findRequiredViewAsType(source, R.id.layout_ly, "field 'layoutLy'", LinearLayout.class);
    target.tvSfzName = Utils.findRequiredViewAsType(source, R.id.tv_sfz_name, "field 'tvSfzName'", TextView.class);
    target.tvSfzCrad = Utils.findRequiredViewAsType(source, R.id.tv_sfz_crad, "field 'tvSfzCrad'", TextView.class);
    target.tvPoName = Utils.findRequiredViewAsType(source, R.id.tv_po_name, "field 'tvPoName'", TextView.class);
    target.tvPoCrad = Utils.findRequiredViewAsType(source, R.id.tv_po_crad, "field 'tvPoCrad'", TextView.class);
    target.tvZnName = Utils.findRequiredViewAsType(source, R.id.tv_zn_name, "field 'tvZnName'", TextView.class);
    target.tvZnCrad = Utils.findRequiredViewAsType(source, R.id.tv_zn_crad, "field 'tvZnCrad'", TextView.class);
    target.layoutSfzName = Utils.findRequiredViewAsType(source, R.id.layout_sfz_name, "field 'layoutSfzName'", LinearLayout.class);
    target.layoutSfzCrad = Utils.findRequiredViewAsType(source, R.id.layout_sfz_crad, "field 'layoutSfzCrad'", LinearLayout.class);
    target.layoutPoName = Utils.findRequiredViewAsType(source, R.id.layout_po_name, "field 'layoutPoName'", LinearLayout.class);
    target.layoutPoCrad = Utils.findRequiredViewAsType(source, R.id.layout_po_crad, "field 'layoutPoCrad'", LinearLayout.class);
    target.layoutZnName = Utils.findRequiredViewAsType(source, R.id.layout_zn_name, "field 'layoutZnName'", LinearLayout.class);
    target.layoutZnCrad = Utils.findRequiredViewAsType(source, R.id.layout_zn_crad, "field 'layoutZnCrad'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copies the target to a local so the field can be nulled first, making any later call hit the
    // check below.
    HTCheckCenterActivity target = this.target;
    // A second unbind throws instead of clearing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views once it is done with them.
    target.layoutCancel = null;
    target.mTextViewQuerydetailsTitle = null;
    target.layoutRefresh = null;
    target.layoutProgress = null;
    target.recyHkb = null;
    target.btCancel = null;
    target.btOk = null;
    target.layoutData = null;
    target.recyPo = null;
    target.recyZn = null;
    target.recyJhz = null;
    target.recySb = null;
    target.recySfz = null;
    target.recyLy = null;
    target.recyCqz = null;
    target.recyZmwj = null;
    target.layoutZn = null;
    target.layoutSb = null;
    target.layoutHkb = null;
    target.layoutLy = null;
    target.tvSfzName = null;
    target.tvSfzCrad = null;
    target.tvPoName = null;
    target.tvPoCrad = null;
    target.tvZnName = null;
    target.tvZnCrad = null;
    target.layoutSfzName = null;
    target.layoutSfzCrad = null;
    target.layoutPoName = null;
    target.layoutPoCrad = null;
    target.layoutZnName = null;
    target.layoutZnCrad = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which capture
    // the activity.
    cancelClickView.setOnClickListener(null);
    cancelClickView = null;
    okClickView.setOnClickListener(null);
    okClickView = null;
  }
}
