/*
 * Brings a new picture into a step by way of onActivityResult, which dispatches on the request
 * code. A camera result is read from a file path and an album result from a content uri. Both are
 * decoded as RGB_565, cut to a third per side and passed to addImage(). An ID-card result is sent
 * to OCR asynchronously, and a reading arrives in getIDCardData(). Both hooks do nothing here and
 * are meant to be overridden. The two popups share one field and dim the window while they are
 * open.
 */
package com.synero.yiwangtongapp.base;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.MimeTypeMap;
import android.widget.PopupWindow;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.baidu.ocr.ui.camera.CameraActivity;
import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.mvp.checkCenterEdit.ImageData;
import com.synero.yiwangtongapp.mvp.qualification.TackPhotoActivity;
import com.synero.yiwangtongapp.mvp.qualification.constant.PicType;
import com.synero.yiwangtongapp.utils.ALogger;
import com.synero.yiwangtongapp.utils.FileUtil;
import com.synero.yiwangtongapp.utils.ToastUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Base of the qualification step fragments. It holds the step's data (one List&lt;ImageData&gt;
 * per person or row) and the files the user deleted, and brings pictures in: the photo/album
 * popup, the photo screen, the album, and the ID-card OCR camera (request code 102), whose results
 * arrive in addImage() and getIDCardData().
 */
public abstract class BaseQualityFragment extends BaseFragment {

    /**
     * Request codes that onActivityResult tells apart; a result with any other code is ignored.
     */
    private static final int RESULT_CAMERA_IMAGE = 1001;
    private static final int RESULT_LOAD_IMAGE = 1002;
    /**
     * Results with this code are read as photos from the OCR camera.
     */
    private static final int RESULT_ID_CARD = 102;

    /**
     * The outer list has one entry per person or row, and each inner list holds that entry's
     * pictures.
     */
    protected List<List<ImageData>> mArrayListListImageData = new ArrayList<>();

    /**
     * Files already on the server that the user deleted.
     */
    protected List<ImageData> mArrayDeleteUUID = new ArrayList<>();

    protected boolean isOnlyRead = false;

    /**
     * The popup shown last; both popups use it.
     */
    private PopupWindow popupWindow;

    public abstract boolean submit();

    public abstract void updata();

    /**
     * Fills the view/delete/cancel popup of showPopueWindow for the item at (row, pos).
     */
    public abstract void setOnPopupViewClick(View view, int row, int pos);

    public List<List<ImageData>> getData() {
        return mArrayListListImageData;
    }

    public void setData(List<List<ImageData>> data) {
        // The list given is stored as the same reference, so changes the caller makes later show
        // up here.
        mArrayListListImageData = data;
    }

    public List<ImageData> getDeleteUUIDData() {
        return mArrayDeleteUUID;
    }

    /**
     * A picture the user took or picked; lastName is its extension, e.g. ".jpg".
     */
    public void addImage(Bitmap bitmap, String lastName) {
    }

    /**
     * The OCR reading of an ID card photo; side is "front" or "back".
     */
    protected void getIDCardData(String side, String filePath, IDCardResult result) {
    }

    public PopupWindow getPopupWindow() {
        return popupWindow;
    }

    /**
     * The view/delete/cancel popup of a picture already there.
     */
    protected void showPopueWindow(int row, int pos) {
        // Inflated with a null parent, because the popup window hosts the view.
        View popupView = LayoutInflater.from(getActivity1()).inflate(R.layout.item_window_img, null);
        showPopup(popupView);
        setOnPopupViewClick(popupView, row, pos);
    }

    /**
     * The choice between the album and the camera for a new picture.
     */
    protected void showCameraPopueWindow(PicType picType) {
        View popupView = LayoutInflater.from(getActivity1()).inflate(R.layout.item_profile_video_share_popupwindow, null);
        showPopup(popupView);
        // A tap on the mask outside the choices closes the popup.
        popupView.findViewById(R.id.rl_profile_share_mask).setOnClickListener(v -> popupWindow.dismiss());
        popupView.findViewById(R.id.mllxz).setOnClickListener(v -> {
            // The album result comes back as a content uri in the intent data.
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            startActivityForResult(intent, RESULT_LOAD_IMAGE);
            popupWindow.dismiss();
        });
        popupView.findViewById(R.id.mll_pz).setOnClickListener(v -> {
            // The popup closes right after the permission request starts; the photo screen opens
            // only if the permission is granted.
            takeCamera(RESULT_CAMERA_IMAGE, picType);
            popupWindow.dismiss();
        });
        popupView.findViewById(R.id.mll_qx).setOnClickListener(v -> popupWindow.dismiss());
    }

    /**
     * Shows the popup at the bottom and dims the screen until it is dismissed.
     */
    private void showPopup(View popupView) {
        // Each call builds a new window and overwrites the field, so getPopupWindow() returns only
        // the latest popup.
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAtLocation(popupView, Gravity.BOTTOM, 0, 0);
        // The listener restores full opacity however the popup is dismissed, by a button or by a
        // touch outside.
        popupWindow.setOnDismissListener(() -> setWindowAlpha(1f));
        setWindowAlpha(0.5f);
    }

    private void setWindowAlpha(float alpha) {
        // The alpha is set on the attributes of the activity's window, so the whole screen dims.
        WindowManager.LayoutParams layoutParams = getActivity1().getWindow().getAttributes();
        layoutParams.alpha = alpha;
        getActivity1().getWindow().setAttributes(layoutParams);
    }

    /**
     * Takes a photo with TackPhotoActivity once the camera permission is granted; the picture comes
     * to addImage().
     */
    protected void takeCamera(int requestCode, PicType picType) {
        // The result is handled in the subscribe callback, so the photo screen opens only after
        // the user answers.
        new RxPermissions(requireActivity())
                .request(Manifest.permission.CAMERA)
                .subscribe(granted -> {
                    if (granted) {
                        Intent intent = new Intent(getActivity1(), TackPhotoActivity.class);
                        intent.putExtra("picType", picType);
                        startActivityForResult(intent, requestCode);
                    } else {
                        ToastUtils.toastLong(getActivity1(), "需照相机权限才能使用此功能");
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed result is dropped without any message.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == RESULT_ID_CARD) {
            if (data != null) {
                String contentType = data.getStringExtra(CameraActivity.KEY_CONTENT_TYPE);
                // The image path comes from FileUtil.getSaveFile rather than from the result
                // intent.
                String filePath = FileUtil.getSaveFile(getActivity1().getApplicationContext()).getAbsolutePath();
                if (CameraActivity.CONTENT_TYPE_ID_CARD_FRONT.equals(contentType)) {
                    recIDCard(IDCardParams.ID_CARD_SIDE_FRONT, filePath);
                } else if (CameraActivity.CONTENT_TYPE_ID_CARD_BACK.equals(contentType)) {
                    recIDCard(IDCardParams.ID_CARD_SIDE_BACK, filePath);
                }
            }
        } else if (requestCode == RESULT_CAMERA_IMAGE) {
            // A missing intent, a missing extra or a file that does not exist are all reported as
            // a failed read.
            String filePath = data == null ? null : data.getStringExtra("filePath");
            if (TextUtils.isEmpty(filePath) || !new File(filePath).exists()) {
                ToastUtils.toastLong(getActivity1(), "读取图片失败");
                return;
            }
            Bitmap bitmap = decodeScaled(BitmapFactory.decodeFile(filePath, rgb565()));
            // The file is deleted once it has been decoded, whether or not decoding worked.
            new File(filePath).delete();
            if (bitmap == null) {
                ToastUtils.toastLong(getActivity1(), "读取图片失败");
                return;
            }
            addImage(bitmap, ".jpg");
        } else if (requestCode == RESULT_LOAD_IMAGE) {
            // Without a uri the bitmap stays null, and the failure message below is shown.
            Uri uri = data == null ? null : data.getData();
            Bitmap bitmap = null;
            if (uri != null) {
                // try-with-resources closes the stream even when decoding throws.
                try (InputStream in = getActivity1().getContentResolver().openInputStream(uri)) {
                    bitmap = decodeScaled(BitmapFactory.decodeStream(in, null, rgb565()));
                } catch (Exception e) {
                    ALogger.e("BaseQualityFragment", e.getMessage());
                }
            }
            if (bitmap == null) {
                ToastUtils.toastShort(getActivity1(), "获取图片失败");
                return;
            }
            // The uri is non-null here, because a bitmap is only built from a uri. The extension
            // comes from the MIME type, so "image/png" gives ".png", and ".jpg" is used when no
            // extension is found.
            String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(getActivity1().getContentResolver().getType(uri));
            addImage(bitmap, "." + (TextUtils.isEmpty(extension) ? "jpg" : extension));
        }
    }

    /**
     * RGB_565 keeps no alpha channel and uses two bytes per pixel instead of four.
     */
    private static BitmapFactory.Options rgb565() {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        return options;
    }

    /**
     * A third of each side, which keeps uploads and memory small.
     */
    private static Bitmap decodeScaled(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        // For example, 4000x3000 becomes 1333x1000. Math.max keeps each side at least 1 pixel, so
        // a 2x2 picture becomes 1x1 and not 0x0. The last argument turns on filtering for the
        // scaling.
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, bitmap.getWidth() / 3), Math.max(1, bitmap.getHeight() / 3), true);
    }

    /**
     * Reads the ID card photo with OCR; a reading goes to getIDCardData().
     */
    private void recIDCard(String idCardSide, String filePath) {
        IDCardParams param = new IDCardParams();
        param.setImageFile(new File(filePath));
        param.setIdCardSide(idCardSide);
        param.setDetectDirection(true);
        param.setImageQuality(20);
        OCR.getInstance(getActivity1()).recognizeIDCard(param, new OnResultListener<IDCardResult>() {
            @Override
            public void onResult(IDCardResult result) {
                // The answer arrives asynchronously, so it is passed on only while the fragment is
                // still added.
                if (result != null && isAdded()) {
                    getIDCardData(idCardSide, filePath, result);
                }
            }

            @Override
            public void onError(OCRError error) {
                if (isAdded()) {
                    ToastUtils.toastShort(getActivity1(), "识别出错");
                }
                // The error is logged even when the fragment has been removed.
                ALogger.e("BaseQualityFragment", error.getMessage());
            }
        });
    }
}
