package com.synero.yiwangtongapp.mvp.agreement_step;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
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
import com.synero.yiwangtongapp.bean.request.BuuidRequest;
import com.synero.yiwangtongapp.bean.request.CheckFaceRequest;
import com.synero.yiwangtongapp.bean.request.CheckQualityRequest;
import com.synero.yiwangtongapp.bean.request.ConcordatStepRequest;
import com.synero.yiwangtongapp.bean.request.GetPdfRequest;
import com.synero.yiwangtongapp.bean.request.RealDoCheckRequest;
import com.synero.yiwangtongapp.bean.request.SaveConcordatRequest1;
import com.synero.yiwangtongapp.bean.request.SendConcordatRequest;
import com.synero.yiwangtongapp.bean.response.BankListResponse;
import com.synero.yiwangtongapp.bean.response.ClientInfoResponse;
import com.synero.yiwangtongapp.bean.response.ConcordatStepResponse;
import com.synero.yiwangtongapp.bean.response.CountryResponse;
import com.synero.yiwangtongapp.bean.response.CreateMatchCodeResponse;
import com.synero.yiwangtongapp.bean.response.CredTypeResponse;
import com.synero.yiwangtongapp.bean.response.DkfsListResponse;
import com.synero.yiwangtongapp.bean.response.EquitiesResponse;
import com.synero.yiwangtongapp.bean.response.EquityResponse;
import com.synero.yiwangtongapp.bean.response.GYFSResponse;
import com.synero.yiwangtongapp.bean.response.GetPdfResponse;
import com.synero.yiwangtongapp.bean.response.LinkToBizResponse;
import com.synero.yiwangtongapp.bean.response.PersonFinanceResponse;
import com.synero.yiwangtongapp.bean.response.PortraitContrastResponse;
import com.synero.yiwangtongapp.bean.response.SaveConcordatResponse;
import com.synero.yiwangtongapp.bean.response.SendConcordatResponse;
import com.synero.yiwangtongapp.bean.response.SkjgListResponse;
import com.synero.yiwangtongapp.bean.response.delBusinessesResponse;
import com.synero.yiwangtongapp.bean.response.delQlrResponse;
import com.synero.yiwangtongapp.mvp.AgreementDetail.agreementDetailActivity;
import com.synero.yiwangtongapp.mvp.AgreementDetail.yanZhengCenterDetailActivity;
import com.synero.yiwangtongapp.mvp.agreement.CashType;
import com.synero.yiwangtongapp.mvp.agreement.MyItemDecoration;
import com.synero.yiwangtongapp.mvp.agreement.personBlankAdapter;
import com.synero.yiwangtongapp.mvp.agreement.personInfo;
import com.synero.yiwangtongapp.mvp.agreement.personRecyclerviewAdapter;
import com.synero.yiwangtongapp.mvp.agreement_step.contract.AgreementStepContract;
import com.synero.yiwangtongapp.mvp.agreement_step.model.AgreementStepModel;
import com.synero.yiwangtongapp.mvp.agreement_step.presenter.AgreementStepPresenter;
import com.synero.yiwangtongapp.mvp.qualification.QualityCheckActivity;
import com.synero.yiwangtongapp.mvp.qualification.QualityEditStepActivity;
import com.synero.yiwangtongapp.mvp.qualification.constant.BizTypeCode;
import com.synero.yiwangtongapp.mvp.register.FaceLivenessExpActivity;
import com.synero.yiwangtongapp.net.ErrorCode;
import com.synero.yiwangtongapp.net.PersonVerf;
import com.synero.yiwangtongapp.properties.ServiceCache;
import com.synero.yiwangtongapp.properties.type.DlrJhrType;
import com.synero.yiwangtongapp.properties.type.ZjjgType;
import com.synero.yiwangtongapp.utils.Base64Util;
import com.synero.yiwangtongapp.utils.ClassCopyUtil;
import com.synero.yiwangtongapp.utils.ClickUtil;
import com.synero.yiwangtongapp.utils.CommonUtils;
import com.synero.yiwangtongapp.utils.ConvertUpMoney;
import com.synero.yiwangtongapp.utils.FaceSDKManagerUtils;
import com.synero.yiwangtongapp.utils.FileUtils;
import com.synero.yiwangtongapp.utils.HintUtil;
import com.synero.yiwangtongapp.utils.IDCard;
import com.synero.yiwangtongapp.utils.TimeUtil;
import com.synero.yiwangtongapp.utils.ToastUtils;
import com.synero.yiwangtongapp.widget.HintDialog;
import com.synero.yiwangtongapp.widget.PopSelectMenu;
import com.synero.yiwangtongapp.widget.ProgressDialog;
import com.synero.yiwangtongapp.widget.QuickDialog;
import com.synero.yiwangtongapp.widget.dateshow;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.chad.library.adapter.base.listener.OnItemSwipeListener;
import com.example.testnotice.NoticeInfo;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import jsc.kit.wheel.dialog.DateTimeWheelDialog;

/**
 * The generic arguments hand the base class this screen's model and presenter; requests go out
 * through mPresenter and their results come back through the AgreementStepContract.View methods
 * implemented further down, several of which are empty because this screen never issues those
 * requests.
 */
public class AgreementStepActivity extends BaseActivity<AgreementStepModel, AgreementStepPresenter> implements AgreementStepContract.View {
    @Override
    protected boolean loginPermission() {
        return true;
    }

    @Override
    public int getXMLId() {
        // Layout whose view ids every @BindView field below resolves against; a missing id there
        // breaks binding for this screen.
        return R.layout.activity_agreement_step;
    }


    @BindView(R.id.mll_bg_exit)
    LinearLayout mllBgExit;
    @BindView(R.id.zizhi_hint)
    TextView zizhiHint;
    @BindView(R.id.layout_refresh)
    LinearLayout layoutRefresh;
    @BindView(R.id.layout_progress)
    LinearLayout layoutProgress;
    @BindView(R.id.layout_data)
    LinearLayout layoutData;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.layout_msxx)
    LinearLayout layoutMsxx;
    @BindView(R.id.tv_msxx)
    TextView tvMsxx;
    @BindView(R.id.layout_ht_check)
    LinearLayout layoutHtCheck;
    /**
     * Not injected: initView looks it up with findViewById, and the layout_ht_check click toggles
     * its visibility, so it stays null until initView has run at least once.
     */
    View includeHtData;
    @BindView(R.id.layout_sjh)
    LinearLayout layoutSjh;
    @BindView(R.id.tv_sjh)
    TextView tvSjh;

    @BindView(R.id.basic_layout)
    LinearLayout basicLayout;
    @BindView(R.id.iv_basic_layout)
    LinearLayout ivBasicLayout;
    @BindView(R.id.tv_jfxm)
    TextView tvJfxm;
    @BindView(R.id.tv_jfdh)
    TextView tvJfdh;
    @BindView(R.id.tv_zycl)
    TextView tvZycl;
    @BindView(R.id.tv_jfzhj)
    TextView tvJfzhj;
    @BindView(R.id.tv_jfgj)
    TextView tvJfgj;
    @BindView(R.id.tv_jffwdzh)
    TextView tvJffwdzh;
    @BindView(R.id.tv_jfchb)
    TextView tvJfchb;
    @BindView(R.id.tv_jffwjg)
    TextView tvJffwjg;
    @BindView(R.id.tv_jffwyt)
    TextView tvJffwyt;
    @BindView(R.id.tv_jfhmj)
    TextView tvJfhmj;
    @BindView(R.id.tv_jfszc)
    TextView tvJfszc;
    @BindView(R.id.tv_jfjzhcs)
    TextView tvJfjzhcs;
    @BindView(R.id.tv_jfchqzhh)
    TextView tvJfchqzhh;
    @BindView(R.id.tv_jfqlrxm)
    TextView tvJfqlrxm;
    @BindView(R.id.tv_jfgyrxm)
    TextView tvJfgyrxm;
    @BindView(R.id.tv_jfmj)
    TextView tvJfmj;
    @BindView(R.id.tv_jfqlxzh)
    TextView tvJfqlxzh;
    @BindView(R.id.tv_jfqshrq)
    TextView tvJfqshrq;
    @BindView(R.id.tv_jf_dqrq)
    TextView tvJfDqrq;
    @BindView(R.id.tv_yfgj)
    TextView tvYfgj;
    @BindView(R.id.tv_yfzhj)
    TextView tvYfzhj;
    @BindView(R.id.tv_yfdh)
    TextView tvYfdh;
    @BindView(R.id.recy_other_maijia)
    RecyclerView recyOtherMaijia;

    @BindView(R.id.iv_buyer_layout)
    LinearLayout ivBuyerLayout;
    @BindView(R.id.recy_other_maiyi)
    RecyclerView recyOtherMaiyi;
    @BindView(R.id.tv_add_mai_yi)
    TextView tvAddMaiYi;
    @BindView(R.id.buy_layout)
    LinearLayout buyLayout;

    @BindView(R.id.fill_layout)
    LinearLayout fillLayout;
    @BindView(R.id.iv_fill_layout)
    LinearLayout ivFillLayout;
    @BindView(R.id.house_layout)
    LinearLayout houseLayout;
    @BindView(R.id.layout_house)
    LinearLayout layoutHouse;
    @BindView(R.id.iv_house_layout)
    LinearLayout ivHouseLayout;
    @BindView(R.id.iv_house_arrow)
    ImageView ivHouseArrow;
    @BindView(R.id.iv_housepay_layout)
    LinearLayout ivHousepayLayout;
    @BindView(R.id.tv_fwjkdx)
    TextView tvFwjkdx;
    @BindView(R.id.et_fwjk)
    EditText etFwjk;
    @BindView(R.id.tv_dkdx)
    TextView tvDkdx;
    @BindView(R.id.et_dk)
    EditText etDk;
    @BindView(R.id.dk_ll)
    LinearLayout dkLl;
    @BindView(R.id.dkdx_ll)
    LinearLayout dkdxLl;
    @BindView(R.id.layout_dk)
    LinearLayout layoutDk;
    @BindView(R.id.layout_qk)
    LinearLayout layoutQk;
    @BindView(R.id.tv_shfkdx)
    TextView tvShfkdx;
    @BindView(R.id.et_shfk)
    EditText etShfk;
    @BindView(R.id.layout_sign_date)
    LinearLayout layoutSignDate;
    @BindView(R.id.tv_zjjg)
    TextView tvZjjg;
    @BindView(R.id.tv_shkjg)
    TextView tvShkjg;
    @BindView(R.id.layout_jg)
    LinearLayout layoutJg;
    @BindView(R.id.tv_shkyh)
    TextView tvShkyh;
    @BindView(R.id.layout_shkyh)
    LinearLayout layoutShkyh;
    @BindView(R.id.tv_shkzhh)
    TextView tvShkzhh;
    @BindView(R.id.layout_sfk_date)
    LinearLayout layoutSfkDate;
    @BindView(R.id.tv_sign_date)
    TextView tvSignDate;
    @BindView(R.id.tv_dkfsh)
    TextView tvdkfsh;
    @BindView(R.id.tv_gjj)
    TextView tvGjj;
    @BindView(R.id.layout_gjj)
    LinearLayout layoutGjj;
    @BindView(R.id.layout_jyrq)
    LinearLayout layoutJyrq;
    @BindView(R.id.tv_jyrq)
    TextView tvJyrq;
    @BindView(R.id.tv_jzrq)
    TextView tvJzrq;
    @BindView(R.id.tv_fkrq)
    TextView tvFkrq;
    @BindView(R.id.tv_zchfkrq)
    TextView tvZchfkrq;
    @BindView(R.id.tv_fkfsh)
    TextView tvFkfsh;
    @BindView(R.id.gyfs_ll)
    LinearLayout gyfsLl;
    @BindView(R.id.tv_gyfs)
    TextView tvGyfs;
    @BindView(R.id.czfs_ll)
    LinearLayout czfsLl;
    @BindView(R.id.tv_czfs)
    TextView tvCzfs;
    @BindView(R.id.layout_zdr)
    LinearLayout layoutZdr;
    @BindView(R.id.tv_zdr)
    TextView tvZdr;
    @BindView(R.id.layout_chizhen_ren)
    LinearLayout layoutChizhenRen;
    @BindView(R.id.tv_czfs_ren)
    TextView tvCzfsRen;
    @BindView(R.id.layout_deposit_date)
    LinearLayout layoutDepositDate;
    @BindView(R.id.et_deposit_date)
    EditText etDepositDate;
    @BindView(R.id.et_fwjf_sj)
    EditText etFwjfSj;
    @BindView(R.id.et_fwjf_fs)
    EditText etFwjfFs;
    @BindView(R.id.et_fwjf_bk)
    EditText etFwjfBk;
    @BindView(R.id.et_zydj_sj)
    EditText etZydjSj;
    @BindView(R.id.et_wyzr1)
    EditText etWyzr1;
    @BindView(R.id.et_wyzr2)
    EditText etWyzr2;
    @BindView(R.id.et_wyzr3)
    EditText etWyzr3;
    @BindView(R.id.et_wyzr4)
    EditText etWyzr4;
    @BindView(R.id.et_zycl_num)
    EditText etZyclNum;
    @BindView(R.id.et_zycl_wyh)
    EditText etZyclWyh;
    @BindView(R.id.et_bcxy)
    EditText etBcxy;

    @BindView(R.id.recy_bili)
    RecyclerView recyBili;

    @BindView(R.id.layout_hint)
    LinearLayout layoutHint;
    @BindView(R.id.tv_hint)
    TextView tvHint;

    @BindView(R.id.layout_bt)
    LinearLayout layoutBt;
    @BindView(R.id.bt_shqsh)
    Button btShqsh;
    @BindView(R.id.bt_zg)
    Button btZg;
    @BindView(R.id.bt_yj)
    Button btYj;
    @BindView(R.id.bt_zgbg)
    Button btZgbg;
    @BindView(R.id.tv_caozuo_name)
    TextView tvCaozuoName;
    @BindView(R.id.bt_cancel)
    Button btCancel;
    @BindView(R.id.bt_ok)
    Button btOk;
    @BindView(R.id.iv_jf_arrow)
    ImageView ivJfArrow;
    @BindView(R.id.layout_jf)
    LinearLayout layoutJf;
    @BindView(R.id.layout_jf_check)
    LinearLayout layoutJfCheck;
    @BindView(R.id.iv_buyer_arrow)
    ImageView ivBuyerArrow;
    @BindView(R.id.iv_fill_arrow)
    ImageView ivFillArrow;
    @BindView(R.id.iv_housepay_arrow)
    ImageView ivHousepayArrow;
    @BindView(R.id.iv_ht)
    ImageView ivHt;
    @BindView(R.id.iv_seller_arrow)
    ImageView ivSellerArrow;
    @BindView(R.id.iv_seller_layout)
    LinearLayout ivSellerLayout;
    @BindView(R.id.iv_yf_layout)
    LinearLayout ivYfLayout;
    @BindView(R.id.yf_layout)
    LinearLayout yfLayout;
    @BindView(R.id.iv_yf_arrow)
    ImageView ivYfArrow;
    @BindView(R.id.iv_basic_arrow)
    ImageView ivBasicArrow;
    @BindView(R.id.tv_fs)
    TextView tvFs;
    @BindView(R.id.tv_bz)
    TextView tvBz;
    @BindView(R.id.tv_whx)
    TextView tvWhx;
    @BindView(R.id.tv_sxrq)
    TextView tvSxrq;
    @BindView(R.id.tv_yfrq)
    TextView tvYfrq;
    @BindView(R.id.tv_jyfxm)
    TextView tvJyfxm;
    @BindView(R.id.tv_khyh)
    TextView tvKhyh;
    @BindView(R.id.tv_khr)
    TextView tvKhr;
    @BindView(R.id.downhint_tv)
    TextView downhintTv;
    @BindView(R.id.downhint_ll)
    LinearLayout downhintLl;
    @BindView(R.id.cashhint_tv)
    TextView cashhintTv;
    @BindView(R.id.cashhint_ll)
    LinearLayout cashhintLl;
    @BindView(R.id.loanhint_tv)
    TextView loanhintTv;
    @BindView(R.id.loanhint_ll)
    LinearLayout loanhintLl;
    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;
    @BindView(R.id.layout_jgfwjk)
    LinearLayout layoutJgfwjk;
    @BindView(R.id.tv_jgfwjk)
    TextView tvJgfwjk;
    @BindView(R.id.agreement_no_tv)
    TextView agreementNoTv;


    /**
     * Logged-in client's profile taken from the application in init; its name, card and phone fill
     * the buyer header on editable step 2, the b_ fields of the save request and the face-check
     * request.
     */
    ClientInfoResponse mClientInfoResponse;
    EquitiesResponse mEquitiesResponse;
    /**
     * Response holders; onError nulls three of them when the first load fails so that a retry
     * starts from nothing.
     */
    EquityResponse mEquityResponse = null;
    LinkToBizResponse mLinkToBizResponse = null;
    /**
     * Stays null until getConcordatStep arrives; isLoadingOver treats a non-null value as half of
     * the readiness condition, and initView, the button handlers and the upload check all read it.
     */
    ConcordatStepResponse mConcordatStepResponse = null;
    SaveConcordatResponse mSaveConcordatResponse = null;
    CreateMatchCodeResponse mCreateMatchCodeResponse = null;
    SendConcordatResponse mSendConcordatResponse = null;
    /**
     * Lookup lists copied out of mServiceCache once it reports success; the picker events build
     * their menus from them, so they are null before the cache has loaded.
     */
    List<DkfsListResponse.ItemsBean> mArrayDkfsListResponses = null;
    List<SkjgListResponse.ItemsBean> mArraySkjgList;
    List<BankListResponse.ItemsBean> mArrayBankList;
    List<CountryResponse.ItemsBean> mArrayCountry;
    List<GYFSResponse.ItemsBean> mArrayGYFSItemsBeans;

    /**
     * Created by showBili over the same mArrayYiPersonInfos list the buyer adapter uses, so its
     * rows follow buyer additions and removals; requestOK reads the typed shares back through it.
     */
    AgreeBiliRecyclerviewAdapter mBiliRecyclerviewAdapter;
    /**
     * Set true when the service cache reports success and false again by onError during the
     * initial load; it is the other half of the isLoadingOver condition.
     */
    Boolean isServiceCache = false;

    /**
     * Workflow step being shown. It starts from the intent, is forced to 2 when a match_code is
     * present, and is replaced by the server's step in getConcordatStep; most visibility rules and
     * every submit path branch on it.
     */
    int step_id;
    /**
     * Target step chosen by the ok and cancel handlers before validation starts; requestOK, the
     * save callback and the send request all read it later, so it must be set before the chain
     * begins.
     */
    int to_step_id;
    int MODE; //有 match_code 时为 1，否则为 2

    String match_code;
    String b_uuid;
    /**
     * User type for this business; it stays "0" until initView copies cur_user_type, and "2" is
     * what enables buyer editing in showOtherMaiYi and selects the confirm-dialog codes on the ok
     * and cancel buttons.
     */
    String mUserState = "0";

    /**
     * Raw is_workman flag from the step response, forwarded unchanged in the upload and
     * quality-check intents and in the quality-check request.
     */
    private String isworkman;
    /**
     * Computed in initView; when true, every form input is disabled, the share list is read-only
     * and swipe deletion of buyers is turned off.
     */
    boolean isOnlyRead = false;
    /**
     * True when the step response's is_workman is "1"; in MODE 2 it decides whether the delete
     * icon is shown.
     */
    boolean isHtUser = false;

    /**
     * cur_user_role from the step response; roles 2 and 3 never trigger the forced material upload
     * at the end of initView, and the role is sent as client_mark in quality checks.
     */
    int userRole = 0;

    String deleteMaiYiUuid; //被滑动的买义人
    int faceType = 0; //0提交跳转到人脸   1删除时跳转到人脸

    boolean isVisibleHint = false; //是否显示买(卖)义人添加填写提示

    personInfo mSelectUserBean; //持证人被选中的数据

    personInfo mSelectZDRUserBean; //主贷人被选中的数据

    ServiceCache mServiceCache;

    List<personInfo> mArrayJiaPersonInfos = new ArrayList<>();
    List<personInfo> mArrayYiPersonInfos = new ArrayList<>();

    personRecyclerviewAdapter mYiAdapter;

    List<String> mArrayDeleteMaiYiUuid = new ArrayList<>();     //存取被删除的买卖义人uuid 在提交时再一次删除

    /**
     * Index of the next queued uuid to delete. delQlr advances it after each deletion, and
     * requestOK trims the already-deleted prefix of the queue and resets it to 0 at the start of
     * every saving pass.
     */
    int deleteMaiYiUuidPos = 0;
    /**
     * Save request kept while the delete chain runs, so that delQlr can save it once the last
     * queued deletion has completed.
     */
    SaveConcordatRequest1 mSendData;

    personInfo mUserPersonInfo = null;  //本人用户

    MyApplication myApplication;

    /**
     * Latch that makes isLoadingOver run initView at most once, whichever of the two initial loads
     * finishes last.
     */
    boolean isLoadingStop = false;

    /**
     * Set in initView when the business carries a non-empty loan_b_uuid; the three amount fields
     * are disabled at the same point.
     */
    private boolean isDY;

    /**
     * Camera-permission explanation shown by runFaceCheck; kept in a field so that the permission
     * callback can hide it afterwards.
     */
    NoticeInfo noticeInfo;

    private String concordat_no; //协议号

    /**
     * House price copied from the concordat in initView; the balancing watchers treat it as the
     * fixed total that down payment plus loan must reach, and the save request uses it as the jfys
     * amount under supervision.
     */
    double fwjkNumber;

    /**
     * Labels from R.array.zycl_list; the stored zycl code is a label's index plus one, with 0
     * meaning no label chosen.
     */
    ArrayList<String> zyclList = new ArrayList<>();

    @Override
    public void init(Bundle savedInstanceState) {

        // Initialized once here; runFaceCheck and runFaceCheckDelete only call
        // FaceSDKForClockConfig before launching capture.
        FaceSDKManagerUtils.getInstance().FaceSDKInit(this);
        myApplication = MyApplication.getInstance();

        // Shared cache of lookup tables held by the application; initRequset registers a state
        // listener on it and runs it, and the name and id lookups used throughout go through it.
        mServiceCache = MyApplication.ServiceCache_2;

        mClientInfoResponse = myApplication.getClientInfoResponse();

        // The launching intent must carry extras; getString returns null for an absent match_code
        // or b_uuid, and getInt returns 0 for an absent step_id.
        this.match_code = getIntent().getExtras().getString("match_code");
        b_uuid = getIntent().getExtras().getString("b_uuid");
        step_id = getIntent().getExtras().getInt("step_id");

        // A non-empty match_code selects MODE 1 and forces step 2 for the first request; otherwise
        // MODE 2 keeps the intent's step. Either value is overwritten once getConcordatStep
        // reports the server's step.
        if (match_code != null && !match_code.equals("")) {
            this.MODE = 1;
            this.step_id = 2;
        } else {
            this.MODE = 2;
        }

        // Arrays.asList only gives a fixed-size view of the resource array, so it is copied into
        // an independent ArrayList that the picker and indexOf lookups use.
        String[] stringArray = getResources().getStringArray(R.array.zycl_list);
        List<String> list = Arrays.asList(stringArray);
        zyclList = new ArrayList<>(list);

        // Both loads start before the watchers below are attached; the fields are filled only
        // later by initView, so these watchers also react to the setText calls made there.
        initRequset();

        // Magnitude hint for the price field, based only on the integer part. Example: "12345.67"
        // splits to "12345", length 5, so the hint shows CashType.getValue(5); "99.5" has an
        // integer part of length 2 and hides the hint.
        etFwjk.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String s = editable.toString();
                try {
                    // split drops trailing empty strings, so an input of "." gives an empty array;
                    // the index then throws, the catch leaves s as ".", and with length 1 the hint
                    // is hidden. An empty field gives [""] and also hides it.
                    String[] split = s.split("\\.");
                    s = split[0];
                } catch (ArrayIndexOutOfBoundsException e) {

                }

                // INVISIBLE rather than GONE keeps the hint row's space reserved, so the form does
                // not shift when the hint toggles while typing.
                if (s.length() > 2) {
                    cashhintLl.setVisibility(View.VISIBLE);
                    String value = CashType.getValue(s.length());
                    cashhintTv.setText(value);
                } else {
                    cashhintLl.setVisibility(View.INVISIBLE);
                }
            }
        });

        // Same integer-part magnitude hint for the down payment field, shown in downhintLl; it
        // runs on every text change, including those written by the balancing watcher.
        etShfk.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String s = editable.toString();
                try {
                    String[] split = s.split("\\.");
                    s = split[0];
                } catch (ArrayIndexOutOfBoundsException e) {

                }
                if (s.length() > 2) {
                    downhintLl.setVisibility(View.VISIBLE);
                    String value = CashType.getValue(s.length());
                    downhintTv.setText(value);
                } else {
                    downhintLl.setVisibility(View.INVISIBLE);
                }
            }
        });

        // Same hint for the loan field in loanhintLl; all three hint watchers stay attached for
        // the activity's life and run alongside the balancing watchers that initView adds for
        // steps 2 and 12.
        etDk.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String s = editable.toString();
                try {
                    String[] split = s.split("\\.");
                    s = split[0];
                } catch (ArrayIndexOutOfBoundsException e) {

                }
                if (s.length() > 2) {
                    loanhintLl.setVisibility(View.VISIBLE);
                    String value = CashType.getValue(s.length());
                    loanhintTv.setText(value);
                } else {
                    loanhintLl.setVisibility(View.INVISIBLE);
                }
            }
        });


    }

    void initBtn() {
        // Step 2 gets back and submit labels; steps 3 and 12 relabel further below, and every
        // other step keeps the layout's default texts.
        if (step_id == 2) {
            btCancel.setText(getResources().getText(R.string.back_j));
            btOk.setText(getResources().getText(R.string.submit_j));
        }

        if (step_id == 3) {
            btCancel.setText(getResources().getText(R.string.back_y));
            // Counts the filled names and agent names on both sides to choose the ok label.
            // Example: one seller and one buyer without agents give 2 and submit_verify; giving
            // the buyer an agent makes 3 and submit_sign.
            int count = 0;
            for (int i = 0; i < mArrayJiaPersonInfos.size(); i++) {
                if (!TextUtils.isEmpty(mArrayJiaPersonInfos.get(i).getName())) {
                    count++;
                }
                if (!TextUtils.isEmpty(mArrayJiaPersonInfos.get(i).getDlrName())) {
                    count++;
                }
            }
            for (int i = 0; i < mArrayYiPersonInfos.size(); i++) {
                if (!TextUtils.isEmpty(mArrayYiPersonInfos.get(i).getName())) {
                    count++;
                }
                if (!TextUtils.isEmpty(mArrayYiPersonInfos.get(i).getDlrName())) {
                    count++;
                }
            }

            if (count > 2) {
                btOk.setText(getResources().getText(R.string.submit_sign));
            } else {
                btOk.setText(getResources().getText(R.string.submit_verify));
            }
        }

        // Step 12 only relabels ok; initView hides the cancel button for this step.
        if (step_id == 12) {

            btOk.setText(getResources().getText(R.string.submit_j));
        }
    }


    private void initView() {
        includeHtData = findViewById(R.id.include_ht_data);
        // The payment layout starts in its loan form; FKSHFEvent is the only other caller of
        // setFKSHF.
        setFKSHF("贷款");
        // isLoadingOver calls initView only after the step response has been stored, so on that
        // path this whole branch runs.
        if (mConcordatStepResponse != null) {
            isHtUser = mConcordatStepResponse.getIs_workman().equals("1");
            this.isworkman = mConcordatStepResponse.getIs_workman();
            userRole = mConcordatStepResponse.getCur_user_role(); //当前用户角色
            // The number is trimmed so a whitespace-only value counts as empty; it is shown only
            // for status 97 with a non-empty number and hidden, not removed, otherwise.
            concordat_no = mConcordatStepResponse.getBiz().getConcordat_no() == null ? null : mConcordatStepResponse.getBiz().getConcordat_no().trim();
            if (mConcordatStepResponse.getBiz().getStatus_id() == 97 &&
                    concordat_no != null &&
                    !concordat_no.isEmpty()) {
                agreementNoTv.setVisibility(View.VISIBLE);
                agreementNoTv.setText("（协议号：" + concordat_no + "）");
            } else {
                agreementNoTv.setVisibility(View.INVISIBLE);
            }

            // Read-only covers steps 3, 4 and 5, a server read_only of 1 and status 97; the flag
            // chooses which of the two large branches below fills and locks the payment fields.
            if (step_id == 3 || step_id == 4 || step_id == 5 || mConcordatStepResponse.getRead_only() == 1 ||
                    mConcordatStepResponse.getBiz().getStatus_id() == 97) {
                isOnlyRead = true;
            } else {
                isOnlyRead = false;
            }

            // A linked loan business, marked by a non-empty loan_b_uuid, locks all three amount
            // fields at this point.
            if (mConcordatStepResponse.getBiz().getLoan_b_uuid() != null &&
                    !mConcordatStepResponse.getBiz().getLoan_b_uuid().isEmpty()) {
                isDY = true;
                etFwjk.setEnabled(false);
                etShfk.setEnabled(false);
                etDk.setEnabled(false);
            }


            // cur_user_type may be absent; "0" then matches none of the "1" and "2" checks used
            // for editing and forced uploads.
            if (mConcordatStepResponse.getCur_user_type() == null) {
                mUserState = "0";
            } else {
                mUserState = mConcordatStepResponse.getCur_user_type();
            }

            ConcordatStepResponse.ConcordatBean concordat = mConcordatStepResponse.getConcordat();

            concordat.getSk_bank_id(); //收款银行ID
            double house_price = concordat.getHouse_price(); //房屋总价金额
            fwjkNumber = house_price;

            String house_price_cn = concordat.getHouse_price_cn(); //房屋总价金额大写
            concordat.getJfys_jine(); //甲方应收金额
            concordat.getJfys_jine_cn(); //甲方应收金额大写
            concordat.getS_name();
            concordat.getS_credtype_id();
            concordat.getS_credno(); //卖方证件号
            int daikuantype_id = concordat.getDaikuantype_id(); //贷款方式ID
            double sfk_jine = concordat.getSfk_jine(); //首付款金额

            String sfk_jine_cn = concordat.getSfk_jine_cn(); //首付款金额大写
            double dk_jine = concordat.getDk_jine(); //贷款金额

            String dk_jine_cn = concordat.getDk_jine_cn(); //贷款金额大写
            String sfk_date = concordat.getSfk_date();
            String dkbl_enddate = concordat.getDkbl_enddate();

            int gyfs = concordat.getGyfs(); //共有方式
            int czfs = concordat.getCzfs(); //持证方式

            int is_zjjg = concordat.getIs_zjjg(); //是否开通资金监管

            if (is_zjjg == ZjjgType.zjjg.getValue()) {
                layoutSignDate.setVisibility(View.VISIBLE);
                layoutSfkDate.setVisibility(View.GONE);
            } else {
                layoutSignDate.setVisibility(View.GONE);
                layoutSfkDate.setVisibility(View.VISIBLE);
            }

            // A tgxy_pay_days of "0" is shown blank, which lines up with requestOK rejecting "0"
            // as not filled in when a real loan is under supervision.
            tvSignDate.setText(concordat.getTgxy_time());
            if (concordat.getTgxy_pay_days().equals("0")) {
                etDepositDate.setText("");
            } else {
                etDepositDate.setText(concordat.getTgxy_pay_days());
            }


            // A failed lookup leaves the loan-type name empty; an empty tvdkfsh makes isExistZdr
            // false and hides the zdr row.
            String dkfsil_name = "";
            try {
                dkfsil_name = mServiceCache.getDkfsName(daikuantype_id);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // zycl is 1-based: 0 leaves the label unset and k shows zyclList.get(k - 1). Example:
            // a stored 2 shows the second label, and requestOK maps it back to 2 with indexOf plus
            // one.
            int zycl = mConcordatStepResponse.getConcordat().getZycl();
            if (zycl != 0) {
                tvZycl.setText(zyclList.get(zycl - 1));
            }
            // The price is always shown with two decimals and kept read-only, so the balancing
            // watchers can treat fwjkNumber as a constant total.
            etFwjk.setText(String.format("%.2f", house_price));
            tvFwjkdx.setText(house_price_cn);
            etFwjk.setEnabled(false);
            String str_gyfs = "";
            String str_czfs = "";
            // -1 marks an unset choice for both gyfs and czfs and leaves the label empty; czfs 0
            // shows 单独持证 and any other value 共同持证, the reverse of the mapping requestOK sends.
            if (gyfs != -1) {
                try {
                    str_gyfs = mServiceCache.getGyfsName(gyfs);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (czfs != -1) {
                if (czfs == 0) {
                    str_czfs = "单独持证";
                } else {
                    str_czfs = "共同持证";
                }
            }
            tvGyfs.setText(str_gyfs);
            tvCzfs.setText(str_czfs);
            // setZJJG also writes tvZjjg's label, and the no-loan handling below compares that
            // label with ZjjgType.zjjg's name, so this call must come before those checks.
            if (is_zjjg == 1) {

                setZJJG(true);
            } else {
                setZJJG(false);
            }

            // Both party lists are built before the read-only branch, so showBili, the count in
            // initBtn and the validators all see the current buyers.
            showOtherMaiJia();
            showOtherMaiYi(isOnlyRead);

            // MODE 2 shows the status remark and serial number and, for an is_workman user, the
            // delete icon; MODE 1 hides the remark, the serial row and the basic-info toggle.
            if (MODE == 2) {
                if (isHtUser) {
                    ivDelete.setVisibility(View.VISIBLE);
                } else {
                    ivDelete.setVisibility(View.GONE);
                }
                layoutMsxx.setVisibility(View.VISIBLE);
                layoutSjh.setVisibility(View.VISIBLE);
                tvSjh.setText(mConcordatStepResponse.getBiz().getBdc_serial_no());
                tvMsxx.setText(mConcordatStepResponse.getBiz().getStatus_remark());
            } else if (MODE == 1) {
                layoutMsxx.setVisibility(View.GONE);
                layoutSjh.setVisibility(View.GONE);
                ivBasicLayout.setVisibility(View.GONE);
            }

            // Step 2 hides the three secondary buttons; other steps show btShqsh, and the checks
            // that follow for steps 4 and 12 only hide more.
            if (step_id == 2) {
                btShqsh.setVisibility(View.GONE);
                btZgbg.setVisibility(View.GONE);
                btYj.setVisibility(View.GONE);
            } else {
                btShqsh.setVisibility(View.VISIBLE);
                btYj.setVisibility(View.GONE);
            }

            if (step_id == 4) {
                ivDelete.setVisibility(View.GONE);
                layoutBt.setVisibility(View.GONE);
                zizhiHint.setVisibility(View.GONE);
            }

            if (step_id == 12) {
                btCancel.setVisibility(View.GONE);
            }

            // Read-only path: every value is filled straight from the concordat and every input is
            // disabled, so the balancing watchers are not needed here.
            if (isOnlyRead) {
                showBili(true);
                tvdkfsh.setText(dkfsil_name);

                tvShfkdx.setText(sfk_jine_cn);
                tvDkdx.setText(dk_jine_cn);
                tvFkrq.setText(sfk_date);
                tvJyrq.setText(dkbl_enddate);
                etShfk.setText(String.format("%.2f", sfk_jine));
                etDk.setText(String.format("%.2f", dk_jine));

                // With 无贷款 the loan rows and the loan-date row are hidden, and on steps 2 and 12
                // the down payment is shown as the whole price. Example: a price of 850000 shows
                // 850000.00 and its uppercase form in the down payment fields.
                if (dkfsil_name.equals("无贷款")) {
                    dkLl.setVisibility(View.GONE);
                    dkdxLl.setVisibility(View.GONE);
                    if (tvZjjg.getText().toString().equals(ZjjgType.zjjg.getName())) {
                        layoutDepositDate.setVisibility(View.GONE);
                    }
                    layoutJyrq.setVisibility(View.GONE);
                    if (step_id == 2 || step_id == 12) {
                        etShfk.setText(String.format("%.2f", house_price));
                        tvShfkdx.setText(ConvertUpMoney.toChinese(String.format("%.2f", house_price)));
                    }
                } else {
                    dkLl.setVisibility(View.VISIBLE);
                    dkdxLl.setVisibility(View.VISIBLE);
                    layoutJyrq.setVisibility(View.VISIBLE);
                    if (tvZjjg.getText().toString().equals(ZjjgType.zjjg.getName())) {
                        layoutDepositDate.setVisibility(View.VISIBLE);
                    }
                }

                // need_accumulationfund "1" shows 是; any other value shows 否.
                tvGjj.setText(concordat.getNeed_accumulationfund().equals("1") ? "是" : "否");
                etDk.setEnabled(false);
                etShfk.setEnabled(false);
                etFwjk.setEnabled(false);
                tvFkrq.setEnabled(false);
                tvJyrq.setEnabled(false);
                etFwjk.setEnabled(false);

                tvZjjg.setEnabled(false);
                tvShkjg.setEnabled(false);
                tvdkfsh.setEnabled(false);
                tvGjj.setEnabled(false);
                etFwjfSj.setEnabled(false);
                etFwjfFs.setEnabled(false);
                etFwjfBk.setEnabled(false);
                etZydjSj.setEnabled(false);
                etWyzr1.setEnabled(false);
                etWyzr2.setEnabled(false);
                etWyzr3.setEnabled(false);
                etWyzr4.setEnabled(false);
                etZyclNum.setEnabled(false);
                etZyclWyh.setEnabled(false);
                etBcxy.setEnabled(false);
                tvZycl.setEnabled(false);
                tvGyfs.setEnabled(false);
                tvCzfs.setEnabled(false);
                tvCzfsRen.setEnabled(false);
                tvZdr.setEnabled(false);
                tvSignDate.setEnabled(false);
                etDepositDate.setEnabled(false);
                btShqsh.setVisibility(View.VISIBLE);
                btYj.setVisibility(View.GONE);
                // read_only 1 removes the button bar and upload hint and, except on steps 4 and 5,
                // shows the edit_user name with the operating notice.
                if (mConcordatStepResponse.getRead_only() == 1) {
                    layoutBt.setVisibility(View.GONE);
                    zizhiHint.setVisibility(View.GONE);

                    if (step_id != 4 && step_id != 5) {
                        layoutHint.setVisibility(View.VISIBLE);
                        tvCaozuoName.setText(mConcordatStepResponse.getEdit_user() + "正在操作此件");
                    }
                }

                // Status 97 removes the delete icon, the button bar and the upload hint regardless
                // of the user or step.
                if (mConcordatStepResponse.getBiz().getStatus_id() == 97) {
                    ivDelete.setVisibility(View.GONE);
                    btShqsh.setVisibility(View.VISIBLE);
                    layoutBt.setVisibility(View.GONE);
                    zizhiHint.setVisibility(View.GONE);
                }
            } else {
                // Editable path: the share list accepts input and, in MODE 2, the saved amounts,
                // dates and loan type are restored before editing starts.
                showBili(false);

                if (MODE == 2) {
                    tvdkfsh.setText(dkfsil_name);

                    tvShfkdx.setText(sfk_jine_cn);
                    tvDkdx.setText(dk_jine_cn);
                    tvFkrq.setText(sfk_date);
                    tvJyrq.setText(dkbl_enddate);
                    etShfk.setText(String.format("%.2f", sfk_jine));
                    etDk.setText(String.format("%.2f", dk_jine));
                    // This check reads the label just written, so an empty name from a failed
                    // lookup falls into the loan branch and leaves both amount fields enabled.
                    if (tvdkfsh.getText().toString().equals("无贷款")) {
                        layoutJyrq.setVisibility(View.GONE);
                        if (tvZjjg.getText().toString().equals(ZjjgType.zjjg.getName())) {
                            layoutDepositDate.setVisibility(View.GONE);
                        }
                        if (step_id == 2 || step_id == 12) {
                            etShfk.setText(String.format("%.2f", house_price));

                            tvShfkdx.setText(ConvertUpMoney.toChinese(String.format("%.2f", house_price)));
                        }
                        etDk.setEnabled(false);
                        etShfk.setEnabled(false);
                        dkLl.setVisibility(View.GONE);
                        dkdxLl.setVisibility(View.GONE);
                    } else {
                        layoutJyrq.setVisibility(View.VISIBLE);
                        if (tvZjjg.getText().toString().equals(ZjjgType.zjjg.getName())) {
                            layoutDepositDate.setVisibility(View.VISIBLE);
                        }
                        etDk.setEnabled(true);
                        etShfk.setEnabled(true);
                        dkLl.setVisibility(View.VISIBLE);
                        dkdxLl.setVisibility(View.VISIBLE);
                    }
                    tvGjj.setText(concordat.getNeed_accumulationfund().equals("1") ? "是" : "否");
                }

                // Balancing watchers and the buyer country are set up only on the editable steps 2
                // and 12 when the server has not marked the case read-only.
                if ((step_id == 2 || step_id == 12) && mConcordatStepResponse.getRead_only() == 0) {

                    //设置乙方国家
                    String countryId = null;
                    // The country id comes from the cached identity query; without one,
                    // getCountryName receives null and any exception leaves the country label
                    // blank.
                    if (mServiceCache.getQueryIdentity() != null && mServiceCache.getQueryIdentity().getCountry() != null) {
                        countryId = mServiceCache.getQueryIdentity().getCountry();
                    }
                    String guojia = "";
                    try {
                        guojia = mServiceCache.getCountryName(countryId);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    tvYfgj.setText(guojia);

                    etShfk.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                            // Unparsable text counts as 0, so clearing a field is treated as
                            // entering zero and the other field takes the whole price.
                            double tempShfk = 0, tempDk = 0;
                            try {
                                tempShfk = Double.parseDouble(charSequence.toString());
                            } catch (Exception e) {
                            }

                            try {
                                tempDk = Double.parseDouble(etDk.getText().toString());
                            } catch (Exception e) {
                            }

                            // This guard is what ends the back-and-forth between the two watchers.
                            // Once the parsed pair sums to fwjkNumber to the cent, neither field is
                            // written again.
                            if (Math.round((tempDk + tempShfk) * 100) != Math.round(fwjkNumber * 100)) {
                                // The loan takes the remainder. Example: price 1000000 with a down
                                // payment of 300000 sets the loan to 700000.00; a down payment of
                                // 1200000 exceeds the price, so it is cut back to 1000000.00 and
                                // the loan set to 0.00.
                                double dt = fwjkNumber - tempShfk;
                                if (dt >= 0) {
                                    etDk.setText(String.format("%.2f", dt));
                                } else {
                                    tempShfk = fwjkNumber;
                                    etShfk.setText(String.format("%.2f", fwjkNumber));
                                    etDk.setText(String.format("%.2f", 0f));
                                }
                            }
                            // The uppercase text uses tempShfk after any clamping, so it matches
                            // what the down payment field ends up showing.
                            tvShfkdx.setText(ConvertUpMoney.toChinese(String.format("%.2f", tempShfk)));
                        }

                        @Override
                        public void afterTextChanged(Editable editable) {
                        }
                    });
                    // Mirror of the down payment watcher: the down payment takes price minus loan,
                    // and a loan above the price becomes the full price with a zero down payment.
                    etDk.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                            double tempDk = 0, tempShfk = 0;
                            try {
                                tempDk = Double.parseDouble(charSequence.toString());
                            } catch (Exception e) {
                            }

                            try {
                                tempShfk = Double.parseDouble(etShfk.getText().toString());
                            } catch (Exception e) {
                            }

                            if (Math.round((tempDk + tempShfk) * 100) != Math.round(fwjkNumber * 100)) {

                                double dt = fwjkNumber - tempDk;
                                if (dt >= 0) {
                                    etShfk.setText(String.format("%.2f", dt));
                                } else {
                                    tempDk = fwjkNumber;
                                    etShfk.setText(String.format("%.2f", 0f));
                                    etDk.setText(String.format("%.2f", fwjkNumber));
                                }
                            }

                            // Written on every change, including the reentrant calls caused by the
                            // other watcher, so the uppercase loan text always follows the field.
                            tvDkdx.setText(ConvertUpMoney.toChinese(String.format("%.2f", tempDk)));
                        }

                        @Override
                        public void afterTextChanged(Editable editable) {

                        }
                    });

                }


            }
        }

        // Runs on every path to hide the share, holder and zdr rows that do not apply to the
        // restored choices, and to clear choices that no longer fit the buyer count.
        refreshView();

        // initBtn counts names in both party lists for step 3, so it has to run after
        // showOtherMaiJia and showOtherMaiYi have filled them.
        initBtn();

        // MODE 1 always sends the user to upload materials; MODE 2 does so only when
        // zizhi_uploaded is present and not "1", the role is neither 2 nor 3, read_only is 0, and
        // the step and user type are step 2 with "2", step 3 with "1" or step 12 with "2".
        if (MODE == 1) {
            uploadZiZhi();
        } else if (mConcordatStepResponse.getZizhi_uploaded() != null &&
                !mConcordatStepResponse.getZizhi_uploaded().equals("1") &&
                userRole != 2 && userRole != 3) {
            if (step_id == 2 && mUserState.equals("2") && mConcordatStepResponse.getRead_only() == 0) {
                uploadZiZhi();
            }

            if (step_id == 3 && mUserState.equals("1") && mConcordatStepResponse.getRead_only() == 0) {
                uploadZiZhi();
            }

            if (step_id == 12 && mUserState.equals("2") && mConcordatStepResponse.getRead_only() == 0) {
                uploadZiZhi();
            }
        }

    }

    void uploadZiZhi() {
        ToastUtils.toastShort(getContext(), "请先上传资料文件");
        // Opens the material editor on top of this screen without finishing it; user type, role,
        // is_workman and mode are passed so the editor works on the same business context.
        Intent intent = new Intent(getContext(), QualityEditStepActivity.class);
        intent.putExtra("bizType", BizTypeCode.HOUSE_TRADE.getCode());
        intent.putExtra("bizTypeSub", "0");
        intent.putExtra("userType", mUserState);
        intent.putExtra("userTypeRole", String.valueOf(userRole));
        intent.putExtra("isworkman", isworkman);
        intent.putExtra("b_uuid", b_uuid);
        intent.putExtra("isOnline", "0");
        intent.putExtra("mode", MODE);
        startActivity(intent);
    }

    void showOtherMaiJia() {
        // Rebuilt from the response on each call; each jf_qlr entry's dlr object must be present
        // because its fields are read directly.
        mArrayJiaPersonInfos.clear();
        List<ConcordatStepResponse.JfQlrBean> jf_qlr = mConcordatStepResponse.getJf_qlr();
        for (int i = 0; jf_qlr != null && i < jf_qlr.size(); i++) {
            personInfo personInfo = new personInfo();
            personInfo.setUuid(jf_qlr.get(i).getUuid());
            personInfo.setName(jf_qlr.get(i).getClient_name());
            personInfo.setCard(jf_qlr.get(i).getCred_no());
            personInfo.setDlruuid(jf_qlr.get(i).getDlr().getUuid());
            personInfo.setDlrName(jf_qlr.get(i).getDlr().getClient_name());
            personInfo.setDlrCard(jf_qlr.get(i).getDlr().getCred_no());
            personInfo.setClient_mark(jf_qlr.get(i).getDlr().getClient_mark());
            personInfo.setGzs_no(jf_qlr.get(i).getDlr().getGzs_no());
            personInfo.setGzs_date(jf_qlr.get(i).getDlr().getGzs_date());
            mArrayJiaPersonInfos.add(personInfo);
        }

        GridLayoutManager manager = new GridLayoutManager(this, 1);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyOtherMaijia.setLayoutManager(manager);
        MyItemDecoration myDecor2 = new MyItemDecoration(this, LinearLayout.VERTICAL);
        myDecor2.setDrawable(getResources().getDrawable(R.drawable.recycler_divider));
        recyOtherMaijia.addItemDecoration(myDecor2);
        // With no sellers a placeholder adapter shows 暂无信息; the seller list never gets a swipe
        // helper, so sellers cannot be removed here.
        if (mArrayJiaPersonInfos == null || mArrayJiaPersonInfos.size() == 0) {
            personBlankAdapter blankAdapter = new personBlankAdapter("暂无信息");
            recyOtherMaijia.setAdapter(blankAdapter);
        } else {
            personRecyclerviewAdapter yiAdapter = new personRecyclerviewAdapter(R.layout.item_agreement_person, mArrayJiaPersonInfos, false);
            recyOtherMaijia.setAdapter(yiAdapter);
        }
    }

    void showOtherMaiYi(boolean isOnlyRead) {
        mArrayYiPersonInfos.clear();
        List<ConcordatStepResponse.JfQlrBean> yf_qlr = mConcordatStepResponse.getYf_qlr();
        String zdrName = "";
        String czrName = "";
        for (int i = 0; yf_qlr != null && i < yf_qlr.size(); i++) {
            personInfo personInfo = new personInfo();
            personInfo.setUuid(yf_qlr.get(i).getUuid());
            personInfo.setName(yf_qlr.get(i).getClient_name());
            personInfo.setCard(yf_qlr.get(i).getCred_no());
            // isUser marks the buyer whose is_workman is "1"; swipe deletion puts that row back
            // and the edit dialog is built around keeping that person's identity.
            personInfo.setUser("1".equals(yf_qlr.get(i).getIs_workman()));
            personInfo.setDlruuid(yf_qlr.get(i).getDlr().getUuid());
            personInfo.setDlrName(yf_qlr.get(i).getDlr().getClient_name());
            personInfo.setDlrCard(yf_qlr.get(i).getDlr().getCred_no());
            personInfo.setClient_mark(yf_qlr.get(i).getDlr().getClient_mark());
            personInfo.setIs_zdr(yf_qlr.get(i).getIs_zdr());
            personInfo.setQlbl(yf_qlr.get(i).getQlbl());
            personInfo.setIs_czr(yf_qlr.get(i).getIs_czr());
            personInfo.setGzs_no(yf_qlr.get(i).getDlr().getGzs_no());
            personInfo.setGzs_date(yf_qlr.get(i).getDlr().getGzs_date());
            // Adulthood is recomputed from the card number on the device; requestOK later refuses
            // any buyer with is_adult 0 whose agent is not a JHR.
            personInfo.setIs_adult(TimeUtil.CompareTimeIsAdult(yf_qlr.get(i).getCred_no()) ? 1 : 0);
            personInfo.setIs_zdr("1".equals(yf_qlr.get(i).getIs_workman()) ? 1 : 0);

            // isVisibleHint is set true later in this method for editable users, so on a rebuild
            // every row after the first is flagged for the add hint.
            if (isVisibleHint && i != 0) {
                personInfo.setVisibleHint(true);
            }

            mArrayYiPersonInfos.add(personInfo);

            // When several rows carry is_zdr or is_czr 1, the last one wins for both the label and
            // the selected bean.
            if (yf_qlr.get(i).getIs_zdr() == 1) {
                zdrName = yf_qlr.get(i).getClient_name();
                mSelectZDRUserBean = mArrayYiPersonInfos.get(i);
            }
            if (yf_qlr.get(i).getIs_czr() == 1) {
                czrName = yf_qlr.get(i).getClient_name();
                mSelectUserBean = mArrayYiPersonInfos.get(i);
            }
        }

        tvZdr.setText(zdrName);
        tvCzfsRen.setText(czrName);

        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyOtherMaiyi.setLayoutManager(manager);
        MyItemDecoration myDecor2 = new MyItemDecoration(AgreementStepActivity.this, LinearLayout.VERTICAL);
        myDecor2.setDrawable(getResources().getDrawable(R.drawable.recycler_divider));
        recyOtherMaiyi.addItemDecoration(myDecor2);
        personBlankAdapter blankAdapter = new personBlankAdapter("暂无信息");
        mYiAdapter = new personRecyclerviewAdapter(R.layout.item_agreement_person, mArrayYiPersonInfos, false);

        //swipe listener
        OnItemSwipeListener onItemSwipeListener = new OnItemSwipeListener() {
            @Override
            public void onItemSwipeStart(RecyclerView.ViewHolder viewHolder, int pos) {
                // Swipe start records what the row is before it goes away: a persisted row of
                // another person queues its uuid, and the user's own row is deep-copied so it can
                // be put back.
                deleteMaiYiUuid = null;
                mUserPersonInfo = null;
                boolean is_user = mArrayYiPersonInfos.get(pos).isUser();
                if (mArrayYiPersonInfos == null || mArrayYiPersonInfos.size() == 0) {

                } else {
                    if (mArrayYiPersonInfos.get(pos).getUuid() != null &&
                            !mArrayYiPersonInfos.get(pos).getUuid().equals("") && !is_user) {
                        deleteMaiYiUuid = mArrayYiPersonInfos.get(pos).getUuid().toString();
                    }

                    if (is_user) {
                        mUserPersonInfo = ClassCopyUtil.deepCopy(mArrayYiPersonInfos.get(pos));
                    }
                }
            }

            @Override
            public void clearView(RecyclerView.ViewHolder viewHolder, int position) {

            }

            @Override
            public void onItemSwiped(RecyclerView.ViewHolder viewHolder, int pos) {
                // Queued uuids are deleted on the server only when the agreement is saved, through
                // the delQlr chain that requestOK starts; a row without a uuid was never saved and
                // needs no deletion.
                if (deleteMaiYiUuid != null) {
                    mArrayDeleteMaiYiUuid.add(deleteMaiYiUuid);
                    deleteMaiYiUuid = null;
                }

                // The deep copy taken at swipe start is inserted back at the swiped position and a
                // toast says the user's own entry cannot be removed.
                if (mUserPersonInfo != null) {
                    ToastUtils.toastLong(getContext(), "不能删除本人信息");

                    mArrayYiPersonInfos.add(pos, mUserPersonInfo);
                    mYiAdapter.notifyDataSetChanged();
                    mUserPersonInfo = null;
                } else {
                    // Removing a buyer invalidates the gyfs, czfs, holder and zdr choices, which
                    // depend on the buyer count and identities, so they are cleared and
                    // refreshView re-hides the dependent rows.
                    tvGyfs.setText("");
                    tvCzfs.setText("");
                    tvCzfsRen.setText("");
                    tvZdr.setText("");

                    refreshView();
                }
                // An emptied list switches to the placeholder adapter with swiping off;
                // addMaiYiData reattaches the real adapter when a buyer is added again.
                if (mArrayYiPersonInfos.size() == 0) {
                    personBlankAdapter blankAdapter1 = new personBlankAdapter("暂无信息");
                    mYiAdapter.disableSwipeItem();
                    recyOtherMaiyi.setAdapter(blankAdapter1);
                }
            }

            @Override
            public void onItemSwipeMoving(Canvas canvas, RecyclerView.ViewHolder viewHolder, float dX, float dY, boolean isCurrentlyActive) {

            }
        };

        // The touch helper is attached in every mode; the disableSwipeItem and enableSwipeItem
        // calls below are what decide whether swiping works.
        ItemDragAndSwipeCallback itemDragAndSwipeCallback = new ItemDragAndSwipeCallback(mYiAdapter);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemDragAndSwipeCallback);
        itemTouchHelper.attachToRecyclerView(recyOtherMaiyi);
        mYiAdapter.setOnItemSwipeListener(onItemSwipeListener);


        if (mArrayYiPersonInfos == null || mArrayYiPersonInfos.size() == 0) {
            mYiAdapter.disableSwipeItem();
            recyOtherMaiyi.setAdapter(blankAdapter);
        } else {
            mYiAdapter.enableSwipeItem();
            recyOtherMaiyi.setAdapter(mYiAdapter);
        }

        // Three cases: read-only hides adding and shows the collapsed buyer toggle, user type "2"
        // enables adding, editing and swiping, and any other type views the list without editing.
        if (isOnlyRead) {
            tvAddMaiYi.setVisibility(View.INVISIBLE);
            buyLayout.setVisibility(View.GONE);
            ivBuyerLayout.setVisibility(View.VISIBLE);
            tvHint.setVisibility(View.GONE);
            mYiAdapter.disableSwipeItem();
        } else if (mUserState.equals("2") && !isOnlyRead) {
            if (mArrayYiPersonInfos == null || mArrayYiPersonInfos.size() == 0) {
                mYiAdapter.disableSwipeItem();
            } else {
                mYiAdapter.enableSwipeItem();
            }
            tvAddMaiYi.setVisibility(View.VISIBLE);
            buyLayout.setVisibility(View.VISIBLE);
            ivBuyerLayout.setVisibility(View.GONE);
            tvHint.setVisibility(View.GONE);
            // Set after this call's rows were built, so only rows created by later rebuilds and by
            // addMaiYiData carry the hint flag.
            isVisibleHint = true;
            mYiAdapter.setVisibleAddDlr(true);
            mYiAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Tapping a row opens the edit dialog for that row and passes its index, so
                    // the duplicate checks can skip the row itself.
                    setMaiYiDiaolog(mArrayYiPersonInfos.get(position), position);
                }
            });
        } else {
            mYiAdapter.disableSwipeItem();
            tvAddMaiYi.setVisibility(View.INVISIBLE);
            buyLayout.setVisibility(View.GONE);
            ivBuyerLayout.setVisibility(View.VISIBLE);
            tvHint.setVisibility(View.GONE);
        }

    }

    void addMaiYiData(personInfo mPersonInfo1) {
        mPersonInfo1.setVisibleHint(true);
        // If the placeholder adapter is showing, the real adapter is reattached with swiping
        // enabled before the new row is added, so the list never mixes the two.
        if (recyOtherMaiyi.getAdapter() == mYiAdapter) {
            mArrayYiPersonInfos.add(mPersonInfo1);
            mYiAdapter.notifyDataSetChanged();
        } else {
            mYiAdapter.enableSwipeItem();
            recyOtherMaiyi.setAdapter(mYiAdapter);
            mArrayYiPersonInfos.add(mPersonInfo1);
            mYiAdapter.notifyDataSetChanged();
        }
    }

    void addMaiYiDiaolog() {
        new QuickDialog.Builder(getContext(), R.layout.dialog_agreement_person)
                .setText(R.id.tv_dlr_type,"请选择")
                .setOnClickListener(R.id.tv_dlr_type, new QuickDialog.Builder.onDiaologClickListener() {
                    @Override
                    public void onClick(View v, QuickDialog.Builder builder) {
                        View[] views = {builder.getView(R.id.layout_bh),
                                builder.getView(R.id.layout_kjrq)};
                        // isChildOnly is false, so the full DlrJhrType list is offered; choosing
                        // DLR reveals the number and date rows, any other type hides them.
                        DlrJhrEvent((TextView) builder.getView(R.id.tv_dlr_type), views,false);
                    }
                }).setOnClickListener(R.id.tv_dlr_kjrq, new QuickDialog.Builder.onDiaologClickListener() {
            @Override
            public void onClick(View v, QuickDialog.Builder builder) {
                TextView tv = (TextView) v;
                dateshow dateshow = new dateshow(getContext(), tv);
                dateshow.setOKButton(new DateTimeWheelDialog.OnClickCallBack() {
                    @Override
                    public boolean callBack(View v, Date labelInfoArr) {

                        // yyyy/MM/dd is the same format the other date pickers parse back, and the
                        // chosen text is stored unchanged as gzs_date.
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd");
                        String format = simpleDateFormat.format(labelInfoArr);
                        tv.setText(format);
                        return false;
                    }
                });
                dateshow.show();
            }
        })
                .setOnClickListener(R.id.bt_ok, new QuickDialog.Builder.onDiaologClickListener() {
                    @Override
                    public void onClick(View v, QuickDialog.Builder builder) {
                        EditText et_name = (EditText) builder.getView(R.id.et_name);
                        EditText et_card = (EditText) builder.getView(R.id.et_card);
                        EditText et_dlr_name = (EditText) builder.getView(R.id.et_dlr_name);
                        EditText et_dlr_card = (EditText) builder.getView(R.id.et_dlr_card);
                        EditText et_dlr_bh = (EditText) builder.getView(R.id.et_dlr_bh);
                        TextView tv_dlr_kjrq = (TextView) builder.getView(R.id.tv_dlr_kjrq);
                        TextView tv_dlr_type = (TextView) builder.getView(R.id.tv_dlr_type);
                        String name = et_name.getText().toString();
                        String card = et_card.getText().toString();
                        String dlr_name = et_dlr_name.getText().toString();
                        String dlr_card = et_dlr_card.getText().toString();
                        String dlr_bh = et_dlr_bh.getText().toString();
                        String dlr_kjrq = tv_dlr_kjrq.getText().toString();
                        String dlr_type = tv_dlr_type.getText().toString();
                        Date currentTime = new Date();
                        boolean is_verf_card = false; //是否验证成功
                        try {
                            is_verf_card = IDCard.IDCardValidate(card);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        // Defaults to adult when the card fails validation, because that case is
                        // rejected a few lines down before adulthood matters.
                        boolean is_adults = true; //是否成年
                        if (is_verf_card) {
                            is_adults = TimeUtil.CompareTimeIsAdult(card);
                        }
                        boolean is_dlr_verf_card = false; //代理人是否验证成功
                        try {
                            is_dlr_verf_card = IDCard.IDCardValidate(dlr_card);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        // Checks run in a fixed order: name and card present, card valid, then
                        // agent fields only if either is filled, then duplicates. Each failure
                        // toasts and returns, leaving the dialog open with its input.
                        if (name.equals("") || card.equals("")) {
                            ToastUtils.toastLong(getContext(), "请填写完整信息");
                        } else {
                            if (!is_verf_card) {
                                ToastUtils.toastLong(getContext(), getResources().getString(R.string.agreement_verf_card));
                                return;
                            }
                            // Both agent fields empty means no agent: the type is cleared and
                            // every agent check below, including the minor check, is skipped.
                            if (dlr_name.equals("") && dlr_card.equals("")) {
                                dlr_type = "";
                            } else {
                                if (dlr_name.equals("") || dlr_card.equals("")) {
                                    ToastUtils.toastLong(getContext(), "请填写完整信息");
                                    return;
                                } else {
                                    if (!is_dlr_verf_card) {
                                        ToastUtils.toastLong(getContext(), getResources().getString(R.string.agreement_verf_card));
                                        return;
                                    } else {
                                        // Only the DLR type needs a notarial number and date; for
                                        // other types they are blanked so stale text from the
                                        // hidden rows is not stored.
                                        if (dlr_type.equals(DlrJhrType.DLR.getName())) {
                                            if (dlr_bh.equals("") || dlr_kjrq.equals("") || dlr_kjrq.equals("请选择")) {
                                                ToastUtils.toastLong(getContext(), getResources().getString(R.string.agreement_dlr_gzs_hint));
                                                return;
                                            }
                                        } else {
                                            dlr_bh = "";
                                            dlr_kjrq = "";
                                        }

                                        // Cards are compared in upper case, so lowercase and
                                        // uppercase letters in a card number count as the same
                                        // card; a person may not be their own agent.
                                        if (dlr_card.toUpperCase().equals(card.toUpperCase())) {
                                            ToastUtils.toastLong(getContext(), getResources().getString(R.string.agreement_verf_rep_card));
                                            return;
                                        }
                                    }
                                }

                                // The new agent's card may not already appear on the form as any
                                // seller's or buyer's card or agent card.
                                for (int i = 0; i < mArrayJiaPersonInfos.size(); i++) {
                                    String temp_card = mArrayJiaPersonInfos.get(i).getCard().toUpperCase();
                                    String temp_dlr_card = mArrayJiaPersonInfos.get(i).getDlrCard().toUpperCase();
                                    if (temp_card.equals(dlr_card.toUpperCase()) || temp_dlr_card.equals(dlr_card.toUpperCase())) {
                                        ToastUtils.toastLong(getContext(), getResources().getString(R.string.agreement_verf_rep_card));
                                        return;
                                    }
                                }
                                for (int i = 0; i < mArrayYiPersonInfos.size(); i++) {
                                    String temp_card = mArrayYiPersonInfos.get(i).getCard().toUpperCase();
                                    String temp_dlr_card = mArrayYiPersonInfos.get(i).getDlrCard().toUpperCase();
                                    if (temp_card.equals(dlr_card.toUpperCase()) || temp_dlr_card.equals(dlr_card.toUpperCase())) {
                                        ToastUtils.toastLong(getContext(), getResources().getString(R.string.agreement_verf_rep_card));
                                        return;
                                    }
                                }

                                // The type check comes after the duplicate checks, so a duplicate
                                // card is reported before a missing type.
                                if (dlr_type.equals("") || dlr_type.equals("请选择")) {
                                    ToastUtils.toastLong(getContext(), getResources().getString(R.string.agreement_verf_dlr_jhr_type));
                                    return;
                                }

                                // A minor, judged from the card number, cannot be represented by a
                                // DLR agent; requestOK later demands a JHR for every minor buyer.
                                if (!is_adults && dlr_type.equals(DlrJhrType.DLR.getName())) {
                                    ToastUtils.toastLong(getContext(), getResources().getString(R.string.agreement_verf_jhr));
                                    return;
                                }
                            }

                            // The person's own card must also be new across both parties,
                            // including their agents' cards.
                            for (int i = 0; i < mArrayJiaPersonInfos.size(); i++) {
                                String temp_card = mArrayJiaPersonInfos.get(i).getCard().toUpperCase();
                                String temp_dlr_card = mArrayJiaPersonInfos.get(i).getDlrCard().toUpperCase();
                                if (temp_card.equals(card.toUpperCase()) || temp_dlr_card.equals(card.toUpperCase())) {
                                    ToastUtils.toastLong(getContext(), getResources().getString(R.string.agreement_verf_rep_card));
                                    return;
                                }
                            }
                            for (int i = 0; i < mArrayYiPersonInfos.size(); i++) {
                                String temp_card = mArrayYiPersonInfos.get(i).getCard().toUpperCase();
                                String temp_dlr_card = mArrayYiPersonInfos.get(i).getDlrCard().toUpperCase();
                                if (temp_card.equals(card.toUpperCase()) || temp_dlr_card.equals(card.toUpperCase())) {
                                    ToastUtils.toastLong(getContext(), getResources().getString(R.string.agreement_verf_rep_card));
                                    return;
                                }
                            }


                            // Person and agent are verified together online; the row is added only
                            // in onComplete, so a verification failure keeps the dialog open with
                            // its input.
                            PersonVerf mPersonVerf = new PersonVerf.Builder()
                                    .addPerosn(name, card.toUpperCase())
                                    .addPerosn(dlr_name, dlr_card.toUpperCase()).build();


                            // Copied into effectively final locals because the callback captures
                            // them and several of these variables were reassigned above.
                            String finalDlr_type = dlr_type;
                            boolean finalIs_adults = is_adults;
                            String finalDlr_bh = dlr_bh;
                            String finalDlr_kjrq = dlr_kjrq;
                            mPersonVerf.RunVerf(new PersonVerf.verfCallBack() {
                                @Override
                                public void onStart() {
                                    ProgressDialog.getInstance().show(AgreementStepActivity.this);
                                }

                                @Override
                                public void onComplete() {
                                    ProgressDialog.getInstance().dismiss();

                                    personInfo mPersonInfo = new personInfo();
                                    mPersonInfo.setCard(card.toUpperCase());
                                    mPersonInfo.setName(name);
                                    mPersonInfo.setUser(false);
                                    mPersonInfo.setDlrName(dlr_name);
                                    mPersonInfo.setDlrCard(dlr_card.toUpperCase());
                                    // An empty type stores client_mark 0, which the edit dialog
                                    // later shows as 请选择.
                                    mPersonInfo.setClient_mark(finalDlr_type.equals("")?0:DlrJhrType.Util.getName(finalDlr_type).getValue());
                                    mPersonInfo.setIs_adult(finalIs_adults ? 1 : 0);
                                    mPersonInfo.setGzs_no(finalDlr_bh);
                                    mPersonInfo.setGzs_date(finalDlr_kjrq);
                                    addMaiYiData(mPersonInfo);

                                    // A new buyer changes the buyer count that the gyfs and czfs
                                    // options depend on, so those choices are cleared and
                                    // refreshView re-evaluates the rows.
                                    tvGyfs.setText("");
                                    tvCzfs.setText("");
                                    tvCzfsRen.setText("");
                                    tvZdr.setText("");

                                    refreshView();
                                    builder.getDialog().dismiss();
                                }

                                @Override
                                public void onError(String message) {
                                    ProgressDialog.getInstance().dismiss();
                                    ToastUtils.toastLong(AgreementStepActivity.this, message);
                                }
                            });
                        }
                    }
                })
                .setOnClickListener(R.id.bt_cancel, new QuickDialog.Builder.onDiaologClickListener() {
                    @Override
                    public void onClick(View v, QuickDialog.Builder builder) {
                        builder.getDialog().dismiss();
                    }
                })
                .create().show();
    }

    void setMaiYiDiaolog(personInfo mPersonInfo, final int positon) {
        // Edits the given row in place with the same checks as the add dialog, except that the
        // buyer loops skip the row's own index so it does not clash with its own card.
        new QuickDialog.Builder(getContext(), R.layout.dialog_agreement_person)
                .setText(R.id.et_name, mPersonInfo.getName())
                .setText(R.id.et_card, mPersonInfo.getCard())
                .setEnable(R.id.et_name, !mPersonInfo.isUser())
                .setEnable(R.id.et_card, !mPersonInfo.isUser())
                .setText(R.id.et_dlr_name, mPersonInfo.getDlrName())
                .setText(R.id.et_dlr_card, mPersonInfo.getDlrCard())
                .setText(R.id.et_dlr_bh, mPersonInfo.getGzs_no())
                .setText(R.id.tv_dlr_kjrq, mPersonInfo.getGzs_date().equals("")?"请选择":mPersonInfo.getGzs_date())
                .setText(R.id.tv_dlr_type, mPersonInfo.getClient_mark()==0 ? "请选择" : DlrJhrType.Util.getValue(mPersonInfo.getClient_mark()).getName())
                .setEnable(R.id.et_name, false)
                .setEnable(R.id.et_card, false)
                .setVisible(R.id.layout_bh, mPersonInfo.getClient_mark() == DlrJhrType.DLR.getValue() ? View.VISIBLE : View.GONE)
                .setVisible(R.id.layout_kjrq, mPersonInfo.getClient_mark() == DlrJhrType.DLR.getValue() ? View.VISIBLE : View.GONE)
                .setOnClickListener(R.id.tv_dlr_type, new QuickDialog.Builder.onDiaologClickListener() {
                    @Override
                    public void onClick(View v, QuickDialog.Builder builder) {
                        View[] views = {builder.getView(R.id.layout_bh),
                                builder.getView(R.id.layout_kjrq)};
                        DlrJhrEvent((TextView) builder.getView(R.id.tv_dlr_type), views,false);
                    }
                })
                .setOnClickListener(R.id.tv_dlr_kjrq, new QuickDialog.Builder.onDiaologClickListener() {
                    @Override
                    public void onClick(View v, QuickDialog.Builder builder) {
                        TextView tv = (TextView) v;
                        dateshow dateshow = new dateshow(getContext(), tv);
                        dateshow.setOKButton(new DateTimeWheelDialog.OnClickCallBack() {
                            @Override
                            public boolean callBack(View v, Date labelInfoArr) {

                                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd");
                                String format = simpleDateFormat.format(labelInfoArr);
                                tv.setText(format);
                                return false;
                            }
                        });
                        dateshow.show();
                    }
                })
                .setOnClickListener(R.id.bt_ok, new QuickDialog.Builder.onDiaologClickListener() {
                    @Override
                    public void onClick(View v, QuickDialog.Builder builder) {
                        EditText et_name = (EditText) builder.getView(R.id.et_name);
                        EditText et_card = (EditText) builder.getView(R.id.et_card);
                        EditText et_dlr_name = (EditText) builder.getView(R.id.et_dlr_name);
                        EditText et_dlr_card = (EditText) builder.getView(R.id.et_dlr_card);
                        EditText et_dlr_bh = (EditText) builder.getView(R.id.et_dlr_bh);
                        TextView tv_dlr_kjrq = (TextView) builder.getView(R.id.tv_dlr_kjrq);
                        TextView tv_dlr_type = (TextView) builder.getView(R.id.tv_dlr_type);
                        String name = et_name.getText().toString();
                        String card = et_card.getText().toString();
                        String dlr_name = et_dlr_name.getText().toString();
                        String dlr_card = et_dlr_card.getText().toString();
                        String dlr_bh = et_dlr_bh.getText().toString();
                        String dlr_kjrq = tv_dlr_kjrq.getText().toString();
                        String dlr_type = tv_dlr_type.getText().toString();
                        boolean is_verf_card = false; //是否验证成功
                        try {
                            is_verf_card = IDCard.IDCardValidate(card);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        boolean is_adults = true;
                        if (is_verf_card) {
                            is_adults = TimeUtil.CompareTimeIsAdult(card);
                        }
                        boolean is_dlr_verf_card = false; //代理人是否验证成功
                        try {
                            is_dlr_verf_card = IDCard.IDCardValidate(dlr_card);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }

                        if (name.equals("") || card.equals("")) {
                            ToastUtils.toastLong(getContext(), getResources().getString(R.string.agreement_empty_hint));
                        } else {
                            if (!is_verf_card) {
                                ToastUtils.toastLong(getContext(), getResources().getString(R.string.agreement_verf_card));
                                return;
                            }
                            // Clearing both agent fields removes the agent: the type becomes empty
                            // and client_mark is stored as 0.
                            if (dlr_name.equals("") && dlr_card.equals("")) {
                                dlr_type = "";
                            } else {
                                if (dlr_name.equals("") || dlr_card.equals("")) {
                                    ToastUtils.toastLong(getContext(), getResources().getString(R.string.agreement_dlr_verf_card));
                                    return;
                                } else {
                                    if (!is_dlr_verf_card) {
                                        ToastUtils.toastLong(getContext(), getResources().getString(R.string.agreement_verf_card));
                                        return;
                                    } else {
                                        if (dlr_type.equals(DlrJhrType.DLR.getName())) {
                                            if (dlr_bh.equals("") || dlr_kjrq.equals("") || dlr_kjrq.equals("请选择")) {
                                                ToastUtils.toastLong(getContext(), getResources().getString(R.string.agreement_dlr_gzs_hint));
                                                return;
                                            }
                                        } else {
                                            dlr_bh = "";
                                            dlr_kjrq = "";
                                        }

                                        if (dlr_card.toUpperCase().equals(card.toUpperCase())) {
                                            ToastUtils.toastLong(getContext(), getResources().getString(R.string.agreement_verf_rep_card));
                                            return;
                                        }
                                    }
                                }

                                for (int i = 0; i < mArrayJiaPersonInfos.size(); i++) {
                                    String temp_card = mArrayJiaPersonInfos.get(i).getCard().toUpperCase();
                                    String temp_dlr_card = mArrayJiaPersonInfos.get(i).getDlrCard().toUpperCase();
                                    if (temp_card.equals(dlr_card.toUpperCase()) || temp_dlr_card.equals(dlr_card.toUpperCase())) {
                                        ToastUtils.toastLong(getContext(), getResources().getString(R.string.agreement_verf_rep_card));
                                        return;
                                    }
                                }
                                for (int i = 0; i < mArrayYiPersonInfos.size(); i++) {
                                    // Skipping the row's own position lets it keep its existing
                                    // card and agent card without tripping the duplicate check.
                                    if (positon != i) {
                                        String temp_card = mArrayYiPersonInfos.get(i).getCard().toUpperCase();
                                        String temp_dlr_card = mArrayYiPersonInfos.get(i).getDlrCard().toUpperCase();
                                        if (temp_card.equals(dlr_card.toUpperCase()) || temp_dlr_card.equals(dlr_card.toUpperCase())) {
                                            ToastUtils.toastLong(getContext(), getResources().getString(R.string.agreement_verf_rep_card));
                                            return;
                                        }
                                    }
                                }

                                if (dlr_type.equals("") || dlr_type.equals("请选择")) {
                                    ToastUtils.toastLong(getContext(), getResources().getString(R.string.agreement_verf_dlr_jhr_type));
                                    return;
                                }

                                if (!is_adults && dlr_type.equals(DlrJhrType.DLR.getName())) {
                                    ToastUtils.toastLong(getContext(), getResources().getString(R.string.agreement_verf_jhr));
                                    return;
                                }
                            }

                            for (int i = 0; i < mArrayJiaPersonInfos.size(); i++) {
                                String temp_card = mArrayJiaPersonInfos.get(i).getCard().toUpperCase();
                                String temp_dlr_card = mArrayJiaPersonInfos.get(i).getDlrCard().toUpperCase();
                                if (temp_card.equals(card.toUpperCase()) || temp_dlr_card.equals(card.toUpperCase())) {
                                    ToastUtils.toastLong(getContext(), getResources().getString(R.string.agreement_verf_rep_card));
                                    return;
                                }
                            }
                            for (int i = 0; i < mArrayYiPersonInfos.size(); i++) {
                                if (positon != i) {
                                    String temp_card = mArrayYiPersonInfos.get(i).getCard().toUpperCase();
                                    String temp_dlr_card = mArrayYiPersonInfos.get(i).getDlrCard().toUpperCase();
                                    if (temp_card.equals(card.toUpperCase()) || temp_dlr_card.equals(card.toUpperCase())) {
                                        ToastUtils.toastLong(getContext(), getResources().getString(R.string.agreement_verf_rep_card));
                                        return;
                                    }
                                }
                            }

                            PersonVerf mPersonVerf = new PersonVerf.Builder()
                                    .addPerosn(name, card.toUpperCase())
                                    .addPerosn(dlr_name, dlr_card.toUpperCase()).build();


                            String finalDlr_type = dlr_type;
                            boolean finalIs_adults = is_adults;
                            String finalDlr_bh = dlr_bh;
                            String finalDlr_kjrq = dlr_kjrq;
                            mPersonVerf.RunVerf(new PersonVerf.verfCallBack() {
                                @Override
                                public void onStart() {
                                    ProgressDialog.getInstance().show(AgreementStepActivity.this);
                                }

                                @Override
                                public void onComplete() {
                                    ProgressDialog.getInstance().dismiss();
                                    // Writes into the object held by mArrayYiPersonInfos, so only
                                    // a data refresh is needed rather than an insert.
                                    mPersonInfo.setCard(card.toUpperCase());
                                    mPersonInfo.setName(name);
                                    mPersonInfo.setDlrName(dlr_name);
                                    mPersonInfo.setDlrCard(dlr_card.toUpperCase());
                                    mPersonInfo.setClient_mark(finalDlr_type.equals("")?0:DlrJhrType.Util.getName(finalDlr_type).getValue());
                                    mPersonInfo.setIs_adult(finalIs_adults ? 1 : 0);
                                    mPersonInfo.setGzs_no(finalDlr_bh);
                                    mPersonInfo.setGzs_date(finalDlr_kjrq);
                                    mYiAdapter.notifyDataSetChanged();

                                    tvGyfs.setText("");
                                    tvCzfs.setText("");
                                    tvCzfsRen.setText("");
                                    tvZdr.setText("");

                                    refreshView();
                                    builder.getDialog().dismiss();
                                }

                                @Override
                                public void onError(String message) {
                                    ProgressDialog.getInstance().dismiss();
                                    ToastUtils.toastLong(AgreementStepActivity.this, message);
                                }
                            });
                        }
                    }
                })
                .setOnClickListener(R.id.bt_cancel, new QuickDialog.Builder.onDiaologClickListener() {
                    @Override
                    public void onClick(View v, QuickDialog.Builder builder) {
                        builder.getDialog().dismiss();
                    }
                })
                .create().show();
    }

    void showBili(boolean isOnlyRead) {
        GridLayoutManager manager = new GridLayoutManager(AgreementStepActivity.this, 1);
        manager.setOrientation(LinearLayoutManager.VERTICAL);

        recyBili.setLayoutManager(manager);

        // The share adapter is built over the buyer list itself, so it always shows one share row
        // per buyer; isOnlyRead is passed through unchanged.
        mBiliRecyclerviewAdapter = new AgreeBiliRecyclerviewAdapter(R.layout.item_bili, mArrayYiPersonInfos, isOnlyRead);
        // bindToRecyclerView gives the adapter its RecyclerView, which getViewByPosition in
        // requestOK needs to read the typed shares.
        mBiliRecyclerviewAdapter.bindToRecyclerView(recyBili);

        recyBili.setAdapter(mBiliRecyclerviewAdapter);

    }

    /**
     * 获取第一次界面请求
     */
    void initRequset() {
        showLoading();
        // The listener is registered before run(); on success the five lookup lists are copied and
        // isLoadingOver may build the screen, on failure onError shows the retry layout.
        mServiceCache.setSate(new ServiceCache.IServiceCacheState() {
            @Override
            public void state(boolean is) {

                if (is) {
                    mArrayDkfsListResponses = mServiceCache.getArrayDkfs();
                    mArraySkjgList = mServiceCache.getArraySkjg();
                    mArrayBankList = mServiceCache.getArrayBank();
                    mArrayCountry = mServiceCache.getArrayCountry();
                    mArrayGYFSItemsBeans = mServiceCache.getArrayGyfs();

                    isServiceCache = true;
                    isLoadingOver();
                } else {
                    onError(new Exception("获取数据失败"));
                }

            }
        });
        mServiceCache.run();

        // The step request goes out in parallel with the cache; getConcordatStep and the cache
        // listener each call isLoadingOver, and whichever finishes second triggers initView.
        ConcordatStepRequest requset = new ConcordatStepRequest();
        requset.setB_uuid(b_uuid);
        requset.setStep_id(step_id + "");
        mPresenter.getConcordatStep(requset);
    }

    boolean isLoadingOver() {
        // Both modes take the same path: ready means the step response is stored and the cache
        // succeeded. The return value also tells onError whether the first load had finished.
        if (MODE == 1) {

            if (mConcordatStepResponse != null && isServiceCache) {
                if (!isLoadingStop) {
                    hideLoading();
                    initView();
                    isLoadingStop = true;
                }
                return true;
            } else {
                return false;
            }

        } else {
            if (mConcordatStepResponse != null && isServiceCache) {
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
    }

    void SHKJGEvent() {
        ArrayList<String> mArraySkjg = new ArrayList<>();
        // Menu labels are the names in list order, and only the chosen label text is kept.
        for (int i = 0; i < mArraySkjgList.size(); i++) {
            String skjg_name = mArraySkjgList.get(i).getSkjg_name();
            mArraySkjg.add(skjg_name);
        }

        PopSelectMenu popSelectMenu = new PopSelectMenu(tvShkjg, this, mArraySkjg);
        popSelectMenu.show();
        popSelectMenu.setmOnOKClickListener(new PopSelectMenu.OnOKClickListener() {
            @Override
            public void onClick(String data, int pos) {
                tvShkjg.setText(data);
                popSelectMenu.dismiss();
            }
        });
    }


    void SHKYHEvent() {

        ArrayList<String> mArrayBank = new ArrayList<>();
        // Same label-only picker, built from the cached bank list.
        for (int i = 0; i < mArrayBankList.size(); i++) {
            String skjg_name = mArrayBankList.get(i).getBank_name();
            mArrayBank.add(skjg_name);
        }

        PopSelectMenu popSelectMenu = new PopSelectMenu(tvShkyh, this, mArrayBank);
        popSelectMenu.show();
        popSelectMenu.setmOnOKClickListener(new PopSelectMenu.OnOKClickListener() {
            @Override
            public void onClick(String data, int pos) {
                tvShkyh.setText(data);
                popSelectMenu.dismiss();
            }
        });
    }

    void DKSHFEvent() {
        ArrayList<String> mArrayDkfs = new ArrayList<>();
        for (int i = 0; i < mArrayDkfsListResponses.size(); i++) {
            String type_name = mArrayDkfsListResponses.get(i).getType_name();
            mArrayDkfs.add(type_name);
        }

        PopSelectMenu popSelectMenu = new PopSelectMenu(tvdkfsh, this, mArrayDkfs);
        popSelectMenu.show();
        popSelectMenu.setmOnOKClickListener(new PopSelectMenu.OnOKClickListener() {
            @Override
            public void onClick(String data, int pos) {
                // 无贷款 sets the loan field to 0, which through the balancing watcher, where
                // attached, sets the down payment to the full price; both amounts are then locked
                // and the loan rows hidden.
                if (data.equals("无贷款")) {
                    etDk.setText("0");
                    etDk.setEnabled(false);
                    etShfk.setEnabled(false);

                    layoutJyrq.setVisibility(View.GONE);
                    dkdxLl.setVisibility(View.GONE);
                    dkLl.setVisibility(View.GONE);
                    layoutJyrq.setVisibility(View.GONE);
                    if (tvZjjg.getText().toString().equals(ZjjgType.zjjg.getName())) {
                        layoutDepositDate.setVisibility(View.GONE);
                    }
                } else {

                    etDk.setEnabled(true);
                    etShfk.setEnabled(true);
                    layoutJyrq.setVisibility(View.VISIBLE);
                    dkdxLl.setVisibility(View.VISIBLE);
                    dkLl.setVisibility(View.VISIBLE);
                    layoutJyrq.setVisibility(View.VISIBLE);
                    if (tvZjjg.getText().toString().equals(ZjjgType.zjjg.getName())) {
                        layoutDepositDate.setVisibility(View.VISIBLE);
                    }
                }

                // The label is written before isExistZdr runs, because that check reads tvdkfsh to
                // decide whether the zdr row applies.
                tvdkfsh.setText(data);

                if (isExistZdr()) {
                    layoutZdr.setVisibility(View.VISIBLE);
                } else {
                    layoutZdr.setVisibility(View.GONE);
                    tvZdr.setText("");
                }

                popSelectMenu.dismiss();
            }
        });
    }

    void FKSHFEvent() {
        ArrayList<String> mArrayFkfs = new ArrayList<>();
        mArrayFkfs.add("全款");
        mArrayFkfs.add("贷款");
        PopSelectMenu popSelectMenu = new PopSelectMenu(tvFkfsh, this, mArrayFkfs);
        popSelectMenu.show();
        popSelectMenu.setmOnOKClickListener(new PopSelectMenu.OnOKClickListener() {
            @Override
            public void onClick(String data, int pos) {
                // The chosen label drives setFKSHF, which swaps between the full-payment and loan
                // layouts.
                tvFkfsh.setText(data);
                setFKSHF(data);
                popSelectMenu.dismiss();
            }
        });
    }

    void GJJEvent() {
        ArrayList<String> mArrayGjj = new ArrayList<>();
        mArrayGjj.add("是");
        mArrayGjj.add("否");
        PopSelectMenu popSelectMenu = new PopSelectMenu(tvGjj, this, mArrayGjj);
        popSelectMenu.show();
        popSelectMenu.setmOnOKClickListener(new PopSelectMenu.OnOKClickListener() {
            @Override
            public void onClick(String data, int pos) {
                tvGjj.setText(data);
                popSelectMenu.dismiss();
            }
        });
    }

    /**
     * 设置付款方式
     */
    void setFKSHF(String type) {
        // Any value other than 全款 selects the loan layout.
        if (type.equals("全款")) {
            layoutQk.setVisibility(View.VISIBLE);
            layoutDk.setVisibility(View.GONE);
            tvdkfsh.setVisibility(View.INVISIBLE);
        } else {
            layoutQk.setVisibility(View.GONE);
            layoutDk.setVisibility(View.VISIBLE);
            tvdkfsh.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 资金监管事件
     */
    void ZJJGEvent() {
        ArrayList<String> mArrayZjjg = new ArrayList<>();
        mArrayZjjg.add("是");
        mArrayZjjg.add("否");
        PopSelectMenu popSelectMenu = new PopSelectMenu(tvZjjg, this, mArrayZjjg);
        popSelectMenu.show();
        popSelectMenu.setmOnOKClickListener(new PopSelectMenu.OnOKClickListener() {
            @Override
            public void onClick(String data, int pos) {
                // Changing supervision clears any chosen loan type and re-enables the amounts,
                // because the loan type controls which date rows apply under the new state.
                setZJJG(data.equals("是"));
                if (!tvdkfsh.getText().equals("")) {
                    tvdkfsh.setText("");
                    etDk.setEnabled(true);
                    etShfk.setEnabled(true);
                    ToastUtils.toastLong(getContext(), "请重新选择贷款方式");
                }
                popSelectMenu.dismiss();
            }
        });
    }

    /**
     * 是否选择资金监管
     *
     * @param is
     */
    void setZJJG(boolean is) {
        // Supervised shows the signing-date and deposit-days rows and hides the down payment date;
        // unsupervised does the reverse. requestOK checks whichever date belongs to the current
        // label.
        if (is) {
            tvZjjg.setText(ZjjgType.zjjg.getName());
            layoutJg.setVisibility(View.GONE);
            layoutShkyh.setVisibility(View.GONE);
            layoutSignDate.setVisibility(View.VISIBLE);
            layoutSfkDate.setVisibility(View.GONE);
            layoutDepositDate.setVisibility(View.VISIBLE);
        } else {

            tvZjjg.setText(ZjjgType.fzjjg.getName());
            layoutJg.setVisibility(View.GONE);
            layoutShkyh.setVisibility(View.GONE);
            layoutSignDate.setVisibility(View.GONE);
            layoutSfkDate.setVisibility(View.VISIBLE);
            layoutDepositDate.setVisibility(View.GONE);
        }
    }

    /**
     * 争议处理方式
     */
    void ZYCLEvent() {
        // Stored only as the label; requestOK turns it back into a 1-based code with indexOf.
        PopSelectMenu popSelectMenu = new PopSelectMenu(tvZycl, this, zyclList);
        popSelectMenu.show();
        popSelectMenu.setmOnOKClickListener(new PopSelectMenu.OnOKClickListener() {
            @Override
            public void onClick(String data, int pos) {
                tvZycl.setText(data);
                popSelectMenu.dismiss();
            }
        });
    }

    /**
     * 共有方式
     */
    void GYSHEvent() {
        ArrayList<String> mArrayGyfs = new ArrayList<>();
        // Labels come from the cached gyfs list in order; requestOK maps the chosen label back to
        // an id through getGyfsID.
        for (int i = 0; i < mArrayGYFSItemsBeans.size(); i++) {
            String name = mArrayGYFSItemsBeans.get(i).getGyfs();
            int type_id = mArrayGYFSItemsBeans.get(i).getId();
            mArrayGyfs.add(name);
        }
        PopSelectMenu popSelectMenu = new PopSelectMenu(tvGyfs, AgreementStepActivity.this, mArrayGyfs);
        popSelectMenu.show();
        popSelectMenu.setmOnOKClickListener(new PopSelectMenu.OnOKClickListener() {
            @Override
            public void onClick(String data, int pos) {
                tvGyfs.setText(data);

                // refreshView may reject the choice at once when it does not fit the number of
                // buyers.
                refreshView();

                popSelectMenu.dismiss();
            }
        });
    }

    /**
     * 持证方式
     */
    void CHZHSHEvent() {
        ArrayList<String> mArrayChzh = new ArrayList<>();
        // 共同持证 is offered only when there is more than one buyer.
        if (mArrayYiPersonInfos.size() > 1) {

            mArrayChzh.add("单独持证");
            mArrayChzh.add("共同持证");
        } else {
            mArrayChzh.add("单独持证");
        }

        PopSelectMenu popSelectMenu = new PopSelectMenu(tvCzfs, AgreementStepActivity.this, mArrayChzh);
        popSelectMenu.show();
        popSelectMenu.setmOnOKClickListener(new PopSelectMenu.OnOKClickListener() {
            @Override
            public void onClick(String data, int pos) {
                tvCzfs.setText(data);
                refreshView();
                popSelectMenu.dismiss();
            }
        });
    }

    /**
     * 持证人选择
     */
    void CHZHRvent() {
        ArrayList<String> mArrayChzh = new ArrayList<>();
        for (int i = 0; i < mArrayYiPersonInfos.size(); i++) {
            String name = mArrayYiPersonInfos.get(i).getName();
            String card = mArrayYiPersonInfos.get(i).getCard();
            mArrayChzh.add(name);
        }
        PopSelectMenu popSelectMenu = new PopSelectMenu(tvCzfsRen, AgreementStepActivity.this, mArrayChzh);
        popSelectMenu.show();
        popSelectMenu.setmOnOKClickListener(new PopSelectMenu.OnOKClickListener() {
            @Override
            public void onClick(String data, int pos) {
                // The selected bean is kept as well as its name, because requestOK marks the
                // holder by matching name and card together, which tells apart buyers with the
                // same name.
                mSelectUserBean = mArrayYiPersonInfos.get(pos);
                tvCzfsRen.setText(data);
                popSelectMenu.dismiss();
            }
        });
    }

    /**
     * 主贷人
     */
    void ZDREvent() {
        ArrayList<String> mArrayZdrs = new ArrayList<>();
        for (int i = 0; i < mArrayYiPersonInfos.size(); i++) {
            // Each entry shows name and card so buyers with the same name can be told apart in the
            // menu.
            String name = mArrayYiPersonInfos.get(i).getName() + "(" + mArrayYiPersonInfos.get(i).getCard() + ")";
            mArrayZdrs.add(name);
        }
        PopSelectMenu popSelectMenu = new PopSelectMenu(tvZdr, AgreementStepActivity.this, mArrayZdrs);
        popSelectMenu.show();
        popSelectMenu.setmOnOKClickListener(new PopSelectMenu.OnOKClickListener() {
            @Override
            public void onClick(String data, int pos) {
                // lastIndexOf finds the card's opening parenthesis, so a name that itself contains
                // one is kept whole. Example: "A(B)(X1)" gives "A(B)".
                mSelectZDRUserBean = mArrayYiPersonInfos.get(pos);
                //从"姓名(证件号)"中截取主贷人姓名
                String zdr_name = data.substring(0, data.lastIndexOf("("));
                tvZdr.setText(zdr_name);
                popSelectMenu.dismiss();
            }
        });
    }

    /**
     * 代理人/监护人选择
     *
     * @param textView
     */
    void DlrJhrEvent(TextView textView, View[] views, boolean isChildOnly) {
        List<String> mRegTypeItems;
        // Both current callers pass false, so the full type list is offered.
        if (isChildOnly) {
            mRegTypeItems = DlrJhrType.Util.getChildTypeName(true);
        } else {
            mRegTypeItems = DlrJhrType.Util.getAllName();
        }


        PopSelectMenu popSelectMenu = new PopSelectMenu(textView, this, mRegTypeItems);
        popSelectMenu.show();
        popSelectMenu.setmOnOKClickListener(new PopSelectMenu.OnOKClickListener() {
            @Override
            public void onClick(String data, int pos) {
                textView.setText(data);
                // Only DLR reveals the passed rows; every other type hides them.
                boolean is_dlr = data.equals(DlrJhrType.DLR.getName());
                if (is_dlr) {
                    for (int i = 0; i < views.length; i++) {
                        views[i].setVisibility(View.VISIBLE);
                    }
                } else {
                    for (int i = 0; i < views.length; i++) {
                        views[i].setVisibility(View.GONE);
                    }
                }
                popSelectMenu.dismiss();
            }
        });
    }

    /**
     * 根据选择更改界面信息
     */
    void refreshView() {
        // Order matters: unset choices hide their rows first, then choices that do not fit the
        // buyer count are cleared, and the final visibility follows from whatever labels remain.
        if ("".equals(tvGyfs.getText().toString()) || "请选择".equals(tvGyfs.getText().toString())) {
            recyBili.setVisibility(View.GONE);
        }
        if ("".equals(tvCzfs.getText().toString()) || "请选择".equals(tvCzfs.getText().toString())) {
            layoutChizhenRen.setVisibility(View.GONE);
            tvCzfsRen.setText("");
        }

        // 按份共有 and 共同共有 need at least two buyers. Example: with one buyer, choosing 按份共有 clears
        // the label, hides the share list and shows a toast.
        if ((tvGyfs.getText().toString().equals("按份共有") || tvGyfs.getText().toString().equals("共同共有")) &&
                mArrayYiPersonInfos.size() <= 1) {
            tvGyfs.setText("");
            recyBili.setVisibility(View.GONE);
            ToastUtils.toastLong(getContext(), "多位权利人才能选择此项，请重新选择持证方式");
        }

        // 单独所有 needs exactly one buyer, so it is also cleared when the buyer list is empty or has
        // two or more people.
        if (tvGyfs.getText().toString().equals("单独所有") && mArrayYiPersonInfos.size() != 1) {
            tvGyfs.setText("");
            ToastUtils.toastLong(getContext(), "单权利人才能选择此项，请重新选择持证方式");
        }

        // Only 按份共有 shows the share inputs, and requestOK then requires the shares to total 100.
        if (tvGyfs.getText().toString().equals("按份共有")) {
            recyBili.setVisibility(View.VISIBLE);
        } else {
            recyBili.setVisibility(View.GONE);
        }


        // The holder row follows isChiZheng, and the holder label is cleared when the row hides so
        // a stale name cannot be submitted.
        if (isChiZheng()) {
            layoutChizhenRen.setVisibility(View.VISIBLE);
        } else {
            layoutChizhenRen.setVisibility(View.GONE);
            tvCzfsRen.setText("");
        }

        if (isExistZdr()) {
            layoutZdr.setVisibility(View.VISIBLE);
        } else {
            layoutZdr.setVisibility(View.GONE);
            tvZdr.setText("");
        }

    }

    boolean isExistZdr() {
        // A zdr applies only when a real loan type is chosen: an empty label, 请选择 and 无贷款 all
        // count as no loan.
        if (tvdkfsh.getText().toString().equals("") || tvdkfsh.getText().toString().equals("请选择") ||
                tvdkfsh.getText().toString().equals("无贷款")) {
            return false;
        } else {
            return true;
        }
    }

    boolean isChiZheng() {
        // True only for the exact 共同持证 label; an empty or placeholder label counts as not shared.
        if (tvCzfs.getText().toString().equals("共同持证")) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void getConcordatStep(BaseResponseBean<ConcordatStepResponse> baseBean) {

        mConcordatStepResponse = baseBean.getResult().getData();
        // The server's step replaces the one from the intent, so initView's branches and the
        // button labels follow the server's view of the business.
        step_id = mConcordatStepResponse.getStep().getStep_id();

        String jf_name = mConcordatStepResponse.getConcordat().getS_name();
        String jf_gj = mConcordatStepResponse.getConcordat().getS_country(); //甲方国家
        String jf_zhj = mConcordatStepResponse.getConcordat().getS_credno();
        String jf_dh = mConcordatStepResponse.getConcordat().getS_phone();
        String jf_fwdz = mConcordatStepResponse.getConcordat().getAddress();
        String jf_chb = mConcordatStepResponse.getConcordat().getChanbie();
        String jf_fwjg = mConcordatStepResponse.getConcordat().getJiegou();
        String jf_fwyt = mConcordatStepResponse.getConcordat().getYongtu();
        String mj = mConcordatStepResponse.getConcordat().getJianzhumianji();

        String szc = mConcordatStepResponse.getConcordat().getBuilding_floor_amount();
        String zhcs = mConcordatStepResponse.getConcordat().getHouse_at_floor();
        String mjzhh = mConcordatStepResponse.getConcordat().getProperty_no();
        String gyr = mConcordatStepResponse.getConcordat().getGyr_name();
        String qlr = mConcordatStepResponse.getConcordat().getQlr_name();

        String mj1 = mConcordatStepResponse.getConcordat().getShiyongquanmianji();
        String qlxzh = mConcordatStepResponse.getConcordat().getQuanlixingzhi();
        String qshrq = mConcordatStepResponse.getConcordat().getStart_date();
        String dqrq = mConcordatStepResponse.getConcordat().getEnd_date();

        tvJfxm.setText(jf_name);
        tvJfgj.setText(jf_gj);
        tvJfzhj.setText(jf_zhj);
        tvJfdh.setText(jf_dh);
        tvJffwdzh.setText(jf_fwdz);
        tvJfchb.setText(jf_chb);
        tvJffwjg.setText(jf_fwjg);
        tvJffwyt.setText(jf_fwyt);
        tvJfhmj.setText(mj);
        tvJfszc.setText(szc);
        tvJfjzhcs.setText(zhcs);
        tvJfchqzhh.setText(mjzhh);
        tvJfqlrxm.setText(qlr);
        tvJfgyrxm.setText(gyr);
        tvJfmj.setText(mj1);
        tvJfqlxzh.setText(qlxzh);
        tvJfqshrq.setText(qshrq);
        tvJfDqrq.setText(dqrq);

        tvYfrq.setText(mConcordatStepResponse.getConcordat().getJf_date());
        tvSxrq.setText(mConcordatStepResponse.getConcordat().getYj_date());
        tvWhx.setText(mConcordatStepResponse.getConcordat().getHouse_inout());
        tvBz.setText(mConcordatStepResponse.getConcordat().getHouse_money_type());
        tvFs.setText(mConcordatStepResponse.getConcordat().getPact_copys());

        String name, country, card, phone;
        // On editable step 2 the buyer header shows the logged-in client; otherwise it shows the
        // buyer stored on the concordat. The country is left blank here and initView fills it for
        // steps 2 and 12.
        if (step_id == 2 && mConcordatStepResponse.getRead_only() == 0) {
            name = mClientInfoResponse.getClient_name();
            country = "";
            card = mClientInfoResponse.getCred_no();
            phone = mClientInfoResponse.getPhone();
        } else {
            name = mConcordatStepResponse.getConcordat().getB_name();
            country = mConcordatStepResponse.getConcordat().getB_country();
            card = mConcordatStepResponse.getConcordat().getB_credno();
            phone = mConcordatStepResponse.getConcordat().getB_phone();
        }

        tvJyfxm.setText(name);
        tvYfgj.setText(country);
        tvYfzhj.setText(card);
        tvYfdh.setText(phone);

        // One of the two triggers for initView; nothing is drawn yet if the cache has not
        // reported.
        isLoadingOver();
    }

    @Override
    public void saveConcordat(BaseResponseBean<SaveConcordatResponse> baseBean) {
        // Saving is always followed by the step move from step_id to to_step_id; the send callback
        // closes the progress dialog and reports the outcome.
        mSaveConcordatResponse = baseBean.getResult().getData();
        SendConcordatRequest sendConcordatRequest = new SendConcordatRequest();
        sendConcordatRequest.setB_uuid(b_uuid);
        sendConcordatRequest.setFrom_step_id(step_id);
        sendConcordatRequest.setTo_step_id(to_step_id);
        mPresenter.sendConcordat(sendConcordatRequest);
    }

    @Override
    public void getCredType(BaseResponseBean<CredTypeResponse> baseBean) {

    }

    @Override
    public void createMatchCode(BaseResponseBean<CreateMatchCodeResponse> baseBean) {

    }

    @Override
    public void buyerLinkToBiz(BaseResponseBean<LinkToBizResponse> baseBean) {

    }

    @Override
    public void sendConcordat(BaseResponseBean<SendConcordatResponse> baseBean) {
        mSendConcordatResponse = baseBean.getResult().getData();
        ProgressDialog.getInstance().dismiss();
        // Success is decided by comparing the result's error field with ErrorCode.SUCCESS; either
        // way a dialog shows the server's message.
        if (baseBean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
            CommonUtils.showRightMessageDialog(this, "提交成功", baseBean.getResult().getMsg());
        } else {
            CommonUtils.showErrorMessageDialog(this, "提交失败", baseBean.getResult().getMsg());
        }
    }

    @Override
    public void getDkfsList(BaseResponseBean<DkfsListResponse> baseBean) {

    }

    @Override
    public void getSkjgList(BaseResponseBean<SkjgListResponse> baseBean) {

    }

    @Override
    public void getBankList(BaseResponseBean<BankListResponse> baseBean) {

    }

    @Override
    public void submitFinance(BaseResponseBean baseBean) {

    }

    @Override
    public void getPersonFinance(BaseResponseBean<PersonFinanceResponse> baseBean) {

    }

    @Override
    public void getEquity(BaseResponseBean<EquityResponse> baseBean) {

    }

    /**
     * The progress dialog closes either way; the browser opens only for a non-empty url.
     */
    @Override
    public void getHetongPdf(BaseResponseBean<GetPdfResponse> baseBean) {

        ProgressDialog.getInstance().dismiss();
        if (!baseBean.getResult().getData().getUrl().equals("")) {
            String url = baseBean.getResult().getData().getUrl();
            FileUtils.openBrowser(this, url);//打开浏览器
        }
    }

    @Override
    public void downloadCcdPdf(BaseResponseBean<GetPdfResponse> baseBean) {

    }

    @Override
    public void onError(Throwable e) {
        // This exact server message means the user may not act on this step, so the screen closes
        // instead of offering a retry.
        if ("当前用户与当前业务步骤不匹配".equals(e.getMessage())) {
            ToastUtils.toastLong(getContext(), "当前用户与当前业务步骤不匹配");
            finish();
            return;
        }
        // Before the first build this shows the retry layout and forgets partial results so
        // layout_refresh can restart both loads cleanly; afterwards only the progress dialog is
        // closed.
        if (!isLoadingOver()) {
            mPresenter.clearRequset();
            isServiceCache = false;

            mEquityResponse = null;
            mSaveConcordatResponse = null;
            mCreateMatchCodeResponse = null;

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
        // Exactly one of the progress, retry and data layouts is visible at a time; hideLoading
        // below shows the data layout.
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

    @Override
    protected BaseView getViewImpl() {
        return this;
    }

    /**
     * Only the ids in this list are routed to onViewClicked by ButterKnife.
     */
    @OnClick({R.id.mll_bg_exit, R.id.iv_basic_layout, R.id.iv_buyer_layout,
            R.id.iv_fill_layout, R.id.iv_housepay_layout, R.id.tv_czfs_ren, R.id.tv_gyfs,
            R.id.tv_czfs, R.id.iv_delete, R.id.tv_add_mai_yi, R.id.tv_zycl, R.id.tv_zdr,
            R.id.tv_gjj, R.id.tv_dkfsh, R.id.tv_jyrq, R.id.tv_fkrq, R.id.tv_fkfsh,
            R.id.tv_shkyh, R.id.tv_zchfkrq, R.id.iv_house_layout, R.id.layout_refresh,
            R.id.layout_jf_check, R.id.layout_ht_check, R.id.tv_sign_date, R.id.iv_yf_layout,
            R.id.bt_shqsh, R.id.bt_zg, R.id.bt_yj, R.id.bt_zgbg, R.id.iv_seller_layout,
            R.id.bt_cancel, R.id.bt_ok}
    )
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.mll_bg_exit:
                finish();
                break;
            case R.id.layout_refresh:
                // Fast repeated taps are ignored so the retry cannot start two sets of loads at
                // once.
                if (ClickUtil.isFastClick()) {
                    return;
                }
                initRequset();
                break;
            case R.id.iv_delete:
                createDeleteDialog();
                break;
            case R.id.tv_gjj:
                GJJEvent();
                break;
            case R.id.tv_shkjg:
                SHKJGEvent();
                break;
            case R.id.tv_zjjg:
                ZJJGEvent();
                break;
            case R.id.iv_basic_layout:
                // Each section toggle flips visibility and swaps the arrow icon to match; a
                // section starts in whatever state the layout gives it.
                if (basicLayout.getVisibility() == View.GONE) {
                    ivBasicArrow.setImageResource(R.drawable.ic_up_arrow);
                    basicLayout.setVisibility(View.VISIBLE);
                } else {
                    ivBasicArrow.setImageResource(R.drawable.ic_down_arrow);
                    basicLayout.setVisibility(View.GONE);
                }
                break;
            case R.id.layout_jf_check:
                if (layoutJf.getVisibility() == View.GONE) {
                    ivJfArrow.setImageResource(R.drawable.ic_up_arrow);
                    layoutJf.setVisibility(View.VISIBLE);
                } else {
                    ivJfArrow.setImageResource(R.drawable.ic_down_arrow);
                    layoutJf.setVisibility(View.GONE);
                }
                break;
            case R.id.layout_ht_check:
                if (includeHtData.getVisibility() == View.GONE) {
                    includeHtData.setVisibility(View.VISIBLE);
                } else {
                    includeHtData.setVisibility(View.GONE);
                }
                break;
            case R.id.iv_buyer_layout:
                if (recyOtherMaiyi.getVisibility() == View.GONE) {
                    ivBuyerArrow.setImageResource(R.drawable.ic_up_arrow);
                    recyOtherMaiyi.setVisibility(View.VISIBLE);
                } else {
                    ivBuyerArrow.setImageResource(R.drawable.ic_down_arrow);
                    recyOtherMaiyi.setVisibility(View.GONE);
                }
                break;
            case R.id.iv_seller_layout:
                if (recyOtherMaijia.getVisibility() == View.GONE) {
                    ivSellerArrow.setImageResource(R.drawable.ic_up_arrow);
                    recyOtherMaijia.setVisibility(View.VISIBLE);
                } else {
                    ivSellerArrow.setImageResource(R.drawable.ic_down_arrow);
                    recyOtherMaijia.setVisibility(View.GONE);
                }
                break;
            case R.id.iv_yf_layout:
                if (yfLayout.getVisibility() == View.GONE) {
                    ivYfArrow.setImageResource(R.drawable.ic_up_arrow);
                    yfLayout.setVisibility(View.VISIBLE);
                } else {
                    ivYfArrow.setImageResource(R.drawable.ic_down_arrow);
                    yfLayout.setVisibility(View.GONE);
                }
                break;

            case R.id.iv_fill_layout:
                if (fillLayout.getVisibility() == View.GONE) {
                    ivFillArrow.setImageResource(R.drawable.ic_up_arrow);
                    fillLayout.setVisibility(View.VISIBLE);
                } else {
                    ivFillArrow.setImageResource(R.drawable.ic_down_arrow);
                    fillLayout.setVisibility(View.GONE);
                }
                break;
            case R.id.iv_house_layout:
                if (layoutHouse.getVisibility() == View.GONE) {
                    ivHouseArrow.setImageResource(R.drawable.ic_up_arrow);
                    layoutHouse.setVisibility(View.VISIBLE);
                } else {
                    ivHouseArrow.setImageResource(R.drawable.ic_down_arrow);
                    layoutHouse.setVisibility(View.GONE);
                }
                break;
            case R.id.iv_housepay_layout:
                if (houseLayout.getVisibility() == View.GONE) {
                    ivHousepayArrow.setImageResource(R.drawable.ic_up_arrow);
                    houseLayout.setVisibility(View.VISIBLE);
                    // Scrolling is posted so it runs after the expanded section has been laid out
                    // and the page's new bottom exists.
                    scrollView.post(new Runnable() {
                        @Override
                        public void run() {
                            scrollView.fullScroll(NestedScrollView.FOCUS_DOWN);
                        }
                    });
                } else {
                    ivHousepayArrow.setImageResource(R.drawable.ic_down_arrow);
                    houseLayout.setVisibility(View.GONE);
                }
                break;
            case R.id.tv_add_mai_yi:
                addMaiYiDiaolog();
                break;
            case R.id.tv_zycl:
                ZYCLEvent();
                break;
            case R.id.tv_dkfsh:
                DKSHFEvent();
                break;
            case R.id.tv_fkfsh:
                FKSHFEvent();
                break;
            case R.id.tv_shkyh:
                SHKYHEvent();
                break;
            case R.id.tv_gyfs:
                GYSHEvent();
                break;
            case R.id.tv_czfs:
                CHZHSHEvent();
                ToastUtils.toastLong(this, getString(R.string.czfs_hint));
                break;
            case R.id.tv_czfs_ren:
                CHZHRvent();
                break;
            case R.id.tv_zdr:
                ZDREvent();
                break;
            case R.id.tv_jyrq:
                // The picker opens at the current date when the label parses as yyyy/MM/dd;
                // unparsable text is logged and the picker opens at its default.
                dateshow dateshow3 = new dateshow(this, tvJyrq);
                if (!tvJyrq.getText().toString().equals("")) {
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd");
                    String jyrq = tvJyrq.getText().toString();
                    try {
                        Date date = simpleDateFormat.parse(jyrq);
                        dateshow3.setDate(date);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
                dateshow3.setOKButton(new DateTimeWheelDialog.OnClickCallBack() {
                    @Override
                    public boolean callBack(View v, Date labelInfoArr) {

                        String fkrqStr = tvFkrq.getText().toString();
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd");
                        if (fkrqStr.equals("")) {
                            String format = simpleDateFormat.format(labelInfoArr);
                            tvJyrq.setText(format);
                        } else {
                            try {
                                Date fkrqDate = simpleDateFormat.parse(fkrqStr);
                                // The loan completion date may not precede the down payment date:
                                // a dateCompare result of -1 shows a toast and keeps the old
                                // label. If the existing down payment text fails to parse, the new
                                // date is accepted.
                                int compareResult = TimeUtil.dateCompare(labelInfoArr, fkrqDate);
                                if (compareResult == -1) {
                                    ToastUtils.toastShort(getContext(), "办理贷款手续完毕日期不能早于首付款付款日期");
                                    return false;
                                }
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            String format = simpleDateFormat.format(labelInfoArr);
                            tvJyrq.setText(format);
                        }
                        return false;
                    }
                });
                dateshow3.show();
                break;
            case R.id.tv_fkrq:
                dateshow dateshow4 = new dateshow(this, tvFkrq);
                if (!tvFkrq.getText().toString().equals("")) {
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd");
                    String fkrq = tvFkrq.getText().toString();
                    try {
                        Date date = simpleDateFormat.parse(fkrq);
                        dateshow4.setDate(date);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
                dateshow4.setOKButton(new DateTimeWheelDialog.OnClickCallBack() {
                    @Override
                    public boolean callBack(View v, Date labelInfoArr) {
                        String jyrqStr = tvJyrq.getText().toString();
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd");
                        if (jyrqStr.equals("")) {
                            String format = simpleDateFormat.format(labelInfoArr);
                            tvFkrq.setText(format);
                        } else {
                            try {
                                Date jyrqDate = simpleDateFormat.parse(jyrqStr);
                                // Same rule seen from the other side: a down payment date that
                                // would fall after the current loan completion date is rejected.
                                int compareResult = TimeUtil.dateCompare(jyrqDate, labelInfoArr);
                                if (compareResult == -1) {
                                    ToastUtils.toastShort(getContext(), "首付款付款日期要早于办理贷款手续完毕日期");
                                    return false;
                                }
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            String format = simpleDateFormat.format(labelInfoArr);
                            tvFkrq.setText(format);
                        }
                        return false;
                    }
                });
                dateshow4.show();
                break;

            case R.id.tv_sign_date:
                dateshow signdateshow = new dateshow(this, tvSignDate);
                if (!tvSignDate.getText().toString().equals("")) {
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd");
                    String s_signdate = tvSignDate.getText().toString();
                    try {
                        Date date = simpleDateFormat.parse(s_signdate);
                        signdateshow.setDate(date);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
                signdateshow.setOKButton(new DateTimeWheelDialog.OnClickCallBack() {
                    @Override
                    public boolean callBack(View v, Date labelInfoArr) {
                        String jyrqStr = tvJyrq.getText().toString();
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd");
                        if (jyrqStr.equals("")) {
                            String format = simpleDateFormat.format(labelInfoArr);
                            tvSignDate.setText(format);
                        } else {
                            try {
                                Date jyrqDate = simpleDateFormat.parse(jyrqStr);
                                // The signing date is checked against the loan completion date
                                // with the same -1 rejection; with no completion date any date is
                                // accepted.
                                int compareResult = TimeUtil.dateCompare(jyrqDate, labelInfoArr);
                                if (compareResult == -1) {
                                    ToastUtils.toastShort(getContext(), "签订资金托管协议日期要早于办理贷款手续完毕日期");
                                    return false;
                                }
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            String format = simpleDateFormat.format(labelInfoArr);
                            tvSignDate.setText(format);
                        }
                        return false;
                    }
                });
                signdateshow.show();
                break;
            case R.id.tv_zchfkrq:
                // No range check applies to this date and no callback is set on the picker.
                dateshow dateshow6 = new dateshow(this, tvZchfkrq);
                dateshow6.show();
                break;
            case R.id.bt_shqsh:
                // Status 97 fetches the contract PDF URL with show "1" and getHetongPdf opens it;
                // every other status opens the detail screen instead.
                if (mConcordatStepResponse.getBiz().getStatus_id() == 97) {
                    ProgressDialog.getInstance().show(this);
                    GetPdfRequest myRequset = new GetPdfRequest();
                    myRequset.setB_uuid(b_uuid);
                    myRequset.setShow("1");
                    mPresenter.getHetongPdf(myRequset);
                } else {
                    intent = new Intent(getContext(), agreementDetailActivity.class);
                    intent.putExtra("b_uuid", b_uuid);
                    startActivity(intent);
                }
                break;
            case R.id.bt_zg:
                // Guarded against fast taps so only one quality-check screen opens.
                if (ClickUtil.isFastClick()) {
                    return;
                }
                intent = new Intent(getContext(), QualityCheckActivity.class);
                intent.putExtra("b_uuid", b_uuid);
                intent.putExtra("bizType", BizTypeCode.HOUSE_TRADE.getCode());
                intent.putExtra("bizTypeSub", "0");
                intent.putExtra("userType", mUserState);
                intent.putExtra("userTypeRole", String.valueOf(userRole));
                intent.putExtra("isworkman", isworkman);
                intent.putExtra("mode", MODE);
                intent.putExtra("isOnline", "0");
                startActivity(intent);
                break;
            case R.id.bt_yj:
                // The progress dialog stays up until getFileReportForBiz returns or onError closes
                // it.
                ProgressDialog.getInstance().show(this);
                BuuidRequest buuidRequest = new BuuidRequest();
                buuidRequest.setB_uuid(b_uuid);
                buuidRequest.setShow("1");
                mPresenter.getFileReportForBiz(buuidRequest);
                break;
            case R.id.bt_zgbg:
                intent = new Intent(getContext(), yanZhengCenterDetailActivity.class);
                intent.putExtra("b_uuid", b_uuid);
                startActivity(intent);
                break;
            case R.id.bt_ok:
                // The confirm dialog code depends on user type and step: "1001" for type "2" on
                // step 12, "0502" for type "2" otherwise, and "0602" for other types. All three
                // confirms then do the same work.
                if (mUserState.equals("2")) {
                    if (step_id == 12) {
                        new HintDialog(this, "1001").setOnConfirmClickListener(() -> {

                            if (step_id == 3) {
                                to_step_id = 14;
                            } else {
                                to_step_id = step_id + 1;
                            }

                            CheckQualityRequest request = new CheckQualityRequest();
                            request.setB_uuid(b_uuid);
                            request.setBiz_type_id(BizTypeCode.HOUSE_TRADE.getCode());
                            request.setBiz_child_type_id("0");
                            request.setClient_type(mUserState);
                            request.setClient_mark(String.valueOf(userRole));
                            request.setIs_workman(isworkman);
                            request.setIs_online("0");

                            // A tvZjjg label matching neither name leaves is_zjjg unset on the
                            // request.
                            if (tvZjjg.getText().toString().equals(ZjjgType.zjjg.getName())) { //是否选择资金监管
                                request.setIs_zjjg("1");
                            } else if (tvZjjg.getText().toString().equals(ZjjgType.fzjjg.getName())) {
                                request.setIs_zjjg("0");
                            }

                            // Starts the submit chain: checkQuality's callback calls
                            // requestOK(false), which validates and then opens face capture.
                            mPresenter.checkQuality(request);
                        });
                    } else {
                        new HintDialog(this, "0502").setOnConfirmClickListener(() -> {

                            // Step 3 jumps to 14 and every other step advances by one. Example:
                            // step 2 targets 3 and step 12 targets 13.
                            if (step_id == 3) {
                                to_step_id = 14;
                            } else {
                                to_step_id = step_id + 1;
                            }

                            CheckQualityRequest request = new CheckQualityRequest();
                            request.setB_uuid(b_uuid);
                            request.setBiz_type_id(BizTypeCode.HOUSE_TRADE.getCode());
                            request.setBiz_child_type_id("0");
                            request.setClient_type(mUserState);
                            request.setClient_mark(String.valueOf(userRole));
                            request.setIs_workman(isworkman);
                            request.setIs_online("0");

                            if (tvZjjg.getText().toString().equals(ZjjgType.zjjg.getName())) { //是否选择资金监管
                                request.setIs_zjjg("1");
                            } else if (tvZjjg.getText().toString().equals(ZjjgType.fzjjg.getName())) {
                                request.setIs_zjjg("0");
                            }

                            mPresenter.checkQuality(request);
                        });
                    }
                } else {
                    new HintDialog(this, "0602").setOnConfirmClickListener(() -> {

                        // Same target rule for users other than type "2".
                        if (step_id == 3) {
                            to_step_id = 14;
                        } else {
                            to_step_id = step_id + 1;
                        }

                        CheckQualityRequest request = new CheckQualityRequest();
                        request.setB_uuid(b_uuid);
                        request.setBiz_type_id(BizTypeCode.HOUSE_TRADE.getCode());
                        request.setBiz_child_type_id("0");
                        request.setClient_type(mUserState);
                        request.setClient_mark(String.valueOf(userRole));
                        request.setIs_workman(isworkman);
                        request.setIs_online("0");

                        if (tvZjjg.getText().toString().equals(ZjjgType.zjjg.getName())) { //是否选择资金监管
                            request.setIs_zjjg("1");
                        } else if (tvZjjg.getText().toString().equals(ZjjgType.fzjjg.getName())) {
                            request.setIs_zjjg("0");
                        }

                        mPresenter.checkQuality(request);
                    });
                }
                break;
            case R.id.bt_cancel:
                if (mUserState.equals("2")) {
                    // Cancel moves back one step through the same validation and face check as
                    // submission. Example: step 3 targets 2; step 2 targets 1, which skips the
                    // duplicate-card checks in requestOK.
                    new HintDialog(this, "0501").setOnConfirmClickListener(() -> {
                        // The button is disabled while requestOK starts and re-enabled 100 ms
                        // later on the main thread, absorbing a repeated tap during that window.
                        view.setEnabled(false);
                        to_step_id = step_id - 1;
                        requestOK(false);

                        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                view.setEnabled(true);
                            }
                        }, 100);
                    });
                } else {
                    new HintDialog(this, "0601").setOnConfirmClickListener(() -> {
                        view.setEnabled(false);
                        to_step_id = step_id - 1;
                        requestOK(false);

                        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                view.setEnabled(true);
                            }
                        }, 100);
                    });
                }
                break;
            default:
                break;
        }
    }

    void createDeleteDialog() {
        new QuickDialog.Builder(getContext(), R.layout.dialog_delete)
                .setOnClickListener(R.id.bt_ok, new QuickDialog.Builder.onDiaologClickListener() {
                    @Override
                    public void onClick(View v, QuickDialog.Builder builder) {
                        // An empty b_uuid refuses deletion; the dialog closes in both cases, and
                        // delBusinesses finishes the screen once the server confirms.
                        if (b_uuid.equals("")) {
                            ToastUtils.toastLong(getContext(), "此件无法删除");
                        } else {
                            ProgressDialog.getInstance().show(getContext());
                            BuuidRequest requset = new BuuidRequest();
                            requset.setB_uuid(b_uuid);
                            mPresenter.delBusinesses(requset);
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

    void requestOK(boolean is) {
        // Steps 3, 4 and 5 have no form to save: with is false the face check starts, and with is
        // true the step move is sent, after a JZQHint check for step 3 to 14 or step 4 to 5.
        if (step_id == 3 || step_id == 4 || step_id == 5) {
            SendConcordatRequest sendConcordatRequest = new SendConcordatRequest();
            sendConcordatRequest.setB_uuid(b_uuid);
            sendConcordatRequest.setFrom_step_id(step_id);
            sendConcordatRequest.setTo_step_id(to_step_id);
            if (is) {
                if (step_id == 3 && to_step_id == 14 || step_id == 4 && to_step_id == 5 ||
                        step_id == 2 && to_step_id == 3) {
                    RealDoCheckRequest realDoCheckRequest = new RealDoCheckRequest();
                    realDoCheckRequest.setB_uuid(b_uuid);
                    HintUtil.JZQHint(this,realDoCheckRequest,true, new HintUtil.Info() {
                        @Override
                        public void show(int mode, String msg) {
                            // Mode 0 lets the send go ahead; any other mode closes the progress
                            // dialog and stops the chain.
                            if (mode == 0) {
                                mPresenter.sendConcordat(sendConcordatRequest);
                            } else {
                                ProgressDialog.getInstance().dismiss();
                            }
                        }
                    });
                } else {
                    mPresenter.sendConcordat(sendConcordatRequest);
                }
            } else {
                runFaceCheck();
            }
        } else {
            // Going back to step 1 skips the duplicate-card checks; the rest of the validation
            // still applies.
            if (to_step_id == 1) {

            } else {

                // Every seller and buyer card and agent card must be distinct across the form,
                // compared in upper case; nobody may be their own agent, and an empty agent card
                // is not compared so rows without agents do not clash.
                for (int i = 0; i < mArrayJiaPersonInfos.size(); i++) {
                    String temp_jf_card = mArrayJiaPersonInfos.get(i).getCard().toUpperCase();
                    String temp_jf_dlr_card = mArrayJiaPersonInfos.get(i).getDlrCard().toUpperCase();
                    if (temp_jf_card.equals(temp_jf_dlr_card)) {
                        ToastUtils.toastLong(getContext(), getResources().getString(R.string.agreement_verf_rep_card1));
                        return;
                    }
                    for (int j = 0; j < mArrayJiaPersonInfos.size(); j++) {
                        if (i != j) {
                            String temp_jf_card1 = mArrayJiaPersonInfos.get(j).getCard().toUpperCase();
                            String temp_jf_dlr_card1 = mArrayJiaPersonInfos.get(j).getDlrCard().toUpperCase();

                            if (temp_jf_card1.equals(temp_jf_card.toUpperCase())
                                    || temp_jf_dlr_card1.equals(temp_jf_card.toUpperCase())) {
                                ToastUtils.toastLong(getContext(), getResources().getString(R.string.agreement_verf_rep_card1));
                                return;
                            }

                            if (!temp_jf_dlr_card.equals("")) {
                                if (temp_jf_card1.equals(temp_jf_dlr_card.toUpperCase())
                                        || temp_jf_dlr_card1.equals(temp_jf_dlr_card.toUpperCase())) {
                                    ToastUtils.toastLong(getContext(), getResources().getString(R.string.agreement_verf_rep_card1));
                                    return;
                                }
                            }
                        }
                    }
                    for (int j = 0; j < mArrayYiPersonInfos.size(); j++) {
                        String temp_yi_card1 = mArrayYiPersonInfos.get(j).getCard().toUpperCase();
                        String temp_yi_dlr_card1 = mArrayYiPersonInfos.get(j).getDlrCard().toUpperCase();
                        if (temp_yi_card1.equals(temp_jf_card.toUpperCase())
                                || temp_yi_dlr_card1.equals(temp_jf_card.toUpperCase())) {
                            ToastUtils.toastLong(getContext(), getResources().getString(R.string.agreement_verf_rep_card1));
                            return;
                        }
                        if (!temp_jf_dlr_card.equals("")) {
                            if (temp_yi_card1.equals(temp_jf_dlr_card.toUpperCase())
                                    || temp_yi_dlr_card1.equals(temp_jf_dlr_card.toUpperCase())) {
                                ToastUtils.toastLong(getContext(), getResources().getString(R.string.agreement_verf_rep_card1));
                                return;
                            }
                        }
                    }
                }

                // The buyer pass repeats the same rules from the buyer side, within the buyers and
                // against every seller.
                for (int i = 0; i < mArrayYiPersonInfos.size(); i++) {
                    String temp_yi_card = mArrayYiPersonInfos.get(i).getCard().toUpperCase();
                    String temp_yi_dlr_card = mArrayYiPersonInfos.get(i).getDlrCard().toUpperCase();
                    if (temp_yi_card.equals(temp_yi_dlr_card)) {
                        ToastUtils.toastLong(getContext(), getResources().getString(R.string.agreement_verf_rep_card1));
                        return;
                    }
                    for (int j = 0; j < mArrayYiPersonInfos.size(); j++) {
                        if (i != j) {
                            String temp_yi_card1 = mArrayYiPersonInfos.get(j).getCard().toUpperCase();
                            String temp_yi_dlr_card1 = mArrayYiPersonInfos.get(j).getDlrCard().toUpperCase();

                            if (temp_yi_card1.equals(temp_yi_card.toUpperCase())
                                    || temp_yi_dlr_card1.equals(temp_yi_card.toUpperCase())) {
                                ToastUtils.toastLong(getContext(), getResources().getString(R.string.agreement_verf_rep_card1));
                                return;
                            }

                            if (!temp_yi_dlr_card.equals("")) {
                                if (temp_yi_card1.equals(temp_yi_dlr_card.toUpperCase())
                                        || temp_yi_dlr_card1.equals(temp_yi_dlr_card.toUpperCase())) {
                                    ToastUtils.toastLong(getContext(), getResources().getString(R.string.agreement_verf_rep_card1));
                                    return;
                                }
                            }
                        }
                    }
                    for (int j = 0; j < mArrayJiaPersonInfos.size(); j++) {
                        String temp_jia_card1 = mArrayJiaPersonInfos.get(j).getCard().toUpperCase();
                        String temp_jia_dlr_card1 = mArrayJiaPersonInfos.get(j).getDlrCard().toUpperCase();
                        if (temp_jia_card1.equals(temp_yi_card.toUpperCase())
                                || temp_jia_dlr_card1.equals(temp_yi_card.toUpperCase())) {
                            ToastUtils.toastLong(getContext(), getResources().getString(R.string.agreement_verf_rep_card1));
                            return;
                        }
                        if (!temp_yi_dlr_card.equals("")) {
                            if (temp_jia_card1.equals(temp_yi_dlr_card.toUpperCase())
                                    || temp_jia_dlr_card1.equals(temp_yi_dlr_card.toUpperCase())) {
                                ToastUtils.toastLong(getContext(), getResources().getString(R.string.agreement_verf_rep_card1));
                                return;
                            }
                        }
                    }
                }
            }

            // Every minor buyer must have a JHR agent; this check runs for every target step,
            // including step 1.
            for (int i = 0; i < mArrayYiPersonInfos.size(); i++) {
                if (mArrayYiPersonInfos.get(i).getIs_adult() == 0) {
                    if (mArrayYiPersonInfos.get(i).getClient_mark() != DlrJhrType.JHR.getValue()) {
                        ToastUtils.toastShort(getContext(), "未成年人请添加监护人");
                        return;
                    }
                }
            }

            SaveConcordatRequest1 mSaveConcordatRequest1 = new SaveConcordatRequest1();

            String mine_name = mClientInfoResponse.getClient_name();
            String mine_credtype = "身份证";
            int mine_type = mClientInfoResponse.getCred_type_id();
            try {
                mine_credtype = mServiceCache.getCredName(mine_type);
            } catch (Exception e) {
                e.printStackTrace();
            }
            String mine_card = mClientInfoResponse.getCred_no();
            String mine_phone = mClientInfoResponse.getPhone();
            String shfkCN = tvShfkdx.getText().toString();
            String dkCN = tvDkdx.getText().toString();
            int dkfshid = 0;
            try {
                dkfshid = mServiceCache.getDkfsID(tvdkfsh.getText().toString());
            } catch (Exception e) {
                e.printStackTrace();
            }

            String fk_date = tvFkrq.getText().toString();
            String signDate = tvSignDate.getText().toString();
            String deposit_date = etDepositDate.getText().toString().trim();
            String dkde_date = tvJyrq.getText().toString();

            // A failed getDkfsID leaves 0, so an unchosen or unknown loan type is rejected here.
            if (dkfshid < 1) {
                ToastUtils.toastShort(this, "请选择贷款方式");
                return;
            }

            // Both the amount and its uppercase text must be present before the price comparison
            // below.
            if (tvShfkdx.getText().toString().equals("") || etShfk.getText().toString().equals("")) {
                ToastUtils.toastShort(this, "请输入首付款");
                return;
            }

            if (tvDkdx.equals("") || etDk.getText().toString().equals("")) {
                ToastUtils.toastShort(this, "请输入贷款");
                return;
            }

            // The price must equal down payment plus loan to the cent, and unparsable text
            // counts as a mismatch. Example: 1000000.00 against 400000.00 plus 600000.00 passes.
            try {
                double fwjk = Double.parseDouble(etFwjk.getText().toString());
                double shfk = Double.parseDouble(etShfk.getText().toString());
                double dkjk = Double.parseDouble(etDk.getText().toString());
                if (Math.round(fwjk * 100) != Math.round((shfk + dkjk) * 100)) {
                    ToastUtils.toastShort(this, "房屋价款不等于首付款金额与贷款金额总和");
                    return;
                }
            } catch (Exception e) {
                ToastUtils.toastShort(this, "房屋价款不等于首付款金额与贷款金额总和");
                return;
            }


            // Supervised cases need the signing date; unsupervised ones need the down payment
            // date.
            if (tvZjjg.getText().toString().equals(ZjjgType.zjjg.getName())) {
                if (signDate.equals("") || signDate.equals("请选择")) {
                    ToastUtils.toastShort(this, "请选择签订资金托管协议日期");
                    return;
                }
            } else {
                if (fk_date.equals("") || fk_date.equals("请选择")) {
                    ToastUtils.toastShort(this, "请选择首付款付款日期");
                    return;
                }
            }

            // A real loan needs the completion date and, under supervision, a deposit-days value;
            // empty, 请选择 and "0" all count as missing.
            boolean is_wudk = tvdkfsh.getText().toString().trim().equals("无贷款");
            if (!is_wudk) {
                if (dkde_date.equals("") || dkde_date.equals("请选择")) {
                    ToastUtils.toastShort(this, "请选择办理贷款手续完毕日期");
                    return;
                }
                if (tvZjjg.getText().toString().equals(ZjjgType.zjjg.getName())) {
                    if (deposit_date.equals("") || deposit_date.equals("请选择") || deposit_date.equals("0")) {
                        ToastUtils.toastShort(this, "请填写首付款签订托管协议之日起几日存入且输入大于零日");
                        return;
                    }
                }
            }

            if (tvZycl.getText().toString().equals("")) {
                ToastUtils.toastShort(this, "请选择争议时处理方式");
                return;
            }

            // The holder, gyfs, czfs and zdr choices are each required only where their row
            // applies.
            if (isChiZheng()) {
                if (tvCzfsRen.getText().equals("") || tvCzfsRen.getText().equals("请选择")) {
                    ToastUtils.toastShort(getContext(), "请选择持证人");
                    return;
                }
            }

            if (tvGyfs.getText().equals("") || tvGyfs.getText().equals("请选择")) {
                ToastUtils.toastShort(getContext(), "请选择共有方式");
                return;
            }

            if (tvCzfs.getText().equals("") || tvCzfs.getText().equals("请选择")) {
                ToastUtils.toastShort(getContext(), "请选择持证方式");
                return;
            }

            if (isExistZdr()) {
                if (tvZdr.getText().equals("") || tvZdr.getText().equals("请选择")) {
                    ToastUtils.toastShort(getContext(), "请选择主贷人");
                    return;
                }
            }

            // Shares are read from the share rows by position, written into each buyer, and must
            // total exactly 100. Example: 60 and 40 pass; 33.3, 33.3 and 33.3 total 99.9 and fail.
            if (tvGyfs.getText().toString().equals("按份共有")) {
                for (int i = 0; i < mArrayYiPersonInfos.size(); i++) {
                    EditText et_feBili = (EditText) mBiliRecyclerviewAdapter.getViewByPosition(i, R.id.et_feBili);
                    if (et_feBili.getText().toString().equals("")) {
                        ToastUtils.toastLong(getContext(), "请填写份额");
                        return;
                    } else {
                        mArrayYiPersonInfos.get(i).setQlbl(et_feBili.getText().toString());
                    }
                }

                BigDecimal bili_number = BigDecimal.ZERO;
                for (int i = 0; i < mArrayYiPersonInfos.size(); i++) {
                    bili_number = bili_number.add(BigDecimal.valueOf(Double.parseDouble(mArrayYiPersonInfos.get(i).getQlbl().toString())));
                }
                if (bili_number.compareTo(BigDecimal.valueOf(100)) != 0) {
                    ToastUtils.toastLong(getContext(), "份额总和必须为100");
                    return;
                }
            }

            if (tvZjjg.getText().toString().equals(ZjjgType.fzjjg.getName())) {

            } else {
            }

            // Parsed without a catch because the price check above has already parsed both fields
            // successfully or returned.
            String shfkStr = etShfk.getText().toString();
            Double shfk = Double.parseDouble(shfkStr);
            String dkStr = etDk.getText().toString();
            Double dk = Double.parseDouble(dkStr);


            mSaveConcordatRequest1.setB_uuid(b_uuid);
            mSaveConcordatRequest1.setStep_id(step_id);
            mSaveConcordatRequest1.setB_name(mine_name);
            String guojia = "";

            String countryId = null;
            if (mServiceCache.getQueryIdentity() != null && mServiceCache.getQueryIdentity().getCountry() != null) {
                countryId = mServiceCache.getQueryIdentity().getCountry();
            }

            // A failed country lookup falls back to the literal 中国.
            try {
                guojia = mServiceCache.getCountryName(countryId);
            } catch (Exception e) {
                e.printStackTrace();
                guojia = "中国";
            }
            mSaveConcordatRequest1.setB_country(guojia);
            mSaveConcordatRequest1.setB_credtype_id(mine_type);
            mSaveConcordatRequest1.setB_credno(mine_card);
            mSaveConcordatRequest1.setB_phone(mine_phone);
            mSaveConcordatRequest1.setSfk_jine(shfk);
            mSaveConcordatRequest1.setSfk_jine_cn(shfkCN);
            mSaveConcordatRequest1.setDk_jine(dk);
            mSaveConcordatRequest1.setDk_jine_cn(dkCN);
            mSaveConcordatRequest1.setDaikuantype_id(dkfshid);

            // Only the date that belongs to the supervision state is sent, and deposit days go
            // only with a real loan under supervision.
            if (tvZjjg.getText().toString().equals(ZjjgType.zjjg.getName())) {
                mSaveConcordatRequest1.setTgxy_time(signDate);
                if (!tvdkfsh.getText().toString().trim().equals("无贷款")) {
                    mSaveConcordatRequest1.setTgxy_pay_days(deposit_date);
                }
            } else {
                mSaveConcordatRequest1.setSfk_date(fk_date);
            }

            mSaveConcordatRequest1.setDkbl_enddate(dkde_date);

            // jfys is the full price when supervised and 0 otherwise. Example: supervised with a
            // price of 1000000 sends 1000000.00 and its uppercase form; unsupervised sends 0.00
            // and its uppercase form.
            double totalNumber = 0;

            if (tvZjjg.getText().toString().equals(ZjjgType.zjjg.getName())) {
                totalNumber = fwjkNumber;
            }

            String totalNumberCN = String.format("%.2f", totalNumber);
            totalNumberCN = ConvertUpMoney.toChinese(totalNumberCN);
            mSaveConcordatRequest1.setJfys_jine(totalNumber);
            mSaveConcordatRequest1.setJfys_jine_cn(totalNumberCN);

            // need_accumulationfund is derived from the loan type id alone: ids 1 and 2 send "1",
            // every other id "0", whatever tvGjj shows.
            String is_fr_str = "0";
            if (dkfshid == 1 || dkfshid == 2) {
                is_fr_str = "1";
            }
            mSaveConcordatRequest1.setNeed_accumulationfund(is_fr_str);

            // indexOf gives -1 for a label not in zyclList, which becomes 0 here; validation above
            // already required a label.
            int zycl = zyclList.indexOf(tvZycl.getText().toString()) + 1;
            mSaveConcordatRequest1.setZycl(zycl);

            // Any label other than 单独持证 sends 1; validation above has ensured a label was chosen.
            int czfs = 0;
            if (tvCzfs.getText().toString().equals("单独持证")) {
                czfs = 0;
            } else {
                czfs = 1;
            }
            mSaveConcordatRequest1.setCzfs(czfs);

            try {
                int gyfs = mServiceCache.getGyfsID(tvGyfs.getText().toString());
                mSaveConcordatRequest1.setGyfs(gyfs);
            } catch (Exception e) {
                e.printStackTrace();
            }


            List<SaveConcordatRequest1.JfQlrBean> mList = new ArrayList<>();
            // One entry per buyer in list order, carrying the row's uuid (none is set for rows
            // added on this screen) and the agent as a nested bean.
            for (int i = 0; i < mArrayYiPersonInfos.size(); i++) {

                SaveConcordatRequest1.JfQlrBean jfQlrBean = new SaveConcordatRequest1.JfQlrBean();
                jfQlrBean.setUuid(mArrayYiPersonInfos.get(i).getUuid());
                jfQlrBean.setClient_name(mArrayYiPersonInfos.get(i).getName());
                jfQlrBean.setCred_no(mArrayYiPersonInfos.get(i).getCard());

                SaveConcordatRequest1.JfQlrBean.DlrBean dlrBean = new SaveConcordatRequest1.JfQlrBean.DlrBean();
                dlrBean.setUuid(mArrayYiPersonInfos.get(i).getDlruuid());
                dlrBean.setClient_name(mArrayYiPersonInfos.get(i).getDlrName());
                dlrBean.setCred_no(mArrayYiPersonInfos.get(i).getDlrCard());
                jfQlrBean.setIs_adults(mArrayYiPersonInfos.get(i).getIs_adult());
                int i_czr = 0;
                // With 共同持证 only the row matching both the holder label and the selected bean's
                // card is marked; otherwise every buyer is marked as a holder. Example: holder Li
                // chosen, rows Li(X1) and Wang(X2) give 1 and 0.
                if (isChiZheng()) {
                    if (mSelectUserBean == null) {
                        i_czr = jfQlrBean.getIs_czr();
                    } else {
                        i_czr = tvCzfsRen.getText().toString().equals(mArrayYiPersonInfos.get(i).getName())
                                && mSelectUserBean.getCard().equals(jfQlrBean.getCred_no()) ? 1 : 0;
                    }
                } else {
                    i_czr = 1;
                }
                jfQlrBean.setIs_czr(i_czr);

                int zdr = 0;
                // zdr likewise needs both the name and the card of the chosen zdr to match, and is
                // 0 for every row when no loan applies.
                if (isExistZdr()) {
                    if (!tvZdr.getText().toString().equals(mArrayYiPersonInfos.get(i).getName()) ||
                            !mSelectZDRUserBean.getCard().equals(jfQlrBean.getCred_no())) {
                        zdr = 0;
                    } else {
                        zdr = 1;
                    }
                } else {
                    zdr = 0;
                }
                jfQlrBean.setIs_zdr(zdr);
                jfQlrBean.setQlbl(mArrayYiPersonInfos.get(i).getQlbl());
                dlrBean.setClient_mark(mArrayYiPersonInfos.get(i).getClient_mark());
                dlrBean.setGzs_no(mArrayYiPersonInfos.get(i).getGzs_no());
                dlrBean.setGzs_date(mArrayYiPersonInfos.get(i).getGzs_date());
                jfQlrBean.setDlr(dlrBean);

                mList.add(jfQlrBean);
            }
            mSaveConcordatRequest1.setYf_qlr(mList);

            // is is true only from checkFace after a successful face check; the first pass with
            // false validates and then starts capture.
            if (is) {
                this.mSendData = mSaveConcordatRequest1;
                // Drops uuids already deleted by an earlier interrupted chain, then restarts the
                // index. Example: queue [a, b] with index 1 after a failure becomes [b] with index
                // 0.
                mArrayDeleteMaiYiUuid.subList(0, deleteMaiYiUuidPos).clear();
                deleteMaiYiUuidPos = 0;

                // Pending deletions go first, one request at a time; delQlr saves mSendData after
                // the last one, and that path does not pass through JZQHint.
                if (mArrayDeleteMaiYiUuid != null && mArrayDeleteMaiYiUuid.size() > 0) {
                    BuuidRequest request = new BuuidRequest();
                    request.setUuid(mArrayDeleteMaiYiUuid.get(0));
                    mPresenter.delQlr(request);
                } else {
                    // Forward moves from 2 to 3 and from 12 to 13 pass JZQHint first; mode 0
                    // saves, and any other mode closes the progress dialog and stops.
                    if ((step_id == 2 && to_step_id == 3) || (step_id == 12 && to_step_id == 13)) {
                        RealDoCheckRequest realDoCheckRequest = new RealDoCheckRequest();
                        realDoCheckRequest.setB_uuid(b_uuid);
                        HintUtil.JZQHint(this,realDoCheckRequest,true, new HintUtil.Info() {
                            @Override
                            public void show(int mode, String msg) {
                                if (mode == 0) {
                                    mPresenter.saveConcordat(mSaveConcordatRequest1);
                                } else {
                                    ProgressDialog.getInstance().dismiss();
                                }
                            }
                        });
                    } else {
                        mPresenter.saveConcordat(mSaveConcordatRequest1);
                    }
                }
            } else {
                runFaceCheck();
            }
        }
    }

    void runFaceCheck() {

        // The explanation notice is shown only when the permission is missing, alongside the
        // system prompt that RxPermissions raises.
        int permission = ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA);
        if (permission != PackageManager.PERMISSION_GRANTED) {
            noticeInfo = NoticeInfo.with(getContext())
                    .setMessage("相机权限使用说明:", "相机用于采集登记资料、个人身份认证、扫描二维码等场景");
            noticeInfo.show();
        }
        RxPermissions rxPermissions = new RxPermissions(this);
        // On grant the notice hides and liveness capture starts with request code 1003; on denial
        // the notice hides after 2000 ms and a toast explains the requirement.
        rxPermissions.request(Manifest.permission.CAMERA)  // 请求相机权限
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean b) throws Exception {
                        if (b) {
                            if (noticeInfo != null) {
                                noticeInfo.hide();
                            }

                            FaceSDKManagerUtils.getInstance().FaceSDKForClockConfig();
                            startActivityForResult(new Intent(AgreementStepActivity.this, FaceLivenessExpActivity.class), 1003);
                        } else {
                            if (noticeInfo != null) {
                                noticeInfo.hide(2000);
                            }

                            ToastUtils.toastLong(getContext(), "需照相机权限才能使用此功能");
                        }
                    }
                });

    }

    void runFaceCheckDelete() {
        // Request code 1005 marks a capture for deletion; onActivityResult sets faceType 1 for it,
        // and checkFace does not continue a submission for that type.
        FaceSDKManagerUtils.getInstance().FaceSDKForClockConfig();
        startActivityForResult(new Intent(AgreementStepActivity.this, FaceLivenessExpActivity.class), 1005);
    }

    @Override
    public void checkFace(BaseResponseBean<PortraitContrastResponse> baseBean) {
        // Only a submission capture with faceType 0 resumes requestOK, now with is true so the
        // face check is skipped and the data is saved or sent.
        if (faceType == 0) {
            requestOK(true);
        }
    }

    @Override
    public void delBusinesses(BaseResponseBean<delBusinessesResponse> baseBean) {
        // The business has been deleted on the server, so the screen closes.
        ProgressDialog.getInstance().dismiss();
        ToastUtils.toastLong(getContext(), "删除成功");
        finish();
    }

    @Override
    public void getReportForTransReg(BaseResponseBean<GetPdfResponse> responseTotal) {
        // The progress dialog is dismissed only inside the non-empty branch.
        if (!responseTotal.getResult().getData().getUrl().equals("")) {
            ProgressDialog.getInstance().dismiss();
            String url = responseTotal.getResult().getData().getUrl();
            FileUtils.openBrowser(getContext(), url); //打开浏览器
        }
    }

    @Override
    public void getFileReportForBiz(BaseResponseBean<GetPdfResponse> responseTotal) {
        // The progress dialog closes either way; the browser opens only for a non-empty url.
        ProgressDialog.getInstance().dismiss();
        if (!responseTotal.getResult().getData().getUrl().equals("")) {
            String url = responseTotal.getResult().getData().getUrl();
            FileUtils.openBrowser(getContext(), url); //打开浏览器
        }
    }

    @Override
    public void delQlr(BaseResponseBean<delQlrResponse> baseBean) {
        // Advances through the queue: when the index reaches the queue size every deletion is done
        // and the kept request is saved, otherwise the next uuid is deleted. Example: queue [a, b]
        // deletes a, then b, then saves.
        deleteMaiYiUuidPos++;
        if (deleteMaiYiUuidPos == mArrayDeleteMaiYiUuid.size()) {
            mPresenter.saveConcordat(mSendData);
        } else {
            BuuidRequest requset = new BuuidRequest();
            requset.setUuid(mArrayDeleteMaiYiUuid.get(deleteMaiYiUuidPos));
            mPresenter.delQlr(requset);
        }
    }

    @Override
    public void showHuiQianResult(BaseResponseBean baseBean) {

    }

    @Override
    public void checkQuality(BaseResponseBean baseBean) {
        // Second link of the submit chain: requestOK with false validates and opens face capture,
        // or for steps 3 to 5 opens capture directly.
        requestOK(false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The name and card sent with the face image come from the logged-in client, not from any
        // row on the form.
        String name = mClientInfoResponse.getClient_name();
        String card = mClientInfoResponse.getCred_no();
        if (requestCode == 1003) {
            // Result code 1004 means capture succeeded and returned data; any other result,
            // including a back press, shows the failure toast.
            if (resultCode == 1004) {
                //人脸采集成功
                faceType = 0;
                ProgressDialog.getInstance().show(this);
                // The captured image is decoded and re-encoded in compressed form before being
                // sent.
                String base64Str = data.getStringExtra("base64Str");
                Bitmap bitmap = Base64Util.base64ToBitmap(base64Str);
                String s = Base64Util.compressBitmapToBase64(bitmap); //压缩base64图片
                CheckFaceRequest request = new CheckFaceRequest();
                request.setClient_name(name);
                request.setCred_no(card);
                request.setImg_base64(s);
                mPresenter.checkFace(request);
            } else {
                ToastUtils.toastShort(this, "人脸识别失败");
            }
        }

        if (requestCode == 1005) {
            if (resultCode == 1004) {
                //人脸采集成功
                faceType = 1;
                // Same upload for a deletion capture; checkFace ignores it because faceType is now
                // 1.
                ProgressDialog.getInstance().show(this);
                String base64Str = data.getStringExtra("base64Str");
                Bitmap bitmap = Base64Util.base64ToBitmap(base64Str);
                String s = Base64Util.compressBitmapToBase64(bitmap); //压缩base64图片
                CheckFaceRequest request = new CheckFaceRequest();
                request.setClient_name(name);
                request.setCred_no(card);
                request.setImg_base64(s);
                mPresenter.checkFace(request);
            } else {
                ToastUtils.toastShort(this, "人脸识别失败");
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds every @BindView field and @OnClick handler in this class to views in the current
        // content view.
        ButterKnife.bind(this);
    }
}
