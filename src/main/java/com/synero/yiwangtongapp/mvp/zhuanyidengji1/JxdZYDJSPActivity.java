/*
 * Screen that loads one registration case, keyed by the "b_uuid" extra, and lets the user review
 * it, edit it, submit it, pay its fees, countersign it or delete it. init starts two loads at
 * once: the ServiceCache lookup of co-ownership options, and the presenter's three requests for
 * business, client and house data. initReq adds a check on whether a pay code already exists.
 * isLoadingOver builds the form once, through initView, only after both loads are in. Submit
 * (requestOK), fee payment (doDjf) and countersign (doHuiqian) are step machines. btnType and
 * agreeType record which one is running, so the presenter callbacks (checkQuality, checkFace,
 * save) and the "SIGN" broadcast resume the right flow at its next step. The form state is shared
 * through userBeans2 (rights holders with their agent or guardian), userBeans1 (share rows), the
 * selector texts and isjfm.
 */
package com.synero.yiwangtongapp.mvp.zhuanyidengji1;

import android.Manifest;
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
import butterknife.OnClick;

import com.synero.yiwangtongapp.MyApplication;
import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.base.BaseActivity;
import com.synero.yiwangtongapp.base.BaseView;
import com.synero.yiwangtongapp.bean.BaseResponseBean;
import com.synero.yiwangtongapp.bean.request.BuuidRequest;
import com.synero.yiwangtongapp.bean.request.CheckFaceRequest;
import com.synero.yiwangtongapp.bean.request.CheckQualityRequest;
import com.synero.yiwangtongapp.bean.request.SpfTransAgentSaveRequest;
import com.synero.yiwangtongapp.bean.request.SpfTransBusInfoRequest;
import com.synero.yiwangtongapp.bean.request.SpfTransClintInfoRequest;
import com.synero.yiwangtongapp.bean.request.SpfTransHouseInfoRequest;
import com.synero.yiwangtongapp.bean.request.SpfTransHouseSaveRequest;
import com.synero.yiwangtongapp.bean.request.SpfTransPayCodeInfoRequest;
import com.synero.yiwangtongapp.bean.request.SpfTransSignSaveRequest;
import com.synero.yiwangtongapp.bean.response.ClientInfoResponse;
import com.synero.yiwangtongapp.bean.response.GYFSResponse;
import com.synero.yiwangtongapp.bean.response.GetContractResponse;
import com.synero.yiwangtongapp.bean.response.PortraitContrastResponse;
import com.synero.yiwangtongapp.bean.response.SpfTransBusInfoResponse;
import com.synero.yiwangtongapp.bean.response.SpfTransClintInfoResponse;
import com.synero.yiwangtongapp.bean.response.SpfTransDelCheckResponse;
import com.synero.yiwangtongapp.bean.response.SpfTransHouseInfoResponse;
import com.synero.yiwangtongapp.bean.response.SpfTransHouseSaveResponse;
import com.synero.yiwangtongapp.bean.response.SpfTransInitResponse;
import com.synero.yiwangtongapp.bean.response.SpfTransPayCodeInfoResponse;
import com.synero.yiwangtongapp.bean.response.SpfTransSignSaveResponse;
import com.synero.yiwangtongapp.bean.response.delBusinessesResponse;
import com.synero.yiwangtongapp.mvp.agreement.MyItemDecoration;
import com.synero.yiwangtongapp.mvp.handwrite.HandWriteActivity;
import com.synero.yiwangtongapp.mvp.housePersonInfo.PersonInfoActivity;
import com.synero.yiwangtongapp.mvp.housePersonInfo.userBean;
import com.synero.yiwangtongapp.mvp.qualification.QualityCheckActivity;
import com.synero.yiwangtongapp.mvp.qualification.QualityEditStepActivity;
import com.synero.yiwangtongapp.mvp.qualification.constant.BizTypeCode;
import com.synero.yiwangtongapp.mvp.qualification.constant.BizTypeSubCode;
import com.synero.yiwangtongapp.mvp.register.FaceLivenessExpActivity;
import com.synero.yiwangtongapp.mvp.zhuanyidengji1.contract.JxdZYDJContract;
import com.synero.yiwangtongapp.mvp.zhuanyidengji1.model.JxdZYDJModel;
import com.synero.yiwangtongapp.mvp.zhuanyidengji1.presenter.JxdZYDJPresenter;
import com.synero.yiwangtongapp.net.ErrorCode;
import com.synero.yiwangtongapp.net.PersonVerf;
import com.synero.yiwangtongapp.net.RetrofitClient1;
import com.synero.yiwangtongapp.net.RxScheduler;
import com.synero.yiwangtongapp.net.exception.MyException;
import com.synero.yiwangtongapp.properties.ServiceCache;
import com.synero.yiwangtongapp.properties.type.DlrJhrType;
import com.synero.yiwangtongapp.utils.Base64Util;
import com.synero.yiwangtongapp.utils.ClickUtil;
import com.synero.yiwangtongapp.utils.CommonUtils;
import com.synero.yiwangtongapp.utils.FaceSDKManagerUtils;
import com.synero.yiwangtongapp.utils.FileUtils;
import com.synero.yiwangtongapp.utils.IDCard;
import com.synero.yiwangtongapp.utils.TimeUtil;
import com.synero.yiwangtongapp.utils.ToastUtils;
import com.synero.yiwangtongapp.widget.PopSelectMenu;
import com.synero.yiwangtongapp.widget.ProgressDialog;
import com.synero.yiwangtongapp.widget.QuickDialog;
import com.synero.yiwangtongapp.widget.TabViewGroupLinearLayout;
import com.synero.yiwangtongapp.widget.dateshow;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.testnotice.NoticeInfo;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Consumer;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * Serves as the View of the JxdZYDJ MVP contract. The presenter answers every request by calling
 * one of the overridden callbacks below, such as initReq, checkQuality, checkFace, save, payCode,
 * saveDlr or onError.
 */
public class JxdZYDJSPActivity extends BaseActivity<JxdZYDJModel, JxdZYDJPresenter> implements JxdZYDJContract.View {

    /**
     * Registered in init together with "SIGN". The receiver only reacts to "SIGN", so a broadcast
     * with this action reaches it but triggers nothing on this screen.
     */
    public static final String REFRSH_JXD_ZYDJSP = "com.synero.yiwangtongapp.mvp.zhuanyidengji1.refrsh_" + "refresh_zydjsp";
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_msxx)
    TextView tvMsxx;
    @BindView(R.id.layout_msxx)
    LinearLayout layoutMsxx;
    @BindView(R.id.tv_concordat_no)
    TextView tvConcordatNo;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_louhao)
    TextView tvLouhao;
    @BindView(R.id.layout_check)
    LinearLayout layoutCheck;
    @BindView(R.id.tv_buildingno)
    TextView tvBuildingno;
    @BindView(R.id.layout_data)
    LinearLayout layoutData;
    @BindView(R.id.layout_progress)
    LinearLayout layoutProgress;
    @BindView(R.id.tv_buildno)
    TextView tvBuildno;
    @BindView(R.id.tv_chengjiaojine)
    TextView tvChengjiaojine;
    @BindView(R.id.tv_gyfs)
    TextView tvGyfs;
    @BindView(R.id.tv_czfs)
    TextView tvCzfs;
    @BindView(R.id.tv_cb)
    CheckBox tvCb;
    @BindView(R.id.tag_layout)
    LinearLayout tagLayout;
    @BindView(R.id.recy_bili)
    RecyclerView recyBili;
    @BindView(R.id.tv_djf)
    TextView tvDjf;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.layout_bt)
    LinearLayout layoutBt;
    @BindView(R.id.tv_czfs_ren)
    TextView tvCzfsRen;
    @BindView(R.id.layout_chizhen_ren)
    LinearLayout layoutChizhenRen;
    @BindView(R.id.layout_refresh)
    LinearLayout layoutRefresh;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.sd_ll)
    LinearLayout sdLl;
    @BindView(R.id.layout_sjh)
    LinearLayout layoutSjh;
    @BindView(R.id.power_cb)
    CheckBox powerCb;
    @BindView(R.id.water_cb)
    CheckBox waterCb;
    @BindView(R.id.gas_cb)
    CheckBox gasCb;
    @BindView(R.id.heat_cb)
    CheckBox heatCb;
    @BindView(R.id.tv_sjh)
    TextView tvSjh;
    @BindView(R.id.czfs_ll)
    LinearLayout czfsLl;
    @BindView(R.id.gyfs_ll)
    LinearLayout gyfsLl;
    @BindView(R.id.mRecyclerView_bgq)
    RecyclerView mRecyclerViewBgq;
    @BindView(R.id.tab_view)
    TabViewGroupLinearLayout tabView;
    @BindView(R.id.agree_state_btn)
    Button agreeStateBtn;
    @BindView(R.id.checkbox)
    CheckBox checkbox;
    @BindView(R.id.sign_agree_btn)
    Button signAgreeBtn;
    @BindView(R.id.sign_disagree_btn)
    Button signDisagreeBtn;
    @BindView(R.id.sign_ll)
    LinearLayout signLl;
    @BindView(R.id.cd_img)
    ImageView cdImg;
    /**
     * Application-wide cache taken from MyApplication.ServiceCache_2. It provides the co-ownership
     * option list and maps co-ownership names to ids and back (getGyfsID / getGyfsName).
     */
    ServiceCache mServiceCache;
    @BindView(R.id.mll_bg_exit)
    LinearLayout mllBgExit;
    private LocalBroadcastManager localBroadcastManager;
    /**
     * Identifies the running flow: 1 is submit (requestOK), 2 is countersign (doHuiqian), 3 is fee
     * payment (doDjf). Each flow sets it when it starts. checkQuality, checkFace, save and the
     * "SIGN" receiver read it to decide which step comes next.
     */
    private int btnType;
    /**
     * power, water, gas, heat and tv each hold one character of dsqr, as split by showSdqr. "0"
     * means the matching checkbox is ticked.
     */
    private String power;
    private String water;
    private String gas;
    private String heat;
    private String tv;
    /**
     * Utility flags string from the house info. showSdqr turns it into checkbox states, and
     * getSdqe rebuilds it as five characters when saving.
     */
    private String dsqr;
    /**
     * Compressed face image from the liveness screen. It is sent with the logged-in user's name
     * and ID number in the face check request.
     */
    private String base64;
    /**
     * 1 for agree and 2 for disagree in the countersign flow. checkFace uses it to pick the next
     * step (2 = hand signature, 3 = direct submit). doHuiqian step 3 sends it as the agree value.
     */
    private int agreeType;
    /**
     * Mode passed to the person list adapter. initView sets it from status_id and checkin: 0 for
     * status "1", 1 for status "4" with checkin "0", 2 for status "4" otherwise, 3 for any other
     * status.
     */
    private int pageType;
    /**
     * Case id read from the intent in init. Every request on this screen carries it, and
     * createDeleteDialog refuses to delete when it is empty.
     */
    String b_uuid = "";
    /**
     * Client records for the case. Their order drives userBeans2, and their count drives the
     * co-ownership and certificate rules in GYSHEvent, refreshView and verfData.
     */
    List<SpfTransClintInfoResponse> spfTransClintInfoResponse;
    SpfTransBusInfoResponse spfTransBusInfoResponse;
    /**
     * House data. Besides the business and client data, it is one of the two conditions
     * isLoadingOver waits for. Its czxx list gives one row per holder for shares and the
     * certificate holder flag.
     */
    SpfTransHouseInfoResponse spfTransHouseInfoResponse;
    /**
     * isServiceCache becomes true when the co-ownership cache reports success, which is the other
     * condition of isLoadingOver. isOnlyRead locks the form and is decided in initView.
     */
    Boolean isServiceCache = false,  isOnlyRead = false;
    /**
     * One entry per client record, with agent or guardian fields attached. The person list adapter
     * holds this exact list, so updatePersonData clears and refills it in place instead of
     * replacing it.
     */
    List<userBean> userBeans2 = new ArrayList<>();
    /**
     * Share-ratio rows built from czxx by showBili. verfData and getSaveData read the EditText at
     * each of these positions.
     */
    List<userBean> userBeans1 = new ArrayList<>();
    JxdZYDJSPRecyclerviewAdapter mZYDJRecyclerviewAdapter1;
    BiliSPRecyclerviewAdapter mBiliRecyclerviewAdapter;
    List<GYFSResponse.ItemsBean> mArrayGYFSItemsBeans;
    /**
     * Certificate holder chosen for joint certification. getSaveData reads only its uuid, and
     * refreshView resets it to an empty bean when joint certification is not selected.
     */
    userBean mSelectUserBean;
    MyApplication myApplication;
    /**
     * The logged-in user's profile. Its ID number locates the user's own record uuid in
     * updatePersonData, and its name and ID number are sent with the face check.
     */
    ClientInfoResponse mClientInfoResponse;
    String concordat;
    /**
     * True means a fee payment code already exists, which locks the certificate-holding choices.
     * It starts true, so those selectors stay blocked until the pay-code check in initReq returns.
     * payCode sets it back to true after a code is generated.
     */
    private boolean isjfm = true;

    @Override
    protected BaseView getViewImpl() {
        return this;
    }


    @Override
    public int getXMLId() {
        return R.layout.activity_jxd_zydjsp;
    }

    @Override
    protected boolean loginPermission() {
        return true;
    }

    /**
     * Only "SIGN" matters here. It first shows the guidance dialog from createTip. Confirming
     * completes the Observable: the submit flow then moves to step 4 and the countersign flow to
     * step 3. Cancelling dismisses the dialog without completing, so neither flow continues.
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            //处理接收数据
            if ("SIGN".equals(intent.getAction())) {
                createTip().subscribe(o -> {
                }, throwable -> {
                }, () -> {
                    if (btnType == 1) {
                        requestOK(4);
                    } else if (btnType == 2) {
                        doHuiqian(3);
                    }
                });

            }

        }
    };


    @Override
    public void spfTransInit(BaseResponseBean<SpfTransInitResponse> spfTransInitResponseBaseResponseBean) {

    }


    /**
     * The receiver is registered before any request starts, so a "SIGN" broadcast during loading
     * is not missed. onDestroy unregisters it.
     */
    @Override
    public void init(Bundle savedInstanceState) {
        FaceSDKManagerUtils.getInstance().FaceSDKInit(this);
        localBroadcastManager = LocalBroadcastManager.getInstance(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(REFRSH_JXD_ZYDJSP);
        intentFilter.addAction("SIGN");
        localBroadcastManager.registerReceiver(receiver, intentFilter);

        try {
            // If the intent carries no extras, getExtras() returns null. The resulting exception
            // lands in the catch below, which shows a data error and closes the screen.
            b_uuid = getIntent().getExtras().getString("b_uuid");
            mServiceCache = MyApplication.ServiceCache_2;
            myApplication =  MyApplication.getInstance();
            mClientInfoResponse = myApplication.getClientInfoResponse();

            showLoading();
            // The UI shows the progress layout until isLoadingOver sees both loads finished.
            initRequset();
        } catch (Exception e) {
            ToastUtils.toastLong(getContext(), "数据异常");
            finish();
        }
    }

    /**
     * Starts two independent loads whose results can arrive in either order: the service cache and
     * the presenter's combined request. Each completion path calls isLoadingOver, which builds the
     * view only once both are present. The refresh button calls this again after a failed load.
     */
    void initRequset() {
        mServiceCache.setSate(new ServiceCache.IServiceCacheState() {
            @Override
            public void state(boolean state) {
                if (state) {
                    mArrayGYFSItemsBeans = mServiceCache.getArrayGyfs();
                    isServiceCache = true;

                    isLoadingOver();
                } else {
                    // A cache failure goes through onError. Because loading is not over yet,
                    // onError discards any partial data and shows the refresh layout.
                    onError(new Exception("获取数据失败"));
                }

            }
        });
        mServiceCache.run();

        SpfTransBusInfoRequest spfTransBusInfoRequest = new SpfTransBusInfoRequest();
        spfTransBusInfoRequest.setB_uuid(b_uuid);

        SpfTransClintInfoRequest spfTransClintInfoRequest = new SpfTransClintInfoRequest();
        spfTransClintInfoRequest.setB_uuid(b_uuid);

        SpfTransHouseInfoRequest spfTransHouseInfoRequest = new SpfTransHouseInfoRequest();
        spfTransHouseInfoRequest.setB_uuid(b_uuid);
        // The presenter answers through initReq with all three results together.
        mPresenter.initReq(spfTransBusInfoRequest, spfTransClintInfoRequest, spfTransHouseInfoRequest);
    }

    /**
     * Runs once per successful load, triggered by isLoadingOver. It fills the read-only house
     * fields, restores the stored co-ownership, certificate and utility choices, rebuilds the
     * person list, and derives pageType and isOnlyRead. It then locks or unlocks the controls and
     * applies refreshView. If the case has no uploaded files yet, it sends the user straight to
     * the upload step screen.
     */
    private void initView() {

        // The holder rows (czxx) and the client records must have the same count. Otherwise the
        // case is treated as bad data and the screen closes before any view is built.
        if (spfTransHouseInfoResponse.getCzxx().size() != spfTransClintInfoResponse.size()) {
            ToastUtils.toastLong(getContext(), "数据异常");
            finish();
            return;
        }

        if (spfTransBusInfoResponse != null) {
            if (!StringUtils.isBlank(spfTransBusInfoResponse.getStatus_remark())) {
                layoutMsxx.setVisibility(View.VISIBLE);
                tvMsxx.setText(spfTransBusInfoResponse.getStatus_remark());
            }
            // addDownTxt adds a link only when the URL is non-blank, so missing documents simply
            // get no tab.
            addDownTxt("申请书", spfTransBusInfoResponse.getSqs_url());
            addDownTxt("共有协议", spfTransBusInfoResponse.getGyxy_url());
            addDownTxt("领取凭证", spfTransBusInfoResponse.getLqpz_url());

            // is_jsr and client_mark are kept for the quality-check requests and the upload-screen
            // extras.
            isWorkman = spfTransBusInfoResponse.getIs_jsr();
            client_mark = spfTransBusInfoResponse.getClient_mark();

        }
        // The upload-centre entry is always added; its null URL is never used because addDownTxt
        // handles this label first.
        addDownTxt("查看上传中心", null);
        // The agreement box starts ticked. The submit, fee and countersign buttons all refuse to
        // act while it is unticked.
        checkbox.setChecked(true);

        tvConcordatNo.setText(spfTransHouseInfoResponse.getSpfCcdNo());
        tvAddress.setText(spfTransHouseInfoResponse.getAddress());
        tvLouhao.setText(spfTransHouseInfoResponse.getLouhao());
        tvBuildingno.setText(spfTransHouseInfoResponse.getBuildingNo());
        tvBuildno.setText(spfTransHouseInfoResponse.getBuildNo());
        tvChengjiaojine.setText(spfTransHouseInfoResponse.getChengjiaojine());

        // A missing or non-numeric id makes parseInt throw, and the label keeps its layout text.
        // If the id parses but the cache cannot map it, showGyfs shows "请选择".
        try {
            showGyfs(Integer.parseInt(spfTransHouseInfoResponse.getGyfsId()));
        } catch (Exception e) {
        }


        try {
            // showCzfs maps 0 and 1 to the two holding modes and anything else to "请选择".
            showCzfs(Integer.parseInt(spfTransHouseInfoResponse.getCzfsId()));
        } catch (Exception e) {
        }
        tvCzfsRen.setText("请选择");
        // The selection is reset first, so it is empty unless joint certification was stored.
        // Under joint certification, the czxx row marked is_czr "1" is preselected; if several
        // rows are marked, the last one wins.
        mSelectUserBean = new userBean();
        if (tvCzfs.getText().toString().equals("共同持证")) {
            for (int i = 0; i < spfTransHouseInfoResponse.getCzxx().size(); i++) {
                if ("1".equals(spfTransHouseInfoResponse.getCzxx().get(i).getIs_czr())) {
                    tvCzfsRen.setText(spfTransHouseInfoResponse.getCzxx().get(i).getClient_name());
                    mSelectUserBean.setUuid(spfTransHouseInfoResponse.getCzxx().get(i).getUuid());
                }
            }
        }
        dsqr = spfTransHouseInfoResponse.getDsqr();
        showSdqr(dsqr);
        // Fills userBeans2 and finds the current user's record uuid before the adapter is created
        // below.
        updatePersonData();


        String status_id = spfTransBusInfoResponse.getStatus_id();
        String checkin = spfTransBusInfoResponse.getCheckin();

        // Example: status_id "1" with is_jsr "1" gives an editable form with pageType 0. Status
        // "4" with checkin "0" gives a read-only form with pageType 1 and the countersign buttons.
        // Status "4" with checkin "2" gives a read-only form with pageType 2. Any other status
        // gives a read-only form with pageType 3.
        if ("1".equals(status_id)) {
            pageType = 0;
            if ("1".equals(isWorkman)) {
                isOnlyRead = false;
            } else {
                isOnlyRead = true;
            }
        } else if ("4".equals(status_id)) {
            isOnlyRead = true;
            if ("0".equals(checkin)) {
                pageType = 1;
            } else {
                pageType = 2;
            }
        } else {
            isOnlyRead = true;
            pageType = 3;
        }


        // The divider decoration is added here. Because initView runs only once per screen
        // instance, decorations do not pile up.
        if (spfTransClintInfoResponse != null && spfTransClintInfoResponse.size() > 0) {
            LinearLayoutManager linearLayoutManageryh = new LinearLayoutManager(this);
            linearLayoutManageryh.setOrientation(LinearLayoutManager.VERTICAL);
            mRecyclerViewBgq.setLayoutManager(linearLayoutManageryh);
            MyItemDecoration dividerItemDecoration = new MyItemDecoration(this, LinearLayoutManager.VERTICAL);
            dividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.recycler_divider));
            mRecyclerViewBgq.addItemDecoration(dividerItemDecoration);


            mZYDJRecyclerviewAdapter1 = new JxdZYDJSPRecyclerviewAdapter(R.layout.item_jxd_zydj_sp, userBeans2, mServiceCache, pageType, true, isOnlyRead);
            mRecyclerViewBgq.setAdapter(mZYDJRecyclerviewAdapter1);
        }

        // The agree-state button appears only for status "4" with checkin "1" or "2".
        if ("4".equals(status_id)) {
            if (checkin.equals("1") || checkin.equals("2")) {
                agreeStateBtn.setVisibility(View.VISIBLE);
            } else {
                agreeStateBtn.setVisibility(View.GONE);
            }
        } else {
            agreeStateBtn.setVisibility(View.GONE);
        }


        // Read-only mode disables the selectors, stops the utility checkboxes from toggling, shows
        // the share rows disabled, and hides the action bar and the agreement box. The box stays
        // ticked from the earlier line, so the countersign buttons still pass their agreement
        // check.
        if (isOnlyRead) {
            ivDelete.setVisibility(View.GONE);
            showBili(true);


            tvGyfs.setEnabled(false);
            tvCzfs.setEnabled(false);
            tvCzfsRen.setEnabled(false);

            powerCb.setClickable(false);
            powerCb.setFocusable(false);
            waterCb.setClickable(false);
            waterCb.setFocusable(false);
            gasCb.setClickable(false);
            gasCb.setFocusable(false);
            heatCb.setClickable(false);
            heatCb.setFocusable(false);
            tvCb.setClickable(false);
            tvCb.setFocusable(false);

            layoutBt.setVisibility(View.INVISIBLE);
            checkbox.setVisibility(View.GONE);

            tvGyfs.setEnabled(false);
            tvCzfs.setEnabled(false);
            tvCzfsRen.setEnabled(false);

            sdLl.setVisibility(View.VISIBLE);

            // Countersign buttons only for pageType 1, a case at status "4" that this user has not
            // checked in yet.
            if ("4".equals(status_id) && "0".equals(checkin)) {
                signLl.setVisibility(View.VISIBLE);
            } else {
                signLl.setVisibility(View.GONE);
            }
        } else {
            ivDelete.setVisibility(View.VISIBLE);
            powerCb.setClickable(true);
            powerCb.setFocusable(true);
            waterCb.setClickable(true);
            waterCb.setFocusable(true);
            gasCb.setClickable(true);
            gasCb.setFocusable(true);
            heatCb.setClickable(true);
            heatCb.setFocusable(true);
            tvCb.setClickable(true);
            tvCb.setFocusable(true);

            sdLl.setVisibility(View.VISIBLE);

            tvGyfs.setEnabled(true);
            tvCzfs.setEnabled(true);
            tvCzfsRen.setEnabled(true);

            showBili(false);
            // Tapping a person opens PersonInfoActivity with request code 0 and personType 2. The
            // edited bean comes back in onActivityResult and is saved as that person's agent.
            mZYDJRecyclerviewAdapter1.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    userBean mUserBean = userBeans2.get(position);
                    changePersonInfo(position, "USERINFO_D_S_Y_DLR", mUserBean, 2);
                }
            });

            layoutBt.setVisibility(View.VISIBLE);

            // refreshView runs right after this and recomputes tvDjf, so the final visibility of
            // the fee button comes from there.
            if ("1".equals(spfTransHouseInfoResponse.getNeed_pay())) {
                tvDjf.setVisibility(View.VISIBLE);
            } else {
                tvDjf.setVisibility(View.GONE);
            }


        }


        refreshView();
        if (!spfTransBusInfoResponse.isExist_file()) {
            uploadZiZhi();
        }


    }

    /**
     * Recomputes the parts of the form that depend on the current co-ownership and holding-mode
     * texts. It is called after initView and after every selector change. Leaving joint
     * certification clears the chosen certificate holder, so getSaveData then marks every row as a
     * holder.
     */
    void refreshView() {
        // The share rows only apply to "按份共有"; for the other options their values are not saved
        // (getSaveData sends empty shares).
        if (tvGyfs.getText().toString().equals("按份共有")) {
            recyBili.setVisibility(View.VISIBLE);
        } else {
            recyBili.setVisibility(View.GONE);
        }


        if (tvCzfs.getText().toString().equals("共同持证")) {
            layoutChizhenRen.setVisibility(View.VISIBLE);
        } else {
            layoutChizhenRen.setVisibility(View.GONE);
            tvCzfsRen.setText("请选择");
            mSelectUserBean = new userBean();
        }

        // Example: one client shows the free-single-certificate tip. Three clients with "共同持证"
        // show the same tip. Three clients with "单独持证" show the tip about 10 yuan for each extra
        // certificate. Two clients with no mode chosen show no tip.
        if (spfTransClintInfoResponse.size() == 1 || (tvCzfs.getText().toString().equals("共同持证") && spfTransClintInfoResponse.size() > 1)) {
            tvTip.setVisibility(View.VISIBLE);
            tvTip.setText("核发一本房屋权属证书免收证书费。");
        } else if (tvCzfs.getText().toString().equals("单独持证") && spfTransClintInfoResponse.size() > 1) {
            tvTip.setVisibility(View.VISIBLE);
            tvTip.setText("核发一本房屋权属证书免收证书费，每增加一本证书加收证书工本费10元。");
        } else {
            tvTip.setVisibility(View.GONE);
        }


        // Separate certificates for several clients always show the fee button. Otherwise it
        // follows the server's need_pay flag.
        if ("单独持证".equals(tvCzfs.getText().toString()) && spfTransClintInfoResponse.size() > 1) {
            tvDjf.setVisibility(View.VISIBLE);
        } else if ("1".equals(spfTransHouseInfoResponse.getNeed_pay())) {
            tvDjf.setVisibility(View.VISIBLE);
        } else {
            tvDjf.setVisibility(View.GONE);
        }


    }

    /**
     * Rebuilds the share rows from czxx, turning a null ratio into "". It creates a new adapter
     * each time. bindToRecyclerView lets getViewByPosition find each row's EditText later when
     * verfData and getSaveData read the typed shares.
     */
    void showBili(boolean disable) {
        userBeans1.clear();
        for (int i = 0; i < spfTransHouseInfoResponse.getCzxx().size(); i++) {
            userBean mUserBean = new userBean();
            SpfTransHouseInfoResponse.CzxxBean czxxBean = spfTransHouseInfoResponse.getCzxx().get(i);
            mUserBean.setUuid(czxxBean.getUuid());
            mUserBean.setName(czxxBean.getClient_name());
            if (czxxBean.getQlbl() != null) {
                mUserBean.setBili(czxxBean.getQlbl());
            } else {
                mUserBean.setBili("");
            }

            userBeans1.add(mUserBean);
        }
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 1);
        gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);//设置为垂直布局，这也是默认的
        recyBili.setLayoutManager(gridLayoutManager);
        mBiliRecyclerviewAdapter = new BiliSPRecyclerviewAdapter(R.layout.item_bili_sp, userBeans1, disable);
        mBiliRecyclerviewAdapter.bindToRecyclerView(recyBili);
        recyBili.setAdapter(mBiliRecyclerviewAdapter);
    }


    /**
     * Dialog for editing one person's agent or guardian. It is prefilled from the bean, and the
     * notarial number and date rows are visible only for the agent type. OK validates, verifies
     * the identity through PersonVerf, writes the result into the bean, and has saveDlr reload the
     * list and close the dialog.
     */
    void setMaiYiDiaolog(userBean mUserBean) {

        QuickDialog.Builder builder = new QuickDialog.Builder(getContext(), R.layout.dialog_zydj_person);
        builder.setText(R.id.et_dlr_name, mUserBean.getDlrName());
        builder.setText(R.id.et_dlr_card, mUserBean.getDlrCard());

        if (mUserBean.getGzs_no() != null) {
            builder.setText(R.id.et_dlr_bh, mUserBean.getGzs_no());
        }
        if (mUserBean.getGzs_date() != null) {
            builder.setText(R.id.tv_dlr_kjrq, mUserBean.getGzs_date());
        }
        if (mUserBean.getDlrType() != null) {
            builder.setText(R.id.et_dlr_type, mUserBean.getDlrType().getName());
        }

        if (mUserBean.getDlrType() != null) {
            if (mUserBean.getDlrType() == DlrJhrType.DLR) {
                builder.setVisible(R.id.layout_bh, View.VISIBLE);
                builder.setVisible(R.id.layout_kjrq, View.VISIBLE);
            } else {
                builder.setVisible(R.id.layout_bh, View.GONE);
                builder.setVisible(R.id.layout_kjrq, View.GONE);
            }
        }
        // Writes the picked date as yyyy/MM/dd into the date field. The OK handler rejects the
        // field while it still reads "请选择".
        builder.setOnClickListener(R.id.tv_dlr_kjrq, (v, builder1) -> {
            TextView et = (TextView) v;
            dateshow mDateshow = new dateshow(getContext(), et);
            mDateshow.setOKButton((vv, date) -> {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
                et.setText(sdf.format(date));
                return false;
            });
            mDateshow.show();

        });

        // A minor can only be given a guardian (JHR); anyone else can pick any type from
        // DlrJhrType.Util.getAllName(). Choosing the agent type reveals the notarial rows.
        builder.setOnClickListener(R.id.et_dlr_type, new QuickDialog.Builder.onDiaologClickListener() {
            @Override
            public void onClick(View v, QuickDialog.Builder builder) {
                TextView textView1 = (TextView) builder.getView(R.id.et_dlr_type);
                List<String> mTypes = new ArrayList<>();
                if (mUserBean.isChild()) {
                    mTypes.add(DlrJhrType.JHR.getName());
                } else {
                    mTypes = DlrJhrType.Util.getAllName();
                }

                PopSelectMenu popSelectMenu = new PopSelectMenu(textView1, getContext(), mTypes);
                popSelectMenu.show();


                popSelectMenu.setmOnOKClickListener((data, index) -> {
                    textView1.setText(data);
                    if (data.equals(DlrJhrType.DLR.getName())) {
                        builder.setVisible(R.id.layout_bh, View.VISIBLE);
                        builder.setVisible(R.id.layout_kjrq, View.VISIBLE);
                    } else {
                        builder.setVisible(R.id.layout_bh, View.GONE);
                        builder.setVisible(R.id.layout_kjrq, View.GONE);
                    }
                    popSelectMenu.dismiss();
                });
            }
        });
        builder.setOnClickListener(R.id.bt_ok, new QuickDialog.Builder.onDiaologClickListener() {
            @Override
            public void onClick(View v, QuickDialog.Builder builder) {
                EditText et_dlr_name = (EditText) builder.getView(R.id.et_dlr_name);
                EditText et_dlr_card = (EditText) builder.getView(R.id.et_dlr_card);
                TextView et_dlr_type = (TextView) builder.getView(R.id.et_dlr_type);
                EditText et_dlr_bh = (EditText) builder.getView(R.id.et_dlr_bh);
                TextView tv_dlr_kjrq = (TextView) builder.getView(R.id.tv_dlr_kjrq);

                String dlrName = et_dlr_name.getText().toString();
                String dlrCard = et_dlr_card.getText().toString();
                String dlrType = et_dlr_type.getText().toString();
                String dlrBh = et_dlr_bh.getText().toString();
                String dlrKjrq = tv_dlr_kjrq.getText().toString();

                boolean cardVerify = false;
                try {
                    cardVerify = IDCard.IDCardValidate(dlrCard);
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                // Checks run in this order: a type is chosen; name and card are given both or
                // neither; a given card passes IDCard validation; the agent type has a notarial
                // number and date; no duplicates exist. For non-agent types the notarial fields
                // are cleared instead.
                if (et_dlr_type.getText().toString().equals("请选择")) {
                    ToastUtils.toastLong(getContext(), "请选择类型");
                    return;
                }

                if ((!dlrName.equals("")) || (!dlrCard.equals(""))) {
                    if ((dlrName.equals("")) || (dlrCard.equals(""))) {
                        ToastUtils.toastLong(getContext(), "请填写完整信息");
                        return;
                    } else if (!cardVerify) {
                        ToastUtils.toastLong(getContext(), getResources().getString(R.string.agreement_verf_card));
                        return;
                    }
                }

                if ((!dlrName.equals("")) && (!dlrCard.equals("")) && dlrType.equals(DlrJhrType.DLR.getName())) {
                    if (dlrBh.equals("") || dlrKjrq.equals("") || dlrKjrq.equals("请选择")) {
                        ToastUtils.toastLong(getContext(), getResources().getString(R.string.agreement_dlr_gzs_hint));
                        return;
                    }
                } else {
                    dlrBh = "";
                    dlrKjrq = "";
                }

                // Comparisons ignore case. A card is rejected if it already belongs to another
                // person's agent, unless it equals this person's current agent card, which allows
                // re-saving the same agent. It is also rejected if it equals any rights holder's
                // own ID number.
                for (int j = 0; j < userBeans2.size(); j++) {
                    if ((userBeans2.get(j).getDlrCard() != null && (!userBeans2.get(j).getDlrCard().isEmpty()) && userBeans2.get(j).getDlrCard().toUpperCase().equals(dlrCard.toUpperCase())) && (!mUserBean.getDlrCard().toUpperCase().equals(dlrCard.toUpperCase()))) {
                        ToastUtils.toastLong(getContext(), "代理人/监护人不能重复");
                        return;
                    }
                    if ((userBeans2.get(j).getCred_no() != null && (!userBeans2.get(j).getCred_no().isEmpty()) && userBeans2.get(j).getCred_no().toUpperCase().equals(dlrCard.toUpperCase()))) {
                        ToastUtils.toastLong(getContext(), "代理人/监护人不能跟权利人重复");
                        return;
                    }
                }

                // The lambda needs effectively-final copies of the number and date.
                String finalDlrBh = dlrBh;
                String finalDlrKjrq = dlrKjrq;
                new PersonVerf.Builder()
                        .addPerosn(dlrName, dlrCard.toUpperCase())
                        .build().RunVerf(new PersonVerf.verfCallBack() {
                    @Override
                    public void onComplete() {
                        mUserBean.setDlrName(dlrName);
                        mUserBean.setDlrCard(dlrCard.toUpperCase());

                        // An empty name and card remove the agent by clearing its type. Otherwise
                        // the type is looked up from the label chosen in the dialog.
                        if (dlrName.isEmpty() && dlrCard.isEmpty()) {
                            mUserBean.setDlrType(null);
                        } else {
                            mUserBean.setDlrType(DlrJhrType.Util.getName(dlrType));
                        }
                        mUserBean.setGzs_no(finalDlrBh);
                        mUserBean.setGzs_date(finalDlrKjrq);

                        // The dialog builder is handed through so that saveDlr can dismiss the
                        // dialog once the refreshed client list is shown.
                        mPresenter.saveDlr(new SpfTransAgentSaveRequest(), new SpfTransClintInfoRequest(), builder);
                    }

                    @Override
                    public void onError(String msg) {
                        ProgressDialog.getInstance().dismiss();
                        Toast.makeText(JxdZYDJSPActivity.this, msg, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onStart() {
                        ProgressDialog.getInstance().show(JxdZYDJSPActivity.this);
                    }
                });
            }
        });
        builder.setOnClickListener(R.id.bt_cancel, new QuickDialog.Builder.onDiaologClickListener() {
            @Override
            public void onClick(View v, QuickDialog.Builder builder) {
                builder.getDialog().dismiss();
            }
        });


        builder.create();
        builder.getDialog().show();
    }

    /**
     * The fast-click guard stops a double tap from opening two editors. The result comes back in
     * onActivityResult under request code 0.
     */
    void changePersonInfo(int pos, String type, userBean mUserBean, int personType) {
        if (ClickUtil.isFastClick()) {
            return;
        }
        Intent intent = new Intent(this, PersonInfoActivity.class);
        intent.putExtra("position", pos);
        intent.putExtra("personType", personType);
        intent.putExtra("userBean", mUserBean);
        intent.putExtra("type", type);
        startActivityForResult(intent, 0);
    }

    /**
     * 判断加载是否完成
     */
    boolean isLoadingStop = false;

    /**
     * Load gate, called from both load callbacks and from onError. It needs the house data and a
     * successful cache load. isLoadingStop makes initView run only once. The return value tells
     * onError whether a failure happened during loading or after the form was built.
     */
    boolean isLoadingOver() {
        if (spfTransHouseInfoResponse != null
                && isServiceCache) {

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


    /**
     * A failure before the form is built clears the presenter's pending requests and all fetched
     * data and switches to the refresh layout, so a retry starts from scratch. A failure after
     * that, during a submit, pay or countersign flow, only closes the progress dialog. Both cases
     * then fall through to BaseActivity's error handling.
     */
    @Override
    public void onError(Throwable throwable) {

        ProgressDialog.getInstance().dismiss();

        if (!isLoadingOver()) {
            mPresenter.clearRequset();
            spfTransBusInfoResponse = null;
            spfTransClintInfoResponse = null;
            spfTransHouseInfoResponse = null;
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

    @OnClick({R.id.tv_czfs, R.id.tv_gyfs, R.id.tv_submit, R.id.iv_delete, R.id.tv_czfs_ren, R.id.layout_refresh, R.id.tv_djf, R.id.btn_tip, R.id.sign_agree_btn, R.id.sign_disagree_btn, R.id.cd_img, R.id.mll_bg_exit})
    public void onViewClicked(View view) {
        switch (view.getId()) {


            case R.id.tv_gyfs:
                GYSHEvent();
                break;
            case R.id.tv_czfs:

                // The holding mode and holder cannot change once a pay code exists (isjfm). This
                // also blocks them while the initial pay-code check is still pending.
                if (isjfm) {
                    ToastUtils.toastLong(this,"费用缴纳码已生成，不能修改");
                    return;
                }

                CHZHSHEvent();
                ToastUtils.toastLong(this,getString(R.string.czfs_hint));
                break;
            case R.id.tv_czfs_ren:

                if (isjfm) {
                    ToastUtils.toastLong(this,"费用缴纳码已生成，不能修改");
                    return;
                }

                CHZHRvent();
                break;
            case R.id.tv_submit:
                if (checkbox.isChecked()) {
                    if (ClickUtil.isFastClick()) {
                        return;
                    }
                    // Starts the submit flow at step 0. requestOK sets btnType again only after
                    // verfData passes.
                    btnType = 1;
                    requestOK(0);
                } else {
                    ToastUtils.toastLong(getContext(), "点击同意才能办理");
                }

                break;
            case R.id.tv_djf:
                if (checkbox.isChecked()) {
                    if (ClickUtil.isFastClick()) {
                        return;
                    }
                    // doDjf sets btnType to 3 itself, after verfData passes.
                    doDjf(0);
                } else {
                    ToastUtils.toastLong(getContext(), "点击同意才能办理");
                }
                break;
            case R.id.iv_delete:
                createDeleteDialog();
                break;
            case R.id.layout_refresh:
                if (ClickUtil.isFastClick()) {
                    return;
                }
                showLoading();
                initRequset();
                break;

            case R.id.btn_tip:
                // Shows the guidance text only; no continuation is subscribed, so confirming just
                // closes it.
                createTip().subscribe(o -> {
                });
                break;
            case R.id.sign_agree_btn:
                if (checkbox.isChecked()) {
                    if (ClickUtil.isFastClick()) {
                        return;
                    }
                    btnType = 2;
                    agreeType = 1;
                    doHuiqian(0);
                } else {
                    ToastUtils.toastLong(getContext(), "点击同意才能办理");
                }

                break;
            case R.id.sign_disagree_btn:
                if (checkbox.isChecked()) {
                    if (ClickUtil.isFastClick()) {
                        return;
                    }
                    btnType = 2;
                    agreeType = 2;
                    doHuiqian(1);
                } else {
                    ToastUtils.toastLong(getContext(), "点击同意才能办理");
                }

                break;

            case R.id.cd_img:
                Intent intent = new Intent(this, SdActivity.class);
                startActivity(intent);

                break;
            case R.id.mll_bg_exit:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Offers the co-ownership names from the cache. "按份共有" and "共同共有" are accepted only with more
     * than one client, and "单独所有" only with exactly one. A rejected choice resets the label to
     * "请选择" with a toast, and any other name leaves the label unchanged. refreshView then updates
     * the share rows and tips.
     */
    void GYSHEvent() {
        ArrayList<String> gyfsList = new ArrayList<>();
        for (int i = 0; i < mArrayGYFSItemsBeans.size(); i++) {
            String gyfsName = mArrayGYFSItemsBeans.get(i).getGyfs();
            mArrayGYFSItemsBeans.get(i).getId();
            gyfsList.add(gyfsName);
        }

        PopSelectMenu popSelectMenu = new PopSelectMenu(tvGyfs, this, gyfsList);
        popSelectMenu.show();
        popSelectMenu.setmOnOKClickListener(new PopSelectMenu.OnOKClickListener() {
            @Override
            public void onClick(String data, int index) {
                if (data.equals("按份共有") || data.equals("共同共有")) {

                    if (spfTransClintInfoResponse.size() > 1) {
                        tvGyfs.setText(data);
                    } else {
                        tvGyfs.setText("请选择");
                        ToastUtils.toastLong(getContext(), "多位权利人才能选择此项，请重新选择共有方式");
                    }
                }

                if (data.equals("单独所有")) {
                    if (spfTransClintInfoResponse.size() == 1) {
                        tvGyfs.setText(data);
                    } else {
                        tvGyfs.setText("请选择");
                        ToastUtils.toastLong(getContext(), "单权利人才能选择此项，请重新选择共有方式");
                    }
                }

                refreshView();
                popSelectMenu.dismiss();
            }
        });
    }

    /**
     * Joint certification is offered only when there is more than one person; a single person can
     * only choose separate certification.
     */
    void CHZHSHEvent() {
        ArrayList<String> gyfsList = new ArrayList<>();

        if (userBeans2.size() > 1) {
            gyfsList.add("单独持证");
            gyfsList.add("共同持证");
        } else {
            gyfsList.add("单独持证");
        }

        PopSelectMenu popSelectMenu = new PopSelectMenu(tvCzfs, this, gyfsList);
        popSelectMenu.show();
        popSelectMenu.setmOnOKClickListener(new PopSelectMenu.OnOKClickListener() {
            @Override
            public void onClick(String data, int index) {
                tvCzfs.setText(data);
                refreshView();
                popSelectMenu.dismiss();
            }
        });

    }

    /**
     * Builds the holder menu in userBeans2 order, so the index the menu returns selects the same
     * entry from userBeans2. Any person with neither a name nor an ID number aborts with a data
     * error.
     */
    void CHZHRvent() {
        ArrayList<String> gyfsList = new ArrayList<>();
        for (int i = 0; i < userBeans2.size(); i++) {
            String name = userBeans2.get(i).getName();
            String cardNo = userBeans2.get(i).getCred_no();

            if ((name == null || name.equals("")) && (cardNo == null || cardNo.equals(""))) {
                ToastUtils.toastShort(getContext(), "数据错误");
                return;
            }
            gyfsList.add(name);
        }

        if (gyfsList.size() == 0) {
            ToastUtils.toastShort(getContext(), "数据错误");
            return;
        }

        PopSelectMenu popSelectMenu = new PopSelectMenu(tvCzfsRen, this, gyfsList);
        popSelectMenu.show();
        popSelectMenu.setmOnOKClickListener(new PopSelectMenu.OnOKClickListener() {
            @Override
            public void onClick(String data, int index) {
                mSelectUserBean = userBeans2.get(index);
                tvCzfsRen.setText(data);
                popSelectMenu.dismiss();
            }
        });
    }

    /**
     * Deletion needs a case id and a server check that the registration fee is unpaid. The confirm
     * dialog closes at once while that check runs. Success arrives in delBusinesses, which closes
     * the screen; errors go to onError.
     */
    void createDeleteDialog() {

        QuickDialog.Builder builder = new QuickDialog.Builder(getContext(), R.layout.dialog_delete);

        builder.setOnClickListener(R.id.bt_ok, new QuickDialog.Builder.onDiaologClickListener() {
            @Override
            public void onClick(View v, QuickDialog.Builder builder) {
                if (b_uuid.equals("")) {
                    ToastUtils.toastLong(getContext(), "此件无法删除");
                } else {
                    isPay(new PayInfo() {
                        @Override
                        public void isPay(boolean isPay) {
                            if (isPay) {
                                ToastUtils.toastLong(getContext(), "此办件登记费已缴纳无法删除");
                            } else {
                                ProgressDialog.getInstance().show(getContext());
                                BuuidRequest buuidRequest = new BuuidRequest();
                                buuidRequest.setB_uuid(b_uuid);
                                mPresenter.delBusinesses(buuidRequest);
                            }
                        }
                    });

                }

                builder.getDialog().dismiss();
            }
        });

        builder.setOnClickListener(R.id.bt_cancel, new QuickDialog.Builder.onDiaologClickListener() {
            @Override
            public void onClick(View v, QuickDialog.Builder builder) {
                builder.getDialog().dismiss();
            }
        });

        builder.create().show();

    }

    /**
     * Validates the whole form and throws an Exception whose message the calling flow shows as a
     * toast, stopping at the first failure. It runs at the start of every requestOK and doDjf
     * step, so a form changed mid-flow can still abort a later step. doHuiqian does not call it.
     */
    void verfData() throws Exception {

        for (int i = 0; i < userBeans2.size(); i++) {
            // A minor passes only with a guardian: a missing type or the agent type both fail.
            if (userBeans2.get(i).isChild() && (userBeans2.get(i).getDlrType() == null || userBeans2.get(i).getDlrType() == DlrJhrType.DLR)) {
                throw new Exception("未成年人必须填写监护人");
            }
        }

        for (int i = 0; i < userBeans2.size(); i++) {
            if (userBeans2.get(i).getDlrType() == DlrJhrType.DLR) {
                if (userBeans2.get(i).getGzs_no() == null || userBeans2.get(i).getGzs_date() == null || userBeans2.get(i).getGzs_date().isEmpty() || userBeans2.get(i).getGzs_no().isEmpty()) {
                    throw new Exception("代理人必须填写公证书编号和公证书开具日期");
                }
            }
        }


        // getCzfsId returns -1 for anything but the two holding-mode labels, so "请选择" fails here.
        int czfsId = getCzfsId(tvCzfs.getText().toString());
        if (czfsId == -1) {
            throw new Exception("请选择持证方式");
        }

        // A label the cache cannot map, including "请选择", makes getGyfsID throw; this is reported
        // as a missing co-ownership choice.
        try {
            mServiceCache.getGyfsID(tvGyfs.getText().toString().trim());
        } catch (Exception e) {
            throw new Exception("请选择共有方式");
        }

        if ((tvGyfs.getText().toString().equals("按份共有") || tvGyfs.getText().toString().equals("共同共有")) && spfTransClintInfoResponse.size() <= 1) {
            throw new Exception("多位权利人才能选择此项，请重新选择共有方式");
        }

        if (tvGyfs.getText().toString().equals("单独所有") && spfTransClintInfoResponse.size() != 1) {
            throw new Exception("单权利人才能选择此项，请重新选择共有方式");
        }

        if ("共同持证".equals(tvCzfs.getText().toString()) && "请选择".equals(tvCzfsRen.getText().toString())) {
            throw new Exception("请选择持证人");
        }


        // ID numbers must be unique across holders. ArrayList.contains also matches null, so two
        // holders without ID numbers count as duplicates.
        List<String> allCardNo = new ArrayList<>();
        for (int i = 0; i < userBeans2.size(); i++) {
            if (allCardNo.contains(userBeans2.get(i).getCred_no())) {
                throw new Exception("权利人不能重复");
            }
            allCardNo.add(userBeans2.get(i).getCred_no());
        }


        List<String> cardNoList = new ArrayList<>();
        for (int i = 0; i < userBeans2.size(); i++) {
            if (!StringUtils.isEmpty(userBeans2.get(i).getDlrCard()) && (!cardNoList.contains(userBeans2.get(i).getDlrCard()))) {
                cardNoList.add(userBeans2.get(i).getDlrCard());
            }
        }

        // For each distinct agent card, every person using it must have the same ID number, so one
        // agent cannot be attached to two different holders. Example: if holders A and B both list
        // agent card X, the check fails. The next loop also rejects an agent card equal to any
        // holder's own ID number.
        for (int i = 0; i < cardNoList.size(); i++) {
            String cardNoTemp = cardNoList.get(i);
            String dlrCardNoTemp = "";
            for (int j = 0; j < userBeans2.size(); j++) {
                if (cardNoTemp.equals(userBeans2.get(j).getDlrCard())) {
                    if (dlrCardNoTemp.equals("")) {
                        dlrCardNoTemp = userBeans2.get(j).getCred_no();
                    } else {
                        if (!dlrCardNoTemp.equals(userBeans2.get(j).getCred_no())) {
                            throw new Exception("不能重复添加相同代理人/监护人");
                        }
                    }
                }
            }
            for (int j = 0; j < userBeans2.size(); j++) {
                if (cardNoTemp.equals(userBeans2.get(j).getCred_no())) {
                    throw new Exception("代理人/监护人和权利人不能为同一人");
                }
            }
        }


        // Shares must be filled and add up to exactly 100. BigDecimal.valueOf(double) uses the
        // decimal text of each double, so 33.3 + 33.3 + 33.4 sums to 100.0. compareTo ignores
        // scale, so that equals 100. Text that is not a number makes parseDouble throw, and its
        // message becomes the toast.
        if (tvGyfs.getText().toString().equals("按份共有")) {
            BigDecimal Bili = BigDecimal.ZERO;
            for (int i = 0; i < userBeans1.size(); i++) {
                EditText et = (EditText) mBiliRecyclerviewAdapter.getViewByPosition(i, R.id.et_feBili);
                if (et.getText().toString().equals("")){

                    throw new Exception("请填写份额");
                }
                double share = Double.parseDouble(et.getText().toString());
                Bili = Bili.add(BigDecimal.valueOf(share));
            }
            if (Bili.compareTo(BigDecimal.valueOf(100)) != 0) {
                throw new Exception("份额总和必须为100");
            }
        }
    }

    /**
     * Builds the save request. House fields are copied unchanged from the loaded data; the holding
     * mode id (0 or 1), co-ownership id and utility flags come from the form. Callers run verfData
     * first, so the mode id is never -1 and the cache lookup normally succeeds. If the lookup
     * fails anyway, the co-ownership id is left unset.
     */
    SpfTransHouseSaveRequest getSaveData() {

        SpfTransHouseSaveRequest spfTransHouseSaveRequest = new SpfTransHouseSaveRequest();

        spfTransHouseSaveRequest.setB_uuid(b_uuid);
        spfTransHouseSaveRequest.setSpfCcdNo(spfTransHouseInfoResponse.getSpfCcdNo());
        spfTransHouseSaveRequest.setAddress(spfTransHouseInfoResponse.getAddress());
        spfTransHouseSaveRequest.setLouhao(spfTransHouseInfoResponse.getLouhao());
        spfTransHouseSaveRequest.setBuildingNo(spfTransHouseInfoResponse.getBuildingNo());
        spfTransHouseSaveRequest.setBuildNo(spfTransHouseInfoResponse.getBuildNo());
        spfTransHouseSaveRequest.setChengjiaojine(spfTransHouseInfoResponse.getChengjiaojine());

        int czfsid = getCzfsId(tvCzfs.getText().toString());

        spfTransHouseSaveRequest.setCzfsId(czfsid + "");

        try {
            spfTransHouseSaveRequest.setGyfsId(mServiceCache.getGyfsID(tvGyfs.getText().toString().trim()) + "");
        } catch (Exception e) {
        }
        spfTransHouseSaveRequest.setDsqr(getSdqe());


        List<SpfTransHouseSaveRequest.CzxxBean> czxx = new ArrayList<>();
        // One entry per czxx row. The share is read from the EditText at the same position, which
        // showBili built from the same czxx list.
        for (int i = 0; i < spfTransHouseInfoResponse.getCzxx().size(); i++) {
            SpfTransHouseInfoResponse.CzxxBean houseCzxx = spfTransHouseInfoResponse.getCzxx().get(i);
            SpfTransHouseSaveRequest.CzxxBean czxx1 = new SpfTransHouseSaveRequest.CzxxBean();
            czxx1.setClient_name(houseCzxx.getClient_name());
            czxx1.setUuid(houseCzxx.getUuid());
            if (tvGyfs.getText().toString().equals("按份共有")) {
                EditText et = (EditText) mBiliRecyclerviewAdapter.getViewByPosition(i, R.id.et_feBili);
                czxx1.setQlbl(et.getText().toString());
            } else {
                czxx1.setQlbl("");
            }

            // Under joint certification only the row whose uuid matches mSelectUserBean is marked
            // "1". Under separate certification every row is marked "1".
            if ("共同持证".equals(tvCzfs.getText().toString())) {
                if (houseCzxx.getUuid().equals(mSelectUserBean.getUuid())) {
                    czxx1.setIs_czr("1");
                } else {
                    czxx1.setIs_czr("0");
                }
            } else {
                czxx1.setIs_czr("1");
            }

            czxx.add(czxx1);
        }
        spfTransHouseSaveRequest.setCzxx(czxx);

        return spfTransHouseSaveRequest;
    }

    /**
     * Shows a camera-permission explanation only when permission is not yet granted, then requests
     * it through RxPermissions. On grant it hides the notice, configures the face SDK and opens
     * the liveness screen with request code 1003; onActivityResult picks up the captured image. On
     * denial the notice hides after a delay and a toast explains the requirement.
     */
    void runFaceCheck() {


        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            noticeInfo = NoticeInfo.with(getContext())
                    .setMessage("相机权限使用说明:", "相机用于采集登记资料、个人身份认证、扫描二维码等场景");
            noticeInfo.show();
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
                    Intent intent = new Intent(JxdZYDJSPActivity.this, FaceLivenessExpActivity.class);
                    startActivityForResult(intent, 1003);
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
     * Reached after the server accepts the face comparison. Submit then saves (step 2).
     * Countersign either goes to hand signature (agree, step 2) or submits directly (disagree,
     * step 3). The fee flow saves (step 2).
     */
    @Override
    public void checkFace(BaseResponseBean<PortraitContrastResponse> portraitContrastResponseBaseResponseBean) {

        if (btnType == 1) {
            requestOK(2);
        } else if (btnType == 2) {
            if (agreeType == 1) {
                doHuiqian(2);
            }
            if (agreeType == 2) {
                doHuiqian(3);
            }
        } else if (btnType == 3) {
            doDjf(2);
        }


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The face check is always made against the logged-in user's name and ID number, not
        // against any person selected in the form.
        String name = mClientInfoResponse.getClient_name();
        String cardno = mClientInfoResponse.getCred_no();
        if (requestCode == 1003) {
            // Result code 1004 carries the captured face as "base64Str". It is decoded to a Bitmap
            // and recompressed before sending; the presenter answers through checkFace.
            if (resultCode == 1004) {
                String base64Str = data.getStringExtra("base64Str");
                Bitmap bitmap = Base64Util.base64ToBitmap(base64Str);
                base64 = Base64Util.compressBitmapToBase64(bitmap);

                ProgressDialog.getInstance().show(getContext());
                CheckFaceRequest checkFaceRequest = new CheckFaceRequest();
                checkFaceRequest.setClient_name(name);
                checkFaceRequest.setCred_no(cardno);
                checkFaceRequest.setImg_base64(base64);
                mPresenter.checkFace(checkFaceRequest);
            } else {
                ToastUtils.toastShort(this, "人脸识别失败");
            }

        }

        // Result 1 from the person editor, request code 0, returns the edited bean. The agent
        // fields are sent with ID type "1" to save the agent, linked by relation_uuid to the
        // holder's record uuid. No dialog builder is passed, so saveDlr only reloads the list.
        if (requestCode == 0 && resultCode == 1) {
            data.getExtras().getInt("position");
            data.getExtras().getInt("personType");
            data.getExtras().getString("type");
            userBean mUserBean = (userBean) data.getExtras().get("userBean");

            SpfTransAgentSaveRequest request = new SpfTransAgentSaveRequest();
            request.setUuid(mUserBean.getDlrUuid());
            request.setRelation_uuid(mUserBean.getUuid());
            request.setClient_uuid(mUserBean.getDlr_client_uuid());
            request.setClient_name(mUserBean.getDlrName());
            request.setCred_no(mUserBean.getDlrCard());
            request.setCred_type_id("1");
            request.setClient_mark(mUserBean.getClient_mark()+"");
            request.setGzs_no(mUserBean.getGzs_no());
            request.setGzs_date(mUserBean.getGzs_date());
            request.setAddress(mUserBean.getAddress());
            request.setPhone(mUserBean.getFaren_phone());
            request.setZip_code(mUserBean.getZip_code());


            SpfTransClintInfoRequest request1 = new SpfTransClintInfoRequest();
            request1.setB_uuid(b_uuid);

            ProgressDialog.getInstance().show(getContext());
            mPresenter.saveDlr(request, request1, null);
        }


    }

    /**
     * Fee flow step 0. If a pay code already exists it goes straight to the face check (step 1);
     * otherwise it first asks for confirmation in createJFDialog. A non-success error code is
     * thrown inside the success consumer, which RxJava routes to the error consumer and thus to
     * onError.
     */
    void verfJF() {
        ProgressDialog.getInstance().show(this);

        SpfTransPayCodeInfoRequest request = new SpfTransPayCodeInfoRequest();
        request.setB_uuid(b_uuid);
        RetrofitClient1.getInstance().getApi().spfTransPayExits(request)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(spfTransPayCodeInfoResponseBaseResponseBean -> {
                    if (spfTransPayCodeInfoResponseBaseResponseBean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())){
                        ProgressDialog.getInstance().dismiss();
                        boolean isJf = spfTransPayCodeInfoResponseBaseResponseBean.getResult().getData();
                        if (isJf) {
                            doDjf(1);
                        } else {
                            createJFDialog();
                        }
                    }else{
                        throw new MyException(spfTransPayCodeInfoResponseBaseResponseBean.getResult().getError(), spfTransPayCodeInfoResponseBaseResponseBean.getResult().getMsg());

                    }

                }, throwable -> onError(throwable));


    }

    /**
     * Warns that generating the pay code locks the holding mode. OK continues the fee flow at step
     * 1, and cancel just closes the dialog.
     */
    void createJFDialog() {

        QuickDialog.Builder builder = new QuickDialog.Builder(getContext(), R.layout.dialog_base);

        builder.setText(R.id.title, "费用缴纳");
        builder.setText(R.id.message, "费用缴纳码生成后，持证方式将不能进行修改，是否继续操作？");

        builder.setOnClickListener(R.id.bt_ok, new QuickDialog.Builder.onDiaologClickListener() {
            @Override
            public void onClick(View v, QuickDialog.Builder builder) {
                doDjf(1);
                builder.getDialog().dismiss();
            }
        });

        builder.setOnClickListener(R.id.bt_cancel, new QuickDialog.Builder.onDiaologClickListener() {
            @Override
            public void onClick(View v, QuickDialog.Builder builder) {
                builder.getDialog().dismiss();
            }
        });

        builder.create().show();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        localBroadcastManager.unregisterReceiver(receiver);
    }

    /**
     * A cache lookup failure shows "请选择", which verfData later rejects.
     */
    void showGyfs(int GyfsId) {
        try {
            String gyfsName = mServiceCache.getGyfsName(GyfsId);
            tvGyfs.setText(gyfsName);
        } catch (Exception e) {
            tvGyfs.setText("请选择");
            e.printStackTrace();
        }
    }

    void showCzfs(int CzfsId) {
        // Example: id 1 shows "共同持证"; id 5 maps to "" and shows "请选择".
        tvCzfs.setText("".equals(getCzfsName(CzfsId)) ? "请选择" : getCzfsName(CzfsId));
    }

    /**
     * Inverse of getCzfsName: "单独持证" gives 0, "共同持证" gives 1, anything else gives -1. The -1 is
     * what verfData rejects.
     */
    int getCzfsId(String CzfsName) {
        if ("单独持证".equals(CzfsName)) {
            return 0;
        } else if ("共同持证".equals(CzfsName)) {
            return 1;
        } else {
            return -1;
        }
    }

    String getCzfsName(int CzfsId) {
        switch (CzfsId) {
            case 0:
                return "单独持证";
            case 1:
                return "共同持证";
            default:
                return "";
        }
    }

    /**
     * Position by position: power, water, gas, heat, then tv; "0" ticks the box. A four-character
     * string leaves tv as "1", unticked. Example: "01101" ticks power and heat and leaves water,
     * gas and tv unticked.
     */
    void showSdqr(String str) {
        if (str != null) {

            power = str.substring(0, 1);
            water = str.substring(1, 2);
            gas = str.substring(2, 3);
            heat = str.substring(3, 4);
            if (str.length() == 4) {
                tv = "1";
            } else {
                tv = str.substring(4, 5);

            }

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
            if (tv.equals("0")) {
                tvCb.setChecked(true);
            } else {
                tvCb.setChecked(false);
            }
        }
    }

    /**
     * Inverse of showSdqr, always five characters in the same order, "0" for ticked. Example: only
     * water ticked gives "10111".
     */
    String getSdqe() {
        StringBuilder builder = new StringBuilder();
        if (powerCb.isChecked()) {
            builder.append("0");
        } else {
            builder.append("1");
        }

        if (waterCb.isChecked()) {
            builder.append("0");
        } else {
            builder.append("1");
        }
        if (gasCb.isChecked()) {
            builder.append("0");
        } else {
            builder.append("1");
        }

        if (heatCb.isChecked()) {
            builder.append("0");
        } else {
            builder.append("1");
        }
        if (tvCb.isChecked()) {
            builder.append("0");
        } else {
            builder.append("1");
        }
        return builder.toString();
    }

    /**
     * Opens the upload step screen for this case with the same business type, subtype and role
     * extras that zizhiCenter uses. initView calls it when the server reports no uploaded files.
     */
    void uploadZiZhi() {
        ToastUtils.toastShort(getContext(), "请先上传资料文件");
        Intent intent = new Intent(getContext(), QualityEditStepActivity.class);
        intent.putExtra("b_uuid", b_uuid);
        intent.putExtra("bizType", BizTypeCode.TRANSFER.getCode());
        intent.putExtra("bizTypeSub", BizTypeSubCode.TRANSFER_SPF.getCode());
        intent.putExtra("userType", "2");
        intent.putExtra("userTypeRole", client_mark);

        intent.putExtra("isworkman", isWorkman);
        intent.putExtra("isOnline", "0");
        intent.putExtra("mode", MODE);

        startActivity(intent);
    }

    /**
     * Opens the upload check screen for this case. It is reached through the upload-centre entry
     * that addDownTxt adds.
     */
    void zizhiCenter() {
        Intent intent = new Intent(getContext(), QualityCheckActivity.class);
        intent.putExtra("b_uuid", b_uuid);
        intent.putExtra("bizType", BizTypeCode.TRANSFER.getCode());
        intent.putExtra("bizTypeSub", BizTypeSubCode.TRANSFER_SPF.getCode());
        intent.putExtra("userType", "2");
        intent.putExtra("userTypeRole", client_mark);
        intent.putExtra("isworkman", isWorkman);
        intent.putExtra("isOnline", "0");
        intent.putExtra("mode", MODE);
        startActivity(intent);
    }

    /**
     * Opens the hand-signature screen. The submit and countersign flows continue only when a
     * "SIGN" broadcast reaches the receiver.
     */
    void doSign() {

        Intent intent = new Intent(getContext(), HandWriteActivity.class);
        intent.putExtra("b_uuid", b_uuid);
        intent.putExtra("hintType", "个人商品房转移登记");
        startActivity(intent);

    }

    /**
     * Submit flow. Step 0 asks the presenter for the quality check, and checkQuality calls step 1.
     * Step 1 runs the face check, and checkFace calls step 2. Step 2 saves the form, and save()
     * calls step 3. Step 3 confirms payment status and opens the signature screen. After the
     * "SIGN" broadcast and confirmation of the tip dialog, step 4 submits with agree "1". verfData
     * runs before every step.
     */
    void requestOK(int step) {
        try {
            verfData();
            btnType = 1;
            if (step == 0) {
                ProgressDialog.getInstance().show(getContext());
                CheckQualityRequest req = new CheckQualityRequest();
                req.setB_uuid(b_uuid);
                req.setBiz_child_type_id(BizTypeSubCode.TRANSFER_SPF.getCode());
                req.setBiz_type_id(BizTypeCode.TRANSFER.getCode());
                req.setClient_type("2");
                req.setClient_mark(client_mark);
                req.setIs_workman(isWorkman);

                req.setIs_online("0");

                mPresenter.checkQuality(req);
            } else if (step == 1) {
                runFaceCheck();
            } else if (step == 2) {
                mPresenter.save(getSaveData());
            } else if (step == 3) {
                BuuidRequest buuidRequest = new BuuidRequest();
                buuidRequest.setB_uuid(b_uuid);

                // Server error codes are thrown as MyException inside the success consumer, so
                // they reach onError like network errors.
                RetrofitClient1.getInstance().getApi().checkPay(buuidRequest).compose(RxScheduler.Flo_io_main()).subscribe(checkPayResponseBaseResponseBean -> {
                    if (checkPayResponseBaseResponseBean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        ProgressDialog.getInstance().dismiss();

                        doSign();
                    } else {
                        throw new MyException(checkPayResponseBaseResponseBean.getResult().getError(), checkPayResponseBaseResponseBean.getResult().getMsg());

                    }

                }, throwable -> onError(throwable));


            } else if (step == 4) {
                ProgressDialog.getInstance().show(getContext());
                SpfTransSignSaveRequest request = new SpfTransSignSaveRequest();
                request.setB_uuid(b_uuid);
                // The current user's record uuid as found by updatePersonData; it stays null if
                // the user is neither a holder nor an agent in the list.
                request.setUuid(uuid);
                request.setAgree("1");
                mPresenter.submit(request);
            }
        } catch (Exception e) {
            ToastUtils.toastLong(getContext(), e.getMessage());
        }

    }


    /**
     * Fee flow. Step 0 checks whether a pay code exists (verfJF). Step 1 runs the face check, and
     * checkFace calls step 2. Step 2 saves the form, and save() calls step 3. Step 3 requests the
     * pay code, and payCode shows it. verfData runs before every step.
     */
    void doDjf(int step) {
        try {
            verfData();
            btnType = 3;
            if (step == 0) {
                verfJF();
            } else if (step == 1) {
                runFaceCheck();
            } else if (step == 2) {
                mPresenter.save(getSaveData());
            } else if (step == 3) {

                SpfTransPayCodeInfoRequest spfTransPayCodeInfoRequest = new SpfTransPayCodeInfoRequest();
                spfTransPayCodeInfoRequest.setB_uuid(b_uuid);
                mPresenter.payCode(null, spfTransPayCodeInfoRequest);
            }
        } catch (Exception e) {
            ToastUtils.toastLong(getContext(), e.getMessage());
        }
    }

    /**
     * Countersign flow, which skips verfData because the form is read-only here. Step 0 runs the
     * quality check, and checkQuality calls step 1. Step 1 runs the face check, after which
     * checkFace calls step 2 to agree or step 3 to disagree. Step 2 opens the signature screen,
     * and the "SIGN" broadcast later calls step 3. Step 3 sends agreeType as the answer.
     */
    void doHuiqian(int step) {
        try {
            if (step == 0) {
                ProgressDialog.getInstance().show(getContext());
                CheckQualityRequest req = new CheckQualityRequest();
                req.setB_uuid(b_uuid);
                req.setBiz_child_type_id(BizTypeSubCode.TRANSFER_SPF.getCode());
                req.setBiz_type_id(BizTypeCode.TRANSFER.getCode());
                req.setClient_type("2");
                req.setClient_mark(client_mark);
                req.setIs_workman(isWorkman);

                req.setIs_online("0");

                mPresenter.checkQuality(req);
            } else if (step == 1) {
                runFaceCheck();
            } else if (step == 2) {
                ProgressDialog.getInstance().dismiss();
                doSign();
            } else if (step == 3) {
                ProgressDialog.getInstance().show(getContext());
                SpfTransSignSaveRequest request = new SpfTransSignSaveRequest();
                request.setB_uuid(b_uuid);
                request.setUuid(uuid);
                request.setAgree(agreeType + "");
                mPresenter.huiqian(request);
            }
        } catch (Exception e) {
            ToastUtils.toastLong(getContext(), e.getMessage());
        }
    }


    /**
     * client_mark and isWorkman come from the business info in initView. uuid comes from
     * updatePersonData.
     */
    private String client_mark;
    private String isWorkman;
    private String uuid;
    int MODE;

    /**
     * Stores the three load results, then asks whether a pay code exists, so isjfm reflects the
     * server before the house data completes the gate. The cache callback can still finish loading
     * first; isjfm then keeps its default true until this check returns. Errors, including server
     * error codes thrown as MyException, go to onError.
     */
    @Override
    public void initReq(BaseResponseBean<SpfTransBusInfoResponse> spfTransBusInfoResponseBaseResponseBean, BaseResponseBean<List<SpfTransClintInfoResponse>> spfTransClintInfoResponseBaseResponseBean, BaseResponseBean<SpfTransHouseInfoResponse> spfTransHouseInfoResponseBaseResponseBean) {
        spfTransBusInfoResponse = spfTransBusInfoResponseBaseResponseBean.getResult().getData();
        spfTransClintInfoResponse = spfTransClintInfoResponseBaseResponseBean.getResult().getData();
        spfTransHouseInfoResponse = spfTransHouseInfoResponseBaseResponseBean.getResult().getData();


        SpfTransPayCodeInfoRequest request = new SpfTransPayCodeInfoRequest();
        request.setB_uuid(b_uuid);
        RetrofitClient1.getInstance().getApi().spfTransPayExits(request).compose(RxScheduler.Flo_io_main()).subscribe(spfTransPayCodeInfoResponseBaseResponseBean0 -> {
            if (spfTransPayCodeInfoResponseBaseResponseBean0.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                isjfm = spfTransPayCodeInfoResponseBaseResponseBean0.getResult().getData();
                isLoadingOver();
            } else {
                throw new MyException(spfTransPayCodeInfoResponseBaseResponseBean0.getResult().getError(), spfTransPayCodeInfoResponseBaseResponseBean0.getResult().getMsg());

            }
        }, throwable -> onError(throwable));
    }

    /**
     * Continues whichever flow asked for the quality check. A btnType of 3 does nothing here,
     * because the fee flow never requests one.
     */
    @Override
    public void checkQuality(BaseResponseBean baseResponseBean) {
        ProgressDialog.getInstance().dismiss();
        if (btnType == 1) {
            requestOK(1);
        }
        if (btnType == 2) {
            doHuiqian(1);
        }
    }


    @Override
    public void delBusinesses(BaseResponseBean<delBusinessesResponse> ss) {
        ProgressDialog.getInstance().dismiss();
        ToastUtils.toastLong(getContext(), "删除成功");
        finish();
    }

    @Override
    public void getContract(BaseResponseBean<List<GetContractResponse>> responseBean) {

    }

    @Override
    public void submit(BaseResponseBean<SpfTransSignSaveResponse> spfTransSignSaveResponseBaseResponseBean) {
        ProgressDialog.getInstance().dismiss();
        CommonUtils.showRightMessageDialog(JxdZYDJSPActivity.this, "提交结果", spfTransSignSaveResponseBaseResponseBean.getResult().getMsg());
    }

    /**
     * The save happens in both the fee and submit flows. btnType 3 continues with the pay code;
     * any other value continues the submit flow at step 3.
     */
    @Override
    public void save(BaseResponseBean<SpfTransHouseSaveResponse> spfTransHouseSaveResponseBaseResponseBean) {
        if (btnType == 3) {
            doDjf(3);
        } else {
            requestOK(3);
        }
    }

    @Override
    public void huiqian(BaseResponseBean<SpfTransSignSaveResponse> spfTransSignSaveResponseBaseResponseBean) {
        ProgressDialog.getInstance().dismiss();
        CommonUtils.showRightMessageDialog(JxdZYDJSPActivity.this, "提交结果", spfTransSignSaveResponseBaseResponseBean.getResult().getMsg());
    }

    /**
     * Marks the pay code as generated, which locks the holding mode. For par_status "0" the dialog
     * first shows estimated amounts; the first OK switches to the view with amounts and pay code,
     * and the next OK closes it. For any other status it shows the hint view with amounts, and OK
     * closes it.
     */
    @Override
    public void payCode(BaseResponseBean<SpfTransPayCodeInfoResponse> spfTransPayCodeInfoResponseBaseResponseBean) {
        ProgressDialog.getInstance().dismiss();

        isjfm = true; //缴费码已生成


        QuickDialog.Builder builder = new QuickDialog.Builder(getContext(), R.layout.dialog_jxd_zydj_jf);

        String djf = spfTransPayCodeInfoResponseBaseResponseBean.getResult().getData().getDjf_amt();
        String gbf = spfTransPayCodeInfoResponseBaseResponseBean.getResult().getData().getGbf_amt();

        if ("0".equals(spfTransPayCodeInfoResponseBaseResponseBean.getResult().getData().getPar_status())) {
            builder.setVisible(R.id.ll_pay_hint, View.VISIBLE);
            builder.setVisible(R.id.ll_jfm_data, View.GONE);
            builder.setVisible(R.id.ll_jfm_hint, View.GONE);

            builder.setText(R.id.tv_pay_hint, "预估登记费缴款金额为" + djf + "元");
            builder.setText(R.id.tv_gb_hint, "预估工本费缴款金额为" + gbf + "元");
        } else {
            builder.setVisible(R.id.ll_jfm_data, View.GONE);
            builder.setVisible(R.id.ll_jfm_hint, View.VISIBLE);
            builder.setVisible(R.id.ll_pay_hint, View.GONE);

            builder.setText(R.id.tv_djf2, djf);
            builder.setText(R.id.tv_gbf2, gbf);
        }


        builder.setOnClickListener(R.id.ll_ok, (v, builder1) -> {
            if ("0".equals(spfTransPayCodeInfoResponseBaseResponseBean.getResult().getData().getPar_status()) && builder.getView(R.id.ll_pay_hint).getVisibility() == View.VISIBLE) {
                builder.setVisible(R.id.ll_jfm_data, View.VISIBLE);
                builder.setVisible(R.id.ll_jfm_hint, View.GONE);
                builder.setVisible(R.id.ll_pay_hint, View.GONE);

                builder.setText(R.id.tv_djf1, djf);
                builder.setText(R.id.tv_gbf1, gbf);
                builder.setText(R.id.tv_jfm, spfTransPayCodeInfoResponseBaseResponseBean.getResult().getData().getPay_code());
            } else {
                builder1.getDialog().dismiss();
            }
        });


        builder.create();
        builder.getDialog().show();

    }

    /**
     * Rebuilds userBeans2 from the client records in place, so the adapter, which holds the same
     * list, only needs notifyDataSetChanged. Minors are flagged from the ID number through
     * TimeUtil. uuid becomes the record whose holder or agent ID matches the logged-in user. An
     * agent match on the same row overrides the holder match, and later rows override earlier
     * ones.
     */
    void updatePersonData() {

        userBeans2.clear();
        if (spfTransClintInfoResponse != null && spfTransClintInfoResponse.size() > 0) {
            for (int i = 0; i < spfTransClintInfoResponse.size(); i++) {
                SpfTransClintInfoResponse mSpfTransClintInfoResponse = spfTransClintInfoResponse.get(i);
                userBean mUserBean = new userBean();
                mUserBean.setName(mSpfTransClintInfoResponse.getClient_name());
                mUserBean.setCred_no(mSpfTransClintInfoResponse.getCred_no());
                mUserBean.setCred_type_id(mSpfTransClintInfoResponse.getCredtype_id());
                mUserBean.setFaren_phone(mSpfTransClintInfoResponse.getPhone());
                mUserBean.setUuid(mSpfTransClintInfoResponse.getUuid());
                mUserBean.setClient_uuid(mSpfTransClintInfoResponse.getClient_uuid());
                mUserBean.setAddress(mSpfTransClintInfoResponse.getAddress());
                mUserBean.setZip_code(mSpfTransClintInfoResponse.getZip_code());
                mUserBean.setChild(!TimeUtil.CompareTimeIsAdult(mSpfTransClintInfoResponse.getCred_no()));

                mUserBean.setCheckin(mSpfTransClintInfoResponse.getCheckin());

                if (mClientInfoResponse.getCred_no().equals(mSpfTransClintInfoResponse.getCred_no())) {
                    uuid = mSpfTransClintInfoResponse.getUuid();
                }

                if (mSpfTransClintInfoResponse.getDlr() != null) {
                    mUserBean.setDlrName(mSpfTransClintInfoResponse.getDlr().getClient_name());
                    mUserBean.setDlrCard(mSpfTransClintInfoResponse.getDlr().getCred_no());
                    mUserBean.setDlrType(DlrJhrType.Util.getValue(mSpfTransClintInfoResponse.getDlr().getClient_mark()));
                    mUserBean.setDlrUuid(mSpfTransClintInfoResponse.getDlr().getUuid());
                    mUserBean.setDlr_client_uuid(mSpfTransClintInfoResponse.getDlr().getClient_uuid());
                    mUserBean.setDlrCheckin(mSpfTransClintInfoResponse.getDlr().getCheckin());

                    mUserBean.setGzs_no(mSpfTransClintInfoResponse.getDlr().getGzs_no());
                    mUserBean.setGzs_date(mSpfTransClintInfoResponse.getDlr().getGzs_date());
                    mUserBean.setClient_mark(mSpfTransClintInfoResponse.getDlr().getClient_mark());

                    if (mClientInfoResponse.getCred_no().equals(mSpfTransClintInfoResponse.getDlr().getCred_no())) {
                        uuid = mSpfTransClintInfoResponse.getDlr().getUuid();
                    }
                }

                userBeans2.add(mUserBean);


            }
        }
    }

    /**
     * The server returns the full client list after saving an agent. The list is rebuilt from it
     * and the adapter refreshed; the edit dialog is closed only when a builder was passed.
     */
    @Override
    public void saveDlr(BaseResponseBean<List<SpfTransClintInfoResponse>> spfTransClintInfoResponseListBaseResponseBean, QuickDialog.Builder builder) {
        spfTransClintInfoResponse = spfTransClintInfoResponseListBaseResponseBean.getResult().getData();
        updatePersonData();
        ProgressDialog.getInstance().dismiss();

        mZYDJRecyclerviewAdapter1.notifyDataSetChanged();
        if (builder != null) {
            builder.getDialog().dismiss();
        }
    }

    /**
     * The upload-centre label always gets an entry that opens zizhiCenter. Any other label gets an
     * entry only for a non-blank URL, which opens in the browser.
     */
    void addDownTxt(String txt, String urlStr) {
        if ("查看上传中心".equals(txt)) {
            View view = LayoutInflater.from(this).inflate(R.layout.item_zydj_pdf, null);
            TextView textView = view.findViewById(R.id.pdf_txt);
            textView.setText(txt);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    zizhiCenter();
                }
            });
            tabView.addView(view);
            return;
        }

        if (!StringUtils.isBlank(urlStr)) {
            View view = LayoutInflater.from(this).inflate(R.layout.item_zydj_pdf, null);
            TextView textView = view.findViewById(R.id.pdf_txt);
            textView.setText(txt);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FileUtils.openBrowser(JxdZYDJSPActivity.this, urlStr);
                }
            });
            tabView.addView(view);
        }

    }


    /**
     * Camera-permission explanation, kept in a field so the permission callback can hide it. It
     * stays null until a prompt is first needed.
     */
    NoticeInfo noticeInfo;

    /**
     * Each subscription builds and shows a new dialog. OK completes the Observable and closes the
     * dialog. Cancel closes it without emitting anything, so a subscriber's completion handler
     * never runs.
     */
    Observable createTip() {
        return Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                QuickDialog.Builder builder = new QuickDialog.Builder(getContext(), R.layout.dialog_zydj_tip);
                builder.setOnClickListener(R.id.bt_ok, new QuickDialog.Builder.onDiaologClickListener() {
                    @Override
                    public void onClick(View v, QuickDialog.Builder builder) {
                        emitter.onComplete();
                        builder.getDialog().dismiss();
                    }
                });

                builder.setOnClickListener(R.id.bt_cancel, new QuickDialog.Builder.onDiaologClickListener() {
                    @Override
                    public void onClick(View v, QuickDialog.Builder builder) {
                        builder.getDialog().dismiss();
                    }
                });
                StringBuilder message = new StringBuilder();

                message.append("1、领取不动产权证书\n");
                message.append("①本人领取：请携带领证通知（收件收据或受理凭证）、产权人有效身份证原件（产权共有的包含全部共有权人）。\n");
                message.append("②委托他人代领： 请代理人携带领证通知（收件收据或受理凭证）与产权人有效身份证原件（含全部共有权人）、产权人签字的授权委托书、有效身份证原件代理人有效身份证原件及复印件领取。\n");
                message.append("③权利人可在微信公众号：天津市不动产登记预约服务平台里办理EMS邮寄业务。（各经办登记机构是否开通邮寄业务可与登记咨询。）\n");
                message.append("2、其他提示\n");
                message.append("①授权委托书为制式文本，需在登记窗口或咨询台提前领取。\n");
                message.append("②身份证复印件需正反两面复印在一张A4纸上，清晰完整。\n");
                message.append("③以领证通知(收件收据或受理凭证)标注的时间为准，工作日不包含六、日及法定节假日，如遇六、日及法定节假日顺延。");

                builder.setText(R.id.message, message.toString());
                builder.create().show();
            }
        });
    }

    /**
     * Asks the server whether the case's registration fee is paid and passes is_pay to the
     * callback. Server error codes become MyException and go to onError instead.
     */
    void isPay(PayInfo mPayInfo) {
        SpfTransSignSaveRequest request = new SpfTransSignSaveRequest();
        request.setB_uuid(b_uuid);
        RetrofitClient1.getInstance().getApi().spfTransDelCheck(request).compose(RxScheduler.Flo_io_main()).subscribe(spfTransDelCheckResponseBaseResponseBean -> {
            if (spfTransDelCheckResponseBaseResponseBean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                mPayInfo.isPay(spfTransDelCheckResponseBaseResponseBean.getResult().getData().getIs_pay());
            } else {
                throw new MyException(spfTransDelCheckResponseBaseResponseBean.getResult().getError(), spfTransDelCheckResponseBaseResponseBean.getResult().getMsg());

            }

        }, throwable -> onError(throwable));
    }

    /**
     * Callback for isPay; it receives the server's paid flag.
     */
    interface PayInfo {
        void isPay(boolean isPay);
    }


}
