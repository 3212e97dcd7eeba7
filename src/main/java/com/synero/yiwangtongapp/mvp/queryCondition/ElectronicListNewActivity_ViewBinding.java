/*
 * Binds the views of a second list activity by resource id into its fields and routes clicks on
 * six of them to its single onViewClicked method. The one-argument constructor uses the window's
 * decor view as the root and delegates to the two-argument one, which performs all lookups in
 * order. Besides text views and layouts, it binds a RecyclerView, edit fields, two radio buttons
 * and their RadioGroup. unbind nulls every activity field and detaches each stored listener, and
 * throws if called again.
 */
package com.synero.yiwangtongapp.mvp.queryCondition;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.yiwangtongapp.R;

public class ElectronicListNewActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; being null is the signal that bindings were already cleared.
   */
  private ElectronicListNewActivity target;

  /**
   * A private reference is kept only for each of the six views given a listener, so unbind can
   * remove it after the activity's fields are nulled.
   */
  private View mllBlExitView;

  private View tvSelectUserView;

  private View tvSelectQyView;

  private View bdcYearTxtView;

  private View bdcAreaTxtView;

  private View btSearchView;

  public ElectronicListNewActivity_ViewBinding(ElectronicListNewActivity target) {
    // The activity's content view must be set before this runs, since lookups start from the decor
    // view.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required: a missing id under source throws, naming the field from the
   * quoted text, so the layout must contain all of these views.
   */
  public ElectronicListNewActivity_ViewBinding(final ElectronicListNewActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.mll_bl_exit, "field 'mllBlExit' and method 'onViewClicked'");
    target.mllBlExit = Utils.castView(view, R.id.mll_bl_exit, "field 'mllBlExit'", LinearLayout.class);
    mllBlExitView = view;
    // Debounced so that rapid repeated taps on the exit view reach the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six listeners share this method, which receives the clicked view and has to branch
        // on it.
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // The list, search field and layout containers are cast in one step because they take no click
    // handler.
    target.electronicRv = Utils.findRequiredViewAsType(source, R.id.electronic_rv, "field 'electronicRv'", RecyclerView.class);
    target.elSearchEt = Utils.findRequiredViewAsType(source, R.id.el_search_et, "field 'elSearchEt'", EditText.class);
    target.layoutRefresh = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'layoutRefresh'", LinearLayout.class);
    target.layoutProgress = Utils.findRequiredViewAsType(source, R.id.layout_progress, "field 'layoutProgress'", LinearLayout.class);
    target.layoutData = Utils.findRequiredViewAsType(source, R.id.layout_data, "field 'layoutData'", LinearLayout.class);
    target.moreMsg = Utils.findRequiredViewAsType(source, R.id.more_msg, "field 'moreMsg'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    target.layoutSelectUser = Utils.findRequiredViewAsType(source, R.id.layout_select_user, "field 'layoutSelectUser'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_select_user, "field 'tvSelectUser' and method 'onViewClicked'");
    target.tvSelectUser = Utils.castView(view, R.id.tv_select_user, "field 'tvSelectUser'", TextView.class);
    tvSelectUserView = view;
    // Same pattern as the exit view: cast into the field, store in tvSelectUserView, then attach a
    // debounced listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutSelectQy = Utils.findRequiredViewAsType(source, R.id.layout_select_qy, "field 'layoutSelectQy'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_select_qy, "field 'tvSelectQy' and method 'onViewClicked'");
    target.tvSelectQy = Utils.castView(view, R.id.tv_select_qy, "field 'tvSelectQy'", TextView.class);
    tvSelectQyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The radio buttons and their group are bound but given no listener here, so any change
    // handling has to be set up by the activity itself.
    target.bdcRb = Utils.findRequiredViewAsType(source, R.id.bdc_rb, "field 'bdcRb'", RadioButton.class);
    target.fdcRb = Utils.findRequiredViewAsType(source, R.id.fdc_rb, "field 'fdcRb'", RadioButton.class);
    target.chooseRg = Utils.findRequiredViewAsType(source, R.id.choose_rg, "field 'chooseRg'", RadioGroup.class);
    // Each of the next two views, like the search button below, gets a listener and a stored
    // reference.
    view = Utils.findRequiredView(source, R.id.bdc_year_txt, "field 'bdcYearTxt' and method 'onViewClicked'");
    target.bdcYearTxt = Utils.castView(view, R.id.bdc_year_txt, "field 'bdcYearTxt'", TextView.class);
    bdcYearTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bdc_area_txt, "field 'bdcAreaTxt' and method 'onViewClicked'");
    target.bdcAreaTxt = Utils.castView(view, R.id.bdc_area_txt, "field 'bdcAreaTxt'", TextView.class);
    bdcAreaTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two number fields and their containers are bound without listeners; only their field
    // references are cleared on unbind.
    target.bdcNoEt = Utils.findRequiredViewAsType(source, R.id.bdc_no_et, "field 'bdcNoEt'", EditText.class);
    target.bdcLl = Utils.findRequiredViewAsType(source, R.id.bdc_ll, "field 'bdcLl'", LinearLayout.class);
    target.fdcNoEt = Utils.findRequiredViewAsType(source, R.id.fdc_no_et, "field 'fdcNoEt'", EditText.class);
    target.fdcLl = Utils.findRequiredViewAsType(source, R.id.fdc_ll, "field 'fdcLl'", LinearLayout.class);
    target.bdcSearchLl = Utils.findRequiredViewAsType(source, R.id.bdc_search_ll, "field 'bdcSearchLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_search, "field 'btSearch' and method 'onViewClicked'");
    target.btSearch = Utils.castView(view, R.id.bt_search, "field 'btSearch'", Button.class);
    btSearchView = view;
    // The search button uses the same shared handler, so a search starts from the click branch in
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound last; a missing name view fails only after all earlier fields were set, leaving a
    // partly bound activity.
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copied to a local so the activity's fields can still be nulled after this.target is cleared.
    ElectronicListNewActivity target = this.target;
    // A repeat call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields releases its hold on the view tree.
    target.mllBlExit = null;
    target.title = null;
    target.electronicRv = null;
    target.elSearchEt = null;
    target.layoutRefresh = null;
    target.layoutProgress = null;
    target.layoutData = null;
    target.moreMsg = null;
    target.type = null;
    target.layoutSelectUser = null;
    target.tvSelectUser = null;
    target.layoutSelectQy = null;
    target.tvSelectQy = null;
    target.bdcRb = null;
    target.fdcRb = null;
    target.chooseRg = null;
    target.bdcYearTxt = null;
    target.bdcAreaTxt = null;
    target.bdcNoEt = null;
    target.bdcLl = null;
    target.fdcNoEt = null;
    target.fdcLl = null;
    target.bdcSearchLl = null;
    target.btSearch = null;
    target.nameTv = null;

    // Each stored view drops its listener, which captures the activity, and then the reference
    // itself is cleared.
    mllBlExitView.setOnClickListener(null);
    mllBlExitView = null;
    tvSelectUserView.setOnClickListener(null);
    tvSelectUserView = null;
    tvSelectQyView.setOnClickListener(null);
    tvSelectQyView = null;
    bdcYearTxtView.setOnClickListener(null);
    bdcYearTxtView = null;
    bdcAreaTxtView.setOnClickListener(null);
    bdcAreaTxtView = null;
    btSearchView.setOnClickListener(null);
    btSearchView = null;
  }
}
