/*
 * Shows one mortgage agreement business and lets the user fill agents, save it and submit it. It
 * loads by contract number in MODE 1 (getMMAgreement) or by business uuid in MODE 2 (getLoanMM).
 * Each presenter reply stores its response, and isLoadingOver builds the view once per load
 * through initView, guarded by isLoadingStop. Submitting runs as a chain: checkQuality, then
 * requestOK(false), camera permission and face liveness, then checkFace, requestOK(true) and
 * saveLoanJ, which switches to MODE 2 and reloads. That getLoanMM reply calls sendLoan only while
 * isActiveSave is false; the plain save button sets it true so its reload just refreshes.
 */
package com.synero.yiwangtongapp.mvp.mortgage;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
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
import com.synero.yiwangtongapp.bean.request.BuuidRequest;
import com.synero.yiwangtongapp.bean.request.CheckFaceRequest;
import com.synero.yiwangtongapp.bean.request.CheckQualityRequest;
import com.synero.yiwangtongapp.bean.request.LoanMMRequest;
import com.synero.yiwangtongapp.bean.request.MMAgreementRequest;
import com.synero.yiwangtongapp.bean.request.SaveLoanJRequest;
import com.synero.yiwangtongapp.bean.request.SendLoanRequest;
import com.synero.yiwangtongapp.bean.response.BankAmListResponse;
import com.synero.yiwangtongapp.bean.response.ClientInfoResponse;
import com.synero.yiwangtongapp.bean.response.CreateMatchCodeResponse;
import com.synero.yiwangtongapp.bean.response.EquitiesResponse;
import com.synero.yiwangtongapp.bean.response.InitRealEstateRegResponse;
import com.synero.yiwangtongapp.bean.response.LinkToBizResponse;
import com.synero.yiwangtongapp.bean.response.LoanMMResponse;
import com.synero.yiwangtongapp.bean.response.MMAgreementResponse;
import com.synero.yiwangtongapp.bean.response.MMBankResponse;
import com.synero.yiwangtongapp.bean.response.MortSignResponse;
import com.synero.yiwangtongapp.bean.response.MortgageZYResponse;
import com.synero.yiwangtongapp.bean.response.OwnerResponse;
import com.synero.yiwangtongapp.bean.response.PortraitContrastResponse;
import com.synero.yiwangtongapp.bean.response.RealDoCheckResponse;
import com.synero.yiwangtongapp.bean.response.SaveLoanJResponse;
import com.synero.yiwangtongapp.bean.response.SaveLoanYResponse;
import com.synero.yiwangtongapp.bean.response.SaveMortgageResponse;
import com.synero.yiwangtongapp.bean.response.SendLoanResponse;
import com.synero.yiwangtongapp.bean.response.SendMessageMMResponse;
import com.synero.yiwangtongapp.bean.response.SendMessageZYResponse;
import com.synero.yiwangtongapp.bean.response.SubBankResponse;
import com.synero.yiwangtongapp.bean.response.SubbranchResponse;
import com.synero.yiwangtongapp.bean.response.delBusinessesResponse;
import com.synero.yiwangtongapp.bean.response.delQlrResponse;
import com.synero.yiwangtongapp.bean.response.getBankTplFileResponse;
import com.synero.yiwangtongapp.mvp.agreement.CashType;
import com.synero.yiwangtongapp.mvp.agreement.MyItemDecoration;
import com.synero.yiwangtongapp.mvp.housePersonInfo.ManualBean;
import com.synero.yiwangtongapp.mvp.housePersonInfo.userBean;
import com.synero.yiwangtongapp.mvp.mortgage.contract.MortgageContract;
import com.synero.yiwangtongapp.mvp.mortgage.model.MortgageModel;
import com.synero.yiwangtongapp.mvp.mortgage.presenter.MortagagePresenter;
import com.synero.yiwangtongapp.mvp.qualification.QualityCheckActivity;
import com.synero.yiwangtongapp.mvp.qualification.QualityEditStepActivity;
import com.synero.yiwangtongapp.mvp.qualification.constant.BizTypeCode;
import com.synero.yiwangtongapp.mvp.register.FaceLivenessExpActivity;
import com.synero.yiwangtongapp.net.ErrorCode;
import com.synero.yiwangtongapp.net.PersonVerf;
import com.synero.yiwangtongapp.properties.type.DlrJhrType;
import com.synero.yiwangtongapp.utils.Base64Util;
import com.synero.yiwangtongapp.utils.ClickUtil;
import com.synero.yiwangtongapp.utils.CommonUtils;
import com.synero.yiwangtongapp.utils.ConvertUpMoney;
import com.synero.yiwangtongapp.utils.FaceSDKManagerUtils;
import com.synero.yiwangtongapp.utils.IDCard;
import com.synero.yiwangtongapp.utils.SharedPreferencesUtil;
import com.synero.yiwangtongapp.utils.TimeUtil;
import com.synero.yiwangtongapp.utils.ToastUtils;
import com.synero.yiwangtongapp.widget.BaseDialog;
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

public class MortgageAgreementJActivity extends BaseActivity<MortgageModel, MortagagePresenter> implements MortgageContract.View {
    /**
     * Local broadcast action. When it arrives, receiver re-runs initRequset, so the screen reloads
     * whichever mode is current without being recreated.
     */
    public static final String REFRSH_MORTJ = "com.synero.yiwangtongapp.mvp.mortgage.refrsh_agreementmortj";
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.layout_sjh)
    LinearLayout layoutSjh;
    @BindView(R.id.layout_msxx)
    LinearLayout layoutMsxx;
    @BindView(R.id.layout_data)
    LinearLayout layoutData;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_paperno)
    TextView tvPaperno;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.et_fwjk)
    EditText etFwjk;
    @BindView(R.id.tv_fwjkdx)
    TextView tvFwjkdx;
    @BindView(R.id.tv_sjh)
    TextView tvSjh;
    @BindView(R.id.tv_msxx)
    TextView tvMsxx;
    @BindView(R.id.add_qlr_j_tv)
    TextView addQlrJTv;
    /**
     * Index in mArrayUserBeans2 of the row whose agent dialog was opened last. The delQlr reply
     * blanks the agent fields at this index, so the list must not be reordered between the click
     * and that reply.
     */
    private int mPos;
    @BindView(R.id.recy_j)
    RecyclerView recyJ;
    @BindView(R.id.jsyh_ll)
    LinearLayout jsyhLl;
    @BindView(R.id.tv_jsyh)
    TextView tvJsyh;
    @BindView(R.id.khjl_ll)
    LinearLayout khjlLl;
    @BindView(R.id.tv_khjl)
    TextView tvKhjl;
    @BindView(R.id.jbzh_ll)
    LinearLayout jbzhLl;
    @BindView(R.id.tv_jbzh)
    TextView tvJbzh;
    @BindView(R.id.tv_no_agree)
    TextView tvNoAgree;
    @BindView(R.id.tv_agree)
    TextView tvAgree;
    @BindView(R.id.layout_bt)
    LinearLayout layoutBt;
    @BindView(R.id.zizhi_hint)
    TextView zizhiHint;
    @BindView(R.id.bt_zg)
    Button btZg;
    @BindView(R.id.layout_refresh)
    LinearLayout layoutRefresh;
    @BindView(R.id.mTextView_sqs)
    TextView mTextViewSqs;
    @BindView(R.id.mll_bg_exit)
    LinearLayout mllBgExit;
    @BindView(R.id.cashhint_ll)
    LinearLayout cashhintLl;
    @BindView(R.id.cashhint_tv)
    TextView cashhintTv;
    @BindView(R.id.mTextView_bc)
    TextView mTextViewBc;
    @BindView(R.id.recy_y)
    RecyclerView recyY;
    @BindView(R.id.sendMessage)
    TextView sendMessage;
    @BindView(R.id.layout_hq)
    LinearLayout layoutHq;
    @BindView(R.id.layout_progress)
    LinearLayout layoutProgress;


    /**
     * MODE 1 data. It is null until getMMAgreement delivers it, and it is reset to null by
     * initRequset and by onError during an unfinished load; isLoadingOver treats a non-null value
     * as loaded.
     */
    private MMAgreementResponse agreementResponse;
    /**
     * MODE 2 data with the same life cycle as agreementResponse. It is filled by getLoanMM and
     * reset by initRequset and by onError when the load has not finished.
     */
    private LoanMMResponse loanMMResponse;
    /**
     * Adapter over mArrayUserBeans2 shown in recyJ. Only this adapter gets the agent toggle and
     * the item click that opens setMaiYiDiaolog.
     */
    private MortgageZYRecyclerviewAdapter mortgageZYRecyclerviewAdapter;
    /**
     * Adapter over mArrayUserBeans1 in recyY. The rows are displayed with no click handling.
     */
    private MortgageZYRecyclerviewAdapter mortgageZYRecyclerviewAdapter2;
    private LocalBroadcastManager localBroadcastManager;
    /**
     * Business uuid. It starts from the "b_uuid" extra, and in MODE 1 initView replaces it with
     * the loaded biz uuid. It is sent with save, quality check, send, delete and the upload
     * screens; an empty value makes the delete dialog refuse.
     */
    String b_uuid = "";
    MyApplication myApplication;
    ClientInfoResponse mClientInfoResponse;
    //是否只读
    Boolean isOnlyRead = false;

    /**
     * 1 means the data is loaded by contract number and 2 by business uuid. It is set in init and
     * switched to 2 after a successful saveLoanJ, so every reload after a save goes through
     * getLoanMM.
     */
    int MODE;
    /**
     * Contract number from the "concordat" extra; a non-empty value selects MODE 1 in init.
     */
    private String concordat;
    /**
     * 甲方 rows. They are cleared and refilled by initView, edited in place by the agent dialog and
     * delQlr, and turned into the qlr list of the save request. The adapter holds this same list
     * instance, which is why it is cleared rather than replaced.
     */
    List<userBean> mArrayUserBeans2 = new ArrayList<>();
    /**
     * 乙方 rows, filled by initView for display only and passed along to the add-holder screen.
     */
    List<userBean> mArrayUserBeans1 = new ArrayList<>();
    /**
     * Set once initView has run for the current load, so later isLoadingOver calls from callbacks
     * or onError do not rebuild the view. initRequset resets it so the next reply builds again.
     */
    boolean isLoadingStop = false;

    CreateMatchCodeResponse mCreateMatchCodeResponse = null;

    /**
     * qlr_sub entries from the response. initRequset clears the list because initView only appends
     * to it; it is passed to the add-holder screen.
     */
    ArrayList<ManualBean> manualBeans = new ArrayList<>();
    private String childTypeId;
    /**
     * Taken from the response and forwarded as a string to the quality check and upload screens.
     */
    private int is_workman;

    /**
     * need_upload from biz. It keeps its previous value when the response field is null; "1" lets
     * a read-only screen still open the upload centre.
     */
    String isneedUpload;

    /**
     * cur_user_role, sent as client_mark in the quality check and as userTypeRole to the upload
     * screens.
     */
    private String userRole;
    /**
     * cur_user_type. In MODE 1 the value 2 forces read-only, and the value 1 shows the add-holder
     * entry when ccd_from is 0 or 1.
     */
    private int userType;
    /**
     * ccd_from of biz. The values 0 and 1 map to isOnline "0" in every quality and upload request;
     * any other value maps to "1".
     */
    private int ccd_from;
    //保存是否上传过资料
    private boolean isUpload;
    /**
     * Explanation popup shown while camera permission is missing. It is hidden once the permission
     * result arrives, at once on grant and with a delay of 2000 on denial.
     */
    NoticeInfo noticeInfo;

    /**
     * Decides what the next getLoanMM reply does: true only refreshes, false also sends the
     * business to the next step. checkQuality sets it to false; the save button, MODE 2 start-up,
     * errors, a denied camera and a failed face check set it to true.
     */
    boolean isActiveSave = false;

    @Override
    public int getXMLId() {
        return R.layout.activity_mortgage_agreement_j;
    }

    @Override
    protected boolean loginPermission() {
        return true;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        FaceSDKManagerUtils.getInstance().FaceSDKInit(this);
        try {
            concordat = getIntent().getStringExtra("concordat");
        } catch (Exception e) {
        }
        try {
            b_uuid = getIntent().getStringExtra("b_uuid");
        } catch (Exception e) {
        }
        //有合同号时按合同加载，否则按业务号加载
        if (concordat != null && !concordat.isEmpty()) {
            MODE = 1;
        } else {
            MODE = 2;
            // MODE 2 starts with isActiveSave true, so the first getLoanMM reply only displays the
            // data instead of triggering sendLoan.
            isActiveSave = true;
        }

        localBroadcastManager = LocalBroadcastManager.getInstance(this);  //获取实例
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(REFRSH_MORTJ);
        // The receiver stays registered for the activity's lifetime and is removed in onDestroy.
        localBroadcastManager.registerReceiver(receiver, intentFilter);
        myApplication = MyApplication.getInstance();
        mClientInfoResponse = myApplication.getClientInfoResponse();
        showLoading();
        initRequset();
    }


    /**
     * Starts one load for the current MODE. It first resets isLoadingStop and that mode's response
     * so isLoadingOver rebuilds the view once the new reply lands in getMMAgreement or getLoanMM.
     * It also clears manualBeans, because initView appends qlr_sub to it.
     */
    private void initRequset() {
        if (MODE == 1) {
            isLoadingStop = false;
            agreementResponse = null;
            manualBeans.clear();
            layoutSjh.setVisibility(View.VISIBLE);
            layoutMsxx.setVisibility(View.VISIBLE);
            MMAgreementRequest agreementRequest = new MMAgreementRequest();
            agreementRequest.setConcordat_no(concordat);
            mPresenter.getMMAgreement(agreementRequest);
        } else {
            isLoadingStop = false;
            loanMMResponse = null;
            manualBeans.clear();
            layoutSjh.setVisibility(View.VISIBLE);
            layoutMsxx.setVisibility(View.VISIBLE);
            LoanMMRequest loanMMRequest = new LoanMMRequest();
            loanMMRequest.setB_uuid(b_uuid);
            mPresenter.getLoanMM(loanMMRequest);
        }
    }

    /**
     * Runs only from isLoadingOver after the current mode's response is non-null. It derives the
     * read-only state, copies the response into the fields and both row lists, sets up the
     * recycler views, and then shows or hides the controls. The 甲方 and 乙方 loops dereference
     * getDlr() for every holder, so the response must carry a dlr object for each one.
     */
    private void initView() {

        mArrayUserBeans2.clear();
        mArrayUserBeans1.clear();
        if (MODE == 1) {
            //未成年人不能办理此业务
            if (!TimeUtil.CompareTimeIsAdult((String) SharedPreferencesUtil.getData("cred_no", ""))) {
                ToastUtils.toastShort(this, "该业务权利人中有未成年人则不能办理此业务");
                finish();
                return;
            }
            //保存详情里来的id
            b_uuid = agreementResponse.getBiz().getB_uuid();
        }
        //判断是否是只读状态
        if (MODE == 1) {
            // In MODE 1 any of the following checks can mark the screen read-only: a final status,
            // read_only other than "0", or cur_user_type 2. In MODE 2 it is read_only that decides,
            // where "0" means editable.
            if (agreementResponse != null && (agreementResponse.getBiz().getStatus_id() == 2 || agreementResponse.getBiz().getStatus_id() == 98 || agreementResponse.getBiz().getStatus_id() == 97 || agreementResponse.getBiz().getStatus_id() == 5)) {
                isOnlyRead = true;
            } else {
                isOnlyRead = false;
            }
            if (!agreementResponse.getRead_only().equals("0")) {
                isOnlyRead = true;
            }

            if (agreementResponse.getCur_user_type() == 2) {
                isOnlyRead = true;
            }
        } else {
            if (loanMMResponse != null && (loanMMResponse.getBiz().getStatus_id() == 2 || loanMMResponse.getBiz().getStatus_id() == 98 || loanMMResponse.getBiz().getStatus_id() == 97 || loanMMResponse.getBiz().getStatus_id() == 5)) {
                isOnlyRead = true;
            } else {
                isOnlyRead = false;
            }
            if (loanMMResponse.getRead_only().equals("0")) {
                isOnlyRead = false;
            } else {
                isOnlyRead = true;
            }
        }
        //监听金额
        etFwjk.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Keeps only the integer part: "1234.56" becomes "1234". A lone "." splits into an
                // empty array, the exception is caught and the text stays ".", whose length of 1
                // hides the hint.
                String string = s.toString();
                try {
                    string = string.split("\\.")[0];
                } catch (ArrayIndexOutOfBoundsException e) {
                }
                // Example: "1234" has length 4, so the hint row shows CashType.getValue(4), while
                // "99" hides it. INVISIBLE keeps the row's space, so the layout does not jump.
                if (string.length() > 2) {
                    //整数部分超过两位时显示位数提示
                    cashhintLl.setVisibility(View.VISIBLE);
                    String type = CashType.getValue(string.length());
                    cashhintTv.setText(type);
                } else {
                    cashhintLl.setVisibility(View.INVISIBLE);
                }
            }

            // Runs on every edit, including the setText calls in initView, so the uppercase amount
            // is refreshed whenever a response is bound.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //获取金额转换成的大写
                String daXie = ConvertUpMoney.toChinese(s.toString());
                //显示给界面
                tvFwjkdx.setText(daXie);
            }
        });
        if (MODE == 1) {
            ccd_from = agreementResponse.getBiz().getCcd_from();
            is_workman = agreementResponse.getIs_workman();
            userRole = agreementResponse.getCur_user_role();
            userType = agreementResponse.getCur_user_type();
            childTypeId = String.valueOf(agreementResponse.getBiz().getChild_type_id());
            // A null need_upload leaves isneedUpload as it was, including null before the first
            // value.
            if (agreementResponse.getBiz().getNeed_upload() != null) {
                //是否需要上传资料
                isneedUpload = agreementResponse.getBiz().getNeed_upload();
            }
            // A missing zizhi_uploaded counts as uploaded, and any value other than "1" counts as
            // not uploaded.
            if (agreementResponse.getZizhi_uploaded() != null) {
                //保存上传状态
                if (!agreementResponse.getZizhi_uploaded().equals("1")) {
                    isUpload = false;
                } else {
                    isUpload = true;
                }
            } else {
                isUpload = true;
            }

            tvPaperno.setText(agreementResponse.getLoan().getProperty_no());
            tvAddress.setText(agreementResponse.getLoan().getAddress());
            // toPlainString writes the price without exponent notation, for example 1.5E+6 shows
            // as 1500000. That text is also what requestOK later sends as house_price.
            BigDecimal bigDecimal = new BigDecimal(agreementResponse.getLoan().getHouse_price());
            etFwjk.setText(bigDecimal.toPlainString());
            if (agreementResponse.getBiz().getBdc_serial_no() != null) {
                tvSjh.setText(agreementResponse.getBiz().getBdc_serial_no());
            }
            if (agreementResponse.getBiz().getStatus_remark() != null) {
                tvMsxx.setText(agreementResponse.getBiz().getStatus_remark());
            }

            // qlr_sub is optional; when it is null, manualBeans stays empty for this load.
            if (agreementResponse.getQlr_sub() != null) {
                for (int i = 0; i < agreementResponse.getQlr_sub().size(); i++) {
                    ManualBean manualBean = new ManualBean();
                    manualBean.setClient_name(agreementResponse.getQlr_sub().get(i).getClient_name());
                    manualBean.setCred_no(agreementResponse.getQlr_sub().get(i).getCred_no());
                    manualBean.setUuid(agreementResponse.getQlr_sub().get(i).getUuid());
                    manualBeans.add(manualBean);
                }
            }
            //甲方权利人
            for (int i = 0; i < agreementResponse.getJf_qlr().size(); i++) {
                userBean userBean1 = new userBean();
                userBean1.setName(agreementResponse.getJf_qlr().get(i).getClient_name());
                userBean1.setCred_no(agreementResponse.getJf_qlr().get(i).getCred_no());
                userBean1.setPhonenumber(agreementResponse.getJf_qlr().get(i).getPhone());
                userBean1.setSign_uuid(agreementResponse.getJf_qlr().get(i).getUuid());
                userBean1.setDlrName(agreementResponse.getJf_qlr().get(i).getDlr().getClient_name());
                userBean1.setDlrCard(agreementResponse.getJf_qlr().get(i).getDlr().getCred_no());
                userBean1.setDlrType(DlrJhrType.Util.getValue(agreementResponse.getJf_qlr().get(i).getDlr().getClient_mark()));
                if (agreementResponse.getJf_qlr().get(i).getDlr().getUuid() == null) {
                    userBean1.setDlrUuid("");
                } else {
                    userBean1.setDlrUuid(agreementResponse.getJf_qlr().get(i).getDlr().getUuid());
                }
                userBean1.setDlrCheckin(agreementResponse.getJf_qlr().get(i).getDlr().getCheckin());
                userBean1.setGzs_no(agreementResponse.getJf_qlr().get(i).getDlr().getGzs_no());
                userBean1.setGzs_date(agreementResponse.getJf_qlr().get(i).getDlr().getGzs_date());
                mArrayUserBeans2.add(userBean1);
            }
            //乙方权利人
            for (int i = 0; i < agreementResponse.getYf_qlr().size(); i++) {
                userBean userBean1 = new userBean();
                userBean1.setName(agreementResponse.getYf_qlr().get(i).getClient_name());
                userBean1.setCred_no(agreementResponse.getYf_qlr().get(i).getCred_no());
                userBean1.setPhonenumber(agreementResponse.getYf_qlr().get(i).getPhone());
                userBean1.setSign_uuid(agreementResponse.getYf_qlr().get(i).getUuid());
                userBean1.setDlrName(agreementResponse.getYf_qlr().get(i).getDlr().getClient_name());
                userBean1.setDlrCard(agreementResponse.getYf_qlr().get(i).getDlr().getCred_no());
                userBean1.setDlrType(DlrJhrType.Util.getValue(agreementResponse.getYf_qlr().get(i).getDlr().getClient_mark()));
                if (agreementResponse.getYf_qlr().get(i).getDlr().getUuid() == null) {
                    userBean1.setDlrUuid("");
                } else {
                    userBean1.setDlrUuid(agreementResponse.getYf_qlr().get(i).getDlr().getUuid());
                }
                userBean1.setDlrCheckin(agreementResponse.getYf_qlr().get(i).getDlr().getCheckin());
                userBean1.setGzs_no(agreementResponse.getYf_qlr().get(i).getDlr().getGzs_no());
                userBean1.setGzs_date(agreementResponse.getYf_qlr().get(i).getDlr().getGzs_date());
                mArrayUserBeans1.add(userBean1);
            }
            // In MODE 1 each adapter and its divider are created only once. Later loads just
            // notify, because the lists are the same instances, now cleared and refilled, so
            // dividers do not pile up.
            if (mortgageZYRecyclerviewAdapter == null) {
                LinearLayoutManager layoutManager = new LinearLayoutManager(this);
                layoutManager.setOrientation(RecyclerView.VERTICAL);
                recyJ.setLayoutManager(layoutManager);
                MyItemDecoration itemDecoration = new MyItemDecoration(this, DividerItemDecoration.VERTICAL);
                itemDecoration.setDrawable(getResources().getDrawable(R.drawable.recycler_divider));
                recyJ.addItemDecoration(itemDecoration);
                mortgageZYRecyclerviewAdapter = new MortgageZYRecyclerviewAdapter(R.layout.item_mortagage_zy, mArrayUserBeans2, false);
                recyJ.setAdapter(mortgageZYRecyclerviewAdapter);
            } else {
                mortgageZYRecyclerviewAdapter.notifyDataSetChanged();
            }

            if (mortgageZYRecyclerviewAdapter2 == null) {
                LinearLayoutManager layoutManager = new LinearLayoutManager(this);
                layoutManager.setOrientation(RecyclerView.VERTICAL);
                recyY.setLayoutManager(layoutManager);
                MyItemDecoration itemDecoration = new MyItemDecoration(this, DividerItemDecoration.VERTICAL);
                itemDecoration.setDrawable(getResources().getDrawable(R.drawable.recycler_divider));
                recyY.addItemDecoration(itemDecoration);
                mortgageZYRecyclerviewAdapter2 = new MortgageZYRecyclerviewAdapter(R.layout.item_mortagage_zy, mArrayUserBeans1, false);
                recyY.setAdapter(mortgageZYRecyclerviewAdapter2);
            } else {
                mortgageZYRecyclerviewAdapter2.notifyDataSetChanged();
            }
        } else {
            // The MODE 2 branch fills the same fields from loanMMResponse. Unlike MODE 1, it
            // recreates layout managers and adapters on every load, so the listener and toggle set
            // further down attach to the new 甲方 adapter.
            ccd_from = loanMMResponse.getBiz().getCcd_from();
            userType = loanMMResponse.getCur_user_type();
            is_workman = loanMMResponse.getIs_workman();
            userRole = loanMMResponse.getCur_user_role();
            childTypeId = String.valueOf(loanMMResponse.getBiz().getChild_type_id());
            if (loanMMResponse.getBiz().getNeed_upload() != null) {
                //是否需要上传资料
                isneedUpload = loanMMResponse.getBiz().getNeed_upload();
            }
            if (loanMMResponse.getZizhi_uploaded() != null) {
                //保存上传状态
                if (!loanMMResponse.getZizhi_uploaded().equals("1")) {
                    isUpload = false;
                } else {
                    isUpload = true;
                }
            } else {
                isUpload = true;
            }

            tvPaperno.setText(loanMMResponse.getLoan().getProperty_no());
            tvAddress.setText(loanMMResponse.getLoan().getAddress());
            BigDecimal bigDecimal = new BigDecimal(loanMMResponse.getLoan().getHouse_price());
            etFwjk.setText(bigDecimal.toPlainString());
            if (loanMMResponse.getBiz().getBdc_serial_no() != null) {
                tvSjh.setText(loanMMResponse.getBiz().getBdc_serial_no());
            }
            if (loanMMResponse.getBiz().getStatus_remark() != null) {
                tvMsxx.setText(loanMMResponse.getBiz().getStatus_remark());
            }

            if (loanMMResponse.getQlr_sub() != null) {
                for (int i = 0; i < loanMMResponse.getQlr_sub().size(); i++) {
                    ManualBean manualBean = new ManualBean();
                    manualBean.setClient_name(loanMMResponse.getQlr_sub().get(i).getClient_name());
                    manualBean.setCred_no(loanMMResponse.getQlr_sub().get(i).getCred_no());
                    manualBean.setUuid(loanMMResponse.getQlr_sub().get(i).getUuid());
                    manualBeans.add(manualBean);
                }
            }
            //甲方权利人
            for (int i = 0; i < loanMMResponse.getJf_qlr().size(); i++) {
                userBean userBean1 = new userBean();
                userBean1.setName(loanMMResponse.getJf_qlr().get(i).getClient_name());
                userBean1.setCred_no(loanMMResponse.getJf_qlr().get(i).getCred_no());
                userBean1.setPhonenumber(loanMMResponse.getJf_qlr().get(i).getPhone());
                userBean1.setSign_uuid(loanMMResponse.getJf_qlr().get(i).getUuid());
                userBean1.setDlrName(loanMMResponse.getJf_qlr().get(i).getDlr().getClient_name());
                userBean1.setDlrCard(loanMMResponse.getJf_qlr().get(i).getDlr().getCred_no());
                userBean1.setDlrType(DlrJhrType.Util.getValue(loanMMResponse.getJf_qlr().get(i).getDlr().getClient_mark()));
                if (loanMMResponse.getJf_qlr().get(i).getDlr().getUuid() == null) {
                    userBean1.setDlrUuid("");
                } else {
                    userBean1.setDlrUuid(loanMMResponse.getJf_qlr().get(i).getDlr().getUuid());
                }
                userBean1.setDlrCheckin(loanMMResponse.getJf_qlr().get(i).getDlr().getCheckin());
                userBean1.setGzs_no(loanMMResponse.getJf_qlr().get(i).getDlr().getGzs_no());
                userBean1.setGzs_date(loanMMResponse.getJf_qlr().get(i).getDlr().getGzs_date());
                mArrayUserBeans2.add(userBean1);
            }
            //乙方权利人
            for (int i = 0; i < loanMMResponse.getYf_qlr().size(); i++) {
                userBean userBean1 = new userBean();
                userBean1.setName(loanMMResponse.getYf_qlr().get(i).getClient_name());
                userBean1.setCred_no(loanMMResponse.getYf_qlr().get(i).getCred_no());
                userBean1.setPhonenumber(loanMMResponse.getYf_qlr().get(i).getPhone());
                userBean1.setSign_uuid(loanMMResponse.getYf_qlr().get(i).getUuid());
                userBean1.setDlrName(loanMMResponse.getYf_qlr().get(i).getDlr().getClient_name());
                userBean1.setDlrCard(loanMMResponse.getYf_qlr().get(i).getDlr().getCred_no());
                userBean1.setDlrType(DlrJhrType.Util.getValue(loanMMResponse.getYf_qlr().get(i).getDlr().getClient_mark()));
                if (loanMMResponse.getYf_qlr().get(i).getDlr().getUuid() == null) {
                    userBean1.setDlrUuid("");
                } else {
                    userBean1.setDlrUuid(loanMMResponse.getYf_qlr().get(i).getDlr().getUuid());
                }
                userBean1.setDlrCheckin(loanMMResponse.getYf_qlr().get(i).getDlr().getCheckin());
                userBean1.setGzs_no(loanMMResponse.getYf_qlr().get(i).getDlr().getGzs_no());
                userBean1.setGzs_date(loanMMResponse.getYf_qlr().get(i).getDlr().getGzs_date());
                mArrayUserBeans1.add(userBean1);
            }


            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            recyJ.setLayoutManager(layoutManager);
            MyItemDecoration itemDecoration = new MyItemDecoration(this, DividerItemDecoration.VERTICAL);
            itemDecoration.setDrawable(getResources().getDrawable(R.drawable.recycler_divider));
            // The decoration is added only while the view has none, keeping a single divider
            // across repeated MODE 2 loads.
            if (recyJ.getItemDecorationCount() == 0) {
                recyJ.addItemDecoration(itemDecoration);
            }
            mortgageZYRecyclerviewAdapter = new MortgageZYRecyclerviewAdapter(R.layout.item_mortagage_zy, mArrayUserBeans2, false);
            recyJ.setAdapter(mortgageZYRecyclerviewAdapter);
            LinearLayoutManager layoutManager1 = new LinearLayoutManager(this);
            layoutManager1.setOrientation(RecyclerView.VERTICAL);
            recyY.setLayoutManager(layoutManager1);
            MyItemDecoration itemDecoration1 = new MyItemDecoration(this, DividerItemDecoration.VERTICAL);
            itemDecoration1.setDrawable(getResources().getDrawable(R.drawable.recycler_divider));
            if (recyY.getItemDecorationCount() == 0) {
                recyY.addItemDecoration(itemDecoration1);
            }
            mortgageZYRecyclerviewAdapter2 = new MortgageZYRecyclerviewAdapter(R.layout.item_mortagage_zy, mArrayUserBeans1, false);
            recyY.setAdapter(mortgageZYRecyclerviewAdapter2);
        }
        // Read-only hides the buttons, send message and add-holder entries and disables the price.
        // The delete icon stays visible only for status 98.
        if (isOnlyRead) {
            layoutBt.setVisibility(View.GONE);
            etFwjk.setEnabled(false);
            etFwjk.setFocusableInTouchMode(false);
            etFwjk.setClickable(false);
            sendMessage.setVisibility(View.GONE);
            addQlrJTv.setVisibility(View.GONE);
            if (MODE == 1) {
                if (agreementResponse.getBiz().getStatus_id() == 98) {
                    ivDelete.setVisibility(View.VISIBLE);
                } else {
                    ivDelete.setVisibility(View.GONE);
                }

            } else {
                if (loanMMResponse.getBiz().getStatus_id() == 98) {
                    ivDelete.setVisibility(View.VISIBLE);
                } else {
                    ivDelete.setVisibility(View.GONE);
                }
            }

        } else {
            // In the editable case the price field is locked too, so the amount saved is the one
            // bound from the response.
            etFwjk.setEnabled(false);
            etFwjk.setFocusableInTouchMode(false);
            etFwjk.setClickable(false);
            // In the editable case the delete icon is hidden in MODE 1 and shown in MODE 2.
            if (MODE == 1) {
                ivDelete.setVisibility(View.GONE);
            } else {
                ivDelete.setVisibility(View.VISIBLE);
            }
            layoutBt.setVisibility(View.VISIBLE);
            // The add-holder entry appears only when ccd_from is 0 or 1 and userType is 1.
            if (ccd_from == 1 || ccd_from == 0) {
                if (userType == 1) {
                    addQlrJTv.setVisibility(View.VISIBLE);
                } else {
                    addQlrJTv.setVisibility(View.GONE);
                }
            } else {
                addQlrJTv.setVisibility(View.GONE);
            }

            mortgageZYRecyclerviewAdapter.setVisibleAddDlr(true);

            // The click records the position in mPos and hands the row object itself to the
            // dialog. The dialog edits that object, so the list and the next save see the change.
            mortgageZYRecyclerviewAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    userBean item = mArrayUserBeans2.get(position);
                    mPos = position;
                    MortgageAgreementJActivity.this.setMaiYiDiaolog(item);
                }
            });
            mortgageZYRecyclerviewAdapter.notifyDataSetChanged();

        }
        // Uploaded material switches the button to viewing the upload centre; the hint shows only
        // when the screen is editable.
        if (isUpload) {
            btZg.setText("查看上传中心");
            if (isOnlyRead) {
                zizhiHint.setVisibility(View.GONE);
            } else {
                zizhiHint.setVisibility(View.VISIBLE);
            }

        } else {
            btZg.setText("上传所需资料");
            zizhiHint.setVisibility(View.GONE);
        }
    }

    /**
     * Dialog to set, change or clear the agent or guardian of one 甲方 row. Fields are prefilled
     * from the row, and the type picker toggles the notary certificate fields. OK validates the
     * input, runs PersonVerf, and then either writes into the row or asks delQlr to remove a saved
     * agent.
     */
    void setMaiYiDiaolog(userBean item) {
        QuickDialog.Builder dialogBuilder = new QuickDialog.Builder(getContext(), R.layout.dialog_zydj_person);
        dialogBuilder.setText(R.id.et_dlr_name, item.getDlrName());
        dialogBuilder.setText(R.id.et_dlr_card, item.getDlrCard());
        if (item.getGzs_no() != null) {
            dialogBuilder.setText(R.id.et_dlr_bh, item.getGzs_no());
        }
        if (item.getGzs_date() != null) {
            dialogBuilder.setText(R.id.tv_dlr_kjrq, item.getGzs_date());
        }
        if (item.getDlrType() != null) {
            dialogBuilder.setText(R.id.et_dlr_type, item.getDlrType().getName());
            // The certificate number and date rows show only when the current type is DLR; any
            // other type hides them.
            dialogBuilder.setVisible(R.id.layout_bh, item.getDlrType() == DlrJhrType.DLR ? View.VISIBLE : View.GONE);
            dialogBuilder.setVisible(R.id.layout_kjrq, item.getDlrType() == DlrJhrType.DLR ? View.VISIBLE : View.GONE);
        }
        // The picked date is written into the label with the pattern yyyy/MM/dd, and OK reads it
        // back from that label.
        dialogBuilder.setOnClickListener(R.id.tv_dlr_kjrq, (v, builder) -> {
            TextView text = (TextView) v;
            dateshow chooseDate = new dateshow(getContext(), text);
            chooseDate.setOKButton((v1, selectedDate) -> {
                text.setText(new SimpleDateFormat("yyyy/MM/dd").format(selectedDate));
                return false;
            });
            chooseDate.show();

        });
        dialogBuilder.setOnClickListener(R.id.et_dlr_type, new QuickDialog.Builder.onDiaologClickListener() {
            @Override
            public void onClick(View v, QuickDialog.Builder builder) {
                final TextView et_dlr_type = (TextView) builder.getView(R.id.et_dlr_type);
                List<String> cashTypes = new ArrayList<>();
                // A child holder is offered only JHR; any other holder gets every name from
                // DlrJhrType.Util.getAllName.
                if (item.isChild()) {
                    cashTypes.add(DlrJhrType.JHR.getName());
                } else {
                    cashTypes = DlrJhrType.Util.getAllName();
                }
                PopSelectMenu popCashType = new PopSelectMenu(et_dlr_type, getContext(), cashTypes);
                popCashType.show();
                popCashType.setmOnOKClickListener((data, index) -> {
                    et_dlr_type.setText(data);
                    if (data.equals(DlrJhrType.DLR.getName())) {
                        builder.setVisible(R.id.layout_bh, View.VISIBLE);
                        builder.setVisible(R.id.layout_kjrq, View.VISIBLE);
                    } else {
                        builder.setVisible(R.id.layout_bh, View.GONE);
                        builder.setVisible(R.id.layout_kjrq, View.GONE);
                    }
                    popCashType.dismiss();
                });
            }
        });
        dialogBuilder.setOnClickListener(R.id.bt_ok, new QuickDialog.Builder.onDiaologClickListener() {
            @Override
            public void onClick(View v, QuickDialog.Builder builder) {
                EditText et_dlr_name = (EditText) builder.getView(R.id.et_dlr_name);
                EditText et_dlr_card = (EditText) builder.getView(R.id.et_dlr_card);
                TextView et_dlr_type = (TextView) builder.getView(R.id.et_dlr_type);
                EditText et_dlr_bh = (EditText) builder.getView(R.id.et_dlr_bh);
                TextView tv_dlr_kjrq = (TextView) builder.getView(R.id.tv_dlr_kjrq);
                String name = et_dlr_name.getText().toString();
                String card = et_dlr_card.getText().toString();
                String type = et_dlr_type.getText().toString();
                String bh = et_dlr_bh.getText().toString();
                String kjrq = tv_dlr_kjrq.getText().toString();
                // A ParseException leaves iSvf false, so the card is treated as invalid whenever
                // it is checked.
                boolean iSvf = false;
                try {
                    iSvf = IDCard.IDCardValidate(card);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                //先判断类型是否没选
                if (et_dlr_type.getText().toString().equals("请选择")) {
                    ToastUtils.toastLong(getContext(), "请选择类型");
                    return;
                }
                //姓名身份都为空就是允许删除
                if (name.equals("") && card.equals("")) {

                } else {
                    if (name.equals("") || card.equals("")) {
                        //其中一个为空就应该填完信息
                        ToastUtils.toastLong(getContext(), "请填写完整信息");
                        return;
                    } else if (!iSvf) {
                        ToastUtils.toastLong(getContext(), getResources().getString(R.string.agreement_verf_card));
                        return;
                    }
                }
                if (name.equals("") || card.equals("") || !type.equals(DlrJhrType.DLR.getName())) {
                    //不是代理人就不保存公证书信息
                    bh = "";
                    kjrq = "";
                } else {
                    // A DLR needs both the certificate number and the date; a date label still
                    // showing "请选择" counts as missing.
                    if (bh.equals("") || kjrq.equals("") || kjrq.equals("请选择")) {
                        //代理人需填写公证书编号和日期
                        ToastUtils.toastLong(getContext(), getResources().getString(R.string.agreement_dlr_gzs_hint));
                        return;
                    }
                }
                //再判断是否有重复
                for (int i = 0; i < mArrayUserBeans2.size(); i++) {
                    // Comparison ignores case by uppercasing both sides. Another row's agent card
                    // equal to the input is rejected unless the edited row already had that card,
                    // so re-saving "11x" as "11X" passes. Any holder's own cred_no equal to it is
                    // rejected. Empty stored values are skipped, so clearing passes.
                    if (mArrayUserBeans2.get(i).getDlrCard() != null && !mArrayUserBeans2.get(i).getDlrCard().isEmpty() && mArrayUserBeans2.get(i).getDlrCard().toUpperCase().equals(card.toUpperCase()) && (item.getDlrCard() == null || !item.getDlrCard().toUpperCase().equals(card.toUpperCase()))) {
                        ToastUtils.toastLong(getContext(), "代理人/监护人不能重复");
                        return;
                    } else if (mArrayUserBeans2.get(i).getCred_no() != null && !mArrayUserBeans2.get(i).getCred_no().isEmpty() && mArrayUserBeans2.get(i).getCred_no().toUpperCase().equals(card.toUpperCase())) {
                        ToastUtils.toastLong(getContext(), "代理人/监护人不能跟权利人重复");
                        return;
                    }
                }
                // bh and kjrq were reassigned above, so final copies are made for the anonymous
                // callback to capture.
                String finalBh = bh;
                String finalKjrq = kjrq;
                // Verification runs on the name and the uppercased card. onStart shows the shared
                // progress dialog, and both onComplete and onError dismiss it.
                new PersonVerf.Builder().addPerosn(name, card.toUpperCase()).build().RunVerf(new PersonVerf.verfCallBack() {
                    @Override
                    public void onComplete() {
                        ProgressDialog.getInstance().dismiss();
                        // The row is updated locally and goes out with the next save, keeping a
                        // saved agent uuid so that agent is updated. Only a saved agent whose name
                        // and card were both cleared is deleted through delQlr instead, and its
                        // reply blanks the row at mPos.
                        if (item.getDlrUuid() == null || item.getDlrUuid().isEmpty() || !name.isEmpty() || !card.isEmpty()) {
                            item.setDlrName(name);
                            item.setDlrCard(card.toUpperCase());
                            // The type is kept only when something was entered; a row cleared with
                            // no saved agent uuid gets a null type.
                            if (!name.isEmpty() || !card.isEmpty()) {
                                item.setDlrType(DlrJhrType.Util.getName(type));
                            } else {
                                item.setDlrType(null);
                            }
                            item.setGzs_no(finalBh);
                            item.setGzs_date(finalKjrq);
                            mortgageZYRecyclerviewAdapter.notifyDataSetChanged();
                        } else {
                            // The row is left untouched here. The delQlr reply blanks it through
                            // mPos after the server removes the agent.
                            BuuidRequest buuidRequest = new BuuidRequest();
                            buuidRequest.setUuid(item.getDlrUuid());
                            mPresenter.delQlr(buuidRequest);
                        }
                        // The dialog closes as soon as verification completes, before any delQlr
                        // reply arrives.
                        builder.getDialog().dismiss();
                    }

                    @Override
                    public void onError(String msg) {
                        ProgressDialog.getInstance().dismiss();
                        Toast.makeText(MortgageAgreementJActivity.this, msg, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onStart() {
                        ProgressDialog.getInstance().show(MortgageAgreementJActivity.this);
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
     * Single click router bound by ButterKnife. Debounced actions return early when ClickUtil
     * reports a fast click.
     */
    @OnClick({R.id.bt_zg, R.id.iv_delete, R.id.mTextView_bc, R.id.mll_bg_exit, R.id.layout_refresh, R.id.add_qlr_j_tv, R.id.mTextView_sqs})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mll_bg_exit:
                finish();
                break;
            case R.id.add_qlr_j_tv:
                // The lists travel as Serializable extras, so the add-holder screen gets copies.
                // This screen sees changes only when it reloads, for example on the REFRSH_MORTJ
                // broadcast.
                Intent intent1 = new Intent(MortgageAgreementJActivity.this, MortAddQlrActivity.class);
                intent1.putExtra("manual", manualBeans);
                intent1.putExtra("buuid", b_uuid);
                intent1.putExtra("type", "mortagreementj");
                intent1.putExtra("userBean2", (Serializable) mArrayUserBeans2);
                intent1.putExtra("userBean1", (Serializable) mArrayUserBeans1);
                intent1.putExtra("client_type", "1");
                startActivity(intent1);
                break;
            case R.id.bt_zg:
                if (ClickUtil.isFastClick()) {
                    return;
                }
                // With material uploaded, the upload centre opens in view mode. isOnline is "0"
                // for ccd_from 0 or 1 and "1" otherwise.
                if (isUpload) {
                    //已上传过资料就直接查看上传中心
                    Intent intent = new Intent(getContext(), QualityCheckActivity.class);
                    intent.putExtra("bizType", BizTypeCode.DY_CHANGE.getCode());
                    intent.putExtra("bizTypeSub", childTypeId);
                    intent.putExtra("userType", String.valueOf(userType));
                    intent.putExtra("userTypeRole", userRole);
                    intent.putExtra("isworkman", String.valueOf(is_workman));
                    intent.putExtra("b_uuid", b_uuid);
                    intent.putExtra("mode", MODE);

                    if (ccd_from == 1 || ccd_from == 0) {
                        intent.putExtra("isOnline", "0");
                    } else {
                        intent.putExtra("isOnline", "1");
                    }
                    startActivity(intent);
                } else {

                    // Not yet uploaded: a read-only screen may open the upload centre only when
                    // need_upload is "1", while an editable one asks for confirmation and then
                    // runs uploadZiZhi.
                    if (isOnlyRead) {
                        if ("1".equals(isneedUpload)) {
                            Intent intent = new Intent(getContext(), QualityCheckActivity.class);
                            intent.putExtra("bizType", BizTypeCode.DY_CHANGE.getCode());
                            intent.putExtra("bizTypeSub", childTypeId);
                            intent.putExtra("userType", String.valueOf(userType));
                            intent.putExtra("userTypeRole", userRole);
                            intent.putExtra("isworkman", String.valueOf(is_workman));
                            intent.putExtra("b_uuid", b_uuid);
                            intent.putExtra("mode", MODE);
                            if (ccd_from == 1 || ccd_from == 0) {
                                intent.putExtra("isOnline", "0");
                            } else {
                                intent.putExtra("isOnline", "1");
                            }
                            startActivity(intent);
                        } else {
                            ToastUtils.toastShort(MortgageAgreementJActivity.this, "当前步骤不能上传资料");
                            return;
                        }
                    } else {
                        //提示去上传资料
                        new BaseDialog(MortgageAgreementJActivity.this, "提示", "发现您尚未上传过资料，您是否现在要上传资料").setOnConfirmClickListener(() -> uploadZiZhi());
                    }
                }
                break;
            case R.id.iv_delete:
                createDeleteDialog();
                break;
            case R.id.mTextView_sqs:
                if (ClickUtil.isFastClick()) {
                    return;
                }
                // Submitting needs isUpload. The checkQuality request is only the first link; its
                // reply in checkQuality continues into the face check and save.
                if (!isUpload) {
                    ToastUtils.toastShort(this, "请点击上传中心上传资质");
                    return;
                } else {
                    //验证是否是有资质的
                    CheckQualityRequest checkQualityRequest = new CheckQualityRequest();
                    checkQualityRequest.setB_uuid(b_uuid);
                    checkQualityRequest.setBiz_type_id(BizTypeCode.DY_CHANGE.getCode());
                    checkQualityRequest.setBiz_child_type_id(childTypeId);
                    checkQualityRequest.setClient_mark(userRole);
                    checkQualityRequest.setClient_type(String.valueOf(userType));
                    checkQualityRequest.setIs_workman(String.valueOf(is_workman));
                    if (ccd_from == 1 || ccd_from == 0) {
                        checkQualityRequest.setIs_online("0");
                    } else {
                        checkQualityRequest.setIs_online("1");
                    }
                    mPresenter.checkQuality(checkQualityRequest);
                }
                break;
            case R.id.mTextView_bc:
                //保存按钮触发事件
                if (ClickUtil.isFastClick()) {
                    return;
                }

                // The button is disabled and re-enabled after 100 on the main looper. isActiveSave
                // true makes the reload that follows saveLoanJ only refresh instead of sending.
                view.setEnabled(false);
                isActiveSave = true;
                requestOK(true);

                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        view.setEnabled(true);
                    }
                }, 100);


                break;
            case R.id.layout_refresh:
                if (ClickUtil.isFastClick()) {
                    return;
                }
                // Manual retry after a failed load: shows the progress layout and requests the
                // current mode again.
                showLoading();
                initRequset();
                break;
            default:
                break;
        }
    }

    /**
     * Builds a SaveLoanJRequest from the loaded response's real_id, property number, address and
     * area, plus every 甲方 row and the price text. It returns with nothing done when the mode's
     * response or biz is missing. With isSend false nothing is sent yet: runFaceCheck starts, and
     * the checkFace reply later calls requestOK(true), which rebuilds the request from the current
     * state.
     */
    private void requestOK(boolean isSend) {
        //最后提交的地方
        SaveLoanJRequest saveLoanJRequest = new SaveLoanJRequest();
        saveLoanJRequest.setB_uuid(b_uuid);
        if (MODE == 1) {
            if (agreementResponse == null || agreementResponse.getBiz() == null) {
                return;
            }
            saveLoanJRequest.setReal_id(agreementResponse.getBiz().getReal_id());
            saveLoanJRequest.setProperty_no(agreementResponse.getLoan().getProperty_no());
            saveLoanJRequest.setAddress(agreementResponse.getLoan().getAddress());
            saveLoanJRequest.setArea(agreementResponse.getLoan().getArea());
        } else {
            if (loanMMResponse == null || loanMMResponse.getBiz() == null) {
                return;
            }
            saveLoanJRequest.setReal_id(loanMMResponse.getBiz().getReal_id());
            saveLoanJRequest.setProperty_no(loanMMResponse.getLoan().getProperty_no());
            saveLoanJRequest.setAddress(loanMMResponse.getLoan().getAddress());
            saveLoanJRequest.setArea(loanMMResponse.getLoan().getArea());
        }
        List<SaveLoanJRequest.QlrBean> qlrBeans = new ArrayList<>();
        for (int i = 0; i < mArrayUserBeans2.size(); i++) {
            SaveLoanJRequest.QlrBean qlrBean = new SaveLoanJRequest.QlrBean();
            SaveLoanJRequest.QlrBean.DlrBean dlrBean = new SaveLoanJRequest.QlrBean.DlrBean();
            qlrBean.setClient_name(mArrayUserBeans2.get(i).getName());
            qlrBean.setCred_no(mArrayUserBeans2.get(i).getCred_no());
            qlrBean.setUuid(mArrayUserBeans2.get(i).getSign_uuid());
            // Null agent fields are replaced with "" in the rows themselves, so the list keeps ""
            // afterwards. A null type is sent as client_mark "", otherwise its value is sent as a
            // string.
            if (mArrayUserBeans2.get(i).getDlrName() == null) {
                mArrayUserBeans2.get(i).setDlrName("");
            }
            dlrBean.setClient_name(mArrayUserBeans2.get(i).getDlrName());
            if (mArrayUserBeans2.get(i).getDlrCard() == null) {
                mArrayUserBeans2.get(i).setDlrCard("");
            }
            dlrBean.setCred_no(mArrayUserBeans2.get(i).getDlrCard());
            if (mArrayUserBeans2.get(i).getDlrUuid() == null) {
                mArrayUserBeans2.get(i).setDlrUuid("");
            }
            dlrBean.setUuid(mArrayUserBeans2.get(i).getDlrUuid());
            if (mArrayUserBeans2.get(i).getDlrType() == null) {
                dlrBean.setClient_mark("");
            } else {
                dlrBean.setClient_mark(mArrayUserBeans2.get(i).getDlrType().getValue() + "");
            }

            if (mArrayUserBeans2.get(i).getGzs_no() == null) {
                dlrBean.setGzs_no("");
            } else {
                dlrBean.setGzs_no(mArrayUserBeans2.get(i).getGzs_no());
            }
            if (mArrayUserBeans2.get(i).getGzs_date() == null) {
                dlrBean.setGzs_date("");
            } else {
                dlrBean.setGzs_date(mArrayUserBeans2.get(i).getGzs_date());
            }
            qlrBean.setDlr(dlrBean);
            qlrBeans.add(qlrBean);
        }
        saveLoanJRequest.setQlr(qlrBeans);
        // The price is the trimmed field text, for example "1500000" as bound by initView.
        saveLoanJRequest.setHouse_price(etFwjk.getText().toString().trim());
        if (isSend) {
            mPresenter.saveLoanJ(saveLoanJRequest);
        } else {
            runFaceCheck();
        }
    }

    /**
     * Shows the notice while camera permission is missing, then asks RxPermissions. On grant it
     * configures the face SDK and starts liveness with request code 1003, whose result lands in
     * onActivityResult. On denial it sets isActiveSave back to true so a later reload does not
     * send.
     */
    private void runFaceCheck() {
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            (noticeInfo = NoticeInfo.with(getContext())
                    .setMessage("相机权限使用说明:", "相机用于采集登记资料、个人身份认证、扫描二维码等场景")).show();
        }
        new RxPermissions(this).request(Manifest.permission.CAMERA).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                if (aBoolean) {
                    if (noticeInfo != null) {
                        noticeInfo.hide();
                    }
                    FaceSDKManagerUtils.getInstance().FaceSDKForClockConfig();
                    startActivityForResult(new Intent(MortgageAgreementJActivity.this, FaceLivenessExpActivity.class), 1003);
                } else {
                    if (noticeInfo != null) {
                        noticeInfo.hide(2000);
                    }
                    ToastUtils.toastLong(getContext(), "需照相机权限才能使用此功能");
                    isActiveSave = true;
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Name and card come from the logged-in client, not from the holder rows, and are read
        // before the request code is checked.
        String name = mClientInfoResponse.getClient_name();
        String cardNo = mClientInfoResponse.getCred_no();
        if (requestCode == 1003) {
            // Result code 1004 is the liveness screen's success. Any other result ends the submit
            // chain and restores isActiveSave.
            if (resultCode == 1004) {
                ProgressDialog.getInstance().show(this);
                ToastUtils.toastShort(this, "人脸识别成功");
                // The image arrives as a Base64 extra, is decoded to a bitmap and recompressed by
                // Base64Util before upload.
                String base64Str = Base64Util.compressBitmapToBase64(Base64Util.base64ToBitmap(data.getStringExtra("base64Str")));
                CheckFaceRequest checkFaceRequest = new CheckFaceRequest();
                checkFaceRequest.setClient_name(name);
                checkFaceRequest.setCred_no(cardNo);
                checkFaceRequest.setImg_base64(base64Str);
                mPresenter.checkFace(checkFaceRequest);
            } else {
                ToastUtils.toastShort(this, "人脸识别失败");
                isActiveSave = true;
            }
        }
    }

    /**
     * Asks for confirmation before deleting. An empty b_uuid is refused with a toast; otherwise
     * delBusinesses runs with the progress dialog shown. The dialog closes in both cases, and the
     * reply in delBusinesses closes the screen.
     */
    private void createDeleteDialog() {
        new QuickDialog.Builder(getContext(), R.layout.dialog_delete)
                .setOnClickListener(R.id.bt_ok, new QuickDialog.Builder.onDiaologClickListener() {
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
                })
                .setOnClickListener(R.id.bt_cancel, new QuickDialog.Builder.onDiaologClickListener() {
                    @Override
                    public void onClick(View v, QuickDialog.Builder builder) {
                        builder.getDialog().dismiss();

                    }
                }).create().show();
    }

    /**
     * Progress, refresh and data are three exclusive layouts: loading shows only progress,
     * hideLoading shows only data, and onError picks refresh or data.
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
    public void onError(Throwable responeThrowable) {
        super.onError(responeThrowable);
        ProgressDialog.getInstance().dismiss();
        // isActiveSave is restored on any failure, so a later getLoanMM reply does not send the
        // business onward.
        isActiveSave = true;
        // Calling isLoadingOver here may itself build the view if the response has already
        // arrived. If the response is still missing, pending presenter requests are cleared and
        // both responses are reset to null. That branch shows the refresh layout for a retry,
        // the other shows the data layout.
        if (!isLoadingOver()) {
            //销毁掉请求
            if (MODE == 2) {
                ProgressDialog.getInstance().dismiss();
            }
            mPresenter.clearRequset();
            loanMMResponse = null;
            agreementResponse = null;
            layoutProgress.setVisibility(View.GONE);
            layoutRefresh.setVisibility(View.VISIBLE);
            layoutData.setVisibility(View.GONE);
        } else {
            //加载成功后的请求错误例如保存操作
            ProgressDialog.getInstance().dismiss();
            layoutProgress.setVisibility(View.GONE);
            layoutRefresh.setVisibility(View.GONE);
            layoutData.setVisibility(View.VISIBLE);
        }
    }


    @Override
    protected BaseView getViewImpl() {
        return this;
    }

    /**
     * Contract callbacks with empty bodies like this one leave the screen unchanged when a reply
     * is routed to them.
     */
    @Override
    public void initRealEstateReg1(BaseResponseBean<InitRealEstateRegResponse> baseResponseBean) {

    }

    @Override
    public void createMatchCode(BaseResponseBean<CreateMatchCodeResponse> queryResponse) {

    }

    @Override
    public void buyerLinkToBiz(BaseResponseBean<LinkToBizResponse> queryResponse) {

    }

    @Override
    public void getMortgageZY(BaseResponseBean<MortgageZYResponse> orderResponseBaseResponseBean) {

    }

    /**
     * Reply to the request made in createDeleteDialog; it dismisses the progress dialog and closes
     * the screen.
     */
    @Override
    public void delBusinesses(BaseResponseBean<delBusinessesResponse> messageResponseBaseResponseBean) {
        ProgressDialog.getInstance().dismiss();
        ToastUtils.toastLong(getContext(), "删除成功");
        finish();
    }

    @Override
    public void getBankAmList(BaseResponseBean<BankAmListResponse> bankAmListResponseBaseResponseBean) {

    }

    @Override
    public void sendMessageZY(BaseResponseBean<SendMessageZYResponse> responseBean) {

    }

    @Override
    public void sendMessageMM(BaseResponseBean<SendMessageMMResponse> responseBean) {

    }

    @Override
    public void getMMBank(BaseResponseBean<List<MMBankResponse>> responseBean) {

    }

    @Override
    public void getOwner(BaseResponseBean<List<OwnerResponse>> responseBean) {

    }

    @Override
    public void RealDoCheck(BaseResponseBean<RealDoCheckResponse> responseBean) {

    }

    @Override
    public void doVerify(BaseResponseBean responseBean) {

    }

    /**
     * Any reply delivered here continues the submit chain with requestOK(true). The resulting
     * saveLoanJ reload still has isActiveSave false from checkQuality, so getLoanMM then sends.
     */
    @Override
    public void checkFace(BaseResponseBean<PortraitContrastResponse> responseBean) {
        requestOK(true);
    }

    @Override
    public void getLoanMM(BaseResponseBean<LoanMMResponse> responseBean) {
        // Stores the reply before isLoadingOver, which builds the view once for this load.
        loanMMResponse = responseBean.getResult().getData();
        isLoadingOver();
        // isActiveSave is flipped before sending, so a further getLoanMM reply cannot send a
        // second time. The target step is the first entry of route_list, which must be non-empty,
        // and the source step is the current step id.
        if (!isActiveSave) {
            //非主动保存时继续提交到下一步
            isActiveSave = true;
            SendLoanRequest sendLoanRequest = new SendLoanRequest();
            sendLoanRequest.setB_uuid(b_uuid);
            String step_id = "";
            if (MODE == 1) {
                step_id = agreementResponse.getStep().getId();
                sendLoanRequest.setTo_step_id(agreementResponse.getRoute_list().get(0).getTo_step_id());
            } else {
                step_id = loanMMResponse.getStep().getId();
                sendLoanRequest.setTo_step_id(loanMMResponse.getRoute_list().get(0).getTo_step_id());
            }
            sendLoanRequest.setFrom_step_id(step_id);
            //发送请求
            mPresenter.sendLoan(sendLoanRequest);
        }
    }

    @Override
    public void saveLoanY(BaseResponseBean<SaveLoanYResponse> responseBean) {

    }

    @Override
    public void saveLoanJ(BaseResponseBean<SaveLoanJResponse> responseBean) {
        // After a save the screen switches to MODE 2 and reloads by b_uuid. In MODE 1 initView has
        // already set b_uuid from biz, so the reload targets the same business.
        ToastUtils.toastShort(this, responseBean.getResult().getMsg());
        MODE = 2;
        initRequset();
    }

    @Override
    public void sendLoan(BaseResponseBean<SendLoanResponse> responseBean) {
        // Success is judged by comparing error with ErrorCode.SUCCESS. The success dialog appears
        // only when biz carries a non-empty sub_client_uuid; otherwise only the progress dialog is
        // dismissed.
        if (responseBean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
            if (MODE == 1) {
                if (agreementResponse.getBiz().getSub_client_uuid() != null && !agreementResponse.getBiz().getSub_client_uuid().toString().isEmpty()) {
                    ProgressDialog.getInstance().dismiss();
                    CommonUtils.showRightMessageDialog(MortgageAgreementJActivity.this, "提交成功", responseBean.getResult().getMsg());
                } else {
                    ProgressDialog.getInstance().dismiss();
                }
            } else {
                if (loanMMResponse.getBiz().getSub_client_uuid() != null && !loanMMResponse.getBiz().getSub_client_uuid().toString().isEmpty()) {
                    ProgressDialog.getInstance().dismiss();
                    CommonUtils.showRightMessageDialog(MortgageAgreementJActivity.this, "提交成功", responseBean.getResult().getMsg());
                } else {
                    ProgressDialog.getInstance().dismiss();
                }
            }


        } else {
            CommonUtils.showErrorMessageDialog(MortgageAgreementJActivity.this, "提交失败", responseBean.getResult().getMsg());
        }
    }

    @Override
    public void getSubBank(BaseResponseBean<List<SubBankResponse>> responseBean) {

    }

    @Override
    public void getSubbranchList(BaseResponseBean<SubbranchResponse> responseBean) {

    }

    @Override
    public void mortSign(BaseResponseBean<MortSignResponse> responseBean) {

    }

    @Override
    public void mortZYSign(BaseResponseBean baseResponseBean) {

    }

    @Override
    public void getMMAgreement(BaseResponseBean<MMAgreementResponse> responseBean) {
        // Unlike getLoanMM, this reply only stores and builds; it never triggers sendLoan.
        agreementResponse = responseBean.getResult().getData();
        isLoadingOver();
    }

    @Override
    public void ShowList(List<EquitiesResponse> retData) {

    }

    @Override
    public void getBankTplFile(List<getBankTplFileResponse> fileLists) {

    }

    @Override
    public void checkQuality(BaseResponseBean baseResponseBean) {
        // Any reply delivered here starts submission: isActiveSave false marks the coming reload
        // to send, and requestOK(false) starts the face check.
        isActiveSave = false;
        requestOK(false);
    }

    @Override
    public void delQlr(BaseResponseBean<delQlrResponse> queryResponse) {
        // Blanks the agent of the row chosen in the dialog, matching what requestOK sends for an
        // empty agent.
        mArrayUserBeans2.get(mPos).setDlrName("");
        mArrayUserBeans2.get(mPos).setDlrCard("");
        mArrayUserBeans2.get(mPos).setDlrType(null);
        mArrayUserBeans2.get(mPos).setDlrUuid("");
        mArrayUserBeans2.get(mPos).setGzs_no("");
        mArrayUserBeans2.get(mPos).setGzs_date("");
        mortgageZYRecyclerviewAdapter.notifyDataSetChanged();
    }

    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The action is checked again before reloading, and the reload keeps the current MODE.
            if (REFRSH_MORTJ.equals(intent.getAction())) {
                initRequset();
            }
        }
    };

    //判断数据是否已返回，返回后只初始化一次界面
    boolean isLoadingOver() {
        // Returns whether the current mode's response is present. onError uses this to tell a
        // failed load from a later failed request, such as a save.
        if (MODE == 1) {
            if (agreementResponse != null) {
                if (!isLoadingStop) {
                    //停了就是不能加载两次
                    hideLoading();
                    initView();
                    isLoadingStop = true;
                }
                return true;
            } else {
                return false;
            }
        } else {
            if (loanMMResponse != null) {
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick router to this activity's views.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the receiver registered in init.
        localBroadcastManager.unregisterReceiver(receiver);
    }

    /**
     * Marks the material as uploaded and updates the button and hint before opening the upload
     * editor. On return the screen treats material as present until a reload reads zizhi_uploaded
     * again.
     */
    void uploadZiZhi() {
        ToastUtils.toastShort(getContext(), "请先上传资料文件");
        isUpload = true;
        btZg.setText("查看上传中心");
        zizhiHint.setVisibility(View.VISIBLE);
        Intent intent = new Intent(getContext(), QualityEditStepActivity.class);
        intent.putExtra("b_uuid", b_uuid);
        intent.putExtra("bizType", BizTypeCode.DY_CHANGE.getCode());
        intent.putExtra("bizTypeSub", childTypeId);
        intent.putExtra("userType", String.valueOf(userType));
        intent.putExtra("userTypeRole", userRole);
        intent.putExtra("isworkman", String.valueOf(is_workman));
        intent.putExtra("mode", MODE);
        if (ccd_from == 1 || ccd_from == 0) {
            intent.putExtra("isOnline", "0");
        } else {
            intent.putExtra("isOnline", "1");
        }
        startActivity(intent);
    }

    @Override
    public void saveMortgage(BaseResponseBean<SaveMortgageResponse> responseBean) {

    }
}
