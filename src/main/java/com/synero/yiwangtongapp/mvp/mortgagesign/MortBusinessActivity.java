/*
 * Shows one mortgage business record, fetched by the b_uuid it is launched with. The user can open
 * its files and add a handwritten signature, then submit it, agree or disagree, or send it back.
 * init registers a local receiver for the SIGN broadcast and asks the presenter for the record;
 * the newMort callback stores it, and isLoadingOver runs initView once to derive the page mode and
 * which controls show. Each action stores btnType, and agreeType where needed, then runs a camera
 * face check. onActivityResult sends the captured face to checkFace, whose callback repeats the
 * chosen action with noFace true so the real request goes out.
 */
package com.synero.yiwangtongapp.mvp.mortgagesign;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.synero.yiwangtongapp.bean.request.CheckFaceRequest;
import com.synero.yiwangtongapp.bean.request.NewMortBackRequest;
import com.synero.yiwangtongapp.bean.request.NewMortRequest;
import com.synero.yiwangtongapp.bean.request.NewMortSignRequest;
import com.synero.yiwangtongapp.bean.request.NewMortSubmitRequest;
import com.synero.yiwangtongapp.bean.response.ClientInfoResponse;
import com.synero.yiwangtongapp.bean.response.NewMortAgreementResponse;
import com.synero.yiwangtongapp.bean.response.NewMortResponse;
import com.synero.yiwangtongapp.bean.response.PortraitContrastResponse;
import com.synero.yiwangtongapp.mvp.handwrite.HandWriteActivity;
import com.synero.yiwangtongapp.mvp.housePersonInfo.userBean;
import com.synero.yiwangtongapp.mvp.mortgagesign.contract.MortgagesignContract;
import com.synero.yiwangtongapp.mvp.mortgagesign.model.MortgagesignModel;
import com.synero.yiwangtongapp.mvp.mortgagesign.presenter.MortgagesignPresenter;
import com.synero.yiwangtongapp.mvp.register.FaceLivenessExpActivity;
import com.synero.yiwangtongapp.net.ErrorCode;
import com.synero.yiwangtongapp.properties.ServiceCache;
import com.synero.yiwangtongapp.utils.Base64Util;
import com.synero.yiwangtongapp.utils.ClickUtil;
import com.synero.yiwangtongapp.utils.CommonUtils;
import com.synero.yiwangtongapp.utils.FaceSDKManagerUtils;
import com.synero.yiwangtongapp.utils.FileUtils;
import com.synero.yiwangtongapp.utils.TimeUtil;
import com.synero.yiwangtongapp.utils.ToastUtils;
import com.synero.yiwangtongapp.widget.ProgressDialog;
import com.synero.yiwangtongapp.widget.QuickDialog;
import com.synero.yiwangtongapp.widget.TabViewGroupLinearLayout;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.Target;
import com.example.testnotice.NoticeInfo;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * Gets mPresenter from BaseActivity; all server calls go through it, and its results come back
 * through the contract callbacks below.
 */
public class MortBusinessActivity extends BaseActivity<MortgagesignModel, MortgagesignPresenter> implements MortgagesignContract.View {
    public static final int REQUEST_CODE_SIGNATURE = 1001;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;

    @BindView(R.id.layout_progress)
    LinearLayout layoutProgress;
    @BindView(R.id.tag_layout)
    LinearLayout tagLayout;
    @BindView(R.id.tab_view)
    TabViewGroupLinearLayout tabView;
    @BindView(R.id.sign_img)
    ImageView signImg;
    @BindView(R.id.sign_hint)
    TextView signHint;
    /**
     * Makes initView run only once per loaded response; initRequset clears it before each fetch.
     */
    boolean isLoadingStop = false;
    private NewMortResponse newMortResponse;
    /**
     * Record id taken from the launch extras; it is sent in every request and passed to the
     * signature screen.
     */
    private String b_uuid;
    List<userBean> userBeans2 = new ArrayList<>();
    ServiceCache mServiceCache;
    ClientInfoResponse mClientInfoResponse;
    MyApplication myApplication;
    private String base64;
    @BindView(R.id.need_sign_hint)
    TextView needSignHint;
    @BindView(R.id.layout_refresh)
    LinearLayout layoutRefresh;
    @BindView(R.id.layout_data)
    LinearLayout layoutData;
    @BindView(R.id.agree_state_btn)
    Button agreeStateBtn;
    @BindView(R.id.sign_ll)
    LinearLayout signLl;
    @BindView(R.id.sign_agree_btn)
    Button signAgreeBtn;
    @BindView(R.id.sign_disagree_btn)
    Button signDisagreeBtn;
    @BindView(R.id.mTextView_back)
    TextView mTextViewBack;
    @BindView(R.id.mTextView_sqs)
    TextView mTextViewSqs;
    /**
     * Set by initView; when true, the page hides the action bars and disables tapping the
     * signature image.
     */
    Boolean isOnlyRead = false;
    @BindView(R.id.mll_bg_exit)
    LinearLayout mllBgExit;
    @BindView(R.id.layout_bt)
    LinearLayout layoutBt;
    NoticeInfo noticeInfo;

    /**
     * Set by initView to 0 (sign stage off), 1 (sign stage, not yet chosen), 2 (sign stage,
     * already chosen) or 3 (status other than 1 or 4).
     */
    private int pageType;
    private LocalBroadcastManager localBroadcastManager;
    /**
     * Holds the response's enable_checkin; "1" switches the editable page to the agree/disagree
     * row.
     */
    private String isSign;
    private String isCheckin;
    private int userTypeRole;
    /**
     * Fixed at 1 here, so the signature image stays enabled on editable pages and needSignHint
     * stays hidden.
     */
    private int app_need_sign = 1;
    private String isWorkman;
    private String backReason;
    /**
     * Checkin value sent by agreeRequest: 1 for the agree button, 2 for disagree.
     */
    private int agreeType;
    /**
     * Records which action started the face check (1 submit, 2 agree/disagree, 3 back), so the
     * checkFace callback knows which request to send.
     */
    private int btnType;

    private List<NewMortResponse.FilesBean> files;
    private List<NewMortResponse.DyrListBean> dyr_list;

    /**
     * Handles the local SIGN broadcast: decodes the image file named by its path extra, shows it
     * in signImg and hides the prompt. It is registered in init and removed in onDestroy.
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("SIGN".equals(intent.getAction())) {
                String path = intent.getStringExtra("path");
                Bitmap bitmap = BitmapFactory.decodeFile(path);
                Glide.with(MortBusinessActivity.this).load(bitmap).diskCacheStrategy(DiskCacheStrategy.NONE).into(signImg);
                signHint.setVisibility(View.GONE);
            }
        }
    };

    @Override
    public int getXMLId() {
        return R.layout.activity_mort_business;
    }

    @Override
    protected BaseView getViewImpl() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to the inflated layout.
        ButterKnife.bind(this);
    }

    @Override
    public void init(Bundle savedInstanceState) {
        FaceSDKManagerUtils.getInstance().FaceSDKInit(this);
        localBroadcastManager = LocalBroadcastManager.getInstance(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("SIGN");
        localBroadcastManager.registerReceiver(receiver, intentFilter);
        // The activity must be started with extras holding b_uuid; with no extras at all,
        // getExtras() returns null and this line throws.
        b_uuid = getIntent().getExtras().getString("b_uuid");
        mServiceCache = MyApplication.ServiceCache_2;
        myApplication = MyApplication.getInstance();
        // The cached client's name and ID number are reused later as the identity for the face
        // comparison.
        mClientInfoResponse = myApplication.getClientInfoResponse();
        showLoading();
        initRequset();
    }

    /**
     * Clears isLoadingStop so the next newMort response rebuilds the page; the result arrives
     * asynchronously in newMort.
     */
    private void initRequset() {
        isLoadingStop = false;
        showLoading();
        NewMortRequest request = new NewMortRequest();
        request.setB_uuid(b_uuid);
        mPresenter.newMort(request);

    }

    /**
     * Turns the loaded response into page state: it copies flags, builds the mortgagor list, lists
     * the files, and decides read-only mode and which buttons are visible.
     */
    private void initView() {

        // Null fields leave the earlier value in place, so a refresh that omits a flag keeps the
        // previous one.
        if (newMortResponse.getEnable_checkin() != null) {
            isSign = newMortResponse.getEnable_checkin();
        }
        if (newMortResponse.getIs_checkin() != null) {
            isCheckin = newMortResponse.getIs_checkin();
        }
        isWorkman = newMortResponse.getIs_workman();
        userTypeRole = newMortResponse.getCur_user_role();

        // The prompt shows only when the server returned no signature image URL.
        if (newMortResponse.getSign_img() != null && !newMortResponse.getSign_img().isEmpty()) {
            signHint.setVisibility(View.GONE);
        } else {
            signHint.setVisibility(View.VISIBLE);
        }

        // Skips the memory and disk caches so a signature replaced on the server is fetched fresh;
        // RGB_565 uses 2 bytes per pixel instead of 4, halving the bitmap at full size.
        Glide.with(this).load(newMortResponse.getSign_img()).override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                .skipMemoryCache(true).format(DecodeFormat.PREFER_RGB_565).diskCacheStrategy(DiskCacheStrategy.NONE).into(signImg);
        // Cleared first so that a refresh does not add duplicate entries.
        userBeans2.clear();
        if (dyr_list != null && dyr_list.size() > 0) {
            for (int i = 0; i < dyr_list.size(); i++) {
                NewMortResponse.DyrListBean bean = dyr_list.get(i);
                userBean userBean = new userBean();
                userBean.setName(bean.getClient_name());
                userBean.setCred_no(bean.getCred_no());
                userBean.setCred_type_id(bean.getCred_type_id());
                userBean.setFaren_phone(bean.getPhone());
                userBean.setUuid(bean.getUuid());
                userBean.setAddress(bean.getAddress());
                userBean.setZip_code(bean.getZip_code());
                // The child flag is the negation of TimeUtil.CompareTimeIsAdult applied to the ID
                // number.
                userBean.setChild(TimeUtil.CompareTimeIsAdult(bean.getCred_no()) ? false : true);
                for (int j = 0; j < dyr_list.size(); j++) {
                    userBean.setCheckin(dyr_list.get(i).getIs_checkin());
                    userBean.setSign_uuid(dyr_list.get(i).getUuid());
                }
                userBeans2.add(userBean);
            }
        }


        // Status 1 or 4 is the editable range. With the sign stage off (isSign null or "0"), the
        // page is pageType 0 and is editable only for a workman (isWorkman not "0"). With the sign
        // stage on, is_checkin "0" gives pageType 1 (editable), and any other value gives pageType
        // 2 (read-only). Example: status 4, enable_checkin "1", is_checkin "2" gives pageType 2,
        // read-only. Every other status gives pageType 3, read-only.
        if (newMortResponse == null || newMortResponse.getBiz().getStatus_id() == 1 || newMortResponse.getBiz().getStatus_id() == 4) {
            if (isSign == null || isSign.equals("0")) {
                pageType = 0;
                if (isWorkman.equals("0")) {
                    isOnlyRead = true;
                } else {
                    isOnlyRead = false;
                }
            } else {
                if (isCheckin.equals("0")) {
                    pageType = 1;
                    isOnlyRead = false;
                } else {
                    pageType = 2;
                    isOnlyRead = true;
                }
            }
        } else {
            isOnlyRead = true;
            pageType = 3;
        }
        // The prompt says there is no signature on read-only pages and asks for a tap otherwise.
        if (isOnlyRead) {
            signHint.setText("暂无签名");
        } else {
            signHint.setText("点击签名");
        }


        // Each file becomes one tappable row that opens its URL in a browser; removeAllViews first
        // keeps a refresh from stacking rows.
        files = newMortResponse.getFiles();
        tabView.removeAllViews();
        for (int i = 0; i < files.size(); i++) {
            View view = LayoutInflater.from(this).inflate(R.layout.item_zydj_pdf, null);
            TextView textView = view.findViewById(R.id.pdf_txt);
            textView.setText(files.get(i).getFile_name());
            // The anonymous listener needs an effectively final copy of the loop index.
            final int finalI = i;
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FileUtils.openBrowser(MortBusinessActivity.this, files.get(finalI).getFile_url());
                }
            });
            tabView.addView(view);
        }

        // With several mortgagors the label is submit_sign. With exactly one, it is submit_verify
        // unless that entry has a DlrName. With an empty list the label keeps its current text.
        if (userBeans2.size() > 1) {
            mTextViewSqs.setText(getResources().getString(R.string.submit_sign));
        } else if (userBeans2.size() == 1) {
            if (userBeans2.get(0).getDlrName() == null || userBeans2.get(0).getDlrName().isEmpty()) {
                mTextViewSqs.setText(getResources().getString(R.string.submit_verify));
            } else {
                mTextViewSqs.setText(getResources().getString(R.string.submit_sign));
            }
        }


        // On a read-only page the agree-state button shows only in the sign stage (status 1 or 4,
        // isSign "1") once is_checkin is "1" or "2", which is the pageType 2 case. INVISIBLE keeps
        // the bottom bar's space in the layout, while the sign row is removed with GONE.
        if (isOnlyRead) {
            if (newMortResponse != null) {
                if (newMortResponse.getBiz().getStatus_id() == 1 || newMortResponse.getBiz().getStatus_id() == 4) {
                    if ("1".equals(isSign)) {
                        if (isCheckin.equals("1") || isCheckin.equals("2")) {
                            agreeStateBtn.setVisibility(View.VISIBLE);
                        } else {
                            agreeStateBtn.setVisibility(View.GONE);
                        }
                    } else {
                        agreeStateBtn.setVisibility(View.GONE);
                    }
                } else {
                    agreeStateBtn.setVisibility(View.GONE);
                }
            }
            signImg.setEnabled(false);
            layoutBt.setVisibility(View.INVISIBLE);
            signLl.setVisibility(View.GONE);
        } else {
            // In the sign stage only the agree/disagree row shows. Otherwise the submit bar shows,
            // and its back button appears only when isWorkman is "1".
            if ("1".equals(isSign)) {
                layoutBt.setVisibility(View.GONE);
                signLl.setVisibility(View.VISIBLE);
            } else {
                if (isWorkman.equals("1")) {
                    mTextViewBack.setVisibility(View.VISIBLE);
                } else {
                    mTextViewBack.setVisibility(View.GONE);
                }
                layoutBt.setVisibility(View.VISIBLE);
                signLl.setVisibility(View.GONE);
            }

            if (app_need_sign == 1) {
                needSignHint.setVisibility(View.GONE);
                signImg.setEnabled(true);
            } else {
                needSignHint.setVisibility(View.VISIBLE);
                signImg.setEnabled(false);
            }
        }

    }

    /**
     * Request code 1003 is the liveness screen started by runFaceCheck, and result code 1004 means
     * it returned a face in the base64Str extra. mClientInfoResponse is read before the code
     * checks, so it must be non-null for any result to be handled.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ClientInfoResponse clientInfoResponse = mClientInfoResponse;
        String client_name = clientInfoResponse.getClient_name();
        String cred_no = clientInfoResponse.getCred_no();
        if (requestCode == 1003) {
            if (resultCode == 1004) {
                String base64Str = data.getStringExtra("base64Str");
                Bitmap bitmap = Base64Util.base64ToBitmap(base64Str);
                // The returned image is decoded and re-encoded through compressBitmapToBase64
                // before upload; the progress dialog stays open until a checkFace callback or an
                // error dismisses it.
                base64 = Base64Util.compressBitmapToBase64(bitmap);
                ProgressDialog.getInstance().show(getContext());
                CheckFaceRequest request = new CheckFaceRequest();
                request.setClient_name(client_name);
                request.setCred_no(cred_no);
                request.setImg_base64(base64);
                mPresenter.checkFace(request);
            } else {
                ProgressDialog.getInstance().dismiss();
                ToastUtils.toastShort(this, "人脸识别失败");
            }
        }
    }

    /**
     * Returns false and just hides the spinner when no data has arrived. Otherwise it builds the
     * page only on the first call after a fetch and returns true.
     */
    boolean isLoadingOver() {
        if (newMortResponse == null) {
            hideLoading();
            return false;
        }
        if (!isLoadingStop) {
            hideLoading();
            initView();
            isLoadingStop = true;
        }
        return true;
    }

    /**
     * The back dialog needs a non-blank reason and shows a toast until one is entered. An empty
     * b_uuid refuses the return; otherwise btnType 3 is stored and the face check starts. After
     * any non-blank reason the dialog closes.
     */
    private void creatBackReasonDialog() {
        new QuickDialog.Builder(getContext(), R.layout.dialog_back_reason)
                .setOnClickListener(R.id.bt_ok, new QuickDialog.Builder.onDiaologClickListener() {
                    @Override
                    public void onClick(View v, QuickDialog.Builder builder) {
                        EditText editText = (EditText) builder.getView(R.id.et_reason);
                        if (editText.getText().toString().trim().isEmpty()) {
                            ToastUtils.toastShort(MortBusinessActivity.this, "请输入退回原因");
                        } else {
                            backReason = editText.getText().toString().trim();
                            if (b_uuid.equals("")) {
                                ToastUtils.toastLong(getContext(), "此件无法退回");
                            } else {
                                ProgressDialog.getInstance().show(getContext());
                                btnType = 3;
                                backRequest(false);
                            }
                            builder.getDialog().dismiss();
                        }
                    }
                })
                .setOnClickListener(R.id.bt_cancel, new QuickDialog.Builder.onDiaologClickListener() {
                    @Override
                    public void onClick(View v, QuickDialog.Builder builder) {
                        builder.getDialog().dismiss();
                    }
                }).create().show();
    }

    /**
     * Each action method has two steps: with noFace false it only starts the face check, and with
     * noFace true, called from the checkFace callback, it sends the request. backReason must
     * already be set by the dialog.
     */
    private void backRequest(boolean noFace) {
            if (noFace) {
                NewMortBackRequest request = new NewMortBackRequest();
                request.setB_uuid(b_uuid);
                request.setReason(backReason);
                mPresenter.newMortBack(request);
            } else {
                runFaceCheck();
            }

    }

    private void requestOK(boolean noFace) {
        if (noFace) {
            NewMortSubmitRequest request = new NewMortSubmitRequest();
            // Submit always sends agree "1"; the only other field is the record id.
            request.setAgree("1");
            request.setB_uuid(b_uuid);
            mPresenter.newMortSubmit(request);
        } else {
            runFaceCheck();
        }
    }

    private void agreeRequest(int agreeType, boolean noFace) {
        if (noFace) {
            NewMortSignRequest request = new NewMortSignRequest();
            request.setB_uuid(b_uuid);
            // agreeType is passed in so the request carries 1 or 2; the agreeType field holds the
            // same value for the second call after the face check.
            request.setCheckin(agreeType);
            mPresenter.newMortSign(request);
        } else {
            runFaceCheck();
        }

    }

    /**
     * If the camera permission is not yet granted, an explanatory notice is shown while the system
     * prompt is up. On grant, the notice is hidden, the face SDK is configured and the liveness
     * screen starts for request code 1003. On denial, the notice is hidden with hide(2000), the
     * progress dialog is closed and a toast explains the need.
     */
    void runFaceCheck() {
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            noticeInfo = NoticeInfo
                    .with(getContext())
                    .setMessage("相机权限使用说明:", "相机用于采集登记资料、个人身份认证、扫描二维码等场景").show();
        }
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(Manifest.permission.CAMERA).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                if (aBoolean) {
                    if (noticeInfo != null) {
                        noticeInfo.hide();
                    }
                    FaceSDKManagerUtils.getInstance().FaceSDKForClockConfig();
                    Intent intent = new Intent(MortBusinessActivity.this, FaceLivenessExpActivity.class);
                    startActivityForResult(intent, 1003);
                } else {
                    if (noticeInfo != null) {
                        noticeInfo.hide(2000);
                    }
                    ProgressDialog.getInstance().dismiss();
                    ToastUtils.toastLong(getContext(), "需照相机权限才能使用此功能");
                }
            }
        });


    }


    /**
     * Every button except exit and the signature image ignores repeated taps through
     * ClickUtil.isFastClick. Submit and agree/disagree set btnType and agreeType before starting
     * the face check; back opens the reason dialog first.
     */
    @OnClick({R.id.layout_refresh, R.id.mTextView_sqs, R.id.mTextView_back, R.id.mll_bg_exit, R.id.sign_img, R.id.sign_agree_btn, R.id.sign_disagree_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mll_bg_exit:
                finish();
                break;
            case R.id.mTextView_sqs:
                if (ClickUtil.isFastClick()) {
                    return;
                }
                btnType = 1;
                requestOK(false);
                break;
            case R.id.mTextView_back:
                if (ClickUtil.isFastClick()) {
                    return;
                }
                creatBackReasonDialog();
                break;
            case R.id.layout_refresh:
                if (ClickUtil.isFastClick()) {
                    return;
                }
                showLoading();
                initRequset();
                break;
            case R.id.sign_img:
                // Starts the signature screen without waiting for a result; signImg changes only
                // through the SIGN receiver or a reload.
                Intent intent = new Intent(this, HandWriteActivity.class);
                intent.putExtra("b_uuid", b_uuid);
                intent.putExtra("mort", true);
                intent.putExtra("hintType", "现房抵押");
                startActivity(intent);
                break;
            case R.id.sign_agree_btn:
                if (ClickUtil.isFastClick()) {
                    return;
                }
                btnType = 2;
                agreeType = 1;
                agreeRequest(1, false);
                break;
            case R.id.sign_disagree_btn:
                if (ClickUtil.isFastClick()) {
                    return;
                }
                btnType = 2;
                agreeType = 2;
                agreeRequest(2, false);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in init so the receiver does not outlive the activity.
        localBroadcastManager.unregisterReceiver(receiver);
    }

    /**
     * Treats a null bean, a null result or an error code other than SUCCESS as a failure, and
     * shows the server's message or a fallback text. On success it repeats the action chosen by
     * btnType; a btnType of 0 sends nothing.
     */
    @Override
    public void checkFace(BaseResponseBean<PortraitContrastResponse> responseBean) {
        if (responseBean == null || responseBean.getResult() == null
                || !ErrorCode.SUCCESS.getCode().equals(responseBean.getResult().getError())) {
            ProgressDialog.getInstance().dismiss();
            String msg = (responseBean != null && responseBean.getResult() != null)
                    ? responseBean.getResult().getMsg() : null;
            CommonUtils.showErrorMessageDialog(this, "提交结果", msg != null ? msg : "人脸识别失败");
            return;
        }
        if (btnType == 1) {
            requestOK(true);
        } else if (btnType == 2) {
            agreeRequest(agreeType, true);
        } else if (btnType == 3) {
            backRequest(true);
        }
    }

    @Override
    public void newMortAgreement(BaseResponseBean<NewMortAgreementResponse> responseBean) {

    }

    /**
     * Assumes getResult() is non-null. Success shows a fixed confirmation text; any other code
     * shows the server's message.
     */
    @Override
    public void newMortSubmit(BaseResponseBean responseBean) {
        ProgressDialog.getInstance().dismiss();
        if (responseBean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
            CommonUtils.showRightMessageDialog(this, "提交结果", "提交成功");
        } else {
            CommonUtils.showErrorMessageDialog(this, "提交结果", responseBean.getResult().getMsg());
        }
    }

    /**
     * Shows the server's message in the success-style dialog whatever error code came back.
     */
    @Override
    public void newMortSign(BaseResponseBean responseBean) {
        ProgressDialog.getInstance().dismiss();
        CommonUtils.showRightMessageDialog(this, "提交结果", responseBean.getResult().getMsg());
    }

    /**
     * Handled the same way as submit: a fixed confirmation on SUCCESS, otherwise the server's
     * message.
     */
    @Override
    public void newMortBack(BaseResponseBean responseBean) {
        ProgressDialog.getInstance().dismiss();
        if (responseBean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
            CommonUtils.showRightMessageDialog(this, "提交结果", "提交成功");
        } else {
            CommonUtils.showErrorMessageDialog(this, "提交结果", responseBean.getResult().getMsg());
        }
    }

    @Override
    public void newMortFace(BaseResponseBean responseBean) {

    }

    /**
     * Missing data leaves dyr_list null, and isLoadingOver then hides the spinner without building
     * the page.
     */
    @Override
    public void newMort(BaseResponseBean<NewMortResponse> responseBean) {
        newMortResponse = responseBean.getResult().getData();
        dyr_list = newMortResponse != null ? newMortResponse.getDyr_list() : null;
        isLoadingOver();

    }

    /**
     * Also closes the shared progress dialog, which otherwise stays open after a failed face check
     * or action request.
     */
    @Override
    public void onError(Throwable throwable) {
        super.onError(throwable);
        ProgressDialog.getInstance().dismiss();
    }

    /**
     * Shows only the progress layout; hideLoading switches to the data layout. Both hide the
     * refresh layout.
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
        super.hideLoading();
    }
}
