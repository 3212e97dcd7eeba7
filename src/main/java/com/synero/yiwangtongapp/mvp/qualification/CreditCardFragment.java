/*
 * Runs one step of a stepped editing flow: the user answers 是 or 否 from a popup menu, and if the
 * answer is 是, fills a five-column grid of photos that can be added, viewed or deleted.
 * newInstance packs hint, step and stepCount into arguments, and onCreate reads them back.
 * onInitView then runs initStep, initData and initView in that order. The photo list
 * mArrayListImageData is kept as the only entry of mArrayListListImageData, so edits made through
 * the grid's adapter appear in submit and getData. updata swaps in loaded data, rebuilds the grid
 * and sets isUpdata so that the next initData keeps that data.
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
import com.synero.yiwangtongapp.widget.PopSelectMenu;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Relies on inherited state that is not declared here (isOnlyRead, mArrayListListImageData,
 * mArrayDeleteUUID) and overrides the base fragment's submit, data and popup hooks.
 */
public class CreditCardFragment extends BaseQualityFragment {
    private static final int RESULT_CAMERA_IMAGE = 1001;
    private static final int RESULT_LOAD_IMAGE = 1002;
    /**
     * Photos of the one group this step shows; the adapter renders this same list, and updata may
     * replace it with group 0 of mArrayListListImageData.
     */
    List<ImageData> mArrayListImageData = new ArrayList<>();
    @BindView(R.id.step_view)
    EditStepView stepView;
    @BindView(R.id.step_hsv)
    HorizontalScrollView stepHsv;
    @BindView(R.id.hint_txt)
    TextView hintTxt;
    @BindView(R.id.recycler_zm)
    RecyclerView mRecyclerView;
    @BindView(R.id.layout_zm)
    LinearLayout mLayout;
    @BindView(R.id.tv_zj)
    TextView mTvZJ;
    @BindView(R.id.layout_step_maij_card)
    LinearLayout layoutStepMaijCard;
    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;
    @BindView(R.id.choose_tv)
    TextView chooseTv;
    int mPosition;
    ImgEditRecyclerviewAdapter mImgRecyclerviewAdapter;
    /**
     * Current answer; refreshLX, submit, getData and getDeleteUUIDData all branch on it, and any
     * value other than 是 or 否 hides the photo section.
     */
    String mLX = "";
    /**
     * Set by updata so that the next initData keeps the loaded lists instead of clearing them;
     * initData resets it after one use.
     */
    boolean isUpdata = false;
    String mHint = "";
    /**
     * Screen width in pixels, read in initStep to centre the current step in the horizontal scroll
     * view.
     */
    private int screenX;
    String hint;
    private int step;
    private int stepCount;

    public CreditCardFragment() {

    }

    /**
     * The argument keys must match those read in onCreate; a step of -1 hides the step bar and
     * makes onInitView send the local broadcast.
     */
    public static CreditCardFragment newInstance(String hintxt, int step, int stepCount) {
        CreditCardFragment fragment = new CreditCardFragment();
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
        // Without arguments, hint stays null and step and stepCount stay 0, so the step bar shows
        // step 0 and the hint text is hidden.
        if (getArguments() != null) {
            hint = getArguments().getString("hinTxt");
            step = getArguments().getInt("step");
            stepCount = getArguments().getInt("stepCount");
        }
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        // initData must run before initView, because initView builds the adapter on the list that
        // initData has just reset.
        initStep();
        initData();
        initView();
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
            getActivity1().getWindowManager().getDefaultDisplay().getRealSize(point);
            screenX = point.x;
            // Posting the scroll queues it to run after the current setup. The offset places the
            // current step near mid-screen: with step 3, a step width of 200 and screenX 1080, it
            // scrolls to 3*200-540+10 = 70.
            stepHsv.post(new Runnable() {
                @Override
                public void run() {
                    stepHsv.scrollTo(step*stepView.getStepWidth()-screenX/2+10, 0);
                }

            });
        }

        // A null or empty hint hides the hint view instead of leaving a blank line.
        if (hint != null && !hint.isEmpty()) {
            hintTxt.setText(hint);
        } else {
            hintTxt.setVisibility(View.GONE);
        }
    }

    private void initData() {
        chooseTv.setText("是否进行交易资金托管");
        if (isUpdata) {
            isUpdata = false;
        } else {
            // Clear both lists, then register the image list as the only group, so group 0 and
            // mArrayListImageData are the same object.
            mArrayListListImageData.clear();
            mArrayListImageData.clear();
            mArrayListListImageData.add(mArrayListImageData);
        }
    }

    private void initView() {
        mTvZJ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ZJEvent();
            }
        });
        // A list that already holds entries, as after updata, starts the answer at 是; an empty
        // list starts it at 否.
        if (mArrayListImageData.size() > 0) {
            mLX = "是";
        } else {
            mLX = "否";
        }
        mTvZJ.setText(mLX);
        refreshLX();
        GridLayoutManager mgr = new GridLayoutManager(getContext(), 5);
        mgr.setOrientation(GridLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(mgr);
        mImgRecyclerviewAdapter = new ImgEditRecyclerviewAdapter(getContext(), R.layout.item_check_center_edit_img, mArrayListImageData);
        mRecyclerView.setAdapter(mImgRecyclerviewAdapter);
        mImgRecyclerviewAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (ClickUtil.isFastClick()) return;
                // An entry whose last name is "+" acts as the add tile. In read-only mode, tapping
                // it only shows a toast; otherwise it opens the camera popup for a normal picture.
                if (mArrayListImageData.get(position).getLastName() != null && mArrayListImageData.get(position).getLastName().equals("+")) {

                    if (isOnlyRead){
                        ToastUtils.toastLong(getActivity1(), "此步骤不能编辑");
                        return;
                    }else {
                        showCameraPopueWindow(PicType.NORMAL_PIC);
                    }
                } else {
                    // Any other entry opens the item popup, passing group 0 and this item's
                    // position.
                    showPopueWindow(0, position);
                }

            }
        });
        mImgRecyclerviewAdapter.notifyDataSetChanged();
    }

    @Override
    public boolean submit() {
        // A label still reading 请选择 means no answer has been picked, and submission is refused
        // without a dialog.
        if (mTvZJ.getText().toString().equals("请选择")) return false;
        // With 是, any group holding only one entry counts as lacking photos: the next_hint dialog
        // is built and submission is refused. A 否 answer skips this check.
        if (mLX.equals("是")) {
            for (int i = 0; i < mArrayListListImageData.size(); i++) {
                if (mArrayListListImageData.get(i).size() == 1) {
                    new BaseDialog(getActivity1(), "提示", getString(R.string.next_hint), true, false);
                    return false;
                }
            }
        }
        return true;
    }

    private void ZJEvent() {
        ArrayList<String> listStr = new ArrayList<>();
        listStr.add("是");
        listStr.add("否");
        // The menu is anchored to mTvZJ and offers exactly 是 and 否.
        final PopSelectMenu menu = new PopSelectMenu(mTvZJ, getActivity1(), listStr);
        menu.show();

        menu.setmOnOKClickListener(new PopSelectMenu.OnOKClickListener() {
            @Override
            public void onClick(String s, int position) {
                String last = mTvZJ.getText().toString();
                mTvZJ.setText(s);
                mLX = s;
                // The label and mLX update on every pick, but refreshLX runs only when the answer
                // actually changes.
                if (!last.equals(s)) {
                    refreshLX();
                }
                menu.dismiss();
            }
        });
    }

    @Override
    public List<ImageData> getDeleteUUIDData() {
        // With 否 the photos are not submitted, so no deletions are reported; otherwise the base
        // class's list is returned.
        if (mLX.equals("否")) return null;
        return super.getDeleteUUIDData();
    }

    private void refreshLX() {
        // Only 是 shows the photo section; 否 and any other value, such as the initial empty string,
        // hide it.
        if (mLX.equals("否")) {
            mLayout.setVisibility(View.GONE);
        } else if (mLX.equals("是")) {
            mLayout.setVisibility(View.VISIBLE);
        } else {
            mLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void updata() {
        isUpdata = true;
        // With no loaded groups, recreate the single empty group as initData does; otherwise point
        // mArrayListImageData at group 0 so the adapter built by initView edits the loaded data.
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
        // Returns null for 否. Otherwise every group is copied into a new list while the ImageData
        // objects stay shared; groups of sizes 3 and 1 yield two new lists of sizes 3 and 1.
        if (mLX.equals("否")) return null;
        List<List<ImageData>> listList = new ArrayList<>();
        for (int i = 0; i < mArrayListListImageData.size(); i++) {
            List<ImageData> list = new ArrayList<>();
            for (int j = 0; j < mArrayListListImageData.get(i).size(); j++) {
                list.add(mArrayListListImageData.get(i).get(j));
            }
            listList.add(list);
        }
        List<ImageData> list = listList.get(0);
        return listList;
    }

    @Override
    public void setOnPopupViewClick(View contentView, int position, int data) {
        // position picks the group and data picks the item inside it. The mask and the cancel
        // button only close the popup, and the delete button is hidden in read-only mode.
        RelativeLayout layoutMask = (RelativeLayout) contentView.findViewById(R.id.layout_mask);
        LinearLayout layoutDetail = (LinearLayout) contentView.findViewById(R.id.layout_detail);
        LinearLayout layoutDelete = (LinearLayout) contentView.findViewById(R.id.layout_delete);
        if (isOnlyRead) layoutDelete.setVisibility(View.GONE);
        LinearLayout layoutCancel = (LinearLayout) contentView.findViewById(R.id.layout_cancel);
        layoutMask.setOnClickListener(v -> {
            getPopupWindow().dismiss();
        });
        layoutDetail.setOnClickListener(v -> {
            // A url and a bitmap may both be set, in which case two dialogs open, the url one
            // first.
            Bitmap bitmap = mArrayListListImageData.get(position).get(data).getBitmap();
            String url = mArrayListListImageData.get(position).get(data).getUrl();
            if (url != null) {
                new ImageDialog.Builder(getContext()).setIcon(url).create().show();
            }
            if (bitmap != null) {
                new ImageDialog.Builder(getContext()).setIcon(bitmap)
                        .create()
                        .show();
            }
            getPopupWindow().dismiss();
        });
        layoutDelete.setOnClickListener(v -> {
            // Delete works on mArrayListImageData, which is group 0. An entry with a uuid is
            // queued in mArrayDeleteUUID before removal so that getDeleteUUIDData reports it; an
            // entry without one is simply dropped.
            if (mArrayListImageData.get(data).getUuid() != null) {
                mArrayDeleteUUID.add(mArrayListImageData.get(data));
            }
            mArrayListImageData.remove(data);
            mImgRecyclerviewAdapter.notifyDataSetChanged();
            getPopupWindow().dismiss();
        });
        layoutCancel.setOnClickListener(v -> {
            getPopupWindow().dismiss();
        });
    }

    @Override
    public void addImage(Bitmap bitmap, String code) {
        // A new image carries the given code as its last name and a cleared error state.
        ImageData imageData = new ImageData();
        imageData.setLastName(code);
        imageData.setBitmap(bitmap);
        imageData.setError_code(0);
        imageData.setError_msg(null);

        // Inserting at size()-1 keeps the last entry last: [a, +] becomes [a, new, +]. An empty
        // list gives index -1, and the insert fails.
        mArrayListImageData.add(mArrayListImageData.size() - 1, imageData);
        mImgRecyclerviewAdapter.notifyDataSetChanged();
    }

    @Override
    protected BaseView getViewImpl() {
        return this;
    }

    @Override
    public int getXmlId() {
        // This layout must contain every id bound to the fields above.
        return R.layout.fragment_creditcard;
    }
}
