/*
 * Shows one news category as a pull-to-refresh list whose first row is a header holding the latest
 * head story and a grid of top stories. Loading is a chain of presenter callbacks: getDatas asks
 * for head news, ShowHead or showNullHead asks for top news, and ShowTop or showNullTop calls
 * loadData. loadData requests page 1 of the list, and ShowNewsList or showNullList then swaps the
 * list adapter into the recycler. The three lists are fields shared by the header binder, the grid
 * adapter and the click handlers, and page records which list page the next result belongs to.
 */
package com.synero.yiwangtongapp.mvp.consultation_first;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.base.BaseFragment;
import com.synero.yiwangtongapp.base.BaseView;
import com.synero.yiwangtongapp.bean.response.NewsAtHeadResponse;
import com.synero.yiwangtongapp.bean.response.NewsAtTopResponse;
import com.synero.yiwangtongapp.bean.response.NewsResponse;
import com.synero.yiwangtongapp.mvp.consultationFirstdetalis.ConsultationFirstDetalisActivity;
import com.synero.yiwangtongapp.mvp.consultation_first.contrat.FragmentConsultation_FirstContract;
import com.synero.yiwangtongapp.mvp.consultation_first.model.FragmentConsultation_FirstModel;
import com.synero.yiwangtongapp.mvp.consultation_first.presenter.FragmentConsultation_FirstPresenter;
import com.synero.yiwangtongapp.mvp.personal_wait.BlankAdapter;
import com.synero.yiwangtongapp.mvp.personal_wait.ProgressAdapter;
import com.synero.yiwangtongapp.mvp.personal_wait.RefreshAdapter;
import com.synero.yiwangtongapp.utils.ALogger;
import com.synero.yiwangtongapp.widget.refreshview.DefaultFooter;
import com.synero.yiwangtongapp.widget.refreshview.DefaultHeader;
import com.synero.yiwangtongapp.widget.refreshview.QuickAdapter;
import com.synero.yiwangtongapp.widget.refreshview.RefreshView;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class ConsultationFirstFragment extends BaseFragment<FragmentConsultation_FirstModel, FragmentConsultation_FirstPresenter> implements FragmentConsultation_FirstContract.View {
    /**
     * Body rows of the list; cleared on first load and on refresh, appended to on every page
     * result.
     */
    private List<NewsResponse> mNewsLIst=new ArrayList<>();
    /**
     * Top stories shown in the header grid; replaced on each ShowTop and read by reference by the
     * grid adapter.
     */
    private List<NewsAtTopResponse> mNewsTopLIst=new ArrayList<>();
    /**
     * Head stories; only the last element is displayed, and ShowHead appends rather than replaces.
     */
    private List<NewsAtHeadResponse> newsAtHeadList=new ArrayList<>();

    @BindView(R.id.news_recycler)
    RecyclerView newsRecycler;
    @BindView(R.id.sp_view)
    RefreshView sp_view;
    private QuickAdapter<NewsResponse> mAdapter;
    /**
     * Current list page, starting at 1; decides in ShowNewsList whether the list adapter is
     * reinstalled or only updated.
     */
    private int page=1;
    /**
     * Category sent with every request; also picks the head banner placeholder in setTitle.
     */
    private int mCategory_id=1;
    private static final String  CATEGORY_ID="category_id";
    /**
     * Id of the head story last bound in setTitle, used by the head image, head title and position
     * -1 click handlers.
     */
    private String headUuid;

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        // Bundle.getInt returns 0 for an absent key, so arguments without the key give category 0;
        // with no arguments at all the default of 1 remains.
        if (getArguments() != null) {
          mCategory_id=getArguments().getInt(CATEGORY_ID);
      }

    }
    /**
     * Starts the load chain; the adapter and the refresh header and footer are set up before the
     * first request so they exist when callbacks arrive.
     */
    public void getDatas(){
        initList();
        sp_view.setHeader(new DefaultHeader(activity));
        sp_view.setFooter(new DefaultFooter(activity));
        mPresenter.getNewsAtHead(mCategory_id);
    }
    @Override
    public void onResume() {
        super.onResume();
    }

    private void initList(){
        // Built over mNewsLIst; the same list object is passed again on each later updateData
        // call.
        mAdapter = new QuickAdapter<NewsResponse>(mNewsLIst) {
            @Override
            public void convert(VH holder, NewsResponse data, int position) {
                // Type 1 is the header row bound by setTitle; type 0 rows show category name,
                // title, date and image, with a placeholder drawable while loading or on failure.
                if(getItemViewType(position) ==1){
                    setTitle(holder);

                }else if(getItemViewType(position) ==0){
                holder.setText(R.id.news_item_category,data.getCategory_name());
                holder.setText(R.id.news_item_title,data.getTitle());
                holder.setText(R.id.news_item_time,data.getEdit_date());
                Glide.with(activity)
                        .load(data.getImg())
                        .placeholder(R.drawable.news_item)
                        .error(R.drawable.news_item)
                        .into((ImageView) holder.getView(R.id.news_item_img));}

            }
            // The first row holds the header with the head news and the top grid
            @Override
            public int getItemViewType(int position) {
                if(position==0)
                    return 1;
                else
                    return 0;

            }

            @Override
            public int getLayoutId(int viewType) {
                if(viewType == 1){
                    return R.layout.item_news_list_header;
                }else{
                    return R.layout.item_news;
                }
            }
        };
        newsRecycler.setHasFixedSize(true);
        newsRecycler.setNestedScrollingEnabled(false);
        newsRecycler.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new QuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // A position of -1 opens the head story through headUuid; any other position
                // indexes mNewsLIst directly.
                if(position==-1){
                   Intent intent = new Intent(activity, ConsultationFirstDetalisActivity.class);
                   intent.putExtra("uuid",headUuid);
                   intent.putExtra("category_id",mCategory_id);
                   activity.startActivity(intent);
                }else {
                    Intent intent = new Intent(activity, ConsultationFirstDetalisActivity.class);
                    intent.putExtra("uuid", mNewsLIst.get(position).getUuid());
                    intent.putExtra("category_id",mCategory_id);
                    activity.startActivity(intent);
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
        // Replaces mAdapter at once with a progress adapter; mAdapter is only installed when a
        // page-1 result reaches ShowNewsList or showNullList.
        newsRecycler.setAdapter(new ProgressAdapter());

    }

    private void setTitle(QuickAdapter.VH holder) {
            // With at least one head story the last one fills the header, e.g. with three stories
            // index 2 is shown; with none the head block is hidden but the grid below is still
            // bound.
            if (newsAtHeadList.size()>=1) {
                holder.getView(R.id.re1).setVisibility(View.VISIBLE);
                // Stored on every header bind, so the head click handlers open the story currently
                // shown.
                headUuid=newsAtHeadList.get(newsAtHeadList.size()-1).getUuid();
                holder.setText(R.id.news_tv_head_title, newsAtHeadList.get(newsAtHeadList.size() - 1).getTitle());
                holder.setText(R.id.news_tv_head_category, newsAtHeadList.get(newsAtHeadList.size() - 1).getCategory_name());
                // Category ids 1 to 4 each get their own banner as placeholder and error image;
                // for any other id no head image is requested.
                if (mCategory_id == 1) {
                    Glide.with(activity)
                            .load(newsAtHeadList.get(newsAtHeadList.size() - 1).getImg())
                            .placeholder(R.drawable.zcfg_banner)
                            .error(R.drawable.zcfg_banner)
                            .into((ImageView) holder.getView(R.id.news_img_head));
                } else if (mCategory_id == 2) {
                    Glide.with(activity)
                            .load(newsAtHeadList.get(newsAtHeadList.size() - 1).getImg())
                            .placeholder(R.drawable.zxzx_banner)
                            .error(R.drawable.zxzx_banner)
                            .into((ImageView) holder.getView(R.id.news_img_head));
                } else if (mCategory_id == 3) {
                    Glide.with(activity)
                            .load(newsAtHeadList.get(newsAtHeadList.size() - 1).getImg())
                            .placeholder(R.drawable.zxgg_banner)
                            .error(R.drawable.zxgg_banner)
                            .into((ImageView) holder.getView(R.id.news_img_head));
                } else if (mCategory_id == 4) {
                    Glide.with(activity)
                            .load(newsAtHeadList.get(newsAtHeadList.size() - 1).getImg())
                            .placeholder(R.drawable.cjwt_banner)
                            .error(R.drawable.cjwt_banner)
                            .into((ImageView) holder.getView(R.id.news_img_head));
                }
                ALogger.e("IMG_TEST", newsAtHeadList.get(newsAtHeadList.size() - 1).getImg());
            }else {
                holder.getView(R.id.re1).setVisibility(View.GONE);

            }
        // A new grid adapter is created on every header bind; it wraps mNewsTopLIst itself, so
        // grid taps index the same list the grid displays.
        adapter = new Adapter(mNewsTopLIst) ;
        ((GridView)holder.getView(R.id.gv_test)).setAdapter(adapter);
        ((GridView)holder.getView(R.id.gv_test)).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(activity, ConsultationFirstDetalisActivity.class);
                intent.putExtra("uuid", mNewsTopLIst.get(position).getUuid());
                intent.putExtra("category_id",mCategory_id);
                activity.startActivity(intent);
            }
        });
        // The head image and title both open whichever story headUuid holds at tap time.
        holder.getView(R.id.news_img_head).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, ConsultationFirstDetalisActivity.class);
                intent.putExtra("uuid", headUuid);
                intent.putExtra("category_id",mCategory_id);
                activity.startActivity(intent);
            }
        });
        holder.getView(R.id.news_tv_head_title).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, ConsultationFirstDetalisActivity.class);
                intent.putExtra("uuid", headUuid);
                intent.putExtra("category_id",mCategory_id);
                activity.startActivity(intent);
            }
        });

    }

    /**
     * Resets the list and requests page 1 with a page size of 10, then installs the refresh
     * listener; it runs after the top-news callback, so header data are in place before list rows
     * arrive.
     */
    public void loadData(){
        mNewsLIst.clear();

                LinearLayoutManager newsLayoutManager = new LinearLayoutManager(activity);
                newsLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                newsRecycler.setLayoutManager(newsLayoutManager);
                mPresenter.getNews(mCategory_id,10,1);
                // onRefresh resets only the list and page, not the head or top stories; onLoadmore
                // asks for the next page, e.g. after page 1 it requests page 2, whose result is
                // appended.
                sp_view.setListener(new RefreshView.OnFreshListener() {
                    @Override
                    public void onRefresh() {
                        mNewsLIst.clear();
                        page = 1;
                        mPresenter.getNews(mCategory_id,10,1);

                    }

                    @Override
                    public void onLoadmore() {
                        page++;
                        mPresenter.getNews(mCategory_id,10,page);
                    }
                });
    }

    @Override
    public void ShowHead(List<NewsAtHeadResponse> newsAtHeadList) {
        // Appends to earlier head results rather than replacing them, and setTitle shows the last
        // one; either head callback moves the chain on to top news.
        this.newsAtHeadList.addAll(newsAtHeadList);
        mPresenter.getNewsAtTop(mCategory_id);
    }

    @Override
    public void showNullHead() {
            mPresenter.getNewsAtTop(mCategory_id);
    }

    @Override
    public void ShowTop(List<NewsAtTopResponse> newsAtTopList) {
        // Cleared first so a repeated load does not duplicate grid items; either top callback
        // continues to loadData.
        mNewsTopLIst.clear();
        mNewsTopLIst.addAll(newsAtTopList);
        loadData();

    }

    @Override
    public void showNullTop() {
        loadData();
    }

    @Override
    public void ShowNewsList(List<NewsResponse> newsList) {
        // Stops the refresh or load-more animation before the new rows are added.
        sp_view.onFinishFreshAndLoad();
        mNewsLIst.addAll(newsList);
        // On page 1 the list adapter replaces whatever progress or refresh adapter the recycler
        // shows; later pages only push the grown list into the adapter already installed.
        if (page==1){
            mAdapter.updateData(mNewsLIst);
            newsRecycler.setAdapter(mAdapter);
            mAdapter.notifyDataSetChanged();

        }else {
            mAdapter.updateData(mNewsLIst);
        }
    }

    @Override
    public void showNullList() {
        sp_view.onFinishFreshAndLoad();
        if (page==1){
            mAdapter.updateData(mNewsLIst);
            newsRecycler.setAdapter(mAdapter);
            mAdapter.notifyDataSetChanged();

        }else {
            mAdapter.updateData(mNewsLIst);
        }
        // Only when head, top and list data are all empty does the recycler switch to a blank
        // adapter with a no-news message, replacing the list adapter installed just above.
        if(mNewsTopLIst.size()==0&&mNewsLIst.size()==0&&newsAtHeadList.size()==0){
            BlankAdapter blankAdapter = new BlankAdapter("暂无资讯");
            newsRecycler.setAdapter(blankAdapter);
        }
    }

    @Override
    public void showRefresh() {
        // Replaces the list with a refresh adapter until a page-1 list result installs mAdapter
        // again.
        RefreshAdapter refreshAdapter = new RefreshAdapter();
        newsRecycler.setAdapter(refreshAdapter);
    }

    /**
     * Grid adapter for the header's top stories; recreated by setTitle on each header bind.
     */
    Adapter adapter;
    /**
     * Keeps the list reference it is given rather than a copy, so it reads later changes to
     * mNewsTopLIst.
     */
    public class Adapter extends BaseAdapter {
        List<NewsAtTopResponse> newsAtTopList;
        public Adapter(List<NewsAtTopResponse> newsAtTopList) {
            this.newsAtTopList=newsAtTopList;
        }

        @Override
        public int getCount() {
            return newsAtTopList.size();
        }

        @Override
        public Object getItem(int position) {
            return newsAtTopList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position doubles as the item id; no stable ids come from the data.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            // A recycled view carries its ViewHolder as a tag, so findViewById runs only when a
            // new item view is inflated.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = LayoutInflater.from(activity).inflate(R.layout.item_news_top, null);
                holder.title = (TextView) convertView.findViewById(R.id.news_top_item_title);
                holder.category = (TextView) convertView.findViewById(R.id.news_top_item_category);
                holder.news_item_img = (ImageView) convertView.findViewById(R.id.news_top_item_img);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            holder.title.setText(newsAtTopList.get(position).getTitle());
            // The category line shows the author.
            holder.category.setText(newsAtTopList.get(position).getAuthor());
            Glide.with(activity)
                    .load(newsAtTopList.get(position).getImg())
                    .placeholder(R.drawable.news_top_item)
                    .error(R.drawable.news_top_item)
                    .into(holder.news_item_img);

            return convertView;
        }

        class ViewHolder {
            TextView title;
            TextView category;
            ImageView news_item_img;
        }
    }


    @Override
    protected BaseView getViewImpl() {
        // The fragment itself is the view the presenter reports to.
        return this;
    }

    @Override
    public int getXmlId() {
        // Layout inflated for this fragment; it must contain news_recycler and sp_view for the
        // bindings.
        return R.layout.fragment_consultation_first;
    }
}
