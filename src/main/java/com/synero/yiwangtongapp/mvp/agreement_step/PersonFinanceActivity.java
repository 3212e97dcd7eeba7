/*
 * Loads one sale agreement's finance step from the server, shows the seller, buyer, house and
 * payment data, and lets the user view documents, delete the case or submit it. init reads the
 * intent extras and calls initRequset. initRequset starts two independent loads: the shared
 * ServiceCache lookup tables and the presenter's getPersonFinance request. Each completion calls
 * isLoadingOver, which runs initView exactly once after both have arrived. initView fills the
 * buyer and seller lists, sets read-only state and panel visibility, then refreshView re-applies
 * the co-ownership rules. Submitting runs bt_ok, requestOK(false), the camera permission and
 * liveness screen, checkFace, requestOK(true), an optional delQlr chain and finally submitFinance.
 */
package com.synero.yiwangtongapp.mvp.agreement_step;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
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

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.DividerItemDecoration;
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
import com.synero.yiwangtongapp.bean.request.GetPdfRequest;
import com.synero.yiwangtongapp.bean.request.PersonFinanceRequest;
import com.synero.yiwangtongapp.bean.request.RealDoCheckRequest;
import com.synero.yiwangtongapp.bean.request.SaveConcordatRequest1;
import com.synero.yiwangtongapp.bean.request.SendConcordatRequest;
import com.synero.yiwangtongapp.bean.request.SubmitFinanceRequest;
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

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import jsc.kit.wheel.dialog.DateTimeWheelDialog;

/**
 * The presenter drives every server call, and results come back through the
 * AgreementStepContract.View callbacks below. Callbacks this screen has no use for are left empty.
 * Most fields are plain view references bound by ButterKnife from activity_person_finance.
 */
public class PersonFinanceActivity extends BaseActivity<AgreementStepModel, AgreementStepPresenter> implements AgreementStepContract.View {
    /**
     * Copied from the loaded response in initView and forwarded unchanged to QualityCheckActivity
     * as the "isworkman" extra.
     */
    private String isworkman;
    /**
     * Camera-permission banner created in runFaceCheck only when the permission is not yet
     * granted; the permission callback hides it, at once on grant or after two seconds on refusal.
     */
    NoticeInfo noticeInfo;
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
    @BindView(R.id.tv_sjh)
    TextView tvSjh;
    @BindView(R.id.tv_jyfxm)
    TextView tvJyfxm;
    @BindView(R.id.tv_yfgj)
    TextView tvYfgj;
    @BindView(R.id.tv_yfzhj)
    TextView tvYfzhj;
    @BindView(R.id.tv_yfdh)
    TextView tvYfdh;
    @BindView(R.id.tv_yfrq)
    TextView tvYfrq;
    @BindView(R.id.tv_sxrq)
    TextView tvSxrq;
    @BindView(R.id.tv_whx)
    TextView tvWhx;
    @BindView(R.id.tv_bz)
    TextView tvBz;
    @BindView(R.id.tv_fs)
    TextView tvFs;
    @BindView(R.id.tv_khr)
    TextView tvKhr;
    @BindView(R.id.tv_khyh)
    TextView tvKhyh;
    //房屋价款
    @BindView(R.id.et_fwjk)
    EditText etFwjk;
    @BindView(R.id.tv_fwjkdx)
    TextView tvFwjkdx;
    @BindView(R.id.tv_dkdx)
    TextView tvDkdx;
    @BindView(R.id.tv_jgfwjk)
    TextView tvJgfwjk;
    @BindView(R.id.layout_jgfwjk)
    LinearLayout layoutJgfwjk;
    @BindView(R.id.tv_shkjg)
    TextView tvShkjg;
    @BindView(R.id.tv_shkyh)
    TextView tvShkyh;
    @BindView(R.id.tv_shkzhh)
    TextView tvShkzhh;
    @BindView(R.id.et_shfk)
    EditText etShfk;
    @BindView(R.id.tv_shfkdx)
    TextView tvShfkdx;
    @BindView(R.id.tv_fkfsh)
    TextView tvFkfsh;
    @BindView(R.id.tv_fkrq)
    TextView tvFkrq;
    @BindView(R.id.tv_zchfkrq)
    TextView tvZchfkrq;
    //贷款信息
    @BindView(R.id.et_dk)
    EditText etDk;
    @BindView(R.id.dk_ll)
    LinearLayout dkLl;
    @BindView(R.id.tv_msxx)
    TextView tvMsxx;
    @BindView(R.id.layout_msxx)
    LinearLayout layoutMsxx;
    @BindView(R.id.tv_gjj)
    TextView tvGjj;
    @BindView(R.id.basic_layout)
    LinearLayout basicLayout;
    @BindView(R.id.fill_layout)
    LinearLayout fillLayout;
    @BindView(R.id.iv_basic_layout)
    LinearLayout ivBasicLayout;
    @BindView(R.id.iv_basic_arrow)
    ImageView ivBasicArrow;
    @BindView(R.id.iv_fill_layout)
    LinearLayout ivFillLayout;
    @BindView(R.id.iv_fill_arrow)
    ImageView ivFillArrow;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.layout_bt)
    LinearLayout layoutBt;
    @BindView(R.id.tv_zdr)
    TextView tvZdr;
    @BindView(R.id.layout_data)
    LinearLayout layoutData;
    @BindView(R.id.layout_progress)
    LinearLayout layoutProgress;
    @BindView(R.id.buy_layout)
    LinearLayout buyLayout;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.iv_buyer_layout)
    LinearLayout ivBuyerLayout;
    @BindView(R.id.iv_buyer_arrow)
    ImageView ivBuyerArrow;
    @BindView(R.id.ddhy_ll)
    LinearLayout ddhyLl;
    @BindView(R.id.ddhy_txt)
    TextView ddhyTxt;
    @BindView(R.id.agreement_no_tv)
    TextView agreementNoTv;
    @BindView(R.id.zizhi_hint)
    TextView zizhiHint;

    @BindView(R.id.bt_ok)
    Button btOk;
    @BindView(R.id.bt_yj)
    Button btYj;
    @BindView(R.id.bt_zg)
    Button btZg;
    @BindView(R.id.bt_zgbg)
    Button btZgbg;
    @BindView(R.id.layout_ht_check)
    LinearLayout layoutHtCheck;
    @BindView(R.id.iv_ht)
    ImageView ivHt;


    //共有方式
    @BindView(R.id.tv_gyfs)
    TextView tvGyfs;
    @BindView(R.id.gyfs_ll)
    LinearLayout gyfsLl;
    @BindView(R.id.tv_czfs)
    TextView tvCzfs;
    @BindView(R.id.czfs_ll)
    LinearLayout czfsLl;
    @BindView(R.id.tv_czfs_ren)
    TextView tvCzfsRen;
    @BindView(R.id.layout_gjj)
    LinearLayout layoutGjj;
    @BindView(R.id.layout_zdr)
    LinearLayout layoutZdr;

    /**
     * Not bound by ButterKnife; initView looks it up by id, and the layout_ht_check click toggles
     * its visibility.
     */
    View includeHtData;
    @BindView(R.id.layout_jf_check)
    LinearLayout layoutJfCheck;


    @BindView(R.id.bt_shqsh)
    Button btShqsh;


    @BindView(R.id.et_fwjf_bk)
    EditText etFwjfBk;
    @BindView(R.id.et_fwjf_fs)
    EditText etFwjfFs;
    @BindView(R.id.et_fwjf_sj)
    EditText etFwjfSj;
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
    @BindView(R.id.et_bcxy)
    EditText etBcxy;
    @BindView(R.id.house_layout)
    LinearLayout houseLayout;
    @BindView(R.id.iv_housepay_layout)
    LinearLayout ivHousepayLayout;
    @BindView(R.id.iv_housepay_arrow)
    ImageView ivHousepayArrow;
    @BindView(R.id.layout_refresh)
    LinearLayout layoutRefresh;

    @BindView(R.id.layout_chizhen_ren)
    LinearLayout layoutChizhenRen;
    @BindView(R.id.cashhint_ll)
    LinearLayout cashhintLl;
    @BindView(R.id.cashhint_tv)
    TextView cashhintTv;
    @BindView(R.id.loanhint_ll)
    LinearLayout loanhintLl;
    @BindView(R.id.loanhint_tv)
    TextView loanhintTv;
    @BindView(R.id.downhint_ll)
    LinearLayout downhintLl;
    @BindView(R.id.downhint_tv)
    TextView downhintTv;

    /**
     * House price copied from the concordat in initView; it is the total that the down payment and
     * loan amounts are split from.
     */
    double fwjkNumber;

    /**
     * Trimmed agreement number from the response; shown in agreementNoTv only when the case status
     * is 97 and the number is non-empty.
     */
    private String concordat_no;




    @BindView(R.id.dkdx_ll)
    LinearLayout dkdxLl;
    @BindView(R.id.layout_deposit_date)
    LinearLayout layoutDepositDate;
    //签订托管协议日期
    @BindView(R.id.tv_sign_date)
    TextView tvSignDate;
    @BindView(R.id.et_deposit_date)
    EditText etDepositDate;

    @BindView(R.id.layout_sign_date)
    LinearLayout layoutSignDate;
    @BindView(R.id.layout_sfk_date)
    LinearLayout layoutSfkDate;

    @BindView(R.id.tv_jzrq)
    TextView tvJzrq;
    @BindView(R.id.tv_zjjg)
    TextView tvZjjg;
    @BindView(R.id.layout_jg)
    LinearLayout layoutJg;
    @BindView(R.id.layout_shkyh)
    LinearLayout layoutShkyh;

    @BindView(R.id.layout_dk)
    LinearLayout layoutDk;

    @BindView(R.id.tv_jyrq)
    TextView tvJyrq;
    @BindView(R.id.layout_jyrq)
    LinearLayout layoutJyrq;
    @BindView(R.id.tv_dkfsh)
    TextView tvdkfsh;

    @BindView(R.id.mll_bg_exit)
    LinearLayout mllBgExit;

    @BindView(R.id.recy_other_maijia)
    RecyclerView recyOtherMaijia;
    @BindView(R.id.recy_other_maiyi)
    RecyclerView recyOtherMaiyi;


    @BindView(R.id.tv_add_mai_yi)
    TextView tvAddMaiYi;

    @BindView(R.id.layout_jf)
    LinearLayout layoutJf;

    @BindView(R.id.layout_sjh)
    LinearLayout layoutSjh;

    @BindView(R.id.yf_layout)
    LinearLayout yfLayout;

    @BindView(R.id.iv_jf_arrow)
    ImageView ivJfArrow;

    @BindView(R.id.iv_yf_layout)
    LinearLayout ivYfLayout;

    @BindView(R.id.iv_yf_arrow)
    ImageView ivYfArrow;

    @BindView(R.id.iv_house_layout)
    LinearLayout ivHouseLayout;

    @BindView(R.id.iv_seller_layout)
    LinearLayout ivSellerLayout;

    @BindView(R.id.iv_seller_arrow)
    ImageView ivSellerArrow;

    @BindView(R.id.iv_house_arrow)
    ImageView ivHouseArrow;

    @BindView(R.id.layout_house)
    LinearLayout layoutHouse;

    @BindView(R.id.layout_qk)
    LinearLayout layoutQk;

    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;

    @BindView(R.id.recy_bili)
    RecyclerView recyBili;

    @BindView(R.id.tv_zycl)
    TextView tvZycl;
    @BindView(R.id.et_zycl_num)
    EditText etZyclNum;
    @BindView(R.id.et_zycl_wyh)
    EditText etZyclWyh;

    /**
     * Material options from the zycl_list string array, filled in init. The server's zycl value is
     * a 1-based index into this list, with 0 meaning none.
     */
    List<String> zyclList = new ArrayList<>();

    @Override
    protected BaseView getViewImpl() {
        return this;
    }

    @Override
    public int getXMLId() {
        return R.layout.activity_person_finance;
    }

    @Override
    protected boolean loginPermission() {
        return true;
    }

    /**
     * match_code and b_uuid come from the intent extras; b_uuid identifies the case in nearly
     * every request this screen sends.
     */
    String match_code;
    String b_uuid;
    ClientInfoResponse mClientInfoResponse;
    MyApplication myApplication;

    ServiceCache mServiceCache;
    /**
     * Starts as the intent's step_id, but getPersonFinance overwrites it with the step reported by
     * the server before initView reads it.
     */
    int step_id;
    /**
     * Sent as the target step by saveConcordat when it chains into sendConcordat.
     */
    int to_step_id;
    EquitiesResponse mEquitiesResponse;
    EquityResponse mEquityResponse = null;
    LinkToBizResponse mLinkToBizResponse = null;
    PersonFinanceResponse personFinanceResponse = null;
    SaveConcordatRequest1 mSendData;
    SaveConcordatResponse mSaveConcordatResponse = null;
    CreateMatchCodeResponse mCreateMatchCodeResponse = null;
    SendConcordatResponse mSendConcordatResponse = null;
    List<DkfsListResponse.ItemsBean> mArrayDkfsListResponses = null;
    List<SkjgListResponse.ItemsBean> mArraySkjgList = null;
    List<CountryResponse.ItemsBean> mArrayCountry = null;
    List<GYFSResponse.ItemsBean> mArrayGYFSItemsBeans;

    List<BankListResponse.ItemsBean> mArrayBankList = null;

    /**
     * initView sets this to true before building the form, so the fields it fills are then
     * disabled.
     */
    boolean isOnlyRead = false;
    boolean isHtUser = false;


    /**
     * Ratio list adapter built by showBili over the same mArrayYiPersonInfos list the buyer
     * adapter shows, so both views read the same personInfo objects.
     */
    AgreeBiliRecyclerviewAdapter mBiliRecyclerviewAdapter;
    /**
     * Holds the server uuid of a buyer row between onItemSwipeStart and onItemSwiped; null when
     * the swiped row has no uuid or is the logged-in user.
     */
    String deleteMaiYiUuid;

    /**
     * Requires the intent to carry extras with match_code, b_uuid and step_id. MODE and zyclList
     * must be set before initRequset because isLoadingOver and initView read them once the loads
     * finish.
     */
    @Override
    public void init(Bundle savedInstanceState) {
        // The face SDK is initialised here so the liveness screen opened later by runFaceCheck can
        // use it.
        FaceSDKManagerUtils.getInstance().FaceSDKInit(PersonFinanceActivity.this);
        myApplication = MyApplication.getInstance();
        mServiceCache = MyApplication.ServiceCache_2;
        mClientInfoResponse = myApplication.getClientInfoResponse();
        match_code = this.getIntent().getExtras().getString("match_code");
        b_uuid = this.getIntent().getExtras().getString("b_uuid");
        step_id = this.getIntent().getExtras().getInt("step_id");
        MODE = 2;

        // Copied into an ArrayList because Arrays.asList returns a fixed-size view.
        List<String> stringlist = Arrays.asList(getResources().getStringArray(R.array.zycl_list));
        zyclList = new ArrayList<String>(stringlist);
        initRequset();

        // The three amount watchers share one rule: only the integer part's digit count matters,
        // and the hint row stays INVISIBLE rather than GONE so the layout does not shift.
        etFwjk.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {


            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable s) {
                // The integer part is taken from before the first dot. For "12345.67" it is
                // "12345", five digits, so the hint shows CashType.getValue(5).
                String sr = s.toString();
                try {
                    // A lone "." splits into an empty array, so index 0 throws; the catch keeps sr
                    // as "." (length 1) and the hint stays hidden.
                    sr = sr.split("\\.")[0];
                } catch (ArrayIndexOutOfBoundsException e) {


                }
                // Two digits or fewer hide the hint; for example "99.50" gives "99" and no hint.
                if (sr.length() > 2) {

                    cashhintLl.setVisibility(View.VISIBLE);
                    String value = CashType.getValue(sr.length());
                    cashhintTv.setText(value);
                } else {
                    cashhintLl.setVisibility(View.INVISIBLE);

                }

            }
        });


        // Same digit-count hint as the house price watcher, here for the down payment field and
        // its own hint row.
        etShfk.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {


            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable s) {
                String sr = s.toString();
                try {
                    sr = sr.split("\\.")[0];
                } catch (ArrayIndexOutOfBoundsException e) {


                }
                if (sr.length() > 2) {
                    downhintLl.setVisibility(View.VISIBLE);
                    String value = CashType.getValue(sr.length());
                    downhintTv.setText(value);
                } else {
                    downhintLl.setVisibility(View.INVISIBLE);

                }
            }

        });
        // Same digit-count hint again, for the loan amount field and its hint row.
        etDk.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {


            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable s) {
                String sr = s.toString();
                try {
                    sr = sr.split("\\.")[0];
                } catch (ArrayIndexOutOfBoundsException e) {


                }
                if (sr.length() > 2) {

                    loanhintLl.setVisibility(View.VISIBLE);
                    String value = CashType.getValue(sr.length());
                    loanhintTv.setText(value);
                } else {
                    loanhintLl.setVisibility(View.INVISIBLE);

                }

            }
        });

    }




    /**
     * Decides whether the button bar and the qualification hint show. Both show only when the case
     * status is 8 and is_check_in is 0. Status 8 with is_check_in 1 hides them, and any other
     * is_check_in under status 8 leaves them as they were. Every other status hides both. Requires
     * personFinanceResponse and its biz to be non-null.
     */
    void initBtn() {

        if (personFinanceResponse.getBiz().getStatus_id() == 3) {
            layoutBt.setVisibility(View.GONE);

            zizhiHint.setVisibility(View.GONE);
        } else if (personFinanceResponse.getBiz().getStatus_id() == 8) {
            if (personFinanceResponse.getIs_check_in() == 1) {
                layoutBt.setVisibility(View.GONE);

                zizhiHint.setVisibility(View.GONE);

            } else if (personFinanceResponse.getIs_check_in() == 0) {
                layoutBt.setVisibility(View.VISIBLE);

                zizhiHint.setVisibility(View.VISIBLE);
            }
        } else {
            layoutBt.setVisibility(View.GONE);

            zizhiHint.setVisibility(View.GONE);

        }


    }

    /**
     * Run once by isLoadingOver after both the lookup tables and the finance response are present.
     * It fills the form from the concordat, builds the seller and buyer lists and the ratio list,
     * then hands over to refreshView and initBtn.
     */
    private void initView() {
        includeHtData = findViewById(R.id.include_ht_data);
        // Starts with the loan layout; setFKSHF treats every value other than "全款" as the loan
        // case.
        setFKSHF("贷款");
        if (personFinanceResponse != null) {
            isworkman = personFinanceResponse.getIs_workman();
            userRole = personFinanceResponse.getClient_mark();
            mUserState = String.valueOf(personFinanceResponse.getClient_type());
            concordat_no = personFinanceResponse.getBiz().getConcordat_no() == null ? null : personFinanceResponse.getBiz().getConcordat_no().trim();
            // getIs_ddhy must be non-null; "1" shows "是" (yes) and any other value shows "否" (no).
            if (personFinanceResponse.getBiz().getIs_ddhy().equals("1")) {
                ddhyTxt.setText("是");
            } else {
                ddhyTxt.setText("否");

            }
            // Status 97 is also the only status for which bt_shqsh is shown further down, and that
            // button fetches the contract PDF for this agreement number.
            if (personFinanceResponse.getBiz().getStatus_id() == 97) {
                if (concordat_no != null && !concordat_no.isEmpty()) {
                    agreementNoTv.setVisibility(View.VISIBLE);
                    agreementNoTv.setText("（协议号：" + concordat_no + "）");
                } else {
                    agreementNoTv.setVisibility(View.INVISIBLE);
                }
            } else {
                agreementNoTv.setVisibility(View.INVISIBLE);
            }
            // Set before showOtherMaiYi and before the read-only branch, so both run in read-only
            // form.
            isOnlyRead = true;
            PersonFinanceResponse.ConcordatBean concordatBean = personFinanceResponse.getConcordat();
            concordatBean.getJg_kh_bank_id();
            concordatBean.getSk_bank_id();
            double fwjk = concordatBean.getHouse_price();
            fwjkNumber = fwjk;
            // Despite its name this holds the house price written in Chinese characters, and it is
            // shown in tvFwjkdx.
            String jg_kh_bank_name = concordatBean.getHouse_price_cn();
            concordatBean.getJfys_jine();
            concordatBean.getJfys_jine_cn();
            concordatBean.getS_name();
            concordatBean.getS_credtype_id();
            concordatBean.getS_credno();
            int dkfs = concordatBean.getDaikuantype_id();
            double shfk = concordatBean.getSfk_jine();
            String shfzw = concordatBean.getSfk_jine_cn();
            double dkjg = concordatBean.getDk_jine();
            String dkjgzw = concordatBean.getDk_jine_cn();
            String fkrq = concordatBean.getSfk_date();
            String jyrq = concordatBean.getDkbl_enddate();
            int gyfs = concordatBean.getGyfs();
            int czfs = concordatBean.getCzfs();
            int is_zjjg = concordatBean.getIs_zjjg();


            // Escrow cases show the sign-date row for the deposit agreement; other cases show the
            // down-payment date row instead.
            if (is_zjjg == ZjjgType.zjjg.getValue()) {
                layoutSignDate.setVisibility(View.VISIBLE);
                layoutSfkDate.setVisibility(View.GONE);
            } else {
                layoutSignDate.setVisibility(View.GONE);
                layoutSfkDate.setVisibility(View.VISIBLE);
            }
            tvSignDate.setText(concordatBean.getTgxy_time());
            // A pay-days value of "0" is shown as an empty field rather than "0"; getTgxy_pay_days
            // must be non-null.
            if (concordatBean.getTgxy_pay_days().equals("0")) {
                etDepositDate.setText("");

            } else {
                etDepositDate.setText(concordatBean.getTgxy_pay_days());

            }


            String dkfsmc = "";


            // A failed lookup of the loan type name is only logged, and dkfsmc stays "", which the
            // later "无贷款" (no loan) check does not match.
            try {
                dkfsmc = mServiceCache.getDkfsName(dkfs);
            } catch (Exception e) {
                e.printStackTrace();
            }
            int zycl = personFinanceResponse.getConcordat().getZycl();
            // zycl is 1-based, so for example zycl 2 shows zyclList.get(1) and 0 leaves the field
            // untouched.
            if (zycl!=0){
                tvZycl.setText(zyclList.get(zycl - 1));

            }


            String gyfsmc = "";
            String czfsmc = "";

            // Two decimals, so 1234.5 becomes "1234.50". setText also fires the house price
            // watcher, which shows the hint for the four-digit integer part.
            etFwjk.setText(String.format("%.2f", fwjk));
            tvFwjkdx.setText(jg_kh_bank_name);
            etFwjk.setEnabled(false);

            //共有方式

            if (gyfs != -1) {
                try {
                    gyfsmc = mServiceCache.getGyfsName(gyfs);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (czfs != -1) {

                // 0 means single holder ("单独持证") and any other value except -1 means joint holding
                // ("共同持证"), the text isChiZheng looks for.
                czfsmc = czfs == 0 ? "单独持证" : "共同持证";
            }


            tvGyfs.setText(gyfsmc);
            tvCzfs.setText(czfsmc);


            // setZJJG writes tvZjjg, and the checks further down compare that text with
            // ZjjgType.zjjg's name, so this call has to come before them.
            if (is_zjjg == 1) {
                setZJJG(true);
            } else {
                setZJJG(false);
            }

            // showBili below wraps mArrayYiPersonInfos, so the buyer list must be rebuilt first.
            showOtherMaiJia();
            showOtherMaiYi(isOnlyRead);

            // init fixes MODE at 2, so the serial number and the status remark are shown and the
            // delete icon is hidden.
            if (MODE == 2) {
                ivDelete.setVisibility(View.GONE);
                layoutMsxx.setVisibility(View.VISIBLE);
                layoutSjh.setVisibility(View.VISIBLE);
                tvSjh.setText(personFinanceResponse.getBiz().getBdc_serial_no());
                tvMsxx.setText(personFinanceResponse.getBiz().getStatus_remark());
            } else if (MODE == 1) {

                layoutMsxx.setVisibility(View.GONE);
                layoutSjh.setVisibility(View.GONE);
                ivBasicLayout.setVisibility(View.GONE);
            }

            // At step 2 both report buttons are hidden; at any other step only bt_yj is hidden.
            if (step_id == 2) {
                btZgbg.setVisibility(View.GONE);
                btYj.setVisibility(View.GONE);
            } else {
                btYj.setVisibility(View.GONE);
            }

            if (personFinanceResponse.getBiz().getStatus_id() == 97) {
                btShqsh.setVisibility(View.VISIBLE);
            } else {
                btShqsh.setVisibility(View.GONE);
            }

            // Read-only path: copy the amounts, dates and names into the fields, then disable
            // every input.
            if (isOnlyRead == true) {
                showBili(true);
                tvdkfsh.setText(dkfsmc);
                tvShfkdx.setText(shfzw);
                tvDkdx.setText(dkjgzw);

                tvFkrq.setText(fkrq);
                tvJyrq.setText(jyrq);

                // These setText calls fire the amount watchers, so the Chinese-unit hints reflect
                // the loaded amounts.
                etShfk.setText(String.format("%.2f", shfk));
                etDk.setText(String.format("%.2f", dkjg));

                // With no loan, the loan amount, its Chinese text and the loan-completion date
                // rows are hidden, as is the deposit-date row in escrow cases.
                if (dkfsmc.equals("无贷款")) {
                    dkLl.setVisibility(View.GONE);
                    dkdxLl.setVisibility(View.GONE);
                    layoutJyrq.setVisibility(View.GONE);
                    if (tvZjjg.getText().toString().equals(ZjjgType.zjjg.getName())) {
                        layoutDepositDate.setVisibility(View.GONE);
                    }
                    // At step 2 or 12 the whole price is shown as the down payment; for 500000 the
                    // field reads "500000.00" and ConvertUpMoney.toChinese gives its Chinese
                    // capital form.
                    if (step_id == 2 || step_id == 12) {
                        etShfk.setText(String.format("%.2f", fwjk));
                        String MONEYs = String.format("%.2f", fwjk);

                        String moneyString = ConvertUpMoney.toChinese(MONEYs);
                        tvShfkdx.setText(moneyString);
                    }
                } else {
                    dkLl.setVisibility(View.VISIBLE);
                    dkdxLl.setVisibility(View.VISIBLE);
                    layoutJyrq.setVisibility(View.VISIBLE);

                    if (tvZjjg.getText().toString().equals(ZjjgType.zjjg.getName())) {
                        layoutDepositDate.setVisibility(View.VISIBLE);
                    }
                }

                // getNeed_accumulationfund must be non-null; "1" shows "是" (yes), anything else
                // "否" (no).
                tvGjj.setText(concordatBean.getNeed_accumulationfund().equals("1") ? "是" : "否");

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


                btYj.setVisibility(View.GONE);
                // initBtn runs at the end of initView and sets layoutBt again from the case
                // status, so its choice is the one left on screen.
                if (personFinanceResponse.getRead_only() == 1) {
                    layoutBt.setVisibility(View.GONE);
                }

            } else {


                showBili(false);
                if (MODE == 2) {
                    tvdkfsh.setText(dkfsmc);
                    tvShfkdx.setText(shfzw);
                    tvDkdx.setText(dkjgzw);

                    tvFkrq.setText(fkrq);
                    tvJyrq.setText(jyrq);

                    etShfk.setText(String.format("%.2f", shfk));
                    etDk.setText(String.format("%.2f", dkjg));


                    if (tvdkfsh.getText().toString().equals("无贷款")) {
                        layoutJyrq.setVisibility(View.GONE);
                        if (tvZjjg.getText().toString().equals(ZjjgType.zjjg.getName())) {
                            layoutDepositDate.setVisibility(View.GONE);
                        }
                        if (step_id == 2 || step_id == 12) {

                            etShfk.setText(String.format("%.2f", fwjk));
                            String MONEYs = String.format("%.2f", fwjk);

                            String moneyString = ConvertUpMoney.toChinese(MONEYs);
                            tvShfkdx.setText(moneyString);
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


                    tvGjj.setText(concordatBean.getNeed_accumulationfund().equals("1") ? "是" : "否");


                }
                if ((step_id == 2 || step_id == 12) && personFinanceResponse.getRead_only() == 0) {


                    String zjlxyf = null;
                    if (mServiceCache.getQueryIdentity() != null) {
                        if (mServiceCache.getQueryIdentity().getCountry() != null) {
                            zjlxyf = mServiceCache.getQueryIdentity().getCountry();
                        }
                    }

                    String jyrgj_data = "";
                    try {
                        jyrgj_data = mServiceCache.getCountryName(zjlxyf);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    tvYfgj.setText(jyrgj_data);
                    etShfk.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                            double shfks = 0;
                            try {
                                shfks = Double.parseDouble(s.toString());
                            } catch (Exception e) {

                            }

                            double dkjgs = 0;
                            try {
                                dkjgs = Double.parseDouble(etDk.getText().toString());
                            } catch (Exception e) {
                            }

                            if (dkjgs + shfks != fwjkNumber) {

                                double performance = fwjkNumber - shfks;
                                if (performance >= 0) {
                                    etDk.setText(String.format("%.2f", performance));

                                } else {
                                    shfks = fwjkNumber;
                                    etShfk.setText(String.format("%.2f", fwjkNumber));
                                    etDk.setText(String.format("%.2f", 0f));
                                }
                            }
                            String MONEYs = String.format("%.2f", shfks);
                            String moneyString = ConvertUpMoney.toChinese(MONEYs);
                            tvShfkdx.setText(moneyString);
                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                        }
                    });

                    etDk.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                            double dkjgs = 0;
                            try {
                                dkjgs = Double.parseDouble(s.toString());
                            } catch (Exception e) {

                            }
                            double shfks = 0;
                            try {
                                shfks = Double.parseDouble(etShfk.getText().toString());
                            } catch (Exception e) {
                            }


                            if (dkjgs + shfks != fwjkNumber) {
                                double performance = fwjkNumber - dkjgs;
                                if (performance >= 0) {
                                    etShfk.setText(String.format("%.2f", performance));
                                } else {
                                    dkjgs = fwjkNumber;
                                    etShfk.setText(String.format("%.2f", 0f));
                                    etDk.setText(String.format("%.2f", fwjkNumber));
                                }
                            }
                            String MONEYs = String.format("%.2f", dkjgs);
                            String moneyString = ConvertUpMoney.toChinese(MONEYs);
                            tvDkdx.setText(moneyString);
                        }

                        @Override
                        public void afterTextChanged(Editable s) {

                        }
                    });

                }
            }

        }
        // Reached with or without a response; refreshView re-checks the co-ownership fields
        // against the buyer count, and initBtn then decides the button bar.
        refreshView();
        initBtn();

    }

    /**
     * Rebuilds the seller rows from jf_qlr. Each entry's getDlr() must be non-null because the
     * agent uuid, name, card, client mark and notarial fields are read from it. An empty or
     * missing list shows a blank adapter with "暂无信息" (no information).
     */
    void showOtherMaiJia() {
        mArrayJiaPersonInfos.clear();

        List<PersonFinanceResponse.JfQlrBean> qlrBeanList = personFinanceResponse.getJf_qlr();
        // The null check sits in the loop condition, so a null jf_qlr simply gives an empty list.
        for (int i = 0; qlrBeanList != null && i < qlrBeanList.size(); i++) {
            PersonFinanceResponse.JfQlrBean jfQlrBean = qlrBeanList.get(i);
            personInfo person = new personInfo();
            person.setUuid(jfQlrBean.getUuid());
            person.setName(jfQlrBean.getClient_name());
            person.setCard(jfQlrBean.getCred_no());

            person.setDlruuid(qlrBeanList.get(i).getDlr().getUuid());
            person.setDlrName(qlrBeanList.get(i).getDlr().getClient_name());
            person.setDlrCard(qlrBeanList.get(i).getDlr().getCred_no());

            person.setClient_mark(qlrBeanList.get(i).getDlr().getClient_mark());
            person.setGzs_no(qlrBeanList.get(i).getDlr().getGzs_no());
            person.setGzs_date(qlrBeanList.get(i).getDlr().getGzs_date());

            mArrayJiaPersonInfos.add(person);
        }

        GridLayoutManager layoutManager = new GridLayoutManager(this, 1);
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        recyOtherMaijia.setLayoutManager(layoutManager);
        MyItemDecoration dividerItemDecoration = new MyItemDecoration(this, DividerItemDecoration.VERTICAL);
        Drawable drawable = getResources().getDrawable(R.drawable.recycler_divider);
        dividerItemDecoration.setDrawable(drawable);
        recyOtherMaijia.addItemDecoration(dividerItemDecoration);
        if (mArrayJiaPersonInfos == null || mArrayJiaPersonInfos.size() == 0) {
            personBlankAdapter blankAdapter = new personBlankAdapter("暂无信息");
            recyOtherMaijia.setAdapter(blankAdapter);
        } else {
            personRecyclerviewAdapter agreeRecyclerviewAdapter = new personRecyclerviewAdapter(R.layout.item_agreement_person, mArrayJiaPersonInfos, false);
            recyOtherMaijia.setAdapter(agreeRecyclerviewAdapter);
        }
    }

    /**
     * Once true, showOtherMaiYi marks every buyer row after the first as showing the hint;
     * addMaiYiData marks each added row the same way.
     */
    boolean isVisibleHint = false;

    /**
     * Seller and buyer rows shared by the adapters, the selection menus and the duplicate-card
     * checks in the two person dialogs.
     */
    List<personInfo> mArrayJiaPersonInfos = new ArrayList();
    List<personInfo> mArrayYiPersonInfos = new ArrayList();

    /**
     * Rebuilds the buyer rows from yf_qlr, finds the designated borrower and the certificate
     * holder, and wires swipe-to-delete. A swiped row with a server uuid is queued for deletion at
     * submit time, and the logged-in user's own row is put back.
     */
    void showOtherMaiYi(boolean isOnlyRead) {

        mArrayYiPersonInfos.clear();

        List<PersonFinanceResponse.JfQlrBean> qlrBeanList = personFinanceResponse.getYf_qlr();

        String zdrname = "";
        String czrname = "";
        for (int i = 0; qlrBeanList != null && i < qlrBeanList.size(); i++) {
            PersonFinanceResponse.JfQlrBean jfQlrBean = qlrBeanList.get(i);
            personInfo person = new personInfo();
            person.setUuid(jfQlrBean.getUuid());
            person.setName(jfQlrBean.getClient_name());
            person.setCard(jfQlrBean.getCred_no());
            // A row whose is_workman is "1" is the logged-in user; the swipe handler refuses to
            // remove it.
            person.setUser("1".equals(jfQlrBean.getIs_workman()));

            person.setDlruuid(qlrBeanList.get(i).getDlr().getUuid());
            person.setDlrName(qlrBeanList.get(i).getDlr().getClient_name());
            person.setDlrCard(qlrBeanList.get(i).getDlr().getCred_no());

            person.setClient_mark(qlrBeanList.get(i).getDlr().getClient_mark());

            person.setIs_zdr(qlrBeanList.get(i).getIs_zdr());
            person.setQlbl(qlrBeanList.get(i).getQlbl());
            person.setIs_czr(qlrBeanList.get(i).getIs_czr());
            person.setGzs_no(qlrBeanList.get(i).getDlr().getGzs_no());
            person.setGzs_date(qlrBeanList.get(i).getDlr().getGzs_date());

            // Adulthood is worked out from the credential number; the person dialogs use the same
            // check to reject an agent type for a minor.
            person.setIs_adult(TimeUtil.CompareTimeIsAdult(qlrBeanList.get(i).getCred_no()) == true ? 1 : 0);
            // Replaces the is_zdr value set a few lines above: 1 when is_workman is "1", otherwise
            // 0.
            person.setIs_zdr("1".equals(qlrBeanList.get(i).getIs_workman()) ? 1 : 0);

            if (isVisibleHint == true) if (i != 0) person.setVisibleHint(true);

            mArrayYiPersonInfos.add(person);

            // The server's is_zdr and is_czr flags choose which names fill tvZdr and tvCzfsRen and
            // which rows the selection fields start from.
            if (qlrBeanList.get(i).getIs_zdr() == 1) {
                zdrname = qlrBeanList.get(i).getClient_name();
                // Index i matches because exactly one row is added per loop pass, so the row just
                // added sits at i.
                mSelectZDRUserBean = mArrayYiPersonInfos.get(i);
            }
            if (qlrBeanList.get(i).getIs_czr() == 1) {
                czrname = qlrBeanList.get(i).getClient_name();
                mSelectUserBean = mArrayYiPersonInfos.get(i);
            }
        }

        tvZdr.setText(zdrname);
        tvCzfsRen.setText(czrname);

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());
        ((LinearLayoutManager) layoutManager).setOrientation(LinearLayoutManager.VERTICAL);
        recyOtherMaiyi.setLayoutManager(layoutManager);

        MyItemDecoration dividerItemDecoration = new MyItemDecoration(this, DividerItemDecoration.VERTICAL);
        Drawable drawable = getResources().getDrawable(R.drawable.recycler_divider);
        dividerItemDecoration.setDrawable(drawable);
        recyOtherMaiyi.addItemDecoration(dividerItemDecoration);


        personBlankAdapter blankAdapter = new personBlankAdapter("暂无信息");

        mYiAdapter = new personRecyclerviewAdapter(R.layout.item_agreement_person, mArrayYiPersonInfos, false);

        // ItemDragAndSwipeCallback calls onItemSwipeStart before the row goes and onItemSwiped
        // after the adapter has removed it, so state must be captured in the start callback.
        OnItemSwipeListener onItemSwipeListener = new OnItemSwipeListener() {
            @Override
            public void onItemSwipeStart(RecyclerView.ViewHolder viewHolder, int pos) {

                deleteMaiYiUuid = null;
                mUserPersonInfo = null;

                // Only rows already known to the server (non-empty uuid) and not the user's own
                // are queued for deletion; rows added in this session just vanish.
                boolean isUser = mArrayYiPersonInfos.get(pos).isUser();
                if (mArrayYiPersonInfos == null || mArrayYiPersonInfos.size() == 0) {
                } else {

                    if (mArrayYiPersonInfos.get(pos).getUuid() != null && !mArrayYiPersonInfos.get(pos).getUuid().equals("") && !isUser)
                    {
                        //已存在于服务器的记录需在服务器删除
                        deleteMaiYiUuid = mArrayYiPersonInfos.get(pos).getUuid().toString();
                    }
                    if (isUser == true) {

                        personInfo person = mArrayYiPersonInfos.get(pos);
                        // A deep copy is kept so the same data can be reinserted after the adapter
                        // drops the original row.
                        mUserPersonInfo = ClassCopyUtil.deepCopy(person);

                    }

                }

            }

            @Override
            public void clearView(RecyclerView.ViewHolder viewHolder, int i) {

            }

            @Override
            public void onItemSwiped(RecyclerView.ViewHolder viewHolder, int pos) {

                if (deleteMaiYiUuid != null) {
                    // Queued uuids are deleted one by one only when the user submits; see
                    // requestOK and delQlr.
                    mArrayDeleteMaiYiUuid.add(deleteMaiYiUuid);
                    deleteMaiYiUuid = null;
                }

                if (mUserPersonInfo != null) {

                    ToastUtils.toastLong(getContext(), "不能删除本人信息");

                    // Puts the user's own row back at the position it was swiped from, so the list
                    // looks unchanged apart from the toast.
                    mArrayYiPersonInfos.add(pos, mUserPersonInfo);
                    mYiAdapter.notifyDataSetChanged();
                    mUserPersonInfo = null;
                } else {

                    // Removing a buyer changes the buyer count, so the co-ownership, holding,
                    // holder and borrower fields are cleared and refreshView re-checks them.
                    tvGyfs.setText("");
                    tvCzfs.setText("");
                    tvCzfsRen.setText("");
                    tvZdr.setText("");
                    refreshView();
                }

                // After the last row goes, swiping is switched off and the blank "暂无信息" adapter
                // takes over; addMaiYiData swaps mYiAdapter back when a buyer is added.
                if (mArrayYiPersonInfos.size() == 0) {
                    personBlankAdapter emptyAdapter = new personBlankAdapter("暂无信息");
                    mYiAdapter.disableSwipeItem();
                    recyOtherMaiyi.setAdapter(emptyAdapter);
                }
            }

            @Override
            public void onItemSwipeMoving(Canvas canvas, RecyclerView.ViewHolder viewHolder, float dX, float dY, boolean isCurrentlyActive) {

            }
        };

        // The touch helper drives swipes through mYiAdapter even while the blank adapter is shown,
        // which is why swipe is disabled on mYiAdapter in that case.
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


        // The isOnlyRead parameter shadows the field; when it is true the add button is hidden,
        // the collapsed header is shown and swiping is switched off.
        if (isOnlyRead == true) {
            tvAddMaiYi.setVisibility(View.INVISIBLE);
            buyLayout.setVisibility(View.GONE);
            ivBuyerLayout.setVisibility(View.VISIBLE);
            tvHint.setVisibility(View.GONE);
            mYiAdapter.disableSwipeItem();
        } else if (mUserState.equals("2") && isOnlyRead == false) {

            if (mArrayYiPersonInfos == null || mArrayYiPersonInfos.size() == 0) {
                mYiAdapter.disableSwipeItem();
            } else {
                mYiAdapter.enableSwipeItem();
            }


            tvAddMaiYi.setVisibility(View.VISIBLE);
            buyLayout.setVisibility(View.VISIBLE);
            ivBuyerLayout.setVisibility(View.GONE);
            tvHint.setVisibility(View.GONE);
            isVisibleHint = true;
            mYiAdapter.setVisibleAddDlr(true);
            mYiAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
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

    /**
     * Deep copy of the user's own row, set in onItemSwipeStart and cleared once onItemSwiped
     * reinserts it.
     */
    personInfo mUserPersonInfo;


    personRecyclerviewAdapter mYiAdapter;

    /**
     * Adds a newly verified buyer. If the blank adapter is on screen, mYiAdapter is reattached
     * with swiping enabled before the row is added; the list itself is shared with the ratio
     * adapter.
     */
    void addMaiYiData(personInfo personInfo) {
        personInfo.setVisibleHint(true);
        if (recyOtherMaiyi.getAdapter() == mYiAdapter) {
            mArrayYiPersonInfos.add(personInfo);
            mYiAdapter.notifyDataSetChanged();
        } else {
            mYiAdapter.enableSwipeItem();
            recyOtherMaiyi.setAdapter(mYiAdapter);
            mArrayYiPersonInfos.add(personInfo);
            mYiAdapter.notifyDataSetChanged();
        }
    }


    /**
     * Dialog for adding a buyer. OK validates in a fixed order: name and card filled, card valid,
     * agent fields complete or both empty, notarial number and date when the agent type is DLR, no
     * duplicate cards, an agent type chosen, and no DLR type for a minor. Online verification of
     * the person and the agent then runs before the row is added.
     */
    void addMaiYiDiaolog() {
        new QuickDialog.Builder(getContext(), R.layout.dialog_agreement_person)
                .setText(R.id.tv_dlr_type, "请选择")
                .setOnClickListener(R.id.tv_dlr_type, new QuickDialog.Builder.onDiaologClickListener() {
                    @Override
                    public void onClick(View v, QuickDialog.Builder builder) {
                        View[] views = {builder.getView(R.id.layout_bh), builder.getView(R.id.layout_kjrq)};
                        DlrJhrEvent((TextView) builder.getView(R.id.tv_dlr_type), views, false);
                    }
                })
                .setOnClickListener(R.id.tv_dlr_kjrq, new QuickDialog.Builder.onDiaologClickListener() {
                    @Override
                    public void onClick(View v, QuickDialog.Builder builder) {
                        TextView tv = (TextView) v;
                        dateshow dateShow = new dateshow(getContext(), tv);
                        dateShow.setOKButton(new DateTimeWheelDialog.OnClickCallBack() {
                            @Override
                            public boolean callBack(View v, Date selectedDate) {
                                // Certificate dates are stored as yyyy/MM/dd, the same pattern the
                                // date pickers on the main form parse.
                                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd");
                                String kjrq = simpleDateFormat.format(selectedDate);
                                tv.setText(kjrq);
                                return false;
                            }
                        });
                        dateShow.show();
                    }
                })
                .setOnClickListener(R.id.bt_ok, new QuickDialog.Builder.onDiaologClickListener() {
                    @Override
                    public void onClick(View v, QuickDialog.Builder builder) {
                        EditText etName = (EditText) builder.getView(R.id.et_name);
                        EditText etCard = (EditText) builder.getView(R.id.et_card);
                        EditText etdlrName = (EditText) builder.getView(R.id.et_dlr_name);
                        EditText etdlrCard = (EditText) builder.getView(R.id.et_dlr_card);

                        EditText etdlrBh = (EditText) builder.getView(R.id.et_dlr_bh);
                        TextView tvdlrKjrq = (TextView) builder.getView(R.id.tv_dlr_kjrq);
                        TextView tvdlrType = (TextView) builder.getView(R.id.tv_dlr_type);


                        String name = etName.getText().toString();
                        String card = etCard.getText().toString();
                        String dlrName = etdlrName.getText().toString();
                        String dlrCard = etdlrCard.getText().toString();

                        String dlrBh = etdlrBh.getText().toString();
                        String dlrKjrq = tvdlrKjrq.getText().toString();
                        String dlrType = tvdlrType.getText().toString();


                        Date date = new Date();


                        boolean cardIsOK = true;
                        boolean cardJyrOK = true;
                        boolean cardAudult = true;
                        try {
                            // cardAudult is only computed for a valid card and otherwise stays
                            // true; a ParseException counts as an invalid card.
                            cardIsOK = IDCard.IDCardValidate(card);
                            if (cardIsOK == true) {
                                cardAudult = TimeUtil.CompareTimeIsAdult(card);
                            }

                        } catch (ParseException e) {
                            e.printStackTrace();
                            cardIsOK = false;
                        }
                        try {
                            cardJyrOK = IDCard.IDCardValidate(dlrCard);
                        } catch (ParseException e) {
                            e.printStackTrace();
                            cardJyrOK = false;
                        }

                        if (name.equals("") || card.equals("")) {
                            ToastUtils.toastLong(getContext(), "请填写完整信息");
                            return;
                        }

                        if (cardIsOK == false) {
                            ToastUtils.toastLong(getContext(), getResources().getString(R.string.agreement_verf_card));
                            return;
                        }
                        // The agent is optional. When both agent fields are empty the type is
                        // cleared, so client_mark becomes 0 and the agent checks below are
                        // skipped.
                        if (dlrName.equals("") && dlrCard.equals("")) {
                            dlrType = "";
                        } else {
                            if (dlrName.equals("") || dlrCard.equals("")) {
                                ToastUtils.toastLong(getContext(), "请填写完整信息");
                                return;
                            }
                            if (cardJyrOK == false) {
                                ToastUtils.toastLong(getContext(), getResources().getString(R.string.agreement_verf_card));
                                return;
                            }

                            // Only the DLR agent type needs a notarial certificate number and
                            // date; for any other type they are blanked so stale values are not
                            // saved.
                            if (dlrType.equals(DlrJhrType.DLR.getName()) == false) {
                                dlrBh = "";
                                dlrKjrq = "";
                            } else {
                                if (dlrBh.equals("") || dlrKjrq.equals("") || dlrKjrq.equals("请选择")) {
                                    ToastUtils.toastLong(getContext(), getResources().getString(R.string.agreement_dlr_gzs_hint));
                                    return;
                                }
                            }
                            // Cards are compared upper-cased, so an agent card typed with a
                            // lowercase x still matches the buyer's card ending in X.
                            if (dlrCard.toUpperCase().equals(card.toUpperCase())) {
                                ToastUtils.toastLong(getContext(), getResources().getString(R.string.agreement_verf_rep_card));
                                return;
                            }
                            //卖家
                            for (int i = 0; i < mArrayJiaPersonInfos.size(); i++) {
                                String card1 = mArrayJiaPersonInfos.get(i).getCard().toUpperCase();
                                String dlrCArd1 = mArrayJiaPersonInfos.get(i).getDlrCard().toUpperCase();
                                if (card1.equals(dlrCard.toUpperCase()) || dlrCArd1.equals(dlrCard.toUpperCase())) {
                                    ToastUtils.toastLong(getContext(), getResources().getString(R.string.agreement_verf_rep_card));
                                    return;
                                }
                            }
                            //买家
                            for (int i = 0; i < mArrayYiPersonInfos.size(); i++) {

                                String card1 = mArrayYiPersonInfos.get(i).getCard().toUpperCase();
                                String dlrCArd1 = mArrayYiPersonInfos.get(i).getDlrCard().toUpperCase();
                                if (card1.equals(dlrCard.toUpperCase()) || dlrCArd1.equals(dlrCard.toUpperCase())) {
                                    ToastUtils.toastLong(getContext(), getResources().getString(R.string.agreement_verf_rep_card));
                                    return;
                                }
                            }

                            if (dlrType.equals("") || dlrType.equals("请选择")) {
                                ToastUtils.toastLong(getContext(), getResources().getString(R.string.agreement_verf_dlr_jhr_type));
                                return;
                            }

                            // A minor buyer cannot use the DLR agent type, so this is refused with
                            // the guardian hint.
                            if (cardAudult == false && dlrType.equals(DlrJhrType.DLR.getName()) == true) {
                                ToastUtils.toastLong(getContext(), getResources().getString(R.string.agreement_verf_jhr));
                                return;
                            }
                        }

                        //卖家
                        for (int i = 0; i < mArrayJiaPersonInfos.size(); i++) {
                            String card1 = mArrayJiaPersonInfos.get(i).getCard().toUpperCase();
                            String dlrCArd1 = mArrayJiaPersonInfos.get(i).getDlrCard().toUpperCase();
                            if (card1.equals(card.toUpperCase()) || dlrCArd1.equals(card.toUpperCase())) {
                                ToastUtils.toastLong(getContext(), getResources().getString(R.string.agreement_verf_rep_card));
                                return;
                            }
                        }

                        //买家
                        for (int i = 0; i < mArrayYiPersonInfos.size(); i++) {

                            String card1 = mArrayYiPersonInfos.get(i).getCard().toUpperCase();
                            String dlrCArd1 = mArrayYiPersonInfos.get(i).getDlrCard().toUpperCase();
                            if (card1.equals(card.toUpperCase()) || dlrCArd1.equals(card.toUpperCase())) {
                                ToastUtils.toastLong(getContext(), getResources().getString(R.string.agreement_verf_rep_card));
                                return;
                            }
                        }

                        // PersonVerf checks both name and card pairs online; onStart shows the
                        // progress dialog, and onComplete or onError closes it.
                        PersonVerf personVerf = new PersonVerf.Builder().addPerosn(name, card.toUpperCase()).addPerosn(dlrName, dlrCard.toUpperCase()).build();
                        String finalDlrType = dlrType;
                        boolean finalIsAdults = cardAudult;
                        String finalDlrBh = dlrBh;
                        String finalDlrKjrq = dlrKjrq;
                        personVerf.RunVerf(new PersonVerf.verfCallBack() {
                            @Override
                            public void onComplete() {
                                ProgressDialog.getInstance().dismiss();
                                personInfo personInfo = new personInfo();
                                personInfo.setCard(card.toUpperCase());
                                personInfo.setName(name);
                                personInfo.setUser(false);
                                personInfo.setDlrName(dlrName);
                                personInfo.setDlrCard(dlrCard.toUpperCase());
                                // An empty type stores client_mark 0; otherwise the type name is
                                // mapped back to its DlrJhrType value.
                                personInfo.setClient_mark(finalDlrType.equals("") ? 0 : DlrJhrType.Util.getName(finalDlrType).getValue());
                                personInfo.setIs_adult(finalIsAdults == true ? 1 : 0);

                                personInfo.setGzs_no(finalDlrBh);
                                personInfo.setGzs_date(finalDlrKjrq);

                                addMaiYiData(personInfo);

                                // A new buyer changes the buyer count, so the co-ownership fields
                                // are cleared and refreshView re-checks them.
                                tvGyfs.setText("");
                                tvCzfs.setText("");
                                tvCzfsRen.setText("");
                                tvZdr.setText("");

                                refreshView();

                                builder.getDialog().dismiss();
                            }

                            @Override
                            public void onError(String content) {
                                ProgressDialog.getInstance().dismiss();
                                ToastUtils.toastLong(PersonFinanceActivity.this, content);
                            }

                            @Override
                            public void onStart() {

                                ProgressDialog.getInstance().show(PersonFinanceActivity.this);
                            }
                        });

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
     * Edits the buyer at position in place. Validation matches addMaiYiDiaolog, except the
     * duplicate checks skip the row being edited so it does not clash with itself.
     */
    void setMaiYiDiaolog(personInfo item, int position) {


        new QuickDialog.Builder(getContext(), R.layout.dialog_agreement_person)
                .setText(R.id.et_name, item.getName())
                .setText(R.id.et_card, item.getCard())

                .setEnable(R.id.et_name, item.isUser() == false)
                .setEnable(R.id.et_card, item.isUser() == false)

                .setText(R.id.et_dlr_name, item.getDlrName())
                .setText(R.id.et_dlr_card, item.getDlrCard())
                .setText(R.id.et_dlr_bh, item.getGzs_no())
                .setText(R.id.tv_dlr_kjrq, item.getGzs_date().equals("") ? "请选择" : item.getGzs_date())
                .setText(R.id.tv_dlr_type, item.getClient_mark() == 0 ? "请选择" : DlrJhrType.Util.getValue(item.getClient_mark()).getName())
                .setEnable(R.id.et_name, false)
                .setEnable(R.id.et_card, false)
                .setVisible(R.id.layout_bh, item.getClient_mark() == DlrJhrType.DLR.getValue() ? View.VISIBLE : View.GONE)
                .setVisible(R.id.layout_kjrq, item.getClient_mark() == DlrJhrType.DLR.getValue() ? View.VISIBLE : View.GONE)
                .setOnClickListener(R.id.tv_dlr_type, new QuickDialog.Builder.onDiaologClickListener() {
                    @Override
                    public void onClick(View v, QuickDialog.Builder builder) {
                        View[] views = {builder.getView(R.id.layout_bh), builder.getView(R.id.layout_kjrq)};
                        DlrJhrEvent((TextView) builder.getView(R.id.tv_dlr_type), views, false);
                    }
                })
                .setOnClickListener(R.id.tv_dlr_kjrq, new QuickDialog.Builder.onDiaologClickListener() {
                    @Override
                    public void onClick(View v, QuickDialog.Builder builder) {
                        TextView tv = (TextView) v;
                        dateshow dateShow = new dateshow(getContext(), tv);
                        dateShow.setOKButton(new DateTimeWheelDialog.OnClickCallBack() {
                            @Override
                            public boolean callBack(View v, Date selectedDate) {
                                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd");
                                String kjrq = simpleDateFormat.format(selectedDate);
                                tv.setText(kjrq);
                                return false;
                            }
                        });
                        dateShow.show();
                    }
                })
                .setOnClickListener(R.id.bt_ok, new QuickDialog.Builder.onDiaologClickListener() {
                    @Override
                    public void onClick(View v, QuickDialog.Builder builder) {
                        EditText etName = (EditText) builder.getView(R.id.et_name);
                        EditText etCard = (EditText) builder.getView(R.id.et_card);
                        EditText etdlrName = (EditText) builder.getView(R.id.et_dlr_name);
                        EditText etdlrCard = (EditText) builder.getView(R.id.et_dlr_card);


                        EditText etdlrBh = (EditText) builder.getView(R.id.et_dlr_bh);
                        TextView tvdlrKjrq = (TextView) builder.getView(R.id.tv_dlr_kjrq);
                        TextView tvdlrType = (TextView) builder.getView(R.id.tv_dlr_type);


                        String name = etName.getText().toString();
                        String card = etCard.getText().toString();
                        String dlrName = etdlrName.getText().toString();
                        String dlrCard = etdlrCard.getText().toString();

                        String dlrBh = etdlrBh.getText().toString();
                        String dlrKjrq = tvdlrKjrq.getText().toString();
                        String dlrType = tvdlrType.getText().toString();

                        boolean cardIsOK = true;
                        boolean cardJyrOK = true;
                        boolean cardAudult = true;
                        try {
                            cardIsOK = IDCard.IDCardValidate(card);
                            if (cardIsOK == true) {
                                cardAudult = TimeUtil.CompareTimeIsAdult(card);
                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                            cardIsOK = false;
                        }
                        try {
                            cardJyrOK = IDCard.IDCardValidate(dlrCard);
                        } catch (ParseException e) {
                            e.printStackTrace();
                            cardJyrOK = false;
                        }

                        if (name.equals("") || card.equals("")) {
                            ToastUtils.toastLong(getContext(), PersonFinanceActivity.this.getResources().getString(R.string.agreement_empty_hint));
                            return;
                        }

                        if (cardIsOK == false) {
                            ToastUtils.toastLong(getContext(), getResources().getString(R.string.agreement_verf_card));
                            return;
                        }
                        if (dlrName.equals("") && dlrCard.equals("")) {
                            dlrType = "";
                        } else {
                            if (dlrName.equals("") || dlrCard.equals("")) {
                                ToastUtils.toastLong(getContext(), getResources().getString(R.string.agreement_dlr_verf_card));
                                return;
                            }
                            if (cardJyrOK == false) {
                                ToastUtils.toastLong(getContext(), getResources().getString(R.string.agreement_verf_card));
                                return;
                            }

                            if (dlrType.equals(DlrJhrType.DLR.getName()) == false) {
                                dlrBh = "";
                                dlrKjrq = "";
                            } else {
                                if (dlrBh.equals("") || dlrKjrq.equals("") || dlrKjrq.equals("请选择")) {
                                    ToastUtils.toastLong(getContext(), getResources().getString(R.string.agreement_dlr_gzs_hint));
                                    return;
                                }
                            }

                            if (dlrCard.toUpperCase().equals(card.toUpperCase())) {
                                ToastUtils.toastLong(getContext(), getResources().getString(R.string.agreement_verf_rep_card));
                                return;
                            }

                            //卖家
                            for (int i = 0; i < mArrayJiaPersonInfos.size(); i++) {
                                String card1 = mArrayJiaPersonInfos.get(i).getCard().toUpperCase();
                                String dlrCArd1 = mArrayJiaPersonInfos.get(i).getDlrCard().toUpperCase();
                                if (card1.equals(dlrCard.toUpperCase()) || dlrCArd1.equals(dlrCard.toUpperCase())) {
                                    ToastUtils.toastLong(getContext(), getResources().getString(R.string.agreement_verf_rep_card));
                                    return;
                                }
                            }
                            //买家
                            for (int i = 0; i < mArrayYiPersonInfos.size(); i++) {

                                // Skipping position lets the row keep its own agent card without
                                // it counting as a duplicate.
                                if (position != i) {
                                    String card1 = mArrayYiPersonInfos.get(i).getCard().toUpperCase();
                                    String dlrCArd1 = mArrayYiPersonInfos.get(i).getDlrCard().toUpperCase();
                                    if (card1.equals(dlrCard.toUpperCase()) || dlrCArd1.equals(dlrCard.toUpperCase())) {
                                        ToastUtils.toastLong(getContext(), getResources().getString(R.string.agreement_verf_rep_card));
                                        return;
                                    }
                                }
                            }

                            if (dlrType.equals("") || dlrType.equals("请选择")) {
                                ToastUtils.toastLong(getContext(), getResources().getString(R.string.agreement_verf_dlr_jhr_type));
                                return;
                            }

                            if (cardAudult == false && dlrType.equals(DlrJhrType.DLR.getName()) == true) {
                                ToastUtils.toastLong(getContext(), getResources().getString(R.string.agreement_verf_jhr));
                                return;
                            }
                        }

                        //卖家
                        for (int i = 0; i < mArrayJiaPersonInfos.size(); i++) {
                            String card1 = mArrayJiaPersonInfos.get(i).getCard().toUpperCase();
                            String dlrCArd1 = mArrayJiaPersonInfos.get(i).getDlrCard().toUpperCase();
                            if (card1.equals(card.toUpperCase()) || dlrCArd1.equals(card.toUpperCase())) {
                                ToastUtils.toastLong(getContext(), getResources().getString(R.string.agreement_verf_rep_card));
                                return;
                            }
                        }
                        //买家
                        for (int i = 0; i < mArrayYiPersonInfos.size(); i++) {
                            if (position != i) {
                                String card1 = mArrayYiPersonInfos.get(i).getCard().toUpperCase();
                                String dlrCArd1 = mArrayYiPersonInfos.get(i).getDlrCard().toUpperCase();
                                if (card1.equals(card.toUpperCase()) || dlrCArd1.equals(card.toUpperCase())) {
                                    ToastUtils.toastLong(getContext(), getResources().getString(R.string.agreement_verf_rep_card));
                                    return;
                                }
                            }
                        }

                        PersonVerf personVerf = new PersonVerf.Builder().addPerosn(name, card.toUpperCase()).addPerosn(dlrName, dlrCard.toUpperCase()).build();
                        String finalDlrType = dlrType;
                        boolean finalIsAdults = cardAudult;
                        String finalDlrBh = dlrBh;
                        String finalDlrKjrq = dlrKjrq;
                        personVerf.RunVerf(new PersonVerf.verfCallBack() {
                            @Override
                            public void onComplete() {
                                ProgressDialog.getInstance().dismiss();
                                // The shared personInfo object is changed directly, so
                                // notifyDataSetChanged redraws it in the buyer list and in the
                                // ratio list.
                                item.setCard(card.toUpperCase());
                                item.setName(name);
                                item.setDlrName(dlrName);
                                item.setDlrCard(dlrCard.toUpperCase());
                                item.setClient_mark(finalDlrType.equals("") ? 0 : DlrJhrType.Util.getName(finalDlrType).getValue());
                                item.setIs_adult(finalIsAdults == true ? 1 : 0);
                                item.setGzs_no(finalDlrBh);
                                item.setGzs_date(finalDlrKjrq);
                                mYiAdapter.notifyDataSetChanged();

                                tvGyfs.setText("");
                                tvCzfs.setText("");
                                tvCzfsRen.setText("");
                                tvZdr.setText("");

                                refreshView();

                                builder.getDialog().dismiss();
                            }

                            @Override
                            public void onError(String content) {
                                ProgressDialog.getInstance().dismiss();
                                ToastUtils.toastLong(PersonFinanceActivity.this, content);
                            }

                            @Override
                            public void onStart() {
                                ProgressDialog.getInstance().show(PersonFinanceActivity.this);
                            }
                        });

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


    //显示权利人比例
    void showBili(boolean isreadOnly) {


        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(this, 1);
        ((GridLayoutManager) layoutManager).setOrientation(GridLayoutManager.VERTICAL);
        recyBili.setLayoutManager(layoutManager);
        mBiliRecyclerviewAdapter = new AgreeBiliRecyclerviewAdapter(R.layout.item_bili, mArrayYiPersonInfos, isreadOnly);
        mBiliRecyclerviewAdapter.bindToRecyclerView(recyBili);
        recyBili.setAdapter(mBiliRecyclerviewAdapter);
    }

    /**
     * Also runs from the refresh button. Both loads call isLoadingOver when done, and whichever
     * finishes second triggers initView.
     */
    void initRequset() {
        showLoading();
        ServiceCache.IServiceCacheState iServiceCache = new ServiceCache.IServiceCacheState() {
            @Override
            public void state(boolean state) {

                if (state == true) {
                    mArrayDkfsListResponses = mServiceCache.getArrayDkfs();
                    mArraySkjgList = mServiceCache.getArraySkjg();
                    mArrayBankList = mServiceCache.getArrayBank();
                    mArrayCountry = mServiceCache.getArrayCountry();
                    mArrayGYFSItemsBeans = mServiceCache.getArrayGyfs();
                    // isServiceCache records that the lookup tables arrived; a failed lookup goes
                    // to onError as a load-phase error.
                    isServiceCache = true;
                    isLoadingOver();
                } else {
                    PersonFinanceActivity.this.onError(new Exception("获取数据失败"));
                }
            }
        };
        mServiceCache.setSate(iServiceCache);
        mServiceCache.run();

        PersonFinanceRequest personFinanceRequest = new PersonFinanceRequest();
        personFinanceRequest.setB_uuid(b_uuid);
        // The step id goes over as a string, built by concatenation with "".
        personFinanceRequest.setStep_id(step_id + "");
        mPresenter.getPersonFinance(personFinanceRequest);
    }


    /**
     * Client type from the response as a string; "2" is the value showOtherMaiYi checks, and it is
     * forwarded to QualityCheckActivity.
     */
    String mUserState = "0";

    Boolean isServiceCache = false;
    /**
     * Returns true once both the finance response and the lookup tables are present. isLoadingStop
     * makes sure initView and hideLoading run only on the first such call. onError uses a false
     * result to tell a failure during loading from a later one. Both MODE branches apply the same
     * test.
     */
    boolean isLoadingOver() {
        if (MODE == 1) {
            if (personFinanceResponse != null && isServiceCache == true) {
                if (isLoadingStop == false) {
                    hideLoading();
                    initView();
                    isLoadingStop = true;
                }
                return true;
            }
        } else {
            if (personFinanceResponse != null && isServiceCache == true) {
                if (isLoadingStop == false) {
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
     * The bank, receiving-organisation and loan-type menus show the names from lists filled by the
     * ServiceCache callback; the list must not be null when the menu is opened.
     */
    void SHKJGEvent() {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < mArraySkjgList.size(); i++) {
            String skjgName = mArraySkjgList.get(i).getSkjg_name();
            list.add(skjgName);
        }
        PopSelectMenu popSelectMenu = new PopSelectMenu(tvShkjg, this, list);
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
        List<String> list = new ArrayList<>();
        for (int i = 0; i < mArrayBankList.size(); i++) {
            String skjgName = mArrayBankList.get(i).getBank_name();
            list.add(skjgName);
        }
        PopSelectMenu popSelectMenu = new PopSelectMenu(tvShkyh, this, list);
        popSelectMenu.show();
        popSelectMenu.setmOnOKClickListener(new PopSelectMenu.OnOKClickListener() {
            @Override
            public void onClick(String data, int pos) {
                tvShkyh.setText(data);
                popSelectMenu.dismiss();
            }
        });
    }

    /**
     * Choosing "无贷款" (no loan) sets the loan to "0" and locks both amount fields, hiding the loan
     * rows. Any other choice unlocks them. The borrower row follows the new loan type.
     */
    void DKSHFEvent() {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < mArrayDkfsListResponses.size(); i++) {
            DkfsListResponse.ItemsBean itemsBean = mArrayDkfsListResponses.get(i);
            String dkfsName = itemsBean.getType_name();
            list.add(dkfsName);
        }
        PopSelectMenu popSelectMenu = new PopSelectMenu(tvdkfsh, this, list);
        popSelectMenu.show();
        popSelectMenu.setmOnOKClickListener(new PopSelectMenu.OnOKClickListener() {
            @Override
            public void onClick(String data, int pos) {

                if (data.equals("无贷款")) {
                    // Setting "0" fires the loan field's hint watcher, which hides the hint for a
                    // one-digit amount.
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
                // The text must be set before isExistZdr, which reads it to decide whether the
                // borrower row shows.
                tvdkfsh.setText(data);

                if (isExistZdr() == true) {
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
        List<String> list = new ArrayList<>();
        list.add("全款");
        list.add("贷款");
        PopSelectMenu popSelectMenu = new PopSelectMenu(tvFkfsh, this, list);
        popSelectMenu.show();
        popSelectMenu.setmOnOKClickListener(new PopSelectMenu.OnOKClickListener() {
            @Override
            public void onClick(String data, int pos) {
                tvFkfsh.setText(data);
                setFKSHF(data);
                popSelectMenu.dismiss();
            }
        });
    }

    void GJJEvent() {
        List<String> list = new ArrayList<>();
        list.add("是");
        list.add("否");
        PopSelectMenu popSelectMenu = new PopSelectMenu(tvGjj, this, list);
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
     * "全款" (full payment) shows the full-payment block and hides the loan-type field; every other
     * value shows the loan block.
     */
    void setFKSHF(String data) {

        if (data.equals("全款")) {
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
     * Changing the escrow choice clears any chosen loan type and unlocks both amounts, because the
     * deposit-date row depends on both choices; the toast asks the user to pick the loan type
     * again.
     */
    void ZJJGEvent() {

        List<String> list = new ArrayList<>();
        list.add("是");
        list.add("否");
        PopSelectMenu popSelectMenu = new PopSelectMenu(tvZjjg, this, list);
        popSelectMenu.show();
        popSelectMenu.setmOnOKClickListener(new PopSelectMenu.OnOKClickListener() {
            @Override
            public void onClick(String data, int pos) {
                setZJJG(data.equals("是") ? true : false);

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
     * The label written here is what initView and DKSHFEvent compare with ZjjgType.zjjg's name;
     * both branches hide the supervision and bank rows.
     */
    void setZJJG(boolean isZJJG) {
        if (isZJJG == true) {
            tvZjjg.setText(ZjjgType.zjjg.getName());
            layoutJg.setVisibility(View.GONE);
            layoutShkyh.setVisibility(View.GONE);

        } else {
            tvZjjg.setText(ZjjgType.fzjjg.getName());

            layoutJg.setVisibility(View.GONE);
            layoutShkyh.setVisibility(View.GONE);


        }

    }


    void ZYCLEvent() {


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
     * The chosen co-ownership mode is then checked by refreshView against the number of buyers.
     */
    void GYSHEvent() {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < mArrayGYFSItemsBeans.size(); i++) {
            String name = mArrayGYFSItemsBeans.get(i).getGyfs();
            mArrayGYFSItemsBeans.get(i).getId();
            list.add(name);
        }
        PopSelectMenu popSelectMenu = new PopSelectMenu(tvGyfs, this, list);
        popSelectMenu.show();
        popSelectMenu.setmOnOKClickListener(new PopSelectMenu.OnOKClickListener() {
            @Override
            public void onClick(String data, int pos) {
                tvGyfs.setText(data);
                refreshView();

                popSelectMenu.dismiss();
            }
        });
    }


    /**
     * Joint holding is offered only when there is more than one buyer; a single buyer can only
     * choose single holding.
     */
    void CHZHSHEvent() {
        List<String> list = new ArrayList<>();
        if (mArrayYiPersonInfos.size() > 1) {
            list.add("单独持证");
            list.add("共同持证");
        } else {
            list.add("单独持证");
        }
        PopSelectMenu popSelectMenu = new PopSelectMenu(tvCzfs, this, list);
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
     * The menu lists buyers in list order, so pos indexes mArrayYiPersonInfos directly.
     */
    void CHZHRvent() {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < mArrayYiPersonInfos.size(); i++) {
            String name = mArrayYiPersonInfos.get(i).getName();
            String card = mArrayYiPersonInfos.get(i).getCard();
            list.add(name);
        }
        PopSelectMenu popSelectMenu = new PopSelectMenu(tvCzfsRen, this, list);
        popSelectMenu.show();
        popSelectMenu.setmOnOKClickListener(new PopSelectMenu.OnOKClickListener() {
            @Override
            public void onClick(String data, int pos) {

                mSelectUserBean = mArrayYiPersonInfos.get(pos);
                tvCzfsRen.setText(data);
                popSelectMenu.dismiss();
            }
        });
    }

    personInfo mSelectUserBean;
    personInfo mSelectZDRUserBean;
    /**
     * Menu entries read "name(card)" so buyers sharing a name can be told apart; the card part is
     * cut off before display.
     */
    void ZDREvent() {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < mArrayYiPersonInfos.size(); i++) {
            String name = mArrayYiPersonInfos.get(i).getName();
            String card = mArrayYiPersonInfos.get(i).getCard();
            list.add(name + "(" + card + ")");
        }
        PopSelectMenu popSelectMenu = new PopSelectMenu(tvZdr, this, list);
        popSelectMenu.show();
        popSelectMenu.setmOnOKClickListener(new PopSelectMenu.OnOKClickListener() {
            @Override
            public void onClick(String data, int pos) {

                mSelectZDRUserBean = mArrayYiPersonInfos.get(pos);
                // Cuts at the last "(", so "A(123)" becomes "A" and any bracket inside a name
                // survives.
                data = data.substring(0,data.lastIndexOf("("));
                tvZdr.setText(data);
                popSelectMenu.dismiss();
            }
        });
    }

    /**
     * isChild selects the child-only type list; the extra layouts (certificate number and date)
     * show only for the DLR type.
     */
    void DlrJhrEvent(TextView tv, View[] layout, boolean isChild) {

        List<String> list = isChild == true ? DlrJhrType.Util.getChildTypeName(true) : DlrJhrType.Util.getAllName();
        PopSelectMenu popSelectMenu = new PopSelectMenu(tv, this, list);
        popSelectMenu.show();
        popSelectMenu.setmOnOKClickListener(new PopSelectMenu.OnOKClickListener() {
            @Override
            public void onClick(String data, int pos) {
                tv.setText(data);
                if (data.equals(DlrJhrType.DLR.getName())) {
                    for (int i = 0; i < layout.length; i++) {
                        layout[i].setVisibility(View.VISIBLE);
                    }
                } else {
                    for (int i = 0; i < layout.length; i++) {
                        layout[i].setVisibility(View.GONE);
                    }
                }
                popSelectMenu.dismiss();
            }
        });

    }

    /**
     * Re-applies the co-ownership rules after a buyer or a choice changes. Shared modes ("按份共有",
     * "共同共有") need at least two buyers and sole ownership ("单独所有") exactly one; a mismatch clears
     * the choice with a toast. For example, with two buyers "单独所有" is cleared. Only "按份共有" shows
     * the ratio list.
     */
    void refreshView() {
        if ("".equals(tvGyfs.getText().toString()) || "请选择".equals(tvGyfs.getText().toString())) {
            recyBili.setVisibility(View.GONE);
        }
        if ("".equals(tvCzfs.getText().toString()) || "请选择".equals(tvCzfs.getText().toString())) {
            layoutChizhenRen.setVisibility(View.GONE);
            tvCzfsRen.setText("");

        }

        if (tvGyfs.getText().toString().equals("按份共有") ||
                tvGyfs.getText().toString().equals("共同共有")) {

            if (mArrayYiPersonInfos.size() <= 1) {
                tvGyfs.setText("");
                recyBili.setVisibility(View.GONE);
                ToastUtils.toastLong(getContext(), "多位权利人才能选择此项，请重新选择持证方式");
            }
        }

        if (tvGyfs.getText().toString().equals("单独所有")) {
            if (mArrayYiPersonInfos.size() != 1) {
                tvGyfs.setText("");
                ToastUtils.toastLong(getContext(), "单权利人才能选择此项，请重新选择持证方式");
            }
        }


        if (tvGyfs.getText().toString().equals("按份共有")) {
            recyBili.setVisibility(View.VISIBLE);
        } else {
            recyBili.setVisibility(View.GONE);
        }

        // The certificate-holder row shows only for joint holding and is emptied otherwise.
        if (isChiZheng() == true) {
            layoutChizhenRen.setVisibility(View.VISIBLE);
        } else {
            layoutChizhenRen.setVisibility(View.GONE);
            tvCzfsRen.setText("");
        }

        // The borrower row follows the loan type, as in DKSHFEvent.
        if (isExistZdr() == true) {
            layoutZdr.setVisibility(View.VISIBLE);
        } else {
            layoutZdr.setVisibility(View.GONE);
            tvZdr.setText("");
        }

    }

    /**
     * True only when a real loan type is chosen: empty, the "请选择" placeholder and "无贷款" (no loan)
     * all return false.
     */
    boolean isExistZdr() {
        if (tvdkfsh.getText().toString().equals("") || tvdkfsh.getText().toString().equals("请选择")) {
            return false;
        }
        if (tvdkfsh.getText().toString().equals("无贷款")) {
            return false;
        }
        return true;
    }

    boolean isChiZheng() {
        if (tvCzfs.getText().toString().equals("共同持证")) {
            return true;
        }

        return false;
    }


    /**
     * The save result is kept, then the case is sent straight on from step_id to to_step_id.
     */
    @Override
    public void saveConcordat(BaseResponseBean<SaveConcordatResponse> bean) {
        mSaveConcordatResponse = bean.getResult().getData();
        SendConcordatRequest sendConcordatRequest = new SendConcordatRequest();
        sendConcordatRequest.setB_uuid(b_uuid);
        sendConcordatRequest.setFrom_step_id(step_id);
        sendConcordatRequest.setTo_step_id(to_step_id);
        mPresenter.sendConcordat(sendConcordatRequest);
    }

    @Override
    public void sendConcordat(BaseResponseBean<SendConcordatResponse> bean) {
        mSendConcordatResponse = bean.getResult().getData();
        ProgressDialog.getInstance().dismiss();
        String code = bean.getResult().getError();

        // getError must be non-null; it is compared with ErrorCode.SUCCESS's code to choose
        // between the success and failure dialogs, both showing the server message.
        if (code.equals(ErrorCode.SUCCESS.getCode())) {
            CommonUtils.showRightMessageDialog(PersonFinanceActivity.this, "提交成功", bean.getResult().getMsg());
        } else {
            CommonUtils.showErrorMessageDialog(PersonFinanceActivity.this, "提交失败", bean.getResult().getMsg());
        }

    }


    /**
     * Set to 2 in init; initView and isLoadingOver branch on it, and it is forwarded to
     * QualityCheckActivity.
     */
    int MODE;
    private boolean isDY = false;


    @Override
    public void getBankList(BaseResponseBean<BankListResponse> bean) {

    }

    @Override
    public void createMatchCode(BaseResponseBean<CreateMatchCodeResponse> bean) {

    }

    @Override
    public void getEquity(BaseResponseBean<EquityResponse> bean) {

    }

    @Override
    public void buyerLinkToBiz(BaseResponseBean<LinkToBizResponse> bean) {

    }

    @Override
    public void showHuiQianResult(BaseResponseBean bean) {

    }

    @Override
    public void getHetongPdf(BaseResponseBean<GetPdfResponse> bean) {
        // The progress dialog closes either way; the browser opens only for a non-empty url.
        String url = bean.getResult().getData().getUrl();

        ProgressDialog.getInstance().dismiss();
        if (url.equals("") == false) {
            FileUtils.openBrowser(PersonFinanceActivity.this, url);
        }
    }

    /**
     * The step-mismatch message closes the screen. A failure while loading resets the cached state
     * and shows the refresh layout so initRequset can be retried. A later failure only closes the
     * progress dialog before the base handling.
     */
    @Override
    public void onError(Throwable e) {

        if ("当前用户与当前业务步骤不匹配".equals(e.getMessage())) {
            ToastUtils.toastLong(getContext(), "当前用户与当前业务步骤不匹配");
            finish();
            return;
        }

        if (isLoadingOver() == false) {
            // isServiceCache is reset together with the pending requests, so a retry needs both
            // loads to finish again before initView runs.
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
     * showLoading and hideLoading keep exactly one of the progress, refresh and data layouts
     * visible.
     */
    @Override
    public void showLoading() {
        layoutProgress.setVisibility(View.VISIBLE);

        layoutRefresh.setVisibility(View.GONE);
        layoutData.setVisibility(View.GONE);
    }


    /**
     * Set once initView has run, so a later isLoadingOver call does not build the form again.
     */
    boolean isLoadingStop = false;

    @Override
    public void hideLoading() {

        layoutProgress.setVisibility(View.GONE);

        layoutRefresh.setVisibility(View.GONE);
        layoutData.setVisibility(View.VISIBLE);
    }

    @OnClick({2131297899, 2131297182, 2131296963, 2131296959, 2131297855, 2131297856, 2131297721, 2131297703,
            2131297893, 2131297859, 2131297722, 2131297787, 2131296407, 2131296415, 2131296421, 2131296422, 2131296843,
            2131297731, 2131296419, 2131296935, 2131296938, 2131297907, 2131297633, 2131297737, 2131297679, 2131297681,
            2131297894, 2131296863, 2131296867, 2131296850, 2131296852, 2131296836, 2131296848, 2131296834})
    public void onViewClicked(View view) {
        // The switch dispatches by the clicked view's id.
        switch (view.getId()) {
            case R.id.bt_ok: {
                // The button is disabled for 100 ms to swallow a second tap; requestOK(false) only
                // starts the face check, and the real submit follows after checkFace.
                view.setEnabled(false);
                requestOK(false);
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        view.setEnabled(true);
                    }
                }, 100L);
            }
            break;
            case R.id.mll_bg_exit:
                finish();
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
            case R.id.bt_shqsh:
            {
                // Status 97 opens a PDF: case type 105 fetches it with downloadCcdPdf, every other
                // type with getHetongPdf and show "1". Other statuses open the agreement detail
                // screen instead.
                if (personFinanceResponse.getBiz().getStatus_id() == 97) {

                    if (personFinanceResponse.getBiz().getType_id() == 105) {

                        ProgressDialog.getInstance().show(this);
                        BuuidRequest buuidRequest = new BuuidRequest();
                        buuidRequest.setB_uuid(b_uuid);
                        mPresenter.downloadCcdPdf(buuidRequest);
                        // Returning here skips the contract PDF request below; downloadCcdPdf's
                        // callback closes the progress dialog.
                        return;
                    }
                    ProgressDialog.getInstance().show(this);

                    GetPdfRequest getPdfRequest = new GetPdfRequest();
                    getPdfRequest.setB_uuid(b_uuid);
                    getPdfRequest.setShow("1");
                    mPresenter.getHetongPdf(getPdfRequest);
                } else {

                    Intent intent = new Intent(getContext(), agreementDetailActivity.class);
                    intent.putExtra("b_uuid", b_uuid);
                    startActivity(intent);
                }
            }
                break;
            case R.id.bt_yj:
            {
                ProgressDialog.getInstance().show(this);
                BuuidRequest fileReportForBiz = new BuuidRequest();
                fileReportForBiz.setB_uuid(b_uuid);
                fileReportForBiz.setShow("1");
                mPresenter.getFileReportForBiz(fileReportForBiz);
            }
            break;
            case R.id.bt_zg:
                // isFastClick guards against opening the quality-check screen twice on a double
                // tap.
                if (ClickUtil.isFastClick()) {
                    return;
                }
                Intent intent2 = new Intent(getContext(), QualityCheckActivity.class);
                intent2.putExtra("b_uuid", b_uuid);
                intent2.putExtra("bizType", String.valueOf(personFinanceResponse.getBiz().getType_id()));
                intent2.putExtra("bizTypeSub", String.valueOf(personFinanceResponse.getBiz().getChild_type_id()));
                intent2.putExtra("userType", mUserState);
                intent2.putExtra("userTypeRole", String.valueOf(userRole));
                intent2.putExtra("isworkman", isworkman);
                intent2.putExtra("mode", MODE);
                intent2.putExtra("isOnline", "0");
                startActivity(intent2);
                break;
            case R.id.bt_zgbg:

                Intent intent3 = new Intent(getContext(), yanZhengCenterDetailActivity.class);
                intent3.putExtra("b_uuid", b_uuid);
                startActivity(intent3);

                break;
            case R.id.iv_delete:
                createDeleteDialog();
                break;
            // Each collapsible section switches its body between GONE and VISIBLE and flips its
            // arrow icon to match.
            case R.id.iv_basic_layout:
                if (basicLayout.getVisibility() == View.GONE) {
                    ivBasicArrow.setImageResource(R.drawable.ic_up_arrow);
                    basicLayout.setVisibility(View.VISIBLE);
                } else {
                    ivBasicArrow.setImageResource(R.drawable.ic_down_arrow);
                    basicLayout.setVisibility(View.GONE);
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
            case R.id.iv_fill_layout:
                if (fillLayout.getVisibility() == View.GONE) {
                    ivFillArrow.setImageResource(R.drawable.ic_up_arrow);
                    fillLayout.setVisibility(View.VISIBLE);
                } else {
                    ivFillArrow.setImageResource(R.drawable.ic_down_arrow);
                    fillLayout.setVisibility(View.GONE);
                }
                break;
            case R.id.tv_zdr: {
                ZDREvent();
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
                    // Posted so the scroll runs after the expanded section has been laid out;
                    // fullScroll then reaches the new bottom.
                    scrollView.post(new Runnable() {
                        @Override
                        public void run() {
                            scrollView.fullScroll(View.FOCUS_DOWN);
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
            case R.id.layout_ht_check:
                if (includeHtData.getVisibility() == View.GONE) {
                    includeHtData.setVisibility(View.VISIBLE);
                } else {
                    includeHtData.setVisibility(View.GONE);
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

            case R.id.tv_dkfsh:
                DKSHFEvent();
                break;

            // The down-payment date picker starts from the current date when one is set. A pick is
            // refused with a toast when dateCompare(loan completion date, picked date) returns -1;
            // an unparsable completion date is only logged and the pick is accepted.
            case R.id.tv_fkrq: {
                dateshow dateShow = new dateshow(this, tvFkrq);
                if (!tvFkrq.getText().toString().equals("")) {
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd");
                    String date = tvFkrq.getText().toString();
                    try {
                        dateShow.setDate(simpleDateFormat.parse(date));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
                dateShow.setOKButton(new DateTimeWheelDialog.OnClickCallBack() {
                    @Override
                    public boolean callBack(View v, Date selectedDate) {


                        String tvLowValueRq = tvJyrq.getText().toString();

                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd");


                        if (tvLowValueRq.equals("")) {
                            String fkrq = simpleDateFormat.format(selectedDate);
                            tvFkrq.setText(fkrq);
                        } else {
                            try {
                                int result = TimeUtil.dateCompare(simpleDateFormat.parse(tvLowValueRq), selectedDate);
                                if (result == -1) {
                                    ToastUtils.toastShort(getContext(), "首付款付款日期要早于办理贷款手续完毕日期");
                                    return false;
                                }
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }

                            String fkrq = simpleDateFormat.format(selectedDate);
                            tvFkrq.setText(fkrq);
                        }
                        return false;
                    }
                });

                dateShow.show();
                break;
            }
            // Same rule as the down-payment date: compared against the loan completion date, with
            // its own toast.
            case R.id.tv_sign_date: {
                dateshow dateShow = new dateshow(this, tvSignDate);
                if (!tvSignDate.getText().toString().equals("")) {
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd");
                    String date = tvSignDate.getText().toString();
                    try {
                        dateShow.setDate(simpleDateFormat.parse(date));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
                dateShow.setOKButton(new DateTimeWheelDialog.OnClickCallBack() {
                    @Override
                    public boolean callBack(View v, Date selectedDate) {


                        String tvLowValueRq = tvJyrq.getText().toString();

                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd");


                        if (tvLowValueRq.equals("")) {
                            String fkrq = simpleDateFormat.format(selectedDate);
                            tvSignDate.setText(fkrq);
                        } else {
                            try {
                                int result = TimeUtil.dateCompare(simpleDateFormat.parse(tvLowValueRq), selectedDate);
                                if (result == -1) {
                                    ToastUtils.toastShort(getContext(), "签订资金托管协议日期要早于办理贷款手续完毕日期");
                                    return false;
                                }
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }

                            String fkrq = simpleDateFormat.format(selectedDate);
                            tvSignDate.setText(fkrq);
                        }
                        return false;
                    }
                });

                dateShow.show();
                break;
            }

            case R.id.tv_zchfkrq: {

                dateshow dateShow = new dateshow(this, tvZchfkrq);
                dateShow.show();
                break;
            }
            // Here the order is reversed: dateCompare(picked date, down-payment date) returning -1
            // refuses the pick, so the loan completion date cannot come before the down payment.
            case R.id.tv_jyrq: {

                dateshow dateShow = new dateshow(this, tvJyrq);
                if (!tvJyrq.getText().toString().equals("")) {
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd");
                    String date = tvJyrq.getText().toString();
                    try {
                        dateShow.setDate(simpleDateFormat.parse(date));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
                dateShow.setOKButton(new DateTimeWheelDialog.OnClickCallBack() {
                    @Override
                    public boolean callBack(View v, Date selectedDate) {

                        String tvLowValueRq = tvFkrq.getText().toString();

                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd");


                        if (tvLowValueRq.equals("")) {
                            String fkrq = simpleDateFormat.format(selectedDate);
                            tvJyrq.setText(fkrq);
                        } else {
                            try {
                                int result = TimeUtil.dateCompare(selectedDate, simpleDateFormat.parse(tvLowValueRq));
                                if (result == -1) {
                                    ToastUtils.toastShort(getContext(), "办理贷款手续完毕日期不能早于首付款付款日期");

                                    return false;
                                }
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }

                            String fkrq = simpleDateFormat.format(selectedDate);
                            tvJyrq.setText(fkrq);
                        }

                        return false;
                    }
                });

                dateShow.show();
                break;
            }
            case R.id.tv_shkyh:
                SHKYHEvent();
                break;

            case R.id.tv_fkfsh:
                FKSHFEvent();
                break;
            case R.id.tv_zycl:
                ZYCLEvent();
                break;
            case R.id.tv_gyfs:
                GYSHEvent();
                break;

            // The holding menu opens together with a long toast carrying the czfs_hint text.
            case R.id.tv_czfs:
                CHZHSHEvent();
                ToastUtils.toastLong(this, getString(R.string.czfs_hint));
                break;
            case R.id.tv_czfs_ren:
                CHZHRvent();
                break;

            // initRequset shows the progress layout again and repeats both loads.
            case R.id.layout_refresh:
                if (ClickUtil.isFastClick())
                    return;
                initRequset();
                break;

            default:
                break;
        }
    }


    /**
     * Confirming deletes the whole case by b_uuid; delBusinesses then shows a toast and closes the
     * screen. An empty b_uuid is refused.
     */
    void createDeleteDialog() {
        new QuickDialog.Builder(getContext(), R.layout.dialog_delete)
                .setOnClickListener(R.id.bt_ok, new QuickDialog.Builder.onDiaologClickListener() {
                    @Override
                    public void onClick(View v, QuickDialog.Builder builder) {

                        if (b_uuid.equals("")) {
                            ToastUtils.toastLong(getContext(), "此件无法删除");
                        } else {
                            ProgressDialog.getInstance().show(getContext());
                            BuuidRequest buuid = new BuuidRequest();
                            buuid.setB_uuid(b_uuid);
                            mPresenter.delBusinesses(buuid);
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
     * With isFaceCheck false it only starts the face check. With true, HintUtil.JZQHint runs for
     * the case; on code 0 queued buyer deletions run first, otherwise the finance is submitted
     * straight away. Any other code closes the progress dialog.
     */
    void requestOK(boolean isFaceCheck) {

        if (isFaceCheck == true) {

            RealDoCheckRequest realDoCheckRequest = new RealDoCheckRequest();
            realDoCheckRequest.setB_uuid(b_uuid);
            HintUtil.JZQHint(PersonFinanceActivity.this, realDoCheckRequest, true, new HintUtil.Info() {
                @Override
                public void show(int code, String str) {
                    if (code == 0 && mArrayDeleteMaiYiUuid.size() > 0) {
                        // Buyers swiped away are removed first; the last removal's answer submits.
                        deleteMaiYiUuidPos = 0;
                        BuuidRequest buuidRequest = new BuuidRequest();
                        buuidRequest.setUuid(mArrayDeleteMaiYiUuid.get(0));
                        mPresenter.delQlr(buuidRequest);
                    } else if (code == 0) {
                        SubmitFinanceRequest submitFinanceRequest = new SubmitFinanceRequest();
                        submitFinanceRequest.setB_uuid(b_uuid);
                        mPresenter.submitFinance(submitFinanceRequest);
                    } else {
                        ProgressDialog.getInstance().dismiss();
                    }
                }
            });
        } else {
            runFaceCheck();
        }
    }

    /**
     * The notice explains the camera use before the system permission prompt. On grant the
     * liveness screen opens with request code 1003, whose result goes to onActivityResult.
     */
    void runFaceCheck() {
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            //还没有获取权限
            noticeInfo = NoticeInfo.with(getContext())
                    .setMessage("相机权限使用说明:", "相机用于采集登记资料、个人身份认证、扫描二维码等场景")
                    .show();
        }

        RxPermissions rxPermission = new RxPermissions(this);
        rxPermission.request(Manifest.permission.CAMERA)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            if (noticeInfo != null) noticeInfo.hide();
                            FaceSDKManagerUtils.getInstance().FaceSDKForClockConfig();
                            startActivityForResult(new Intent(PersonFinanceActivity.this, FaceLivenessExpActivity.class), 1003);
                        } else {
                            if (noticeInfo != null) noticeInfo.hide(2 * 1000);
                            ToastUtils.toastLong(getContext(), "需照相机权限才能使用此功能");
                        }
                    }
                });
    }
    /**
     * Opens the liveness screen with request code 1005 without a permission check;
     * onActivityResult then sets faceType 1.
     */
    void runFaceCheckDelete() {
        FaceSDKManagerUtils.getInstance().FaceSDKForClockConfig();
        startActivityForResult(new Intent(PersonFinanceActivity.this, FaceLivenessExpActivity.class), 1005);
    }

    /**
     * Client mark from the response, forwarded to QualityCheckActivity as the user role.
     */
    int userRole = 0;

    @Override
    public void getConcordatStep(BaseResponseBean<ConcordatStepResponse> bean) {

    }

    @Override
    public void getCredType(BaseResponseBean<CredTypeResponse> bean) {

    }

    @Override
    public void getDkfsList(BaseResponseBean<DkfsListResponse> bean) {

    }

    @Override
    public void getSkjgList(BaseResponseBean<SkjgListResponse> bean) {

    }

    @Override
    public void checkQuality(BaseResponseBean bean) {

    }



    /**
     * Only a check started by request 1003 (faceType 0) continues to submit; any other faceType
     * makes no further call.
     */
    @Override
    public void checkFace(BaseResponseBean<PortraitContrastResponse> bean) {
        if (faceType == 0) {
            requestOK(true);
        }
    }

    @Override
    public void delBusinesses(BaseResponseBean<delBusinessesResponse> bean) {
        ProgressDialog.getInstance().dismiss();
        ToastUtils.toastLong(getContext(), "删除成功");
        finish();
    }

    /**
     * uuids of server-side buyers swiped away, filled in onItemSwiped and walked in order by the
     * delQlr chain.
     */
    List<String> mArrayDeleteMaiYiUuid = new ArrayList<>();

    @Override
    public void getReportForTransReg(BaseResponseBean<GetPdfResponse> bean) {
        // Here the progress dialog is dismissed only when a non-empty url came back.
        String url = bean.getResult().getData().getUrl();
        if (url.equals("") == false) {
            ProgressDialog.getInstance().dismiss();
            FileUtils.openBrowser(getContext(), url);
        }
    }

    @Override
    public void getFileReportForBiz(BaseResponseBean<GetPdfResponse> bean) {
        // The dialog closes either way; the browser opens only for a non-empty url.
        String url = bean.getResult().getData().getUrl();
        ProgressDialog.getInstance().dismiss();
        if (url.equals("") == false) {
            FileUtils.openBrowser(getContext(), url);
        }
    }

    /**
     * Index of the queued uuid whose delete is in flight; requestOK resets it to 0 before the
     * first call.
     */
    int deleteMaiYiUuidPos = 0;

    /**
     * Deletes removed buyers one server call at a time. Each response moves the counter on, and
     * the agreement is submitted only after the last one. For example, with three uuids the
     * responses move the counter to 1, 2 and 3, and the third response triggers submitFinance.
     * requestOK starts the chain with the uuid at index 0 and the counter at 0.
     */
    @Override
    public void delQlr(BaseResponseBean<delQlrResponse> bean) {
        ++deleteMaiYiUuidPos;
        if (deleteMaiYiUuidPos == mArrayDeleteMaiYiUuid.size()) {
            SubmitFinanceRequest submitFinanceRequest = new SubmitFinanceRequest();
            submitFinanceRequest.setB_uuid(b_uuid);
            mPresenter.submitFinance(submitFinanceRequest);
        } else {
            BuuidRequest buuidRequest = new BuuidRequest();
            buuidRequest.setUuid(mArrayDeleteMaiYiUuid.get(deleteMaiYiUuidPos));
            mPresenter.delQlr(buuidRequest);
        }

    }

    /**
     * Stores the response, takes the step id from it, and writes the seller, house and agreement
     * fields. It then calls isLoadingOver, which builds the rest once the lookup tables are also
     * in.
     */
    @Override
    public void getPersonFinance(BaseResponseBean<PersonFinanceResponse> bean) {

        personFinanceResponse = bean.getResult().getData();
        step_id = personFinanceResponse.getBiz().getStep_id();
        String jfmc = personFinanceResponse.getConcordat().getS_name();
        String jfgj = personFinanceResponse.getConcordat().getS_country();
        String jfzjhm = personFinanceResponse.getConcordat().getS_credno();
        String jfdh = personFinanceResponse.getConcordat().getS_phone();
        String jffwdzh = personFinanceResponse.getConcordat().getAddress();
        String jfchb = personFinanceResponse.getConcordat().getChanbie();
        String jffwjg = personFinanceResponse.getConcordat().getJiegou();
        String jffwyt = personFinanceResponse.getConcordat().getYongtu();
        String jfhmj = personFinanceResponse.getConcordat().getJianzhumianji();
        String jfszc = personFinanceResponse.getConcordat().getBuilding_floor_amount();
        String jfjzhcs = personFinanceResponse.getConcordat().getHouse_at_floor();
        String jfchqzh = personFinanceResponse.getConcordat().getProperty_no();
        String jfqlrxm = personFinanceResponse.getConcordat().getQlr_name();
        String jfgyrxm = personFinanceResponse.getConcordat().getGyr_name();
        String jfmj = personFinanceResponse.getConcordat().getShiyongquanmianji();
        String jfqlxzh = personFinanceResponse.getConcordat().getQuanlixingzhi();
        String jfShrq = personFinanceResponse.getConcordat().getStart_date();
        String jfDqrq = personFinanceResponse.getConcordat().getEnd_date();


        tvJfxm.setText(jfmc);
        tvJfgj.setText(jfgj);
        tvJfzhj.setText(jfzjhm);
        tvJfdh.setText(jfdh);
        tvJffwdzh.setText(jffwdzh);
        tvJfchb.setText(jfchb);
        tvJffwjg.setText(jffwjg);
        tvJffwyt.setText(jffwyt);
        tvJfhmj.setText(jfhmj);
        tvJfszc.setText(jfszc);
        tvJfjzhcs.setText(jfjzhcs);
        tvJfchqzhh.setText(jfchqzh);
        tvJfqlrxm.setText(jfqlrxm);
        tvJfgyrxm.setText(jfgyrxm);
        tvJfmj.setText(jfmj);
        tvJfqlxzh.setText(jfqlxzh);
        tvJfqshrq.setText(jfShrq);
        tvJfDqrq.setText(jfDqrq);
        tvYfrq.setText(personFinanceResponse.getConcordat().getJf_date());
        tvSxrq.setText(personFinanceResponse.getConcordat().getYj_date());
        tvWhx.setText(personFinanceResponse.getConcordat().getHouse_inout());
        tvBz.setText(personFinanceResponse.getConcordat().getHouse_money_type());
        tvFs.setText(personFinanceResponse.getConcordat().getPact_copys());
        String yfxm = "";
        String yfgj = "";
        String yfzjhm = "";
        String yfdh = "";

        // At step 2 while editable, the buyer fields come from the logged-in client and
        // nationality is left blank; otherwise the concordat's saved buyer data is shown.
        if (step_id == 2 && personFinanceResponse.getRead_only() == 0) {
            yfxm = mClientInfoResponse.getClient_name();
            yfgj = "";
            yfzjhm = mClientInfoResponse.getCred_no();
            yfdh = mClientInfoResponse.getPhone();

        } else {

            yfxm = personFinanceResponse.getConcordat().getB_name();
            yfgj = personFinanceResponse.getConcordat().getB_country();
            yfzjhm = personFinanceResponse.getConcordat().getB_credno();
            yfdh = personFinanceResponse.getConcordat().getB_phone();
        }
        tvJyfxm.setText(yfxm);
        tvYfgj.setText(yfgj);
        tvYfzhj.setText(yfzjhm);
        tvYfdh.setText(yfdh);


        isLoadingOver();

    }

    @Override
    public void submitFinance(BaseResponseBean bean) {
        // Last step of the submit chain; the outcome dialog depends on the error code matching
        // ErrorCode.SUCCESS.
        ProgressDialog.getInstance().dismiss();
        String code = bean.getResult().getError();
        if (code.equals(ErrorCode.SUCCESS.getCode())) {
            CommonUtils.showRightMessageDialog(this, "提交成功", bean.getResult().getMsg());
        } else {
            CommonUtils.showErrorMessageDialog(this, "提交失败", bean.getResult().getMsg());
        }
    }

    @Override
    public void downloadCcdPdf(BaseResponseBean<GetPdfResponse> bean) {
        String url = bean.getResult().getData().getUrl();

        // The dialog closes either way; the browser opens only for a non-empty url.
        ProgressDialog.getInstance().dismiss();
        if (url.equals("") == false) {
            FileUtils.openBrowser(PersonFinanceActivity.this, url);
        }
    }

    /**
     * Tells checkFace which liveness request the result came from: 0 for 1003, which continues to
     * submit, and 1 for 1005.
     */
    int faceType;
    /**
     * The liveness screen answers with result code 1004 on success and an Intent carrying
     * "base64Str". The image is decoded and recompressed to base64, then sent with the logged-in
     * client's name and credential number. Any other result shows a failure toast.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String username = mClientInfoResponse.getClient_name();
        String cardnum = mClientInfoResponse.getCred_no();
        if (requestCode == 1003) {

            if (resultCode == 1004) {
                faceType = 0;
                ProgressDialog.getInstance().show(this);
                String photoBase64 = data.getStringExtra("base64Str");
                Bitmap bitmap = Base64Util.base64ToBitmap(photoBase64);
                String new_base64 = Base64Util.compressBitmapToBase64(bitmap);

                CheckFaceRequest checkFaceRequest = new CheckFaceRequest();
                checkFaceRequest.setClient_name(username);
                checkFaceRequest.setCred_no(cardnum);
                checkFaceRequest.setImg_base64(new_base64);

                mPresenter.checkFace(checkFaceRequest);
            } else {
                ToastUtils.toastShort(this, "人脸识别失败");

            }

        }
        if (requestCode == 1005) {
            if (resultCode == 1004) {
                faceType = 1;
                ProgressDialog.getInstance().show(this);
                String photoBase64 = data.getStringExtra("base64Str");
                Bitmap bitmap = Base64Util.base64ToBitmap(photoBase64);
                String new_base64 = Base64Util.compressBitmapToBase64(bitmap);

                CheckFaceRequest checkFaceRequest = new CheckFaceRequest();
                checkFaceRequest.setClient_name(username);
                checkFaceRequest.setCred_no(cardnum);
                checkFaceRequest.setImg_base64(new_base64);

                mPresenter.checkFace(checkFaceRequest);
            } else {
                ToastUtils.toastShort(this, "人脸识别失败");

            }
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);

    }
}
