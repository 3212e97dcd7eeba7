/*
 * Splash screen that gates startup on privacy consent, then checks for an announcement and a newer
 * app version before opening MainActivity. Without stored consent it shows a dialog; on agreement
 * it stores the flag, starts crash reporting, records device info and runs the request chain.
 * After a 3-second delay the presenter fetches the announcement, whose callback starts the version
 * check. That check either continues to MainActivity or asks for phone-state permission and shows
 * an optional or forced update dialog. The dialog downloads the APK and hands it to the installer.
 * Fields such as showState, msg, level, url and PATH carry state between these callbacks.
 */
package com.synero.yiwangtongapp.mvp.splash;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.synero.yiwangtongapp.MyApplication;
import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.base.BaseActivity;
import com.synero.yiwangtongapp.base.BaseView;
import com.synero.yiwangtongapp.bean.BaseResponseBean;
import com.synero.yiwangtongapp.bean.request.AnnouncementResponse;
import com.synero.yiwangtongapp.bean.request.CheckVersionRequest;
import com.synero.yiwangtongapp.bean.response.CheckVersionResponse;
import com.synero.yiwangtongapp.mvp.Main.MainActivity;
import com.synero.yiwangtongapp.mvp.splash.contract.SplashContract;
import com.synero.yiwangtongapp.mvp.splash.model.SplashModel;
import com.synero.yiwangtongapp.mvp.splash.presenter.SplashPresenter;
import com.synero.yiwangtongapp.mvp.userAgreement.PrivacyPolicyActivity;
import com.synero.yiwangtongapp.mvp.userAgreement.UserAgreementActivity;
import com.synero.yiwangtongapp.net.ErrorCode;
import com.synero.yiwangtongapp.net.RetrofitClient1;
import com.synero.yiwangtongapp.net.RxScheduler;
import com.synero.yiwangtongapp.utils.ApkUtils;
import com.synero.yiwangtongapp.utils.CommonUtils;
import com.synero.yiwangtongapp.utils.FileUtils;
import com.synero.yiwangtongapp.utils.NetworkUtil;
import com.synero.yiwangtongapp.utils.SharedPreferencesUtil;
import com.synero.yiwangtongapp.utils.SystemUtil;
import com.synero.yiwangtongapp.utils.ToastUtils;
import com.synero.yiwangtongapp.widget.PrivacyDialog;
import com.synero.yiwangtongapp.widget.UpdataDialog;
import com.tencent.bugly.crashreport.CrashReport;

import io.reactivex.functions.Consumer;

import java.util.List;

import okhttp3.ResponseBody;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Implements SplashContract.View so the presenter can call announcement, checkversion and onError
 * here. EasyPermissions.PermissionCallbacks receives the outcome of the phone-state permission
 * request.
 */
public class SplashActivity2 extends BaseActivity<SplashModel, SplashPresenter> implements SplashContract.View,
        View.OnClickListener, EasyPermissions.PermissionCallbacks {
    String versionName;
    private long currentVersionCode;
    private long versionCode;
    public static final String APP_ID = "YOUR_BUGLY_APP_ID";
    private static final int PERMISSION_CODE = 10000;//权限请求码
    private static final int REQUEST_CODE = 10000 + 1;
    private static final int ACTION_MANAGE_UNKNOWN_APP_SOURCES = 10000 + 2;//安装未知来源应用权限请求码
    /**
     * Static, and set only in start() to the app's external files directory with a trailing slash.
     * The download and install paths are both PATH + mUploadAppName, so start() must have run
     * before any update dialog is shown.
     */
    private static String PATH;//注意:调用前先初始化;
    UpdataDialog mUpdataDialog;
    /**
     * Set to 1 by announcement() only when the response succeeded and its show flag is 1,
     * otherwise 0. It is passed to MainActivity together with msg.
     */
    private int showState;
    private String msg;
    String mUploadAppName = "yiyangtong.apk";//安装包名
    private String url;
    /**
     * The value 0 means the app is already current; checkversion() then goes straight to
     * MainActivity.
     */
    private int level;//1非强制升级；2强制升级
    private boolean isCheckPrivacy = false;
    private boolean c;
    /**
     * Becomes true only after start() passes the task-root and API-level checks. initRequset()
     * returns early while it is false, so a finishing splash sends no requests.
     */
    private boolean started = false;

    private String SP_PRIVACY = "sp_privacy";
    private String SP_VERSION_CODE = "sp_version_code";

    /**
     * The only permission requested before an update dialog is shown.
     */
    private static String[] permissions = new String[]{
            Manifest.permission.READ_PHONE_STATE
    };
    private String PERMISSION_MSG = "请授予权限，否则影响部分使用功能";

    /**
     * Every path through the splash begins here: privacy check, then start(), then the delayed
     * requests.
     */
    @Override
    public void init(Bundle savedInstanceState) {
        check();
    }


    private void start() {
        MyApplication.DeviceName = SystemUtil.getSystemModel();
        MyApplication.IMEI = SystemUtil.getIMEI(getApplicationContext());
        // When this launcher MAIN intent arrives while the app already has a task with another
        // root, finishing returns the user to that task instead of restarting the splash.
        if (!isTaskRoot()) {
            Intent intent = getIntent();
            if (intent != null) {
                String action = intent.getAction();
                if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN.equals(action)) {
                    finish();
                    return;
                }
            }
        }

        // Below API 26 the user sees a dialog that finishes the activity on dismiss. started stays
        // false, so initRequset() does nothing.
        if (SystemUtil.getSystemApi() < 26) {
            CommonUtils.showMessageDialog(this, "提示", "当前安卓系统版本过低，请使用安卓8.0及以上的系统版本",
                    (v, builder) -> {
                        builder.getDialog().dismiss();
                        finish();
                    });
            return;
        }

        started = true;
        // The trailing slash lets a file name be appended directly, e.g. ".../files/" +
        // "yiyangtong.apk".
        PATH = getExternalFilesDir(null).getPath() + "/";
        PackageManager packageManager = SplashActivity2.this.getPackageManager();
        MyApplication.isSplash = true;

        // Every launch that reaches this point resets the stored login flag to false.
        SharedPreferencesUtil.putData("isLogin", false);
        Log.i("APP_ISLOGIN", "SplashActivity 进入程序 false");

        try {
            // versionName is later sent as location_version in checkVersion(). If the package
            // lookup throws, it stays null.
            versionName = "" + packageManager.getPackageInfo(SplashActivity2.this.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

    }

    /**
     * Reads the "PRIVACY" preferences. If consent is not stored, the dialog is shown. Otherwise
     * crash reporting starts, then start(), then initRequset(). start() must come first because it
     * sets started.
     */
    private void check(){
        SharedPreferences sp = getSharedPreferences("PRIVACY", Context.MODE_PRIVATE);
        versionCode = sp.getLong(SP_VERSION_CODE, 0);

            isCheckPrivacy = sp.getBoolean(SP_PRIVACY, false);
            if (!isCheckPrivacy) {
                showPrivacy();
            } else {
                CrashReport.initCrashReport(getApplicationContext(), APP_ID, true);
                start();
                initRequset();
            }
    }
    private void showPrivacy() {
        PrivacyDialog dialog = new PrivacyDialog(this);
        TextView tv_privacy_tips = dialog.findViewById(R.id.tv_privacy_tips);
        TextView btn_exit = dialog.findViewById(R.id.btn_exit);
        TextView btn_enter = dialog.findViewById(R.id.btn_enter);
        dialog.show();
        String tips = getResources().getString(R.string.privacy_tips);
        String key1 = getResources().getString(R.string.privacy_tips_key1);
        String key2 = getResources().getString(R.string.privacy_tips_key2);
        // Both key strings must occur in tips. A -1 from indexOf would give setSpan a negative
        // start. Each span covers [index, index + key length).
        int start = tips.indexOf(key1);
        int end = tips.indexOf(key2);
        SpannableString spannableString = new SpannableString(tips);
        // The first key gets the primary color, an 18dp size and a click that opens
        // UserAgreementActivity. The second key gets the same styling and opens
        // PrivacyPolicyActivity.
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary)), start, start + key1.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary)), end, end + key2.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(18, true), start, start + key1.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(18, true), end, end + key2.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SplashActivity2.this, UserAgreementActivity.class);
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        }, start, start + key1.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SplashActivity2.this, PrivacyPolicyActivity.class);
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        }, end, end + key2.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        // A transparent highlight avoids a colored flash on tap. LinkMovementMethod is needed for
        // the ClickableSpans to receive touches at all.
        tv_privacy_tips.setHighlightColor(Color.TRANSPARENT);
        tv_privacy_tips.setMovementMethod(LinkMovementMethod.getInstance());
        tv_privacy_tips.setText(spannableString);

        Display display = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        // The dialog is sized after show() to 80% of the display width, e.g. 1080 px gives 864 px.
        lp.width = (int) (display.getWidth() * 0.8);
        dialog.getWindow().setAttributes(lp);

        btn_exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                finish();
            }
        });

        // Agreeing runs start() first, then persists consent so later launches skip this dialog,
        // then starts crash reporting and the delayed requests.
        btn_enter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                start();

                SharedPreferences sp = getSharedPreferences("PRIVACY", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sp.edit();
                editor.putLong(SP_VERSION_CODE, currentVersionCode);
                editor.putBoolean(SP_PRIVACY, true);
                editor.apply();

                CrashReport.initCrashReport(getApplicationContext(), APP_ID, true);
                initRequset();
            }
        });

    }



    @Override
    protected BaseView getViewImpl() {
        return this;
    }

    @Override
    public int getXMLId() {
        return R.layout.activity_splash;
    }


    /**
     * Forwards the announcement state and any data Uri from the launching intent, such as a deep
     * link. It finishes the splash so Back does not return to it.
     */
    void goMainActivity() {
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("showState",showState);
        intent.putExtra("msg",msg);

        Intent mIntent =  getIntent();
        Uri mUri =  mIntent.getData();
        if (mUri != null){
            intent.setData(mUri);
        }
        startActivity(intent);
        finish();
    }

    /**
     * Waits 3000 ms on the main looper. With a network it asks the presenter for the announcement,
     * whose result arrives in announcement(). Without one it shows a toast and finishes.
     */
    void initRequset(){
        if (!started) {
            return;
        }
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if(NetworkUtil.isNetworkAvailable(getContext())){
                    mPresenter.announcement();
                }else {
                    ToastUtils.toastLong(getContext(),"请连接网络");
                    finish();
                }
            }
        },3000);
    }

    /**
     * 写入文件
     *
     * @param body
     * @throws Exception
     */
    private void saveRetrofitData(ResponseBody body, String fileName) throws Exception {
        // Runs inside the download's doOnNext. Turning a false write into an exception routes the
        // stream to its error consumer, which calls onError to dismiss the dialog and finish.
        FileUtils.putTextLog(" saveRetrofitData");
        if (!FileUtils.writeResponseBodyToDisk(body, fileName)) {
            FileUtils.putTextLog(" writeResponseBodyToDisk false");
            throw new Exception("保存失败");
        } else {
            FileUtils.putTextLog(" writeResponseBodyToDisk true");
        }
    }

    /**
     * Hands the downloaded APK at fileName to ApkUtils.install, logs, and finishes the splash.
     * Both SDK branches perform the same three steps.
     */
    private void installSaved(String fileName) {
        if (Build.VERSION.SDK_INT < 26) {
            ApkUtils.install(SplashActivity2.this, fileName);
            FileUtils.putTextLog(" writeResponseBodyToDisk over");
            finish();
            return;
        }
        ApkUtils.install(SplashActivity2.this, fileName);
        FileUtils.putTextLog(" writeResponseBodyToDisk over");
        finish();
    }


    /**
     * 请求检测更新
     */
    @Override
    public void checkversion(BaseResponseBean<CheckVersionResponse> checkVersionResponseBaseResponseBean) {
        // The result wrapper and its data are dereferenced directly, so the response must contain
        // both.
        CheckVersionResponse checkVersionResponse = checkVersionResponseBaseResponseBean.getResult().getData();
        url = checkVersionResponse.getUrl();

        level = checkVersionResponse.getLevel();
        // Levels 1 and 2 both go through requestPermissions(), which chooses the dialog type from
        // level.
        if (level == 0){//0.当前已是最新
            goMainActivity();
        }
        else {//1非强制升级；2强制升级
            requestPermissions();
        }
    }

    @Override
    public void announcement(BaseResponseBean<AnnouncementResponse> announcementResponseBaseResponseBean) {

        // An error code other than SUCCESS still leads to the version check, with showState 0. A
        // failed announcement therefore does not block startup.
        if (announcementResponseBaseResponseBean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
            if (announcementResponseBaseResponseBean.getResult().getData().getShow() == 1) {
                showState = 1;
                msg = announcementResponseBaseResponseBean.getResult().getData().getMsg();
            } else {
                showState = 0;
            }
        } else {
            showState=0;
        }

        // The version check is always sent after the announcement result, so the order is
        // announcement, then checkVersion, then checkversion().
        checkVersion();
    }

    private void checkVersion(){
        CheckVersionRequest checkVersionRequest = new CheckVersionRequest();
        checkVersionRequest.setLocation_version(versionName);
        mPresenter.checkversion(checkVersionRequest);
    }

    @Override
    public void onError(Throwable t) {
        // The dialog is null when the error comes before any update prompt, e.g. from the
        // announcement request.
        if (null != mUpdataDialog) {
            mUpdataDialog.dismiss();
        }
        super.onError(t);
        finish();
    }


    /**
     * 有新版本是否更新提示
     *
     * @param url
     */
    void updata(String url){
        // false creates the optional-update dialog, which has a cancel action leading to
        // MainActivity.
        mUpdataDialog = new UpdataDialog(this, false);

        View.OnClickListener dianji = new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                mUpdataDialog.setProgressVisibility(View.VISIBLE);
                mUpdataDialog.setDownloadBtnVisibility(View.GONE);
                // Downloads the APK, writes it to disk in doOnNext, and installs it in the success
                // consumer. Any failure, including a failed write, goes to onError.
                RetrofitClient1.getInstance().getApi(false).DownFile(url)
                        .doOnNext(new Consumer<ResponseBody>() {
                            @Override
                            public void accept(ResponseBody bean) throws Exception {
                                saveRetrofitData(bean, PATH + mUploadAppName);
                            }
                        })
                        .compose(RxScheduler.Flo_io_main())
                        .subscribe(new Consumer<ResponseBody>() {
                            @Override
                            public void accept(ResponseBody bean) throws Exception {
                                installSaved(PATH + mUploadAppName);
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                SplashActivity2.this.onError(throwable);
                            }
                        });


            }
        };
        // Declining the optional update continues to MainActivity with the announcement state.
        View.OnClickListener cancel = new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                goMainActivity();
            }
        };
        mUpdataDialog.setOKButtonListener(dianji);
        mUpdataDialog.setCancelButtonListener(cancel);
        mUpdataDialog.show();

    }

    /**
     * 强制更新
     *
     * @param url
     */
    void mustUpdata(String url){
        // true creates the forced-update dialog. Only a single button listener is set, so this
        // dialog gives no path to MainActivity.
        mUpdataDialog = new UpdataDialog(this, true);

        View.OnClickListener tupian = new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                mUpdataDialog.setProgressVisibility(View.VISIBLE);
                mUpdataDialog.setDownloadBtnVisibility(View.GONE);
                RetrofitClient1.getInstance().getApi(false).DownFile(url)
                        .doOnNext(new Consumer<ResponseBody>() {
                            @Override
                            public void accept(ResponseBody bean) throws Exception {
                                saveRetrofitData(bean, PATH + mUploadAppName);
                            }
                        })
                        .compose(RxScheduler.Flo_io_main())
                        .subscribe(new Consumer<ResponseBody>() {
                            @Override
                            public void accept(ResponseBody bean) throws Exception {
                                installSaved(PATH + mUploadAppName);
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                SplashActivity2.this.onError(throwable);
                            }
                        });
            }
        };


        mUpdataDialog.setButtonListener(tupian);
        mUpdataDialog.show();

    }

    /**
     * 设置安装权限
     */
    public void setInstallPermission(String fileName) {
        // From API 26, installing an APK requires the unknown-sources permission. Without it the
        // settings screen opens, and onActivityResult installs PATH + mUploadAppName on RESULT_OK.
        if (Build.VERSION.SDK_INT >= 26) {
            // 先获取是否有安装未知来源应用的权限
            if (!getPackageManager().canRequestPackageInstalls()) {
                startInstallPermissionSettingActivity();
            } else {
                //安装应用
                ApkUtils.install(SplashActivity2.this, fileName);
            }
        } else {
            ApkUtils.install(SplashActivity2.this, fileName);
        }
    }

    /**
     * 开启设置安装未知来源应用权限界面
     */
    private void startInstallPermissionSettingActivity() {
        // The package: URI limits the settings screen to this app's own toggle.
        Uri packageURI = Uri.parse("package:" + getPackageName());
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivityForResult(intent, ACTION_MANAGE_UNKNOWN_APP_SOURCES);
    }


    /**
     * With the permission held, level 1 shows the optional dialog and level 2 the forced one; any
     * other level shows nothing.
     */
    private void requestPermissions() {
        if (EasyPermissions.hasPermissions(this, permissions)) {
            if (level == 1) {
                updata(url);
            } else if (level == 2) {
                mustUpdata(url);
            }
        } else {
            // The answer comes back through onRequestPermissionsResult, which EasyPermissions
            // turns into onPermissionsGranted or onPermissionsDenied.
            EasyPermissions.requestPermissions(this, PERMISSION_MSG, PERMISSION_CODE, permissions);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Re-runs the whole delayed chain of announcement, version check and requestPermissions.
        // With the permission now held, that chain reaches the update dialog.
        initRequset();
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Denial on an optional update still continues to MainActivity. For a forced update, the
        // splash shows a toast and finishes.
        if (level == 1) {
            goMainActivity();
            return;
        }
        ToastUtils.toastShort(SplashActivity2.this, "权限申请失败!");
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Rechecks the permission when a screen started with REQUEST_CODE returns. It then shows
        // the dialog for the current level, or shows a toast and finishes.
        if (requestCode == REQUEST_CODE) {
            if (EasyPermissions.hasPermissions(this, permissions)) {
                ToastUtils.toastShort(SplashActivity2.this, "权限申请成功!");
                if (level == 1) {
                    updata(url);
                } else if (level == 2) {
                    mustUpdata(url);
                }
            } else {
                ToastUtils.toastShort(SplashActivity2.this, "权限申请失败!");
                finish();
            }

        }

        // Only a RESULT_OK return from the unknown-sources settings screen triggers the install of
        // the saved APK.
        if (resultCode == RESULT_OK && requestCode == ACTION_MANAGE_UNKNOWN_APP_SOURCES) {

            ApkUtils.install(SplashActivity2.this, PATH + mUploadAppName);
        }


    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }

}
