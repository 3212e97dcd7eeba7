/*
 * Drives one mortgage-change business screen. The business is either new, built from a property
 * record passed in the intent (MODE 1), or existing, loaded by b_uuid (MODE 2). Presenter
 * callbacks each store their response and call isLoadingOver, which runs hideLoading and initView
 * once everything the mode needs has arrived. initView fills the form and builds mArrayUserBeans2,
 * the owner list that the adapter shows, the agent dialog edits and requestOK turns into a
 * SaveMortgageRequest. Saving posts status "1", switches to MODE 2 and reloads; submitting chains
 * checkQuality, camera face liveness, checkFace and a save with status "4", and the reload then
 * shows the result dialog.
 */
package com.synero.yiwangtongapp.mvp.mortgage;

import android.Manifest;
import android.content.DialogInterface;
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
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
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
import com.synero.yiwangtongapp.bean.request.MortgageZYRequset;
import com.synero.yiwangtongapp.bean.request.SaveMortgageRequest;
import com.synero.yiwangtongapp.bean.request.SendMessageZYRequest;
import com.synero.yiwangtongapp.bean.request.SubbranchListRequest;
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
import com.synero.yiwangtongapp.mvp.housePersonInfo.userBean;
import com.synero.yiwangtongapp.mvp.mortgage.contract.MortgageContract;
import com.synero.yiwangtongapp.mvp.mortgage.model.MortgageModel;
import com.synero.yiwangtongapp.mvp.mortgage.presenter.MortagagePresenter;
import com.synero.yiwangtongapp.mvp.qualification.QualityCheckActivity;
import com.synero.yiwangtongapp.mvp.qualification.QualityEditStepActivity;
import com.synero.yiwangtongapp.mvp.qualification.constant.BizTypeCode;
import com.synero.yiwangtongapp.mvp.qualification.constant.BizTypeSubCode;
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

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 抵押权变更
 */
public class MortgageZYActivity extends BaseActivity<MortgageModel, MortagagePresenter> implements MortgageContract.View {

    @BindView(R.id.recy)
    RecyclerView recy;

    @BindView(R.id.qa_img)
    ImageView qaImg;
    //上传资料
    @BindView(R.id.bt_zg)
    Button btZg;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.zizhi_hint)
    TextView zizhiHint;
    //不动产权证号
    @BindView(R.id.tv_paperno)
    TextView tvPaperno;
    //不动产房产地址
    @BindView(R.id.tv_address)
    TextView tvAddress;
    //经办银行
    @BindView(R.id.tv_jsyh)
    TextView tvJsyh;
    @BindView(R.id.jsyh_ll)
    LinearLayout jsyhLl;
    //经办支行
    @BindView(R.id.tv_jbzh)
    TextView tvJbzh;
    @BindView(R.id.jbzh_ll)
    LinearLayout jbzhLl;
    //客户经理
    @BindView(R.id.tv_khjl)
    TextView tvKhjl;
    @BindView(R.id.khjl_ll)
    LinearLayout khjlLl;
    //预计贷款
    @BindView(R.id.et_fwjk)
    EditText etFwjk;
    //预计贷款大写
    @BindView(R.id.tv_fwjkdx)
    TextView tvFwjkdx;
    //代扣银行卡号
    @BindView(R.id.et_yjk)
    EditText etYjk;
    @BindView(R.id.tv_agree)
    TextView tvAgree;
    @BindView(R.id.agree_cb)
    CheckBox agreeCb;
    @BindView(R.id.tv_no_agree)
    TextView tvNoAgree;
    @BindView(R.id.tv_download_temp)
    TextView tvDownloadTemp;
    @BindView(R.id.layout_check)
    LinearLayout layoutCheck;
    @BindView(R.id.sendmessage_btn)
    Button sendmessageBtn;
    @BindView(R.id.layout_data)
    LinearLayout layoutData;
    @BindView(R.id.mll_bg_exit)
    LinearLayout mllBgExit;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;

    @BindView(R.id.layout_refresh)
    LinearLayout layoutRefresh;
    @BindView(R.id.mTextView_sqs)
    TextView mTextViewSqs;
    @BindView(R.id.mTextView_bc)
    TextView mTextViewBc;

    /**
     * Set in init; its ClientInfoResponse supplies the name and ID number sent with the face
     * comparison.
     */
    MyApplication myApplication;
    /**
     * Sub-branch items from getSubbranchList. chooseSubBank lists their names and reads
     * sub_bank_id from the item at the chosen index. In MODE 1 isLoadingOver waits for this list,
     * and onError sets it back to null.
     */
    private List<SubbranchResponse.ItemsBean> subbranchResponseList;
    private MortgageZYRecyclerviewAdapter mortgageZYRecyclerviewAdapter;
    /**
     * Account-manager items for the chosen sub-branch, filled by getBankAmList. It stays null
     * until a sub-branch has been picked, which the tv_khjl click checks before opening
     * chooseManager.
     */
    private List<BankAmListResponse.ItemsBean> bankAmlist;
    /**
     * Uuid of the manager picked in chooseManager, taken from the bankAmlist item at the menu
     * index.
     */
    private String khjlId;
    /**
     * Property record from the intent extra "data". Its FILE_ID drives initRealEstateReg1 and the
     * real_id of a MODE 1 save; initRequset sets it to null in MODE 2.
     */
    EquitiesResponse mEquitiesResponse;
    /**
     * MODE 1 property details (certificate number, address, area, owners), stored by
     * initRealEstateReg1; isLoadingOver needs them before initView can run.
     */
    InitRealEstateRegResponse mInitRealEstateRegResponse;
    /**
     * Signed-in client info from MyApplication; onActivityResult reads its name and ID number for
     * the face comparison request.
     */
    ClientInfoResponse mClientInfoResponse;
    /**
     * Sub-branch id sent with every save: taken from the loaded business in MODE 2 and replaced
     * whenever the user picks a sub-branch.
     */
    private String sub_bank_id;
    @BindView(R.id.layout_bt)
    LinearLayout layoutBt;
    @BindView(R.id.sendMessage)
    TextView sendMessage;
    /**
     * Whether qualification files count as uploaded. It decides between opening the upload centre
     * and prompting to upload, blocks submitting while false, and triggers the exit confirmation
     * in MODE 1. uploadZiZhi sets it true as soon as it launches the upload screen.
     */
    private boolean isUpload;

    /**
     * Set by the owner-row click before the dialog opens; the delQlr callback later clears the
     * agent fields of the row at this index.
     */
    private int mPos;//记录点击了哪个
    @BindView(R.id.layout_hq)
    LinearLayout layoutHq;
    @BindView(R.id.layout_progress)
    LinearLayout layoutProgress;
    @BindView(R.id.layout_msxx)
    LinearLayout layoutMsxx;
    @BindView(R.id.tv_msxx)
    TextView tvMsxx;
    @BindView(R.id.layout_sjh)
    LinearLayout layoutSjh;
    @BindView(R.id.tv_sjh)
    TextView tvSjh;

    /**
     * Starts empty; initView replaces an empty value with a fresh UUID, so a new business has its
     * id before the first save, while MODE 2 fills it from the intent.
     */
    String b_uuid = "";//业务id
    /**
     * Detail of the existing business from getMortgageZY. In MODE 2 it is the only response
     * isLoadingOver waits for, and a status id of 2, 98 or 5 in it makes the screen read-only.
     */
    private MortgageZYResponse mortgageZYResponse;//业务详情

    @BindView(R.id.cashhint_tv)
    TextView cashhintTv;

    /**
     * init picks the value from the intent; saveMortgage switches it to 2 so a newly saved
     * business is reloaded from the server.
     */
    int MODE;//1新建 2已有业务
    @BindView(R.id.cashhint_ll)
    LinearLayout cashhintLl;

    //是否只读 只读 不可操作
    Boolean isOnlyRead=false;
    //是否点击了保存？
    boolean isActiveSave=false;
    //数据是否已加载完并初始化过界面
    boolean isLoadingStop=false;

    @Override
    public int getXMLId() {
        return R.layout.activity_mortgage_z_y;
    }

    @Override
    protected BaseView getViewImpl() {
        return this;
    }

    @Override
    protected boolean loginPermission() {
        return true;
    }

    /**
     * Chooses the mode from the intent. A castable "data" extra gives MODE 1. An exception or a
     * null extra gives MODE 2 with b_uuid read from the extras, and if that b_uuid is null MODE
     * goes back to 1. It then reads client info, shows the loading layout and starts the requests;
     * the form itself is built later, from the callbacks.
     */
    @Override
    public void init(Bundle savedInstanceState) {
        // Runs before the FaceSDKManagerUtils configuration call that runFaceCheck makes when
        // starting liveness detection.
        FaceSDKManagerUtils.getInstance().FaceSDKInit(this);
        try {
            MODE=1;
            mEquitiesResponse = (EquitiesResponse) getIntent().getExtras().get("data");
        } catch (Exception e) {
            MODE=2;
            // isActiveSave starts true in MODE 2, so the first getMortgageZY response only fills
            // the screen and shows no submit-result dialog.
            isActiveSave=true;
            b_uuid = getIntent().getExtras().getString("b_uuid");
        }
        if (mEquitiesResponse == null) {
            MODE=2;
            isActiveSave=true;
            b_uuid = getIntent().getExtras().getString("b_uuid");
        }
        if (b_uuid == null) {
            MODE=1;
        }
        myApplication = MyApplication.getInstance();
        mClientInfoResponse = myApplication.getClientInfoResponse();
        showLoading();
        initRequset();
    }
    /**
     * 获取经办支行列表请求
     */
    private void initRequset() {
        // Serves the first load, the refresh button and the reload after saveMortgage. The
        // sub-branch list is requested in both modes. MODE 1 also asks for the property details by
        // FILE_ID. MODE 2 clears isLoadingStop, so isLoadingOver runs initView again when the
        // business detail arrives.
        SubbranchListRequest subbranchListRequest = new SubbranchListRequest();
        // downloadTemp and requestOK send the same fixed bank id "12", so all three requests refer
        // to one bank.
        subbranchListRequest.setBank_id("12");
        mPresenter.getSubbranchList(subbranchListRequest);
        if(MODE==1){
            mPresenter.initRealEstateReg1(mEquitiesResponse.getFILE_ID());
        }else{
            isLoadingStop=false;
            // Not needed in MODE 2, because requestOK then takes real_id and the property fields
            // from mortgageZYResponse.
            mEquitiesResponse=null;
            layoutSjh.setVisibility(View.VISIBLE);
            layoutMsxx.setVisibility(View.VISIBLE);
            //这需要请求下
            MortgageZYRequset request = new MortgageZYRequset();
            request.setB_uuid(b_uuid);
            mPresenter.getMortgageZY(request);
        }
    }

    // 数据义务人（权利人）
    List<userBean> mArrayUserBeans2 = new ArrayList<>();
    //用户角色
    private String userRole;
    /**
     * Runs from isLoadingOver once the data is in. It rebuilds mArrayUserBeans2 from the property
     * owners (MODE 1) or from the business's jf_qlr list with their agents (MODE 2). It then
     * decides read-only mode and which buttons show, wires the amount field, creates the adapter
     * if there is none, and sets the upload button text.
     */
    private void initView() {
        mArrayUserBeans2.clear();
        if(MODE==1){
            // MODE 1 passes the cred_no saved in SharedPreferences to TimeUtil.CompareTimeIsAdult;
            // when that returns false the screen shows a toast and closes before any view is
            // filled.
            if(TimeUtil.CompareTimeIsAdult((String) SharedPreferencesUtil.getData("cred_no",""))){
            }else{
                ToastUtils.toastShort(this,"该业务权利人中有未成年人则不能办理此业务");
                finish();
                return;
            }
        }else{
            // In MODE 2 the role and workman flag come from the loaded business; they decide the
            // delete and bottom buttons below and are passed to the upload, check and quality
            // requests.
            isWorkman=mortgageZYResponse.getIs_workman();
            userRole=mortgageZYResponse.getCur_user_role();
        }
        if(b_uuid.equals("")){
            b_uuid = UUIDUtil.getUUID();
        }
        //只读
        if(mortgageZYResponse!=null && (mortgageZYResponse.getBiz().getStatus_id()==2 ||
                mortgageZYResponse.getBiz().getStatus_id()==98 || mortgageZYResponse.getBiz().getStatus_id()==5)) {
            // Status id 2, 98 or 5 makes the screen read-only. MODE 1 never has a loaded business,
            // so it is always editable.
            isOnlyRead=true;
        }else{
            isOnlyRead=false;
        }
        //不可操作
        if(isOnlyRead){
            // Read-only mode hides the bottom action bar and the sendMessage text, and disables
            // the amount, card, bank, sub-branch, manager and consent inputs.
            layoutBt.setVisibility(View.GONE);
            etFwjk.setEnabled(false);
            etFwjk.setFocusableInTouchMode(false);
            etFwjk.setClickable(false);

            etYjk.setEnabled(false);
            etYjk.setFocusableInTouchMode(false);
            etYjk.setClickable(false);

            tvKhjl.setEnabled(false);
            tvJbzh.setEnabled(false);
            tvJsyh.setEnabled(false);
            agreeCb.setEnabled(false);

            sendMessage.setVisibility(View.GONE);
            if(mortgageZYResponse.getBiz().getStatus_id()==98){
                ivDelete.setVisibility(View.GONE);
            }else{
                ivDelete.setVisibility(View.GONE);
            }
        }else{
            // Editable MODE 1 shows the action bar with the delete icon hidden; in MODE 2 both
            // show only when is_workman is 1.
            if(MODE==1){
                ivDelete.setVisibility(View.GONE);
                layoutBt.setVisibility(View.VISIBLE);
            }else{
                if(isWorkman==1){
                    ivDelete.setVisibility(View.VISIBLE);
                    layoutBt.setVisibility(View.VISIBLE);
                }else{
                    ivDelete.setVisibility(View.GONE);
                    layoutBt.setVisibility(View.GONE);
                }
            }
        }
        //限制输入范围
        etFwjk.setFilters(new InputFilter[]{new InputFilterMinMax(0.0, 2000000000.0)});
        // Every change to the amount sets tvFwjkdx from ConvertUpMoney.toChinese and recomputes
        // the magnitude hint from the integer part. The listener is added before the MODE 2
        // setText of the loan price, so the loaded amount also fills the text and the hint.
        etFwjk.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                String str= ConvertUpMoney.toChinese(charSequence.toString());
                tvFwjkdx.setText(str);
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Only the part before the first dot counts: "12345.67" gives "12345", five
                // digits, so the hint shows CashType.getValue(5). A lone "." splits into an empty
                // array, the catch leaves money as ".", and that single character hides the hint.
                String money= editable.toString();
                try {
                    String ms[] = money.split("\\.");
                    money = ms[0];
                }catch (ArrayIndexOutOfBoundsException e){
                }
                // Integer parts of three or more digits show the hint; two or fewer make it
                // INVISIBLE, which keeps its space in the layout.
                if(money.length()>2){
                    //输入的金额大于两位
                    cashhintLl.setVisibility(View.VISIBLE);
                    String value = CashType.getValue(money.length());
                    cashhintTv.setText(value);
                }else{
                    cashhintLl.setVisibility(View.INVISIBLE);
                }
            }
        });
        if(MODE==1){
            isUpload=false;
            // MODE 1 fills the certificate number and address from the property record and adds
            // one row per owner; name, ID number and phone are the only fields set on these rows.
            tvPaperno.setText(mInitRealEstateRegResponse.getPAPERNO()); //房地证号
            tvAddress.setText(mInitRealEstateRegResponse.getHOUSEADDR()); //地址
            //权利人
            for (int i = 0; i < mInitRealEstateRegResponse.getOwner().size(); i++) {
                userBean userBean = new userBean();
                String name = mInitRealEstateRegResponse.getOwner().get(i).getQLRMC();
                String card_num = mInitRealEstateRegResponse.getOwner().get(i).getZJHM();
                String num = mInitRealEstateRegResponse.getOwner().get(i).getDBRDH();
                userBean.setName(name);
                userBean.setCred_no(card_num);
                userBean.setPhonenumber(num);
                mArrayUserBeans2.add(userBean);
            }

            // If an adapter already exists, a repeated MODE 1 call stops here after refilling the
            // list, skipping the click listener and the upload labels below.
            if (mortgageZYRecyclerviewAdapter != null) {
                return;
            }
            // The layout manager, divider and adapter are set up once. The adapter is built over
            // mArrayUserBeans2, the list that later edits change before calling
            // notifyDataSetChanged.
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            recy.setLayoutManager(layoutManager);
            MyItemDecoration itemDecoration = new MyItemDecoration(this, LinearLayoutManager.VERTICAL);
            itemDecoration.setDrawable(getResources().getDrawable(R.drawable.recycler_divider));
            recy.addItemDecoration(itemDecoration);
            mortgageZYRecyclerviewAdapter = new MortgageZYRecyclerviewAdapter(R.layout.item_mortagage_zy, mArrayUserBeans2,false);
            recy.setAdapter(mortgageZYRecyclerviewAdapter);
        }else{
            // MODE 2 copies optional fields only when they are non-null, so a missing serial
            // number, remark or card number leaves the layout's own text.
            if(mortgageZYResponse.getBiz().getBdc_serial_no()!=null){
                tvSjh.setText(mortgageZYResponse.getBiz().getBdc_serial_no());
            }
            if(mortgageZYResponse.getBiz().getStatus_remark()!=null){
                tvMsxx.setText(mortgageZYResponse.getBiz().getStatus_remark());
            }
            if(mortgageZYResponse.getMort().getDk_bank_card_no()!=null){
                etYjk.setText(mortgageZYResponse.getMort().getDk_bank_card_no());//银行卡
            }
            // Consent is checked only for the value "1"; a null value leaves the checkbox
            // unchanged.
            if(mortgageZYResponse.getMort().getAgree_zx()!=null){
                if(mortgageZYResponse.getMort().getAgree_zx().equals("1")){
                    agreeCb.setChecked(true);
                }else{
                    agreeCb.setChecked(false);
                }
            }
            // Only a non-null value other than "1" counts as not uploaded; null and "1" both set
            // isUpload true.
            if(mortgageZYResponse.getZizhi_uploaded()!=null &&
                    !mortgageZYResponse.getZizhi_uploaded().equals("1")){
                //资料未上传
                isUpload=false;
            }else{
                //资料已上传
                isUpload=true;
            }
            // The bank is fixed text, the same single choice that chooseBank offers, so the "请选择"
            // checks in requestOK and the click handlers pass in MODE 2.
            tvJsyh.setText("天津市建设银行");//建行银行
            tvJbzh.setText(mortgageZYResponse.getMort().getSub_bank_name());//支行
            tvPaperno.setText(mortgageZYResponse.getMort().getProperty_no()); //房地证号
            tvAddress.setText(mortgageZYResponse.getMort().getAddress());
            // toPlainString writes the loan price without an exponent, so a value such as 1E+6
            // shows as 1000000.
            etFwjk.setText(new BigDecimal(mortgageZYResponse.getMort().getLoan_price()).toPlainString());//金额
            sub_bank_id=mortgageZYResponse.getMort().getSub_bank_id();
            //权利人
            for (int i = 0; i < mortgageZYResponse.getJf_qlr().size(); i++) {
                userBean userBean = new userBean();
                String name = mortgageZYResponse.getJf_qlr().get(i).getClient_name();
                String card_num = mortgageZYResponse.getJf_qlr().get(i).getCred_no();
                String num = mortgageZYResponse.getJf_qlr().get(i).getPhone();
                userBean.setName(name);
                userBean.setCred_no(card_num);
                userBean.setPhonenumber(num);
                userBean.setSign_uuid(mortgageZYResponse.getJf_qlr().get(i).getUuid());
                userBean.setDlrName(mortgageZYResponse.getJf_qlr().get(i).getDlr().getClient_name());
                userBean.setDlrCard(mortgageZYResponse.getJf_qlr().get(i).getDlr().getCred_no());
                // The agent's client_mark is mapped to a DlrJhrType through
                // DlrJhrType.Util.getValue; the dialog compares this type and requestOK sends its
                // value back.
                userBean.setDlrType(DlrJhrType.Util.getValue(mortgageZYResponse.getJf_qlr().get(i).getDlr().getClient_mark()));
                // A missing agent uuid becomes "", so the dialog's completion takes its
                // uuid-present branch for MODE 2 rows; an empty uuid still never triggers delQlr.
                if( mortgageZYResponse.getJf_qlr().get(i).getDlr().getUuid()==null){
                    userBean.setDlrUuid("");
                }else{
                    userBean.setDlrUuid(mortgageZYResponse.getJf_qlr().get(i).getDlr().getUuid());
                }
                userBean.setDlrCheckin(mortgageZYResponse.getJf_qlr().get(i).getDlr().getCheckin());
                userBean.setGzs_no(mortgageZYResponse.getJf_qlr().get(i).getDlr().getGzs_no());
                userBean.setGzs_date(mortgageZYResponse.getJf_qlr().get(i).getDlr().getGzs_date());
                mArrayUserBeans2.add(userBean);
            }
            if (mortgageZYRecyclerviewAdapter == null) {
                LinearLayoutManager layoutManager = new LinearLayoutManager(this);
                layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                recy.setLayoutManager(layoutManager);
                MyItemDecoration itemDecoration = new MyItemDecoration(this, LinearLayoutManager.VERTICAL);
                itemDecoration.setDrawable(getResources().getDrawable(R.drawable.recycler_divider));
                recy.addItemDecoration(itemDecoration);
                mortgageZYRecyclerviewAdapter = new MortgageZYRecyclerviewAdapter(R.layout.item_mortagage_zy, mArrayUserBeans2,false);
                recy.setAdapter(mortgageZYRecyclerviewAdapter);
            }

        }
        // Editable screens enable the adapter's add-agent entry and open the agent dialog for the
        // tapped row, storing its index in mPos first.
        if (!isOnlyRead) {
            //如果不是只读，则可以点
            mortgageZYRecyclerviewAdapter.setVisibleAddDlr(true);
            mortgageZYRecyclerviewAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    userBean bean=mArrayUserBeans2.get(position);
                    mPos=position;
                    setMaiYiDiaolog(bean);
                }
            });
            // Button label rule, repeated after every agent change. With exactly one owner the
            // label reads submit_verify, or submit_sign when that owner has a non-empty agent
            // name; with more owners the label is left as it was. Example: one owner whose agent
            // name is filled gives submit_sign.
            if(mArrayUserBeans2.size()==1){
                mTextViewSqs.setText(getResources().getString(R.string.submit_verify));
                for (int i=0;i<mArrayUserBeans2.size();i++){
                    if(mArrayUserBeans2.get(i).getDlrName()!=null && !mArrayUserBeans2.get(i).getDlrName().isEmpty()){
                        mTextViewSqs.setText(getResources().getString(R.string.submit_sign));
                    }
                }
            }
            mortgageZYRecyclerviewAdapter.notifyDataSetChanged();
        }
        // When uploaded, the button opens the upload centre and the hint shows unless the screen
        // is read-only; otherwise the button invites an upload and the hint is hidden.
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
    //编辑代理人/监护人
    void setMaiYiDiaolog(userBean userBean) {
        // Opens the agent dialog for one owner row, prefilled from the bean. The OK button
        // validates the entries and runs PersonVerf on the agent. On completion it writes the
        // values into the same bean, or, for an agent stored on the server and now cleared, asks
        // delQlr to remove it; the list is then redrawn.
        QuickDialog.Builder dialogBuilder = new QuickDialog.Builder(getContext(), R.layout.dialog_zydj_person);
        dialogBuilder.setText(R.id.et_dlr_name, userBean.getDlrName());
        dialogBuilder.setText(R.id.et_dlr_card,userBean.getDlrCard());
        if(userBean.getGzs_no()!=null){
            dialogBuilder.setText(R.id.et_dlr_bh, userBean.getGzs_no());
        }
        if(userBean.getGzs_date()!=null){
            dialogBuilder.setText(R.id.tv_dlr_kjrq, userBean.getGzs_date());
        }
        if(userBean.getDlrType()!=null){
            dialogBuilder.setText(R.id.et_dlr_type, userBean.getDlrType().getName());
        }
        if(userBean.getDlrType()!=null){
            // The Gzs number and date rows apply only to an agent of type DLR; any other type
            // hides them.
            if(userBean.getDlrType()==DlrJhrType.DLR){
                dialogBuilder.setVisible(R.id.layout_bh,View.VISIBLE);
                dialogBuilder.setVisible(R.id.layout_kjrq,View.VISIBLE);
            }else{
                dialogBuilder.setVisible(R.id.layout_bh,View.GONE);
                dialogBuilder.setVisible(R.id.layout_kjrq,View.GONE);
            }
        }
        // The date picker writes the chosen date into the field using the yyyy/MM/dd pattern.
        dialogBuilder.setOnClickListener(R.id.tv_dlr_kjrq, (v, builder) -> {
            TextView click = (TextView) v;
            dateshow dateshow = new dateshow(getContext(), click);
            dateshow.setOKButton((view, time) -> {
                click.setText(new SimpleDateFormat("yyyy/MM/dd").format(time));
                return false;
            });
            dateshow.show();
        });
        dialogBuilder.setOnClickListener(R.id.et_dlr_type, new QuickDialog.Builder.onDiaologClickListener() {
            @Override
            public void onClick(View v, QuickDialog.Builder builder) {
                TextView element = (TextView) builder.getView(R.id.et_dlr_type);
                List<String> items =new ArrayList<>();
                // A child owner is offered only the JHR type; other owners get every name from
                // DlrJhrType.Util.getAllName.
                if(userBean.isChild()){
                    items.add(DlrJhrType.JHR.getName());
                }else{
                    items = DlrJhrType.Util.getAllName();
                }
                PopSelectMenu menu = new PopSelectMenu(element, getContext(), items);
                menu.show();
                menu.setmOnOKClickListener((data, index) -> {
                    element.setText(data);
                    // Picking the DLR name shows the Gzs number and date rows and any other choice
                    // hides them, which matches the prefill rule above.
                    if (data.equals(DlrJhrType.DLR.getName())) {
                        builder.setVisible(R.id.layout_bh,View.VISIBLE);
                        builder.setVisible(R.id.layout_kjrq,View.VISIBLE);
                    }else{
                        builder.setVisible(R.id.layout_bh,View.GONE);
                        builder.setVisible(R.id.layout_kjrq,View.GONE);
                    }
                    menu.dismiss();
                });
            }
        });
        //确定
        dialogBuilder.setOnClickListener(R.id.bt_ok, new QuickDialog.Builder.onDiaologClickListener() {
            @Override
            public void onClick(View v, QuickDialog.Builder builder) {
                EditText et_dlr_name = (EditText) builder.getView(R.id.et_dlr_name);
                EditText et_dlr_card = (EditText) builder.getView(R.id.et_dlr_card);
                TextView et_dlr_type = (TextView) builder.getView(R.id.et_dlr_type);
                EditText et_dlr_bh = (EditText) builder.getView(R.id.et_dlr_bh);
                TextView dlr_kjrq = (TextView) builder.getView(R.id.tv_dlr_kjrq);
                String dlr_name = et_dlr_name.getText().toString();
                String dlr_card = et_dlr_card.getText().toString();
                String dlr_type = et_dlr_type.getText().toString();
                String dlr_bh = et_dlr_bh.getText().toString();
                String dlr_kjrqs = dlr_kjrq.getText().toString();
                // Validation order: a type must be chosen. Name and ID number must be either both
                // empty, which clears the agent, or both filled with a card that
                // IDCard.IDCardValidate accepts; a ParseException counts as invalid. A DLR with
                // both fields filled also needs a Gzs number and a picked date.
                boolean verifyIdCard;
                try {
                    verifyIdCard = IDCard.IDCardValidate(dlr_card);
                } catch (ParseException e) {
                    e.printStackTrace();
                    verifyIdCard = false;
                }
                if (et_dlr_type.getText().toString().equals("请选择")) {
                    ToastUtils.toastLong(getContext(), "请选择类型");
                    return;
                }
                if (dlr_name.equals("") && dlr_card.equals("")) {

                } else {
                    if (dlr_name.equals("") || dlr_card.equals("")) {
                        ToastUtils.toastLong(getContext(), "请填写完整信息");
                        return;
                    } else {
                        if (verifyIdCard) {
                        } else {
                            ToastUtils.toastLong(getContext(), getResources().getString(R.string.agreement_verf_card));
                            return;
                        }
                    }
                }
                // Non-DLR entries and cleared entries send a blank Gzs number and date, so values
                // left from an earlier DLR entry are dropped.
                if (!dlr_name.equals("") && !dlr_card.equals("") &&
                        dlr_type.equals(DlrJhrType.DLR.getName())) {
                    if (dlr_bh.equals("") || dlr_kjrqs.equals("")||dlr_kjrqs.equals("请选择")) {
                        ToastUtils.toastLong(getContext(), getResources().getString(R.string.agreement_dlr_gzs_hint));
                        return;
                    }
                } else {
                    dlr_bh = "";
                    dlr_kjrqs = "";
                }
                // Uniqueness check, ignoring case. The card may not equal another row's agent card
                // unless this row already had that card, and it may not equal any owner's ID
                // number. Example: typing "x1" for row B while row A's agent card is "X1" is
                // rejected; typing "x1" again for row A passes. A cleared card is "", which
                // matches nothing because empty values are skipped.
                for (int i = 0; i < mArrayUserBeans2.size(); i++) {
                    if(mArrayUserBeans2.get(i).getDlrCard()!=null  && !mArrayUserBeans2.get(i).getDlrCard().isEmpty()){
                        if (mArrayUserBeans2.get(i).getDlrCard().toUpperCase().equals(dlr_card.toUpperCase()) && (userBean.getDlrCard() == null || !userBean.getDlrCard().toUpperCase().equals(dlr_card.toUpperCase()))) {
                            ToastUtils.toastLong(getContext(), "代理人/监护人不能重复");
                            return;
                        }
                    }
                    if(mArrayUserBeans2.get(i).getCred_no()!=null && !mArrayUserBeans2.get(i).getCred_no().isEmpty()){
                        if (mArrayUserBeans2.get(i).getCred_no().toUpperCase().equals(dlr_card.toUpperCase())) {
                            ToastUtils.toastLong(getContext(), "代理人/监护人不能跟权利人重复");
                            return;
                        }
                    }
                }
                // Copied into effectively final locals because the PersonVerf callback reads them,
                // and dlr_bh and dlr_kjrqs were reassigned above.
                String finalDlrBh = dlr_bh;
                String finalDlrKjrq = dlr_kjrqs;
                // PersonVerf shows the progress dialog in onStart and dismisses it in both
                // outcomes; on error a toast shows the message and the edit dialog stays open for
                // correction.
                new PersonVerf.Builder()
                        .addPerosn(dlr_name, dlr_card.toUpperCase())
                        .build()
                        .RunVerf(new PersonVerf.verfCallBack() {
                            @Override
                            public void onComplete() {
                                ProgressDialog.getInstance().dismiss();
                                // An agent that already has a server uuid and whose name and card
                                // were both cleared is deleted through delQlr. Its callback clears
                                // the row at mPos, which the item click set to this same row. In
                                // every other case the values typed in the dialog are written.
                                if(userBean.getDlrUuid()!=null) {
                                    if(!userBean.getDlrUuid().isEmpty() && dlr_name.isEmpty() && dlr_card.isEmpty()){
                                        BuuidRequest buuidRequest = new BuuidRequest();
                                        buuidRequest.setUuid(userBean.getDlrUuid());
                                        mPresenter.delQlr(buuidRequest);
                                    }else{
                                        userBean.setDlrName(dlr_name);
                                        userBean.setDlrCard(dlr_card.toUpperCase());
                                        if (dlr_name.isEmpty() && dlr_card.isEmpty()) {
                                            userBean.setDlrType(null);
                                        } else {
                                            //如果点击了这里 就一定有
                                            userBean.setDlrType(DlrJhrType.Util.getName(dlr_type));
                                        }
                                        userBean.setGzs_no(finalDlrBh);
                                        userBean.setGzs_date(finalDlrKjrq);
                                        if(mArrayUserBeans2.size()==1){
                                            mTextViewSqs.setText(getResources().getString(R.string.submit_verify));
                                            for (int i=0;i<mArrayUserBeans2.size();i++){
                                                if(mArrayUserBeans2.get(i).getDlrName()!=null && !mArrayUserBeans2.get(i).getDlrName().isEmpty()){
                                                    mTextViewSqs.setText(getResources().getString(R.string.submit_sign));
                                                }
                                            }
                                        }
                                        mortgageZYRecyclerviewAdapter.notifyDataSetChanged();
                                    }
                                }else{
                                    // With a null agent uuid the bean is updated in place:
                                    // clearing both fields also clears the type, and the card is
                                    // stored upper-cased.
                                    userBean.setDlrName(dlr_name);
                                    userBean.setDlrCard(dlr_card.toUpperCase());
                                    if (dlr_name.isEmpty() && dlr_card.isEmpty()) {
                                        userBean.setDlrType(null);
                                    } else {
                                        //如果点击了这里 就一定有
                                        userBean.setDlrType(DlrJhrType.Util.getName(dlr_type));
                                    }
                                    userBean.setGzs_no(finalDlrBh);
                                    userBean.setGzs_date(finalDlrKjrq);
                                    if(mArrayUserBeans2.size()==1){
                                        mTextViewSqs.setText(getResources().getString(R.string.submit_verify));
                                        for (int i=0;i<mArrayUserBeans2.size();i++){
                                            if(mArrayUserBeans2.get(i).getDlrName()!=null && !mArrayUserBeans2.get(i).getDlrName().isEmpty()){
                                                mTextViewSqs.setText(getResources().getString(R.string.submit_sign));
                                            }
                                        }
                                    }
                                    mortgageZYRecyclerviewAdapter.notifyDataSetChanged();
                                }
                                // The edit dialog closes only on completion, after the bean has
                                // been written or the delete has been requested.
                                builder.getDialog().dismiss();
                            }
                            @Override
                            public void onError(String msg) {
                                ProgressDialog.getInstance().dismiss();
                                Toast.makeText(MortgageZYActivity.this, msg, Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onStart() {
                                ProgressDialog.getInstance().show(MortgageZYActivity.this);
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
     * Marks the files as uploaded and switches the button to the upload-centre label before the
     * upload screen opens, then launches QualityEditStepActivity with the business id, type codes
     * and role. MODE 1 passes "1" for both role and workman; MODE 2 passes the loaded role and
     * is_workman.
     */
    void uploadZiZhi() {
        ToastUtils.toastShort(getContext(), "请先上传资料文件");
        isUpload = true;
        btZg.setText("查看上传中心");
        zizhiHint.setVisibility(View.VISIBLE);
        Intent intent = new Intent(getContext(), QualityEditStepActivity.class);
        intent.putExtra("b_uuid", b_uuid);
        intent.putExtra("bizType", BizTypeCode.DY_CHANGE.getCode());//抵押权变更
        intent.putExtra("bizTypeSub", BizTypeSubCode.MORT_OWN.getCode());
        intent.putExtra("userType", "1");//借款人/抵押人
        if(MODE==1){
            intent.putExtra("userTypeRole", "1");//借款人
            intent.putExtra("isworkman", "1");//是否业务员
        }else  {
            intent.putExtra("userTypeRole", userRole);//借款人
            intent.putExtra("isworkman", String.valueOf(isWorkman));//是否业务员
        }
        intent.putExtra("mode", MODE);
        intent.putExtra("isOnline", "0");//是否是线上
        startActivity(intent);
    }

    /**
     * 选择建设银行
     */
    private void chooseBank() {
        // Only one bank is offered, and picking it just sets the text; the sub-branch and download
        // clicks test that text against "请选择".
        ArrayList<String> items = new ArrayList<>();
        items.add("天津市建设银行");
        PopSelectMenu menu = new PopSelectMenu(tvJsyh, this, items);
        menu.show();
        menu.setmOnOKClickListener((data, index) -> {
            tvJsyh.setText(data);
            menu.dismiss();
        });
    }

    /**
     * 选择支行
     */
    private void chooseSubBank() {
        // Menu indices follow the order of subbranchResponseList, so the picked index selects the
        // sub-branch id. The pick then requests that sub-branch's managers; getBankAmList stores
        // them and closes the progress dialog.
        ArrayList<String> items = new ArrayList<>();
        for (int i = 0; i < subbranchResponseList.size(); i++) {
            items.add(subbranchResponseList.get(i).getSub_bank_name());
        }
        PopSelectMenu menu = new PopSelectMenu(tvJbzh, this, items);
        menu.show();
        menu.setmOnOKClickListener((data, index) -> {
            tvJbzh.setText(data);
            menu.dismiss();
            sub_bank_id=subbranchResponseList.get(index).getId();
            ProgressDialog.getInstance().show(getContext());
            BankAmListRequest bankAmListRequest = new BankAmListRequest();
            bankAmListRequest.setSub_bank_id(sub_bank_id);
            mPresenter.getBankAmList(bankAmListRequest);
        });
    }


    /**
     * 下载模板
     */
    private void downloadTemp() {
        // Asks for the fixed bank's template files; getBankTplFile lists them in a dialog.
        ProgressDialog.getInstance().show(getContext());
        getBankTplFileRequest request = new getBankTplFileRequest();
        request.setBank_id(12);
        mPresenter.getBankTplFile(request);
    }

    /**
     * 选择客户经理
     */
    private void chooseManager() {
        // The tv_khjl click ensures bankAmlist is non-null before this runs; the picked index maps
        // to the same manager in that list.
        ArrayList<String> items = new ArrayList<>();
        for (int i = 0; i < bankAmlist.size(); i++) {
            items.add(bankAmlist.get(i).getAm_name());
        }
        PopSelectMenu menu = new PopSelectMenu(tvKhjl, this, items);
        menu.show();
        menu.setmOnOKClickListener((data, index) -> {
            tvKhjl.setText(data);
            khjlId = bankAmlist.get(index).getUuid();
            menu.dismiss();
        });
    };

    /**
     * One handler for all bound buttons, switching on the view id. Most branches validate first
     * and return early with a toast. bt_zg, layout_refresh, mTextView_sqs and mTextView_bc also
     * ignore clicks that ClickUtil.isFastClick reports as too quick.
     */
    @OnClick({R.id.bt_zg, R.id.qa_img, R.id.tv_download_temp, R.id.sendmessage_btn, R.id.mll_bg_exit, R.id.tv_jsyh, R.id.tv_jbzh, R.id.tv_khjl, R.id.iv_delete,R.id.layout_refresh,R.id.mTextView_sqs,R.id.mTextView_bc})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_delete:
                //作废
                createDeleteDialog();
                break;
            case R.id.qa_img:
                new BaseDialog(this, "提示", "XXX", false);
                break;
            // Sending a message needs a chosen manager and a saved business; MODE 1 has no server
            // record yet, so the user is asked to save first.
            case R.id.sendmessage_btn:
                //发送信息
                if(tvKhjl.getText().toString().equals("请选择")){
                    ToastUtils.toastLong(this,"请选择客户经理");
                    return;
                }
                if(MODE==1){
                    ToastUtils.toastLong(this,"请先保存业务");
                    return;
                }
                ProgressDialog.getInstance().show(this);
                SendMessageZYRequest request = new SendMessageZYRequest();
                request.setB_uuid(b_uuid);
                mPresenter.sendMessageZY(request);
                break;
            case R.id.bt_zg:
                if (ClickUtil.isFastClick()) {
                    break;
                }
                // If uploaded, the check screen opens with the same extras as the upload screen;
                // if not, a confirm dialog leads to uploadZiZhi.
                if (isUpload) {
                    Intent intent = new Intent(getContext(), QualityCheckActivity.class);
                    intent.putExtra("bizType", BizTypeCode.DY_CHANGE.getCode());
                    intent.putExtra("bizTypeSub", BizTypeSubCode.MORT_OWN.getCode());
                    intent.putExtra("userType", "1");
                    if(MODE==1){
                        intent.putExtra("userTypeRole", "1");
                        intent.putExtra("isworkman", "1");
                    }else{
                        intent.putExtra("userTypeRole", userRole);//借款人
                        intent.putExtra("isworkman", String.valueOf(isWorkman));//是否业务员
                    }
                    intent.putExtra("b_uuid", b_uuid);
                    intent.putExtra("mode", MODE);
                    intent.putExtra("isOnline", "0");
                    startActivity(intent);
                } else {
                    new BaseDialog(this, "提示", "发现您尚未上传过资料，您是否现在要上传资料").setOnConfirmClickListener(() -> uploadZiZhi());
                }
                break;
            case R.id.mll_bg_exit:
                // Only a MODE 1 screen with uploads asks before leaving, showing finish_hint;
                // every other case closes at once.
                if (MODE==1) {
                    if (isUpload) {
                        new BaseDialog(this, "提示", getString(R.string.finish_hint), true, true)
                                .setOnConfirmClickListener(() -> finish());
                    } else {
                        finish();
                    }
                } else {
                    finish();
                }
                break;
            case R.id.tv_jsyh:
                chooseBank();
                break;
            case R.id.tv_jbzh:
                // A sub-branch needs a bank first and a manager needs a sub-branch; both checks
                // compare the text with the placeholder "请选择".
                if(tvJsyh.getText().toString().trim().equals("请选择")){
                    ToastUtils.toastLong(this,"请选择经办银行");
                    return;
                }
                chooseSubBank();
                break;
            case R.id.tv_khjl:
                if(tvJbzh.getText().toString().trim().equals("请选择")){
                    ToastUtils.toastLong(this,"请选择经办支行");
                    return;
                }
                // bankAmlist stays null until a sub-branch pick has loaded managers, so the toast
                // asks for the sub-branch to be picked again.
                if (bankAmlist != null) {
                    chooseManager();
                } else {
                    ToastUtils.toastLong(this, "获取客户经理数据失败，请重新选择经办支行");
                }
                break;
            case R.id.tv_download_temp:
                if(tvJsyh.getText().toString().trim().equals("请选择")){
                    ToastUtils.toastLong(this,"请选择经办银行");
                    return;
                }
                downloadTemp();
                break;
            case R.id.layout_refresh:
                if (ClickUtil.isFastClick()) {
                    break;
                }
                // Refresh reruns the whole load; onError shows this button after clearing the
                // cached responses.
                showLoading();
                initRequset();
                break;
            case R.id.mTextView_sqs://申请书
                if (ClickUtil.isFastClick()) {
                    break;
                }
                // Submitting needs uploads. isActiveSave is cleared so that the reload after the
                // final save shows the result dialog, and the checkQuality callback continues with
                // requestOK(false, false).
                if (!isUpload) {
                    ToastUtils.toastShort(this, "请点击上传中心上传资质");
                    return;
                }
                isActiveSave=false;
                CheckQualityRequest checkQualityRequest = new CheckQualityRequest();
                checkQualityRequest.setB_uuid(b_uuid);
                checkQualityRequest.setBiz_type_id( BizTypeCode.DY_CHANGE.getCode());
                checkQualityRequest.setBiz_child_type_id(BizTypeSubCode.MORT_OWN.getCode());
                checkQualityRequest.setClient_type("1");
                // Role fields follow the same rule as uploadZiZhi: fixed "1" in MODE 1, the loaded
                // role and is_workman in MODE 2.
                if(MODE==1){
                    checkQualityRequest.setClient_mark("1");
                    checkQualityRequest.setIs_workman("1");
                }else{
                    checkQualityRequest.setClient_mark(userRole);
                    checkQualityRequest.setIs_workman(String.valueOf(isWorkman));
                }
                checkQualityRequest.setIs_online("0");
                mPresenter.checkQuality(checkQualityRequest);
                break;
            case R.id.mTextView_bc:
                if (ClickUtil.isFastClick()) {
                    break;
                }
                // For a plain save isActiveSave stays true, so the reload after saving redraws
                // without a dialog. The button is disabled and enabled again 100 ms later on the
                // main looper, in addition to the fast-click check.
                view.setEnabled(false);
                // 执行按钮点击事件
                isActiveSave=true;
                requestOK(true,true);
                // 100ms 后再次启用按钮
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        view.setEnabled(true);
                    }
                }, 100);
                break;
        }
    }

    /**
     * is_workman of the loaded business, set by initView in MODE 2; a value of 1 shows the delete
     * icon and the action bar. It keeps the int default 0 in MODE 1, where the extras send "1"
     * instead.
     */
    private int isWorkman;
    /**
     * Confirm dialog for voiding the business. An empty b_uuid only shows a toast; otherwise
     * delBusinesses is requested behind a progress dialog. The dialog closes either way, and the
     * delBusinesses callback closes the screen.
     */
    private void createDeleteDialog() {
        new QuickDialog.Builder(getContext(), R.layout.dialog_delete)
                .setOnClickListener(R.id.bt_ok, (v, builder) -> {
                    if(b_uuid.equals("")){
                        ToastUtils.toastLong(getContext(),"此件无法删除");
                    }else{
                        ProgressDialog.getInstance().show(getContext());
                        BuuidRequest buuidRequest = new BuuidRequest();
                        buuidRequest.setB_uuid(b_uuid);
                        mPresenter.delBusinesses(buuidRequest);
                    }
                    builder.getDialog().dismiss();
                })
                .setOnClickListener(R.id.bt_cancel, (v, builder) -> builder.getDialog().dismiss())
                .create()
                .show();
    }

    /**
     * Shows only the progress layout and hides the refresh and data layouts, for the initial load
     * and for refresh.
     */
    @Override
    public void showLoading() {
        layoutProgress.setVisibility(View.VISIBLE);
        layoutRefresh.setVisibility(View.GONE);
        layoutData.setVisibility(View.GONE);
    }

    /**
     * Reverse of showLoading: shows only the data layout, then runs BaseActivity's own
     * hideLoading.
     */
    @Override
    public void hideLoading() {
        layoutProgress.setVisibility(View.GONE);
        layoutRefresh.setVisibility(View.GONE);
        layoutData.setVisibility(View.VISIBLE);
        super.hideLoading();
    }

    /**
     * After the base handling there are two cases. Before the initial load completes, pending
     * requests are cleared, cached responses dropped and only the refresh layout shown, so a
     * refresh starts clean. After it, only the progress dialog closes and the data stays. The
     * isLoadingOver call can itself finish initialisation if all needed data has already arrived.
     */
    @Override
    public void onError(Throwable throwable) {
        super.onError(throwable);
        if(!isLoadingOver()){
            if(MODE==2){
                ProgressDialog.getInstance().dismiss();
            }
            //移除所有请求
            mPresenter.clearRequset();
            // With these set to null, isLoadingOver reports not loaded until a refresh delivers
            // them again.
            mortgageZYResponse=null;
            subbranchResponseList=null;
            mInitRealEstateRegResponse=null;
            layoutProgress.setVisibility(View.GONE);
            layoutRefresh.setVisibility(View.VISIBLE);
            layoutData.setVisibility(View.GONE);
            ProgressDialog.getInstance().dismiss();
        }else{
            layoutProgress.setVisibility(View.GONE);
            layoutRefresh.setVisibility(View.GONE);
            layoutData.setVisibility(View.VISIBLE);
            ProgressDialog.getInstance().dismiss();
        }
    }

    /**
     * Stores the list and lets isLoadingOver decide whether MODE 1 can build the screen; MODE 2
     * does not wait for this result.
     */
    @Override
    public void getSubbranchList(BaseResponseBean<SubbranchResponse> responseBean) {
        subbranchResponseList = responseBean.getResult().getData().getItems();
        isLoadingOver();
    }

    /**
     * Replaces the manager list for the last picked sub-branch and closes the progress dialog
     * opened in chooseSubBank.
     */
    @Override
    public void getBankAmList(BaseResponseBean<BankAmListResponse> responseBean) {
        bankAmlist = responseBean.getResult().getData().getItems();
        ProgressDialog.getInstance().dismiss();
    }

    /**
     * Stores the detail and lets isLoadingOver build or rebuild the view. When isActiveSave is
     * false (the reload after a submit) it also shows a result dialog: success with the status
     * remark when error equals ErrorCode.SUCCESS's code, otherwise failure with the message.
     */
    @Override
    public void getMortgageZY(BaseResponseBean<MortgageZYResponse> responseBean) {
        mortgageZYResponse=responseBean.getResult().getData();
        isLoadingOver();
        if(!isActiveSave){
            hideLoading();
            if (responseBean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                CommonUtils.showRightMessageDialog(this, "提交成功", responseBean.getResult().getData().getBiz().getStatus_remark());
            } else {
                CommonUtils.showErrorMessageDialog(this, "提交失败", responseBean.getResult().getMsg());
            }
        }
    }

    /**
     * After voiding, closes the progress dialog and the screen.
     */
    @Override
    public void delBusinesses(BaseResponseBean<delBusinessesResponse> bean) {
        ProgressDialog.getInstance().dismiss();
        ToastUtils.toastLong(getContext(), "删除成功");
        finish();
    }

    /**
     * Toasts the server message, then treats the business as existing: with MODE 2, initRequset
     * fetches it by the b_uuid that initView generated and redraws the screen.
     */
    @Override
    public void saveMortgage(BaseResponseBean<SaveMortgageResponse> responseBean) {
        ToastUtils.toastShort(this,responseBean.getResult().getMsg());
        MODE=2;
        initRequset();
    }

    /**
     * Greys out and disables the message button after a send; nothing in this class enables it
     * again.
     */
    @Override
    public void sendMessageZY(BaseResponseBean<SendMessageZYResponse> responseBean) {
        ProgressDialog.getInstance().dismiss();
        ToastUtils.toastLong(this, "发送成功");
        sendmessageBtn.setSelected(true);
        sendmessageBtn.setTextColor(getResources().getColor(R.color.Gray_AAA));
        sendmessageBtn.setEnabled(false);
    }

    /**
     * Shows the template names in a list dialog. Tapping item n opens the url of responseBean item
     * n in a browser, because the names were collected in the same order. An empty list only shows
     * a toast.
     */
    @Override
    public void getBankTplFile(List<getBankTplFileResponse> responseBean) {
        List<String> itemNames = new ArrayList<String>();
        for (getBankTplFileResponse  g: responseBean) {
            itemNames.add(g.getName());
        }
        if (itemNames.size() > 0) {
            String[] itms = itemNames.toArray(new String[itemNames.size()]);
            AlertDialog.Builder builder = new AlertDialog.Builder(this.getContext());
            builder.setItems(itms, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    String url = responseBean.get(which).getUrl();
                    FileUtils.openBrowser(getContext(), url);
                }
            });
            builder.show();
        } else {
            ToastUtils.toastLong(getContext(), "暂无数据");
        }
    }

    /**
     * Continues the submit chain: requestOK with isTC and isBC both false validates, builds the
     * request and goes to the face check instead of saving.
     */
    @Override
    public void checkQuality(BaseResponseBean bean) {
        requestOK(false,false);
    }

    /**
     * Runs after the server removes an agent: clears every agent field of the row at mPos, applies
     * the one-owner label rule again and redraws.
     */
    @Override
    public void delQlr(BaseResponseBean<delQlrResponse> bean) {
        mArrayUserBeans2.get(mPos).setDlrName("");
        mArrayUserBeans2.get(mPos).setDlrCard("");
        mArrayUserBeans2.get(mPos).setDlrType(null);
        mArrayUserBeans2.get(mPos).setGzs_no("");
        mArrayUserBeans2.get(mPos).setGzs_date("");
        mArrayUserBeans2.get(mPos).setDlrUuid("");
        if(mArrayUserBeans2.size()==1){
            mTextViewSqs.setText(getResources().getString(R.string.submit_verify));
            for (int i=0;i<mArrayUserBeans2.size();i++){
                if(mArrayUserBeans2.get(i).getDlrName()!=null && !mArrayUserBeans2.get(i).getDlrName().isEmpty()){
                    mTextViewSqs.setText(getResources().getString(R.string.submit_sign));
                }
            }
        }
        mortgageZYRecyclerviewAdapter.notifyDataSetChanged();
    }
    /**
     * Readiness check called by every load callback and by onError. MODE 1 needs both the
     * sub-branch list and the property details; MODE 2 needs only the business detail. The first
     * time the data is present it shows the data layout and runs initView. isLoadingStop stops
     * later calls from repeating this until initRequset clears it in MODE 2. Returns whether the
     * data is present.
     */
    boolean isLoadingOver(){
        if(MODE==1){
            if(subbranchResponseList==null || mInitRealEstateRegResponse==null){
                return false;
            }else{
                if(!isLoadingStop){
                    hideLoading();
                    initView();
                    isLoadingStop=true;
                }
                return true;
            }
        }else{
            if(mortgageZYResponse==null){
                return false;
            }else{
                if(!isLoadingStop){
                    hideLoading();
                    initView();
                    isLoadingStop=true;
                }
                return true;
            }
        }
    }

    /**
     * Validates the form, builds a SaveMortgageRequest, then either saves or starts the face
     * check. isTC picks status "1" when true and "4" when false; isBC picks saving now (true) or
     * runFaceCheck. Callers: the save button passes (true, true) and saves with "1"; checkQuality
     * passes (false, false) and goes to the face check; checkFace passes (false, true) and saves
     * with "4". A failed check returns after a toast, before anything is sent.
     */
    private void requestOK(boolean isTC,boolean isBC){
        if(etFwjk.getText().toString().trim().isEmpty()){
            ToastUtils.toastLong(this,"请填写预估金额");
            return;
        }
        if (tvJsyh.getText().toString().equals("请选择")) {
            ToastUtils.toastLong(this,"请选择经办银行");
            return;
        }
        if (tvJbzh.getText().toString().equals("请选择")) {
            ToastUtils.toastLong(this,"请选择经办支行");
            return;
        }
        // A card number of exactly "0" also counts as missing.
        if (etYjk.getText().toString().equals("0")||etYjk.getText().toString().isEmpty()) {
            ToastUtils.toastLong(this,"请填写代扣银行卡卡号");
            return;
        }
        if (!agreeCb.isChecked()) {
            ToastUtils.toastLong(this,"请勾选同意银行查询征信信息");
            return;
        }
        SaveMortgageRequest request = new SaveMortgageRequest();
        request.setB_uuid(b_uuid);
        // MODE 1 takes the property id and details from the intent record and the property lookup.
        // MODE 2 takes them from the loaded business and returns without a message if it or its
        // biz part is missing.
        if(MODE==1){
            request.setReal_id(mEquitiesResponse.getFILE_ID());
            request.setProperty_no(mInitRealEstateRegResponse.getPAPERNO());
            request.setAddress(mInitRealEstateRegResponse.getHOUSEADDR());
            request.setAcreage(mInitRealEstateRegResponse.getBUILDAREA());
        }else{
            if(mortgageZYResponse==null || mortgageZYResponse.getBiz()==null){
                return;
            }
            request.setReal_id(mortgageZYResponse.getBiz().getReal_id());
            request.setProperty_no(mortgageZYResponse.getMort().getProperty_no());
            request.setAddress(mortgageZYResponse.getMort().getAddress());
            request.setAcreage(mortgageZYResponse.getMort().getAcreage());
        }
        request.setDk_bank_card_no(etYjk.getText().toString().trim());
        // Consent is always sent as "1" because the checkbox check above has already returned for
        // an unchecked box.
        request.setAgree_zx("1");
        request.setLoan_price(etFwjk.getText().toString().trim());
        request.setBank_id("12");
        request.setSub_bank_id(sub_bank_id);
        if(isTC){
            request.setStatus_id("1");
        }else{
            request.setStatus_id("4");
        }

        List<SaveMortgageRequest.QlrBean> qlrList = new ArrayList<>();
        // One QlrBean per owner row, each with a DlrBean for its agent. A null agent name, card or
        // uuid is replaced with "" in the row itself, while a null type, Gzs number or date
        // becomes "" only in the request. A null type gives an empty client_mark; otherwise the
        // type's numeric value is sent as text.
        for (int i = 0; i < mArrayUserBeans2.size(); i++) {
            SaveMortgageRequest.QlrBean item = new SaveMortgageRequest.QlrBean();
            SaveMortgageRequest.QlrBean.DlrBean dlrBean = new SaveMortgageRequest.QlrBean.DlrBean();
            item.setClient_name(mArrayUserBeans2.get(i).getName());
            item.setCred_no(mArrayUserBeans2.get(i).getCred_no());
            item.setUuid(mArrayUserBeans2.get(i).getSign_uuid());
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
            item.setDlr(dlrBean);
            qlrList.add(item);
        }
        request.setQlr(qlrList);
        // When isBC is false the built request is not sent; after the face comparison, checkFace
        // calls requestOK again, which rebuilds it from the current form.
        if(isBC){
            mPresenter.saveMortgage(request);
        }else{
            runFaceCheck();
        }
    }
    /**
     * The face comparison answer resumes the submit: requestOK(false, true) validates again and
     * saves with status "4".
     */
    @Override
    public void checkFace(BaseResponseBean<PortraitContrastResponse> responseBean) {
        //人脸核验通过后提交
        requestOK(false,true);
    }

    //启动人脸识别
    NoticeInfo noticeInfo;
    /**
     * Without camera permission, an explanation notice shows first; RxPermissions then requests
     * the permission. If granted, the notice hides, the face SDK is configured and
     * FaceLivenessExpActivity starts with request code 1003, which onActivityResult handles. If
     * denied, the notice is hidden through hide(2000) and a toast says the camera is needed.
     */
    void runFaceCheck(){
        if (ContextCompat.checkSelfPermission(this.getContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            noticeInfo = NoticeInfo.with(this.getContext())
                    .setMessage("相机权限使用说明:", "相机用于采集登记资料、个人身份认证、扫描二维码等场景")
                    .show();
        }
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(Manifest.permission.CAMERA)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            if (noticeInfo != null) {
                                noticeInfo.hide();
                            }
                            FaceSDKManagerUtils.getInstance().FaceSDKForClockConfig();
                            Intent intent2 = new Intent(MortgageZYActivity.this, FaceLivenessExpActivity.class);
                            MortgageZYActivity.this.startActivityForResult(intent2, 1003);
                        } else {
                            if (noticeInfo != null) {
                                noticeInfo.hide(2000);
                            }
                            ToastUtils.toastLong(getContext(), "需照相机权限才能使用此功能");
                        }
                    }
                });
    }
    /**
     * Handles request 1003. Result 1004 takes the "base64Str" image, decodes it to a Bitmap,
     * encodes it again with compressBitmapToBase64 and sends it to checkFace together with the
     * signed-in client's name and ID number, behind a progress dialog. Any other result shows a
     * failure toast, and the submit stops there. The name and ID number are read before the
     * request code is checked.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String client_name = mClientInfoResponse.getClient_name();
        String cred_no = mClientInfoResponse.getCred_no();
        if (requestCode == 1003) {
            if (resultCode == 1004) {
                ProgressDialog.getInstance().show(MortgageZYActivity.this);
                ToastUtils.toastShort(MortgageZYActivity.this, "人脸识别成功");
                String base64 = data.getStringExtra("base64Str");
                Bitmap bitmap = Base64Util.base64ToBitmap(base64);
                base64 = Base64Util.compressBitmapToBase64(bitmap);
                CheckFaceRequest request = new CheckFaceRequest();
                request.setClient_name(client_name);
                request.setCred_no(cred_no);
                request.setImg_base64(base64);
                mPresenter.checkFace(request);
            } else {
                ToastUtils.toastShort(MortgageZYActivity.this, "人脸识别失败");
            }
        }
    }
    //获取房产证号等信息
    @Override
    public void initRealEstateReg1(BaseResponseBean<InitRealEstateRegResponse> bean) {
        // MODE 1 property details; once the sub-branch list is also present, isLoadingOver builds
        // the screen.
        mInitRealEstateRegResponse=bean.getResult().getData();
        isLoadingOver();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
    /**
     * This and the MortgageContract.View callbacks that follow have empty bodies, so responses
     * delivered to them leave the screen unchanged.
     */
    @Override
    public void saveLoanY(BaseResponseBean<SaveLoanYResponse> responseBean) {

    }

    @Override
    public void sendLoan(BaseResponseBean<SendLoanResponse> responseBean) {

    }

    @Override
    public void sendMessageMM(BaseResponseBean<SendMessageMMResponse> responseBean) {

    }

    @Override
    public void ShowList(List<EquitiesResponse> list) {

    }

    @Override
    public void createMatchCode(BaseResponseBean<CreateMatchCodeResponse> responseBean) {

    }

    @Override
    public void getMMBank(BaseResponseBean<List<MMBankResponse>> responseBean) {

    }

    @Override
    public void getSubBank(BaseResponseBean<List<SubBankResponse>> responseBean) {

    }

    @Override
    public void getLoanMM(BaseResponseBean<LoanMMResponse> responseBean) {

    }

    @Override
    public void saveLoanJ(BaseResponseBean<SaveLoanJResponse> responseBean) {

    }

    @Override
    public void getMMAgreement(BaseResponseBean<MMAgreementResponse> responseBean) {

    }

    @Override
    public void getOwner(BaseResponseBean<List<OwnerResponse>> responseBean) {

    }

    @Override
    public void doVerify(BaseResponseBean responseBean) {

    }

    @Override
    public void mortSign(BaseResponseBean<MortSignResponse> responseBean) {

    }

    @Override
    public void mortZYSign(BaseResponseBean responseBean) {

    }

    @Override
    public void RealDoCheck(BaseResponseBean<RealDoCheckResponse> responseBean) {

    }

    @Override
    public void buyerLinkToBiz(BaseResponseBean<LinkToBizResponse> responseBean) {

    }
}
