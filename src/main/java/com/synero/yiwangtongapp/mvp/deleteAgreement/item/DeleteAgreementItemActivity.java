/*
 * Shows the list of agreements returned by getConcordatList and opens the removal detail screen
 * for a tapped entry, reloading the list when that screen returns. A load starts in initRequset,
 * which clears mArrayResponses and isLoadingStop. The presenter answers through getConcordatList
 * or onError, and isLoadingOver uses those two fields to build the list once per load. The
 * progress, retry and data panels are switched so that only one shows at a time, and
 * pull-to-refresh stays disabled while a load is pending.
 */
package com.synero.yiwangtongapp.mvp.deleteAgreement.item;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.base.BaseActivity;
import com.synero.yiwangtongapp.base.BaseView;
import com.synero.yiwangtongapp.bean.BaseResponseBean;
import com.synero.yiwangtongapp.bean.response.ConcordatListResponse;
import com.synero.yiwangtongapp.mvp.deleteAgreement.details.DeleteAgreementDetailActivity;
import com.synero.yiwangtongapp.mvp.deleteAgreement.item.contract.DeleteAgreementItemContract;
import com.synero.yiwangtongapp.mvp.deleteAgreement.item.model.DeleteAgreementItemModel;
import com.synero.yiwangtongapp.mvp.deleteAgreement.item.presenter.DeleteAgreementItemPresenter;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class DeleteAgreementItemActivity extends BaseActivity<DeleteAgreementItemModel, DeleteAgreementItemPresenter>
        implements DeleteAgreementItemContract.View {

    @BindView(R.id.recy)
    RecyclerView recy;

    /**
     * Null while a load is pending or after it failed; holds the server's list once a load
     * succeeds.
     */
    List<ConcordatListResponse.ListBean> mArrayResponses;

    final int REQUSER_CODE = 1;

    /**
     * Set once the current load's result has been shown, so later isLoadingOver calls do not
     * rebuild the list.
     */
    boolean isLoadingStop = false;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.layout_data)
    LinearLayout layoutData;
    @BindView(R.id.layout_refresh)
    LinearLayout layoutRefresh;
    @BindView(R.id.layout_progress)
    LinearLayout layoutProgress;
    @BindView(R.id.mll_bg_exit)
    LinearLayout mllBgExit;

    @Override
    public void init(Bundle savedInstanceState) {
        initRequset(true);

    }

    /**
     * Pull-to-refresh passes false because its own spinner already shows progress; the retry panel
     * and first load pass true to show the progress panel.
     */
    private void initRequset(boolean isLoading) {
        if (isLoading) {
            showLoading();
        }
        // Disabled so that a second pull cannot start another load while this one is pending;
        // isLoadingOver enables it again.
        swipeRefreshLayout.setEnabled(false);
        isLoadingStop = false;
        // Clearing the list is what lets isLoadingOver and onError tell a pending load from a
        // finished one.
        mArrayResponses = null;//还原各项请求状态

        mPresenter.getConcordatList();
    }

    void initView() {

        recy.setLayoutManager(new LinearLayoutManager(this));
        // An empty list gets a placeholder adapter showing 暂无数据 instead of rows. A null list would
        // throw here, but initView is only reached from isLoadingOver, after its null check.
        if (mArrayResponses.size() == 0) {
            BlankAdapter adapter = new BlankAdapter("暂无数据");
            recy.setAdapter(adapter);
        } else {
            DeleteAgreementItemRecyAdapter adapter = new DeleteAgreementItemRecyAdapter(R.layout.item_re_agreement, mArrayResponses);
            recy.setAdapter(adapter);
            //条目点击
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // A reload clears the list while the old adapter still shows rows, so a tap
                    // during a reload is ignored rather than indexing a null list.
                    if (mArrayResponses == null) return;
                    ConcordatListResponse.ListBean item = mArrayResponses.get(position);
                    Intent intent = new Intent(DeleteAgreementItemActivity.this, DeleteAgreementDetailActivity.class);
                    intent.putExtra("concordat_no", item.getConcordat_no());
                    intent.putExtra("from_b_uuid", item.getFrom_b_uuid());
                    // The request code lets onActivityResult recognise that the detail screen has
                    // returned and reload the list.
                    startActivityForResult(intent, REQUSER_CODE);
                }
            });
        }

        // Set again on every rebuild; the layout keeps only the latest listener.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                initRequset(false);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads for any resultCode, including a plain back press from the detail screen.
        if (requestCode == REQUSER_CODE){
            initRequset(true);
        }
    }

    @Override
    public void getConcordatList(BaseResponseBean<ConcordatListResponse> responseBean) {
        // The list is stored before isLoadingOver runs because that method's null check is what
        // marks the load as finished.
        mArrayResponses = responseBean.getResult().getData().getList();
        isLoadingOver();
    }

    /**
     * Returns false while no list has arrived, meaning the load is still pending or has failed.
     * The first call that returns true in a load shows the data panel, builds the list and
     * re-enables pull-to-refresh; later calls in the same load only return true.
     */
    boolean isLoadingOver() {
        if (mArrayResponses == null) return false;
        if (!isLoadingStop) {
            hideLoading();
            initView();
            swipeRefreshLayout.setRefreshing(false);
            swipeRefreshLayout.setEnabled(true);
            isLoadingStop = true;
        }
        return true;
    }

    @Override
    public void onError(Throwable throwable) {
        // With no list stored, the error belongs to the pending load: remaining requests are
        // cancelled and the retry panel replaces the progress panel. Errors after a list was shown
        // only go to the base handler, and the list stays on screen.
        if (!isLoadingOver()) {
            mPresenter.clearRequset();
            mArrayResponses = null;
            layoutProgress.setVisibility(View.GONE);
            layoutRefresh.setVisibility(View.VISIBLE);
            layoutData.setVisibility(View.GONE);
            super.onError(throwable);
        } else
            super.onError(throwable);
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
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and connects onViewClicked to the retry and exit views.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.layout_refresh, R.id.mll_bg_exit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_refresh:
                // Unlike pull-to-refresh, a retry shows the progress panel again.
                initRequset(true);
                break;
            case R.id.mll_bg_exit:
                finish();
                break;
        }
    }

    @Override
    protected BaseView getViewImpl() {
        return this;
    }

    @Override
    public int getXMLId() {
        return R.layout.activity_item_agreement;
    }

    @Override
    protected boolean loginPermission() {
        return true;
    }

}
