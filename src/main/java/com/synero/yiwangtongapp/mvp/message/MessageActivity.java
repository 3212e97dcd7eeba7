/*
 * Shows a paged, pull-to-refresh message list fetched 15 rows at a time through MessagePresenter.
 * Page 1 is requested from init and after each refresh, and scrolling to the end requests the next
 * page. getMessage appends each page to messageList, which MessageListAdapter reads directly
 * inside a LoadMoreWrapper that shows the footer state. isEnd, mPage and loadMoreWrapper are
 * shared by the refresh, load-more and response paths. Tapping an item opens MessageDetailActivity
 * for a result, and coming back reloads from page 1.
 */
package com.synero.yiwangtongapp.mvp.message;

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
import com.synero.yiwangtongapp.bean.BaseResponseBean;
import com.synero.yiwangtongapp.bean.request.MessageDetailsResponse;
import com.synero.yiwangtongapp.bean.request.MessageListRequest;
import com.synero.yiwangtongapp.bean.response.MessageListResponse;
import com.synero.yiwangtongapp.bean.response.SiteMessageResponse;
import com.synero.yiwangtongapp.mvp.message.contract.MessageContract;
import com.synero.yiwangtongapp.mvp.message.model.MessageModel;
import com.synero.yiwangtongapp.mvp.message.presenter.MessagePresenter;
import com.synero.yiwangtongapp.mvp.messagedetail.MessageDetailActivity;
import com.synero.yiwangtongapp.mvp.personal_message.MessageFragment;
import com.synero.yiwangtongapp.mvp.personal_wait.ProgressAdapter;
import com.synero.yiwangtongapp.mvp.wait.EndlessRecyclerOnScrollListener;
import com.synero.yiwangtongapp.mvp.wait.LoadMoreWrapper;

import java.util.ArrayList;
import java.util.List;

public class MessageActivity extends BaseActivity<MessageModel, MessagePresenter> implements MessageContract.View, MessageFragment.OnMessageFragmentInteractionListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.message_btn_exit)
    ImageButton messageBtnExit;
    /**
     * Shared with the adapter by reference, so appending here and notifying the wrapper is how new
     * pages appear.
     */
    List<MessageListResponse.ListBean> messageList = new ArrayList<>();
    MessageActivity mMessageActivity;
    LoadMoreWrapper loadMoreWrapper;
    private MessageListResponse data;
    /**
     * Set once an empty page or finishLoad is seen; it blocks further page requests until
     * messageList is empty again, which resets it.
     */
    boolean isEnd = false;
    int mPage = 1;


    @Override
    public void init(Bundle savedInstanceState) {
        mMessageActivity = this;
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                ProgressAdapter adapter = new ProgressAdapter();
                recyclerView.setAdapter(adapter);

                swipeRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        // The reload runs only if the layout is still refreshing when the 200 ms
                        // delay ends; it then clears the list and drops the wrapper so that
                        // getMessage builds a fresh one for page 1.
                        if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
                            swipeRefreshLayout.setRefreshing(false);
                            messageList.clear();
                            loadMoreWrapper = null;
                            getMessageList();
                        }
                    }
                }, 200);
            }
        });
        recyclerView.addOnScrollListener(new EndlessRecyclerOnScrollListener() {

            @Override
            public void onLoadMore() {
                if (loadMoreWrapper != null && !isEnd) {
                    loadMoreWrapper.setLoadState(loadMoreWrapper.LOADING);
                }
                // No page is requested while a pull-to-refresh is in progress, so the two paths
                // don't load at the same time.
                if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
                    return;
                }

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The page advances before the isEnd check, so after page 3 comes back
                        // empty, a later scroll still moves mPage to 4 but sends no request.
                        mPage += 1;
                        // An empty list means nothing has loaded, so a stale end flag is cleared
                        // to let the request through.
                        if (messageList.size() == 0) {
                            isEnd = false;
                        }
                        if (isEnd) {
                            return;
                        }

                        MessageListRequest messageListRequest = new MessageListRequest();
                        messageListRequest.setCurrent_page(mPage);
                        messageListRequest.setRows(15);
                        mPresenter.getMessage(messageListRequest);
                    }
                }, 500);
            }
        });

        getMessageList();
    }

    private void getMessageList() {
        // Always restarts from page 1; the request below uses the literal 1 and the same 15-row
        // size as load-more.
        mPage =1;
        if (messageList.size() == 0) {
            isEnd = false;
        }
        if (isEnd) {
            return;
        }

        MessageListRequest messageListRequest = new MessageListRequest();
        messageListRequest.setCurrent_page(1);
        messageListRequest.setRows(15);
        mPresenter.getMessage(messageListRequest);
    }

    @Override
    public void getMessageListSuccess(List<SiteMessageResponse> data) {

    }

    @Override
    public void getMessage(BaseResponseBean<MessageListResponse> msg) {
        data = msg.getResult().getData();
        // An empty page marks the end. With an existing wrapper its footer shows LOADING_END;
        // otherwise the first page was empty, and a bare adapter over the empty list replaces the
        // progress adapter.
        if (data.getList().size() == 0) {
            isEnd = true;
            // the wrapper is not created yet when the first page comes back empty
            if (loadMoreWrapper != null) {
                loadMoreWrapper.setLoadState(loadMoreWrapper.LOADING_END);
            } else {
                recyclerView.setAdapter(new MessageListAdapter(messageList, mMessageActivity));
            }
            swipeRefreshLayout.setRefreshing(false);
        }
        else {
            messageList.addAll(data.getList());
            // The first non-empty page creates the wrapper and stops the spinner; later pages only
            // notify the existing wrapper, because the adapter already holds messageList.
            if (loadMoreWrapper == null) {
                MessageListAdapter adapter = new MessageListAdapter(messageList, mMessageActivity);
                loadMoreWrapper = new LoadMoreWrapper(adapter);
                recyclerView.setAdapter(loadMoreWrapper);
                swipeRefreshLayout.setRefreshing(false);

            } else {
                loadMoreWrapper.notifyDataSetChanged();
            }
            loadMoreWrapper.setLoadState(loadMoreWrapper.LOADING_COMPLETE);
        }
    }

    @Override
    protected BaseView getViewImpl() {
        return this;
    }

    @Override
    public int getXMLId() {
        return R.layout.activity_message;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
       // Runs for every request and result code, so coming back from the detail screen always
       // reloads the list from page 1.
       listRefresh();
    }

    public void listRefresh(){
        // Same reset as pull-to-refresh but with no condition: the progress adapter is shown, the
        // list and wrapper are cleared, and page 1 is requested after 200 ms.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        ProgressAdapter adapter = new ProgressAdapter();
        recyclerView.setAdapter(adapter);
        messageList.clear();
        loadMoreWrapper = null;
        swipeRefreshLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                getMessageList();
            }
        }, 200);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @OnClick(R.id.message_btn_exit)
    public void onClick() {
        finish();
    }

    @Override
    public void finishLoad() {
        // Marks the list finished, so load-more stops requesting and the footer shows LOADING_END.
        isEnd = true;
        loadMoreWrapper.setLoadState(loadMoreWrapper.LOADING_END);
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onMessageFragmentInteraction(MessageListResponse.ListBean item) {
        // The item's uuid is the only data passed to the detail screen; request code 0 brings
        // control back to onActivityResult.
        String uuid = item.getUuid();
        Intent intent = new Intent(MessageActivity.this, MessageDetailActivity.class);
        intent.putExtra("uuid", uuid);
        startActivityForResult(intent, 0);
    }

    @Override
    public void getMessageDetails(BaseResponseBean<MessageDetailsResponse> msg) {

    }
}
