/*
 * Drives an Android screen that edits and submits a property ownership change of type 5, 6 or 8.
 * It runs in one of two modes: MODE 1 starts fresh from a property record, and MODE 2 reopens a
 * stored record by b_uuid. initRequset loads the record and the ServiceCache lookup lists, and
 * isLoadingOver builds the form through initView once both are present. requestOK validates the
 * form and builds one SaveRealEstateRegRequest. A save sends it at once; a submit first passes a
 * camera face check, whose result re-enters requestOK to send. The display lists
 * mArrayUserBeans1/2 stay index-aligned with the bean lists that feed the request.
 */
package com.synero.yiwangtongapp.mvp.updateCred;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import com.synero.yiwangtongapp.bean.request.GetPdfRequest;
import com.synero.yiwangtongapp.bean.request.SaveRealEstateRegRequest;
import com.synero.yiwangtongapp.bean.response.BankListResponse;
import com.synero.yiwangtongapp.bean.response.ClientInfoResponse;
import com.synero.yiwangtongapp.bean.response.CredTypeResponse;
import com.synero.yiwangtongapp.bean.response.DkfsListResponse;
import com.synero.yiwangtongapp.bean.response.EquitiesResponse;
import com.synero.yiwangtongapp.bean.response.GYFSResponse;
import com.synero.yiwangtongapp.bean.response.GetPdfResponse;
import com.synero.yiwangtongapp.bean.response.InitRealEstateRegResponse;
import com.synero.yiwangtongapp.bean.response.PortraitContrastResponse;
import com.synero.yiwangtongapp.bean.response.RealEstateRegResponse;
import com.synero.yiwangtongapp.bean.response.SaveRealEstateRegResponse;
import com.synero.yiwangtongapp.bean.response.SkjgListResponse;
import com.synero.yiwangtongapp.bean.response.delBusinessesResponse;
import com.synero.yiwangtongapp.mvp.AgreementDetail.yanZhengCenterDetailActivity;
import com.synero.yiwangtongapp.mvp.agreement.MyItemDecoration;
import com.synero.yiwangtongapp.mvp.housePersonInfo.PersonInfoActivity;
import com.synero.yiwangtongapp.mvp.housePersonInfo.userBean;
import com.synero.yiwangtongapp.mvp.qualification.QualityCheckActivity;
import com.synero.yiwangtongapp.mvp.qualification.QualityEditStepActivity;
import com.synero.yiwangtongapp.mvp.qualification.constant.BizTypeSubCode;
import com.synero.yiwangtongapp.mvp.register.FaceLivenessExpActivity;
import com.synero.yiwangtongapp.mvp.updateCred.contract.UpdateCredContract;
import com.synero.yiwangtongapp.mvp.updateCred.model.UpdateCredModel;
import com.synero.yiwangtongapp.mvp.updateCred.presenter.UpdateCredPresenter;
import com.synero.yiwangtongapp.net.ErrorCode;
import com.synero.yiwangtongapp.properties.ServiceCache;
import com.synero.yiwangtongapp.utils.Base64Util;
import com.synero.yiwangtongapp.utils.ClassCopyUtil;
import com.synero.yiwangtongapp.utils.ClickUtil;
import com.synero.yiwangtongapp.utils.CommonUtils;
import com.synero.yiwangtongapp.utils.FaceSDKManagerUtils;
import com.synero.yiwangtongapp.utils.FileUtils;
import com.synero.yiwangtongapp.utils.IDCardUtils;
import com.synero.yiwangtongapp.utils.InputFilterMinMax;
import com.synero.yiwangtongapp.utils.ToastUtils;
import com.synero.yiwangtongapp.utils.UUIDUtil;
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

import java.util.ArrayList;
import java.util.List;

/**
 * 所有权变更
 */
public class UpdateCredActivity extends BaseActivity<UpdateCredModel, UpdateCredPresenter> implements UpdateCredContract.View {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_hint)
    TextView tvHint;

    @BindView(R.id.layout_hint)
    LinearLayout layoutHint;
    @BindView(R.id.tv_sjh)
    TextView tvSjh;
    @BindView(R.id.tv_msxx)
    TextView tvMsxx;
    @BindView(R.id.layout_sjh)
    LinearLayout layoutSjh;
    @BindView(R.id.layout_msxx)
    LinearLayout layoutMsxx;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_cqly)
    TextView tvCqly;
    @BindView(R.id.tv_cqxz)
    TextView tvCqxz;
    @BindView(R.id.tv_dwxz)
    TextView tvDwxz;
    @BindView(R.id.tv_djyy)
    TextView tvDjyy;
    @BindView(R.id.cb_sd)
    CheckBox cbSd;
    /**
     * One of three layouts that replace each other: showLoading, hideLoading and onError switch
     * among progress, refresh and data, so exactly one is visible after each call.
     */
    @BindView(R.id.layout_progress)
    LinearLayout layoutProgress;
    @BindView(R.id.layout_refresh)
    LinearLayout layoutRefresh;
    @BindView(R.id.layout_data)
    LinearLayout layoutData;

    /**
     * Shown only for type 8 while the co-ownership reads 按份共有; refreshView clears etQlbl whenever
     * it hides this block, so a hidden ratio is never sent.
     */
    @BindView(R.id.layout_qlbl)
    LinearLayout layoutQlbl;
    @BindView(R.id.mTextView_bc)
    TextView mTextViewBc;
    @BindView(R.id.mTextView_sqs)
    TextView mTextViewSqs;
    @BindView(R.id.bt_shqsh)
    Button btShqsh;
    @BindView(R.id.et_qlbl)
    EditText etQlbl;
    @BindView(R.id.bt_zgbg)
    Button btZgbg;
    @BindView(R.id.bt_yj)
    Button btYj;

    /**
     * The logged-in client's info. Its cred_no decides which holders are flagged as the user, and
     * its name and ID go with the face comparison request.
     */
    ClientInfoResponse mClientInfoResponse;

    /**
     * The stored record in MODE 2. Its status_id decides read-only state, and its qlr and ywr
     * lists become mArrayQlrBeans2 and mArrayYwrBeans1.
     */
    RealEstateRegResponse mRealEstateRegResponse;

    @BindView(R.id.mRecyclerView_bgq)
    RecyclerView mRecyclerViewBgq;
    /**
     * Adapter over mArrayUserBeans1 (the holders before the change); showItemBGQ replaces it on
     * every build.
     */
    UpdateCredRecyclerviewAdapter mUpdateCredRecyclerviewAdapter1;
    @BindView(R.id.mRecyclerView_bgh)
    RecyclerView mRecyclerViewBgh;
    /**
     * Adapter over mArrayUserBeans2 (the holders after the change). It carries swipe-to-delete and
     * the per-item edit click, and is rebuilt by showItemBGH.
     */
    UpdateCredRecyclerviewAdapter mUpdateCredRecyclerviewAdapter2;
    /**
     * Kept so that showItemBGH can detach the previous swipe helper before attaching a new one;
     * otherwise a rebuilt list would keep reacting to several helpers.
     */
    private ItemTouchHelper mItemTouchHelperBgh;
    @BindView(R.id.tv_addUser)
    TextView tvAddUser;

    @BindView(R.id.bt_zg)
    Button btZg;
    MyApplication myApplication;
    @BindView(R.id.bt_fqbgxy)
    Button btFqbgxy;
    @BindView(R.id.bt_regxy)
    Button btRegxy;
    /**
     * Certificate-holder row, visible only while the certificate mode reads 共同持证 (see isChiZheng).
     */
    @BindView(R.id.layout_chzhr)
    FrameLayout mLayoutChzhr;
    @BindView(R.id.mll_bg_exit)
    LinearLayout mllBgExit;
    @BindView(R.id.tv_chzhr)
    TextView mTvChzhr;
    @BindView(R.id.layout_bt)
    LinearLayout layoutBt;
    @BindView(R.id.tv_zhifu)
    TextView tvZhifu;
    @BindView(R.id.et_feBili1)
    EditText etFeBili1;

    /**
     * Share block for two holders in type 5 with 按份共有. etFeBili1 is editable, and its watcher in
     * init fills the disabled etFeBili2 with 100 minus the first value.
     */
    @BindView(R.id.layout_fe)
    LinearLayout layoutFe;
    @BindView(R.id.tv_feName1)
    TextView tvFeName1;
    @BindView(R.id.et_feBili2)
    EditText etFeBili2;
    @BindView(R.id.tv_feName2)
    TextView tvFeName2;

    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.tv_gyfs)
    TextView mTvGyfs;
    @BindView(R.id.tv_chzhfs)
    TextView mTvChzhfs;
    PopupWindow popupWindow1;
    PopupWindow popupWindow2;
    PopupWindow popupWindow3;
    PopupWindow popupWindow4;
    PopupWindow popupWindow5;
    View popView;
    WheelView wheelView;
    TextView textView1;
    TextView textView2;
    @BindView(R.id.et_beizhu)
    EditText etBeizhu;

    /**
     * The property record passed in as the "data" extra. It is non-null only in MODE 1; the MODE 2
     * branch of initRequset sets it to null.
     */
    EquitiesResponse mEquitiesResponse;
    /**
     * MODE 1 base data from initRealEstateReg1: address, house entries, area, mortgages and
     * owners. initView reads it for display and requestOK reads it for the request.
     */
    InitRealEstateRegResponse mInitRealEstateRegResponse;
    /**
     * 1 means a new change started from a property record; 2 means a stored record loaded by
     * b_uuid. A successful save in MODE 1 switches it to 2.
     */
    int MODE;

    ServiceCache mServiceCache;
    /**
     * Becomes true once ServiceCache reports success. isLoadingOver needs it together with the
     * record before the form is built, and onError resets it after a failed load.
     */
    Boolean isServiceCache=false;

    /**
     * MODE 1 source for the original-holder display list and for the ywr part of the request; it
     * is never edited on this screen.
     */
    List<InitRealEstateRegResponse.OwnerBean> mArrayOwnerBeans1;//原权利人

    /**
     * MODE 1 holders after the change, kept index-aligned with mArrayUserBeans2 so that swipe,
     * edit and addQlr change the same position in both; requestOK sends these as qlr.
     */
    List<InitRealEstateRegResponse.OwnerBean> mArrayOwnerBeans2;//现权利人
    /**
     * Lookup lists copied from ServiceCache when it succeeds; mArrayGYFSItemsBeans feeds the
     * co-ownership menu for types 5 and 6.
     */
    List<DkfsListResponse.ItemsBean> mArrayDkfsListResponses=null;
    List<SkjgListResponse.ItemsBean> mArraySkjgList;
    List<BankListResponse.ItemsBean> mArrayBankList;
    List<GYFSResponse.ItemsBean> mArrayGYFSItemsBeans;


    /**
     * MODE 2 holders after the change, index-aligned with mArrayUserBeans2 in the same way as
     * mArrayOwnerBeans2 in MODE 1.
     */
    List<RealEstateRegResponse.QlrBean> mArrayQlrBeans2;//权利人
    List<RealEstateRegResponse.YwrBean> mArrayYwrBeans1;//义务人

    /**
     * Deep copy of the client's own entry among the original holders, set while mArrayUserBeans1
     * is built. When it stays null, the tv_br option in createFQDialog refuses to add the user.
     */
    userBean mUserBean;
    /**
     * The holder picked in CHZHRvent. requestOK matches both its name and its cred_no, so two
     * holders who share a name are still told apart.
     */
    userBean mSelectUserBean;
    /**
     * Display list of the new holders. It is the same list object given to
     * mUpdateCredRecyclerviewAdapter2, so changes show after notifyDataSetChanged.
     */
    List<userBean> mArrayUserBeans2 = new ArrayList<>();//权利人
    List<userBean> mArrayUserBeans1 = new ArrayList<>();//义务人
    /**
     * uuids of stored holders swiped away in MODE 2; requestOK sends them as qlr_del, and the MODE
     * 2 branch of initRequset empties the list on reload.
     */
    List<String> mArrayDeleteUser=new ArrayList<>();

    String type;//变更类型 5：夫妻间变更 6：权利人身份变更 8：等额按份变更

    /**
     * REQUSET_HOUSECHANGE edits an existing holder and REQUSET_ADD_HOUSECHANGE adds one;
     * onActivityResult acts on either only when the result code is RESULT_HOUSECHANGE.
     */
    public static final int REQUSET_HOUSECHANGE = 0;
    public static final int RESULT_HOUSECHANGE = 1;
    public static final int REQUSET_ADD_HOUSECHANGE = 2;
    public static SaveRealEstateRegRequest SaveRealEstateRegRequest;
    /**
     * Business id: it starts empty in MODE 1 until uploadZiZhi or a save generates one, and comes
     * from the extras in MODE 2. Deletion and every report request send it.
     */
    String b_uuid = "";
    /**
     * True for the save button and false for submit. saveRealEstateReg reads it to choose between
     * reloading and showing a result dialog. It stays false through the face check, so the resend
     * counts as a submit.
     */
    boolean isActiveSave=false;

    /**
     * initView sets this from the record's status_id, and showItemBGH reads it to withhold swipes
     * and the edit click.
     */
    Boolean isOnlyRead=false;//是否是只读

    /**
     * Chooses the mode from the extras: a readable "data" extra means MODE 1, while a failed cast
     * or a missing value falls back to MODE 2 with the "b_uuid" extra. The face SDK is initialised
     * here, before any submit can need it.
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
            b_uuid = getIntent().getExtras().getString("b_uuid");
        }
        // Covers an absent "data" extra: Bundle.get returns null rather than throwing, so the
        // catch above does not run.
        if (mEquitiesResponse == null) {
            MODE = 2;
            b_uuid = getIntent().getExtras().getString("b_uuid");
        }
        // A shared cache instance; initRequset installs its result callback before running it.
        mServiceCache = MyApplication.ServiceCache_2;
        myApplication = MyApplication.getInstance();
        mClientInfoResponse = myApplication.getClientInfoResponse();
        // The form stays behind the progress layout until isLoadingOver has both the record and
        // the cache lists.
        showLoading();
        initRequset();
        // Keeps the two shares summing to 100. Typing 30 in the first field writes "70.0" in the
        // second; text that does not parse, such as an empty field, counts as 0 and gives "100.0".
        etFeBili1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Double d1 = 0.0;
                try {
                    d1 = Double.parseDouble(s.toString());
                } catch (Exception e) {
                    d1 = 0.0;
                }
                Double d2 = 100.0 - d1;

                etFeBili2.setText(d2.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Starts both loads that initView needs: the record (initRealEstateReg1 by FILE_ID in MODE 1,
     * getRealEstateReg by b_uuid in MODE 2) and the ServiceCache lists. Each callback ends in
     * isLoadingOver, so they may arrive in either order.
     */
    void initRequset() {
        if (MODE == 1) {
            mPresenter.initRealEstateReg1(mEquitiesResponse.getFILE_ID());
        } else {
            // A MODE 2 load, including the reload right after a first save, must start from empty
            // state. The user lists are cleared so that initView does not append the holders a
            // second time, and isLoadingStop is reset so that initView runs again.
            isLoadingStop=false;
            mEquitiesResponse = null;
            mArrayGYFSItemsBeans=null;
            mInitRealEstateRegResponse=null;
            mArrayOwnerBeans1 = null;//原权利人
            mArrayOwnerBeans2 = null;//现权利人
            mArrayUserBeans2.clear();//权利人
            mArrayUserBeans1.clear();//义务人
            mArrayDeleteUser.clear();
            mSelectUserBean=null;

            isServiceCache=false;
            mRealEstateRegResponse=null;
            mArrayQlrBeans2=null;
            mArrayYwrBeans1=null;

            mPresenter.getRealEstateReg(b_uuid);
        }
        // On failure, isServiceCache is still false, so isLoadingOver fails and onError takes its
        // not-loaded branch, which shows the refresh layout.
        mServiceCache.setSate(new ServiceCache.IServiceCacheState() {
            @Override
            public void state(boolean state) {
                if(state){
                    mArrayDkfsListResponses = mServiceCache.getArrayDkfs();
                    mArraySkjgList = mServiceCache.getArraySkjg();
                    mArrayBankList = mServiceCache.getArrayBank();
                    mArrayGYFSItemsBeans=mServiceCache.getArrayGyfs();
                    isServiceCache=true;
                    isLoadingOver();
                }else{
                    onError(new Exception("获取数据失败"));
                }
            }
        });
        mServiceCache.run();
    }

    /**
     * Builds the form once per load, in this order: input filters, read-only state, labels for the
     * change type, holder lists from the mode's data source, refreshView for the dependent fields,
     * and finally the document upload step when needed. It is called only from isLoadingOver.
     */
    private void initView() {
        // InputFilterMinMax limits both shares to 0..100. The second field is disabled because the
        // watcher on the first field fills it.
        etFeBili1.setFilters(new InputFilter[]{new InputFilterMinMax(0.0d,100.0d)});
        etFeBili2.setFilters(new InputFilter[]{new InputFilterMinMax(0.0d,100.0d)});
        etFeBili2.setEnabled(false);
        // Swiping starts disabled; showItemBGH enables it again for type 5 with more than one new
        // holder.
        if (mUpdateCredRecyclerviewAdapter2!=null) {
            mUpdateCredRecyclerviewAdapter2.disableSwipeItem();
        }
        // Stored records show the serial-number and status-message rows, the application button
        // and the delete icon. Type 5 gets the couple agreement button and the other types get the
        // registration agreement button.
        if(MODE==2) {
            btShqsh.setVisibility(View.VISIBLE);
            ivDelete.setVisibility(View.VISIBLE);
            layoutMsxx.setVisibility(View.VISIBLE);
            layoutSjh.setVisibility(View.VISIBLE);
            btYj.setVisibility(View.GONE);
            if("5".equals(type)){
                btFqbgxy.setVisibility(View.VISIBLE);
                btRegxy.setVisibility(View.GONE);
            }else {
                btFqbgxy.setVisibility(View.GONE);
                btRegxy.setVisibility(View.VISIBLE);
            }
        }else {
            btShqsh.setVisibility(View.GONE);
            btZgbg.setVisibility(View.GONE);
            ivDelete.setVisibility(View.GONE);
            layoutMsxx.setVisibility(View.GONE);
            layoutSjh.setVisibility(View.GONE);
            btYj.setVisibility(View.GONE);
            btFqbgxy.setVisibility(View.GONE);
        }
        // Status ids 2, 98 and 5 lock the form. Any other status, or a null record as in MODE 1,
        // leaves it editable.
        if(mRealEstateRegResponse!=null&&(mRealEstateRegResponse.getStatus_id()==2||mRealEstateRegResponse.getStatus_id()==98||mRealEstateRegResponse.getStatus_id()==5)){
            isOnlyRead=true;
        }else{
            isOnlyRead=false;
        }
        if(isOnlyRead){
            layoutBt.setVisibility(View.INVISIBLE);
            etBeizhu.setEnabled(false);
            mTvGyfs.setEnabled(false);
            mTvChzhfs.setEnabled(false);
            mTvChzhr.setEnabled(false);
            tvAddUser.setVisibility(View.GONE);
            tvCqly.setEnabled(false);
            tvCqxz.setEnabled(false);
            tvDwxz.setEnabled(false);
            tvDjyy.setEnabled(false);
            etQlbl.setEnabled(false);
            etFeBili1.setEnabled(false);
            cbSd.setEnabled(false);
            // Within the locked statuses, 98 shows the hint row and keeps the delete icon, while 2
            // and 5 hide the delete icon.
            if(mRealEstateRegResponse.getStatus_id()==98) {
                layoutHint.setVisibility(View.VISIBLE);
                layoutBt.setVisibility(View.GONE);
                ivDelete.setVisibility(View.VISIBLE);
            }else {
                ivDelete.setVisibility(View.GONE);
            }
        }else{
            layoutBt.setVisibility(View.VISIBLE);
        }
        // The change type sets the title and the four default choice values. These equal the
        // single option that CQLYEvent, CQXZEvent, DWXZEvent and DJYYEvent offer for the same
        // type.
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
            // Types 6 and 8 cannot add holders, so the add link and hint are hidden.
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

            // Picks one of five remark hints from the co-ownership and certificate texts. This
            // runs before those fields are filled further down; refreshView at the end of initView
            // makes the same choice again with the final values.
            if(mTvGyfs.getText().toString().equals("共同共有")){
                if(mTvChzhfs.getText().toString().equals("单独持证")){
                    etBeizhu.setHint(getResources().getString(R.string.change_deafbg_gtgy_ddcz));
                }else{
                    etBeizhu.setHint(getResources().getString(R.string.change_deafbg_gtgy_gtcz));
                }
            }else if(mTvGyfs.getText().toString().equals("按份共有")){
                if(mTvChzhfs.getText().toString().equals("单独持证")){
                    etBeizhu.setHint(getResources().getString(R.string.change_deafbg_afgy_ddcz));
                }else{
                    etBeizhu.setHint(getResources().getString(R.string.change_deafbg_afgy_gtcz));
                }
            }else {
                etBeizhu.setHint(getResources().getString(R.string.change_deafbg));
            }

        }
        if (MODE == 1) {
            // For type 8, the new co-ownership is derived from the first original owner's GYFS: 1
            // gives id 2, 2 gives id 1, and anything else or a parse failure gives -1. The name
            // comes from ServiceCache, and a failed lookup shows 請选择.
            if("8".equals(type)){
                int YWR_QLR=0;
                if(MODE==1) {
                    try {
                        YWR_QLR = Integer.parseInt(mArrayOwnerBeans1.get(0).getGYFS());
                    } catch (Exception e) {

                    }
                }else{
                    YWR_QLR=mArrayYwrBeans1.get(0).getGyfs_id();
                }
                int gyfs_id=-1;
                switch (YWR_QLR){
                    case 1:
                        gyfs_id=2;
                        break;
                    case 2:
                        gyfs_id=1;
                        break;
                }
                try {
                    String gyfsName = mServiceCache.getGyfsName(gyfs_id);
                    mTvGyfs.setText(gyfsName);
                } catch (Exception e) {
                    mTvGyfs.setText("请选择");
                    e.printStackTrace();
                }
            }

            // MODE 1 builds both display lists from the owner beans. An entry counts as the user
            // when its ID equals the client's ID ignoring case, or when isUser15 matches a
            // 15-character form.
            tvAddress.setText(mInitRealEstateRegResponse.getHOUSEADDR());

            if (mArrayOwnerBeans2 != null && mArrayOwnerBeans2.size() > 0) {
                for (int i = 0; i < mArrayOwnerBeans2.size(); i++) {
                    InitRealEstateRegResponse.OwnerBean tempOwner = mArrayOwnerBeans2.get(i);
                    userBean tempUserBean = new userBean();
                    tempUserBean.setName(tempOwner.getQLRMC());
                    tempUserBean.setCred_no(tempOwner.getZJHM());
                    if (tempUserBean.getCred_no().toLowerCase().equals(mClientInfoResponse.getCred_no().toLowerCase())) {
                        tempUserBean.setUser(true);
                    } else if(isUser15(tempUserBean.getCred_no().toLowerCase())){
                        tempUserBean.setUser(true);
                    }else {
                        tempUserBean.setUser(false);
                    }
                    // A non-numeric ZJLX leaves the credential type at 0, which requestOK rejects
                    // for any new holder.
                    int zjlx = 0;
                    try {
                        zjlx = Integer.parseInt(tempOwner.getZJLX());
                    } catch (Exception e1) {

                    }
                    tempUserBean.setCred_type_id(zjlx);
                    tempUserBean.setAddress(tempOwner.getDZ());
                    tempUserBean.setPost_code(tempOwner.getYB());
                    tempUserBean.setFaren_phone(tempOwner.getDBRDH());

                    mArrayUserBeans2.add(tempUserBean);
                }
                //显示新权利人列表
                showItemBGH();
            }

            if (mArrayOwnerBeans1 != null && mArrayOwnerBeans1.size() > 0) {
                for (int i = 0; i < mArrayOwnerBeans1.size(); i++) {
                    InitRealEstateRegResponse.OwnerBean tempOwner = mArrayOwnerBeans1.get(i);
                    userBean tempUserBean = new userBean();
                    tempUserBean.setName(tempOwner.getQLRMC());
                    tempUserBean.setCred_no(tempOwner.getZJHM());
                    if (tempUserBean.getCred_no().toLowerCase().equals(mClientInfoResponse.getCred_no().toLowerCase())) {
                        tempUserBean.setUser(true);
                    } else if(isUser15(tempUserBean.getCred_no().toLowerCase())){
                        tempUserBean.setUser(true);
                    }else {
                        tempUserBean.setUser(false);
                    }
                    int zjlx = 0;
                    try {
                        zjlx = Integer.parseInt(tempOwner.getZJLX());
                    } catch (Exception e1) {

                    }
                    tempUserBean.setCred_type_id(zjlx);
                    tempUserBean.setAddress(tempOwner.getDZ());
                    tempUserBean.setPost_code(tempOwner.getYB());
                    tempUserBean.setFaren_phone(tempOwner.getDBRDH());

                    mArrayUserBeans1.add(tempUserBean);

                    // If the client appears more than once among the original owners, the last
                    // match becomes mUserBean.
                    if (tempUserBean.isUser()) {
                        mUserBean = ClassCopyUtil.deepCopy(tempUserBean);
                    }
                }
                //显示原权利人列表
                showItemBGQ();
            }
        } else {
            // MODE 2 rebuilds the form from the stored record; an sdqld of "0" checks the box and
            // any other value clears it.
            boolean isSd = "0".equals(mRealEstateRegResponse.getSdqld()) ? true : false;
            cbSd.setChecked(isSd);
            tvSjh.setText(mRealEstateRegResponse.getBdc_serial_no());
            tvMsxx.setText(mRealEstateRegResponse.getStatus_remark());

            String address = mRealEstateRegResponse.getAddress();
            String laiyuan = mRealEstateRegResponse.getLaiyuan();
            String xingzhi = mRealEstateRegResponse.getXingzhi();
            String danweixingzhi = mRealEstateRegResponse.getDanweixingzhi();
            String yuanyin = mRealEstateRegResponse.getYuanyin();

            tvAddress.setText(address);
            tvCqly.setText(laiyuan);
            tvCqxz.setText(xingzhi);
            tvDwxz.setText(danweixingzhi);
            tvDjyy.setText(yuanyin);
            // czr_name keeps the name of the last stored holder with is_czr 1. It is shown only if
            // the certificate mode ends up as 共同持证.
            String czr_name = "";
            if (mArrayQlrBeans2 != null && mArrayQlrBeans2.size() > 0) {
                for (int i = 0; i < mArrayQlrBeans2.size(); i++) {
                    RealEstateRegResponse.QlrBean tempOwner = mArrayQlrBeans2.get(i);
                    userBean tempUserBean = new userBean();
                    tempUserBean.setName(tempOwner.getName());
                    tempUserBean.setCred_no(tempOwner.getCred_no());
                    if (tempUserBean.getCred_no().toLowerCase().equals(mClientInfoResponse.getCred_no().toLowerCase())) {
                        tempUserBean.setUser(true);
                    } else if(isUser15(tempUserBean.getCred_no().toLowerCase())){
                        tempUserBean.setUser(true);
                    }else {
                        tempUserBean.setUser(false);
                    }
                    tempUserBean.setCred_type_id(tempOwner.getCred_type_id());
                    tempUserBean.setAddress(tempOwner.getAddress());
                    tempUserBean.setPost_code(tempOwner.getPost_code());
                    tempUserBean.setFaren_phone(tempOwner.getFaren_phone());

                    mArrayUserBeans2.add(tempUserBean);
                    if (tempOwner.getIs_czr() == 1) {
                       czr_name=tempOwner.getName();
                    }
                }
                //显示新权利人列表
                showItemBGH();
            }

            mUpdateCredRecyclerviewAdapter2.notifyDataSetChanged();

            if (mArrayYwrBeans1 != null && mArrayYwrBeans1.size() > 0) {
                for (int i = 0; i < mArrayYwrBeans1.size(); i++) {
                    RealEstateRegResponse.YwrBean tempOwner = mArrayYwrBeans1.get(i);
                    userBean tempUserBean = new userBean();
                    tempUserBean.setName(tempOwner.getName());
                    tempUserBean.setCred_no(tempOwner.getCred_no());
                    if (tempUserBean.getCred_no().toLowerCase().equals(mClientInfoResponse.getCred_no().toLowerCase())) {
                        tempUserBean.setUser(true);
                    }else if(isUser15(tempUserBean.getCred_no().toLowerCase())){
                        tempUserBean.setUser(true);
                    }else {
                        tempUserBean.setUser(false);
                    }
                    tempUserBean.setCred_type_id(tempOwner.getCred_type_id());
                    tempUserBean.setAddress(tempOwner.getAddress());
                    tempUserBean.setPost_code(tempOwner.getPost_code());
                    tempUserBean.setFaren_phone(tempOwner.getFaren_phone());

                    mArrayUserBeans1.add(tempUserBean);
                    if (tempUserBean.isUser()) {
                        mUserBean = ClassCopyUtil.deepCopy(tempUserBean);
                    }
                }
                //显示原权利人列表
                showItemBGQ();
            }
            mUpdateCredRecyclerviewAdapter1.notifyDataSetChanged();


            // Co-ownership comes from the first stored holder's gyfs_id. A failed lookup, an empty
            // list or a null list is caught and leaves the field blank, which requestOK treats
            // like 请选择.
            etBeizhu.setText(mRealEstateRegResponse.getRemark());
            String gyfs = "";
            try {
                gyfs=mServiceCache.getGyfsName(mArrayQlrBeans2.get(0).getGyfs_id());
            } catch (Exception e) {
                e.printStackTrace();
            }
            mTvGyfs.setText(gyfs);
            // A stored 单独所有 with other than exactly one holder is reset, so the user must choose
            // again before saving.
            String chzhfs="单独持证";
            if(mTvGyfs.getText().toString().equals("单独所有")){
                    if(mArrayUserBeans2.size()!=1){
                        mTvGyfs.setText("请选择");
                        ToastUtils.toastLong(getContext(), "单权利人才能选择此项，请重新选择共有方式");
                    }
                }

            // czfs_id 0 shows 单独持证 and any other value shows 共同持证; requestOK maps these back to
            // "0" and "1".
            if(mRealEstateRegResponse.getCzfs_id()!=0){
                chzhfs="共同持证";
            }else {
                chzhfs="单独持证";
            }
            mTvChzhfs.setText(chzhfs);
            // A stored 共同持证 with exactly one holder is reset to 请选择; with two or more holders it
            // stays.
            boolean isDGCZ = false;
            if(mTvChzhfs.getText().toString().equals("共同持证")){
                if(mArrayUserBeans2.size()!=1){
                    isDGCZ=false;
                }else{
                    isDGCZ=true;
                }
            }
            if(isDGCZ){
                mTvChzhfs.setText("请选择");
                ToastUtils.toastLong(getContext(), "单权利人才能选择此项，请重新选择持证方式");
            }
            if(isChiZheng()){
                mTvChzhr.setText(czr_name);
            }else {
                mTvChzhr.setText("请选择");
            }

            String qlbl = mRealEstateRegResponse.getBili();
            etQlbl.setText(qlbl);

            // The share fields are filled only when exactly two holders are stored, in stored
            // order. Setting etFeBili1 fires its watcher, and the next line then overwrites the
            // second field with the stored value.
            if((mArrayQlrBeans2!=null)&&(mArrayQlrBeans2.size()==2)){
                etFeBili1.setText(mArrayQlrBeans2.get(0).getQlbl());
                etFeBili2.setText(mArrayQlrBeans2.get(1).getQlbl());
            }
        }


        // Must follow the field setup above, because refreshView reads the co-ownership and
        // certificate texts to decide which dependent layouts to show.
        refreshView();

        // MODE 1 always opens the document upload step. MODE 2 opens it only when zizhi_uploaded
        // is present and is not "1".
        if(MODE==1){
            uploadZiZhi();
        }else {
            if(mRealEstateRegResponse.getZizhi_uploaded()==null){
            }else if(mRealEstateRegResponse.getZizhi_uploaded().equals("1")){
            }else {
                uploadZiZhi();
            }
        }

    }
    /**
     * Matches an old 15-character ID against the client: the client's ID is converted with
     * IDCardUtils.from18to15 and both are compared in upper case. Any other length returns false,
     * so other IDs rely only on the direct comparison at the call sites.
     */
    boolean isUser15(String cardID){
        if(cardID.length()==15){
            if(cardID.toUpperCase().equals(IDCardUtils.from18to15(mClientInfoResponse.getCred_no().toUpperCase()))){
                return true;
            }else{
                return false;
            }
        }else {
            return false;
        }
    }
    /**
     * Opens QualityEditStepActivity for this business's document upload. A b_uuid is generated
     * first when none exists, so a later MODE 1 save reuses the same id. bizType follows the
     * change type, and an unknown type sends no bizType extra.
     */
    void uploadZiZhi(){
        if (b_uuid.equals("")) {
            b_uuid = UUIDUtil.getUUID();
        }
        ToastUtils.toastShort(getContext(),"请先上传资料文件");
        Intent intent = new Intent(getContext(), QualityEditStepActivity.class);
        intent.putExtra("b_uuid", b_uuid);
        if ("5".equals(type)) {
            intent.putExtra("bizType", BizTypeSubCode.COUPLE_CHANGE.getCode());
        } else if ("6".equals(type)) {
            intent.putExtra("bizType", BizTypeSubCode.QLR_CHANGE.getCode());
        } else if ("8".equals(type)) {
            intent.putExtra("bizType", BizTypeSubCode.SEVERAL_CHANGE.getCode());
        }
        intent.putExtra("userType","1");
        intent.putExtra("userTypeRole","1");
        intent.putExtra("isworkman","1");
        intent.putExtra("isOnline",0);
        intent.putExtra("mode", MODE);
        startActivity(intent);
    }

    /**
     * Binds the original-holder list to a new adapter. The divider is added only when the list has
     * none, so a rebuild after a reload does not stack dividers.
     */
    void showItemBGQ() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerViewBgq.setLayoutManager(linearLayoutManager);
        MyItemDecoration decoration = new MyItemDecoration(this, 1);
        decoration.setDrawable(getResources().getDrawable(R.drawable.recycler_divider));
        if (mRecyclerViewBgq.getItemDecorationCount() == 0) {
            mRecyclerViewBgq.addItemDecoration(decoration);
        }
        mUpdateCredRecyclerviewAdapter1 = new UpdateCredRecyclerviewAdapter(R.layout.item_housechange_q, mArrayUserBeans1, mServiceCache);
        mRecyclerViewBgq.setAdapter(mUpdateCredRecyclerviewAdapter1);
    }

    /**
     * Binds the new-holder list and wires swipe-to-delete and, when the form is not read-only, the
     * per-item edit click. The previous ItemTouchHelper is detached first, so after repeated calls
     * only the newest helper acts on the list.
     */
    void showItemBGH() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerViewBgh.setLayoutManager(linearLayoutManager);
        MyItemDecoration decoration = new MyItemDecoration(this, 1);
        decoration.setDrawable(getResources().getDrawable(R.drawable.recycler_divider));
        if (mItemTouchHelperBgh != null) {
            mItemTouchHelperBgh.attachToRecyclerView(null);
        }
        if (mRecyclerViewBgh.getItemDecorationCount() == 0) {
            mRecyclerViewBgh.addItemDecoration(decoration);
        }
        mUpdateCredRecyclerviewAdapter2 = new UpdateCredRecyclerviewAdapter(R.layout.item_housechange_re, mArrayUserBeans2, mServiceCache);
        mRecyclerViewBgh.setAdapter(mUpdateCredRecyclerviewAdapter2);
        OnItemSwipeListener onItemSwipeListener = new OnItemSwipeListener() {
            @Override
            public void onItemSwipeStart(RecyclerView.ViewHolder viewHolder, int pos) {

            }

            @Override
            public void clearView(RecyclerView.ViewHolder viewHolder, int pos) {

            }

            @Override
            public void onItemSwiped(RecyclerView.ViewHolder viewHolder, int pos) {

                // In MODE 2, a swiped holder whose stored uuid is non-empty is recorded in
                // mArrayDeleteUser for deletion with the next request.
                if(MODE==2&&mArrayQlrBeans2.get(pos).getUuid()!=null&&!mArrayQlrBeans2.get(pos).getUuid().equals("")){
                    mArrayDeleteUser.add(mArrayQlrBeans2.get(pos).getUuid().toString());
                }

                // With one new holder left, further swipes are disabled and a joint certificate no
                // longer fits, so both certificate fields are reset to 请选择.
                if(mArrayUserBeans2.size()==1){
                    mUpdateCredRecyclerviewAdapter2.disableSwipeItem();
                    if(mTvChzhfs.getText().equals("共同持证")){
                        mTvChzhfs.setText("请选择");
                        mTvChzhr.setText("请选择");
                        ToastUtils.toastShort(UpdateCredActivity.this,"请重新选择持证方式");
                    }
                }
                // Because the holder set changed, a chosen certificate holder is cleared, and so
                // is either multi-owner co-ownership value.
                if(isChiZheng()) {
                    if(!mTvChzhr.getText().toString().equals("")&&!mTvChzhr.getText().toString().equals("请选择")){
                        mTvChzhr.setText("请选择");
                        ToastUtils.toastShort(UpdateCredActivity.this,"请重新选择持证人");
                    }
                }
                if(mTvGyfs.getText().toString().equals("按份共有")){
                    mTvGyfs.setText("请选择");
                    ToastUtils.toastShort(UpdateCredActivity.this,"请重新选择共有方式");
                }
                if(mTvGyfs.getText().toString().equals("共同共有")){
                    mTvGyfs.setText("请选择");
                    ToastUtils.toastShort(UpdateCredActivity.this,"请重新选择共有方式");
                }
                refreshView();

                // The request bean list loses the same position, keeping it aligned with the
                // display list so that requestOK sends only the remaining holders.
                if(MODE==2){
                    mArrayQlrBeans2.remove(pos);
                }else {
                    mArrayOwnerBeans2.remove(pos);
                }

            }

            @Override
            public void onItemSwipeMoving(Canvas canvas, RecyclerView.ViewHolder viewHolder, float dX, float dY, boolean isCurrentlyActive) {

            }
        };
        // The callback routes swipe gestures through the adapter, which then calls
        // onItemSwipeListener.
        ItemDragAndSwipeCallback itemDragAndSwipeCallback = new ItemDragAndSwipeCallback(mUpdateCredRecyclerviewAdapter2);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemDragAndSwipeCallback);
        itemTouchHelper.attachToRecyclerView(mRecyclerViewBgh);
        mItemTouchHelperBgh = itemTouchHelper;
       mUpdateCredRecyclerviewAdapter2.setOnItemSwipeListener(onItemSwipeListener);
        // Swiping is enabled only for type 5 with two or more holders; read-only forms get neither
        // swipes nor the edit click.
        if(!isOnlyRead) {
            if ("5".equals(type) && mArrayUserBeans2.size() > 1) {
                mUpdateCredRecyclerviewAdapter2.enableSwipeItem();
            }
            mUpdateCredRecyclerviewAdapter2.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // Edit rules by type: type 5 may edit only the spouse, type 6 only the user's
                    // own entry, and type 8 no one.
                    if (ClickUtil.isFastClick()) return;
                    userBean mUserBean = mArrayUserBeans2.get(position);

                    if ("5".equals(type)) {
                        if (mUserBean.isUser()) {
                            ToastUtils.toastLong(getContext(), "不能编辑本人信息");
                            return;
                        }
                    } else if ("6".equals(type)) {
                        if (!mUserBean.isUser()) {
                            ToastUtils.toastLong(getContext(), "不能编辑非本人信息");
                            return;
                        }
                    } else if ("8".equals(type)) {
                        ToastUtils.toastLong(getContext(), "不能编辑权利人信息");
                        return;
                    }

                    Intent intent = new Intent(UpdateCredActivity.this, PersonInfoActivity.class);
                    intent.putExtra("position", position);
                    intent.putExtra("userBean", mUserBean);
                    // The edited person comes back with the same position.
                    startActivityForResult(intent, REQUSET_HOUSECHANGE);
                }
            });
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the onViewClicked handler to the inflated layout; the
        // view fields stay null until this call.
        ButterKnife.bind(this);
    }

    @Override
    public void getCredType(BaseResponseBean<CredTypeResponse> responseBean) {

    }



    @Override
    public void initRealEstateReg1(BaseResponseBean<InitRealEstateRegResponse> baseResponseBean) {

        // MODE 1 load result. The original owners become mArrayOwnerBeans1, and a deep copy with
        // the agent name, agent phone and agency blanked becomes the editable new-owner list, so
        // edits never touch the original entries.
        mInitRealEstateRegResponse = baseResponseBean.getResult().getData();
        mArrayOwnerBeans1 = baseResponseBean.getResult().getData().getOwner();
        mArrayOwnerBeans2 = ClassCopyUtil.deepCopy(mArrayOwnerBeans1);
        for (int i = 0; i < mArrayOwnerBeans2.size(); i++) {
            mArrayOwnerBeans2.get(i).setDLJGMC("");
            mArrayOwnerBeans2.get(i).setDLRDH("");
            mArrayOwnerBeans2.get(i).setDLRMC("");
        }
        isLoadingOver();
    }

    @Override
    public void getGYFS(BaseResponseBean<GYFSResponse> gyfsResponseBaseResponseBean) {

    }

    @Override
    public void getRealEstateReg(BaseResponseBean<RealEstateRegResponse> responseBean) {
        // MODE 2 load result. The change type is taken from business_child_type_id, so the stored
        // record decides between 5, 6 and 8; any other id leaves type empty.
        mRealEstateRegResponse=responseBean.getResult().getData();
        mArrayQlrBeans2=responseBean.getResult().getData().getQlr();
        mArrayYwrBeans1=responseBean.getResult().getData().getYwr();
        if("5".equals(""+mRealEstateRegResponse.getBusiness_child_type_id())){
            type="5";
        }else if("6".equals(""+mRealEstateRegResponse.getBusiness_child_type_id())){
            type="6";
        }else if("8".equals(""+mRealEstateRegResponse.getBusiness_child_type_id())){
            type="8";
        }else{
            type="";
        }
        isLoadingOver();
    }

    @Override
    public void saveRealEstateReg(BaseResponseBean<SaveRealEstateRegResponse> baseResponseBean) {
        // After a successful plain save, the screen switches to MODE 2 and reloads from the server by b_uuid,
        // so the form now edits the stored record. After a submission, success is shown only when
        // the error code is SUCCESS and post_to_bdc_result is 0.
        if(isActiveSave){
            // The server message is shown for every save. On a failed save, only the progress
            // dialog closes and the form keeps its current state.
            ToastUtils.toastShort(UpdateCredActivity.this,baseResponseBean.getResult().getMsg());
            if(baseResponseBean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                MODE=2;
                initRequset();
            }else {
                ProgressDialog.getInstance().dismiss();
            }
        }else {
            ProgressDialog.getInstance().dismiss();
            if(baseResponseBean.getResult().getError().equals(ErrorCode.SUCCESS.getCode()))
            {
                if(baseResponseBean.getResult().getData().getPost_to_bdc_result()==0) {
                    CommonUtils.showRightMessageDialog(this, "提交成功", baseResponseBean.getResult().getMsg());
                }else {
                    CommonUtils.showErrorMessageDialog(this, "提交失败", baseResponseBean.getResult().getMsg());
                }
            }else {
                CommonUtils.showErrorMessageDialog(this,"提交失败",baseResponseBean.getResult().getMsg());
            }
        }
    }

    @Override
    public void getPdf(BaseResponseBean<GetPdfResponse> responseBean) {
        // The progress dialog closes either way; only a non-empty URL opens the document in the browser.
        ProgressDialog.getInstance().dismiss();
        if(!responseBean.getResult().getData().getUrl().equals("")){
            String url=responseBean.getResult().getData().getUrl();
            FileUtils.openBrowser(this,url);
        }
    }

    @Override
    public void delBusinesses(BaseResponseBean<delBusinessesResponse> responseBean) {
        // Any response that reaches this callback counts as a completed deletion, after which the
        // screen closes.
        ProgressDialog.getInstance().dismiss();
        ToastUtils.toastLong(getContext(),"删除成功");
        finish();
    }

    @Override
    public void getReportForTransReg(BaseResponseBean<GetPdfResponse> responseBean) {
        // Here the progress dialog closes only when a URL comes back; the other report callbacks
        // close it first in every case.
        if(!responseBean.getResult().getData().getUrl().equals("")){
            ProgressDialog.getInstance().dismiss();
            String url = responseBean.getResult().getData().getUrl();
            FileUtils.openBrowser(getContext(), url);
        }

    }

    @Override
    public void getFileReportForBiz(BaseResponseBean<GetPdfResponse> responseBean) {
        // Report requested by bt_yj; an empty URL just closes the dialog.
        ProgressDialog.getInstance().dismiss();
        if(!responseBean.getResult().getData().getUrl().equals("")){
            String url = responseBean.getResult().getData().getUrl();
            FileUtils.openBrowser(getContext(), url);
        }
    }

    @Override
    public void getFQBGXY(BaseResponseBean<GetPdfResponse> responseBean) {
        // Couple change agreement requested by bt_fqbgxy; an empty URL just closes the dialog.
        ProgressDialog.getInstance().dismiss();
        if(!responseBean.getResult().getData().getUrl().equals("")){
            String url = responseBean.getResult().getData().getUrl();
            FileUtils.openBrowser(getContext(), url);
        }
    }

    @Override
    public void getRegXY(BaseResponseBean<GetPdfResponse> responseBean) {
        // Registration agreement requested by bt_regxy; an empty URL just closes the dialog.
        ProgressDialog.getInstance().dismiss();
        if(!responseBean.getResult().getData().getUrl().equals("")){
            String url = responseBean.getResult().getData().getUrl();
            FileUtils.openBrowser(getContext(), url);
        }
    }

    @Override
    public int getXMLId() {
        return R.layout.activity_update_cred;
    }

    @Override
    protected boolean loginPermission() {
        return true;
    }

    @Override
    protected BaseView getViewImpl() {
        return this;
    }

    @Override
    public void show() {

    }
    /**
     * Becomes true once initView has run for the current load, so later calls to isLoadingOver,
     * such as from onError after loading, do not rebuild the form.
     */
    boolean isLoadingStop;
    /**
     * Returns true once the mode's record and the cache lists are both present; the first such
     * call also hides the progress layout and builds the form. Example: in MODE 2 the cache may
     * answer first and get false, and the later getRealEstateReg callback then builds the form.
     */
    boolean isLoadingOver(){

        if(MODE==1){
            if((mInitRealEstateRegResponse!=null)&&isServiceCache){
                if(!isLoadingStop){
                    hideLoading();
                    initView();
                    isLoadingStop=true;
                }
                return true;
            }
        }else{
            if((mRealEstateRegResponse!=null)&&isServiceCache){
                if(!isLoadingStop){
                    hideLoading();
                    initView();
                    isLoadingStop=true;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * An error before the form is ready cancels pending requests, drops partial data and shows the
     * refresh layout, whose click reruns initRequset. After loading, it only closes the progress
     * dialog of the running action.
     */
    @Override
    public void onError(Throwable throwable) {
        if(!isLoadingOver()){
            mPresenter.clearRequset();
            mArrayGYFSItemsBeans=null;
            mInitRealEstateRegResponse=null;
            isServiceCache=false;

            layoutProgress.setVisibility(View.GONE);
            layoutRefresh.setVisibility(View.VISIBLE);
            layoutData.setVisibility(View.GONE);
            super.onError(throwable);
        }else{
            ProgressDialog.getInstance().dismiss();
            super.onError(throwable);
        }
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

    @OnClick({R.id.tv_addUser, R.id.tv_chzhr,
            R.id.bt_zg, R.id.iv_delete, R.id.bt_shqsh, R.id.mTextView_bc,R.id.mTextView_sqs, R.id.bt_yj,
            R.id.bt_zgbg, R.id.bt_regxy, R.id.bt_fqbgxy, R.id.layout_refresh,
            R.id.tv_cqly, R.id.tv_cqxz, R.id.tv_dwxz, R.id.tv_djyy, R.id.tv_chzhfs,
            R.id.tv_gyfs,
            R.id.mll_bg_exit, 2131297895})
    public void onViewClicked(final View view) {
        switch (view.getId()) {

            case R.id.mll_bg_exit:
                finish();
                break;
            // The agreement and report buttons each show the progress dialog and send the current
            // b_uuid with show "1"; the matching callback closes the dialog and opens the returned
            // URL.
            case R.id.bt_fqbgxy:
                ProgressDialog.getInstance().show(this);
                BuuidRequest buuidRequest = new BuuidRequest();
                buuidRequest.setB_uuid(b_uuid);
                buuidRequest.setShow("1");
                mPresenter.getFQBGXY(buuidRequest);
                break;
            case R.id.bt_regxy:
                ProgressDialog.getInstance().show(this);
                BuuidRequest buuidRequest1 = new BuuidRequest();
                buuidRequest1.setB_uuid(b_uuid);
                buuidRequest1.setShow("1");
                mPresenter.getRegXY(buuidRequest1);
                break;
            case R.id.bt_shqsh:
                ProgressDialog.getInstance().show(this);
                GetPdfRequest buuidRequest2 = new GetPdfRequest();
                buuidRequest2.setB_uuid(b_uuid);
                buuidRequest2.setShow("1");
                mPresenter.getPdf(buuidRequest2);
                break;
            case R.id.bt_yj:
                ProgressDialog.getInstance().show(this);
                BuuidRequest buuidRequest3 = new BuuidRequest();
                buuidRequest3.setB_uuid(b_uuid);
                buuidRequest3.setShow("1");
                mPresenter.getFileReportForBiz(buuidRequest3);
                break;
            case R.id.iv_delete:
                createDeleteDialog();
                break;
            case R.id.bt_zgbg:
                Intent intentZgbg = new Intent(getContext(), yanZhengCenterDetailActivity.class);
                intentZgbg.putExtra("b_uuid", b_uuid);
                startActivity(intentZgbg);
                break;
            // Opens the quality check with the same extras as uploadZiZhi, for the current b_uuid
            // and mode.
            case R.id.bt_zg:
                if (ClickUtil.isFastClick()) return;
                Intent intentZg = new Intent(getContext(), QualityCheckActivity.class);
                intentZg.putExtra("b_uuid", b_uuid);
                if ("5".equals(type)) {
                    intentZg.putExtra("bizType", BizTypeSubCode.COUPLE_CHANGE.getCode());
                } else if ("6".equals(type)) {
                    intentZg.putExtra("bizType", BizTypeSubCode.QLR_CHANGE.getCode());
                } else if ("8".equals(type)) {
                    intentZg.putExtra("bizType", BizTypeSubCode.SEVERAL_CHANGE.getCode());
                }
                intentZg.putExtra("userType","1");
                intentZg.putExtra("userTypeRole","1");
                intentZg.putExtra("isworkman","1");
                intentZg.putExtra("mode", MODE);
                intentZg.putExtra("isOnline",0);
                startActivity(intentZg);
                break;
            // Save: isActiveSave makes saveRealEstateReg reload on success. The button is disabled
            // for 100 ms to absorb a double tap, and a failed check inside requestOK returns
            // without sending.
            case R.id.mTextView_bc:
                view.setEnabled(false);
                isActiveSave = true;
                requestOK(true,true);
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        view.setEnabled(true);
                    }
                }, 100);

                break;
            // Submit needs a stored record. requestOK(false, false) validates and builds the
            // request, but starts the face check instead of sending.
            case R.id.mTextView_sqs:
                if(MODE==1)
                {
                    ToastUtils.toastShort(this,"请先保存");
                    return;
                }
                view.setEnabled(false);
                isActiveSave = false;
                requestOK(false,false);
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        view.setEnabled(true);
                    }
                }, 100);
                break;
            // Retry after a failed load.
            case R.id.layout_refresh:
                if (ClickUtil.isFastClick()) return;
                showLoading();
                initRequset();
                break;
            case R.id.tv_chzhr:

                CHZHRvent();
                break;
            case R.id.tv_gyfs:

                GYSHEvent();
                break;
            // The certificate-mode hint is shown each time, before the menu opens.
            case R.id.tv_chzhfs:
                ToastUtils.toastLong(this,getString(R.string.czfs_hint));
                CHZHSHEvent();
                break;
            case R.id.tv_cqly:
                CQLYEvent();
                break;
            case R.id.tv_cqxz:
                CQXZEvent();
                break;
            case R.id.tv_dwxz:
                DWXZEvent();
                break;
            case R.id.tv_djyy:
                DJYYEvent();
                break;
            // At most two new holders are allowed, and only type 5 can add one, through the tv_br
            // or tv_po choice in createFQDialog.
            case R.id.tv_addUser:
                if(mArrayUserBeans2.size()>=2){
                    ToastUtils.toastShort(this,"最多添加2人");
                    break;
                }
                if ("5".equals(type)) {
                    createFQDialog();
                }
                break;
        }
    }

    /**
     * Asks for confirmation before deleting the business by b_uuid; without a b_uuid nothing is
     * sent. The dialog closes on every path, and delBusinesses closes the screen.
     */
    void createDeleteDialog() {
        QuickDialog.Builder dialog = new QuickDialog.Builder(this.getContext(), R.layout.dialog_delete);
        dialog.setOnClickListener(R.id.bt_ok, new QuickDialog.Builder.onDiaologClickListener() {
            @Override
            public void onClick(View v, QuickDialog.Builder builder) {
                if(b_uuid.equals("")){
                    ToastUtils.toastLong(getContext(),"此件无法删除");
                }else {
                    ProgressDialog.getInstance().show(getContext());
                    BuuidRequest b = new BuuidRequest();
                    b.setB_uuid(b_uuid);
                    mPresenter.delBusinesses(b);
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
     * Confirm opens the document upload step; cancel closes both the dialog and the screen.
     */
    void createHTDialog() {
        QuickDialog.Builder dialog = new QuickDialog.Builder(this.getContext(), R.layout.dialog_bg_ht);
        dialog.setOnClickListener(R.id.bt_ok, new QuickDialog.Builder.onDiaologClickListener() {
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
     * Add dialog for type 5. tv_br adds the user's own entry (mUserBean) unless the new list
     * already holds the user or the user was not an original holder. tv_po opens
     * PersonInfoActivity for a new person unless the list already holds someone who is not the
     * user.
     */
    void createFQDialog() {
        QuickDialog.Builder dialog = new QuickDialog.Builder(this.getContext(), R.layout.dialog_select_fq);
        dialog.setOnClickListener(R.id.tv_br, new QuickDialog.Builder.onDiaologClickListener() {
            @Override
            public void onClick(View v, QuickDialog.Builder builder) {

                for (int i = 0; i < mArrayUserBeans2.size(); i++) {
                    userBean userBean = mArrayUserBeans2.get(i);
                    if (userBean.isUser()) {
                        ToastUtils.toastLong(getContext(), "权利人列表中已存在本人");
                        builder.getDialog().dismiss();
                        return;
                    }
                }
                if (mUserBean == null) {
                    ToastUtils.toastLong(getContext(), "原权利人中不存在本人");
                    builder.getDialog().dismiss();
                    return;
                }
                // addQlr appends to the end of both lists whatever position it is given.
                addQlr(0, mUserBean);
                builder.getDialog().dismiss();
            }
        }).setOnClickListener(R.id.tv_po, new QuickDialog.Builder.onDiaologClickListener() {
            @Override
            public void onClick(View v, QuickDialog.Builder builder) {

                for (int i = 0; i < mArrayUserBeans2.size(); i++) {
                    userBean userBean = mArrayUserBeans2.get(i);
                    if (!userBean.isUser()) {
                        ToastUtils.toastLong(getContext(), "权利人列表中已存在配偶信息");
                        builder.getDialog().dismiss();
                        return;
                    }
                }
                Intent intent = new Intent(UpdateCredActivity.this, PersonInfoActivity.class);
                startActivityForResult(intent, REQUSET_ADD_HOUSECHANGE);
                builder.getDialog().dismiss();
            }
        }).create(true).show();
    }

    /**
     * Validates the form, then builds one SaveRealEstateRegRequest from the mode's data source.
     * isShowProgress selects status "1" with a progress dialog (save) or status "5" (submit);
     * isSend chooses between sending now and running runFaceCheck. Each failed check shows a toast
     * and returns before anything is built.
     */
    void requestOK(boolean isShowProgress, boolean isSend) {
        // Type 5 allows at most two new holders, and two holders must include the user.
        if ("5".equals(type)) {
            if (mArrayUserBeans2.size() > 2) {
                ToastUtils.toastShort(UpdateCredActivity.this, "夫妻变更权利人不能大于2人");
                return;
            } else if (mArrayUserBeans2.size() == 2) {
                if (!mArrayUserBeans2.get(0).isUser() && !mArrayUserBeans2.get(1).isUser()) {
                    ToastUtils.toastShort(UpdateCredActivity.this, "夫妻变更权利人必须包含本人");
                    return;
                }
            }
        }

        // A joint certificate needs a chosen holder.
        if (isChiZheng()) {
            if (mTvChzhr.getText().equals("") || mTvChzhr.getText().equals("请选择")) {
                ToastUtils.toastShort(UpdateCredActivity.this, "请选择持证人");
                return;
            }
        }

        // Type 5 share-based ownership needs both share fields, because the request builder below
        // parses them with Double.parseDouble.
        if("5".equals(type)&&mTvGyfs.getText().toString().equals("按份共有")){
            if(etFeBili1.getText().toString().equals("")||etFeBili2.getText().toString().equals("")){
                ToastUtils.toastLong(getContext(),"请输入夫妻份额比例");
                return ;
            }
        }

        if (mTvGyfs.getText().equals("") || mTvGyfs.getText().equals("请选择")) {
            ToastUtils.toastShort(UpdateCredActivity.this, "请选择共有方式");
            return;
        }

        if (mTvChzhfs.getText().equals("") || mTvChzhfs.getText().equals("请选择")) {
            ToastUtils.toastShort(UpdateCredActivity.this, "请选择持证方式");
            return;
        }

        // Each new holder needs a credential type other than 0, and must not have both name and ID
        // empty. Since && binds tighter than ||, a holder with name "A", an empty ID and type 1
        // passes, while any holder with type 0 fails.
        for (int i = 0; i < mArrayUserBeans2.size(); i++) {
            String name = mArrayUserBeans2.get(i).getName();
            String cred_no = mArrayUserBeans2.get(i).getCred_no();
            int type_id = mArrayUserBeans2.get(i).getCred_type_id();
            if ((name == null || name.equals("")) && (cred_no == null || cred_no.equals("")) || type_id == 0) {
                ToastUtils.toastShort(UpdateCredActivity.this, "请填写权利人姓名、证件种类和证件号");
                return;
            }
        }

        // Type 8 share-based ownership needs the ratio text, which is sent as bili.
        if (type.equals("8")) {
            if (mTvGyfs.getText().toString().equals("按份共有")) {
                if (etQlbl.getText().toString().equals("")) {
                    ToastUtils.toastShort(this, "请填写权利比例");
                    return;
                }
            }
        }

        if (MODE == 1) {


            SaveRealEstateRegRequest request = new SaveRealEstateRegRequest();

            // In MODE 1, a b_uuid is generated only for a save. Otherwise the toast asks the user
            // to save first, and the request carries whatever b_uuid is current.
            if(isShowProgress){
                if (b_uuid.equals("")) {
                    b_uuid = UUIDUtil.getUUID();
                }
            }else {
                ToastUtils.toastShort(this,"请先保存");
            }

            request.setB_uuid(b_uuid);

            request.setReal_id(mInitRealEstateRegResponse.getFILE_ID());
            request.setProperty_no(mInitRealEstateRegResponse.getPAPERNO());

            // MODE 1 sends business type "2" and the change type from the intent. Address, area
            // and the first house entry's building and use fields come from the property record.
            request.setBusiness_type_id("2");
            request.setBusiness_child_type_id(type);
            request.setAddress(mInitRealEstateRegResponse.getHOUSEADDR());
            String laiyuan = tvCqly.getText().toString();
            String xingzhi = tvCqxz.getText().toString();
            String danweixingzhi = tvDwxz.getText().toString();
            String yuanyin = tvDjyy.getText().toString();
            String qlbl = etQlbl.getText().toString();

            request.setLaiyuan(laiyuan);
            request.setXingzhi(xingzhi);
            request.setDanweixingzhi(danweixingzhi);
            request.setYuanyin(yuanyin);
            request.setBili(qlbl);

            if (mInitRealEstateRegResponse.getHouse().size() > 0) {
                request.setLouhao(mInitRealEstateRegResponse.getHouse().get(0).getLOUHAO());
                request.setBuildingno(mInitRealEstateRegResponse.getHouse().get(0).getBUILDINGNO());
                request.setBuildno(mInitRealEstateRegResponse.getHouse().get(0).getBUILDNO());
                request.setThe_use(mInitRealEstateRegResponse.getHouse().get(0).getHOUSETYPE());

            }
            request.setAcreage(mInitRealEstateRegResponse.getBUILDAREA());

            // Certificate mode: 单独持证 maps to "0", and anything else, including 共同持证, maps to "1".
            String czfs = mTvChzhfs.getText().toString().equals("单独持证") ? "0" : "1";
            request.setCzfs_id(czfs);

            // bgmort_id is "3" when the record has any mortgage entries and "1" when it has none.
            String bgmort_id = mInitRealEstateRegResponse.getMort().size() > 0 ? "3" : "1";
            request.setBgmort_id(bgmort_id);

            // Status "1" for a save (isShowProgress true) and "5" for a submit.
            String status_id = isShowProgress ? "1" : "5";
            request.setStatus_id(status_id);


            // The original owners go out as ywr with type "1" and new uuids on every call. GYFS is
            // parsed to an int, and 0 is used when it is not a number.
            List<UserInfo> ArrayYwr = new ArrayList<>();

            for (int i = 0; i < mArrayOwnerBeans1.size(); i++) {
                InitRealEstateRegResponse.OwnerBean tempOwner = mArrayOwnerBeans1.get(i);
                UserInfo tempUserInfo = new UserInfo();

                tempUserInfo.setType_id("1");
                tempUserInfo.setUuid(UUIDUtil.getUUID());
                tempUserInfo.setCred_type_id(tempOwner.getZJLX());
                tempUserInfo.setCred_no(tempOwner.getZJHM());
                tempUserInfo.setName(tempOwner.getQLRMC());
                tempUserInfo.setAddress(tempOwner.getDZ());
                tempUserInfo.setPost_code(tempOwner.getYB());
                tempUserInfo.setFaren(tempOwner.getFDDBR());
                tempUserInfo.setPhone(tempOwner.getDBRDH());
                tempUserInfo.setDailiren(tempOwner.getDLRMC());
                tempUserInfo.setDailiren_phone(tempOwner.getDLRDH());
                tempUserInfo.setDailijigou(tempOwner.getDLJGMC());
                int gyfs_id;
                try {
                    gyfs_id=Integer.parseInt(tempOwner.getGYFS());
                } catch (Exception e) {
                    e.printStackTrace();
                    gyfs_id=0;
                }
                tempUserInfo.setGyfs_id(gyfs_id);
                tempUserInfo.setIs_czr(tempOwner.getIS_CZR());

                ArrayYwr.add(tempUserInfo);
            }
            Gson g = new Gson();
            String json = g.toJson(ArrayYwr);
            request.setYwr(ArrayYwr);


            List<UserInfo> ArrayQlr = new ArrayList<>();

            // New holders come from mArrayOwnerBeans2, which swipe, edit and addQlr keep in step
            // with the display list.
            for (int i = 0; i < mArrayOwnerBeans2.size(); i++) {
                InitRealEstateRegResponse.OwnerBean tempOwner = mArrayOwnerBeans2.get(i);
                UserInfo tempUserInfo = new UserInfo();

                tempUserInfo.setType_id("1");
                tempUserInfo.setUuid(UUIDUtil.getUUID());
                tempUserInfo.setCred_type_id(tempOwner.getZJLX());
                tempUserInfo.setCred_no(tempOwner.getZJHM());
                tempUserInfo.setName(tempOwner.getQLRMC());
                tempUserInfo.setAddress(tempOwner.getDZ());
                tempUserInfo.setPost_code(tempOwner.getYB());
                tempUserInfo.setFaren(tempOwner.getFDDBR());
                tempUserInfo.setPhone(tempOwner.getDBRDH());
                tempUserInfo.setDailiren(tempOwner.getDLRMC());
                tempUserInfo.setDailiren_phone(tempOwner.getDLRDH());
                tempUserInfo.setDailijigou(tempOwner.getDLJGMC());

                // is_czr is 1 for every holder unless the certificate is joint. Under 共同持证, only
                // the holder whose name equals the chosen text and whose ID equals
                // mSelectUserBean's gets 1. Example: holders A and B with B chosen send A as "0"
                // and B as "1".
                int is_czr = 1;
                if (isChiZheng()) {
                    if (mTvChzhr.getText().equals(tempOwner.getQLRMC())) {
                        if (TextUtils.equals(mSelectUserBean.getCred_no(), tempOwner.getZJHM())) {
                            is_czr = 1;
                        } else {
                            is_czr = 0;
                        }
                    } else {
                        is_czr = 0;
                    }
                }
                tempUserInfo.setIs_czr(is_czr+"");


                // Every new holder gets the co-ownership id looked up from the displayed name; if
                // the lookup throws, setting the id is skipped.
                try {
                    tempUserInfo.setGyfs_id(mServiceCache.getGyfsID(mTvGyfs.getText().toString()));
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // For type 5 share-based ownership, the first holder gets etFeBili1 and the second
                // gets etFeBili2, passed through Double, so "30" is sent as "30.0".
                if ("5".equals(type) && mTvGyfs.getText().toString().equals("按份共有")) {
                    if (i == 0) {
                        tempUserInfo.setQlbl(Double.valueOf(Double.parseDouble(etFeBili1.getText().toString())).toString());
                    }
                    if (i == 1) {
                        tempUserInfo.setQlbl(Double.valueOf(Double.parseDouble(etFeBili2.getText().toString())).toString());
                    }
                }

                ArrayQlr.add(tempUserInfo);
            }
            json = g.toJson(ArrayQlr);
            request.setQlr(ArrayQlr);

            // Mortgages are converted with new uuids: the TYPE text 房产抵押 gives "1", 农林海 gives "2",
            // and any other text gives "0". The local type declared in this loop hides the
            // change-type field.
            List<DyqkInfo> dyqkInfoList = new ArrayList<>();
            List<InitRealEstateRegResponse.MortBean> mortBeanList = mInitRealEstateRegResponse.getMort();
            for (int i = 0; i < mortBeanList.size(); i++) {
                InitRealEstateRegResponse.MortBean mortBean = mortBeanList.get(i);
                DyqkInfo dyqkInfo = new DyqkInfo();
                int dytype = 0;
                String type = mortBean.getTYPE();
                if("房产抵押".equals(type)){
                    dytype=1;
                }else if("农林海".equals(type)){
                    dytype=2;
                }
                dyqkInfo.setType(dytype+"");
                dyqkInfo.setUuid(UUIDUtil.getUUID());
                dyqkInfo.setBdbzqse(mortBean.getBDBZQSE());
                dyqkInfo.setZwlxqssj(mortBean.getZWLXQSSJ());
                dyqkInfo.setZwlxjssj(mortBean.getZWLXJSSJ());
                dyqkInfo.setZjjzwdyfw(mortBean.getZJJZWDYFW());
                dyqkInfo.setMortagemoney(mortBean.getMORTAGEMONEY());

                dyqkInfoList.add(dyqkInfo);
            }
            json = g.toJson(dyqkInfoList);
            request.setDyqk(dyqkInfoList);

            // Holders removed by swipe in MODE 2; in MODE 1 the swipe listener records nothing
            // here.
            request.setQlr_del(mArrayDeleteUser);

            String beizhu = etBeizhu.getText().toString();
            request.setRemark(beizhu);

            // A save sends now. A submit first needs the face check, whose path through checkFace
            // calls requestOK(false, true) to rebuild and send from the form as it then stands.
            if(isSend){
                if(isShowProgress){
                    ProgressDialog.getInstance().show(this);
                }
                mPresenter.saveRealEstateReg(request);
            }else{
                runFaceCheck();
            }

        } else {


            // MODE 2 returns the stored record's ids, business types, address and house fields
            // unchanged, and takes the choice fields from the form.
            SaveRealEstateRegRequest request = new SaveRealEstateRegRequest();

            request.setB_uuid(b_uuid);


            request.setReal_id(mRealEstateRegResponse.getReal_id());
            request.setProperty_no(mRealEstateRegResponse.getProperty_no());

            request.setBusiness_type_id(mRealEstateRegResponse.getBusiness_type_id() + "");
            request.setBusiness_child_type_id(mRealEstateRegResponse.getBusiness_child_type_id() + "");
            request.setAddress(mRealEstateRegResponse.getAddress());
            String laiyuan = tvCqly.getText().toString();
            String xingzhi = tvCqxz.getText().toString();
            String danweixingzhi = tvDwxz.getText().toString();
            String yuanyin = tvDjyy.getText().toString();
            String qlbl = etQlbl.getText().toString();

            request.setLaiyuan(laiyuan);
            request.setXingzhi(xingzhi);
            request.setDanweixingzhi(danweixingzhi);
            request.setYuanyin(yuanyin);
            request.setBili(qlbl);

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


            String czfs = mTvChzhfs.getText().toString().equals("单独持证") ? "0" : "1";
            request.setCzfs_id(czfs);

            // Same mortgage rule as MODE 1, applied to the stored dyqk list.
            String bgmort_id = mRealEstateRegResponse.getDyqk().size() > 0 ? "3" : "1";
            request.setBgmort_id(bgmort_id);

            String status_id = isShowProgress ? "1" : "5";
            request.setStatus_id(status_id);


            List<UserInfo> ArrayQlr = new ArrayList<>();

            for (int i = 0; i < mArrayQlrBeans2.size(); i++) {
                RealEstateRegResponse.QlrBean tempOwner = mArrayQlrBeans2.get(i);
                UserInfo tempUserInfo = new UserInfo();
                // Stored holders keep their uuid, and a holder without one gets a new uuid; a
                // stored type_id of 0 is sent as "1".
                String uuid=tempOwner.getUuid();
                if(uuid==null){
                    uuid= UUIDUtil.getUUID();
                }
                tempUserInfo.setUuid(uuid);
                tempUserInfo.setType_id((tempOwner.getType_id()==0? 1:tempOwner.getType_id())+"");
                tempUserInfo.setCred_type_id(tempOwner.getCred_type_id() + "");
                tempUserInfo.setCred_no(tempOwner.getCred_no());
                tempUserInfo.setName(tempOwner.getName());
                tempUserInfo.setAddress(tempOwner.getAddress());
                tempUserInfo.setPost_code(tempOwner.getPost_code());
                tempUserInfo.setFaren(tempOwner.getFaren());
                tempUserInfo.setPhone(tempOwner.getFaren_phone());
                tempUserInfo.setDailiren(tempOwner.getDailiren());
                tempUserInfo.setDailiren_phone(tempOwner.getDailiren_phone());
                tempUserInfo.setDailijigou(tempOwner.getDailijigou());
                tempUserInfo.setGyfs_remark(tempOwner.getGyfs_remark());

                // Under 共同持证 with no holder picked in this session, each holder keeps its stored
                // is_czr. Otherwise mSelectUserBean's name and ID decide, as in MODE 1.
                int is_czr = 1;
                if (isChiZheng()) {
                    if (mSelectUserBean == null) {
                        is_czr=tempOwner.getIs_czr();
                    } else {
                        if (mTvChzhr.getText().toString().equals(tempOwner.getName())) {
                            if (TextUtils.equals(mSelectUserBean.getCred_no(), tempOwner.getCred_no())) {
                                is_czr = 1;
                            } else {
                                is_czr = 0;
                            }
                        } else {
                            is_czr = 0;
                        }
                    }
                }
                tempUserInfo.setIs_czr(is_czr+"");

                try {
                    tempUserInfo.setGyfs_id(mServiceCache.getGyfsID(mTvGyfs.getText().toString()));
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if ("5".equals(type) && mTvGyfs.getText().toString().equals("按份共有")) {
                    if (i == 0) {
                        tempUserInfo.setQlbl(Double.valueOf(Double.parseDouble(etFeBili1.getText().toString())).toString());
                    }
                    if (i == 1) {
                        tempUserInfo.setQlbl(Double.valueOf(Double.parseDouble(etFeBili2.getText().toString())).toString());
                    }
                }

                ArrayQlr.add(tempUserInfo);
            }
            Gson g = new Gson();
            String json = g.toJson(ArrayQlr);
            request.setQlr(ArrayQlr);

            List<UserInfo> ArrayYwr = new ArrayList<>();

            // Obligors are sent back as stored, including their uuids, co-ownership id and is_czr.
            for (int i = 0; i < mArrayYwrBeans1.size(); i++) {
                RealEstateRegResponse.YwrBean tempOwner = mArrayYwrBeans1.get(i);
                UserInfo tempUserInfo = new UserInfo();

                tempUserInfo.setType_id(tempOwner.getType_id() + "");
                tempUserInfo.setUuid(tempOwner.getUuid());
                tempUserInfo.setCred_type_id(tempOwner.getCred_type_id() + "");
                tempUserInfo.setCred_no(tempOwner.getCred_no());
                tempUserInfo.setName(tempOwner.getName());
                tempUserInfo.setAddress(tempOwner.getAddress());
                tempUserInfo.setPost_code(tempOwner.getPost_code());
                tempUserInfo.setFaren(tempOwner.getFaren());
                tempUserInfo.setPhone(tempOwner.getFaren_phone());
                tempUserInfo.setDailiren(tempOwner.getDailiren());
                tempUserInfo.setDailiren_phone(tempOwner.getDailiren_phone());
                tempUserInfo.setDailijigou(tempOwner.getDailijigou());
                tempUserInfo.setIs_czr(tempOwner.getIs_czr()+"");
                tempUserInfo.setGyfs_id(tempOwner.getGyfs_id());
                tempUserInfo.setGyfs_remark(tempOwner.getGyfs_remark());

                ArrayYwr.add(tempUserInfo);
            }
            json = g.toJson(ArrayYwr);
            request.setYwr(ArrayYwr);

            request.setQlr_del(mArrayDeleteUser);


            // Stored mortgages are sent back with their own uuids and type.
            List<DyqkInfo> dyqkInfoList = new ArrayList<>();
            List<RealEstateRegResponse.DyqkBean> dyqkBeans = mRealEstateRegResponse.getDyqk();
            for (int i = 0; i < dyqkBeans.size(); i++) {
                RealEstateRegResponse.DyqkBean dyqkBean = dyqkBeans.get(i);
                DyqkInfo dyqkInfo = new DyqkInfo();
                dyqkInfo.setUuid(dyqkBean.getUuid());
                dyqkInfo.setType(dyqkBean.getType());
                dyqkInfo.setBdbzqse(dyqkBean.getBdbzqse());
                dyqkInfo.setZwlxqssj(dyqkBean.getZwlxqssj());
                dyqkInfo.setZwlxjssj(dyqkBean.getZwlxjssj());
                dyqkInfo.setZjjzwdyfw(dyqkBean.getZjjzwdyfw());
                dyqkInfo.setMortagemoney(dyqkBean.getMortagemoney());
                dyqkInfoList.add(dyqkInfo);
            }
            json = g.toJson(dyqkInfoList);
            request.setDyqk(dyqkInfoList);

            String beizhu = etBeizhu.getText().toString();
            request.setRemark(beizhu);

            if(isSend){
                if(isShowProgress){
                    ProgressDialog.getInstance().show(this);
                }
                mPresenter.saveRealEstateReg(request);
            }else{
                runFaceCheck();
            }

        }

    }

    /**
     * Offers the single source value for the change type; an unknown type passes an empty list to
     * the menu.
     */
    void CQLYEvent() {
        ArrayList<String> stringArrayList = new ArrayList<>();
        if ("5".equals(type)) {
            stringArrayList.add("配偶之间变更权利人");
        } else if ("6".equals(type)) {
            stringArrayList.add("权利人名称变更");
        } else if ("8".equals(type)) {
            stringArrayList.add("共有关系变化");
        }
        PopSelectMenu popSelectMenu = new PopSelectMenu(tvCqly, this, stringArrayList);
        popSelectMenu.show();
        popSelectMenu.setmOnOKClickListener(new PopSelectMenu.OnOKClickListener() {
            @Override
            public void onClick(String data, int position) {
                tvCqly.setText(data);
                popSelectMenu.dismiss();
            }
        });
    }

    /**
     * Offers the single property-nature value, which is the same for all three change types.
     */
    void CQXZEvent() {
        ArrayList<String> stringArrayList = new ArrayList<>();
        if ("5".equals(type)) {
            stringArrayList.add("私产");
        } else if ("6".equals(type)) {
            stringArrayList.add("私产");
        } else if ("8".equals(type)) {
            stringArrayList.add("私产");
        }
        PopSelectMenu popSelectMenu = new PopSelectMenu(tvCqxz, this, stringArrayList);
        popSelectMenu.show();
        popSelectMenu.setmOnOKClickListener(new PopSelectMenu.OnOKClickListener() {
            @Override
            public void onClick(String data, int position) {
                tvCqxz.setText(data);
                popSelectMenu.dismiss();
            }
        });
    }

    /**
     * Offers the single unit-nature value, which is the same for all three change types.
     */
    void DWXZEvent() {
        ArrayList<String> stringArrayList = new ArrayList<>();
        if ("5".equals(type)) {
            stringArrayList.add("个人");
        } else if ("6".equals(type)) {
            stringArrayList.add("个人");
        } else if ("8".equals(type)) {
            stringArrayList.add("个人");
        }
        PopSelectMenu popSelectMenu = new PopSelectMenu(tvDwxz, this, stringArrayList);
        popSelectMenu.show();
        popSelectMenu.setmOnOKClickListener(new PopSelectMenu.OnOKClickListener() {
            @Override
            public void onClick(String data, int position) {
                tvDwxz.setText(data);
                popSelectMenu.dismiss();
            }
        });
    }

    /**
     * Offers the single registration-reason value for the change type.
     */
    void DJYYEvent() {
        ArrayList<String> stringArrayList = new ArrayList<>();
        if ("5".equals(type)) {
            stringArrayList.add("配偶之间变更权利人");
        } else if ("6".equals(type)) {
            stringArrayList.add("权利人名称变更");
        } else if ("8".equals(type)) {
            stringArrayList.add("共有关系变化");
        }
        PopSelectMenu popSelectMenu = new PopSelectMenu(tvDjyy, this, stringArrayList);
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
     * Type 8 offers only the co-ownership derived from the original owners (the same 1→2, 2→1
     * mapping as initView), and opens no menu when the lookup fails. Other types list every cached
     * co-ownership name.
     */
    void GYSHEvent() {
        ArrayList<String> stringArrayList = new ArrayList<>();
        if ("8".equals(type)) {

            int YWR_QLR=0;
            if(MODE==1) {
                try {
                    YWR_QLR = Integer.parseInt(mArrayOwnerBeans1.get(0).getGYFS());
                } catch (Exception e) {

                }
            }else{
                // MODE 2 takes the original owners' value from the first stored obligor.
                YWR_QLR=mArrayYwrBeans1.get(0).getGyfs_id();
            }
            int gyfs_id=-1;
            switch (YWR_QLR){
                case 1:
                    gyfs_id=2;
                    break;
                case 2:
                    gyfs_id=1;
                    break;
            }
            try {
                String gyfsName = mServiceCache.getGyfsName(gyfs_id);
                stringArrayList.add(gyfsName);
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        }else {
            for (int i = 0; i < mArrayGYFSItemsBeans.size(); i++) {
                String name = mArrayGYFSItemsBeans.get(i).getGyfs();
                int id = mArrayGYFSItemsBeans.get(i).getId();
                stringArrayList.add(name);
            }
        }
        PopSelectMenu popSelectMenu = new PopSelectMenu(mTvGyfs, this, stringArrayList);
        popSelectMenu.show();
        popSelectMenu.setmOnOKClickListener(new PopSelectMenu.OnOKClickListener() {
            // Each pick is checked against the holder count and reset to 请选择 when it does not fit.
            // For type 5, 按份共有 needs exactly two holders and presets 50/50; 按份共有 and 共同共有 need
            // more than one; 单独所有 needs exactly one. Example: with one holder, picking 共同共有 resets
            // the field.
            @Override
            public void onClick(String data, int position) {
                mTvGyfs.setText(data);
                if ("5".equals(type)&&mTvGyfs.getText().toString().equals("按份共有")) {
                    if(mArrayUserBeans2.size()==2){
                        etFeBili1.setText("50");
                        etFeBili2.setText("50");

                    }else{
                        mTvGyfs.setText("请选择");
                        ToastUtils.toastLong(getContext(), "两位权利人才能选择此项，请重新选择共有方式");
                    }

                }
                if (mTvGyfs.getText().toString().equals("按份共有")||mTvGyfs.getText().toString().equals("共同共有")) {
                    if(mArrayUserBeans2.size()<=1){
                        mTvGyfs.setText("请选择");
                        ToastUtils.toastLong(getContext(), "多位权利人才能选择此项，请重新选择共有方式");
                    }

                }
                if(mTvGyfs.getText().toString().equals("单独所有")){
                    if(mArrayUserBeans2.size()!=1){
                        mTvGyfs.setText("请选择");
                        ToastUtils.toastLong(getContext(), "单权利人才能选择此项，请重新选择共有方式");
                    }
                }
                // refreshView then shows or hides the share and ratio blocks for the final value.
                refreshView();
                popSelectMenu.dismiss();
            }
        });
    }


    /**
     * 共同持证 is offered only with more than one new holder; the pick runs refreshView so the holder
     * row appears or hides.
     */
    void CHZHSHEvent() {
        ArrayList<String> stringArrayList = new ArrayList<>();
        if(mArrayUserBeans2.size()>1) {
            stringArrayList.add("单独持证");
            stringArrayList.add("共同持证");
        }else{
            stringArrayList.add("单独持证");
        }
        PopSelectMenu popSelectMenu = new PopSelectMenu(mTvChzhfs, this, stringArrayList);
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
     * Lists the new holders' names in list order, so the picked position maps straight back into
     * mArrayUserBeans2. An entry with both name and ID empty stops the menu from opening.
     */
    void CHZHRvent() {
        ArrayList<String> stringArrayList = new ArrayList<>();
        for (int i = 0; i < mArrayUserBeans2.size(); i++) {
            String name = mArrayUserBeans2.get(i).getName();
            String cred_no = mArrayUserBeans2.get(i).getCred_no();
            if ((name == null || name.equals("")) && (cred_no == null || cred_no.equals(""))) {
                ToastUtils.toastShort(UpdateCredActivity.this, "请填写义务人姓名和证件号");
                return;
            } else {
                stringArrayList.add(name);
            }
        }

        // Reached when the new-holder list is empty.
        if (stringArrayList.size() == 0) {
            ToastUtils.toastShort(UpdateCredActivity.this, "请先添加义务人");
        } else {
            PopSelectMenu popSelectMenu = new PopSelectMenu(mTvChzhr, this, stringArrayList);
            popSelectMenu.show();
            popSelectMenu.setmOnOKClickListener(new PopSelectMenu.OnOKClickListener() {
                @Override
                public void onClick(String data, int position) {

                    // The whole bean is kept, not just the name, so that requestOK can also
                    // compare the ID.
                    mSelectUserBean = mArrayUserBeans2.get(position);

                    mTvChzhr.setText(data);
                    popSelectMenu.dismiss();
                }
            });
        }
    }

    /**
     * Shows the fields that depend on the certificate mode and co-ownership. It never changes the
     * chosen holder text; callers reset that themselves when the holders change.
     */
    void refreshView() {
        if (isChiZheng()) {
            if (mLayoutChzhr.getVisibility() != View.VISIBLE) {
                mLayoutChzhr.setVisibility(View.VISIBLE);
            }
        } else {
            mLayoutChzhr.setVisibility(View.GONE);

        }

            if ("8".equals(type)) {

                    if (mTvGyfs.getText().toString().equals("按份共有")) {
                        layoutQlbl.setVisibility(View.VISIBLE);
                    } else {
                        layoutQlbl.setVisibility(View.GONE);
                        etQlbl.setText("");
                    }

            }
            // Reads the first two entries of mArrayUserBeans2 whenever the field says 按份共有.
            // GYSHEvent accepts that value only with two holders, and swipe and add reset it.
            if ("5".equals(type)) {
                if(mTvGyfs.getText().toString().equals("按份共有")) {
                    tvFeName1.setText(mArrayUserBeans2.get(0).getName());
                    tvFeName2.setText(mArrayUserBeans2.get(1).getName());
                    layoutFe.setVisibility(View.VISIBLE);
                }else {
                    layoutFe.setVisibility(View.GONE);
                }
            }


        // The type 8 remark hint follows the co-ownership and certificate pair; for example, 按份共有
        // with 单独持证 selects change_deafbg_afgy_ddcz, and any other co-ownership uses
        // change_deafbg.
        if ("8".equals(type)) {
            if(mTvGyfs.getText().toString().equals("共同共有")){
                if(mTvChzhfs.getText().toString().equals("单独持证")){
                    etBeizhu.setHint(getResources().getString(R.string.change_deafbg_gtgy_ddcz));
                }else{
                    etBeizhu.setHint(getResources().getString(R.string.change_deafbg_gtgy_gtcz));
                }
            }else if(mTvGyfs.getText().toString().equals("按份共有")){
                if(mTvChzhfs.getText().toString().equals("单独持证")){
                    etBeizhu.setHint(getResources().getString(R.string.change_deafbg_afgy_ddcz));
                }else{
                    etBeizhu.setHint(getResources().getString(R.string.change_deafbg_afgy_gtcz));
                }
            }else {
                etBeizhu.setHint(getResources().getString(R.string.change_deafbg));
            }

        }
    }


    /**
     * A variant of refreshView that also resets the chosen holder when the holder row first
     * appears, presets 50/50 shares, and applies the holder-count rules to the co-ownership with a
     * toast.
     */
    void refreshView1() {



        if (isChiZheng()) {
            if (mLayoutChzhr.getVisibility() != View.VISIBLE) {
                mLayoutChzhr.setVisibility(View.VISIBLE);
                mTvChzhr.setText("请选择");
            }
        } else {
            mLayoutChzhr.setVisibility(View.GONE);

        }
        if ("8".equals(type)) {
                if (mTvGyfs.getText().toString().equals("按份共有")) {
                    layoutQlbl.setVisibility(View.VISIBLE);
                } else {
                    layoutQlbl.setVisibility(View.GONE);
                    etQlbl.setText("");
                }

        }
        if ("5".equals(type)) {
            if (mTvGyfs.getText().toString().equals("按份共有")) {
                if(mArrayUserBeans2.size()==2) {
                    tvFeName1.setText(mArrayUserBeans2.get(0).getName());
                    tvFeName2.setText(mArrayUserBeans2.get(1).getName());
                    etFeBili1.setText("50");
                    etFeBili2.setText("50");
                    layoutFe.setVisibility(View.VISIBLE);
                }else{
                    mTvGyfs.setText("请选择");
                    mLayoutChzhr.setVisibility(View.GONE);
                    layoutFe.setVisibility(View.GONE);
                    ToastUtils.toastLong(getContext(), "两位权利人才能选择此项，请重新选择持证方式");
                }
            }else {
                layoutFe.setVisibility(View.GONE);
            }

        }

        if ("8".equals(type)) {
            if(mTvGyfs.getText().toString().equals("共同共有")){
                if(mTvChzhfs.getText().toString().equals("单独持证")){
                    etBeizhu.setHint(getResources().getString(R.string.change_deafbg_gtgy_ddcz));
                }else{
                    etBeizhu.setHint(getResources().getString(R.string.change_deafbg_gtgy_gtcz));
                }
            }else if(mTvGyfs.getText().toString().equals("按份共有")){
                if(mTvChzhfs.getText().toString().equals("单独持证")){
                    etBeizhu.setHint(getResources().getString(R.string.change_deafbg_afgy_ddcz));
                }else{
                    etBeizhu.setHint(getResources().getString(R.string.change_deafbg_afgy_gtcz));
                }
            }else {
                etBeizhu.setHint(getResources().getString(R.string.change_deafbg));
            }

        }
        if((mTvGyfs.getText().toString().equals("按份共有")||mTvGyfs.getText().toString().equals("共同共有"))){
            if(mArrayUserBeans2.size()<=1){
                mTvGyfs.setText("请选择");
                ToastUtils.toastLong(getContext(), "多位权利人才能选择此项，请重新选择持证方式");
            }
        }
        if(mTvGyfs.getText().toString().equals("单独所有")){
            if(mArrayUserBeans2.size()!=1){
                mTvGyfs.setText("请选择");
                ToastUtils.toastLong(getContext(), "单权利人才能选择此项，请重新选择持证方式");
            }
        }
    }

    /**
     * A joint certificate is read from the displayed text, so any reset of that text to 请选择 also
     * turns it off.
     */
    boolean isChiZheng() {

        return mTvChzhfs.getText().toString().equals("共同持证");
    }


    @Override
    public void checkFace(BaseResponseBean<PortraitContrastResponse> responseBean) {
        // Reached after the server answers the face comparison. Rebuilds the request from the
        // current form with submit status and sends it; the progress dialog shown in
        // onActivityResult stays until saveRealEstateReg or onError closes it.
        requestOK(false,true);
    }

    /**
     * Camera-use notice, shown while the permission request is pending.
     */
    NoticeInfo noticeInfo;

    /**
     * 运行face识别
     */
    void runFaceCheck() {

        // The notice appears only when the camera permission is not yet granted, and the grant
        // result hides it, after 2000 ms when permission is denied.
        if (ContextCompat.checkSelfPermission(this.getContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            noticeInfo = NoticeInfo.with(this.getContext()).setMessage("相机权限使用说明:", "相机用于采集登记资料、个人身份认证、扫描二维码等场景").show();
        }
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(Manifest.permission.CAMERA)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        if (granted) {
                            if (noticeInfo != null) {
                                noticeInfo.hide();
                            }
                            // Request code 1003 is matched in onActivityResult to continue the
                            // submit.
                            FaceSDKManagerUtils.getInstance().FaceSDKForClockConfig();
                            startActivityForResult(new Intent(UpdateCredActivity.this, FaceLivenessExpActivity.class), 1003);
                        } else {
                            // 未授权，显示提示
                            if (noticeInfo != null) {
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
        String Name = mClientInfoResponse.getClient_name();
        String Idcard = mClientInfoResponse.getCred_no();

        // Result code 1004 carries the captured face as base64. It is decoded, recompressed and
        // sent with the client's name and ID for comparison; any other result ends the submit with
        // a toast.
        if (requestCode == 1003) {

            if(resultCode==1004){

                ProgressDialog.getInstance().show(this);
                String base64Str = data.getStringExtra("base64Str");
                Bitmap bitmap = Base64Util.base64ToBitmap(base64Str);
                String compressedBase64 = Base64Util.compressBitmapToBase64(bitmap);


                CheckFaceRequest request = new CheckFaceRequest();
                request.setClient_name(Name);
                request.setCred_no(Idcard);
                request.setImg_base64(compressedBase64);
                mPresenter.checkFace(request);

            }else{
            ToastUtils.toastShort(UpdateCredActivity.this,"人脸识别失败");
            }
        }
        // An edited holder replaces the entry at the same position in both the display list and
        // the mode's request bean list.
        if (requestCode == REQUSET_HOUSECHANGE && resultCode == RESULT_HOUSECHANGE) {
            if (MODE == 1){
                int position = data.getExtras().getInt("position");
                userBean userBean = (userBean) data.getExtras().get("userBean");

                mArrayUserBeans2.remove(position);
                mArrayUserBeans2.add(position, userBean);

                InitRealEstateRegResponse.OwnerBean tempOwner = mArrayOwnerBeans2.get(position);
                tempOwner.setQLRMC(userBean.getName());
                tempOwner.setZJHM(userBean.getCred_no());
                tempOwner.setZJLX(userBean.getCred_type_id() + "");

                tempOwner.setDZ(userBean.getAddress());
                tempOwner.setYB(userBean.getPost_code());
                tempOwner.setDBRDH(userBean.getFaren_phone());
                mUpdateCredRecyclerviewAdapter2.notifyDataSetChanged();
            }else {
                int position = data.getExtras().getInt("position");
                userBean userBean = (userBean) data.getExtras().get("userBean");

                mArrayUserBeans2.remove(position);
                mArrayUserBeans2.add(position, userBean);


                RealEstateRegResponse.QlrBean qlrBean=mArrayQlrBeans2.get(position);
                qlrBean.setName(userBean.getName());
                qlrBean.setCred_no(userBean.getCred_no());
                qlrBean.setCred_type_id(userBean.getCred_type_id());
                qlrBean.setAddress(userBean.getAddress());
                qlrBean.setPost_code(userBean.getPost_code());
                qlrBean.setFaren_phone(userBean.getFaren_phone());
                mUpdateCredRecyclerviewAdapter2.notifyDataSetChanged();
            }

            // An edit can change a holder's name or ID, so a chosen certificate holder is cleared,
            // and so is 按份共有 for types 5 and 8.
            String czr_name = mTvChzhr.getText().toString();

            if (isChiZheng()) {
                if (!czr_name.equals("")&&!czr_name.equals("请选择")) {
                    mTvChzhr.setText("请选择");
                    ToastUtils.toastShort(UpdateCredActivity.this, "请重新选择持证人");
                }
            }
            if ("8".equals(type)||"5".equals(type)) {
                if(mTvGyfs.getText().toString().equals("按份共有")){
                    mTvGyfs.setText("请选择");
                    ToastUtils.toastShort(UpdateCredActivity.this, "请重新选择共有方式");
                }
            }
            refreshView();
        }
        // A new person returned from the tv_po option of createFQDialog.
        if (requestCode == REQUSET_ADD_HOUSECHANGE && resultCode == RESULT_HOUSECHANGE) {
            int position = data.getExtras().getInt("position");
            userBean userBean = (userBean) data.getExtras().get("userBean");
            addQlr(position, userBean);
        }
    }

    /**
     * Appends the person to the end of both the display list and the mode's request bean list,
     * keeping them index-aligned; the position argument is not used. Swiping is enabled again
     * after an add.
     */
    void addQlr(int position, userBean userBean) {
        mUpdateCredRecyclerviewAdapter2.enableSwipeItem();
        if (MODE == 1){
            mArrayOwnerBeans2.add(new InitRealEstateRegResponse.OwnerBean());
            mArrayUserBeans2.add(userBean);
            InitRealEstateRegResponse.OwnerBean tempOwner = mArrayOwnerBeans2.get(mArrayOwnerBeans2.size() - 1);
            tempOwner.setQLRMC(userBean.getName());
            tempOwner.setZJHM(userBean.getCred_no());
            tempOwner.setZJLX(userBean.getCred_type_id() + "");

            tempOwner.setDZ(userBean.getAddress());
            tempOwner.setYB(userBean.getPost_code());
            tempOwner.setDBRDH(userBean.getFaren_phone());
            mUpdateCredRecyclerviewAdapter2.notifyDataSetChanged();
        }else {
            mArrayQlrBeans2.add(new RealEstateRegResponse.QlrBean());
            mArrayUserBeans2.add(userBean);
            RealEstateRegResponse.QlrBean qlrBean = mArrayQlrBeans2.get(mArrayQlrBeans2.size() - 1);
            qlrBean.setName(userBean.getName());
            qlrBean.setCred_no(userBean.getCred_no());
            qlrBean.setCred_type_id(userBean.getCred_type_id());
            qlrBean.setAddress(userBean.getAddress());
            qlrBean.setPost_code(userBean.getPost_code());
            qlrBean.setFaren_phone(userBean.getFaren_phone());
            mUpdateCredRecyclerviewAdapter2.notifyDataSetChanged();
        }

        // A new holder invalidates 按份共有 for types 5 and 8, and 单独所有 for every type, so the user
        // must choose the co-ownership again.
        if ("8".equals(type)||"5".equals(type)) {
            if(mTvGyfs.getText().toString().equals("按份共有")){
                mTvGyfs.setText("请选择");
                ToastUtils.toastShort(UpdateCredActivity.this, "请重新选择共有方式");
            }
        }
        if(mTvGyfs.getText().toString().equals("单独所有")){
            mTvGyfs.setText("请选择");
            ToastUtils.toastShort(UpdateCredActivity.this, "请重新选择共有方式");
        }
        refreshView();
    }
}
