/*
 * Shows the signed-in user's business records in a paged pull-to-refresh list and opens a screen
 * chosen by record type when a row is tapped. Loading starts from onInitView or
 * setUserVisibleHint, but only once the view is set up and the fragment is visible, and it runs
 * 100 ms later on the root view. Requests go through the presenter with is_done 0 and 12 rows per
 * page. Results come back in ShowBusinessesList, which appends to businessesList, the list the
 * adapter also reads, and switches refresh, load-more and the empty-state text to match.
 */
package com.synero.yiwangtongapp.mvp.personal_handle;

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
import com.synero.yiwangtongapp.mvp.housechange.HousechangeActivity;
import com.synero.yiwangtongapp.mvp.personal_handle.contract.HandleFragmentContract;
import com.synero.yiwangtongapp.mvp.personal_handle.model.HandleFragmentModel;
import com.synero.yiwangtongapp.mvp.personal_handle.presenter.HandleFragmentPresenter;
import com.synero.yiwangtongapp.mvp.zhuanyidengji.ZYDJActivity;
import com.scwang.smartrefresh.header.WaterDropHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

import java.util.ArrayList;
import java.util.List;

public class HandleFragment extends BaseFragment<HandleFragmentModel, HandleFragmentPresenter> implements HandleFragmentContract.View {
    @BindView(R.id.handle_recycler)
    RecyclerView mHandleRecycler;
    @BindView(R.id.smartLayout)
    SmartRefreshLayout smartLayout;
    @BindView(R.id.handle_no_date)
    TextView handleNoDate;
    HandleRecyclerviewAdapter mHandleRecyclerviewAdapter;
    /**
     * Set in onInitView; setUserVisibleHint checks it so a visibility change before the view
     * exists never starts a load.
     */
    protected boolean isViewInitiated = false;
    /**
     * One list serves as both the page buffer and the adapter's data: each reload clears it, and
     * each page result is appended in arrival order.
     */
    List<BusinessesResponse> businessesList = new ArrayList<>();
    //页码
    int page = 1;

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        isViewInitiated = true;
        //仅在当前fragment可见时加载数据
        if (getUserVisibleHint() && isViewInitiated) {
            getRootView().postDelayed(new Runnable() {
                @Override
                public void run() {
                    loadData();
                }
            }, 100);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isViewInitiated) {
            getRootView().postDelayed(new Runnable() {
                @Override
                public void run() {
                    loadData();
                }
            }, 100);
        }
    }

    /**
     * Clears the list and page, then asks for page 1 only when logged in. Header, footer and both
     * listeners are set even when logged out, so pull-to-refresh still runs refreshDate, which has
     * no login check.
     */
    public void loadData() {
        //释放数据
        businessesList.clear();
        page = 1;
        if (mHandleRecyclerviewAdapter != null) {
            mHandleRecyclerviewAdapter.notifyDataSetChanged();
        }
        if (isLogin()) {
            // Arguments are is_done 0, 12 rows and page 1; ShowBusinessesList compares against the
            // same 12 to detect the last page.
            mPresenter.getBusinesses(0, 12, 1);
        }
        //下拉刷新样式
        WaterDropHeader header = new WaterDropHeader(getActivity1());
        //加载更多样式
        ClassicsFooter footer = new ClassicsFooter(getActivity1()).setSpinnerStyle(SpinnerStyle.Scale);
        smartLayout.setRefreshHeader(header);
        smartLayout.setRefreshFooter(footer);
        //下拉刷新数据
        smartLayout.setOnRefreshListener(refreshLayout -> {
            refreshDate();
            // Closes the refresh header after 2000 ms, however long the request takes.
            smartLayout.finishRefresh(2000);
        });

        //上拉加载数据
        smartLayout.setOnLoadMoreListener(refreshLayout -> {
            // Example: after page 1 has loaded, page becomes 2 and page 2 is requested; its rows
            // are appended to those already shown.
            page++;
            mPresenter.getBusinesses(0, 12, page);
            if (mHandleRecyclerviewAdapter != null) {
                mHandleRecyclerviewAdapter.notifyDataSetChanged();
            }
            smartLayout.finishLoadMore(2000);
        });
    }


    @Override
    protected BaseView getViewImpl() {
        return this;
    }

    @Override
    public int getXmlId() {
        return R.layout.fragment_handle;
    }

    /**
     * 刷新数据方从新拉取数据
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1 reloads the list; any other result leaves it unchanged.
        if (resultCode == 1) {
            refreshDate();
        }
    }

    /**
     * Makes the same reset as loadData, but skips the login check and the listener setup; used by
     * pull-to-refresh and by onActivityResult.
     */
    private void refreshDate() {
        //释放数据
        businessesList.clear();
        page = 1;
        //加载重新获取数据
        mPresenter.getBusinesses(0, 12, 1);
        if (mHandleRecyclerviewAdapter != null) {
            mHandleRecyclerviewAdapter.notifyDataSetChanged();
        }
    }


    @Override
    public void ShowBusinessesList(List<BusinessesResponse> list) {
        businessesList.addAll(list);
        smartLayout.setEnableRefresh(true);
        smartLayout.setEnableLoadMore(true);
        // A short page marks the end: page 2 returning 5 rows turns off load-more, while exactly
        // 12 rows keeps it on, so one more request may return 0.
        if (list.size() < 12) {
            smartLayout.finishLoadMore();
            smartLayout.setEnableLoadMore(false);
        }
        // Tests the accumulated list, not this page, so an empty later page keeps the earlier rows
        // on screen.
        if (businessesList.size() == 0) {
            smartLayout.setEnableRefresh(false);
            smartLayout.setEnableLoadMore(false);
            handleNoDate.setVisibility(View.VISIBLE);
        } else {
            handleNoDate.setVisibility(View.GONE);
            // The adapter already wraps businessesList, so a notify is enough to show the appended
            // rows.
            if (mHandleRecyclerviewAdapter != null && mHandleRecycler.getAdapter() == mHandleRecyclerviewAdapter) {
                mHandleRecyclerviewAdapter.notifyDataSetChanged();
                return;
            }
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            mHandleRecycler.setLayoutManager(linearLayoutManager);
            // The adapter is built once per RecyclerView and wraps the same businessesList, so click
            // positions index that list directly.
            mHandleRecyclerviewAdapter = new HandleRecyclerviewAdapter(R.layout.item_re_handle, businessesList);
            mHandleRecycler.setAdapter(mHandleRecyclerviewAdapter);
            // Rows open a screen by type_id and step_id; the checks run in order, and any other
            // combination, such as type 9 with step 0, opens BusinessActivity with no extras.
            mHandleRecyclerviewAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                int step_id = businessesList.get(position).getStep_id();
                String b_uuid = businessesList.get(position).getB_uuid();
                int type_id = businessesList.get(position).getType_id();
                if (type_id == 9 && step_id > 1) {
                    Intent intent = new Intent(getActivity(), AgreementStepActivity.class);
                    intent.putExtra("match_code", "");
                    intent.putExtra("b_uuid", b_uuid);
                    intent.putExtra("step_id", step_id);
                    startActivity(intent);
                } else if (type_id == 2) {
                    Intent intent = new Intent(getActivity(), HousechangeActivity.class);
                    intent.putExtra("b_uuid", b_uuid);
                    startActivity(intent);
                } else if (type_id == 11) {
                    Intent intent = new Intent(getActivity(), ZYDJActivity.class);
                    intent.putExtra("b_uuid", b_uuid);
                    startActivity(intent);
                } else if (type_id == 9 && step_id == 1) {
                    Intent intent = new Intent(getActivity(), AgreementActivity.class);
                    intent.putExtra("data", "");
                    intent.putExtra("b_uuid", b_uuid);
                    intent.putExtra("step_id", step_id);
                    startActivity(intent);
                } else {
                    startActivity(new Intent(getActivity(), BusinessActivity.class));

                }

            });
        }
    }

    @Override
    public void ShowBusinessesNull() {
        // Called when the server reports an error code; it hides the list controls and shows the
        // empty text but leaves any rows already loaded in place.
        smartLayout.setEnableRefresh(false);
        smartLayout.setEnableLoadMore(false);
        handleNoDate.setVisibility(View.VISIBLE);
    }

}
