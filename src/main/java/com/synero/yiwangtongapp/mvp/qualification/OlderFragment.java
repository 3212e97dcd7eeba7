/*
 * Collects, for one step of a qualification form, whether the household has members aged 60 or
 * over and, if so, one record per member. Choosing "有" in the yes/no picker shows the member list,
 * and each member is a 12-entry ImageData row in the inherited mArrayListListImageData. A row is
 * started from a dialog that picks ID card or household register as the document type and then
 * opens the camera. OCR results and captured images are written into the row addressed by
 * mPosition and mCol, so those two fields must be set before any camera or OCR flow starts. An
 * edit dialog fills the remaining text fields, submit() checks every row, and the getters hand
 * rows and pending deletions to the caller, or null when the answer is "无".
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
import com.synero.yiwangtongapp.mvp.qualification.adapter.OlderRecyclerviewAdapter;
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

/**
 * Relies on state declared outside this class: mArrayListListImageData, mArrayDeleteUUID,
 * isOnlyRead and the camera and popup helpers. It reads and writes that state directly.
 */
public class OlderFragment extends BaseQualityFragment {
    @BindView(R.id.recycler_zn)
    RecyclerView recyclerZn;
    /**
     * Row index and image slot that the next camera, OCR or addImage result is written to; every
     * flow that launches a capture sets these first.
     */
    int mPosition, mCol;
    /**
     * Rebuilt by initView each time it runs; every mutation of mArrayListListImageData below is
     * followed by notifyDataSetChanged on it.
     */
    OlderRecyclerviewAdapter peiouRecyclerviewAdapter;
    /**
     * After updata() this refers to the first member row, not to a fresh list.
     */
    List<ImageData> mArrayListImageData = new ArrayList<ImageData>();//图片集合
    @BindView(R.id.bt_add)
    Button btAdd;
    @BindView(R.id.tv_zn)
    TextView tvZn;
    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;
    @BindView(R.id.layout_zn)
    LinearLayout layoutZn;
    @BindView(R.id.layout_step_zinv2)
    LinearLayout layoutStepZinv2;
    @BindView(R.id.hint_txt)
    TextView hintTxt;
    @BindView(R.id.step_hsv)
    HorizontalScrollView stepHsv;
    @BindView(R.id.step_view)
    EditStepView stepView;
    private String hint;
    private int screenX;
    /**
     * -1 hides the step bar and triggers the local broadcast in onInitView; any other value is the
     * highlighted step index.
     */
    private int step;
    private int stepCount;
    private String userType;
    /**
     * Holds the z_uuid of the row removed most recently by delClick; it is only read there.
     */
    String delZUUID = "";

    /**
     * Maps a row's z_uuid to the individual images deleted from that row, each carrying its uuid
     * and z_uuid. getDeleteFUUIDData flattens it.
     */
    Dictionary<String, List<ImageData>> listDeleteDictionary = new Hashtable<String, List<ImageData>>();

    /**
     * The argument keys written here must match the ones read back in onCreate.
     */
    public static OlderFragment newInstance(String hintxt, int step, int stepCount, String user_type) {
        OlderFragment fragment = new OlderFragment();
        Bundle args = new Bundle();
        args.putString("hinTxt", hintxt);
        args.putInt("step", step);
        args.putInt("stepCount", stepCount);
        args.putString("USER_TYPE", user_type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected BaseView getViewImpl() {
        return this;
    }


    /**
     * Without arguments the fields keep their defaults: step 0, stepCount 0, and null for hint and
     * userType.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            hint = getArguments().getString("hinTxt");
            step = getArguments().getInt("step");
            stepCount = getArguments().getInt("stepCount");
            userType = getArguments().getString("USER_TYPE");
        }

    }


    /**
     * initStep runs before initData so the hint and step bar are set up before the listeners are
     * attached and the row data is kept or cleared.
     */
    @Override
    protected void onInitView(Bundle savedInstanceState) {
        initStep();
        initData();

        if (step == -1) {
            LocalBroadcastManager.getInstance(getActivity1()).sendBroadcast(new Intent("com.synero.yiwangtongapp.mvp.ZIZHI"));
        }
    }

    /**
     * Shows the step bar only when step is not -1, and hides the hint label when there is no hint
     * text.
     */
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
            // Posted so the scroll happens after layout, once the step view can report its step
            // width.
            stepHsv.post(new Runnable() {
                @Override
                public void run() {
                    // Roughly centres the current step: with step 3, a step width of 200 and a
                    // screen width of 1080, the offset is 600 - 540 + 10 = 70.
                    stepHsv.scrollTo((step * stepView.getStepWidth()) - screenX / 2 + 10, 0);
                }
            });
        }

        if (hint != null && !hint.isEmpty()) {
            hintTxt.setText(hint);
        } else {
            hintTxt.setVisibility(View.GONE);
        }
    }

    /**
     * Holds "有", "无", or "" before any choice is made; refreshLX, submit and the data getters all
     * branch on it.
     */
    String mLX = "";

    /**
     * Opens a two-item popup anchored to tvZn. The list only changes visibility when the answer
     * actually changes.
     */
    void ZNEvent() {
        ArrayList<String> list = new ArrayList<String>();
        list.add("有");
        list.add("无");
        PopSelectMenu menu = new PopSelectMenu(tvZn, getActivity1(), list);
        menu.show();
        menu.setmOnOKClickListener(new PopSelectMenu.OnOKClickListener() {
            @Override
            public void onClick(String data, int current) {
                String lastLX = tvZn.getText().toString();
                tvZn.setText(data);
                mLX = data;
                // Picking the same answer again skips the visibility refresh.
                if (!lastLX.equals(data)) {
                    refreshLX();
                }
                // Choosing "有" always opens the document-type dialog, even if "有" was already
                // selected, so each such pick starts a new member row.
                if (mLX.equals("有")) {
                    initSelectDialog();
                }
                menu.dismiss();
            }
        });
    }

    /**
     * The final else branch covers an empty mLX: it hides the list but leaves the add button's
     * visibility as it was.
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
     * Attaches the yes/no and add-member listeners. It then keeps the rows loaded by updata() or
     * clears them, consuming the isUpdata flag once.
     */
    private void initData() {
        if (isOnlyRead) {
            btAdd.setVisibility(View.GONE);
        }
        tvZn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read-only mode blocks changing the yes/no answer but still lets the existing
                // rows be shown.
                if (isOnlyRead) {
                    ToastUtils.toastLong(getActivity1(), "此步骤不能编辑");
                    return;
                }
                ZNEvent();
            }
        });
        // A new member can be added only after every existing row passes these checks. The first
        // failing row shows a toast and stops the scan.
        btAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no rows yet there is nothing to validate, so the dialog opens straight
                // away.
                if (mArrayListListImageData.size() == 0) {
                    initSelectDialog();
                    return;
                }
                // Each row is indexed by fixed positions: 0 name, 1 ID number, 2 image holder, 4
                // to 9 text fields, 10 document type.
                for (int i = 0; i < mArrayListListImageData.size(); i++) {
                    List<ImageData> data = mArrayListListImageData.get(i);
                    if (data.get(0).getRemark() == null || data.get(0).getRemark().equals("")) {
                        ToastUtils.toastShort(getActivity1(), "请将当前成员信息填写完整");
                        return;
                    }
                    if (data.get(1).getRemark() == null || data.get(1).getRemark().equals("")) {
                        ToastUtils.toastShort(getActivity1(), "请将当前成员信息填写完整");
                        return;
                    }
                    // Passes when both slots have a bitmap or both have a URL. A pair with one
                    // local bitmap and one URL fails, because each side of the && then has a null.
                    if (data.get(10).getRemark().equals("身份证")) {
                        List<ImageData> zImgData = data.get(2).getImageDatas();
                        if ((zImgData.get(0).getBitmap() == null ||
                                zImgData.get(1).getBitmap() == null) && (
                                zImgData.get(0).getUrl() == null ||
                                        zImgData.get(1).getUrl() == null)) {
                            ToastUtils.toastShort(getActivity1(), "请将当前成员信息填写完整");
                            return;
                        }
                    } else if (data.get(10).getRemark().equals("户口本")) {
                        List<ImageData> zImgData = data.get(2).getImageDatas();
                        // A household-register row needs at least two images, so a row with 0 or 1
                        // is rejected.
                        if (zImgData.size() == 1 || zImgData.size() == 0) {
                            ToastUtils.toastShort(getActivity1(), "请将当前成员信息填写完整");
                            return;
                        }
                    }
                    // Only null is rejected here, so the empty string that addChild puts at index
                    // 6 passes. submit() also rejects empty strings.
                    if (data.get(4).getRemark() == null ||
                            data.get(5).getRemark() == null ||
                            data.get(6).getRemark() == null ||
                            data.get(7).getRemark() == null ||
                            data.get(8).getRemark() == null ||
                            data.get(9).getRemark() == null) {
                        ToastUtils.toastShort(getActivity1(), "请将当前成员信息填写完整");
                        return;
                    }
                }
                initSelectDialog();
            }
        });
        // updata() sets this before the view is initialised, so the rows it loaded survive. Any
        // other call path starts from empty lists.
        if (isUpdata) {
            isUpdata = false;
        } else {
            mArrayListListImageData.clear();
            mArrayListImageData.clear();
        }


    }

    /**
     * One-shot flag: set by updata(), cleared by initData.
     */
    boolean isUpdata = false;

    /**
     * Builds a fresh adapter over mArrayListListImageData with drag and swipe support, then wires
     * the row and image callbacks. addChild calls it only for the first row, and updata() calls it
     * on every reload.
     */
    private void initView() {
        recyclerZn.setVisibility(View.VISIBLE);
        // Swipe is turned off on the previous adapter before it is replaced.
        if (peiouRecyclerviewAdapter != null) {
            peiouRecyclerviewAdapter.disableSwipeItem();
        }
        refreshLX();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerZn.setLayoutManager(linearLayoutManager);
        peiouRecyclerviewAdapter = new OlderRecyclerviewAdapter(R.layout.item_step_user_info_older_edit, mArrayListListImageData);
        recyclerZn.setAdapter(peiouRecyclerviewAdapter);
        ItemDragAndSwipeCallback itemDragAndSwipeCallback = new ItemDragAndSwipeCallback(peiouRecyclerviewAdapter);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemDragAndSwipeCallback);
        itemTouchHelper.attachToRecyclerView(recyclerZn);
        peiouRecyclerviewAdapter.bindToRecyclerView(recyclerZn);

        // Text cells in a row open the edit dialog for that row. A click on the nested image list
        // only records the row.
        peiouRecyclerviewAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Drops repeated taps that ClickUtil treats as too fast, so one tap cannot open
                // two dialogs.
                if (ClickUtil.isFastClick()) {
                    return;
                }
                if (view.getId() == R.id.recycler) {
                    mPosition = position;
                }
                if (view.getId() == R.id.tv_name || view.getId() == R.id.tv_card || view.getId() == R.id.tv_dh ||
                        view.getId() == R.id.tv_gx || view.getId() == R.id.tv_hf ||
                        view.getId() == R.id.tv_gj || view.getId() == R.id.tv_hj || view.getId() == R.id.tv_szd) {
                    if (isOnlyRead) {
                        ToastUtils.toastLong(getActivity1(), "此步骤不能编辑");
                        return;
                    }
                    mPosition = position;
                    createDialog(position);
                }
            }
        });
        peiouRecyclerviewAdapter.disableSwipeItem();
        // Callbacks from the adapter's nested image list, each given the row index and, where
        // relevant, the image slot.
        peiouRecyclerviewAdapter.setItemRecyclerview(new OlderRecyclerviewAdapter.itemRecyclerview() {
            @Override
            public void onItemChildClick(int position, int pos, int flag) {
                mPosition = position;
                mCol = pos;
                // An empty slot (no bitmap and no URL) starts a household-register capture into
                // that slot, which read-only mode blocks. A filled slot opens the view/delete
                // popup, which stays available in read-only mode.
                if (mArrayListListImageData.get(position).get(2).getImageDatas().get(pos).getBitmap() == null
                        && mArrayListListImageData.get(position).get(2).getImageDatas().get(pos).getUrl() == null) {
                    if (isOnlyRead) {
                        ToastUtils.toastLong(getActivity1(), "此步骤不能编辑");
                        return;
                    }
                    showCameraPopueWindow(PicType.HOUSEHOLD_PIC);
                    return;
                }

                showPopueWindow(position, pos);
            }

            // remark "正面" targets slot 0 with the front-side scan; anything else targets slot 1
            // with the back-side scan. Both use request code 102, and the side scanned is told
            // apart later by the sideType passed to getIDCardData.
            @Override
            public void onSideClick(int position, String remark) {
                mPosition = position;
                if (remark.equals("正面")) {
                    mCol = 0;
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
                    intent.putExtra(CameraActivity.KEY_CONTENT_TYPE, CameraActivity.CONTENT_TYPE_ID_CARD_FRONT);
                    startActivityForResult(intent, 102);
                } else {
                    mCol = 1;
                    // Fewer than two entries in the image list means slot 1 does not exist yet, so
                    // the back side is refused until the front is in place.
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
                    intent.putExtra(CameraActivity.KEY_CONTENT_TYPE, CameraActivity.CONTENT_TYPE_ID_CARD_BACK);
                    startActivityForResult(intent, 102);
                }
            }

            // A row that already has a z_uuid at index 3 is queued in mArrayDeleteUUID for
            // server-side removal. A row with no z_uuid is just dropped from the list.
            @Override
            public void delClick(int position) {
                delZUUID = mArrayListListImageData.get(position).get(3).getZ_uuid();
                if (delZUUID != null && !delZUUID.equals("")) {
                    ImageData data = new ImageData();
                    data.setZ_uuid(delZUUID);
                    mArrayDeleteUUID.add(data);
                }
                mArrayListListImageData.remove(position);
                peiouRecyclerviewAdapter.notifyDataSetChanged();
            }
        });

    }

    /**
     * Offers front or back ID card capture with request code 102. It does not set mPosition or
     * mCol, so the result goes to whatever row and slot were last selected.
     */
    private void initIDcardSelectDialog() {
        new QuickDialog.Builder(getContext(), R.layout.dialog_select_idcard)

                .setOnClickListener(R.id.idcard_head, (v, builder) -> {
                    Intent intent = new Intent(getContext(), CameraActivity.class);
                    intent.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH,
                            FileUtil.getSaveFile(getActivity1().getApplication()).getAbsolutePath());
                    intent.putExtra(CameraActivity.KEY_NATIVE_ENABLE,
                            true);
                    intent.putExtra(CameraActivity.KEY_NATIVE_MANUAL,
                            true);
                    intent.putExtra(CameraActivity.KEY_CONTENT_TYPE, CameraActivity.CONTENT_TYPE_ID_CARD_FRONT);
                    startActivityForResult(intent, 102);
                    builder.getDialog().dismiss();
                })
                .setOnClickListener(R.id.idcard_tail, (v, builder) -> {
                    Intent intent = new Intent(getContext(), CameraActivity.class);
                    intent.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH,
                            FileUtil.getSaveFile(getActivity1().getApplication()).getAbsolutePath());
                    intent.putExtra(CameraActivity.KEY_NATIVE_ENABLE,
                            true);
                    intent.putExtra(CameraActivity.KEY_NATIVE_MANUAL,
                            true);
                    intent.putExtra(CameraActivity.KEY_CONTENT_TYPE, CameraActivity.CONTENT_TYPE_ID_CARD_BACK);
                    startActivityForResult(intent, 102);
                    builder.getDialog().dismiss();
                })
                .setOnClickListener(R.id.cancel, (v, builder) -> {
                    builder.getDialog().dismiss();
                })
                .create().show();
        // Runs right after the dialog is shown, not when an option is picked.
        peiouRecyclerviewAdapter.enableSwipeItem();
    }

    /**
     * Request code handed to takeCamera for household-register captures.
     */
    private static final int RESULT_CAMERA_IMAGE = 1001;
    private static final int RESULT_LOAD_IMAGE = 1002;

    /**
     * Appends a blank member row of 12 ImageData entries; the trailing numbers in the comments
     * below are one-based positions. zjName is stored at index 10 and decides which validation and
     * delete rules apply to the row.
     */
    private void addChild(String zjName) {
        List<ImageData> list = new ArrayList<ImageData>();
        // Index 2 holds no text; its nested list is where the document images go.
        ImageData data = new ImageData();//1
        ImageData data1 = new ImageData();//2
        ImageData data2 = new ImageData();//3
        List<ImageData> imgDataList = new ArrayList<>();
        data2.setImageDatas(imgDataList);
        ImageData data3 = new ImageData();//4
        ImageData data4 = new ImageData();//5
        ImageData data5 = new ImageData();//6
        // Default relationship text; the edit dialog shows it and the user can overwrite it.
        data5.setRemark("60周岁及以上成员");
        ImageData data6 = new ImageData();//7
        data6.setRemark("");
        ImageData data7 = new ImageData();//8
        // Default nationality, so a new row already satisfies the nationality checks.
        data7.setRemark("中国");
        ImageData data8 = new ImageData();//9
        ImageData data9 = new ImageData();//10
        ImageData data10 = new ImageData();//11
        data10.setRemark(zjName);
        ImageData data11 = new ImageData();//12
        list.add(data);
        list.add(data1);
        list.add(data2);
        list.add(data3);
        list.add(data4);
        list.add(data5);
        list.add(data6);
        list.add(data7);
        list.add(data8);
        list.add(data9);
        list.add(data10);
        list.add(data11);
        mArrayListListImageData.add(list);
        // Only the first row triggers initView; later rows reuse the adapter it created.
        if (mArrayListListImageData.size() < 2) {
            initView();
        }
        peiouRecyclerviewAdapter.notifyDataSetChanged();
        refreshLX();
        // Posted so the scroll runs after the new row has been laid out, bringing it into view at
        // the bottom.
        scrollView.post(new Runnable() {
            @Override
            public void run() {
                scrollView.fullScroll(View.FOCUS_DOWN);
            }
        });
    }

    /**
     * Both document choices add the row before capturing. mPosition is set to the new last index
     * so the capture result lands in that row's slot 0.
     */
    private void initSelectDialog() {
        new QuickDialog.Builder(getContext(), R.layout.dialog_select_file_type)

                .setOnClickListener(R.id.idcard_txt, (v, builder) -> {
                    // ID card rows start with a front-side scan; the OCR result comes back through
                    // getIDCardData.
                    addChild("身份证");
                    mPosition = mArrayListListImageData.size() - 1;
                    mCol = 0;
                    builder.getDialog().dismiss();
                    Intent intent = new Intent(getContext(), CameraActivity.class);
                    intent.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH,
                            FileUtil.getSaveFile(getActivity1().getApplication()).getAbsolutePath());
                    intent.putExtra(CameraActivity.KEY_NATIVE_ENABLE,
                            true);
                    intent.putExtra(CameraActivity.KEY_NATIVE_MANUAL,
                            true);
                    intent.putExtra(CameraActivity.KEY_CONTENT_TYPE, CameraActivity.CONTENT_TYPE_ID_CARD_FRONT);
                    startActivityForResult(intent, 102);
                })
                .setOnClickListener(R.id.house_txt, (v, builder) -> {
                    // Household-register rows go through takeCamera and finish in addImage, which
                    // writes to the row and slot set here.
                    addChild("户口本");
                    mPosition = mArrayListListImageData.size() - 1;
                    mCol = 0;
                    takeCamera(RESULT_CAMERA_IMAGE, PicType.HOUSEHOLD_PIC);
                    builder.getDialog().dismiss();


                })
                .setOnClickListener(R.id.cancel, (v, builder) -> {
                    builder.getDialog().dismiss();
                })
                .create().show();
    }

    /**
     * Applies an ID card OCR result to row mPosition, slot mCol. Missing OCR fields become empty
     * strings. A back side is rejected, with nothing written, when its expiry date is missing,
     * unparsable or already past. The path is expected to contain a dot for the extension:
     * ".../scan.jpg" gives ".jpg".
     */
    @Override
    protected void getIDCardData(String sideType, String path, IDCardResult result) {
        String nameStr = "";
        String sexStr = "";
        String nationStr = "";
        String cardStr = "";
        String addressStr = "";
        String issueAuthorityStr = "";
        if (result.getName() != null) {
            nameStr = result.getName().toString();
        }
        if (result.getGender() != null) {
            sexStr = result.getGender().toString();
        }
        if (result.getEthnic() != null) {
            nationStr = result.getEthnic().toString();
        }
        if (result.getIdNumber() != null) {
            cardStr = result.getIdNumber().toString();
        }
        if (result.getAddress() != null) {
            addressStr = result.getAddress().toString();
        }
        if (result.getIssueAuthority() != null) {
            issueAuthorityStr = result.getIssueAuthority().toString();
        }

        // The expiry check runs before anything is written, so a rejected back side leaves the row
        // unchanged.
        if (sideType.equals("back")) {
            String day = "";
            if (result.getExpiryDate() == null) {
                ToastUtils.toastLong(getActivity1(), "扫描失败");
                return;
            } else {
                day = result.getExpiryDate().toString();
                // "长期" skips the date comparison and is accepted as is.
                if (day.equals("长期")) {
                } else {
                    try {
                        // An expiry date before now is rejected with a toast and the image is
                        // discarded.
                        if (TimeUtil.isBeforeCurrent(day)) {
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
        // The front side fills name (0), ID number (1) and address (9), and index 11 records that
        // the front was scanned last.
        if (sideType.equals("front")) {
            mArrayListListImageData.get(mPosition).get(11).setRemark("正面");
            mArrayListListImageData.get(mPosition).get(0).setRemark(nameStr);
            mArrayListListImageData.get(mPosition).get(1).setRemark(cardStr);
            Bitmap bitmap = BitmapFactory.decodeFile(path);
            int bt = bitmap.getByteCount();
            mArrayListListImageData.get(mPosition).get(2).getImageDatas().get(mCol).setBitmap(bitmap);
            mArrayListListImageData.get(mPosition).get(2).getImageDatas().get(mCol).setLastName(path.substring(path.lastIndexOf("."), path.length()));
            mArrayListListImageData.get(mPosition).get(9).setRemark(addressStr);


            peiouRecyclerviewAdapter.notifyDataSetChanged();
        } else if (sideType.equals("back")) {
            Bitmap bitmap = BitmapFactory.decodeFile(path);
            // A first back-side image (slot previously without a bitmap) opens the edit dialog so
            // the remaining fields get filled. A rescan just replaces the picture.
            if (mArrayListListImageData.get(mPosition).get(2).getImageDatas().get(mCol).getBitmap() == null) {
                mArrayListListImageData.get(mPosition).get(11).setRemark("反面");
                mArrayListListImageData.get(mPosition).get(2).getImageDatas().get(mCol).setBitmap(bitmap);
                mArrayListListImageData.get(mPosition).get(2).getImageDatas().get(mCol).setLastName(path.substring(path.lastIndexOf("."), path.length()));
                createDialog(mPosition);
            } else {
                mArrayListListImageData.get(mPosition).get(11).setRemark("反面");
                mArrayListListImageData.get(mPosition).get(2).getImageDatas().get(mCol).setBitmap(bitmap);
                mArrayListListImageData.get(mPosition).get(2).getImageDatas().get(mCol).setLastName(path.substring(path.lastIndexOf("."), path.length()));
            }
            peiouRecyclerviewAdapter.notifyDataSetChanged();
        }
    }


    @Override
    public int getXmlId() {
        return R.layout.fragment_older;
    }

    /**
     * Reloads the view from rows already present in mArrayListListImageData. The yes/no answer is
     * derived from whether any rows exist: none gives "无", otherwise "有".
     */
    @Override
    public void updata() {
        isUpdata = true;
        if (mArrayListListImageData.size() == 0) {
            mArrayListListImageData.clear();
            mArrayListImageData.clear();
            mLX = "无";
        } else {
            // Points the single-row list at the first member row, not at a copy.
            mArrayListImageData = mArrayListListImageData.get(0);
            mLX = "有";
        }
        refreshLX();
        initView();
    }

    /**
     * Edits the text fields of row p and pre-fills them from indices 0, 1 and 4 to 9. Indices 3,
     * 10 and 11 are never touched here. Validation failures leave the dialog open; only a fully
     * valid form is written back and dismissed.
     */
    void createDialog(int p) {
        int pos = p;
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
                    public void onClick(View view, QuickDialog.Builder builder) {
                        EditText et_name = (EditText) builder.getView(R.id.et_name);
                        EditText et_card = (EditText) builder.getView(R.id.et_card);
                        EditText et_dh = (EditText) builder.getView(R.id.et_dh);
                        TextView tv_gx = (TextView) builder.getView(R.id.tv_gx);
                        TextView tv_hf = (TextView) builder.getView(R.id.tv_hf);
                        TextView tv_gj = (TextView) builder.getView(R.id.tv_gj);
                        TextView tv_hj = (TextView) builder.getView(R.id.tv_hj);
                        EditText et_szd = (EditText) builder.getView(R.id.et_szd);
                        String et_name_txt = et_name.getText().toString();
                        String et_card_txt = et_card.getText().toString();
                        String et_dh_txt = et_dh.getText().toString();
                        String tv_gx_txt = tv_gx.getText().toString();
                        String tv_hf_txt = tv_hf.getText().toString();
                        String tv_gj_txt = tv_gj.getText().toString();
                        String tv_hj_txt = tv_hj.getText().toString();
                        String tv_szd_txt = et_szd.getText().toString();
                        // Fields are checked in display order, and only the first empty one is
                        // reported.
                        if (et_name_txt.isEmpty()) {
                            ToastUtils.toastShort(getActivity1(), "请填写姓名");
                        } else if (et_card_txt.isEmpty()) {
                            ToastUtils.toastShort(getActivity1(), "请填写身份证号");
                        } else if (et_dh_txt.isEmpty()) {
                            ToastUtils.toastShort(getActivity1(), "请填写电话");
                        } else if (tv_gx_txt.isEmpty()) {
                            ToastUtils.toastShort(getActivity1(), "请填写家庭关系");
                        } else if (tv_hf_txt.isEmpty()) {
                            ToastUtils.toastShort(getActivity1(), "请填写婚姻信息");
                        } else if (tv_gj_txt.isEmpty()) {
                            ToastUtils.toastShort(getActivity1(), "请选择国籍");
                        } else if (tv_hj_txt.isEmpty()) {
                            ToastUtils.toastShort(getActivity1(), "请选择户籍");
                        } else if (tv_szd_txt.isEmpty()) {
                            ToastUtils.toastShort(getActivity1(), "请填写户籍所在地");

                        } else if (et_dh_txt.length() < 8) {     //判断输入电话是否合法
                            ToastUtils.toastShort(getActivity1(), "请填写正确的电话号码");
                        } else {
                            // The row is written back only after every check has passed, so a
                            // half-filled form never changes the row.
                            mArrayListListImageData.get(pos).get(0).setRemark(et_name_txt);
                            mArrayListListImageData.get(pos).get(1).setRemark(et_card_txt);
                            mArrayListListImageData.get(pos).get(4).setRemark(et_dh_txt);
                            mArrayListListImageData.get(pos).get(5).setRemark(tv_gx_txt);
                            mArrayListListImageData.get(pos).get(6).setRemark(tv_hf_txt);
                            mArrayListListImageData.get(pos).get(7).setRemark(tv_gj_txt);
                            mArrayListListImageData.get(pos).get(8).setRemark(tv_hj_txt);
                            mArrayListListImageData.get(pos).get(9).setRemark(tv_szd_txt);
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
                    // Picks marital status from four fixed options and writes the choice into the
                    // clicked label; it reaches the row only when OK is pressed.
                    @Override
                    public void onClick(View view, QuickDialog.Builder builder) {
                        ArrayList<String> list = new ArrayList<String>();
                        list.add("未婚");
                        list.add("已婚");
                        list.add("离异");
                        list.add("丧偶");
                        PopSelectMenu menu = new PopSelectMenu(view, getActivity1(), list);
                        menu.show();
                        menu.setmOnOKClickListener(new PopSelectMenu.OnOKClickListener() {
                            @Override
                            public void onClick(String data, int current) {
                                ((TextView) view).setText(data);
                                menu.dismiss();

                            }
                        });
                    }
                })
                .setOnClickListener(R.id.tv_gj, new QuickDialog.Builder.onDiaologClickListener() {
                    @Override
                    public void onClick(View view, QuickDialog.Builder builder) {
                        ArrayList<String> list = new ArrayList<String>();
                        list.add("中国");
                        list.add("外国");
                        PopSelectMenu menu = new PopSelectMenu(view, getActivity1(), list);
                        menu.show();
                        menu.setmOnOKClickListener(new PopSelectMenu.OnOKClickListener() {
                            @Override
                            public void onClick(String data, int current) {
                                ((TextView) view).setText(data);
                                menu.dismiss();

                            }
                        });
                    }
                })
                .setOnClickListener(R.id.tv_hj, new QuickDialog.Builder.onDiaologClickListener() {
                    // The registration list is Constant.UPLOAD_HJ, extended with
                    // Constant.UPLOAD_WS when userType is "2". This dereferences userType, so it
                    // needs the USER_TYPE argument.
                    @Override
                    public void onClick(View view, QuickDialog.Builder builder) {
                        ArrayList<String> list = new ArrayList<String>();
                        list.addAll(Constant.UPLOAD_HJ);
                        if (userType.equals("2")) {
                            list.addAll(Constant.UPLOAD_WS);
                        }
                        PopSelectMenu menu = new PopSelectMenu(view, getActivity1(), list);
                        menu.show();
                        menu.setmOnOKClickListener(new PopSelectMenu.OnOKClickListener() {
                            @Override
                            public void onClick(String data, int current) {
                                ((TextView) view).setText(data);
                                menu.dismiss();

                            }
                        });
                    }
                })
                .create().show();
    }

    /**
     * With the answer "无" nothing from this step is reported for deletion.
     */
    @Override
    public List<ImageData> getDeleteUUIDData() {
        if (mLX.equals("无")) {
            return null;
        }
        return super.getDeleteUUIDData();
    }

    /**
     * Returns the images deleted one by one. Rows listed in mArrayDeleteUUID, which delClick
     * fills, are removed from the dictionary first, so their images are reported only through the
     * row deletion. Returns null when the answer is "无".
     */
    public List<ImageData> getDeleteFUUIDData() {
        if (mLX.equals("无")) {
            return null;
        }
        // This removal changes listDeleteDictionary itself, so those entries stay gone on later
        // calls.
        for (int i = 0; i < mArrayDeleteUUID.size(); i++) {
            String data = mArrayDeleteUUID.get(i).getZ_uuid();
            listDeleteDictionary.remove(data);
        }
        // The result order follows Hashtable enumeration, which is unspecified. Within one row the
        // images keep the order they were deleted in.
        List<ImageData> deleteList = new ArrayList<>();
        Enumeration<List<ImageData>> mEnumeration = listDeleteDictionary.elements();
        while (mEnumeration.hasMoreElements()) {
            List<ImageData> imageDataList = mEnumeration.nextElement();
            for (int i = 0; i < imageDataList.size(); i++) {
                deleteList.add(imageDataList.get(i));
            }
        }
        return deleteList;
    }

    /**
     * Only the stored answer and its label change; list visibility is updated later by refreshLX.
     */
    public void setLX(String LX) {
        mLX = LX;
        tvZn.setText(LX);
    }

    public String getLX() {
        return mLX;
    }

    /**
     * Returns null when the answer is "无", so rows still in memory are not submitted; otherwise
     * the inherited result is returned.
     */
    @Override
    public List<List<ImageData>> getData() {
        if (mLX.equals("无")) {
            return null;
        }
        for (int i = 0; i < mArrayListListImageData.size(); i++) {
            List<ImageData> listImageData = mArrayListListImageData.get(i).get(2).getImageDatas();
        }
        return super.getData();
    }

    /**
     * Wires the image popup for slot pos of row row: mask and cancel close it, detail previews the
     * image, delete removes it.
     */
    @Override
    public void setOnPopupViewClick(View view, int row, int pos) {
        RelativeLayout layout_mask = (RelativeLayout) view.findViewById(R.id.layout_mask);
        LinearLayout layout_detail = (LinearLayout) view.findViewById(R.id.layout_detail);
        LinearLayout layout_delete = (LinearLayout) view.findViewById(R.id.layout_delete);
        // Read-only mode hides delete but keeps the preview.
        if (isOnlyRead) {
            layout_delete.setVisibility(View.GONE);
        }
        LinearLayout layout_cancel = (LinearLayout) view.findViewById(R.id.layout_cancel);

        layout_mask.setOnClickListener(v -> getPopupWindow().dismiss());
        layout_detail.setOnClickListener(v -> {
            Bitmap bitmap = mArrayListListImageData.get(row).get(2).getImageDatas().get(pos).getBitmap();
            String imgUrl = mArrayListListImageData.get(row).get(2).getImageDatas().get(pos).getUrl();
            // A slot with both a URL and a bitmap opens two preview dialogs, the URL first.
            if (imgUrl != null) {
                ImageDialog dialog = new ImageDialog.Builder(getContext())
                        .setIcon(imgUrl)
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

        // Only images that already have a uuid are recorded for deletion, grouped under their
        // z_uuid. Outside ID card rows the image is removed from the row in every case, and the
        // row's index is then shifted.
        layout_delete.setOnClickListener(v -> {
            String u_id = mArrayListListImageData.get(row).get(2).getImageDatas().get(pos).getUuid();
            String z_id = mArrayListListImageData.get(row).get(2).getImageDatas().get(pos).getZ_uuid();
            if (u_id != null && !u_id.equals("")) {
                ImageData data = new ImageData();
                data.setZ_uuid(z_id);
                data.setUuid(u_id);
                // Hashtable does not accept null keys, so an image with a uuid must also carry a
                // z_uuid to reach this lookup.
                List<ImageData> listI = listDeleteDictionary.get(z_id);
                if (listI != null) {
                    listI.add(data);
                } else {
                    List<ImageData> list = new ArrayList<>();
                    list.add(data);
                    listDeleteDictionary.put(z_id, list);
                }
            }
            // An ID card row keeps its front and back indices: the picture is replaced by an
            // empty entry.
            if ("身份证".equals(mArrayListListImageData.get(row).get(10).getRemark())) {
                ImageData emptyData = new ImageData();
                emptyData.setZ_uuid(z_id);
                mArrayListListImageData.get(row).get(2).getImageDatas().set(pos, emptyData);
            } else {
                mArrayListListImageData.get(row).get(2).getImageDatas().remove(pos);
            }
            peiouRecyclerviewAdapter.notifyDataSetChanged();
            getPopupWindow().dismiss();
        });

        layout_cancel.setOnClickListener(v -> getPopupWindow().dismiss());
    }

    /**
     * Returns false to stop the step. The label still reading "请选择" means no answer was given, and
     * "无" passes without any row checks. For "有", an empty list or a missing name or ID number
     * fails without a message. The other checks name the first missing item, and a household
     * register with fewer than two images shows a dialog instead.
     */
    @Override
    public boolean submit() {
        if (tvZn.getText().toString().equals("请选择")) {
            ToastUtils.toastShort(getActivity1(), "请选择有无60岁及以上成员");
            return false;
        }
        if (mLX.equals("有")) {
            if (mArrayListListImageData.size() == 0) {
                return false;
            } else {
                for (int i = 0; i < mArrayListListImageData.size(); i++) {
                    List<ImageData> data = mArrayListListImageData.get(i);
                    if (data.get(0).getRemark() == null || data.get(0).getRemark().equals("")) {
                        return false;
                    }
                    if (data.get(1).getRemark() == null || data.get(1).getRemark().equals("")) {
                        return false;
                    }
                    // Same rule as the add button: both bitmaps or both URLs must be present.
                    if (data.get(10).getRemark().equals("身份证")) {
                        List<ImageData> zImgData = data.get(2).getImageDatas();
                        if ((zImgData.get(0).getBitmap() == null ||
                                zImgData.get(1).getBitmap() == null) && (
                                zImgData.get(0).getUrl() == null ||
                                        zImgData.get(1).getUrl() == null)) {
                            ToastUtils.toastShort(getActivity1(), "请上传当前成员身份证");
                            return false;
                        }
                    } else if (data.get(10).getRemark().equals("户口本")) {
                        List<ImageData> zImgData = data.get(2).getImageDatas();
                        if (zImgData.size() == 1 || zImgData.size() == 0) {
                            new BaseDialog(getActivity1(), "提示", getString(R.string.next_hint), true, false);
                            return false;
                        }
                    }
                    // Unlike the add button, these checks also reject empty strings, so the
                    // default "" at index 6 must be replaced before submitting.
                    if (data.get(4).getRemark() == null || data.get(4).getRemark().isEmpty()) {
                        ToastUtils.toastShort(getActivity1(), "请填写电话号码");
                        return false;
                    }
                    if (data.get(5).getRemark() == null || data.get(5).getRemark().isEmpty()) {
                        ToastUtils.toastShort(getActivity1(), "请填写家庭关系");
                        return false;
                    }
                    if (data.get(6).getRemark() == null || data.get(6).getRemark().isEmpty()) {
                        ToastUtils.toastShort(getActivity1(), "请填写婚姻信息");
                        return false;
                    }
                    if (data.get(7).getRemark() == null || data.get(7).getRemark().isEmpty()) {
                        ToastUtils.toastShort(getActivity1(), "请填写国籍");
                        return false;
                    }
                    if (data.get(8).getRemark() == null || data.get(8).getRemark().isEmpty()) {
                        ToastUtils.toastShort(getActivity1(), "请填写户籍");
                        return false;
                    }
                    if (data.get(9).getRemark() == null || data.get(9).getRemark().isEmpty()) {
                        ToastUtils.toastShort(getActivity1(), "请填写户籍所在地");
                        return false;
                    }
                }
            }
        }
        return true;
    }

    /**
     * Receives a captured image for row mPosition, slot mCol, and clears any earlier error on that
     * slot. The slot must already exist in the row's image list.
     */
    @Override
    public void addImage(Bitmap bitmap, String zn) {
        mArrayListListImageData.get(mPosition).get(2).getImageDatas().get(mCol).setBitmap(bitmap);
        mArrayListListImageData.get(mPosition).get(2).getImageDatas().get(mCol).setLastName(zn);
        // Resetting the error code and message marks the new image as not yet failed.
        mArrayListListImageData.get(mPosition).get(2).getImageDatas().get(mCol).setError_code(0);
        mArrayListListImageData.get(mPosition).get(2).getImageDatas().get(mCol).setError_msg(null);
        peiouRecyclerviewAdapter.notifyDataSetChanged();

    }
}
