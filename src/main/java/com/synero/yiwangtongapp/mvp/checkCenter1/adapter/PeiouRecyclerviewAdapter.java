/*
 * Renders one draggable row for each inner list of ImageData, where each position in the list has
 * a fixed role. Entries 0, 1 and 4 to 9 supply text through getRemark, and entries 2 and 3 supply
 * the two card images. Each of the eight text views and both images are registered as child click
 * targets, so the owning screen decides what a tap on any field does.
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

public class PeiouRecyclerviewAdapter extends BaseItemDraggableAdapter<List<ImageData>, BaseViewHolder> {
    public PeiouRecyclerviewAdapter(int layoutResId, List<List<ImageData>> data) {
        super(layoutResId, data);
    }

    /**
     * Each inner list must hold at least ten entries, since index 9 is read. A shorter list makes
     * get throw IndexOutOfBoundsException while binding.
     */
    @Override
    protected void convert(BaseViewHolder helper, List<ImageData> item) {

        // The mapping is purely by position; for example, item.get(5).getRemark() becomes the
        // tv_gx text. Positions 2 and 3 are skipped here because they hold the images.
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

        // Clearing first cancels any Glide load still pending for this recycled view, so an older
        // URL cannot later overwrite the bitmap or default set below. mContext is not declared in
        // this class, so it is the base adapter's context.
        Glide.with(mContext).clear(ivCardQ);
        if (ivcardq.getUrl() != null){
            Glide.with(mContext).load(ivcardq.getUrl()).into(ivCardQ);
        }else if (ivcardq.getBitmap() != null){
            ivCardQ.setImageBitmap(ivcardq.getBitmap());
        }else {
            // With neither a URL nor a bitmap, a bundled default is decoded: bg_sfzzm here, and
            // bg_sfzfm for the second image.
            ivCardQ.setImageBitmap(BitmapFactory.decodeResource(ivCardQ.getResources(), R.drawable.bg_sfzzm));
        }

        Glide.with(mContext).clear(ivCardH);
        if (ivcardh.getUrl() != null){
            Glide.with(mContext).load(ivcardh.getUrl()).into(ivCardH);
        }else if (ivcardh.getBitmap() != null){
            ivCardH.setImageBitmap(ivcardh.getBitmap());
        }else {
            ivCardH.setImageBitmap(BitmapFactory.decodeResource(ivCardH.getResources(), R.drawable.bg_sfzfm));
        }

        helper.addOnClickListener(R.id.iv_card_q)
                .addOnClickListener(R.id.iv_card_h)
                .addOnClickListener(R.id.tv_name)
                .addOnClickListener(R.id.tv_card)
                .addOnClickListener(R.id.tv_dh)
                .addOnClickListener(R.id.tv_gx)
                .addOnClickListener(R.id.tv_hf)
                .addOnClickListener(R.id.tv_gj)
                .addOnClickListener(R.id.tv_hj)
                .addOnClickListener(R.id.tv_szd)
        ;
    }
}
