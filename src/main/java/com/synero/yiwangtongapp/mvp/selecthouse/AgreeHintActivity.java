/*
 * Shows a process flow chart and offers entry points: the user's estates, house selection for a
 * contract, agreement deletion, and a tv_yf entry that joins by match code. The match code is
 * either typed into a dialog or scanned with QRCodeActivity once camera permission is granted.
 * Both paths store it in match_code and call mPresenter.buyerLinkToBiz. The presenter answers
 * through buyerLinkToBiz, which runs a HintUtil check on the returned b_uuid; if the check passes,
 * it opens AgreementStepActivity with that b_uuid and match_code.
 */
package com.synero.yiwangtongapp.mvp.selecthouse;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyvavan.qrcode.zxing.QRCodeActivity;
import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.base.BaseActivity;
import com.synero.yiwangtongapp.base.BaseView;
import com.synero.yiwangtongapp.bean.BaseResponseBean;
import com.synero.yiwangtongapp.bean.request.LinkToBizRequest;
import com.synero.yiwangtongapp.bean.request.RealDoCheckRequest;
import com.synero.yiwangtongapp.bean.response.CheckPapersResponse;
import com.synero.yiwangtongapp.bean.response.EquitiesBDCResponse;
import com.synero.yiwangtongapp.bean.response.EquitiesResponse;
import com.synero.yiwangtongapp.bean.response.EquityResponse;
import com.synero.yiwangtongapp.bean.response.HouseCheckCodeResponse;
import com.synero.yiwangtongapp.bean.response.LinkToBizResponse;
import com.synero.yiwangtongapp.bean.response.RealDoCheckResponse;
import com.synero.yiwangtongapp.bean.response.selectLoanForConcordatResponse;
import com.synero.yiwangtongapp.bean.response.verfFcResponse;
import com.synero.yiwangtongapp.mvp.agreement_step.AgreementStepActivity;
import com.synero.yiwangtongapp.mvp.deleteAgreement.item.DeleteAgreementItemActivity;
import com.synero.yiwangtongapp.mvp.myestate.item.MyEstateActivity;
import com.synero.yiwangtongapp.mvp.selecthouse.contract.HousepropertyContract;
import com.synero.yiwangtongapp.mvp.selecthouse.model.HousepropertyModel;
import com.synero.yiwangtongapp.mvp.selecthouse.presenter.HousepropertyPresenter;
import com.synero.yiwangtongapp.utils.HintUtil;
import com.synero.yiwangtongapp.utils.SharedPreferencesUtil;
import com.synero.yiwangtongapp.utils.ToastUtils;
import com.synero.yiwangtongapp.widget.ProgressDialog;
import com.synero.yiwangtongapp.widget.QuickDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.Target;
import com.example.testnotice.NoticeInfo;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.util.List;

public class AgreeHintActivity extends BaseActivity<HousepropertyModel, HousepropertyPresenter> implements HousepropertyContract.View {

    @BindView(R.id.mll_bl_exit)
    LinearLayout mllBlExit;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.img_flow_chart)
    ImageView imgFlowChart;
    @BindView(R.id.layout_flow_chart)
    LinearLayout layoutFlowChart;
    @BindView(R.id.tv_jf)
    TextView tvJf;
    @BindView(R.id.tv_yf)
    TextView tvYf;
    @BindView(R.id.tv_delete_agreement)
    TextView tvDeleteAgreement;
    @BindView(R.id.layout_HT)
    LinearLayout layoutHT;
    @BindView(R.id.layout_data)
    LinearLayout layoutData;
    /**
     * Last match code typed or scanned. It is read again when buyerLinkToBiz succeeds, so the code
     * forwarded to AgreementStepActivity is whatever this field holds at that moment.
     */
    private String match_code;
    /**
     * Camera permission explanation. It is assigned only when permission is missing at click time,
     * so it may still point to a notice from an earlier click; the null checks in the permission
     * callback allow for it never having been set.
     */
    NoticeInfo noticeInfo;

    @Override
    protected boolean loginPermission() {
        return true;
    }

    @Override
    public int getXMLId() {
        return R.layout.activity_agree_hint;
    }

    @Override
    public void init(Bundle savedInstanceState) {

        // Loads the flow chart at its original pixel size, decoded as RGB_565 (2 bytes per pixel
        // instead of 4 for ARGB_8888). No disk cache is used, so the image is fetched again
        // whenever the memory cache no longer holds it.
        Glide.with(this)
                .load("https://www.flowchart-host.example:10099/images/flowchart/ershoufangxieyi.png")
                .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                .format(DecodeFormat.PREFER_RGB_565)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(imgFlowChart);
    }

    private void requestPermission() {
        requestPermission(new String[]{Manifest.permission.CAMERA});
    }

    @Override
    protected void onRequestPermissionsResult(int requestCode, boolean isSuccess) {
        super.onRequestPermissionsResult(requestCode, isSuccess);
        if (isSuccess) {
            SharedPreferencesUtil.putData("is_permission", true);
        } else {

            ToastUtils.toastShort(this, "请开启权限后使用相关业务");
            finish();
        }
    }

    @Override
    protected BaseView getViewImpl() {
        return this;
    }

    @Override
    public void buyerLinkToBiz(BaseResponseBean<LinkToBizResponse> responseBean) {

        int type_id = responseBean.getResult().getData().getType_id();
        int child_type_id = responseBean.getResult().getData().getChild_type_id();

        if (type_id == 1) {

            ToastUtils.toastLong(this, "只能扫描二手房相关业务");

        } else {

            ProgressDialog.getInstance().show(AgreeHintActivity.this);
            RealDoCheckRequest request = new RealDoCheckRequest();
            request.setB_uuid(responseBean.getResult().getData().getB_uuid());

            // The progress dialog shown above stays up until HintUtil calls show(), which
            // dismisses it whatever the outcome.
            HintUtil.JZQHint(AgreeHintActivity.this, request, false, new HintUtil.Info() {
                @Override
                public void show(int error, String msg) {
                    ProgressDialog.getInstance().dismiss();

                    // Only error 0 proceeds. The intent takes b_uuid from this response but
                    // match_code from the field, not from the request that produced the response.
                    if (error == 0) {
                        Intent intent = new Intent(AgreeHintActivity.this, AgreementStepActivity.class);
                        intent.putExtra("b_uuid", responseBean.getResult().getData().getB_uuid());
                        intent.putExtra("match_code", match_code);
                        startActivity(intent);
                    }
                }
            });



        }

    }

    @Override
    public void doVerify(BaseResponseBean responseBean) {
        ToastUtils.toastLong(this, responseBean.getResult().getMsg());
        SharedPreferencesUtil.putData("verify", "1");
    }

    /**
     * One handler for the five clickable views wired in AgreeHintActivity_ViewBinding, dispatched
     * by view id.
     */
    @OnClick({R.id.mll_bl_exit, R.id.iv_add, R.id.tv_jf, R.id.tv_yf, R.id.tv_delete_agreement})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mll_bl_exit:
                finish();
                break;
            case R.id.iv_add:
                startActivity(new Intent(getContext(), MyEstateActivity.class));
                break;
            case R.id.tv_jf://交房前签署存量房屋买卖合同
                Intent intent = new Intent(this, SelectHouseActivity.class);
                intent.putExtra("baseType", "合同");
                startActivity(intent);
                break;
            case R.id.tv_yf://预售
                initYfDialog();
                break;
            case R.id.tv_delete_agreement:
                startActivity(new Intent(getContext(), DeleteAgreementItemActivity.class));
                break;
        }

    }

    /**
     * Dialog for typing a match code. OK reads et_code: an empty entry shows a toast and leaves
     * the dialog open; otherwise the code is stored in match_code, sent with buyerLinkToBiz, and
     * the dialog closes. Cancel only closes it.
     */
    void createDialog() {

        new QuickDialog
                .Builder(getContext(), R.layout.dialog_scan_code)
                .setOnClickListener(R.id.bt_ok, new QuickDialog.Builder.onDiaologClickListener() {
                    @Override
                    public void onClick(View v, QuickDialog.Builder builder) {

                        EditText view = (EditText) builder.getView(R.id.et_code);
                        // getText().toString() does not return null, so equals("") catches an
                        // empty field; whitespace-only input is still sent as is.
                        match_code = view.getText().toString();
                        if (match_code.equals("")) {
                            ToastUtils.toastShort(getContext(), "请填写匹配码");
                        } else {
                            LinkToBizRequest request = new LinkToBizRequest();
                            request.setMatch_code(match_code);
                            mPresenter.buyerLinkToBiz(request);
                            builder.getDialog().dismiss();
                        }
                    }
                })
                .setOnClickListener(R.id.bt_cancel, new QuickDialog.Builder.onDiaologClickListener() {
                    @Override
                    public void onClick(View v, QuickDialog.Builder builder) {
                        builder.getDialog().dismiss();
                    }
                }).create()
                .show();
    }

    /**
     * Dialog with two ways to supply the match code: tv_scan opens the QR scanner after the camera
     * check, and tv_number opens createDialog and closes this dialog.
     */
    private void initYfDialog() {

        new QuickDialog
                .Builder(getContext(), R.layout.dialog_agree_hint_yf)
                .setOnClickListener(R.id.tv_scan, (v, builder) -> {
                    //扫描二维码
                    if (ContextCompat.checkSelfPermission(
                            getContext(),
                            Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                        (noticeInfo = NoticeInfo.with(getContext())
                                .setMessage("相机权限使用说明:", "相机用于采集登记资料、个人身份认证、扫描二维码等场景"))
                                .show();
                    }
                    // The explanation is shown only while permission is missing, but the request
                    // runs every time; when permission is already granted, RxPermissions emits
                    // true at once and the scanner opens directly.
                    new RxPermissions(this)
                            .request(Manifest.permission.CAMERA)
                            .subscribe(new Consumer<Boolean>() {
                                @Override
                                public void accept(Boolean granted) throws Exception {
                                    // Both branches close the choice dialog. On refusal the notice
                                    // is hidden through hide(2000) and a long toast says the
                                    // camera permission is required.
                                    if (granted) {
                                        if (noticeInfo != null)
                                            noticeInfo.hide();
                                        Intent intent = new Intent(getContext(), QRCodeActivity.class);
                                        // Request code 1001 is matched in onActivityResult, which
                                        // accepts the scan only with RESULT_SCAN_RETURN_CODE.
                                        startActivityForResult(intent, 1001);
                                        builder.getDialog().dismiss();
                                    } else {
                                        if (noticeInfo != null)
                                            noticeInfo.hide(2000);
                                        ToastUtils.toastLong(getContext(), "需照相机权限才能使用此功能");
                                        builder.getDialog().dismiss();
                                    }
                                }
                            });

                })
                .setOnClickListener(R.id.tv_number, (v, builder) -> {
                    //输入匹配码
                    createDialog();
                    builder.getDialog().dismiss();
                })
                .setOnClickListener(R.id.cancel, (v, builder) -> {
                    builder.getDialog().dismiss();
                })
                .create()
                .show();
    }

    @Override
    public void onError(Throwable throwable) {
        ProgressDialog.getInstance().dismiss();
        super.onError(throwable);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        // Only RESULT_SCAN_RETURN_CODE for request 1001 counts as a scan. The scanned text comes
        // from the "data" extra and is used as the match code, the same way a typed one is.
        if (1001 == requestCode && resultCode == QRCodeActivity.RESULT_SCAN_RETURN_CODE) {
            match_code = data.getStringExtra("data");
            ToastUtils.toastShort(this, data.getStringExtra("data"));
            LinkToBizRequest request = new LinkToBizRequest();
            request.setMatch_code(match_code);
            mPresenter.buyerLinkToBiz(request);

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void verfFc(BaseResponseBean<verfFcResponse> bean) {

    }

    @Override
    public void checkConcordat(BaseResponseBean bean) {

    }

    @Override
    public void selectLoanForConcordat(BaseResponseBean<selectLoanForConcordatResponse> request) {

    }

    @Override
    public void checkChangePapers(BaseResponseBean<CheckPapersResponse> request) {

    }

    @Override
    public void RealDoCheck(BaseResponseBean<RealDoCheckResponse> response) {
    }

    @Override
    public void getHouseCheckCode(BaseResponseBean<HouseCheckCodeResponse> bean) {

    }

    @Override
    public void getEquitiesBDC(BaseResponseBean<List<EquitiesBDCResponse>> bean) {

    }

    @Override
    public void getEquity(BaseResponseBean<EquityResponse> responseBean) {

    }

    @Override
    public void ShowList(List<EquitiesResponse> request) {

    }

    @Override
    public void ShowDetail() {

    }
}
