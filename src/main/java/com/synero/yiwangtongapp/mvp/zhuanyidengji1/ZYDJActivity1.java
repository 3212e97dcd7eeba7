/*
 * Shows one transfer-registration record, lets the current party edit their side of it, and
 * submits or signs it. The record is loaded by agreement number through setTransReg (MODE 1) or by
 * business id through getTransReg (MODE 2). In parallel the shared dictionary cache loads, and
 * isLoadingOver renders the form only once both have arrived. The parties are copied into
 * userBeans2 and userBeans1 and edited through agent/guardian dialogs and through the ownership,
 * holding and share pickers, then sent back as one editTransRegRequest. Submitting and signing
 * each run a chain of presenter callbacks: quality check, validation, camera liveness capture,
 * face check, a HintUtil server check, then the edit or agreement request. submitType and
 * agreeType choose which branch each callback resumes.
 */
package com.synero.yiwangtongapp.mvp.zhuanyidengji1;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Bundle;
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
import com.synero.yiwangtongapp.bean.request.AgreeSignmentRequest;
import com.synero.yiwangtongapp.bean.request.BuuidRequest;
import com.synero.yiwangtongapp.bean.request.CheckFaceRequest;
import com.synero.yiwangtongapp.bean.request.CheckQualityRequest;
import com.synero.yiwangtongapp.bean.request.GetPdfRequest;
import com.synero.yiwangtongapp.bean.request.RealDoCheckRequest;
import com.synero.yiwangtongapp.bean.request.editTransRegRequest;
import com.synero.yiwangtongapp.bean.request.getTransRegRequest;
import com.synero.yiwangtongapp.bean.request.setTransRegRequest;
import com.synero.yiwangtongapp.bean.response.AgreeSignmentResponse;
import com.synero.yiwangtongapp.bean.response.BankListResponse;
import com.synero.yiwangtongapp.bean.response.ChooseFamilyResponse;
import com.synero.yiwangtongapp.bean.response.ClientInfoResponse;
import com.synero.yiwangtongapp.bean.response.ConcordatsResponse;
import com.synero.yiwangtongapp.bean.response.CredTypeResponse;
import com.synero.yiwangtongapp.bean.response.DkfsListResponse;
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
import com.synero.yiwangtongapp.mvp.AgreementDetail.yanZhengCenterDetailActivity;
import com.synero.yiwangtongapp.mvp.agreement.MyItemDecoration;
import com.synero.yiwangtongapp.mvp.housePersonInfo.ManualBean;
import com.synero.yiwangtongapp.mvp.housePersonInfo.familyBean;
import com.synero.yiwangtongapp.mvp.housePersonInfo.userBean;
import com.synero.yiwangtongapp.mvp.qualification.QualityCheckActivity;
import com.synero.yiwangtongapp.mvp.qualification.QualityEditStepActivity;
import com.synero.yiwangtongapp.mvp.qualification.constant.BizTypeCode;
import com.synero.yiwangtongapp.mvp.qualification.constant.BizTypeSubCode;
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
import com.synero.yiwangtongapp.utils.HintUtil;
import com.synero.yiwangtongapp.utils.IDCard;
import com.synero.yiwangtongapp.utils.SharedPreferencesUtil;
import com.synero.yiwangtongapp.utils.TimeUtil;
import com.synero.yiwangtongapp.utils.ToastUtils;
import com.synero.yiwangtongapp.widget.BaseDialog;
import com.synero.yiwangtongapp.widget.HintDialog;
import com.synero.yiwangtongapp.widget.PopSelectMenu;
import com.synero.yiwangtongapp.widget.ProgressDialog;
import com.synero.yiwangtongapp.widget.QuickDialog;
import com.synero.yiwangtongapp.widget.dateshow;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.testnotice.NoticeInfo;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.io.Serializable;
import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * desc   :转移登记
 */
public class ZYDJActivity1 extends BaseActivity<ZYDJModel1, ZYDJPresenter1> implements ZYDJContract1.View {

    /**
     * 页面状态 0是编辑状态  1是未签收，2是已签收  3是只读
     */
    private int pageType;

    /**
     * 选择录入家庭成员请求code
     */
    public static final int FAMILY_CHOOSE_REQUEST = 1001;
    /**
     * 选择录入家庭成员结果code
     */
    public static final int FAMILY_CHOOSE_RESULT = 1002;


    /**
     * Copied from the ServiceCache in the success callback of initRequset, as are the two lists
     * below. They stay null until the cache reports success.
     */
    List<SkjgListResponse.ItemsBean> mArraySkjgList;
    List<DkfsListResponse.ItemsBean> mArrayDkfsListResponses;
    List<BankListResponse.ItemsBean> mArrayBankList;

    /**
     * Co-ownership dictionary entries. GYSHEvent builds its menu from this list, so the picker
     * depends on the cache callback having filled it. initRequset sets it back to null at the
     * start of every load.
     */
    List<GYFSResponse.ItemsBean> mArrayGYFSItemsBeans;

    /**
     * Raw party rows from the last response. The lists ending in 2 or 22 hold qlr rows and those
     * ending in 1 or 21 hold ywr rows, one pair for each mode: setTransRegResponse in MODE 1,
     * getTransRegResponse in MODE 2. The response callbacks set them and initRequset resets them
     * to null. When the request is built they are walked again next to userBeans2 and userBeans1,
     * so their order must stay the same as those lists.
     */
    List<setTransRegResponse.QlrBean> mArrayQlrBeans2;
    List<getTransRegResponse.QlrBean> mArrayQlrBeans22;
    /**
     * MODE 1 ywr rows. initView appends one userBean to userBeans1 for each entry, in order, so
     * index i here is index i in userBeans1. The jf_qlr loop in requestOK relies on this.
     */
    List<setTransRegResponse.YwrBean> mArrayYwrBeans1;
    List<getTransRegResponse.YwrBean> mArrayYwrBeans21;

    /**
     * Shows userBeans2, and mRecyclerViewBgq below shows userBeans1. Each pass through initView
     * gives them new adapters, but only for lists that are not empty.
     */
    @BindView(R.id.mRecyclerView_bgh)
    RecyclerView mRecyclerViewBgh;
    @BindView(R.id.mRecyclerView_bgq)
    RecyclerView mRecyclerViewBgq;

    /**
     * The text of this view is the selected co-ownership value itself. refreshView and requestOK
     * compare it with the Chinese labels, and '请选择' (please select) means nothing has been chosen.
     * requestOK turns it back into an id through mServiceCache.getGyfsID.
     */
    @BindView(R.id.tv_gyfs)
    TextView tvGyfs;
    /**
     * Holds the holding mode as text in the same way. When the request is built, '单独持证' becomes
     * czfs_id 0 and any other text becomes 1.
     */
    @BindView(R.id.tv_czfs)
    TextView tvCzfs;
    /**
     * Shows the name of the chosen certificate holder. The matching party is kept in
     * mSelectUserBean, whose uuid decides each qlr's is_czr value on submit.
     */
    @BindView(R.id.tv_czfs_ren)
    TextView tvCzfsRen;
    @BindView(R.id.tv_czfs_id)
    TextView tvCzfsId;

    /**
     * Share list over userBeans2. refreshView shows it while the co-ownership text is '按份共有', and
     * initView also shows it when the loaded gyfs id is 2.
     */
    @BindView(R.id.recy_bili)
    RecyclerView recyBili;

    @BindView(R.id.gyfs_ll)
    LinearLayout gyfsLl;
    @BindView(R.id.czfs_ll)
    LinearLayout czfsLl;
    @BindView(R.id.sd_ll)
    LinearLayout sdLl;

    /**
     * The five utility checkboxes each match one character of the dsqr string, in the order power,
     * water, gas, heat, tv. '0' means ticked, both when loading and when building the request.
     */
    @BindView(R.id.power_cb)
    CheckBox powerCb;
    @BindView(R.id.water_cb)
    CheckBox waterCb;
    @BindView(R.id.gas_cb)
    CheckBox gasCb;
    @BindView(R.id.heat_cb)
    CheckBox heatCb;
    @BindView(R.id.tv_cb)
    CheckBox tvCb;

    /**
     * Loaded from need_yushen of the signer entry whose cred_no equals the locally stored cred_no.
     * It is sent back as need_yushen only when the user role is '1'.
     */
    @BindView(R.id.examine_cb)
    CheckBox examineCb;
    @BindView(R.id.examine_ll)
    LinearLayout examineLl;

    /**
     * Opens FamilyQlrChooseActivity. Shown only on an editable, unsigned page for userState 2 with
     * a non-empty family list. Hidden when the party and signer counts disagree.
     */
    @BindView(R.id.tv_addQLR)
    TextView tvAddQLR;
    @BindView(R.id.tv_addUser)
    TextView tvAddUser;
    /**
     * Opens ManualQlrAddActivity. Shown under the same userState 2 condition, and only when
     * need_manual is '1'.
     */
    @BindView(R.id.tv_manual_addQLR)
    TextView tvManualAddQLR;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * Submit area. Visible on the editable unsigned page, gone while signing is enabled, invisible
     * on read-only pages.
     */
    @BindView(R.id.layout_bt)
    LinearLayout layoutBt;

    /**
     * Submit button. Its label switches between submit_sign and submit_verify, depending on how
     * many parties the user's own side has and whether a lone party has an agent.
     */
    @BindView(R.id.mTextView_sqs)
    TextView mTextViewSqs;

    /**
     * Agreement checkbox. The submit button refuses with a toast unless it is ticked. MODE 2 ticks
     * it during initView.
     */
    @BindView(R.id.checkbox)
    CheckBox checkbox;

    /**
     * Delete icon. The read-only and editable branches of initView set its visibility from the
     * status, pageType, the signing flag and isWorkman. In MODE 2 it starts visible.
     */
    @BindView(R.id.iv_delete)
    ImageView ivDelete;

    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_property_no)
    TextView tvPropertyNo;
    @BindView(R.id.tv_xingzhi)
    TextView tvXingzhi;
    @BindView(R.id.tv_danweixingzhi)
    TextView tvDanweixingzhi;
    @BindView(R.id.tv_category)
    TextView tvCategory;
    @BindView(R.id.tv_acreage)
    TextView tvAcreage;
    @BindView(R.id.tv_the_use)
    TextView tvTheUse;
    @BindView(R.id.tv_building_type)
    TextView tvBuildingType;
    @BindView(R.id.tv_louhao)
    TextView tvLouhao;
    @BindView(R.id.tv_buildingno)
    TextView tvBuildingno;
    @BindView(R.id.tv_buildno)
    TextView tvBuildno;
    @BindView(R.id.tv_chengjiaojine)
    TextView tvChengjiaojine;
    @BindView(R.id.tv_laiyuan)
    TextView tvLaiyuan;
    @BindView(R.id.tv_yuanyin)
    TextView tvYuanyin;

    @BindView(R.id.tv_beizhu)
    TextView tvBeizhu;

    /**
     * layoutProgress, layoutRefresh and layoutData are shown one at a time: progress while
     * loading, refresh after a failed first load, data once initView has run.
     */
    @BindView(R.id.layout_progress)
    LinearLayout layoutProgress;

    @BindView(R.id.layout_refresh)
    LinearLayout layoutRefresh;

    @BindView(R.id.layout_data)
    LinearLayout layoutData;

    /**
     * Business id used by every later request. In MODE 2 it comes from the intent extras. In MODE
     * 1 it starts empty and is read from the response in initView. The delete dialog refuses to
     * act while it is empty.
     */
    String b_uuid = "";

    @BindView(R.id.ddhy_txt)
    TextView ddhyTxt;

    @BindView(R.id.ddhy_ll)
    LinearLayout ddhyLl;
    /**
     * Button for the signing status. Shown only on read-only pages at status 1 or 4 when signing
     * is enabled and isCheckin is '1' or '2'.
     */
    @BindView(R.id.agree_state_btn)
    Button agreeStateBtn;
    @BindView(R.id.pay_btn)
    Button payBtn;
    @BindView(R.id.cd_img)
    ImageView cdImg;
    /**
     * Agree and disagree buttons, inside signLl. signLl is visible only on an editable page with
     * signing enabled. Each button sets agreeType and submitType before the shared submit chain.
     */
    @BindView(R.id.sign_agree_btn)
    Button signAgreeBtn;
    @BindView(R.id.sign_disagree_btn)
    Button signDisagreeBtn;
    @BindView(R.id.sign_ll)
    LinearLayout signLl;
    /**
     * Each of these four document buttons sets isOpenPdf and asks the presenter for a link. The
     * matching callback opens the link in a browser.
     */
    @BindView(R.id.bt_shqsh)
    Button btShqsh;
    @BindView(R.id.bt_djb)
    Button btDjb;
    @BindView(R.id.bt_yzzx)
    Button btYzzx;
    @BindView(R.id.bt_yj)
    Button btYj;
    /**
     * Shown when userState came out as any value from 1 to 7. Opens QualityCheckActivity with the
     * same business-type extras as uploadZiZhi.
     */
    @BindView(R.id.bt_zg)
    Button btZg;
    @BindView(R.id.mll_bg_exit)
    LinearLayout mllBgExit;
    @BindView(R.id.bt_zgbg)
    Button btZgbg;


    /**
     * Hidden on read-only pages together with the rest of the editing controls.
     */
    @BindView(R.id.zizhi_hint)
    TextView zizhiHint;
    @BindView(R.id.layout_msxx)
    LinearLayout layoutMsxx;

    @BindView(R.id.tv_sjh)
    TextView tvSjh;
    @BindView(R.id.tv_msxx)
    TextView tvMsxx;
    @BindView(R.id.layout_sjh)
    LinearLayout layoutSjh;
    @BindView(R.id.layout_check)
    LinearLayout layoutCheck;
    @BindView(R.id.layout_chizhen_ren)
    LinearLayout layoutChizhenRen;

    /**
     * Set up in init and used again in onDestroy to unregister the receiver. Only broadcasts sent
     * through this local manager reach the reload receiver.
     */
    private LocalBroadcastManager localBroadcastManager;

    //权利人信息
    ZYDJRecyclerviewAdapter1 mZYDJRecyclerviewAdapter2,mZYDJRecyclerviewAdapter1;
    /**
     * Created again by every showBili call. requestOK reads the share EditTexts through this
     * adapter, so it must be the one bound to recyBili.
     */
    BiliRecyclerviewAdapter mBiliRecyclerviewAdapter;

    /**
     * Holds the confirmation HintDialog made when the submit button is pressed. Confirming it
     * starts submit().
     */
    private HintDialog dialog;

    /**
     * Action of the local broadcast that reloads this page. A sender must use
     * LocalBroadcastManager, because the receiver is registered only there.
     */
    public static final String REFRSH_ZYDJ = "com.synero.yiwangtongapp.mvp.zhuanyidengji1.refrsh_refresh_zydj";

    /**
     * After a load only one of these is non-null: MODE 1 fills mSetTransRegResponse and MODE 2
     * fills mGetTransRegResponse. Many checks below test each for null instead of testing MODE,
     * and depend on the other one staying null.
     */
    getTransRegResponse mGetTransRegResponse;
    setTransRegResponse mSetTransRegResponse;

    /**
     * Shared dictionary cache taken from MyApplication. initRequset installs a new state callback
     * on every load. getGyfsName and getGyfsID convert between co-ownership ids and labels.
     */
    ServiceCache mServiceCache;

    MyApplication myApplication;

    /**
     * Logged-in client taken in init. Its name and cred_no go with the face check request, so
     * onActivityResult needs it to be non-null.
     */
    ClientInfoResponse mClientInfoResponse;

    /**
     * userType comes from cur_user_type and is only ever set to '1' or '2'. It decides which party
     * list this user edits: userBeans1 for '1', userBeans2 for '2'. userTypeRole is cur_user_role
     * exactly as received.
     */
    private String userType, userTypeRole;


    String type = "";
    /**
     * 1 when the intent carries a non-empty concordat extra, otherwise 2, in which case b_uuid is
     * read from the extras.
     */
    int MODE;
    /**
     * True once the dictionary cache has reported success for the current load. It is one of the
     * two conditions in isLoadingOver.
     */
    Boolean isServiceCache = false;
    String concordat;
    /**
     * Agreement flags from reg. In pageType 0, the current side turns read-only once its own flag
     * is 1: s_agree for userType '1', b_agree otherwise. The submit hint dialog picks its code by
     * whether either flag is non-zero.
     */
    private int s_agree, b_agree;
    /**
     * biz_status_id kept as a string. It is only compared with '99' when the submit hint dialog is
     * chosen.
     */
    private String bizStatusId;
    private  String dsqr;
    /**
     * Single characters cut out of dsqr in initView. tv defaults to '1', unticked, when dsqr has
     * only four characters.
     */
    private String tv, power, water, gas, heat;
    /**
     * enable_checkin, is_checkin and is_workman as strings, compared with '0' and '1'. isSign and
     * isCheckin keep their previous values when the response field is null.
     */
    private String isSign,isCheckin,isWorkman;
    /**
     * Copied from biz. '1' is sent as isOnline '0' to the qualification screens and the quality
     * check; every other value is sent as '1'.
     */
    private String ccd_from;

    /**
     * Gate for opening returned document links. The four document buttons set it, and nothing in
     * this class sets it back to false.
     */
    boolean isOpenPdf = false;

    /**
     * Worked out in initView from user type, ccd_from, is_zjjg, isWorkman and role. 0 means no
     * rule matched. Any value from 1 to 7 shows btZg, and 2 also allows the add-party buttons.
     */
    int userState = 0;

    /**
     * Decides whether the whole form can be edited. It is also passed into the party adapters and
     * the share adapter.
     */
    Boolean isOnlyRead = false;

    /**
     * Editable copies of the qlr rows, with signing and agent data added from yf_qlr. userBeans1
     * is built the same way from the ywr rows and jf_qlr. The dialog toasts name these two sides
     * 权利人 and 义务人. initRequset clears both lists and initView fills them again.
     */
    List<userBean> userBeans2 = new ArrayList<>();
    List<userBean> userBeans1 = new ArrayList<>();
    /**
     * Certificate holder for joint holding. Only its uuid is read, when requestOK works out
     * is_czr.
     */
    userBean mSelectUserBean;
    /**
     * Family members handed to FamilyQlrChooseActivity. Each is marked selected when yf_qlr
     * already holds its cred_no.
     */
    ArrayList<familyBean> familyBeans = new ArrayList<>();
    /**
     * buyer_sub entries handed to ManualQlrAddActivity.
     */
    ArrayList<ManualBean> manualBeans = new ArrayList<>();

    /**
     * Starts the face SDK, registers the reload receiver, works out MODE from the intent, shows
     * the loading layout and starts both loads.
     */
    @Override
    public void init(Bundle savedInstanceState) {
        //初始化活体
        FaceSDKManagerUtils.getInstance().FaceSDKInit(this);
        // Registered before any load, so a reload broadcast arriving from here on reaches the
        // receiver.
        localBroadcastManager = LocalBroadcastManager.getInstance(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(REFRSH_ZYDJ);
        localBroadcastManager.registerReceiver(receiver, intentFilter);

        type = "ZYDJ";

        // A missing extra makes getStringExtra return null rather than throw. So it is the null or
        // empty check after this block that moves such intents into MODE 2.
        try {
            //参数为协议编号
            MODE = 1;
            concordat = getIntent().getStringExtra("concordat");
        } catch (Exception e) {
            //是进入列表页，二级页面。参数为b_uuid
            MODE = 2;
            b_uuid = getIntent().getExtras().getString("b_uuid");
        }
        // Example: an intent with only b_uuid gives concordat null, so MODE 2 and getTransReg by
        // b_uuid. An intent with a concordat gives MODE 1 and setTransReg by agreement number, and
        // b_uuid comes from the response.
        if (concordat == null || concordat.equals("")) {
            MODE = 2;
            b_uuid = getIntent().getExtras().getString("b_uuid");
        }
        // Set before initRequset, which uses mServiceCache straight away.
        mServiceCache = MyApplication.ServiceCache_2;
        myApplication = MyApplication.getInstance();
        mClientInfoResponse = myApplication.getClientInfoResponse();

        // Shows the progress layout. isLoadingOver swaps it for the data layout once both loads
        // are in.
        showLoading();

        initRequset();
    }

    //请求数据
    void initRequset() {
        //判断调用那个接口。进行获取数据
        if (MODE == 1) {
            // Every load first resets each flag and list that isLoadingOver and initView read, so
            // initView cannot run on a mix of old and new data. Setting isLoadingStop to false
            // lets initView run once more.
            isLoadingStop = false;

            // The dictionary list and the cache flag return to null and false until the cache
            // callback fires again.
            mArrayGYFSItemsBeans = null;
            isServiceCache = false;

            mArrayQlrBeans2 = null;
            mArrayQlrBeans22 = null;
            mArrayYwrBeans1 = null;
            mArrayYwrBeans21 = null;

            // Cleared in place, not replaced. Adapters still attached to these lists see them
            // empty until initView builds new adapters.
            userBeans2.clear();
            userBeans1.clear();

            // Cleared so that isLoadingOver waits for the new setTransReg response.
            mSetTransRegResponse = null;
            setTransRegRequest setTransRegRequest = new setTransRegRequest();
            setTransRegRequest.setConcordat_no(concordat);
            // Asynchronous. The setTransReg callback stores the response and then calls
            // isLoadingOver.
            mPresenter.setTransReg(setTransRegRequest);
        } else {
            // MODE 2 version of the same reset. The response waited for here is
            // mGetTransRegResponse, loaded by b_uuid.
            isLoadingStop = false;

            mArrayGYFSItemsBeans = null;
            isServiceCache = false;

            mArrayQlrBeans2 = null;
            mArrayQlrBeans22 = null;
            mArrayYwrBeans1 = null;
            mArrayYwrBeans21 = null;

            userBeans2.clear();
            userBeans1.clear();

            mGetTransRegResponse = null;
            getTransRegRequest getTransRegRequest = new getTransRegRequest();
            getTransRegRequest.setB_uuid(b_uuid);
            // Answered through the getTransReg callback, which stores the record and calls
            // isLoadingOver.
            mPresenter.getTransReg(getTransRegRequest);
        }

        //获取数据字典
        mServiceCache.setSate(new ServiceCache.IServiceCacheState() {
            @Override
            public void state(boolean success) {
                // On success the dictionary lists are copied and the flag set, so isLoadingOver
                // can render if the record is already in. On failure this class's onError runs.
                // Since nothing is rendered yet, it resets state and shows the refresh layout.
                if (success) {
                    mArrayDkfsListResponses = mServiceCache.getArrayDkfs();
                    mArraySkjgList = mServiceCache.getArraySkjg();
                    mArrayBankList = mServiceCache.getArrayBank();

                    mArrayGYFSItemsBeans = mServiceCache.getArrayGyfs();

                    // Set only after the lists are copied, so initView finds them filled.
                    isServiceCache = true;

                    isLoadingOver();
                } else {
                    onError(new Exception("获取数据失败"));
                }
            }
        });

        // Started after the callback is installed, so even an early result reaches the callback.
        mServiceCache.run();
    }

    /**
     * Stops initView from running twice when several callbacks report completion. Each initRequset
     * sets it back to false.
     */
    boolean isLoadingStop = false;

    /**
     * Returns true once the current MODE's record and the dictionary cache are both in. On the
     * first such call it also hides the loading layout and runs initView. Both response callbacks
     * and the cache callback call it, so whichever arrives last triggers rendering. Example: the
     * cache arrives first and this returns false; setTransReg then arrives and it returns true and
     * runs initView; any later call returns true without running initView again.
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
        } else {
            if (mGetTransRegResponse != null && isServiceCache) {
                if (!isLoadingStop) {
                    hideLoading();
                    initView();
                    isLoadingStop = true;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * An error before rendering throws away partial results and shows the refresh layout. An error
     * after rendering, such as a failed submit, only closes the progress dialog. Both cases pass
     * the error on to the base class.
     */
    @Override
    public void onError(Throwable e) {
        if (!isLoadingOver()) {
            // Clears the presenter's pending requests, then resets both responses and the cache
            // flag. isLoadingOver then stays false until a fresh initRequset completes.
            mPresenter.clearRequset();

            mSetTransRegResponse = null;
            mGetTransRegResponse = null;
            isServiceCache = false;

            layoutProgress.setVisibility(View.GONE);
            layoutRefresh.setVisibility(View.VISIBLE);
            layoutData.setVisibility(View.GONE);

            super.onError(e);
        } else {
            ProgressDialog.getInstance().dismiss();

            super.onError(e);
        }
    }

    /**
     * Overrides the base loading indicator with the in-page progress layout.
     */
    @Override
    public void showLoading() {
        layoutProgress.setVisibility(View.VISIBLE);
        layoutRefresh.setVisibility(View.GONE);
        layoutData.setVisibility(View.GONE);
    }

    /**
     * Unlike showLoading, this also calls the base implementation after switching to the data
     * layout.
     */
    @Override
    public void hideLoading() {
        layoutProgress.setVisibility(View.GONE);
        layoutRefresh.setVisibility(View.GONE);
        layoutData.setVisibility(View.VISIBLE);

        super.hideLoading();
    }

    //初始化控件
    private void initView() {

        //初始化
        if (MODE == 1) {
            // initView copies the record into the form in one of two near-identical branches. It
            // then works out page state, builds the party adapters, sets visibility for the
            // read-only or editable case, and may send the user to qualification upload. MODE 1
            // hides the serial-number and status-message rows that MODE 2 shows.
            layoutMsxx.setVisibility(View.GONE);
            layoutSjh.setVisibility(View.GONE);

            // MODE 1 gets b_uuid only here, and every later request in this mode depends on it.
            b_uuid = mSetTransRegResponse.getBiz().getB_uuid();

            // is_ddhy '1' shows 是 (yes); any other value shows 否 (no).
            if (mSetTransRegResponse.getBiz().getIs_ddhy().equals("1")) {
                ddhyTxt.setText("是");
            } else {
                ddhyTxt.setText("否");
            }
            // A null field keeps the previous value of isSign or isCheckin, which is null on a
            // first load.
            if (mSetTransRegResponse.getEnable_checkin() != null) {
                isSign = mSetTransRegResponse.getEnable_checkin();
            }
            if (mSetTransRegResponse.getIs_checkin() != null) {
                isCheckin = mSetTransRegResponse.getIs_checkin();
            }
            isWorkman = mSetTransRegResponse.getIs_workman();
            b_agree = mSetTransRegResponse.getReg().getB_agree();
            s_agree = mSetTransRegResponse.getReg().getS_agree();
            bizStatusId = mSetTransRegResponse.getBiz_status_id();

            // Rebuilt from scratch so a reload does not duplicate entries.
            familyBeans.clear();
            manualBeans.clear();
            if (mSetTransRegResponse.getFamily() != null) {
                // A family member is marked selected when some yf_qlr entry has the same cred_no,
                // and that entry's uuid is stored with it. Members with no match stay unselected
                // and have no uuid.
                for (int i = 0; i < mSetTransRegResponse.getFamily().size(); i++) {
                    familyBean fb = new familyBean();
                    fb.setClient_name(mSetTransRegResponse.getFamily().get(i).getClient_name());
                    fb.setCred_no(mSetTransRegResponse.getFamily().get(i).getCred_no());

                    for (int j = 0; j < mSetTransRegResponse.getYf_qlr().size(); j++) {
                        if (mSetTransRegResponse.getFamily().get(i).getCred_no().equals(mSetTransRegResponse.getYf_qlr().get(j).getCred_no())) {
                            fb.setSelect(true);
                            fb.setUuid(mSetTransRegResponse.getYf_qlr().get(j).getUuid());
                        }
                    }
                    familyBeans.add(fb);
                }
            }
            // buyer_sub entries are copied with their uuid for the manual-add screen.
            if (mSetTransRegResponse.getBuyer_sub() != null) {
                for (int i = 0; i < mSetTransRegResponse.getBuyer_sub().size(); i++) {
                    ManualBean fb = new ManualBean();
                    fb.setClient_name(mSetTransRegResponse.getBuyer_sub().get(i).getClient_name());
                    fb.setCred_no(mSetTransRegResponse.getBuyer_sub().get(i).getCred_no());
                    fb.setUuid(mSetTransRegResponse.getBuyer_sub().get(i).getUuid());
                    manualBeans.add(fb);
                }
            }

            final setTransRegResponse.RegBean regBean = mSetTransRegResponse.getReg();

            // Property fields are copied straight into their text views.
            tvAddress.setText(regBean.getAddress());
            tvPropertyNo.setText(regBean.getProperty_no());
            tvXingzhi.setText(regBean.getXingzhi());
            tvDanweixingzhi.setText(regBean.getDanweixingzhi());
            tvCategory.setText(regBean.getCategory());
            tvAcreage.setText(regBean.getAcreage());
            tvTheUse.setText(regBean.getThe_use());
            tvBuildingType.setText(regBean.getBuilding_type());
            tvLouhao.setText(regBean.getLouhao());
            tvBuildingno.setText(regBean.getBuildingno());
            tvBuildno.setText(regBean.getBuildno());
            // The amount must parse as a number; Double.valueOf throws NumberFormatException
            // otherwise. It is shown with two decimals: '1500000' becomes '1500000.00' and '12.5'
            // becomes '12.50'.
            tvChengjiaojine.setText(String.format("%.2f", Double.valueOf(regBean.getChengjiaojine())));
            tvLaiyuan.setText(regBean.getLaiyuan());
            tvYuanyin.setText(regBean.getYuanyin());
            tvBeizhu.setText(regBean.getRemark());

            // The label comes from the first qlr's gyfs_id. Any exception during the lookup falls
            // back to the '请选择' placeholder.
            try {
                String gyfs = mServiceCache.getGyfsName(mSetTransRegResponse.getQlr().get(0).getGyfs_id());
                tvGyfs.setText(gyfs);

            } catch (Exception e) {
                tvGyfs.setText("请选择");
                e.printStackTrace();
            }

            // gyfs id 2 is the one for which requestOK sends qlbl shares, so the share list is
            // shown here as well.
            if (mSetTransRegResponse.getQlr().get(0).getGyfs_id() == 2) {
                recyBili.setVisibility(View.VISIBLE);
            }

            // Ids 0, 1 and -1 show sole holding, joint holding and the placeholder. Any other id
            // leaves the text as it was.
            switch (regBean.getCzfs_id()) {
                case 0:
                    tvCzfs.setText("单独持证");
                    break;
                case 1:
                    tvCzfs.setText("共同持证");
                    break;
                case -1:
                    tvCzfs.setText("请选择");
                    break;
            }

            // For joint holding the holder row is shown. The last qlr with is_czr 1 and a non-null
            // name becomes the selected holder, and only its uuid is kept.
            if (regBean.getCzfs_id() == 1) {
                layoutChizhenRen.setVisibility(View.VISIBLE);
                for (int i = 0; i < mSetTransRegResponse.getQlr().size(); i++) {
                    if (mSetTransRegResponse.getQlr().get(i).getIs_czr() == 1 && mSetTransRegResponse.getQlr().get(i).getName()!=null) {
                        tvCzfsRen.setText(mSetTransRegResponse.getQlr().get(i).getName());
                        mSelectUserBean = new userBean();
                        mSelectUserBean.setUuid(mSetTransRegResponse.getQlr().get(i).getUuid());
                    }
                }
            }


            // When present, dsqr needs at least four characters; a fifth character, if there is
            // one, is the tv flag. Example: '01101' ticks power and heat and leaves water, gas and
            // tv unticked. '0000' ticks the first four and leaves tv unticked, because tv defaults
            // to '1'.
            dsqr = mSetTransRegResponse.getBiz().getDsqr();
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

                // '0' means ticked. requestOK writes the same encoding back.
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


            //当前用户身份判断

            ccd_from = mSetTransRegResponse.getBiz().getCcd_from();
            // The userState rules run in order, and a later match overwrites an earlier one. Type
            // '1' or '2' with ccd_from '1' gives 1 or 2. Type '1' with ccd_from '3' gives 6. Type
            // '2' with ccd_from '3' gives 3 only when is_zjjg is 0 and isWorkman is '1', and 7
            // otherwise. Role '2' or '3' then replaces the result with 4 or 5. Example: type '2',
            // ccd_from '3', is_zjjg 1 gives 7; the same user with role '3' gives 5.
            if (mSetTransRegResponse.getCur_user_type().equals("1") && mSetTransRegResponse.getBiz().getCcd_from().equals("1")) {
                userState = 1;
            }
            if (mSetTransRegResponse.getCur_user_type().equals("2") && mSetTransRegResponse.getBiz().getCcd_from().equals("1")) {
                userState = 2;
            }
            if (mSetTransRegResponse.getCur_user_type().equals("1") && mSetTransRegResponse.getBiz().getCcd_from().equals("3")) {
                userState = 6;
            }
            if (mSetTransRegResponse.getBiz().getCcd_from().equals("3") && mSetTransRegResponse.getCur_user_type().equals("2")) {
                if (mSetTransRegResponse.getReg().getIs_zjjg() == 0) {
                    if (isWorkman.equals("1")) {
                        userState = 3;
                    } else {
                        userState = 7;
                    }
                } else {
                    userState = 7;
                }
            }
            if (mSetTransRegResponse.getCur_user_role().equals("2")) {
                userState = 4;
            }
            if (mSetTransRegResponse.getCur_user_role().equals("3")) {
                userState = 5;
            }

            // userType keeps its previous value for any cur_user_type other than '1' or '2'.
            userTypeRole = mSetTransRegResponse.getCur_user_role();
            if (mSetTransRegResponse.getCur_user_type().equals("1")) {
                userType = "1";
            } else if (mSetTransRegResponse.getCur_user_type().equals("2")) {
                userType = "2";
            }


            // Each qlr row becomes a userBean. Its signing and agent fields come from the yf_qlr
            // entry with the same cred_no and stay unset when there is none. isChild is the
            // reverse of TimeUtil's adult test on the cred_no.
            if (mArrayQlrBeans2 != null && mArrayQlrBeans2.size() > 0) {
                for (int i = 0; i < mArrayQlrBeans2.size(); i++) {

                    setTransRegResponse.QlrBean dataBean = mArrayQlrBeans2.get(i);

                    userBean userBean = new userBean();

                    userBean.setName(dataBean.getName());
                    userBean.setCred_no(dataBean.getCred_no());
                    userBean.setCred_type_id(dataBean.getCred_type_id());
                    userBean.setAddress(dataBean.getAddress());
                    userBean.setPost_code(dataBean.getPost_code());
                    userBean.setFaren_phone(dataBean.getPhone());
                    userBean.setUuid(dataBean.getUuid());
                    userBean.setChild(!TimeUtil.CompareTimeIsAdult(dataBean.getCred_no()));
                    // A missing share becomes an empty string, so the share field starts blank.
                    if (dataBean.getQlbl() != null) {
                        userBean.setBili(dataBean.getQlbl());
                    } else {
                        userBean.setBili("");
                    }

                    // If several yf_qlr entries share the cred_no, the last one's values are kept.
                    for (int j = 0; j < mSetTransRegResponse.getYf_qlr().size(); j++) {
                        if (mArrayQlrBeans2.get(i).getCred_no().equals(mSetTransRegResponse.getYf_qlr().get(j).getCred_no())) {
                            userBean.setCheckin(mSetTransRegResponse.getYf_qlr().get(j).getIs_checkin());
                            userBean.setSign_uuid(mSetTransRegResponse.getYf_qlr().get(j).getUuid());
                            userBean.setDlrName(mSetTransRegResponse.getYf_qlr().get(j).getDlr().getClient_name());
                            userBean.setDlrCard(mSetTransRegResponse.getYf_qlr().get(j).getDlr().getCred_no());
                            userBean.setDlrType(DlrJhrType.Util.getValue(mSetTransRegResponse.getYf_qlr().get(j).getDlr().getClient_mark()));

                            // A null agent uuid is stored as empty, so the request builder can
                            // send it as it is.
                            if (mSetTransRegResponse.getYf_qlr().get(j).getDlr().getUuid() == null) {
                                userBean.setDlrUuid("");
                            } else {
                                userBean.setDlrUuid(mSetTransRegResponse.getYf_qlr().get(j).getDlr().getUuid());
                            }
                            userBean.setDlrCheckin(mSetTransRegResponse.getYf_qlr().get(j).getDlr().getIs_checkin());

                            // Notary certificate number and date are carried along so the dialog
                            // can show them and requestOK can check them for the agent type.
                            userBean.setGzs_no(mSetTransRegResponse.getYf_qlr().get(j).getDlr().getGzs_no());
                            userBean.setGzs_date(mSetTransRegResponse.getYf_qlr().get(j).getDlr().getGzs_date());

                        }
                    }

                    userBeans2.add(userBean);
                }


                // Finds this device's user among the signer entries by the cred_no kept in
                // SharedPreferences, which is empty when none is stored, and copies their
                // need_yushen flag into examineCb. userType '1' searches jf_qlr and '2' searches
                // yf_qlr, and the first match ends the search. In this MODE 1 branch the lookup
                // runs only when the qlr list is non-empty.
                String idcar = (String) SharedPreferencesUtil.getData("cred_no", "");
                if (userType.equals("1")) {
                    for (int i = 0; i < mSetTransRegResponse.getJf_qlr().size(); i++) {
                        if (idcar.equals(mSetTransRegResponse.getJf_qlr().get(i).getCred_no())) {
                            if (mSetTransRegResponse.getJf_qlr().get(i).getNeed_yushen().equals("1")) {
                                examineCb.setChecked(true);
                            } else {
                                examineCb.setChecked(false);
                            }
                            break;
                        }
                    }

                }

                if (userType.equals("2")) {

                    for (int i = 0; i < mSetTransRegResponse.getYf_qlr().size(); i++) {
                        if (idcar.equals(mSetTransRegResponse.getYf_qlr().get(i).getCred_no())) {
                            if (mSetTransRegResponse.getYf_qlr().get(i).getNeed_yushen().equals("1")) {
                                examineCb.setChecked(true);
                            } else {
                                examineCb.setChecked(false);
                            }
                            break;
                        }
                    }
                }
            }


            // Same construction for the ywr rows into userBeans1, with signing and agent data
            // taken from jf_qlr instead of yf_qlr.
            if (mArrayYwrBeans1 != null && mArrayYwrBeans1.size() > 0) {
                for (int i = 0; i < mArrayYwrBeans1.size(); i++) {

                    setTransRegResponse.YwrBean dataBean = mArrayYwrBeans1.get(i);

                    userBean userBean = new userBean();

                    userBean.setName(dataBean.getName());
                    userBean.setCred_no(dataBean.getCred_no());
                    userBean.setCred_type_id(dataBean.getCred_type_id());
                    userBean.setAddress(dataBean.getAddress());
                    userBean.setPost_code(dataBean.getPost_code());
                    userBean.setFaren_phone(dataBean.getPhone());
                    userBean.setUuid(dataBean.getUuid());
                    userBean.setChild(!TimeUtil.CompareTimeIsAdult(dataBean.getCred_no()));
                    if (dataBean.getQlbl() != null) {
                        userBean.setBili(dataBean.getQlbl());
                    } else {
                        userBean.setBili("");
                    }

                    for (int j = 0; j < mSetTransRegResponse.getJf_qlr().size(); j++) {

                        // Matched by cred_no, as on the qlr side; a ywr row with no jf_qlr match
                        // keeps its signing fields unset.
                        if (mArrayYwrBeans1.get(i).getCred_no().equals(mSetTransRegResponse.getJf_qlr().get(j).getCred_no())) {

                            userBean.setCheckin(mSetTransRegResponse.getJf_qlr().get(j).getIs_checkin());
                            userBean.setSign_uuid(mSetTransRegResponse.getJf_qlr().get(j).getUuid());
                            userBean.setDlrName(mSetTransRegResponse.getJf_qlr().get(j).getDlr().getClient_name());
                            userBean.setDlrCard(mSetTransRegResponse.getJf_qlr().get(j).getDlr().getCred_no());
                            userBean.setDlrType(DlrJhrType.Util.getValue(mSetTransRegResponse.getJf_qlr().get(j).getDlr().getClient_mark()));

                            if (mSetTransRegResponse.getJf_qlr().get(j).getDlr().getUuid() == null) {
                                userBean.setDlrUuid("");
                            } else {
                                userBean.setDlrUuid(mSetTransRegResponse.getJf_qlr().get(j).getDlr().getUuid());
                            }
                            userBean.setDlrCheckin(mSetTransRegResponse.getJf_qlr().get(j).getDlr().getIs_checkin());


                            userBean.setGzs_no(mSetTransRegResponse.getJf_qlr().get(j).getDlr().getGzs_no());
                            userBean.setGzs_date(mSetTransRegResponse.getJf_qlr().get(j).getDlr().getGzs_date());


                        }
                    }
                    userBeans1.add(userBean);
                }
            }


        } else {
            // MODE 2 version of the branch above, using getTransRegResponse. It also shows the
            // serial number, the status remark and the delete icon.
            layoutMsxx.setVisibility(View.VISIBLE);
            layoutSjh.setVisibility(View.VISIBLE);
            ivDelete.setVisibility(View.VISIBLE);
            // Same yes/no mapping of is_ddhy as in MODE 1.
            if (mGetTransRegResponse.getBiz().getIs_ddhy().equals("1")) {
                ddhyTxt.setText("是");
            } else {
                ddhyTxt.setText("否");
            }
            if (mGetTransRegResponse.getEnable_checkin() != null) {
                isSign = mGetTransRegResponse.getEnable_checkin();
            }
            if (mGetTransRegResponse.getIs_checkin() != null) {
                isCheckin = mGetTransRegResponse.getIs_checkin();
            }
            isWorkman = mGetTransRegResponse.getIs_workman();
            b_agree = mGetTransRegResponse.getReg().getB_agree();
            s_agree = mGetTransRegResponse.getReg().getS_agree();
            bizStatusId = mGetTransRegResponse.getBiz_status_id();

            // The family and manual lists are rebuilt the same way as in MODE 1.
            familyBeans.clear();
            manualBeans.clear();
            if (mGetTransRegResponse.getFamily() != null) {
                for (int i = 0; i < mGetTransRegResponse.getFamily().size(); i++) {
                    familyBean fb = new familyBean();
                    fb.setClient_name(mGetTransRegResponse.getFamily().get(i).getClient_name());
                    fb.setCred_no(mGetTransRegResponse.getFamily().get(i).getCred_no());

                    for (int j = 0; j < mGetTransRegResponse.getYf_qlr().size(); j++) {
                        if (mGetTransRegResponse.getFamily().get(i).getCred_no().equals(mGetTransRegResponse.getYf_qlr().get(j).getCred_no())) {
                            fb.setSelect(true);
                            fb.setUuid(mGetTransRegResponse.getYf_qlr().get(j).getUuid());
                        }
                    }
                    familyBeans.add(fb);
                }
            }
            if (mGetTransRegResponse.getBuyer_sub() != null) {
                for (int i = 0; i < mGetTransRegResponse.getBuyer_sub().size(); i++) {
                    ManualBean fb = new ManualBean();
                    fb.setClient_name(mGetTransRegResponse.getBuyer_sub().get(i).getClient_name());
                    fb.setCred_no(mGetTransRegResponse.getBuyer_sub().get(i).getCred_no());
                    fb.setUuid(mGetTransRegResponse.getBuyer_sub().get(i).getUuid());
                    manualBeans.add(fb);
                }
            }

            //收件号及流程状态信息
            tvSjh.setText(mGetTransRegResponse.getBiz().getBdc_serial_no());
            tvMsxx.setText(mGetTransRegResponse.getBiz().getStatus_remark());
            // Ticked only in MODE 2. MODE 1 keeps whatever state the layout starts with.
            checkbox.setChecked(true);

            // Property fields as in MODE 1. Here the remark is written after the holder block.
            final getTransRegResponse.RegBean regBean = mGetTransRegResponse.getReg();

            tvAddress.setText(regBean.getAddress());
            tvPropertyNo.setText(regBean.getProperty_no());
            tvXingzhi.setText(regBean.getXingzhi());
            tvDanweixingzhi.setText(regBean.getDanweixingzhi());
            tvCategory.setText(regBean.getCategory());
            tvAcreage.setText(regBean.getAcreage());
            tvTheUse.setText(regBean.getThe_use());
            tvBuildingType.setText(regBean.getBuilding_type());
            tvLouhao.setText(regBean.getLouhao());
            tvBuildingno.setText(regBean.getBuildingno());
            tvBuildno.setText(regBean.getBuildno());
            tvChengjiaojine.setText(String.format("%.2f", Double.valueOf(regBean.getChengjiaojine())));
            tvLaiyuan.setText(regBean.getLaiyuan());
            tvYuanyin.setText(regBean.getYuanyin());

            // Label lookup with the same placeholder fallback as in MODE 1.
            try {
                String gyfs = mServiceCache.getGyfsName(mGetTransRegResponse.getQlr().get(0).getGyfs_id());
                tvGyfs.setText(gyfs);

            } catch (Exception e) {
                tvGyfs.setText("请选择");
                e.printStackTrace();
            }

            if (mGetTransRegResponse.getQlr().get(0).getGyfs_id() == 2) {
                recyBili.setVisibility(View.VISIBLE);
            }

            // Same id-to-text mapping as in MODE 1.
            switch (regBean.getCzfs_id()) {
                case 0:
                    tvCzfs.setText("单独持证");
                    break;
                case 1:
                    tvCzfs.setText("共同持证");
                    break;
                case -1:
                    tvCzfs.setText("请选择");
                    break;
            }

            // Unlike MODE 1, a flagged holder with a null name is still selected here, and the
            // last flagged qlr wins.
            if (regBean.getCzfs_id() == 1) {
                layoutChizhenRen.setVisibility(View.VISIBLE);
                for (int i = 0; i < mGetTransRegResponse.getQlr().size(); i++) {
                    if (mGetTransRegResponse.getQlr().get(i).getIs_czr() == 1) {
                        tvCzfsRen.setText(mGetTransRegResponse.getQlr().get(i).getName());
                        mSelectUserBean = new userBean();
                        mSelectUserBean.setUuid(mGetTransRegResponse.getQlr().get(i).getUuid());
                    }
                }
            }
            tvBeizhu.setText(regBean.getRemark());

            if (mGetTransRegResponse.getCur_user_type().equals("1")) {
                userType = "1";
            } else if (mGetTransRegResponse.getCur_user_type().equals("2")) {
                userType = "2";
            }
            // Same dsqr decoding as in MODE 1: '0' ticks a box and a four-character string leaves
            // tv unticked.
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


            //当前用户身份判断

            ccd_from = mGetTransRegResponse.getBiz().getCcd_from();
            // Same userState rules as MODE 1. The '1'.equals and '2'.equals forms in these two
            // checks also accept a null type or ccd_from.
            if ("1".equals(mGetTransRegResponse.getCur_user_type()) && "1".equals(mGetTransRegResponse.getBiz().getCcd_from())) {
                userState = 1;
            }
            if (mGetTransRegResponse.getCur_user_type().equals("1") && mGetTransRegResponse.getBiz().getCcd_from().equals("3")) {
                userState = 6;
            }
            if ("2".equals(mGetTransRegResponse.getCur_user_type()) && "1".equals(mGetTransRegResponse.getBiz().getCcd_from())) {
                userState = 2;
            }
            if (mGetTransRegResponse.getBiz().getCcd_from().equals("3") && mGetTransRegResponse.getCur_user_type().equals("2")) {
                if (mGetTransRegResponse.getReg().getIs_zjjg() == 0) {
                    if (isWorkman.equals("1")) {
                        userState = 3;
                    } else {
                        userState = 7;
                    }
                } else {
                    userState = 7;
                }
            }
            // Role overrides run last here too, so role '2' or '3' always ends as 4 or 5.
            if (mGetTransRegResponse.getCur_user_role().equals("2")) {
                userState = 4;
            }
            if (mGetTransRegResponse.getCur_user_role().equals("3")) {
                userState = 5;
            }

            userTypeRole = mGetTransRegResponse.getCur_user_role();

            // Party copies built exactly as in MODE 1, from getTransRegResponse's qlr/yf_qlr and
            // ywr/jf_qlr pairs.
            if (mArrayQlrBeans22 != null && mArrayQlrBeans22.size() > 0) {
                for (int i = 0; i < mArrayQlrBeans22.size(); i++) {

                    getTransRegResponse.QlrBean dataBean = mArrayQlrBeans22.get(i);

                    userBean userBean = new userBean();

                    userBean.setName(dataBean.getName());
                    userBean.setCred_no(dataBean.getCred_no());
                    userBean.setCred_type_id(dataBean.getCred_type_id());
                    userBean.setAddress(dataBean.getAddress());
                    userBean.setPost_code(dataBean.getPost_code());
                    userBean.setFaren_phone(dataBean.getPhone());
                    userBean.setUuid(dataBean.getUuid());
                    userBean.setChild(!TimeUtil.CompareTimeIsAdult(dataBean.getCred_no()));
                    if (dataBean.getQlbl() != null) {
                        userBean.setBili(dataBean.getQlbl());
                    } else {
                        userBean.setBili("");
                    }

                    for (int j = 0; j < mGetTransRegResponse.getYf_qlr().size(); j++) {
                        if (mArrayQlrBeans22.get(i).getCred_no().equals(mGetTransRegResponse.getYf_qlr().get(j).getCred_no())) {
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


            // ywr rows become userBeans1 entries, in order, so index i lines up with
            // mArrayYwrBeans21 when the request is built.
            if (mArrayYwrBeans21 != null && mArrayYwrBeans21.size() > 0) {
                for (int i = 0; i < mArrayYwrBeans21.size(); i++) {

                    getTransRegResponse.YwrBean dataBean = mArrayYwrBeans21.get(i);

                    userBean userBean = new userBean();

                    userBean.setName(dataBean.getName());
                    userBean.setCred_no(dataBean.getCred_no());
                    userBean.setCred_type_id(dataBean.getCred_type_id());
                    userBean.setAddress(dataBean.getAddress());
                    userBean.setPost_code(dataBean.getPost_code());
                    userBean.setFaren_phone(dataBean.getPhone());
                    userBean.setUuid(dataBean.getUuid());
                    userBean.setChild(!TimeUtil.CompareTimeIsAdult(dataBean.getCred_no()));
                    if (dataBean.getQlbl() != null) {
                        userBean.setBili(dataBean.getQlbl());
                    } else {
                        userBean.setBili("");
                    }

                    for (int j = 0; j < mGetTransRegResponse.getJf_qlr().size(); j++) {

                        if (mArrayYwrBeans21.get(i).getCred_no().equals(mGetTransRegResponse.getJf_qlr().get(j).getCred_no())) {

                            userBean.setCheckin(mGetTransRegResponse.getJf_qlr().get(j).getIs_checkin());
                            userBean.setSign_uuid(mGetTransRegResponse.getJf_qlr().get(j).getUuid());
                            userBean.setDlrName(mGetTransRegResponse.getJf_qlr().get(j).getDlr().getClient_name());
                            userBean.setDlrCard(mGetTransRegResponse.getJf_qlr().get(j).getDlr().getCred_no());
                            userBean.setDlrType(DlrJhrType.Util.getValue(mGetTransRegResponse.getJf_qlr().get(j).getDlr().getClient_mark()));

                            if (mGetTransRegResponse.getJf_qlr().get(j).getDlr().getUuid() == null) {
                                userBean.setDlrUuid("");
                            } else {
                                userBean.setDlrUuid(mGetTransRegResponse.getJf_qlr().get(j).getDlr().getUuid());
                            }
                            userBean.setDlrCheckin(mGetTransRegResponse.getJf_qlr().get(j).getDlr().getIs_checkin());


                            userBean.setGzs_no(mGetTransRegResponse.getJf_qlr().get(j).getDlr().getGzs_no());
                            userBean.setGzs_date(mGetTransRegResponse.getJf_qlr().get(j).getDlr().getGzs_date());


                        }
                    }

                    userBeans1.add(userBean);
                }
            }

            // Unlike MODE 1, this lookup of the device user's need_yushen flag runs whether or not
            // the qlr list is empty.
            String idcar = (String) SharedPreferencesUtil.getData("cred_no", "");
            if (userType.equals("1")) {
                for (int i = 0; i < mGetTransRegResponse.getJf_qlr().size(); i++) {
                    if (idcar.equals(mGetTransRegResponse.getJf_qlr().get(i).getCred_no())) {
                        if (mGetTransRegResponse.getJf_qlr().get(i).getNeed_yushen().equals("1")) {
                            examineCb.setChecked(true);
                        } else {
                            examineCb.setChecked(false);
                        }
                        break;
                    }
                }
            }
            if (userType.equals("2")) {

                for (int i = 0; i < mGetTransRegResponse.getYf_qlr().size(); i++) {
                    if (idcar.equals(mGetTransRegResponse.getYf_qlr().get(i).getCred_no())) {
                        if (mGetTransRegResponse.getYf_qlr().get(i).getNeed_yushen().equals("1")) {
                            examineCb.setChecked(true);
                        } else {
                            examineCb.setChecked(false);
                        }
                        break;
                    }
                }
            }

        }


        //根据业务状态设置页面状态
        if (MODE == 1) {
            // Page state. Any biz status other than 1 or 4 makes the page read-only with pageType
            // 3. Otherwise, with signing off (isSign '0'), pageType 0 is read-only when isWorkman
            // is '0' or the current side has already agreed. With signing on, pageType 1
            // (isCheckin '0') is editable and pageType 2 is read-only. Example: status 4, isSign
            // '0', isWorkman '1', userType '1', s_agree 0 gives pageType 0, editable.
            if (mSetTransRegResponse != null && mSetTransRegResponse.getBiz().getStatus_id() != 1 && mSetTransRegResponse.getBiz().getStatus_id() != 4) {
                isOnlyRead = true;
                pageType = 3;
                // The examine row is shown to role '1' users. In pageType 0 they must also be the
                // workman.
                if (userTypeRole.equals("1")) {
                    examineLl.setVisibility(View.VISIBLE);
                } else {
                    examineLl.setVisibility(View.GONE);
                }

            } else if (isSign.equals("0")) {
                pageType = 0;
                if (userTypeRole.equals("1")) {
                    if (isWorkman.equals("1")) {
                        examineLl.setVisibility(View.VISIBLE);
                    } else {
                        examineLl.setVisibility(View.GONE);
                    }
                } else {
                    examineLl.setVisibility(View.GONE);
                }

                if (isWorkman.equals("0")) {
                    isOnlyRead = true;
                } else {

                    if (userType.equals("1")) {
                        if (mSetTransRegResponse.getReg().getS_agree() == 1) {
                            isOnlyRead = true;
                        } else {
                            isOnlyRead = false;
                        }
                    } else {
                        if (mSetTransRegResponse.getReg().getB_agree() == 1) {
                            isOnlyRead = true;
                        } else {
                            isOnlyRead = false;
                        }
                    }
                }

            } else {
                if (userTypeRole.equals("1")) {
                    examineLl.setVisibility(View.VISIBLE);
                } else {
                    examineLl.setVisibility(View.GONE);
                }

                if (isCheckin.equals("0")) {
                    pageType = 1;
                    isOnlyRead = false;
                } else {
                    pageType = 2;
                    isOnlyRead = true;
                }
            }
            // When the party and signer counts differ, a '数据错误' (data error) toast is shown, the
            // form is locked and the family add button hidden. Example: two qlr rows but one
            // yf_qlr entry makes the page read-only.
            if (mArrayQlrBeans2 != null && mSetTransRegResponse!=null && mArrayQlrBeans2.size() != mSetTransRegResponse.getYf_qlr().size()) {
                ToastUtils.toastLong(getContext(), "数据错误");
                isOnlyRead = true;
                tvAddQLR.setVisibility(View.GONE);

            }

            if (mArrayYwrBeans1 != null && mSetTransRegResponse!=null && mArrayYwrBeans1.size() != mSetTransRegResponse.getJf_qlr().size()) {
                ToastUtils.toastLong(getContext(), "数据错误");
                isOnlyRead = true;
                tvAddQLR.setVisibility(View.GONE);
            }
        } else {
            // MODE 2 page state, with the same rules applied to getTransRegResponse.
            if (mGetTransRegResponse != null && mGetTransRegResponse.getBiz().getStatus_id() != 1 && mGetTransRegResponse.getBiz().getStatus_id() != 4) {
                isOnlyRead = true;
                pageType = 3;
                if (userTypeRole.equals("1")) {
                    examineLl.setVisibility(View.VISIBLE);
                } else {
                    examineLl.setVisibility(View.GONE);
                }

            } else if (isSign.equals("0")) {
                // Examine row follows the same role and workman rule as in MODE 1.
                if (userTypeRole.equals("1")) {
                    if (isWorkman.equals("1")) {
                        examineLl.setVisibility(View.VISIBLE);
                    } else {
                        examineLl.setVisibility(View.GONE);
                    }
                } else {
                    examineLl.setVisibility(View.GONE);
                }
                pageType = 0;
                if (isWorkman.equals("0")) {
                    isOnlyRead = true;
                } else {
                    if (userType.equals("1")) {
                        if (mGetTransRegResponse.getReg().getS_agree() == 1) {
                            isOnlyRead = true;
                        } else {
                            isOnlyRead = false;
                        }
                    } else {
                        if (mGetTransRegResponse.getReg().getB_agree() == 1) {
                            isOnlyRead = true;
                        } else {
                            isOnlyRead = false;
                        }
                    }
                }

            } else {
                if (userTypeRole.equals("1")) {
                    examineLl.setVisibility(View.VISIBLE);
                } else {
                    examineLl.setVisibility(View.GONE);
                }
                if (isCheckin.equals("0")) {
                    pageType = 1;
                    isOnlyRead = false;
                } else {
                    pageType = 2;
                    isOnlyRead = true;
                }
            }
            // Same count check as in MODE 1: a mismatch locks the form.
            if (mArrayQlrBeans22 != null && mGetTransRegResponse!=null && mArrayQlrBeans22.size() != mGetTransRegResponse.getYf_qlr().size()) {
                ToastUtils.toastLong(getContext(), "数据错误");
                isOnlyRead = true;
                tvAddQLR.setVisibility(View.GONE);
            }

            if (mArrayYwrBeans21 != null && mGetTransRegResponse!=null && mArrayYwrBeans21.size() != mGetTransRegResponse.getJf_qlr().size()) {
                ToastUtils.toastLong(getContext(), "数据错误");
                isOnlyRead = true;
                tvAddQLR.setVisibility(View.GONE);
            }
        }



        //创建权利人和义务人的Recyclerview
        if (MODE == 1) {
            // An adapter is created only for a non-empty list, so an empty list leaves whatever
            // adapter the view already had. The divider is added only while the view has none, so
            // reloads do not stack dividers.
            if (mArrayQlrBeans2 != null && mArrayQlrBeans2.size() > 0) {
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
                linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                mRecyclerViewBgh.setLayoutManager(linearLayoutManager);
                final MyItemDecoration myItemDecoration = new MyItemDecoration(this, LinearLayoutManager.VERTICAL);
                myItemDecoration.setDrawable(getResources().getDrawable(R.drawable.recycler_divider));
                if (mRecyclerViewBgh.getItemDecorationCount() == 0) {
                    mRecyclerViewBgh.addItemDecoration(myItemDecoration);
                }
                // The fifth argument is true for the list this user type edits: userBeans2 when
                // userType is '2', userBeans1 when it is '1'.
                if (userType.equals("1")) {
                    mZYDJRecyclerviewAdapter2 = new ZYDJRecyclerviewAdapter1(R.layout.item_housechange_re, userBeans2,mServiceCache, pageType, false, isOnlyRead);
                } else {
                    mZYDJRecyclerviewAdapter2 = new ZYDJRecyclerviewAdapter1(R.layout.item_housechange_re, userBeans2,mServiceCache, pageType, true, isOnlyRead);
                }
                mRecyclerViewBgh.setAdapter(mZYDJRecyclerviewAdapter2);
            }

            if (mArrayYwrBeans1 != null && mArrayYwrBeans1.size() > 0) {
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
                linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                mRecyclerViewBgq.setLayoutManager(linearLayoutManager);
                final MyItemDecoration myItemDecoration = new MyItemDecoration(this, LinearLayoutManager.VERTICAL);
                myItemDecoration.setDrawable(getResources().getDrawable(R.drawable.recycler_divider));
                if (mRecyclerViewBgq.getItemDecorationCount() == 0) {
                    mRecyclerViewBgq.addItemDecoration(myItemDecoration);
                }
                if (userType.equals("1")) {
                    mZYDJRecyclerviewAdapter1 = new ZYDJRecyclerviewAdapter1(R.layout.item_housechange_q, userBeans1,mServiceCache, pageType, true, isOnlyRead);
                } else {
                    mZYDJRecyclerviewAdapter1 = new ZYDJRecyclerviewAdapter1(R.layout.item_housechange_q, userBeans1,mServiceCache, pageType, false, isOnlyRead);
                }
                mRecyclerViewBgq.setAdapter(mZYDJRecyclerviewAdapter1);
            }

        } else {
            // MODE 2 adapters, built with the same rules from mArrayQlrBeans22 and
            // mArrayYwrBeans21.
            if (mArrayQlrBeans22 != null && mArrayQlrBeans22.size() > 0) {
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
                linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                mRecyclerViewBgh.setLayoutManager(linearLayoutManager);
                final MyItemDecoration myItemDecoration = new MyItemDecoration(this, LinearLayoutManager.VERTICAL);
                myItemDecoration.setDrawable(getResources().getDrawable(R.drawable.recycler_divider));
                if (mRecyclerViewBgh.getItemDecorationCount() == 0) {
                    mRecyclerViewBgh.addItemDecoration(myItemDecoration);
                }
                if (userType.equals("1")) {
                    mZYDJRecyclerviewAdapter2 = new ZYDJRecyclerviewAdapter1(R.layout.item_housechange_re, userBeans2,mServiceCache, pageType, false, isOnlyRead);
                } else {
                    mZYDJRecyclerviewAdapter2 = new ZYDJRecyclerviewAdapter1(R.layout.item_housechange_re, userBeans2,mServiceCache, pageType, true, isOnlyRead);
                }
                mRecyclerViewBgh.setAdapter(mZYDJRecyclerviewAdapter2);
            }

            if (mArrayYwrBeans21 != null && mArrayYwrBeans21.size() > 0) {
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
                linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                mRecyclerViewBgq.setLayoutManager(linearLayoutManager);
                final MyItemDecoration myItemDecoration = new MyItemDecoration(this, LinearLayoutManager.VERTICAL);
                myItemDecoration.setDrawable(getResources().getDrawable(R.drawable.recycler_divider));
                if (mRecyclerViewBgq.getItemDecorationCount() == 0) {
                    mRecyclerViewBgq.addItemDecoration(myItemDecoration);
                }
                if (userType.equals("1")) {
                    mZYDJRecyclerviewAdapter1 = new ZYDJRecyclerviewAdapter1(R.layout.item_housechange_q, userBeans1,mServiceCache, pageType, true, isOnlyRead);
                } else {
                    mZYDJRecyclerviewAdapter1 = new ZYDJRecyclerviewAdapter1(R.layout.item_housechange_q, userBeans1,mServiceCache, pageType, false, isOnlyRead);
                }
                mRecyclerViewBgq.setAdapter(mZYDJRecyclerviewAdapter1);
            }

        }

        // Submit label from the user's own side. More than one party gives submit_sign. Exactly
        // one gives submit_verify unless that party has an agent name. None leaves the label as it
        // was. Example: userType '2' with one qlr whose agent name is filled gives submit_sign.
        if (userType.equals("1")) {
            if (userBeans1.size() > 1) {
                mTextViewSqs.setText(getResources().getString(R.string.submit_sign));
            } else if (userBeans1.size() == 1) {
                if (userBeans1.get(0).getDlrName() == null || userBeans1.get(0).getDlrName().isEmpty()) {
                    mTextViewSqs.setText(getResources().getString(R.string.submit_verify));
                } else {
                    mTextViewSqs.setText(getResources().getString(R.string.submit_sign));
                }
            }
        } else {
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

        //只读状态时
        if (isOnlyRead) {

            // The share list is rebuilt read-only or editable to match the page.
            showBili(true);

        } else {
            showBili(false);
        }
        // Read-only presentation. At status 1 or 4 the delete icon stays for the workman in
        // pageTypes 0 and 2. The signing status button appears only when signing is enabled and
        // isCheckin is '1' or '2'. Every input is then locked.
        if (isOnlyRead) {
            if (mSetTransRegResponse != null) {
                if (mSetTransRegResponse.getBiz().getStatus_id() == 1 || mSetTransRegResponse.getBiz().getStatus_id() == 4) {
                    if (pageType == 2) {
                        if (isWorkman.equals("1")) {
                            ivDelete.setVisibility(View.VISIBLE);
                        } else {
                            ivDelete.setVisibility(View.GONE);
                        }
                    }
                    if (pageType == 0) {
                        if (isWorkman.equals("1")) {
                            ivDelete.setVisibility(View.VISIBLE);
                        } else {
                            ivDelete.setVisibility(View.GONE);
                        }
                    }
                } else {
                    ivDelete.setVisibility(View.GONE);
                }
            }
            // Same delete-icon rule checked against the MODE 2 record; only one of the two records
            // is non-null.
            if (mGetTransRegResponse != null) {
                if (mGetTransRegResponse.getBiz().getStatus_id() == 1 || mGetTransRegResponse.getBiz().getStatus_id() == 4) {
                    if (pageType == 2) {
                        if (isWorkman.equals("1")) {
                            ivDelete.setVisibility(View.VISIBLE);
                        } else {
                            ivDelete.setVisibility(View.GONE);
                        }
                    }
                    if (pageType == 0) {
                        if (isWorkman.equals("1")) {
                            ivDelete.setVisibility(View.VISIBLE);
                        } else {
                            ivDelete.setVisibility(View.GONE);
                        }
                    }
                } else {
                    ivDelete.setVisibility(View.GONE);
                }
            }

            // Signing status button for MODE 2, then the same rule for MODE 1 below.
            if (mGetTransRegResponse != null) {
                if (mGetTransRegResponse.getBiz().getStatus_id() == 1 || mGetTransRegResponse.getBiz().getStatus_id() == 4) {
                    if (isSign.equals("1")) {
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
            if (mSetTransRegResponse != null) {
                if (mSetTransRegResponse.getBiz().getStatus_id() == 1 || mSetTransRegResponse.getBiz().getStatus_id() == 4) {
                    if (isSign.equals("1")) {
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


            // The pay button is hidden at every status except 98. At 98 it keeps the layout's own
            // visibility.
            if (mGetTransRegResponse != null) {
                if (mGetTransRegResponse.getBiz().getStatus_id() != 98) {
                    payBtn.setVisibility(View.GONE);
                }
            }
            if (mSetTransRegResponse != null) {
                if (mSetTransRegResponse.getBiz().getStatus_id() != 98) {
                    payBtn.setVisibility(View.GONE);
                }
            }

            // In pageType 0 a userType '1' user sees only the utility section, and only as
            // workman; a userType '2' user loses it. All other page types show it.
            if (pageType == 0) {
                if (userType.equals("1")) {
                    gyfsLl.setVisibility(View.GONE);
                    czfsLl.setVisibility(View.GONE);
                    if (isWorkman.equals("1")) {
                        sdLl.setVisibility(View.VISIBLE);
                    } else {
                        sdLl.setVisibility(View.GONE);
                    }
                    layoutChizhenRen.setVisibility(View.GONE);
                    recyBili.setVisibility(View.GONE);
                }
                if (userType.equals("2")) {
                    sdLl.setVisibility(View.GONE);
                }
            } else {
                sdLl.setVisibility(View.VISIBLE);
            }
            // Made unclickable and unfocusable rather than disabled, which leaves their ticked
            // state showing with the normal look.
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
            // INVISIBLE keeps the space of the button area in the layout, unlike GONE.
            layoutBt.setVisibility(View.INVISIBLE);
            checkbox.setVisibility(View.GONE);
            tvGyfs.setEnabled(false);
            tvCzfs.setEnabled(false);
            tvCzfsRen.setEnabled(false);
            signLl.setVisibility(View.GONE);
            zizhiHint.setVisibility(View.GONE);
            examineCb.setClickable(false);
            examineCb.setFocusable(false);
        } else {
            // Editable page with signing on (pageType 1). The form stays locked and only the
            // agree/disagree row is offered. The delete icon is hidden at status 98 and otherwise
            // shown to the workman.
            if (isSign.equals("1")) {
                if (mSetTransRegResponse != null) {
                    if (mSetTransRegResponse.getBiz().getStatus_id() == 98) {
                        ivDelete.setVisibility(View.GONE);
                    } else {
                        if (isWorkman.equals("1")) {
                            ivDelete.setVisibility(View.VISIBLE);
                        } else {
                            ivDelete.setVisibility(View.GONE);
                        }
                    }
                }
                if (mGetTransRegResponse != null) {
                    if (mGetTransRegResponse.getBiz().getStatus_id() == 98) {
                        ivDelete.setVisibility(View.GONE);
                    } else {
                        if (isWorkman.equals("1")) {
                            ivDelete.setVisibility(View.VISIBLE);
                        } else {
                            ivDelete.setVisibility(View.GONE);
                        }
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
                // Editable page without signing. A userType '1' user edits the utilities and the
                // agents in userBeans1. A userType '2' user edits the agents in userBeans2 and the
                // ownership, holding and share choices.
                if (userType.equals("1")) {
                    gyfsLl.setVisibility(View.GONE);
                    czfsLl.setVisibility(View.GONE);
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
                    layoutChizhenRen.setVisibility(View.GONE);
                    recyBili.setVisibility(View.GONE);

                    //设置item的点击监听
                    mZYDJRecyclerviewAdapter1.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            userBean userBean = userBeans1.get(position);
                            setMaiJiaDiaolog(userBean);
                        }
                    });
                }

                if (userType.equals("2")) {
                    sdLl.setVisibility(View.GONE);
                    // Row taps open the same dialog for a userBeans2 entry.
                    mZYDJRecyclerviewAdapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            userBean userBean = userBeans2.get(position);
                            setMaiYiDiaolog(userBean);
                        }
                    });
                }

                // The add-party buttons are offered only when userState is 2: the family button
                // when family members exist, the manual button when need_manual is '1'.
                if (mSetTransRegResponse!=null){
                    if (userState == 2) {
                        if (mSetTransRegResponse.getFamily()!=null && mSetTransRegResponse.getFamily().size()!=0) {
                            tvAddQLR.setVisibility(View.VISIBLE);
                        }
                        if (mSetTransRegResponse.getNeed_manual().equals("1")) {
                            tvManualAddQLR.setVisibility(View.VISIBLE);
                        } else {
                            tvManualAddQLR.setVisibility(View.GONE);
                        }
                    } else {
                        tvManualAddQLR.setVisibility(View.GONE);
                        tvAddQLR.setVisibility(View.GONE);
                    }
                }
                if (mGetTransRegResponse!=null){
                    if (userState == 2) {
                        if (mGetTransRegResponse.getFamily()!=null && mGetTransRegResponse.getFamily().size()!=0) {
                            tvAddQLR.setVisibility(View.VISIBLE);
                        }
                        if (mGetTransRegResponse.getNeed_manual().equals("1")) {
                            tvManualAddQLR.setVisibility(View.VISIBLE);
                        } else {
                            tvManualAddQLR.setVisibility(View.GONE);
                        }
                    } else {
                        tvManualAddQLR.setVisibility(View.GONE);
                        tvAddQLR.setVisibility(View.GONE);
                    }
                }
                // The workman flag has the final say on the delete icon in this editable state.
                if (isWorkman.equals("1")) {
                    ivDelete.setVisibility(View.VISIBLE);
                } else {
                    ivDelete.setVisibility(View.GONE);
                }
                layoutBt.setVisibility(View.VISIBLE);
                signLl.setVisibility(View.GONE);
            }
        }
        // Checks the loaded co-ownership and holding values against the party count, and can reset
        // an ownership type that no longer fits.
        refreshView();

        // Any userState other than 0 shows the qualification check button.
        if (userState == 1 || userState == 2 || userState == 3 || userState == 4 || userState == 5 || userState == 6 || userState == 7) {
            btZg.setVisibility(View.VISIBLE);
        }

        // In MODE 2, when jzq_check is not '1' and the user is the workman, the HintUtil check
        // runs first and upLoad follows only on code 0. The return stops upLoad from also running
        // directly. In every other case upLoad is called straight away.
        if (MODE == 2){
            if (mGetTransRegResponse!=null && !"1".equals(mGetTransRegResponse.getJzq_check()) && "1".equals(isWorkman)) {
                ProgressDialog.getInstance().show(this);
                RealDoCheckRequest realDoCheckRequest = new RealDoCheckRequest();
                realDoCheckRequest.setB_uuid(b_uuid);
                HintUtil.JZQHint(ZYDJActivity1.this, realDoCheckRequest, false, new HintUtil.Info() {
                    @Override
                    public void show(int code, String res) {
                        if (code==0) {
                            upLoad();
                            ProgressDialog.getInstance().dismiss();
                        }else {
                            ProgressDialog.getInstance().dismiss();
                        }
                    }
                });

                return;
            }
        }
        upLoad();
    }

    /**
     * Sends the user to QualityEditStepActivity when the business is at status 1 or 4 and
     * zizhi_uploaded is '0'. Only the party who can act now is sent: the workman when signing is
     * off, or a user whose isCheckin is '0' when signing is on.
     */
    void upLoad(){
        //资质未上传时跳转上传资质
        if (MODE == 1 && (mSetTransRegResponse.getBiz().getStatus_id() == 1 || mSetTransRegResponse.getBiz().getStatus_id() == 4) && mSetTransRegResponse.getZizhi_uploaded().equals("0")) {
            if (isSign.equals("0")) {
                if (isWorkman.equals("1")) {
                    uploadZiZhi();
                }
            } else {
                if (isCheckin.equals("0")) {
                    uploadZiZhi();
                }
            }
        }
        if (MODE == 2 && (mGetTransRegResponse.getBiz().getStatus_id() == 1 || mGetTransRegResponse.getBiz().getStatus_id() == 4) && mGetTransRegResponse.getZizhi_uploaded().equals("0")) {
            if (isSign.equals("0")) {
                if (isWorkman.equals("1")) {
                    uploadZiZhi();
                }
            } else {
                if (isCheckin.equals("0")) {
                    uploadZiZhi();
                }
            }
        }
    }

    /**
     * Launches QualityEditStepActivity with the business-type mapping shared by btZg and submit():
     * is_zjjg 0 selects TRANSFER_REGULATION, anything else TRANSFER_NO_REGULATION. ccd_from '1'
     * becomes isOnline '0'.
     */
    void uploadZiZhi() {
        Intent intent = new Intent(getContext(), QualityEditStepActivity.class);
        intent.putExtra("b_uuid", b_uuid);
        if (mSetTransRegResponse != null) {
            if (mSetTransRegResponse.getReg().getIs_zjjg() == 0) {
                intent.putExtra("bizType", BizTypeCode.TRANSFER.getCode());
                intent.putExtra("bizTypeSub", BizTypeSubCode.TRANSFER_REGULATION.getCode());
            } else {
                intent.putExtra("bizType", BizTypeCode.TRANSFER.getCode());
                intent.putExtra("bizTypeSub", BizTypeSubCode.TRANSFER_NO_REGULATION.getCode());
            }
        }
        if (mGetTransRegResponse != null) {
            if (mGetTransRegResponse.getReg().getIs_zjjg() == 0) {
                intent.putExtra("bizType", BizTypeCode.TRANSFER.getCode());
                intent.putExtra("bizTypeSub", BizTypeSubCode.TRANSFER_REGULATION.getCode());
            } else {
                intent.putExtra("bizType", BizTypeCode.TRANSFER.getCode());
                intent.putExtra("bizTypeSub", BizTypeSubCode.TRANSFER_NO_REGULATION.getCode());
            }
        }

        intent.putExtra("userType", userType);
        intent.putExtra("userTypeRole", userTypeRole);
        intent.putExtra("isworkman", isWorkman);
        intent.putExtra("mode", MODE);

        // ccd_from must already be set, which initView does before anything here runs.
        if (ccd_from.equals("1")) {
            intent.putExtra("isOnline", "0");
        } else {
            intent.putExtra("isOnline", "1");
        }

        startActivity(intent);
    }

    /**
     * Checks the co-ownership choice against the number of userBeans2 entries, then shows the
     * share list and holder row to match the current texts. The multi-party types need at least
     * two parties and '单独所有' needs exactly one. A mismatch resets the text to the placeholder with
     * a toast. Example: one party with '共同共有' is reset, and so are two parties with '单独所有'.
     */
    void refreshView() {

        //如果是多互有权人
        if (tvGyfs.getText().toString().equals("按份共有") || tvGyfs.getText().toString().equals("共同共有")) {
            //必须权利人有两个或两个以上才能选择
            if (userBeans2.size() <= 1) {
                tvGyfs.setText("请选择");
                recyBili.setVisibility(View.GONE);
                ToastUtils.toastLong(getContext(), "多位权利人才能选择此项，请重新选择持证方式");
            }
        }

        //如果是单独所有
        if (tvGyfs.getText().toString().equals("单独所有")) {
            //必须只有一个权利人才能选择
            if (userBeans2.size() != 1) {
                tvGyfs.setText("请选择");
                ToastUtils.toastLong(getContext(), "单权利人才能选择此项，请重新选择持证方式");
            }
        }

        // In pageType 0 only userType '2' drives these rows. For userType '1' they keep what
        // initView set.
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
     * Registered only through LocalBroadcastManager in init, for the REFRSH_ZYDJ action.
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // refreshView here runs on the current views and parties before initRequset clears
            // them. initView calls it again once the new data is in.
            if (REFRSH_ZYDJ.equals(intent.getAction())) {
                refreshView();
                initRequset();
            }
        }
    };


    /**
     * A one-column grid over userBeans2. bindToRecyclerView attaches the adapter to recyBili,
     * which BaseQuickAdapter needs before getViewByPosition can return row views. requestOK uses
     * that call to read each share field.
     */
    void showBili(boolean isOnlyRead) {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 1);
        gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyBili.setLayoutManager(gridLayoutManager);
        mBiliRecyclerviewAdapter = new BiliRecyclerviewAdapter(R.layout.item_bili, userBeans2, isOnlyRead);
        mBiliRecyclerviewAdapter.bindToRecyclerView(recyBili);
        recyBili.setAdapter(mBiliRecyclerviewAdapter);
    }

    //权利人的代理人/监护人编辑弹窗
    void setMaiYiDiaolog(userBean bean) {
        // Edits the agent or guardian of one userBeans2 entry in a QuickDialog. The bean changes
        // only after the inputs pass local checks and PersonVerf reports completion. Cancelling,
        // or a failed verification, leaves it untouched.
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
        // The notary number and date rows are shown only for the agent type.
        if (bean.getDlrType() != null) {
            if (bean.getDlrType() == DlrJhrType.DLR) {
                builder1.setVisible(R.id.layout_bh, View.VISIBLE);
                builder1.setVisible(R.id.layout_kjrq, View.VISIBLE);
            } else {
                builder1.setVisible(R.id.layout_bh, View.GONE);
                builder1.setVisible(R.id.layout_kjrq, View.GONE);
            }
        }
        // The picked date is written into the field as yyyy/MM/dd, with month and day padded to
        // two digits.
        builder1.setOnClickListener(R.id.tv_dlr_kjrq, (v, dialogBuilder) -> {
            TextView tvDate = (TextView) v;
            dateshow dateshow1 = new dateshow(getContext(), tvDate);
            dateshow1.setOKButton((v1, selectedDate) -> {
                tvDate.setText(new SimpleDateFormat("yyyy/MM/dd").format(selectedDate));
                return false;
            });
            dateshow1.show();
        });
        // A minor (isChild) is offered only the guardian type; an adult gets every type name.
        // Picking the agent type reveals the notary rows, and any other type hides them.
        builder1.setOnClickListener(R.id.et_dlr_type, new QuickDialog.Builder.onDiaologClickListener() {
            @Override
            public void onClick(View v, QuickDialog.Builder builder) {
                TextView tvType = (TextView) builder.getView(R.id.et_dlr_type);
                List<String> datas = new ArrayList<>();
                //未成年人只能选择监护人
                if (bean.isChild()) {
                    datas.add(DlrJhrType.JHR.getName());
                } else {
                    datas = DlrJhrType.Util.getAllName();
                }
                final PopSelectMenu popSelectMenu = new PopSelectMenu(tvType, getContext(), datas);
                popSelectMenu.show();
                popSelectMenu.setmOnOKClickListener((data, position) -> {
                    tvType.setText(data);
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
        // Checks run in order, and each failure shows a toast and keeps the dialog open. A type
        // must be chosen. Once either name or card is filled, both are required and the card must
        // pass IDCard validation. The agent type also needs a notary number and a real date; for
        // any other type both are blanked.
        builder1.setOnClickListener(R.id.bt_ok, new QuickDialog.Builder.onDiaologClickListener() {
            @Override
            public void onClick(View v, QuickDialog.Builder builder) {
                EditText etName = (EditText) builder.getView(R.id.et_dlr_name);
                EditText etCard = (EditText) builder.getView(R.id.et_dlr_card);
                TextView tvType = (TextView) builder.getView(R.id.et_dlr_type);
                EditText etBh = (EditText) builder.getView(R.id.et_dlr_bh);
                TextView tvKjrq = (TextView) builder.getView(R.id.tv_dlr_kjrq);
                String dlrName = etName.getText().toString();
                String dlrCard = etCard.getText().toString();
                String dlrType = tvType.getText().toString();
                String dlrBh = etBh.getText().toString();
                String dlrKjrq = tvKjrq.getText().toString();
                boolean isCardValid;
                // A ParseException from the validator counts as an invalid card.
                try {
                    isCardValid = IDCard.IDCardValidate(dlrCard);
                } catch (ParseException e) {
                    e.printStackTrace();
                    isCardValid = false;
                }
                if (tvType.getText().toString().equals("请选择")) {
                    ToastUtils.toastLong(getContext(), "请选择类型");
                    return;
                }
                // When both name and card are empty these checks are skipped, and onComplete then
                // clears the type, which removes the agent.
                if (!dlrName.equals("") || !dlrCard.equals("")) {
                    if (dlrName.equals("") || dlrCard.equals("")) {
                        ToastUtils.toastLong(getContext(), "请填写完整信息");
                        return;
                    }
                    if (!isCardValid) {
                        ToastUtils.toastLong(getContext(), getResources().getString(R.string.agreement_verf_card));
                        return;
                    }
                }
                //代理人必须填写公证书编号和开具日期
                if (!dlrName.equals("") && !dlrCard.equals("") && dlrType.equals(DlrJhrType.DLR.getName())) {
                    if (dlrBh.equals("") || dlrKjrq.equals("") || dlrKjrq.equals("请选择")) {
                        ToastUtils.toastLong(getContext(), getResources().getString(R.string.agreement_dlr_gzs_hint));
                        return;
                    }
                } else {
                    dlrBh = "";
                    dlrKjrq = "";
                }
                // Duplicate checks over both lists, ignoring case. The card may not equal another
                // entry's agent card unless it equals this bean's current agent card. It may not
                // equal any party's own cred_no. Example: re-saving an agent with an unchanged
                // card passes the first rule, but a card equal to a party's cred_no fails the
                // second.
                for (int i = 0; i < userBeans2.size(); i++) {
                    if (userBeans2.get(i).getDlrCard() != null && !userBeans2.get(i).getDlrCard().isEmpty()
                            && userBeans2.get(i).getDlrCard().toUpperCase().equals(dlrCard.toUpperCase())
                            && !dlrCard.equalsIgnoreCase(bean.getDlrCard())) {
                        ToastUtils.toastLong(getContext(), "代理人/监护人不能重复");
                        return;
                    }
                    if (userBeans2.get(i).getCred_no() != null && !userBeans2.get(i).getCred_no().isEmpty()
                            && userBeans2.get(i).getCred_no().toUpperCase().equals(dlrCard.toUpperCase())) {
                        ToastUtils.toastLong(getContext(), "代理人/监护人不能跟权利人重复");
                        return;
                    }
                }
                for (int i = 0; i < userBeans1.size(); i++) {
                    if (userBeans1.get(i).getDlrCard() != null && !userBeans1.get(i).getDlrCard().isEmpty()
                            && userBeans1.get(i).getDlrCard().toUpperCase().equals(dlrCard.toUpperCase())
                            && !dlrCard.equalsIgnoreCase(bean.getDlrCard())) {
                        ToastUtils.toastLong(getContext(), "代理人/监护人不能重复");
                        return;
                    }
                    if (userBeans1.get(i).getCred_no() != null && !userBeans1.get(i).getCred_no().isEmpty()
                            && userBeans1.get(i).getCred_no().toUpperCase().equals(dlrCard.toUpperCase())) {
                        ToastUtils.toastLong(getContext(), "代理人/监护人不能跟义务人重复");
                        return;
                    }
                }
                // Effectively final copies for the callback, because dlrBh and dlrKjrq may have
                // been reassigned above.
                String finalDlrBh = dlrBh;
                String finalDlrKjrq = dlrKjrq;
                // The card is uppercased for both verification and storage, so a trailing 'x' is
                // kept as 'X'.
                new PersonVerf.Builder().addPerosn(dlrName, dlrCard.toUpperCase()).build()
                        .RunVerf(new PersonVerf.verfCallBack() {
                            @Override
                            public void onComplete() {
                                ProgressDialog.getInstance().dismiss();
                                bean.setDlrName(dlrName);
                                bean.setDlrCard(dlrCard.toUpperCase());
                                // Clearing both name and card also clears the agent type.
                                if (dlrName.isEmpty() && dlrCard.isEmpty()) {
                                    bean.setDlrType(null);
                                } else {
                                    bean.setDlrType(DlrJhrType.Util.getName(dlrType));
                                }
                                bean.setGzs_no(finalDlrBh);
                                bean.setGzs_date(finalDlrKjrq);
                                // The submit label is worked out again only when there is a single
                                // party, using the same rule as initView.
                                if (userBeans2.size() == 1) {
                                    mTextViewSqs.setText(getResources().getString(R.string.submit_verify));
                                    for (int i = 0; i < userBeans2.size(); i++) {
                                        if (userBeans2.get(i).getDlrName() != null && !userBeans2.get(i).getDlrName().isEmpty()) {
                                            mTextViewSqs.setText(getResources().getString(R.string.submit_sign));
                                        }
                                    }
                                }
                                // Refreshes the list so the row shows the new agent. The dialog
                                // closes only on this success path.
                                mZYDJRecyclerviewAdapter2.notifyDataSetChanged();
                                builder.getDialog().dismiss();
                            }

                            @Override
                            public void onError(String msg) {
                                // On a failed verification the message is shown, and both the bean
                                // and the dialog stay as they were.
                                ProgressDialog.getInstance().dismiss();
                                Toast.makeText(ZYDJActivity1.this, msg, Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onStart() {
                                ProgressDialog.getInstance().show(ZYDJActivity1.this);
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

    //义务人的代理人/监护人编辑弹窗
    void setMaiJiaDiaolog(userBean bean) {
        // Same dialog and checks for one userBeans1 entry. On success the userBeans1 adapter is
        // refreshed and the label is worked out from userBeans1.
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
        builder1.setOnClickListener(R.id.tv_dlr_kjrq, (v, dialogBuilder) -> {
            TextView tvDate = (TextView) v;
            dateshow dateshow1 = new dateshow(getContext(), tvDate);
            dateshow1.setOKButton((v1, selectedDate) -> {
                tvDate.setText(new SimpleDateFormat("yyyy/MM/dd").format(selectedDate));
                return false;
            });
            dateshow1.show();
        });
        builder1.setOnClickListener(R.id.et_dlr_type, new QuickDialog.Builder.onDiaologClickListener() {
            @Override
            public void onClick(View v, QuickDialog.Builder builder) {
                TextView tvType = (TextView) builder.getView(R.id.et_dlr_type);
                List<String> datas = new ArrayList<>();
                //未成年人只能选择监护人
                if (bean.isChild()) {
                    datas.add(DlrJhrType.JHR.getName());
                } else {
                    datas = DlrJhrType.Util.getAllName();
                }
                final PopSelectMenu popSelectMenu = new PopSelectMenu(tvType, getContext(), datas);
                popSelectMenu.show();
                popSelectMenu.setmOnOKClickListener((data, position) -> {
                    tvType.setText(data);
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
        builder1.setOnClickListener(R.id.bt_ok, new QuickDialog.Builder.onDiaologClickListener() {
            @Override
            public void onClick(View v, QuickDialog.Builder builder) {
                EditText etName = (EditText) builder.getView(R.id.et_dlr_name);
                EditText etCard = (EditText) builder.getView(R.id.et_dlr_card);
                TextView tvType = (TextView) builder.getView(R.id.et_dlr_type);
                EditText etBh = (EditText) builder.getView(R.id.et_dlr_bh);
                TextView tvKjrq = (TextView) builder.getView(R.id.tv_dlr_kjrq);
                String dlrName = etName.getText().toString();
                String dlrCard = etCard.getText().toString();
                String dlrType = tvType.getText().toString();
                String dlrBh = etBh.getText().toString();
                String dlrKjrq = tvKjrq.getText().toString();
                boolean isCardValid;
                try {
                    isCardValid = IDCard.IDCardValidate(dlrCard);
                } catch (ParseException e) {
                    e.printStackTrace();
                    isCardValid = false;
                }
                if (tvType.getText().toString().equals("请选择")) {
                    ToastUtils.toastLong(getContext(), "请选择类型");
                    return;
                }
                // As in the other dialog, filling either name or card makes both required and the
                // card must validate.
                if (!dlrName.equals("") || !dlrCard.equals("")) {
                    if (dlrName.equals("") || dlrCard.equals("")) {
                        ToastUtils.toastLong(getContext(), "请填写完整信息");
                        return;
                    }
                    if (!isCardValid) {
                        ToastUtils.toastLong(getContext(), getResources().getString(R.string.agreement_verf_card));
                        return;
                    }
                }
                //代理人必须填写公证书编号和开具日期
                if (!dlrName.equals("") && !dlrCard.equals("") && dlrType.equals(DlrJhrType.DLR.getName())) {
                    if (dlrBh.equals("") || dlrKjrq.equals("") || dlrKjrq.equals("请选择")) {
                        ToastUtils.toastLong(getContext(), getResources().getString(R.string.agreement_dlr_gzs_hint));
                        return;
                    }
                } else {
                    dlrBh = "";
                    dlrKjrq = "";
                }
                // Same case-insensitive duplicate rules over both lists, including the exception
                // for this bean's current agent card.
                for (int i = 0; i < userBeans2.size(); i++) {
                    if (userBeans2.get(i).getDlrCard() != null && !userBeans2.get(i).getDlrCard().isEmpty()
                            && userBeans2.get(i).getDlrCard().toUpperCase().equals(dlrCard.toUpperCase())
                            && !dlrCard.equalsIgnoreCase(bean.getDlrCard())) {
                        ToastUtils.toastLong(getContext(), "代理人/监护人不能重复");
                        return;
                    }
                    if (userBeans2.get(i).getCred_no() != null && !userBeans2.get(i).getCred_no().isEmpty()
                            && userBeans2.get(i).getCred_no().toUpperCase().equals(dlrCard.toUpperCase())) {
                        ToastUtils.toastLong(getContext(), "代理人/监护人不能跟权利人重复");
                        return;
                    }
                }
                for (int i = 0; i < userBeans1.size(); i++) {
                    if (userBeans1.get(i).getDlrCard() != null && !userBeans1.get(i).getDlrCard().isEmpty()
                            && userBeans1.get(i).getDlrCard().toUpperCase().equals(dlrCard.toUpperCase())
                            && !dlrCard.equalsIgnoreCase(bean.getDlrCard())) {
                        ToastUtils.toastLong(getContext(), "代理人/监护人不能重复");
                        return;
                    }
                    if (userBeans1.get(i).getCred_no() != null && !userBeans1.get(i).getCred_no().isEmpty()
                            && userBeans1.get(i).getCred_no().toUpperCase().equals(dlrCard.toUpperCase())) {
                        ToastUtils.toastLong(getContext(), "代理人/监护人不能跟义务人重复");
                        return;
                    }
                }
                String finalDlrBh = dlrBh;
                String finalDlrKjrq = dlrKjrq;
                // Verified and stored in upper case, as in the other dialog.
                new PersonVerf.Builder().addPerosn(dlrName, dlrCard.toUpperCase()).build()
                        .RunVerf(new PersonVerf.verfCallBack() {
                            @Override
                            public void onComplete() {
                                ProgressDialog.getInstance().dismiss();
                                bean.setDlrName(dlrName);
                                bean.setDlrCard(dlrCard.toUpperCase());
                                bean.setGzs_no(finalDlrBh);
                                bean.setGzs_date(finalDlrKjrq);
                                if (dlrName.isEmpty() && dlrCard.isEmpty()) {
                                    bean.setDlrType(null);
                                } else {
                                    bean.setDlrType(DlrJhrType.Util.getName(dlrType));
                                }
                                // Label recomputed only when userBeans1 has exactly one entry.
                                if (userBeans1.size() == 1) {
                                    mTextViewSqs.setText(getResources().getString(R.string.submit_verify));
                                    for (int i = 0; i < userBeans1.size(); i++) {
                                        if (userBeans1.get(i).getDlrName() != null && !userBeans1.get(i).getDlrName().isEmpty()) {
                                            mTextViewSqs.setText(getResources().getString(R.string.submit_sign));
                                        }
                                    }
                                }
                                mZYDJRecyclerviewAdapter1.notifyDataSetChanged();
                                builder.getDialog().dismiss();
                            }

                            @Override
                            public void onError(String msg) {
                                ProgressDialog.getInstance().dismiss();
                                Toast.makeText(ZYDJActivity1.this, msg, Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onStart() {
                                ProgressDialog.getInstance().show(ZYDJActivity1.this);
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

    /**
     * Builds a menu of co-ownership names from the dictionary, in dictionary order. The picked
     * label goes straight into tvGyfs, and refreshView then checks it against the party count and
     * may reset it.
     */
    void GYSHEvent() {

        ArrayList<String> datas = new ArrayList<>();

        for (int i = 0; i < mArrayGYFSItemsBeans.size(); i++) {
            String gyfs = mArrayGYFSItemsBeans.get(i).getGyfs();
            int id = mArrayGYFSItemsBeans.get(i).getId();
            datas.add(gyfs);
        }

        final PopSelectMenu popSelectMenu = new PopSelectMenu(tvGyfs, this, datas);
        popSelectMenu.show();
        popSelectMenu.setmOnOKClickListener(new PopSelectMenu.OnOKClickListener() {
            @Override
            public void onClick(String data, int position) {
                tvGyfs.setText(data);
                refreshView();
                popSelectMenu.dismiss();
            }
        });
    }

    /**
     * Joint holding is offered only with two or more userBeans2 entries. A single party can only
     * pick sole holding.
     */
    void CHZHSHEvent() {

        ArrayList<String> datas = new ArrayList<>();
        if (userBeans2.size() > 1) {
            datas.add("单独持证");
            datas.add("共同持证");
        } else {
            datas.add("单独持证");
        }

        final PopSelectMenu popSelectMenu = new PopSelectMenu(tvCzfs, this, datas);
        popSelectMenu.show();
        popSelectMenu.setmOnOKClickListener(new PopSelectMenu.OnOKClickListener() {
            @Override
            public void onClick(String data, int position) {
                tvCzfs.setText(data);
                refreshView();
                popSelectMenu.dismiss();
            }
        });
    }


    /**
     * Builds the holder menu from userBeans2 names in list order, so a picked position indexes
     * userBeans2 directly. An entry with neither name nor cred_no stops the menu with a toast. An
     * entry with a cred_no but no name is still listed, with that empty name as its label. An
     * empty list shows a prompt instead.
     */
    void CHZHRvent() {

        ArrayList<String> datas = new ArrayList<>();

        for (int i = 0; i < userBeans2.size(); i++) {
            String name = userBeans2.get(i).getName();
            String cred_no = userBeans2.get(i).getCred_no();
            if (name==null || name.equals("")){
                if (cred_no==null || cred_no.equals("")){
                    ToastUtils.toastShort(getContext(),"请填写义务人姓名和证件号");
                    return;
                }
            }
            datas.add(name);
        }
        if (datas.size() == 0) {
            ToastUtils.toastShort(getContext(), "请先添加义务人");
            return;
        }


        final PopSelectMenu popSelectMenu = new PopSelectMenu(tvCzfsRen, this, datas);
        popSelectMenu.show();
        popSelectMenu.setmOnOKClickListener(new PopSelectMenu.OnOKClickListener() {
            @Override
            public void onClick(String data, int position) {
                // mSelectUserBean becomes the userBeans2 object itself, so its uuid is that
                // party's uuid.
                mSelectUserBean = userBeans2.get(position);
                tvCzfsRen.setText(data);
                popSelectMenu.dismiss();
            }
        });
    }

    /**
     * Confirmation dialog for deleting the business. The delete request goes out only with a
     * non-empty b_uuid, and the dialog closes either way. The delBusinesses callback then finishes
     * the activity.
     */
    void createDeleteDialog() {
        new QuickDialog.Builder(getContext(), R.layout.dialog_delete)
                .setOnClickListener(R.id.bt_ok, new QuickDialog.Builder.onDiaologClickListener() {
                    @Override
                    public void onClick(View view, QuickDialog.Builder dialog) {

                        if (b_uuid.equals("")) {
                            ToastUtils.toastLong(getContext(), "此件无法删除");
                        } else {
                            ProgressDialog.getInstance().show(getContext());
                            BuuidRequest buuidRequest = new BuuidRequest();
                            buuidRequest.setB_uuid(b_uuid);
                            mPresenter.delBusinesses(buuidRequest);
                        }
                        dialog.getDialog().dismiss();
                    }
                }).setOnClickListener(R.id.bt_cancel, new QuickDialog.Builder.onDiaologClickListener() {
            @Override
            public void onClick(View view, QuickDialog.Builder dialog) {
                dialog.getDialog().dismiss();
            }
        }).create().show();
    }

    /**
     * checkQuality and checkFace read this to resume requestOK or agreeRequest, so it must be set
     * before submit() starts the chain.
     */
    private int submitType;//1提交  2签收

    /**
     * Runs twice per submission. First it is called with false from the quality-check callback: it
     * validates and starts the face check. Then it is called with true from the face-check
     * callback: it validates again, then builds and sends the edit request. userType '2' validates
     * ownership, holding, holder, shares and the agents in userBeans2; userType '1' only the
     * agents in userBeans1.
     */
    void requestOK(boolean isCheckFaceOK) {

        if (userType.equals("2")) {
            if (tvGyfs.getText().toString().equals("") || tvGyfs.getText().toString().equals("请选择")) {
                ToastUtils.toastLong(getContext(), "请选择共有方式");
                return;
            }
            if (tvCzfs.getText().toString().equals("") || tvCzfs.getText().toString().equals("请选择")) {
                ToastUtils.toastLong(getContext(), "请选择持证方式");
                return;
            }
            if (tvCzfs.getText().toString().equals("共同持证")) {
                if (tvCzfsRen.getText().toString().equals("") || tvCzfsRen.getText().toString().equals("请选择")) {
                    ToastUtils.toastLong(getContext(), "请选择持证人");
                    return;
                }
            }
            // Shares are read from the visible EditTexts of the share list and written into each
            // bean's bili before summing. An empty field stops the submission.
            if (tvGyfs.getText().toString().equals("按份共有")) {
                for (int i = 0; i < userBeans2.size(); i++) {
                    EditText et_bili = (EditText) mBiliRecyclerviewAdapter.getViewByPosition(i, R.id.et_feBili);
                    if (et_bili.getText().toString().equals("")) {
                        ToastUtils.toastLong(getContext(), "请填写份额");
                        return;
                    } else {
                        userBeans2.get(i).setBili(et_bili.getText().toString());
                    }
                }

                // Each parsed double goes through BigDecimal.valueOf, which keeps the digits as
                // written: '33.3', '33.3' and '33.4' add up to 100.0, and compareTo counts that as
                // equal to 100 whatever the scale.
                BigDecimal allBili = BigDecimal.ZERO;
                for (int i = 0; i < userBeans2.size(); i++) {
                    allBili = allBili.add(BigDecimal.valueOf(Double.parseDouble(userBeans2.get(i).getBili().toString())));
                }
                // Compared exactly against 100. 50 and 50 pass; 60 and 30 fail.
                if (allBili.compareTo(BigDecimal.valueOf(100)) != 0) {
                    ToastUtils.toastLong(getContext(), "份额总和必须为100");
                    return;
                }
            }

            if (tvCzfs.getText().toString().equals("共同持证")) {
                if (tvCzfsRen.getText().toString().equals("") || tvCzfsRen.getText().toString().equals("请选择")) {
                    ToastUtils.toastLong(getContext(), "请选择持证方式");
                    return;
                }
            }

            // A minor needs a guardian: no type, or the agent type, blocks the submission.
            for (int i = 0; i < userBeans2.size(); i++) {
                if (userBeans2.get(i).isChild()) {
                    if (userBeans2.get(i).getDlrType() == null || userBeans2.get(i).getDlrType() == DlrJhrType.DLR) {
                        ToastUtils.toastLong(getContext(), "未成年人必须填写监护人");
                        return;
                    }
                }
            }

            // Every entry with the agent type needs both a notary number and a notary date.
            for (int i = 0; i < userBeans2.size(); i++) {
                if (userBeans2.get(i).getDlrType() == DlrJhrType.DLR) {
                    if (userBeans2.get(i).getGzs_no() == null || userBeans2.get(i).getGzs_date() == null || userBeans2.get(i).getGzs_date().isEmpty() || userBeans2.get(i).getGzs_no().isEmpty()) {
                        ToastUtils.toastLong(getContext(), "代理人必须填写公证书编号和公证书开具日期");
                        return;
                    }
                }
            }

        }


        if (userType.equals("1")) {

            for (int i = 0; i < userBeans1.size(); i++) {
                if (userBeans1.get(i).isChild()) {
                    if (userBeans1.get(i).getDlrType() == null || userBeans1.get(i).getDlrType() == DlrJhrType.DLR) {
                        ToastUtils.toastLong(getContext(), "未成年人必须填写监护人");
                        return;
                    }
                }
            }

            for (int i = 0; i < userBeans1.size(); i++) {
                if (userBeans1.get(i).getDlrType() == DlrJhrType.DLR) {
                    if (userBeans1.get(i).getGzs_no() == null || userBeans1.get(i).getGzs_date() == null || userBeans1.get(i).getGzs_date().isEmpty() || userBeans1.get(i).getGzs_no().isEmpty()) {
                        ToastUtils.toastLong(getContext(), "代理人必须填写公证书编号和公证书开具日期");
                        return;
                    }
                }
            }
        }


        // Reached only after the face check. Everything below builds one editTransRegRequest.
        if (isCheckFaceOK) {

            editTransRegRequest editTransRegRequest = new editTransRegRequest();

            editTransRegRequest.setB_uuid(b_uuid);
            // need_yushen is set only for role '1'; for other roles the request leaves it unset.
            if (userTypeRole.equals("1")) {
                if (examineCb.isChecked()) {
                    editTransRegRequest.setNeed_yushen("1");
                } else {
                    editTransRegRequest.setNeed_yushen("0");
                }
            }

            // Rebuilds dsqr from the checkboxes, one character each in the order power, water,
            // gas, heat, tv, with '0' for ticked. Example: only water and tv ticked gives '10110'.
            // Only userType '1' sends it.
            if (userType.equals("1")) {
                StringBuilder dsqr = new StringBuilder();
                if(powerCb.isChecked()){
                    dsqr.append("0");
                }else {
                    dsqr.append("1");
                }

                if(waterCb.isChecked()){
                    dsqr.append("0");
                }else {
                    dsqr.append("1");
                }

                if(gasCb.isChecked()){
                    dsqr.append("0");
                }else {
                    dsqr.append("1");
                }

                if(heatCb.isChecked()){
                    dsqr.append("0");
                }else {
                    dsqr.append("1");
                }

                if(tvCb.isChecked()){
                    dsqr.append("0");
                }else {
                    dsqr.append("1");
                }
                editTransRegRequest.setDSQR(dsqr.toString());
            }

            // The co-ownership id is looked up from the label, and any failure gives -1. That
            // blocks a userType '2' user but not a userType '1' user.
            int gyfs_id = -1;
            try {
                gyfs_id = mServiceCache.getGyfsID(tvGyfs.getText().toString().trim());
            } catch (Exception e) {
                e.printStackTrace();
                gyfs_id = -1;
            }
            if (gyfs_id == -1 && userType.equals("2")) {
                ToastUtils.toastLong(getContext(), "共有方式错误");
                ProgressDialog.getInstance().dismiss();
                return;
            }

            // userType '1' always sends sole holding (0).
            int czfs_id = -1;
            if (userType.equals("2")) {
                if (tvCzfs.getText().toString().equals("单独持证")) {
                    editTransRegRequest.setCzfs_id(0);
                    czfs_id = 0;
                } else {
                    editTransRegRequest.setCzfs_id(1);
                    czfs_id = 1;
                }
            } else {
                editTransRegRequest.setCzfs_id(0);
                czfs_id = 0;
            }


            // All three lists are set on the request even when one stays empty. Each user type
            // fills only its own side.
            ArrayList<editTransRegRequest.QlrBean> qlrs = new ArrayList<>();
            ArrayList<editTransRegRequest.YfQlrBean> yf_qlrs = new ArrayList<>();
            ArrayList<editTransRegRequest.JfQlrBean> Jf_qlrs = new ArrayList<>();

            if (MODE == 1) {

                // Every qlr gets the same gyfs_id. With sole holding every qlr is a holder (is_czr
                // 1); with joint holding only the qlr whose uuid matches mSelectUserBean is.
                // Shares are sent only for gyfs id 2, looked up by uuid in userBeans2; otherwise
                // they are sent as empty strings.
                if (userType.equals("2")) {
                    for (int j = 0; j < mArrayQlrBeans2.size(); j++) {
                        editTransRegRequest.QlrBean qlrBean = new editTransRegRequest.QlrBean();
                        qlrBean.setUuid(mArrayQlrBeans2.get(j).getUuid());

                        qlrBean.setGyfs_id(gyfs_id);
                        if (czfs_id == 0) {
                            qlrBean.setIs_czr(1);
                        } else {
                            if (mSelectUserBean.getUuid().equals(mArrayQlrBeans2.get(j).getUuid())) {
                                qlrBean.setIs_czr(1);
                            } else {
                                qlrBean.setIs_czr(0);
                            }
                        }

                        if (gyfs_id != 2) {
                            qlrBean.setQlbl("");
                        } else {
                            for (int k = 0; k < userBeans2.size(); k++) {
                                if (userBeans2.get(k).getUuid().equals(mArrayQlrBeans2.get(j).getUuid())) {
                                    qlrBean.setQlbl(userBeans2.get(k).getBili());
                                }
                            }

                        }
                        qlrs.add(qlrBean);
                    }

                    // One yf_qlr entry per userBeans2 entry, keyed by its sign_uuid. A null agent
                    // name, card or uuid is replaced with an empty string in the bean itself
                    // before being copied. A null type, notary number or date is blanked only in
                    // the request. The agent type is sent as its numeric value.
                    for (int i = 0; i < userBeans2.size(); i++) {

                        editTransRegRequest.YfQlrBean yfQlrBean = new editTransRegRequest.YfQlrBean();
                        editTransRegRequest.YfQlrBean.DlrBean dlrBean = new editTransRegRequest.YfQlrBean.DlrBean();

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
                        } else {
                            dlrBean.setGzs_no(userBeans2.get(i).getGzs_no());
                        }
                        if (userBeans2.get(i).getGzs_date() == null) {
                            dlrBean.setGzs_date("");
                        } else {
                            dlrBean.setGzs_date(userBeans2.get(i).getGzs_date());
                        }
                        yfQlrBean.setDlr(dlrBean);
                        yf_qlrs.add(yfQlrBean);
                    }

                } else {

                    // The index runs over the ywr rows but reads userBeans1, which initView filled
                    // one entry per ywr row in the same order. In this branch a null agent uuid is
                    // blanked only in the request, not in the bean.
                    for (int i = 0; i < mArrayYwrBeans1.size(); i++) {
                        editTransRegRequest.JfQlrBean jfQlrBean = new editTransRegRequest.JfQlrBean();
                        editTransRegRequest.JfQlrBean.DlrBeanX dlrBeanX = new editTransRegRequest.JfQlrBean.DlrBeanX();

                        jfQlrBean.setUuid(userBeans1.get(i).getSign_uuid());
                        if (userBeans1.get(i).getDlrName() == null) {
                            userBeans1.get(i).setDlrName("");
                        }
                        dlrBeanX.setClient_name(userBeans1.get(i).getDlrName());
                        if (userBeans1.get(i).getDlrCard() == null) {
                            userBeans1.get(i).setDlrCard("");
                        }
                        dlrBeanX.setCred_no(userBeans1.get(i).getDlrCard());
                        if (userBeans1.get(i).getDlrUuid() == null) {
                            dlrBeanX.setUuid("");
                        } else {
                            dlrBeanX.setUuid(userBeans1.get(i).getDlrUuid());
                        }
                        if (userBeans1.get(i).getDlrType() == null) {
                            dlrBeanX.setClient_mark("");
                        } else {
                            dlrBeanX.setClient_mark(String.valueOf(userBeans1.get(i).getDlrType().getValue()));
                        }
                        if (userBeans1.get(i).getGzs_no() == null) {
                            dlrBeanX.setGzs_no("");
                        } else {
                            dlrBeanX.setGzs_no(userBeans1.get(i).getGzs_no());
                        }
                        if (userBeans1.get(i).getGzs_date() == null) {
                            dlrBeanX.setGzs_date("");
                        } else {
                            dlrBeanX.setGzs_date(userBeans1.get(i).getGzs_date());
                        }

                        jfQlrBean.setDlr(dlrBeanX);
                        Jf_qlrs.add(jfQlrBean);
                    }
                }

            } else {
                // MODE 2 qlr entries, built like MODE 1 from mArrayQlrBeans22.
                if (userType.equals("2")) {
                    for (int j = 0; j < mArrayQlrBeans22.size(); j++) {
                        editTransRegRequest.QlrBean qlrBean = new editTransRegRequest.QlrBean();
                        qlrBean.setUuid(mArrayQlrBeans22.get(j).getUuid());

                        qlrBean.setGyfs_id(gyfs_id);
                        if (czfs_id == 0) {
                            qlrBean.setIs_czr(1);
                        } else {
                            // When no holder has been selected, is_czr is left unset rather than
                            // compared.
                            if (mSelectUserBean!=null){
                                if (mSelectUserBean.getUuid().equals(mArrayQlrBeans22.get(j).getUuid())) {
                                    qlrBean.setIs_czr(1);
                                } else {
                                    qlrBean.setIs_czr(0);
                                }
                            }

                        }

                        if (gyfs_id != 2) {
                            qlrBean.setQlbl("");
                        } else {
                            for (int k = 0; k < userBeans2.size(); k++) {
                                if (userBeans2.get(k).getUuid().equals(mArrayQlrBeans22.get(j).getUuid())) {
                                    qlrBean.setQlbl(userBeans2.get(k).getBili());
                                }
                            }

                        }
                        qlrs.add(qlrBean);
                    }

                    // yf_qlr entries built exactly as in MODE 1.
                    for (int i = 0; i < userBeans2.size(); i++) {

                        editTransRegRequest.YfQlrBean yfQlrBean = new editTransRegRequest.YfQlrBean();
                        editTransRegRequest.YfQlrBean.DlrBean dlrBean = new editTransRegRequest.YfQlrBean.DlrBean();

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
                        } else {
                            dlrBean.setGzs_no(userBeans2.get(i).getGzs_no());
                        }
                        if (userBeans2.get(i).getGzs_date() == null) {
                            dlrBean.setGzs_date("");
                        } else {
                            dlrBean.setGzs_date(userBeans2.get(i).getGzs_date());
                        }
                        yfQlrBean.setDlr(dlrBean);
                        yf_qlrs.add(yfQlrBean);
                    }

                } else {

                    // MODE 2 ywr side, built the same way. Here a null agent uuid is also written
                    // back into the bean as empty.
                    for (int i = 0; i < mArrayYwrBeans21.size(); i++) {
                        editTransRegRequest.JfQlrBean jfQlrBean = new editTransRegRequest.JfQlrBean();
                        editTransRegRequest.JfQlrBean.DlrBeanX dlrBeanX = new editTransRegRequest.JfQlrBean.DlrBeanX();

                        jfQlrBean.setUuid(userBeans1.get(i).getSign_uuid());
                        if (userBeans1.get(i).getDlrName() == null) {
                            userBeans1.get(i).setDlrName("");
                        }
                        dlrBeanX.setClient_name(userBeans1.get(i).getDlrName());
                        if (userBeans1.get(i).getDlrCard() == null) {
                            userBeans1.get(i).setDlrCard("");
                        }
                        dlrBeanX.setCred_no(userBeans1.get(i).getDlrCard());
                        if (userBeans1.get(i).getDlrUuid() == null) {
                            userBeans1.get(i).setDlrUuid("");
                        }
                        dlrBeanX.setUuid(userBeans1.get(i).getDlrUuid());
                        if (userBeans1.get(i).getDlrType() == null) {
                            dlrBeanX.setClient_mark("");
                        } else {
                            dlrBeanX.setClient_mark(String.valueOf(userBeans1.get(i).getDlrType().getValue()));
                        }
                        if (userBeans1.get(i).getGzs_no() == null) {
                            dlrBeanX.setGzs_no("");
                        } else {
                            dlrBeanX.setGzs_no(userBeans1.get(i).getGzs_no());
                        }
                        if (userBeans1.get(i).getGzs_date() == null) {
                            dlrBeanX.setGzs_date("");
                        } else {
                            dlrBeanX.setGzs_date(userBeans1.get(i).getGzs_date());
                        }

                        jfQlrBean.setDlr(dlrBeanX);
                        Jf_qlrs.add(jfQlrBean);
                    }
                }
            }


            editTransRegRequest.setQlr(qlrs);
            editTransRegRequest.setYf_qlr(yf_qlrs);
            editTransRegRequest.setJf_qlr(Jf_qlrs);

            // A final HintUtil server check gates the request. Code 0 sends editTransReg; any
            // other code only closes the progress dialog.
            RealDoCheckRequest realDoCheckRequest = new RealDoCheckRequest();
            realDoCheckRequest.setB_uuid(b_uuid);

            HintUtil.JZQHint(ZYDJActivity1.this, realDoCheckRequest, true, new HintUtil.Info() {
                @Override
                public void show(int code, String res) {
                    if (code==0) {
                        mPresenter.editTransReg(editTransRegRequest);
                    }else {
                        ProgressDialog.getInstance().dismiss();
                    }
                }
            });


        } else
            runFaceCheck();

    }

    /**
     * Asks for the camera permission and, if it is granted, starts the liveness capture with
     * request code 1003. The result comes back through onActivityResult. The notice is shown only
     * while the permission is not yet granted, and hidden when the request is answered.
     */
    void runFaceCheck() {
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            noticeInfo = NoticeInfo.with(getContext())
                    .setMessage("相机权限使用说明:",
                            "相机用于采集登记资料、个人身份认证、扫描二维码等场景")
                    .show();
        }
        new RxPermissions(this)
                .request(Manifest.permission.CAMERA)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            if (noticeInfo != null) {
                                noticeInfo.hide();
                            }
                            // The face SDK is configured before every capture.
                            FaceSDKManagerUtils.getInstance().FaceSDKForClockConfig();
                            startActivityForResult(new Intent(ZYDJActivity1.this, FaceLivenessExpActivity.class), 1003);
                        } else {
                            if (noticeInfo != null) {
                                noticeInfo.hide(2000);
                            }
                            // Without the permission the chain stops here; submitType and
                            // agreeType keep their values for the next attempt.
                            ToastUtils.toastLong(getContext(), "需照相机权限才能使用此功能");
                        }
                    }
                });
    }

    /**
     * Null unless the permission notice has been shown, which is why the permission callback
     * checks it. A value from an earlier call can remain and be hidden again.
     */
    NoticeInfo noticeInfo;

    /**
     * Handles three results: the liveness capture (1003), the family chooser, and a request-code-0
     * result that replaces one userBeans2 entry.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        String idcar, name, data1;
        ClientInfoResponse clientInfoResponse = mClientInfoResponse;

        // Read for every result, so mClientInfoResponse must be non-null even when the result is
        // not from the face capture.
        name = clientInfoResponse.getClient_name();
        idcar = clientInfoResponse.getCred_no();

        //人脸识别结果
        if (requestCode == 1003) {
            // Result code 1004 carries the captured face as base64 under 'base64Str'. It is
            // decoded and recompressed, then sent with the logged-in client's name and cred_no.
            // Any other result closes the progress dialog and shows a toast.
            if (resultCode == 1004) {
                data1 = data.getStringExtra("base64Str");
                data1 = Base64Util.compressBitmapToBase64(Base64Util.base64ToBitmap(data1));
                ProgressDialog.getInstance().show(getContext());
                CheckFaceRequest checkFaceRequest = new CheckFaceRequest();
                checkFaceRequest.setClient_name(name);
                checkFaceRequest.setCred_no(idcar);
                checkFaceRequest.setImg_base64(data1);
                mPresenter.checkFace(checkFaceRequest);
            } else {

                ProgressDialog.getInstance().dismiss();
                ToastUtils.toastShort(this, "人脸识别失败");
            }
        }

        // The chooser's own result code triggers a full reload rather than a local update.
        if (requestCode == FAMILY_CHOOSE_REQUEST && resultCode == FAMILY_CHOOSE_RESULT) {
            initRequset();
        }


        // Request code 0 with result 1 replaces the bean at the given position with the returned
        // one, keeping the list order. Both modes do the same.
        if (requestCode == 0 && resultCode == 1) {
            if (MODE == 1) {
                int position = data.getExtras().getInt("position");
                userBean userBean = (userBean) data.getExtras().get("userBean");
                userBeans2.remove(position);
                userBeans2.add(position, userBean);
                mZYDJRecyclerviewAdapter2.notifyDataSetChanged();
            } else {
                int position = data.getExtras().getInt("position");
                userBean userBean = (userBean) data.getExtras().get("userBean");
                userBeans2.remove(position);
                userBeans2.add(position, userBean);
                mZYDJRecyclerviewAdapter2.notifyDataSetChanged();
            }

        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the receiver that init registered.
        localBroadcastManager.unregisterReceiver(receiver);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields after the base class's onCreate has run.
        ButterKnife.bind(this);
    }

    @Override
    public int getXMLId() {
        // Layout whose view ids the @BindView and @OnClick annotations refer to.
        return R.layout.activity_zydj1;
    }

    @Override
    public void getTransReg(BaseResponseBean<getTransRegResponse> baseResponseBean) {
        // Stores the MODE 2 record and its raw party lists, then lets isLoadingOver render if the
        // dictionary cache is in too.
        mGetTransRegResponse = baseResponseBean.getResult().getData();
        mArrayQlrBeans22 = mGetTransRegResponse.getQlr();
        mArrayYwrBeans21 = mGetTransRegResponse.getYwr();

        isLoadingOver();
    }

    @Override
    public void editTransReg(BaseResponseBean<editTransRegResponse> baseResponseBean) {
        // Shows a success dialog when the result error equals ErrorCode.SUCCESS, and the server
        // message otherwise. The page is not reloaded in either case.
        ProgressDialog.getInstance().dismiss();
        if (baseResponseBean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
            CommonUtils.showRightMessageDialog(this, "提交结果", "提交成功");
        } else {
            CommonUtils.showErrorMessageDialog(this, "提交结果", baseResponseBean.getResult().getMsg());
        }
    }

    /**
     * This callback and the other empty ones below change nothing on this screen when their
     * response arrives.
     */
    @Override
    public void backSP(BaseResponseBean baseResponseBean) {

    }

    @Override
    public void backYGDJ(BaseResponseBean baseResponseBean) {

    }

    @Override
    public void submitZydj(BaseResponseBean baseResponseBean) {

    }

    @Override
    public void ygdjSign(BaseResponseBean baseResponseBean) {

    }

    @Override
    public void getQSDJForTransReg(BaseResponseBean<GetPdfResponse> baseResponseBean) {
        // Opens the returned link only after a button has set isOpenPdf and only when the link is
        // not empty. The progress dialog closes either way.
        ProgressDialog.getInstance().dismiss();
        if (isOpenPdf && !baseResponseBean.getResult().getData().getUrl().equals("")) {
            FileUtils.openBrowser(this, baseResponseBean.getResult().getData().getUrl());
        }
    }

    @Override
    public void getYGDJ(BaseResponseBean<getYGDJResponse> baseResponseBean) {

    }

    @Override
    public void setYGDJ(BaseResponseBean<setYGDJResponse> baseResponseBean) {

    }

    @Override
    public void submitYGDJ(BaseResponseBean baseResponseBean) {

    }

    @Override
    public void getShenFenZhengMing(BaseResponseBean<ShenFenZhengMingResponse> responseBean) {

    }

    @Override
    public void checkSFK(BaseResponseBean baseResponseBean) {

    }

    @Override
    public void newMortFace(BaseResponseBean baseResponseBean) {

    }

    @Override
    public void getCredType(BaseResponseBean<CredTypeResponse> baseResponseBean) {

    }

    @Override
    public void chooseFamily(BaseResponseBean<ChooseFamilyResponse> baseResponseBean) {

    }

    /**
     * Unlike the other document callbacks, this one closes the progress dialog only when it opens
     * a link.
     */
    @Override
    public void getHeTongFromBDCtoTrans(BaseResponseBean<HeTongFromBDCtoTransResponse> baseResponseBean) {

        if (isOpenPdf && !baseResponseBean.getResult().getData().getUrl().equals("")) {
            ProgressDialog.getInstance().dismiss();
            FileUtils.openBrowser(this, baseResponseBean.getResult().getData().getUrl());
        }
    }

    @Override
    public void getRealEstateReg(BaseResponseBean<RealEstateRegResponse> baseResponseBean) {

    }

    @Override
    public void initRealEstateReg1(BaseResponseBean<InitRealEstateRegResponse> baseResponseBean) {

    }

    @Override
    public void concordats(BaseResponseBean<ConcordatsResponse> responseBean) {

    }

    @Override
    public void saveTransReg(BaseResponseBean<SaveTransRegResponse> baseResponseBean) {

    }

    @Override
    public void setTransReg(BaseResponseBean<setTransRegResponse> baseResponseBean) {
        // Stores the MODE 1 record. initView later takes b_uuid from it.
        mSetTransRegResponse = baseResponseBean.getResult().getData();
        mArrayQlrBeans2 = mSetTransRegResponse.getQlr();
        mArrayYwrBeans1 = mSetTransRegResponse.getYwr();
        isLoadingOver();
    }

    /**
     * Closes the progress dialog, then opens the report link only when isOpenPdf is set and the
     * link is not empty.
     */
    @Override
    public void getReportForTransReg(BaseResponseBean<GetPdfResponse> baseResponseBean) {

        ProgressDialog.getInstance().dismiss();
        if (isOpenPdf && !baseResponseBean.getResult().getData().getUrl().equals("")) {
            FileUtils.openBrowser(this, baseResponseBean.getResult().getData().getUrl());
        }
    }

    /**
     * Opens any non-empty link without looking at isOpenPdf.
     */
    @Override
    public void getFileReportForBiz(BaseResponseBean<GetPdfResponse> baseResponseBean) {
        ProgressDialog.getInstance().dismiss();
        if (!baseResponseBean.getResult().getData().getUrl().equals("")) {
            FileUtils.openBrowser(this, baseResponseBean.getResult().getData().getUrl());
        }
    }

    @Override
    public void submitZydjSP(BaseResponseBean<SumitZydjSPResponse> baseResponseBean) {

    }

    @Override
    public void getSpfYgSignFiles(BaseResponseBean<SumitZydjSPResponse> baseResponseBean) {

    }

    @Override
    public void getSpfTransSignFiles(BaseResponseBean<SumitZydjSPResponse> baseResponseBean) {

    }

    @Override
    public void zydjSPSign(BaseResponseBean<ZydjSPSignResponse> baseResponseBean) {

    }

    @Override
    public void spfYugaoAgree(BaseResponseBean baseResponseBean) {

    }

    @Override
    public void spfTransAgree(BaseResponseBean baseResponseBean) {

    }

    @Override
    public void getZydjSP(BaseResponseBean<getZydjSPResponse> baseResponseBean) {

    }

    @Override
    public void setZydjSP(BaseResponseBean<setZydjSPResponse> baseResponseBean) {

    }

    @Override
    public void getGYFS(BaseResponseBean<GYFSResponse> baseResponseBean) {

    }

    /**
     * One click handler for every bound view. Each case opens another screen, requests a document
     * link, or starts one of the submission chains.
     */
    @OnClick({R.id.tv_czfs_ren, R.id.mTextView_sqs, R.id.sign_agree_btn, R.id.sign_disagree_btn, R.id.pay_btn, R.id.iv_delete, R.id.cd_img, R.id.tv_czfs, R.id.tv_gyfs, R.id.layout_refresh, R.id.bt_shqsh, R.id.bt_djb, R.id.bt_yzzx, R.id.bt_yj, R.id.bt_zg, R.id.bt_zgbg, R.id.mll_bg_exit, R.id.tv_addQLR,R.id.tv_manual_addQLR})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.tv_manual_addQLR:
                // Started without asking for a result. The manual entries and both party lists
                // travel as Serializable extras.
                Intent intent = new Intent(this, ManualQlrAddActivity.class);
                intent.putExtra("manual", manualBeans);
                intent.putExtra("buuid", b_uuid);
                intent.putExtra("userBean2", (Serializable) userBeans2);
                intent.putExtra("userBean1", (Serializable) userBeans1);
                startActivity(intent);
                break;

            // The four document buttons share one pattern: show progress, set isOpenPdf, request a
            // link for b_uuid with show '1', and let the matching callback open it.
            case R.id.bt_shqsh:
                ProgressDialog.getInstance().show(this);
                isOpenPdf = true;
                GetPdfRequest getPdfRequest = new GetPdfRequest();
                getPdfRequest.setB_uuid(b_uuid);
                getPdfRequest.setShow("1");
                mPresenter.getPdf(getPdfRequest);
                break;
            case R.id.bt_djb:
                ProgressDialog.getInstance().show(this);
                isOpenPdf = true;
                BuuidRequest buuidRequest1 = new BuuidRequest();
                buuidRequest1.setB_uuid(b_uuid);
                buuidRequest1.setShow("1");
                mPresenter.getQSDJForTransReg(buuidRequest1);
                break;
            case R.id.bt_yzzx:
                ProgressDialog.getInstance().show(this);
                isOpenPdf = true;
                BuuidRequest buuidRequest2 = new BuuidRequest();
                buuidRequest2.setB_uuid(b_uuid);
                buuidRequest2.setShow("1");
                mPresenter.getReportForTransReg(buuidRequest2);
                break;
            case R.id.bt_yj:
                ProgressDialog.getInstance().show(this);
                isOpenPdf = true;
                BuuidRequest buuidRequest3 = new BuuidRequest();
                buuidRequest3.setB_uuid(b_uuid);
                buuidRequest3.setShow("1");
                mPresenter.getFileReportForBiz(buuidRequest3);
                break;
            case R.id.bt_zg:
                // ClickUtil ignores fast repeated taps.
                if (ClickUtil.isFastClick()) {
                    return;
                }
                // Same business-type mapping as uploadZiZhi, here for the check screen.
                Intent intent1 = new Intent(getContext(), QualityCheckActivity.class);
                if (mSetTransRegResponse != null) {
                    if (mSetTransRegResponse.getReg().getIs_zjjg() == 0) {
                        intent1.putExtra("bizTypeSub", BizTypeSubCode.TRANSFER_REGULATION.getCode());
                    } else {
                        intent1.putExtra("bizTypeSub", BizTypeSubCode.TRANSFER_NO_REGULATION.getCode());
                    }
                }
                if (mGetTransRegResponse != null) {
                    if (mGetTransRegResponse.getReg().getIs_zjjg() == 0) {
                        intent1.putExtra("bizTypeSub", BizTypeSubCode.TRANSFER_REGULATION.getCode());
                    } else {
                        intent1.putExtra("bizTypeSub", BizTypeSubCode.TRANSFER_NO_REGULATION.getCode());
                    }

                }
                intent1.putExtra("bizType", BizTypeCode.TRANSFER.getCode());


                intent1.putExtra("userType", userType);
                intent1.putExtra("userTypeRole", userTypeRole);
                intent1.putExtra("isworkman", isWorkman);
                intent1.putExtra("b_uuid", b_uuid);
                intent1.putExtra("mode", MODE);
                if (ccd_from.equals("1")) {
                    intent1.putExtra("isOnline", "0");
                } else {
                    intent1.putExtra("isOnline", "1");
                }

                startActivity(intent1);
                break;

            case R.id.bt_zgbg:
                Intent intent2 = new Intent(getContext(), yanZhengCenterDetailActivity.class);
                intent2.putExtra("b_uuid", b_uuid);
                startActivity(intent2);
                break;

            case R.id.cd_img:
                startActivity(new Intent(this, SdActivity.class));
                break;
            case R.id.pay_btn:
                if (ClickUtil.isFastClick()) {
                    return;
                }
                break;

            // Reuses the intent variable declared in the manual-add case. Java scopes it over the
            // whole switch, and it is assigned afresh here.
            case R.id.tv_addQLR:
                //此处跳转到关联家庭中的权利人界面
                intent = new Intent(this, FamilyQlrChooseActivity.class);
                intent.putExtra("family", familyBeans);
                intent.putExtra("buuid", b_uuid);
                // FAMILY_CHOOSE_RESULT from the chooser reloads the page in onActivityResult.
                startActivityForResult(intent, FAMILY_CHOOSE_REQUEST);
                break;

            case R.id.tv_czfs:
                CHZHSHEvent();
                // The hint toast appears each time the holding menu opens.
                ToastUtils.toastLong(this, getString(R.string.czfs_hint));

                break;
            case R.id.tv_gyfs:
                GYSHEvent();
                break;
            case R.id.tv_czfs_ren:
                CHZHRvent();
                break;
            case R.id.mTextView_sqs:
                // Submission requires the agreement checkbox. submitType 1 marks the chain as an
                // edit. The hint code depends on bizStatusId '99', on whether either side has
                // agreed, and on userType. Example: '99', no agreements and userType '1' gives
                // '1301'; any agreement gives '1303'. Confirming the dialog starts submit().
                if (checkbox.isChecked()) {
                    if (ClickUtil.isFastClick()) {
                        return;
                    }
                    submitType = 1;
                    if (bizStatusId.equals("99")) {

                        if (s_agree == 0 && b_agree == 0) {

                            if (userType.equals("1")) {
                                dialog = new HintDialog(this, "1301").setOnConfirmClickListener(() -> {
                                    submit();
                                });
                            } else {
                                dialog = new HintDialog(this, "1302").setOnConfirmClickListener(() -> {
                                    submit();
                                });
                            }
                        } else {
                            dialog = new HintDialog(this, "1303").setOnConfirmClickListener(() -> {
                                submit();
                            });
                        }

                    } else {
                        if (s_agree == 0 && b_agree == 0) {
                            if (userType.equals("1")) {
                                dialog = new HintDialog(this, "0801").setOnConfirmClickListener(() -> {
                                    submit();
                                });
                            } else {
                                dialog = new HintDialog(this, "0802").setOnConfirmClickListener(() -> {
                                    submit();
                                });
                            }
                        } else {
                            dialog = new HintDialog(this, "0803").setOnConfirmClickListener(() -> {
                                submit();
                            });
                        }
                    }
                } else {
                    ToastUtils.toastLong(getContext(), "点击同意才能办理");
                }
                break;
            case R.id.iv_delete:

                createDeleteDialog();

                break;

            // Retry after a failed load: back to the progress layout and both loads again.
            case R.id.layout_refresh:
                //刷新调用接口
                if (ClickUtil.isFastClick()) {
                    return;
                }
                showLoading();
                initRequset();
                break;


            case R.id.mll_bg_exit:
                // MODE 1 asks for confirmation before leaving; MODE 2 closes at once.
                if (MODE == 1){
                    new BaseDialog(this, "提示", getString(R.string.finish_hint), true, true).setOnConfirmClickListener(() -> {
                        finish();
                    });
                }else {
                    finish();
                }
                break;
            case R.id.sign_agree_btn:
                if (ClickUtil.isFastClick()) {
                    return;
                }
                // agreeType 1 and 2 become the checkin value sent by agreeRequest. submitType 2
                // sends the chain there.
                agreeType = 1;
                submitType = 2;
                submit();
                break;
            case R.id.sign_disagree_btn:
                if (ClickUtil.isFastClick()) {
                    return;
                }
                agreeType = 2;
                submitType = 2;
                submit();
                break;
        }
    }

    /**
     * Set by the sign buttons and passed as checkin once the chain reaches agreeRequest.
     */
    private int agreeType;

    /**
     * Signing counterpart of requestOK. The first call, with false, starts the face check; the
     * second, with true, sends agreeSignment. Only checkin 1 goes through the HintUtil check
     * first; any other value is sent directly.
     */
    private void agreeRequest(int checkin, boolean isFaceCheckOK) {
        if (isFaceCheckOK) {

            AgreeSignmentRequest agreeSignmentRequest = new AgreeSignmentRequest();
            agreeSignmentRequest.setB_uuid(b_uuid);
            agreeSignmentRequest.setCheckin(checkin);
            if (userTypeRole.equals("1")) {
                if (examineCb.isChecked()) {
                    agreeSignmentRequest.setNeed_yushen("1");
                } else {
                    agreeSignmentRequest.setNeed_yushen("0");
                }
            }

            if (checkin == 1){
                RealDoCheckRequest realDoCheckRequest = new RealDoCheckRequest();
                realDoCheckRequest.setB_uuid(b_uuid);
                HintUtil.JZQHint(ZYDJActivity1.this, realDoCheckRequest, true, new HintUtil.Info() {
                    @Override
                    public void show(int code, String res) {
                        if (code==0) {
                            mPresenter.agreeSignment(agreeSignmentRequest);
                        }else {
                            ProgressDialog.getInstance().dismiss();
                        }
                    }
                });
            }else {
                mPresenter.agreeSignment(agreeSignmentRequest);
            }
        } else {
            runFaceCheck();
        }

    }

    /**
     * First step of both chains. It sends a quality check for b_uuid with the business type, user
     * type, role, workman flag and online flag, and the checkQuality callback carries on. The type
     * mapping matches uploadZiZhi.
     */
    private void submit() {
        CheckQualityRequest checkQualityRequest = new CheckQualityRequest();
        checkQualityRequest.setB_uuid(b_uuid);
        if (mSetTransRegResponse != null) {
            if (mSetTransRegResponse.getReg().getIs_zjjg() == 0) {
                checkQualityRequest.setBiz_child_type_id(BizTypeSubCode.TRANSFER_REGULATION.getCode());
            } else {
                checkQualityRequest.setBiz_child_type_id(BizTypeSubCode.TRANSFER_NO_REGULATION.getCode());
            }
        }
        if (mGetTransRegResponse != null) {
            if (mGetTransRegResponse.getReg().getIs_zjjg() == 0) {
                checkQualityRequest.setBiz_child_type_id(BizTypeSubCode.TRANSFER_REGULATION.getCode());
            } else {
                checkQualityRequest.setBiz_child_type_id(BizTypeSubCode.TRANSFER_NO_REGULATION.getCode());
            }
        }
        checkQualityRequest.setBiz_type_id(BizTypeCode.TRANSFER.getCode());
        checkQualityRequest.setClient_type(userType);
        checkQualityRequest.setClient_mark(userTypeRole);
        checkQualityRequest.setIs_workman(isWorkman);
        if (ccd_from.equals("1")) {
            checkQualityRequest.setIs_online("0");
        } else {
            checkQualityRequest.setIs_online("1");
        }
        mPresenter.checkQuality(checkQualityRequest);
    }

    /**
     * Reached when the face check request succeeds; the response content is not read. submitType 1
     * resumes requestOK and 2 resumes agreeRequest. Any other value stops here.
     */
    @Override
    public void checkFace(BaseResponseBean<PortraitContrastResponse> baseResponseBean) {
        if (submitType == 1){
            requestOK(true);
        }else if (submitType == 2){
            agreeRequest(agreeType, true);
        }

    }

    @Override
    public void agreeSignment(BaseResponseBean<AgreeSignmentResponse> baseResponseBean) {
        // Shows the server message in the success-style dialog, whatever the message says.
        ProgressDialog.getInstance().dismiss();
        CommonUtils.showRightMessageDialog(this, "提交结果", baseResponseBean.getResult().getMsg());
    }

    /**
     * After the quality check, submitType 1 validates and asks for a face capture through
     * requestOK. Any other value goes to agreeRequest.
     */
    @Override
    public void checkQuality(BaseResponseBean baseResponseBean) {
        if (submitType == 1){
            requestOK(false);
        }else {
            agreeRequest(agreeType, false);
        }
    }

    @Override
    public void delBusinesses(BaseResponseBean<delBusinessesResponse> baseResponseBean) {
        ProgressDialog.getInstance().dismiss();
        ToastUtils.toastLong(getContext(), "删除成功");
        finish();
    }


    /**
     * Opens the link whenever isOpenPdf is set, without checking for an empty link. When the flag
     * is false the progress dialog stays open.
     */
    @Override
    public void getPdf(BaseResponseBean<GetPdfResponse> baseResponseBean) {
        if (isOpenPdf) {
            ProgressDialog.getInstance().dismiss();
            FileUtils.openBrowser(this, baseResponseBean.getResult().getData().getUrl());
        }


    }

    /**
     * Does nothing on this screen.
     */
    @Override
    public void show() {

    }

    /**
     * The activity serves as its own contract view.
     */
    @Override
    protected BaseView getViewImpl() {
        return this;
    }

    /**
     * Always true for this screen.
     */
    @Override
    protected boolean loginPermission() {
        return true;
    }


}
