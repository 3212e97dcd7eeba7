/*
 * Shows the logged-in client's name, credential number and phone, lists the credential images
 * uploaded for the client's credential type, and adds new ones from the gallery or the camera.
 * init reads the client from the application and asks the presenter for existing files, which come
 * back through ShowFile. The add button opens a bottom popup, and both choices end in
 * onActivityResult, which turns the picture into a compressed Base64 string for uploadFile.
 * UploadFileSuccess then appends the returned URL to the list the adapter shows. Logging out
 * clears stored preferences and finishes with result code 1.
 */
package com.synero.yiwangtongapp.mvp.information;

import android.app.AlertDialog;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.synero.yiwangtongapp.MyApplication;
import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.base.BaseActivity;
import com.synero.yiwangtongapp.base.BaseView;
import com.synero.yiwangtongapp.bean.BaseResponseBean;
import com.synero.yiwangtongapp.bean.response.ClientInfoResponse;
import com.synero.yiwangtongapp.bean.response.GetUploadFileResponse;
import com.synero.yiwangtongapp.bean.response.UploadFileResponse;
import com.synero.yiwangtongapp.mvp.information.contract.InformationContract;
import com.synero.yiwangtongapp.mvp.information.model.InformationModel;
import com.synero.yiwangtongapp.mvp.information.presenter.InformationPresenter;
import com.synero.yiwangtongapp.utils.Base64Util;
import com.synero.yiwangtongapp.utils.PicUtils;
import com.synero.yiwangtongapp.utils.SharedPreferencesUtil;
import com.synero.yiwangtongapp.utils.XINGEUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class InformationActivity extends BaseActivity<InformationModel,
        InformationPresenter> implements InformationContract.View {


    @BindView(R.id.info_recycler_cred)
    RecyclerView infoRecyclerCred;
    @BindView(R.id.info_btn_exit)
    ImageButton infoBtnExit;
    @BindView(R.id.info_btn_exit_login)
    ImageButton infoBtnExitLogin;
    @BindView(R.id.info_tv_name)
    TextView infoTvName;
    @BindView(R.id.info_tv_cred)
    TextView infoTvCred;
    @BindView(R.id.info_tv_phone)
    TextView infoTvPhone;
    @BindView(R.id.info_btn_add)
    ImageButton infoBtnAdd;
    InfoCredAdapter mInfoCredAdapter;

    PopupWindow popupWindow;


    /**
     * Request codes passed to startActivityForResult; onActivityResult uses them to tell a gallery
     * pick from a camera shot.
     */
    private static final int RESULT_LOAD_IMAGE = 1002;
    private static final int RESULT_CAMERA_IMAGE = 1001;
    /**
     * Cache file the camera writes to; takeCamera deletes any earlier copy before each capture.
     */
    private File mCameraFile;
    /**
     * Where the camera was told to write the photo. It is saved in onSaveInstanceState and
     * restored in onCreate, so a camera result that arrives after the activity was recreated can
     * still be read.
     */
    private Uri imageUri;
    /**
     * Credential type of the current client, set in init and sent both with the file query and
     * with every upload.
     */
    private int mCredTypeId;

    ClientInfoResponse user;
    /**
     * Replaced by the client's phone in init; logout passes it to XINGEUtil.delXinGe.
     */
    private String account = "*";
    /**
     * Backing list shared with the adapter. ShowFile adds the fetched entries, and
     * UploadFileSuccess appends each new upload before notifying the adapter.
     */
    List<GetUploadFileResponse> mFileResponseList = new ArrayList<>();

    @Override
    public void init(Bundle savedInstanceState) {
        user = ((MyApplication) getApplication()).getClientInfoResponse();
        // The account and credential type are read whether or not the user is logged in; only the
        // visible text depends on isLogin.
        account = user.getPhone();
        if (isLogin()) {
            infoTvName.setText(user.getClient_name());
            infoTvCred.setText(user.getCred_no());
            infoTvPhone.setText(user.getPhone());
        }

        mCredTypeId = user.getCred_type_id();
        mPresenter.getUploadFile(mCredTypeId);
    }

    /**
     * Shows the add-picture choices as a full-width popup at the bottom and dims the window to
     * half opacity while the popup is open.
     */
    private void showPopueWindow() {
        View view = LayoutInflater.from(this).inflate(R.layout.item_profile_video_share_popupwindow, null);
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        // Being focusable and outside-touchable lets a touch outside the popup or the back key
        // dismiss it, which fires the listener that restores full opacity.
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        popupWindow.setOnDismissListener(() -> {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.alpha = 1.0f;
            getWindow().setAttributes(lp);
        });

        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);

        setOnPopupViewClick(view);

    }

    /**
     * Every option dismisses the popup after acting, so the dismiss listener always undims the
     * window; only the gallery and camera options start another activity.
     */
    private void setOnPopupViewClick(View view) {
        RelativeLayout mMask = (RelativeLayout) view.findViewById(R.id.rl_profile_share_mask);
        LinearLayout mllxz = (LinearLayout) view.findViewById(R.id.mllxz);
        LinearLayout mll_pz = (LinearLayout) view.findViewById(R.id.mll_pz);
        LinearLayout mll_qx = (LinearLayout) view.findViewById(R.id.mll_qx);
        // 遮罩层
        mMask.setOnClickListener(v -> {
            popupWindow.dismiss();
        });
        // 相册
        mllxz.setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_PICK,
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            startActivityForResult(intent, RESULT_LOAD_IMAGE);
            popupWindow.dismiss();
        });

        // 拍照
        mll_pz.setOnClickListener(v -> {
            takeCamera(RESULT_CAMERA_IMAGE);
            popupWindow.dismiss();
        });

        // 取消
        mll_qx.setOnClickListener(v -> {
            popupWindow.dismiss();
        });
    }

    /**
     * Prepares a fresh output file in the external cache directory and starts the camera with that
     * file as the output target, so the photo is read later from imageUri rather than from the
     * result intent.
     */
    private void takeCamera(int code) {
        // 创建File对象，用于存储当前拍照的图片，传到onActivityResult进行图片解析;
        // 照片存储在应用关联的外部缓存目录下
        mCameraFile = new File(getExternalCacheDir(), "output_image.jpg");
        try {
            if (mCameraFile.exists()) {
                mCameraFile.delete();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // From API 24 a file URI may not be handed to another app, so a FileProvider content URI
        // is used; the authority must match the provider declared for the app.
        if (Build.VERSION.SDK_INT >= 24) { // 7.0及以上
            imageUri = FileProvider.getUriForFile(
                    InformationActivity.this,
                    "com.synero.yiwangtongapp.fileprovider",
                    mCameraFile);
        } else {
            imageUri = Uri.fromFile(mCameraFile);
        }
        // 启动相机
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        startActivityForResult(intent, code);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Brings back the camera output URI if the activity was recreated while the camera app was
        // in front.
        if (savedInstanceState != null) {
            imageUri = savedInstanceState.getParcelable("imageUri");
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("imageUri", imageUri);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored. A gallery pick needs the returned intent for
        // its URI; a camera shot does not, since the photo was written to imageUri.
        if (resultCode == RESULT_OK) {
            if (requestCode == RESULT_LOAD_IMAGE && data != null) {
                // 4.4及以上系统使用这个方法处理图片
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    handleImageOnKitKat(data);
                } else {
                    // 4.4以下系统使用这个方法处理图片
                    handleImageBeforeKitKat(data);
                }
            } else if (requestCode == RESULT_CAMERA_IMAGE) {
                Bitmap bitmap;
                // The stream is closed by try-with-resources. The upload always declares a .jpg
                // extension, which matches the camera file name.
                try (InputStream in = getContentResolver().openInputStream(imageUri)) {
                    bitmap = BitmapFactory.decodeStream(in);
                    bitmap = PicUtils.compressImage(bitmap);

                    String imgBase64 = Base64Util.bitmapToBase64(bitmap);
                    mPresenter.uploadFile(imgBase64, ".jpg", mCredTypeId, "");
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @OnClick({R.id.info_btn_add, R.id.info_btn_exit, R.id.info_btn_exit_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.info_btn_add:
                //调起相机或者其与APP
                showPopueWindow();
                break;
            case R.id.info_btn_exit:
                finish();
                break;
            case R.id.info_btn_exit_login:

                AlertDialog.Builder builder = new AlertDialog.Builder(InformationActivity.this);
                builder.setTitle("提示");
                builder.setMessage("确定退出当前账号？");
                // Logging out unregisters the push account, marks the user logged out and then
                // clears all preferences, and reports result code 1 to the caller before
                // finishing.
                builder.setPositiveButton("确定", (dialog, which) -> {
                    //清除数据
                    XINGEUtil.delXinGe(this, account);
                    SharedPreferencesUtil.putData("isLogin", false);
                    Log.i("APP_ISLOGIN", "InformationActivity 主动退出 false");
                    SharedPreferencesUtil.clear();
                    Log.i("APP_ISLOGIN", "InformationActivity clear");
                    setResult(1);
                    finish();
                });

                builder.setNegativeButton("取消", (dialog, which) -> {
                    dialog.dismiss();
                });
                builder.create().show();


                break;
            default:
                break;
        }
    }

    /**
     * Resolves a picked URI to a file path: media and download document URIs by their document id,
     * other content URIs by querying them, and file URIs by their path. Any other form leaves the
     * path null, which displayImage reports with a toast.
     */
    private void handleImageOnKitKat(Intent data) {
        String imagePath = null;
        Uri uri = data.getData();
        if (DocumentsContract.isDocumentUri(this, uri)) {
            // 如果是document类型的uri，则通过document id处理
            String docId = DocumentsContract.getDocumentId(uri);
            if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                // A media document id has the form type:number, for example "image:42", which
                // gives the selection "_id=42" against the external images table.
                String id = docId.split(":")[1]; // 解析出数字格式的id
                String selection = MediaStore.Images.Media._ID + "=" + id;
                imagePath = getImagePath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection);
            } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                try {
                    // A download document id that is not a plain number makes Long.valueOf throw;
                    // the path then stays null.
                    Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(docId));
                    imagePath = getImagePath(contentUri, null);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        } else if ("content".equalsIgnoreCase(uri.getScheme())) {
            // 如果是content类型的Uri
            imagePath = getImagePath(uri, null);
        } else if ("file".equalsIgnoreCase(uri.getScheme())) {
            // 如果是file类型的Uri,直接获取图片对应的路径
            imagePath = uri.getPath();
        }
        displayImage(imagePath); // 根据图片路径上传图片
    }


    /**
     * Before KitKat the picked URI is queried directly for its data column.
     */
    private void handleImageBeforeKitKat(Intent data) {
        Uri uri = data.getData();
        String imagePath = getImagePath(uri, null);
        displayImage(imagePath);
    }


    /**
     * Returns the DATA column of the first matching row. It returns null when the query gives no
     * cursor, no rows or no DATA column, and the cursor is always closed.
     */
    private String getImagePath(Uri uri, String selection) {
        String path = null;
        // 通过Uri和selection来获取真实的图片路径
        Cursor cursor = getContentResolver().query(uri, null, selection, null, null);
        if (cursor != null) {
            int index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
            if (index >= 0 && cursor.moveToFirst()) {
                path = cursor.getString(index);
            }
            cursor.close();
        }
        return path;
    }


    /**
     * Decodes the file, compresses it and uploads it as Base64 together with its extension; a null
     * path only shows a failure toast.
     */
    private void displayImage(String imagePath) {
        Bitmap bm;
        if (imagePath != null) {
            bm = BitmapFactory.decodeFile(imagePath);
            bm = PicUtils.compressImage(bm);
            String imgBase64 = Base64Util.bitmapToBase64(bm);
            // The extension runs from the last dot to the end. For example, "/sdcard/a/b.png"
            // gives ".png". A file name without a dot gives an empty extension.
            int dot = imagePath.lastIndexOf(".");
            mPresenter.uploadFile(imgBase64,
                    dot > imagePath.lastIndexOf("/") ? imagePath.substring(dot
                            , imagePath.length()) : "", mCredTypeId, "");
        } else {
            Toast.makeText(this, "获取图片失败", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected BaseView getViewImpl() {
        return this;
    }

    @Override
    public int getXMLId() {
        return R.layout.activity_information;
    }


    /**
     * Called with the fetched files. It appends them to the shared list and installs a new
     * three-column grid and a new adapter over that list.
     */
    @Override
    public void ShowFile(List<GetUploadFileResponse> fileResponseList) {
        mFileResponseList.addAll(fileResponseList);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        infoRecyclerCred.setLayoutManager(layoutManager);
        mInfoCredAdapter = new InfoCredAdapter(getContext(), R.layout.item_info_cred, mFileResponseList);
        infoRecyclerCred.setAdapter(mInfoCredAdapter);
    }

    UploadFileResponse mUploadFileResponse;

    /**
     * Appends the uploaded file's URL as a new entry and refreshes the grid. mInfoCredAdapter is
     * created only in ShowFile, so this relies on ShowFile having run first.
     */
    @Override
    public void UploadFileSuccess(BaseResponseBean<UploadFileResponse> dataResponse) {
        mUploadFileResponse = dataResponse.getResult().getData();
        String url = dataResponse.getResult().getData().getFile_url();
        mFileResponseList.add(new GetUploadFileResponse(url));
        mInfoCredAdapter.notifyDataSetChanged();

    }
}
