/*
 * Shows the user's enterprises in a one-column list, opens the edit screen to add or change one,
 * and deletes one after a confirm dialog. init registers a local broadcast receiver and starts the
 * load through the presenter. The presenter answers with geEnterprisList or onError, and
 * isLoadingOver then swaps the progress layout for the data layout once per load, guarded by
 * isLoadingStop. A REFRSH_QYBD broadcast clears that flag and reloads. The tapped row index waits
 * in mPosition until the delete callback removes that row.
 */
package com.synero.yiwangtongapp.mvp.enterpriseBind;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.base.BaseActivity;
import com.synero.yiwangtongapp.base.BaseView;
import com.synero.yiwangtongapp.bean.BaseResponseBean;
import com.synero.yiwangtongapp.bean.request.DelEnterpriseRequest;
import com.synero.yiwangtongapp.bean.response.EnterpriseResponse;
import com.synero.yiwangtongapp.mvp.enterpriseBind.contract.EnterpriseContract;
import com.synero.yiwangtongapp.mvp.enterpriseBind.model.EnterpriseModel;
import com.synero.yiwangtongapp.mvp.enterpriseBind.presenter.EnterprisePresenter;
import com.synero.yiwangtongapp.utils.ClickUtil;
import com.synero.yiwangtongapp.utils.ToastUtils;
import com.synero.yiwangtongapp.widget.BaseDialog;
import com.synero.yiwangtongapp.widget.ProgressDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class EnterpriseListActivity extends BaseActivity<EnterpriseModel, EnterprisePresenter>
        implements EnterpriseContract.View {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.layout_progress)
    LinearLayout layoutProgress;
    @BindView(R.id.layout_refresh)
    LinearLayout layoutRefresh;
    @BindView(R.id.mll_bl_exit)
    LinearLayout mllBlExit;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.layout_data)
    LinearLayout layoutData;
    @BindView(R.id.layout_hint)
    LinearLayout layoutHint;

    private EnterpriseAdapter enterpriseAdapter;
    private List<EnterpriseResponse> list;
    /**
     * Starts false and becomes true once the list for the current load has been built; the refresh
     * broadcast clears it so the next response rebuilds the adapter.
     */
    boolean isLoadingStop = false;
    /**
     * Action of the local broadcast that makes this screen reload its list; any in-process sender
     * using this string through LocalBroadcastManager triggers it.
     */
    public static final String REFRSH_QYBD = "com.synero.yiwangtongapp.mvp.enterpriseBind.refrsh";
    /**
     * Adapter position of the last tapped edit or delete button; delEnterprise reads it when the
     * server answers, so it must still name the row whose uuid was sent.
     */
    private int mPosition;
    private LocalBroadcastManager localBroadcastManager;
    @Override
    public int getXMLId() {
        return R.layout.activity_enterprise_list;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        localBroadcastManager = LocalBroadcastManager.getInstance(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(REFRSH_QYBD);
        // Only in-process broadcasts reach this receiver, and onDestroy unregisters it.
        localBroadcastManager.registerReceiver(receiver,intentFilter);
        initRequset();
    }

    private void initRequset() {
        // The progress layout stays visible until a non-null list arrives and isLoadingOver calls
        // hideLoading.
        showLoading();
        mPresenter.geEnterprisList();
    }

    BroadcastReceiver receiver=new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if(REFRSH_QYBD.equals(intent.getAction())){
                // Without this reset, isLoadingOver would skip hideLoading and initView for the
                // fresh list and keep showing progress.
                isLoadingStop = false;
                initRequset();
            }
        }
    };
    private void initView() {
        // With an empty list no adapter is created and the old one is removed with its rows.
        if (!(list.size()==0)) {
            // A span count of 1 makes the grid a single vertical column.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 1);
            gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
            mRecyclerView.setLayoutManager(gridLayoutManager);
            enterpriseAdapter = new EnterpriseAdapter(R.layout.item_enterprise,list);
            mRecyclerView.setAdapter(enterpriseAdapter);

            enterpriseAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // Set before either branch, so it also changes when the user taps edit.
                    mPosition = position;
                    if (view.getId() == R.id.edit) {
                        Intent intent = new Intent(EnterpriseListActivity.this,EditEnterpriseActivity.class);
                        intent.putExtra("type","edit");
                        // The uuid tells EditEnterpriseActivity which enterprise to load, and type
                        // "edit" sets its mode against the "add" sent from onViewClicked.
                        intent.putExtra("uuid",list.get(position).getUuid());
                        startActivity(intent);
                    }else if(view.getId() == R.id.del) {
                        BaseDialog baseDialog = new BaseDialog(EnterpriseListActivity.this, "提示", "您确认要删除？", true, true);
                        // Nothing is sent until the user confirms; the captured position picks the
                        // uuid of the row tapped.
                        baseDialog.setOnConfirmClickListener(() -> {
                            DelEnterpriseRequest request = new DelEnterpriseRequest();
                            request.setEnt_uuid(list.get(position).getUuid());
                            mPresenter.delEnterprise(request);
                        });
                    }

                }
            });
        } else {
            mRecyclerView.setAdapter(null);
        }
    }

    @OnClick({R.id.mll_bl_exit, R.id.iv_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mll_bl_exit:
                finish();
                break;
            case R.id.iv_add:
                // A tap that comes too soon after the previous one returns here, so no second edit
                // screen opens.
                if (ClickUtil.isFastClick()){
                    return;
                }
                Intent intent = new Intent(EnterpriseListActivity.this,EditEnterpriseActivity.class);
                intent.putExtra("type","add");
                startActivity(intent);

                break;
        }
    }

    // Returns whether the list has arrived; the view is built only once per load.
    boolean isLoadingOver() {
        if (list == null)
            return false;
        if (!isLoadingStop) {
            hideLoading();
            initView();
            isLoadingStop = true;
        }
        return true;
    }

    @Override
    public void onError(Throwable throwable) {
        // If no list has arrived, the initial load failed: list is reset and the retry layout
        // replaces progress and data. Otherwise the error comes from a later request such as a
        // delete, and only the progress dialog is dismissed. Both branches hand the error to
        // BaseActivity.
        if (!isLoadingOver()) {
            list = null;
            layoutProgress.setVisibility(View.GONE);
            layoutRefresh.setVisibility(View.VISIBLE);
            layoutData.setVisibility(View.GONE);
            super.onError(throwable);
        } else {
            ProgressDialog.getInstance().dismiss();
            super.onError(throwable);
        }
    }

    @Override
    public void geEnterprisList(BaseResponseBean<List<EnterpriseResponse>> responseBean) {
        // If the data comes back null, list stays null, isLoadingOver returns false and the
        // progress layout keeps showing; an empty list goes on to initView, which clears the
        // adapter.
        list = responseBean.getResult().getData();
        isLoadingOver();
    }

    @Override
    public void saveEnterprise(BaseResponseBean responseBean) {

    }

    @Override
    public void delEnterprise(BaseResponseBean responseBean) {
        ToastUtils.toastShort(EnterpriseListActivity.this,"删除成功");
        // Removes the row at mPosition, then redraws everything; with rows A, B, C and B deleted
        // at position 1, A and C remain.
        list.remove(mPosition);
        enterpriseAdapter.notifyDataSetChanged();
    }

    @Override
    public void getEnterprise(BaseResponseBean<EnterpriseResponse> responseBean) {

    }

    @Override
    public void saveEnterpriseError(BaseResponseBean responseBean) {

    }

    /**
     * showLoading and hideLoading each leave exactly one of the progress, retry and data layouts
     * visible; onError's first branch shows the retry one.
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

    @Override
    public void ShowDetail() {

    }


    @Override
    protected BaseView getViewImpl() {
        return this;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Skips unregistering when init never assigned the manager.
        if (localBroadcastManager!=null){
            localBroadcastManager.unregisterReceiver(receiver);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's inflated views.
        ButterKnife.bind(this);
    }

    @Override
    protected boolean loginPermission() {
        return true;
    }
}
