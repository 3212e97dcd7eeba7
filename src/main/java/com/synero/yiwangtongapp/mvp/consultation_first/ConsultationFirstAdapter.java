/*
 * Binds each news item's title, author and edit date to the row's text views and loads its image
 * URL into the row image with Glide. The row's detail view is registered as a child click target.
 */
package com.synero.yiwangtongapp.mvp.consultation_first;

import android.widget.ImageView;

import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.bean.response.NewsResponse;
import com.synero.yiwangtongapp.utils.ALogger;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ConsultationFirstAdapter extends BaseQuickAdapter<NewsResponse, BaseViewHolder> {
    public ConsultationFirstAdapter(int layoutResId, List<NewsResponse> data) {
        super(layoutResId, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, NewsResponse item) {
        helper.setText(R.id.news_item_title,item.getTitle()).addOnClickListener(R.id.news_item_detail);
        // The category view shows the item's author.
        helper.setText(R.id.news_item_category,item.getAuthor()).addOnClickListener(R.id.news_item_detail);
        helper.setText(R.id.news_item_time,item.getEdit_date()).addOnClickListener(R.id.news_item_detail);
        Glide.with(mContext)
                .load(item.getImg())
                .into((ImageView) helper.getView(R.id.news_item_img));
        // Logs every bound image URL at error level under a fixed tag, once per bind.
        ALogger.e("IMG_TEST",item.getImg());
    }
}
