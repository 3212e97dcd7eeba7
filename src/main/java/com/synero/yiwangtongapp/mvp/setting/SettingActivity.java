/*
 * Shows the account settings screen and sends each tapped row to its action: leaving, signing out
 * after a confirmation dialog, opening the password, phone, security, agreement and policy
 * screens, or starting face capture once camera permission is granted. An update check sends the
 * installed version name through the presenter, which calls back into checkversion; by the
 * server's level it shows a notice, an optional dialog or a forced dialog. Either dialog downloads
 * the package on tap, writes it to the app's external files directory, checks that its package
 * name and signer set match the installed app, and only then hands it to the installer.
 * CheckUpdate must run before a download, because it sets the shared save directory.
 */
package com.synero.yiwangtongapp.mvp.setting;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.synero.yiwangtongapp.MyApplication;
import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.base.BaseActivity;
import com.synero.yiwangtongapp.base.BaseView;
import com.synero.yiwangtongapp.bean.BaseResponseBean;
import com.synero.yiwangtongapp.bean.request.CheckVersionRequest;
import com.synero.yiwangtongapp.bean.response.CheckVersionResponse;
import com.synero.yiwangtongapp.bean.response.ClientInfoResponse;
import com.synero.yiwangtongapp.bean.response.ValidCodeResponse;
import com.synero.yiwangtongapp.databases.RealmDBHelper;
import com.synero.yiwangtongapp.mvp.changepwd.ChangePwdActivity;
import com.synero.yiwangtongapp.mvp.moresetting.MoreSettingActivity;
import com.synero.yiwangtongapp.mvp.register.FaceLivenessExpActivity;
import com.synero.yiwangtongapp.mvp.setting.contract.SettingContract;
import com.synero.yiwangtongapp.mvp.setting.model.SettingModel;
import com.synero.yiwangtongapp.mvp.setting.presenter.SettingPresenter;
import com.synero.yiwangtongapp.mvp.userAgreement.PrivacyPolicyActivity;
import com.synero.yiwangtongapp.mvp.userAgreement.UserAgreementActivity;
import com.synero.yiwangtongapp.net.RetrofitClient1;
import com.synero.yiwangtongapp.net.RxScheduler;
import com.synero.yiwangtongapp.utils.APKVersionCodeUtils;
import com.synero.yiwangtongapp.utils.ApkUtils;
import com.synero.yiwangtongapp.utils.FaceSDKManagerUtils;
import com.synero.yiwangtongapp.utils.FileUtils;
import com.synero.yiwangtongapp.utils.SharedPreferencesUtil;
import com.synero.yiwangtongapp.utils.ToastUtils;
import com.synero.yiwangtongapp.utils.XINGEUtil;
import com.synero.yiwangtongapp.widget.UpdataDialog;
import com.example.testnotice.NoticeInfo;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.util.Arrays;
import java.util.HashSet;

import okhttp3.ResponseBody;

/**
 * 设置界面
 */

public class SettingActivity extends BaseActivity<SettingModel, SettingPresenter> implements SettingContract.View {

    @BindView(R.id.set_btn_back)
    ImageButton setBtnBack;
    /**
     * Starts as "*" and is replaced in init by the signed-in user's phone number. It is passed to
     * XINGEUtil.delXinGe on sign-out.
     */
    private String account = "*";
    @BindView(R.id.lv_check_update)
    LinearLayout lv_check_update;
    @BindView(R.id.lv_set_update)
    LinearLayout lv_set_update;
    /**
     * Client info taken from the application object in init. It must already be set there, because
     * init calls getPhone on it with no null check.
     */
    ClientInfoResponse user;
    @BindView(R.id.set_tv_version)
    TextView setTvVersion;
    @BindView(R.id.set_btn_exit)
    Button setBtnExit;
    @BindView(R.id.set_btn_change_pass)
    ImageButton setBtnChangePass;
    @BindView(R.id.set_btn_rlsb)
    Button setBtnRlsb;
    @BindView(R.id.set_tv_agreement)
    TextView setTvAgreement;
    @BindView(R.id.set_tv_privacy_policy)
    TextView setTvPrivacyPolicy;
    @BindView(R.id.set_img_logo)
    ImageView setImgLogo;
    @BindView(R.id.set_tv_change)
    TextView setTvChange;
    @BindView(R.id.lv_change_pass)
    LinearLayout lvChangePass;
    @BindView(R.id.set_btn_change_phone)
    ImageButton setBtnChangePhone;
    @BindView(R.id.lv_change_phone)
    LinearLayout lvChangePhone;
    @BindView(R.id.set_update)
    TextView setUpdate;
    /**
     * 软件版本号
     */
    String versionName;

    /**
     * 升级文件保存目录
     */
    static String PATH;

    /**
     * 升级文件名称
     */
    String mUploadAppName = "yiyangtong.apk";

    /**
     * 更新对话框
     */
    UpdataDialog mUpdataDialog;
    @BindView(R.id.set_copyright)
    TextView setCopyright;
    @BindView(R.id.security_ll)
    LinearLayout securityLl;
    /**
     * Camera explanation notice. It is created only on a tap made while the permission is missing,
     * and it is kept across taps. The permission result therefore hides whichever notice was
     * created last.
     */
    NoticeInfo noticeInfo;

    /**
     * Binds the views, prepares the face SDK and loads the account before any view is used. The
     * update-settings row ends up hidden on both branches, so whether the user is signed in does
     * not change what is shown.
     */
    @Override
    public void init(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        FaceSDKManagerUtils.getInstance().FaceSDKInit(this);
        user = ((MyApplication) getApplication()).getClientInfoResponse();
        account = user.getPhone();
        getVersionCode(this);
        // The label is "版本号" followed by the version name from APKVersionCodeUtils. The int
        // returned by getVersionCode on the line above is not stored.
        setTvVersion.setText("版本号" + APKVersionCodeUtils.getVerName(this));
        if (isLogin()) {
            lv_set_update.setVisibility(View.GONE);
        } else {
            lv_set_update.setVisibility(View.GONE);
        }
    }

    /**
     * 获取版本号
     *
     * @param mContext 上下文
     * @return 版本号，获取失败时为0
     */
    public static int getVersionCode(Context mContext) {
        // Starts at 0, so a failed package lookup returns 0 instead of throwing.
        int versionCode = 0;
        try {
            //获取软件版本号，对应AndroidManifest.xml下android:versionCode
            versionCode = mContext.getPackageManager().
                    getPackageInfo(mContext.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * One handler serves all eleven bound ids. A tap on the version label falls into an empty case
     * and does nothing.
     */
    @OnClick({R.id.set_btn_back, R.id.lv_check_update, R.id.lv_set_update, R.id.set_tv_version,
            R.id.set_btn_exit, R.id.set_btn_rlsb, R.id.set_tv_agreement, R.id.set_tv_privacy_policy, R.id.lv_change_pass, R.id.lv_change_phone, R.id.security_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.set_btn_back:
                finish();
                break;
            case R.id.lv_check_update:
                CheckUpdate();
                break;
            case R.id.set_btn_exit://退出当前账号
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("提示");
                builder.setMessage("确定退出当前账号？");
                // Sign-out runs in this order: clear the service cache, unregister the account
                // through XINGEUtil, close Realm, write isLogin false, clear all preferences, then
                // set result code 1 for the caller and finish. Cancelling only dismisses the
                // dialog.
                builder.setPositiveButton("确定", (dialog, which) -> {
                    MyApplication.ServiceCache_2.clear();
                    XINGEUtil.delXinGe(this, account);
                    RealmDBHelper.getInstance().closeRealm();
                    SharedPreferencesUtil.putData("isLogin", false);
                    Log.i("APP_ISLOGIN", "SettingActivity 主动退出2 false");
                    SharedPreferencesUtil.clear();
                    Log.i("APP_ISLOGIN", "SettingActivity clear");
                    setResult(1);
                    finish();
                });
                builder.setNegativeButton("取消", (dialog, which) -> {
                    dialog.dismiss();
                });
                builder.create().show();
                break;
            case R.id.lv_set_update: {
                Intent intent = new Intent(this, MoreSettingActivity.class);
                startActivity(intent);
                break;
            }
            case R.id.set_btn_rlsb:
                // The notice is shown only while permission is missing. The request below runs on
                // every tap; when the permission is already held, RxPermissions emits true right
                // away, so capture starts with no prompt.
                if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    noticeInfo = NoticeInfo.with(getContext())
                            .setMessage("相机权限使用说明:", "相机用于采集登记资料、个人身份认证、扫描二维码等场景");
                    noticeInfo.show();
                }
                RxPermissions rxPermissions = new RxPermissions(this);
                rxPermissions.request(Manifest.permission.CAMERA).subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            if (noticeInfo != null) {
                                noticeInfo.hide();
                            }
                            // The face SDK is configured before the liveness screen opens. The
                            // screen is started with request code 1003.
                            FaceSDKManagerUtils.getInstance().FaceSDKForClockConfig();
                            Intent intent1 = new Intent(SettingActivity.this, FaceLivenessExpActivity.class);
                            startActivityForResult(intent1, 1003);
                        } else {
                            if (noticeInfo != null) {
                                noticeInfo.hide(2000);
                            }
                            ToastUtils.toastLong(getContext(), "需照相机权限才能使用此功能");
                        }

                    }
                });
                break;
            case R.id.set_tv_agreement:
                Intent intent3 = new Intent(this, UserAgreementActivity.class);
                startActivity(intent3);
                break;
            case R.id.set_tv_privacy_policy:
                Intent intent4 = new Intent(this, PrivacyPolicyActivity.class);
                startActivity(intent4);
                break;
            case R.id.set_tv_version:
                break;
            case R.id.lv_change_pass:
                Intent intent2 = new Intent(this, ChangePwdActivity.class);
                startActivity(intent2);
                break;
            case R.id.lv_change_phone:
                Intent intent5 = new Intent(this, PhoneChangeActivity.class);
                startActivity(intent5);
                break;
            case R.id.security_ll:
                Intent intent6 = new Intent(this, LogoutActivity.class);
                startActivity(intent6);
                break;
        }
    }

    /**
     * Results, including request 1003 from face capture, are only passed to the superclass.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 检查更新
     */
    private void CheckUpdate() {
        // Sets the shared save directory that both download paths read through PATH +
        // mUploadAppName. For example, if the files directory is /x/files, the package is saved to
        // /x/files/yiyangtong.apk.
        PATH = getExternalFilesDir(null).getPath() + "/";

        PackageManager manager = getPackageManager();
        // If the lookup fails, versionName keeps its earlier value, which is null on the first
        // check.
        try {
            PackageInfo info = manager.getPackageInfo(getPackageName(), 0);

            versionName = "" + info.versionName;

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        CheckVersionRequest request = new CheckVersionRequest();
        request.setLocation_version(versionName);
        // The reply comes back through the checkversion callback.
        mPresenter.checkversion(request);
    }

    /**
     * 保存下载的文件并校验，不安装
     */
    private void saveAndVerify(ResponseBody responseBody, String filePath) throws Exception {
        // The body is written first and the signature is checked second; each failure is thrown as
        // an exception. This method runs inside doOnNext, so a throw ends the stream and goes to
        // the error consumer, and the installer is never reached.
        if (!FileUtils.writeResponseBodyToDisk(responseBody, filePath)) {
            throw new Exception("保存失败");
        }
        if (!isSignedLikeInstalledApp(filePath)) {
            throw new Exception("安装包校验失败");
        }
    }

    /**
     * 校验安装包的包名与签名是否与当前应用一致
     */
    @SuppressWarnings("deprecation")
    private boolean isSignedLikeInstalledApp(String filePath) {
        // Returns true only when the file parses as a package, has the same package name as this
        // app, and both signer lists are non-empty and equal as sets, so order and duplicates are
        // ignored. For example, installed {A} against archive {A} gives true, and against {A, B}
        // gives false.
        PackageManager pm = getPackageManager();
        // Returns null when the file cannot be parsed as a package, and that is treated as a
        // mismatch.
        PackageInfo archive = pm.getPackageArchiveInfo(filePath, PackageManager.GET_SIGNATURES);
        if (archive == null || !getPackageName().equals(archive.packageName)) {
            return false;
        }
        try {
            PackageInfo installed = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            Signature[] expected = installed.signatures;
            Signature[] actual = archive.signatures;
            if (expected == null || actual == null || expected.length == 0 || actual.length == 0) {
                return false;
            }
            return new HashSet<>(Arrays.asList(expected)).equals(new HashSet<>(Arrays.asList(actual)));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return false;
        }
    }


    /**
     * This contract callback and the empty ones further down are not used by this screen.
     */
    @Override
    public void showSMS(ValidCodeResponse validCodeResponse) {

    }

    @Override
    public void checkversion(BaseResponseBean<CheckVersionResponse> weatherBean) {

        // Expects both the result and its data to be present. Any level other than 0, 1 or 2 shows
        // nothing.
        CheckVersionResponse response = weatherBean.getResult().getData();
        String url = response.getUrl();
        int level = response.getLevel();

        /**
         * 0-已是最新版本,1-可选升级,2-强制升级
         */
        if (level == 0) {
            ToastUtils.toastShort(SettingActivity.this, "已是最新版本");
        } else if (level == 1) {
            updata(url);

        } else if (level == 2) {
            mustUpdata(url);
        }
    }


    @Override
    public void onError(Throwable e) {
        // The update dialog, where one was shown, is closed before the base error handling, so a
        // failed download does not leave the progress view on screen.
        if (mUpdataDialog != null) mUpdataDialog.dismiss();
        super.onError(e);
    }

    /**
     * The optional dialog offers download and cancel. Tapping download hides the button, shows
     * progress and starts the request. Tapping cancel only dismisses the dialog, and no request is
     * made.
     */
    @SuppressLint("CheckResult")
    void updata(final String url) {
        mUpdataDialog = new UpdataDialog(this, false);
        final View.OnClickListener okListener = new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                mUpdataDialog.setProgressVisibility(View.VISIBLE);
                mUpdataDialog.setDownloadBtnVisibility(View.GONE);

                // doOnNext saves and verifies the body before the scheduler switch hands the item
                // to the subscriber. By the time the success consumer runs, the file on disk has
                // passed isSignedLikeInstalledApp.
                RetrofitClient1.getInstance().getApi(false)
                        .DownFile(url)
                        .doOnNext(new Consumer<ResponseBody>() {
                            @Override
                            public void accept(ResponseBody bean) throws Exception {
                                saveAndVerify(bean, PATH + mUploadAppName);
                            }
                        })
                        .compose(RxScheduler.Flo_io_main())
                        .subscribe(new Consumer<ResponseBody>() {
                            @Override
                            public void accept(ResponseBody bean) throws Exception {
                                // The body is written and verified off the main thread before
                                // this point; anything thrown there is passed to the error
                                // consumer below.
                                ApkUtils.install(SettingActivity.this, PATH + mUploadAppName);
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // Download errors and exceptions from saveAndVerify both arrive
                                // here and go through onError, which closes the update dialog.
                                onError(throwable);
                            }
                        });

            }
        };

        View.OnClickListener cancelListener = new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                mUpdataDialog.dismiss();

            }
        };

        mUpdataDialog.setOKButtonListener(okListener);
        mUpdataDialog.setCancelButtonListener(cancelListener);
        mUpdataDialog.show();
    }

    //强制更新
    @SuppressLint("CheckResult")
    void mustUpdata(final String url) {
        // The forced dialog gets a single button listener and no cancel listener, so its only
        // action is to download. The download chain is the same as in updata.
        mUpdataDialog = new UpdataDialog(this, true);
        final View.OnClickListener okListener = new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                mUpdataDialog.setProgressVisibility(View.VISIBLE);
                mUpdataDialog.setDownloadBtnVisibility(View.GONE);
                RetrofitClient1.getInstance().getApi(false)
                        .DownFile(url)
                        .doOnNext(new Consumer<ResponseBody>() {
                            @Override
                            public void accept(ResponseBody bean) throws Exception {
                                // The package is saved and verified at the same path the installer
                                // reads below. A failure is thrown and goes to the error consumer
                                // instead of reaching the installer.
                                saveAndVerify(bean, PATH + mUploadAppName);
                            }
                        })
                        .compose(RxScheduler.Flo_io_main())
                        .subscribe(new Consumer<ResponseBody>() {
                            @Override
                            public void accept(ResponseBody bean) throws Exception {
                                ApkUtils.install(SettingActivity.this, PATH + mUploadAppName);
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // Closes the dialog through onError, as in updata.
                                onError(throwable);
                            }
                        });

            }
        };

        mUpdataDialog.setButtonListener(okListener);
        mUpdataDialog.show();
    }


    /**
     * Supplies this activity as the view that the base class works with.
     */
    @Override
    protected BaseView getViewImpl() {
        return this;
    }

    @Override
    public void countDownOnTick(String millis) {

    }

    @Override
    public void countDownOnFinish() {

    }

    @Override
    public void changePhone() {

    }

    @Override
    public void logOff(String code, String msg) {

    }

    /**
     * Layout that supplies every id bound by SettingActivity_ViewBinding.
     */
    @Override
    public int getXMLId() {
        return R.layout.activity_setting;
    }

}
