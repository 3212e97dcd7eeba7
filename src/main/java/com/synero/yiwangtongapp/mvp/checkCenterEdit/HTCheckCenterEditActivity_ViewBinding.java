/*
 * Wires an HTCheckCenterEditActivity to the views of its layout. The constructor looks up each
 * required view by resource id under a root view, casts it, and stores it in the matching activity
 * field. For fourteen clickable views it also installs a debouncing listener that forwards the
 * click to the activity's onViewClicked, and keeps the raw view here. unbind undoes this: it nulls
 * every activity field, detaches those fourteen listeners and rejects a second call. The layout
 * must already be inflated when binding starts, because every lookup is required.
 */
package com.synero.yiwangtongapp.mvp.checkCenterEdit;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.yiwangtongapp.R;

public class HTCheckCenterEditActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields this object fills; it is set to null by unbind, which is how a repeated
   * unbind is detected.
   */
  private HTCheckCenterEditActivity target;

  /**
   * This field and the thirteen below hold only the views that received click listeners, so unbind
   * can remove those listeners without another id lookup.
   */
  private View layoutRefreshView;
  private View btCancelView;
  private View btOkView;
  private View tvHkbUpdataView;
  private View tvSfzUpdataView;
  private View tvZnUpdataView;
  private View tvPeiouUpdataView;
  private View tvJhzUpdataView;
  private View tvSbUpdataView;
  private View tvCqzUpdataView;
  private View tvZmwjUpdataView;
  private View tvLyUpdataView;
  private View tvPjUpdataView;
  private View tvYhkUpdataView;

  /**
   * Uses the window's decor view as the root, so lookups cover the whole window; the activity's
   * content view must already be set or the required lookups fail.
   */
  public HTCheckCenterEditActivity_ViewBinding(HTCheckCenterEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredView or findRequiredViewAsType call fails with an exception whose message
   * carries the quoted field description if the id is absent from source; the typed form also
   * fails if the view is not of the given class, so a layout change surfaces here rather than as a
   * later null field.
   */
  public HTCheckCenterEditActivity_ViewBinding(final HTCheckCenterEditActivity target, View source) {
    this.target = target;

    target.layoutCancel = Utils.findRequiredViewAsType(source, R.id.layout_cancel, "field 'layoutCancel'", LinearLayout.class);
    target.mTextViewQuerydetailsTitle = Utils.findRequiredViewAsType(source, R.id.mTextView_querydetails_title, "field 'mTextViewQuerydetailsTitle'", TextView.class);
    // Clickable views are bound in two steps: the untyped view is kept for the listener and
    // unbind, while castView produces the typed reference for the activity field; the description
    // names both the field and the method so a lookup failure points at either binding.
    View view = Utils.findRequiredView(source, R.id.layout_refresh, "field 'layoutRefresh' and method 'onViewClicked'");
    target.layoutRefresh = Utils.castView(view, R.id.layout_refresh, "field 'layoutRefresh'", LinearLayout.class);
    layoutRefreshView = view;
    // All fourteen listeners route to the same onViewClicked and pass the clicked view, so the
    // activity must tell sources apart by the view it receives; the debouncing base class drops a
    // repeat click that arrives before the previous one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls through the captured constructor parameter rather than this.target, so the call
        // does not depend on the target field, which unbind sets to null.
        target.onViewClicked(p0);
      }
    });
    // Fields bound without a click handler are located and cast in one call, and nothing about
    // them is kept here because they need no cleanup beyond nulling.
    target.layoutProgress = Utils.findRequiredViewAsType(source, R.id.layout_progress, "field 'layoutProgress'", LinearLayout.class);
    target.recyHkb = Utils.findRequiredViewAsType(source, R.id.recy_hkb, "field 'recyHkb'", RecyclerView.class);
    // The cancel and confirm buttons below follow the same pattern as the refresh layout and share
    // its click handler.
    view = Utils.findRequiredView(source, R.id.bt_cancel, "field 'btCancel' and method 'onViewClicked'");
    target.btCancel = Utils.castView(view, R.id.bt_cancel, "field 'btCancel'", Button.class);
    btCancelView = view;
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
    // The RecyclerView and container layouts bound here are only assigned; any adapters or
    // visibility changes are left to the activity.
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
    // The name and number text views and their wrapping layouts come in groups of three (sfz, po
    // and zn), each group with a text pair and a layout pair.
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
    // Each *_updata text view below is clickable and goes through the same find, cast, remember
    // and listen sequence, again ending in onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_hkb_updata, "field 'tvHkbUpdata' and method 'onViewClicked'");
    target.tvHkbUpdata = Utils.castView(view, R.id.tv_hkb_updata, "field 'tvHkbUpdata'", TextView.class);
    tvHkbUpdataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sfz_updata, "field 'tvSfzUpdata' and method 'onViewClicked'");
    target.tvSfzUpdata = Utils.castView(view, R.id.tv_sfz_updata, "field 'tvSfzUpdata'", TextView.class);
    tvSfzUpdataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zn_updata, "field 'tvZnUpdata' and method 'onViewClicked'");
    target.tvZnUpdata = Utils.castView(view, R.id.tv_zn_updata, "field 'tvZnUpdata'", TextView.class);
    tvZnUpdataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_peiou_updata, "field 'tvPeiouUpdata' and method 'onViewClicked'");
    target.tvPeiouUpdata = Utils.castView(view, R.id.tv_peiou_updata, "field 'tvPeiouUpdata'", TextView.class);
    tvPeiouUpdataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jhz_updata, "field 'tvJhzUpdata' and method 'onViewClicked'");
    target.tvJhzUpdata = Utils.castView(view, R.id.tv_jhz_updata, "field 'tvJhzUpdata'", TextView.class);
    tvJhzUpdataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sb_updata, "field 'tvSbUpdata' and method 'onViewClicked'");
    target.tvSbUpdata = Utils.castView(view, R.id.tv_sb_updata, "field 'tvSbUpdata'", TextView.class);
    tvSbUpdataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cqz_updata, "field 'tvCqzUpdata' and method 'onViewClicked'");
    target.tvCqzUpdata = Utils.castView(view, R.id.tv_cqz_updata, "field 'tvCqzUpdata'", TextView.class);
    tvCqzUpdataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zmwj_updata, "field 'tvZmwjUpdata' and method 'onViewClicked'");
    target.tvZmwjUpdata = Utils.castView(view, R.id.tv_zmwj_updata, "field 'tvZmwjUpdata'", TextView.class);
    tvZmwjUpdataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ly_updata, "field 'tvLyUpdata' and method 'onViewClicked'");
    target.tvLyUpdata = Utils.castView(view, R.id.tv_ly_updata, "field 'tvLyUpdata'", TextView.class);
    tvLyUpdataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound between two clickable views; the order of lookups has no effect on the result, since
    // each one is independent of the others.
    target.layoutCg = Utils.findRequiredViewAsType(source, R.id.layout_cg, "field 'layoutCg'", LinearLayout.class);
    target.layoutAppZy = Utils.findRequiredViewAsType(source, R.id.layout_app_zy, "field 'layoutAppZy'", LinearLayout.class);
    // Like the other clickable views, this one is also stored in a field of this object so unbind
    // can clear its listener.
    view = Utils.findRequiredView(source, R.id.tv_pj_updata, "field 'tvPjUpdata' and method 'onViewClicked'");
    target.tvPjUpdata = Utils.castView(view, R.id.tv_pj_updata, "field 'tvPjUpdata'", TextView.class);
    tvPjUpdataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyPj = Utils.findRequiredViewAsType(source, R.id.recy_pj, "field 'recyPj'", RecyclerView.class);
    // This is the last of the fourteen clickable views; only plain lookups follow it.
    view = Utils.findRequiredView(source, R.id.tv_yhk_updata, "field 'tvYhkUpdata' and method 'onViewClicked'");
    target.tvYhkUpdata = Utils.castView(view, R.id.tv_yhk_updata, "field 'tvYhkUpdata'", TextView.class);
    tvYhkUpdataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining containers are plain required lookups; a missing id among them still aborts
    // binding with an exception.
    target.recyYhk = Utils.findRequiredViewAsType(source, R.id.recy_yhk, "field 'recyYhk'", RecyclerView.class);
    target.layoutYhk = Utils.findRequiredViewAsType(source, R.id.layout_yhk, "field 'layoutYhk'", LinearLayout.class);
    target.layoutZhengming = Utils.findRequiredViewAsType(source, R.id.layout_zhengming, "field 'layoutZhengming'", LinearLayout.class);
    target.layoutChanquan = Utils.findRequiredViewAsType(source, R.id.layout_chanquan, "field 'layoutChanquan'", LinearLayout.class);
    target.layoutMarriage = Utils.findRequiredViewAsType(source, R.id.layout_marriage, "field 'layoutMarriage'", LinearLayout.class);
    target.layoutPeiouCard = Utils.findRequiredViewAsType(source, R.id.layout_peiou_card, "field 'layoutPeiouCard'", LinearLayout.class);
    target.layoutCard = Utils.findRequiredViewAsType(source, R.id.layout_card, "field 'layoutCard'", LinearLayout.class);
    // The constructor ends here, with every activity field assigned, since any missing view throws
    // before this point.
    target.layoutPj = Utils.findRequiredViewAsType(source, R.id.layout_pj, "field 'layoutPj'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // A local copy is taken because the field is cleared right after the null check, yet the
    // activity's fields still have to be reset through it.
    HTCheckCenterEditActivity target = this.target;
    // A second unbind, or unbind after a failed reset, throws instead of silently doing nothing,
    // because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this first marks the binding as spent even if a later step throws.
    this.target = null;

    // Nulling every bound field means the activity holds no view references after unbind, so using
    // a view afterwards fails with a null reference rather than touching a stale view.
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
    target.tvHkbUpdata = null;
    target.tvSfzUpdata = null;
    target.tvZnUpdata = null;
    target.tvPeiouUpdata = null;
    target.tvJhzUpdata = null;
    target.tvSbUpdata = null;
    target.tvCqzUpdata = null;
    target.tvZmwjUpdata = null;
    target.tvLyUpdata = null;
    target.layoutCg = null;
    target.layoutAppZy = null;
    target.tvPjUpdata = null;
    target.recyPj = null;
    target.tvYhkUpdata = null;
    target.recyYhk = null;
    target.layoutYhk = null;
    target.layoutZhengming = null;
    target.layoutChanquan = null;
    target.layoutMarriage = null;
    target.layoutPeiouCard = null;
    target.layoutCard = null;
    target.layoutPj = null;

    // Removing each listener drops the anonymous listener, which captures the activity, so the
    // view tree no longer keeps the activity reachable through these clicks.
    layoutRefreshView.setOnClickListener(null);
    layoutRefreshView = null;
    btCancelView.setOnClickListener(null);
    btCancelView = null;
    btOkView.setOnClickListener(null);
    btOkView = null;
    // The same two steps repeat for each remaining clickable view: clear the listener first, then
    // drop this object's reference to the view.
    tvHkbUpdataView.setOnClickListener(null);
    tvHkbUpdataView = null;
    tvSfzUpdataView.setOnClickListener(null);
    tvSfzUpdataView = null;
    tvZnUpdataView.setOnClickListener(null);
    tvZnUpdataView = null;
    tvPeiouUpdataView.setOnClickListener(null);
    tvPeiouUpdataView = null;
    tvJhzUpdataView.setOnClickListener(null);
    tvJhzUpdataView = null;
    tvSbUpdataView.setOnClickListener(null);
    tvSbUpdataView = null;
    tvCqzUpdataView.setOnClickListener(null);
    tvCqzUpdataView = null;
    tvZmwjUpdataView.setOnClickListener(null);
    tvZmwjUpdataView = null;
    tvLyUpdataView.setOnClickListener(null);
    tvLyUpdataView = null;
    tvPjUpdataView.setOnClickListener(null);
    tvPjUpdataView = null;
    tvYhkUpdataView.setOnClickListener(null);
    // After this line every view field of this object and the target are null, so the object
    // retains nothing and can only be thrown away.
    tvYhkUpdataView = null;
  }
}
