/*
 * Collects the photos for other supporting material in a qualification step. A 有/无 choice on mTvZJ
 * shows or hides the photo panel, and a five-column grid lists mArrayListImageData, which is also
 * registered as row 0 of the inherited mArrayListListImageData. Tapping a grid entry opens either
 * the camera popup (on the "+" entry) or a detail/delete popup, and addImage inserts new photos
 * ahead of the last entry. With 无 chosen, getData and getDeleteUUIDData return null and submit
 * skips the photo check. updata and initData share the isUpdata flag so that restored rows survive
 * the next onInitView.
 */
package com.synero.yiwangtongapp.mvp.qualification;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.base.BaseQualityFragment;
import com.synero.yiwangtongapp.base.BaseView;
import com.synero.yiwangtongapp.mvp.checkCenterEdit.ImageData;
import com.synero.yiwangtongapp.mvp.checkCenterEdit.adapter.ImgEditRecyclerviewAdapter;
import com.synero.yiwangtongapp.mvp.qualification.constant.PicType;
import com.synero.yiwangtongapp.mvp.qualification.view.EditStepView;
import com.synero.yiwangtongapp.utils.ClickUtil;
import com.synero.yiwangtongapp.widget.BaseDialog;
import com.synero.yiwangtongapp.widget.ImageDialog;
import com.synero.yiwangtongapp.widget.PopSelectMenu;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 其他证明材料fragment
 */public class OtherCertificateFragment extends BaseQualityFragment {
    @BindView(R.id.step_view)
    EditStepView stepView;

    @BindView(R.id.recycler_zm)
    RecyclerView mRecyclerView;

    @BindView(R.id.tv_zj)
    TextView mTvZJ;

    @BindView(R.id.tv_hint)
    TextView mTvHint;  //提示信息

    @BindView(R.id.layout_zm)
    LinearLayout mLayout;

    @BindView(R.id.step_hsv)
    HorizontalScrollView stepHsv;

    @BindView(R.id.layout_step_shebao)
    LinearLayout layoutStepShebao;

    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;

    ImgEditRecyclerviewAdapter mImgRecyclerviewAdapter;
    /**
     * The adapter displays this list, and the same object is row 0 of mArrayListListImageData, so
     * any edit here shows up in getData and submit.
     */
    List<ImageData> mArrayListImageData = new ArrayList<>();   //图片列表
    int mPosition; //选中图片序列号

    /**
     * Stays empty until the user picks a value; refreshLX shows the panel only for 有, and getData
     * and getDeleteUUIDData return null only for 无.
     */
    String mLX = "";  //选择结果（有 无）

    /**
     * updata sets it and the next initData resets it, so restored rows are spared from clearing
     * exactly once.
     */
    boolean isUpdata = false;   //数据已由updata恢复的标志

    String mHint = ""; //提示信息

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        // initData must run first, because the adapter built in initView wraps mArrayListImageData
        // as initData leaves it.
        initData();
        initView();
    }

    void initData() {
        if(isUpdata){
            isUpdata = false;
        }
        else{
            // Fresh start: empty both lists and register the working list as the only row, so
            // mArrayListListImageData.get(0) and mArrayListImageData are the same object.
            mArrayListListImageData.clear();
            mArrayListImageData.clear();
            mArrayListListImageData.add(mArrayListImageData);
        }
    }

    void initView() {

        // An empty mHint leaves the layout's own hint text in place.
        if(!mHint.equals("")){
            mTvHint.setText(mHint);
        }
        mTvZJ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ZJEvent();
            }
        });

        // Five columns per row; with vertical orientation, extra photos wrap onto new rows.
        GridLayoutManager manager = new GridLayoutManager(getContext(), 5);
        manager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(manager);

        mImgRecyclerviewAdapter = new ImgEditRecyclerviewAdapter(getContext(), R.layout.item_check_center_edit_img, mArrayListImageData);
        mRecyclerView.setAdapter(mImgRecyclerviewAdapter);

        mImgRecyclerviewAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Ignores rapid repeat taps so that one tap cannot open two popups.
                if (ClickUtil.isFastClick()) {
                    return;
                }

                // The entry whose lastName is "+" acts as the add tile, and a null lastName falls
                // through to the detail/delete popup; row 0 is passed because this fragment keeps
                // a single row.
                if (mArrayListImageData.get(position).getLastName() != null && mArrayListImageData.get(position).getLastName().equals("+")) {

                    showCameraPopueWindow(PicType.NORMAL_PIC);

                } else {
                    showPopueWindow(0, position);
                }
            }
        });

        // Brings panel visibility in line with mLX, which may already have been set by setLX
        // before the views were built.
        refreshLX();
    }

    @Override
    public void updata() {
        isUpdata = true;
        // With no saved rows, row 0 is rebuilt from the cleared working list. Otherwise the saved
        // row 0 becomes the working list, so that the new adapter built by initView, addImage and
        // delete all act on the restored data.
        if(mArrayListListImageData.size() == 0){
            mArrayListListImageData.clear();
            mArrayListImageData.clear();
            mArrayListListImageData.add(mArrayListImageData);
        }
        else{
            mArrayListImageData = mArrayListListImageData.get(0);
        }
        initView();
    }

    void ZJEvent() {
        ArrayList<String> dataList = new ArrayList<>();
        dataList.add("有");
        dataList.add("无");
        PopSelectMenu popSelectMenu = new PopSelectMenu(mTvZJ, getActivity1(), dataList);
        popSelectMenu.show();
        popSelectMenu.setmOnOKClickListener(new PopSelectMenu.OnOKClickListener() {
            @Override
            public void onClick(String data, int position) {
                // The old label is read before it is overwritten, so picking the same value again
                // skips refreshLX.
                String lastLX = mTvZJ.getText().toString();
                mTvZJ.setText(data);
                mLX = data;

                if (!lastLX.equals(data)) {
                    refreshLX();
                }
                popSelectMenu.dismiss();
            }
        });
    }

    void refreshLX() {
        // Only 有 shows the panel; 无 and the initial empty value both hide it.
        if (mLX.equals("无")) {
            mLayout.setVisibility(View.GONE);

        } else if (mLX.equals("有")) {
            mLayout.setVisibility(View.VISIBLE);
        } else {
            mLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public List<ImageData> getDeleteUUIDData(){
        // With 无 no deletions are reported, even if photos were removed earlier.
        if(mLX.equals("无")){
            return null;
        }
        return super.getDeleteUUIDData();
    }

    @Override
    public List<List<ImageData>> getData() {
        if(mLX.equals("无")){
            return null;
        }

        // Each row is copied into a new list, so callers can change the returned lists without
        // touching the adapter's data; the ImageData objects themselves are shared. For example,
        // one row [photoA, add tile] comes back as a new list [photoA, add tile].
        List<List<ImageData>> returnList = new ArrayList<>();
        for (int i = 0; i < mArrayListListImageData.size(); i++) {
            List<ImageData> listImageData = new ArrayList<>();
            for (int j = 0; j < mArrayListListImageData.get(i).size(); j++) {
                listImageData.add(mArrayListListImageData.get(i).get(j));
            }
            returnList.add(listImageData);
        }
        List<ImageData> firstRow = returnList.get(0);
        return returnList;
    }


    @Override
    protected BaseView getViewImpl() {
        return this;
    }

    @Override
    public int getXmlId() {
        return R.layout.fragment_other_certificate;
    }


    /**
     * Updates mLX and the label only; panel visibility follows on the next refreshLX, which
     * initView calls.
     */
    public void setLX(String str){
        mLX = str;
        mTvZJ.setText(str);
    }

    @Override
    public boolean submit() {
        // A label still reading 请选择 means no choice has been made.
        if(mTvZJ.getText().toString().equals("请选择")){
            return false;
        }
        if(mLX.equals("有")){

            // With 有, a row holding exactly one entry counts as having no photo. The check stops
            // at the first such row, builds a BaseDialog with next_hint and returns false.
            for(int i = 0; i < mArrayListListImageData.size(); i++){
                if(mArrayListListImageData.get(i).size() == 1 ){
                    BaseDialog baseDialog = new BaseDialog(getActivity1(), "提示", getString(R.string.next_hint), true, false);
                    return false;
                }
            }

        }
        return true;
    }

    @Override
    public void setOnPopupViewClick(View contentView, int row, int pos) {
        RelativeLayout layout_mask = (RelativeLayout) contentView.findViewById(R.id.layout_mask);
        LinearLayout layout_detail = (LinearLayout) contentView.findViewById(R.id.layout_detail);
        LinearLayout layout_delete = (LinearLayout) contentView.findViewById(R.id.layout_delete);
        LinearLayout layout_cancel = (LinearLayout) contentView.findViewById(R.id.layout_cancel);

        layout_mask.setOnClickListener(v -> {
            getPopupWindow().dismiss();
        });
        // 详情
        layout_detail.setOnClickListener(v -> {
            // Detail reads through row and pos. A url and a bitmap each open their own
            // ImageDialog, the url first.
            Bitmap bitmap = mArrayListListImageData.get(row).get(pos).getBitmap();
            String url = mArrayListListImageData.get(row).get(pos).getUrl();

            if (url != null) {
                ImageDialog dialog = new ImageDialog.Builder(getContext())
                        .setIcon(url)
                        .create();
                dialog.show();
            }
            if (bitmap != null) {
                ImageDialog dialog = new ImageDialog.Builder(getContext())
                        .setIcon(bitmap)
                        .create();
                dialog.show();
            }

            getPopupWindow().dismiss();
        });
        // 删除
        layout_delete.setOnClickListener(v -> {
            // Delete works on the working list, which is row 0. An entry with a uuid is queued in
            // mArrayDeleteUUID before removal, while an entry without one is simply dropped.
            if (mArrayListImageData.get(pos).getUuid() != null) {
                mArrayDeleteUUID.add(mArrayListImageData.get(pos));
            }
            mArrayListImageData.remove(pos);
            mImgRecyclerviewAdapter.notifyDataSetChanged();
            getPopupWindow().dismiss();
        });
        // 取消
        layout_cancel.setOnClickListener(v -> {
            getPopupWindow().dismiss();
        });
    }

    @Override
    public void addImage(Bitmap bitmap, String iconPath){
        ImageData imageData = new ImageData();
        imageData.setLastName(iconPath);
        imageData.setBitmap(bitmap);
        imageData.setError_code(0);
        imageData.setError_msg(null);
        // Inserting before the last entry keeps the add tile at the end, so [A, +] becomes [A,
        // new, +]. The list must already hold an entry, since on an empty list size()-1 is -1 and
        // add throws.
        mArrayListImageData.add(mArrayListImageData.size() - 1, imageData);
        mImgRecyclerviewAdapter.notifyDataSetChanged();
    }
}
