/*
 * Wires the views of AgreementLoanActivity's layout into that activity's fields, and later
 * releases them. One constructor takes the activity and uses its window's decor view as the root.
 * The other takes any root view, looks up each id under it and casts the result to the declared
 * widget type. Construction must happen before any of the fields are used. unbind clears every
 * field it set and the stored target, so it can run only once per binding object.
 */
package com.synero.yiwangtongapp.mvp.agreement;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.yiwangtongapp.R;

public class AgreementLoanActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. It stays non-null from construction until unbind, which
   * uses null to mark the binding as spent.
   */
  private AgreementLoanActivity target;

  /**
   * Convenience form for an activity whose content view is already set. The whole window is
   * searched, so the layout must be inflated before this runs or the required lookups fail.
   */
  public AgreementLoanActivity_ViewBinding(AgreementLoanActivity target) {
    // getDecorView creates the decor view if the window has none yet, so the main constructor
    // always receives a non-null root.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Accepts an explicit root, so the same lookups can run against any view tree holding these ids.
   * Every lookup is required: one absent id or mismatched widget class stops the binding with an
   * exception, and the fields assigned before it keep their values.
   */
  public AgreementLoanActivity_ViewBinding(AgreementLoanActivity target, View source) {
    // Stored first so unbind can later find the activity to clear.
    this.target = target;

    // Each call finds the view by id under source and casts it to the given class. The quoted text
    // only names the field in the error message when the lookup fails.
    target.mllBgExit = Utils.findRequiredViewAsType(source, R.id.mll_bg_exit, "field 'mllBgExit'", LinearLayout.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    target.layoutRefresh = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'layoutRefresh'", LinearLayout.class);
    target.layoutProgress = Utils.findRequiredViewAsType(source, R.id.layout_progress, "field 'layoutProgress'", LinearLayout.class);
    target.tvSjh = Utils.findRequiredViewAsType(source, R.id.tv_sjh, "field 'tvSjh'", TextView.class);
    target.layoutSjh = Utils.findRequiredViewAsType(source, R.id.layout_sjh, "field 'layoutSjh'", LinearLayout.class);
    target.tvMsxx = Utils.findRequiredViewAsType(source, R.id.tv_msxx, "field 'tvMsxx'", TextView.class);
    target.layoutMsxx = Utils.findRequiredViewAsType(source, R.id.layout_msxx, "field 'layoutMsxx'", LinearLayout.class);
    target.tvFwjk = Utils.findRequiredViewAsType(source, R.id.tv_fwjk, "field 'tvFwjk'", TextView.class);
    target.tvFwjkdx = Utils.findRequiredViewAsType(source, R.id.tv_fwjkdx, "field 'tvFwjkdx'", TextView.class);
    // Each lookup is independent of the others. Adding, removing or reordering one only needs the
    // matching line in unbind and the field in the activity to change with it.
    target.ivJfArrow = Utils.findRequiredViewAsType(source, R.id.iv_jf_arrow, "field 'ivJfArrow'", ImageView.class);
    target.layoutJfCheck = Utils.findRequiredViewAsType(source, R.id.layout_jf_check, "field 'layoutJfCheck'", LinearLayout.class);
    target.tvJfxm = Utils.findRequiredViewAsType(source, R.id.tv_jfxm, "field 'tvJfxm'", TextView.class);
    target.tvJfgj = Utils.findRequiredViewAsType(source, R.id.tv_jfgj, "field 'tvJfgj'", TextView.class);
    target.tvJfzhj = Utils.findRequiredViewAsType(source, R.id.tv_jfzhj, "field 'tvJfzhj'", TextView.class);
    target.tvJfdh = Utils.findRequiredViewAsType(source, R.id.tv_jfdh, "field 'tvJfdh'", TextView.class);
    target.tvKhyh = Utils.findRequiredViewAsType(source, R.id.tv_khyh, "field 'tvKhyh'", TextView.class);
    target.tvShkzhh = Utils.findRequiredViewAsType(source, R.id.tv_shkzhh, "field 'tvShkzhh'", TextView.class);
    target.tvKhr = Utils.findRequiredViewAsType(source, R.id.tv_khr, "field 'tvKhr'", TextView.class);
    target.tvJgfwjk = Utils.findRequiredViewAsType(source, R.id.tv_jgfwjk, "field 'tvJgfwjk'", TextView.class);
    target.tvJffwdzh = Utils.findRequiredViewAsType(source, R.id.tv_jffwdzh, "field 'tvJffwdzh'", TextView.class);
    target.tvJfchb = Utils.findRequiredViewAsType(source, R.id.tv_jfchb, "field 'tvJfchb'", TextView.class);
    target.tvJffwjg = Utils.findRequiredViewAsType(source, R.id.tv_jffwjg, "field 'tvJffwjg'", TextView.class);
    target.tvJffwyt = Utils.findRequiredViewAsType(source, R.id.tv_jffwyt, "field 'tvJffwyt'", TextView.class);
    target.tvJfhmj = Utils.findRequiredViewAsType(source, R.id.tv_jfhmj, "field 'tvJfhmj'", TextView.class);
    target.tvJfszc = Utils.findRequiredViewAsType(source, R.id.tv_jfszc, "field 'tvJfszc'", TextView.class);
    target.tvJfjzhcs = Utils.findRequiredViewAsType(source, R.id.tv_jfjzhcs, "field 'tvJfjzhcs'", TextView.class);
    target.tvJfchqzhh = Utils.findRequiredViewAsType(source, R.id.tv_jfchqzhh, "field 'tvJfchqzhh'", TextView.class);
    target.tvJfqlrxm = Utils.findRequiredViewAsType(source, R.id.tv_jfqlrxm, "field 'tvJfqlrxm'", TextView.class);
    target.tvJfgyrxm = Utils.findRequiredViewAsType(source, R.id.tv_jfgyrxm, "field 'tvJfgyrxm'", TextView.class);
    target.tvJfmj = Utils.findRequiredViewAsType(source, R.id.tv_jfmj, "field 'tvJfmj'", TextView.class);
    target.tvJfqlxzh = Utils.findRequiredViewAsType(source, R.id.tv_jfqlxzh, "field 'tvJfqlxzh'", TextView.class);
    target.tvJfqshrq = Utils.findRequiredViewAsType(source, R.id.tv_jfqshrq, "field 'tvJfqshrq'", TextView.class);
    target.tvJfDqrq = Utils.findRequiredViewAsType(source, R.id.tv_jf_dqrq, "field 'tvJfDqrq'", TextView.class);
    target.tvYfrq = Utils.findRequiredViewAsType(source, R.id.tv_yfrq, "field 'tvYfrq'", TextView.class);
    target.tvSxrq = Utils.findRequiredViewAsType(source, R.id.tv_sxrq, "field 'tvSxrq'", TextView.class);
    target.tvWhx = Utils.findRequiredViewAsType(source, R.id.tv_whx, "field 'tvWhx'", TextView.class);
    target.tvBz = Utils.findRequiredViewAsType(source, R.id.tv_bz, "field 'tvBz'", TextView.class);
    target.tvJzrq = Utils.findRequiredViewAsType(source, R.id.tv_jzrq, "field 'tvJzrq'", TextView.class);
    target.tvFs = Utils.findRequiredViewAsType(source, R.id.tv_fs, "field 'tvFs'", TextView.class);
    // Container LinearLayouts such as layoutJf are bound the same way as leaf views. The binding
    // does not check how these views are nested.
    target.layoutJf = Utils.findRequiredViewAsType(source, R.id.layout_jf, "field 'layoutJf'", LinearLayout.class);
    // ivSellerLayout holds a LinearLayout despite its iv prefix, because the class argument, not
    // the name, decides the cast. If that id's widget type changes in the layout, this class
    // argument must change too.
    target.ivSellerArrow = Utils.findRequiredViewAsType(source, R.id.iv_seller_arrow, "field 'ivSellerArrow'", ImageView.class);
    target.ivSellerLayout = Utils.findRequiredViewAsType(source, R.id.iv_seller_layout, "field 'ivSellerLayout'", LinearLayout.class);
    // RecyclerView fields are only located here. This binding sets no adapter or layout manager on
    // them, so they show nothing until the activity supplies both.
    target.recyOtherMaijia = Utils.findRequiredViewAsType(source, R.id.recy_other_maijia, "field 'recyOtherMaijia'", RecyclerView.class);
    target.ivYfArrow = Utils.findRequiredViewAsType(source, R.id.iv_yf_arrow, "field 'ivYfArrow'", ImageView.class);
    target.layoutYfCheck = Utils.findRequiredViewAsType(source, R.id.layout_yf_check, "field 'layoutYfCheck'", LinearLayout.class);
    target.tvJyfxm = Utils.findRequiredViewAsType(source, R.id.tv_jyfxm, "field 'tvJyfxm'", TextView.class);
    target.tvYfgj = Utils.findRequiredViewAsType(source, R.id.tv_yfgj, "field 'tvYfgj'", TextView.class);
    target.tvYfzhj = Utils.findRequiredViewAsType(source, R.id.tv_yfzhj, "field 'tvYfzhj'", TextView.class);
    target.tvYfdh = Utils.findRequiredViewAsType(source, R.id.tv_yfdh, "field 'tvYfdh'", TextView.class);
    target.tvZjjg = Utils.findRequiredViewAsType(source, R.id.tv_zjjg, "field 'tvZjjg'", TextView.class);
    target.tvShkjg = Utils.findRequiredViewAsType(source, R.id.tv_shkjg, "field 'tvShkjg'", TextView.class);
    target.layoutJg = Utils.findRequiredViewAsType(source, R.id.layout_jg, "field 'layoutJg'", LinearLayout.class);
    target.tvShkyh = Utils.findRequiredViewAsType(source, R.id.tv_shkyh, "field 'tvShkyh'", TextView.class);
    target.layoutShkyh = Utils.findRequiredViewAsType(source, R.id.layout_shkyh, "field 'layoutShkyh'", LinearLayout.class);
    target.tvDkfsh = Utils.findRequiredViewAsType(source, R.id.tv_dkfsh, "field 'tvDkfsh'", TextView.class);
    target.tvGjj = Utils.findRequiredViewAsType(source, R.id.tv_gjj, "field 'tvGjj'", TextView.class);
    target.layoutGjj = Utils.findRequiredViewAsType(source, R.id.layout_gjj, "field 'layoutGjj'", LinearLayout.class);
    target.tvZchfkrq = Utils.findRequiredViewAsType(source, R.id.tv_zchfkrq, "field 'tvZchfkrq'", TextView.class);
    target.layoutQk = Utils.findRequiredViewAsType(source, R.id.layout_qk, "field 'layoutQk'", LinearLayout.class);
    target.tvShfk = Utils.findRequiredViewAsType(source, R.id.tv_shfk, "field 'tvShfk'", TextView.class);
    target.layoutDk = Utils.findRequiredViewAsType(source, R.id.layout_dk, "field 'layoutDk'", LinearLayout.class);
    target.tvShfkdx = Utils.findRequiredViewAsType(source, R.id.tv_shfkdx, "field 'tvShfkdx'", TextView.class);
    target.tvDk = Utils.findRequiredViewAsType(source, R.id.tv_dk, "field 'tvDk'", TextView.class);
    target.tvDkdx = Utils.findRequiredViewAsType(source, R.id.tv_dkdx, "field 'tvDkdx'", TextView.class);
    target.tvGyfs = Utils.findRequiredViewAsType(source, R.id.tv_gyfs, "field 'tvGyfs'", TextView.class);
    target.recyBili = Utils.findRequiredViewAsType(source, R.id.recy_bili, "field 'recyBili'", RecyclerView.class);
    target.tvCzfs = Utils.findRequiredViewAsType(source, R.id.tv_czfs, "field 'tvCzfs'", TextView.class);
    target.tvCzr = Utils.findRequiredViewAsType(source, R.id.tv_czr, "field 'tvCzr'", TextView.class);
    target.layoutCzr = Utils.findRequiredViewAsType(source, R.id.layout_czr, "field 'layoutCzr'", LinearLayout.class);
    target.tvZdr = Utils.findRequiredViewAsType(source, R.id.tv_zdr, "field 'tvZdr'", TextView.class);
    target.layoutZdr = Utils.findRequiredViewAsType(source, R.id.layout_zdr, "field 'layoutZdr'", LinearLayout.class);
    target.tvFkrq = Utils.findRequiredViewAsType(source, R.id.tv_fkrq, "field 'tvFkrq'", TextView.class);
    target.tvJyrq = Utils.findRequiredViewAsType(source, R.id.tv_jyrq, "field 'tvJyrq'", TextView.class);
    target.layoutJyrq = Utils.findRequiredViewAsType(source, R.id.layout_jyrq, "field 'layoutJyrq'", LinearLayout.class);
    target.tvZycl = Utils.findRequiredViewAsType(source, R.id.tv_zycl, "field 'tvZycl'", TextView.class);
    target.layoutYf = Utils.findRequiredViewAsType(source, R.id.layout_yf, "field 'layoutYf'", LinearLayout.class);
    target.ivBuyerArrow = Utils.findRequiredViewAsType(source, R.id.iv_buyer_arrow, "field 'ivBuyerArrow'", ImageView.class);
    target.recyOtherMaiyi = Utils.findRequiredViewAsType(source, R.id.recy_other_maiyi, "field 'recyOtherMaiyi'", RecyclerView.class);
    target.ivBuyerLayout = Utils.findRequiredViewAsType(source, R.id.iv_buyer_layout, "field 'ivBuyerLayout'", LinearLayout.class);
    // Buttons are bound as plain fields and no click listeners are attached in this class. Any
    // handling must be installed by the activity on these references.
    target.btShqsh = Utils.findRequiredViewAsType(source, R.id.bt_shqsh, "field 'btShqsh'", Button.class);
    target.btYj = Utils.findRequiredViewAsType(source, R.id.bt_yj, "field 'btYj'", Button.class);
    target.btZg = Utils.findRequiredViewAsType(source, R.id.bt_zg, "field 'btZg'", Button.class);
    target.btZgbg = Utils.findRequiredViewAsType(source, R.id.bt_zgbg, "field 'btZgbg'", Button.class);
    target.zizhiHint = Utils.findRequiredViewAsType(source, R.id.zizhi_hint, "field 'zizhiHint'", TextView.class);
    target.btOk = Utils.findRequiredViewAsType(source, R.id.bt_ok, "field 'btOk'", Button.class);
    target.layoutBt = Utils.findRequiredViewAsType(source, R.id.layout_bt, "field 'layoutBt'", LinearLayout.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    target.layoutHint = Utils.findRequiredViewAsType(source, R.id.layout_hint, "field 'layoutHint'", LinearLayout.class);
    // Last lookup. Once it returns, all ninety fields are non-null and the activity may use them.
    target.layoutData = Utils.findRequiredViewAsType(source, R.id.layout_data, "field 'layoutData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copied to a local so the stored field can be cleared while the activity's fields are still
    // reached through the local.
    AgreementLoanActivity target = this.target;
    // A null target means unbind already ran, so a second call throws IllegalStateException
    // instead of silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the activity reference first means this binding object no longer keeps the activity
    // reachable.
    this.target = null;

    // Clearing each field lets the old view tree be collected while the activity object lives on.
    // Any code reading these fields after unbind gets null.
    target.mllBgExit = null;
    target.ivDelete = null;
    target.layoutRefresh = null;
    target.layoutProgress = null;
    target.tvSjh = null;
    target.layoutSjh = null;
    target.tvMsxx = null;
    target.layoutMsxx = null;
    target.tvFwjk = null;
    target.tvFwjkdx = null;
    target.ivJfArrow = null;
    target.layoutJfCheck = null;
    target.tvJfxm = null;
    target.tvJfgj = null;
    target.tvJfzhj = null;
    target.tvJfdh = null;
    target.tvKhyh = null;
    target.tvShkzhh = null;
    target.tvKhr = null;
    target.tvJgfwjk = null;
    target.tvJffwdzh = null;
    target.tvJfchb = null;
    target.tvJffwjg = null;
    target.tvJffwyt = null;
    target.tvJfhmj = null;
    target.tvJfszc = null;
    target.tvJfjzhcs = null;
    target.tvJfchqzhh = null;
    target.tvJfqlrxm = null;
    target.tvJfgyrxm = null;
    target.tvJfmj = null;
    target.tvJfqlxzh = null;
    target.tvJfqshrq = null;
    target.tvJfDqrq = null;
    target.tvYfrq = null;
    target.tvSxrq = null;
    target.tvWhx = null;
    target.tvBz = null;
    target.tvJzrq = null;
    target.tvFs = null;
    target.layoutJf = null;
    target.ivSellerArrow = null;
    target.ivSellerLayout = null;
    // Keep this list in step with the constructor. A field bound there but not cleared here would
    // keep its view reachable after unbind.
    target.recyOtherMaijia = null;
    target.ivYfArrow = null;
    target.layoutYfCheck = null;
    target.tvJyfxm = null;
    target.tvYfgj = null;
    target.tvYfzhj = null;
    target.tvYfdh = null;
    target.tvZjjg = null;
    target.tvShkjg = null;
    target.layoutJg = null;
    target.tvShkyh = null;
    target.layoutShkyh = null;
    target.tvDkfsh = null;
    target.tvGjj = null;
    target.layoutGjj = null;
    target.tvZchfkrq = null;
    target.layoutQk = null;
    target.tvShfk = null;
    target.layoutDk = null;
    target.tvShfkdx = null;
    target.tvDk = null;
    target.tvDkdx = null;
    target.tvGyfs = null;
    target.recyBili = null;
    target.tvCzfs = null;
    target.tvCzr = null;
    target.layoutCzr = null;
    target.tvZdr = null;
    target.layoutZdr = null;
    target.tvFkrq = null;
    target.tvJyrq = null;
    target.layoutJyrq = null;
    target.tvZycl = null;
    target.layoutYf = null;
    target.ivBuyerArrow = null;
    target.recyOtherMaiyi = null;
    target.ivBuyerLayout = null;
    target.btShqsh = null;
    target.btYj = null;
    target.btZg = null;
    target.btZgbg = null;
    target.zizhiHint = null;
    target.btOk = null;
    target.layoutBt = null;
    target.tvHint = null;
    target.layoutHint = null;
    // Final clear; after this the activity holds no view assigned by this binding.
    target.layoutData = null;
  }
}
