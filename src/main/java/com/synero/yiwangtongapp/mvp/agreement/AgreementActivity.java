/*
 * Drafts a house-trade agreement, either a new one started from a property record or an existing
 * business reopened by b_uuid and step id. init reads the intent and picks MODE, then initRequset
 * starts the loads: the service cache plus the equity and owner lists in MODE 1, or the concordat
 * step followed by the getOwner18 list in MODE 2. Each load callback stores its result and calls
 * isLoadingOver, which builds the view once every required piece is present. Submitting runs
 * confirm, quality check, camera permission, face liveness and face comparison, then save, and
 * ends in a match code or a step send. Shared fields such as MODE, isSave and b_uuid carry state
 * between these asynchronous callbacks, so the order of calls matters.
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
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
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
import com.synero.yiwangtongapp.bean.request.CreateMatchCodeRequset;
import com.synero.yiwangtongapp.bean.request.OwnerRequest;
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
import com.synero.yiwangtongapp.bean.response.setLoanForConcordatResponse;
import com.synero.yiwangtongapp.mvp.agreement.contract.AgreementContract;
import com.synero.yiwangtongapp.mvp.agreement.model.AgreementModel;
import com.synero.yiwangtongapp.mvp.agreement.presenter.AgreementPresenter;
import com.synero.yiwangtongapp.mvp.checkCenterDetail.checkCenterDetailActivity;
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
import com.synero.yiwangtongapp.utils.IDCard;
import com.synero.yiwangtongapp.utils.InputFilterMinMax;
import com.synero.yiwangtongapp.utils.TimeUtil;
import com.synero.yiwangtongapp.utils.ToastUtils;
import com.synero.yiwangtongapp.utils.UUIDUtil;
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

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import jsc.kit.wheel.dialog.DateTimeWheelDialog;

/**
 * View side of AgreementContract. Presenter results come back through the overridden callbacks
 * below, and mPresenter, getContext and the base onError come from BaseActivity.
 */
public class AgreementActivity extends BaseActivity<AgreementModel, AgreementPresenter> implements AgreementContract.View {
    private setLoanForConcordatResponse concordatResponse;
    /**
     * Agreement number from the loaded business. It is trimmed so that a blank value counts as
     * absent, and it is shown in the header only when the business status_id equals 97.
     */
    private String concordat_no;

    /**
     * The view fields below are filled by ButterKnife.bind in onCreate, which runs after
     * super.onCreate.
     */
    @BindView(R.id.agreement_no_tv)
    TextView agreementNoTv;
    @BindView(R.id.basic_layout)
    LinearLayout basicLayout;
    @BindView(R.id.bt_ok)
    Button btOk;
    @BindView(R.id.bt_save)
    Button btSave;
    @BindView(R.id.bt_zg)
    Button btZg;
    @BindView(R.id.bt_zgbg)
    Button btZgbg;
    @BindView(R.id.cashhint_ll)
    LinearLayout cashhintLl;
    @BindView(R.id.cashhint_tv)
    TextView cashhintTv;
    @BindView(R.id.dqlr_layout)
    LinearLayout dqlrLayout;
    @BindView(R.id.drafter)
    LinearLayout drafter;
    @BindView(R.id.et_bcxy)
    EditText etBcxy;
    @BindView(R.id.et_bz)
    EditText etBz;
    @BindView(R.id.et_fs)
    EditText etFs;
    @BindView(R.id.et_fwjf_bk)
    EditText etFwjfBk;
    @BindView(R.id.et_fwjf_fs)
    EditText etFwjfFs;
    @BindView(R.id.et_fwjf_sj)
    EditText etFwjfSj;
    @BindView(R.id.et_fwjk)
    EditText etFwjk;
    @BindView(R.id.et_jgfwjk)
    EditText etJgfwjk;
    @BindView(R.id.et_kh)
    EditText etKh;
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
    @BindView(R.id.et_zydj_sj)
    EditText etZydjSj;
    @BindView(R.id.fill_layout)
    LinearLayout fillLayout;
    @BindView(R.id.iv_basic_arrow)
    ImageView ivBasicArrow;
    @BindView(R.id.iv_basic_layout)
    LinearLayout ivBasicLayout;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.iv_dqlr_arrow)
    ImageView ivDqlrArrow;
    @BindView(R.id.iv_dqlr_layout)
    LinearLayout ivDqlrLayout;
    @BindView(R.id.iv_fill_arrow)
    ImageView ivFillArrow;
    @BindView(R.id.iv_fill_layout)
    LinearLayout ivFillLayout;
    @BindView(R.id.iv_ht)
    ImageView ivHt;
    @BindView(R.id.iv_jf_arrow)
    ImageView ivJfArrow;
    @BindView(R.id.iv_jf_layout)
    LinearLayout ivJfLayout;
    @BindView(R.id.iv_jianguan_arrow)
    ImageView ivJianguanArrow;
    @BindView(R.id.iv_jianguan_layout)
    LinearLayout ivJianguanLayout;
    @BindView(R.id.iv_other_arrow)
    ImageView ivOtherArrow;
    @BindView(R.id.iv_other_layout)
    LinearLayout ivOtherLayout;
    @BindView(R.id.jianguan_layout)
    LinearLayout jianguanLayout;
    @BindView(R.id.layout_bt)
    LinearLayout layoutBt;
    @BindView(R.id.layout_data)
    LinearLayout layoutData;
    @BindView(R.id.layout_ht_check)
    LinearLayout layoutHtCheck;
    @BindView(R.id.layout_kh)
    LinearLayout layoutKh;
    @BindView(R.id.layout_kh_hm)
    LinearLayout layoutKhHm;
    @BindView(R.id.layout_khyh)
    LinearLayout layoutKhyh;
    @BindView(R.id.layout_msxx)
    LinearLayout layoutMsxx;
    @BindView(R.id.layout_progress)
    LinearLayout layoutProgress;
    @BindView(R.id.layout_refresh)
    LinearLayout layoutRefresh;
    @BindView(R.id.layout_sjh)
    LinearLayout layoutSjh;
    @BindView(R.id.layout_visible)
    LinearLayout layoutVisible;
    @BindView(R.id.mll_bg_exit)
    LinearLayout mllBgExit;
    @BindView(R.id.other_layout)
    LinearLayout otherLayout;
    @BindView(R.id.recy_other_maijia)
    RecyclerView recyOtherMaijia;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_caozuo_name)
    TextView tvCaozuoName;
    @BindView(R.id.tv_fwjkdx)
    TextView tvFwjkdx;
    @BindView(R.id.tv_hm)
    TextView tvHm;
    @BindView(R.id.tv_jgfwjkdx)
    TextView tvJgfwjkdx;
    @BindView(R.id.tv_jzrq)
    TextView tvJzrq;
    @BindView(R.id.tv_kh_hm)
    TextView tvKhHm;
    @BindView(R.id.tv_khyh)
    TextView tvKhyh;
    @BindView(R.id.tv_msxx)
    TextView tvMsxx;
    @BindView(R.id.tv_sjh)
    TextView tvSjh;
    @BindView(R.id.tv_sxrq)
    TextView tvSxrq;
    @BindView(R.id.tv_whx)
    TextView tvWhx;
    @BindView(R.id.tv_yfrq)
    TextView tvYfrq;
    @BindView(R.id.tv_zhjhm)
    TextView tvZhjhm;
    @BindView(R.id.tv_zhjlx)
    TextView tvZhjlx;
    @BindView(R.id.tv_zjjg)
    TextView tvZjjg;
    @BindView(R.id.tv_zycl)
    TextView tvZycl;
    @BindView(R.id.zizhi_hint)
    TextView zizhiHint;

    @Override
    public int getXMLId() {
        return R.layout.activity_agreement;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // The face SDK is initialised here with this activity. runFaceCheck later only applies the
        // clock configuration before it launches the liveness screen.
        FaceSDKManagerUtils.getInstance().FaceSDKInit(AgreementActivity.this);
        // There are two ways in. A serialized EquitiesResponse under "data" starts a new agreement
        // (MODE 1). Otherwise b_uuid and step_id identify an existing business (MODE 2). The catch
        // runs when the cast throws, the extras are missing or the "data" key is absent, and then
        // reads b_uuid and step_id.
        try {
            mEquitiesResponse = (EquitiesResponse) getIntent().getExtras().get("data");
            // A null value under "data" is thrown on purpose, so it takes the same catch path as a
            // missing key and the screen falls back to MODE 2.
            if (mEquitiesResponse == null) {
                throw new IllegalStateException();
            }
        } catch (Exception e) {
            b_uuid = getIntent().getExtras().getString("b_uuid");
            step_id = getIntent().getExtras().getInt("step_id");
            // The target step for sendConcordat is the next step; for example, step_id 1 gives
            // to_step_id 2.
            to_step_id = step_id + 1;
            mEquitiesResponse = null;
        }

        try {
            // isDY becomes true whenever this cast does not throw, and that includes a missing
            // key, because get returns null and casting null succeeds. It becomes false only when
            // the extras are absent or the value has another type.
            concordatResponse = (setLoanForConcordatResponse) getIntent().getExtras().get("concordatResponse");
            isDY = true;

        } catch (Exception e) {
            isDY = false;
        }

        if (mEquitiesResponse == null) {
            MODE = 2;
        } else {
            MODE = 1;
        }

        myApplication = MyApplication.getInstance();
        // Shared cache that supplies the bank and skjg lists, credential type names and ids, and
        // country names. Its asynchronous state callback is registered in initRequset.
        mServiceCache = MyApplication.ServiceCache_2;
        mClientInfoResponse = myApplication.getClientInfoResponse();
        String CustomerName = mClientInfoResponse.getUser_name();
        String ContractorName = mClientInfoResponse.getClient_name();
        // The dispute-handling options come from a string array. Their position is the zycl code:
        // requestOK stores index+1 and initView reads get(zycl-1), so reordering the array changes
        // what saved codes mean.
        String[] zyclArray = getResources().getStringArray(R.array.zycl_list);
        List<String> zyclList_ = Arrays.asList(zyclArray);
        // The list is copied into an ArrayList because Arrays.asList returns a fixed-size list
        // backed by the array.
        zyclList = new ArrayList<>(zyclList_);
        // Loading starts here, before the watchers are attached. The view itself is built later by
        // isLoadingOver when the responses arrive.
        initRequset();
        // First price watcher: it shows a hint for the number of digits in the integer part of the
        // entered price.
        etFwjk.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                //整数部分位数提示
                String YMoney = editable.toString();
                try {
                    // Only the part before the decimal point is kept; for example, "12345.67"
                    // becomes "12345", which has length 5. The text "." alone splits into an empty
                    // array, so the catch keeps "." (length 1) and the hint stays hidden.
                    YMoney = YMoney.split("\\.")[0];
                } catch (ArrayIndexOutOfBoundsException exception) {
                }
                // More than two integer digits makes the hint row visible, with text looked up by
                // digit count; for example, 5 digits looks up CashType.getValue(5). Otherwise the
                // row is INVISIBLE, so the layout keeps its space.
                if (YMoney.length() > 2) {
                    cashhintLl.setVisibility(View.VISIBLE);
                    YMoney = CashType.getValue(YMoney.length());
                    cashhintTv.setText(YMoney);
                } else {
                    cashhintLl.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    void initView() {
        // initView is reached only through isLoadingOver, once per load cycle, so any progress
        // dialog left from a save or refresh is closed here.
        ProgressDialog.getInstance().dismiss();
        // In a new draft (MODE 1) the delete icon, status remark and serial number rows are
        // hidden. MODE 2 shows the remark and serial rows, and the delete icon is decided below by
        // isHtUser.
        if (MODE == 1) {
            btZgbg.setVisibility(View.GONE);
            ivDelete.setVisibility(View.GONE);
            layoutMsxx.setVisibility(View.GONE);
            layoutSjh.setVisibility(View.GONE);
        } else {
            btZgbg.setVisibility(View.GONE);
            layoutMsxx.setVisibility(View.VISIBLE);
            layoutSjh.setVisibility(View.VISIBLE);
        }
        includeHtData = findViewById(R.id.include_ht_data);
        // Both price fields are limited by InputFilterMinMax to the range 0.0 to 2E09.
        etFwjk.setFilters(new InputFilter[]{new InputFilterMinMax(0.0, 2E09)});
        etJgfwjk.setFilters(new InputFilter[]{new InputFilterMinMax(0.0, 2E09)});
        // Second price watcher: it rewrites the amount in Chinese capital words on every change.
        // Text that fails to parse, such as "" or ".", counts as 0, and the value is formatted to
        // two decimals first; for example, "1234.5" is converted as "1234.50".
        etFwjk.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                Double YMoney = 0d;
                try {
                    YMoney = Double.parseDouble(charSequence.toString());
                } catch (Exception e) {

                }
                String YUpMoney = ConvertUpMoney.toChinese(String.format("%.2f", YMoney));
                tvFwjkdx.setText(YUpMoney);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });


        if (MODE == 2) {
            // The current user counts as the drafting user when is_workman is "1". That flag
            // decides below whether the delete icon shows, and isworkman is passed on to quality
            // and document screens.
            isHtUser = mConcordatStepResponse.getIs_workman().equals("1");
            isworkman = mConcordatStepResponse.getIs_workman();

            if (mConcordatStepResponse.getBiz().getLoan_b_uuid() != null && mConcordatStepResponse.getBiz().getLoan_b_uuid().isEmpty()) {
                isDY = true;
            } else {
                isDY = false;
            }


            // Only the drafting user sees the delete icon, which opens createDeleteDialog.
            if (isHtUser) {
                ivDelete.setVisibility(View.VISIBLE);
            } else {
                ivDelete.setVisibility(View.GONE);
            }
            concordat_no = mConcordatStepResponse.getBiz().getConcordat_no();
            if (concordat_no != null) {
                concordat_no = concordat_no.trim();
            }
            if (mConcordatStepResponse.getBiz().getStatus_id()==97 && concordat_no != null && !concordat_no.isEmpty()) {
                agreementNoTv.setVisibility(View.VISIBLE);
                agreementNoTv.setText("（协议号：" + concordat_no + "）");
            } else {
                agreementNoTv.setVisibility(View.INVISIBLE);
            }
            this.userRole = mConcordatStepResponse.getCur_user_role();

            ConcordatStepResponse.ConcordatBean concordatBean = mConcordatStepResponse.getConcordat();

            double house_money = concordatBean.getHouse_price();
            String house_money_cn = concordatBean.getHouse_price_cn();

            // kh is never filled, so the bank field is always cleared when an existing business
            // loads.
            String kh = "";
            //卖家名称
            String s_name = concordatBean.getS_name();
            //卖家证件类型
            int s_credtype = concordatBean.getS_credtype_id();
            //卖家证件号码
            String s_credno = concordatBean.getS_credno();
            //机构证件类型
            int jg_credtype = concordatBean.getJg_credtype_id();

            String jg_credno = concordatBean.getJg_credno();
            String address = concordatBean.getAddress();

            // The is_zjjg code is mapped through ZjjgType to its display name. The bt_ok and
            // requestOK checks later compare this text against the enum names.
            tvZjjg.setText(ZjjgType.Util.getValue(mConcordatStepResponse.getConcordat().getIs_zjjg()).getName());
            // The stored jg_credno becomes the default account-holder card. Saving with fund
            // custody sends it back unless KHUserEvent replaces it.
            mKhCard = jg_credno;
            tvSjh.setText(mConcordatStepResponse.getBiz().getBdc_serial_no());
            tvMsxx.setText(mConcordatStepResponse.getBiz().getStatus_remark());

            tvAddress.setText(address);
            String s_credtype_Str;
            try {
                // When the credential type id has no name in the cache, the type field is left
                // empty instead of the error being raised.
                s_credtype_Str = mServiceCache.getCredName(s_credtype);
            } catch (Exception e) {
                e.printStackTrace();
                s_credtype_Str = "";
            }
            tvKhyh.setText(kh);
            // setText fires the price watchers, which compute the capital text. The next line then
            // overwrites it with the server's stored capital text.
            etFwjk.setText(String.format("%.2f", house_money));
            tvFwjkdx.setText(house_money_cn);
            tvHm.setText(s_name);
            tvZhjlx.setText(s_credtype_Str);
            tvZhjhm.setText(s_credno);
            tvYfrq.setText(mConcordatStepResponse.getConcordat().getJf_date());
            tvSxrq.setText(mConcordatStepResponse.getConcordat().getYj_date());
            tvWhx.setText(mConcordatStepResponse.getConcordat().getHouse_inout());
            etBz.setText(mConcordatStepResponse.getConcordat().getHouse_money_type());
            tvJzrq.setText(mConcordatStepResponse.getConcordat().getRegister_endtime());
            etFs.setText(mConcordatStepResponse.getConcordat().getPact_copys());
            int zycl = mConcordatStepResponse.getConcordat().getZycl();

            // A null cur_user_type is treated as "0". Only "1" lets the user edit the party rows
            // and triggers the document upload prompt below.
            if (mConcordatStepResponse.getCur_user_type() == null) {
                mUserState = "0";
            } else {
                mUserState = mConcordatStepResponse.getCur_user_type();
            }
            // The party list is rebuilt with editing disabled when the server marks the business
            // read-only.
            showOtherMaiJia(mConcordatStepResponse.getRead_only() == 1);
            // The drafter section is hidden when there is exactly one party.
            if (mArrayJiaPersonInfos.size() == 1) {
                drafter.setVisibility(View.GONE);
            }
            // A zycl of 0 means no choice was stored. Otherwise it is a 1-based index into
            // zyclList; for example, 3 shows the third entry.
            if (zycl != 0) {
                tvZycl.setText(zyclList.get(zycl - 1));
            }
            //只读
            if (mConcordatStepResponse.getRead_only() == 1) {
                // In read-only mode every input is disabled and the action buttons are hidden. The
                // banner names the user who is editing the business.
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

                //input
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
                tvZjjg.setEnabled(false);


            }
        } else {
            // A new draft treats the current user as the drafting user with role 1 and defaults
            // fund custody to the zjjg option. The seller fields come from the logged-in client's
            // profile.
            isHtUser = true;
            userRole = 1;
            tvZjjg.setText(ZjjgType.zjjg.getName());
            // The address comes from the getEquity response, which isLoadingOver has already
            // required to be non-null in MODE 1.
            String address = mEquityResponse.getHOUSEADDR();

            tvAddress.setText(address);

            String seller_name = mClientInfoResponse.getClient_name();
            int chd = mClientInfoResponse.getCred_type_id();
            String jg_credtype_Str = "";
            // If the credential name lookup fails, the type text stays "".
            try {
                jg_credtype_Str = mServiceCache.getCredName(chd);
            } catch (Exception e) {
                e.printStackTrace();
            }
            String seller_sfz = mClientInfoResponse.getCred_no();

            tvHm.setText(seller_name);
            tvZhjlx.setText(jg_credtype_Str);
            tvZhjhm.setText(seller_sfz);
            showOtherMaiJia(false);
            if (mArrayJiaPersonInfos.size() == 1) {
                drafter.setVisibility(View.GONE);
            }
        }
        refreshView();
        // MODE 1 always asks for the documents first. MODE 2 asks only when zizhi_uploaded is
        // present and not "1", the role is neither 2 nor 3, the user state is "1" and the business
        // is editable; a null zizhi_uploaded skips the prompt.
        if (MODE == 1) {
            uploadZiZhi();
        } else {
            if (mConcordatStepResponse.getZizhi_uploaded() != null) {
                if (!mConcordatStepResponse.getZizhi_uploaded().equals("1") && userRole != 2 && userRole != 3 && mUserState.equals("1") && mConcordatStepResponse.getRead_only() == 0) {
                    uploadZiZhi();
                }
            }
        }

    }

    /**
     * 上传资质事件
     */
    void uploadZiZhi() {
        // An empty b_uuid is replaced with a new UUID here. The uploaded documents, the later save
        // request and the quality check all use this same id.
        if (b_uuid.equals("")) {
            b_uuid = UUIDUtil.getUUID();
        }

        ToastUtils.toastShort(getContext(), "请先上传资料文件");
        // The document editor is started with request code 1001. onActivityResult takes its 1002
        // result to fill the fund-custody text, and it does so only once.
        Intent intent = new Intent(getContext(), QualityEditStepActivity.class);
        intent.putExtra("b_uuid", b_uuid);
        intent.putExtra("bizType", BizTypeCode.HOUSE_TRADE.getCode());
        intent.putExtra("bizTypeSub", "0");
        // A new draft always sends role, type and workman as "1". An existing business sends the
        // values loaded from the concordat step.
        if (MODE == 1) {
            intent.putExtra("userTypeRole", "1");
            intent.putExtra("userType", "1");
            intent.putExtra("isworkman", "1");
        } else {
            intent.putExtra("userTypeRole", String.valueOf(userRole));
            intent.putExtra("userType", String.valueOf(mUserState));
            intent.putExtra("isworkman", isworkman);
        }
        intent.putExtra("mode", MODE);
        intent.putExtra("isOnline", "0");
        startActivityForResult(intent, 1001);
    }

    /**
     * 显示甲方权利人
     * 判断userType
     */
    void showOtherMaiJia(boolean isOnlyRead) {
        // The list is cleared first because this method runs again after every reload. The adapter
        // shares this list, so stale rows would otherwise stay visible.
        mArrayJiaPersonInfos.clear();
        if (MODE == 1) {
            // In MODE 1 the parties are the owners from getOwner. Each adult flag is worked out
            // from the ID number.
            for (int i = 0; i < mArrayOnwer.size(); i++) {
                personInfo info = new personInfo();
                info.setName(mArrayOnwer.get(i).getQLRMC());
                info.setCard(mArrayOnwer.get(i).getZJHM());
                info.setIs_adult(TimeUtil.CompareTimeIsAdult(mArrayOnwer.get(i).getZJHM()) ? 1 : 0);
                mArrayJiaPersonInfos.add(info);
            }
        } else {
            List<ConcordatStepResponse.JfQlrBean> jf_qlr = mConcordatStepResponse.getJf_qlr();

            // The loop condition tolerates a null jf_qlr, which leaves the list empty. Each row
            // copies its agent or guardian details from getDlr.
            for (int i = 0; jf_qlr != null && i < jf_qlr.size(); i++) {
                personInfo info = new personInfo();
                info.setUuid(jf_qlr.get(i).getUuid());
                info.setName(jf_qlr.get(i).getClient_name());
                info.setCard(jf_qlr.get(i).getCred_no());
                info.setDlruuid(jf_qlr.get(i).getDlr().getUuid());
                info.setDlrName(jf_qlr.get(i).getDlr().getClient_name());
                info.setDlrCard(jf_qlr.get(i).getDlr().getCred_no());
                info.setClient_mark(jf_qlr.get(i).getDlr().getClient_mark());
                info.setGzs_no(jf_qlr.get(i).getDlr().getGzs_no());
                info.setGzs_date(jf_qlr.get(i).getDlr().getGzs_date());
                // The adult flag is recomputed from the ID number on each load rather than taken
                // from the server.
                info.setIs_adult(TimeUtil.CompareTimeIsAdult(jf_qlr.get(i).getCred_no()) ? 1 : 0);
                mArrayJiaPersonInfos.add(info);

            }
        }
        // A one-column vertical grid behaves as a plain vertical list.
        GridLayoutManager manager = new GridLayoutManager(AgreementActivity.this, 1);
        manager.setOrientation(RecyclerView.VERTICAL);
        recyOtherMaijia.setLayoutManager(manager);
        MyItemDecoration decor = new MyItemDecoration(AgreementActivity.this, 1);
        decor.setDrawable(getResources().getDrawable(R.drawable.recycler_divider));
        // The divider is added only when none exists, so repeated reloads do not stack several
        // dividers.
        if (recyOtherMaijia.getItemDecorationCount() == 0) {
            recyOtherMaijia.addItemDecoration(decor);
        }
        // An empty list gets a placeholder adapter, and in that case mJiaAdapter keeps its
        // previous value.
        if (mArrayJiaPersonInfos == null || mArrayJiaPersonInfos.size() == 0) {
            personBlankAdapter adapter = new personBlankAdapter("暂无信息");
            recyOtherMaijia.setAdapter(adapter);
        } else {
            personRecyclerviewAdapter adapter = new personRecyclerviewAdapter(R.layout.item_agreement_person, mArrayJiaPersonInfos);
            recyOtherMaijia.setAdapter(adapter);
            mJiaAdapter = adapter;
            // Rows can be tapped for editing only in a new draft or when the user state is "1",
            // and only when the list is not read-only.
            if (MODE == 1 || mUserState.equals("1")) {
                if (!isOnlyRead) {
                    adapter.setVisibleAddDlr(true);
                    adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            // The list element itself is passed, so the dialog edits that object
                            // in place and then only needs to notify the adapter.
                            setMaiJiaDiaolog(mArrayJiaPersonInfos.get(position), position);
                        }
                    });
                }
            }
        }
    }

    /**
     * 编辑甲方权利人信息
     */
    void setMaiJiaDiaolog(personInfo info, int position) {
        // The dialog is prefilled from the row; the principal's name and ID are locked. An empty
        // notarisation date or a client_mark of 0 shows the "请选择" placeholder, and the notary
        // number and date rows show only for the DLR type.
        QuickDialog.Builder mQuickDialog = new QuickDialog.Builder(getContext(), R.layout.dialog_agreement_person)
                .setText(R.id.et_name, info.getName())
                .setText(R.id.et_card, info.getCard())
                .setText(R.id.et_dlr_name, info.getDlrName())
                .setText(R.id.et_dlr_card, info.getDlrCard())
                .setText(R.id.et_dlr_bh, info.getGzs_no())
                .setText(R.id.tv_dlr_kjrq, info.getGzs_date().equals("") ? "请选择" : info.getGzs_date())
                .setText(R.id.tv_dlr_type, info.getClient_mark() != 0 ? DlrJhrType.Util.getValue(info.getClient_mark()).getName() : "请选择")
                .setEnable(R.id.et_name, false)
                .setEnable(R.id.et_card, false)
                .setVisible(R.id.layout_bh, info.getClient_mark() == DlrJhrType.DLR.getValue() ? View.VISIBLE : View.GONE)
                .setVisible(R.id.layout_kjrq, info.getClient_mark() == DlrJhrType.DLR.getValue() ? View.VISIBLE : View.GONE)
                .setOnClickListener(R.id.tv_dlr_type, new QuickDialog.Builder.onDiaologClickListener() {
                    @Override
                    public void onClick(View v, QuickDialog.Builder dialog) {
                        // The type picker gets the notary rows so that choosing DLR can show them
                        // and any other type can hide them.
                        View[] views = {dialog.getView(R.id.layout_bh), dialog.getView(R.id.layout_kjrq)};
                        DlrJhrEvent((TextView) dialog.getView(R.id.tv_dlr_type), views, false);
                    }
                })
                .setOnClickListener(R.id.tv_dlr_kjrq, new QuickDialog.Builder.onDiaologClickListener() {
                    @Override
                    public void onClick(View v, QuickDialog.Builder dialog) {
                        TextView tv = (TextView) v;
                        // The date chosen in this picker is written as yyyy/MM/dd, the same format
                        // the bt_ok validation reads back.
                        dateshow dateDialog = new dateshow(getContext(), tv);
                        dateDialog.setOKButton(new DateTimeWheelDialog.OnClickCallBack() {
                            @Override
                            public boolean callBack(View v, Date selectedDate) {
                                SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd");
                                String datestr = format.format(selectedDate);
                                tv.setText(datestr);
                                return false;
                            }
                        });
                        dateDialog.show();
                    }
                })
                .setOnClickListener(R.id.bt_ok, new QuickDialog.Builder.onDiaologClickListener() {
                    @Override
                    public void onClick(View v, QuickDialog.Builder dialog) {
                        EditText name_E = (EditText) dialog.getView(R.id.et_name);
                        EditText card_E = (EditText) dialog.getView(R.id.et_card);
                        EditText dlr_name_E = (EditText) dialog.getView(R.id.et_dlr_name);
                        EditText dlr_card_E = (EditText) dialog.getView(R.id.et_dlr_card);
                        EditText dlr_bh_E = (EditText) dialog.getView(R.id.et_dlr_bh);
                        TextView dlr_kjrq_E = (TextView) dialog.getView(R.id.tv_dlr_kjrq);
                        TextView dlr_type_E = (TextView) dialog.getView(R.id.tv_dlr_type);

                        String name = name_E.getText().toString();
                        String card = card_E.getText().toString();
                        String dlr_name = dlr_name_E.getText().toString();
                        String dlr_card = dlr_card_E.getText().toString();
                        String dlr_bh = dlr_bh_E.getText().toString();
                        String dlr_kjrq = dlr_kjrq_E.getText().toString();
                        String dlr_type = dlr_type_E.getText().toString();
                        boolean isCardValid;
                        try {
                            // A ParseException from the validator counts as an invalid ID.
                            isCardValid = IDCard.IDCardValidate(card);
                        } catch (ParseException e) {
                            e.printStackTrace();
                            isCardValid = false;
                        }
                        //证件无效时按成年处理
                        boolean isAdult = true;
                        if (isCardValid) {
                            isAdult = TimeUtil.CompareTimeIsAdult(card);
                        }
                        boolean isDlrCardValid;
                        try {
                            // The agent's ID is checked the same way. The result is used only when
                            // an agent has been entered.
                            isDlrCardValid = IDCard.IDCardValidate(dlr_card);
                        } catch (ParseException e) {
                            e.printStackTrace();
                            isDlrCardValid = false;
                        }
                        // Validation order is: principal name and ID present and valid, then, if
                        // an agent is given, both agent fields present, a valid agent ID, and for
                        // DLR the notary number and date. After that come distinctness of IDs, a
                        // chosen type and no DLR for a minor. The first failure shows a toast and
                        // returns with the dialog still open.
                        if (!name.equals("") && !card.equals("")) {
                            if (!isCardValid) {
                                ToastUtils.toastLong(getContext(), getResources().getString(R.string.agreement_verf_card));
                                return;
                            }
                            // With no agent at all the type is cleared, so the row is saved with
                            // client_mark 0.
                            if (dlr_name.equals("") && dlr_card.equals("")) {
                                //无代理人/监护人
                                dlr_type = "";
                            } else {
                                if (dlr_name.equals("") || dlr_card.equals("")) {
                                    ToastUtils.toastLong(getContext(), getResources().getString(R.string.agreement_dlr_verf_card));
                                    return;
                                }
                                if (!isDlrCardValid) {
                                    ToastUtils.toastLong(getContext(), getResources().getString(R.string.agreement_verf_card));
                                    return;
                                }
                                // Only the DLR type keeps a notary number and date. Other types
                                // have them blanked so stale values are not saved.
                                if (dlr_type.equals(DlrJhrType.DLR.getName())) {
                                    if (dlr_bh.equals("") || dlr_kjrq.equals("") || dlr_kjrq.equals("请选择")) {
                                        ToastUtils.toastLong(getContext(), getResources().getString(R.string.agreement_dlr_gzs_hint));
                                        return;
                                    }
                                } else {
                                    dlr_bh = "";
                                    dlr_kjrq = "";
                                }
                                // The agent's ID must differ from the principal's without regard
                                // to case; for example, IDs ending "x" and "X" count as the same.
                                if (dlr_card.toUpperCase().equals(card.toUpperCase())) {
                                    ToastUtils.toastLong(getContext(), getResources().getString(R.string.agreement_verf_rep_card));
                                    return;
                                }
                                //判断证件号是否重复
                                for (int i = 0; i < mArrayJiaPersonInfos.size(); i++) {
                                    // The edited row is skipped. Every other row's principal and
                                    // agent IDs are compared with the new agent ID, so one person
                                    // cannot act as agent and also appear elsewhere.
                                    if (position == i) {
                                        continue;
                                    } else {
                                        String card_ = mArrayJiaPersonInfos.get(i).getCard().toUpperCase();
                                        String dlr_card_ = mArrayJiaPersonInfos.get(i).getDlrCard().toUpperCase();
                                        if (card_.equals(dlr_card.toUpperCase()) || dlr_card_.equals(dlr_card.toUpperCase())) {
                                            ToastUtils.toastLong(getContext(), getResources().getString(R.string.agreement_verf_rep_card));
                                            return;
                                        }
                                    }
                                }
                                if (dlr_type.equals("") || dlr_type.equals("请选择")) {
                                    ToastUtils.toastLong(getContext(), getResources().getString(R.string.agreement_verf_dlr_jhr_type));
                                    return;
                                }
                                // A minor cannot be represented by a DLR. This matches requestOK,
                                // which rejects a minor whose mark is not JHR.
                                if (!isAdult && dlr_type.equals(DlrJhrType.DLR.getName())) {
                                    ToastUtils.toastLong(getContext(), getResources().getString(R.string.agreement_verf_jhr));
                                    return;
                                }
                            }
                        } else {
                            ToastUtils.toastLong(getContext(), getResources().getString(R.string.agreement_empty_hint));
                            return;
                        }

                        // Only the agent's name and ID go through PersonVerf. The row is changed
                        // only in onComplete, so a failed check leaves the stored data unchanged
                        // and the dialog open.
                        PersonVerf mPersonVerf = new PersonVerf.Builder()
                                .addPerosn(dlr_name, dlr_card.toUpperCase())
                                .build();
                        // These final copies exist so that the anonymous callback can capture
                        // values that were reassigned during validation.
                        String finalDlr_type = dlr_type;
                        boolean finalIsAdult = isAdult;
                        String finalDlr_bh = dlr_bh;
                        String finalDlr_kjrq = dlr_kjrq;
                        mPersonVerf.RunVerf(new PersonVerf.verfCallBack() {
                            @Override
                            public void onComplete() {
                                ProgressDialog.getInstance().dismiss();
                                info.setCard(card);
                                info.setName(name);
                                info.setDlrName(dlr_name);
                                info.setDlrCard(dlr_card.toUpperCase());
                                // An empty type is stored as client_mark 0; otherwise the display
                                // name is mapped back to its DlrJhrType value.
                                info.setClient_mark(finalDlr_type.equals("") ? 0 : DlrJhrType.Util.getName(finalDlr_type).getValue());
                                info.setIs_adult(finalIsAdult ? 1 : 0);
                                info.setGzs_no(finalDlr_bh);
                                info.setGzs_date(finalDlr_kjrq);
                                // The row object was changed in place, so a data-set notification
                                // is enough to redraw the list.
                                mJiaAdapter.notifyDataSetChanged();
                                dialog.getDialog().dismiss();
                            }

                            @Override
                            public void onError(String msg) {
                                ProgressDialog.getInstance().dismiss();
                                ToastUtils.toastLong(AgreementActivity.this, msg);
                            }

                            @Override
                            public void onStart() {
                                ProgressDialog.getInstance().show(AgreementActivity.this);
                            }
                        });

                    }
                })
                .setOnClickListener(R.id.bt_cancel, new QuickDialog.Builder.onDiaologClickListener() {
                    @Override
                    public void onClick(View v, QuickDialog.Builder dialog) {
                        dialog.getDialog().dismiss();
                    }
                });
        mQuickDialog.create().show();
    }

    void initRequset() {
        // During a save reload the progress dialog is already showing, so the full-screen loading
        // layout is skipped.
        if (!isSave) {
            showLoading();
        }
        // The flags and responses are reset so that isLoadingOver waits for fresh data and builds
        // the view again once. The party list is not reset here because showOtherMaiJia rebuilds
        // it.
        isLoadingStop = false;
        isServiceCache = false;
        mArrayOnwer = null;
        mArrayOnwer18 = null;
        mEquityResponse = null;
        mSaveConcordatResponse = null;
        mCreateMatchCodeResponse = null;
        mConcordatStepResponse = null;
        // The cache reports success or failure asynchronously. Success stores the skjg and bank
        // lists and marks the cache ready; failure goes through onError, which shows the refresh
        // layout while loading is incomplete.
        mServiceCache.setSate(new ServiceCache.IServiceCacheState() {
            @Override
            public void state(boolean success) {
                if (success) {
                    mArraySkjgList = mServiceCache.getArraySkjg();
                    mArrayBankList = mServiceCache.getArrayBank();
                    isServiceCache = true;
                    isLoadingOver();
                } else {
                    onError(new Exception("获取数据失败"));
                }
            }
        });
        mServiceCache.run();
        // MODE 2 first requests the concordat step; the getOwner18 list is requested later in
        // getConcordatStep using the business real_id. MODE 1 requests the equity and both owner
        // lists by FILE_ID in one go.
        if (MODE == 2) {
            ConcordatStepRequest request = new ConcordatStepRequest();
            request.setStep_id(step_id + "");
            request.setB_uuid(b_uuid);
            mPresenter.getConcordatStep(request);
        } else {
            mPresenter.getEquity(mEquitiesResponse.getFILE_ID());
            OwnerRequest mOwnerRequest = new OwnerRequest();
            mOwnerRequest.setFILE_ID(mEquitiesResponse.getFILE_ID());
            mPresenter.getOwner(mOwnerRequest);
            mPresenter.getOwner18(mOwnerRequest);
        }
    }

    /**
     * The bank picker lists the names from the cached bank list. A choice only sets the field
     * text.
     */
    void KHYHEvent() {

        ArrayList<String> mList = new ArrayList<>();
        for (int i = 0; i < mArrayBankList.size(); i++) {
            mList.add(mArrayBankList.get(i).getBank_name());
        }
        PopSelectMenu mPopSelectMenu = new PopSelectMenu(tvKhyh, AgreementActivity.this, mList);
        mPopSelectMenu.show();
        mPopSelectMenu.setmOnOKClickListener(new PopSelectMenu.OnOKClickListener() {
            @Override
            public void onClick(String data, int index) {
                tvKhyh.setText(data);
                mPopSelectMenu.dismiss();
            }
        });
    }

    /**
     * Fixed inner/outer choice for the ring-road field. requestOK rejects the save while it is
     * empty or still shows "请选择".
     */
    void WHXEvent() {

        ArrayList<String> mList = new ArrayList<>();
        mList.add("内");
        mList.add("外");
        PopSelectMenu mPopSelectMenu = new PopSelectMenu(tvWhx, AgreementActivity.this, mList);
        mPopSelectMenu.show();
        mPopSelectMenu.setmOnOKClickListener(new PopSelectMenu.OnOKClickListener() {
            @Override
            public void onClick(String data, int index) {
                tvWhx.setText(data);
                mPopSelectMenu.dismiss();
            }
        });
    }

    /**
     * Only the chosen text is stored. requestOK turns it back into a code with indexOf.
     */
    void ZYCLEvent() {
        PopSelectMenu mPopSelectMenu = new PopSelectMenu(tvZycl, AgreementActivity.this, zyclList);
        mPopSelectMenu.show();
        mPopSelectMenu.setmOnOKClickListener(new PopSelectMenu.OnOKClickListener() {
            @Override
            public void onClick(String data, int index) {
                tvZycl.setText(data);
                mPopSelectMenu.dismiss();
            }
        });
    }


    void KHUserEvent() {
        List<String> mList = new ArrayList<>();
        // The account-holder choices are "name(ID)" entries, first from the getOwner18 list and
        // then from the parties' agents. Duplicates are dropped, and the picker is not opened when
        // the list is empty.
        for (int i = 0; i < mArrayOnwer18.size(); i++) {
            String value = mArrayOnwer18.get(i).getQLRMC() + "(" + mArrayOnwer18.get(i).getZJHM() + ")";
            if (!mList.contains(value))
                mList.add(value);
        }
        for (int i = 0; i < mArrayJiaPersonInfos.size(); i++) {
            // Rows without an agent name are skipped. The agent name is trimmed before the entry
            // is built.
            if (!mArrayJiaPersonInfos.get(i).dlrName.equals("")) {
                String value = mArrayJiaPersonInfos.get(i).dlrName.trim() + "(" + mArrayJiaPersonInfos.get(i).dlrCard + ")";
                if (!mList.contains(value))
                    mList.add(value);
            }
        }
        if (mList.size() == 0) return;
        PopSelectMenu mPopSelectMenu = new PopSelectMenu(tvKhHm, AgreementActivity.this, mList);
        mPopSelectMenu.show();
        mPopSelectMenu.setmOnOKClickListener(new PopSelectMenu.OnOKClickListener() {
            @Override
            public void onClick(String data, int index) {
                // The entry is split at the last "(" so that a name containing parentheses
                // survives; for example, "A(B)(123)" gives name "A(B)" and ID "123". The ID
                // becomes mKhCard for a save with fund custody.
                String khName = data.substring(0, data.lastIndexOf("("));
                tvKhHm.setText(khName);
                String khCard = data.substring(data.lastIndexOf("(") + 1, data.lastIndexOf(")"));
                mKhCard = khCard;
                mPopSelectMenu.dismiss();
            }
        });
    }

    void ZJJGEvent() {
        // The fund-custody options are the ZjjgType display names. bt_ok and requestOK compare the
        // text against those names.
        List<String> mList = ZjjgType.Util.getAllName();

        PopSelectMenu mPopSelectMenu = new PopSelectMenu(tvZjjg, AgreementActivity.this, mList);
        mPopSelectMenu.show();
        mPopSelectMenu.setmOnOKClickListener(new PopSelectMenu.OnOKClickListener() {
            @Override
            public void onClick(String data, int index) {
                tvZjjg.setText(data);
                refreshView();
                mPopSelectMenu.dismiss();
            }
        });
    }

    /**
     * 点击事件
     */
    void DlrJhrEvent(TextView view, View[] outLayout, boolean isChild) {
        // isChild limits the list to the child type names. The only caller here passes false, so
        // all types are offered.
        List<String> mList = isChild ? DlrJhrType.Util.getChildTypeName(true) : DlrJhrType.Util.getAllName();

        PopSelectMenu mPopSelectMenu = new PopSelectMenu(view, AgreementActivity.this, mList);
        mPopSelectMenu.show();
        mPopSelectMenu.setmOnOKClickListener(new PopSelectMenu.OnOKClickListener() {
            @Override
            public void onClick(String data, int index) {
                //点击
                view.setText(data);
                // Choosing DLR shows the extra notary rows, and any other type hides them again.
                if (data.equals(DlrJhrType.DLR.getName())) {
                    for (int i = 0; i < outLayout.length; i++) {
                        outLayout[i].setVisibility(View.VISIBLE);
                    }
                } else {
                    for (int i = 0; i < outLayout.length; i++) {
                        outLayout[i].setVisibility(View.GONE);
                    }
                }
                mPopSelectMenu.dismiss();
            }
        });
    }

    void refreshView() {
        String zjjg = tvZjjg.getText().toString();
    }

    /**
     * Clicks are dispatched by resource id. A view's id has to be in this annotation for its case
     * below to be reached.
     */
    @OnClick({2131297793, 2131296407, 2131296963, 2131296421, 2131297886, 2131297868, 2131297789, 2131296422,
            2131297182, 2131296843, 2131296935, 2131297879, 2131297907, 2131297790, 2131297899, 2131296834, 2131296856,
            2131296858, 2131296845, 2131296860, 2131296412, 2131296848})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_khyh:
                //开户银行
                KHYHEvent();
                break;
            case R.id.tv_kh_hm:
                //开户用户
                KHUserEvent();
                break;
            // The refresh layout appears after a failed load. Tapping it repeats the whole load in
            // the current MODE.
            case R.id.layout_refresh:
                initRequset();
                break;
            case R.id.tv_whx:
                WHXEvent();
                break;
            case R.id.tv_zycl:
                ZYCLEvent();
                break;
            case R.id.bt_ok:
                //提交前质检
                String zjjg = tvZjjg.getText().toString();
                if (zjjg.isEmpty() || zjjg.equals("请选择")) {
                    ToastUtils.toastShort(AgreementActivity.this, "请选择是否通过资金托管");
                    return;
                }
                HintDialog mHintDialog = new HintDialog(AgreementActivity.this, "2006");
                mHintDialog.setOnConfirmClickListener(() -> {
                    // isSave false marks the submit path. The save that follows the face check
                    // then goes to saveConcordat's match-code or send branch instead of reloading.
                    isSave = false;
                    //质检
                    CheckQualityRequest qualityRequest = new CheckQualityRequest();
                    qualityRequest.setB_uuid(b_uuid);
                    qualityRequest.setBiz_type_id(BizTypeCode.HOUSE_TRADE.getCode());
                    qualityRequest.setBiz_child_type_id("0");
                    // A new draft always checks with type, mark and workman "1". An existing
                    // business uses the loaded state and role.
                    if (MODE == 1) {
                        qualityRequest.setClient_type("1");
                        qualityRequest.setClient_mark("1");
                        qualityRequest.setIs_workman("1");
                    } else {
                        qualityRequest.setClient_type(String.valueOf(mUserState));
                        qualityRequest.setClient_mark(String.valueOf(userRole));
                        qualityRequest.setIs_workman(isworkman);
                    }
                    qualityRequest.setIs_online("0");

                    // is_zjjg is "1" or "0" according to which ZjjgType name is shown. Any other
                    // text leaves it unset.
                    if (tvZjjg.getText().toString().equals(ZjjgType.zjjg.getName())) {
                        qualityRequest.setIs_zjjg("1");
                    } else if (tvZjjg.getText().toString().equals(ZjjgType.fzjjg.getName())) {
                        qualityRequest.setIs_zjjg("0");
                    }
                    mPresenter.checkQuality(qualityRequest);
                });
                break;
            case R.id.bt_zg:
                // Rapid repeat taps are ignored, so the quality screen does not open twice.
                if (ClickUtil.isFastClick()) {
                    return;
                }
                // The quality check screen gets the same extras as the document editor in
                // uploadZiZhi.
                Intent intent = new Intent(getContext(), QualityCheckActivity.class);
                intent.putExtra("b_uuid", b_uuid);
                intent.putExtra("bizType", BizTypeCode.HOUSE_TRADE.getCode());
                intent.putExtra("bizTypeSub", "0");
                if (MODE == 1) {
                    intent.putExtra("userTypeRole", "1");
                    intent.putExtra("userType", "1");
                    intent.putExtra("isworkman", "1");
                } else {
                    intent.putExtra("userTypeRole", String.valueOf(userRole));
                    intent.putExtra("userType", String.valueOf(mUserState));
                    intent.putExtra("isworkman", isworkman);
                }
                intent.putExtra("mode", MODE);
                intent.putExtra("isOnline", "0");
                startActivity(intent);
                break;
            case R.id.bt_zgbg:
                if (ClickUtil.isFastClick()) {
                    return;
                }
                // Opens the check-centre detail for the current business id.
                Intent intents = new Intent(getContext(), checkCenterDetailActivity.class);
                intents.putExtra("b_uuid", b_uuid);
                startActivity(intents);
                break;
            case R.id.layout_ht_check:
                if (includeHtData.getVisibility() == View.GONE)
                    includeHtData.setVisibility(View.VISIBLE);
                else
                    includeHtData.setVisibility(View.GONE);
                break;
            case R.id.bt_save:
                // Save alone skips the quality and face checks. The button is disabled for 100 ms
                // to absorb a double tap, and isSave true makes saveConcordat reload the screen.
                isSave = true;
                view.setEnabled(false);
                requestOK(true);
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        view.setEnabled(true);
                    }
                }, 100);
                break;
            case R.id.iv_delete:
                //删除事件
                createDeleteDialog();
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
            // Each section header below toggles its section and swaps its arrow between up (open)
            // and down (closed).
            case R.id.iv_basic_layout:
                if (basicLayout.getVisibility() == View.GONE) {
                    ivBasicArrow.setImageResource(R.drawable.ic_up_arrow);
                    basicLayout.setVisibility(View.VISIBLE);
                } else {
                    ivBasicArrow.setImageResource(R.drawable.ic_down_arrow);
                    basicLayout.setVisibility(View.GONE);
                }
                break;
            case R.id.iv_jf_layout:
                if (recyOtherMaijia.getVisibility() == View.GONE) {
                    ivJfArrow.setImageResource(R.drawable.ic_up_arrow);
                    recyOtherMaijia.setVisibility(View.VISIBLE);
                } else {
                    ivJfArrow.setImageResource(R.drawable.ic_down_arrow);
                    recyOtherMaijia.setVisibility(View.GONE);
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
            case R.id.iv_other_layout:
                if (otherLayout.getVisibility() == View.GONE) {
                    ivOtherArrow.setImageResource(R.drawable.ic_up_arrow);
                    otherLayout.setVisibility(View.VISIBLE);
                } else {
                    ivOtherArrow.setImageResource(R.drawable.ic_down_arrow);
                    otherLayout.setVisibility(View.GONE);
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
            case R.id.iv_fill_layout:
                if (fillLayout.getVisibility() == View.GONE) {
                    ivFillArrow.setImageResource(R.drawable.ic_up_arrow);
                    fillLayout.setVisibility(View.VISIBLE);
                } else {
                    ivFillArrow.setImageResource(R.drawable.ic_down_arrow);
                    fillLayout.setVisibility(View.GONE);
                }
                break;
            case R.id.mll_bg_exit:
                // A new draft asks for confirmation through BaseDialog before leaving. An existing
                // business closes at once.
                if (MODE == 1) {
                    BaseDialog mBaseDialog = new BaseDialog(this, "提示", getString(R.string.finish_hint), true, true);
                    mBaseDialog.setOnConfirmClickListener(() -> finish());
                } else
                    finish();
                break;
            case R.id.tv_jzrq:
                //转移登记受理截止日期
                dateshow dateDialog = new dateshow(getContext(), tvJzrq);
                dateDialog.setOKButton(new DateTimeWheelDialog.OnClickCallBack() {
                    @Override
                    public boolean callBack(View v, Date selectedDate) {
                        // 获取到Calendar对象
                        Calendar calendar = Calendar.getInstance();
                        //当前时间
                        Date date = new Date();
                        calendar.setTime(date);
                        //获取180天后时间
                        calendar.add(Calendar.DATE, 180);
                        //转换为Date类型
                        Date date1 = calendar.getTime();
                        //获取3天后时间
                        calendar.setTime(date);
                        calendar.add(Calendar.DATE, 3);
                        //转换为Date类型
                        Date date2 = calendar.getTime();
                        // The lower bound starts at the beginning of the day three days from now,
                        // with hours and minutes zeroed, so any time on that day is accepted. For
                        // example, at 10:30 today the range runs from three days later at 00:00 to
                        // 180 days later at 10:30.
                        date2.setHours(0);
                        date2.setMinutes(0);

                        //返回值：0 表示日期相同；1 表示大于；-1 表示小于
                        if (selectedDate.compareTo(date1) == 1) {
                            tvJzrq.setText("");
                            SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd");
                            String datestr = format.format(date1);
                            ToastUtils.toastLong(getContext(), "转移登记受理截止日期不能超过" + datestr);
                        } else if (selectedDate.compareTo(date2) == -1) {
                            tvJzrq.setText("");
                            SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd");
                            String datestr = format.format(date2);
                            ToastUtils.toastLong(getContext(), "转移登记受理截止日期不能小于" + datestr);
                        } else {
                            SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd");
                            String datestr = format.format(selectedDate);
                            tvJzrq.setText(datestr);
                        }
                        return false;
                    }
                });
                dateDialog.show();
                break;
        }
    }

    /**
     * 删除事件dialog
     */
    void createDeleteDialog() {
        QuickDialog.Builder mQuickDialog = new QuickDialog.Builder(getContext(), R.layout.dialog_delete)
                .setOnClickListener(R.id.bt_ok, new QuickDialog.Builder.onDiaologClickListener() {
                    @Override
                    public void onClick(View v, QuickDialog.Builder dialog) {
                        // An empty b_uuid means nothing is stored on the server for this business,
                        // so there is nothing to delete. Otherwise the delBusinesses callback
                        // closes the screen.
                        if (b_uuid.equals("")) {
                            ToastUtils.toastLong(getContext(), "此件无法删除");
                        } else {
                            ProgressDialog.getInstance().show(getContext());
                            BuuidRequest mBuuidRequest = new BuuidRequest();
                            mBuuidRequest.setB_uuid(b_uuid);
                            mPresenter.delBusinesses(mBuuidRequest);
                        }
                        dialog.getDialog().dismiss();
                    }
                })
                .setOnClickListener(R.id.bt_cancel, new QuickDialog.Builder.onDiaologClickListener() {
                    @Override
                    public void onClick(View v, QuickDialog.Builder dialog) {
                        dialog.getDialog().dismiss();
                    }
                });
        mQuickDialog.create().show();
    }

    /**
     * Builds the full save request from the screen. When savebt is false the request is dropped
     * after validation and the face check starts; checkFace then calls this again with true, which
     * builds and sends it.
     */
    void requestOK(boolean savebt) {
        SaveConcordatRequest request = new SaveConcordatRequest();
        //房屋价款大写
        String house_price_cn = tvFwjkdx.getText().toString();
        tvJgfwjkdx.getText().toString();
        //卖方名称
        String s_name = tvHm.getText().toString();
        mClientInfoResponse.getCred_type_id();
        //卖方证件类型
        int s_credtype;
        try {
            // If the credential type name cannot be mapped back to an id, type id 1 is sent.
            s_credtype = mServiceCache.getCredID(tvZhjlx.getText().toString());
        } catch (Exception e) {
            e.printStackTrace();
            s_credtype = 1;
        }
        //卖方证件号
        String s_credno = tvZhjhm.getText().toString();
        //房屋地址
        String address = MODE == 1 ? mEquitiesResponse.getHOUSEADDR() : mConcordatStepResponse.getConcordat().getAddress();
        //产别
        String chanbie = MODE == 1 ? "/" : mConcordatStepResponse.getConcordat().getChanbie();
        //结构
        String jiegou = MODE == 1 ? "/" : mConcordatStepResponse.getConcordat().getJiegou();
        //用途
        String yongtu = MODE == 1 ? "/" : mConcordatStepResponse.getConcordat().getYongtu();
        //建筑面积
        String jianzhumianji = MODE == 1 ? mEquityResponse.getBUILDAREA() + "" : mConcordatStepResponse.getConcordat().getJianzhumianji();
        //总层数
        String total_floor = MODE == 1 ? "/" : mConcordatStepResponse.getConcordat().getBuilding_floor_amount();
        //所在层
        String inFloor = MODE == 1 ? "/" : mConcordatStepResponse.getConcordat().getHouse_at_floor();
        //不动产单元号
        String property_no = MODE == 1 ? mEquityResponse.getPAPERNO() + "" : mConcordatStepResponse.getConcordat().getProperty_no();
        //权利人
        String qlr_name = MODE == 1 ? mEquitiesResponse.getQLRMC() : mConcordatStepResponse.getConcordat().getQlr_name();
        // FILE_ID is known only for a new draft. It is added to the request only when it is
        // non-empty.
        String fileID = MODE == 1 ? mEquitiesResponse.getFILE_ID() : "";
        // 共有人
        String gyr_name = MODE == 1 ? "/" : mConcordatStepResponse.getConcordat().getGyr_name();
        //使用权面积
        String shiyongquanmianji = MODE == 1 ? "/" : mConcordatStepResponse.getConcordat().getShiyongquanmianji();
        //权利性质
        String quanlixingzhi = MODE == 1 ? "/" : mConcordatStepResponse.getConcordat().getQuanlixingzhi();
        //开始时间
        String start_date = MODE == 1 ? "/" : mConcordatStepResponse.getConcordat().getStart_date();
        //结束时间
        String end_date = MODE == 1 ? "/" : mConcordatStepResponse.getConcordat().getEnd_date();

        // The required fields are checked in screen order. The first one missing shows a toast and
        // stops the save.
        if (etFwjk.getText().toString().equals("")) {
            ToastUtils.toastShort(this, "请输入房屋价款");
            return;
        }
        if (tvWhx.getText().toString().equals("") || tvWhx.getText().toString().equals("请选择")) {
            ToastUtils.toastShort(this, "请选择外环线内外");
            return;
        }
        String house_inout = tvWhx.getText().toString();
        if (etBz.getText().toString().equals("")) {
            ToastUtils.toastShort(this, "请输入房款币种");
            return;
        }
        String house_money_type = etBz.getText().toString();
        if (etFs.getText().toString().equals("")) {
            ToastUtils.toastShort(this, "请输入协议份数");
            return;
        }

        if (tvZycl.getText().toString().equals("")) {
            ToastUtils.toastShort(this, "请选择争议时处理方式");
            return;
        }
        String jf_date = tvYfrq.getText().toString();//预付日期
        String yj_date = tvSxrq.getText().toString();//收讫日期

        if (tvZjjg.getText().toString().equals("") || tvZjjg.getText().toString().equals("请选择")) {
            ToastUtils.toastShort(this, "请选择是否通过资金托管");
            return;
        }
        for (int i = 0; i < mArrayJiaPersonInfos.size(); i++) {
            // Every minor party must carry the guardian (JHR) mark; otherwise the save is refused.
            if (mArrayJiaPersonInfos.get(i).getIs_adult() == 0 && mArrayJiaPersonInfos.get(i).getClient_mark() != DlrJhrType.JHR.getValue()) {
                ToastUtils.toastShort(this, "未成年人请添加监护人");
                return;
            }
        }

        double price = Double.parseDouble(etFwjk.getText().toString());
        String buuID = b_uuid;
        // The step is always sent as 1, whatever step_id was loaded.
        int stepID = 1;

        if (!fileID.equals("")) {
            request.setFile_id(fileID);
        }
        request.setB_uuid(buuID);
        request.setStep_id(stepID);
        request.setS_name(s_name);
        // The seller country is the name for the identity record's country code. A failed lookup
        // sends "中国".
        String capital = mServiceCache.getQueryIdentity().getCountry();
        String mGuojiName;
        try {
            mGuojiName = mServiceCache.getCountryName(capital);
        } catch (Exception e) {
            e.printStackTrace();
            mGuojiName = "中国";
        }
        request.setS_country(mGuojiName);
        request.setS_credtype_id(s_credtype);
        request.setS_credno(s_credno);
        request.setS_phone(mClientInfoResponse.getPhone());
        request.setAddress(address);
        request.setChanbie(chanbie);
        request.setJiegou(jiegou);
        request.setYongtu(yongtu);
        request.setJianzhumianji(jianzhumianji);
        request.setBuilding_floor_amount(total_floor);
        request.setHouse_at_floor(inFloor);
        request.setProperty_no(property_no);
        request.setQlr_name(qlr_name);
        request.setGyr_name(gyr_name);
        request.setShiyongquanmianji(shiyongquanmianji);
        request.setQuanlixingzhi(quanlixingzhi);
        request.setStart_date(start_date);
        request.setEnd_date(end_date);
        request.setHouse_price(price);
        request.setHouse_price_cn(house_price_cn);
        // With fund custody the account-holder ID from mKhCard and is_zjjg 1 are sent. Without it
        // the ID is empty and is_zjjg is 0; the credential type is 1 in both cases.
        if (tvZjjg.getText().toString().equals(ZjjgType.zjjg.getName())) {
            request.setJg_credtype_id(1);
            request.setJg_credno(mKhCard);
            request.setIs_zjjg(1);
        } else {
            request.setJg_credtype_id(1);
            request.setJg_credno("");
            request.setIs_zjjg(0);
        }
        request.setJf_date(jf_date);
        request.setYj_date(yj_date);
        request.setHouse_inout(house_inout);
        request.setHouse_money_type(house_money_type);
        request.setPact_copys(etFs.getText().toString());
        // The stored code is the 1-based position of the chosen text. Text not in the list gives
        // indexOf -1, so 0 is sent, which initView reads as no choice.
        int zycl = zyclList.indexOf(tvZycl.getText().toString()) + 1;
        request.setZycl(zycl);
        List<SaveConcordatRequest.JfQlrBean> mArrayJfQlrBean = new ArrayList<>();
        // Each party becomes a JfQlrBean with a nested DlrBean. Parties without an agent send
        // empty agent fields and mark 0.
        for (int i = 0; i < mArrayJiaPersonInfos.size(); i++) {
            SaveConcordatRequest.JfQlrBean mJfQlrBean = new SaveConcordatRequest.JfQlrBean();
            mJfQlrBean.setUuid(mArrayJiaPersonInfos.get(i).getUuid());
            mJfQlrBean.setClient_name(mArrayJiaPersonInfos.get(i).getName());
            mJfQlrBean.setCred_no(mArrayJiaPersonInfos.get(i).getCard());
            SaveConcordatRequest.JfQlrBean.DlrBean mDlrBean = new SaveConcordatRequest.JfQlrBean.DlrBean();
            mDlrBean.setUuid(mArrayJiaPersonInfos.get(i).getDlruuid());
            mDlrBean.setClient_name(mArrayJiaPersonInfos.get(i).getDlrName());
            mDlrBean.setCred_no(mArrayJiaPersonInfos.get(i).getDlrCard());
            mJfQlrBean.setIs_adults(mArrayJiaPersonInfos.get(i).getIs_adult());
            mDlrBean.setClient_mark(mArrayJiaPersonInfos.get(i).getClient_mark());
            mDlrBean.setGzs_no(mArrayJiaPersonInfos.get(i).getGzs_no());
            mDlrBean.setGzs_date(mArrayJiaPersonInfos.get(i).getGzs_date());
            mJfQlrBean.setDlr(mDlrBean);
            mArrayJfQlrBean.add(mJfQlrBean);
        }
        request.setJf_qlr(mArrayJfQlrBean);

        if (savebt) {
            // The progress dialog is shown here only for a plain save. The submit path has already
            // shown it in onActivityResult before the face comparison.
            if (isSave) {
                ProgressDialog.getInstance().show(AgreementActivity.this);
            }
            mPresenter.saveConcordat(request);
        } else {
            runFaceCheck();
        }

    }

    /**
     * Adapter of the party list, kept so the edit dialog can refresh it after a row changes.
     */
    personRecyclerviewAdapter mJiaAdapter;

    /**
     * ID of the fund-custody account holder. It is set from the loaded concordat or from
     * KHUserEvent, and sent only when fund custody is chosen.
     */
    String mKhCard;
    List<OwnerResponse> mArrayOnwer;
    List<OwnerResponse> mArrayOnwer18;

    View includeHtData;
    /**
     * 1 means a new draft started from a property record, 2 means an existing business. A plain
     * save switches it from 1 to 2.
     */
    int MODE;
    EquitiesResponse mEquitiesResponse;

    /**
     * 服务器返回数据
     */
    EquityResponse mEquityResponse = null;
    ConcordatStepResponse mConcordatStepResponse = null;
    /* Response*/
    SaveConcordatResponse mSaveConcordatResponse = null;
    CreateMatchCodeResponse mCreateMatchCodeResponse = null;
    /**
     * 银行列表，机构列表
     */
    List<BankListResponse.ItemsBean> mArrayBankList;
    List<SkjgListResponse.ItemsBean> mArraySkjgList;
    /**
     * 用户所有数据
     */
    NoticeInfo noticeInfo;
    ClientInfoResponse mClientInfoResponse;
    MyApplication myApplication;
    ServiceCache mServiceCache;
    /**
     * Becomes true only when the service cache callback reports success. isLoadingOver waits for
     * it in both modes.
     */
    Boolean isServiceCache = false;
    private boolean isDY;

    /**
     * 用户信息
     */

    String b_uuid = "";
    int to_step_id;
    /**
     * Client type of the current user as a string. "1" lets the user edit parties and triggers the
     * document upload prompt.
     */
    String mUserState = "0";
    /**
     * 用户角色
     */
    int userRole = 0;
    boolean isjgfwjkChange = false;

    boolean isHtUser = false;
    private String isworkman;

    List<personInfo> mArrayJiaPersonInfos = new ArrayList<>();

    int step_id;
    ArrayList<String> zyclList = new ArrayList<>();

    /**
     * Set once initView has run for the current load cycle, so later load callbacks do not rebuild
     * the view.
     */
    boolean isLoadingStop = false;

    /**
     * True for a plain save, false for the quality-and-face submit path. saveConcordat branches on
     * it.
     */
    boolean isSave = false;

    /**
     * 所需数据都已返回时初始化界面
     */
    boolean isLoadingOver() {
        // MODE 1 waits for the equity, the service cache and both owner lists. MODE 2 waits for
        // the concordat step, the cache and the getOwner18 list only. It returns true even after
        // the view is built, which onError uses to tell load failures from later ones.
        if (MODE == 1) {
            if (mEquityResponse == null || !isServiceCache || mArrayOnwer == null || mArrayOnwer18 == null) {
                return false;
            }
        } else {

            if (mConcordatStepResponse == null || !isServiceCache || mArrayOnwer18 == null) {
                return false;
            }
        }
        if (!isLoadingStop) {
            hideLoading();
            initView();
            isLoadingStop = true;
        }
        return true;
    }

    @Override
    public void getBankList(BaseResponseBean<BankListResponse> responseBean) {
    }

    @Override
    public void getEquity(BaseResponseBean<EquityResponse> responseBean) {
        mEquityResponse = responseBean.getResult().getData();
        isLoadingOver();
    }

    @Override
    public void getConcordatStep(BaseResponseBean<ConcordatStepResponse> responseBean) {
        // isLoadingOver returns false here because the getOwner18 list was reset and is requested
        // only now. The view is built when that list arrives.
        mConcordatStepResponse = responseBean.getResult().getData();
        isLoadingOver();
        OwnerRequest mOwnerRequest = new OwnerRequest();
        mOwnerRequest.setFILE_ID(mConcordatStepResponse.getBiz().getReal_id());
        mPresenter.getOwner18(mOwnerRequest);
    }

    @Override
    public void saveConcordat(BaseResponseBean<SaveConcordatResponse> responseBean) {
        mSaveConcordatResponse = responseBean.getResult().getData();
        // After a plain save the screen reloads as MODE 2 at step 1, using the same b_uuid, so
        // later actions work on the stored business.
        if (isSave) {
            ToastUtils.toastLong(getContext(), responseBean.getResult().getMsg());
            MODE = 2;
            step_id = 1;
            initRequset();
        } else {
            // On submit, an existing business with no sub_client_uuid gets a match code to share.
            // One that already has it is sent from step_id to to_step_id. A new draft gets a match
            // code for the b_uuid returned by the save.
            if (mConcordatStepResponse != null) {
                if (mConcordatStepResponse.getBiz().getSub_client_uuid() == null || mConcordatStepResponse.getBiz().getSub_client_uuid().equals("")) {
                    CreateMatchCodeRequset mRequset = new CreateMatchCodeRequset();
                    mRequset.setB_uuid(b_uuid);
                    mPresenter.createMatchCode(mRequset);
                } else {
                    SendConcordatRequest mRequest = new SendConcordatRequest();
                    mRequest.setB_uuid(b_uuid);
                    mRequest.setFrom_step_id(step_id);
                    mRequest.setTo_step_id(to_step_id);
                    mPresenter.sendConcordat(mRequest);
                }
            } else {
                //生成匹配码
                CreateMatchCodeRequset mRequset = new CreateMatchCodeRequset();
                mRequset.setB_uuid(mSaveConcordatResponse.getB_uuid());
                mPresenter.createMatchCode(mRequset);
            }
        }

    }

    @Override
    public void checkZiliaoZjjg(BaseResponseBean<checkZiliaoZjjgResponse> responseBean) {
        // Any error code other than success shows the server message and stops. Success requests a
        // match code, as saveConcordat does.
        if (!responseBean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
            ProgressDialog.getInstance().dismiss();
            CommonUtils.showErrorMessageDialog(this, "提交失败", responseBean.getResult().getMsg());
        } else {
            if (mConcordatStepResponse != null) {
                CreateMatchCodeRequset mRequset = new CreateMatchCodeRequset();
                mRequset.setB_uuid(b_uuid);
                mPresenter.createMatchCode(mRequset);
            } else {
                //生成匹配码
                CreateMatchCodeRequset mRequset = new CreateMatchCodeRequset();
                mRequset.setB_uuid(mSaveConcordatResponse.getB_uuid());
                mPresenter.createMatchCode(mRequset);
            }
        }


    }

    /**
     * 质检通过后进行人脸识别
     *
     * @param responseBean
     */
    @Override
    public void checkQuality(BaseResponseBean responseBean) {
        // The response is not inspected here. Reaching this callback moves on to validation and
        // the face check, through requestOK(false).
        requestOK(false);
    }

    @Override
    public void createMatchCode(BaseResponseBean<CreateMatchCodeResponse> responseBean) {
        // The expiry stamp is formatted for the share screen; a ParseException leaves it empty.
        // This activity then finishes, so going back does not return to the submitted form.
        ProgressDialog.getInstance().dismiss();
        mCreateMatchCodeResponse = responseBean.getResult().getData();
        Intent intent = new Intent(this, ShareActivity.class);
        intent.putExtra("codeID", mCreateMatchCodeResponse.getMatch_code());
        String timeStr = "";
        try {
            timeStr = TimeUtil.longToString(mCreateMatchCodeResponse.getEnd_stamp(), "yyyy-MM-dd HH:mm:ss");

        } catch (ParseException e) {
            e.printStackTrace();
        }
        intent.putExtra("time", timeStr);
        startActivity(intent);
        finish();
    }

    @Override
    public void sendConcordat(BaseResponseBean<SendConcordatResponse> responseBean) {
        // The step-send result is shown as a success or failure dialog, and the screen stays open
        // in both cases.
        ProgressDialog.getInstance().dismiss();
        if (responseBean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
            CommonUtils.showRightMessageDialog(this, "提交成功", responseBean.getResult().getMsg());
        } else {
            CommonUtils.showErrorMessageDialog(this, "提交失败", responseBean.getResult().getMsg());

        }
    }

    @Override
    public void getCredType(BaseResponseBean<CredTypeResponse> responseBean) {

    }

    /**
     * 人脸识别
     *
     * @param responseBean
     */
    @Override
    public void checkFace(BaseResponseBean<PortraitContrastResponse> responseBean) {
        // The face comparison result is not inspected here. The save that follows runs with isSave
        // false, so saveConcordat takes the submit branch.
        requestOK(true);
    }

    /**
     * 删除此件
     *
     * @param responseBean
     */
    @Override
    public void delBusinesses(BaseResponseBean<delBusinessesResponse> responseBean) {
        // A completed delete closes the screen.
        ProgressDialog.getInstance().dismiss();
        ToastUtils.toastLong(getContext(), "删除成功");
        finish();
    }

    @Override
    public void getOwner(BaseResponseBean<List<OwnerResponse>> responseBean) {
        mArrayOnwer = responseBean.getResult().getData();
        isLoadingOver();
    }

    @Override
    public void getOwner18(BaseResponseBean<List<OwnerResponse>> responseBean) {
        mArrayOnwer18 = responseBean.getResult().getData();
        isLoadingOver();
    }

    @Override
    public void onError(Throwable throwable) {
        // A failure during loading clears pending presenter requests and shows the refresh layout
        // in place of the data. A failure after the view is built only closes the progress dialog
        // and defers to the base handling.
        if (!isLoadingOver()) {
            mPresenter.clearRequset();
            isServiceCache = false;
            mArrayOnwer = null;
            mArrayOnwer18 = null;
            mEquityResponse = null;
            mSaveConcordatResponse = null;
            mCreateMatchCodeResponse = null;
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

        // The progress, refresh and data layouts are mutually exclusive: loading shows only the
        // progress layout, hideLoading only the data layout and onError only the refresh layout.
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


    void runFaceCheck() {
        // Without camera permission an explanation notice is shown while the system asks. It is
        // hidden at once when permission is granted, or after 2000 when it is denied.
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            NoticeInfo mNoticeInfo = NoticeInfo.with(getContext());
            noticeInfo = mNoticeInfo.setMessage("相机权限使用说明:", "相机用于采集登记资料、个人身份认证、扫描二维码等场景");
            noticeInfo.show();
        }

        RxPermissions rxPermissions = new RxPermissions(AgreementActivity.this);
        rxPermissions.request(Manifest.permission.CAMERA)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            if (noticeInfo != null)
                                noticeInfo.hide();

                            // The liveness screen is configured and started with request code
                            // 1003. Its 1004 result carries the captured face image.
                            FaceSDKManagerUtils.getInstance().FaceSDKForClockConfig();

                            Intent intent = new Intent(AgreementActivity.this, FaceLivenessExpActivity.class);
                            startActivityForResult(intent, 1003);

                        } else {
                            if (noticeInfo != null)
                                noticeInfo.hide(2000);
                            ToastUtils.toastLong(getContext(), "需照相机权限才能使用此功能");
                        }

                    }
                });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The face comparison is made against the logged-in client's own name and ID number.
        String name = mClientInfoResponse.getClient_name();
        String card_no = mClientInfoResponse.getCred_no();
        if (requestCode == 1003) {
            if (resultCode == 1004) {
                ProgressDialog.getInstance().show(AgreementActivity.this);
                String base64Str = data.getStringExtra("base64Str");

                // The captured image is decoded and recompressed before it is sent for comparison.
                // The checkFace callback then continues the save.
                Bitmap bitmap = Base64Util.base64ToBitmap(base64Str);
                String base64 = Base64Util.compressBitmapToBase64(bitmap);
                CheckFaceRequest request = new CheckFaceRequest();
                request.setClient_name(name);
                request.setCred_no(card_no);
                request.setImg_base64(base64);
                mPresenter.checkFace(request);
            } else {
                ToastUtils.toastShort(this, "人脸识别失败");
            }
        } else if (requestCode == 1001) {
            if (resultCode == 1002) {

                // Only the first 1002 result from the document editor sets the fund-custody text;
                // later ones keep the current choice.
                if (data != null && !isUpload){
                    String zjjg = data.getStringExtra("zjjg");
                    tvZjjg.setText(zjjg);
                    isUpload = true;
                }

            }

        }
    }
    boolean isUpload;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The views are bound here, after super.onCreate.
        ButterKnife.bind(this);
    }

    @Override
    public void getFileReportForBiz(BaseResponseBean<GetPdfResponse> responseBean) {
    }

    @Override
    public void getHetongPdf(BaseResponseBean<GetPdfResponse> responseBean) {
    }

    @Override
    public void getReportForTransReg(BaseResponseBean<GetPdfResponse> responseBean) {
    }

    @Override
    public void getSkjgList(BaseResponseBean<SkjgListResponse> responseBean) {
    }

    @Override
    protected BaseView getViewImpl() {
        return this;
    }

    @Override
    protected boolean loginPermission() {
        return true;
    }
}
