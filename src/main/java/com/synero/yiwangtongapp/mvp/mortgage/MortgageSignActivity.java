/*
 * Shows a mortgage-signing screen for one business record and lets the current party agree or
 * disagree to it. init picks a load mode from the intent, and initRequset sends either one
 * agreement request or a bank-list request plus a loan request. Each presenter reply stores its
 * result and calls isLoadingOver, which fills the form through initView once everything the mode
 * needs has arrived. Agreeing or disagreeing runs a chain: qualification check, camera permission
 * and liveness capture, face comparison, then the sign request carrying checkin 1 or 2. Side
 * actions pick a bank and sub-branch, open bank template files, open the upload center and delete
 * the business.
 */
package com.synero.yiwangtongapp.mvp.mortgage;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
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
import com.synero.yiwangtongapp.bean.request.LoanMMRequest;
import com.synero.yiwangtongapp.bean.request.MMAgreementRequest;
import com.synero.yiwangtongapp.bean.request.MortSignRequest;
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
 * MVP view for the sign screen. The presenter (mPresenter) sends every network request, and
 * results come back through the MortgageContract.View callbacks below. Callbacks with empty bodies
 * belong to the shared contract and do nothing on this screen.
 */
public class MortgageSignActivity extends BaseActivity<MortgageModel, MortagagePresenter> implements MortgageContract.View {

    @BindView(R.id.tv_paperno)
    TextView tvPaperno;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_fwjkdx)
    TextView tvFwjkdx;
    @BindView(R.id.et_ygje)
    EditText etYgje;
    @BindView(R.id.tv_ygjedx)
    TextView tvYgjedx;
    @BindView(R.id.et_gjj)
    EditText etGjj;
    @BindView(R.id.et_yjk)
    EditText etYjk;
    @BindView(R.id.et_fwjk)
    EditText etFwjk;
    @BindView(R.id.tv_download_temp)
    TextView tvDownloadTemp;
    @BindView(R.id.bt_zg)
    Button btZg;
    @BindView(R.id.tv_jsyh)
    TextView tvJsyh;
    @BindView(R.id.tv_jbzh)
    TextView tvJbzh;
    @BindView(R.id.tv_khjl)
    TextView tvKhjl;
    @BindView(R.id.agree_cb)
    CheckBox agreeCb;
    @BindView(R.id.agree_state_btn)
    Button agreeStateBtn;
    @BindView(R.id.sendMessage)
    TextView sendMessage;
    @BindView(R.id.sendmessage_btn)
    Button sendmessageBtn;
    @BindView(R.id.disagree_txt)
    TextView disagreeTxt;
    @BindView(R.id.agree_txt)
    TextView agreeTxt;
    @BindView(R.id.layout_bt)
    LinearLayout layoutBt;
    @BindView(R.id.mll_bg_exit)
    LinearLayout mllBgExit;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.layout_check)
    LinearLayout layoutCheck;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.layout_refresh)
    LinearLayout layoutRefresh;
    @BindView(R.id.add_qlr_y_tv)
    TextView addQlrYTv;
    @BindView(R.id.layout_data)
    LinearLayout layoutData;
    @BindView(R.id.layout_progress)
    LinearLayout layoutProgress;
    @BindView(R.id.qa_img)
    ImageView qaImg;
    @BindView(R.id.zizhi_hint)
    TextView zizhiHint;
    @BindView(R.id.cashhint_tv)
    TextView cashhintTv;
    @BindView(R.id.cashhint_ll)
    LinearLayout cashhintLl;
    @BindView(R.id.ygjehint_tv)
    TextView ygjehintTv;
    @BindView(R.id.ygjehint_ll)
    LinearLayout ygjehintLl;
    @BindView(R.id.layout_msxx)
    LinearLayout layoutMsxx;
    @BindView(R.id.tv_msxx)
    TextView tvMsxx;
    @BindView(R.id.ddhy_txt)
    TextView ddhyTxt;
    @BindView(R.id.ddhy_ll)
    LinearLayout ddhyLl;
    @BindView(R.id.layout_sjh)
    LinearLayout layoutSjh;
    @BindView(R.id.tv_sjh)
    TextView tvSjh;
    @BindView(R.id.khjl_ll)
    LinearLayout khjlLl;
    @BindView(R.id.jsyh_ll)
    LinearLayout jsyhLl;
    @BindView(R.id.jbzh_ll)
    LinearLayout jbzhLl;



    /**
     * Result of the MODE 1 load. It is null until getMMAgreement arrives, and onError resets it to
     * null when a load fails part way.
     */
    private MMAgreementResponse agreementResponse;
    MyApplication myApplication;
    ClientInfoResponse mClientInfoResponse;
    NoticeInfo noticeInfo;
    /**
     * Set by the agree and disagree buttons before the qualification check starts. requestOK later
     * turns true into checkin 1 and false into checkin 2.
     */
    private boolean agreeState;

    /**
     * Copied from the business record in initView. Values 0 and 1 send isOnline "0" to the upload
     * center, the check screen and the qualification request; any other value sends "1".
     */
    private int ccd_from;
    /**
     * Sent as strings with every qualification and upload-center call, so initView must have set
     * them before any of those buttons can send correct data.
     */
    private int userType;
    private int is_workman;
    private String khjlId;
    private String userRole;
    /**
     * Ids that match the bank and sub-branch names. They are loaded from the loan record and
     * overwritten when the user picks from a menu. bank_id keys both the sub-branch list and the
     * template download.
     */
    private int bank_id, sub_bank_id;
    private List<BankAmListResponse.ItemsBean> bankAmlist;
    private List<SubBankResponse> subBankResponses;
    /**
     * Bank list for the MODE 2 load. Its order defines the positions the bank menu returns, and
     * isLoadingOver waits for it alongside loanMMResponse.
     */
    private List<MMBankResponse> bankResponses;
    private String bank, subbank;
    private String concordat;
    /**
     * House price as a plain decimal string, e.g. "1500000.00". It feeds the capital-form text,
     * the magnitude hint and the upper cap on the loan amount field.
     */
    private String house_price;
    /**
     * Business child type taken from the loaded record. It is sent as bizTypeSub or
     * biz_child_type_id together with the DY_CHANGE business type.
     */
    private String childTypeId;
    private String isCheckin;
    private boolean isSendMessage;

    /**
     * 模式：1 按合同号加载协议，2 按业务号加载
     */
    int MODE;
    /**
     * Result of the MODE 2 loan request. Together with bankResponses it must be non-null before
     * the form renders.
     */
    private LoanMMResponse loanMMResponse;
    /**
     * Intent extra used only in MODE 2. The value "0" shows the is_ddhy row, and any other value
     * hides it.
     */
    private String type;


    /**
     * Single click handler for the bound views. Most actions guard against double taps with
     * ClickUtil.isFastClick. The bank-related actions first require a chosen bank, which they
     * detect by the placeholder text "请选择" still showing in tvJsyh.
     */
    @OnClick({R.id.tv_jsyh, R.id.tv_jbzh,  R.id.tv_download_temp, R.id.mll_bg_exit, R.id.disagree_txt, R.id.agree_txt, R.id.bt_zg, R.id.layout_refresh, R.id.iv_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mll_bg_exit:
                finish();

                break;
            case R.id.bt_zg:
                if (ClickUtil.isFastClick()) {
                    return;
                }
                // When materials are already uploaded, this opens the check screen with the same
                // business context the qualification request uses. Otherwise it offers the upload
                // flow through a confirm dialog.
                if (isUpload) {
                    Intent intent1 = new Intent(getContext(), QualityCheckActivity.class);
                    intent1.putExtra("bizType", BizTypeCode.DY_CHANGE.getCode());
                    intent1.putExtra("bizTypeSub", childTypeId);
                    intent1.putExtra("userType", String.valueOf(userType));
                    intent1.putExtra("userTypeRole", userRole);
                    intent1.putExtra("isworkman", String.valueOf(is_workman));
                    intent1.putExtra("b_uuid", b_uuid);
                    intent1.putExtra("mode", 1);
                    if (ccd_from == 1 || ccd_from == 0) {
                        intent1.putExtra("isOnline", "0");
                    } else {
                        intent1.putExtra("isOnline", "1");
                    }
                    startActivity(intent1);
                } else {
                    BaseDialog baseDialog = new BaseDialog(this, "提示", "发现您尚未上传过资料，您是否现在要上传资料");
                    // Confirming the dialog runs uploadZiZhi, which marks materials as uploaded
                    // and opens the editor.
                    baseDialog.setOnConfirmClickListener(() -> {
                        uploadZiZhi();
                    });
                }
                break;
            case R.id.disagree_txt:
                if (ClickUtil.isFastClick()) {
                    return;
                }
                // Both agree and disagree require uploaded materials, because the qualification
                // check below is what starts the signing chain.
                if (!isUpload) {
                    ToastUtils.toastShort(this, "请点击上传中心上传资质");
                    return;
                }
                // Recorded now and read later in requestOK, after the asynchronous qualification
                // and face checks complete.
                agreeState = false;

                //选择不同意请求资质资料的核验
                CheckQualityRequest request2 = new CheckQualityRequest();
                request2.setB_uuid(b_uuid);
                request2.setBiz_type_id(BizTypeCode.DY_CHANGE.getCode());
                request2.setBiz_child_type_id(childTypeId);
                request2.setIs_workman(String.valueOf(is_workman));
                request2.setClient_type(String.valueOf(userType));
                request2.setClient_mark(userRole);
                if (ccd_from == 1 || ccd_from == 0) {
                    request2.setIs_online("0");
                } else {
                    request2.setIs_online("1");

                }
                // The reply arrives in checkQuality, which moves on to face verification.
                mPresenter.checkQuality(request2);

                break;
            case R.id.agree_txt:
                if (ClickUtil.isFastClick()) {
                    return;
                }
                if (!isUpload) {
                    ToastUtils.toastShort(this, "请点击上传中心上传资质");
                    return;
                }
                // Same request as the disagree branch. Only agreeState differs, and it later
                // selects checkin 1 instead of 2.
                agreeState = true;
                CheckQualityRequest request = new CheckQualityRequest();
                request.setB_uuid(b_uuid);
                request.setBiz_type_id(BizTypeCode.DY_CHANGE.getCode());
                request.setBiz_child_type_id(childTypeId);
                request.setIs_workman(String.valueOf(is_workman));
                request.setClient_type(String.valueOf(userType));
                request.setClient_mark(userRole);
                if (ccd_from == 1 || ccd_from == 0) {
                    request.setIs_online("0");
                } else {
                    request.setIs_online("1");

                }
                mPresenter.checkQuality(request);
                break;



            case R.id.tv_jbzh:
                // Sub-branches depend on the chosen bank, so the request is keyed by bank_id. The
                // reply opens the selection menu from getSubBank.
                if (tvJsyh.getText().toString().trim().equals("请选择")) {
                    ToastUtils.toastLong(this, "请选择经办银行");
                    return;
                }
                SubBankRequest bankAmRequest = new SubBankRequest();
                bankAmRequest.setBank_id(bank_id);
                mPresenter.getSubBankList(bankAmRequest);

                break;

            case R.id.tv_download_temp:
                if (tvJsyh.getText().toString().trim().equals("请选择")) {
                    ToastUtils.toastLong(this, "请选择经办银行");
                    return;
                }
                downloadTemp();
                break;
            case R.id.tv_jsyh:
                chooseBank();
                break;


            case R.id.iv_delete:
                createDeleteDialog();
                break;

            // Retry after a failed load: this shows the progress view and resends the requests for
            // the current MODE.
            case R.id.layout_refresh:
                if (ClickUtil.isFastClick()) {
                    return;
                }
                showLoading();
                initRequset();
                break;

            default:
                break;
        }
    }

    /**
     * Builds the menu labels in the same order as bankResponses, so the position the menu returns
     * indexes straight back into that list to find the id. Example: picking the third label sets
     * bank_id from bankResponses.get(2).
     */
    private void chooseBank() {
        ArrayList<String> banks = new ArrayList<>();
        for (int i = 0; i < bankResponses.size(); i++) {
            banks.add(bankResponses.get(i).getBANKNAME());

        }


        PopSelectMenu menu = new PopSelectMenu(tvJsyh, this, banks);
        menu.show();
        menu.setmOnOKClickListener(new PopSelectMenu.OnOKClickListener() {
            @Override
            public void onClick(String data, int position) {
                tvJsyh.setText(data);
                bank = data;
                bank_id = bankResponses.get(position).getBANKID();
                menu.dismiss();

            }
        });

    }

    /**
     * Marks materials as uploaded before the editor opens. The next tap on bt_zg then goes to
     * QualityCheckActivity, and agree and disagree are no longer blocked. The extras match those
     * sent to the check screen.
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


    /**
     * 选择分行
     */
    private void chooseSubBank() {
        // Uses the same index rule as chooseBank: menu position n maps to subBankResponses.get(n)
        // for sub_bank_id.
        ArrayList<String> banks = new ArrayList<>();
        for (int i = 0; i < subBankResponses.size(); i++) {
            banks.add(subBankResponses.get(i).getSUBBANKNAME());

        }


        PopSelectMenu menu = new PopSelectMenu(tvJbzh, this, banks);
        menu.show();
        menu.setmOnOKClickListener(new PopSelectMenu.OnOKClickListener() {
            @Override
            public void onClick(String data, int position) {
                tvJbzh.setText(data);
                subbank = data;
                menu.dismiss();
                sub_bank_id = subBankResponses.get(position).getSUBBANKID();

            }
        });

    }


    /**
     * 下载模板
     */
    private void downloadTemp() {
        // Templates are per bank, so only bank_id is sent. The progress dialog is shown first, and
        // the names come back to getBankTplFile.
        ProgressDialog.getInstance().show(getContext());
        getBankTplFileRequest request = new getBankTplFileRequest();
        request.setBank_id(bank_id);
        mPresenter.getBankTplFile(request);
    }


    @Override
    protected boolean loginPermission() {
        return true;
    }


    /**
     * Starts one load cycle. Clearing isLoadingStop lets isLoadingOver render again once this
     * cycle's data is complete. MODE 1 needs a single reply. MODE 2 sends two requests whose
     * replies may arrive in either order, so each reply calls isLoadingOver and only the later one
     * renders.
     */
    private void initRequset() {
        if (MODE == 1) {
            //按合同号请求协议
            MMAgreementRequest request = new MMAgreementRequest();
            request.setConcordat_no(concordat);
            mPresenter.getMMAgreement(request);

            isLoadingStop = false;

        } else {

            mPresenter.getMMBankList();
            //按业务号请求贷款信息
            LoanMMRequest request = new LoanMMRequest();
            request.setB_uuid(b_uuid);
            mPresenter.getLoanMM(request);
            isLoadingStop = false;
        }

    }

    /**
     * Row data for the two party lists: list 1 is filled from jf_qlr and shown in recyJ, list 2
     * from yf_qlr in recyY. The adapters hold these same list objects, so initView clears and
     * refills them instead of replacing them.
     */
    List<userBean> mArrayUserBeans1 = new ArrayList<>();
    List<userBean> mArrayUserBeans2 = new ArrayList<>();
    private MortgageZYRecyclerviewSignAdapter mortgageZYRecyclerviewSignAdapter1;
    private MortgageZYRecyclerviewSignAdapter mortgageZYRecyclerviewSignAdapter2;
    /**
     * Latch that makes isLoadingOver call initView at most once per load cycle. initRequset resets
     * it.
     */
    boolean isLoadingStop = false;
    @BindView(R.id.recy_j)
    RecyclerView recyJ;
    @BindView(R.id.recy_y)
    RecyclerView recyY;
    /**
     * True when the loaded record's is_checkin is anything other than 0. In that case the
     * agree/disagree bar is hidden and agreeStateBtn is shown instead.
     */
    Boolean isOnlyRead = false;

    /**
     * Filled from qlr_sub during MODE 2 loads.
     */
    ArrayList<ManualBean> manualBeans = new ArrayList<>();

    /**
     * Copies the loaded record into the form. It needs the response for the current MODE to be
     * non-null, which isLoadingOver guarantees before calling it. The two MODE branches map
     * agreementResponse or loanMMResponse the same way. Only MODE 1 takes b_uuid from the record,
     * while MODE 2 keeps the value from the intent, and only MODE 2 handles the is_ddhy row.
     */
    private void initView() {
        mArrayUserBeans1.clear();//清空数据
        mArrayUserBeans2.clear();//清空数据


        if (MODE == 1) {
            if (agreementResponse.getIs_checkin() == 0) {
                isOnlyRead = false;
            } else {
                isOnlyRead = true;
            }
        } else {
            if (loanMMResponse.getIs_checkin() == 0) {
                isOnlyRead = false;
            } else {
                isOnlyRead = true;
            }
        }


        if (MODE == 1) {
            b_uuid = agreementResponse.getBiz().getB_uuid();
            ccd_from = agreementResponse.getBiz().getCcd_from();
            userType = agreementResponse.getCur_user_type();
            is_workman = agreementResponse.getIs_workman();
            userRole = agreementResponse.getCur_user_role();
            childTypeId = String.valueOf(agreementResponse.getBiz().getChild_type_id());

            // Null fields are skipped, so the layout's existing text stays in place.
            if (agreementResponse.getLoan().getDk_bank_card_no() != null) {
                etYjk.setText(agreementResponse.getLoan().getDk_bank_card_no());
            }
            if (agreementResponse.getLoan().getGjj_card_no() != null) {
                etGjj.setText(agreementResponse.getLoan().getGjj_card_no());
            }
            // agree_zx "1" checks the box, any other non-null value unchecks it, and null leaves
            // the box as it is.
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
            // toPlainString writes the price without an exponent, so the split below counts the
            // real integer digits. For example, a value of 1.5E+6 becomes "1500000".
            house_price = new BigDecimal(agreementResponse.getLoan().getHouse_price()).toPlainString();

            etFwjk.setText(house_price);


            // A bank is shown only when both names are present and the sub-branch name is
            // non-empty. Otherwise both pickers show the placeholder that the download and
            // sub-branch actions test for.
            if (agreementResponse.getBiz().getBk_name() == null || agreementResponse.getBiz().getBk_sub_name() == null || agreementResponse.getBiz().getBk_sub_name().isEmpty()) {

                tvJsyh.setText("请选择");
                tvJbzh.setText("请选择");
            } else {
                bank = agreementResponse.getBiz().getBk_name();
                subbank = agreementResponse.getBiz().getBk_sub_name();
                tvJsyh.setText(agreementResponse.getBiz().getBk_name());
                tvJbzh.setText(agreementResponse.getBiz().getBk_sub_name());
            }

        } else {
            ccd_from = loanMMResponse.getBiz().getCcd_from();
            userType = loanMMResponse.getCur_user_type();
            is_workman = loanMMResponse.getIs_workman();
            userRole = loanMMResponse.getCur_user_role();

            // The is_ddhy row appears only for type "0" and shows "是" when is_ddhy is "1", "否"
            // otherwise.
            if (type.equals("0")) {
                ddhyLl.setVisibility(View.VISIBLE);
                if (loanMMResponse.getBiz().getIs_ddhy().equals("1")) {
                    ddhyTxt.setText("是");
                } else {
                    ddhyTxt.setText("否");
                }

            } else {
                ddhyLl.setVisibility(View.GONE);
            }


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


            if (loanMMResponse.getBiz().getBk_name() == null || loanMMResponse.getBiz().getBk_sub_name() == null || loanMMResponse.getBiz().getBk_sub_name().isEmpty()) {

                tvJsyh.setText("请选择");
                tvJbzh.setText("请选择");
            } else {
                bank = loanMMResponse.getBiz().getBk_name();
                subbank = loanMMResponse.getBiz().getBk_sub_name();
                tvJsyh.setText(loanMMResponse.getBiz().getBk_name());
                tvJbzh.setText(loanMMResponse.getBiz().getBk_sub_name());
            }

        }


        // Integer part of the price, used only to pick the magnitude hint. Example: "1500000.00"
        // gives "1500000", which has 7 digits, so the hint shows CashType.getValue(7); 2 digits or
        // fewer hides the hint. The catch keeps the whole string when split returns no elements,
        // as it does for ".".
        String price = "";
        try {
            price = house_price.split("\\.")[0];
        } catch (ArrayIndexOutOfBoundsException e) {
            price = house_price;
        }

        if (price.length() > 2) {
            cashhintLl.setVisibility(View.VISIBLE);
            cashhintTv.setText(CashType.getValue(price.length()));
        } else {
            cashhintLl.setVisibility(View.INVISIBLE);
        }

        String rmbstr = ConvertUpMoney.toChinese(house_price.toString());
        tvFwjkdx.setText(rmbstr);


        // Bounds 0 and 2E9 (two billion) are passed to InputFilterMinMax. The watcher below adds a
        // second cap at house_price.
        etYgje.setFilters(new InputFilter[]{new InputFilterMinMax(0.0, 2E9)});
        etYgje.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().isEmpty()) {
                    tvYgjedx.setText(ConvertUpMoney.toChinese(s.toString()));
                } else {
                    if (Double.parseDouble(s.toString()) > Double.parseDouble(house_price)) {
                        etYgje.setText(house_price);
                        String rmbstr = ConvertUpMoney.toChinese(house_price.toString());
                        tvYgjedx.setText(rmbstr);
                    } else {
                        tvYgjedx.setText(ConvertUpMoney.toChinese(s.toString()));
                    }
                }


            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                String price = "";
                try {
                    price = text.split("\\.")[0];
                } catch (ArrayIndexOutOfBoundsException e) {
                    price = text;
                }

                if (price.length() > 1 && price.startsWith("0")) {
                    s.replace(0, 1, "");
                    text = s.toString().trim();
                }
                // text is capped only for the length hint below; the field text is not changed
                // here.
                if (!text.isEmpty()) {
                    if (Double.parseDouble(text) > Double.parseDouble(house_price)) {
                        text = house_price;
                    }
                }
                // Same integer-part rule as for the house price: more than 2 digits shows ygjehint
                // with CashType.getValue(length).
                try {
                    price = text.split("\\.")[0];
                } catch (ArrayIndexOutOfBoundsException e) {
                    price = text;
                }
                if (price.length() > 2) {
                    ygjehintLl.setVisibility(View.VISIBLE);

                    ygjehintTv.setText(CashType.getValue(price.length()));
                } else {
                    ygjehintLl.setVisibility(View.INVISIBLE);

                }
            }
        });


        // A missing zizhi_uploaded flag counts as uploaded. Only a non-null value other than "1"
        // blocks the agree and disagree actions.
        if (MODE == 1) {
            if (agreementResponse.getZizhi_uploaded() == null || agreementResponse.getZizhi_uploaded().equals("1")) {
                isUpload = true;
            } else {
                isUpload = false;
            }
            tvPaperno.setText(agreementResponse.getLoan().getProperty_no());
            tvAddress.setText(agreementResponse.getLoan().getAddress());

            // The watchers are already attached, so setting the stored loan price here also fills
            // the capital-form text and the amount hint.
            etYgje.setText(agreementResponse.getLoan().getLoan_price());
            sub_bank_id = agreementResponse.getLoan().getSub_bank_id();
            bank_id = agreementResponse.getLoan().getBank_id();

            // Adds one row per jf_qlr party, each carrying that party's agent (dlr) fields. Every
            // entry must carry a dlr object, because its fields are read without a null check. A
            // null agent uuid is stored as an empty string.
            for (int i = 0; i < agreementResponse.getJf_qlr().size(); i++) {
                userBean userBean = new userBean();
                userBean.setName(agreementResponse.getJf_qlr().get(i).getClient_name());
                userBean.setCred_no(agreementResponse.getJf_qlr().get(i).getCred_no());
                userBean.setPhonenumber(agreementResponse.getJf_qlr().get(i).getPhone());

                userBean.setCheckin(agreementResponse.getJf_qlr().get(i).getCheckin());


                userBean.setDlrName(agreementResponse.getJf_qlr().get(i).getDlr().getClient_name());
                userBean.setDlrCard(agreementResponse.getJf_qlr().get(i).getDlr().getCred_no());

                userBean.setDlrType(DlrJhrType.Util.getValue(agreementResponse.getJf_qlr().get(i).getDlr().getClient_mark()));
                if (agreementResponse.getJf_qlr().get(i).getDlr().getUuid() == null) {
                    userBean.setDlrUuid("");
                } else {
                    userBean.setDlrUuid(agreementResponse.getJf_qlr().get(i).getDlr().getUuid());
                }

                userBean.setDlrCheckin(agreementResponse.getJf_qlr().get(i).getDlr().getCheckin());
                userBean.setGzs_no(agreementResponse.getJf_qlr().get(i).getDlr().getGzs_no());
                userBean.setGzs_date(agreementResponse.getJf_qlr().get(i).getDlr().getGzs_date());

                mArrayUserBeans1.add(userBean);
            }


            // Same mapping for the yf_qlr parties, into the second list.
            for (int i = 0; i < agreementResponse.getYf_qlr().size(); i++) {
                userBean userBean = new userBean();
                userBean.setName(agreementResponse.getYf_qlr().get(i).getClient_name());
                userBean.setCred_no(agreementResponse.getYf_qlr().get(i).getCred_no());
                userBean.setPhonenumber(agreementResponse.getYf_qlr().get(i).getPhone());

                userBean.setCheckin(agreementResponse.getYf_qlr().get(i).getCheckin());


                userBean.setDlrName(agreementResponse.getYf_qlr().get(i).getDlr().getClient_name());
                userBean.setDlrCard(agreementResponse.getYf_qlr().get(i).getDlr().getCred_no());

                userBean.setDlrType(DlrJhrType.Util.getValue(agreementResponse.getYf_qlr().get(i).getDlr().getClient_mark()));
                if (agreementResponse.getYf_qlr().get(i).getDlr().getUuid() == null) {
                    userBean.setDlrUuid("");
                } else {
                    userBean.setDlrUuid(agreementResponse.getYf_qlr().get(i).getDlr().getUuid());
                }

                userBean.setDlrCheckin(agreementResponse.getYf_qlr().get(i).getDlr().getCheckin());
                userBean.setGzs_no(agreementResponse.getYf_qlr().get(i).getDlr().getGzs_no());
                userBean.setGzs_date(agreementResponse.getYf_qlr().get(i).getDlr().getGzs_date());


                mArrayUserBeans2.add(userBean);
            }


        } else {


            if (loanMMResponse.getZizhi_uploaded() == null || loanMMResponse.getZizhi_uploaded().equals("1")) {
                isUpload = true;
            } else {
                isUpload = false;
            }
            tvPaperno.setText(loanMMResponse.getLoan().getProperty_no());
            tvAddress.setText(loanMMResponse.getLoan().getAddress());
            etYgje.setText(loanMMResponse.getLoan().getLoan_price());

            sub_bank_id = loanMMResponse.getLoan().getSub_bank_id();
            bank_id = loanMMResponse.getLoan().getBank_id();


            // qlr_sub is optional and skipped when null, unlike jf_qlr and yf_qlr, which are read
            // directly.
            if (loanMMResponse.getQlr_sub() != null) {
                for (int i = 0; i < loanMMResponse.getQlr_sub().size(); i++) {
                    ManualBean manualBean = new ManualBean();
                    manualBean.setClient_name(loanMMResponse.getQlr_sub().get(i).getClient_name());
                    manualBean.setCred_no(loanMMResponse.getQlr_sub().get(i).getCred_no());
                    manualBean.setUuid(loanMMResponse.getQlr_sub().get(i).getUuid());
                    manualBeans.add(manualBean);
                }
            }

            // Same per-party mapping as in MODE 1, reading from loanMMResponse.
            for (int i = 0; i < loanMMResponse.getJf_qlr().size(); i++) {
                userBean userBean = new userBean();
                userBean.setName(loanMMResponse.getJf_qlr().get(i).getClient_name());
                userBean.setCred_no(loanMMResponse.getJf_qlr().get(i).getCred_no());
                userBean.setPhonenumber(loanMMResponse.getJf_qlr().get(i).getPhone());

                userBean.setCheckin(loanMMResponse.getJf_qlr().get(i).getCheckin());

                userBean.setDlrName(loanMMResponse.getJf_qlr().get(i).getDlr().getClient_name());
                userBean.setDlrCard(loanMMResponse.getJf_qlr().get(i).getDlr().getCred_no());
                userBean.setDlrType(DlrJhrType.Util.getValue(loanMMResponse.getJf_qlr().get(i).getDlr().getClient_mark()));


                if (loanMMResponse.getJf_qlr().get(i).getDlr().getUuid() == null) {
                    userBean.setDlrUuid("");
                } else {
                    userBean.setDlrUuid(loanMMResponse.getJf_qlr().get(i).getDlr().getUuid());
                }

                userBean.setDlrCheckin(loanMMResponse.getJf_qlr().get(i).getDlr().getCheckin());
                userBean.setGzs_no(loanMMResponse.getJf_qlr().get(i).getDlr().getGzs_no());
                userBean.setGzs_date(loanMMResponse.getJf_qlr().get(i).getDlr().getGzs_date());

                mArrayUserBeans1.add(userBean);
            }


            for (int i = 0; i < loanMMResponse.getYf_qlr().size(); i++) {
                userBean userBean = new userBean();
                userBean.setName(loanMMResponse.getYf_qlr().get(i).getClient_name());
                userBean.setCred_no(loanMMResponse.getYf_qlr().get(i).getCred_no());
                userBean.setPhonenumber(loanMMResponse.getYf_qlr().get(i).getPhone());

                userBean.setCheckin(loanMMResponse.getYf_qlr().get(i).getCheckin());


                userBean.setDlrName(loanMMResponse.getYf_qlr().get(i).getDlr().getClient_name());
                userBean.setDlrCard(loanMMResponse.getYf_qlr().get(i).getDlr().getCred_no());
                userBean.setDlrType(DlrJhrType.Util.getValue(loanMMResponse.getYf_qlr().get(i).getDlr().getClient_mark()));

                if (loanMMResponse.getYf_qlr().get(i).getDlr().getUuid() == null) {
                    userBean.setDlrUuid("");
                } else {
                    userBean.setDlrUuid(loanMMResponse.getYf_qlr().get(i).getDlr().getUuid());
                }

                userBean.setDlrCheckin(loanMMResponse.getYf_qlr().get(i).getDlr().getCheckin());
                userBean.setGzs_no(loanMMResponse.getYf_qlr().get(i).getDlr().getGzs_no());
                userBean.setGzs_date(loanMMResponse.getYf_qlr().get(i).getDlr().getGzs_date());

                mArrayUserBeans2.add(userBean);
            }

        }

        // Adapters and dividers are set up only on the first call. Later calls, such as after a
        // retry, return here once the row lists are refilled, so the visibility and enable
        // settings below run only on the first render.
        if (mortgageZYRecyclerviewSignAdapter1 != null) {
            return;
        }

        if (mortgageZYRecyclerviewSignAdapter2 != null) {
            return;
        }


        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this);
        linearLayoutManager1.setOrientation(RecyclerView.VERTICAL);
        recyJ.setLayoutManager(linearLayoutManager1);
        // Each list gets its own decoration instance that uses the shared divider drawable.
        MyItemDecoration myItemDecoration = new MyItemDecoration(this, RecyclerView.VERTICAL);
        myItemDecoration.setDrawable(getResources().getDrawable(R.drawable.recycler_divider));
        recyJ.addItemDecoration(myItemDecoration);
        mortgageZYRecyclerviewSignAdapter1 = new MortgageZYRecyclerviewSignAdapter(R.layout.item_mortagage_zy, mArrayUserBeans1);
        recyJ.setAdapter(mortgageZYRecyclerviewSignAdapter1);


        LinearLayoutManager linearLayoutManage2 = new LinearLayoutManager(this);
        linearLayoutManage2.setOrientation(RecyclerView.VERTICAL);
        recyY.setLayoutManager(linearLayoutManage2);
        MyItemDecoration myItemDecoration2 = new MyItemDecoration(this, RecyclerView.VERTICAL);
        myItemDecoration2.setDrawable(getResources().getDrawable(R.drawable.recycler_divider));
        recyY.addItemDecoration(myItemDecoration2);
        mortgageZYRecyclerviewSignAdapter2 = new MortgageZYRecyclerviewSignAdapter(R.layout.item_mortagage_zy, mArrayUserBeans2);
        recyY.setAdapter(mortgageZYRecyclerviewSignAdapter2);


        // Both branches lock the amount, card and bank fields and hide the delete and add
        // controls. They differ only in showing the read-only status button or the agree/disagree
        // bar.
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
            agreeStateBtn.setVisibility(View.VISIBLE);
            tvJsyh.setEnabled(false);
            tvJbzh.setEnabled(false);
            tvKhjl.setEnabled(false);

            ivDelete.setVisibility(View.GONE);

        } else {
            agreeStateBtn.setVisibility(View.GONE);
            addQlrYTv.setVisibility(View.GONE);
            layoutBt.setVisibility(View.VISIBLE);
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

        }

        // The upload button text follows isUpload. The upload hint shows only when materials exist
        // and the record can still be signed.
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
    public void ShowList(List<EquitiesResponse> data) {

    }

    @Override
    public void RealDoCheck(BaseResponseBean<RealDoCheckResponse> bean) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Binds the @BindView fields and the @OnClick handler to this activity.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    /**
     * Business id sent with every request here. It starts empty, is taken from the intent in init
     * and, in MODE 1, is replaced by the id in the loaded agreement. An empty value blocks
     * deletion.
     */
    String b_uuid = "";
    /**
     * Whether qualification materials exist. It is set from zizhi_uploaded in initView and forced
     * to true by uploadZiZhi.
     */
    private boolean isUpload;


    @Override
    protected BaseView getViewImpl() {
        return this;
    }

    @Override
    public int getXMLId() {
        return R.layout.activity_mortgage_sign;
    }


    @Override
    public void init(Bundle extras) {
        //初始化人脸SDK
        FaceSDKManagerUtils.getInstance().FaceSDKInit(this);

        try {
            concordat = getIntent().getStringExtra("concordat");
        } catch (Exception e) {
        }
        try {
            b_uuid = getIntent().getStringExtra("b_uuid");
            type = getIntent().getStringExtra("type");
        } catch (Exception e) {
        }


        if (concordat == null || concordat.isEmpty()) {
            MODE = 2;
        } else {
            MODE = 1;
        }

        // The serial-number and status rows are always shown on this screen and are filled by
        // initView when the record has values.
        layoutSjh.setVisibility(View.VISIBLE);
        layoutMsxx.setVisibility(View.VISIBLE);

        myApplication = MyApplication.getInstance();
        mClientInfoResponse = myApplication.getClientInfoResponse();
        //请求接口加载数据
        showLoading();
        initRequset();
    }


    @Override
    public void mortZYSign(BaseResponseBean bean) {

    }

    @Override
    public void delBusinesses(BaseResponseBean<delBusinessesResponse> bean) {
        ProgressDialog.getInstance().dismiss();
        ToastUtils.toastLong(getContext(), "删除成功");
        finish();
    }

    @Override
    public void getBankAmList(BaseResponseBean<BankAmListResponse> bean) {

    }

    @Override
    public void getOwner(BaseResponseBean<List<OwnerResponse>> bean) {

    }

    @Override
    public void getSubbranchList(BaseResponseBean<SubbranchResponse> bean) {

    }

    @Override
    public void initRealEstateReg1(BaseResponseBean<InitRealEstateRegResponse> bean) {

    }

    @Override
    public void mortSign(BaseResponseBean<MortSignResponse> bean) {
        ProgressDialog.getInstance().dismiss();
        if (bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
            CommonUtils.showRightMessageDialog(this, "提交成功", bean.getResult().getMsg());
        } else {
            CommonUtils.showErrorMessageDialog(this, "提交失败", bean.getResult().getMsg());
        }

    }

    @Override
    public void saveLoanY(BaseResponseBean<SaveLoanYResponse> bean) {

    }

    @Override
    public void delQlr(BaseResponseBean<delQlrResponse> bean) {

    }

    @Override
    public void saveLoanJ(BaseResponseBean<SaveLoanJResponse> bean) {

    }

    @Override
    public void saveMortgage(BaseResponseBean<SaveMortgageResponse> bean) {

    }

    @Override
    public void buyerLinkToBiz(BaseResponseBean<LinkToBizResponse> bean) {

    }

    @Override
    public void sendLoan(BaseResponseBean<SendLoanResponse> bean) {

    }

    @Override
    public void sendMessageZY(BaseResponseBean<SendMessageZYResponse> bean) {

    }

    @Override
    public void createMatchCode(BaseResponseBean<CreateMatchCodeResponse> bean) {

    }

    @Override
    public void sendMessageMM(BaseResponseBean<SendMessageMMResponse> bean) {

    }

    @Override
    public void getLoanMM(BaseResponseBean<LoanMMResponse> bean) {

        loanMMResponse = bean.getResult().getData();


        isLoadingOver();
    }

    @Override
    public void getMortgageZY(BaseResponseBean<MortgageZYResponse> bean) {

    }

    @Override
    public void doVerify(BaseResponseBean bean) {

    }

    @Override
    public void checkFace(BaseResponseBean<PortraitContrastResponse> bean) {
        requestOK(true);
    }

    @Override
    public void checkQuality(BaseResponseBean bean) {
        requestOK(false);

    }

    @Override
    public void getBankTplFile(List<getBankTplFileResponse> responseBean) {
        List<String> bankTplFile = new ArrayList<>();
        for (getBankTplFileResponse getBankTplFileResponse : responseBean) {
            bankTplFile.add(getBankTplFileResponse.getName());
        }

        if (bankTplFile.size() > 0) {
            String[] str = bankTplFile.toArray(new String[bankTplFile
                    .size()]);

            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            // 设置参数
            builder.setItems(str, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog,
                                    int which) {
                    String url = responseBean.get(which).getUrl();
                    FileUtils.openBrowser(getContext(), url);
                }
            });

            builder.show();
        } else {
            ToastUtils.toastLong(getContext(), "暂无数据");
        }
    }

    @Override
    public void getMMBank(BaseResponseBean<List<MMBankResponse>> bean) {
        bankResponses = bean.getResult().getData();
        isLoadingOver();
    }


    @Override
    public void getSubBank(BaseResponseBean<List<SubBankResponse>> bean) {
        subBankResponses = bean.getResult().getData();
        chooseSubBank();
    }


    @Override
    public void onError(Throwable throwable) {
        super.onError(throwable);
        // If the data for this load is already complete, only the loading views are restored.
        // Otherwise pending requests are cleared and partial results dropped, so the next
        // isLoadingOver cannot mix an old response with a new one, and the refresh layout is shown.
        if (isLoadingOver()) {
            ProgressDialog.getInstance().dismiss();
            layoutProgress.setVisibility(View.GONE);//进度条
            layoutRefresh.setVisibility(View.GONE);
            layoutData.setVisibility(View.VISIBLE);

        } else {
            // The nulled fields below make isLoadingOver return false until a retry reloads
            // everything for the current MODE.
            mPresenter.clearRequset();

            loanMMResponse = null;
            agreementResponse = null;

            subBankResponses = null;
            bankResponses = null;

            layoutProgress.setVisibility(View.GONE);//进度条
            layoutRefresh.setVisibility(View.VISIBLE);//重试按钮
            layoutData.setVisibility(View.GONE);//内容
        }

    }

    /**
     * Returns whether all data for the current MODE is loaded, and on the first true result of a
     * cycle also renders it. MODE 1 needs agreementResponse; MODE 2 needs loanMMResponse and
     * bankResponses. isLoadingStop keeps repeated calls, such as the one from onError, from
     * running initView again. The two branches call hideLoading and initView in opposite orders.
     */
    boolean isLoadingOver() {

        if (MODE == 1) {
            if (agreementResponse != null) {
                if (!isLoadingStop) {
                    initView();
                    hideLoading();
                    isLoadingStop = true;
                }
                return true;
            } else {
                return false;
            }
        } else {
            if (loanMMResponse == null || bankResponses == null) {
                return false;
            } else {
                if (!isLoadingStop) {
                    hideLoading();
                    initView();
                    isLoadingStop = true;
                }
            }
            return true;
        }
    }


    @Override
    public void getMMAgreement(BaseResponseBean<MMAgreementResponse> bean) {
        agreementResponse = bean.getResult().getData();

        isLoadingOver();

    }


    @Override
    public void showLoading() {
        layoutProgress.setVisibility(View.VISIBLE);//进度条
        layoutRefresh.setVisibility(View.GONE);
        layoutData.setVisibility(View.GONE);
    }

    @Override
    public void hideLoading() {
        layoutProgress.setVisibility(View.GONE);//进度条
        layoutRefresh.setVisibility(View.GONE);
        layoutData.setVisibility(View.VISIBLE);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String name = mClientInfoResponse.getClient_name();
        String num = mClientInfoResponse.getCred_no();
        if (requestCode == 1003) {
            if (resultCode == 1004) {
                // The progress dialog stays up until mortSign dismisses it at the end of the
                // chain.
                ProgressDialog.getInstance().show(this);
                ToastUtils.toastShort(this, "人脸识别成功");
                String path = data.getStringExtra("base64Str");
                Bitmap bmpCamera = Base64Util.base64ToBitmap(path);
                String img_base64 = Base64Util.compressBitmapToBase64(bmpCamera);


                CheckFaceRequest checkFaceRequest = new CheckFaceRequest();
                checkFaceRequest.setClient_name(name);
                checkFaceRequest.setCred_no(num);
                checkFaceRequest.setImg_base64(img_base64);
                mPresenter.checkFace(checkFaceRequest);
            } else {
                ToastUtils.toastShort(this, "人脸识别失败");
            }

        }

    }


    /**
     * Shared step in the signing chain, reached twice. With false, after the qualification check,
     * it launches face verification. With true, after face comparison, it sends the sign request.
     * The request is built each time but sent only on the true path.
     */
    private void requestOK(boolean is) {
        MortSignRequest mortSignRequest = new MortSignRequest();
        mortSignRequest.setB_uuid(b_uuid);
        if (agreeState) {
            mortSignRequest.setCheckin(1);

        } else {
            mortSignRequest.setCheckin(2);

        }
        if (is) {
            mPresenter.mortSign(mortSignRequest);
        } else {
            //跳转人脸核验
            runFaceCheck();
        }
    }

    /**
     * The explanatory notice is shown only when the camera permission is not yet granted. The
     * permission request runs either way and yields true when the permission is already granted. A
     * grant configures the face SDK and starts capture with request code 1003, which
     * onActivityResult matches.
     */
    void runFaceCheck() {
        //人脸识别权限
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            noticeInfo = NoticeInfo.with(getContext())
                    .setMessage("相机权限使用说明:", "相机用于采集登记资料、个人身份认证、扫描二维码等场景");
            noticeInfo.show();

        }

        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions
                .request(Manifest.permission.CAMERA)
                .subscribe(new Consumer<Boolean>() { // 权限请求返回
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) { // 已授权相机权限
                            if (noticeInfo != null) {
                                noticeInfo.hide();
                            }

                            //初始化人脸配置
                            FaceSDKManagerUtils.getInstance().FaceSDKForClockConfig();

                            Intent intent = new Intent(MortgageSignActivity.this, FaceLivenessExpActivity.class);
                            startActivityForResult(intent, 1003);
                        } else { // 未授权相机权限
                            if (noticeInfo != null) {
                                noticeInfo.hide(2000);
                            }
                            ToastUtils.toastLong(getContext(),"需照相机权限才能使用此功能");
                        }

                    }
                });


    }

    /**
     * Asks for confirmation before deleting the whole business by b_uuid. The dialog closes on
     * either button, and the reply is handled in delBusinesses, which finishes the screen.
     */
    private void createDeleteDialog() {

        new QuickDialog.Builder(getContext(),
                R.layout.dialog_delete)
                .setOnClickListener(R.id.bt_ok, new QuickDialog.Builder.onDiaologClickListener() {
                    @Override
                    public void onClick(View v, QuickDialog.Builder mBuilder) {
                        if (b_uuid.equals("")) {
                            ToastUtils.toastLong(getContext(), "此件无法删除");
                        } else {
                            ProgressDialog.getInstance().show(getContext());
                            BuuidRequest buuidRequest = new BuuidRequest();
                            buuidRequest.setB_uuid(b_uuid);
                            mPresenter.delBusinesses(buuidRequest);
                        }
                        mBuilder.getDialog().dismiss();
                    }
                })
                .setOnClickListener(R.id.bt_cancel, new QuickDialog.Builder.onDiaologClickListener() {
                    @Override
                    public void onClick(View v, QuickDialog.Builder mBuilder) {
                        mBuilder.getDialog().dismiss();
                    }
                })
                .create()
                .show();


    }
}
