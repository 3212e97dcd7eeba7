/*
 * Runs a four-step registration screen, switching its step indicator and four layout panels by
 * hand as the user moves forward. Step one takes a phone number and SMS code and, once the
 * agreement radio is checked, hands them to the presenter. The JumpStep2 callback then shows the
 * ID-card step and creates the session UUID that every later upload and the final registration
 * send. Each card photo comes back through onActivityResult and is read by the OCR SDK in
 * recIDCard, then shown as a preview and uploaded; Next2 unlocks once both previews are visible.
 * Step three checks the personal form, gets camera permission and starts liveness detection, whose
 * compressed image goes to the presenter's face check; the remaining callbacks register the
 * client, store its details and open the main screen.
 */
package com.synero.yiwangtongapp.mvp.register;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.baidu.ocr.sdk.model.Word;
import com.baidu.ocr.ui.camera.CameraActivity;
import com.baidu.ocr.ui.camera.CameraNativeHelper;
import com.synero.yiwangtongapp.MyApplication;
import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.base.BaseActivity;
import com.synero.yiwangtongapp.base.BaseView;
import com.synero.yiwangtongapp.bean.response.ClientInfoResponse;
import com.synero.yiwangtongapp.bean.response.ValidCodeResponse;
import com.synero.yiwangtongapp.mvp.Main.MainActivity;
import com.synero.yiwangtongapp.mvp.register.contract.RegisterContract;
import com.synero.yiwangtongapp.mvp.register.model.RegisterModel;
import com.synero.yiwangtongapp.mvp.register.presenter.RegisterPresenter;
import com.synero.yiwangtongapp.mvp.userAgreement.PrivacyPolicyActivity;
import com.synero.yiwangtongapp.mvp.userAgreement.UserAgreementActivity;
import com.synero.yiwangtongapp.utils.Base64Util;
import com.synero.yiwangtongapp.utils.FaceSDKManagerUtils;
import com.synero.yiwangtongapp.utils.FileUtil;
import com.synero.yiwangtongapp.utils.PicUtils;
import com.synero.yiwangtongapp.utils.RegexUtil;
import com.synero.yiwangtongapp.utils.SharedPreferencesUtil;
import com.synero.yiwangtongapp.utils.TimeUtil;
import com.synero.yiwangtongapp.utils.ToastUtils;
import com.synero.yiwangtongapp.widget.ClearEditText;
import com.synero.yiwangtongapp.widget.StepViewLayout;
import com.example.testnotice.NoticeInfo;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.text.ParseException;

/**
 * 注册
 */

public class RegisterActivity extends BaseActivity<RegisterModel, RegisterPresenter> implements RegisterContract.View{

    /**
     * Step indicator redrawn by initView1, initView2 and initView3; the completing position and
     * the icon array mark which step is current.
     */
    @BindView(R.id.register_step_view)
    StepViewLayout stepView;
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
    @BindView(R.id.register_layout_step1)
    LinearLayout trgisterlayoutStep1;
    @BindView(R.id.register_btn_next1)
    Button mBtnNext1;
    @BindView(R.id.register_layout_step2)
    LinearLayout trgisterlayoutStep2;
    @BindView(R.id.id_card_back_button_auto)
    ImageView idCardBackButtonAuto;
    @BindView(R.id.id_card_front_button_auto_v)
    ImageView idCardFrontButtonAutoV;
    @BindView(R.id.id_card_back_button_auto_v)
    ImageView idCardBackButtonAutoV;
    @BindView(R.id.register_btn_next2)
    Button mBtnNext2;
    @BindView(R.id.id_card_front_button_auto)
    ImageView idCardFrontButtonAuto;
    @BindView(R.id.register_et_name)
    EditText registerEtName;
    @BindView(R.id.register_et_pass)
    EditText registerEtPass;
    @BindView(R.id.register_et_confirm_pass)
    EditText registerEtConfirmPass;
    @BindView(R.id.register_btn_next3)
    Button mBtnNext3;
    @BindView(R.id.register_btn_face)
    Button registerBtnFace;
    @BindView(R.id.register_layout_step3)
    LinearLayout trgisterlayoutStep3;
    @BindView(R.id.register_btn_next4)
    Button mBtnNext4;
    @BindView(R.id.register_layout_step4)
    LinearLayout trgisterlayoutStep4;
    @BindView(R.id.mFrameLayout_register)
    FrameLayout mFrameLayoutRegister;
    @BindView(R.id.linearMain)
    LinearLayout linearMain;
    @BindView(R.id.register_btn_exit)
    ImageButton registerBtnExit;
    @BindView(R.id.register_et_credno)
    EditText registerEtCredno;
    @BindView(R.id.register_spinner_sex)
    AppCompatSpinner registerSpinnerSex;

    /**
     * Dash-free random id created in JumpStep2 and null before that; it is passed to every ID-card
     * upload and to regClient, so the card step must follow step one.
     */
    private String UUID;
    /**
     * Registration values copied from the inputs or from the OCR result; Next3 overwrites mName
     * and mCredNo with whatever the step-three fields hold when it is pressed.
     */
    private String mPhone, mValidCode, mPass, mConfirmPass, mName, mCredNo;
    /**
     * Request code shared by both ID-card camera launches; onActivityResult tells front from back
     * by the contentType extra, not by this code.
     */
    private static final int REQUEST_CODE_CAMERA = 102;

    /**
     * Camera-permission notice, created only when the permission is missing; it stays null if
     * permission was already granted, which is why the permission callback checks it for null
     * before hiding it.
     */
    NoticeInfo noticeInfo;
    /**
     * One label for each of the four indicator positions.
     */
    private String[] all = {"第一步", "第二步", "第三步", "第四步"}; // 定义数组
    /**
     * Four empty slots passed as the indicator's default icons; none of them is filled in this
     * class.
     */
    private Drawable[] defaultIcons = new Drawable[4];
    /**
     * Request code for the liveness screen; onActivityResult acts on that screen only when it
     * returns RESULT_CODE_FACE_CHECK rather than RESULT_OK.
     */
    public static final int REQUEST_CODE_FACE_CHECK = 1003;
    public static final int REQUEST_CODE_FACE_CHECK_DELETE = 1005;
    /**
     * Result code the liveness screen must return before its base64 image is read.
     */
    public static final int RESULT_CODE_FACE_CHECK = 1004;
    /**
     * Path of the last front image accepted by recIDCard.
     */
    private String mFilePath;
    /**
     * Empty until the spinner reports a selection or the front of the card is read; Next3 refuses
     * to continue while it is still empty.
     */
    private String mSex = "";
    @Override
    public int getXMLId() {
        return R.layout.activity_register;
    }

    @Override
    protected BaseView getViewImpl() {
        return this;
    }

    /**
     * Marks step one as current: completing position 0, no text drawn as completed (-1), and the
     * step-one icon followed by three unchecked points. initView2 and initView3 repeat the same
     * styling, moving the current index and its numbered icon one place right and turning the
     * earlier icons into checked points.
     */
    private void initView1() {
        stepView.setComplectingPosition(0);
        stepView.setStepViewTexts(all, -1)//总步骤
                .setTextSize(14)//set textSize
                .setStepsViewIndicatorCompletedLineColor(ContextCompat.getColor(this, R.color.test_tv_bluee))//设置StepsViewIndicator完成线的颜色
                .setStepsViewIndicatorUnCompletedLineColor(ContextCompat.getColor(this, R.color.uncompleted))//设置StepsViewIndicator未完成线的颜色
                .setStepViewComplectedTextColor(ContextCompat.getColor(this, R.color.test_tv_bluee))//设置StepsView text完成的颜色
                .setStepViewUnComplectedTextColor(ContextCompat.getColor(this, R.color.uncompleted))//设置StepsView text未完成的颜色
                .setStepsViewIndicatorDefaultIcon(defaultIcons)//设置StepsViewIndicator默认的图标
                .setStepsViewIndicatorCompletedIcon(new Drawable[]{
                        ContextCompat.getDrawable(this, R.drawable.step1),
                        ContextCompat.getDrawable(this, R.drawable.point_unchecked),
                        ContextCompat.getDrawable(this, R.drawable.point_unchecked),
                        ContextCompat.getDrawable(this, R.drawable.point_unchecked)
                });
    }

    /**
     * Step two: position 1, text up to index 0 drawn as completed, the first icon checked and the
     * second showing the step-two image.
     */
    private void initView2() {
        stepView.setComplectingPosition(1);
        stepView.setStepViewTexts(all, 0)//总步骤
                .setTextSize(14)//set textSize
                .setStepsViewIndicatorCompletedLineColor(ContextCompat.getColor(this, R.color.test_tv_bluee))//设置StepsViewIndicator完成线的颜色
                .setStepsViewIndicatorUnCompletedLineColor(ContextCompat.getColor(this, R.color.uncompleted))//设置StepsViewIndicator未完成线的颜色
                .setStepViewComplectedTextColor(ContextCompat.getColor(this, R.color.test_tv_bluee))//设置StepsView text完成的颜色
                .setStepViewUnComplectedTextColor(ContextCompat.getColor(this, R.color.uncompleted))//设置StepsView text未完成的颜色
                .setStepsViewIndicatorDefaultIcon(defaultIcons)//设置StepsViewIndicator默认的图标
                .setStepsViewIndicatorCompletedIcon(new Drawable[]{
                        ContextCompat.getDrawable(this, R.drawable.point_checked),
                        ContextCompat.getDrawable(this, R.drawable.step2),
                        ContextCompat.getDrawable(this, R.drawable.point_unchecked),
                        ContextCompat.getDrawable(this, R.drawable.point_unchecked)
                });
    }

    /**
     * Step three: position 2, text up to index 1 completed, two checked points, then the
     * step-three image; no method in this class moves the indicator to step four.
     */
    private void initView3() {
        stepView.setComplectingPosition(2);
        stepView.setStepViewTexts(all, 1)//总步骤
                .setTextSize(14)//set textSize
                .setStepsViewIndicatorCompletedLineColor(ContextCompat.getColor(this, R.color.test_tv_bluee))//设置StepsViewIndicator完成线的颜色
                .setStepsViewIndicatorUnCompletedLineColor(ContextCompat.getColor(this, R.color.uncompleted))//设置StepsViewIndicator未完成线的颜色
                .setStepViewComplectedTextColor(ContextCompat.getColor(this, R.color.test_tv_bluee))//设置StepsView text完成的颜色
                .setStepViewUnComplectedTextColor(ContextCompat.getColor(this, R.color.uncompleted))//设置StepsView text未完成的颜色
                .setStepsViewIndicatorDefaultIcon(defaultIcons)//设置StepsViewIndicator默认的图标
                .setStepsViewIndicatorCompletedIcon(new Drawable[]{
                        ContextCompat.getDrawable(this, R.drawable.point_checked),
                        ContextCompat.getDrawable(this, R.drawable.point_checked),
                        ContextCompat.getDrawable(this, R.drawable.step3),
                        ContextCompat.getDrawable(this, R.drawable.point_unchecked)
                });
    }

    /**
     * Sets up step one: two field watchers that together control the agreement radio and Next1,
     * the indicator, OCR token setup, the clickable agreement text and the sex spinner listener.
     */
    @Override
    public void init(Bundle savedInstanceState) {
        // Phone watcher: any text shorter than 11 characters disables and unchecks the agreement
        // radio and turns Next1 off in the inactive colour.
        registerEtPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() < 11){
                    registerRbStatement.setEnabled(false);
                    registerRbStatement.setChecked(false);
                    mBtnNext1.setEnabled(false);
                    mBtnNext1.setBackgroundColor(getResources().getColor(R.color.tract));
                }

                // Clearing the phone stops the presenter's countdown and restores the verification
                // label at once through countDownOnFinish, so a new code can be requested.
                if (s.length() == 0){
                    mPresenter.cancelTimer();
                    countDownOnFinish();
                }
                // This check runs for every length and sets the radio's final state: any text in
                // the SMS field enables it; an empty SMS field disables and unchecks it and
                // switches Next1 off.
                if (!TextUtils.isEmpty(registerEtSms.getText().toString())){
                    registerRbStatement.setEnabled(true);
                }else{
                    registerRbStatement.setEnabled(false);
                    registerRbStatement.setChecked(false);
                    mBtnNext1.setEnabled(false);
                    mBtnNext1.setBackgroundColor(getResources().getColor(R.color.tract));
                }
            }
        });

        // SMS watcher mirrors the phone watcher: fewer than 6 characters turns the radio and Next1
        // off.
        registerEtSms.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.length() < 6){
                    registerRbStatement.setEnabled(false);
                    registerRbStatement.setChecked(false);
                    mBtnNext1.setEnabled(false);
                    mBtnNext1.setBackgroundColor(getResources().getColor(R.color.tract));
                }
                // The final state again depends on the other field: any phone text enables the
                // radio, and an empty phone disables it along with Next1.
                if (!TextUtils.isEmpty(registerEtPhone.getText().toString())){
                    registerRbStatement.setEnabled(true);
                }else{
                    registerRbStatement.setEnabled(false);
                    registerRbStatement.setChecked(false);
                    mBtnNext1.setEnabled(false);
                    mBtnNext1.setBackgroundColor(getResources().getColor(R.color.tract));
                }
            }
        });

        // Draws the step-one indicator, then starts OCR setup; the camera helper is set up only
        // after the access token arrives.
        initView1();
        initAccessTokenLicenseFile();

        // Without LinkMovementMethod the ClickableSpans below would be drawn but would not react
        // to taps.
        registerTvStatement.setMovementMethod(LinkMovementMethod.getInstance());//开始响应点击事件
        String statement = "同意并阅读天津市一网通App平台《用户协议》和《隐私政策》";
        SpannableString spannableString = new SpannableString(statement);
        // Offsets 16 to 22, end exclusive, cover the bracketed user-agreement title: the sentence
        // has 16 characters before 《, and 《, four characters and 》 take indices 16 to 21.
        // Rewording the sentence means recounting these offsets and the ones below.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                startActivity(new Intent(RegisterActivity.this,UserAgreementActivity.class));
            }

            // Colours the link with the primary colour and turns off the underline that
            // ClickableSpan draws by default.
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(ContextCompat.getColor(RegisterActivity.this,R.color.colorPrimary));
                ds.setUnderlineText(false);
            }
        }, 16, 22, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Offsets 23 to 29 cover the bracketed privacy-policy title, which starts right after 和 at
        // index 22 and ends with 》 at index 28.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                startActivity(new Intent(RegisterActivity.this, PrivacyPolicyActivity.class));
            }
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(ContextCompat.getColor(RegisterActivity.this,R.color.colorPrimary));
                ds.setUnderlineText(false);
            }
        }, 23, 29, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.colorPrimary)), 16,22,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//资源文件里面定义颜色
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.colorPrimary)), 23,29,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        registerTvStatement.setText(spannableString);

        // Each selection replaces mSex with the item's text and toasts it, so the last choice is
        // what Next3 checks and StartRegister sends.
        registerSpinnerSex.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                mSex = parent.getItemAtPosition(position).toString();
                ToastUtils.toastShort(RegisterActivity.this, mSex);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * 以下为ocr相关代码
     */
    @Override
    protected void onDestroy() {
        // 释放内存资源
        CameraNativeHelper.release();
        // 释放内存资源
        OCR.getInstance(this).release();
        // Stops the presenter's SMS countdown along with releasing the OCR and camera-helper
        // resources, before the base class tears down.
        mPresenter.cancelTimer();
        super.onDestroy();
    }

    /**
     * 以license文件形式初始化
     */
    private void initAccessTokenLicenseFile() {
        // Asks the OCR SDK for an access token using the license file named below. initLicense
        // runs only on success; a failure is only printed, and the camera's native quality check
        // then stays uninitialised.
        OCR.getInstance(this).initAccessToken(new OnResultListener<AccessToken>() {
            @Override
            public void onResult(AccessToken accessToken) {
                initLicense();
            }

            @Override
            public void onError(OCRError error) {
                error.printStackTrace();
            }
        }, "aip.license", getApplicationContext());

    }

    /**
     * Initialises the camera helper with the license the OCR instance now holds, so it must run
     * after the token callback.
     */
    private void initLicense() {
        CameraNativeHelper.init(this, OCR.getInstance(this).getLicense(),
                new CameraNativeHelper.CameraNativeInitCallback() {
                    @Override
                    public void onError(int errorCode, Throwable e) {
                        // Maps the helper's error codes 10, 11 and 12 to messages and falls back
                        // to the raw number for any other code; the toast is posted through
                        // runOnUiThread.
                        String msg;
                        // 10: so加载失败, 11: 授权失败, 12: 初始化失败
                        switch (errorCode) {
                            case 10:
                                msg = "加载so失败，请确保apk中存在ui部分的so";
                                break;
                            case 11:
                                msg = "授权本地质量控制token获取失败";
                                break;
                            case 12:
                                msg = "本地质量控制";
                                break;
                            default:
                                msg = String.valueOf(errorCode);
                        }
                        // Copied into a final local so the lambda below can capture it.
                        String finalMsg = msg;
                        runOnUiThread(() -> Toast.makeText(RegisterActivity.this, "本地质量控制初始化错误，错误原因： " + finalMsg, Toast.LENGTH_SHORT).show());
                    }
                });
    }

    /**
     * Sends a saved card image to OCR for the side "front" or "back". The result callback fills
     * the form, shows the image in place of the capture button and uploads it. A back image is
     * rejected before any upload if its expiry date is missing, cannot be parsed or is already
     * past; the value 长期 (long-term) skips the date check.
     */
    private void recIDCard(String idCardSide, String filePath) {
        IDCardParams param = new IDCardParams();
        param.setImageFile(new File(filePath));
        // 设置身份证正反面
        param.setIdCardSide(idCardSide);
        // 设置方向检测
        param.setDetectDirection(true);
        // 设置图像压缩质量
        param.setImageQuality(40);


        OCR.getInstance(this).recognizeIDCard(param, new OnResultListener<IDCardResult>() {
            @Override
            public void onResult(IDCardResult result) {

                // Each field starts as an empty string, so a field OCR could not read becomes ""
                // rather than null; only name, gender and ID number are used afterwards.
                if (result != null) {
                    String name = "";
                    String sex = "";
                    String nation = "";
                    String idNum = "";
                    String address = "";
                    String authority = "";
                    if (result.getName() != null) {
                        name = result.getName().toString();
                    }
                    if (result.getGender() != null) {
                        sex = result.getGender().toString();
                    }
                    if (result.getEthnic() != null) {
                        nation = result.getEthnic().toString();
                    }
                    if (result.getIdNumber() != null) {
                        idNum = result.getIdNumber().toString();
                    }
                    if (result.getAddress() != null) {
                        address = result.getAddress().toString();
                    }
                    if (result.getIssueAuthority() != null) {
                        authority = result.getIssueAuthority().toString();
                    }
                    // Expiry checks return before the preview is updated, so a refused back image
                    // leaves the capture button showing and Next2 locked.
                    if (idCardSide.equals("back")) {
                        if (result.getExpiryDate() == null) {
                            ToastUtils.toastLong(RegisterActivity.this,"扫描失败");
                            return;
                        }
                        String expiryDate = result.getExpiryDate().toString();
                        if(!expiryDate.equals("长期")){
                            try {
                                if(TimeUtil.isBeforeCurrent(expiryDate)){
                                    ToastUtils.toastLong(RegisterActivity.this,"身份证已过期,不可以上传");
                                    return;
                                }
                            } catch (ParseException e) {
                                e.printStackTrace();
                                ToastUtils.toastLong(RegisterActivity.this,"扫描失败");
                                return;
                            }
                        }
                    }
                    // Front side: the recognised name, ID number and gender become the
                    // registration values and prefill step three; the back capture button checks
                    // mCredNo, so it stays blocked until this branch has run.
                    if (idCardSide.equals("front")) {
                        mName = name;
                        mCredNo = idNum;
                        mSex = sex;


                        registerEtName.setText(name);
                        registerEtCredno.setText(idNum);

                        // Only the exact strings 男 and 女 move the spinner, to positions 0 and 1;
                        // any other gender text leaves the spinner as it was.
                        if (sex.equals("男")){
                            registerSpinnerSex.setSelection(0);
                        }

                        if (sex.equals("女")){
                            registerSpinnerSex.setSelection(1);
                        }

                        // Decodes the file into the preview's background and swaps visibility;
                        // upLoadFileSubSucess later tests these visibilities to unlock Next2.
                        idCardFrontButtonAutoV.setBackground(Drawable.createFromPath(filePath));
                        idCardFrontButtonAuto.setVisibility(View.GONE);
                        idCardFrontButtonAutoV.setVisibility(View.VISIBLE);

                        mFilePath = filePath;

                        // Uploads the image as base64 with the extension taken from the last dot,
                        // e.g. /a/pic.jpg gives .jpg, together with the UUID from JumpStep2 and
                        // the ID number just read.
                        mPresenter.uploadFileSub(Base64Util.fileToBase64(new File(filePath)),filePath.substring(filePath.lastIndexOf("."), filePath.length()),1,"",UUID,mCredNo);
                    } else if (idCardSide.equals("back")) {
                        idCardBackButtonAutoV.setBackground(Drawable.createFromPath(filePath));
                        idCardBackButtonAuto.setVisibility(View.GONE);
                        idCardBackButtonAutoV.setVisibility(View.VISIBLE);

                        // The back upload sends the same kinds of arguments and reuses the ID
                        // number captured from the front.
                        mPresenter.uploadFileSub(Base64Util.fileToBase64(new File(filePath)),filePath.substring(filePath.lastIndexOf("."), filePath.length()),1,"",UUID,mCredNo);
                    }
                }
            }

            @Override
            public void onError(OCRError error) {
                // OCR errors only toast and log; the capture button stays visible, so the photo
                // can be taken again.
                Toast.makeText(RegisterActivity.this, "识别出错,请查看log错误代码", Toast.LENGTH_SHORT).show();
                Log.d("MainActivity", "onError: "+error.getMessage());
            }
        });
    }

    /**
     * Handles two result paths: camera results, told apart by contentType, and liveness results,
     * which are compressed and sent for face verification.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQUEST_CODE_CAMERA && resultCode == RESULT_OK) {
            if (data != null) {
                String contentType = data.getStringExtra("contentType");
                // The image is read from FileUtil.getSaveFile, the same call that supplied
                // outputFilePath when the camera was started, not from the result intent.
                String filePath = FileUtil.getSaveFile(getApplicationContext()).getAbsolutePath();
                // An empty contentType, or any value other than IDCardFront or IDCardBack, is
                // ignored.
                if (!TextUtils.isEmpty(contentType)) {
                    if ("IDCardFront".equals(contentType)) {
                        recIDCard("front", filePath);
                    } else if ("IDCardBack".equals(contentType)) {
                        recIDCard("back", filePath);
                    }
                }
            }
        }

        // 活体检测返回的图片压缩后进行人脸核验
        if (requestCode == REQUEST_CODE_FACE_CHECK && resultCode == RESULT_CODE_FACE_CHECK) {
            // The liveness screen returns its image as base64 in the base64Str extra; it is
            // decoded, shrunk by PicUtils and re-encoded before checkFace sends it with the name
            // and ID number from step three.
            String base64Str = data.getStringExtra("base64Str");
            // 结果转为bitmap
            Bitmap bitmap = Base64Util.base64ToBitmap(base64Str);
            // 压缩后重新转为base64字符串
            Bitmap bitmap1 = PicUtils.compressImage(bitmap);
            base64Str = Base64Util.bitmapToBase64(bitmap1);
            mPresenter.checkFace(mName,mCredNo,base64Str);
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind fills the @BindView fields, so any code that touches the views needs it
        // to have run first.
        ButterKnife.bind(this);
        // 初始化face
        FaceSDKManagerUtils.getInstance().FaceSDKInit(this);
    }

    @OnClick({R.id.id_card_back_button_auto, R.id.id_card_front_button_auto, R.id.register_btn_next2, R.id.register_btn_next1,
            R.id.register_tv_verification, R.id.register_rb_statement, R.id.register_btn_next3, R.id.register_btn_next4,
            R.id.register_btn_exit, R.id.register_btn_face, R.id.id_card_front_button_auto_v, R.id.id_card_back_button_auto_v})
    public void onViewClicked(View view) {
        // One handler for every bound button: each case reads its inputs, checks them or swaps
        // panels, and hands the work to the presenter.
        switch (view.getId()) {
            case R.id.register_btn_exit:
                finish();
                break;
            // Next1 only sends the trimmed phone and code for checking; the move to step two
            // happens when the presenter calls JumpStep2.
            case R.id.register_btn_next1:
                mPhone = registerEtPhone.getText().toString().trim();
                mValidCode = registerEtSms.getText().toString().trim();

                mPresenter.checkValidCode(mPhone, mValidCode);
                break;
            // Next2 switches to step three with no checks of its own; its only gate is being
            // enabled, which upLoadFileSubSucess does once both previews show.
            case R.id.register_btn_next2:
                trgisterlayoutStep1.setVisibility(View.GONE);
                trgisterlayoutStep2.setVisibility(View.GONE);
                trgisterlayoutStep3.setVisibility(View.VISIBLE);
                trgisterlayoutStep4.setVisibility(View.GONE);

                initView3();

                break;
            case R.id.register_btn_next3:
                // Next3 re-reads name and ID number from the editable fields, so the user's edits
                // replace the OCR values, then checks them in order and stops at the first failure
                // with a toast.
                mName = registerEtName.getText().toString().trim();
                mCredNo = registerEtCredno.getText().toString().trim();
                mPass = registerEtPass.getText().toString().trim();
                mConfirmPass = registerEtConfirmPass.getText().toString().trim();
                if (TextUtils.isEmpty(mName)) {
                    ToastUtils.toastShort(RegisterActivity.this, "姓名不能为空");
                    return;
                }
                if (TextUtils.isEmpty(mCredNo)) {
                    ToastUtils.toastShort(RegisterActivity.this, "身份证号不能为空");
                    return;
                }
                if(!RegexUtil.isRealIDCard(mCredNo)){
                    ToastUtils.toastShort(RegisterActivity.this, "身份证号不合法");
                    return;
                }

                if (TextUtils.isEmpty(mPass)) {
                    ToastUtils.toastShort(RegisterActivity.this, "密码不能为空");
                    return;
                }
                if (TextUtils.isEmpty(mConfirmPass)) {
                    ToastUtils.toastShort(RegisterActivity.this, "请确认密码");
                    return;
                }
                // Passwords shorter than 6 characters after trimming are refused; e.g. " 12345 "
                // trims to 5 characters and fails.
                if(mPass.length()<6){
                    ToastUtils.toastShort(RegisterActivity.this, "密码不得小于6位");
                    return;
                }
                // This length check runs after RegexUtil, so an ID that passed isRealIDCard but is
                // not 18 characters long still stops here.
                if(mCredNo.length()!=18){
                    ToastUtils.toastShort(RegisterActivity.this, "输入有误，身份证号为18位");
                    return;
                }
                if (!mPass.equals(mConfirmPass)) {
                    ToastUtils.toastShort(RegisterActivity.this, "您两次输入的密码不一致，请重新输入");
                    return;
                }
                if (TextUtils.isEmpty(mSex)) {
                    ToastUtils.toastShort(RegisterActivity.this, "请选择性别");
                    return;
                }

                // The notice explaining camera use appears only when permission is not yet
                // granted, ahead of the system request.
                if (ContextCompat.checkSelfPermission(this.getContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    noticeInfo = NoticeInfo.with(getContext())
                            .setMessage("相机权限使用说明:", "相机用于采集登记资料、个人身份认证、扫描二维码等场景")
                            .show();
                }

                // RxPermissions emits true once the camera is granted; only then is the face SDK
                // configured and the liveness screen started for REQUEST_CODE_FACE_CHECK. A denial
                // hides the notice after a delay and explains that the camera is required.
                new RxPermissions(this).request(Manifest.permission.CAMERA).subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            if (noticeInfo != null) {
                                noticeInfo.hide();
                            }

                            FaceSDKManagerUtils.getInstance().FaceSDKForClockConfig();

                            startActivityForResult(
                                    new Intent(RegisterActivity.this, FaceLivenessExpActivity.class),
                                    REQUEST_CODE_FACE_CHECK);
                        } else {
                            if (noticeInfo != null) {
                                noticeInfo.hide(2000);
                            }
                            ToastUtils.toastLong( getContext(), "需照相机权限才能使用此功能");
                        }
                    }
                });

                break;
            // The radio's checked state alone decides Next1: checked turns it on in the active
            // colour, unchecked turns it off in the inactive one.
            case R.id.register_rb_statement:
                if (registerRbStatement.isChecked()) {
                    mBtnNext1.setEnabled(true);
                    mBtnNext1.setBackgroundColor(getResources().getColor(R.color.test_tv_bluee));
                } else {
                    mBtnNext1.setEnabled(false);
                    mBtnNext1.setBackgroundColor(getResources().getColor(R.color.tract));
                }

                break;
            case R.id.register_tv_verification:
                // The label is disabled so further taps send no more requests while a code is
                // pending; countDownOnFinish enables it again.
                if (registerTvVerification.isEnabled()) {
                    registerTvVerification.setEnabled(false);
                }

                mPresenter.getValidCode(registerEtPhone.getText().toString().trim());
                break;
            // Front capture: the camera screen saves to the FileUtil path and reports contentType
            // IDCardFront back through onActivityResult with REQUEST_CODE_CAMERA.
            case R.id.id_card_front_button_auto:

                // 点击身份证正面拍摄自动识别
                Intent intent = new Intent(RegisterActivity.this, CameraActivity.class);
                intent.putExtra("outputFilePath", FileUtil.getSaveFile(getApplication()).getAbsolutePath());
                intent.putExtra("contentType", "IDCardFront");
                intent.putExtra("nativeEnable", true);
                // 模型由CameraNativeHelper手动初始化和释放
                intent.putExtra("nativeEnableManual", true);
                startActivityForResult(intent, REQUEST_CODE_CAMERA);
                break;
            case R.id.id_card_back_button_auto:
                // The back can be captured only after the front has filled mCredNo, because the
                // back upload sends that number.
                if (mCredNo == null  || mCredNo.isEmpty()) {
                    ToastUtils.toastShort(RegisterActivity.this, "请先上传正面");
                    return;
                }
                // 点击身份证反面自动识别
                Intent intent1 = new Intent(RegisterActivity.this, CameraActivity.class);
                intent1.putExtra("outputFilePath", FileUtil.getSaveFile(getApplication()).getAbsolutePath());
                intent1.putExtra("contentType", "IDCardBack");
                intent1.putExtra("nativeEnable", true);
                // 模型由CameraNativeHelper手动初始化和释放
                intent1.putExtra("nativeEnableManual", true);
                startActivityForResult(intent1, REQUEST_CODE_CAMERA);
                break;
            default:
                break;
        }
    }

    @Override
    public void countDownOnTick(String second) {
        // Shows the remaining time from the presenter's countdown in the auth_verification_count
        // format, followed by 后重新获取 (get again after).
        registerTvVerification.setText(String.format(getString(R.string.auth_verification_count), second) + "后重新获取");
    }

    @Override
    public void countDownOnFinish() {
        // Restores the tappable verification label; also called directly when the phone field is
        // cleared.
        registerTvVerification.setEnabled(true);
        registerTvVerification.setText(getString(R.string.auth_verification));
    }

    @Override
    public void showSMS(ValidCodeResponse response) {

    }

    @Override
    public void RegSuccess() {
        //保存
        SharedPreferencesUtil.putData("client_name", mName);
        // Name, ID number and phone are written to shared preferences, read back into a new
        // ClientInfoResponse and stored on the application object; navigation is left to
        // ShowMainView.
        SharedPreferencesUtil.putData("cred_no", mCredNo);
        SharedPreferencesUtil.putData("phone", mPhone);
        ClientInfoResponse clientInfoResponse = new ClientInfoResponse();
        Object clientName = SharedPreferencesUtil.getData("client_name", "");
        clientInfoResponse.setClient_name((String) clientName);
        Object credNo = SharedPreferencesUtil.getData("cred_no", "");
        clientInfoResponse.setCred_no((String) credNo);
        Object phone = SharedPreferencesUtil.getData("phone", "");
        clientInfoResponse.setPhone((String) phone);

        MyApplication ma = (MyApplication) getApplication();
        ma.setClientInfoResponse(clientInfoResponse);
    }
    @Override
    public void RegisterFail() {
        // A failed registration closes the screen, so everything entered is discarded.
        finish();
    }

    @Override
    public void StartRegister() {
        // Sends the values from all steps, the session UUID and mSex to regClient; it relies on
        // Next1 having set mPhone and Next3 having set mName, mCredNo and mPass.
        mPresenter.regClient(mName, mCredNo, 1,1, mPhone, mPass, UUID,mSex);
    }

    @Override
    public void JumpStep2() {
        // Shows only the step-two panel and moves the indicator. Each call makes a fresh UUID, so
        // a repeat call would give later uploads a different id from earlier ones.
        trgisterlayoutStep1.setVisibility(View.GONE);
        trgisterlayoutStep2.setVisibility(View.VISIBLE);
        trgisterlayoutStep3.setVisibility(View.GONE);
        trgisterlayoutStep4.setVisibility(View.GONE);

        initView2();

        //生成一个UUID
        UUID = java.util.UUID.randomUUID().toString().replace("-","");
    }

    @Override
    public void uploadCredSub() {

    }

    @Override
    public void ShowMainView() {
        //注册结束
        ToastUtils.toastShort(this, "注册完成");

        startActivity(new Intent(RegisterActivity.this, MainActivity.class));
        finish();
    }

    @Override
    public void SaveUserInfo(ClientInfoResponse clientInfoResponse) {

    }

    @Override
    public void getTips() {

    }

    @Override
    public void checkFace() {

    }

    @Override
    public void upLoadFileSubSucess() {
        // Runs after each successful upload; Next2 is enabled only when both the front and back
        // previews are visible.
        if (idCardFrontButtonAutoV.getVisibility() == View.VISIBLE && idCardBackButtonAutoV.getVisibility() == View.VISIBLE){
            mBtnNext2.setEnabled(true);
        }
    }
}
