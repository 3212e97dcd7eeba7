/*
 * Abstract base for one switchable section of an Activity's screen: it shows or hides a layout
 * found in that Activity, keeps the section's image data as a list of lists, and handles image
 * input for subclasses. Image input runs in two stages. First, showCameraPopueWindow offers
 * gallery or camera and starts an activity for result. Then the host Activity must forward
 * onActivityResult here, where the image is located, decoded, scaled and passed to the addImage
 * hook. ID-card images go through the Baidu OCR SDK to the getIDCardData hook; both hooks are
 * empty here.
 */
package com.synero.yiwangtongapp.mvp.checkCenterEdit;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.utils.FileUtil;
import com.synero.yiwangtongapp.utils.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public abstract class BaseFactory {
    //创建视图
    View mLayout;
    View mInclude;
    Activity mActivity;
    List<ImageData> mArrayDeleteUUID = new ArrayList<>();//删除排除List

    /**
     * Returns the held list itself, not a copy, so changes made by the caller change this
     * factory's data.
     */
    public List<List<ImageData>> getData() {
        return mArrayListListImageData;
    }

    public List<ImageData> getDeleteUUIDData() {
        return mArrayDeleteUUID;
    }

    public void setData(List<List<ImageData>> dataList) {
        mArrayListListImageData = dataList;
    }

    //该类的数据


    List<List<ImageData>> mArrayListListImageData = new ArrayList<>();

    /**
     * Views are looked up with activity.findViewById, so the Activity's content view must already
     * be set and contain both ids.
     */
    public BaseFactory(Activity activity, int mlayoutRes, int includeRes) {
        this.mActivity = activity;
        mLayout = activity.findViewById(mlayoutRes);
        mInclude = activity.findViewById(includeRes);

    }


    public void show() {
        mLayout.setVisibility(View.VISIBLE);
    }

    public void hide() {
        mLayout.setVisibility(View.GONE);
    }


    public abstract boolean submit();


    public abstract void updata();


    protected Activity getContext() {
        return mActivity;
    }


    /**
     * Only one popup is tracked: opening either popup overwrites this field, and the click
     * handlers dismiss whatever it holds at click time.
     */
    PopupWindow popupWindow;
    boolean isOnlyRead=false;

    public void setOnlyRead(boolean onlyRead) {
        isOnlyRead = onlyRead;
    }

    /**
     * Opens a full-width popup from item_window_img at the bottom and dims the Activity window to
     * alpha 0.5 while it is open; the dismiss listener restores alpha 1. Being focusable and
     * outside-touchable, the popup closes on an outside touch or back press. Clicks on its views
     * are wired by the subclass through setOnPopupViewClick, which receives type and mTag
     * unchanged.
     */
    protected void showPopueWindow(int type, int mTag) {
        View popueView = LayoutInflater.from(getContext()).inflate(R.layout.item_window_img, null);
        //Popuwindow设置
        popupWindow = new PopupWindow(popueView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        //显示PopupWindow
        popupWindow.showAtLocation(popueView, Gravity.BOTTOM, 0, 0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams layoutParams = getContext().getWindow().getAttributes();
                layoutParams.alpha = 1f;
                getContext().getWindow().setAttributes(layoutParams);
            }
        });
        WindowManager.LayoutParams layoutParams = getContext().getWindow().getAttributes();
        layoutParams.alpha = 0.5f;
        getContext().getWindow().setAttributes(layoutParams);
        setOnPopupViewClick(popueView, type, mTag);
    }

    public abstract void setOnPopupViewClick(View view, int type, int mTag);

    /**
     * Request codes that imageResult uses to tell a gallery pick from a camera capture;
     * onActivityResult sends every code except 102 there.
     */
    private static final int RESULT_CAMERA_IMAGE = 1001;
    private static final int RESULT_LOAD_IMAGE = 1002;

    protected void showCameraPopueWindow() {
        View popueView = LayoutInflater.from(getContext()).inflate(R.layout.item_profile_video_share_popupwindow, null);
        //Popuwindow设置
        popupWindow = new PopupWindow(popueView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        //显示PopupWindow
        popupWindow.showAtLocation(popueView, Gravity.BOTTOM, 0, 0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams layoutParams = getContext().getWindow().getAttributes();
                layoutParams.alpha = 1f;
                getContext().getWindow().setAttributes(layoutParams);
            }
        });
        WindowManager.LayoutParams layoutParams = getContext().getWindow().getAttributes();
        layoutParams.alpha = 0.5f;
        getContext().getWindow().setAttributes(layoutParams);
        setOnCameraPopupViewClick(popueView);
    }

    private void setOnCameraPopupViewClick(View view) {
        RelativeLayout mRlShareMask = (RelativeLayout) view.findViewById(R.id.rl_profile_share_mask);
        LinearLayout mPhotoAlbum = (LinearLayout) view.findViewById(R.id.mllxz);
        LinearLayout mTakeTcamera = (LinearLayout) view.findViewById(R.id.mll_pz);
        LinearLayout mCancle = (LinearLayout) view.findViewById(R.id.mll_qx);
        mRlShareMask.setOnClickListener(v -> popupWindow.dismiss());
        mPhotoAlbum.setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            getContext().startActivityForResult(intent, RESULT_LOAD_IMAGE);
            popupWindow.dismiss();
        });
        mTakeTcamera.setOnClickListener(v -> {
            takeCamera(RESULT_CAMERA_IMAGE);
            popupWindow.dismiss();
        });
        mCancle.setOnClickListener(v -> {
            popupWindow.dismiss();
        });
    }

    /**
     * Set by takeCamera and read by imageResult, so a camera result can only be handled by the
     * same instance that launched the camera.
     */
    private File mCameraFile;
    private Uri imageUri;

    private void takeCamera(int REQUEST_CODE) {
        // 创建File对象，用于存储拍照后的图片
        mCameraFile = new File(getContext().getExternalCacheDir(), "output_image.jpg");
        // Every capture uses the same file name in the external cache directory; deleting it first
        // keeps an earlier photo from being decoded as this capture.
        try {
            if (mCameraFile.exists()) {
                mCameraFile.delete();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (Build.VERSION.SDK_INT >= 24) {
            imageUri = FileProvider.getUriForFile(getContext(),
                    getContext().getPackageName() + ".fileprovider", mCameraFile);
        } else {
            imageUri = Uri.fromFile(mCameraFile);
        }
        // 启动相机程序
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        getContext().startActivityForResult(intent, REQUEST_CODE);
    }

    /**
     * Dispatches on the request code: a gallery pick needs intent data, and a camera capture needs
     * the URI set by takeCamera. Anything else, including a gallery result without data, shows a
     * failure toast.
     */
    void imageResult(int requestCode, Intent data, String _fileName) {
        if (requestCode == RESULT_LOAD_IMAGE && data != null) {
            if (Build.VERSION.SDK_INT >= 19) {
                handleImageOnKitKat(data, _fileName);
            } else {
                handleImageBeforeKitKat(data, _fileName);
            }
        } else if (requestCode == RESULT_CAMERA_IMAGE && imageUri != null) {
            // RGB_565 stores 2 bytes per pixel instead of 4, and the scale divides each side by 3
            // with integer division; a 3000x4000 photo becomes 1000x1333.
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inPreferredConfig = Bitmap.Config.RGB_565;
            Bitmap mBitmap = BitmapFactory.decodeFile(mCameraFile.getAbsolutePath(), options);
            mBitmap = Bitmap.createScaledBitmap(mBitmap, mBitmap.getWidth() / 3,
                    mBitmap.getHeight() / 3, true);

            addImage(mBitmap, ".jpg");
        } else {
            ToastUtils.toastLong(getContext(), "读取图片失败");
        }
    }

    /**
     * Resolves a picked URI to a file path. For a media document id such as "image:42", the part
     * after the colon, "42", is matched against MediaStore _ID. A downloads id starting "raw:" is
     * already a path, so "raw:/storage/a.jpg" yields "/storage/a.jpg"; any other downloads id is
     * parsed as a number and appended to the public downloads URI. Unmatched cases leave the path
     * null, which displayImage reports as a failure.
     */
    @TargetApi(19)
    private void handleImageOnKitKat(Intent data, String _fileName) {
        String imagePath = null;
        Uri uri = data.getData();
        if (DocumentsContract.isDocumentUri(getContext(), uri)) {
            String docId = DocumentsContract.getDocumentId(uri);
            if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                String id = docId.split(":")[1];
                String selection = MediaStore.Images.Media._ID + "=" + id;
                imagePath = getImagePath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection);
            } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                if (docId.startsWith("raw:")) {
                    imagePath = docId.substring(4);
                } else {
                    try {
                        Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(docId));
                        imagePath = getImagePath(contentUri, null);
                    } catch (NumberFormatException e) {
                        imagePath = null;
                    }
                }
            }
        } else if ("content".equalsIgnoreCase(uri.getScheme())) {
            imagePath = getImagePath(uri, null);
        } else if ("file".equalsIgnoreCase(uri.getScheme())) {
            imagePath = uri.getPath();
        }
        displayImage(imagePath, _fileName); // 根据图片路径显示图片
    }

    private void handleImageBeforeKitKat(Intent data, String _fileName) {
        Uri uri = data.getData();
        String imagePath = getImagePath(uri, null);
        displayImage(imagePath, _fileName);
    }

    /**
     * Returns the DATA column of the first row, or null when the query gives no cursor, no rows or
     * no such column; a non-null cursor is always closed.
     */
    private String getImagePath(Uri uri, String selection) {
        String path = null;
        Cursor cursor = getContext().getContentResolver().query(uri, null, selection, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst() && cursor.getColumnIndex(MediaStore.Images.Media.DATA) >= 0) {
                path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
            }
            cursor.close();
        }
        return path;
    }

    /**
     * Uses the same decoding and one-third scaling as a camera capture; a path that decodes to
     * nothing gives the same toast as a missing path.
     */
    private void displayImage(String imagePath, String _fileName) {
        if (imagePath != null) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inPreferredConfig = Bitmap.Config.RGB_565;
            Bitmap mBitmap = BitmapFactory.decodeFile(imagePath, options);
            if (mBitmap == null) {
                ToastUtils.toastShort(getContext(), "获取图片失败");
                return;
            }
            mBitmap = Bitmap.createScaledBitmap(mBitmap, mBitmap.getWidth() / 3,
                    mBitmap.getHeight() / 3, true);
            // The extension is everything from the last dot, e.g. "/sdcard/DCIM/a.png" gives
            // ".png"; no dot gives "".
            int dot = imagePath.lastIndexOf(".");
            addImage(mBitmap, dot >= 0 ? imagePath.substring(dot, imagePath.length()) : "");
        } else {
            ToastUtils.toastShort(getContext(), "获取图片失败");
        }
    }

    /**
     * Receives each decoded, scaled image with its extension, such as ".jpg" for camera captures;
     * it does nothing here, so a subclass must override it to keep images.
     */
    public void addImage(Bitmap mBitmap, String lastName) {

    }

    /**
     * Sends the image at filePath to the OCR SDK for the given side, with direction detection on
     * and image quality 20. A null result is dropped, and an error only shows a toast and logs the
     * message, so getIDCardData runs only on a non-null result.
     */
    protected void recIDCard(final String idCardSide, final String filePath) {
        IDCardParams param = new IDCardParams();
        param.setImageFile(new File(filePath));

        // 设置身份证正反面
        param.setIdCardSide(idCardSide);

        // 设置方向检测
        param.setDetectDirection(true);

        // 设置图像参数压缩质量
        param.setImageQuality(20);

        OCR.getInstance(getContext()).recognizeIDCard(param, new OnResultListener<IDCardResult>() {
            @Override
            public void onResult(IDCardResult result) {
                if (result != null) {
                    getIDCardData(idCardSide, filePath, result);
                }
            }

            @Override
            public void onError(OCRError error) {
                Toast.makeText(getContext(), "识别出错,请查看log错误代码", Toast.LENGTH_SHORT).show();
                Log.d("MainActivity", "onError: " + error.getMessage());
            }
        });
    }

    /**
     * Hook for the recognised ID-card data; empty here, with the side and file path passed through
     * from recIDCard.
     */
    void getIDCardData(final String idCardSide, final String filePath, IDCardResult result) {
    }

    /**
     * Only RESULT_OK is handled, so a cancelled pick or capture produces no toast. Request code
     * 102 reads the image from the path FileUtil.getSaveFile gives and picks the side from the
     * "contentType" extra; a missing or unknown value does nothing. Every other code goes to
     * imageResult.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 102) { // 识别身份证到OCR

                if (data != null) {
                    String contentType = data.getStringExtra("contentType");
                    String filePath = FileUtil.getSaveFile(getContext().getApplicationContext()).getAbsolutePath();
                    if (!TextUtils.isEmpty(contentType)) {
                        if ("IDCardFront".equals(contentType)) {
                            recIDCard("front", filePath);
                        } else if ("IDCardBack".equals(contentType)) {
                            recIDCard("back", filePath);
                        }
                    }
                }


            } else {
                imageResult(requestCode, data, "");
            }
        }

    }
}
