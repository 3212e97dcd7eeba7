/*
 * Drives one Android screen for creating or editing a mortgage-related business record for a
 * property, together with its rights holders and each holder's agent or guardian. It runs in one
 * of two modes. MODE 1 starts from an EquitiesResponse extra and loads owners and property details
 * in parallel. MODE 2 loads the saved record by b_uuid through getLoanMM. Each presenter callback
 * stores its response and calls isLoadingOver, which draws the screen once all required data has
 * arrived. Save runs requestOK(true), then saveLoanJ, then a MODE 2 reload. Submit chains
 * checkQuality, requestOK(false), the face liveness screen, checkFace, requestOK(true) and
 * saveLoanJ; the reloaded getLoanMM then either creates a match code or sends the record to its
 * next step.
 */
package com.synero.yiwangtongapp.mvp.mortgage;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.InputFilter;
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
import com.synero.yiwangtongapp.bean.request.CreateMatchCodeRequset;
import com.synero.yiwangtongapp.bean.request.LoanMMRequest;
import com.synero.yiwangtongapp.bean.request.OwnerRequest;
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
import com.synero.yiwangtongapp.mvp.qualification.constant.BizTypeSubCode;
import com.synero.yiwangtongapp.mvp.register.FaceLivenessExpActivity;
import com.synero.yiwangtongapp.mvp.share.ShareActivity;
import com.synero.yiwangtongapp.net.ErrorCode;
import com.synero.yiwangtongapp.net.PersonVerf;
import com.synero.yiwangtongapp.properties.type.DlrJhrType;
import com.synero.yiwangtongapp.utils.Base64Util;
import com.synero.yiwangtongapp.utils.ClickUtil;
import com.synero.yiwangtongapp.utils.CommonUtils;
import com.synero.yiwangtongapp.utils.ConvertUpMoney;
import com.synero.yiwangtongapp.utils.FaceSDKManagerUtils;
import com.synero.yiwangtongapp.utils.IDCard;
import com.synero.yiwangtongapp.utils.InputFilterMinMax;
import com.synero.yiwangtongapp.utils.SharedPreferencesUtil;
import com.synero.yiwangtongapp.utils.TimeUtil;
import com.synero.yiwangtongapp.utils.ToastUtils;
import com.synero.yiwangtongapp.utils.UUIDUtil;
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
 * Acts as the MVP view: requests go through mPresenter, and each result comes back in the override
 * named after it. Fields are filled by those callbacks and read later by initView, requestOK and
 * the dialogs, so their order of arrival matters.
 */
public class MortgageStepJActivity extends BaseActivity<MortgageModel, MortagagePresenter> implements MortgageContract.View {
    @BindView(R.id.recy_j)
    RecyclerView recyJ;
    @BindView(R.id.tv_paperno)
    TextView tvPaperno;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.ddhy_cb)
    TextView ddhyCb;
    @BindView(R.id.et_fwjk)
    EditText etFwjk;
    @BindView(R.id.tv_fwjkdx)
    TextView tvFwjkdx;
    @BindView(R.id.tv_sjh)
    TextView tvSjh;
    @BindView(R.id.tv_msxx)
    TextView tvMsxx;
    @BindView(R.id.tv_jsyh)
    TextView tvJsyh;
    @BindView(R.id.tv_jbzh)
    TextView tvJbzh;
    @BindView(R.id.cashhint_tv)
    TextView cashhintTv;
    @BindView(R.id.mTextView_bc)
    TextView mTextViewBc;
    @BindView(R.id.tv_no_agree)
    TextView tvNoAgree;
    @BindView(R.id.tv_agree)
    TextView tvAgree;
    @BindView(R.id.layout_bt)
    LinearLayout layoutBt;
    @BindView(R.id.mTextView_sqs)
    TextView mTextViewSqs;
    @BindView(R.id.tv_khjl)
    TextView tvKhjl;
    @BindView(R.id.bt_zg)
    Button btZg;
    @BindView(R.id.sendMessage)
    TextView sendMessage;
    @BindView(R.id.zizhi_hint)
    TextView zizhiHint;
    @BindView(R.id.mll_bg_exit)
    LinearLayout mllBgExit;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.cashhint_ll)
    LinearLayout cashhintLl;
    @BindView(R.id.ddhy_ll)
    LinearLayout ddhyLl;
    @BindView(R.id.jsyh_ll)
    LinearLayout jsyhLl;
    @BindView(R.id.jbzh_ll)
    LinearLayout jbzhLl;
    @BindView(R.id.khjl_ll)
    LinearLayout khjlLl;
    @BindView(R.id.layout_msxx)
    LinearLayout layoutMsxx;
    @BindView(R.id.add_qlr_j_tv)
    TextView addQlrJTv;
    @BindView(R.id.layout_sjh)
    LinearLayout layoutSjh;
    @BindView(R.id.layout_refresh)
    LinearLayout layoutRefresh;
    @BindView(R.id.layout_data)
    LinearLayout layoutData;
    @BindView(R.id.layout_hq)
    LinearLayout layoutHq;
    @BindView(R.id.layout_progress)
    LinearLayout layoutProgress;
    /**
     * Local broadcast action that reloads the record. With loadingstate set to 1, the reply
     * rebuilds only the holder lists through refreshQlr.
     */
    public static final String REFRSH_MORTGAGEJ = "com.synero.yiwangtongapp.mvp.mortgage.refrsh_mortj";
    /**
     * Local broadcast action carrying a serializable ManualBean under "manual"; addqlr appends it
     * as a new holder.
     */
    public static final String ADD_QLR = "com.synero.yiwangtongapp.mvp.mortgage.add_qlr";
    /**
     * Local broadcast action carrying a ManualBean; delqlr removes the first holder whose cred_no
     * matches it.
     */
    public static final String DEL_QLR = "com.synero.yiwangtongapp.mvp.mortgage.del_qlr";
    @BindView(R.id.iv_delete)
    ImageView ivDelete;

    /**
     * Decides where bt_zg leads (upload centre or quality check) and whether mTextView_sqs may
     * submit. It is set from zizhi_uploaded in MODE 2, forced false in MODE 1, and set true by
     * uploadZiZhi.
     */
    private boolean isUpload;//是否已经上传资质
    private String childTypeId;
    /**
     * Business id sent with every request. It starts empty in MODE 1, and initView fills it with a
     * fresh UUID. createDeleteDialog refuses to delete while it is still empty.
     */
    String b_uuid = "";
    Boolean isOnlyRead = false;// 是否只读
    /**
     * Also switched from 1 to 2 by saveLoanJ once the record exists, so every later reload goes
     * through getLoanMM.
     */
    int MODE; //1为新建 2为修改
    private String userRole;
    private int userType;
    private int is_workman;
    /**
     * When false, the next getLoanMM reply submits the record (match code or sendLoan) instead of
     * only redrawing. Save sets it true; checkQuality sets it false before the face check.
     */
    boolean isActiveSave = false;
    private LoanMMResponse loanMMResponse;
    EquitiesResponse mEquitiesResponse;
    InitRealEstateRegResponse mInitRealEstateRegResponse;
    private String ddhy;
    private String isddhy;
    /**
     * Stays null until getOwner replies; isLoadingOver in MODE 1 waits for it.
     */
    private List<OwnerResponse> mArrayOwners;
    private MortgageZYRecyclerviewAdapter mortgageZYRecyclerviewAdapter;
    /**
     * Backs the recycler adapter and is edited in place by the dialog, addqlr, delqlr and
     * refreshQlr. requestOK sends it as the qlr list. The adapter must be notified after each
     * change.
     */
    List<userBean> mArrayUserBeans2 = new ArrayList<>();
    /**
     * Makes isLoadingOver draw only once per load, although it is called by every callback.
     * initRequset resets it in MODE 2.
     */
    boolean isLoadingStop = false;
    CreateMatchCodeResponse mCreateMatchCodeResponse = null;
    ClientInfoResponse mClientInfoResponse;
    MyApplication myApplication;
    NoticeInfo noticeInfo;
    private boolean isDelQlr = false;

    /**
     * Holders from qlr_sub plus added ones. The whole list is passed to MortAddQlrActivity, and
     * entries are matched by cred_no in delqlr.
     */
    private ArrayList<ManualBean> manualBeans = new ArrayList<>();

    private List<ManualBean> manualList = new ArrayList<>();
    private LocalBroadcastManager localBroadcastManager;
    /**
     * Row whose dialog was last opened. The delQlr reply blanks the agent of this row, so it must
     * still point at the same row when that reply arrives.
     */
    private int mPos;//点击item 的position

    /**
     * Read by isLoadingOver in MODE 2: 1 calls refreshQlr, any other value calls initView. The
     * refresh broadcast sets it to 1; save and the refresh button set it to 0.
     */
    private int loadingstate = 0;//0为正常加载，1为只刷新权利人

    @Override
    public void init(Bundle savedInstanceState) {
        FaceSDKManagerUtils.getInstance().FaceSDKInit(this);
        // MODE 1 is assumed first. A missing extras bundle or a "data" extra of another type
        // throws, and the catch switches to MODE 2 and reads b_uuid instead.
        try {
            MODE = 1;
            mEquitiesResponse = (EquitiesResponse) getIntent().getExtras().get("data");
            ddhy = getIntent().getStringExtra("ddhy");

        } catch (Exception e) {
            MODE = 2;
            isActiveSave = true;
            b_uuid = getIntent().getExtras().getString("b_uuid");
        }
        // A missing "data" extra returns null without throwing, so this second check also falls
        // back to MODE 2.
        if (mEquitiesResponse == null) {
            MODE = 2;
            isActiveSave = true;
            b_uuid = getIntent().getExtras().getString("b_uuid");
        }
        // Registered for the three local actions here and unregistered in onDestroy, so broadcasts
        // reach only a live screen.
        localBroadcastManager = LocalBroadcastManager.getInstance(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(REFRSH_MORTGAGEJ);
        intentFilter.addAction(ADD_QLR);
        intentFilter.addAction(DEL_QLR);
        localBroadcastManager.registerReceiver(receiver, intentFilter);
        myApplication = MyApplication.getInstance();
        mClientInfoResponse = myApplication.getClientInfoResponse();

        // Shows the progress layout until isLoadingOver hides it, or until onError swaps in the
        // refresh layout.
        showLoading();
        initRequset();
    }

    private void initRequset() {
        // Fires two requests at once. Each reply calls isLoadingOver, and only the later of the
        // two finds both responses set and draws the screen.
        if (MODE == 1) {//新建
            OwnerRequest ownerRequest = new OwnerRequest();
            ownerRequest.setFILE_ID(mEquitiesResponse.getFILE_ID());
            mPresenter.getOwner(ownerRequest);
            mPresenter.initRealEstateReg1(mEquitiesResponse.getFILE_ID());
        } else {//修改
            // Clearing loanMMResponse and isLoadingStop makes the coming getLoanMM reply redraw
            // the screen, whether the reload came from a save, a refresh or a broadcast.
            isLoadingStop = false;
            mEquitiesResponse = null;
            loanMMResponse = null;
            layoutSjh.setVisibility(View.VISIBLE);
            layoutMsxx.setVisibility(View.VISIBLE);
            LoanMMRequest loanMMRequest = new LoanMMRequest();
            loanMMRequest.setB_uuid(b_uuid);
            mPresenter.getLoanMM(loanMMRequest);
        }
    }

    private void initView() {
        mArrayUserBeans2.clear();
        // Reads the certificate number stored under "cred_no" in shared preferences. If TimeUtil
        // judges it not adult, the screen shows a toast and closes before anything is drawn.
        if (MODE == 1 && !TimeUtil.CompareTimeIsAdult((String) SharedPreferencesUtil.getData("cred_no", ""))) {//如果为创建并且权利人有未成年不能继续下一页操作
            ToastUtils.toastShort(this, "\u8be5\u4e1a\u52a1\u6743\u5229\u4eba\u4e2d\u6709\u672a\u6210\u5e74\u4eba\u5219\u4e0d\u80fd\u529e\u7406\u6b64\u4e1a\u52a1");
            finish();
            return;
        }
        if (b_uuid.equals("")) {//如果业务id为空则创建一个
            b_uuid = UUIDUtil.getUUID();
        }
        // Only loanMMResponse is consulted here, and it is null in MODE 1, so a new record starts
        // editable.
        if ((loanMMResponse != null) && (loanMMResponse.getBiz().getStatus_id() == 2 || loanMMResponse.getBiz().getStatus_id() == 98
                || loanMMResponse.getBiz().getStatus_id() == 97 || loanMMResponse.getBiz().getStatus_id() == 5)) {//状态为2、98、97、5时只读
            isOnlyRead = true;
        } else {//否则为编辑
            isOnlyRead = false;
        }
        // In MODE 2 the server's read_only flag overrides the status check above: "0" means
        // editable, and any other value means read-only.
        if (MODE == 2) {
            if (loanMMResponse.getRead_only().equals("0")) {//编辑
                isOnlyRead = false;
            } else {//只读
                isOnlyRead = true;
            }
        }
        // Read-only hides the add, delete, send and bottom buttons and locks the price field. The
        // holder rows also get no click listener further down.
        if (isOnlyRead) {//只读状态
            addQlrJTv.setVisibility(View.GONE);
            layoutBt.setVisibility(View.GONE);
            etFwjk.setEnabled(false);
            etFwjk.setFocusableInTouchMode(false);
            etFwjk.setClickable(false);
            sendMessage.setVisibility(View.GONE);
            ivDelete.setVisibility(View.GONE);
        } else {//编辑
            if (MODE == 1) {//新建不需要删除
                ivDelete.setVisibility(View.GONE);
            } else {//修改就需要删除
                ivDelete.setVisibility(View.VISIBLE);
            }
            layoutBt.setVisibility(View.VISIBLE);
            addQlrJTv.setVisibility(View.VISIBLE);
        }

        // Input is limited by InputFilterMinMax to values between 0 and 2,000,000,000.
        etFwjk.setFilters(new InputFilter[]{new InputFilterMinMax(0.0, 2000000000.0)});
        etFwjk.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Shows the ConvertUpMoney.toChinese form of the raw text next to the field on
                // every keystroke.
                String s = charSequence.toString();
                tvFwjkdx.setText(ConvertUpMoney.toChinese(s));
            }

            @Override
            public void afterTextChanged(Editable editable) {
                String s = editable.toString();
                // Only the integer part counts for the magnitude hint. For example, "123456.78"
                // gives "123456", length 6, so CashType.getValue(6) is shown. A lone "." splits to
                // an empty array, the caught exception keeps s as ".", and its length of 1 hides
                // the hint.
                try {
                    String[] splits = s.split("\\.");
                    s = splits[0];
                } catch (ArrayIndexOutOfBoundsException ex) {
                }
                // Lengths of 0 to 2 hide the hint with INVISIBLE, which keeps its space in the
                // layout; 3 digits or more show it.
                if (s.length() > 2) {
                    cashhintLl.setVisibility(View.VISIBLE);
                    cashhintTv.setText(CashType.getValue(s.length()));
                } else {
                    cashhintLl.setVisibility(View.INVISIBLE);
                }
            }
        });
        // MODE 1 fills the page from initRealEstateReg1 and getOwner. The house price starts empty
        // and must be typed before requestOK will send anything.
        if (MODE == 1) {
            isUpload = false;//判断是否需要上传
            childTypeId = BizTypeSubCode.MORT_TRADE.getCode();//子业务类型
            tvPaperno.setText(mInitRealEstateRegResponse.getPAPERNO());//不动产单元号
            tvAddress.setText(mInitRealEstateRegResponse.getHOUSEADDR()); //房屋地址
            // In MODE 1 isddhy comes from the "ddhy" extra. requestOK sends it as is.
            if (ddhy.equals("1")) {
                ddhyCb.setText("\u662f");
                isddhy = "1";
            } else {
                ddhyCb.setText("\u5426");
                isddhy = "0";
            }
            // Each owner becomes a row with name and cred_no only, so agent fields start null. The
            // adult flag is 1 when TimeUtil judges the number adult and 0 otherwise.
            for (int i = 0; i < mArrayOwners.size(); i++) {
                OwnerResponse ownerResponse = mArrayOwners.get(i);
                userBean mUserBean1 = new userBean();
                mUserBean1.setName(ownerResponse.getQLRMC());
                mUserBean1.setCred_no(ownerResponse.getZJHM());
                //年龄检查
                mUserBean1.setAdult(TimeUtil.CompareTimeIsAdult(mUserBean1.getCred_no()) ? 1 : 0);
                mArrayUserBeans2.add(mUserBean1);
            }
            // The adapter, layout manager and divider are created once. Later loads only notify
            // the adapter, which keeps dividers from stacking up on each reload.
            if (mortgageZYRecyclerviewAdapter == null) {
                LinearLayoutManager layoutManager = new LinearLayoutManager(this);
                layoutManager.setOrientation(RecyclerView.VERTICAL);
                recyJ.setLayoutManager(layoutManager);
                MyItemDecoration itemDecoration = new MyItemDecoration(this, 1);
                itemDecoration.setDrawable(getResources().getDrawable(R.drawable.recycler_divider));
                recyJ.addItemDecoration(itemDecoration);
                mortgageZYRecyclerviewAdapter = new MortgageZYRecyclerviewAdapter(R.layout.item_mortagage_zy, mArrayUserBeans2, false);
                recyJ.setAdapter(mortgageZYRecyclerviewAdapter);
            } else {
                mortgageZYRecyclerviewAdapter.notifyDataSetChanged();
            }
        } else {
            // MODE 2 takes everything from the saved record, including the user type, workman flag
            // and role that the upload, quality-check and submit requests forward.
            childTypeId = String.valueOf(loanMMResponse.getBiz().getChild_type_id()); // 子业务类型
            userType = loanMMResponse.getCur_user_type();//用户类型
            is_workman = loanMMResponse.getIs_workman();
            userRole = loanMMResponse.getCur_user_role();//获取用户角色
            if (loanMMResponse.getBiz().getIs_ddhy().equals("1")) {
                ddhyCb.setText("\u662f");
                isddhy = "1";
            } else {
                ddhyCb.setText("\u5426");
                isddhy = "0";
            }
            //判断是否需要上传资质
            if (loanMMResponse.getZizhi_uploaded() == null || loanMMResponse.getZizhi_uploaded().equals("1")) {
                isUpload = true;
            } else {
                isUpload = false;
            }
            //不动产单元号
            tvPaperno.setText(loanMMResponse.getLoan().getProperty_no());
            //房屋地址
            tvAddress.setText(loanMMResponse.getLoan().getAddress());
            // Passing the price through BigDecimal.toPlainString shows a large value in plain
            // digits rather than exponent notation.
            BigDecimal bigDecimal = new BigDecimal(loanMMResponse.getLoan().getHouse_price());
            etFwjk.setText(bigDecimal.toPlainString());
            if (loanMMResponse.getBiz().getBdc_serial_no() != null)
                tvSjh.setText(loanMMResponse.getBiz().getBdc_serial_no());
            if (loanMMResponse.getBiz().getStatus_remark() != null)
                tvMsxx.setText(loanMMResponse.getBiz().getStatus_remark());
            //获取权利人信息
            if (loanMMResponse.getQlr_sub() != null) {
                manualBeans.clear();
                for (int i = 0; i < loanMMResponse.getQlr_sub().size(); i++) {
                    ManualBean manualBean = new ManualBean();
                    manualBean.setClient_name(loanMMResponse.getQlr_sub().get(i).getClient_name());
                    manualBean.setCred_no(loanMMResponse.getQlr_sub().get(i).getCred_no());
                    manualBean.setUuid(loanMMResponse.getQlr_sub().get(i).getUuid());
                    manualBeans.add(manualBean);
                }
            }
            // Each jf_qlr entry becomes one row with its signing uuid and full agent data. Its dlr
            // object is read without a null check, so each entry is expected to carry one.
            for (int i = 0; i < loanMMResponse.getJf_qlr().size(); i++) {
                userBean mUserBean1 = new userBean();
                mUserBean1.setName(loanMMResponse.getJf_qlr().get(i).getClient_name());
                mUserBean1.setCred_no(loanMMResponse.getJf_qlr().get(i).getCred_no());
                mUserBean1.setPhonenumber(loanMMResponse.getJf_qlr().get(i).getPhone());
                mUserBean1.setSign_uuid(loanMMResponse.getJf_qlr().get(i).getUuid());
                mUserBean1.setDlrName(loanMMResponse.getJf_qlr().get(i).getDlr().getClient_name());
                mUserBean1.setDlrCard(loanMMResponse.getJf_qlr().get(i).getDlr().getCred_no());
                mUserBean1.setDlrType(DlrJhrType.Util.getValue(loanMMResponse.getJf_qlr().get(i).getDlr().getClient_mark()));

                // A missing agent uuid is stored as "" so the dialog's isEmpty test and requestOK
                // can treat it as no saved agent.
                if (loanMMResponse.getJf_qlr().get(i).getDlr().getUuid() == null) {
                    mUserBean1.setDlrUuid("");
                } else {
                    mUserBean1.setDlrUuid(loanMMResponse.getJf_qlr().get(i).getDlr().getUuid());
                }

                mUserBean1.setDlrCheckin(loanMMResponse.getJf_qlr().get(i).getDlr().getCheckin());
                mUserBean1.setGzs_no(loanMMResponse.getJf_qlr().get(i).getDlr().getGzs_no());
                mUserBean1.setGzs_date(loanMMResponse.getJf_qlr().get(i).getDlr().getGzs_date());
                mArrayUserBeans2.add(mUserBean1);
            }
            if (mortgageZYRecyclerviewAdapter == null) {
                LinearLayoutManager layoutManager = new LinearLayoutManager(this);
                layoutManager.setOrientation(RecyclerView.VERTICAL);
                recyJ.setLayoutManager(layoutManager);
                MyItemDecoration itemDecoration = new MyItemDecoration(this, 1);
                itemDecoration.setDrawable(getResources().getDrawable(R.drawable.recycler_divider));
                recyJ.addItemDecoration(itemDecoration);
                mortgageZYRecyclerviewAdapter = new MortgageZYRecyclerviewAdapter(R.layout.item_mortagage_zy, mArrayUserBeans2, false);
                recyJ.setAdapter(mortgageZYRecyclerviewAdapter);
            } else {
                mortgageZYRecyclerviewAdapter.notifyDataSetChanged();
            }
        }
        // Only editable screens get the row click listener. It records mPos and opens the agent
        // dialog for that row's userBean.
        if (!isOnlyRead) {
            mortgageZYRecyclerviewAdapter.setVisibleAddDlr(true);
            mortgageZYRecyclerviewAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    userBean userBean = mArrayUserBeans2.get(position);
                    mPos = position;
                    setMaiYiDiaolog(userBean);
                }
            });
            mortgageZYRecyclerviewAdapter.notifyDataSetChanged();
        }
        // 判定是否已经上传过资料
        if (isUpload) {
            //已经上传过
            btZg.setText("\u67e5\u770b\u4e0a\u4f20\u4e2d\u5fc3");
            if (isOnlyRead) {
                zizhiHint.setVisibility(View.GONE);
            } else {
                zizhiHint.setVisibility(View.VISIBLE);
            }
        } else {
            //没有上传过
            btZg.setText("\u4e0a\u4f20\u6240\u9700\u8d44\u6599");
            zizhiHint.setVisibility(View.GONE);
        }
    }

    //弹窗
    void setMaiYiDiaolog(userBean userBean) {
        // Opens a dialog that edits the agent or guardian of one holder. Confirmed values are
        // written straight into the passed userBean, which is the same object held in
        // mArrayUserBeans2.
        QuickDialog.Builder builder = new QuickDialog.Builder(getContext(), R.layout.dialog_zydj_person);
        builder.setText(R.id.et_dlr_name, userBean.getDlrName());//代理人姓名
        builder.setText(R.id.et_dlr_card, userBean.getDlrCard());//代理人证件号码
        if (userBean.getGzs_no() != null)
            builder.setText(R.id.et_dlr_bh, userBean.getGzs_no());//编号
        if (userBean.getGzs_date() != null)
            builder.setText(R.id.tv_dlr_kjrq, userBean.getGzs_date());//开具日期
        if (userBean.getDlrType() != null)
            builder.setText(R.id.et_dlr_type, userBean.getDlrType().getName());//监护人当事人类型
        // Notary number and issue date rows appear only for the DLR type; any other type, or no
        // type, leaves the layout's defaults or hides them.
        if (userBean.getDlrType() != null)
            if (userBean.getDlrType() == DlrJhrType.DLR) {
                builder.setVisible(R.id.layout_bh, View.VISIBLE);
                builder.setVisible(R.id.layout_kjrq, View.VISIBLE);
            } else {
                builder.setVisible(R.id.layout_bh, View.GONE);
                builder.setVisible(R.id.layout_kjrq, View.GONE);
            }
        // Tapping the date field opens the date picker, which writes the chosen day back into the
        // same TextView as year/month/day separated by slashes.
        builder.setOnClickListener(R.id.tv_dlr_kjrq, (v1, builder1) -> {
            TextView textView = (TextView) v1;
            dateshow dateshow = new dateshow(getContext(), textView);
            dateshow.setOKButton((v, selectedDate) -> {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
                String nowDate = sdf.format(selectedDate);
                textView.setText(nowDate);
                return false;
            });
            dateshow.show();
        });
        builder.setOnClickListener(R.id.et_dlr_type, new QuickDialog.Builder.onDiaologClickListener() {//选择类型
            @Override
            public void onClick(View v, QuickDialog.Builder builder) {
                TextView et_dlr_type = (TextView) builder.getView(R.id.et_dlr_type);//监护人当事人类型
                List<String> jhrType = new ArrayList<>();
                // A holder marked as a child is offered only the JHR type; any other holder can
                // pick any name from DlrJhrType.Util.getAllName. The selection repeats the
                // DLR-only visibility rule for the number and date rows.
                if (userBean.isChild()) {
                    jhrType.add(DlrJhrType.JHR.getName());
                } else {
                    jhrType = DlrJhrType.Util.getAllName();
                }
                PopSelectMenu popSelectMenu = new PopSelectMenu(et_dlr_type, getContext(), jhrType);
                popSelectMenu.show();
                popSelectMenu.setmOnOKClickListener((data, index) -> {
                    et_dlr_type.setText(data);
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
                EditText et_dlr_name = (EditText) builder.getView(R.id.et_dlr_name);//监护人姓名
                EditText et_dlr_card = (EditText) builder.getView(R.id.et_dlr_card);//监护人证件号码
                TextView et_dlr_type = (TextView) builder.getView(R.id.et_dlr_type);//监护人当事人类型
                EditText et_dlr_bh = (EditText) builder.getView(R.id.et_dlr_bh);//编号
                TextView tv_dlr_kjrq = (TextView) builder.getView(R.id.tv_dlr_kjrq);//开具日期


                String dlrName = et_dlr_name.getText().toString();
                String dlrCard = et_dlr_card.getText().toString();
                String dlrType = et_dlr_type.getText().toString();
                String dlrBh = et_dlr_bh.getText().toString();
                String dlrKjrq = tv_dlr_kjrq.getText().toString();

                // A ParseException from the validator counts as an invalid number, the same as a
                // false result.
                boolean IDCardValidate = false;
                try {
                    IDCardValidate = IDCard.IDCardValidate(dlrCard);
                } catch (ParseException e) {
                    e.printStackTrace();
                    IDCardValidate = false;
                }

                // The type text is compared with a fixed string that the issue date check below
                // also uses; when they match, the dialog stays open and asks for a type.
                if (et_dlr_type.getText().toString().equals("\u8bf7\u9009\u62e9")) {
                    ToastUtils.toastLong(getContext(), "\u8bf7\u9009\u62e9\u7c7b\u578b");
                    return;
                }

                // Leaving both name and card empty means the agent is being cleared, so no check
                // runs. Exactly one empty asks for complete input, and two filled values need a
                // valid ID card.
                if (dlrName.equals("") && dlrCard.equals("")) {
                    // 姓名与证件号都为空时不校验
                } else if (dlrName.equals("") || dlrCard.equals("")) {
                    ToastUtils.toastLong(getContext(), "\u8bf7\u586b\u5199\u5b8c\u6574\u4fe1\u606f");
                    return;
                } else if (!IDCardValidate) {
                    ToastUtils.toastLong(getContext(), getResources().getString(R.string.agreement_verf_card));
                    return;
                }

                // Notary number and date are kept only for a filled DLR agent. A guardian, or a
                // cleared agent, has both blanked before saving, and a filled DLR agent must
                // supply both.
                if (dlrName.equals("") || dlrCard.equals("") || !dlrType.equals(DlrJhrType.DLR.getName())) {
                    dlrBh = "";
                    dlrKjrq = "";
                } else {
                    if (dlrBh.equals("") || dlrKjrq.equals("") || dlrKjrq.equals("\u8bf7\u9009\u62e9")) {
                        ToastUtils.toastLong(getContext(), getResources().getString(R.string.agreement_dlr_gzs_hint));
                        return;
                    }
                }

                // Card checks ignore case. An agent card already used by another row is rejected
                // unless it equals this row's current agent card, so re-saving the same agent
                // passes. An agent card equal to any holder's own cred_no is rejected.
                for (int i = 0; i < mArrayUserBeans2.size(); i++) {
                    if (mArrayUserBeans2.get(i).getDlrCard() != null && !mArrayUserBeans2.get(i).getDlrCard().isEmpty()) {
                        if (mArrayUserBeans2.get(i).getDlrCard().toUpperCase().equals(dlrCard.toUpperCase()) &&
                                !dlrCard.toUpperCase().equals(userBean.getDlrCard() == null ? "" : userBean.getDlrCard().toUpperCase())) {
                            ToastUtils.toastLong(getContext(), "\u4ee3\u7406\u4eba/\u76d1\u62a4\u4eba\u4e0d\u80fd\u91cd\u590d");
                            return;
                        }
                    }
                    if (mArrayUserBeans2.get(i).getCred_no() != null && !mArrayUserBeans2.get(i).getCred_no().isEmpty()) {
                        if (mArrayUserBeans2.get(i).getCred_no().toUpperCase().equals(dlrCard.toUpperCase())) {
                            ToastUtils.toastLong(getContext(), "\u4ee3\u7406\u4eba/\u76d1\u62a4\u4eba\u4e0d\u80fd\u8ddf\u6743\u5229\u4eba\u91cd\u590d");
                            return;
                        }
                    }
                }
                String finalDlrBh = dlrBh;
                String finalDlrKjrq = dlrKjrq;
                // Name and upper-cased card go through PersonVerf. Only onComplete applies the
                // edit; onError shows the message and leaves the dialog open for correction.
                PersonVerf.Builder builder1 = new PersonVerf.Builder();
                PersonVerf build = builder1.addPerosn(dlrName, dlrCard.toUpperCase()).build();
                build.RunVerf(new PersonVerf.verfCallBack() {
                    @Override
                    public void onStart() {
                        ProgressDialog.getInstance().show(MortgageStepJActivity.this);
                    }

                    @Override
                    public void onComplete() {
                        ProgressDialog.getInstance().dismiss();
                        // If this item already has a server-side agent uuid and its name and card
                        // were both cleared, this branch only asks the server to delete it, and
                        // the delQlr callback then blanks the item at mPos. Otherwise the values
                        // typed in are applied, keeping the uuid.
                        if (userBean.getDlrUuid() != null && !userBean.getDlrUuid().isEmpty() && dlrName.isEmpty() && dlrCard.isEmpty()) {
                            BuuidRequest delQlrRequest = new BuuidRequest();
                            delQlrRequest.setUuid(userBean.getDlrUuid());
                            mPresenter.delQlr(delQlrRequest);
                        } else {
                            userBean.setDlrName(dlrName);
                            userBean.setDlrCard(dlrCard.toUpperCase());
                            if (dlrName.isEmpty() && dlrCard.isEmpty()) {
                                userBean.setDlrType(null);
                            } else {
                                userBean.setDlrType(DlrJhrType.Util.getName(dlrType));
                            }
                            userBean.setGzs_no(finalDlrBh);
                            userBean.setGzs_date(finalDlrKjrq);
                            mortgageZYRecyclerviewAdapter.notifyDataSetChanged();
                        }
                        // Runs after either branch, so the dialog closes whether the edit was
                        // applied locally or sent as a delete request.
                        builder.getDialog().dismiss();
                    }

                    @Override
                    public void onError(String msg) {
                        ProgressDialog.getInstance().dismiss();
                        Toast.makeText(MortgageStepJActivity.this, msg, Toast.LENGTH_SHORT).show();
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

        // The dialog must be created before getDialog returns anything to show.
        builder.create();
        builder.getDialog().show();
    }

    private void addqlr(Intent intent) {
        // The broadcast's holder goes into both lists. The new row has no agent data or signing
        // uuid until the dialog or a save fills them in.
        ManualBean manual = (ManualBean) intent.getSerializableExtra("manual");
        manualBeans.add(manual);
        userBean userBean = new userBean();
        userBean.setName(manual.getClient_name());
        userBean.setCred_no(manual.getCred_no());
        mArrayUserBeans2.add(userBean);
        mortgageZYRecyclerviewAdapter.notifyDataSetChanged();
    }

    private void delqlr(Intent intent) {
        ManualBean manual = (ManualBean) intent.getSerializableExtra("manual");
        // Only the first entry whose cred_no matches is removed from each list, so duplicate
        // numbers leave later copies in place.
        for (int i = 0; i < manualBeans.size(); i++) {
            if (manualBeans.get(i).getCred_no().equals(manual.getCred_no())) {
                manualBeans.remove(i);
                break;
            }
        }
        for (int i = 0; i < mArrayUserBeans2.size(); i++) {
            if (mArrayUserBeans2.get(i).getCred_no().equals(manual.getCred_no())) {
                mArrayUserBeans2.remove(i);
                break;
            }
        }
        mortgageZYRecyclerviewAdapter.notifyDataSetChanged();
    }

    /**
     * Broadcasts arrive on the main thread. The actions are checked independently, so one intent
     * runs every branch whose action matches.
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (REFRSH_MORTGAGEJ.equals(intent.getAction())) {
                // Setting loadingstate to 1 before reloading makes isLoadingOver call refreshQlr
                // instead of initView when the MODE 2 reply arrives.
                loadingstate = 1;
                initRequset();
            }
            if (ADD_QLR.equals(intent.getAction())) {
                addqlr(intent);
            }
            if (DEL_QLR.equals(intent.getAction())) {
                delqlr(intent);
            }
        }
    };

    void uploadZiZhi() {
        ToastUtils.toastShort(getContext(), "\u8bf7\u5148\u4e0a\u4f20\u8d44\u6599\u6587\u4ef6");
        // isUpload is set before the upload screen opens, so returning here makes bt_zg open the
        // quality check instead of the upload centre.
        isUpload = true;
        btZg.setText("\u67e5\u770b\u4e0a\u4f20\u4e2d\u5fc3");
        zizhiHint.setVisibility(View.VISIBLE);
        //跳转到上传中心
        Intent intent = new Intent(getContext(), QualityEditStepActivity.class);
        intent.putExtra("b_uuid", b_uuid);//业务id
        intent.putExtra("bizType", BizTypeCode.DY_CHANGE.getCode());//业务类型
        intent.putExtra("bizTypeSub", childTypeId);
        // A new record sends fixed "1" values for user type, workman and role; an existing one
        // sends the values read from loanMMResponse.
        if (MODE == 1) {//新建
            intent.putExtra("userType", "1");
            intent.putExtra("isworkman", "1");
            intent.putExtra("userTypeRole", "1");
        } else {//修改
            intent.putExtra("userType", String.valueOf(userType));
            intent.putExtra("isworkman", String.valueOf(is_workman));
            intent.putExtra("userTypeRole", userRole);
        }
        intent.putExtra("mode", MODE);
        intent.putExtra("isOnline", "0");
        startActivity(intent);
    }

    @OnClick({R.id.bt_zg, R.id.mTextView_bc, R.id.mTextView_sqs, R.id.mll_bg_exit, R.id.layout_refresh, R.id.add_qlr_j_tv, R.id.iv_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.add_qlr_j_tv:
                // The add-holder screen receives the current holder lists and business id. Its
                // "type" extra is "addqlr" for a new record and "mortj" for a saved one.
                Intent intent1 = new Intent(this, MortAddQlrActivity.class);
                intent1.putExtra("manual", manualBeans);
                intent1.putExtra("buuid", b_uuid);
                intent1.putExtra("userBean1", (Serializable) mArrayUserBeans2);
                intent1.putExtra("client_type", "1");
                if (MODE == 1) {
                    intent1.putExtra("type", "addqlr");
                } else {
                    intent1.putExtra("type", "mortj");
                }
                startActivity(intent1);
                break;
            case R.id.bt_zg:
                // ClickUtil.isFastClick drops a rapid second tap before it opens the same screen
                // twice.
                if (ClickUtil.isFastClick()) {
                    return;
                }
                if (isUpload) {//已经上传过
                    //直接跳转到质检页面
                    Intent intent;
                    intent = new Intent(getContext(), QualityCheckActivity.class);
                    intent.putExtra("bizType", BizTypeCode.DY_CHANGE.getCode());
                    intent.putExtra("bizTypeSub", childTypeId);
                    if (MODE == 1) {//新建
                        intent.putExtra("userType", "1");
                        intent.putExtra("isworkman", "1");
                        intent.putExtra("userTypeRole", "1");
                    } else {//修改
                        intent.putExtra("userType", String.valueOf(userType));
                        intent.putExtra("isworkman", String.valueOf(is_workman));
                        intent.putExtra("userTypeRole", userRole);
                    }
                    intent.putExtra("b_uuid", b_uuid);
                    intent.putExtra("mode", MODE);
                    intent.putExtra("isOnline", "0");
                    startActivity(intent);
                } else {
                    // Without an upload, a read-only screen only shows a toast; an editable one
                    // asks for confirmation and then calls uploadZiZhi.
                    if (isOnlyRead) {
                        ToastUtils.toastShort(this, "\u5f53\u524d\u6b65\u9aa4\u4e0d\u80fd\u4e0a\u4f20\u8d44\u6599");
                        return;
                    }
                    BaseDialog dialog = new BaseDialog(this, "\u63d0\u793a", "\u53d1\u73b0\u60a8\u5c1a\u672a\u4e0a\u4f20\u8fc7\u8d44\u6599\uff0c\u60a8\u662f\u5426\u73b0\u5728\u8981\u4e0a\u4f20\u8d44\u6599");
                    dialog.setOnConfirmClickListener(() -> {
                        uploadZiZhi();
                    });
                }
                break;
            case R.id.mll_bg_exit:
                // A confirmation is asked before leaving only for a new record with uploads; every
                // other case closes at once.
                if (MODE == 1) {
                    if (isUpload) {
                        new BaseDialog(this, "\u63d0\u793a", getString(R.string.finish_hint), true, true).setOnConfirmClickListener(() -> {
                            finish();
                        });
                    } else {
                        finish();
                    }
                } else {
                    finish();
                }
                break;
            case R.id.mTextView_bc:
                if (ClickUtil.isFastClick()) {
                    return;
                }
                // Besides the fast-click check, the save button is disabled and then re-enabled
                // 100 ms later on the main looper. isActiveSave is set true so the reload after
                // saving does not submit.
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
            case R.id.mTextView_sqs:
                if (ClickUtil.isFastClick()) {
                    return;
                }
                // Submitting needs uploaded files. A successful checkQuality reply continues the
                // chain with the face check.
                if (!isUpload) {
                    ToastUtils.toastShort(this, "\u8bf7\u70b9\u51fb\u4e0a\u4f20\u4e2d\u5fc3\u4e0a\u4f20\u8d44\u8d28");
                    return;
                }
                //检查质检
                CheckQualityRequest request = new CheckQualityRequest();
                request.setB_uuid(b_uuid);//业务id
                request.setBiz_type_id(BizTypeCode.DY_CHANGE.getCode());//业务类型
                request.setBiz_child_type_id(childTypeId);//子业务类型
                if (MODE == 1) {//新建
                    request.setClient_type("1");
                    request.setIs_workman("1");
                    request.setClient_mark("1");
                } else {//修改
                    request.setClient_type(String.valueOf(userType));
                    request.setIs_workman(String.valueOf(is_workman));
                    request.setClient_mark(userRole);
                }
                request.setIs_online("0");
                mPresenter.checkQuality(request);
                break;
            case R.id.layout_refresh:
                if (ClickUtil.isFastClick()) {
                    return;
                }
                // loadingstate 0 makes the reply rebuild the whole page through initView rather
                // than only the holder rows.
                showLoading();
                loadingstate = 0;
                initRequset();
                break;
            case R.id.iv_delete:
                // The dialog sends delBusinesses, whose reply closes the screen.
                createDeleteDialog();
                break;
        }
    }

    //控件得值
    private void requestOK(boolean isJump) {
        if (etFwjk.getText().toString().trim().isEmpty()) {
            ToastUtils.toastLong(this, "\u8bf7\u586b\u5199\u623f\u5c4b\u4ef7\u6b3e");
            return;
        }
        SaveLoanJRequest loanYRequest = new SaveLoanJRequest();
        loanYRequest.setIs_ddhy(isddhy);
        loanYRequest.setB_uuid(b_uuid);
        if (MODE == 1) {//新建
            loanYRequest.setReal_id(mEquitiesResponse.getFILE_ID());
            loanYRequest.setProperty_no(mInitRealEstateRegResponse.getPAPERNO());
            loanYRequest.setAddress(mInitRealEstateRegResponse.getHOUSEADDR());
            loanYRequest.setArea(mInitRealEstateRegResponse.getBUILDAREA());
        } else {//修改
            // A MODE 2 screen whose record has not loaded returns silently, with no request and no
            // message.
            if (loanMMResponse == null || loanMMResponse.getBiz() == null) return;
            loanYRequest.setReal_id(loanMMResponse.getBiz().getReal_id());
            loanYRequest.setProperty_no(loanMMResponse.getLoan().getProperty_no());
            loanYRequest.setAddress(loanMMResponse.getLoan().getAddress());
            loanYRequest.setArea(loanMMResponse.getLoan().getArea());
        }
        // Null agent name, card and uuid are replaced with "" in both the request and the row
        // itself, while null type, number and date are sent as "" without changing the row. Every
        // holder therefore carries a dlr object, even an empty one.
        List<SaveLoanJRequest.QlrBean> qlrList = new ArrayList();
        for (int i = 0; i < mArrayUserBeans2.size(); i++) {
            SaveLoanJRequest.QlrBean qlrBean = new SaveLoanJRequest.QlrBean();
            SaveLoanJRequest.QlrBean.DlrBean dlrBean = new SaveLoanJRequest.QlrBean.DlrBean();
            qlrBean.setClient_name(mArrayUserBeans2.get(i).getName());
            qlrBean.setCred_no(mArrayUserBeans2.get(i).getCred_no());
            qlrBean.setUuid(mArrayUserBeans2.get(i).getSign_uuid());
            //代理人确认
            if(mArrayUserBeans2.get(i).getDlrName()==null){
                mArrayUserBeans2.get(i).setDlrName("");
            }
            dlrBean.setClient_name(mArrayUserBeans2.get(i).getDlrName());
            if(mArrayUserBeans2.get(i).getDlrCard()==null){
                mArrayUserBeans2.get(i).setDlrCard("");
            }
            dlrBean.setCred_no(mArrayUserBeans2.get(i).getDlrCard());
            if(mArrayUserBeans2.get(i).getDlrUuid()==null){
                mArrayUserBeans2.get(i).setDlrUuid("");
            }
            dlrBean.setUuid(mArrayUserBeans2.get(i).getDlrUuid());
            if(mArrayUserBeans2.get(i).getDlrType()==null){
                dlrBean.setClient_mark("");
            }else{
                // client_mark carries the numeric value of the DlrJhrType, as text.
                dlrBean.setClient_mark(String.valueOf(mArrayUserBeans2.get(i).getDlrType().getValue()));
            }
            if(mArrayUserBeans2.get(i).getGzs_no()==null){
                dlrBean.setGzs_no("");
            }else{
                dlrBean.setGzs_no(mArrayUserBeans2.get(i).getGzs_no());
            }
            if(mArrayUserBeans2.get(i).getGzs_date()==null){
                dlrBean.setGzs_date("");
            }else{
                dlrBean.setGzs_date(mArrayUserBeans2.get(i).getGzs_date());
            }

                qlrBean.setDlr(dlrBean);
            qlrList.add(qlrBean);
        }
        loanYRequest.setQlr(qlrList);
        loanYRequest.setHouse_price(etFwjk.getText().toString().trim());
        // A save sends the request at once. A submit only uses this call as the price and record
        // check before the face check; checkFace then calls requestOK(true), which rebuilds the
        // request from the list as it is then.
        if (isJump) {
            mPresenter.saveLoanJ(loanYRequest);
        } else {
            runFaceCheck();
        }
    }

    void runFaceCheck() {
        // The camera notice is shown only when permission is missing. RxPermissions then asks for
        // it, or reports the existing grant.
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            noticeInfo = NoticeInfo.with(getContext())
                    .setMessage("\u76f8\u673a\u6743\u9650\u4f7f\u7528\u8bf4\u660e:", "\u76f8\u673a\u7528\u4e8e\u91c7\u96c6\u767b\u8bb0\u8d44\u6599\u3001\u4e2a\u4eba\u8eab\u4efd\u8ba4\u8bc1\u3001\u626b\u63cf\u4e8c\u7ef4\u7801\u7b49\u573a\u666f");
            noticeInfo.show();
        }
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(Manifest.permission.CAMERA).subscribe(
                new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        // When granted, the notice is hidden, the face SDK is configured, and the
                        // liveness screen is started with request code 1003. A denial hides the
                        // notice after a delay and shows a toast.
                        if (aBoolean) {
                            if (noticeInfo != null) {
                                noticeInfo.hide();
                            }
                            FaceSDKManagerUtils.getInstance().FaceSDKForClockConfig();
                            Intent intent = new Intent(MortgageStepJActivity.this, FaceLivenessExpActivity.class);
                            startActivityForResult(intent, 1003);
                        } else {
                            if (noticeInfo != null) {
                                noticeInfo.hide(2000);
                            }
                            ToastUtils.toastLong(getContext(), "\u9700\u7167\u76f8\u673a\u6743\u9650\u624d\u80fd\u4f7f\u7528\u6b64\u529f\u80fd");
                        }
                    }
                }
        );
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The face is checked against the logged-in client from MyApplication, not against any
        // holder on this screen.
        String name = mClientInfoResponse.getClient_name();
        String cardNO = mClientInfoResponse.getCred_no();
        if (requestCode == 1003) {
            // Only result code 1004 counts as a pass. Any other result with request code 1003
            // shows a failure toast and ends the submit chain.
            if (resultCode == 1004) {
                ProgressDialog.getInstance().show(this);
                ToastUtils.toastShort(this, "\u4eba\u8138\u8bc6\u522b\u6210\u529f");
                String filePath = data.getStringExtra("base64Str");

                // The base64 image from the liveness screen is decoded and recompressed to base64
                // before upload. The progress dialog shown here is dismissed by a later reply or
                // by onError.
                Bitmap bitmap = Base64Util.base64ToBitmap(filePath);
                filePath = Base64Util.compressBitmapToBase64(bitmap);
                // 调用人脸核验服务器接口
                CheckFaceRequest checkFaceRequest = new CheckFaceRequest();
                checkFaceRequest.setClient_name(name);
                checkFaceRequest.setCred_no(cardNO);
                checkFaceRequest.setImg_base64(filePath);
                mPresenter.checkFace(checkFaceRequest);
            } else {
                ToastUtils.toastShort(this, "\u4eba\u8138\u8bc6\u522b\u5931\u8d25");
            }
        }
    }

    private void createDeleteDialog() {
        QuickDialog.Builder builder = new QuickDialog.Builder(getContext(), R.layout.dialog_delete);
        builder.setOnClickListener(R.id.bt_ok, new QuickDialog.Builder.onDiaologClickListener() {
            @Override
            public void onClick(View v, QuickDialog.Builder builder) {
                // An empty b_uuid shows a toast instead of sending a request. In both cases the
                // dialog closes.
                if (b_uuid.equals("")) {
                    ToastUtils.toastLong(getContext(), "\u6b64\u4ef6\u65e0\u6cd5\u5220\u9664");
                } else {
                    ProgressDialog.getInstance().show(getContext());
                    BuuidRequest buuidRequest = new BuuidRequest();
                    buuidRequest.setB_uuid(b_uuid);
                    mPresenter.delBusinesses(buuidRequest);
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


    @Override
    public int getXMLId() {
        return R.layout.activity_mortgage_step_j;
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
    public void showLoading() {
        // showLoading and hideLoading switch between the progress, refresh and data layouts so
        // that only one is visible at a time.
        layoutProgress.setVisibility(View.VISIBLE);
        layoutRefresh.setVisibility(View.GONE);
        layoutData.setVisibility(View.GONE);
    }

    @Override
    public void hideLoading() {
        layoutProgress.setVisibility(View.GONE);
        layoutRefresh.setVisibility(View.GONE);
        layoutData.setVisibility(View.VISIBLE);
        // Base handling runs after the data layout is shown.
        super.hideLoading();
    }

    /**
     * Calling isLoadingOver here can still draw the screen if all the data has already arrived. An
     * incomplete load shows the refresh layout; otherwise the data layout is shown.
     */
    @Override
    public void onError(Throwable throwable) {
        super.onError(throwable);
        ProgressDialog.getInstance().dismiss();
        // When loading has not finished, pending presenter requests and cached responses are
        // dropped, and the refresh layout is shown. Its button calls initRequset again from
        // scratch.
        if (!isLoadingOver()) {
            if (MODE == 2) ProgressDialog.getInstance().dismiss();
            mPresenter.clearRequset();
            loanMMResponse = null;
            mInitRealEstateRegResponse = null;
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

    @Override
    public void getLoanMM(BaseResponseBean<LoanMMResponse> data) {
        // isLoadingOver redraws with the fresh record before the submit step below runs.
        loanMMResponse = data.getResult().getData();
        isLoadingOver();
        // Only a submit chain, with isActiveSave false, moves on. Step id "1" requests a match
        // code. Any other step is sent from its id to the to_step_id of the first route, so
        // route_list must not be empty.
        if (!isActiveSave) {
            String id = loanMMResponse.getStep().getId();
            if (id.equals("1")) {//生成二维码
                CreateMatchCodeRequset createMatchCodeRequset = new CreateMatchCodeRequset();
                createMatchCodeRequset.setB_uuid(b_uuid);
                mPresenter.createMatchCode(createMatchCodeRequset);
            } else {//提交
                SendLoanRequest sendLoanRequest = new SendLoanRequest();
                sendLoanRequest.setB_uuid(b_uuid);
                sendLoanRequest.setFrom_step_id(id);
                sendLoanRequest.setTo_step_id(loanMMResponse.getRoute_list().get(0).getTo_step_id());
                mPresenter.sendLoan(sendLoanRequest);
            }
        }
    }

    /**
     * Rebuilds both holder lists from the loaded record. Rows here get name, cred_no and phone
     * only, without the signing uuid or agent data that initView copies.
     */
    private void refreshQlr() {
        manualBeans.clear();
        mArrayUserBeans2.clear();
        if (loanMMResponse.getQlr_sub() != null) {
            for (int i = 0; i < loanMMResponse.getQlr_sub().size(); i++) {
                ManualBean manualBean = new ManualBean();
                manualBean.setClient_name(loanMMResponse.getQlr_sub().get(i).getClient_name());
                manualBean.setCred_no(loanMMResponse.getQlr_sub().get(i).getCred_no());
                manualBean.setUuid(loanMMResponse.getQlr_sub().get(i).getUuid());
                manualBeans.add(manualBean);
            }
        }
        for (int i = 0; i < loanMMResponse.getJf_qlr().size(); i++) {
            userBean mUserBean1 = new userBean();
            mUserBean1.setName(loanMMResponse.getJf_qlr().get(i).getClient_name());
            mUserBean1.setCred_no(loanMMResponse.getJf_qlr().get(i).getCred_no());
            mUserBean1.setPhonenumber(loanMMResponse.getJf_qlr().get(i).getPhone());
            mArrayUserBeans2.add(mUserBean1);
        }
        mortgageZYRecyclerviewAdapter.notifyDataSetChanged();
    }

    /**
     * Returns whether the data the current mode needs has arrived, and draws the screen once per
     * load. For example, if getOwner replies first in MODE 1, the real-estate response is still
     * null, so the call returns false. When initRealEstateReg1 replies, both are set, so
     * hideLoading and initView run and isLoadingStop becomes true.
     */
    boolean isLoadingOver() {
        if (MODE == 1) {
            if (mInitRealEstateRegResponse != null && mArrayOwners != null) {
                if (!isLoadingStop) {
                    hideLoading();
                    initView();
                    isLoadingStop = true;
                }
                return true;
            } else return false;
        } else {
            if (loanMMResponse != null) {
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
            } else return false;
        }
    }

    /**
     * Empty; this screen takes no action on this result, and the same holds for the other empty
     * callbacks below.
     */
    @Override
    public void RealDoCheck(BaseResponseBean<RealDoCheckResponse> data) {

    }

    @Override
    public void ShowList(List<EquitiesResponse> data) {

    }

    @Override
    public void checkQuality(BaseResponseBean data) {
        // Clearing isActiveSave makes the getLoanMM reply after the final save submit the record.
        // requestOK(false) then checks the form and starts the face check.
        isActiveSave = false;
        requestOK(false);
    }

    @Override
    public void delQlr(BaseResponseBean<delQlrResponse> data) {
        // Reply to the dialog's agent delete request: every agent field of the row at mPos is
        // reset, including the uuid, so the next save sends an empty agent.
        mArrayUserBeans2.get(mPos).setDlrName("");
        mArrayUserBeans2.get(mPos).setDlrCard("");
        mArrayUserBeans2.get(mPos).setDlrType(null);
        mArrayUserBeans2.get(mPos).setDlrUuid("");
        mArrayUserBeans2.get(mPos).setGzs_no("");
        mArrayUserBeans2.get(mPos).setGzs_date("");
        mortgageZYRecyclerviewAdapter.notifyDataSetChanged();
    }

    @Override
    public void saveLoanJ(BaseResponseBean<SaveLoanJResponse> data) {
        ToastUtils.toastShort(this, data.getResult().getMsg());
        // Once saved, the record is reloaded as an existing one. The getLoanMM reply then either
        // only redraws or submits, depending on isActiveSave.
        MODE = 2;
        loadingstate = 0;
        initRequset();
    }


    @Override
    public void sendLoan(BaseResponseBean<SendLoanResponse> data) {
        // On success, a record with a non-empty sub_client_uuid gets a result dialog and any other
        // gets a toast. An error code shows an error dialog with the server message.
        if (data.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
            if (loanMMResponse.getBiz().getSub_client_uuid() != null && !loanMMResponse.getBiz().getSub_client_uuid().toString().isEmpty()) {
                ProgressDialog.getInstance().dismiss();
                CommonUtils.showRightMessageDialog(this, "\u63d0\u4ea4\u6210\u529f", data.getResult().getMsg());
            } else {
                ProgressDialog.getInstance().dismiss();
                ToastUtils.toastShort(this, data.getResult().getMsg());
            }
        } else {
            CommonUtils.showErrorMessageDialog(this, "\u63d0\u4ea4\u5931\u8d25", data.getResult().getMsg());
        }
    }

    @Override
    public void createMatchCode(BaseResponseBean<CreateMatchCodeResponse> data) {
        mCreateMatchCodeResponse = data.getResult().getData();
        Intent intent = new Intent(this, ShareActivity.class);
        // The share screen gets the match code and its end stamp formatted as "yyyy-MM-dd
        // HH:mm:ss". A ParseException leaves the time empty. This screen then closes.
        intent.putExtra("codeID", mCreateMatchCodeResponse.getMatch_code());
        String time = "";
        try {//时间戳转成时间
            time = TimeUtil.longToString(mCreateMatchCodeResponse.getEnd_stamp(), "yyyy-MM-dd HH:mm:ss");
        } catch (ParseException parseException) {
            parseException.printStackTrace();
        }
        intent.putExtra("time", time);
        ProgressDialog.getInstance().dismiss();
        startActivity(intent);
        finish();
    }

    @Override
    public void initRealEstateReg1(BaseResponseBean<InitRealEstateRegResponse> data) {
        // This reply and getOwner can arrive in either order; isLoadingOver draws only after the
        // second of them.
        mInitRealEstateRegResponse = data.getResult().getData();
        isLoadingOver();
    }

    @Override
    public void getOwner(BaseResponseBean<List<OwnerResponse>> data) {
        mArrayOwners = data.getResult().getData();
        isLoadingOver();
    }


    @Override
    public void doVerify(BaseResponseBean data) {

    }

    @Override
    public void delBusinesses(BaseResponseBean<delBusinessesResponse> data) {
        // After a successful delete the record no longer exists, so the screen closes.
        ProgressDialog.getInstance().dismiss();
        ToastUtils.toastLong(getContext(), "\u5220\u9664\u6210\u529f");
        finish();
    }

    @Override
    public void checkFace(BaseResponseBean<PortraitContrastResponse> data) {
        // Any successful face check reply continues to the final save without reading the response
        // data.
        requestOK(true);
    }

    @Override
    public void mortZYSign(BaseResponseBean data) {

    }

    @Override
    public void saveMortgage(BaseResponseBean<SaveMortgageResponse> data) {

    }

    @Override
    public void getMortgageZY(BaseResponseBean<MortgageZYResponse> data) {

    }

    @Override
    public void sendMessageZY(BaseResponseBean<SendMessageZYResponse> data) {

    }

    @Override
    public void sendMessageMM(BaseResponseBean<SendMessageMMResponse> data) {

    }

    @Override
    public void mortSign(BaseResponseBean<MortSignResponse> data) {

    }

    @Override
    public void getMMBank(BaseResponseBean<List<MMBankResponse>> data) {

    }

    @Override
    public void getSubBank(BaseResponseBean<List<SubBankResponse>> data) {

    }

    @Override
    public void getMMAgreement(BaseResponseBean<MMAgreementResponse> data) {

    }

    @Override
    public void saveLoanY(BaseResponseBean<SaveLoanYResponse> data) {

    }

    @Override
    public void getSubbranchList(BaseResponseBean<SubbranchResponse> data) {

    }

    @Override
    public void getBankAmList(BaseResponseBean<BankAmListResponse> data) {

    }

    @Override
    public void buyerLinkToBiz(BaseResponseBean<LinkToBizResponse> data) {

    }

    @Override
    public void getBankTplFile(List<getBankTplFileResponse> data) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the registration in init so the receiver no longer gets broadcasts after the
        // screen is destroyed.
        localBroadcastManager.unregisterReceiver(receiver);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife binds the @BindView fields and the @OnClick handler to this activity's
        // views.
        ButterKnife.bind(this);
    }

}
