/*
 * Runs the phone-number login screen as the view side of an MVP triple: taps and text input become
 * presenter calls, and the presenter answers through the contract methods below (countdown ticks,
 * client info, tips, main view). SMS login goes onViewClicked → requestPermission → the boolean
 * onRequestPermissionsResult → mPresenter.login with the phone and code. Face login asks for the
 * camera, starts FaceLivenessExpActivity with request code 1003 and, on result 1004, logs in with
 * a compressed image plus the name and cred_no held on MyApplication. The SMS button's label and
 * clickability are shared by the text watcher, the click handler and the countdown callbacks. The
 * presenter timer is cancelled both when the phone field is emptied and when the fragment is
 * destroyed.
 */
package com.synero.yiwangtongapp.mvp.login_phone;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.synero.yiwangtongapp.MyApplication;
import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.base.BaseFragment;
import com.synero.yiwangtongapp.base.BaseView;
import com.synero.yiwangtongapp.bean.response.ClientInfoResponse;
import com.synero.yiwangtongapp.bean.response.ConfIrMedQueryResponse;
import com.synero.yiwangtongapp.mvp.Main.MainActivity;
import com.synero.yiwangtongapp.mvp.login_phone.contract.FragmentPhoneContract;
import com.synero.yiwangtongapp.mvp.login_phone.model.FragmentPhoneModel;
import com.synero.yiwangtongapp.mvp.login_phone.presenter.FragmentPhonePresenter;
import com.synero.yiwangtongapp.mvp.register.FaceLivenessExpActivity;
import com.synero.yiwangtongapp.mvp.register.RegisterNewActivity;
import com.synero.yiwangtongapp.mvp.resetpass.ResetPassActivity;
import com.synero.yiwangtongapp.mvp.userAgreement.PrivacyPolicyActivity;
import com.synero.yiwangtongapp.mvp.userAgreement.UserAgreementActivity;
import com.synero.yiwangtongapp.utils.Base64Util;
import com.synero.yiwangtongapp.utils.ClickUtil;
import com.synero.yiwangtongapp.utils.FaceSDKManagerUtils;
import com.synero.yiwangtongapp.utils.HintUtil;
import com.synero.yiwangtongapp.utils.PicUtils;
import com.synero.yiwangtongapp.utils.SharedPreferencesUtil;
import com.synero.yiwangtongapp.utils.ToastUtils;
import com.synero.yiwangtongapp.utils.XINGEUtil;
import com.synero.yiwangtongapp.widget.BaseDialog;
import com.synero.yiwangtongapp.widget.ClearEditText;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Model and presenter types are supplied to BaseFragment as type arguments, and getViewImpl hands
 * this fragment back as the contract view.
 */
public class PhoneFragment extends BaseFragment<FragmentPhoneModel, FragmentPhonePresenter> implements FragmentPhoneContract.View {

    @BindView(R.id.login_phone_et_no)
    ClearEditText loginPhoneEtNo;
    @BindView(R.id.login_phone_btn_sms)
    Button loginPhoneBtnSms;
    @BindView(R.id.login_phone_et_sms)
    EditText loginPhoneEtSms;
    @BindView(R.id.login_phone_btn_login)
    Button loginPhoneBtnLogin;
    @BindView(R.id.login_phone_tv_zcdl)
    TextView loginPhoneTvZcdl;
    @BindView(R.id.login_phone_tv_rlsb)
    TextView loginPhoneTvRlsb;
    @BindView(R.id.login_phone_tv_wjmm)
    TextView loginPhoneTvWjmm;
    @BindView(R.id.statement_cb)
    CheckBox statementCb;
    @BindView(R.id.user_agreement_tv)
    TextView userAgreementTv;
    /**
     * Filled from MyApplication only in onActivityResult, just before face login needs its name
     * and cred_no.
     */
    private ClientInfoResponse mClientInfoResponse;
    MyApplication myApplication;

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        loginPhoneEtNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The login button is enabled only at exactly 11 characters, so 10 characters
                // disable it and so would 12.
                if (s.length() == 11) {
                    loginPhoneBtnLogin.setEnabled(true);
                } else {
                    loginPhoneBtnLogin.setEnabled(false);
                }
                // Emptying the field resets the SMS button: the default label returns, the
                // presenter countdown stops and the button becomes clickable so a new code can be
                // requested.
                if (s.length() == 0) {
                    loginPhoneBtnSms.setText(getString(R.string.auth_verification));
                    mPresenter.cancelTimer();
                    loginPhoneBtnSms.setClickable(true);
                }
            }
        });

        //同意协议部分
        String statementTxt = getResources().getString(R.string.auth_register_statement);
        String userAgreementStr = getResources().getString(R.string.privacy_tips_key1);
        String privacyPolicyStr = getResources().getString(R.string.privacy_tips_key2);

        // Both key strings must occur inside the statement text; otherwise indexOf gives -1 and
        // the spans below would start at a negative index.
        int userAgreementIndex = statementTxt.indexOf(userAgreementStr);
        int privacyPolicyIndex = statementTxt.indexOf(privacyPolicyStr);

        final SpannableString statement = new SpannableString(statementTxt);
        statement.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary)), userAgreementIndex, userAgreementIndex + userAgreementStr.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        statement.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary)), privacyPolicyIndex, privacyPolicyIndex + privacyPolicyStr.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        // With dip set to true the two link ranges are drawn at 12 dp, independent of the rest of
        // the text.
        statement.setSpan(new AbsoluteSizeSpan(12, true), userAgreementIndex, userAgreementIndex + userAgreementStr.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        statement.setSpan(new AbsoluteSizeSpan(12, true), privacyPolicyIndex, privacyPolicyIndex + privacyPolicyStr.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        // Each key range gets a colour, a size and a click target; updateDrawState turns off the
        // default underline so the links stand out by colour alone.
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(getActivity1(), UserAgreementActivity.class);
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        };
        statement.setSpan(clickableSpan, userAgreementIndex, userAgreementIndex + userAgreementStr.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(getActivity1(), PrivacyPolicyActivity.class);
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        };
        statement.setSpan(clickableSpan1, privacyPolicyIndex, privacyPolicyIndex + privacyPolicyStr.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);


        // LinkMovementMethod is what lets the ClickableSpans receive taps, and the transparent
        // highlight hides the tint shown while a link is pressed.
        userAgreementTv.setHighlightColor(Color.TRANSPARENT);
        userAgreementTv.setMovementMethod(LinkMovementMethod.getInstance());
        userAgreementTv.setText(statement);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the SMS countdown so the presenter no longer drives the tick callbacks after the
        // fragment is gone.
        mPresenter.cancelTimer();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1003 is the request code used when starting FaceLivenessExpActivity; only result 1004
        // continues to face login, and any other result is ignored.
        if (requestCode == 1003) {
            if (resultCode == 1004) {
                myApplication = MyApplication.getInstance();
                mClientInfoResponse = myApplication.getClientInfoResponse();

                String realName = mClientInfoResponse.getClient_name();
                String sfzCode = mClientInfoResponse.getCred_no();
                String base64Str = data.getStringExtra("base64Str");
                // The returned picture is decoded from base64, compressed by PicUtils and encoded
                // again, so the login sends the compressed image rather than the raw capture.
                base64Str = Base64Util.bitmapToBase64(PicUtils.compressImage(Base64Util.base64ToBitmap(base64Str)));
                // 人脸登录
                mPresenter.login(4, realName, 1, sfzCode, "", "", "", base64Str);
            }
        }
    }

    /**
     * Entry point for SMS login: checks ACCESS_NETWORK_STATE, and the login itself is sent from
     * the boolean result handler.
     */
    private void requestPermission() {
        String[] permissions;
            permissions = new String[]{Manifest.permission.ACCESS_NETWORK_STATE};
        requestPermission(permissions);
    }

    private void requestPermission(String permission[]) {
        // Request code 0 is passed along, but the boolean handler does not read it.
        int requestCode = 0;
        requestPermission(requestCode, permission);
    }

    private void requestPermission(int requestCode, String permission[]) {
        // Below API 23 permissions are granted at install time, so the handler is called directly
        // with true.
        if (Build.VERSION.SDK_INT >= 23) {
            // A null or empty list returns here without reaching the handler, so no login is sent
            // in that case.
            if (permission == null || permission.length == 0)
                return;
            List<String> lackedPermission = new ArrayList<>();
            int i;
            for ( i = 0; i < permission.length; i++) {
                if (ContextCompat.checkSelfPermission(getActivity1(), permission[i]) != PackageManager.PERMISSION_GRANTED) {
                    lackedPermission.add(permission[i]);
                }
            }

            // When nothing is missing the handler runs at once; otherwise the system dialog is
            // shown and the flow resumes in the framework callback below.
            if (lackedPermission.isEmpty()) {
                onRequestPermissionsResult(requestCode, true);
            } else {
            for (String list : lackedPermission) {
            }

                requestPermissions(lackedPermission.toArray(new String[lackedPermission.size()]), requestCode);
            }
        } else {
            onRequestPermissionsResult(requestCode, true);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        boolean isAllGranted = true;
        // isAllGranted stays true only if every entry is PERMISSION_GRANTED; an empty result array
        // also leaves it true.
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                isAllGranted = false;
                break;
            }
        }
        onRequestPermissionsResult(requestCode, isAllGranted);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * isOK only decides whether the is_permission flag is stored; the fields are checked and
     * login(2, ...) is sent whether or not the permission was granted.
     */
    private void onRequestPermissionsResult(int requestCode, boolean isOK) {
        if (isOK)
            SharedPreferencesUtil.putData("is_permission", true);

        String phone = loginPhoneEtNo.getText().toString().trim();
        String smsCode = loginPhoneEtSms.getText().toString().trim();
        // Both trimmed fields must be non-empty; otherwise a toast asks for them and no request is
        // made.
        if (phone.isEmpty() || smsCode.isEmpty()) {
            ToastUtils.toastShort(getActivity1(), "手机号验证码不能为空");
            return;
        }
        mPresenter.login(2, "", 0, "", phone, "", smsCode, "");
    }

    @Override
    public void countDownOnTick(String str) {
        // isAdded guards the update because getString needs an attached fragment and a tick may
        // arrive when it is not.
        if (isAdded()) {
            loginPhoneBtnSms.setText(String.format(getString(R.string.auth_verification_count), str));
        }
    }

    @Override
    public void countDownOnFinish() {
        if (isAdded()) {
            // Restores what the SMS click took away: clickability and the default label.
            loginPhoneBtnSms.setClickable(true);
            loginPhoneBtnSms.setText(getString(R.string.auth_verification));
        }
    }

    @Override
    public void ShowMainView() {
        // After a successful login the presenter first fetches tips, and its getTips callback is
        // what opens MainActivity.
        mPresenter.getTips();

    }

    @Override
    public void getTips() {
        // MainActivity is opened and the host activity finished as soon as HintUtil calls show,
        // whatever what and bean hold.
        HintUtil.QRInfo(getActivity(), new HintUtil.Info() {
            @Override
            public void show(int what, List<ConfIrMedQueryResponse> bean) {
                startActivity(new Intent(getActivity(), MainActivity.class));
                Objects.requireNonNull(getActivity()).finish();
            }
        });
    }

    @Override
    public void GetClientInfo() {
        mPresenter.getClientInfo();
    }

    @Override
    public void SaveUserInfo(ClientInfoResponse clientInfoResponse) {
        // Stores the client info on the application object, where onActivityResult later reads it
        // for face login, then passes the phone number to XINGEUtil.registerXinGe.
        MyApplication myApplication = ((MyApplication) Objects.requireNonNull(getActivity()).getApplication());
        myApplication.setClientInfoResponse(clientInfoResponse);

        XINGEUtil.registerXinGe(getActivity1(),clientInfoResponse.getPhone());
    }

    @Override
    public void ShowRegisterView() {
        startActivity(new Intent(getActivity(), RegisterNewActivity.class));
    }

    @OnClick({R.id.login_phone_btn_login, R.id.login_phone_btn_sms, R.id.login_phone_tv_wjmm, R.id.login_phone_tv_zcdl, R.id.login_phone_tv_rlsb})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.login_phone_btn_login:
                // isFastClick drops quick repeat taps so one press does not start two logins, and
                // the agreement box must be ticked before the permission step runs.
                if (ClickUtil.isFastClick())
                    return;
                if (!statementCb.isChecked()) {
                    ToastUtils.toastShort(getActivity1(), "请阅读并同意用户协议和隐私政策");
                    return;
                }
                //是否授权
                    requestPermission();


                break;
            case R.id.login_phone_btn_sms:
                // The button is made unclickable before a code is requested; countDownOnFinish or
                // emptying the phone field makes it clickable again.
                if (loginPhoneBtnSms.isClickable()) {
                    loginPhoneBtnSms.setClickable(false);
                }
                mPresenter.getValidCode(loginPhoneEtNo.getText().toString().trim());

                break;
            case R.id.login_phone_tv_wjmm:
                startActivity(new Intent(getActivity(), ResetPassActivity.class));
                break;
            case R.id.login_phone_tv_zcdl:
                // Only shows a notice dialog; this case opens no screen.
                new BaseDialog(getContext(), "公告", "请前往津心办APP进行用户的注册", false);
                break;
            case R.id.login_phone_tv_rlsb:
                //人脸登录
                {//权限请求
                    // The camera permission is requested through RxPermissions; on grant the face
                    // SDK is configured first and the liveness screen is then started with request
                    // code 1003, which onActivityResult matches.
                    RxPermissions rxPermission = new RxPermissions(getActivity());
                    rxPermission.request(Manifest.permission.CAMERA)
                            .subscribe(new Consumer<Boolean>() {
                                @Override
                                public void accept(Boolean aBoolean) throws Exception {
                                    if (aBoolean) {
                                        FaceSDKManagerUtils.getInstance().FaceSDKForClockConfig();
                                        startActivityForResult(new Intent(getActivity(), FaceLivenessExpActivity.class), 1003);
                                    } else {
                                        ToastUtils.toastLong(getActivity(), "需照相机权限才能使用此功能");
                                    }

                                }
                            });
                }
                break;
        }

    }

    /**
     * Gives BaseFragment this fragment as the view implementation.
     */
    @Override
    protected BaseView getViewImpl() {
        return this;
    }

    @Override
    public int getXmlId() {
        return R.layout.fragment_phone;
    }

}
