/*
 * A two-party mortgage loan form screen: it loads a business record, shows the loan amounts, bank
 * and sub-bank choice and two person lists, and saves or submits them. When the launching intent
 * carries a non-empty "concordat" extra it runs in MODE 1 and reads an MMAgreementResponse;
 * otherwise it runs in MODE 2 and reads a LoanMMResponse keyed by b_uuid. Both modes also fetch
 * the bank list, and isLoadingOver builds the screen once both responses are present. Submitting
 * runs checkQuality, then requestOK(false), a camera face check, checkFace, requestOK(true),
 * saveLoanY and finally sendLoan. A REFRSH_MORTY local broadcast reloads the data and rebuilds
 * only the person lists.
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
import com.synero.yiwangtongapp.bean.request.MMAgreementRequest;
import com.synero.yiwangtongapp.bean.request.SaveLoanYRequest;
import com.synero.yiwangtongapp.bean.request.SendLoanRequest;
import com.synero.yiwangtongapp.bean.request.SendMessageMMRequest;
import com.synero.yiwangtongapp.bean.request.SubBankRequest;
import com.synero.yiwangtongapp.bean.request.getBankTplFileRequest;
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
 * The presenter reports results through the MortgageContract.View methods below. Only the
 * callbacks for requests this screen sends do any work; the rest have empty bodies.
 */
public class MortgageAgreementYActivity extends BaseActivity<MortgageModel, MortagagePresenter> implements MortgageContract.View {


    @BindView(R.id.mll_bg_exit)
    LinearLayout mllBgExit;
    @BindView(R.id.tv_download_temp)
    TextView tvDownloadTemp;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.save)
    TextView save;
    @BindView(R.id.layout_progress)
    LinearLayout layoutProgress;
    @BindView(R.id.layout_refresh)
    LinearLayout layoutRefresh;
    @BindView(R.id.recy_j)
    RecyclerView recyJ;
    @BindView(R.id.add_qlr_y_tv)
    TextView addQlrYTv;
    @BindView(R.id.recy_y)
    RecyclerView recyY;
    @BindView(R.id.et_fwjk)
    EditText etFwjk;
    @BindView(R.id.et_ygje)
    EditText etYgje;
    @BindView(R.id.tv_fwjkdx)
    TextView tvFwjkdx;
    @BindView(R.id.tv_jsyh)
    TextView tvJsyh;
    @BindView(R.id.tv_jbzh)
    TextView tvJbzh;
    @BindView(R.id.agree_cb)
    CheckBox agreeCb;
    @BindView(R.id.layout_check)
    LinearLayout layoutCheck;
    @BindView(R.id.tv_khjl)
    TextView tvKhjl;
    @BindView(R.id.et_yjk)
    EditText etYjk;
    @BindView(R.id.et_gjj)
    EditText etGjj;
    @BindView(R.id.layout_sjh)
    LinearLayout layoutSjh;
    @BindView(R.id.tv_paperno)
    TextView tvPaperno;
    @BindView(R.id.layout_msxx)
    LinearLayout layoutMsxx;
    @BindView(R.id.tv_msxx)
    TextView tvMsxx;
    @BindView(R.id.sendmessage_btn)
    Button sendmessageBtn;
    @BindView(R.id.disagree_txt)
    TextView disagreeTxt;
    @BindView(R.id.agree_txt)
    TextView agreeTxt;
    @BindView(R.id.layout_bt)
    LinearLayout layoutBt;
    @BindView(R.id.tv_ygjedx)
    TextView tvYgjedx;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.layout_data)
    LinearLayout layoutData;
    @BindView(R.id.zizhi_hint)
    TextView zizhiHint;
    /**
     * Adapter 1 shows mArrayUserBeans1 in recyJ and adapter 2 shows mArrayUserBeans2 in recyY.
     * initView creates each once, and later loads refill the same lists and call
     * notifyDataSetChanged.
     */
    private MortgageZYRecyclerviewAdapter mortgageZYRecyclerviewAdapter1;
    private MortgageZYRecyclerviewAdapter mortgageZYRecyclerviewAdapter2;
    @BindView(R.id.tv_sjh)
    TextView tvSjh;
    @BindView(R.id.bt_zg)
    Button btZg;
    @BindView(R.id.sendMessage)
    TextView sendMessage;
    /**
     * Filled from jf_qlr (list 1) and yf_qlr (list 2) of the loaded response. The lists are
     * cleared and refilled in place rather than reassigned, so the adapters built on them see the
     * new rows once notified. The list sizes also choose the submit button label.
     */
    List<userBean> mArrayUserBeans1 = new ArrayList<>();
    List<userBean> mArrayUserBeans2 = new ArrayList<>();
    @BindView(R.id.qa_img)
    ImageView qaImg;
    /**
     * Keeps isLoadingOver from building the screen twice for one load, since both the bank list
     * callback and the record callback call it. initRequset sets it to false and isLoadingOver
     * sets it to true after building.
     */
    boolean isLoadingStop = false;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    /**
     * Which button started the save. True for the save button and false for agree or disagree.
     * saveLoanY reads it to choose between reloading and moving the business on with sendLoan.
     * requestOK has a parameter of the same name that hides this field inside it.
     */
    private boolean isSave = false;
    /**
     * Set by the agree (true) and disagree (false) buttons. saveLoanY uses it to pick to_step_id:
     * true gives "14"; false gives "1" when the current step id is "2", and "11" otherwise.
     */
    private boolean agreeState;
    private MMAgreementResponse agreementResponse;
    /**
     * 0 makes isLoadingOver run the full initView; 1 makes it run refreshQlr, which rebuilds only
     * the person lists. The broadcast receiver sets 1 and only the refresh button sets it back to
     * 0, so after one broadcast any later reload in the same session also takes the lists-only
     * path.
     */
    private int loadingstate = 0;
    /**
     * ccd_from values 0 and 1 send is_online "0" to the quality and upload screens and allow the
     * add-person button; any other value sends "1" and hides that button.
     */
    private int ccd_from;
    private String childTypeId;
    /**
     * 1 when the "concordat" extra is non-empty, else 2. Nearly every method branches on it to
     * decide whether agreementResponse or loanMMResponse holds the data.
     */
    int MODE;
    private String concordat;
    /**
     * When true at the time saveLoanY returns, the flag is cleared and an MM message request is
     * sent instead of the save-or-submit handling.
     */
    private boolean isSendMessage;
    private LocalBroadcastManager localBroadcastManager;
    /**
     * Action of the local broadcast that this activity registers for in init. On receipt the
     * receiver reloads the data with loadingstate 1.
     */
    public static final String REFRSH_MORTY = "com.synero.yiwangtongapp.mvp.mortgage.refrsh_agreementmorty";
    /**
     * Taken from the "b_uuid" extra. In MODE 1, initView replaces it with the biz uuid of the
     * loaded agreement. Every save, submit, upload and delete request sends it.
     */
    String b_uuid = "";
    /**
     * Computed in initView. When true, the inputs are disabled, and the action bar, add button and
     * delete icon are hidden.
     */
    Boolean isOnlyRead = false;
    MyApplication myApplication;
    NoticeInfo noticeInfo;
    ClientInfoResponse mClientInfoResponse;
    private String userRole;
    private int is_workman;
    private int userType;
    /**
     * False only when the response's zizhi_uploaded is non-null and not "1"; a null value counts
     * as uploaded. While false, agree asks the user to upload and disagree opens the upload editor
     * instead of submitting.
     */
    private boolean isUpload;
    /**
     * Keeps the previous value when the response's need_upload is null. In read-only state only
     * the value "1" lets bt_zg open the upload center.
     */
    private String isneedUpload;
    @BindView(R.id.cashhint_tv)
    TextView cashhintTv;
    @BindView(R.id.cashhint_ll)
    LinearLayout cashhintLl;
    /**
     * Plain decimal text of the loan's house_price, for example "1000000" rather than an exponent
     * form. The loan amount watcher caps entries at this value, and the price hint and uppercase
     * text are derived from it.
     */
    private String house_price;
    @BindView(R.id.ygjehint_ll)
    LinearLayout ygjehintLl;
    @BindView(R.id.ygjehint_tv)
    TextView ygjehintTv;
    @BindView(R.id.jsyh_ll)
    LinearLayout jsyhLl;
    @BindView(R.id.jbzh_ll)
    LinearLayout jbzhLl;
    @BindView(R.id.khjl_ll)
    LinearLayout khjlLl;
    /**
     * Sub-banks of the currently chosen bank, fetched on demand when tv_jbzh is tapped.
     * chooseSubBank maps the picked index back into this list.
     */
    private List<SubBankResponse> subBankResponses;
    /**
     * Bank list requested by every initRequset call. isLoadingOver will not build until it is
     * non-null. onError clears it when the initial load fails.
     */
    private List<MMBankResponse> bankResponses;
    private List<BankAmListResponse.ItemsBean> bankAmlist;
    /**
     * Ids and names of the chosen bank and sub-bank. The ids and the names are sent separately as
     * bank_id/sub_bank_id and bk_name/bk_sub_name in SaveLoanYRequest.
     */
    private int sub_bank_id;
    private String subbank;
    private String bank;
    private int bank_id;
    /**
     * MODE 2 data source; initRequset nulls it so isLoadingOver waits for the fresh response.
     */
    private LoanMMResponse loanMMResponse;

    @Override
    protected boolean loginPermission() {
        return true;
    }
    /**
     * Rebuilt from qlr_sub on each load and handed to MortAddQlrActivity as the "manual" extra.
     */
    private ArrayList<ManualBean> manualBeans = new ArrayList<>();

    @Override
    public int getXMLId() {
        return R.layout.activity_mortgage_agreement_y;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Prepares the face SDK on this activity; runFaceCheck applies FaceSDKForClockConfig
        // later, just before starting the liveness screen.
        FaceSDKManagerUtils.getInstance().FaceSDKInit(this);
        // Each extra is read in its own try block, so a failure reading one leaves its field at
        // the previous value and the other read still runs.
        try {
            concordat = getIntent().getStringExtra("concordat");
        } catch (Exception e) {

        }
        try {
            b_uuid = getIntent().getStringExtra("b_uuid");
        } catch (Exception e) {

        }
        // A null or empty concordat selects MODE 2, which identifies the record by b_uuid instead.
        if (concordat != null && !concordat.isEmpty()) {
            MODE = 1;
        } else {
            MODE = 2;
        }
        // Registered here and unregistered in onDestroy, so broadcasts are received for the whole
        // life of the activity.
        localBroadcastManager = LocalBroadcastManager.getInstance(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(REFRSH_MORTY);
        localBroadcastManager.registerReceiver(receiver, intentFilter);
        // The serial number and message rows are always visible on this screen; their text comes
        // from bdc_serial_no and status_remark in initView.
        layoutSjh.setVisibility(View.VISIBLE);
        layoutMsxx.setVisibility(View.VISIBLE);
        myApplication = MyApplication.getInstance();
        mClientInfoResponse=myApplication.getClientInfoResponse();
        // Shows the progress layout and hides the data layout until isLoadingOver builds the
        // screen and calls hideLoading.
        showLoading();
        initRequset();
    }

    /**
     * Starts one load. In both modes it nulls the mode's response, requests the bank list and the
     * mode's record, and clears isLoadingStop. bankResponses is not nulled, so on a reload the
     * earlier bank list already passes the check and the build runs as soon as the record arrives.
     */
    private void initRequset() {
        if (MODE == 1) {
            agreementResponse = null;
            mPresenter.getMMBankList();
            MMAgreementRequest mmAgreementRequest = new MMAgreementRequest();
            mmAgreementRequest.setConcordat_no(concordat);
            mPresenter.getMMAgreement(mmAgreementRequest);
            isLoadingStop = false;
        } else {
            loanMMResponse = null;
            mPresenter.getMMBankList();
            LoanMMRequest loanMMRequest = new LoanMMRequest();
            loanMMRequest.setB_uuid(b_uuid);
            mPresenter.getLoanMM(loanMMRequest);
            isLoadingStop = false;
        }
    }

    /**
     * Full build of the screen from the response of the current MODE. It sets the read-only state,
     * copies the identity fields, fills the inputs, rebuilds the three person lists, installs the
     * loan amount watcher and applies the editable or read-only layout. isLoadingOver calls it
     * once both responses are present.
     */
    private void initView() {
        manualBeans.clear();
        mArrayUserBeans1.clear();
        mArrayUserBeans2.clear();
        if (MODE == 1) {
            // The status-based result is computed first, but the read_only check below always
            // replaces it. For example, status 2 with read_only "0" leaves the screen editable.
            if (agreementResponse != null && (agreementResponse.getBiz().getStatus_id() == 2 || agreementResponse.getBiz().getStatus_id() == 98 || agreementResponse.getBiz().getStatus_id() == 97 || agreementResponse.getBiz().getStatus_id() == 5)) {
                isOnlyRead = true;
            } else {
                isOnlyRead = false;

            }
            // read_only "0" means editable and any other value means read-only. equals is called
            // on the value directly, so a null read_only would throw here.
            if (agreementResponse.getRead_only().equals("0")) {
                isOnlyRead = false;
            } else {
                isOnlyRead = true;
            }
            // MODE 1 only: a cur_user_type of 1 forces read-only even when read_only is "0".
            if (agreementResponse.getCur_user_type() == 1) {
                isOnlyRead = true;
            }
        } else {
            if (loanMMResponse != null && (loanMMResponse.getBiz().getStatus_id() == 2 || loanMMResponse.getBiz().getStatus_id() == 98 || loanMMResponse.getBiz().getStatus_id() == 97 || loanMMResponse.getBiz().getStatus_id() == 5)) {
                isOnlyRead = true;
            } else {
                isOnlyRead = false;

            }
            // MODE 2 has no cur_user_type override, so read_only alone decides.
            if (loanMMResponse.getRead_only().equals("0")) {
                isOnlyRead = false;
            } else {
                isOnlyRead = true;
            }

        }


        if (MODE == 1) {
            // Only MODE 1 replaces b_uuid with the server's value; MODE 2 keeps the uuid from the
            // intent.
            b_uuid = agreementResponse.getBiz().getB_uuid();
            ccd_from = agreementResponse.getBiz().getCcd_from();
            userType = agreementResponse.getCur_user_type();
            is_workman = agreementResponse.getIs_workman();
            userRole = agreementResponse.getCur_user_role();
            childTypeId = String.valueOf(agreementResponse.getBiz().getChild_type_id());
            // Each optional field is copied only when non-null, so a missing value leaves whatever
            // the view already showed.
            if (agreementResponse.getLoan().getDk_bank_card_no() != null) {
                etYjk.setText(agreementResponse.getLoan().getDk_bank_card_no());
            }
            if (agreementResponse.getLoan().getGjj_card_no() != null) {
                etGjj.setText(agreementResponse.getLoan().getGjj_card_no());
            }
            if (agreementResponse.getLoan().getAgree_zx() != null) {
                if (agreementResponse.getLoan().getAgree_zx().equals("1")) {
                    agreeCb.setChecked(true);
                } else {
                    agreeCb.setChecked(false);
                }
            }
            if (agreementResponse.getBiz().getBdc_serial_no() != null) {
                tvSjh.setText(agreementResponse.getBiz().getBdc_serial_no());
            }
            if (agreementResponse.getBiz().getStatus_remark() != null) {
                tvMsxx.setText(agreementResponse.getBiz().getStatus_remark());
            }
            // Converting through BigDecimal and toPlainString keeps the price free of exponent
            // notation before it is shown and used as the upper limit for the loan amount.
            house_price = new BigDecimal(agreementResponse.getLoan().getHouse_price()).toPlainString();
            etFwjk.setText(house_price);
            // Both names are shown only when bk_name is non-null and bk_sub_name is non-empty.
            // Otherwise both fields show "请选择", the text that requestOK, tv_jbzh and
            // tv_download_temp treat as "not chosen". The bank and subbank fields keep their
            // earlier values in that case.
            if (agreementResponse.getBiz().getBk_name()!=null&&agreementResponse.getBiz().getBk_sub_name()!=null&&!agreementResponse.getBiz().getBk_sub_name().isEmpty()){
                bank = agreementResponse.getBiz().getBk_name();
                subbank = agreementResponse.getBiz().getBk_sub_name();
                tvJsyh.setText(agreementResponse.getBiz().getBk_name());
                tvJbzh.setText(agreementResponse.getBiz().getBk_sub_name());
            }else {
                tvJsyh.setText("请选择");
                tvJbzh.setText("请选择");
            }
        } else {//流程数据
            ccd_from = loanMMResponse.getBiz().getCcd_from();
            userType = loanMMResponse.getCur_user_type();
            is_workman = loanMMResponse.getIs_workman();
            userRole = loanMMResponse.getCur_user_role();
            childTypeId = String.valueOf(loanMMResponse.getBiz().getChild_type_id());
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
            house_price = new BigDecimal(loanMMResponse.getLoan().getHouse_price()).toPlainString();
            etFwjk.setText(house_price);

            if (loanMMResponse.getBiz().getBk_name()!=null&&loanMMResponse.getBiz().getBk_sub_name()!=null&&!loanMMResponse.getBiz().getBk_sub_name().isEmpty()){
                bank = loanMMResponse.getBiz().getBk_name();
                subbank = loanMMResponse.getBiz().getBk_sub_name();
                tvJsyh.setText(loanMMResponse.getBiz().getBk_name());
                tvJbzh.setText(loanMMResponse.getBiz().getBk_sub_name());
            }else {
                tvJsyh.setText("请选择");
                tvJbzh.setText("请选择");
            }
        }
        // Takes the digits before the decimal point. The catch covers a price such as "." whose
        // split has no elements; the whole string is then used.
        String LeftBefore;
        try {
            LeftBefore = house_price.split("\\.")[0];
        } catch (ArrayIndexOutOfBoundsException e) {
            LeftBefore = house_price;
        }
        // The unit hint is shown only for integer parts of three or more digits. For example,
        // "1234567.50" gives "1234567", length 7, and CashType.getValue(7) supplies the hint text.
        if (LeftBefore.length() > 2) {
            cashhintLl.setVisibility(View.VISIBLE);
            String cashType = CashType.getValue(LeftBefore.length());
            cashhintTv.setText(cashType);
        } else {
            cashhintLl.setVisibility(View.INVISIBLE);
        }
        tvFwjkdx.setText(ConvertUpMoney.toChinese(house_price.toString()));

        // The filter bounds what can be typed to 0.0 to 2000000000.0. The watcher below also caps
        // the value at house_price.
        etYgje.setFilters(new InputFilter[]{new InputFilterMinMax(0.0, 2000000000.0)});
        etYgje.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A value above house_price is replaced with house_price, and the uppercase text
                // is taken from the price. For example, with a price of 500000, typing 600000
                // becomes 500000. The replacement fires this watcher again with an equal value,
                // which takes the else branch, so it does not loop. Empty text passes "" to the
                // converter.
                if (!s.toString().isEmpty()) {
                    if (Double.parseDouble(s.toString()) > Double.parseDouble(house_price)) {
                        etYgje.setText(house_price);
                        String ygDX = ConvertUpMoney.toChinese(house_price.toString());
                        tvYgjedx.setText(ygDX);
                    } else {
                        String ygDX = ConvertUpMoney.toChinese(s.toString());
                        tvYgjedx.setText(ygDX);
                    }
                } else {
                    String ygDX = ConvertUpMoney.toChinese(s.toString());
                    tvYgjedx.setText(ygDX);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

                // Computes the integer part of the typed amount so that one leading zero can be
                // stripped and the unit hint sized.
                String ygString = s.toString();
                String ygLeftString;
                try {
                    ygLeftString = ygString.split("\\.")[0];
                } catch (ArrayIndexOutOfBoundsException e) {
                    ygLeftString = ygString;
                }
                // Removes one leading zero only when the integer part has two or more digits: "05"
                // becomes "5", while "0.5" keeps its zero. The replace edits the Editable in place
                // and triggers the watchers again.
                if (ygLeftString.length() > 1 && ygLeftString.startsWith("0")) {
                    s.replace(0, 1, "");
                    ygString = s.toString().trim();
                }

                // The cap here affects only the digit count used for the hint; the text itself was
                // already capped in onTextChanged.
                if (!ygString.isEmpty() && Double.parseDouble(ygString) > Double.parseDouble(house_price)) {
                    ygString = house_price;
                }

                try {
                    ygLeftString = ygString.split("\\.")[0];
                } catch (ArrayIndexOutOfBoundsException e) {
                    ygLeftString = ygString;
                }
                // Same rule as the price hint: three or more integer digits show CashType.getValue
                // of that count, and fewer hide the row.
                if (ygLeftString.length() > 2) {
                    ygjehintLl.setVisibility(View.VISIBLE);
                    String cashType = CashType.getValue(ygLeftString.length());
                    ygjehintTv.setText(cashType);
                } else {
                    ygjehintLl.setVisibility(View.INVISIBLE);
                }
            }
        });

        if (MODE == 1) {
            // A missing zizhi_uploaded counts as uploaded; only an explicit value other than "1"
            // marks the documents as not uploaded.
            if (agreementResponse.getZizhi_uploaded() != null && !agreementResponse.getZizhi_uploaded().equals("1")) {
                isUpload = false;
            } else {
                isUpload = true;
            }
            if (agreementResponse.getBiz().getNeed_upload()!=null){
                isneedUpload = agreementResponse.getBiz().getNeed_upload();
            }
            tvPaperno.setText(agreementResponse.getLoan().getProperty_no());
            tvAddress.setText(agreementResponse.getLoan().getAddress());
            // The watcher is already installed, so setting the stored loan amount here also fills
            // the uppercase text and the unit hint.
            etYgje.setText(agreementResponse.getLoan().getLoan_price());
            sub_bank_id = agreementResponse.getLoan().getSub_bank_id();
            bank_id = agreementResponse.getLoan().getBank_id();
            // qlr_sub may be null and is checked; jf_qlr, yf_qlr and each entry's dlr object are
            // read without null checks.
            if (agreementResponse.getQlr_sub()!=null){
                for (int i = 0; i < agreementResponse.getQlr_sub().size(); i++) {
                    ManualBean manualBean=new ManualBean();
                    manualBean.setClient_name(agreementResponse.getQlr_sub().get(i).getClient_name());
                    manualBean.setCred_no(agreementResponse.getQlr_sub().get(i).getCred_no());
                    manualBean.setUuid(agreementResponse.getQlr_sub().get(i).getUuid());
                    manualBeans.add(manualBean);
                }
            }

            // Each entry copies name, ID number, phone and sign uuid, plus the dlr name, card,
            // type, uuid, checkin, gzs number and gzs date. DlrJhrType.Util.getValue maps
            // client_mark to the enum used by the dialog and by requestOK.
            for (int i = 0; i < agreementResponse.getJf_qlr().size(); i++) {
                userBean mBean = new userBean();
                mBean.setName(agreementResponse.getJf_qlr().get(i).getClient_name());
                mBean.setCred_no(agreementResponse.getJf_qlr().get(i).getCred_no());
                mBean.setPhonenumber(agreementResponse.getJf_qlr().get(i).getPhone());
                mBean.setSign_uuid(agreementResponse.getJf_qlr().get(i).getUuid());
                mBean.setDlrName(agreementResponse.getJf_qlr().get(i).getDlr().getClient_name());
                mBean.setDlrCard(agreementResponse.getJf_qlr().get(i).getDlr().getCred_no());
                mBean.setDlrType(DlrJhrType.Util.getValue(agreementResponse.getJf_qlr().get(i).getDlr().getClient_mark()));
                // A null dlr uuid is stored as "" so the isEmpty tests in the dialog and the
                // delete path can run on it.
                if (agreementResponse.getJf_qlr().get(i).getDlr().getUuid() == null){
                    mBean.setDlrUuid("");
                }else {
                    mBean.setDlrUuid(agreementResponse.getJf_qlr().get(i).getDlr().getUuid());
                }
                mBean.setDlrCheckin(agreementResponse.getJf_qlr().get(i).getDlr().getCheckin());
                mBean.setGzs_no(agreementResponse.getJf_qlr().get(i).getDlr().getGzs_no());
                mBean.setGzs_date(agreementResponse.getJf_qlr().get(i).getDlr().getGzs_date());
                mArrayUserBeans1.add(mBean);
            }
            for (int i = 0; i < agreementResponse.getYf_qlr().size(); i++) {
                userBean mBean = new userBean();
                mBean.setName(agreementResponse.getYf_qlr().get(i).getClient_name());
                mBean.setCred_no(agreementResponse.getYf_qlr().get(i).getCred_no());
                mBean.setPhonenumber(agreementResponse.getYf_qlr().get(i).getPhone());
                mBean.setSign_uuid(agreementResponse.getYf_qlr().get(i).getUuid());
                mBean.setDlrName(agreementResponse.getYf_qlr().get(i).getDlr().getClient_name());
                mBean.setDlrCard(agreementResponse.getYf_qlr().get(i).getDlr().getCred_no());
                mBean.setDlrType(DlrJhrType.Util.getValue(agreementResponse.getYf_qlr().get(i).getDlr().getClient_mark()));
              if (agreementResponse.getYf_qlr().get(i).getDlr().getUuid() == null){
                  mBean.setDlrUuid("");
              }else {
                  mBean.setDlrUuid(agreementResponse.getYf_qlr().get(i).getDlr().getUuid());
              }
                mBean.setDlrCheckin(agreementResponse.getYf_qlr().get(i).getDlr().getCheckin());
                mBean.setGzs_no(agreementResponse.getYf_qlr().get(i).getDlr().getGzs_no());
                mBean.setGzs_date(agreementResponse.getYf_qlr().get(i).getDlr().getGzs_date());

                mArrayUserBeans2.add(mBean);
            }
        } else {
            if (loanMMResponse.getZizhi_uploaded() != null && !loanMMResponse.getZizhi_uploaded().equals("1")) {
                isUpload = false;
            } else {
                isUpload = true;
            }
            if (loanMMResponse.getBiz().getNeed_upload()!=null){
                isneedUpload = loanMMResponse.getBiz().getNeed_upload();
            }
            tvPaperno.setText(loanMMResponse.getLoan().getProperty_no());
            tvAddress.setText(loanMMResponse.getLoan().getAddress());
            etYgje.setText(loanMMResponse.getLoan().getLoan_price());
            sub_bank_id = loanMMResponse.getLoan().getSub_bank_id();
            bank_id = loanMMResponse.getLoan().getBank_id();
            if (loanMMResponse.getQlr_sub()!=null){
                for (int i = 0; i < loanMMResponse.getQlr_sub().size(); i++) {
                    ManualBean manualBean=new ManualBean();
                    manualBean.setClient_name(loanMMResponse.getQlr_sub().get(i).getClient_name());
                    manualBean.setCred_no(loanMMResponse.getQlr_sub().get(i).getCred_no());
                    manualBean.setUuid(loanMMResponse.getQlr_sub().get(i).getUuid());
                    manualBeans.add(manualBean);
                }
            }

            for (int i = 0; i < loanMMResponse.getJf_qlr().size(); i++) {
                userBean mBean = new userBean();
                mBean.setName(loanMMResponse.getJf_qlr().get(i).getClient_name());
                mBean.setCred_no(loanMMResponse.getJf_qlr().get(i).getCred_no());
                mBean.setPhonenumber(loanMMResponse.getJf_qlr().get(i).getPhone());
                mBean.setSign_uuid(loanMMResponse.getJf_qlr().get(i).getUuid());
                mBean.setDlrName(loanMMResponse.getJf_qlr().get(i).getDlr().getClient_name());
                mBean.setDlrCard(loanMMResponse.getJf_qlr().get(i).getDlr().getCred_no());
                mBean.setDlrType(DlrJhrType.Util.getValue(loanMMResponse.getJf_qlr().get(i).getDlr().getClient_mark()));
                if (loanMMResponse.getJf_qlr().get(i).getDlr().getUuid() == null){
                    mBean.setDlrUuid("");
                }else {
                    mBean.setDlrUuid(loanMMResponse.getJf_qlr().get(i).getDlr().getUuid());
                }
                mBean.setDlrCheckin(loanMMResponse.getJf_qlr().get(i).getDlr().getCheckin());
                mBean.setGzs_no(loanMMResponse.getJf_qlr().get(i).getDlr().getGzs_no());
                mBean.setGzs_date(loanMMResponse.getJf_qlr().get(i).getDlr().getGzs_date());
                mArrayUserBeans1.add(mBean);
            }
            for (int i = 0; i < loanMMResponse.getYf_qlr().size(); i++) {
                userBean mBean = new userBean();
                mBean.setName(loanMMResponse.getYf_qlr().get(i).getClient_name());
                mBean.setCred_no(loanMMResponse.getYf_qlr().get(i).getCred_no());
                mBean.setPhonenumber(loanMMResponse.getYf_qlr().get(i).getPhone());
                mBean.setSign_uuid(loanMMResponse.getYf_qlr().get(i).getUuid());
                mBean.setDlrName(loanMMResponse.getYf_qlr().get(i).getDlr().getClient_name());
                mBean.setDlrCard(loanMMResponse.getYf_qlr().get(i).getDlr().getCred_no());
                mBean.setDlrType(DlrJhrType.Util.getValue(loanMMResponse.getYf_qlr().get(i).getDlr().getClient_mark()));
                if (loanMMResponse.getYf_qlr().get(i).getDlr().getUuid() == null){
                    mBean.setDlrUuid("");
                }else {
                    mBean.setDlrUuid(loanMMResponse.getYf_qlr().get(i).getDlr().getUuid());
                }
                mBean.setDlrCheckin(loanMMResponse.getYf_qlr().get(i).getDlr().getCheckin());
                mBean.setGzs_no(loanMMResponse.getYf_qlr().get(i).getDlr().getGzs_no());
                mBean.setGzs_date(loanMMResponse.getYf_qlr().get(i).getDlr().getGzs_date());
                mArrayUserBeans2.add(mBean);
            }
        }


        // Exactly one person on each side gives submit_verify; any other count gives submit_sign.
        // In editable mode the label is checked again below for dlr names.
        if (mArrayUserBeans1.size() == 1 && mArrayUserBeans2.size() == 1) {
            agreeTxt.setText(getString(R.string.submit_verify));
        } else {
            agreeTxt.setText(getString(R.string.submit_sign));
        }

        // The layout manager, divider and adapter are set up only the first time, so reloads do
        // not add extra dividers. Later calls just notify the existing adapter of the refilled
        // list.
        if (mortgageZYRecyclerviewAdapter1 == null) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
            recyJ.setLayoutManager(linearLayoutManager);

            final MyItemDecoration itemDecoration = new MyItemDecoration(this, 1);
            itemDecoration.setDrawable(getResources().getDrawable(R.drawable.recycler_divider));
            recyJ.addItemDecoration(itemDecoration);
            mortgageZYRecyclerviewAdapter1 = new MortgageZYRecyclerviewAdapter(R.layout.item_mortagage_zy, mArrayUserBeans1, false);

            recyJ.setAdapter(mortgageZYRecyclerviewAdapter1);
        } else {
            mortgageZYRecyclerviewAdapter1.notifyDataSetChanged();
        }
        if (mortgageZYRecyclerviewAdapter2 == null) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
            recyY.setLayoutManager(linearLayoutManager);

            final MyItemDecoration itemDecoration = new MyItemDecoration(this, 1);
            itemDecoration.setDrawable(getResources().getDrawable(R.drawable.recycler_divider));
            recyY.addItemDecoration(itemDecoration);
            mortgageZYRecyclerviewAdapter2 = new MortgageZYRecyclerviewAdapter(R.layout.item_mortagage_zy, mArrayUserBeans2, false);
            recyY.setAdapter(mortgageZYRecyclerviewAdapter2);
        } else {
            mortgageZYRecyclerviewAdapter2.notifyDataSetChanged();
        }
        // Read-only mode disables the text inputs, the consent checkbox and the bank choosers, and
        // hides the add button, the action bar, the send-message text and the delete icon.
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
            // The add-person button appears only when ccd_from is 0 or 1 and the current user type
            // is 2.
            if (ccd_from == 1 || ccd_from == 0) {
                if (userType == 2) {
                    addQlrYTv.setVisibility(View.VISIBLE);
                } else {
                    addQlrYTv.setVisibility(View.GONE);
                }
            } else {
                addQlrYTv.setVisibility(View.GONE);
            }
            // In editable mode the loan amount stays disabled as well, so it shows the loaded
            // loan_price; the card inputs and consent checkbox stay as they are.
            etYgje.setEnabled(false);
            etYgje.setFocusableInTouchMode(false);
            etYgje.setClickable(false);
            tvKhjl.setEnabled(false);
            layoutBt.setVisibility(View.VISIBLE);//显示布局 包含上传资料的按钮
            ivDelete.setVisibility(View.VISIBLE);
            // Only list 2 rows allow editing their dlr details. A row tap records its index in
            // mPos, which delQlr later uses, and opens the dialog for that entry.
            mortgageZYRecyclerviewAdapter2.setVisibleAddDlr(true);
            mortgageZYRecyclerviewAdapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    userBean mBean = mArrayUserBeans2.get(position);
                    mPos = position;
                    setMaiYiDiaolog(mBean);
                }
            });
            // With one person on each side, a dlr name on any entry switches the label back to
            // submit_sign. For example, if the only yf_qlr entry has a dlr name, the label becomes
            // submit_sign.
            if (mArrayUserBeans1.size() == 1 && mArrayUserBeans2.size() == 1) {
                agreeTxt.setText(getResources().getString(R.string.submit_verify));
                for (int i = 0; i < mArrayUserBeans1.size(); i++) {
                    if (mArrayUserBeans1.get(i).getDlrName() != null && !mArrayUserBeans1.get(i).getDlrName().isEmpty()) {
                        agreeTxt.setText(getResources().getString(R.string.submit_sign));
                    }
                }
                for (int i = 0; i < mArrayUserBeans2.size(); i++) {
                    if (mArrayUserBeans2.get(i).getDlrName() != null && !mArrayUserBeans2.get(i).getDlrName().isEmpty()) {
                        agreeTxt.setText(getResources().getString(R.string.submit_sign));
                    }
                }
            }
            mortgageZYRecyclerviewAdapter2.notifyDataSetChanged();
        }

        // zizhi_hint is shown only when documents count as uploaded and the screen is editable.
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
     * Rebuilds the three person lists after a refresh broadcast. For the first list only name,
     * ID number and phone are copied; second-list entries also keep their sign uuid and agent details.
     */
    private void refreshQlr() {
        // Runs in place of initView when loadingstate is 1. It leaves the inputs, read-only state,
        // adapters and listeners as initView set them, so it depends on initView having already
        // created both adapters.
        manualBeans.clear();
        mArrayUserBeans1.clear();
        mArrayUserBeans2.clear();
        if (MODE == 1) {
            if (agreementResponse.getQlr_sub()!=null){
                for (int i = 0; i < agreementResponse.getQlr_sub().size(); i++) {
                    ManualBean manualBean=new ManualBean();
                    manualBean.setClient_name(agreementResponse.getQlr_sub().get(i).getClient_name());
                    manualBean.setCred_no(agreementResponse.getQlr_sub().get(i).getCred_no());
                    manualBean.setUuid(agreementResponse.getQlr_sub().get(i).getUuid());
                    manualBeans.add(manualBean);
                }
            }

            for (int i = 0; i < agreementResponse.getJf_qlr().size(); i++) {
                userBean mBean = new userBean();
                mBean.setName(agreementResponse.getJf_qlr().get(i).getClient_name());
                mBean.setCred_no(agreementResponse.getJf_qlr().get(i).getCred_no());
                mBean.setPhonenumber(agreementResponse.getJf_qlr().get(i).getPhone());
                mArrayUserBeans1.add(mBean);
            }
            for (int i = 0; i < agreementResponse.getYf_qlr().size(); i++) {
                userBean mBean = new userBean();
                mBean.setName(agreementResponse.getYf_qlr().get(i).getClient_name());
                mBean.setCred_no(agreementResponse.getYf_qlr().get(i).getCred_no());
                mBean.setPhonenumber(agreementResponse.getYf_qlr().get(i).getPhone());
                mBean.setSign_uuid(agreementResponse.getYf_qlr().get(i).getUuid());
                mBean.setDlrName(agreementResponse.getYf_qlr().get(i).getDlr().getClient_name());
                mBean.setDlrCard(agreementResponse.getYf_qlr().get(i).getDlr().getCred_no());
                mBean.setDlrType(DlrJhrType.Util.getValue(agreementResponse.getYf_qlr().get(i).getDlr().getClient_mark()));
                if (agreementResponse.getYf_qlr().get(i).getDlr().getUuid() == null){
                    mBean.setDlrUuid("");
                }else {
                    mBean.setDlrUuid(agreementResponse.getYf_qlr().get(i).getDlr().getUuid());
                }
                mBean.setDlrCheckin(agreementResponse.getYf_qlr().get(i).getDlr().getCheckin());
                mBean.setGzs_no(agreementResponse.getYf_qlr().get(i).getDlr().getGzs_no());
                mBean.setGzs_date(agreementResponse.getYf_qlr().get(i).getDlr().getGzs_date());
                mArrayUserBeans2.add(mBean);
            }
        } else {
            if (loanMMResponse.getQlr_sub()!=null){
                for (int i = 0; i < loanMMResponse.getQlr_sub().size(); i++) {
                    ManualBean manualBean=new ManualBean();
                    manualBean.setClient_name(loanMMResponse.getQlr_sub().get(i).getClient_name());
                    manualBean.setCred_no(loanMMResponse.getQlr_sub().get(i).getCred_no());
                    manualBean.setUuid(loanMMResponse.getQlr_sub().get(i).getUuid());
                    manualBeans.add(manualBean);
                }
            }

            for (int i = 0; i < loanMMResponse.getJf_qlr().size(); i++) {
                userBean mBean = new userBean();
                mBean.setName(loanMMResponse.getJf_qlr().get(i).getClient_name());
                mBean.setCred_no(loanMMResponse.getJf_qlr().get(i).getCred_no());
                mBean.setPhonenumber(loanMMResponse.getJf_qlr().get(i).getPhone());
                mArrayUserBeans1.add(mBean);
            }
            for (int i = 0; i < loanMMResponse.getYf_qlr().size(); i++) {
                userBean mBean = new userBean();
                mBean.setName(loanMMResponse.getYf_qlr().get(i).getClient_name());
                mBean.setCred_no(loanMMResponse.getYf_qlr().get(i).getCred_no());
                mBean.setPhonenumber(loanMMResponse.getYf_qlr().get(i).getPhone());
                mBean.setSign_uuid(loanMMResponse.getYf_qlr().get(i).getUuid());
                mBean.setDlrName(loanMMResponse.getYf_qlr().get(i).getDlr().getClient_name());
                mBean.setDlrCard(loanMMResponse.getYf_qlr().get(i).getDlr().getCred_no());
                mBean.setDlrType(DlrJhrType.Util.getValue(loanMMResponse.getYf_qlr().get(i).getDlr().getClient_mark()));
                if (loanMMResponse.getYf_qlr().get(i).getDlr().getUuid() == null){
                    mBean.setDlrUuid("");
                }else {
                    mBean.setDlrUuid(loanMMResponse.getYf_qlr().get(i).getDlr().getUuid());
                }
                mBean.setDlrCheckin(loanMMResponse.getYf_qlr().get(i).getDlr().getCheckin());
                mBean.setGzs_no(loanMMResponse.getYf_qlr().get(i).getDlr().getGzs_no());
                mBean.setGzs_date(loanMMResponse.getYf_qlr().get(i).getDlr().getGzs_date());
                mArrayUserBeans2.add(mBean);
            }
        }
        mortgageZYRecyclerviewAdapter1.notifyDataSetChanged();
        mortgageZYRecyclerviewAdapter2.notifyDataSetChanged();
        // Unlike initView, this label check does not look at dlr names, because the list 1 entries
        // rebuilt here carry none.
        if (mArrayUserBeans1.size() == 1 && mArrayUserBeans2.size() == 1) {
            agreeTxt.setText(getString(R.string.submit_verify));
        } else {
            agreeTxt.setText(getString(R.string.submit_sign));
        }
    }


    /**
     * Opens the dialog that edits the dlr fields of one list 2 entry. The entry object is changed
     * directly, so the row and requestOK see the new values without copying. Saving goes through
     * validation and a PersonVerf check; when a stored dlr is cleared, a server delete is sent
     * instead.
     */
    void setMaiYiDiaolog(userBean bean) {
        QuickDialog.Builder builder1 = new QuickDialog.Builder(getContext(), R.layout.dialog_zydj_person);

        // The dialog starts with the entry's current dlr values; a null gzs number or date leaves
        // the dialog layout's own text in place.
        builder1.setText(R.id.et_dlr_name, bean.getDlrName());
        builder1.setText(R.id.et_dlr_card, bean.getDlrCard());
        if (bean.getGzs_no()!=null){
            builder1.setText(R.id.et_dlr_bh,bean.getGzs_no());
        }
        if (bean.getGzs_date()!=null){
            builder1.setText(R.id.tv_dlr_kjrq, bean.getGzs_date());
        }

        if (bean.getDlrType() != null) {
            builder1.setText(R.id.et_dlr_type, bean.getDlrType().getName());
        }
        // The number and date rows are shown only for type DLR, matching the rule in the OK
        // handler that only DLR requires them.
        if (bean.getDlrType() != null) {
            if (bean.getDlrType() == DlrJhrType.DLR) {
                builder1.setVisible(R.id.layout_bh, View.VISIBLE);
                builder1.setVisible(R.id.layout_kjrq, View.VISIBLE);
            } else {
                builder1.setVisible(R.id.layout_bh, View.GONE);
                builder1.setVisible(R.id.layout_kjrq, View.GONE);
            }
        }
        // The chosen day is written into the tapped text view in "yyyy/MM/dd" form, and the OK
        // handler reads it back from there.
        builder1.setOnClickListener(R.id.tv_dlr_kjrq, (v, builder) -> {
            TextView view = (TextView) v;
            dateshow dateshow = new dateshow(getContext(), view);
            dateshow.setOKButton((v1, selectedDate) -> {
                view.setText((new SimpleDateFormat("yyyy/MM/dd")).format(selectedDate));
                return false;
            });
            dateshow.show();

        });
        // An entry marked as a child may choose only JHR; any other entry is offered every name
        // from DlrJhrType.Util.getAllName. The chosen name also toggles the number and date rows.
        builder1.setOnClickListener(R.id.et_dlr_type, new QuickDialog.Builder.onDiaologClickListener() {
            @Override
            public void onClick(View v, QuickDialog.Builder builder) {
                TextView view = (TextView) builder.getView(R.id.et_dlr_type);
                List<String> data = new ArrayList<>();
                if (bean.isChild()) {
                    data.add(DlrJhrType.JHR.getName());
                } else {
                    data = DlrJhrType.Util.getAllName();
                }
                PopSelectMenu menu = new PopSelectMenu(view, getContext(), data);

                menu.show();
                menu.setmOnOKClickListener((data1, index) -> {
                    view.setText(data1);
                    if (data1.equals(DlrJhrType.DLR.getName())) {
                        builder.setVisible(R.id.layout_bh, View.VISIBLE);
                        builder.setVisible(R.id.layout_kjrq, View.VISIBLE);
                    } else {
                        builder.setVisible(R.id.layout_bh, View.GONE);
                        builder.setVisible(R.id.layout_kjrq, View.GONE);
                    }

                    menu.dismiss();
                });
            }
        });

        // Checks run in order and stop at the first failure: a type must be chosen; name and card
        // must be both filled or both empty; a filled card must pass IDCard.IDCardValidate; a DLR
        // needs a gzs number and date; then duplicates are checked. Only then does PersonVerf run.
        builder1.setOnClickListener(R.id.bt_ok, new QuickDialog.Builder.onDiaologClickListener() {
            @Override
            public void onClick(View v, QuickDialog.Builder builder) {
                EditText view = (EditText) builder.getView(R.id.et_dlr_name);
                EditText view1 = (EditText) builder.getView(R.id.et_dlr_card);
                TextView view2 = (TextView) builder.getView(R.id.et_dlr_type);
                EditText dlrDate_view = (EditText) builder.getView(R.id.et_dlr_bh);
                TextView dlrKJRQ_view = (TextView) builder.getView(R.id.tv_dlr_kjrq);

                String dlrName = view.getText().toString();
                String dlrCard = view1.getText().toString();
                String dlrType = view2.getText().toString();
                String dlrDate= dlrDate_view.getText().toString();
                String dlrKjrq = dlrKJRQ_view.getText().toString();
                boolean dlrisCard = false;
                // A ParseException from the validator leaves dlrisCard false, so a filled card is
                // rejected.
                try {
                    dlrisCard = IDCard.IDCardValidate(dlrCard);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                if (view2.getText().toString().equals("请选择")) {
                    ToastUtils.toastLong(getContext(), "请选择类型");
                    return;
                }
                // Both fields empty skips the card checks. That is how an existing dlr is removed.
                if (!dlrName.equals("") || !dlrCard.equals("")) {
                    if (dlrName.equals("") || dlrCard.equals("")) {
                        ToastUtils.toastLong(getContext(), "请填写完整信息");
                        return;
                    } else {
                        if (!dlrisCard) {
                            ToastUtils.toastLong(getContext(), getResources().getString(R.string.agreement_verf_card));
                            return;
                        }
                    }
                }
                // 仅代理人需要填写公证书编号和开具日期
                if (!dlrName.equals("") && !dlrCard.equals("") && dlrType.equals(DlrJhrType.DLR.getName())) {
                    if (dlrDate.equals("") || dlrKjrq.equals("")||dlrKjrq.equals("请选择")) {
                        ToastUtils.toastLong(getContext(), getResources().getString(R.string.agreement_dlr_gzs_hint));
                        return;
                    }
                } else {
                    // For types other than DLR, or with empty fields, the gzs number and date are
                    // blanked so stale values are not kept.
                    dlrDate="";
                    dlrKjrq="";
                }

                // Cards are compared in upper case. A card already used as another entry's dlr
                // card is rejected unless it equals this entry's own current dlr card, and a card
                // matching any entry's own cred_no is rejected. An empty card matches neither
                // test, because both require a non-empty stored value.
                for (int i = 0; i < mArrayUserBeans2.size(); i++) {
                    //等于非其本人并且身份证号码相同
                    if (mArrayUserBeans2.get(i).getDlrCard() != null && !mArrayUserBeans2.get(i).getDlrCard().isEmpty() && mArrayUserBeans2.get(i).getDlrCard().toUpperCase().equals(dlrCard.toUpperCase())
                            && (bean.getDlrCard() == null || !bean.getDlrCard().toUpperCase().equals(dlrCard.toUpperCase()))) {
                        ToastUtils.toastLong(getContext(), "代理人/监护人不能重复");
                        return;
                    }
                    if (mArrayUserBeans2.get(i).getCred_no() != null && !mArrayUserBeans2.get(i).getCred_no().isEmpty() && mArrayUserBeans2.get(i).getCred_no().toUpperCase().equals(dlrCard.toUpperCase())) {
                        ToastUtils.toastLong(getContext(), "代理人/监护人不能跟权利人重复");
                        return;
                    }
                }

                String finalDlrDate = dlrDate;
                String finalDlrKjrq = dlrKjrq;
                // The copies are needed because dlrDate and dlrKjrq are reassigned above and so
                // cannot be captured by the callback. The card is verified in upper case, the same
                // form stored in the entry.
                new PersonVerf.Builder()
                        .addPerosn(dlrName, dlrCard.toUpperCase())
                        .build().RunVerf(new PersonVerf.verfCallBack() {
                    @Override
                    public void onComplete() {
                        ProgressDialog.getInstance().dismiss();
                        // If the entry already has a server-side agent uuid and its name and card
                        // were both cleared, the agent record is deleted, and delQlr then clears
                        // the agent fields of the entry at mPos. Otherwise the typed values are
                        // applied, keeping the uuid.
                        if (bean.getDlrUuid() != null && !bean.getDlrUuid().isEmpty() && dlrName.isEmpty() && dlrCard.isEmpty()) {
                            BuuidRequest mBuuidRequest = new BuuidRequest();
                            mBuuidRequest.setUuid(bean.getDlrUuid());
                            mPresenter.delQlr(mBuuidRequest);
                        } else {
                            // Writes into the shared entry, stores the card in upper case, and
                            // sets the type to null when both fields are empty.
                            bean.setDlrName(dlrName);
                            bean.setDlrCard(dlrCard.toUpperCase());
                            if (dlrName.isEmpty() && dlrCard.isEmpty()) {
                                bean.setDlrType(null);
                            } else {
                                bean.setDlrType(DlrJhrType.Util.getName(dlrType));
                            }
                            bean.setGzs_no(finalDlrDate);
                            bean.setGzs_date(finalDlrKjrq);
                            if (mArrayUserBeans1.size() == 1 && mArrayUserBeans2.size() == 1) {
                                agreeTxt.setText(getResources().getString(R.string.submit_verify));
                                for (int i = 0; i < mArrayUserBeans1.size(); i++) {
                                    if (mArrayUserBeans1.get(i).getDlrName() != null && !mArrayUserBeans1.get(i).getDlrName().isEmpty()) {
                                        agreeTxt.setText(getResources().getString(R.string.submit_sign));
                                    }
                                }
                                for (int i = 0; i < mArrayUserBeans2.size(); i++) {
                                    if (mArrayUserBeans2.get(i).getDlrName() != null && !mArrayUserBeans2.get(i).getDlrName().isEmpty()) {
                                        agreeTxt.setText(getResources().getString(R.string.submit_sign));
                                    }
                                }
                            }
                            mortgageZYRecyclerviewAdapter2.notifyDataSetChanged();
                        }
                        // The dialog closes only after PersonVerf completes. On error it stays
                        // open with its inputs so the user can correct them.
                        builder.getDialog().dismiss();
                    }

                    @Override
                    public void onError(String error) {
                        ProgressDialog.getInstance().dismiss();
                        Toast.makeText(MortgageAgreementYActivity.this, error, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onStart() {
                        ProgressDialog.getInstance().show(MortgageAgreementYActivity.this);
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
     * Every button of the screen lands here. Save, refresh, agree, disagree and bt_zg ignore taps
     * that ClickUtil.isFastClick reports as too quick.
     */
    @OnClick({R.id.iv_delete, R.id.mll_bg_exit, R.id.bt_zg, R.id.tv_download_temp, R.id.save
            ,R.id.disagree_txt, R.id.agree_txt, R.id.add_qlr_y_tv, R.id.tv_jsyh, R.id.tv_jbzh, R.id.layout_refresh})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_delete:
                createDeleteDialog();
                break;
            case R.id.layout_refresh:
                // A manual refresh shows the progress layout and resets loadingstate to 0, so the
                // next build is the full initView.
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
            case R.id.save:
                if (ClickUtil.isFastClick()) {
                    return;
                }
                // The save button skips the quality check and the face check: requestOK(true)
                // sends saveLoanY at once, and the field set here makes saveLoanY reload
                // afterwards.
                isSave = true;
                requestOK(true);
                break;
            case R.id.disagree_txt:
                if (ClickUtil.isFastClick()) {
                    return;
                }
                // Without uploaded documents, disagree opens the upload editor. Otherwise it sends
                // a full CheckQualityRequest whose callback continues with requestOK(false).
                if (!isUpload) {
                    uploadZiZhi();
                } else {
                    isSave = false;
                    agreeState = false;
                    CheckQualityRequest checkQualityRequest = new CheckQualityRequest();
                    checkQualityRequest.setB_uuid(b_uuid);
                    checkQualityRequest.setBiz_type_id(BizTypeCode.DY_CHANGE.getCode());
                    checkQualityRequest.setBiz_child_type_id(childTypeId);
                    checkQualityRequest.setClient_type(String.valueOf(userType));
                    checkQualityRequest.setClient_mark(userRole);
                    checkQualityRequest.setIs_workman(String.valueOf(is_workman));
                    // The same ccd_from rule as the upload screens: 0 or 1 sends is_online "0",
                    // anything else "1".
                    if (ccd_from == 1 || ccd_from == 0) {
                        checkQualityRequest.setIs_online("0");
                    } else {
                        checkQualityRequest.setIs_online("1");
                    }
                    mPresenter.checkQuality(checkQualityRequest);
                }
                break;
            case R.id.agree_txt:
                if (ClickUtil.isFastClick()) {
                    return;
                }
                // Agree sends a CheckQualityRequest carrying only b_uuid; its callback then runs
                // requestOK(false) with agreeState true.
                if (!isUpload) {
                    ToastUtils.toastShort(this, "请点击上传中心上传资质");
                } else {
                    isSave = false;
                    agreeState = true;
                    CheckQualityRequest cRequest = new CheckQualityRequest();
                    cRequest.setB_uuid(b_uuid);
                    mPresenter.checkQuality(cRequest);
                }
                break;
            case R.id.tv_jbzh:
                // A sub-bank can be chosen only after a bank; the request uses the current
                // bank_id, and getSubBank opens the chooser when the list arrives.
                if (tvJsyh.getText().toString().trim().equals("请选择")) {
                    ToastUtils.toastLong(this, "请选择经办银行");
                } else {
                    SubBankRequest subBankRequest = new SubBankRequest();
                    subBankRequest.setBank_id(bank_id);
                    mPresenter.getSubBankList(subBankRequest);
                }
                break;
            case R.id.tv_jsyh:
                chooseBank();
                break;
            case R.id.bt_zg:
                if (ClickUtil.isFastClick()) {
                    return;
                }
                // With documents uploaded, the read-only upload center opens with the business
                // context. Without them, a read-only screen opens it only when need_upload is "1",
                // and an editable screen asks for confirmation before running uploadZiZhi.
                if (isUpload) {
                    Intent intent = new Intent(getContext(), QualityCheckActivity.class);
                    intent.putExtra("bizType", BizTypeCode.DY_CHANGE.getCode());
                    intent.putExtra("bizTypeSub", childTypeId);
                    intent.putExtra("userType", String.valueOf(userType));
                    intent.putExtra("userTypeRole", userRole);
                    intent.putExtra("isworkman", String.valueOf(is_workman));
                    intent.putExtra("b_uuid", b_uuid);
                    intent.putExtra("mode", 1);
                    if (ccd_from == 1 || ccd_from == 0) {
                        intent.putExtra("isOnline", "0");
                    } else {
                        intent.putExtra("isOnline", "1");
                    }
                    startActivity(intent);
                } else {
                    // In the read-only state the upload center opens only when need_upload is "1".
                    if (isOnlyRead) {
                        if ("1".equals(isneedUpload)){
                            Intent intent = new Intent(getContext(), QualityCheckActivity.class);
                            intent.putExtra("bizType", BizTypeCode.DY_CHANGE.getCode());
                            intent.putExtra("bizTypeSub", childTypeId);
                            intent.putExtra("userType", String.valueOf(userType));
                            intent.putExtra("userTypeRole", userRole);
                            intent.putExtra("isworkman", String.valueOf(is_workman));
                            intent.putExtra("b_uuid", b_uuid);
                            intent.putExtra("mode", 1);
                            if (ccd_from == 1 || ccd_from == 0) {
                                intent.putExtra("isOnline", "0");
                            } else {
                                intent.putExtra("isOnline", "1");
                            }
                            startActivity(intent);
                        }else {
                            ToastUtils.toastShort(this, "当前步骤不能上传资料");
                        }
                    } else {
                        BaseDialog dialog = new BaseDialog(this, "提示", "发现您尚未上传过资料，您是否现在要上传资料");
                        dialog.setOnConfirmClickListener(() -> uploadZiZhi());
                    }

                }
                break;
            case R.id.tv_download_temp:
                if (tvJsyh.getText().toString().trim().equals("请选择")) {
                    ToastUtils.toastLong(this, "请选择经办银行");
                } else {
                    downloadTemp();
                }
                break;
            case R.id.add_qlr_y_tv:
                // The add screen receives the qlr_sub entries, the uuid, a "mortagreementy" type
                // tag, both person lists and client_type "2". Any result it produces comes back
                // through the REFRSH_MORTY broadcast rather than onActivityResult.
                Intent intent = new Intent(this,MortAddQlrActivity.class);
                intent.putExtra("manual",manualBeans);
                intent.putExtra("buuid",b_uuid);
                intent.putExtra("type","mortagreementy");
                intent.putExtra("userBean2", (Serializable) mArrayUserBeans2);
                intent.putExtra("userBean1", (Serializable) mArrayUserBeans1);
                intent.putExtra("client_type","2");
                startActivity(intent);
                break;
        }
    }


    /**
     * Marks the documents as uploaded and switches bt_zg to the upload center label before opening
     * the editor. After returning, agree and disagree proceed to the quality check without waiting
     * for a reload.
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
        intent.putExtra("mode", 1);
        if (ccd_from == 1 || ccd_from == 0) {
            intent.putExtra("isOnline", "0");
        } else {
            intent.putExtra("isOnline", "1");
        }
        startActivity(intent);
    }

    private void chooseSubBank() {
        //选择经办银行支行
        List<String> listStrings = new ArrayList<>();
        // The menu lists the names in response order, so the picked index maps straight back to
        // subBankResponses for the id.
        for (int i = 0; i < subBankResponses.size(); i++) {
            listStrings.add(subBankResponses.get(i).getSUBBANKNAME());
        }
        PopSelectMenu menu = new PopSelectMenu(tvJbzh, this, listStrings);
        menu.show();
        menu.setmOnOKClickListener(new PopSelectMenu.OnOKClickListener() {
            @Override
            public void onClick(String data, int index) {
                tvJbzh.setText(data);
                subbank=data;
                menu.dismiss();
                sub_bank_id = subBankResponses.get(index).getSUBBANKID();
            }
        });
    }

    /**
     * Sends the chosen bank_id; getBankTplFile then lists that bank's template files.
     */
    private void downloadTemp() {
        ProgressDialog.getInstance().show(getContext());
        getBankTplFileRequest getBankTplFileRequest = new getBankTplFileRequest();
        getBankTplFileRequest.setBank_id(bank_id);
        mPresenter.getBankTplFile(getBankTplFileRequest);
    }
    private void chooseBank() {
        //选择经办银行
        List<String> listStrings = new ArrayList<>();
        // Names are listed in bankResponses order, so the picked index gives the BANKID.
        for (int i = 0; i < bankResponses.size(); i++) {
            listStrings.add(bankResponses.get(i).getBANKNAME());
        }
        PopSelectMenu menu = new PopSelectMenu(tvJsyh, this, listStrings);
        menu.show();
        menu.setmOnOKClickListener(new PopSelectMenu.OnOKClickListener() {
            @Override
            public void onClick(String data, int index) {
                tvJsyh.setText(data);
                // Picking a different bank resets the sub-bank text to "请选择", so requestOK refuses
                // to save until a new sub-bank is picked; sub_bank_id keeps the old value until
                // then.
                if (!data.equals(bank)) {
                    tvJbzh.setText("请选择");
                }
                bank=data;
                bank_id = bankResponses.get(index).getBANKID();
                menu.dismiss();
            }
        });
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The face check is sent with the name and ID number of the signed-in client from
        // MyApplication, not with those of any listed person.
        String clientName=mClientInfoResponse.getClient_name();
        String credNO=mClientInfoResponse.getCred_no();
        switch (requestCode) {
            // Request code 1003 is the liveness screen started by runFaceCheck, and result code
            // 1004 marks a captured face. The returned base64 image is decoded and recompressed
            // with Base64Util before checkFace is sent. Any other result shows a failure toast and
            // ends the submit.
            case 1003://人脸识别
                if(resultCode==1004){
                    ProgressDialog.getInstance().show(this);
                    ToastUtils.toastShort(this,"人脸识别成功");
                    String base64Image = data.getStringExtra("base64Str");
                    Bitmap bitmap = Base64Util.base64ToBitmap(base64Image);
                    String img64 = Base64Util.compressBitmapToBase64(bitmap);
                    CheckFaceRequest req = new CheckFaceRequest();
                    req.setClient_name(clientName);
                    req.setCred_no(credNO);
                    req.setImg_base64(img64);
                    mPresenter.checkFace(req);
                }else{
                    ToastUtils.toastShort(this,"人脸识别失败");
                }
                break;
            default:
                break;
        }
    }

    private void createDeleteDialog() {
        new QuickDialog.Builder(getContext(), R.layout.dialog_delete)
                .setOnClickListener(R.id.bt_ok, new QuickDialog.Builder.onDiaologClickListener() {
                    @Override
                    public void onClick(View v, QuickDialog.Builder builder) {
                        // An empty b_uuid cannot be deleted; otherwise delBusinesses is sent, and
                        // its callback closes this screen. The dialog closes in both cases.
                        if (b_uuid.equals("")) {
                            ToastUtils.toastLong(getContext(), "此件无法删除");
                        } else {
                            ProgressDialog.getInstance().show(getContext());
                            BuuidRequest mBuuidRequest = new BuuidRequest();
                            mBuuidRequest.setB_uuid(b_uuid);
                            mPresenter.delBusinesses(mBuuidRequest);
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


    @Override
    public void showLoading() {
        // The progress, refresh and data layouts are shown one at a time: loading shows progress
        // only, and hideLoading shows data only.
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
     * Before the build has run, all loaded data and pending requests are dropped and the refresh
     * layout is shown. After the build, only the progress dialog is closed and the refresh layout
     * stays hidden.
     */
    @Override
    public void onError(Throwable e) {
        super.onError(e);
        // This isLoadingOver call can build the screen itself when both responses are already
        // present and the build has not run yet.
        if (!isLoadingOver()) {
            // Pending presenter requests are cleared and the stored responses nulled, so a later
            // tap on the refresh layout starts from empty state.
            mPresenter.clearRequset();
            loanMMResponse = null;
            agreementResponse = null;
            subBankResponses=null;
            bankResponses=null;
            layoutProgress.setVisibility(View.GONE);
            layoutRefresh.setVisibility(View.VISIBLE);
            layoutData.setVisibility(View.GONE);
        } else {
            ProgressDialog.getInstance().dismiss();
            layoutProgress.setVisibility(View.GONE);
            layoutRefresh.setVisibility(View.GONE);
            layoutData.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Checks that a bank and sub-bank are chosen and consent is ticked, then builds
     * SaveLoanYRequest from the views and list 2. The parameter decides whether the request is
     * sent now (true) or whether the face check runs first (false). The face check path calls this
     * method again with true after checkFace.
     */
    private void requestOK(boolean isSave) {
        if (tvJsyh.getText().toString().equals("请选择")) {
            ToastUtils.toastLong(this, "请选择经办银行");
        } else if (tvJbzh.getText().toString().equals("请选择")) {
            ToastUtils.toastLong(this, "请选择经办支行");
        } else if (!agreeCb.isChecked()) {
            ToastUtils.toastLong(this, "请勾选同意银行查询征信信息");
        } else {
            SaveLoanYRequest saveLoanYRequest = new SaveLoanYRequest();
            saveLoanYRequest.setB_uuid(b_uuid);
            // The loan amount is taken from the view text, which the watcher has already capped at
            // house_price.
            saveLoanYRequest.setLoan_price(etYgje.getText().toString().trim());
            saveLoanYRequest.setBank_id(bank_id);
            saveLoanYRequest.setSub_bank_id(sub_bank_id);
            saveLoanYRequest.setDk_bank_card_no(etYjk.getText().toString().trim());
            // The gjj card number is sent only when the field has text; agree_zx is always "1"
            // because an unticked box has already been rejected above.
            if (!etGjj.getText().toString().isEmpty()) {
                saveLoanYRequest.setGjj_card_no(etGjj.getText().toString().trim());
            }
            saveLoanYRequest.setAgree_zx("1");
            saveLoanYRequest.setBk_name(bank);
            saveLoanYRequest.setBk_sub_name(subbank);
            List<SaveLoanYRequest.QlrBean> beanList = new ArrayList<>();

            // Only list 2 entries are sent. Null dlr name, card and uuid are replaced with "" in
            // the entry itself as well as in the request; a null type, gzs number or date is sent
            // as "".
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
                beanList.add(qlrBean);
            }
            saveLoanYRequest.setQlr(beanList);
            if (isSave) {
                mPresenter.saveLoanY(saveLoanYRequest);
            } else {
                runFaceCheck();
            }
        }
    }

    /**
     * The usage notice appears only when camera permission is not yet granted, but the
     * RxPermissions request runs in both cases. It grants at once when permission is already held,
     * which leads straight to the liveness screen.
     */
    void runFaceCheck() {
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            // 检查权限向用户申请授权
            noticeInfo = NoticeInfo.with(getContext())
                    .setMessage("相机权限使用说明:", "相机用于采集登记资料、个人身份认证、扫描二维码等场景")
                    .show();
        }

        new RxPermissions(this)
                .request(Manifest.permission.CAMERA)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        // Granted: the notice is hidden, the SDK is configured and the liveness
                        // screen is started with request code 1003, answered in onActivityResult.
                        // Denied: the notice is hidden with a delay of 2000 and a toast explains
                        // why.
                        if (aBoolean) {
                            if (noticeInfo != null) {
                                noticeInfo.hide();
                            }
                            FaceSDKManagerUtils.getInstance().FaceSDKForClockConfig();
                            //跳入人脸识别
                            startActivityForResult(new Intent(MortgageAgreementYActivity.this, FaceLivenessExpActivity.class), 1003);
                        } else {
                            if (noticeInfo != null) {
                                noticeInfo.hide(2000);
                            }
                            ToastUtils.toastLong(getContext(), "需照相机权限才能使用此功能");
                        }
                    }
                });
    }

    @Override
    public void getBankAmList(BaseResponseBean<BankAmListResponse> bankAmListResponseBaseResponseBean) {
        // Stores the items and closes the progress dialog; nothing else on this screen reads
        // bankAmlist.
        bankAmlist = bankAmListResponseBaseResponseBean.getResult().getData().getItems();
        ProgressDialog.getInstance().dismiss();
    }

    @Override
    public void ShowList(List<EquitiesResponse> equitiesResponses) {

    }

    @Override
    public void RealDoCheck(BaseResponseBean<RealDoCheckResponse> realDoCheckResponseBaseResponseBean) {

    }

    @Override
    public void createMatchCode(BaseResponseBean<CreateMatchCodeResponse> matchCodeResponseBaseResponseBean) {

    }

    @Override
    public void buyerLinkToBiz(BaseResponseBean<LinkToBizResponse> linkToBizResponseBaseResponseBean) {

    }

    @Override
    public void delBusinesses(BaseResponseBean<delBusinessesResponse> delBusinessesResponseBaseResponseBean) {
        // A successful delete closes the screen after the toast.
        ProgressDialog.getInstance().dismiss();
        ToastUtils.toastLong(getContext(), "删除成功");
        finish();
    }

    @Override
    public void doVerify(BaseResponseBean baseResponseBean) {

    }

    @Override
    public void sendMessageZY(BaseResponseBean<SendMessageZYResponse> zyResponseBaseResponseBean) {
    }

    @Override
    public void mortSign(BaseResponseBean<MortSignResponse> mortSignResponseBaseResponse) {

    }

    @Override
    public void checkFace(BaseResponseBean<PortraitContrastResponse> baseResponseBean) {
        // Re-reads every input from the views and sends saveLoanY. On the submit path the isSave
        // field is false, so the saveLoanY callback then calls sendLoan.
        requestOK(true);
    }

    @Override
    public void getMortgageZY(BaseResponseBean<MortgageZYResponse> responseBaseResponseBean) {

    }

    @Override
    public void getOwner(BaseResponseBean<List<OwnerResponse>> listResponseBaseResponseBean) {

    }

    @Override
    public void mortZYSign(BaseResponseBean baseResponseBean) {

    }

    @Override
    public void getLoanMM(BaseResponseBean<LoanMMResponse> loanMMResponseBaseResponseBean) {
        // Stores the MODE 2 record and lets isLoadingOver build when the bank list is also
        // present.
        loanMMResponse = loanMMResponseBaseResponseBean.getResult().getData();
        isLoadingOver();
    }

    @Override
    public void saveLoanY(BaseResponseBean<SaveLoanYResponse> saveLoanYResponseBaseResponseBean) {
        // Send-message requests take priority: the flag is cleared and sendMessageMM is sent
        // instead of the save or submit handling.
        if (isSendMessage) {
            isSendMessage = false;
            ProgressDialog.getInstance().show(this);
            SendMessageMMRequest sendMessageMMRequest = new SendMessageMMRequest();
            sendMessageMMRequest.setB_uuid(b_uuid);
            mPresenter.sendMessageMM(sendMessageMMRequest);
        } else {
            // A plain save shows the server message and reloads the data. initRequset does not
            // show the progress layout here, so the current content stays visible until the
            // rebuild.
            if (isSave) {
                ToastUtils.toastShort(this, saveLoanYResponseBaseResponseBean.getResult().getMsg());
                initRequset();
            } else {
                // The from-step comes from the loaded record's current step. For example, disagree
                // from step "2" goes to "1" and from any other step to "11", while agree always
                // targets "14".
                String formStepId;
                if (MODE == 1) {
                    formStepId = agreementResponse.getStep().getId();
                } else {
                    formStepId = loanMMResponse.getStep().getId();
                }
                SendLoanRequest sendLoanRequest = new SendLoanRequest();
                sendLoanRequest.setB_uuid(b_uuid);
                sendLoanRequest.setFrom_step_id(formStepId);
                if (agreeState) {
                    sendLoanRequest.setTo_step_id("14");
                } else {
                    if (formStepId.equals("2")) {
                        sendLoanRequest.setTo_step_id("1");
                    } else {
                        sendLoanRequest.setTo_step_id("11");
                    }
                }
                mPresenter.sendLoan(sendLoanRequest);
            }
        }
    }

    @Override
    public void saveMortgage(BaseResponseBean<SaveMortgageResponse> saveMortgageResponseBaseResponseBean) {

    }

    @Override
    public void sendLoan(BaseResponseBean<SendLoanResponse> sendLoanResponseBaseResponseBean) {
        ProgressDialog.getInstance().dismiss();
        // Success is decided by comparing the result's error code with ErrorCode.SUCCESS; either
        // way the server message is shown in a dialog.
        if (sendLoanResponseBaseResponseBean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
            CommonUtils.showRightMessageDialog(this, "提交成功", sendLoanResponseBaseResponseBean.getResult().getMsg());
        } else {
            CommonUtils.showErrorMessageDialog(this, "提交失败", sendLoanResponseBaseResponseBean.getResult().getMsg());
        }
    }

    @Override
    public void getSubbranchList(BaseResponseBean<SubbranchResponse> subbranchResponseBaseResponseBean) {

    }

    @Override
    public void saveLoanJ(BaseResponseBean<SaveLoanJResponse> saveLoanJResponseBaseResponseBean) {

    }

    @Override
    public void getBankTplFile(List<getBankTplFileResponse> bankTplFileResponse) {
        // Template names are listed in response order, and tapping one opens the URL at the same
        // index in a browser. An empty list shows a toast instead of a dialog.
        List<String> strings = new ArrayList<>();
        for (getBankTplFileResponse bean : bankTplFileResponse) {
            strings.add(bean.getName());
        }
        if (strings.size() > 0) {
            String[] items = strings.toArray(new String[strings.size()]);
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            builder.setItems(items, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    String url = bankTplFileResponse.get(which).getUrl();
                    FileUtils.openBrowser(getContext(), url);
                }
            });
            builder.show();
        } else {
            ToastUtils.toastLong(getContext(), "暂无数据");
        }
    }

    @Override
    public void getMMBank(BaseResponseBean<List<MMBankResponse>> mmBankResponseBaseResponseBean) {
        bankResponses = mmBankResponseBaseResponseBean.getResult().getData();
        isLoadingOver();
    }

    @Override
    public void getSubBank(BaseResponseBean<List<SubBankResponse>> listBaseResponseBean) {
        // Stores the sub-banks for the current bank and opens the chooser at once.
        subBankResponses = listBaseResponseBean.getResult().getData();
        chooseSubBank();
    }

    @Override
    public void sendMessageMM(BaseResponseBean<SendMessageMMResponse> sendMessageMMResponseBaseResponseBean) {
    }

    @Override
    public void getMMAgreement(BaseResponseBean<MMAgreementResponse> mmAgreementResponseBaseResponseBean) {
        agreementResponse = mmAgreementResponseBaseResponseBean.getResult().getData();
        isLoadingOver();
    }

    @Override
    public void initRealEstateReg1(BaseResponseBean<InitRealEstateRegResponse> initRealEstateRegResponseBaseResponseBean) {

    }

    @Override
    public void checkQuality(BaseResponseBean objectBaseResponseBean) {
        // After the quality check, the same validation and request building as saving runs, but
        // with false, so the face check runs before anything is saved.
        requestOK(false);
    }

    /**
     * Returns whether the mode's record and the bank list are both loaded. The first time that
     * holds after initRequset, it builds the screen (refreshQlr when loadingstate is 1, otherwise
     * initView) and sets isLoadingStop so the second callback does not build again. MODE 1 builds
     * before hiding the progress layout, and MODE 2 hides it first.
     */
    boolean isLoadingOver() {
        if (MODE == 1) {
            if (agreementResponse == null || bankResponses == null) {
                return false;
            } else {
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
            if (loanMMResponse == null || bankResponses == null) {
                return false;
            } else {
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
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration in init so the receiver does not outlive the activity.
        localBroadcastManager.unregisterReceiver(receiver);
    }

    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Reloads with loadingstate 1 and without showing the progress layout, so only the
            // person lists are rebuilt when the new data arrives.
            if (REFRSH_MORTY.equals(action)) {
                loadingstate = 1;
                initRequset();
            }
        }
    };
    /**
     * Row index of the list 2 entry whose dlr dialog was last opened; delQlr clears that row.
     */
    private int mPos;

    @Override
    public void delQlr(BaseResponseBean<delQlrResponse> delQlrResponseBaseResponseBean) {
        // Runs after the server deleted a dlr record. It clears the dlr fields, gzs number and
        // date of the row at mPos, then recomputes the submit label as initView does.
        mArrayUserBeans2.get(mPos).setDlrName("");
        mArrayUserBeans2.get(mPos).setDlrCard("");
        mArrayUserBeans2.get(mPos).setDlrType(null);
        mArrayUserBeans2.get(mPos).setDlrUuid("");
        //去掉函件号、开具日期
        mArrayUserBeans2.get(mPos).setGzs_no("");
        mArrayUserBeans2.get(mPos).setGzs_date("");
        if (mArrayUserBeans1.size() == 1 && mArrayUserBeans2.size() == 1) {
            agreeTxt.setText(getResources().getString(R.string.submit_verify));
            for (int i = 0; i < mArrayUserBeans1.size(); i++) {
                if (mArrayUserBeans1.get(i).getDlrName() != null && !mArrayUserBeans1.get(i).getDlrName().isEmpty()) {
                    agreeTxt.setText(getResources().getString(R.string.submit_sign));
                }
            }
            for (int i = 0; i < mArrayUserBeans2.size(); i++) {
                if (mArrayUserBeans2.get(i).getDlrName() != null && !mArrayUserBeans2.get(i).getDlrName().isEmpty()) {
                    agreeTxt.setText(getResources().getString(R.string.submit_sign));
                }
            }
        }
        mortgageZYRecyclerviewAdapter2.notifyDataSetChanged();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are bound after super.onCreate returns, and the @OnClick handler above is wired by
        // this same call.
        ButterKnife.bind(this);
    }
}
