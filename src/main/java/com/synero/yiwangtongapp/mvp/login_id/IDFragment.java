/*
 * Login screen fragment that signs the user in either with a credential type, number and password
 * or with a face capture, and then moves on to MainActivity. onInitView fills in stored
 * credentials, builds the clickable agreement text and asks the presenter for credential types;
 * these come back through ShowPopMenuList and fill the popup that sets mCredTypeId. Pressing login
 * goes through requestPermission, and its boolean result path checks the fields and calls
 * mPresenter.login. The face path starts a liveness activity with request code 1003 and logs in
 * from its result. The presenter answers through the contract methods: ShowPhone opens a
 * phone-change dialog, and ShowMainView and changePhone call mPresenter.getTips, while this view's
 * getTips opens MainActivity and finishes the host.
 */
package com.synero.yiwangtongapp.mvp.login_id;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.synero.yiwangtongapp.MyApplication;
import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.base.BaseFragment;
import com.synero.yiwangtongapp.base.BaseView;
import com.synero.yiwangtongapp.bean.request.ChangePhoneRequest;
import com.synero.yiwangtongapp.bean.response.ClientInfoResponse;
import com.synero.yiwangtongapp.bean.response.ConfIrMedQueryResponse;
import com.synero.yiwangtongapp.mvp.Main.MainActivity;
import com.synero.yiwangtongapp.mvp.login_id.contract.FragmentIDContract;
import com.synero.yiwangtongapp.mvp.login_id.model.FragmentIDModel;
import com.synero.yiwangtongapp.mvp.login_id.presenter.FragmentIDPresenter;
import com.synero.yiwangtongapp.mvp.register.FaceLivenessExpActivity;
import com.synero.yiwangtongapp.mvp.register.RegisterNewActivity;
import com.synero.yiwangtongapp.mvp.resetpass.ResetPassActivity;
import com.synero.yiwangtongapp.mvp.userAgreement.PrivacyPolicyActivity;
import com.synero.yiwangtongapp.mvp.userAgreement.UserAgreementActivity;
import com.synero.yiwangtongapp.utils.AccountValidatorUtil;
import com.synero.yiwangtongapp.utils.Base64Util;
import com.synero.yiwangtongapp.utils.ClickUtil;
import com.synero.yiwangtongapp.utils.FaceSDKManagerUtils;
import com.synero.yiwangtongapp.utils.HintUtil;
import com.synero.yiwangtongapp.utils.PicUtils;
import com.synero.yiwangtongapp.utils.SharedPreferencesUtil;
import com.synero.yiwangtongapp.utils.ToastUtils;
import com.synero.yiwangtongapp.utils.XINGEUtil;
import com.synero.yiwangtongapp.widget.BaseDialog;
import com.synero.yiwangtongapp.widget.PopMenu;
import com.synero.yiwangtongapp.widget.ProgressDialog;
import com.synero.yiwangtongapp.widget.QuickDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class IDFragment extends BaseFragment<FragmentIDModel, FragmentIDPresenter> implements FragmentIDContract.View {
    @BindView(R.id.login_id_im_cred)
    ImageView loginIdLnCred;
    @BindView(R.id.login_id_et_credno)
    EditText loginIdEtCredno;
    @BindView(R.id.login_id_et_pass)
    EditText loginIdEtPass;
    @BindView(R.id.login_id_btn_login)
    Button loginIdBtnLogin;
    @BindView(R.id.login_id_tv_zcdl)
    TextView loginIdTvZcdl;
    @BindView(R.id.login_id_tv_rlsb)
    TextView loginIdTvRlsb;
    @BindView(R.id.login_id_tv_wjmm)
    TextView loginIdTvWjmm;
    @BindView(R.id.user_agreement_tv)
    TextView userAgreementTv;
    private Context context;
    /**
     * Dropdown of credential type names shown under the credential icon; the clicked position is
     * used as an index into mCredTypeIdList.
     */
    private PopMenu popMenu;
    /**
     * Parallel lists filled together in ShowPopMenuList: the label at index i belongs to the type
     * id at the same index i.
     */
    private ArrayList<String> mPopList = new ArrayList<>();
    private ArrayList<Integer> mCredTypeIdList = new ArrayList<>();
    /**
     * Credential type sent with password login; it stays 1 until the user picks an item from
     * popMenu.
     */
    private int mCredTypeId = 1;
    Bundle mBundle;
    /**
     * Phone-change dialog state, set by setPoneDiaolog; captch is also touched by onError and the
     * countdown callbacks, which is why onError checks it for null.
     */
    private QuickDialog.Builder builder;
    private EditText etPhone;
    private EditText etCaptch;
    private Button captch;
    MyApplication myApplication;
    private ClientInfoResponse mClientInfoResponse;
    /**
     * Arguments are attached only when extras is non-null, so getArguments() stays null otherwise
     * and onInitView then stores null in mBundle.
     */
    public static IDFragment newInstance(Bundle extras) {
        IDFragment idFragment = new IDFragment();
        if (extras != null) {
            idFragment.setArguments(extras);
        }
        return idFragment;
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        if (getArguments() != null) {
            mBundle = getArguments();
        } else
            mBundle = null;

        context = getActivity();
        popMenu = new PopMenu(getActivity());
        // Works only while the two lists stay parallel; for example, position 2 in the popup
        // selects mCredTypeIdList.get(2).
        popMenu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mCredTypeId = mCredTypeIdList.get(position);
                popMenu.dismiss();
            }
        });

        // Pre-fills the fields from the SharedPreferences keys "cred_no" and "passWord", with an
        // empty string as the default.
        loginIdEtCredno.setText((String) SharedPreferencesUtil.getData("cred_no", ""));
        loginIdEtPass.setText((String) SharedPreferencesUtil.getData("passWord", ""));
        //截取实名认证中的“注册协议”和“隐私协议”文言显示并点击跳转
        String authStatement = getResources().getString(R.string.auth_register_statement);
        String privacyKey1 = getResources().getString(R.string.privacy_tips_key1);
        String privacyKey2 = getResources().getString(R.string.privacy_tips_key2);
        // Both key strings must occur in the statement: indexOf returns -1 otherwise, and setSpan
        // rejects a negative start. If a key starts at 10 and is 6 characters long, every span
        // below covers 10 to 16.
        int firstPosition1 = authStatement.indexOf(privacyKey1);
        int firstPosition2 = authStatement.indexOf(privacyKey2);
        SpannableString mSpannableString = new SpannableString(authStatement);
        //设置字体颜色
        mSpannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary)), firstPosition1,
                firstPosition1 + privacyKey1.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        mSpannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary)), firstPosition2,
                firstPosition2 + privacyKey2.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        //设置字体大小
        mSpannableString.setSpan(new AbsoluteSizeSpan(12, true),
                firstPosition1, firstPosition1 + privacyKey1.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        mSpannableString.setSpan(new AbsoluteSizeSpan(12, true),
                firstPosition2, firstPosition2 + privacyKey2.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        //注册点击事件
        mSpannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                Intent intent = new Intent(getActivity1(), UserAgreementActivity.class);
                startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);//去掉下划线
            }
        }, firstPosition1, firstPosition1 + privacyKey1.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        // Same as the span above, but opens PrivacyPolicyActivity for the second key.
        mSpannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                Intent intent = new Intent(getActivity1(), PrivacyPolicyActivity.class);
                startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);//去掉下划线
            }
        }, firstPosition2, firstPosition2  + privacyKey2.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        userAgreementTv.setHighlightColor(Color.TRANSPARENT); //设置点击后的颜色为透明
        // Without LinkMovementMethod the TextView does not pass touches to the ClickableSpans, and
        // neither link would respond.
        userAgreementTv.setMovementMethod(LinkMovementMethod.getInstance());
        userAgreementTv.setText(mSpannableString);
        // The result arrives asynchronously in ShowPopMenuList.
        mPresenter.getCredType();
    }


    /**
     * Any request code other than 1003 re-runs the permission-then-password-login path. Client
     * info is read from MyApplication for every request code, so SaveUserInfo must have stored it
     * first. Code 1003 with result code 1004 carries a base64 face image under "base64Str"; it is
     * decoded, compressed, re-encoded and sent as login type 4 together with the stored name and
     * credential number.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != 1003)
            requestPermission();
        myApplication = MyApplication.getInstance();
        mClientInfoResponse = myApplication.getClientInfoResponse();
        String client_name = mClientInfoResponse.getClient_name();
        String cred_no = mClientInfoResponse.getCred_no();
        // 人脸图片
        if (requestCode == 1003 && resultCode == 1004) {
            Bitmap bitmap = Base64Util.base64ToBitmap(data.getStringExtra("base64Str"));

            bitmap = PicUtils.compressImage(bitmap);
            String face_base64 = Base64Util.bitmapToBase64(bitmap);
            mPresenter.login(4, client_name, 1, cred_no, "", "", "", face_base64);
        }
    }

    /**
     * 请求权限
     */
    private void requestPermission() {
        requestPermission(new String[]{
                Manifest.permission.ACCESS_NETWORK_STATE});

    }

    /**
     * 请求权限
     *
     * @param mPermissions
     */
    private void requestPermission(String[] mPermissions) {
        // Uses request code 0; the result path does not branch on the code.
        requestPermission(0, mPermissions);
    }

    /**
     * On API 23 and above only the permissions not yet granted are requested. If none remain, for
     * example ACCESS_NETWORK_STATE already granted, it goes straight to the boolean result with
     * true. Otherwise the system dialog answers in onRequestPermissionsResult(int, String[],
     * int[]). Below API 23 permissions are granted at install time, so the result is treated as
     * true.
     */
    private void requestPermission(int requestCode, String[] mPermissions) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (mPermissions == null || mPermissions.length == 0) {
                return;
            }
            List<String> mRequestPermissions = new ArrayList<>();
            for (int i = 0; i < mPermissions.length; i++) {
                if (ContextCompat.checkSelfPermission(getActivity1(), mPermissions[i]) != PackageManager.PERMISSION_GRANTED) {
                    mRequestPermissions.add(mPermissions[i]);
                }
            }
            if (mRequestPermissions.isEmpty()) {// 权限都申请了
                onRequestPermissionsResult(requestCode, true);
            } else {
                String[] permissions = new String[mRequestPermissions.size()];
                for (String s : mRequestPermissions) {
                }
                requestPermissions(mRequestPermissions.toArray(permissions), requestCode);
            }
        } else {
            onRequestPermissionsResult(requestCode, true);
        }
    }

    /**
     * Stops at the first denied entry. Empty arrays, as delivered when the request is interrupted,
     * leave isAllGranted true.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        boolean isAllGranted = true;
        // 判断是否所有的权限都已经授予了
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
     * "is_permission" is recorded only when granted. Both branches then run the same empty-field
     * check and type-3 password login, so signing in does not depend on the grant.
     */
    private void onRequestPermissionsResult(int requestCode, boolean bool) {
        if (bool) {// 用户已同意
            SharedPreferencesUtil.putData("is_permission", true);

            String credNo = loginIdEtCredno.getText().toString();
            String password = loginIdEtPass.getText().toString();
            if (credNo.isEmpty() || password.isEmpty()) {
                ToastUtils.toastShort(getActivity1(), "帐号密码不能为空");

            } else {
                // 登录请求
                mPresenter.login(3, "", mCredTypeId, credNo, "", password, "", "");
            }
        } else {// 用户拒绝了权限

            String credNo = loginIdEtCredno.getText().toString();
            String password = loginIdEtPass.getText().toString();
            if (credNo.isEmpty() || password.isEmpty()) {
                ToastUtils.toastShort(getActivity1(), "帐号密码不能为空");

            } else {
                // 登录请求
                mPresenter.login(3, "", mCredTypeId, credNo, "", password, "", "");
            }
        }
    }

    /**
     * Each id here must also be wired in IDFragment_ViewBinding, or the click never reaches this
     * method.
     */
    @OnClick({R.id.login_id_btn_login, R.id.login_id_im_cred, R.id.login_id_tv_zcdl, R.id.login_id_tv_rlsb, R.id.login_id_tv_wjmm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.login_id_im_cred:
                popMenu.showAsDropDown(view);
                break;
            case R.id.login_id_btn_login:
                // Repeated taps within ClickUtil's interval are dropped, so one press sends one
                // login request.
                if (ClickUtil.isFastClick()) {
                    return;
                }
                requestPermission();

                break;
            case R.id.login_id_tv_zcdl:
                BaseDialog dialog = new BaseDialog(getContext(), "公告", "请前往津心办APP进行用户的注册", false);
                break;
            case R.id.login_id_tv_rlsb:
                // Camera permission is requested first. On grant, the face SDK is configured
                // before the liveness activity starts with code 1003, which onActivityResult
                // matches.
                RxPermissions rxPermissions = new RxPermissions(getActivity());
                rxPermissions.request(Manifest.permission.CAMERA).subscribe(new Consumer<Boolean>() {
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

                break;
            case R.id.login_id_tv_wjmm:
                // Forgotten-password screen; this fragment keeps running underneath.
                Intent intent1 = new Intent(getActivity(), ResetPassActivity.class);
                startActivity(intent1);
                break;
        }
    }

    /**
     * Reached after a successful login; the presenter's tips step ends in this view's getTips.
     */
    @Override
    public void ShowMainView() {
        mPresenter.getTips();
    }


    @Override
    public void ShowPhone() {
        setPoneDiaolog();
    }

    /**
     * 修改手机号弹窗
     */

    void setPoneDiaolog() {
        // Builds the phone-change dialog. The captcha button requests a code for the trimmed
        // phone, and cancel dismisses the dialog and continues to the tips step. OK checks in
        // order: phone not empty, at least 11 characters (a 10-digit entry stops here),
        // isChinaPhoneLegal, code not empty, code exactly 6 characters. Only then does it disable
        // the captcha button and send changePhone.
        builder = new QuickDialog.Builder(getContext(), R.layout.dialog_phome);
        etPhone = (EditText) builder.getView(R.id.et_phone);
        etCaptch = (EditText) builder.getView(R.id.et_captch);
        captch = (Button) builder.getView(R.id.captch);
        builder.setOnClickListener(R.id.captch, (view, quickBuilder) -> {
            mPresenter.getValidCode(etPhone.getText().toString().trim());
        });
        builder.setOnClickListener(R.id.bt_cancel, (view, quickBuilder) -> {
            quickBuilder.getDialog().dismiss();
            mPresenter.getTips();
        });
        builder.setOnClickListener(R.id.bt_ok, (view, quickBuilder) -> {

            if (etPhone.getText().toString().trim().isEmpty()) {
                ToastUtils.toastShort(getActivity1(), "请输入手机号");
                return;
            }
            if (etPhone.getText().toString().trim().length() < 11) {
                ToastUtils.toastShort(getActivity1(), "请输入正确的手机号");
                return;
            }
            if (!AccountValidatorUtil.isChinaPhoneLegal(etPhone.getText().toString().trim())) {
                ToastUtils.toastShort(getActivity1(), "手机号码格式不正确");

                return;
            }
            if (etCaptch.getText().toString().trim().isEmpty()) {
                ToastUtils.toastShort(getActivity1(), "请输入验证码");
                return;
            }
            if (etCaptch.getText().toString().trim().length() != 6) {
                ToastUtils.toastShort(getActivity1(), "验证码不是6位");
                return;
            }
            // Blocks new code requests while the change is pending; onError or countDownOnFinish
            // enables the button again.
            captch.setClickable(false);
            captch.setEnabled(false);

            ChangePhoneRequest changePhoneRequest = new ChangePhoneRequest();
            changePhoneRequest.setPhone(etPhone.getText().toString().trim());
            changePhoneRequest.setValid_code(etCaptch.getText().toString().trim());
            mPresenter.changePhone(changePhoneRequest);
        });
        builder.create();
        builder.getDialog().show();
    }

    /**
     * Restores the captcha button after a failed request and closes any progress dialog left open
     * by the presenter.
     */
    @Override
    public void onError(Throwable e) {
        super.onError(e);
        if (captch != null)
            captch.setClickable(true);
        if (captch != null)
            captch.setEnabled(true);
        ProgressDialog.getInstance().dismiss();
    }

    @Override
    public void changePhone() {
        // builder is null unless ShowPhone opened the dialog, so this call does nothing in that
        // case.
        if (builder != null) {
            builder.getDialog().dismiss();
            mPresenter.getTips();
        }
    }

    @Override
    public void countDownOnTick(String seconds) {
        // Countdown ticks can arrive after the fragment is detached, and getString needs an
        // attached context.
        if (isAdded()) {
            captch.setText(String.format(getString(R.string.auth_verification_count), seconds));
        }
    }

    @Override
    public void countDownOnFinish() {
        if (isAdded()) {
            captch.setClickable(true);
            captch.setEnabled(true);
            captch.setText(getString(R.string.auth_verification));
        }
    }

    @Override
    public void getTips() {
        // The callback ignores its count and list and always opens MainActivity. It then finishes
        // the host activity so Back does not return to login.
        HintUtil.QRInfo(getActivity(), new HintUtil.Info() {
            @Override
            public void show(int countNum, List<ConfIrMedQueryResponse> cwgg) {
                startActivity(new Intent(getActivity(), MainActivity.class));
                getActivity().finish();
            }
        });

    }

    @Override
    public void GetClientInfo() {
        mPresenter.getClientInfo();
    }

    /**
     * Stores the client info that onActivityResult later reads for face login, and passes the
     * phone number to XINGEUtil.registerXinGe.
     */
    @Override
    public void SaveUserInfo(ClientInfoResponse clientInfoResponse) {
        ((MyApplication) getActivity().getApplication()).setClientInfoResponse(clientInfoResponse);
        XINGEUtil.registerXinGe(getActivity1(), clientInfoResponse.getPhone());
    }

    @Override
    public void ShowRegisterView() {
        startActivity(new Intent(getActivity(), RegisterNewActivity.class));
    }

    @Override
    public void ShowPopMenuList(ArrayList<String> mPopTypeList, ArrayList<Integer> mPopIdList) {
        // Clears both lists before refilling them so they stay the same length and in the same
        // order.
        mPopList.clear();
        mCredTypeIdList.clear();
        mPopList.addAll(mPopTypeList);
        mCredTypeIdList.addAll(mPopIdList);
        popMenu.addItems(mPopList);
    }


    @Override
    public int getXmlId() {
        return R.layout.fragment_id;
    }

    @Override
    protected BaseView getViewImpl() {
        return this;
    }

}
