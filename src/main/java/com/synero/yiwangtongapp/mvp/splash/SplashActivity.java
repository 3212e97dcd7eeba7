/*
 * Drives app startup from launch to the main screen: a privacy-consent dialog, a permission
 * request, an announcement fetch, a version check and an optional APK download and install.
 * Control hops between this activity and the presenter: initRequset asks for the announcement, its
 * callback asks for the version check, and that callback either opens MainActivity or goes back
 * through requestPermissions. The fields level, url, showState and msg are filled by those
 * callbacks and read later by the permission and update branches, so these steps must run in that
 * order. Every exit path either starts MainActivity or calls finish().
 */
package com.synero.yiwangtongapp.mvp.splash;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.SpannableString;
import android.text.Spanned;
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
import com.meizu.cloud.pushsdk.util.MzSystemUtils;
import com.tencent.bugly.crashreport.CrashReport;

import io.reactivex.functions.Consumer;

import java.util.List;

import okhttp3.ResponseBody;

import pub.devrel.easypermissions.EasyPermissions;

public class SplashActivity extends BaseActivity<SplashModel, SplashPresenter> implements SplashContract.View, View.OnClickListener, EasyPermissions.PermissionCallbacks {

    private String PERMISSION_MSG = "请授予权限，否则影响部分使用功能";
    /**
     * Request codes for the permission request, a returned activity, and the unknown-sources
     * settings screen; onActivityResult tells the results apart by these values.
     */
    private static final int PERMISSION_CODE = 10000;
    private static final int REQUEST_CODE = 10001;
    private static final int ACTION_MANAGE_UNKNOWN_APP_SOURCES = 10002;
    /**
     * Static and set only in init on the supported-system branch; the downloaded APK is written to
     * and installed from PATH + mUploadAppName.
     */
    private static String PATH;
    String mUploadAppName = "yiyangtong.apk";


    String versionName;
    /**
     * 1 only when the announcement call succeeded with show == 1, otherwise 0; passed to
     * MainActivity together with msg.
     */
    private int showState;
    private String msg;

    /**
     * Update level from the version check: 0 means go straight on, 1 offers an optional update, 2
     * forces one. It stays 0 until checkversion runs, which is how the permission callbacks tell
     * the pre-check pass from the post-check pass.
     */
    private int level;
    private String url;

    UpdataDialog mUpdataDialog;
    @Override
    public void init(Bundle savedInstanceState) {

        FileUtils.putTextLog("init");


        // When the activity is not the root of its task and was started by the launcher's MAIN
        // intent, it finishes at once, so tapping the icon while the app's task exists does not
        // run startup again on top of it.
        if (!isTaskRoot()) {
            Intent mainIntent = getIntent();
            if (mainIntent != null) {
                String action = mainIntent.getAction();
                if (mainIntent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN.equals(action)) {
                    finish();
                    return;
                }
            }
        }
        // On the low-version branch PATH is never set and check() is never called; the dialog's
        // button just closes the activity.
        if (SystemUtil.getSystemApi() < 26){
            //当前安卓系统版本过低
            CommonUtils.showMessageDialog(this, "提示", "当前安卓系统版本过低，请使用安卓8.0及以上的系统版本", (v, builder) -> {
                builder.getDialog().dismiss();
                finish();
            });
        }else {
            PATH = getExternalFilesDir(null).getPath() + "/";
            PackageManager manager = getPackageManager();
            MyApplication.isSplash = true;
            // The login flag is reset to false on every start that gets past the version gate.
            SharedPreferencesUtil.putData("isLogin", false);
            Log.i("APP_ISLOGIN", "SplashActivity 进入程序 false");

            try {
                PackageInfo info = manager.getPackageInfo(this.getPackageName(), 0);
                // versionName is sent as the local version in checkVersion; if the package lookup
                // fails it stays null.
                versionName = "" + info.versionName;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }

            check();
        }
    }
    private String SP_PRIVACY = "sp_privacy";
    private String SP_VERSION_CODE = "sp_version_code";
    private boolean isCheckPrivacy = false;
    private long currentVersionCode = 0,versionCode = 0;
    /**
     * Consent is stored in the "PRIVACY" preferences. Once accepted, later starts skip the dialog
     * and the permission request and go straight to Bugly setup and the delayed announcement
     * request.
     */
    private void check(){
        currentVersionCode = MzSystemUtils.getAppVersionCode(this);
        SharedPreferences privPrivacy = getSharedPreferences("PRIVACY", MODE_PRIVATE);
        versionCode = privPrivacy.getLong(SP_VERSION_CODE, 0);
        isCheckPrivacy = privPrivacy.getBoolean(SP_PRIVACY, false);
        if (!isCheckPrivacy) {
            showPrivacy();
        }else {
            CrashReport.initCrashReport(getApplicationContext(), APP_ID, true);
            initRequset();
        }
    }
    public static final String APP_ID = "YOUR_BUGLY_APP_ID";
    private void showPrivacy(){
        //显示隐私政策弹框
        PrivacyDialog dialog = new PrivacyDialog(this);

        TextView textview = (TextView) dialog.findViewById(R.id.tv_privacy_tips);
        TextView dialog_exit = (TextView) dialog.findViewById(R.id.btn_exit);
        TextView dialog_enter = (TextView) dialog.findViewById(R.id.btn_enter);
        dialog.show();


        String text = getResources().getString(R.string.privacy_tips);
        String key1 = getResources().getString(R.string.privacy_tips_key1);
        String key2 = getResources().getString(R.string.privacy_tips_key2);
        // Both keywords must occur in privacy_tips: indexOf returns -1 for a missing key, and
        // setSpan would then reject the negative start.
        int start1 = text.indexOf(key1);
        int start2 = text.indexOf(key2);

        SpannableString spanString = new SpannableString(text);
        //设置高亮色
        spanString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary)), start1, start1 + key1.length(),
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spanString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary)), start2, start2 + key2.length(),
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        //设置大小，第二个参数false表示大小是像素，第二个参数为true表示是大小的DIP
        spanString.setSpan(new AbsoluteSizeSpan(18, true), start1, start1 + key1.length(),
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spanString.setSpan(new AbsoluteSizeSpan(18, true), start2, start2 + key2.length(),
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE);


        //设置点击事件
        spanString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SplashActivity.this, UserAgreementActivity.class);
                startActivity(intent);
            }
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        }, start1, start1 + key1.length(),
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spanString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SplashActivity.this, PrivacyPolicyActivity.class);
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        }, start2, start2 + key2.length(),
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE);


        // Without LinkMovementMethod the ClickableSpans receive no touches; the transparent
        // highlight hides the press background.
        textview.setHighlightColor(Color.TRANSPARENT); //设置点击后的颜色为透明
        textview.setMovementMethod(LinkMovementMethod.getInstance());  //使链接可点击
        textview.setText(spanString);

        Display d = getWindowManager().getDefaultDisplay();  //为获取屏幕宽、高
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes();  //获取对话框当前的参数值
        // Dialog width is 80% of the screen width, e.g. a 1080 px wide display gives 864 px.
        p.width = (int) (d.getWidth() * 0.8);  //宽度设置为屏幕的0.8 ;
        dialog.getWindow().setAttributes(p);     //设置生效
        dialog_exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                finish();
            }
        });
        dialog_enter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Accepting saves the current app version code with the consent flag before
                // continuing, so the dialog is not shown on the next start.
                dialog.dismiss();
                SharedPreferences privPrivacy = getSharedPreferences("PRIVACY", MODE_PRIVATE);
                SharedPreferences.Editor editor = privPrivacy.edit();
                editor.putLong(SP_VERSION_CODE, currentVersionCode);
                editor.putBoolean(SP_PRIVACY, true);
                editor.apply();
                //初始化bugly
                CrashReport.initCrashReport(getApplicationContext(), APP_ID, true);
                if (Build.VERSION.SDK_INT >= 23) {
                    requestPermissions();
                }else {
                    initRequset();
                }
            }
        });
    }

    /**
     * Waits 3000 ms on the main thread, then requests the announcement only if a network is
     * available; with no network the activity shows a toast and closes. The presenter's reply
     * arrives in announcement().
     */
    void initRequset(){

        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if (NetworkUtil.isNetworkAvailable(getContext())) {
                    mPresenter.announcement();
                } else {
                    ToastUtils.toastLong(getContext(), "请连接网络");
                    finish();
                }
            }
        }, 3000);

    }

    /**
     * Writes the downloaded body to the given path and turns a false result from the writer into
     * an exception, so the Rx chain reports it to the error consumer instead of going on to
     * install.
     */
    private void saveRetrofitData(ResponseBody result, String path) throws Exception {
        FileUtils.putTextLog(" saveRetrofitData");
        String filePath = path;
        if (FileUtils.writeResponseBodyToDisk(result, filePath)) {
            FileUtils.putTextLog(" writeResponseBodyToDisk true");
        } else {
            FileUtils.putTextLog(" writeResponseBodyToDisk false");
            throw new Exception("保存失败");
        }
    }

    /**
     * Hands the saved file to the installer and closes the splash screen; the user is not taken to
     * MainActivity on this path.
     */
    private void installSaved(String filePath) {
        ApkUtils.install(this, filePath);
        FileUtils.putTextLog(" writeResponseBodyToDisk over");
        finish();
    }

    @Override
    public void checkversion(BaseResponseBean<CheckVersionResponse> t) {
        CheckVersionResponse bean = t.getResult().getData();
        url = bean.getUrl();
        level = bean.getLevel();

        if(level==0){
            goMainActivity();
        }else{
            requestPermissions();
        }
    }

    @Override
    public void announcement(BaseResponseBean<AnnouncementResponse> t) {

        // Any failure or show value other than 1 leaves showState at 0, and the version check runs
        // in every case.
        if(t.getResult().getError().equals(ErrorCode.SUCCESS.getCode())){
            if(t.getResult().getData().getShow()==1){
                showState = 1;
                msg = t.getResult().getData().getMsg();
            }else{
                showState = 0;
            }

        }else{
            showState = 0;
        }
        checkVersion();

    }
    private void checkVersion(){
        CheckVersionRequest vRequest = new CheckVersionRequest();
        vRequest.setLocation_version(versionName);
        mPresenter.checkversion(vRequest);
    }
    /**
     * The launch intent's data URI is copied onto the MainActivity intent, so a link that opened
     * the app reaches the main screen; msg is only set when showState is 1.
     */
    void goMainActivity(){
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("showState",showState);
        intent.putExtra("msg",msg);
        Uri uri = getIntent().getData();
        if (uri != null) {
            intent.setData(uri);
        }
        startActivity(intent);
        finish();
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
     * Dismisses any update dialog before the base error handling, then closes the activity;
     * download and save errors from both update dialogs end here too.
     */
    @Override
    public void onError(Throwable throwable) {
        if(mUpdataDialog!=null){
            mUpdataDialog.dismiss();
        }
        super.onError(throwable);
        finish();
    }
    /**
     * Optional update: OK hides the button, shows progress and downloads url, while cancel skips
     * the update and opens MainActivity.
     */
    void updata(String url){
        mUpdataDialog = new UpdataDialog(this,false);
        View.OnClickListener okL = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mUpdataDialog.setProgressVisibility(View.VISIBLE);
                mUpdataDialog.setDownloadBtnVisibility(View.GONE);
                // saveRetrofitData sits in doOnNext ahead of the RxScheduler composition, so the
                // success consumer only installs after the file has been written, and a failed
                // write goes to onError.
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
                                onError(throwable);
                            }
                        });
            }
        };
        View.OnClickListener cancelL = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goMainActivity();
            }
        };
        mUpdataDialog.setOKButtonListener(okL);
        mUpdataDialog.setCancelButtonListener(cancelL);
        mUpdataDialog.show();
    }
    /**
     * Forced update: the dialog is built with true and gets a single button listener, with no
     * cancel route to MainActivity; the download steps are the same as in updata.
     */
    void mustUpdata(String url){
        mUpdataDialog = new UpdataDialog(this,true);
        View.OnClickListener buttonL = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
                                onError(throwable);
                            }
                        });
            }
        };
        mUpdataDialog.setButtonListener(buttonL);
        mUpdataDialog.show();
    }
    /**
     * On API 26+ installing needs the unknown-sources permission; without it the settings screen
     * opens and onActivityResult installs PATH + mUploadAppName on RESULT_OK instead of the path
     * given here.
     */
    public void setInstallPermission(String path) {
        if (Build.VERSION.SDK_INT >= 26) {
            //先获取是否有安装未知来源应用的权限
            boolean haveInstallPermission = getPackageManager().canRequestPackageInstalls();
            if (!haveInstallPermission) {
                //没有权限
                startInstallPermissionSettingActivity();
            } else {
                ApkUtils.install(this, path);
            }
        } else {
            ApkUtils.install(this, path);
        }
    }
    private void startInstallPermissionSettingActivity() {
        Uri packageURI = Uri.parse("package:" + getPackageName());
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivityForResult(intent, ACTION_MANAGE_UNKNOWN_APP_SOURCES);
    }
    /**
     * READ_PHONE_STATE is the only permission requested.
     */
    private static String[] permissions = {
            Manifest.permission.READ_PHONE_STATE
    };
    /**
     * With the permission held, level decides the next step: 1 and 2 open the update dialogs, 0
     * starts the announcement request, and other values do nothing. Without it, EasyPermissions
     * asks and replies through the callbacks below.
     */
    private void requestPermissions() {
        if (EasyPermissions.hasPermissions(this, permissions)) {
            if (level == 1) {
                updata(url);
            } else if (level == 2) {
                mustUpdata(url);
            } else if (level == 0) {
                initRequset();
            }
        } else {
            EasyPermissions.requestPermissions(this, PERMISSION_MSG, PERMISSION_CODE, permissions);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the system result to EasyPermissions, which calls onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        initRequset();
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        if (level == 1) {
            goMainActivity();
        } else if (level != 0) {
            ToastUtils.toastShort(this, "权限申请失败!");
            finish();
        } else {
            initRequset();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For REQUEST_CODE the permission is checked again: held at level 1 or 2 opens the
        // matching update dialog, otherwise the activity closes.
        if (requestCode == REQUEST_CODE) {
            if (EasyPermissions.hasPermissions(this, permissions)) {
                ToastUtils.toastShort(this, "权限申请成功!");
                if (level == 1) {
                    updata(url);
                } else if (level == 2) {
                    mustUpdata(url);
                }
            } else {
                ToastUtils.toastShort(this, "权限申请失败!");
                finish();
            }
        }
        // Returning with RESULT_OK from the unknown-sources settings installs the APK from the
        // fixed download path.
        if (resultCode == RESULT_OK) {
            if (requestCode == ACTION_MANAGE_UNKNOWN_APP_SOURCES) {
                ApkUtils.install(this, PATH + mUploadAppName);
            }
        }
    }
    @Override
    public void onClick(View view) {
        view.getId();
    }
}
