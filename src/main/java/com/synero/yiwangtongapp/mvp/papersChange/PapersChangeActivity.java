/*
 * Shows and edits one property-certificate change application. It starts either as a new
 * application from a property record passed in the intent (MODE 1) or from an existing business
 * loaded by b_uuid (MODE 2). MODE 1 fires three presenter requests and MODE 2 fires one; each
 * response callback stores its data and calls isLoadingOver, together with the shared service
 * cache. The page is built only after every response needed for the mode and the cache have
 * arrived. The user edits the holder rows in a dialog and picks five checkboxes, and requestOK
 * turns these into a saveChangePapersRequest. Submitting and countersigning first pass a camera
 * permission request, a liveness activity and a face check; checkFace then routes back to
 * requestOK or runHuiQian.
 */
package com.synero.yiwangtongapp.mvp.papersChange;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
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
import com.synero.yiwangtongapp.bean.request.EquityRequest;
import com.synero.yiwangtongapp.bean.request.OwnerRequest;
import com.synero.yiwangtongapp.bean.request.RealDoCheckRequest;
import com.synero.yiwangtongapp.bean.request.SaveRealEstateRegRequest;
import com.synero.yiwangtongapp.bean.request.getChangePapersRequest;
import com.synero.yiwangtongapp.bean.request.huiqianChangePapersRequest;
import com.synero.yiwangtongapp.bean.request.saveChangePapersRequest;
import com.synero.yiwangtongapp.bean.response.ClientInfoResponse;
import com.synero.yiwangtongapp.bean.response.EquitiesResponse;
import com.synero.yiwangtongapp.bean.response.EquityResponse;
import com.synero.yiwangtongapp.bean.response.InitRealEstateRegResponse;
import com.synero.yiwangtongapp.bean.response.OwnerResponse;
import com.synero.yiwangtongapp.bean.response.PortraitContrastResponse;
import com.synero.yiwangtongapp.bean.response.delBusinessesResponse;
import com.synero.yiwangtongapp.bean.response.getChangePapersResponse;
import com.synero.yiwangtongapp.bean.response.huiqianChangePapersResponse;
import com.synero.yiwangtongapp.bean.response.saveChangePapersResponse;
import com.synero.yiwangtongapp.mvp.agreement.MyItemDecoration;
import com.synero.yiwangtongapp.mvp.checkCenterEdit.userInfoEditStepActivity;
import com.synero.yiwangtongapp.mvp.housePersonInfo.userBean;
import com.synero.yiwangtongapp.mvp.papersChange.contract.PapersChangeContract;
import com.synero.yiwangtongapp.mvp.papersChange.model.PapersChangeModel;
import com.synero.yiwangtongapp.mvp.papersChange.presenter.PapersChangePresenter;
import com.synero.yiwangtongapp.mvp.qualification.QualityCheckActivity;
import com.synero.yiwangtongapp.mvp.qualification.QualityEditStepActivity;
import com.synero.yiwangtongapp.mvp.qualification.constant.BizTypeCode;
import com.synero.yiwangtongapp.mvp.register.FaceLivenessExpActivity;
import com.synero.yiwangtongapp.mvp.zhuanyidengji1.SdActivity;
import com.synero.yiwangtongapp.net.ErrorCode;
import com.synero.yiwangtongapp.net.PersonVerf;
import com.synero.yiwangtongapp.properties.ServiceCache;
import com.synero.yiwangtongapp.properties.type.DlrJhrType;
import com.synero.yiwangtongapp.utils.Base64Util;
import com.synero.yiwangtongapp.utils.ClickUtil;
import com.synero.yiwangtongapp.utils.CommonUtils;
import com.synero.yiwangtongapp.utils.FaceSDKManagerUtils;
import com.synero.yiwangtongapp.utils.HintUtil;
import com.synero.yiwangtongapp.utils.IDCard;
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

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jsc.kit.wheel.dialog.DateTimeWheelDialog;

import org.apache.commons.lang3.StringUtils;

public class PapersChangeActivity extends BaseActivity<PapersChangeModel, PapersChangePresenter> implements PapersChangeContract.View {
    /**
     * Selects the data source. 1 means a new application built from the EquitiesResponse extra; 2
     * means a saved business read by b_uuid. saveChangePapers switches it from 1 to 2 after a
     * successful active save.
     */
    int MODE;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_sjh)
    TextView tvSjh;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_paperno)
    TextView tvPaperno;
    @BindView(R.id.tv_msxx)
    TextView tvMsxx;
    @BindView(R.id.layout_sjh)
    LinearLayout layoutSjh;
    @BindView(R.id.layout_msxx)
    LinearLayout layoutMsxx;
    @BindView(R.id.recy)
    RecyclerView recy;
    @BindView(R.id.layout_progress)
    LinearLayout layoutProgress;
    @BindView(R.id.layout_refresh)
    LinearLayout layoutRefresh;
    @BindView(R.id.layout_data)
    LinearLayout layoutData;
    @BindView(R.id.tv_agree)
    TextView tvAgree;
    @BindView(R.id.tv_no_agree)
    TextView tvNoAgree;
    @BindView(R.id.layout_hq)
    LinearLayout layoutHq;
    @BindView(R.id.layout_bt)
    LinearLayout layoutBt;
    @BindView(R.id.tv_zhifu)
    TextView tvZhifu;
    @BindView(R.id.power_cb)
    CheckBox powerCb;
    @BindView(R.id.water_cb)
    CheckBox waterCb;
    @BindView(R.id.gas_cb)
    CheckBox gasCb;
    @BindView(R.id.heat_cb)
    CheckBox heatCb;
    @BindView(R.id.tv_cb)
    CheckBox tvCb;
    @BindView(R.id.cd_img)
    ImageView cdImg;
    @BindView(R.id.mll_bg_exit)
    LinearLayout mllBgExit;
    @BindView(R.id.mTextView_sqs)
    TextView mTextViewSqs;
    @BindView(R.id.mTextView_bc)
    TextView mTextViewBc;
    @BindView(R.id.zizhi_hint)
    TextView zizhiHint;
    @BindView(R.id.layout_hint)
    LinearLayout layoutHint;
    @BindView(R.id.sd_ll)
    LinearLayout sdLl;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.bt_zg)
    Button btZg;

    /**
     * Owner rows from getOwner, used in MODE 1 only. Besides building the list rows, requestOK
     * takes gyfs from the first entry and getJfQlrs copies is_czr and qlbl from the entry whose
     * ZJHM matches.
     */
    List<OwnerResponse> mArrayOwners;
    /**
     * MODE 1 source of the certificate number, address, FILE_ID, building area and house type that
     * requestOK sends.
     */
    InitRealEstateRegResponse mInitRealEstateRegResponse;
    PapersChangeRecyclerviewAdapter mPapersChangeRecyclerviewAdapter;
    /**
     * MODE 2 business data. It stays null until getChangePapers answers, and initRequset and
     * onError reset it so the load gate waits for a fresh copy.
     */
    getChangePapersResponse mGetChangePapersResponse;
    /**
     * Role passed to the materials upload step. MODE 1 fixes it to "1"; MODE 2 copies it from the
     * response.
     */
    String cur_user_role;


    /**
     * Single-character pieces of the dsqr flag string, one per checkbox, filled in initView.
     */
    private String dsqr, power, water, gas, heat, tv;
    private EquityResponse equityResponse;
    EquitiesResponse mEquitiesResponse;
    ServiceCache mServiceCache;

    /**
     * Set only by the service cache success callback; it is part of the load gate in both modes.
     */
    Boolean isServiceCache = false;

    boolean isEditBili = true;
    /**
     * Business id shared by upload, save, submit, countersign and delete. It is empty until the
     * intent supplies it or uploadZiZhi or requestOK generates one, and an empty value makes
     * delete refuse.
     */
    String b_uuid = "";
    ClientInfoResponse mClientInfoResponse;
    MyApplication myApplication;
    static public SaveRealEstateRegRequest SaveRealEstateRegRequest;
    /**
     * Explanation notice shown while camera permission is not yet granted; the permission result
     * hides it.
     */
    NoticeInfo noticeInfo;
    /**
     * Countersign flags copied from the MODE 2 response (MODE 1 sets fixed values). initView uses
     * them to decide whether the page is read-only and which button panel to show.
     */
    int is_checkin;
    int enable_checkin;
    int is_workman;
    /**
     * Tells saveChangePapers whether the response came from the save button (true) or from a
     * submit (false).
     */
    boolean isActiveSave = false;
    Boolean isOnlyRead=false;

    /**
     * Reads the intent to pick the mode, takes the shared cache and logged-in client info, then
     * shows the loading panel and starts the requests. The face SDK is initialised here so that a
     * later liveness check can start without further setup.
     */
    @Override
    public void init(Bundle savedInstanceState) {

        FaceSDKManagerUtils.getInstance().FaceSDKInit(PapersChangeActivity.this);
        //获取其他界面传来的参数
        try {
            // Any exception here, such as a failed cast of the "data" extra, drops to the catch
            // block, which switches to MODE 2.
            MODE = 1;
            layoutSjh.setVisibility(View.GONE);
            layoutMsxx.setVisibility(View.GONE);
            mEquitiesResponse = (EquitiesResponse) getIntent().getExtras().get("data");

        } catch (Exception e) {
            // MODE 2 shows the serial-number and status-remark rows, which only a saved business
            // has.
            MODE = 2;
            isActiveSave = false;
            layoutSjh.setVisibility(View.VISIBLE);
            layoutMsxx.setVisibility(View.VISIBLE);
            b_uuid = getIntent().getExtras().getString("b_uuid");
        }
        // A missing "data" extra returns null without throwing, so the MODE 2 setup is repeated
        // here for that case.
        if (mEquitiesResponse == null) {
            MODE = 2;
            isActiveSave = false;
            layoutSjh.setVisibility(View.VISIBLE);
            layoutMsxx.setVisibility(View.VISIBLE);
            b_uuid = getIntent().getExtras().getString("b_uuid");
        }
        // The cache is the application-wide ServiceCache_2 instance, not one owned by this page.
        mServiceCache = MyApplication.ServiceCache_2;
        myApplication = MyApplication.getInstance();
        mClientInfoResponse = MyApplication.getInstance().getClientInfoResponse();

        // The loading panel covers the data area until isLoadingOver builds the view or onError
        // shows the refresh panel.
        showLoading();
        initRequset();


    }

    /**
     * Starts every load request for the current mode and registers the cache callback. The refresh
     * button and a successful active save also call it.
     */
    void initRequset() {
        //请求接口
        if (MODE == 1) {
            // The three MODE 1 requests run independently, and their callbacks can arrive in any
            // order. isLoadingOver waits until owners, the init record and the equity record are
            // all present.
            OwnerRequest mOwnerRequest = new OwnerRequest();
            mOwnerRequest.setFILE_ID(mEquitiesResponse.getFILE_ID());
            mPresenter.getOwner(mOwnerRequest);

            mPresenter.initRealEstateReg1(mEquitiesResponse.getFILE_ID());

            String propertyNo = mEquitiesResponse.getPAPERNO();
            String file_id = mEquitiesResponse.getFILE_ID();
            EquityRequest equityRequest = new EquityRequest();
            equityRequest.setProperty_no(propertyNo);
            equityRequest.setFILE_ID(file_id);
            mPresenter.getEquity(equityRequest);
        } else {
            //已提交
            isLoadingStop = false;
            // Resetting the gate flag and the cached response lets a reload, for example after a
            // save, rebuild the page from the new server data.
            mEquitiesResponse = null;
            mGetChangePapersResponse = null;
            isServiceCache = false;
            getChangePapersRequest mGetChangePapersRequest = new getChangePapersRequest();
            mGetChangePapersRequest.setB_uuid(b_uuid);
            mPresenter.getChangePapers(mGetChangePapersRequest);
        }
        // On success the cache flag joins the load gate. On failure onError resets the loaded data
        // and shows the refresh panel.
        mServiceCache.setSate(new ServiceCache.IServiceCacheState() {
            @Override
            public void state(boolean state) {
                if (state) {
                    isServiceCache = true;
                    isLoadingOver();
                } else {
                    onError(new Exception("获取数据失败"));
                }
            }
        });
        // Runs the cache after the listener is set, so its result always reaches the callback
        // above.
        mServiceCache.run();
    }

    /**
     * Builds the page once all data for the mode has loaded. It sets the countersign flags,
     * decides read-only state and the button panel, fills the header and holder rows, restores the
     * checkboxes from dsqr and may open the materials upload step.
     */
    private void initView() {
        // The list is cleared because a reload after a save calls this method again and would
        // otherwise append the same rows twice.
        mArrayUserBeans2.clear();
        if (MODE == 2) {
            is_checkin = mGetChangePapersResponse.getIs_checkin();
            enable_checkin = mGetChangePapersResponse.getEnable_checkin();
            is_workman = mGetChangePapersResponse.getIs_workman();
            cur_user_role = String.valueOf(mGetChangePapersResponse.getCur_user_role());
        } else {
            cur_user_role = "1";
            enable_checkin = 0;
            is_workman = 1;
        }
        //初始化状态，预约
        if (mGetChangePapersResponse != null){
            // Read-only applies when the status id is one of the listed four. Without countersign
            // (enable_checkin 0), only the workman may edit. With countersign, editing ends once
            // is_checkin is nonzero. Example: status 1, enable_checkin 1, is_checkin 0 gives an
            // editable page with the countersign panel.
            if (mGetChangePapersResponse.getBiz().getStatus_id() == 2||mGetChangePapersResponse.getBiz().getStatus_id() == 98||mGetChangePapersResponse.getBiz().getStatus_id() == 92||mGetChangePapersResponse.getBiz().getStatus_id() == 5){
                isOnlyRead=true;
            }else if (enable_checkin == 0 && is_workman != 1){
                isOnlyRead=true;
            }else if (enable_checkin == 1 && is_checkin != 0){
                isOnlyRead=true;
            }else {
                isOnlyRead=false;
            }
        }else {
            isOnlyRead=false;
        }
        // A read-only page hides every action panel; only status 98 still shows the delete icon.
        if (isOnlyRead) {
            showNoBt();
            if (mGetChangePapersResponse.getBiz().getStatus_id() == 98) {
                showNoBt();//如果存在驳回，不显示
                ivDelete.setVisibility(View.VISIBLE);
            } else {
                ivDelete.setVisibility(View.GONE);
            }

            // The checkboxes are locked so the dsqr flags cannot be changed on a read-only page.
            powerCb.setClickable(false);
            powerCb.setFocusable(false);
            waterCb.setClickable(false);
            waterCb.setFocusable(false);
            gasCb.setClickable(false);
            gasCb.setFocusable(false);
            heatCb.setClickable(false);
            heatCb.setFocusable(false);
            tvCb.setClickable(false);
            tvCb.setFocusable(false);

        } else {
            // The two checks are exclusive. A pending countersign (enable 1, checkin 0) shows the
            // agree/disagree panel, enable 0 shows save/submit, and any other combination changes
            // no panel.
            if (MODE == 2) {
                if (enable_checkin == 1 && is_checkin == 0) {
                    showHqBt();
                    ivDelete.setVisibility(View.VISIBLE);
                }
                if (enable_checkin == 0) {
                    showTjBt();
                    ivDelete.setVisibility(View.VISIBLE);
                }

            } else {
                // A new MODE 1 application has nothing saved yet, so there is nothing to delete.
                showTjBt();
                ivDelete.setVisibility(View.GONE);
            }

        }


        // Each owner becomes a row. Adulthood is derived from the ID number, and the agent fields
        // start empty.
        if (MODE == 1) {
            tvPaperno.setText(mInitRealEstateRegResponse.getPAPERNO());
            tvAddress.setText(mInitRealEstateRegResponse.getHOUSEADDR());
            for (int i = 0; i < mArrayOwners.size(); i++) {
                OwnerResponse mOwnerResponse = mArrayOwners.get(i);
                userBean mUserBean = new userBean();
                mUserBean.setName(mOwnerResponse.getQLRMC());
                mUserBean.setCred_no(mOwnerResponse.getZJHM());
                mUserBean.setAdult(TimeUtil.CompareTimeIsAdult(mUserBean.getCred_no()) ? 1 : 0);
                mUserBean.setDlrName("");
                mUserBean.setDlrCard("");
                mArrayUserBeans2.add(mUserBean);
            }
            showItemBGQ();
            // More than one holder gets the sign label on the submit button; a single holder gets
            // the verify label.
            if (mArrayOwners.size() > 1) {
                mTextViewSqs.setText(getResources().getString(R.string.submit_sign));
            } else {
                mTextViewSqs.setText(getResources().getString(R.string.submit_verify));
            }
        } else {
            // MODE 2 rows also carry the agent data, the server uuids of holder and agent, and
            // their check-in flags stored as strings.
            tvSjh.setText(mGetChangePapersResponse.getBiz().getBdc_serial_no());
            tvMsxx.setText(mGetChangePapersResponse.getBiz().getStatus_remark());
            tvPaperno.setText(mGetChangePapersResponse.getChange_papers().getProperty_no());
            tvAddress.setText(mGetChangePapersResponse.getChange_papers().getAddress());
            for (int i = 0; i < mGetChangePapersResponse.getJf_qlr().size(); i++) {
                userBean mUserBean = new userBean();
                mUserBean.setName(mGetChangePapersResponse.getJf_qlr().get(i).getClient_name());
                mUserBean.setCred_no(mGetChangePapersResponse.getJf_qlr().get(i).getCred_no());
                mUserBean.setAdult(TimeUtil.CompareTimeIsAdult(mUserBean.getCred_no()) ? 1 : 0);
                mUserBean.setDlrName(mGetChangePapersResponse.getJf_qlr().get(i).getDlr().getClient_name());
                mUserBean.setClient_mark(mGetChangePapersResponse.getJf_qlr().get(i).getDlr().getClient_mark());
                mUserBean.setDlrCard(mGetChangePapersResponse.getJf_qlr().get(i).getDlr().getCred_no());
                mUserBean.setGzs_no(mGetChangePapersResponse.getJf_qlr().get(i).getDlr().getGzs_no());
                mUserBean.setGzs_date(mGetChangePapersResponse.getJf_qlr().get(i).getDlr().getGzs_date());
                mUserBean.setUuid(mGetChangePapersResponse.getJf_qlr().get(i).getUuid());
                mUserBean.setDlrUuid(mGetChangePapersResponse.getJf_qlr().get(i).getDlr().getUuid());
                mUserBean.setIsReg(mGetChangePapersResponse.getJf_qlr().get(i).getIs_checkin() + "");
                mUserBean.setIsDlrReg(mGetChangePapersResponse.getJf_qlr().get(i).getDlr().getIs_checkin() + "");
                mArrayUserBeans2.add(mUserBean);
            }
            showItemBGQ();
            // For zero holders, or one holder without an agent name, the label keeps its layout
            // default.
            if (mGetChangePapersResponse.getJf_qlr().size() > 1) {
                mTextViewSqs.setText(getResources().getString(R.string.submit_sign));
            } else if (mGetChangePapersResponse.getJf_qlr().size() == 1 && !(mGetChangePapersResponse.getJf_qlr().get(0).getDlr().getClient_name() == null || mGetChangePapersResponse.getJf_qlr().get(0).getDlr().getClient_name().isEmpty())) {
                mTextViewSqs.setText(getResources().getString(R.string.submit_sign));
            }


            // dsqr holds one character per checkbox in the order power, water, gas, heat, tv, and
            // "0" means checked; requestOK writes the same layout. Example: "01101" checks power
            // and heat only. A four-character string leaves tv unchecked.
            dsqr = mGetChangePapersResponse.getBiz().getDsqr();
            if (mGetChangePapersResponse.getBiz().getDsqr() != null) {
                power = dsqr.substring(0, 1);
                water = dsqr.substring(1, 2);
                gas = dsqr.substring(2, 3);
                heat = dsqr.substring(3, 4);
                if (dsqr.length() == 4)
                    tv = "1";
                else
                    tv = dsqr.substring(4, 5);
                if (power.equals("0")) {
                    powerCb.setChecked(true);
                } else {
                    powerCb.setChecked(false);
                }
                if (water.equals("0")) {
                    waterCb.setChecked(true);
                } else {
                    waterCb.setChecked(false);
                }
                if (gas.equals("0")) {
                    gasCb.setChecked(true);
                } else {
                    gasCb.setChecked(false);
                }
                if (heat.equals("0")) {
                    heatCb.setChecked(true);
                } else {
                    heatCb.setChecked(false);
                }
                if (tv.equals("0")) {
                    tvCb.setChecked(true);
                } else {
                    tvCb.setChecked(false);
                }
            }


        }

        // MODE 2 opens the upload step only when zizhi_uploaded is present and not "1"; a new MODE
        // 1 application always opens it.
        if (MODE != 1) {
            if (mGetChangePapersResponse.getZizhi_uploaded() != null && !mGetChangePapersResponse.getZizhi_uploaded().equals("1")) {
                uploadZiZhi();
            }
        } else {
            uploadZiZhi();
        }


    }


    /**
     * Makes sure a b_uuid exists so the uploaded materials attach to the same id that save later
     * sends, then opens the upload step for this business type.
     */
    void uploadZiZhi() {//用于提问上传事项
        if (b_uuid.equals("")) {
            b_uuid = UUIDUtil.getUUID();
        }
        ToastUtils.toastShort(getContext(), "请先上传资料文件");
        Intent mIntent = new Intent(getContext(), QualityEditStepActivity.class);
        mIntent.putExtra("b_uuid", b_uuid);
        mIntent.putExtra("bizType", BizTypeCode.CHANGE_CER.getCode());
        mIntent.putExtra("bizTypeSub", "0");
        mIntent.putExtra("userType", "1");
        mIntent.putExtra("userTypeRole", cur_user_role);
        mIntent.putExtra("isworkman", String.valueOf(is_workman));
        mIntent.putExtra("mode", 0);
        // is_workman 1 selects the PC_JSR type, any other value selects PC_FJSR.
        if (is_workman == 1) {
            mIntent.putExtra("type", userInfoEditStepActivity.PC_JSR);
        } else {
            mIntent.putExtra("type", userInfoEditStepActivity.PC_FJSR);
        }
        startActivity(mIntent);
    }

    //用于初始化权利列表
    void showItemBGQ() {
        // The list set-up is done once; the adapter is made again on each load, so a reload after a
        // save takes the new read-only and countersign state.
        if (mPapersChangeRecyclerviewAdapter == null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            recy.setLayoutManager(layoutManager);

            MyItemDecoration dividerItemDecoration = new MyItemDecoration(this, DividerItemDecoration.VERTICAL);
            dividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.recycler_divider));
            recy.addItemDecoration(dividerItemDecoration);
        }
        // The adapter shares mArrayUserBeans2, so rows changed in the edit dialog appear after
        // notifyDataSetChanged without a new adapter.
        mPapersChangeRecyclerviewAdapter = new PapersChangeRecyclerviewAdapter(R.layout.item_papers_person, mArrayUserBeans2, mServiceCache, enable_checkin == 1,isOnlyRead,enable_checkin);
        recy.setAdapter(mPapersChangeRecyclerviewAdapter);
        /**
         * 回签不可编辑弹窗
         */
        if (isOnlyRead)
            return;
        // With countersign enabled the rows stay fixed, so no click listener is set.
        if (enable_checkin == 1) {
            return;
        }
        mPapersChangeRecyclerviewAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                //跳弹窗，修改
                setPersonDiaolog(mArrayUserBeans2.get(position), position);

            }
        });


    }

    /**
     * Holder rows shown by the adapter and sent by getJfQlrs. The edit dialog changes its items in
     * place.
     */
    List<userBean> mArrayUserBeans2 = new ArrayList<>();


    //用于代理人/委托人类型处理
    void DlrJhrEvent(TextView view, View[] views, boolean isChild) {
        // Shows a type menu for the agent/guardian field; isChild limits it to the child list.
        // Picking the DLR type shows the given views (notarial number and date rows), and any
        // other type hides them.
        List<String> list;
        if (isChild) {
            list = DlrJhrType.Util.getChildTypeName(true);
        } else {
            list = DlrJhrType.Util.getAllName();
        }
        PopSelectMenu menu = new PopSelectMenu(view, this, list);
        menu.show();
        menu.setmOnOKClickListener(new PopSelectMenu.OnOKClickListener() {
            @Override
            public void onClick(String str, int i) {
                view.setText(str);
                if (str.equals(DlrJhrType.DLR.getName())) {
                    for (int j = 0; j < views.length; j++) {
                        views[j].setVisibility(View.VISIBLE);
                    }
                } else {
                    for (int j = 0; j < views.length; j++) {
                        views[j].setVisibility(View.GONE);
                    }
                }
                menu.dismiss();
            }
        });
    }

    /**
     * Opens the edit dialog for one holder row. It checks the entered holder and agent, verifies
     * the agent remotely through PersonVerf, and only on success writes the values back into the
     * row. position marks the row being edited so the duplicate checks skip it.
     */
    void setPersonDiaolog(userBean info, final int position) {
        //Dialog
        new QuickDialog.Builder(getContext(), R.layout.dialog_agreement_person)
                .setText(R.id.et_name, info.getName())
                .setText(R.id.et_card, info.getCred_no())
                .setEnable(R.id.et_name, !info.isUser())
                .setEnable(R.id.et_card, !info.isUser())
                .setText(R.id.et_dlr_name, info.getDlrName())
                .setText(R.id.et_dlr_card, info.getDlrCard())
                .setText(R.id.et_dlr_bh, info.getGzs_no())
                .setText(R.id.tv_dlr_kjrq, TextUtils.isEmpty(info.getGzs_date()) ? "请选择" : info.getGzs_date())
                .setText(R.id.tv_dlr_type, info.getClient_mark() == 0 ? "请选择" : DlrJhrType.Util.getValue(info.getClient_mark()).getName())
                .setEnable(R.id.et_name, false)
                .setEnable(R.id.et_card, false)
                .setVisible(R.id.layout_bh, info.getClient_mark() == DlrJhrType.DLR.getValue() ? View.VISIBLE : View.GONE)
                .setVisible(R.id.layout_kjrq, info.getClient_mark() == DlrJhrType.DLR.getValue() ? View.VISIBLE : View.GONE)
                .setOnClickListener(R.id.tv_dlr_type, new QuickDialog.Builder.onDiaologClickListener() {
                    @Override
                    public void onClick(View v, QuickDialog.Builder builder) {
                        // The two notarial rows are passed so the type menu can show or hide them
                        // along with the chosen type.
                        View[] views = {builder.getView(R.id.layout_bh), builder.getView(R.id.layout_kjrq)};
                        DlrJhrEvent((TextView) builder.getView(R.id.tv_dlr_type), views, false);
                    }
                })
                .setOnClickListener(R.id.tv_dlr_kjrq, new QuickDialog.Builder.onDiaologClickListener() {
                    @Override
                    public void onClick(View v, QuickDialog.Builder builder) {
                        final TextView tv = (TextView) v;
                        dateshow dateshow = new dateshow(getContext(), tv);
                        dateshow.setOKButton(new DateTimeWheelDialog.OnClickCallBack() {
                            @Override
                            public boolean callBack(View view, Date date) {
                                // The chosen date is written into the field as yyyy/MM/dd, and
                                // that text is saved as gzs_date.
                                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd");
                                String _timeString = simpleDateFormat.format(date);
                                tv.setText(_timeString);
                                return false;
                            }
                        });
                        dateshow.show();
                    }
                })
                .setOnClickListener(R.id.bt_ok, new QuickDialog.Builder.onDiaologClickListener() {
                    @Override
                    public void onClick(View v, QuickDialog.Builder builder) {
                        EditText et_name = (EditText) builder.getView(R.id.et_name);
                        EditText et_card = (EditText) builder.getView(R.id.et_card);

                        EditText et_dlr_name = (EditText) builder.getView(R.id.et_dlr_name);
                        EditText et_dlr_card = (EditText) builder.getView(R.id.et_dlr_card);
                        EditText et_dlr_bh = (EditText) builder.getView(R.id.et_dlr_bh);
                        TextView tv_dlr_kjrq = (TextView) builder.getView(R.id.tv_dlr_kjrq);
                        TextView tv_dlr_type = (TextView) builder.getView(R.id.tv_dlr_type);

                        final String name = et_name.getText().toString();
                        final String card = et_card.getText().toString();

                        final String dlrName = et_dlr_name.getText().toString();
                        final String dlrCard = et_dlr_card.getText().toString();
                        String dlrBh = et_dlr_bh.getText().toString();
                        String dlrKjrq = tv_dlr_kjrq.getText().toString();
                        String dlrType = tv_dlr_type.getText().toString();

                        // isAdult stays true when the holder ID fails validation; that case is
                        // rejected a few lines below anyway.
                        boolean isAdult = true;


                        boolean isVerf = true;
                        boolean isDlrVerf = true;
                        // A ParseException from validation counts as an invalid ID, the same as a
                        // false result.
                        try {
                            isVerf = IDCard.IDCardValidate(card);
                        } catch (ParseException e) {
                            e.printStackTrace();
                            isVerf = false;
                        }
                        if (isVerf == true) {
                            isAdult = TimeUtil.CompareTimeIsAdult(card);
                        }
                        try {
                            isDlrVerf = IDCard.IDCardValidate(dlrCard);
                        } catch (ParseException e) {
                            e.printStackTrace();
                            isDlrVerf = false;
                        }
                        // Checks run in this order: holder fields present, holder ID valid, then
                        // the agent block, then holder ID uniqueness. The first failure shows its
                        // message and keeps the dialog open.
                        if (name.equals("") || card.equals("")) {
                            ToastUtils.toastLong(getContext(), getResources().getString(R.string.agreement_empty_hint));
                            return;
                        }
                        if (isVerf == false) {
                            ToastUtils.toastLong(getContext(), getResources().getString(R.string.agreement_verf_card));
                            return;
                        }

                        // The agent block applies as soon as either agent field has text, and then
                        // both must be filled.
                        if (!(dlrName.equals("") && dlrCard.equals(""))) {
                            if (dlrName.equals("") || dlrCard.equals("")) {
                                ToastUtils.toastLong(getContext(), getResources().getString(R.string.agreement_dlr_verf_card));
                                return;
                            }
                            if (isDlrVerf == false) {
                                ToastUtils.toastLong(getContext(), getResources().getString(R.string.agreement_verf_card));
                                return;
                            }
                            // Only the DLR type needs a notarial number and date. Other types
                            // clear them so stale values are not saved.
                            if (dlrType.equals(DlrJhrType.DLR.getName())) {
                                if (dlrBh.equals("") ||
                                        dlrKjrq.equals("") || dlrKjrq.equals("请选择")) {
                                    ToastUtils.toastLong(getContext(), getResources().getString(R.string.agreement_dlr_gzs_hint));
                                    return;
                                }
                            } else {
                                dlrBh = "";
                                dlrKjrq = "";
                            }
                            //2.判断与权利人不能相同
                            if (dlrCard.toUpperCase().equals(card.toUpperCase())) {
                                ToastUtils.toastLong(getContext(), getResources().getString(R.string.papers_verf_rep_card));
                                return;
                            }
                            //判断代理人证件号是否与其他人员重复
                            for (int i = 0; i < mArrayUserBeans2.size(); i++) {
                                // The edited row itself is skipped, so keeping the same agent on
                                // re-save does not count as a duplicate.
                                if (position == i) {
                                    continue;
                                }
                                // The agent card must not match any other row's holder card or
                                // agent card, compared in upper case.
                                String value = mArrayUserBeans2.get(i).getDlrCard() != null && !mArrayUserBeans2.get(i).getDlrCard().isEmpty() ? mArrayUserBeans2.get(i).getDlrCard().toUpperCase() : "";
                                String value1 = mArrayUserBeans2.get(i).getCred_no().toUpperCase();
                                if (value1.equals(dlrCard.toUpperCase()) || value.equals(dlrCard.toUpperCase())) {
                                    ToastUtils.toastLong(getContext(), getResources().getString(R.string.papers_verf_rep_card));
                                    return;
                                }
                            }
                            if (dlrType.equals("") || dlrType.equals("请选择")) {
                                ToastUtils.toastLong(getContext(), getResources().getString(R.string.agreement_verf_dlr_jhr_type));
                                return;
                            }
                            // A minor cannot have the DLR type, so a minor's representative must
                            // be a guardian type.
                            if (!isAdult) {
                                if (dlrType.equals(DlrJhrType.DLR.getName())) {
                                    ToastUtils.toastLong(getContext(), getResources().getString(R.string.agreement_verf_jhr));
                                    return;
                                }
                            }
                        } else if (dlrName.equals("") && dlrCard.equals("")) {
                            dlrType = "";
                        } else if (dlrName.equals("") && dlrCard.equals("")) {
                            dlrType = "";
                        }
                        //判断该证件号是否 已经存在一次了
                        for (int i = 0; i < mArrayUserBeans2.size(); i++) {
                            // The holder ID must not match any other row's holder or agent card,
                            // ignoring case; for example "x" against "X" counts as a match.
                            if (position == i) {
                                continue;
                            }
                            String value = mArrayUserBeans2.get(i).getDlrCard() != null && !mArrayUserBeans2.get(i).getDlrCard().isEmpty() ? mArrayUserBeans2.get(i).getDlrCard().toUpperCase() : "";
                            String value1 = mArrayUserBeans2.get(i).getCred_no().toUpperCase();
                            if (value1.equals(card.toUpperCase()) || value.equals(card.toUpperCase())) {
                                ToastUtils.toastLong(getContext(), getResources().getString(R.string.papers_verf_rep_card));
                                return;
                            }
                        }
                        // Remote identity check of the agent name and card. The row changes only
                        // in onComplete, so a failed check leaves the row as it was.
                        PersonVerf verf = new PersonVerf.Builder()
                                .addPerosn(dlrName, dlrCard.toUpperCase())
                                .build();
                        // Final copies, because the callback below cannot capture the reassigned
                        // locals.
                        String finalDlrType = dlrType;
                        boolean finalIsAdults = isAdult;
                        String finalDlrBh = dlrBh;
                        String finalDlrKjrq = dlrKjrq;
                        verf.RunVerf(new PersonVerf.verfCallBack() {

                            @Override
                            public void onComplete() {
                                // Closes the progress dialog opened in onStart before the row is
                                // written back.
                                ProgressDialog.getInstance().dismiss();
                                //权利人认证
                                info.setCred_no(card);
                                // The agent card is stored in upper case, so later comparisons in
                                // requestOK match regardless of how it was typed.
                                info.setName(name);
                                //委托人认证
                                info.setDlrName(dlrName);
                                info.setDlrCard(dlrCard.toUpperCase());
                                // An empty type stores mark 0 (no agent); otherwise the mark is
                                // the enum value found by the shown name.
                                info.setClient_mark(finalDlrType.equals("") ? 0 : DlrJhrType.Util.getName(finalDlrType).getValue());
                                info.setAdult(finalIsAdults ? 1 : 0);
                                info.setGzs_no(finalDlrBh);
                                info.setGzs_date(finalDlrKjrq);

                                mPapersChangeRecyclerviewAdapter.notifyDataSetChanged();
                                // A single holder goes back to the verify label unless it now has
                                // an agent, which needs the sign label.
                                if (mArrayUserBeans2.size() == 1) {
                                    mTextViewSqs.setText(getResources().getString(R.string.submit_verify));
                                    for (int i = 0; i < mArrayUserBeans2.size(); i++) {
                                        if (mArrayUserBeans2.get(i).getDlrName() != null && !mArrayUserBeans2.get(i).getDlrName().isEmpty()) {
                                            mTextViewSqs.setText(getResources().getString(R.string.submit_sign));
                                        }
                                    }
                                }

                                builder.getDialog().dismiss();
                            }

                            @Override
                            public void onError(String error) {
                                ProgressDialog.getInstance().dismiss();
                                Toast.makeText(PapersChangeActivity.this, error, Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onStart() {
                                ProgressDialog.getInstance().show(PapersChangeActivity.this);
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


    //--------------------------------------------------------------------------------------------------------
    @Override
    public void delBusinesses(BaseResponseBean<delBusinessesResponse> delBusinessesResponseBaseReponseBean) {
        // Closes the progress dialog opened by the delete confirmation and leaves the page after a
        // successful delete.
        ProgressDialog.getInstance().dismiss();
        ToastUtils.toastLong(getContext(), "删除成功");
        finish();
    }

    @Override
    public void getOwner(BaseResponseBean<List<OwnerResponse>> listBaseReponseBean) {
        // Each load callback stores its piece and calls the gate, which builds the page only when
        // nothing is missing.
        mArrayOwners = listBaseReponseBean.getResult().getData();
        isLoadingOver();
    }

    @Override
    public void saveChangePapers(BaseResponseBean<saveChangePapersResponse> responseBean) {
        // An active save shows the server message. On success it switches to MODE 2 and reloads,
        // so the page shows the saved business with its new countersign state.
        if (isActiveSave == true) {
            ToastUtils.toastShort(this, responseBean.getResult().getMsg());
            if (!responseBean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                ProgressDialog.getInstance().dismiss();
                return;
            }
            // The reload starts from initRequset, which clears the gate flag, so initView runs
            // again with the server's data.
            MODE = 2;
            layoutSjh.setVisibility(View.VISIBLE);
            layoutMsxx.setVisibility(View.VISIBLE);
            initRequset();
        } else {
            // A submit (isActiveSave false) reports its result in a dialog and keeps the page as
            // it is.
            ProgressDialog.getInstance().dismiss();
            if (responseBean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                CommonUtils.showRightMessageDialog(this, "提交成功", responseBean.getResult().getMsg());
            } else {
                CommonUtils.showErrorMessageDialog(this, "提交失败", responseBean.getResult().getMsg());
            }
        }
    }

    @Override
    public void getChangePapers(BaseResponseBean<getChangePapersResponse> getChangePapersResponseBaseReponseBean) {
        // Stores the MODE 2 business; initRequset set this to null before the request, so the gate
        // waits for this answer.
        mGetChangePapersResponse = getChangePapersResponseBaseReponseBean.getResult().getData();
        isLoadingOver();
    }

    @Override
    public void huiqianChangePapers(BaseResponseBean<huiqianChangePapersResponse> responseBean) {
        ProgressDialog.getInstance().dismiss();
        // Countersign results are shown the same way as submit results.
        if (responseBean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
            CommonUtils.showRightMessageDialog(this, "提交成功", responseBean.getResult().getMsg());
        } else {
            CommonUtils.showErrorMessageDialog(this, "提交失败", responseBean.getResult().getMsg());
        }
    }

    @Override
    public void getEquity(BaseResponseBean<EquityResponse> equityResponseBaseReponseBean) {
        equityResponse = equityResponseBaseReponseBean.getResult().getData();
        isLoadingOver();
    }

    @Override
    public void checkQuality(BaseResponseBean qualityResponseBaseReponseBean) {
        // Reached only after a successful quality check, sent by the submit button. It runs the
        // form checks and then starts the face check instead of sending.
        requestOK(false, false);
    }

    @Override
    public void initRealEstateReg1(BaseResponseBean<InitRealEstateRegResponse> initRealEstateRegResponseBaseReponseBean) {
        mInitRealEstateRegResponse = initRealEstateRegResponseBaseReponseBean.getResult().getData();
        isLoadingOver();
    }

    /**
     * Makes initView run only once per load, even though every callback calls the gate.
     */
    boolean isLoadingStop = false;
    /**
     * Load gate. It returns true whenever the data for the current mode is complete, and builds
     * the page the first time that happens. onError uses the result to tell a load failure from a
     * failure after the page is built.
     */
    boolean isLoadingOver() {
        if (MODE==1){
            // MODE 1 needs owners, the init record, the equity record and the cache flag; MODE 2
            // needs only the business data and the cache flag.
            if (mArrayOwners != null && mInitRealEstateRegResponse != null && equityResponse != null && isServiceCache) {
                if (!isLoadingStop) {
                    hideLoading();
                    initView();
                    isLoadingStop = true;
                }
                return true;
            }
        }else {
            if (mGetChangePapersResponse != null && isServiceCache) {
                if (!isLoadingStop) {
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
     * Handles every button on the page. Countersign, submit and save take separate request chains,
     * and countersign and submit both need a face check.
     */
    @OnClick({R.id.bt_zg, R.id.cd_img, R.id.iv_delete, R.id.layout_refresh, R.id.mTextView_bc, R.id.mTextView_sqs, R.id.mll_bg_exit, R.id.tv_agree, R.id.tv_no_agree})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_agree:
                // mCheckIn 1 is agree and 2 is disagree. checkFace reads it to send the
                // countersign instead of a submit.
                mCheckIn = 1;
                runHuiQian(false);
                break;
            case R.id.tv_no_agree:
                mCheckIn = 2;
                runHuiQian(false);
                break;
            case R.id.layout_refresh:
                // Fast repeated taps are ignored so only one reload starts.
                if (ClickUtil.isFastClick())
                    return;
                showLoading();
                initRequset();
                break;
            case R.id.mTextView_bc:
                // The save button is disabled for 100 ms to block a double tap. Save sends status
                // 1 directly, with no face check.
                view.setEnabled(false);
                isActiveSave = true;
                requestOK(true, true);
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        view.setEnabled(true);
                    }
                }, 100);
                break;
            case R.id.mTextView_sqs:
                // Submitting needs a saved business; a new MODE 1 page must be saved first.
                if (MODE == 1) {
                    ToastUtils.toastLong(getContext(), "请先保存数据");
                    return;
                }
                isActiveSave = false;
                // Fixed codes for this business type: an independent application by the holder as
                // a natural person, not online. The chain continues in checkQuality, then the face
                // check, then requestOK(false, true).
                CheckQualityRequest mCheckQualityRequest = new CheckQualityRequest();
                mCheckQualityRequest.setBiz_type_id(BizTypeCode.CHANGE_CER.getCode());
                mCheckQualityRequest.setBiz_child_type_id("0");//判断是否是独立申请 0 是 、1 否
                mCheckQualityRequest.setClient_type("1");//判断登记人是 权利人登记 业主登记 0、1
                mCheckQualityRequest.setClient_mark("1");//权利人还是代理人 权利人：1 委托人：4
                mCheckQualityRequest.setIs_workman("1");//申请人是否是 执业申请人 是否自然人 自然人：1 执业申请人：2
                mCheckQualityRequest.setIs_online("0");//是否网上申请 0:否.1:是
                mCheckQualityRequest.setB_uuid(b_uuid);
                mPresenter.checkQuality(mCheckQualityRequest);

                break;
            case R.id.mll_bg_exit:
                // A MODE 1 page may hold unsaved input, so leaving asks for confirmation; a saved
                // MODE 2 page closes at once.
                if (MODE == 1) {
                    new BaseDialog(this, "提示",
                            getString(R.string.finish_hint), true,
                            true).setOnConfirmClickListener(() -> {
                        finish();
                    });
                } else {
                    finish();
                }
                break;
            case R.id.cd_img:
                Intent intent = new Intent(this, SdActivity.class);
                startActivity(intent);
                break;
            case R.id.iv_delete:
                createDeleteDialog();
                break;
            case R.id.bt_zg:
                // Opens the quality check page with the current mode and b_uuid; fast repeated
                // taps are ignored.
                if (ClickUtil.isFastClick())
                    return;
                Intent mIntent = new Intent(getContext(), QualityCheckActivity.class);
                mIntent.putExtra("b_uuid", b_uuid);
                mIntent.putExtra("bizType", BizTypeCode.CHANGE_CER.getCode());
                mIntent.putExtra("bizTypeSub", "0");
                mIntent.putExtra("userType", "1");
                mIntent.putExtra("userTypeRole", "1");
                mIntent.putExtra("isworkman", "1");
                mIntent.putExtra("mode", MODE);
                mIntent.putExtra("isOnline", "0");
                startActivity(mIntent);
                break;
            default:
                break;
        }
    }

    /**
     * Asks for confirmation, then deletes the business by b_uuid; delBusinesses closes the page on
     * success.
     */
    void createDeleteDialog() {
        new QuickDialog.Builder(getContext(), R.layout.dialog_delete)
                .setOnClickListener(R.id.bt_ok, new QuickDialog.Builder.onDiaologClickListener() {
                    @Override
                    public void onClick(View v, QuickDialog.Builder builder) {
                        // An empty b_uuid means nothing was saved, so there is no business to
                        // delete.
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
                })
                .setOnClickListener(R.id.bt_cancel, new QuickDialog.Builder.onDiaologClickListener() {
                    @Override
                    public void onClick(View v, QuickDialog.Builder builder) {
                        builder.getDialog().dismiss();
                    }
                })
                .create().show();
    }


    /**
     * Checks the holder rows and builds the save request. isSave picks status 1 (save) or 4
     * (submit). isSend false only runs the checks and starts the face check, and the request is
     * built again after it. (true, true) saves at once; (false, true) sends a submit after the
     * JZQHint check.
     */
    void requestOK(boolean isSave, boolean isSend) {//需要构建一个人脸识别所需的请求


        // Every minor must have a guardian-type representative (mark JHR); an adult row passes
        // whatever its mark.
        for (int i = 0; i < mArrayUserBeans2.size(); i++) {
            if (mArrayUserBeans2.get(i).isAdult() == 0 && mArrayUserBeans2.get(i).getClient_mark() != DlrJhrType.JHR.getValue()) {
                ToastUtils.toastShort(getContext(), "未成年人请添加监护人");
                return;
            }
        }
        //去重判断
        List<String> cards = new ArrayList<>();
        // Holder IDs must be unique; this exact comparison repeats the dialog's check over the
        // whole list.
        for (int i = 0; i < mArrayUserBeans2.size(); i++) {
            if (cards.contains(mArrayUserBeans2.get(i).getCred_no())) {
                ToastUtils.toastShort(getContext(), "变更后人员不能重复");
                return;
            } else {
                cards.add(mArrayUserBeans2.get(i).getCred_no());
            }

        }

        //判断代理人证件号是否重复以及是否与权利人重复
        cards.clear();
        // Collects each distinct non-empty agent card, then requires that all rows sharing one
        // agent card have the same holder ID. Example: rows A and B both with agent X stop at B.
        // No agent card may equal any holder ID.
        for (int i = 0; i < mArrayUserBeans2.size(); i++) {
            if (!StringUtils.isEmpty(mArrayUserBeans2.get(i).getDlrCard()) && !cards.contains(mArrayUserBeans2.get(i).getDlrCard())) {
                cards.add(mArrayUserBeans2.get(i).getDlrCard());
            }
        }
        for (int j = 0; j < cards.size(); j++) {
            String card1 = cards.get(j);
            String card2 = "";
            for (int i = 0; i < mArrayUserBeans2.size(); i++) {
                if (card1.equals(mArrayUserBeans2.get(i).getDlrCard())) {
                    if (card2.equals(""))
                        card2 = mArrayUserBeans2.get(i).getCred_no();
                    else {
                        if (!card2.equals(mArrayUserBeans2.get(i).getCred_no())) {
                            ToastUtils.toastShort(getContext(), "不能重复添加相同代理人/监护人");
                            return;
                        }
                    }
                }
            }
            for (int k = 0; k < mArrayUserBeans2.size(); k++) {
                if (card1.equals(mArrayUserBeans2.get(k).getCred_no())) {
                    ToastUtils.toastShort(getContext(), "代理人/监护人和权利人不能为同一人");
                    return;
                }
            }
        }

        // A row stops the request only when both name and ID are empty.
        for (int i = 0; i < mArrayUserBeans2.size(); i++) {
            String name = mArrayUserBeans2.get(i).getName();
            String cred_no = mArrayUserBeans2.get(i).getCred_no();
            if ((name == null || name.equals("")) && (cred_no == null || cred_no.equals(""))) {
                ToastUtils.toastShort(this, "请填写权利人姓名、证件种类和证件号");
                return;
            }
        }

        saveChangePapersRequest mSaveChangePapersRequest = new saveChangePapersRequest();
        // A new application gets its id here if the upload step did not already create one.
        if (b_uuid.equals("")) {
            b_uuid = UUIDUtil.getUUID();
        }
        // Checked writes "0" and unchecked writes "1", in the order power, water, gas, heat, tv.
        // Example: only water checked gives "10111"; initView reads the same layout back.
        StringBuilder dsqrSb = new StringBuilder();
        if (powerCb.isChecked())
            dsqrSb.append("0");
        else
            dsqrSb.append("1");
        if (waterCb.isChecked())
            dsqrSb.append("0");
        else
            dsqrSb.append("1");
        if (gasCb.isChecked())
            dsqrSb.append("0");
        else
            dsqrSb.append("1");
        if (heatCb.isChecked())
            dsqrSb.append("0");
        else
            dsqrSb.append("1");
        if (tvCb.isChecked())
            dsqrSb.append("0");
        else
            dsqrSb.append("1");
        mSaveChangePapersRequest.setDsqr(dsqrSb.toString());

        mSaveChangePapersRequest.setB_uuid(b_uuid);
        // MODE 1 takes the property data from the loaded records. The co-ownership mode comes from
        // the first owner, so at least one owner row must exist.
        if (MODE == 1) {
            //填充initRealEstateRegResponse 和 OwnerRespone 以及equityResponse 对应生成
            mSaveChangePapersRequest.setReal_id(mInitRealEstateRegResponse.getFILE_ID());
            // Certificate number, address and area come from the init record; its FILE_ID is sent
            // as real_id.
            mSaveChangePapersRequest.setProperty_no(mInitRealEstateRegResponse.getPAPERNO());
            mSaveChangePapersRequest.setAddress(mInitRealEstateRegResponse.getHOUSEADDR());
            mSaveChangePapersRequest.setGyfs(mArrayOwners.get(0).getGYFS());
            int data = 0;
            try {
                // CZFS is parsed as a decimal and rounded, so "2.6" is sent as "3". A value that
                // cannot be parsed leaves 0.
                Double dataDouble = Double.valueOf(equityResponse.getCZFS());
                data = (int) Math.round(dataDouble);
            } catch (Exception e) {

            }
            mSaveChangePapersRequest.setCzfs(String.valueOf(data));
            // The use is set only when the record has a house entry; otherwise it stays unset.
            if (mInitRealEstateRegResponse.getHouse().size() > 0) {
                mSaveChangePapersRequest.setThe_use(mInitRealEstateRegResponse.getHouse().get(0).getHOUSETYPE());
            }

            //bdcdyh
            mSaveChangePapersRequest.setBdcdyh(equityResponse.getHouse().get(0).getBDCDYH());
            // The unit number is read from the first house of the equity record.
            mSaveChangePapersRequest.setAcreage(mInitRealEstateRegResponse.getBUILDAREA());
        } else {
            // MODE 2 reuses the property data stored with the saved business.
            mSaveChangePapersRequest.setReal_id(mGetChangePapersResponse.getBiz().getReal_id());
            mSaveChangePapersRequest.setProperty_no(mGetChangePapersResponse.getChange_papers().getProperty_no());
            mSaveChangePapersRequest.setAddress(mGetChangePapersResponse.getChange_papers().getAddress());
            mSaveChangePapersRequest.setAcreage(mGetChangePapersResponse.getChange_papers().getAcreage());
            mSaveChangePapersRequest.setThe_use(mGetChangePapersResponse.getChange_papers().getThe_use());
        }
        // Status "1" saves and "4" submits; the server treats the two differently.
        mSaveChangePapersRequest.setStatus_id(isSave == true ? "1" : "4");//1保存 4提交


        // Holder rows are sent after the duplicate checks above, because getJfQlrs merges rows
        // that share an ID.
        mSaveChangePapersRequest.setJf_qlr(getJfQlrs());

        //---------------------------------------------------------------------
        //表单判断完毕，开启人脸识别
        if (isSend) {
            // Only a save opens the progress dialog here; a submit already has one from
            // onActivityResult.
            if (isSave == true)
                ProgressDialog.getInstance().show(this);
            // A submit first runs the JZQHint check for this b_uuid. It is sent only when that
            // check reports error 0; otherwise the progress dialog closes.
            if (isSend == true && isSave == false) {
                RealDoCheckRequest mRealDoCheckRequest = new RealDoCheckRequest();
                mRealDoCheckRequest.setB_uuid(b_uuid);
                HintUtil.JZQHint(this, mRealDoCheckRequest, true, new HintUtil.Info() {
                    @Override
                    public void show(int error, String msg) {
                        if (error == 0) {
                            mPresenter.saveChangePapers(mSaveChangePapersRequest);
                        } else {
                            ProgressDialog.getInstance().dismiss();
                        }
                    }
                });
            } else {
                mPresenter.saveChangePapers(mSaveChangePapersRequest);

            }
        } else {
            // First pass: the form is valid, so the liveness check starts; checkFace calls back
            // with isSend true.
            runFaceCheck();
        }
    }

    /**
     * 0 means no countersign choice. A nonzero value makes checkFace send the countersign instead
     * of a submit.
     */
    int mCheckIn = 0;

    /**
     * Sends the countersign choice for b_uuid, or with isSend false starts the face check, which
     * comes back here with isSend true.
     */
    void runHuiQian(boolean isSend) {
        if (isSend) {
            ProgressDialog.getInstance().show(this);
            // Agreeing goes through the JZQHint check first and is sent only on error 0.
            // Disagreeing is sent directly.
            if (mCheckIn == 1) {
                RealDoCheckRequest mRealDoCheckRequest = new RealDoCheckRequest();
                mRealDoCheckRequest.setB_uuid(b_uuid);
                HintUtil.JZQHint(this, mRealDoCheckRequest, true, new HintUtil.Info() {
                    @Override
                    public void show(int error, String msg) {
                        if (error == 0) {
                            huiqianChangePapersRequest mHuiqianChangePapersRequest = new huiqianChangePapersRequest();
                            mHuiqianChangePapersRequest.setB_uuid(b_uuid);
                            mHuiqianChangePapersRequest.setCheckin(mCheckIn);
                            mPresenter.huiqianChangePapers(mHuiqianChangePapersRequest);
                        } else {
                            ProgressDialog.getInstance().dismiss();
                        }
                    }
                });
            } else {
                huiqianChangePapersRequest mHuiqianChangePapersRequest = new huiqianChangePapersRequest();
                mHuiqianChangePapersRequest.setB_uuid(b_uuid);
                mHuiqianChangePapersRequest.setCheckin(mCheckIn);
                mPresenter.huiqianChangePapers(mHuiqianChangePapersRequest);
            }

        } else {
            runFaceCheck();
        }
    }

    //按证件号去重后生成权利人列表
    List<saveChangePapersRequest.JfQlrBean> getJfQlrs() {
        // Rows are keyed by holder ID, so a later row with the same ID replaces an earlier one.
        // The output order follows HashMap iteration, not the row order.
        Map<String, userBean> maps = new HashMap<>();
        for (int i = 0; i < mArrayUserBeans2.size(); i++) {
            maps.put(mArrayUserBeans2.get(i).getCred_no(), mArrayUserBeans2.get(i));
        }
        //修改权利人属性
        List<saveChangePapersRequest.JfQlrBean> mJfQlrBeans2 = new ArrayList<>();
        // Each holder becomes one request bean with a nested agent bean. Empty uuids and agent
        // fields are sent as empty strings instead of null.
        for (userBean value : maps.values()) {
            saveChangePapersRequest.JfQlrBean mJfQlrBean = new saveChangePapersRequest.JfQlrBean();
            mJfQlrBean.setUuid(StringUtils.isEmpty(value.getUuid()) ? "" : value.getUuid());
            mJfQlrBean.setClient_name(value.getName());
            mJfQlrBean.setCred_no(value.getCred_no());
            // MODE 1 copies is_czr and the share ratio from the owner whose ZJHM equals the holder
            // ID; with no match they stay unset.
            if (MODE == 1) {
                for (int i = 0; i < mArrayOwners.size(); i++) {
                    if (mArrayOwners.get(i).getZJHM().equals(value.getCred_no())) {
                        mJfQlrBean.setIs_czr(mArrayOwners.get(i).getIS_CZR());
                        mJfQlrBean.setQlbl(mArrayOwners.get(i).getQLBL());
                    }
                }
            }
            saveChangePapersRequest.JfQlrBean.DlrBean mDlrBean = new saveChangePapersRequest.JfQlrBean.DlrBean();
            mDlrBean.setUuid(StringUtils.isEmpty(value.getDlrUuid()) ? "" : value.getDlrUuid());
            mDlrBean.setClient_name(StringUtils.isEmpty(value.getDlrName()) ? "" : value.getDlrName());
            mDlrBean.setCred_no(StringUtils.isEmpty(value.getDlrCard()) ? "" : value.getDlrCard());
            mJfQlrBean.setIs_adults(value.isAdult());
            mDlrBean.setClient_mark(value.getClient_mark());
            mDlrBean.setGzs_no(value.getGzs_no());
            mDlrBean.setGzs_date(value.getGzs_date());
            mJfQlrBean.setDlr(mDlrBean);
            mJfQlrBeans2.add(mJfQlrBean);
        }
        return mJfQlrBeans2;
    }


    /**
     * Handles both load failures and action failures. It uses the gate result to tell them apart.
     */
    @Override
    public void onError(Throwable t) {
        // The data is incomplete, so this is a load failure. Loaded pieces are dropped and the
        // refresh panel is shown, and the refresh button restarts initRequset.
        if (!isLoadingOver()) {
            if (MODE == 2) {
                ProgressDialog.getInstance().dismiss();
            }
            // Pending presenter requests are cleared so late answers for this load do not arrive
            // after the reset.
            mPresenter.clearRequset();
            mArrayOwners = null;
            mInitRealEstateRegResponse = null;
            isServiceCache = false;
            mGetChangePapersResponse = null;
            layoutProgress.setVisibility(View.GONE);
            layoutRefresh.setVisibility(View.VISIBLE);
            layoutData.setVisibility(View.GONE);
            super.onError(t);
        } else {
            // The page is already built, so only the progress dialog from the failed action is
            // closed and the page stays.
            ProgressDialog.getInstance().dismiss();
            super.onError(t);
        }

    }

    /**
     * The progress, refresh and data panels are exclusive: each state shows one of them.
     */
    @Override
    public void showLoading() {
        // 显示页面加载视图
        layoutProgress.setVisibility(View.VISIBLE);
        layoutRefresh.setVisibility(View.GONE);
        layoutData.setVisibility(View.GONE);
    }

    @Override
    public void hideLoading() {
        // 隐藏页面加载视图
        layoutProgress.setVisibility(View.GONE);
        layoutRefresh.setVisibility(View.GONE);
        layoutData.setVisibility(View.VISIBLE);
        // Calls the base class hideLoading after switching the panels.
        super.hideLoading();
    }

    //活体检测
    void runFaceCheck() {

        // The explanation notice appears only when camera permission is still missing. The
        // permission request still runs either way, and an already granted permission goes
        // straight to the liveness page.
        if (ContextCompat.checkSelfPermission(getContext(),
                Manifest.permission.CAMERA) !=
                PackageManager.PERMISSION_GRANTED) {
            noticeInfo = NoticeInfo.with(getContext()).setMessage("相机权限使用说明:", "相机用于采集登记资料、个人身份认证、扫描二维码等场景");
            noticeInfo.show();
        }
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions
                .request(Manifest.permission.CAMERA)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        // Granted: the notice is hidden, the face SDK is configured for liveness,
                        // and the result comes back in onActivityResult with request code 1003.
                        if (aBoolean) {
                            if (noticeInfo != null) {
                                noticeInfo.hide();
                            }
                            FaceSDKManagerUtils.getInstance().FaceSDKForClockConfig();
                            Intent intent = new Intent(PapersChangeActivity.this, FaceLivenessExpActivity.class);
                            startActivityForResult(intent, 1003);
                        } else {
                            // Denied: the notice is hidden with a delay of 2000 and a toast
                            // explains that the camera is needed.
                            if (noticeInfo != null) {
                                noticeInfo.hide(2000);
                            }
                            ToastUtils.toastLong(getContext(), "需照相机权限才能使用此功能");
                        }
                    }
                });

    }

    @Override
    public void checkFace(BaseResponseBean<PortraitContrastResponse> portraitContrastResponse) {
        // A nonzero mCheckIn means agree or disagree was tapped, so the countersign is sent;
        // otherwise the submit runs with isSend true.
        if (mCheckIn != 0) {
            runHuiQian(true);
        } else {
            requestOK(false, true);
        }
    }


    /**
     * Takes the liveness result and sends the face image with the logged-in client's name and ID
     * to the presenter's checkFace.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String name = mClientInfoResponse.getClient_name();
        String card = mClientInfoResponse.getCred_no();
        // Only request 1003 is handled here. Result code 1004 means the liveness page returned an
        // image in base64Str; any other result shows a failure toast.
        if (requestCode == 1003) {
            if (resultCode == 1004) {
                ProgressDialog.getInstance().show(this);
                String imgbase64 = data.getStringExtra("base64Str");
                Bitmap bitmap = null;
                bitmap = Base64Util.base64ToBitmap(imgbase64);
                // The image is decoded to a bitmap and re-encoded compressed before sending.
                imgbase64 = Base64Util.compressBitmapToBase64(bitmap);
                CheckFaceRequest mCheckFaceRequest = new CheckFaceRequest();
                mCheckFaceRequest.setClient_name(name);
                mCheckFaceRequest.setCred_no(card);
                mCheckFaceRequest.setImg_base64(imgbase64);
                mPresenter.checkFace(mCheckFaceRequest);
            } else {
                ToastUtils.toastShort(this, "人脸识别失败");
            }
        }
    }


    /**
     * layoutBt holds save/submit, layoutHq holds agree/disagree and layoutHint holds a hint; each
     * show method turns on at most one of them.
     */
    void showHqBt() {
        layoutBt.setVisibility(View.GONE);
        layoutHint.setVisibility(View.GONE);
        layoutHq.setVisibility(View.VISIBLE);
    }

    void showJyBt() {
        layoutBt.setVisibility(View.GONE);
        layoutHint.setVisibility(View.VISIBLE);
        layoutHq.setVisibility(View.GONE);
    }

    void showTjBt() {
        layoutBt.setVisibility(View.VISIBLE);
        layoutHint.setVisibility(View.GONE);
        layoutHq.setVisibility(View.GONE);
    }

    /**
     * Also hides the materials hint, so a read-only page shows no action at all.
     */
    void showNoBt() {
        layoutBt.setVisibility(View.GONE);
        layoutHint.setVisibility(View.GONE);
        layoutHq.setVisibility(View.GONE);
        zizhiHint.setVisibility(View.GONE);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and @OnClick handlers to this activity's views.
        ButterKnife.bind(this);
    }

    /**
     * The activity itself is the view given to the presenter, which is why the response callbacks
     * above are defined here.
     */
    @Override
    protected BaseView getViewImpl() {
        return this;
    }

    @Override
    public int getXMLId() {
        return R.layout.activity_papers_change;
    }

    @Override
    protected boolean loginPermission() {
        return true;
    }
}
