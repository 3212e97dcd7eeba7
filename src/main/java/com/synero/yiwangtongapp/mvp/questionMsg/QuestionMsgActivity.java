/*
 * Shows the news list for one fixed category. Three presenter requests run together: a page of
 * news, the top items and the head banner. Each response callback stores its bean and calls
 * isLoadingOver, and nothing is built until all three beans are non-null. The first complete load
 * hides the progress layout and builds the list in initView, while later completions only refresh
 * the adapter. The adapter holds mArrayAllNews directly, so clearing or appending that list
 * changes what is shown. Pull-to-refresh clears the data and reruns initRequset, load-more moves
 * mPage forward, and onError either shows the retry layout or takes that step back.
 */
package com.synero.yiwangtongapp.mvp.questionMsg;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.base.BaseActivity;
import com.synero.yiwangtongapp.base.BaseView;
import com.synero.yiwangtongapp.bean.BaseResponseBean;
import com.synero.yiwangtongapp.bean.response.NewsAtHeadResponse;
import com.synero.yiwangtongapp.bean.response.NewsAtTopResponse;
import com.synero.yiwangtongapp.bean.response.NewsResponse;
import com.synero.yiwangtongapp.mvp.consultationFirstdetalis.ConsultationFirstDetalisActivity;
import com.synero.yiwangtongapp.mvp.personal_wait.BlankAdapter;
import com.synero.yiwangtongapp.mvp.questionMsg.contract.QuestionMsgContract;
import com.synero.yiwangtongapp.mvp.questionMsg.model.QuestionMsgModel;
import com.synero.yiwangtongapp.mvp.questionMsg.presenter.QuestionMsgPresenter;
import com.synero.yiwangtongapp.widget.ProgressDialog;
import com.synero.yiwangtongapp.widget.refreshview.DefaultFooter;
import com.synero.yiwangtongapp.widget.refreshview.DefaultHeader;
import com.synero.yiwangtongapp.widget.refreshview.RefreshView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class QuestionMsgActivity extends BaseActivity<QuestionMsgModel, QuestionMsgPresenter> implements QuestionMsgContract.View {

    @BindView(R.id.mll_bg_exit)
    LinearLayout mllBgExit;

    @BindView(R.id.layout_refresh)
    LinearLayout layoutRefresh;

    @BindView(R.id.layout_progress)
    LinearLayout layoutProgress;

    @BindView(R.id.layout_data)
    LinearLayout layoutData;

    @BindView(R.id.news_recycler)
    RecyclerView newsRecycler;

    //刷新
    @BindView(R.id.sp_view)
    RefreshView spView;

    //广告列表
    List<NewsAtHeadResponse> mArrayHead;
    //top列表
    List<NewsAtTopResponse> mArrayTop;
    //新闻列表
    List<NewsResponse> mArrayNews;
    //广告列表（开始，过程中）
    BaseResponseBean<List<NewsAtHeadResponse>> mBaseResponseHeadBean;
    //顶部列表（开始，过程中）
    BaseResponseBean<List<NewsAtTopResponse>> mBaseResponseTopBean;
    //新闻（多条）列表（开始，过程中）
    BaseResponseBean<List<NewsResponse>> mBaseResponseNewsBean;
    /**
     * Created once on the first non-empty build and then reused; it wraps mArrayAllNews by
     * reference, so it needs no new list when pages are appended.
     */
    QuestionMsgAdapter mQuestionMsgAdapter;
    //新闻page
    private int mPage = 1;
    //新闻list汇合
    List<NewsResponse> mArrayAllNews = new ArrayList<>();

    //category_id
    private static final String CATEGORY_ID = "category_id";
    /**
     * Sent with every request and passed to the detail screen under the CATEGORY_ID extra.
     */
    private int mCategory_id = 4;

    /**
     * Inflated once and handed back into initHeaderTopView on later builds, so the adapter keeps
     * the same header instance.
     */
    View mHeaderTopView = null;

    /**
     * Stays false until a complete load has run initView. Pull-to-refresh resets it so that the
     * next complete load rebuilds the views instead of only notifying the adapter.
     */
    boolean isLoadingStop = false;

    @Override
    public void init(Bundle savedInstanceState) {
        // The progress layout is shown first; hideLoading swaps it out only after all three
        // responses have arrived.
        showLoading();
        initRequset();
    }

    /**
     * 初始化View
     */
    private void initView() {
        //列表线性布局
        newsRecycler.setLayoutManager(new LinearLayoutManager(this));
        //刷新框体
        spView.setHeader(new DefaultHeader(this));
        //刷新底部
        spView.setFooter(new DefaultFooter(this));
        // The blank adapter is used only when all three sources are empty. For example, if the
        // head list is empty, the top list has 2 items and the news list is empty, the else branch
        // runs and the list shows just the header grid.
        if ((mArrayHead == null || mArrayHead.size() == 0) && (mArrayTop == null || mArrayTop.size() == 0) && (mArrayAllNews == null || mArrayAllNews.size() == 0)) {
            BlankAdapter adapter = new BlankAdapter("暂无资讯");
            newsRecycler.setAdapter(adapter);
        } else {
            mHeaderTopView = initHeaderTopView(mHeaderTopView);
            // There are three cases: on first use the adapter and its header are created, after a
            // blank-adapter pass the existing adapter is put back, and otherwise the adapter is
            // only notified.
            if (mQuestionMsgAdapter == null) {
                mQuestionMsgAdapter = new QuestionMsgAdapter(R.layout.item_news, mArrayAllNews);
                mQuestionMsgAdapter.addHeaderView(mHeaderTopView);
                newsRecycler.setAdapter(mQuestionMsgAdapter);
                mQuestionMsgAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        Intent intent = new Intent(QuestionMsgActivity.this, ConsultationFirstDetalisActivity.class);
                        // Position is used as an index into mArrayAllNews, the same list the
                        // adapter displays.
                        intent.putExtra("uuid", mArrayAllNews.get(position).getUuid());
                        intent.putExtra(CATEGORY_ID, mCategory_id);
                        startActivity(intent);
                    }
                });
            } else if (newsRecycler.getAdapter() != mQuestionMsgAdapter) {
                newsRecycler.setAdapter(mQuestionMsgAdapter);
            } else {
                mQuestionMsgAdapter.notifyDataSetChanged();
            }
        }

        //刷新底部，刷新顶部的监听
        spView.setListener(new RefreshView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // The head and top lists can be null when a response carried no data, so they are
                // checked before they are cleared.
                if (mArrayHead != null) {
                    mArrayHead.clear();
                }
                if (mArrayTop != null) {
                    mArrayTop.clear();
                }
                mArrayAllNews.clear();
                // Without this reset, the refreshed data would only notify the adapter and the
                // header would not be rebuilt.
                isLoadingStop = false;
                initRequset();
            }

            @Override
            public void onLoadmore() {
                // The page is raised before the request; if the request fails, onError lowers it
                // again so the same page is asked for next time.
                mPage++;
                mPresenter.getNews(mCategory_id,10, mPage);
            }
        });
    }

    /**
     * 获取头部轮播数据 top数据，列表数据，
     */
    void initRequset() {
        // Nulling all three beans keeps isLoadingOver false until each of the three new responses
        // has arrived. The page goes back to 1 for a fresh start.
        mBaseResponseHeadBean = null;
        mBaseResponseTopBean = null;
        mBaseResponseNewsBean = null;
        mPage = 1;
        mPresenter.getNews(mCategory_id,10, mPage);
        mPresenter.getNewsAtTop(mCategory_id);
        mPresenter.getNewsAtHead(mCategory_id);
    }

    /**
     * 初始化轮播数据
     */
    View initHeaderTopView(View header) {
        // The header is inflated against the list's parent without attaching it, so it gets layout
        // params; a header that was passed in is refilled rather than inflated again.
        if (header == null) {
            header = getLayoutInflater().inflate(R.layout.item_news_list_header, (ViewGroup) newsRecycler.getParent(), false);
        }
        View re1 = header.findViewById(R.id.re1);
        if (mArrayHead != null && mArrayHead.size() > 0) {
            re1.setVisibility(View.VISIBLE);
            TextView tv_title = header.findViewById(R.id.news_tv_head_title);
            // The banner always shows the last element of mArrayHead; with 3 items, index 2 is
            // used for the title, category, image and click target.
            tv_title.setText(mArrayHead.get(mArrayHead.size() - 1).getTitle());
            TextView tv_categort = header.findViewById(R.id.news_tv_head_category);
            tv_categort.setText(mArrayHead.get(mArrayHead.size() - 1).getCategory_name());

            // This looks up the same title view as tv_title, so the click listener is attached to
            // the banner title.
            TextView tv_go_text = header.findViewById(R.id.news_tv_head_title);
            tv_go_text.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(QuestionMsgActivity.this, ConsultationFirstDetalisActivity.class);
                    intent.putExtra("uuid", mArrayHead.get(mArrayHead.size() - 1).getUuid());
                    intent.putExtra(CATEGORY_ID, mCategory_id);
                    startActivity(intent);
                }
            });
            ImageView imgUrl = header.findViewById(R.id.news_img_head);
            imgUrl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(QuestionMsgActivity.this, ConsultationFirstDetalisActivity.class);
                    intent.putExtra("uuid", mArrayHead.get(mArrayHead.size() - 1).getUuid());
                    intent.putExtra(CATEGORY_ID, mCategory_id);
                    startActivity(intent);
                }
            });

            // The same drawable serves as the placeholder while loading and as the fallback when
            // the load fails.
            Glide.with(this).load(mArrayHead.get(mArrayHead.size() - 1).getImg()).placeholder(R.drawable.cjwt_banner).error(R.drawable.cjwt_banner).into(imgUrl);

        } else {
            re1.setVisibility(View.GONE);
        }

        GridView gridView = header.findViewById(R.id.gv_test);
        if (mArrayTop != null && mArrayTop.size() > 0){
            gridView.setVisibility(View.VISIBLE);
            // TopAdapter reads mArrayTop each time it is called; it is attached only when that
            // list is non-empty.
            gridView.setAdapter(new TopAdapter());
            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Intent intent = new Intent(QuestionMsgActivity.this, ConsultationFirstDetalisActivity.class);
                    intent.putExtra("uuid", mArrayTop.get(position).getUuid());
                    intent.putExtra(CATEGORY_ID, mCategory_id);
                    startActivity(intent);
                }
            });
        } else {
            gridView.setVisibility(View.GONE);
        }


        return header;
    }

    /**
     * 显示轮播数据
     */
    @Override
    public void ShowHead(BaseResponseBean<List<NewsAtHeadResponse>> response) {
        mBaseResponseHeadBean = response;
        // The data can be null; initView and initHeaderTopView treat null the same as an empty
        // list.
        mArrayHead = response.getResult().getData();
        isLoadingOver();
    }

    /**
     * 顶部数据
     */
    @Override
    public void ShowTop(BaseResponseBean<List<NewsAtTopResponse>> response) {
        mBaseResponseTopBean = response;
        mArrayTop = response.getResult().getData();
        isLoadingOver();
    }

    /**
     * 新闻列表
     */
    @Override
    public void ShowNewsList(BaseResponseBean<List<NewsResponse>> response) {
        // This finishes the refresh or load-more indicator for both first-page and load-more
        // responses.
        spView.onFinishFreshAndLoad();
        mBaseResponseNewsBean = response;
        mArrayNews = response.getResult().getData();
        // An empty or null page appends nothing, so a load-more past the end leaves the list
        // unchanged.
        if (mArrayNews != null && mArrayNews.size() > 0) {
            mArrayAllNews.addAll(mArrayNews);
        }
        isLoadingOver();
    }

    /**
     * 返回加载是否完成
     */
    boolean isLoadingOver() {
        //返回结果（开始，过程中）
        if (mBaseResponseHeadBean != null && mBaseResponseTopBean != null && mBaseResponseNewsBean != null) {
            // The first complete load builds the views; any later response after that, such as a
            // load-more page, only notifies the adapter.
            if (!isLoadingStop) {
                hideLoading();
                initView();
                isLoadingStop = true;
            } else {
                if (mQuestionMsgAdapter != null) {
                    mQuestionMsgAdapter.notifyDataSetChanged();
                }
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * 错误回显
     */
    @Override
    public void onError(Throwable throwable) {
        //若还在加载中
        if (!isLoadingOver()) {
            // At least one response has not arrived, so the partial state is dropped and the retry
            // layout is shown. Clicking it calls initRequset again.
            mBaseResponseHeadBean = null;
            mBaseResponseTopBean = null;
            mBaseResponseNewsBean = null;
            mArrayAllNews.clear();

            mPresenter.clearRequset();
            layoutProgress.setVisibility(View.GONE);
            layoutRefresh.setVisibility(View.VISIBLE);
            layoutData.setVisibility(View.GONE);
            super.onError(throwable);
        } else {
            // After the first load has completed (e.g. a load-more failure), the dialog is
            // dismissed, the indicator finished and the page step undone; the list stays visible.
            mPage--;
            spView.onFinishFreshAndLoad();
            ProgressDialog.getInstance().dismiss();
            super.onError(throwable);
        }
    }

    /**
     * 显示正在进行对话框
     */
    @Override
    public void showLoading(){
        //progress
        layoutProgress.setVisibility(View.VISIBLE);
        //refresh
        layoutRefresh.setVisibility(View.GONE);
        //list
        layoutData.setVisibility(View.GONE);
    }

    /**
     * 显示列表
     */
    @Override
    public void hideLoading(){
        //progress
        layoutProgress.setVisibility(View.GONE);
        //refresh
        layoutRefresh.setVisibility(View.GONE);
        //list
        layoutData.setVisibility(View.VISIBLE);
    }
    @Override
    public int getXMLId() {
        return R.layout.activity_question_msg;
    }

    @Override
    protected BaseView getViewImpl() {
        return this;
    }

    @Override
    protected boolean loginPermission() {
        return true;
    }

    /**
     * The retry layout reruns initRequset, which also resets the page to 1.
     */
    @OnClick({R.id.mll_bg_exit, R.id.layout_refresh})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mll_bg_exit:
                finish();
                break;
            case R.id.layout_refresh:
                initRequset();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Feeds the top-items grid straight from mArrayTop; its count and items follow that list as it
     * stands when the grid asks.
     */
    public class TopAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return mArrayTop.size();
        }

        @Override
        public Object getItem(int position) {
            return mArrayTop.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder mViewHolder = null;
            // Each row view is inflated once and keeps its child views in a tag holder; recycled
            // rows reuse the holder.
            if (convertView == null) {
                mViewHolder = new ViewHolder();
                convertView = LayoutInflater.from(QuestionMsgActivity.this).inflate(R.layout.item_news_top, null);
                mViewHolder.title = convertView.findViewById(R.id.news_top_item_title);
                mViewHolder.category = convertView.findViewById(R.id.news_top_item_category);
                mViewHolder.news_item_img = convertView.findViewById(R.id.news_top_item_img);
                convertView.setTag(mViewHolder);
            } else {
                mViewHolder = (ViewHolder) convertView.getTag();
            }
            mViewHolder.title.setText(mArrayTop.get(position).getTitle());
            // The second text field of each tile shows the item's author.
            mViewHolder.category.setText(mArrayTop.get(position).getAuthor());
            Glide.with(QuestionMsgActivity.this).load(mArrayTop.get(position).getImg()).placeholder(R.drawable.news_top_item).error(R.drawable.news_top_item).into(mViewHolder.news_item_img);
            return convertView;
        }

        class ViewHolder {
            TextView title;
            TextView category;
            ImageView news_item_img;
        }
    }

}
