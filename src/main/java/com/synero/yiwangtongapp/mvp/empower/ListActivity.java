/*
 * Shows a paged list of authorization entries in a RecyclerView and lets the user open, add or
 * cancel one. getWaitList asks the presenter for page 1 of ten rows. Scrolling to the end asks for
 * the next page. The presenter answers through getEmpowerList, which appends rows to
 * businessesList and builds the LoadMoreWrapper on the first non-empty page. A refresh clears the
 * list and nulls the wrapper before asking for page 1, so the next response rebuilds the adapter.
 * A confirmed cancel, or DetailActivity returning result code 200, reloads the list from the
 * start.
 */
package com.synero.yiwangtongapp.mvp.empower;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageButton;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.base.BaseActivity;
import com.synero.yiwangtongapp.base.BaseView;
import com.synero.yiwangtongapp.bean.BaseResponseBean;
import com.synero.yiwangtongapp.bean.request.DelYhsqInfoRequest;
import com.synero.yiwangtongapp.bean.request.EmpowerListRequest;
import com.synero.yiwangtongapp.bean.response.DelYhsqInfoResponse;
import com.synero.yiwangtongapp.bean.response.EmpowerListResponse;
import com.synero.yiwangtongapp.mvp.empower.contract.EmpowerContract;
import com.synero.yiwangtongapp.mvp.empower.model.EmpowerModel;
import com.synero.yiwangtongapp.mvp.empower.presenter.EmpowerPresenter;
import com.synero.yiwangtongapp.mvp.personal_wait.BlankAdapter;
import com.synero.yiwangtongapp.mvp.personal_wait.ProgressAdapter;
import com.synero.yiwangtongapp.mvp.wait.EndlessRecyclerOnScrollListener;
import com.synero.yiwangtongapp.mvp.wait.LoadMoreWrapper;
import com.synero.yiwangtongapp.widget.ProgressDialog;
import com.synero.yiwangtongapp.widget.QuickDialog;

import java.util.ArrayList;
import java.util.List;

public class ListActivity extends BaseActivity<EmpowerModel, EmpowerPresenter> implements EmpowerContract.View, EventListener {
    LoadMoreWrapper loadMoreWrapper;
    /**
     * Rows gathered across all loaded pages; the adapter holds this same list, so
     * notifyDataSetChanged is enough to show appended rows.
     */
    List<EmpowerListResponse.YhsqListBean> businessesList = new ArrayList<>();
    /**
     * Set once a page comes back empty or finishLoad runs; scroll loads stop until the list is
     * cleared.
     */
    boolean isEnd = false;
    int mPage = 1;
    /**
     * Blocks overlapping scroll-triggered loads while the 500 ms delayed request is pending.
     */
    boolean isLoading = false;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    ListActivity mWaitActivity;
    private int mCategoryId;
    @BindView(R.id.hand_btn_exit)
    ImageButton handBtnExit;

    @Override
    public int getXMLId() {
        return R.layout.activity_empowr;
    }

    @Override
    protected BaseView getViewImpl() {
        return this;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        mWaitActivity = this;
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The progress adapter replaces the old rows while the reload waits.
                ProgressAdapter adapter = new ProgressAdapter();
                recyclerView.setAdapter(adapter);
                swipeRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Reloads only if the spinner is still showing after 200 ms, clearing list
                        // and wrapper so page 1 rebuilds the adapter.
                        if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
                            swipeRefreshLayout.setRefreshing(false);
                            businessesList.clear();
                            loadMoreWrapper = null;
                            getWaitList();
                        }
                    }
                }, 200);


            }
        });
        recyclerView.addOnScrollListener(new EndlessRecyclerOnScrollListener() {
            @Override
            public void onLoadMore() {
                if (isLoading) {
                    return;
                } else {
                    isLoading = true;
                }
                if (loadMoreWrapper != null) {
                    if (!isEnd) {
                        // loading state
                        loadMoreWrapper.setLoadState(1);
                    }
                }
                // A pull-to-refresh in progress wins; the flag is released so a later scroll can
                // still load.
                if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
                    isLoading = false;
                    return;
                }
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        // The guard is released when the delayed task runs, not when the response
                        // arrives.
                        isLoading = false;
                        // An empty list means nothing is loaded yet, so a leftover end flag is
                        // cleared.
                        if (businessesList.size() == 0) {
                            isEnd = false;
                        }

                        if (isEnd) {
                            return;
                        }
                        // Example: after page 1 is shown, the first scroll to the end requests
                        // page 2 with 10 rows, the next requests page 3.
                        mPage += 1;
                        EmpowerListRequest request = new EmpowerListRequest();
                        request.setPage(mPage);
                        request.setRows(10);
                        mPresenter.getEmpowerList(request);
                    }
                }, 500);
            }
        });
        getWaitList();

    }

    private void getWaitList() {
        // Always restarts at page 1; if the end flag is still set and rows remain, no request is
        // sent.
        mPage = 1;
        if (businessesList.size() == 0) {
            isEnd = false;
        }

        if (isEnd) {
            return;
        }
        EmpowerListRequest request = new EmpowerListRequest();
        request.setPage(mPage);
        request.setRows(10);
        mPresenter.getEmpowerList(request);
    }

    @Override
    protected boolean loginPermission() {
        return true;
    }


    @OnClick(R.id.hand_btn_exit)
    public void onViewClicked() {
        finish();
    }


    @Override
    public void getEmpowerList(EmpowerListResponse responses) {
        // An empty page marks the end; if no rows were ever loaded, a blank placeholder adapter
        // replaces the list.
        if (responses.getYhsq_list().size() == 0) {
            isEnd = true;
            if (loadMoreWrapper != null) {
                // end-of-list state
                loadMoreWrapper.setLoadState(3);
            }
            swipeRefreshLayout.setRefreshing(false);
            if (businessesList.size() == 0) {
                BlankAdapter adapter = new BlankAdapter("暂无数据");
                recyclerView.setAdapter(adapter);
            }

        } else {
            businessesList.addAll(responses.getYhsq_list());
            // The first non-empty page after a reset wraps businessesList and stops the refresh
            // spinner; later pages only notify the existing wrapper.
            if (loadMoreWrapper == null) {
                EmpowerListAdapter adapter = new EmpowerListAdapter(businessesList, mCategoryId, mWaitActivity);
                loadMoreWrapper = new LoadMoreWrapper(adapter);
                recyclerView.setAdapter(loadMoreWrapper);
                swipeRefreshLayout.setRefreshing(false);
            } else {
                loadMoreWrapper.notifyDataSetChanged();
            }

            // loading-complete state
            loadMoreWrapper.setLoadState(2);
        }
    }

    @Override
    public void finishLoad() {
        isEnd = true;
        loadMoreWrapper.setLoadState(3);
        swipeRefreshLayout.setRefreshing(false);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // DetailActivity reports a change by returning result code 200.
        if (resultCode == 200) {
            listRefresh();
        }
    }

    /**
     * Full reset: new layout manager, progress view, cleared list and null wrapper, then page 1
     * after 200 ms.
     */
    public void listRefresh() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        ProgressAdapter adapter = new ProgressAdapter();
        recyclerView.setAdapter(adapter);
        businessesList.clear();
        loadMoreWrapper = null;
        swipeRefreshLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                getWaitList();
            }
        }, 200);
    }

    @Override
    public void onCancelClick(EmpowerListResponse.YhsqListBean item, int type) {
        // Asks for confirmation first. Only the OK button sends the delete request, and it shows a
        // progress dialog that stays until delYhsqInfo or onError dismisses it.
        new QuickDialog.Builder(getContext(), R.layout.dialog_delete)
                .setText(R.id.message, "是否取消授权？")
                .setOnClickListener(R.id.bt_ok, new QuickDialog.Builder.onDiaologClickListener() {
                    @Override
                    public void onClick(View v, QuickDialog.Builder builder) {
                        builder.getDialog().dismiss();
                        ProgressDialog.getInstance().show(getContext(), "取消授权中...");
                        DelYhsqInfoRequest request = new DelYhsqInfoRequest();
                        request.setId(item.getId());
                        mPresenter.delYhsqInfo(request);
                    }
                }).setOnClickListener(R.id.bt_cancel, new QuickDialog.Builder.onDiaologClickListener() {
            @Override
            public void onClick(View v, QuickDialog.Builder builder) {
                builder.getDialog().dismiss();
            }
        }).create().show();
    }

    @Override
    public void delYhsqInfo(BaseResponseBean<DelYhsqInfoResponse> responseBean) {
        // After a delete, the whole list is reloaded from page 1 rather than having the row
        // removed locally.
        ProgressDialog.getInstance().dismiss();
        listRefresh();
    }

    @Override
    public void onShowClick(EmpowerListResponse.YhsqListBean item, int type) {
        Intent intent = new Intent(this, DetailActivity.class);
        // Passes the entry id with the isFormWait flag; request code 200 lets onActivityResult
        // refresh the list on return.
        intent.putExtra("isFormWait", true);
        intent.putExtra("id", item.getId());
        startActivityForResult(intent, 200);
    }

    @OnClick(R.id.btn_save)
    public void onViewClicked2() {
        // Opens DetailActivity with no extras, unlike onShowClick.
        startActivityForResult(new Intent(this, DetailActivity.class), 200);
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        // Also dismisses the progress dialog shown during a cancel, so a failed delete does not
        // leave it open.
        ProgressDialog.getInstance().dismiss();
    }
}
