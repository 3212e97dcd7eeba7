/*
 * Adds a new enterprise binding or edits an existing one, with a face capture step started from
 * the save button. init reads the client's name and credential number from MyApplication. In edit
 * mode it also asks the presenter for the enterprise by uuid; getEnterprise stores the reply, and
 * isLoadingOver fills the form once. The save button validates both fields, obtains camera
 * permission and launches FaceLivenessExpActivity. The captured image is compressed and sent with
 * the name and credential number to presenter.checkFace. ShowDetail builds and submits the save
 * request, and saveEnterprise or saveEnterpriseError closes the screen.
 */
package com.synero.yiwangtongapp.mvp.enterpriseBind;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.synero.yiwangtongapp.MyApplication;
import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.base.BaseActivity;
import com.synero.yiwangtongapp.base.BaseView;
import com.synero.yiwangtongapp.bean.BaseResponseBean;
import com.synero.yiwangtongapp.bean.request.EnterpriseRequest;
import com.synero.yiwangtongapp.bean.request.SaveEnterpriseRequest;
import com.synero.yiwangtongapp.bean.response.ClientInfoResponse;
import com.synero.yiwangtongapp.bean.response.EnterpriseResponse;
import com.synero.yiwangtongapp.mvp.enterpriseBind.contract.EnterpriseContract;
import com.synero.yiwangtongapp.mvp.enterpriseBind.model.EnterpriseModel;
import com.synero.yiwangtongapp.mvp.enterpriseBind.presenter.EnterprisePresenter;
import com.synero.yiwangtongapp.mvp.register.FaceLivenessExpActivity;
import com.synero.yiwangtongapp.utils.Base64Util;
import com.synero.yiwangtongapp.utils.ClickUtil;
import com.synero.yiwangtongapp.utils.FaceSDKManagerUtils;
import com.synero.yiwangtongapp.utils.PicUtils;
import com.synero.yiwangtongapp.utils.ToastUtils;
import com.synero.yiwangtongapp.widget.ProgressDialog;
import com.example.testnotice.NoticeInfo;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.util.List;

public class EditEnterpriseActivity extends BaseActivity<EnterpriseModel, EnterprisePresenter> implements EnterpriseContract.View {
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.bt_save)
    Button btSave;
    @BindView(R.id.mll_bl_exit)
    LinearLayout mllBlExit;
    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.layout_progress)
    LinearLayout layoutProgress;
    @BindView(R.id.layout_refresh)
    LinearLayout layoutRefresh;
    @BindView(R.id.layout_data)
    LinearLayout layoutData;

    private EnterpriseResponse data;
    private String type;
    /**
     * Empty in add mode, so ShowDetail sends an empty ent_uuid. In edit mode it holds the uuid
     * extra, used both to load and to save.
     */
    private String uuid="";


    /**
     * Set once loaded data has been shown, so isLoadingOver hides the loading panel and fills the
     * form only the first time it finds data.
     */
    boolean isLoadingStop = false;
    @Override
    public void init(Bundle savedInstanceState) {
        FaceSDKManagerUtils.getInstance().FaceSDKInit(this);//人脸采集
        myApplication = MyApplication.getInstance();
        mClientInfoResponse = myApplication.getClientInfoResponse();
        client_name = mClientInfoResponse.getClient_name();
        cred_no = mClientInfoResponse.getCred_no();

        type = getIntent().getStringExtra("type");
        // Any type other than "edit" is treated as add: nothing is requested, so data stays null.
        if (type.equals("edit")) {
            uuid = getIntent().getStringExtra("uuid");
            EnterpriseRequest request = new EnterpriseRequest();
            request.setEnt_uuid(uuid);
            // The reply arrives in getEnterprise; until then the form fields stay empty.
            mPresenter.getEnterprise(request);
            title.setText("修改企业绑定");
        }else {
            title.setText("添加企业绑定");
        }
    }

    private void initView() {
        etName.setText(data.getEnt_name());
        etCode.setText(data.getEnt_uniscid());
    }

    @OnClick({R.id.mll_bl_exit, R.id.bt_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mll_bl_exit:
                finish();
                break;
            case R.id.bt_save:
                //防止二次点击
                if (ClickUtil.isFastClick()) return;
                if (etName.getText().toString().trim().isEmpty()) {
                    ToastUtils.toastShort(this, "请输入企业名称");
                    return;
                }
                if (etCode.getText().toString().trim().isEmpty()) {
                    ToastUtils.toastShort(this, "请输入统一社会信用代码");
                    return;
                }
                //请求权限
                if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA)
                        != PackageManager.PERMISSION_GRANTED) {
                    // The explanation notice is shown only while the permission is missing; it
                    // stays up until the permission result below hides it.
                    noticeInfo = NoticeInfo.with(getContext()).setMessage("相机权限使用说明:", "相机用于采集登记资料、个人身份认证、扫描二维码等场景");
                    noticeInfo.show();
                }
                // The request runs even when permission is already granted, so the grant branch is
                // the single place that starts face capture.
                new RxPermissions(this).request(Manifest.permission.CAMERA)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean aBoolean) throws Exception {
                                if (aBoolean) {
                                    if(noticeInfo != null){
                                        noticeInfo.hide();
                                    }
                                    FaceSDKManagerUtils.getInstance().FaceSDKForClockConfig();
                                    //开始调取人脸识别界面
                                    startActivityForResult(new Intent(EditEnterpriseActivity.this, FaceLivenessExpActivity.class), 1003);
                                    // The progress dialog stays up across the capture screen. It
                                    // is dismissed in onActivityResult on any other result, or
                                    // after the save or an error.
                                    ProgressDialog.getInstance().show(EditEnterpriseActivity.this);
                                } else {
                                    if(noticeInfo != null) {
                                        noticeInfo.hide(2000);
                                    }
                                    ToastUtils.toastLong(getContext(),"需照相机权限才能使用此功能");
                                }
                            }
                        });
                break;
        }
    }

    MyApplication myApplication;
    private ClientInfoResponse mClientInfoResponse;
    private String client_name;
    private String cred_no;
    NoticeInfo noticeInfo;
    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1003 together with result code 1004 carries an image to check. Any
        // other combination, including a cancelled capture, just dismisses the progress dialog.
        if (requestCode == 1003 && resultCode == 1004) {
            String base64Str = data.getStringExtra("base64Str");
            Bitmap bitmap = Base64Util.base64ToBitmap(base64Str);
            // The image is decoded, compressed by PicUtils and re-encoded, so checkFace receives
            // the compressed Base64 string rather than the original.
            Bitmap bitmap1 = PicUtils.compressImage(bitmap);
            base64Str = Base64Util.bitmapToBase64(bitmap1);
            mPresenter.checkFace(client_name, cred_no, base64Str);
        }else {
            ProgressDialog.getInstance().dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected BaseView getViewImpl() {
        return this;
    }

    @Override
    public int getXMLId() {
        return R.layout.activity_edit_enterprise;
    }

    @Override
    public void ShowDetail() {
        // Fields are trimmed as in the click validation, so the saved values match the ones
        // checked for emptiness.
        SaveEnterpriseRequest request = new SaveEnterpriseRequest();
        request.setEnt_name(etName.getText().toString().trim());
        request.setEnt_uniscid(etCode.getText().toString().trim());
        request.setEnt_uuid(uuid);
        mPresenter.saveEnterprise(request);
    }

    @Override
    public void geEnterprisList(BaseResponseBean<List<EnterpriseResponse>> responseBean) {

    }

    @Override
    public void getEnterprise(BaseResponseBean<EnterpriseResponse> responseBean) {
        data = responseBean.getResult().getData();
        isLoadingOver();
    }



    @Override
    public void saveEnterprise(BaseResponseBean responseBean) {
        ToastUtils.toastShort(this,"保存成功");
        // Receivers registered in this process for this action string are told that a binding was
        // saved.
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("com.synero.yiwangtongapp.mvp.enterpriseBind.refrsh"));
        ProgressDialog.getInstance().dismiss();
        finish();
    }

    @Override
    public void saveEnterpriseError(BaseResponseBean responseBean) {
        ProgressDialog.getInstance().dismiss();
        // A failed save also closes the screen, after dismissing the dialog but without a toast
        // here.
        finish();
    }

    @Override
    public void delEnterprise(BaseResponseBean responseBean) {

    }

    /**
     * Returns whether enterprise data has been loaded. The first true result also swaps to the
     * data panel and fills the fields.
     */
    boolean isLoadingOver() {
        if (data != null) {
            if (!isLoadingStop) {
                hideLoading();
                initView();
                isLoadingStop = true;
            }
            return true;
        }
        return false;
    }

    @Override
    public void onError(Throwable e) {
        ProgressDialog.getInstance().dismiss();

        // With no data loaded (add mode never requests any), any error switches to the refresh
        // panel. Once data is loaded, only the dialog is dismissed and the base handling runs.
        if (!isLoadingOver()) {
            data = null;
            layoutProgress.setVisibility(View.GONE);
            layoutRefresh.setVisibility(View.VISIBLE);
            layoutData.setVisibility(View.GONE);
            super.onError(e);
        }else {
            ProgressDialog.getInstance().dismiss();
            super.onError(e);
        }
    }

    /**
     * showLoading and hideLoading keep exactly one of the progress, refresh and data panels
     * visible.
     */
    @Override
    public void showLoading() {
        layoutProgress.setVisibility(View.VISIBLE);
        layoutRefresh.setVisibility(View.GONE);
        layoutData.setVisibility(View.GONE);
    }

    @Override
    public void hideLoading() {
        layoutProgress.setVisibility(View.GONE);
        layoutRefresh.setVisibility(View.GONE);
        layoutData.setVisibility(View.VISIBLE);
    }

}
