/*
 * Drives a single-row card form: a RecyclerView whose one row is a ten-slot list of ImageData,
 * prefilled from the application's client info. Slots 0, 1 and 4–9 hold text, and slots 2 and 3
 * hold the front and back identity-card images. Tapping an empty image slot launches the Baidu OCR
 * camera, and tapping a filled one opens a bottom menu to view or delete the image; tapping a text
 * field opens an edit dialog. The camera result returns through onActivityResult, which passes the
 * saved file to recIDCard, and the recognised values are written into the row recorded in
 * mPosition. Rows live in the inherited mArrayListListImageData, which the adapter shares, so each
 * edit is followed by notifyDataSetChanged, and submit checks every row for completeness.
 */
package com.synero.yiwangtongapp.mvp.checkCenter1;

import android.app.ActionBar;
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
import com.synero.yiwangtongapp.MyApplication;
import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.bean.response.ClientInfoResponse;
import com.synero.yiwangtongapp.mvp.checkCenter1.adapter.PeiouRecyclerviewAdapter;
import com.synero.yiwangtongapp.utils.FileUtil;
import com.synero.yiwangtongapp.utils.ToastUtils;
import com.synero.yiwangtongapp.widget.ImageDialog;
import com.synero.yiwangtongapp.widget.PopSelectMenu;
import com.synero.yiwangtongapp.widget.QuickDialog;
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.chad.library.adapter.base.listener.OnItemSwipeListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Card form built on BaseFactory; it relies on the base type for mInclude, getContext(),
 * mArrayListListImageData and mArrayDeleteUUID, and overrides updata, submit and onActivityResult.
 */
public class CardFactory extends BaseFactory {

    RecyclerView mRecyclerView;
    /**
     * The single row's ten slots; this same list object is added to mArrayListListImageData, so a
     * change made through either reference is seen by the adapter.
     */
    List<ImageData> mArrayListImageData = new ArrayList<>();
    PeiouRecyclerviewAdapter peiouRecyclerviewAdapter;
    View mLayout;
    /**
     * Set before the camera is launched so that the asynchronous OCR result in recIDCard writes
     * into that row.
     */
    int mPosition;//点击进入图片选择参数
    /**
     * Holds only the most recently shown image menu; the menu's item listeners dismiss it through
     * this field.
     */
    PopupWindow popupWindow;
    String mLX = "";
    /**
     * When true, the next initData keeps the current rows instead of rebuilding them, and clears
     * the flag.
     */
    boolean isUpdata = false;
    private static final int RESULT_CAMERA_IMAGE = 1001;
    private static final int RESULT_LOAD_IMAGE = 1002;

    /**
     * Order matters: initData must fill the slots before initView hands the outer list to the
     * adapter.
     */
    public CardFactory(Activity mActivity, int layoutID, int includeID) {
        super(mActivity, layoutID, includeID);
        initData();
        initView();
    }
    /**
     * Selects the third entry offered by the tv_gx picker: "1" gives "本人", and any other value,
     * including this empty default, gives "购房人".
     */
    String HTType ="";

    /**
     * Same as the three-argument constructor, but it stores hType first so the value is in place
     * before any dialog reads it.
     */
    public CardFactory(Activity mActivity, int layoutID, int includeID, String hType) {
        super(mActivity, layoutID, includeID);
        HTType = hType;
        initData();
        initView();


    }

    /**
     * Rebuilds the single row unless an update is pending; in that case it only resets the flag
     * and leaves the data untouched.
     */
    void initData() {
        if(isUpdata){
            isUpdata = false;
        }else {
            // The outer list is cleared, then the row list is cleared and re-added, so afterwards
            // there is exactly one row and it is the same object as mArrayListImageData.
            mArrayListListImageData.clear();
            mArrayListImageData.clear();
            mArrayListListImageData.add(mArrayListImageData);
            // The loop runs exactly once, producing one row of ten slots.
            for (int i = 0; i < 1; i++) {
                ImageData item1 = new ImageData();
                // Name, cred_no and phone come from the application's client info, which is
                // dereferenced directly, so it must already be set when the factory is
                // constructed.
                ClientInfoResponse mClientInfoResponse = MyApplication.getInstance().getClientInfoResponse();
                item1.setRemark(mClientInfoResponse.getClient_name());
                ImageData item2 = new ImageData();
                item2.setRemark(mClientInfoResponse.getCred_no());
                ImageData item3 = new ImageData();
                ImageData item4 = new ImageData();
                ImageData item5 = new ImageData();
                item5.setRemark(mClientInfoResponse.getPhone());
                ImageData item6 = new ImageData();
                ImageData item7 = new ImageData();
                // Slots 6, 7 and 8 start with values that the edit dialog's pickers also offer
                // ("已婚", "中国", "本市").
                item7.setRemark("已婚");
                ImageData item8 = new ImageData();
                item8.setRemark("中国");
                ImageData item9 = new ImageData();
                item9.setRemark("本市");
                ImageData item10 = new ImageData();
                // Insertion order fixes the slot indexes used everywhere else: 0 client_name, 1
                // cred_no, 2 front image, 3 back image, 4 phone, and 5 to 9 for tv_gx, tv_hf,
                // tv_gj, tv_hj and et_szd.
                mArrayListImageData.add(item1);
                mArrayListImageData.add(item2);
                mArrayListImageData.add(item3);
                mArrayListImageData.add(item4);
                mArrayListImageData.add(item5);
                mArrayListImageData.add(item6);
                mArrayListImageData.add(item7);
                mArrayListImageData.add(item8);
                mArrayListImageData.add(item9);
                mArrayListImageData.add(item10);
            }
        }
    }

    /**
     * Creates a fresh vertical list and adapter on every call, so updata can call it again to
     * redisplay the shared data.
     */
    void initView() {
        mRecyclerView = mInclude.findViewById(R.id.recycler);
        mLayout = mInclude.findViewById(R.id.layout_card);
        LinearLayoutManager layoutManage = new LinearLayoutManager(getContext());
        layoutManage.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManage);
        // The adapter receives the outer list, so each adapter position is one ten-slot row and
        // indexes mArrayListListImageData directly.
        peiouRecyclerviewAdapter = new PeiouRecyclerviewAdapter(R.layout.item_step_user_info_zinv, mArrayListListImageData);

        mRecyclerView.setAdapter(peiouRecyclerviewAdapter);
        // All four swipe callbacks are empty, so a swipe triggers no extra work in this class.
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
            public void onItemSwipeMoving(Canvas canvas, RecyclerView.ViewHolder viewHolder, float dX, float dY, boolean
                    isCurrentlyActive) {
            }

        };

        // Attaching an ItemTouchHelper with the adapter's drag-and-swipe callback applies the
        // adapter's own drag and swipe settings to this RecyclerView.
        ItemDragAndSwipeCallback itemDragAndSwipeCallback = new ItemDragAndSwipeCallback(peiouRecyclerviewAdapter);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemDragAndSwipeCallback);
        itemTouchHelper.attachToRecyclerView(mRecyclerView);

        peiouRecyclerviewAdapter.bindToRecyclerView(mRecyclerView);
        peiouRecyclerviewAdapter.setOnItemSwipeListener(onItemSwipeListener);
        // Child clicks are routed by view id, and every branch records the position in mPosition
        // first so later callbacks know which row to update.
        peiouRecyclerviewAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.iv_card_q) {
                mPosition = position;
                // An image slot counts as empty only when both bitmap and url are null; an empty
                // slot opens the OCR camera, and a filled one opens the view/delete menu.
                if (mArrayListListImageData.get(position).get(2).getBitmap() == null && mArrayListListImageData.get(position).get(2).getUrl() == null) {
                    Intent intent = new Intent(getContext(), CameraActivity.class);
                    // outputFilePath tells the camera where to write the photo; onActivityResult
                    // later rebuilds this path from FileUtil.getSaveFile instead of reading it
                    // from the result.
                    intent.putExtra("outputFilePath",
                            FileUtil.getSaveFile(getContext().getApplication()).getAbsolutePath());
                    intent.putExtra("nativeEnable",
                            true);
                    intent.putExtra("nativeEnableManual",
                            true);
                    // onActivityResult reads contentType from the returned Intent to choose
                    // between front and back recognition.
                    intent.putExtra("contentType",
                            "IDCardFront");
                    // Request code 102 is shared by both sides; onActivityResult checks for it
                    // before reading the result.
                    getContext().startActivityForResult(intent, 102);
                } else {
                    showPopueWindow(position, 2);
                }

            }
            // Mirrors the front branch, but uses slot 3 and the IDCardBack mode.
            if (view.getId() == R.id.iv_card_h) {
                mPosition = position;
                if (mArrayListListImageData.get(position).get(3).getBitmap() == null && mArrayListListImageData.get(position).get(3).getUrl() == null) {
                    Intent intent = new Intent(getContext(), CameraActivity.class);
                    intent.putExtra("outputFilePath",
                            FileUtil.getSaveFile(getContext().getApplication()).getAbsolutePath());
                    intent.putExtra("nativeEnable",
                            true);
                    intent.putExtra("nativeEnableManual",
                            true);
                    intent.putExtra("contentType",
                            "IDCardBack");
                    getContext().startActivityForResult(intent, 102);
                } else {
                    showPopueWindow(position, 3);
                }

            }
            // Any of the eight text fields opens the same edit dialog, which covers the whole row.
            if (view.getId() == R.id.tv_name || view.getId() == R.id.tv_card
                    || view.getId() == R.id.tv_dh || view.getId() == R.id.tv_gx || view.getId() == R.id.tv_hf || view.getId() == R.id.tv_gj || view.getId() == R.id.tv_hj || view.getId() == R.id.tv_szd) {
                mPosition = position;
                createDialog(position);
            }
        });


    }

    /**
     * Re-points mArrayListImageData at the shared first row and rebuilds the view; isUpdata makes
     * a later initData keep this data instead of resetting it.
     */
    @Override
    public void updata() {
        isUpdata = true;
        mArrayListImageData = mArrayListListImageData.get(0);
        initView();
    }

    /**
     * Opens an edit dialog for row pos, prefilled from slots 0, 1 and 4–9; the picker fields
     * change only the dialog's own text until OK is pressed.
     */
    void createDialog(int pos) {
        new QuickDialog.Builder(getContext(), R.layout.dialog_user_info_edit)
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
                        EditText _et_name = (EditText) builder.getView(R.id.et_name);
                        EditText _et_card = (EditText) builder.getView(R.id.et_card);
                        String et_dh = ((EditText) builder.getView(R.id.et_dh)).getText().toString();
                        String et_gx = ((TextView) builder.getView(R.id.tv_gx)).getText().toString();
                        String et_hf = ((TextView) builder.getView(R.id.tv_hf)).getText().toString();
                        String et_gj = ((TextView) builder.getView(R.id.tv_gj)).getText().toString();
                        String et_hj = ((TextView) builder.getView(R.id.tv_hj)).getText().toString();
                        String et_szd = ((EditText) builder.getView(R.id.et_szd)).getText().toString();
                        String _Name = _et_name.getText().toString();
                        String _Card = _et_card.getText().toString();
                        // All eight values must be non-empty; a single blank field, such as an
                        // empty et_dh, leaves every slot unchanged and keeps the dialog open with
                        // a toast.
                        if (!_Name.equals("") && !_Card.equals("")
                                && !et_dh.equals("") && !et_gx.equals("")
                                && !et_hf.equals("") && !et_gj.equals("")
                                && !et_hj.equals("") && !et_szd.equals("")) {
                            // Values are written straight into the shared row objects, so the
                            // notifyDataSetChanged call below is enough to redraw them.
                            mArrayListListImageData.get(pos).get(0).setRemark(_Name);
                            mArrayListListImageData.get(pos).get(1).setRemark(_Card);
                            mArrayListListImageData.get(pos).get(4).setRemark(et_dh);
                            mArrayListListImageData.get(pos).get(5).setRemark(et_gx);
                            mArrayListListImageData.get(pos).get(6).setRemark(et_hf);
                            mArrayListListImageData.get(pos).get(7).setRemark(et_gj);
                            mArrayListListImageData.get(pos).get(8).setRemark(et_hj);
                            mArrayListListImageData.get(pos).get(9).setRemark(et_szd);

                            peiouRecyclerviewAdapter.notifyDataSetChanged();
                            builder.getDialog().dismiss();
                        } else {
                            ToastUtils.toastShort(getContext(), "请填写完整信息");
                        }
                    }
                })
                .setOnClickListener(R.id.bt_cancel, new QuickDialog.Builder.onDiaologClickListener() {
                    @Override
                    public void onClick(View v, QuickDialog.Builder builder) {
                        // Cancel discards the dialog's edits; the row changes only when OK is
                        // pressed.
                        builder.getDialog().dismiss();
                    }
                })
                .setOnClickListener(R.id.tv_gx, new QuickDialog.Builder.onDiaologClickListener() {

                    @Override
                    public void onClick(View v, QuickDialog.Builder builder) {
                        // Offers five options; the third depends on HTType, where "1" gives "本人"
                        // and "2" or any other value gives "购房人".
                        ArrayList<String> data = new ArrayList<String>();
                        data.add("兄妹");
                        data.add("父母");
                        if (HTType.equals("1")) {
                            data.add("本人");
                        } else if (HTType.equals("2")) {
                            data.add("购房人");
                        } else {
                            data.add("购房人");
                        }
                        data.add("配偶");
                        data.add("子女");
                        // The menu is anchored to the tapped view, and the chosen string is
                        // written into that TextView, not into the row.
                        PopSelectMenu pop = new PopSelectMenu(v, getContext(), data);
                        pop.show();
                        pop.setmOnOKClickListener(new PopSelectMenu.OnOKClickListener() {

                            @Override
                            public void onClick(String s, int pos) {
                                ((TextView) v).setText(s);
                                pop.dismiss();
                            }
                        });
                    }
                })
                .setOnClickListener(R.id.tv_hf, new QuickDialog.Builder.onDiaologClickListener() {
                    @Override
                    public void onClick(View v, QuickDialog.Builder builder) {
                        // Same picker pattern as tv_gx, with two fixed choices.
                        ArrayList<String> data = new ArrayList<String>();
                        data.add("未婚");
                        data.add("已婚");
                        PopSelectMenu pop = new PopSelectMenu(v, getContext(), data);
                        pop.show();
                        pop.setmOnOKClickListener(new PopSelectMenu.OnOKClickListener() {

                            @Override
                            public void onClick(String s, int pos) {
                                ((TextView) v).setText(s);
                                pop.dismiss();
                            }
                        });
                    }
                })
                .setOnClickListener(R.id.tv_gj, new QuickDialog.Builder.onDiaologClickListener() {
                    @Override
                    public void onClick(View v, QuickDialog.Builder builder) {
                        // Same picker pattern, with two fixed choices; the initData default "中国"
                        // is the first.
                        ArrayList<String> data = new ArrayList<String>();
                        data.add("中国");
                        data.add("外国");
                        PopSelectMenu pop = new PopSelectMenu(v, getContext(), data);
                        pop.show();
                        pop.setmOnOKClickListener(new PopSelectMenu.OnOKClickListener() {

                            @Override
                            public void onClick(String s, int pos) {
                                ((TextView) v).setText(s);
                                pop.dismiss();
                            }
                        });
                    }
                })
                .setOnClickListener(R.id.tv_hj, new QuickDialog.Builder.onDiaologClickListener() {
                    @Override
                    public void onClick(View v, QuickDialog.Builder builder) {
                        // Offers five choices; the initData default "本市" is the first.
                        ArrayList<String> data = new ArrayList<String>();
                        data.add("本市");
                        data.add("外省");
                        data.add("港澳台");
                        data.add("境外");
                        data.add("外省单位迁入");
                        PopSelectMenu pop = new PopSelectMenu(v, getContext(), data);
                        pop.show();
                        pop.setmOnOKClickListener(new PopSelectMenu.OnOKClickListener() {

                            @Override
                            public void onClick(String s, int pos) {
                                ((TextView) v).setText(s);
                                pop.dismiss();
                            }
                        });
                    }
                })
                .create().show();
    }

    public void setLX(String lx) {
        mLX = lx;

    }

    /**
     * Shows a full-width menu at the bottom of the window for slot pos of row row, and dims the
     * activity to half opacity while the menu is open.
     */
    private void showPopueWindow(int row, int pos) {
        View popupWindow_view = LayoutInflater.from(getContext()).inflate(R.layout.item_window_img, null, false);
        popupWindow = new PopupWindow(popupWindow_view, ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAtLocation(popupWindow_view, Gravity.BOTTOM, 0, 0);
        // 弹窗关闭时恢复窗口透明度
        popupWindow.setOnDismissListener(() -> {
            WindowManager.LayoutParams params = getContext().getWindow().getAttributes();
            params.alpha = 1.0f;
            getContext().getWindow().setAttributes(params);
        });
        // The dim is applied after the popup is shown and undone by the dismiss listener above:
        // alpha is 0.5 while open and returns to 1.0 on any dismissal, including a touch outside.
        WindowManager.LayoutParams params = getContext().getWindow().getAttributes();
        params.alpha = 0.5f;
        getContext().getWindow().setAttributes(params);
        setOnPopupViewClick(popupWindow_view, row, pos);
    }

    /**
     * Wires the four menu areas; each one ends by dismissing popupWindow, which also restores the
     * window alpha.
     */
    private void setOnPopupViewClick(View view, int row, int pos) {
        RelativeLayout layout_mask = (RelativeLayout) view.findViewById(R.id.layout_mask);
        LinearLayout layout_detail = (LinearLayout) view.findViewById(R.id.layout_detail);
        LinearLayout layout_delete = (LinearLayout) view.findViewById(R.id.layout_delete);
        LinearLayout layout_cancel = (LinearLayout) view.findViewById(R.id.layout_cancel);
        layout_mask.setOnClickListener(v -> {
            popupWindow.dismiss();
        });
        // The two checks are independent, so a slot holding both a url and a bitmap opens two
        // image dialogs, the url one first.
        layout_detail.setOnClickListener(v -> {
            Bitmap mBitmap = mArrayListListImageData.get(row).get(pos).getBitmap();
            String url = mArrayListListImageData.get(row).get(pos).getUrl();
            if (url != null) {
                new ImageDialog.Builder(getContext()).setIcon(url).create().show();
            }
            if (mBitmap != null) {
                new ImageDialog.Builder(getContext()).setIcon(mBitmap).create().show();
            }
            popupWindow.dismiss();
        });
        layout_delete.setOnClickListener(v -> {
            // A non-null uuid is queued in the inherited mArrayDeleteUUID before clear() is called
            // on the slot, so the identifier is kept after the slot is reset.
            if(mArrayListListImageData.get(row).get(pos).getUuid()!=null) {
                mArrayDeleteUUID.add(mArrayListListImageData.get(row).get(pos).getUuid());
            }
            mArrayListListImageData.get(row).get(pos).clear();
            // If clear() leaves both bitmap and url null, the next tap on this image slot launches
            // the camera again, and submit reports the row as incomplete.
            peiouRecyclerviewAdapter.notifyDataSetChanged();

            popupWindow.dismiss();
        });
        layout_cancel.setOnClickListener(v -> {
            popupWindow.dismiss();
        });
    }

    /**
     * Initialises the OCR SDK from the license file "aip.license"; only a successful token leads
     * to initLicense, and a failure is just printed.
     */
    private void initAccessTokenLicenseFile() {
        Activity mActivity = getContext();
        OCR.getInstance(mActivity).initAccessToken(new OnResultListener<AccessToken>() {
            @Override
            public void onResult(AccessToken accessToken) {
                initLicense();
            }

            @Override
            public void onError(OCRError ocrError) {
                ocrError.printStackTrace();
            }
        }, "aip.license", getContext().getApplicationContext());
    }

    /**
     * Needs the license that initAccessToken obtained, which is why it runs from that success
     * callback.
     */
    private void initLicense() {
        Activity mActivity = getContext();
        CameraNativeHelper.init(mActivity, OCR.getInstance(mActivity).getLicense(),
                (errorCode, e) -> {
                    String msg;
                    // Codes 10 to 12 map to fixed messages; any other code is shown as its number,
                    // so 13 becomes "13".
                    switch (errorCode) {
                        case 10:
                            msg = "加载so失败，请确保apk中存在ui部分的so";
                            break;
                        case 11:
                            msg = "授权本地质量控制token获取失败";
                            break;
                        case 12:
                            msg = "本地质量控制";
                            break;
                        default:
                            msg = String.valueOf(errorCode);
                    }
                    // runOnUiThread keeps the toast on the main thread, whatever thread delivers
                    // the error.
                    getContext().runOnUiThread(() -> Toast.makeText(getContext(), "本地质量控制初始化错误，错误原因： " + msg, Toast.LENGTH_SHORT).show());
                });
    }

    /**
     * Sends the image at filePath for OCR recognition of side "front" or "back", and writes the
     * results into row mPosition when they arrive.
     */
    private void recIDCard(final String idCardSide, String filePath) {
        IDCardParams param = new IDCardParams();
        param.setImageFile(new File(filePath));
        // 设置身份证正反面
        param.setIdCardSide(idCardSide);
        // 设置方向检测
        param.setDetectDirection(true);
        // 设置图像参数压缩质量0-100
        param.setImageQuality(40);

        Activity mActivity = getContext();
        // The result arrives asynchronously and mPosition is read only then, so it must still hold
        // the row that launched the camera.
        OCR.getInstance(mActivity).recognizeIDCard(param, new OnResultListener<IDCardResult>() {
            @Override
            public void onResult(IDCardResult result) {
                if (result != null) {
                    // Each recognised value falls back to an empty string when the SDK returns
                    // null for it.
                    String mName = result.getName() != null ? result.getName().toString() : "";
                    String mSex = result.getGender() != null ? result.getGender().toString() : "";
                    String mNation = result.getEthnic() != null ? result.getEthnic().toString() : "";
                    String mIdNum = result.getIdNumber() != null ? result.getIdNumber().toString() : "";
                    String mAddress = result.getAddress() != null ? result.getAddress().toString() : "";
                    String mSigningOrganization = result.getIssueAuthority() != null ? result.getIssueAuthority().toString() : "";
                    String mValidPeriod = result.getExpiryDate() != null ? result.getExpiryDate().toString() : "";

                    // Front side: the name goes to slot 0, the identity number to slot 1, the
                    // decoded image to slot 2 and the address to slot 9, overwriting any values
                    // typed earlier.
                    if (idCardSide.equals("front")) {
                        mArrayListListImageData.get(mPosition).get(0).setRemark(mName);
                        mArrayListListImageData.get(mPosition).get(1).setRemark(mIdNum);
                        Bitmap mBitmap = ((BitmapDrawable) Drawable.createFromPath(filePath)).getBitmap();
                        mArrayListListImageData.get(mPosition).get(2).setBitmap(mBitmap);
                        // setLastName receives the extension including the dot, so
                        // "/sdcard/pic.jpg" gives ".jpg"; the code relies on the path containing a
                        // dot.
                        mArrayListListImageData.get(mPosition).get(2).setLastName(filePath.substring(filePath.lastIndexOf("."), filePath.length()));
                        mArrayListListImageData.get(mPosition).get(9).setRemark(mAddress);
                        peiouRecyclerviewAdapter.notifyDataSetChanged();
                    } else if (idCardSide.equals("back")) {
                        Bitmap mBitmap = ((BitmapDrawable) Drawable.createFromPath(filePath)).getBitmap();
                        mArrayListListImageData.get(mPosition).get(3).setBitmap(mBitmap);
                        mArrayListListImageData.get(mPosition).get(3).setLastName(filePath.substring(filePath.lastIndexOf("."), filePath.length()));
                        peiouRecyclerviewAdapter.notifyDataSetChanged();
                    }

                }
            }

            // A recognition failure changes no slot; it only shows a toast and logs the message.
            @Override
            public void onError(OCRError error) {
                Activity mActivity = getContext();
                Toast.makeText(mActivity, "识别出错,请查看log错误代码", Toast.LENGTH_SHORT).show();
                Log.d("MainActivity", "onError: " + error.getMessage());
            }
        });
    }

    /**
     * Returns false at the first incomplete row, and true when every row passes, including when
     * there are no rows.
     */
    @Override

    public boolean submit() {
        /**
         * 检查填写完整
         */
        boolean bl = true;
        for (int i = 0; i < mArrayListListImageData.size(); i++) {
            List<ImageData> list = mArrayListListImageData.get(i);
            // Slots 0 and 1 must be both non-null and non-empty.
            if (list.get(0).getRemark() == null || list.get(0).getRemark().equals("") || list.get(1).getRemark() == null || list.get(1).getRemark().equals("")) {
                bl = false;
                break;
            }
            // Each image slot needs a bitmap or a url, and either one is enough.
            if (list.get(2).getBitmap() == null && list.get(2).getUrl() == null) {
                bl = false;
                break;
            }
            if (list.get(3).getBitmap() == null && list.get(3).getUrl() == null) {
                bl = false;
                break;
            }
            // Slots 4–9 are checked only for null, so an empty string passes here, while an empty
            // slot 0 fails the check above.
            if (list.get(4).getRemark() == null || list.get(5).getRemark() == null || list.get(6).getRemark() == null || list.get(7).getRemark() == null || list.get(8).getRemark() == null || list.get(9).getRemark() == null) {
                bl = false;
                break;
            }
        }


        return bl;
    }

    /**
     * Handles only the camera result; cancelled or failed results and any other request code are
     * ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == 102 && data != null) {
            String contentType = data.getStringExtra("contentType");
            // The path is rebuilt from FileUtil.getSaveFile, the same helper that supplied
            // outputFilePath when the camera was launched.
            String filePath = FileUtil.getSaveFile(getContext().getApplicationContext()).getAbsolutePath();
            // An empty or unrecognised contentType starts no recognition.
            if (!TextUtils.isEmpty(contentType)) {
                if ("IDCardFront".equals(contentType)) {
                    recIDCard("front", filePath);
                } else if ("IDCardBack".equals(contentType)) {
                    recIDCard("back", filePath);
                }
            }
        }
    }
}
