/*
 * Shows each ImageData in the iv ImageView, loading the URL through Glide first and falling back
 * to the bitmap. A tap opens an ImageDialog directly rather than going through the adapter's
 * child-click listener.
 */
package com.synero.yiwangtongapp.mvp.checkCenter1.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.mvp.checkCenter1.ImageData;
import com.synero.yiwangtongapp.widget.ImageDialog;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ImgZiZhiRecyclerviewAdapter extends BaseQuickAdapter<ImageData, BaseViewHolder> {
    /**
     * The context comes from the caller and serves both the Glide requests and the dialog builder.
     */
    Context mContext;

    public ImgZiZhiRecyclerviewAdapter(Context mContext, int layoutResId, List<ImageData> data) {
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

        // The listener is set again on every bind, so a recycled view always opens the dialog for
        // the item it now shows. The dialog gets the item's URL, not its bitmap.
        iv.setOnClickListener( new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                ImageDialog.Builder  dialog = new ImageDialog.Builder(mContext).setIcon(item.getUrl());
                dialog.create().show();

            }
        });
    }
}
