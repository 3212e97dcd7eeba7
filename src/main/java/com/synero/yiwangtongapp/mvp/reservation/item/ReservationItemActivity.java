/*
 * Lists the businesses that can be reserved and opens a detail screen for the chosen one.
 * initRequset shows the progress layout, disables swipe refresh, resets the list state and asks
 * the presenter for data. getBizForYuyue stores the list, and isLoadingOver then builds the
 * RecyclerView once, guarded by isLoadingStop. An error shows the retry layout when no data has
 * arrived, or only reaches BaseActivity when a list is already shown. Coming back from the detail
 * screen, pulling to refresh and tapping the retry layout all reload the list.
 */
package com.synero.yiwangtongapp.mvp.reservation.item;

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
import com.synero.yiwangtongapp.bean.response.BizForYuyueResponse;
import com.synero.yiwangtongapp.mvp.reservation.details.ReservationDetailActivity;
import com.synero.yiwangtongapp.mvp.reservation.item.contract.ReservationContract;
import com.synero.yiwangtongapp.mvp.reservation.item.model.ReservationModel;
import com.synero.yiwangtongapp.mvp.reservation.item.presenter.ReservationPresenter;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class ReservationItemActivity extends BaseActivity<ReservationModel, ReservationPresenter> implements ReservationContract.View {
    @BindView(R.id.layout_refresh)
    LinearLayout layoutRefresh;
    @BindView(R.id.layout_progress)
    LinearLayout layoutProgress;
    @BindView(R.id.layout_data)
    LinearLayout layoutData;
    @BindView(R.id.recy)
    RecyclerView recy;
    @BindView(R.id.mll_bg_exit)
    LinearLayout mllBgExit;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Request code given to startActivityForResult and compared in onActivityResult; the result
     * code itself is never read.
     */
    final int REQUSER_CODE = 1;
    /**
     * Null means no response has arrived for the current request: initRequset resets it and
     * getBizForYuyue sets it.
     */
    List<BizForYuyueResponse.ListBean> mArrayResponses;
    /**
     * Set once the current request's list is on screen, so further isLoadingOver calls do not
     * rebuild the adapter.
     */
    boolean isLoadingStop = false;

    @Override
    protected boolean loginPermission() {
        return true;
    }

    @Override
    protected BaseView getViewImpl() {
        return this;
    }

    @Override
    public int getXMLId() {
        return R.layout.activity_item_reservation;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        initRequset(true);
    }

    /*
     * 请求数据
     * */
    private void initRequset(boolean isLoading) {

        // Swipe refresh passes false, so the progress layout is not shown over a list being pulled
        // down.
        if (isLoading)
            showLoading();
        // Swipe refresh stays disabled until data arrives, so a second pull cannot start a
        // parallel request.
        swipeRefreshLayout.setEnabled(false);
        isLoadingStop = false;
        mArrayResponses = null;
        this.mPresenter.getBizForYuyue();
    }

    /**
     * Rebuilds the layout manager and adapter on each load; an empty list shows BlankAdapter with
     * its placeholder text instead of the item adapter.
     */
    void initView() {
        recy.setLayoutManager(new LinearLayoutManager(this));
        // Needs a non-null list; the only caller, isLoadingOver, checks that first.
        if (mArrayResponses.size() == 0) {
            BlankAdapter adapter = new BlankAdapter("暂无数据");
            recy.setAdapter(adapter);
        } else {
            ReservationRecyAdapter adapter = new ReservationRecyAdapter(R.layout.item_re_reservation, mArrayResponses);
            recy.setAdapter(adapter);
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    //详情
                    if (mArrayResponses != null) {
                        // position indexes mArrayResponses directly because the adapter was built
                        // from that same list.
                        BizForYuyueResponse.ListBean listBean = mArrayResponses.get(position);
                        Intent intent = new Intent(ReservationItemActivity.this, ReservationDetailActivity.class);
                        intent.putExtra("b_uuid", listBean.getB_uuid());
                        intent.putExtra("title", listBean.getTitle());
                        // The item's b_uuid and title go to ReservationDetailActivity together
                        // with a status of 0.
                        intent.putExtra("status", 0);
                        startActivityForResult(intent, REQUSER_CODE);
                    }
                }
            });
        }
        // Re-set on every load; each call replaces the previous listener.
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
        if (requestCode == REQUSER_CODE) {
            initRequset(true);
        }
    }

    @Override
    public void getBizForYuyue(BaseResponseBean<BizForYuyueResponse> bizForYuyueResponseBaseResponseBean) {
        // If the server sends a null list, mArrayResponses stays null, isLoadingOver does nothing
        // and the progress layout keeps showing.
        mArrayResponses = bizForYuyueResponseBaseResponseBean.getResult().getData().getList();
        isLoadingOver();
    }
    /**
     * Returns true whenever data for the current request exists, whether or not this call
     * displayed it; onError uses this to choose between the retry layout and a plain error.
     */
    boolean isLoadingOver(){
       if (mArrayResponses != null){
           if (isLoadingStop == false){
               hideLoading();
               initView();
               swipeRefreshLayout.setRefreshing(false);
               swipeRefreshLayout.setEnabled(true);
               isLoadingStop = true;
           }
           return true;
       }else
           return  false;
    }
    @Override
    public void onError(Throwable throwable) {
        // Example: the first load fails before any data arrives, so isLoadingOver returns false,
        // pending requests are cancelled and the retry layout is shown. If a list is already
        // displayed, only the base error handling runs and the list stays.
        if (!isLoadingOver()){
            mPresenter.clearRequset();
            mArrayResponses = null;
            layoutProgress.setVisibility(View.GONE);
            layoutRefresh.setVisibility(View.VISIBLE);
            layoutData.setVisibility(View.GONE);

            super.onError(throwable);
        }else {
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
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.mll_bg_exit, R.id.layout_refresh})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mll_bg_exit:
                finish();
                break;
            case R.id.layout_refresh:
                //刷新
                initRequset(true);
                break;
        }
    }
}
