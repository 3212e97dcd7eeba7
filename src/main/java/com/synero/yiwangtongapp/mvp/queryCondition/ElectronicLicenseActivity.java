/*
 * Shows one electronic license image for a case number passed in the launching Intent, and lets
 * the user open a comment screen, open the photo screen, or request a printed certificate. init
 * reads the Intent extras and sets which buttons are visible. When a certificate type code is
 * present, init also builds a request from the extras and the seal list and hands it to the
 * presenter. The presenter answers through getEL or onError, and isLoadingOver then swaps the
 * progress layout for the data layout and decodes the Base64 image once. The processed content is
 * kept in the static CONTENT until the activity is destroyed.
 */
package com.synero.yiwangtongapp.mvp.queryCondition;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.synero.yiwangtongapp.MyApplication;
import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.base.BaseActivity;
import com.synero.yiwangtongapp.base.BaseView;
import com.synero.yiwangtongapp.bean.BaseResponseBean;
import com.synero.yiwangtongapp.bean.request.ApplyZZZMRequest;
import com.synero.yiwangtongapp.bean.request.ElectronicLicenseRequest;
import com.synero.yiwangtongapp.bean.response.ElectronicLicenseResponse;
import com.synero.yiwangtongapp.bean.response.ElectronicListResponse;
import com.synero.yiwangtongapp.bean.response.ElectronicResponse;
import com.synero.yiwangtongapp.bean.response.EnterpriseResponse;
import com.synero.yiwangtongapp.mvp.comment.CommentActivity;
import com.synero.yiwangtongapp.mvp.queryCondition.contract.LicenseContract;
import com.synero.yiwangtongapp.mvp.queryCondition.model.LicenseModel;
import com.synero.yiwangtongapp.mvp.queryCondition.presenter.LicensePresenter;
import com.synero.yiwangtongapp.net.ErrorCode;
import com.synero.yiwangtongapp.utils.CommonUtils;
import com.synero.yiwangtongapp.utils.SharedPreferencesUtil;
import com.synero.yiwangtongapp.utils.ToastUtils;
import com.synero.yiwangtongapp.widget.BaseDialog;
import com.synero.yiwangtongapp.widget.ProgressDialog;

import java.util.ArrayList;
import java.util.List;

public class ElectronicLicenseActivity extends BaseActivity<LicenseModel, LicensePresenter> implements LicenseContract.View {

    @BindView(R.id.mll_bg_exit)
    LinearLayout mllBgExit;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.layout_refresh)
    LinearLayout layoutRefresh;
    @BindView(R.id.layout_progress)
    LinearLayout layoutProgress;
    @BindView(R.id.code)
    TextView code;
    @BindView(R.id.photo_view)
    ImageView photoView;
    @BindView(R.id.layout_data)
    LinearLayout layoutData;
    @BindView(R.id.comment_btn)
    Button commentBtn;
    @BindView(R.id.apply_btn)
    Button applyBtn;
    /**
     * Response from getEL; it stays null until the presenter answers, and isLoadingOver treats
     * null as still loading.
     */
    private ElectronicLicenseResponse data;

    private String codeTxt;//证照标识
    private String identifierTxt;
    private String lshTxt;

    /**
     * Public and static, so the processed Base64 text outlives this instance; initView fills it
     * and onDestroy sets it back to null.
     */
    public static String CONTENT="";
    /**
     * Set from the response in initView and passed to CommentActivity; it is null if no response
     * was rendered.
     */
    private String log_uuid;
    private String sqrCredNo;
    private String zsbh;
    @Override
    public void init(Bundle savedInstanceState) {
        // Each missing extra falls back to an empty string or an empty list, so the later isEmpty
        // checks and the loop in initRequest never see null from an absent key.
        if(getIntent().hasExtra("code")){
            codeTxt=getIntent().getStringExtra("code");
        }else {
            codeTxt="";
        }
        if(getIntent().hasExtra("signdata")){
            // The extra is expected to be a serializable list of ElectronicResponse SIGNDATABean
            // items.
            signdata= (List<ElectronicResponse.ItemsBean.SIGNDATABean>) getIntent().getSerializableExtra("signdata");
        }else{
            signdata=new ArrayList<>();
        }
        if(getIntent().hasExtra("identifer")){
            identifierTxt=getIntent().getStringExtra("identifer");
        }else {
            identifierTxt="";
        }
        if(getIntent().hasExtra("lsh")){
            lshTxt=getIntent().getStringExtra("lsh");
        }else {
            lshTxt="";
        }
        if(getIntent().hasExtra("sqrCredNo")){
            sqrCredNo=getIntent().getStringExtra("sqrCredNo");
        }else {
            sqrCredNo="";
        }
        // The apply button shows only for a case number whose first three characters are "12Y" or
        // "12y"; for example, "12Y0001" shows it and "13A0001" hides it.
        if(!lshTxt.isEmpty()&&(lshTxt.substring(0,3).equals("12Y")||lshTxt.substring(0,3).equals("12y"))){
            applyBtn.setVisibility(View.VISIBLE);
        }else {
            applyBtn.setVisibility(View.GONE);
        }

        // This check runs after the prefix check, so it can only hide the button: the applicant's
        // credential number from the extras must equal the logged-in client's.
        if(!MyApplication.getInstance().getClientInfoResponse().getCred_no().equals(sqrCredNo)){
            applyBtn.setVisibility(View.GONE);
        }
        if(getIntent().hasExtra("ZSBH")){
            zsbh=getIntent().getStringExtra("ZSBH");
        }else {
            zsbh="";
        }
        // Without a certificate type code no request is sent; the comment button is hidden and the
        // case number is shown directly.
        if(!codeTxt.isEmpty()){
            initRequest();
        }else {
            commentBtn.setVisibility(View.GONE);
            code.setText(lshTxt);
        }

    }

    /**
     * Copies each seal entry field by field from the response bean type into the request's own
     * bean type, then asks the presenter and switches to the progress layout. The name comes from
     * the stored preference client_name, which defaults to an empty string.
     */
    private void initRequest() {
        ElectronicLicenseRequest electronicLicenseRequest=new ElectronicLicenseRequest();
        electronicLicenseRequest.setCertificateTypeCode(codeTxt);
        electronicLicenseRequest.setCertificateIdentifier(identifierTxt);
        electronicLicenseRequest.setName((String) SharedPreferencesUtil.getData("client_name",""));
        electronicLicenseRequest.setLsh(lshTxt);
        List<ElectronicLicenseRequest.SIGNDATABean> signdataNew=new ArrayList<>();
        for (int i=0;i<signdata.size();i++){
            ElectronicLicenseRequest.SIGNDATABean signdaydata=new ElectronicLicenseRequest.SIGNDATABean();
            signdaydata.setCA_RULE_NO(signdata.get(i).getCA_RULE_NO());
            signdaydata.setPAGE_NUMBER(signdata.get(i).getPAGE_NUMBER());
            signdaydata.setPOS(signdata.get(i).getPOS());
            signdaydata.setSEAL_NO(signdata.get(i).getSEAL_NO());
            signdaydata.setUNITS_CODE(signdata.get(i).getUNITS_CODE());
            signdaydata.setJGDM(signdata.get(i).getJGDM());
            signdaydata.setJGMC(signdata.get(i).getJGMC());
            signdataNew.add(signdaydata);
        }
        electronicLicenseRequest.setSIGNDATA(signdataNew);
        mPresenter.getEL(electronicLicenseRequest);
        showLoading();
    }

    /**
     * Called once, from isLoadingOver. Each whitespace character in the content becomes '+' before
     * Base64 decoding, so "ab cd" becomes "ab+cd". An invalid Base64 string throws and is reported
     * by the toast, while bytes that BitmapFactory cannot decode yield null and leave the image
     * empty.
     */
    private void initView() {
        // 将Base64编码的字符串转换为字节数组
        try {
            // 将空白字符替换为'+'
            CONTENT=data.getContent().replaceAll("\\s","\\+") ;
            log_uuid=data.getLog_uuid();
            code.setText(lshTxt);
            byte[] bitmapArray = Base64.decode(CONTENT,Base64.DEFAULT);

            // 使用BitmapFactory解码字节数组，得到Bitmap对象
            Bitmap bitmap = BitmapFactory.decodeByteArray(bitmapArray, 0, bitmapArray.length);
            // 将Bitmap设置给ImageView显示
            photoView.setImageBitmap(bitmap);
        }catch (Exception ex){
            ToastUtils.toastShort(this,"图片下载失败");
        }

    }
    /**
     * Seal list taken from the Intent; it is never null after init.
     */
    private List<ElectronicResponse.ItemsBean.SIGNDATABean> signdata;
    @Override
    public int getXMLId() {
        return R.layout.activity_electronic_license;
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
    public void ShowDetail() {

    }

    @Override
    public void geEnterprisList(BaseResponseBean<List<EnterpriseResponse>> response) {

    }

    @Override
    public void getElectonic(ElectronicResponse data) {

    }

    @Override
    public void getElectonicList(ElectronicListResponse data) {

    }

    @Override
    public void showMessage(ElectronicResponse data, String layoutCode) {

    }

    @OnClick({R.id.mll_bg_exit,  R.id.photo_view,R.id.comment_btn,R.id.apply_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mll_bg_exit:
                finish();
                break;
            case R.id.apply_btn:
                // On confirm, the apply request carries only the certificate number from the ZSBH
                // extra; the presenter's answer arrives in applyZZZM.
                BaseDialog baseDialog= new BaseDialog(this, "提示", "您办理的线上商品房预告登记业务已下发预告登记电子证照，电子证照与纸质证照具有同等法律效力，建议如无涉诉等必要情况无需申请打印纸质不动产登记证明。",true,true,"继续","取消");
                baseDialog.setOnConfirmClickListener(new BaseDialog.OnConfirmClickListener() {
                    @Override
                    public void onConfirmClick() {
                        ApplyZZZMRequest applyZZZMRequest=new ApplyZZZMRequest();
                        applyZZZMRequest.setZzhm(zsbh);
                        mPresenter.applyZZZM(applyZZZMRequest);
                    }
                });
                break;
            case R.id.photo_view:
                // Opens the photo screen with type 13; no image data is put in the Intent.
                Intent intent = new Intent(this, QueryPhotoActivity.class);
                intent.putExtra("type", 13);
                startActivity(intent);
                break;
            case R.id.comment_btn:{
                Intent intentComment = new Intent(this, CommentActivity.class);
                // log_uuid comes from the rendered response, and this screen closes after starting
                // the comment screen.
                intentComment.putExtra("log_uuid", log_uuid);
                startActivity(intentComment);
                finish();
            }
                break;
            default: {
                break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the shared static content so the image text is not held after this screen is
        // gone.
        CONTENT=null;
    }

    @Override
    public void getEL(ElectronicLicenseResponse model) {
        // Stores the response; isLoadingOver then renders it unless an earlier call already did.
        this.data = model;
        isLoadingOver();
    }

    @Override
    public void applyZZZM(BaseResponseBean model) {
        ProgressDialog.getInstance().dismiss();
        // Success is judged only by the error field matching ErrorCode.SUCCESS; any other value
        // shows the server's message in an error dialog.
        if(model.getResult().getError().equals(ErrorCode.SUCCESS.getCode()))
        {
            CommonUtils.showRightMessageDialog(this,"提交结果","提交成功");
        }else {
            CommonUtils.showErrorMessageDialog(this,"提交结果", model.getResult().getMsg());
        }
    }

    /**
     * Latch that makes hideLoading and initView run at most once per instance.
     */
    boolean isLoadingStop = false;

    /**
     * Returns whether a response has arrived; the first call that returns true also hides the
     * progress layout and renders the image.
     */
    boolean isLoadingOver() {
        if (data != null) {
            if (!isLoadingStop) {
                hideLoading();
                initView();
                isLoadingStop = true;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onError(Throwable throwable) {
        // Both branches dismiss the progress dialog and defer to the base error handling. When no
        // response has arrived, data stays null and nothing has been rendered.
        ProgressDialog.getInstance().dismiss();
        if (!isLoadingOver()) {
            data = null;
            super.onError(throwable);
        } else {
            ProgressDialog.getInstance().dismiss();
            super.onError(throwable);
        }

    }

    @Override
    public void showLoading() {
        // showLoading and hideLoading toggle the layouts so that only one of progress and data is
        // visible; the refresh layout is hidden in both.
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
