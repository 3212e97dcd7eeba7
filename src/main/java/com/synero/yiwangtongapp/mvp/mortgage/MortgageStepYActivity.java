/*
 * Drives one step of a loan form for a business record: it loads the record and the bank list
 * through the presenter, then renders parties, amounts and bank choices, and lets the user edit
 * agents of the second party list, pick bank, sub-bank and manager, and save or submit. init calls
 * initRequset, which fires getMMBankList and getLoanMM. Each callback stores its data and calls
 * isLoadingOver, which renders once per round through initView, or through refreshQlr after a
 * REFRSH_MORTGAGEY broadcast. Submitting runs checkQuality, then requestOK(false), the face check,
 * checkFace, requestOK(true), saveLoanY and finally sendLoan, with submitType, agreeState and the
 * isSave field carrying state between these callbacks.
 */
package com.synero.yiwangtongapp.mvp.mortgage;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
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
import com.synero.yiwangtongapp.bean.request.SaveLoanYRequest;
import com.synero.yiwangtongapp.bean.request.SendLoanRequest;
import com.synero.yiwangtongapp.bean.request.SubBankRequest;
import com.synero.yiwangtongapp.bean.request.getBankTplFileRequest;
import com.synero.yiwangtongapp.bean.response.BankAmListResponse;
import com.synero.yiwangtongapp.bean.response.BankAmListRequest;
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
import com.synero.yiwangtongapp.utils.FileUtils;
import com.synero.yiwangtongapp.utils.IDCard;
import com.synero.yiwangtongapp.utils.InputFilterMinMax;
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

/**
 * Activity bound to MortgageModel and MortagagePresenter; as MortgageContract.View it must
 * implement every contract callback, so those this step does not use stay empty.
 */
public class MortgageStepYActivity extends BaseActivity<MortgageModel, MortagagePresenter> implements MortgageContract.View {

    /**
     * Local broadcast action; on receipt the activity reloads with loadingstate 1, so only the
     * second party list and manualBeans are rebuilt instead of the whole page.
     */
    public static final String REFRSH_MORTGAGEY = "com.synero.yiwangtongapp.mvp.mortgage.refrsh_mortgagey";

    @BindView(R.id.et_ygje)
    EditText etYgje;

    @BindView(R.id.et_gjj)
    EditText etGjj;

    @BindView(R.id.et_yjk)
    EditText etYjk;
    @BindView(R.id.agree_cb)
    CheckBox agreeCb;
    @BindView(R.id.sendMessage)
    TextView sendMessage;
    @BindView(R.id.layout_msxx)
    LinearLayout layoutMsxx;
    @BindView(R.id.et_fwjk)
    EditText etFwjk;
    @BindView(R.id.tv_fwjkdx)
    TextView tvFwjkdx;
    @BindView(R.id.tv_ygjedx)
    TextView tvYgjedx;
    @BindView(R.id.layout_data)
    LinearLayout layoutData;
    @BindView(R.id.recy_y)
    RecyclerView recyY;
    @BindView(R.id.recy_j)
    RecyclerView recyJ;

    @BindView(R.id.tv_msxx)
    TextView tvMsxx;
    @BindView(R.id.add_qlr_y_tv)
    TextView addQlrYTv;
    @BindView(R.id.bt_zg)
    Button btZg;
    @BindView(R.id.disagree_txt)
    TextView disagreeTxt;
    @BindView(R.id.agree_txt)
    TextView agreeTxt;
    @BindView(R.id.sendmessage_btn)
    Button sendmessageBtn;
    @BindView(R.id.save_txt)
    TextView saveTxt;
    @BindView(R.id.tv_download_temp)
    TextView tvDownloadTemp;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_paperno)
    TextView tvPaperno;
    @BindView(R.id.tv_sjh)
    TextView tvSjh;
    @BindView(R.id.qa_img)
    ImageView qaImg;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.layout_progress)
    LinearLayout layoutProgress;
    @BindView(R.id.ddhy_txt)
    TextView ddhyTxt;
    @BindView(R.id.ddhy_ll)
    LinearLayout ddhyLl;
    @BindView(R.id.tv_jsyh)
    TextView tvJsyh;

    @BindView(R.id.jsyh_ll)
    LinearLayout jsyhLl;
    @BindView(R.id.tv_khjl)
    TextView tvKhjl;

    @BindView(R.id.khjl_ll)
    LinearLayout khjlLl;
    @BindView(R.id.zizhi_hint)
    TextView zizhiHint;
    @BindView(R.id.layout_bt)
    LinearLayout layoutBt;
    @BindView(R.id.layout_refresh)
    LinearLayout layoutRefresh;
    @BindView(R.id.layout_sjh)
    LinearLayout layoutSjh;
    @BindView(R.id.cashhint_ll)
    LinearLayout cashhintLl;
    @BindView(R.id.cashhint_tv)
    TextView cashhintTv;
    @BindView(R.id.ygjehint_ll)
    LinearLayout ygjehintLl;
    @BindView(R.id.ygjehint_tv)
    TextView ygjehintTv;
    @BindView(R.id.mll_bg_exit)
    LinearLayout mllBgExit;

    @BindView(R.id.tv_jbzh)
    TextView tvJbzh;

    @BindView(R.id.jbzh_ll)
    LinearLayout jbzhLl;
    @BindView(R.id.layout_check)
    LinearLayout layoutCheck;

    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    /**
     * Business id from the launching intent; stays empty when the extras cannot be read, and
     * createDeleteDialog refuses to delete in that case.
     */
    String b_uuid = "";
    MyApplication myApplication;
    /**
     * Logged-in client info; its name and cred_no are sent with the face image in
     * onActivityResult.
     */
    ClientInfoResponse mClientInfoResponse;
    /**
     * Adapter 1 shows mArrayUserBeans1 in recyJ and adapter 2 shows mArrayUserBeans2 in recyY;
     * each is created on the first render and later rounds only call notifyDataSetChanged.
     */
    private MortgageZYRecyclerviewAdapter mortgageZYRecyclerviewAdapter1, mortgageZYRecyclerviewAdapter2;

    /**
     * Set in initView from the read_only field of the response; when true, inputs are disabled,
     * editing controls hidden and no row click handler is installed.
     */
    Boolean isOnlyRead = false;
    /**
     * Rows built from jf_qlr; the adapter was built with this very list object, so it is cleared
     * and refilled in place rather than replaced.
     */
    List<userBean> mArrayUserBeans1 = new ArrayList<>();
    /**
     * Rows built from yf_qlr; the agent dialog edits these beans directly, and requestOK sends
     * them as the qlr list.
     */
    List<userBean> mArrayUserBeans2 = new ArrayList<>();
    /**
     * Set once a round has rendered so that a later callback in the same round does not run
     * initView again; cleared by initRequset.
     */
    boolean isLoadingStop = false;

    /**
     * Null until getLoanMM answers; initRequset and onError reset it, which is what makes
     * isLoadingOver wait for fresh data.
     */
    private LoanMMResponse loanMMResponse;
    /**
     * Only read by the Mode 1 branch of isLoadingOver, where it must be non-null before rendering.
     */
    LinkToBizResponse mLinkToBizResponse = null;
    private LocalBroadcastManager localBroadcastManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views.
        ButterKnife.bind(this);
    }

    @Override
    protected BaseView getViewImpl() {
        // The presenter reports its results back through this activity.
        return this;
    }

    @Override
    protected boolean loginPermission() {
        return true;
    }

    @Override
    public int getXMLId() {
        // Layout that supplies every view bound above.
        return R.layout.activity_mortgage_step_y;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        FaceSDKManagerUtils.getInstance().FaceSDKInit(this);
        // If the extras cannot be read, the catch falls back to an empty b_uuid; match_code is
        // then left unset.
        try {
            b_uuid = getIntent().getExtras().getString("b_uuid");
            match_code = getIntent().getExtras().getString("match_code");
        } catch (Exception e) {
            b_uuid = "";
        }
        layoutSjh.setVisibility(View.VISIBLE);
        layoutMsxx.setVisibility(View.VISIBLE);

        myApplication = MyApplication.getInstance();
        mClientInfoResponse = myApplication.getClientInfoResponse();
        // The receiver registered here is unregistered in onDestroy, so the two must stay paired.
        localBroadcastManager = LocalBroadcastManager.getInstance(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(REFRSH_MORTGAGEY);
        localBroadcastManager.registerReceiver(receiver, intentFilter);
        // The loading layout stays up until isLoadingOver calls hideLoading after both responses
        // arrive.
        showLoading();
        initRequset();
    }

    /**
     * Starts a load round. loanMMResponse is cleared so isLoadingOver waits for the new record,
     * but bankResponses is kept; on a refresh round the page can therefore render as soon as
     * getLoanMM answers, even before the new bank list arrives.
     */
    private void initRequset() {
        loanMMResponse = null;
        mPresenter.getMMBankList();
        LoanMMRequest loanMMRequest = new LoanMMRequest();
        loanMMRequest.setB_uuid(b_uuid);
        mPresenter.getLoanMM(loanMMRequest);
        // Clearing the flag lets the next complete set of responses render again.
        isLoadingStop = false;
    }

    /**
     * Fills the whole page from loanMMResponse and must only run once that is non-null. It also
     * caches the type, role and workman values later sent to checkQuality and to the upload
     * screens.
     */
    private void initView() {
        // Both lists are emptied first so a reload does not append rows to those of the previous
        // round.
        mArrayUserBeans1.clear();
        mArrayUserBeans2.clear();
        // Cached for the checkQuality request and the QualityCheckActivity and
        // QualityEditStepActivity intents.
        childTypeId = String.valueOf(loanMMResponse.getBiz().getChild_type_id());
        is_workman = loanMMResponse.getIs_workman();
        userType = loanMMResponse.getCur_user_type();
        userRole = loanMMResponse.getCur_user_role();

        if (null != loanMMResponse && (loanMMResponse.getBiz().getStatus_id() == 2 || loanMMResponse.getBiz().getStatus_id() == 98 || loanMMResponse.getBiz().getStatus_id() == 97 ||
                loanMMResponse.getBiz().getStatus_id() == 5)) {
            isOnlyRead = true;
        } else {
            isOnlyRead = false;
        }
        // read_only equal to "0" makes the page editable and any other value makes it read-only;
        // this runs after the status check, so it decides the final value.
        if (loanMMResponse.getRead_only().equals("0")) {
            isOnlyRead = false;
        } else {
            isOnlyRead = true;
        }
        // Read-only mode disables the amount and card inputs, the consent box and the bank
        // pickers, and hides the add, delete and button-bar controls.
        if (isOnlyRead) {
            addQlrYTv.setVisibility(View.GONE);
            layoutBt.setVisibility(View.GONE);
            etYgje.setEnabled(false);
            etYgje.setFocusableInTouchMode(false);
            etYgje.setClickable(false);
            etGjj.setEnabled(false);
            etGjj.setFocusableInTouchMode(false);
            etGjj.setClickable(false);
            etYjk.setEnabled(false);
            etYjk.setFocusableInTouchMode(false);
            etYjk.setClickable(false);

            agreeCb.setEnabled(false);
            sendMessage.setVisibility(View.GONE);
            tvJsyh.setEnabled(false);
            tvJbzh.setEnabled(false);
            tvKhjl.setEnabled(false);
            ivDelete.setVisibility(View.GONE);
        } else {
            addQlrYTv.setVisibility(View.VISIBLE);
            layoutBt.setVisibility(View.VISIBLE);
            ivDelete.setVisibility(View.VISIBLE);

        }
        // Each card field is filled only when the server has a value, so a null never reaches
        // setText.
        if (loanMMResponse.getLoan().getDk_bank_card_no() != null) {
            etYjk.setText(loanMMResponse.getLoan().getDk_bank_card_no());
        }
        if (loanMMResponse.getLoan().getGjj_card_no() != null) {
            etGjj.setText(loanMMResponse.getLoan().getGjj_card_no());
        }
        if (loanMMResponse.getLoan().getAgree_zx() != null) {
            if (loanMMResponse.getLoan().getAgree_zx().equals("1")) {
                agreeCb.setChecked(true);
            } else {
                agreeCb.setChecked(false);
            }
        }
        if (loanMMResponse.getBiz().getBdc_serial_no() != null) {
            tvSjh.setText(loanMMResponse.getBiz().getBdc_serial_no());
        }
        if (loanMMResponse.getBiz().getStatus_remark() != null) {
            tvMsxx.setText(loanMMResponse.getBiz().getStatus_remark());
        }
        // toPlainString keeps the price text free of exponent form, so a value of 1.5E7 becomes
        // "15000000"; this string is also the cap the amount watcher enforces.
        house_price = new BigDecimal(loanMMResponse.getLoan().getHouse_price()).toPlainString();
        etFwjk.setText(house_price);
        if (loanMMResponse.getBiz().getIs_ddhy().equals("1")) {
            ddhyTxt.setText("是");
        } else {
            ddhyTxt.setText("否");
        }

        // The saved bank and sub-bank names are used only when the bank name exists and the
        // sub-bank name is non-empty; otherwise both labels show the placeholder that requestOK
        // rejects.
        if (loanMMResponse.getBiz().getBk_name() != null && (!loanMMResponse.getBiz().getBk_sub_name().isEmpty())) {
            bank = loanMMResponse.getBiz().getBk_name();
            subbank = loanMMResponse.getBiz().getBk_sub_name();
            tvJsyh.setText(loanMMResponse.getBiz().getBk_name());
            tvJbzh.setText(loanMMResponse.getBiz().getBk_sub_name());
        } else {
            tvJsyh.setText("请选择");
            tvJbzh.setText("请选择");
        }
        // The integer part drives the magnitude hint: "1234567.89" gives "1234567". The catch
        // covers text such as "." whose split returns no elements; the whole text is then used.
        String integerPart = "";
        try {
            integerPart = house_price.split("\\.")[0];
        } catch (ArrayIndexOutOfBoundsException e) {
            integerPart = house_price;
        }

        // The hint appears only above two integer digits: seven digits shows CashType.getValue(7),
        // while "85" hides the hint and keeps its space.
        if (integerPart.length() > 2) {
            cashhintLl.setVisibility(View.VISIBLE);
            cashhintTv.setText(CashType.getValue(integerPart.length()));
        } else {
            cashhintLl.setVisibility(View.INVISIBLE);
        }

        tvFwjkdx.setText(ConvertUpMoney.toChinese(house_price.toString()));
        // Input is limited to 0 through 2,000,000,000 by InputFilterMinMax, before the house-price
        // cap below applies.
        etYgje.setFilters(new InputFilter[]{new InputFilterMinMax(0d, 2000000000d)});
        etYgje.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Caps the amount at the house price: with a price of 1000000, typing 1200000
                // resets the text to 1000000. That setText re-enters this watcher, which then sees
                // a value equal to the cap and does not reset again.
                if (!s.toString().isEmpty()) {
                    double i = Double.parseDouble(s.toString());
                    double j = Double.parseDouble(house_price);
                    if (i > j) {
                        etYgje.setText(house_price);
                        tvYgjedx.setText(ConvertUpMoney.toChinese(house_price.toString()));
                    } else {
                        tvYgjedx.setText(ConvertUpMoney.toChinese(s.toString()));
                    }
                } else {
                    tvYgjedx.setText(ConvertUpMoney.toChinese(s.toString()));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Strips a leading zero from the integer part: "05" becomes "5", while "0.5" has
                // the single-digit integer part "0" and is left alone. The replace edits the
                // Editable in place and so fires the watcher again.
                String text = s.toString();
                String integerPart = "";
                try {
                    integerPart = text.split("\\.")[0];
                } catch (ArrayIndexOutOfBoundsException e) {
                    integerPart = text;
                }

                if (integerPart.length() > 1 && integerPart.startsWith("0")) {
                    s.replace(0, 1, "");
                    text = s.toString().trim();
                }
                // The value is capped again here only for the hint calculation, because the
                // Editable itself was already capped in onTextChanged.
                if (!text.isEmpty()) {
                    double i = Double.parseDouble(text);
                    double j = Double.parseDouble(house_price);
                    if (i > j) {
                        text = house_price;
                    }
                }

                try {
                    integerPart = text.split("\\.")[0];
                } catch (ArrayIndexOutOfBoundsException e) {
                    integerPart = text;
                }
                if (integerPart.length() > 2) {
                    ygjehintLl.setVisibility(View.VISIBLE);
                    ygjehintTv.setText(CashType.getValue(integerPart.length()));
                } else {
                    ygjehintLl.setVisibility(View.INVISIBLE);
                }
            }
        });
        // A missing zizhi_uploaded value counts as uploaded, just like "1".
        if (loanMMResponse.getZizhi_uploaded() == null || loanMMResponse.getZizhi_uploaded().equals("1")) {
            isUpload = true;
        } else {
            isUpload = false;
        }

        tvPaperno.setText(loanMMResponse.getLoan().getProperty_no());
        tvAddress.setText(loanMMResponse.getLoan().getAddress());
        // Setting the loan price runs the watcher above, so the Chinese amount and magnitude hint
        // are filled for the saved value as well.
        etYgje.setText(loanMMResponse.getLoan().getLoan_price());
        sub_bank_id = loanMMResponse.getLoan().getSub_bank_id();
        bank_id = loanMMResponse.getLoan().getBank_id();
        // manualBeans is rebuilt from qlr_sub and passed to MortAddQlrActivity by the add button.
        manualBeans.clear();
        if (loanMMResponse.getQlr_sub() != null) {
            for (int i = 0; i < loanMMResponse.getQlr_sub().size(); i++) {
                ManualBean u = new ManualBean();
                u.setClient_name(loanMMResponse.getQlr_sub().get(i).getClient_name());
                u.setCred_no(loanMMResponse.getQlr_sub().get(i).getCred_no());
                u.setUuid(loanMMResponse.getQlr_sub().get(i).getUuid());
                manualBeans.add(u);
            }
        }


        // Each jf_qlr entry becomes a row; every entry's getDlr() must be non-null here. A null
        // agent uuid is stored as "" so later emptiness checks and requests see a string.
        for (int i = 0; i < loanMMResponse.getJf_qlr().size(); i++) {
            userBean u = new userBean();
            u.setName(loanMMResponse.getJf_qlr().get(i).getClient_name());
            u.setCred_no(loanMMResponse.getJf_qlr().get(i).getCred_no());
            u.setPhonenumber(loanMMResponse.getJf_qlr().get(i).getPhone());
            u.setDlrName(loanMMResponse.getJf_qlr().get(i).getDlr().getClient_name());
            u.setSign_uuid(loanMMResponse.getJf_qlr().get(i).getUuid());
            u.setDlrCard(loanMMResponse.getJf_qlr().get(i).getDlr().getCred_no());
            u.setDlrType(DlrJhrType.Util.getValue(loanMMResponse.getJf_qlr().get(i).getDlr().getClient_mark()));

            if (loanMMResponse.getJf_qlr().get(i).getDlr().getUuid() == null) {
                u.setDlrUuid("");
            } else {
                u.setDlrUuid(loanMMResponse.getJf_qlr().get(i).getDlr().getUuid());
            }
            u.setDlrCheckin(loanMMResponse.getJf_qlr().get(i).getDlr().getCheckin());

            u.setGzs_no(loanMMResponse.getJf_qlr().get(i).getDlr().getGzs_no());
            u.setGzs_date(loanMMResponse.getJf_qlr().get(i).getDlr().getGzs_date());
            mArrayUserBeans1.add(u);
        }

        // Each yf_qlr entry becomes a row of the editable list, filled the same way as the first
        // list.
        for (int j = 0; j < loanMMResponse.getYf_qlr().size(); j++) {
            userBean u = new userBean();
            u.setName(loanMMResponse.getYf_qlr().get(j).getClient_name());
            u.setCred_no(loanMMResponse.getYf_qlr().get(j).getCred_no());
            u.setPhonenumber(loanMMResponse.getYf_qlr().get(j).getPhone());
            u.setSign_uuid(loanMMResponse.getYf_qlr().get(j).getUuid());
            u.setDlrName(loanMMResponse.getYf_qlr().get(j).getDlr().getClient_name());
            u.setDlrCard(loanMMResponse.getYf_qlr().get(j).getDlr().getCred_no());
            u.setDlrType(DlrJhrType.Util.getValue(loanMMResponse.getYf_qlr().get(j).getDlr().getClient_mark()));
            if (loanMMResponse.getYf_qlr().get(j).getDlr().getUuid() == null) {
                u.setDlrUuid("");
            } else {
                u.setDlrUuid(loanMMResponse.getYf_qlr().get(j).getDlr().getUuid());
            }
            u.setDlrCheckin(loanMMResponse.getYf_qlr().get(j).getDlr().getCheckin());

            u.setGzs_no(loanMMResponse.getYf_qlr().get(j).getDlr().getGzs_no());
            u.setGzs_date(loanMMResponse.getYf_qlr().get(j).getDlr().getGzs_date());
            mArrayUserBeans2.add(u);
        }
        // The button reads submit_verify when each list has exactly one party, and submit_sign
        // otherwise.
        if (mArrayUserBeans1.size() == 1 && mArrayUserBeans2.size() == 1) {
            agreeTxt.setText(getString(R.string.submit_verify));
        } else {
            agreeTxt.setText(getString(R.string.submit_sign));
        }
        // The layout manager, divider and adapter are attached only once, so repeated rounds do
        // not stack extra dividers on the RecyclerView.
        if (null == mortgageZYRecyclerviewAdapter1) {
            final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            recyJ.setLayoutManager(layoutManager);
            MyItemDecoration myItemDecoration = new MyItemDecoration(this, LinearLayoutManager.VERTICAL);
            myItemDecoration.setDrawable(getResources().getDrawable(R.drawable.recycler_divider));
            recyJ.addItemDecoration(myItemDecoration);
            mortgageZYRecyclerviewAdapter1 = new MortgageZYRecyclerviewAdapter(R.layout.item_mortagage_zy, mArrayUserBeans1, false);
            recyJ.setAdapter(mortgageZYRecyclerviewAdapter1);
        } else {
            mortgageZYRecyclerviewAdapter1.notifyDataSetChanged();
        }

        if (null == mortgageZYRecyclerviewAdapter2) {
            final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            recyY.setLayoutManager(layoutManager);
            MyItemDecoration myItemDecoration = new MyItemDecoration(this, LinearLayoutManager.VERTICAL);
            myItemDecoration.setDrawable(getResources().getDrawable(R.drawable.recycler_divider));
            recyY.addItemDecoration(myItemDecoration);
            mortgageZYRecyclerviewAdapter2 = new MortgageZYRecyclerviewAdapter(R.layout.item_mortagage_zy, mArrayUserBeans2, false);
            recyY.setAdapter(mortgageZYRecyclerviewAdapter2);
        } else {
            mortgageZYRecyclerviewAdapter2.notifyDataSetChanged();
        }
        // Only in edit mode does tapping a row of the second list open the agent dialog; mPos
        // records the tapped row so delQlr can clear the right entry later.
        if (!isOnlyRead) {
            mortgageZYRecyclerviewAdapter2.setVisibleAddDlr(true);
            mortgageZYRecyclerviewAdapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    userBean userBean = mArrayUserBeans2.get(position);
                    mPos = position;
                    setMaiYiDiaolog(userBean);

                }
            });
            // With a single party in the second list the label becomes submit_verify, unless that
            // party has a non-empty agent name, which switches it to submit_sign.
            if (mArrayUserBeans2.size() == 1) {
                agreeTxt.setText(getResources().getString(R.string.submit_verify));
                for (int i = 0; i < mArrayUserBeans2.size(); i++) {
                    if (mArrayUserBeans2.get(i).getDlrName() != null && (!mArrayUserBeans2.get(i).getDlrName().isEmpty())) {
                        agreeTxt.setText(getResources().getString(R.string.submit_sign));
                    }
                }
            }
            mortgageZYRecyclerviewAdapter2.notifyDataSetChanged();

        }
        // When materials count as uploaded, the button opens the upload centre and the hint is
        // shown only in edit mode.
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
     * Rebuilds only manualBeans and the second party list after a refresh broadcast; the first
     * list, amounts and bank fields keep what initView set, and the row click handler set there
     * stays on the adapter.
     */
    private void refreshQlr() {
        manualBeans.clear();
        mArrayUserBeans2.clear();
        if (loanMMResponse.getQlr_sub() != null) {
            for (int i = 0; i < loanMMResponse.getQlr_sub().size(); i++) {
                ManualBean u = new ManualBean();
                u.setClient_name(loanMMResponse.getQlr_sub().get(i).getClient_name());
                u.setCred_no(loanMMResponse.getQlr_sub().get(i).getCred_no());
                u.setUuid(loanMMResponse.getQlr_sub().get(i).getUuid());
                manualBeans.add(u);
            }
        }

        for (int j = 0; j < loanMMResponse.getYf_qlr().size(); j++) {
            userBean u = new userBean();
            u.setName(loanMMResponse.getYf_qlr().get(j).getClient_name());
            u.setCred_no(loanMMResponse.getYf_qlr().get(j).getCred_no());
            u.setPhonenumber(loanMMResponse.getYf_qlr().get(j).getPhone());
            u.setDlrName(loanMMResponse.getYf_qlr().get(j).getDlr().getClient_name());
            u.setDlrCard(loanMMResponse.getYf_qlr().get(j).getDlr().getCred_no());
            u.setDlrType(DlrJhrType.Util.getValue(loanMMResponse.getYf_qlr().get(j).getDlr().getClient_mark()));
            if (loanMMResponse.getYf_qlr().get(j).getDlr().getUuid() == null) {
                u.setDlrUuid("");
            } else {
                u.setDlrUuid(loanMMResponse.getYf_qlr().get(j).getDlr().getUuid());
            }
            u.setDlrCheckin(loanMMResponse.getYf_qlr().get(j).getDlr().getCheckin());
            u.setGzs_no(loanMMResponse.getYf_qlr().get(j).getDlr().getGzs_no());
            u.setGzs_date(loanMMResponse.getYf_qlr().get(j).getDlr().getGzs_date());
            mArrayUserBeans2.add(u);
        }
        mortgageZYRecyclerviewAdapter2.notifyDataSetChanged();
        // Recomputes the button label with the same rule initView uses, since the number of
        // parties may have changed.
        if (mArrayUserBeans1.size() == 1 && mArrayUserBeans2.size() == 1) {
            agreeTxt.setText(getString(R.string.submit_verify));
        } else {
            agreeTxt.setText(getString(R.string.submit_sign));
        }
    }

    /**
     * Builds the agent dialog for one row of the second list, prefilled from the bean; on
     * confirmation the bean itself is updated, so changes reach the server only when requestOK
     * later sends the list.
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
        if (userBean.getDlrType() != null) {
            builder.setText(R.id.et_dlr_type, userBean.getDlrType().getName());
        }
        // Only the DLR type shows the number and date fields; any other set type hides them, and a
        // null type leaves the layout's own visibility.
        if (userBean.getDlrType() != null) {
            if (userBean.getDlrType() == DlrJhrType.DLR) {
                builder.setVisible(R.id.layout_bh, View.VISIBLE);
                builder.setVisible(R.id.layout_kjrq, View.VISIBLE);
            } else {
                builder.setVisible(R.id.layout_bh, View.GONE);
                builder.setVisible(R.id.layout_kjrq, View.GONE);
            }
        }

        // The picked date is written to the field as yyyy/MM/dd, and that text is what is stored
        // in gzs_date.
        builder.setOnClickListener(R.id.tv_dlr_kjrq, (v, build) -> {
            TextView textView = (TextView) v;
            dateshow dateshow = new dateshow(getContext(), textView);
            dateshow.setOKButton((view, date) -> {
                textView.setText(new SimpleDateFormat("yyyy/MM/dd").format(date));
                return false;
            });
            dateshow.show();
        });
        // A child party may only get the JHR type; other parties can choose from every name
        // DlrJhrType.Util.getAllName returns. Choosing DLR reveals the number and date fields.
        builder.setOnClickListener(R.id.et_dlr_type, new QuickDialog.Builder.onDiaologClickListener() {
            @Override
            public void onClick(View v, QuickDialog.Builder builder) {
                TextView view = (TextView) builder.getView(R.id.et_dlr_type);
                List<String> names = new ArrayList<>();
                if (userBean.isChild()) {
                    names.add(DlrJhrType.JHR.getName());
                } else {
                    names = DlrJhrType.Util.getAllName();
                }
                PopSelectMenu popSelectMenu = new PopSelectMenu(view, getContext(), names);
                popSelectMenu.show();
                popSelectMenu.setmOnOKClickListener((data, pos) -> {
                    view.setText(data);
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
        // Validates in this order: a type must be chosen, name and card must be both filled or
        // both empty, the card must pass IDCard validation, and a DLR agent needs a number and
        // date. Duplicates are then rejected before the person check runs.
        builder.setOnClickListener(R.id.bt_ok, new QuickDialog.Builder.onDiaologClickListener() {
            @Override
            public void onClick(View v, QuickDialog.Builder builder) {
                EditText et_name = (EditText) builder.getView(R.id.et_dlr_name);
                EditText et_card = (EditText) builder.getView(R.id.et_dlr_card);
                TextView et_type = (TextView) builder.getView(R.id.et_dlr_type);
                EditText et_bh = (EditText) builder.getView(R.id.et_dlr_bh);
                TextView et_kjrq = (TextView) builder.getView(R.id.tv_dlr_kjrq);
                String name = et_name.getText().toString();
                String card = et_card.getText().toString();
                String type = et_type.getText().toString();
                String bh = et_bh.getText().toString();
                String kjrq = et_kjrq.getText().toString();

                // A ParseException from the validator leaves isRight false, so the card is then
                // reported as invalid.
                boolean isRight = false;
                try {
                    isRight = IDCard.IDCardValidate(card);
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                if (((TextView) builder.getView(R.id.et_dlr_type)).getText().toString()
                        .equals("请选择")) {
                    ToastUtils.toastLong(getContext(), "请选择类型");
                    return;
                }

                // Leaving both name and card empty skips the card checks; that combination means
                // the agent is being removed.
                if (!name.equals("") || !card.equals("")) {
                    if (!(!name.equals("") && (!card.equals("")))) {
                        ToastUtils.toastLong(getContext(), "请填写完整信息");
                        return;
                    }
                    if (!isRight) {
                        ToastUtils.toastLong(getContext(), getResources().getString(R.string.agreement_verf_card));
                        return;
                    }
                }

                // For a non-DLR type, or an empty agent, the number and date are dropped: a JHR
                // with name and card saves empty gzs values.
                if (name.equals("") || card.equals("") || !type.equals(DlrJhrType.DLR.getName())) {
                    bh = "";
                    kjrq = "";
                } else if (bh.equals("") || kjrq.equals("") || kjrq.equals("请选择")) {
                    ToastUtils.toastLong(getContext(), getResources().getString(R.string.agreement_dlr_gzs_hint));
                    return;
                }
                // Card comparisons ignore case. An agent card already used by another row is
                // refused, but re-entering this row's own current card is not. A card equal to any
                // party's cred_no, this row's included, is always refused.
                for (int i = 0; i < mArrayUserBeans2.size(); i++) {
                    if (mArrayUserBeans2.get(i).getDlrCard() != null && (!mArrayUserBeans2.get(i).getDlrCard().isEmpty()) && mArrayUserBeans2.get(i).getDlrCard().toUpperCase().equals(card.toUpperCase()) && (userBean.getDlrCard() == null || !userBean.getDlrCard().toUpperCase().equals(card.toUpperCase()))) {
                        ToastUtils.toastLong(getContext(), "代理人/监护人不能重复");
                        return;
                    }
                    if (mArrayUserBeans2.get(i).getCred_no() != null && (!mArrayUserBeans2.get(i).getCred_no().isEmpty()) && mArrayUserBeans2.get(i).getCred_no().toUpperCase().equals(card.toUpperCase())) {
                        ToastUtils.toastLong(getContext(), "代理人/监护人不能跟权利人重复");
                        return;
                    }
                }
                String finalBh = bh;
                String finalKjrq = kjrq;
                // finalBh and finalKjrq hold copies for the callback. The progress dialog opened
                // in onStart is closed in both onComplete and onError, and the dialog stays open
                // on error so the input can be corrected.
                new PersonVerf.Builder()
                        .addPerosn(name, card.toUpperCase())
                        .build()
                        .RunVerf(new PersonVerf.verfCallBack() {
                            @Override
                            public void onComplete() {
                                ProgressDialog.getInstance().dismiss();

                                // An agent already stored on the server whose name and card were
                                // both cleared is deleted through delQlr instead, and the delQlr
                                // callback clears the row's agent fields.
                                if (userBean.getDlrUuid() != null && !userBean.getDlrUuid().isEmpty() && name.isEmpty() && card.isEmpty()) {
                                    BuuidRequest request = new BuuidRequest();
                                    request.setUuid(userBean.getDlrUuid());
                                    mPresenter.delQlr(request);
                                } else {
                                    // Writes into the bean held by mArrayUserBeans2, so
                                    // notifyDataSetChanged shows the change; an emptied agent also
                                    // loses its type.
                                    userBean.setDlrName(name);
                                    userBean.setDlrCard(card.toUpperCase());
                                    if (name.isEmpty() && card.isEmpty()) {
                                        userBean.setDlrType(null);
                                    } else {
                                        userBean.setDlrType(DlrJhrType.Util.getName(type));
                                    }
                                    userBean.setGzs_no(finalBh);
                                    userBean.setGzs_date(finalKjrq);
                                    // Same single-party label rule as initView, recomputed because
                                    // the agent name may have changed.
                                    if (mArrayUserBeans2.size() == 1) {
                                        agreeTxt.setText(getResources().getString(R.string.submit_verify));
                                        for (int i = 0; i < mArrayUserBeans2.size(); i++) {
                                            if (mArrayUserBeans2.get(i).getDlrName() != null && (!mArrayUserBeans2.get(i).getDlrName().isEmpty())) {
                                                agreeTxt.setText(getResources().getString(R.string.submit_sign));
                                            }
                                        }
                                    }
                                    mortgageZYRecyclerviewAdapter2.notifyDataSetChanged();
                                }
                                builder.getDialog().dismiss();
                            }

                            @Override
                            public void onError(String msg) {
                                ProgressDialog.getInstance().dismiss();
                                Toast.makeText(MortgageStepYActivity.this, msg, Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onStart() {
                                ProgressDialog.getInstance().show(MortgageStepYActivity.this);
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
        // The dialog must be created before getDialog returns something that can be shown.
        builder.create();
        builder.getDialog().show();


    }

    /**
     * Single handler for every clickable control; the cases that send requests are guarded by
     * ClickUtil.isFastClick against repeated taps.
     */
    @OnClick({R.id.bt_zg, R.id.disagree_txt, R.id.agree_txt, R.id.sendmessage_btn, R.id.save_txt, R.id.tv_download_temp, R.id.layout_refresh, R.id.qa_img, R.id.mll_bg_exit, R.id.tv_jsyh, R.id.tv_jbzh, R.id.tv_khjl, R.id.iv_delete, R.id.add_qlr_y_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Passes the current lists and manualBeans to MortAddQlrActivity; the lists are
            // ArrayLists and therefore Serializable extras.
            case R.id.add_qlr_y_tv:
                Intent intent = new Intent(this, MortAddQlrActivity.class);
                intent.putExtra("manual", (Serializable) manualBeans);
                intent.putExtra("buuid", b_uuid);
                intent.putExtra("type", "morty");
                intent.putExtra("userBean2", (Serializable) mArrayUserBeans2);
                intent.putExtra("userBean1", (Serializable) mArrayUserBeans1);
                intent.putExtra("client_type", "2");
                startActivity(intent);
                break;
            // loadingstate 0 makes the next completed round run the full initView rather than
            // refreshQlr.
            case R.id.layout_refresh:
                if (ClickUtil.isFastClick()) {
                    return;
                }
                showLoading();
                loadingstate = 0;
                initRequset();
                break;
            case R.id.mll_bg_exit:
                finish();
                break;
            case R.id.tv_jsyh:
                chooseBank();
                break;
            case R.id.qa_img:
                new BaseDialog(this,
                        "提示",
                        "XXX",
                        false);
                break;
            // Setting the isSave field makes the saveLoanY callback only show the server message
            // instead of forwarding the business.
            case R.id.save_txt:
                if (ClickUtil.isFastClick()) {
                    return;
                }
                isSave = true;
                requestOK(true);

                break;
            case R.id.sendmessage_btn:
                isSave = true;
                requestOK(true);
                break;
            // A template list needs bank_id, so the bank must be chosen first.
            case R.id.tv_download_temp:
                if (tvJsyh.getText().toString().trim().equals("请选择")) {
                    ToastUtils.toastLong(this, "请选择经办银行");
                    return;
                }
                downloadTemp();
                break;
            // Agree path: materials must be uploaded; the quality check gets the full type, role
            // and workman data, and its callback sets agreeState true and starts requestOK(false),
            // which leads to the face check.
            case R.id.agree_txt:
                if (ClickUtil.isFastClick()) {
                    return;
                }
                if (!isUpload) {
                    ToastUtils.toastShort(this, "请点击上传中心上传资质");
                    return;
                }
                submitType = 2;
                CheckQualityRequest request = new CheckQualityRequest();
                request.setB_uuid(b_uuid);
                request.setBiz_type_id(BizTypeCode.DY_CHANGE.getCode());
                request.setBiz_child_type_id(childTypeId);
                request.setIs_workman(String.valueOf(is_workman));
                request.setClient_type(String.valueOf(userType));
                request.setClient_mark(userRole);

                request.setIs_online("0");

                mPresenter.checkQuality(request);
                break;
            // Disagree path: without uploaded materials the upload screen opens instead; otherwise
            // a quality check with only b_uuid leads to requestOK(false) with agreeState false.
            case R.id.disagree_txt:
                if (ClickUtil.isFastClick()) {
                    return;
                }
                if (!isUpload) {
                    uploadZiZhi();
                    return;
                }
                submitType = 1;
                CheckQualityRequest requests = new CheckQualityRequest();
                requests.setB_uuid(b_uuid);
                mPresenter.checkQuality(requests);
                break;
            // Uploaded materials open QualityCheckActivity in mode 1; otherwise a read-only page
            // only shows a toast, and an editable one asks before calling uploadZiZhi.
            case R.id.bt_zg:
                if (ClickUtil.isFastClick()) {
                    return;
                }
                if (isUpload) {
                    Intent intent2 = new Intent(getContext(), QualityCheckActivity.class);
                    intent2.putExtra("bizType", BizTypeCode.DY_CHANGE.getCode());
                    intent2.putExtra("bizTypeSub", childTypeId);
                    intent2.putExtra("userType", String.valueOf(userType));
                    intent2.putExtra("userTypeRole", userRole);
                    intent2.putExtra("isworkman", String.valueOf(is_workman));
                    intent2.putExtra("b_uuid", b_uuid);
                    intent2.putExtra("mode", 1);
                    intent2.putExtra("isOnline", "0");
                    startActivity(intent2);
                } else {
                    if (isOnlyRead) {
                        ToastUtils.toastShort(this, "当前步骤不能上传资料");
                        return;
                    }
                    new BaseDialog(this,
                            "提示",
                            "发现您尚未上传过资料，您是否现在要上传资料").setOnConfirmClickListener(() -> {
                        uploadZiZhi();
                    });
                }
                break;
            // Sub-banks depend on bank_id, so the bank label must not be the placeholder; the list
            // opens from the getSubBank callback.
            case R.id.tv_jbzh:
                if (tvJsyh.getText().toString().trim().equals("请选择")) {
                    ToastUtils.toastLong(this, "请选择经办银行");
                    return;
                }
                SubBankRequest subBankRequest = new SubBankRequest();
                subBankRequest.setBank_id(bank_id);
                mPresenter.getSubBankList(subBankRequest);
                break;
            // bankAmlist is filled by getBankAmList after a sub-bank is chosen; if that request
            // has not answered, the list is still null and the user is told to choose again.
            case R.id.tv_khjl:
                if (tvJbzh.getText().toString().trim().equals("请选择")) {
                    ToastUtils.toastLong(this, "请选择经办支行");
                    return;
                }
                if (bankAmlist != null) {
                    chooseManager();
                } else {
                    ToastUtils.toastLong(this, "获取客户经理数据失败，请重新选择经办支行");
                }
                break;
            case R.id.iv_delete:
                createDeleteDialog();
                break;
        }
    }

    /**
     * Handles the face-liveness result started in runFaceCheck with code 1003; 1004 marks success.
     * The captured image is compressed and sent with the logged-in client's name and card, and the
     * progress shown here is dismissed in sendLoan at the end of the chain.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String name = mClientInfoResponse.getClient_name();
        String cardNo = mClientInfoResponse.getCred_no();

        if (requestCode == 1003) {// 表示人脸识别返回
            if (resultCode == 1004) {
                ProgressDialog.getInstance().show(this);
                ToastUtils.toastShort(this,
                        "人脸识别成功");
                Bitmap photo = Base64Util.base64ToBitmap(data
                        .getStringExtra("base64Str"));
                String compressToBase64 = Base64Util.compressBitmapToBase64(photo);
                CheckFaceRequest request = new CheckFaceRequest();
                request.setClient_name(name);
                request.setCred_no(cardNo);
                request.setImg_base64(compressToBase64);
                mPresenter.checkFace(request);
            } else {
                ToastUtils.toastShort(this,
                        "人脸识别失败");
            }
        }
    }

    /**
     * Confirms deletion of the whole business; with an empty b_uuid only a toast appears, and
     * either way the dialog closes. The delBusinesses callback finishes the activity.
     */
    private void createDeleteDialog() {
        QuickDialog.Builder builder = new QuickDialog.Builder(getContext(), R.layout.dialog_delete);
        builder.setOnClickListener(R.id.bt_ok, new QuickDialog.Builder.onDiaologClickListener() {
            @Override
            public void onClick(View v, QuickDialog.Builder builder) {
                if (b_uuid.equals("")) {
                    ToastUtils.toastLong(getContext(), "此件无法删除");
                } else {
                    ProgressDialog.getInstance().show(getContext());
                    BuuidRequest request = new BuuidRequest();
                    request.setB_uuid(b_uuid);
                    mPresenter.delBusinesses(request);
                }
                builder.getDialog().dismiss();
            }
        }).setOnClickListener(R.id.bt_cancel, new QuickDialog.Builder.onDiaologClickListener() {
            @Override
            public void onClick(View v, QuickDialog.Builder builder) {
                builder.getDialog().dismiss();
            }
        }).create()
                .show();
    }

    /**
     * Loading, refresh and data layouts are shown one at a time; this shows only the spinner.
     */
    @Override
    public void showLoading() {
        layoutProgress.setVisibility(View.VISIBLE);
        layoutRefresh.setVisibility(View.GONE);
        layoutData.setVisibility(View.GONE);
    }

    /**
     * Shows only the data layout once a round has rendered.
     */
    @Override
    public void hideLoading() {
        layoutProgress.setVisibility(View.GONE);
        layoutRefresh.setVisibility(View.GONE);
        layoutData.setVisibility(View.VISIBLE);
    }

    /**
     * If the round had already completed, an error from a later request only restores the data
     * view. Otherwise the presenter's pending requests are cleared and the partial responses
     * dropped, so a later round cannot render half-old data, and the refresh layout is shown.
     */
    @Override
    public void onError(Throwable e) {
        super.onError(e);
        // isLoadingOver renders only when data is complete and not yet shown, so here it mostly
        // supplies its answer.
        if (isLoadingOver()) {
            ProgressDialog.getInstance().dismiss();
            layoutProgress.setVisibility(View.GONE);
            layoutRefresh.setVisibility(View.GONE);
            layoutData.setVisibility(View.VISIBLE);
        } else {
            mPresenter.clearRequset();
            loanMMResponse = null;
            subBankResponses = null;
            bankResponses = null;
            layoutProgress.setVisibility(View.GONE);
            layoutRefresh.setVisibility(View.VISIBLE);
            layoutData.setVisibility(View.GONE);
        }

    }

    /**
     * Set by the save buttons; the saveLoanY callback reads it to choose between showing the
     * message and forwarding the business, and clears it in the first case.
     */
    private boolean isSave = false;

    /**
     * Validates the form, builds a SaveLoanYRequest from the fields and the second party list,
     * then either saves directly or starts the face check. The boolean parameter shadows the
     * isSave field, so the choice at the end uses the argument.
     */
    private void requestOK(boolean isSave) {
        if (etYgje.getText().toString().trim().isEmpty()) {
            ToastUtils.toastLong(this, "请填写预估金额");
            return;
        }
        if (tvJsyh.getText().toString().equals("请选择")) {
            ToastUtils.toastLong(this, "请选择经办银行");
            return;
        }
        if (tvJbzh.getText().toString().equals("请选择")) {
            ToastUtils.toastLong(this, "请选择经办支行");
            return;
        }

        // A card field holding "0" is rejected just like an empty one.
        if (etYjk.getText().toString().equals("0") || etYjk.getText().toString().isEmpty()) {
            ToastUtils.toastLong(this, "请填写代扣银行卡卡号");
            return;
        }

        // Consent must be ticked, which is why agree_zx is always sent as "1" below.
        if (!agreeCb.isChecked()) {
            ToastUtils.toastLong(this, "请勾选同意银行查询征信信息");
            return;
        }
        SaveLoanYRequest request = new SaveLoanYRequest();
        request.setB_uuid(b_uuid);
        request.setLoan_price(etYgje.getText().toString().trim());
        request.setBank_id(bank_id);
        request.setSub_bank_id(sub_bank_id);
        request.setDk_bank_card_no(etYjk.getText().toString().trim());
        // etYjk was already checked as non-empty above, so the gjj card text is sent here every
        // time.
        if (!etYjk.getText().toString().isEmpty()) {
            request.setGjj_card_no(etGjj.getText().toString().trim());
        }
        request.setAgree_zx("1");
        request.setBk_name(bank);
        request.setBk_sub_name(subbank);
        List<SaveLoanYRequest.QlrBean> qlrBeanList = new ArrayList<>();
        // Each row becomes a QlrBean with its agent. Null name, card and uuid are replaced by ""
        // in the bean itself; a null type, number or date only becomes "" in the request, so a row
        // without agent sends client_mark "".
        for (int i = 0; i < mArrayUserBeans2.size(); i++) {
            SaveLoanYRequest.QlrBean qlrBean = new SaveLoanYRequest.QlrBean();
            SaveLoanYRequest.QlrBean.DlrBean dlrBean = new SaveLoanYRequest.QlrBean.DlrBean();
            qlrBean.setClient_name(mArrayUserBeans2.get(i).getName());
            qlrBean.setCred_no(mArrayUserBeans2.get(i).getCred_no());
            qlrBean.setUuid(mArrayUserBeans2.get(i).getSign_uuid());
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
                dlrBean.setClient_mark(String.valueOf(mArrayUserBeans2.get(i).getDlrType().getValue()));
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
            qlrBeanList.add(qlrBean);
        }
        request.setQlr(qlrBeanList);
        // true posts saveLoanY now; false runs the face check first, and checkFace later calls
        // requestOK(true).
        if (isSave) {
            mPresenter.saveLoanY(request);
        } else {
            runFaceCheck();
        }
    }

    /**
     * childTypeId, userType, userRole and is_workman are copied from the response in initView for
     * the quality and upload requests.
     */
    private String childTypeId;
    private int userType;
    private String userRole;
    String match_code;
    private int is_workman;
    /**
     * Camera-permission notice; shown only while permission is missing, and hidden once the
     * request resolves.
     */
    NoticeInfo info;

    /**
     * Asks for the camera through RxPermissions. When granted, the notice closes, the face SDK is
     * configured and the liveness screen starts with request code 1003; when denied, the notice is
     * hidden with hide(2000) and a toast is shown.
     */
    void runFaceCheck() {
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) { // 获取相机权限
            info = NoticeInfo.with(getContext())
                    .setMessage("相机权限使用说明:", "相机用于采集登记资料、个人身份认证、扫描二维码等场景").show();
        }
        RxPermissions permissions = new RxPermissions(this);
        permissions.request(Manifest.permission.CAMERA).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                if (aBoolean) {
                    if (info != null) {
                        info.hide();
                    }
                    FaceSDKManagerUtils.getInstance().FaceSDKForClockConfig();
                    startActivityForResult(new Intent(MortgageStepYActivity.this, FaceLivenessExpActivity.class), 1003);
                } else {
                    if (info != null) {
                        info.hide(2000);
                    }
                    ToastUtils.toastLong(getContext(), "需照相机权限才能使用此功能");
                }
            }
        });
    }

    /**
     * No-op implementation required by MortgageContract.View.
     */
    @Override
    public void mortSign(BaseResponseBean<MortSignResponse> responseBean) {

    }

    @Override
    public void initRealEstateReg1(BaseResponseBean<InitRealEstateRegResponse> bean) {

    }

    @Override
    public void ShowList(List<EquitiesResponse> responseBean) {

    }

    @Override
    public void RealDoCheck(BaseResponseBean<RealDoCheckResponse> responseBean) {

    }

    @Override
    public void doVerify(BaseResponseBean responseBean) {

    }

    @Override
    public void getOwner(BaseResponseBean<List<OwnerResponse>> responseBean) {

    }

    @Override
    public void getMortgageZY(BaseResponseBean<MortgageZYResponse> responseBean) {

    }

    @Override
    public void mortZYSign(BaseResponseBean responseBean) {

    }

    @Override
    public void getMMAgreement(BaseResponseBean<MMAgreementResponse> responseBean) {

    }

    /**
     * Stores the business record; rendering waits until isLoadingOver also sees the bank list.
     */
    @Override
    public void getLoanMM(BaseResponseBean<LoanMMResponse> responseBean) {
        loanMMResponse = responseBean.getResult().getData();
        isLoadingOver();
    }

    /**
     * With the isSave field set, only the message is shown and the flag reset. Otherwise the
     * business moves from the current step: agreeing targets "14", and disagreeing targets "1"
     * from step "2" or "11" from any other step, so disagreeing at step "5" sends "11".
     */
    @Override
    public void saveLoanY(BaseResponseBean<SaveLoanYResponse> responseBean) {
        if (isSave) {
            ToastUtils.toastShort(this, responseBean.getResult().getMsg());
            isSave = false;
        } else {
            String from_step_id = loanMMResponse.getStep().getId();
            SendLoanRequest request = new SendLoanRequest();
            request.setB_uuid(b_uuid);
            request.setFrom_step_id(from_step_id);
            if (this.agreeState) {
                request.setTo_step_id("14");
            } else {
                if (from_step_id.equals("2")) {
                    request.setTo_step_id("1");
                } else {
                    request.setTo_step_id("11");
                }
            }
            mPresenter.sendLoan(request);
        }


    }

    /**
     * Closes the progress opened in onActivityResult; success is judged by comparing the error
     * field with ErrorCode.SUCCESS.
     */
    @Override
    public void sendLoan(BaseResponseBean<SendLoanResponse> responseBean) {
        ProgressDialog.getInstance().dismiss();
        if (responseBean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
            CommonUtils.showRightMessageDialog(this, "提交成功", responseBean.getResult().getMsg());
        } else {
            CommonUtils.showErrorMessageDialog(this, "提交失败", responseBean.getResult().getMsg());
        }

    }

    @Override
    public void sendMessageZY(BaseResponseBean<SendMessageZYResponse> responseBean) {

    }

    /**
     * After a successful send the button is selected, greyed and disabled so the message cannot be
     * sent again from this page.
     */
    @Override
    public void sendMessageMM(BaseResponseBean<SendMessageMMResponse> responseBean) {
        ProgressDialog.getInstance().dismiss();
        ToastUtils.toastLong(this, "发送成功");
        sendmessageBtn.setSelected(true);
        sendmessageBtn.setTextColor(getResources().getColor(R.color.Gray_AAA));
        sendmessageBtn.setEnabled(false);
    }

    @Override
    public void getSubbranchList(BaseResponseBean<SubbranchResponse> responseBean) {

    }

    @Override
    public void buyerLinkToBiz(BaseResponseBean<LinkToBizResponse> responseBean) {

    }

    @Override
    public void saveLoanJ(BaseResponseBean<SaveLoanJResponse> responseBean) {

    }

    @Override
    public void saveMortgage(BaseResponseBean<SaveMortgageResponse> responseBean) {

    }

    /**
     * Lists template names in server order; tapping one opens the URL at the same index in the
     * browser. An empty list only gives a toast.
     */
    @Override
    public void getBankTplFile(List<getBankTplFileResponse> responseBean) {
        List<String> nameList = new ArrayList<>();
        for (getBankTplFileResponse response : responseBean) {
            nameList.add(response.getName());
        }
        if (nameList.size() > 0) {
            String[] items = nameList.toArray(new String[nameList.size()]);
            AlertDialog.Builder listDialog =
                    new AlertDialog.Builder(getContext());
            listDialog.setItems(items, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    String url = responseBean.get(which).getUrl();
                    FileUtils.openBrowser(getContext(), url);
                }
            });
            listDialog.show();
        } else {
            ToastUtils.toastLong(getContext(), "暂无数据");
        }


    }

    /**
     * Stores the bank list, the second of the two responses a round waits for.
     */
    @Override
    public void getMMBank(BaseResponseBean<List<MMBankResponse>> responseBean) {
        bankResponses = responseBean.getResult().getData();
        isLoadingOver();
    }

    /**
     * Bank options for chooseBank; kept across refresh rounds and cleared only by onError.
     */
    private List<MMBankResponse> bankResponses;
    /**
     * Bank id from the saved loan or from chooseBank; used for sub-bank and template requests and
     * in saveLoanY.
     */
    private int bank_id;
    private String house_price;//房屋价款

    /**
     * Stores the sub-banks of the selected bank and opens the picker right away.
     */
    @Override
    public void getSubBank(BaseResponseBean<List<SubBankResponse>> responseBean) {
        subBankResponses = responseBean.getResult().getData();
        chooseSubBank();
    }

    /**
     * The result content is not inspected; submitType picks the direction, 1 for disagree and 2
     * for agree, and any other value does nothing.
     */
    @Override
    public void checkQuality(BaseResponseBean result) {
        if (submitType == 1) {
            agreeState = false;
            requestOK(false);
        } else if (submitType == 2) {
            agreeState = true;
            requestOK(false);
        }
    }

    /**
     * Fills the manager list used by chooseManager and closes the progress opened when a sub-bank
     * was picked.
     */
    @Override
    public void getBankAmList(BaseResponseBean<BankAmListResponse> result) {
        bankAmlist = result.getResult().getData().getItems();
        ProgressDialog.getInstance().dismiss();
    }

    @Override
    public void delBusinesses(BaseResponseBean<delBusinessesResponse> result) {
        ProgressDialog.getInstance().dismiss();
        ToastUtils.toastLong(getContext(), "删除成功");
        finish();
    }

    /**
     * Clears every agent field of the row recorded in mPos when its dialog opened, after the
     * server removed that agent, then recomputes the single-party label.
     */
    @Override
    public void delQlr(BaseResponseBean<delQlrResponse> result) {
        mArrayUserBeans2.get(mPos).setDlrName("");
        mArrayUserBeans2.get(mPos).setDlrCard("");
        mArrayUserBeans2.get(mPos).setDlrType(null);
        mArrayUserBeans2.get(mPos).setDlrUuid("");
        mArrayUserBeans2.get(mPos).setGzs_no("");
        mArrayUserBeans2.get(mPos).setGzs_date("");
        if (mArrayUserBeans2.size() == 1) {
            agreeTxt.setText(getResources().getString(R.string.submit_verify));
            for (int i = 0; i < mArrayUserBeans2.size(); i++) {
                if (mArrayUserBeans2.get(i).getDlrName() != null && (!mArrayUserBeans2.get(i).getDlrName().isEmpty())) {
                    agreeTxt.setText(getResources().getString(R.string.submit_sign));
                }
            }
        }
        mortgageZYRecyclerviewAdapter2.notifyDataSetChanged();
    }

    /**
     * The response body is not inspected; requestOK(true) validates the form again and posts
     * saveLoanY, whose callback then forwards the business.
     */
    @Override
    public void checkFace(BaseResponseBean<PortraitContrastResponse> responseBean) {
        requestOK(true);
    }

    @Override
    public void createMatchCode(BaseResponseBean<CreateMatchCodeResponse> responseBean) {

    }

    /**
     * Sub-bank options of the currently selected bank, indexed in the same order as the picker.
     */
    private List<SubBankResponse> subBankResponses;
    private int submitType;
    private boolean agreeState = false;
    private int sub_bank_id;

    /**
     * Builds the picker from subBankResponses by index; picking one stores its name and id and
     * requests its managers with a progress dialog, which getBankAmList closes.
     */
    private void chooseSubBank() {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < subBankResponses.size(); i++) {
            list.add(subBankResponses.get(i).getSUBBANKNAME());
        }
        PopSelectMenu popSelectMenu = new PopSelectMenu(tvJbzh, this, list);
        popSelectMenu.show();
        popSelectMenu.setmOnOKClickListener(new PopSelectMenu.OnOKClickListener() {
            @Override
            public void onClick(String data, int pos) {
                tvJbzh.setText(data);
                subbank = data;
                popSelectMenu.dismiss();
                sub_bank_id=subBankResponses.get(pos).getSUBBANKID();
                ProgressDialog.getInstance().show(getContext());
                BankAmListRequest bankAmListRequest = new BankAmListRequest();
                bankAmListRequest.setSub_bank_id(String.valueOf(sub_bank_id));
                mPresenter.getBankAmList(bankAmListRequest);
            }
        });
    }

    /**
     * A refresh broadcast sets loadingstate 1 and starts a new round without showing the loading
     * layout, so the data stays visible while refreshQlr waits.
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (REFRSH_MORTGAGEY.equals(intent.getAction())) {
                loadingstate = 1;
                initRequset();
            }
        }
    };

    /**
     * subbank and bank hold the displayed names that requestOK sends as bk_sub_name and bk_name.
     */
    private String subbank;
    private String bank;
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in init.
        localBroadcastManager.unregisterReceiver(receiver);
    }


    /**
     * Marks materials as uploaded before opening QualityEditStepActivity, so on return the submit
     * buttons and the upload centre button behave as for an upload already made.
     */
    void uploadZiZhi() {
        ToastUtils.toastShort(getContext(), "请先上传资料文件");
        isUpload = true;
        btZg.setText("查看上传中心");
        zizhiHint.setVisibility(View.VISIBLE);
        Intent intent1 = new Intent(getContext(), QualityEditStepActivity.class);
        intent1.putExtra("b_uuid", b_uuid);
        intent1.putExtra("bizType", BizTypeCode.DY_CHANGE.getCode());
        intent1.putExtra("bizTypeSub", childTypeId);
        intent1.putExtra("userType", String.valueOf(userType));
        intent1.putExtra("userTypeRole", userRole);
        intent1.putExtra("isworkman", String.valueOf(is_workman));
        intent1.putExtra("mode", 1);
        intent1.putExtra("isOnline", "0");
        startActivity(intent1);
    }

    /**
     * Null until the first getBankAmList answer; tv_khjl checks it before opening the picker.
     */
    private List<BankAmListResponse.ItemsBean> bankAmlist;

    /**
     * Picker of manager names in list order; the chosen entry's uuid is stored in khjlId.
     */
    private void chooseManager() {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < bankAmlist.size(); i++) {
            list.add(bankAmlist.get(i).getAm_name());
        }
        PopSelectMenu popSelectMenu = new PopSelectMenu(tvKhjl, this, list);
        popSelectMenu.show();
        popSelectMenu.setmOnOKClickListener(new PopSelectMenu.OnOKClickListener() {
            @Override
            public void onClick(String data, int pos) {
                tvKhjl.setText(data);
                khjlId = bankAmlist.get(pos).getUuid();
                popSelectMenu.dismiss();
            }
        });
    }

    /**
     * Picker over bankResponses; choosing a different bank resets the sub-bank label to the
     * placeholder, so requestOK and tv_khjl then ask for a new sub-bank.
     */
    private void chooseBank() {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < bankResponses.size(); i++) {
            list.add(bankResponses.get(i).getBANKNAME());
        }
        PopSelectMenu popSelectMenu = new PopSelectMenu(tvJsyh, this, list);
        popSelectMenu.show();
        popSelectMenu.setmOnOKClickListener(new PopSelectMenu.OnOKClickListener() {
            @Override
            public void onClick(String data, int pos) {
                tvJsyh.setText(data);
                if (!data.equals(bank)) {
                    tvJbzh.setText("请选择");
                }
                bank = data;
                bank_id = bankResponses.get(pos).getBANKID();
                popSelectMenu.dismiss();
            }
        });
    }

    private String khjlId;
    /**
     * Selects which responses isLoadingOver waits for; 1 adds mLinkToBizResponse.
     */
    private int Mode;
    /**
     * Whether materials count as uploaded; decides what the agree, disagree and upload buttons do.
     */
    private boolean isUpload;

    /**
     * Requests the template list of bank_id with a progress dialog; the list arrives in
     * getBankTplFile.
     */
    private void downloadTemp() {
        ProgressDialog.getInstance().show(getContext());
        getBankTplFileRequest request = new getBankTplFileRequest();
        request.setBank_id(bank_id);
        mPresenter.getBankTplFile(request);
    }


    /**
     * Rows built from qlr_sub, passed to MortAddQlrActivity.
     */
    private ArrayList<ManualBean> manualBeans = new ArrayList<>();
    /**
     * 0 makes a completed round run initView and 1 makes it run refreshQlr; set by the refresh
     * button and the broadcast receiver.
     */
    private int loadingstate = 0;
    private int mPos;

    /**
     * Returns true once the responses the current Mode needs are all present, and renders at most
     * once per round. For example, if getMMBank answers first it returns false; when getLoanMM
     * then arrives, both are set, initView or refreshQlr runs, the loading view closes and
     * isLoadingStop blocks any repeat.
     */
    boolean isLoadingOver() {
        if (Mode == 1) {
            // In Mode 1 the content is rendered before hideLoading; the other branch hides the
            // loading view first.
            if (loanMMResponse != null && mLinkToBizResponse != null && bankResponses != null) {
                if (!isLoadingStop) {
                    if (loadingstate == 1) {
                        refreshQlr();
                    } else {
                        initView();
                    }
                    hideLoading();
                    isLoadingStop = true;
                }
                return true;
            }
        } else {
            if (loanMMResponse != null && bankResponses != null) {
                if (!isLoadingStop) {
                    hideLoading();
                    if (loadingstate == 1) {
                        refreshQlr();
                    } else {
                        initView();
                    }
                    isLoadingStop = true;
                }
                return true;
            }
        }
        return false;
    }
}
