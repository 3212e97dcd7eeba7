/*
 * Builds and manages one editable applicant card, a row of ten ImageData slots held in the
 * inherited mArrayListListImageData and shown through PeiouRecyclerviewAdapter. The slots are
 * name, ID number, ID front image, ID back image, phone, relation, marital status, nationality,
 * household registration and address. initData fills the row from the cached client info and
 * marriage lookup, and initView wires the list and routes each tap to the ID camera, to an image
 * popup or to an edit dialog. Scan results come back through getIDCardData, which writes into the
 * row picked by mPosition, and submit checks every row before the step may proceed.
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

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.ocr.sdk.model.IDCardResult;
import com.baidu.ocr.ui.camera.CameraActivity;
import com.synero.yiwangtongapp.MyApplication;
import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.bean.response.ClientInfoResponse;
import com.synero.yiwangtongapp.bean.response.MarriageResponse;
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
 * Every list access below uses the same fixed slot indices, so adding or reordering slots means
 * changing initData, updata, createDialog, submit and getIDCardData together.
 */
public class CardFactory extends BaseFactory {
    private final static int RESULT_CAMERA_IMAGE = 1001;
    private final static int RESULT_LOAD_IMAGE = 1002;
    View mLayout;

    RecyclerView mRecyclerView;
    private NestedScrollView scrollView;
    PeiouRecyclerviewAdapter peiouRecyclerviewAdapter;

    /**
     * Row index of the last tapped card; getIDCardData and createDialog write into this row, so it
     * must be set before the camera is launched.
     */
    int mPosition;
    /**
     * The ten slots of the current row; the same list object is also the row stored in
     * mArrayListListImageData, so edits through either reference are shared.
     */
    List<ImageData> mArrayListImageData = new ArrayList<>();
    String mLX = "";
    /**
     * Set by updata so that a later initData call skips rebuilding the row once and then clears
     * the flag again.
     */
    boolean isUpdata = false;
    String HTType = "";
    /**
     * When true, name, ID number and phone are prefilled from the cached client info; isVerfUser
     * also enables the marital lookup and the identity match in submit.
     */
    boolean isShowUser = true;
    boolean isVerfUser = false;
    boolean isShowData = true;

    //已婚 未婚 离异
    int userState = 0;

    /**
     * HTType picks the relation label in slot 5: "1" self, "2" buyer, "3" spouse, anything else
     * self; the data must be built before initView because the adapter is given the list at
     * creation.
     */
    public CardFactory(Activity mActivity, int layoutID, int includeID, String HTType, boolean isShowUser, boolean isVerfUser) {
        super(mActivity, layoutID, includeID);
        this.isShowUser = isShowUser;
        this.isVerfUser = isVerfUser;
        this.HTType = HTType;
        isShowData = false;
        initData();
        initView();

    }

    /**
     * Leaves HTType as the empty string, so the relation slot falls back to the self label.
     */
    public CardFactory(Activity mActivity, int layoutID, int includeID, boolean isShowUser, boolean isVerfUser) {
        super(mActivity, layoutID, includeID);
        this.isShowUser = isShowUser;
        this.isVerfUser = isVerfUser;
        isShowData = false;
        initData();
        initView();

    }

    /**
     * Rebuilds the single row from scratch unless updata has just run, and derives userState first
     * because slot 6 depends on it.
     */
    void initData() {

        //初始化婚姻状态
        if (isVerfUser) {
            // Without the cached service response, or with any null level of the marriage result,
            // the state stays 0 (unmarried label).
            if (MyApplication.ServiceCache_2 == null) {
                userState = 0;

            } else {
                MarriageResponse marriageResponse = MyApplication.ServiceCache_2.getMarriageResponse();
                if (marriageResponse == null || marriageResponse.getResult() == null || marriageResponse.getResult().getResult() == null) {
                    userState = 0;
                } else {
                    // The "IA" check runs first, so a result containing both codes yields 1; for
                    // example a result containing only "IB" gives 2 and the divorced label.
                    if (marriageResponse.getResult().getResult().contains("IA")) {
                        userState = 1;
                    } else if (marriageResponse.getResult().getResult().contains("IB")) {
                        userState = 2;
                    } else {
                        userState = 0;
                    }

                }
            }
        }


        if (isUpdata) {
            isUpdata = false;
        } else {
            // Clearing both lists and then re-adding the row list before it is filled works
            // because the outer list keeps the reference, so the slots added below appear in it.
            mArrayListListImageData.clear();
            mArrayListImageData.clear();
            mArrayListListImageData.add(mArrayListImageData);
            // Runs exactly once, so mArrayListListImageData always ends with a single row here.
            for (int i = 0; i < 1; i++) {


                ImageData imageData0 = new ImageData();
                // Fetched even when isShowUser is false, so getClientInfoResponse must return
                // non-null or the constructor fails.
                ClientInfoResponse clientInfoResponse = MyApplication.getInstance().getClientInfoResponse();
                if (isShowUser) {
                    imageData0.setRemark(clientInfoResponse.getClient_name());
                }

                ImageData imageData1 = new ImageData();
                if (isShowUser) {
                    imageData1.setRemark(clientInfoResponse.getCred_no());
                }

                ImageData imageData2 = new ImageData();
                ImageData imageData3 = new ImageData();

                ImageData phone_imageData = new ImageData();
                if (isShowUser) {
                    phone_imageData.setRemark(clientInfoResponse.getPhone());
                }

                ImageData type_imageData = new ImageData();
                if (HTType.equals("1")) {
                    type_imageData.setRemark("本人");
                } else if (HTType.equals("2")) {
                    type_imageData.setRemark("购房人");
                } else if (HTType.equals("3")) {
                    type_imageData.setRemark("配偶");
                } else {
                    type_imageData.setRemark("本人");
                }

                ImageData state_imageData = new ImageData();
                // Any state other than 0 or 1, in practice 2, maps to the divorced label.
                if (userState == 0) {
                    state_imageData.setRemark("未婚");
                } else if (userState == 1) {
                    state_imageData.setRemark("已婚");
                } else {
                    state_imageData.setRemark("离异");
                }

                ImageData guo_imageData = new ImageData();
                guo_imageData.setRemark("中国");

                ImageData di_imageData = new ImageData();
                di_imageData.setRemark("本市");

                ImageData add_imageData = new ImageData();

                // Insertion order defines the slot indices 0 to 9 used everywhere else; slots 2
                // and 3 start with no bitmap or URL, which makes the card tap open the camera.
                mArrayListImageData.add(imageData0);
                mArrayListImageData.add(imageData1);
                mArrayListImageData.add(imageData2);
                mArrayListImageData.add(imageData3);

                mArrayListImageData.add(phone_imageData);
                mArrayListImageData.add(type_imageData);

                mArrayListImageData.add(state_imageData);
                mArrayListImageData.add(guo_imageData);
                mArrayListImageData.add(di_imageData);

                mArrayListImageData.add(add_imageData);

            }
        }
    }

    /**
     * Looks up views in mInclude, so it must run after the base constructor; updata calls it
     * again, creating a fresh adapter and touch helper over the same list.
     */
    void initView() {
        mRecyclerView = (RecyclerView) mInclude.findViewById(R.id.recycler);
        mLayout = mInclude.findViewById(R.id.layout_card);
        scrollView = (NestedScrollView) mInclude.findViewById(R.id.scroll_view);


        // The card list scrolls vertically and has one item per row in mArrayListListImageData.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);

        // The adapter gets the outer list itself, so every later setRemark or setBitmap becomes
        // visible after notifyDataSetChanged.
        peiouRecyclerviewAdapter = new PeiouRecyclerviewAdapter(R.layout.item_step_user_info_card_edit, mArrayListListImageData);


        mRecyclerView.setAdapter(peiouRecyclerviewAdapter);

        //1.滑动监听器
        OnItemSwipeListener onItemSwipeListener = new OnItemSwipeListener() {
            // Swipe callbacks are present but do nothing, so a swipe changes no data here.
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
        //2.回调
        ItemDragAndSwipeCallback itemDragAndSwipeCallback = new ItemDragAndSwipeCallback(peiouRecyclerviewAdapter);


        //3.获取ItemTouchHelper
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemDragAndSwipeCallback);


        //4.attach
        itemTouchHelper.attachToRecyclerView(mRecyclerView);


        //5.binding
        peiouRecyclerviewAdapter.bindToRecyclerView(mRecyclerView);


        //6.监听
        peiouRecyclerviewAdapter.setOnItemSwipeListener(onItemSwipeListener);

        // Child clicks are split by view ID: the two card images go to the camera or popup, and
        // the text fields open the edit dialog.
        peiouRecyclerviewAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // Ignores rapid repeated taps so the camera or dialog is not opened twice.
                if (ClickUtil.isFastClick()) {
                    return;
                }


                // Front of the ID card uses slot 2; the row index is saved before launching so the
                // result lands in this row.
                if (view.getId() == R.id.iv_card_q) {
                    mPosition = position;

                    // A slot counts as empty only when it has neither a local bitmap nor a server
                    // URL; otherwise the existing image is offered in the popup.
                    if (mArrayListListImageData.get(position).get(2).getBitmap() == null
                            && mArrayListListImageData.get(position).get(2).getUrl() == null) {
                        if (isOnlyRead) {
                            ToastUtils.toastLong(getContext(), "此步骤不能编辑");
                        } else {
                            // Opens the OCR camera for the front side, saving the photo to the
                            // app's save file; getIDCardData later receives the scan for this row.
                            Intent intent = new Intent(getContext(), CameraActivity.class);
                            intent.putExtra("outputFilePath",
                                    FileUtil.getSaveFile(getContext().getApplication()).getAbsolutePath());
                            intent.putExtra("nativeEnable", true);
                            intent.putExtra("nativeEnableManual", true);
                            intent.putExtra("contentType", "IDCardFront");
                            getContext().startActivityForResult(intent, 102);
                        }

                    } else {
                        // showPopueWindow is given row and slot, which come back as row and pos in
                        // setOnPopupViewClick.
                        showPopueWindow(position, 2);

                    }

                }
                // Same flow as the front image, but for slot 3 and the back side of the card.
                if (view.getId() == R.id.iv_card_h) {
                    mPosition = position;
                    if (mArrayListListImageData.get(position).get(3).getBitmap() == null
                            && mArrayListListImageData.get(position).get(3).getUrl() == null) {
                        if (isOnlyRead) {
                            ToastUtils.toastLong(getContext(), "此步骤不能编辑");
                        } else {
                            Intent intent = new Intent(getContext(), CameraActivity.class);
                            intent.putExtra("outputFilePath",
                                    FileUtil.getSaveFile(getContext().getApplication()).getAbsolutePath());
                            intent.putExtra("nativeEnable", true);
                            intent.putExtra("nativeEnableManual", true);
                            intent.putExtra("contentType", "IDCardBack");
                            getContext().startActivityForResult(intent, 102);
                        }

                    } else {
                        showPopueWindow(position, 3);
                    }
                }
                // Any of the eight text fields opens the same dialog that edits all of them at
                // once.
                if (view.getId() == R.id.tv_name || view.getId() == R.id.tv_card ||
                        view.getId() == R.id.tv_dh || view.getId() == R.id.tv_gx ||
                        view.getId() == R.id.tv_hf || view.getId() == R.id.tv_gj ||
                        view.getId() == R.id.tv_hj ||
                        view.getId() == R.id.tv_szd) {

                    // In read-only mode text taps do nothing and give no message, unlike image
                    // taps, which show a toast.
                    if (isOnlyRead) {

                    } else {
                        mPosition = position;
                        createDialog(position);
                    }


                }

            }
        });
    }

    /**
     * Restores the card: an empty outer list gets a newly built row, otherwise the first stored
     * row becomes the current row; then the whole view is rebuilt.
     */
    @Override
    public void updata() {
        // Set before the branch so a following initData keeps the restored data instead of
        // clearing it.
        isUpdata = true;

        if (mArrayListListImageData.size() == 0) {
            ImageData imageData0 = new ImageData();
            ClientInfoResponse clientInfoResponse = MyApplication.getInstance().getClientInfoResponse();
            if (isShowUser) {
                imageData0.setRemark(clientInfoResponse.getClient_name());
            }

            ImageData imageData1 = new ImageData();
            if (isShowUser) {
                imageData1.setRemark(clientInfoResponse.getCred_no());
            }

            ImageData imageData2 = new ImageData();
            ImageData imageData3 = new ImageData();

            ImageData phone_imageData = new ImageData();
            if (isShowUser) {
                phone_imageData.setRemark(clientInfoResponse.getPhone());
            }

            ImageData type_imageData = new ImageData();
            if (HTType.equals("1")) {
                type_imageData.setRemark("本人");
            } else if (HTType.equals("2")) {
                type_imageData.setRemark("购房人");
            } else if (HTType.equals("3")) {
                type_imageData.setRemark("配偶");
            } else {
                type_imageData.setRemark("本人");
            }

            // Unlike initData, the marital slot gets no remark here, so submit rejects the row
            // until the dialog fills it.
            ImageData state_imageData = new ImageData();

            ImageData guo_imageData = new ImageData();
            guo_imageData.setRemark("中国");

            ImageData di_imageData = new ImageData();
            di_imageData.setRemark("本市");

            ImageData add_imageData = new ImageData();

            mArrayListImageData.add(imageData0);
            mArrayListImageData.add(imageData1);
            mArrayListImageData.add(imageData2);
            mArrayListImageData.add(imageData3);
            mArrayListImageData.add(phone_imageData);
            mArrayListImageData.add(type_imageData);
            mArrayListImageData.add(state_imageData);
            mArrayListImageData.add(guo_imageData);
            mArrayListImageData.add(di_imageData);
            mArrayListImageData.add(add_imageData);
            // Here the row is added after being filled, which gives the same single-row result as
            // initData.
            mArrayListListImageData.add(mArrayListImageData);
            isShowData = false;
        } else {
            // Only row 0 is taken as current; any further rows stay in the outer list untouched.
            mArrayListImageData = mArrayListListImageData.get(0);
            isShowData = true;
        }
        initView();
    }

    /**
     * Shows a dialog prefilled from the row at position; values are written back only when OK
     * passes validation, so Cancel discards picker choices.
     */
    void createDialog(int position) {

        // Prefill follows the slot map: 0 name, 1 ID, 4 phone, 5 relation, 6 marital status, 7
        // nationality, 8 registration, 9 address.
        QuickDialog quickDialog = new QuickDialog.Builder(getContext(), R.layout.dialog_user_info_edit)
                .setText(R.id.et_name, mArrayListListImageData.get(position).get(0).remark)
                .setText(R.id.et_card, mArrayListListImageData.get(position).get(1).remark)
                .setText(R.id.et_dh, mArrayListListImageData.get(position).get(4).remark)
                .setText(R.id.tv_gx, mArrayListListImageData.get(position).get(5).remark)
                .setText(R.id.tv_hf, mArrayListListImageData.get(position).get(6).remark)
                .setText(R.id.tv_gj, mArrayListListImageData.get(position).get(7).remark)
                .setText(R.id.tv_hj, mArrayListListImageData.get(position).get(8).remark)
                .setText(R.id.et_szd, mArrayListListImageData.get(position).get(9).remark)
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


                        String nameStr = et_name.getText().toString();
                        String cardStr = et_card.getText().toString();
                        String dhStr = et_dh.getText().toString();
                        String gxStr = tv_gx.getText().toString();
                        String hfStr = tv_hf.getText().toString();
                        String gjStr = tv_gj.getText().toString();
                        String hjStr = tv_hj.getText().toString();
                        String szdStr = et_szd.getText().toString();

                        // All eight fields must be non-empty; one blank field shows a toast and
                        // keeps the dialog open with what was typed.
                        if (nameStr.equals("") || cardStr.equals("")
                                || dhStr.equals("")
                                || gxStr.equals("") || hfStr.equals("")
                                || gjStr.equals("") || hjStr.equals("")
                                || szdStr.equals("")
                        ) {
                            ToastUtils.toastShort(getContext(), "请填写完整信息");
                        } else {
                            // Writes back into the same slot indices used for prefill, then
                            // refreshes the list so the card shows the new values.
                            mArrayListListImageData.get(position).get(0).setRemark(nameStr);
                            mArrayListListImageData.get(position).get(1).setRemark(cardStr);
                            mArrayListListImageData.get(position).get(4).setRemark(dhStr);
                            mArrayListListImageData.get(position).get(5).setRemark(gxStr);
                            mArrayListListImageData.get(position).get(6).setRemark(hfStr);
                            mArrayListListImageData.get(position).get(7).setRemark(gjStr);
                            mArrayListListImageData.get(position).get(8).setRemark(hjStr);
                            mArrayListListImageData.get(position).get(9).setRemark(szdStr);
                            peiouRecyclerviewAdapter.notifyDataSetChanged();
                            builder.getDialog().dismiss();
                        }


                    }
                }).setOnClickListener(R.id.bt_cancel, new QuickDialog.Builder.onDiaologClickListener() {
                    @Override
                    public void onClick(View v, QuickDialog.Builder builder) {
                        builder.getDialog().dismiss();
                    }
                }).setOnClickListener(R.id.tv_hf, new QuickDialog.Builder.onDiaologClickListener() {
                    @Override
                    public void onClick(View v, QuickDialog.Builder builder) {
                        ArrayList<String> list = new ArrayList<>();

                        // When the lookup gave unmarried (0) the picker also offers unmarried and
                        // widowed; a married or divorced lookup removes the unmarried choice, so a
                        // known married applicant cannot pick it.
                        if (userState == 0) {
                            list.add("未婚");
                            list.add("已婚");
                            list.add("离异");
                            list.add("丧偶");
                        } else {
                            list.add("已婚");
                            list.add("离异");
                            list.add("丧偶");
                        }
                        PopSelectMenu selectMenu = new PopSelectMenu(v, getContext(), list);
                        selectMenu.show();

                        // The chosen text is put only into the tapped dialog field; the row
                        // changes only when OK is pressed.
                        selectMenu.setmOnOKClickListener(new PopSelectMenu.OnOKClickListener() {
                            @Override
                            public void onClick(String value, int select_position) {
                                ((TextView) v).setText(value);
                                selectMenu.dismiss();
                            }
                        });
                    }
                }).setOnClickListener(R.id.tv_gj, new QuickDialog.Builder.onDiaologClickListener() {
                    @Override
                    public void onClick(View v, QuickDialog.Builder builder) {
                        ArrayList<String> list = new ArrayList<>();


                        // Nationality has two choices, matching the default in slot 7.
                        list.add("中国");
                        list.add("外国");
                        PopSelectMenu selectMenu = new PopSelectMenu(v, getContext(), list);
                        selectMenu.show();

                        selectMenu.setmOnOKClickListener(new PopSelectMenu.OnOKClickListener() {
                            @Override
                            public void onClick(String value, int select_position) {
                                ((TextView) v).setText(value);
                                selectMenu.dismiss();
                            }
                        });
                    }
                }).setOnClickListener(R.id.tv_hj, new QuickDialog.Builder.onDiaologClickListener() {
                    @Override
                    public void onClick(View v, QuickDialog.Builder builder) {
                        ArrayList<String> list = new ArrayList<>();


                        // Household registration choices, with the first equal to the default in
                        // slot 8.
                        list.add("本市");
                        list.add("外省");
                        list.add("港澳台");
                        list.add("境外");
                        list.add("外省单位迁入");
                        PopSelectMenu selectMenu = new PopSelectMenu(v, getContext(), list);
                        selectMenu.show();

                        selectMenu.setmOnOKClickListener(new PopSelectMenu.OnOKClickListener() {
                            @Override
                            public void onClick(String value, int select_position) {
                                ((TextView) v).setText(value);
                                selectMenu.dismiss();
                            }
                        });
                    }
                }).create();

        quickDialog.show();
    }


    /**
     * Stores the type code given by the caller in mLX.
     */
    public void setLX(String lx) {
        mLX = lx;
    }

    /**
     * Wires the image popup for slot pos of row row; in read-only mode only viewing and closing
     * remain.
     */
    @Override
    public void setOnPopupViewClick(View view, int row, int pos) {
        RelativeLayout rlBlack = view.findViewById(R.id.layout_mask);
        LinearLayout llDetail = view.findViewById(R.id.layout_detail);
        LinearLayout llDelete = view.findViewById(R.id.layout_delete);
        if (isOnlyRead) {
            llDelete.setVisibility(View.GONE);
        }
        LinearLayout llCancel = view.findViewById(R.id.layout_cancel);

        rlBlack.setOnClickListener(v -> {
            popupWindow.dismiss();
        });

        // Shows the stored URL and the local bitmap each in its own dialog, so a slot with both
        // opens two dialogs.
        llDetail.setOnClickListener(v -> {


                    Bitmap bitmap = mArrayListListImageData.get(row).get(pos).getBitmap();
                    String url = mArrayListListImageData.get(row).get(pos).getUrl();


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
                }

        );

        llDelete.setOnClickListener(v -> {

            // Only an image with both a uuid and a URL is queued in mArrayDeleteUUID; a picture
            // that exists only locally is simply dropped.
            if (mArrayListListImageData.get(row).get(pos).getUuid() == null
                    || mArrayListListImageData.get(row).get(pos).getUrl() == null
            ) {


            } else {
                mArrayDeleteUUID.add(mArrayListListImageData.get(row).get(pos));

            }
            // Clearing bitmap and URL makes the slot empty again, so the next tap reopens the
            // camera and submit fails until a new image is added.
            mArrayListListImageData.get(row).get(pos).setLastName("");
            mArrayListListImageData.get(row).get(pos).setBitmap(null);
            mArrayListListImageData.get(row).get(pos).setUrl(null);
            peiouRecyclerviewAdapter.notifyDataSetChanged();
            popupWindow.dismiss();
        });

        llCancel.setOnClickListener(v -> {
            popupWindow.dismiss();
        });
    }


    /**
     * Returns false at the first row that breaks a rule and true only when every row passes; an
     * empty outer list passes.
     */
    @Override
    public boolean submit() {

        for (int i = 0; i < mArrayListListImageData.size(); i++) {
            List<ImageData> data = mArrayListListImageData.get(i);
            // Name and ID number must be non-null and non-empty.
            if (data.get(0).getRemark() == null
                    || data.get(0).getRemark().equals("")
                    || data.get(1).getRemark() == null
                    || data.get(1).getRemark().equals("")

            ) {
                return false;
            }

            // Each ID side needs either a new bitmap or an existing URL.
            if (data.get(2).getBitmap() == null
                    && data.get(2).getUrl() == null
            ) {
                return false;
            }

            if (data.get(3).getBitmap() == null
                    && data.get(3).getUrl() == null
            ) {
                return false;
            }

            // These slots need only be non-null; an empty string passes here, while the dialog
            // itself refuses blanks.
            if (data.get(4).getRemark() == null ||
                    data.get(5).getRemark() == null ||
                    data.get(6).getRemark() == null ||
                    data.get(7).getRemark() == null ||
                    data.get(8).getRemark() == null ||
                    data.get(9).getRemark() == null
            ) {
                return false;
            }

            // In verify mode the card must belong to the logged-in client: the name must match
            // exactly.
            if (isVerfUser) {
                ClientInfoResponse clientInfoResponse = MyApplication.getInstance().getClientInfoResponse();
                String client_name = clientInfoResponse.getClient_name();
                String cred_no = clientInfoResponse.getCred_no();

                if (!data.get(0).getRemark().equals(client_name)) {
                    return false;
                }

                // ID numbers are compared ignoring case, so a trailing "x" matches "X"; a null
                // cred_no would throw here.
                if (!data.get(1).getRemark().toLowerCase().equals(cred_no.toLowerCase())) {
                    return false;
                }
            }


        }
        return true;
    }

    /**
     * Handles an OCR scan for side "front" or "back" of the row at mPosition; a back scan that
     * fails the expiry check returns before anything is stored.
     */
    @Override
    void getIDCardData(String side, String path, IDCardResult result) {
        // Each field defaults to the empty string, so a missing OCR value clears the matching slot
        // rather than leaving null.
        String name = "";
        String gender = "";
        String nation = "";
        String id = "";
        String address = "";
        String expireDay = "";
        String issuer = "";
        if (result.getName() != null) {
            name = result.getName().toString();
        }
        if (result.getGender() != null) {
            gender = result.getGender().toString();
        }
        if (result.getEthnic() != null) {
            nation = result.getEthnic().toString();
        }
        if (result.getIdNumber() != null) {
            id = result.getIdNumber().toString();
        }
        if (result.getAddress() != null) {
            address = result.getAddress().toString();
        }
        if (result.getIssueAuthority() != null) {
            issuer = result.getIssueAuthority().toString();
        }

        // The back side carries the expiry date; without it the scan is treated as failed.
        if (side.equals("back")) {
            if (result.getExpiryDate() == null) {
                ToastUtils.toastLong(mActivity, "扫描失败");
                return;
            }

            expireDay = result.getExpiryDate().toString();


            // The long-term label has no date to compare and is accepted; any other text must
            // parse as a date not earlier than now.
            if (!expireDay.equals("长期")) {
                try {
                    // An expired card or an unparsable date both stop here with a toast, so the
                    // image is not saved.
                    if (TimeUtil.isBeforeCurrent(expireDay)) {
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


        // The front scan overwrites name, ID number and address even if the user typed them, and
        // stores the photo in slot 2.
        if (side.equals("front")) {
            mArrayListListImageData.get(mPosition).get(0).setRemark(name);
            mArrayListListImageData.get(mPosition).get(1).setRemark(id);


            // Decodes the saved camera file; the bitmap is kept in memory until submission or
            // deletion.
            Bitmap bitmap = BitmapFactory.decodeFile(path);
            int ss = bitmap.getByteCount();

            mArrayListListImageData.get(mPosition).get(2).setBitmap(bitmap);


            // Keeps the file extension from the last dot, e.g. "/a/b/scan.jpg" gives ".jpg".
            mArrayListListImageData.get(mPosition).get(2).setLastName(
                    path.substring(path.lastIndexOf("."), path.length())
            );

            mArrayListListImageData.get(mPosition).get(9).setRemark(address);
            peiouRecyclerviewAdapter.notifyDataSetChanged();


        } else if (side.equals("back")) {

            // The back scan only stores the photo in slot 3 and changes no text slots.
            Bitmap bitmap = BitmapFactory.decodeFile(path);
            mArrayListListImageData.get(mPosition).get(3).setBitmap(bitmap);
            mArrayListListImageData.get(mPosition).get(3).setLastName(
                    path.substring(path.lastIndexOf("."), path.length())
            );


            // Resets the error state on slot 3 so a newly scanned back image no longer carries an
            // earlier error.
            mArrayListListImageData.get(mPosition).get(3).setError_code(0);
            mArrayListListImageData.get(mPosition).get(3).setError_msg(null);
            peiouRecyclerviewAdapter.notifyDataSetChanged();


        }

        // The host is either of two activities; when the cast to userInfoEditStepActivity throws,
        // the other activity type is assumed and the card is scrolled into view.
        try {
            ((userInfoEditStepActivity) mActivity).scrollToBottom();
        } catch (Exception e) {
            ((userInfoEditActivity) mActivity).scrollToBottom();
        }
    }

}
