/*
 * Loads one registration record by its b_uuid, waits until both that record and the shared service
 * cache have arrived, then builds an editable list of rights holders and shows only the controls
 * that fit the record's status and the user's role. init registers a local broadcast receiver,
 * sets MODE to 2 and calls initRequset; the presenter callback (getYGDJ, or setYGDJ in MODE 1) and
 * the cache callback each call isLoadingOver, which runs initView once per load. Submit, agree,
 * disagree and send-back all start with runFaceCheck, and the result comes back through
 * onActivityResult and checkFace. checkFace then uses the shared btnType and agreeType fields to
 * choose which presenter request finishes the action.
 */
package com.synero.yiwangtongapp.mvp.zhuanyidengji1;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.synero.yiwangtongapp.MyApplication;
import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.base.BaseActivity;
import com.synero.yiwangtongapp.base.BaseView;
import com.synero.yiwangtongapp.bean.BaseResponseBean;
import com.synero.yiwangtongapp.bean.request.BackYGDJRequest;
import com.synero.yiwangtongapp.bean.request.BuuidRequest;
import com.synero.yiwangtongapp.bean.request.CheckFaceRequest;
import com.synero.yiwangtongapp.bean.request.NewMortFaceRequest;
import com.synero.yiwangtongapp.bean.request.SpfYugaoAgreeRequest;
import com.synero.yiwangtongapp.bean.request.SubmitYGDJRequest;
import com.synero.yiwangtongapp.bean.request.YGDJSignRequest;
import com.synero.yiwangtongapp.bean.request.checkZiliaoZjjgRequest;
import com.synero.yiwangtongapp.bean.request.getYGDJRequest;
import com.synero.yiwangtongapp.bean.request.setZydjSPRequest;
import com.synero.yiwangtongapp.bean.response.AgreeSignmentResponse;
import com.synero.yiwangtongapp.bean.response.ChooseFamilyResponse;
import com.synero.yiwangtongapp.bean.response.ClientInfoResponse;
import com.synero.yiwangtongapp.bean.response.ConcordatsResponse;
import com.synero.yiwangtongapp.bean.response.CredTypeResponse;
import com.synero.yiwangtongapp.bean.response.GYFSResponse;
import com.synero.yiwangtongapp.bean.response.GetPdfResponse;
import com.synero.yiwangtongapp.bean.response.HeTongFromBDCtoTransResponse;
import com.synero.yiwangtongapp.bean.response.InitRealEstateRegResponse;
import com.synero.yiwangtongapp.bean.response.PortraitContrastResponse;
import com.synero.yiwangtongapp.bean.response.RealEstateRegResponse;
import com.synero.yiwangtongapp.bean.response.SaveTransRegResponse;
import com.synero.yiwangtongapp.bean.response.ShenFenZhengMingResponse;
import com.synero.yiwangtongapp.bean.response.SkjgListResponse;
import com.synero.yiwangtongapp.bean.response.SumitYGDJResponse;
import com.synero.yiwangtongapp.bean.response.SumitZydjSPResponse;
import com.synero.yiwangtongapp.bean.response.ZydjSPSignResponse;
import com.synero.yiwangtongapp.bean.response.delBusinessesResponse;
import com.synero.yiwangtongapp.bean.response.editTransRegResponse;
import com.synero.yiwangtongapp.bean.response.getTransRegResponse;
import com.synero.yiwangtongapp.bean.response.getYGDJResponse;
import com.synero.yiwangtongapp.bean.response.getZydjSPResponse;
import com.synero.yiwangtongapp.bean.response.setTransRegResponse;
import com.synero.yiwangtongapp.bean.response.setYGDJResponse;
import com.synero.yiwangtongapp.bean.response.setZydjSPResponse;
import com.synero.yiwangtongapp.mvp.agreement.MyItemDecoration;
import com.synero.yiwangtongapp.mvp.housePersonInfo.userBean;
import com.synero.yiwangtongapp.mvp.pdfcheck.PdfCheckActivity;
import com.synero.yiwangtongapp.mvp.register.FaceLivenessExpActivity;
import com.synero.yiwangtongapp.mvp.zhuanyidengji1.contract.ZYDJContract1;
import com.synero.yiwangtongapp.mvp.zhuanyidengji1.model.ZYDJModel1;
import com.synero.yiwangtongapp.mvp.zhuanyidengji1.presenter.ZYDJPresenter1;
import com.synero.yiwangtongapp.net.ErrorCode;
import com.synero.yiwangtongapp.net.PersonVerf;
import com.synero.yiwangtongapp.properties.ServiceCache;
import com.synero.yiwangtongapp.properties.type.DlrJhrType;
import com.synero.yiwangtongapp.utils.Base64Util;
import com.synero.yiwangtongapp.utils.ClickUtil;
import com.synero.yiwangtongapp.utils.CommonUtils;
import com.synero.yiwangtongapp.utils.FaceSDKManagerUtils;
import com.synero.yiwangtongapp.utils.FileUtils;
import com.synero.yiwangtongapp.utils.IDCard;
import com.synero.yiwangtongapp.utils.SharedPreferencesUtil;
import com.synero.yiwangtongapp.utils.TimeUtil;
import com.synero.yiwangtongapp.utils.ToastUtils;
import com.synero.yiwangtongapp.widget.BaseDialog;
import com.synero.yiwangtongapp.widget.HintDialog;
import com.synero.yiwangtongapp.widget.PopSelectMenu;
import com.synero.yiwangtongapp.widget.ProgressDialog;
import com.synero.yiwangtongapp.widget.QuickDialog;
import com.synero.yiwangtongapp.widget.TabViewGroupLinearLayout;
import com.synero.yiwangtongapp.widget.dateshow;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.testnotice.NoticeInfo;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class YGDJActivity extends BaseActivity<ZYDJModel1, ZYDJPresenter1> implements ZYDJContract1.View {
    @BindView(R.id.mTextView_back)
    TextView mTextViewBack;
    @BindView(R.id.mTextView_sqs)
    TextView mTextViewSqs;
    @BindView(R.id.cd_img)
    ImageView cdImg;
    @BindView(R.id.power_cb)
    CheckBox powerCb;
    @BindView(R.id.heat_cb)
    CheckBox heatCb;
    @BindView(R.id.gas_cb)
    CheckBox gasCb;
    @BindView(R.id.water_cb)
    CheckBox waterCb;
    @BindView(R.id.checkbox)
    CheckBox checkbox;
    @BindView(R.id.tab_view)
    TabViewGroupLinearLayout tabView;
    @BindView(R.id.tv_msxx)
    TextView tvMsxx;
    @BindView(R.id.layout_msxx)
    LinearLayout layoutMsxx;
    @BindView(R.id.tv_czfs_ren)
    TextView tvCzfsRen;
    @BindView(R.id.layout_chizhen_ren)
    LinearLayout layoutChizhenRen;
    @BindView(R.id.tv_sjh)
    TextView tvSjh;
    @BindView(R.id.layout_sjh)
    LinearLayout layoutSjh;
    @BindView(R.id.layout_bt)
    LinearLayout layoutBt;
    @BindView(R.id.layout_check)
    LinearLayout layoutCheck;
    @BindView(R.id.layout_progress)
    LinearLayout layoutProgress;
    @BindView(R.id.layout_refresh)
    LinearLayout layoutRefresh;
    @BindView(R.id.layout_data)
    LinearLayout layoutData;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.sign_agree_btn)
    Button signAgreeBtn;
    @BindView(R.id.sign_disagree_btn)
    Button signDisagreeBtn;
    @BindView(R.id.sign_ll)
    LinearLayout signLl;
    @BindView(R.id.tag_layout)
    LinearLayout tagLayout;
    @BindView(R.id.recy_bili)
    RecyclerView recyBili;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.mll_bg_exit)
    LinearLayout mllBgExit;
    @BindView(R.id.sd_ll)
    LinearLayout sdLl;
    @BindView(R.id.gyfs_ll)
    LinearLayout gyfsLl;
    @BindView(R.id.czfs_ll)
    LinearLayout czfsLl;
    @BindView(R.id.tv_gyfs)
    TextView tvGyfs;
    @BindView(R.id.tv_czfs)
    TextView tvCzfs;
    @BindView(R.id.mRecyclerView_bgq)
    RecyclerView mRecyclerViewBgq;
    @BindView(R.id.pay_btn)
    Button payBtn;
    @BindView(R.id.agree_state_btn)
    Button agreeStateBtn;
    @BindView(R.id.tv_buildingno)
    TextView tvBuildingno;
    @BindView(R.id.tv_buildno)
    TextView tvBuildno;
    @BindView(R.id.tv_louhao)
    TextView tvLouhao;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_property_no)
    TextView tvPropertyNo;
    @BindView(R.id.tv_beizhu)
    TextView tvBeizhu;
    @BindView(R.id.tv_chengjiaojine)
    TextView tvChengjiaojine;
    /**
     * Key sent with every request; init reads it from the launching intent's extras, MODE 1
     * replaces it with the id in the loaded response, and the delete and send-back dialogs refuse
     * to act while it is empty.
     */
    String b_uuid = "";
    String type = "";
    /**
     * Filled from the service cache when that cache reports success, and reset to null at the
     * start of every reload.
     */
    List<GYFSResponse.ItemsBean> mArrayGYFSItemsBeans;
    /**
     * Rights holders from the setYGDJ response (MODE 1); initView turns them into userBeans2 rows.
     */
    List<setYGDJResponse.YfQlrBean> mArrayQlrBeans1;
    /**
     * Rights holders from the getYGDJ response (the MODE 2 path that init selects); initView turns
     * them into userBeans2 rows.
     */
    List<getYGDJResponse.YfQlrBean> mArrayQlrBeans2;
    List<SkjgListResponse.ItemsBean> mArraySkjgList;
    ZYDJSPRecyclerviewAdapter1 mZYDJRecyclerviewAdapter1;
    /**
     * Records which action started the face check, so later callbacks can finish it: 1 is submit,
     * 2 is sign agree or disagree, 3 is send back. checkFace, newMortFace and the SIGN broadcast
     * all branch on it.
     */
    private int btnType;
    /**
     * Sign choice sent as the checkin value: 1 when the agree button was tapped, 2 for disagree.
     */
    private int agreeType;
    private String backReason;
    /**
     * Selects the request and response types: 1 uses the contract number and setZydjSP with
     * setYGDJResponse, any other value uses b_uuid and getYGDJ with getYGDJResponse. init sets it
     * to 2.
     */
    int MODE;
    /**
     * isSign, isCheckin and isWorkman hold string flags copied from the response ("0", "1", "2");
     * initView compares them to derive pageType, isOnlyRead and the visible buttons.
     */
    private String isSign;
    private String isCheckin;
    private String isWorkman;
    /**
     * Page state given to the row adapter: 0 entry, 1 waiting for signature, 2 signed, 3 record
     * status other than 1 or 4.
     */
    private int pageType;
    /**
     * A null response means that side of the load has not arrived; isLoadingOver checks for null,
     * and onError resets both to null when the load fails.
     */
    getYGDJResponse mGetTransRegResponse;
    setYGDJResponse mSetTransRegResponse;

    ClientInfoResponse mClientInfoResponse;

    /**
     * Sent as the contract number in the MODE 1 request.
     */
    String concordat;
    private LocalBroadcastManager localBroadcastManager;
    /**
     * Built in the constructor, registered in init and unregistered in onDestroy; it handles the
     * refresh action and the "SIGN" action.
     */
    BroadcastReceiver receiver;
    /**
     * Action that reloads this screen from the server when broadcast locally.
     */
    public static final String REFRSH_ZYDJSP="com.synero.yiwangtongapp.mvp.zhuanyidengji1.refrsh_refresh_zydjsp";
    private String bizStatusId;
    /**
     * Current user's role from the response. "2" and "3" send the sign request as soon as the face
     * check passes; "1" first registers the face image through newMortFace.
     */
    private String userTypeRole;
    private ZYDJPDFAdapter zydjpdfAdapter;
    boolean isOpenPdf;
    /**
     * Compressed face image from the liveness screen; it is sent for comparison and reused as
     * face_img when the face is registered.
     */
    private String base64;
    private String dsqr;
    private String heat;
    private String gas;
    private String water;
    private String power;
    /**
     * "1" or "2", copied from cur_user_type; only "2" enables row clicks for editing agents, the
     * agent and guardian checks in requestOK, and the submit button label.
     */
    private String userType;
    ServiceCache mServiceCache;
    /**
     * True once the service cache has reported success for the current load; one of the two
     * conditions in isLoadingOver.
     */
    Boolean isServiceCache;
    MyApplication myApplication;
    /**
     * When true, initView hides the bottom buttons, consent checkbox and sign row, and the adapter
     * gets read-only mode.
     */
    Boolean isOnlyRead;
    userBean mSelectUserBean;
    /**
     * Rows shown in the list. They are rebuilt from the response on each load, edited by the agent
     * dialog and by onActivityResult, and sent in the submit request.
     */
    List<userBean> userBeans2;
    /**
     * Camera-permission explanation shown by runFaceCheck; kept as a field so the permission
     * callback can hide it.
     */
    NoticeInfo noticeInfo;
    private HintDialog dialog;
    private int submitType;
    @Override
    public int getXMLId() {
        return R.layout.activity_ygdj;

    }
    @Override
    protected boolean loginPermission() {
        // Returning true marks this screen as needing a logged-in user (see the Chinese note).
        return true;//表明该Activity需要登录才能操作
    }
    @Override
    protected BaseView getViewImpl() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        localBroadcastManager.unregisterReceiver(receiver);
    }




    /**
     * Sets the flags to their starting values and builds the broadcast receiver before any
     * lifecycle call, so init can register it at once.
     */
    public YGDJActivity() {
        isServiceCache=false;
        isOpenPdf = false;
        isOnlyRead=false;
        userBeans2 = new ArrayList<>();

        receiver = new  BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // A refresh broadcast reloads the record and cache; initRequset clears the old
                // state first, so the rows are rebuilt and not duplicated.
                if (REFRSH_ZYDJSP.equals(intent.getAction())) {
                    initRequset();
                }
                // "SIGN" continues whichever action btnType records: 1 sends the agree request
                // with agree "1", 2 sends the sign request with the stored agreeType. For any
                // other btnType only the loading layout is shown.
                if ("SIGN".equals(intent.getAction())) {
                    showLoading();
                    if (btnType == 1) {
                        SpfYugaoAgreeRequest spfYugaoAgreeRequest = new SpfYugaoAgreeRequest();
                        spfYugaoAgreeRequest.setB_uuid(b_uuid);
                        spfYugaoAgreeRequest.setAgree("1");
                        mPresenter.spfYugaoAgree(spfYugaoAgreeRequest);
                    }else
                    if (btnType == 2) {
                        YGDJSignRequest ygdjSignRequest = new YGDJSignRequest();
                        ygdjSignRequest.setB_uuid(b_uuid);
                        ygdjSignRequest.setCheckin(agreeType);
                            mPresenter.ygdjSign(ygdjSignRequest);
                    }
                }
            }
        };
    }
    /**
     * Order matters: the face SDK is set up and the receiver registered before the first request,
     * and MODE must be set before initRequset reads it. getExtras() must be non-null, so the
     * screen has to be started with a "b_uuid" extra.
     */
    @Override
    public void init(Bundle savedInstanceState) {
        FaceSDKManagerUtils.getInstance().FaceSDKInit(this);
        localBroadcastManager = LocalBroadcastManager.getInstance(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(REFRSH_ZYDJSP);
        intentFilter.addAction("SIGN");
        localBroadcastManager.registerReceiver(receiver, intentFilter);
        MODE = 2;
        b_uuid = getIntent().getExtras().getString("b_uuid");
        mServiceCache = MyApplication.ServiceCache_2;
        myApplication = MyApplication.getInstance();
        mClientInfoResponse = myApplication.getClientInfoResponse();
        showLoading();
        initRequset();
    }

    /**
     * Starts one load. It clears the readiness flags and old data so isLoadingOver can run
     * initView again, sends the mode's presenter request, then runs the service cache. The cache
     * callback is installed before run() so its result is not missed.
     */
    void initRequset() {
        if (MODE == 1) {
            isLoadingStop = false;
            mArrayGYFSItemsBeans = null;
            isServiceCache = false;
            mArrayQlrBeans1 = null;
            // initView appends to userBeans2, so without this clear every reload would add the
            // rows again.
            userBeans2.clear();
            mSetTransRegResponse=null;
            setZydjSPRequest setZydjSPRequest = new setZydjSPRequest();
            setZydjSPRequest.setConcordat_no(concordat);
            mPresenter.setZydjSP(setZydjSPRequest);
        } else {
            isLoadingStop = false;
            mArrayGYFSItemsBeans = null;
            isServiceCache = false;
            mArrayQlrBeans2 = null;
            userBeans2.clear();
            mGetTransRegResponse=null;
            getYGDJRequest getYGDJRequest = new getYGDJRequest();
            getYGDJRequest.setB_uuid(b_uuid);
            mPresenter.getYGDJ(getYGDJRequest);
        }
        // The cache result is the second half of the load. On success isLoadingOver may now build
        // the page; on failure onError sees the page not yet loaded and shows the refresh layout.
        mServiceCache.setSate(new ServiceCache.IServiceCacheState() {
            @Override
            public void state(boolean isSucess) {
                if (isSucess) {
                    mArraySkjgList = mServiceCache.getArraySkjg();
                    mArrayGYFSItemsBeans = mServiceCache.getArrayGyfs();
                    isServiceCache = true;
                    isLoadingOver();
                } else {
                    onError(new Exception("获取数据失败"));
                }
            }
        });
        mServiceCache.run();
    }

    /**
     * Runs once per load, after both the response and the cache are present. It fills the header
     * fields, converts rights holders into userBean rows, derives pageType and isOnlyRead from the
     * status flags, creates the adapter, then sets which buttons are visible. Each later step
     * reads fields set by an earlier one, so the order of the blocks matters.
     */
    private void initView() {
        if (MODE == 1) {
            layoutMsxx.setVisibility(View.GONE);
            layoutSjh.setVisibility(View.GONE);
            // In MODE 1 the id used for later requests comes from the loaded record, not from the
            // intent.
            b_uuid = mSetTransRegResponse.getBiz().getB_uuid();

            if (mSetTransRegResponse.getEnable_checkin() != null) {
                isSign = mSetTransRegResponse.getEnable_checkin();
            }
            if (mSetTransRegResponse.getIs_checkin() != null) {
                isCheckin = mSetTransRegResponse.getIs_checkin();
            }
            isWorkman = mSetTransRegResponse.getIs_workman();
            setYGDJResponse.TransBean setYGDJResponse = mSetTransRegResponse.getTrans();
            tvAddress.setText(setYGDJResponse.getAddress());
            tvPropertyNo.setText(setYGDJResponse.getSpf_ccd_no());
            tvLouhao.setText(setYGDJResponse.getLouhao());
            tvBuildingno.setText(setYGDJResponse.getBuildingno());
            tvBuildno.setText(setYGDJResponse.getBuildno());
            // Parses the amount string and prints it with two decimals; for example "1234.5" is
            // shown as "1234.50".
            tvChengjiaojine.setText(String.format("%.2f",Double.valueOf(setYGDJResponse.getChengjiaojine())));
            userTypeRole = mSetTransRegResponse.getCur_user_role();
            if (mSetTransRegResponse.getCur_user_type().equals("1")) {
                userType = "1";
            } else if (mSetTransRegResponse.getCur_user_type().equals("2")) {
                userType = "2";
            }
            if (mArrayQlrBeans1 != null && mArrayQlrBeans1.size() > 0) {
                for (int i = 0; i < mArrayQlrBeans1.size(); i++) {
                    userBean userBean = new userBean();
                    userBean.setName(mArrayQlrBeans1.get(i).getClient_name());
                    userBean.setCred_no(mArrayQlrBeans1.get(i).getCred_no());
                    userBean.setCred_type_id(mArrayQlrBeans1.get(i).getCred_type_id());
                    userBean.setFaren_phone(mArrayQlrBeans1.get(i).getPhone());
                    userBean.setUuid(mArrayQlrBeans1.get(i).getUuid());
                    userBean.setAddress(mArrayQlrBeans1.get(i).getAddress());
                    userBean.setZip_code(mArrayQlrBeans1.get(i).getZip_code());
                    // A holder whose cred_no is not adult by TimeUtil is flagged as a child;
                    // requestOK and the agent dialog then allow only a guardian for that row.
                    userBean.setChild(!TimeUtil.CompareTimeIsAdult(mArrayQlrBeans1.get(i).getCred_no()));
                    if (mArrayQlrBeans1.get(i).getQlbl() != null) {
                        userBean.setBili(mArrayQlrBeans1.get(i).getQlbl());
                    }else {
                        userBean.setBili("");
                    }
                    // Finds the yf_qlr entry whose cred_no matches this row and copies its sign
                    // state, sign uuid and agent details onto the row; if several match, the last
                    // one wins.
                    for (int j = 0; j < mSetTransRegResponse.getYf_qlr().size(); j++) {
                        if (mArrayQlrBeans2.get(i).getCred_no().equals(mSetTransRegResponse.getYf_qlr().get(j).getCred_no())) {
                            userBean.setCheckin(mSetTransRegResponse.getYf_qlr().get(j).getIs_checkin());
                            userBean.setSign_uuid(mSetTransRegResponse.getYf_qlr().get(j).getUuid());
                            userBean.setDlrName(mSetTransRegResponse.getYf_qlr().get(j).getDlr().getClient_name());
                            userBean.setDlrCard(mSetTransRegResponse.getYf_qlr().get(j).getDlr().getCred_no());
                            userBean.setDlrType(DlrJhrType.Util.getValue(mSetTransRegResponse.getYf_qlr().get(j).getDlr().getClient_mark()));
                            // A missing agent uuid becomes "" so the submit request sends an empty
                            // string, not null.
                            if (mSetTransRegResponse.getYf_qlr().get(j).getDlr().getUuid() == null) {
                                userBean.setDlrUuid("");
                            } else {
                                userBean.setDlrUuid(mSetTransRegResponse.getYf_qlr().get(j).getDlr().getUuid());
                            }
                            userBean.setDlrCheckin(mSetTransRegResponse.getYf_qlr().get(j).getDlr().getIs_checkin());
                            userBean.setGzs_no(mSetTransRegResponse.getYf_qlr().get(j).getDlr().getGzs_no());
                            userBean.setGzs_date(mSetTransRegResponse.getYf_qlr().get(j).getDlr().getGzs_date());
                        }

                    }
                    userBeans2.add(userBean);
                }
                String cred_no = (String) SharedPreferencesUtil.getData("cred_no", "");
            }
        } else {
            layoutMsxx.setVisibility(View.VISIBLE);
            layoutSjh.setVisibility(View.VISIBLE);
            ivDelete.setVisibility(View.GONE);
            if (mGetTransRegResponse.getEnable_checkin() != null) {
                isSign = mGetTransRegResponse.getEnable_checkin();
            }
            if (mGetTransRegResponse.getIs_checkin() != null) {
                isCheckin = mGetTransRegResponse.getIs_checkin();
            }
            isWorkman = mGetTransRegResponse.getIs_workman();
            // Decides whether agreeing goes through the signature PDF screen; see app_need_sign.
            app_need_sign=mGetTransRegResponse.getApp_need_sign();
            tvSjh.setText(mGetTransRegResponse.getBiz().getReal_id());
            tvMsxx.setText(mGetTransRegResponse.getBiz().getStatus_remark());
            // The consent box is pre-checked in this mode, so the submit button's consent check
            // passes unless the user unticks it.
            checkbox.setChecked(true);
            if (mGetTransRegResponse.getCur_user_type().equals("1")) {
                userType = "1";
            } else if (mGetTransRegResponse.getCur_user_type().equals("2")) {
                userType = "2";
            }

            // Each returned file becomes a tappable row in tabView that opens its URL in a
            // browser.
            files = mGetTransRegResponse.getFiles();/// 在这里查看pdf

            // Clearing first stops a reload from adding a second copy of every file row.
            tabView.removeAllViews();
            for (int i = 0; i < files.size(); i++) {
                View view = LayoutInflater.from(this).inflate(R.layout.item_zydj_pdf, null);
                TextView pdfTvTxt = view.findViewById(R.id.pdf_txt);
                pdfTvTxt.setText(files.get(i).getFile_name());
                // The listener needs a final copy of the loop index to know which file to open.
                final int finalI = i;
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        FileUtils.openBrowser(YGDJActivity.this, files.get(finalI).getFile_url());
                    }
                });
                tabView.addView(view);
            }
            userTypeRole = mGetTransRegResponse.getCur_user_role();
            if (mArrayQlrBeans2 != null && mArrayQlrBeans2.size() > 0) {
                for (int i = 0; i < mArrayQlrBeans2.size(); i++) {
                    userBean userBean = new userBean();
                    userBean.setName(mArrayQlrBeans2.get(i).getClient_name());
                    userBean.setCred_no(mArrayQlrBeans2.get(i).getCred_no());
                    userBean.setCred_type_id(mArrayQlrBeans2.get(i).getCred_type_id());
                    userBean.setFaren_phone(mArrayQlrBeans2.get(i).getPhone());
                    userBean.setUuid(mArrayQlrBeans2.get(i).getUuid());
                    userBean.setAddress(mArrayQlrBeans2.get(i).getAddress());
                    userBean.setZip_code(mArrayQlrBeans2.get(i).getZip_code());
                    userBean.setChild(!TimeUtil.CompareTimeIsAdult(mArrayQlrBeans2.get(i).getCred_no()));
                    // Same matching as in MODE 1: copies the sign and agent details of the yf_qlr
                    // entry with the same cred_no onto the new row.
                    for (int j = 0; j < mGetTransRegResponse.getYf_qlr().size(); j++) {
                        if (mArrayQlrBeans2.get(i).getCred_no().equals(mGetTransRegResponse.getYf_qlr().get(j).getCred_no())) {
                            userBean.setCheckin(mGetTransRegResponse.getYf_qlr().get(j).getIs_checkin());
                            userBean.setSign_uuid(mGetTransRegResponse.getYf_qlr().get(j).getUuid());
                            userBean.setDlrName(mGetTransRegResponse.getYf_qlr().get(j).getDlr().getClient_name());
                            userBean.setDlrCard(mGetTransRegResponse.getYf_qlr().get(j).getDlr().getCred_no());
                            userBean.setDlrType(DlrJhrType.Util.getValue(mGetTransRegResponse.getYf_qlr().get(j).getDlr().getClient_mark()));
                            if (mGetTransRegResponse.getYf_qlr().get(j).getDlr().getUuid() == null) {
                                userBean.setDlrUuid("");
                            } else {
                                userBean.setDlrUuid(mGetTransRegResponse.getYf_qlr().get(j).getDlr().getUuid());
                            }
                            userBean.setDlrCheckin(mGetTransRegResponse.getYf_qlr().get(j).getDlr().getIs_checkin());
                            userBean.setGzs_no(mGetTransRegResponse.getYf_qlr().get(j).getDlr().getGzs_no());
                            userBean.setGzs_date(mGetTransRegResponse.getYf_qlr().get(j).getDlr().getGzs_date());
                        }

                    }
                    userBeans2.add(userBean);
                }
            }

            String cred_no = (String) SharedPreferencesUtil.getData("cred_no", "");
        }


        /**
         * false没锁定
         * true锁定
         */
        if (MODE == 1) {
            // Status 1 or 4 is the only editable range. Within it, isSign "0" gives the entry page
            // (read-only unless isWorkman is not "0"); otherwise isCheckin "0" gives the waiting
            // page and anything else the signed page. Example: status 4, isSign "1", isCheckin "2"
            // gives pageType 2 and read-only.
            if (mSetTransRegResponse == null || mSetTransRegResponse.getBiz().getStatus_id() == 1 || mSetTransRegResponse.getBiz().getStatus_id() == 4) {
                if (isSign.equals("0")) {
                    // 录入
                    pageType = 0;
                    if (isWorkman.equals("0")) {
                        isOnlyRead = true;
                    } else {
                        isOnlyRead = false;
                    }
                } else {
                    // 签名之后
                    if (isCheckin.equals("0")) {
                        // 待签名
                        pageType = 1;
                        isOnlyRead = false;
                    } else {
                        // 已签名
                        pageType = 2;
                        isOnlyRead = true;
                    }

                }
            } else {
                isOnlyRead = true;
                pageType = 3;
            }
        } else {
            // Same status table as MODE 1, applied to the getYGDJ response.
            if (mGetTransRegResponse == null || mGetTransRegResponse.getBiz().getStatus_id() == 1 || mGetTransRegResponse.getBiz().getStatus_id() == 4) {
                if (isSign.equals("0")) {
                    // 录入
                    pageType = 0;
                    if (isWorkman.equals("0")) {
                        isOnlyRead = true;
                    } else {
                        isOnlyRead = false;
                    }
                } else {
                    // 签名之后
                    if (isCheckin.equals("0")) {
                        // 待签名
                        pageType = 1;
                        isOnlyRead = false;
                    } else {
                        // 已签名
                        pageType = 2;
                        isOnlyRead = true;
                    }

                }
            } else {
                isOnlyRead = true;
                pageType = 3;
            }
        }


        if (MODE == 1) {
            if (mArrayQlrBeans1 != null && mArrayQlrBeans1.size() > 0) {
                LinearLayoutManager recycler_lm_tier = new LinearLayoutManager(YGDJActivity.this);
                recycler_lm_tier.setOrientation(LinearLayoutManager.VERTICAL);
                mRecyclerViewBgq.setLayoutManager(recycler_lm_tier);
                MyItemDecoration myItemDecoration = new MyItemDecoration(YGDJActivity.this, DividerItemDecoration.VERTICAL);
                myItemDecoration.setDrawable(getResources().getDrawable(R.drawable.recycler_divider));
                // Adds the divider only on the first load, because initView runs again after each
                // refresh and dividers would stack.
                if (mRecyclerViewBgq.getItemDecorationCount() == 0) {
                    mRecyclerViewBgq.addItemDecoration(myItemDecoration);
                }
                // The adapter's fifth argument is false for userType "1" and true for any other
                // value.
                if (userType.equals("1")) {
                    mZYDJRecyclerviewAdapter1 = new ZYDJSPRecyclerviewAdapter1(R.layout.item_housechange_re, userBeans2, mServiceCache, pageType, false, isOnlyRead);
                } else {
                    mZYDJRecyclerviewAdapter1 = new ZYDJSPRecyclerviewAdapter1(R.layout.item_housechange_re, userBeans2, mServiceCache, pageType, true, isOnlyRead);
                }
                mRecyclerViewBgq.setAdapter(mZYDJRecyclerviewAdapter1);
            }
        } else {
            if (mArrayQlrBeans2 != null && mArrayQlrBeans2.size() > 0) {
                LinearLayoutManager recycler_lm_tier = new LinearLayoutManager(YGDJActivity.this);
                recycler_lm_tier.setOrientation(LinearLayoutManager.VERTICAL);
                mRecyclerViewBgq.setLayoutManager(recycler_lm_tier);
                MyItemDecoration myItemDecoration = new MyItemDecoration(YGDJActivity.this, DividerItemDecoration.VERTICAL);
                myItemDecoration.setDrawable(getResources().getDrawable(R.drawable.recycler_divider));
                if (mRecyclerViewBgq.getItemDecorationCount() == 0) {
                    mRecyclerViewBgq.addItemDecoration(myItemDecoration);
                }
                if (userType.equals("1")) {
                    mZYDJRecyclerviewAdapter1 = new ZYDJSPRecyclerviewAdapter1(R.layout.item_housechange_re, userBeans2, mServiceCache, pageType, false, isOnlyRead);
                } else {
                    mZYDJRecyclerviewAdapter1 = new ZYDJSPRecyclerviewAdapter1(R.layout.item_housechange_re, userBeans2, mServiceCache, pageType, true, isOnlyRead);
                }
                mRecyclerViewBgq.setAdapter(mZYDJRecyclerviewAdapter1);
            }
        }
        // For userType "2" the submit label depends on the rows: more than one row shows
        // submit_sign; exactly one row shows submit_verify unless that holder has an agent name.
        // With zero rows the label is left unchanged.
        if (userType.equals("2")) {
            if (userBeans2.size() > 1) {
                mTextViewSqs.setText(getResources().getString(R.string.submit_sign));

            } else if (userBeans2.size() == 1) {
                if (userBeans2.get(0).getDlrName() == null || userBeans2.get(0).getDlrName().isEmpty()) {
                    mTextViewSqs.setText(getResources().getString(R.string.submit_verify));
                } else {
                    mTextViewSqs.setText(getResources().getString(R.string.submit_sign));
                }

            }
        }

        // Read-only page: the delete icon stays hidden, and the agree-state button is shown only
        // when status is 1 or 4, isSign is "1" and isCheckin is "1" or "2". The bottom bar becomes
        // INVISIBLE, so it still takes up space, and the checkbox and sign row are removed.
        if (isOnlyRead) {
            if(mSetTransRegResponse!=null)
            {
                if (mSetTransRegResponse.getBiz().getStatus_id() != 1&&mSetTransRegResponse.getBiz().getStatus_id() != 4) {
                    ivDelete.setVisibility(View.GONE);
                }else{
                    if (pageType == 2) {
                        ivDelete.setVisibility(View.GONE);
                    }
                    if (pageType == 0) {
                        ivDelete.setVisibility(View.GONE);
                    }
                }
            }
            if (mGetTransRegResponse != null) {
                if (mGetTransRegResponse.getBiz().getStatus_id() != 1&&mGetTransRegResponse.getBiz().getStatus_id() != 4) {
                    ivDelete.setVisibility(View.GONE);
                }else{
                    if (pageType == 2) {
                        ivDelete.setVisibility(View.GONE);
                    }
                    if (pageType == 0) {
                        ivDelete.setVisibility(View.GONE);
                    }
                }
            }
            if (mGetTransRegResponse != null) {
                if (mGetTransRegResponse.getBiz().getStatus_id() != 1 &&
                        mGetTransRegResponse.getBiz().getStatus_id() != 4) {
                  agreeStateBtn.setVisibility(View.GONE);
                }else{
                    if (isSign.equals("1")) {
                        if (isCheckin.equals("1") || isCheckin.equals("2")) {
                            agreeStateBtn.setVisibility(View.VISIBLE);
                        } else {
                            agreeStateBtn.setVisibility(View.GONE);
                        }
                    } else {
                        agreeStateBtn.setVisibility(View.GONE);
                    }
                }
            }
            if (mSetTransRegResponse != null) {
                if (mSetTransRegResponse.getBiz().getStatus_id() != 1 &&
                        mSetTransRegResponse.getBiz().getStatus_id() != 4) {
                    agreeStateBtn.setVisibility(View.GONE);
                }else{
                    if (isSign.equals("1")) {
                        if (isCheckin.equals("1") || isCheckin.equals("2")) {
                            agreeStateBtn.setVisibility(View.VISIBLE);
                        } else {
                            agreeStateBtn.setVisibility(View.GONE);
                        }
                    } else {
                        agreeStateBtn.setVisibility(View.GONE);
                    }
                }
            }
            layoutBt.setVisibility(View.INVISIBLE);
            checkbox.setVisibility(View.GONE);//是否同意
            signLl.setVisibility(View.GONE);
        } else {
            // Editable page after signing was enabled: the agree and disagree row replaces the
            // bottom bar and the delete icon stays hidden.
            if (isSign.equals("1")) {
                if(mSetTransRegResponse!=null)
                {
                    if (mSetTransRegResponse.getBiz().getStatus_id() == 98) {
                        ivDelete.setVisibility(View.GONE);
                    }else{
                        ivDelete.setVisibility(View.GONE);
                    }
                }
                if (mGetTransRegResponse != null) {
                    if (mGetTransRegResponse.getBiz().getStatus_id() == 98) {
                        ivDelete.setVisibility(View.GONE);
                    }else{
                        ivDelete.setVisibility(View.GONE);
                    }
                }
                layoutBt.setVisibility(View.GONE);
                checkbox.setVisibility(View.GONE);
                signLl.setVisibility(View.VISIBLE);
            } else {

                // Editable entry page: for userType "2", tapping a row opens the agent dialog for
                // that row, and workmen (isWorkman "1") also get the send-back button.
                if (userType.equals("2")) {
                    mZYDJRecyclerviewAdapter1.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            userBean userBean = userBeans2.get(position);
                            setMaiYiDiaolog(userBean);
                        }
                    });
                }
                if (isWorkman.equals("1")) {
                    ivDelete.setVisibility(View.GONE);
                    mTextViewBack.setVisibility(View.VISIBLE);
                } else {
                    ivDelete.setVisibility(View.GONE);
                    mTextViewBack.setVisibility(View.GONE);

                }

                layoutBt.setVisibility(View.VISIBLE);
                signLl.setVisibility(View.GONE);
            }


        }
    }

    // 编辑权利人的代理人/监护人
    void setMaiYiDiaolog(userBean userBean) {
        QuickDialog.Builder dialogBuilder = new QuickDialog.Builder(getContext(), R.layout.dialog_zydj_person);
        dialogBuilder.setText(R.id.et_dlr_name, userBean.getDlrName());
        dialogBuilder.setText(R.id.et_dlr_card, userBean.getDlrCard());
        if (userBean.getGzs_no() != null) {
            dialogBuilder.setText(R.id.et_dlr_bh, userBean.getGzs_no());
        }
        if (userBean.getGzs_date() != null) {
            dialogBuilder.setText(R.id.tv_dlr_kjrq, userBean.getGzs_date());
        }
        if (userBean.getDlrType() != null) {
            dialogBuilder.setText(R.id.et_dlr_type, userBean.getDlrType().getName());
        }
        if (userBean.getDlrType() != null) {
            // Number and date fields show only for the agent type; for a guardian they stay
            // hidden.
            if (userBean.getDlrType() == DlrJhrType.DLR) {
                dialogBuilder.setVisible(R.id.layout_bh, View.VISIBLE);
                dialogBuilder.setVisible(R.id.layout_kjrq, View.VISIBLE);
            } else {
                dialogBuilder.setVisible(R.id.layout_bh, View.GONE);
                dialogBuilder.setVisible(R.id.layout_kjrq, View.GONE);
            }
        }
        dialogBuilder.setOnClickListener(R.id.tv_dlr_kjrq, (v, builder) -> {
                    TextView view = (TextView) v;
                    dateshow dateshow = new dateshow(getContext(), view);
                    dateshow.setOKButton((source, selectedDate) -> {
                        // The picked date is written into the field as four-digit year, month and
                        // day separated by slashes, and the OK check later reads that text back.
                        SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat("yyyy/MM/dd");

                        view.setText(mSimpleDateFormat.format(selectedDate));

                        return false;
                    });
                    dateshow.show();
                });
        dialogBuilder.setOnClickListener(R.id.et_dlr_type, new QuickDialog.Builder.onDiaologClickListener() {
                    @Override
                    public void onClick(View v, QuickDialog.Builder builder) {
                        TextView view = builder.getView(R.id.et_dlr_type);
                        List<String> items = new ArrayList<>();
                        // A child row is offered only the guardian type; adults get every name
                        // from DlrJhrType.
                        if (userBean.isChild()) {
                            items.add(DlrJhrType.JHR.getName());
                        }else{
                            items = DlrJhrType.Util.getAllName();
                        }
                        PopSelectMenu popSelectMenu = new PopSelectMenu(view, getContext(), items);
                        popSelectMenu.show();
                        popSelectMenu.setmOnOKClickListener((data, index) -> {
                            view.setText(data);
                            // Picking a type shows or hides the number and date fields in the same
                            // way as the initial check above.
                            if (data.equals(DlrJhrType.DLR.getName())) {
                                builder.setVisible(R.id.layout_bh, View.VISIBLE);
                                builder.setVisible(R.id.layout_kjrq, View.VISIBLE);
                            }else{
                                builder.setVisible(R.id.layout_bh, View.GONE);
                                builder.setVisible(R.id.layout_kjrq, View.GONE);
                            }
                            popSelectMenu.dismiss();
                        });
                    }
                });
        dialogBuilder.setOnClickListener(R.id.bt_ok, new QuickDialog.Builder.onDiaologClickListener() {
                    @Override
                    public void onClick(View v, QuickDialog.Builder builder) {
                        EditText et_dlr_name = builder.getView(R.id.et_dlr_name);
                        EditText et_dlr_card = builder.getView(R.id.et_dlr_card);
                        TextView et_dlr_type = builder.getView(R.id.et_dlr_type);
                        EditText et_dlr_bh = builder.getView(R.id.et_dlr_bh);
                        TextView tv_dlr_kjrq = builder.getView(R.id.tv_dlr_kjrq);
                        String dlr_name = et_dlr_name.getText().toString();
                        String dlr_card = et_dlr_card.getText().toString();
                        String dlr_type = et_dlr_type.getText().toString();
                        String dlr_bh = et_dlr_bh.getText().toString();
                        String dlr_kjrq = tv_dlr_kjrq.getText().toString();
                        // Stays false if IDCardValidate throws, so a card that cannot be parsed is
                        // rejected as invalid.
                        boolean cardVer = false;
                        try {
                            cardVer = IDCard.IDCardValidate(dlr_card);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        // The placeholder text still being there means no type was chosen.
                        if(et_dlr_type.getText().toString().equals("请选择")) {
                            ToastUtils.toastLong(getContext(), "请选择类型");
                            return;
                        }
                        // Name and card must be both empty (clearing the agent) or both filled
                        // with a valid card; one filled alone is refused.
                        if(!dlr_name.equals("")||!dlr_card.equals("")) {
                            if(dlr_name.equals("")||dlr_card.equals("")) {
                                ToastUtils.toastLong(getContext(), "请填写完整信息");
                                return;
                            }
                            if(!cardVer)
                            {
                                ToastUtils.toastLong(getContext(), getResources().getString(R.string.agreement_verf_card));
                                return;
                            }
                        }



                        // Clearing the agent, or any type other than agent, blanks the number and
                        // date; the agent type needs both, and the date placeholder counts as
                        // missing.
                        if(dlr_name.equals("")||dlr_card.equals(""))
                        {
                            dlr_bh="";
                            dlr_kjrq="";
                        }else {
                            if (dlr_type.equals(DlrJhrType.DLR.getName())) {
                                if (dlr_bh.equals("") || dlr_kjrq.equals("") || dlr_kjrq.equals("请选择")) {
                                    ToastUtils.toastLong(getContext(), getResources().getString(R.string.agreement_dlr_gzs_hint));
                                    return;
                                }
                            }else{
                                dlr_bh="";
                                dlr_kjrq="";
                            }
                        }

                        // Card numbers are compared in upper case. The new card may not match
                        // another row's agent, except this row's current agent, and may not match
                        // any holder's own cred_no. Example: if row A's agent has card "x",
                        // entering "X" for row B is refused, while re-saving "x" on row A passes.
                        for (int i = 0; i < userBeans2.size(); i++) {
                            if (userBeans2.get(i).getDlrCard() != null && !userBeans2.get(i).getDlrCard().isEmpty()) {
                                if (userBeans2.get(i).getDlrCard().toUpperCase().equals(dlr_card.toUpperCase()) && (userBean.getDlrCard() == null || !userBean.getDlrCard().toUpperCase().equals(dlr_card.toUpperCase()))) {
                                    ToastUtils.toastLong(getContext(), "代理人/监护人不能重复");
                                    return;
                                }
                            }
                            if (userBeans2.get(i).getCred_no() != null && !userBeans2.get(i).getCred_no().isEmpty()) {
                                if (userBeans2.get(i).getCred_no().toUpperCase().equals(dlr_card.toUpperCase())) {
                                    ToastUtils.toastLong(getContext(), "代理人/监护人不能跟权利人重复");
                                    return;
                                }
                            }
                        }
                        // Copies that the verification callback can capture, since dlr_bh and
                        // dlr_kjrq were reassigned above.
                        String finalDlr_bh = dlr_bh;
                        String finalDlr_kjrq = dlr_kjrq;
                        // The row changes only in onComplete; if verification fails, the dialog
                        // stays open with the entered values so the user can correct them.
                        new PersonVerf.Builder()
                                .addPerosn(dlr_name, dlr_card.toUpperCase())
                                .build()
                                .RunVerf(new PersonVerf.verfCallBack() {
                                    @Override
                                    public void onStart() {
                                        ProgressDialog.getInstance().show(YGDJActivity.this);
                                    }

                                    @Override
                                    public void onError(String error) {
                                        ProgressDialog.getInstance().dismiss();
                                        Toast.makeText(YGDJActivity.this, error, Toast.LENGTH_SHORT).show();
                                    }

                                    @Override
                                    public void onComplete() {
                                        ProgressDialog.getInstance().dismiss();
                                        userBean.setDlrName(dlr_name);
                                        userBean.setDlrCard(dlr_card.toUpperCase());

                                        // An emptied agent gets a null type, which requestOK then
                                        // sends as an empty client_mark.
                                        if (dlr_name.isEmpty() && dlr_card.isEmpty()) {
                                            userBean.setDlrType(null);
                                        } else {
                                            userBean.setDlrType(DlrJhrType.Util.getName(dlr_type));
                                        }
                                        userBean.setGzs_no(finalDlr_bh);
                                        userBean.setGzs_date(finalDlr_kjrq);
                                        // With a single row the label is worked out again from the
                                        // updated agent name.
                                        if (userBeans2.size() == 1) {
                                            mTextViewSqs.setText(getResources().getString(R.string.submit_verify));
                                            for (int i = 0; i < userBeans2.size(); i++) {
                                                if (userBeans2.get(i).getDlrName() != null && !userBeans2.get(i).getDlrName().isEmpty()) {
                                                    mTextViewSqs.setText(getResources().getString(R.string.submit_sign));
                                                }
                                            }
                                        }
                                        mZYDJRecyclerviewAdapter1.notifyDataSetChanged();

                                        // Dismissed only after a successful update, so the OK
                                        // button can be retried after an error.
                                        builder.getDialog().dismiss();
                                    }
                                });

                    }
                });
        dialogBuilder.setOnClickListener(R.id.bt_cancel, new QuickDialog.Builder.onDiaologClickListener() {
                    @Override
                    public void onClick(View v, QuickDialog.Builder builder) {
                        builder.getDialog().dismiss();
                    }
                });
        dialogBuilder.create();
        dialogBuilder.getDialog().show();
    }

    /**
     * Set once initView has run for the current load; initRequset clears it so a reload builds the
     * page again.
     */
    boolean isLoadingStop;

    /**
     * MODE 1 half of the load; it builds the page only if the service cache has already finished.
     */
    @Override
    public void setYGDJ(BaseResponseBean<setYGDJResponse> baseResponseBean) {
        mSetTransRegResponse = baseResponseBean.getResult().getData();
        mArrayQlrBeans1 = baseResponseBean.getResult().getData().getYf_qlr();
        isLoadingOver();

    }

    /**
     * MODE 2 half of the load; if the cache is not ready yet, the cache callback will call
     * isLoadingOver again later.
     */
    @Override
    public void getYGDJ(BaseResponseBean<getYGDJResponse> baseResponseBean) {

        mGetTransRegResponse = baseResponseBean.getResult().getData();
        mArrayQlrBeans2 = baseResponseBean.getResult().getData().getYf_qlr();
        isLoadingOver();

    }

    /**
     * The sign result's server message is shown in the success-style dialog.
     */
    @Override
    public void ygdjSign(BaseResponseBean baseResponseBean) {
        ProgressDialog.getInstance().dismiss();
        CommonUtils.showRightMessageDialog(this, "提交结果", baseResponseBean.getResult().getMsg());

    }

    /**
     * When signing is needed, the returned files are wrapped as PdfBean entries and handed to
     * PdfCheckActivity with this b_uuid; otherwise the agree request with agree "1" is sent at
     * once.
     */
    @Override
    public void submitYGDJ(BaseResponseBean<SumitYGDJResponse> baseResponseBean) {

        if(app_need_sign==1){
            ProgressDialog.getInstance().dismiss();
            List<PdfBean.FilesBean> pdflist = new ArrayList<>();
            for (int i = 0; i < baseResponseBean.getResult().getData().getFiles().size(); i++) {
                PdfBean.FilesBean sumitQsdjForBdczrResponse = new PdfBean.FilesBean();
                sumitQsdjForBdczrResponse.setName(baseResponseBean.getResult().getData().getFiles().get(i).getName());
                sumitQsdjForBdczrResponse.setFile_url(baseResponseBean.getResult().getData().getFiles().get(i).getFile_url());
                pdflist.add(sumitQsdjForBdczrResponse);
            }
            Intent intent=new Intent(this, PdfCheckActivity.class);
            intent.putExtra("b_uuid",b_uuid);
            intent.putExtra("hintType","商品房预告登记");
            intent.putExtra("pdf", (Serializable) pdflist);
            startActivity(intent);
        }else{
            SpfYugaoAgreeRequest request=new SpfYugaoAgreeRequest();
            request.setB_uuid(b_uuid);
            request.setAgree("1");
            mPresenter.spfYugaoAgree(request);
        }

    }

    /**
     * Picks the success or error dialog by comparing the result's error code with the success
     * code; both show the server message.
     */
    @Override
    public void backYGDJ(BaseResponseBean baseResponseBean) {
        ProgressDialog.getInstance().dismiss();
        if (baseResponseBean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
            CommonUtils.showRightMessageDialog(this, "提交结果", baseResponseBean.getResult().getMsg());
        } else {
            CommonUtils.showErrorMessageDialog(this, "提交结果", baseResponseBean.getResult().getMsg());
        }

    }

    /**
     * Registering the face was the last prerequisite, so the action stored in btnType is resumed,
     * this time with isAgree true so it sends its request.
     */
    @Override
    public void newMortFace(BaseResponseBean baseResponseBean) {
        if (btnType == 1) {
            requestOK(true);
        }else if(btnType == 2){
            agreeRequest(agreeType, true);
        }
    }


    /**
     * Acts only while isOpenPdf is true.
     */
    @Override
    public void getPdf(BaseResponseBean<GetPdfResponse> baseResponseBean) {
        if (isOpenPdf) {
            ProgressDialog.getInstance().dismiss();
            FileUtils.openBrowser(this, baseResponseBean.getResult().getData().getUrl());
        }
    }

    /**
     * Opens the URL only when isOpenPdf is set and the URL is not empty; an empty URL opens
     * nothing.
     */
    @Override
    public void getHeTongFromBDCtoTrans(BaseResponseBean<HeTongFromBDCtoTransResponse> baseResponseBean) {
        if (isOpenPdf) {
            if(!baseResponseBean.getResult().getData().getUrl().equals("")) { // 如果有pdf文件 就打开
                ProgressDialog.getInstance().dismiss();
                FileUtils.openBrowser(this, baseResponseBean.getResult().getData().getUrl());

            }
        }
    }

    @Override
    public void getQSDJForTransReg(BaseResponseBean<GetPdfResponse> baseResponseBean) {
        if (isOpenPdf) {
            if(!baseResponseBean.getResult().getData().getUrl().equals("")) {// 如果有pdf文件 就打开
                ProgressDialog.getInstance().dismiss();
                FileUtils.openBrowser(this, baseResponseBean.getResult().getData().getUrl());

            }
        }
    }

    @Override
    public void getReportForTransReg(BaseResponseBean<GetPdfResponse> baseResponseBean) {
        if (isOpenPdf) {
           if(!baseResponseBean.getResult().getData().getUrl().equals("")) {// 如果有pdf文件 就打开
               ProgressDialog.getInstance().dismiss();
               FileUtils.openBrowser(this, baseResponseBean.getResult().getData().getUrl());

           }
        }
    }

    /**
     * Ignores isOpenPdf and opens any non-empty URL.
     */
    @Override
    public void getFileReportForBiz(BaseResponseBean<GetPdfResponse> getYGDJResponseBaseResponseBean) {
        if(!getYGDJResponseBaseResponseBean.getResult().getData().getUrl().equals("")) {// 如果有pdf文件 就打开
            ProgressDialog.getInstance().dismiss();
            FileUtils.openBrowser(this, getYGDJResponseBaseResponseBean.getResult().getData().getUrl());
        }
    }

    /**
     * Closes the screen after deletion, since the record no longer exists.
     */
    @Override
    public void delBusinesses(BaseResponseBean<delBusinessesResponse> baseResponseBean) {
        ProgressDialog.getInstance().dismiss();
        ToastUtils.toastLong(getContext(),"删除成功");
        finish();
    }

    /**
     * Joins the two halves of a load. It returns false until the response and the cache are both
     * present, then runs hideLoading and initView once. Example: the cache finishes first and
     * returns false; getYGDJ arrives and builds the page; later calls return true without
     * rebuilding. onError uses the result to tell whether the page is already built.
     */
    boolean isLoadingOver() {
        if (MODE == 1) {
            if (mSetTransRegResponse == null || !isServiceCache) {
                return false;
            } else {
                if (!isLoadingStop) {
                    hideLoading();
                    initView();
                    isLoadingStop = true;
                }
                return true;
            }
        } else {
            if (mGetTransRegResponse == null || !isServiceCache) {
                return false;
            } else {
                if (!isLoadingStop) {
                    hideLoading();
                    initView();
                    isLoadingStop = true;
                }
                return true;
            }
        }
    }

    /**
     * Before the page is built, an error cancels pending requests, drops partial data and shows
     * the refresh layout so a tap can retry. After the page is built, only the progress dialog is
     * closed and the page stays.
     */
    @Override
    public void onError(Throwable e) {
        if (!isLoadingOver()) {
            mPresenter.clearRequset();
            mSetTransRegResponse=null;
            mGetTransRegResponse=null;
            isServiceCache = false;
            layoutProgress.setVisibility(View.GONE);
            layoutRefresh.setVisibility(View.VISIBLE);
            layoutData.setVisibility(View.GONE);
            ProgressDialog.getInstance().dismiss();
            super.onError(e);
        } else {
            ProgressDialog.getInstance().dismiss();
            super.onError(e);
        }
    }

    /**
     * The progress, refresh and data layouts are shown one at a time: showLoading shows progress,
     * hideLoading shows data.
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

    /**
     * Each action button is guarded against fast repeat taps; the delete, exit and scan-image
     * handlers have no such guard.
     */
    @OnClick({R.id.cd_img, R.id.iv_delete, R.id.mTextView_back,R.id.mTextView_sqs, R.id.mll_bg_exit, R.id.layout_refresh, R.id.sign_disagree_btn, R.id.sign_agree_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cd_img:
                Intent intent = new Intent(YGDJActivity.this, SdActivity.class);
                startActivity(intent);
                break;
            case R.id.iv_delete:
                createDeleteDialog();
                break;
            case R.id.layout_refresh:
                if (ClickUtil.isFastClick()) return;
                showLoading();
                initRequset();
                break;
            // Agree and disagree both use btnType 2 and differ only in agreeType; either way the
            // face check runs before anything is sent.
            case R.id.sign_agree_btn:
                if (ClickUtil.isFastClick()) return;
                btnType = 2;
                agreeType = 1;
                agreeRequest(agreeType, false);
                break;
            case R.id.sign_disagree_btn:
                if (ClickUtil.isFastClick()) return;
                btnType = 2;
                agreeType = 2;
                agreeRequest(agreeType, false);
                break;
            // MODE 1 asks for confirmation before leaving; the other mode closes at once.
            case R.id.mll_bg_exit:
                if (MODE == 1) {
                    new BaseDialog(this, "提示", getString(R.string.finish_hint), true, true)
                            .setOnConfirmClickListener(() -> finish());
                } else {
                    finish();
                }
                break;
            case R.id.mTextView_back: {
                if (ClickUtil.isFastClick()) return;
                creatBackReasonDialog();
            }
            break;
            // Submission needs the consent box ticked; btnType 1 then sends requestOK through the
            // face check.
            case R.id.mTextView_sqs: {
                if (!checkbox.isChecked()) {
                    ToastUtils.toastLong(getContext(), "点击同意才能办理");
                    return;
                } else {
                    if (ClickUtil.isFastClick()) return;
                    btnType = 1;
                    requestOK(false);
                }
            }
            break;
            default:
                break;
        }

    }

    /**
     * Called with false from the reason dialog to start the face check; checkFace calls it again
     * with true to send the stored backReason.
     */
    private void backRequest(boolean isAgree) {
        if (isAgree) {
            BackYGDJRequest backYGDJRequest = new BackYGDJRequest();
            backYGDJRequest.setB_uuid(b_uuid);
            backYGDJRequest.setReason(backReason);
            mPresenter.backYGDJ(backYGDJRequest);
        } else {
            runFaceCheck();
        }
    }

    /**
     * With isAgree false it only starts the face check. After the check, roles "2" and "3" sign at
     * once. Other roles fetch the signature files when app_need_sign is 1 and the choice is agree;
     * otherwise they sign at once. The checkin value comes from the agreeType field.
     */
    private void agreeRequest(int checkin, boolean isAgree) {
        if (isAgree) {
            if (userTypeRole.equals("2") || userTypeRole.equals("3")) {
                YGDJSignRequest ygdjSignRequest = new YGDJSignRequest();
                ygdjSignRequest.setB_uuid(b_uuid);
                ygdjSignRequest.setCheckin(agreeType);
                mPresenter.ygdjSign(ygdjSignRequest);
            }else {
                //是否需要签名
                if(app_need_sign==1&&agreeType==1)
                {
                    checkZiliaoZjjgRequest request=new checkZiliaoZjjgRequest();
                    request.setB_uuid(b_uuid);
                    mPresenter.getSpfYgSignFiles(request);
                }else{
                    YGDJSignRequest ygdjSignRequest = new YGDJSignRequest();
                    ygdjSignRequest.setB_uuid(b_uuid);
                    ygdjSignRequest.setCheckin(agreeType);
                    mPresenter.ygdjSign(ygdjSignRequest);
                }
            }
        } else {
            //人脸验证
            runFaceCheck();
        }
    }

    /**
     * An empty or blank reason keeps the dialog open. An empty b_uuid only shows a toast.
     * Otherwise btnType becomes 3 and the face check starts.
     */
    void creatBackReasonDialog() {
        new QuickDialog.Builder(getContext(), R.layout.dialog_back_reason)
                .setOnClickListener(R.id.bt_ok, new QuickDialog.Builder.onDiaologClickListener() {
                    @Override
                    public void onClick(View v, QuickDialog.Builder builder) {
                        EditText view = builder.getView(R.id.et_reason);
                        if (view.getText().toString().trim().isEmpty()) {
                            ToastUtils.toastShort(YGDJActivity.this, "请输入退回原因");
                        } else {
                            backReason = view.getText().toString().trim();

                            if (b_uuid.equals("")) {
                                ToastUtils.toastLong(getContext(), "此件无法退回");
                            } else {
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
                })
                .create()
                .show();

    }

    /**
     * Deletes the record after confirmation; on success delBusinesses closes the screen.
     */
    void createDeleteDialog() {
        new QuickDialog.Builder(getContext(), R.layout.dialog_delete)
                .setOnClickListener(R.id.bt_ok, new QuickDialog.Builder.onDiaologClickListener() {
                    @Override
                    public void onClick(View v, QuickDialog.Builder builder) {
                        if (b_uuid.equals("")) {
                            ToastUtils.toastLong(getContext(), "此件无法删除");
                        } else {
                            ProgressDialog.getInstance().show(getContext());
                            BuuidRequest buuidRequest = new BuuidRequest();
                            buuidRequest.setB_uuid(b_uuid);
                            mPresenter.delBusinesses(buuidRequest);
                        }
                        builder.getDialog().dismiss();

                    }
                })
                .setOnClickListener(R.id.bt_cancel, new QuickDialog.Builder.onDiaologClickListener() {
                    @Override
                    public void onClick(View v, QuickDialog.Builder builder) {
                        builder.getDialog().dismiss();
                    }
                })
                .create()
                .show();
    }

    /**
     * For userType "2" it first blocks submission unless every child row has a guardian (not an
     * agent) and every agent row has a notarial number and date. With isAgree false it then starts
     * the face check. With true it builds one request entry per row, turning null agent fields
     * into "", and sends it with b_agree 1.
     */
    void requestOK(boolean isAgree) {
        if (userType.equals("2")) {
            for (int i = 0 ; i<userBeans2.size();i++)  {
                if (userBeans2.get(i).isChild()) {
                    if (userBeans2.get(i).getDlrType() == null ) {
                        ToastUtils.toastLong(getContext(), "未成年人必须填写监护人");
                        return;
                    }else{
                        if(userBeans2.get(i).getDlrType() == DlrJhrType.DLR){
                            ToastUtils.toastLong(getContext(), "未成年人必须填写监护人");
                            return;
                        }
                    }
                }
            }
            for (int i = 0 ; i<userBeans2.size();i++)  {
                if (userBeans2.get(i).getDlrType() == DlrJhrType.DLR) {
                    if (userBeans2.get(i).getGzs_no() == null || userBeans2.get(i).getGzs_date() == null || userBeans2.get(i).getGzs_date().isEmpty() ||  userBeans2.get(i).getGzs_no().isEmpty()) {
                        ToastUtils.toastLong(getContext(), "代理人必须填写公证书编号和公证书开具日期");
                        return;
                    }
                }
            }


        }

        if (isAgree) {
            SubmitYGDJRequest submitYGDJRequest = new SubmitYGDJRequest();
            submitYGDJRequest.setB_uuid(b_uuid);
            ArrayList<SubmitYGDJRequest.YfQlrBean> arrayQlrBeans = new ArrayList<>();
            if (MODE == 1) {
                for (int i = 0; i < userBeans2.size(); i++) {
                    SubmitYGDJRequest.YfQlrBean yfQlrBean = new SubmitYGDJRequest.YfQlrBean();
                    SubmitYGDJRequest.YfQlrBean.DlrBean dlrBean = new SubmitYGDJRequest.YfQlrBean.DlrBean();
                    yfQlrBean.setUuid(userBeans2.get(i).getSign_uuid());
                    // The nulls are replaced on the row itself as well as in the request, so the
                    // row keeps "" after a submit.
                    if (userBeans2.get(i).getDlrName() == null) {
                        userBeans2.get(i).setDlrName("");
                    }
                    dlrBean.setClient_name(userBeans2.get(i).getDlrName());
                    if (userBeans2.get(i).getDlrCard() == null) {
                        userBeans2.get(i).setDlrCard("");
                    }
                    dlrBean.setCred_no(userBeans2.get(i).getDlrCard());
                    if (userBeans2.get(i).getDlrUuid() == null) {
                        userBeans2.get(i).setDlrUuid("");
                    }
                    dlrBean.setUuid(userBeans2.get(i).getDlrUuid());
                    if (userBeans2.get(i).getDlrType() == null) {
                        dlrBean.setClient_mark("");
                    } else {
                        // client_mark is the type's numeric value as a string, or "" when the row
                        // has no agent.
                        dlrBean.setClient_mark(String.valueOf(userBeans2.get(i).getDlrType().getValue()));
                    }
                    if (userBeans2.get(i).getGzs_no() == null) {
                        dlrBean.setGzs_no("");
                    }else{
                        dlrBean.setGzs_no(userBeans2.get(i).getGzs_no());
                    }
                    if (userBeans2.get(i).getGzs_date() == null) {
                        dlrBean.setGzs_date("");
                    } else {
                        dlrBean.setGzs_date(userBeans2.get(i).getGzs_date());
                    }
                    yfQlrBean.setDlr(dlrBean);
                    arrayQlrBeans.add(yfQlrBean);
                }
            } else {
                for (int i = 0; i < userBeans2.size(); i++) {
                    SubmitYGDJRequest.YfQlrBean yfQlrBean = new SubmitYGDJRequest.YfQlrBean();
                    SubmitYGDJRequest.YfQlrBean.DlrBean dlrBean = new SubmitYGDJRequest.YfQlrBean.DlrBean();
                    yfQlrBean.setUuid(userBeans2.get(i).getSign_uuid());
                    if (userBeans2.get(i).getDlrName() == null) {
                        userBeans2.get(i).setDlrName("");
                    }
                    dlrBean.setClient_name(userBeans2.get(i).getDlrName());
                    if (userBeans2.get(i).getDlrCard() == null) {
                        userBeans2.get(i).setDlrCard("");
                    }
                    dlrBean.setCred_no(userBeans2.get(i).getDlrCard());
                    if (userBeans2.get(i).getDlrUuid() == null) {
                        userBeans2.get(i).setDlrUuid("");
                    }
                    dlrBean.setUuid(userBeans2.get(i).getDlrUuid());
                    if (userBeans2.get(i).getDlrType() == null) {
                        dlrBean.setClient_mark("");
                    } else {
                        dlrBean.setClient_mark(String.valueOf(userBeans2.get(i).getDlrType().getValue()));
                    }
                    if (userBeans2.get(i).getGzs_no() == null) {
                        dlrBean.setGzs_no("");
                    }else{
                        dlrBean.setGzs_no(userBeans2.get(i).getGzs_no());
                    }
                    if (userBeans2.get(i).getGzs_date() == null) {
                        dlrBean.setGzs_date("");
                    } else {
                        dlrBean.setGzs_date(userBeans2.get(i).getGzs_date());
                    }
                    yfQlrBean.setDlr(dlrBean);
                    arrayQlrBeans.add(yfQlrBean);
                }
            }
            submitYGDJRequest.setYf_qlr(arrayQlrBeans);
            submitYGDJRequest.setB_agree(1);
            mPresenter.submitYGDJ(submitYGDJRequest);
        } else {
            runFaceCheck();
        }
    }

    List<getYGDJResponse.FilesBean> files;

    /**
     * If the camera is not yet allowed, an explanation is shown before the permission prompt. When
     * permission is granted, the face SDK is set up and the liveness screen is started with
     * request code 1003. When refused, the notice fades after a delay and a toast explains the
     * camera is needed.
     */
    void runFaceCheck() {
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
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
                            if (noticeInfo != null) {
                                noticeInfo.hide();
                            }
                            FaceSDKManagerUtils.getInstance().FaceSDKForClockConfig();
                            startActivityForResult(new Intent(YGDJActivity.this, FaceLivenessExpActivity.class), 1003);
                        } else {
                            if (noticeInfo != null) {
                                noticeInfo.hide(2000);
                            }
                            ToastUtils.toastLong(getContext(), "需照相机权限才能使用此功能");
                        }
                    }
                });
    }

    /**
     * Continues once face comparison succeeds, choosing by btnType. Example: a role "1" user taps
     * agree. agreeRequest(1, false) starts the face check, result 1004 comes back, then this
     * method calls newMortFace. Its callback calls agreeRequest(1, true), which fetches signature
     * files because app_need_sign is 1.
     */
    @Override
    public void checkFace(BaseResponseBean<PortraitContrastResponse> baseResponseBean) {
        if (btnType == 1) {
            NewMortFaceRequest newMortFaceRequest = new NewMortFaceRequest();
            newMortFaceRequest.setB_uuid(b_uuid);
            newMortFaceRequest.setFace_img(base64);
            mPresenter.newMortFace(newMortFaceRequest);
        }else if(btnType == 2){
            if (userTypeRole.equals("1")) {
                NewMortFaceRequest newMortFaceRequest = new NewMortFaceRequest();
                newMortFaceRequest.setB_uuid(b_uuid);
                newMortFaceRequest.setFace_img(base64);
                mPresenter.newMortFace(newMortFaceRequest);
            }else{
                agreeRequest(agreeType, true);
            }
        }else if(btnType == 3){
            backRequest(true);
        }

    }

    @Override
    public void spfYugaoAgree(BaseResponseBean baseResponseBean) {
        ProgressDialog.getInstance().dismiss();
        if (baseResponseBean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
            CommonUtils.showRightMessageDialog(this, "提交结果", "提交成功");
        } else {
            CommonUtils.showErrorMessageDialog(this, "提交结果", baseResponseBean.getResult().getMsg());
        }
    }

    /**
     * The returned files are copied into PdfBean entries and passed to PdfCheckActivity as a
     * Serializable list together with b_uuid.
     */
    @Override
    public void getSpfYgSignFiles(BaseResponseBean<SumitZydjSPResponse> baseResponseBean) {
        ProgressDialog.getInstance().dismiss();
        List<PdfBean.FilesBean> pdflist = new ArrayList<>();
        for (int i = 0; i < baseResponseBean.getResult().getData().getFiles().size(); i++) {
            PdfBean.FilesBean sumitQsdjForBdczrResponse = new PdfBean.FilesBean();
            sumitQsdjForBdczrResponse.setName(baseResponseBean.getResult().getData().getFiles().get(i).getName());
            sumitQsdjForBdczrResponse.setFile_url(baseResponseBean.getResult().getData().getFiles().get(i).getFile_url());
            pdflist.add(sumitQsdjForBdczrResponse);
        }
        Intent intent=new Intent(this, PdfCheckActivity.class);
        intent.putExtra("b_uuid",b_uuid);
        intent.putExtra("pdf", (Serializable) pdflist);
        intent.putExtra("hintType","商品房预告登记");
        startActivity(intent);
    }

    /**
     * Contract callbacks this screen leaves with no action.
     */
    @Override
    public void agreeSignment(BaseResponseBean<AgreeSignmentResponse> baseResponseBean) {

    }

    @Override
    public void backSP(BaseResponseBean baseResponseBean) {

    }

    @Override
    public void checkQuality(BaseResponseBean baseResponseBean) {

    }

    @Override
    public void checkSFK(BaseResponseBean baseResponseBean) {

    }

    @Override
    public void chooseFamily(BaseResponseBean<ChooseFamilyResponse> baseResponseBean) {

    }

    @Override
    public void concordats(BaseResponseBean<ConcordatsResponse> baseResponseBean) {

    }

    @Override
    public void editTransReg(BaseResponseBean<editTransRegResponse> baseResponseBean) {

    }

    @Override
    public void getCredType(BaseResponseBean<CredTypeResponse> baseResponseBean) {

    }

    @Override
    public void getGYFS(BaseResponseBean<GYFSResponse> bean) {

    }

    @Override
    public void getRealEstateReg(BaseResponseBean<RealEstateRegResponse> bean) {

    }

    @Override
    public void getShenFenZhengMing(BaseResponseBean<ShenFenZhengMingResponse> baseResponseBean) {

    }

    @Override
    public void getSpfTransSignFiles(BaseResponseBean<SumitZydjSPResponse> baseResponseBean) {

    }

    @Override
    public void getTransReg(BaseResponseBean<getTransRegResponse> baseResponseBean) {

    }

    @Override
    public void getZydjSP(BaseResponseBean<getZydjSPResponse> baseResponseBean) {

    }

    @Override
    public void initRealEstateReg1(BaseResponseBean<InitRealEstateRegResponse> bean) {

    }

    @Override
    public void saveTransReg(BaseResponseBean<SaveTransRegResponse> bean) {

    }

    @Override
    public void setTransReg(BaseResponseBean<setTransRegResponse> baseResponseBean) {

    }

    @Override
    public void setZydjSP(BaseResponseBean<setZydjSPResponse> baseResponseBean) {

    }

    @Override
    public void spfTransAgree(BaseResponseBean baseResponseBean) {

    }

    @Override
    public void submitZydj(BaseResponseBean baseResponseBean) {

    }

    @Override
    public void submitZydjSP(BaseResponseBean<SumitZydjSPResponse> baseResponseBean) {

    }

    @Override
    public void zydjSPSign(BaseResponseBean<ZydjSPSignResponse> baseResponseBean) {

    }

    @Override
    public void show() {

    }


    /**
     * The logged-in user's name and card are read before the request code is checked, so
     * mClientInfoResponse must be set for every result.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String name = mClientInfoResponse.getClient_name();
        String cardNo = mClientInfoResponse.getCred_no();
        // Liveness result code 1004 carries the face image. It is decoded to a bitmap and
        // compressed again, kept in base64 for later steps, and sent with the user's name and card
        // for comparison.
        if (requestCode == 1003) {
            if (resultCode == 1004) {

                base64 = data.getStringExtra("base64Str");
                base64 = Base64Util.compressBitmapToBase64(Base64Util.base64ToBitmap(base64));
                ProgressDialog.getInstance().show(getContext());
                CheckFaceRequest checkFaceRequest = new CheckFaceRequest();
                checkFaceRequest.setClient_name(name);
                checkFaceRequest.setCred_no(cardNo);
                checkFaceRequest.setImg_base64(base64);
                mPresenter.checkFace(checkFaceRequest);

            } else {
                ToastUtils.toastShort(YGDJActivity.this, "人脸识别失败");
            }
        }
        // Request code 0 with result 1 replaces the row at the returned position (default 0) with
        // the returned userBean and refreshes the list.
        if (requestCode == 0) {
            if (resultCode == 1) {

                if (MODE == 1) {
                    int position = data.getExtras().getInt("position", 0);
                    userBean userBean = (userBean) data.getExtras().get("userBean");
                    userBeans2.remove(position);
                    userBeans2.add(position, userBean);
                    mZYDJRecyclerviewAdapter1.notifyDataSetChanged();
                } else {

                    int position = data.getExtras().getInt("position", 0);
                    userBean userBean = (userBean) data.getExtras().get("userBean");
                    userBeans2.remove(position);
                    userBeans2.add(position, userBean);
                    mZYDJRecyclerviewAdapter1.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Starts at 1 and is replaced from the getYGDJ response in initView. 1 sends agreeing through
     * the signature files and PdfCheckActivity; any other value sends the agree or sign request
     * directly.
     */
    private int app_need_sign=1;
}
