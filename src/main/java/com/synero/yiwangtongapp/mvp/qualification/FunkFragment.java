/*
 * A step in a picture-collecting sequence: it shows a step bar and a hint, then a five-column grid
 * where the user adds, views and deletes images. newInstance packs hint, step and stepCount into
 * arguments, onCreate reads them back, and onInitView builds the screen. The pictures live in
 * mArrayListImageData, which is also row 0 of the base-class list mArrayListListImageData that
 * submit and getData read. updata marks supplied data so that the next initData keeps it rather
 * than emptying both lists.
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
import com.synero.yiwangtongapp.utils.ToastUtils;
import com.synero.yiwangtongapp.widget.BaseDialog;
import com.synero.yiwangtongapp.widget.ImageDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class FunkFragment extends BaseQualityFragment {

    private static final int RESULT_CAMERA_IMAGE = 1001;
    private static final int RESULT_LOAD_IMAGE = 1002;

    @BindView(R.id.step_view)
    EditStepView stepView;

    @BindView(R.id.step_hsv)
    HorizontalScrollView stepHsv;

    /**
     * step is the current position on the step bar, with -1 meaning the bar is hidden and a
     * broadcast is sent; stepCount is the total passed to the bar.
     */
    private int step;//所处步骤
    private int stepCount;//总步骤
    /**
     * Full physical screen width in pixels from getRealSize, set only when the step bar is shown,
     * and used to centre the current step.
     */
    private int screenX;

    @BindView(R.id.hint_txt)
    TextView hintTxt;

    /**
     * Hint from the arguments; null or empty hides hintTxt instead of showing blank text.
     */
    String hint;

    @BindView(R.id.recycler_zm)
    RecyclerView mRecyclerView;

    @BindView(R.id.layout_zm)
    LinearLayout layoutZm;

    ImgEditRecyclerviewAdapter mImgRecyclerviewAdapter;

    @BindView(R.id.layout_step_funk)
    LinearLayout layoutStepFunk;

    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;

    int mPosition;
    /**
     * Pictures shown in the grid; the adapter is built over this same list object. The last entry
     * is the add tile whose lastName is "+", and addImage keeps it last.
     */
    List<ImageData> mArrayListImageData = new ArrayList<>();

    String mLX = "";
    /**
     * Set by updata so the next initData keeps the supplied lists; initData clears it again.
     */
    boolean isUpdata = false;
    String mHint = "";

    /**
     * Arguments survive fragment recreation, so onCreate reads the values back under the same
     * keys, including the spelling "hinTxt".
     */
    public static FunkFragment newInstance(String hintxt, int step, int stepCount) {

        FunkFragment fragment = new FunkFragment();
        Bundle bundle = new Bundle();
        bundle.putString("hinTxt", hintxt);
        bundle.putInt("step", step);
        bundle.putInt("stepCount", stepCount);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, step and stepCount stay 0, so the bar is shown at step 0 rather than
        // hidden.
        if (getArguments() != null) {
            hint = getArguments().getString("hinTxt");
            step = getArguments().getInt("step");
            stepCount = getArguments().getInt("stepCount");
        }

    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {

        // initData must reset or keep the lists before initView hands mArrayListImageData to the
        // adapter.
        initStep();
        initData();
        initView();
        // With no step bar, a local broadcast goes out once the views are ready; only receivers
        // registered with LocalBroadcastManager in this process get it.
        if (step == -1) {
            LocalBroadcastManager.getInstance(getActivity1()).sendBroadcast(new Intent("com.synero.yiwangtongapp.mvp" + ".ZIZHI"));
        }
    }

    private void initStep() {

        if (step == -1) {
            stepView.setVisibility(View.GONE);
        } else {
            stepView.setVisibility(View.VISIBLE);
            stepView.setStep(step);
            stepView.setStepCount(stepCount);
            Point point = new Point();
            getActivity1().getWindowManager().getDefaultDisplay().getRealSize(point);
            screenX = point.x;

            // Posted so the scroll runs after the views are laid out. Example: step 3, step width
            // 200 and screen 1080 give 600 - 540 + 10 = 70; HorizontalScrollView clamps values
            // below 0 or past the content end.
            stepHsv.post(new Runnable() {
                @Override
                public void run() {
                    stepHsv.scrollTo(step * stepView.getStepWidth() - screenX / 2 + 10, 0);
                }
            });
        }

        if (hint != null && !hint.isEmpty()) {
            hintTxt.setText(hint);
        } else {
            hintTxt.setVisibility(View.GONE);
        }
    }

    private void initData() {
        // On a fresh start the outer list is emptied and the emptied inner list becomes its only
        // row, so row 0 and mArrayListImageData are the same object.
        if (isUpdata) {
            isUpdata = false;
        } else {
            mArrayListListImageData.clear();
            mArrayListImageData.clear();
            mArrayListListImageData.add(mArrayListImageData);
        }
    }

    private void initView() {

        // Five pictures per row, wrapping downward.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 5);
        gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        // The adapter keeps this list object, so after mArrayListImageData is replaced a new
        // adapter is needed; that is why updata calls initView again.
        mImgRecyclerviewAdapter = new ImgEditRecyclerviewAdapter(getContext(), R.layout.item_check_center_edit_img, mArrayListImageData);
        mRecyclerView.setAdapter(mImgRecyclerviewAdapter);

        mImgRecyclerviewAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Ignores taps that ClickUtil reports as coming too soon after the previous one.
                if (ClickUtil.isFastClick()) {
                    return;
                }
                // The "+" entry is the add tile: it opens the camera choice, or in read-only mode
                // shows a toast saying the step cannot be edited.
                if (mArrayListImageData.get(position).getLastName() != null && mArrayListImageData.get(position).getLastName().equals("+")) {
                    if (isOnlyRead) {
                        ToastUtils.toastLong(getActivity1(), "此步骤不能编辑");
                    } else {
                        showCameraPopueWindow(PicType.NORMAL_PIC);
                    }
                } else {
                    // Any other tile opens the popup for that picture, always as row 0 because
                    // this fragment keeps a single row.
                    showPopueWindow(0, position);
                }
            }
        });
        mImgRecyclerviewAdapter.notifyDataSetChanged();

    }

    @Override
    protected BaseView getViewImpl() {
        return this;
    }

    /**
     * Returns false as soon as a row has exactly one entry, such as only the add tile. A row of
     * two or more entries passes, and so do an empty row and an empty outer list.
     */
    @Override
    public boolean submit() {
        for (int i = 0; i < mArrayListListImageData.size(); i++) {
            if (mArrayListListImageData.get(i).size() == 1) {
                BaseDialog singleDialog = new BaseDialog(getActivity1(), "提示", getString(R.string.next_hint), true, false);
                return false;
            }
        }
        return true;
    }

    @Override
    public int getXmlId() {
        return R.layout.fragment_funk;
    }

    /**
     * If the base-class list has rows, row 0 becomes the grid list. If it is empty, it is seeded
     * with the current grid list after that list is emptied. initView then rebuilds the adapter
     * over whichever list is current.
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
     * Builds a new outer list with new row lists, so callers can add or remove entries without
     * changing the grid; the ImageData objects themselves are shared.
     */
    @Override
    public List<List<ImageData>> getData() {
        List<List<ImageData>> list = new ArrayList<>();
        for (int i = 0; i < mArrayListListImageData.size(); i++) {
            List<ImageData> list2 = new ArrayList<>();
            for (int j = 0; j < mArrayListListImageData.get(i).size(); j++) {
                list2.add(mArrayListListImageData.get(i).get(j));
            }
            list.add(list2);
        }
        List<ImageData> listt = list.get(0);

        return list;
    }

    @Override
    public void setOnPopupViewClick(View view, int row, int pos) {
        RelativeLayout layoutMask = (RelativeLayout) view.findViewById(R.id.layout_mask);
        LinearLayout layoutDetail = (LinearLayout) view.findViewById(R.id.layout_detail);
        LinearLayout layoutDelete = (LinearLayout) view.findViewById(R.id.layout_delete);
        // Read-only mode hides delete but still allows viewing and dismissing.
        if (isOnlyRead) {
            layoutDelete.setVisibility(View.GONE);
        }
        LinearLayout layoutCancel = (LinearLayout) view.findViewById(R.id.layout_cancel);
        layoutMask.setOnClickListener(v -> {
            getPopupWindow().dismiss();
        });
        layoutDetail.setOnClickListener(v -> {

            // Detail looks the picture up by row and pos in the base-class list, while delete uses
            // mArrayListImageData; for row 0 both reach the same list. If both url and bitmap are
            // set, two dialogs open.
            Bitmap bitmap = mArrayListListImageData.get(row).get(pos).getBitmap();
            String url = mArrayListListImageData.get(row).get(pos).getUrl();
            if (url != null) {
                new ImageDialog.Builder(getContext()).setIcon(url).create().show();
            }
            if (bitmap != null) {
                new ImageDialog.Builder(getContext()).setIcon(bitmap).create().show();
            }

            getPopupWindow().dismiss();
        });
        // Pictures that carry a uuid are also recorded in the base-class list mArrayDeleteUUID;
        // pictures without one are only removed from the grid.
        layoutDelete.setOnClickListener(v -> {

            //被删除的数据添加到删除队列
            if (mArrayListImageData.get(pos).getUuid() != null) {
                mArrayDeleteUUID.add(mArrayListImageData.get(pos));
            }
            //删除视图
            mArrayListImageData.remove(pos);
            mImgRecyclerviewAdapter.notifyDataSetChanged();

            getPopupWindow().dismiss();
        });
        layoutCancel.setOnClickListener(v -> {
            getPopupWindow().dismiss();
        });
    }

    /**
     * Wraps the bitmap with error code 0 and inserts it just before the last entry, so the add
     * tile stays last: [a, +] becomes [a, new, +]. The list must hold at least one entry, since an
     * empty list gives index -1.
     */
    @Override
    public void addImage(Bitmap bitmap, String lastName) {
        ImageData newImage = new ImageData();
        newImage.setLastName(lastName);
        newImage.setBitmap(bitmap);
        newImage.setError_code(0);
        newImage.setError_msg(null);
        mArrayListImageData.add(mArrayListImageData.size() - 1, newImage);
        mImgRecyclerviewAdapter.notifyDataSetChanged();
    }
}
