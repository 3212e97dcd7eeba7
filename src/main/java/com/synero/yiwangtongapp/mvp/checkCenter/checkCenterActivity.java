/*
 * Shows a check report and the uploaded supporting images for the business given by the b_uuid
 * extra, lets the user add images, and submits a registration request. init fires two presenter
 * requests; each response stores its data and calls isLoadingOver, which builds the view once both
 * have arrived, in either order. Adding an image goes from the popup to the camera or gallery,
 * then onActivityResult, a remark dialog and imageResult, which compresses and base64-encodes the
 * bitmap on a worker thread before upLoadFile. uploadZiZhiFile then appends the result to the list
 * the adapter displays, and bt_ok sends the save request selected by the baseType extra.
 */
package com.synero.yiwangtongapp.mvp.checkCenter;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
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
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.base.BaseActivity;
import com.synero.yiwangtongapp.base.BaseView;
import com.synero.yiwangtongapp.bean.BaseResponseBean;
import com.synero.yiwangtongapp.bean.request.BuuidRequest;
import com.synero.yiwangtongapp.bean.request.SaveRealEstateRegRequest;
import com.synero.yiwangtongapp.bean.request.SaveTransRegRequest;
import com.synero.yiwangtongapp.bean.request.ZizhiUploadFileRequest;
import com.synero.yiwangtongapp.bean.response.CehckReportResponse;
import com.synero.yiwangtongapp.bean.response.SaveRealEstateRegResponse;
import com.synero.yiwangtongapp.bean.response.SaveTransRegResponse;
import com.synero.yiwangtongapp.bean.response.UploadFileResponse;
import com.synero.yiwangtongapp.bean.response.ZiZhiFileAllResponse;
import com.synero.yiwangtongapp.mvp.Main.MainActivity;
import com.synero.yiwangtongapp.mvp.checkCenter.contract.checkCenterContract;
import com.synero.yiwangtongapp.mvp.checkCenter.model.checkCenterModel;
import com.synero.yiwangtongapp.mvp.checkCenter.presenter.checkCenterPresenter;
import com.synero.yiwangtongapp.mvp.housechange.HousechangeActivity;
import com.synero.yiwangtongapp.mvp.zhuanyidengji.ZYDJActivity;
import com.synero.yiwangtongapp.utils.Base64Util;
import com.synero.yiwangtongapp.utils.PicUtils;
import com.synero.yiwangtongapp.utils.ToastUtils;
import com.synero.yiwangtongapp.widget.ProgressDialog;
import com.synero.yiwangtongapp.widget.QuickDialog;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class checkCenterActivity extends BaseActivity<checkCenterModel, checkCenterPresenter> implements checkCenterContract.View {

    @BindView(R.id.mTextView_querydetails_title)
    TextView mTextViewQuerydetailsTitle;
    @BindView(R.id.layout_cancel)
    LinearLayout layoutCancel;
    @BindView(R.id.bt_add)
    Button btAdd;
    @BindView(R.id.recy_img)
    RecyclerView recyImg;
    @BindView(R.id.bt_cancel)
    Button btCancel;
    @BindView(R.id.bt_ok)
    Button btOk;
    @BindView(R.id.layout_progress)
    LinearLayout layoutProgress;
    @BindView(R.id.layout_refresh)
    LinearLayout layoutRefresh;
    @BindView(R.id.layout_data)
    LinearLayout layoutData;
    @BindView(R.id.tv_msg)
    TextView tvMsg;
    @BindView(R.id.wv)
    WebView wv;


    /**
     * Request codes passed to startActivityForResult and matched again in imageResult to tell a
     * camera capture from a gallery pick.
     */
    private static final int RESULT_CAMERA_IMAGE = 1001;
    private static final int RESULT_LOAD_IMAGE = 1002;
    ImgRecyclerviewAdapter mImgRecyclerviewAdapter;

    /**
     * List handed to the adapter in initView; it is filled first from the file-list response, then
     * grows by one entry per successful upload before notifyDataSetChanged.
     */
    List<imageData> mArrayImageData = new ArrayList<>();

    PopupWindow popupWindow;

    /**
     * Set once isLoadingOver has built the view, so later calls return true without rebuilding the
     * grid or appending the file list to mArrayImageData a second time.
     */
    boolean isLoadingStop = false;
    /**
     * mCameraFile and imageUri are written by takeCamera and read by the camera branch of
     * imageResult, so a capture must start from this activity before its result is handled.
     */
    private File mCameraFile;
    private Uri imageUri;
    private String mCurrentPhotoPath = "";

    /**
     * Each of these two stays null until its response arrives; onError resets both to null when
     * the initial load fails, which keeps isLoadingOver false until a refresh delivers both again.
     */
    CehckReportResponse mCehckReportResponse;//报告Json
    List<ZiZhiFileAllResponse> mArrayZiZhiFileAllResponse;
    UploadFileResponse mUploadFileResponse;
    /**
     * Taken from static fields of the other activities in init; bt_ok sends only the one that
     * matches mBaseType.
     */
    SaveRealEstateRegRequest mSaveRealEstateRegRequest;
    SaveTransRegRequest mTransRegRequest;

    String b_uuid;
    String mBaseType;
    private int mCredTypeId;


    @Override
    public void init(Bundle savedInstanceState) {
        // b_uuid keys every request this screen makes, and baseType later decides which save call
        // bt_ok issues.
        Intent intent = getIntent();
        b_uuid = intent.getStringExtra("b_uuid");
        mBaseType = intent.getStringExtra("baseType");
        mSaveRealEstateRegRequest = HousechangeActivity.SaveRealEstateRegRequest;
        mTransRegRequest = ZYDJActivity.saveTransRegRequest;
        initRequst();
    }

    private void initView() {

        // Converts each file response into an imageData; the response's uuid is stored in the
        // imageData's b_uuid field.
        for (int i = 0; i < mArrayZiZhiFileAllResponse.size(); i++) {
            String file_url = mArrayZiZhiFileAllResponse.get(i).getFile_url();
            String uuid = mArrayZiZhiFileAllResponse.get(i).getUuid();
            String remark = mArrayZiZhiFileAllResponse.get(i).getRemark();
            imageData data = new imageData(file_url, uuid, remark);
            mArrayImageData.add(data);

        }

        // Three-column vertical grid; the adapter is given mArrayImageData, the same list
        // uploadZiZhiFile appends to before notifying it.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyImg.setLayoutManager(layoutManager);
        mImgRecyclerviewAdapter = new ImgRecyclerviewAdapter(getContext(), R.layout.item_check_center_img, mArrayImageData);
        recyImg.setAdapter(mImgRecyclerviewAdapter);


        //报告
        if (mCehckReportResponse!=null){
            String result = mCehckReportResponse.getResult();

            // The report text goes into tvMsg as plain text and, wrapped in the HTML shell below,
            // into the WebView, where its markup is rendered.
            tvMsg.setText(result);

            String html = "<html lang=\"en\">\n" +
                    " <head>\n" +
                    "  <meta charset=\"UTF-8\">\n" +
                    "  <meta name=\"Generator\" content=\"EditPlus®\">\n" +
                    "  <meta name=\"Author\" content=\"\">\n" +
                    "  <meta name=\"Keywords\" content=\"\">\n" +
                    "  <meta name=\"Description\" content=\"\">\n" +
                    "  <title>Document</title>\n" +
                    " </head>\n" +
                    " <body style='background-color:#FAFAFA;'>\n" +
                    result+
                    " </body>\n" +
                    "</html>\n";
            // Loaded with a null base URL and utf-8 encoding; the report string sits in the body
            // exactly as received.
            wv.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);

        }


    }

    private void initRequst() {
        // Switches to the progress layout first; both requests are sent together and may answer in
        // either order, which isLoadingOver handles.
        showLoading();
        BuuidRequest buuidRequest = new BuuidRequest();
        buuidRequest.setB_uuid(b_uuid);
        mPresenter.doCehckReport(buuidRequest);
        mPresenter.getZiZhiFileAll(buuidRequest);
    }


    @Override
    public void doCehckReport(BaseResponseBean<CehckReportResponse> responseBean) {
        // Stores the report, then asks isLoadingOver whether the file list is also present; only
        // the second of the two responses builds the view.
        mCehckReportResponse = responseBean.getResult().getData();
        isLoadingOver();
    }

    @Override
    public void uploadZiZhiFile(BaseResponseBean<UploadFileResponse> responseBean) {
        // Appends the uploaded file to the shared list and refreshes the grid; the dismiss closes
        // the progress dialog that imageResult opened before the upload.
        mUploadFileResponse = responseBean.getResult().getData();
        String file_url = responseBean.getResult().getData().getFile_url();
        String uuid = responseBean.getResult().getData().getUuid();
        String remark = responseBean.getResult().getData().getRemark();
        mArrayImageData.add(new imageData(file_url, uuid, remark));
        mImgRecyclerviewAdapter.notifyDataSetChanged();
        ProgressDialog.getInstance().dismiss();
    }

    @Override
    public void getZiZhiFileAll(BaseResponseBean<List<ZiZhiFileAllResponse>> responseBean) {
        // Same pairing as doCehckReport: the file list waits here until the report is also
        // present.
        mArrayZiZhiFileAllResponse = responseBean.getResult().getData();
        isLoadingOver();
    }

    @Override
    public void saveRealEstateReg(BaseResponseBean<SaveRealEstateRegResponse> saveRealEstateRegResponseBaseResponseBean) {
        // Closes the progress dialog opened by bt_ok, shows the server's message, then opens
        // MainActivity.
        ProgressDialog.getInstance().dismiss();
        SaveRealEstateRegResponse result = saveRealEstateRegResponseBaseResponseBean.getResult().getData();

        ToastUtils.toastShort(this, saveRealEstateRegResponseBaseResponseBean.getResult().getMsg());
        startActivity(new Intent(getContext(), MainActivity.class));
    }

    @Override
    public void saveTransReg(BaseResponseBean<SaveTransRegResponse> saveRealEstateRegResponseBaseResponseBean) {
        // Same steps as saveRealEstateReg, for the transfer request.
        ProgressDialog.getInstance().dismiss();
        SaveTransRegResponse result = saveRealEstateRegResponseBaseResponseBean.getResult().getData();

        ToastUtils.toastShort(this, saveRealEstateRegResponseBaseResponseBean.getResult().getMsg());
        startActivity(new Intent(getContext(), MainActivity.class));
    }

    @Override
    public void onError(Throwable throwable) {
        // isLoadingOver separates an initial-load failure from a later one. Before both responses
        // are held, the partial data is dropped and the refresh layout shown, so tapping it reruns
        // initRequst from scratch. Afterwards the error comes from an upload or save, so only the
        // progress dialog is closed.
        if (!isLoadingOver()) {
            mCehckReportResponse = null;
            mArrayZiZhiFileAllResponse = null;
            layoutProgress.setVisibility(View.GONE);
            layoutRefresh.setVisibility(View.VISIBLE);
            layoutData.setVisibility(View.GONE);
            super.onError(throwable);
        } else {
            ProgressDialog.getInstance().dismiss();
            super.onError(throwable);
        }
    }

    /**
     * showLoading, hideLoading and the first branch of onError each leave exactly one of the
     * progress, refresh and data layouts visible.
     */
    @Override
    public void showLoading() {
        layoutProgress.setVisibility(View.VISIBLE);
        layoutRefresh.setVisibility(View.GONE);
        layoutData.setVisibility(View.GONE);
    }

    @Override
    public void hideLoading() {
        layoutProgress.setVisibility(View.GONE);
        layoutRefresh.setVisibility(View.GONE);
        layoutData.setVisibility(View.VISIBLE);
    }


    @OnClick({R.id.bt_add, R.id.bt_cancel, R.id.bt_ok, R.id.layout_cancel, R.id.layout_refresh})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_add://添加
                showPopueWindow();
                break;
            case R.id.bt_cancel:
                finish();
                break;
            case R.id.bt_ok:
                // The dialog is closed by saveTransReg, saveRealEstateReg or onError. mBaseType is
                // compared with the literal below: a match sends the transfer request, anything
                // else sends the real-estate request.
                ProgressDialog.getInstance().show(this);
                if (mBaseType.equals("转移登记")) {
                    mPresenter.saveTransReg(mTransRegRequest);
                } else {
                    mPresenter.saveRealEstateReg(mSaveRealEstateRegRequest);
                }
                break;
            case R.id.layout_refresh:
                // Retries both initial requests after a failed load.
                initRequst();
                break;
            case R.id.layout_cancel:
                finish();
                break;
        }
    }

    /**
     * Returns true once both initial responses are held. The first such call switches to the data
     * layout and builds the view; isLoadingStop limits that to one time.
     */
    boolean isLoadingOver() {
        if (mCehckReportResponse != null && mArrayZiZhiFileAllResponse != null) {
            if (!isLoadingStop) {
                hideLoading();
                initView();
                isLoadingStop = true;
            }
            return true;
        } else {
            return false;
        }
    }


    /**
     * 底部图标和取消弹窗
     */
    private void showPopueWindow() {
        // The popup is shown at the bottom and dims the window to alpha 0.5; the dismiss listener
        // restores alpha 1, so every option handler that calls dismiss also undoes the dimming.
        Activity mActivity = this;
        View popView = LayoutInflater.from(mActivity).inflate(R.layout.item_profile_video_share_popupwindow, null);
        popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable together with outside-touchable lets a touch outside the popup dismiss it.
        popupWindow.setFocusable(true);// 取得焦点
        popupWindow.setOutsideTouchable(true);

        popupWindow.showAtLocation(popView, Gravity.BOTTOM, 0, 0);
        //设置  弹框消失  窗口变为正常颜色
        popupWindow.setOnDismissListener(() -> {
            //设置背景色
            WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
            layoutParams.alpha = 1f;
            getWindow().setAttributes(layoutParams);
        });

        //设置窗口背景色半透明  (弹框出现时背景色会变暗  消失时背景色会变回来)
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.alpha = 0.5f;
        getWindow().setAttributes(layoutParams);
        setOnPopupViewClick(popView);
    }

    private void setOnPopupViewClick(View view) {
        RelativeLayout share_cancel = (RelativeLayout) view.findViewById(R.id.rl_profile_share_mask);
        LinearLayout mllxz = (LinearLayout) view.findViewById(R.id.mllxz);
        LinearLayout mll_pz = (LinearLayout) view.findViewById(R.id.mll_pz);
        LinearLayout mll_qx = (LinearLayout) view.findViewById(R.id.mll_qx);

        //点击遮罩关闭弹窗
        share_cancel.setOnClickListener(v -> popupWindow.dismiss());
        //从相册选择
        mllxz.setOnClickListener(v -> {
            // Gallery pick; its result comes back under RESULT_LOAD_IMAGE with the chosen image's
            // Uri in the Intent data.
            startActivityForResult(new Intent("android.intent.action.PICK", android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI), RESULT_LOAD_IMAGE);
            popupWindow.dismiss();
        });
        //拍照
        mll_pz.setOnClickListener(v -> {
            takeCamera(RESULT_CAMERA_IMAGE);
            popupWindow.dismiss();
        });
        //取消
        mll_qx.setOnClickListener(v -> {
            popupWindow.dismiss();
        });
    }


    /**
     * 拍照
     *
     * @param requestCode 请求码
     */
    private void takeCamera(int requestCode) {
        // 创建File对象，用于存储拍摄后的图片
        mCameraFile = new File(getExternalCacheDir(),
                "output_image.jpg");
        // Removes a file left by an earlier capture so the camera writes a fresh output_image.jpg;
        // the same name is reused for every capture.
        try {
            if (mCameraFile.exists()) {
                mCameraFile.delete();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (Build.VERSION.SDK_INT >= 24) {
            imageUri = FileProvider.getUriForFile(this, getContext().getPackageName() + ".fileprovider", mCameraFile);
        } else {
            imageUri = Uri.fromFile(mCameraFile);
        }

        // 启动相机程序
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        // The camera writes the picture to imageUri, so imageResult reads it back from that Uri
        // rather than from the result Intent.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        startActivityForResult(intent, requestCode);

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and captures stop here; only a successful result goes on to ask for a
        // remark.
        if (resultCode == RESULT_OK) {
            createDialog(requestCode, data);
        }
    }

    void imageResult(int requestCode, Intent data, String remark) {

        // Opened before the branches; uploadZiZhiFile closes it on success and onError closes it
        // on failure.
        ProgressDialog.getInstance().show(this);
        //单选结果
        if (requestCode == RESULT_LOAD_IMAGE && data != null) {
            if (Build.VERSION.SDK_INT >= 19) {
                //4.4及以上系统使用这个方法处理图片
                handleImageOnKitKat(data, remark);
            } else {
                handleImageBeforeKitKat(data, remark);
            }
        } else if (requestCode == RESULT_CAMERA_IMAGE) {
            // Decoding, compressing and base64-encoding run off the main thread; camera uploads
            // always use the .jpg extension.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    Bitmap bitmap = null;
                    try {
                        ZizhiUploadFileRequest fileRequest = new ZizhiUploadFileRequest();
                        fileRequest.setB_uuid(b_uuid);
                        // try-with-resources closes the stream even when decoding throws.
                        try (InputStream in = getContentResolver().openInputStream(imageUri)) {
                            bitmap = BitmapFactory.decodeStream(in);
                        }
                        bitmap = PicUtils.compressImage1(bitmap);
                        String imgbase64 = Base64Util.bitmapToBase64(bitmap);
                        fileRequest.setFilebase64(imgbase64);
                        fileRequest.setLast_name(".jpg");
                        fileRequest.setRemark(remark);
                        upLoadFile(fileRequest);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }).start();

        }
    }

    void createDialog(int requestCode, Intent data) {
        QuickDialog dialog = new QuickDialog.Builder(getContext(), R.layout.dialog_checkcenter_edit)
                .setOnClickListener(R.id.bt_ok, new QuickDialog.Builder.onDiaologClickListener() {
                    @Override
                    public void onClick(View v, QuickDialog.Builder builder) {
                        String remark = ((EditText) builder.getView(R.id.et_hint)).getText().toString();
                        // An empty remark leaves the dialog open with a prompt; only a non-empty
                        // one starts the upload with the requestCode and data captured from
                        // onActivityResult, then closes the dialog.
                        if (remark.equals("")){
                            ToastUtils.toastShort(getContext(),"请填写备注");
                        }else{
                            imageResult(requestCode, data, remark);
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
                .create();
        dialog.show();
    }

    /**
     * 4.4以上获取图片路径
     */
    @TargetApi(19)
    private void handleImageOnKitKat(Intent data, String remark) {
        String imagePath = null;
        Uri uri = data.getData();
        // Three Uri kinds are handled: document Uris from a provider, plain content Uris and file
        // Uris; each yields a filesystem path or leaves imagePath null.
        if (DocumentsContract.isDocumentUri(this, uri)) {
            //如果是是Document类型的Uri，则通过Document id处理
            String docId = DocumentsContract.getDocumentId(uri);
            if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                // A media document id such as image:42 splits into image and 42, giving the
                // selection _id=42 against the external images table.
                String id = docId.split(":")[1]; //解析出数字格式的id
                String selection = MediaStore.Images.Media._ID + "=" + id;
                imagePath = getImagePath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection);
            } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                // Download document ids are parsed as a long and appended to the downloads URI;
                // other ids leave imagePath null.
                try {
                    Uri contentUrl = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(docId));
                    imagePath = getImagePath(contentUrl, null);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        } else if ("content".equalsIgnoreCase(uri.getScheme())) {
            //如果是content类型的Uri，则使用普通方式处理
            imagePath = getImagePath(uri, null);
        } else if ("file".equalsIgnoreCase(uri.getScheme())) {
            //如果是file类型的Uri，直接获取图片路径即可
            imagePath = uri.getPath();
        }
        // A null path from any branch is turned into an error by displayImage.
        displayImage(imagePath, remark);

    }

    /**
     * 4.4以下获取图片路径
     */
    private void handleImageBeforeKitKat(Intent data, String remark) {
        Uri uri = data.getData();
        // The Uri is queried as it stands, with no selection.
        String imagePath = getImagePath(uri, null);
        displayImage(imagePath, remark);
    }

    /**
     * 获取本地相册图片的真实路径
     */
    @SuppressLint("Range")
    private String getImagePath(Uri uri, String selection) {
        // Reads the DATA column of the first row. It returns null when the query gives no cursor,
        // no rows or no such column, and it closes any cursor it gets.
        String path = null;
        Cursor cursor = getContentResolver().query(uri, null, selection, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst() && cursor.getColumnIndex(MediaStore.Images.Media.DATA) >= 0) {
                path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
            }
            cursor.close();
        }
        return path;
    }

    /**
     * 通过图片路径压缩并上传图片
     */
    private void displayImage(String imagePath, String remark) {
        // A null path becomes an error instead of an upload; with both initial responses held,
        // onError then only closes the progress dialog opened in imageResult.
        if (imagePath != null) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    Bitmap bitmap = BitmapFactory.decodeFile(imagePath);

                    bitmap = PicUtils.compressImage1(bitmap);
                    String imgbase64 = Base64Util.bitmapToBase64(bitmap);
                    // The extension includes the dot, so "/x/photo.png" gives ".png". A path with
                    // no dot gives an empty string.
                    int dot = imagePath.lastIndexOf(".");
                    // The extension sent is taken from the path itself, so gallery uploads keep
                    // their own file type.
                    String last_name = dot >= 0 ? imagePath.substring(dot, imagePath.length()) : "";

                    ZizhiUploadFileRequest fileRequest = new ZizhiUploadFileRequest();
                    fileRequest.setB_uuid(b_uuid);
                    fileRequest.setFilebase64(imgbase64);
                    fileRequest.setRemark(remark);
                    fileRequest.setLast_name(last_name);
                    upLoadFile(fileRequest);
                }
            }).start();

        } else {
            onError(new Throwable("获取图片失败"));
        }
    }


    /**
     * Single route into the presenter for camera and gallery uploads alike; it is called from the
     * worker threads started in imageResult and displayImage.
     */
    void upLoadFile(ZizhiUploadFileRequest fileRequest) {
        mPresenter.uploadZiZhiFile(fileRequest);
    }


    /**
     * Data for one grid cell: the file's url, its uuid (kept in b_uuid) and the remark shown under
     * the image.
     */
    class imageData {
        public imageData(String url, String uuid, String remark) {
            this.url = url;
            this.b_uuid = uuid;
            this.remark = remark;
        }

        String url;
        String b_uuid;
        String type;
        String remark;
    }


    @Override
    public int getXMLId() {
        // Layout the base activity inflates for this screen.
        return R.layout.activity_check_center_details;
    }

    @Override
    protected BaseView getViewImpl() {
        // Returns this activity as the BaseView implementation.
        return this;
    }
}
