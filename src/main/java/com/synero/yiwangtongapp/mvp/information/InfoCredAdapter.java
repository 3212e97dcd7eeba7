/*
 * Fills each grid cell with one uploaded file. Glide loads the entry's file URL into the img_cred
 * image, showing one drawable while loading and another on failure, and tapping the image opens an
 * ImageDialog for the same URL.
 */
package com.synero.yiwangtongapp.mvp.information;

import android.content.Context;
import android.widget.ImageView;

import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.bean.response.GetUploadFileResponse;
import com.synero.yiwangtongapp.widget.ImageDialog;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class InfoCredAdapter extends BaseQuickAdapter<GetUploadFileResponse, BaseViewHolder> {
    Context mContext;

    public InfoCredAdapter(Context context, int layoutResId, List<GetUploadFileResponse> data) {
        super(layoutResId, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, GetUploadFileResponse item) {
        ImageView imageView = helper.getView(R.id.img_cred);
        String url = item.getFile_url();

        Glide.with(mContext)
                .load(url)
                .placeholder(R.drawable.bg_sfzfm) // 预览图（正在加载时显示的图片）
                .error(R.drawable.bg_sfzzm) // 加载失败时的图片
                .into((ImageView) helper.getView(R.id.img_cred));
        // The listener is set on every bind, so a recycled cell replaces its previous listener and
        // opens the URL of the item it now shows.
        imageView.setOnClickListener(v -> {
            new ImageDialog.Builder(mContext)
                    .setIcon(url)
                    .create().show();
        });

    }
}
