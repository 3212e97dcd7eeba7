/*
 * Builds and edits an ID-card entry form shown in a RecyclerView, where each row is a list of ten
 * ImageData slots: 0 the name, 1 the ID number, 2 and 3 the two card-side photos, 4 the phone
 * text, and 5 to 9 the other dialog fields. initData or updata fill mArrayListListImageData, and
 * initView binds an adapter over that list. A tap on a row launches the OCR camera, opens the
 * photo popup, or opens the edit dialog, and mPosition records which row was tapped. getIDCardData
 * later writes the scanned text and image into that row. submit checks every row for a name, an ID
 * number and both photos, and when isVerfUser is set it also matches the text against the stored
 * client info.
 */
package com.synero.yiwangtongapp.mvp.checkCenterEdit;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.ocr.sdk.model.IDCardResult;
import com.baidu.ocr.ui.camera.CameraActivity;
import com.synero.yiwangtongapp.MyApplication;
import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.bean.response.ClientInfoResponse;
import com.synero.yiwangtongapp.mvp.checkCenterEdit.adapter.PeiouRecyclerviewAdapter;
import com.synero.yiwangtongapp.utils.ClickUtil;
import com.synero.yiwangtongapp.utils.FileUtil;
import com.synero.yiwangtongapp.utils.TimeUtil;
import com.synero.yiwangtongapp.utils.ToastUtils;
import com.synero.yiwangtongapp.widget.ImageDialog;
import com.synero.yiwangtongapp.widget.PopSelectMenu;
import com.synero.yiwangtongapp.widget.QuickDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.chad.library.adapter.base.listener.OnItemSwipeListener;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

/**
 * Row data lives in mArrayListListImageData, and mArrayListImageData is the slot list that
 * initData and updata fill. After either method runs, mArrayListImageData is the same object as
 * row 0, so writes through either reference reach the same ImageData objects.
 */
public class NoShowCardFactory extends BaseFactory {

    PeiouRecyclerviewAdapter peiouRecyclerviewAdapter;
    /**
     * Slot list for the first row. It is added to the row list by reference, not copied, so it
     * must be cleared and refilled in place rather than replaced while row 0 still points at it.
     */
    List<ImageData> mArrayListImageData = new ArrayList<>();
    /**
     * Row index of the last tapped card image or text field. getIDCardData writes into this row,
     * so it must be set before the camera is launched.
     */
    int mPosition;
    RecyclerView mRecyclerView;
    View mLayout;
    String mLX = "";
    private static final int RESULT_LOAD_IMAGE = 1002;
    private static final int RESULT_CAMERA_IMAGE = 1001;
    /**
     * When true, a newly built row starts with the client's name, ID number and phone from the
     * application's ClientInfoResponse. When false, those three slots stay unset.
     */
    boolean isShowUser = true;
    /**
     * When true, submit also requires the row's name and ID number to match the stored client
     * info.
     */
    boolean isVerfUser=false;
    /**
     * Set by updata so that the next initData call skips rebuilding the rows and only clears this
     * flag.
     */
    boolean isUpdata = false;
    /**
     * False after a fresh default row is built, and true when updata reuses rows that already
     * exist.
     */
    boolean isShowData = true;
    private boolean isMarrige;

    /**
     * initData runs before initView so that the adapter created in initView starts with the
     * default row already in the list.
     */
    public NoShowCardFactory(Activity mActivity, int layoutID, int includeViewId) {
        super(mActivity, layoutID, includeViewId);
        isShowData = false;
        initData();
        initView();
    }

    /**
     * Assigns isShowUser and isVerfUser before initData, so the default row is prefilled with
     * client info only when the given flag asks for it.
     */
    public NoShowCardFactory(Activity mActivity, int layoutID, int includeViewId, boolean isShowUser,boolean isVerfUser) {
        super(mActivity, layoutID, includeViewId);
        this.isShowUser = isShowUser;
        this.isVerfUser=isVerfUser;
        isShowData = false;
        initData();
        initView();
    }

    //是否已婚未婚
    public void isMarriage(boolean marriage) {
        isMarrige = marriage;
    }

    /**
     * Rebuilds the row list as exactly one row of ten slots. The exception is right after updata
     * has set isUpdata: then it only resets that flag and leaves the rows alone.
     */
    void initData() {
        if (isUpdata) {
            isUpdata = false;
        } else {
            // Both lists are cleared, and then the same inner list is re-added. This keeps the row
            // list at a single row that points at the slot list being refilled below.
            mArrayListListImageData.clear();
            mArrayListImageData.clear();
            mArrayListListImageData.add(mArrayListImageData);
            // The loop runs once, so it creates exactly one row of ten slots.
            for (int i = 0; i < 1; i++) {

                // The client info is read even when isShowUser is false. Its values are only
                // copied into slots 0, 1 and 4.
                ClientInfoResponse clientInfoResponse = MyApplication.getInstance().getClientInfoResponse();

                ImageData data = new ImageData();
                if (isShowUser) {
                    data.setRemark(clientInfoResponse.getClient_name());
                }
                ImageData data2 = new ImageData();
                if (isShowUser) {
                    data2.setRemark(clientInfoResponse.getCred_no());
                }

                ImageData data3 = new ImageData();
                ImageData data4 = new ImageData();

                ImageData data5 = new ImageData();
                if (isShowUser) {
                    data5.setRemark(clientInfoResponse.getPhone());
                }

                ImageData data6 = new ImageData();
                ImageData data7 = new ImageData();
                // Slots 6 to 8 start as empty text here. updata presets them to picker values
                // instead.
                data7.setRemark("");
                ImageData data8 = new ImageData();
                data8.setRemark("");
                ImageData data9 = new ImageData();
                data9.setRemark("");
                ImageData data10 = new ImageData();
                mArrayListImageData.add(data);
                mArrayListImageData.add(data2);
                mArrayListImageData.add(data3);
                mArrayListImageData.add(data4);
                mArrayListImageData.add(data5);
                mArrayListImageData.add(data6);
                mArrayListImageData.add(data7);
                mArrayListImageData.add(data8);
                mArrayListImageData.add(data9);
                mArrayListImageData.add(data10);
            }
        }

    }

    /**
     * Looks up its views inside mInclude, so that view must already be inflated. Each call builds
     * a new adapter over the current row list and binds it to the RecyclerView.
     */
    void initView() {
        mRecyclerView = mInclude.findViewById(R.id.recycler);
        mLayout = mInclude.findViewById(R.id.layout_card);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        // The adapter shows one item per row. The click listener below tells the item layout's
        // child views apart by their id.
        peiouRecyclerviewAdapter = new PeiouRecyclerviewAdapter(R.layout.item_step_user_info_no_card_edit, mArrayListListImageData);
        mRecyclerView.setAdapter(peiouRecyclerviewAdapter);
        // All swipe callbacks are empty, so a swipe gesture runs none of this class's code.
        OnItemSwipeListener onItemSwipeListener = new OnItemSwipeListener() {
            @Override
            public void onItemSwipeStart(RecyclerView.ViewHolder viewHolder, int pos) {
            }

            @Override
            public void clearView(RecyclerView.ViewHolder viewHolder, int pos) {
            }

            @Override
            public void onItemSwiped(RecyclerView.ViewHolder viewHolder, int pos) {
            }

            @Override
            public void onItemSwipeMoving(Canvas canvas, RecyclerView.ViewHolder viewHolder, float dX, float dY, boolean isCurrentlyActive) {
            }
        };
        // The adapter is wrapped in an ItemDragAndSwipeCallback and attached through
        // ItemTouchHelper. This gives rows the drag and swipe gestures that the adapter library
        // handles.
        ItemDragAndSwipeCallback itemDragAndSwipeCallback = new ItemDragAndSwipeCallback(peiouRecyclerviewAdapter);
        ItemTouchHelper helper = new ItemTouchHelper(itemDragAndSwipeCallback);
        helper.attachToRecyclerView(mRecyclerView);
        peiouRecyclerviewAdapter.bindToRecyclerView(mRecyclerView);
        peiouRecyclerviewAdapter.setOnItemSwipeListener(onItemSwipeListener);


        peiouRecyclerviewAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // Drops a quick repeated tap, so a double tap cannot launch the camera or open a
                // dialog twice.
                if (ClickUtil.isFastClick()) {
                    return;
                }

                // Front-side image, slot 2. An empty slot (no bitmap and no url) starts an OCR
                // scan, while a filled slot opens the photo popup for this row and slot 2.
                if (view.getId() == R.id.iv_card_q) {
                    // Set before the camera starts so that the scan result lands in this row.
                    mPosition = position;
                    if (mArrayListListImageData.get(position).get(2).getBitmap() == null &&
                            mArrayListListImageData.get(position).get(2).getUrl() == null) {
                        // In read-only mode an empty slot cannot be filled, but a filled one can
                        // still be opened through the popup in the else branch.
                        if (isOnlyRead) {
                            ToastUtils.toastLong(getContext(), "此步骤不能编辑");
                            return;
                        }
                        // 调用ocr身份证拍照
                        Intent intent = new Intent(getContext(), CameraActivity.class);
                        intent.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH,
                                FileUtil.getSaveFile(getContext().getApplication()).getAbsolutePath());
                        intent.putExtra(CameraActivity.KEY_NATIVE_ENABLE,
                                true);
                        intent.putExtra(CameraActivity.KEY_NATIVE_MANUAL,
                                true);
                        intent.putExtra(CameraActivity.KEY_CONTENT_TYPE, CameraActivity.CONTENT_TYPE_ID_CARD_FRONT);
                        // Both card sides use request code 102. The side is told apart only by the
                        // content type passed to the camera.
                        getContext().startActivityForResult(intent, 102);
                    } else {
                        showPopueWindow(position, 2);
                    }
                }
                // Back-side image, slot 3. It is handled the same way as the front, but with the
                // back content type.
                if (view.getId() == R.id.iv_card_h) {
                    mPosition = position;
                    if (mArrayListListImageData.get(position).get(3).getBitmap() == null &&
                            mArrayListListImageData.get(position).get(3).getUrl() == null) {
                        //OCR扫描国徽面
                        if (isOnlyRead) {
                            ToastUtils.toastLong(getContext(), "此步骤不能编辑");
                            return;
                        }
                        // 调用ocr身份证拍照
                        Intent intent = new Intent(getContext(), CameraActivity.class);
                        intent.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH,
                                FileUtil.getSaveFile(getContext().getApplication()).getAbsolutePath());
                        intent.putExtra(CameraActivity.KEY_NATIVE_ENABLE,
                                true);
                        intent.putExtra(CameraActivity.KEY_NATIVE_MANUAL,
                                true);
                        intent.putExtra(CameraActivity.KEY_CONTENT_TYPE, CameraActivity.CONTENT_TYPE_ID_CARD_BACK);
                        getContext().startActivityForResult(intent, 102);
                    } else {
                        showPopueWindow(position, 3);
                    }
                }

                //点击tv
                if (view.getId() == R.id.tv_name ||
                        view.getId() == R.id.tv_card) {
                    // Read-only mode ignores the tap silently, without the toast that the image
                    // paths show.
                    if (isOnlyRead) {
                        return;
                    }
                    mPosition = position;
                    createDialog(position);
                }

                if (view.getId() == R.id.tv_dh ||
                        view.getId() == R.id.tv_gx ||
                        view.getId() == R.id.tv_hf ||
                        view.getId() == R.id.tv_gj ||
                        view.getId() == R.id.tv_hj ||
                        view.getId() == R.id.tv_szd) {
                    if (isOnlyRead) {
                        return;
                    }
                    mPosition = position;
                    createDialog(position);
                }
            }
        });
    }

    @Override
    public void updata() {
        // Marks the next initData call as a no-op, then rebuilds the views over whatever rows are
        // present.
        isUpdata = true;
        // With no rows yet, this builds one default row. Its slots 6 to 8 are preset to values
        // that also appear in the matching pickers.
        if (mArrayListListImageData.size() == 0) {
            ImageData data = new ImageData();
            ClientInfoResponse clientInfoResponse = MyApplication.getInstance().getClientInfoResponse();
            if (isShowUser) {
                data.setRemark(clientInfoResponse.getClient_name());
            }
            ImageData data2 = new ImageData();
            if (isShowUser) {
                data2.setRemark(clientInfoResponse.getCred_no());
            }

            ImageData data3 = new ImageData();
            ImageData data4 = new ImageData();
            ImageData data5 = new ImageData();
            if (isShowUser) {
                data5.setRemark(clientInfoResponse.getPhone());
            }

            ImageData data6 = new ImageData();
            ImageData data7 = new ImageData();
            data7.setRemark("已婚");
            ImageData data8 = new ImageData();
            data8.setRemark("中国");
            ImageData data9 = new ImageData();
            data9.setRemark("本市");
            ImageData data10 = new ImageData();

            mArrayListImageData.add(data);
            mArrayListImageData.add(data2);
            mArrayListImageData.add(data3);
            mArrayListImageData.add(data4);
            mArrayListImageData.add(data5);
            mArrayListImageData.add(data6);
            mArrayListImageData.add(data7);
            mArrayListImageData.add(data8);
            mArrayListImageData.add(data9);
            mArrayListImageData.add(data10);
            mArrayListListImageData.add(mArrayListImageData);
            isShowData = false;
        } else {
            // Existing rows are kept. mArrayListImageData is pointed at row 0 so that later edits
            // through it reach that row.
            mArrayListImageData = mArrayListListImageData.get(0);
            isShowData = true;
        }
        // initView creates a fresh adapter, so the list shows the rows as they now stand.
        initView();
    }


    //选择按钮
    void createDialog(int position) {
        new QuickDialog.Builder(getContext(), R.layout.dialog_user_info_no_edit)
                .setText(R.id.et_name, mArrayListListImageData.get(position).get(0).getRemark())
                .setText(R.id.et_card, mArrayListListImageData.get(position).get(1).getRemark())
                .setText(R.id.et_dh, mArrayListListImageData.get(position).get(4).getRemark())
                .setText(R.id.tv_gx, mArrayListListImageData.get(position).get(5).getRemark())
                .setText(R.id.tv_hf, mArrayListListImageData.get(position).get(6).getRemark())
                .setText(R.id.tv_gj, mArrayListListImageData.get(position).get(7).getRemark())
                .setText(R.id.tv_hj, mArrayListListImageData.get(position).get(8).getRemark())
                .setText(R.id.et_szd, mArrayListListImageData.get(position).get(9).getRemark())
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

                        String et_dh_text = et_dh.getText().toString();
                        String tv_gx_text = tv_gx.getText().toString();
                        String tv_hf_text = tv_hf.getText().toString();
                        String tv_gj_text = tv_gj.getText().toString();
                        String tv_hj_text = tv_hj.getText().toString();
                        String et_szd_text = et_szd.getText().toString();

                        String et_name_text = et_name.getText().toString();
                        String et_card_text = et_card.getText().toString();

                        // Name and ID number are required, while the other fields may be saved
                        // empty. On failure the dialog stays open and nothing is written to the
                        // row.
                        if (et_name_text.equals("") || et_card_text.equals("")) {
                            ToastUtils.toastShort(getContext(), "请填写完整信息");
                            return;
                        }

                        // The eight text slots are written only after validation passes. Cancel or
                        // a failed check therefore leaves the row untouched.
                        mArrayListListImageData.get(position).get(0).setRemark(et_name_text);
                        mArrayListListImageData.get(position).get(1).setRemark(et_card_text);
                        mArrayListListImageData.get(position).get(4).setRemark(et_dh_text);
                        mArrayListListImageData.get(position).get(5).setRemark(tv_gx_text);
                        mArrayListListImageData.get(position).get(6).setRemark(tv_hf_text);
                        mArrayListListImageData.get(position).get(7).setRemark(tv_gj_text);
                        mArrayListListImageData.get(position).get(8).setRemark(tv_hj_text);
                        mArrayListListImageData.get(position).get(9).setRemark(et_szd_text);

                        // notifyDataSetChanged redraws every row, because the adapter holds the
                        // same lists that were just edited.
                        peiouRecyclerviewAdapter.notifyDataSetChanged();
                        builder.getDialog().dismiss();
                    }
                }).setOnClickListener(R.id.bt_cancel, new QuickDialog.Builder.onDiaologClickListener() {
            @Override
            public void onClick(View v, QuickDialog.Builder builder) {
                builder.getDialog().dismiss();
            }
        }).setOnClickListener(R.id.tv_gx, new QuickDialog.Builder.onDiaologClickListener() {
            // Each picker only puts the chosen text into the dialog's own TextView. The text
            // reaches the row only when OK copies it, here into slot 5.
            @Override
            public void onClick(View v, QuickDialog.Builder builder) {
                ArrayList<String> mList = new ArrayList<>();

                mList.add("兄妹");
                mList.add("父母");
                mList.add("购房人");
                mList.add("配偶");
                mList.add("子女");

                PopSelectMenu menu = new PopSelectMenu(v, getContext(), mList);
                menu.show();
                menu.setmOnOKClickListener(new PopSelectMenu.OnOKClickListener() {
                    // Here position is the menu index and shadows the dialog's row position. Only
                    // menu_name is used.
                    @Override
                    public void onClick(String menu_name, int position) {
                        ((TextView) v).setText(menu_name);
                        menu.dismiss();
                    }
                });
            }
        }).setOnClickListener(R.id.tv_hf, new QuickDialog.Builder.onDiaologClickListener() {
            // Offers 未婚 or 已婚 for slot 6. The default 已婚 that updata sets is one of these entries.
            @Override
            public void onClick(View v, QuickDialog.Builder builder) {
                ArrayList<String> mList = new ArrayList<>();

                mList.add("未婚");
                mList.add("已婚");

                PopSelectMenu menu = new PopSelectMenu(v, getContext(), mList);
                menu.show();
                menu.setmOnOKClickListener(new PopSelectMenu.OnOKClickListener() {
                    @Override
                    public void onClick(String menu_name, int position) {
                        ((TextView) v).setText(menu_name);
                        menu.dismiss();
                    }
                });
            }
        }).setOnClickListener(R.id.tv_gj, new QuickDialog.Builder.onDiaologClickListener() {
            @Override
            public void onClick(View v, QuickDialog.Builder builder) {
                // Offers 中国 or 外国 for slot 7. updata presets 中国.
                ArrayList<String> mList = new ArrayList<>();

                mList.add("中国");
                mList.add("外国");
                PopSelectMenu menu = new PopSelectMenu(v, getContext(), mList);
                menu.show();
                menu.setmOnOKClickListener(new PopSelectMenu.OnOKClickListener() {
                    @Override
                    public void onClick(String menu_name, int position) {
                        ((TextView) v).setText(menu_name);
                        menu.dismiss();
                    }
                });
            }
        }).setOnClickListener(R.id.tv_hj, new QuickDialog.Builder.onDiaologClickListener() {
            @Override
            public void onClick(View v, QuickDialog.Builder builder) {
                // Offers five entries for slot 8. The first, 本市, is the default that updata sets.
                ArrayList<String> mList = new ArrayList<>();
                mList.add("本市");
                mList.add("外省");
                mList.add("港澳台");
                mList.add("境外");
                mList.add("外省单位迁入");
                PopSelectMenu menu = new PopSelectMenu(v, getContext(), mList);
                menu.show();
                menu.setmOnOKClickListener(new PopSelectMenu.OnOKClickListener() {
                    @Override
                    public void onClick(String menu_name, int position) {
                        ((TextView) v).setText(menu_name);
                        menu.dismiss();
                    }
                });
            }
        }).create().show();

    }

    public void setLX(String LX) {
        mLX = LX;
    }

    //选择照片所执行的操作
    @Override
    public void setOnPopupViewClick(View view, int row, int index) {
        // Wires the buttons of the photo popup for slot index of row row. Every button ends by
        // dismissing popupWindow.
        RelativeLayout mask = view.findViewById(R.id.layout_mask);
        LinearLayout layoutDetail = view.findViewById(R.id.layout_detail);
        LinearLayout layoutDelete = view.findViewById(R.id.layout_delete);
        // Read-only mode hides delete, leaving only view and cancel.
        if (isOnlyRead) {
            layoutDelete.setVisibility(View.GONE);
        }
        LinearLayout layoutCancel = view.findViewById(R.id.layout_cancel);
        mask.setOnClickListener(v -> popupWindow.dismiss());
        // A slot that holds both a url and a bitmap opens two image dialogs, the url one first.
        layoutDetail.setOnClickListener(v -> {
            Bitmap bitmap = mArrayListListImageData.get(row).get(index).getBitmap();
            String url = mArrayListListImageData.get(row).get(index).getUrl();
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
            popupWindow.dismiss();
        });

        layoutDelete.setOnClickListener(v -> {
            // Only a slot with both a uuid and a url is queued in mArrayDeleteUUID. A photo filled
            // by the camera has a bitmap but no url, so it is simply cleared.
            if (mArrayListListImageData.get(row).get(index).getUuid() != null
                    && mArrayListListImageData.get(row).get(index).getUrl() != null) {
                mArrayDeleteUUID.add(mArrayListListImageData.get(row).get(index));
            }
            // Clearing lastName, bitmap and url makes the slot count as empty. The next tap then
            // launches the camera, and submit fails until the slot is refilled.
            mArrayListListImageData.get(row).get(index).setLastName("");
            mArrayListListImageData.get(row).get(index).setBitmap(null);
            mArrayListListImageData.get(row).get(index).setUrl(null);
            peiouRecyclerviewAdapter.notifyDataSetChanged();
            popupWindow.dismiss();
        });
        layoutCancel.setOnClickListener(v -> popupWindow.dismiss());
    }

    //进行条件限制
    @Override
    public boolean submit() {

        // Returns false at the first row missing a name, an ID number or either photo. A photo
        // counts if it has a bitmap or a url. With no rows at all, the method returns true.
        for (int i = 0; i < mArrayListListImageData.size(); i++) {
            List<ImageData> list = mArrayListListImageData.get(i);

            if (list.get(0).getRemark() == null || list.get(0).getRemark().equals("")) {
                return false;
            }
            if (list.get(1).getRemark() == null || list.get(1).getRemark().equals("")) {
                return false;
            }
            if (list.get(2).getBitmap() == null && list.get(2).getUrl() == null) {
                return false;
            }
            if (list.get(3).getBitmap() == null && list.get(3).getUrl() == null) {
                return false;
            }
            // The name must equal the client name exactly. The ID number is compared after
            // lowercasing both sides, so an ID ending in X matches one ending in x. A null client
            // name makes equals return false.
            if(isVerfUser){
                ClientInfoResponse clientInfoResponse = MyApplication.getInstance().getClientInfoResponse();
                String client_name = clientInfoResponse.getClient_name();
                String cred_no=clientInfoResponse.getCred_no();

                if(!list.get(0).getRemark().equals(client_name)){
                    return false;
                }

                if (!list.get(1).getRemark().toLowerCase().equals(cred_no.toLowerCase())){
                    return false;
                }
            }

        }
        return true;
    }


    //根据扫描结果，得到信息
    @Override
    void getIDCardData(String idCardSide, String filePath, IDCardResult result) {

        // Only name and idNumber are stored from the OCR result. Each field defaults to an empty
        // string when the result leaves it null, so a front scan can overwrite slots 0 and 1 with
        // empty text.
        String name = "";
        String date81 = "";
        String gender = "";
        String ethnic = "";
        String idNumber = "";
        String address = "";
        String issuedBy = "";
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
            issuedBy = result.getIssueAuthority().toString();
        }

        // A back scan must carry an expiry date. Unless that date is 长期, it is checked by
        // TimeUtil.isBeforeCurrent. A past date or a parse failure shows a toast and returns
        // before anything is stored.
        if (idCardSide.equals("back")) {
            if (result.getExpiryDate() == null) {
                ToastUtils.toastLong(mActivity, "扫描失败");
                return;
            }
            date81 = result.getExpiryDate().toString();
            if (!date81.equals("长期")) {
                try {
                    if (TimeUtil.isBeforeCurrent(date81)) {
                        ToastUtils.toastLong(mActivity, "身份证已过期,不可以上传");
                        return;
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                    ToastUtils.toastLong(mActivity, "扫描失败");
                    return;
                }
            }
        }

        // The front scan fills the name, the ID number and the front photo in the row held by
        // mPosition. After either branch, the host activity is cast to userInfoEditStepActivity
        // and scrolled to the bottom; this also happens when idCardSide is neither front nor back.
        if (idCardSide.equals("front")) {
            mArrayListListImageData.get(mPosition).get(0).setRemark(name);//名称
            mArrayListListImageData.get(mPosition).get(1).setRemark(idNumber);//卡号
            Bitmap bitmap = BitmapFactory.decodeFile(filePath);
            mArrayListListImageData.get(mPosition).get(2).setBitmap(bitmap);//图片信息
            // lastName gets the file extension from the last dot: "/files/pic.jpg" gives ".jpg".
            // The path must contain a dot, or substring throws.
            mArrayListListImageData.get(mPosition).get(2).setLastName(filePath.substring(filePath.lastIndexOf("."), filePath.length()));
            peiouRecyclerviewAdapter.notifyDataSetChanged();
        } else if (idCardSide.equals("back")) {
            Bitmap bitmap = BitmapFactory.decodeFile(filePath);
            mArrayListListImageData.get(mPosition).get(3).setBitmap(bitmap);//图片信息
            mArrayListListImageData.get(mPosition).get(3).setLastName(filePath.substring(filePath.lastIndexOf("."), filePath.length()));
            // Along with the new back photo, this clears any error code and message stored on slot
            // 3.
            mArrayListListImageData.get(mPosition).get(3).setError_code(0);
            mArrayListListImageData.get(mPosition).get(3).setError_msg(null);
            peiouRecyclerviewAdapter.notifyDataSetChanged();
        }

        ((userInfoEditStepActivity) mActivity).scrollToBottom();
    }

}
