/*
 * Builds and edits a list of person rows, each a list of ten ImageData slots, shown in a
 * RecyclerView through PeiouRecyclerviewAdapter over the inherited mArrayListListImageData.
 * initData seeds one row from the application's ClientInfoResponse, and initView binds the adapter
 * and its child-click handlers. Tapping an empty card-image slot launches the Baidu OCR
 * CameraActivity with request code 102; onActivityResult passes the saved photo to recIDCard,
 * whose callback fills the row stored in mPosition. Tapping a filled image opens a bottom popup to
 * view or delete it, and tapping any text field opens a dialog that edits all text slots of the
 * row. submit checks that every row has a name, an ID number and both card images.
 */
package com.synero.yiwangtongapp.mvp.checkCenter1;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.baidu.ocr.ui.camera.CameraActivity;
import com.baidu.ocr.ui.camera.CameraNativeHelper;
import com.baidu.ocr.ui.camera.CameraView;
import com.synero.yiwangtongapp.MyApplication;
import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.bean.response.ClientInfoResponse;
import com.synero.yiwangtongapp.mvp.checkCenter1.adapter.PeiouRecyclerviewAdapter;
import com.synero.yiwangtongapp.utils.FileUtil;
import com.synero.yiwangtongapp.utils.ToastUtils;
import com.synero.yiwangtongapp.widget.ImageDialog;
import com.synero.yiwangtongapp.widget.PopSelectMenu;
import com.synero.yiwangtongapp.widget.QuickDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.chad.library.adapter.base.listener.OnItemSwipeListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class NoShowCardFactory extends BaseFactory {
    /**
     * Slots of the row seeded by initData; the same list object is inserted into the inherited
     * outer list, so filling it after insertion still shows in the adapter. updata repoints it at
     * row 0.
     */
    List<ImageData> mArrayListImageData = new ArrayList<>();
    PopupWindow popupWindow;
    /**
     * Adapter over the whole outer list; every model change in this class ends in its
     * notifyDataSetChanged.
     */
    PeiouRecyclerviewAdapter peiouRecyclerviewAdapter;

    private static final int RESULT_CAMERA_IMAGE = 1001;
    private static final int RESULT_LOAD_IMAGE = 1002;
    RecyclerView mRecyclerView;
    /**
     * Row index of the last tapped item, saved before the camera starts so that recIDCard, running
     * after the activity result, writes into that same row.
     */
    int mPosition;
    View mLayout;

    public NoShowCardFactory(Activity mActivity, int layoutID, int includeID) {
        super(mActivity, layoutID, includeID);
        initData();
        initView();
    }

    String mLX = "";

    /**
     * One-shot flag: updata raises it so that the next initData call keeps the existing rows
     * instead of reseeding, and initData lowers it again.
     */
    boolean isUpdata = false;

    void initData() {
        if (isUpdata) {
            isUpdata = !isUpdata;
        } else {
            // The outer list is emptied and the row list re-added, so after seeding there is
            // exactly one row, and it is the very list filled below.
            mArrayListListImageData.clear();
            mArrayListImageData.clear();
            mArrayListListImageData.add(mArrayListImageData);
                ImageData imageDataName = new ImageData();
                ClientInfoResponse clientInfoResponse = MyApplication.getInstance().getClientInfoResponse();
                // Slot 0 starts with the logged-in client's user name, slot 1 with its credential
                // number, slot 4 with its phone; a null ClientInfoResponse would throw
                // NullPointerException here.
                imageDataName.setRemark(clientInfoResponse.getUser_name());

                ImageData imageDataCard = new ImageData();
                imageDataCard.setRemark(clientInfoResponse.getCred_no());

                // Slots 2 and 3 hold the ID card front and back images and start empty; the click
                // handler and submit test their bitmap and url.
                ImageData imageDataCardFront = new ImageData();
                ImageData imageDataCardHouse = new ImageData();

                ImageData imageDataQiuz = new ImageData();
                imageDataQiuz.setRemark(clientInfoResponse.getPhone());

                ImageData imageDataGx = new ImageData();
                ImageData imageDataHf = new ImageData();
                // Default texts match entries of the selection menus in createDialog: married,
                // China, this city.
                imageDataHf.setRemark("已婚");

                ImageData imageDataGj = new ImageData();
                imageDataGj.setRemark("中国");

                ImageData imageDataHj = new ImageData();
                imageDataHj.setRemark("本市");

                ImageData imageDataSzd = new ImageData();

                // Insertion order fixes the slot indexes used in every other method: 0 name, 1 ID
                // number, 2 front image, 3 back image, 4 phone, 5 relation, 6 marital status, 7
                // nationality, 8 household registration, 9 the szd field.
                mArrayListImageData.add(imageDataName);
                mArrayListImageData.add(imageDataCard);
                mArrayListImageData.add(imageDataCardFront);
                mArrayListImageData.add(imageDataCardHouse);
                mArrayListImageData.add(imageDataQiuz);
                mArrayListImageData.add(imageDataGx);
                mArrayListImageData.add(imageDataHf);
                mArrayListImageData.add(imageDataGj);
                mArrayListImageData.add(imageDataHj);
                mArrayListImageData.add(imageDataSzd);
        }
    }

    /**
     * Looks up views in the inherited mInclude and builds a new adapter over the outer list on
     * each call, which lets updata call it again to rebind after the data was replaced.
     */
    void initView() {
        mRecyclerView = mInclude.findViewById(R.id.recycler);
        mLayout = mInclude.findViewById(R.id.layout_card);
        //初始化RecyclerView
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(manager);

        peiouRecyclerviewAdapter = new PeiouRecyclerviewAdapter(R.layout.item_step_user_info_no_zinv, mArrayListListImageData);
        mRecyclerView.setAdapter(peiouRecyclerviewAdapter);

        // 设置拖拽效果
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
        // ItemTouchHelper drives drag and swipe gestures through the library callback bound to
        // this adapter.
        ItemDragAndSwipeCallback itemDragAndSwipeCallback = new ItemDragAndSwipeCallback(peiouRecyclerviewAdapter);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemDragAndSwipeCallback);
        itemTouchHelper.attachToRecyclerView(mRecyclerView);
        peiouRecyclerviewAdapter.bindToRecyclerView(mRecyclerView);
        peiouRecyclerviewAdapter.setOnItemSwipeListener(onItemSwipeListener);
        peiouRecyclerviewAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Front-image button: slot 2 counts as empty only when both its bitmap and url are
                // null.
                if (view.getId() == R.id.iv_card_q) {
                    mPosition = position;
                    //点击代表照片的按钮
                    //如果这张照片尚未添加，那么进入相机界面
                    if (mArrayListListImageData.get(position).get(2).getBitmap() == null && mArrayListListImageData.get(position).get(2).getUrl() == null) {
                        Intent intent = new Intent(getContext(), CameraActivity.class);
                        // The camera writes its photo to FileUtil's save file; onActivityResult
                        // reads that location back.
                        intent.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH, FileUtil.getSaveFile(getContext().getApplication()).getAbsolutePath());
                        intent.putExtra(CameraActivity.KEY_NATIVE_ENABLE, true);
                        // KEY_NATIVE_MANUAL设置了之后CameraActivity中不再自动初始化和释放模型
                        // 请手动使用CameraNativeHelper初始化和释放模型
                        // 推荐这样做，可以避免一些activity切换导致的不必要的异常
                        intent.putExtra(CameraActivity.KEY_NATIVE_MANUAL, true);
                        // The content type travels back in the result intent and selects front or
                        // back recognition in onActivityResult; 102 is the only request code
                        // onActivityResult accepts.
                        intent.putExtra(CameraActivity.KEY_CONTENT_TYPE, CameraActivity.CONTENT_TYPE_ID_CARD_FRONT);
                        getContext().startActivityForResult(intent, 102);
                    } else {
                        //如果已经添加了，那么点击后弹出选择
                        showPopueWindow(position, 2);
                    }
                }
                // Same flow for the back-image button, on slot 3 with CONTENT_TYPE_ID_CARD_BACK.
                if (view.getId() == R.id.iv_card_h) {
                    mPosition = position;
                    //点击代表照片的按钮
                    //如果这张照片尚未添加，那么进入相机界面
                    if (mArrayListListImageData.get(position).get(3).getBitmap() == null && mArrayListListImageData.get(position).get(3).getUrl() == null) {
                        Intent intent = new Intent(getContext(), CameraActivity.class);
                        intent.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH, FileUtil.getSaveFile(getContext().getApplication()).getAbsolutePath());
                        intent.putExtra(CameraActivity.KEY_NATIVE_ENABLE, true);
                        // KEY_NATIVE_MANUAL设置了之后CameraActivity中不再自动初始化和释放模型
                        // 请手动使用CameraNativeHelper初始化和释放模型
                        // 推荐这样做，可以避免一些activity切换导致的不必要的异常
                        intent.putExtra(CameraActivity.KEY_NATIVE_MANUAL, true);
                        intent.putExtra(CameraActivity.KEY_CONTENT_TYPE, CameraActivity.CONTENT_TYPE_ID_CARD_BACK);
                        getContext().startActivityForResult(intent, 102);
                    } else {
                        //如果已经添加了，那么点击后弹出选择
                        showPopueWindow(position, 3);
                    }
                }
                // Any of the eight text fields opens the same dialog, which edits every text slot
                // of the row at once.
                if (view.getId() == R.id.tv_name || view.getId() == R.id.tv_card || view.getId() == R.id.tv_dh || view.getId() == R.id.tv_gx || view.getId() == R.id.tv_hf || view.getId() == R.id.tv_gj || view.getId() == R.id.tv_hj || view.getId() == R.id.tv_szd) {
                    mPosition = position;
                    //点击信息
                    createDialog(position);
                }
            }
        });
    }

    @Override
    public void updata() {
        isUpdata = true;
        mArrayListImageData = mArrayListListImageData.get(0);
        initView();
    }

    /**
     * Opens an edit dialog pre-filled from slots 0, 1 and 4 to 9 of row pos; the model changes
     * only when OK passes its check, so Cancel discards edits, including choices made in the pop
     * menus.
     */
    void createDialog(final int pos) {
        QuickDialog.Builder builder = new QuickDialog.Builder(getContext(), R.layout.dialog_user_info_no_edit).
                setText(R.id.et_name, mArrayListListImageData.get(pos).get(0).getRemark()).
                setText(R.id.et_card, mArrayListListImageData.get(pos).get(1).getRemark()).
                setText(R.id.et_dh, mArrayListListImageData.get(pos).get(4).getRemark()).
                setText(R.id.tv_gx, mArrayListListImageData.get(pos).get(5).getRemark()).
                setText(R.id.tv_hf, mArrayListListImageData.get(pos).get(6).getRemark()).
                setText(R.id.tv_gj, mArrayListListImageData.get(pos).get(7).getRemark()).
                setText(R.id.tv_hj, mArrayListListImageData.get(pos).get(8).getRemark()).
                setText(R.id.et_szd, mArrayListListImageData.get(pos).get(9).getRemark()).
                setOnClickListener(R.id.bt_ok, new QuickDialog.Builder.onDiaologClickListener() {
            @Override
            public void onClick(View v, QuickDialog.Builder diaologPopp) {
                EditText etName = (EditText) diaologPopp.getView(R.id.et_name);
                EditText etCard = (EditText) diaologPopp.getView(R.id.et_card);
                String etDh = ((EditText) diaologPopp.getView(R.id.et_dh)).getText().toString();
                String tvGx = ((TextView) diaologPopp.getView(R.id.tv_gx)).getText().toString();
                String tvHf = ((TextView) diaologPopp.getView(R.id.tv_hf)).getText().toString();
                String tvGj = ((TextView) diaologPopp.getView(R.id.tv_gj)).getText().toString();
                String tvHj = ((TextView) diaologPopp.getView(R.id.tv_hj)).getText().toString();
                String etSzd = ((EditText) diaologPopp.getView(R.id.et_szd)).getText().toString();

                String strName = etName.getText().toString();
                String strCard = etCard.getText().toString();

                // Only name and ID number are mandatory; the other fields may be saved empty.
                // Example: an empty name with any number shows the toast and keeps the dialog
                // open.
                if (strName.equals("") || strCard.equals("")) {
                    ToastUtils.toastShort(getContext(), "请填写完整信息");
                } else {
                    // Write back in the slot order set up by initData, then refresh the list.
                    mArrayListListImageData.get(pos).get(0).setRemark(strName);
                    mArrayListListImageData.get(pos).get(1).setRemark(strCard);
                    mArrayListListImageData.get(pos).get(4).setRemark(etDh);
                    mArrayListListImageData.get(pos).get(5).setRemark(tvGx);
                    mArrayListListImageData.get(pos).get(6).setRemark(tvHf);
                    mArrayListListImageData.get(pos).get(7).setRemark(tvGj);
                    mArrayListListImageData.get(pos).get(8).setRemark(tvHj);
                    mArrayListListImageData.get(pos).get(9).setRemark(etSzd);
                    peiouRecyclerviewAdapter.notifyDataSetChanged();
                    diaologPopp.getDialog().dismiss();
                }
            }
        }).
                        setOnClickListener(R.id.bt_cancel, new QuickDialog.Builder.onDiaologClickListener() {
                    @Override
                    public void onClick(View v, QuickDialog.Builder diaologPopp) {
                        diaologPopp.getDialog().dismiss();
                    }
                }).setOnClickListener(R.id.tv_gx, new QuickDialog.Builder.onDiaologClickListener() {
            @Override
            public void onClick(View v, QuickDialog.Builder diaologBuilder) {
                // Relation choices: siblings, parents, buyer, spouse, children. A pick changes
                // only the TextView in the dialog; slot 5 receives it when OK is pressed.
                final ArrayList<String> select = new ArrayList<>();
                select.add("兄妹");
                select.add("父母");
                select.add("购房人");
                select.add("配偶");
                select.add("子女");
                PopSelectMenu popMenu = new PopSelectMenu(v, getContext(), select);
                popMenu.show();
                popMenu.setmOnOKClickListener(new PopSelectMenu.OnOKClickListener() {
                    @Override
                    public void onClick(String text, int index) {
                        ((TextView) v).setText(text);
                        popMenu.dismiss();
                    }
                });
            }
        }).setOnClickListener(R.id.tv_hf, new QuickDialog.Builder.onDiaologClickListener() {
            @Override
            public void onClick(View v, QuickDialog.Builder diaologBuilder) {
                // Marital status choices, unmarried or married; the pick reaches slot 6 only on
                // OK.
                final ArrayList<String> select = new ArrayList<>();
                select.add("未婚");
                select.add("已婚");
                PopSelectMenu popMenu = new PopSelectMenu(v, getContext(), select);
                popMenu.show();
                popMenu.setmOnOKClickListener(new PopSelectMenu.OnOKClickListener() {
                    @Override
                    public void onClick(String text, int index) {
                        ((TextView) v).setText(text);
                        popMenu.dismiss();
                    }
                });
            }
        }).setOnClickListener(R.id.tv_gj, new QuickDialog.Builder.onDiaologClickListener() {
            @Override
            public void onClick(View v, QuickDialog.Builder diaologBuilder) {
                // Nationality choices, China or foreign; the pick reaches slot 7 only on OK.
                final ArrayList<String> select = new ArrayList<>();
                select.add("中国");
                select.add("外国");
                PopSelectMenu popMenu = new PopSelectMenu(v, getContext(), select);
                popMenu.show();
                popMenu.setmOnOKClickListener(new PopSelectMenu.OnOKClickListener() {
                    @Override
                    public void onClick(String text, int index) {
                        ((TextView) v).setText(text);
                        popMenu.dismiss();
                    }
                });
            }
        }).setOnClickListener(R.id.tv_hj, new QuickDialog.Builder.onDiaologClickListener() {
            @Override
            public void onClick(View v, QuickDialog.Builder diaologBuilder) {
                // Household registration choices: this city, other province, Hong
                // Kong/Macau/Taiwan, abroad, moved in with an out-of-province employer; the pick
                // reaches slot 8 only on OK.
                final ArrayList<String> select = new ArrayList<>();
                select.add("本市");
                select.add("外省");
                select.add("港澳台");
                select.add("境外");
                select.add("外省单位迁入");
                PopSelectMenu popMenu = new PopSelectMenu(v, getContext(), select);
                popMenu.show();
                popMenu.setmOnOKClickListener(new PopSelectMenu.OnOKClickListener() {
                    @Override
                    public void onClick(String text, int index) {
                        ((TextView) v).setText(text);
                        popMenu.dismiss();
                    }
                });
            }
        });
        QuickDialog quickDialog = builder.create();
        quickDialog.show();
    }

    public void setLX(String lx) {
        mLX = lx;
    }

    /**
     * PopupWindow封装
     */
    private void showPopueWindow(int row, int pos) {
        // Shows a full-width bottom popup for slot pos of row row and dims the activity window to
        // half opacity; the dismiss listener restores full opacity, so any way of closing the
        // popup undoes the dimming.
        View popuView = LayoutInflater.from(getContext()).inflate(R.layout.item_window_img, null);
        popupWindow = new PopupWindow(popuView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置可点击
        popupWindow.setFocusable(true);
        // Focusable plus outside-touchable lets taps outside and the back key close the popup.
        popupWindow.setOutsideTouchable(true);
        // Gravity.BOTTOM with zero offsets places the popup at the bottom edge of the window.
        popupWindow.showAtLocation(popuView, Gravity.BOTTOM, 0, 0);
        //添加各种监听事件
        popupWindow.setOnDismissListener(() -> {
            WindowManager.LayoutParams attributes = getContext().getWindow().getAttributes();
            attributes.alpha = 1f;
            getContext().getWindow().setAttributes(attributes);
        });
        WindowManager.LayoutParams attributes = getContext().getWindow().getAttributes();
        attributes.alpha = 0.5f;
        getContext().getWindow().setAttributes(attributes);
        // The handlers read the popupWindow field, which is assigned above before they are wired.
        setOnPopupViewClick(popuView, row, pos);
    }

    /**
     * Wires the four areas of the popup view; each handler ends by dismissing the shared
     * popupWindow.
     */
    private void setOnPopupViewClick(View view, int row, int pos) {
        RelativeLayout maskLayout = view.findViewById(R.id.layout_mask);
        LinearLayout layoutDetail = view.findViewById(R.id.layout_detail);
        LinearLayout layoutDelete = view.findViewById(R.id.layout_delete);
        LinearLayout layoutCancel = view.findViewById(R.id.layout_cancel);
        maskLayout.setOnClickListener(v -> {
            popupWindow.dismiss();
        });
        // Shows the url first and then the bitmap; a slot holding both opens two dialogs.
        layoutDetail.setOnClickListener(v -> {
            //首先获取bitmap和url
            Bitmap bitmap = mArrayListListImageData.get(row).get(pos).getBitmap();
            String url = mArrayListListImageData.get(row).get(pos).getUrl();
            //path可能是网络地址也可能是本地地址
            if (url != null) {
                new ImageDialog.Builder(getContext())
                        .setIcon(url)
                        .create()
                        .show();
            }
            if (bitmap != null) {
                new ImageDialog.Builder(getContext())
                        .setIcon(bitmap)
                        .create()
                        .show();
            }
            popupWindow.dismiss();
        });
        // The slot's uuid, when present, is queued in the inherited mArrayDeleteUUID before
        // clear() resets the slot; a slot without uuid is reset without queuing.
        layoutDelete.setOnClickListener(v -> {
            //记录待删除图片的uuid
            if (mArrayListListImageData.get(row).get(pos).getUuid() != null) {
                mArrayDeleteUUID.add(mArrayListListImageData.get(row).get(pos).getUuid());
            }
            mArrayListListImageData.get(row).get(pos).clear();
            peiouRecyclerviewAdapter.notifyDataSetChanged();
            popupWindow.dismiss();
        });
        layoutCancel.setOnClickListener(v -> {
            popupWindow.dismiss();
        });
    }

    // 身份证照片识别
    private void initAccessTokenLicenseFile() {
        // Authenticates the OCR SDK from the license file aip.license and continues with
        // initLicense only on success; on failure the error is only printed, so the native model
        // stays uninitialised.
        OCR.getInstance(getContext()).initAccessToken(new OnResultListener<AccessToken>() {
            @Override
            public void onResult(AccessToken accessToken) {
                initLicense();
            }

            @Override
            public void onError(OCRError error) {
                error.printStackTrace();
            }
        }, "aip.license", getContext().getApplicationContext());
    }

    /**
     * Initialises the native camera model that KEY_NATIVE_MANUAL leaves to the caller, using the
     * license held by the OCR singleton.
     */
    private void initLicense() {
        CameraNativeHelper.init(getContext(), OCR.getInstance(getContext()).getLicense(),
                new CameraNativeHelper.CameraNativeInitCallback() {
                    @Override
                    public void onError(int errorCode, Throwable e) {
                        String msg;
                        // Known native error codes map to fixed messages; any other code is shown
                        // as its decimal number.
                        switch (errorCode) {
                            case CameraView.NATIVE_SOLOAD_FAIL:
                                msg = "加载so失败，请确保apk中存在ui部分的so";
                                break;
                            case CameraView.NATIVE_AUTH_FAIL:
                                msg = "授权本地质量控制token获取失败";
                                break;
                            case CameraView.NATIVE_INIT_FAIL:
                                msg = "本地质量控制";
                                break;
                            default:
                                msg = String.valueOf(errorCode);
                        }
                        String finalMsg = msg;
                        // The toast is posted through runOnUiThread so that it is shown on the
                        // main thread whichever thread runs this callback.
                        getContext().runOnUiThread(() -> Toast.makeText(getContext(), "本地质量控制初始化错误，错误原因： " + finalMsg, Toast.LENGTH_SHORT).show());
                    }
                });
    }


    /**
     * 身份证识别
     */
    private void recIDCard(final String idCardSide, String filePath) {
        // Sends the photo at filePath to OCR ID-card recognition for the given side and, in the
        // callback, fills the row at mPosition.
        IDCardParams param = new IDCardParams();
        param.setImageFile(new File(filePath));

        // 设置身份证正反面
        param.setIdCardSide(idCardSide);

        // 设置方向检测
        param.setDetectDirection(true);

        // 设置图像参数压缩质量0-100, 越大图像质量越好但是请求时间越长。
        param.setImageQuality(40);

        OCR.getInstance(getContext()).recognizeIDCard(param, new OnResultListener<IDCardResult>() {
            @Override
            public void onResult(IDCardResult result) {
                // Each field defaults to an empty string when missing; only the name and ID number
                // reach the model.
                if (result != null) {
                    String nameResult = "";
                    if (result.getName() != null) {
                        nameResult = result.getName().toString();
                    }

                    // 性别
                    String genderResult = "";
                    if (result.getGender() != null) {
                        genderResult = result.getGender().toString();
                    }
                    // 民族
                    String nationResult = "";
                    if (result.getEthnic() != null) {
                        nationResult = result.getEthnic().toString();
                    }

                    // 身份证号
                    String idcardResult = "";
                    if (result.getIdNumber() != null) {
                        idcardResult = result.getIdNumber().toString();
                    }
                    // 住址
                    String addressResult = "";
                    if (result.getAddress() != null) {
                        addressResult = result.getAddress().toString();
                    }
                    // 签发机关
                    String sIssueResult = "";
                    if (result.getIssueAuthority() != null) {
                        sIssueResult = result.getIssueAuthority().toString();
                    }
                    // 失效日期
                    String birthResult = "";
                    if (result.getExpiryDate() != null) {
                        birthResult = result.getExpiryDate().toString();
                    }
                    // Front side: name to slot 0 and number to slot 1, overwriting any typed text,
                    // image to slot 2. Back side stores only the image; any other side string
                    // changes nothing.
                    if (idCardSide.equals("front")) {
                        mArrayListListImageData.get(mPosition).get(0).setRemark(nameResult);
                        mArrayListListImageData.get(mPosition).get(1).setRemark(idcardResult);
                        //通过文件路径转成bitmap
                        Bitmap bitmap = ((BitmapDrawable) Drawable.createFromPath(filePath)).getBitmap();
                        mArrayListListImageData.get(mPosition).get(2).setBitmap(bitmap);
                        // lastName keeps the extension from the last dot, e.g. "/data/pic.jpg"
                        // gives ".jpg".
                        mArrayListListImageData.get(mPosition).get(2).setLastName(filePath.substring(filePath.lastIndexOf("."), filePath.length()));
                        peiouRecyclerviewAdapter.notifyDataSetChanged();
                    } else if (idCardSide.equals("back")) {
                        //通过文件路径转成bitmap
                        Bitmap bitmap = ((BitmapDrawable) Drawable.createFromPath(filePath)).getBitmap();
                        // Back side: only slot 3 gets the image; no text slot changes.
                        mArrayListListImageData.get(mPosition).get(3).setBitmap(bitmap);
                        mArrayListListImageData.get(mPosition).get(3).setLastName(filePath.substring(filePath.lastIndexOf("."), filePath.length()));
                        peiouRecyclerviewAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onError(OCRError error) {
                // On failure nothing in the model changes; the slot stays empty, so the next tap
                // opens the camera again.
                Toast.makeText(getContext(), "识别出错,请查看log错误代码", Toast.LENGTH_SHORT).show();
                Log.d("MainActivity", "onError: " + error.getMessage());
            }
        });
    }


    @Override
    public boolean submit() {
        for (int i = 0; i < mArrayListListImageData.size(); i++) {
            List<ImageData> imageData = mArrayListListImageData.get(i);
            if (imageData.get(0).getRemark() == null || imageData.get(0).getRemark().equals("")) {
                return false;
            }
            if (imageData.get(1).getRemark() == null || imageData.get(1).getRemark().equals("")) {
                return false;
            }
            if (imageData.get(2).getBitmap() == null && imageData.get(2).getUrl() == null) {
                return false;
            }
            if (imageData.get(3).getBitmap() == null && imageData.get(3).getUrl() == null) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles only successful results with request code 102, the code used by both camera
        // launches.
        if (resultCode == Activity.RESULT_OK && requestCode == 102) {
            if (data == null) {
                return;
            }
            String contentType = data.getStringExtra(CameraActivity.KEY_CONTENT_TYPE);
            // The path is rebuilt with FileUtil.getSaveFile rather than read from data, relying on
            // it naming the file the camera was told to write.
            String filePath = FileUtil.getSaveFile(getContext().getApplicationContext()).getAbsolutePath();
            // An empty or unknown content type ends here without recognition.
            if (!TextUtils.isEmpty(contentType)) {
                if (CameraActivity.CONTENT_TYPE_ID_CARD_FRONT.equals(contentType)) {
                    recIDCard(IDCardParams.ID_CARD_SIDE_FRONT, filePath);
                } else if (CameraActivity.CONTENT_TYPE_ID_CARD_BACK.equals(contentType)) {
                    recIDCard(IDCardParams.ID_CARD_SIDE_BACK, filePath);
                }
            }
        }
    }
}
