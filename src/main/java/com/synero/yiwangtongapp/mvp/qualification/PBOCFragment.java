/*
 * Shows a photo grid for one step of the qualification flow, with an optional step indicator and
 * hint taken from the arguments set by newInstance. onCreate reads those arguments, then
 * onInitView runs initStep, initData and initView in that order; a step of -1 hides the indicator
 * and sends a local broadcast. Photos live in mArrayListImageData, which is row 0 of the inherited
 * mArrayListListImageData, so addImage, delete, getData and submit all see the same entries. The
 * inherited isOnlyRead flag blocks adding and hides delete.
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

public class PBOCFragment extends BaseQualityFragment {

    @BindView(R.id.step_view)
    EditStepView stepView;

    @BindView(R.id.hint_txt)
    TextView hintTxt;

    @BindView(R.id.step_hsv)
    HorizontalScrollView stepHsv;

    @BindView(R.id.recycler_zm)
    RecyclerView mRecyclerView;

    ImgEditRecyclerviewAdapter mImgRecyclerviewAdapter;
    /**
     * This is the very object registered as row 0 of mArrayListListImageData, so edits made here
     * are what submit checks.
     */
    List<ImageData> mArrayListImageData = new ArrayList<>();   //图片列表
    String mLX = "";  //选择结果（有 无）
    boolean isUpdata = false;   //数据已由updata恢复的标志
    String mHint = ""; //提示信息
    int mPosition; //选中图片序列号

    /**
     * A value of -1 marks the standalone case, which initStep and onInitView handle.
     */
    private int step;
    private int stepCount;
    String hint;
    @BindView(R.id.layout_zm)
    LinearLayout layoutZm;

    @BindView(R.id.layout_step_piaoju)
    LinearLayout layoutStepPiaoju;

    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;

    private int screenX;

    private static final int RESULT_CAMERA_IMAGE = 1001;
    private static final int RESULT_LOAD_IMAGE = 1002;

    /**
     * The keys must match the ones onCreate reads, including the "hinTxt" spelling.
     */
    public static PBOCFragment newInstance(String hint, int step, int stepCount) {
        PBOCFragment fragment = new PBOCFragment();
        Bundle args = new Bundle();
        args.putString("hinTxt", hint);
        args.putInt("step", step);
        args.putInt("stepCount", stepCount);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, step and stepCount stay 0 and hint stays null, so the indicator shows
        // step 0 and the hint view is hidden.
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

        // Sent only in the standalone case, after the views have been set up.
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
            Point point = new Point();
            // The real display width in pixels, used to centre the current step.
            getActivity1().getWindowManager().getDefaultDisplay().getRealSize(point);
            screenX = point.x;
            // Posted so the scroll runs from the message queue after initStep returns. The offset
            // is step * stepWidth - screenX / 2 + 10; for example, step 3, width 200 and screen
            // 1080 give 600 - 540 + 10 = 70. HorizontalScrollView clamps negative results, as for
            // early steps, to 0.
            stepHsv.post(new Runnable() {
                @Override
                public void run() {
                    stepHsv.scrollTo(step * stepView.getStepWidth() - (screenX / 2) + 10, 0);
                }
            });
        }
        // A null or empty hint hides the text view rather than leaving a blank line.
        if (hint == null || hint.isEmpty()) {
            hintTxt.setVisibility(View.GONE);
        } else {
            hintTxt.setText(hint);
        }
    }

    private void initData() {
        if(isUpdata){
            isUpdata = false;
        }
        else{
            // Fresh start: clear both lists and make the working list the single row, so that row
            // 0 and mArrayListImageData stay the same object.
            mArrayListListImageData.clear();
            mArrayListImageData.clear();
            mArrayListListImageData.add(mArrayListImageData);
        }
    }

    private void initView() {
        // Five columns per row, wrapping vertically as photos are added.
        GridLayoutManager manager = new GridLayoutManager(getContext(), 5);
        manager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(manager);

        mImgRecyclerviewAdapter = new ImgEditRecyclerviewAdapter(getContext(), R.layout.item_check_center_edit_img, mArrayListImageData);
        mRecyclerView.setAdapter(mImgRecyclerviewAdapter);

        mImgRecyclerviewAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Drops rapid repeat taps so that one tap cannot open two popups.
                if (ClickUtil.isFastClick()) {
                    return;
                }

                // On the "+" add tile, a read-only step only shows a toast; otherwise the camera
                // popup opens. Any other entry opens the detail popup for row 0.
                if (mArrayListImageData.get(position).getLastName() != null && mArrayListImageData.get(position).getLastName().equals("+")) {
                    if (isOnlyRead) {
                        ToastUtils.toastLong(getActivity1(), "此步骤不能编辑");
                    } else {
                        showCameraPopueWindow(PicType.NORMAL_PIC);
                    }

                } else {
                    showPopueWindow(0, position);
                }
            }
        });

        mImgRecyclerviewAdapter.notifyDataSetChanged();
    }

    @Override
    public boolean submit() {

        // There is no choice gate here, so every row must hold more than one entry. The first row
        // with exactly one entry builds a BaseDialog with next_hint and makes submit return false.
        for(int i = 0; i < mArrayListListImageData.size(); i++){
            if(mArrayListListImageData.get(i).size() == 1 ){
                BaseDialog baseDialog = new BaseDialog(getActivity1(), "提示", getString(R.string.next_hint), true, false);
                return false;
            }
        }
        return true;
    }

    @Override
    public void updata() {
        isUpdata = true;
        // With no saved rows, row 0 is rebuilt from the cleared working list. Otherwise the saved
        // row 0 becomes the working list, so the adapter that initView builds next, addImage and
        // delete all operate on restored data; the isUpdata flag stops the next initData from
        // clearing it.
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

    @Override
    public List<List<ImageData>> getData() {

        // Returns new lists per row that hold the same ImageData objects; unlike the 有/无 variant,
        // this method has no null branch.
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
    public void setOnPopupViewClick(View contentView, int row, int pos) {
        RelativeLayout layout_mask = (RelativeLayout) contentView.findViewById(R.id.layout_mask);
        LinearLayout layout_detail = (LinearLayout) contentView.findViewById(R.id.layout_detail);
        LinearLayout layout_delete = (LinearLayout) contentView.findViewById(R.id.layout_delete);
        // Read-only steps hide delete, leaving only detail and cancel.
        if (isOnlyRead) {
            layout_delete.setVisibility(View.GONE);
        }
        LinearLayout layout_cancel = (LinearLayout) contentView.findViewById(R.id.layout_cancel);

        layout_mask.setOnClickListener(v -> {
            getPopupWindow().dismiss();
        });
        // 详情
        layout_detail.setOnClickListener(v -> {
            // Looked up through row and pos; a url and a bitmap each open their own ImageDialog,
            // the url first.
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
            // Delete acts on the working list, which is row 0. An entry carrying a uuid is first
            // queued in mArrayDeleteUUID, while one added locally is only removed.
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
    public void addImage(Bitmap bitmap, String iconPath) {
        ImageData imageData = new ImageData();
        imageData.setLastName(iconPath);
        imageData.setBitmap(bitmap);
        imageData.setError_code(0);
        imageData.setError_msg(null);
        // Inserting at size()-1 keeps the add tile last, so [A, +] becomes [A, new, +]; an empty
        // list would make the index -1 and add would throw.
        mArrayListImageData.add(mArrayListImageData.size() - 1, imageData);
        mImgRecyclerviewAdapter.notifyDataSetChanged();
    }

    @Override
    protected BaseView getViewImpl() {
        return this;
    }

    @Override
    public int getXmlId() {
        return R.layout.fragment_pboc;
    }
}
