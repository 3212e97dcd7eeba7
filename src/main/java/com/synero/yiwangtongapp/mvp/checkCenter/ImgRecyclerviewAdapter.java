/*
 * Binds each checkCenterActivity.imageData to one grid cell. Glide loads its url into the image
 * view, and its remark fills the hint text. Tapping the image opens an ImageDialog showing the
 * same url. Both Glide and the dialog use the Context passed to the constructor.
 */
package com.synero.yiwangtongapp.mvp.checkCenter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.widget.ImageDialog;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ImgRecyclerviewAdapter extends BaseQuickAdapter<checkCenterActivity.imageData, BaseViewHolder> {

    Context mContext;

    public ImgRecyclerviewAdapter(Context mContext, int layoutResId, List<checkCenterActivity.imageData> data) {
        super(layoutResId, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, checkCenterActivity.imageData item) {
        ImageView imageView = helper.getView(R.id.iv);
        String url = item.url;
        helper.setText(R.id.tv_hint, item.remark);
        Glide.with(mContext).load(url).into(imageView);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new ImageDialog.Builder(mContext).setIcon(url).create().show();
            }
        });
    }
}
