/*
 * Shows one transfer registration business and lets the current user complete it, sign it, send it
 * back or delete it. MODE 1 loads the record by contract number through setZydjSP, and MODE 2
 * loads it by business uuid through getZydjSP. Either record and the shared ServiceCache lists
 * must both arrive before isLoadingOver calls initView. initView copies the record into userBeans2
 * and sets pageType and isOnlyRead, and these decide which controls appear. Submit, sign and
 * send-back each start a camera liveness check first. Its result returns through onActivityResult
 * and checkFace, and btnType picks the request that follows; local broadcasts either reload the
 * record or send the final agree or sign call.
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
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
import com.synero.yiwangtongapp.bean.request.NewMortFaceRequest;
import com.synero.yiwangtongapp.bean.request.SpfTransAgreeRequest;
import com.synero.yiwangtongapp.bean.request.SubmitZydjSPRequest;
import com.synero.yiwangtongapp.bean.request.ZydjSPSignRequest;
import com.synero.yiwangtongapp.bean.request.checkZiliaoZjjgRequest;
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

public class ZYDJSPActivity extends BaseActivity<ZYDJModel1, ZYDJPresenter1> implements ZYDJContract1.View {
    /**
     * Action for the local broadcast that reloads the record and re-applies the certificate widget
     * visibility. It is registered in init together with "SIGN", and the same receiver handles
     * both.
     */
    public static final String REFRSH_ZYDJSP = "com.synero.yiwangtongapp.mvp.zhuanyidengji1.refrsh_refresh_zydjsp";
    /**
     * Business uuid that every submit, sign, back and delete request carries. MODE 2 reads it from
     * the "b_uuid" extra. MODE 1 leaves it empty until initView copies it from the loaded record,
     * and the back and delete dialogs refuse to act while it is empty.
     */
    String b_uuid = "";
    String type = "";

    @BindView(R.id.tab_view)
    TabViewGroupLinearLayout tabView;
    @BindView(R.id.tag_layout)
    LinearLayout tagLayout;
    @BindView(R.id.layout_bt)
    LinearLayout layoutBt;
    @BindView(R.id.mll_bg_exit)
    LinearLayout mllBgExit;
    @BindView(R.id.layout_msxx)
    LinearLayout layoutMsxx;
    @BindView(R.id.layout_progress)
    LinearLayout layoutProgress;
    @BindView(R.id.layout_refresh)
    LinearLayout layoutRefresh;
    @BindView(R.id.layout_data)
    LinearLayout layoutData;
    @BindView(R.id.checkbox)
    CheckBox checkbox;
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
    @BindView(R.id.tv_chengjiaojine)
    TextView tvChengjiaojine;
    @BindView(R.id.tv_gyfs)
    TextView tvGyfs;
    @BindView(R.id.tv_msxx)
    TextView tvMsxx;
    @BindView(R.id.tv_sjh)
    TextView tvSjh;
    @BindView(R.id.mRecyclerView_bgq)
    RecyclerView mRecyclerViewBgq;
    @BindView(R.id.czfs_ll)
    LinearLayout czfsLl;
    @BindView(R.id.tv_beizhu)
    TextView tvBeizhu;
    /**
     * Camera permission notice that runFaceCheck shows when CAMERA is not yet granted; the
     * permission callback hides it whether or not the permission was granted.
     */
    NoticeInfo noticeInfo;

    /**
     * Adapter for the person list. initView replaces it on every load; setMaiYiDiaolog and
     * onActivityResult notify it after they change userBeans2.
     */
    ZYDJSPRecyclerviewAdapter1 mZYDJRecyclerviewAdapter1;
    BiliSPRecyclerviewAdapter mBiliRecyclerviewAdapter;
    userBean mSelectUserBean;
    /**
     * Set true only when ServiceCache reports success. It is one of the two conditions
     * isLoadingOver waits for, and initRequset and onError reset it to false.
     */
    Boolean isServiceCache = false;
    ServiceCache mServiceCache;
    /**
     * Record loaded in MODE 1. The status and button code later in initView checks it for null to
     * tell which mode's record it is reading, because MODE never changes after init.
     */
    setZydjSPResponse mSetTransRegResponse;
    /**
     * Record loaded in MODE 2. initRequset clears it before each load, and onError clears it when
     * the first load fails.
     */
    getZydjSPResponse mGetTransRegResponse;
    ClientInfoResponse mClientInfoResponse;
    MyApplication myApplication;
    /**
     * Person list of the MODE 1 record. It is the same list object as
     * mSetTransRegResponse.getYf_qlr(), so initView's cred_no matching compares each entry with
     * the entries of the same list.
     */
    List<setZydjSPResponse.YfQlrBean> mArrayQlrBeans1;
    /**
     * Person list of the MODE 2 record, taken from mGetTransRegResponse.getYf_qlr() in the same
     * way as the MODE 1 list.
     */
    List<getZydjSPResponse.YfQlrBean> mArrayQlrBeans2;
    List<SkjgListResponse.ItemsBean> mArraySkjgList;
    List<GYFSResponse.ItemsBean> mArrayGYFSItemsBeans;
    /**
     * Contract number read from the "concordat" extra. When it is null or empty, init switches to
     * MODE 2.
     */
    String concordat;
    /**
     * Gate for the PDF reply handlers getPdf, getHeTongFromBDCtoTrans, getQSDJForTransReg and
     * getReportForTransReg; they open the returned URL only while this flag is true.
     */
    boolean isOpenPdf = false;
    private ZYDJPDFAdapter zydjpdfAdapter;

    @BindView(R.id.mTextView_back)
    TextView mTextViewBack;

    @BindView(R.id.mTextView_sqs)
    TextView mTextViewSqs;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.recy_bili)
    RecyclerView recyBili;

    @BindView(R.id.cd_img)
    ImageView cdImg;

    @BindView(R.id.layout_check)
    LinearLayout layoutCheck;

    @BindView(R.id.sign_ll)
    LinearLayout signLl;

    @BindView(R.id.sign_agree_btn)
    Button signAgreeBtn;

    @BindView(R.id.sign_disagree_btn)
    Button signDisagreeBtn;

    @BindView(R.id.agree_state_btn)
    Button agreeStateBtn;

    @BindView(R.id.pay_btn)
    Button payBtn;

    @BindView(R.id.layout_chizhen_ren)
    LinearLayout layoutChizhenRen;

    @BindView(R.id.tv_cb)
    CheckBox tvCb;

    @BindView(R.id.gyfs_ll)
    LinearLayout gyfsLl;

    @BindView(R.id.tv_czfs)
    TextView tvCzfs;

    @BindView(R.id.tv_czfs_ren)
    TextView tvCzfsRen;

    @BindView(R.id.layout_sjh)
    LinearLayout layoutSjh;

    @BindView(R.id.iv_delete)
    ImageView ivDelete;

    @BindView(R.id.power_cb)
    CheckBox powerCb;

    @BindView(R.id.water_cb)
    CheckBox waterCb;

    @BindView(R.id.gas_cb)
    CheckBox gasCb;

    @BindView(R.id.heat_cb)
    CheckBox heatCb;

    @BindView(R.id.sd_ll)
    LinearLayout sdLl;


    /**
     * Utility flag string from the business record. initView splits it into power, water, gas,
     * heat and tv, one character each.
     */
    private String dsqr;
    private String power;
    private String water;
    private String gas;
    private String heat;
    private String tv;
    /**
     * Choice sent as checkin by zydjSign. The agree button sets 1 and the disagree button sets 2,
     * and the value is kept across the face check.
     */
    private int agreeType;
    private int submitType;
    /**
     * Screen state computed in initView. 0 means signing is not enabled, 1 means not yet checked
     * in, 2 means already checked in, and 3 means any status other than 1 or 4. It is passed to
     * the person adapter and read by refreshView.
     */
    private int pageType;

    /**
     * "1" or "2", copied from cur_user_type. Only "2" gets the agent dialog on row taps, the minor
     * and notary checks, the dsqr field on submit, and a joint czfs value.
     */
    private String userType;
    private List<getZydjSPResponse.FilesBean> files;

    private HintDialog dialog;
    /**
     * cur_user_role from the record. agreeRequest lets roles "2" and "3" sign at once, and
     * checkFace lets only role "1" upload the face image first.
     */
    private String userTypeRole;
    /**
     * Which flow the pending face check belongs to: 1 submit, 2 sign, 3 send back. checkFace,
     * newMortFace and the "SIGN" broadcast read it to choose the next request.
     */
    private int btnType;
    /**
     * Trimmed, non-empty reason from the send-back dialog. It is stored before the face check so
     * that backRequest(true) can send it afterwards.
     */
    private String backReason;
    private String bizStatusId;
    /**
     * 1 when the screen was opened with a contract number and 2 when it was opened with a business
     * uuid. It is set once in init and branches nearly every load and submit step.
     */
    int MODE;
    /**
     * Editable person rows. Both list adapters share this list, so a change made in the agent
     * dialog or in onActivityResult shows in either list after a notify. initRequset clears it
     * because initView appends to it.
     */
    List<userBean> userBeans2 = new ArrayList<>();
    /**
     * Compressed face image from the last liveness check. checkFace sends it, and newMortFace
     * sends the same string again.
     */
    private String base64;
    /**
     * enable_checkin from the record, "0" or "1" as compared below. A null value in a reload keeps
     * the previous value.
     */
    private String isSign;
    /**
     * is_checkin from the record. "0" means not yet checked in, and "1" or "2" show agreeStateBtn
     * on a read-only page.
     */
    private String isCheckin;
    /**
     * is_workman from the record. "0" makes a pageType 0 page read-only, and "1" shows the
     * send-back button.
     */
    private String isWorkman;
    /**
     * Read-only flag derived in initView. It is passed to the person adapter and selects the
     * branch that hides the editing controls.
     */
    Boolean isOnlyRead = false;
    private LocalBroadcastManager localBroadcastManager;


    /**
     * Handles two local actions. REFRSH_ZYDJSP restarts the load; refreshView runs right away on
     * the current labels, and initView redraws once both replies are in. "SIGN" sends the last
     * step of the flow btnType records: spfTransAgree with agree "1" for submit, or zydjSign with
     * the stored agreeType for signing.
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (REFRSH_ZYDJSP.equals(intent.getAction())) {
                initRequset();
                refreshView();
            }
            if ("SIGN".equals(intent.getAction())) {
                showLoading();
                if (btnType == 1) {
                    SpfTransAgreeRequest spfTransAgreeRequest = new SpfTransAgreeRequest();
                    spfTransAgreeRequest.setB_uuid(b_uuid);
                    spfTransAgreeRequest.setAgree("1");
                    mPresenter.spfTransAgree(spfTransAgreeRequest);
                } else if (btnType == 2) {
                    ZydjSPSignRequest zydjSPSignRequest = new ZydjSPSignRequest();
                    zydjSPSignRequest.setB_uuid(b_uuid);
                    zydjSPSignRequest.setCheckin(agreeType);
                    mPresenter.zydjSign(zydjSPSignRequest);
                }
            }
        }
    };

    /**
     * Runs once when the screen starts. It initialises the face SDK, registers the receiver that
     * onDestroy unregisters, picks MODE and the id from the extras, and starts the first load
     * behind the loading layout.
     */
    @Override
    public void init(Bundle savedInstanceState) {
        FaceSDKManagerUtils.getInstance().FaceSDKInit(this);//初始化人脸识别

        localBroadcastManager = LocalBroadcastManager.getInstance(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(REFRSH_ZYDJSP);
        intentFilter.addAction("SIGN");

        localBroadcastManager.registerReceiver(receiver, intentFilter);

        // MODE 1 needs a non-empty "concordat" extra. Both the catch and the check that follows
        // fall back to MODE 2, and MODE 2 reads "b_uuid" from the extras bundle.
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

        // Shared cache of the lookup lists. initRequset runs it and reads the gyfs and skjg lists
        // from it, and the label and id conversions in initView and requestOK go through it.
        mServiceCache = MyApplication.ServiceCache_2;
        myApplication = MyApplication.getInstance();
        // Logged-in user's client info. onActivityResult sends its name and cred_no with the face
        // image for comparison.
        mClientInfoResponse = myApplication.getClientInfoResponse();
        showLoading();
        initRequset();
    }

    /**
     * Starts one load. It resets the once-per-load flag, the cache flag, the current mode's record
     * and the person rows, and then requests the record. Separately it asks ServiceCache for its
     * lists. Each reply calls isLoadingOver, so the view is built when the second reply arrives,
     * in either order.
     */
    void initRequset() {
        if (MODE == 1) {
            // Clearing this lets the next complete load run initView again, including after a
            // reload from the broadcast or the refresh button.
            isLoadingStop = false;
            mArrayGYFSItemsBeans = null;
            isServiceCache = false;
            mArrayQlrBeans1 = null;
            // initView appends rows, so the old rows must be removed before the new record arrives
            // or every person would be listed twice.
            userBeans2.clear();
            mSetTransRegResponse = null;
            setZydjSPRequest setZydjSPRequest = new setZydjSPRequest();
            setZydjSPRequest.setConcordat_no(concordat);
            mPresenter.setZydjSP(setZydjSPRequest);
        } else {
            isLoadingStop = false;
            mArrayGYFSItemsBeans = null;
            isServiceCache = false;
            mArrayQlrBeans2 = null;
            userBeans2.clear();
            mGetTransRegResponse = null;
            getZydjSPRequest getZydjSPRequest = new getZydjSPRequest();
            getZydjSPRequest.setB_uuid(b_uuid);
            mPresenter.getZydjSP(getZydjSPRequest);

        }
        // The cache may report before or after the record. Setting isServiceCache and calling
        // isLoadingOver here covers the order in which the cache comes second.
        mServiceCache.setSate(new ServiceCache.IServiceCacheState() {
            @Override
            public void state(boolean isOK) {
                if (isOK) {
                    mArraySkjgList = mServiceCache.getArraySkjg();
                    mArrayGYFSItemsBeans = mServiceCache.getArrayGyfs();
                    isServiceCache = true;
                    isLoadingOver();
                } else {
                    // A failed cache load goes through onError. Because the record check then also
                    // fails, onError shows the retry layout.
                    onError(new Exception("获取数据失败"));
                }
            }
        });
        mServiceCache.run();
    }

    private int app_need_sign = 1;

    /**
     * Fills the widgets and userBeans2 from the record for the current MODE, then derives pageType
     * and isOnlyRead and enables, locks or hides controls to match. isLoadingOver is its only
     * caller, once per load, so the record and the ServiceCache lists are both present when it
     * runs.
     */
    private void initView() {
        if (MODE == 1) {
            // The status remark and real_id rows are filled only in MODE 2, so MODE 1 hides them.
            layoutMsxx.setVisibility(View.GONE);
            layoutSjh.setVisibility(View.GONE);
            // MODE 1 learns the business uuid only from the loaded record. Until this line, b_uuid
            // holds its initial empty value.
            b_uuid = mSetTransRegResponse.getBiz().getB_uuid();
            // Null check-in fields keep whatever isSign and isCheckin held before (null on the
            // first load); the logic below compares them null-safely.
            if (mSetTransRegResponse.getEnable_checkin() != null) {
                isSign = mSetTransRegResponse.getEnable_checkin();
            }
            if (mSetTransRegResponse.getIs_checkin() != null) {
                isCheckin = mSetTransRegResponse.getIs_checkin();
            }
            isWorkman = mSetTransRegResponse.getIs_workman();

            setZydjSPResponse.TransBean transBean = mSetTransRegResponse.getTrans();
            tvAddress.setText(transBean.getAddress());
            tvPropertyNo.setText(transBean.getSpf_ccd_no());
            tvLouhao.setText(transBean.getLouhao());
            tvBuildingno.setText(transBean.getBuildingno());
            tvBuildno.setText(transBean.getBuildno());
            // Shows the amount with two decimals, for example "1500000" becomes "1500000.00". The
            // value has to parse as a Double.
            tvChengjiaojine.setText(String.format("%.2f", Double.valueOf(transBean.getChengjiaojine())));

            // When getGyfsName throws for this gyfs_id, the label shows the 请选择 placeholder
            // instead. requestOK later converts this label text back to an id.
            try {
                String gyfs = mServiceCache.getGyfsName(mSetTransRegResponse.getTrans().getGyfs_id());
                tvGyfs.setText(gyfs);
            } catch (Exception e) {
                tvGyfs.setText("请选择");
                e.printStackTrace();
            }

            // gyfs_id 2 makes the ratio list visible here. refreshView, which runs at the end of
            // initView, then decides visibility from the 按份共有 label instead.
            if (mSetTransRegResponse.getTrans().getGyfs_id() == 2) {
                recyBili.setVisibility(View.VISIBLE);
            }
            // Maps czfs_id to its label: -1 to the placeholder, 0 to 单独持证 and 1 to 共同持证. Any other
            // id leaves the label as the layout set it.
            switch (transBean.getCzfs_id()) {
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

            // For joint holding, finds the person with is_czr 1 and keeps that person's uuid in
            // mSelectUserBean, which requestOK compares against each row. If several people are
            // flagged, the last one wins. MODE 1 also skips a flagged person who has no name.
            if (transBean.getCzfs_id() == 1) {
                layoutChizhenRen.setVisibility(View.VISIBLE);
                for (int i = 0; i < mSetTransRegResponse.getYf_qlr().size(); i++) {
                    if (mSetTransRegResponse.getYf_qlr().get(i).getIs_czr() == 1) {
                        if (mSetTransRegResponse.getYf_qlr().get(i).getClient_name() != null) {
                            tvCzfsRen.setText(mSetTransRegResponse.getYf_qlr().get(i).getClient_name());
                            mSelectUserBean = new userBean();
                            mSelectUserBean.setUuid(mSetTransRegResponse.getYf_qlr().get(i).getUuid());
                        }
                    }
                }
            }
            dsqr = mSetTransRegResponse.getBiz().getDsqr();

            // dsqr holds one "0"/"1" character per utility, in the order power, water, gas, heat,
            // tv, and "0" means checked. A four-character string has no tv flag, so tv counts as
            // "1". For example, "01101" checks power and heat only. Any non-null string needs at
            // least four characters.
            if (mSetTransRegResponse.getBiz().getDsqr() != null) {
                power = dsqr.substring(0, 1);
                water = dsqr.substring(1, 2);
                gas = dsqr.substring(2, 3);
                heat = dsqr.substring(3, 4);
                if (dsqr.length() == 4) {
                    tv = "1";
                } else {
                    tv = dsqr.substring(4, 5);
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


            // Only "1" and "2" set userType. Any other value leaves userType as it was, which is
            // null on the first load.
            userTypeRole = mSetTransRegResponse.getCur_user_role();
            if (mSetTransRegResponse.getCur_user_type().equals("1")) {
                userType = "1";
            } else if (mSetTransRegResponse.getCur_user_type().equals("2")) {
                userType = "2";
            }
            // Builds one userBean per server person, in server order. Adapter positions and the
            // holder menu index this list directly, so the order matters.
            if (mArrayQlrBeans1 != null && mArrayQlrBeans1.size() > 0) {
                for (int i = 0; i < mArrayQlrBeans1.size(); i++) {
                    setZydjSPResponse.YfQlrBean yfQlrBean = mArrayQlrBeans1.get(i);
                    userBean userBean = new userBean();
                    userBean.setName(yfQlrBean.getClient_name());
                    userBean.setCred_no(yfQlrBean.getCred_no());
                    userBean.setCred_type_id(yfQlrBean.getCred_type_id());
                    userBean.setFaren_phone(yfQlrBean.getPhone());
                    userBean.setUuid(yfQlrBean.getUuid());
                    userBean.setAddress(yfQlrBean.getAddress());
                    userBean.setZip_code(yfQlrBean.getZip_code());
                    // A person counts as a minor when CompareTimeIsAdult returns false for the
                    // cred_no. Minors can only be given a guardian, and requestOK refuses to
                    // submit a minor who has no guardian.
                    userBean.setChild(!TimeUtil.CompareTimeIsAdult(yfQlrBean.getCred_no()));
                    // A missing qlbl becomes an empty string, so the ratio adapter and requestOK
                    // always see a string.
                    if (yfQlrBean.getQlbl() != null) {
                        userBean.setBili(yfQlrBean.getQlbl());
                    } else {
                        userBean.setBili("");
                    }

                    // Matches people by cred_no against the same yf_qlr list to copy check-in
                    // state, the uuid used on submit and the agent (dlr) fields. Each entry needs
                    // a non-null dlr. When two entries share a cred_no, the later match overwrites
                    // the earlier one.
                    for (int i1 = 0; i1 < mSetTransRegResponse.getYf_qlr().size(); i1++) {
                        if (mArrayQlrBeans1.get(i).getCred_no().equals(mSetTransRegResponse.getYf_qlr().get(i1).getCred_no())) {
                            userBean.setCheckin(mSetTransRegResponse.getYf_qlr().get(i1).getIs_checkin());
                            userBean.setSign_uuid(mSetTransRegResponse.getYf_qlr().get(i1).getUuid());
                            userBean.setDlrName(mSetTransRegResponse.getYf_qlr().get(i1).getDlr().getClient_name());
                            userBean.setDlrCard(mSetTransRegResponse.getYf_qlr().get(i1).getDlr().getCred_no());
                            // Converts the server client_mark to a DlrJhrType through
                            // DlrJhrType.Util.getValue. The same type later decides whether the
                            // notary rows show and what requestOK sends back as client_mark.
                            userBean.setDlrType(DlrJhrType.Util.getValue(mSetTransRegResponse.getYf_qlr().get(i1).getDlr().getClient_mark()));
                            // Stores a null agent uuid as "", so the uuid is a string when
                            // requestOK copies it into the request.
                            if (mSetTransRegResponse.getYf_qlr().get(i1).getDlr().getUuid() == null) {
                                userBean.setDlrUuid("");
                            } else {
                                userBean.setDlrUuid(mSetTransRegResponse.getYf_qlr().get(i1).getDlr().getUuid());
                            }
                            userBean.setDlrCheckin(mSetTransRegResponse.getYf_qlr().get(i1).getDlr().getIs_checkin());
                            userBean.setGzs_no(mSetTransRegResponse.getYf_qlr().get(i1).getDlr().getGzs_no());
                            userBean.setGzs_date(mSetTransRegResponse.getYf_qlr().get(i1).getDlr().getGzs_date());
                        }
                    }
                    userBeans2.add(userBean);
                }
                String cred_no = (String) SharedPreferencesUtil.getData("cred_no", "");
            }

        } else {
            // MODE 2 shows the status rows, hides the delete icon and pre-checks the consent box.
            // The submit button refuses to act while that box is unchecked.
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
            // Only MODE 2 reads app_need_sign from the record. MODE 1 keeps the default of 1,
            // which adds the face upload and PDF review steps.
            app_need_sign = mGetTransRegResponse.getApp_need_sign();
            tvSjh.setText(mGetTransRegResponse.getBiz().getReal_id());
            tvMsxx.setText(mGetTransRegResponse.getBiz().getStatus_remark());
            checkbox.setChecked(true);
            getZydjSPResponse.TransBean transBean = mGetTransRegResponse.getTrans();
            tvAddress.setText(transBean.getAddress());
            tvPropertyNo.setText(transBean.getSpf_ccd_no());
            tvLouhao.setText(transBean.getLouhao());
            tvBuildingno.setText(transBean.getBuildingno());
            tvBuildno.setText(transBean.getBuildno());
            tvChengjiaojine.setText(String.format("%.2f", Double.valueOf(transBean.getChengjiaojine())));
            try {
                String gyfs = mServiceCache.getGyfsName(mGetTransRegResponse.getTrans().getGyfs_id());
                tvGyfs.setText(gyfs);
            } catch (Exception e) {
                tvGyfs.setText("请选择");
                e.printStackTrace();
            }
            if (mGetTransRegResponse.getTrans().getGyfs_id() == 2) {
                recyBili.setVisibility(View.VISIBLE);
            }
            switch (transBean.getCzfs_id()) {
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
            if (transBean.getCzfs_id() == 1) {
                layoutChizhenRen.setVisibility(View.VISIBLE);
                // Same holder search as in MODE 1, except that MODE 2 also takes the name when it
                // is null.
                for (int i = 0; i < mGetTransRegResponse.getYf_qlr().size(); i++) {
                    if (mGetTransRegResponse.getYf_qlr().get(i).getIs_czr() == 1) {
                        tvCzfsRen.setText(mGetTransRegResponse.getYf_qlr().get(i).getClient_name());
                        mSelectUserBean = new userBean();
                        mSelectUserBean.setUuid(mGetTransRegResponse.getYf_qlr().get(i).getUuid());
                    }
                }
            }

            userTypeRole = mGetTransRegResponse.getCur_user_role();
            if (mGetTransRegResponse.getCur_user_type().equals("1")) {
                userType = "1";
            } else if (mGetTransRegResponse.getCur_user_type().equals("2")) {
                userType = "2";
            }
            // Adds one row per attached file, and tapping a row opens its URL in the browser. The
            // tab view is emptied first so that a reload does not repeat the rows.
            files = mGetTransRegResponse.getFiles();
            tabView.removeAllViews();
            for (int i = 0; i < files.size(); i++) {
                View pdfView = LayoutInflater.from(this).inflate(R.layout.item_zydj_pdf, null);
                TextView pdf_txt = (TextView) pdfView.findViewById(R.id.pdf_txt);
                pdf_txt.setText(files.get(i).getFile_name());
                // Each row's listener needs its own copy of the loop index, so the click opens
                // that row's file.
                final int finalI = i;
                pdfView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        FileUtils.openBrowser(ZYDJSPActivity.this, files.get(finalI).getFile_url());
                    }
                });
                tabView.addView(pdfView);
            }

            dsqr = mGetTransRegResponse.getBiz().getDsqr();

            if (mGetTransRegResponse.getBiz().getDsqr() != null) {
                power = dsqr.substring(0, 1);
                water = dsqr.substring(1, 2);
                gas = dsqr.substring(2, 3);
                heat = dsqr.substring(3, 4);
                if (dsqr.length() == 4) {
                    tv = "1";
                } else {
                    tv = dsqr.substring(4, 5);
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

            // Builds the MODE 2 rows with the same field mapping and the same cred_no matching as
            // the MODE 1 branch above.
            if (mArrayQlrBeans2 != null && mArrayQlrBeans2.size() > 0) {
                for (int i = 0; i < mArrayQlrBeans2.size(); i++) {
                    getZydjSPResponse.YfQlrBean yfQlrBean = mArrayQlrBeans2.get(i);
                    userBean userBean = new userBean();
                    userBean.setName(yfQlrBean.getClient_name());
                    userBean.setCred_no(yfQlrBean.getCred_no());
                    userBean.setCred_type_id(yfQlrBean.getCred_type_id());
                    userBean.setFaren_phone(yfQlrBean.getPhone());
                    userBean.setUuid(yfQlrBean.getUuid());
                    userBean.setAddress(yfQlrBean.getAddress());
                    userBean.setZip_code(yfQlrBean.getZip_code());
                    userBean.setChild(!TimeUtil.CompareTimeIsAdult(yfQlrBean.getCred_no()));
                    if (yfQlrBean.getQlbl() != null) {
                        userBean.setBili(yfQlrBean.getQlbl());
                    } else {
                        userBean.setBili("");
                    }
                    for (int i1 = 0; i1 < mGetTransRegResponse.getYf_qlr().size(); i1++) {
                        if (mArrayQlrBeans2.get(i).getCred_no().equals(mGetTransRegResponse.getYf_qlr().get(i1).getCred_no())) {
                            userBean.setCheckin(mGetTransRegResponse.getYf_qlr().get(i1).getIs_checkin());
                            userBean.setSign_uuid(mGetTransRegResponse.getYf_qlr().get(i1).getUuid());
                            userBean.setDlrName(mGetTransRegResponse.getYf_qlr().get(i1).getDlr().getClient_name());
                            userBean.setDlrCard(mGetTransRegResponse.getYf_qlr().get(i1).getDlr().getCred_no());
                            userBean.setDlrType(DlrJhrType.Util.getValue(mGetTransRegResponse.getYf_qlr().get(i1).getDlr().getClient_mark()));
                            if (mGetTransRegResponse.getYf_qlr().get(i1).getDlr().getUuid() == null) {
                                userBean.setDlrUuid("");
                            } else {
                                userBean.setDlrUuid(mGetTransRegResponse.getYf_qlr().get(i1).getDlr().getUuid());
                            }
                            userBean.setDlrCheckin(mGetTransRegResponse.getYf_qlr().get(i1).getDlr().getIs_checkin());
                            userBean.setGzs_no(mGetTransRegResponse.getYf_qlr().get(i1).getDlr().getGzs_no());
                            userBean.setGzs_date(mGetTransRegResponse.getYf_qlr().get(i1).getDlr().getGzs_date());
                        }
                    }
                    userBeans2.add(userBean);
                }
            }
            String cred_no = (String) SharedPreferencesUtil.getData("cred_no", "");

        }


        // Decides pageType and read-only state only while the business status is 1 or 4. With
        // isSign "0" the page is pageType 0 and editable only for a workman. Otherwise pageType 1
        // (check-in "0", editable) or 2 (already checked in, read-only). Any other status is
        // pageType 3 and read-only. isWorkman must be non-null here; a missing isSign or
        // isCheckin matches no value.
        if (MODE == 1) {
            if (mSetTransRegResponse != null) {
                if (mSetTransRegResponse.getBiz().getStatus_id() == 1 || mSetTransRegResponse.getBiz().getStatus_id() == 4) {
                    if ("0".equals(isSign)) {
                        pageType = 0;
                        if (isWorkman.equals("0")) {
                            isOnlyRead = true;
                        } else {
                            isOnlyRead = false;
                        }
                    } else {
                        if ("0".equals(isCheckin)) {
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
            }
        } else {
            if (mGetTransRegResponse != null) {
                if (mGetTransRegResponse.getBiz().getStatus_id() == 1 || mGetTransRegResponse.getBiz().getStatus_id() == 4) {
                    if ("0".equals(isSign)) {
                        pageType = 0;
                        if (isWorkman.equals("0")) {
                            isOnlyRead = true;
                        } else {
                            isOnlyRead = false;
                        }
                    } else {
                        if ("0".equals(isCheckin)) {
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
            }
        }

        // Sets up the person list only when the server returned people. Rows tapped by userType
        // "2" later open the agent dialog through this adapter.
        if (MODE == 1) {
            if (mArrayQlrBeans1 != null && mArrayQlrBeans1.size() > 0) {
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
                linearLayoutManager.setOrientation(OrientationHelper.VERTICAL);
                mRecyclerViewBgq.setLayoutManager(linearLayoutManager);
                MyItemDecoration mDividerItemDecoration = new MyItemDecoration(this, DividerItemDecoration.VERTICAL);
                mDividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.recycler_divider));
                // The divider is added only when the list has none, so reloads do not stack
                // dividers.
                if (mRecyclerViewBgq.getItemDecorationCount() == 0) {
                    mRecyclerViewBgq.addItemDecoration(mDividerItemDecoration);
                }
                if (userType.equals("1")) {
                    // userType "1" passes false as the adapter's fifth argument, and any other
                    // userType passes true. The adapter shares userBeans2, so later edits appear
                    // after notifyDataSetChanged.
                    mZYDJRecyclerviewAdapter1 = new ZYDJSPRecyclerviewAdapter1(R.layout.item_housechange_re, userBeans2, mServiceCache, pageType, false, isOnlyRead);
                } else {
                    mZYDJRecyclerviewAdapter1 = new ZYDJSPRecyclerviewAdapter1(R.layout.item_housechange_re, userBeans2, mServiceCache, pageType, true, isOnlyRead);
                }
                mRecyclerViewBgq.setAdapter(mZYDJRecyclerviewAdapter1);

            }
        } else {
            if (mArrayQlrBeans2 != null && mArrayQlrBeans2.size() > 0) {
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
                linearLayoutManager.setOrientation(OrientationHelper.VERTICAL);
                mRecyclerViewBgq.setLayoutManager(linearLayoutManager);
                MyItemDecoration mDividerItemDecoration = new MyItemDecoration(this, DividerItemDecoration.VERTICAL);
                mDividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.recycler_divider));
                if (mRecyclerViewBgq.getItemDecorationCount() == 0) {
                    mRecyclerViewBgq.addItemDecoration(mDividerItemDecoration);
                }
                if (userType.equals("1")) {
                    mZYDJRecyclerviewAdapter1 = new ZYDJSPRecyclerviewAdapter1(R.layout.item_housechange_re, userBeans2, mServiceCache, pageType, false, isOnlyRead);
                } else {
                    mZYDJRecyclerviewAdapter1 = new ZYDJSPRecyclerviewAdapter1(R.layout.item_housechange_re, userBeans2, mServiceCache, pageType, true, isOnlyRead);
                }
                mRecyclerViewBgq.setAdapter(mZYDJRecyclerviewAdapter1);

            }
        }

        // Labels the submit button for userType "2". With more than one person, or with one person
        // who has an agent name, it uses submit_sign. With one person and no agent it uses
        // submit_verify. An empty list leaves the label as it was.
        if (userType.equals("2")) {
            if (userBeans2.size() > 1) {
                mTextViewSqs.setText(getResources().getString(R.string.submit_sign));
            } else {
                if (userBeans2.size() == 1) {
                    if (userBeans2.get(0).getDlrName() != null && !userBeans2.get(0).getDlrName().isEmpty()) {
                        mTextViewSqs.setText(getResources().getString(R.string.submit_sign));
                    } else {
                        mTextViewSqs.setText(getResources().getString(R.string.submit_verify));
                    }
                }
            }
        }
        // The ratio list is rebuilt here with the same argument in both branches.
        if (isOnlyRead) {
            showBili(true);

        } else {
            showBili(true);
        }

        // Read-only page. The delete icon is hidden. agreeStateBtn shows only when the status is 1
        // or 4, isSign is "1" and isCheckin is "1" or "2". The pay button is hidden unless the
        // status is 98. The utility boxes, selectors, consent box and sign row are all locked or
        // hidden.
        if (isOnlyRead) {
            if (mSetTransRegResponse != null) {
                if (mSetTransRegResponse.getBiz().getStatus_id() == 1 || mSetTransRegResponse.getBiz().getStatus_id() == 4) {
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
                if (mGetTransRegResponse.getBiz().getStatus_id() == 1 || mGetTransRegResponse.getBiz().getStatus_id() == 4) {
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
                if (mGetTransRegResponse.getBiz().getStatus_id() == 1 || mGetTransRegResponse.getBiz().getStatus_id() == 4) {
                    if ("1".equals(isSign)) {
                        if ("1".equals(isCheckin) || "2".equals(isCheckin)) {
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
            if (mSetTransRegResponse != null) {
                if (mSetTransRegResponse.getBiz().getStatus_id() == 1 || mSetTransRegResponse.getBiz().getStatus_id() == 4) {
                    if ("1".equals(isSign)) {
                        if ("1".equals(isCheckin) || "2".equals(isCheckin)) {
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
            // Any status other than 98 hides the pay button; status 98 leaves it as the layout set
            // it.
            if (mGetTransRegResponse != null && mGetTransRegResponse.getBiz().getStatus_id() != 98) {
                payBtn.setVisibility(View.GONE);
            }
            if (mSetTransRegResponse != null && mSetTransRegResponse.getBiz().getStatus_id() != 98) {
                payBtn.setVisibility(View.GONE);
            }
            // A read-only pageType 0 page shows the utility row only to userType "2"; the other
            // page types show it to everyone.
            if (pageType == 0) {
                if (userType.equals("2")) {
                    sdLl.setVisibility(View.VISIBLE);
                }
            } else {
                sdLl.setVisibility(View.VISIBLE);
            }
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
            // INVISIBLE hides the submit bar but keeps its space in the layout, unlike the GONE
            // used for the consent box.
            layoutBt.setVisibility(View.INVISIBLE);
            checkbox.setVisibility(View.GONE);
            tvGyfs.setEnabled(false);
            tvCzfs.setEnabled(false);
            tvCzfsRen.setEnabled(false);
            signLl.setVisibility(View.GONE);
        } else if ("1".equals(isSign)) {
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
            tvCb.setClickable(false);
            tvCb.setFocusable(false);
            sdLl.setVisibility(View.VISIBLE);
            tvGyfs.setEnabled(false);
            tvCzfs.setEnabled(false);
            tvCzfsRen.setEnabled(false);
            signLl.setVisibility(View.VISIBLE);
        } else {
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
            sdLl.setVisibility(View.VISIBLE);
            tvGyfs.setEnabled(false);
            tvCzfs.setEnabled(false);
            tvCzfsRen.setEnabled(false);
            showBili(true);
            if (userType.equals("2")) {
                sdLl.setVisibility(View.VISIBLE);
                // The adapter position indexes userBeans2 directly, so the dialog edits that row's
                // userBean in place.
                mZYDJRecyclerviewAdapter1.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                        userBean userBean = userBeans2.get(i);
                        setMaiYiDiaolog(userBean);
                    }
                });

            }
            // isWorkman must be non-null at this point. "1" shows the send-back button; any other
            // value hides it.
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


        // Runs last so that visibility based on the labels overrides the earlier gyfs_id check.
        refreshView();
    }

    /**
     * Shows the ratio list only while the gyfs label reads 按份共有, and the holder row only while the
     * czfs label reads 共同持证. It reads the label text, so it has to run after anything that changes
     * those labels. On pageType 0 it does nothing unless userType is "2".
     */
    void refreshView() {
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
     * Rebuilds the ratio list with a new one-column grid and a new adapter over userBeans2 on
     * every call, so its rows follow the current person list. isShow is passed on to the adapter.
     */
    void showBili(boolean isShow) {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 1);
        gridLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        recyBili.setLayoutManager(gridLayoutManager);
        mBiliRecyclerviewAdapter = new BiliSPRecyclerviewAdapter(R.layout.item_bili_sp, userBeans2, isShow);
        mBiliRecyclerviewAdapter.bindToRecyclerView(recyBili);

        recyBili.setAdapter(mBiliRecyclerviewAdapter);
    }

    /**
     * Dialog for editing one person's agent or guardian (dlr). On OK it validates the input,
     * rejects duplicates across all rows and verifies the name and card through PersonVerf. Only
     * after a successful verification does it write the values into this userBean, refresh the
     * list and close. Any failure leaves the dialog open with a message.
     */
    void setMaiYiDiaolog(userBean userBean) {
        QuickDialog.Builder builder = new QuickDialog.Builder(getContext(), R.layout.dialog_zydj_person);
        builder.setText(R.id.et_dlr_name, userBean.getDlrName());
        builder.setText(R.id.et_dlr_card, userBean.getDlrCard());
        if (userBean.getGzs_no() != null) {
            builder.setText(R.id.et_dlr_bh, userBean.getGzs_no());
        }
        if (userBean.getGzs_date() != null) {
            builder.setText(R.id.tv_dlr_kjrq, userBean.getGzs_date());
        }
        // The type label is set only when the person already has a type; otherwise the dialog
        // layout's default text stays, which the OK check compares with 请选择.
        if (userBean.getDlrType() != null) {
            builder.setText(R.id.et_dlr_type, userBean.getDlrType().getName());
        }
        // The notary number and date rows apply only to the DLR type, so a guardian hides them. A
        // person with no type leaves the layout defaults.
        if (userBean.getDlrType() != null) {
            if (userBean.getDlrType() == DlrJhrType.DLR) {
                builder.setVisible(R.id.layout_bh, View.VISIBLE);
                builder.setVisible(R.id.layout_kjrq, View.VISIBLE);
            } else {
                builder.setVisible(R.id.layout_bh, View.GONE);
                builder.setVisible(R.id.layout_kjrq, View.GONE);
            }
        }

        // Tapping the date field opens a date picker that writes the chosen day into the field as
        // year/month/day with slashes.
        builder.setOnClickListener(R.id.tv_dlr_kjrq, (v, builder1) -> {
            TextView view1 = (TextView) v;
            dateshow dateshow = new dateshow(getContext(), view1);
            dateshow.setOKButton((view, dateDate) -> {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd");
                view1.setText(simpleDateFormat.format(dateDate));
                return false;
            });
            dateshow.show();
        });
        builder.setOnClickListener(R.id.et_dlr_type, new QuickDialog.Builder.onDiaologClickListener() {
            @Override
            public void onClick(View v, QuickDialog.Builder builder) {
                TextView et_dlr_type = (TextView) builder.getView(R.id.et_dlr_type);
                List<String> arrayType = new ArrayList<String>();
                // A minor can only be given a guardian (JHR); adults can choose any DlrJhrType
                // name.
                if (userBean.isChild()) {
                    arrayType.add(DlrJhrType.JHR.getName());
                } else {
                    arrayType = DlrJhrType.Util.getAllName();
                }
                PopSelectMenu menu = new PopSelectMenu(et_dlr_type, getContext(), arrayType);
                menu.show();
                menu.setmOnOKClickListener(new PopSelectMenu.OnOKClickListener() {
                    @Override
                    public void onClick(String data, int index) {
                        et_dlr_type.setText(data);
                        // Choosing a type shows or hides the notary rows by the same DLR rule used
                        // when the dialog opened.
                        if (data.equals(DlrJhrType.DLR.getName())) {
                            builder.setVisible(R.id.layout_bh, View.VISIBLE);
                            builder.setVisible(R.id.layout_kjrq, View.VISIBLE);
                        } else {
                            builder.setVisible(R.id.layout_bh, View.GONE);
                            builder.setVisible(R.id.layout_kjrq, View.GONE);
                        }
                        menu.dismiss();
                    }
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

                // The card is validated up front; a ParseException leaves isCardOK false. The
                // result is used only when a name or card was entered.
                boolean isCardOK = false;
                try {
                    isCardOK = IDCard.IDCardValidate(dlrCard);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // The type must be chosen before OK is accepted, even when both fields are left
                // empty to clear the agent.
                if (et_dlr_type.getText().toString().equals("请选择")) {
                    ToastUtils.toastLong(getContext(), "请选择类型");
                    return;
                }
                // Both fields empty means the agent is cleared. Exactly one empty field is
                // rejected, and a card that is filled in must pass IDCardValidate.
                if (dlrName.equals("") && dlrCard.equals("")) {

                } else {
                    if ((dlrName.equals("") || dlrCard.equals(""))) {
                        ToastUtils.toastLong(getContext(), "请填写完整信息");
                        return;
                    }
                    if (!isCardOK) {
                        ToastUtils.toastLong(getContext(), getResources().getString(R.string.agreement_verf_card));
                        return;
                    }
                }

                // The notary number and date are kept only for the DLR type, which needs a number
                // and a picked date. Other types, and a cleared agent, store them as "".
                if (dlrName.equals("") && dlrCard.equals("")) {
                    dlrBh = "";
                    dlrKjrq = "";
                } else {
                    if (dlrType.equals(DlrJhrType.DLR.getName())) {
                        if (dlrBh.equals("") || dlrKjrq.equals("") || dlrKjrq.equals("请选择")) {
                            ToastUtils.toastLong(getContext(), getResources().getString(R.string.agreement_dlr_gzs_hint));
                            return;
                        }
                    } else {
                        dlrBh = "";
                        dlrKjrq = "";
                    }
                }


                // Rejects a card that matches another row's agent card, ignoring case, unless it
                // matches this row's own current agent card. Also rejects a card equal to any
                // person's cred_no. For example, if row 0 has agent card "abc", entering "ABC" on
                // row 1 fails, but saving "ABC" again on row 0 passes.
                for (int i = 0; i < userBeans2.size(); i++) {

                    if (userBeans2.get(i).getDlrCard() != null) {
                        if (!userBeans2.get(i).getDlrCard().isEmpty() && userBeans2.get(i).getDlrCard().toUpperCase().equals(dlrCard.toUpperCase())) {
                            if (userBean.getDlrCard() == null || !userBean.getDlrCard().toUpperCase().equals(dlrCard.toUpperCase())) {
                                ToastUtils.toastLong(getContext(), "代理人/监护人不能重复");
                                return;
                            }
                        }

                    }
                    if (userBeans2.get(i).getCred_no() != null) {
                        if (!userBeans2.get(i).getCred_no().isEmpty() && userBeans2.get(i).getCred_no().toUpperCase().equals(dlrCard.toUpperCase())) {
                            ToastUtils.toastLong(getContext(), "代理人/监护人不能跟权利人重复");
                            return;
                        }
                    }
                }
                // Copies that can be captured by the verification callback below.
                String finalDlrBh = dlrBh;
                String finalDlrKjrq = dlrKjrq;
                // The card is upper-cased before verification and storage, so later comparisons
                // and the submit all see one form.
                PersonVerf personVerf = new PersonVerf.Builder().addPerosn(dlrName, dlrCard.toUpperCase()).build();
                personVerf.RunVerf(new PersonVerf.verfCallBack() {
                    @Override
                    public void onStart() {
                        ProgressDialog.getInstance().show(ZYDJSPActivity.this);
                    }

                    @Override
                    public void onComplete() {
                        ProgressDialog.getInstance().dismiss();
                        // Values reach the userBean only after verification succeeds. A cleared
                        // agent gets a null type, which requestOK sends as an empty client_mark.
                        userBean.setDlrName(dlrName);
                        userBean.setDlrCard(dlrCard.toUpperCase());
                        if (dlrName.isEmpty() && dlrCard.isEmpty()) {
                            userBean.setDlrType(null);
                        } else {
                            userBean.setDlrType(DlrJhrType.Util.getName(dlrType));
                        }
                        userBean.setGzs_no(finalDlrBh);
                        userBean.setGzs_date(finalDlrKjrq);

                        // With one person, the button label switches between submit_verify and
                        // submit_sign depending on whether that person now has an agent, by the
                        // same rule initView uses. With several people the label is left alone.
                        if (userBeans2.size() == 1) {
                            mTextViewSqs.setText(getResources().getString(R.string.submit_verify));
                            for (int i = 0; i < userBeans2.size(); i++) {
                                if (userBeans2.get(i).getDlrName() != null && !userBeans2.get(i).getDlrName().isEmpty()) {
                                    mTextViewSqs.setText(getResources().getString(R.string.submit_sign));
                                }
                            }
                        }
                        mZYDJRecyclerviewAdapter1.notifyDataSetChanged();
                        // The dialog closes only on this success path.
                        builder.getDialog().dismiss();
                    }

                    @Override
                    public void onError(String msg) {
                        ProgressDialog.getInstance().dismiss();
                        Toast.makeText(ZYDJSPActivity.this, msg, Toast.LENGTH_SHORT).show();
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

    @Override
    public void show() {

    }

    /**
     * Reply to the MODE 1 load. It stores the record and its person list, and builds the view if
     * the ServiceCache lists are already present.
     */
    @Override
    public void setZydjSP(BaseResponseBean<setZydjSPResponse> setZydjSPResponse) {
        mSetTransRegResponse = setZydjSPResponse.getResult().getData();
        mArrayQlrBeans1 = mSetTransRegResponse.getYf_qlr();
        isLoadingOver();
    }

    /**
     * Reply to the MODE 2 load, handled the same way as the MODE 1 reply.
     */
    @Override
    public void getZydjSP(BaseResponseBean<getZydjSPResponse> getZydjSPResponse) {
        mGetTransRegResponse = getZydjSPResponse.getResult().getData();
        mArrayQlrBeans2 = mGetTransRegResponse.getYf_qlr();
        isLoadingOver();
    }

    /**
     * Result of the send-back request. The success dialog is chosen when the error field equals
     * the ErrorCode.SUCCESS code, and the server message is shown either way.
     */
    @Override
    public void backSP(BaseResponseBean backSPResponse) {
        ProgressDialog.getInstance().dismiss();
        if (backSPResponse.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
            CommonUtils.showRightMessageDialog(this, "提交结果", backSPResponse.getResult().getMsg());
        } else {
            CommonUtils.showErrorMessageDialog(this, "提交结果", backSPResponse.getResult().getMsg());
        }
    }

    @Override
    public void getGYFS(BaseResponseBean<GYFSResponse> submitResponse) {

    }

    /**
     * A delete reply dismisses the progress dialog, toasts and closes the screen.
     */
    @Override
    public void delBusinesses(BaseResponseBean<delBusinessesResponse> delBusinessesResponse) {
        ProgressDialog.getInstance().dismiss();
        ToastUtils.toastLong(getContext(), "删除成功");
        finish();
    }

    @Override
    public void getShenFenZhengMing(BaseResponseBean<ShenFenZhengMingResponse> shenFenZhengMingResponse) {

    }

    @Override
    public void checkSFK(BaseResponseBean checkSFKResponse) {

    }

    /**
     * The face image upload finished, so the flow continues by btnType: submit sends the
     * registration, and signing goes on to agreeRequest.
     */
    @Override
    public void newMortFace(BaseResponseBean newMortFaceResponse) {
        if (btnType == 1) {
            requestOK(true);
        } else if (btnType == 2) {
            agreeRequest(agreeType, true);
        }
    }

    /**
     * Opens the returned PDF URL in the browser, but only while isOpenPdf is true.
     */
    @Override
    public void getPdf(BaseResponseBean<GetPdfResponse> getPdfResponse) {
        if (isOpenPdf) {
            ProgressDialog.getInstance().dismiss();
            FileUtils.openBrowser(this, getPdfResponse.getResult().getData().getUrl());
        }
    }

    @Override
    public void ygdjSign(BaseResponseBean ygdjSignResponse) {

    }

    /**
     * Shows the submit result, using the same success test and server message as backSP.
     */
    @Override
    public void submitZydj(BaseResponseBean spfTransAgreeResponse) {
        ProgressDialog.getInstance().dismiss();
        if (spfTransAgreeResponse.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
            CommonUtils.showRightMessageDialog(this, "提交结果", spfTransAgreeResponse.getResult().getMsg());
        } else {
            CommonUtils.showErrorMessageDialog(this, "提交结果", spfTransAgreeResponse.getResult().getMsg());
        }
    }

    /**
     * Opens the returned URL only while isOpenPdf is true and the URL is non-empty; an empty URL
     * opens nothing.
     */
    @Override
    public void getHeTongFromBDCtoTrans(BaseResponseBean<HeTongFromBDCtoTransResponse> heTongFromBDCtoTransResponse) {
        if (isOpenPdf) {
            if (!heTongFromBDCtoTransResponse.getResult().getData().getUrl().equals("")) {
                ProgressDialog.getInstance().dismiss();
                FileUtils.openBrowser(this, heTongFromBDCtoTransResponse.getResult().getData().getUrl());
            }
        }
    }

    @Override
    public void getQSDJForTransReg(BaseResponseBean<GetPdfResponse> qschzsResponse) {
        if (isOpenPdf) {
            if (!qschzsResponse.getResult().getData().getUrl().equals("")) {
                ProgressDialog.getInstance().dismiss();
                FileUtils.openBrowser(this, qschzsResponse.getResult().getData().getUrl());
            }
        }
    }

    @Override
    public void getReportForTransReg(BaseResponseBean<GetPdfResponse> diaoGuBaoGao) {
        if (isOpenPdf) {
            if (!diaoGuBaoGao.getResult().getData().getUrl().equals("")) {
                ProgressDialog.getInstance().dismiss();
                FileUtils.openBrowser(this, diaoGuBaoGao.getResult().getData().getUrl());
            }
        }
    }

    /**
     * Unlike the handlers above, this one opens any non-empty URL without checking isOpenPdf.
     */
    @Override
    public void getFileReportForBiz(BaseResponseBean<GetPdfResponse> diaoGuBaoGao) {
        if (!diaoGuBaoGao.getResult().getData().getUrl().equals("")) {
            ProgressDialog.getInstance().dismiss();
            FileUtils.openBrowser(this, diaoGuBaoGao.getResult().getData().getUrl());
        }
    }

    /**
     * Makes initView run at most once per load. initRequset resets it, and isLoadingOver sets it.
     */
    boolean isLoadingStop = false;

    /**
     * Reports whether the current mode's record and the ServiceCache lists are both present. The
     * first call that finds both hides the loading layout and builds the view; later calls only
     * return true. For example, cache first gives false, then the record builds the view and
     * returns true, and a later error sees true.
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

    /**
     * Before the view is built, it drops pending requests, clears both records and the cache flag,
     * and shows the refresh layout so layout_refresh can retry. Once the view is built, an error
     * only dismisses the progress dialog and goes to the base handler. The isLoadingOver call here
     * can itself build the view if both parts are present.
     */
    @Override
    public void onError(Throwable throwable) {
        ProgressDialog.getInstance().dismiss();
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

    /**
     * Exactly one of the progress, refresh and data layouts is visible at a time; showLoading and
     * hideLoading swap between them.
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

    @Override
    public void initRealEstateReg1(BaseResponseBean<InitRealEstateRegResponse> initRealEstateRegResponseBaseResponseBean) {

    }

    @Override
    public void getRealEstateReg(BaseResponseBean<RealEstateRegResponse> realEstateRegResponseBaseResponseBean) {

    }

    @Override
    public void saveTransReg(BaseResponseBean<SaveTransRegResponse> saveTransRegResponseBaseResponseBean) {

    }

    @Override
    public void setTransReg(BaseResponseBean<setTransRegResponse> setTransRegResponseBaseResponseBean) {

    }

    @Override
    public void getTransReg(BaseResponseBean<getTransRegResponse> getTransRegResponseBaseResponseBean) {

    }

    @Override
    public void editTransReg(BaseResponseBean<editTransRegResponse> editTransRegResponseBaseResponseBean) {

    }

    @Override
    public void submitYGDJ(BaseResponseBean submit) {

    }

    @Override
    public void backYGDJ(BaseResponseBean backYGDJResponse) {

    }

    @Override
    public void getCredType(BaseResponseBean<CredTypeResponse> setTransRegResponseBaseResponseBean) {

    }

    /**
     * Face comparison reply, continued by btnType. Submit uploads the face through newMortFace
     * when app_need_sign is 1 and otherwise submits at once. Signing does the same only for role
     * "1"; other roles go straight to agreeRequest. Send-back sends the back request.
     */
    @Override
    public void checkFace(BaseResponseBean<PortraitContrastResponse> setTransRegResponseBaseResponseBean) {
        if (btnType == 1) {
            if (app_need_sign == 1) {
                NewMortFaceRequest newMortFaceRequest = new NewMortFaceRequest();
                newMortFaceRequest.setB_uuid(b_uuid);
                newMortFaceRequest.setFace_img(base64);
                mPresenter.newMortFace(newMortFaceRequest);
            } else {
                requestOK(true);
            }
        } else if (btnType == 2) {
            if (userTypeRole.equals("1")) {
                if (app_need_sign == 1) {
                    NewMortFaceRequest newMortFaceRequest = new NewMortFaceRequest();
                    newMortFaceRequest.setB_uuid(b_uuid);
                    newMortFaceRequest.setFace_img(base64);
                    mPresenter.newMortFace(newMortFaceRequest);
                } else {
                    agreeRequest(agreeType, true);
                }
            } else {
                agreeRequest(agreeType, true);
            }
        } else if (btnType == 3) {
            backRequest(true);
        }

    }

    @Override
    public void setYGDJ(BaseResponseBean<setYGDJResponse> setYGDJResponseBaseResponseBean) {

    }

    @Override
    public void getYGDJ(BaseResponseBean<getYGDJResponse> getYGDJResponseBaseResponseBean) {

    }

    @Override
    public void chooseFamily(BaseResponseBean<ChooseFamilyResponse> chooseFamilyResponseBaseResponseBean) {

    }

    @Override
    public void checkQuality(BaseResponseBean checkQualityResponseBaseResponseBean) {

    }

    @Override
    public void spfYugaoAgree(BaseResponseBean spfYugaoAgreeResponseBaseResponseBean) {

    }

    /**
     * A successful agree reply shows a fixed success text, and a failure shows the server message.
     */
    @Override
    public void spfTransAgree(BaseResponseBean spfTransAgreeResponse) {
        ProgressDialog.getInstance().dismiss();
        if (spfTransAgreeResponse.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
            CommonUtils.showRightMessageDialog(this, "提交结果", "提交成功");
        } else {
            CommonUtils.showErrorMessageDialog(this, "提交结果", spfTransAgreeResponse.getResult().getMsg());
        }

    }

    @Override
    public void agreeSignment(BaseResponseBean<AgreeSignmentResponse> signmentResponseBaseResponseBean) {
    }

    @Override
    public void concordats(BaseResponseBean<ConcordatsResponse> concordatsResponseBaseResponseBean) {

    }

    @Override
    public void getSpfYgSignFiles(BaseResponseBean<SumitZydjSPResponse> responseBean) {

    }

    /**
     * With app_need_sign 1, the returned files open in PdfCheckActivity for review, together with
     * this b_uuid. Otherwise the agree request is sent at once, the same request the "SIGN"
     * broadcast sends for btnType 1.
     */
    @Override
    public void submitZydjSP(BaseResponseBean<SumitZydjSPResponse> responseBean) {
        if (app_need_sign == 1) {
            ProgressDialog.getInstance().dismiss();

            // Copies each returned file's name and URL into PdfBean.FilesBean, in order. The list
            // is passed as a Serializable extra.
            List<PdfBean.FilesBean> arrayList = new ArrayList<>();
            for (int i = 0; i < responseBean.getResult().getData().getFiles().size(); i++) {
                PdfBean.FilesBean filesBean = new PdfBean.FilesBean();
                filesBean.setName(responseBean.getResult().getData().getFiles().get(i).getName());
                filesBean.setFile_url(responseBean.getResult().getData().getFiles().get(i).getFile_url());
                arrayList.add(filesBean);
            }

            Intent intent = new Intent(this, PdfCheckActivity.class);
            intent.putExtra("b_uuid", b_uuid);
            intent.putExtra("pdf", (Serializable) arrayList);
            intent.putExtra("hintType", "商品房转移登记");
            startActivity(intent);
        } else {
            SpfTransAgreeRequest spfTransAgreeRequest = new SpfTransAgreeRequest();
            spfTransAgreeRequest.setB_uuid(b_uuid);
            spfTransAgreeRequest.setAgree("1");
            mPresenter.spfTransAgree(spfTransAgreeRequest);
        }
    }

    /**
     * Sign reply; shows the server message in the success dialog.
     */
    @Override
    public void zydjSPSign(BaseResponseBean<ZydjSPSignResponse> responseBean) {
        ProgressDialog.getInstance().dismiss();
        CommonUtils.showRightMessageDialog(this, "提交结果", responseBean.getResult().getMsg());
    }

    /**
     * Request 1003 is the liveness screen. Result 1004 carries a base64 image, which is sent to
     * checkFace with the logged-in user's name and card, and any other result toasts a failure.
     * Request 0 with result 1 replaces the userBean at the returned position with the returned
     * one.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String name = mClientInfoResponse.getClient_name();
        String cardId = mClientInfoResponse.getCred_no();
        if (requestCode == 1003) {
            if (resultCode == 1004) {
                String base64Str = data.getStringExtra("base64Str");
                // The image is decoded to a bitmap and re-encoded by compressBitmapToBase64. The
                // stored string is sent now and again by newMortFace.
                base64 = Base64Util.compressBitmapToBase64(Base64Util.base64ToBitmap(base64Str));

                ProgressDialog.getInstance().show(getContext());
                CheckFaceRequest checkFaceRequest = new CheckFaceRequest();
                checkFaceRequest.setClient_name(name);
                checkFaceRequest.setCred_no(cardId);
                checkFaceRequest.setImg_base64(base64);
                mPresenter.checkFace(checkFaceRequest);

            } else {
                ToastUtils.toastShort(this, "人脸识别失败");
            }
        }

        if (requestCode == 0) {
            if (resultCode == 1) {
                if (MODE == 1) {
                    int position = data.getExtras().getInt("position");
                    userBean plist = (userBean) data.getExtras().get("userBean");

                    // Removing and re-adding at the same index keeps the row order that adapter
                    // positions depend on.
                    userBeans2.remove(position);
                    userBeans2.add(position, plist);
                    mZYDJRecyclerviewAdapter1.notifyDataSetChanged();
                } else {
                    int position = data.getExtras().getInt("position");
                    userBean plist = (userBean) data.getExtras().get("userBean");

                    userBeans2.remove(position);
                    userBeans2.add(position, plist);
                    mZYDJRecyclerviewAdapter1.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Unregisters the receiver that init registered.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        localBroadcastManager.unregisterReceiver(receiver);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected boolean loginPermission() {
        return true;
    }

    @Override
    protected BaseView getViewImpl() {
        return this;
    }

    @Override
    public int getXMLId() {
        return R.layout.activity_zydjsp;
    }

    /**
     * Routes every bound click. Submit, sign and send-back set btnType, and agreeType when
     * signing, before starting the face check, because the reply path reads those fields to choose
     * the next request. ClickUtil drops fast repeat taps on those buttons and on the retry button.
     */
    @OnClick({R.id.mTextView_back, R.id.mTextView_sqs, R.id.layout_refresh, R.id.tv_gyfs, R.id.cd_img, R.id.sign_agree_btn, R.id.sign_disagree_btn, R.id.iv_delete, R.id.mll_bg_exit, R.id.tv_czfs_ren, R.id.tv_czfs})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_delete) {
            createDeleteDialog();

        } else if (id == R.id.cd_img) {
            startActivity(new Intent(this, SdActivity.class));

        } else if (id == R.id.layout_refresh) {
            if (ClickUtil.isFastClick()) {
                return;
            }
            showLoading();
            initRequset();
        } else if (id == R.id.mTextView_sqs) {
            // Submitting needs the consent box checked; MODE 2 checks it during load.
            if (checkbox.isChecked()) {
                if (ClickUtil.isFastClick()) {
                    return;
                }
                btnType = 1;
                requestOK(false);
            } else {
                ToastUtils.toastLong(getContext(), "点击同意才能办理");
                return;
            }

        } else if (id == R.id.tv_czfs) {
            // Opens the holding type menu, then shows the czfs hint text as a toast.
            CHZHSHEvent();
            ToastUtils.toastLong(this, getString(R.string.czfs_hint));
        } else if (id == R.id.tv_czfs_ren) {
            CHZHRvent();
        } else if (id == R.id.tv_gyfs) {
            GYSHEvent();
        } else if (id == R.id.sign_agree_btn) {
            if (ClickUtil.isFastClick()) {
                return;
            }
            btnType = 2;
            // 1 records agreement and 2 records refusal; the value is kept for the request sent
            // after the face check.
            agreeType = 1;
            agreeRequest(agreeType, false);
        } else if (id == R.id.sign_disagree_btn) {

            if (ClickUtil.isFastClick()) {
                return;
            }
            btnType = 2;
            agreeType = 2;
            agreeRequest(agreeType, false);
        } else if (id == R.id.mll_bg_exit) {
            // MODE 1 builds a confirmation dialog whose confirm closes the screen; MODE 2 closes
            // at once.
            if (MODE == 1) {
                BaseDialog baseDialog = new BaseDialog(this, "提示", getString(R.string.finish_hint), true, true);
                baseDialog.setOnConfirmClickListener(() -> finish());
            } else {
                finish();
            }
        } else if (id == R.id.mTextView_back) {
            if (ClickUtil.isFastClick()) {
                return;
            }

            creatBackReasonDialog();
        }
    }

    /**
     * Two-phase call. With isVerf false it only starts the face check, and checkFace or
     * newMortFace call it again with true. In the second phase, roles "2" and "3" sign at once.
     * Role "1" agreeing with app_need_sign 1 first fetches the sign files for PDF review; every
     * other case signs at once. The request uses the agreeType field.
     */
    private void agreeRequest(int isAgree, boolean isVerf) {
        if (isVerf) {
            if (userTypeRole.equals("2") || userTypeRole.equals("3")) {
                ZydjSPSignRequest zydjSPSignRequest = new ZydjSPSignRequest();
                zydjSPSignRequest.setB_uuid(b_uuid);
                zydjSPSignRequest.setCheckin(agreeType);
                mPresenter.zydjSign(zydjSPSignRequest);
            } else {
                if (app_need_sign == 1 && agreeType == 1) {
                    checkZiliaoZjjgRequest checkZiliaoZjjgRequest = new checkZiliaoZjjgRequest();
                    checkZiliaoZjjgRequest.setB_uuid(b_uuid);
                    mPresenter.getSpfTransSignFiles(checkZiliaoZjjgRequest);
                } else {
                    ZydjSPSignRequest zydjSPSignRequest = new ZydjSPSignRequest();
                    zydjSPSignRequest.setB_uuid(b_uuid);
                    zydjSPSignRequest.setCheckin(agreeType);
                    mPresenter.zydjSign(zydjSPSignRequest);
                }
            }
        } else {
            runFaceCheck();
        }
    }

    /**
     * Sends the sign files to PdfCheckActivity for review, the same way submitZydjSP does.
     */
    @Override
    public void getSpfTransSignFiles(BaseResponseBean<SumitZydjSPResponse> responseBean) {
        ProgressDialog.getInstance().dismiss();

        List<PdfBean.FilesBean> arrayList = new ArrayList<>();
        for (int i = 0; i < responseBean.getResult().getData().getFiles().size(); i++) {
            PdfBean.FilesBean filesBean = new PdfBean.FilesBean();
            filesBean.setName(responseBean.getResult().getData().getFiles().get(i).getName());
            filesBean.setFile_url(responseBean.getResult().getData().getFiles().get(i).getFile_url());
            arrayList.add(filesBean);
        }

        Intent intent = new Intent(this, PdfCheckActivity.class);
        intent.putExtra("b_uuid", b_uuid);
        intent.putExtra("pdf", (Serializable) arrayList);
        intent.putExtra("hintType", "商品房转移登记");
        startActivity(intent);
    }

    /**
     * Shows the camera notice if the permission is missing, then asks for CAMERA through
     * RxPermissions. When granted, it hides the notice, configures the face SDK and starts
     * FaceLivenessExpActivity with request 1003, whose result arrives in onActivityResult. When
     * denied, it calls hide(2000) on the notice and toasts.
     */
    void runFaceCheck() {
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            noticeInfo = NoticeInfo.with(getContext())
                    .setMessage("相机权限使用说明:", "相机用于采集登记资料、个人身份认证、扫描二维码等场景");
            noticeInfo.show();
        }
        //请求权限
        RxPermissions rxPermissions = new RxPermissions(this); // where this is an Activity or Fragment instance
        rxPermissions.request(Manifest.permission.CAMERA).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean o) throws Exception {
                if (o) {
                    if (noticeInfo != null) {
                        noticeInfo.hide();
                    }
                    FaceSDKManagerUtils.getInstance().FaceSDKForClockConfig();
                    startActivityForResult(new Intent(ZYDJSPActivity.this, FaceLivenessExpActivity.class), 1003);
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
     * Two-phase submit: false starts the face check, and true builds and sends
     * SubmitZydjSPRequest. For userType "2" the checks run in both phases. Every minor needs a
     * guardian, and every DLR agent needs a notary number and date. A failed check toasts and
     * stops.
     */
    void requestOK(boolean isVerf) {
        if (userType.equals("2")) {
            for (int i = 0; i < userBeans2.size(); i++) {
                if (userBeans2.get(i).isChild()) {
                    // A minor with no agent, or with a DLR agent, is rejected; only a JHR guardian
                    // passes.
                    if (userBeans2.get(i).getDlrType() == null || userBeans2.get(i).getDlrType() == DlrJhrType.DLR) {
                        ToastUtils.toastLong(getContext(), "未成年人必须填写监护人");
                        return;
                    }
                }
            }

            for (int i = 0; i < userBeans2.size(); i++) {
                if (userBeans2.get(i).getDlrType() == DlrJhrType.DLR) {
                    if (userBeans2.get(i).getGzs_no() == null || userBeans2.get(i).getGzs_date() == null
                            || userBeans2.get(i).getGzs_date().isEmpty() || userBeans2.get(i).getGzs_no().isEmpty()
                    ) {
                        ToastUtils.toastLong(getContext(), "代理人必须填写公证书编号和公证书开具日期");
                        return;
                    }
                }

            }
        }

        if (isVerf) {
            SubmitZydjSPRequest submitZydjSPRequest = new SubmitZydjSPRequest();
            submitZydjSPRequest.setB_uuid(b_uuid);
            if (userType.equals("2")) {
                // Rebuilds dsqr from the five boxes in the order initView parses, with "0" for
                // checked. For example, checking only water and tv gives "10110". The result
                // always has five characters.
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
                if (tvCb.isChecked()) {
                    stringBuilder.append("0");
                } else {
                    stringBuilder.append("1");
                }
                submitZydjSPRequest.setDsqr(stringBuilder.toString());
            }

            // Converts the gyfs label back to an id through ServiceCache, with -1 when that fails.
            // -1 stops userType "2" with a toast, but other users send it as it is.
            int id = -1;
            try {
                id = mServiceCache.getGyfsID(tvGyfs.getText().toString().trim());
            } catch (Exception e) {
                id = -1;
                e.printStackTrace();
            }
            submitZydjSPRequest.setGyfs_id(id);
            if (id == -1) {
                if (userType.equals("2")) {
                    ToastUtils.toastLong(getContext(), "共有方式错误");
                    ProgressDialog.getInstance().dismiss();
                    return;
                }
            }

            // For userType "2", any label other than 单独持证 counts as joint holding (1), including
            // the placeholder. Other users always send 0.
            int czfs = 0;
            if (userType.equals("2")) {
                if (!tvCzfs.getText().toString().equals("单独持证")) {
                    czfs = 1;
                    submitZydjSPRequest.setCzfs_id(1);
                } else {
                    czfs = 0;
                    submitZydjSPRequest.setCzfs_id(0);
                }
            } else {
                submitZydjSPRequest.setCzfs_id(0);
            }

            // Builds one request entry per row, in userBeans2 order. Each entry carries the row's
            // uuid that initView matched by cred_no.
            ArrayList<SubmitZydjSPRequest.YfQlrBean> yfQlrBeans = new ArrayList<>();
            if (MODE == 1) {
                for (int i = 0; i < userBeans2.size(); i++) {
                    SubmitZydjSPRequest.YfQlrBean yfQlrBean = new SubmitZydjSPRequest.YfQlrBean();
                    SubmitZydjSPRequest.YfQlrBean.DlrBean dlrBean = new SubmitZydjSPRequest.YfQlrBean.DlrBean();
                    yfQlrBean.setUuid(userBeans2.get(i).getSign_uuid());
                    // With single holding every person is sent as a holder. With joint holding
                    // only the person whose uuid matches mSelectUserBean is a holder; as in MODE 2,
                    // a missing mSelectUserBean flags nobody.
                    if (czfs == 0) {
                        yfQlrBean.setIs_czr(1);
                    } else {
                        if (mSelectUserBean != null && mSelectUserBean.getUuid().equals(userBeans2.get(i).getUuid())) {
                            yfQlrBean.setIs_czr(1);
                        } else {
                            yfQlrBean.setIs_czr(0);
                        }
                    }
                    // A ratio is sent only when the gyfs id is 2, and only for rows whose uuid is
                    // in the server person list. Such a row sends its bili value; a row without a
                    // match leaves qlbl unset.
                    if (id != 2) {
                        yfQlrBean.setQlbl("");
                    } else {
                        for (int i1 = 0; i1 < mArrayQlrBeans1.size(); i1++) {
                            if (mArrayQlrBeans1.get(i1).getUuid().equals(userBeans2.get(i).getUuid())) {
                                yfQlrBean.setQlbl(userBeans2.get(i).getBili());
                            }
                        }
                    }

                    // Null agent fields are written back to the row as "" before copying, so a
                    // submit also changes userBeans2.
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
                    // client_mark is sent as the type's numeric value in string form, or "" when
                    // no type is set.
                    if (userBeans2.get(i).getDlrType() == null) {
                        dlrBean.setClient_mark("");
                    } else {
                        dlrBean.setClient_mark(String.valueOf(userBeans2.get(i).getDlrType().getValue()));
                    }

                    if (userBeans2.get(i).getGzs_no() == null) {
                        dlrBean.setGzs_no("");
                    } else {
                        dlrBean.setGzs_no(userBeans2.get(i).getGzs_no());
                    }

                    if (userBeans2.get(i).getGzs_date() == null) {
                        dlrBean.setGzs_date("");
                    } else {
                        dlrBean.setGzs_date(userBeans2.get(i).getGzs_date());
                    }

                    yfQlrBean.setDlr(dlrBean);
                    yfQlrBeans.add(yfQlrBean);
                }
            } else {
                for (int i = 0; i < userBeans2.size(); i++) {
                    SubmitZydjSPRequest.YfQlrBean yfQlrBean = new SubmitZydjSPRequest.YfQlrBean();
                    SubmitZydjSPRequest.YfQlrBean.DlrBean dlrBean = new SubmitZydjSPRequest.YfQlrBean.DlrBean();
                    yfQlrBean.setUuid(userBeans2.get(i).getSign_uuid());
                    // A missing mSelectUserBean leaves is_czr unset for everyone.
                    if (czfs == 0) {
                        yfQlrBean.setIs_czr(1);
                    } else {
                        if (mSelectUserBean != null) {
                            if (mSelectUserBean.getUuid().equals(userBeans2.get(i).getUuid())) {
                                yfQlrBean.setIs_czr(1);
                            } else {
                                yfQlrBean.setIs_czr(0);
                            }
                        }
                    }
                    // Ratio and agent mapping for MODE 2, matched against the MODE 2 server list.
                    if (id != 2) {
                        yfQlrBean.setQlbl("");
                    } else {
                        for (int i1 = 0; i1 < mArrayQlrBeans2.size(); i1++) {
                            if (mArrayQlrBeans2.get(i1).getUuid().equals(userBeans2.get(i).getUuid())) {
                                yfQlrBean.setQlbl(userBeans2.get(i).getBili());
                            }
                        }
                    }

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
                    } else {
                        dlrBean.setGzs_no(userBeans2.get(i).getGzs_no());
                    }

                    if (userBeans2.get(i).getGzs_date() == null) {
                        dlrBean.setGzs_date("");
                    } else {
                        dlrBean.setGzs_date(userBeans2.get(i).getGzs_date());
                    }
                    yfQlrBean.setDlr(dlrBean);
                    yfQlrBeans.add(yfQlrBean);
                }
            }

            submitZydjSPRequest.setYf_qlr(yfQlrBeans);

            // The reply arrives in submitZydjSP, which either opens the PDF review or sends the
            // agree request.
            mPresenter.submitZydjSP(submitZydjSPRequest);
        } else {
            runFaceCheck();
        }
    }

    /**
     * Two-phase send-back. false starts the face check; true, called from checkFace, sends
     * backReason for this business.
     */
    private void backRequest(boolean isVerf) {
        if (isVerf) {
            BackSPRequest backSPRequest = new BackSPRequest();
            backSPRequest.setB_uuid(b_uuid);
            backSPRequest.setReason(backReason);
            mPresenter.backSP(backSPRequest);
        } else {
            runFaceCheck();
        }
    }

    /**
     * Requires a non-blank reason. With an empty b_uuid it toasts instead of sending. Otherwise it
     * sets btnType 3 and starts the face check. Once a reason is entered, the dialog closes in
     * either case.
     */
    void creatBackReasonDialog() {
        QuickDialog.Builder builder = new QuickDialog.Builder(getContext(), R.layout.dialog_back_reason);
        builder.setOnClickListener(R.id.bt_ok, new QuickDialog.Builder.onDiaologClickListener() {
            @Override
            public void onClick(View v, QuickDialog.Builder builder) {
                EditText et_reason = (EditText) builder.getView(R.id.et_reason);
                if (et_reason.getText().toString().trim().isEmpty()) {
                    ToastUtils.toastShort(ZYDJSPActivity.this, "请输入退回原因");
                } else {
                    backReason = et_reason.getText().toString().trim();
                    if (b_uuid.equals("")) {
                        ToastUtils.toastLong(getContext(), "此件无法退回");
                    } else {
                        btnType = 3;
                        backRequest(false);
                    }
                    builder.getDialog().dismiss();
                }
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
     * Lists every gyfs name from the ServiceCache list, so it needs a completed cache load. The
     * chosen name becomes the label, which refreshView reads and requestOK converts back to an id.
     */
    void GYSHEvent() {
        ArrayList<String> gyfs = new ArrayList<>();
        for (int i = 0; i < mArrayGYFSItemsBeans.size(); i++) {
            String name = mArrayGYFSItemsBeans.get(i).getGyfs();
            int code = mArrayGYFSItemsBeans.get(i).getId();
            gyfs.add(name);
        }
        PopSelectMenu menu = new PopSelectMenu(tvGyfs, this, gyfs);
        menu.show();
        menu.setmOnOKClickListener(new PopSelectMenu.OnOKClickListener() {
            @Override
            public void onClick(String data, int index) {
                tvGyfs.setText(data);
                refreshView();
                menu.dismiss();

            }
        });
    }

    /**
     * Joint holding is offered only when there is more than one person; a single person can only
     * choose 单独持证.
     */
    void CHZHSHEvent() {
        ArrayList<String> gyfs = new ArrayList<>();
        if (userBeans2.size() > 1) {
            gyfs.add("单独持证");
            gyfs.add("共同持证");
        } else {
            gyfs.add("单独持证");
        }
        PopSelectMenu menu = new PopSelectMenu(tvCzfs, this, gyfs);
        menu.show();
        menu.setmOnOKClickListener(new PopSelectMenu.OnOKClickListener() {
            @Override
            public void onClick(String data, int index) {
                tvCzfs.setText(data);
                refreshView();
                menu.dismiss();
            }
        });
    }

    /**
     * Stops with a toast at the first person who has neither a name nor a cred_no. The chosen
     * index maps straight into userBeans2, because the menu lists people in that order. The chosen
     * person becomes mSelectUserBean, which requestOK uses to flag the holder.
     */
    void CHZHRvent() {
        ArrayList<String> chzhr = new ArrayList<>();
        for (int i = 0; i < userBeans2.size(); i++) {
            String name = userBeans2.get(i).getName();
            String cardNO = userBeans2.get(i).getCred_no();
            if ((name == null || name.equals("")) && (cardNO == null || cardNO.equals(""))) {
                ToastUtils.toastShort(getContext(), "请填写义务人姓名和证件号");
                return;
            }
            chzhr.add(name);
        }
        if (chzhr.size() == 0) {
            ToastUtils.toastShort(getContext(), "请先添加义务人");
            return;
        }
        PopSelectMenu menu = new PopSelectMenu(tvCzfsRen, this, chzhr);
        menu.show();
        menu.setmOnOKClickListener(new PopSelectMenu.OnOKClickListener() {
            @Override
            public void onClick(String data, int index) {
                mSelectUserBean = userBeans2.get(index);
                tvCzfsRen.setText(data);
                menu.dismiss();

            }
        });
    }


    /**
     * Confirms deletion. With an empty b_uuid it toasts. Otherwise it shows progress and sends the
     * delete request, whose reply closes the screen. The dialog closes in either case.
     */
    void createDeleteDialog() {
        QuickDialog.Builder builder = new QuickDialog.Builder(getContext(), R.layout.dialog_delete);
        builder.setOnClickListener(R.id.bt_ok, new QuickDialog.Builder.onDiaologClickListener() {
            @Override
            public void onClick(View v, QuickDialog.Builder builder) {
                if (b_uuid.equals("")) {
                    ToastUtils.toastLong(getContext(), "此件无法删除");
                } else {
                    ProgressDialog.getInstance().show(getContext());
                    BuuidRequest deleteRequest = new BuuidRequest();
                    deleteRequest.setB_uuid(b_uuid);
                    mPresenter.delBusinesses(deleteRequest);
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
        builder.create();
        builder.getDialog().show();
    }
}
