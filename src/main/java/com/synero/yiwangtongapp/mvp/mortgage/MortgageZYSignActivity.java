/*
 * Shows one mortgage sign-off case, identified by the b_uuid intent extra, and lets the current
 * user agree or disagree with it after a document check and a face check. Loading sends two
 * presenter requests, one for the branch list and one for the case data. The case-data callback
 * builds the page through isLoadingOver, which runs initView once per load. A decision then moves
 * through a chain of asynchronous callbacks: checkQuality, the camera permission and liveness
 * screen, onActivityResult, checkFace, and finally mortZYSign, whose result is shown in a dialog.
 * The flags agreeState, isActiveSave and isUpload carry the user's choice and page state between
 * these steps, and several failure paths re-enable the disagree button.
 */
package com.synero.yiwangtongapp.mvp.mortgage;

import android.content.DialogInterface;
import android.content.Intent;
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

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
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
import com.synero.yiwangtongapp.bean.request.MortZYSignRequest;
import com.synero.yiwangtongapp.bean.request.MortgageZYRequset;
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
import com.synero.yiwangtongapp.properties.type.DlrJhrType;
import com.synero.yiwangtongapp.utils.Base64Util;
import com.synero.yiwangtongapp.utils.ClickUtil;
import com.synero.yiwangtongapp.utils.CommonUtils;
import com.synero.yiwangtongapp.utils.ConvertUpMoney;
import com.synero.yiwangtongapp.utils.FaceSDKManagerUtils;
import com.synero.yiwangtongapp.utils.FileUtils;
import com.synero.yiwangtongapp.utils.InputFilterMinMax;
import com.synero.yiwangtongapp.utils.ToastUtils;
import com.synero.yiwangtongapp.widget.BaseDialog;
import com.synero.yiwangtongapp.widget.PopSelectMenu;
import com.synero.yiwangtongapp.widget.ProgressDialog;
import com.synero.yiwangtongapp.widget.QuickDialog;
import com.example.testnotice.NoticeInfo;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * MVP view for the mortgage sign screen. The presenter sends requests, and the results come back
 * through the MortgageContract.View callbacks below. The empty overrides belong to the shared
 * contract and do nothing on this screen.
 */
public class MortgageZYSignActivity extends BaseActivity<MortgageModel, MortagagePresenter> implements MortgageContract.View {


    @BindView(R.id.mll_bg_exit)
    LinearLayout mllBgExit;
    @BindView(R.id.layout_refresh)
    LinearLayout layoutRefresh;
    @BindView(R.id.tv_fwjkdx)
    TextView tvFwjkdx;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.layout_progress)
    LinearLayout layoutProgress;
    @BindView(R.id.layout_data)
    LinearLayout layoutData;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_sjh)
    TextView tvSjh;
    @BindView(R.id.et_fwjk)
    EditText etFwjk;
    @BindView(R.id.et_yjk)
    EditText etYjk;
    @BindView(R.id.tv_khjl)
    TextView tvKhjl;
    @BindView(R.id.tv_jbzh)
    TextView tvJbzh;
    @BindView(R.id.qa_img)
    ImageView qaImg;
    @BindView(R.id.sendmessage_btn)
    Button sendmessageBtn;
    @BindView(R.id.recy)
    RecyclerView recy;
    @BindView(R.id.agree_cb)
    CheckBox agreeCb;
    @BindView(R.id.agree_txt)
    TextView agreeTxt;
    @BindView(R.id.disagree_txt)
    TextView disagreeTxt;
    @BindView(R.id.layout_msxx)
    LinearLayout layoutMsxx;
    @BindView(R.id.tv_msxx)
    TextView tvMsxx;
    @BindView(R.id.tv_download_temp)
    TextView tvDownloadTemp;
    @BindView(R.id.tv_jsyh)
    TextView tvJsyh;
    @BindView(R.id.tv_paperno)
    TextView tvPaperno;
    @BindView(R.id.layout_sjh)
    LinearLayout layoutSjh;
    @BindView(R.id.sendMessage)
    TextView sendMessage;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.bt_zg)
    Button btZg;
    @BindView(R.id.jsyh_ll)
    LinearLayout jsyhLl;
    @BindView(R.id.jbzh_ll)
    LinearLayout jbzhLl;
    @BindView(R.id.khjl_ll)
    LinearLayout khjlLl;
    @BindView(R.id.agree_state_btn)
    Button agreeStateBtn;
    @BindView(R.id.zizhi_hint)
    TextView zizhiHint;
    @BindView(R.id.layout_bt)
    LinearLayout layoutBt;
    @BindView(R.id.layout_check)
    LinearLayout layoutCheck;
    @BindView(R.id.cashhint_ll)
    LinearLayout cashhintLl;
    @BindView(R.id.cashhint_tv)
    TextView cashhintTv;

    /**
     * Created on the first initView and kept afterwards. Later loads only notify it, because it
     * wraps mArrayUserBeans2 directly.
     */
    private MortgageZYRecyclerviewAdapter mortgageZYRecyclerviewAdapter;
    /**
     * Case data from getMortgageZY. A non-null value is what isLoadingOver treats as "loaded".
     * onError resets it to null when the first load fails.
     */
    private MortgageZYResponse mortgageZYResponse;
    /**
     * Branch items in the same order as the branch popup. chooseSubBank uses the popup position as
     * an index into this list.
     */
    private List<SubbranchResponse.ItemsBean> subbranchResponseList;
    /**
     * Account managers for the chosen branch. It stays null until getBankAmList returns, and the
     * manager picker refuses to open while it is null.
     */
    private List<BankAmListResponse.ItemsBean> bankAmlist;
    InitRealEstateRegResponse mInitRealEstateRegResponse;
    EquitiesResponse mEquitiesResponse;
    private int mPos;
    /**
     * Starts from the case data in initView and is replaced when the user picks a branch in
     * chooseSubBank.
     */
    private String sub_bank_id;
    private String khjlId;//客户经理id
    private boolean agreeState; //是否同意
    private boolean isUpload = false;//是否上传资质
    private String userRole; //当前用户的角色
    private int isWorkman;
    MyApplication myApplication;
    ClientInfoResponse mClientInfoResponse;
    NoticeInfo noticeInfo;

    /**
     * The same list instance is handed to the adapter. initView therefore clears and refills it in
     * place, then notifies the adapter instead of building a new list.
     */
    List<userBean> mArrayUserBeans2 = new ArrayList<>();
    /**
     * Guards initView so it runs once per load. initRequset sets it back to false, and
     * isLoadingOver sets it to true after building the page.
     */
    boolean isLoadingStop = false;
    /**
     * Case key sent with every request on this screen. An empty value makes the delete dialog
     * refuse to delete.
     */
    String b_uuid = "";
    Boolean isOnlyRead = false;  //是否只读
    /**
     * Read only in getMortgageZY. A case-data response that arrives while this is false also shows
     * a submit success or failure dialog. It is false after the agree tap and true after init or
     * the disagree tap.
     */
    boolean isActiveSave = false;  //true-点击了保存按钮  false-非保存


    /**
     * Entry point called by the base activity. It prepares the face SDK, reads the case key and
     * client info, then starts the first load behind the progress layout.
     */
    @Override
    public void init(Bundle savedInstanceState) {


        FaceSDKManagerUtils.getInstance().FaceSDKInit(this);//初始化人脸识别sdk

        // Set to true so the first case-data response only fills the page and shows no submit
        // dialog.
        isActiveSave = true;

        // getExtras() must be non-null here, so the caller has to start this screen with a b_uuid
        // extra.
        b_uuid = getIntent().getExtras().getString("b_uuid");
        myApplication = MyApplication.getInstance();
        mClientInfoResponse = myApplication.getClientInfoResponse();
        showLoading();
        // Fills the page when the case data arrives through getMortgageZY and isLoadingOver.
        initRequset();

    }

    /**
     * 请求支行列表及业务数据
     */
    private void initRequset() {
        // Sends both load requests one after the other. Whichever callback arrives first calls
        // isLoadingOver, but only the case data unblocks initView, so the branch list may still be
        // pending when the page is drawn.
        SubbranchListRequest subbranchListRequest = new SubbranchListRequest();
        subbranchListRequest.setBank_id("12");
        mPresenter.getSubbranchList(subbranchListRequest);
        // Re-arms isLoadingOver so the next case-data response rebuilds the page; this is what
        // makes the refresh and post-save reloads redraw.
        isLoadingStop = false;

        mEquitiesResponse = null;


        // Both sections are made visible on every load, whatever the case state turns out to be.
        layoutSjh.setVisibility(View.VISIBLE);
        layoutMsxx.setVisibility(View.VISIBLE);

        MortgageZYRequset mortgageZYRequset = new MortgageZYRequset();
        mortgageZYRequset.setB_uuid(b_uuid);
        mPresenter.getMortgageZY(mortgageZYRequset);

    }


    /**
     * 填充页面数据
     */
    private void initView() {

        // Emptied before refilling so a reload does not append the parties a second time.
        mArrayUserBeans2.clear();
        isWorkman = mortgageZYResponse.getIs_workman();
        userRole = mortgageZYResponse.getCur_user_role();


        if (mortgageZYResponse != null) {
            // Marks status ids 2, 98 and 5 as read-only and any other status as editable.
            switch (mortgageZYResponse.getBiz().getStatus_id()) {
                case 2:
                case 98:
                case 5:
                    isOnlyRead = true;//只读
                    break;
                default:
                    isOnlyRead = false; //可编辑
                    break;
            }
        } else {
            isOnlyRead = false;
        }
        // Sets the final read-only state, whatever the switch above chose: is_checkin 0 makes the
        // page editable, and any other value makes it read-only.
        if (mortgageZYResponse.getIs_checkin() == 0) {
            isOnlyRead = false; //可编辑
        } else {
            isOnlyRead = true;
        }

        // Read-only mode hides the action bar and shows the agreed-state button. Both modes
        // disable the text and selector fields, so they differ mainly in which buttons are
        // visible.
        if (isOnlyRead) {  //只读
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

            agreeStateBtn.setVisibility(View.VISIBLE); //显示已同意状态


            sendMessage.setVisibility(View.GONE);//预览时候发送短信消失
            if (mortgageZYResponse.getBiz().getStatus_id() == 98) {
                ivDelete.setVisibility(View.GONE);
            } else {
                ivDelete.setVisibility(View.GONE);
            }

        } else { //可编辑
            // Editable mode shows the action bar with the agree and disagree entries and hides the
            // agreed-state button.
            agreeStateBtn.setVisibility(View.GONE);//隐藏已同意状态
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
            ivDelete.setVisibility(View.GONE);
            layoutBt.setVisibility(View.VISIBLE);
            layoutBt.setVisibility(View.VISIBLE);
        }

        // The watcher below is registered before the loan amount is set at the end of this method.
        // Setting that amount therefore runs the watcher at once, filling the uppercase text and
        // the digit hint.
        etFwjk.setFilters(new InputFilter[]{new InputFilterMinMax(0.0, 2000000000.0)});//最大输入值为20亿
        //修改输入框价格转大写
        etFwjk.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                // Converts the typed amount on each change into its uppercase Chinese money form
                // for the label under the field.
                String val = ConvertUpMoney.toChinese(charSequence.toString());
                tvFwjkdx.setText(val);

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Counts only the digits before the decimal point. For "12345.6" the integer part
                // is "12345", length 5, so CashType.getValue(5) gives the hint text.
                String integerString = editable.toString();
                if (editable.toString().contains(".")) {
                    try {
                        // A lone "." splits into an empty array, so index 0 throws. The catch
                        // keeps integerString as ".", whose length of 1 hides the hint.
                        integerString = editable.toString().split("\\.")[0];
                    } catch (ArrayIndexOutOfBoundsException exception) {
                    }
                }
                // Shows the hint from three integer digits upward. "99" hides it and "100" shows
                // CashType.getValue(3); the row stays INVISIBLE rather than GONE, so the layout
                // does not jump.
                if (integerString.length() > 2) {
                    cashhintLl.setVisibility(View.VISIBLE);
                    String value = CashType.getValue(integerString.length());
                    cashhintTv.setText(value);
                } else {
                    cashhintLl.setVisibility(View.INVISIBLE);
                }

            }
        });

        if (mortgageZYResponse.getBiz().getBdc_serial_no() != null) {//不动产申请号
            tvSjh.setText(mortgageZYResponse.getBiz().getBdc_serial_no());
        }

        //显示短信信息
        if (mortgageZYResponse.getBiz().getStatus_remark() != null) {
            tvMsxx.setText(mortgageZYResponse.getBiz().getStatus_remark());
        }

        if (mortgageZYResponse.getMort().getDk_bank_card_no() != null) {
            etYjk.setText(mortgageZYResponse.getMort().getDk_bank_card_no());
        }

        if (mortgageZYResponse.getMort().getAgree_zx() != null) {
            // Only the value "1" ticks the consent box. When agree_zx is null, the box keeps its
            // current state.
            if (mortgageZYResponse.getMort().getAgree_zx().equals("1")) {
                agreeCb.setChecked(true);
            } else {
                agreeCb.setChecked(false);
            }
        }

        //获取上传资质的状态
        if (mortgageZYResponse.getZizhi_uploaded() != null && !mortgageZYResponse.getZizhi_uploaded().equals("1")) {
            // Only a non-null value other than "1" gets here. Both null and "1" count as uploaded
            // in the else branch.
            isUpload = false;
        } else {
            isUpload = true;
        }
        // Bank label is fixed text, the same single entry that chooseBank offers.
        tvJsyh.setText("天津市建设银行");
        tvJbzh.setText(mortgageZYResponse.getMort().getSub_bank_name());
        tvPaperno.setText(mortgageZYResponse.getMort().getProperty_no());
        tvAddress.setText(mortgageZYResponse.getMort().getAddress());
        // toPlainString writes the amount without scientific notation, so the field, the uppercase
        // conversion and the digit count all see plain digits.
        BigDecimal loan_money = new BigDecimal(mortgageZYResponse.getMort().getLoan_price());
        etFwjk.setText(loan_money.toPlainString());
        // Seeds the branch id from the case, so it is set even if the user never opens the branch
        // picker.
        sub_bank_id = mortgageZYResponse.getMort().getSub_bank_id();


        //设置数据
        //item展示的数据
        for (int i = 0; i < mortgageZYResponse.getJf_qlr().size(); i++) {
            // One row per party in jf_qlr, carrying the party's own data plus its agent's name,
            // ID, type, key, sign state and the two gzs fields. getDlr() is read without a null
            // check, so each party must carry an agent object.
            userBean userBean = new userBean();
            userBean.setName(mortgageZYResponse.getJf_qlr().get(i).getClient_name());
            userBean.setCred_no(mortgageZYResponse.getJf_qlr().get(i).getCred_no());
            userBean.setPhonenumber(mortgageZYResponse.getJf_qlr().get(i).getPhone());
            userBean.setSign_uuid(mortgageZYResponse.getJf_qlr().get(i).getUuid());//签名的uuid
            userBean.setCheckin(mortgageZYResponse.getJf_qlr().get(i).getCheckin());//是否签字
            userBean.setDlrName(mortgageZYResponse.getJf_qlr().get(i).getDlr().getClient_name());//代理人姓名
            userBean.setDlrCard(mortgageZYResponse.getJf_qlr().get(i).getDlr().getCred_no());//代理人证件号
            userBean.setDlrType(DlrJhrType.Util.getValue(mortgageZYResponse.getJf_qlr().get(i).getDlr().getClient_mark()));//代理人类型
            // A missing agent key becomes "" so the row never holds null for it.
            if (mortgageZYResponse.getJf_qlr().get(i).getDlr().getUuid() == null) {
                userBean.setDlrUuid("");//代理人uuid
            } else {
                userBean.setDlrUuid(mortgageZYResponse.getJf_qlr().get(i).getDlr().getUuid());//代理人uuid
            }
            userBean.setDlrCheckin(mortgageZYResponse.getJf_qlr().get(i).getDlr().getCheckin());//是否签字

            userBean.setGzs_no(mortgageZYResponse.getJf_qlr().get(i).getDlr().getGzs_no());
            userBean.setGzs_date(mortgageZYResponse.getJf_qlr().get(i).getDlr().getGzs_date());
            mArrayUserBeans2.add(userBean);
        }

        // Later loads reuse the adapter over the refilled list and return here. As a result, the
        // upload button block below only runs on the first load.
        if (mortgageZYRecyclerviewAdapter != null) {
            mortgageZYRecyclerviewAdapter.notifyDataSetChanged();
            return;
        } else {


            //创建默认的线性LayoutManager
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
            mLayoutManager.setOrientation(OrientationHelper.VERTICAL);
            recy.setLayoutManager(mLayoutManager);
            //添加分割线
            MyItemDecoration divider = new MyItemDecoration(this, OrientationHelper.VERTICAL);
            divider.setDrawable(getResources().getDrawable(R.drawable.recycler_divider));
            recy.addItemDecoration(divider);
            // The adapter is bound to mArrayUserBeans2 itself, which is why the list is mutated in
            // place and never replaced.
            mortgageZYRecyclerviewAdapter = new MortgageZYRecyclerviewAdapter(R.layout.item_mortagage_zy, mArrayUserBeans2, true);
            recy.setAdapter(mortgageZYRecyclerviewAdapter);

        }
        // isUpload true switches the button to opening the upload center. The hint appears only
        // when the page is also editable.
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


    @Override
    public void getSubbranchList(BaseResponseBean<SubbranchResponse> subbranchResponseBaseResponseBean) {
        // Stores the branch items, then lets isLoadingOver build the page if the case data has
        // already arrived.
        subbranchResponseList = subbranchResponseBaseResponseBean.getResult().getData().getItems();
        isLoadingOver();
    }

    @Override
    public void getBankAmList(BaseResponseBean<BankAmListResponse> bankAmListResponseBaseResponseBean) {
        // Stores the managers for the picked branch and closes the progress dialog that
        // chooseSubBank opened.
        bankAmlist = bankAmListResponseBaseResponseBean.getResult().getData().getItems();
        ProgressDialog.getInstance().dismiss();

    }


    @Override
    public void getMortgageZY(BaseResponseBean<MortgageZYResponse> mortgageZYResponseBaseResponseBean) {
        // The page is built from this data through isLoadingOver, whether or not the branch list
        // has arrived.
        mortgageZYResponse = mortgageZYResponseBaseResponseBean.getResult().getData();
        isLoadingOver();

        // With isActiveSave false, the response is also reported as a submit result: the success
        // dialog shows the case status remark, and the failure dialog shows the server message.
        if (!isActiveSave) {
            //如果不是点击保存按钮的返回结果
            hideLoading();
            if (mortgageZYResponseBaseResponseBean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                CommonUtils.showRightMessageDialog(this, "提交成功", mortgageZYResponseBaseResponseBean.getResult().getData().getBiz().getStatus_remark());
            } else {
                CommonUtils.showErrorMessageDialog(this, "提交失败", mortgageZYResponseBaseResponseBean.getResult().getMsg());
            }

        }

    }

    @Override
    public void delBusinesses(BaseResponseBean<delBusinessesResponse> delBusinessesResponseBaseResponseBean) {

        // Closes the dialog opened by createDeleteDialog and leaves the screen once the case is
        // deleted.
        ProgressDialog.getInstance().dismiss();
        ToastUtils.toastLong(getContext(), "删除成功");
        finish();
    }

    @Override
    public void createMatchCode(BaseResponseBean<CreateMatchCodeResponse> createMatchCodeResponseBaseResponseBean) {

    }

    @Override
    public void getLoanMM(BaseResponseBean<LoanMMResponse> loanMMResponseBaseResponseBean) {

    }

    @Override
    public void saveMortgage(BaseResponseBean<SaveMortgageResponse> baseResponseBean) {
        // Shows the server message, then reloads the whole page through initRequset.
        ToastUtils.toastShort(this, baseResponseBean.getResult().getMsg());
        initRequset();
    }

    @Override
    public void delQlr(BaseResponseBean<delQlrResponse> baseResponseBean) {

    }

    @Override
    public void sendMessageZY(BaseResponseBean<SendMessageZYResponse> sendMessageZYResponseBaseResponseBean) {
        // Greys out and disables the send button after one successful send, so the same message is
        // not sent again from this page.
        ProgressDialog.getInstance().dismiss();
        ToastUtils.toastLong(this, "发送成功");
        sendmessageBtn.setSelected(true);
        sendmessageBtn.setTextColor(getResources().getColor(R.color.Gray_AAA));
        sendmessageBtn.setEnabled(false);
    }

    @Override
    public void getSubBank(BaseResponseBean<List<SubBankResponse>> listBaseResponseBean) {

    }

    @Override
    public void mortSign(BaseResponseBean<MortSignResponse> baseResponseBean) {

    }

    @Override
    public void getMMBank(BaseResponseBean<List<MMBankResponse>> baseResponseBean) {

    }

    @Override
    public void getMMAgreement(BaseResponseBean<MMAgreementResponse> baseResponseBean) {

    }

    @Override
    public void sendMessageMM(BaseResponseBean<SendMessageMMResponse> baseResponseBean) {

    }

    @Override
    public void saveLoanY(BaseResponseBean<SaveLoanYResponse> baseResponseBean) {

    }

    @Override
    public void saveLoanJ(BaseResponseBean<SaveLoanJResponse> baseResponseBean) {

    }

    @Override
    public void sendLoan(BaseResponseBean<SendLoanResponse> baseResponseBean) {

    }

    @Override
    public void checkQuality(BaseResponseBean baseResponseBean) {
        // First link of the agree and disagree chain: the document check has returned, so the face
        // check starts through requestOK(false).
        requestOK(false);
    }

    @Override
    public void mortZYSign(BaseResponseBean baseResponseBean) {
        // Last link of the chain: closes the progress dialog from onActivityResult and shows the
        // sign result, success or failure, from the server message.
        ProgressDialog.getInstance().dismiss();
        if (baseResponseBean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
            CommonUtils.showRightMessageDialog(this, "提交成功", baseResponseBean.getResult().getMsg());
        } else {
            CommonUtils.showErrorMessageDialog(this, "提交失败", baseResponseBean.getResult().getMsg());
        }
    }

    @Override
    public void getOwner(BaseResponseBean<List<OwnerResponse>> baseResponseBean) {

    }

    @Override
    public void doVerify(BaseResponseBean baseResponseBean) {

    }

    @Override
    public void ShowList(List<EquitiesResponse> data) {

    }

    @Override
    public void RealDoCheck(BaseResponseBean<RealDoCheckResponse> baseResponseBean) {

    }

    @Override
    public void buyerLinkToBiz(BaseResponseBean<LinkToBizResponse> baseResponseBean) {

    }

    @Override
    public void initRealEstateReg1(BaseResponseBean<InitRealEstateRegResponse> baseResponseBean) {
        // Stores the registration data and, like the other load callbacks, gives isLoadingOver a
        // chance to build the page.
        mInitRealEstateRegResponse = baseResponseBean.getResult().getData();
        isLoadingOver();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to the inflated layout.
        ButterKnife.bind(this);
    }

    @Override
    protected BaseView getViewImpl() {
        return this;
    }

    @Override
    public int getXMLId() {
        return R.layout.activity_mortgage_z_y_sign;
    }


    @OnClick({R.id.mll_bg_exit, R.id.sendmessage_btn, R.id.tv_download_temp, R.id.tv_jsyh, R.id.agree_txt,
            R.id.bt_zg, R.id.tv_khjl, R.id.tv_jbzh, R.id.disagree_txt, R.id.qa_img, R.id.layout_refresh, R.id.iv_delete})
    public void onViewClicked(View view) {
        // Routes every bound click. Several entries check the placeholder text "请选择" to see
        // whether the prerequisite selection has been made.
        switch (view.getId()) {
            case R.id.iv_delete:
                createDeleteDialog();
                break;
            case R.id.layout_refresh:
                // ClickUtil.isFastClick drops repeated taps, so a double tap does not start two
                // reloads.
                if (ClickUtil.isFastClick()) {
                    return;
                }
                showLoading();
                initRequset();
                break;
            case R.id.bt_zg:
                if (ClickUtil.isFastClick()) {
                    return;
                }
                // With uploads already marked, the user goes to the check screen with the case's
                // business type, role, workman flag and offline flag. Otherwise a confirm dialog
                // offers uploadZiZhi.
                if (isUpload) {
                    Intent intent = new Intent(getContext(), QualityCheckActivity.class);
                    intent.putExtra("bizType", BizTypeCode.DY_CHANGE.getCode());
                    intent.putExtra("bizTypeSub", BizTypeSubCode.MORT_OWN.getCode());
                    intent.putExtra("userType", "1");//客户 userTypeRole
                    intent.putExtra("userTypeRole", userRole);//角色 userTypeRole
                    intent.putExtra("isworkman", String.valueOf(isWorkman));//是否经客户经理办理
                    intent.putExtra("b_uuid", b_uuid);//流程的b_uuid
                    intent.putExtra("isOnline", "0");

                    startActivity(intent);
                } else {
                    new BaseDialog(this, "提示",
                            "发现您尚未上传过资料，您是否现在要上传资料").setOnConfirmClickListener(() -> uploadZiZhi());
                }
                break;
            case R.id.sendmessage_btn:
                // The progress dialog stays up until sendMessageZY or onError closes it.
                ProgressDialog.getInstance().show(this);
                SendMessageZYRequest sendMessageZYRequest = new SendMessageZYRequest();
                sendMessageZYRequest.setB_uuid(b_uuid);
                mPresenter.sendMessageZY(sendMessageZYRequest);
                break;
            case R.id.tv_khjl:
                // A manager can only be chosen after a branch, because the manager list is loaded
                // per branch in chooseSubBank.
                if (tvJbzh.getText().toString().trim().equals("请选择")) {
                    ToastUtils.toastLong(this, "请选择经办支行");
                    return;
                }
                // bankAmlist is null until a branch pick's request has returned, so the user is
                // asked to pick the branch again.
                if (bankAmlist != null) {
                    chooseManager();
                } else {
                    ToastUtils.toastLong(this, "获取客户经理数据失败，请重新选择经办支行");
                    return;
                }
                break;
            case R.id.tv_jsyh:
                chooseBank();
                break;
            case R.id.tv_jbzh:
                // The branch picker needs a bank first, though the bank list only ever has one
                // entry.
                if (tvJsyh.getText().toString().trim().equals("请选择")) {
                    ToastUtils.toastLong(this, "请选择经办银行");
                    return;
                }
                chooseSubBank();
                break;
            case R.id.tv_download_temp:
                // Templates need a bank first, mirroring the branch picker rule.
                if (tvJsyh.getText().toString().trim().equals("请选择")) {
                    ToastUtils.toastLong(this, "请选择经办银行");
                    return;
                }
                downloadTemp();
                break;
            case R.id.disagree_txt:
                if (ClickUtil.isFastClick()) {
                    return;
                }
                // Both decisions need uploaded documents first, going by the local isUpload flag.
                if (!isUpload) {
                    ToastUtils.toastShort(this, "请点击上传中心上传资质");
                } else {
                    //不同意

                    view.setEnabled(false);
                    // The disagree entry is disabled before the request. It is enabled again in
                    // onError after loading, when camera permission is denied, or when the face
                    // check fails.
                    isActiveSave = true; //激活保存

                    // Read later by requestOK to send checkin "2".
                    agreeState = false;

                    //先进行资质审核
                    CheckQualityRequest checkQualityRequest = new CheckQualityRequest();
                    checkQualityRequest.setB_uuid(b_uuid);
                    checkQualityRequest.setBiz_type_id(BizTypeCode.DY_CHANGE.getCode());
                    checkQualityRequest.setBiz_child_type_id(BizTypeSubCode.MORT_OWN.getCode());
                    checkQualityRequest.setClient_type("1");
                    checkQualityRequest.setClient_mark(userRole);
                    checkQualityRequest.setIs_workman(String.valueOf(isWorkman));
                    checkQualityRequest.setIs_online("0");
                    // Document check request for this case. Its callback, checkQuality, continues
                    // with the face check.
                    mPresenter.checkQuality(checkQualityRequest);
                }


                break;
            case R.id.agree_txt:
                //同意
                if (ClickUtil.isFastClick()) {
                    return;
                }
                if (!isUpload) {
                    ToastUtils.toastShort(this, "请点击上传中心上传资质");
                } else {

                    // Read later by requestOK to send checkin "1". Unlike disagree, this entry is
                    // not disabled during the check.
                    agreeState = true;

                    // With this false, any later case-data reload also pops a submit result dialog
                    // from getMortgageZY.
                    isActiveSave = false; //非保存

                    //先进行资质审核
                    CheckQualityRequest checkQualityRequest = new CheckQualityRequest();
                    checkQualityRequest.setB_uuid(b_uuid);
                    checkQualityRequest.setBiz_type_id(BizTypeCode.DY_CHANGE.getCode());
                    checkQualityRequest.setBiz_child_type_id(BizTypeSubCode.MORT_OWN.getCode());
                    checkQualityRequest.setClient_type("1");
                    checkQualityRequest.setClient_mark(userRole);
                    checkQualityRequest.setIs_workman(String.valueOf(isWorkman));
                    checkQualityRequest.setIs_online("0");

                    mPresenter.checkQuality(checkQualityRequest);
                }
                break;
            case R.id.qa_img:
                //问号的点击
                new BaseDialog(this, "提示", "XXX", false);
                break;
            case R.id.mll_bg_exit:
                finish();
                break;
            default:
                break;
        }
    }

    //删除弹窗
    private void createDeleteDialog() {
        // Confirmation dialog for deleting the case. OK sends the delete unless the case key is
        // empty; both OK and cancel close the dialog.
        new QuickDialog.Builder(getContext(), R.layout.dialog_delete)
                .setOnClickListener(R.id.bt_ok, (view1, self) -> {

                    // An empty b_uuid means no case to delete, so only a toast is shown.
                    if (b_uuid.equals("")){
                        ToastUtils.toastLong(getContext(),"此件无法删除");
                    }else {
                        ProgressDialog.getInstance().show(getContext());
                        BuuidRequest buuidRequest = new BuuidRequest();
                        buuidRequest.setB_uuid(b_uuid);
                        mPresenter.delBusinesses(buuidRequest);
                    }
                    // Runs after either OK branch, so the dialog closes whether or not a delete
                    // was sent.
                    self.getDialog().dismiss();
                }).setOnClickListener(R.id.bt_cancel, (view1, self) -> self.getDialog().dismiss()).create().show();
    }


    @Override
    public void showLoading() {
        // Shows only the progress layout; the refresh and data layouts are hidden until a load
        // finishes or fails.
        layoutProgress.setVisibility(View.VISIBLE);
        layoutRefresh.setVisibility(View.GONE);
        layoutData.setVisibility(View.GONE);
    }


    @Override
    public void hideLoading() {
        // Shows only the data layout, then lets the base class do its own hide.
        layoutProgress.setVisibility(View.GONE);
        layoutRefresh.setVisibility(View.GONE);
        layoutData.setVisibility(View.VISIBLE);
        super.hideLoading();
    }


    @Override
    public void onError(Throwable throwable) {
        super.onError(throwable);
        // Splits on whether case data exists. With none, pending requests are cleared, the loaded
        // data is reset and the refresh layout is shown. With data, the page stays visible and the
        // disagree entry is enabled again.
        if (!isLoadingOver()) {
            ProgressDialog.getInstance().dismiss();
            // Drops the other pending load request so it cannot fill the page after the failure.
            mPresenter.clearRequset();

            mortgageZYResponse = null;
            subbranchResponseList = null;
            mInitRealEstateRegResponse = null;

            layoutProgress.setVisibility(View.GONE);
            layoutRefresh.setVisibility(View.VISIBLE);
            layoutData.setVisibility(View.GONE);
            ProgressDialog.getInstance().dismiss();

        } else {
            // A failed action on a loaded page keeps the page and closes any progress dialog.
            layoutProgress.setVisibility(View.GONE);
            layoutRefresh.setVisibility(View.GONE);
            layoutData.setVisibility(View.VISIBLE);
            ProgressDialog.getInstance().dismiss();
            disagreeTxt.setEnabled(true);
        }
    }


    /**
     * 上传资质
     */
    void uploadZiZhi() {
        // Marks uploads as done before the user has uploaded anything. From then on, the button
        // opens the upload center and the agree and disagree checks pass.
        ToastUtils.toastShort(getContext(), "请先上传资料文件");

        isUpload = true;
        btZg.setText("查看上传中心");
        zizhiHint.setVisibility(View.VISIBLE);
        Intent intent = new Intent(getContext(), QualityEditStepActivity.class);
        intent.putExtra("b_uuid", b_uuid);
        intent.putExtra("bizType", BizTypeCode.DY_CHANGE.getCode());
        intent.putExtra("bizTypeSub", BizTypeSubCode.MORT_OWN.getCode());
        intent.putExtra("userType", "1");//客户 userTypeRole
        intent.putExtra("userTypeRole", userRole);//角色 userTypeRole
        intent.putExtra("isworkman", String.valueOf(isWorkman));//是否经客户经理办理
        intent.putExtra("isOnline", "0");
        startActivity(intent);
    }


    private void chooseBank() {
        // Offers a single fixed bank; picking it only sets the label that other pickers check.
        ArrayList<String> list = new ArrayList<>();
        list.add("天津市建设银行");
        PopSelectMenu popSelectMenu = new PopSelectMenu(tvJsyh, this, list);
        popSelectMenu.show();

        popSelectMenu.setmOnOKClickListener((data, position) -> {

            tvJsyh.setText(data);
            popSelectMenu.dismiss();

        });
    }

    private void chooseSubBank() {
        ArrayList<String> list = new ArrayList<>();

        // Lists branch names in the same order as subbranchResponseList. A null list here means
        // the branch request has not returned.
        for (int i = 0; i < subbranchResponseList.size(); i++) {
            list.add(subbranchResponseList.get(i).getSub_bank_name());
        }
        PopSelectMenu popSelectMenu = new PopSelectMenu(tvJbzh, this, list);
        popSelectMenu.show();

        popSelectMenu.setmOnOKClickListener((data, position) -> {

            tvJbzh.setText(data);
            popSelectMenu.dismiss();
            // The popup position indexes the branch list directly. The new branch id then loads
            // its managers, and getBankAmList closes the progress dialog.
            sub_bank_id = subbranchResponseList.get(position).getId();
            ProgressDialog.getInstance().show(getContext());
            BankAmListRequest bankAmListRequest = new BankAmListRequest();
            bankAmListRequest.setSub_bank_id(sub_bank_id);
            mPresenter.getBankAmList(bankAmListRequest);
        });
    }


    private void downloadTemp() {

        // Asks for the bank's template files; getBankTplFile shows them as a list.
        ProgressDialog.getInstance().show(getContext());
        getBankTplFileRequest getBankTplFileRequest = new getBankTplFileRequest();
        getBankTplFileRequest.setBank_id(12);
        mPresenter.getBankTplFile(getBankTplFileRequest);
    }

    private void chooseManager() {
        ArrayList<String> list = new ArrayList<>();

        // Lists manager names in the order of bankAmlist, so the picked position maps back to that
        // manager's uuid.
        for (int i = 0; i < bankAmlist.size(); i++) {
            list.add(bankAmlist.get(i).getAm_name());
        }
        PopSelectMenu popSelectMenu = new PopSelectMenu(tvKhjl, this, list);
        popSelectMenu.show();
        popSelectMenu.setmOnOKClickListener((data, position) -> {

            tvKhjl.setText(data);
            // Keeps the picked manager's uuid in khjlId; the label shows the name.
            khjlId = bankAmlist.get(position).getUuid();
            popSelectMenu.dismiss();

        });
    }

    @Override
    public void getBankTplFile(final List<getBankTplFileResponse> responseBean) {
        // Builds dialog labels in the same order as responseBean, so a tapped index maps back to
        // its file entry.
        List<String> mLists = new ArrayList<String>();
        for (getBankTplFileResponse bankAmListItemsBean : responseBean) {
            mLists.add(bankAmListItemsBean.getName());
        }
        if (mLists.size() > 0) {
            String[] names = mLists.toArray(new String[mLists.size()]);
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            builder.setItems(names, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int position) {
                    // Opens the picked template's URL in a browser through FileUtils.
                    String mUrl = responseBean.get(position).getUrl();
                    FileUtils.openBrowser(getContext(), mUrl);
                }
            });
            builder.show();
        } else {
            // An empty result only shows a toast.
            ToastUtils.toastLong(getContext(), "暂无数据");
        }
    }

    @Override
    public void checkFace(BaseResponseBean<PortraitContrastResponse> portraitContrastResponse) {
        // The server face comparison has returned, so the sign request is sent through
        // requestOK(true).
        requestOK(true);
    }


    /**
     * Returns whether case data is present. The first time it is true after initRequset, it also
     * shows the data layout and runs initView. It returns false until the case data exists, and
     * onError relies on that to choose its branch.
     */
    boolean isLoadingOver() {
        if (mortgageZYResponse != null) {
            // Only the first call per load builds the page; later calls just report true.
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


    /**
     * 提交签字请求，未通过人脸校验时先进行人脸校验
     */
    private void requestOK(boolean ischeckFace) {
        // Builds the sign request from agreeState. With the face step done it sends it, otherwise
        // it starts the face step, which comes back here through checkFace with true.
        MortZYSignRequest mortZYSignRequest = new MortZYSignRequest();
        mortZYSignRequest.setB_uuid(b_uuid);

        // Agree sends checkin "1" and disagree sends "2".
        if (agreeState) {//同意
            mortZYSignRequest.setCheckin("1");
        } else {//不同意
            mortZYSignRequest.setCheckin("2");
        }

        if (ischeckFace) {//成功校验通过人脸
            mPresenter.mortZYSign(mortZYSignRequest);
        } else {
            runFaceCheck();//跳转进行校验
        }

    }


    void runFaceCheck() {
        // ContextCompat returns 0 (PERMISSION_GRANTED) when camera access is already held.
        // Otherwise a notice explaining camera use is shown while RxPermissions asks.
        if (ContextCompat.checkSelfPermission(getContext(), "android.permission.CAMERA") != 0) {
            noticeInfo = NoticeInfo.with(getContext())
                    .setMessage("相机权限使用说明:", "相机用于采集登记资料、个人身份认证、扫描二维码等场景")
                    .show();
        }
        RxPermissions rxPermissions = new RxPermissions(this);
        // RxPermissions emits true or false for the camera request, and the consumer acts on each
        // result.
        rxPermissions.request("android.permission.CAMERA")
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        if (granted) {
                            if (noticeInfo != null) {
                                noticeInfo.hide();
                            }
                            FaceSDKManagerUtils.getInstance().FaceSDKForClockConfig();
                            // Request code 1003 is matched in onActivityResult, where result code
                            // 1004 from the liveness screen counts as success.
                            startActivityForResult(new Intent(MortgageZYSignActivity.this, FaceLivenessExpActivity.class), 1003);
                        } else {
                            if (noticeInfo != null) {
                                // On denial the notice is hidden after a delay, and the disagree
                                // entry becomes usable again.
                                noticeInfo.hide(2000);
                            }
                            ToastUtils.toastLong(getContext(), "需照相机权限才能使用此功能");
                            disagreeTxt.setEnabled(true);
                        }
                    }
                });

    }

    @Override
    protected boolean loginPermission() {
        // Reports true to the base activity's login permission check.
        return true;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Client name and ID come from the client info read in init, so that info must be present
        // before any result arrives.
        String clientName = mClientInfoResponse.getClient_name();
        String credNo = mClientInfoResponse.getCred_no();
        // Only the liveness result is handled here; other request codes fall through.
        if (requestCode == 1003) {
            if (resultCode == 1004) {
                //验证成功
                ProgressDialog.getInstance().show(this);
                ToastUtils.toastShort(this, "人脸识别成功");
                // The image arrives as base64, is turned into a bitmap, then re-compressed to
                // base64 before going to the server with the client's name and ID.
                String base64Str = Base64Util.compressBitmapToBase64(Base64Util.base64ToBitmap(data.getStringExtra("base64Str")));

                CheckFaceRequest checkFaceRequest = new CheckFaceRequest();
                checkFaceRequest.setClient_name(clientName);
                checkFaceRequest.setCred_no(credNo);
                checkFaceRequest.setImg_base64(base64Str);
                mPresenter.checkFace(checkFaceRequest);
            } else {
                ToastUtils.toastShort(this, "人脸识别失败");
                // A failed liveness check ends the chain and lets the user tap disagree again.
                disagreeTxt.setEnabled(true);
            }
        }

    }


}
