/*
 * Shows one step of a house-trade agreement and lets the current party countersign it (agree or
 * reject) after a face check. init reads b_uuid and step_id from the intent. initRequset then
 * starts two loads in parallel: the shared ServiceCache lookup lists and the concordat step
 * request. Each completion path calls isLoadingOver, which builds the screen through initView only
 * once both have arrived. Approving or rejecting records the choice in checkin, then runs camera
 * permission, the liveness activity (request 1003, result 1004), presenter.checkFace, checkFace
 * and concordatHuiqian, with showHuiQianResult reporting the outcome. onError chooses between a
 * retry layout and a plain error depending on whether the initial load had finished.
 */
package com.synero.yiwangtongapp.mvp.agreement_step;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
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
import com.synero.yiwangtongapp.bean.request.BuuidRequest;
import com.synero.yiwangtongapp.bean.request.CheckFaceRequest;
import com.synero.yiwangtongapp.bean.request.ConcordatStepRequest;
import com.synero.yiwangtongapp.bean.request.HuiqianRequest;
import com.synero.yiwangtongapp.bean.request.RealDoCheckRequest;
import com.synero.yiwangtongapp.bean.response.BankListResponse;
import com.synero.yiwangtongapp.bean.response.ClientInfoResponse;
import com.synero.yiwangtongapp.bean.response.ConcordatStepResponse;
import com.synero.yiwangtongapp.bean.response.CountryResponse;
import com.synero.yiwangtongapp.bean.response.CreateMatchCodeResponse;
import com.synero.yiwangtongapp.bean.response.CredTypeResponse;
import com.synero.yiwangtongapp.bean.response.DkfsListResponse;
import com.synero.yiwangtongapp.bean.response.EquityResponse;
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
import com.synero.yiwangtongapp.properties.ServiceCache;
import com.synero.yiwangtongapp.properties.type.ZjjgType;
import com.synero.yiwangtongapp.utils.Base64Util;
import com.synero.yiwangtongapp.utils.ClickUtil;
import com.synero.yiwangtongapp.utils.CommonUtils;
import com.synero.yiwangtongapp.utils.FaceSDKManagerUtils;
import com.synero.yiwangtongapp.utils.FileUtils;
import com.synero.yiwangtongapp.utils.HintUtil;
import com.synero.yiwangtongapp.utils.TimeUtil;
import com.synero.yiwangtongapp.utils.ToastUtils;
import com.synero.yiwangtongapp.widget.ProgressDialog;
import com.synero.yiwangtongapp.widget.QuickDialog;
import com.example.testnotice.NoticeInfo;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Implements the agreement-step view contract. The presenter calls back into the overridden view
 * methods; the empty overrides are contract methods this screen does not use.
 */
public class AgreementStepActivity2 extends BaseActivity<AgreementStepModel, AgreementStepPresenter> implements AgreementStepContract.View {
    @BindView(R.id.iv_seller_layout)
    LinearLayout ivSellerLayout;
    @BindView(R.id.iv_seller_arrow)
    ImageView ivSellerArrow;
    @BindView(R.id.recy_other_maijia)
    RecyclerView recyOtherMaijia;
    @BindView(R.id.iv_buyer_layout)
    LinearLayout ivBuyerLayout;
    @BindView(R.id.iv_buyer_arrow)
    ImageView ivBuyerArrow;
    @BindView(R.id.recy_other_maiyi)
    RecyclerView recyOtherMaiyi;
    @BindView(R.id.tv_sjh)
    TextView tvSjh;
    @BindView(R.id.tv_msxx)
    TextView tvMsxx;
    @BindView(R.id.tv_fwjk)
    TextView tvFwjk;
    @BindView(R.id.tv_fwjkdx)
    TextView tvFwjkdx;
    @BindView(R.id.tv_dkfsh)
    TextView tvDkfsh;
    /**
     * Raw flag from the step response; initView sets isHtUser from it, and it is forwarded
     * unchanged as the "isworkman" extra to the document screens.
     */
    private String isworkman;
    @BindView(R.id.tv_shfk)
    TextView tvShfk;
    @BindView(R.id.tv_shfkdx)
    TextView tvShfkdx;
    @BindView(R.id.tv_dk)
    TextView tvDk;
    @BindView(R.id.tv_dkdx)
    TextView tvDkdx;
    @BindView(R.id.layout_dk)
    LinearLayout layoutDk;
    @BindView(R.id.tv_fkrq)
    TextView tvFkrq;
    @BindView(R.id.tv_jyrq)
    TextView tvJyrq;
    @BindView(R.id.tv_zycl)
    TextView tvZycl;
    @BindView(R.id.tv_gyfs)
    TextView tvGyfs;
    @BindView(R.id.tv_czfs)
    TextView tvCzfs;
    @BindView(R.id.tv_zjjg)
    TextView tvZjjg;
    @BindView(R.id.layout_jg)
    LinearLayout layoutJg;
    @BindView(R.id.tv_shkyh)
    TextView tvShkyh;
    @BindView(R.id.tv_shkzhh)
    TextView tvShkzhh;
    @BindView(R.id.layout_shkyh)
    LinearLayout layoutShkyh;
    @BindView(R.id.tv_khr)
    TextView tvKhr;
    @BindView(R.id.tv_shkjg)
    TextView tvShkjg;
    @BindView(R.id.tv_khyh)
    TextView tvKhyh;
    @BindView(R.id.tv_gjj)
    TextView tvGjj;
    @BindView(R.id.layout_gjj)
    LinearLayout layoutGjj;
    @BindView(R.id.tv_whx)
    TextView tvWhx;
    @BindView(R.id.tv_bz)
    TextView tvBz;
    @BindView(R.id.tv_fs)
    TextView tvFs;
    @BindView(R.id.tv_jzrq)
    TextView tvJzrq;
    @BindView(R.id.tv_sxrq)
    TextView tvSxrq;
    @BindView(R.id.tv_yfrq)
    TextView tvYfrq;
    @BindView(R.id.tv_zchfkrq)
    TextView tvZchfkrq;
    @BindView(R.id.tv_jyfxm)
    TextView tvJyfxm;
    @BindView(R.id.tv_yfzhj)
    TextView tvYfzhj;
    @BindView(R.id.tv_yfgj)
    TextView tvYfgj;
    @BindView(R.id.tv_yfdh)
    TextView tvYfdh;
    @BindView(R.id.layout_sjh)
    LinearLayout layoutSjh;
    @BindView(R.id.layout_msxx)
    LinearLayout layoutMsxx;
    @BindView(R.id.layout_jf_check)
    LinearLayout layoutJfCheck;
    @BindView(R.id.iv_jf_arrow)
    ImageView ivJfArrow;
    @BindView(R.id.tv_jfxm)
    TextView tvJfxm;
    @BindView(R.id.tv_jfgj)
    TextView tvJfgj;
    @BindView(R.id.tv_jfzhj)
    TextView tvJfzhj;
    @BindView(R.id.tv_jfdh)
    TextView tvJfdh;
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
    @BindView(R.id.layout_yf_check)
    LinearLayout layoutYfCheck;
    @BindView(R.id.iv_yf_arrow)
    ImageView ivYfArrow;
    @BindView(R.id.layout_jf)
    LinearLayout layoutJf;
    @BindView(R.id.layout_yf)
    LinearLayout layoutYf;
    @BindView(R.id.layout_progress)
    LinearLayout layoutProgress;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.layout_hint)
    LinearLayout layoutHint;
    @BindView(R.id.layout_refresh)
    LinearLayout layoutRefresh;
    @BindView(R.id.bt_cancel)
    Button btCancel;
    @BindView(R.id.bt_ok)
    Button btOk;
    @BindView(R.id.layout_data)
    LinearLayout layoutData;
    @BindView(R.id.mll_bg_exit)
    LinearLayout mllBgExit;
    @BindView(R.id.zizhi_hint)
    TextView zizhiHint;
    @BindView(R.id.layout_jyrq)
    LinearLayout layoutJyrq;
    @BindView(R.id.layout_qk)
    LinearLayout layoutQk;
    @BindView(R.id.tv_czr)
    TextView tvCzr;
    @BindView(R.id.tv_zdr)
    TextView tvZdr;
    @BindView(R.id.layout_czr)
    LinearLayout layoutCzr;
    @BindView(R.id.layout_zdr)
    LinearLayout layoutZdr;
    @BindView(R.id.layout_sign_date)
    LinearLayout layoutSignDate;
    @BindView(R.id.tv_sign_date)
    TextView tvSignDate;
    @BindView(R.id.layout_sfk_date)
    LinearLayout layoutSfkDate;
    @BindView(R.id.layout_deposit_date)
    LinearLayout layoutDepositDate;
    @BindView(R.id.tv_deposit_date)
    TextView tvDepositDate;
    @BindView(R.id.tv_jgfwjk)
    TextView tvJgfwjk;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.bt_shqsh)
    Button btShqsh;
    @BindView(R.id.bt_zg)
    Button btZg;
    @BindView(R.id.bt_zgbg)
    Button btZgbg;
    @BindView(R.id.layout_bt)
    LinearLayout layoutBt;
    @BindView(R.id.agreement_no_tv)
    TextView agreementNoTv;
    @BindView(R.id.bt_yj)
    Button btYj;
    @BindView(R.id.recy_bili)
    RecyclerView recyBili;


    /**
     * Process-wide cache of lookup lists, taken from MyApplication in init. Its readiness is
     * tracked here through isServiceCache.
     */
    ServiceCache mServiceCache;
    MyApplication myApplication;
    ClientInfoResponse mClientInfoResponse;

    //跳转带过来的字段
    String match_code;
    /**
     * Business id from the launching intent. It is the key for every request this screen sends:
     * step, delete, countersign, report and face follow-up.
     */
    String b_uuid;
    /**
     * Starts as the intent's value and is sent with the first step request. getConcordatStep then
     * replaces it with the step id the server returns.
     */
    int step_id;

    NoticeInfo noticeInfo;
    /**
     * Set only when the ServiceCache listener reports success. isLoadingOver waits for it, and
     * onError clears it so a retry waits for the cache again.
     */
    Boolean isServiceCache = false;
    List<DkfsListResponse.ItemsBean> mArrayDkfsListResponses = null;
    ConcordatStepResponse mConcordatStepResponse = null;
    EquityResponse mEquityResponse = null;
    List<CountryResponse.ItemsBean> mArrayCountry;
    List<SkjgListResponse.ItemsBean> mArraySkjgList;
    List<BankListResponse.ItemsBean> mArrayBankList;
    SaveConcordatResponse mSaveConcordatResponse = null;
    CreateMatchCodeResponse mCreateMatchCodeResponse = null;
    /**
     * Seller-side people, appended by showOtherMaiJia. The list is never cleared here, so filling
     * it depends on initView running once.
     */
    List<personInfo> mArrayJiaPersonInfos = new ArrayList<>();
    personRecyclerviewAdapter mYiAdapter;

    private String concordat_no;
    // 当前用户类型
    String mUserState = "0";
    // checkin 1 同意  2 不同意
    int checkin = 1;
    /**
     * Buyer-side people filled by showOtherMaiYi. The buyer list adapter and the share (bili)
     * adapter in showBili are both built from this same list.
     */
    List<personInfo> mArrayYiPersonInfos = new ArrayList<>();

    ArrayList<String> zyclList = new ArrayList<>();
    String deleteMaiYiUuid;
    List<String> mArrayDeleteMaiYiUuid = new ArrayList<>();
    boolean isHtUser = false;
    int userRole = 0;
    /**
     * Latches after the first successful initView so later isLoadingOver calls return true without
     * rebuilding the views.
     */
    boolean isLoadingStop = false;
    private int is_zjjg;

    /**
     * Created in showBili, which runs only when the co-ownership text is "按份共有".
     */
    AgreeBiliRecyclerviewAdapter mBiliRecyclerviewAdapter;
    // 是否只读
    boolean isOnlyRead;

    @Override
    protected BaseView getViewImpl() {
        return this;
    }

    @Override
    public int getXMLId() {
        return R.layout.activity_agreement_step2;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void showLoading() {
        // showLoading, hideLoading and onError's failure branch each show exactly one of the
        // progress, refresh and data layouts and hide the other two.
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
    protected boolean loginPermission() {
        return true;
    }

    /**
     * The launching intent must carry extras: getExtras() is dereferenced directly, and "step_id"
     * defaults to 0 if absent. The face SDK is initialised here so it is ready before any
     * countersign attempt.
     */
    @Override
    public void init(Bundle savedInstanceState) {
        //提前初始化人脸识别
        FaceSDKManagerUtils.getInstance().FaceSDKInit(this);
        myApplication = MyApplication.getInstance();
        mServiceCache = MyApplication.ServiceCache_2;
        mClientInfoResponse = myApplication.getClientInfoResponse();
        match_code = getIntent().getExtras().getString("match_code");
        b_uuid = getIntent().getExtras().getString("b_uuid");
        step_id = getIntent().getExtras().getInt("step_id");
        // zycl values from the server are 1-based indexes into this resource array; initView reads
        // entry zycl - 1.
        String[] stringArray = getResources().getStringArray(R.array.zycl_list);
        List list = Arrays.asList(stringArray);
        zyclList = new ArrayList<>(list);
        initRequset();
    }

    // 请求缓存数据和协议步骤
    private void initRequset() {
        // The loading view stays up until isLoadingOver sees both the cache result and the step
        // response, in either order.
        showLoading();
        // The listener is registered before run() so the cache outcome reaches this screen. A
        // failure goes to onError, which shows the retry layout because loading is not over.
        mServiceCache.setSate(isSuccess -> {
            if (isSuccess) {
                mArrayDkfsListResponses = mServiceCache.getArrayDkfs();
                mArraySkjgList = mServiceCache.getArraySkjg();
                mArrayBankList = mServiceCache.getArrayBank();
                mArrayCountry = mServiceCache.getArrayCountry();
                isServiceCache = true;
                isLoadingOver();
            } else
                onError(new Exception("获取数据失败"));
        });
        mServiceCache.run();
        ConcordatStepRequest request = new ConcordatStepRequest();
        request.setB_uuid(b_uuid);
        request.setStep_id(step_id + "");
        mPresenter.getConcordatStep(request);
    }

    // 缓存数据与协议步骤都已加载完成时初始化界面
    boolean isLoadingOver() {
        // Both async results must be present. The first call that finds them hides loading and
        // builds the UI. Every later call, including the one onError makes, only returns true,
        // which onError reads as "initial load finished".
        if (mConcordatStepResponse != null && isServiceCache) {
            if (!isLoadingStop) {
                // 关闭加载动画
                hideLoading();
                initView();
                isLoadingStop = true;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs once, after both loads. It reads the step response, writes the text fields, then
     * derives visibility from those texts. The order matters: refreshView and isExistZdr read back
     * the TextViews set earlier in this method.
     */
    private void initView() {
        isHtUser = mConcordatStepResponse.getIs_workman().equals("1");
        isworkman = mConcordatStepResponse.getIs_workman();
        concordat_no = mConcordatStepResponse.getBiz().getConcordat_no();
        if (concordat_no != null) concordat_no = concordat_no.trim();
        // 仅在状态97时显示协议号
        int status_id = mConcordatStepResponse.getBiz().getStatus_id();
        if (status_id == 97) {
            if (concordat_no != null && !concordat_no.isEmpty()) {
                agreementNoTv.setVisibility(View.VISIBLE);
                agreementNoTv.setText("（协议号：" + concordat_no + "）");
            } else {
                agreementNoTv.setVisibility(View.INVISIBLE);
            }
        } else {
            agreementNoTv.setVisibility(View.INVISIBLE);
        }
        if (isHtUser) {
            ivDelete.setVisibility(View.VISIBLE);
        } else {
            ivDelete.setVisibility(View.GONE);
        }

        // 获取当前用户角色
        userRole = mConcordatStepResponse.getCur_user_role();

        ConcordatStepResponse.ConcordatBean concordat = mConcordatStepResponse.getConcordat();
        // 房屋价款
        double house_price = concordat.getHouse_price();
        String house_price_cn = concordat.getHouse_price_cn();
        concordat.getJg_kh_bank_id();
        concordat.getSk_bank_id();
        // 贷款方式id
        int daikuantype_id = concordat.getDaikuantype_id();
        // 首付款
        double sfk_jine = concordat.getSfk_jine();
        String sfk_jine_cn = concordat.getSfk_jine_cn();

        double dk_jine = concordat.getDk_jine();
        String dk_jine_cn = concordat.getDk_jine_cn();

        String sfk_date = concordat.getSfk_date();
        String dkbl_enddate = concordat.getDkbl_enddate();
        int zycl = concordat.getZycl();
        // 共有方式
        int gyfs = concordat.getGyfs();
        // 持证方式
        int czfs = concordat.getCzfs();
        // 是否资金监管
        int is_zjjg = concordat.getIs_zjjg();
        // Under fund supervision the signing-date row replaces the down-payment-date row;
        // otherwise the reverse. The two rows are never shown together.
        if (is_zjjg == ZjjgType.zjjg.getValue()) {
            layoutSignDate.setVisibility(View.VISIBLE);
            layoutSfkDate.setVisibility(View.GONE);
        } else {
            layoutSignDate.setVisibility(View.GONE);
            layoutSfkDate.setVisibility(View.VISIBLE);
        }

        tvSignDate.setText(concordat.getTgxy_time());
        tvDepositDate.setText(concordat.getTgxy_pay_days());

        String dkfsName = "";
        try {
            // The loan-method name comes from the cache by id. If the lookup throws, the name
            // stays "", and isExistZdr then treats the case as having no loan holder.
            dkfsName = mServiceCache.getDkfsName(daikuantype_id);
        } catch (Exception e) {
            e.printStackTrace();
        }
        tvSjh.setText(mConcordatStepResponse.getBiz().getBdc_serial_no());
        tvMsxx.setText(mConcordatStepResponse.getBiz().getStatus_remark());
        tvFwjk.setText(String.format("%.2f", house_price));
        tvFwjkdx.setText(house_price_cn);
        tvDkfsh.setText(dkfsName);
        tvShfk.setText(String.format("%.2f", sfk_jine));
        tvShfkdx.setText(sfk_jine_cn);
        tvDk.setText(String.format("%.2f", dk_jine));
        tvDkdx.setText(dk_jine_cn);
        tvFkrq.setText(sfk_date);
        tvJyrq.setText(dkbl_enddate);
        // zycl 0 leaves the field blank. For example, zycl 2 displays zyclList.get(1), the second
        // entry of R.array.zycl_list.
        if (zycl != 0) {
            tvZycl.setText(zyclList.get(zycl - 1));
        }

        // The decision is based on the displayed loan-method name rather than daikuantype_id.
        // "无贷款" hides the jyrq row. Under fund supervision it also hides the deposit date, which
        // is shown again whenever a loan exists and supervision applies.
        String dkName = tvDkfsh.getText().toString();
        if (dkName.equals("无贷款")) {
            layoutJyrq.setVisibility(View.GONE);
            // 不需要贷款 && 是资金监管
            if (ZjjgType.Util.getValue(mConcordatStepResponse.getConcordat().getIs_zjjg()).getName().equals(ZjjgType.zjjg.getName())) {
                layoutDepositDate.setVisibility(View.GONE);
            }
        } else {
            // 是资金监管 && 需要贷款 显示存款日期
            if (ZjjgType.Util.getValue(mConcordatStepResponse.getConcordat().getIs_zjjg()).getName().equals(ZjjgType.zjjg.getName())) {
                layoutDepositDate.setVisibility(View.VISIBLE);
            }
            layoutJyrq.setVisibility(View.VISIBLE);
        }

        btShqsh.setVisibility(View.VISIBLE);
        // A null user type falls back to "0", which matches neither of the user types that trigger
        // uploadZiZhi below.
        if (mConcordatStepResponse.getCur_user_type() == null)
            mUserState = "0";
        else {
            mUserState = mConcordatStepResponse.getCur_user_type();
        }

        // gyfs -1 means nothing is chosen, and the field stays empty. A cache lookup failure also
        // leaves it empty, which hides the share list in refreshView.
        String gyfsName = "";
        if (gyfs != -1) {
            try {
                gyfsName = mServiceCache.getGyfsName(gyfs);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        String czfsName = "";
        // -1 leaves it blank, 0 gives "单独持证", and any other value gives "共同持证". Only that last
        // text makes isChiZheng true.
        if (czfs != -1)
            czfsName = (czfs == 0) ? "单独持证" : "共同持证";

        tvGyfs.setText(gyfsName);
        tvCzfs.setText(czfsName);
        tvZjjg.setText(ZjjgType.Util.getValue(mConcordatStepResponse.getConcordat().getIs_zjjg()).getName());

        // 数据设置完成，判断按份共有需要显示份额，显示回签按钮
        showOtherMaiJia();
        showOtherMaiYi();
        refreshView();

        // Read-only applies whenever is_checkin is not exactly "0", and that includes null. For
        // example, "1" hides the agree/reject buttons and shows the waiting hint.
        isOnlyRead = !"0".equals(mConcordatStepResponse.getIs_checkin());
        if (isOnlyRead) {
            // 只读：隐藏操作按钮，显示等待提示
            layoutBt.setVisibility(View.GONE);
            zizhiHint.setVisibility(View.GONE);
            layoutHint.setVisibility(View.VISIBLE);
            tvHint.setText("会签中请等待.......");
        } else {
            // 显示回签、驳回按钮
            layoutBt.setVisibility(View.VISIBLE);
            layoutHint.setVisibility(View.GONE);
            // Only an editable screen can redirect to the upload page. A null zizhi_uploaded never
            // redirects, while any non-null value other than "1" does when the user role is 2 or 3
            // or the user type is "1" or "2".
            if (mConcordatStepResponse.getZizhi_uploaded() != null) {
                if (!mConcordatStepResponse.getZizhi_uploaded().equals("1")) {
                    // 判断用户角色
                    if (userRole == 2 || userRole == 3) {
                        // 跳转上传资料
                        uploadZiZhi();
                    } else {
                        // Reached only for roles other than 2 and 3. User types "1" and "2" both
                        // redirect, and any other type stays on this screen.
                        if (mUserState.equals("2")) {
                            // 跳转上传资料
                            uploadZiZhi();
                        }

                        if (mUserState.equals("1")) {
                            // 跳转上传资料
                            uploadZiZhi();
                        }
                    }
                }
            }
        }

    }

    // 查看其它权力人、显隐按份共有
    void refreshView() {
        // Reads back the co-ownership text set in initView. Only "按份共有" builds and shows the
        // per-person share list.
        String gyfs = tvGyfs.getText().toString();
        if (gyfs.equals("按份共有")) {
            // 按份共有时才存在此选项
            showBili(true);
            recyBili.setVisibility(View.VISIBLE);
        } else {
            recyBili.setVisibility(View.GONE);
        }

        // 判断是否有持证人
        if (isChiZheng()) {
            layoutCzr.setVisibility(View.VISIBLE);
        } else {
            layoutCzr.setVisibility(View.GONE);
        }

        // 判断是否有承贷人
        if (isExistZdr()) {
            layoutZdr.setVisibility(View.VISIBLE);
        } else {
            layoutZdr.setVisibility(View.GONE);
        }
    }

    // 是否存在承贷人
    boolean isExistZdr() {
        // True only for a real loan choice. For example, "无贷款", "" (failed lookup) and "请选择" all
        // return false, which hides the loan-holder row.
        String dkName = tvDkfsh.getText().toString();
        if (!dkName.equals("无贷款") && !dkName.equals("") && !dkName.equals("请选择"))
            return true;
        return false;
    }

    // 是否为持证人
    boolean isChiZheng() {
        // Compares against the exact label produced in initView for any czfs other than 0 and -1.
        String czfs = tvCzfs.getText().toString();
        if (czfs.equals("共同持证"))
            return true;
        return false;
    }

    // 资料尚未上传
    void uploadZiZhi() {
        // Opens the document-editing page for this business as a house-trade, sub-level "0", mode
        // 0, passing the current user type, role and isworkman. This activity stays on the back
        // stack underneath.
        ToastUtils.toastShort(getContext(), "请先上传资料文件");
        Intent intent = new Intent(getContext(), QualityEditStepActivity.class);
        intent.putExtra("b_uuid", b_uuid);
        intent.putExtra("bizType", BizTypeCode.HOUSE_TRADE.getCode());
        int level = 0;
        intent.putExtra("bizTypeSub", level + "");
        intent.putExtra("userType", mUserState);
        intent.putExtra("userTypeRole", userRole + "");
        intent.putExtra("isworkman", isworkman);
        intent.putExtra("mode", 0);
        startActivity(intent);
    }

    // 设置资金监管账户
    void setZJJG(boolean is_zjjg) {
        if (is_zjjg) {
            layoutJg.setVisibility(View.VISIBLE);
            layoutShkyh.setVisibility(View.VISIBLE);
        } else {
            layoutJg.setVisibility(View.GONE);
            layoutShkyh.setVisibility(View.GONE);
        }
    }


    // 加载卖家其他信息
    void showOtherMaiJia() {
        // Each seller entry is copied into a personInfo along with its agent's (getDlr) fields.
        // The agent object is dereferenced for every entry.
        List<ConcordatStepResponse.JfQlrBean> jf_qlr = mConcordatStepResponse.getJf_qlr();
        for (int i = 0; jf_qlr != null && i < jf_qlr.size(); i++) {
            personInfo info = new personInfo();
            info.setUuid(jf_qlr.get(i).getUuid());
            info.setName(jf_qlr.get(i).getClient_name());
            info.setCard(jf_qlr.get(i).getCred_no());
            info.setIsReg(jf_qlr.get(i).getIs_checkin());
            info.setDlruuid(jf_qlr.get(i).getDlr().getUuid());
            info.setDlrName(jf_qlr.get(i).getDlr().getClient_name());
            info.setDlrCard(jf_qlr.get(i).getDlr().getCred_no());
            info.setIsDlrReg(jf_qlr.get(i).getDlr().getIs_checkin());
            info.setClient_mark(jf_qlr.get(i).getDlr().getClient_mark());
            info.setGzs_no(jf_qlr.get(i).getDlr().getGzs_no());
            info.setGzs_date(jf_qlr.get(i).getDlr().getGzs_date());

            // 0代表未成年，1代表已成年
            int is_adult = TimeUtil.CompareTimeIsAdult(jf_qlr.get(i).getCred_no()) ? 1 : 0;
            // The adult flag is derived from the ID number through TimeUtil: 1 when it reports an
            // adult, otherwise 0.
            info.setIs_adult(is_adult);

            mArrayJiaPersonInfos.add(info);
        }

        // A one-column grid with a divider decoration. When there are no sellers, a placeholder
        // adapter showing "暂无信息" is used instead of the person adapter.
        GridLayoutManager linearLayoutManager = new GridLayoutManager(this, 1);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyOtherMaijia.setLayoutManager(linearLayoutManager);
        MyItemDecoration myItemDecoration = new MyItemDecoration(this, LinearLayoutManager.VERTICAL);
        myItemDecoration.setDrawable(getResources().getDrawable(R.drawable.recycler_divider));
        recyOtherMaijia.addItemDecoration(myItemDecoration);

        if (mArrayJiaPersonInfos == null || mArrayJiaPersonInfos.size() == 0) {
            personBlankAdapter blankAdapter = new personBlankAdapter("暂无信息");
            recyOtherMaijia.setAdapter(blankAdapter);
        } else {
            personRecyclerviewAdapter maiyiAdapter = new personRecyclerviewAdapter(R.layout.item_agreement_person, mArrayJiaPersonInfos, true);
            recyOtherMaijia.setAdapter(maiyiAdapter);
        }
    }

    // 加载买家其他信息
    void showOtherMaiYi() {
        // Also fills the loan-holder and certificate-holder name fields. If several buyers carry
        // the flag, the last one in list order wins; if none do, the field is blank.
        List<ConcordatStepResponse.JfQlrBean> yf_qlr = mConcordatStepResponse.getYf_qlr();
        String zdrName = "";
        String czrName = "";
        for (int i = 0; yf_qlr != null && i < yf_qlr.size(); i++) {

            personInfo info = new personInfo();
            info.setUuid(yf_qlr.get(i).getUuid());
            info.setName(yf_qlr.get(i).getClient_name());
            info.setCard(yf_qlr.get(i).getCred_no());
            info.setIsReg(yf_qlr.get(i).getIs_checkin());
            info.setDlruuid(yf_qlr.get(i).getDlr().getUuid());
            info.setDlrName(yf_qlr.get(i).getDlr().getClient_name());
            info.setDlrCard(yf_qlr.get(i).getDlr().getCred_no());
            info.setIsDlrReg(yf_qlr.get(i).getDlr().getIs_checkin());
            info.setClient_mark(yf_qlr.get(i).getDlr().getClient_mark());
            info.setGzs_no(yf_qlr.get(i).getDlr().getGzs_no());
            info.setGzs_date(yf_qlr.get(i).getDlr().getGzs_date());
            info.setIs_zdr(yf_qlr.get(i).getIs_zdr());
            info.setQlbl(yf_qlr.get(i).getQlbl());
            info.setIs_czr(yf_qlr.get(i).getIs_czr());
            mArrayYiPersonInfos.add(info);

            // The flags are compared with 1 exactly. Any other value, 0 included, does not mark
            // the person.
            if (yf_qlr.get(i).getIs_zdr() == 1) {
                zdrName = yf_qlr.get(i).getClient_name();
            }
            if (yf_qlr.get(i).getIs_czr() == 1) {
                czrName = yf_qlr.get(i).getClient_name();
            }
        }

        tvZdr.setText(zdrName);
        tvCzr.setText(czrName);

        LinearLayoutManager llm = new LinearLayoutManager(getContext());
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        recyOtherMaiyi.setLayoutManager(llm);
        MyItemDecoration myItemDecoration = new MyItemDecoration(this, LinearLayoutManager.VERTICAL);
        myItemDecoration.setDrawable(getResources().getDrawable(R.drawable.recycler_divider));
        recyOtherMaiyi.addItemDecoration(myItemDecoration);

        // mYiAdapter is always created and kept, even when the list is empty and the blank
        // placeholder is shown instead.
        personBlankAdapter blankAdapter = new personBlankAdapter("暂无信息");
        mYiAdapter = new personRecyclerviewAdapter(R.layout.item_agreement_person, mArrayYiPersonInfos, true);
        if (mArrayYiPersonInfos == null || mArrayYiPersonInfos.size() == 0) {
            recyOtherMaiyi.setAdapter(blankAdapter);
        } else {
            recyOtherMaiyi.setAdapter(mYiAdapter);
        }
    }

    //公开份额展示
    void showBili(boolean isShow) {
        // Rebuilds the share list each time it is called, from the current buyer entries.
        GridLayoutManager linearLayoutManager = new GridLayoutManager(this, 1);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyBili.setLayoutManager(linearLayoutManager);

        // The adapter is bound to the RecyclerView and then also set as its adapter. Its third
        // argument is the isShow flag passed in, and refreshView passes true.
        mBiliRecyclerviewAdapter = new AgreeBiliRecyclerviewAdapter(R.layout.item_agree_huiqian_bili, mArrayYiPersonInfos, isShow);
        mBiliRecyclerviewAdapter.bindToRecyclerView(recyBili);
        recyBili.setAdapter(mBiliRecyclerviewAdapter);
    }

    /**
     * Starts the countersign face check. The rationale notice appears only if the camera
     * permission is missing, yet the permission request runs in both cases, so an already-granted
     * permission goes straight to the liveness screen.
     */
    void runFaceCheck() {
        if (ContextCompat.checkSelfPermission(getContext(), android.Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            (noticeInfo = NoticeInfo.with(getContext()).setMessage("相机权限使用说明:", "相机用于采集登记资料、个人身份认证、扫描二维码等场景")).show();
        }
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(android.Manifest.permission.CAMERA).
                subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        // On grant, the notice (if any) is hidden, the SDK is set up, and the
                        // liveness screen is launched with request code 1003, which
                        // onActivityResult matches. On denial the notice hides after 2000 ms and a
                        // toast explains why.
                        if (aBoolean) {
                            if (noticeInfo != null)
                                noticeInfo.hide();
                            FaceSDKManagerUtils.getInstance().FaceSDKForClockConfig();
                            Intent intent = new Intent(AgreementStepActivity2.this,
                                    FaceLivenessExpActivity.class);
                            startActivityForResult(intent, 1003);
                        } else {
                            if (noticeInfo != null)
                                noticeInfo.hide(2000);
                            ToastUtils.toastLong(getContext(), "需照相机权限才能使用此功能");
                        }
                    }
                });
    }

    /**
     * A single dispatcher for every clickable view bound here. Views not listed in this annotation
     * never reach the switch.
     */
    @OnClick({R.id.bt_shqsh, R.id.bt_yj, R.id.bt_zg, R.id.bt_zgbg, R.id.iv_seller_layout, R.id.iv_buyer_layout, R.id.layout_yf_check, R.id.layout_jf_check, R.id.layout_refresh, R.id.bt_cancel, R.id.bt_ok, R.id.iv_delete, R.id.mll_bg_exit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mll_bg_exit:
                finish();
                break;
            case R.id.bt_cancel:
                // Disabling the button for 100 ms absorbs a double tap. checkin is set before the
                // face flow because checkFace reads it later: 2 sends a rejection, 1 an approval.
                view.setEnabled(false);
                checkin = 2;
                runFaceCheck();
                // 触发间隔效果
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        view.setEnabled(true);
                    }
                }, 100);
                break;
            case R.id.bt_ok:
                view.setEnabled(false);
                checkin = 1;
                runFaceCheck();
                // 触发间隔效果
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        view.setEnabled(true);
                    }
                }, 100);
                break;
            case R.id.bt_shqsh:
                Intent intent = new Intent(getContext(), agreementDetailActivity.class);
                intent.putExtra("b_uuid", b_uuid);
                startActivity(intent);
                break;
            case R.id.bt_yj:
                // 获取业务文件报告（PDF）
                ProgressDialog.getInstance().show(this);
                // The progress dialog opened before this request is dismissed in
                // getFileReportForBiz or by onError.
                BuuidRequest buuidRequest = new BuuidRequest();
                buuidRequest.setB_uuid(b_uuid);
                buuidRequest.setShow("1");
                mPresenter.getFileReportForBiz(buuidRequest);
                break;
            case R.id.bt_zg:
                // The fast-click guard returns before anything else runs, so a repeated tap opens
                // no second check screen.
                if (ClickUtil.isFastClick()) {
                    return;
                }
                // Same extras as uploadZiZhi plus "isOnline" "0", but opens the quality-check
                // screen instead of the editor.
                Intent intent1 = new Intent(getContext(), QualityCheckActivity.class);
                intent1.putExtra("b_uuid", b_uuid);
                intent1.putExtra("bizType", BizTypeCode.HOUSE_TRADE.getCode());
                int level = 0;
                intent1.putExtra("bizTypeSub", level + "");
                intent1.putExtra("userType", mUserState);
                intent1.putExtra("userTypeRole", userRole + "");
                intent1.putExtra("mode", 0);
                intent1.putExtra("isworkman", isworkman);
                intent1.putExtra("isOnline", "0");
                startActivity(intent1);
                break;
            case R.id.iv_delete:
                // Opens a confirmation dialog; the delete request is sent only from its confirm
                // button.
                createDeleteDialog();
                break;
            case R.id.layout_yf_check:
                // The four collapsible sections follow the same pattern: the arrow shows up when
                // the section is visible and down when it is gone.
                if (layoutYf.getVisibility() == View.GONE) {
                    ivYfArrow.setImageResource(R.drawable.ic_up_arrow);
                    layoutYf.setVisibility(View.VISIBLE);
                } else {
                    ivYfArrow.setImageResource(R.drawable.ic_down_arrow);
                    layoutYf.setVisibility(View.GONE);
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
            // Reruns the whole initial load; the refresh layout is visible only after onError's
            // loading-failure branch.
            case R.id.layout_refresh:
                if (ClickUtil.isFastClick()) {
                    return;
                }
                initRequset();
                break;
            case R.id.bt_zgbg:
                // The intent variable declared in the bt_shqsh case is in scope across the whole
                // switch, so it is assigned here rather than declared again.
                intent = new Intent(getContext(), yanZhengCenterDetailActivity.class);
                intent.putExtra("b_uuid", b_uuid);
                startActivity(intent);
                break;
        }
    }

    /**
     * The dialog is dismissed after either button. On confirm with an empty b_uuid only a toast
     * appears and no request is sent.
     */
    void createDeleteDialog() {
        QuickDialog.Builder builder = new QuickDialog.Builder(getContext(), R.layout.dialog_delete);
        builder.setOnClickListener(R.id.bt_ok, new QuickDialog.Builder.onDiaologClickListener() {
            @Override
            public void onClick(View v, QuickDialog.Builder builder) {
                if (b_uuid.equals("")) {
                    ToastUtils.toastLong(getContext(), "此件无法删除");
                } else {
                    // The progress dialog is dismissed by delBusinesses on success or by onError
                    // on failure.
                    ProgressDialog.getInstance().show(getContext());
                    BuuidRequest buuidRequest = new BuuidRequest();
                    buuidRequest.setB_uuid(b_uuid);
                    mPresenter.delBusinesses(buuidRequest);
                }
                builder.getDialog().dismiss();
            }
        }).
                setOnClickListener(R.id.bt_cancel, new QuickDialog.Builder.onDiaologClickListener() {
                    @Override
                    public void onClick(View v, QuickDialog.Builder builder) {
                        builder.getDialog().dismiss();
                    }
                }).create().show();
    }


    /**
     * Called after the server face comparison. The response body is not inspected here. The dialog
     * is dismissed and shown again so it stays up through the countersign request that follows.
     */
    @Override
    public void checkFace(BaseResponseBean<PortraitContrastResponse> responseBean) {
        ProgressDialog.getInstance().dismiss();
        ProgressDialog.getInstance().show(this);
        // Approval (checkin 1) first goes through HintUtil with a RealDoCheckRequest. Only an
        // error of 0 in its callback continues to concordatHuiqian; any other value just closes
        // the dialog.
        if (checkin == 1) {
            // 同意回签
            RealDoCheckRequest realDoCheckRequest = new RealDoCheckRequest();
            realDoCheckRequest.setB_uuid(b_uuid);
            HintUtil.JZQHint(this, realDoCheckRequest, true, new HintUtil.Info() {
                @Override
                public void show(int error, String msg) {
                    if (error == 0) {
                        // 继续后续的步骤
                        HuiqianRequest huiqianRequest = new HuiqianRequest();
                        huiqianRequest.setB_uuid(b_uuid);
                        huiqianRequest.setCheckin(checkin);
                        mPresenter.concordatHuiqian(huiqianRequest);
                    } else {
                        ProgressDialog.getInstance().dismiss();
                    }
                }
            });

        } else {
            // 不同意
            HuiqianRequest huiqianRequest = new HuiqianRequest();
            // Rejection (checkin 2) skips the HintUtil step and sends the countersign request
            // directly with checkin 2.
            huiqianRequest.setB_uuid(b_uuid);
            huiqianRequest.setCheckin(checkin);
            mPresenter.concordatHuiqian(huiqianRequest);
        }


    }

    @Override
    public void showHuiQianResult(BaseResponseBean bean) {
        ProgressDialog.getInstance().dismiss();
        // Success is decided by matching the result's error string to ErrorCode.SUCCESS. Both
        // outcomes show the server's message in a dialog titled "提交成功" or "提交失败".
        if (bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
            CommonUtils.showRightMessageDialog(this, "提交成功", bean.getResult().getMsg());
        } else {
            CommonUtils.showRightMessageDialog(this, "提交失败", bean.getResult().getMsg());
        }
    }

    @Override
    public void getConcordatStep(BaseResponseBean<ConcordatStepResponse> responseBean) {
        // The step callback, one of the two inputs isLoadingOver waits for. Only fields needing no
        // cache lookup are filled here; those that need cache names wait for initView.
        mConcordatStepResponse = responseBean.getResult().getData();
        // From here on, step_id holds the server's current step rather than the value the intent
        // supplied.
        step_id = mConcordatStepResponse.getStep().getStep_id();
        String j_name = mConcordatStepResponse.getConcordat().getS_name();
        String j_country = mConcordatStepResponse.getConcordat().getS_country();
        String j_credno = mConcordatStepResponse.getConcordat().getS_credno();
        String j_phone = mConcordatStepResponse.getConcordat().getS_phone();


        mConcordatStepResponse.getConcordat().getJfys_jine();
        String address = mConcordatStepResponse.getConcordat().getAddress();
        String chanbie = mConcordatStepResponse.getConcordat().getChanbie();
        String jiegou = mConcordatStepResponse.getConcordat().getJiegou();
        String yongtu = mConcordatStepResponse.getConcordat().getYongtu();
        String jianzhumianji = mConcordatStepResponse.getConcordat().getJianzhumianji();
        String building_floor_amount = mConcordatStepResponse.getConcordat().getBuilding_floor_amount();
        String house_at_floor = mConcordatStepResponse.getConcordat().getHouse_at_floor();
        String property_no = mConcordatStepResponse.getConcordat().getProperty_no();
        String gyr_name = mConcordatStepResponse.getConcordat().getGyr_name();
        String qlr_name = mConcordatStepResponse.getConcordat().getQlr_name();
        String shiyongquanmianji = mConcordatStepResponse.getConcordat().getShiyongquanmianji();
        String quanlixingzhi = mConcordatStepResponse.getConcordat().getQuanlixingzhi();
        String start_date = mConcordatStepResponse.getConcordat().getStart_date();
        String end_date = mConcordatStepResponse.getConcordat().getEnd_date();

        // The jf section takes the concordat's s_ fields and the house attributes, while the yf
        // section below takes the b_ fields.
        tvJfxm.setText(j_name);
        tvJfgj.setText(j_country);
        tvJfzhj.setText(j_credno);
        tvJfdh.setText(j_phone);
        tvJffwdzh.setText(address);
        tvJfchb.setText(chanbie);
        tvJffwjg.setText(jiegou);
        tvJffwyt.setText(yongtu);
        tvJfhmj.setText(jianzhumianji);
        tvJfszc.setText(building_floor_amount);
        tvJfjzhcs.setText(house_at_floor);
        tvJfchqzhh.setText(property_no);
        tvJfqlrxm.setText(qlr_name);
        tvJfgyrxm.setText(gyr_name);
        tvJfmj.setText(shiyongquanmianji);
        tvJfqlxzh.setText(quanlixingzhi);
        tvJfqshrq.setText(start_date);
        tvJfDqrq.setText(end_date);

        tvYfrq.setText(mConcordatStepResponse.getConcordat().getJf_date());
        tvSxrq.setText(mConcordatStepResponse.getConcordat().getYj_date());
        tvWhx.setText(mConcordatStepResponse.getConcordat().getHouse_inout());
        tvBz.setText(mConcordatStepResponse.getConcordat().getHouse_money_type());
        tvFs.setText(mConcordatStepResponse.getConcordat().getPact_copys());


        String y_name = mConcordatStepResponse.getConcordat().getB_name();
        String y_country = mConcordatStepResponse.getConcordat().getB_country();
        String y_credno = mConcordatStepResponse.getConcordat().getB_credno();
        String y_phone = mConcordatStepResponse.getConcordat().getB_phone();

        tvJyfxm.setText(y_name);
        tvYfgj.setText(y_country);
        tvYfzhj.setText(y_credno);
        tvYfdh.setText(y_phone);


        // Stores the response first so that isLoadingOver can see it. If the cache has already
        // loaded, the screen is built now; otherwise the cache listener builds it later.
        isLoadingOver();
    }


    @Override
    public void getEquity(BaseResponseBean<EquityResponse> responseBean) {

    }

    @Override
    public void getSkjgList(BaseResponseBean<SkjgListResponse> responseBean) {

    }

    @Override
    public void getBankList(BaseResponseBean<BankListResponse> responseBean) {

    }

    @Override
    public void getDkfsList(BaseResponseBean<DkfsListResponse> responseBean) {

    }

    @Override
    public void getPersonFinance(BaseResponseBean<PersonFinanceResponse> responseBean) {

    }

    @Override
    public void getCredType(BaseResponseBean<CredTypeResponse> responseBean) {

    }

    @Override
    public void saveConcordat(BaseResponseBean<SaveConcordatResponse> responseBean) {

    }

    @Override
    public void createMatchCode(BaseResponseBean<CreateMatchCodeResponse> responseBean) {

    }

    @Override
    public void sendConcordat(BaseResponseBean<SendConcordatResponse> responseBean) {

    }

    @Override
    public void buyerLinkToBiz(BaseResponseBean<LinkToBizResponse> responseBean) {

    }

    @Override
    public void delBusinesses(BaseResponseBean<delBusinessesResponse> responseBean) {
        // Success path of the delete confirmation: close the dialog, show a toast, and leave the
        // screen.
        ProgressDialog.getInstance().dismiss();
        ToastUtils.toastLong(getContext(), "删除成功");
        finish();
    }

    @Override
    public void delQlr(BaseResponseBean<delQlrResponse> responseBean) {

    }

    @Override
    public void submitFinance(BaseResponseBean responseBean) {

    }

    @Override
    public void getHetongPdf(BaseResponseBean<GetPdfResponse> responseBean) {
        // Only a non-empty URL dismisses the progress dialog and opens the file in a browser; with
        // an empty URL nothing here changes.
        if (!responseBean.getResult().getData().getUrl().equals("")) {
            ProgressDialog.getInstance().dismiss();
            FileUtils.openBrowser(this, responseBean.getResult().getData().getUrl());
        }
    }

    @Override
    public void checkQuality(BaseResponseBean responseBean) {

    }

    @Override
    public void getReportForTransReg(BaseResponseBean<GetPdfResponse> responseBean) {
        // Same handling as getHetongPdf: a non-empty URL both dismisses the dialog and opens the
        // browser.
        if (!responseBean.getResult().getData().getUrl().equals("")) {
            ProgressDialog.getInstance().dismiss();
            String url = responseBean.getResult().getData().getUrl();
            FileUtils.openBrowser(getContext(), url);
        }
    }

    @Override
    public void getFileReportForBiz(BaseResponseBean<GetPdfResponse> responseBean) {
        // Unlike the two PDF handlers above, the dialog is always dismissed here, and an empty URL
        // shows "暂无报告文件" instead.
        ProgressDialog.getInstance().dismiss();
        if (!responseBean.getResult().getData().getUrl().equals("")) {
            String url = responseBean.getResult().getData().getUrl();
            FileUtils.openBrowser(getContext(), url);
        } else {
            ToastUtils.toastShort(getContext(), "暂无报告文件");
        }
    }

    @Override
    public void downloadCcdPdf(BaseResponseBean<GetPdfResponse> responseBean) {

    }

    /**
     * Handles failures from the presenter and from the cache listener. One specific server message
     * ends the screen outright. Otherwise the outcome depends on whether isLoadingOver reports the
     * initial load as complete.
     */
    @Override
    public void onError(Throwable throwable) {
        // 当前用户与业务步骤不匹配时直接退出
        if ("当前用户与当前业务步骤不匹配".equals(throwable.getMessage())) {
            // This exact message string is checked before anything else, so it closes the screen
            // even in the middle of loading.
            ToastUtils.toastLong(getContext(), "当前用户与当前业务步骤不匹配");
            finish();
            return;
        }
        // The load has not finished. Pending presenter requests are cleared and the cache flag and
        // cached responses are reset so a retry starts over; the refresh layout then replaces the
        // progress view.
        if (!isLoadingOver()) {
            mPresenter.clearRequset();
            isServiceCache = false;
            mEquityResponse = null;
            mSaveConcordatResponse = null;
            mCreateMatchCodeResponse = null;
            layoutProgress.setVisibility(View.GONE);
            layoutRefresh.setVisibility(View.VISIBLE);
            layoutData.setVisibility(View.GONE);
            super.onError(throwable);
        } else {
            // After the screen is built, a failure only closes any open progress dialog; the data
            // stays visible.
            ProgressDialog.getInstance().dismiss();
            super.onError(throwable);
        }

    }

    /**
     * Receives the liveness result. The client's name and ID number come from the logged-in client
     * info and are sent together with the captured face.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String name = mClientInfoResponse.getClient_name();
        String cardno = mClientInfoResponse.getCred_no();
        if (requestCode == 1003) {

            // Result 1004 is the success code expected from the liveness screen; any other result
            // for request 1003 shows "人脸识别失败". Other request codes are ignored.
            if (resultCode == 1004) {
                // 人脸比对
                ProgressDialog.getInstance().show(this);
                // The returned "base64Str" image is decoded to a Bitmap and re-encoded in
                // compressed form before upload. checkFace then continues the countersign flow.
                Bitmap bitmap = Base64Util.base64ToBitmap(data.getStringExtra("base64Str"));
                String base64 = Base64Util.compressBitmapToBase64(bitmap);
                CheckFaceRequest faceRequest = new CheckFaceRequest();
                faceRequest.setClient_name(name);
                faceRequest.setCred_no(cardno);
                faceRequest.setImg_base64(base64);
                mPresenter.checkFace(faceRequest);
            } else {
                ToastUtils.toastShort(this, "人脸识别失败");
            }
        }
    }

}
