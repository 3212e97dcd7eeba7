/*
 * Two triggers can start a load: onInitView when the page is already visible, and
 * setUserVisibleHint when the pager shows the page after its view exists. Both run getData 100 ms
 * later on the root view's queue. getData sets a progress adapter and asks the presenter for the
 * first page. The presenter answers through getMessage, showLogin or showRefresh. Each answer
 * swaps the adapter and asks PersonalFragment to redraw its header. The list field, the root view
 * and isViewCreate are shared by these paths.
 */
package com.synero.yiwangtongapp.mvp.personal_message;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.base.BaseFragment;
import com.synero.yiwangtongapp.base.BaseView;
import com.synero.yiwangtongapp.bean.BaseResponseBean;
import com.synero.yiwangtongapp.bean.request.MessageDetailsResponse;
import com.synero.yiwangtongapp.bean.request.MessageListRequest;
import com.synero.yiwangtongapp.bean.response.MessageListResponse;
import com.synero.yiwangtongapp.bean.response.SiteMessageResponse;
import com.synero.yiwangtongapp.mvp.main_personal.PersonalFragment;
import com.synero.yiwangtongapp.mvp.message.MessageListAdapter;
import com.synero.yiwangtongapp.mvp.personal_message.contract.MessageFragmentContract;
import com.synero.yiwangtongapp.mvp.personal_message.model.MessageFragmentModel;
import com.synero.yiwangtongapp.mvp.personal_message.presenter.MessageFragmentPresenter;
import com.synero.yiwangtongapp.mvp.personal_wait.BlankAdapter;
import com.synero.yiwangtongapp.mvp.personal_wait.ProgressAdapter;
import com.synero.yiwangtongapp.mvp.personal_wait.RecyclerBaseAdapter;
import com.synero.yiwangtongapp.mvp.personal_wait.RefreshAdapter;

import java.util.List;

/**
 * The newest messages on the personal page, in a RecyclerView that is the fragment's root view.
 * As in the other personal lists the screen state is switched by replacing the adapter: progress,
 * list, empty, login prompt or reload. A row opens its message through the host; the footer
 * "查看全部消息" reports a null item, which opens the full message list.
 */
public class MessageFragment extends BaseFragment<MessageFragmentModel, MessageFragmentPresenter>
        implements MessageFragmentContract.View, RefreshAdapter.OnRefreshListener {

    /**
     * Number of messages shown on the personal page; more are in the full list.
     */
    private static final int ROWS = 10;

    /**
     * ButterKnife binds this field, but getData, showLogin and showRefresh each reassign it from
     * getRootView() before use.
     */
    @BindView(R.id.message_fragment_list)
    RecyclerView messageFragmentList;
    /**
     * Stays null when the host does not implement the listener; adapters built then get null and
     * their rows ignore taps.
     */
    private OnMessageFragmentInteractionListener mListener;
    View view;
    /**
     * setUserVisibleHint can arrive before onInitView, when view is still null. This flag keeps
     * that early call from posting on it.
     */
    boolean isViewCreate = false;

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        view = getRootView();
        isViewCreate = true;
        // A logged-out user sees the login prompt at once, and no request is sent.
        if (!isLogin()) {
            showLogin();
        } else if (getUserVisibleHint()) {
            // The first load is deferred by 100 ms on the root view's message queue instead of
            // running inside onInitView.
            view.postDelayed(new Runnable() {
                @Override
                public void run() {
                    getData();
                }
            }, 100);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Called by the pager on every page switch, visible or not. While logged out it only
        // redraws the login prompt.
        if (!isLogin()) {
            showLogin();
        } else if (getUserVisibleHint() && isViewCreate) {
            view.postDelayed(new Runnable() {
                @Override
                public void run() {
                    getData();
                }
            }, 100);
        }
    }

    private void getData() {
        if (isLogin()) {
            // Without a RecyclerView root nothing happens: no adapter change and no request.
            if (getRootView() instanceof RecyclerView) {
                Context context = getRootView().getContext();
                messageFragmentList = (RecyclerView) getRootView();
                messageFragmentList.setLayoutManager(new LinearLayoutManager(context));
                // The progress row stays until the presenter answers through getMessage, showLogin
                // or showRefresh.
                messageFragmentList.setAdapter(new ProgressAdapter());
                MessageListRequest request = new MessageListRequest();
                request.setCurrent_page(1);
                // Only page 1 with ROWS (10) items is asked for. The footer leads to the rest.
                request.setRows(ROWS);
                mPresenter.getMessage(request);
            }
        } else {
            showLogin();
        }
    }

    @Override
    public void getMessage(BaseResponseBean<MessageListResponse> message) {
        // The adapter swap is posted to the list's queue, so it runs on the UI thread after any
        // pending layout.
        messageFragmentList.post(() -> {
            // A null bean counts as no data, but a non-null bean is assumed to have a non-null
            // result.
            MessageListResponse data = message == null ? null : message.getResult().getData();
            // For example, 3 messages give 3 message rows plus the footer row; a null or empty
            // list gives the single "暂无消息" row.
            if (data != null && data.getList() != null && data.getList().size() > 0) {
                RecyclerBaseAdapter adapter = new RecyclerBaseAdapter(new MessageListAdapter(data.getList(), mListener));
                adapter.setFooterAdapter(new FooterAdapter(mListener));
                messageFragmentList.setAdapter(adapter);
            } else {
                messageFragmentList.setAdapter(new BlankAdapter("暂无消息"));
            }
            // Called after every outcome, including an empty list.
            refreshPersonalUserName();
        });
    }

    /**
     * Site messages are not shown on this page.
     */
    @Override
    public void getMessageListSuccess(List<SiteMessageResponse> messageList) {
    }

    /**
     * Details open in MessageDetailActivity, not here.
     */
    @Override
    public void getMessageDetails(BaseResponseBean<MessageDetailsResponse> messageDetails) {
    }

    @Override
    public void showLogin() {
        // Safe to call before the view exists: a non-RecyclerView root makes this a no-op.
        if (getRootView() instanceof RecyclerView) {
            Context context = getRootView().getContext();
            messageFragmentList = (RecyclerView) getRootView();
            messageFragmentList.setLayoutManager(new LinearLayoutManager(context));
            messageFragmentList.setAdapter(new BlankAdapter("请登录后查看"));
            refreshPersonalUserName();
        }
    }

    @Override
    public void showRefresh() {
        if (getRootView() instanceof RecyclerView) {
            Context context = getRootView().getContext();
            messageFragmentList = (RecyclerView) getRootView();
            messageFragmentList.setLayoutManager(new LinearLayoutManager(context));
            // The layout manager is set at once, but the reload row and header refresh are posted
            // like getMessage's swap.
            messageFragmentList.post(() -> {
                messageFragmentList.setAdapter(new RefreshAdapter(MessageFragment.this));
                refreshPersonalUserName();
            });
        }
    }

    /**
     * The personal page shows the login state in its header; every outcome here may follow a
     * change of it (an expired login answers ERROR_4).
     */
    private void refreshPersonalUserName() {
        // Null when the fragment is not attached; then the header is left as it is.
        if (getFragmentManager() == null) {
            return;
        }
        // Only the first PersonalFragment found in this fragment manager is refreshed.
        for (Fragment fragment : getFragmentManager().getFragments()) {
            if (fragment instanceof PersonalFragment) {
                ((PersonalFragment) fragment).refreshUserName();
                Log.i("REFRESH", "消息列表刷新用户名");
                break;
            }
        }
    }

    /**
     * Reached by tapping the RefreshAdapter row; the type string is ignored.
     */
    @Override
    public void onRefresh(String type) {
        getData();
    }

    /**
     * Reloads the list through the same path as onRefresh.
     */
    public void listRefresh() {
        // PersonalFragment.refreshPages calls this on each return to the tab.
        getData();
    }

    /**
     * MainActivity and MessageActivity implement the listener. Another host (HandlingActivity)
     * gets a list whose rows do nothing when tapped.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // For other hosts mListener keeps its previous value, which is null after onDetach.
        if (context instanceof OnMessageFragmentInteractionListener) {
            mListener = (OnMessageFragmentInteractionListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Adapters already set keep the listener they were given, so existing rows may still call
        // the old host.
        mListener = null;
    }

    @Override
    protected BaseView getViewImpl() {
        return this;
    }

    @Override
    public int getXmlId() {
        return R.layout.fragment_message;
    }

    /**
     * Implemented by the hosts: a message was tapped, or null for "show all messages".
     */
    public interface OnMessageFragmentInteractionListener {
        /**
         * item is null for the footer row, which means "show all messages".
         */
        void onMessageFragmentInteraction(MessageListResponse.ListBean item);
    }

    /**
     * The "查看全部消息" row below the list.
     */
    private static class FooterAdapter extends RecyclerView.Adapter<FooterAdapter.ViewHolder> {

        /**
         * Captured when the adapter is built; onDetach in the fragment does not clear this copy.
         */
        private final OnMessageFragmentInteractionListener mListener;

        FooterAdapter(OnMessageFragmentInteractionListener listener) {
            mListener = listener;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_message_footer, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // The click listener is attached again on each bind; the row holds no state.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no listener the footer is visible but does nothing when tapped.
                    if (mListener != null) {
                        mListener.onMessageFragmentInteraction(null);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            // Always one row, unlike the pending-list footer, which can hide itself.
            return 1;
        }

        static class ViewHolder extends RecyclerView.ViewHolder {
            ViewHolder(View view) {
                super(view);
            }
        }
    }
}
