/*
 * Binds one person per row, where each row is a list of ImageData read by fixed index. Remarks at
 * indices 0, 1 and 4 to 9 fill eight text fields, and entries 2 and 3 hold the front and back card
 * images. Each card is drawn from its URL, else its Bitmap, else a side-specific placeholder
 * drawable, and a nonzero error_code selects the card frame and shows its message. layout_data is
 * hidden at the start of every bind and shown again as soon as either card has a URL or a Bitmap.
 * The base class supports row dragging, and taps on both images and all eight text fields go to
 * the child-click listener.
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

public class PeiouRecyclerviewAdapter extends BaseItemDraggableAdapter<List<ImageData>, BaseViewHolder> {

    public PeiouRecyclerviewAdapter(int layoutResId, List<List<ImageData>> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, List<ImageData> item) {
        // Each row list must hold at least 10 entries, because index 9 is read below; a shorter
        // list throws IndexOutOfBoundsException. The index meaning has to match the code that
        // builds the rows.
        String name = item.get(0).getRemark();
        String card = item.get(1).getRemark();// 证件号码
        String tel = item.get(4).getRemark(); //电话号码
        String gx = item.get(5).getRemark();  // 关系
        String hf = item.get(6).getRemark();  // 户份数
        String gj = item.get(7).getRemark();  // 国籍
        String hjdz = item.get(8).getRemark();  // 户籍地址
        String szd = item.get(9).getRemark();   //所在地

        // setText returns the helper, which is why the eight calls can chain.
        helper.setText(R.id.tv_name, name)
                .setText(R.id.tv_card, card)
                .setText(R.id.tv_dh, tel)
                .setText(R.id.tv_gx, gx)
                .setText(R.id.tv_hf, hf)
                .setText(R.id.tv_gj, gj)
                .setText(R.id.tv_hj, hjdz)
                .setText(R.id.tv_szd, szd);


        ImageView iv_card_q = helper.getView(R.id.iv_card_q);
        ImageView iv_card_h = helper.getView(R.id.iv_card_h);
        TextView tv_hint_q = helper.getView(R.id.tv_hint_q);
        TextView tv_hint_h = helper.getView(R.id.tv_hint_h);
        LinearLayout iv_card_q_ll = helper.getView(R.id.iv_card_q_ll);
        LinearLayout iv_card_h_ll = helper.getView(R.id.iv_card_h_ll);
        LinearLayout layout_data = helper.getView(R.id.layout_data);
        // Hiding first keeps a recycled row from showing layout_data left over from an earlier
        // person. For example, a front card with nothing set and a back card with a Bitmap still
        // ends visible, because the back branch turns it on.
        layout_data.setVisibility(View.GONE);
        ImageData id_q = item.get(2);
        ImageData id_h = item.get(3);
        // mContext here is the context field inherited from the base adapter, since this class
        // keeps none of its own.
        if (id_q.getUrl() != null) {
            if (id_q.getError_code() == 0) {
                Glide.with(mContext).load(id_q.getUrl()).into(iv_card_q);
                iv_card_q_ll.setSelected(false);
                layout_data.setVisibility(View.VISIBLE);
                tv_hint_q.setVisibility(View.GONE);
            } else {
                Glide.with(mContext).load(id_q.getUrl()).into(iv_card_q);
                iv_card_q_ll.setSelected(true);
                layout_data.setVisibility(View.VISIBLE);
                tv_hint_q.setVisibility(View.VISIBLE);
                // item.get(2) is the same object as id_q.
                tv_hint_q.setText(item.get(2).getError_msg());
            }
        } else if (id_q.getBitmap() != null) {
            Glide.with(mContext).load(id_q.getBitmap()).into(iv_card_q);
            iv_card_q_ll.setSelected(false);
            layout_data.setVisibility(View.VISIBLE);
            tv_hint_q.setVisibility(View.GONE);
        } else {
            // With no front image, only the placeholder is set, and layout_data stays hidden
            // unless the back card below has an image.
            iv_card_q_ll.setSelected(false);
            Bitmap bitmap = BitmapFactory.decodeResource(iv_card_q.getResources(), R.drawable.bg_sfzzm);
            iv_card_q.setImageBitmap(bitmap);
        }

        // Back card follows the same order as the front. In the error branch here, layout_data is
        // shown as well, as in the front-card error branch.
        if (id_h.getUrl() != null) {
            if (id_h.getError_code() == 0) {
                Glide.with(mContext).load(id_h.getUrl()).into(iv_card_h);
                layout_data.setVisibility(View.VISIBLE);
                tv_hint_h.setVisibility(View.GONE);
                iv_card_h_ll.setSelected(false);
            } else {
                Glide.with(mContext).load(id_h.getUrl()).into(iv_card_h);
                iv_card_h_ll.setSelected(true);
                layout_data.setVisibility(View.VISIBLE);
                tv_hint_h.setVisibility(View.VISIBLE);
                tv_hint_h.setText(id_h.getError_msg());
            }
        } else if (id_h.getBitmap() != null) {
            Glide.with(mContext).load(id_h.getBitmap()).into(iv_card_h);
            iv_card_h_ll.setSelected(false);
            layout_data.setVisibility(View.VISIBLE);
            tv_hint_h.setVisibility(View.GONE);
        } else {
            // Same as the front: placeholder only, with layout_data left as the front branch set
            // it.
            iv_card_h_ll.setSelected(false);
            Bitmap bitmap = BitmapFactory.decodeResource(iv_card_h.getResources(), R.drawable.bg_sfzfm);
            iv_card_h.setImageBitmap(bitmap);
        }

        // All ten ids are registered at every bind, and the host tells them apart by the clicked
        // view's id together with the row position.
        helper.addOnClickListener(R.id.iv_card_q).addOnClickListener(R.id.iv_card_h)
                .addOnClickListener(R.id.tv_name).addOnClickListener(R.id.tv_card)
                .addOnClickListener(R.id.tv_dh).addOnClickListener(R.id.tv_gx)
                .addOnClickListener(R.id.tv_hf).addOnClickListener(R.id.tv_gj)
                .addOnClickListener(R.id.tv_hj).addOnClickListener(R.id.tv_szd);

    }
}
