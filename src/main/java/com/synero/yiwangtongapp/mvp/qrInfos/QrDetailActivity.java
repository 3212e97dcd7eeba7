/*
 * Shows one confirmation record passed in the intent and, unless the screen is opened read-only,
 * lets the user confirm it behind a face check. Submitting needs the consent checkbox, then asks
 * for the camera permission and launches a liveness screen. The image that screen returns goes to
 * the presenter's checkFace, and only a SUCCESS result leads to confIrMedSendTure with the user's
 * ID number and the record's ywtBjh and version. A progress dialog opened after capture stays up
 * across both server calls and is closed by a failure, an error or the final result dialog.
 */
package com.synero.yiwangtongapp.mvp.qrInfos;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.synero.yiwangtongapp.MyApplication;
import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.base.BaseActivity;
import com.synero.yiwangtongapp.base.BaseView;
import com.synero.yiwangtongapp.bean.BaseResponseBean;
import com.synero.yiwangtongapp.bean.request.CheckFaceRequest;
import com.synero.yiwangtongapp.bean.request.ConfIrMedSendTureRequest;
import com.synero.yiwangtongapp.bean.response.ClientInfoResponse;
import com.synero.yiwangtongapp.bean.response.ConfIrMedQueryResponse;
import com.synero.yiwangtongapp.bean.response.ConfIrMedSendTureResponse;
import com.synero.yiwangtongapp.bean.response.PortraitContrastResponse;
import com.synero.yiwangtongapp.mvp.qrInfos.contract.QrInfosContract;
import com.synero.yiwangtongapp.mvp.qrInfos.model.QrInfosModel;
import com.synero.yiwangtongapp.mvp.qrInfos.presenter.QrInfosPresenter;
import com.synero.yiwangtongapp.mvp.register.FaceLivenessExpActivity;
import com.synero.yiwangtongapp.net.ErrorCode;
import com.synero.yiwangtongapp.utils.Base64Util;
import com.synero.yiwangtongapp.utils.CommonUtils;
import com.synero.yiwangtongapp.utils.FaceSDKManagerUtils;
import com.synero.yiwangtongapp.utils.ToastUtils;
import com.synero.yiwangtongapp.widget.ProgressDialog;
import com.synero.yiwangtongapp.widget.QuickDialog;
import com.example.testnotice.NoticeInfo;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.util.List;

public class QrDetailActivity extends BaseActivity<QrInfosModel, QrInfosPresenter> implements QrInfosContract.View {
    @BindView(R.id.mll_bg_exit)
    LinearLayout mllBgExit;
    @BindView(R.id.tv_lx)
    TextView tvLx;
    @BindView(R.id.tv_zl)
    TextView tvZl;
    @BindView(R.id.tv_mj)
    TextView tvMj;
    @BindView(R.id.tv_mc)
    TextView tvMc;
    @BindView(R.id.tv_credNo)
    TextView tvCredNo;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_credNo2)
    TextView tvCredNo2;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_dyr)
    TextView tvDyr;
    @BindView(R.id.checkbox)
    CheckBox checkbox;
    @BindView(R.id.iv_sx)
    ImageView ivSx;
    @BindView(R.id.layout_bt)
    LinearLayout layoutBt;
    /**
     * Logged-in client's details from the application; its name and ID number feed both the face
     * check and the final request.
     */
    ClientInfoResponse mClientInfoResponse;
    MyApplication myApplication;
    /**
     * Record shown on this screen, read once in init from the "data" extra; its ywtBjh and version
     * identify it in the confirm request.
     */
    ConfIrMedQueryResponse data;
    /**
     * Defaults to true when the extra is absent, which disables the checkbox and hides the submit
     * row.
     */
    boolean readOnly;
    private String base64;
    /**
     * Set only when the camera permission was missing at request time, so the permission callback
     * must null-check it before hiding it.
     */
    NoticeInfo noticeInfo;

    @Override
    public void init(Bundle savedInstanceState) {
        FaceSDKManagerUtils.getInstance().FaceSDKInit(this);
        myApplication = MyApplication.getInstance();
        mClientInfoResponse = myApplication.getClientInfoResponse();
        // Assumes the "data" extra is present; every setText below dereferences it.
        data = (ConfIrMedQueryResponse) getIntent().getSerializableExtra("data");
        readOnly = getIntent().getBooleanExtra("readOnly", true);
        tvLx.setText(data.getYwLx());
        tvZl.setText(data.getAddress());
        // Appending "" passes the area to setText as text rather than as a number.
        tvMj.setText(data.getArea()+"");
        tvMc.setText(data.getDyQr());
        tvCredNo.setText(data.getDyQrZjh());
        tvName.setText(data.getDyrXm());
        tvCredNo2.setText(data.getDyrZjh());
        tvPhone.setText(data.getDyrLxDh());
        ivSx.setVisibility("1".equals(data.getIsDone())?View.VISIBLE:View.GONE);
        // The consent box starts checked; in read-only mode it is also locked.
        checkbox.setChecked(true);
        checkbox.setEnabled(!readOnly);
        layoutBt.setVisibility(readOnly?View.GONE:View.VISIBLE);
    }

    @Override
    public int getXMLId() {
        return R.layout.activity_qr_detail;
    }

    @Override
    protected boolean loginPermission() {
        return true;
    }

    @Override
    protected BaseView getViewImpl() {
        return this;
    }

    @OnClick({R.id.mll_bg_exit, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mll_bg_exit:
                finish();
                break;
            case R.id.tv_submit:
                // An unchecked consent box blocks submission with a toast before any face check
                // starts.
                if (!checkbox.isChecked()){
                    ToastUtils.toastLong(getContext(), "点击同意才能办理");
                    return;
                }
                submit(0);
                break;
        }
    }
    /**
     * Two-stage submit: type 0 starts the face check, and type 1 (reached from checkFace after a
     * successful match) sends the confirmation; any other value does nothing.
     */
    void submit(int type){
        if (type==0)
            runFaceCheck();
        if (type==1){
            ConfIrMedSendTureRequest request = new ConfIrMedSendTureRequest();
            request.setCredNo(mClientInfoResponse.getCred_no());
            request.setYwtBjh(data.getYwtBjh());
            request.setVersion(data.getVersion());
            mPresenter.confIrMedSendTure(request);
        }
    }
    // 人脸识别
    void runFaceCheck(){
        // The explanatory notice is shown only when the permission is not yet held; RxPermissions
        // is asked either way and answers at once if the permission is already granted.
        int permission = ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA);
        if (permission != PackageManager.PERMISSION_GRANTED) {
            // 没有权限
            noticeInfo = NoticeInfo.with(getContext())
                    .setMessage("相机权限使用说明:", "相机用于采集登记资料、个人身份认证、扫描二维码等场景");
            noticeInfo.show();
        }
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(Manifest.permission.CAMERA).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                if (aBoolean) {
                    if (noticeInfo != null) noticeInfo.hide();
                    // 人脸识别
                    FaceSDKManagerUtils.getInstance().FaceSDKForClockConfig();
                    // Request code 1003 ties the liveness screen's answer to onActivityResult.
                    startActivityForResult(new Intent(QrDetailActivity.this, FaceLivenessExpActivity.class), 1003);
                } else {
                    if (noticeInfo != null) noticeInfo.hide(2000);
                    ToastUtils.toastLong(getContext(), "需照相机权限才能使用此功能");
                }
            }
        });
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String client_name = mClientInfoResponse.getClient_name();
        String cred_no = mClientInfoResponse.getCred_no();
        if (requestCode == 1003) {
            if (resultCode == 1004) {
                // Here data is the result Intent parameter, which hides the record field of the
                // same name. Result code 1004 means the liveness screen put the image in
                // "base64Str", which is decoded and recompressed before sending.
                Bitmap bitmap = Base64Util.base64ToBitmap(data.getStringExtra("base64Str"));
                base64 = Base64Util.compressBitmapToBase64(bitmap);
                // The dialog opened here is closed by checkFace on failure, by onError, or by
                // confIrMedSendTure, so on success it spans both network calls.
                ProgressDialog.getInstance().show(getContext());
                CheckFaceRequest faceRequest = new CheckFaceRequest();
                faceRequest.setClient_name(client_name);
                faceRequest.setCred_no(cred_no);
                faceRequest.setImg_base64(base64);
                mPresenter.checkFace(faceRequest);
            } else {
                // Any other result code from the liveness screen, including a cancel, is reported
                // as a failed face check.
                ToastUtils.toastShort(QrDetailActivity.this, "人脸识别失败");
            }
        }
    }

    @Override
    public void onError(Throwable throwable) {
        // Closes the progress dialog before the base class reports the error, so a failed check or
        // submit does not leave it on screen.
        ProgressDialog.getInstance().dismiss();
        super.onError(throwable);
    }

    @Override
    public void confIrMedSendTure(BaseResponseBean<ConfIrMedSendTureResponse> response) {
        ProgressDialog.getInstance().dismiss();
        // The server message is shown whatever its code; closing the dialog finishes the activity.
        CommonUtils.showMessageDialog(this, "提交结果", response.getResult().getMsg(), new QuickDialog.Builder.onDiaologClickListener() {
            @Override
            public void onClick(View v, QuickDialog.Builder builder) {
                finish();
                builder.getDialog().dismiss();
            }
        });
    }

    @Override
    public void checkFace(BaseResponseBean<PortraitContrastResponse> response) {
        // A null response, a null result or any code other than SUCCESS ends the flow here; the
        // toast uses the server message when there is one, and a generic failure text otherwise.
        if (response == null || response.getResult() == null
                || !ErrorCode.SUCCESS.getCode().equals(response.getResult().getError())) {
            ProgressDialog.getInstance().dismiss();
            String msg = (response != null && response.getResult() != null) ? response.getResult().getMsg() : null;
            ToastUtils.toastShort(QrDetailActivity.this, msg != null ? msg : "人脸识别失败");
            return;
        }
        // The progress dialog stays open into the confirm request.
        submit(1);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated views and the click handler to this activity.
        ButterKnife.bind(this);
    }

    /**
     * Not used: this screen never requests the record list.
     */
    @Override
    public void confIrMedQuery(BaseResponseBean<List<ConfIrMedQueryResponse>> response) {

    }
}
