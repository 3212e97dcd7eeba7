/*
 * Binds each ImageData to the ImageView with id iv in the item layout, and sends taps on that view
 * to the adapter's child-click mechanism. When an item has both a URL and a bitmap, the URL wins.
 */
package com.synero.yiwangtongapp.mvp.checkCenter1.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.mvp.checkCenter1.ImageData;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ImgRecyclerviewAdapter extends BaseQuickAdapter<ImageData, BaseViewHolder> {

    Context mContext;

    public ImgRecyclerviewAdapter(Context mContext,int layoutResId, List<ImageData> data) {
        super(layoutResId, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, final ImageData item) {
        ImageView iv = helper.getView(R.id.iv);
        if (item.getUrl() != null){
            Glide.with(mContext).load(item.getUrl()).into(iv);
        }else if (item.getBitmap() != null){
            iv.setImageBitmap(item.getBitmap());
        }
        // Registering iv as a child click target means the screen that owns this adapter decides
        // what a tap does, not this adapter.
        helper.addOnClickListener(R.id.iv);

    }
}
