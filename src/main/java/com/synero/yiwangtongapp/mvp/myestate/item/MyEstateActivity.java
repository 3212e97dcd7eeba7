/*
 * Shows the logged-in client's name and cred_no above two lists that fold open and shut: one list
 * is filled from the equities request and the other from the contract request. A button opens the
 * details screen. init reads the client info from the application object and, when isLogin() is
 * true, initRequset shows the progress layout and starts both presenter requests back to back.
 * Each reply callback stores its list and then calls isLoadingOver, which builds the views only
 * once both mArrayResponses and contractList are non-null, and only on the first such call. An
 * error before both lists arrive cancels the pending request and shows the refresh layout, whose
 * click starts both requests again.
 */
package com.synero.yiwangtongapp.mvp.myestate.item;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.synero.yiwangtongapp.MyApplication;
import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.base.BaseActivity;
import com.synero.yiwangtongapp.base.BaseView;
import com.synero.yiwangtongapp.bean.BaseResponseBean;
import com.synero.yiwangtongapp.bean.request.GetContractRequest;
import com.synero.yiwangtongapp.bean.response.AreaListResponse;
import com.synero.yiwangtongapp.bean.response.ClientInfoResponse;
import com.synero.yiwangtongapp.bean.response.EquitiesResponse;
import com.synero.yiwangtongapp.bean.response.GetContractResponse;
import com.synero.yiwangtongapp.mvp.myestate.adapter.ContractRecyclerviewAdapter;
import com.synero.yiwangtongapp.mvp.myestate.adapter.FcRecyclerviewAdapter;
import com.synero.yiwangtongapp.mvp.myestate.adapter.fcBlankAdapter;
import com.synero.yiwangtongapp.mvp.myestate.details.MyEstateDetailsActivity;
import com.synero.yiwangtongapp.properties.ServiceCache;
import com.synero.yiwangtongapp.utils.SharedPreferencesUtil;
import com.synero.yiwangtongapp.utils.UUIDUtil;
import com.synero.yiwangtongapp.widget.HintDialog;
import com.synero.yiwangtongapp.widget.ProgressDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的房产
 */
public class MyEstateActivity extends BaseActivity<MyEstateModel, MyEstatePresenter> implements MyEstateContract.View {

    @BindView(R.id.mll_bg_exit)
    LinearLayout mllBgExit;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.layout_refresh)
    LinearLayout layoutRefresh;

    @BindView(R.id.tv_sjh)
    TextView tvSjh;

    @BindView(R.id.layout_sjh)
    LinearLayout layoutSjh;

    @BindView(R.id.tv_msxx)
    TextView tvMsxx;

    @BindView(R.id.layout_msxx)
    LinearLayout layoutMsxx;

    @BindView(R.id.tv_yhm)
    TextView tvYhm;

    @BindView(R.id.tv_sfzh)
    TextView tvSfzh;

    @BindView(R.id.iv_fc)
    ImageView ivFc;

    @BindView(R.id.layout_fc)
    LinearLayout layoutFc;

    @BindView(R.id.recycler_fc)
    RecyclerView recyclerFc;


    @BindView(R.id.layout_data)
    LinearLayout layoutData;

    @BindView(R.id.iv_contract)
    ImageView ivContract;

    @BindView(R.id.layout_contract)
    LinearLayout layoutContract;

    @BindView(R.id.recycler_contract)
    RecyclerView recyclerContract;

    @BindView(R.id.bt_ok)
    Button btOk;

    @BindView(R.id.layout_bt)
    LinearLayout layoutBt;

    @BindView(R.id.layout_progress)
    LinearLayout layoutProgress;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires the @OnClick handler onViewClicked; the layout must
        // already be set, because binding against the window throws when a required id is missing.
        ButterKnife.bind(this);
    }

    @Override
    protected BaseView getViewImpl() {
        return this;
    }

    @Override
    public int getXMLId() {
        return R.layout.activity_my_estate;
    }

    @Override
    protected boolean loginPermission() {
        return true;
    }


    /**
     * Requests the camera permission with request code 0, going through requestPermission1 and
     * then requestPermission2.
     */
    private void requestPermission() {
        String[] permissions = new String[]{
                Manifest.permission.CAMERA};
        requestPermission1(permissions);
    }

    private void requestPermission1(String[] permissions) {
        requestPermission2(0, permissions);
    }

    /**
     * On API 23 (M) or later, collects only the permissions not yet granted and asks the system
     * for those, whose answer returns in the three-argument onRequestPermissionsResult. When
     * nothing is missing, or on older versions, it calls the two-argument
     * onRequestPermissionsResult with true straight away. A null or empty array returns with no
     * callback at all.
     */
    private void requestPermission2(int requestCode, String[] permissions) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (permissions == null || permissions.length == 0) {
                return;
            }
            List<String> mPermissionList = new ArrayList<>();
            for (int i = 0; i < permissions.length; i++) {
                if (ContextCompat.checkSelfPermission(this, permissions[i]) !=
                        PackageManager.PERMISSION_GRANTED) {
                    mPermissionList.add(permissions[i]);
                }
            }
            if (mPermissionList.isEmpty()) {//未授予的权限为空，表示都授予了
                onRequestPermissionsResult(requestCode, true);
            } else {//请求权限方法
                for (String permis : mPermissionList) {
                }
                String[] requestPermissions = mPermissionList.toArray(new String[mPermissionList.size()]);//将List转为数组
                requestPermissions(requestPermissions, requestCode);
            }

        } else {//无需动态请求权限
            onRequestPermissionsResult(requestCode, true);
        }
    }


    /**
     * Counts the request as granted only when every grantResults entry is 0 (PERMISSION_GRANTED);
     * the loop stops at the first non-zero entry. Empty arrays leave hasPermission true. Example:
     * results {0, -1} give false, and onRequestPermissionsResult1 then finishes the activity.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        //判断是否已经赋予权限
        boolean hasPermission = true;
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] != 0) {
                hasPermission = false;
                break;
            }
        }
        onRequestPermissionsResult1(requestCode, hasPermission);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * A refusal closes the screen; a grant needs no action here.
     */
    private void onRequestPermissionsResult1(int requestCode, boolean hasPermission) {
        if (!hasPermission) {
            //未授权
            finish();
        }
    }


    /**
     * Caches the application and its client info, which initView later reads for the name and
     * cred_no; when isLogin() is false no request is made, so the lists are never built.
     */
    @Override
    public void init(Bundle savedInstanceState) {
        myApplication = MyApplication.getInstance();
        mClientInfoResponse = myApplication.getClientInfoResponse();
        if (isLogin()) {
            initRequset();
        }
    }

    /**
     * Both loads start together and finish in either order; their results meet in isLoadingOver.
     * The contract request is keyed by the cred_no kept in SharedPreferences, with an empty string
     * as the default. The refresh layout's click also comes here.
     */
    private void initRequset() {
        showLoading();
        mPresenter.getEquities();
        GetContractRequest getContractRequest = new GetContractRequest();
        getContractRequest.setCred_no((String) SharedPreferencesUtil.getData("cred_no", ""));
        mPresenter.getContract(getContractRequest);
    }

    /**
     * Becomes true after the first successful build, so later calls to isLoadingOver return true
     * without rebuilding; this class never resets it.
     */
    boolean isLoadingStop = false;
    /**
     * Reports whether both replies have arrived, which it judges only by both lists being
     * non-null. Example: equities arrive first, contractList is still null, so it returns false;
     * when the contract reply lands it returns true, hides the progress view and runs initView
     * once.
     */
    boolean isLoadingOver() {
        if (mArrayResponses != null && contractList != null) {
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
     * Null means the contract reply has not arrived; an empty list means it arrived with no data.
     */
    List<GetContractResponse> contractList = null;

    /**
     * Builds both lists, hides layoutMsxx and layoutSjh, and writes the client's name and cred_no
     * into the text views; mClientInfoResponse must be non-null here. b_uuid gets a UUID only
     * while it is still the empty string, so an existing value is kept.
     */
    private void initView() {

        createFcList();
        createContractList();

        layoutMsxx.setVisibility(View.GONE);
        layoutSjh.setVisibility(View.GONE);
        String client_name = mClientInfoResponse.getClient_name();
        String cred_no = mClientInfoResponse.getCred_no();
        tvYhm.setText(client_name);
        tvSfzh.setText(cred_no);
        if (b_uuid.equals("")) {
            b_uuid = UUIDUtil.getUUID();
        }
    }

    /**
     * Both branches use a vertical grid with one column. A non-empty list gets
     * ContractRecyclerviewAdapter with the item_my_estate_fc row layout; a null or empty list gets
     * a blank-state adapter that shows one fixed message.
     */
    private void createContractList() {
        if (contractList != null && contractList.size() != 0) {
            GridLayoutManager gridLayoutManager = new GridLayoutManager(MyEstateActivity.this, 1);
            gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
            recyclerContract.setLayoutManager(gridLayoutManager);
            ContractRecyclerviewAdapter contractRecyclerviewAdapter = new ContractRecyclerviewAdapter(R.layout.item_my_estate_fc, contractList);
            recyclerContract.setAdapter(contractRecyclerviewAdapter);
        } else {
            GridLayoutManager gridLayoutManager = new GridLayoutManager(MyEstateActivity.this, 1);
            gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
            recyclerContract.setLayoutManager(gridLayoutManager);
            fcBlankAdapter blankAdapter = new fcBlankAdapter("暂无合同信息");
            recyclerContract.setAdapter(blankAdapter);
        }
    }

    /**
     * If either reply is still missing, clears all pending requests and drops the equities list so
     * isLoadingOver cannot pass until fresh replies arrive, then swaps the data area for the
     * refresh layout. Once both lists are in, it only dismisses the shared ProgressDialog. Both
     * paths end in the base class's error handling.
     */
    @Override
    public void onError(Throwable throwable) {
        if (!isLoadingOver()) {
            mPresenter.clearRequset();
            mArrayResponses = null;
            layoutRefresh.setVisibility(View.VISIBLE);
            layoutData.setVisibility(View.GONE);
            super.onError(throwable);
        }else{
            ProgressDialog.getInstance().dismiss();
            super.onError(throwable);
        }

    }

    @OnClick({R.id.layout_refresh, R.id.layout_fc, R.id.layout_contract, R.id.mll_bg_exit, R.id.bt_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_ok:
                // The details screen opens only from the dialog's confirm callback, with the
                // "type" extra set to ADD_HOUSE_TYPE.
                HintDialog hintDialog = new HintDialog(MyEstateActivity.this, "1701");
                hintDialog.setOnConfirmClickListener(() -> {
                    Intent intent = new Intent(MyEstateActivity.this, MyEstateDetailsActivity.class);
                    intent.putExtra("type", ADD_HOUSE_TYPE);
                    startActivity(intent);
                });
                break;
            case R.id.layout_contract:
                // Toggles the contract list and flips its arrow: an up arrow while the list is
                // shown, a down arrow while it is gone.
                if (recyclerContract.getVisibility() == View.VISIBLE) {
                    ivContract.setImageResource(R.drawable.ic_down_arrow);
                    recyclerContract.setVisibility(View.GONE);
                } else {
                    recyclerContract.setVisibility(View.VISIBLE);
                    ivContract.setImageResource(R.drawable.ic_up_arrow);
                }
                break;
            case R.id.layout_fc:
                // Same toggle for the equities list and its arrow.
                if (recyclerFc.getVisibility() == View.VISIBLE) {
                    ivFc.setImageResource(R.drawable.ic_down_arrow);
                    recyclerFc.setVisibility(View.GONE);
                } else {
                    recyclerFc.setVisibility(View.VISIBLE);
                    ivFc.setImageResource(R.drawable.ic_up_arrow);
                }
                break;
            case R.id.mll_bg_exit:
                finish();
                break;
            case R.id.layout_refresh:
                initRequset();
                break;
        }
    }


    /**
     * Shows the data area; showLoading does the reverse. Both hide the refresh layout, so only the
     * early-error branch of onError makes it visible.
     */
    @Override
    public void hideLoading() {
        layoutProgress.setVisibility(View.GONE);
        layoutRefresh.setVisibility(View.GONE);
        layoutData.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLoading() {
        layoutProgress.setVisibility(View.VISIBLE);
        layoutRefresh.setVisibility(View.GONE);
        layoutData.setVisibility(View.GONE);
    }

    /**
     * Equities reply: null until it arrives or after an early error, and an empty list when the
     * reply had no data.
     */
    List<EquitiesResponse> mArrayResponses;

    /**
     * Reached only after the presenter has checked the success code; null data becomes an empty
     * list, so isLoadingOver can tell "arrived empty" from "not yet arrived".
     */
    @Override
    public void getEquities(BaseResponseBean<List<EquitiesResponse>> equitiesResponseBaseResponseBean) {
        mArrayResponses = equitiesResponseBaseResponseBean.getResult().getData();
        if (mArrayResponses == null) {
            mArrayResponses = new ArrayList<>();
        }
        isLoadingOver();
    }

    /**
     * Same layout and blank-state pattern as createContractList, using FcRecyclerviewAdapter for a
     * non-empty equities list.
     */
    void createFcList() {
        if (mArrayResponses != null && mArrayResponses.size() != 0) {
            GridLayoutManager gridLayoutManager1 = new GridLayoutManager(MyEstateActivity.this, 1);
            gridLayoutManager1.setOrientation(GridLayoutManager.VERTICAL);
            recyclerFc.setLayoutManager(gridLayoutManager1);
            FcRecyclerviewAdapter fcRecyclerviewAdapter = new FcRecyclerviewAdapter(R.layout.item_my_estate_fc, mArrayResponses);
            recyclerFc.setAdapter(fcRecyclerviewAdapter);
        } else {
            GridLayoutManager gridLayoutManager1 = new GridLayoutManager(MyEstateActivity.this, 1);
            gridLayoutManager1.setOrientation(GridLayoutManager.VERTICAL);
            recyclerFc.setLayoutManager(gridLayoutManager1);
            fcBlankAdapter blankAdapter = new fcBlankAdapter("暂无房产信息");
            recyclerFc.setAdapter(blankAdapter);
        }
    }

    @Override
    public void getContract(List<GetContractResponse> getContractResponseBaseResponseBean) {
        // A null list becomes an empty list, so isLoadingOver() counts the reply as arrived.
        if (getContractResponseBaseResponseBean != null) {
            contractList = getContractResponseBaseResponseBean;
        } else {
            contractList = new ArrayList<>();
        }
        isLoadingOver();
    }

    MyApplication myApplication;
    ClientInfoResponse mClientInfoResponse;
    /**
     * Starts as the empty string, which is the value initView checks before assigning a UUID.
     */
    String b_uuid = "";

    ServiceCache mServiceCache;
    /**
     * ADD_HOUSE_TYPE is sent as the "type" extra when bt_ok's dialog opens
     * MyEstateDetailsActivity.
     */
    public static final int ADD_HOUSE_TYPE = 17;
    public static final int ALTER_HOUSE_TYPE = 18;
    public static final int DELETE_HOUSE_TYPE = 19;
    public static final int ALTER_AGREEMENT_TYPE = 20;
    public static final int DELETE_AGREEMENT_TYPE = 21;

    List<AreaListResponse.ItemsBean> mArrayAreaBeans;

}
