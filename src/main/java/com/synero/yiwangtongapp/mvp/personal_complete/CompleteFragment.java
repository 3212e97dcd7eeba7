/*
 * Shows a paged list of business records, fetched with is_done set to 1 and fifteen rows per page.
 * Loading starts once the view is initiated and the fragment is visible to the user. loadData asks
 * the presenter for page 1 and installs the pull-to-refresh and load-more listeners, and the
 * presenter answers through ShowBusinessesList or ShowBusinessesNull. Results are appended to
 * businessesList, which the single adapter reads directly, and tapping an item opens one of three
 * screens chosen by its type and step.
 */
package com.synero.yiwangtongapp.mvp.personal_complete;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.base.BaseFragment;
import com.synero.yiwangtongapp.base.BaseView;
import com.synero.yiwangtongapp.bean.response.BusinessesResponse;
import com.synero.yiwangtongapp.mvp.agreement.AgreementActivity;
import com.synero.yiwangtongapp.mvp.agreement_step.AgreementStepActivity;
import com.synero.yiwangtongapp.mvp.business.BusinessActivity;
import com.synero.yiwangtongapp.mvp.personal_complete.contract.CompleteFragmentContract;
import com.synero.yiwangtongapp.mvp.personal_complete.model.CompleteFragmentModel;
import com.synero.yiwangtongapp.mvp.personal_complete.presenter.CompleteFragmentPresenter;
import com.synero.yiwangtongapp.mvp.personal_handle.HandleRecyclerviewAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class CompleteFragment extends BaseFragment<CompleteFragmentModel, CompleteFragmentPresenter> implements CompleteFragmentContract.View {

    @BindView(R.id.handle_recycler)
    RecyclerView handleRecycler;
    @BindView(R.id.smartLayout)
    SmartRefreshLayout smartLayout;
    @BindView(R.id.handle_no_date)
    TextView handleNoDate;

    HandleRecyclerviewAdapter mHandleRecyclerviewAdapter;
    /**
     * Set in onInitView, so a visibility change that arrives before the view exists does not
     * trigger a load.
     */
    protected boolean isViewInitiated = false;

    List<BusinessesResponse> businessesList = new ArrayList<>();
    /**
     * Next page to request: reset to 1 on load and on refresh, and raised by one for each
     * load-more.
     */
    int page =1;
    private boolean isEnd = false;



    @Override
    public int getXmlId() {
        return R.layout.fragment_handle;
    }

    @Override
    protected BaseView getViewImpl() {
        return this;
    }


    @Override
    protected void onInitView(Bundle savedInstanceState) {
        isViewInitiated = true;
        // The load is posted on the root view with a 100 ms delay, so it runs after view setup has
        // returned.
        if (getUserVisibleHint() && isViewInitiated) {
            getRootView().postDelayed(new Runnable() {
                @Override
                public void run() {
                    loadData();
                }
            }, 100);
        }

    }

    /**
     * 视图初始化之后，如果对用户可见，则加载数据
     *
     * @param isVisibleToUser
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isViewInitiated) {
            loadData();
        }
    }




    public void loadData() {

        // Only a logged-in user gets the first request, but the listeners below are installed
        // either way, so a later pull can still request data.
        if (isLogin()) {
            // 发送办件查询请求
            businessesList.clear();
            page = 1;
            if (mHandleRecyclerviewAdapter != null) {
                mHandleRecyclerviewAdapter.notifyDataSetChanged();
            }
            mPresenter.getBusinesses(1, 15, 1);

        }
        smartLayout.setOnRefreshListener(refreshLayout -> {
            businessesList.clear();
            page = 1;
            mPresenter.getBusinesses(1, 15, 1);
            if (mHandleRecyclerviewAdapter != null) {
                mHandleRecyclerviewAdapter.notifyDataSetChanged();
            }
            smartLayout.finishRefresh(2000);
        });
        // Load-more only raises the page. The new rows are appended by ShowBusinessesList when the
        // response arrives, while refresh clears the list first so old rows are not repeated.
        smartLayout.setOnLoadMoreListener(loadMoreLayout -> {
            page++;
            mPresenter.getBusinesses(1, 15, page);
            if (mHandleRecyclerviewAdapter != null) {
                mHandleRecyclerviewAdapter.notifyDataSetChanged();
            }
            smartLayout.finishLoadMore(2000);
        });

    }


    @Override
    public void ShowBusinessesList(List<BusinessesResponse> response) {

        // Each response is appended to the list. Refresh and load-more are re-enabled first, then
        // turned off below if the whole list is empty or the page is short.
        businessesList.addAll(response);
        smartLayout.setEnableRefresh(true);
        smartLayout.setEnableLoadMore(true);
        handleNoDate.setVisibility(View.GONE);


        if (businessesList.size() == 0) {
            smartLayout.setEnableRefresh(false);
            smartLayout.setEnableLoadMore(false);
            handleNoDate.setVisibility(View.VISIBLE);
            return;
        }
        // A page shorter than the 15-row request is treated as the last one. With 15 rows and then
        // 7 rows, the second response turns load-more off.
        if (response.size() < 15) {
            isEnd = true;
            smartLayout.setEnableLoadMore(false);//设置是否启用上拉加载更多
        }

        // Later responses stop here with a change notice, since the attached adapter already reads
        // businessesList.
        if (mHandleRecyclerviewAdapter != null && handleRecycler.getAdapter() == mHandleRecyclerviewAdapter) {
            mHandleRecyclerviewAdapter.notifyDataSetChanged();
            return;
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        handleRecycler.setLayoutManager(layoutManager);
        // The layout manager and adapter are built once per RecyclerView, over the whole
        // accumulated list.
        mHandleRecyclerviewAdapter = new HandleRecyclerviewAdapter(R.layout.item_re_handle, businessesList);
        handleRecycler.setAdapter(mHandleRecyclerviewAdapter);
        mHandleRecyclerviewAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int step_id = businessesList.get(position).getStep_id();
                String b_uuid = businessesList.get(position).getB_uuid();
                int type_id = businessesList.get(position).getType_id();
                // Type 9 with a step above 1 opens the step screen, and type 9 at step 1 opens the
                // agreement screen; both receive b_uuid and step_id. Every other case, including
                // type 9 with step 0 or below, opens the business screen with no extras.
                if (type_id==9&&step_id>1){
                    Intent intent = new Intent(getActivity(), AgreementStepActivity.class);
                    intent.putExtra("match_code", "");
                    intent.putExtra("b_uuid", b_uuid);
                    intent.putExtra("step_id", step_id);
                    startActivity(intent);
                } else if (type_id==9 && step_id==1){
                    Intent intent = new Intent(getActivity(), AgreementActivity.class);
                    intent.putExtra("data", "");
                    intent.putExtra("b_uuid", b_uuid);
                    intent.putExtra("step_id", step_id);
                    startActivity(intent);
                }else {
                    startActivity(new Intent(getActivity(), BusinessActivity.class));
                }

            }
        });
    }

    @Override
    public void ShowBusinessesNull() {
        // Called when the result is not a success. The list is left as it is, but refresh and
        // load-more are turned off and the empty notice is shown.
        smartLayout.setEnableRefresh(false);
        smartLayout.setEnableLoadMore(false);
        handleNoDate.setVisibility(View.VISIBLE);
    }
}
