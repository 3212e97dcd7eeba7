/*
 * Shows one editable grid of images for a step of the qualification flow, with an optional step
 * bar and hint text above it. onInitView sets up the step bar and hint first. initData then resets
 * the image rows unless updata ran before it, and initView binds the image list to a five-column
 * grid adapter. initData and updata make row 0 of the inherited mArrayListListImageData the same
 * List object as mArrayListImageData, so changes made through addImage and the delete button show
 * up in getData and submit. Tapping a "+" entry opens the camera popup; tapping any other entry
 * opens a popup whose detail, delete and cancel buttons are wired in setOnPopupViewClick.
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

/***
 *
 *
 * 存量银行 + 票据
 *
 *
 */
public class CCBankFragment extends BaseQualityFragment {

    private static final int RESULT_LOAD_IMAGE = 1002;
    private static final int RESULT_CAMERA_IMAGE = 1001;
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

    /**
     * initView creates a new adapter on each call and replaces the one on the RecyclerView, so the
     * click listener is attached again every time.
     */
    ImgEditRecyclerviewAdapter mImgRecyclerviewAdapter;

    /**
     * The images of the editable row. After initData or updata it is the same object as row 0 of
     * mArrayListListImageData, so both stay in step without copying.
     */
    List<ImageData> mArrayListImageData = new ArrayList<>();

    int mPosition;
    String mLX = "";

    /**
     * Set by updata so that the next initData keeps rows loaded from outside instead of clearing
     * them. initData clears the flag again, so only one reset is skipped.
     */
    boolean isUpdata = false;

    String hint;
    /**
     * -1 means no step bar: initStep hides the bar and onInitView sends the in-app broadcast.
     */
    private int step;
    private int stepCount;
    String mHint = "";
    private int screenX;


    /**
     * Stores the hint and step values under the keys "hinTxt", "step" and "stepCount". onCreate
     * reads back exactly these keys, so renaming one means changing both places.
     */
    public static CCBankFragment newInstance(String hintxt, int step, int stepCount) {
        CCBankFragment fragment = new CCBankFragment();
        Bundle bundle = new Bundle();
        bundle.putString("hinTxt",hintxt);
        bundle.putInt("step",step);
        bundle.putInt("stepCount",stepCount);
        fragment.setArguments(bundle);
        return fragment;
    }
    /**
     * Android recreates fragments through the public no-argument constructor, which is why the
     * configuration travels in the arguments Bundle.
     */
    public CCBankFragment(){

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, hint stays null and step and stepCount stay 0. The step bar is then
        // shown at step 0 and the hint view is hidden.
        if (getArguments() != null) {
            hint= getArguments().getString("hinTxt");
            step = getArguments().getInt("step");
            stepCount = getArguments().getInt("stepCount");
        }
    }

    @Override
    protected BaseView getViewImpl() {
        return this;
    }

    @Override
    public int getXmlId() {
        return R.layout.fragment_ccbank;
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        // initStep and initData must run before initView, because initView builds the adapter from
        // mArrayListImageData as it stands then.
        initStep();
        initData();
        initView();
        if (step == -1) {
            // LocalBroadcastManager delivers only inside this app's process, and the broadcast is
            // sent only when no step bar is shown.
            LocalBroadcastManager.getInstance(getActivity1()).sendBroadcast(new Intent("com.synero.yiwangtongapp.mvp.ZIZHI"));
        }
    }

    private void initStep() {
        if( step == -1){
            stepView.setVisibility(View.GONE);
        }else {
            stepView.setVisibility(View.VISIBLE);
            stepView.setStep(step);
            stepView.setStepCount(stepCount);

            Point point = new Point();
            // getRealSize gives the full display width in pixels, which is used below to centre
            // the current step on screen.
            getActivity1().getWindowManager().getDefaultDisplay().getRealSize(point);
            screenX = point.x;
            // Posted so that the scroll runs after the current setup pass, when the step view can
            // report its width. Example: step 3, a step width of 200 and a 1080-pixel screen give
            // 600 - 540 + 10 = 70. A negative result, such as 200 - 540 + 10 = -330 for step 1, is
            // clamped to 0 by HorizontalScrollView.
            stepHsv.post(new Runnable() {
                @Override
                public void run() {
                    stepHsv.scrollTo(step * stepView.getStepWidth() - screenX/2+10,0);
                }
            });
        }

        // A null hint and an empty hint both hide the text view. A non-empty hint leaves the view
        // at its layout visibility.
        if( hint==null || hint.isEmpty()){
            hintTxt.setVisibility(View.GONE);
        }else {
            hintTxt.setText(hint);
        }
    }

    private void initData() {
        // After updata, the loaded rows are kept and only the flag is reset. Otherwise the
        // fragment starts with one empty row that is the same object as mArrayListImageData.
        if (isUpdata) {
            isUpdata = false;
        } else {
            mArrayListListImageData.clear();

            mArrayListImageData.clear();

            mArrayListListImageData.add(mArrayListImageData);
        }
    }

    private void initView() {
        GridLayoutManager manager = new GridLayoutManager(getContext(), 5);
        manager.setOrientation(GridLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        mImgRecyclerviewAdapter = new ImgEditRecyclerviewAdapter(getContext(), R.layout.item_check_center_edit_img, mArrayListImageData);
        mRecyclerView.setAdapter(mImgRecyclerviewAdapter);
        mImgRecyclerviewAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (ClickUtil.isFastClick()) {
                    return;
                }

                // An entry whose lastName is "+" acts as the add tile. A null lastName falls to
                // the else branch like any ordinary image.
                if (mArrayListImageData.get(position).getLastName() != null && mArrayListImageData.get(position).getLastName().equals("+")) {
                    // Read-only mode blocks adding new images with a toast, but existing images
                    // can still be opened.
                    if( isOnlyRead ){
                        ToastUtils.toastLong(getActivity1(), "此步骤不能编辑");
                        return;
                    }
                    showCameraPopueWindow(PicType.NORMAL_PIC);
                } else {
                    // Row 0 is passed because the adapter shows only the first row;
                    // setOnPopupViewClick takes the same row and position to find the entry.
                    showPopueWindow(0, position);
                }
            }
        });
        mImgRecyclerviewAdapter.notifyDataSetChanged();
    }

    @Override
    public boolean submit() {
        boolean isSubmit = true;
        // Any row holding exactly one entry stops submission: a dialog is shown and false is
        // returned. Empty rows and rows of two or more entries pass, so row sizes [3] pass and [1]
        // fails.
        for (int i = 0; i < mArrayListListImageData.size(); i++) {
            if (mArrayListListImageData.get(i).size() == 1) {
                new BaseDialog(getActivity1(), "提示", getString(R.string.next_hint), true, false);
                isSubmit = false;
                break;
            }
        }
        if (!isSubmit) {
            return false;
        }
        return true;
    }

    @Override
    public void updata() {
        //检查是否已执行过这个方法
        isUpdata = true;

        // With no rows, one empty row is created as in initData. Otherwise the first loaded row
        // becomes the adapter's list; any further rows are kept for getData and submit but are not
        // shown.
        if (mArrayListListImageData.size() == 0) {
            mArrayListListImageData.clear();

            mArrayListImageData.clear();

            mArrayListListImageData.add(mArrayListImageData);
        } else {
            mArrayListImageData = mArrayListListImageData.get(0);
        }

        // Rebuilds the adapter so the grid shows the list just adopted.
        initView();
    }

    @Override
    public List<List<ImageData>> getData() {
        // Copies each row into a new ArrayList, so callers can change the result without touching
        // the fragment's lists. The ImageData objects themselves are shared: [[a, b]] returns a
        // new [[a, b]] holding the same a and b.
        List<List<ImageData>> list = new ArrayList<>();

        for (int i = 0; i < mArrayListListImageData.size(); i++) {
            List<ImageData> listImgData = new ArrayList<>();
            for (int j = 0; j < mArrayListListImageData.get(i).size(); j++) {
                listImgData.add(mArrayListListImageData.get(i).get(j));
            }
            list.add(listImgData);
        }

        List<ImageData> imgDatas = list.get(0);

        return list;
    }

    @Override
    public void setOnPopupViewClick(View view, int row, int pos) {
        RelativeLayout layoutMask = view.findViewById(R.id.layout_mask);
        LinearLayout layoutDetail = view.findViewById(R.id.layout_detail);
        LinearLayout layoutDelete = view.findViewById(R.id.layout_delete);
        // Read-only mode hides only the delete button; detail and cancel stay available.
        if( isOnlyRead){
            layoutDelete.setVisibility(View.GONE);
        }
        LinearLayout layoutCancel = view.findViewById(R.id.layout_cancel);

        layoutMask.setOnClickListener(v -> getPopupWindow().dismiss());
        layoutDetail.setOnClickListener(v -> {
            // Detail reads the entry through row and pos, while delete uses mArrayListImageData
            // directly. Both reach the same entry because row 0 and mArrayListImageData are one
            // list. When both url and bitmap are set, two image dialogs open.
            Bitmap bitmap = mArrayListListImageData.get(row).get(pos).getBitmap();
            String url = mArrayListListImageData.get(row).get(pos).getUrl();
            if (url != null) {
                new ImageDialog.Builder(getContext()).setIcon(url).
                        create().show();
            }
            if (bitmap != null)
                new ImageDialog.Builder(getContext()).setIcon(bitmap).
                        create().show();
            getPopupWindow().dismiss();
        });
        layoutDelete.setOnClickListener(v -> {
            // Entries that carry a uuid are recorded in the inherited mArrayDeleteUUID before
            // removal. Entries without one, such as those created by addImage, are dropped with no
            // record.
            if( mArrayListImageData.get(pos).getUuid() != null){
                mArrayDeleteUUID.add(mArrayListImageData.get(pos));
            }

            mArrayListImageData.remove(pos);
            mImgRecyclerviewAdapter.notifyDataSetChanged();
            getPopupWindow().dismiss();
        });
        layoutCancel.setOnClickListener(v -> getPopupWindow().dismiss());
    }

    @Override
    public void addImage(Bitmap bitmap, String lastName) {
        ImageData imageData = new ImageData();
        imageData.setLastName(lastName);
        imageData.setBitmap(bitmap);
        imageData.setError_code(0);
        imageData.setError_msg(null);

        // Inserts before the current last entry so that entry stays last: with [a, +], the new
        // image b gives [a, b, +].
        mArrayListImageData.add(mArrayListImageData.size() - 1, imageData);
        mImgRecyclerviewAdapter.notifyDataSetChanged();
    }
}
