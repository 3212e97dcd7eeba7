/*
 * Binds each NewsResponse into the item layout by filling the category, title and edit date, then
 * loads the image with Glide using one drawable as both placeholder and error.
 */
package com.synero.yiwangtongapp.mvp.questionMsg;

import android.widget.ImageView;

import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.bean.response.NewsResponse;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class QuestionMsgAdapter extends BaseQuickAdapter<NewsResponse, BaseViewHolder> {

    public QuestionMsgAdapter(int layoutResId, List<NewsResponse> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewsResponse item) {
        //新闻类别
        helper.setText(R.id.news_item_category, item.getCategory_name());
        //新闻标题
        helper.setText(R.id.news_item_title, item.getTitle());
        //时间编辑
        helper.setText(R.id.news_item_time, item.getEdit_date());
        // Glide.with(view) ties the image load to that item view.
        Glide.with(helper.getConvertView())
                .load(item.getImg())
                .placeholder(R.drawable.news_item)
                .error(R.drawable.news_item)
                .into((ImageView) helper.getView(R.id.news_item_img));
    }
}
