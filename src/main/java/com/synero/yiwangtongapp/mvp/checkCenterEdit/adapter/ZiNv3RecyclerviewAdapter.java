/*
 * Binds one person per row. Remarks at indices 0, 1 and 4 to 9 fill text fields, while entry 2
 * carries a nested image list shown in a 5-column grid by its own itemZiNv3RecyclerviewAdapter. A
 * tap on a grid cell is passed to the itemRecyclerview callback as the row position and the cell
 * position, so the host learns both which person and which image was touched. setItemRecyclerview
 * must be called before any cell is tapped, because the callback field is used without a null
 * check.
 */
package com.synero.yiwangtongapp.mvp.checkCenterEdit.adapter;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.mvp.checkCenterEdit.ImageData;
import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ZiNv3RecyclerviewAdapter extends BaseItemDraggableAdapter<List<ImageData>, BaseViewHolder> {

    public ZiNv3RecyclerviewAdapter(int layoutResId, List<List<ImageData>> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, List<ImageData> item) {
        String name = item.get(0).getRemark();
        String card = item.get(1).getRemark();// 证件号码
        String tel = item.get(4).getRemark(); //电话号码
        String gx = item.get(5).getRemark();  // 关系
        String hf = item.get(6).getRemark();  // 户份数
        String gj = item.get(7).getRemark();  // 国籍
        String hjdz = item.get(8).getRemark();  // 户籍地址
        String szd = item.get(9).getRemark();   //所在地

        helper.setText(R.id.tv_name, name)
                .setText(R.id.tv_card, card)
                .setText(R.id.tv_dh, tel)
                .setText(R.id.tv_gx, gx)
                .setText(R.id.tv_hf, hf)
                .setText(R.id.tv_gj, gj)
                .setText(R.id.tv_hj, hjdz)
                .setText(R.id.tv_szd, szd);


        // The nested list is shared with the row data, so the "+" marker that the inner adapter
        // appends stays in it. The inner adapter's last-item check keeps a rebind from adding a
        // second marker.
        List<ImageData> data = item.get(2).getImageDatas();
        // Captured when the row is bound and passed unchanged to every cell click from this grid.
        int pos = helper.getAdapterPosition();
        RecyclerView
                mRecyclerView = helper.getView(R.id.recycler);
        // A new manager and inner adapter are created at every bind, replacing whatever the
        // recycled RecyclerView held before.
        GridLayoutManager
                manager = new GridLayoutManager(mContext, 5);

        manager.setOrientation(GridLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        itemZiNv3RecyclerviewAdapter adapter = new itemZiNv3RecyclerviewAdapter(R.layout.item_check_center_edit_img, data);

        mRecyclerView.setAdapter(adapter);

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // position is the index within the nested list, so the trailing "+" cell is at
                // size minus 1.
                mItemRecyclerview.onItemChildClick(pos,position);
            }
        });
        helper.addOnClickListener(R.id.recycler).addOnClickListener(R.id.tv_name)
                .addOnClickListener(R.id.tv_card).addOnClickListener(R.id.tv_dh)
                .addOnClickListener(R.id.tv_gx).addOnClickListener(R.id.tv_hf)
                .addOnClickListener(R.id.tv_gj).addOnClickListener(R.id.tv_hj)
                .addOnClickListener(R.id.tv_szd);

    }

    /**
     * Null until setItemRecyclerview is called.
     */
    itemRecyclerview mItemRecyclerview;

    public void setItemRecyclerview(itemRecyclerview itemRecyclerview) {
        mItemRecyclerview = itemRecyclerview;
    }

    /**
     * Receives pos, the outer row position, and position, the cell index inside that row's grid.
     */
    public interface itemRecyclerview {
        void onItemChildClick(int pos, int position);
    }

}
