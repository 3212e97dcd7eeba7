/*
 * Manages one material-submission step: a three-column image grid backed by mArrayListImageData,
 * an add button that opens a bottom popup to pick from the gallery or take a photo, and a
 * per-image popup to view or delete. Picked or captured images come back through the host
 * activity, which must forward onActivityResult here. imageResult then resolves a file path or
 * reads the camera URI, decodes a Bitmap and appends it through addImage. The list is also
 * registered at index 0 of the inherited mArrayListListImageData, which submit checks for
 * emptiness and updata reads back. Both popups share the one popupWindow field, so opening one
 * replaces the previous reference.
 */
package com.synero.yiwangtongapp.mvp.checkCenter1;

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
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.mvp.checkCenter1.adapter.ImgRecyclerviewAdapter;
import com.synero.yiwangtongapp.utils.ToastUtils;
import com.synero.yiwangtongapp.widget.ImageDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/***
 * 材料提交步骤
 */
public class ZhengmingFactory extends BaseFactory {
    /**
     * Backing list of the grid adapter; after initData it is the same object stored at index 0 of
     * mArrayListListImageData, so adds and removes here are what submit sees.
     */
    List<ImageData> mArrayListImageData = new ArrayList<ImageData>();
    ImgRecyclerviewAdapter mImgRecyclerviewAdapter;
    RecyclerView mRecyclerView;
    Button mBtAdd;
    View mLayout;
    PopupWindow popupWindow;
    int mPosition;
    TextView mTvHint;
    //拍照要返回的地址
    private Uri imageUri;
    //拍照的文件
    private File mCameraFile;

    /**
     * Set through setLX; imageResult takes its own mLX parameter rather than reading this field.
     */
    String mLX = "";

    //是否更新数据
    boolean isUpdata = false;

    /**
     * Request codes for startActivityForResult; onActivityResult dispatches on them, so they must
     * not collide with other codes handled by the same host activity.
     */
    private static final int RESULT_CAMERA_IMAGE = 1001;
    private static final int RESULT_LOAD_IMAGE = 1002;

    String mHint = "";

    /**
     * initData must run before initView, because the adapter built in initView wraps
     * mArrayListImageData after initData has cleared it and registered it in the shared list;
     * mInclude must already hold the included layout by then.
     */
    public ZhengmingFactory(Activity mActivity, int layoutID, int includeID) {
        super(mActivity, layoutID, includeID);
        initData();
        initView();
    }

    /**
     * Stores the hint before initView runs, since initView only sets tv_hint text when mHint is
     * non-empty.
     */
    public ZhengmingFactory(Activity mActivity, int layoutID, int includeID, String hint) {
        super(mActivity, layoutID, includeID);
        mHint = hint;
        initData();
        initView();
    }

    void initData() {
        // Right after updata the shared list is kept and the flag is reset; otherwise both lists
        // are emptied and this step's list becomes the sole entry, at index 0.
        if (isUpdata) {
            isUpdata = false;
        } else {
            mArrayListListImageData.clear();
            mArrayListImageData.clear();
            mArrayListListImageData.add(mArrayListImageData);
        }
    }

    void initView() {
        mRecyclerView = (RecyclerView) mInclude.findViewById(R.id.recycler_zm);
        mLayout = mInclude.findViewById(R.id.layout_zm);
        // With an empty hint tv_hint is never looked up, so the layout's own text stays.
        if (!mHint.equals("")) {
            mTvHint = (TextView) mInclude.findViewById(R.id.tv_hint);
            mTvHint.setText(mHint);
        }
        mBtAdd = (Button) mInclude.findViewById(R.id.bt_add);
        mBtAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showCameraPopueWindow();
            }
        });
        // Three columns filled row by row: seven images occupy rows of 3, 3 and 1.
        GridLayoutManager manager = new GridLayoutManager(getContext(), 3);
        manager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        mImgRecyclerviewAdapter = new ImgRecyclerviewAdapter(getContext(), R.layout.item_check_center_img, mArrayListImageData);
        mRecyclerView.setAdapter(mImgRecyclerviewAdapter);
        mImgRecyclerviewAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Row is fixed at 0, matching the single list registered in initData.
                showPopueWindow(0, position);
            }
        });
    }

    @Override
    public void updata() {
        // Makes the next initData call skip clearing, then rebinds to the stored list and builds a
        // new adapter over it.
        isUpdata = true;
        mArrayListImageData = mArrayListListImageData.get(0);
        initView();
    }

    public void setLX(String lx) {
        mLX = lx;
    }

    /***
     * 弹出窗口
     */
    private void showPopueWindow(int row, int pos) {
        View contentViews = LayoutInflater.from(getContext()).inflate(R.layout.item_window_img, null);

        // Full-width popup shown at the bottom; focusable plus outside-touchable lets a tap
        // outside or the back key dismiss it.
        popupWindow = new PopupWindow(contentViews, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAtLocation(contentViews, Gravity.BOTTOM, 0, 0);


        // Restores full window opacity on every dismissal path, including the mask and cancel
        // taps.
        popupWindow.setOnDismissListener(() -> {
            WindowManager.LayoutParams lp = getContext().getWindow()
                    .getAttributes();
            lp.alpha = 1f;
            getContext().getWindow().setAttributes(lp);
        });

        WindowManager.LayoutParams lp = getContext().getWindow().getAttributes();
        // Dims the activity window to half opacity while the popup is up.
        lp.alpha = 0.5f;
        getContext().getWindow().setAttributes(lp);

        setOnPopupViewClick(contentViews, row, pos);
    }

    private void setOnPopupViewClick(View contentViews, int row, int pos) {
        RelativeLayout rlProfileShareBg = (RelativeLayout) contentViews.findViewById(R.id.layout_mask);
        LinearLayout mllMlQx = (LinearLayout) contentViews.findViewById(R.id.layout_detail);
        LinearLayout mllDq = (LinearLayout) contentViews.findViewById(R.id.layout_delete);
        LinearLayout mlllixz = (LinearLayout) contentViews.findViewById(R.id.layout_cancel);

        //蒙层的点击事件，这里进行返回
        rlProfileShareBg.setOnClickListener((view) -> popupWindow.dismiss());

        //查看大图
        mllMlQx.setOnClickListener((view) -> {
            // Reads the item by row and pos from the shared list; if an item has both a URL and a
            // bitmap, two dialogs open, the URL one first.
            Bitmap bitmap = mArrayListListImageData.get(row).get(pos).getBitmap();
            String url = mArrayListListImageData.get(row).get(pos).getUrl();
            if (url != null)
                new ImageDialog.Builder(getContext())
                        .setIcon(url)
                        .create()
                        .show();
            if (bitmap != null)
                new ImageDialog.Builder(getContext())
                        .setIcon(bitmap)
                        .create()
                        .show();
            popupWindow.dismiss();
        });

        //删除图片
        mllDq.setOnClickListener((v) -> {
            // Only items that carry a UUID are recorded in mArrayDeleteUUID; the removal from the
            // list happens either way.
            if (mArrayListImageData.get(pos).getUuid() != null)
                mArrayDeleteUUID.add(mArrayListImageData.get(pos).getUuid());
            mArrayListImageData.remove(pos);
            // Full refresh, since every later item's position shifts down by one.
            mImgRecyclerviewAdapter.notifyDataSetChanged();

            popupWindow.dismiss();
        });

        //取消
        mlllixz.setOnClickListener((v) -> popupWindow.dismiss());

    }

    /***
     * 弹出窗口
     */
    private void showCameraPopueWindow() {
        // Same dim-and-restore pattern as showPopueWindow, with a layout offering gallery, camera
        // and cancel.
        View contentViews = LayoutInflater.from(getContext()).inflate(R.layout.item_profile_video_share_popupwindow, null);

        popupWindow = new PopupWindow(contentViews, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAtLocation(contentViews, Gravity.BOTTOM, 0, 0);


        popupWindow.setOnDismissListener(() -> {
            WindowManager.LayoutParams lp = getContext().getWindow()
                    .getAttributes();
            lp.alpha = 1f;
            getContext().getWindow().setAttributes(lp);
        });

        WindowManager.LayoutParams lp = getContext().getWindow().getAttributes();
        lp.alpha = 0.5f;
        getContext().getWindow().setAttributes(lp);

        setOnCameraPopupViewClick(contentViews);
    }

    private void setOnCameraPopupViewClick(View contentViews) {
        RelativeLayout rlProfileShareBg = (RelativeLayout) contentViews.findViewById(R.id.rl_profile_share_mask);
        LinearLayout mllMlQx = (LinearLayout) contentViews.findViewById(R.id.mllxz);
        LinearLayout mllDq = (LinearLayout) contentViews.findViewById(R.id.mll_pz);
        LinearLayout mlllixz = (LinearLayout) contentViews.findViewById(R.id.mll_qx);

        //蒙层的点击事件，这里进行返回
        rlProfileShareBg.setOnClickListener((view) -> popupWindow.dismiss());

        //选择照片
        mllMlQx.setOnClickListener((view) -> {
            // Gallery pick; the chosen URI arrives in the result data and is handled by the
            // RESULT_LOAD_IMAGE branch of imageResult.
            Intent intent = new Intent(Intent.ACTION_PICK,
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            getContext().startActivityForResult(intent, RESULT_LOAD_IMAGE);
            popupWindow.dismiss();
        });

        //拍照
        mllDq.setOnClickListener((v) -> {
            // The photo comes back through the host activity's onActivityResult with code 1001
            // (RESULT_CAMERA_IMAGE).
            takeCamera(RESULT_CAMERA_IMAGE);
            popupWindow.dismiss();
        });

        //取消
        mlllixz.setOnClickListener((v) -> popupWindow.dismiss());
    }

    /***
     * 拍照
     *
     * @param requestCode
     */
    private void takeCamera(int requestCode) {
        //输出方式
        mCameraFile = new File(getContext().getExternalCacheDir(), "output_image.jpg");
        // Every capture reuses one fixed file in the external cache, so any earlier photo there is
        // removed first.
        try {
            if (mCameraFile.exists()) {
                mCameraFile.delete();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        //判断版本号
        if (Build.VERSION.SDK_INT >= 24) {
            // From API 24 a file URI passed to another app throws FileUriExposedException, so a
            // content URI is used; the authority packageName plus ".fileprovider" must match a
            // declared FileProvider.
            imageUri = FileProvider.getUriForFile(getContext(), getContext().getPackageName() + ".fileprovider", mCameraFile);
        } else {
            imageUri = Uri.fromFile(mCameraFile);
        }

        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);//"android.media.action.IMAGE_CAPTURE"
        // EXTRA_OUTPUT makes the camera write the full image to imageUri, which is why the result
        // branch reads imageUri and not the returned data.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        getContext().startActivityForResult(intent, requestCode);
    }

    @Override
    public boolean submit() {
        // Fails if any registered list is empty; with the single list from initData this means at
        // least one image is needed. An empty outer list passes.
        for (int i = 0; i < mArrayListListImageData.size(); i++) {
            if (mArrayListListImageData.get(i).size() == 0)
                return false;
        }
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results are ignored; the type argument is passed as an empty string.
        if (resultCode == Activity.RESULT_OK) {
            imageResult(requestCode, data, "");
        }
    }

    /**
     * RESULT_LOAD_IMAGE (1002) reads the picked image from data, RESULT_CAMERA_IMAGE (1001) reads
     * the photo from imageUri.
     */
    void imageResult(int requestCode, Intent data, String mLX) {
        // A gallery result without data is skipped; the camera branch does not need data because
        // the image was written to imageUri.
        if (requestCode == RESULT_LOAD_IMAGE && data != null) {
            // 判断手机系统版本号
            if (Build.VERSION.SDK_INT >= 19) {
                // 4.4及以上系统使用这个方法处理图片
                handleImageOnKitKat(data, mLX);
            } else {
                // 4.4以下系统使用这个方法处理图片
                handleImageBeforeKitKat(data, mLX);
            }
        } else if (requestCode == RESULT_CAMERA_IMAGE) {
            // try-with-resources closes the stream even when decoding or adding fails.
            try (InputStream in = getContext().getContentResolver().openInputStream(imageUri)) {
                //拍照成功
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                addImage(bitmap, ".jpg");
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @TargetApi(19)
    private void handleImageOnKitKat(Intent data, String mLX) {
        String imagePath = null;
        Uri uri = data.getData();
        if (DocumentsContract.isDocumentUri(getContext(), uri)) {
            // 如果是document类型的Uri，则通过document id处理
            String docId = DocumentsContract.getDocumentId(uri);
            if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                // Media document ids have the form type:number, so "image:42" yields 42 and the
                // selection _id=42 against the external images table.
                String id = docId.split(":")[1]; // 解析出数字格式的id
                String selection = MediaStore.Images.Media._ID + "=" + id;
                imagePath = getImagePath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection);
            } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                // The downloads document id must be numeric, otherwise the path stays null.
                try {
                    // The numeric id is appended to the public downloads URI, which is then
                    // queried without a selection.
                    Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(docId));
                    imagePath = getImagePath(contentUri, null);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        } else if ("content".equalsIgnoreCase(uri.getScheme())) {
            // 如果是content类型的Uri，则使用普通方式处理
            imagePath = getImagePath(uri, null);
        } else if ("file".equalsIgnoreCase(uri.getScheme())) {
            // 如果是file类型的Uri，直接获取图片路径即可
            imagePath = uri.getPath();
        }
        // A null path, from an unmatched authority or scheme or an empty query, leads displayImage
        // to show a failure toast.
        displayImage(imagePath, mLX); // 根据图片路径显示图片
    }

    /**
     * Before API 19 the picker returns a plain content URI, so it is queried directly.
     */
    private void handleImageBeforeKitKat(Intent data, String mLX) {
        Uri uri = data.getData();
        String imagePath = getImagePath(uri, null);
        displayImage(imagePath, mLX);
    }

    private String getImagePath(Uri uri, String selection) {
        String path = null;
        // 通过Uri和selection来获取真实的图片路径
        Cursor cursor = getContext().getContentResolver().query(uri, null, selection, null, null);
        // Only the DATA column of the first row is used; no row or no such column leaves the path
        // null.
        if (cursor != null) {
            if (cursor.moveToFirst() && cursor.getColumnIndex(MediaStore.Images.Media.DATA) >= 0) {
                path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
            }
            // Closed on every path where the query returned a cursor.
            cursor.close();
        }
        return path;
    }

    private void displayImage(String imagePath, String mLX) {
        if (imagePath != null) {
            Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
            // Keeps the extension with its dot: "/x/b.png" gives ".png". A path with no "." gives
            // an empty string.
            int dot = imagePath.lastIndexOf(".");
            String lastName = dot >= 0 ? imagePath.substring(dot, imagePath.length()) : "";
            addImage(bitmap, lastName);
        } else {
            ToastUtils.toastShort(getContext(), "获取图片失败");
        }
    }

    /**
     * Appends at the end, so a new image appears last in the grid; camera captures always get
     * ".jpg" as lastName.
     */
    void addImage(Bitmap bitmap, String lastName) {
        ImageData imageData = new ImageData();
        imageData.setLastName(lastName);
        imageData.setBitmap(bitmap);
        mArrayListImageData.add(imageData);
        mImgRecyclerviewAdapter.notifyDataSetChanged();
    }

}
