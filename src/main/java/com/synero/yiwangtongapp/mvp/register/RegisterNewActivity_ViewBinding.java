/*
 * Connects a RegisterNewActivity to its layout views and routes clicks back to it. Construction
 * looks up each required view by id, stores it in the matching field of the target, and gives four
 * of them a click listener that calls onViewClicked. Those four views are also kept here so unbind
 * can detach their listeners. unbind clears every target field and listener and may run only once
 * per binding.
 */
package com.synero.yiwangtongapp.mvp.register;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.widget.ClearEditText;

public class RegisterNewActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; a null value marks a binding that has already
     * been cleared.
     */
    private RegisterNewActivity target;

    /**
     * Kept only so unbind can remove the click listener from the same view object later.
     */
    private View mllBgExitView;
    private View genderTvView;
    private View registerTvVerificationView;
    private View registerBtnNext1View;

    public RegisterNewActivity_ViewBinding(RegisterNewActivity target) {
        // Searches the whole window, so views from any part of the activity's content layout are
        // found.
        this(target, target.getWindow().getDecorView());
    }

    public RegisterNewActivity_ViewBinding(final RegisterNewActivity target, View source) {
        this.target = target;

        View view;
        // Fails with an exception if the id is missing from the layout; the text names the field
        // and method for that message.
        view = Utils.findRequiredView(source, R.id.mll_bg_exit, "field 'mllBgExit' and method 'onViewClicked'");
        target.mllBgExit = Utils.castView(view, R.id.mll_bg_exit, "field 'mllBgExit'", LinearLayout.class);
        mllBgExitView = view;
        // The debouncing listener ignores a repeat click that comes before the previous one has
        // been handled on the main thread. The view itself is passed on, so onViewClicked can
        // branch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views without click handling are looked up and cast in one step, and no reference to
        // them is kept here.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
        target.idcardEt = Utils.findRequiredViewAsType(source, R.id.idcard_et, "field 'idcardEt'", EditText.class);
        target.nameEt = Utils.findRequiredViewAsType(source, R.id.name_et, "field 'nameEt'", EditText.class);
        view = Utils.findRequiredView(source, R.id.gender_tv, "field 'genderTv' and method 'onViewClicked'");
        target.genderTv = Utils.castView(view, R.id.gender_tv, "field 'genderTv'", TextView.class);
        genderTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.passwordEt = Utils.findRequiredViewAsType(source, R.id.password_et, "field 'passwordEt'", EditText.class);
        target.passwordAgainEt = Utils.findRequiredViewAsType(source, R.id.password_again_et, "field 'passwordAgainEt'", EditText.class);
        target.registerEtPhone = Utils.findRequiredViewAsType(source, R.id.register_et_phone, "field 'registerEtPhone'", ClearEditText.class);
        view = Utils.findRequiredView(source, R.id.register_tv_verification, "field 'registerTvVerification' and method 'onViewClicked'");
        target.registerTvVerification = Utils.castView(view, R.id.register_tv_verification, "field 'registerTvVerification'", TextView.class);
        registerTvVerificationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.registerEtSms = Utils.findRequiredViewAsType(source, R.id.register_et_sms, "field 'registerEtSms'", EditText.class);
        target.registerRbStatement = Utils.findRequiredViewAsType(source, R.id.register_rb_statement, "field 'registerRbStatement'", RadioButton.class);
        target.registerTvStatement = Utils.findRequiredViewAsType(source, R.id.register_tv_statement, "field 'registerTvStatement'", TextView.class);
        view = Utils.findRequiredView(source, R.id.register_btn_next1, "field 'registerBtnNext1' and method 'onViewClicked'");
        target.registerBtnNext1 = Utils.castView(view, R.id.register_btn_next1, "field 'registerBtnNext1'", Button.class);
        registerBtnNext1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        RegisterNewActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mllBgExit = null;
        target.tvTitle = null;
        target.ivDelete = null;
        target.idcardEt = null;
        target.nameEt = null;
        target.genderTv = null;
        target.passwordEt = null;
        target.passwordAgainEt = null;
        target.registerEtPhone = null;
        target.registerTvVerification = null;
        target.registerEtSms = null;
        target.registerRbStatement = null;
        target.registerTvStatement = null;
        target.registerBtnNext1 = null;

        // Detaching the listeners drops their reference to the activity held through the anonymous
        // class.
        mllBgExitView.setOnClickListener(null);
        mllBgExitView = null;
        genderTvView.setOnClickListener(null);
        genderTvView = null;
        registerTvVerificationView.setOnClickListener(null);
        registerTvVerificationView = null;
        registerBtnNext1View.setOnClickListener(null);
        registerBtnNext1View = null;
    }
}
