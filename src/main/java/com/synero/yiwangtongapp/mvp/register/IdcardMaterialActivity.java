/*
 * Collects the front and back images of an identity card, uploads them, and then opens the main
 * screen. Tapping a card image opens the OCR camera, which writes to one shared file;
 * onActivityResult passes that file to recIDCard, which reads the name and number, rejects an
 * expired back side, and keeps each side as a Base64 string and a preview. Confirm calls
 * checkFace, which uploads the front; the presenter's uploadCredSub callback then uploads the
 * back, and on the second callback it marks the material as done and opens MainActivity. Leaving
 * before finishing logs the user out.
 */
package com.synero.yiwangtongapp.mvp.register;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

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
import com.baidu.ocr.ui.camera.CameraActivity;
import com.baidu.ocr.ui.camera.CameraNativeHelper;
import com.synero.yiwangtongapp.MyApplication;
import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.base.BaseActivity;
import com.synero.yiwangtongapp.base.BaseView;
import com.synero.yiwangtongapp.bean.request.UploadCredSubRequest;
import com.synero.yiwangtongapp.bean.response.ClientInfoResponse;
import com.synero.yiwangtongapp.bean.response.ValidCodeResponse;
import com.synero.yiwangtongapp.databases.RealmDBHelper;
import com.synero.yiwangtongapp.mvp.Main.MainActivity;
import com.synero.yiwangtongapp.mvp.register.contract.RegisterContract;
import com.synero.yiwangtongapp.mvp.register.model.RegisterModel;
import com.synero.yiwangtongapp.mvp.register.presenter.RegisterPresenter;
import com.synero.yiwangtongapp.utils.Base64Util;
import com.synero.yiwangtongapp.utils.ClickUtil;
import com.synero.yiwangtongapp.utils.FaceSDKManagerUtils;
import com.synero.yiwangtongapp.utils.FileUtil;
import com.synero.yiwangtongapp.utils.PicUtils;
import com.synero.yiwangtongapp.utils.SharedPreferencesUtil;
import com.synero.yiwangtongapp.utils.TimeUtil;
import com.synero.yiwangtongapp.utils.ToastUtils;
import com.synero.yiwangtongapp.utils.XINGEUtil;
import com.synero.yiwangtongapp.widget.BaseDialog;
import com.synero.yiwangtongapp.widget.ProgressDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

/**
 * 身份补充材料页面
 */
public class IdcardMaterialActivity extends BaseActivity<RegisterModel, RegisterPresenter> implements RegisterContract.View {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.mll_bg_exit)
    LinearLayout mllBgExit;
    /**
     * Each card image view acts both as its camera button and, after recognition, as the preview
     * of that side.
     */
    @BindView(R.id.id_card_front_button_auto)
    ImageView idCardFrontButtonAuto;
    @BindView(R.id.id_card_back_button_auto)
    ImageView idCardBackButtonAuto;
    @BindView(R.id.confrim)
    Button confrim;
    /**
     * Replaced in init with the logged-in client's phone number, which is later passed to
     * XINGEUtil.delXinGe on logout.
     */
    private String account = "*";
    /**
     * Used with RESULT_CODE_FACE_CHECK in onActivityResult to pick out the face image result.
     */
    public final static int REQUEST_CODE_FACE_CHECK = 1003;//人脸识别跳转
    public final static int RESULT_CODE_FACE_CHECK = 1004;//人脸识别跳转
    public final static int REQUEST_CODE_FACE_CHECK_DELETE = 1005;//人脸识别跳转
    /**
     * Both card sides share this request code; onActivityResult tells them apart by the content
     * type the camera returns.
     */
    private static final int REQUEST_CODE_CAMERA = 102;
    /**
     * Filled from OCR results and sent with the face image to checkFace2; a non-empty mCredNo is
     * also what unlocks the back-side button.
     */
    private String mName;
    private String mCredNo;
    /**
     * Empty until that side is recognised; confirm refuses to start the upload while either string
     * is empty.
     */
    private String base64BitmapFront = "";
    private String base64BitmapBack = "";
    /**
     * Counts upload callbacks: 1 while the front is in flight and 2 while the back is; checkFace
     * resets it to 1.
     */
    private int requsetNum = 1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The @BindView fields stay null until this runs.
        ButterKnife.bind(this);
    }


    @Override
    protected BaseView getViewImpl() {
        return this;
    }

    @Override
    public int getXMLId() {
        return R.layout.activity_idcard_material;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Precondition: MyApplication must already hold the logged-in client's info.
        account = ((MyApplication) getApplication()).getClientInfoResponse().getPhone();
        FaceSDKManagerUtils.getInstance().FaceSDKInit(this);//设置各种检测相关设置
        // Starts the OCR token request; the camera's native quality control is only set up once
        // the token arrives.
        initAccessTokenLicenseFile();
    }

    @Override
    public void onBackPressed() {
        //退出前提示，确认后退出登录
        BaseDialog dialog = new BaseDialog(this, "提示", "请您完成补充材料，若您执意退出补充材料页将退出登录", true, true);
        // Because super.onBackPressed is not called, Back never closes the page directly; only
        // confirming the dialog logs out and finishes.
        dialog.setOnConfirmClickListener(new BaseDialog.OnConfirmClickListener() {
            @Override
            public void onConfirmClick() {

                // Logout order: clear the service cache, call XINGEUtil with the account, close
                // the Realm database, then reset the stored login data.
                MyApplication.ServiceCache_2.clear();
                XINGEUtil.delXinGe(IdcardMaterialActivity.this, account);
                RealmDBHelper.getInstance().closeRealm();

                SharedPreferencesUtil.putData("isLogin", false);


                Log.i("APP_ISLOGIN", "SettingActivity 主动退出2 false");
                SharedPreferencesUtil.clear();
                Log.i("APP_ISLOGIN", "SettingActivity clear");
                // Returns result code 1 to whichever activity started this one for a result.
                setResult(1);
                finish();
            }
        });
    }

    @OnClick({R.id.confrim, R.id.id_card_front_button_auto, R.id.id_card_back_button_auto, R.id.mll_bg_exit})
    public void onViewClicked(View view) {
        // Drops taps that ClickUtil treats as too fast, so a double tap cannot open two cameras or
        // start two uploads.
        if (ClickUtil.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.mll_bg_exit:
                //退出前提示，确认后退出登录
                BaseDialog dialog = new BaseDialog(this, "提示", "请您完成补充材料，若您执意退出补充材料页将退出登录", true, true);
                // Same logout sequence as onBackPressed.
                dialog.setOnConfirmClickListener(new BaseDialog.OnConfirmClickListener() {
                    @Override
                    public void onConfirmClick() {

                        MyApplication.ServiceCache_2.clear();
                        XINGEUtil.delXinGe(IdcardMaterialActivity.this, account);
                        RealmDBHelper.getInstance().closeRealm();

                        SharedPreferencesUtil.putData("isLogin", false);

                        Log.i("APP_ISLOGIN", "SettingActivity 主动退出2 false");
                        SharedPreferencesUtil.clear();
                        Log.i("APP_ISLOGIN", "SettingActivity clear");
                        setResult(1);
                        finish();

                    }
                });
                break;
            case R.id.id_card_front_button_auto:
                // 身份证正面拍照
                Intent intent = new Intent(this, CameraActivity.class);
                // The camera writes to the file from FileUtil.getSaveFile, and onActivityResult
                // reads the same path back, so each new capture overwrites the previous one.
                intent.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH, FileUtil.getSaveFile(getApplication()).getAbsolutePath());
                intent.putExtra(CameraActivity.KEY_NATIVE_ENABLE,
                        true);
                // KEY_NATIVE_MANUAL设置了之后CameraActivity中不再自动初始化和释放模型
                // 请手动使用CameraNativeHelper初始化和释放模型
                intent.putExtra(CameraActivity.KEY_NATIVE_MANUAL,
                        true);
                // This content type comes back in the result and decides whether recognition runs
                // for the front or the back.
                intent.putExtra(CameraActivity.KEY_CONTENT_TYPE,
                        CameraActivity.CONTENT_TYPE_ID_CARD_FRONT);
                startActivityForResult(intent, REQUEST_CODE_CAMERA);
                break;
            case R.id.id_card_back_button_auto:
                // The back side is only allowed once OCR has produced a card number.
                if (mCredNo == null || mCredNo.isEmpty()) {
                    ToastUtils.toastShort(this, "请先上传正面");
                    return;
                }
                // 身份证反面拍照
                Intent intent2 = new Intent(this, CameraActivity.class);
                intent2.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH,
                        FileUtil.getSaveFile(getApplication()).getAbsolutePath());
                intent2.putExtra(CameraActivity.KEY_NATIVE_ENABLE,
                        true);
                // KEY_NATIVE_MANUAL设置了之后CameraActivity中不再自动初始化和释放模型
                // 请手动使用CameraNativeHelper初始化和释放模型
                intent2.putExtra(CameraActivity.KEY_NATIVE_MANUAL,
                        true);
                intent2.putExtra(CameraActivity.KEY_CONTENT_TYPE,
                        CameraActivity.CONTENT_TYPE_ID_CARD_BACK);
                startActivityForResult(intent2, REQUEST_CODE_CAMERA);
                break;
            case R.id.confrim:
                // Both sides must be recognised before the upload chain can start.
                if (base64BitmapFront.isEmpty() || base64BitmapBack.isEmpty()) {
                    ToastUtils.toastShort(this, "请先上传身份证件");
                    return;
                }
                checkFace();
                break;
        }
    }

    private void initAccessTokenLicenseFile() {
        // Uses the license file named aip.license; on failure only a stack trace is printed and
        // initLicense is never reached.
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

    private void initLicense() {
        // Sets up the native quality-control model with the OCR license, which is needed because
        // KEY_NATIVE_MANUAL leaves initialisation to this page.
        CameraNativeHelper.init(this, OCR.getInstance(this).getLicense(),
                new CameraNativeHelper.CameraNativeInitCallback() {
                    @Override
                    public void onError(int errorCode, Throwable e) {
                        String msg;
                        // Known codes map to fixed messages; any other code is shown as its
                        // number.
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
                        final String finalMsg = "本地质量控制初始化错误，错误原因： " + msg;
                        // The callback may run off the main thread, so the toast is posted with
                        // runOnUiThread.
                        runOnUiThread(() -> Toast.makeText(IdcardMaterialActivity.this, finalMsg, Toast.LENGTH_SHORT).show());
                    }
                });
    }

    /**
     * Recognises the saved photo as the given side, "front" or "back", and on success stores the
     * parsed fields and that side's Base64 image and preview.
     */
    private void recIDCard(final String idCardSide, final String filePath) {
        IDCardParams param = new IDCardParams();
        param.setImageFile(new File(filePath));
        // 设置身份证正反面
        param.setIdCardSide(idCardSide);
        // 设置方向检测
        param.setDetectDirection(true);
        // 设置图像压缩质量0-100
        param.setImageQuality(40);
        OCR.getInstance(IdcardMaterialActivity.this).recognizeIDCard(param, new OnResultListener<IDCardResult>() {
            @Override
            public void onResult(IDCardResult result) {
                // Name and number are only overwritten when the result carries them, so a scan
                // without them keeps the earlier values.
                if (result != null) {
                    if (result.getName() != null) {
                        mName = result.getName().toString();
                    }
                    if (result.getIdNumber() != null) {
                        mCredNo = result.getIdNumber().toString();
                    }
                    if (idCardSide.equals("back")) {
                        // A back side with no expiry date counts as a failed scan, and nothing is
                        // stored for it.
                        if (result.getExpiryDate() == null) {
                            ToastUtils.toastLong(IdcardMaterialActivity.this, "扫描失败");
                            return;
                        }
                        String expire = result.getExpiryDate().toString();
                        // The text 长期 marks a card with no end date and skips the date check; any
                        // other text goes to TimeUtil.isBeforeCurrent.
                        if (!expire.equals("长期")) {
                            try {
                                boolean check = TimeUtil.isBeforeCurrent(expire);
                                // An expiry before now rejects the card, and a date that cannot be
                                // parsed counts as a failed scan; in both cases base64BitmapBack
                                // keeps its previous value.
                                if (check) {
                                    ToastUtils.toastLong(IdcardMaterialActivity.this, "身份证已过期,不可以上传");
                                    return;
                                }
                            } catch (ParseException e) {
                                e.printStackTrace();
                                ToastUtils.toastLong(IdcardMaterialActivity.this, "扫描失败");
                                return;
                            }
                        }
                    }
                    if (idCardSide.equals("front")) {
                        Bitmap bitmap = BitmapFactory.decodeFile(filePath);
                        // The photo is decoded from the same file and compressed to Base64 for
                        // upload; Glide skips both caches so the preview shows the new file at the
                        // reused path, not an earlier shot.
                        base64BitmapFront = Base64Util.compressBitmapToBase64(bitmap);
                        Glide.with(IdcardMaterialActivity.this)
                                .load(filePath)
                                .apply(new RequestOptions()
                                        .centerInside()
                                        .skipMemoryCache(true)
                                        .diskCacheStrategy(DiskCacheStrategy.NONE))
                                .into(idCardFrontButtonAuto);
                    } else if (idCardSide.equals("back")) {
                        Bitmap bitmap = BitmapFactory.decodeFile(filePath);
                        base64BitmapBack = Base64Util.compressBitmapToBase64(bitmap);
                        Glide.with(IdcardMaterialActivity.this)
                                .load(filePath)
                                .apply(new RequestOptions()
                                        .centerInside()
                                        .skipMemoryCache(true)
                                        .diskCacheStrategy(DiskCacheStrategy.NONE))
                                .into(idCardBackButtonAuto);
                    }
                }
            }

            @Override
            public void onError(OCRError error) {
                Toast.makeText(IdcardMaterialActivity.this, "识别出错,请查看log错误代码", Toast.LENGTH_SHORT).show();
                // Only the error message is logged; the stored strings keep their previous values.
                Log.d("MainActivity", "onError: " + error.getMessage());
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled camera or a missing result Intent is ignored.
        if (requestCode == REQUEST_CODE_CAMERA && resultCode == Activity.RESULT_OK && data != null) {
            String contentType = data.getStringExtra(CameraActivity.KEY_CONTENT_TYPE);
            // The path is recomputed rather than read from the result, and it matches the path
            // handed to the camera.
            String filePath = FileUtil.getSaveFile(getApplicationContext()).getAbsolutePath();
            // With an empty or unknown content type, nothing is recognised.
            if (!TextUtils.isEmpty(contentType)) {
                if (CameraActivity.CONTENT_TYPE_ID_CARD_FRONT.equals(contentType)) {
                    recIDCard("front", filePath);
                } else if (CameraActivity.CONTENT_TYPE_ID_CARD_BACK.equals(contentType)) {
                    recIDCard("back", filePath);
                }
            }

        }
        // The face image arrives as Base64; it is decoded, compressed with PicUtils, re-encoded,
        // and sent to checkFace2 with the OCR name and number.
        if (requestCode == REQUEST_CODE_FACE_CHECK && resultCode == RESULT_CODE_FACE_CHECK) {
            String base64Str = data.getStringExtra("base64Str");
            Bitmap bitmap = Base64Util.base64ToBitmap(base64Str);//base64转bitmap
            Bitmap bitmap1 = PicUtils.compressImage(bitmap);
            base64Str = Base64Util.bitmapToBase64(bitmap1);//压缩bitmap
            mPresenter.checkFace2(mName, mCredNo, base64Str);
        }
    }

    /**
     * The register View callbacks that this page does not use are left empty.
     */
    @Override
    public void getTips() {

    }

    @Override
    public void StartRegister() {

    }


    @Override
    public void SaveUserInfo(ClientInfoResponse clientInfoResponse) {

    }

    @Override
    public void countDownOnTick(String seconds) {

    }

    @Override
    public void countDownOnFinish() {

    }

    @Override
    public void RegSuccess() {
    }

    @Override
    public void RegisterFail() {

    }

    @Override
    public void JumpStep2() {

    }


    @Override
    public void checkFace() {
        // Resetting the counter makes a retry after a failed upload start again from the front
        // side.
        requsetNum = 1;
        ProgressDialog.getInstance().show(getContext());
        UploadCredSubRequest request = new UploadCredSubRequest();
        request.setLast_name(".jpg");
        request.setFilebase64(base64BitmapFront);
        // cred_mark 1 tags the front image and 2 tags the back, in the same UploadCredSubRequest
        // shape.
        request.setCred_mark(1);
        request.setRemark("");
        mPresenter.uploadCredSub(request);
    }

    @Override
    public void ShowMainView() {

    }

    @Override
    public void uploadCredSub() {
        // Trace: checkFace sets the counter to 1 and uploads the front; the first callback sees 1,
        // sets it to 2 and uploads the back; the second callback sees 2, stores upload_cred as
        // "0", opens MainActivity and finishes.
        if (requsetNum == 2) {
            ProgressDialog.getInstance().dismiss();
            SharedPreferencesUtil.putData("upload_cred", "0");//补充材料完成
            startActivity(new Intent(this, MainActivity.class));
            finish();
        } else {
            requsetNum += 1;
            UploadCredSubRequest request = new UploadCredSubRequest();
            request.setLast_name(".jpg");
            request.setFilebase64(base64BitmapBack);
            request.setCred_mark(2);
            request.setRemark("");
            mPresenter.uploadCredSub(request);
        }
    }


    @Override
    public void upLoadFileSubSucess() {

    }

    @Override
    public void onError(Throwable throwable) {
        super.onError(throwable);
        // Any failure hides the progress dialog; the next confirm restarts the whole chain through
        // checkFace.
        ProgressDialog.getInstance().dismiss();
    }

    @Override
    public void showSMS(ValidCodeResponse validCodeResponse) {

    }


    /**
     * Releases the native model and then the OCR instance, since KEY_NATIVE_MANUAL leaves release
     * to this page.
     */
    @Override
    protected void onDestroy() {
        // 释放本地质量控制模型
        CameraNativeHelper.release();
        // 释放内存资源
        OCR.getInstance(this).release();
        super.onDestroy();
    }

    /**
     * android 6.0 以上需要动态申请权限
     */
    private void requestPermission() {
        String[] permissions = {
                Manifest.permission.CAMERA
        };
        requestPermission1(permissions);
    }

    private void requestPermission1(String[] permissions) {
        requestPermission2(0, permissions);
    }

    /**
     * 请求权限
     *
     * @param permissions 权限名称
     */
    private void requestPermission2(int requestCode, String[] permissions) {

        // Below Android 6.0 permissions are granted at install, so success is reported right away.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (permissions == null || permissions.length == 0) {
                return;
            }

            // Only permissions not yet granted are requested; if none remain, success is reported
            // without a prompt.
            List<String> permissionsList = new ArrayList<>();
            for (int i = 0; i < permissions.length; i++) {
                if (ContextCompat.checkSelfPermission(this, permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                    permissionsList.add(permissions[i]);
                }
            }
            if (permissionsList.isEmpty()) {//未授予的权限为空，表示都授予了
                onRequestPermissionsResult(requestCode, true);
            } else {//请求权限方法
                String[] needPermissions = new String[permissionsList.size()];//将List转为数组
                requestPermissions(permissionsList.toArray(needPermissions), requestCode);
            }
        } else {
            onRequestPermissionsResult(requestCode, true);
        }

    }

    /**
     * 系统请求权限回调函数
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        // One denial is enough to mark the whole request as not granted.
        boolean hasAllGranted = true;

        // 判断是否被允许
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                hasAllGranted = false;
                break;
            }
        }

        onRequestPermissionsResult1(requestCode, hasAllGranted);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    private void onRequestPermissionsResult1(int requestCode, boolean hasAllGranted) {
        // A denied permission closes the page; a full grant needs no further action here.
        if (!hasAllGranted) {
            finish();
        }
    }
}
