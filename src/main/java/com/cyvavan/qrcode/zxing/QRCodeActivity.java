/*
 * Shows a full-screen camera view that scans QR codes and returns the decoded text to the calling
 * activity, which this activity then closes. It also decodes a picture picked from the gallery,
 * toggles the flashlight and adds a low-light hint to the scan tip. The camera is started in
 * onStart and stopped in onStop, and the view is released in onDestroy. Scan results from both the
 * camera and the gallery arrive through the QRCodeView.Delegate callbacks.
 */
package com.cyvavan.qrcode.zxing;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Vibrator;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import cn.bingoogolapple.qrcode.core.QRCodeView;

import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

public class QRCodeActivity extends AppCompatActivity implements QRCodeView.Delegate {

    public static final int RESULT_SCAN_RETURN_CODE = 2;

    private static final String TAG = "QRCodeActivity";

    /**
     * Request code that tells onActivityResult the result came from the gallery picker started by
     * the photo button.
     */
    private static final int REQUEST_CODE_CHOOSE_QRCODE_FROM_GALLERY = 666;

    private ZXingView mZXingView;

    private LinearLayout mLayoutPhoto;
    private LinearLayout mLayoutLight;
    private TextView mTvLight;
    private LinearLayout mLayoutCancel;

    /**
     * The text of mTvLight also records the flashlight state: the first label is shown while the
     * light is off, and the second while it is on.
     */
    private String[] LightState = {"打开手电", "关闭手电"};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qrcode);

        initStatusBar();

        mZXingView = findViewById(R.id.zxingview);
        mLayoutPhoto = findViewById(R.id.layout_photo);
        mLayoutLight = findViewById(R.id.layout_light);
        mTvLight = findViewById(R.id.tv_light);
        mLayoutCancel = findViewById(R.id.mll_bg_exit);

        // Starts with the "off" label so that the first toggle in the click listener opens the
        // light.
        mTvLight.setText(LightState[0]);

        mZXingView.setDelegate(this);
        mLayoutPhoto.setOnClickListener(clickListener);
        mLayoutLight.setOnClickListener(clickListener);
        mLayoutCancel.setOnClickListener(clickListener);
    }

    /**
     * On API 21 and later, clears the translucent flags and lets the layout extend under the
     * system bars. This way the camera preview draws behind a transparent status bar. Older
     * versions keep the default window.
     */
    void initStatusBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            //清除透明状态栏和透明导航栏标志
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                    | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            //设置内容显示到系统UI区域
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            //设置状态栏背景可绘制
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            //设置状态栏颜色
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }

    /**
     * Handles clicks for the photo, light and cancel views by checking the view id. The three ids
     * differ, so only one branch runs per click.
     */
    View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.layout_photo) {
                // The permission request is asynchronous: the gallery opens only when the
                // permission is granted, otherwise a toast explains why. The picked image comes
                // back in onActivityResult under request code 666.
                new RxPermissions(QRCodeActivity.this)
                        .request(Manifest.permission.READ_EXTERNAL_STORAGE)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean aBoolean) throws Exception {
                                if (aBoolean) {
                                    Intent intent = new Intent(Intent.ACTION_PICK,
                                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                                    startActivityForResult(intent, REQUEST_CODE_CHOOSE_QRCODE_FROM_GALLERY);
                                } else {
                                    Toast.makeText(QRCodeActivity.this, "需照读取相册权限才能使用此功能", Toast.LENGTH_LONG).show();
                                }
                            }
                        });

            }
            if (id == R.id.layout_light) {
                // On devices without a camera flash, the label is left unchanged and only a toast
                // is shown.
                if (getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)) {
                    // The state is read back from the label text: the first label means the light
                    // is off, so it is opened and the label switches; otherwise it is closed and
                    // the label switches back.
                    if (mTvLight.getText().toString().equals(QRCodeActivity.this.LightState[0])) {
                        mZXingView.openFlashlight();
                        mTvLight.setText(QRCodeActivity.this.LightState[1]);
                    } else {
                        mZXingView.closeFlashlight();
                        mTvLight.setText(QRCodeActivity.this.LightState[0]);
                    }
                } else {
                    //如果没有闪光灯功能
                    Toast.makeText(QRCodeActivity.this, "您的手机没有闪光灯!", Toast.LENGTH_LONG).show();
                }
            }
            if (id == R.id.mll_bg_exit) {
                QRCodeActivity.this.finish();
            }
        }
    };

    @Override
    protected void onStart() {
        super.onStart();
        // Runs each time the activity becomes visible and pairs with stopCamera in onStop.
        mZXingView.startCamera();
        // Spotting starts 10 ms later on the main thread, after startCamera has returned.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                mZXingView.startSpotAndShowRect();
            }
        }, 10);
    }

    @Override
    protected void onStop() {
        mZXingView.stopCamera(); // 关闭摄像头预览，并且隐藏扫描框
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Turns the torch off before the scan view is destroyed.
        mZXingView.closeFlashlight();
        mZXingView.onDestroy(); // 销毁二维码扫描控件
        super.onDestroy();
    }

    /**
     * Gives 200 ms of vibration as feedback for a successful scan.
     */
    private void vibrate()

    {

        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);

        vibrator.vibrate(200);

    }

    /**
     * The result code is RESULT_SCAN_RETURN_CODE (2), not RESULT_OK, so the caller must check for
     * 2 and read the text from the "data" extra. The activity finishes right away, so only one
     * result is returned.
     */
    @Override
    public void onScanQRCodeSuccess(String result) {
        Log.i(TAG, "result:" + result);
        setTitle("扫描结果为：" + result);
        vibrate();

        Intent intent = new Intent();
        intent.putExtra("data", result);
        setResult(RESULT_SCAN_RETURN_CODE, intent);
        finish();
    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {
        /**
         * 这里是通过修改提示文案来展示环境是否过暗的状态，接入方也可以根据 isDark 的值来实现其他交互效果
         */
        String tipText = mZXingView.getScanBoxView().getTipText();
        // This suffix marks the low-light hint, so it can be found again and removed.
        String ambientBrightnessTip = "\n环境过暗，请打开闪光灯";
        if (isDark) {
            // The contains check stops the hint being added again on repeated dark callbacks.
            if (!tipText.contains(ambientBrightnessTip)) {
                mZXingView.getScanBoxView().setTipText(tipText + ambientBrightnessTip);
            }
        } else {
            if (tipText.contains(ambientBrightnessTip)) {
                // Cuts the tip at the suffix. For example, "Scan\n<hint>" becomes "Scan" again.
                tipText = tipText.substring(0, tipText.indexOf(ambientBrightnessTip));
                mZXingView.getScanBoxView().setTipText(tipText);
            }
        }
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        Log.e(TAG, "打开相机出错");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Restarts recognition for every returned result, including a cancelled pick.
        mZXingView.startSpotAndShowRect(); // 显示扫描框，并开始识别
        // Only a successful pick from the gallery request is decoded; its outcome reaches
        // onScanQRCodeSuccess just like a camera scan.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_CHOOSE_QRCODE_FROM_GALLERY) {
            final String picturePath = getPhotoFromPhotoAlbum.getRealPathFromUri(this, data.getData());
            mZXingView.decodeQRCode(picturePath);
        }
    }

}
