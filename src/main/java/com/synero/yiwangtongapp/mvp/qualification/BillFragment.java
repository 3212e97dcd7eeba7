/*
 * Drives the bill step of a multi-step image form, using the fragment_bill layout: a step bar, an
 * optional hint, and a five-column image grid for adding, viewing and deleting images. Arguments
 * from newInstance are read in onCreate. onInitView then positions the step bar, resets the rows
 * and binds the adapter. The grid list doubles as row 0 of the inherited mArrayListListImageData,
 * which submit and getData read. updata sets a flag so the following init keeps its rows rather
 * than resetting them.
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
import androidx.recyclerview.widget.LinearLayoutManager;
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

public class BillFragment extends BaseQualityFragment {
    private static final int RESULT_CAMERA_IMAGE = 1001;
    private static final int RESULT_LOAD_IMAGE = 1002;

    @BindView(R.id.step_view)
    EditStepView stepView;
    @BindView(R.id.step_hsv)
    HorizontalScrollView stepHsv;
    @BindView(R.id.hint_txt)
    TextView hintTxt;
    @BindView(R.id.recycler_zm)
    RecyclerView mRecyclerView;
    @BindView(R.id.layout_zm)
    LinearLayout layoutZm;
    @BindView(R.id.layout_step_piaoju)
    LinearLayout layoutStepPiaoju;
    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;

    List<ImageData> mArrayListImageData = new ArrayList<>();
    ImgEditRecyclerviewAdapter mImgRecyclerviewAdapter;
    int mPosition;
    String mLX = "";
    String hint;
    private int step;
    private int stepCount;
    private int screenX;
    boolean isUpdata = false;
    String mHint = "";

    /**
     * onCreate reads back the same keys, "hinTxt" spelling included. A step of -1 marks the last
     * step: the bar is hidden and onInitView sends the ZIZHI broadcast.
     */
    public static BillFragment newInstance(String hintxt, int step, int stepCount) {
        BillFragment fragment = new BillFragment();
        Bundle args = new Bundle();
        args.putString("hinTxt", hintxt);
        args.putInt("step", step);
        args.putInt("stepCount", stepCount);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Missing arguments leave hint null and step and stepCount at 0, so the hint is hidden and
        // the bar shows step 0.
        if (getArguments() != null) {
            hint = getArguments().getString("hinTxt");
            step = getArguments().getInt("step");
            stepCount = getArguments().getInt("stepCount");
        }
    }


    @Override
    public int getXmlId() {
        return R.layout.fragment_bill;
    }


    @Override
    protected BaseView getViewImpl() {
        return this;
    }


    @Override
    protected void onInitView(Bundle savedInstanceState) {

        // initData must build row 0 before initView gives mArrayListImageData to the adapter.
        initStep();
        initData();
        initView();

        if (step == -1) {
            LocalBroadcastManager.getInstance(getActivity1()).sendBroadcast(new Intent("com.synero.yiwangtongapp.mvp.ZIZHI"));
        }
    }

    private void initStep() {

        if (step == -1) { //最后一步不显示
            stepView.setVisibility(View.GONE);
        } else {
            stepView.setVisibility(View.VISIBLE);
            stepView.setStep(step);
            stepView.setStepCount(stepCount);

            // The real display width is needed to centre the current step in the scroll view.
            Point point = new Point();
            getActivity1().getWindowManager().getDefaultDisplay().getRealSize(point);
            screenX = point.x;
            // The scroll is queued so it runs once this setup code finishes. With step 2, step
            // width 150 and width 720: 300 - 360 + 10 = -50, which the scroll view clamps to 0.
            stepHsv.post(new Runnable() {
                @Override
                public void run() {
                    stepHsv.scrollTo(step * stepView.getStepWidth() - screenX / 2 + 10, 0);
                }
            });

        }

        // A null or empty hint hides the TextView instead of leaving it blank.
        if (hint != null && !hint.isEmpty()) {
            hintTxt.setText(hint);
        } else {
            hintTxt.setVisibility(View.GONE);
        }
    }

    private void initData() {
        // The flag set by updata skips a single reset, then clears itself so later inits start
        // fresh.
        if (isUpdata) {
            isUpdata = false;
        } else {
            // After both clears the grid list is re-added as the only row, so row 0 and
            // mArrayListImageData stay one object.
            mArrayListListImageData.clear();
            mArrayListImageData.clear();

            mArrayListListImageData.add(mArrayListImageData);
        }
    }

    private void initView() {

        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 5);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        // Each call creates a new adapter and re-registers the click listener, including the call
        // made from updata.
        mImgRecyclerviewAdapter = new ImgEditRecyclerviewAdapter(getContext(), R.layout.item_check_center_edit_img, mArrayListImageData);
        mRecyclerView.setAdapter(mImgRecyclerviewAdapter);
        mImgRecyclerviewAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (ClickUtil.isFastClick()) {
                    return;
                }
                // The "+" entry adds images, which is refused with a toast in read-only mode.
                // Every other entry opens the popup for row 0 at its position, where read-only
                // mode only hides delete.
                if (mArrayListImageData.get(position).getLastName() != null && mArrayListImageData.get(position).getLastName().equals("+")) {
                    if (isOnlyRead) {
                        ToastUtils.toastLong(getActivity1(), "此步骤不能编辑");
                        return;
                    }
                    showCameraPopueWindow(PicType.NORMAL_PIC);
                } else {
                    showPopueWindow(0, position);
                }
            }
        });
        mImgRecyclerviewAdapter.notifyDataSetChanged();
    }

    @Override
    public boolean submit() {
        // The first row with exactly one entry, which is only the trailing entry that addImage
        // keeps last, makes submit return false.
        for (int i = 0; i < mArrayListListImageData.size(); i++) {
            if (mArrayListListImageData.get(i).size() == 1) {
                BaseDialog baseDialog = new BaseDialog(getActivity1(), "提示", getString(R.string.next_hint), true, false);
                return false;
            }
        }
        return true;
    }

    @Override
    public void updata() {

        // The flag is set before the adapter rebuild so the next onInitView does not clear these
        // rows.
        isUpdata = true;
        // If there are no rows, row 0 is recreated from the cleared grid list. Otherwise the grid
        // field now points at row 0, and the new adapter displays it.
        if (mArrayListListImageData.size() == 0) {
            mArrayListListImageData.clear();

            mArrayListImageData.clear();

            mArrayListListImageData.add(mArrayListImageData);

        } else {
            mArrayListImageData = mArrayListListImageData.get(0);
        }

        initView();
    }

    @Override
    public List<List<ImageData>> getData() {
        List<List<ImageData>> lists = new ArrayList<>();
        // Rows are copied into fresh lists, while the ImageData items are shared. The result must
        // have at least one row, or lists.get(0) throws.
        for (int i = 0; i < mArrayListListImageData.size(); i++) {
            List<ImageData> imageDataList = new ArrayList<>();
            for (int j = 0; j < mArrayListListImageData.get(i).size(); j++) {
                imageDataList.add(mArrayListListImageData.get(i).get(j));
            }
            lists.add(imageDataList);
        }
        List<ImageData> imageDataList = lists.get(0);
        return lists;
    }

    @Override
    public void setOnPopupViewClick(View view, int row, int pos) {
        RelativeLayout mask = (RelativeLayout) view.findViewById(R.id.layout_mask);
        LinearLayout layoutDetail = ((LinearLayout) view.findViewById(R.id.layout_detail));
        LinearLayout layoutDelete = ((LinearLayout) view.findViewById(R.id.layout_delete));
        // In read-only mode only the delete action is removed; viewing and cancelling still work.
        if (isOnlyRead) {
            layoutDelete.setVisibility(View.GONE);//只读不显示删除按钮
        }
        LinearLayout layoutCancel = ((LinearLayout) view.findViewById(R.id.layout_cancel));
        mask.setOnClickListener(view12 -> getPopupWindow().dismiss());
        layoutDetail.setOnClickListener(view1 -> {
            // Both the URL and the bitmap are checked, and each present value opens its own dialog
            // before the popup closes.
            Bitmap bitmap = mArrayListListImageData.get(row).get(pos).getBitmap();
            String image_path = mArrayListListImageData.get(row).get(pos).getUrl();
            if (image_path != null) {
                ImageDialog dialog;
                ImageDialog.Builder builder = new ImageDialog.Builder(getContext());
                dialog = builder.setIcon(image_path)
                        .create();
                dialog.show();
            }

            if (bitmap != null) {
                ImageDialog dialog;
                ImageDialog.Builder builder = new ImageDialog.Builder(getContext());
                dialog = builder.setIcon(bitmap)
                        .create();
                dialog.show();
            }

            getPopupWindow().dismiss();
        });
        layoutDelete.setOnClickListener(view1 -> {
            // Entries that carry a uuid are queued in mArrayDeleteUUID before removal, while pos
            // still points at them. Delete uses the grid list and pos only.
            if (mArrayListImageData.get(pos).getUuid() != null) {
                mArrayDeleteUUID.add(mArrayListImageData.get(pos));
            }

            mArrayListImageData.remove(pos);

            mImgRecyclerviewAdapter.notifyDataSetChanged();
            getPopupWindow().dismiss();
        });
        layoutCancel.setOnClickListener(view1 -> getPopupWindow().dismiss());
    }

    @Override
    public void addImage(Bitmap bitmap, String lastName) {
        // The new entry has no uuid, so deleting it later adds nothing to mArrayDeleteUUID.
        ImageData imgdata = new ImageData();
        imgdata.setLastName(lastName);
        imgdata.setBitmap(bitmap);
        imgdata.setError_code(0);
        imgdata.setError_msg(null);
        // The new image goes just before the last entry: [+] becomes [new, +]. An empty list gives
        // index -1, and add throws.
        mArrayListImageData.add(mArrayListImageData.size() - 1, imgdata);
        mImgRecyclerviewAdapter.notifyDataSetChanged();
    }
}
