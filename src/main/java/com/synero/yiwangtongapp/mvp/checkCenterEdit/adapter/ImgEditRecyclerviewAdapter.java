/*
 * Shows a grid of images in which each ImageData becomes one cell, and the list always gains a
 * trailing "+" entry that acts as an add slot. convert picks what to draw from the item's fields
 * in a fixed order. It tries a URL first, showing an error hint when error_code is nonzero, then
 * an in-memory Bitmap, and otherwise the add_image placeholder. Taps on the image view go to
 * whatever child-click listener the host registers.
 */
package com.synero.yiwangtongapp.mvp.checkCenterEdit.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.mvp.checkCenterEdit.ImageData;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ImgEditRecyclerviewAdapter extends BaseQuickAdapter<ImageData, BaseViewHolder> {
    Context mContext;

    /**
     * The constructor changes the caller's list in place by appending one marker item whose last
     * name is "+". A list of 3 images therefore becomes 4 entries, and building a second adapter
     * on the same list adds a second marker.
     */
    public ImgEditRecyclerviewAdapter(Context context, int layoutResId, List<ImageData> data) {
        super(layoutResId, data);
        mContext = context;
        ImageData imageData = new ImageData();
        imageData.setLastName("+");
        // Both branches append at the end, so an empty list ends up holding only the marker.
        if (data.size() == 0) {
            data.add(imageData);
        } else {
            data.add(data.size(), imageData);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, ImageData item) {
        ImageView iv = helper.getView(R.id.iv);
        TextView tv_hint = helper.getView(R.id.tv_hint);
        LinearLayout ll = helper.getView(R.id.ll);
        // A URL takes precedence over a Bitmap when both are set.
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
            // Clearing the Glide target first stops an earlier load for this recycled cell from
            // overwriting the placeholder once it finishes.
            Glide.with(mContext).clear(iv);
            Bitmap bitmap = BitmapFactory.decodeResource(iv.getResources(), R.drawable.add_image);
            iv.setImageBitmap(bitmap);
            tv_hint.setVisibility(View.INVISIBLE);
            ll.setSelected(false);
        }
        // Reports taps on R.id.iv to the listener set through setOnItemChildClickListener, with
        // the cell's adapter position, so the host can look up the tapped item.
        helper.addOnClickListener(R.id.iv);
    }
}
