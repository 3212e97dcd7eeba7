/*
 * Draws each cell of the nested image grid used by ZiNv3RecyclerviewAdapter: a URL image with an
 * optional error message, else a Bitmap, else the add_image placeholder. The constructor makes
 * sure the shared list ends with exactly one "+" marker. That marker has no URL or Bitmap, so it
 * is drawn with the placeholder. Taps on the image are reported to the child-click listener.
 */
package com.synero.yiwangtongapp.mvp.checkCenterEdit.adapter;

import android.graphics.Bitmap;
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

public class itemZiNv3RecyclerviewAdapter extends BaseItemDraggableAdapter<ImageData, BaseViewHolder> {

    /**
     * Changes the caller's list in place. For example, [a, b] becomes [a, b, +], while [a, b, +]
     * is left as it is, so rebinding the same row does not stack markers.
     */
    public itemZiNv3RecyclerviewAdapter(int layoutResId, List<ImageData> data) {
        super(layoutResId, data);
        ImageData imageData = new ImageData();
        imageData.setLastName("+");
        if (data.size() == 0) {
            data.add(imageData);
        } else {
            // The check looks only at the last entry, identified by a last name of "+".
            if (!"+".equals(data.get(data.size() - 1).getLastName())) {
                data.add(data.size(), imageData);
            }
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, ImageData item) {
        ImageView iv = helper.getView(R.id.iv);
        TextView tv_hint = helper.getView(R.id.tv_hint);
        LinearLayout ll = helper.getView(R.id.ll);
        if (item.getUrl() != null) {
            if (item.getError_code() == 0) {
                Glide.with(mContext).load(item.getUrl()).into(iv);
                tv_hint.setVisibility(View.INVISIBLE);
            } else {
                Glide.with(mContext).load(item.getUrl()).into(iv);
                // The frame's selected state is set only in this error branch.
                ll.setSelected(true);
                tv_hint.setVisibility(View.VISIBLE);
                tv_hint.setText(item.getError_msg());
            }
        } else if (item.getBitmap() != null) {
            Glide.with(mContext).load(item.getBitmap()).into(iv);
            tv_hint.setVisibility(View.INVISIBLE);
        } else {
            Bitmap bitmap = BitmapFactory.decodeResource(iv.getResources(), R.drawable.add_image);
            iv.setImageBitmap(bitmap);
        }
        // The host maps the reported position back to the nested list, whose last cell is the
        // marker.
        helper.addOnClickListener(R.id.iv);
    }
}
