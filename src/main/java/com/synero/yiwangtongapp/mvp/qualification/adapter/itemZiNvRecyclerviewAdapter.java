/*
 * Shows one row's pictures as grid cells and keeps a "+" entry at the end of the list as the
 * add-picture cell. The constructor appends that entry to the caller's list in place. convert
 * chooses each cell's image from the url first, then the bitmap, then the add_image drawable, and
 * registers the image for child clicks, which the parent adapter forwards.
 */
package com.synero.yiwangtongapp.mvp.qualification.adapter;

import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.mvp.checkCenterEdit.ImageData;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * @description: 子女再加一层
 */
public class itemZiNvRecyclerviewAdapter extends BaseItemDraggableAdapter<ImageData, BaseViewHolder> {

    public itemZiNvRecyclerviewAdapter(int  layoutResId, List<ImageData> data) {
        super(layoutResId, data);
        // Only one sentinel is kept: [a, b] becomes [a, b, +], and building again over [a, b, +]
        // leaves it unchanged.
        ImageData imageData = new ImageData();
        imageData.setLastName("+");
        if (data.size() == 0) {
            data.add(imageData);
        } else if (!"+".equals(data.get(data.size() - 1).getLastName())) {
            data.add(data.size(), imageData);
        }

    }

    @Override
    protected void convert(BaseViewHolder helper, ImageData item) {
        TextView tv_hint = helper.getView(R.id.tv_hint);
        LinearLayout ll = helper.getView(R.id.ll);
        ImageView iv = helper.getView(R.id.iv);
        // A url takes priority over a bitmap. A nonzero error_code marks ll selected and shows
        // error_msg; INVISIBLE keeps the hint's space in the layout.
        if (item.getUrl() != null) {
            if (item.getError_code() == 0) {
                Glide.with(mContext).load(item.getUrl()).into(iv);
                tv_hint.setVisibility(View.INVISIBLE);
                ll.setSelected(false);
            } else {
                Glide.with(mContext).load(item.getUrl()).into(iv);
                ll.setSelected(true);
                tv_hint.setVisibility(View.VISIBLE);
                tv_hint.setText(item.getError_msg());
            }
        } else if (item.getBitmap() != null) {
            Glide.with(mContext).load(item.getBitmap()).into(iv);
            tv_hint.setVisibility(View.INVISIBLE);
            tv_hint.setVisibility(View.INVISIBLE);
            ll.setSelected(false);
        } else {
            // Reached by the "+" entry, which has neither a url nor a bitmap.
            iv.setImageBitmap(BitmapFactory.decodeResource(iv.getResources(), R.drawable.add_image));
            tv_hint.setVisibility(View.INVISIBLE);
            ll.setSelected(false);
        }
        helper.addOnClickListener(R.id.iv);
    }
}
