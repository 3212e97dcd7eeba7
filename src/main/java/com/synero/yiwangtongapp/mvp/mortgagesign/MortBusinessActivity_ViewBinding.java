/*
 * Binds the business-signing activity's views into its fields and wires its click handling, in the
 * form ButterKnife generates. The constructor looks up each view by id, casts it to the field's
 * type and stores it on the target. Seven of the views also get a debouncing click listener that
 * passes the clicked view to the target's single onViewClicked method. Those seven views are kept
 * in this object's own fields so that unbind can detach their listeners later. unbind may run only
 * once: it clears the target's fields and the listeners, and a second call throws.
 */
package com.synero.yiwangtongapp.mvp.mortgagesign;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.widget.TabViewGroupLinearLayout;

public class MortBusinessActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in here. unbind sets this to null, and that null is how a
   * repeated unbind is detected.
   */
  private MortBusinessActivity target;

  /**
   * The clickable views are held here, apart from the target's fields, so unbind can still reach
   * them after the target's fields are nulled and remove their listeners.
   */
  private View mllBgExitView;

  private View layoutRefreshView;

  private View signImgView;

  private View mTextViewBackView;

  private View mTextViewSqsView;

  private View signAgreeBtnView;

  private View signDisagreeBtnView;

  /**
   * Searches the window's decor view, so the activity's content layout must already be set when
   * this runs. Any view the layout lacks makes the lookup throw.
   */
  public MortBusinessActivity_ViewBinding(MortBusinessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MortBusinessActivity_ViewBinding(final MortBusinessActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException if the id is not in the tree. The quoted text
    // only names the field and method in that error message.
    view = Utils.findRequiredView(source, R.id.mll_bg_exit, "field 'mllBgExit' and method 'onViewClicked'");
    target.mllBgExit = Utils.castView(view, R.id.mll_bg_exit, "field 'mllBgExit'", LinearLayout.class);
    mllBgExitView = view;
    // The listener captures the target, so the activity stays reachable from this view until
    // unbind clears the listener. The debouncing listener suppresses rapid repeat clicks before
    // forwarding.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Looks up and casts in one step. A view of another type makes the cast fail with an exception
    // that names the field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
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
    view = Utils.findRequiredView(source, R.id.sign_img, "field 'signImg' and method 'onViewClicked'");
    target.signImg = Utils.castView(view, R.id.sign_img, "field 'signImg'", ImageView.class);
    signImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTextView_back, "field 'mTextViewBack' and method 'onViewClicked'");
    target.mTextViewBack = Utils.castView(view, R.id.mTextView_back, "field 'mTextViewBack'", TextView.class);
    mTextViewBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTextView_sqs, "field 'mTextViewSqs' and method 'onViewClicked'");
    target.mTextViewSqs = Utils.castView(view, R.id.mTextView_sqs, "field 'mTextViewSqs'", TextView.class);
    mTextViewSqsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutBt = Utils.findRequiredViewAsType(source, R.id.layout_bt, "field 'layoutBt'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.sign_agree_btn, "field 'signAgreeBtn' and method 'onViewClicked'");
    target.signAgreeBtn = Utils.castView(view, R.id.sign_agree_btn, "field 'signAgreeBtn'", Button.class);
    signAgreeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sign_disagree_btn, "field 'signDisagreeBtn' and method 'onViewClicked'");
    target.signDisagreeBtn = Utils.castView(view, R.id.sign_disagree_btn, "field 'signDisagreeBtn'", Button.class);
    signDisagreeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.signLl = Utils.findRequiredViewAsType(source, R.id.sign_ll, "field 'signLl'", LinearLayout.class);
    target.agreeStateBtn = Utils.findRequiredViewAsType(source, R.id.agree_state_btn, "field 'agreeStateBtn'", Button.class);
    target.layoutData = Utils.findRequiredViewAsType(source, R.id.layout_data, "field 'layoutData'", LinearLayout.class);
    target.signHint = Utils.findRequiredViewAsType(source, R.id.sign_hint, "field 'signHint'", TextView.class);
    target.needSignHint = Utils.findRequiredViewAsType(source, R.id.need_sign_hint, "field 'needSignHint'", TextView.class);
    target.tabView = Utils.findRequiredViewAsType(source, R.id.tab_view, "field 'tabView'", TabViewGroupLinearLayout.class);
    target.tagLayout = Utils.findRequiredViewAsType(source, R.id.tag_layout, "field 'tagLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copies target to a local and nulls the field first, so a second unbind hits the null check
    // and throws instead of clearing twice.
    MortBusinessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mllBgExit = null;
    target.tvTitle = null;
    target.ivDelete = null;
    target.layoutRefresh = null;
    target.layoutProgress = null;
    target.signImg = null;
    target.mTextViewBack = null;
    target.mTextViewSqs = null;
    target.layoutBt = null;
    target.signAgreeBtn = null;
    target.signDisagreeBtn = null;
    target.signLl = null;
    target.agreeStateBtn = null;
    target.layoutData = null;
    target.signHint = null;
    target.needSignHint = null;
    target.tabView = null;
    target.tagLayout = null;

    // Removing each listener breaks the link from the view back to the activity through the
    // anonymous listener, and then the view reference is dropped too.
    mllBgExitView.setOnClickListener(null);
    mllBgExitView = null;
    layoutRefreshView.setOnClickListener(null);
    layoutRefreshView = null;
    signImgView.setOnClickListener(null);
    signImgView = null;
    mTextViewBackView.setOnClickListener(null);
    mTextViewBackView = null;
    mTextViewSqsView.setOnClickListener(null);
    mTextViewSqsView = null;
    signAgreeBtnView.setOnClickListener(null);
    signAgreeBtnView = null;
    signDisagreeBtnView.setOnClickListener(null);
    signDisagreeBtnView = null;
  }
}
