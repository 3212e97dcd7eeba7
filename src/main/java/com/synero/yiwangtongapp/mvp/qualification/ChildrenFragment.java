/*
 * Drives the children step of a qualification form. The user answers whether there are children,
 * adds one row per child with an ID card or a household register as the document, captures
 * pictures through the camera or ID-card OCR, and fills in personal fields in an edit dialog. Each
 * child is a twelve-entry ImageData list in mArrayListListImageData: index 2 holds the pictures,
 * 10 the document type and 11 the ID side last scanned. mPosition and mCol record which row and
 * picture slot the next camera or OCR result will fill. initData clears both lists unless updata
 * has set isUpdata first. submit, getData and the delete-list getters hand the state to the
 * caller, and return early when "无" (none) was chosen.
 */
package com.synero.yiwangtongapp.mvp.qualification;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.baidu.ocr.sdk.model.IDCardResult;
import com.baidu.ocr.ui.camera.CameraActivity;
import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.base.BaseQualityFragment;
import com.synero.yiwangtongapp.base.BaseView;
import com.synero.yiwangtongapp.mvp.checkCenterEdit.ImageData;
import com.synero.yiwangtongapp.mvp.qualification.adapter.ZiNvRecyclerviewAdapter;
import com.synero.yiwangtongapp.mvp.qualification.constant.PicType;
import com.synero.yiwangtongapp.mvp.qualification.view.EditStepView;
import com.synero.yiwangtongapp.properties.Constant;
import com.synero.yiwangtongapp.utils.ClickUtil;
import com.synero.yiwangtongapp.utils.FileUtil;
import com.synero.yiwangtongapp.utils.TimeUtil;
import com.synero.yiwangtongapp.utils.ToastUtils;
import com.synero.yiwangtongapp.widget.BaseDialog;
import com.synero.yiwangtongapp.widget.ImageDialog;
import com.synero.yiwangtongapp.widget.PopSelectMenu;
import com.synero.yiwangtongapp.widget.QuickDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Dictionary;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;

/*
 * 子女信息fragment
 *
 * */
public class ChildrenFragment extends BaseQualityFragment {

    @BindView(R.id.hint_txt)
    TextView hintTxt;

    @BindView(R.id.bt_add)
    Button btAdd;

    @BindView(R.id.select_tv)
    TextView selectTv;

    @BindView(R.id.recycler_zn)
    RecyclerView recyclerZn;

    @BindView(R.id.tv_zn)
    TextView tvZn;

    @BindView(R.id.layout_zn)
    LinearLayout layoutZn;


    /**
     * Row index in mArrayListListImageData that the next OCR result, addImage call or edit dialog
     * works on; set by the row callbacks, and by initSelectDialog to the newly added last row.
     */
    int mPosition;
    /**
     * Picture slot inside the row's index-2 list that the next capture fills; for an ID card slot
     * 0 is the front and 1 the back, as onSideClick and initSelectDialog set it.
     */
    int mCol;
    /**
     * Replaced with a new adapter on every initView call, but always built over the same
     * mArrayListListImageData, so list changes show up after a notifyDataSetChanged.
     */
    ZiNvRecyclerviewAdapter peiouRecyclerviewAdapter;

    /**
     * Text for hintTxt; when it is null or empty, initStep hides the hint view instead.
     */
    private String hint;
    /**
     * A value of 1 switches the labels, validation toasts and the default relation remark to the
     * under-18 wording; any other value uses the general children wording.
     */
    private int childType;
    /**
     * Index of this page in the step bar; -1 hides the bar and makes onInitView send the local
     * broadcast.
     */
    private int step;

    @BindView(R.id.step_view)
    EditStepView stepView;

    @BindView(R.id.step_hsv)
    HorizontalScrollView stepHsv;

    @BindView(R.id.layout_step_zinv2)
    LinearLayout layoutStepZinv2;

    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;
    /**
     * Total number of steps handed to the step view; only used when step is not -1.
     */
    private int stepCount;
    /**
     * 屏幕宽度
     *
     */
    private int screenX;

    /**
     * Set to the first child's row by updata when rows exist, and cleared together with the row
     * list in initData and updata.
     */
    List<ImageData> mArrayListImageData = new ArrayList<>();
    /**
     * Saved pictures deleted from rows, grouped by the parent row's z_uuid; getDeleteFUUIDData
     * flattens it after dropping rows that were deleted whole.
     */
    Dictionary<String, List<ImageData>> listDeleteDictionary = new Hashtable<>();

    /**
     * Read only by the household-registration menu in createDialog, where "2" adds the
     * Constant.UPLOAD_WS options to the list.
     */
    private String userType;

    /**
     * Packs the arguments under the keys that onCreate reads back, so both sides must keep the
     * same key strings.
     */
    public static ChildrenFragment newInstance(String hintxt, int childType, int step,int stepCount,String userType) {
        ChildrenFragment fragment = new ChildrenFragment();
        Bundle args = new Bundle();
        args.putString("hinTxt", hintxt);
        args.putInt("childType", childType);
        args.putInt("step", step);
        args.putInt("stepCount", stepCount);
        args.putString("USER_TYPE", userType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the fields keep their Java defaults: step 0 shows the step bar at step
        // 0, and a null hint hides the hint view.
        if (getArguments() != null) {
            hint = getArguments().getString("hinTxt");
            childType=getArguments().getInt("childType");
            step=getArguments().getInt("step");
            stepCount=getArguments().getInt("stepCount");
            userType=getArguments().getString("USER_TYPE");
        }
    }

    /**
     * Order matters: initStep and initData need the bound views, and initData registers the click
     * handlers before any row can be added.
     */
    @Override
    protected void onInitView(Bundle savedInstanceState) {
        if (childType==1){
            selectTv.setText("有无18周岁以下子女");
            btAdd.setText("添加18周岁以下子女");
        }else{
            selectTv.setText("有无未成年子女");
            btAdd.setText("添加其他子女");
        }
        initStep();
        initData();
        // A page shown without the step bar announces itself through a local broadcast with this
        // action string; receivers are registered elsewhere.
        if (step==-1){
            LocalBroadcastManager.getInstance(getActivity1())
                    .sendBroadcast(new Intent("com.synero.yiwangtongapp.mvp.ZIZHI"));
        }
    }

    /**
     * 初始化分步步骤
     *
     * */
    private void initStep() {
       // Hides the step bar when step is -1; otherwise configures it and scrolls so the current
       // step sits near the screen centre.
       if (step==-1){
           stepView.setVisibility(View.GONE);
       }else{
           stepView.setVisibility(View.VISIBLE);
           stepView.setStep(step);
           stepView.setStepCount(stepCount);
           // getRealSize gives the full display width, including any system decoration, so the
           // centring math uses the physical width.
           Point point = new Point();
           getActivity1().getWindowManager().getDefaultDisplay().getRealSize(point);
           screenX = point.x;
           // Posted to the view's queue so the scroll runs after the view is laid out; before
           // layout the scroll range is zero and the position would be clamped to 0.
           stepHsv.post(new Runnable() {
               @Override
               public void run() {
                   // Scroll x = step * stepWidth - screenX / 2 + 10; for step 3, width 200 and a
                   // 1080 screen that is 600 - 540 + 10 = 70, while for step 1 the result -330 is
                   // clamped by HorizontalScrollView to 0.
                   stepHsv.scrollTo(
                           step * stepView.getStepWidth() - screenX / 2 + 10, 0);
               }
           });
       }
        if (hint!=null&&!hint.isEmpty()){
            hintTxt.setText(hint);
        }else{
            hintTxt.setVisibility(View.GONE);
        }



    }

    /**
     * Current yes/no answer: "有" (has children), "无" (none) or "" before any choice; refreshLX,
     * submit, getData and the delete getters all branch on it.
     */
    String mLX = "";
    /**
     * Set by updata so the next initData keeps the loaded rows instead of clearing them; initData
     * resets it after one use.
     */
    boolean isUpdata = false;

    /**
     * Shows a two-item popup under tvZn; picking an item stores it in mLX, updates the layout and,
     * for "有", opens the document-type dialog to add a child.
     */
    void ZNEvent() {

        ArrayList<String> menuall=new ArrayList<>();
        menuall.add("有");
        menuall.add("无");

        PopSelectMenu menu = new PopSelectMenu(tvZn, getActivity1(), menuall);
        menu.show();
        menu.setmOnOKClickListener(new PopSelectMenu.OnOKClickListener() {
            @Override
            public void onClick(String data,int position) {
                String lastLX =tvZn.getText().toString();
                tvZn.setText(data);
                mLX = data;
                // The layout is only refreshed when the answer changes, but choosing "有" below
                // opens the add dialog every time, even when it was already selected.
                if (!lastLX.equals(data)) {
                    refreshLX();
                }
                if (mLX.equals("有")) {
                    initSelectDialog();
                }
                menu.dismiss();
            }
        });

    }

    /**
     * For "有" the child list and add button are shown, for "无" both are hidden; for any other
     * value (such as the initial "") only the list is hidden and the add button keeps its current
     * visibility.
     */
    void refreshLX() {
        tvZn.setText(mLX);
        if (mLX.equals("有")) {
            layoutZn.setVisibility(View.VISIBLE);
            btAdd.setVisibility(View.VISIBLE);
        } else if (mLX.equals("无")) {
            layoutZn.setVisibility(View.GONE);
            btAdd.setVisibility(View.GONE);
        } else {
            layoutZn.setVisibility(View.GONE);
        }

    }

    /**
     * Wires the answer selector and the add button, then decides whether the existing rows survive
     * this setup pass.
     */
    private void initData() {
        // In read-only mode children cannot be added; the answer selector stays clickable but only
        // shows a toast.
        if (isOnlyRead) {
            btAdd.setVisibility(View.GONE);
        }
        tvZn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isOnlyRead){
                    ToastUtils.toastLong(getActivity1(),"此步骤不能编辑");
                    return;
                }
                ZNEvent();
            }
        });

        btAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no rows the dialog opens at once; otherwise every existing row must pass
                // the checks below before another child can be added, and the first failing row
                // stops with a toast.
                if (mArrayListListImageData.size() == 0) {
                    initSelectDialog();
                } else {
                    //判断已添加的子女是否填写完整
                    for (int i = 0; i < mArrayListListImageData.size(); i++) {
                        List<ImageData> imageDataList = mArrayListListImageData.get(i);
                        // Name (index 0) and ID number (index 1) must be non-null and non-empty.
                        if (imageDataList.get(0).getRemark() == null || imageDataList.get(0).getRemark().equals("")) {
                            ToastUtils.toastShort(getActivity1(), "请将当前子女信息填写完整");
                            return;
                        }
                        if (imageDataList.get(1).getRemark() == null || imageDataList.get(1).getRemark().equals("") ) {
                            ToastUtils.toastShort(getActivity1(), "请将当前子女信息填写完整");
                            return;
                        }
                        // The document type at index 10 decides the picture rule; a type other
                        // than the two checked here skips picture checks.
                        if (imageDataList.get(10).getRemark().equals("身份证")) {
                            List<ImageData> iList = imageDataList.get(2).getImageDatas();
                            // An ID card row passes when both slots 0 and 1 have bitmaps, or both
                            // have URLs; a row with one bitmap and one URL is rejected. The list
                            // must already hold two entries for these get calls.
                            if ((iList.get(0).getBitmap() == null || iList.get(1).getBitmap() == null) && (iList.get(0).getUrl() == null || iList.get(1).getUrl() == null)) {
                                ToastUtils.toastShort(getActivity1(), "请将当前子女信息填写完整");
                                return;
                            }
                        } else if (imageDataList.get(10).getRemark().equals("户口本")) {
                            List<ImageData> iList = imageDataList.get(2).getImageDatas();
                            // A household-register row needs at least two pictures; zero or one is
                            // rejected.
                            if (iList.size() == 1 || iList.size() == 0 ) {
                                ToastUtils.toastShort(getActivity1(), "请将当前子女信息填写完整");
                                return;
                            }
                        }

                        // Indices 4 to 9 are only checked for null here, so an empty string
                        // passes; submit applies stricter non-empty checks to most of them.
                        if (imageDataList.get(4).getRemark() == null) {
                            ToastUtils.toastShort(getActivity1(), "请将当前子女信息填写完整");
                            return;
                        }

                        if (imageDataList.get(5).getRemark() == null) {
                            ToastUtils.toastShort(getActivity1(), "请将当前子女信息填写完整");
                            return;
                        }

                        if (imageDataList.get(6).getRemark() == null) {
                            ToastUtils.toastShort(getActivity1(), "请将当前子女信息填写完整");
                            return;
                        }

                        if (imageDataList.get(7).getRemark() == null) {
                            ToastUtils.toastShort(getActivity1(), "请将当前子女信息填写完整");
                            return;
                        }

                        if (imageDataList.get(8).getRemark() == null) {
                            ToastUtils.toastShort(getActivity1(), "请将当前子女信息填写完整");
                            return;
                        }
                        if (imageDataList.get(9).getRemark() == null) {
                            ToastUtils.toastShort(getActivity1(), "请将当前子女信息填写完整");
                            return;
                        }

                    }
                    initSelectDialog();
                }
            }
        });

        // Without a preceding updata call, every setup pass starts from empty lists, discarding
        // any rows that were present.
        if (isUpdata) {
            isUpdata = false;
        } else {
            mArrayListListImageData.clear();
            mArrayListImageData.clear();
        }
    }

    /**
     * Builds a fresh adapter over the row list and attaches drag, click and row callbacks; called
     * by updata and by addChild when the first row is added.
     */
    private void initView() {
        recyclerZn.setVisibility(View.VISIBLE);
        // The previous adapter, if any, has swiping turned off before being replaced.
        if (peiouRecyclerviewAdapter != null) {
            peiouRecyclerviewAdapter.disableSwipeItem();
        }
        refreshLX();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerZn.setLayoutManager(linearLayoutManager);

        peiouRecyclerviewAdapter = new ZiNvRecyclerviewAdapter(R.layout.item_step_user_info_child_edit, mArrayListListImageData);
        recyclerZn.setAdapter(peiouRecyclerviewAdapter);

        // The drag-and-swipe callback is attached through an ItemTouchHelper, but swiping stays
        // disabled by the disableSwipeItem call further down until initIDcardSelectDialog enables
        // it.
        ItemDragAndSwipeCallback itemDragAndSwipeCallback = new ItemDragAndSwipeCallback(peiouRecyclerviewAdapter);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemDragAndSwipeCallback);
        itemTouchHelper.attachToRecyclerView(recyclerZn);

        peiouRecyclerviewAdapter.bindToRecyclerView(recyclerZn);
        peiouRecyclerviewAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {

                // Rapid repeated taps are dropped so only one dialog opens.
                if (ClickUtil.isFastClick()){
                    return;
                }
                // Tapping a row's picture list only records the row; the picture callbacks below
                // handle the slot.
                if (view.getId() == R.id.recycler) {

                    mPosition = position;
                }
                // Any of these text fields opens the edit dialog for the whole row, unless the
                // step is read-only.
                if (view.getId() == R.id.tv_name || view.getId() == R.id.tv_card
                        || view.getId() == R.id.tv_dh
                        || view.getId() == R.id.tv_gx
                        || view.getId() == R.id.tv_hf
                        || view.getId() == R.id.tv_gj
                        || view.getId() == R.id.tv_hj
                        || view.getId() == R.id.tv_szd) {

                    if (isOnlyRead){
                        ToastUtils.toastLong(getActivity1(),"此步骤不能编辑");
                        return;
                    }

                    mPosition = position;
                    createDialog(position);

                }

            }
        });
        peiouRecyclerviewAdapter.disableSwipeItem();

        // Callbacks from the row's picture area, reported with the row index, slot index and, for
        // ID cards, the side.
        peiouRecyclerviewAdapter.setItemRecyclerview(new ZiNvRecyclerviewAdapter.itemRecyclerview() {
            @Override
            public void onItemChildClick(int postion, int col, int UpPicType) {
                mPosition = postion;
                mCol = col;
                // An empty slot (no bitmap and no URL) starts a household-register capture; a
                // filled slot opens the preview and delete popup for that row and slot, which is
                // still offered in read-only mode.
                if ((mArrayListListImageData.get(postion).get(2).getImageDatas().get(col).getBitmap() == null
                        && mArrayListListImageData.get(postion).get(2).getImageDatas().get(col).getUrl() == null) ) {

                    if (isOnlyRead){
                        ToastUtils.toastLong(getActivity1(),"此步骤不能编辑");
                        return;
                    }

                    // PicType.HOUSEHOLD_PIC is used here whatever the row's document type; the
                    // captured image comes back through addImage into mPosition and mCol.
                    showCameraPopueWindow(PicType.HOUSEHOLD_PIC);
                } else {
                    showPopueWindow(postion, col);
                }
            }

            // Handles the ID card front and back buttons; both launch the OCR camera with request
            // code 102, and the result later reaches getIDCardData with mCol set here.
            @Override
            public void onSideClick(int position, String gz_hk) {
                mPosition = position;
                if (gz_hk.equals("正面")) {
                    mCol = 0;

                    if (isOnlyRead){
                        ToastUtils.toastLong(getActivity1(),"此步骤不能编辑");
                        return;
                    }

                    Intent intent = new Intent(getContext(), CameraActivity.class);
                    intent.putExtra("outputFilePath",
                            FileUtil.getSaveFile(getActivity1().getApplication()).getAbsolutePath());
                    intent.putExtra("nativeEnable", true);
                    intent.putExtra("nativeEnableManual", true);
                    intent.putExtra("contentType", "IDCardFront");
                    startActivityForResult(intent, 102);
                } else {
                    mCol = 1;
                    // The back can only be captured once the picture list has at least two
                    // entries; this check runs before the read-only check, so a read-only user may
                    // see this toast instead.
                    if (mArrayListListImageData.get(mPosition).get(2).getImageDatas().size() < 2) {
                        ToastUtils.toastLong(getActivity1(),"请先上传正面");
                        return;
                    }

                    if (isOnlyRead){
                        ToastUtils.toastLong(getActivity1(),"此步骤不能编辑");
                        return;
                    }

                    Intent intent = new Intent(getContext(), CameraActivity.class);
                    intent.putExtra("outputFilePath",
                            FileUtil.getSaveFile(getActivity1().getApplication()).getAbsolutePath());
                    intent.putExtra("nativeEnable", true);
                    intent.putExtra("nativeEnableManual", true);
                    intent.putExtra("contentType", "IDCardBack");
                    startActivityForResult(intent, 102);
                }

            }

            // Removing a child row; if the row carries a z_uuid at index 3 it was saved before, so
            // it is queued in mArrayDeleteUUID for deletion, and the row is dropped from the list
            // either way.
            @Override
            public void delClick(int postion) {
                delZUUID = mArrayListListImageData.get(postion).get(3).getZ_uuid();
                if (delZUUID != null && !delZUUID.isEmpty()) {//表示已经保存过了

                    ImageData imageDeleteData = new ImageData();
                    imageDeleteData.setZ_uuid(delZUUID);
                    mArrayDeleteUUID.add(imageDeleteData);//整单张户口删除
                }
                mArrayListListImageData.remove(postion);
                peiouRecyclerviewAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Holds the z_uuid of the last row removed by delClick; empty until then.
     */
    String delZUUID = "";

    /**
     * Request codes for camera and gallery results; initSelectDialog passes the literal 1001,
     * which matches RESULT_CAMERA_IMAGE.
     */
    private static final int RESULT_CAMERA_IMAGE = 1001;
    private static final int RESULT_LOAD_IMAGE = 1002;

    /**
     * Offers front and back OCR capture for the current mPosition and mCol without changing them,
     * and turns on swiping for the current adapter after showing.
     */
    private void initIDcardSelectDialog() {

        new QuickDialog.Builder(getContext(), R.layout.dialog_select_idcard)

                .setOnClickListener(R.id.idcard_head, (view, builder) -> {
                    Intent intent = new Intent(getContext(), CameraActivity.class);
                    intent.putExtra("outputFilePath",
                            FileUtil.getSaveFile(getActivity1().getApplication()).getAbsolutePath());
                    intent.putExtra("nativeEnable", true);
                    intent.putExtra("nativeEnableManual", true);
                    intent.putExtra("contentType", "IDCardFront");
                    startActivityForResult(intent, 102);
                    builder.getDialog().dismiss();
                })

                .setOnClickListener(R.id.idcard_tail, (view, builder) -> {
                    Intent intent = new Intent(getContext(), CameraActivity.class);
                    intent.putExtra("outputFilePath",
                            FileUtil.getSaveFile(getActivity1().getApplication()).getAbsolutePath());
                    intent.putExtra("nativeEnable", true);
                    intent.putExtra("nativeEnableManual", true);
                    intent.putExtra("contentType", "IDCardBack");
                    startActivityForResult(intent, 102);
                    builder.getDialog().dismiss();
                })

                .setOnClickListener(R.id.cancel, (view, builder) -> {
                    builder.getDialog().dismiss();
                })
                .create().show();
        // Requires an adapter to exist, so initView must have run before this dialog is used.
        peiouRecyclerviewAdapter.enableSwipeItem();

    }

    /**
     * Appends a new child row with defaults and refreshes the list; the order of the add calls
     * below defines the index of every field used elsewhere.
     */
    private void addChild(String filetype) {

        List<ImageData> ImageDatas = new ArrayList<>();
        ImageData ImageNameData = new ImageData();
        ImageData ImageCardData = new ImageData();
        ImageData ImageData = new ImageData();
        ImageData.setImageDatas(new ArrayList<>());
        ImageData ImageName = new ImageData();
        ImageData ImageCard = new ImageData();

        ImageData ImageXB = new ImageData();
        // Index 5 is prefilled with the relation shown in the edit dialog's relation field, chosen
        // by childType.
        if (childType == 1) {
            ImageXB.setRemark("18周岁以下子女");
        } else {
            ImageXB.setRemark("子女");
        }

        // Index 6 defaults to "未婚" (unmarried), the only choice the edit dialog's marital menu
        // offers.
        ImageData ImageLimit = new ImageData();
        ImageLimit.setRemark("未婚");

        // Index 7 defaults to "中国" (China) as nationality.
        ImageData ImageZH = new ImageData();
        ImageZH.setRemark("中国");

        ImageData ImageSZD = new ImageData();
        ImageData ImageGX = new ImageData();
        ImageData ImageHf = new ImageData();
        // Index 10 stores the document type passed in, "身份证" (ID card) or "户口本" (household
        // register), which the validation in the add button and submit branches on.
        ImageHf.setRemark(filetype);
        ImageData ImageSide = new ImageData();//证件正反面

        // Resulting layout: 0 name, 1 ID number, 2 picture holder, 3 z_uuid holder, 4 phone, 5
        // relation, 6 marital status, 7 nationality, 8 household registration, 9 registration
        // location, 10 document type, 11 ID side.
        ImageDatas.add(ImageNameData);
        ImageDatas.add(ImageCardData);
        ImageDatas.add(ImageData);
        ImageDatas.add(ImageName);
        ImageDatas.add(ImageCard);
        ImageDatas.add(ImageXB);
        ImageDatas.add(ImageLimit);
        ImageDatas.add(ImageZH);
        ImageDatas.add(ImageSZD);
        ImageDatas.add(ImageGX);
        ImageDatas.add(ImageHf);
        ImageDatas.add(ImageSide);
        mArrayListListImageData.add(ImageDatas);

        // After the add, a size below 2 means this is the only row, so initView creates the
        // adapter; later rows reuse the adapter created earlier.
        if (mArrayListListImageData.size()<2){
            initView();
        }
        peiouRecyclerviewAdapter.notifyDataSetChanged();
        refreshLX();
        // Posted so the scroll runs after the new row is laid out, bringing it into view at the
        // bottom.
        scrollView.post(new Runnable() {
            @Override
            public void run() {
                scrollView.fullScroll(NestedScrollView.FOCUS_DOWN);
            }
        });
    }


    /**
     * Lets the user pick the document type for a new child; either choice adds the row first,
     * points mPosition at it with slot 0, and then starts the capture.
     */
    private void initSelectDialog() {

        new QuickDialog.Builder(getContext(), R.layout.dialog_select_file_type)
                .setOnClickListener(R.id.idcard_txt, (view, builder) -> {
                    addChild("身份证");
                    // The new row is always the last one, so size - 1 is its index.
                    mPosition = mArrayListListImageData.size() - 1;
                    mCol = 0;
                    builder.getDialog().dismiss();

                    Intent intent = new Intent(getContext(), CameraActivity.class);
                    intent.putExtra("outputFilePath",
                            FileUtil.getSaveFile(getActivity1().getApplication()).getAbsolutePath());
                    intent.putExtra("nativeEnable", true);
                    intent.putExtra("nativeEnableManual", true);
                    intent.putExtra("contentType", "IDCardFront");
                    startActivityForResult(intent, 102);
                })
                .setOnClickListener(R.id.house_txt, (view, builder) -> {
                    addChild("户口本");
                    mPosition = mArrayListListImageData.size() - 1;
                    mCol = 0;
                    // The household register choice opens the camera for a household picture; its
                    // result comes back through addImage into the row and slot set above.
                    takeCamera(1001, PicType.HOUSEHOLD_PIC);
                    builder.getDialog().dismiss();
                })
                .setOnClickListener(R.id.cancel, (view, builder) -> {
                    builder.getDialog().dismiss();
                }).create().show();

    }


    /**
     * Receives the OCR result for one ID card side, checks validity for the back, then writes text
     * and the decoded image into row mPosition, slot mCol.
     */
    @Override
    protected void getIDCardData(String idCardSide,String filePath,IDCardResult result){
        String strName = "";
        String strGender = "";
        String strEthnic = "";
        String strIdNumber = "";
        String strAddress = "";
        String strIssueAuthority = "";

        // Each OCR field becomes "" when absent; only name, ID number and address are written to
        // the row below.
        if (result.getName() != null) {
            strName = result.getName().toString();
        }
        if (result.getGender() != null) {
            strGender = result.getGender().toString();
        }
        if (result.getEthnic() != null) {
            strEthnic = result.getEthnic().toString();
        }
        if (result.getIdNumber() != null) {
            strIdNumber = result.getIdNumber().toString();
        }
        if (result.getAddress() != null) {
            strAddress = result.getAddress().toString();
        }
        if (result.getIssueAuthority() != null) {
            strIssueAuthority = result.getIssueAuthority().toString();
        }

        // The back side must carry an expiry date, otherwise the scan is treated as failed and
        // nothing is stored.
        if (idCardSide.equals("back")) {
            if(result.getExpiryDate() == null) {
                ToastUtils.toastLong(getActivity1(),"扫描失败");
                return;
            }
            String strStartTime = result.getExpiryDate().toString();
            // "长期" (long-term) cards skip the date check; any other value is parsed by TimeUtil,
            // and a date before now rejects the card as expired.
            if (!strStartTime.equals("长期")){
                try {
                    boolean isbefore = TimeUtil.isBeforeCurrent(strStartTime);
                    if (isbefore) {
                        ToastUtils.toastLong(getActivity1(),"身份证已过期,不可以上传");
                        return;
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                    ToastUtils.toastLong(getActivity1(),"扫描失败");
                    return;
                }
            }
        }

        // The front fills name (0), ID number (1) and registration location (9) from OCR, marks
        // index 11 as "正面" (front), and stores the image in slot mCol.
        if (idCardSide.equals("front")) {
            mArrayListListImageData.get(mPosition).get(11).setRemark("正面");
            mArrayListListImageData.get(mPosition).get(0).setRemark(strName);
            mArrayListListImageData.get(mPosition).get(1).setRemark(strIdNumber);

            Bitmap bitmap =BitmapFactory.decodeFile(filePath);
            bitmap.getByteCount();
            mArrayListListImageData.get(mPosition).get(2).getImageDatas().get(mCol).setBitmap(bitmap);
            // The stored suffix runs from the last dot, so "/files/pic.jpg" gives ".jpg"; the path
            // must contain a dot, since lastIndexOf returns -1 otherwise and substring throws.
            mArrayListListImageData.get(mPosition).get(2).getImageDatas().get(mCol).setLastName(filePath.substring(filePath.lastIndexOf("."), filePath.length()));
            mArrayListListImageData.get(mPosition).get(9).setRemark(strAddress);
            peiouRecyclerviewAdapter.notifyDataSetChanged();
        } else if (idCardSide.equals("back")) {

            Bitmap bitmap =BitmapFactory.decodeFile(filePath);
            // When the back slot was still empty, the edit dialog opens right after storing it so
            // the user can finish the row; a re-scan only replaces the image.
            if (mArrayListListImageData.get(mPosition).get(2).getImageDatas().get(mCol).getBitmap() == null) {
                mArrayListListImageData.get(mPosition).get(11).setRemark("反面");
                mArrayListListImageData.get(mPosition).get(2).getImageDatas().get(mCol).setBitmap(bitmap);
                mArrayListListImageData.get(mPosition).get(2).getImageDatas().get(mCol).setLastName(filePath.substring(filePath.lastIndexOf("."), filePath.length()));
                createDialog(mPosition);
            } else {
                mArrayListListImageData.get(mPosition).get(11).setRemark("反面");
                mArrayListListImageData.get(mPosition).get(2).getImageDatas().get(mCol).setBitmap(bitmap);
                mArrayListListImageData.get(mPosition).get(2).getImageDatas().get(mCol).setLastName(filePath.substring(filePath.lastIndexOf("."), filePath.length()));
            }

            peiouRecyclerviewAdapter.notifyDataSetChanged();


        }

    }

    /**
     * Called by the host with rows already in mArrayListListImageData; sets the answer from
     * whether any rows exist and rebuilds the list views.
     */
    @Override
    public void updata() {

        // Tells the next initData not to clear the rows loaded here.
        isUpdata = true;
        if (mArrayListListImageData.size() == 0) {
            mArrayListListImageData.clear();
            mArrayListImageData.clear();
            mLX = "无";
        } else {
            // Keeps a reference to the first row's list itself, not a copy, so changes through
            // either name affect the same row.
            mArrayListImageData = mArrayListListImageData.get(0);
            mLX = "有";
        }

        refreshLX();
        initView();
    }



    /**
     * Opens an edit dialog prefilled from row pos; OK validates and writes the fields back, Cancel
     * leaves the row untouched.
     */
    void createDialog(int pos) {
        new QuickDialog.Builder(getContext(), R.layout.dialog_user_info_zv_edit)
                .setText(R.id.et_name, mArrayListListImageData.get(pos).get(0).getRemark())
                .setText(R.id.et_card, mArrayListListImageData.get(pos).get(1).getRemark())
                .setText(R.id.et_dh, mArrayListListImageData.get(pos).get(4).getRemark())
                .setText(R.id.tv_gx, mArrayListListImageData.get(pos).get(5).getRemark())
                .setText(R.id.tv_hf, mArrayListListImageData.get(pos).get(6).getRemark())
                .setText(R.id.tv_gj, mArrayListListImageData.get(pos).get(7).getRemark())
                .setText(R.id.tv_hj, mArrayListListImageData.get(pos).get(8).getRemark())
                .setText(R.id.et_szd, mArrayListListImageData.get(pos).get(9).getRemark())
                .setOnClickListener(R.id.bt_ok, new QuickDialog.Builder.onDiaologClickListener() {
                    @Override
                    public void onClick(View view, QuickDialog.Builder builder) {
                        EditText etname = (EditText) builder.getView(R.id.et_name);
                        EditText etidCard = (EditText) builder.getView(R.id.et_card);
                        EditText etDH = (EditText) builder.getView(R.id.et_dh);
                        TextView etGX = (TextView) builder.getView(R.id.tv_gx);
                        TextView etHF = (TextView) builder.getView(R.id.tv_hf);
                        TextView etGJ = (TextView) builder.getView(R.id.tv_gj);
                        TextView etHj = (TextView) builder.getView(R.id.tv_hj);
                        EditText etSZD = (EditText) builder.getView(R.id.et_szd);

                        String strDh = etDH.getText().toString();
                        String strGx = etGX.getText().toString();
                        String strHf = etHF.getText().toString();
                        String strGj = etGJ.getText().toString();
                        String strHj = etHj.getText().toString();
                        String strszd = etSZD.getText().toString();

                        String strName = etname.getText().toString();
                        String strIdCard = etidCard.getText().toString();

                        // Fields are checked in this order and only the first problem is reported;
                        // marital status is never checked, and the phone must be at least 8
                        // characters, so "1234567" is rejected while "12345678" passes.
                        if (strName.isEmpty()) {
                            ToastUtils.toastShort(getActivity1(), "请填写姓名");

                        } else if (strIdCard.isEmpty()) {
                            ToastUtils.toastShort(getActivity1(), "请填写身份证号");

                        } else if (strDh.isEmpty()) {
                            ToastUtils.toastShort(getActivity1(), "请填写电话");

                        } else if (strGx.isEmpty()) {
                            ToastUtils.toastShort(getActivity1(), "请填写家庭关系");

                        } else if (strGj.isEmpty()) {
                            ToastUtils.toastShort(getActivity1(), "请选择国籍");

                        } else if (strHj.isEmpty()) {
                            ToastUtils.toastShort(getActivity1(), "请选择户籍");

                        } else if (strszd.isEmpty()) {
                            ToastUtils.toastShort(getActivity1(), "请填写户籍所在地");

                        } else if (strDh.length() < 8) {
                            ToastUtils.toastShort(getActivity1(), "请填写正确的电话号码");

                        } else {

                            // Values are only written back after every check passes, so a rejected
                            // dialog leaves the row unchanged and stays open.
                            mArrayListListImageData.get(pos).get(0).setRemark(strName);
                            mArrayListListImageData.get(pos).get(1).setRemark(strIdCard);
                            mArrayListListImageData.get(pos).get(4).setRemark(strDh);
                            mArrayListListImageData.get(pos).get(5).setRemark(strGx);
                            mArrayListListImageData.get(pos).get(6).setRemark(strHf);
                            mArrayListListImageData.get(pos).get(7).setRemark(strGj);
                            mArrayListListImageData.get(pos).get(8).setRemark(strHj);
                            mArrayListListImageData.get(pos).get(9).setRemark(strszd);

                            peiouRecyclerviewAdapter.notifyDataSetChanged();
                            builder.getDialog().dismiss();
                        }
                    }
                })
                .setOnClickListener(R.id.bt_cancel, new QuickDialog.Builder.onDiaologClickListener() {
                    @Override
                    public void onClick(View view, QuickDialog.Builder builder) {
                        builder.getDialog().dismiss();
                    }
                })
                .setOnClickListener(R.id.tv_hf, new QuickDialog.Builder.onDiaologClickListener() {
                    @Override
                    public void onClick(View view, QuickDialog.Builder builder) {

                        // The marital menu has a single option, so the field can only be set to
                        // "未婚".
                        ArrayList<String> menuall=new ArrayList<>();
                        menuall.add("未婚");

                        PopSelectMenu menu = new PopSelectMenu(view, getActivity1(), menuall);
                        menu.show();

                        menu.setmOnOKClickListener(new PopSelectMenu.OnOKClickListener() {
                            @Override
                            public void onClick(String data,int position) {
                                ((TextView) view).setText(data);
                                menu.dismiss();
                            }
                        });

                    }
                })
                .setOnClickListener(R.id.tv_gj, new QuickDialog.Builder.onDiaologClickListener() {
                    @Override
                    public void onClick(View view, QuickDialog.Builder builder) {

                        // Nationality picks between "中国" (China) and "外国" (foreign).
                        ArrayList<String> menuall=new ArrayList<>();
                        menuall.add("中国");
                        menuall.add("外国");

                        PopSelectMenu menu = new PopSelectMenu(view, getActivity1(), menuall);
                        menu.show();

                        menu.setmOnOKClickListener(new PopSelectMenu.OnOKClickListener() {
                            @Override
                            public void onClick(String data,int position) {
                                ((TextView) view).setText(data);
                                menu.dismiss();
                            }
                        });
                    }
                })

                .setOnClickListener(R.id.tv_hj, new QuickDialog.Builder.onDiaologClickListener() {
                    @Override
                    public void onClick(View view, QuickDialog.Builder builder) {

                        // The registration options start with Constant.UPLOAD_HJ; user type "2"
                        // adds Constant.UPLOAD_WS, and both branches then show the same kind of
                        // menu.
                        ArrayList<String> menuall=new ArrayList<>();
                        menuall.addAll(Constant.UPLOAD_HJ);
                        if (userType.equals("2")){
                            menuall.addAll(Constant.UPLOAD_WS);
                            PopSelectMenu menu = new PopSelectMenu(view, getActivity1(), menuall);
                            menu.show();
                            menu.setmOnOKClickListener(new PopSelectMenu.OnOKClickListener() {
                                @Override
                                public void onClick(String data,int position) {
                                    ((TextView) view).setText(data);
                                    menu.dismiss();
                                }
                            });
                        }else{
                            PopSelectMenu menu = new PopSelectMenu(view, getActivity1(), menuall);
                            menu.show();
                            menu.setmOnOKClickListener(new PopSelectMenu.OnOKClickListener() {
                                @Override
                                public void onClick(String data,int position) {
                                    ((TextView) view).setText(data);
                                    menu.dismiss();
                                }
                            });
                        }


                    }
                }).create().show();
    }


    /**
     * 获取删除的单张图片数据
     */
    @Override
    public List<ImageData> getDeleteUUIDData() {
        // With "无" chosen nothing is reported for deletion, even if pictures were removed before
        // switching.
        if (mLX.equals("无")) {
            return null;
        } else {
            return super.getDeleteUUIDData();
        }
    }

    /**
     * 获取删除的单张图片数据
     */
    public List<ImageData> getDeleteFUUIDData() {
        // Returns the individually deleted pictures, leaving out those whose whole row was
        // deleted, or null when "无" is chosen.
        if (mLX.equals("无")) {
            return null;
        } else {
            // Rows removed whole are dropped from the dictionary, so their pictures are not
            // reported twice; this removal is permanent for the fragment's lifetime.
            for (int i = 0; i < mArrayDeleteUUID.size(); i++) {
                String z_UUID = mArrayDeleteUUID.get(i).getZ_uuid();
                listDeleteDictionary.remove(z_UUID);//子条目根据父级uuId删除
            }

            List<ImageData> imageData = new ArrayList<>();
            // Example: with entries A -> [p1] and B -> [p2, p3] and row A deleted whole, the
            // result is [p2, p3]; Hashtable enumeration order is unspecified, so the order between
            // parents can vary.
            Enumeration<List<ImageData>> elements = listDeleteDictionary.elements();
            while (elements.hasMoreElements()) {
                List<ImageData> ImageDataList = elements.nextElement();
                for (int i = 0; i < ImageDataList.size(); i++) {
                    imageData.add(ImageDataList.get(i));
                }

            }

            return imageData;
        }

    }

    /**
     * Updates the stored answer and its label only; visibility is not refreshed here, so callers
     * wanting the layout updated must call refreshLX or updata.
     */
    public void setLX(String LX) {
        mLX = LX;
        tvZn.setText(LX);
    }

    public String getLX() {
        return mLX;
    }

    /**
     * With "无" the caller gets null instead of the rows, so children entered before switching to
     * "无" are not reported.
     */
    @Override
    public List<List<ImageData>> getData() {
        if (mLX.equals("无")) {
            return null;
        }
        for (int i = 0; i < mArrayListListImageData.size(); i++) {
            List<ImageData> ImageDatas = mArrayListListImageData.get(i).get(2).getImageDatas();
        }
        return super.getData();
    }

    /**
     * Wires the preview and delete popup opened for row pos, slot col; the mask and cancel entries
     * just close it.
     */
    @Override
    public void setOnPopupViewClick(View view, int pos, int col) {

        RelativeLayout layout_mask = view.findViewById(R.id.layout_mask);
        LinearLayout layout_detail = view.findViewById(R.id.layout_detail);
        LinearLayout layout_delete = view.findViewById(R.id.layout_delete);
        // Read-only mode hides delete, while preview stays available.
        if (isOnlyRead){
            layout_delete.setVisibility(View.GONE);
        }
        LinearLayout layout_cancel = view.findViewById(R.id.layout_cancel);

        layout_mask.setOnClickListener(v -> {
            getPopupWindow().dismiss();
        });

        layout_detail.setOnClickListener(v -> {

            Bitmap bitmap = mArrayListListImageData.get(pos).get(2).getImageDatas().get(col).getBitmap();
            String url = mArrayListListImageData.get(pos).get(2).getImageDatas().get(col).getUrl();
            // A slot holding both a URL and a bitmap opens two preview dialogs, the URL one first.
            if (url != null) {
                new ImageDialog.Builder(getContext())
                        .setIcon(url)
                        .create().show();
            }
            if (bitmap != null) {
                new ImageDialog.Builder(getContext())
                        .setIcon(bitmap)
                        .create().show();
            }

            getPopupWindow().dismiss();
        });

        layout_delete.setOnClickListener(v -> {

            String uuid = mArrayListListImageData.get(pos).get(2).getImageDatas().get(col).getUuid();
            String z_uuid = mArrayListListImageData.get(pos).get(2).getImageDatas().get(col).getZ_uuid();
            // Only a picture with a non-empty uuid was saved before, so only it is queued in
            // listDeleteDictionary under its parent z_uuid; unsaved pictures are just dropped
            // locally.
            if (uuid != null && !uuid.equals("")) {
                ImageData imageData = new ImageData();
                imageData.setZ_uuid(z_uuid);
                imageData.setUuid(uuid);
                // The first deleted picture of a parent creates that parent's list; later ones
                // append to it.
                List<ImageData> imageDatas = listDeleteDictionary.get(z_uuid);//根据父级uuId新建条目
                if (imageDatas == null) {
                    imageDatas = new ArrayList<>();
                    imageDatas.add(imageData);
                    listDeleteDictionary.put(z_uuid, imageDatas);
                } else {
                    imageDatas.add(imageData);
                }

            }

            // In an ID card row the picture is replaced by an empty entry so the front and back
            // keep their indices. In other rows it is removed whether or not it was saved, so the
            // later pictures in the row move down one index.
            if ("身份证".equals(mArrayListListImageData.get(pos).get(10).getRemark())) {
                ImageData emptyData = new ImageData();
                emptyData.setZ_uuid(z_uuid);
                mArrayListListImageData.get(pos).get(2).getImageDatas().set(col, emptyData);
            } else {
                mArrayListListImageData.get(pos).get(2).getImageDatas().remove(col);
            }
            // The list is refreshed before the popup closes so the removed or emptied slot shows
            // at once.
            peiouRecyclerviewAdapter.notifyDataSetChanged();
            getPopupWindow().dismiss();
        });

        layout_cancel.setOnClickListener(v -> {
            getPopupWindow().dismiss();
        });

    }

    /**
     * Validates the step before moving on: an answer must be chosen, and with "有" at least one row
     * must exist and every row must be complete; "无" passes.
     */
    @Override
    public boolean submit() {
        // tvZn still showing "请选择" (please select) means no answer was chosen; the toast text
        // follows childType.
        if (tvZn.getText().toString().equals("请选择")){
            if (childType == 1) {
                ToastUtils.toastShort(getActivity1(), "请选择有无18周岁以下子女");
            }else{
                ToastUtils.toastShort(getActivity1(), "请选择有无未成年子女");
            }
            return false;

        }

        if (mLX.equals("有")) {

            // "有" with no rows added fails without any message.
            if (mArrayListListImageData.size() == 0) {
                return false;
            } else {
                //判断已添加的子女是否填写完整
                for (int i = 0; i < mArrayListListImageData.size(); i++) {
                    List<ImageData> imageDataList = mArrayListListImageData.get(i);
                    if (imageDataList.get(0).getRemark() == null || imageDataList.get(0).getRemark().equals("")) {
                        return false;
                    }
                    if (imageDataList.get(1).getRemark() == null || imageDataList.get(1).getRemark().equals("")) {
                        return false;
                    }
                    // Same picture rules as the add button: both ID card sides as bitmaps or both
                    // as URLs, and at least two pictures for a household register, the latter
                    // reported through a dialog instead of a toast.
                    if (imageDataList.get(10).getRemark().equals("身份证")) {
                        List<ImageData> iList = imageDataList.get(2).getImageDatas();
                        if ((iList.get(0).getBitmap() == null || iList.get(1).getBitmap() == null) && (iList.get(0).getUrl() == null || iList.get(1).getUrl() == null)) {
                            ToastUtils.toastShort(getActivity1(), "请上传当前子女身份证");
                            return false;
                        }
                    } else if (imageDataList.get(10).getRemark().equals("户口本")) {
                        List<ImageData> iList = imageDataList.get(2).getImageDatas();
                        if (iList.size() == 1 || iList.size() == 0 ) {
                            new BaseDialog(getActivity1(),"提示",getString(R.string.next_hint),true,false);
                            return false;
                        }
                    }

                    // Unlike the add button, phone, relation, nationality, registration and
                    // location must also be non-empty here; marital status at index 6 is not
                    // checked.
                    if (imageDataList.get(4).getRemark() == null||imageDataList.get(4).getRemark().isEmpty()) {
                        ToastUtils.toastShort(getActivity1(), "请填写电话号码");
                        return false;
                    }

                    if (imageDataList.get(5).getRemark() == null||imageDataList.get(5).getRemark().isEmpty()) {
                        ToastUtils.toastShort(getActivity1(), "请填写家庭关系");
                        return false;
                    }

                    if (imageDataList.get(7).getRemark() == null||imageDataList.get(7).getRemark().isEmpty()) {
                        ToastUtils.toastShort(getActivity1(), "请填写国籍");
                        return false;
                    }

                    if (imageDataList.get(8).getRemark() == null||imageDataList.get(8).getRemark().isEmpty()) {
                        ToastUtils.toastShort(getActivity1(), "请填写户籍");
                        return false;
                    }
                    if (imageDataList.get(9).getRemark() == null||imageDataList.get(9).getRemark().isEmpty()) {
                        ToastUtils.toastShort(getActivity1(), "请填写户籍所在地");
                        return false;
                    }
                }
            }
        }

        return true;
    }

    /**
     * Stores a captured image into row mPosition, slot mCol, which the caller must have set before
     * starting the capture; the slot must already exist in the picture list.
     */
    @Override
    public void addImage(Bitmap bitmap, String lastName) {
        mArrayListListImageData.get(mPosition).get(2).getImageDatas().get(mCol).setBitmap(bitmap);
        mArrayListListImageData.get(mPosition).get(2).getImageDatas().get(mCol).setLastName(lastName);
        // Resetting the error fields drops any earlier recognition error recorded on that slot
        // once a new image replaces it.
        mArrayListListImageData.get(mPosition).get(2).getImageDatas().get(mCol).setError_code(0);
        mArrayListListImageData.get(mPosition).get(2).getImageDatas().get(mCol).setError_msg(null);
        peiouRecyclerviewAdapter.notifyDataSetChanged();
    }

    @Override
    protected BaseView getViewImpl() {
        return this;
    }

    /**
     * Layout inflated for this step.
     */
    @Override
    public int getXmlId() {
        return R.layout.fragment_children;
    }
}
