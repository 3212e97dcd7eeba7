/*
 * Hosts the information-change page: init reads the z_uuid extra, starts OCR token setup from a
 * license file and builds two step factories, keeping the select-proof one as mBaseFactory.
 * Activity results and the confirm button go to that factory. bt_ok first asks submit, then calls
 * getData on success or shows a prompt to complete the form. OCR setup runs in two stages, the
 * token first and the camera-native license only after the token succeeds, and both are released
 * in onDestroy.
 */
package com.synero.yiwangtongapp.mvp.checkCenter1;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.ui.camera.CameraNativeHelper;
import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.base.BaseActivity;
import com.synero.yiwangtongapp.base.BaseView;
import com.synero.yiwangtongapp.bean.BaseResponseBean;
import com.synero.yiwangtongapp.bean.response.CehckReportResponse;
import com.synero.yiwangtongapp.bean.response.SaveRealEstateRegResponse;
import com.synero.yiwangtongapp.bean.response.SaveTransRegResponse;
import com.synero.yiwangtongapp.bean.response.UploadFileResponse;
import com.synero.yiwangtongapp.bean.response.ZiZhiFileAllResponse;
import com.synero.yiwangtongapp.bean.response.ZiZhiFileListResponse;
import com.synero.yiwangtongapp.bean.response.delAllZiZhiFileResponse;
import com.synero.yiwangtongapp.bean.response.delZiZhiFileResponse;
import com.synero.yiwangtongapp.bean.response.delZiZhiResponse;
import com.synero.yiwangtongapp.bean.response.uploadZiZhiResponse;
import com.synero.yiwangtongapp.mvp.checkCenter1.contract.checkCenterContract;
import com.synero.yiwangtongapp.mvp.checkCenter1.model.checkCenterModel;
import com.synero.yiwangtongapp.mvp.checkCenter1.presenter.checkCenterPresenter;
import com.synero.yiwangtongapp.utils.ToastUtils;

import java.util.List;

/***
 * 信息修改页
 */
public class userInfoChangeActivity extends BaseActivity<checkCenterModel, checkCenterPresenter> implements checkCenterContract.View {
    /**
     * Filled by ButterKnife binding and null before it runs.
     */
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.register_btn_exit)
    ImageButton registerBtnExit;
    @BindView(R.id.bt_ok)
    Button btOk;

    /**
     * Read from the launching intent in init; null when the extra is absent.
     */
    String z_uuid;
    /**
     * The factory that receives submit, getData and every forwarded activity result.
     */
    BaseFactory mBaseFactory;
    boolean isLoadingStop = false;

    @Override
    public void init(Bundle savedInstanceState) {
        z_uuid = getIntent().getStringExtra("z_uuid");
        initView();
    }

    private void initView() {
        initAccessTokenLicenseFile();
        initFactory();
    }

    void initFactory() {
        // Each factory attaches to its own step layout; only the SelectZhengmingFactory is stored,
        // so results and submission reach it alone.
        BaseFactory baseFactory1 = new SelectZhengmingFactory(getContext(), R.id.layout_step_select_zhengming, R.id.include_select_zhengming);
        new PeiouFactory(getContext(), R.id.layout_step_peiou, R.id.include_peiou);
        mBaseFactory = (BaseFactory) baseFactory1;
    }

    void getFactoryData() {
        // Runs only after submit has returned true.
        mBaseFactory.getData();
        ToastUtils.toastShort(getContext(), "完成");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded so the factory sees the results of activities it started through this
        // activity.
        mBaseFactory.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick({R.id.bt_ok, R.id.register_btn_exit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_ok:
                // A false result blocks getData and shows a toast asking for complete information.
                if (mBaseFactory.submit()) {
                    getFactoryData();
                } else {
                    ToastUtils.toastShort(getContext(), "请填写完整信息");
                }
                break;
            case R.id.register_btn_exit:
                finish();
                break;
        }
    }

    private void initRequst() {

    }

    @Override
    protected BaseView getViewImpl() {
        return this;
    }

    @Override
    public int getXMLId() {
        return R.layout.activity_user_info_change;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void getZiZhiFileAll(BaseResponseBean<List<ZiZhiFileAllResponse>> listBaseResponseBean) {

    }

    @Override
    public void delZiZhiFile(BaseResponseBean<delZiZhiFileResponse> delZiZhiResponseBaseResponseBean) {

    }

    @Override
    public void uploadZiZhiFile(BaseResponseBean<UploadFileResponse> listBaseResponseBean) {

    }

    @Override
    public void getZiZhiFileList(BaseResponseBean<ZiZhiFileListResponse> listBaseResponseBean) {

    }

    @Override
    public void delZiZhi(BaseResponseBean<delZiZhiResponse> delZiZhiResponseBaseResponseBean) {

    }

    @Override
    public void uploadZiZhi(BaseResponseBean<uploadZiZhiResponse> delZiZhiResponseBaseResponseBean) {

    }

    ///通用接口///

    @Override
    public void doCehckReport(BaseResponseBean<CehckReportResponse> cehckReportResponse) {

    }

    @Override
    public void saveRealEstateReg(BaseResponseBean<SaveRealEstateRegResponse> bean) {

    }

    @Override
    public void saveTransReg(BaseResponseBean<SaveTransRegResponse> responseBean) {

    }

    @Override
    public void delAllZiZhiFile(BaseResponseBean<delAllZiZhiFileResponse> responseBean) {

    }


    ///OCR的一些操作///

    /**
     * 用授权文件初始化
     */
    private void initAccessTokenLicenseFile() {
        // Requests an OCR access token using the license file name "aip.license" and the
        // application context; failures are only printed.
        OCR.getInstance(getContext()).initAccessToken(new OnResultListener<AccessToken>() {
            @Override
            public void onResult(AccessToken accessToken) {
                // The camera helper needs the license that becomes available once the token step
                // succeeds, so it is initialized here.
                userInfoChangeActivity.this.initLicense();
            }

            @Override
            public void onError(OCRError ocrError) {
                ocrError.printStackTrace();
            }
        }, "aip.license", getContext().getApplicationContext());

    }

    private void initLicense() {
        // Codes 10, 11 and 12 get fixed messages; any other code is shown as its number, for
        // example 15 gives "15".
        CameraNativeHelper.init(getContext(), OCR.getInstance(getContext()).getLicense(),
                (errorCode, e) -> {
                    String msg;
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
                            break;
                    }
                    // The callback may arrive off the main thread, so the toast is posted to the
                    // UI thread.
                    getContext().runOnUiThread(() -> Toast.makeText(getContext(),
                            "本地质量控制初始化错误，错误原因： " + msg, Toast.LENGTH_SHORT).show());
                });
    }

    @Override
    protected void onDestroy() {
        // 释放内存资源
        CameraNativeHelper.release();
        // Releases the native camera helper and then the OCR singleton, both before
        // super.onDestroy.
        OCR.getInstance(getContext()).release();
        super.onDestroy();
    }

    public static final int REQUEST_CODE_CAMERA = 102;

    boolean isLoadingOver() {
        return false;
    }
}
