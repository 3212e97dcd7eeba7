/*
 * Lets the user request an SMS code for a new phone number and then submit the number with that
 * code through the presenter. A tap on verify_tv checks the number and calls getValidCode. A tap
 * on confirm checks the number and the code, builds a ChangePhoneRequest and calls changePhone.
 * The presenter's changePhone callback closes the screen. The countdown callbacks rewrite
 * verify_tv with the remaining value and restore its default label at the end.
 */
package com.synero.yiwangtongapp.mvp.setting;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.base.BaseActivity;
import com.synero.yiwangtongapp.base.BaseView;
import com.synero.yiwangtongapp.bean.BaseResponseBean;
import com.synero.yiwangtongapp.bean.request.ChangePhoneRequest;
import com.synero.yiwangtongapp.bean.response.CheckVersionResponse;
import com.synero.yiwangtongapp.bean.response.ValidCodeResponse;
import com.synero.yiwangtongapp.mvp.setting.contract.SettingContract;
import com.synero.yiwangtongapp.mvp.setting.model.SettingModel;
import com.synero.yiwangtongapp.mvp.setting.presenter.SettingPresenter;
import com.synero.yiwangtongapp.utils.AccountValidatorUtil;
import com.synero.yiwangtongapp.utils.ToastUtils;
import com.synero.yiwangtongapp.widget.ClearEditText;

public class PhoneChangeActivity extends BaseActivity<SettingModel, SettingPresenter> implements SettingContract.View {

    @BindView(R.id.change_pass_ln_exit)
    LinearLayout changePassLnExit;
    @BindView(R.id.phone_et)
    ClearEditText phoneEt;
    @BindView(R.id.verify_tv)
    TextView verifyTv;
    @BindView(R.id.verify_code_et)
    EditText verifyCodeEt;
    @BindView(R.id.linearMain)
    LinearLayout linearMain;
    @BindView(R.id.confirm_btn)
    Button confirmBtn;

    /**
     * Exit, code request and confirm all arrive here and are told apart by view id.
     */
    @OnClick({R.id.change_pass_ln_exit, R.id.verify_tv, R.id.confirm_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.change_pass_ln_exit:
                finish();
                break;
            case R.id.verify_tv:
                // Checks run in order: empty, then fewer than 11 characters, then
                // isChinaPhoneLegal. For example, "1380013" has 7 characters and stops at the
                // length check. Only the empty and format failures also reset the verify label.
                if (TextUtils.isEmpty(phoneEt.getText().toString().trim())) {
                    ToastUtils.toastShort(this, "手机号不能为空");
                    countDownOnFinish();
                    return;
                } else if (phoneEt.getText().toString().trim().length() < 11) {
                    ToastUtils.toastShort(this, "请输入正确的手机号");
                    return;
                } else if (!AccountValidatorUtil.isChinaPhoneLegal(phoneEt.getText().toString().trim())) {
                    ToastUtils.toastShort(this, "手机号码格式不正确");
                    countDownOnFinish();
                    return;
                } else {
                    // This is the only path that asks the presenter to send a code.
                    mPresenter.getValidCode(phoneEt.getText().toString().trim());
                }
                break;
            case R.id.confirm_btn:
                // The number goes through the same three checks as the code request before the
                // code itself is checked.
                if (TextUtils.isEmpty(phoneEt.getText().toString().trim())) {
                    ToastUtils.toastShort(this, "手机号不能为空");
                    countDownOnFinish();
                    return;
                } else if (phoneEt.getText().toString().trim().length() < 11) {
                    ToastUtils.toastShort(this, "请输入正确的手机号");
                    return;
                } else if (!AccountValidatorUtil.isChinaPhoneLegal(phoneEt.getText().toString().trim())) {
                    ToastUtils.toastShort(this, "手机号码格式不正确");
                    countDownOnFinish();
                    return;
                }
                // The code must be non-empty and exactly 6 characters after trimming. For example,
                // "12345" fails, and "123456" passes. Only the length is tested, not whether the
                // characters are digits.
                if (TextUtils.isEmpty(verifyCodeEt.getText().toString().trim())) {
                    ToastUtils.toastShort(this, "验证码不能为空");
                    return;
                } else if (verifyCodeEt.getText().toString().trim().length() != 6) {
                    ToastUtils.toastShort(this, "验证码不是6位");
                    return;
                }
                // Both fields are sent trimmed, matching what was validated.
                ChangePhoneRequest changePhoneRequest = new ChangePhoneRequest();
                changePhoneRequest.setPhone(phoneEt.getText().toString().trim());

                changePhoneRequest.setValid_code(verifyCodeEt.getText().toString().trim());
                mPresenter.changePhone(changePhoneRequest);
                break;
            default:
                break;
        }
    }

    @Override
    public int getXMLId() {
        return R.layout.activity_change_phone;
    }

    @Override
    public void init(Bundle savedInstanceState) {

    }

    @Override
    protected BaseView getViewImpl() {
        return this;
    }

    @Override
    public void showSMS(ValidCodeResponse response) {

    }

    @Override
    public void logOff(String code, String msg) {

    }

    /**
     * Called when the presenter reports the change; it only closes the screen.
     */
    @Override
    public void changePhone() {
        finish();
    }

    @Override
    public void checkversion(BaseResponseBean<CheckVersionResponse> responseBean) {

    }

    @Override
    public void countDownOnTick(String seconds) {
        // seconds is inserted as given into auth_verification_count, followed by "后重新获取". No unit
        // conversion happens here.
        verifyTv.setText(String.format(getString(R.string.auth_verification_count), seconds) + "后重新获取");
    }

    /**
     * Also called directly from the validation branches above to put the default label back.
     */
    @Override
    public void countDownOnFinish() {
        verifyTv.setText(getString(R.string.auth_verification));

    }
}
