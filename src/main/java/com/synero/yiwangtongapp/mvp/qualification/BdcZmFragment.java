/*
 * Shows a step header, an optional hint and a five-column grid of certificate images, which the
 * user can add, view or remove, as one page of a multi-step qualification flow. onInitView runs
 * initStep, initData and initView in sequence: it places the step header, clears the image row
 * unless updata() asked to keep it, and attaches a new adapter to mArrayListImageData. That list
 * is also row 0 of the inherited mArrayListListImageData. Changes made through taps, addImage or
 * the delete button therefore reach submit() and getData().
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
import androidx.recyclerview.widget.OrientationHelper;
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

public class BdcZmFragment extends BaseQualityFragment {

    /**
     * These fields are filled in by BdcZmFragment_ViewBinding and set back to null when it
     * unbinds.
     */
    @BindView(R.id.layout_step_piaoju)
    LinearLayout layoutStepPiaoju;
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
    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;

    /**
     * Real display width in pixels, set in initStep to centre the current step.
     */
    private int screenX;
    String hint;
    /**
     * -1 hides the step header and makes onInitView send a local broadcast instead.
     */
    private int step;
    private int stepCount;
    private static final int RESULT_CAMERA_IMAGE = 1001;
    private static final int RESULT_LOAD_IMAGE = 1002;
    /**
     * Created anew by every initView, because it holds the list object that was current when it
     * was built.
     */
    ImgEditRecyclerviewAdapter mImgRecyclerviewAdapter;
    //证明材料列表的所有图片
    List<ImageData> mArrayListImageData = new ArrayList<>();
    String mLX = "";
    int mPosition;
    boolean isUpdata = false;
    String mHint = "";

    /**
     * The keys must be the same strings that onCreate reads.
     */
    public static BdcZmFragment newInstance(String hinTxt, int step, int stepCount) {
        BdcZmFragment fragment = new BdcZmFragment();
        Bundle args = new Bundle();
        args.putString("hinTxt", hinTxt);
        args.putInt("step", step);
        args.putInt("stepCount", stepCount);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, hint remains null, so the hint is hidden, and step remains 0, so the
        // header is visible.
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
        // The broadcast is sent last, after the step header, the data and the grid are ready.
        if (step == -1){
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
            // getRealSize reports the full display size, system bars included.
            getActivity1().getWindowManager().getDefaultDisplay().getRealSize(point);
            screenX = point.x;
            // Deferred to after layout; until the step view is measured, HorizontalScrollView
            // clamps any scroll to 0.
            stepHsv.post(new Runnable() {
                @Override
                public void run() {
                    // Example: with step 2, a step width of 150 and screenX 720, the result is 300
                    // - 360 + 10 = -50, which HorizontalScrollView clamps to 0.
                    stepHsv.scrollTo(step * stepView.getStepWidth() - screenX / 2 + 10, 0);
                }
            });
        }

        // A null or empty hint hides the text; any other value is shown.
        if (hint == null || hint.isEmpty()) {
            hintTxt.setVisibility(View.GONE);
        } else {
            hintTxt.setText(hint);
        }
    }

    private void initData() {
        // Set by updata(); it skips exactly one reset and is then cleared.
        if (isUpdata) {

            isUpdata = false;
        } else {
            // Leaves the outer list with one row, and that row is the same object as
            // mArrayListImageData.
            mArrayListListImageData.clear();
            mArrayListImageData.clear();
            //图片数据
            mArrayListListImageData.add(mArrayListImageData);
        }

    }

    private void initView() {

        //图片
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 5);//高动滑动的方向
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        // 设置manager
        mRecyclerView.setLayoutManager(layoutManager);
        //适配器
        mImgRecyclerviewAdapter = new ImgEditRecyclerviewAdapter(getContext(), R.layout.item_check_center_edit_img, mArrayListImageData);
        mRecyclerView.setAdapter(mImgRecyclerviewAdapter);

        //本地图片点击事件
        mImgRecyclerviewAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Ignores taps that ClickUtil considers too rapid.
                if (ClickUtil.isFastClick()) {
                    return;
                }
                // The entry with lastName "+" opens the camera chooser, or shows a toast when the
                // page is read-only.
                if (mArrayListImageData.get(position).getLastName() != null && mArrayListImageData.get(position).getLastName().equals("+")) {
                    if (isOnlyRead) {
                        ToastUtils.toastLong(getActivity1(), "此步骤不能编辑");
                    } else {
                        showCameraPopueWindow(PicType.NORMAL_PIC);
                    }
                } else {
                    // Row 0 is passed because this page has only one image row.
                    showPopueWindow(0, position);
                }
            }
        });
        mImgRecyclerviewAdapter.notifyDataSetChanged();
    }


    @Override
    public boolean submit() {
        // 要检验的是所有图片资料
        for (int i = 0; i < mArrayListListImageData.size(); i++) {
            // A row holding only its trailing entry counts as having no image, so validation
            // fails.
            if (mArrayListListImageData.get(i).size() == 1) {
                BaseDialog dialog = new BaseDialog(getActivity1(), "提示", getString(R.string.next_hint), true, false);
                return false;
            }
        }
        return true;
    }

    /**
     * The caller is expected to have filled mArrayListListImageData before calling this; the flag
     * keeps that data through the next initData.
     */
    @Override
    public void updata() {
        isUpdata = true;
        if(mArrayListListImageData.size() == 0){
            mArrayListListImageData.clear();
            mArrayListImageData.clear();
            mArrayListListImageData.add(mArrayListImageData);
        }else {
            // Adopts loaded row 0 as the local list so that every edit path shares one object.
            mArrayListImageData = mArrayListListImageData.get(0);
        }
        // Needed because the old adapter still points at the replaced list.
        initView();

    }



    @Override
    public List<List<ImageData>> getData(){
        // Shallow copy: the row lists are new, but the ImageData objects are shared.
        List<List<ImageData>> mArrayListListImageDataSubmit = new ArrayList<>();
        for (int i = 0; i < mArrayListListImageData.size(); i++) {
            List<ImageData> mArrayListImageData = new ArrayList<>();
            for (int j = 0; j < mArrayListListImageData.get(i).size(); j++) {
                mArrayListImageData.add(mArrayListListImageData.get(i).get(j));
            }
            mArrayListListImageDataSubmit.add(mArrayListImageData);
        }
        // Needs at least one row; with none, get(0) throws.
        List<ImageData> imageData = mArrayListListImageDataSubmit.get(0);

        return mArrayListListImageDataSubmit;

    }

    /*图片放大弹出框*/
    @Override
    public void setOnPopupViewClick(View contentView, int row, int pos) {
        //回填控件赋值跟事件监听
        RelativeLayout layoutMask = contentView.findViewById(R.id.layout_mask);
        final LinearLayout layoutDetail = contentView.findViewById(R.id.layout_detail);
        final LinearLayout layoutDelete = contentView.findViewById(R.id.layout_delete);
        if (isOnlyRead) {
            layoutDelete.setVisibility(View.GONE);
        }
        final LinearLayout layoutCancel = contentView.findViewById(R.id.layout_cancel);

        // A tap outside the buttons just closes the popup.
        layoutMask.setOnClickListener(v -> {
            getPopupWindow().dismiss();
        });
        //查看按钮
        layoutDetail.setOnClickListener(v -> {
            Bitmap mBitmap = mArrayListListImageData.get(row).get(pos).getBitmap();
            String url = mArrayListListImageData.get(row).get(pos).getUrl();
            // URL and bitmap are checked separately, so an entry with both opens two dialogs.
            if (url != null) {
                new ImageDialog.Builder(getContext())
                        .setIcon(url)
                        .create().show();
            }
            if (mBitmap != null) {
                new ImageDialog.Builder(getContext())
                        .setIcon(mBitmap)
                        .create().show();
            }
            getPopupWindow().dismiss();
        });

        //删除图片
        layoutDelete.setOnClickListener(v -> {
            // Entries with a uuid are recorded in mArrayDeleteUUID; the others are removed without
            // a record.
            if (mArrayListImageData.get(pos).getUuid() != null) {
                mArrayDeleteUUID.add(mArrayListImageData.get(pos));
            }
            // Uses the local list and ignores row, which is always 0 here.
            mArrayListImageData.remove(pos);
            mImgRecyclerviewAdapter.notifyDataSetChanged();
            getPopupWindow().dismiss();
        });

        //取消
        layoutCancel.setOnClickListener(v -> {
            getPopupWindow().dismiss();
        });
    }

    @Override
    public void addImage(Bitmap bitmap,String lastName) {
        ImageData imageData = new ImageData();
        imageData.setLastName(lastName);
        imageData.setBitmap(bitmap);
        imageData.setError_code(0);
        imageData.setError_msg(null);
        // Keeps the last entry at the end: [+] becomes [new, +]. An empty list would give index -1
        // and throw.
        mArrayListImageData.add(mArrayListImageData.size() - 1, imageData);
        mImgRecyclerviewAdapter.notifyDataSetChanged();
    }

    @Override
    protected BaseView getViewImpl() {
        return this;
    }

    @Override
    public int getXmlId() {
        // Layout inflated for this page; it must supply every id that BdcZmFragment_ViewBinding
        // requires.
        return R.layout.fragment_bdc_zm;
    }
}
