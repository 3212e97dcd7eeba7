/*
 * Looks up the views of a MyEstateDetailsActivity layout, stores them in the activity's fields,
 * and routes clicks on five of them to the activity's onViewClicked method. All lookups happen in
 * the constructor, so every listed id must exist in the layout already in place. unbind reverses
 * the work: it clears every field set here and detaches the five listeners. It may run only once
 * for each binding.
 */
package com.synero.yiwangtongapp.mvp.myestate.details;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.yiwangtongapp.R;

public class MyEstateDetailsActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; unbind sets it to null, and that is how a second unbind call is
     * detected.
     */
    private MyEstateDetailsActivity target;

    /**
     * The five views that received click listeners, kept so unbind can remove those listeners
     * later.
     */
    private View view7f09039e;
    private View view7f09024b;
    private View view7f0902c3;
    private View view7f090629;
    private View view7f090097;

    /**
     * Uses the window's decor view as the search root, so the activity's content view must already
     * be set when this runs.
     */
    public MyEstateDetailsActivity_ViewBinding(MyEstateDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each required lookup fails with an error naming the field when the id is missing, and each
     * cast checks the found view against the field's declared type.
     */
    public MyEstateDetailsActivity_ViewBinding(final MyEstateDetailsActivity target, View source) {
        this.target = target;

        View view;
        // The exit layout, delete icon, refresh layout, qx text and ok button all share one
        // handler, so onViewClicked must tell them apart by the view it receives.
        view = Utils.findRequiredView(source, R.id.mll_bg_exit, "field 'mllBgExit' and method 'onViewClicked'");
        target.mllBgExit = Utils.castView(view, R.id.mll_bg_exit, "field 'mllBgExit'", LinearLayout.class);
        view7f09039e = view;
        // The debouncing listener drops a click that follows another too quickly, so one tap
        // cannot trigger the same action twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_delete, "field 'btDelete' and method 'onViewClicked'");
        target.btDelete = Utils.castView(view, R.id.iv_delete, "field 'btDelete'", ImageView.class);
        view7f09024b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_refresh, "field 'layoutRefresh' and method 'onViewClicked'");
        target.layoutRefresh = Utils.castView(view, R.id.layout_refresh, "field 'layoutRefresh'", LinearLayout.class);
        view7f0902c3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views with no click handler need only the lookup and the type check, so no reference is
        // kept for unbind.
        target.layoutProgress = Utils.findRequiredViewAsType(source, R.id.layout_progress, "field 'layoutProgress'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_qx, "field 'tvQx' and method 'onViewClicked'");
        target.tvQx = Utils.castView(view, R.id.tv_qx, "field 'tvQx'", TextView.class);
        view7f090629 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etCqzh = Utils.findRequiredViewAsType(source, R.id.et_cqzh, "field 'etCqzh'", EditText.class);
        target.etDz = Utils.findRequiredViewAsType(source, R.id.et_dz, "field 'etDz'", EditText.class);
        target.etBz = Utils.findRequiredViewAsType(source, R.id.et_bz, "field 'etBz'", EditText.class);
        // The RecyclerView is only bound here; its adapter and layout manager are left for the
        // activity to set.
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.bt_ok, "field 'btOk' and method 'onViewClicked'");
        target.btOk = Utils.castView(view, R.id.bt_ok, "field 'btOk'", Button.class);
        view7f090097 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.layoutBt = Utils.findRequiredViewAsType(source, R.id.layout_bt, "field 'layoutBt'", LinearLayout.class);
        target.layoutData = Utils.findRequiredViewAsType(source, R.id.layout_data, "field 'layoutData'", LinearLayout.class);
        target.tvSjh = Utils.findRequiredViewAsType(source, R.id.tv_sjh, "field 'tvSjh'", TextView.class);
        target.layoutSjh = Utils.findRequiredViewAsType(source, R.id.layout_sjh, "field 'layoutSjh'", LinearLayout.class);
        target.tvMsxx = Utils.findRequiredViewAsType(source, R.id.tv_msxx, "field 'tvMsxx'", TextView.class);
        target.layoutMsxx = Utils.findRequiredViewAsType(source, R.id.layout_msxx, "field 'layoutMsxx'", LinearLayout.class);
        target.tvYhm = Utils.findRequiredViewAsType(source, R.id.tv_yhm, "field 'tvYhm'", TextView.class);
        target.tvSfzh = Utils.findRequiredViewAsType(source, R.id.tv_sfzh, "field 'tvSfzh'", TextView.class);
        target.layoutAddHouse = Utils.findRequiredViewAsType(source, R.id.layout_add_house, "field 'layoutAddHouse'", LinearLayout.class);
        // The house and agreement sections follow, each set of views ending with the layout that
        // contains it.
        target.tvAlterHouseCqzh = Utils.findRequiredViewAsType(source, R.id.tv_alter_house_cqzh, "field 'tvAlterHouseCqzh'", TextView.class);
        target.tvAlterHouseDz = Utils.findRequiredViewAsType(source, R.id.tv_alter_house_dz, "field 'tvAlterHouseDz'", TextView.class);
        target.etAlterHouseBz = Utils.findRequiredViewAsType(source, R.id.et_alter_house_bz, "field 'etAlterHouseBz'", EditText.class);
        target.layoutAlterHouse = Utils.findRequiredViewAsType(source, R.id.layout_alter_house, "field 'layoutAlterHouse'", LinearLayout.class);
        target.tvDeleteHouseCqzh = Utils.findRequiredViewAsType(source, R.id.tv_delete_house_cqzh, "field 'tvDeleteHouseCqzh'", TextView.class);
        target.tvDeleteHouseDz = Utils.findRequiredViewAsType(source, R.id.tv_delete_house_dz, "field 'tvDeleteHouseDz'", TextView.class);
        target.etDeleteHouseBz = Utils.findRequiredViewAsType(source, R.id.et_delete_house_bz, "field 'etDeleteHouseBz'", EditText.class);
        target.layoutDeleteHouse = Utils.findRequiredViewAsType(source, R.id.layout_delete_house, "field 'layoutDeleteHouse'", LinearLayout.class);
        target.tvAlterAgreementHtbh = Utils.findRequiredViewAsType(source, R.id.tv_alter_agreement_htbh, "field 'tvAlterAgreementHtbh'", TextView.class);
        target.tvAlterAgreementDz = Utils.findRequiredViewAsType(source, R.id.tv_alter_agreement_dz, "field 'tvAlterAgreementDz'", TextView.class);
        target.etAlterAgreementBz = Utils.findRequiredViewAsType(source, R.id.et_alter_agreement_bz, "field 'etAlterAgreementBz'", EditText.class);
        target.layoutAlterAgreement = Utils.findRequiredViewAsType(source, R.id.layout_alter_agreement, "field 'layoutAlterAgreement'", LinearLayout.class);
        target.tvDeleteAgreementHtbh = Utils.findRequiredViewAsType(source, R.id.tv_delete_agreement_htbh, "field 'tvDeleteAgreementHtbh'", TextView.class);
        target.tvDeleteAgreementDz = Utils.findRequiredViewAsType(source, R.id.tv_delete_agreement_dz, "field 'tvDeleteAgreementDz'", TextView.class);
        target.etDeleteAgreementBz = Utils.findRequiredViewAsType(source, R.id.et_delete_agreement_bz, "field 'etDeleteAgreementBz'", EditText.class);
        target.layoutDeleteAgreement = Utils.findRequiredViewAsType(source, R.id.layout_delete_agreement, "field 'layoutDeleteAgreement'", LinearLayout.class);
        // The title is the last lookup, so if any id above is missing, the constructor throws
        // before reaching it.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    }

    /**
     * Releases everything the constructor set, so the activity no longer holds views from its
     * layout.
     */
    @Override
    public void unbind() {
        MyEstateDetailsActivity target = this.target;
        // A second call finds target null and throws, so the owner must call unbind exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the field resets below, so the binding drops its hold on the activity
        // right away.
        this.target = null;

        // Nulling these fields keeps the activity from holding on to views of a layout it no
        // longer uses.
        target.mllBgExit = null;
        target.btDelete = null;
        target.layoutRefresh = null;
        target.layoutProgress = null;
        target.tvQx = null;
        target.etCqzh = null;
        target.etDz = null;
        target.etBz = null;
        target.recycler = null;
        target.btOk = null;
        target.layoutBt = null;
        target.layoutData = null;
        target.tvSjh = null;
        target.layoutSjh = null;
        target.tvMsxx = null;
        target.layoutMsxx = null;
        target.tvYhm = null;
        target.tvSfzh = null;
        target.layoutAddHouse = null;
        target.tvAlterHouseCqzh = null;
        target.tvAlterHouseDz = null;
        target.etAlterHouseBz = null;
        target.layoutAlterHouse = null;
        target.tvDeleteHouseCqzh = null;
        target.tvDeleteHouseDz = null;
        target.etDeleteHouseBz = null;
        target.layoutDeleteHouse = null;
        target.tvAlterAgreementHtbh = null;
        target.tvAlterAgreementDz = null;
        target.etAlterAgreementBz = null;
        target.layoutAlterAgreement = null;
        target.tvDeleteAgreementHtbh = null;
        target.tvDeleteAgreementDz = null;
        target.etDeleteAgreementBz = null;
        target.layoutDeleteAgreement = null;
        target.tvTitle = null;

        // Each listener captures target, so it is detached before its stored view is dropped;
        // otherwise the view would keep the activity reachable.
        view7f09039e.setOnClickListener(null);
        view7f09039e = null;
        view7f09024b.setOnClickListener(null);
        view7f09024b = null;
        view7f0902c3.setOnClickListener(null);
        view7f0902c3 = null;
        view7f090629.setOnClickListener(null);
        view7f090629 = null;
        view7f090097.setOnClickListener(null);
        view7f090097 = null;
    }
}
