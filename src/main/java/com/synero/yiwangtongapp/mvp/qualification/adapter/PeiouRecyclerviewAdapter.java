/*
 * Shows one person per row from a list of ImageData. Remarks at indices 0, 1 and 4 to 9 fill the
 * text views, and the entries at 2 and 3 are the front and back images. Each side shows its URL
 * image, or else its local bitmap, or else a default drawable. layout_data is shown only when at
 * least one side has a picture. Taps are not handled here; the ids are registered so the base
 * adapter's item-child click listener receives them.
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

public class PeiouRecyclerviewAdapter extends BaseItemDraggableAdapter<List<ImageData>, BaseViewHolder> {

    public PeiouRecyclerviewAdapter(int layoutResId, List<List<ImageData>> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, List<ImageData> list) {

        // Each row needs at least 10 entries, and the entry at index 3 is read below as the back
        // image rather than as text.
        String name = list.get(0).getRemark();
        String card = list.get(1).getRemark();
        String dh = list.get(4).getRemark();
        String gx = list.get(5).getRemark();
        String hf = list.get(6).getRemark();
        String gj = list.get(7).getRemark();
        String hj = list.get(8).getRemark();
        String szd = list.get(9).getRemark();

        helper.setText(R.id.tv_name, name)
                .setText(R.id.tv_card, card)
                .setText(R.id.tv_dh, dh)
                .setText(R.id.tv_gx, gx)
                .setText(R.id.tv_hf, hf)
                .setText(R.id.tv_gj, gj)
                .setText(R.id.tv_hj, hj)
                .setText(R.id.tv_szd, szd);

        ImageView imageViewQ = helper.getView(R.id.iv_card_q);
        ImageView imageViewH = helper.getView(R.id.iv_card_h);

        TextView hintq = helper.getView(R.id.tv_hint_q);
        TextView hinth = helper.getView(R.id.tv_hint_h);

        LinearLayout linqlp = helper.getView(R.id.iv_card_q_ll);
        LinearLayout linhlp = helper.getView(R.id.iv_card_h_ll);

        LinearLayout datall = helper.getView(R.id.layout_data);
        // Hidden first on every bind so that a recycled holder does not keep it visible; each
        // branch that finds a URL or bitmap shows it again. For example, with no URL and no bitmap
        // on either side it stays hidden.
        datall.setVisibility(View.GONE);

        ImageData idq = list.get(2);
        ImageData idh = list.get(3);
        if (idq.getUrl() != null) {
            // A nonzero error code still loads the image, but it selects the frame and shows the
            // error message beneath it.
            if (idq.getError_code() == 0) {

                Glide.with(mContext).load(idq.getUrl()).into(imageViewQ);
                linqlp.setSelected(false);
                datall.setVisibility(View.VISIBLE);
                hintq.setVisibility(View.GONE);
            } else {

                Glide.with(mContext).load(idq.getUrl()).into(imageViewQ);
                linqlp.setSelected(true);
                datall.setVisibility(View.VISIBLE);
                hintq.setVisibility(View.VISIBLE);
                hintq.setText(idq.getError_msg());
            }
        } else {
            // Without a URL the local bitmap is shown, with the frame unselected and no hint.
            if (idq.getBitmap() != null) {

                Glide.with(mContext).load(idq.getBitmap()).into(imageViewQ);
                linqlp.setSelected(false);
                datall.setVisibility(View.VISIBLE);
                hintq.setVisibility(View.GONE);
            } else {

                linqlp.setSelected(false);
                hintq.setVisibility(View.GONE);
                imageViewQ.setImageBitmap(BitmapFactory.decodeResource(imageViewQ.getResources(), R.drawable.bg_sfzzm));
            }
        }

        // The back side repeats the front's three cases using idh and the bg_sfzfm default.
        if (idh.getUrl() != null) {
            if (idh.getError_code() == 0) {

                Glide.with(mContext).load(idh.getUrl()).into(imageViewH);
                datall.setVisibility(View.VISIBLE);
                hinth.setVisibility(View.GONE);
                linhlp.setSelected(false);
            } else {

                Glide.with(mContext).load(idh.getUrl()).into(imageViewH);
                linhlp.setSelected(true);
                datall.setVisibility(View.VISIBLE);
                hinth.setVisibility(View.VISIBLE);
                hinth.setText(idh.getError_msg());
            }
        } else {
            if (idh.getBitmap() != null) {

                Glide.with(mContext).load(idh.getBitmap()).into(imageViewH);
                linhlp.setSelected(false);
                datall.setVisibility(View.VISIBLE);
                hinth.setVisibility(View.GONE);
            } else {

                linhlp.setSelected(false);
                hinth.setVisibility(View.GONE);
                imageViewH.setImageBitmap(BitmapFactory.decodeResource(imageViewH.getResources(), R.drawable.bg_sfzfm));
            }
        }

        // Both image ids are registered, so the host can tell the sides apart by the view id it
        // receives.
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
