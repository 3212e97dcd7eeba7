/*
 * Wires AgreementActivity1's layout into the activity: each view is looked up by id, cast to the
 * field's type and assigned to the activity's field, and seven clickable views get listeners that
 * forward to the activity's onViewClicked handlers. Construction must happen after the activity's
 * layout is in place, because every lookup is required and fails when the id is absent. The
 * binding keeps the target and the clickable views so that unbind can later null every field and
 * detach every listener, and unbind may run only once.
 */
package com.synero.yiwangtongapp.mvp.agreement;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.yiwangtongapp.R;

/**
 * Holds the target and the clickable views between binding and unbind; the views found without
 * listeners are kept only in the target's fields.
 */
public class AgreementActivity1_ViewBinding implements Unbinder {
    private AgreementActivity1 target;

    /**
     * Only views given a click listener are kept here, so unbind can remove those listeners
     * without looking the views up again.
     */
    private View view7f09039e;
    private View view7f0902c3;
    private View view7f0905f2;
    private View view7f0905f6;
    private View view7f0905f5;
    private View view7f090601;
    private View view7f090097;

    /**
     * Uses the window's decor view as the search root, so any view in the activity's window can be
     * found.
     */
    public AgreementActivity1_ViewBinding(AgreementActivity1 target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Binds in declaration order; a missing or wrongly typed view aborts the constructor, leaving
     * earlier fields set and later ones unset.
     */
    public AgreementActivity1_ViewBinding(final AgreementActivity1 target, View source) {
        this.target = target;

        View view;
        // The description string names the field and handler, so the exception thrown when the id
        // is missing says what failed to bind.
        view = Utils.findRequiredView(source, R.id.mll_bg_exit, "field 'mllBgExit' and method 'onViewClicked'");
        target.mllBgExit = Utils.castView(view, R.id.mll_bg_exit, "field 'mllBgExit'", LinearLayout.class);
        view7f09039e = view;
        // The debouncing listener drops clicks that arrive while an earlier click is still being
        // handled, so a quick double tap fires the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // This view calls the no-argument handler, unlike every other clickable view,
                // which passes itself.
                target.onViewClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_refresh, "field 'layoutRefresh' and method 'onViewClicked'");
        target.layoutRefresh = Utils.castView(view, R.id.layout_refresh, "field 'layoutRefresh'", LinearLayout.class);
        view7f0902c3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passing the clicked view lets one shared handler tell the buttons apart by view
                // or id.
                target.onViewClicked(p0);
            }
        });
        // Plain lookups with a type check and no listener; these views are reachable only through
        // the target's fields.
        target.layoutProgress = Utils.findRequiredViewAsType(source, R.id.layout_progress, "field 'layoutProgress'", LinearLayout.class);
        target.etFwjk = Utils.findRequiredViewAsType(source, R.id.et_fwjk, "field 'etFwjk'", EditText.class);
        target.tvFwjkdx = Utils.findRequiredViewAsType(source, R.id.tv_fwjkdx, "field 'tvFwjkdx'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_jg, "field 'tvJg' and method 'onViewClicked'");
        target.tvJg = Utils.castView(view, R.id.tv_jg, "field 'tvJg'", TextView.class);
        view7f0905f2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_jgzhx, "field 'tvJgzhx' and method 'onViewClicked'");
        target.tvJgzhx = Utils.castView(view, R.id.tv_jgzhx, "field 'tvJgzhx'", TextView.class);
        view7f0905f6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_jgyh, "field 'tvJgyh' and method 'onViewClicked'");
        target.tvJgyh = Utils.castView(view, R.id.tv_jgyh, "field 'tvJgyh'", TextView.class);
        view7f0905f5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etJgfwjk = Utils.findRequiredViewAsType(source, R.id.et_jgfwjk, "field 'etJgfwjk'", EditText.class);
        target.tvJgfwjkdx = Utils.findRequiredViewAsType(source, R.id.tv_jgfwjkdx, "field 'tvJgfwjkdx'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_khyh, "field 'tvKhyh' and method 'onViewClicked'");
        target.tvKhyh = Utils.castView(view, R.id.tv_khyh, "field 'tvKhyh'", TextView.class);
        view7f090601 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etKh = Utils.findRequiredViewAsType(source, R.id.et_kh, "field 'etKh'", EditText.class);
        target.tvHm = Utils.findRequiredViewAsType(source, R.id.tv_hm, "field 'tvHm'", TextView.class);
        target.tvZhjlx = Utils.findRequiredViewAsType(source, R.id.tv_zhjlx, "field 'tvZhjlx'", TextView.class);
        target.tvZhjhm = Utils.findRequiredViewAsType(source, R.id.tv_zhjhm, "field 'tvZhjhm'", TextView.class);
        target.layoutVisible = Utils.findRequiredViewAsType(source, R.id.layout_visible, "field 'layoutVisible'", LinearLayout.class);
        // The confirm button shares the same view-taking handler as the other clickable text
        // views.
        view = Utils.findRequiredView(source, R.id.bt_ok, "field 'btOk' and method 'onViewClicked'");
        target.btOk = Utils.castView(view, R.id.bt_ok, "field 'btOk'", Button.class);
        view7f090097 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Bound last, after every listener is attached, so a failure here still leaves all
        // listeners installed.
        target.layoutData = Utils.findRequiredViewAsType(source, R.id.layout_data, "field 'layoutData'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Works on a local copy so the field can be cleared before the target's views are
        // released.
        AgreementActivity1 target = this.target;
        // A second unbind finds the target already null and fails instead of silently clearing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each view field stops the activity from holding its view tree after unbinding.
        target.mllBgExit = null;
        target.layoutRefresh = null;
        target.layoutProgress = null;
        target.etFwjk = null;
        target.tvFwjkdx = null;
        target.tvJg = null;
        target.tvJgzhx = null;
        target.tvJgyh = null;
        target.etJgfwjk = null;
        target.tvJgfwjkdx = null;
        target.tvKhyh = null;
        target.etKh = null;
        target.tvHm = null;
        target.tvZhjlx = null;
        target.tvZhjhm = null;
        target.layoutVisible = null;
        target.btOk = null;
        target.layoutData = null;

        // The anonymous listeners capture the target, so each is removed from its view before the
        // view reference is dropped.
        view7f09039e.setOnClickListener(null);
        view7f09039e = null;
        view7f0902c3.setOnClickListener(null);
        view7f0902c3 = null;
        view7f0905f2.setOnClickListener(null);
        view7f0905f2 = null;
        view7f0905f6.setOnClickListener(null);
        view7f0905f6 = null;
        view7f0905f5.setOnClickListener(null);
        view7f0905f5 = null;
        view7f090601.setOnClickListener(null);
        view7f090601 = null;
        view7f090097.setOnClickListener(null);
        view7f090097 = null;
    }
}
