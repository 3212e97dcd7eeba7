/*
 * Shows one step of a multi-step qualification flow in which the user attaches income-proof images
 * in a five-column grid. newInstance stores a hint, a step index and a step count as arguments,
 * onCreate reads them back, and onInitView sets up the step header, the image list and the grid
 * adapter in that order. The working image list mArrayListImageData is also held as the first
 * group of mArrayListListImageData, so addImage, delete, submit and getData all see the same
 * entries. A step of -1 hides the step header and sends a local broadcast.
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

public class IncomeFragment extends BaseQualityFragment {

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
    @BindView(R.id.layout_step_income)
    LinearLayout layoutStepIncome;
    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;
    private static final int RESULT_CAMERA_IMAGE = 1001;
    private static final int RESULT_LOAD_IMAGE = 1002;
    int mPosition;

    /**
     * step is this page's position in the step header, or -1 when the header is hidden; screenX
     * holds the real display width in pixels, used to centre the header.
     */
    private int step;
    private int stepCount;
    private int screenX;
    String hint;
    ImgEditRecyclerviewAdapter mImgRecyclerviewAdapter;
    List<ImageData> mArrayListImageData = new ArrayList<ImageData>();
    String mLX = "";
    /**
     * Set by updata so that the next initData keeps the restored lists instead of resetting them;
     * initData sets it back to false.
     */
    boolean isUpdata = false;
    //就是提示
    String mHint = "";

    public IncomeFragment() {

    }

    /**
     * The argument keys "hinTxt", "step" and "stepCount" must match those read in onCreate. A
     * fragment made without arguments keeps step and stepCount at 0.
     */
    public static IncomeFragment newInstance(String hintxt, int step, int stepCount) {
        IncomeFragment fragment = new IncomeFragment();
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
        if (getArguments() != null) {
            hint = getArguments().getString("hinTxt");
            step = getArguments().getInt("step");
            stepCount = getArguments().getInt("stepCount");
        }
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        initStep();

        initData();

        initView();
        // Sent only after the views are set up, and only for step -1; only receivers registered
        // with LocalBroadcastManager in this process get it.
        if(step==-1){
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
            Point point = new Point();
            getActivity1().getWindowManager().getDefaultDisplay().getRealSize(point);
            screenX = point.x;
            // The scroll is posted so it runs after layout, when stepView reports its step width.
            // With step 3, width 120 and a 1080 px screen, the x offset is 360 - 540 + 10 = -170,
            // which the scroll view clamps to 0.
            stepHsv.post(new Runnable() {
                @Override
                public void run() {
                    stepHsv.scrollTo(step * stepView.getStepWidth() - screenX / 2 + 10, 0);
                }
            });
        }

        // A null or empty hint hides the hint line; any other text is shown as given.
        if (hint == null || hint.isEmpty()) {
            hintTxt.setVisibility(View.GONE);
        } else {
            hintTxt.setText(hint);
        }

    }

    private void initData() {
        // After updata the lists already hold the restored images, so only the flag is consumed.
        // Otherwise the working list is emptied and added as the single group, and later changes
        // to it show through the outer list.
        if (isUpdata) {
            isUpdata = false;
        } else {
            mArrayListListImageData.clear();
            mArrayListImageData.clear();
            mArrayListListImageData.add(mArrayListImageData);
        }
    }

    private void initView() {

        // Five columns laid out vertically give rows of five image tiles.
        GridLayoutManager mLayoutManager = new GridLayoutManager(getContext(), 5);
        mLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(mLayoutManager);

        mImgRecyclerviewAdapter = new ImgEditRecyclerviewAdapter(getContext(), R.layout.item_check_center_edit_img, mArrayListImageData);
        mRecyclerView.setAdapter(mImgRecyclerviewAdapter);
        // A fast repeat click is ignored. A tile whose lastName is "+" opens the normal-picture
        // camera choice unless the step is read-only. Any other tile opens the popup for row 0 at
        // that position, handled by setOnPopupViewClick.
        mImgRecyclerviewAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (ClickUtil.isFastClick()) {
                    return;
                }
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
        // A group of size exactly 1 blocks moving on and returns false after building the dialog
        // with the next_hint text. For example, [photo, "+"] passes, while ["+"] alone fails. An
        // empty outer list returns true.
        for (int i = 0; i < this.mArrayListListImageData.size(); i++) {
            if (mArrayListListImageData.get(i).size() == 1) {
                BaseDialog baseDialog = new BaseDialog(getActivity1(), "提示", getString(R.string.next_hint), true, false);
                return false;
            }
        }
        return true;
    }

    @Override
    public void updata() {
        // The flag is set first so that a later initData does not wipe the restored data. If data
        // exists, its first group becomes the working list, so the adapter built by initView edits
        // that same group.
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

    @Override
    public List<List<ImageData>> getData() {
        // Each group is copied into a new list, so callers can reorder or trim the result without
        // changing the fragment's lists; the ImageData objects themselves are shared.
        List<List<ImageData>> list = new ArrayList<>();

        for (int i = 0; i < mArrayListListImageData.size(); i++) {
            List<ImageData> list1 = new ArrayList<>();
            for (int i1 = 0; i1 < mArrayListListImageData.get(i).size(); i1++) {
                list1.add(mArrayListListImageData.get(i).get(i1));
            }
            list.add(list1);
        }

        List<ImageData> listImg = list.get(0);

        return list;
    }

    @Override
    public void setOnPopupViewClick(View contentView, int row, int pos) {
        RelativeLayout mask_layout = contentView.findViewById(R.id.layout_mask);
        LinearLayout detail_layout = contentView.findViewById(R.id.layout_detail);
        LinearLayout delete_layout = contentView.findViewById(R.id.layout_delete);
        if (isOnlyRead) {
            delete_layout.setVisibility(View.GONE);
        }
        LinearLayout cancel_layout = contentView.findViewById(R.id.layout_cancel);
        mask_layout.setOnClickListener(v -> getPopupWindow().dismiss());
        detail_layout.setOnClickListener(v -> {
            Bitmap bitmap = mArrayListListImageData.get(row).get(pos).getBitmap();
            String url = mArrayListListImageData.get(row).get(pos).getUrl();
            // An entry with both a url and a bitmap opens two dialogs, the url one first.
            if (url != null) {
                ImageDialog dialog = new ImageDialog.Builder(getContext()).setIcon(url).create();
                dialog.show();
            }
            if (bitmap != null) {
                ImageDialog dialog = new ImageDialog.Builder(getContext()).setIcon(bitmap).create();
                dialog.show();
            }
            getPopupWindow().dismiss();
        });
        // Entries that carry a uuid are recorded in mArrayDeleteUUID before removal; entries
        // without one are simply dropped.
        delete_layout.setOnClickListener(v -> {
            if (mArrayListImageData.get(pos).getUuid() != null) {
                mArrayDeleteUUID.add(mArrayListImageData.get(pos));
            }
            mArrayListImageData.remove(pos);
            mImgRecyclerviewAdapter.notifyDataSetChanged();
            getPopupWindow().dismiss();
        });
        cancel_layout.setOnClickListener(v -> {
            getPopupWindow().dismiss();
        });
    }


    @Override
    public void addImage(Bitmap bitmap, String type) {

        // The new entry takes the given type as lastName, error code 0 and no message.
        ImageData imageData = new ImageData();
        imageData.setLastName(type);
        imageData.setBitmap(bitmap);
        imageData.setError_code(0);
        imageData.setError_msg(null);
        // Inserting at size - 1 keeps the last tile at the end, so the list must already hold at
        // least one entry. For example, [a, "+"] becomes [a, new, "+"].
        mArrayListImageData.add(mArrayListImageData.size() - 1, imageData);
        mImgRecyclerviewAdapter.notifyDataSetChanged();
    }

    @Override
    public int getXmlId() {
        return R.layout.fragment_income;
    }

    @Override
    protected BaseView getViewImpl() {
        return this;
    }


}
