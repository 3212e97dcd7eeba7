/*
 * Wires a HousechangeActivity to its layout. The constructor finds each widget by resource id
 * under a root view and stores it into the activity's fields. Clickable widgets also get a
 * listener that forwards to the activity's onViewClicked. The binder keeps the activity plus its
 * own copies of the 23 clickable views, so unbind can null the activity's fields and still reach
 * those views to detach their listeners. Binding must run after the layout is in place, and unbind
 * may run only once; a second call throws.
 */
package com.synero.yiwangtongapp.mvp.housechange;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.yiwangtongapp.R;

public class HousechangeActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value marks that the bindings are already
   * released.
   */
  private HousechangeActivity target;

  /**
   * These are private copies of each view that got a click listener, one per clickable widget.
   * unbind nulls the activity's fields before it detaches listeners, so it needs these separate
   * references to reach the views afterwards.
   */
  private View tvGyfsView;
  private View tvChzhfsView;
  private View tvChzhrView;
  private View mTextViewSqsView;
  private View mTextViewBcView;
  private View mllBgExitView;
  private View layoutRefreshView;
  private View tvAddUserView;
  private View btShqshView;
  private View tvCqlyView;
  private View tvCqxzView;
  private View tvDwxzView;
  private View tvDjyyView;
  private View btZgView;
  private View btZgbgView;
  private View ivDeleteView;
  private View btYjView;
  private View btFqbgxyView;
  private View btRegxyView;
  private View tvZhifuView;
  private View tvAgreeView;
  private View tvNoAgreeView;
  private View cdImgView;

  /**
   * Searches from the window's decor view, so the activity must have set its content layout before
   * this runs; otherwise the first required lookup throws.
   */
  public HousechangeActivity_ViewBinding(HousechangeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required: a missing id or a view of the wrong class throws at once
   * instead of leaving a field null. The quoted description names the field and method, so the
   * failure points at what to fix.
   */
  public HousechangeActivity_ViewBinding(final HousechangeActivity target, View source) {
    this.target = target;

    // Reused slot: each clickable widget is first found as a plain View, so the same object can be
    // cast into the field, saved for unbind and given its listener.
    View view;
    // findRequiredView throws if no view with this id exists under source, and the description
    // string ends up in that exception's message.
    view = Utils.findRequiredView(source, R.id.tv_gyfs, "field 'mTvGyfs' and method 'onViewClicked'");
    // castView checks the found view against TextView.class and throws if the layout declares
    // another type. Changing a widget's class in XML therefore means changing the field type here
    // and in the activity.
    target.mTvGyfs = Utils.castView(view, R.id.tv_gyfs, "field 'mTvGyfs'", TextView.class);
    // Saved so unbind can remove this listener even after target.mTvGyfs has been nulled.
    tvGyfsView = view;
    // The debouncing listener drops a click that arrives while an earlier debounced click is still
    // pending, so a quick double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All 23 listeners call the same method with the clicked view, so that view is
        // onViewClicked's only clue to which widget fired. A new clickable widget needs both a
        // block here and handling for its view there.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_chzhfs, "field 'mTvChzhfs' and method 'onViewClicked'");
    target.mTvChzhfs = Utils.castView(view, R.id.tv_chzhfs, "field 'mTvChzhfs'", TextView.class);
    tvChzhfsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_chzhr, "field 'mTvChzhr' and method 'onViewClicked'");
    target.mTvChzhr = Utils.castView(view, R.id.tv_chzhr, "field 'mTvChzhr'", TextView.class);
    tvChzhrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click binding use findRequiredViewAsType, which does the lookup and type
    // check in one call. It keeps no extra reference because unbind has no listener to detach from
    // them.
    target.mLayoutChzhr = Utils.findRequiredViewAsType(source, R.id.layout_chzhr, "field 'mLayoutChzhr'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.mTextView_sqs, "field 'mTextViewSqs' and method 'onViewClicked'");
    target.mTextViewSqs = Utils.castView(view, R.id.mTextView_sqs, "field 'mTextViewSqs'", TextView.class);
    mTextViewSqsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only the RecyclerView references are assigned here; adapters and layout managers are not
    // touched by this binder.
    target.mRecyclerViewBgh = Utils.findRequiredViewAsType(source, R.id.mRecyclerView_bgh, "field 'mRecyclerViewBgh'", RecyclerView.class);
    target.mRecyclerViewBgq = Utils.findRequiredViewAsType(source, R.id.mRecyclerView_bgq, "field 'mRecyclerViewBgq'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.mTextView_bc, "field 'mTextViewBc' and method 'onViewClicked'");
    target.mTextViewBc = Utils.castView(view, R.id.mTextView_bc, "field 'mTextViewBc'", TextView.class);
    mTextViewBcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mll_bg_exit, "field 'mllBgExit' and method 'onViewClicked'");
    // Clickable containers such as this LinearLayout are cast to their layout class. The listener
    // sits on the whole container, so a tap inside it that no child consumes reaches
    // onViewClicked.
    target.mllBgExit = Utils.castView(view, R.id.mll_bg_exit, "field 'mllBgExit'", LinearLayout.class);
    mllBgExitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_refresh, "field 'layoutRefresh' and method 'onViewClicked'");
    target.layoutRefresh = Utils.castView(view, R.id.layout_refresh, "field 'layoutRefresh'", LinearLayout.class);
    layoutRefreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutProgress = Utils.findRequiredViewAsType(source, R.id.layout_progress, "field 'layoutProgress'", LinearLayout.class);
    target.layoutData = Utils.findRequiredViewAsType(source, R.id.layout_data, "field 'layoutData'", LinearLayout.class);
    // etBeizhu is bound as EditText, so turning it into a plain TextView in the layout would fail
    // the type check here.
    target.etBeizhu = Utils.findRequiredViewAsType(source, R.id.et_beizhu, "field 'etBeizhu'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_addUser, "field 'tvAddUser' and method 'onViewClicked'");
    target.tvAddUser = Utils.castView(view, R.id.tv_addUser, "field 'tvAddUser'", TextView.class);
    tvAddUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_shqsh, "field 'btShqsh' and method 'onViewClicked'");
    target.btShqsh = Utils.castView(view, R.id.bt_shqsh, "field 'btShqsh'", Button.class);
    btShqshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutBt = Utils.findRequiredViewAsType(source, R.id.layout_bt, "field 'layoutBt'", LinearLayout.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_cqly, "field 'tvCqly' and method 'onViewClicked'");
    target.tvCqly = Utils.castView(view, R.id.tv_cqly, "field 'tvCqly'", TextView.class);
    tvCqlyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cqxz, "field 'tvCqxz' and method 'onViewClicked'");
    target.tvCqxz = Utils.castView(view, R.id.tv_cqxz, "field 'tvCqxz'", TextView.class);
    tvCqxzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dwxz, "field 'tvDwxz' and method 'onViewClicked'");
    target.tvDwxz = Utils.castView(view, R.id.tv_dwxz, "field 'tvDwxz'", TextView.class);
    tvDwxzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_djyy, "field 'tvDjyy' and method 'onViewClicked'");
    target.tvDjyy = Utils.castView(view, R.id.tv_djyy, "field 'tvDjyy'", TextView.class);
    tvDjyyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_zg, "field 'btZg' and method 'onViewClicked'");
    target.btZg = Utils.castView(view, R.id.bt_zg, "field 'btZg'", Button.class);
    btZgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_zgbg, "field 'btZgbg' and method 'onViewClicked'");
    target.btZgbg = Utils.castView(view, R.id.bt_zgbg, "field 'btZgbg'", Button.class);
    btZgbgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ImageView widgets get the same click wiring as buttons and text. castView checks only the
    // class, not whether the view is clickable in XML, and setOnClickListener makes the view
    // clickable anyway.
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onViewClicked'");
    target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    ivDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSjh = Utils.findRequiredViewAsType(source, R.id.tv_sjh, "field 'tvSjh'", TextView.class);
    target.layoutSjh = Utils.findRequiredViewAsType(source, R.id.layout_sjh, "field 'layoutSjh'", LinearLayout.class);
    target.tvMsxx = Utils.findRequiredViewAsType(source, R.id.tv_msxx, "field 'tvMsxx'", TextView.class);
    target.layoutMsxx = Utils.findRequiredViewAsType(source, R.id.layout_msxx, "field 'layoutMsxx'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_yj, "field 'btYj' and method 'onViewClicked'");
    target.btYj = Utils.castView(view, R.id.bt_yj, "field 'btYj'", Button.class);
    btYjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_fqbgxy, "field 'btFqbgxy' and method 'onViewClicked'");
    target.btFqbgxy = Utils.castView(view, R.id.bt_fqbgxy, "field 'btFqbgxy'", Button.class);
    btFqbgxyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_regxy, "field 'btRegxy' and method 'onViewClicked'");
    target.btRegxy = Utils.castView(view, R.id.bt_regxy, "field 'btRegxy'", Button.class);
    btRegxyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zhifu, "field 'tvZhifu' and method 'onViewClicked'");
    target.tvZhifu = Utils.castView(view, R.id.tv_zhifu, "field 'tvZhifu'", TextView.class);
    tvZhifuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutHint = Utils.findRequiredViewAsType(source, R.id.layout_hint, "field 'layoutHint'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_agree, "field 'tvAgree' and method 'onViewClicked'");
    target.tvAgree = Utils.castView(view, R.id.tv_agree, "field 'tvAgree'", TextView.class);
    tvAgreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_no_agree, "field 'tvNoAgree' and method 'onViewClicked'");
    target.tvNoAgree = Utils.castView(view, R.id.tv_no_agree, "field 'tvNoAgree'", TextView.class);
    tvNoAgreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutHq = Utils.findRequiredViewAsType(source, R.id.layout_hq, "field 'layoutHq'", LinearLayout.class);
    target.tvHint1 = Utils.findRequiredViewAsType(source, R.id.tv_hint1, "field 'tvHint1'", TextView.class);
    target.tvHint2 = Utils.findRequiredViewAsType(source, R.id.tv_hint2, "field 'tvHint2'", TextView.class);
    target.recyBili = Utils.findRequiredViewAsType(source, R.id.recy_bili, "field 'recyBili'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.cd_img, "field 'cdImg' and method 'onViewClicked'");
    // cdImg is the last clickable widget bound, and its saved view is likewise the last one
    // released in unbind.
    target.cdImg = Utils.castView(view, R.id.cd_img, "field 'cdImg'", ImageView.class);
    cdImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The CheckBox fields here and just below are bound without listeners, so any reading of their
    // checked state happens in the activity, not through this binder.
    target.tvCb = Utils.findRequiredViewAsType(source, R.id.tv_cb, "field 'tvCb'", CheckBox.class);
    target.zizhiHint = Utils.findRequiredViewAsType(source, R.id.zizhi_hint, "field 'zizhiHint'", TextView.class);
    target.powerCb = Utils.findRequiredViewAsType(source, R.id.power_cb, "field 'powerCb'", CheckBox.class);
    target.waterCb = Utils.findRequiredViewAsType(source, R.id.water_cb, "field 'waterCb'", CheckBox.class);
    target.gasCb = Utils.findRequiredViewAsType(source, R.id.gas_cb, "field 'gasCb'", CheckBox.class);
    target.heatCb = Utils.findRequiredViewAsType(source, R.id.heat_cb, "field 'heatCb'", CheckBox.class);
    // Binding ends with sdLl. The order of lookups changes nothing about the result except which
    // absent view is reported first when several are missing.
    target.sdLl = Utils.findRequiredViewAsType(source, R.id.sd_ll, "field 'sdLl'", LinearLayout.class);
  }

  /**
   * Each listener is an anonymous class that captures target. Detaching them and nulling the
   * fields lets the activity be released after destruction without the views or this binder still
   * pointing back into it.
   */
  @Override
  public void unbind() {
    HousechangeActivity target = this.target;
    // Guards against double unbinding: a second call finds target null and throws instead of
    // working on cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared first, so the rest of the method works through the local copy taken
    // above.
    this.target = null;

    // Every field assigned in the constructor is nulled here, including the ones without
    // listeners. A field added to the binding must be added to this list too, or the activity
    // keeps a stale view reference.
    target.mTvGyfs = null;
    target.mTvChzhfs = null;
    target.mTvChzhr = null;
    target.mLayoutChzhr = null;
    target.mTextViewSqs = null;
    target.mRecyclerViewBgh = null;
    target.mRecyclerViewBgq = null;
    target.mTextViewBc = null;
    target.mllBgExit = null;
    target.layoutRefresh = null;
    target.layoutProgress = null;
    target.layoutData = null;
    target.etBeizhu = null;
    target.tvAddUser = null;
    target.btShqsh = null;
    target.layoutBt = null;
    target.tvAddress = null;
    target.tvHint = null;
    target.tvTitle = null;
    target.tvCqly = null;
    target.tvCqxz = null;
    target.tvDwxz = null;
    target.tvDjyy = null;
    target.btZg = null;
    target.btZgbg = null;
    target.ivDelete = null;
    target.tvSjh = null;
    target.layoutSjh = null;
    target.tvMsxx = null;
    target.layoutMsxx = null;
    target.btYj = null;
    target.btFqbgxy = null;
    target.btRegxy = null;
    target.tvZhifu = null;
    target.layoutHint = null;
    target.tvAgree = null;
    target.tvNoAgree = null;
    target.layoutHq = null;
    target.tvHint1 = null;
    target.tvHint2 = null;
    target.recyBili = null;
    target.cdImg = null;
    target.tvCb = null;
    target.zizhiHint = null;
    target.powerCb = null;
    target.waterCb = null;
    target.gasCb = null;
    target.heatCb = null;
    target.sdLl = null;

    // Removing the listener breaks the link from the view back to the activity. Nulling the saved
    // view afterwards means the binder holds no view either.
    tvGyfsView.setOnClickListener(null);
    tvGyfsView = null;
    tvChzhfsView.setOnClickListener(null);
    tvChzhfsView = null;
    tvChzhrView.setOnClickListener(null);
    tvChzhrView = null;
    mTextViewSqsView.setOnClickListener(null);
    mTextViewSqsView = null;
    mTextViewBcView.setOnClickListener(null);
    mTextViewBcView = null;
    mllBgExitView.setOnClickListener(null);
    mllBgExitView = null;
    layoutRefreshView.setOnClickListener(null);
    layoutRefreshView = null;
    tvAddUserView.setOnClickListener(null);
    tvAddUserView = null;
    btShqshView.setOnClickListener(null);
    btShqshView = null;
    tvCqlyView.setOnClickListener(null);
    tvCqlyView = null;
    tvCqxzView.setOnClickListener(null);
    tvCqxzView = null;
    tvDwxzView.setOnClickListener(null);
    tvDwxzView = null;
    tvDjyyView.setOnClickListener(null);
    tvDjyyView = null;
    btZgView.setOnClickListener(null);
    btZgView = null;
    btZgbgView.setOnClickListener(null);
    btZgbgView = null;
    ivDeleteView.setOnClickListener(null);
    ivDeleteView = null;
    btYjView.setOnClickListener(null);
    btYjView = null;
    btFqbgxyView.setOnClickListener(null);
    btFqbgxyView = null;
    btRegxyView.setOnClickListener(null);
    btRegxyView = null;
    tvZhifuView.setOnClickListener(null);
    tvZhifuView = null;
    tvAgreeView.setOnClickListener(null);
    tvAgreeView = null;
    tvNoAgreeView.setOnClickListener(null);
    tvNoAgreeView = null;
    // These pairs match the 23 private View fields one for one. Any clickable widget added in the
    // constructor needs its pair here, or its listener stays attached.
    cdImgView.setOnClickListener(null);
    cdImgView = null;
  }
}
