/*
 * Shows one category of pending business items in a RecyclerView that is the fragment's root view,
 * swapping its adapter between progress, list, empty, retry and login states. Loading starts from
 * onInitView or setUserVisibleHint, but only when the user is logged in, the view exists and the
 * fragment is visible. getData sets the recyclerView field and asks the presenter for data, which
 * answers through getWaitListSuccess or showRefresh. The list, empty, retry and login states also
 * ask the first PersonalFragment in the fragment manager to refresh its user name.
 */
package com.synero.yiwangtongapp.mvp.personal_wait;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.base.BaseFragment;
import com.synero.yiwangtongapp.base.BaseView;
import com.synero.yiwangtongapp.bean.response.BusinessesResponse;
import com.synero.yiwangtongapp.mvp.main_personal.PersonalFragment;
import com.synero.yiwangtongapp.mvp.personal_wait.contract.WaitFragmentContract;
import com.synero.yiwangtongapp.mvp.personal_wait.model.WaitFragmentModel;
import com.synero.yiwangtongapp.mvp.personal_wait.presenter.WaitFragmentPresenter;

import java.util.List;

/**
 * 描述: 代办列表
 */
public class WaitFragment extends BaseFragment<WaitFragmentModel, WaitFragmentPresenter> implements WaitFragmentContract.View, RefreshAdapter.OnRefreshListener {

    private static final String CATEGORY_ID = "category_id";
    //代办中心接口
    private OnWaitFragmentInteractionListener mListener;
    private OnWaitFragmentInteractionListener1 mListener1;
    //布局
    RecyclerView recyclerView;

    /**
     * Read from the CATEGORY_ID argument in onCreate and left at 0 when there are no arguments;
     * category 0 is the one that gets a header row.
     */
    private int mCategoryId = 0;

    /**
     * Set in onInitView, so setUserVisibleHint, which can arrive before the view exists, posts
     * work only once the view field is available.
     */
    boolean isViewCreate = false;
    View view;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Log.e("WAIT_REEFRESH", "WaitFragment  onCreate");
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mCategoryId = getArguments().getInt(CATEGORY_ID);
        }
    }

    //初始化页面
    @Override
    protected void onInitView(Bundle savedInstanceState) {
        Log.e("WAIT_REEFRESH", "WaitFragment  onInitView");
        view = getRootView();
        isViewCreate = true;
        boolean isLogin = isLogin();
        if (isLogin == false) {
            showLogin();
        } else {
            if (getUserVisibleHint() && isViewCreate) {
                // getData runs 100 ms later through the root view's message queue, not during view
                // setup.
                view.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getData();
                    }
                }, 100);
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        boolean isLogin = isLogin();
        if (isLogin == false) {
            showLogin();
        } else {
            // Same gate as onInitView: a fragment that becomes visible before its view is built
            // does nothing here, and onInitView then starts the load.
            if (getUserVisibleHint() && isViewCreate) {
                view.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getData();
                    }
                }, 100);
            }
        }
    }

    //获取数据
    private void getData() {
        boolean isLogin = isLogin();
        if (isLogin) {
            // Only a RecyclerView root is used; otherwise no request is made and the recyclerView
            // field stays unset.
            if (getRootView() instanceof RecyclerView) {
                Log.e("WAIT_REEFRESH", "WaitFragment  getData");
                Context context = getRootView().getContext();
                recyclerView = (RecyclerView) getRootView();
                recyclerView.setLayoutManager(new LinearLayoutManager(context));
                ProgressAdapter adapter = new ProgressAdapter();
                recyclerView.setAdapter(adapter);
                // The 10 passed here is the same value getWaitListSuccess compares the list size
                // against for the footer flag.
                mPresenter.getBusinesses(mCategoryId, 10, 1);
            }
        } else {
            showLogin();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The host context must implement both listener interfaces; otherwise attaching throws a
        // RuntimeException.
        if (context instanceof OnWaitFragmentInteractionListener) {
            mListener = (OnWaitFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnListFragmentInteractionListener");
        }

        if (context instanceof OnWaitFragmentInteractionListener1) {
            mListener1 = (OnWaitFragmentInteractionListener1) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnListFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
        mListener1 = null;
    }

    //刷新数据
    @Override
    public void onRefresh(String type) {
        // The retry adapter reaches this method, so a retry reruns the full login check and
        // request.
        getData();
    }

    //刷新列表数据
    public void listRefresh() {
        Log.e("WAIT_REEFRESH", "WaitFragment  listRefresh");
        getData();
    }

    //获取数据列表成功 获取数据 设置代办列表适配器
    @Override
    public void getWaitListSuccess(List<BusinessesResponse> list) {
        // Runs on the RecyclerView's queue and relies on getData having already set recyclerView.
        recyclerView.post(() -> {
            Log.e("WAIT_REEFRESH", "WaitFragment  getWaitListSuccess1");
            if (list != null && list.size() > 0) {
                Log.e("WAIT_REEFRESH", "WaitFragment  getWaitListSuccess2");
                // Both host listeners go to the inner adapter; the footer gets only the first and
                // the header only the second.
                RecyclerBaseAdapter adapter = new RecyclerBaseAdapter(new InnerAdapter(list, mCategoryId, mListener, mListener1));
                // Every non-empty list gets a footer. Its last flag is true when at least 10 items
                // came back, so 10 items gives true and 9 gives false.
                adapter.setFooterAdapter(new FooterAdapter(mCategoryId, mListener, (list.size() >= 10)));
                // Only category 0 gets a header row ahead of the items.
                if (mCategoryId == 0)         //有表头
                {
                    adapter.setHeaderAdapter(new HeaderAdapter(mCategoryId, mListener1, true));
                }
                recyclerView.setAdapter(adapter);
                //刷新个人页用户名
                List<Fragment> fragments = getFragmentManager().getFragments();
                // The loop stops at the first PersonalFragment, so only that one has its user name
                // refreshed.
                for (Fragment fragment : fragments) {
                    if (fragment instanceof PersonalFragment) {
                        ((PersonalFragment) fragment).refreshUserName();
                        Log.i("REFRESH", "代办列表刷新用户名 成功刷新");
                        break;
                    }
                }

            } else {
                Log.e("WAIT_REEFRESH", "WaitFragment  getWaitListSuccess3");
                // A null or empty list shows a blank adapter with a no-items message instead of
                // the list.
                BlankAdapter adapter = new BlankAdapter("暂无办件");
                recyclerView.setAdapter(adapter);
                //刷新个人页用户名
                List<Fragment> fragments = getFragmentManager().getFragments();
                for (Fragment fragment : fragments) {
                    if (fragment instanceof PersonalFragment) {
                        ((PersonalFragment) fragment).refreshUserName();
                        Log.i("REFRESH", "代办列表刷新用户名 暂无数据刷新");
                        break;
                    }
                }

            }
        });
    }

    //获取数据列表失败
    @Override
    public void showRefresh() {
        // Like getData, this sets the recyclerView field and a fresh layout manager itself, so it
        // works even if getData has not run.
        if (getRootView() instanceof RecyclerView) {
            Context context = getRootView().getContext();
            recyclerView = (RecyclerView) getRootView();
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            recyclerView.post(new Runnable() {
                @Override
                public void run() {
                    // The fragment is passed as the adapter's OnRefreshListener, whose onRefresh
                    // reruns getData.
                    RefreshAdapter adapter = new RefreshAdapter(WaitFragment.this);
                    recyclerView.setAdapter(adapter);
                    //刷新个人页用户名
                    List<Fragment> fragments = getFragmentManager().getFragments();
                    for (Fragment fragment : fragments) {
                        if (fragment instanceof PersonalFragment) {
                            ((PersonalFragment) fragment).refreshUserName();
                            Log.i("REFRESH", "代办列表刷新用户名 重新加载刷新");
                            break;
                        }
                    }
                }
            });

        }
    }

    //未登录状态
    @Override
    public void showLogin() {
        if (getRootView() instanceof RecyclerView) {
            Context context = getRootView().getContext();
            recyclerView = (RecyclerView) getRootView();
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            // Unlike the success and retry paths, this adapter is set immediately rather than
            // posted.
            BlankAdapter adapter = new BlankAdapter("请登录后查看");
            recyclerView.setAdapter(adapter);
            //刷新个人页用户名
            List<Fragment> fragments = getFragmentManager().getFragments();
            for (Fragment fragment : fragments) {
                if (fragment instanceof PersonalFragment) {
                    ((PersonalFragment) fragment).refreshUserName();
                    Log.i("REFRESH", "代办列表刷新用户名 未登录刷新");
                    break;
                }
            }
        }
    }

    //代办中心
    public interface OnWaitFragmentInteractionListener {
        /**
         * Implemented by the host activity, as onAttach enforces; the fragment only hands these
         * listeners on to its adapters.
         */
        void onWaitFragmentInteraction(BusinessesResponse bean, int type);
    }

    public interface OnWaitFragmentInteractionListener1 {
        void onWaitFragmentInteraction1(BusinessesResponse bean, int type);
    }

    @Override
    protected BaseView getViewImpl() {
        // The fragment acts as its own view implementation for the presenter.
        return this;
    }

    //设置 xml 文件
    @Override
    public int getXmlId() {
        return R.layout.fragment_wait;
    }
}
