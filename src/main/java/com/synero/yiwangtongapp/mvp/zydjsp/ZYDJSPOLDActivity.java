/*
 * Shows one property transfer registration for review and drives its signing, check-in, return and
 * submit actions. init picks MODE 1 (a concordat number, loaded through setZydjSP) or MODE 2 (a
 * b_uuid, loaded through getZydjSP), and initRequset sends that request alongside a ServiceCache
 * run; isLoadingOver calls initView once both have arrived. initView copies the response into the
 * views and into userBeans2, which both list adapters, the dialogs and requestOK read and edit.
 * Submit, agree/disagree and return first run a camera face check; checkFace then repeats the
 * chosen action, recorded in btnType, with isbuuid true so the real request is sent.
 */
package com.synero.yiwangtongapp.mvp.zydjsp;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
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
import androidx.recyclerview.widget.GridLayoutManager;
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
import com.synero.yiwangtongapp.bean.request.BackSPRequest;
import com.synero.yiwangtongapp.bean.request.BuuidRequest;
import com.synero.yiwangtongapp.bean.request.CheckFaceRequest;
import com.synero.yiwangtongapp.bean.request.SubmitZydjSPOLDRequest;
import com.synero.yiwangtongapp.bean.request.ZydjSPSignRequest;
import com.synero.yiwangtongapp.bean.request.getZydjSPRequest;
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
import com.synero.yiwangtongapp.mvp.register.FaceLivenessExpActivity;
import com.synero.yiwangtongapp.mvp.zhuanyidengji1.BiliSPRecyclerviewAdapter;
import com.synero.yiwangtongapp.mvp.zhuanyidengji1.SdActivity;
import com.synero.yiwangtongapp.mvp.zhuanyidengji1.ZYDJPDFAdapter;
import com.synero.yiwangtongapp.mvp.zhuanyidengji1.ZYDJSPRecyclerviewAdapter1;
import com.synero.yiwangtongapp.mvp.zydjsp.contract.ZYDJSPContract1;
import com.synero.yiwangtongapp.mvp.zydjsp.model.ZYDJSPModel1;
import com.synero.yiwangtongapp.mvp.zydjsp.presenter.ZYDJSPPresenter1;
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

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * BaseActivity is parameterised with the model and presenter. The requests below go through
 * mPresenter, and results come back through the ZYDJSPContract1.View callbacks implemented here,
 * many of which this screen leaves empty.
 */
public class ZYDJSPOLDActivity extends BaseActivity<ZYDJSPModel1, ZYDJSPPresenter1> implements ZYDJSPContract1.View {
    /**
     * List of the people on the record, built from userBeans2 with ZYDJSPRecyclerviewAdapter1;
     * initView sets its layout manager, divider and adapter only when the response has at least
     * one yf_qlr entry.
     */
    @BindView(R.id.mRecyclerView_bgq)
    RecyclerView mRecyclerViewBgq;
    @BindView(R.id.mll_bg_exit)
    LinearLayout mllBgExit;
    /**
     * Status message row, and the serial number row after it: hidden in MODE 1 and shown in MODE
     * 2, where tvMsxx and tvSjh are filled from biz.
     */
    @BindView(R.id.layout_msxx)
    LinearLayout layoutMsxx;
    @BindView(R.id.layout_sjh)
    LinearLayout layoutSjh;
    @BindView(R.id.mTextView_sqs)
    TextView mTextViewSqs;
    @BindView(R.id.mTextView_back)
    TextView mTextViewBack;
    /**
     * Agreement box. onViewClicked refuses to submit while it is unchecked; MODE 2 ticks it in
     * initView, and the read-only and signed states hide it.
     */
    @BindView(R.id.checkbox)
    CheckBox checkbox;
    /**
     * Opens createDeleteDialog. initView hides it in MODE 2 and in each of the state branches that
     * follow.
     */
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    /**
     * Bar holding submit and return: INVISIBLE (its space kept) when read-only, GONE once signed,
     * VISIBLE while the record is editable and unsigned.
     */
    @BindView(R.id.layout_bt)
    LinearLayout layoutBt;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.layout_check)
    LinearLayout layoutCheck;

    /**
     * One of three panes together with layoutRefresh and layoutData. showLoading shows this one,
     * hideLoading shows layoutData, and onError before data is ready shows layoutRefresh, whose
     * click reloads.
     */
    @BindView(R.id.layout_progress)
    LinearLayout layoutProgress;
    @BindView(R.id.layout_refresh)
    LinearLayout layoutRefresh;
    @BindView(R.id.layout_data)
    LinearLayout layoutData;
    @BindView(R.id.tv_sjh)
    TextView tvSjh;
    @BindView(R.id.tv_msxx)
    TextView tvMsxx;

    @BindView(R.id.tag_layout)
    LinearLayout tagLayout;

    /**
     * Filled in MODE 2 with one inflated item_zydj_pdf row per file; tapping a row opens that
     * file's URL in the browser.
     */
    @BindView(R.id.tab_view)
    TabViewGroupLinearLayout tabView;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_property_no)
    TextView tvPropertyNo;
    @BindView(R.id.tv_louhao)
    TextView tvLouhao;
    @BindView(R.id.tv_buildingno)
    TextView tvBuildingno;
    @BindView(R.id.tv_buildno)
    TextView tvBuildno;
    /**
     * Transaction amount, written by initView with two decimals.
     */
    @BindView(R.id.tv_chengjiaojine)
    TextView tvChengjiaojine;
    /**
     * Its displayed text doubles as the selected co-ownership mode: refreshView, requestOK and
     * getGyfsID all read the text, so the placeholder "请选择" (please choose) counts as no choice.
     */
    @BindView(R.id.tv_gyfs)
    TextView tvGyfs;
    /**
     * Same text-as-state pattern for the certificate mode, which reads "单独持证" (single certificate)
     * or "共同持证" (joint certificate).
     */
    @BindView(R.id.tv_czfs)
    TextView tvCzfs;
    @BindView(R.id.tv_beizhu)
    TextView tvBeizhu;
    /**
     * Per-person share inputs, rebuilt by showBili; refreshView shows it only while tvGyfs reads
     * "按份共有" (shared by portion).
     */
    @BindView(R.id.recy_bili)
    RecyclerView recyBili;

    /**
     * Holder picker row, shown by refreshView only while tvCzfs reads "共同持证"; tvCzfsRen shows the
     * chosen person's name.
     */
    @BindView(R.id.layout_chizhen_ren)
    LinearLayout layoutChizhenRen;
    @BindView(R.id.tv_czfs_ren)
    TextView tvCzfsRen;
    /**
     * The four boxes map in order to the four characters of dsqr: power, water, gas, heat. A '0'
     * means checked, both when initView reads dsqr and when requestOK builds it.
     */
    @BindView(R.id.power_cb)
    CheckBox powerCb;
    @BindView(R.id.water_cb)
    CheckBox waterCb;
    @BindView(R.id.gas_cb)
    CheckBox gasCb;
    @BindView(R.id.heat_cb)
    CheckBox heatCb;

    /**
     * Shown only in the read-only state for status 1 or 4 when isSign is "1" and isCheckin is "1"
     * or "2"; hidden in every other read-only case.
     */
    @BindView(R.id.agree_state_btn)
    Button agreeStateBtn;

    /**
     * Opens SdActivity.
     */
    @BindView(R.id.cd_img)
    ImageView cdImg;

    @BindView(R.id.czfs_ll)
    LinearLayout czfsLl;

    @BindView(R.id.gyfs_ll)
    LinearLayout gyfsLl;

    //以下为合同信息展示部分
    @BindView(R.id.pay_btn)
    Button payBtn;
    //以下为合同内容部分
    @BindView(R.id.sign_agree_btn)
    Button signAgreeBtn;

    /**
     * Sign disagree button, paired with sign agree; signLl around them is shown only in the
     * editable state with isSign "1".
     */
    @BindView(R.id.sign_disagree_btn)
    Button signDisagreeBtn;
    @BindView(R.id.sign_ll)
    LinearLayout signLl;

    /**
     * initView makes this visible in most states; in pageType 0 it is shown only when the viewer
     * is an agent (userType "2").
     */
    @BindView(R.id.sd_ll)
    LinearLayout sdLl;
    private HintDialog dialog;
    /**
     * 1 when the screen was opened with a concordat number, 2 when opened with a b_uuid; every
     * load, view and submit branch keys on it.
     */
    int MODE;
    /**
     * Logged-in client; its name and cred_no go into the face check request together with the
     * captured image.
     */
    ClientInfoResponse mClientInfoResponse;
    String concordat;
    /**
     * Business id used by delete, return, sign and submit. MODE 1 takes it from the response in
     * initView; delete and return refuse while it is still empty.
     */
    String b_uuid = "";
    /**
     * MODE 2 response; nulled by initRequset so isLoadingOver waits for the fresh one.
     */
    getZydjSPResponse mGetTransRegResponse;
    /**
     * MODE 1 response; nulled by initRequset for the same reason.
     */
    setZydjSPResponse mSetTransRegResponse;
    /**
     * Lookup cache taken from MyApplication.ServiceCache_2; it maps co-ownership ids to names and
     * back and supplies the co-ownership option list.
     */
    ServiceCache mServiceCache;
    List<SkjgListResponse.ItemsBean> mArraySkjgList;
    List<GYFSResponse.ItemsBean> mArrayGYFSItemsBeans;
    /**
     * The yf_qlr lists of the MODE 1 and MODE 2 responses; initView converts whichever is set into
     * userBeans2.
     */
    List<setZydjSPResponse.YfQlrBean> mArrayQlrBeans1;
    List<getZydjSPResponse.YfQlrBean> mArrayQlrBeans2;
    //是否需要签字 0需要  1不需要
    private String isSign;
    /**
     * Copied from is_workman; when isSign is "0", a value of "0" here makes the page read-only.
     */
    private String isWorkman;
    /**
     * Copied from is_checkin; "0" selects pageType 1, and "1" or "2" lets agreeStateBtn show in
     * the read-only state.
     */
    private String isCheckin;
    /**
     * Recreated on each showBili call; requestOK reads the share EditTexts through it, which works
     * because showBili binds it to recyBili.
     */
    BiliSPRecyclerviewAdapter mBiliRecyclerviewAdapter;
    String type = "";
    private String gas;
    private String water;
    private String power;
    private String heat;

    private int submitType;
    ZYDJSPRecyclerviewAdapter1 mZYDJRecyclerviewAdapter1;

    /**
     * Four-character flag string from biz.dsqr, split by position into power, water, gas and heat.
     */
    private String dsqr;
    private String userType;//角色类型 1持证人角色 2代理人角色
    private String userTypeRole;
    /**
     * checkFace reads this to decide which action to resend once the face check has passed.
     */
    private int btnType;//1 申请书 2批复 3退回
    /**
     * 0 = not yet signed, 1 = signed with check-in pending, 2 = checked in, 3 = any other status;
     * set in initView and passed to the holder adapter and refreshView.
     */
    private int pageType;
    /**
     * 1 agree, 2 disagree; kept so agreeRequest can resend the choice after the asynchronous face
     * check.
     */
    private int agreeType;
    /**
     * Trimmed text from the return dialog, sent by backRequest once the face check passes.
     */
    private String backReason;
    /**
     * True once the ServiceCache callback reports success; one of the two conditions isLoadingOver
     * waits for.
     */
    Boolean isServiceCache = false;
    /**
     * getPdf, getHeTongFromBDCtoTrans, getQSDJForTransReg and getReportForTransReg open their URL
     * only while this is true; it starts false.
     */
    boolean isOpenPdf = false;
    MyApplication myApplication;
    /**
     * Chosen certificate holder for a joint certificate; only its uuid is compared when requestOK
     * sets is_czr.
     */
    userBean mSelectUserBean;
    /**
     * Set by initView from the pageType rules; true locks inputs and makes both adapters
     * read-only.
     */
    Boolean isOnlyRead = false;
    /**
     * Working copy of the people on this record, shared by both adapters, the agent dialog, the
     * holder picker and requestOK; dialogs edit its entries in place, and initRequset clears it
     * before each load.
     */
    List<userBean> userBeans2 = new ArrayList<>();

    private LocalBroadcastManager localBroadcastManager;//封装的广播
    /**
     * Created in the constructor and registered in init for REFRSH_ZYDJSP.
     */
    BroadcastReceiver receiver;

    private List<getZydjSPResponse.FilesBean> files;
    private ZYDJPDFAdapter zydjpdfAdapter;

    /**
     * Action the receiver matches; a local broadcast carrying it makes this screen reload the
     * record.
     */
    public static final String REFRSH_ZYDJSP = "com.synero.yiwangtongapp.mvp.zhuanyidengji1.refrsh_refresh_zydjsp";

    /**
     * Builds the receiver at construction so it already exists when init registers it.
     */
    public ZYDJSPOLDActivity() {
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // 判断广播是否一致
                if (REFRSH_ZYDJSP.equals(intent.getAction())) {
                    // initRequset clears state and resends both loads; refreshView runs now on the
                    // current texts, and initView runs it again when the new data has arrived.
                    initRequset();
                    refreshView();
                }
            }
        };
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Prepares the face SDK before any face check can be started.
        FaceSDKManagerUtils.getInstance().FaceSDKInit(this);

        localBroadcastManager = LocalBroadcastManager.getInstance(this);
        // 注册刷新广播
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(REFRSH_ZYDJSP);

        // Unregistered in onDestroy.
        localBroadcastManager.registerReceiver(receiver, intentFilter);

        // MODE starts at 1; if the concordat extra is absent or empty, the check below switches to
        // MODE 2 and reads b_uuid from the extras instead.
        try {
            MODE = 1;
            concordat = getIntent().getStringExtra("concordat");
        } catch (Exception e) {
            MODE = 2;
            b_uuid = getIntent().getExtras().getString("b_uuid");
        }
        if (concordat == null || concordat.equals("")) {
            MODE = 2;
            b_uuid = getIntent().getExtras().getString("b_uuid");
        }

        mServiceCache = MyApplication.ServiceCache_2;
        myApplication = MyApplication.getInstance();
        mClientInfoResponse = myApplication.getClientInfoResponse();

        // The progress pane stays up until isLoadingOver sees both the response and the cache.
        showLoading();
        initRequset();
    }

    /**
     * Starts one load. It clears the previous response, holder lists and cache flag so
     * isLoadingOver must see both new results, requests the record for the current MODE, then runs
     * ServiceCache.
     */
    void initRequset() {
        if (MODE == 1) {
            //设置转移登记
            isLoadingStop = false;
            mArrayGYFSItemsBeans = null;
            isServiceCache = false;
            mArrayQlrBeans1 = null;
            // Cleared here because initView appends to this list; a reload without it would double
            // every person.
            userBeans2.clear();

            mSetTransRegResponse = null;
            setZydjSPRequest setZydjSPRequest = new setZydjSPRequest();
            setZydjSPRequest.setConcordat_no(concordat);
            // The reply arrives in setZydjSP.
            mPresenter.setZydjSP(setZydjSPRequest);

        } else {
            //获取转移登记
            isLoadingStop = false;
            mArrayGYFSItemsBeans = null;
            isServiceCache = false;
            mArrayQlrBeans2 = null;
            userBeans2.clear();
            mGetTransRegResponse = null;
            getZydjSPRequest getZydjSPRequest = new getZydjSPRequest();
            getZydjSPRequest.setB_uuid(b_uuid);
            // The reply arrives in getZydjSP.
            mPresenter.getZydjSP(getZydjSPRequest);
        }
        // Whichever of the cache and the record finishes second makes isLoadingOver return true
        // and run initView. A cache failure goes to onError, which shows the refresh pane when the
        // record is not ready yet.
        mServiceCache.setSate(new ServiceCache.IServiceCacheState() {
            @Override
            public void state(boolean isOk) {
                if (isOk) {
                    mArraySkjgList = mServiceCache.getArraySkjg();
                    mArrayGYFSItemsBeans = mServiceCache.getArrayGyfs();
                    isServiceCache = true;
                    isLoadingOver();
                } else {
                    onError(new Exception("获取数据失败"));
                }
            }
        });
        // Started after the state listener is set, since the listener is what receives the
        // outcome.
        mServiceCache.run();
    }

    /**
     * Called by isLoadingOver only once the response for the current MODE and the cache are both
     * present. It fills the views, rebuilds userBeans2, works out pageType and isOnlyRead, sets
     * each control's visibility and enabled state, and ends with refreshView.
     */
    private void initView() {
        if (MODE == 1) {
            //设置登记请求成功

            layoutMsxx.setVisibility(View.GONE);
            layoutSjh.setVisibility(View.GONE);
            // Kept for the later delete, return, submit and sign requests.
            b_uuid = mSetTransRegResponse.getBiz().getB_uuid();
            // Null values leave whatever isSign and isCheckin held before.
            if (mSetTransRegResponse.getEnable_checkin() != null) {
                isSign = mSetTransRegResponse.getEnable_checkin();
            }
            if (mSetTransRegResponse.getIs_checkin() != null) {
                isCheckin = mSetTransRegResponse.getIs_checkin();
            }
            isWorkman = mSetTransRegResponse.getIs_workman();


            setZydjSPResponse.TransBean trans = mSetTransRegResponse.getTrans();
            tvAddress.setText(trans.getAddress());
            tvPropertyNo.setText(trans.getSpf_ccd_no());
            tvLouhao.setText(trans.getLouhao());
            tvBuildingno.setText(trans.getBuildingno());
            tvBuildno.setText(trans.getBuildno());
            // Parses the amount as a double and prints two decimals, e.g. "1234.5" becomes
            // "1234.50".
            tvChengjiaojine.setText(String.format("%.2f", Double.valueOf(trans.getChengjiaojine())));

            // If the cache lookup throws, the field shows the placeholder, which requestOK rejects
            // for an agent.
            try {
                String gyfsName = mServiceCache.getGyfsName(mSetTransRegResponse.getTrans().getGyfs_id());
                tvGyfs.setText(gyfsName);
            } catch (Exception e) {
                tvGyfs.setText("请选择");
                e.printStackTrace();
            }
            // Id 2 is also the only co-ownership id for which requestOK sends shares; refreshView
            // later resets this visibility from the text.
            if (mSetTransRegResponse.getTrans().getGyfs_id() == 2) {
                recyBili.setVisibility(View.VISIBLE);
            }

            // -1 shows the placeholder, 0 single certificate and 1 joint certificate; any other id
            // leaves the text as it was.
            switch (trans.getCzfs_id()) {
                case -1:
                    tvCzfs.setText("请选择");
                    break;
                case 0:
                    tvCzfs.setText("单独持证");
                    break;
                case 1:
                    tvCzfs.setText("共同持证");
                    break;
            }
            // For a joint certificate, the last entry with is_czr 1 and a non-null name becomes
            // the displayed holder; mSelectUserBean keeps only its uuid.
            if (trans.getCzfs_id() == 1) {
                layoutChizhenRen.setVisibility(View.VISIBLE);
                for (int i = 0; i < mSetTransRegResponse.getYf_qlr().size(); i++) {
                    if (mSetTransRegResponse.getYf_qlr().get(i).getIs_czr() == 1 && mSetTransRegResponse.getYf_qlr().get(i).getClient_name() != null) {
                        tvCzfsRen.setText(mSetTransRegResponse.getYf_qlr().get(i).getClient_name());
                        mSelectUserBean = new userBean();
                        mSelectUserBean.setUuid(mSetTransRegResponse.getYf_qlr().get(i).getUuid());
                    }
                }
            }

            // dsqr is split by position, e.g. "0110" gives power "0", water "1", gas "1", heat
            // "0", so only the power and heat boxes end up checked. The four substrings need at
            // least four characters.
            dsqr = mSetTransRegResponse.getBiz().getDsqr();
            if (mSetTransRegResponse.getBiz().getDsqr() != null) {
                power = dsqr.substring(0, 1);
                water = dsqr.substring(1, 2);
                gas = dsqr.substring(2, 3);
                heat = dsqr.substring(3, 4);

                if (power.equals("0")) {
                    powerCb.setChecked(true);
                } else {
                    powerCb.setChecked(false);
                }

                if (water.equals("0")) {
                    waterCb.setChecked(true);
                } else {
                    waterCb.setChecked(false);
                }

                if (gas.equals("0")) {
                    gasCb.setChecked(true);
                } else {
                    gasCb.setChecked(false);
                }

                if (heat.equals("0")) {
                    heatCb.setChecked(true);
                } else {
                    heatCb.setChecked(false);
                }
            }

            // "1" marks a holder and "2" an agent; any other value leaves userType as it was.
            userTypeRole = mSetTransRegResponse.getCur_user_role();
            if (mSetTransRegResponse.getCur_user_type().equals("1")) {
                //持证人
                userType = "1";
            } else if (mSetTransRegResponse.getCur_user_type().equals("2")) {
                //代理人
                userType = "2";
            }


            // One userBean per entry, in response order. mArrayQlrBeans1 is the same list as
            // getYf_qlr(), so the inner loop pairs each entry with every entry sharing its
            // cred_no, and the last match sets check-in, sign uuid and agent fields.
            if (mArrayQlrBeans1 != null && mArrayQlrBeans1.size() > 0) {
                for (int i = 0; i < mArrayQlrBeans1.size(); i++) {
                    setZydjSPResponse.YfQlrBean yfQlrBean = mArrayQlrBeans1.get(i);
                    userBean userBean1 = new userBean();
                    userBean1.setName(yfQlrBean.getClient_name());
                    userBean1.setCred_no(yfQlrBean.getCred_no());

                    userBean1.setCred_type_id(yfQlrBean.getCred_type_id());
                    userBean1.setFaren_phone(yfQlrBean.getPhone());
                    userBean1.setUuid(yfQlrBean.getUuid());
                    userBean1.setAddress(yfQlrBean.getAddress());
                    userBean1.setZip_code(yfQlrBean.getZip_code());

                    // The child flag comes from the age TimeUtil derives from the ID number; it
                    // limits the agent type to guardian and is checked again in requestOK.
                    userBean1.setChild(!TimeUtil.CompareTimeIsAdult(yfQlrBean.getCred_no()));
                    // A missing share becomes "" so the share field starts blank.
                    if (yfQlrBean.getQlbl() != null) {
                        userBean1.setBili(yfQlrBean.getQlbl());
                    } else {
                        userBean1.setBili("");
                    }

                    for (int i1 = 0; i1 < mSetTransRegResponse.getYf_qlr().size(); i1++) {
                        if (mArrayQlrBeans1.get(i).getCred_no().equals(mSetTransRegResponse.getYf_qlr().get(i1).getCred_no())) {
                            userBean1.setCheckin(mSetTransRegResponse.getYf_qlr().get(i1).getIs_checkin());
                            userBean1.setSign_uuid(mSetTransRegResponse.getYf_qlr().get(i1).getUuid());
                            // Reads dlr fields directly, so each matched entry needs a dlr object.
                            userBean1.setDlrName(mSetTransRegResponse.getYf_qlr().get(i1).getDlr().getClient_name());
                            userBean1.setDlrCard(mSetTransRegResponse.getYf_qlr().get(i1).getDlr().getCred_no());
                            userBean1.setDlrType(DlrJhrType.Util.getValue(mSetTransRegResponse.getYf_qlr().get(i1).getDlr().getClient_mark()));

                            // A missing agent uuid becomes "" so the submit request always gets a
                            // string.
                            if (mSetTransRegResponse.getYf_qlr().get(i1).getDlr().getUuid() == null) {
                                userBean1.setDlrUuid("");
                            } else {
                                userBean1.setDlrUuid(mSetTransRegResponse.getYf_qlr().get(i1).getDlr().getUuid());
                            }
                            userBean1.setDlrCheckin(mSetTransRegResponse.getYf_qlr().get(i1).getDlr().getIs_checkin());
                            userBean1.setGzs_no(mSetTransRegResponse.getYf_qlr().get(i1).getDlr().getGzs_no());
                            userBean1.setGzs_date(mSetTransRegResponse.getYf_qlr().get(i1).getDlr().getGzs_date());


                        }
                    }
                    userBeans2.add(userBean1);
                }


                String cred_no = (String) SharedPreferencesUtil.getData("cred_no", "");//获取我们存入的数据
            }
        } else {
            //获取登记请求成功

            layoutMsxx.setVisibility(View.VISIBLE);
            layoutSjh.setVisibility(View.VISIBLE);
            // Delete stays hidden for a MODE 2 record.
            ivDelete.setVisibility(View.GONE);

            if (mGetTransRegResponse.getEnable_checkin() != null) {
                isSign = mGetTransRegResponse.getEnable_checkin();
            }
            if (mGetTransRegResponse.getIs_checkin() != null) {
                isCheckin = mGetTransRegResponse.getIs_checkin();
            }
            isWorkman = mGetTransRegResponse.getIs_workman();

            // Serial number and status remark come only from the MODE 2 response.
            tvSjh.setText(mGetTransRegResponse.getBiz().getBdc_serial_no());
            tvMsxx.setText(mGetTransRegResponse.getBiz().getStatus_remark());
            // Pre-ticks the agreement box so the check in onViewClicked does not block submit.
            checkbox.setChecked(true);

            getZydjSPResponse.TransBean trans = mGetTransRegResponse.getTrans();
            tvAddress.setText(trans.getAddress());
            tvPropertyNo.setText(trans.getSpf_ccd_no());
            tvLouhao.setText(trans.getLouhao());
            tvBuildingno.setText(trans.getBuildingno());
            tvBuildno.setText(trans.getBuildno());
            tvChengjiaojine.setText(String.format("%.2f", Double.valueOf(trans.getChengjiaojine())));

            try {
                String gyfsName = mServiceCache.getGyfsName(mGetTransRegResponse.getTrans().getGyfs_id());
                tvGyfs.setText(gyfsName);
            } catch (Exception e) {
                tvGyfs.setText("请选择");
                e.printStackTrace();
            }
            if (mGetTransRegResponse.getTrans().getGyfs_id() == 2) {
                recyBili.setVisibility(View.VISIBLE);
            }

            switch (trans.getCzfs_id()) {
                case -1:
                    tvCzfs.setText("请选择");
                    break;
                case 0:
                    tvCzfs.setText("单独持证");
                    break;
                case 1:
                    tvCzfs.setText("共同持证");
                    break;
            }
            if (trans.getCzfs_id() == 1) {
                layoutChizhenRen.setVisibility(View.VISIBLE);
                for (int i = 0; i < mGetTransRegResponse.getYf_qlr().size(); i++) {
                    // The last entry with is_czr 1 becomes the displayed holder; mSelectUserBean
                    // keeps only its uuid.
                    if (mGetTransRegResponse.getYf_qlr().get(i).getIs_czr() == 1) {
                        tvCzfsRen.setText(mGetTransRegResponse.getYf_qlr().get(i).getClient_name());
                        mSelectUserBean = new userBean();
                        mSelectUserBean.setUuid(mGetTransRegResponse.getYf_qlr().get(i).getUuid());
                    }
                }
            }

            if (mGetTransRegResponse.getCur_user_type().equals("1")) {
                //持证人
                userType = "1";
            } else if (mGetTransRegResponse.getCur_user_type().equals("2")) {
                //代理人
                userType = "2";
            }

            // tabView is emptied first so a reload does not repeat rows; each row captures its own
            // index in finalI for the click handler.
            files = mGetTransRegResponse.getFiles();
            tabView.removeAllViews();
            for (int i = 0; i < files.size(); i++) {
                View view = LayoutInflater.from(this).inflate(R.layout.item_zydj_pdf, null);

                TextView textView = view.findViewById(R.id.pdf_txt);
                textView.setText(files.get(i).getFile_name());

                final int finalI = i;
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        FileUtils.openBrowser(ZYDJSPOLDActivity.this, files.get(finalI).getFile_url());
                    }
                });

                tabView.addView(view);
            }


            // Same positional split of dsqr as in MODE 1.
            dsqr = mGetTransRegResponse.getBiz().getDsqr();
            if (mGetTransRegResponse.getBiz().getDsqr() != null) {
                power = dsqr.substring(0, 1);
                water = dsqr.substring(1, 2);
                gas = dsqr.substring(2, 3);
                heat = dsqr.substring(3, 4);

                if (power.equals("0")) {
                    powerCb.setChecked(true);
                } else {
                    powerCb.setChecked(false);
                }

                if (water.equals("0")) {
                    waterCb.setChecked(true);
                } else {
                    waterCb.setChecked(false);
                }

                if (gas.equals("0")) {
                    gasCb.setChecked(true);
                } else {
                    gasCb.setChecked(false);
                }

                if (heat.equals("0")) {
                    heatCb.setChecked(true);
                } else {
                    heatCb.setChecked(false);
                }
            }

            userTypeRole = mGetTransRegResponse.getCur_user_role();

            // Same merge into userBeans2 as in MODE 1, using the MODE 2 lists.
            if (mArrayQlrBeans2 != null && mArrayQlrBeans2.size() > 0) {
                for (int i = 0; i < mArrayQlrBeans2.size(); i++) {
                    getZydjSPResponse.YfQlrBean yfQlrBean = mArrayQlrBeans2.get(i);
                    userBean userBean1 = new userBean();
                    userBean1.setName(yfQlrBean.getClient_name());
                    userBean1.setCred_no(yfQlrBean.getCred_no());

                    userBean1.setCred_type_id(yfQlrBean.getCred_type_id());
                    userBean1.setFaren_phone(yfQlrBean.getPhone());
                    userBean1.setUuid(yfQlrBean.getUuid());
                    userBean1.setAddress(yfQlrBean.getAddress());
                    userBean1.setZip_code(yfQlrBean.getZip_code());
                    userBean1.setChild(!TimeUtil.CompareTimeIsAdult(yfQlrBean.getCred_no()));
                    if (yfQlrBean.getQlbl() != null) {
                        userBean1.setBili(yfQlrBean.getQlbl());
                    } else {
                        userBean1.setBili("");
                    }

                    for (int i1 = 0; i1 < mGetTransRegResponse.getYf_qlr().size(); i1++) {
                        if (mArrayQlrBeans2.get(i).getCred_no().equals(mGetTransRegResponse.getYf_qlr().get(i1).getCred_no())) {


                            userBean1.setCheckin(mGetTransRegResponse.getYf_qlr().get(i1).getIs_checkin());
                            userBean1.setSign_uuid(mGetTransRegResponse.getYf_qlr().get(i1).getUuid());
                            userBean1.setDlrName(mGetTransRegResponse.getYf_qlr().get(i1).getDlr().getClient_name());
                            userBean1.setDlrCard(mGetTransRegResponse.getYf_qlr().get(i1).getDlr().getCred_no());
                            userBean1.setDlrType(DlrJhrType.Util.getValue(mGetTransRegResponse.getYf_qlr().get(i1).getDlr().getClient_mark()));

                            if (mGetTransRegResponse.getYf_qlr().get(i1).getDlr().getUuid() == null) {
                                userBean1.setDlrUuid("");
                            } else {
                                userBean1.setDlrUuid(mGetTransRegResponse.getYf_qlr().get(i1).getDlr().getUuid());
                            }
                            userBean1.setDlrCheckin(mGetTransRegResponse.getYf_qlr().get(i1).getDlr().getIs_checkin());
                            userBean1.setGzs_no(mGetTransRegResponse.getYf_qlr().get(i1).getDlr().getGzs_no());
                            userBean1.setGzs_date(mGetTransRegResponse.getYf_qlr().get(i1).getDlr().getGzs_date());
                        }
                    }
                    userBeans2.add(userBean1);
                }
            }
            String cred_no = (String) SharedPreferencesUtil.getData("cred_no", "");//获取我们存入的数据
        }

        // Status 1 or 4 goes through the signing checks; any other status gives pageType 3 and
        // read-only. Examples: isSign "0" with isWorkman "1" gives pageType 0, editable; isSign
        // "1" with isCheckin "0" gives 1, editable; isSign "1" with isCheckin "2" gives 2,
        // read-only.
        if (MODE == 1) {
            if (mSetTransRegResponse == null
                    || mSetTransRegResponse.getBiz().getStatus_id() == 1
                    || mSetTransRegResponse.getBiz().getStatus_id() == 4) {
                if ("0".equals(isSign)) {
                    //未签署登记申请资料电子签名
                    //弹出查看申请报告 签字
                    pageType = 0;

                    // isWorkman must be non-null here.
                    if (isWorkman.equals("0")) {
                        isOnlyRead = true;
                    } else {
                        isOnlyRead = false;
                    }

                } else {
                    if ("0".equals(isCheckin)) {
                        //未签署面签
                        //弹出面签按钮
                        pageType = 1;
                        isOnlyRead = false;
                    } else {
                        //弹出查看申请书
                        pageType = 2;
                        isOnlyRead = true;
                    }
                }
            } else {
                //其他
                isOnlyRead = true;
                pageType = 3;
            }
        } else {
            // Same rules applied to the MODE 2 response.
            if (mGetTransRegResponse == null
                    || mGetTransRegResponse.getBiz().getStatus_id() == 1
                    || mGetTransRegResponse.getBiz().getStatus_id() == 4) {
                if ("0".equals(isSign)) {
                    //未签署登记申请资料电子签名
                    //弹出查看申请报告 签字
                    pageType = 0;
                    if (isWorkman.equals("0")) {
                        isOnlyRead = true;
                    } else {
                        isOnlyRead = false;
                    }
                } else {
                    if ("0".equals(isCheckin)) {
                        //未签署面签
                        //弹出面签按钮
                        pageType = 1;
                        isOnlyRead = false;
                    } else {
                        //弹出查看申请书
                        pageType = 2;
                        isOnlyRead = true;
                    }
                }
            } else {
                //其他
                isOnlyRead = true;
                pageType = 3;
            }
        }
        //显示


        if (MODE == 1) {
            if (mArrayQlrBeans1 != null && mArrayQlrBeans1.size() > 0) {
                //申请人
                LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this);
                mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                mRecyclerViewBgq.setLayoutManager(mLinearLayoutManager);
                MyItemDecoration itemDecoration = new MyItemDecoration(this, LinearLayoutManager.VERTICAL);
                itemDecoration.setDrawable(getResources().getDrawable(R.drawable.recycler_divider));
                // The divider is added only when none exists, so repeated loads do not stack
                // dividers.
                if (mRecyclerViewBgq.getItemDecorationCount() == 0) {
                    mRecyclerViewBgq.addItemDecoration(itemDecoration);
                }

                // The fifth adapter argument is false for a holder and true for any other
                // userType.
                if (userType.equals("1")) {
                    mZYDJRecyclerviewAdapter1 = new ZYDJSPRecyclerviewAdapter1(R.layout.item_housechange_re, userBeans2, mServiceCache, pageType, false, isOnlyRead);
                } else {
                    mZYDJRecyclerviewAdapter1 = new ZYDJSPRecyclerviewAdapter1(R.layout.item_housechange_re, userBeans2, mServiceCache, pageType, true, isOnlyRead);
                }
                mRecyclerViewBgq.setAdapter(mZYDJRecyclerviewAdapter1);
            }
        } else {
            if (mArrayQlrBeans2 != null && mArrayQlrBeans2.size() > 0) {
                //申请人
                LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this);
                mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                mRecyclerViewBgq.setLayoutManager(mLinearLayoutManager);
                MyItemDecoration itemDecoration = new MyItemDecoration(this, LinearLayoutManager.VERTICAL);
                itemDecoration.setDrawable(getResources().getDrawable(R.drawable.recycler_divider));
                if (mRecyclerViewBgq.getItemDecorationCount() == 0) {
                    mRecyclerViewBgq.addItemDecoration(itemDecoration);
                }

                if (userType.equals("1")) {
                    mZYDJRecyclerviewAdapter1 = new ZYDJSPRecyclerviewAdapter1(R.layout.item_housechange_re, userBeans2, mServiceCache, pageType, false, isOnlyRead);
                } else {
                    mZYDJRecyclerviewAdapter1 = new ZYDJSPRecyclerviewAdapter1(R.layout.item_housechange_re, userBeans2, mServiceCache, pageType, true, isOnlyRead);
                }
                mRecyclerViewBgq.setAdapter(mZYDJRecyclerviewAdapter1);
            }

        }

        //显示按钮
        if (userType.equals("2")) {
            //代理人
            if (userBeans2.size() > 1) {
                // For an agent: more than one person gives submit_sign; exactly one gives
                // submit_verify when that person has no agent name and submit_sign otherwise; an
                // empty list leaves the label unchanged.
                mTextViewSqs.setText(getResources().getString(R.string.submit_sign));
            } else if (userBeans2.size() == 1) {
                if (userBeans2.get(0).getDlrName() == null || userBeans2.get(0).getDlrName().isEmpty()) {
                    mTextViewSqs.setText(getResources().getString(R.string.submit_verify));
                } else {
                    mTextViewSqs.setText(getResources().getString(R.string.submit_sign));
                }
            }

        }

        // Rebuilds the share list with the same read-only flag as the holder list.
        if (isOnlyRead) {
            showBili(true);
        } else {
            showBili(false);
        }

        // Read-only branch: delete stays hidden, agreeStateBtn and payBtn show only in the states
        // below, the utility boxes are locked, and the submit bar and sign buttons are hidden.
        if (isOnlyRead) {

            if (mSetTransRegResponse != null) {

                if (mSetTransRegResponse.getBiz().getStatus_id() == 1
                        || mSetTransRegResponse.getBiz().getStatus_id() == 4) {

                    if (pageType == 2) {
                        ivDelete.setVisibility(View.GONE);
                    }

                    if (pageType == 0) {
                        ivDelete.setVisibility(View.GONE);
                    }

                } else {
                    ivDelete.setVisibility(View.GONE);
                }
            }

            if (mGetTransRegResponse != null) {

                if (mGetTransRegResponse.getBiz().getStatus_id() == 1
                        || mGetTransRegResponse.getBiz().getStatus_id() == 4) {

                    if (pageType == 2) {
                        ivDelete.setVisibility(View.GONE);
                    }

                    if (pageType == 0) {
                        ivDelete.setVisibility(View.GONE);
                    }

                } else {
                    ivDelete.setVisibility(View.GONE);
                }
            }

            // agreeStateBtn shows only for status 1 or 4 with isSign "1" and isCheckin "1" or "2".
            if (mGetTransRegResponse != null) {
                if (mGetTransRegResponse.getBiz().getStatus_id() == 1
                        || mGetTransRegResponse.getBiz().getStatus_id() == 4) {
                    if ("1".equals(isSign)) {
                        //已签名
                        if ("1".equals(isCheckin) || "2".equals(isCheckin)) {
                            //可人脸 已人脸
                            agreeStateBtn.setVisibility(View.VISIBLE);
                        } else {
                            agreeStateBtn.setVisibility(View.GONE);
                        }
                    } else {
                        //未签名
                        agreeStateBtn.setVisibility(View.GONE);
                    }
                } else {
                    //其他
                    agreeStateBtn.setVisibility(View.GONE);
                }
            }

            if (mSetTransRegResponse != null) {
                if (mSetTransRegResponse.getBiz().getStatus_id() == 1
                        || mSetTransRegResponse.getBiz().getStatus_id() == 4) {
                    if ("1".equals(isSign)) {
                        //已签名
                        if ("1".equals(isCheckin) || "2".equals(isCheckin)) {
                            //可人脸 已人脸
                            agreeStateBtn.setVisibility(View.VISIBLE);
                        } else {
                            agreeStateBtn.setVisibility(View.GONE);
                        }
                    } else {
                        //未签名
                        agreeStateBtn.setVisibility(View.GONE);
                    }
                } else {
                    //其他
                    agreeStateBtn.setVisibility(View.GONE);
                }
            }


            // The pay button is hidden for every status other than 98.
            if (mGetTransRegResponse != null) {
                if (mGetTransRegResponse.getBiz().getStatus_id() != 98) {
                    //不显示立即支付
                    payBtn.setVisibility(View.GONE);
                }
            }
            if (mSetTransRegResponse != null) {
                if (mSetTransRegResponse.getBiz().getStatus_id() != 98) {
                    //不显示立即支付
                    payBtn.setVisibility(View.GONE);
                }
            }


            // In pageType 0 only an agent sees sdLl; other read-only pages always show it.
            if (pageType == 0) {
                if (userType.equals("2")) {
                    sdLl.setVisibility(View.VISIBLE);
                }
            } else {
                sdLl.setVisibility(View.VISIBLE);
            }

            // Both clickable and focusable are cleared so the boxes cannot be toggled by touch or
            // by focus.
            powerCb.setClickable(false);
            powerCb.setFocusable(false);
            waterCb.setClickable(false);
            waterCb.setFocusable(false);
            gasCb.setClickable(false);
            gasCb.setFocusable(false);
            heatCb.setClickable(false);
            heatCb.setFocusable(false);
            //隐藏
            layoutBt.setVisibility(View.INVISIBLE);
            // INVISIBLE keeps the bar's space in the layout, while the agreement box is removed
            // entirely.
            checkbox.setVisibility(View.GONE);
            tvGyfs.setEnabled(false);
            tvCzfs.setEnabled(false);
            tvCzfsRen.setEnabled(false);

            signLl.setVisibility(View.GONE);
        } else {

            // Editable with isSign "1" (pageType 1): inputs are locked as in read-only, the share
            // list is rebuilt read-only, and only the sign agree/disagree buttons are offered.
            if ("1".equals(isSign)) {
                if (mSetTransRegResponse != null) {
                    if (mSetTransRegResponse.getBiz().getStatus_id() == 98) {
                        ivDelete.setVisibility(View.GONE);
                    } else {
                        ivDelete.setVisibility(View.GONE);
                    }
                }
                if (mGetTransRegResponse != null) {
                    if (mGetTransRegResponse.getBiz().getStatus_id() == 98) {
                        ivDelete.setVisibility(View.GONE);
                    } else {
                        ivDelete.setVisibility(View.GONE);
                    }
                }

                showBili(true);

                layoutBt.setVisibility(View.GONE);
                checkbox.setVisibility(View.GONE);

                powerCb.setClickable(false);
                powerCb.setFocusable(false);
                waterCb.setClickable(false);
                waterCb.setFocusable(false);
                gasCb.setClickable(false);
                gasCb.setFocusable(false);
                heatCb.setClickable(false);
                heatCb.setFocusable(false);
                sdLl.setVisibility(View.VISIBLE);

                tvGyfs.setEnabled(false);
                tvCzfs.setEnabled(false);
                tvCzfsRen.setEnabled(false);


                signLl.setVisibility(View.VISIBLE);

            } else {
                // Editable and not yet signed (pageType 0): an agent can tap a person to edit
                // their agent or guardian in setMaiYiDiaolog. The holder adapter exists only when
                // the response had at least one person.
                if (userType.equals("2")) {
                    sdLl.setVisibility(View.VISIBLE);

                    //代理人
                    mZYDJRecyclerviewAdapter1.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, final int position) {
                            userBean userbean;
                            userbean = userBeans2.get(position);

                            setMaiYiDiaolog(userbean);
                        }
                    });
                }

                // Both branches hide delete and return.
                if (isWorkman.equals("1")) {
                    ivDelete.setVisibility(View.GONE);
                    mTextViewBack.setVisibility(View.GONE);
                } else {
                    ivDelete.setVisibility(View.GONE);
                    mTextViewBack.setVisibility(View.GONE);
                }
                // The submit bar is shown and the sign buttons hidden.
                layoutBt.setVisibility(View.VISIBLE);
                signLl.setVisibility(View.GONE);
            }

        }

        // Applies the co-ownership and certificate consistency rules to the freshly filled texts.
        refreshView();
    }


    /**
     * Resets a co-ownership choice that does not fit the number of people, then shows the share
     * list and holder row to match the texts. Example: with one person and "按份共有" chosen, the text
     * goes back to "请选择", the share list hides and a toast asks for a new choice.
     */
    void refreshView() {

        if ((tvGyfs.getText().toString().equals("按份共有") || tvGyfs.getText().toString().equals("共同共有")) && userBeans2.size() <= 1) {
            tvGyfs.setText("请选择");
            recyBili.setVisibility(View.GONE);
            ToastUtils.toastLong(getContext(), "多位权利人才能选择此项，请重新选择持证方式");
        }

        // "单独所有" (sole ownership) needs exactly one person; with two it resets to the placeholder.
        if ((tvGyfs.getText().toString().equals("单独所有")) && userBeans2.size() != 1) {
            tvGyfs.setText("请选择");
            ToastUtils.toastLong(getContext(), "单权利人才能选择此项，请重新选择持证方式");
        }

        // In pageType 0 only an agent's rows follow the texts; in every other pageType they always
        // do.
        if (pageType == 0) {
            if (userType.equals("2")) {
                if (tvGyfs.getText().toString().equals("按份共有")) {
                    recyBili.setVisibility(View.VISIBLE);
                } else {
                    recyBili.setVisibility(View.GONE);
                }
                if (tvCzfs.getText().toString().equals("共同持证")) {
                    layoutChizhenRen.setVisibility(View.VISIBLE);
                } else {
                    layoutChizhenRen.setVisibility(View.GONE);
                }
            }
        } else {
            if (tvGyfs.getText().toString().equals("按份共有")) {
                recyBili.setVisibility(View.VISIBLE);
            } else {
                recyBili.setVisibility(View.GONE);
            }
            if (tvCzfs.getText().toString().equals("共同持证")) {
                layoutChizhenRen.setVisibility(View.VISIBLE);
            } else {
                layoutChizhenRen.setVisibility(View.GONE);
            }
        }
    }

    /**
     * A one-column grid behaves as a vertical list. A new adapter over userBeans2 is made on each
     * call, and bindToRecyclerView lets requestOK fetch row views with getViewByPosition.
     */
    void showBili(boolean isOnlyRead) {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 1);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        recyBili.setLayoutManager(gridLayoutManager);

        mBiliRecyclerviewAdapter = new BiliSPRecyclerviewAdapter(R.layout.item_bili_sp, userBeans2, isOnlyRead);
        mBiliRecyclerviewAdapter.bindToRecyclerView(recyBili);
        recyBili.setAdapter(mBiliRecyclerviewAdapter);
    }

    /**
     * Edits one person's agent or guardian in place. Fields are prefilled from the bean, and the
     * certificate number and issue date rows are shown only for type DLR. OK validates, runs
     * PersonVerf, and only on success writes the values back and refreshes the list.
     */
    void setMaiYiDiaolog(userBean bean) {
        QuickDialog.Builder builder1 = new QuickDialog.Builder(getContext(), R.layout.dialog_zydj_person);
        builder1.setText(R.id.et_dlr_name, bean.getDlrName());
        builder1.setText(R.id.et_dlr_card, bean.getDlrCard());

        if (bean.getGzs_no() != null) {
            builder1.setText(R.id.et_dlr_bh, bean.getGzs_no());
        }

        if (bean.getGzs_date() != null) {
            builder1.setText(R.id.tv_dlr_kjrq, bean.getGzs_date());
        }

        if (bean.getDlrType() != null) {
            builder1.setText(R.id.et_dlr_type, bean.getDlrType().getName());
        }

        if (bean.getDlrType() != null) {
            if (bean.getDlrType() == DlrJhrType.DLR) {
                builder1.setVisible(R.id.layout_bh, View.VISIBLE);
                builder1.setVisible(R.id.layout_kjrq, View.VISIBLE);
            } else {
                builder1.setVisible(R.id.layout_bh, View.GONE);
                builder1.setVisible(R.id.layout_kjrq, View.GONE);
            }
        }

        // Picking a date writes it as yyyy/MM/dd into the issue-date field.
        builder1.setOnClickListener(R.id.tv_dlr_kjrq, (v, builder) -> {
            TextView tv_dlr_kjrq = (TextView) v;
            dateshow dateshow = new dateshow(getContext(), tv_dlr_kjrq);
            dateshow.setOKButton((v1, date) -> {
                tv_dlr_kjrq.setText(new SimpleDateFormat("yyyy/MM/dd").format(date));
                return false;
            });
            dateshow.show();
        });

        // Type picker; choosing DLR shows the certificate rows, any other type hides them.
        builder1.setOnClickListener(R.id.et_dlr_type, new QuickDialog.Builder.onDiaologClickListener() {
            @Override
            public void onClick(View v, QuickDialog.Builder builder) {
                TextView et_dlr_type = (TextView) builder.getView(R.id.et_dlr_type);
                List<String> strings = new ArrayList<>();

                //未成年人只能选择监护人
                if (bean.isChild()) {
                    strings.add(DlrJhrType.JHR.getName());
                } else {
                    // Adults may choose from every type name DlrJhrType.Util lists.
                    strings = DlrJhrType.Util.getAllName();
                }

                PopSelectMenu popSelectMenu = new PopSelectMenu(et_dlr_type, getContext(), strings);
                popSelectMenu.show();
                popSelectMenu.setmOnOKClickListener(new PopSelectMenu.OnOKClickListener() {
                    @Override
                    public void onClick(String data, int positon) {
                        et_dlr_type.setText(data);
                        if (data.equals(DlrJhrType.DLR.getName())) {
                            builder.setVisible(R.id.layout_bh, View.VISIBLE);
                            builder.setVisible(R.id.layout_kjrq, View.VISIBLE);

                        } else {
                            builder.setVisible(R.id.layout_bh, View.GONE);
                            builder.setVisible(R.id.layout_kjrq, View.GONE);
                        }
                        popSelectMenu.dismiss();
                    }
                });

            }
        });
        // Checks run in order: a type chosen, name and card both filled or both empty, a valid ID
        // number, certificate details for DLR, no duplicates, then remote person verification. Any
        // failure toasts and keeps the dialog open.
        builder1.setOnClickListener(R.id.bt_ok, new QuickDialog.Builder.onDiaologClickListener() {
            @Override
            public void onClick(View v, QuickDialog.Builder builder) {
                EditText et_dlr_name = (EditText) builder.getView(R.id.et_dlr_name);
                EditText et_dlr_card = (EditText) builder.getView(R.id.et_dlr_card);
                TextView et_dlr_type = (TextView) builder.getView(R.id.et_dlr_type);
                //公证书编号
                EditText et_dlr_bh = (EditText) builder.getView(R.id.et_dlr_bh);
                //开证日期
                TextView tv_dlr_kjrq = (TextView) builder.getView(R.id.tv_dlr_kjrq);

                String dlrName = et_dlr_name.getText().toString();
                String dlrCard = et_dlr_card.getText().toString();
                String dlrType = et_dlr_type.getText().toString();
                String dlrBh = et_dlr_bh.getText().toString();
                String dlrKjrq = tv_dlr_kjrq.getText().toString();

                // A ParseException leaves the result false, which only matters when a name or card
                // was typed.
                boolean Cred_no_result = false;
                try {
                    Cred_no_result = IDCard.IDCardValidate(dlrCard);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                //信息不完整 乱写代理人信息
                if (et_dlr_type.getText().toString().equals("请选择")) {
                    ToastUtils.toastLong(getContext(), "请选择类型");
                    return;
                }

                // Both empty is allowed and clears the agent once verification completes.
                if (dlrName.equals("") && dlrCard.equals("")) {

                } else {
                    if (dlrName.equals("") || dlrCard.equals("")) {
                        ToastUtils.toastLong(getContext(), "请填写完整信息");
                        return;
                    }

                    if (!Cred_no_result) {
                        ToastUtils.toastLong(getContext(), getResources().getString(R.string.agreement_verf_card));
                        return;
                    }
                }


                // Example: type DLR with name and card filled but no certificate number shows the
                // hint toast and stops. Other types blank both values so stale ones are not saved.
                if (!dlrName.equals("") && !dlrCard.equals("") && dlrType.equals(DlrJhrType.DLR.getName())) {
                    if (!dlrBh.equals("") && !dlrKjrq.equals("") && !dlrKjrq.equals("请选择")) {


                    } else {
                        ToastUtils.toastLong(getContext(), getResources().getString(R.string.agreement_dlr_gzs_hint));
                        return;
                    }
                } else {
                    dlrBh = "";
                    dlrKjrq = "";
                }


                // Case-insensitive checks: another person's agent card equal to this one is
                // rejected unless it is this bean's own current agent card, and a card equal to
                // any person's cred_no is rejected. Re-entering this bean's own agent card in
                // different letter case passes.
                for (int i = 0; i < userBeans2.size(); i++) {
                    if (userBeans2.get(i).getDlrCard() != null && !userBeans2.get(i).getDlrCard().isEmpty()) {
                        if (userBeans2.get(i).getDlrCard().toUpperCase().equals(dlrCard.toUpperCase())) {
                            if (bean.getDlrCard() == null || !bean.getDlrCard().toUpperCase().equals(dlrCard.toUpperCase())) {
                                //不能重复
                                ToastUtils.toastLong(getContext(), "代理人/监护人不能重复");
                                return;
                            }
                        }
                    }


                    if (userBeans2.get(i).getCred_no() != null && !userBeans2.get(i).getCred_no().isEmpty()) {
                        if (userBeans2.get(i).getCred_no().toUpperCase().equals(dlrCard.toUpperCase())) {
                            //不能重复
                            ToastUtils.toastLong(getContext(), "代理人/监护人不能跟权利人重复");
                            return;
                        }
                    }
                }


                // Copies for use inside the callback, which needs effectively final values.
                String finalDlrBh = dlrBh;
                String finalDlrKjrq = dlrKjrq;
                //总的验证
                PersonVerf personVerf = new PersonVerf.Builder()
                        .addPerosn(dlrName, dlrCard.toUpperCase())
                        .build();
                // onStart shows progress; onError toasts the message and leaves the dialog open
                // for correction.
                personVerf.RunVerf(new PersonVerf.verfCallBack() {
                    @Override
                    public void onComplete() {
                        ProgressDialog.getInstance().dismiss();
                        //验证通过后执行的操作

                        bean.setDlrName(dlrName);
                        bean.setDlrCard(dlrCard.toUpperCase());
                        // With no agent the type is cleared, so requestOK sees no agent for this
                        // person.
                        if (dlrName.isEmpty() && dlrCard.isEmpty()) {
                            bean.setDlrType(null);
                        } else {
                            bean.setDlrType(DlrJhrType.Util.getName(dlrType));
                        }


                        bean.setGzs_no(finalDlrBh);
                        bean.setGzs_date(finalDlrKjrq);


                        // With a single person the submit label follows whether an agent is now
                        // set.
                        if (userBeans2.size() == 1) {
                            mTextViewSqs.setText(getResources().getString(R.string.submit_verify));
                            for (int i = 0; i < userBeans2.size(); i++) {
                                if (userBeans2.get(i).getDlrName() == null || userBeans2.get(i).getDlrName().isEmpty()) {
                                } else {
                                    mTextViewSqs.setText(getResources().getString(R.string.submit_sign));
                                }
                            }
                        }

                        // Refreshes the holder list so the new agent shows before the dialog
                        // closes.
                        mZYDJRecyclerviewAdapter1.notifyDataSetChanged();
                        builder.getDialog().dismiss();
                    }

                    @Override
                    public void onError(String err) {
                        ProgressDialog.getInstance().dismiss();

                        Toast.makeText(ZYDJSPOLDActivity.this, err, Toast.LENGTH_SHORT).show();

                    }


                    @Override
                    public void onStart() {
                        ProgressDialog.getInstance().show(ZYDJSPOLDActivity.this);

                    }
                });

            }
        });
        builder1.setOnClickListener(R.id.bt_cancel, new QuickDialog.Builder.onDiaologClickListener() {
            @Override
            public void onClick(View v, QuickDialog.Builder builder) {
                builder.getDialog().dismiss();
            }
        });
        builder1.create();
        builder1.getDialog().show();
    }


    //设置登记
    @Override
    public void setZydjSP(BaseResponseBean<setZydjSPResponse> responseBean) {
        // Stores the MODE 1 response; mArrayQlrBeans1 is the same yf_qlr list. isLoadingOver then
        // decides whether initView can run yet.
        mSetTransRegResponse = responseBean.getResult().getData();
        mArrayQlrBeans1 = responseBean.getResult().getData().getYf_qlr();
        isLoadingOver();
    }

    //转移登记详情
    @Override
    public void getZydjSP(BaseResponseBean<getZydjSPResponse> responseBean) {
        // Stores the MODE 2 response and its yf_qlr list, then lets isLoadingOver decide whether
        // initView can run.
        mGetTransRegResponse = responseBean.getResult().getData();
        mArrayQlrBeans2 = responseBean.getResult().getData().getYf_qlr();
        isLoadingOver();
    }

    //退回转移登记
    @Override
    public void backSP(BaseResponseBean responseBean) {
        ProgressDialog.getInstance().dismiss();
        // A success code shows the success dialog; any other code shows the server message.
        if (responseBean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
            //成功
            CommonUtils.showRightMessageDialog(ZYDJSPOLDActivity.this, "提交结果", "提交成功");
        } else {
            //消息提示
            CommonUtils.showErrorMessageDialog(ZYDJSPOLDActivity.this, "提交结果", responseBean.getResult().getMsg());
        }
    }

    //获取PDF报告
    @Override
    public void getPdf(BaseResponseBean<GetPdfResponse> responseBean) {
        // Opens the report URL only while isOpenPdf is set.
        if (isOpenPdf) {
            ProgressDialog.getInstance().dismiss();

            FileUtils.openBrowser(this, responseBean.getResult().getData().getUrl());
        }
    }

    //提交转移登记申请
    @Override
    public void submitZydj(BaseResponseBean responseBean) {
        ProgressDialog.getInstance().dismiss();
        // Same success/error dialog as backSP, for the submit reply.
        if (responseBean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
            //成功
            CommonUtils.showRightMessageDialog(ZYDJSPOLDActivity.this, "提交结果", "提交成功");
        } else {
            //消息提示
            CommonUtils.showErrorMessageDialog(ZYDJSPOLDActivity.this, "提交结果", responseBean.getResult().getMsg());
        }
    }

    /**
     * Opens the returned URL while isOpenPdf is set; an empty URL is ignored. The two callbacks
     * after this one follow the same rule.
     */
    @Override
    public void getHeTongFromBDCtoTrans(BaseResponseBean<HeTongFromBDCtoTransResponse> responseBean) {
        if (isOpenPdf && !responseBean.getResult().getData().getUrl().equals("")) {
            ProgressDialog.getInstance().dismiss();

            FileUtils.openBrowser(this, responseBean.getResult().getData().getUrl());
        }
    }

    @Override
    public void getQSDJForTransReg(BaseResponseBean<GetPdfResponse> responseBean) {
        if (isOpenPdf && !responseBean.getResult().getData().getUrl().equals("")) {
            ProgressDialog.getInstance().dismiss();

            FileUtils.openBrowser(this, responseBean.getResult().getData().getUrl());
        }
    }

    @Override
    public void getReportForTransReg(BaseResponseBean<GetPdfResponse> responseBean) {
        if (isOpenPdf && !responseBean.getResult().getData().getUrl().equals("")) {
            ProgressDialog.getInstance().dismiss();
            FileUtils.openBrowser(this, responseBean.getResult().getData().getUrl());
        }
    }

    @Override
    public void getFileReportForBiz(BaseResponseBean<GetPdfResponse> responseBean) {


        // Not gated by isOpenPdf; only an empty URL is ignored.
        if (!responseBean.getResult().getData().getUrl().equals("")) {
            ProgressDialog.getInstance().dismiss();

            FileUtils.openBrowser(this, responseBean.getResult().getData().getUrl());
        }
    }


    //删除
    @Override
    public void delBusinesses(BaseResponseBean<delBusinessesResponse> responseBean) {
        // Closes the screen after the delete reply.
        ProgressDialog.getInstance().dismiss();
        ToastUtils.toastLong(getContext(), "删除成功");
        finish();
    }

    /**
     * Set once initView has run for the current load and cleared by initRequset, so repeated
     * isLoadingOver calls do not rebuild the page.
     */
    boolean isLoadingStop;

    /**
     * True when the response for the current MODE and the cache are both present. Example: the
     * record arrives first and gets false; the cache callback then gets true, runs hideLoading and
     * initView and sets isLoadingStop; later calls return true without running them again.
     */
    boolean isLoadingOver() {
        if (MODE == 1) {
            if (mSetTransRegResponse != null && isServiceCache) {
                if (!isLoadingStop) {
                    hideLoading();

                    initView();

                    isLoadingStop = true;
                }
                return true;
            }
            return false;
        } else {
            if (mGetTransRegResponse != null && isServiceCache) {
                if (!isLoadingStop) {
                    hideLoading();

                    initView();

                    isLoadingStop = true;
                }
                return true;
            }
            return false;
        }
    }

    @Override
    public void onError(Throwable throwable) {
        // Before data is ready the load is abandoned: pending requests are cleared, state is reset
        // and the refresh pane is shown. After it is ready, an error from an action only dismisses
        // progress and reports it, leaving the page as it is.
        if (!isLoadingOver()) {
            mPresenter.clearRequset();
            mSetTransRegResponse = null;
            mGetTransRegResponse = null;
            isServiceCache = false;

            layoutProgress.setVisibility(View.GONE);
            layoutRefresh.setVisibility(View.VISIBLE);
            layoutData.setVisibility(View.GONE);

            ProgressDialog.getInstance().dismiss();
            super.onError(throwable);
        } else {
            ProgressDialog.getInstance().dismiss();
            super.onError(throwable);
        }
    }

    @Override
    public void showLoading() {
        // Only the progress pane is visible while loading.
        layoutProgress.setVisibility(View.VISIBLE);
        layoutRefresh.setVisibility(View.GONE);
        layoutData.setVisibility(View.GONE);
    }

    @Override
    public void hideLoading() {
        // Shows the data pane, then calls the base class's hideLoading.
        layoutProgress.setVisibility(View.GONE);
        layoutRefresh.setVisibility(View.GONE);
        layoutData.setVisibility(View.VISIBLE);


        super.hideLoading();
    }


    /**
     * Click dispatch for the views listed in the annotation; the submit, return, reload and sign
     * actions are debounced with ClickUtil.isFastClick.
     */
    @OnClick({R.id.cd_img, R.id.layout_refresh, R.id.tv_gyfs, R.id.tv_czfs, R.id.tv_czfs_ren, R.id.iv_delete, R.id.mll_bg_exit, R.id.mTextView_sqs, R.id.mTextView_back, R.id.sign_agree_btn, R.id.sign_disagree_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.cd_img:
                startActivity(new Intent(this, SdActivity.class));
                break;
            case R.id.layout_refresh:
                if (ClickUtil.isFastClick()) {
                    return;
                }
                // Reload after a failed load, starting again from the progress pane.
                showLoading();
                initRequset();
                break;
            case R.id.tv_gyfs:
                GYSHEvent();
                break;
            case R.id.tv_czfs:
                CHZHSHEvent();
                // The hint is shown each time the certificate picker opens.
                ToastUtils.toastLong(this, getString(R.string.czfs_hint));
                break;
            case R.id.tv_czfs_ren:
                CHZHRvent();
                break;
            case R.id.iv_delete:
                createDeleteDialog();
                break;

            case R.id.mTextView_sqs:
                if (!checkbox.isChecked()) {
                    ToastUtils.toastLong(getContext(), "点击同意才能办理");
                    return;
                }
                if (ClickUtil.isFastClick()) {
                    return;
                }
                // Submit runs requestOK twice: now with false to validate and start the face
                // check, then from checkFace with true to validate again and send.
                btnType = 1;
                requestOK(false);
                break;
            case R.id.mTextView_back:
                if (ClickUtil.isFastClick()) {
                    return;
                }
                creatBackReasonDialog();
                break;

            case R.id.mll_bg_exit:
                // A MODE 1 record asks for confirmation before leaving; MODE 2 closes at once.
                if (MODE == 1) {
                    new BaseDialog(this, "提示", getString(R.string.finish_hint), true, true)
                            .setOnConfirmClickListener(() -> {
                                finish();
                            });
                } else {
                    finish();
                }
                break;

            //以下是合同内容部分的事件处理
            case R.id.sign_agree_btn:
                if (ClickUtil.isFastClick()) {
                    return;
                }
                // Action and agree choice are stored before the face check, which resends them
                // from checkFace.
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

    /**
     * The first call (isbuuid false) starts the face check; checkFace calls again with true to
     * send the sign request carrying b_uuid and the agree choice.
     */
    private void agreeRequest(int agreeType, boolean isbuuid) {
        if (isbuuid) {
            //传入agreeType 1同意 2不同意
            ZydjSPSignRequest request = new ZydjSPSignRequest();
            request.setB_uuid(b_uuid);
            request.setCheckin(agreeType);
            mPresenter.zydjSign(request);
        } else {
            runFaceCheck();
        }
    }

    /**
     * 退回 点击事件处理
     */
    void creatBackReasonDialog() {
        // An empty or blank reason keeps the dialog open with a toast. With no b_uuid the dialog
        // closes with a toast; otherwise progress is shown and the face check starts before
        // backRequest sends the reason.
        new QuickDialog.Builder(getContext(), R.layout.dialog_back_reason)
                .setOnClickListener(R.id.bt_ok, new QuickDialog.Builder.onDiaologClickListener() {
                    @Override
                    public void onClick(View v, QuickDialog.Builder builder) {
                        EditText et_reason = (EditText) builder.getView(R.id.et_reason);

                        if (et_reason.getText().toString().trim().isEmpty()) {
                            ToastUtils.toastShort(ZYDJSPOLDActivity.this, "请输入退回原因");
                        } else {
                            backReason = et_reason.getText().toString().trim();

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
                }).setOnClickListener(R.id.bt_cancel, new QuickDialog.Builder.onDiaologClickListener() {
            @Override
            public void onClick(View v, QuickDialog.Builder builder) {
                builder.getDialog().dismiss();
            }
        }).create().show();
    }

    /**
     * Same two-phase pattern as agreeRequest: false starts the face check, true sends b_uuid and
     * backReason.
     */
    private void backRequest(boolean isbuuid) {
        if (isbuuid) {
            BackSPRequest request = new BackSPRequest();
            request.setB_uuid(b_uuid);
            request.setReason(backReason);
            mPresenter.backSP(request);
        } else {
            runFaceCheck();
        }
    }

    /**
     * 共有方式 点击事件处理
     */
    void GYSHEvent() {
        //所有的共有方式选项都在这里
        List<String> strings = new ArrayList<>();


        // Option names come from the cached co-ownership list in its order; the cache must have
        // loaded for this list to exist.
        for (int i = 0; i < mArrayGYFSItemsBeans.size(); i++) {
            String gyfsName = mArrayGYFSItemsBeans.get(i).getGyfs();
            int gyfsId = mArrayGYFSItemsBeans.get(i).getId();
            strings.add(gyfsName);
        }


        PopSelectMenu popSelectMenu = new PopSelectMenu(tvGyfs, this, strings);
        popSelectMenu.show();

        popSelectMenu.setmOnOKClickListener(new PopSelectMenu.OnOKClickListener() {
            @Override
            public void onClick(String data, int positon) {

                tvGyfs.setText(data);

                // refreshView may reject the choice at once if it does not fit the number of
                // people.
                refreshView();

                popSelectMenu.dismiss();

            }
        });
    }

    /**
     * 持证方式 点击事件处理
     */
    void CHZHSHEvent() {
        //所有的持证方式选项都在这里
        List<String> strings = new ArrayList<>();

        // Joint certificate is offered only when there is more than one person.
        if (userBeans2.size() > 1) {
            strings.add("单独持证");
            strings.add("共同持证");
        } else {
            strings.add("单独持证");
        }

        PopSelectMenu popSelectMenu = new PopSelectMenu(tvCzfs, this, strings);
        popSelectMenu.show();

        popSelectMenu.setmOnOKClickListener(new PopSelectMenu.OnOKClickListener() {
            @Override
            public void onClick(String data, int positon) {
                tvCzfs.setText(data);

                // Updates the holder row visibility for the new choice.
                refreshView();

                popSelectMenu.dismiss();
            }
        });

    }

    /**
     * 共同持证人 点击事件处理
     */
    void CHZHRvent() {
        //所有的共同持证人选项都在这里
        List<String> strings = new ArrayList<>();
        // Stops if any person lacks both name and ID number; otherwise one menu entry is added per
        // person, in userBeans2 order.
        for (int i = 0; i < userBeans2.size(); i++) {
            String name = userBeans2.get(i).getName();
            String cardNo = userBeans2.get(i).getCred_no();
            if ((name == null || name.equals("")) && (cardNo == null || cardNo.equals(""))) {
                ToastUtils.toastShort(getContext(), "请填写义务人姓名和证件号");
                return;
            } else {
                strings.add(name);
            }
        }

        // Reached when userBeans2 is empty.
        if (strings.size() == 0) {
            ToastUtils.toastShort(getContext(), "请先添加义务人");
            return;
        }

        PopSelectMenu popSelectMenu = new PopSelectMenu(tvCzfsRen, this, strings);
        popSelectMenu.show();

        popSelectMenu.setmOnOKClickListener(new PopSelectMenu.OnOKClickListener() {
            @Override
            public void onClick(String data, int positon) {
                // The menu position indexes userBeans2 directly because the menu was built from it
                // in the same order.
                mSelectUserBean = userBeans2.get(positon);
                tvCzfsRen.setText(data);
                popSelectMenu.dismiss();
            }
        });

    }

    void createDeleteDialog() {
        new QuickDialog.Builder(getContext(), R.layout.dialog_delete)
                .setOnClickListener(R.id.bt_ok, new QuickDialog.Builder.onDiaologClickListener() {
                    @Override
                    public void onClick(View v, QuickDialog.Builder builder) {
                        // With no b_uuid nothing is sent; the dialog closes either way.
                        if (b_uuid.equals("")) {
                            ToastUtils.toastLong(getContext(), "此件无法删除");
                        } else {
                            ProgressDialog.getInstance().show(getContext());
                            BuuidRequest request = new BuuidRequest();
                            request.setB_uuid(b_uuid);
                            // On reply, delBusinesses closes the screen.
                            mPresenter.delBusinesses(request);
                        }

                        builder.getDialog().dismiss();
                    }
                }).setOnClickListener(R.id.bt_cancel, new QuickDialog.Builder.onDiaologClickListener() {
            @Override
            public void onClick(View v, QuickDialog.Builder builder) {
                builder.getDialog().dismiss();
            }
        }).create().show();
    }


    /**
     * With isbuuid false this validates (for agents) and starts the face check; with true it
     * validates again, then builds and sends the submit request. Holders (userType "1") skip every
     * input check.
     */
    void requestOK(boolean isbuuid) {

        // Agent checks: both choices made, a holder chosen for a joint certificate, shares
        // totalling 100, guardians for children and certificate details for DLR agents.
        if (userType.equals("2")) {

            if (tvGyfs.getText().toString().equals("") || tvGyfs.getText().toString().equals("请选择")) {
                ToastUtils.toastLong(getContext(), "请选择共有方式");
                return;
            }
            if (tvCzfs.getText().toString().equals("") || tvCzfs.getText().toString().equals("请选择")) {
                ToastUtils.toastLong(getContext(), "请选择持证方式");
                return;
            }


            if (tvCzfs.getText().toString().equals("共同持证") && (tvCzfsRen.getText().toString().equals("") || tvCzfsRen.getText().toString().equals("请选择"))) {
                ToastUtils.toastLong(getContext(), "请选择持证人");
                return;
            }


            // Shares are copied from the share EditTexts into the beans, then summed with
            // BigDecimal. Example: "50" and "50.0" sum to 100.0, which compareTo treats as equal
            // to 100, so it passes; three shares of "33.3" sum to 99.9 and are rejected.
            if (tvGyfs.getText().toString().equals("按份共有")) {
                BigDecimal sum = BigDecimal.ZERO;
                for (int i = 0; i < userBeans2.size(); i++) {
                    EditText et_feBili = (EditText) mBiliRecyclerviewAdapter.getViewByPosition(i, R.id.et_feBili);

                    if (et_feBili.getText().toString().equals("")) {
                        ToastUtils.toastLong(getContext(), "请填写份额");
                        return;
                    } else {
                        userBeans2.get(i).setBili(et_feBili.getText().toString());
                    }
                }
                for (int i = 0; i < userBeans2.size(); i++) {
                    double bili = Double.parseDouble(userBeans2.get(i).getBili().toString());
                    sum = sum.add(BigDecimal.valueOf(bili));
                }

                if (sum.compareTo(BigDecimal.valueOf(100)) != 0) {
                    ToastUtils.toastLong(getContext(), "份额总和必须为100");
                    return;
                }
            }


            if (tvCzfs.getText().toString().equals("共同持证") && (tvCzfsRen.getText().toString().equals("") || tvCzfsRen.getText().toString().equals("请选择"))) {
                ToastUtils.toastLong(getContext(), "请选择持证方式");
                return;
            }


            // A child whose agent type is missing or DLR is rejected; only a guardian passes.
            for (int i = 0; i < userBeans2.size(); i++) {
                if (userBeans2.get(i).isChild() && (userBeans2.get(i).getDlrType() == null || userBeans2.get(i).getDlrType() == DlrJhrType.DLR)) {
                    ToastUtils.toastLong(getContext(), "未成年人必须填写监护人");
                    return;
                }
            }

            // DLR agents need both a certificate number and an issue date, non-null and non-empty.
            for (int i = 0; i < userBeans2.size(); i++) {
                if (userBeans2.get(i).getDlrType() == DlrJhrType.DLR) {
                    if (userBeans2.get(i).getGzs_no() == null || userBeans2.get(i).getGzs_date() == null || userBeans2.get(i).getGzs_date().isEmpty() || userBeans2.get(i).getGzs_no().isEmpty()) {
                        ToastUtils.toastLong(getContext(), "代理人必须填写公证书编号和公证书开具日期");
                        return;
                    }
                }
            }
        }


        if (isbuuid) {
            SubmitZydjSPOLDRequest request = new SubmitZydjSPOLDRequest();
            request.setB_uuid(b_uuid);
            if (userType.equals("2")) {
                // One character per utility box, '0' when checked, e.g. power and heat checked
                // gives "0110". Only agents send dsqr.
                StringBuilder stringBuilder = new StringBuilder();
                if (powerCb.isChecked()) {
                    stringBuilder.append("0");
                } else {
                    stringBuilder.append("1");
                }
                if (waterCb.isChecked()) {
                    stringBuilder.append("0");
                } else {
                    stringBuilder.append("1");
                }
                if (gasCb.isChecked()) {
                    stringBuilder.append("0");
                } else {
                    stringBuilder.append("1");
                }
                if (heatCb.isChecked()) {
                    stringBuilder.append("0");
                } else {
                    stringBuilder.append("1");
                }
                request.setDsqr(stringBuilder.toString());
            }

            // -1 when the lookup throws; an agent is stopped here, while a holder sends -1.
            int id = -1;
            try {
                id = mServiceCache.getGyfsID(tvGyfs.getText().toString().trim());
            } catch (Exception e) {
                e.printStackTrace();
            }
            request.setGyfs_id(id);
            if (id == -1 && userType.equals("2")) {
                ToastUtils.toastLong(getContext(), "共有方式错误");
                ProgressDialog.getInstance().dismiss();
                return;
            }

            // For an agent, any text other than "单独持证" means joint (1); a holder always sends 0.
            int czfs_id = 0;
            if (userType.equals("2")) {
                if (!tvCzfs.getText().toString().equals("单独持证")) {
                    czfs_id = 1;
                    request.setCzfs_id(czfs_id);
                } else {
                    czfs_id = 0;
                    request.setCzfs_id(czfs_id);
                }
            } else {
                czfs_id = 0;
                request.setCzfs_id(czfs_id);
            }

            List<SubmitZydjSPOLDRequest.YfQlrBean> yfQlrBeans = new ArrayList<>();
            if (MODE == 1) {
                //设置登记请求的提交
                for (int i = 0; i < userBeans2.size(); i++) {
                    SubmitZydjSPOLDRequest.YfQlrBean mYfqlrBean = new SubmitZydjSPOLDRequest.YfQlrBean();

                    SubmitZydjSPOLDRequest.YfQlrBean.DlrBean yfQlrBean1 = new SubmitZydjSPOLDRequest.YfQlrBean.DlrBean();

                    // The entry's uuid is the sign uuid found while merging the response, not the
                    // person's own uuid.
                    mYfqlrBean.setUuid(userBeans2.get(i).getSign_uuid());
                    //是否是持证人
                    if (czfs_id == 0) {
                        // A single certificate marks every person as holder; a joint one marks
                        // only the person whose uuid matches mSelectUserBean.
                        mYfqlrBean.setIs_czr(1);
                    } else {
                        if (mSelectUserBean.getUuid().equals(userBeans2.get(i).getUuid())) {
                            mYfqlrBean.setIs_czr(1);
                        } else {
                            mYfqlrBean.setIs_czr(0);
                        }
                    }

                    // Any id other than 2 sends an empty share; for id 2 the share is copied when
                    // the person's uuid is found in the response list.
                    if (id != 2) {
                        mYfqlrBean.setQlbl("");
                    } else {
                        for (int j = 0; j < mArrayQlrBeans1.size(); j++) {
                            if (mArrayQlrBeans1.get(j).getUuid().equals(userBeans2.get(i).getUuid())) {
                                mYfqlrBean.setQlbl(userBeans2.get(i).getBili());
                            }
                        }
                    }

                    // Null agent fields are replaced by "" in userBeans2 itself as well as in the
                    // request.
                    if (userBeans2.get(i).getDlrName() == null) {
                        userBeans2.get(i).setDlrName("");
                    }

                    yfQlrBean1.setClient_name(userBeans2.get(i).getDlrName());

                    if (userBeans2.get(i).getDlrCard() == null) {
                        userBeans2.get(i).setDlrCard("");
                    }
                    yfQlrBean1.setCred_no(userBeans2.get(i).getDlrCard());

                    if (userBeans2.get(i).getDlrUuid() == null) {
                        userBeans2.get(i).setDlrUuid("");
                    }
                    yfQlrBean1.setUuid(userBeans2.get(i).getDlrUuid());

                    if (userBeans2.get(i).getDlrType() == null) {
                        yfQlrBean1.setClient_mark("");
                    } else {
                        // The agent type is sent as its numeric value in text form; no type sends
                        // "".
                        yfQlrBean1.setClient_mark(String.valueOf(userBeans2.get(i).getDlrType().getValue()));
                    }


                    if (userBeans2.get(i).getGzs_no() == null) {
                        yfQlrBean1.setGzs_no("");
                    } else {
                        yfQlrBean1.setGzs_no(userBeans2.get(i).getGzs_no());
                    }
                    if (userBeans2.get(i).getGzs_date() == null) {
                        yfQlrBean1.setGzs_date("");
                    } else {
                        yfQlrBean1.setGzs_date(userBeans2.get(i).getGzs_date());
                    }

                    mYfqlrBean.setDlr(yfQlrBean1);



                    yfQlrBeans.add(mYfqlrBean);
                }
            } else {
                //获取登记请求的提交
                for (int i = 0; i < userBeans2.size(); i++) {
                    SubmitZydjSPOLDRequest.YfQlrBean mYfqlrBean = new SubmitZydjSPOLDRequest.YfQlrBean();

                    SubmitZydjSPOLDRequest.YfQlrBean.DlrBean yfQlrBean1 = new SubmitZydjSPOLDRequest.YfQlrBean.DlrBean();

                    mYfqlrBean.setUuid(userBeans2.get(i).getSign_uuid());
                    //是否是持证人
                    if (czfs_id == 0) {
                        mYfqlrBean.setIs_czr(1);
                    } else {

                        // When no holder has been chosen, is_czr is left unset for everyone.
                        if (mSelectUserBean != null) {
                            if (mSelectUserBean.getUuid().equals(userBeans2.get(i).getUuid())) {
                                mYfqlrBean.setIs_czr(1);
                            } else {
                                mYfqlrBean.setIs_czr(0);
                            }
                        }
                    }

                    if (id != 2) {
                        mYfqlrBean.setQlbl("");
                    } else {
                        for (int j = 0; j < mArrayQlrBeans2.size(); j++) {
                            if (mArrayQlrBeans2.get(j).getUuid().equals(userBeans2.get(i).getUuid())) {
                                mYfqlrBean.setQlbl(userBeans2.get(i).getBili());
                            }
                        }
                    }

                    if (userBeans2.get(i).getDlrName() == null) {
                        userBeans2.get(i).setDlrName("");
                    }

                    yfQlrBean1.setClient_name(userBeans2.get(i).getDlrName());

                    if (userBeans2.get(i).getDlrCard() == null) {
                        userBeans2.get(i).setDlrCard("");
                    }
                    yfQlrBean1.setCred_no(userBeans2.get(i).getDlrCard());

                    if (userBeans2.get(i).getDlrUuid() == null) {
                        userBeans2.get(i).setDlrUuid("");
                    }
                    yfQlrBean1.setUuid(userBeans2.get(i).getDlrUuid());

                    if (userBeans2.get(i).getDlrType() == null) {
                        yfQlrBean1.setClient_mark("");
                    } else {
                        yfQlrBean1.setClient_mark(String.valueOf(userBeans2.get(i).getDlrType().getValue()));
                    }


                    if (userBeans2.get(i).getGzs_no() == null) {
                        yfQlrBean1.setGzs_no("");
                    } else {
                        yfQlrBean1.setGzs_no(userBeans2.get(i).getGzs_no());
                    }
                    if (userBeans2.get(i).getGzs_date() == null) {
                        yfQlrBean1.setGzs_date("");
                    } else {
                        yfQlrBean1.setGzs_date(userBeans2.get(i).getGzs_date());
                    }

                    mYfqlrBean.setDlr(yfQlrBean1);
                    yfQlrBeans.add(mYfqlrBean);

                }
            }


            request.setYf_qlr(yfQlrBeans);
            // Every submit sends b_agree 1; the reply arrives in submitZydj.
            request.setB_agree(1);
            mPresenter.submitZydjSP(request);

        } else {
            runFaceCheck();
        }
    }


    /**
     * Permission notice shown while the camera permission is being requested; hidden once the user
     * answers.
     */
    NoticeInfo noticeInfo;

    /**
     * Shows a notice when the camera permission is missing, then requests it. On grant it
     * configures the face SDK and starts FaceLivenessExpActivity with request code 1003, handled
     * in onActivityResult; on denial the notice hides, progress closes and a toast explains.
     */
    void runFaceCheck() {
        int permission = ContextCompat.checkSelfPermission(getContext(), android.Manifest.permission.CAMERA);
        if (permission != PackageManager.PERMISSION_GRANTED) {
            noticeInfo = NoticeInfo.with(getContext())
                    .setMessage("相机权限使用说明:", "相机用于采集登记资料、个人身份认证、扫描二维码等场景")
                    .show();
        }

        RxPermissions rxPermission = new RxPermissions(this);
        rxPermission.request(android.Manifest.permission.CAMERA)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            if (noticeInfo != null) {
                                noticeInfo.hide();
                            }

                            FaceSDKManagerUtils.getInstance().FaceSDKForClockConfig();
                            Intent intent = new Intent(ZYDJSPOLDActivity.this, FaceLivenessExpActivity.class);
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

    //人脸核身
    @Override
    public void checkFace(BaseResponseBean<PortraitContrastResponse> responseBean) {

        // Repeats the pending action with isbuuid true: btnType 1 submits, 2 signs and 3 returns.
        // The response body is not read here.
        if (btnType == 1) {
            requestOK(true);
        } else if (btnType == 2) {
            agreeRequest(agreeType, true);
        } else if (btnType == 3) {
            backRequest(true);
        }
    }

    //代理人进行转移登记申请书及批复意愿审批电子签字确认
    @Override
    public void zydjSPSign(BaseResponseBean<ZydjSPSignResponse> responseBean) {
        // Shows the server message in the success dialog.
        ProgressDialog.getInstance().dismiss();
        CommonUtils.showRightMessageDialog(ZYDJSPOLDActivity.this, "提交结果", responseBean.getResult().getMsg());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request 1003 with result 1004 carries the captured face as base64; it is decoded,
        // recompressed and sent with the logged-in client's name and ID number to checkFace. Any
        // other result closes progress with a failure toast.
        super.onActivityResult(requestCode, resultCode, data);
        String name = mClientInfoResponse.getClient_name();
        String cardNo = mClientInfoResponse.getCred_no();
        if (requestCode == 1003) {
            if (resultCode == 1004) {
                String base64Str = data.getStringExtra("base64Str");
                Bitmap bitmap = Base64Util.base64ToBitmap(base64Str);
                base64Str = Base64Util.compressBitmapToBase64(bitmap);

                ProgressDialog.getInstance().show(getContext());


                CheckFaceRequest request = new CheckFaceRequest();
                request.setClient_name(name);
                request.setCred_no(cardNo);
                request.setImg_base64(base64Str);
                mPresenter.checkFace(request);
            } else {
                ProgressDialog.getInstance().dismiss();
                ToastUtils.toastShort(this, "人脸识别失败");
            }
        }

        // Request 0 with result 1 replaces the person at the returned position with the returned
        // userBean and refreshes the list; both MODE branches do the same.
        if (requestCode == 0) { // 判断请求码是否为0
            if (resultCode == 1) {
                if (MODE == 1) {

                    int layw = data.getExtras().getInt("position");
                    userBean userBean = (userBean) data.getExtras().get("userBean");
                    userBeans2.remove(layw);
                    userBeans2.add(layw, userBean);
                    mZYDJRecyclerviewAdapter1.notifyDataSetChanged();
                } else {
                    int layw = data.getExtras().getInt("position");
                    userBean userBean = (userBean) data.getExtras().get("userBean");
                    userBeans2.remove(layw);
                    userBeans2.add(layw, userBean);
                    mZYDJRecyclerviewAdapter1.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Pairs with the registration in init so the receiver is removed along with the activity.
        super.onDestroy();
        localBroadcastManager.unregisterReceiver(receiver);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Binds the @BindView fields and the @OnClick handler to this activity's views.
        ButterKnife.bind(this);
    }

    @Override
    public int getXMLId() {
        return R.layout.activity_zydjsp;
    }

    @Override
    protected boolean loginPermission() {
        return true;
    }

    @Override
    protected BaseView getViewImpl() {
        return this;
    }

    /**
     * From here on, contract callbacks this screen does not act on are left empty.
     */
    @Override
    public void show() {

    }

    @Override
    public void concordats(BaseResponseBean<ConcordatsResponse> responseBean) {

    }

    @Override
    public void backYGDJ(BaseResponseBean responseBean) {

    }

    @Override
    public void getGYFS(BaseResponseBean<GYFSResponse> bean) {

    }

    @Override
    public void checkQuality(BaseResponseBean responseBean) {

    }

    @Override
    public void getYGDJ(BaseResponseBean<getYGDJResponse> responseBean) {

    }

    @Override
    public void setYGDJ(BaseResponseBean<setYGDJResponse> responseBean) {

    }

    @Override
    public void editTransReg(BaseResponseBean<editTransRegResponse> responseBean) {

    }

    @Override
    public void submitYGDJ(BaseResponseBean responseBean) {
    }


    @Override
    public void agreeSignment(BaseResponseBean<AgreeSignmentResponse> responseBean) {
    }

    @Override
    public void ygdjSign(BaseResponseBean responseBean) {

    }

    @Override
    public void chooseFamily(BaseResponseBean<ChooseFamilyResponse> responseBean) {

    }

    @Override
    public void getCredType(BaseResponseBean<CredTypeResponse> responseBean) {

    }

    @Override
    public void getRealEstateReg(BaseResponseBean<RealEstateRegResponse> bean) {

    }

    @Override
    public void initRealEstateReg1(BaseResponseBean<InitRealEstateRegResponse> bean) {

    }

    @Override
    public void getShenFenZhengMing(BaseResponseBean<ShenFenZhengMingResponse> response) {

    }

    @Override
    public void saveTransReg(BaseResponseBean<SaveTransRegResponse> bean) {

    }

    @Override
    public void setTransReg(BaseResponseBean<setTransRegResponse> responseBean) {

    }

    @Override
    public void checkSFK(BaseResponseBean responseBean) {

    }

    @Override
    public void getTransReg(BaseResponseBean<getTransRegResponse> responseBean) {

    }
}
