/*
 * Runs one step of a qualification form where the user says whether there are adult children ("有"
 * or "无") and, if so, enters one row per child with identity-document pictures and personal
 * fields. Rows built by addChild are twelve-cell List<ImageData> entries kept in the inherited
 * mArrayListListImageData and shown by ZiNvRecyclerviewAdapter. Taps set the shared cursor
 * mPosition (child) and mCol (picture) before a camera or dialog opens, and results arriving later
 * in getIDCardData or addImage are written at that cursor. submit validates every row, while
 * getData and the deletion getters pass rows and deletion records on, or return null once "无" is
 * chosen.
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

public class ChildrenAdultFragment extends BaseQualityFragment {
    /**
     * Request code handed to takeCamera for household-register pictures; every ID-card capture in
     * this class uses request code 102 instead.
     */
    private static final int RESULT_CAMERA_IMAGE = 1001;
    List<ImageData> mArrayListImageData = new ArrayList<ImageData>(); //一列数据
    @BindView(R.id.bt_add)
    Button btAdd;
    @BindView(R.id.recycler_zn)
    RecyclerView recyclerZn;
    @BindView(R.id.hint_txt)
    TextView hintTxt;
    /**
     * Recreated by every initView call and always built over mArrayListListImageData, so an edit
     * reaches the screen by mutating that list and then calling notifyDataSetChanged.
     */
    ZiNvRecyclerviewAdapter peiouRecyclerviewAdapter;
    /**
     * Maps a child's z_uuid to the picture records deleted from that child, each holding the child
     * z_uuid and the picture uuid; filled in setOnPopupViewClick and flattened by
     * getDeleteFUUIDData.
     */
    Dictionary<String, List<ImageData>> listDeleteDictionary = new Hashtable<>();
    @BindView(R.id.tv_zn)
    TextView tvZn;
    @BindView(R.id.layout_zn)
    LinearLayout layoutZn;
    @BindView(R.id.layout_step_zinv2)
    LinearLayout layoutStepZinv2;
    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;
    /**
     * Picture index inside the current child's cell-2 picture list; for ID-card rows 0 is the
     * front and 1 the back.
     */
    int mCol;
    /**
     * Index of the child row that the next camera or OCR result is written to. It is set before a
     * capture starts and read when the result comes back, so any tap that changes it in between
     * redirects the result to another child.
     */
    int mPosition;

    private String hint;
    /**
     * Adult-children choice: "有", "无", or "" before any choice. It drives visibility in refreshLX
     * and makes getData and both deletion getters return null for "无".
     */
    String mLX = "";
    /**
     * Set by updata so that the next initData keeps the loaded rows instead of clearing them;
     * initData resets it to false.
     */
    boolean isUpdata = false;
    /**
     * z_uuid of the child most recently removed in delClick; it is only read inside that callback.
     */
    String delZUUID = "";
    @BindView(R.id.step_hsv)
    HorizontalScrollView stepHsv;
    private int step;
    private int stepCount;
    @BindView(R.id.step_view)
    EditStepView stepView;

    private int screenX;
    private String userType;

    /**
     * Packs the hint text, step position, step total and user type into the fragment arguments. A
     * step of -1 later hides the step bar and makes onInitView send the broadcast.
     */
    public static ChildrenAdultFragment newInstance(String hintxt, int step, int stepCount, String userType) {
        ChildrenAdultFragment fragment = new ChildrenAdultFragment();
        Bundle args = new Bundle();
        args.putString("hinTxt", hintxt);
        args.putInt("step", step);
        args.putInt("stepCount", stepCount);
        args.putString("USER_TYPE", userType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the fields keep their defaults, so step stays 0 (the step bar is
        // shown) and userType stays null.
        if (getArguments() != null) {
            hint = getArguments().getString("hinTxt");
            step = getArguments().getInt("step");
            stepCount = getArguments().getInt("stepCount");
            userType = getArguments().getString("USER_TYPE");
        }
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        // initStep runs before initData. Whether initData clears the row lists depends on whether
        // updata has already set isUpdata.
        initStep();
        initData();
        if (step == -1) {
            // Only sent when the fragment is used without a step bar, that is when step is -1.
            LocalBroadcastManager.getInstance(getActivity1()).sendBroadcast(new Intent("com.synero.yiwangtongapp.mvp.ZIZHI"));  //发送广播
    }

    }

    /**
     * Shows the step bar for a real step number or hides it for -1, then shows or hides the hint
     * line.
     */
    private void initStep() {
        if (step == -1) {
            stepView.setVisibility(View.GONE);
        } else {
            stepView.setVisibility(View.VISIBLE);
            stepView.setStep(step);
            stepView.setStepCount(stepCount);
            Point screenSize = new Point();
            getActivity1().getWindowManager().getDefaultDisplay().getRealSize(screenSize);
            screenX = screenSize.x;
            // Posted so the scroll runs after the current setup work, centring the current step.
            // With step 3, a step width of 200 and a 1080-pixel screen, x = 600 - 540 + 10 = 70.
            stepHsv.post(new Runnable() {
                @Override
                public void run() {
                    stepHsv.scrollTo(step * stepView.getStepWidth() - (screenX / 2) + 10, 0);
                }
            });
        }
        // A null or empty hint hides the hint line; otherwise the hint is shown as given.
        if (hint == null || hint.isEmpty()) {
            hintTxt.setVisibility(View.GONE);
        } else {
            hintTxt.setText(hint);
        }
    }

    /**
     * Opens the 有/无 menu anchored on the tvZn selector.
     */
    void ZNEvent() {
        ArrayList<String> strings = new ArrayList<>();
        strings.add("有");
        strings.add("无");
        PopSelectMenu selectMenu = new PopSelectMenu(tvZn, getActivity1(), strings);
        selectMenu.show();
        selectMenu.setmOnOKClickListener(new PopSelectMenu.OnOKClickListener() {
            @Override
            public void onClick(String string, int i) {
                String lasttxt = tvZn.getText().toString();
                tvZn.setText(string);
                mLX = string;
                // Visibility is refreshed only when the choice actually changes. Choosing "有"
                // always opens the document-type dialog, even when it was already selected, so
                // each such pick can start another child row.
                if (!lasttxt.equals(string)) {
                    refreshLX();
                }
                if (mLX.equals("有")){
                    initSelectDialog();
                }

                selectMenu.dismiss();
            }
        });
    }

    /**
     * Mirrors mLX into the selector text and section visibility. "有" shows the rows and the add
     * button, and "无" hides both. Any other value, such as "", hides only the rows and leaves the
     * add button as it was.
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

    private void initData() {
        // Read-only mode hides the add button and blocks the selector with a toast; the per-row
        // taps check isOnlyRead separately.
        if (isOnlyRead) {
            btAdd.setVisibility(View.GONE);
        }
        tvZn.setOnClickListener(view -> {
            if (isOnlyRead) {
                ToastUtils.toastLong(getActivity1(), "此步骤不能编辑");
                return;
            }
            ZNEvent();
        });
        btAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no rows yet, the type dialog opens directly. Otherwise every existing row
                // must be complete before another child can be added.
                if (mArrayListListImageData.size() == 0) {
                    initSelectDialog();
                } else {
                    for (int i = 0; i < mArrayListListImageData.size(); i++) {
                        List<ImageData> cloumnData = mArrayListListImageData.get(i);
                        // Name (cell 0) and ID number (cell 1) must be non-null and non-empty.
                        if (cloumnData.get(0).getRemark() == null || cloumnData.get(0).getRemark().equals("")) {
                            ToastUtils.toastShort(getActivity1(), "请将当前子女信息填写完整");
                            return;
                        }
                        if (cloumnData.get(1).getRemark() == null || cloumnData.get(1).getRemark().equals("")) {
                            ToastUtils.toastShort(getActivity1(), "请将当前子女信息填写完整");
                            return;
                        } else {
                            // Cell 10 holds the document type chosen when the row was created,
                            // which decides how the pictures in cell 2 are checked.
                            if (cloumnData.get(10).getRemark().equals("身份证")) {
                                List<ImageData> imagedata = cloumnData.get(2).getImageDatas();
                                // An ID-card row passes when both sides have a bitmap or both
                                // sides have a URL; a mix fails. For example, a new front bitmap
                                // with a back that has only a server URL makes both halves of the
                                // test true. The check expects entries at indices 0 and 1.
                                if ((imagedata.get(0).getBitmap() == null || imagedata.get(1).getBitmap() == null) && (imagedata.get(0).getUrl() == null || imagedata.get(1).getUrl() == null)) {
                                    ToastUtils.toastShort(getActivity1(), "请将当前子女信息填写完整");
                                    return;
                                }
                            } else if (cloumnData.get(10).getRemark().equals("户口本")) {
                                List<ImageData> imagedata = cloumnData.get(2).getImageDatas();
                                // A household-register row needs at least two pictures, so a size
                                // of 0 or 1 is rejected.
                                if (imagedata.size() == 1 || imagedata.size() == 0) {
                                    ToastUtils.toastShort(getActivity1(), "请将当前子女信息填写完整");
                                    return;
                                }
                            }
                        }
                        // Cells 4 to 9 are only tested for null here, not for emptiness. A new row
                        // passes on cell 6, which addChild sets to "", but fails on cell 4, which
                        // starts null. submit applies the stricter isEmpty test.
                        if (cloumnData.get(4).getRemark() == null || cloumnData.get(5).getRemark() == null || cloumnData.get(6).getRemark() == null || cloumnData.get(7).getRemark() == null || cloumnData.get(8).getRemark() == null || cloumnData.get(9).getRemark() == null) {
                            ToastUtils.toastShort(getActivity1(), "请将当前子女信息填写完整");
                            return;
                        }
                    }
                    // Reached only when every row has passed the checks above.
                    initSelectDialog();
                }
            }
        });
        // Unless updata set isUpdata first, both row lists are emptied here, discarding anything
        // loaded earlier.
        if (isUpdata) {
            isUpdata = false;
        } else {
            mArrayListListImageData.clear();
            mArrayListImageData.clear();
        }
    }

    /**
     * Rebuilds the list view from mArrayListListImageData. It is called from addChild for the
     * first row and from updata, and each call replaces the adapter and attaches a fresh
     * ItemTouchHelper.
     */
    private void initView() {
        recyclerZn.setVisibility(View.VISIBLE);
        // Swiping is switched off on the previous adapter before that adapter is replaced.
        if (peiouRecyclerviewAdapter != null) {
            peiouRecyclerviewAdapter.disableSwipeItem();
        }

        refreshLX();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerZn.setLayoutManager(layoutManager);
        peiouRecyclerviewAdapter = new ZiNvRecyclerviewAdapter(R.layout.item_step_user_info_older_edit, mArrayListListImageData);
        recyclerZn.setAdapter(peiouRecyclerviewAdapter);
        ItemDragAndSwipeCallback itemDragAndSwipeCallback = new ItemDragAndSwipeCallback(peiouRecyclerviewAdapter);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemDragAndSwipeCallback);
        itemTouchHelper.attachToRecyclerView(recyclerZn);
        peiouRecyclerviewAdapter.bindToRecyclerView(recyclerZn);
        peiouRecyclerviewAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
                // Rapid repeated taps are ignored.
                if (ClickUtil.isFastClick()) {
                    return;
                }
                // Tapping a row's picture strip only records which child is current.
                if (view.getId() == R.id.recycler) {
                    mPosition = i;
                }
                // A tap on any text field of a row opens the edit dialog for that child, unless
                // the step is read-only.
                if (view.getId() == R.id.tv_name || view.getId() == R.id.tv_card || view.getId() == R.id.tv_dh || view.getId() == R.id.tv_gx ||
                        view.getId() == R.id.tv_hf || view.getId() == R.id.tv_gj || view.getId() == R.id.tv_hj || view.getId() == R.id.tv_szd) {
                    if (isOnlyRead) {
                        ToastUtils.toastLong(getActivity1(), "此步骤不能编辑");
                        return;
                    }
                    mPosition = i;
                    createDialog(mPosition);
                }
            }
        });
        // Swiping stays disabled on the new adapter; only initIDcardSelectDialog turns it back on.
        peiouRecyclerviewAdapter.disableSwipeItem();
        peiouRecyclerviewAdapter.setItemRecyclerview(new ZiNvRecyclerviewAdapter.itemRecyclerview() {
            @Override
            public void onItemChildClick(int cols, int rows, int type) {
                // The adapter's cols is the child index and rows is the picture index. They are
                // stored in mPosition and mCol so that the capture result lands in that slot.
                mPosition = cols;
                mCol = rows;
                // An empty slot, with no bitmap and no URL, opens the household-picture capture. A
                // filled slot opens the view/delete popup wired in setOnPopupViewClick.
                if ((mArrayListListImageData.get(cols).get(2).getImageDatas().get(rows).getBitmap() == null) &&
                        (mArrayListListImageData.get(cols).get(2).getImageDatas().get(rows).getUrl() == null)) {
                    if (isOnlyRead) {
                        ToastUtils.toastLong(getActivity1(), "此步骤不能编辑");
                        return;
                    }
                    showCameraPopueWindow(PicType.HOUSEHOLD_PIC);
                } else {
                    showPopueWindow(cols, rows);
                }
            }

            @Override
            public void onSideClick(int cols, String txt) {
                mPosition = cols;
                // A front capture writes to picture index 0.
                if (txt.equals("正面")) {
                    mCol = 0;
                    if (isOnlyRead) {
                        ToastUtils.toastLong(getActivity1(), "此步骤不能编辑");
                        return;
                    }
                    // The OCR camera saves to the app's save file in native ID-card-front mode,
                    // and its result returns under request code 102.
                    Intent intent = new Intent(getContext(), CameraActivity.class);
                    intent.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH,
                            FileUtil.getSaveFile(getActivity1().getApplication()).getAbsolutePath());
                    intent.putExtra(CameraActivity.KEY_NATIVE_ENABLE,
                            true);
                    intent.putExtra(CameraActivity.KEY_NATIVE_MANUAL,
                            true);
                    intent.putExtra(CameraActivity.KEY_CONTENT_TYPE,
                            CameraActivity.CONTENT_TYPE_ID_CARD_FRONT);
                    startActivityForResult(intent, 102);
                } else {
                    // The back goes to index 1, which exists only when the picture list has at
                    // least two entries. Fewer than two is treated as the front still missing.
                    mCol = 1;
                    if (mArrayListListImageData.get(mPosition).get(2).getImageDatas().size() < 2) {
                        ToastUtils.toastLong(getActivity1(), "请先上传正面");
                        return;
                    }
                    if (isOnlyRead) {
                        ToastUtils.toastLong(getActivity1(), "此步骤不能编辑");
                        return;
                    }
                    Intent intent = new Intent(getContext(), CameraActivity.class);
                    intent.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH,
                            FileUtil.getSaveFile(getActivity1().getApplication()).getAbsolutePath());
                    intent.putExtra(CameraActivity.KEY_NATIVE_ENABLE,
                            true);
                    intent.putExtra(CameraActivity.KEY_NATIVE_MANUAL,
                            true);
                    intent.putExtra(CameraActivity.KEY_CONTENT_TYPE,
                            CameraActivity.CONTENT_TYPE_ID_CARD_BACK);
                    startActivityForResult(intent, 102);
                }
            }

            @Override
            public void delClick(int row) {
                // Cell 3 carries the child's server id. A row that was never saved has none, so
                // nothing is queued for deletion and the row is simply dropped.
                delZUUID = mArrayListListImageData.get(row).get(3).getZ_uuid();
                if (delZUUID != null && !delZUUID.equals("")) {
                    ImageData zuuidData = new ImageData();
                    zuuidData.setZ_uuid(delZUUID);
                    mArrayDeleteUUID.add(zuuidData);
                }

                // Removing the row shifts every later child down one index, so adapter positions
                // change after the refresh.
                mArrayListListImageData.remove(row);
                peiouRecyclerviewAdapter.notifyDataSetChanged();
            }

        });
    }

    /**
     * Offers front or back ID-card capture for the child at the current mPosition and mCol without
     * changing either, so the caller must set them first. It also turns swiping back on for the
     * adapter.
     */
    private void initIDcardSelectDialog() {
        new QuickDialog.Builder(getContext(), R.layout.dialog_select_idcard)
                .setOnClickListener(R.id.idcard_head, (view, builder) -> {
                    Intent intent = new Intent(getContext(), CameraActivity.class);
                    intent.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH,
                            FileUtil.getSaveFile(getActivity1().getApplication()).getAbsolutePath());
                    intent.putExtra(CameraActivity.KEY_NATIVE_ENABLE,
                            true);
                    intent.putExtra(CameraActivity.KEY_NATIVE_MANUAL,
                            true);
                    intent.putExtra(CameraActivity.KEY_CONTENT_TYPE,
                            CameraActivity.CONTENT_TYPE_ID_CARD_FRONT);
                    startActivityForResult(intent, 102);

                    builder.getDialog().dismiss();
                })
                .setOnClickListener(R.id.idcard_tail, (view, builder) -> {
                    Intent intent = new Intent(getContext(), CameraActivity.class);
                    intent.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH,
                            FileUtil.getSaveFile(getActivity1().getApplication()).getAbsolutePath());
                    intent.putExtra(CameraActivity.KEY_NATIVE_ENABLE,
                            true);
                    intent.putExtra(CameraActivity.KEY_NATIVE_MANUAL,
                            true);
                    intent.putExtra(CameraActivity.KEY_CONTENT_TYPE,
                            CameraActivity.CONTENT_TYPE_ID_CARD_BACK);
                    startActivityForResult(intent, 102);

                    builder.getDialog().dismiss();
                })
                .setOnClickListener(R.id.cancel, (view, builder) -> {
                    builder.getDialog().dismiss();
                }).create().show();
        peiouRecyclerviewAdapter.enableSwipeItem();
    }

    /**
     * Appends a blank child row whose document type (cell 10) is the given string. Cell 2 holds
     * the picture list, cell 5 starts as "18周岁及以上子女", cell 6 as "" and cell 7 as "中国". The other
     * cells start empty, and cell 11 later records which ID side was scanned last.
     */
    private void addChild(String string) {
        List<ImageData> cols = new ArrayList<>();
        ImageData column1 = new ImageData();
        ImageData colums2 = new ImageData();
        ImageData colums3 = new ImageData();
        List<ImageData> listimge = new ArrayList<>();
        colums3.setImageDatas(listimge);
        ImageData colums4 = new ImageData();
        ImageData colums5 = new ImageData();
        ImageData colums6 = new ImageData();
        colums6.setRemark("18周岁及以上子女");
        ImageData colums7 = new ImageData();
        colums7.setRemark("");
        ImageData colums8 = new ImageData();
        colums8.setRemark("中国");
        ImageData colums9 = new ImageData();
        ImageData colums10 = new ImageData();
        ImageData colums11 = new ImageData();
        colums11.setRemark(string);
        ImageData colums12 = new ImageData();

        cols.add(column1);   //0
        cols.add(colums2);   //1
        cols.add(colums3);   //2
        cols.add(colums4);//3
        cols.add(colums5);//4
        cols.add(colums6);//5
        cols.add(colums7);//6
        cols.add(colums8);//7
        cols.add(colums9);//8
        cols.add(colums10);//9
        cols.add(colums11);//10
        cols.add(colums12);//11
        mArrayListListImageData.add(cols);
        // A size below 2 after adding means this is the first row, so the list view and adapter
        // are built now; later rows reuse the existing adapter.
        if (mArrayListListImageData.size() < 2) {
            initView();
        }
        peiouRecyclerviewAdapter.notifyDataSetChanged();
        // refreshLX shows the row section for "有". The scroll is posted so it runs after the new
        // row has been added to the list view.
        refreshLX();
        scrollView.post(new Runnable() {
            @Override
            public void run() {
                scrollView.fullScroll(View.FOCUS_DOWN);
            }
        });
    }

    /**
     * Asks for the document type of a new child and immediately starts the first capture for it.
     */
    private void initSelectDialog() {
        new QuickDialog.Builder(getContext(), R.layout.dialog_select_file_type).setOnClickListener(R.id.idcard_txt, (view, builder) -> {
            addChild("身份证");
            // The new row is last, so the cursor is set to its index and to picture 0 before the
            // camera opens.
            mPosition = mArrayListListImageData.size() - 1;
            mCol = 0;
            builder.getDialog().dismiss();
            Intent intent = new Intent(getContext(), CameraActivity.class);
            intent.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH,
                    FileUtil.getSaveFile(getActivity1().getApplication()).getAbsolutePath());
            intent.putExtra(CameraActivity.KEY_NATIVE_ENABLE, true);
            intent.putExtra(CameraActivity.KEY_NATIVE_MANUAL, true);
            intent.putExtra(CameraActivity.KEY_CONTENT_TYPE,
                    CameraActivity.CONTENT_TYPE_ID_CARD_FRONT);
            startActivityForResult(intent, 102);
        }).setOnClickListener(R.id.house_txt, (view, builder) -> {
            addChild("户口本");
            mPosition = mArrayListListImageData.size() - 1;
            mCol = 0;
            // Household pictures go through takeCamera with RESULT_CAMERA_IMAGE rather than
            // through the OCR camera.
            takeCamera(RESULT_CAMERA_IMAGE, PicType.HOUSEHOLD_PIC);
            builder.getDialog().dismiss();
        })
                .setOnClickListener(R.id.cancel, (view, builder) -> {
                    builder.getDialog().dismiss();
                }).create().show();
    }


    /**
     * Receives an OCR result for one ID side ("front" or "back"), with info as the saved image
     * file path. It writes the result into the row at mPosition and picture slot mCol, and that
     * slot must already exist in the row's picture list.
     */
    @Override
    protected void getIDCardData(String type, String info, IDCardResult result) {
        String name = "";
        String gender = "";
        String ethnic = "";
        String idNumber = "";
        String address = "";
        String issuingAuthority = "";
        String validityPeriod = "";
        // Each OCR field defaults to "" when the result lacks it.
        if (result.getName() != null) {
            name = result.getName().toString();
        }
        if (result.getGender() != null) {
            gender = result.getGender().toString();
        }
        if (result.getEthnic() != null) {
            ethnic = result.getEthnic().toString();
        }
        if (result.getIdNumber() != null) {
            idNumber = result.getIdNumber().toString();
        }
        if (result.getAddress() != null) {
            address = result.getAddress().toString();
        }
        if (result.getIssueAuthority() != null) {
            issuingAuthority = result.getIssueAuthority().toString();   //签发机关
        }
        // For the back side, a missing expiry date fails the scan and "长期" skips the date check.
        // Otherwise, a date already past rejects the card and an unparseable date fails the scan.
        // In every failing case the row is left untouched.
        if (type.equals("back")) {
            if (result.getExpiryDate() == null) {
                ToastUtils.toastLong(getActivity1(), "扫描失败");
                return;
            } else {
                validityPeriod = result.getExpiryDate().toString();    //结束期限
                if (!validityPeriod.equals("长期")) {
                    try {
                        if (TimeUtil.isBeforeCurrent(validityPeriod)) {
                            ToastUtils.toastLong(getActivity1(), "身份证已过期,不可以上传");
                            return;
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                        ToastUtils.toastLong(getActivity1(), "扫描失败");
                        return;
                    }
                }
            }
        }
        // The front side fills name (cell 0), ID number (cell 1) and address (cell 9), and marks
        // cell 11 as "正面".
        if (type.equals("front")) {
            mArrayListListImageData.get(mPosition).get(11).setRemark("正面");
            mArrayListListImageData.get(mPosition).get(0).setRemark(name);
            mArrayListListImageData.get(mPosition).get(1).setRemark(idNumber);
            Bitmap bitmap = BitmapFactory.decodeFile(info);
            int bitmapsize = bitmap.getByteCount();/////获取长度
            mArrayListListImageData.get(mPosition).get(2).getImageDatas().get(mCol).setBitmap(bitmap);
            // The stored extension is everything from the last dot onward, so "/dir/a.jpg" gives
            // ".jpg".
            mArrayListListImageData.get(mPosition).get(2).getImageDatas().get(mCol).setLastName(info.substring(info.lastIndexOf(".")
                    , info.length()));
            mArrayListListImageData.get(mPosition).get(9).setRemark(address);
            peiouRecyclerviewAdapter.notifyDataSetChanged();
        } else if (type.equals("back")) {
            Bitmap bitmap = BitmapFactory.decodeFile(info);
            // A back picture going into an empty slot also opens the edit dialog so the remaining
            // fields can be filled. Retaking the back only replaces the picture.
            if (mArrayListListImageData.get(mPosition).get(2).getImageDatas().get(mCol).getBitmap() == null) {
                mArrayListListImageData.get(mPosition).get(11).setRemark("反面");
                mArrayListListImageData.get(mPosition).get(2).getImageDatas().get(mCol).setBitmap(bitmap);
                mArrayListListImageData.get(mPosition).get(2).getImageDatas().get(mCol).setLastName(info.substring(info.lastIndexOf(".")
                        , info.length()));
                createDialog(mPosition);
            } else {
                mArrayListListImageData.get(mPosition).get(11).setRemark("反面");
                mArrayListListImageData.get(mPosition).get(2).getImageDatas().get(mCol).setBitmap(bitmap);
                mArrayListListImageData.get(mPosition).get(2).getImageDatas().get(mCol).setLastName(info.substring(info.lastIndexOf(".")
                        , info.length()));
            }
            peiouRecyclerviewAdapter.notifyDataSetChanged();
        }
    }


    @Override
    protected BaseView getViewImpl() {
        return this;
    }

    @Override
    public int getXmlId() {
        return R.layout.fragment_adult_children;
    }

    /**
     * 当前子女信息对话框
     *
     * @param pos
     */
    void createDialog(int pos) {
        // Prefills the edit dialog from cells 0, 1 and 4 to 9 of row pos. Cells 2, 3, 10 and 11
        // cannot be edited here.
        new QuickDialog.Builder(getContext(), R.layout.dialog_user_info_old_edit)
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
                    public void onClick(View v, QuickDialog.Builder builder) {
                        EditText et_name = (EditText) builder.getView(R.id.et_name);
                        EditText et_card = (EditText) builder.getView(R.id.et_card);
                        EditText et_dh = (EditText) builder.getView(R.id.et_dh);
                        TextView tv_gx = (TextView) builder.getView(R.id.tv_gx);
                        TextView tv_hf = (TextView) builder.getView(R.id.tv_hf);
                        TextView tv_gj = (TextView) builder.getView(R.id.tv_gj);
                        TextView tv_hj = (TextView) builder.getView(R.id.tv_hj);
                        EditText et_szd = (EditText) builder.getView(R.id.et_szd);

                        String dh = et_dh.getText().toString();
                        String gx = tv_gx.getText().toString();
                        String hf = tv_hf.getText().toString();
                        String gj = tv_gj.getText().toString();
                        String hj = tv_hj.getText().toString();
                        String szd = et_szd.getText().toString();
                        String name = et_name.getText().toString();
                        String card = et_card.getText().toString();
                        // Fields are checked in screen order and the first empty one is reported.
                        // The phone must then have at least 8 characters, so "1234567" is rejected
                        // while "12345678" passes. Nothing is written to the row until every check
                        // passes.
                        if (name.isEmpty()) {
                            ToastUtils.toastShort(getActivity1(), "请填写姓名");
                            return;
                        } else if (card.isEmpty()) {
                            ToastUtils.toastShort(getActivity1(), "请填写身份证号");
                            return;
                        } else if (dh.isEmpty()) {
                            ToastUtils.toastShort(getActivity1(), "请填写电话");
                            return;
                        } else if (gx.isEmpty()) {
                            ToastUtils.toastShort(getActivity1(), "请填写家庭关系");
                            return;
                        } else if (hf.isEmpty()) {
                            ToastUtils.toastShort(getActivity1(), "请填写婚姻信息");
                            return;
                        } else if (gj.isEmpty()) {
                            ToastUtils.toastShort(getActivity1(), "请选择国籍");
                            return;
                        } else if (hj.isEmpty()) {
                            ToastUtils.toastShort(getActivity1(), "请选择户籍");
                            return;
                        } else if (szd.isEmpty()) {
                            ToastUtils.toastShort(getActivity1(), "请填写户籍所在地");
                            return;
                        } else if (dh.length()<8) {
                            ToastUtils.toastShort(getActivity1(), "请填写正确的电话号码");
                            return;
                        }else {
                            mArrayListListImageData.get(pos).get(0).setRemark(name);
                            mArrayListListImageData.get(pos).get(1).setRemark(card);
                            mArrayListListImageData.get(pos).get(4).setRemark(dh);
                            mArrayListListImageData.get(pos).get(5).setRemark(gx);
                            mArrayListListImageData.get(pos).get(6).setRemark(hf);
                            mArrayListListImageData.get(pos).get(7).setRemark(gj);
                            mArrayListListImageData.get(pos).get(8).setRemark(hj);
                            mArrayListListImageData.get(pos).get(9).setRemark(szd);
                            // The list is refreshed before the dialog closes so the row shows the
                            // new values.
                            peiouRecyclerviewAdapter.notifyDataSetChanged();
                            builder.getDialog().dismiss();
                        }
                    }
                })
                .setOnClickListener(R.id.bt_cancel, new QuickDialog.Builder.onDiaologClickListener() {
                    @Override
                    public void onClick(View v, QuickDialog.Builder builder) {
                        builder.getDialog().dismiss();
                    }
                })
                .setOnClickListener(R.id.tv_hf, new QuickDialog.Builder.onDiaologClickListener() {
                    @Override
                    public void onClick(View v, QuickDialog.Builder builder) {
                        // The marital-status menu writes the choice straight into the dialog's
                        // text view; the value reaches the row only when OK is pressed.
                        ArrayList<String> strings = new ArrayList<>();
                        strings.add("未婚");
                        strings.add("已婚");
                        strings.add("离异");
                        strings.add("丧偶");
                        PopSelectMenu selectMenu = new PopSelectMenu(v, getActivity1(), strings);
                        selectMenu.show();
                        selectMenu.setmOnOKClickListener(new PopSelectMenu.OnOKClickListener() {
                            @Override
                            public void onClick(String string, int i) {
                                ((TextView) v).setText(string);
                                selectMenu.dismiss();
                            }
                        });
                    }
                })
                .setOnClickListener(R.id.tv_gj, new QuickDialog.Builder.onDiaologClickListener() {
                    @Override
                    public void onClick(View v, QuickDialog.Builder builder) {
                        // The nationality menu offers two fixed values and, like the other menus,
                        // updates only the dialog view.
                        ArrayList<String> strings = new ArrayList<>();
                        strings.add("中国");
                        strings.add("外国");
                        PopSelectMenu selectMenu = new PopSelectMenu(v, getActivity1(), strings);
                        selectMenu.show();
                        selectMenu.setmOnOKClickListener(new PopSelectMenu.OnOKClickListener() {
                            @Override
                            public void onClick(String string, int i) {
                                ((TextView) v).setText(string);
                                selectMenu.dismiss();
                            }
                        });
                    }
                })
                .setOnClickListener(R.id.tv_hj, new QuickDialog.Builder.onDiaologClickListener() {
                    @Override
                    public void onClick(View v, QuickDialog.Builder builder) {
                        ArrayList<String> strings = new ArrayList<>();
                        // Household options come from Constant.UPLOAD_HJ, and Constant.UPLOAD_WS
                        // is appended only when userType is "2".
                        strings.addAll(Constant.UPLOAD_HJ);
                        if (userType.equals("2")) {
                            strings.addAll(Constant.UPLOAD_WS);
                        }
                        PopSelectMenu selectMenu = new PopSelectMenu(v, getActivity1(), strings);
                        selectMenu.show();
                        selectMenu.setmOnOKClickListener(new PopSelectMenu.OnOKClickListener() {
                            @Override
                            public void onClick(String string, int i) {
                                ((TextView) v).setText(string);
                                selectMenu.dismiss();
                            }
                        });
                    }
                })
                .create().show();

    }

    @Override
    public List<ImageData> getDeleteUUIDData() {
        // Choosing "无" means this step reports no child deletions.
        if (mLX.equals("无")) {
            return null;
        } else {
            return super.getDeleteUUIDData();
        }
    }

    /**
     * Returns the picture deletions to send. Records under children already queued in
     * mArrayDeleteUUID are dropped first, because the whole child is going. The remaining lists
     * are then flattened. The removal from the dictionary is permanent, and the result follows
     * Hashtable's enumeration order, not deletion order.
     */
    public List<ImageData> getDeleteFUUIDData() {
        if (mLX.equals("无")) {
            return null;
        } else {
            for (int i = 0; i < mArrayDeleteUUID.size(); i++) {   //循环所有的ZUUID
                String delzuuid = mArrayDeleteUUID.get(i).getZ_uuid();
                listDeleteDictionary.remove(delzuuid);
            }
            // This local list shadows the inherited mArrayDeleteUUID, which is left unchanged.
            List<ImageData> mArrayDeleteUUID = new ArrayList<>();
            Enumeration<List<ImageData>> elements = listDeleteDictionary.elements();
            while (elements.hasMoreElements()) {
                List<ImageData> data = elements.nextElement();
                for (int i = 0; i < data.size(); i++) {
                    mArrayDeleteUUID.add(data.get(i));
                }
            }
            return mArrayDeleteUUID;
        }
    }

    /**
     * Sets only the choice and the selector text; refreshLX must run for the section visibility to
     * follow.
     */
    public void setLX(String lx) {
        mLX = lx;
        tvZn.setText(mLX);
    }

    public String getLX() {
        return mLX;
    }

    @Override
    public List<List<ImageData>> getData() {
        // Returns null for "无"; otherwise returns the base class's data.
        if (mLX.equals("无")) {
            return null;
        } else {
            for (int i = 0; i < mArrayListListImageData.size(); i++) {
                List<ImageData> cloumns = mArrayListListImageData.get(i).get(2).getImageDatas();
            }
            return super.getData();
        }
    }

    /**
     * Wires the popup for a filled picture. col is the child index and row the picture index,
     * matching the adapter callback that opened the popup.
     */
    @Override
    public void setOnPopupViewClick(View view, int col, int row) {
        RelativeLayout layoutMask = (RelativeLayout) view.findViewById(R.id.layout_mask);
        LinearLayout layoutLook = (LinearLayout) view.findViewById(R.id.layout_detail);
        LinearLayout layoutDelete = (LinearLayout) view.findViewById(R.id.layout_delete);
        if (isOnlyRead) {
            layoutDelete.setVisibility(View.GONE);
        }
        LinearLayout layoutCancel = (LinearLayout) view.findViewById(R.id.layout_cancel);

        layoutMask.setOnClickListener(view1 -> {
            getPopupWindow().dismiss();
        });
        layoutLook.setOnClickListener(view12 -> {
            Bitmap bitmap = mArrayListListImageData.get(col).get(2).getImageDatas().get(row).getBitmap();
            String bitmapPath = mArrayListListImageData.get(col).get(2).getImageDatas().get(row).getUrl();
            // A URL and a bitmap are each shown in their own dialog, so a picture holding both
            // opens two dialogs.
            if (bitmapPath != null) {
                new ImageDialog.Builder(getContext()).setIcon(bitmapPath).create().show();
            }
            if (bitmap != null) {
                new ImageDialog.Builder(getContext()).setIcon(bitmap).create().show();
            }
            getPopupWindow().dismiss();
        });
        layoutDelete.setOnClickListener(view13 -> {  //图片的ZUUID

            // Only pictures with a non-empty uuid are recorded in listDeleteDictionary, grouped
            // under the child z_uuid taken from the picture entry itself.
            String delImageUUID = mArrayListListImageData.get(col).get(2).getImageDatas().get(row).getUuid();
            String childZUUID = mArrayListListImageData.get(col).get(2).getImageDatas().get(row).getZ_uuid();
            if (delImageUUID != null && !delImageUUID.equals("")) {
                ImageData delData = new ImageData();
                delData.setZ_uuid(childZUUID);
                delData.setUuid(delImageUUID);
                List<ImageData> listData = listDeleteDictionary.get(childZUUID);
                if (listData == null) {
                    List<ImageData> listsarray = new ArrayList<>();
                    listsarray.add(delData);
                    listDeleteDictionary.put(childZUUID, listsarray);
                } else {
                    listData.add(delData);
                }
            }
            // An ID card row keeps its front and back indices: the picture is replaced by an
            // empty entry.
            if ("身份证".equals(mArrayListListImageData.get(col).get(10).getRemark())) {
                ImageData emptyData = new ImageData();
                emptyData.setZ_uuid(childZUUID);
                mArrayListListImageData.get(col).get(2).getImageDatas().set(row, emptyData);
            } else {
                // Household pictures are removed outright, which moves every later picture one
                // index down.
                mArrayListListImageData.get(col).get(2).getImageDatas().remove(row); //删除这一列当前行的数据
            }
            peiouRecyclerviewAdapter.notifyDataSetChanged();
            getPopupWindow().dismiss();
        });
        layoutCancel.setOnClickListener(view14 -> {
            getPopupWindow().dismiss();
        });
    }

    @Override
    public boolean submit() {
        // The selector still showing its placeholder "请选择" means no choice was made.
        if(tvZn.getText().toString().equals("请选择")){
            ToastUtils.toastShort(getActivity1(),"请选择有18周岁及以上子女");
            return false;
        }
        if (mLX.equals("有")) {
            // With "有" and no rows, the step fails without any message.
            if (mArrayListListImageData.size() == 0) {
                return false;
            } else {
                for (int i = 0; i < mArrayListListImageData.size(); i++) {
                    List<ImageData> cloumnData = mArrayListListImageData.get(i);
                    // Cells 0, 1 and the pictures follow the same rules as the add-button check,
                    // except that a short household set shows a dialog instead of a toast. Here
                    // cells 4 to 9 must also be non-empty.
                    if (cloumnData.get(0).getRemark() == null || cloumnData.get(0).getRemark().equals("")) {
                        return false;
                    }
                    if (cloumnData.get(1).getRemark() == null || cloumnData.get(1).getRemark().equals("")) {

                        return false;
                    } else {
                        if (cloumnData.get(10).getRemark().equals("身份证")) {
                            List<ImageData> imagedata = cloumnData.get(2).getImageDatas();
                            if ((imagedata.get(0).getBitmap() == null || imagedata.get(1).getBitmap() == null) &&
                                    (imagedata.get(0).getUrl() == null || imagedata.get(1).getUrl() == null)) {

                                ToastUtils.toastShort(getActivity1(), "请上传当前子女身份证");

                                return false;
                            }
                        } else if (cloumnData.get(10).getRemark().equals("户口本")) {
                            List<ImageData> imagedata = cloumnData.get(2).getImageDatas();
                            if (imagedata.size() == 1 || imagedata.size() == 0) {
                                new BaseDialog(getActivity1(), "提示", getString(R.string.next_hint), true, false);
                                return false;
                            }
                        }
                    }
                    if (cloumnData.get(4).getRemark() == null || cloumnData.get(4).getRemark().isEmpty()) {

                        ToastUtils.toastShort(getActivity1(), "请填写电话号码");

                        return false;
                    }
                    if (cloumnData.get(5).getRemark() == null || cloumnData.get(5).getRemark().isEmpty()) {

                        ToastUtils.toastShort(getActivity1(), "请填写家庭关系");

                        return false;
                    }
                    if (cloumnData.get(6).getRemark() == null || cloumnData.get(6).getRemark().isEmpty()) {

                        ToastUtils.toastShort(getActivity1(), "请填写婚姻信息");

                        return false;
                    }
                    if (cloumnData.get(7).getRemark() == null || cloumnData.get(7).getRemark().isEmpty()) {

                        ToastUtils.toastShort(getActivity1(), "请填写国籍");

                        return false;
                    }
                    if (cloumnData.get(8).getRemark() == null || cloumnData.get(8).getRemark().isEmpty()) {

                        ToastUtils.toastShort(getActivity1(), "请填写户籍");

                        return false;
                    }
                    if (cloumnData.get(9).getRemark() == null || cloumnData.get(9).getRemark().isEmpty()) {

                        ToastUtils.toastShort(getActivity1(), "请填写户籍所在地");

                        return false;
                    }
                }
            }
        }
        // Any choice other than "有" passes once the placeholder is gone.
        return true;
    }


    /**
     * Stores a captured picture at the current cursor and resets that entry's error code to 0 and
     * error message to null, so a replaced picture no longer carries the earlier error.
     */
    @Override
    public void addImage(Bitmap bitmap, String lastName) {
        mArrayListListImageData.get(mPosition).get(2).getImageDatas().get(mCol).setBitmap(bitmap);
        mArrayListListImageData.get(mPosition).get(2).getImageDatas().get(mCol).setLastName(lastName);
        mArrayListListImageData.get(mPosition).get(2).getImageDatas().get(mCol).setError_code(0);
        mArrayListListImageData.get(mPosition).get(2).getImageDatas().get(mCol).setError_msg(null);
        peiouRecyclerviewAdapter.notifyDataSetChanged();
    }

    /**
     * Derives mLX from whether mArrayListListImageData holds any rows and keeps the first row in
     * mArrayListImageData. Setting isUpdata first protects the rows from the clear in initData
     * when this runs before onInitView.
     */
    @Override
    public void updata() {
        isUpdata = true;
        if (mArrayListListImageData.size() == 0) {
            // For the already empty row list the clear changes nothing; it also empties
            // mArrayListImageData.
            mArrayListListImageData.clear();
            mArrayListImageData.clear();
            mLX = "无";
        } else {
            mArrayListImageData = mArrayListListImageData.get(0);
            mLX = "有";
        }
        // refreshLX updates the selector and section visibility, and initView then rebuilds the
        // adapter over the current rows.
        refreshLX();//  显示控件的数据的
        initView(); //显示集合的数据的
    }
}
