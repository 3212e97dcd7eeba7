/*
 * Lists the signed-in user's property records and, for the button tapped on a record, runs a chain
 * of server checks before opening the business screen chosen by the "baseType" and "type" extras.
 * Start-up waits for two independent results, the ServiceCache callback and ShowList, and builds
 * the list only once both are in. An item click clears the stored check results, records
 * mPosition, mTypeIntent and mBranchType, and sends RealDoCheck. Each check callback stores its
 * result and calls requsetOver, which goes on only when every result its branch needs is non-null.
 * A match code, scanned or typed, is also sent through buyerLinkToBiz.
 */
package com.synero.yiwangtongapp.mvp.selecthouse;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyvavan.qrcode.zxing.QRCodeActivity;
import com.synero.yiwangtongapp.MyApplication;
import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.base.BaseActivity;
import com.synero.yiwangtongapp.base.BaseView;
import com.synero.yiwangtongapp.bean.BaseResponseBean;
import com.synero.yiwangtongapp.bean.request.BuuidRequest;
import com.synero.yiwangtongapp.bean.request.CheckPapersRequest;
import com.synero.yiwangtongapp.bean.request.EquityRequest;
import com.synero.yiwangtongapp.bean.request.LinkToBizRequest;
import com.synero.yiwangtongapp.bean.request.RealDoCheckRequest;
import com.synero.yiwangtongapp.bean.request.verfFcRequest;
import com.synero.yiwangtongapp.bean.response.BankListResponse;
import com.synero.yiwangtongapp.bean.response.CheckPapersResponse;
import com.synero.yiwangtongapp.bean.response.ClientInfoResponse;
import com.synero.yiwangtongapp.bean.response.DkfsListResponse;
import com.synero.yiwangtongapp.bean.response.EquitiesBDCResponse;
import com.synero.yiwangtongapp.bean.response.EquitiesResponse;
import com.synero.yiwangtongapp.bean.response.EquityResponse;
import com.synero.yiwangtongapp.bean.response.HouseCheckCodeResponse;
import com.synero.yiwangtongapp.bean.response.LinkToBizResponse;
import com.synero.yiwangtongapp.bean.response.RealDoCheckResponse;
import com.synero.yiwangtongapp.bean.response.SkjgListResponse;
import com.synero.yiwangtongapp.bean.response.selectLoanForConcordatResponse;
import com.synero.yiwangtongapp.bean.response.verfFcResponse;
import com.synero.yiwangtongapp.mvp.agreement.AgreementActivity;
import com.synero.yiwangtongapp.mvp.agreement_step.AgreementStepActivity;
import com.synero.yiwangtongapp.mvp.deleteAgreement.item.DeleteAgreementItemActivity;
import com.synero.yiwangtongapp.mvp.housechange.HousechangeActivity;
import com.synero.yiwangtongapp.mvp.housedetails.HousedetailsActivity;
import com.synero.yiwangtongapp.mvp.myestate.details.MyEstateDetailsActivity;
import com.synero.yiwangtongapp.mvp.myestate.item.MyEstateActivity;
import com.synero.yiwangtongapp.mvp.papersChange.PapersChangeActivity;
import com.synero.yiwangtongapp.mvp.queryCondition.ElectronicLicenseActivity;
import com.synero.yiwangtongapp.mvp.register.FaceLivenessExpActivity;
import com.synero.yiwangtongapp.mvp.selectAgreeDY.SelectAgreeDYActivity;
import com.synero.yiwangtongapp.mvp.selecthouse.contract.HousepropertyContract;
import com.synero.yiwangtongapp.mvp.selecthouse.model.HousepropertyModel;
import com.synero.yiwangtongapp.mvp.selecthouse.presenter.HousepropertyPresenter;
import com.synero.yiwangtongapp.mvp.zhuanyidengji.ZYDJActivity;
import com.synero.yiwangtongapp.net.ErrorCode;
import com.synero.yiwangtongapp.properties.ServiceCache;
import com.synero.yiwangtongapp.utils.Base64Util;
import com.synero.yiwangtongapp.utils.FaceSDKManagerUtils;
import com.synero.yiwangtongapp.utils.HintUtil;
import com.synero.yiwangtongapp.utils.PicUtils;
import com.synero.yiwangtongapp.utils.SharedPreferencesUtil;
import com.synero.yiwangtongapp.utils.ToastUtils;
import com.synero.yiwangtongapp.widget.BaseDialog;
import com.synero.yiwangtongapp.widget.HintDialog;
import com.synero.yiwangtongapp.widget.ProgressDialog;
import com.synero.yiwangtongapp.widget.QuickDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.testnotice.NoticeInfo;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SelectHouseActivity extends BaseActivity<HousepropertyModel, HousepropertyPresenter> implements HousepropertyContract.View {

    @BindView(R.id.mll_bl_exit)
    LinearLayout mllBlExit;
    @BindView(R.id.layout_hint)
    LinearLayout layoutHint;

    /**
     * Copied from the application's client info in init and sent with the face image to checkFace
     * after a successful liveness capture.
     */
    private String client_name, cred_no;

    @BindView(R.id.layout_refresh)
    LinearLayout layoutRefresh;
    @BindView(R.id.layout_data)
    LinearLayout layoutData;
    @BindView(R.id.layout_HT)
    LinearLayout layoutHT;
    @BindView(R.id.layout_progress)
    LinearLayout layoutProgress;
    @BindView(R.id.layout_flow_chart)
    LinearLayout layoutFlowChart;
    @BindView(R.id.img_flow_chart)
    ImageView imgFlowChart;
    @BindView(R.id.tv_scan)
    TextView tvScan;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_delete_agreement)
    TextView tvDeleteAgreement;
    @BindView(R.id.mRecyclerView_housepropertye)
    RecyclerView mRecyclerViewHousepropertye;
    @BindView(R.id.iv_add) ImageView ivAdd;
    /**
     * Created in initView, and only when the record list is non-empty.
     */
    HouseRecyclerviewAdapter mHouseRecyclerviewAdapter;
    /**
     * Null means the list has not arrived yet, which isLoadingOver relies on; ShowList never
     * leaves it null, and onError sets it back to null when loading fails.
     */
    List<EquitiesResponse> mArrayEquitiesResponseList;
    /**
     * Request code for the QR scanner; onActivityResult matches on it to read the scanned match
     * code.
     */
    public static final int REQUSET_SCAN_CODE = 1001;
    /**
     * Compared with mBaseType and mBranchType. Some methods below use the literals "换证", "合同" and
     * "变更登记", which equal HZ_TYPE, HT_TYPE and BGDJ_TYPE.
     */
    public static final String HTDY_TYPE = "二手房抵押";
    public static final String BGDJ_TYPE = "变更登记";
    public static final String ZYDJ_TYPE = "转移登记";
    public static final String HZ_TYPE = "换证";
    public static final String HT_TYPE = "合同";
    public static final String SEARCH = "查询";
    /**
     * Shown before a camera permission request when the permission is not yet granted. It is kept
     * in a field so the permission callback can hide it.
     */
    NoticeInfo noticeInfo;
    private String spaperno;
    private ClientInfoResponse mClientInfoResponse;
    MyApplication myApplication;
    ServiceCache mServiceCache;
    /**
     * Read from the "baseType" extra in init. It sets the title and decides which check chain an
     * item click runs.
     */
    String mBaseType;
    /**
     * Set to HTDY_TYPE by the mortgage button and to "" by the HT_TYPE contract path. RealDoCheck
     * and requsetOver test it to pick the loan-check branch.
     */
    String mBranchType;
    /**
     * Read from the "type" extra. The codes "5", "6", "8" and "12" pick action ids, the target
     * screen and the owner and mortgage checks in requsetOver.
     */
    String mType;
    /**
     * Destination built at click time. requsetOver may add extras to it, and goActivity starts it
     * once all checks pass.
     */
    Intent mTypeIntent;
    /**
     * Index of the last clicked record. Later callbacks use it to read FILE_ID and PAPERNO from
     * the same record.
     */
    int mPosition;
    /**
     * These five check results are reset to null on each action click. requsetOver treats null as
     * not yet received, so results from an earlier click cannot be combined with new ones.
     */
    RealDoCheckResponse mRealDoCheckResponse;
    verfFcResponse mVerfFcResponse;
    BaseResponseBean mCheckConcordatResponse;
    BaseResponseBean<CheckPapersResponse> mCheckPapersResponseBase;
    BaseResponseBean<selectLoanForConcordatResponse> mSelectLoanForConcordatResponse;
    /**
     * Filled from ServiceCache when its callback reports success.
     */
    List<DkfsListResponse.ItemsBean> mArrayDkfsListResponses = null;
    List<SkjgListResponse.ItemsBean> mArraySkjgList;
    List<BankListResponse.ItemsBean> mArrayBankList;
    /**
     * Becomes true only on a successful ServiceCache callback. It is one of the two conditions
     * isLoadingOver needs.
     */
    Boolean isServiceCache = false;

    @Override
    public int getXMLId() {
        return R.layout.activity_houseproperty;
    }

    @Override
    protected boolean loginPermission() {
        return true;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // If the extras bundle is missing, the exception is swallowed here and mBaseType stays
        // null. The title changes only for HT_TYPE.
        try {
            mBaseType = getIntent().getExtras().getString("baseType");
            if (mBaseType.equals(HT_TYPE)) {
                title.setText("选择需要签订协议的不动产");
            }
        } catch (Exception e) {

        }
        try {
            mType = getIntent().getExtras().getString("type");
        } catch (Exception e) {

        }
        // The face SDK is initialised up front so the liveness screen can be started later from an
        // item's query button.
        FaceSDKManagerUtils.getInstance().FaceSDKInit(this);
        myApplication = MyApplication.getInstance();
        // The application must already hold the client info. Its name and credential number are
        // kept for checkFace.
        mClientInfoResponse = myApplication.getClientInfoResponse();
        client_name = mClientInfoResponse.getClient_name();
        cred_no = mClientInfoResponse.getCred_no();
        mServiceCache = MyApplication.ServiceCache_2;
        // While this is null, goActivity does nothing, so no screen can open before an item click
        // sets a destination.
        mTypeIntent = null;
        initRequset();
    }

    /**
     * Builds the list UI once, when isLoadingOver first sees both sources ready. An empty list
     * shows layoutHint instead.
     */
    private void initView() {
        if (mArrayEquitiesResponseList.size() != 0) {
            // A one-column grid, so the records appear as a vertical list.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 1);//这里用线性宫格显示 类似于grid view
            gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
            mRecyclerViewHousepropertye.setLayoutManager(gridLayoutManager);
            mHouseRecyclerviewAdapter = new HouseRecyclerviewAdapter(R.layout.item_re_house, mArrayEquitiesResponseList,mBaseType);
            mRecyclerViewHousepropertye.setAdapter(mHouseRecyclerviewAdapter);
            // A single listener handles every button inside a row and dispatches on the id of the
            // tapped child view.
            mHouseRecyclerviewAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // Stored before branching because the asynchronous callbacks below read the
                    // record at this index.
                    mPosition = position;
                    if (view.getId() == R.id.mTextView_house_xq) {
                        //详情
                        Intent intent = new Intent(SelectHouseActivity.this, HousedetailsActivity.class);
                        intent.putExtra("data", mArrayEquitiesResponseList.get(position));
                        startActivity(intent);
                    } else if (view.getId() == R.id.mTextView_house_dy) {
                        // 二手房抵押
                        mRealDoCheckResponse = null;
                        mVerfFcResponse = null;
                        mCheckConcordatResponse = null;
                        mCheckPapersResponseBase = null;
                        mSelectLoanForConcordatResponse = null;
                        RealDoCheckRequest mRealDoCheckRequest = new RealDoCheckRequest();
                        mRealDoCheckRequest.setFile_id(mArrayEquitiesResponseList.get(position).getFILE_ID());
                        ProgressDialog.getInstance().show(getContext());
                        mTypeIntent = new Intent(SelectHouseActivity.this, SelectAgreeDYActivity.class);
                        mTypeIntent.putExtra("data", mArrayEquitiesResponseList.get(position));
                        // Setting HTDY_TYPE makes RealDoCheck follow up with
                        // selectLoanForConcordat and not with verfFc and checkConcordat. Action id
                        // 56 is sent.
                        mBranchType = HTDY_TYPE;
                        mRealDoCheckRequest.setAction_id(56);
                        mPresenter.RealDoCheck(mRealDoCheckRequest);
                    } else if (view.getId() == R.id.mTextView_house_bg) {
                        //签订
                        mRealDoCheckResponse = null;
                        mVerfFcResponse = null;
                        mCheckConcordatResponse = null;
                        mCheckPapersResponseBase = null;
                        mSelectLoanForConcordatResponse = null;
                        RealDoCheckRequest mRealDoCheckRequest = new RealDoCheckRequest();
                        mRealDoCheckRequest.setFile_id(mArrayEquitiesResponseList.get(position).getFILE_ID());
                        // The branches are tested in order: HT_TYPE, ZYDJ_TYPE and HZ_TYPE on
                        // mBaseType, then type codes "6", "5" and "8". If none matches, the click
                        // sends nothing and shows no progress dialog.
                        if (mBaseType.equals(HT_TYPE)) {
                            ProgressDialog.getInstance().show(getContext());
                            // An empty branch type sends this contract path through verfFc and
                            // checkConcordat, and requsetOver then requires both results.
                            mBranchType = "";
                            // 买卖 合同
                            mTypeIntent = new Intent(SelectHouseActivity.this, AgreementActivity.class);
                            mTypeIntent.putExtra("data", mArrayEquitiesResponseList.get(position));
                            mRealDoCheckRequest.setAction_id(56);
                            mPresenter.RealDoCheck(mRealDoCheckRequest);
                        } else if (mBaseType.equals(ZYDJ_TYPE)) {
                            // 转移登记
                            ProgressDialog.getInstance().show(getContext());
                            mTypeIntent = new Intent(SelectHouseActivity.this, ZYDJActivity.class);
                            mTypeIntent.putExtra("data", mArrayEquitiesResponseList.get(position));
                            mTypeIntent.putExtra("type", mType);
                            // Type "12" sends action id 7. Any other type, for example "13", sends
                            // 10.
                            if (mType.equals("12")){
                                mRealDoCheckRequest.setAction_id(7);
                            }else {
                                mRealDoCheckRequest.setAction_id(10);
                            }
                            mPresenter.RealDoCheck(mRealDoCheckRequest);
                        } else if (mBaseType.equals(HZ_TYPE)) {
                            // 换证登记
                            ProgressDialog.getInstance().show(getContext());
                            mTypeIntent = new Intent(SelectHouseActivity.this, PapersChangeActivity.class);
                            mTypeIntent.putExtra("data", mArrayEquitiesResponseList.get(position));
                            // Action id 13 is sent. Because mBaseType is HZ_TYPE, RealDoCheck then
                            // requests checkChangePapers.
                            mRealDoCheckRequest.setAction_id(13);
                            mPresenter.RealDoCheck(mRealDoCheckRequest);
                        } else if (mType.equals("6")) {
                            ProgressDialog.getInstance().show(getContext());
                            mTypeIntent = new Intent(SelectHouseActivity.this, HousechangeActivity.class);
                            mTypeIntent.putExtra("data", mArrayEquitiesResponseList.get(position));
                            mTypeIntent.putExtra("type", mType);
                            mRealDoCheckRequest.setAction_id(15);
                            mPresenter.RealDoCheck(mRealDoCheckRequest);
                        } else if (mType.equals("5")) {
                            ProgressDialog.getInstance().show(getContext());
                            mTypeIntent = new Intent(SelectHouseActivity.this, HousechangeActivity.class);
                            mTypeIntent.putExtra("data", mArrayEquitiesResponseList.get(position));
                            mTypeIntent.putExtra("type", mType);
                            mRealDoCheckRequest.setAction_id(15);
                            mPresenter.RealDoCheck(mRealDoCheckRequest);
                        } else if (mType.equals("8")) {
                            ProgressDialog.getInstance().show(getContext());
                            mTypeIntent = new Intent(SelectHouseActivity.this, HousechangeActivity.class);
                            mTypeIntent.putExtra("data", mArrayEquitiesResponseList.get(position));
                            mTypeIntent.putExtra("type", mType);
                            mRealDoCheckRequest.setAction_id(15);
                            mPresenter.RealDoCheck(mRealDoCheckRequest);
                        }
                    } else if (view.getId() == R.id.mTextView_house_cx) {
                        //查询  相机
                        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                            noticeInfo = NoticeInfo.with(getContext())
                                    .setMessage("相机权限使用说明:", "相机用于采集登记资料、个人身份认证、扫描二维码等场景");
                            noticeInfo.show();
                        }

                        // RxPermissions emits a single Boolean, true when the camera permission is
                        // granted.
                        RxPermissions re = new RxPermissions(SelectHouseActivity.this);
                        re.request(Manifest.permission.CAMERA).subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean aBoolean) throws Exception {
                                if (aBoolean) {
                                    if (noticeInfo != null) {
                                        noticeInfo.hide();
                                    }
                                    // The SDK is configured for liveness before that activity
                                    // starts. The progress dialog shown here is dismissed in
                                    // onActivityResult unless the result is 1004.
                                    FaceSDKManagerUtils.getInstance().FaceSDKForClockConfig();
                                    startActivityForResult(new Intent(SelectHouseActivity.this, FaceLivenessExpActivity.class), 1003);
                                    ProgressDialog.getInstance().show(SelectHouseActivity.this);

                                } else {
                                    if (noticeInfo != null) {
                                        noticeInfo.hide(2000);
                                    }
                                    ToastUtils.toastLong(getContext(), "需照相机权限才能使用此功能");
                                }
                            }
                        });
                    }
                }
            });
        } else {
            layoutHint.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Also run by the refresh button. It starts two asynchronous loads whose order is not fixed,
     * and each completion calls isLoadingOver so whichever finishes second builds the list.
     */
    void initRequset() {
        showLoading();
        mServiceCache.setSate(new ServiceCache.IServiceCacheState() {
            @Override
            public void state(boolean b) {
                // A failed cache load goes through onError. Because loading is not over yet, that
                // shows the refresh layout.
                if (b) {
                    mArrayDkfsListResponses = mServiceCache.getArrayDkfs();
                    mArraySkjgList = mServiceCache.getArraySkjg();
                    mArrayBankList = mServiceCache.getArrayBank();
                    isServiceCache = true;
                    isLoadingOver();
                } else {
                    onError(new Exception("获取数据失败"));
                }
            }
        });
        mServiceCache.run();
        // get 数据
        mPresenter.geteuq();
    }

    @Override
    public void ShowList(List<EquitiesResponse> data) {
        mArrayEquitiesResponseList = data;
        if (data == null) {
            mArrayEquitiesResponseList = new ArrayList<>();
        }
        isLoadingOver();
    }

    @Override
    public void RealDoCheck(BaseResponseBean<RealDoCheckResponse> RealDoCheckBase) {
        mRealDoCheckResponse = RealDoCheckBase.getResult().getData();
        // "换证" equals HZ_TYPE, so the paper-change path checks papers next. The mortgage branch
        // checks the loan instead.
        if ("换证".equals(mBaseType)) {
            CheckPapersRequest mCheckPapersRequest = new CheckPapersRequest();
            mCheckPapersRequest.setFile_id(mArrayEquitiesResponseList.get(mPosition).getFILE_ID());
            mPresenter.checkChangePapers(mCheckPapersRequest);
        } else if (HTDY_TYPE.equals(mBranchType)) {
            BuuidRequest mRequest = new BuuidRequest();
            mRequest.setFile_id(mArrayEquitiesResponseList.get(mPosition).getFILE_ID());
            mPresenter.selectLoanForConcordat(mRequest);
        } else {
            // Two requests go out together here. requsetOver waits until both of them, plus the
            // RealDoCheck data, are non-null.
            verfFcRequest mVerfFcRequest = new verfFcRequest();
            mVerfFcRequest.setBdc_serial_no(mArrayEquitiesResponseList.get(mPosition).getFILE_ID());
            mPresenter.verfFc(mVerfFcRequest);
            BuuidRequest mCheckConcordatRequest = new BuuidRequest();
            mCheckConcordatRequest.setFile_id(mArrayEquitiesResponseList.get(mPosition).getFILE_ID());
            mPresenter.checkConcordat(mCheckConcordatRequest);
        }
        requsetOver();
    }

    @Override
    public void getEquitiesBDC(BaseResponseBean<List<EquitiesBDCResponse>> equitiesBDCResponse) {

    }

    @Override
    public void verfFc(BaseResponseBean<verfFcResponse> verfFcResponseBase) {
        mVerfFcResponse = verfFcResponseBase.getResult().getData();
        requsetOver();
    }

    @Override
    public void checkConcordat(BaseResponseBean checkConcordatResponse) {
        mCheckConcordatResponse = checkConcordatResponse;
        requsetOver();
    }

    @Override
    public void checkChangePapers(BaseResponseBean<CheckPapersResponse> checkPapersResponseBaseBase) {
        mCheckPapersResponseBase = checkPapersResponseBaseBase;
        requsetOver();
    }

    @Override
    public void selectLoanForConcordat(BaseResponseBean<selectLoanForConcordatResponse> selectLoanForConcordatResponseBaseBase) {
        mSelectLoanForConcordatResponse = selectLoanForConcordatResponseBaseBase;
        requsetOver();
    }


    @Override
    public void getHouseCheckCode(BaseResponseBean<HouseCheckCodeResponse> houseCheckCodeResponseBase) {

    }

    @Override
    public void buyerLinkToBiz(BaseResponseBean<LinkToBizResponse> buyerLinkToBizBase) {
        int type_id = buyerLinkToBizBase.getResult().getData().getType_id();
        buyerLinkToBizBase.getResult().getData().getChild_type_id();
        if(type_id==1){
            ToastUtils.toastLong(SelectHouseActivity.this,"只能扫描二手房相关业务");

        }else {
            // The progress dialog shown here is dismissed in the JZQHint callback, whatever value
            // it reports.
            ProgressDialog.getInstance().show(SelectHouseActivity.this);
            RealDoCheckRequest realDoCheckRequest = new RealDoCheckRequest();
            realDoCheckRequest.setB_uuid(buyerLinkToBizBase.getResult().getData().getB_uuid());
            HintUtil.JZQHint(SelectHouseActivity.this,realDoCheckRequest, false, new HintUtil.Info() {
                @Override
                public void show(int i, String s) {
                    ProgressDialog.getInstance().dismiss();
                    if (i ==0){
                        //跳转匹配界面
                        Intent intent = new Intent(SelectHouseActivity.this,AgreementStepActivity.class);
                        intent.putExtra("b_uuid",buyerLinkToBizBase.getResult().getData().getB_uuid());
                        intent.putExtra("match_code",match_code);
                        startActivity(intent);
                    }
                }
            });

        }
    }

    @Override
    public void doVerify(BaseResponseBean responseBase) {
        ToastUtils.toastLong(SelectHouseActivity.this, responseBase.getResult().getMsg());
        SharedPreferencesUtil.putData("verify", "1");
    }

    @Override
    public void ShowDetail() {
        Intent intent = new Intent(this, ElectronicLicenseActivity.class);
        // Reads the record at mPosition, the last clicked item.
        EquitiesResponse equity = mArrayEquitiesResponseList.get(mPosition);
        // The licence type code is the sixth dot-separated segment of the licence id (as in
        // ElectronicListNewActivity); no id sends an empty code.
        if (equity.getZsid() != null && !equity.getZsid().isEmpty()) {
            // For example, an id of "a.b.c.d.e.f" gives the code "f".
            intent.putExtra("code", equity.getZsid().split("\\.")[5]);
        } else {
            intent.putExtra("code", "");
        }
        intent.putExtra("identifer", equity.getZsid());
        intent.putExtra("ZSBH", equity.getPAPERNO());
        intent.putExtra("sqrCredNo", equity.getZJHM());
        startActivity(intent);
    }

    @Override
    public void getEquity(BaseResponseBean<EquityResponse> equityResponse) {
        Intent intent = new Intent(this, MyEstateDetailsActivity.class);

        intent.putExtra("type", 18);//判断走那条接口
        intent.putExtra("extra", true);//标记不是从list传过去的数据

        intent.putExtra("pact_no", equityResponse.getResult().getData().getPAPERNO());
        intent.putExtra("file_id", equityResponse.getResult().getData().getFILE_ID());
        intent.putExtra("address", equityResponse.getResult().getData().getHOUSEADDR());

        startActivity(intent);
    }

    /**
     * Each branch mirrors a branch of RealDoCheck and returns quietly until all of its results are
     * non-null. The progress dialog is dismissed only at that point.
     */
    void requsetOver() {
        if ("换证".equals(mBaseType)) {
            if (mRealDoCheckResponse != null && mCheckPapersResponseBase != null) {
                ProgressDialog.getInstance().dismiss();
                // An ERROR_3 reply asks for confirmation. Confirming requests the equity record by
                // FILE_ID and PAPERNO, and either button clears the papers result so a later call
                // here cannot act on it again.
                if (mCheckPapersResponseBase.getResult().getError().equals(ErrorCode.ERROR_3.getCode())) {
                    // 确认后获取产权信息
                    BaseDialog baseDialog = new BaseDialog(this, "提示", mCheckPapersResponseBase.getResult().getMsg(), true, true);
                    baseDialog.setOnCancelClickListener(() -> {
                        mCheckPapersResponseBase = null;
                    })
                            .setOnConfirmClickListener(() -> {
                                EquityRequest mRequest = new EquityRequest();
                                mRequest.setFILE_ID(mArrayEquitiesResponseList.get(mPosition).getFILE_ID());
                                mRequest.setProperty_no(mArrayEquitiesResponseList.get(mPosition).getPAPERNO());
                                mPresenter.getEquity(mRequest);
                                mCheckPapersResponseBase = null;
                            });
                } else {
                    // Any other non-success code shows the server message and stops. Success opens
                    // the destination.
                    if (!mCheckPapersResponseBase.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        ToastUtils.toastLong(getContext(), mCheckPapersResponseBase.getResult().getMsg());
                        return;
                    }
                    goActivity();
                }
            }
        } else if (HTDY_TYPE.equals(mBranchType)) {
            if (mRealDoCheckResponse != null && mSelectLoanForConcordatResponse != null) {
                ProgressDialog.getInstance().dismiss();
                if (!mSelectLoanForConcordatResponse.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                    ToastUtils.toastLong(getContext(), mSelectLoanForConcordatResponse.getResult().getMsg());
                    return;
                }
                // The loan data is attached to the destination intent as the "item" extra before
                // it is started.
                mTypeIntent.putExtra("item", (Serializable) mSelectLoanForConcordatResponse.getResult().getData());
                goActivity();
            }
        }else {
            if (mRealDoCheckResponse != null && mVerfFcResponse != null && mCheckConcordatResponse != null) {
                ProgressDialog.getInstance().dismiss();
                //查询是否共有 是否空值
                String gyfs;
                List<verfFcResponse.OwnerBean> owner = mVerfFcResponse.getOwner();
                List<verfFcResponse.MortBean> mort = mVerfFcResponse.getMort();
                // For type "8" the first owner's GYFS must be non-empty and there must be at least
                // two owners. For example, one owner with GYFS set still fails on the owner count.
                if ("8".equals(mType)) {
                    gyfs = (owner == null || owner.isEmpty()) ? null : owner.get(0).getGYFS();//  owner
                    if (gyfs == null || gyfs.isEmpty()) {
                        ToastUtils.toastLong(this, "该产权信息不完善，请先提交“我的不动产-修改”申请，由不动产核档完善信息做出回复后，方可申请变更业务");
                        return;
                    }
                    if(owner==null||owner.size()<=1){
                        ToastUtils.toastLong(getContext(), "根据相关规定，该房产不能办理此业务。如有疑问，请致电办事大厅津心登咨询服务中心。");
                        return;
                    }


                } else if ("6".equals(mType)) {
                    gyfs = (owner == null || owner.isEmpty()) ? null : owner.get(0).getGYFS();//  owner
                    if (gyfs == null || gyfs.isEmpty()) {
                        ToastUtils.toastLong(this, "该产权信息不完善，请先提交“我的不动产-修改”申请，由不动产核档完善信息做出回复后，方可申请变更业务");
                        return;
                    }
                }
                // "合同" equals HT_TYPE. Only that base type requires checkConcordat to report
                // success.
                if ("合同".equals(mBaseType)) {
                    if (!mCheckConcordatResponse.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        ToastUtils.toastLong(getContext(), mCheckConcordatResponse.getResult().getMsg());
                        return;
                    }
                }
                // The flag is 1 when the mortgage list has at least one entry and 0 otherwise.
                int length=0;
                if(mort!=null&&mort.size()>0){
                    length=1;
                }
                // Types "5" and "8" with a mortgage open a confirmation dialog. All other cases
                // open the destination directly.
                if ("5".equals(mType) || "8".equals(mType)) {
                    //有抵押弹窗
                    if (length==0) {
                        goActivity();
                    } else {
                        createHTDialog();
                    }
                } else {
                    goActivity();
                }
            }
        }
    }

    /**
     * Does nothing until an item click sets mTypeIntent. For HZ_TYPE, HT_TYPE and BGDJ_TYPE, a
     * RealDoCheck error of 2 first shows the server message and starts the screen from OK. Other
     * base types start it without looking at that error.
     */
    void goActivity() {
        if (mTypeIntent != null) {
            if ("换证".equals(mBaseType) || "合同".equals(mBaseType) || "变更登记".equals(mBaseType)) {
                if (mRealDoCheckResponse.getError() == 2) {
                    QuickDialog.Builder builder = new QuickDialog.Builder(this, R.layout.dialog_message);
                    builder.setText(R.id.title, "提示");
                    builder.setText(R.id.message, mRealDoCheckResponse.getMsg());
                    builder.setTextScroll(R.id.message);
                    builder.setOnClickListener(R.id.bt_ok, (v, b) -> {
                        startActivity(mTypeIntent);
                        b.getDialog().dismiss();
                    });
                    builder.create();
                    builder.getDialog().show();
                } else {
                    startActivity(mTypeIntent);
                }
                return;
            } else {
                startActivity(mTypeIntent);
            }

        }
    }

    /**
     * OK opens the destination through goActivity. Cancel only closes the dialog, leaving the
     * stored results as they are.
     */
    void createHTDialog() {
        QuickDialog.Builder bg = new QuickDialog.Builder(getContext(), R.layout.dialog_bg_ht);
        bg.setOnClickListener(R.id.bt_ok, new QuickDialog.Builder.onDiaologClickListener() {
            @Override
            public void onClick(View view, QuickDialog.Builder builder) {
                goActivity();
                builder.getDialog().dismiss();
            }
        }).setOnClickListener(R.id.bt_cancel, new QuickDialog.Builder.onDiaologClickListener() {
            @Override
            public void onClick(View view, QuickDialog.Builder builder) {
                builder.getDialog().dismiss();
            }
        }).create().show();
    }

    @OnClick({R.id.iv_add, R.id.mll_bl_exit, R.id.tv_scan, R.id.tv_number, R.id.tv_delete_agreement, R.id.layout_refresh})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_add:
                //添加新房产
                startActivity(new Intent(getContext(), MyEstateActivity.class));
                break;
            case R.id.mll_bl_exit:
                finish();
                break;
            case R.id.tv_scan:
                HintDialog hintDialog1 = new HintDialog(this, "0102");
                hintDialog1.setOnConfirmClickListener(() -> {
                    if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                        noticeInfo = NoticeInfo.with(getContext())
                                .setMessage("相机权限使用说明:", "相机用于采集登记资料、个人身份认证、扫描二维码等场景");
                        noticeInfo.show();
                    }
                    // Same permission flow as the item query button. On grant the scanner opens
                    // with REQUSET_SCAN_CODE, and onActivityResult reads its code.
                    RxPermissions re = new RxPermissions(this);
                    re.request(Manifest.permission.CAMERA).subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean aBoolean) throws Exception {
                            if (aBoolean) {
                                if (noticeInfo != null) {
                                    noticeInfo.hide();
                                }
                                Intent intent = new Intent(getContext(), QRCodeActivity.class);
                                startActivityForResult(intent, REQUSET_SCAN_CODE);
                            } else {
                                if (noticeInfo != null) {
                                    noticeInfo.hide(2000);
                                }
                                ToastUtils.toastLong(getContext(), "需照相机权限才能使用此功能");
                            }
                        }
                    });
                });
                break;
            case R.id.tv_number:
                HintDialog hintDialog2 = new HintDialog(this, "0103");
                hintDialog2.setOnConfirmClickListener(() -> {
                    createDialog();
                });
                break;
            case R.id.tv_delete_agreement:
                startActivity(new Intent(getContext(), DeleteAgreementItemActivity.class));
                break;
            case R.id.layout_refresh:
                // Runs the full load again, showing the loading layout while it waits.
                initRequset();
                break;


            default:
                break;
        }
    }

    /**
     * An empty code shows a toast and keeps the dialog open. Any other code is stored in
     * match_code, which buyerLinkToBiz reads later, then sent, and the dialog closes.
     */
    void createDialog() {
        QuickDialog.Builder qd = new QuickDialog.Builder(getContext(), R.layout.dialog_scan_code);
        qd.setOnClickListener(R.id.bt_ok, new QuickDialog.Builder.onDiaologClickListener() {
            @Override
            public void onClick(View view, QuickDialog.Builder builder) {
                EditText et = (EditText) builder.getView(R.id.et_code);
                String code = et.getText().toString();
                if (code.equals("")) {
                    ToastUtils.toastShort(getContext(), "请填写匹配码");
                } else {
                    match_code = code;
                    LinkToBizRequest request = new LinkToBizRequest();
                    request.setMatch_code(code);
                    mPresenter.buyerLinkToBiz(request);
                    builder.getDialog().dismiss();
                }
            }
        }).setOnClickListener(R.id.bt_cancel, new QuickDialog.Builder.onDiaologClickListener() {
            @Override
            public void onClick(View view, QuickDialog.Builder builder) {
                builder.getDialog().dismiss();
            }
        }).create().show();

    }



    /**
     * Ensures initView and hideLoading run only the first time both loads are complete.
     */
    boolean isLoadingStop = false;

    /**
     * Returns true whenever both the list and the cache have arrived. onError uses this to tell a
     * start-up failure from a failure of a later action.
     */
    boolean isLoadingOver() {
        if (mArrayEquitiesResponseList != null && isServiceCache) {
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

        // During start-up, both readiness flags are cleared and the refresh layout replaces the
        // content. After start-up, only the progress dialog of the failed action is dismissed.
        if (!isLoadingOver()) {
            isServiceCache = false;
            mArrayEquitiesResponseList = null;
            layoutProgress.setVisibility(View.GONE);
            layoutRefresh.setVisibility(View.VISIBLE);
            layoutData.setVisibility(View.GONE);
            super.onError(e);
        } else {
            ProgressDialog.getInstance().dismiss();
            super.onError(e);
        }

    }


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
        if (mArrayEquitiesResponseList == null || mArrayEquitiesResponseList.size() == 0) {
            layoutHT.setVisibility(View.GONE);
            mRecyclerViewHousepropertye.setVisibility(View.GONE);
        } else {
            mRecyclerViewHousepropertye.setVisibility(View.VISIBLE);
            layoutHT.setVisibility(View.GONE);
        }
    }

    /**
     * Assigned from the scan result in onActivityResult or from the code typed in createDialog.
     */
    private String match_code;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_SCAN_RETURN_CODE from the scanner carries a match code, in the "data" extra.
        // Any other result is ignored.
        if (REQUSET_SCAN_CODE == requestCode) {
            if (resultCode == QRCodeActivity.RESULT_SCAN_RETURN_CODE) {
                // The scanned code is stored in match_code so buyerLinkToBiz can pass it on, shown
                // in a toast, and sent to the server.
                match_code = data.getStringExtra("data");
                ToastUtils.toastShort(this, data.getStringExtra("data"));
                LinkToBizRequest request = new LinkToBizRequest();
                request.setMatch_code(match_code);
                mPresenter.buyerLinkToBiz(request);
            }
        }
        // Only result code 1004 carries the captured face, in "base64Str". It is decoded,
        // compressed with PicUtils, re-encoded and sent to checkFace with the client's name and
        // credential number. Any other result just dismisses the progress dialog shown before the
        // capture.
        if(requestCode==1003){
            if(resultCode==1004){
                Bitmap bitmap = Base64Util.base64ToBitmap(data.getStringExtra("base64Str"));
                bitmap=PicUtils.compressImage(bitmap);
                String base64Str= Base64Util.bitmapToBase64(bitmap);
                mPresenter.checkFace(client_name,cred_no,base64Str);//人脸识别
            } else {
                ProgressDialog.getInstance().dismiss();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's layout.
        ButterKnife.bind(this);
    }

    @Override
    protected BaseView getViewImpl() {
        return this;
    }
}
