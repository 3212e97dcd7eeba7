/*
 * Binds each inner ImageData list to one draggable row by fixed position. Remarks at 0, 1 and 4 to
 * 9 fill eight text views, and entries 2 and 3 fill the two card images. Where an entry has
 * neither a URL nor a bitmap, add_image is shown. All eight text views and both images are child
 * click targets handled by the adapter's owner.
 */
package com.synero.yiwangtongapp.mvp.checkCenter1.adapter;

import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.mvp.checkCenter1.ImageData;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ZiNv2RecyclerviewAdapter extends BaseItemDraggableAdapter<List<ImageData>, BaseViewHolder> {
    public ZiNv2RecyclerviewAdapter(int layoutResId, List<List<ImageData>> data) {
        super(layoutResId, data);
    }

    /**
     * Each inner list needs at least ten entries, because index 9 is the highest read. A list of
     * nine throws IndexOutOfBoundsException.
     */
    @Override
    protected void convert(BaseViewHolder helper, List<ImageData> item) {
        String name = item.get(0).getRemark();
        String zjh = item.get(1).getRemark();
        String dh = item.get(4).getRemark();
        String gx = item.get(5).getRemark();
        String hf = item.get(6).getRemark();
        String gj = item.get(7).getRemark();
        String hj = item.get(8).getRemark();
        String szd = item.get(9).getRemark();

        helper.setText(R.id.tv_name,name)
                .setText(R.id.tv_card,zjh)
                .setText(R.id.tv_dh,dh)
                .setText(R.id.tv_gx,gx)
                .setText(R.id.tv_hf,hf)
                .setText(R.id.tv_gj,gj)
                .setText(R.id.tv_hj,hj)
                .setText(R.id.tv_szd,szd);

        ImageView   ivCardQ = helper.getView(R.id.iv_card_q);
        ImageView   ivCardH = helper.getView(R.id.iv_card_h);


        ImageData   ivcardq = item.get(2);
        ImageData   ivcardh = item.get(3);

        // A URL takes priority over a bitmap. Glide loads into ivCardQ using mContext, which this
        // class inherits from the base adapter rather than declaring.
        if (ivcardq.getUrl() != null){
            Glide.with(mContext).load(ivcardq.getUrl()).into(ivCardQ);
        }else if (ivcardq.getBitmap() != null){
            ivCardQ.setImageBitmap(ivcardq.getBitmap());
        }else {
            // The add_image drawable is decoded from resources on every bind that reaches this
            // branch, for either image.
            ivCardQ.setImageBitmap(BitmapFactory.decodeResource(ivCardQ.getResources(), R.drawable.add_image));
        }

        if (ivcardh.getUrl() != null){
            Glide.with(mContext).load(ivcardh.getUrl()).into(ivCardH);
        }else if (ivcardh.getBitmap() != null){
            ivCardH.setImageBitmap(ivcardh.getBitmap());
        }else {
            ivCardH.setImageBitmap(BitmapFactory.decodeResource(ivCardH.getResources(), R.drawable.add_image));
        }

        // Registering these ids lets one item-child-click listener tell which field of which row
        // was tapped.
        helper.addOnClickListener(R.id.iv_card_q)
                .addOnClickListener(R.id.iv_card_h)
                .addOnClickListener(R.id.tv_name)
                .addOnClickListener(R.id.tv_card)
                .addOnClickListener(R.id.tv_dh)
                .addOnClickListener(R.id.tv_gx)
                .addOnClickListener(R.id.tv_hf)
                .addOnClickListener(R.id.tv_gj)
                .addOnClickListener(R.id.tv_hj)
                .addOnClickListener(R.id.tv_szd);
    }
}
