/*
 * Attaches a RegisterActivity to its multi-step layout by looking up 27 views by resource id and
 * writing each into an activity field. Twelve of them are buttons, image views, a radio button and
 * a text view, and each gets a debouncing click listener that forwards to the activity's single
 * onViewClicked. The private view fields keep those twelve clickable views so unbind can detach
 * them. unbind clears all 27 activity fields, then the listeners, and throws if called a second
 * time. The constructor must run first, since unbind dereferences every stored view.
 */
package com.synero.yiwangtongapp.mvp.register;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.widget.ClearEditText;
import com.synero.yiwangtongapp.widget.StepViewLayout;

public class RegisterActivity_ViewBinding implements Unbinder {
    private RegisterActivity target;

    /**
     * Each of the twelve private view fields pairs with exactly one clickable view bound in the
     * constructor and one listener removal in unbind. Adding or removing a clickable binding means
     * changing all three places.
     */
    private View view7f090466;

    private View view7f090467;

    private View view7f090468;

    private View view7f090469;

    private View view7f09046a;

    private View view7f0901f4;

    private View view7f0901f2;

    private View view7f0901f3;

    private View view7f0901f1;

    private View view7f090465;

    private View view7f090475;

    private View view7f090479;

    /**
     * Uses the decor view of the activity's window as the lookup root, so binding before the
     * content view is set makes the first required lookup throw.
     */
    public RegisterActivity_ViewBinding(RegisterActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Lookups run in source order, and the first missing or wrongly typed view stops the
     * constructor with IllegalStateException. Fields assigned before that point stay set, and no
     * Unbinder is returned to clear them.
     */
    public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
        this.target = target;

        View view;
        // Plain typed lookup: findRequiredViewAsType both finds and casts, naming the field in the
        // error if the layout lacks this id or holds another type.
        target.mFrameLayoutRegister = Utils.findRequiredViewAsType(source, R.id.mFrameLayout_register, "field 'mFrameLayoutRegister'", FrameLayout.class);
        target.linearMain = Utils.findRequiredViewAsType(source, R.id.linearMain, "field 'linearMain'", LinearLayout.class);
        target.registerSpinnerSex = Utils.findRequiredViewAsType(source, R.id.register_spinner_sex, "field 'registerSpinnerSex'", AppCompatSpinner.class);
        // Clickable views are looked up without a type first so the same view object can be cast
        // into the activity field and also stored privately for unbind.
        view = Utils.findRequiredView(source, R.id.register_btn_face, "field 'registerBtnFace' and method 'onViewClicked'");
        target.registerBtnFace = Utils.castView(view, R.id.register_btn_face, "field 'registerBtnFace'", Button.class);
        view7f090466 = view;
        // The listener calls the activity's one shared handler with the clicked view. The activity
        // must tell the twelve sources apart from that argument.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The step view and the four step layouts are only bound here; this class sets no
        // visibility or step state on them.
        target.stepView = Utils.findRequiredViewAsType(source, R.id.register_step_view, "field 'stepView'", StepViewLayout.class);
        target.trgisterlayoutStep1 = Utils.findRequiredViewAsType(source, R.id.register_layout_step1, "field 'trgisterlayoutStep1'", LinearLayout.class);
        target.trgisterlayoutStep2 = Utils.findRequiredViewAsType(source, R.id.register_layout_step2, "field 'trgisterlayoutStep2'", LinearLayout.class);
        target.trgisterlayoutStep3 = Utils.findRequiredViewAsType(source, R.id.register_layout_step3, "field 'trgisterlayoutStep3'", LinearLayout.class);
        target.trgisterlayoutStep4 = Utils.findRequiredViewAsType(source, R.id.register_layout_step4, "field 'trgisterlayoutStep4'", LinearLayout.class);
        // The four next buttons follow the same find, cast, store and listen pattern, each into
        // its own private field.
        view = Utils.findRequiredView(source, R.id.register_btn_next1, "field 'mBtnNext1' and method 'onViewClicked'");
        target.mBtnNext1 = Utils.castView(view, R.id.register_btn_next1, "field 'mBtnNext1'", Button.class);
        view7f090467 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.register_btn_next2, "field 'mBtnNext2' and method 'onViewClicked'");
        target.mBtnNext2 = Utils.castView(view, R.id.register_btn_next2, "field 'mBtnNext2'", Button.class);
        view7f090468 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.register_btn_next3, "field 'mBtnNext3' and method 'onViewClicked'");
        target.mBtnNext3 = Utils.castView(view, R.id.register_btn_next3, "field 'mBtnNext3'", Button.class);
        view7f090469 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.register_btn_next4, "field 'mBtnNext4' and method 'onViewClicked'");
        target.mBtnNext4 = Utils.castView(view, R.id.register_btn_next4, "field 'mBtnNext4'", Button.class);
        view7f09046a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Both the V-suffixed and the plain front/back ID-card image views are required, so the
        // layout must contain all four ids. Otherwise binding fails at the first one missing.
        view = Utils.findRequiredView(source, R.id.id_card_front_button_auto_v, "field 'idCardFrontButtonAutoV' and method 'onViewClicked'");
        target.idCardFrontButtonAutoV = Utils.castView(view, R.id.id_card_front_button_auto_v, "field 'idCardFrontButtonAutoV'", ImageView.class);
        view7f0901f4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_card_back_button_auto_v, "field 'idCardBackButtonAutoV' and method 'onViewClicked'");
        target.idCardBackButtonAutoV = Utils.castView(view, R.id.id_card_back_button_auto_v, "field 'idCardBackButtonAutoV'", ImageView.class);
        view7f0901f2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The plain front and back ids match those bound by the ID-card material screen's binding.
        // The two activities therefore share these id names but keep separate fields.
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
        // The exit control is cast to ImageButton, so the view with this id must be that type or a
        // subclass.
        view = Utils.findRequiredView(source, R.id.register_btn_exit, "field 'registerBtnExit' and method 'onViewClicked'");
        target.registerBtnExit = Utils.castView(view, R.id.register_btn_exit, "field 'registerBtnExit'", ImageButton.class);
        view7f090465 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The text inputs carry no listeners; reading their contents and checking them is left to
        // the activity.
        target.registerEtName = Utils.findRequiredViewAsType(source, R.id.register_et_name, "field 'registerEtName'", EditText.class);
        target.registerEtCredno = Utils.findRequiredViewAsType(source, R.id.register_et_credno, "field 'registerEtCredno'", EditText.class);
        target.registerEtPass = Utils.findRequiredViewAsType(source, R.id.register_et_pass, "field 'registerEtPass'", EditText.class);
        target.registerEtConfirmPass = Utils.findRequiredViewAsType(source, R.id.register_et_confirm_pass, "field 'registerEtConfirmPass'", EditText.class);
        target.registerTvStatement = Utils.findRequiredViewAsType(source, R.id.register_tv_statement, "field 'registerTvStatement'", TextView.class);
        // The statement radio button is clickable and forwarded like the buttons. The statement
        // text view bound just before it gets no listener of its own.
        view = Utils.findRequiredView(source, R.id.register_rb_statement, "field 'registerRbStatement' and method 'onViewClicked'");
        target.registerRbStatement = Utils.castView(view, R.id.register_rb_statement, "field 'registerRbStatement'", RadioButton.class);
        view7f090475 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The verification text view is a clickable TextView, so taps on it reach onViewClicked
        // like a button's would.
        view = Utils.findRequiredView(source, R.id.register_tv_verification, "field 'registerTvVerification' and method 'onViewClicked'");
        target.registerTvVerification = Utils.castView(view, R.id.register_tv_verification, "field 'registerTvVerification'", TextView.class);
        view7f090479 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The phone field is cast to the project's ClearEditText rather than EditText, so the
        // layout must declare that widget at this id.
        target.registerEtPhone = Utils.findRequiredViewAsType(source, R.id.register_et_phone, "field 'registerEtPhone'", ClearEditText.class);
        target.registerEtSms = Utils.findRequiredViewAsType(source, R.id.register_et_sms, "field 'registerEtSms'", EditText.class);
    }

    @Override
    public void unbind() {
        RegisterActivity target = this.target;
        // target is nulled right after this check, so any later call throws here instead of
        // dereferencing view fields that the first call set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity fields lets the activity drop its references to the view tree. Code
        // in the activity that touches these fields after unbind will see null.
        target.mFrameLayoutRegister = null;
        target.linearMain = null;
        target.registerSpinnerSex = null;
        target.registerBtnFace = null;
        target.stepView = null;
        target.trgisterlayoutStep1 = null;
        target.trgisterlayoutStep2 = null;
        target.trgisterlayoutStep3 = null;
        target.trgisterlayoutStep4 = null;
        target.mBtnNext1 = null;
        target.mBtnNext2 = null;
        target.mBtnNext3 = null;
        target.mBtnNext4 = null;
        target.idCardFrontButtonAutoV = null;
        target.idCardBackButtonAutoV = null;
        target.idCardFrontButtonAuto = null;
        target.idCardBackButtonAuto = null;
        target.registerBtnExit = null;
        target.registerEtName = null;
        target.registerEtCredno = null;
        target.registerEtPass = null;
        target.registerEtConfirmPass = null;
        target.registerTvStatement = null;
        target.registerRbStatement = null;
        target.registerTvVerification = null;
        target.registerEtPhone = null;
        target.registerEtSms = null;

        // Listeners are detached through the private copies, since the activity fields above are
        // already null. Every copy is nulled once detached.
        view7f090466.setOnClickListener(null);
        view7f090466 = null;
        view7f090467.setOnClickListener(null);
        view7f090467 = null;
        view7f090468.setOnClickListener(null);
        view7f090468 = null;
        view7f090469.setOnClickListener(null);
        view7f090469 = null;
        view7f09046a.setOnClickListener(null);
        view7f09046a = null;
        view7f0901f4.setOnClickListener(null);
        view7f0901f4 = null;
        view7f0901f2.setOnClickListener(null);
        view7f0901f2 = null;
        view7f0901f3.setOnClickListener(null);
        view7f0901f3 = null;
        view7f0901f1.setOnClickListener(null);
        view7f0901f1 = null;
        view7f090465.setOnClickListener(null);
        view7f090465 = null;
        view7f090475.setOnClickListener(null);
        view7f090475 = null;
        view7f090479.setOnClickListener(null);
        view7f090479 = null;
    }
}
