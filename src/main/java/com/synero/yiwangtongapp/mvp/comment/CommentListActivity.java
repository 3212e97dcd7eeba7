/*
 * Shows the list of assess records that the presenter fetches, switching between three layouts:
 * progress while a request runs, refresh after a failed first load, and data once a list arrives.
 * init registers a local broadcast receiver and fires the first request. The presenter answers
 * through getAssessList, which stores the list and lets isLoadingOver build the RecyclerView. The
 * isLoadingStop flag lets each load render at most once, and a refresh broadcast resets it to ask
 * for a reload. Tapping a row opens one of two screens, chosen by that row's pf_fenzhi value.
 */
package com.synero.yiwangtongapp.mvp.comment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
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
import com.synero.yiwangtongapp.bean.response.GetAssessDetailResponse;
import com.synero.yiwangtongapp.bean.response.GetAssessListResponse;
import com.synero.yiwangtongapp.bean.response.GetAssessReasonResponse;
import com.synero.yiwangtongapp.mvp.comment.contract.CommentContract;
import com.synero.yiwangtongapp.mvp.comment.model.CommentModel;
import com.synero.yiwangtongapp.mvp.comment.presenter.CommentPresenter;
import com.synero.yiwangtongapp.widget.ProgressDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class CommentListActivity extends BaseActivity<CommentModel, CommentPresenter> implements CommentContract.View {

    @BindView(R.id.mll_bl_exit)
    LinearLayout mllBlExit;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.layout_refresh)
    LinearLayout layoutRefresh;
    @BindView(R.id.layout_progress)
    LinearLayout layoutProgress;
    @BindView(R.id.layout_hint)
    LinearLayout layoutHint;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.layout_data)
    LinearLayout layoutData;
    private int mPosition;

    /**
     * False while a load's result is still to be shown; isLoadingOver sets it to true after
     * rendering, so later calls in the same load, for example from onError, do not rebuild the
     * list again.
     */
    boolean isLoadingStop = false;

    private LocalBroadcastManager localBroadcastManager;
    /**
     * Action of the local broadcast that makes this screen reload its list; the receiver below
     * ignores any other action.
     */
    public static final String REFRSH_PJ = "com.synero.yiwangtongapp.mvp.comment.refrsh";
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (REFRSH_PJ.equals(intent.getAction())) {
                // Reset first so that the next getAssessList or onError call renders again;
                // without it the new result would be stored but never shown.
                isLoadingStop = false;
                initRequset();
            }
        }
    };

    /**
     * Null until the first response arrives; after a reload starts it still holds the previous
     * result, which decides the branch onError takes.
     */
    private List<GetAssessListResponse> list;
    private CommentListAdapter commentListAdapter;

    @Override
    public int getXMLId() {
        return R.layout.activity_comment_list;
    }

    @Override
    protected BaseView getViewImpl() {
        return this;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        localBroadcastManager = LocalBroadcastManager.getInstance(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(REFRSH_PJ);
        // Registered before the first request so a refresh broadcast is caught from the start;
        // onDestroy unregisters it.
        localBroadcastManager.registerReceiver(receiver, intentFilter);
        initRequset();
    }

    /**
     * 初始化请求数据
     */
    private void initRequset() {
        showLoading();
        mPresenter.getAssessList();
    }

    /**
     * 初始化recyclerview
     */
    private void initView() {
        // With an empty list, the adapter is removed, so no rows from an earlier load stay shown.
        if (list.size() != 0) {
            // A one-column vertical grid lays the rows out like a plain list; a new adapter is
            // built on every render and replaces the old one.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 1);
            gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
            mRecyclerView.setLayoutManager(gridLayoutManager);
            commentListAdapter = new CommentListAdapter(R.layout.item_comment, list);
            mRecyclerView.setAdapter(commentListAdapter);
            commentListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    mPosition = position;
                    String logUuid = list.get(position).getUuid();
                    // A pf_fenzhi of 0 opens CommentActivity with from set to list; any other
                    // value opens CommentDetailsActivity. The adapter shows red_iv under the same
                    // test.
                    if (list.get(position).getPf_fenzhi() == 0) {
                        Intent intent = new Intent(CommentListActivity.this, CommentActivity.class);
                        intent.putExtra("log_uuid", logUuid);
                        intent.putExtra("from", "list");
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(CommentListActivity.this, CommentDetailsActivity.class);
                        intent.putExtra("log_uuid", logUuid);
                        startActivity(intent);
                    }

                }
            });

        } else {
            mRecyclerView.setAdapter(null);
        }
    }

    @Override
    public void getAssessList(List<GetAssessListResponse> responseBean) {
        // If the presenter passes null, isLoadingOver returns false and the progress layout stays
        // on.
        list = responseBean;
        isLoadingOver();
    }

    @Override
    public void getAssessDetail(BaseResponseBean<GetAssessDetailResponse> responseBean) {

    }

    @Override
    public void getAssessReason(BaseResponseBean<GetAssessReasonResponse> responseBean) {

    }

    @Override
    public void doAssess(BaseResponseBean responseBean) {


    }

    @Override
    protected boolean loginPermission() {
        return true;
    }


    @OnClick(R.id.mll_bl_exit)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mll_bl_exit:
                finish();
                break;
        }
    }

    /**
     * Returns whether a list is held, and renders it if this load has not been shown yet. Example:
     * after a refresh broadcast the flag is false, so a non-null list hides the progress layout,
     * rebuilds the rows and sets the flag; a second call then returns true without redrawing.
     */
    boolean isLoadingOver() {
        if (list != null) {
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

    @Override
    public void onError(Throwable e) {
        // With no list yet, the refresh layout replaces the progress one. If a list is held, as
        // when a reload fails, isLoadingOver has just redrawn the previous rows, so only the
        // ProgressDialog is dismissed; both paths then hand the error to BaseActivity.
        if (!isLoadingOver()) {
            list = null;
            layoutProgress.setVisibility(View.GONE);
            layoutRefresh.setVisibility(View.VISIBLE);
            layoutData.setVisibility(View.GONE);
            super.onError(e);
        } else {
            ProgressDialog.getInstance().dismiss();
            super.onError(e);
        }
    }


    /**
     * The progress, refresh and data layouts are shown one at a time by this method and
     * hideLoading; layoutHint is touched by neither.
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and the @OnClick handler through
        // CommentListActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null only if init never ran, in which case there is nothing to unregister.
        if (localBroadcastManager != null) {
            localBroadcastManager.unregisterReceiver(receiver);
        }
    }
}
