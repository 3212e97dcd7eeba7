/*
 * Binds each top-story item's author and title to the row's text views and loads its image URL
 * into the row image with Glide. The row's detail view is registered as a child click target.
 */
package com.synero.yiwangtongapp.mvp.consultation_first;

import android.widget.ImageView;

import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.bean.response.NewsAtTopResponse;
import com.synero.yiwangtongapp.utils.ALogger;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ConsultationFirstTopAdapter extends BaseQuickAdapter<NewsAtTopResponse, BaseViewHolder> {
    public ConsultationFirstTopAdapter(int layoutResId, List<NewsAtTopResponse> data) {
        super(layoutResId, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, NewsAtTopResponse item) {
        // The category view shows the item's author.
        helper.setText(R.id.news_top_item_category,item.getAuthor()).addOnClickListener(R.id.news_top_item_detail);
        helper.setText(R.id.news_top_item_title,item.getTitle()).addOnClickListener(R.id.news_top_item_detail);

        Glide.with(mContext)
                .load(item.getImg())
                .into((ImageView) helper.getView(R.id.news_top_item_img));
        // Logs every bound image URL at error level under a fixed tag, once per bind.
        ALogger.e("IMG_TEST",item.getImg());
    }
}
