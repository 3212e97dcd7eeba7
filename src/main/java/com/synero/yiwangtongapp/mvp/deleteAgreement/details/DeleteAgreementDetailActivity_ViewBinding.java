/*
 * Connects the activity's layout to DeleteAgreementDetailActivity. The constructor looks up
 * twenty-one views by id under a root view and stores them in the activity's fields. Eight of them
 * get a debouncing click listener that forwards to target.onViewClicked. Those eight clickable
 * views are also kept in this object's own fields, so unbind, which may run only once, can remove
 * their listeners and null every reference.
 */
package com.synero.yiwangtongapp.mvp.deleteAgreement.details;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.yiwangtongapp.R;

public class DeleteAgreementDetailActivity_ViewBinding implements Unbinder {

    /**
     * The activity being bound; unbind sets it to null, which is how a second unbind is detected.
     */
    private DeleteAgreementDetailActivity target;

    /**
     * Kept only so unbind can detach the click listener from the same view instance; the other
     * seven *View fields serve the same purpose.
     */
    private View mllBgExitView;
    private View layoutRefreshView;
    private View tvReasonView;
    private View tvSaveView;
    private View tvSubmitView;
    private View tvNoView;
    private View tvYesView;
    private View ivDeleteView;

    /**
     * Uses the window's decor view as the search root, so ids are looked up across the whole
     * window. Call it only after the content view is set, or the required lookups fail.
     */
    @UiThread
    public DeleteAgreementDetailActivity_ViewBinding(DeleteAgreementDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DeleteAgreementDetailActivity_ViewBinding(final DeleteAgreementDetailActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException, quoting this description string, when the
        // id is absent under source. A layout missing any bound id therefore fails during binding
        // rather than later.
        view = Utils.findRequiredView(source, R.id.mll_bg_exit, "field 'mllBgExit' and method 'onViewClicked'");
        // castView checks the found view against LinearLayout and throws with the field
        // description if the layout uses another type.
        target.mllBgExit = Utils.castView(view, R.id.mll_bg_exit, "field 'mllBgExit'", LinearLayout.class);
        mllBgExitView = view;
        // DebouncingOnClickListener ignores clicks that arrive before a posted runnable re-enables
        // it, so a quick double tap reaches onViewClicked once. p0 is the clicked view, which
        // onViewClicked can use to tell the eight sources apart.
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
        // Views that only display or hold data are bound with findRequiredViewAsType, which
        // combines lookup and type check. No reference is kept here because they need no listener
        // cleanup.
        target.layoutProgress = Utils.findRequiredViewAsType(source, R.id.layout_progress, "field 'layoutProgress'", LinearLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvConcordatNo = Utils.findRequiredViewAsType(source, R.id.tv_concordat_no, "field 'tvConcordatNo'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_reason, "field 'tvReason' and method 'onViewClicked'");
        target.tvReason = Utils.castView(view, R.id.tv_reason, "field 'tvReason'", TextView.class);
        tvReasonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
        target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
        tvSaveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
        target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        tvSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.layoutData = Utils.findRequiredViewAsType(source, R.id.layout_data, "field 'layoutData'", LinearLayout.class);
        target.layoutSubmit = Utils.findRequiredViewAsType(source, R.id.layout_submit, "field 'layoutSubmit'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_no, "field 'tvNo' and method 'onViewClicked'");
        target.tvNo = Utils.castView(view, R.id.tv_no, "field 'tvNo'", TextView.class);
        tvNoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_yes, "field 'tvYes' and method 'onViewClicked'");
        target.tvYes = Utils.castView(view, R.id.tv_yes, "field 'tvYes'", TextView.class);
        tvYesView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.layoutHuiqian = Utils.findRequiredViewAsType(source, R.id.layout_huiqian, "field 'layoutHuiqian'", LinearLayout.class);
        // recy gets no listener here, so unbind only clears the field.
        target.recy = Utils.findRequiredViewAsType(source, R.id.recy, "field 'recy'", RecyclerView.class);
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
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reading target into a local before nulling the field lets the rest of the method clear
        // the activity's fields. A repeated call finds null and throws instead of touching the
        // views twice.
        DeleteAgreementDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing all twenty-one fields stops the activity from holding views after unbinding.
        target.mllBgExit = null;
        target.layoutRefresh = null;
        target.layoutProgress = null;
        target.tvTitle = null;
        target.tvConcordatNo = null;
        target.tvAddress = null;
        target.tvReason = null;
        target.etRemark = null;
        target.tvSave = null;
        target.tvSubmit = null;
        target.layoutData = null;
        target.layoutSubmit = null;
        target.tvNo = null;
        target.tvYes = null;
        target.layoutHuiqian = null;
        target.recy = null;
        target.ivDelete = null;
        target.tvSjh = null;
        target.layoutSjh = null;
        target.tvMsxx = null;
        target.layoutMsxx = null;

        // Each listener is removed before its reference is dropped. The anonymous listener
        // captures target, so leaving it on the view would keep the activity reachable from that
        // view.
        mllBgExitView.setOnClickListener(null);
        mllBgExitView = null;
        layoutRefreshView.setOnClickListener(null);
        layoutRefreshView = null;
        tvReasonView.setOnClickListener(null);
        tvReasonView = null;
        tvSaveView.setOnClickListener(null);
        tvSaveView = null;
        tvSubmitView.setOnClickListener(null);
        tvSubmitView = null;
        tvNoView.setOnClickListener(null);
        tvNoView = null;
        tvYesView.setOnClickListener(null);
        tvYesView = null;
        ivDeleteView.setOnClickListener(null);
        ivDeleteView = null;
    }
}
