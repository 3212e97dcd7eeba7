/*
 * Shows a read-only grid of images. Each item is drawn from its URL, which takes precedence, or
 * from its Bitmap otherwise. A nonzero error_code marks the frame selected and shows the error
 * message. Tapping an image opens an ImageDialog built with the item's URL. Unlike the edit
 * adapter, it adds no "+" entry and has no placeholder branch.
 */
package com.synero.yiwangtongapp.mvp.checkCenterEdit.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.mvp.checkCenterEdit.ImageData;
import com.synero.yiwangtongapp.widget.ImageDialog;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ImgZiZhiRecyclerviewAdapter extends BaseQuickAdapter<ImageData, BaseViewHolder> {
    Context mContext;

    public ImgZiZhiRecyclerviewAdapter(Context context, int layoutResId, List<ImageData> data) {
        super(layoutResId, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ImageData item) {
        ImageView iv = helper.getView(R.id.iv);
        TextView tv_hint = helper.getView(R.id.tv_hint);
        LinearLayout ll = helper.getView(R.id.ll);
        // An item with neither a URL nor a Bitmap changes none of the three views.
        if (item.getUrl() != null) {
            if (item.getError_code() == 0) {
                Glide.with(mContext).load(item.getUrl()).into(iv);
                ll.setSelected(false);
                tv_hint.setVisibility(View.INVISIBLE);
            } else {
                Glide.with(mContext).load(item.getUrl()).into(iv);
                ll.setSelected(true);
                tv_hint.setVisibility(View.VISIBLE);
                tv_hint.setText(item.getError_msg());
            }
        } else if (item.getBitmap() != null) {
            Glide.with(mContext).load(item.getBitmap()).into(iv);
            ll.setSelected(false);
            tv_hint.setVisibility(View.INVISIBLE);
        }

        // A new listener is set directly on the view at every bind, replacing the previous one, so
        // the dialog always uses the item bound last to this cell.
        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new ImageDialog.Builder(mContext).setIcon(item.getUrl()).create().show();
            }
        });
    }
}
