/*
 * Manages a yes/no proof section: answering "有" shows a three-column grid of attached images,
 * built inside the included layout that BaseFactory provides. The constructors run initData and
 * then initView. initData makes mArrayListImageData the single entry of the shared
 * mArrayListListImageData, and updata restores that entry and rebuilds the view without clearing
 * it. Images come in through a bottom popup that starts a gallery pick or a camera capture. The
 * results reach onActivityResult, which turns the returned URI or camera file into a Bitmap and
 * appends it through addImage. Tapping an image opens a second popup to view or delete it, and
 * submit and getData report the choice and images back.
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
import com.synero.yiwangtongapp.widget.PopSelectMenu;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class SelectZhengmingFactory extends BaseFactory {

    /**
     * Images of this section; after initData or updata it is the same list object as
     * mArrayListListImageData.get(0), so adding or removing here also changes what getData and
     * submit see.
     */
    List<ImageData> mArrayListImageData = new ArrayList<>();

    TextView              mTvZJ;
    RecyclerView          mRecyclerView;
    ImgRecyclerviewAdapter mImgRecyclerviewAdapter;
    /**
     * Request codes passed to startActivityForResult; imageResult uses them to tell a camera
     * result from a gallery pick.
     */
    private static final int RESULT_CAMERA_IMAGE = 1001;
    private static final int RESULT_LOAD_IMAGE = 1002;
    /**
     * Set by takeCamera and read only when the camera result arrives, so it must survive between
     * the two calls.
     */
    private Uri imageUri;
    PopupWindow popupWindow;

    TextView      mTvHint;
    Button mBtAdd;
    View mLayout;

    private File                     mCameraFile;

    /**
     * Current answer, "有" or "无"; the empty string means nothing has been chosen yet, and
     * refreshLX then keeps the image area hidden.
     */
    String mLX = "";
    /**
     * One-shot flag raised by updata so that the next initData keeps the restored images instead
     * of clearing them, and then drops back to false.
     */
    boolean isUpdata = false;
    public SelectZhengmingFactory(Activity mActivity, int layoutID, int includeID) {
        super(mActivity, layoutID, includeID);
        initData();
        initView();
    }

    String mHint = "";
    public SelectZhengmingFactory(Activity mActivity, int layoutID, int includeID,String hint) {
        super(mActivity, layoutID, includeID);
        mHint = hint;
        initData();
        initView();
    }

    /**
     * Unless updata has raised the flag, this empties both lists and re-links them so the outer
     * list holds exactly one element, the image list.
     */
    void initData(){
        if(isUpdata){
            isUpdata = false;
        }else{
            mArrayListListImageData.clear();
            mArrayListImageData.clear();
            mArrayListListImageData.add(mArrayListImageData);
        }

    }

    /**
     * Also called again from updata, so it re-finds the views, re-attaches the listeners and
     * builds a new adapter over whatever list mArrayListImageData refers to at that moment.
     */
    void initView(){
        mRecyclerView = mInclude.findViewById(R.id.recycler_zm);
        mTvZJ = mInclude.findViewById(R.id.tv_zj);

        // The hint view is only looked up and filled when a hint was passed, so mTvHint stays null
        // with the three-argument constructor.
        if(!mHint.equals("")){
            mTvHint = mInclude.findViewById(R.id.tv_hint);
            mTvHint.setText(mHint);
        }

        mLayout = mInclude.findViewById(R.id.layout_zm);
        mBtAdd = mInclude.findViewById(R.id.bt_add);
        mBtAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCameraPopueWindow();
            }
        });
        mTvZJ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ZJEvent();
            }
        });
        GridLayoutManager layoutmanager = new GridLayoutManager(getContext(), 3);
        layoutmanager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(layoutmanager);
        mImgRecyclerviewAdapter = new ImgRecyclerviewAdapter(getContext(), R.layout.item_check_center_img, mArrayListImageData);
        mRecyclerView.setAdapter(mImgRecyclerviewAdapter);
        mImgRecyclerviewAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The index 0 passed here selects the only inner list in mArrayListListImageData.
                showPopueWindow(0,position);
            }
        });
        // On first construction mLX is still empty, so this only hides the image area; after setLX
        // plus updata it shows or hides the area to match the stored answer.
        refreshLX();
    }

    /**
     * Raising isUpdata before initView matters because initView's refreshLX calls initData on a
     * "有" or "无" answer, and without the flag that call would wipe the restored images.
     */
    @Override
    public void updata() {
        isUpdata = true;
        mArrayListImageData = mArrayListListImageData.get(0);
        initView();
    }

    /**
     * Offers the two answers "有" and "无" in a PopSelectMenu anchored to mTvZJ; the previous answer
     * is read from the label before it is overwritten.
     */
    void ZJEvent(){
        ArrayList<String> dataList = new ArrayList<>();
        dataList.add("有");
        dataList.add("无");
        PopSelectMenu menu = new PopSelectMenu(mTvZJ,getContext(),dataList);
        menu.show();
        menu.setmOnOKClickListener(new PopSelectMenu.OnOKClickListener() {
            @Override
            public void onClick(String data, int index) {
                String lastLX = mTvZJ.getText().toString();
                mTvZJ.setText(data);
                mLX = data;

                // The image area is only reset when the answer actually changes. Switching "有" to
                // "无" and back therefore clears the attached images, because both branches of
                // refreshLX call initData.
                if(!lastLX.equals(data)){
                    refreshLX();
                }
                menu.dismiss();
            }
        });
    }

    void refreshLX(){
        if(mLX.equals("无")){
            initData();
            mLayout.setVisibility(View.GONE);
        }else if(mLX.equals("有")){
            initData();
            mImgRecyclerviewAdapter.notifyDataSetChanged();
            mLayout.setVisibility(View.VISIBLE);
        }else{
            mLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Only updates the field and the label; the image area's visibility follows after refreshLX
     * runs, for example through updata's initView.
     */
    public void setLX(String lx){
        mLX = lx;
        mTvZJ.setText(mLX);
    }

    /**
     * Returns null when the answer is "无", so callers must handle a null result as well as the
     * list built by BaseFactory.
     */
    @Override
    public List<List<ImageData>> getData() {
        if(mLX.equals("无")){
            return null;
        }
        return super.getData();
    }

    int mPosition;


    /**
     * pos picks the inner list and position the image inside it; the popup fills the width at the
     * bottom and dims the window to alpha 0.5 while it is open.
     */
    private void showPopueWindow(int pos,int position){

        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.item_window_img, null);
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        // 设置好参数之后再show
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);
        // Restores full opacity whichever way the popup closes, whether by an option, the mask,
        // cancel or an outside touch.
        popupWindow.setOnDismissListener(() -> {
            //添加pop窗口关闭事件，主要是实现关闭时改变背景的透明度
            WindowManager.LayoutParams lp = getContext().getWindow().getAttributes();
            lp.alpha = 1f;
            getContext().getWindow().setAttributes(lp);
        });
        WindowManager.LayoutParams lp = getContext().getWindow().getAttributes();
        lp.alpha = 0.5f; //0.0-1.0
        getContext().getWindow().setAttributes(lp);
        setOnPopupViewClick(contentView,pos,position);

    }

    private void setOnPopupViewClick(View view,int pos,int position) {
        RelativeLayout relativeLayout = view.findViewById(R.id.layout_mask);
        LinearLayout layout_detail = view.findViewById(R.id.layout_detail);
        LinearLayout layout_delete = view.findViewById(R.id.layout_delete);
        LinearLayout mLayoutCancle = (LinearLayout) view.findViewById(R.id.layout_cancel);

        relativeLayout.setOnClickListener(v -> popupWindow.dismiss());

        layout_detail.setOnClickListener(v -> {
            // When an image has both a url and a bitmap, both checks pass and two dialogs are
            // shown, one after the other.
            Bitmap bitmap = mArrayListListImageData.get(pos).get(position).getBitmap();
            String url    = mArrayListListImageData.get(pos).get(position).getUrl();

            if(url!=null){
                new ImageDialog.Builder(getContext())
                        .setIcon(url)
                        .create()
                        .show();
            }
            if(bitmap!=null){
                new ImageDialog.Builder(getContext())
                        .setIcon(bitmap)
                        .create()
                        .show();
            }
            popupWindow.dismiss();
        });

        layout_delete.setOnClickListener(v -> {

            // Images that already carry a UUID are remembered in mArrayDeleteUUID before removal;
            // images added locally have no UUID and are just dropped.
            if(mArrayListImageData.get(position).getUuid()!=null){
                mArrayDeleteUUID.add(mArrayListImageData.get(position).getUuid());
            }

            mArrayListImageData.remove(position);
            mImgRecyclerviewAdapter.notifyDataSetChanged();
            popupWindow.dismiss();
        });
        mLayoutCancle.setOnClickListener(v -> popupWindow.dismiss());
    }

    /**
     * Same bottom-popup and dimming pattern as showPopueWindow, but with gallery, camera and
     * cancel options.
     */
    private void showCameraPopueWindow() {
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.item_profile_video_share_popupwindow, null);
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        // 设置好参数之后再show
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);
        popupWindow.setOnDismissListener(() -> {
            //添加pop窗口关闭事件，主要是实现关闭时改变背景的透明度
            WindowManager.LayoutParams lp = getContext().getWindow().getAttributes();
            lp.alpha = 1f;
            getContext().getWindow().setAttributes(lp);
        });
        WindowManager.LayoutParams lp = getContext().getWindow().getAttributes();
        lp.alpha = 0.5f; //0.0-1.0
        getContext().getWindow().setAttributes(lp);
        setOnCameraPopupViewClick(contentView);

    }

    private void setOnCameraPopupViewClick(View view) {
        RelativeLayout mRelativeLayout = view.findViewById(R.id.rl_profile_share_mask);
        LinearLayout mLayoutWechat = (LinearLayout) view.findViewById(R.id.mllxz);
        LinearLayout mLayoutFriend = (LinearLayout) view.findViewById(R.id.mll_pz);
        LinearLayout mLayoutCancle = (LinearLayout) view.findViewById(R.id.mll_qx);
        mRelativeLayout.setOnClickListener(v -> popupWindow.dismiss());
        // ACTION_PICK on the external images collection starts the gallery; its result returns
        // with RESULT_LOAD_IMAGE.
        mLayoutWechat.setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            getContext().startActivityForResult(intent, RESULT_LOAD_IMAGE);
            popupWindow.dismiss();
        });
        mLayoutFriend.setOnClickListener(v -> {
            takeCamera(RESULT_CAMERA_IMAGE);
            popupWindow.dismiss();
        });
        mLayoutCancle.setOnClickListener(v -> popupWindow.dismiss());
    }


    /**
     * 拍照
     *
     * @param requestCode
     */
    private void takeCamera(int requestCode) {
        // Every capture reuses one fixed file in the external cache directory, so an earlier photo
        // is deleted first and the new capture replaces it.
        mCameraFile = new File(getContext().getExternalCacheDir(), "output_image.jpg");

        try {
            if (mCameraFile.exists()) {
                mCameraFile.delete();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (Build.VERSION.SDK_INT >= 24) {
            //判读版本是否在7.0以上
            imageUri = FileProvider.getUriForFile(getContext(), getContext().getPackageName() + ".fileprovider", mCameraFile);
        } else {
            imageUri = Uri.fromFile(mCameraFile);
        }
        //打开相机
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        // With EXTRA_OUTPUT the camera writes the full image to imageUri, so the camera branch of
        // imageResult reads that URI and does not use the returned Intent.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        getContext().startActivityForResult(intent, requestCode);
    }

    /**
     * Fails while the label still shows the "请选择" prompt. With "有" it also fails if any inner list
     * is empty, meaning at least one image must be attached; "无" passes straight away.
     */
    @Override
    public boolean submit() {
        if(mTvZJ.getText().toString().equals("请选择")){
             return false;
        }else{
            if(mLX.equals("有")){
                for(int i = 0 ;i<mArrayListListImageData.size();i++){
                    if(mArrayListListImageData.get(i).size() == 0){
                        return false;
                    }
                }
            }
            return true;
        }
    }

    /**
     * Cancelled or failed results are ignored, and the empty name passed on ends up in
     * displayImage's name parameter.
     */
    @Override
    public void onActivityResult(final int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            imageResult(requestCode,data,"");
        }
    }

    /**
     * The gallery branch needs a non-null Intent because the picked URI comes from data.getData().
     * The camera branch instead decodes the file behind imageUri and always tags it ".jpg".
     */
    void imageResult(final int requestCode, Intent data,String name){
        if (requestCode == RESULT_LOAD_IMAGE  && data != null) {
            //判断手机系统版本号
            if (Build.VERSION.SDK_INT >= 19) {
                //4.4及以上系统使用这个方法处理图片
                handleImageOnKitKat(data,name);
            } else {
                //4.4以下系统使用这个方法处理图片
                handleImageBeforeKitKat(data,name);
            }
        } else if (requestCode == RESULT_CAMERA_IMAGE) {
            try (InputStream in = getContext().getContentResolver().openInputStream(imageUri)) {
                Bitmap originalBitmap = BitmapFactory.decodeStream(in);
                addImage(originalBitmap,".jpg");
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Turns the picked URI into a filesystem path. If no path can be found, imagePath stays null
     * and displayImage shows a failure toast. Plain content URIs are looked up by query, and file
     * URIs give their path directly.
     */
    @TargetApi(19)
    private void handleImageOnKitKat(Intent data, String name) {
        String imagePath = null;
        Uri uri = data.getData();
        if (DocumentsContract.isDocumentUri(getContext(), uri)) {
            //如果是document类型的uri，则通过document id处理
            String docId = DocumentsContract.getDocumentId(uri);
            if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                // Media document ids have the form "type:number", so "image:42" splits into
                // "image" and "42", giving the selection "_id=42".
                String id = docId.split(":")[1];//解析出数字图片的id
                String selecinon = MediaStore.Images.Media._ID + "=" + id;
                imagePath = getImagePath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selecinon);
            } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                if (docId.startsWith("raw:")) {
                    imagePath = docId.substring(4);
                } else if (docId.matches("\\d+")) {
                    Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(docId));
                    imagePath = getImagePath(contentUri, null);
                }
            }
        } else if ("content".equalsIgnoreCase(uri.getScheme())) {
            //如果是content类型的uri，则使用普通方式处理
            imagePath = getImagePath(uri, null);
        } else if ("file".equalsIgnoreCase(uri.getScheme())) {
            //如果是file类型，就可以直接获取图片路径
            imagePath = uri.getPath();
        }
        displayImage(imagePath,name);//根据图片路径显示图片
    }

    private void handleImageBeforeKitKat(Intent data, String name) {
        Uri uri = data.getData();
        String imagePath = getImagePath(uri, null);
        displayImage(imagePath,name);
    }

    /**
     * Returns the DATA column of the first matching row. It returns null when the query gives no
     * cursor, no rows or no such column, and the cursor is closed in every case where one was
     * returned.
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

    private void displayImage(String imagePath, String name) {
        if (imagePath != null) {
            Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
            // The extension is taken from the last '.', so "/sdcard/DCIM/a.b.png" gives ".png";
            // no '.' gives "".
            int dot = imagePath.lastIndexOf(".");
            addImage(bitmap,dot >= 0 ? imagePath.substring(dot,imagePath.length()) : "");
        } else {
            ToastUtils.toastShort(getContext(), "获取图片失败");
        }
    }

    /**
     * Appends one new ImageData with the bitmap and extension; the adapter shows the change
     * because it was built over this same list.
     */
    void addImage(Bitmap bitmap,String lastName){
        ImageData imageData = new ImageData();
        imageData.setBitmap(bitmap);
        imageData.setLastName(lastName);
        mArrayListImageData.add(imageData);
        mImgRecyclerviewAdapter.notifyDataSetChanged();
    }


}
