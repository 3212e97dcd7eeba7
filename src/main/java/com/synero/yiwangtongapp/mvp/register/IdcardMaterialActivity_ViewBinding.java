/*
 * Attaches an IdcardMaterialActivity to its layout: the constructor looks up six views by resource
 * id, writes them into the activity's fields, and routes clicks on four of them to the activity's
 * one onViewClicked handler. Those four are the exit area, the two ID-card image views and the
 * confirm button. unbind reverses this by nulling the activity fields and detaching the listeners.
 * It works once per binding and relies on the view fields that only the constructor sets.
 */
package com.synero.yiwangtongapp.mvp.register;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.yiwangtongapp.R;

public class IdcardMaterialActivity_ViewBinding implements Unbinder {
    private IdcardMaterialActivity target;

    /**
     * Private reference to a clickable view, kept so unbind can still reach it after the
     * activity's own field is nulled; the other three view fields below have the same role.
     */
    private View view7f09039e;

    private View view7f0901f3;

    private View view7f0901f1;

    private View view7f0900f7;

    /**
     * Searches from the window's decor view, so the activity's content view must already be set or
     * the required-view lookups throw.
     */
    public IdcardMaterialActivity_ViewBinding(IdcardMaterialActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public IdcardMaterialActivity_ViewBinding(final IdcardMaterialActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException, naming this field and method, if the id
        // is absent; castView throws the same way if the found view is not a LinearLayout.
        view = Utils.findRequiredView(source, R.id.mll_bg_exit, "field 'mllBgExit' and method 'onViewClicked'");
        target.mllBgExit = Utils.castView(view, R.id.mll_bg_exit, "field 'mllBgExit'", LinearLayout.class);
        view7f09039e = view;
        // All four clickable views call the same onViewClicked with the clicked view, so the
        // activity tells them apart only by that argument; the debouncing listener ignores a click
        // that arrives while an earlier one is still being debounced.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views bound without a listener get no private copy, since unbind only has to null their
        // activity field.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.id_card_front_button_auto, "field 'idCardFrontButtonAuto' and method 'onViewClicked'");
        target.idCardFrontButtonAuto = Utils.castView(view, R.id.id_card_front_button_auto, "field 'idCardFrontButtonAuto'", ImageView.class);
        view7f0901f3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_card_back_button_auto, "field 'idCardBackButtonAuto' and method 'onViewClicked'");
        target.idCardBackButtonAuto = Utils.castView(view, R.id.id_card_back_button_auto, "field 'idCardBackButtonAuto'", ImageView.class);
        view7f0901f1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.confrim, "field 'confrim' and method 'onViewClicked'");
        target.confrim = Utils.castView(view, R.id.confrim, "field 'confrim'", Button.class);
        view7f0900f7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        IdcardMaterialActivity target = this.target;
        // Because target is cleared before anything else, a second unbind fails here with a clear
        // message instead of hitting the already-nulled view fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mllBgExit = null;
        target.tvTitle = null;
        target.ivDelete = null;
        target.idCardFrontButtonAuto = null;
        target.idCardBackButtonAuto = null;
        target.confrim = null;

        // Listeners are removed through the private copies because the activity fields were nulled
        // just above; each copy is then dropped as well.
        view7f09039e.setOnClickListener(null);
        view7f09039e = null;
        view7f0901f3.setOnClickListener(null);
        view7f0901f3 = null;
        view7f0901f1.setOnClickListener(null);
        view7f0901f1 = null;
        view7f0900f7.setOnClickListener(null);
        view7f0900f7 = null;
    }
}
