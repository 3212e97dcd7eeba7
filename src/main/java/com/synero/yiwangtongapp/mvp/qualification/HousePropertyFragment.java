/*
 * Shows one step of picture collection in a five-column grid and hands the pictures back through
 * the BaseQualityFragment hooks. newInstance packs hint, step and stepCount into arguments,
 * onCreate reads them back, and onInitView then runs initStep, initData and initView in that
 * order. The grid edits mArrayListImageData, which is the same list object held at index 0 of
 * mArrayListListImageData, so adds and removes are seen by submit and getData. updata points the
 * grid at that first inner list again and rebuilds the adapter. addImage and the popup handlers
 * change the list and refresh the grid.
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

/**
 * Description：不动产权证
 */
public class HousePropertyFragment extends BaseQualityFragment {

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
    @BindView(R.id.layout_step_chanquanzheng)
    LinearLayout layoutStepChanquanzheng;
    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;
    /**
     * A step of -1 hides the step bar and makes onInitView send a local broadcast; any other value
     * is passed to the step bar and used to scroll it.
     */
    private int step;
    private int stepCount;
    private String hint;

    ImgEditRecyclerviewAdapter mImgRecyclerviewAdapter;


    List<ImageData> mArrayListImageData = new ArrayList<>();
    int mPosition;
    String mLX = "";

    private int screenX;
    /**
     * Set by updata so that the next initData keeps the existing lists instead of clearing them;
     * initData sets it back to false.
     */
    boolean isUpdata = false;   //判断是更新 还是第一次数据填充
    /**
     * Values go into the arguments Bundle so they survive fragment re-creation; onCreate must read
     * them under the same keys, including the spelling "hinTxt".
     */
    public static HousePropertyFragment newInstance(String hintxt, int step, int stepCount) {
        HousePropertyFragment fragment = new HousePropertyFragment();
        Bundle bundle = new Bundle();
        bundle.putString("hinTxt", hintxt);
        bundle.putInt("step", step);
        bundle.putInt("stepCount", stepCount);
        fragment.setArguments(bundle);
        return fragment;
    }

    String mHint = "";

    boolean isOnlyRead = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, step and stepCount stay 0 and hint stays null, so the bar shows step
        // 0 and the hint text is hidden.
        if (getArguments() != null) {
            hint = getArguments().getString("hinTxt");
            step = getArguments().getInt("step");
            stepCount = getArguments().getInt("stepCount");
        }
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {

        // Order matters: initData has to put mArrayListImageData into the outer list before
        // initView hands that list to the adapter.
        initStep();
        initData();
        initView();

        // With -1 the fragment stands outside the step sequence and announces this through
        // LocalBroadcastManager, which reaches only receivers in this app registered for that
        // action.
        if (step == -1){
            LocalBroadcastManager.getInstance(getActivity1())
                    .sendBroadcast(new Intent("com.synero.yiwangtongapp.mvp.ZIZHI"));
        }
    }

    private void initStep() {
        if (step == -1) {
            stepView.setVisibility(View.GONE);
        } else {
            stepView.setVisibility(View.VISIBLE);
            stepView.setStep(step);
            stepView.setStepCount(stepCount);
            Point size = new Point();
            // getRealSize gives the full display width, which is used to centre the current step.
            getActivity1().getWindowManager().getDefaultDisplay().getRealSize(size);
            screenX = size.x;
            // Posting delays the scroll until the scroll view has been laid out and has a width to
            // scroll within.
            stepHsv.post(new Runnable() {
                @Override
                public void run() {
                    // Places the current step near mid-screen. For example, step 3, step width 200
                    // px and screen 1080 px give 3*200 - 540 + 10 = 70. HorizontalScrollView
                    // clamps a negative result to 0.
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
        // After updata the lists hold data to keep, so only the flag is reset. Otherwise both
        // lists are emptied, and the inner list becomes the single entry of the outer one.
        if (isUpdata) {
            isUpdata = false;
        } else {
            //这里是第一次上传图片
            mArrayListListImageData.clear();    //清除总集合
            mArrayListImageData.clear();        //清除旧数据
            mArrayListListImageData.add(mArrayListImageData);
        }
    }

    private void initView() {
        // Each call builds a fresh layout manager and adapter, so initView can run again from
        // updata over a different list object.
        GridLayoutManager mToGridLayoutManager = new GridLayoutManager(getContext(), 5);
        mToGridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(mToGridLayoutManager);
        //初始化所有图片的位置适配器
        mImgRecyclerviewAdapter = new ImgEditRecyclerviewAdapter(getContext(), R.layout.item_check_center_edit_img, mArrayListImageData);
        mRecyclerView.setAdapter(mImgRecyclerviewAdapter);
        mImgRecyclerviewAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Taps that ClickUtil reports as too fast are dropped, so a double tap cannot open
                // two popups.
                if (ClickUtil.isFastClick()) {
                    return;
                }

                // An entry whose lastName is "+" starts adding a picture through
                // showCameraPopueWindow with PicType.NORMAL_PIC. Any other entry opens the item
                // popup for row 0, the only row this fragment fills.
                if (!(mArrayListImageData.get(position).getLastName() == null) && mArrayListImageData.get(position).getLastName().equals("+")) {


                    // While isOnlyRead is set, adding is blocked with a toast.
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

        // Returns false as soon as any inner list holds exactly one entry. For example, a list
        // containing only its last tile fails, and one with two entries passes. An empty outer
        // list returns true.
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

        isUpdata = true;
        // An empty outer list means nothing has been set up yet, so the same first-fill setup as
        // initData runs here.
        if (mArrayListListImageData.size() == 0) {
            //这里是第一次上传图片
            mArrayListListImageData.clear();    //清除总集合
            mArrayListImageData.clear();        //清除旧数据
            mArrayListListImageData.add(mArrayListImageData);       //集合是初始化的数据
        } else {
            //已有数据时 重新指向第一组集合
            mArrayListImageData = mArrayListListImageData.get(0);
        }
        // initView has to run again, because the old adapter still holds the previous list object.
        initView();
    }

    @Override
    public List<List<ImageData>> getData() {
        //复制altList
        List<List<ImageData>> altList = new ArrayList<>();
        // Copies each inner list into a new ArrayList, so callers can add or remove entries
        // without changing the grid, while the ImageData objects themselves are shared. An outer
        // list holding one 3-entry list gives back one new 3-entry list.
        for (int i = 0; i < mArrayListListImageData.size(); i++) {
            List<ImageData> stepList = new ArrayList<>();
            for (int j = 0; j < mArrayListListImageData.get(i).size(); j++) {
                stepList.add(mArrayListListImageData.get(i).get(j));
            }
            altList.add(stepList);
        }
        List<ImageData> ll = altList.get(0);

        return altList;
    }

    @Override
    public void setOnPopupViewClick(View view, int row, int pos) {
        // row indexes the outer list and pos the inner one. The detail view reads through
        // mArrayListListImageData, and delete edits mArrayListImageData, which is the same list
        // when row is 0.
        RelativeLayout layoutMask = (RelativeLayout) view.findViewById(R.id.layout_mask);
        LinearLayout layoutDetail = (LinearLayout) view.findViewById(R.id.layout_detail);
        LinearLayout layoutDelete = (LinearLayout) view.findViewById(R.id.layout_delete);
        if (isOnlyRead) {
            // In read-only mode the delete action is hidden, so only detail, mask and cancel stay
            // active.
            layoutDelete.setVisibility(View.GONE);
        }
        LinearLayout layoutCancel = (LinearLayout) view.findViewById(R.id.layout_cancel);
        layoutMask.setOnClickListener(v -> getPopupWindow().dismiss());
        layoutDetail.setOnClickListener(v -> {
            Bitmap bitmap = mArrayListListImageData.get(row).get(pos).getBitmap();
            String url = mArrayListListImageData.get(row).get(pos).getUrl();
            //新开一个窗口查看大图
            if (url != null) {
                ImageDialog mImageDialog = new ImageDialog.Builder(getContext())
                        .setIcon(url).create();
                mImageDialog.show();
            }
            // If an entry has both a url and a bitmap, two dialogs open, the url one first.
            if (bitmap != null) {
                ImageDialog mImageDialog = new ImageDialog.Builder(getContext())
                        .setIcon(bitmap).create();
                mImageDialog.show();
            }
            getPopupWindow().dismiss();
        });
        layoutDelete.setOnClickListener(v -> {
            // Entries with a uuid are queued in mArrayDeleteUUID before removal for later use.
            // Entries without one, such as those made by addImage, are simply dropped.
            if (mArrayListImageData.get(pos).getUuid() != null) {
                //将这个数据加入要删除的集合，之后使用
                mArrayDeleteUUID.add(mArrayListImageData.get(pos));     //加入要删除的列表中
            }
            //这里应该把数据删除 。 进行刷新
            mArrayListImageData.remove(pos);

            mImgRecyclerviewAdapter.notifyDataSetChanged();
            getPopupWindow().dismiss();
        });
        layoutCancel.setOnClickListener(v -> getPopupWindow().dismiss());
    }

    /**
     * 添加图片
     */
    @Override
    public void addImage(Bitmap mBitmapImgAdd, String lx) {
        // Inserts at size()-1, just before the current last entry, so that entry stays last; with
        // 3 entries the new image lands at index 2. On an empty list the index is -1, and add
        // throws IndexOutOfBoundsException.
        ImageData image = new ImageData();
        image.setLastName(lx);
        image.setBitmap(mBitmapImgAdd);
        image.setError_code(0);
        image.setError_msg(null);
        mArrayListImageData.add(mArrayListImageData.size() - 1, image);
        //刷新数据
        mImgRecyclerviewAdapter.notifyDataSetChanged();
    }

    @Override
    protected BaseView getViewImpl() {
        return this;
    }

    @Override
    public int getXmlId() {
        // This layout must contain every id bound to this fragment, because the binding's required
        // lookups throw on a missing view.
        return R.layout.fragment_house_property;
    }
}
