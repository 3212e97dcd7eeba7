/*
 * Shows the mortgage-signing introduction with a flow chart and decides whether the start button
 * opens the business view directly or runs a face check first. init loads the business by the id
 * from the launching intent, and the newMort callback stores the response so that initView can
 * turn its status and flags into isOnlyRead and type. On the face path, runFaceCheck gets camera
 * permission and starts the liveness screen. onActivityResult then sends the captured image for
 * comparison, and checkFace submits the same image through newMortFace, whose callback opens the
 * agreement screen and closes this one. The dialog shown in init is dismissed by newMort. The one
 * shown before the face comparison stays up through newMortFace unless onError dismisses it.
 */
package com.synero.yiwangtongapp.mvp.mortgagesign;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.synero.yiwangtongapp.MyApplication;
import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.base.BaseActivity;
import com.synero.yiwangtongapp.base.BaseView;
import com.synero.yiwangtongapp.bean.BaseResponseBean;
import com.synero.yiwangtongapp.bean.request.CheckFaceRequest;
import com.synero.yiwangtongapp.bean.request.NewMortFaceRequest;
import com.synero.yiwangtongapp.bean.request.NewMortRequest;
import com.synero.yiwangtongapp.bean.response.ClientInfoResponse;
import com.synero.yiwangtongapp.bean.response.NewMortAgreementResponse;
import com.synero.yiwangtongapp.bean.response.NewMortResponse;
import com.synero.yiwangtongapp.bean.response.PortraitContrastResponse;
import com.synero.yiwangtongapp.mvp.mortgagesign.contract.MortgagesignContract;
import com.synero.yiwangtongapp.mvp.mortgagesign.model.MortgagesignModel;
import com.synero.yiwangtongapp.mvp.mortgagesign.presenter.MortgagesignPresenter;
import com.synero.yiwangtongapp.mvp.register.FaceLivenessExpActivity;
import com.synero.yiwangtongapp.utils.Base64Util;
import com.synero.yiwangtongapp.utils.FaceSDKManagerUtils;
import com.synero.yiwangtongapp.utils.ToastUtils;
import com.synero.yiwangtongapp.widget.ProgressDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.Target;
import com.example.testnotice.NoticeInfo;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

public class MortHintActivity extends BaseActivity<MortgagesignModel, MortgagesignPresenter> implements MortgagesignContract.View{
  @BindView(R.id.mll_bl_exit)
  LinearLayout mllBlExit;
  @BindView(R.id.title)
  TextView title;
  @BindView(R.id.img_flow_chart)
  ImageView imgFlowChart;
  @BindView(R.id.layout_flow_chart)
  LinearLayout layoutFlowChart;
  @BindView(R.id.start_tv)
  TextView startTv;
  @BindView(R.id.layout_data)
  LinearLayout layoutData;

  /**
   * Business id from the launching intent. It goes into every request here and is passed on to the
   * next screen.
   */
  private String b_uuid;
  ClientInfoResponse mClientInfoResponse;
  MyApplication myApplication;
  /**
   * Compressed face image, kept between onActivityResult and the checkFace callback, which sends
   * it again with newMortFace.
   */
  private String base64;
  Boolean isOnlyRead = false;
  /**
   * isSign and isCheckin are assigned only when the response value is non-null, so a null keeps
   * the earlier value, which is null on first load.
   */
  private String isSign;
  private String isWorkman;
  private String isCheckin;
  private int userTypeRole;
  /**
   * 0 means face check then agreement, and 1 means open the business view directly. It stays 0
   * until newMort returns, so a tap on start before then takes the face path.
   */
  private int type = 0;
  private NewMortResponse newMortResponse;
  NoticeInfo noticeInfo;
  @Override
  public int getXMLId() {
    return R.layout.activity_mort_hint;
  }

  @Override
  public void init(Bundle savedInstanceState) {
    b_uuid = getIntent().getStringExtra("b_uuid");
    FaceSDKManagerUtils.getInstance().FaceSDKInit(this);
    myApplication = MyApplication.getInstance();
    // The client name and id number used later in onActivityResult come from this object, taken
    // once here.
    mClientInfoResponse = myApplication.getClientInfoResponse();
    // Loads the flow chart at full size in RGB_565, without caching it on disk.
    Glide.with(this).load("https://flowchart-host.example:10099/images/flowchart/diyaprocess.png").override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).format(DecodeFormat.PREFER_RGB_565).diskCacheStrategy(DiskCacheStrategy.NONE).into(imgFlowChart);
    // Dismissed in newMort or in onError.
    ProgressDialog.getInstance().show(this);
    NewMortRequest newMortRequest=new NewMortRequest();
    newMortRequest.setB_uuid(b_uuid);
    mPresenter.newMort(newMortRequest);
  }
  private void initView(){
    if (newMortResponse.getEnable_checkin()!=null){
      isSign=newMortResponse.getEnable_checkin();
    }
    if (newMortResponse.getIs_checkin()!=null){
      isCheckin=newMortResponse.getIs_checkin();
    }
    isWorkman=newMortResponse.getIs_workman();
    userTypeRole=newMortResponse.getCur_user_role();
    // Any status other than 1 or 4 makes the screen read-only, whatever the flags say.
    if(newMortResponse!=null&&newMortResponse.getBiz().getStatus_id()!=1&&newMortResponse.getBiz().getStatus_id()!=4){//仅可读状态
      isOnlyRead=true;
    }else{
    // With status 1 or 4, if isSign is "0" the user is read-only only when isWorkman is also "0".
    // Otherwise, when isSign is "1" or null, the user may act only while isCheckin is "0".
    if ("0".equals(isSign)){//当前被阅人是否为必选人
      if ("0".equals(isWorkman)){//当前被阅人是”可选“非自选
        isOnlyRead=true;//仅可读
      }else{
        isOnlyRead=false;//自选且可读
      }
    }else {
      if ("0".equals(isCheckin)){//是否已执行“确认”“拒绝”指令
        isOnlyRead=false;//自选且可读
      }else {
        isOnlyRead=true;//仅可读
      }
    }
    }
    // With status 1, isSign "1" and isCheckin "0", isOnlyRead is false, and since isSign is "1",
    // type is 0. With isSign null, isCheckin "0" and isWorkman "0", the user is not read-only but
    // neither flag is "1", so type is 1.
    if (isOnlyRead){
      type=1;//直接查看业务
    }else {
      if ("1".equals(isSign)){
        type=0;//人脸识别后进入协议
      }else if("1".equals(isWorkman)){
        type=0;//人脸识别后进入协议
      }else {
        type=1;//直接查看业务
      }
    }

  }



  @OnClick({R.id.mll_bl_exit, R.id.start_tv})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.mll_bl_exit:
        finish();
        break;
      case R.id.start_tv:
        // Opens the business view without finishing this activity, so going back returns here.
        if (type==1){
          Intent intent = new Intent(this, MortBusinessActivity.class);
          intent.putExtra("b_uuid", b_uuid);
          startActivity(intent);
        }else {
          runFaceCheck();
        }
        break;
    }
  }

  void runFaceCheck(){
    // The notice is shown only while the permission is missing, but the request below runs either
    // way. RxPermissions reports true at once when the permission is already held.
    int haspermissionCamera = ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA);

    if (PackageManager.PERMISSION_GRANTED != haspermissionCamera) {
      noticeInfo = NoticeInfo.with(getContext())
              .setMessage("相机权限使用说明:", "相机用于采集登记资料、个人身份认证、扫描二维码等场景");
      noticeInfo.show();
    }

    RxPermissions rxPermissions = new RxPermissions(this);
    rxPermissions.request(Manifest.permission.CAMERA)
            .subscribe(new Consumer<Boolean>() {
              @Override
              public void accept(Boolean aBoolean) throws Exception {
                if (aBoolean) {
                  // 权限已经同意
                  // 开启人脸识别页面
                  if (noticeInfo != null) {
                    noticeInfo.hide();
                  }
                  // The face SDK is configured before the liveness screen starts. Request code
                  // 1003 is the one onActivityResult matches.
                  FaceSDKManagerUtils.getInstance().FaceSDKForClockConfig();
                  Intent intentForFace = new Intent(MortHintActivity.this, FaceLivenessExpActivity.class);
                  startActivityForResult(intentForFace,1003);
                } else {
                  if (noticeInfo != null) {
                    // On denial the notice is scheduled to hide, and a toast explains that the
                    // camera is needed.
                    noticeInfo.hide(2000);
                  }
                  ToastUtils.toastLong(getContext(), "需照相机权限才能使用此功能");
                }
              }
            });
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    String clientName = mClientInfoResponse.getClient_name();
    String credNo = mClientInfoResponse.getCred_no();
    // Only request 1003 with result 1004 counts as a captured face. The liveness screen returns
    // the image as a base64 string under "base64Str", which is decoded, recompressed and kept in
    // base64 for the follow-up in checkFace.
    if (requestCode==1003){
      if (resultCode==1004){
        String bestImagePath =data.getStringExtra("base64Str");
        Bitmap bitmap = Base64Util.base64ToBitmap(bestImagePath);
        base64 = Base64Util.compressBitmapToBase64(bitmap);
        // Stays up through the comparison and the newMortFace call, until newMortFace or onError
        // dismisses it.
        ProgressDialog.getInstance().show(getContext());
        CheckFaceRequest checkFaceRequest=new CheckFaceRequest();
        checkFaceRequest.setClient_name(clientName);
        checkFaceRequest.setCred_no(credNo);
        checkFaceRequest.setImg_base64(base64);
        mPresenter.checkFace(checkFaceRequest);
      }else {
        ToastUtils.toastShort(this,"人脸识别失败");
      }
    }
  }

  @Override
  public void onError(Throwable e) {
    // Dismisses the dialog before the base handling, so a failed request of any kind clears the
    // spinner.
    ProgressDialog.getInstance().dismiss();
    super.onError(e);
  }

  @Override
  protected BaseView getViewImpl() {
    return this;
  }

  /**
   * Required by the contract. The agreement, back, sign and submit callbacks do nothing on this
   * screen.
   */
  @Override
  public void newMortAgreement(BaseResponseBean<NewMortAgreementResponse> responseBean) {

  }

  @Override
  public void newMort(BaseResponseBean<NewMortResponse> responseBean) {
    ProgressDialog.getInstance().dismiss();
    // The response is stored before initView runs, because initView reads every flag from it.
    newMortResponse=responseBean.getResult().getData();
    initView();
  }

  @Override
  public void newMortBack(BaseResponseBean responseBean) {

  }

  @Override
  public void newMortFace(BaseResponseBean responseBean) {
    ProgressDialog.getInstance().dismiss();
    // Passes the business id on, and finishing means going back from the agreement does not return
    // to this hint.
    Intent intent = new Intent(this, MortAgreementActivity.class);
    intent.putExtra("b_uuid", b_uuid);
    startActivity(intent);
    finish();
  }

  @Override
  public void newMortSign(BaseResponseBean responseBean) {

  }

  @Override
  public void newMortSubmit(BaseResponseBean responseBean) {

  }

  @Override
  public void checkFace(BaseResponseBean<PortraitContrastResponse> responseBean) {
    // The comparison result is not read. Reaching this callback is enough to submit the stored
    // image with the business id.
    NewMortFaceRequest newMortFaceRequest=new NewMortFaceRequest();
    newMortFaceRequest.setB_uuid(b_uuid);
    newMortFaceRequest.setFace_img(base64);
    mPresenter.newMortFace(newMortFaceRequest);
  }
}
