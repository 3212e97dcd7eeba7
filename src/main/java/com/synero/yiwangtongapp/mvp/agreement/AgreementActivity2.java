/*
 * Presents one agreement record as an editable form, loads it from the server, validates the
 * user's edits and submits them behind a face liveness check. init picks MODE 1 (equity data in
 * the intent) or MODE 2 (a stored step fetched by b_uuid and step_id). initRequset starts the
 * cache, record and owner loads, and each callback calls isLoadingOver until initView can fill the
 * form once. Submitting runs requestOK(false, ...), runFaceCheck, onActivityResult, the checkFace
 * callback, requestOK(true, false), saveConcordat and sendConcordat. Button handlers set
 * to_step_id first, and the save callback reads it to move the record between steps.
 */
package com.synero.yiwangtongapp.mvp.agreement;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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
import com.synero.yiwangtongapp.bean.request.OwnerRequest;
import com.synero.yiwangtongapp.bean.request.RealDoCheckRequest;
import com.synero.yiwangtongapp.bean.request.SaveConcordatRequest;
import com.synero.yiwangtongapp.bean.request.SendConcordatRequest;
import com.synero.yiwangtongapp.bean.response.BankListResponse;
import com.synero.yiwangtongapp.bean.response.ClientInfoResponse;
import com.synero.yiwangtongapp.bean.response.ConcordatStepResponse;
import com.synero.yiwangtongapp.bean.response.CreateMatchCodeResponse;
import com.synero.yiwangtongapp.bean.response.CredTypeResponse;
import com.synero.yiwangtongapp.bean.response.EquitiesResponse;
import com.synero.yiwangtongapp.bean.response.EquityResponse;
import com.synero.yiwangtongapp.bean.response.GetPdfResponse;
import com.synero.yiwangtongapp.bean.response.OwnerResponse;
import com.synero.yiwangtongapp.bean.response.PortraitContrastResponse;
import com.synero.yiwangtongapp.bean.response.SaveConcordatResponse;
import com.synero.yiwangtongapp.bean.response.SendConcordatResponse;
import com.synero.yiwangtongapp.bean.response.SkjgListResponse;
import com.synero.yiwangtongapp.bean.response.checkZiliaoZjjgResponse;
import com.synero.yiwangtongapp.bean.response.delBusinessesResponse;
import com.synero.yiwangtongapp.mvp.AgreementDetail.agreementDetailActivity;
import com.synero.yiwangtongapp.mvp.AgreementDetail.yanZhengCenterDetailActivity;
import com.synero.yiwangtongapp.mvp.agreement.contract.AgreementContract;
import com.synero.yiwangtongapp.mvp.agreement.model.AgreementModel;
import com.synero.yiwangtongapp.mvp.agreement.presenter.AgreementPresenter;
import com.synero.yiwangtongapp.mvp.agreement_step.AgreeBiliRecyclerviewAdapter;
import com.synero.yiwangtongapp.mvp.qualification.QualityCheckActivity;
import com.synero.yiwangtongapp.mvp.qualification.QualityEditStepActivity;
import com.synero.yiwangtongapp.mvp.qualification.constant.BizTypeCode;
import com.synero.yiwangtongapp.mvp.register.FaceLivenessExpActivity;
import com.synero.yiwangtongapp.mvp.share.ShareActivity;
import com.synero.yiwangtongapp.net.ErrorCode;
import com.synero.yiwangtongapp.net.PersonVerf;
import com.synero.yiwangtongapp.properties.ServiceCache;
import com.synero.yiwangtongapp.properties.type.DlrJhrType;
import com.synero.yiwangtongapp.properties.type.ZjjgType;
import com.synero.yiwangtongapp.utils.Base64Util;
import com.synero.yiwangtongapp.utils.ClickUtil;
import com.synero.yiwangtongapp.utils.CommonUtils;
import com.synero.yiwangtongapp.utils.ConvertUpMoney;
import com.synero.yiwangtongapp.utils.FaceSDKManagerUtils;
import com.synero.yiwangtongapp.utils.FileUtils;
import com.synero.yiwangtongapp.utils.HintUtil;
import com.synero.yiwangtongapp.utils.IDCard;
import com.synero.yiwangtongapp.utils.InputFilterMinMax;
import com.synero.yiwangtongapp.utils.TimeUtil;
import com.synero.yiwangtongapp.utils.ToastUtils;
import com.synero.yiwangtongapp.widget.HintDialog;
import com.synero.yiwangtongapp.widget.PopSelectMenu;
import com.synero.yiwangtongapp.widget.ProgressDialog;
import com.synero.yiwangtongapp.widget.QuickDialog;
import com.synero.yiwangtongapp.widget.dateshow;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.testnotice.NoticeInfo;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import jsc.kit.wheel.dialog.DateTimeWheelDialog;

/**
 * The presenter reports each server result by calling the matching overridden contract method on
 * this view (getEquity, getConcordatStep, saveConcordat and so on), and failures arrive in
 * onError; the activity in turn drives every request through mPresenter.
 */
public class AgreementActivity2 extends BaseActivity<AgreementModel, AgreementPresenter> implements AgreementContract.View {
    /**
     * Upper and lower bounds given to InputFilterMinMax for both etFwjk and etJgfwjk in initView,
     * so typed prices stay between them.
     */
    static final int LIMIT_MAX_NUMBER = 500000000;
    static final int LIMIT_MIN_NUMBER = 0;

    /**
     * The BindView fields are attached by ButterKnife.bind in onCreate, and the OnClick method
     * below is wired by the same call.
     */
    @BindView(R.id.basic_layout)
    LinearLayout basicLayout;
    @BindView(R.id.dqlr_layout)
    LinearLayout dqlrLayout;
    @BindView(R.id.fill_layout)
    LinearLayout fillLayout;
    @BindView(R.id.other_layout)
    LinearLayout otherLayout;
    @BindView(R.id.jianguan_layout)
    LinearLayout jianguanLayout;
    @BindView(R.id.et_wyzr1)
    EditText etWyzr1;
    @BindView(R.id.et_wyzr2)
    EditText etWyzr2;
    @BindView(R.id.et_wyzr3)
    EditText etWyzr3;
    @BindView(R.id.et_wyzr4)
    EditText etWyzr4;
    @BindView(R.id.et_zydj_sj)
    EditText etZydjSj;
    @BindView(R.id.et_fwjf_bk)
    EditText etFwjfBk;
    @BindView(R.id.et_fwjf_fs)
    EditText etFwjfFs;
    @BindView(R.id.et_fwjf_sj)
    EditText etFwjfSj;
    @BindView(R.id.et_dk)
    EditText etDk;
    @BindView(R.id.iv_ht)
    ImageView ivHt;
    @BindView(R.id.et_jgfwjk)
    EditText etJgfwjk;
    @BindView(R.id.et_shfk)
    EditText etShfk;
    @BindView(R.id.et_zycl_num)
    EditText etZyclNum;
    @BindView(R.id.et_zycl_wyh)
    EditText etZyclWyh;
    @BindView(R.id.et_bcxy)
    EditText etBcxy;
    @BindView(R.id.iv_basic_arrow)
    ImageView ivBasicArrow;
    @BindView(R.id.iv_basic_layout)
    LinearLayout ivBasicLayout;
    @BindView(R.id.tv_jfhmj)
    TextView tvJfhmj;
    @BindView(R.id.tv_jfchqzhh)
    TextView tvJfchqzhh;
    @BindView(R.id.tv_dkdx)
    TextView tvDkdx;
    @BindView(R.id.et_fwjk)
    EditText etFwjk;
    @BindView(R.id.tv_fwjkdx)
    TextView tvFwjkdx;
    @BindView(R.id.tv_jgfwjkdx)
    TextView tvJgfwjkdx;
    @BindView(R.id.layout_bt)
    LinearLayout layoutBt;
    @BindView(R.id.tv_fkrq)
    TextView tvFkrq;
    @BindView(R.id.tv_jyrq)
    TextView tvJyrq;
    @BindView(R.id.tv_jzrq)
    TextView tvJzrq;
    @BindView(R.id.tv_hm)
    TextView tvHm;
    @BindView(R.id.tv_sxrq)
    TextView tvSxrq;
    @BindView(R.id.tv_khyh)
    TextView tvKhyh;
    @BindView(R.id.tv_dkfsh)
    TextView tvDkfsh;
    @BindView(R.id.et_bz)
    EditText etBz;
    @BindView(R.id.tv_yfgj)
    TextView tvYfgj;
    @BindView(R.id.tv_zhjlx)
    TextView tvZhjlx;
    @BindView(R.id.tv_zhjhm)
    TextView tvZhjhm;
    @BindView(R.id.iv_fill_arrow)
    ImageView ivFillArrow;
    @BindView(R.id.iv_dqlr_arrow)
    ImageView ivDqlrArrow;
    @BindView(R.id.iv_jianguan_arrow)
    ImageView ivJianguanArrow;
    @BindView(R.id.iv_other_arrow)
    ImageView ivOtherArrow;
    @BindView(R.id.tv_jyfxm)
    TextView tvJyfxm;
    @BindView(R.id.tv_yfzhj)
    TextView tvYfzhj;
    @BindView(R.id.tv_yfdh)
    TextView tvYfdh;
    @BindView(R.id.tv_gyfs)
    TextView tvGyfs;
    @BindView(R.id.tv_czfs)
    TextView tvCzfs;
    @BindView(R.id.mll_bg_exit)
    LinearLayout mllBgExit;
    @BindView(R.id.tv_fkfsh)
    TextView tvFkfsh;
    @BindView(R.id.tv_shkyh)
    TextView tvShkyh;
    @BindView(R.id.tv_shkjg)
    TextView tvShkjg;
    @BindView(R.id.layout_refresh)
    LinearLayout layoutRefresh;
    @BindView(R.id.layout_data)
    LinearLayout layoutData;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_kh_hm)
    TextView tvKhHm;
    @BindView(R.id.tv_whx)
    TextView tvWhx;
    @BindView(R.id.tv_yfrq)
    TextView tvYfrq;
    @BindView(R.id.recy_other_maijia)
    RecyclerView recyOtherMaijia;
    @BindView(R.id.tv_gjj)
    TextView tvGjj;
    @BindView(R.id.recy_other_maiyi)
    RecyclerView recyOtherMaiyi;
    @BindView(R.id.recy_bili)
    RecyclerView recyBili;
    @BindView(R.id.layout_msxx)
    LinearLayout layoutMsxx;
    @BindView(R.id.drafter)
    LinearLayout drafter;
    @BindView(R.id.tv_msxx)
    TextView tvMsxx;
    @BindView(R.id.layout_gjj)
    LinearLayout layoutGjj;
    @BindView(R.id.layout_kh)
    LinearLayout layoutKh;
    @BindView(R.id.layout_czr)
    LinearLayout layoutCzr;
    @BindView(R.id.layout_zdr)
    LinearLayout layoutZdr;
    @BindView(R.id.tv_czr)
    TextView tvCzr;
    @BindView(R.id.tv_zdr)
    TextView tvZdr;
    @BindView(R.id.bt_ok)
    Button btOk;
    @BindView(R.id.bt_zg)
    Button btZg;
    @BindView(R.id.bt_zgbg)
    Button btZgbg;
    @BindView(R.id.bt_yj)
    Button btYj;
    @BindView(R.id.bt_shqsh)
    Button btShqsh;
    @BindView(R.id.tv_deposit_date)
    TextView tvDepositDate;
    @BindView(R.id.layout_yf_check)
    LinearLayout layoutYfCheck;
    @BindView(R.id.iv_jf_arrow)
    ImageView ivJfArrow;
    @BindView(R.id.layout_yf)
    LinearLayout layoutYf;
    @BindView(R.id.layout_khyh)
    LinearLayout layoutKhyh;
    @BindView(R.id.bt_cancel)
    Button btCancel;
    @BindView(R.id.layout_kh_hm)
    LinearLayout layoutKhHm;
    @BindView(R.id.zizhi_hint)
    TextView zizhiHint;
    @BindView(R.id.layout_deposit_date)
    LinearLayout layoutDepositDate;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.layout_dk)
    LinearLayout layoutDk;
    @BindView(R.id.layout_shkyh)
    LinearLayout layoutShkyh;
    @BindView(R.id.layout_jyrq)
    LinearLayout layoutJyrq;
    @BindView(R.id.tv_shfkdx)
    TextView tvShfkdx;
    @BindView(R.id.layout_sjh)
    LinearLayout layoutSjh;
    @BindView(R.id.tv_sjh)
    TextView tvSjh;
    @BindView(R.id.layout_jg)
    LinearLayout layoutJg;
    @BindView(R.id.iv_yf_arrow)
    ImageView ivYfArrow;
    @BindView(R.id.iv_yf_layout)
    LinearLayout ivYfLayout;
    @BindView(R.id.iv_seller_arrow)
    ImageView ivSellerArrow;
    @BindView(R.id.iv_seller_layout)
    LinearLayout ivSellerLayout;
    @BindView(R.id.iv_other_layout)
    LinearLayout ivOtherLayout;
    @BindView(R.id.iv_fill_layout)
    LinearLayout ivFillLayout;
    @BindView(R.id.iv_jianguan_layout)
    LinearLayout ivJianguanLayout;
    @BindView(R.id.iv_dqlr_layout)
    LinearLayout ivDqlrLayout;
    @BindView(R.id.layout_ht_check)
    LinearLayout layoutHtCheck;
    @BindView(R.id.tv_zjjg)
    TextView tvZjjg;
    @BindView(R.id.tv_zycl)
    TextView tvZycl;
    @BindView(R.id.tv_zchfkrq)
    TextView tvZchfkrq;
    @BindView(R.id.layout_sign_date)
    LinearLayout layoutSignDate;
    @BindView(R.id.tv_sign_date)
    TextView tvSignDate;
    @BindView(R.id.et_fs)
    EditText etFs;
    @BindView(R.id.et_kh)
    EditText etKh;
    @BindView(R.id.layout_visible)
    LinearLayout layoutVisible;
    @BindView(R.id.layout_progress)
    LinearLayout layoutProgress;
    @BindView(R.id.tv_caozuo_name)
    TextView tvCaozuoName;
    /**
     * Not bound by ButterKnife: initView looks it up with findViewById, and the layout_ht_check
     * handler shows or hides it.
     */
    View includeHtData;
    @BindView(R.id.layout_sfk_date)
    LinearLayout layoutSfkDate;
    @BindView(R.id.layout_qk)
    LinearLayout layoutQk;
    @BindView(R.id.agreement_no_tv)
    TextView agreementNoTv;

    /**
     * 0 until init runs, then 1 when the intent carries an EquitiesResponse under "data" and 2
     * when it carries b_uuid and step_id; loading, display and requestOK branch on it.
     */
    int MODE = 0;
    EquitiesResponse mEquitiesResponse;
    /**
     * MODE 1 readiness marker for isLoadingOver: null until getEquity stores the response, and
     * reset to null by onError while loading is unfinished.
     */
    EquityResponse mEquityResponse = null;
    /**
     * Current step of the record, read from the intent in MODE 2. It is sent in the step request
     * and the save, used as from_step_id when moving the record, and step 13 switches button texts
     * and captures zjjg.
     */
    int step_id;
    /**
     * Destination step chosen by the button handlers before requestOK: step_id - 1 for bt_cancel,
     * 14 for bt_ok. It must stay unchanged until the asynchronous save completes, because
     * saveConcordat sends it and requestOK takes the extra confirmation path when it equals 14.
     */
    int to_step_id;
    /**
     * Set only by the getConcordatStep callback, so it exists only in MODE 2; code that reads it
     * is guarded by MODE == 2 or a null check.
     */
    ConcordatStepResponse mConcordatStepResponse = null;
    /**
     * Application-wide cache held in a static field of MyApplication; it supplies banks,
     * countries, credential types and code-to-name lookups.
     */
    ServiceCache mServiceCache;
    SaveConcordatResponse mSaveConcordatResponse = null;
    CreateMatchCodeResponse mCreateMatchCodeResponse = null;
    /**
     * Set true by the service-cache state callback once the bank and agency lists are copied, and
     * cleared by onError while loading is unfinished, so isLoadingOver waits for the cache again
     * after a retry.
     */
    Boolean isServiceCache = false;
    /**
     * Record id, filled from the intent in MODE 2 and left empty in MODE 1, which makes
     * createDeleteDialog refuse to delete.
     */
    String b_uuid = "";
    MyApplication myApplication;
    /**
     * Logged-in client: requestOK takes the seller phone from it, and onActivityResult the name
     * and card number sent with the face image.
     */
    ClientInfoResponse mClientInfoResponse;
    /**
     * Copied from the service cache when it reports success; KHYHEvent builds its menu from
     * mArrayBankList.
     */
    List<BankListResponse.ItemsBean> mArrayBankList;
    List<SkjgListResponse.ItemsBean> mArraySkjgList;
    AgreeBiliRecyclerviewAdapter mBiliRecyclerviewAdapter;
    personRecyclerviewAdapter mJiaAdapter;
    /**
     * Camera-permission notice from runFaceCheck; null until the first time permission is found
     * missing.
     */
    NoticeInfo noticeInfo;
    /**
     * Role code of the current user on this record, "0" by default and replaced by cur_user_type
     * in MODE 2. "1" together with read_only 0 lets the user edit seller agents and triggers the
     * qualification-file prompt.
     */
    String mUserState = "0";
    /**
     * Owner list from getOwner18; isLoadingOver needs it non-null in both modes, and KHUserEvent
     * builds its choices from it.
     */
    List<OwnerResponse> mArrayOnwer18;
    /**
     * Card number sent as jg_credno when the fund option is zjjg. initView seeds it with the
     * stored jg_credno, and KHUserEvent replaces it with the card of the chosen entry.
     */
    String mKhCard;
    /**
     * True only when the step response's is_workman is "1"; it makes the delete icon visible.
     */
    boolean isHtUser = false;
    int userRole = 0;
    private String concordat_no;
    /**
     * Set in initView when the record has a loan link; it locks the amount fields and fixes the
     * fund option to zjjg.
     */
    private boolean isDY;
    /**
     * Raw is_workman string, passed on to the qualification screens.
     */
    private String isworkman;
    /**
     * Name of the stored is_zjjg option, captured in initView only at step 13 and only when the
     * record has no loan link; empty otherwise. requestOK compares it with the current tvZjjg
     * selection when next is true.
     */
    private String zjjg = "";
    /**
     * Set by the etFwjk watcher just before it copies its text into etJgfwjk, so the etJgfwjk
     * watcher skips its clamp for that one change and then clears the flag.
     */
    boolean isjgfwjkChange = false;
    /**
     * Sellers and buyers rebuilt from jf_qlr and yf_qlr. Seller entries are edited in place by
     * setMaiJiaDiaolog, and requestOK sends them as the jf_qlr list.
     */
    List<personInfo> mArrayJiaPersonInfos = new ArrayList<>();
    List<personInfo> mArrayYiPersonInfos = new ArrayList<>();
    /**
     * Guards initView: isLoadingOver is called from the cache, record and owner callbacks and from
     * onError, and this flag keeps initView to a single run once everything has loaded.
     */
    boolean isLoadingStop = false;

    @Override
    protected BaseView getViewImpl() {
        return this;
    }

    @Override
    public int getXMLId() {
        return R.layout.activity_agreement2;
    }

    /**
     * A readable EquitiesResponse under "data" selects MODE 1. Otherwise MODE 2 applies, with the
     * b_uuid and step_id extras read instead. The face SDK is set up first
     * because both submit paths pass through a face check.
     */
    @Override
    public void init(Bundle savedInstanceState) {
        FaceSDKManagerUtils.getInstance().FaceSDKInit(this);
        MODE = 1;
        // A failing cast of the "data" extra lands in the catch, which reads the MODE 2 extras; an
        // absent "data" extra yields null instead, and the check below switches to MODE 2 for that
        // case.
        try {
            mEquitiesResponse = (EquitiesResponse) getIntent().getExtras().get("data");
        } catch (Exception ex) {
            b_uuid = getIntent().getExtras().getString("b_uuid");
            step_id = getIntent().getExtras().getInt("step_id");
            mEquitiesResponse = null;
        }
        if (mEquitiesResponse == null) {
            MODE = 2;
            b_uuid = getIntent().getExtras().getString("b_uuid");
            step_id = getIntent().getExtras().getInt("step_id");
        }
        myApplication = MyApplication.getInstance();
        mServiceCache = MyApplication.ServiceCache_2;
        mClientInfoResponse = myApplication.getClientInfoResponse();

        mClientInfoResponse.getUser_name();
        mClientInfoResponse.getClient_name();

        // zycl values are 1-based positions in this list: a stored zycl of 2 shows
        // zyclList.get(1), and requestOK sends indexOf(text) + 1, which gives 0 for text not in
        // the list.
        List list = Arrays.asList(getResources().getStringArray(R.array.zycl_list));
        zyclList = new ArrayList<>(list);

        // Must come last, because initRequset branches on MODE and reads b_uuid, step_id or
        // mEquitiesResponse set above.
        initRequset();
    }

    /**
     * At step 13 the confirm button's label depends on how many names the record carries: each
     * non-empty party name and each non-empty agent name, over sellers and buyers, counts one. One
     * seller and one buyer without agents gives 2 and submit_verify; adding an agent for the
     * seller gives 3 and submit_sign. Rerun after the seller dialog saves an edit.
     */
    void initBtn() {
        if (step_id == 13) {
            btCancel.setText(getResources().getText(R.string.back_y));
            int jiaqianzi = 0;
            for (int i = 0; i < mArrayJiaPersonInfos.size(); i++) {
                if (!TextUtils.isEmpty(mArrayJiaPersonInfos.get(i).getName()))
                    jiaqianzi++;
                if (!TextUtils.isEmpty(mArrayJiaPersonInfos.get(i).getDlrName()))
                    jiaqianzi++;
            }
            for (int i = 0; i < mArrayYiPersonInfos.size(); i++) {
                if (!TextUtils.isEmpty(mArrayYiPersonInfos.get(i).getName()))
                    jiaqianzi++;
                if (!TextUtils.isEmpty(mArrayYiPersonInfos.get(i).getDlrName()))
                    jiaqianzi++;
            }
            if (jiaqianzi > 2) {
                btOk.setText(getResources().getText(R.string.submit_sign));
            } else {
                btOk.setText(getResources().getText(R.string.submit_verify));
            }
        }
    }

    /**
     * Runs once, from isLoadingOver, after the main response, the service cache and the owner list
     * are all in. Only MODE 2 has a step response, so the parts that read mConcordatStepResponse
     * run only in MODE 2.
     */
    void initView() {
        ConcordatStepResponse.ConcordatBean concordatBean;
        if (MODE == 2) {
            // Role and identity flags are copied once from the step response; the delete icon, the
            // qualification prompt and the bt_zg extras read these copies.
            isHtUser = mConcordatStepResponse.getIs_workman().equals("1");
            isworkman = mConcordatStepResponse.getIs_workman();
            userRole = mConcordatStepResponse.getCur_user_role();
            concordat_no = mConcordatStepResponse.getBiz().getConcordat_no();
        }
        //状态为97时显示协议号码
        if (MODE == 2 && mConcordatStepResponse.getBiz().getStatus_id() == 97 && concordat_no != null && !concordat_no.isEmpty()) {
            agreementNoTv.setVisibility(View.VISIBLE);
            agreementNoTv.setText("（协议号：" + concordat_no + "）");
        } else {
            agreementNoTv.setVisibility(View.INVISIBLE);
        }
        if (isHtUser) {
            ivDelete.setVisibility(View.VISIBLE);
        } else {
            ivDelete.setVisibility(View.GONE);
        }
        layoutMsxx.setVisibility(View.VISIBLE);
        layoutSjh.setVisibility(View.VISIBLE);

        includeHtData = findViewById(R.id.include_ht_data);

        /**
         * 设置金额上限(小于等于)为5亿，下限(大于等于)为0
         */
        etFwjk.setFilters(new InputFilter[]{new InputFilterMinMax(LIMIT_MIN_NUMBER, LIMIT_MAX_NUMBER)});
        etJgfwjk.setFilters(new InputFilter[]{new InputFilterMinMax(LIMIT_MIN_NUMBER, LIMIT_MAX_NUMBER)});
        // Typing a house price mirrors it into the supervised amount: the watcher writes the
        // uppercase Chinese amount into tvFwjkdx, raises isjgfwjkChange and sets etJgfwjk, whose
        // own watcher runs during that setText call.
        etFwjk.addTextChangedListener(new TextWatcher() {
            // CharSequence 原始的字符串回传
            // start 字符串开始识别
            // before 识别的字符串前，原本有多少字数
            // count 此次输入的字数
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                tvFwjkdx.setText(ConvertUpMoney.toChinese(s.toString()));
                isjgfwjkChange = true;
                etJgfwjk.setText(s.toString());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        etJgfwjk.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Keeps the supervised amount at or below the house price. Unparsable text counts
                // as 0, so with etFwjk at "100" typing "150" here resets this field to "100.00",
                // and with etFwjk empty any positive amount becomes "0.00". That setText re-enters
                // this watcher with equal values, so the clamp does not repeat.
                double d = 0;
                double jg = 0;
                try {
                    d = Double.parseDouble(s.toString());
                } catch (Exception ex) {
                }
                try {
                    jg = Double.parseDouble(etFwjk.getText().toString());
                } catch (Exception ex) {
                }
                if (!isjgfwjkChange && d > jg) {
                    etJgfwjk.setText(String.format("%.2f", jg));
                    d = jg;
                }
                // Cleared after every change, so only the single copy made by the etFwjk watcher
                // bypasses the clamp.
                isjgfwjkChange = false;
                tvJgfwjkdx.setText(ConvertUpMoney.toChinese(String.format("%.2f", d)));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        if (MODE == 2) {
            // A non-empty loan_b_uuid marks a record linked to a loan: the three amount fields are
            // locked here and tvZjjg is forced to the zjjg option below.
            if (mConcordatStepResponse.getBiz().getLoan_b_uuid() != null && !mConcordatStepResponse.getBiz().getLoan_b_uuid().isEmpty()) {
                isDY = true;
                etFwjk.setEnabled(false);
                etShfk.setEnabled(false);
                etDk.setEnabled(false);
            }
            concordatBean = mConcordatStepResponse.getConcordat();
            concordatBean.getJg_kh_bank_id();
            double fkjk = concordatBean.getHouse_price();
            String fkjkdx = concordatBean.getHouse_price_cn();
            double jgfwjk = concordatBean.getJfys_jine();
            String jgfwjkdx = concordatBean.getJfys_jine_cn();
            int skyh = concordatBean.getSk_bank_id();
            int dkfs = concordatBean.getDaikuantype_id();
            double fkje = concordatBean.getSfk_jine();
            String fkjedx = concordatBean.getSfk_jine_cn();
            double dkje = concordatBean.getDk_jine();
            String dkjedx = concordatBean.getDk_jine_cn();
            String fksj = concordatBean.getSfk_date();
            String jysj = concordatBean.getDkbl_enddate();

            String jyfxm = mConcordatStepResponse.getConcordat().getB_name();
            String yfgj = mConcordatStepResponse.getConcordat().getB_country();
            String yfzhj = mConcordatStepResponse.getConcordat().getB_credno();
            String yfdh = mConcordatStepResponse.getConcordat().getB_phone();
            String jzmj = mConcordatStepResponse.getConcordat().getJianzhumianji();
            String zhh = mConcordatStepResponse.getConcordat().getProperty_no();
            int gyfs = concordatBean.getGyfs();
            int czfs = concordatBean.getCzfs();
            // The sign-date row replaces the first-payment-date row when the stored is_zjjg equals
            // the zjjg value.
            if (concordatBean.getIs_zjjg() == ZjjgType.zjjg.getValue()) {
                layoutSignDate.setVisibility(View.VISIBLE);
                layoutSfkDate.setVisibility(View.GONE);
            } else {
                layoutSignDate.setVisibility(View.GONE);
                layoutSfkDate.setVisibility(View.VISIBLE);
            }
            tvSignDate.setText(concordatBean.getTgxy_time());
            // A pay-days value of "0" is shown as an empty field rather than as 0.
            if (concordatBean.getTgxy_pay_days().equals("0")) {
                tvDepositDate.setText("");
            } else {
                tvDepositDate.setText(concordatBean.getTgxy_pay_days());
            }
            String address = concordatBean.getAddress();
            String hm = concordatBean.getS_name();
            int zjlx = concordatBean.getS_credtype_id();
            String zjhm = concordatBean.getS_credno();
            concordatBean.getJg_credtype_id();
            String jfzh = concordatBean.getJg_credno();
            if (isDY) {
                tvZjjg.setText(ZjjgType.zjjg.getName());
            } else {
                tvZjjg.setText(ZjjgType.Util.getValue(mConcordatStepResponse.getConcordat().getIs_zjjg()).getName());
                if (step_id == 13) {
                    zjjg = ZjjgType.Util.getValue(mConcordatStepResponse.getConcordat().getIs_zjjg()).getName();
                }
            }
            mKhCard = jfzh;
            String gyfsName = "";
            // -1 marks an unset gyfs or czfs and leaves its label empty; a failed cache lookup
            // also leaves gyfsName empty.
            if (gyfs != -1) {
                try {
                    gyfsName = mServiceCache.getGyfsName(gyfs);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
            String czfsName = "";
            if (czfs != -1) {
                // czfs 0 is 单独持证 and any other set value is 共同持证; isChiZheng reads this text back
                // in refreshView.
                czfsName = czfs == 0 ? "单独持证" : "共同持证";
            }

            tvGyfs.setText(gyfsName);
            tvCzfs.setText(czfsName);
            tvSjh.setText(mConcordatStepResponse.getBiz().getBdc_serial_no());
            tvMsxx.setText(mConcordatStepResponse.getBiz().getStatus_remark());

            tvAddress.setText(address);
            String bankName = "";
            String credName = "";
            String dkfsName = "";
            // Each cache lookup has its own try, so a code the cache cannot resolve blanks only
            // its own label.
            try {
                credName = mServiceCache.getCredName(zjlx);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                dkfsName = mServiceCache.getDkfsName(dkfs);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                bankName = mServiceCache.getBankName(skyh);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Order matters: setting etFwjk fires its watcher, which copies the price into
            // etJgfwjk and rewrites tvFwjkdx, so jfys_jine and both uppercase texts are set
            // afterwards to take effect. Because the flag is cleared by then, a jfys_jine above
            // house_price is clamped to house_price by the etJgfwjk watcher.
            etFwjk.setText(String.format("%.2f", fkjk));
            tvFwjkdx.setText(fkjkdx);
            etJgfwjk.setText(String.format("%.2f", jgfwjk));
            tvJgfwjkdx.setText(jgfwjkdx);


            tvHm.setText(hm);
            tvZhjlx.setText(credName);
            tvZhjhm.setText(zjhm);
            tvShkyh.setText(bankName);
            tvShkjg.setText("");
            tvDkfsh.setText(dkfsName);
            tvJfhmj.setText(jzmj);
            tvJfchqzhh.setText(zhh);

            tvShfkdx.setText(fkjedx);
            tvDkdx.setText(dkjedx);
            tvFkrq.setText(fksj);
            tvJyrq.setText(jysj);
            etShfk.setText(String.format("%.2f", fkje));
            etDk.setText(String.format("%.2f", dkje));
            tvJyfxm.setText(jyfxm);
            tvYfgj.setText(yfgj);
            tvYfzhj.setText(yfzhj);
            tvYfdh.setText(yfdh);
            tvYfrq.setText(mConcordatStepResponse.getConcordat().getJf_date());
            tvSxrq.setText(mConcordatStepResponse.getConcordat().getYj_date());
            tvWhx.setText(mConcordatStepResponse.getConcordat().getHouse_inout());
            etBz.setText(mConcordatStepResponse.getConcordat().getHouse_money_type());
            etFs.setText(mConcordatStepResponse.getConcordat().getPact_copys());
            int zycl = mConcordatStepResponse.getConcordat().getZycl();
            // A missing cur_user_type falls back to "0", which keeps editing of seller agents and
            // the qualification prompt off.
            if (mConcordatStepResponse.getCur_user_type() == null) {
                mUserState = "0";
            } else {
                mUserState = mConcordatStepResponse.getCur_user_type();
            }
            // 0 means no dispute option was stored and leaves tvZycl empty, which requestOK later
            // rejects.
            if (zycl != 0) {
                tvZycl.setText(zyclList.get(zycl - 1));
            }
            showOtherMaiJia();
            // With a single seller the drafter row is hidden.
            if (mArrayJiaPersonInfos.size() == 1) {
                drafter.setVisibility(View.GONE);
            }
            showOtherMaiYi();

            // read_only 1 means another user is working on the record: inputs are disabled, the
            // button bar and hint are hidden and that user's name is shown.
            if (mConcordatStepResponse.getRead_only() == 1) {
                tvKhyh.setEnabled(false);
                etFwjk.setEnabled(false);
                tvFwjkdx.setEnabled(false);
                etJgfwjk.setEnabled(false);
                tvJgfwjkdx.setEnabled(false);
                tvHm.setEnabled(false);
                tvZhjlx.setEnabled(false);
                tvZhjhm.setEnabled(false);
                tvYfrq.setEnabled(false);
                tvSxrq.setEnabled(false);
                tvWhx.setEnabled(false);
                etBz.setEnabled(false);
                tvJzrq.setEnabled(false);
                etFs.setEnabled(false);
                tvZycl.setEnabled(false);

                layoutBt.setVisibility(View.GONE);
                zizhiHint.setVisibility(View.GONE);
                tvCaozuoName.setVisibility(View.VISIBLE);
                tvCaozuoName.setText(mConcordatStepResponse.getEdit_user() + "正在操作此件");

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
                tvKhHm.setEnabled(false);
                tvZjjg.setEnabled(false);
            }
        }

        // refreshView and initBtn read the labels and person lists filled above, so they run after
        // them; in MODE 1 those labels are still empty.
        refreshView();
        initBtn();
        // Prompts for the qualification files only when the server reports them as not uploaded (a
        // null flag skips this), the role is neither 2 nor 3, cur_user_type is "1" and the case is
        // editable. MODE 1 has no step response and is not prompted.
        if (MODE == 2 && mConcordatStepResponse.getZizhi_uploaded() != null && !mConcordatStepResponse.getZizhi_uploaded().equals("1")) {
            if (userRole != 2 && userRole != 3 && mUserState.equals("1") && mConcordatStepResponse.getRead_only() == 0) {
                uploadZiZhi();
            }
        }

    }

    /**
     * Sends the user to the qualification-file editor with the same extras that bt_zg passes to
     * QualityCheckActivity; this screen stays underneath.
     */
    void uploadZiZhi() {
        ToastUtils.toastShort(getContext(), "请先上传资料文件");
        Intent intent = new Intent(getContext(), QualityEditStepActivity.class);
        intent.putExtra("b_uuid", b_uuid);
        intent.putExtra("bizType", BizTypeCode.HOUSE_TRADE.getCode());
        intent.putExtra("bizTypeSub", "0");
        intent.putExtra("userType", mUserState);
        intent.putExtra("userTypeRole", String.valueOf(userRole));
        intent.putExtra("isworkman", isworkman);
        intent.putExtra("isOnline", "0");
        intent.putExtra("mode", MODE);
        startActivity(intent);
    }

    /**
     * Builds one personInfo per jf_qlr entry, copying the party, its agent fields and an adult
     * flag that TimeUtil derives from the party's card number. Only a user with state "1" on an
     * editable record gets the add-agent control and tap-to-edit, which opens setMaiJiaDiaolog for
     * the tapped row. mJiaAdapter is set only when the list is non-empty, the only case in which
     * that dialog can be reached.
     */
    void showOtherMaiJia() {
        mArrayJiaPersonInfos.clear();
        personInfo person = null;
        List<ConcordatStepResponse.JfQlrBean> jf_qlr = mConcordatStepResponse.getJf_qlr();
        for (int i = 0; jf_qlr != null && i < jf_qlr.size(); i++) {
            person = new personInfo();
            person.setUuid(jf_qlr.get(i).getUuid());
            person.setName(jf_qlr.get(i).getClient_name());
            person.setCard(jf_qlr.get(i).getCred_no());
            person.setDlruuid(jf_qlr.get(i).getDlr().getUuid());
            person.setDlrName(jf_qlr.get(i).getDlr().getClient_name());
            person.setDlrCard(jf_qlr.get(i).getDlr().getCred_no());
            person.setClient_mark(jf_qlr.get(i).getDlr().getClient_mark());
            person.setGzs_no(jf_qlr.get(i).getDlr().getGzs_no());
            person.setGzs_date(jf_qlr.get(i).getDlr().getGzs_date());
            person.setIs_adult(TimeUtil.CompareTimeIsAdult(jf_qlr.get(i).getCred_no()) ? 1 : 0);
            mArrayJiaPersonInfos.add(person);
        }

        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 1);
        gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyOtherMaijia.setLayoutManager(gridLayoutManager);
        MyItemDecoration itemDecoration = new MyItemDecoration(this, LinearLayoutManager.VERTICAL);
        itemDecoration.setDrawable(getResources().getDrawable(R.drawable.recycler_divider));
        recyOtherMaijia.addItemDecoration(itemDecoration);
        if (mArrayJiaPersonInfos != null && mArrayJiaPersonInfos.size() != 0) {
            personRecyclerviewAdapter adapter = new personRecyclerviewAdapter(R.layout.item_agreement_person, mArrayJiaPersonInfos, false);
            recyOtherMaijia.setAdapter(adapter);
            mJiaAdapter = adapter;
            if (mUserState.equals("1") && mConcordatStepResponse.getRead_only() == 0) {
                adapter.setVisibleAddDlr(true);
                adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        setMaiJiaDiaolog(mArrayJiaPersonInfos.get(position), position);
                    }
                });
            }
        } else {
            // An empty list gets a placeholder adapter showing 暂无信息.
            personBlankAdapter adapter = new personBlankAdapter("暂无信息");
            recyOtherMaijia.setAdapter(adapter);
        }
    }

    /**
     * Builds the buyer list the same way, adding the share ratio and the zdr and czr flags. tvZdr
     * and tvCzr show the name of the last buyer carrying each flag: two buyers both marked czr
     * leave the second name in tvCzr.
     */
    void showOtherMaiYi() {
        mArrayYiPersonInfos.clear();
        String zdr = "", czr = "";
        personInfo person = null;
        List<ConcordatStepResponse.JfQlrBean> yf_qlr = mConcordatStepResponse.getYf_qlr();
        for (int i = 0; yf_qlr != null && i < yf_qlr.size(); i++) {
            person = new personInfo();
            person.setUuid(yf_qlr.get(i).getUuid());
            person.setName(yf_qlr.get(i).getClient_name());
            person.setCard(yf_qlr.get(i).getCred_no());
            person.setDlruuid(yf_qlr.get(i).getDlr().getUuid());
            person.setDlrName(yf_qlr.get(i).getDlr().getClient_name());
            person.setDlrCard(yf_qlr.get(i).getDlr().getCred_no());
            person.setClient_mark(yf_qlr.get(i).getDlr().getClient_mark());
            person.setIs_zdr(yf_qlr.get(i).getIs_zdr());
            person.setQlbl(yf_qlr.get(i).getQlbl());
            person.setIs_czr(yf_qlr.get(i).getIs_czr());
            person.setGzs_no(yf_qlr.get(i).getDlr().getGzs_no());
            person.setGzs_date(yf_qlr.get(i).getDlr().getGzs_date());
            mArrayYiPersonInfos.add(person);
            if (yf_qlr.get(i).getIs_zdr() == 1) {
                zdr = yf_qlr.get(i).getClient_name();
            }
            if (yf_qlr.get(i).getIs_czr() == 1) {
                czr = yf_qlr.get(i).getClient_name();
            }
        }
        tvZdr.setText(zdr);
        tvCzr.setText(czr);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 1);
        gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyOtherMaiyi.setLayoutManager(gridLayoutManager);
        MyItemDecoration itemDecoration = new MyItemDecoration(this, LinearLayoutManager.VERTICAL);
        itemDecoration.setDrawable(getResources().getDrawable(R.drawable.recycler_divider));
        recyOtherMaiyi.addItemDecoration(itemDecoration);
        if (mArrayYiPersonInfos != null && mArrayYiPersonInfos.size() != 0) {
            personRecyclerviewAdapter adapter = new personRecyclerviewAdapter(R.layout.item_agreement_person, mArrayYiPersonInfos, false);
            recyOtherMaiyi.setAdapter(adapter);
        } else {
            personBlankAdapter adapter = new personBlankAdapter("暂无信息");
            recyOtherMaiyi.setAdapter(adapter);
        }
    }

    /**
     * Shows the buyer list with per-person share entries, passing isAll straight to the adapter.
     * Called from refreshView when tvGyfs reads 按份共有; the adapter is recreated on each call.
     */
    void showBili(boolean isAll) {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 1);
        gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyBili.setLayoutManager(gridLayoutManager);
        mBiliRecyclerviewAdapter = new AgreeBiliRecyclerviewAdapter(R.layout.item_agree_huiqian_bili1, mArrayYiPersonInfos, isAll);
        mBiliRecyclerviewAdapter.bindToRecyclerView(recyBili);
        recyBili.setAdapter(mBiliRecyclerviewAdapter);
    }

    /**
     * Edits the agent of seller i. The party's name and card are shown but locked, and the agent
     * type picker toggles the notarization-number and date rows, which start visible only for DLR.
     * Changes reach p only after the confirm handler's checks and the remote person check succeed.
     */
    void setMaiJiaDiaolog(personInfo p, int i) {
        // An empty gzs_date or a client_mark of 0 shows the 请选择 placeholder, which the confirm
        // handler treats as unset.
        QuickDialog.Builder mdialogBuilder = new QuickDialog.Builder(getContext(), R.layout.dialog_agreement_person).
                setText(R.id.et_name, p.getName()).
                setText(R.id.et_card, p.getCard()).
                setText(R.id.et_dlr_name, p.getDlrName()).
                setText(R.id.et_dlr_card, p.getDlrCard()).
                setText(R.id.et_dlr_bh, p.getGzs_no()).
                setText(R.id.tv_dlr_kjrq, p.getGzs_date().equals("") ? "请选择" : p.getGzs_date()).
                setText(R.id.tv_dlr_type, p.getClient_mark() != 0 ? DlrJhrType.Util.getValue(p.getClient_mark()).getName() : "请选择").
                setEnable(R.id.et_name, false).
                setEnable(R.id.et_card, false).
                setVisible(R.id.layout_bh, p.getClient_mark() == DlrJhrType.DLR.getValue() ? View.VISIBLE : View.GONE).
                setVisible(R.id.layout_kjrq, p.getClient_mark() == DlrJhrType.DLR.getValue() ? View.VISIBLE : View.GONE).
                setOnClickListener(R.id.tv_dlr_type, new QuickDialog.Builder.onDiaologClickListener() {
                    @Override
                    public void onClick(View v, QuickDialog.Builder builder) {
                        TextView tv = builder.getView(R.id.tv_dlr_type);
                        View view[] = new View[]{builder.getView(R.id.layout_bh), builder.getView(R.id.layout_kjrq)};
                        // isChild false, so the picker lists every agent type.
                        DlrJhrEvent(tv, view, false);
                    }
                }).
                setOnClickListener(R.id.tv_dlr_kjrq, new QuickDialog.Builder.onDiaologClickListener() {
                    @Override
                    public void onClick(View v, QuickDialog.Builder builder) {
                        TextView tv = ((TextView) v);
                        dateshow dateshow = new dateshow(getContext(), ((TextView) v));
                        dateshow.setOKButton(new DateTimeWheelDialog.OnClickCallBack() {
                            @Override
                            public boolean callBack(View view, Date selectedDate) {
                                // The chosen date is written as yyyy/MM/dd, the form the confirm
                                // handler then stores in gzs_date.
                                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd");
                                String time_now = simpleDateFormat.format(selectedDate);
                                tv.setText(time_now);
                                return false;
                            }
                        });
                        dateshow.show();
                    }
                }).
                setOnClickListener(R.id.bt_ok, new QuickDialog.Builder.onDiaologClickListener() {
                    @Override
                    public void onClick(View v, QuickDialog.Builder builder) {
                        EditText name = builder.getView(R.id.et_name);
                        EditText card = builder.getView(R.id.et_card);
                        EditText dlr_name = builder.getView(R.id.et_dlr_name);
                        EditText dlr_card = builder.getView(R.id.et_dlr_card);
                        EditText gzsbh = builder.getView(R.id.et_dlr_bh);
                        TextView gzsrq = builder.getView(R.id.tv_dlr_kjrq);
                        TextView dlr_type = builder.getView(R.id.tv_dlr_type);
                        String name1 = name.getText().toString();
                        String card1 = card.getText().toString();
                        String dlr_name1 = dlr_name.getText().toString();
                        String dlr_card1 = dlr_card.getText().toString();
                        String gzsbh1 = gzsbh.getText().toString();
                        String gzsrq1 = gzsrq.getText().toString();
                        String type = dlr_type.getText().toString();
                        Date date = new Date();
                        boolean isAdults = true;
                        boolean isCardOK;
                        boolean isDLRCardOK;
                        // A card that fails validation, including one whose check throws
                        // ParseException, counts as invalid; the adult check runs only on a valid
                        // card, so isAdults stays true otherwise.
                        try {
                            isCardOK = IDCard.IDCardValidate(card1);
                        } catch (ParseException e) {
                            e.printStackTrace();
                            isCardOK = false;
                        }
                        if (isCardOK) {
                            isAdults = TimeUtil.CompareTimeIsAdult(card1);
                        }
                        try {
                            isDLRCardOK = IDCard.IDCardValidate(dlr_card1);
                        } catch (ParseException e) {
                            e.printStackTrace();
                            isDLRCardOK = false;
                        }


                        // Checks run in order and the first failure shows a toast and stops: party
                        // name and card present, party card valid; then for the agent both fields
                        // or neither, agent card valid, notarization number and date for DLR,
                        // agent card differing from the party's and from other sellers' cards and
                        // agent cards, a type chosen, and no DLR for a minor.
                        if (name1.equals("") || card1.equals("")) {
                            ToastUtils.toastLong(getContext(), getResources().getString(R.string.agreement_empty_hint));
                        } else {
                            if (!isCardOK) {
                                ToastUtils.toastLong(getContext(), getResources().getString(R.string.agreement_verf_card));
                                return;
                            }
                            // No agent entered: the type is cleared, so client_mark becomes 0 when
                            // the edit is saved.
                            if (dlr_name1.equals("") && dlr_card1.equals("")) {
                                type = "";
                            } else if (dlr_name1.equals("") || dlr_card1.equals("")) {
                                ToastUtils.toastLong(getContext(), getResources().getString(R.string.agreement_dlr_verf_card));
                                return;
                            } else {
                                if (!isDLRCardOK) {
                                    ToastUtils.toastLong(getContext(), getResources().getString(R.string.agreement_verf_card));
                                    return;
                                }
                                if (type.equals(DlrJhrType.DLR.getName())) {
                                    if (gzsbh1.equals("") || gzsrq1.equals("") || gzsrq1.equals("请选择")) {
                                        ToastUtils.toastLong(getContext(), getResources().getString(R.string.agreement_dlr_gzs_hint));
                                        return;
                                    }
                                } else {
                                    // Non-DLR types carry no notarization data, so leftover values
                                    // are dropped.
                                    gzsbh1 = "";
                                    gzsrq1 = "";
                                }
                                // Cards compare case-insensitively, so a lowercase x and an
                                // uppercase X in the same position match.
                                if (dlr_card1.toUpperCase().equals(card1.toUpperCase())) {
                                    ToastUtils.toastLong(getContext(), getResources().getString(R.string.agreement_verf_rep_card));
                                    return;
                                }
                                // Skips row i itself; a match against another seller's own card or
                                // agent card is rejected as a duplicate.
                                for (int j = 0; j < mArrayJiaPersonInfos.size(); j++) {
                                    if (i != j) {
                                        String card_j = mArrayJiaPersonInfos.get(j).getCard().toUpperCase();
                                        String dlr_card_j = mArrayJiaPersonInfos.get(j).getDlrCard().toUpperCase();
                                        if (card_j.equals(dlr_card1.toUpperCase()) || dlr_card_j.equals(dlr_card1.toUpperCase())) {
                                            ToastUtils.toastLong(getContext(), getResources().getString(R.string.agreement_verf_rep_card));
                                            return;
                                        }
                                    }
                                }

                                if (type.equals("") || type.equals("请选择")) {
                                    ToastUtils.toastLong(getContext(), getResources().getString(R.string.agreement_verf_dlr_jhr_type));
                                    return;
                                }
                                // A minor may not have a DLR agent; requestOK further requires
                                // every minor seller to have the JHR type.
                                if (!isAdults && type.equals(DlrJhrType.DLR.getName())) {
                                    ToastUtils.toastLong(getContext(), getResources().getString(R.string.agreement_verf_jhr));
                                    return;
                                }
                            }

                            // Only the agent's name and card go to the remote person check; the
                            // write-back waits for onComplete.
                            PersonVerf personVerf = new PersonVerf.Builder().addPerosn(dlr_name1, dlr_card1.toUpperCase()).build();
                            // Copied into effectively final locals so the anonymous callback can
                            // capture them.
                            String finalType = type;
                            boolean finalIsAdults = isAdults;
                            String finalGzsbh1 = gzsbh1;
                            String finalGzsrq1 = gzsrq1;
                            personVerf.RunVerf(new PersonVerf.verfCallBack() {
                                @Override
                                public void onStart() {
                                    ProgressDialog.getInstance().show(AgreementActivity2.this);
                                }

                                @Override
                                public void onComplete() {
                                    ProgressDialog.getInstance().dismiss();
                                    // p is the same object held in mArrayJiaPersonInfos, so the
                                    // adapter refresh shows the edit and the next requestOK sends
                                    // it. Cards are stored uppercased.
                                    p.setCard(card1.toUpperCase());
                                    p.setName(name1);
                                    p.setDlrName(dlr_name1);
                                    p.setDlrCard(dlr_card1.toUpperCase());
                                    p.setClient_mark(finalType.equals("") ? 0 : DlrJhrType.Util.getName(finalType).getValue());
                                    p.setIs_adult(finalIsAdults ? 1 : 0);
                                    p.setGzs_no(finalGzsbh1);
                                    p.setGzs_date(finalGzsrq1);
                                    // Reset because KHUserEvent's choices include seller agents,
                                    // which this edit may have changed.
                                    tvKhHm.setText("请选择");
                                    initBtn();
                                    mJiaAdapter.notifyDataSetChanged();
                                    builder.getDialog().dismiss();
                                }

                                @Override
                                public void onError(String responeThrowable) {
                                    // On failure the dialog stays open with the entered values so
                                    // the user can correct them.
                                    ProgressDialog.getInstance().dismiss();
                                    ToastUtils.toastLong(AgreementActivity2.this, responeThrowable);
                                }
                            });

                        }
                    }
                }).setOnClickListener(R.id.bt_cancel, new QuickDialog.Builder.onDiaologClickListener() {
                    @Override
                    public void onClick(View v, QuickDialog.Builder builder) {
                        builder.getDialog().dismiss();
                    }
                });
        mdialogBuilder.create().show();

    }

    /**
     * Starts the loads that isLoadingOver waits for: the service cache, then the equity request
     * (MODE 1) or the step request (MODE 2). MODE 1 requests the owner list with the equity; in
     * MODE 2 it follows the step response. A failed cache load goes to onError, which shows the
     * retry layout while loading is unfinished.
     */
    void initRequset() {
        showLoading();
        mServiceCache.setSate(new ServiceCache.IServiceCacheState() {
            @Override
            public void state(boolean is) {
                if (is) {
                    mArraySkjgList = mServiceCache.getArraySkjg();
                    mArrayBankList = mServiceCache.getArrayBank();
                    isServiceCache = true;
                    isLoadingOver();
                } else {
                    AgreementActivity2.this.onError(new Exception("获取数据失败"));
                }
            }
        });
        mServiceCache.run();
        if (MODE == 1) {
            mPresenter.getEquity(mEquitiesResponse.getFILE_ID());
            OwnerRequest request1 = new OwnerRequest();
            request1.setFILE_ID(mEquitiesResponse.getFILE_ID());
            mPresenter.getOwner18(request1);
        } else {
            ConcordatStepRequest request = new ConcordatStepRequest();
            request.setStep_id(step_id + "");
            request.setB_uuid(b_uuid);
            mPresenter.getConcordatStep(request);
        }
    }

    @OnClick({R.id.bt_cancel, R.id.bt_ok, R.id.bt_shqsh, R.id.bt_yj, R.id.bt_zg, R.id.bt_zgbg,
            R.id.iv_basic_layout, R.id.iv_delete, R.id.iv_dqlr_layout, R.id.iv_fill_layout, R.id.iv_jianguan_layout,
            R.id.iv_other_layout, R.id.iv_seller_layout, R.id.iv_yf_layout, R.id.layout_ht_check, R.id.layout_refresh,
            R.id.layout_yf_check, R.id.mll_bg_exit, 2131297789, 2131297790, 2131297793, 2131297868, 2131297879,
            2131297886, 2131297899, 2131297907})
    public void onViewClicked(final View view) {
        // One handler for all bound click targets; section headers toggle their content and swap
        // the arrow between the up icon (shown) and the down icon (hidden).
        switch (view.getId()) {
            case R.id.layout_ht_check:
                if (includeHtData.getVisibility() == View.GONE) {
                    includeHtData.setVisibility(View.VISIBLE);
                } else {
                    includeHtData.setVisibility(View.GONE);
                }
                break;
            // Retries every load. isLoadingStop is still false because loading never finished, so
            // initView runs when the retried loads complete.
            case R.id.layout_refresh:
                initRequset();

                break;
            case R.id.bt_cancel:
                // Going back targets step_id - 1, so step 13 goes to 12. When the record status is
                // "99" the HintDialog with code "1101" must be confirmed first. The button is
                // disabled for 100 ms to absorb a repeated tap while requestOK starts validation
                // and the face check.
                if (MODE == 2 && mConcordatStepResponse.getBiz_status_id().equals("99")) {
                    HintDialog hintDialog = new HintDialog(this, "1101");
                    hintDialog.setOnConfirmClickListener(() -> {
                        view.setEnabled(false);
                        to_step_id = step_id - 1;
                        requestOK(false, false);
                        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                view.setEnabled(true);
                            }
                        }, 100);
                    });
                } else {
                    view.setEnabled(false);
                    to_step_id = step_id - 1;
                    requestOK(false, false);
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            view.setEnabled(true);
                        }
                    }, 100);
                }
                break;
            case R.id.bt_ok:
                // Going forward always targets step 14, and next = true adds the fund-option check
                // in requestOK; status "99" again requires confirming a HintDialog, here with code
                // "1102".
                if (MODE == 2 && mConcordatStepResponse.getBiz_status_id().equals("99")) {
                    HintDialog hintDialog = new HintDialog(this, "1102");
                    hintDialog.setOnConfirmClickListener(() -> {
                        to_step_id = 14;
                        requestOK(false, true);
                    });
                } else {
                    to_step_id = 14;
                    requestOK(false, true);
                }
                break;
            case R.id.bt_zgbg:
                Intent intent = new Intent(getContext(), yanZhengCenterDetailActivity.class);
                intent.putExtra("b_uuid", b_uuid);
                startActivity(intent);

                break;
            case R.id.bt_zg:
                // Rapid repeat taps are ignored so only one quality-check screen opens.
                if (ClickUtil.isFastClick()) return;
                Intent intent2 = new Intent(getContext(), QualityCheckActivity.class);
                intent2.putExtra("b_uuid", b_uuid);
                intent2.putExtra("bizType", BizTypeCode.HOUSE_TRADE.getCode());
                intent2.putExtra("bizTypeSub", "0");
                intent2.putExtra("userType", mUserState);
                intent2.putExtra("userTypeRole", String.valueOf(userRole));
                intent2.putExtra("isworkman", isworkman);
                intent2.putExtra("isOnline", "0");
                intent2.putExtra("mode", MODE);
                startActivity(intent2);
                break;
            case R.id.bt_yj:
                // The progress dialog shown here is closed in getFileReportForBiz or onError.
                ProgressDialog.getInstance().show(AgreementActivity2.this);
                BuuidRequest buuidRequest = new BuuidRequest();
                buuidRequest.setB_uuid(b_uuid);
                buuidRequest.setShow("1");
                mPresenter.getFileReportForBiz(buuidRequest);
                break;
            case R.id.bt_shqsh:
                Intent intent3 = new Intent(getContext(), agreementDetailActivity.class);
                intent3.putExtra("b_uuid", b_uuid);
                startActivity(intent3);
                break;
            case R.id.layout_yf_check:
                if (layoutYf.getVisibility() == View.GONE) {
                    ivJfArrow.setImageResource(R.drawable.ic_up_arrow);
                    layoutYf.setVisibility(View.VISIBLE);
                } else {
                    ivJfArrow.setImageResource(R.drawable.ic_down_arrow);
                    layoutYf.setVisibility(View.GONE);
                }
                break;
            case R.id.tv_khyh:
                KHYHEvent();
                break;
            case R.id.tv_whx:
                WHXEvent();
                break;
            case R.id.tv_zjjg:
                ZJJGEvent();
                break;
            case R.id.tv_yfrq:
                new dateshow(getContext(), tvYfrq).show();
                break;
            case R.id.tv_sxrq:
                new dateshow(getContext(), tvSxrq).show();
                break;
            case R.id.tv_zycl:
                ZYCLEvent();
                break;
            case R.id.iv_basic_layout:
                if (basicLayout.getVisibility() == View.GONE) {
                    ivBasicArrow.setImageResource(R.drawable.ic_up_arrow);
                    basicLayout.setVisibility(View.VISIBLE);
                } else {
                    ivBasicArrow.setImageResource(R.drawable.ic_down_arrow);
                    basicLayout.setVisibility(View.GONE);
                }
                break;
            case R.id.iv_jianguan_layout:
                if (jianguanLayout.getVisibility() == View.GONE) {
                    ivJianguanArrow.setImageResource(R.drawable.ic_up_arrow);
                    jianguanLayout.setVisibility(View.VISIBLE);
                } else {
                    ivJianguanArrow.setImageResource(R.drawable.ic_down_arrow);
                    jianguanLayout.setVisibility(View.GONE);
                }
                break;
            case R.id.iv_yf_layout:
                if (recyOtherMaiyi.getVisibility() == View.GONE) {
                    ivYfArrow.setImageResource(R.drawable.ic_up_arrow);
                    recyOtherMaiyi.setVisibility(View.VISIBLE);
                } else {
                    ivYfArrow.setImageResource(R.drawable.ic_down_arrow);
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
            case R.id.iv_other_layout:
                if (otherLayout.getVisibility() == View.GONE) {
                    ivOtherArrow.setImageResource(R.drawable.ic_up_arrow);
                    otherLayout.setVisibility(View.VISIBLE);
                } else {
                    ivOtherArrow.setImageResource(R.drawable.ic_down_arrow);
                    otherLayout.setVisibility(View.GONE);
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
            case R.id.iv_dqlr_layout:
                if (dqlrLayout.getVisibility() == View.GONE) {
                    ivDqlrArrow.setImageResource(R.drawable.ic_up_arrow);
                    dqlrLayout.setVisibility(View.VISIBLE);
                } else {
                    ivDqlrArrow.setImageResource(R.drawable.ic_down_arrow);
                    dqlrLayout.setVisibility(View.GONE);
                }
                break;
            // The registration deadline must lie between three days from today, with hours and
            // minutes zeroed, and 180 days from now. If today is day D, a date on D+2 is cleared
            // with a toast naming D+3, and one past D+180 is cleared with a toast naming that
            // limit; accepted dates are written as yyyy/MM/dd.
            case R.id.tv_jzrq:
                dateshow dateshowJZ = new dateshow(getContext(), tvJzrq);
                dateshowJZ.setOKButton(new DateTimeWheelDialog.OnClickCallBack() {
                    @Override
                    public boolean callBack(View view, Date selectedDate) {
                        Calendar c = Calendar.getInstance();
                        Date date = new Date();
                        c.setTime(date);
                        c.add(Calendar.DATE, +180);
                        Date now180 = c.getTime();
                        c.setTime(date);
                        c.add(Calendar.DATE, +3);
                        Date now3 = c.getTime();
                        now3.setHours(0);
                        now3.setMinutes(0);
                        if (selectedDate.compareTo(now180) == 1) {
                            tvJzrq.setText("");
                            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd");
                            String time_now180 = simpleDateFormat.format(now180);
                            ToastUtils.toastLong(getContext(), "转移登记受理截止日期不能超过" + time_now180);
                        } else if (selectedDate.compareTo(now3) == -1) {
                            tvJzrq.setText("");
                            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd");
                            String time_now3 = simpleDateFormat.format(now3);
                            ToastUtils.toastLong(getContext(), "转移登记受理截止日期不能小于" + time_now3);
                        } else {
                            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd");
                            String time_now = simpleDateFormat.format(selectedDate);
                            tvJzrq.setText(time_now);
                        }
                        return false;
                    }
                });
                dateshowJZ.show();
                break;
            case R.id.tv_kh_hm:
                KHUserEvent();
                break;
            // The icon is visible only for workman users, as set in initView.
            case R.id.iv_delete:
                createDeleteDialog();
                break;
            case R.id.mll_bg_exit:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Deletes the record after confirmation. Without a b_uuid (MODE 1) it only shows a toast;
     * otherwise the result arrives in delBusinesses, which closes this screen, or in onError. The
     * dialog is closed in both branches.
     */
    void createDeleteDialog() {
        QuickDialog.Builder mdialogBuilder = new QuickDialog.Builder(getContext(), R.layout.dialog_delete).
                setOnClickListener(R.id.bt_ok, new QuickDialog.Builder.onDiaologClickListener() {
                    @Override
                    public void onClick(View v, QuickDialog.Builder builder) {
                        if (b_uuid.equals("")) {
                            ToastUtils.toastLong(getContext(), "此件无法删除");
                        } else {
                            ProgressDialog.getInstance().show(getContext());
                            BuuidRequest r = new BuuidRequest();
                            r.setB_uuid(b_uuid);
                            mPresenter.delBusinesses(r);
                        }
                        builder.getDialog().dismiss();
                    }
                }).setOnClickListener(R.id.bt_cancel, new QuickDialog.Builder.onDiaologClickListener() {
                    @Override
                    public void onClick(View v, QuickDialog.Builder builder) {
                        builder.getDialog().dismiss();
                    }
                });
        mdialogBuilder.create().show();
    }

    /**
     * Offers the bank names from the service cache and writes the chosen name into tvKhyh.
     */
    void KHYHEvent() {
        List<String> khyhList = new ArrayList<String>();
        for (int i = 0; i < mArrayBankList.size(); i++) {
            khyhList.add(mArrayBankList.get(i).getBank_name());
        }
        PopSelectMenu menu = new PopSelectMenu(tvKhyh, this, khyhList);
        menu.show();
        menu.setmOnOKClickListener(new PopSelectMenu.OnOKClickListener() {
            @Override
            public void onClick(String data, int select) {
                tvKhyh.setText(data);
                menu.dismiss();
            }
        });
    }

    /**
     * Two fixed choices; requestOK rejects the field while it is empty or 请选择.
     */
    void WHXEvent() {
        List<String> whx = new ArrayList<String>();
        whx.add("内");
        whx.add("外");
        PopSelectMenu menu = new PopSelectMenu(tvWhx, this, whx);
        menu.show();
        menu.setmOnOKClickListener(new PopSelectMenu.OnOKClickListener() {
            @Override
            public void onClick(String data, int select) {
                tvWhx.setText(data);
                menu.dismiss();
            }
        });
    }

    /**
     * Filled in init from the zycl_list resource.
     */
    ArrayList<String> zyclList = new ArrayList<>();

    void ZYCLEvent() {
        PopSelectMenu menu = new PopSelectMenu(tvZycl, this, zyclList);
        menu.show();
        menu.setmOnOKClickListener(new PopSelectMenu.OnOKClickListener() {
            @Override
            public void onClick(String data, int select) {
                tvZycl.setText(data);
                menu.dismiss();
            }
        });
    }


    /**
     * Lists candidate card holders as "name(card)": owners first, then seller agents with a
     * non-empty name, with exact duplicates dropped. On selection the text before the last "("
     * goes to tvKhHm and the text between it and the last ")" to mKhCard, so "A(123)" yields "A"
     * and "123". With no candidates no menu opens.
     */
    void KHUserEvent() {
        List<String> khyhList = new ArrayList<String>();
        for (int i = 0; i < mArrayOnwer18.size(); i++) {
            String card = mArrayOnwer18.get(i).getQLRMC() + "(" + mArrayOnwer18.get(i).getZJHM() + ")";
            if (!khyhList.contains(card)) {
                khyhList.add(card);
            }
        }
        for (int i = 0; i < mArrayJiaPersonInfos.size(); i++) {
            if (!mArrayJiaPersonInfos.get(i).dlrName.equals("")) {
                String name = mArrayJiaPersonInfos.get(i).dlrName.trim() + "(" + mArrayJiaPersonInfos.get(i).dlrCard + ")";
                if (!khyhList.contains(name)) {
                    khyhList.add(name);
                }
            }
        }
        if(khyhList.size()==0){
            return;
        }
        PopSelectMenu menu = new PopSelectMenu(tvKhHm, this, khyhList);
        menu.show();
        menu.setmOnOKClickListener(new PopSelectMenu.OnOKClickListener() {
            @Override
            public void onClick(String data, int select) {
                String s = data.substring(0, data.lastIndexOf("("));
                tvKhHm.setText(s);
                s = data.substring(data.lastIndexOf("(") + 1, data.lastIndexOf(")"));
                mKhCard = s;
                menu.dismiss();
            }
        });
    }


    /**
     * After a choice refreshView reruns; the choice reaches the server through requestOK's is_zjjg
     * and jg_credno, and at step 13 it is checked against the stored option.
     */
    void ZJJGEvent() {
        List<String> zjjglist = ZjjgType.Util.getAllName();
        PopSelectMenu menu = new PopSelectMenu(tvZjjg, this, zjjglist);
        menu.show();
        menu.setmOnOKClickListener(new PopSelectMenu.OnOKClickListener() {
            @Override
            public void onClick(String data, int select) {
                tvZjjg.setText(data);
                refreshView();
                menu.dismiss();
            }
        });
    }

    /**
     * Choosing the DLR type shows every view in v and any other type hides them; isChild picks the
     * reduced child type list instead of all types.
     */
    void DlrJhrEvent(final TextView view, final View[] v, boolean isChild) {
        List<String> types = isChild ? DlrJhrType.Util.getChildTypeName(true) : DlrJhrType.Util.getAllName();
        PopSelectMenu menu = new PopSelectMenu(view, this, types);
        menu.show();
        menu.setmOnOKClickListener(new PopSelectMenu.OnOKClickListener() {
            @Override
            public void onClick(String data, int select) {
                view.setText(data);
                if (data.equals(DlrJhrType.DLR.getName())) {
                    for (int i = 0; i < v.length; i++) {
                        v[i].setVisibility(View.VISIBLE);
                    }
                } else {
                    for (int i = 0; i < v.length; i++) {
                        v[i].setVisibility(View.GONE);
                    }
                }
                menu.dismiss();
            }
        });
    }

    /**
     * Collects the form into a SaveConcordatRequest. With k false it validates and then starts the
     * face check; the checkFace callback calls back with k true, which rebuilds and validates the
     * request again and saves it. next is true only when coming from bt_ok or checkQuality, and
     * enables the fund-option check.
     */
    void requestOK(boolean k, boolean next) {

        SaveConcordatRequest request = new SaveConcordatRequest();

        int zjlx;
        try {
            mServiceCache.getBankID(tvKhyh.getText().toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        String fkjkdx = tvFwjkdx.getText().toString();

        String hm = tvHm.getText().toString();
        mClientInfoResponse.getCred_type_id();
        try {
            zjlx = mServiceCache.getCredID(tvZhjlx.getText().toString());
        } catch (Exception e) {
            e.printStackTrace();
            zjlx = 1;//异常默认为身份证
        }

        String zjhm = tvZhjhm.getText().toString();

        // MODE 1 takes the address, area, certificate number, holder name and FILE_ID from the
        // equity data and sends "/" for fields it lacks; MODE 2 resends the stored concordat
        // values.
        String address = MODE == 1 ? mEquitiesResponse.getHOUSEADDR() : mConcordatStepResponse.getConcordat().getAddress();
        String chanbie = MODE == 1 ? "/" : mConcordatStepResponse.getConcordat().getChanbie();
        String jiegou = MODE == 1 ? "/" : mConcordatStepResponse.getConcordat().getJiegou();
        String yongtu = MODE == 1 ? "/" : mConcordatStepResponse.getConcordat().getYongtu();
        String jzmj = MODE == 1 ? "" + mEquityResponse.getBUILDAREA() : mConcordatStepResponse.getConcordat().getJianzhumianji();
        String jzfw = MODE == 1 ? "/" : mConcordatStepResponse.getConcordat().getBuilding_floor_amount();
        String szlc = MODE == 1 ? "/" : mConcordatStepResponse.getConcordat().getHouse_at_floor();
        String zh = MODE == 1 ? "" + mEquityResponse.getPAPERNO() : mConcordatStepResponse.getConcordat().getProperty_no();
        String qlrmc = MODE == 1 ? mEquitiesResponse.getQLRMC() : mConcordatStepResponse.getConcordat().getQlr_name();
        String file_id = MODE == 1 ? mEquitiesResponse.getFILE_ID() : "";
        String gyrmc = MODE == 1 ? "/" : mConcordatStepResponse.getConcordat().getGyr_name();
        String jzmjfttd = MODE == 1 ? "/" : mConcordatStepResponse.getConcordat().getShiyongquanmianji();
        String qlxz = MODE == 1 ? "/" : mConcordatStepResponse.getConcordat().getQuanlixingzhi();
        String qsrq = MODE == 1 ? "/" : mConcordatStepResponse.getConcordat().getStart_date();
        String zzrq = MODE == 1 ? "/" : mConcordatStepResponse.getConcordat().getEnd_date();

        // At step 13, if the stored option was fzjjg and the user has switched tvZjjg away from
        // it, submission stops with a toast asking to return the record to party B.
        if (next) {
            if (zjjg.equals(ZjjgType.fzjjg.getName()) && !tvZjjg.getText().toString().trim().equals(zjjg)) {
                ToastUtils.toastShort(this, "请退回乙方并填写收款银行信息");
                return;
            }
        }


        // The first missing field stops submission with a toast naming it; nothing is sent.
        if (etFwjk.getText().toString().equals("")) {
            ToastUtils.toastShort(this, "请输入房屋价款");
            return;
        } else if (tvZycl.getText().toString().equals("")) {
            ToastUtils.toastShort(this, "请选择争议时处理方式");
            return;
        } else if (tvWhx.getText().toString().equals("") || tvWhx.getText().toString().equals("请选择")) {
            ToastUtils.toastShort(this, "请选择外环线内外");
            return;
        } else if (etBz.getText().toString().equals("")) {
            ToastUtils.toastShort(this, "请输入房款币种");
            return;
        } else if (etFs.getText().toString().equals("")) {
            ToastUtils.toastShort(this, "请输入协议份数");
            return;
        } else if (tvZjjg.getText().toString().equals("") || tvZjjg.getText().toString().equals("请选择")) {
            ToastUtils.toastShort(this, "请选择是否通过资金托管");
            return;
        }
        // Every seller flagged as a minor must have a JHR-type agent; a minor with no agent
        // (client_mark 0) or with another type blocks submission.
        for (int i = 0; i < mArrayJiaPersonInfos.size(); i++) {
            if (mArrayJiaPersonInfos.get(i).getIs_adult() == 0) {
                if (mArrayJiaPersonInfos.get(i).getClient_mark() != DlrJhrType.JHR.getValue()) {
                    ToastUtils.toastShort(this, "未成年人请添加监护人");
                    return;
                }
            }
        }
        double edFkjk = Double.parseDouble(etFwjk.getText().toString());

        // file_id is non-empty only in MODE 1.
        if (!file_id.equals("")) {
            request.setFile_id(file_id);
        }

        request.setB_uuid(b_uuid);
        request.setStep_id(step_id);
        request.setS_name(hm);
        // The country name is resolved from the identity's country code; a failed lookup keeps the
        // default 中国.
        String cfyfhth = "中国";
        String guojia = mServiceCache.getQueryIdentity().getCountry();
        try {
            cfyfhth = mServiceCache.getCountryName(guojia);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        request.setS_country(cfyfhth);
        request.setS_credtype_id(zjlx);
        request.setS_credno(zjhm);
        request.setS_phone(mClientInfoResponse.getPhone());

        request.setAddress(address);
        request.setChanbie(chanbie);
        request.setJiegou(jiegou);
        request.setYongtu(yongtu);
        request.setJianzhumianji(jzmj);
        request.setBuilding_floor_amount(jzfw);
        request.setHouse_at_floor(szlc);
        request.setProperty_no(zh);
        request.setQlr_name(qlrmc);
        request.setGyr_name(gyrmc);
        request.setShiyongquanmianji(jzmjfttd);
        request.setQuanlixingzhi(qlxz);
        request.setStart_date(qsrq);
        request.setEnd_date(zzrq);

        request.setHouse_price(edFkjk);
        request.setHouse_price_cn(fkjkdx);
        // Choosing zjjg sends is_zjjg 1 with the chosen holder's mKhCard; any other choice sends
        // is_zjjg 0 and an empty card. The card type is 1 in both cases.
        if (tvZjjg.getText().toString().equals(ZjjgType.zjjg.getName())) {
            request.setJg_credtype_id(1);
            request.setJg_credno(mKhCard);
            request.setIs_zjjg(1);
        } else {
            request.setJg_credtype_id(1);
            request.setJg_credno("");
            request.setIs_zjjg(0);
        }


        request.setJf_date(tvYfrq.getText().toString());
        request.setYj_date(tvSxrq.getText().toString());
        request.setHouse_inout(tvWhx.getText().toString());
        request.setHouse_money_type(etBz.getText().toString());
        request.setPact_copys(etFs.getText().toString());
        request.setZycl(zyclList.indexOf(tvZycl.getText().toString()) + 1);

        // The seller list, including edits from setMaiJiaDiaolog, is rebuilt into request beans,
        // each agent nested as a DlrBean.
        List<SaveConcordatRequest.JfQlrBean> jfQlrList = new ArrayList<>();
        for (int i = 0; i < mArrayJiaPersonInfos.size(); i++) {
            SaveConcordatRequest.JfQlrBean qlrBean = new SaveConcordatRequest.JfQlrBean();
            qlrBean.setUuid(mArrayJiaPersonInfos.get(i).getUuid());
            qlrBean.setClient_name(mArrayJiaPersonInfos.get(i).getName());
            qlrBean.setCred_no(mArrayJiaPersonInfos.get(i).getCard());

            SaveConcordatRequest.JfQlrBean.DlrBean dlrBean = new SaveConcordatRequest.JfQlrBean.DlrBean();
            dlrBean.setUuid(mArrayJiaPersonInfos.get(i).getDlruuid());
            dlrBean.setClient_name(mArrayJiaPersonInfos.get(i).getDlrName());
            dlrBean.setCred_no(mArrayJiaPersonInfos.get(i).getDlrCard());
            qlrBean.setIs_adults(mArrayJiaPersonInfos.get(i).getIs_adult());
            dlrBean.setClient_mark(mArrayJiaPersonInfos.get(i).getClient_mark());
            dlrBean.setGzs_no(mArrayJiaPersonInfos.get(i).getGzs_no());
            dlrBean.setGzs_date(mArrayJiaPersonInfos.get(i).getGzs_date());
            qlrBean.setDlr(dlrBean);
            jfQlrList.add(qlrBean);
        }
        request.setJf_qlr(jfQlrList);

        // 人脸核验通过后才提交保存
        if (k) {
            // Moving to step 14 first goes through HintUtil.JZQHint with the record id; the save
            // runs only when it reports error 0, and otherwise the progress dialog opened in
            // onActivityResult is closed here.
            if (to_step_id == 14) {
                RealDoCheckRequest req = new RealDoCheckRequest();
                req.setB_uuid(b_uuid);
                HintUtil.JZQHint(this, req, true, new HintUtil.Info() {
                    @Override
                    public void show(int error, String info) {
                        if (error == 0) {
                            mPresenter.saveConcordat(request);
                        } else {
                            ProgressDialog.getInstance().dismiss();
                        }
                    }
                });
            } else
                mPresenter.saveConcordat(request);
        } else {
            // Nothing is saved on this pass; the later checkFace callback repeats requestOK with k
            // true.
            runFaceCheck();
        }
    }

    /**
     * The explanatory notice appears only while camera permission is missing, and RxPermissions
     * then requests it. Granted: the notice is hidden, the face SDK is configured and the liveness
     * screen starts with request code 1003. Denied: the notice is hidden and a toast says the
     * camera is required.
     */
    void runFaceCheck() {
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            noticeInfo = NoticeInfo.with(getContext())
                    .setMessage("相机权限使用说明:", "相机用于采集登记资料、个人身份认证、扫描二维码等场景");
            noticeInfo.show();
        }
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions
                .request(Manifest.permission.CAMERA)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            if (noticeInfo != null)
                                noticeInfo.hide();
                            FaceSDKManagerUtils.getInstance().FaceSDKForClockConfig();
                            startActivityForResult(new Intent(AgreementActivity2.this, FaceLivenessExpActivity.class), 1003);
                        } else {
                            if (noticeInfo != null)
                                noticeInfo.hide(2000);
                            ToastUtils.toastLong(getContext(), "需照相机权限才能使用此功能");
                        }
                    }
                });
    }

    /**
     * Request 1003 with result 1004 carries the capture as base64Str, which is decoded,
     * recompressed and sent to checkFace with the logged-in client's name and card number. The
     * progress dialog opened here is closed by sendConcordat, by a failed JZQHint or by onError.
     * Any other result for 1003 only shows a toast.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String name = mClientInfoResponse.getClient_name();
        String card = mClientInfoResponse.getCred_no();
        if (requestCode == 1003) {
            if (resultCode == 1004) {
                ProgressDialog.getInstance().show(this);
                String livingBase64 = data.getStringExtra("base64Str");
                Bitmap mLivingBitmap = Base64Util.base64ToBitmap(livingBase64);
                String compressBitmapToBase64 = Base64Util.compressBitmapToBase64(mLivingBitmap);
                CheckFaceRequest request = new CheckFaceRequest();
                request.setClient_name(name);
                request.setCred_no(card);
                request.setImg_base64(compressBitmapToBase64);
                mPresenter.checkFace(request);
            } else {
                ToastUtils.toastShort(this, "人脸识别失败");
            }
        }
    }

    /**
     * Reports whether the cache, the record (equity in MODE 1, step in MODE 2) and the owner list
     * are all present. The first time they are, it swaps the loading layout for the data layout
     * and runs initView; later calls just return true, which onError uses to tell a load failure
     * from a later request failure.
     */
    boolean isLoadingOver() {
        if (MODE == 1) {
            if (mEquityResponse != null && isServiceCache && mArrayOnwer18 != null) {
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
            if (mConcordatStepResponse != null && isServiceCache && mArrayOnwer18 != null) {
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

    /**
     * Visibility rules: the share list shows only for 按份共有. The loan-end row is hidden for 无贷款.
     * The deposit-date row follows the loan choice only in MODE 2 when the stored is_zjjg is zjjg,
     * and is otherwise left as it was. The holder row shows for 共同持证, and the zdr row whenever a
     * real loan type is set.
     */
    void refreshView() {
        tvZjjg.getText().toString();
        if (tvGyfs.getText().toString().equals("按份共有")) {
            showBili(true);
            recyBili.setVisibility(View.VISIBLE);
        } else {
            recyBili.setVisibility(View.GONE);
        }
        if (tvDkfsh.getText().toString().equals("无贷款")) {
            layoutJyrq.setVisibility(View.GONE);
            if (MODE == 2 && ZjjgType.Util.getValue(mConcordatStepResponse.getConcordat().getIs_zjjg()).getName().equals(ZjjgType.zjjg.getName())) {
                layoutDepositDate.setVisibility(View.GONE);
            }
        } else {
            if (MODE == 2 && ZjjgType.Util.getValue(mConcordatStepResponse.getConcordat().getIs_zjjg()).getName().equals(ZjjgType.zjjg.getName())) {
                layoutDepositDate.setVisibility(View.VISIBLE);
            }
            layoutJyrq.setVisibility(View.VISIBLE);
        }
        if (isChiZheng()) {
            layoutCzr.setVisibility(View.VISIBLE);
        } else {
            layoutCzr.setVisibility(View.GONE);
        }

        if (isExistZdr()) {
            layoutZdr.setVisibility(View.VISIBLE);
        } else {
            layoutZdr.setVisibility(View.GONE);
        }
    }

    /**
     * A loan type counts as real when its label is neither 无贷款 nor empty nor 请选择.
     */
    boolean isExistZdr() {
        return !tvDkfsh.getText().toString().equals("无贷款") && !tvDkfsh.getText().toString().equals("") && !tvDkfsh.getText().toString().equals("请选择");
    }

    /**
     * True only for the 共同持证 text that initView derives from czfs.
     */
    boolean isChiZheng() {
        if (tvCzfs.getText().toString().equals("共同持证")) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Equity data for MODE 1; requestOK reads its area and certificate number.
     */
    @Override
    public void getEquity(BaseResponseBean<EquityResponse> response) {
        mEquityResponse = response.getResult().getData();
        isLoadingOver();
    }

    /**
     * The owner request needs the record's real_id from this response, so it is sent only now.
     */
    @Override
    public void getConcordatStep(BaseResponseBean<ConcordatStepResponse> response) {
        mConcordatStepResponse = response.getResult().getData();
        isLoadingOver();
        OwnerRequest request1 = new OwnerRequest();
        request1.setFILE_ID(mConcordatStepResponse.getBiz().getReal_id());
        mPresenter.getOwner18(request1);
    }

    /**
     * A save is followed by moving the record from step_id to to_step_id; in MODE 1 there is no
     * step response and the chain ends after the save.
     */
    @Override
    public void saveConcordat(BaseResponseBean<SaveConcordatResponse> response) {
        mSaveConcordatResponse = response.getResult().getData();

        if (mConcordatStepResponse != null) {
            SendConcordatRequest request = new SendConcordatRequest();
            request.setB_uuid(b_uuid);
            request.setFrom_step_id(step_id);
            request.setTo_step_id(to_step_id);
            mPresenter.sendConcordat(request);
        }
    }

    /**
     * Opens the share screen with the match code and its end time formatted as yyyy-MM-dd
     * HH:mm:ss, empty if conversion fails, then closes this screen.
     */
    @Override
    public void createMatchCode(BaseResponseBean<CreateMatchCodeResponse> response) {
        mCreateMatchCodeResponse = response.getResult().getData();

        Intent intent = new Intent(this, ShareActivity.class);
        intent.putExtra("codeID", mCreateMatchCodeResponse.getMatch_code());
        String time = "";
        try {
            time = TimeUtil.longToString(mCreateMatchCodeResponse.getEnd_stamp(), "yyyy-MM-dd HH:mm:ss");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        intent.putExtra("time", time);
        ProgressDialog.getInstance().dismiss();
        startActivity(intent);
        this.finish();
    }

    /**
     * Ends the submit chain: closes the progress dialog and shows success or failure with the
     * server's message, judged by comparing error with ErrorCode.SUCCESS.
     */
    @Override
    public void sendConcordat(BaseResponseBean<SendConcordatResponse> response) {
        ProgressDialog.getInstance().dismiss();
        if (response.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
            CommonUtils.showRightMessageDialog(this, "提交成功", response.getResult().getMsg());
        } else {
            CommonUtils.showErrorMessageDialog(this, "提交失败", response.getResult().getMsg());
        }
    }

    /**
     * While loading is unfinished, pending presenter requests are cleared, the loaded flags reset
     * and the retry layout shown, so layout_refresh can restart initRequset. Once loaded, a
     * failure only closes the progress dialog; super.onError runs in both cases.
     */
    @Override
    public void onError(Throwable e) {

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

    /**
     * The progress dialog is a shared instance, so it is dismissed when this screen goes away.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        ProgressDialog.getInstance().dismiss();
    }

    /**
     * The progress, retry and data layouts are shown one at a time: showLoading shows progress and
     * hideLoading shows the data.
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
    }

    /**
     * Arrival of this callback is taken as a passed face check: requestOK(true, false) rebuilds
     * the request from the current form and saves it.
     */
    @Override
    public void checkFace(BaseResponseBean<PortraitContrastResponse> response) {
        requestOK(true, false);
    }

    /**
     * Contract callbacks with no work on this screen; bank and agency lists come from
     * mServiceCache instead.
     */
    @Override
    public void getSkjgList(BaseResponseBean<SkjgListResponse> response) {

    }

    @Override
    public void getCredType(BaseResponseBean<CredTypeResponse> response) {

    }

    @Override
    public void getBankList(BaseResponseBean<BankListResponse> response) {

    }

    @Override
    public void delBusinesses(BaseResponseBean<delBusinessesResponse> response) {
        ProgressDialog.getInstance().dismiss();
        ToastUtils.toastLong(getContext(), "删除成功");
        finish();
    }

    @Override
    public void checkZiliaoZjjg(BaseResponseBean<checkZiliaoZjjgResponse> response) {
    }


    /**
     * Opens the returned document URL in a browser when it is non-empty.
     */
    @Override
    public void getHetongPdf(BaseResponseBean<GetPdfResponse> response) {
        if (!response.getResult().getData().getUrl().equals("")) {
            ProgressDialog.getInstance().dismiss();
            String url = response.getResult().getData().getUrl();
            FileUtils.openBrowser(getContext(),url);
        }
    }

    @Override
    public void getReportForTransReg(BaseResponseBean<GetPdfResponse> response) {
        if (!response.getResult().getData().getUrl().equals("")) {
            ProgressDialog.getInstance().dismiss();
            String url = response.getResult().getData().getUrl();
            FileUtils.openBrowser(getContext(),url);
        }
    }

    /**
     * Closes the dialog shown by bt_yj, then opens the report URL in a browser if one came back.
     */
    @Override
    public void getFileReportForBiz(BaseResponseBean<GetPdfResponse> response) {
        ProgressDialog.getInstance().dismiss();
        if (!response.getResult().getData().getUrl().equals("")) {
            String url = response.getResult().getData().getUrl();
            FileUtils.openBrowser(getContext(),url);
        }
    }

    /**
     * Owner list for KHUserEvent and one of the three loads isLoadingOver waits for.
     */
    @Override
    public void getOwner18(BaseResponseBean<List<OwnerResponse>> response) {
        mArrayOnwer18 = response.getResult().getData();
        isLoadingOver();
    }

    @Override
    public void getOwner(BaseResponseBean<List<OwnerResponse>> response) {

    }

    /**
     * Resumes submission toward the next step: validation, the fund-option check and then the face
     * check.
     */
    @Override
    public void checkQuality(BaseResponseBean response) {
        requestOK(false, true);
    }

    /**
     * Binds the BindView fields and the OnClick handler after super.onCreate has run.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected boolean loginPermission() {
        return true;
    }

}
