/*
 * Shows one step of a stepped form where the user picks 有 or 无 for supporting documents and, for
 * 有, attaches images in a five-column grid. newInstance packs the arguments, onCreate reads them,
 * and onInitView then runs initStep, initData and initView in that order. mArrayListImageData is
 * both the adapter's list and the first entry of the base class's list of lists, so edits made in
 * the grid show up in getData and submit. updata reloads that shared list and rebuilds the view,
 * while the popup and camera callbacks edit the list in place.
 */
package com.synero.yiwangtongapp.mvp.qualification;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Bundle;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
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
 * 证明文件是否需要页面
 */

public class CertificateUnnecessaryFragment extends BaseQualityFragment {


    @BindView(R.id.step_view)
    EditStepView stepView;
    @BindView(R.id.step_hsv)
    HorizontalScrollView stepHsv;
    @BindView(R.id.tv_zj)
    TextView mTvZJ;
    @BindView(R.id.hint_txt)
    TextView hintTxt;
    @BindView(R.id.recycler_zm)
    RecyclerView mRecyclerView;
    @BindView(R.id.layout_zm)
    LinearLayout mLayout;
    @BindView(R.id.layout_step_zhengmingwenjian)
    LinearLayout layoutStepZhengmingwenjian;
    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;
    ImgEditRecyclerviewAdapter mImgRecyclerviewAdapter;
    /**
     * Backing list of the grid; the same object is stored as the first entry of
     * mArrayListListImageData, so replacing it (as updata does) must keep the two in step.
     */
    List<ImageData> mArrayListImageData = new ArrayList<>();
    /**
     * Current choice: "有", "无", or "" until initView runs; refreshLX, getData and
     * getDeleteUUIDData all branch on it.
     */
    String mLX = "";
    private String hint;
    private int step;
    private int stepCount;
    int mPosition;

    /**
     * Set by updata so that the next initData keeps the reloaded list instead of resetting it;
     * initData clears the flag after one use.
     */
    boolean isUpdata = false;

    /**
     * Packs the hint text, the step index and the total step count into the arguments; a step of
     * -1 hides the step bar.
     */
    public static CertificateUnnecessaryFragment newInstance(String hinTxt, int step, int stepCount) {
        CertificateUnnecessaryFragment fragment = new CertificateUnnecessaryFragment();
        Bundle args = new Bundle();
        args.putString("hinTxt", hinTxt);
        args.putInt("step", step);
        args.putInt("stepCount", stepCount);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getXmlId() {
        return R.layout.fragment_certificate_unnecessary;
    }

    @Override
    protected BaseView getViewImpl() {
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments hint stays null and step and stepCount stay 0, so the step bar is
        // shown at step 0 and the hint line is hidden.
        if (getArguments() != null) {
            hint = getArguments().getString("hinTxt");
            step = getArguments().getInt("step");
            stepCount = getArguments().getInt("stepCount");
        }
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        // Order matters: initData must set up the shared list before initView hands it to the
        // adapter.
        initStep();
        initData();
        initView();

        // With step -1 the fragment also sends a local broadcast with this action, received only
        // inside the same app process.
        if (step == -1) {
            LocalBroadcastManager.getInstance(getActivity1()).sendBroadcast(new Intent("com.synero.yiwangtongapp.mvp.ZIZHI"));
        }
    }

    private void initStep() {
        if (step == -1) {
            stepView.setVisibility(View.GONE);
        } else {
            stepView.setVisibility(View.VISIBLE);
            stepView.setStep(step);
            stepView.setStepCount(stepCount);

            // getRealSize gives the full display width, including any system bar area, and the
            // scroll offset is centred against it.
            Point point = new Point();
            getActivity1().getWindowManager().getDefaultDisplay().getRealSize(point);
            screenX = point.x;

            // Posting defers the scroll until the views have been laid out; for step 3, step width
            // 200 and screenX 1080 the offset is 600 - 540 + 10 = 70, and HorizontalScrollView
            // clamps a negative result to 0.
            stepHsv.post(new Runnable() {
                @Override
                public void run() {
                    stepHsv.scrollTo(step * stepView.getStepWidth() - screenX / 2 + 10, 0);
                }
            });
        }
        // A null or empty hint hides the hint line entirely.
        if (hint != null && !hint.isEmpty()) {
            hintTxt.setText(hint);
        } else {
            hintTxt.setVisibility(View.GONE);
        }

    }

    private void initData() {

        // After updata the list was already prepared there, so only the flag is reset; otherwise
        // the outer list and the inner list are both emptied and the inner one is put back as the
        // only entry, leaving both fields on one empty list.
        if (isUpdata) {
            isUpdata = false;
        } else {
            mArrayListListImageData.clear();
            mArrayListImageData.clear();
            mArrayListListImageData.add(mArrayListImageData);
        }
    }

    private int screenX;

    private void initView() {
        mTvZJ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ZJEvent();
            }
        });
        // The first choice follows the data: any entries mean 有, an empty list means 无.
        if (mArrayListImageData.size() > 0) {
            mLX = "有";
        } else {
            mLX = "无";
        }

        mTvZJ.setText(mLX);

        refreshLX();

        GridLayoutManager manager = new GridLayoutManager(getContext(), 5);
        manager.setOrientation(GridLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        mImgRecyclerviewAdapter = new ImgEditRecyclerviewAdapter(getContext(), R.layout.item_check_center_edit_img, mArrayListImageData);
        mRecyclerView.setAdapter(mImgRecyclerviewAdapter);


        // Taps closer together than ClickUtil allows are dropped; the entry whose last name is "+"
        // opens the camera, any other entry opens the popup for row 0 at that position, handled in
        // setOnPopupViewClick.
        mImgRecyclerviewAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (ClickUtil.isFastClick()) {
                    return;
                }
                if (mArrayListImageData.get(position).getLastName() != null && mArrayListImageData.get(position).getLastName().equals("+")) {
                    showCameraPopueWindow(PicType.NORMAL_PIC);// 调用相机拍照
                } else {
                    showPopueWindow(0, position);
                }
            }
        });

        refreshLX();

    }

    /**
     * When 无 is chosen no deletions are reported, even if images were removed earlier.
     */
    @Override
    public List<ImageData> getDeleteUUIDData() {
        if (mLX.equals("无")) {
         return null;
        } else return super.getDeleteUUIDData();
    }

    /**
     * Returns null for 无; otherwise copies each inner list into a new list holding the same
     * ImageData objects, so callers can change the result's lists without touching the grid.
     */
    @Override
    public List<List<ImageData>> getData() {
        if (mLX.equals("无")) {
            return null;
        } else {
            List<List<ImageData>> listList = new ArrayList<>();
            for (int i = 0; i < mArrayListListImageData.size(); i++) {
                List<ImageData> childListImageData = new ArrayList<>();
                for (int j = 0; j < mArrayListListImageData.get(i).size(); j++) {
                    childListImageData.add(mArrayListListImageData.get(i).get(j));
                }
                listList.add(childListImageData);
            }
            List<ImageData> imageData = listList.get(0);

            return listList;
        }
    }

    /**
     * Returns false while the selector still reads 请选择. For 有, an inner list with exactly one
     * entry shows a hint dialog and fails; since addImage inserts ahead of the final entry, one
     * entry means no image precedes it. 无 always passes.
     */
    @Override
    public boolean submit() {
        boolean isSussca = false;
        if (mTvZJ.getText().toString().equals("请选择")) {
            isSussca = false;
        } else {

            if (mLX.equals("有")) {
                isSussca = true;
                for (int index = 0; index < mArrayListListImageData.size(); index++) {
                    if (mArrayListListImageData.get(index).size() == 1) {
                        new BaseDialog(getActivity1(), "提示", getString(R.string.next_hint), true, false);
                        isSussca = false;
                        break;
                    }
                }
            } else {
                isSussca = true;
            }
        }
        return isSussca;
    }

    /**
     * If the outer list is empty, a fresh one-entry structure is built around mArrayListImageData;
     * otherwise mArrayListImageData is repointed to the first inner list. initView then rebuilds
     * the adapter on that list, and isUpdata tells the next initData to leave it alone.
     */
    @Override
    public void updata() {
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


    /**
     * Opens a two-item menu anchored on the selector; refreshLX runs only when the picked value
     * differs from the text shown before the pick.
     */
    private void ZJEvent() {
        ArrayList<String> list = new ArrayList<>();
        list.add("有");
        list.add("无");
        final PopSelectMenu mPopSelectMenu = new PopSelectMenu(mTvZJ, getActivity1(), list);
        mPopSelectMenu.show();
        mPopSelectMenu.setmOnOKClickListener(new PopSelectMenu.OnOKClickListener() {
            @Override
            public void onClick(String data, int position) {
                String lastLX = mTvZJ.getText().toString();
                mTvZJ.setText(data);
                mLX = data;
                if (!lastLX.equals(data)) {
                    refreshLX();
                }
                mPopSelectMenu.dismiss();
            }
        });
    }

    /**
     * Only 有 shows the image area; 无 and any other value, including the initial empty string, hide
     * it.
     */
    private void refreshLX() {
        if (mLX.equals("无")) {
            mLayout.setVisibility(View.GONE);
        } else if (mLX.equals("有")) {
            mLayout.setVisibility(View.VISIBLE);
        } else {
            mLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Wires the image popup: the mask and cancel only dismiss it, detail shows the image and
     * delete removes it.
     */
    @Override
    public void setOnPopupViewClick(View contentView, int positionHor, int positionVer) {
        RelativeLayout maskLayout = contentView.findViewById(R.id.layout_mask);
        LinearLayout detailLayout = contentView.findViewById(R.id.layout_detail);
        LinearLayout deleteLayout = contentView.findViewById(R.id.layout_delete);
        LinearLayout cancelLayout = contentView.findViewById(R.id.layout_cancel);

        maskLayout.setOnClickListener(view -> getPopupWindow().dismiss());
        detailLayout.setOnClickListener(view -> {
            Bitmap bitmap = mArrayListListImageData.get(positionHor).get(positionVer).getBitmap();
            String imgUrl = mArrayListListImageData.get(positionHor).get(positionVer).getUrl();
            //做回显判断
            if (imgUrl != null) {
                new ImageDialog.Builder(getContext()).setIcon(imgUrl).create().show();
            }
            if (bitmap != null) {
                new ImageDialog.Builder(getContext()).setIcon(bitmap).create().show();
            }
            getPopupWindow().dismiss();
        });
        deleteLayout.setOnClickListener(view -> {
            // Entries that already carry a uuid are recorded in mArrayDeleteUUID before removal so
            // the deletion can be reported; images without one are simply dropped. Removal indexes
            // mArrayListImageData with positionVer, which matches row 0 as passed by the click
            // handler.
            if (mArrayListImageData.get(positionVer).getUuid() != null) {
                mArrayDeleteUUID.add(mArrayListImageData.get(positionVer));
            }
            mArrayListImageData.remove(positionVer);
            mImgRecyclerviewAdapter.notifyDataSetChanged();
            getPopupWindow().dismiss();
        });
        cancelLayout.setOnClickListener(view -> getPopupWindow().dismiss());
    }

    @Override
    public void addImage(Bitmap compressedBitmap, String lastName) {
        // Wraps a compressed image with error code 0 and no message, then inserts it just before
        // the last entry: with three entries it goes to index 2. The list must hold at least one
        // entry, otherwise the index is -1 and add throws IndexOutOfBoundsException.
        ImageData mImageData = new ImageData();
        mImageData.setLastName(lastName);
        mImageData.setBitmap(compressedBitmap);
        mImageData.setError_code(0);
        mImageData.setError_msg(null);

        mArrayListImageData.add(mArrayListImageData.size() - 1, mImageData);              // 在集合最后一项之前添加新图片

        mImgRecyclerviewAdapter.notifyDataSetChanged();
    }
}
