/*
 * Query screen for a contract number. A query runs only after a fast-click guard, camera
 * permission and a face liveness check. Clicking query starts FaceLivenessExpActivity with request
 * code 1003. A 1004 result is recompressed and sent to the presenter's checkFace with the
 * logged-in client's name and ID number. When ShowDetail is invoked, it builds a TaxRequest from
 * the trimmed contract number and that ID number and calls the presenter's getTax. The getTax
 * callback then opens TaxQueryActivity with the response. Several view callbacks are empty. Error
 * paths dismiss the progress dialog.
 */
package com.synero.yiwangtongapp.mvp.queryCondition;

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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.synero.yiwangtongapp.MyApplication;
import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.base.BaseActivity;
import com.synero.yiwangtongapp.base.BaseView;
import com.synero.yiwangtongapp.bean.BaseResponseBean;
import com.synero.yiwangtongapp.bean.request.TaxRequest;
import com.synero.yiwangtongapp.bean.request.TaxResponse;
import com.synero.yiwangtongapp.bean.response.ClientInfoResponse;
import com.synero.yiwangtongapp.bean.response.EquitiesResponse;
import com.synero.yiwangtongapp.bean.response.GetBDCResponse;
import com.synero.yiwangtongapp.bean.response.GetBdcRegBookInfoResponse;
import com.synero.yiwangtongapp.bean.response.GetRegisterBQPrintResponse;
import com.synero.yiwangtongapp.bean.response.RegisterBQPrintBDCALLResponse;
import com.synero.yiwangtongapp.mvp.queryCondition.contract.QueryConditionContract;
import com.synero.yiwangtongapp.mvp.queryCondition.model.QueryConditionModel;
import com.synero.yiwangtongapp.mvp.queryCondition.presenter.QueryConditionPresenter;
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

public class TestConditionActivity extends BaseActivity<QueryConditionModel, QueryConditionPresenter> implements QueryConditionContract.View {
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.tv_hint1)
    TextView tvHint1;
    @BindView(R.id.et_cqzh)
    EditText etCqzh;
    @BindView(R.id.tv_hint2)
    TextView tvHint2;
    @BindView(R.id.et_zjhm)
    EditText etZjhm;
    @BindView(R.id.bt_query)
    Button btQuery;

    @BindView(R.id.layout_query)
    LinearLayout layoutQuery;
    @BindView(R.id.mll_cx_exit)
    LinearLayout mllCxExit;


    @BindView(R.id.cx_ln1)
    LinearLayout cxLn1;
    @BindView(R.id.cx_ln2)
    LinearLayout cxLn2;


    /**
     * Cached in init from the application-wide client info. client_name goes to checkFace, and
     * cred_no to both checkFace and the tax request.
     */
    private ClientInfoResponse mClientInfoResponse;
    private String client_name;
    private String cred_no;

    MyApplication myApplication;

    @Override
    public void init(Bundle savedInstanceState) {
        layoutQuery.setVisibility(View.VISIBLE);
        myApplication = MyApplication.getInstance();
        // init requires the application to already hold client info. A null response would make
        // the next line throw.
        mClientInfoResponse = myApplication.getClientInfoResponse();
        client_name = mClientInfoResponse.getClient_name();
        cred_no = mClientInfoResponse.getCred_no();

    }



    @Override
    public void getTax(TaxResponse data) {
        // The dialog is dismissed before navigating so it does not stay over the next screen.
        ProgressDialog.getInstance().dismiss();
        Intent intent = new Intent(TestConditionActivity.this, TaxQueryActivity.class);
        // TaxQueryActivity.init reads this same "data" key with getSerializableExtra.
        intent.putExtra("data", data);
        startActivity(intent);
    }

    /**
     * The remaining contract callbacks have empty bodies and are not used by this screen.
     */
    @Override
    public void getbdc(BaseResponseBean<GetBDCResponse> bean) {

    }


    @Override
    public void showError(String msg) {
        ProgressDialog.getInstance().dismiss();
        ToastUtils.toastLong(TestConditionActivity.this, msg);
    }

    @Override
    public void ShowDetail() {
        // The ID number comes from the session's cred_no, not from the etZjhm field, which this
        // code never reads.
        TaxRequest request = new TaxRequest();
        request.setPact_no(etCqzh.getText().toString().trim());
        request.setZjhm(cred_no);
        mPresenter.getTax(request);
    }

    @Override
    public void ShowBAList(RegisterBQPrintBDCALLResponse data) {
    }

    @Override
    public void ShowList(List<EquitiesResponse> equitiesResponses) {

    }


    /**
     * The base handling runs first, and then the progress dialog is closed so a failed request
     * does not leave it spinning.
     */
    @Override
    public void onError(Throwable e) {
        super.onError(e);
        ProgressDialog.getInstance().dismiss();
    }


    /**
     * Kept as a field so the permission callback can hide the explanation notice it did not
     * create.
     */
    NoticeInfo noticeInfo;

    @Override
    public void GetBdcRegBookInfo(BaseResponseBean<GetBdcRegBookInfoResponse> bean) {

    }

    @Override
    public void GetRegisterBQPrint(BaseResponseBean<GetRegisterBQPrintResponse> bean) {

    }


    @OnClick({R.id.mll_cx_exit, R.id.bt_query})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mll_cx_exit:
                finish();
                break;

            case R.id.bt_query:
                // A click soon after the previous one is dropped.
                if(ClickUtil.isFastClick()){
                    return;
                }
                // An empty or whitespace-only contract number stops here, before any permission
                // prompt.
                if (etCqzh.getText().toString().trim().isEmpty()) {
                    ToastUtils.toastShort(this, "请填写合同号");
                    return;
                }
                // The explanation is shown only while camera permission is missing, so an
                // already-granted permission brings up no notice.
                if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    noticeInfo = NoticeInfo.with(getContext())
                            .setMessage("相机权限使用说明:", "相机用于采集登记资料、个人身份认证、扫描二维码等场景")
                            .show();

                }
                // The request emits true when the camera permission is granted and false when it
                // is refused. Each branch hides the notice if one was shown.
                RxPermissions rxPermissions = new RxPermissions(this);
                rxPermissions
                        .request(Manifest.permission.CAMERA)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean aBoolean) throws Exception {
                                if (aBoolean) {
                                    if (noticeInfo != null) {
                                        noticeInfo.hide();
                                    }
                                    // The face SDK is configured before the capture screen starts.
                                    FaceSDKManagerUtils.getInstance().FaceSDKForClockConfig();
                                    // The request code 1003 must match the check in
                                    // onActivityResult or the captured image is ignored.
                                    TestConditionActivity.this.startActivityForResult(new Intent(TestConditionActivity.this, FaceLivenessExpActivity.class),
                                            1003);
                                } else {
                                    if (noticeInfo != null) {
                                        noticeInfo.hide(2000);
                                    }
                                    // On refusal, the user is told the feature needs the camera
                                    // and no capture starts.
                                    ToastUtils.toastLong(getContext(), "需照相机权限才能使用此功能");
                                }
                            }
                        });
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must match. Any other result, such as the user backing out, is ignored, and a
        // matching result must carry a "base64Str" extra.
        if (requestCode == 1003 && resultCode == 1004) {
            //标准活体识别资料采集
            String base64Str = data.getStringExtra("base64Str");
            // The image is decoded, compressed and re-encoded, so checkFace receives the
            // compressed picture rather than the original capture.
            Bitmap bitmap = Base64Util.base64ToBitmap(base64Str);
            bitmap = PicUtils.compressImage(bitmap);
            base64Str = Base64Util.bitmapToBase64(bitmap);
            mPresenter.checkFace(client_name, cred_no, base64Str);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views are bound right after super.onCreate.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected BaseView getViewImpl() {
        return this;
    }

    @Override
    public int getXMLId() {
        return R.layout.activity_test_condition;
    }
}
