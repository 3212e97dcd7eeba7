/*
 * Drives one step of a qualification edit flow that collects supporting-document pictures, with a
 * 有/无 selector deciding whether the picture section is shown and whether its data is reported.
 * onCreate reads the arguments set by newInstance. onInitView then runs initStep, initData and
 * initView in that order: it positions the step indicator, seeds or keeps the image row, and wires
 * the grid adapter. mArrayListImageData is the same object stored as row 0 of the inherited
 * mArrayListListImageData, so adds and deletes made through the adapter list show up in getData
 * and submit. updata re-links that row after data is loaded and sets isUpdata so the next initData
 * keeps it.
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
 * A simple {@link Fragment} subclass.
 * Use the {@link TaxRecordFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class TaxRecordFragment extends BaseQualityFragment   {

    private static final int RESULT_CAMERA_IMAGE = 1001;
    private static final int RESULT_LOAD_IMAGE = 1002;

    /**
     * Position in the step indicator; -1 hides the indicator and makes onInitView send a local
     * broadcast.
     */
    private int step;
    private int stepCount;

    @BindView(R.id.step_view)
    EditStepView stepView;

    @BindView(R.id.step_hsv)
    HorizontalScrollView stepHsv;

    /**
     * Full display width in pixels, read in initStep and used to center the current step.
     */
    private int screenX;

    @BindView(R.id.tv_zj)
    TextView mTvZJ;
    @BindView(R.id.layout_step_must_zhengmingwenjian)
    LinearLayout layoutStepMustZhengmingwenjian;
    @BindView(R.id.recycler_zm)
    RecyclerView mRecyclerView;

    ImgEditRecyclerviewAdapter mImgRecyclerviewAdapter;

    /**
     * Hint from the "hinTxt" argument; null or empty hides hintTxt instead of showing it.
     */
    String hint;
    @BindView(R.id.hint_txt)
    TextView hintTxt;
    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;

//有无

    List<ImageData> mArrayListImageData = new ArrayList<>();
    /**
     * Current 有/无 choice; only "有" shows the picture section, and "无" makes getData and
     * getDeleteUUIDData return null.
     */
    String mLX = "";
    int mPosition;


    @BindView(R.id.layout_zm)
    LinearLayout layoutZm;

    /**
     * Set by updata so the next initData keeps the loaded rows instead of clearing them; initData
     * resets it.
     */
    boolean isUpdata = false;
    String mHint = "";

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment TaxRecordFragment.
     */
    public static TaxRecordFragment newInstance(String hintxt, int step, int stepCount) {
        // The argument keys written here must match the ones onCreate reads.
        TaxRecordFragment fragment = new TaxRecordFragment();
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
        // Without arguments the fields keep their defaults: step 0, stepCount 0 and hint null,
        // which hides the hint.
        if (getArguments() != null) {
            hint = getArguments().getString("hinTxt");
            step = getArguments().getInt("step");
            stepCount = getArguments().getInt("stepCount");
        }

    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        // Order matters: initData must link mArrayListImageData into the row list before initView
        // hands that list to the adapter.
        initStep();
        initData();
        initView();
        // A step of -1 marks use outside the stepped flow; the broadcast is sent only after the
        // views are set up.
        if (step==-1){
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
            // Posted to the view's queue so the scroll runs after the current setup. Example: step
            // 3, step width 200 and screen 1080 give 600 - 540 + 10 = 70. HorizontalScrollView
            // clamps negative results, so early steps stay at 0.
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
        // After updata the loaded rows are kept once and the flag is cleared. Otherwise both lists
        // are emptied and the image list becomes row 0, so the two share one object.
        if (isUpdata) {
            isUpdata = false;
        } else {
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

        // The initial choice comes from the data: any entry gives "有", an empty list gives "无".
        if (mArrayListImageData.size()>0){
            mLX = "有";
        }else{
            mLX = "无";
        }
        mTvZJ.setText(mLX);
        refreshLX();
        // Five-column vertical grid; the adapter holds the live image list, so later adds and
        // removes need only notifyDataSetChanged.
        GridLayoutManager manager = new GridLayoutManager(getContext(), 5);
        manager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        mImgRecyclerviewAdapter = new ImgEditRecyclerviewAdapter(getContext(), R.layout.item_check_center_edit_img, mArrayListImageData);
        mRecyclerView.setAdapter(mImgRecyclerviewAdapter);
        mImgRecyclerviewAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Rapid repeat taps, as judged by ClickUtil, are ignored.
                if (ClickUtil.isFastClick()) {
                    return;
                }
                // An entry whose lastName is "+" is the add tile: read-only steps get a toast,
                // otherwise the picture-source popup opens. Any other entry opens the options
                // popup for row 0, the only row used here.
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

    private void ZJEvent() {
        // Offers the two choices in a PopSelectMenu anchored to mTvZJ.
        ArrayList<String> list = new ArrayList<>();
        list.add("有");
        list.add("无");
        PopSelectMenu menu = new PopSelectMenu(mTvZJ, getActivity1(), list);
        menu.show();
        menu.setmOnOKClickListener(new PopSelectMenu.OnOKClickListener() {
            @Override
            public void onClick(String data, int p) {
                // The old text is read before it is overwritten, so the layout is refreshed only
                // when the choice actually changes.
                String lastLX=mTvZJ.getText().toString();
                mTvZJ.setText(data);
                mLX = data;
                if(!lastLX.equals(data)) {
                    refreshLX();
                }
                menu.dismiss();
            }
        });
    }

    //根据有无显示证明文件布局
    private void refreshLX() {
        // Any value other than "有", including the initial empty string, hides the section.
        if (mLX.equals("无")) {
            layoutZm.setVisibility(View.GONE);
        } else if (mLX.equals("有")) {
            layoutZm.setVisibility(View.VISIBLE);
        } else {
            layoutZm.setVisibility(View.GONE);

        }
    }

    @Override
    public List<ImageData> getDeleteUUIDData() {
        // With "无" chosen, null is returned in place of the base class's deletion list.
        if(mLX.equals("无")){
                return null;
        }else{
            return super.getDeleteUUIDData();
        }

    }

    @Override
    public List<List<ImageData>> getData() {

        // No images are reported when "无" is chosen.
        if(mLX.equals("无")){
            return null;
        }
        List<List<ImageData>> listlist = new ArrayList<>();

        // Each row is copied into a new list, so the caller gets fresh lists that hold the same
        // ImageData objects and don't change with later edits here.
        for (int i = 0; i < mArrayListListImageData.size(); i++) {
            List<ImageData> imageData = new ArrayList<>();
            for (int j = 0; j < mArrayListListImageData.get(i).size(); j++) {
                imageData.add(mArrayListListImageData.get(i).get(j));
            }
            listlist.add(imageData);
        }
        List<ImageData> imageData = listlist.get(0);
        return listlist;
    }


    /**
     * 此步骤完成此方法
     *
     * @return 可以回下一个步骤为true
     */
    @Override
    public boolean submit() {
        // If the selector still shows the prompt text, no choice was made, so the step cannot
        // advance.
        if(mTvZJ.getText().toString().equals("请选择")){
            return false;
        }
        // With "有", a row of exactly one entry counts as having no picture besides that entry; a
        // next_hint dialog is shown and the step is blocked.
        if(mLX.equals("有")){
            for (int i = 0; i < mArrayListListImageData.size(); i++) {
                if (mArrayListListImageData.get(i).size() == 1) {
                    new BaseDialog(getActivity1(), "提示", getString(R.string.next_hint), true, false);
                    return false;
                }
            }
        }

        return true;
    }

    @Override
    public void updata() {
        // The flag makes the next initData skip its reset; this call itself only runs initView.
        isUpdata = true;

        // With no rows loaded, one row backed by the image list is re-seeded. Otherwise row 0 is
        // adopted as the image list, so the adapter edits the stored row.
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
    public void setOnPopupViewClick(View view, int row, int pos) {
        // Wires the options popup for the entry at row/pos; in read-only mode the delete option is
        // hidden.
        RelativeLayout mask = view.findViewById(R.id.layout_mask);
        LinearLayout detail = view.findViewById(R.id.layout_detail);
        LinearLayout delete = view.findViewById(R.id.layout_delete);
        if (isOnlyRead) {
            delete.setVisibility(View.GONE);
        }
        LinearLayout cancel = view.findViewById(R.id.layout_cancel);
        mask.setOnClickListener(v -> {
            getPopupWindow().dismiss();
        });
        detail.setOnClickListener(v -> {
            // The preview reads from the row list while delete uses the image list; they agree
            // because row 0 is that same list. A url dialog and a bitmap dialog are each shown
            // independently when their value is set.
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
        delete.setOnClickListener(v -> {
            // Entries with a uuid are queued in mArrayDeleteUUID before removal; entries without
            // one are simply dropped.
            if (mArrayListImageData.get(pos).getUuid() != null) {
                mArrayDeleteUUID.add(mArrayListImageData.get(pos));

            }
            mArrayListImageData.remove(pos);
            mImgRecyclerviewAdapter.notifyDataSetChanged();
            getPopupWindow().dismiss();
        });
        cancel.setOnClickListener(v -> {
            getPopupWindow().dismiss();
        });
    }

    @Override
    public void addImage(Bitmap bitmap, String lastName) {
        // A freshly added picture starts with error code 0 and no error message.
        ImageData imageData = new ImageData();
        imageData.setLastName(lastName);
        imageData.setBitmap(bitmap);
        imageData.setError_code(0);
        imageData.setError_msg(null);
        // Inserts before the last entry so the trailing item stays last; the list needs at least
        // one entry, since size() - 1 is -1 when it is empty.
        mArrayListImageData.add(mArrayListImageData.size() - 1, imageData);
        mImgRecyclerviewAdapter.notifyDataSetChanged();
    }

    @Override
    protected BaseView getViewImpl() {
        return this;
    }

    @Override
    public int getXmlId() {
        return R.layout.fragment_tax_record;
    }
}
