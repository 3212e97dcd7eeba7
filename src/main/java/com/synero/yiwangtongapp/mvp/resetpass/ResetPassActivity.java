/*
 * Screen for the first step of a password reset: the user enters a phone number, requests an SMS
 * code and types the code in. The presenter runs the requests and the countdown, and calls back
 * into countDownOnTick, countDownOnFinish, getValidCode and ShowSaveNewPassView. Clearing the
 * phone field resets the SMS button and cancels the timer. A successful reset passes the returned
 * token to the save-new-password screen and closes this one.
 */
package com.synero.yiwangtongapp.mvp.resetpass;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.base.BaseActivity;
import com.synero.yiwangtongapp.base.BaseView;
import com.synero.yiwangtongapp.bean.BaseResponseBean;
import com.synero.yiwangtongapp.bean.response.ValidCodeResponse;
import com.synero.yiwangtongapp.mvp.resetpass.contract.ResetPassContract;
import com.synero.yiwangtongapp.mvp.resetpass.model.ResetPassModel;
import com.synero.yiwangtongapp.mvp.resetpass.presenter.ResetPassPresenter;
import com.synero.yiwangtongapp.mvp.savenewpass.SaveNewPassActivity;
import com.synero.yiwangtongapp.utils.AccountValidatorUtil;
import com.synero.yiwangtongapp.utils.ToastUtils;
import com.synero.yiwangtongapp.widget.ClearEditText;

public class ResetPassActivity extends BaseActivity<ResetPassModel, ResetPassPresenter> implements ResetPassContract.View {
	@BindView(R.id.reset_btn_exit)
	ImageButton         resetBtnExit;
	@BindView(R.id.reset_et_phone)
	ClearEditText       resetEtPhone;
	@BindView(R.id.reset_btn_sms)
	Button              resetBtnSms;
	@BindView(R.id.reset_et_sms)
	EditText            resetEtSms;
	@BindView(R.id.reset_btn_next)
	Button              resetBtnNext;
	private String mPhone="";
	private String mValidCode;

	@Override
	public int getXMLId() {
		return R.layout.activity_resetpass;
	}

	@Override
	public void init(Bundle savedInstanceState) {
		//手机号清空时，重置短信按钮并取消计时
		resetEtPhone.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				// Only a fully emptied field triggers the reset; edits that leave some text keep
				// any running countdown.
				if (s.length() == 0) {
					resetBtnSms.setText(getString(R.string.auth_verification));
					resetBtnSms.setEnabled(true);
					mPresenter.cancelTimer();
				}
			}
		});
	}

	@Override
	public void countDownOnTick(String secondFormat) {
		// The resource format string receives the seconds text exactly as the presenter formatted
		// it.
		resetBtnSms.setText(String.format(getString(R.string.auth_verification_count), secondFormat));
	}


	@Override
	public void countDownOnFinish() {
		//启用发送验证码按钮
		resetBtnSms.setEnabled(true);
		//重置文字
		resetBtnSms.setText(getString(R.string.auth_verification));
	}

	//跳转到保存密码页面
	@Override
	public void ShowSaveNewPassView(String token) {
		Intent intent = new Intent(this, SaveNewPassActivity.class);
		// The token is passed under the extra key reset_password_token; finish removes this
		// screen, so going back does not return to it.
		intent.putExtra("reset_password_token", token);
		startActivity(intent);
		finish();
	}

	@Override
	public void getValidCode(BaseResponseBean<ValidCodeResponse> response) {
		// Enables the next step once a code request has returned a response.
		resetBtnNext.setEnabled(true);
	}


	@Override
	protected BaseView getViewImpl() {
		return this;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// ButterKnife fills the @BindView fields and wires onViewClicked to the three buttons.
		ButterKnife.bind(this);
	}

	@OnClick({R.id.reset_btn_exit, R.id.reset_btn_next, R.id.reset_btn_sms})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.reset_btn_exit:
				finish();
				break;
			case R.id.reset_btn_sms:
				//禁用发送验证码按钮，请求验证码
				if (resetBtnSms.isEnabled()) {
					resetBtnSms.setEnabled(false);
				}
				mPresenter.getValidCode(resetEtPhone.getText().toString().trim());
				break;
			case R.id.reset_btn_next:

				// The checks run in order: phone empty, phone length exactly 11, phone format,
				// code empty, code length exactly 6. The first failure shows a toast and stops;
				// for example, the 10-digit 1380013800 stops at the length check.
				mPhone = resetEtPhone.getText().toString();
				mValidCode = resetEtSms.getText().toString();
				if (TextUtils.isEmpty(mPhone)) {
					ToastUtils.toastShort(this, "手机号不能为空");
					return;
				}
				if (mPhone.length() != 11) {
					ToastUtils.toastShort(this, "手机号长度必须为11位纯数字");
					return;
				}
				if (!AccountValidatorUtil.isChinaPhoneLegal(mPhone)) {
					ToastUtils.toastShort(this, "手机号码格式不正确");
					return;
				}

				if (TextUtils.isEmpty(mValidCode)) {
					ToastUtils.toastShort(this, "验证码不能为空");
					return;
				}
				if (mValidCode.length() != 6) {
					ToastUtils.toastShort(this, "验证码长度必须为6位纯数字");
					return;
				}

				// Only input that passes every check reaches the presenter.
				mPresenter.resetPassword(mPhone, mValidCode);
				break;
		}
	}
}
