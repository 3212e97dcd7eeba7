/*
 * Binds one person per row from a list of ImageData, using the same index layout as
 * PeiouRecyclerviewAdapter. Remarks at indices 0, 1 and 4 to 9 fill eight text fields, and entries
 * 2 and 3 supply two images. Each image comes from its URL, else its Bitmap, else the add_image
 * placeholder. error_code is never read, and there are no hint views. Rows can be dragged through
 * the base class, and taps on both images and all eight texts are reported to the child-click
 * listener.
 */
package com.synero.yiwangtongapp.mvp.checkCenterEdit.adapter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.mvp.checkCenterEdit.ImageData;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ZiNv2RecyclerviewAdapter extends BaseItemDraggableAdapter<List<ImageData>, BaseViewHolder> {

    public ZiNv2RecyclerviewAdapter(int layoutResId, List<List<ImageData>> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, List<ImageData> item) {
        // Rows need at least 10 entries. The remarks of entries 2 and 3 are not shown, because
        // those entries are read only as images.
        String name = item.get(0).getRemark();
        String card = item.get(1).getRemark();// 证件号码
        String tel = item.get(4).getRemark(); //电话号码
        String gx = item.get(5).getRemark();  // 关系
        String hf = item.get(6).getRemark();  // 户份数
        String gj = item.get(7).getRemark();  // 国籍
        String hjdz = item.get(8).getRemark();  // 户籍地址
        String szd = item.get(9).getRemark();   //所在地

        helper.setText(R.id.tv_name,name)
                .setText(R.id.tv_card,card)
                .setText(R.id.tv_dh,tel)
                .setText(R.id.tv_gx,gx)
                .setText(R.id.tv_hf,hf)
                .setText(R.id.tv_gj,gj)
                .setText(R.id.tv_hj,hjdz)
                .setText(R.id.tv_szd,szd);


        ImageView iv_card_q = helper.getView(R.id.iv_card_q);
        ImageView iv_card_h = helper.getView(R.id.iv_card_h);

        ImageData id_q = item.get(2);
        ImageData id_h = item.get(3);
        // An item with a URL is drawn the same way whatever its error code.
        if (id_q.getUrl() != null){
            Glide.with(mContext).load(id_q.getUrl()).into(iv_card_q);
        }else if (id_q.getBitmap() != null){
            Glide.with(mContext).load(id_q.getBitmap()).into(iv_card_q);
        }else {
            // The resource is decoded again each time the placeholder is needed, so every bind of
            // an empty slot creates a new Bitmap.
            Bitmap bitmap = BitmapFactory.decodeResource(iv_card_q.getResources(), R.drawable.add_image);
            iv_card_q.setImageBitmap(bitmap);
        }

        if (id_h.getUrl() != null){
            Glide.with(mContext).load(id_h.getUrl()).into(iv_card_h);
        }else if (id_h.getBitmap() != null){
            Glide.with(mContext).load(id_h.getBitmap()).into(iv_card_h);
        }else {
            Bitmap bitmap = BitmapFactory.decodeResource(iv_card_h.getResources(), R.drawable.add_image);
            iv_card_h.setImageBitmap(bitmap);
        }

        // Each tap is reported with this row's adapter position, and the view id tells which of
        // the ten views was hit.
        helper.addOnClickListener(R.id.iv_card_q).addOnClickListener(R.id.iv_card_h)
                .addOnClickListener(R.id.tv_name).addOnClickListener(R.id.tv_card)
                .addOnClickListener(R.id.tv_dh).addOnClickListener(R.id.tv_gx)
                .addOnClickListener(R.id.tv_hf).addOnClickListener(R.id.tv_gj)
                .addOnClickListener(R.id.tv_hj).addOnClickListener(R.id.tv_szd);

    }
}
