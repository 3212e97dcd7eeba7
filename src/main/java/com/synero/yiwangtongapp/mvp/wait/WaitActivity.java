/*
 * Shows a paged list of pending businesses for one category and routes a tapped item to the screen
 * that handles it. Pages of 15 come from WaitPresenter.getBusinesses and arrive in
 * getWaitListSuccess or finishLoad, which append rows or mark the end and switch the load-more
 * footer state. Pull-to-refresh and any returning child screen reset the list: they clear
 * businessesList, null loadMoreWrapper and reload page 1, and the next success builds a fresh
 * adapter. onWaitFragmentInteraction maps an item's type_id, child_type_id, step_id and status to
 * an activity started for result, so finishing that activity reloads the list.
 */
package com.synero.yiwangtongapp.mvp.wait;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageButton;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.base.BaseActivity;
import com.synero.yiwangtongapp.base.BaseView;
import com.synero.yiwangtongapp.bean.response.BusinessesResponse;
import com.synero.yiwangtongapp.mvp.addHouse.addHouseActivity;
import com.synero.yiwangtongapp.mvp.agreement.AgreementActivity;
import com.synero.yiwangtongapp.mvp.agreement.AgreementActivity2;
import com.synero.yiwangtongapp.mvp.agreement_step.AgreementStepActivity;
import com.synero.yiwangtongapp.mvp.agreement_step.AgreementStepActivity2;
import com.synero.yiwangtongapp.mvp.agreement_step.PersonFinanceActivity;
import com.synero.yiwangtongapp.mvp.business.BusinessActivity;
import com.synero.yiwangtongapp.mvp.business.ZZZMActivity;
import com.synero.yiwangtongapp.mvp.deleteAgreement.details.DeleteAgreementDetailActivity;
import com.synero.yiwangtongapp.mvp.housechange.HousechangeActivity;
import com.synero.yiwangtongapp.mvp.mortgage.MortgageAgreementJActivity;
import com.synero.yiwangtongapp.mvp.mortgage.MortgageAgreementYActivity;
import com.synero.yiwangtongapp.mvp.mortgage.MortgageSignActivity;
import com.synero.yiwangtongapp.mvp.mortgage.MortgageStepJActivity;
import com.synero.yiwangtongapp.mvp.mortgage.MortgageStepYActivity;
import com.synero.yiwangtongapp.mvp.mortgage.MortgageZYActivity;
import com.synero.yiwangtongapp.mvp.mortgage.MortgageZYSignActivity;
import com.synero.yiwangtongapp.mvp.mortgagesign.MortHintActivity;
import com.synero.yiwangtongapp.mvp.myestate.details.MyEstateDetailsActivity;
import com.synero.yiwangtongapp.mvp.myestate.item1.GYFSActivity;
import com.synero.yiwangtongapp.mvp.papersChange.PapersChangeActivity;
import com.synero.yiwangtongapp.mvp.personal_wait.ProgressAdapter;
import com.synero.yiwangtongapp.mvp.personal_wait.WaitFragment;
import com.synero.yiwangtongapp.mvp.wait.contract.WaitContract;
import com.synero.yiwangtongapp.mvp.wait.model.WaitModel;
import com.synero.yiwangtongapp.mvp.wait.presenter.WaitPresenter;
import com.synero.yiwangtongapp.mvp.zhuanyidengji1.JxdZYDJSPActivity;
import com.synero.yiwangtongapp.mvp.zhuanyidengji1.YGDJActivity;
import com.synero.yiwangtongapp.mvp.zhuanyidengji1.ZYDJActivity1;
import com.synero.yiwangtongapp.mvp.zhuanyidengji1.ZYDJSPActivity;
import com.synero.yiwangtongapp.widget.HintDialog;

import java.util.ArrayList;
import java.util.List;

public class WaitActivity extends BaseActivity<WaitModel, WaitPresenter> implements WaitContract.View, WaitFragment.OnWaitFragmentInteractionListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.hand_btn_exit)
    ImageButton handBtnExit;

    /**
     * Shared by reference with WaitListAdapter, so appended pages appear after
     * notifyDataSetChanged without building a new adapter.
     */
    List<BusinessesResponse> businessesList = new ArrayList<>();

    /**
     * Null means no non-empty page has arrived since the last reset; getWaitListSuccess uses that
     * to decide between building a new adapter and notifying the existing one.
     */
    LoadMoreWrapper loadMoreWrapper;

    //当前选择类型
    private int mCategoryId;
    //是否当前查询列表已经完成
    boolean isEnd = false;
    //当前页
    int mPage = 1;
    /**
     * This activity, handed to each WaitListAdapter it creates; set in init.
     */
    WaitActivity mWaitActivity;


    @Override
    public int getXMLId() {
        return R.layout.activity_wait;
    }

    @Override
    protected BaseView getViewImpl() {
        return this;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        mWaitActivity = this;
        // The launching intent must carry extras; Bundle.getInt yields 0 when "category_id" is
        // absent. The id is sent with every page request.
        mCategoryId = getIntent().getExtras().getInt("category_id");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                // A ProgressAdapter goes in at once, so the old rows disappear while the reload
                // waits 200 ms.
                ProgressAdapter progressAdapter = new ProgressAdapter();
                recyclerView.setAdapter(progressAdapter);
                swipeRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Acts only if the view still exists and the spinner is still showing
                        // after the delay. It then stops the spinner, empties the list and drops
                        // the wrapper, so the page-1 result rebuilds the adapter from scratch.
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
                // The footer's loading state is shown only when a wrapper exists and paging has
                // not ended.
                if (loadMoreWrapper != null && !isEnd) {
                    // 加载中
                    loadMoreWrapper.setLoadState(1);
                }
                //如果SwipeRefreshLayout当前处于刷新状态，直接返回，下面的代码不执行
                if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
                    // A refresh in progress reloads page 1 on its own, so no further page is
                    // requested.
                    return;
                }
                // Requests the next page after 500 ms. The page counter is raised before the end
                // check, so a skipped call still advances it until getWaitList puts it back to 1.
                // Example: after page 1, a scroll asks for page 2 with a size of 15.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mPage++;
                        // An empty list means nothing has loaded since the last reset, so an end
                        // flag left over from an earlier run is cleared.
                        if (businessesList.size() == 0) {
                            isEnd = false;
                        }
                        if (isEnd) {
                            return;
                        }
                        //根据当前类型请求数
                        mPresenter.getBusinesses(mCategoryId, 15, mPage);
                    }
                }, 500); //0.5秒后执行Runnable中的run方法


            }
        });
        getWaitList();
    }

    /**
     * Loads page 1. Every caller here empties businessesList first (init starts with it empty), so
     * the end flag is reset and the request is always sent.
     */
    private void getWaitList() {
        mPage = 1;
        if (businessesList.size() == 0) {
            isEnd = false;
        }
        if (isEnd) {
            return;
        }
        //根据当前类型请求数
        mPresenter.getBusinesses(mCategoryId, 15, 1);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.hand_btn_exit)
    public void onViewClicked() {
        finish();
    }

    /**
     * 获取待办列表成功
     */

    @Override
    public void getWaitListSuccess(List<BusinessesResponse> businessesResponseList) {
        // An empty page ends paging. With a wrapper, the footer shows the no-more state. On an
        // empty first page, a plain WaitListAdapter over the empty list is set instead, which
        // replaces the progress placeholder.
        if (businessesResponseList.size() == 0) {
            //没有更多数据了
            isEnd = true;
            if (loadMoreWrapper != null) {
                loadMoreWrapper.setLoadState(3);
            } else {
                recyclerView.setAdapter(new WaitListAdapter(businessesList, mCategoryId, mWaitActivity));
            }
            swipeRefreshLayout.setRefreshing(false);
        } else {
            // Example: page 1 with 15 rows creates the wrapper around a 15-row list; page 2 with
            // 15 rows makes it 30 and only notifies the existing wrapper.
            businessesList.addAll(businessesResponseList);
            if (loadMoreWrapper == null) {
                WaitListAdapter waitListAdapter = new WaitListAdapter(businessesList, mCategoryId, mWaitActivity);
                loadMoreWrapper = new LoadMoreWrapper(waitListAdapter);
                recyclerView.setAdapter(loadMoreWrapper);
                swipeRefreshLayout.setRefreshing(false);
            } else {
                loadMoreWrapper.notifyDataSetChanged();
            }
            // 加载完成
            loadMoreWrapper.setLoadState(2);
        }
    }

    @Override
    public void finishLoad() {
        // Marks paging as finished without touching the rows already shown; the footer, if there
        // is one, shows the no-more state and the spinner stops.
        isEnd = true;
        if (loadMoreWrapper != null) {
            loadMoreWrapper.setLoadState(3);
        }
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any return from a screen started here reloads the list from page 1, whatever the request
        // or result code.
        listRefresh();
    }

    /**
     * Resets the list like a pull-to-refresh, but without the spinner: fresh layout manager,
     * progress placeholder, cleared list and no wrapper, then page 1 after 200 ms.
     */
    public void listRefresh() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        ProgressAdapter progressAdapter = new ProgressAdapter();
        recyclerView.setAdapter(progressAdapter);
        businessesList.clear();
        loadMoreWrapper = null;
        swipeRefreshLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                getWaitList();
            }
        }, 200);
    }

    /**
     * The type argument becomes the request code, and onActivityResult reloads the list regardless
     * of it. Branches are tested in order and the first match wins. A type_id 9 item whose step_id
     * is not 1–5, 12, 13 or 14 falls through to BusinessActivity. A type_id 1 item whose
     * child_type_id is not 22, 23 or 30–33 opens nothing.
     */
    @Override
    public void onWaitFragmentInteraction(BusinessesResponse item, int type) {
        int step_id = item.getStep_id();
        String b_uuid = item.getB_uuid();
        int type_id = item.getType_id();
        int child_type_id = item.getChild_type_id();
        // Steps 2–5 and 12 of type 9 all end at AgreementStepActivity with an empty match_code and
        // the same extras; only the route to it differs.
        if (type_id == 9 && (step_id == 2 ||
                step_id == 3 || step_id == 4 ||
                step_id == 5 || step_id == 12)) {
            // With business status "99" and client type "1" or "2", a HintDialog with its own code
            // is shown first, and the screen opens only on confirm. Any other client type, or any
            // other status, opens it directly.
            if (item.getBiz_status_id().equals("99")) {
                if (item.getClient_type().equals("1")) {
                    new HintDialog(this, "0901").setOnConfirmClickListener(() -> {
                        Intent intent = new Intent(this, AgreementStepActivity.class);
                        intent.putExtra("match_code", "");
                        intent.putExtra("b_uuid", b_uuid);
                        intent.putExtra("step_id", step_id);
                        startActivityForResult(intent, type);
                    });
                } else if (item.getClient_type().equals("2")) {
                    new HintDialog(this, "0902").setOnConfirmClickListener(() -> {
                        Intent intent = new Intent(this, AgreementStepActivity.class);
                        intent.putExtra("match_code", "");
                        intent.putExtra("b_uuid", b_uuid);
                        intent.putExtra("step_id", step_id);
                        startActivityForResult(intent, type);
                    });
                } else {
                    Intent intent = new Intent(this, AgreementStepActivity.class);
                    intent.putExtra("match_code", "");
                    intent.putExtra("b_uuid", b_uuid);
                    intent.putExtra("step_id", step_id);
                    startActivityForResult(intent, type);
                }
            } else {
                Intent intent = new Intent(this, AgreementStepActivity.class);
                intent.putExtra("match_code", "");
                intent.putExtra("b_uuid", b_uuid);
                intent.putExtra("step_id", step_id);
                startActivityForResult(intent, type);
            }
        } else if (type_id == 9 && step_id == 13) {
            Intent intent = new Intent(this, AgreementActivity2.class);
            intent.putExtra("data", "");
            intent.putExtra("b_uuid", b_uuid);
            intent.putExtra("step_id", step_id);
            startActivityForResult(intent, type);
        } else if (type_id == 9 && step_id == 14) {
            Intent intent = new Intent(this, AgreementStepActivity2.class);
            intent.putExtra("match_code", "");
            intent.putExtra("b_uuid", b_uuid);
            intent.putExtra("step_id", step_id);
            startActivityForResult(intent, type);
        } else if (type_id == 2) {
            Intent intent = new Intent(this, HousechangeActivity.class);
            intent.putExtra("b_uuid", b_uuid);
            startActivityForResult(intent, type);
        } else if (type_id == 11) {
            // Child types 34 and 44 have their own screens. Any other child opens ZYDJActivity1,
            // behind a HintDialog when the business status is "99".
            if (child_type_id == 34) {
                Intent intent = new Intent(this, ZYDJSPActivity.class);
                intent.putExtra("b_uuid", b_uuid);
                startActivityForResult(intent,type);
            } else if (child_type_id == 44) {
                Intent intent = new Intent(this, JxdZYDJSPActivity.class);
                intent.putExtra("b_uuid", b_uuid);
                startActivityForResult(intent,type);
            } else {
                if (item.getBiz_status_id().equals("99")) {
                    new HintDialog(this, "1201").setOnConfirmClickListener(() -> {
                        Intent intent = new Intent(this, ZYDJActivity1.class);
                        intent.putExtra("b_uuid", b_uuid);
                        startActivityForResult(intent,type);
                    });
                } else {
                    Intent intent = new Intent(this, ZYDJActivity1.class);
                    intent.putExtra("b_uuid", b_uuid);
                    startActivityForResult(intent,type);
                }
            }
        } else if (type_id == 16) {
            // child 26 (共有方式) is a co-ownership change, as MainActivity routes it
            Intent intent = new Intent(this, child_type_id == 26 ? GYFSActivity.class : MyEstateDetailsActivity.class);
            intent.putExtra("b_uuid", b_uuid);
            startActivityForResult(intent,type);
        } else if (type_id == 14) {
            Intent intent = new Intent(this, addHouseActivity.class);
            intent.putExtra("b_uuid", b_uuid);
            startActivityForResult(intent,type);
        } else if (type_id == 9 && step_id == 1) {
            Intent intent = new Intent(this, AgreementActivity.class);
            intent.putExtra("data", "");
            intent.putExtra("b_uuid", b_uuid);
            intent.putExtra("step_id", step_id);
            startActivityForResult(intent,type);
        } else if (type_id == 15) {
            Intent intent = new Intent(this, DeleteAgreementDetailActivity.class);
            intent.putExtra("b_uuid", b_uuid);
            startActivityForResult(intent,type);
        } else if (type_id == 4) {
            Intent intent = new Intent(this, PapersChangeActivity.class);
            intent.putExtra("b_uuid", b_uuid);
            startActivityForResult(intent,type);
        } else if(type_id == 1) {
            if(child_type_id == 22){
                // For child type 22, a status_id of 4 picks MortgageZYSignActivity over
                // MortgageZYActivity.
                if(item.getStatus_id()==4){
                    Intent intent = new Intent(this, MortgageZYSignActivity.class);
                    intent.putExtra("b_uuid", b_uuid);
                    startActivityForResult(intent,type);
                }else{
                    Intent intent = new Intent(this, MortgageZYActivity.class);
                    intent.putExtra("b_uuid", b_uuid);
                    startActivityForResult(intent,type);
                }

            }else if (child_type_id == 23) {
                // Child 23 and children 30–33 follow the same step pattern. Steps 1 and 11 open
                // the first screen of their set. Step 14 opens MortgageSignActivity, with type "0"
                // here and "1" for children 30–33. Any other step opens the second screen.
                if (step_id == 1 || step_id == 11) {
                    Intent intent = new Intent(this, MortgageStepJActivity.class);
                    intent.putExtra("b_uuid", b_uuid);
                    startActivityForResult(intent,type);
                } else if (step_id == 14) {
                    Intent intent = new Intent(this, MortgageSignActivity.class);
                    intent.putExtra("b_uuid", b_uuid);
                    intent.putExtra("type", "0");
                    startActivityForResult(intent,type);
                } else {
                    Intent intent = new Intent(this, MortgageStepYActivity.class);
                    intent.putExtra("b_uuid", b_uuid);
                    startActivityForResult(intent,type);
                }
            } else if (child_type_id == 30 || child_type_id == 31 || child_type_id == 32 || child_type_id == 33) {
                if (step_id == 1 || step_id == 11) {
                    Intent intent = new Intent(this, MortgageAgreementJActivity.class);
                    intent.putExtra("b_uuid", b_uuid);
                    startActivityForResult(intent,type);
                } else if (step_id == 14) {
                    Intent intent = new Intent(this, MortgageSignActivity.class);
                    intent.putExtra("b_uuid", b_uuid);
                    intent.putExtra("type", "1");
                    startActivityForResult(intent,type);
                } else {
                    Intent intent = new Intent(this, MortgageAgreementYActivity.class);
                    intent.putExtra("b_uuid", b_uuid);
                    startActivityForResult(intent,type);
                }
            }
        } else if(type_id == 27 || type_id == 105){
            // Types 27 and 105 share PersonFinanceActivity, which also receives the step id.
            Intent intent = new Intent(this, PersonFinanceActivity.class);
            intent.putExtra("b_uuid", b_uuid);
            intent.putExtra("step_id", step_id);
            startActivityForResult(intent,type);
        }else if(type_id == 35){
            Intent intent = new Intent(this, YGDJActivity.class);
            intent.putExtra("b_uuid", b_uuid);
            startActivityForResult(intent,type);
        }else if(type_id == 36){
            Intent intent = new Intent(this, MortHintActivity.class);
            intent.putExtra("b_uuid", b_uuid);
            startActivityForResult(intent,type);
        }else if(type_id == 43) {
            Intent intent = new Intent(this, ZZZMActivity.class);
            intent.putExtra("b_uuid", b_uuid);
            startActivityForResult(intent,type);
        } else {
            // Unmatched types open BusinessActivity with no extras, still for result, so returning
            // reloads the list.
            startActivityForResult(new Intent(this, BusinessActivity.class),type);
        }
    }
}
