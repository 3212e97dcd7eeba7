/*
 * Shows one card per member; each row is a list of ImageData whose remarks carry the text fields
 * and whose entry at index 2 carries that member's photos. convert chooses the document layout
 * from the remark at index 10. For "身份证" it fills a front and a back image slot from the photo
 * list, and for "户口本" it nests a five-column grid over the same list. Image, grid and delete taps
 * go by position to the three listener interfaces, which the host must set through the setters
 * before a row is tapped. The text views are also registered for the base adapter's own
 * child-click listener.
 */
package com.synero.yiwangtongapp.mvp.qualification.adapter;

import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.mvp.checkCenterEdit.ImageData;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class OlderRecyclerviewAdapter extends BaseItemDraggableAdapter<List<ImageData>, BaseViewHolder> {

    private OnCardQClickListener onCardQClickListener;
    private OnCardHClickListener onCardHClickListener;
    /**
     * Only its initializer ever sets picType in this class, so grid taps always report 0 as the
     * type.
     */
    private int picType = 0;
    /**
     * Receives the grid, side and delete taps; the click handlers in convert call it without a
     * null check.
     */
    itemRecyclerview mItemRecyclerview;

    public OlderRecyclerviewAdapter(int layoutResId, List<List<ImageData>> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, List<ImageData> list) {


        // Each row must hold at least 12 entries. Remarks at 0, 1 and 4 to 11 are read, index 2
        // holds the photo list, and this adapter does not read index 3.
        String name = list.get(0).getRemark();
        String card = list.get(1).getRemark();
        String dh = list.get(4).getRemark();
        String gx = list.get(5).getRemark();
        String hf = list.get(6).getRemark();
        String gj = list.get(7).getRemark();
        String hj = list.get(8).getRemark();
        String szd = list.get(9).getRemark();
        String type = list.get(10).getRemark();
        String image = list.get(11).getRemark();

        // A null type, or any value other than "身份证", shows hk_ll and hides card_ll, so only that
        // exact value shows the card layout.
        if (type!=null){
            if (type.equals("身份证")){
                helper.getView(R.id.hk_ll).setVisibility(View.GONE);
                helper.getView(R.id.card_ll).setVisibility(View.VISIBLE);
            }else {
                helper.getView(R.id.hk_ll).setVisibility(View.VISIBLE);
                helper.getView(R.id.card_ll).setVisibility(View.GONE);
            }
        }else {
            helper.getView(R.id.hk_ll).setVisibility(View.VISIBLE);
            helper.getView(R.id.card_ll).setVisibility(View.GONE);
        }

        ((TextView) helper.getView(R.id.count)).setText("成员" + (helper.getLayoutPosition() + 1));
        ImageView imageViewFront = helper.getView(R.id.front);
        ImageView imageViewback = helper.getView(R.id.back);
        LinearLayout frontLayout = helper.getView(R.id.front_ll);
        LinearLayout backLayout = helper.getView(R.id.back_ll);

        TextView hintfront = helper.getView(R.id.tv_hint_front);
        TextView hintback = helper.getView(R.id.tv_hint_back);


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

        imageViewQ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the layout position at tap time, not the position the row had when it was
                // bound.
                onCardQClickListener.onCardQClick(helper.getLayoutPosition());
            }
        });
        imageViewH.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCardHClickListener.onCardHClick(helper.getLayoutPosition());

            }
        });
        // Both the front and back slot logic and the grid below read this same list.
        List<ImageData> mdata = list.get(2).getImageDatas();

        if ("身份证".equals(type)) {


            // Keeps one empty ImageData at the end of the list as the slot for the next photo. A
            // blank entry is added when the list is empty, or when its last entry already has a
            // bitmap or URL. For example, a list holding only an uploaded front grows to size 2,
            // and the blank second entry makes the back slot show its default drawable. Because
            // convert runs on every bind, checking the last entry stops a second blank from being
            // added.
            ImageData id = new ImageData();
            if (mdata.size() == 0) {
                mdata.add(id);
            } else if (mdata.get(mdata.size() - 1).getBitmap() != null || mdata.get(mdata.size() - 1).getUrl() != null) {
                mdata.add(mdata.size(), id);
            }

            if (mdata.size() > 0 && mdata.get(0).getUrl() != null) {
                // An error code other than 0 still loads the picture, but it selects frontLayout
                // and shows the error message under the image.
                if (mdata.get(0).getError_code() == 0) {

                    Glide.with(mContext).load(mdata.get(0).getUrl()).into(imageViewFront);
                    frontLayout.setSelected(false);
                    hintfront.setVisibility(View.GONE);
                } else {
                    Glide.with(mContext).load(mdata.get(0).getUrl()).into(imageViewFront);
                    frontLayout.setSelected(true);
                    hintfront.setVisibility(View.VISIBLE);
                    hintfront.setText(mdata.get(0).getError_msg());
                }
            } else if (mdata.size() > 0 && mdata.get(0).getUrl() == null) {
                if (mdata.size() != 0 && mdata.get(0).getBitmap() != null) {
                    // A local bitmap is drawn only when the remark at index 11 is non-null;
                    // otherwise none of the front views change in this bind.
                    if (image != null) {

                        Glide.with(mContext).load(mdata.get(0).getBitmap()).into(imageViewFront);
                        frontLayout.setSelected(false);
                        hintfront.setVisibility(View.GONE);
                    }
                } else {

                    // With no URL and no bitmap the slot is empty, so the hint is hidden and the
                    // bg_sfzzm drawable is decoded in place of a photo.
                    frontLayout.setSelected(false);
                    hintfront.setVisibility(View.GONE);
                    imageViewFront.setImageBitmap(BitmapFactory.decodeResource(imageViewFront.getResources(), R.drawable.bg_sfzzm));
                }
            } else {

                frontLayout.setSelected(false);
                hintfront.setVisibility(View.GONE);
                imageViewFront.setImageBitmap(BitmapFactory.decodeResource(imageViewFront.getResources(), R.drawable.bg_sfzzm));
            }

            // The back side mirrors the front using index 1 and the bg_sfzfm default. A list of
            // size 1, such as one lone blank entry, reaches the final else and shows that default.
            if (mdata.size() > 1 && mdata.get(1).getUrl() != null) {
                if (mdata.get(1).getError_code() == 0) {

                    Glide.with(mContext).load(mdata.get(1).getUrl()).into(imageViewback);
                    backLayout.setSelected(false);
                    hintback.setVisibility(View.GONE);
                } else {

                    Glide.with(mContext).load(mdata.get(1).getUrl()).into(imageViewback);
                    backLayout.setSelected(true);
                    hintback.setVisibility(View.VISIBLE);
                    hintback.setText(mdata.get(1).getError_msg());
                }
            } else if (mdata.size() > 1 && mdata.get(1).getUrl() == null) {
                if (mdata.size() != 0 && mdata.get(1).getBitmap() != null) {
                    if (image != null) {

                        Glide.with(mContext).load(mdata.get(1).getBitmap()).into(imageViewback);
                        backLayout.setSelected(false);
                        hintback.setVisibility(View.GONE);
                    }
                } else {

                    backLayout.setSelected(false);
                    hintback.setVisibility(View.GONE);
                    imageViewback.setImageBitmap(BitmapFactory.decodeResource(imageViewback.getResources(), R.drawable.bg_sfzfm));
                }
            } else {
                backLayout.setSelected(false);
                hintback.setVisibility(View.GONE);
                imageViewback.setImageBitmap(BitmapFactory.decodeResource(imageViewback.getResources(), R.drawable.bg_sfzfm));
            }
        }


        // pos is the position at bind time. The grid, side, card and delete taps read the
        // position fresh on each click.
        final int pos = helper.getAdapterPosition();


        if ("户口本".equals(type)) {
            // The nested grid shows mdata in five cells per line and gets a new adapter on every
            // bind.
            final RecyclerView mRecyclerView = helper.getView(R.id.recycler);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 5);
            gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
            mRecyclerView.setLayoutManager(gridLayoutManager);
            itemZiNvRecyclerviewAdapter adaptersmall = new itemZiNvRecyclerviewAdapter(R.layout.item_check_center_edit_img, mdata);
            mRecyclerView.setAdapter(adaptersmall);


            adaptersmall.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // Reports the outer row's adapter position, the tapped cell's index within the
                    // grid, and picType.
                    mItemRecyclerview.onItemChildClick(helper.getAdapterPosition(), position, picType);

                }
            });


        }

        helper.getView(R.id.front).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Front and back taps pass the fixed strings "正面" and "反面", so one callback serves
                // both sides.
                mItemRecyclerview.onSideClick(helper.getAdapterPosition(), "正面");
            }
        });

        helper.getView(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mItemRecyclerview.onSideClick(helper.getAdapterPosition(), "反面");

            }
        });

        helper.getView(R.id.del_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Delete uses the layout position, as the card taps do, while the side and grid
                // taps use the adapter position.
                mItemRecyclerview.delClick(helper.getLayoutPosition());

            }
        });



        // Registering these ids sends their taps to the base adapter's item-child click listener,
        // which is separate from the three interfaces here.
        helper.addOnClickListener(R.id.recycler)
                .addOnClickListener(R.id.tv_name)
                .addOnClickListener(R.id.tv_card)
                .addOnClickListener(R.id.tv_dh)
                .addOnClickListener(R.id.tv_gx)
                .addOnClickListener(R.id.tv_hf)
                .addOnClickListener(R.id.tv_gj)
                .addOnClickListener(R.id.tv_hj)
                .addOnClickListener(R.id.tv_szd);


    }

    public void setItemRecyclerview(itemRecyclerview itemRecyclerview) {
        mItemRecyclerview = itemRecyclerview;
    }

    /**
     * In the calls shown, onItemChildClick's side receives the grid cell index, and onSideClick's
     * count receives the row's adapter position.
     */
    public interface itemRecyclerview {
        void onItemChildClick(int position, int side, int type);

        void onSideClick(int count, String sideString);

        void delClick(int position);
    }

    public void setOnCardQClickListener(OnCardQClickListener onCardQClickListener) {
        this.onCardQClickListener = onCardQClickListener;
    }

    /**
     * Called with the row's layout position when iv_card_q is tapped; OnCardHClickListener does
     * the same for iv_card_h.
     */
    public interface OnCardQClickListener {
        void onCardQClick(int count);
    }

    public void setOnCardHClickListener(OnCardHClickListener onCardHClickListener) {
        this.onCardHClickListener = onCardHClickListener;
    }

    public interface OnCardHClickListener {
        void onCardHClick(int count);
    }
}
