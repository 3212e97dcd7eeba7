/*
 * Drives a yes/no ('有'/'无') proof section with a five-column image grid inside the included
 * layout. The constructors run initData, which makes mArrayListImageData the single row of the
 * base class's mArrayListListImageData, and then initView, which binds the views, the grid adapter
 * and the click handlers. updata adopts row 0 again and rebuilds the views. The label stored in
 * mLX decides whether the grid shows, whether getData and getDeleteUUIDData return null, and
 * whether submit checks for images. New images go in before the row's last entry, and getData
 * drops that last entry from its copy.
 */
package com.synero.yiwangtongapp.mvp.checkCenterEdit;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.mvp.checkCenterEdit.adapter.ImgEditRecyclerviewAdapter;
import com.synero.yiwangtongapp.utils.ClickUtil;
import com.synero.yiwangtongapp.widget.ImageDialog;
import com.synero.yiwangtongapp.widget.PopSelectMenu;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 有无//图片说明
 */

public class SelectZhengmingFactory extends BaseFactory {

    ImgEditRecyclerviewAdapter mImgRecyclerviewAdapter;//适配器
    /**
     * Adapter backing list and row 0 of mArrayListListImageData; they are the same object, so a
     * change to one shows in the other.
     */
    List<ImageData> mArrayListImageData = new ArrayList<>();


    RecyclerView mRecyclerView;

    TextView mTvZJ;//有无
    TextView mTvHint;//提示

    /**
     * Current choice: '有', '无', or empty before any choice. Only '有' shows the grid.
     */
    String mLX = "";
    /**
     * Set by updata. When it is true, initData keeps the existing rows instead of clearing them,
     * and resets the flag.
     */
    boolean isUpdata = false;
    String mHint = "";//图片显示提示

    View mLayout;
    int mPosition;

    public SelectZhengmingFactory(Activity mActivity, int layoutID, int includeID) {
        super(mActivity, layoutID, includeID);
        initData();
        initView();
    }


    public SelectZhengmingFactory(Activity mActivity, int layoutID, int includeID, String hint) {
        super(mActivity, layoutID, includeID);
        mHint = hint;
        initData();
        initView();
    }

    /**
     * On a fresh build, clears both lists and links the inner list as the only row, so row 0 and
     * mArrayListImageData are the same object for the adapter and the popup handlers.
     */
    void initData() {
        if (isUpdata) {
            isUpdata = false;
        } else {
            mArrayListListImageData.clear();
            mArrayListImageData.clear();
            mArrayListListImageData.add(mArrayListImageData);
        }

    }

    void initView() {
        mRecyclerView = mInclude.findViewById(R.id.recycler_zm);
        mTvZJ = mInclude.findViewById(R.id.tv_zj);
        // The hint view is looked up and filled only when a non-empty hint was passed in;
        // otherwise mTvHint stays null.
        if (!mHint.equals("")) {
            mTvHint = mInclude.findViewById(R.id.tv_hint);
            mTvHint.setText(mHint);
        }

        mLayout = mInclude.findViewById(R.id.layout_zm);


        //有无
        mTvZJ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ZJEvent();
            }
        });

        GridLayoutManager manager = new GridLayoutManager(getContext(), 5);
        manager.setOrientation(GridLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        mImgRecyclerviewAdapter = new ImgEditRecyclerviewAdapter(getContext(), R.layout.item_check_center_edit_img, mArrayListImageData);
        mRecyclerView.setAdapter(mImgRecyclerviewAdapter);


        // Items whose last name is '+' open the camera/album chooser. Any other item opens the
        // view/delete popup for row 0, the single row built by initData.
        mImgRecyclerviewAdapter.setOnItemChildClickListener((BaseQuickAdapter adapter, View view, int position) -> {
            if (ClickUtil.isFastClick()) {
                return;
            }
            if (mArrayListImageData.get(position).getLastName() != null && mArrayListImageData.get(position).getLastName().equals("+")) {
                showCameraPopueWindow();//通知弹出选择拍照或从相册选择框
            } else {
                showPopueWindow(0, position);//已经添加的图片；通知弹出【删除】dialog
            }
        });

        // Applies the current mLX to the grid's visibility, so a rebuild through updata keeps it.
        // With the initial empty mLX the grid starts hidden.
        refreshLX();
    }

    /**
     * 重绘数据
     */
    @Override
    public void updata() {
        // Flags the rebuild, then adopts the base class's row 0 as the adapter list if one exists,
        // or recreates a single empty row, before binding the views again.
        isUpdata = true;
        if (mArrayListListImageData.size() == 0) {
            mArrayListListImageData.clear();
            mArrayListImageData.clear();
            mArrayListListImageData.add(mArrayListImageData);

        } else {
            mArrayListImageData = mArrayListListImageData.get(0);
        }
        initView();

    }

    //选择有无
    void ZJEvent() {

        ArrayList<String> list = new ArrayList<>();
        list.add("有");
        list.add("无");
        PopSelectMenu menu = new PopSelectMenu(mTvZJ,
                getContext(), list);
        menu.show();

        menu.setmOnOKClickListener(new PopSelectMenu.OnOKClickListener() {
            @Override
            public void onClick(final String data, int index) {
                // The previous label text is compared so that refreshLX runs only when the choice
                // changes; picking '有' twice refreshes once.
                final String lastLX = mTvZJ.getText().toString();
                mTvZJ.setText(data);
                mLX = data;
                if (!lastLX.equals(data)) {
                    refreshLX();
                }

                menu.dismiss();
            }
        });
    }

    void refreshLX() {
        // Any value other than '有', including the initial empty string, hides the grid.
        if (mLX.equals("无")) {
            mLayout.setVisibility(View.GONE);
        } else if (mLX.equals("有")) {
            mLayout.setVisibility(View.VISIBLE);
        } else {
            mLayout.setVisibility(View.GONE);
        }
    }

    /**
     * getDeleteUUIDData（）获取所有要删除的uuid
     */
    @Override
    public List<ImageData> getDeleteUUIDData() {
        // Choosing '无' drops this section from deletion reporting by returning null instead of the
        // base list.
        if (mLX.equals("无")) {
            return null;
        }
        return super.getDeleteUUIDData();
    }


    /**
     * 获取采集的图片有关数据
     */
    @Override
    public List<List<ImageData>> getData() {
        // Returns null for '无'. Otherwise it copies each row into a fresh list, so trimming the
        // copy leaves the adapter's data intact.
        if (mLX.equals("无")) {
            return null;
        }
        List<List<ImageData>> data = new ArrayList<>();
        for (int a = 0; a < mArrayListListImageData.size(); a++) {
            List<ImageData> child = new ArrayList<>();
            for (int b = 0; b < mArrayListListImageData.get(a).size(); b++) {
                child.add(mArrayListListImageData.get(a).get(b));
            }
            data.add(child);
        }
        // Drops the last entry of row 0, which addImage keeps at the end; for example [img1, img2,
        // last] yields [img1, img2]. Row 0 must not be empty, or remove(-1) throws.
        data.get(0).remove(data.get(0).size() - 1);
        return data;
    }

    /**
     * Stores the choice and label without calling refreshLX. Grid visibility follows on the next
     * initView (through updata) or on a menu change.
     */
    public void setLX(String lx) {
        mLX = lx;
        mTvZJ.setText(lx);
    }


    /**
     * 按钮点击调用方法，检测采集图片是否都已采集
     */
    @Override
    public boolean submit() {
        // Rejects while the label still reads '请选择'.
        if (mTvZJ.getText().toString().equals("请选择")) {
            return false;
        }
        if (mLX.equals("有")) {
            // With '有', a row that holds only one entry (nothing added before the kept last entry)
            // fails the check.
            for (int a = 0; a < mArrayListListImageData.size(); a++) {
                if (mArrayListListImageData.get(a).size() == 1) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * 点击图片信息后弹出选择框：查看大图；删除图片
     */
    @Override
    public void setOnPopupViewClick(View layout, int row, int pos) {//弹出框点击事件

        RelativeLayout layoutMask = layout.findViewById(R.id.layout_mask);
        LinearLayout layoutDetail = layout.findViewById(R.id.layout_detail);
        LinearLayout layoutDelete = layout.findViewById(R.id.layout_delete);
        LinearLayout layoutCancel = layout.findViewById(R.id.layout_cancel);
        layoutMask.setOnClickListener(v -> popupWindow.dismiss());

        layoutDetail.setOnClickListener((View v) -> {//查看大图
            // Url and bitmap are checked separately, so if both are set, two dialogs open one
            // after the other.
            Bitmap mDetailBitmap = mArrayListListImageData.get(row).get(pos).getBitmap();
            String url = mArrayListListImageData.get(row).get(pos).getUrl();
            if (url != null) {
                ImageDialog.Builder builder = new ImageDialog.Builder(getContext());
                builder.setIcon(url).create().show();
            }
            if (mDetailBitmap != null) {
                ImageDialog.Builder builder = new ImageDialog.Builder(getContext());
                builder.setIcon(mDetailBitmap).create().show();

            }

            popupWindow.dismiss();
        });
        layoutDelete.setOnClickListener((View v) -> {//删除
            // Only entries that carry a uuid are queued in mArrayDeleteUUID for getDeleteUUIDData;
            // newly added bitmaps are simply removed.
            if (mArrayListImageData.get(pos).getUuid() != null) {
                mArrayDeleteUUID.add(mArrayListImageData.get(pos));//已提交过的图片信息，添加到要删除的列表中
            }

            // Removes by pos from mArrayListImageData and ignores row. This matches row 0, the
            // only row the adapter opens the popup for.
            mArrayListImageData.remove(pos);
            mImgRecyclerviewAdapter.notifyDataSetChanged();
            popupWindow.dismiss();
        });

        layoutCancel.setOnClickListener((View v) -> popupWindow.dismiss());
    }

    @Override
    public void addImage(Bitmap bitmap, String name) {
        final ImageData imageData = new ImageData();
        imageData.setLastName(name);
        imageData.setBitmap(bitmap);
        imageData.setError_code(0);
        imageData.setError_msg(null);

        // Inserts at size-1 so the existing last entry stays last; for example [a, last] becomes
        // [a, new, last]. An empty list would turn this into add(-1), which throws.
        mArrayListImageData.add(mArrayListImageData.size() - 1, imageData);
        mImgRecyclerviewAdapter.notifyDataSetChanged();
    }

}
