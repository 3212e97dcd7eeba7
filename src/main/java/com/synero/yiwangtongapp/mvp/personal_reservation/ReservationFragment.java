/*
 * Shows the signed-in user's reservations in a RecyclerView and swaps the list's adapter to match
 * each state. A progress row appears while loading, reservation rows with a footer when data
 * arrives, a blank message when the list is empty or the user is signed out, and a refresh row
 * after a failure. Loading starts once the view exists and the fragment is visible, from
 * onInitView or setUserVisibleHint, with getData delayed by 100 ms. The presenter's result returns
 * in clientYuyue, and after each state change the first PersonalFragment found is told to refresh
 * its user name.
 */
package com.synero.yiwangtongapp.mvp.personal_reservation;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.base.BaseFragment;
import com.synero.yiwangtongapp.base.BaseView;
import com.synero.yiwangtongapp.bean.BaseResponseBean;
import com.synero.yiwangtongapp.bean.response.ClientYuyueResponse;
import com.synero.yiwangtongapp.mvp.main_personal.PersonalFragment;
import com.synero.yiwangtongapp.mvp.personal_reservation.contract.ReservationFragmentContract;
import com.synero.yiwangtongapp.mvp.personal_reservation.model.ReservationFragmentModel;
import com.synero.yiwangtongapp.mvp.personal_reservation.presenter.ReservationFragmentPresenter;
import com.synero.yiwangtongapp.mvp.personal_wait.BlankAdapter;
import com.synero.yiwangtongapp.mvp.personal_wait.ProgressAdapter;
import com.synero.yiwangtongapp.mvp.personal_wait.RecyclerBaseAdapter;
import com.synero.yiwangtongapp.mvp.personal_wait.RefreshAdapter;

public class ReservationFragment extends BaseFragment<ReservationFragmentModel, ReservationFragmentPresenter>
        implements ReservationFragmentContract.View, RefreshAdapter.OnRefreshListener {

    @BindView(R.id.personal_message_list)
    RecyclerView personalMessageList;
    /**
     * Set in onAttach and cleared in onDetach; it is handed to the inner and footer adapters built
     * in clientYuyue.
     */
    private OnReservationFragmentInteractionListener mListener;
    View view;
    /**
     * Becomes true in onInitView once the root view is stored in view. setUserVisibleHint checks
     * it because the framework can call that method before the view exists, while view is still
     * null.
     */
    boolean isViewCreate = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.e("WAIT_REEFRESH", "MessageFragment  onCreate");
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        Log.e("WAIT_REEFRESH", "MessageFragment  onInitView");
        view = getRootView();
        isViewCreate = true;
        if (!isLogin()) {
            showLogin();
        } else {
            if (getUserVisibleHint()) {
                if (isViewCreate) {
                    // Loading is deferred by 100 ms through the root view's message queue, so
                    // getData runs after this method has returned.
                    view.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            getData();
                        }
                    }, 100);
                }
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Runs on every visibility change: a signed-out user sees the login prompt, and a
        // signed-in one gets a fresh load each time the fragment becomes visible, provided
        // onInitView has run.
        if (!isLogin()) {
            showLogin();
        } else {
            if (getUserVisibleHint()) {
                if (isViewCreate) {
                    view.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            getData();
                        }
                    }, 100);
                }
            }
        }
    }

    private void getData() {
        if (isLogin()) {
            // Does nothing when the layout's root is not a RecyclerView. Otherwise the root itself
            // becomes the list, gets a vertical layout manager, and shows a ProgressAdapter until
            // the presenter's answer arrives in clientYuyue.
            if (getRootView() instanceof RecyclerView) {
                Context context = getRootView().getContext();
                personalMessageList = (RecyclerView) getRootView();
                personalMessageList.setLayoutManager(new LinearLayoutManager(context));

                ProgressAdapter adapter = new ProgressAdapter();
                personalMessageList.setAdapter(adapter);

                mPresenter.clientYuyue();
            }
        } else {
            showLogin();
        }
    }

    @Override
    public void clientYuyue(BaseResponseBean<ClientYuyueResponse> responseBean) {
        // Posted to the list so the adapter is changed on the view's thread. A null response, or
        // one whose list has size 0, shows the blank message; three items, for example, go to
        // ReservationInnerAdapter, followed by a ReservationFooterAdapter built with false.
        personalMessageList.post(() -> {
            if (responseBean != null && responseBean.getResult().getData().getList().size() > 0) {
                RecyclerBaseAdapter adapter = new RecyclerBaseAdapter(new ReservationInnerAdapter(responseBean.getResult().getData().getList(), mListener));
                adapter.setFooterAdapter(new ReservationFooterAdapter(mListener, false));
                personalMessageList.setAdapter(adapter);
                // Only the first PersonalFragment found is refreshed, because the loop stops at
                // the match.
                for (Fragment fragment : getFragmentManager().getFragments()) {
                    if (fragment instanceof PersonalFragment) {
                        ((PersonalFragment) fragment).refreshUserName();
                        Log.i("REFRESH", "站内消息刷新用户名 成功刷新");
                        break;
                    }
                }

            } else {
                //预约暂无数据样式
                BlankAdapter adapter = new BlankAdapter("暂无预约");
                personalMessageList.setAdapter(adapter);
                for (Fragment fragment : getFragmentManager().getFragments()) {
                    if (fragment instanceof PersonalFragment) {
                        ((PersonalFragment) fragment).refreshUserName();
                        Log.i("REFRESH", "站内消息刷新用户名 暂无数据刷新");
                        break;
                    }
                }

            }
        });
    }

    @Override
    public void showLogin() {
        // Installs its own layout manager because it can run before getData has set one up, for
        // example from onInitView when the user is signed out.
        if (getRootView() instanceof RecyclerView) {
            Context context = getRootView().getContext();
            personalMessageList = (RecyclerView) getRootView();
            personalMessageList.setLayoutManager(new LinearLayoutManager(context));
            //预约请登录样式
            BlankAdapter adapter = new BlankAdapter("请登录后查看");
            personalMessageList.setAdapter(adapter);

            for (Fragment fragment : getFragmentManager().getFragments()) {
                if (fragment instanceof PersonalFragment) {
                    ((PersonalFragment) fragment).refreshUserName();
                    Log.i("REFRESH", "站内消息刷新用户名 未登录刷新");
                    break;
                }
            }

        }
    }

    @Override
    public void showRefresh() {
        if (getRootView() instanceof RecyclerView) {
            Context context = getRootView().getContext();
            personalMessageList = (RecyclerView) getRootView();
            personalMessageList.setLayoutManager(new LinearLayoutManager(context));
            // The swap is posted to the list, so a call from a background callback still changes
            // the adapter on the view's thread. The RefreshAdapter gets this fragment as its
            // listener, which leads back to onRefresh.
            personalMessageList.post(() -> {
                RefreshAdapter adapter = new RefreshAdapter(ReservationFragment.this);
                personalMessageList.setAdapter(adapter);
                for (Fragment fragment : getFragmentManager().getFragments()) {
                    if (fragment instanceof PersonalFragment) {
                        ((PersonalFragment) fragment).refreshUserName();
                        Log.i("REFRESH", "站内消息刷新用户名 重新加载刷新");
                        break;
                    }
                }

            });

        }


    }

    @Override
    public void onRefresh(String resource) {
        getData();
    }

    /**
     * Public reload for other components; it takes the same path as onRefresh.
     */
    public void listRefresh() {
        getData();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host context must implement the listener; otherwise attaching fails with a
        // RuntimeException.
        if (context instanceof OnReservationFragmentInteractionListener) {
            mListener = (OnReservationFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnListFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    protected BaseView getViewImpl() {
        return this;
    }

    @Override
    public int getXmlId() {
        return R.layout.fragment_reservation;
    }

    public interface OnReservationFragmentInteractionListener {
        void onReservationFragmentInteraction(ClientYuyueResponse.ListBean item);
    }

}
