/*
 * Runs the Android screen for three change-registration variants, chosen by type "5", "6" or "8".
 * The screen either starts from an existing property record (MODE 1, fed by an EquitiesResponse in
 * the intent) or reopens a saved business by b_uuid (MODE 2). Each presenter callback and the
 * ServiceCache listener stores its own piece of data and then calls isLoadingOver, which runs
 * initView once per load after every piece needed for the current MODE has arrived. initView turns
 * the responses into two userBean lists: mArrayUserBeans1 holds the people before the change and
 * mArrayUserBeans2 the people after it, and the second stays index-aligned with the raw beans
 * (mArrayOwnerBeans2 or mArrayQlrBeans2) that requestOK later copies into the request. A plain
 * save calls requestOK directly, while submitting or answering a joint signing passes checkQuality
 * and then a face-liveness round trip (runFaceCheck, onActivityResult, checkFace) before the
 * presenter sends anything.
 */
package com.synero.yiwangtongapp.mvp.housechange;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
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
import com.synero.yiwangtongapp.bean.json.DyqkInfo;
import com.synero.yiwangtongapp.bean.json.UserInfo;
import com.synero.yiwangtongapp.bean.request.BuuidRequest;
import com.synero.yiwangtongapp.bean.request.CheckFaceRequest;
import com.synero.yiwangtongapp.bean.request.CheckQualityRequest;
import com.synero.yiwangtongapp.bean.request.GetPdfRequest;
import com.synero.yiwangtongapp.bean.request.RealDoCheckRequest;
import com.synero.yiwangtongapp.bean.request.RegHuiqianRequest;
import com.synero.yiwangtongapp.bean.request.SaveRealEstateRegRequest;
import com.synero.yiwangtongapp.bean.response.BankListResponse;
import com.synero.yiwangtongapp.bean.response.ClientInfoResponse;
import com.synero.yiwangtongapp.bean.response.CredTypeResponse;
import com.synero.yiwangtongapp.bean.response.DkfsListResponse;
import com.synero.yiwangtongapp.bean.response.EquitiesResponse;
import com.synero.yiwangtongapp.bean.response.GYFSResponse;
import com.synero.yiwangtongapp.bean.response.GetPdfResponse;
import com.synero.yiwangtongapp.bean.response.InitRealEstateRegResponse;
import com.synero.yiwangtongapp.bean.response.OwnerResponse;
import com.synero.yiwangtongapp.bean.response.PortraitContrastResponse;
import com.synero.yiwangtongapp.bean.response.RealEstateRegResponse;
import com.synero.yiwangtongapp.bean.response.RegHuiqianResponse;
import com.synero.yiwangtongapp.bean.response.SaveRealEstateRegResponse;
import com.synero.yiwangtongapp.bean.response.SkjgListResponse;
import com.synero.yiwangtongapp.bean.response.delBusinessesResponse;
import com.synero.yiwangtongapp.mvp.AgreementDetail.yanZhengCenterDetailActivity;
import com.synero.yiwangtongapp.mvp.agreement.MyItemDecoration;
import com.synero.yiwangtongapp.mvp.housePersonInfo.PersonInfoActivity;
import com.synero.yiwangtongapp.mvp.housePersonInfo.userBean;
import com.synero.yiwangtongapp.mvp.housechange.contract.HousechangeContract;
import com.synero.yiwangtongapp.mvp.housechange.model.HousechangeModel;
import com.synero.yiwangtongapp.mvp.housechange.presenter.HousechangePresenter;
import com.synero.yiwangtongapp.mvp.qualification.QualityCheckActivity;
import com.synero.yiwangtongapp.mvp.qualification.QualityEditStepActivity;
import com.synero.yiwangtongapp.mvp.qualification.constant.BizTypeCode;
import com.synero.yiwangtongapp.mvp.qualification.constant.BizTypeSubCode;
import com.synero.yiwangtongapp.mvp.register.FaceLivenessExpActivity;
import com.synero.yiwangtongapp.mvp.zhuanyidengji1.SdActivity;
import com.synero.yiwangtongapp.net.ErrorCode;
import com.synero.yiwangtongapp.properties.ServiceCache;
import com.synero.yiwangtongapp.properties.type.DlrJhrType;
import com.synero.yiwangtongapp.utils.Base64Util;
import com.synero.yiwangtongapp.utils.ClassCopyUtil;
import com.synero.yiwangtongapp.utils.ClickUtil;
import com.synero.yiwangtongapp.utils.CommonUtils;
import com.synero.yiwangtongapp.utils.FaceSDKManagerUtils;
import com.synero.yiwangtongapp.utils.FileUtils;
import com.synero.yiwangtongapp.utils.HintUtil;
import com.synero.yiwangtongapp.utils.IDCardUtils;
import com.synero.yiwangtongapp.utils.TimeUtil;
import com.synero.yiwangtongapp.utils.ToastUtils;
import com.synero.yiwangtongapp.utils.UUIDUtil;
import com.synero.yiwangtongapp.widget.BaseDialog;
import com.synero.yiwangtongapp.widget.PopSelectMenu;
import com.synero.yiwangtongapp.widget.ProgressDialog;
import com.synero.yiwangtongapp.widget.QuickDialog;
import com.synero.yiwangtongapp.widget.WheelView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.chad.library.adapter.base.listener.OnItemSwipeListener;
import com.example.testnotice.NoticeInfo;
import com.google.gson.Gson;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

/**
 * As the HousechangeContract.View, the activity receives presenter results through the overridden
 * callbacks further down. Those callbacks do not arrive in a fixed order, so each one only stores
 * its data or reacts to a single answer. Building the screen is left to isLoadingOver and
 * initView.
 */
public class HousechangeActivity extends BaseActivity<HousechangeModel, HousechangePresenter> implements HousechangeContract.View {
    /**
     * REQUSET_HOUSECHANGE marks an edit of an existing person (changePersonInfo) and
     * REQUSET_ADD_HOUSECHANGE marks adding a new one (createFQDialog). onActivityResult accepts
     * either only when PersonInfoActivity answers with RESULT_HOUSECHANGE. Face capture uses the
     * separate literal request code 1003.
     */
    public static final int REQUSET_HOUSECHANGE = 0x0;
    public static final int RESULT_HOUSECHANGE = 0x1;
    public static final int REQUSET_ADD_HOUSECHANGE = 0x2;
    @BindView(R.id.tv_cqly)
    TextView tvCqly;
    @BindView(R.id.tv_cqxz)
    TextView tvCqxz;
    @BindView(R.id.tv_dwxz)
    TextView tvDwxz;
    @BindView(R.id.tv_djyy)
    TextView tvDjyy;
    @BindView(R.id.mll_bg_exit)
    LinearLayout mllBgExit;
    @BindView(R.id.layout_hint)
    LinearLayout layoutHint;
    @BindView(R.id.layout_bt)
    LinearLayout layoutBt;
    @BindView(R.id.layout_sjh)
    LinearLayout layoutSjh;
    @BindView(R.id.layout_msxx)
    LinearLayout layoutMsxx;
    @BindView(R.id.layout_hq)
    LinearLayout layoutHq;
    @BindView(R.id.mRecyclerView_bgq)
    RecyclerView mRecyclerViewBgq;
    @BindView(R.id.mRecyclerView_bgh)
    RecyclerView mRecyclerViewBgh;
    @BindView(R.id.layout_data)
    LinearLayout layoutData;
    @BindView(R.id.layout_refresh)
    LinearLayout layoutRefresh;
    @BindView(R.id.bt_zg)
    Button btZg;
    @BindView(R.id.bt_zgbg)
    Button btZgbg;
    @BindView(R.id.tv_sjh)
    TextView tvSjh;
    @BindView(R.id.tv_msxx)
    TextView tvMsxx;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.layout_progress)
    LinearLayout layoutProgress;
    @BindView(R.id.mTextView_sqs)
    TextView mTextViewSqs;
    @BindView(R.id.bt_shqsh)
    Button btShqsh;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.sd_ll)
    LinearLayout sdLl;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.cd_img)
    ImageView cdImg;
    @BindView(R.id.tv_zhifu)
    TextView tvZhifu;
    @BindView(R.id.tv_agree)
    TextView tvAgree;
    @BindView(R.id.tv_no_agree)
    TextView tvNoAgree;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.tv_hint1)
    TextView tvHint1;
    @BindView(R.id.tv_hint2)
    TextView tvHint2;
    @BindView(R.id.tv_gyfs)
    TextView mTvGyfs;
    @BindView(R.id.tv_chzhfs)
    TextView mTvChzhfs;
    @BindView(R.id.tv_chzhr)
    TextView mTvChzhr;
    @BindView(R.id.layout_chzhr)
    FrameLayout mLayoutChzhr;
    /**
     * The logged-in client. Its cred_no decides which listed person is flagged as the user,
     * compared case-insensitively and also in 15-digit form through isUser15. Its name and number
     * are also sent with the face-check image in onActivityResult.
     */
    ClientInfoResponse mClientInfoResponse;
    MyApplication myApplication;
    @BindView(R.id.tv_addUser)
    TextView tvAddUser;
    @BindView(R.id.et_beizhu)
    EditText etBeizhu;
    @BindView(R.id.mTextView_bc)
    TextView mTextViewBc;
    @BindView(R.id.recy_bili)
    RecyclerView recyBili;
    /**
     * mEquitiesResponse is the MODE 1 input from the intent. mInitRealEstateRegResponse is the
     * property data loaded for MODE 1, and mRealEstateRegResponse is the saved business loaded for
     * MODE 2. isLoadingOver tests these for null to decide whether loading is complete, so
     * initRequset and onError null them to force a fresh wait.
     */
    EquitiesResponse mEquitiesResponse;
    InitRealEstateRegResponse mInitRealEstateRegResponse;
    RealEstateRegResponse mRealEstateRegResponse;
    ServiceCache mServiceCache;
    View popView;
    PopupWindow popupWindow1;
    PopupWindow popupWindow2;
    PopupWindow popupWindow3;
    PopupWindow popupWindow4;
    PopupWindow popupWindow5;
    /**
     * Adapter1 shows mArrayUserBeans1 and Adapter2 shows mArrayUserBeans2.
     * mBiliRecyclerviewAdapter is built on the same mArrayUserBeans2 list, so it has one share row
     * per after-change person in the same order, and requestOK reads those rows by position.
     */
    HouseChangeRecyclerviewAdapter mHouseChangeRecyclerviewAdapter1;
    HouseChangeRecyclerviewAdapter mHouseChangeRecyclerviewAdapter2;
    HouseBiliRecyclerviewAdapter mBiliRecyclerviewAdapter;
    /**
     * Holds the ItemTouchHelper currently attached to mRecyclerViewBgh. On a reload, showItemBGH
     * builds a new adapter and helper and first detaches this one, so two helpers never handle
     * swipes on the same list.
     */
    ItemTouchHelper mItemTouchHelperBgh;
    WheelView wheelView;
    TextView textView1;
    TextView textView2;
    @BindView(R.id.tv_cb)
    CheckBox tvCb;
    @BindView(R.id.power_cb)
    CheckBox powerCb;
    @BindView(R.id.water_cb)
    CheckBox waterCb;
    @BindView(R.id.gas_cb)
    CheckBox gasCb;
    @BindView(R.id.heat_cb)
    CheckBox heatCb;
    @BindView(R.id.zizhi_hint)
    TextView zizhiHint;
    @BindView(R.id.bt_regxy)
    Button btRegxy;
    /**
     * Single characters taken from the server's dsqr string in MODE 2, in the order power, water,
     * gas, heat, tv. A "0" checks the matching CheckBox; requestOK writes the string back in the
     * same order and with the same meaning.
     */
    private String dsqr;
    private String power;
    private String water;
    private String gas;
    private String heat;
    private String tv;
    @BindView(R.id.bt_fqbgxy)
    Button btFqbgxy;
    /**
     * In MODE 1, mArrayOwnerBeans1 holds the owners from the property data and is sent unchanged
     * as ywr. mArrayOwnerBeans2 is a copy of it with agent fields cleared; it becomes the editable
     * after-change list and is sent as qlr.
     */
    List<InitRealEstateRegResponse.OwnerBean> mArrayOwnerBeans1;
    List<DkfsListResponse.ItemsBean> mArrayDkfsListResponses = null;
    /**
     * In MODE 2, mArrayQlrBeans2 (sent as qlr) and mArrayYwrBeans1 (sent as ywr) come straight
     * from the saved business. mArrayQlrBeans2 is kept at the same indexes as mArrayUserBeans2
     * through adds, edits and swipes.
     */
    List<RealEstateRegResponse.QlrBean> mArrayQlrBeans2;
    List<RealEstateRegResponse.YwrBean> mArrayYwrBeans1;
    /**
     * Display lists built by initView. They are cleared in initRequset before a MODE 2 reload
     * because initView only appends to them.
     */
    List<userBean> mArrayUserBeans2 = new ArrayList<>();
    List<userBean> mArrayUserBeans1 = new ArrayList<>();
    /**
     * Server uuids of after-change people removed by swiping in MODE 2. requestOK sends them as
     * qlr_del so the server can drop those records.
     */
    List<String> mArrayDeleteUser = new ArrayList<>();
    List<SkjgListResponse.ItemsBean> mArraySkjgList;
    List<BankListResponse.ItemsBean> mArrayBankList;
    List<GYFSResponse.ItemsBean> mArrayGYFSItemsBeans;
    List<InitRealEstateRegResponse.OwnerBean> mArrayOwnerBeans2;
    List<OwnerResponse> mArrayOwners;
    /**
     * mSelectUserBean is the person chosen in mTvChzhr when 共同持证 is selected; requestOK compares
     * its cred_no to set is_czr. mUserBean is the logged-in user's own before-change entry, which
     * createFQDialog hands to PersonInfoActivity when the user adds themself.
     */
    userBean mSelectUserBean;
    userBean mUserBean;
    //判断人员个信息是否已经验证通过
    boolean mVerfPersonInfo = true;
    //是否已经加载完数据
    boolean isLoadingStop = false;

    @Override
    protected BaseView getViewImpl() {
        return this;
    }

    @Override
    public int getXMLId() {
        return R.layout.activity_housechange;
    }

    @Override
    protected boolean loginPermission() {
        return true;
    }

    /**
     * Business subtype "5", "6" or "8", which drives titles, pickers, hints and request codes. In
     * MODE 1 it comes from the intent; in MODE 2 getRealEstateReg overwrites it from
     * business_child_type_id, and any other value becomes "".
     */
    String type;
    int MODE;//1 现状修改 2 历史记录修改

    /**
     * Picks MODE from the intent. If the "data" extra can be read as an EquitiesResponse, MODE is
     * 1. If reading it throws, MODE becomes 2, b_uuid is read instead, and isActiveSave is set so
     * a successful save reloads the business. The face SDK is initialised here so runFaceCheck can
     * use it later.
     */
    @Override
    public void init(Bundle savedInstanceState) {
        FaceSDKManagerUtils.getInstance().FaceSDKInit(this);
        try {
            MODE = 1;
            mEquitiesResponse = (EquitiesResponse) getIntent().getExtras().get("data");
            type = getIntent().getExtras().getString("type");
        } catch (Exception e) {
            MODE = 2;
            isActiveSave = true;
            b_uuid = getIntent().getExtras().getString("b_uuid");
        }
        // A missing "data" extra gives null rather than an exception, so this repeats the MODE 2
        // setup for that case.
        if (mEquitiesResponse == null) {
            MODE = 2;
            isActiveSave = true;
            b_uuid = getIntent().getExtras().getString("b_uuid");
        }
        // The lookup lists (gyfs names and ids and the other cached lists) come from this shared
        // ServiceCache, and the gyfs name and id conversions below go through it.
        mServiceCache = MyApplication.ServiceCache_2;
        myApplication = MyApplication.getInstance();
        mClientInfoResponse = myApplication.getClientInfoResponse();
        // The progress layout stays up until isLoadingOver calls hideLoading, or until onError
        // swaps it for the refresh layout.
        showLoading();
        initRequset();
    }

    /**
     * Starts the loads for the current MODE together with a ServiceCache run. Each answer arrives
     * on its own and ends in isLoadingOver. layout_refresh calls this again after a failure, and
     * saveRealEstateReg calls it after switching to MODE 2.
     */
    void initRequset() {

        if (MODE == 1) {
            mPresenter.initRealEstateReg1(mEquitiesResponse.getFILE_ID());
        } else {
            // Clears whatever a previous load or save left behind, including isLoadingStop and
            // isServiceCache. Without this, isLoadingOver would not wait for fresh data, and
            // initView would append a second copy of every person to the display lists.
            isLoadingStop = false;
            mEquitiesResponse = null;
            mArrayGYFSItemsBeans = null;
            mInitRealEstateRegResponse = null;
            mArrayOwnerBeans1 = null;
            mArrayOwnerBeans2 = null;
            mArrayUserBeans2.clear();
            mArrayUserBeans1.clear();
            mArrayDeleteUser.clear();
            mSelectUserBean = null;
            isServiceCache = false;
            mRealEstateRegResponse = null;
            mArrayQlrBeans2 = null;
            mArrayYwrBeans1 = null;
            mPresenter.getRealEstateReg(b_uuid);
        }


        // The listener is replaced on every call. On true it copies the four lookup lists, marks
        // isServiceCache and asks isLoadingOver whether the screen can be built. On false it goes
        // through onError, which shows the refresh layout while loading is still incomplete.
        mServiceCache.setSate(new ServiceCache.IServiceCacheState() {
            @Override
            public void state(boolean b) {
                if (b) {
                    mArrayDkfsListResponses = mServiceCache.getArrayDkfs();
                    mArraySkjgList = mServiceCache.getArraySkjg();
                    mArrayBankList = mServiceCache.getArrayBank();
                    mArrayGYFSItemsBeans = mServiceCache.getArrayGyfs();
                    isServiceCache = true;
                    isLoadingOver();
                } else {
                    onError(new Exception("获取数据失败"));
                }
            }
        });
        mServiceCache.run();
    }

    /**
     * Collects the distinct card numbers of every named person and every named agent across both
     * lists. Example: owner A stays and adds spouse B, giving {A, B}, which has size 2 and selects
     * submit_sign. A alone in both lists gives {A}, which has size 1 and selects submit_verify.
     * refreshView and syncDlrData call this after every change that can alter the set.
     */
    void initBtn() {
        HashSet<String> delete = new HashSet<>();
        for (int i = 0; i < mArrayUserBeans1.size(); i++) {
            if(!TextUtils.isEmpty(mArrayUserBeans1.get(i).getName())){
                delete.add(mArrayUserBeans1.get(i).getCred_no());
            }
            if(!TextUtils.isEmpty(mArrayUserBeans1.get(i).getDlrName())){
                delete.add(mArrayUserBeans1.get(i).getDlrCard());
            }
        }
        for (int i = 0; i < mArrayUserBeans2.size(); i++) {
            if(!TextUtils.isEmpty(mArrayUserBeans2.get(i).getName())){
                delete.add(mArrayUserBeans2.get(i).getCred_no());
            }
            if(!TextUtils.isEmpty(mArrayUserBeans2.get(i).getDlrName())){
                delete.add(mArrayUserBeans2.get(i).getDlrCard());
            }
        }
        if (delete.size() > 1) {
            mTextViewSqs.setText(getResources().getText(R.string.submit_sign));
        } else {
            mTextViewSqs.setText(getResources().getText(R.string.submit_verify));
        }
    }

    /**
     * Builds the whole screen for the loaded data: role flags, button sets, read-only locking,
     * fixed texts per type, both person lists, the share list, and finally the material-upload
     * step. It is only reached through isLoadingOver, so every response it reads has already
     * arrived for the current MODE.
     */
    private void initView() {
        // Swiping on the old adapter is turned off before a rebuild. showItemBGH turns it back on
        // only for type "5" with more than one after-change person.
        if (null != mHouseChangeRecyclerviewAdapter2) {
            mHouseChangeRecyclerviewAdapter2.disableSwipeItem();
        }
        // MODE 2 takes the role and check-in flags from the server. MODE 1 uses fixed values (role
        // "1", enable_checkin "0", is_workman "1"), so the only read-only trigger left in MODE 1
        // would be the status test, which needs mRealEstateRegResponse.
        if (MODE == 2) {
            is_checkin = mRealEstateRegResponse.getIs_checkin();
            enable_checkin = mRealEstateRegResponse.getEnable_checkin();
            is_workman = mRealEstateRegResponse.getIs_workman();
            cur_user_role = mRealEstateRegResponse.getCur_user_role();
        } else {
            cur_user_role = "1";
            enable_checkin = "0";
            is_workman = "1";
        }
        // MODE 2 shows the application button, delete icon, serial number and status remark. For
        // type "5" it shows bt_fqbgxy in place of bt_regxy; MODE 1 hides all of these.
        if (MODE == 2) {
            btShqsh.setVisibility(View.VISIBLE);
            ivDelete.setVisibility(View.VISIBLE);
            layoutMsxx.setVisibility(View.VISIBLE);
            layoutSjh.setVisibility(View.VISIBLE);
            btYj.setVisibility(View.GONE);
            if ("5".equals(type)) {
                btFqbgxy.setVisibility(View.VISIBLE);
                btRegxy.setVisibility(View.GONE);
            } else {
                btFqbgxy.setVisibility(View.GONE);
                btRegxy.setVisibility(View.VISIBLE);
            }
        } else {
            btShqsh.setVisibility(View.GONE);
            btZgbg.setVisibility(View.GONE);
            ivDelete.setVisibility(View.GONE);
            layoutMsxx.setVisibility(View.GONE);
            layoutSjh.setVisibility(View.GONE);
            btYj.setVisibility(View.GONE);
            btFqbgxy.setVisibility(View.GONE);
        }
        // Type "6" never lets the user change gyfs, holding mode or holder, or edit shares,
        // whatever the status.
        if ("6".equals(type)) {
            mTvGyfs.setEnabled(false);
            mTvChzhfs.setEnabled(false);
            mTvChzhr.setEnabled(false);
            isEditBili = false;
        }
        //设置状态栏的状态,true 按钮不可见
        if (null != this.mRealEstateRegResponse && (this.mRealEstateRegResponse.getStatus_id() == 2 || mRealEstateRegResponse.getStatus_id() == 98
                || mRealEstateRegResponse.getStatus_id() == 92||mRealEstateRegResponse.getStatus_id() == 5
                ||
                enable_checkin.equals("0") && !is_workman.equals("1")
                ||
                enable_checkin.equals("1") && !is_checkin.equals("0"))
        ) {
            // Java binds && tighter than ||, so the page is read-only in three cases: status_id is
            // 2, 98, 92 or 5; enable_checkin is "0" and is_workman is not "1"; or enable_checkin
            // is "1" and is_checkin is anything but "0". All of this requires a loaded
            // mRealEstateRegResponse, so MODE 1 is always editable.
            isOnlyRead = true;
        } else {
            isOnlyRead = false;
        }
        if (isOnlyRead) {
            //设置页面的状态,true 为不可编辑
            showNoBt();
            tvHint1.setVisibility(View.GONE);
            tvHint2.setVisibility(View.GONE);
            etBeizhu.setEnabled(false);
            mTvGyfs.setEnabled(false);
            mTvChzhfs.setEnabled(false);
            mTvChzhr.setEnabled(false);
            tvAddUser.setVisibility(View.GONE);

            tvCqly.setEnabled(false);
            tvCqxz.setEnabled(false);
            tvDwxz.setEnabled(false);
            tvDjyy.setEnabled(false);
            isEditBili = false;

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
            // Status 98 keeps the delete icon even on a read-only page; every other read-only
            // status hides it.
            if (mRealEstateRegResponse.getStatus_id() == 98) {
                showNoBt();
                ivDelete.setVisibility(View.VISIBLE);
            } else {
                ivDelete.setVisibility(View.GONE);
            }
        } else {
            if (MODE == 2) {
                // Check-in is enabled and this user has not checked in yet. Every field is locked
                // as on a read-only page, but showHqBt shows layoutHq in place of the submit bar.
                if (enable_checkin.equals("1") && is_checkin.equals("0")) {
                    tvHint1.setVisibility(View.GONE);
                    tvHint2.setVisibility(View.GONE);
                    etBeizhu.setEnabled(false);
                    mTvGyfs.setEnabled(false);
                    mTvChzhfs.setEnabled(false);
                    mTvChzhr.setEnabled(false);
                    tvAddUser.setVisibility(View.GONE);

                    tvCqly.setEnabled(false);
                    tvCqxz.setEnabled(false);
                    tvDwxz.setEnabled(false);
                    tvDjyy.setEnabled(false);
                    isEditBili = false;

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
                    showHqBt();
                }
                // enable_checkin "0" gets the normal submit bar. The pairing enable_checkin "1"
                // with is_checkin other than "0" never reaches this branch, because the read-only
                // test above already caught it.
                if (enable_checkin.equals("0")) {
                    showTjBt();
                }
            } else {
                showTjBt();
            }
        }
        // Each type gets fixed texts for the title, the four property fields and the remark hint.
        // Types "6" and "8" hide tvAddUser, and the tv_addUser handler itself only acts for type
        // "5".
        if ("5".equals(type)) {
            tvTitle.setText("夫妻间变更");
            tvCqly.setText("配偶之间变更权利人");
            tvCqxz.setText("私产");
            tvDwxz.setText("个人");
            tvDjyy.setText("配偶之间变更权利人");
            etBeizhu.setHint(getResources().getString(R.string.change_fqbg));
        } else if ("6".equals(type)) {
            tvTitle.setText("权利人身份变更");
            tvCqly.setText("权利人名称变更");
            tvCqxz.setText("私产");
            tvDwxz.setText("个人");
            tvDjyy.setText("权利人名称变更");
            tvAddUser.setVisibility(View.INVISIBLE);
            tvHint.setVisibility(View.GONE);
            etBeizhu.setHint(getResources().getString(R.string.change_qlrbg));
        } else if ("8".equals(type)) {
            tvTitle.setText("等额按份变更");
            tvCqly.setText("共有关系变化");
            tvCqxz.setText("私产");
            tvDwxz.setText("个人");
            tvDjyy.setText("共有关系变化");
            tvAddUser.setVisibility(View.INVISIBLE);
            tvHint.setVisibility(View.GONE);
            // For type "8" the remark hint is one of four strings, chosen by whether mTvGyfs reads
            // 共同共有 or 按份共有 and whether mTvChzhfs reads 单独持证. refreshView repeats the same choice
            // whenever either text changes.
            if (mTvGyfs.getText().toString().equals("共同共有")) {
                if (mTvChzhfs.getText().toString().equals("单独持证")) {
                    etBeizhu.setHint(getResources().getString(R.string.change_deafbg_gtgy_ddcz));
                } else {
                    etBeizhu.setHint(getResources().getString(R.string.change_deafbg_gtgy_gtcz));
                }
            } else if (mTvGyfs.getText().toString().equals("按份共有")) {
                if (mTvChzhfs.getText().toString().equals("单独持证")) {
                    etBeizhu.setHint(getResources().getString(R.string.change_deafbg_afgy_ddcz));
                } else {
                    etBeizhu.setHint(getResources().getString(R.string.change_deafbg_afgy_gtcz));
                }
            } else {
                etBeizhu.setHint(getResources().getString(R.string.change_deafbg));
            }

        }


        /**
         * 初始化页面数据
         */
        if (MODE == 1) {
            //现状处理
            if ("8".equals(type)) {
                // Type "8" in MODE 1 needs the first owner's GYFS to parse as an int. If it does
                // not, a toast asks for the property record to be completed and the activity
                // finishes. The return keeps initView from going on with half-built state.
                int mode = -1;
                if (MODE == 1) {
                    try {
                        mode = Integer.parseInt(mArrayOwnerBeans1.get(0).getGYFS());
                    } catch (Exception e) {
                        ToastUtils.toastLong(this, "该产权信息不完善，请先提交“我的不动产-修改”申请，由不动产核档完善信息做出回复后，方可申请变更业务");
                        finish();
                        return;
                    }
                } else {
                    mode = mArrayYwrBeans1.get(0).getGyfs_id();
                }
                try {
                    // The gyfs shown is the opposite of the recorded one. A recorded 1 displays
                    // getGyfsName(2), and a recorded 2 displays getGyfsName(1). Any other value
                    // asks for -1, and if that lookup throws, the text falls back to 请选择.
                    int id = mode;
                    if (id == 1) {
                        id = 2;
                    } else if (id == 2) {
                        id = 1;
                    } else {
                        id = -1;
                    }
                    String gyfsName = mServiceCache.getGyfsName(id);
                    mTvGyfs.setText(gyfsName);
                } catch (Exception e) {
                    mTvGyfs.setText("请选择");
                    e.printStackTrace();
                }
            }
            //1初始化地址
            tvAddress.setText(mInitRealEstateRegResponse.getHOUSEADDR());
            //初始化被变更权利人
            if (null != mArrayOwnerBeans2 && mArrayOwnerBeans2.size() > 0) {

                // Builds the after-change list from mArrayOwnerBeans2 in the same order. Index i
                // of mArrayUserBeans2 therefore matches index i of mArrayOwnerBeans2, which
                // requestOK relies on when it copies qlbl by index.
                for (int i = 0; i < mArrayOwnerBeans2.size(); i++) {
                    InitRealEstateRegResponse.OwnerBean ownerBean = mArrayOwnerBeans2.get(i);
                    userBean userbean = new userBean();
                    userbean.setName(ownerBean.getQLRMC());
                    userbean.setCred_no(ownerBean.getZJHM());
                    // A person counts as the user when the card matches the client's cred_no
                    // ignoring case. A 15-character card also matches when it equals the client's
                    // number converted by isUser15.
                    if (userbean.getCred_no().toLowerCase().equals(mClientInfoResponse.getCred_no().toLowerCase())) {
                        userbean.setUser(true);
                    } else {
                        if (isUser15(userbean.getCred_no().toLowerCase())) {
                            userbean.setUser(true);
                        } else {
                            userbean.setUser(false);
                        }
                    }
                    // A ZJLX that does not parse leaves cred_type_id at 0. requestOK rejects an
                    // after-change person with type 0, so such a record has to be edited before
                    // saving.
                    int cred_type_id = 0;
                    try {
                        cred_type_id = Integer.parseInt(ownerBean.getZJLX());
                    } catch (Exception e) {
                    }
                    userbean.setCred_type_id(cred_type_id);
                    userbean.setAddress(ownerBean.getDZ());
                    userbean.setPost_code(ownerBean.getYB());

                    userbean.setFaren_phone(ownerBean.getDBRDH());

                    // The adult flag is derived from the card number. A person with 0 blocks
                    // saving unless their client_mark equals DlrJhrType.JHR.
                    userbean.setAdult(TimeUtil.CompareTimeIsAdult(userbean.getCred_no()) ? 1 : 0);
                    // Type "6" copies each owner's QLBL from the getOwner list, matched by card
                    // number, with "%" removed. For example "50%" becomes "50". If several entries
                    // share a card, the last one wins.
                    if ("6".equals(type)) {
                        for (int j = 0; j < mArrayOwners.size(); j++) {
                            if (mArrayOwners.get(j).getZJHM().equals(ownerBean.getZJHM())) {
                                userbean.setQlbl(mArrayOwners.get(j).getQLBL().replace("%", ""));
                            }
                        }
                    }


                    mArrayUserBeans2.add(userbean);
                }
                showItemBGH();
            }
            //初始化变更前权利人
            if (null != mArrayOwnerBeans1 && mArrayOwnerBeans1.size() > 0) {
                // The before-change list is built the same way as the after-change list, without
                // the share lookup.
                for (int i = 0; i < mArrayOwnerBeans1.size(); i++) {
                    InitRealEstateRegResponse.OwnerBean ownerBean = mArrayOwnerBeans1.get(i);
                    userBean userbean = new userBean();
                    userbean.setName(ownerBean.getQLRMC());
                    userbean.setCred_no(ownerBean.getZJHM());
                    if (userbean.getCred_no().toLowerCase().equals(mClientInfoResponse.getCred_no().toLowerCase())) {
                        userbean.setUser(true);
                    } else {
                        if (isUser15(userbean.getCred_no().toLowerCase())) {
                            userbean.setUser(true);
                        } else {
                            userbean.setUser(false);
                        }
                    }
                    int cred_type_id = 0;
                    try {
                        cred_type_id = Integer.parseInt(ownerBean.getZJLX());
                    } catch (Exception e) {
                    }
                    userbean.setCred_type_id(cred_type_id);
                    userbean.setAddress(ownerBean.getDZ());
                    userbean.setPost_code(ownerBean.getYB());
                    userbean.setFaren_phone(ownerBean.getDBRDH());
                    userbean.setAdult(TimeUtil.CompareTimeIsAdult(userbean.getCred_no()) ? 1 : 0);

                    mArrayUserBeans1.add(userbean);
                    // The user's own before-change entry is kept in mUserBean so that choosing
                    // tv_br in createFQDialog can prefill the user's details.
                    if (userbean.isUser()) {
                        mUserBean = ClassCopyUtil.deepCopy(userbean);
                    }
                }
                showItemBGQ();
            }
            //初始化持证
            if ("6".equals(type)) {
                // Type "6" shows the recorded GYFS name directly, without the swap used for type
                // "8". An unparseable GYFS finishes the activity, and a failed name lookup leaves
                // the text empty.
                int mode;
                try {
                    mode = Integer.parseInt(mArrayOwnerBeans1.get(0).getGYFS());
                } catch (Exception e) {
                    ToastUtils.toastLong(this, "该产权信息不完善，请先提交“我的不动产-修改”申请，由不动产核档完善信息做出回复后，方可申请变更业务");
                    finish();
                    return;
                }
                String gfys_id;
                try {
                    gfys_id = mServiceCache.getGyfsName(mode);
                } catch (Exception e) {
                    e.printStackTrace();
                    gfys_id = "";
                }
                mTvGyfs.setText(gfys_id);

                // CZFS 0 shows 单独持证; any other value shows 共同持证, which is what isChiZheng tests.
                mTvChzhfs.setText(mInitRealEstateRegResponse.getCZFS() == 0 ? "单独持证" : "共同持证");
                String czr_name = "";
                String czr_crad_no = "";
                // With 共同持证, the holder is the owner flagged IS_CZR "1", and the before-change
                // entry with the same card becomes mSelectUserBean. If several owners are flagged,
                // the last one wins.
                if (isChiZheng()) {
                    for (int i = 0; i < mArrayOwnerBeans1.size(); i++) {
                        if (mArrayOwnerBeans1.get(i).getIS_CZR().equals("1")) {
                            czr_name = mArrayOwnerBeans1.get(i).getQLRMC();
                            czr_crad_no = mArrayOwnerBeans1.get(i).getZJHM();
                        }
                    }
                    for (int i = 0; i < mArrayUserBeans1.size(); i++) {
                        if (mArrayUserBeans1.get(i).getCred_no().equals(czr_crad_no)) {
                            mSelectUserBean = mArrayUserBeans1.get(i);
                        }
                    }
                    mTvChzhr.setText(czr_name);
                } else {
                    mTvChzhr.setText("请选择");
                }
            }
        } else {
            //历史记录处理

            //显示电水气讯
            if (null != mRealEstateRegResponse.getDsqr()) {
                // Reads the first four characters as power, water, gas and heat, so the string
                // needs at least four characters. Example: "01101" checks power and heat and
                // leaves water, gas and tv unchecked. A four-character string such as "0110" has
                // no fifth digit, so tv is taken as "1" and tvCb stays unchecked.
                dsqr = mRealEstateRegResponse.getDsqr();
                power = dsqr.substring(0, 1);
                water = dsqr.substring(1, 2);
                gas = dsqr.substring(2, 3);
                heat = dsqr.substring(3, 4);
                if (dsqr.length() == 4) {
                    tv = "1";
                } else {
                    tv = dsqr.substring(4, 5);
                }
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


            //1初始化头部
            tvSjh.setText(mRealEstateRegResponse.getBdc_serial_no());
            // The serial number and status remark fill the header rows that MODE 2 made visible
            // above.
            tvMsxx.setText(mRealEstateRegResponse.getStatus_remark());

            //2初始化地址
            tvAddress.setText(mRealEstateRegResponse.getAddress());

            //3初始化不动产信息
            String laiyuan = mRealEstateRegResponse.getLaiyuan();
            String xingzhi = mRealEstateRegResponse.getXingzhi();
            String danweixingzhi = mRealEstateRegResponse.getDanweixingzhi();
            String yuanyin = mRealEstateRegResponse.getYuanyin();
            tvCqly.setText(laiyuan);
            tvCqxz.setText(xingzhi);
            tvDwxz.setText(danweixingzhi);
            tvDjyy.setText(yuanyin);
            //被变更权利人
            String dlr_name = "";
            // Hold the name and card of the last after-change person with is_czr 1. They are used
            // below to fill mTvChzhr and to find mSelectUserBean.
            String dlr_crad_no = "";
            if (null != mArrayQlrBeans2 && mArrayQlrBeans2.size() > 0) {
                for (int i = 0; i < mArrayQlrBeans2.size(); i++) {
                    RealEstateRegResponse.QlrBean qlrBean = mArrayQlrBeans2.get(i);
                    userBean userbean = new userBean();
                    userbean.setName(qlrBean.getName());
                    userbean.setCred_no(qlrBean.getCred_no());
                    if (userbean.getCred_no().toLowerCase().equals(mClientInfoResponse.getCred_no().toLowerCase())) {
                        userbean.setUser(true);
                    } else {
                        if (isUser15(userbean.getCred_no().toLowerCase())) {
                            userbean.setUser(true);
                        } else {
                            userbean.setUser(false);
                        }
                    }
                    userbean.setCred_type_id(qlrBean.getCred_type_id());
                    userbean.setAddress(qlrBean.getAddress());
                    userbean.setPost_code(qlrBean.getPost_code());
                    userbean.setFaren_phone(qlrBean.getFaren_phone());
                    userbean.setQlbl(qlrBean.getQlbl());

                    userbean.setAdult(TimeUtil.CompareTimeIsAdult(userbean.getCred_no()) ? 1 : 0);
                    // Agent details, uuids and check-in flags come from the jf_qlr entry with the
                    // same card number. A person with no jf_qlr entry keeps empty agent fields.
                    for (int j = 0; j < mRealEstateRegResponse.getJf_qlr().size(); j++) {
                        if (mRealEstateRegResponse.getJf_qlr().get(j).getCred_no().equals(qlrBean.getCred_no())) {
                            userbean.setDlrName(mRealEstateRegResponse.getJf_qlr().get(j).getDlr().getClient_name());
                            userbean.setClient_mark(mRealEstateRegResponse.getJf_qlr().get(j).getDlr().getClient_mark());
                            userbean.setDlrCard(mRealEstateRegResponse.getJf_qlr().get(j).getDlr().getCred_no());
                            userbean.setGzs_no(mRealEstateRegResponse.getJf_qlr().get(j).getDlr().getGzs_no());
                            userbean.setGzs_date(mRealEstateRegResponse.getJf_qlr().get(j).getDlr().getGzs_date());
                            userbean.setUuid(mRealEstateRegResponse.getJf_qlr().get(j).getUuid());
                            userbean.setDlrUuid(mRealEstateRegResponse.getJf_qlr().get(j).getDlr().getUuid());
                            userbean.setIsReg(mRealEstateRegResponse.getJf_qlr().get(j).getIs_checkin());
                            userbean.setIsDlrReg(mRealEstateRegResponse.getJf_qlr().get(j).getDlr().getIs_checkin());
                        }
                    }
                    mArrayUserBeans2.add(userbean);
                    if (qlrBean.getIs_czr() == 1) {
                        dlr_name = qlrBean.getName();
                        dlr_crad_no = qlrBean.getCred_no();
                    }
                }
                showItemBGH();
            }
            //初始化变更前权利人
            if (null != mArrayYwrBeans1 && mArrayYwrBeans1.size() > 0) {
                // The before-change list comes from ywr and merges jf_qlr agent data in the same
                // way as the after-change list.
                for (int i = 0; i < mArrayYwrBeans1.size(); i++) {
                    RealEstateRegResponse.YwrBean ownerBean = mArrayYwrBeans1.get(i);
                    userBean userbean = new userBean();
                    userbean.setName(ownerBean.getName());
                    userbean.setCred_no(ownerBean.getCred_no());
                    if (userbean.getCred_no().toLowerCase().equals(mClientInfoResponse.getCred_no().toLowerCase())) {
                        userbean.setUser(true);
                    } else {
                        if (isUser15(userbean.getCred_no().toLowerCase())) {
                            userbean.setUser(true);
                        } else {
                            userbean.setUser(false);
                        }
                    }
                    userbean.setCred_type_id(ownerBean.getCred_type_id());
                    userbean.setAddress(ownerBean.getAddress());
                    userbean.setPost_code(ownerBean.getPost_code());
                    userbean.setFaren_phone(ownerBean.getFaren_phone());

                    userbean.setAdult(TimeUtil.CompareTimeIsAdult(userbean.getCred_no()) ? 1 : 0);
                    for (int j = 0; j < mRealEstateRegResponse.getJf_qlr().size(); j++) {
                        if (mRealEstateRegResponse.getJf_qlr().get(j).getCred_no().equals(ownerBean.getCred_no())) {
                            userbean.setDlrName(mRealEstateRegResponse.getJf_qlr().get(j).getDlr().getClient_name());
                            userbean.setClient_mark(mRealEstateRegResponse.getJf_qlr().get(j).getDlr().getClient_mark());
                            userbean.setDlrCard(mRealEstateRegResponse.getJf_qlr().get(j).getDlr().getCred_no());
                            userbean.setGzs_no(mRealEstateRegResponse.getJf_qlr().get(j).getDlr().getGzs_no());
                            userbean.setGzs_date(mRealEstateRegResponse.getJf_qlr().get(j).getDlr().getGzs_date());
                            userbean.setUuid(mRealEstateRegResponse.getJf_qlr().get(j).getUuid());
                            userbean.setDlrUuid(mRealEstateRegResponse.getJf_qlr().get(j).getDlr().getUuid());
                            userbean.setIsReg(mRealEstateRegResponse.getJf_qlr().get(j).getIs_checkin());
                            userbean.setIsDlrReg(mRealEstateRegResponse.getJf_qlr().get(j).getDlr().getIs_checkin());
                        }
                    }
                    mArrayUserBeans1.add(userbean);
                    if (userbean.isUser()) {
                        mUserBean = ClassCopyUtil.deepCopy(userbean);
                    }
                }
                showItemBGQ();
            }
            mHouseChangeRecyclerviewAdapter1.notifyDataSetChanged();
            etBeizhu.setText(mRealEstateRegResponse.getRemark());
            // The gyfs text comes from the first after-change person. If the lookup throws, the
            // text stays "" and requestOK will then ask for a selection.
            String gfys_id = "";
            try {
                gfys_id = mServiceCache.getGyfsName(mArrayQlrBeans2.get(0).getGyfs_id());
            } catch (Exception e) {
                e.printStackTrace();
            }
            mTvGyfs.setText(gfys_id);
            // Saved selections are re-checked against the current headcount. 单独所有 needs exactly
            // one after-change person and 共同持证 needs more than one; a mismatch resets the text to
            // 请选择 with a toast.
            if (mTvGyfs.getText().toString().equals("单独所有") && mArrayUserBeans2.size() != 1) {
                mTvGyfs.setText("请选择");
                ToastUtils.toastLong(getContext(), "单权利人才能选择此项，请重新选择共有方式");
            }
            mTvChzhfs.setText(mRealEstateRegResponse.getCzfs_id() == 0 ? "单独持证" : "共同持证");
            if (mTvChzhfs.getText().toString().equals("共同持证") && mArrayUserBeans2.size() == 1) {
                mTvChzhfs.setText("请选择");
                ToastUtils.toastLong(getContext(), "单权利人才能选择此项，请重新选择持证方式");
            }
            // In MODE 2 mSelectUserBean is looked up in the after-change list, which is the same
            // list CHZHRvent picks from.
            if (isChiZheng()) {
                mTvChzhr.setText(dlr_name);
                for (int i = 0; i < mArrayUserBeans2.size(); i++) {
                    if (mArrayUserBeans2.get(i).getCred_no().equals(dlr_crad_no)) {
                        mSelectUserBean = mArrayUserBeans2.get(i);
                    }
                }
            } else {
                mTvChzhr.setText("请选择");
            }
            // Only MODE 2 is cross-checked against jf_qlr. If the check fails, mVerfPersonInfo
            // turns false and save, submit and the agree buttons all refuse to act.
            verfPersons();
        }
        showBili(!isEditBili);
        refreshView();
        /**
         * 资质部分
         */
        if (MODE == 1) {
            // MODE 1 always opens the material upload first. MODE 2 does so only when
            // zizhi_uploaded is present and not "1".
            uploadZiZhi();
        } else {
            if (mRealEstateRegResponse.getZizhi_uploaded() != null && !mRealEstateRegResponse.getZizhi_uploaded().equals("1")) {
                uploadZiZhi();
            }
        }

    }

    /**
     * Three tests. The distinct cards from both lists must equal the jf_qlr count, jf_qlr must not
     * repeat a card, and at least one jf_qlr card must appear in the lists. Example: before A, B;
     * after A; jf_qlr A, B gives {A, B}, size 2 against 2, and A is found, so the data passes. If
     * jf_qlr held only A, the sizes would differ and mVerfPersonInfo would turn false.
     */
    void verfPersons() {
        List<String> items1 = new ArrayList<>();
        for (int i = 0; i < mArrayUserBeans1.size(); i++) {
            if (!items1.contains(mArrayUserBeans1.get(i).getCred_no())) {
                items1.add(mArrayUserBeans1.get(i).getCred_no());
            }
        }
        for (int i = 0; i < mArrayUserBeans2.size(); i++) {
            if (!items1.contains(mArrayUserBeans2.get(i).getCred_no())) {
                items1.add(mArrayUserBeans2.get(i).getCred_no());
            }
        }
        List<String> items2 = new ArrayList<>();
        for (int i = 0; i < mRealEstateRegResponse.getJf_qlr().size(); i++) {
            if (items2.contains(mRealEstateRegResponse.getJf_qlr().get(i).getCred_no())) {
                mVerfPersonInfo = false;
                ToastUtils.toastLong(getContext(), "数据错误");
            } else {
                items2.add(mRealEstateRegResponse.getJf_qlr().get(i).getCred_no());
            }
        }
        if (items1.size() == mRealEstateRegResponse.getJf_qlr().size()) {
            boolean found = false;
            for (int i = 0; i < mRealEstateRegResponse.getJf_qlr().size(); i++) {
                if (items1.contains(mRealEstateRegResponse.getJf_qlr().get(i).getCred_no())) {
                    found = true;
                    break;
                }
            }
            if (!found) {
                mVerfPersonInfo = false;
                ToastUtils.toastLong(getContext(), "数据错误");
            }
        } else {
            mVerfPersonInfo = false;
            ToastUtils.toastLong(getContext(), "数据错误");
        }
    }

    /**
     * Cleared for type "6" and for read-only pages, before showBili creates the share adapter.
     * After that first creation a later change has no effect.
     */
    boolean isEditBili = true;


    /**
     * The share adapter and its one-column grid are created only on the first call. The argument
     * is handed to HouseBiliRecyclerviewAdapter at that moment, so later calls change nothing.
     */
    void showBili(boolean og) {
        if (mBiliRecyclerviewAdapter == null) {
            //创建布局管理
            GridLayoutManager layoutManager = new GridLayoutManager(this, 1);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            recyBili.setLayoutManager(layoutManager);
            mBiliRecyclerviewAdapter = new HouseBiliRecyclerviewAdapter(R.layout.item_bili, mArrayUserBeans2, og);
            mBiliRecyclerviewAdapter.bindToRecyclerView(recyBili);
            recyBili.setAdapter(mBiliRecyclerviewAdapter);
        }

    }

    /**
     * Only 15-character numbers are tested, and any other length returns false. Both sides are
     * upper-cased, and the client's number goes through IDCardUtils.from18to15 before the
     * comparison.
     */
    boolean isUser15(String cardId) {
        boolean isUser = false;
        if (cardId.length() == 15) {
            String upperCard = cardId.toUpperCase();
            if (upperCard.equals(IDCardUtils.from18to15(mClientInfoResponse.getCred_no().toUpperCase()))) {
                isUser = true;
            }
        }
        return isUser;
    }

    @Override
    public void show() {

    }

    /**
     * Identifies the business in every request. It is empty until MODE 2 reads it from the intent
     * or uploadZiZhi or requestOK generates one. Once set it is reused, so the uploaded materials
     * and the saved record share the same value.
     */
    String b_uuid = "";

    /**
     * Opens QualityEditStepActivity with bizType BGDJ and a subtype per type; a type other than
     * "5", "6" or "8" sends no bizTypeSub. The role and workman flags passed along are the ones
     * initView set for the current MODE.
     */
    void uploadZiZhi() {
        if (b_uuid.equals("")) {
            b_uuid = UUIDUtil.getUUID();
        }
        ToastUtils.toastShort(getContext(), "请先上传资料文件");
        Intent intent = new Intent(getContext(), QualityEditStepActivity.class);
        intent.putExtra("b_uuid", b_uuid);
        intent.putExtra("bizType", BizTypeCode.BGDJ.getCode());
        if ("5".equals(type)) {
            intent.putExtra("bizTypeSub", BizTypeSubCode.COUPLE_CHANGE.getCode());
        } else {
            if ("6".equals(type)) {
                intent.putExtra("bizTypeSub", BizTypeSubCode.QLR_CHANGE.getCode());
            } else if ("8".equals(type)) {
                intent.putExtra("bizTypeSub", BizTypeSubCode.SEVERAL_CHANGE.getCode());
            }
        }
        intent.putExtra("userType", "1");
        intent.putExtra("userTypeRole", cur_user_role);
        intent.putExtra("isworkman", is_workman);
        intent.putExtra("isOnline", "0");
        intent.putExtra("mode", MODE);
        startActivity(intent);
    }

    /**
     * Flags compared as the strings "0" and "1". enable_checkin and is_workman are set for both
     * MODEs, but is_checkin is only set in MODE 2.
     */
    String enable_checkin;
    String is_checkin;
    String is_workman;
    String cur_user_role;
    /**
     * When true, a successful save reloads the business in MODE 2 with only a toast. When false,
     * saveRealEstateReg shows a result dialog instead. The save button sets it true and the submit
     * button sets it false.
     */
    boolean isActiveSave = false;

    /**
     * Set when ServiceCache has delivered its lookup lists. isLoadingOver waits for it in both
     * MODEs.
     */
    Boolean isServiceCache = false;


    //登记前默认为false
    Boolean isOnlyRead = false;
    @BindView(R.id.bt_yj)
    Button btYj;

    /**
     * Rebuilds the before-change list with a new adapter on every load. The divider is added only
     * when the list has none yet, so reloads do not stack dividers.
     */
    void showItemBGQ() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerViewBgq.setLayoutManager(layoutManager);
        //分割线
        final MyItemDecoration myItemDecoration = new MyItemDecoration(this, LinearLayoutManager.VERTICAL);
        myItemDecoration.setDrawable(getResources().getDrawable(R.drawable.recycler_divider));
        if (mRecyclerViewBgq.getItemDecorationCount() == 0) {
            mRecyclerViewBgq.addItemDecoration(myItemDecoration);
        }
        mHouseChangeRecyclerviewAdapter1 = new HouseChangeRecyclerviewAdapter(R.layout.item_housechange_q1, mArrayUserBeans1, mServiceCache, StringUtils.isEmpty(enable_checkin) ? false : enable_checkin.equals("1"));
        mRecyclerViewBgq.setAdapter(mHouseChangeRecyclerviewAdapter1);
        // With enable_checkin "1" no click listener is set, so the rows cannot be opened.
        if (!isOnlyRead) {
            if (enable_checkin.equals("1")) {
            } else {

                mHouseChangeRecyclerviewAdapter1.setVisibleAddDlr(true);
                mHouseChangeRecyclerviewAdapter1.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        ToastUtils.toastLong(getContext(), "不能编辑登记人信息");
                        // Rows always open as USERINFO_ONLYREAD with personType 1.
                        // onActivityResult then only merges agent and adult data back through
                        // syncDlrData and never replaces the person.
                        changePersonInfo(position, "USERINFO_ONLYREAD", mArrayUserBeans1.get(position), 1);
                    }
                });
            }
        }
    }

    /**
     * Rebuilds the after-change list. Unlike the before-change list, it supports swipe-to-remove
     * and per-type edit modes.
     */
    void showItemBGH() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerViewBgh.setLayoutManager(layoutManager);
        //分割线
        final MyItemDecoration myItemDecoration = new MyItemDecoration(this, LinearLayoutManager.VERTICAL);
        myItemDecoration.setDrawable(getResources().getDrawable(R.drawable.recycler_divider));
        if (mRecyclerViewBgh.getItemDecorationCount() == 0) {
            mRecyclerViewBgh.addItemDecoration(myItemDecoration);
        }
        mHouseChangeRecyclerviewAdapter2 = new HouseChangeRecyclerviewAdapter(R.layout.item_housechange_re1, mArrayUserBeans2, mServiceCache, StringUtils.isEmpty(enable_checkin) ? false : enable_checkin.equals("1"));
        mRecyclerViewBgh.setAdapter(mHouseChangeRecyclerviewAdapter2);
        OnItemSwipeListener onItemSwipeListener = new OnItemSwipeListener() {
            @Override
            public void onItemSwipeStart(RecyclerView.ViewHolder viewHolder, int pos) {

            }

            @Override
            public void clearView(RecyclerView.ViewHolder viewHolder, int pos) {

            }

            @Override
            public void onItemSwiped(RecyclerView.ViewHolder viewHolder, int pos) {
                // 标记原有数据中要删除的信息
                if (MODE == 2) {
                    // In MODE 2 a swiped person who came from the server has a uuid, which is
                    // queued for qlr_del. People added through addQlr have no uuid and are
                    // skipped.
                    if (null != mArrayQlrBeans2.get(pos).getUuid() && !mArrayQlrBeans2.get(pos).getUuid().equals("")) {
                        mArrayDeleteUser.add(mArrayQlrBeans2.get(pos).getUuid());
                    }
                }
                // With only one entry, further swipes are turned off. A 共同持证 choice no longer fits
                // one person, so both holding fields go back to 请选择.
                if (mArrayUserBeans2.size() == 1) {
                    mHouseChangeRecyclerviewAdapter2.disableSwipeItem();
                    if (mTvChzhfs.getText().equals("共同持证")) {
                        mTvChzhfs.setText("请选择");
                        mTvChzhr.setText("请选择");
                        ToastUtils.toastShort(HousechangeActivity.this, "请重新选择持证方式");
                    }
                }
                // Removing someone can remove the chosen holder, and the shared gyfs choices need
                // more than one person, so these selections are reset and must be picked again.
                if (isChiZheng()) {
                    if (!mTvChzhr.getText().toString().equals("") && !mTvChzhr.getText().toString().equals("请选择")) {
                        mTvChzhr.setText("请选择");
                        ToastUtils.toastShort(HousechangeActivity.this, "请重新选择持证人");
                    }
                }
                if (mTvGyfs.getText().toString().equals("按份共有")) {
                    mTvGyfs.setText("请选择");
                    ToastUtils.toastShort(HousechangeActivity.this, "请重新选择共有方式");
                }
                if (mTvGyfs.getText().toString().equals("共同共有")) {
                    mTvGyfs.setText("请选择");
                    ToastUtils.toastShort(HousechangeActivity.this, "请重新选择共有方式");
                }
                refreshView();
                // The raw list loses the bean at the same position, so it keeps matching the
                // displayed entries by index for requestOK.
                if (MODE == 2) {
                    mArrayQlrBeans2.remove(pos);
                } else {
                    mArrayOwnerBeans2.remove(pos);
                }

            }

            @Override
            public void onItemSwipeMoving(Canvas canvas, RecyclerView.ViewHolder viewHolder, float dX, float dY, boolean isCurrentlyActive) {

            }
        };
        ItemDragAndSwipeCallback itemDragAndSwipeCallback = new ItemDragAndSwipeCallback(mHouseChangeRecyclerviewAdapter2);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemDragAndSwipeCallback);
        // Detaches the helper from the previous load before attaching the new one.
        if (mItemTouchHelperBgh != null) {
            mItemTouchHelperBgh.attachToRecyclerView(null);
        }
        mItemTouchHelperBgh = itemTouchHelper;
        itemTouchHelper.attachToRecyclerView(mRecyclerViewBgh);
        mHouseChangeRecyclerviewAdapter2.setOnItemSwipeListener(onItemSwipeListener);
        if (!isOnlyRead) {
            if (enable_checkin.equals("1")) {
            } else {
                // Only type "5" with more than one after-change person starts with swiping
                // enabled. addQlr enables it again when someone is added.
                if ("5".equals(type) && mArrayUserBeans2.size() > 1) {

                    mHouseChangeRecyclerviewAdapter2.enableSwipeItem();
                }
                mHouseChangeRecyclerviewAdapter2.setVisibleAddDlr(true);
                mHouseChangeRecyclerviewAdapter2.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        // Picks the edit mode for PersonInfoActivity. Type "5" lets the spouse be
                        // edited (USERINFO_FQ) but not the user. Type "6" lets only the user be
                        // edited (USERINFO_QLR). Type "8" and any other type open every row
                        // read-only.
                        userBean u = mArrayUserBeans2.get(position);
                        String stype;
                        if ("5".equals(type)) {
                            if (!u.isUser()) {
                                stype = "USERINFO_FQ";
                            } else {
                                stype = "USERINFO_ONLYREAD";
                                ToastUtils.toastLong(getContext(), "不能编辑登记人信息");
                            }
                        } else if ("6".equals(type)) {
                            if (u.isUser()) {
                                stype = "USERINFO_QLR";
                            } else {
                                stype = "USERINFO_ONLYREAD";
                                ToastUtils.toastLong(getContext(), "不能编辑登记人信息");
                            }
                        } else if ("8".equals(type)) {
                            stype = "USERINFO_ONLYREAD";
                            ToastUtils.toastLong(getContext(), "不能编辑登记人信息");
                        } else {
                            stype = "USERINFO_ONLYREAD";
                        }

                        changePersonInfo(position, stype, u, 2);
                    }
                });
            }
        }
    }


    /**
     * Every bound view ends here. Save, submit and the two joint-signing answers all refuse to act
     * while mVerfPersonInfo is false.
     */
    @OnClick({R.id.bt_zg, R.id.tv_addUser, R.id.tv_chzhr, R.id.tv_chzhfs, R.id.tv_gyfs, R.id.mTextView_sqs, R.id.bt_zgbg, R.id.tv_cqly, R.id.tv_cqxz, R.id.tv_djyy, R.id.tv_dwxz,
            R.id.mll_bg_exit, R.id.mTextView_bc, R.id.iv_delete, R.id.bt_shqsh, R.id.bt_yj, R.id.cd_img, R.id.tv_zhifu, R.id.layout_refresh, R.id.bt_fqbgxy, R.id.bt_regxy, R.id.tv_agree, R.id.tv_no_agree})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_zg:
                if (ClickUtil.isFastClick()) {
                    return;
                }
                // Opens the qualification check. Unlike uploadZiZhi, it passes a fixed role "1"
                // and workman "1" instead of the loaded flags.
                Intent intent = new Intent(getContext(), QualityCheckActivity.class);
                intent.putExtra("b_uuid", b_uuid);
                intent.putExtra("bizType", BizTypeCode.BGDJ.getCode());
                if ("5".equals(type)) {
                    intent.putExtra("bizTypeSub", BizTypeSubCode.COUPLE_CHANGE.getCode());
                } else {
                    if ("6".equals(type)) {
                        intent.putExtra("bizTypeSub", BizTypeSubCode.QLR_CHANGE.getCode());
                    } else if ("8".equals(type)) {
                        intent.putExtra("bizTypeSub", BizTypeSubCode.SEVERAL_CHANGE.getCode());
                    }
                }
                intent.putExtra("userType", "1");
                intent.putExtra("userTypeRole", "1");
                intent.putExtra("isworkman", "1");
                intent.putExtra("mode", MODE);
                intent.putExtra("isOnline", "0");
                startActivity(intent);
                break;
            // bt_fqbgxy, bt_yj and bt_regxy each show the progress dialog and ask the presenter
            // for a document URL. The matching callback closes the dialog and opens the URL in a
            // browser.
            case R.id.bt_fqbgxy: {
                ProgressDialog.getInstance().show(this);
                BuuidRequest buuidRequest = new BuuidRequest();
                buuidRequest.setB_uuid(b_uuid);
                buuidRequest.setShow("1");
                mPresenter.getFQBGXY(buuidRequest);
            }
            break;
            case R.id.tv_no_agree: {
                // Declining a joint signing sets mCheckIn to 2 and btnType to 1. checkQuality then
                // calls runHuiQian(false) for a face check, and checkFace sends regHuiqian with
                // checkin 2 without the JZQHint step.
                if (mVerfPersonInfo) {
                    mCheckIn = 2;
                    btnType = 1;
                    CheckQualityRequest request = new CheckQualityRequest();
                    request.setB_uuid(b_uuid);
                    request.setBiz_type_id(BizTypeCode.BGDJ.getCode());
                    if ("5".equals(type)) {
                        request.setBiz_child_type_id(BizTypeSubCode.COUPLE_CHANGE.getCode());
                    } else {
                        if ("6".equals(type)) {
                            request.setBiz_child_type_id(BizTypeSubCode.QLR_CHANGE.getCode());
                        } else if ("8".equals(type)) {
                            request.setBiz_child_type_id(BizTypeSubCode.SEVERAL_CHANGE.getCode());
                        }
                    }
                    request.setClient_type("1");
                    request.setClient_mark(cur_user_role);
                    request.setIs_workman(is_workman);
                    request.setIs_online("0");
                    mPresenter.checkQuality(request);
                } else {
                    ToastUtils.toastLong(getContext(), "数据错误请联系客服人员");
                }
            }
            break;
            case R.id.tv_agree: {
                // Accepting sets mCheckIn to 1. After the face check, runHuiQian(true) first runs
                // HintUtil.JZQHint and sends regHuiqian only when it reports error 0.
                if (mVerfPersonInfo) {
                    mCheckIn = 1;
                    btnType = 0;
                    CheckQualityRequest request = new CheckQualityRequest();
                    request.setB_uuid(b_uuid);
                    request.setBiz_type_id(BizTypeCode.BGDJ.getCode());
                    if ("5".equals(type)) {
                        request.setBiz_child_type_id(BizTypeSubCode.COUPLE_CHANGE.getCode());
                    } else {
                        if ("6".equals(type)) {
                            request.setBiz_child_type_id(BizTypeSubCode.QLR_CHANGE.getCode());
                        } else if ("8".equals(type)) {
                            request.setBiz_child_type_id(BizTypeSubCode.SEVERAL_CHANGE.getCode());
                        }
                    }
                    request.setClient_type("1");
                    request.setClient_mark(cur_user_role);
                    request.setIs_workman(is_workman);
                    request.setIs_online("0");
                    mPresenter.checkQuality(request);
                } else {
                    ToastUtils.toastLong(getContext(), "数据错误请联系客服人员");
                }
            }
            break;
            case R.id.bt_yj: {
                ProgressDialog.getInstance().show(this);
                BuuidRequest buuidRequest = new BuuidRequest();
                buuidRequest.setB_uuid(b_uuid);
                buuidRequest.setShow("1");
                mPresenter.getFileReportForBiz(buuidRequest);
            }
            break;
            case R.id.bt_regxy: {
                //业务须知
                ProgressDialog.getInstance().show(this);
                BuuidRequest buuidRequest = new BuuidRequest();
                buuidRequest.setB_uuid(b_uuid);
                buuidRequest.setShow("1");
                mPresenter.getRegXY(buuidRequest);
            }
            break;
            case R.id.cd_img:
                startActivity(new Intent(HousechangeActivity.this, SdActivity.class));
                break;
            // The application PDF is opened through getPdf once its URL comes back.
            case R.id.bt_shqsh: {
                ProgressDialog.getInstance().show(this);
                GetPdfRequest pdfRequest = new GetPdfRequest();
                pdfRequest.setB_uuid(b_uuid);
                pdfRequest.setShow("1");
                mPresenter.getPdf(pdfRequest);
            }
            break;
            case R.id.bt_zgbg:
                Intent intent1 = new Intent(getContext(), yanZhengCenterDetailActivity.class);
                intent1.putExtra("b_uuid", b_uuid);
                startActivity(intent1);
                break;
            case R.id.iv_delete: {
                createDeleteDialog();
            }
            break;
            // Runs the full reload again after a failed load. The fast-click guard keeps repeated
            // taps from starting several loads.
            case R.id.layout_refresh: {
                if (ClickUtil.isFastClick()) {
                    return;
                }
                showLoading();
                initRequset();
            }
            break;
            case R.id.tv_addUser: {
                // At most two after-change people are allowed, and only type "5" opens the
                // self-or-spouse dialog.
                if (mArrayUserBeans2.size() >= 2) {
                    ToastUtils.toastShort(HousechangeActivity.this, "最多添加2人");
                } else {
                    if ("5".equals(type)) {
                        createFQDialog();
                    }
                }
            }
            break;
            case R.id.tv_cqly: {
                CQLYEvent();
            }
            break;
            case R.id.tv_cqxz: {
                CQXZEvent();
            }
            break;
            case R.id.tv_djyy: {
                DJYYEvent();
            }
            break;
            case R.id.tv_dwxz: {
                DWXZEvent();
            }
            break;
            case R.id.tv_zhifu:
                if (ClickUtil.isFastClick()) {
                    return;
                }
                break;
            case R.id.mTextView_bc: {
                if (mVerfPersonInfo) {
                    // The view is turned off for 100 ms against double taps. isActiveSave makes a
                    // successful save reload the business in MODE 2.
                    view.setEnabled(false);
                    isActiveSave = true;
                    requestOK(true, true);
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            view.setEnabled(true);
                        }
                    }, 100);
                } else {
                    ToastUtils.toastLong(getContext(), "数据错误请联系客服人员");
                }
            }
            break;
            case R.id.tv_gyfs:
                GYSHEvent();
                break;
            case R.id.mTextView_sqs: {
                // MODE 1 has no saved business yet, so it must be saved first. The save gives it a
                // b_uuid and switches it to MODE 2.
                if (MODE == 1) {
                    ToastUtils.toastLong(getContext(), "请先保存数据");
                    return;
                }
                if (mVerfPersonInfo) {
                    // isActiveSave false makes the final save show a result dialog. btnType 0
                    // makes checkQuality continue with requestOK(false, false), which validates
                    // the page and then starts the face check.
                    isActiveSave = false;
                    btnType = 0;
                    CheckQualityRequest request = new CheckQualityRequest();
                    request.setB_uuid(b_uuid);
                    request.setBiz_type_id(BizTypeCode.BGDJ.getCode());
                    if ("5".equals(type)) {
                        request.setBiz_child_type_id(BizTypeSubCode.COUPLE_CHANGE.getCode());
                    } else {
                        if ("6".equals(type)) {
                            request.setBiz_child_type_id(BizTypeSubCode.QLR_CHANGE.getCode());
                        } else if ("8".equals(type)) {
                            request.setBiz_child_type_id(BizTypeSubCode.SEVERAL_CHANGE.getCode());
                        }
                    }
                    request.setClient_type("1");
                    request.setClient_mark(cur_user_role);
                    request.setIs_workman(is_workman);
                    request.setIs_online("0");
                    mPresenter.checkQuality(request);
                } else {
                    ToastUtils.toastLong(getContext(), "数据错误请联系客服人员");
                }
            }
            break;

            case R.id.tv_chzhr: {
                CHZHRvent();
            }
            break;
            case R.id.tv_chzhfs: {
                CHZHSHEvent();
                // The hint in R.string.czfs_hint is shown every time the holding-mode picker
                // opens.
                ToastUtils.toastLong(this, getString(R.string.czfs_hint));
            }
            break;
            case R.id.mll_bg_exit: {
                // MODE 1 asks for confirmation before leaving, since nothing has been saved yet;
                // MODE 2 just finishes.
                if (MODE == 1) {
                    new BaseDialog(this, "提示",
                            getString(R.string.finish_hint), true, true)
                            .setOnConfirmClickListener(() -> finish());
                } else {
                    finish();
                }
            }
            break;
            default:
                break;
        }
    }

    /**
     * Refuses when no b_uuid exists yet. Otherwise it asks the presenter to delete the business,
     * and the delBusinesses callback finishes the activity.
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
                            BuuidRequest buuidRequest = new BuuidRequest();
                            buuidRequest.setB_uuid(b_uuid);
                            mPresenter.delBusinesses(buuidRequest);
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


    /**
     * Confirming goes on to the material upload; cancelling closes the screen as well as the
     * dialog.
     */
    void createHTDialog() {
        new QuickDialog.Builder(getContext(), R.layout.dialog_bg_ht)
                .setOnClickListener(R.id.bt_ok, new QuickDialog.Builder.onDiaologClickListener() {
                    @Override
                    public void onClick(View v, QuickDialog.Builder builder) {
                        uploadZiZhi();
                        builder.getDialog().dismiss();
                    }
                }).setOnClickListener(R.id.bt_cancel, new QuickDialog.Builder.onDiaologClickListener() {
            @Override
            public void onClick(View v, QuickDialog.Builder builder) {
                builder.getDialog().dismiss();
                finish();
            }
        }).create().show();
    }

    /**
     * tv_br adds the user, prefilled from mUserBean and read-only, and is refused when any
     * after-change entry is already the user. tv_po adds the spouse as USERINFO_FQ and is refused
     * when any entry is not the user. The result comes back under REQUSET_ADD_HOUSECHANGE.
     */
    void createFQDialog() {
        new QuickDialog.Builder(getContext(), R.layout.dialog_select_fq)
                .setOnClickListener(R.id.tv_br, new QuickDialog.Builder.onDiaologClickListener() {
                    @Override
                    public void onClick(View v, QuickDialog.Builder builder) {
                        for (int i = 0; i < mArrayUserBeans2.size(); i++) {
                            if (mArrayUserBeans2.get(i).isUser()) {
                                ToastUtils.toastLong(getContext(), "权利人列表中已存在本人");
                                builder.getDialog().dismiss();
                                return;
                            }
                        }
                        Intent intent = new Intent(HousechangeActivity.this, PersonInfoActivity.class);
                        intent.putExtra("personType", 2);
                        intent.putExtra("userBean", mUserBean);
                        intent.putExtra("type", "USERINFO_ONLYREAD");
                        startActivityForResult(intent, REQUSET_ADD_HOUSECHANGE);
                        builder.getDialog().dismiss();
                    }
                }).setOnClickListener(R.id.tv_po, new QuickDialog.Builder.onDiaologClickListener() {
            @Override
            public void onClick(View v, QuickDialog.Builder builder) {
                for (int i = 0; i < mArrayUserBeans2.size(); i++) {
                    if (!mArrayUserBeans2.get(i).isUser()) {
                        ToastUtils.toastLong(getContext(), "权利人列表中已存在配偶信息");
                        builder.getDialog().dismiss();
                        return;
                    }
                }
                Intent intent = new Intent(HousechangeActivity.this, PersonInfoActivity.class);
                intent.putExtra("type", "USERINFO_FQ");
                startActivityForResult(intent, REQUSET_ADD_HOUSECHANGE);
                builder.getDialog().dismiss();
            }
        }).create(true).show();
    }


    public static SaveRealEstateRegRequest SaveRealEstateRegRequest;

    /**
     * Every call rebuilds and revalidates the request from the current screen. isOne true means a
     * plain save with status "1", sent at once. isOne false means a submission with status "4".
     * isSeng false stops after validation and starts the face check. The callers are the save
     * button (true, true), checkQuality (false, false) and checkFace (false, true).
     */
    void requestOK(boolean isOne, boolean isSeng) {
        // For type "5", more than two after-change people is refused. With exactly two, at least
        // one of them must be the user.
        if("5".equals(type)){
            if(mArrayUserBeans2.size()>2){
                ToastUtils.toastShort(HousechangeActivity.this, "夫妻变更权利人不能大于2人");
                return;
            }else if(mArrayUserBeans2.size() == 2){
                if(!mArrayUserBeans2.get(0).isUser() && !mArrayUserBeans2.get(1).isUser()){
                    ToastUtils.toastShort(HousechangeActivity.this, "夫妻变更权利人必须包含本人");
                    return;
                }
            }
        }
        // A person flagged 0 for adult passes only when their client_mark equals DlrJhrType.JHR.
        // Both lists are checked, and the first failure stops the save.
        boolean isAdult = true;
        for (int i = 0; i < mArrayUserBeans1.size(); i++) {
            if (mArrayUserBeans1.get(i).isAdult() == 0) {
                if (!(mArrayUserBeans1.get(i).getClient_mark() == DlrJhrType.JHR.getValue())) {
                    isAdult = false;
                    break;
                }
            }
        }
        if (!isAdult) {
            ToastUtils.toastShort(getContext(), "未成年人请添加监护人");
            return;
        }
        for (int i = 0; i < mArrayUserBeans2.size(); i++) {
            if (mArrayUserBeans2.get(i).isAdult() == 0) {
                if (!(mArrayUserBeans2.get(i).getClient_mark() == DlrJhrType.JHR.getValue())) {
                    isAdult = false;
                    break;
                }
            }
        }
        if (!isAdult) {
            ToastUtils.toastShort(getContext(), "未成年人请添加监护人");
            return;
        }
        // No card number may appear twice among the after-change people.
        List<String> user2_crad_no = new ArrayList<>();
        for (int i = 0; i < mArrayUserBeans2.size(); i++) {
            if (user2_crad_no.contains(mArrayUserBeans2.get(i).getCred_no())) {
                ToastUtils.toastShort(getContext(), "变更后人员不能重复");
                return;
            } else {
                user2_crad_no.add(mArrayUserBeans2.get(i).getCred_no());
            }
        }
        // Each distinct agent card may serve only one principal card across both lists, and may
        // not equal any principal's own card. Example: if A and B both give agent C, the save
        // stops with a duplicate-agent toast. The same person A listed before and after with agent
        // C passes, because C maps to one principal card.
        List<String> daili_cared_no = new ArrayList<>();
        for (int i = 0; i < mArrayUserBeans1.size(); i++) {
            if (!StringUtils.isEmpty(mArrayUserBeans1.get(i).getDlrCard())) {
                if (!daili_cared_no.contains(mArrayUserBeans1.get(i).getDlrCard())) {
                    daili_cared_no.add(mArrayUserBeans1.get(i).getDlrCard());
                }
            }
        }
        for (int i = 0; i < mArrayUserBeans2.size(); i++) {
            if (!StringUtils.isEmpty(mArrayUserBeans2.get(i).getDlrCard())) {
                if (!daili_cared_no.contains(mArrayUserBeans2.get(i).getDlrCard())) {
                    daili_cared_no.add(mArrayUserBeans2.get(i).getDlrCard());
                }
            }
        }
        for (int k = 0; k < daili_cared_no.size(); k++) {
            String dlrCard = daili_cared_no.get(k);
            String daili_crad = "";
            for (int i = 0; i < mArrayUserBeans1.size(); i++) {
                if (dlrCard.equals(mArrayUserBeans1.get(i).getDlrCard())) {
                    if (daili_crad.equals("")) {
                        daili_crad = mArrayUserBeans1.get(i).getCred_no();
                    } else {
                        if (!daili_crad.equals(mArrayUserBeans1.get(i).getCred_no())) {
                            ToastUtils.toastShort(getContext(), "不能重复添加相同代理人/监护人");
                            return;
                        }
                    }
                }
            }
            for (int i = 0; i < mArrayUserBeans2.size(); i++) {
                if (dlrCard.equals(mArrayUserBeans2.get(i).getDlrCard())) {
                    if (daili_crad.equals("")) {
                        daili_crad = mArrayUserBeans2.get(i).getCred_no();
                    } else {
                        if (!daili_crad.equals(mArrayUserBeans2.get(i).getCred_no())) {
                            ToastUtils.toastShort(getContext(), "不能重复添加相同代理人/监护人");
                            return;
                        }
                    }
                }
            }
            for (int i = 0; i < mArrayUserBeans1.size(); i++) {
                if (dlrCard.equals(mArrayUserBeans1.get(i).getCred_no())) {
                    ToastUtils.toastShort(getContext(), "代理人/监护人和权利人不能为同一人");
                    return;
                }
            }
            for (int i = 0; i < mArrayUserBeans2.size(); i++) {
                if (dlrCard.equals(mArrayUserBeans2.get(i).getCred_no())) {
                    ToastUtils.toastShort(getContext(), "代理人/监护人和权利人不能为同一人");
                    return;
                }
            }
        }
        // The holder is required only with 共同持证. gyfs and holding mode must always move off "" and
        // 请选择.
        if (isChiZheng() && (mTvChzhr.getText().equals("") || mTvChzhr.getText().equals("请选择"))) {
            ToastUtils.toastShort(HousechangeActivity.this, "请选择持证人");
            return;
        }
        if (mTvGyfs.getText().equals("") || mTvGyfs.getText().equals("请选择")) {
            ToastUtils.toastShort(HousechangeActivity.this, "请选择共有方式");
            return;
        }
        if (mTvChzhfs.getText().equals("") || mTvChzhfs.getText().equals("请选择")) {
            ToastUtils.toastShort(HousechangeActivity.this, "请选择持证方式");
            return;
        }
        // An after-change person fails when both name and card are empty, or when the card type is
        // 0.
        for (int i = 0; i < mArrayUserBeans2.size(); i++) {
            String item_name = mArrayUserBeans2.get(i).getName();
            String item_crad_no = mArrayUserBeans2.get(i).getCred_no();
            int item_crad_type = mArrayUserBeans2.get(i).getCred_type_id();
            if (((null == item_name || item_name.equals("")) && (null == item_crad_no || item_crad_no.equals(""))) || item_crad_type == 0) {
                ToastUtils.toastShort(HousechangeActivity.this, "请填写权利人姓名、证件种类和证件号");
                return;
            }
        }
        // With 按份共有, each share is read from the share row at the same position and stored in
        // qlbl. The shares are then summed as BigDecimal. Example: "33.3" and "66.7" add to 100.0,
        // and compareTo ignores scale, so this equals 100 and passes. An empty field stops the
        // save before the sum.
        if (mTvGyfs.getText().toString().equals("按份共有")) {
            for (int i = 0; i < mArrayUserBeans2.size(); i++) {
                EditText et = (EditText) mBiliRecyclerviewAdapter.getViewByPosition(i, R.id.et_feBili);
                if (et.getText().toString().equals("")) {
                    ToastUtils.toastLong(getContext(), "请填写份额");
                    return;
                }
                mArrayUserBeans2.get(i).setQlbl(et.getText().toString());

            }
            BigDecimal sum = BigDecimal.ZERO;
            for (int i = 0; i < mArrayUserBeans2.size(); i++) {
                sum = sum.add(BigDecimal.valueOf(Double.parseDouble(mArrayUserBeans2.get(i).getQlbl().toString())));
            }
            if (sum.compareTo(BigDecimal.valueOf(100)) != 0) {
                ToastUtils.toastLong(getContext(), "份额总和必须为100");
                return;
            }
        }
        SaveRealEstateRegRequest request = new SaveRealEstateRegRequest();
        // MODE 1 builds the first save from the loaded property data. The b_uuid is generated only
        // if uploadZiZhi has not already created one, so the uploaded materials and the record
        // stay linked.
        if (MODE == 1) {
            if (b_uuid.equals("")) {
                b_uuid = UUIDUtil.getUUID();
            }
            request.setB_uuid(b_uuid);
            request.setReal_id(mInitRealEstateRegResponse.getFILE_ID());
            request.setProperty_no(mInitRealEstateRegResponse.getPAPERNO());
            request.setBusiness_type_id("2");
            request.setBusiness_child_type_id(type);
            request.setAddress(mInitRealEstateRegResponse.getHOUSEADDR());
            String laiyuan = tvCqly.getText().toString();
            String xingzhi = tvCqxz.getText().toString();
            String danweixingzhi = tvDwxz.getText().toString();
            String yuanyin = tvDjyy.getText().toString();
            request.setLaiyuan(laiyuan);
            request.setXingzhi(xingzhi);
            request.setDanweixingzhi(danweixingzhi);
            request.setYuanyin(yuanyin);
            if (mInitRealEstateRegResponse.getHouse().size() > 0) {
                request.setLouhao(mInitRealEstateRegResponse.getHouse().get(0).getLOUHAO());
                request.setBuildingno(mInitRealEstateRegResponse.getHouse().get(0).getBUILDINGNO());
                request.setBuildno(mInitRealEstateRegResponse.getHouse().get(0).getBUILDNO());
                request.setThe_use(mInitRealEstateRegResponse.getHouse().get(0).getHOUSETYPE());
            }
            request.setAcreage(mInitRealEstateRegResponse.getBUILDAREA());
            //持证方式
            request.setCzfs_id(mTvChzhfs.getText().toString().equals("单独持证") ? "0" : "1");
            //抵押情况
            request.setBgmort_id(mInitRealEstateRegResponse.getMort().size() > 0 ? "3" : "1");
            // Status "1" marks a plain save and "4" a submission. bgmort_id above is "3" when the
            // property has any mortgage entry and "1" when it has none.
            request.setStatus_id(isOne ? "1" : "4");
            List<UserInfo> userInfos = new ArrayList<>();
            // ywr is the unchanged owner list, each entry with a fresh uuid. An unparseable GYFS
            // is sent as -1.
            for (int i = 0; i < mArrayOwnerBeans1.size(); i++) {
                InitRealEstateRegResponse.OwnerBean ownerBean = mArrayOwnerBeans1.get(i);
                UserInfo userInfo = new UserInfo();
                userInfo.setType_id("1");
                userInfo.setUuid(UUIDUtil.getUUID());
                userInfo.setCred_type_id(ownerBean.getZJLX());
                userInfo.setCred_no(ownerBean.getZJHM());
                userInfo.setName(ownerBean.getQLRMC());
                userInfo.setAddress(ownerBean.getDZ());
                userInfo.setPost_code(ownerBean.getYB());
                userInfo.setFaren(ownerBean.getFDDBR());
                userInfo.setPhone(ownerBean.getDBRDH());
                userInfo.setDailiren(ownerBean.getDLRMC());
                userInfo.setDailiren_phone(ownerBean.getDLRDH());
                userInfo.setDailijigou(ownerBean.getDLJGMC());
                int gyfs_id;
                try {
                    gyfs_id = Integer.parseInt(ownerBean.getGYFS());
                } catch (Exception e) {
                    e.printStackTrace();
                    gyfs_id = -1;
                }
                userInfo.setGyfs_id(gyfs_id);
                userInfo.setIs_czr(ownerBean.getIS_CZR());
                userInfos.add(userInfo);
            }
            Gson gson = new Gson();
            gson.toJson(userInfos);
            request.setYwr(userInfos);
            userInfos = new ArrayList<>();
            //权利人信息
            for (int i = 0; i < mArrayOwnerBeans2.size(); i++) {
                // With 共同持证 only the owner whose name matches mTvChzhr and whose card matches
                // mSelectUserBean gets is_czr "1". Without it, every owner gets "1". gyfs_id comes
                // from the displayed text.
                InitRealEstateRegResponse.OwnerBean ownerBean = mArrayOwnerBeans2.get(i);
                UserInfo userInfo = new UserInfo();
                userInfo.setType_id("1");
                userInfo.setUuid(UUIDUtil.getUUID());
                userInfo.setCred_type_id(ownerBean.getZJLX());
                userInfo.setCred_no(ownerBean.getZJHM());
                userInfo.setName(ownerBean.getQLRMC());
                userInfo.setAddress(ownerBean.getDZ());
                userInfo.setPost_code(ownerBean.getYB());
                userInfo.setFaren(ownerBean.getFDDBR());
                userInfo.setPhone(ownerBean.getDBRDH());
                userInfo.setDailiren(ownerBean.getDLRMC());
                userInfo.setDailiren_phone(ownerBean.getDLRDH());
                userInfo.setDailijigou(ownerBean.getDLJGMC());
                userInfo.setIs_czr(isChiZheng() ? (mTvChzhr.getText().equals(ownerBean.getQLRMC()) && TextUtils.equals(mSelectUserBean.getCred_no(), ownerBean.getZJHM()) ? "1" : "0") : "1");
                try {
                    userInfo.setGyfs_id(mServiceCache.getGyfsID(mTvGyfs.getText().toString()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The share comes from mArrayUserBeans2 at the same index, which relies on both
                // lists being kept aligned.
                userInfo.setQlbl(mArrayUserBeans2.get(i).getQlbl());
                userInfos.add(userInfo);
            }
            gson.toJson(userInfos);
            request.setQlr(userInfos);

            List<DyqkInfo> dyqkInfos = new ArrayList<>();
            //抵押情况
            List<InitRealEstateRegResponse.MortBean> morts = mInitRealEstateRegResponse.getMort();
            for (int i = 0; i < morts.size(); i++) {
                InitRealEstateRegResponse.MortBean mort = morts.get(i);
                DyqkInfo dyqkInfo = new DyqkInfo();
                String type_id = "";
                //1房产抵押 2 农林海
                String typeMort = mort.getTYPE();
                // The text 房产抵押 maps to "1" and 农林海 to "2"; any other text becomes "0".
                if ("房产抵押".equals(typeMort)) {
                    type_id = "1";
                } else if ("农林海".equals(typeMort)) {
                    type_id = "2";
                } else {
                    type_id = "0";
                }
                dyqkInfo.setType(type_id);
                dyqkInfo.setUuid(UUIDUtil.getUUID());
                dyqkInfo.setBdbzqse(mort.getBDBZQSE());
                dyqkInfo.setZwlxqssj(mort.getZWLXQSSJ());
                dyqkInfo.setZwlxjssj(mort.getZWLXJSSJ());
                dyqkInfo.setZjjzwdyfw(mort.getZJJZWDYFW());
                dyqkInfo.setMortagemoney(mort.getMORTAGEMONEY());
                dyqkInfos.add(dyqkInfo);
            }
            gson.toJson(dyqkInfos);
            request.setDyqk(dyqkInfos);

            request.setQlr_del(mArrayDeleteUser);

            // The five digits are written in the same order initView reads them, with a checked
            // box giving "0". Example: every box checked except gas gives "00100".
            StringBuilder dsqr = new StringBuilder();
            if (powerCb.isChecked()) {
                dsqr.append("0");
            } else {
                dsqr.append("1");
            }
            if (waterCb.isChecked()) {
                dsqr.append("0");
            } else {
                dsqr.append("1");
            }
            if (gasCb.isChecked()) {
                dsqr.append("0");
            } else {
                dsqr.append("1");
            }
            if (heatCb.isChecked()) {
                dsqr.append("0");
            } else {
                dsqr.append("1");
            }
            if (tvCb.isChecked()) {
                dsqr.append("0");
            } else {
                dsqr.append("1");
            }

            request.setDSQR(dsqr.toString());
            request.setRemark(etBeizhu.getText().toString());
            request.setJf_qlr(getJfQlrs());
        } else {
            // MODE 2 reuses the ids and property fields from the saved business and only takes the
            // editable texts, holding mode, persons and remark from the screen.
            request.setB_uuid(b_uuid);
            request.setReal_id(mRealEstateRegResponse.getReal_id());
            request.setProperty_no(mRealEstateRegResponse.getProperty_no());
            request.setBusiness_type_id("" + mRealEstateRegResponse.getBusiness_type_id());
            request.setBusiness_child_type_id("" + mRealEstateRegResponse.getBusiness_child_type_id());
            request.setAddress(mRealEstateRegResponse.getAddress());
            String laiyuan = tvCqly.getText().toString();
            String xingzhi = tvCqxz.getText().toString();
            String danweixingzhi = tvDwxz.getText().toString();
            String yuanyin = tvDjyy.getText().toString();
            request.setLaiyuan(laiyuan);
            request.setXingzhi(xingzhi);
            request.setDanweixingzhi(danweixingzhi);
            request.setYuanyin(yuanyin);
            request.setLouhao(mRealEstateRegResponse.getLouhao());
            request.setBuildingno(mRealEstateRegResponse.getBuildingno());
            request.setBuildno(mRealEstateRegResponse.getBuildno());
            mRealEstateRegResponse.getCategory();
            request.setAcreage(mRealEstateRegResponse.getAcreage());
            request.setThe_use(mRealEstateRegResponse.getThe_use());
            mRealEstateRegResponse.getYong_hai_lx();
            mRealEstateRegResponse.getBuilding_type();
            mRealEstateRegResponse.getLin_zhong();
            mRealEstateRegResponse.getXyd_address();
            mRealEstateRegResponse.getXyd_cred_no();
            request.setCzfs_id(mTvChzhfs.getText().toString().equals("单独持证") ? "0" : "1");
            //抵押情况
            request.setBgmort_id(mRealEstateRegResponse.getDyqk().size() > 0 ? "3" : "1");
            request.setStatus_id(isOne ? "1" : "4");
            List<UserInfo> userInfos = new ArrayList<>();
            //权利人信息
            for (int i = 0; i < mArrayQlrBeans2.size(); i++) {
                // People added on this screen have no uuid and get a new one. A type_id of 0 is
                // sent as 1.
                RealEstateRegResponse.QlrBean ownerBean = mArrayQlrBeans2.get(i);
                UserInfo userInfo = new UserInfo();
                String uuid = ownerBean.getUuid();
                if (uuid == null) {
                    uuid = UUIDUtil.getUUID();
                }
                userInfo.setUuid(uuid);
                userInfo.setType_id((ownerBean.getType_id() == 0 ? 1 : ownerBean.getType_id()) + "");
                userInfo.setCred_type_id(ownerBean.getCred_type_id() + "");
                userInfo.setCred_no(ownerBean.getCred_no());
                userInfo.setName(ownerBean.getName());
                userInfo.setAddress(ownerBean.getAddress());
                userInfo.setPost_code(ownerBean.getPost_code());
                userInfo.setFaren(ownerBean.getFaren());
                userInfo.setPhone(ownerBean.getFaren_phone());
                userInfo.setDailiren(ownerBean.getDailiren());
                userInfo.setDailiren_phone(ownerBean.getDailiren_phone());
                userInfo.setDailijigou(ownerBean.getDailijigou());
                userInfo.setGyfs_remark(ownerBean.getGyfs_remark());
                // With 共同持证 but no holder picked in this session, the server's is_czr is kept.
                // Otherwise the name-and-card match decides, and without 共同持证 every person gets 1.
                userInfo.setIs_czr("" + (isChiZheng() ? (mSelectUserBean == null ? ownerBean.getIs_czr() : (mTvChzhr.getText().toString().equals(ownerBean.getName()) && TextUtils.equals(mSelectUserBean.getCred_no(), ownerBean.getCred_no()) ? 1 : 0)) : 1));
                try {
                    userInfo.setGyfs_id(mServiceCache.getGyfsID(mTvGyfs.getText().toString()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                userInfo.setQlbl(mArrayUserBeans2.get(i).getQlbl());
                userInfos.add(userInfo);
            }
            Gson gson = new Gson();
            gson.toJson(userInfos);
            request.setQlr(userInfos);
            userInfos = new ArrayList<>();
            // ywr and dyqk are passed back as loaded, keeping their server uuids.
            for (int i = 0; i < mArrayYwrBeans1.size(); i++) {
                RealEstateRegResponse.YwrBean ownerBean = mArrayYwrBeans1.get(i);
                UserInfo userInfo = new UserInfo();
                userInfo.setType_id(ownerBean.getType_id() + "");
                userInfo.setUuid(ownerBean.getUuid());
                userInfo.setCred_type_id(ownerBean.getCred_type_id() + "");
                userInfo.setCred_no(ownerBean.getCred_no());
                userInfo.setName(ownerBean.getName());
                userInfo.setAddress(ownerBean.getAddress());
                userInfo.setPost_code(ownerBean.getPost_code());
                userInfo.setFaren(ownerBean.getFaren());
                userInfo.setPhone(ownerBean.getFaren_phone());
                userInfo.setDailiren(ownerBean.getDailiren());
                userInfo.setDailiren_phone(ownerBean.getDailiren_phone());
                userInfo.setDailijigou(ownerBean.getDailijigou());
                userInfo.setIs_czr(ownerBean.getIs_czr() + "");
                userInfo.setGyfs_id(ownerBean.getGyfs_id());
                userInfo.setGyfs_remark(ownerBean.getGyfs_remark());
                userInfos.add(userInfo);


            }
            gson.toJson(userInfos);
            request.setYwr(userInfos);
            request.setQlr_del(mArrayDeleteUser);


            List<DyqkInfo> dyqkInfos = new ArrayList<>();
            //抵押情况
            List<RealEstateRegResponse.DyqkBean> morts = mRealEstateRegResponse.getDyqk();
            for (int i = 0; i < morts.size(); i++) {
                RealEstateRegResponse.DyqkBean mort = morts.get(i);
                DyqkInfo dyqkInfo = new DyqkInfo();
                dyqkInfo.setUuid(mort.getUuid());
                dyqkInfo.setType(mort.getType());
                dyqkInfo.setBdbzqse(mort.getBdbzqse());
                dyqkInfo.setZwlxqssj(mort.getZwlxqssj());
                dyqkInfo.setZwlxjssj(mort.getZwlxjssj());
                dyqkInfo.setZjjzwdyfw(mort.getZjjzwdyfw());
                dyqkInfo.setMortagemoney(mort.getMortagemoney());
                dyqkInfos.add(dyqkInfo);
            }
            gson.toJson(dyqkInfos);
            request.setDyqk(dyqkInfos);
            request.setRemark(etBeizhu.getText().toString());
            request.setJf_qlr(getJfQlrs());
            StringBuilder dsqr = new StringBuilder();
            if (powerCb.isChecked()) {
                dsqr.append("0");
            } else {
                dsqr.append("1");
            }
            if (waterCb.isChecked()) {
                dsqr.append("0");
            } else {
                dsqr.append("1");
            }
            if (gasCb.isChecked()) {
                dsqr.append("0");
            } else {
                dsqr.append("1");
            }
            if (heatCb.isChecked()) {
                dsqr.append("0");
            } else {
                dsqr.append("1");
            }
            if (tvCb.isChecked()) {
                dsqr.append("0");
            } else {
                dsqr.append("1");
            }

            request.setDSQR(dsqr.toString());
        }

        // The progress dialog is shown here only for a plain save. On the submission path it is
        // already open from onActivityResult, which showed it before the face-check request.
        if (isSeng) {
            if (isOne) {
                ProgressDialog.getInstance().show(this);
            }
            /**
             * 上送
             */
            if (!isSeng || isOne) {
                // Since isSeng is true here, the request goes straight out only when isOne is set.
                // A submission first runs HintUtil.JZQHint and saves only when it reports error 0;
                // otherwise the dialog is closed.
                mPresenter.saveRealEstateReg(request);
            } else {
                RealDoCheckRequest realDoCheckRequest = new RealDoCheckRequest();
                realDoCheckRequest.setB_uuid(b_uuid);
                HintUtil.JZQHint(this, realDoCheckRequest, true, new HintUtil.Info() {
                    @Override
                    public void show(int error, String message) {
                        if (error == 0) {
                            mPresenter.saveRealEstateReg(request);
                        } else {
                            ProgressDialog.getInstance().dismiss();
                        }
                    }
                });
            }
        } else {
            // Validation passed with isSeng false, so the face capture runs next. checkFace then
            // calls this method again with isSeng true.
            runFaceCheck();
        }
    }

    /**
     * isSeng false only starts the face check. With true, mCheckIn 1 needs HintUtil.JZQHint to
     * report error 0 before regHuiqian is sent, while any other mCheckIn sends regHuiqian straight
     * away.
     */
    void runHuiQian(boolean isSeng) {
        if (isSeng) {
            ProgressDialog.getInstance().show(this);
            if (mCheckIn == 1) {
                RealDoCheckRequest realDoCheckRequest = new RealDoCheckRequest();
                realDoCheckRequest.setB_uuid(b_uuid);
                HintUtil.JZQHint(this, realDoCheckRequest, true, new HintUtil.Info() {
                    @Override
                    public void show(int error, String message) {
                        if (error == 0) {
                            RegHuiqianRequest regHuiqianRequest = new RegHuiqianRequest();
                            regHuiqianRequest.setB_uuid(b_uuid);
                            regHuiqianRequest.setCheckin(mCheckIn);
                            mPresenter.regHuiqian(regHuiqianRequest);
                        } else {
                            ProgressDialog.getInstance().dismiss();
                        }
                    }
                });
            } else {
                RegHuiqianRequest regHuiqianRequest = new RegHuiqianRequest();
                regHuiqianRequest.setB_uuid(b_uuid);
                regHuiqianRequest.setCheckin(mCheckIn);
                mPresenter.regHuiqian(regHuiqianRequest);
            }
        } else {
            runFaceCheck();
        }
    }

    /**
     * 产权人
     */
    List<SaveRealEstateRegRequest.JfQlrBean> getJfQlrs() {
        // Merges both lists into one entry per card number. An after-change entry replaces a
        // before-change entry with the same card, so a person listed twice is sent once with the
        // after-change data. HashMap gives no fixed order to the result. Empty agent fields are
        // sent as "".
        List<SaveRealEstateRegRequest.JfQlrBean> qlrBeans = new ArrayList<>();
        Map<String, userBean> map = new HashMap<>();
        for (int i = 0; i < mArrayUserBeans1.size(); i++) {
            userBean userBean = mArrayUserBeans1.get(i);
            map.put(userBean.getCred_no(), userBean);
        }
        for (int i = 0; i < mArrayUserBeans2.size(); i++) {
            userBean userBean = mArrayUserBeans2.get(i);
            map.put(userBean.getCred_no(), userBean);
        }
        Collection<userBean> values = map.values();
        for (userBean userBean : values) {
            SaveRealEstateRegRequest.JfQlrBean jfQlrBean1 = new SaveRealEstateRegRequest.JfQlrBean();
            jfQlrBean1.setUuid(StringUtils.isEmpty(userBean.getUuid()) ? "" : userBean.getUuid());
            jfQlrBean1.setClient_name(userBean.getName());
            jfQlrBean1.setCred_no(userBean.getCred_no());
            SaveRealEstateRegRequest.JfQlrBean.DlrBean dlrBean1 = new SaveRealEstateRegRequest.JfQlrBean.DlrBean();
            dlrBean1.setUuid(
                    StringUtils.isEmpty(userBean.getDlrUuid()) ? "" : userBean.getDlrUuid()
            );
            dlrBean1.setClient_name(StringUtils.isEmpty(userBean.getDlrName()) ? "" : userBean.getDlrName());
            dlrBean1.setCred_no(StringUtils.isEmpty(userBean.getDlrCard()) ? "" : userBean.getDlrCard());
            jfQlrBean1.setIs_adults(userBean.isAdult());
            dlrBean1.setClient_mark(userBean.getClient_mark());
            dlrBean1.setGzs_no(userBean.getGzs_no());
            dlrBean1.setGzs_date(userBean.getGzs_date());
            jfQlrBean1.setDlr(dlrBean1);
            qlrBeans.add(jfQlrBean1);

        }
        return qlrBeans;
    }

    /**
     * CQLYEvent, CQXZEvent, DWXZEvent and DJYYEvent each offer only the single text that initView
     * already set for the type. For a type other than "5", "6" or "8" the menu is empty.
     */
    void CQLYEvent() {
        ArrayList<String> data = new ArrayList<>();
        if ("5".equals(type)) {
            data.add("配偶之间变更权利人");
        } else {
            if ("6".equals(type)) {
                data.add("权利人名称变更");
            } else if ("8".equals(type)) {
                data.add("共有关系变化");
            }
        }
        PopSelectMenu popSelectMenu = new PopSelectMenu(tvCqly, HousechangeActivity.this, data);
        popSelectMenu.show();
        popSelectMenu.setmOnOKClickListener(new PopSelectMenu.OnOKClickListener() {
            @Override
            public void onClick(String data, int position) {
                tvCqly.setText(data);
                popSelectMenu.dismiss();
            }
        });
    }

    void CQXZEvent() {
        ArrayList<String> data = new ArrayList<>();
        if ("5".equals(type)) {
            data.add("私产");
        } else {
            if ("6".equals(type)) {
                data.add("私产");
            } else if ("8".equals(type)) {
                data.add("私产");
            }
        }
        PopSelectMenu popSelectMenu = new PopSelectMenu(tvCqxz, HousechangeActivity.this, data);
        popSelectMenu.show();
        popSelectMenu.setmOnOKClickListener(new PopSelectMenu.OnOKClickListener() {
            @Override
            public void onClick(String data, int position) {
                tvCqxz.setText(data);
                popSelectMenu.dismiss();
            }
        });
    }

    void DWXZEvent() {
        ArrayList<String> data = new ArrayList<>();
        if ("5".equals(type)) {
            data.add("个人");
        } else {
            if ("6".equals(type)) {
                data.add("个人");
            } else if ("8".equals(type)) {
                data.add("个人");
            }
        }
        PopSelectMenu popSelectMenu = new PopSelectMenu(tvDwxz, HousechangeActivity.this, data);
        popSelectMenu.show();
        popSelectMenu.setmOnOKClickListener(new PopSelectMenu.OnOKClickListener() {
            @Override
            public void onClick(String data, int position) {
                tvDwxz.setText(data);
                popSelectMenu.dismiss();
            }
        });

    }

    void DJYYEvent() {
        ArrayList<String> data = new ArrayList<>();
        if ("5".equals(type)) {
            data.add("配偶之间变更权利人");
        } else {
            if ("6".equals(type)) {
                data.add("权利人名称变更");
            } else if ("8".equals(type)) {
                data.add("共有关系变化");
            }
        }
        PopSelectMenu popSelectMenu = new PopSelectMenu(tvDjyy, HousechangeActivity.this, data);
        popSelectMenu.show();
        popSelectMenu.setmOnOKClickListener(new PopSelectMenu.OnOKClickListener() {
            @Override
            public void onClick(String data, int position) {
                tvDjyy.setText(data);
                popSelectMenu.dismiss();
            }
        });
    }

    /**
     * For type "8" the menu offers only the opposite of the recorded gyfs, using the same 1-to-2
     * swap as initView. Other types list every name from the cache.
     */
    void GYSHEvent() {
        ArrayList<String> data = new ArrayList<>();
        if ("8".equals(type)) {
            int mode = -1;
            if (MODE == 1) {
                try {
                    mode = Integer.parseInt(mArrayOwnerBeans1.get(0).getGYFS());
                } catch (Exception e) {
                }
            } else {
                mode = mArrayYwrBeans1.get(0).getGyfs_id();
            }

            // A recorded 1 offers getGyfsName(2), and a recorded 2 offers getGyfsName(1). Any
            // other value, including an unparseable one, offers both names. If a lookup throws,
            // the menu is not shown at all.
            if (mode == 1 || mode == 2) {
                int mode_id = -1;
                if (mode == 1) {
                    mode_id = 2;
                } else if (mode == 2) {
                    mode_id = 1;
                }
                try {
                    data.add(mServiceCache.getGyfsName(mode_id));
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }

            } else {
                try {
                    data.add(mServiceCache.getGyfsName(1));
                    data.add(mServiceCache.getGyfsName(2));
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            }
        } else {
            for (int i = 0; i < mArrayGYFSItemsBeans.size(); i++) {
                String gyfs = mArrayGYFSItemsBeans.get(i).getGyfs();
                mArrayGYFSItemsBeans.get(i).getId();
                data.add(gyfs);
            }
        }
        PopSelectMenu popSelectMenu = new PopSelectMenu(mTvGyfs, HousechangeActivity.this, data);
        popSelectMenu.show();
        popSelectMenu.setmOnOKClickListener(new PopSelectMenu.OnOKClickListener() {
            @Override
            public void onClick(String data, int position) {
                mTvGyfs.setText(data);
                // Validates the pick against the headcount. Type "5" allows 按份共有 only with exactly
                // two people, 按份共有 and 共同共有 need more than one, and 单独所有 needs exactly one. A
                // failed pick returns to 请选择 before refreshView runs.
                if ("5".equals(type) && mTvGyfs.getText().toString().equals("按份共有")) {
                    if (mArrayUserBeans2.size() != 2) {
                        mTvGyfs.setText("请选择");
                        ToastUtils.toastLong(getContext(), "两位权利人才能选择此项，请重新选择共有方式");
                    }
                }
                if (mTvGyfs.getText().toString().equals("按份共有") || mTvGyfs.getText().toString().equals("共同共有")) {
                    if (mArrayUserBeans2.size() <= 1) {
                        mTvGyfs.setText("请选择");
                        ToastUtils.toastLong(getContext(), "多位权利人才能选择此项，请重新选择共有方式");
                    }
                }
                if (mTvGyfs.getText().toString().equals("单独所有")) {
                    if (mArrayUserBeans2.size() != 1) {
                        mTvGyfs.setText("请选择");
                        ToastUtils.toastLong(getContext(), "单权利人才能选择此项，请重新选择共有方式");
                    }
                }
                refreshView();
                popSelectMenu.dismiss();
            }
        });
    }

    void CHZHSHEvent() {
        ArrayList<String> data = new ArrayList<>();
        // 共同持证 is offered only when there is more than one after-change person.
        if (mArrayUserBeans2.size() > 1) {
            data.add("单独持证");
            data.add("共同持证");
        } else {
            data.add("单独持证");
        }
        PopSelectMenu popSelectMenu = new PopSelectMenu(mTvChzhfs, HousechangeActivity.this, data);
        popSelectMenu.show();
        popSelectMenu.setmOnOKClickListener(new PopSelectMenu.OnOKClickListener() {
            @Override
            public void onClick(String data, int position) {
                mTvChzhfs.setText(data);
                refreshView();
                popSelectMenu.dismiss();
            }
        });
    }

    /**
     * Menu positions match indexes of mArrayUserBeans2, because every entry is added in order or
     * the method returns early. That is why the chosen position can be read straight back as
     * mSelectUserBean.
     */
    void CHZHRvent() {
        ArrayList<String> data = new ArrayList<>();
        for (int i = 0; i < mArrayUserBeans2.size(); i++) {
            String item_name = mArrayUserBeans2.get(i).getName();
            String item_crad_no = mArrayUserBeans2.get(i).getCred_no();
            if ((null == item_name || item_name.equals("")) && (null == item_crad_no || item_crad_no.equals(""))) {
                ToastUtils.toastShort(HousechangeActivity.this, "请填写义务人姓名和证件号");
                return;
            }
            data.add(item_name);
        }
        if (data.size() == 0) {
            ToastUtils.toastShort(HousechangeActivity.this, "请先添加义务人");
            return;
        }
        PopSelectMenu popSelectMenu = new PopSelectMenu(mTvChzhr, HousechangeActivity.this, data);
        popSelectMenu.show();
        popSelectMenu.setmOnOKClickListener(new PopSelectMenu.OnOKClickListener() {
            @Override
            public void onClick(String data, int position) {
                mSelectUserBean = mArrayUserBeans2.get(position);
                mTvChzhr.setText(data);
                popSelectMenu.dismiss();
            }
        });
    }

    /**
     * Re-derives what depends on the selections: the holder row for 共同持证, the share list for 按份共有,
     * the type "8" remark hint, and finally the submit label through initBtn.
     */
    void refreshView() {
        if (isChiZheng()) {
            if (mLayoutChzhr.getVisibility() != View.VISIBLE) {
                mLayoutChzhr.setVisibility(View.VISIBLE);
            }
        } else {
            mLayoutChzhr.setVisibility(View.GONE);
        }


        if (mTvGyfs.getText().toString().equals("按份共有")) {
            // The share adapter is refreshed as the list becomes visible, so its rows reflect
            // people added or removed while it was hidden.
            if (recyBili.getVisibility() != View.VISIBLE) {
                mBiliRecyclerviewAdapter.notifyDataSetChanged();
            }
            recyBili.setVisibility(View.VISIBLE);
        } else {
            recyBili.setVisibility(View.GONE);
        }

        if (("8".equals(type))) {
            if (mTvGyfs.getText().toString().equals("共同共有")) {
                if (mTvChzhfs.getText().toString().equals("单独持证")) {
                    etBeizhu.setHint(getResources().getString(R.string.change_deafbg_gtgy_ddcz));
                } else {
                    etBeizhu.setHint(getResources().getString(R.string.change_deafbg_gtgy_gtcz));
                }
            } else if (mTvGyfs.getText().toString().equals("按份共有")) {
                if (mTvChzhfs.getText().toString().equals("单独持证")) {
                    etBeizhu.setHint(getResources().getString(R.string.change_deafbg_afgy_ddcz));
                } else {
                    etBeizhu.setHint(getResources().getString(R.string.change_deafbg_afgy_gtcz));
                }
            } else {
                etBeizhu.setHint(getResources().getString(R.string.change_deafbg));
            }

        }
        initBtn();
    }

    //是否为共同持证
    boolean isChiZheng() {
        // Every holder-related rule on the screen keys off this text alone, so a mTvChzhfs reset
        // to 请选择 also counts as not 共同持证.
        if (mTvChzhfs.getText().toString().equals("共同持证")) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The @BindView fields are bound right after super.onCreate; code that touches views
        // relies on them being set.
        ButterKnife.bind(this);
    }

    /**
     * If loading is not yet complete, pending presenter requests are cleared, the partial data is
     * dropped and the refresh layout replaces the spinner. Otherwise only the progress dialog is
     * closed. The isLoadingOver call here can itself finish a load that has all its pieces.
     */
    @Override
    public void onError(Throwable t) {
        if (!isLoadingOver()) {
            if (MODE == 2) {
                ProgressDialog.getInstance().dismiss();
            }
            mPresenter.clearRequset();
            mArrayGYFSItemsBeans = null;
            mInitRealEstateRegResponse = null;
            mArrayOwners = null;

            isServiceCache = false;
            layoutProgress.setVisibility(View.GONE);
            layoutRefresh.setVisibility(View.VISIBLE);
            layoutData.setVisibility(View.GONE);
            super.onError(t);
        } else {
            ProgressDialog.getInstance().dismiss();
            super.onError(t);
        }
    }

    @Override
    public void showLoading() {
        // The progress, refresh and data layouts are shown one at a time. showLoading shows the
        // progress layout and hideLoading shows the data layout.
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

    NoticeInfo noticeInfo;

    @Override
    public void getCredType(BaseResponseBean<CredTypeResponse> responseBean) {

    }

    @Override
    public void getGYFS(BaseResponseBean<GYFSResponse> responseBean) {
    }

    @Override
    public void initRealEstateReg1(BaseResponseBean<InitRealEstateRegResponse> responseBean) {
        // Stores the MODE 1 property data. The after-change owner list is a ClassCopyUtil.deepCopy
        // of the owners with the three DL agent fields blanked, so new owners start without the
        // old agent details.
        mInitRealEstateRegResponse = responseBean.getResult().getData();
        mArrayOwnerBeans1 = responseBean.getResult().getData().getOwner();
        mArrayOwnerBeans2 = ClassCopyUtil.deepCopy(mArrayOwnerBeans1);
        for (int i = 0; i < mArrayOwnerBeans2.size(); i++) {
            mArrayOwnerBeans2.get(i).setDLJGMC("");
            mArrayOwnerBeans2.get(i).setDLRDH("");
            mArrayOwnerBeans2.get(i).setDLRMC("");
        }
        isLoadingOver();
    }

    @Override
    public void getRealEstateReg(BaseResponseBean<RealEstateRegResponse> responseBean) {
        // MODE 2 derives type from business_child_type_id here, because the intent for MODE 2
        // carries only b_uuid.
        mRealEstateRegResponse = responseBean.getResult().getData();
        mArrayQlrBeans2 = responseBean.getResult().getData().getQlr();
        mArrayYwrBeans1 = responseBean.getResult().getData().getYwr();
        if ("5".equals("" + mRealEstateRegResponse.getBusiness_child_type_id())) {
            type = "5";
        } else if ("6".equals("" + mRealEstateRegResponse.getBusiness_child_type_id())) {
            type = "6";
        } else if ("8".equals("" + mRealEstateRegResponse.getBusiness_child_type_id())) {
            type = "8";
        } else {
            type = "";
        }
        isLoadingOver();
    }

    @Override
    public void saveRealEstateReg(BaseResponseBean<SaveRealEstateRegResponse> responseBean) {
        // After a manual save, success reloads the business as MODE 2 with just a toast. A
        // submission, or any failure, closes the dialog and shows the server's message under 提交成功
        // or 提交失败.
        if (isActiveSave && responseBean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
            ToastUtils.toastShort(HousechangeActivity.this, responseBean.getResult().getMsg());
            MODE = 2;
            initRequset();
        } else {
            ProgressDialog.getInstance().dismiss();
            if ((responseBean.getResult().getError().equals(ErrorCode.SUCCESS.getCode()))) {
                CommonUtils.showRightMessageDialog(this, "提交成功", responseBean.getResult().getMsg());
            } else {
                CommonUtils.showErrorMessageDialog(this, "提交失败", responseBean.getResult().getMsg());
            }
        }
    }

    @Override
    public void getPdf(BaseResponseBean<GetPdfResponse> responseBean) {
        // The progress dialog is closed either way; a URL that came back opens in the browser.
        ProgressDialog.getInstance().dismiss();
        if (!responseBean.getResult().getData().getUrl().equals("")) {
            FileUtils.openBrowser(this, responseBean.getResult().getData().getUrl());
        }
    }

    @Override
    public void delBusinesses(BaseResponseBean<delBusinessesResponse> responseBean) {
        // The business is gone, so the screen is closed.
        ProgressDialog.getInstance().dismiss();
        ToastUtils.toastLong(getContext(), "删除成功");
        finish();
    }

    @Override
    public void getReportForTransReg(BaseResponseBean<GetPdfResponse> responseBean) {
        // Opens the returned report URL in a browser when it is not empty.
        if (!responseBean.getResult().getData().getUrl().equals("")) {
            ProgressDialog.getInstance().dismiss();
            String url = responseBean.getResult().getData().getUrl();
            FileUtils.openBrowser(getContext(), url);
        }
    }

    @Override
    public void getFileReportForBiz(BaseResponseBean<GetPdfResponse> responseBean) {
        // The callbacks for bt_yj, bt_fqbgxy and bt_regxy all close the progress dialog and open a
        // non-empty URL in a browser.
        ProgressDialog.getInstance().dismiss();
        if (!responseBean.getResult().getData().getUrl().equals("")) {
            String url = responseBean.getResult().getData().getUrl();
            FileUtils.openBrowser(getContext(), url);
        }
    }

    @Override
    public void getFQBGXY(BaseResponseBean<GetPdfResponse> responseBean) {
        ProgressDialog.getInstance().dismiss();
        if (!responseBean.getResult().getData().getUrl().equals("")) {
            String url = responseBean.getResult().getData().getUrl();
            FileUtils.openBrowser(getContext(), url);
        }
    }

    @Override
    public void getRegXY(BaseResponseBean<GetPdfResponse> responseBean) {
        ProgressDialog.getInstance().dismiss();
        if (!responseBean.getResult().getData().getUrl().equals("")) {
            String url = responseBean.getResult().getData().getUrl();
            FileUtils.openBrowser(getContext(), url);
        }
    }

    @Override
    public void regHuiqian(BaseResponseBean<RegHuiqianResponse> responseBean) {
        // The joint-signing answer ends with the server's message under 提交成功 or 提交失败.
        ProgressDialog.getInstance().dismiss();
        if ((responseBean.getResult().getError().equals(ErrorCode.SUCCESS.getCode()))) {
            CommonUtils.showRightMessageDialog(this, "提交成功", responseBean.getResult().getMsg());
        } else {
            CommonUtils.showErrorMessageDialog(this, "提交失败", responseBean.getResult().getMsg());
        }
    }

    @Override
    public void getOwner(BaseResponseBean<List<OwnerResponse>> responseBean) {
        // MODE 1 waits for this owner list, because type "6" reads the share values from it in
        // initView.
        mArrayOwners = responseBean.getResult().getData();
        isLoadingOver();
    }

    /**
     * 0 sends checkQuality on to requestOK(false, false) and 1 sends it on to runHuiQian(false).
     * The submit button and tv_agree set 0, and tv_no_agree sets 1.
     */
    private int btnType = 0;

    @Override
    public void checkQuality(BaseResponseBean responseBean) {
        // The response body is not read here; reaching this callback is enough to continue to the
        // face check.
        if (btnType == 0) {
            requestOK(false, false);
        } else {
            runHuiQian(false);
        }
    }

    /**
     * MODE 1 needs the owner list, the property data and the cache; MODE 2 needs the saved
     * business and the cache. The first call that finds everything hides the spinner and runs
     * initView, and isLoadingStop keeps later calls from building the screen twice. Returns
     * whether loading is complete, which onError uses to decide what to reset.
     */
    boolean isLoadingOver() {
        if (MODE == 1) {
            if (mArrayOwners == null) {
                return false;
            }
            if (mInitRealEstateRegResponse == null) {
                return false;
            }
            if (!isServiceCache) {
                return false;
            }
            if (!isLoadingStop) {
                hideLoading();
                initView();
                isLoadingStop = true;
            }
            return true;
        } else {
            if (mRealEstateRegResponse == null) {
                return false;
            }
            if (!isServiceCache) {
                return false;
            }
            if (!isLoadingStop) {
                hideLoading();
                initView();
                isLoadingStop = true;
            }
            return true;
        }
    }

    /**
     * Copies the agent fields, client_mark and adult flag to every entry with the same card in
     * both lists. A person shown before and after the change therefore carries one set of agent
     * data, and initBtn recounts the participants afterwards.
     */
    void syncDlrData(userBean u) {
        for (int i = 0; i < mArrayUserBeans2.size(); i++) {
            if (u.getCred_no().equals(mArrayUserBeans2.get(i).getCred_no())) {
                mArrayUserBeans2.get(i).setDlrName(u.getDlrName());
                mArrayUserBeans2.get(i).setClient_mark(u.getClient_mark());
                mArrayUserBeans2.get(i).setDlrCard(u.getDlrCard());
                mArrayUserBeans2.get(i).setGzs_no(u.getGzs_no());
                mArrayUserBeans2.get(i).setGzs_date(u.getGzs_date());
                mArrayUserBeans2.get(i).setAdult(u.isAdult());
            }
        }

        for (int i = 0; i < mArrayUserBeans1.size(); i++) {
            if (u.getCred_no().equals(mArrayUserBeans1.get(i).getCred_no())) {
                mArrayUserBeans1.get(i).setDlrName(u.getDlrName());
                mArrayUserBeans1.get(i).setClient_mark(u.getClient_mark());
                mArrayUserBeans1.get(i).setDlrCard(u.getDlrCard());
                mArrayUserBeans1.get(i).setGzs_no(u.getGzs_no());
                mArrayUserBeans1.get(i).setGzs_date(u.getGzs_date());
                mArrayUserBeans1.get(i).setAdult(u.isAdult());
            }
        }
        initBtn();
    }

    //操作信息
    void showHqBt() {
        // showHqBt, showJyBt, showTjBt and showNoBt each show at most one of layoutBt, layoutHint
        // and layoutHq and hide the others.
        layoutBt.setVisibility(View.GONE);
        layoutHint.setVisibility(View.GONE);
        layoutHq.setVisibility(View.VISIBLE);
    }

    void showJyBt() {
        layoutBt.setVisibility(View.GONE);
        zizhiHint.setVisibility(View.GONE);
        layoutHint.setVisibility(View.VISIBLE);
        layoutHq.setVisibility(View.GONE);
    }

    void showTjBt() {
        layoutBt.setVisibility(View.VISIBLE);
        layoutHint.setVisibility(View.GONE);
        layoutHq.setVisibility(View.GONE);
    }

    void showNoBt() {
        layoutBt.setVisibility(View.GONE);
        zizhiHint.setVisibility(View.GONE);
        layoutHint.setVisibility(View.GONE);
        layoutHq.setVisibility(View.GONE);
    }

    /**
     * 0 means the face check belongs to a submission. 1 or 2 means it belongs to a joint-signing
     * answer, and regHuiqian sends that value as checkin. Only tv_agree and tv_no_agree change it.
     */
    int mCheckIn = 0;

    @Override
    public void checkFace(BaseResponseBean<PortraitContrastResponse> responseBean) {
        // The comparison result is not inspected here; any answer moves on to the step that
        // started the face check.
        if(mCheckIn != 0) {
            runHuiQian(true);
        }else {
            requestOK(false, true);
        }
    }

    //拍摄人脸
    void runFaceCheck() {
        // When the camera permission is missing, an explanation notice is shown before
        // RxPermissions asks for it. When granted, the face SDK is configured and
        // FaceLivenessExpActivity starts under request code 1003. When refused, the notice hides
        // after a delay and a toast explains why.
        int requestCode = 1003;
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            noticeInfo = NoticeInfo.with(getContext()).setMessage("相机权限使用说明:", "相机用于采集登记资料、个人身份认证、扫描二维码等场景");
            noticeInfo.show();
        }
        RxPermissions rxPermission = new RxPermissions(this);
        rxPermission.request(Manifest.permission.CAMERA)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            if (null != noticeInfo) {
                                noticeInfo.hide();
                            }
                            FaceSDKManagerUtils.getInstance().FaceSDKForClockConfig();
                            startActivityForResult(new Intent(HousechangeActivity.this, FaceLivenessExpActivity.class), requestCode);
                        } else {
                            if (null != noticeInfo) {
                                noticeInfo.hide(2000);
                            }
                            ToastUtils.toastLong(getContext(), "需照相机权限才能使用此功能");
                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String username = mClientInfoResponse.getClient_name();
        String cardNumber = mClientInfoResponse.getCred_no();
        //判断人脸识别返回值
        if (requestCode == 1003) {
            // Result 1004 carries the captured face as base64. It is decoded to a bitmap,
            // recompressed, and sent with the client's name and card number; checkFace then
            // continues the flow. Any other result ends it with a toast.
            if (resultCode == 1004) {
                ProgressDialog.getInstance().show(this);
                String base64Str = data.getStringExtra("base64Str");
                Bitmap bitmap = Base64Util.base64ToBitmap(base64Str);
                base64Str = Base64Util.compressBitmapToBase64(bitmap);

                CheckFaceRequest faceRequest = new CheckFaceRequest();
                faceRequest.setClient_name(username);
                faceRequest.setCred_no(cardNumber);
                faceRequest.setImg_base64(base64Str);
                mPresenter.checkFace(faceRequest);
            } else {
                ToastUtils.toastShort(HousechangeActivity.this, "人脸识别失败");
            }
        }
        // Result of editing one person. An after-change person (personType 2) that was not opened
        // read-only is replaced in the display list, and the raw bean at the same position is
        // updated with the new fields. Agent data is merged into both lists in every case.
        if (requestCode == REQUSET_HOUSECHANGE && resultCode == RESULT_HOUSECHANGE) {
            if (MODE == 1) {
                int position = data.getExtras().getInt("position");
                int personType = data.getExtras().getInt("personType");
                String type = data.getExtras().getString("type");
                userBean u = (userBean) data.getExtras().get("userBean");
                if (personType == 2) {
                    if (!"USERINFO_ONLYREAD".equals(type)) {
                        mArrayUserBeans2.remove(position);
                        mArrayUserBeans2.add(position, u);
                        InitRealEstateRegResponse.OwnerBean ownerBean = mArrayOwnerBeans2.get(position);
                        ownerBean.setQLRMC(u.getName());
                        ownerBean.setZJHM(u.getCred_no());
                        ownerBean.setZJLX(u.getCred_type_id() + "");
                        ownerBean.setDZ(u.getAddress());
                        ownerBean.setYB(u.getPost_code());
                        ownerBean.setDBRDH(u.getFaren_phone());
                    }
                }
                syncDlrData(u);
                mHouseChangeRecyclerviewAdapter1.notifyDataSetChanged();
                mHouseChangeRecyclerviewAdapter2.notifyDataSetChanged();
                if ("USERINFO_ONLYREAD".equals(type)) {
                    return;
                }
                // Type "6" only renames people, so a renamed holder updates the holder text, and
                // the share rows are refreshed without resetting any selection.
                if ("6".equals(this.type)) {
                    if (isChiZheng()) {
                        if (mSelectUserBean.getCred_no().equals(u.getCred_no())) {
                            String newName = u.getName();
                            mSelectUserBean.setName(newName);
                            mTvChzhr.setText(newName);
                        }
                    }
                    mBiliRecyclerviewAdapter.notifyDataSetChanged();
                    return;
                }
            } else {
                int position = data.getExtras().getInt("position");
                int personType = data.getExtras().getInt("personType");
                String type = data.getExtras().getString("type");
                userBean u = (userBean) data.getExtras().get("userBean");
                if (personType == 2) {
                    if (!"USERINFO_ONLYREAD".equals(type)) {
                        mArrayUserBeans2.remove(position);
                        mArrayUserBeans2.add(position, u);
                        RealEstateRegResponse.QlrBean qlrBean = mArrayQlrBeans2.get(position);
                        qlrBean.setName(u.getName());
                        qlrBean.setCred_no(u.getCred_no());
                        qlrBean.setCred_type_id(u.getCred_type_id());
                        qlrBean.setAddress(u.getAddress());
                        qlrBean.setPost_code(u.getPost_code());
                        qlrBean.setFaren_phone(u.getFaren_phone());
                    }
                }
                syncDlrData(u);
                mHouseChangeRecyclerviewAdapter1.notifyDataSetChanged();
                mHouseChangeRecyclerviewAdapter2.notifyDataSetChanged();
                if ("USERINFO_ONLYREAD".equals(type)) {
                    return;
                }
                if ("6".equals(this.type)) {
                    if (isChiZheng()) {
                        if (mSelectUserBean.getCred_no().equals(u.getCred_no())) {
                            String newName = u.getName();
                            mSelectUserBean.setName(newName);
                            mTvChzhr.setText(newName);
                        }
                    }
                    mBiliRecyclerviewAdapter.notifyDataSetChanged();
                    return;
                }
            }
            // For other types an edit can change who the people are, so a chosen holder is
            // cleared. For types "8" and "5", 按份共有 is reset as well, and the choices have to be
            // made again.
            String name = mTvChzhr.getText().toString();
            if (isChiZheng()) {
                if (!name.equals("") && !name.equals("请选择")) {
                    mTvChzhr.setText("请选择");
                    ToastUtils.toastShort(HousechangeActivity.this, "请重新选择持证人");
                }
            }
            if ("8".equals(type) || "5".equals(type)) {
                if (mTvGyfs.getText().toString().equals("按份共有")) {
                    mTvGyfs.setText("请选择");
                    ToastUtils.toastShort(HousechangeActivity.this, "请重新选择共有方式");
                }
            }
            refreshView();
        }
        // Result of createFQDialog; the new person is appended through addQlr.
        if (requestCode == REQUSET_ADD_HOUSECHANGE && resultCode == RESULT_HOUSECHANGE) {
            int position = data.getExtras().getInt("position");
            userBean u = (userBean) data.getExtras().get("userBean");
            addQlr(position, u);
        }
    }

    /**
     * Appends the person to both the display list and the raw list, so they stay aligned by index,
     * and turns swiping back on. A chosen 单独所有 no longer fits, nor does 按份共有 for types "8" and
     * "5", so those are reset to 请选择 before refreshView.
     */
    void addQlr(int position, userBean u) {
        mHouseChangeRecyclerviewAdapter2.enableSwipeItem();
        if (MODE == 1) {
            InitRealEstateRegResponse.OwnerBean ownerBean = new InitRealEstateRegResponse.OwnerBean();
            mArrayOwnerBeans2.add(ownerBean);
            mArrayUserBeans2.add(u);
            ownerBean = mArrayOwnerBeans2.get(mArrayOwnerBeans2.size() - 1);
            ownerBean.setQLRMC(u.getName());
            ownerBean.setZJHM(u.getCred_no());
            ownerBean.setZJLX(u.getCred_type_id() + "");
            ownerBean.setDZ(u.getAddress());
            ownerBean.setYB(u.getPost_code());
            ownerBean.setDBRDH(u.getFaren_phone());
            syncDlrData(u);
            mHouseChangeRecyclerviewAdapter1.notifyDataSetChanged();
            mHouseChangeRecyclerviewAdapter2.notifyDataSetChanged();
        } else {
            RealEstateRegResponse.QlrBean qlrBean = new RealEstateRegResponse.QlrBean();
            mArrayQlrBeans2.add(qlrBean);
            mArrayUserBeans2.add(u);
            qlrBean = mArrayQlrBeans2.get(mArrayQlrBeans2.size() - 1);
            qlrBean.setName(u.getName());
            qlrBean.setCred_no(u.getCred_no());
            qlrBean.setCred_type_id(u.getCred_type_id());
            qlrBean.setAddress(u.getAddress());
            qlrBean.setPost_code(u.getPost_code());
            qlrBean.setFaren_phone(u.getFaren_phone());
            syncDlrData(u);
            mHouseChangeRecyclerviewAdapter1.notifyDataSetChanged();
            mHouseChangeRecyclerviewAdapter2.notifyDataSetChanged();
        }
        if (("8".equals(type) || "5".equals(type))) {
            if (mTvGyfs.getText().toString().equals("按份共有")) {
                mTvGyfs.setText("请选择");
                ToastUtils.toastShort(HousechangeActivity.this, "请重新选择共有方式");
            }
        }
        if (mTvGyfs.getText().toString().equals("单独所有")) {
            mTvGyfs.setText("请选择");
            ToastUtils.toastShort(HousechangeActivity.this, "请重新选择共有方式");
        }


        refreshView();
    }

    /**
     * Opens PersonInfoActivity for one row under REQUSET_HOUSECHANGE. The position travels with
     * the intent so onActivityResult can replace the right entry, and the fast-click guard keeps
     * two copies from opening.
     */
    void changePersonInfo(int position, String type, userBean u, int personType) {
        if (ClickUtil.isFastClick()) {
            return;
        }
        Intent intent = new Intent(HousechangeActivity.this, PersonInfoActivity.class);
        intent.putExtra("position", position);
        intent.putExtra("personType", personType);
        intent.putExtra("userBean", u);
        intent.putExtra("type", type);
        startActivityForResult(intent, REQUSET_HOUSECHANGE);
    }

}
