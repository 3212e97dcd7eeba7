/*
 * Runs an Android screen in two modes that loads a registration record, shows two party lists and
 * several pickers, and saves or submits the record through the presenter. MODE 1 starts from an
 * EquitiesResponse passed in the intent and fetches initial data by FILE_ID. MODE 2 starts from a
 * b_uuid and fetches a stored record, and a successful save moves the screen into MODE 2 and
 * reloads. Each load starts a presenter request and a ServiceCache run, and isLoadingOver builds
 * the view through initView once both have arrived. The editable party list is held twice, as
 * userBean rows for the adapter and as response beans for the request, and swipes, edits and
 * additions change both at the same index. requestOK checks the form and turns those beans into a
 * SaveTransRegRequest, which it either sends or, on a MODE 2 submit, hands to checkCenterActivity.
 */
package com.synero.yiwangtongapp.mvp.zhuanyidengji;

import android.content.Intent;
import android.graphics.Canvas;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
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
import butterknife.OnClick;

import com.synero.yiwangtongapp.MyApplication;
import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.base.BaseActivity;
import com.synero.yiwangtongapp.base.BaseView;
import com.synero.yiwangtongapp.bean.BaseResponseBean;
import com.synero.yiwangtongapp.bean.json.DyqkInfo;
import com.synero.yiwangtongapp.bean.json.UserInfo;
import com.synero.yiwangtongapp.bean.request.GetPdfRequest;
import com.synero.yiwangtongapp.bean.request.SaveTransRegRequest;
import com.synero.yiwangtongapp.bean.response.BankListResponse;
import com.synero.yiwangtongapp.bean.response.CredTypeResponse;
import com.synero.yiwangtongapp.bean.response.DkfsListResponse;
import com.synero.yiwangtongapp.bean.response.EquitiesResponse;
import com.synero.yiwangtongapp.bean.response.GYFSResponse;
import com.synero.yiwangtongapp.bean.response.GetPdfResponse;
import com.synero.yiwangtongapp.bean.response.InitRealEstateRegResponse;
import com.synero.yiwangtongapp.bean.response.RealEstateRegResponse;
import com.synero.yiwangtongapp.bean.response.SaveTransRegResponse;
import com.synero.yiwangtongapp.bean.response.SkjgListResponse;
import com.synero.yiwangtongapp.mvp.checkCenter.checkCenterActivity;
import com.synero.yiwangtongapp.mvp.housePersonInfo.PersonInfoActivity;
import com.synero.yiwangtongapp.mvp.housePersonInfo.userBean;
import com.synero.yiwangtongapp.mvp.zhuanyidengji.contract.ZYDJContract;
import com.synero.yiwangtongapp.mvp.zhuanyidengji.model.ZYDJModel;
import com.synero.yiwangtongapp.mvp.zhuanyidengji.presenter.ZYDJPresenter;
import com.synero.yiwangtongapp.properties.ServiceCache;
import com.synero.yiwangtongapp.utils.ClassCopyUtil;
import com.synero.yiwangtongapp.utils.FileUtils;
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
import java.util.UUID;

/**
 * Acts as both the contract view and the click listener. init attaches this listener to the form
 * views, and onClick then dispatches on the view id.
 */
public class ZYDJActivity extends BaseActivity<ZYDJModel, ZYDJPresenter> implements ZYDJContract.View,View.OnClickListener {

    /**
     * Request code for editing an existing row in PersonInfoActivity. onActivityResult applies the
     * edit only when the returning screen sets RESULT_HOUSECHANGE.
     */
    public static final int REQUSET_HOUSECHANGE = 0; // 请求码
    public static final int RESULT_HOUSECHANGE = 1; // 结果码

    /**
     * Request code for adding a new row. It uses RESULT_HOUSECHANGE as its success code as well.
     */
    public static final int REQUSET_ADD_HOUSECHANGE = 2; // 请求码

    /**
     * Set to 1 when the intent carries an EquitiesResponse and nothing has been saved yet. Set to
     * 2 when working on a stored record found by b_uuid. init chooses the value, and saveTransReg
     * sets it to 2 after a successful save.
     */
    int MODE;
    @BindView(R.id.tv_gyfs)
    TextView mTvGyfs;
    @BindView(R.id.mll_bg_exit)
    LinearLayout mllBgExit;
    @BindView(R.id.mTextView_bc)
    TextView mTextViewBc;
    @BindView(R.id.mTextView_sqs)
    TextView mTextViewSqs;
    @BindView(R.id.tv_chzhfs)
    TextView mTvChzhfs;
    @BindView(R.id.layout_chzhr)
    FrameLayout mLayoutChzhr;
    @BindView(R.id.tv_chzhr)
    TextView mTvChzhr;
    @BindView(R.id.mRecyclerView_bgh)
    RecyclerView mRecyclerViewBgh;
    @BindView(R.id.mRecyclerView_bgq)
    RecyclerView mRecyclerViewBgq;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.layout_refresh)
    LinearLayout layoutRefresh;
    @BindView(R.id.layout_progress)
    LinearLayout layoutProgress;
    @BindView(R.id.layout_data)
    LinearLayout layoutData;
    @BindView(R.id.tv_addUser)
    TextView tvAddUser;
    @BindView(R.id.bt_shqsh)
    Button btShqsh;
    @BindView(R.id.layout_bt)
    LinearLayout layoutBt;
    @BindView(R.id.et_ht)
    EditText etHt;
    @BindView(R.id.tv_cqly)
    TextView tvCqly;
    @BindView(R.id.tv_cqxz)
    TextView tvCqxz;
    @BindView(R.id.tv_dwxz)
    TextView tvDwxz;
    @BindView(R.id.tv_djyy)
    TextView tvDjyy;
    @BindView(R.id.et_beizhu)
    EditText etBeizhu;
    @BindView(R.id.layout_ht)
    LinearLayout layoutHt;

    /**
     * Shared cache from MyApplication that supplies the Dkfs, Skjg, Bank and Gyfs lists and
     * converts Gyfs labels to and from ids. Each load replaces its state callback.
     */
    ServiceCache mServiceCache;
    /**
     * Static handoff for a MODE 2 submit. The intent that starts checkCenterActivity carries only
     * b_uuid and baseType, so the built request is available only through this field.
     */
    public static SaveTransRegRequest saveTransRegRequest;

    PopupWindow popupWindow1;
    PopupWindow popupWindow2;
    PopupWindow popupWindow3;
    PopupWindow popupWindow4;
    PopupWindow popupWindow5;

    WheelView wheelView;
    View popView;
    TextView textView1, textView2;

    /**
     * Lists copied from mServiceCache when its load succeeds. mArrayGYFSItemsBeans feeds the Gyfs
     * picker, and both a reload and a failed load set it back to null.
     */
    List<DkfsListResponse.ItemsBean> mArrayDkfsListResponses;
    List<SkjgListResponse.ItemsBean> mArraySkjgList;
    List<BankListResponse.ItemsBean> mArrayBankList;
    List<GYFSResponse.ItemsBean> mArrayGYFSItemsBeans;
    /**
     * MODE 1 owner lists. The first is the server list and is used for the ywr side of the
     * request. The second is made from it by ClassCopyUtil.deepCopy; it is the one the user edits
     * and the one that becomes the qlr side.
     */
    List<InitRealEstateRegResponse.OwnerBean> mArrayOwnerBeans1,mArrayOwnerBeans2;
    /**
     * MODE 2 lists from RealEstateRegResponse. The user edits, adds and swipes away qlr rows. The
     * ywr rows are only displayed and are sent back as loaded.
     */
    List<RealEstateRegResponse.QlrBean> mArrayQlrBeans2;
    List<RealEstateRegResponse.YwrBean> mArrayYwrBeans1;
    /**
     * Adapter 1 shows the ywr or owner rows in mRecyclerViewBgq with no listeners. Adapter 2 shows
     * mArrayUserBeans2 in mRecyclerViewBgh and supports swipe-to-delete and tap-to-edit.
     */
    ZYDJRecyclerviewAdapter mZYDJRecyclerviewAdapter1,mZYDJRecyclerviewAdapter2;
    /**
     * Display rows for the editable list. Each index must match the same index in
     * mArrayOwnerBeans2 (MODE 1) or mArrayQlrBeans2 (MODE 2), because edits and swipes address
     * both lists by position.
     */
    List<userBean> mArrayUserBeans2 = new ArrayList<>();

    /**
     * Becomes true once the ServiceCache callback has delivered its lists. It is one of the two
     * conditions isLoadingOver waits for.
     */
    Boolean isServiceCache = false;
    EquitiesResponse mEquitiesResponse;
    InitRealEstateRegResponse mInitRealEstateRegResponse;
    RealEstateRegResponse mRealEstateRegResponse;
    /**
     * Row picked in the holder picker. requestOK compares its cred_no as well as the shown name,
     * so two rows with the same name are told apart.
     */
    userBean mSelectUserBean;
    /**
     * Uuids of stored qlr rows swiped away in MODE 2, sent as qlr_del. Rows without a uuid are not
     * added. A MODE 2 load starts by clearing the list.
     */
    List<String> mArrayDeleteUser = new ArrayList<>();

    private String qlrlx,qlrmc,dlrmc,dlrdh,bdbzqse,zwlxqssj,zwlxjssj,zjjzwdyfw,mortagemoney,buildarea,dz,zjhm,zjlx,fddbr,yb;
    private String file_id,paperno,houseaddr,louhao,buildingno,buildno,housetype;


    /**
     * Stays empty until a record exists. MODE 2 reads it from the intent, and the first MODE 1
     * save creates it with getUUID. A non-empty value shows bt_shqsh, and onError empties it again
     * when a MODE 1 save fails.
     */
    String b_uuid = ""; // 过户申请UUID
    /**
     * "12" and "13" choose the title, whether the contract-number row shows, and the picker items.
     * MODE 1 reads it from the intent and MODE 2 derives it from business_child_type_id.
     */
    String type = ""; // 业务子类型
    /**
     * initView sets this when the loaded record has status_id 2, the same status requestOK sends
     * for a submit rather than a save.
     */
    Boolean isOnlyRead = false;

    @Override
    public void show() {
    }

    /**
     * Attaches the click listener, chooses the mode from the intent extras, then shows the loading
     * layout and starts the first load.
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
        tvCqly.setOnClickListener(this);
        tvCqxz.setOnClickListener(this);
        tvDwxz.setOnClickListener(this);
        tvDjyy.setOnClickListener(this);

        // MODE 1 applies when the extras hold an EquitiesResponse under "data". If reading it
        // throws, for example because the extra has another type, the code falls back to MODE 2
        // and reads b_uuid.
        try {
            MODE = 1;
            mEquitiesResponse = (EquitiesResponse) getIntent().getExtras().get("data");
            type = getIntent().getExtras().getString("type");
        } catch (Exception e) {
            MODE = 2;
            b_uuid = getIntent().getExtras().getString("b_uuid");
        }


        // A missing "data" extra yields null instead of throwing, so that case also becomes MODE
        // 2.
        if (mEquitiesResponse==null){
            MODE = 2;
            b_uuid = getIntent().getExtras().getString("b_uuid");
        }

        // Must be assigned before initRequset, which registers its callback on this cache.
        mServiceCache = MyApplication.ServiceCache_2;
        showLoading();
        initRequset();
    }

    /**
     * Makes initView run once per load. Both the presenter result and the ServiceCache callback
     * call isLoadingOver, so without this guard the view would be built twice. A MODE 2 load
     * resets it at its start.
     */
    boolean isLoadingStop = false;

    /**
     * Starts a load by making the presenter request for the current mode and running ServiceCache.
     * Whichever of the two finishes last lets isLoadingOver build the view.
     */
    void initRequset(){
        if ( MODE == 1 ){
            mPresenter.initRealEstateReg1(mEquitiesResponse.getFILE_ID());
        }else {
            // A MODE 2 load can follow a save on this same screen, so all state from the previous
            // load is cleared before fetching, including the display rows and pending deletions.
            // Without this, initView would append the rows again to mArrayUserBeans2.
            isLoadingStop = false;
            mEquitiesResponse = null;
            mArrayGYFSItemsBeans = null;
            mInitRealEstateRegResponse = null;
            mArrayOwnerBeans1 = null;
            mArrayOwnerBeans2 = null;
            mArrayUserBeans2.clear();
            mArrayDeleteUser.clear();
            mSelectUserBean = null;
            isServiceCache = false;
            mRealEstateRegResponse  = null;
            mArrayQlrBeans2 = null;
            mArrayYwrBeans1 = null;
            mPresenter.getRealEstateReg(b_uuid);
        }

        // On success the cached lists are copied into fields and isLoadingOver is tried again. On
        // failure onError receives a generic exception, which shows the retry layout if the form
        // has not loaded yet.
        mServiceCache.setSate(new ServiceCache.IServiceCacheState() {
            @Override
            public void state(boolean isSuccess) {
                if ( isSuccess ){
                    mArrayDkfsListResponses = mServiceCache.getArrayDkfs();
                    mArraySkjgList = mServiceCache.getArraySkjg();
                    mArrayBankList = mServiceCache.getArrayBank();
                    mArrayGYFSItemsBeans = mServiceCache.getArrayGyfs();
                    isServiceCache = true;
                    isLoadingOver();
                }else {
                    onError(new Exception("获取数据失败"));
                }
            }
        });
        mServiceCache.run();
    }

    /**
     * Builds the form from the response the current mode loaded. It sets visibility and the
     * read-only state first, then fills both party lists and attaches their adapters, and in MODE
     * 2 it restores the saved picker values. It appends to mArrayUserBeans2 without clearing it,
     * so it relies on initRequset to clear the list for MODE 2 loads.
     */
    private void initView(){

        // Turns off swipe on any earlier adapter before rebuilding. Swipe is turned back on below
        // only when the form is editable and has more than one row.
        if (mZYDJRecyclerviewAdapter2 != null )
            mZYDJRecyclerviewAdapter2.disableSwipeItem();
        // bt_shqsh requests a PDF for b_uuid, so it is shown only once a b_uuid exists.
        if ( !b_uuid.equals(""))
            btShqsh.setVisibility(View.VISIBLE);
        else
            btShqsh.setVisibility(View.GONE);

        // A record with status 2 opens read-only: the button bar is hidden, the pickers and remark
        // are disabled, and the add-row control is hidden.
        if (mRealEstateRegResponse!=null && mRealEstateRegResponse.getStatus_id() == 2){
            isOnlyRead = true;
        }else {
            isOnlyRead = false;
        }
        if (isOnlyRead){
            layoutBt.setVisibility(View.INVISIBLE);
            etBeizhu.setEnabled(false);
            mTvGyfs.setEnabled(false);
            mTvChzhfs.setEnabled(false);
            mTvChzhr.setEnabled(false);
            tvAddUser.setVisibility(View.GONE);
        }else {
            layoutBt.setVisibility(View.VISIBLE);
        }

        // Type "13" hides the contract-number row (layoutHt) and "12" shows it. Any other value
        // keeps the generic title and leaves that row as laid out.
        if ("13".equals(type)){
            tvTitle.setText("无买卖协议");
            layoutHt.setVisibility(View.GONE);
        }else if ("12".equals(type)){
            tvTitle.setText("有买卖协议");
            layoutHt.setVisibility(View.VISIBLE);
        }else {
            tvTitle.setText("转移登记");
        }
        if (MODE==1){
            //地址
            tvAddress.setText(mInitRealEstateRegResponse.getHOUSEADDR());

            // 权利人
            if (mArrayOwnerBeans2!=null&&mArrayOwnerBeans2.size()>0) {
                for (int i = 0; i < mArrayOwnerBeans2.size(); i++) {
                    InitRealEstateRegResponse.OwnerBean mOwnerBean = mArrayOwnerBeans2.get(i);
                    userBean item = new userBean();
                    item.setName(mOwnerBean.getQLRMC());
                    item.setCred_no(mOwnerBean.getZJHM());
                    // ZJLX arrives as a string. A missing or non-numeric value leaves the
                    // credential type at -1 instead of failing the whole list.
                    int cred_type_id = -1;
                    try {
                        cred_type_id = Integer.parseInt(mOwnerBean.getZJLX());
                    } catch (Exception mE) {
                    }
                    item.setCred_type_id(cred_type_id);
                    item.setAddress(mOwnerBean.getDZ());
                    item.setPost_code(mOwnerBean.getYB());
                    item.setFaren_phone(mOwnerBean.getDBRDH());
                    mArrayUserBeans2.add(item);
                }

                // The editable list gets its own vertical layout manager and an adapter backed
                // directly by mArrayUserBeans2.
                LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(ZYDJActivity.this);
                mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                mRecyclerViewBgh.setLayoutManager(mLinearLayoutManager);
                mZYDJRecyclerviewAdapter2 = new ZYDJRecyclerviewAdapter(R.layout.item_housechange_re, mArrayUserBeans2, mServiceCache);
                mRecyclerViewBgh.setAdapter(mZYDJRecyclerviewAdapter2);
                // define the swipe callback
                OnItemSwipeListener onItemSwipeListener = new OnItemSwipeListener() {
                    @Override
                    public void onItemSwipeStart(RecyclerView.ViewHolder viewHolder, int pos) {
                        Log.i("LB", "onItemSwipeStart");
                    }

                    @Override
                    public void clearView(RecyclerView.ViewHolder viewHolder, int pos) {
                        Log.i("LB", "clearView");
                    }

                    @Override
                    public void onItemSwiped(RecyclerView.ViewHolder viewHolder, int pos) {
                        Log.i("LB", "onItemSwiped");
                        // If mArrayUserBeans2 holds a single row at this point, swipe is turned
                        // off. A 共同持证 choice is then reset, because CHZHSHEvent offers that choice
                        // only when there is more than one row.
                        if (mArrayUserBeans2.size() == 1) {
                            mZYDJRecyclerviewAdapter2.disableSwipeItem();

                            if (mTvChzhfs.getText().equals("共同持证")) {
                                mTvChzhfs.setText("请选择");
                                ToastUtils.toastShort(ZYDJActivity.this, "请重新选择持证方式");
                                refreshView();
                            }

                        }
                        // Any change to the rows can invalidate the chosen holder, so a picked
                        // name is reset to 请选择 and the user is prompted.
                        if (isChiZheng() && !mTvChzhr.getText().toString().equals("") && !mTvChzhr.getText().toString().equals("请选择")) {
                            mTvChzhr.setText("请选择");
                            ToastUtils.toastShort(ZYDJActivity.this, "请重新选择持证人");
                        }
                        // requestOK builds the qlr side from mArrayOwnerBeans2, not from the
                        // display rows, so this removal keeps the request in line with the screen.
                        mArrayOwnerBeans2.remove(pos);
                    }

                    @Override
                    public void onItemSwipeMoving(Canvas canvas, RecyclerView.ViewHolder viewHolder, float dX, float dY, boolean isCurrentlyActive) {
                        Log.i("LB", "onItemSwipeMoving");
                    }
                };
                ItemDragAndSwipeCallback itemDragAndSwipeCallback = new ItemDragAndSwipeCallback(mZYDJRecyclerviewAdapter2);
                ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemDragAndSwipeCallback);
                itemTouchHelper.attachToRecyclerView(mRecyclerViewBgh);
                mZYDJRecyclerviewAdapter2.setOnItemSwipeListener(onItemSwipeListener);

                // In read-only mode neither swipe nor tap-to-edit is attached, so the list only
                // displays rows.
                if (!isOnlyRead) {
                    if (mArrayUserBeans2.size() > 1)
                        mZYDJRecyclerviewAdapter2.enableSwipeItem();

                    // 编辑
                    mZYDJRecyclerviewAdapter2.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                        @Override
                        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                            // Sends the row and its index so onActivityResult can replace the same
                            // position in both lists.
                            userBean item = mArrayUserBeans2.get(position);
                            Intent mIntent = new Intent(ZYDJActivity.this, PersonInfoActivity.class);
                            mIntent.putExtra("position", position);
                            mIntent.putExtra("userBean", item);
                            startActivityForResult(mIntent, REQUSET_HOUSECHANGE);
                        }
                    });
                }
            }

            // 义务人
            if (mArrayOwnerBeans1!=null&&mArrayOwnerBeans1.size()>0) {
                List<userBean> mArrayUserBeans3 = new ArrayList<>();
                for (int i = 0; i < mArrayOwnerBeans1.size(); i++) {
                    InitRealEstateRegResponse.OwnerBean mOwnerBean = mArrayOwnerBeans1.get(i);
                    userBean item = new userBean();
                    item.setName(mOwnerBean.getQLRMC());
                    item.setCred_no(mOwnerBean.getZJHM());
                    int cred_type_id = -1;
                    try {
                        cred_type_id = Integer.parseInt(mOwnerBean.getZJLX());
                    } catch (Exception mE) {
                    }
                    item.setCred_type_id(cred_type_id);
                    item.setAddress(mOwnerBean.getDZ());
                    item.setPost_code(mOwnerBean.getYB());
                    item.setFaren_phone(mOwnerBean.getDBRDH());
                    mArrayUserBeans3.add(item);
                }

                LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(ZYDJActivity.this);
                mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                mRecyclerViewBgq.setLayoutManager(mLinearLayoutManager);
                mZYDJRecyclerviewAdapter1 = new ZYDJRecyclerviewAdapter(R.layout.item_housechange_q, mArrayUserBeans3, mServiceCache);
                mRecyclerViewBgq.setAdapter(mZYDJRecyclerviewAdapter1);
            }

        }else {

            //地址
            tvAddress.setText(mRealEstateRegResponse.getAddress());


            // 权利人
            String czrName = "";
            // MODE 2 builds its display rows from stored qlr beans, which already hold an int
            // credential type, so no parsing is needed.
            if ( mArrayQlrBeans2!= null && mArrayQlrBeans2.size() > 0) {
                for (int i = 0; i < mArrayQlrBeans2.size(); i++) {
                    RealEstateRegResponse.QlrBean mQlrBean = mArrayQlrBeans2.get(i);
                    userBean item = new userBean();
                    item.setName(mQlrBean.getName());
                    item.setCred_no(mQlrBean.getCred_no());
                    item.setCred_type_id(mQlrBean.getCred_type_id());
                    item.setAddress(mQlrBean.getAddress());
                    item.setPost_code(mQlrBean.getPost_code());
                    item.setFaren_phone(mQlrBean.getFaren_phone());

                    mArrayUserBeans2.add(item);
                    // The last row flagged is_czr 1 becomes the preselected holder name. It is
                    // applied only after refreshView further down, because refreshView would
                    // otherwise overwrite it with 请选择.
                    if (mQlrBean.getIs_czr() == 1)
                        czrName = mQlrBean.getName();
                }

                LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(ZYDJActivity.this);
                mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                mRecyclerViewBgh.setLayoutManager(mLinearLayoutManager);
                mZYDJRecyclerviewAdapter2 = new ZYDJRecyclerviewAdapter(R.layout.item_housechange_re, mArrayUserBeans2, mServiceCache);
                mRecyclerViewBgh.setAdapter(mZYDJRecyclerviewAdapter2);
                // define the swipe callback
                OnItemSwipeListener onItemSwipeListener = new OnItemSwipeListener() {
                    @Override
                    public void onItemSwipeStart(RecyclerView.ViewHolder viewHolder, int pos) {
                    }

                    @Override
                    public void clearView(RecyclerView.ViewHolder viewHolder, int pos) {
                    }

                    @Override
                    public void onItemSwiped(RecyclerView.ViewHolder viewHolder, int pos) {
                        // A row that has a uuid was stored before, so its uuid is queued for
                        // qlr_del, while new rows simply disappear. This must read mArrayQlrBeans2
                        // before the removal at the end of this method.
                        if (mArrayQlrBeans2.get(pos).getUuid()!= null && !mArrayQlrBeans2.get(pos).getUuid().equals(""))
                            mArrayDeleteUser.add(mArrayQlrBeans2.get(pos).getUuid().toString());
                        if (mArrayUserBeans2.size() == 1) {
                            mZYDJRecyclerviewAdapter2.disableSwipeItem();
                            if (mTvChzhfs.getText().equals("共同持证")) {
                                mTvChzhfs.setText("请选择");
                                ToastUtils.toastShort(ZYDJActivity.this, "请重新选择持证方式");
                                refreshView();
                            }
                        }
                        if (isChiZheng() && !mTvChzhr.getText().toString().equals("") && !mTvChzhr.getText().toString().equals("请选择")) {
                            mTvChzhr.setText("请选择");
                            ToastUtils.toastShort(ZYDJActivity.this, "请重新选择持证人");
                        }
                        // Keeps mArrayQlrBeans2 in line with the display rows, because requestOK
                        // builds the qlr list from it.
                        mArrayQlrBeans2.remove(pos);
                    }

                    @Override
                    public void onItemSwipeMoving(Canvas canvas, RecyclerView.ViewHolder viewHolder, float dX, float dY, boolean isCurrentlyActive) {
                    }
                };
                ItemDragAndSwipeCallback itemDragAndSwipeCallback = new ItemDragAndSwipeCallback(mZYDJRecyclerviewAdapter2);
                ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemDragAndSwipeCallback);
                itemTouchHelper.attachToRecyclerView(mRecyclerViewBgh);
                mZYDJRecyclerviewAdapter2.setOnItemSwipeListener(onItemSwipeListener);

                if (!isOnlyRead) {
                    if (mArrayUserBeans2.size() > 1)
                        mZYDJRecyclerviewAdapter2.enableSwipeItem();

                    // 编辑
                    mZYDJRecyclerviewAdapter2.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                        @Override
                        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                            userBean item = mArrayUserBeans2.get(position);
                            Intent mIntent = new Intent(ZYDJActivity.this, PersonInfoActivity.class);
                            mIntent.putExtra("position", position);
                            mIntent.putExtra("userBean", item);
                            startActivityForResult(mIntent, REQUSET_HOUSECHANGE);
                        }
                    });
                }
            }

            if (mZYDJRecyclerviewAdapter2 != null)
                mZYDJRecyclerviewAdapter2.notifyDataSetChanged();

            // 义务人
            if (mArrayYwrBeans1!=null&&mArrayYwrBeans1.size()>0) {
                List<userBean> mArrayUserBeans3 = new ArrayList<>();
                for (int i = 0; i < mArrayYwrBeans1.size(); i++) {
                    RealEstateRegResponse.YwrBean mQlrBean = mArrayYwrBeans1.get(i);
                    userBean item = new userBean();
                    item.setName(mQlrBean.getName());
                    item.setCred_no(mQlrBean.getCred_no());
                    item.setCred_type_id(mQlrBean.getCred_type_id());
                    item.setAddress(mQlrBean.getAddress());
                    item.setPost_code(mQlrBean.getPost_code());
                    item.setFaren_phone(mQlrBean.getFaren_phone());

                    mArrayUserBeans3.add(item);

                }

                LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(ZYDJActivity.this);
                mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                mRecyclerViewBgq.setLayoutManager(mLinearLayoutManager);
                mZYDJRecyclerviewAdapter1 = new ZYDJRecyclerviewAdapter(R.layout.item_housechange_q, mArrayUserBeans3, mServiceCache);
                mRecyclerViewBgq.setAdapter(mZYDJRecyclerviewAdapter1);
            }

            if (mZYDJRecyclerviewAdapter1 != null)
                mZYDJRecyclerviewAdapter1.notifyDataSetChanged();

            // 共有方式
            String gyfsName = "";
            // The Gyfs label comes from the first qlr row only. Any failure, such as no rows or an
            // unknown id, leaves the field empty, and requestOK rejects an empty field until the
            // user picks a value.
            try {
                gyfsName = mServiceCache.getGyfsName(mArrayQlrBeans2.get(0).getGyfs_id());
            } catch (Exception e) {
                e.printStackTrace();
            }
            mTvGyfs.setText(gyfsName);

            // czfs_id 0 shows 单独持证 and any other value shows 共同持证, matching the "0"/"1" that
            // requestOK writes.
            mTvChzhfs.setText(mRealEstateRegResponse.getCzfs_id() == 0 ? "单独持证" : "共同持证");
            etBeizhu.setText(mRealEstateRegResponse.getRemark());

            // Both branches call refreshView to show or hide the holder row. Only the joint case
            // then puts back the saved holder name, because refreshView has just reset it.
            if (isChiZheng()) {
                refreshView();
                mTvChzhr.setText(czrName);
            } else {
                refreshView();
            }
        }


    }

    @Override
    protected BaseView getViewImpl() {
        return this;
    }

    @Override
    public int getXMLId() {
        return R.layout.activity_zydj;
    }

    @Override
    protected boolean loginPermission() {
        return true;
    }

    /**
     * Applies results from PersonInfoActivity. An edit replaces the row at the returned position
     * in both the display list and the backing bean list, and an add appends to both. Results that
     * carry any other result code are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUSET_HOUSECHANGE && resultCode == RESULT_HOUSECHANGE) {

            if (MODE == 1){
                int position = data.getExtras().getInt("position");
                userBean userBean = (com.synero.yiwangtongapp.mvp.housePersonInfo.userBean) data.getExtras().get("userBean");

                // Removing and then adding at the same index replaces the row in place. The
                // position came from the tapped row, so it is within range.
                mArrayUserBeans2.remove(position);
                mArrayUserBeans2.add(position, userBean);

                // The backing bean is updated field by field instead of being replaced. Fields not
                // copied here, such as FDDBR, DLRMC and DLJGMC, keep their loaded values for
                // requestOK.
                InitRealEstateRegResponse.OwnerBean item = mArrayOwnerBeans2.get(position);
                item.setQLRMC(userBean.getName());
                item.setZJHM(userBean.getCred_no());
                // The owner bean stores the credential type as text, so the int id is turned into
                // a string; -1 becomes "-1".
                item.setZJLX(userBean.getCred_type_id()+"");
                item.setDZ(userBean.getAddress());
                item.setYB(userBean.getPost_code());
                item.setDBRDH(userBean.getFaren_phone());

                mZYDJRecyclerviewAdapter2.notifyDataSetChanged();
            }else {
                int position = data.getExtras().getInt("position");
                userBean userBean = (com.synero.yiwangtongapp.mvp.housePersonInfo.userBean) data.getExtras().get("userBean");

                mArrayUserBeans2.remove(position);
                mArrayUserBeans2.add(position, userBean);
                // 权利人
                RealEstateRegResponse.QlrBean item = mArrayQlrBeans2.get(position);
                item.setName(userBean.getName());
                item.setCred_no(userBean.getCred_no());
                item.setCred_type_id(userBean.getCred_type_id());
                item.setAddress(userBean.getAddress());
                item.setPost_code(userBean.getPost_code());
                item.setFaren_phone(userBean.getFaren_phone());
                mZYDJRecyclerviewAdapter2.notifyDataSetChanged();

            }
            // An edit may change a row's name or cred_no, so any chosen holder is reset and must
            // be picked again.
            String select_chzhr = mTvChzhr.getText().toString();
            if ( isChiZheng() && !select_chzhr.equals("") && !select_chzhr.equals("请选择")){
                mTvChzhr.setText("请选择");
                ToastUtils.toastShort(ZYDJActivity.this,"请重新选择持证人");
            }

        }

        if (requestCode == REQUSET_ADD_HOUSECHANGE && resultCode == RESULT_HOUSECHANGE) {
            // Adding a row turns swipe back on, which may have been turned off when the list
            // shrank to one row.
            mZYDJRecyclerviewAdapter2.enableSwipeItem();

            if (MODE == 1){
                // A blank owner bean is appended first and then filled through the last index.
                // This keeps it at the same index as the userBean appended to mArrayUserBeans2.
                InitRealEstateRegResponse.OwnerBean item = new InitRealEstateRegResponse.OwnerBean();
                mArrayOwnerBeans2.add(item);

                int position = data.getExtras().getInt("position");
                userBean userBean = (com.synero.yiwangtongapp.mvp.housePersonInfo.userBean) data.getExtras().get("userBean");
                mArrayUserBeans2.add(userBean);

                // 产证受让人
                item = mArrayOwnerBeans2.get(mArrayOwnerBeans2.size() - 1);
                item.setQLRMC(userBean.getName());
                item.setZJHM(userBean.getCred_no());
                item.setZJLX(userBean.getCred_type_id()+"");
                item.setDZ(userBean.getAddress());
                item.setYB(userBean.getPost_code());
                item.setDBRDH(userBean.getFaren_phone());
                mZYDJRecyclerviewAdapter2.notifyDataSetChanged();
            }else {
                // 权利人
                RealEstateRegResponse.QlrBean item = new RealEstateRegResponse.QlrBean();
                mArrayQlrBeans2.add(item);

                int position = data.getExtras().getInt("position");
                userBean userBean = (com.synero.yiwangtongapp.mvp.housePersonInfo.userBean) data.getExtras().get("userBean");
                mArrayUserBeans2.add(userBean);
                item = mArrayQlrBeans2.get(mArrayQlrBeans2.size() - 1);
                item.setName(userBean.getName());
                item.setCred_no(userBean.getCred_no());
                item.setCred_type_id(userBean.getCred_type_id());
                item.setAddress(userBean.getAddress());
                item.setPost_code(userBean.getPost_code());
                item.setFaren_phone(userBean.getFaren_phone());
                mZYDJRecyclerviewAdapter2.notifyDataSetChanged();
            }


        }
    }

    @Override
    public void getGYFS(BaseResponseBean<GYFSResponse> mResult) {

    }

    /**
     * MODE 1 presenter result. It keeps the response, its owner list and a copy made by
     * ClassCopyUtil.deepCopy for editing, then checks whether loading is complete.
     */
    @Override
    public void initRealEstateReg1(BaseResponseBean<InitRealEstateRegResponse> mResult) {
        mInitRealEstateRegResponse = mResult.getResult().getData();
        mArrayOwnerBeans1 = mResult.getResult().getData().getOwner();
        mArrayOwnerBeans2 = ClassCopyUtil.deepCopy(mArrayOwnerBeans1);
        isLoadingOver();
    }

    /**
     * MODE 2 presenter result. type is derived from business_child_type_id: 12 and 13 map to the
     * same strings, and anything else maps to empty, which gives the generic title and empty
     * source, nature and unit pickers.
     */
    @Override
    public void getRealEstateReg(BaseResponseBean<RealEstateRegResponse> mResult) {
        mRealEstateRegResponse = mResult.getResult().getData();
        mArrayQlrBeans2 = mResult.getResult().getData().getQlr();
        mArrayYwrBeans1 = mResult.getResult().getData().getYwr();

        if ("12".equals(mRealEstateRegResponse.getBusiness_child_type_id()+"")){
            type = "12";
        }else if ("13".equals(mRealEstateRegResponse.getBusiness_child_type_id()+"")){
            type = "13";
        }else {
            type = "";
        }
        isLoadingOver();
    }

    /**
     * After a successful save the screen moves to MODE 2 and reloads by b_uuid, so it then shows
     * the stored record. This depends on requestOK having set b_uuid before the request.
     */
    @Override
    public void saveTransReg(BaseResponseBean<SaveTransRegResponse> mResult) {
        SaveTransRegResponse mBaseAboutMeResponse = mResult.getResult().getData();
        ToastUtils.toastShort(ZYDJActivity.this,mResult.getResult().getMsg());
        MODE = 2;
        initRequset();
    }

    /**
     * Closes the progress dialog opened by the bt_shqsh click and opens the returned URL through
     * FileUtils.openBrowser.
     */
    @Override
    public void getPdf(BaseResponseBean<GetPdfResponse> responseBean) {
        ProgressDialog.getInstance().dismiss();
        FileUtils.openBrowser(ZYDJActivity.this,responseBean.getResult().getData().getUrl());
    }

    @Override
    public void getCredType(BaseResponseBean<CredTypeResponse> responseBean) {

    }

    /**
     * Returns true once both the current mode's presenter response and the ServiceCache lists are
     * present. The first call that finds both hides the loading layout and runs initView; later
     * calls only return true. onError uses the result to tell a failed first load from a later
     * failure.
     */
    boolean isLoadingOver(){
        if ( MODE == 1 ){
            // The double negative means this branch runs when mInitRealEstateRegResponse is
            // non-null and isServiceCache is true.
            if ( !(mInitRealEstateRegResponse == null || !isServiceCache) ){
                if (!isLoadingStop){
                    hideLoading();
                    initView();
                    isLoadingStop = true;
                }
                return true;
            }else {
                return false;
            }

        }
        else {
            if ( !(mRealEstateRegResponse == null || !isServiceCache) ){
                if (!isLoadingStop){
                    hideLoading();
                    initView();
                    isLoadingStop = true;
                }
                return true;
            }else {
                return false;
            }
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.bt_shqsh:
                // getPdf dismisses this dialog on success, and onError dismisses it on failure
                // after the form has loaded.
                ProgressDialog.getInstance().show(this);
                GetPdfRequest getPdfRequest = new GetPdfRequest();
                getPdfRequest.setB_uuid(b_uuid);
                mPresenter.getPdf(getPdfRequest);
                break;
            case R.id.layout_refresh:
                showLoading();
                initRequset();
                break;
            case R.id.mll_bg_exit:
                finish();
                break;
            case R.id.tv_gyfs:// 共有方式
                GYSHEvent();
                break;
            case R.id.tv_chzhfs:// 持证方式
                CHZHSHEvent();
                break;
            case R.id.tv_chzhr:// 持证人
                CHZHRvent();
                break;
            case R.id.mTextView_sqs:// 生成申请书
                // The application form needs a stored record, so MODE 1 only asks the user to save
                // first. MODE 2 builds the request with isBC false.
                if ( MODE == 1 ){
                    ToastUtils.toastShort(this,"请先保存");
                }else {
                    requestOK(false);
                }
                break;
            case R.id.mTextView_bc:// 保存
                requestOK(true);
                break;
            case R.id.tv_cqly:// 产权来源
                CQLYEvent();
                break;
            case R.id.tv_cqxz:// 产权性质
                CQXZEvent();
                break;
            case R.id.tv_dwxz:// 单位性质
                DWXZEvent();
                break;
            case R.id.tv_djyy:// 登记原因
                DJYYEvent();
                break;
        }
    }

    /**
     * Returns a random UUID without hyphens, 32 hex characters long. The substrings skip the '-'
     * at indices 8, 13, 18 and 23 of the 36-character form, joining the 8+4+4+4+12 groups.
     */
    String getUUID(){
        String uuid = UUID.randomUUID().toString();
        uuid= uuid.substring(0, 8) + uuid.substring(9, 13) + uuid.substring(14, 18) + uuid.substring(19, 23) + uuid.substring(24); //去掉“-”符号

        return uuid;
    }

    /**
     * Checks the form, then builds a SaveTransRegRequest. isBC true means save (status_id "1") and
     * false means submit (status_id "2"). MODE 1 builds the request from the initial response and
     * the owner beans. MODE 2 builds it from the loaded record and its qlr and ywr beans, then
     * either sends it or, on submit, passes it to checkCenterActivity.
     */
    void requestOK(boolean isBC) {
        // The checks run in this order and stop at the first failure with a toast: holder (only
        // for 共同持证), Gyfs, holding mode, then each editable row.
        if (isChiZheng() && (mTvChzhr.getText().equals("") || mTvChzhr.getText().equals("请选择"))) {
            ToastUtils.toastShort(this, "请选择持证人");
            return;
        }
        if (mTvGyfs.getText().equals("") || mTvGyfs.getText().equals("请选择")) {
            ToastUtils.toastShort(this, "请选择共有方式");
            return;
        }
        if (mTvChzhfs.getText().equals("") || mTvChzhfs.getText().equals("请选择")) {
            ToastUtils.toastShort(this, "请选择持证方式");
            return;
        }

        for ( int i = 0 ; i < mArrayUserBeans2.size() ; i++ ){
            String name = mArrayUserBeans2.get(i).getName();
            String cred_no = mArrayUserBeans2.get(i).getCred_no();

            // A row fails only when both name and cred_no are empty, so a row with just one of
            // them passes.
            if ( (name == null || name.equals("")) && (cred_no == null || cred_no.equals("")) ){
                ToastUtils.toastShort(this, "请填写义务人姓名和证件号");
                return;
            }
        }

        if (MODE == 1) {
            SaveTransRegRequest mRealEstateRegRequest = new SaveTransRegRequest();

            // The first MODE 1 save creates the record id here. The id is kept so saveTransReg can
            // reload by it, and onError clears it if that save fails.
            if (b_uuid.equals(""))// 新增
            {
                if (isBC)// 保存按钮
                {
                    b_uuid = getUUID();
                } else {
                    ToastUtils.toastShort(this, "请先保存");
                }
            }

            mRealEstateRegRequest.setB_uuid(b_uuid);

            mRealEstateRegRequest.setReal_id(mInitRealEstateRegResponse.getFILE_ID());
            mRealEstateRegRequest.setProperty_no(mInitRealEstateRegResponse.getPAPERNO());//不动产证书号
            mRealEstateRegRequest.setBusiness_type_id("11");//业务类型
            mRealEstateRegRequest.setBusiness_child_type_id(type);//业务子类型
            mRealEstateRegRequest.setConcordat_no(etHt.getText().toString());// 合同编号
            mRealEstateRegRequest.setAddress(mInitRealEstateRegResponse.getHOUSEADDR());//地址
            // Building fields come from the first house entry only, and are left unset when the
            // house list is empty.
            if (mInitRealEstateRegResponse.getHouse().size()>0){
                mRealEstateRegRequest.setLouhao(mInitRealEstateRegResponse.getHouse().get(0).getLOUHAO());//楼号
                mRealEstateRegRequest.setBuildingno(mInitRealEstateRegResponse.getHouse().get(0).getBUILDINGNO());//幢号
                mRealEstateRegRequest.setBuildno(mInitRealEstateRegResponse.getHouse().get(0).getBUILDNO());//户号
                mRealEstateRegRequest.setThe_use(mInitRealEstateRegResponse.getHouse().get(0).getHOUSETYPE());//用途
            }
            mRealEstateRegRequest.setAcreage(mInitRealEstateRegResponse.getBUILDAREA());//面积
            // Any holding-mode text other than 单独持证 is sent as "1". The checks above already
            // reject the empty and 请选择 values.
            mRealEstateRegRequest.setCzfs_id(mTvChzhfs.getText().toString().equals("单独持证") ? "0" : "1");//持证方式 0单独 1共同
            // Sends "1" when there are no mortgage entries and "3" otherwise. MODE 2 applies the
            // same rule to its dyqk list.
            mRealEstateRegRequest.setBgmort_id(mInitRealEstateRegResponse.getMort().size() <= 0 ? "1" : "3");
            mRealEstateRegRequest.setStatus_id(isBC?"1":"2"); // 1:保存 2:申请

            // 义务人
            List<UserInfo> mArrayYWR = new ArrayList<>();

            // In MODE 1 the ywr side comes from the unedited owner list and the qlr side from the
            // edited copy. Each entry gets a new uuid from getUUID.
            for ( int i = 0 ; i < mArrayOwnerBeans1.size() ; i++ ){
                InitRealEstateRegResponse.OwnerBean bean = mArrayOwnerBeans1.get(i);

                UserInfo mUserInfo = new UserInfo();
                mUserInfo.setType_id("1");
                mUserInfo.setUuid(getUUID());
                mUserInfo.setCred_type_id(bean.getZJLX());
                mUserInfo.setCred_no(bean.getZJHM());
                mUserInfo.setName(bean.getQLRMC());
                mUserInfo.setAddress(bean.getDZ());
                mUserInfo.setPost_code(bean.getYB());
                mUserInfo.setFaren(bean.getFDDBR());
                mUserInfo.setPhone(bean.getDBRDH());
                mUserInfo.setDailiren(bean.getDLRMC());
                mUserInfo.setDailiren_phone(bean.getDLRDH());
                mUserInfo.setDailijigou(bean.getDLJGMC());

                mArrayYWR.add(mUserInfo);
            }
            Gson gson = new Gson();
            String YWRgson = gson.toJson(mArrayYWR);
            mRealEstateRegRequest.setYwr(mArrayYWR);

            // 权利人
            List<UserInfo> mArrayQLR = new ArrayList<>();

            for ( int i = 0 ; i < mArrayOwnerBeans2.size() ; i++ ){
                InitRealEstateRegResponse.OwnerBean bean = mArrayOwnerBeans2.get(i);

                UserInfo mUserInfo = new UserInfo();
                mUserInfo.setType_id("1");
                mUserInfo.setUuid(getUUID());
                mUserInfo.setCred_type_id(bean.getZJLX());
                mUserInfo.setCred_no(bean.getZJHM());
                mUserInfo.setName(bean.getQLRMC());
                mUserInfo.setAddress(bean.getDZ());
                mUserInfo.setPost_code(bean.getYB());
                mUserInfo.setFaren(bean.getFDDBR());
                mUserInfo.setPhone(bean.getDBRDH());
                mUserInfo.setDailiren(bean.getDLRMC());
                mUserInfo.setDailiren_phone(bean.getDLRDH());
                mUserInfo.setDailijigou(bean.getDLJGMC());

                // When the mode is not 共同持证, is_czr is 1 for every row. Otherwise only the row
                // whose name equals the chosen holder text and whose ZJHM equals mSelectUserBean's
                // cred_no gets 1, so two rows with the same name are told apart by credential
                // number.
                mUserInfo.setIs_czr(((!isChiZheng() || (mTvChzhr.getText().equals(bean.getQLRMC()) && TextUtils.equals(mSelectUserBean.getCred_no(), bean.getZJHM()))) ? 1 : 0) + "");
                try {
                    // The Gyfs id is looked up from the label shown. A failed lookup is only
                    // logged and leaves gyfs_id unset on that row.
                    mUserInfo.setGyfs_id(mServiceCache.getGyfsID(mTvGyfs.getText().toString()));
                } catch (Exception e) {
                    e.printStackTrace();
                }

                mArrayQLR.add(mUserInfo);
            }
            String QLRgson = gson.toJson(mArrayQLR);
            mRealEstateRegRequest.setQlr(mArrayQLR);

            // 抵押权
            List<DyqkInfo> mArrayDyqkInfo = new ArrayList<>();
            List<InitRealEstateRegResponse.MortBean> mArrayMortBean = mInitRealEstateRegResponse.getMort();
            for (int i = 0; i < mArrayMortBean.size(); i++) {
                InitRealEstateRegResponse.MortBean item = mArrayMortBean.get(i);
                DyqkInfo mDyqkInfo = new DyqkInfo();
                // Maps the mortgage type text to a code: 房产抵押 becomes "1", 农林海 becomes "2", and
                // anything else becomes "0". Inside this loop the local type hides the activity's
                // type field.
                String type = item.getTYPE();
                String type_number = "0";
                if ( "房产抵押".equals(type)){
                    type_number = "1";
                }else if ( "农林海".equals(type) ){
                    type_number = "2";
                }
                mDyqkInfo.setType(type_number);
                mDyqkInfo.setUuid(getUUID());
                mDyqkInfo.setBdbzqse(item.getBDBZQSE()); //被担保债权数额
                mDyqkInfo.setZwlxqssj(item.getZWLXQSSJ()); //债务履行期限(起始)
                mDyqkInfo.setZwlxjssj(item.getZWLXJSSJ()); //债务履行期限(终止)
                mDyqkInfo.setZjjzwdyfw(item.getZJJZWDYFW()); //最终的抵押范围
                mDyqkInfo.setMortagemoney(item.getMORTAGEMONEY()); //抵押金额
                mArrayDyqkInfo.add(mDyqkInfo);
            }

            String Dyqkgson = gson.toJson(mArrayDyqkInfo);
            mRealEstateRegRequest.setDyqk(mArrayDyqkInfo);

            mRealEstateRegRequest.setRemark(etBeizhu.getText().toString());

            ProgressDialog.getInstance().show(this);
            mPresenter.saveTransReg(mRealEstateRegRequest);

        } else {
            // MODE 2 copies the property fields from the loaded record instead of the initial
            // response.
            SaveTransRegRequest mRealEstateRegRequest = new SaveTransRegRequest();

            mRealEstateRegRequest.setB_uuid(b_uuid);
            mRealEstateRegRequest.setReal_id(mRealEstateRegResponse.getReal_id());
            mRealEstateRegRequest.setProperty_no(mRealEstateRegResponse.getProperty_no());//不动产证书号
            mRealEstateRegRequest.setBusiness_type_id(mRealEstateRegResponse.getBusiness_type_id() + "");//业务类型
            mRealEstateRegRequest.setBusiness_child_type_id(mRealEstateRegResponse.getBusiness_child_type_id() + "");//业务子类型
            mRealEstateRegRequest.setConcordat_no(etHt.getText().toString());// 合同编号
            mRealEstateRegRequest.setAddress(mRealEstateRegResponse.getAddress());//地址
            mRealEstateRegRequest.setLouhao(mRealEstateRegResponse.getLouhao());//楼号
            mRealEstateRegRequest.setBuildingno(mRealEstateRegResponse.getBuildingno());//幢号
            mRealEstateRegRequest.setBuildno(mRealEstateRegResponse.getBuildno());//户号
            mRealEstateRegResponse.getCategory();
            mRealEstateRegRequest.setAcreage(mRealEstateRegResponse.getAcreage());//面积
            mRealEstateRegRequest.setThe_use(mRealEstateRegResponse.getThe_use());//用途
            mRealEstateRegResponse.getYong_hai_lx();
            mRealEstateRegResponse.getBuilding_type();
            mRealEstateRegResponse.getLin_zhong();
            mRealEstateRegResponse.getXyd_address();
            mRealEstateRegResponse.getXyd_cred_no();
            mRealEstateRegRequest.setCzfs_id(mTvChzhfs.getText().toString().equals("单独持证") ? "0" : "1");//持证方式
            mRealEstateRegRequest.setBgmort_id(mRealEstateRegResponse.getDyqk().size() <= 0 ? "1" : "3");
            mRealEstateRegRequest.setStatus_id(isBC?"1":"2");

            // 权利人
            List<UserInfo> mArrayQlrInfo    = new ArrayList<>();
            for ( int i = 0 ; i < mArrayQlrBeans2.size() ; i ++ ){
                RealEstateRegResponse.QlrBean bean = mArrayQlrBeans2.get(i);
                UserInfo mUserInfo = new UserInfo();
                // Stored rows keep their uuid. Rows added on this screen have none and get a new
                // one.
                String uuid = bean.getUuid();
                if (uuid == null)
                    uuid = getUUID();
                mUserInfo.setUuid(uuid);
                // A type_id of 0 is sent as 1, for example for a row whose bean never had type_id
                // set.
                mUserInfo.setType_id((bean.getType_id()==0?1:bean.getType_id())+"");
                mUserInfo.setCred_type_id(bean.getCred_type_id() + "");
                mUserInfo.setCred_no(bean.getCred_no());
                mUserInfo.setName(bean.getName());
                mUserInfo.setAddress(bean.getAddress());
                mUserInfo.setPost_code(bean.getPost_code());
                mUserInfo.setFaren(bean.getFaren());
                mUserInfo.setPhone(bean.getFaren_phone());
                mUserInfo.setDailiren(bean.getDailiren());
                mUserInfo.setDailiren_phone(bean.getDailiren_phone());
                mUserInfo.setDailijigou(bean.getDailijigou());
                mUserInfo.setGyfs_remark(bean.getGyfs_remark());
                int is_czr = 1;
                // With 共同持证 but no holder picked on this screen (mSelectUserBean null), each row
                // keeps its loaded is_czr. Otherwise only the row matching both the chosen name
                // and the picked cred_no gets 1. Without 共同持证 every row is sent with 1.
                if (isChiZheng()) {
                    if ( mSelectUserBean == null ) {
                        is_czr = bean.getIs_czr();
                    } else {
                        is_czr = (mTvChzhr.getText().toString().equals(bean.getName()) && TextUtils.equals(mSelectUserBean.getCred_no(), bean.getCred_no())) ? 1 : 0;
                    }
                    mUserInfo.setIs_czr(is_czr + "");
                } else {
                    mUserInfo.setIs_czr(is_czr + "");
                }
                try {
                    mUserInfo.setGyfs_id(mServiceCache.getGyfsID(mTvGyfs.getText().toString()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                mArrayQlrInfo.add(mUserInfo);
            }

            Gson gson = new Gson();
            String gsonQlr = gson.toJson(mArrayQlrInfo);
            mRealEstateRegRequest.setQlr(mArrayQlrInfo);

            // 义务人
            List<UserInfo> mArrayYWR = new ArrayList<>();

            // ywr rows are sent back as loaded, including their own uuid, is_czr and gyfs_id.
            for ( int i = 0 ; i < mArrayYwrBeans1.size() ; i++ ){
                RealEstateRegResponse.YwrBean bean = mArrayYwrBeans1.get(i);
                UserInfo mUserInfo = new UserInfo();
                mUserInfo.setType_id(bean.getType_id() + "");
                mUserInfo.setUuid(bean.getUuid());
                mUserInfo.setCred_type_id(bean.getCred_type_id() + "");
                mUserInfo.setCred_no(bean.getCred_no());
                mUserInfo.setName(bean.getName());
                mUserInfo.setAddress(bean.getAddress());
                mUserInfo.setPost_code(bean.getPost_code());
                mUserInfo.setFaren(bean.getFaren());
                mUserInfo.setPhone(bean.getFaren_phone());
                mUserInfo.setDailiren(bean.getDailiren());
                mUserInfo.setDailiren_phone(bean.getDailiren_phone());
                mUserInfo.setDailijigou(bean.getDailijigou());
                mUserInfo.setIs_czr(bean.getIs_czr() + "");
                mUserInfo.setGyfs_id(bean.getGyfs_id());
                mUserInfo.setGyfs_remark(bean.getGyfs_remark());
                mArrayYWR.add(mUserInfo);
            }

            String gsonYwr = gson.toJson(mArrayYWR);
            mRealEstateRegRequest.setYwr(mArrayYWR);

            // 要删除的权利人IDs
            mRealEstateRegRequest.setQlr_del(mArrayDeleteUser);

            // 抵押权
            List<DyqkInfo> mArrayDyqkInfo = new ArrayList<>();
            // MODE 2 sends the stored mortgage entries back with their own uuid and type instead
            // of deriving them again from text.
            List<RealEstateRegResponse.DyqkBean> mArrayMortBean = mRealEstateRegResponse.getDyqk();
            for (int i = 0; i < mArrayMortBean.size(); i++) {
                RealEstateRegResponse.DyqkBean bean = mArrayMortBean.get(i);
                DyqkInfo mDyqkInfo = new DyqkInfo();
                mDyqkInfo.setUuid(bean.getUuid());
                mDyqkInfo.setType(bean.getType());
                mDyqkInfo.setBdbzqse(bean.getBdbzqse()); //被担保债权数额
                mDyqkInfo.setZwlxqssj(bean.getZwlxqssj()); //债务履行期限(起始)
                mDyqkInfo.setZwlxjssj(bean.getZwlxjssj()); //债务履行期限(终止)
                mDyqkInfo.setZjjzwdyfw(bean.getZjjzwdyfw()); //最终的抵押范围
                mDyqkInfo.setMortagemoney(bean.getMortagemoney()); //抵押金额
                mArrayDyqkInfo.add(mDyqkInfo);
            }
            String Dyqkgson = gson.toJson(mArrayDyqkInfo);
            mRealEstateRegRequest.setDyqk(mArrayDyqkInfo);

            mRealEstateRegRequest.setRemark(etBeizhu.getText().toString());

            // A submit does not call the presenter here. It stores the request in the static field
            // and starts checkCenterActivity with b_uuid and the 转移登记 label. A save shows the
            // progress dialog and sends the request, and the result arrives in saveTransReg or
            // onError.
            if ( !isBC ){
                saveTransRegRequest = mRealEstateRegRequest;
                Intent mIntent = new Intent(ZYDJActivity.this, checkCenterActivity.class);
                mIntent.putExtra("b_uuid",b_uuid);
                mIntent.putExtra("baseType","转移登记");
                startActivity(mIntent);
            }else {
                ProgressDialog.getInstance().show(this);
                mPresenter.saveTransReg(mRealEstateRegRequest);
            }
        }
    }

    /**
     * Offers source options by type: one for "12", two for "13", and none otherwise, in a
     * PopSelectMenu anchored on tvCqly. The chosen text is written into that field.
     */
    void CQLYEvent() {
        ArrayList<String> items = new ArrayList<>();
        if ("12".equals(type)) {
            items.add("存量房屋买卖");
        } else if ("13".equals(type)) {
            items.add("继承、受遗赠");
            items.add("房屋赠与");
        }

        PopSelectMenu mPopSelectMenu = new PopSelectMenu(tvCqly, ZYDJActivity.this, items);
        mPopSelectMenu.show();
        mPopSelectMenu.setmOnOKClickListener(new PopSelectMenu.OnOKClickListener() {
            @Override
            public void onClick(String data, int position) {

                tvCqly.setText(data);
                mPopSelectMenu.dismiss();
            }
        });
    }

    /**
     * Both "12" and "13" offer the single option 私产. Any other type gets an empty menu.
     */
    void CQXZEvent() {
        ArrayList<String> items = new ArrayList<>();
        if ("12".equals(type)) {
            items.add("私产");
        } else if ("13".equals(type)) {
            items.add("私产");
        }

        PopSelectMenu mPopSelectMenu = new PopSelectMenu(tvCqxz, ZYDJActivity.this, items);
        mPopSelectMenu.show();
        mPopSelectMenu.setmOnOKClickListener(new PopSelectMenu.OnOKClickListener() {
            @Override
            public void onClick(String data, int position) {

                tvCqxz.setText(data);
                mPopSelectMenu.dismiss();
            }
        });
    }

    /**
     * Follows the same pattern as CQXZEvent with the single option 个人.
     */
    void DWXZEvent() {
        ArrayList<String> items = new ArrayList<>();
        if ("12".equals(type)) {
            items.add("个人");
        } else if ("13".equals(type)) {
            items.add("个人");
        }

        PopSelectMenu mPopSelectMenu = new PopSelectMenu(tvDwxz, ZYDJActivity.this, items);
        mPopSelectMenu.show();
        mPopSelectMenu.setmOnOKClickListener(new PopSelectMenu.OnOKClickListener() {
            @Override
            public void onClick(String data, int position) {

                tvDwxz.setText(data);
                mPopSelectMenu.dismiss();
            }
        });
    }

    /**
     * Requires a tvCqly choice first. For type 12 or 13, the only option offered is that chosen
     * text itself.
     */
    void DJYYEvent() {
        String cqly = tvCqly.getText().toString();
        if ( cqly.equals("请选择") || cqly.equals("")){
            ToastUtils.toastShort(getContext(),"请先选择产权来源");
            return;
        }

        ArrayList<String> items = new ArrayList<>();
        if ("12".equals(type)) {
            items.add(tvCqly.getText().toString());
        } else if ("13".equals(type)) {
            items.add(tvCqly.getText().toString());
        }

        PopSelectMenu mPopSelectMenu = new PopSelectMenu(tvDjyy, ZYDJActivity.this, items);
        mPopSelectMenu.show();
        mPopSelectMenu.setmOnOKClickListener(new PopSelectMenu.OnOKClickListener() {
            @Override
            public void onClick(String data, int position) {

                tvDjyy.setText(data);
                mPopSelectMenu.dismiss();
            }
        });
    }

    /**
     * Lists every Gyfs label from the cached items. The ServiceCache callback fills
     * mArrayGYFSItemsBeans, and a reload or failed load sets it back to null, so this expects a
     * completed load.
     */
    void GYSHEvent() {
        ArrayList<String> items = new ArrayList<>();

        for (int i = 0; i < mArrayGYFSItemsBeans.size(); i++) {
            String gyfs = mArrayGYFSItemsBeans.get(i).getGyfs();
            mArrayGYFSItemsBeans.get(i).getId();
            items.add(gyfs);
        }

        PopSelectMenu mPopSelectMenu = new PopSelectMenu(mTvGyfs, ZYDJActivity.this, items);
        mPopSelectMenu.show();
        mPopSelectMenu.setmOnOKClickListener(new PopSelectMenu.OnOKClickListener() {
            @Override
            public void onClick(String data, int position) {

                mTvGyfs.setText(data);
                mPopSelectMenu.dismiss();
            }
        });

    }

    /**
     * 共同持证 is offered only when there is more than one row. Picking a value calls refreshView,
     * which either shows the holder row and resets it to 请选择 or hides it.
     */
    void CHZHSHEvent() {
        ArrayList<String> items = new ArrayList<>();

        if (mArrayUserBeans2.size() > 1) {
            items.add("单独持证");
            items.add("共同持证");
        } else {
            items.add("单独持证");
        }

        PopSelectMenu mPopSelectMenu = new PopSelectMenu(mTvChzhfs, ZYDJActivity.this, items);
        mPopSelectMenu.show();
        mPopSelectMenu.setmOnOKClickListener(new PopSelectMenu.OnOKClickListener() {
            @Override
            public void onClick(String data, int position) {

                mTvChzhfs.setText(data);
                refreshView();

                mPopSelectMenu.dismiss();
            }
        });
    }

    /**
     * Builds holder choices from the names in mArrayUserBeans2 and stops with a toast if any row
     * has neither name nor cred_no. A menu position equals the row index, so the picked row is
     * stored in mSelectUserBean for the cred_no check in requestOK.
     */
    void CHZHRvent() {
        ArrayList<String> items = new ArrayList<>();

        for (int i = 0; i < mArrayUserBeans2.size(); i++) {
            String name = mArrayUserBeans2.get(i).getName();
            String cred_no = mArrayUserBeans2.get(i).getCred_no();
            if ( (name == null || name.equals("")) && (cred_no == null || cred_no.equals("")) ){
                ToastUtils.toastShort(this, "请填写义务人姓名和证件号");
                return;
            }

            items.add(name);
        }
        if (items.size() == 0) {
            ToastUtils.toastShort(this, "请先添加义务人");
            return;
        }

        PopSelectMenu mPopSelectMenu = new PopSelectMenu(mTvChzhr, ZYDJActivity.this, items);
        mPopSelectMenu.show();
        mPopSelectMenu.setmOnOKClickListener(new PopSelectMenu.OnOKClickListener() {
            @Override
            public void onClick(String data, int position) {
                mSelectUserBean = mArrayUserBeans2.get(position);
                mTvChzhr.setText(data);
                mPopSelectMenu.dismiss();
            }
        });
    }

    /**
     * Shows the holder row only for 共同持证 and then resets it to 请选择. Callers that want to keep a
     * holder must set it afterwards, as initView does.
     */
    void refreshView() {
        if (isChiZheng()) {
            mLayoutChzhr.setVisibility(View.VISIBLE);
            mTvChzhr.setText("请选择");
        } else {
            mLayoutChzhr.setVisibility(View.GONE);
        }
    }

    /**
     * Returns true exactly when mTvChzhfs shows 共同持证. Every other text, including 请选择 and empty,
     * counts as not joint.
     */
    boolean isChiZheng() {
        mTvGyfs.getText().toString();
        String chzhfs = mTvChzhfs.getText().toString();
        if (chzhfs.equals("共同持证")) {
            return true;
        } else {
            return false;
        }
    }



    /**
     * If loading is unfinished because either response is missing, this clears pending requests,
     * drops partial state and shows the retry layout, and tapping that layout runs initRequset
     * again. Once the form has loaded, a failed MODE 1 save clears the b_uuid it just generated so
     * the next save creates a new one. The progress dialog is then closed and BaseActivity handles
     * the error.
     */
    @Override
    public void onError(Throwable e) {
        if ( !isLoadingOver() ){
            mPresenter.clearRequset();
            isServiceCache = false;
            mArrayGYFSItemsBeans = null;
            mInitRealEstateRegResponse = null;
            layoutProgress.setVisibility(View.GONE);
            layoutRefresh.setVisibility(View.VISIBLE);
            layoutData.setVisibility(View.GONE);
        }else {
            if (MODE == 1){
                b_uuid = "";
            }

            ProgressDialog.getInstance().dismiss();
            super.onError(e);}
    }

    /**
     * Progress, retry and data layouts are shown one at a time. showLoading, hideLoading and the
     * unloaded branch of onError each make exactly one of them visible.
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
        super.hideLoading();
    }

    /**
     * Limits the editable list to 4 rows. The add screen opens with no extras, and
     * onActivityResult applies its result under REQUSET_ADD_HOUSECHANGE. In read-only mode
     * initView hides this control.
     */
    @OnClick(R.id.tv_addUser)
    public void onViewClicked() {
        if (mArrayUserBeans2.size() >= 4) {
            ToastUtils.toastShort(this, "最多添加4人");
            return;
        }
        Intent mIntent = new Intent(ZYDJActivity.this, PersonInfoActivity.class);
        startActivityForResult(mIntent, REQUSET_ADD_HOUSECHANGE );
    }


}
