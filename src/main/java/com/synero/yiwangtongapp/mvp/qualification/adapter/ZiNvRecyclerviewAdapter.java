/*
 * Binds each child entry in the qualification form to a card view. Each entry is a List<ImageData>
 * read by fixed index: remarks at 0, 1 and 4 to 11 give the text fields, the type and the image
 * type, and index 2 holds the picture list. The type picks the block: 身份证 shows card_ll with front
 * and back images, while any other value or null shows hk_ll. Only 户口本 builds a nested five-column
 * picture grid. Binding changes the picture list in place by appending placeholder entries. Taps
 * are not handled here; they are passed, with the row's layout position, to the itemRecyclerview
 * callback and the two card listeners.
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

/**
 * @description: 子女
 */
public class ZiNvRecyclerviewAdapter extends BaseItemDraggableAdapter<List<ImageData>, BaseViewHolder> {
    /**
     * Receives side, nested-picture and delete taps. It is called without a null check, so
     * setItemRecyclerview must run before the user can tap.
     */
    itemRecyclerview mItemRecyclerview;
    /**
     * Sent as the third argument of onItemChildClick. Nothing in this class changes it, so it is
     * always 0.
     */
    private int picType = 0;

    public void setItemRecyclerview(itemRecyclerview itemRecyclerview) {
        mItemRecyclerview = itemRecyclerview;
    }

    public ZiNvRecyclerviewAdapter(int layoutResId, List<List<ImageData>> data) {
        super(layoutResId, data);
    }

    /**
     * Called when iv_card_q is tapped. It has no null check, so it must be set before tapping is
     * possible.
     */
    private OnCardQClickListener onCardQClickListener;

    public void setOnCardQClickListener(OnCardQClickListener onCardQClickListener) {
        this.onCardQClickListener = onCardQClickListener;
    }

    public interface OnCardQClickListener {
        void onCardQClick(int pos);
    }

    /**
     * Called when iv_card_h is tapped, with the same requirement to be set first.
     */
    private OnCardHClickListener onCardHClickListener;

    public void setOnCardHClickListener(OnCardHClickListener onCardHClickListener) {
        this.onCardHClickListener = onCardHClickListener;
    }

    public interface OnCardHClickListener {
        void onCardHClick(int pos);
    }

    @Override
    protected void convert(BaseViewHolder helper, List<ImageData> item) {
        //姓名
        String name = item.get(0).getRemark();
        // The item must have at least 12 entries because indices up to 11 are read; index 3 is not
        // used here.
        String card = item.get(1).getRemark();
        //电话
        String dh = item.get(4).getRemark();
        String gx = item.get(5).getRemark();
        //婚否
        String hf = item.get(6).getRemark();
        //国籍
        String gj = item.get(7).getRemark();
        String hj = item.get(8).getRemark();
        //所在地
        String szd = item.get(9).getRemark();
        //类型
        String type = item.get(10).getRemark();
        String imageType = item.get(11).getRemark();
        // A null type gets the same layout as any type other than 身份证.
        if (type != null) {
            if(type.equals("身份证")){
                helper.getView(R.id.hk_ll).setVisibility(View.GONE);
                helper.getView(R.id.card_ll).setVisibility(View.VISIBLE);
            }else {
                helper.getView(R.id.hk_ll).setVisibility(View.VISIBLE);
                helper.getView(R.id.card_ll).setVisibility(View.GONE);
            }
        } else {
            helper.getView(R.id.hk_ll).setVisibility(View.VISIBLE);
            helper.getView(R.id.card_ll).setVisibility(View.GONE);
        }
        ((TextView) helper.getView(R.id.count)).setText("子女" + (helper.getLayoutPosition() + 1));
        ImageView front = helper.getView(R.id.front);
        ImageView back = helper.getView(R.id.back);
        LinearLayout front_ll = helper.getView(R.id.front_ll);
        LinearLayout back_ll = helper.getView(R.id.back_ll);
        TextView tv_hint_front = helper.getView(R.id.tv_hint_front);
        TextView tv_hint_back = helper.getView(R.id.tv_hint_back);
        helper.setText(R.id.tv_name, name).setText(R.id.tv_card, card).setText(R.id.tv_dh, dh)
                .setText(R.id.tv_gx, gx).setText(R.id.tv_hf, hf).setText(R.id.tv_gj, gj)
                .setText(R.id.tv_hj, hj).setText(R.id.tv_szd, szd);
        //身份证
        ImageView iv_card_q = helper.getView(R.id.iv_card_q);
        ImageView iv_card_h = helper.getView(R.id.iv_card_h);
        // The position is read when the tap happens, not at bind time, so it matches the row's
        // current place.
        iv_card_q.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onCardQClickListener.onCardQClick(helper.getLayoutPosition());

            }
        });
        iv_card_h.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onCardHClickListener.onCardHClick(helper.getLayoutPosition());

            }
        });

        //图片
        List<ImageData> imageDatas = item.get(2).getImageDatas();
        // For 身份证 rows, a blank ImageData is appended when the list is empty or its last entry
        // already has a bitmap or url. The list therefore gains a free slot each time one gets
        // filled. For example, [] becomes [blank], which shows the default front and back
        // drawables, and [front-with-url] becomes [front, blank], which leaves the back as the
        // default.
        if("身份证".equals(type)){
            ImageData imageData = new ImageData();
            if (imageDatas.size() == 0) {
                imageDatas.add(imageData);
            } else if (imageDatas.get(imageDatas.size() - 1).getBitmap() != null || imageDatas.get(imageDatas.size() - 1).getUrl() != null) {
                imageDatas.add(imageDatas.size(), imageData);
            }
            // The front uses entry 0. A url with error_code 0 shows plainly; a nonzero code marks
            // front_ll selected and shows error_msg as the hint.
            if (imageDatas.size() > 0 && imageDatas.get(0).getUrl() != null) {
                if (imageDatas.get(0).getError_code() == 0) {
                    Glide.with(mContext).load(imageDatas.get(0).getUrl()).into(front);
                    front_ll.setSelected(false);
                    tv_hint_front.setVisibility(View.GONE);
                } else {
                    Glide.with(mContext).load(imageDatas.get(0).getUrl()).into(front);
                    front_ll.setSelected(true);
                    tv_hint_front.setVisibility(View.VISIBLE);
                    tv_hint_front.setText(imageDatas.get(0).getError_msg());
                }
            } else if (imageDatas.size() > 0 && imageDatas.get(0).getUrl() == null) {//无地址
                if (imageDatas.size() == 0) {
                    front_ll.setSelected(false);
                    front.setImageBitmap(BitmapFactory.decodeResource(front.getResources(), R.drawable.bg_sfzzm));
                } else {
                    // A local bitmap is shown only when imageType is non-null; otherwise the front
                    // views keep whatever they held before.
                    if (imageDatas.get(0).getBitmap() != null) {//有图片有类型
                        if (imageType != null) {
                            Glide.with(mContext).load(imageDatas.get(0).getBitmap()).into(front);
                            front_ll.setSelected(false);
                            tv_hint_front.setVisibility(View.GONE);
                        }
                    } else {//无图片
                        front_ll.setSelected(false);
                        tv_hint_front.setVisibility(View.GONE);
                        front.setImageBitmap(BitmapFactory.decodeResource(front.getResources(), R.drawable.bg_sfzzm));
                    }
                }
            } else {
                front_ll.setSelected(false);
                tv_hint_front.setVisibility(View.GONE);
                front.setImageBitmap(BitmapFactory.decodeResource(front.getResources(), R.drawable.bg_sfzzm));
            }

            // The back repeats the front logic using entry 1. When the list has fewer than two
            // entries, the final branch shows the default back drawable.
            if (imageDatas.size() > 1 && imageDatas.get(1).getUrl() != null) {
                if (imageDatas.get(1).getError_code() == 0) {
                    Glide.with(mContext).load(imageDatas.get(1).getUrl()).into(back);
                    back_ll.setSelected(false);
                    tv_hint_back.setVisibility(View.GONE);
                } else {
                    Glide.with(mContext).load(imageDatas.get(1).getUrl()).into(back);
                    back_ll.setSelected(true);
                    tv_hint_back.setVisibility(View.VISIBLE);
                    tv_hint_back.setText(imageDatas.get(1).getError_msg());
                }
            } else if (imageDatas.size() > 1 && imageDatas.get(1).getUrl() == null) {//无地址
                if (imageDatas.size() == 0) {
                    back_ll.setSelected(false);
                    back.setImageBitmap(BitmapFactory.decodeResource(back.getResources(), R.drawable.bg_sfzfm));
                } else {
                    if (imageDatas.get(1).getBitmap() != null) {//有图片有类型
                        if (imageType != null) {
                            Glide.with(mContext).load(imageDatas.get(1).getBitmap()).into(back);
                            back_ll.setSelected(false);
                            tv_hint_back.setVisibility(View.GONE);
                        }
                    } else {//无图片
                        back_ll.setSelected(false);
                        tv_hint_back.setVisibility(View.GONE);
                        back.setImageBitmap(BitmapFactory.decodeResource(back.getResources(), R.drawable.bg_sfzfm));
                    }
                }
            } else {
                back_ll.setSelected(false);
                tv_hint_back.setVisibility(View.GONE);
                back.setImageBitmap(BitmapFactory.decodeResource(back.getResources(), R.drawable.bg_sfzfm));
            }
        }

        //身份证完

        int pos = helper.getAdapterPosition();
        // A new grid and nested adapter are built on every bind over the same picture list. The
        // nested adapter appends a trailing "+" entry only when one is not already last, so
        // rebinding adds no duplicates.
        if ("户口本".equals(type)) {
            RecyclerView recycler = helper.getView(R.id.recycler);
            GridLayoutManager manager = new GridLayoutManager(mContext, 5);
            manager.setOrientation(RecyclerView.VERTICAL);
            recycler.setLayoutManager(manager);
            itemZiNvRecyclerviewAdapter adapter = new itemZiNvRecyclerviewAdapter(R.layout.item_check_center_edit_img, imageDatas);
            recycler.setAdapter(adapter);
            adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // Passes the outer row's position, the tapped cell's index in the grid, and
                    // picType.
                    mItemRecyclerview.onItemChildClick(helper.getLayoutPosition(), position, picType);
                }
            });
        }
        // Front and back taps are reported as 正面 and 反面 for every type, not only 身份证.
        helper.getView(R.id.front).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mItemRecyclerview.onSideClick(helper.getLayoutPosition(), "正面");
            }
        });
        helper.getView(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mItemRecyclerview.onSideClick(helper.getLayoutPosition(), "反面");
            }
        });
        // Deletion is left to the owner, which gets the row's current layout position.
        helper.getView(R.id.del_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mItemRecyclerview.delClick(helper.getLayoutPosition());
            }
        });
        // Registers these child views with the base adapter, so its item-child click listener, set
        // by the owner, receives taps on the text fields and the grid.
        helper.addOnClickListener(R.id.recycler).addOnClickListener(R.id.tv_name).addOnClickListener(R.id.tv_card).addOnClickListener(R.id.tv_dh).addOnClickListener(R.id.tv_gx)
                .addOnClickListener(R.id.tv_hf).addOnClickListener(R.id.tv_gj).addOnClickListener(R.id.tv_hj).addOnClickListener(R.id.tv_szd);
    }

    /**
     * Implemented by the owner to act on taps inside a row. Each pos is the row's layout position
     * at the moment of the tap.
     */
    public interface itemRecyclerview {
        void onSideClick(int pos, String side);

        /**
         * itemPos is the cell index in the nested grid, where the last cell is the "+" add entry;
         * samllPos receives picType.
         */
        void onItemChildClick(int pos, int itemPos, int samllPos);

        void delClick(int pos);

    }
}
