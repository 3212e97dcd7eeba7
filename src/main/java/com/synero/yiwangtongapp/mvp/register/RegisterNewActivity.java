/*
 * Builds the registration form screen and sends a new-account request once local checks pass. The
 * injected fields are filled by the binding class, and clicks on the four bound views all end in
 * onViewClicked. The verification text requests an SMS code through the presenter and shows the
 * countdown that the presenter reports. A successful registration then runs a chain of presenter
 * callbacks: RegSuccess stores the identity fields and asks for client info, SaveUserInfo keeps
 * that info and asks for tips, and getTips opens the main screen. The fields mName, mCredNo and
 * mPhone are shared between the Next click that sets them and RegSuccess, which reads them.
 */
package com.synero.yiwangtongapp.mvp.register;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.ocr.ui.camera.CameraNativeHelper;
import com.synero.yiwangtongapp.MyApplication;
import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.base.BaseActivity;
import com.synero.yiwangtongapp.base.BaseView;
import com.synero.yiwangtongapp.bean.request.RegistNewRequest;
import com.synero.yiwangtongapp.bean.response.ClientInfoResponse;
import com.synero.yiwangtongapp.bean.response.ValidCodeResponse;
import com.synero.yiwangtongapp.databases.RealmDBHelper;
import com.synero.yiwangtongapp.mvp.Main.MainActivity;
import com.synero.yiwangtongapp.mvp.register.contract.RegisterContract;
import com.synero.yiwangtongapp.mvp.register.model.RegisterModel;
import com.synero.yiwangtongapp.mvp.register.presenter.RegisterPresenter;
import com.synero.yiwangtongapp.mvp.userAgreement.PrivacyPolicyActivity;
import com.synero.yiwangtongapp.mvp.userAgreement.UserAgreementActivity;
import com.synero.yiwangtongapp.utils.ClickUtil;
import com.synero.yiwangtongapp.utils.RegexUtil;
import com.synero.yiwangtongapp.utils.SharedPreferencesUtil;
import com.synero.yiwangtongapp.utils.ToastUtils;
import com.synero.yiwangtongapp.utils.XINGEUtil;
import com.synero.yiwangtongapp.widget.ClearEditText;
import com.synero.yiwangtongapp.widget.PopSelectMenu;

import java.util.ArrayList;

public class RegisterNewActivity extends BaseActivity<RegisterModel, RegisterPresenter> implements RegisterContract.View {

    @BindView(R.id.mll_bg_exit)
    LinearLayout mllBgExit;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.idcard_et)
    EditText idcardEt;
    @BindView(R.id.name_et)
    EditText nameEt;
    @BindView(R.id.gender_tv)
    TextView genderTv;
    @BindView(R.id.password_et)
    EditText passwordEt;
    @BindView(R.id.password_again_et)
    EditText passwordAgainEt;
    @BindView(R.id.register_et_phone)
    ClearEditText registerEtPhone;
    @BindView(R.id.register_tv_verification)
    TextView registerTvVerification;
    @BindView(R.id.register_et_sms)
    EditText registerEtSms;
    @BindView(R.id.register_rb_statement)
    RadioButton registerRbStatement;
    @BindView(R.id.register_tv_statement)
    TextView registerTvStatement;
    @BindView(R.id.register_btn_next1)
    Button registerBtnNext1;


    /**
     * Holds the SMS code read on the Next click; it is copied into the request unchecked.
     */
    private String valiCode;
    /**
     * Set from the form only when Next passes its checks; RegSuccess reads mName, mCredNo and
     * mPhone later, so they must stay unchanged until then.
     */
    private String mName, mCredNo, mPhone, mGender;
    private String mPass, mConfirmPass;


    @Override
    public int getXMLId() {
        return R.layout.activity_register_new;
    }

    @Override
    protected BaseView getViewImpl() {
        return this;
    }

    @Override
    public void init(Bundle savedInstanceState) {

        // 扩展原有的TextView协议点击区域
        SpannableString spStr = new SpannableString("同意并阅读天津市一网通App平台《用户协议》和《隐私政策》");
        // Offsets 16 to 22 cover the characters 《用户协议》 (the brackets sit at indices 16 and 21, and
        // the end is exclusive). If the sentence text changes, these offsets and the 23 to 29 pair
        // must be recounted, or the links will land on the wrong words.
        spStr.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                startActivity(new Intent(RegisterNewActivity.this, UserAgreementActivity.class));
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Both the link colour and the removed underline are applied at draw time, so the
                // tapped words look like coloured text rather than default links.
                ds.setColor(ContextCompat.getColor(RegisterNewActivity.this, R.color.colorPrimary));
                ds.setUnderlineText(false);//去掉设置下划线
            }
        }, 16, 22, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        // Offsets 23 to 29 cover 《隐私政策》, from index 23 through the closing bracket at 28, which is
        // also the end of the 29-character string.
        spStr.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                startActivity(new Intent(RegisterNewActivity.this, PrivacyPolicyActivity.class));
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(ContextCompat.getColor(RegisterNewActivity.this, R.color.colorPrimary));
                ds.setUnderlineText(false);//去掉设置下划线
            }
        }, 23, 29, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        // 设置特定位置的文字颜色和样式
        spStr.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.colorPrimary)), 16, 22, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        // The extra foreground spans repeat the colour from updateDrawState, so the two words stay
        // coloured even where the clickable span is not the one drawn.
        spStr.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.colorPrimary)), 23, 29, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        // 应用扩展的TextView协议点击区域
        registerTvStatement.setText(spStr);
        // Without LinkMovementMethod the TextView does not pass touches to the ClickableSpan
        // objects, and neither agreement screen would open.
        registerTvStatement.setMovementMethod(LinkMovementMethod.getInstance());


    }

    /**
     * Offers exactly two choices in a popup anchored to the gender view. The chosen string goes
     * straight into genderTv, and the Next click later reads it as the sex value.
     */
    private void genderSelect() {
        ArrayList<String> list = new ArrayList<>();
        list.add("男");
        list.add("女");
        PopSelectMenu menu = new PopSelectMenu(genderTv, this, list);
        menu.setSelsect();
        menu.show();
        menu.setmOnOKClickListener(new PopSelectMenu.OnOKClickListener() {
            @Override
            public void onClick(String data, int index) {
                genderTv.setText(data);
                // The menu closes only after a choice is confirmed; the listener is set after
                // show(), which is fine because clicks cannot arrive before this method returns.
                menu.dismiss();
            }
        });

    }


    @OnClick({R.id.mll_bg_exit, R.id.register_tv_verification, R.id.register_btn_next1, R.id.gender_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mll_bg_exit:
                finish();
                break;
            case R.id.gender_tv:
                genderSelect();
                break;
            case R.id.register_tv_verification:
                // A fast repeat tap is ignored, so one burst of taps sends one code request.
                if (ClickUtil.isFastClick()) {
                    return;
                }
                // The view is disabled before the request so it cannot be tapped again during the
                // countdown; only countDownOnFinish turns it back on.
                if (registerTvVerification.isEnabled()) {
                    this.registerTvVerification.setEnabled(false);
                }
                // The phone is sent trimmed and without any local format check.
                mPresenter.getValidCode(registerEtPhone.getText().toString().trim());
                break;
            case R.id.register_btn_next1:
                mName = nameEt.getText().toString().trim();
                mCredNo = idcardEt.getText().toString().trim();
                mPass = passwordEt.getText().toString().trim();
                mConfirmPass = passwordAgainEt.getText().toString().trim();
                mPhone = registerEtPhone.getText().toString().trim();
                mGender = genderTv.getText().toString().trim();
                valiCode = registerEtSms.getText().toString().trim();


                // The checks run in a fixed order and stop at the first failure with one toast.
                // The agreement box comes first, then name, ID empty, gender, ID validity, both
                // passwords, password length, ID length and finally password match.
                if (!registerRbStatement.isChecked()) {
                    ToastUtils.toastShort(this, "请同意并阅读天津市一网通App平台《用户协议》和《隐私政策》");
                    return;
                }

                if (TextUtils.isEmpty(mName)) {
                    ToastUtils.toastShort(this, "姓名不能为空");
                    return;
                }
                if (TextUtils.isEmpty(mCredNo)) {
                    ToastUtils.toastShort(this, "身份证号不能为空");
                    return;
                }

                if (TextUtils.isEmpty(mGender)) {
                    ToastUtils.toastShort(this, "请选择性别");
                    return;
                }

                // The regex check runs before the 18-character length check, so a 15-character ID
                // gets the invalid-ID message, not the length one.
                if (!RegexUtil.isRealIDCard(mCredNo)) {
                    ToastUtils.toastShort(this, "身份证号不合法");
                    return;
                }
                if (TextUtils.isEmpty(mPass)) {
                    ToastUtils.toastShort(this, "密码不能为空");
                    return;
                }

                if (TextUtils.isEmpty(mConfirmPass)) {
                    ToastUtils.toastShort(this, "请确认密码");
                    return;
                }
                // Only the first password is measured. For example, "12345" stops here, while
                // "123456" with a differing confirmation reaches the mismatch check below.
                if (mPass.length() < 6) {
                    ToastUtils.toastShort(this, "密码不得小于6位");
                    return;
                }

                if (mCredNo.length() != 18) {
                    ToastUtils.toastShort(this, "输入有误，身份证号为18位");
                    return;
                }

                if (!mPass.equals(mConfirmPass)) {
                    ToastUtils.toastShort(this, "您两次输入的密码不一致，请重新输入");
                    return;
                }


                // Phone and SMS code are copied into the request as typed. The result arrives
                // through RegSuccess or RegisterFail.
                RegistNewRequest registNewRequest = new RegistNewRequest();
                registNewRequest.setClient_name(mName);
                registNewRequest.setSex(mGender);
                registNewRequest.setPhone(mPhone);
                registNewRequest.setPassword(mPass);
                registNewRequest.setVali_code(valiCode);
                registNewRequest.setCred_no(mCredNo);
                mPresenter.registNew(registNewRequest);


                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding uses the window's decor view, so the content layout must already be set when
        // this runs; otherwise the required-view lookups fail.
        ButterKnife.bind(this);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();


        //释放相机资源
        CameraNativeHelper.release();
    }


    @Override
    public void StartRegister() {

    }

    @Override
    public void countDownOnTick(String seconds) {

        // seconds is put into the auth_verification_count string, and the "后重新获取" suffix is added
        // after it.
        registerTvVerification.setText(String.format(getString(R.string.auth_verification_count), seconds) + "后重新获取");
    }

    @Override
    public void countDownOnFinish() {
        this.registerTvVerification.setEnabled(true);
        // Restores both the enabled state and the original label, undoing the disable done on the
        // click.
        this.registerTvVerification.setText(getString(R.string.auth_verification));
    }


    @Override
    public void RegSuccess() {
        // These three values come from the last Next click that passed validation.
        SharedPreferencesUtil.putData("client_name", mName);
        SharedPreferencesUtil.putData("cred_no", mCredNo);
        SharedPreferencesUtil.putData("phone", mPhone);

        //打开数据库
        RealmDBHelper.getInstance().openDB();

        //获取用户信息
        mPresenter.getClientInfo();


    }

    @Override
    public void SaveUserInfo(ClientInfoResponse head) {
        //获取提示语
        mPresenter.getTips();
        //保存全局变量
        ((MyApplication) getApplication()).setClientInfoResponse(head);
        //注册信鸽
        XINGEUtil.registerXinGe(this, head.getPhone());

    }

    @Override
    public void ShowMainView() {
        // Only shows the message; navigation happens in getTips.
        ToastUtils.toastShort(this, "注册完成");
    }

    @Override
    public void getTips() {
        // Finishing removes the registration screen, so Back from the main screen does not return
        // here.
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    /**
     * Nothing is reset on failure, so the typed values stay in place for another try.
     */
    @Override
    public void RegisterFail() {

    }

    @Override
    public void JumpStep2() {
    }

    @Override
    public void checkFace() {
    }



    @Override
    public void uploadCredSub() {
    }

    @Override
    public void upLoadFileSubSucess() {
    }

    @Override
    public void showSMS(ValidCodeResponse baseInfo) {
    }
}
