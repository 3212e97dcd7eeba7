/*
 * Follows the same flow as CCBankFragment but with its own layout. onInitView sets up the optional
 * step bar and hint, initData resets the image rows unless updata ran first, and initView binds
 * the image list to a five-column grid. Row 0 of the inherited mArrayListListImageData is made the
 * same List object as mArrayListImageData, so images added by addImage appear in getData and are
 * checked by submit. Tapping a "+" entry opens the camera popup; any other entry opens the
 * inherited popup, and this class attaches no listeners to that popup's buttons.
 */
package com.synero.yiwangtongapp.mvp.qualification;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Bundle;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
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
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

/***
 *
 *
 *  借贷证明 + 增信文件
 *
 *
 */
public class CertificateFragment extends BaseQualityFragment {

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
    @BindView(R.id.layout_step_must_zhengmingwenjian)
    LinearLayout layoutStepMustZhengmingwenjian;

    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;

    ImgEditRecyclerviewAdapter mImgRecyclerviewAdapter;

    /**
     * The row shown by the adapter. initData and updata make it the same object as row 0 of
     * mArrayListListImageData.
     */
    List<ImageData> mArrayListImageData = new ArrayList<>();

    int mPosition;
    String mLX = "";

    /**
     * Set by updata so that the next initData keeps loaded rows instead of clearing them. initData
     * resets it, so only one reset is skipped.
     */
    boolean isUpdata = false;

    private String hint;
    /**
     * -1 hides the step bar and makes onInitView send the in-app broadcast.
     */
    private int step;
    private int stepCount;
    String mHint = "";
    private int screenX;

    /**
     * The Bundle keys must match the ones read in onCreate.
     */
    public static CertificateFragment newInstance(String hintxt, int step, int stepCount) {
        CertificateFragment fragment = new CertificateFragment();
        Bundle bundle = new Bundle();
        bundle.putString("hinTxt",hintxt);
        bundle.putInt("step",step);
        bundle.putInt("stepCount",stepCount);
        fragment.setArguments(bundle);
        return fragment;
    }
    /**
     * The public no-argument constructor is what Android uses when it recreates the fragment. The
     * arguments Bundle survives that recreation.
     */
    public CertificateFragment(){

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, step and stepCount stay 0 and hint stays null, so the bar shows step
        // 0 and the hint is hidden.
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
        return R.layout.fragment_certificate;
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        // initView builds the adapter from mArrayListImageData, so initData must run before it.
        initStep();
        initData();
        initView();
        if (step == -1) {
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
            getActivity1().getWindowManager().getDefaultDisplay().getRealSize(point);
            screenX = point.x;
            // The scroll is posted so it runs after setup, once the step width is known. Example:
            // step 2, a step width of 300 and a 1080-pixel screen give 600 - 540 + 10 = 70.
            stepHsv.post(new Runnable() {
                @Override
                public void run() {
                    stepHsv.scrollTo(step * stepView.getStepWidth() - screenX/2+10,0);
                }
            });
        }

        // A null or empty hint hides the text view.
        if( hint==null || hint.isEmpty()){
            hintTxt.setVisibility(View.GONE);
        }else {
            hintTxt.setText(hint);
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

                // A "+" entry is the add tile; in read-only mode, tapping it only shows a toast.
                if (mArrayListImageData.get(position).getLastName() != null && mArrayListImageData.get(position).getLastName().equals("+")) {
                    if (isOnlyRead) {
                        ToastUtils.toastLong(getActivity1(), "此步骤不能编辑");
                        return;
                    }
                    showCameraPopueWindow(PicType.NORMAL_PIC);
                } else {
                    // Row 0 is passed because the adapter shows only the first row.
                    showPopueWindow(0, position);
                }
            }
        });
        mImgRecyclerviewAdapter.notifyDataSetChanged();
    }

    /**
     * No listeners are attached here, so this class adds no behaviour to the popup's buttons.
     */
    @Override
    public void setOnPopupViewClick(View view, int row, int pos) {

    }

    private void initData() {
        // Without a preceding updata, the rows are reset to a single empty row shared with
        // mArrayListImageData.
        if (isUpdata) {
            isUpdata = false;
        } else {
            mArrayListListImageData.clear();

            mArrayListImageData.clear();

            mArrayListListImageData.add(mArrayListImageData);
        }
    }

    @Override
    public boolean submit() {
        boolean isSubmit = true;
        // A row of exactly one entry blocks submission with a dialog. Rows of any other size,
        // including empty ones, pass.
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
    public List<List<ImageData>> getData() {
        // Each row is copied into a new list, but the ImageData objects are shared with the
        // fragment.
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
    public void updata() {
        //检查是否已执行过这个方法
        isUpdata = true;

        // With no rows, one empty row is created. Otherwise row 0 becomes the shown list, and
        // later rows are kept but not displayed.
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
    public void addImage(Bitmap bitmap, String lastName) {
        ImageData imageData = new ImageData();
        imageData.setLastName(lastName);
        imageData.setBitmap(bitmap);
        imageData.setError_code(0);
        imageData.setError_msg(null);

        // Inserts before the last entry so that entry stays at the end: [a, +] plus b gives [a, b,
        // +].
        mArrayListImageData.add(mArrayListImageData.size() - 1, imageData);
        mImgRecyclerviewAdapter.notifyDataSetChanged();
    }
}
