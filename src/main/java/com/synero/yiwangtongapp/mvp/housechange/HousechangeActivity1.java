/*
 * Shows a house change registration form, lets the user edit it, and sends it back through the
 * presenter as either a save or a submit. The form starts in one of two modes. In MODE 1 a fresh
 * record is built from an equities entry; in MODE 2 an existing business is loaded by b_uuid. init
 * picks the mode from the intent, and initRequset starts both the service cache and the presenter
 * request. isLoadingOver runs initView once both have arrived. initView turns the loaded people
 * into userBean rows for two RecyclerViews, and every edit to the 权利人 rows is mirrored into a
 * parallel response list. requestOK validates the pickers and rows, then builds the request from
 * those parallel lists.
 */
package com.synero.yiwangtongapp.mvp.housechange;

import android.content.Intent;
import android.graphics.Canvas;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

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
import com.synero.yiwangtongapp.bean.request.GetPdfRequest;
import com.synero.yiwangtongapp.bean.request.SaveRealEstateRegRequest;
import com.synero.yiwangtongapp.bean.response.BankListResponse;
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
import com.synero.yiwangtongapp.mvp.housePersonInfo.PersonInfoActivity;
import com.synero.yiwangtongapp.mvp.housePersonInfo.userBean;
import com.synero.yiwangtongapp.mvp.housechange.contract.HousechangeContract;
import com.synero.yiwangtongapp.mvp.housechange.model.HousechangeModel;
import com.synero.yiwangtongapp.mvp.housechange.presenter.HousechangePresenter;
import com.synero.yiwangtongapp.properties.ServiceCache;
import com.synero.yiwangtongapp.utils.ClassCopyUtil;
import com.synero.yiwangtongapp.utils.ToastUtils;
import com.synero.yiwangtongapp.widget.PopSelectMenu;
import com.synero.yiwangtongapp.widget.ProgressDialog;
import com.synero.yiwangtongapp.widget.WheelView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.chad.library.adapter.base.listener.OnItemSwipeListener;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * Presenter callbacks that this screen does not use are left empty. The ones that load or save
 * data are initRealEstateReg1, getRealEstateReg and saveRealEstateReg.
 */
public class HousechangeActivity1 extends BaseActivity<HousechangeModel, HousechangePresenter> implements HousechangeContract.View, View.OnClickListener {
    /**
     * 1 when the intent carries an EquitiesResponse under "data", so the form starts from
     * initRealEstateReg1. 2 when it carries a b_uuid, so a saved record is loaded. Every later
     * branch switches on this value.
     */
    int MODE;
    EquitiesResponse mEquitiesResponse;
    RealEstateRegResponse mRealEstateRegResponse;
    InitRealEstateRegResponse mInitRealEstateRegResponse;
    HouseChangeRecyclerviewAdapter mHouseChangeRecyclerviewAdapter1;
    HouseChangeRecyclerviewAdapter mHouseChangeRecyclerviewAdapter2;
    ;
    /**
     * Request code passed to PersonInfoActivity. onActivityResult applies the returned row only
     * when this code comes back together with RESULT_HOUSECHANGE.
     */
    public static final int REQUSET_HOUSECHANGE = 0;
    public static final int RESULT_HOUSECHANGE = 1;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.mll_bg_exit)
    LinearLayout mllBgExit;
    @BindView(R.id.tv_gyfs)
    TextView mTvGyfs;
    @BindView(R.id.tv_chzhfs)
    TextView mTvChzhfs;
    @BindView(R.id.tv_chzhr)
    TextView mTvChzhr;
    @BindView(R.id.bt_shqsh)
    Button btShqsh;
    @BindView(R.id.et_beizhu)
    EditText etBeizhu;
    @BindView(R.id.mTextView_bc)
    TextView mTextViewBc;
    @BindView(R.id.mTextView_sqs)
    TextView mTextViewSqs;
    @BindView(R.id.layout_bt)
    LinearLayout layoutBt;
    @BindView(R.id.tv_addUser)
    TextView tvAddUser;
    //权利人
    @BindView(R.id.mRecyclerView_bgh)
    RecyclerView mRecyclerViewBgh;
    //义务人
    @BindView(R.id.mRecyclerView_bgq)
    RecyclerView mRecyclerViewBgq;
    @BindView(R.id.layout_chzhr)
    FrameLayout mLayoutChzhr;
    @BindView(R.id.layout_refresh)
    LinearLayout layoutRefresh;
    @BindView(R.id.layout_progress)
    LinearLayout layoutProgress;
    @BindView(R.id.layout_data)
    LinearLayout layoutData;
    View popView;
    PopupWindow popupWindow1;
    PopupWindow popupWindow2;
    PopupWindow popupWindow3;
    PopupWindow popupWindow4;
    PopupWindow popupWindow5;
    TextView textView1;
    TextView textView2;
    WheelView wheelView;
    ServiceCache mServiceCache;
    Boolean isServiceCache = false;
    List<DkfsListResponse.ItemsBean> mArrayDkfsListResponses = null;
    /**
     * In MODE 1, mArrayOwnerBeans1 keeps the owners as loaded and feeds the ywr list on save.
     * mArrayOwnerBeans2 starts with the same owners and is edited to become the qlr list. Index i
     * of mArrayOwnerBeans2 always matches row i of mArrayUserBeans2.
     */
    List<InitRealEstateRegResponse.OwnerBean> mArrayOwnerBeans1;
    List<InitRealEstateRegResponse.OwnerBean> mArrayOwnerBeans2;
    /**
     * MODE 2 counterparts of the lists above. mArrayYwrBeans1 is displayed and resent as loaded.
     * mArrayQlrBeans2 is kept index-aligned with mArrayUserBeans2 and receives the edits.
     */
    List<RealEstateRegResponse.YwrBean> mArrayYwrBeans1;
    List<RealEstateRegResponse.QlrBean> mArrayQlrBeans2;
    /**
     * Rows of the 权利人 list, handed to mHouseChangeRecyclerviewAdapter2. They are filled in
     * initView and feed the 持证人 picker and the blank-row check in requestOK.
     */
    List<userBean> mArrayUserBeans2 = new ArrayList<>();
    List<SkjgListResponse.ItemsBean> mArraySkjgList;
    List<BankListResponse.ItemsBean> mArrayBankList;
    List<GYFSResponse.ItemsBean> mArrayGYFSItemsBeans;
    private String fddbr;
    private String dlrdh;
    private String dlrmc;
    private String dz;
    private String yb;
    //产权证号
    private String paperno;
    private String file_id;
    private String houseaddr;
    private String louhao;
    private String buildingno;
    private String buildno;
    private String housetype;
    private String buildarea;
    private String qlrmc;
    private String zwlxqssj;
    private String zwlxjssj;
    private String zjhm;
    private String zjlx;
    private String bdbzqse;
    private String mortagemoney;
    private String qlrlx;
    private String zjjzwdyfw;
    //选择人
    userBean mSelectUserBean;
    /**
     * Stays empty in MODE 1 and is sent as is in every save request. initView shows bt_shqsh only
     * when this value is non-empty.
     */
    String b_uuid = "";
    /**
     * 是否只读
     */
    Boolean isOnlyRead = false;

    /**
     * Wires the click listeners, decides the mode from the intent extras, then starts loading.
     */
    @Override
    public void init(Bundle savedInstanceState) {
        mllBgExit.setOnClickListener(this);
        mTvGyfs.setOnClickListener(this);
        mTvChzhfs.setOnClickListener(this);
        mTvChzhr.setOnClickListener(this);
        mTextViewSqs.setOnClickListener(this);
        mTextViewBc.setOnClickListener(this);
        layoutRefresh.setOnClickListener(this);
        btShqsh.setOnClickListener(this);
        // MODE is set to 1 before the read, so it survives only when the extra casts to
        // EquitiesResponse. A throw from the read switches to MODE 2 and reads "b_uuid" instead.
        try {
            MODE = 1;
            mEquitiesResponse = (EquitiesResponse) getIntent().getExtras().get("data");
        } catch (Exception e) {
            MODE = 2;
            b_uuid = getIntent().getExtras().getString("b_uuid");
        }

        // A missing "data" extra yields null without throwing. This second check is what routes a
        // b_uuid-only intent to MODE 2.
        if (mEquitiesResponse == null) {
            MODE = 2;
            b_uuid = getIntent().getExtras().getString("b_uuid");
        }


        // The shared cache supplies the dkfs, skjg, bank and gyfs lists. The 共有方式 picker, the gyfs
        // name and id lookups, and the row adapters all use it.
        mServiceCache = MyApplication.ServiceCache_2;

        initRequset();

    }

    /**
     * Starts both data sources without assuming which finishes first. The cache callback sets
     * isServiceCache, and each presenter callback stores its response. Both then call
     * isLoadingOver, which builds the view once both are present. The refresh layout also calls
     * this method after a load error.
     */
    void initRequset() {
        showLoading();
        mServiceCache.setSate(new ServiceCache.IServiceCacheState() {
            @Override
            public void state(boolean v) {
                // Only a true state copies the lists and sets isServiceCache. A false state leaves
                // loading unfinished from the cache side.
                if (v) {
                    mArrayDkfsListResponses = mServiceCache.getArrayDkfs();
                    mArraySkjgList = mServiceCache.getArraySkjg();
                    mArrayBankList = mServiceCache.getArrayBank();
                    mArrayGYFSItemsBeans = mServiceCache.getArrayGyfs();
                    isServiceCache = true;
                    isLoadingOver();
                }

            }
        });
        // The state listener is registered before run, so the result of this run reaches the
        // callback above.
        mServiceCache.run();

        // Example: opened from an equities entry, MODE is 1 and that entry's FILE_ID is sent.
        // Opened with a b_uuid, the saved business is fetched instead.
        if (MODE == 1) {
            mPresenter.initRealEstateReg1(mEquitiesResponse.getFILE_ID());
        } else {
            mPresenter.getRealEstateReg(b_uuid);
        }
    }

    /**
     * Runs once per load, called from isLoadingOver after both the cache and the registration
     * response are in. It sets the read-only state, then builds the userBean rows and adapters
     * from the current MODE's response. In MODE 2 it also restores the pickers and the remark from
     * the saved record.
     */
    private void initView() {
        if (b_uuid.equals("")) {
            btShqsh.setVisibility(View.GONE);

        } else {
            btShqsh.setVisibility(View.VISIBLE);
        }
        // A loaded record with status_id 2 opens read-only; 2 is the status requestOK sends for
        // the mTextView_sqs button. MODE 1 never has a loaded record, so it stays editable.
        if (mRealEstateRegResponse != null && mRealEstateRegResponse.getStatus_id() == 2) {
            isOnlyRead = true;
        } else {
            isOnlyRead = false;
        }

        // Read-only hides the button bar and the add link and disables the pickers and the remark.
        // The row click listener further down is attached only when the form is editable.
        if (isOnlyRead) {
            layoutBt.setVisibility(View.INVISIBLE);
            etBeizhu.setEnabled(false);
            mTvGyfs.setEnabled(false);
            mTvChzhfs.setEnabled(false);
            mTvChzhr.setEnabled(false);
            tvAddUser.setVisibility(View.GONE);

        } else {
            layoutBt.setVisibility(View.VISIBLE);
        }
        // MODE 1: both lists start with the same owners from the init response. The 权利人 side is
        // built from the copy in mArrayOwnerBeans2.
        if (MODE == 1) {
            tvAddress.setText(mInitRealEstateRegResponse.getHOUSEADDR());
            if (mArrayOwnerBeans2 != null && mArrayOwnerBeans2.size() > 0) {
                for (int i = 0; i < mArrayOwnerBeans2.size(); i++) {
                    InitRealEstateRegResponse.OwnerBean mOwnerBean = mArrayOwnerBeans2.get(i);
                    userBean mUserBean = new userBean();
                    mUserBean.setName(mOwnerBean.getQLRMC());
                    mUserBean.setCred_no(mOwnerBean.getZJHM());
                    // ZJLX arrives as text. A missing or non-numeric value leaves cred_type_id at
                    // -1; for example "1" gives 1, while "" or null gives -1.
                    int cred_type_id = -1;
                    try {
                        cred_type_id = Integer.parseInt(mOwnerBean.getZJLX());
                    } catch (Exception e) {
                    }
                    mUserBean.setCred_type_id(cred_type_id);
                    mUserBean.setAddress(mOwnerBean.getDZ());
                    mUserBean.setPost_code(mOwnerBean.getYB());
                    mUserBean.setFaren_phone(mOwnerBean.getDBRDH());
                    mArrayUserBeans2.add(mUserBean);
                }
                LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this);
                mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                mRecyclerViewBgh.setLayoutManager(mLinearLayoutManager);
                // The adapter receives the mArrayUserBeans2 reference. onViewClicked and
                // onActivityResult change that list and then call notifyDataSetChanged on this
                // adapter.
                mHouseChangeRecyclerviewAdapter2 = new HouseChangeRecyclerviewAdapter(R.layout.item_housechange_re, mArrayUserBeans2, mServiceCache, false);
                mRecyclerViewBgh.setAdapter(mHouseChangeRecyclerviewAdapter2);

                if (!isOnlyRead) {
                    mHouseChangeRecyclerviewAdapter2.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                        @Override
                        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                            // Opens PersonInfoActivity with the row index and bean.
                            // onActivityResult uses the returned position to replace that same
                            // row.
                            userBean mUserBean = mArrayUserBeans2.get(position);
                            Intent intent = new Intent(HousechangeActivity1.this, PersonInfoActivity.class);
                            intent.putExtra("position", position);
                            intent.putExtra("userBean", mUserBean);
                            startActivityForResult(intent, REQUSET_HOUSECHANGE);
                        }
                    });
                }
                OnItemSwipeListener onItemSwipeListener = new OnItemSwipeListener() {
                    @Override
                    public void onItemSwipeStart(RecyclerView.ViewHolder viewHolder, int i) {
                    }

                    @Override
                    public void clearView(RecyclerView.ViewHolder viewHolder, int i) {
                        // When a swipe ends with one row left, swiping is turned off so the last
                        // 权利人 row stays. onViewClicked turns it back on when a row is added.
                        if (mArrayUserBeans2.size() == 1) {
                            mHouseChangeRecyclerviewAdapter2.disableSwipeItem();
                        }
                    }

                    @Override
                    public void onItemSwiped(RecyclerView.ViewHolder viewHolder, int i) {
                        // Removes the owner at the swiped index so mArrayOwnerBeans2 stays aligned
                        // with the rows; the saved qlr list is read from it.
                        mArrayOwnerBeans2.remove(i);

                        // In the 单独所有 / 单独持证 case, the picked 持证人 may have been the removed
                        // person. The pick is reset to 请选择 and the user is asked to choose again.
                        if (isChiZheng() && !mTvChzhr.getText().toString().equals("") && !mTvChzhr.getText().toString().equals("请选择")) {
                            mTvChzhr.setText("请选择");
                            ToastUtils.toastShort(HousechangeActivity1.this, "请重新选择持证人");
                        }
                    }

                    @Override
                    public void onItemSwipeMoving(Canvas canvas, RecyclerView.ViewHolder viewHolder, float v, float v1, boolean b) {

                    }
                };
                // ItemDragAndSwipeCallback wraps the adapter, and ItemTouchHelper delivers the
                // swipe gestures on mRecyclerViewBgh to it.
                ItemDragAndSwipeCallback itemDragAndSwipeCallback = new ItemDragAndSwipeCallback(mHouseChangeRecyclerviewAdapter2);
                ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemDragAndSwipeCallback);
                itemTouchHelper.attachToRecyclerView(mRecyclerViewBgh);

                mHouseChangeRecyclerviewAdapter2.setOnItemSwipeListener(onItemSwipeListener);
            }
            // The 义务人 rows use a local list. They get no click, swipe or add handlers.
            if (mArrayOwnerBeans1 != null && mArrayOwnerBeans1.size() > 0) {
                List<userBean> mArrayUserBeans1 = new ArrayList<>();
                for (int i = 0; i < mArrayOwnerBeans1.size(); i++) {
                    InitRealEstateRegResponse.OwnerBean mOwnerBean = mArrayOwnerBeans1.get(i);
                    userBean mUserBean = new userBean();
                    mUserBean.setName(mOwnerBean.getQLRMC());
                    mUserBean.setCred_no(mOwnerBean.getZJHM());
                    int cred_type_id = -1;
                    try {
                        cred_type_id = Integer.parseInt(mOwnerBean.getZJLX());
                    } catch (Exception e) {
                    }
                    mUserBean.setCred_type_id(cred_type_id);
                    mUserBean.setAddress(mOwnerBean.getDZ());
                    mUserBean.setPost_code(mOwnerBean.getYB());
                    mUserBean.setFaren_phone(mOwnerBean.getDBRDH());
                    mArrayUserBeans1.add(mUserBean);
                }
                LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this);
                mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                mRecyclerViewBgq.setLayoutManager(mLinearLayoutManager);
                mHouseChangeRecyclerviewAdapter1 = new HouseChangeRecyclerviewAdapter(R.layout.item_housechange_q, mArrayUserBeans1, mServiceCache, false);
                mRecyclerViewBgq.setAdapter(mHouseChangeRecyclerviewAdapter1);
            }
        } else {
            // MODE 2: the saved qlr and ywr beans become the two lists, and the 共有方式, 持证方式, 持证人
            // and remark fields are filled from the record.
            tvAddress.setText(mRealEstateRegResponse.getAddress());
            String czr_name = "";
            if (mArrayQlrBeans2 != null && mArrayQlrBeans2.size() > 0) {
                for (int i = 0; i < mArrayQlrBeans2.size(); i++) {

                    RealEstateRegResponse.QlrBean mQlrBean = mArrayQlrBeans2.get(i);
                    userBean mUserBean = new userBean();
                    mUserBean.setName(mQlrBean.getName());
                    mUserBean.setCred_no(mQlrBean.getCred_no());
                    mUserBean.setCred_type_id(mQlrBean.getCred_type_id());
                    mUserBean.setAddress(mQlrBean.getAddress());
                    mUserBean.setPost_code(mQlrBean.getPost_code());
                    mUserBean.setFaren_phone(mQlrBean.getFaren_phone());
                    mArrayUserBeans2.add(mUserBean);

                    // czr_name ends as the last qlr with is_czr 1. For example, with is_czr 0 then
                    // 1 for two people it is the second name; with no 1 it stays empty.
                    if (mQlrBean.getIs_czr() == 1) {
                        czr_name = mQlrBean.getName();
                    }
                }
                LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this);
                mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                mRecyclerViewBgh.setLayoutManager(mLinearLayoutManager);
                mHouseChangeRecyclerviewAdapter2 = new HouseChangeRecyclerviewAdapter(R.layout.item_housechange_re, mArrayUserBeans2, mServiceCache, false);
                mRecyclerViewBgh.setAdapter(mHouseChangeRecyclerviewAdapter2);

                if (!isOnlyRead) {
                    mHouseChangeRecyclerviewAdapter2.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                        @Override
                        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                            userBean mUserBean = mArrayUserBeans2.get(position);
                            Intent intent = new Intent(HousechangeActivity1.this, PersonInfoActivity.class);
                            intent.putExtra("position", position);
                            intent.putExtra("userBean", mUserBean);
                            startActivityForResult(intent, REQUSET_HOUSECHANGE);
                        }
                    });
                }
                OnItemSwipeListener onItemSwipeListener = new OnItemSwipeListener() {
                    @Override
                    public void onItemSwipeStart(RecyclerView.ViewHolder viewHolder, int i) {
                    }

                    @Override
                    public void clearView(RecyclerView.ViewHolder viewHolder, int i) {
                        if (mArrayUserBeans2.size() == 1) {
                            mHouseChangeRecyclerviewAdapter2.disableSwipeItem();
                        }
                    }

                    @Override
                    public void onItemSwiped(RecyclerView.ViewHolder viewHolder, int i) {
                        mArrayQlrBeans2.remove(i);
                        if (isChiZheng() && !mTvChzhr.getText().toString().equals("") && !mTvChzhr.getText().toString().equals("请选择")) {
                            mTvChzhr.setText("请选择");
                            ToastUtils.toastShort(HousechangeActivity1.this, "请重新选择持证人");
                        }
                    }

                    @Override
                    public void onItemSwipeMoving(Canvas canvas, RecyclerView.ViewHolder viewHolder, float v, float v1, boolean b) {
                    }
                };
                ItemDragAndSwipeCallback itemDragAndSwipeCallback = new ItemDragAndSwipeCallback(mHouseChangeRecyclerviewAdapter2);
                ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemDragAndSwipeCallback);
                itemTouchHelper.attachToRecyclerView(mRecyclerViewBgh);

                mHouseChangeRecyclerviewAdapter2.setOnItemSwipeListener(onItemSwipeListener);
            }
            if (mArrayYwrBeans1 != null && mArrayYwrBeans1.size() > 0) {
                List<userBean> mArrayUserBeans1 = new ArrayList<>();
                for (int i = 0; i < mArrayYwrBeans1.size(); i++) {
                    RealEstateRegResponse.YwrBean mYwrBean = mArrayYwrBeans1.get(i);
                    userBean mUserBean = new userBean();
                    mUserBean.setName(mYwrBean.getName());
                    mUserBean.setCred_no(mYwrBean.getCred_no());
                    mUserBean.setCred_type_id(mYwrBean.getCred_type_id());
                    mUserBean.setAddress(mYwrBean.getAddress());
                    mUserBean.setPost_code(mYwrBean.getPost_code());
                    mUserBean.setFaren_phone(mYwrBean.getFaren_phone());
                    mArrayUserBeans1.add(mUserBean);
                }
                LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this);
                mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                mRecyclerViewBgq.setLayoutManager(mLinearLayoutManager);
                mHouseChangeRecyclerviewAdapter1 = new HouseChangeRecyclerviewAdapter(R.layout.item_housechange_q, mArrayUserBeans1, mServiceCache, false);
                mRecyclerViewBgq.setAdapter(mHouseChangeRecyclerviewAdapter1);
            }

            /**
             * 所有权人共用同一个共有方式
             */
            String gyfs = "";
            // Only the first qlr's gyfs_id is looked up. An empty or null qlr list, or a failed
            // lookup, is caught and leaves the text empty.
            try {
                gyfs = mServiceCache.getGyfsName(mArrayQlrBeans2.get(0).getGyfs_id());
            } catch (Exception e) {
                e.printStackTrace();
            }
            mTvGyfs.setText(gyfs);
            // czfs_id 0 shows 单独持证 and any other value shows 共同持证. This matches the "0"/"1" that
            // requestOK sends back.
            mTvChzhfs.setText(mRealEstateRegResponse.getCzfs_id() == 0 ? "单独持证" : "共同持证");
            mTvChzhr.setText(czr_name);

            etBeizhu.setText(mRealEstateRegResponse.getRemark());

            // Shows or hides the 持证人 row according to the restored picker texts.
            refreshView();
        }

    }


    /**
     * Adds a blank 权利人 row, up to four in total. Example: with three rows, a blank bean is
     * appended to mArrayUserBeans2 and to the current mode's parallel list at the same index. With
     * four rows, the toast shows and nothing changes. Swiping is re-enabled because clearView may
     * have turned it off at one row.
     */
    @OnClick(R.id.tv_addUser)
    public void onViewClicked() {
        if (mArrayUserBeans2.size() >= 4) {
            ToastUtils.toastShort(this, "最多添加4人");
        } else {
            mHouseChangeRecyclerviewAdapter2.enableSwipeItem();
            mArrayUserBeans2.add(new userBean());
            if (MODE == 1) {
                mArrayOwnerBeans2.add(new InitRealEstateRegResponse.OwnerBean());
            } else {
                mArrayQlrBeans2.add(new RealEstateRegResponse.QlrBean());
            }

            mHouseChangeRecyclerviewAdapter2.notifyDataSetChanged();
        }
    }

    /**
     * Applies an edit returned from PersonInfoActivity. The returned bean replaces the row at its
     * position, and its fields are copied into the owner or qlr bean at the same index, which is
     * what requestOK reads.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request or result code, such as a cancelled edit, leaves the rows untouched.
        if (requestCode == REQUSET_HOUSECHANGE && resultCode == RESULT_HOUSECHANGE) {
            if (MODE == 1) {
                int position = data.getExtras().getInt("position");
                userBean mUserBean = (userBean) data.getExtras().get("userBean");
                mArrayUserBeans2.remove(position);
                mArrayUserBeans2.add(position, mUserBean);
                InitRealEstateRegResponse.OwnerBean mOwnerBean = mArrayOwnerBeans2.get(position);
                mOwnerBean.setQLRMC(mUserBean.getName());
                mOwnerBean.setZJHM(mUserBean.getCred_no());
                // cred_type_id is stored back as text, so a -1 from a failed parse becomes "-1".
                mOwnerBean.setZJLX(mUserBean.getCred_type_id() + "");
                mOwnerBean.setDZ(mUserBean.getAddress());
                mOwnerBean.setYB(mUserBean.getPost_code());
                mOwnerBean.setDBRDH(mUserBean.getFaren_phone());
                mHouseChangeRecyclerviewAdapter2.notifyDataSetChanged();
            } else {
                int position = data.getExtras().getInt("position");
                userBean mUserBean = (userBean) data.getExtras().get("userBean");
                mArrayUserBeans2.remove(position);
                mArrayUserBeans2.add(position, mUserBean);

                RealEstateRegResponse.QlrBean mQlrBean = mArrayQlrBeans2.get(position);
                mQlrBean.setName(mUserBean.getName());
                mQlrBean.setCred_no(mUserBean.getCred_no());
                mQlrBean.setCred_type_id(mUserBean.getCred_type_id());
                mQlrBean.setAddress(mUserBean.getAddress());
                mQlrBean.setPost_code(mUserBean.getPost_code());
                mQlrBean.setFaren_phone(mUserBean.getFaren_phone());
                mHouseChangeRecyclerviewAdapter2.notifyDataSetChanged();
            }

            // The edited person may no longer match the chosen 持证人, so in the 单独所有 / 单独持证 case the
            // pick is reset.
            String chzhr = mTvChzhr.getText().toString();
            if (isChiZheng() && !chzhr.equals("") && !chzhr.equals("请选择")) {
                mTvChzhr.setText("请选择");
                ToastUtils.toastShort(this, "请重新选择持证人");
            }

        }
    }

    /**
     * Stores the init response and its owners, then tries to finish loading. The view is built
     * only if the cache has already reported.
     */
    @Override
    public void initRealEstateReg1(BaseResponseBean<InitRealEstateRegResponse> mBaseResponseBean) {
        mInitRealEstateRegResponse = mBaseResponseBean.getResult().getData();
        mArrayOwnerBeans1 = mBaseResponseBean.getResult().getData().getOwner();

        // ClassCopyUtil.deepCopy gives the 权利人 side its own bean list. onActivityResult writes
        // into mArrayOwnerBeans2 entries, while the ywr list in requestOK reads mArrayOwnerBeans1.
        mArrayOwnerBeans2 = ClassCopyUtil.deepCopy(mArrayOwnerBeans1);

        isLoadingOver();
    }

    /**
     * Stores the saved record together with its qlr and ywr lists, then tries to finish loading.
     */
    @Override
    public void getRealEstateReg(BaseResponseBean<RealEstateRegResponse> mBaseResponseBean) {
        mRealEstateRegResponse = mBaseResponseBean.getResult().getData();
        mArrayQlrBeans2 = mBaseResponseBean.getResult().getData().getQlr();
        mArrayYwrBeans1 = mBaseResponseBean.getResult().getData().getYwr();
        isLoadingOver();
    }

    /**
     * After a successful save or submit, stores the returned b_uuid, shows the server message and
     * closes the screen.
     */
    @Override
    public void saveRealEstateReg(BaseResponseBean<SaveRealEstateRegResponse> mBaseResponseBean) {
        SaveRealEstateRegResponse mSaveRealEstateRegResponse = mBaseResponseBean.getResult().getData();
        b_uuid = mBaseResponseBean.getResult().getData().getB_uuid();
        ToastUtils.toastShort(this, mBaseResponseBean.getResult().getMsg());
        finish();
    }

    @Override
    public void getGYFS(BaseResponseBean<GYFSResponse> mBaseResponseBean) {

    }

    @Override
    public void getCredType(BaseResponseBean<CredTypeResponse> mBaseResponseBean) {

    }

    @Override
    public void getPdf(BaseResponseBean<GetPdfResponse> mBaseResponseBean) {

    }

    /**
     * Set on the first pass of isLoadingOver that finds all data present. This keeps initView to a
     * single run, even when both callbacks or onError call isLoadingOver again.
     */
    boolean isLoadingStop = false;

    /**
     * Returns true when the current MODE's response and the cache are both present. Example: the
     * cache reports first while the response is still null, so it returns false. When the response
     * arrives the check passes, the progress layout is hidden and initView runs. onError uses the
     * result to tell a load failure from a later one.
     */
    boolean isLoadingOver() {

        if (MODE == 1) {
            if (mInitRealEstateRegResponse == null || !isServiceCache) {
                return false;
            }
        } else {
            if (mRealEstateRegResponse == null || !isServiceCache) {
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

    /**
     * bt_shqsh shows a progress dialog and requests the pdf for the current b_uuid. The save and
     * submit buttons both go through requestOK and differ only in the status sent.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mll_bg_exit:
                finish();
                break;
            case R.id.tv_gyfs:
                GYSHEvent();
                break;
            case R.id.tv_chzhfs:
                CHZHSHEvent();
                break;
            case R.id.tv_chzhr:
                CHZHRvent();
                break;
            case R.id.bt_shqsh:
                ProgressDialog.getInstance().show(this);
                GetPdfRequest mGetPdfRequest = new GetPdfRequest();
                mGetPdfRequest.setB_uuid(b_uuid);
                mPresenter.getPdf(mGetPdfRequest);
                break;
            case R.id.mTextView_sqs:
                requestOK(false);
                break;
            case R.id.mTextView_bc:
                requestOK(true);
                break;
            // Retries both loads after onError has shown the refresh layout.
            case R.id.layout_refresh:
                initRequset();
                break;
        }
    }

    /**
     * Validates the form, then builds and sends one SaveRealEstateRegRequest. Checks run in order:
     * 持证人 (only for 单独所有 with 单独持证), 共有方式, 持证方式, then each 权利人 row. The first failure shows its
     * toast and nothing is sent. isSave true sends status "1"; false sends "2".
     */
    void requestOK(boolean isSave) {
        if (isChiZheng() && (mTvChzhr.getText().equals("") || mTvChzhr.getText().equals("请选择"))) {
            ToastUtils.toastShort(this, "请选择持证人");
        } else if (mTvGyfs.getText().equals("") || mTvGyfs.getText().equals("请选择")) {
            ToastUtils.toastShort(this, "请选择共有方式");
        } else if (mTvChzhfs.getText().equals("") || mTvChzhfs.getText().equals("请选择")) {
            ToastUtils.toastShort(this, "请选择持证方式");
        } else {
            //判空
            for (int i = 0; i <
                    mArrayUserBeans2.size(); i++) {
                String name = mArrayUserBeans2.get(i).getName();
                String cred_no = mArrayUserBeans2.get(i).getCred_no();
                // A row fails only when its name and cred_no are both null or empty. A row that
                // has either one passes.
                if ((name == null || name.equals("")) && (cred_no == null || cred_no.equals(""))) {
                    ToastUtils.toastShort(HousechangeActivity1.this, "请填写义务人姓名和证件号");
                    return;
                }

            }

            // MODE 1 builds from the init response with fixed business type "2" and child type
            // "6". The ywr list comes from the loaded owners and the qlr list from the edited
            // copy.
            if (MODE == 1) {
                SaveRealEstateRegRequest mSaveRealEstateRegRequest = new SaveRealEstateRegRequest();
                mSaveRealEstateRegRequest.setB_uuid(b_uuid);
                mSaveRealEstateRegRequest.setReal_id(mInitRealEstateRegResponse.getFILE_ID());
                mSaveRealEstateRegRequest.setProperty_no(mInitRealEstateRegResponse.getPAPERNO());
                mSaveRealEstateRegRequest.setBusiness_type_id("2");
                mSaveRealEstateRegRequest.setBusiness_child_type_id("6");
                mSaveRealEstateRegRequest.setAddress(mInitRealEstateRegResponse.getHOUSEADDR());
                // Building fields come from the first house entry only. They stay unset when the
                // house list is empty.
                if (mInitRealEstateRegResponse.getHouse().size() > 0) {
                    mSaveRealEstateRegRequest.setLouhao(mInitRealEstateRegResponse.getHouse().get(0).getLOUHAO());
                    mSaveRealEstateRegRequest.setBuildingno(mInitRealEstateRegResponse.getHouse().get(0).getBUILDINGNO());
                    mSaveRealEstateRegRequest.setBuildno(mInitRealEstateRegResponse.getHouse().get(0).getBUILDNO());
                    mSaveRealEstateRegRequest.setThe_use(mInitRealEstateRegResponse.getHouse().get(0).getHOUSETYPE());
                }
                mSaveRealEstateRegRequest.setAcreage(mInitRealEstateRegResponse.getBUILDAREA());
                mSaveRealEstateRegRequest.setCzfs_id(mTvChzhfs.getText().toString().equals("单独持证") ? "0" : "1");
                // bgmort_id is "3" when the init data lists any mort entries and "1" otherwise.
                // MODE 2 applies the same rule to its dyqk list.
                mSaveRealEstateRegRequest.setBgmort_id(mInitRealEstateRegResponse.getMort().size() > 0 ? "3" : "1");
                mSaveRealEstateRegRequest.setStatus_id(isSave ? "1" : "2");

                List<UserInfo> ywrs = new ArrayList<>();
                for (int i = 0; i < mArrayOwnerBeans1.size(); i++) {
                    InitRealEstateRegResponse.OwnerBean mOwnerBean = mArrayOwnerBeans1.get(i);
                    UserInfo mQlr = new UserInfo();
                    mQlr.setType_id("1");
                    mQlr.setUuid("");
                    mQlr.setCred_type_id(mOwnerBean.getZJLX());
                    mQlr.setCred_no(mOwnerBean.getZJHM());
                    mQlr.setName(mOwnerBean.getQLRMC());
                    mQlr.setAddress(mOwnerBean.getDZ());
                    mQlr.setPost_code(mOwnerBean.getYB());
                    mQlr.setFaren(mOwnerBean.getFDDBR());
                    mQlr.setPhone(mOwnerBean.getDBRDH());
                    mQlr.setDailiren(mOwnerBean.getDLRMC());
                    mQlr.setDailiren_phone(mOwnerBean.getDLRDH());
                    mQlr.setDailijigou(mOwnerBean.getDLJGMC());
                    ywrs.add(mQlr);
                }
                Gson gson1 = new Gson();
                String ywrJson = gson1.toJson(ywrs);
                mSaveRealEstateRegRequest.setYwr(ywrs);

                List<UserInfo> qlrs = new ArrayList<>();
                for (int i = 0; i < mArrayOwnerBeans2.size(); i++) {
                    InitRealEstateRegResponse.OwnerBean mOwnerBean = mArrayOwnerBeans2.get(i);
                    UserInfo mQlr = new UserInfo();
                    mQlr.setType_id("1");
                    mQlr.setUuid("");
                    mQlr.setCred_type_id(mOwnerBean.getZJLX());
                    mQlr.setCred_no(mOwnerBean.getZJHM());
                    mQlr.setName(mOwnerBean.getQLRMC());
                    mQlr.setAddress(mOwnerBean.getDZ());
                    mQlr.setPost_code(mOwnerBean.getYB());
                    mQlr.setFaren(mOwnerBean.getFDDBR());
                    mQlr.setPhone(mOwnerBean.getDBRDH());
                    mQlr.setDailiren(mOwnerBean.getDLRMC());
                    mQlr.setDailiren_phone(mOwnerBean.getDLRDH());
                    mQlr.setDailijigou(mOwnerBean.getDLJGMC());
                    // In the 单独所有 / 单独持证 case, a qlr gets is_czr 1 only when its name equals the
                    // shown 持证人 and its ZJHM equals mSelectUserBean's cred_no; otherwise it gets
                    // 0. In every other case each qlr gets 1. Example: of two owners with the same
                    // name, only the one whose number was picked gets 1.
                    mQlr.setIs_czr((isChiZheng() ? (mTvChzhr.getText().equals(mOwnerBean.getQLRMC()) && TextUtils.equals(mSelectUserBean.getCred_no(), mOwnerBean.getZJHM()) ? 1 : 0) : 1) + "");
                    // Every qlr gets the id of the single 共有方式 shown in mTvGyfs. A lookup failure
                    // is caught and leaves that entry's gyfs_id unset.
                    try {
                        mQlr.setGyfs_id(mServiceCache.getGyfsID(mTvGyfs.getText().toString()));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    qlrs.add(mQlr);
                }
                Gson gson2 = new Gson();
                String qlrJson = gson2.toJson(qlrs);
                mSaveRealEstateRegRequest.setQlr(qlrs);

                List<DyqkInfo> dyqks = new ArrayList<>();
                List<InitRealEstateRegResponse.MortBean> mortBeans = mInitRealEstateRegResponse.getMort();
                for (int i = 0; i < mortBeans.size(); i++) {
                    InitRealEstateRegResponse.MortBean mortBean = mortBeans.get(i);
                    DyqkInfo mDyqkInfo = new DyqkInfo();
                    // TYPE maps to "1" for 房产抵押, "2" for 农林海, and "0" for anything else, including
                    // null.
                    mDyqkInfo.setType(("房产抵押".equals(mortBean.getTYPE()) ? "1" : "农林海".equals(mortBean.getTYPE()) ? "2" : "0") + "");
                    mDyqkInfo.setUuid("");
                    mDyqkInfo.setBdbzqse(mortBean.getBDBZQSE());
                    mDyqkInfo.setZwlxqssj(mortBean.getZWLXQSSJ());
                    mDyqkInfo.setZwlxjssj(mortBean.getZWLXJSSJ());
                    mDyqkInfo.setZjjzwdyfw(mortBean.getZJJZWDYFW());
                    mDyqkInfo.setMortagemoney(mortBean.getMORTAGEMONEY());
                    dyqks.add(mDyqkInfo);
                }
                Gson gson3 = new Gson();
                String dyqkJson = gson3.toJson(dyqks);
                mSaveRealEstateRegRequest.setDyqk(dyqks);

                mSaveRealEstateRegRequest.setRemark(etBeizhu.getText().toString());


                mPresenter.saveRealEstateReg(mSaveRealEstateRegRequest);


            } else {
                // MODE 2 resends the saved record's fields. From the screen it takes only the
                // 持证方式, 共有方式, 持证人, status and remark.
                SaveRealEstateRegRequest mSaveRealEstateRegRequest = new SaveRealEstateRegRequest();
                mSaveRealEstateRegRequest.setB_uuid(b_uuid);
                mSaveRealEstateRegRequest.setReal_id(mRealEstateRegResponse.getBdc_serial_no());
                mSaveRealEstateRegRequest.setProperty_no(mRealEstateRegResponse.getProperty_no());
                mSaveRealEstateRegRequest.setBusiness_type_id(mRealEstateRegResponse.getBusiness_type_id() + "");
                mSaveRealEstateRegRequest.setBusiness_child_type_id(mRealEstateRegResponse.getBusiness_child_type_id() + "");
                mSaveRealEstateRegRequest.setAddress(mRealEstateRegResponse.getAddress());
                mSaveRealEstateRegRequest.setLouhao(mRealEstateRegResponse.getLouhao());
                mSaveRealEstateRegRequest.setBuildingno(mRealEstateRegResponse.getBuildingno());
                mSaveRealEstateRegRequest.setBuildno(mRealEstateRegResponse.getBuildno());
                mRealEstateRegResponse.getCategory();
                mSaveRealEstateRegRequest.setAcreage(mRealEstateRegResponse.getAcreage());
                mSaveRealEstateRegRequest.setThe_use(mRealEstateRegResponse.getThe_use());
                mRealEstateRegResponse.getYong_hai_lx();
                mRealEstateRegResponse.getBuilding_type();
                mRealEstateRegResponse.getLin_zhong();
                mRealEstateRegResponse.getXyd_address();
                mRealEstateRegResponse.getXyd_cred_no();

                mSaveRealEstateRegRequest.setCzfs_id(mTvChzhfs.getText().toString().equals("单独持证") ? "0" : "1");
                mSaveRealEstateRegRequest.setBgmort_id(mRealEstateRegResponse.getDyqk().size() > 0 ? "3" : "1");
                mSaveRealEstateRegRequest.setStatus_id(isSave ? "1" : "2");

                List<UserInfo> qlrs = new ArrayList<>();
                for (int i = 0; i < mArrayQlrBeans2.size(); i++) {
                    RealEstateRegResponse.QlrBean mQlr22Bean1 = mArrayQlrBeans2.get(i);
                    UserInfo mQlr = new UserInfo();
                    // A qlr added with the add button has no uuid, so it is sent as an empty
                    // string.
                    mQlr.setUuid(mQlr22Bean1.getUuid() == null ? "" : mQlr22Bean1.getUuid());
                    mQlr.setType_id(mQlr22Bean1.getType_id() + "");
                    mQlr.setCred_type_id(mQlr22Bean1.getCred_type_id() + "");
                    mQlr.setCred_no(mQlr22Bean1.getCred_no());
                    mQlr.setName(mQlr22Bean1.getName());
                    mQlr.setAddress(mQlr22Bean1.getAddress());
                    mQlr.setPost_code(mQlr22Bean1.getPost_code());
                    mQlr.setFaren(mQlr22Bean1.getFaren());
                    mQlr.setPhone(mQlr22Bean1.getFaren_phone());
                    mQlr.setDailiren(mQlr22Bean1.getDailiren());
                    mQlr.setDailiren_phone(mQlr22Bean1.getDailiren_phone());
                    mQlr.setDailijigou(mQlr22Bean1.getDailijigou());
                    mQlr.setGyfs_remark(mQlr22Bean1.getGyfs_remark());
                    int is_czr = 1;
                    // If no 持证人 was picked during this session, mSelectUserBean is null and each
                    // qlr keeps its loaded is_czr. Otherwise the same name-plus-cred_no match as
                    // in MODE 1 gives 1 or 0. Outside 单独所有 / 单独持证 every qlr gets 1.
                    if (isChiZheng()) {
                        if (mSelectUserBean == null)
                            is_czr = mQlr22Bean1.getIs_czr();
                        else if (mTvChzhr.getText().toString().equals(mQlr22Bean1.getName()) && TextUtils.equals(mSelectUserBean.getCred_no(), mQlr22Bean1.getCred_no())) {
                            is_czr = 1;
                        } else {
                            is_czr = 0;
                        }
                    }
                    mQlr.setIs_czr(is_czr + "");
                    try {
                        mQlr.setGyfs_id(mServiceCache.getGyfsID(mTvGyfs.getText().toString()));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    qlrs.add(mQlr);
                }
                Gson gson1 = new Gson();
                String qlrJson = gson1.toJson(qlrs);
                mSaveRealEstateRegRequest.setQlr(qlrs);

                // ywr entries are copied field by field from the loaded beans, including their own
                // is_czr and gyfs_id.
                List<UserInfo> ywrs = new ArrayList<>();
                for (int i = 0; i < mArrayYwrBeans1.size(); i++) {
                    RealEstateRegResponse.YwrBean mYwr22Bean = mArrayYwrBeans1.get(i);
                    UserInfo mYwr = new UserInfo();
                    mYwr.setType_id(mYwr22Bean.getType_id() + "");
                    mYwr.setUuid(mYwr22Bean.getUuid());
                    mYwr.setCred_type_id(mYwr22Bean.getCred_type_id() + "");
                    mYwr.setCred_no(mYwr22Bean.getCred_no());
                    mYwr.setName(mYwr22Bean.getName());
                    mYwr.setAddress(mYwr22Bean.getAddress());
                    mYwr.setPost_code(mYwr22Bean.getPost_code());
                    mYwr.setFaren(mYwr22Bean.getFaren());
                    mYwr.setPhone(mYwr22Bean.getFaren_phone());
                    mYwr.setDailiren(mYwr22Bean.getDailiren());
                    mYwr.setDailiren_phone(mYwr22Bean.getDailiren_phone());
                    mYwr.setDailijigou(mYwr22Bean.getDailijigou());
                    mYwr.setIs_czr(mYwr22Bean.getIs_czr() + "");
                    mYwr.setGyfs_id(mYwr22Bean.getGyfs_id());
                    mYwr.setGyfs_remark(mYwr22Bean.getGyfs_remark());
                    ywrs.add(mYwr);
                }
                Gson gson2 = new Gson();
                String ywrJson = gson2.toJson(ywrs);
                mSaveRealEstateRegRequest.setYwr(ywrs);

                // The loaded mortgage entries are resent with their uuids; nothing on this screen
                // changes them.
                List<DyqkInfo> dyqks = new ArrayList<>();
                List<RealEstateRegResponse.DyqkBean> mortBeans = mRealEstateRegResponse.getDyqk();
                for (int i = 0; i < mortBeans.size(); i++) {
                    RealEstateRegResponse.DyqkBean mortBean = mortBeans.get(i);

                    DyqkInfo mDyqkInfo = new DyqkInfo();
                    mDyqkInfo.setUuid(mortBean.getUuid());
                    mDyqkInfo.setType(mortBean.getType());
                    mDyqkInfo.setBdbzqse(mortBean.getBdbzqse());
                    mDyqkInfo.setZwlxqssj(mortBean.getZwlxqssj());
                    mDyqkInfo.setZwlxjssj(mortBean.getZwlxjssj());
                    mDyqkInfo.setZjjzwdyfw(mortBean.getZjjzwdyfw());
                    mDyqkInfo.setMortagemoney(mortBean.getMortagemoney());
                    dyqks.add(mDyqkInfo);
                }
                Gson gson3 = new Gson();
                String dyqkJson = gson3.toJson(dyqks);
                mSaveRealEstateRegRequest.setDyqk(dyqks);

                mSaveRealEstateRegRequest.setRemark(etBeizhu.getText().toString());


                mPresenter.saveRealEstateReg(mSaveRealEstateRegRequest);
            }
        }


    }

    /**
     * Offers the cached 共有方式 names in cache order. Choosing one sets the text and calls
     * refreshView, which may show the 持证人 row and reset it.
     */
    void GYSHEvent() {
        ArrayList<String> arrayName = new ArrayList<>();

        for (int i = 0; i < mArrayGYFSItemsBeans.size(); i++) {
            String name = mArrayGYFSItemsBeans.get(i).getGyfs();
            int id = mArrayGYFSItemsBeans.get(i).getId();
            arrayName.add(name);
        }
        final PopSelectMenu popSelectMenu = new PopSelectMenu(mTvGyfs, this, arrayName);
        popSelectMenu.show();
        popSelectMenu.setmOnOKClickListener(new PopSelectMenu.OnOKClickListener() {
            @Override
            public void onClick(String name, int position) {
                mTvGyfs.setText(name);
                refreshView();
                popSelectMenu.dismiss();
            }
        });
    }

    /**
     * Offers the two fixed texts that isChiZheng and requestOK compare against. Choosing one also
     * runs refreshView.
     */
    void CHZHSHEvent() {
        ArrayList<String> arrayName = new ArrayList<>();

        arrayName.add("单独持证");
        arrayName.add("共同持证");

        final PopSelectMenu popSelectMenu = new PopSelectMenu(mTvChzhfs, this, arrayName);
        popSelectMenu.show();
        popSelectMenu.setmOnOKClickListener(new PopSelectMenu.OnOKClickListener() {
            @Override
            public void onClick(String name, int position) {
                mTvChzhfs.setText(name);
                refreshView();
                popSelectMenu.dismiss();
            }
        });
    }

    /**
     * Builds the 持证人 choices from the 权利人 rows in list order, so a chosen position indexes the
     * same row in mArrayUserBeans2. It stops at the first row with neither name nor cred_no, and
     * shows a toast when there are no rows.
     */
    void CHZHRvent() {
        ArrayList<String> arrayName = new ArrayList<>();

        for (int i = 0; i <
                mArrayUserBeans2.size(); i++) {
            String name = mArrayUserBeans2.get(i).getName();
            String cred_no = mArrayUserBeans2.get(i).getCred_no();
            if ((name == null || name.equals("")) && (cred_no == null || cred_no.equals(""))) {
                ToastUtils.toastShort(HousechangeActivity1.this, "请填写义务人姓名和证件号");
                return;
            }
            arrayName.add(name);
        }
        if (arrayName.size() == 0) {
            ToastUtils.toastShort(this, "请先添加义务人");
            return;
        }
        final PopSelectMenu popSelectMenu = new PopSelectMenu(mTvChzhr, this, arrayName);
        popSelectMenu.show();
        popSelectMenu.setmOnOKClickListener(new PopSelectMenu.OnOKClickListener() {
            @Override
            public void onClick(String name, int position) {
                // The whole bean is kept so that requestOK can match on cred_no as well as the
                // shown name.
                mSelectUserBean = mArrayUserBeans2.get(position);
                mTvChzhr.setText(name);
                popSelectMenu.dismiss();
            }
        });
    }

    /**
     * 单独持证时显示持证人选择，并重置为未选择
     */
    void refreshView() {
        // A change to either picker sets the 持证人 text back to 请选择 whenever the row is shown. A
        // pick therefore never carries over from an earlier combination.
        if (isChiZheng()) {
            mLayoutChzhr.setVisibility(View.VISIBLE);
            mTvChzhr.setText("请选择");
        } else {
            mLayoutChzhr.setVisibility(View.GONE);
        }
    }

    /**
     * 判断登记种类是否是单独持证
     */
    boolean isChiZheng() {
        // Both texts must match exactly. For example, 单独所有 with 共同持证 returns false, which hides
        // the 持证人 row and gives every qlr is_czr 1.
        String gy = mTvGyfs.getText().toString();
        String chiZheng = mTvChzhfs.getText().toString();

        return gy.equals("单独所有") && chiZheng.equals("单独持证");
    }

    @Override
    public void show() {

    }

    @Override
    public void checkQuality(BaseResponseBean responseBean) {

    }

    @Override
    public void getOwner(BaseResponseBean<List<OwnerResponse>> responseBean) {

    }

    @Override
    public void checkFace(BaseResponseBean<PortraitContrastResponse> responseBean) {

    }

    @Override
    public void delBusinesses(BaseResponseBean<delBusinessesResponse> responseBean) {

    }

    @Override
    public void getReportForTransReg(BaseResponseBean<GetPdfResponse> responseBean) {

    }

    @Override
    public void getFileReportForBiz(BaseResponseBean<GetPdfResponse> responseBean) {

    }

    @Override
    public void getFQBGXY(BaseResponseBean<GetPdfResponse> responseBean) {

    }

    @Override
    public void getRegXY(BaseResponseBean<GetPdfResponse> responseBean) {

    }

    @Override
    public void regHuiqian(BaseResponseBean<RegHuiqianResponse> responseBean) {

    }

    /**
     * A failure before loading finishes cancels pending requests, drops the partial data and shows
     * the refresh layout. A failure after loading closes the progress dialog and falls through to
     * the base class error handling.
     */
    @Override
    public void onError(Throwable e) {
        if (!isLoadingOver()) {
            mPresenter.clearRequset();
            mArrayGYFSItemsBeans = null;
            mInitRealEstateRegResponse = null;
            layoutProgress.setVisibility(View.GONE);
            layoutRefresh.setVisibility(View.VISIBLE);
            layoutData.setVisibility(View.GONE);
        } else {
            ProgressDialog.getInstance().dismiss();
            super.onError(e);
        }
    }

    /**
     * Gives the base class this activity as its view.
     */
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Exactly one of the progress, refresh and data layouts is visible at a time. showLoading
     * shows progress, hideLoading shows data, and a load error in onError shows refresh.
     */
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
    }


}
