/*
 * Runs one co-ownership request screen in two modes: mode 1 starts from certificate data passed in
 * the intent, and mode 2 reloads an existing business by its b_uuid. Loading waits for two
 * asynchronous sources, the presenter response and the ServiceCache run, and isLoadingOver builds
 * the view once both have arrived. The user can save a draft, submit, countersign as agree or
 * refuse, or delete. Submit and countersign first pass a camera liveness capture and the checkFace
 * call, and mCheckIn and isActiveSave decide which request the callbacks send next. Both owner
 * lists share the single mArrayUserBeans2 list, and the same b_uuid goes to every request.
 */
package com.synero.yiwangtongapp.mvp.myestate.item1;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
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
import com.synero.yiwangtongapp.bean.request.CheckGYFSRequest;
import com.synero.yiwangtongapp.bean.request.CheckQualityRequest;
import com.synero.yiwangtongapp.bean.request.EditGYFSRequest;
import com.synero.yiwangtongapp.bean.request.SaveGYFSRequest;
import com.synero.yiwangtongapp.bean.response.CheckGYFSResponse;
import com.synero.yiwangtongapp.bean.response.ClientInfoResponse;
import com.synero.yiwangtongapp.bean.response.EditGYFSResponse;
import com.synero.yiwangtongapp.bean.response.EquitiesBDCResponse;
import com.synero.yiwangtongapp.bean.response.EquitiesResponse;
import com.synero.yiwangtongapp.bean.response.EquityResponse;
import com.synero.yiwangtongapp.bean.response.GetContractResponse;
import com.synero.yiwangtongapp.bean.response.HouseCheckCodeResponse;
import com.synero.yiwangtongapp.bean.response.InitRealEstateRegResponse;
import com.synero.yiwangtongapp.bean.response.PortraitContrastResponse;
import com.synero.yiwangtongapp.bean.response.SaveGYFSResponse;
import com.synero.yiwangtongapp.bean.response.delBusinessesResponse;
import com.synero.yiwangtongapp.mvp.agreement.MyItemDecoration;
import com.synero.yiwangtongapp.mvp.housePersonInfo.userBean;
import com.synero.yiwangtongapp.mvp.myestate.adapter.BiliRecyclerviewAdapter1;
import com.synero.yiwangtongapp.mvp.myestate.adapter.GYFSAdapter;
import com.synero.yiwangtongapp.mvp.qualification.QualityCheckActivity;
import com.synero.yiwangtongapp.mvp.qualification.QualityEditStepActivity;
import com.synero.yiwangtongapp.mvp.qualification.constant.BizTypeCode;
import com.synero.yiwangtongapp.mvp.qualification.constant.BizTypeSubCode;
import com.synero.yiwangtongapp.mvp.register.FaceLivenessExpActivity;
import com.synero.yiwangtongapp.net.ErrorCode;
import com.synero.yiwangtongapp.properties.ServiceCache;
import com.synero.yiwangtongapp.utils.Base64Util;
import com.synero.yiwangtongapp.utils.ClickUtil;
import com.synero.yiwangtongapp.utils.CommonUtils;
import com.synero.yiwangtongapp.utils.FaceSDKManagerUtils;
import com.synero.yiwangtongapp.utils.TimeUtil;
import com.synero.yiwangtongapp.utils.ToastUtils;
import com.synero.yiwangtongapp.utils.UUIDUtil;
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

import org.apache.commons.lang3.StringUtils;

/**
 * 共有方式申请界面
 */
public class GYFSActivity extends BaseActivity<MyEstateModel1, MyEstatePresenter1> implements MyEstateContract1.View {


    @BindView(R.id.zizhi_hint)
    TextView zizhiHint;
    @BindView(R.id.layout_data)
    LinearLayout layoutData;
    @BindView(R.id.bt_zg)
    Button btZg;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.tv_no_agree)
    TextView tvNoAgree;
    @BindView(R.id.tv_agree)
    TextView tvAgree;
    @BindView(R.id.layout_hq)
    LinearLayout layoutHq;
    @BindView(R.id.layout_progress)
    LinearLayout layoutProgress;
    @BindView(R.id.recy)
    RecyclerView recy;
    @BindView(R.id.layout_bt)
    LinearLayout layoutBt;
    @BindView(R.id.tv_gyfs)
    TextView tvGyfs;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_paperno)
    TextView tvPaperno;
    @BindView(R.id.tv_msxx)
    TextView tvMsxx;
    @BindView(R.id.layout_msxx)
    LinearLayout layoutMsxx;
    @BindView(R.id.tv_sjh)
    TextView tvSjh;
    @BindView(R.id.layout_sjh)
    LinearLayout layoutSjh;
    @BindView(R.id.recy_bili)
    RecyclerView recyBili;
    @BindView(R.id.layout_refresh)
    LinearLayout layoutRefresh;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.mll_bg_exit)
    LinearLayout mllBgExit;
    @BindView(R.id.mTextView_sqs)
    TextView mTextViewSqs;
    @BindView(R.id.mTextView_bc)
    TextView mTextViewBc;
    /**
     * Set by initRealEstateReg1 in mode 1; gives the file id, paper number, address and czfs that
     * requestOK sends, and must be non-null before isLoadingOver builds the view.
     */
    private InitRealEstateRegResponse mInitRealEstateRegResponse;
    /**
     * Owner list from the same mode 1 response; every entry becomes a userBean in initView, and
     * any non-adult owner closes the screen.
     */
    private List<InitRealEstateRegResponse.OwnerBean> mArrayOwners;
    private EquityResponse equityResponse;
    /**
     * Read from the "data" extra; its presence picks mode 1, and the mode 2 branch of initRequset
     * clears it.
     */
    EquitiesBDCResponse mEquitiesResponse;
    /**
     * These three flags come from the edit response in mode 2 and are fixed in mode 1; with the
     * business status they decide read-only state and which button bar shows.
     */
    int is_checkin;
    int enable_checkin;
    int is_workman;
    ServiceCache mServiceCache;
    private GYFSAdapter gyfsAdapter;
    /**
     * Business id shared by the upload, quality check, save, countersign and delete requests; it
     * stays empty until the intent supplies it in mode 2 or uploadZiZhi or requestOK generates
     * one.
     */
    String b_uuid = "";
    ClientInfoResponse mClientInfoResponse;
    /**
     * 1 while the screen works from certificate data, 2 for an existing business; saveGYFS
     * switches it to 2 after a draft save so the reload fetches the saved record.
     */
    int MODE;
    /**
     * Mode 2 edit data; it stays null in mode 1, and initView relies on that to leave the screen
     * editable.
     */
    private EditGYFSResponse gyfsResponse;
    /**
     * Co-ownership type id; initView reads it from the edit data, requestOK recomputes it from the
     * chosen text (-1 when the lookup fails), and getQlr sends shares only when it is 2.
     */
    private int gyfsId;
    String cur_user_role;
    /**
     * true for the save button, which sends status "1" and reloads on success; false on the submit
     * path, which sends status "4" and shows a result dialog.
     */
    boolean isActiveSave = false;//是否是保存
    Boolean isOnlyRead = false;
    MyApplication myApplication;
    private BiliRecyclerviewAdapter1 biliRecyclerviewAdapter1;
    /**
     * Single list shown by both the owner adapter and the share adapter, so share text written
     * back in requestOK is what getQlr sends.
     */
    List<userBean> mArrayUserBeans2 = new ArrayList<>();
    /**
     * Keeps initView to one run per load even when both async callbacks report completion; only
     * the mode 2 branch of initRequset clears it.
     */
    boolean isLoadingStop = false;
    /**
     * Set only by the ServiceCache success callback; isLoadingOver needs it in both modes.
     */
    Boolean isServiceCache = false;
    /**
     * Created only when camera permission is missing, which is why the permission callback
     * null-checks it before hiding.
     */
    NoticeInfo noticeInfo;

    @Override
    protected BaseView getViewImpl() {
        return this;
    }

    @Override
    public int getXMLId() {
        return R.layout.activity_g_y_f_s;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Chooses the mode from the intent extras, shows or hides the serial-number and remark rows to
     * match, takes the cache and current client info, then shows the spinner and starts loading.
     */
    @Override
    public void init(Bundle savedInstanceState) {
        FaceSDKManagerUtils.getInstance().FaceSDKInit(this);
        try {
            MODE = 1;//模式一 有产证 1
            layoutSjh.setVisibility(View.GONE);
            layoutMsxx.setVisibility(View.GONE);
            // A missing extras bundle or a value of another type throws here and falls into the
            // catch, which sets mode 2.
            mEquitiesResponse = (EquitiesBDCResponse) getIntent().getExtras().get("data");

        } catch (Exception e) {
            MODE = 2;//模式二 无产证 2
            isActiveSave = false;
            layoutSjh.setVisibility(View.VISIBLE);
            layoutMsxx.setVisibility(View.VISIBLE);
            b_uuid = getIntent().getExtras().getString("b_uuid");
        }

        // Extras that exist but hold no "data" return null without throwing, so the same mode 2
        // setup is repeated here.
        if (mEquitiesResponse == null) {
            MODE = 2;//模式二 无产证 2
            isActiveSave = false;
            layoutSjh.setVisibility(View.VISIBLE);
            layoutMsxx.setVisibility(View.VISIBLE);
            b_uuid = getIntent().getExtras().getString("b_uuid");
        }
        mServiceCache = MyApplication.ServiceCache_2;
        myApplication = MyApplication.getInstance();
        // The client name and credential number from this object go into the face-check request in
        // onActivityResult.
        mClientInfoResponse = myApplication.getClientInfoResponse();
        showLoading();
        initRequset();
    }

    /**
     * Sends the mode's request and runs the cache; both results end in isLoadingOver, and
     * whichever arrives last builds the view.
     */
    private void initRequset() {
        if (MODE == 1) {
            mPresenter.initRealEstateReg1(mEquitiesResponse.getFILE_ID());
        } else {
            // Resetting these in mode 2 makes isLoadingOver wait for fresh edit data and a fresh
            // cache result instead of reusing the values from the previous load, such as after a
            // draft save.
            isLoadingStop = false;
            mEquitiesResponse = null;
            gyfsResponse = null;
            isServiceCache = false;
            EditGYFSRequest mEditGYFSRequest = new EditGYFSRequest();
            mEditGYFSRequest.setB_uuid(b_uuid);
            mPresenter.editGYFS(mEditGYFSRequest);
        }
        mServiceCache.setSate(new ServiceCache.IServiceCacheState() {
            @Override
            public void state(boolean b) {
                if (b) {
                    isServiceCache = true;
                    isLoadingOver();
                } else {
                    // A cache failure goes through onError, which drops pending presenter requests
                    // and dismisses the progress dialog.
                    onError(new Exception("获取数据失败"));
                }
            }
        });
        mServiceCache.run();
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        //清空所有接口请求
        mPresenter.clearRequset();
        ProgressDialog.getInstance().dismiss();
    }

    /**
     * Precondition, ensured by isLoadingOver: mode 1 needs the owners and init response, and mode
     * 2 needs gyfsResponse. It checks the owners' ages, decides whether the screen is read-only
     * and which buttons show, fills the owner list, then may open the upload screen.
     */
    private void initView() {
        //判断权利人是否适合此业务
        if (MODE == 1) {
            // Any owner that TimeUtil does not judge adult ends the activity at once, before any
            // field or list is filled.
            for (int i = 0; i < mArrayOwners.size(); i++) {
                //判断权利人年龄是否合适
                if (!TimeUtil.CompareTimeIsAdult(mArrayOwners.get(i).getZJHM())) {
                    ToastUtils.toastShort(this, "该业务权利人中有未成年人则不能办理此业务");
                    finish();
                    return;
                }
            }
        } else {
            for (int i = 0; i < gyfsResponse.getQlr().size(); i++) {
                //判断权利人年龄是否合适
                if (!TimeUtil.CompareTimeIsAdult(gyfsResponse.getQlr().get(i).getCred_no())) {
                    ToastUtils.toastShort(this, "该业务权利人中有未成年人则不能办理此业务");
                    finish();
                    return;
                }
            }
        }
        // Cleared before refilling so a reload does not duplicate rows in the adapters that hold
        // this list.
        mArrayUserBeans2.clear();
        //设置资质参数
        if (MODE == 2) {
            is_checkin = gyfsResponse.getIs_checkin();
            enable_checkin = gyfsResponse.getEnable_checkin();
            is_workman = gyfsResponse.getIs_workman();
            cur_user_role = String.valueOf(gyfsResponse.getCur_user_role());
        } else {
            // Mode 1 fixes role "1", enable_checkin 0 and is_workman 1; is_checkin keeps its
            // current value.
            cur_user_role = "1";
            enable_checkin = 0;
            is_workman = 1;
        }
        //判断是否可以编辑
        if (gyfsResponse != null) {
            // Read-only when the status is 2, 98 or 5, or when enable_checkin is 0 and the user is
            // not a workman, or when enable_checkin is 1 and is_checkin is not 0. Example:
            // enable_checkin 1 with is_checkin 1 is read-only; status 1, enable_checkin 0 and
            // is_workman 1 is editable.
            if ((gyfsResponse.getBiz().getStatus_id() == 2 || gyfsResponse.getBiz().getStatus_id() == 98 || gyfsResponse.getBiz().getStatus_id() == 5) || ((enable_checkin == 0 && is_workman != 1) || (enable_checkin == 1 && is_checkin != 0))) {
                isOnlyRead = true;
            } else {
                isOnlyRead = false;
            }
        } else {
            isOnlyRead = false;
        }
        if (isOnlyRead) {
            showNoBt();
            ivDelete.setVisibility(View.GONE);
            showBili(true);
            tvGyfs.setEnabled(false);
        } else {
            // Editable mode 2 has two cases: enable_checkin 1 with is_checkin 0 shows agree/refuse
            // with fixed shares and type, and enable_checkin 0 shows submit with editable shares.
            // Any other enable_checkin value matches neither case and leaves the bars as they are.
            if (MODE == 2) {
                if (enable_checkin == 1 && is_checkin == 0) {//设置权利人回签按钮
                    showHqBt();
                    showBili(true);
                    tvGyfs.setEnabled(false);
                    ivDelete.setVisibility(View.VISIBLE);
                }
                if (enable_checkin == 0) {//设置提交申请按钮
                    showTjBt();
                    ivDelete.setVisibility(View.VISIBLE);
                    showBili(false);
                    tvGyfs.setEnabled(true);
                }
            } else {
                // Mode 1 is always editable here, shows submit and hides the delete icon.
                showTjBt();
                ivDelete.setVisibility(View.GONE);
                showBili(false);
                tvGyfs.setEnabled(true);
            }
        }

        if (MODE == 1) {
            tvPaperno.setText(mInitRealEstateRegResponse.getPAPERNO());
            tvAddress.setText(mInitRealEstateRegResponse.getHOUSEADDR());
            for (int i = 0; i < mArrayOwners.size(); i++) {
                InitRealEstateRegResponse.OwnerBean bean = mArrayOwners.get(i);
                userBean userBean = new userBean();
                userBean.setName(bean.getQLRMC());
                userBean.setCred_no(bean.getZJHM());
                // Adult flag is stored as 1 or 0 from the same TimeUtil check used above.
                userBean.setAdult(TimeUtil.CompareTimeIsAdult(userBean.getCred_no()) ? 1 : 0);
                //证件类型
                int zjlx;
                try {
                    // A non-numeric ZJLX becomes -1 instead of failing; IS_CZR on the next lines
                    // is parsed directly.
                    zjlx = Integer.parseInt(bean.getZJLX());
                } catch (Exception e) {
                    zjlx = -1;
                }
                //法人标志
                userBean.setIs_czr(Integer.parseInt(mArrayOwners.get(i).getIS_CZR()));
                userBean.setCred_type_id(zjlx);
                //记录权利人id
                userBean.setId(mArrayOwners.get(i).getID());
                mArrayUserBeans2.add(userBean);
            }
            showItemBGQ();
        } else {
            tvSjh.setText(gyfsResponse.getBiz().getBdc_serial_no());
            tvMsxx.setText(gyfsResponse.getBiz().getStatus_remark());
            tvPaperno.setText(gyfsResponse.getModify().getProperty_no());
            tvAddress.setText(gyfsResponse.getModify().getAddress());
            try {
                // If the cache lookup fails, the text falls back to the "请选择" placeholder, which
                // requestOK treats as no type chosen.
                String gysh = mServiceCache.getGyfsName(gyfsResponse.getModify().getGyfs_id());
                tvGyfs.setText(gysh);
            } catch (Exception ee) {
                tvGyfs.setText("请选择");
                ee.printStackTrace();
            }
            gyfsId = gyfsResponse.getModify().getGyfs_id();
            // Only type id 2 reveals the share list here; otherwise it keeps its layout visibility
            // until a pick calls refreshView.
            if (gyfsId == 2) {
                recyBili.setVisibility(View.VISIBLE);
            }
            for (int i = 0; i < gyfsResponse.getQlr().size(); i++) {
                userBean userBean = new userBean();
                userBean.setName(gyfsResponse.getQlr().get(i).getClient_name());
                userBean.setCred_no(gyfsResponse.getQlr().get(i).getCred_no());
                userBean.setAdult(TimeUtil.CompareTimeIsAdult(userBean.getCred_no()) ? 1 : 0);
                userBean.setUuid(gyfsResponse.getQlr().get(i).getUuid());
                userBean.setIsReg("" + gyfsResponse.getQlr().get(i).getIs_checkin());
                // A null share becomes an empty string, so the share field starts blank instead of
                // holding null.
                if (gyfsResponse.getQlr().get(i).getQlbl() != null) {
                    userBean.setBili(gyfsResponse.getQlr().get(i).getQlbl());
                } else {
                    userBean.setBili("");
                }
                //法人标志
                userBean.setIs_czr(gyfsResponse.getQlr().get(i).getIs_czr());
                userBean.setCred_type_id(gyfsResponse.getQlr().get(i).getCredtype_id());
                //记录权利人id
                userBean.setId(gyfsResponse.getQlr().get(i).getQlr_id());
                mArrayUserBeans2.add(userBean);
            }
            showItemBGQ();
        }
        // Mode 1 always opens the upload step; mode 2 opens it only when zizhi_uploaded is
        // non-null and not "1".
        if (MODE == 1) {
            uploadZiZhi();
        } else {
            if (gyfsResponse.getModify().getZizhi_uploaded() != null) {
                if (!gyfsResponse.getModify().getZizhi_uploaded().equals("1")) {
                    uploadZiZhi();
                }
            }
        }
    }


    /**
     * Builds a new share adapter on each call over the shared list; isReadOnly goes to the
     * adapter, and requestOK later reads the share EditTexts from this adapter by position.
     */
    void showBili(boolean isReadOnly) {
        LinearLayoutManager linearLayoutManager = new GridLayoutManager(this, 1);
        linearLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        recyBili.setLayoutManager(linearLayoutManager);
        biliRecyclerviewAdapter1 = new BiliRecyclerviewAdapter1(R.layout.item_bili, mArrayUserBeans2, isReadOnly);
        biliRecyclerviewAdapter1.bindToRecyclerView(recyBili);
        recyBili.setAdapter(biliRecyclerviewAdapter1);
    }

    /**
     * 上传资质
     */
    void uploadZiZhi() {
        // Generates the business id here when none exists, so the uploaded files and the later
        // save use the same b_uuid.
        if (b_uuid.equals(""))
            b_uuid = UUIDUtil.getUUID();
        ToastUtils.toastShort(getContext(), "请先上传资料文件");
        Intent intent = new Intent(getContext(), QualityEditStepActivity.class);
        intent.putExtra("b_uuid", b_uuid);
        intent.putExtra("bizType", BizTypeCode.MY_ESTATE.getCode());
        intent.putExtra("bizTypeSub", BizTypeSubCode.ESTATE_GYFS.getCode());
        intent.putExtra("userType", "1");
        intent.putExtra("userTypeRole", cur_user_role);
        intent.putExtra("isworkman", String.valueOf(is_workman));
        intent.putExtra("mode", 0);
        startActivity(intent);
    }


    /**
     * 设置权利人信息 列表
     */
    void showItemBGQ() {
        if (gyfsAdapter != null) {
            gyfsAdapter.notifyDataSetChanged();
            return;
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recy.setLayoutManager(layoutManager);
        MyItemDecoration divider = new MyItemDecoration(this, DividerItemDecoration.VERTICAL);
        Drawable drawableDivider = getResources().getDrawable(R.drawable.recycler_divider);
        divider.setDrawable(drawableDivider);
        recy.addItemDecoration(divider);
        gyfsAdapter = new GYFSAdapter(R.layout.item_gfys, mArrayUserBeans2, mServiceCache, enable_checkin == 1, enable_checkin);
        recy.setAdapter(gyfsAdapter);
    }


    /**
     * Submit runs checkQuality, then requestOK(false,false), face capture, checkFace, then
     * requestOK(false,true), which saves with status "4". Agree or refuse sets mCheckIn, captures
     * a face, and checkFace then sends checkGYFS. Save calls requestOK(true,true) directly.
     */
    @OnClick({R.id.mTextView_sqs, R.id.tv_gyfs, R.id.layout_refresh, R.id.bt_zg, R.id.mTextView_bc, R.id.tv_agree, R.id.tv_no_agree, R.id.iv_delete, R.id.mll_bg_exit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_gyfs:
                GYSHEvent();
                break;
            case R.id.layout_refresh:
                // Fast repeated taps are ignored so the reload is not started twice.
                if (ClickUtil.isFastClick()) return;
                showLoading();
                initRequset();
                break;
            case R.id.bt_zg:
                if (ClickUtil.isFastClick()) return;
                Intent intent = new Intent(getContext(), QualityCheckActivity.class);
                intent.putExtra("b_uuid", b_uuid);
                intent.putExtra("bizType", BizTypeCode.MY_ESTATE.getCode());
                intent.putExtra("bizTypeSub", BizTypeSubCode.ESTATE_GYFS.getCode());
                intent.putExtra("userType", "1");
                // This quality screen always gets role "1", workman "1" and offline "0", plus the
                // current MODE.
                intent.putExtra("userTypeRole", "1");
                intent.putExtra("isworkman", "1");
                intent.putExtra("mode", MODE);
                intent.putExtra("isOnline", "0");
                startActivity(intent);
                break;
            case R.id.mTextView_bc:
                //保存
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
                //申请
                isActiveSave = false;
                CheckQualityRequest mCheckQualityRequest = new CheckQualityRequest();
                mCheckQualityRequest.setBiz_type_id(BizTypeCode.MY_ESTATE.getCode());
                mCheckQualityRequest.setBiz_child_type_id(BizTypeSubCode.ESTATE_GYFS.getCode());
                mCheckQualityRequest.setClient_type("1");
                mCheckQualityRequest.setClient_mark("1");
                mCheckQualityRequest.setIs_workman("1");
                mCheckQualityRequest.setIs_online("0");
                mCheckQualityRequest.setB_uuid(b_uuid);
                mPresenter.checkQuality(mCheckQualityRequest);
                break;
            case R.id.tv_agree:
                //权利人同意
                mCheckIn = 1;
                runHuiQian(false);
                break;
            case R.id.tv_no_agree:
                //权利人拒绝
                mCheckIn = 2;
                runHuiQian(false);
                break;
            case R.id.iv_delete:
                //删除按钮
                createDeleteDialog();
                break;
            case R.id.mll_bg_exit:
                // Mode 1 asks for confirmation through a BaseDialog before closing; mode 2 closes
                // at once.
                if (MODE == 1) {
                    BaseDialog dialog = new BaseDialog(this, "提示", getString(R.string.finish_hint), true, true);
                    dialog.setOnConfirmClickListener(() -> GYFSActivity.this.finish());
                } else {
                    GYFSActivity.this.finish();
                }
                break;
        }
    }

    /**
     * Turns each shared userBean into a request owner: an empty uuid becomes "", a share is sent
     * only when gyfsId is 2, and the adult flag and czr flag go as strings. requestOK sets gyfsId
     * just before it calls this method.
     */
    List<SaveGYFSRequest.QlrBean> getQlr() {//组成权利人集合
        List<SaveGYFSRequest.QlrBean> qlr = new ArrayList<>();
        for (int i = 0; i < mArrayUserBeans2.size(); i++) {
            SaveGYFSRequest.QlrBean bean = new SaveGYFSRequest.QlrBean();
            bean.setUuid(StringUtils.isEmpty(mArrayUserBeans2.get(i).getUuid()) ? "" : mArrayUserBeans2.get(i).getUuid());
            bean.setClient_name(mArrayUserBeans2.get(i).getName());
            bean.setCred_no(mArrayUserBeans2.get(i).getCred_no());
            bean.setIs_czr(String.valueOf(mArrayUserBeans2.get(i).getIs_czr()));
            if (gyfsId != 2) {
                bean.setQlbl("");
            } else {
                bean.setQlbl(mArrayUserBeans2.get(i).getBili());
            }
            bean.setIs_adults(String.valueOf(mArrayUserBeans2.get(i).isAdult()));
            bean.setQlr_id(mArrayUserBeans2.get(i).getId());
            qlr.add(bean);
        }
        return qlr;
    }


    /**
     * Validates, fills and sends or defers the save. isActiveSave picks status "1" or "4".
     * isNetFormat true sends at once, and false starts the face check; the checkFace callback
     * later calls back in with true, which runs every check again.
     */
    private void requestOK(boolean isActiveSave, boolean isNetFormat) {
        // Blank text or the "请选择" placeholder stops here with a toast.
        if (tvGyfs.getText().toString().equals("请选择") || tvGyfs.getText().toString().isEmpty()) {
            ToastUtils.toastShort(this, "请选择共有方式");
            return;
        }
        SaveGYFSRequest mSaveGYFSRequest = new SaveGYFSRequest();
        if (tvGyfs.getText().toString().equals("按份共有")) {//按份共有
            // For share-based ownership, every share field must be filled and the shares must add
            // up to exactly 100. BigDecimal.valueOf keeps decimal text exact: 33.3 + 33.3 + 33.4
            // gives 100.0, compareTo ignores scale, so it passes; 50 + 49 fails.
            BigDecimal total = BigDecimal.ZERO;
            for (int i = 0; i < mArrayUserBeans2.size(); i++) {
                EditText editText = (EditText) biliRecyclerviewAdapter1.getViewByPosition(i, R.id.et_feBili);
                if (!editText.getText().toString().equals("")) {
                    // The typed share is written back into the shared bean so getQlr sends it.
                    mArrayUserBeans2.get(i).setBili(editText.getText().toString());
                } else {
                    ToastUtils.toastLong(getContext(), "请填写份额");
                    return;
                }
            }
            for (int i = 0; i < mArrayUserBeans2.size(); i++) {
                total = total.add(BigDecimal.valueOf(Double.parseDouble(mArrayUserBeans2.get(i).getBili().toString())));
            }
            if (total.compareTo(BigDecimal.valueOf(100)) != 0) {
                ToastUtils.toastLong(getContext(), "份额总和必须为100");
                return;
            }
        }
        String real_id;
        String property_no;
        String address;
        // Mode 1 takes the record fields from the certificate response, and mode 2 takes them from
        // the edit response's biz and modify parts.
        if (MODE == 1) {
            real_id = mInitRealEstateRegResponse.getFILE_ID();
            property_no = mInitRealEstateRegResponse.getPAPERNO();
            address = mInitRealEstateRegResponse.getHOUSEADDR();
            mSaveGYFSRequest.setCzfs(String.valueOf(mInitRealEstateRegResponse.getCZFS()));
            mSaveGYFSRequest.setReal_id(real_id);
            mSaveGYFSRequest.setProperty_no(property_no);
            mSaveGYFSRequest.setAddress(address);
        } else {
            real_id = gyfsResponse.getBiz().getReal_id();
            property_no = gyfsResponse.getModify().getProperty_no();
            address = gyfsResponse.getModify().getAddress();
            mSaveGYFSRequest.setReal_id(real_id);
            mSaveGYFSRequest.setProperty_no(property_no);
            mSaveGYFSRequest.setAddress(address);
            mSaveGYFSRequest.setCzfs(String.valueOf(gyfsResponse.getModify().getCzfs_id()));
        }

        if (b_uuid.equals(""))
            b_uuid = UUIDUtil.getUUID();
        mSaveGYFSRequest.setB_uuid(b_uuid);
        mSaveGYFSRequest.setStatus_id(isActiveSave ? "1" : "4");
        try {
            // The type id comes from the displayed text through the cache; a failed lookup sends
            // -1.
            gyfsId = mServiceCache.getGyfsID(tvGyfs.getText().toString().trim());
        } catch (Exception e) {
            gyfsId = -1;
            e.printStackTrace();
        }
        mSaveGYFSRequest.setGyfs(gyfsId);

        mSaveGYFSRequest.setQlr(getQlr());
        if (isNetFormat) {
            // Only the draft save shows the dialog here, because the submit path already showed it
            // in onActivityResult.
            if (isActiveSave) {
                ProgressDialog.getInstance().show(this);
            }
            mPresenter.saveGYFS(mSaveGYFSRequest);
        } else {
            runFaceCheck();
        }
    }


    /**
     * 申请回签接口
     */
    private void runHuiQian(boolean isNetFormat) {
        if (isNetFormat) {
            ProgressDialog.getInstance().show(this);
            CheckGYFSRequest mCheckGYFSRequest = new CheckGYFSRequest();
            mCheckGYFSRequest.setB_uuid(b_uuid);
            mCheckGYFSRequest.setCheckin(mCheckIn);
            mPresenter.checkGYFS(mCheckGYFSRequest);
        } else {
            runFaceCheck();
        }
    }

    /**
     * 共有方式
     */
    void GYSHEvent() {
        ArrayList<String> data = new ArrayList<>();
        data.add("共同共有");
        data.add("按份共有");
        PopSelectMenu menu = new PopSelectMenu(tvGyfs, this, data);
        menu.show();
        menu.setmOnOKClickListener(new PopSelectMenu.OnOKClickListener() {
            @Override
            public void onClick(String s, int position) {
                tvGyfs.setText(s);
                refreshView();
                menu.dismiss();
            }
        });
    }

    /**
     * Visibility follows the displayed text, the same text requestOK checks before it validates
     * shares.
     */
    private void refreshView() {
        if (tvGyfs.getText().toString().equals("按份共有")) {
            recyBili.setVisibility(View.VISIBLE);
        } else {
            recyBili.setVisibility(View.GONE);
        }
    }


    /**
     * 0 means no countersign is pending, so the checkFace callback goes on to save; the agree and
     * refuse buttons set 1 or 2.
     */
    int mCheckIn = 0;//权利人签字方式

    /**
     * 人脸核对
     */
    private void runFaceCheck() {
        if (ContextCompat.checkSelfPermission(
                getContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            noticeInfo = NoticeInfo.with(getContext())
                    .setMessage("相机权限使用说明:", "相机用于采集登记资料、个人身份认证、扫描二维码等场景");
            noticeInfo.show();
        }
        //请求权限
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(Manifest.permission.CAMERA).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                if (aBoolean) {
                    if (noticeInfo != null)
                        noticeInfo.hide();
                    FaceSDKManagerUtils.getInstance().FaceSDKForClockConfig();
                    Intent intent = new Intent(GYFSActivity.this, FaceLivenessExpActivity.class);
                    startActivityForResult(intent, 1003);
                } else {
                    if (noticeInfo != null)
                        noticeInfo.hide(2000);
                    ToastUtils.toastLong(getContext(), "需照相机权限才能使用此功能");
                }
            }
        });
    }

    /**
     * 删除弹窗
     */
    private void createDeleteDialog() {
        new QuickDialog.Builder(getContext(), R.layout.dialog_delete)
                .setOnClickListener(R.id.bt_ok, new QuickDialog.Builder.onDiaologClickListener() {
                    @Override
                    public void onClick(View view, QuickDialog.Builder builder) {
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
                })//点击删除并关闭dialog
                .setOnClickListener(R.id.bt_cancel, new QuickDialog.Builder.onDiaologClickListener() {
                    @Override
                    public void onClick(View view, QuickDialog.Builder builder) {
                        builder.getDialog().dismiss();
                    }
                })//点击关闭dialog
                .create().show();
    }

    /**
     * 人脸识别结果
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The client name and credential number are read before the request code is checked, so
        // mClientInfoResponse must already be set.
        super.onActivityResult(requestCode, resultCode, data);

        String name = mClientInfoResponse.getClient_name();
        String zjhm = mClientInfoResponse.getCred_no();

        if (requestCode == 1003) {
            // Result code 1004 marks a successful capture. The returned base64 image is decoded
            // and compressed again, then sent with the current client's name and credential
            // number.
            if (resultCode == 1004) {
                ProgressDialog.getInstance().show(this);
                Bitmap bitmap = Base64Util.base64ToBitmap(data.getStringExtra("base64Str"));
                String base64 = Base64Util.compressBitmapToBase64(bitmap);
                CheckFaceRequest mCheckFaceRequest = new CheckFaceRequest();
                mCheckFaceRequest.setClient_name(name);
                mCheckFaceRequest.setCred_no(zjhm);
                mCheckFaceRequest.setImg_base64(base64);
                mPresenter.checkFace(mCheckFaceRequest);
            } else {
                ToastUtils.toastShort(this, "人脸识别失败");
            }
        }

    }

    /**
     * Read-only state hides both button bars and the upload hint.
     */
    void showNoBt() {//不显示按钮
        layoutBt.setVisibility(View.GONE);
        layoutHq.setVisibility(View.GONE);
        zizhiHint.setVisibility(View.GONE);
    }

    /**
     * Countersign state shows only the agree/refuse bar.
     */
    void showHqBt() {//显示回签按钮
        layoutBt.setVisibility(View.GONE);
        layoutHq.setVisibility(View.VISIBLE);

    }

    /**
     * Submit state shows only the save/submit bar.
     */
    void showTjBt() {//显示提交按钮
        layoutBt.setVisibility(View.VISIBLE);
        layoutHq.setVisibility(View.GONE);
    }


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
    public void getContract(List<GetContractResponse> getContractResponses) {

    }

    @Override
    public void getEquities(BaseResponseBean<List<EquitiesResponse>> responseBean) {

    }

    /**
     * Stores the mode 2 edit data, then tries to finish loading; the cache result may still be
     * pending.
     */
    @Override
    public void editGYFS(BaseResponseBean<EditGYFSResponse> responseBean) {
        gyfsResponse = responseBean.getResult().getData();
        isLoadingOver();
    }

    /**
     * 保存数据回调
     */
    @Override
    public void saveGYFS(BaseResponseBean<SaveGYFSResponse> responseBean) {
        if (isActiveSave) {
            ToastUtils.toastShort(this, responseBean.getResult().getMsg());
            MODE = 2;
            layoutSjh.setVisibility(View.VISIBLE);
            layoutMsxx.setVisibility(View.VISIBLE);
            initRequset();
        } else {
            ProgressDialog.getInstance().dismiss();
            if (responseBean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                CommonUtils.showRightMessageDialog(this, "提交成功", responseBean.getResult().getMsg());
            } else {
                CommonUtils.showErrorMessageDialog(this, "提交失败", responseBean.getResult().getMsg());
            }
        }
    }

    /**
     * The countersign result is shown as success or failure by comparing the error code with the
     * success code.
     */
    @Override
    public void checkGYFS(BaseResponseBean<CheckGYFSResponse> responseBean) {
        ProgressDialog.getInstance().dismiss();
        if (responseBean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
            CommonUtils.showRightMessageDialog(this, "提交成功", responseBean.getResult().getMsg());
        } else {
            CommonUtils.showErrorMessageDialog(this, "提交失败", responseBean.getResult().getMsg());
        }

    }

    /**
     * Stores the certificate response and its owner list, both of which isLoadingOver needs in
     * mode 1.
     */
    @Override
    public void initRealEstateReg1(BaseResponseBean<InitRealEstateRegResponse> responseBean) {
        mInitRealEstateRegResponse = responseBean.getResult().getData();
        mArrayOwners = responseBean.getResult().getData().getOwner();
        isLoadingOver();
    }

    @Override
    public void getHouseCheckCode(BaseResponseBean<HouseCheckCodeResponse> responseBean) {

    }

    /**
     * After a delete the screen closes, because the business it showed no longer exists.
     */
    @Override
    public void delBusinesses(BaseResponseBean<delBusinessesResponse> responseBean) {
        ProgressDialog.getInstance().dismiss();
        ToastUtils.toastLong(getContext(), "删除成功");
        finish();

    }

    /**
     * Continues whichever action started the face check: a pending countersign (mCheckIn not 0)
     * sends checkGYFS, otherwise the submission is validated again and saved with status "4".
     */
    @Override
    public void checkFace(BaseResponseBean<PortraitContrastResponse> responseBean) {
        if (mCheckIn != 0) {
            runHuiQian(true);
        } else {
            requestOK(false, true);
        }
    }

    /**
     * A passed quality check moves on to validation and face capture; no request is sent until
     * checkFace returns.
     */
    @Override
    public void checkQuality(BaseResponseBean responseBean) {
        requestOK(false, false);
    }

    @Override
    public void getEquitiesBDC(BaseResponseBean<List<EquitiesBDCResponse>> responseBean) {

    }

    /**
     * Joins the two async sources. Example in mode 2: the cache callback arrives first,
     * gyfsResponse is still null, so it returns false; when editGYFS later arrives both are
     * present, the spinner hides and initView runs once. It returns true whenever all the mode's
     * data is present.
     */
    boolean isLoadingOver() {
        //等待获取有产证模式
        if (MODE == 1) {
            if (mArrayOwners != null && mInitRealEstateRegResponse != null && isServiceCache) {
                if (!isLoadingStop) {
                    hideLoading();
                    //初始化控件
                    initView();
                    isLoadingStop = true;
                }
                return true;
            }
            return false;
        } else {//等待获取详情模式
            if (gyfsResponse != null && isServiceCache) {
                if (!isLoadingStop) {
                    hideLoading();
                    //初始化控件
                    initView();
                    isLoadingStop = true;
                }
                return true;
            }
            return false;
        }
    }

}
