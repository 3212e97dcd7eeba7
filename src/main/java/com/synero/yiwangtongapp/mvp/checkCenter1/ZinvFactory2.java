/*
 * Manages a repeatable group of person rows, each with text fields and two photos, shown only when
 * the user answers 有 to a yes/no choice. Every row is a ten-cell ImageData list kept in the
 * inherited mArrayListListImageData, which the adapter displays and the dialogs, popups and image
 * results all write to directly. Tapping a photo cell records its row and column in mPosition and
 * mCol, starts the gallery or camera, and onActivityResult later writes the decoded bitmap into
 * that cell. submit checks that every row is complete, and getData returns null when the answer is
 * 无. updata rebuilds the views around rows the caller has already loaded, instead of resetting
 * them.
 */
package com.synero.yiwangtongapp.mvp.checkCenter1;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.mvp.checkCenter1.adapter.ZiNv2RecyclerviewAdapter;
import com.synero.yiwangtongapp.utils.ToastUtils;
import com.synero.yiwangtongapp.widget.ImageDialog;
import com.synero.yiwangtongapp.widget.PopSelectMenu;
import com.synero.yiwangtongapp.widget.QuickDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.chad.library.adapter.base.listener.OnItemSwipeListener;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class ZinvFactory2 extends BaseFactory{

    /**
     * Holds the chosen answer (有 or 无, or "" before any choice); refreshLX, getData and submit all
     * branch on it.
     */
    String mLX = "";
    /**
     * One-shot flag set by updata so that the next initData call keeps the loaded rows instead of
     * resetting them.
     */
    boolean isUpdata = false;
    /**
     * The first row's cell list; initData fills it and adds it to the shared outer list, and
     * updata points it back at row 0.
     */
    List<ImageData> mArrayListImageData = new ArrayList<>();
    /**
     * Built again on every initView over the shared outer list, so edits to that list show after
     * notifyDataSetChanged.
     */
    ZiNv2RecyclerviewAdapter peiouRecyclerviewAdapter;

    /**
     * Holds whichever popup was shown last; both popup builders overwrite it, and their click
     * handlers dismiss through it.
     */
    PopupWindow popupWindow;
    /**
     * Request codes passed to startActivityForResult and matched again in imageResult to choose
     * between the camera path and the gallery path.
     */
    private static final int RESULT_CAMERA_IMAGE = 1001;

    private static final int RESULT_LOAD_IMAGE = 1002;

    /**
     * Column of the image cell tapped last (2 or 3); addImage writes the returned picture there.
     */
    int mCol;
    /**
     * Row of the cell tapped last; addImage uses it with mCol when the activity result comes back
     * later.
     */
    int mPosition;

    private File mCameraFile;

    /**
     * Uri the camera writes its photo to; the camera branch of imageResult reads the photo back
     * from this same Uri.
     */
    private Uri imageUri;

    View mLayout;
    TextView mTvZn;
    Button mBtAdd;
    RecyclerView mRecyclerView;
    /**
     * Kept so a later initView can detach the old helper before attaching a new one to the same
     * RecyclerView.
     */
    ItemTouchHelper mItemTouchHelper;


    /**
     * initData runs before initView, so the outer list already holds one row when the adapter is
     * built over it.
     */
    public ZinvFactory2(Activity mActivity,int layoutID,int includeID) {
        super(mActivity,layoutID,includeID);

        initData();
        initView();

    }


    /**
     * Resets the rows to a single fresh row, unless updata has just set isUpdata; in that case it
     * only clears the flag and leaves the loaded rows alone.
     */
    void initData(){
        if (isUpdata){
            isUpdata = false;
        }else {
            // The outer list and the inner list are both cleared, and the inner list is re-added,
            // so the result is exactly one row that is the same object as the field.
            mArrayListListImageData.clear();
            mArrayListImageData.clear();
            mArrayListListImageData.add(mArrayListImageData);
            // The loop runs once, so a single row of ten cells is added.
            for (int i = 0;i < 1;i++) {
                // Cell indexes: 0 and 1 feed et_name and et_card, 2 and 3 are the photos behind
                // iv_card_q and iv_card_h, and 4 to 9 feed the remaining dialog fields. Cells 5 to
                // 8 start with the first option of their pick lists.
                ImageData mImageData0 = new ImageData();
                ImageData mImageData1 = new ImageData();
                ImageData mImageData2 = new ImageData();
                ImageData mImageData3 = new ImageData();
                ImageData mImageData4 = new ImageData();
                ImageData mImageData5 = new ImageData();
                mImageData5.setRemark("子女");
                ImageData mImageData6 = new ImageData();
                mImageData6.setRemark("未婚");
                ImageData mImageData7 = new ImageData();
                mImageData7.setRemark("中国");
                ImageData mImageData8 = new ImageData();
                mImageData8.setRemark("本市");
                ImageData mImageData9 = new ImageData();
                mArrayListImageData.add(mImageData0);
                mArrayListImageData.add(mImageData1);
                mArrayListImageData.add(mImageData2);
                mArrayListImageData.add(mImageData3);
                mArrayListImageData.add(mImageData4);
                mArrayListImageData.add(mImageData5);
                mArrayListImageData.add(mImageData6);
                mArrayListImageData.add(mImageData7);
                mArrayListImageData.add(mImageData8);
                mArrayListImageData.add(mImageData9);
            }
        }
    }

    void initView(){
        mRecyclerView = mInclude.findViewById(R.id.recycler_zn);
        mLayout = mInclude.findViewById(R.id.layout_zn);
        mTvZn = mInclude.findViewById(R.id.tv_zn);
        mTvZn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ZNEvent();
            }
        });
        mBtAdd = mInclude.findViewById(R.id.bt_add);
        mBtAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This local list hides the field of the same name, so each added row is a new
                // list appended to the outer list, and mArrayListImageData still points at row 0.
                List<ImageData> mArrayListImageData = new ArrayList<>();
                ImageData mImageData0 = new ImageData();
                ImageData mImageData1 = new ImageData();
                ImageData mImageData2 = new ImageData();
                ImageData mImageData3 = new ImageData();
                ImageData mImageData4 = new ImageData();
                ImageData mImageData5 = new ImageData();
                mImageData5.setRemark("子女");
                ImageData mImageData6 = new ImageData();
                mImageData6.setRemark("未婚");
                ImageData mImageData7 = new ImageData();
                mImageData7.setRemark("中国");
                ImageData mImageData8 = new ImageData();
                mImageData8.setRemark("本市");
                ImageData mImageData9 = new ImageData();
                mArrayListImageData.add(mImageData0);
                mArrayListImageData.add(mImageData1);
                mArrayListImageData.add(mImageData2);
                mArrayListImageData.add(mImageData3);
                mArrayListImageData.add(mImageData4);
                mArrayListImageData.add(mImageData5);
                mArrayListImageData.add(mImageData6);
                mArrayListImageData.add(mImageData7);
                mArrayListImageData.add(mImageData8);
                mArrayListImageData.add(mImageData9);
                // Appending to the shared outer list is enough for the new row to show, because
                // the adapter was built over that list.
                mArrayListListImageData.add(mArrayListImageData);
                peiouRecyclerviewAdapter.notifyDataSetChanged();
            }
        });

        // initView also runs from updata(), so views, the adapter and the touch helper are created
        // again on every call; the previous touch helper is detached first.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);

        // The adapter gets the outer list itself rather than a copy made here, so every later
        // change made through mArrayListListImageData shows after notify.
        peiouRecyclerviewAdapter = new ZiNv2RecyclerviewAdapter(R.layout.item_step_user_info_zinv2,mArrayListListImageData);
        mRecyclerView.setAdapter(peiouRecyclerviewAdapter);
        //创建监听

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


        //配置适配器
        ItemDragAndSwipeCallback itemDragAndSwipeCallback = new ItemDragAndSwipeCallback(peiouRecyclerviewAdapter);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemDragAndSwipeCallback);
        // Detaching the previous helper keeps two touch helpers from handling gestures on the same
        // RecyclerView after initView runs again.
        if (mItemTouchHelper != null) {
            mItemTouchHelper.attachToRecyclerView(null);
        }
        mItemTouchHelper = itemTouchHelper;
        itemTouchHelper.attachToRecyclerView(mRecyclerView);

        //绑定适配器
        peiouRecyclerviewAdapter.bindToRecyclerView(mRecyclerView);
        //加载监听器
        peiouRecyclerviewAdapter.setOnItemSwipeListener(onItemSwipeListener);
        peiouRecyclerviewAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap on a photo first records the target cell. An empty cell, with no bitmap
                // and no url, opens the camera or gallery choice; a filled cell opens the view or
                // delete popup for that cell.
                if (view.getId() == R.id.iv_card_q){
                    mPosition = position;
                    mCol = 2;
                    if (mArrayListListImageData.get(position).get(2).getBitmap() == null
                            &&mArrayListListImageData.get(position).get(2).getUrl() == null){
                        showCameraPopueWindow();
                    }else {
                        showPopueWindow(position,2);
                    }

                }
                if (view.getId() == R.id.iv_card_h){
                    mPosition = position;
                    mCol = 3;
                    if (mArrayListListImageData.get(position).get(3).getBitmap() == null
                            &&mArrayListListImageData.get(position).get(3).getUrl() == null){
                        showCameraPopueWindow();
                    }else {
                        showPopueWindow(position,3);
                    }
                }
                // A tap on any of the eight text views opens one dialog that edits all the text
                // cells of that row.
                if (view.getId() == R.id.tv_name||view.getId() == R.id.tv_card
                        ||view.getId() == R.id.tv_dh||view.getId() == R.id.tv_gx
                        ||view.getId() == R.id.tv_hf||view.getId() == R.id.tv_gj
                        ||view.getId() == R.id.tv_hj||view.getId() == R.id.tv_szd){
                    mPosition = position;
                    createDialog(position);
                }
            }
        });
        // Turns on swiping for the rows through the ItemDragAndSwipeCallback attached above.
        peiouRecyclerviewAdapter.enableSwipeItem();
        // Applies the current answer to the layout. On the first run mLX is still "", so the list
        // stays hidden.
        refreshLX();
    }

    @Override
    public void updata() {
        // initView ends in refreshLX, and for 有 or 无 that calls initData, which sees this flag,
        // clears it and keeps the rows. For any other mLX the flag stays set until a later
        // initData call.
        isUpdata = true;
        // Needs at least one row in the outer list, or get(0) throws IndexOutOfBoundsException.
        mArrayListImageData = mArrayListListImageData.get(0);
        initView();
    }

    /*************************相册**********************/

    /**
     * 显示弹窗
     */
    private void showCameraPopueWindow() {
        //1.初始化一个view,加载布局文件
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_profile_video_share_popupwindow, null);

        //2.尺寸
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);

        //3.显示的view
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);

        //设置pop关闭监听，用于改变背景透明度

        popupWindow.setOnDismissListener(() -> {
            WindowManager.LayoutParams params = getContext().getWindow().getAttributes();
            params.alpha = 1f;
            getContext().getWindow().setAttributes(params);
        });
        WindowManager.LayoutParams params = getContext().getWindow().getAttributes();
        params.alpha = 0.5f;
        getContext().getWindow().setAttributes(params);
        //实现popup的了解响应
        setOnCameraPopupViewClick(view);
    }

    /**
     * 实现popup的了解响应
     */
    private void setOnCameraPopupViewClick(View view) {
        // Each option dismisses the popup after starting its action; a tap on the mask only
        // dismisses it.
        RelativeLayout mask_layout = view.findViewById(R.id.rl_profile_share_mask);
        LinearLayout mllxz = view.findViewById(R.id.mllxz);
        LinearLayout mll_pz = view.findViewById(R.id.mll_pz);
        LinearLayout mll_qx = view.findViewById(R.id.mll_qx);
        //设置遮罩层
        mask_layout.setOnClickListener(v -> popupWindow.dismiss());
        mllxz.setOnClickListener(v -> {
            // The gallery result comes back through onActivityResult with RESULT_LOAD_IMAGE, and
            // imageResult then turns its Uri into a file path.
            Intent intenttPick = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            getContext().startActivityForResult(intenttPick, RESULT_LOAD_IMAGE);
            popupWindow.dismiss();
        });

        mll_pz.setOnClickListener(v -> {
            takeCamera(RESULT_CAMERA_IMAGE);
            popupWindow.dismiss();
        });

        mll_qx.setOnClickListener(v -> popupWindow.dismiss());
    }

    /**
     * Every capture reuses one file in the external cache, so only the newest photo is kept there.
     */
    private void takeCamera(int requestCode){
        File outputImage = new File(getContext().getExternalCacheDir(), "output_image.jpg"); //创建一个file对象，用于存储拍完照之后的照片

        mCameraFile = outputImage;
        try {
            // Removes the previous capture before the camera runs, so the later read gets the new
            // photo, not an old one.
            if (outputImage.exists()){ //如果图片已经存在则删除
                outputImage.delete();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // From Android 7.0 a plain file Uri can't be passed to another app. The FileProvider
        // authority is the package name plus ".fileprovider" and has to match the provider
        // declared for the app.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) { //7.0以上要通过FileProvider将File转化为Uri
            imageUri = FileProvider.getUriForFile(getContext(), getContext().getPackageName()+".fileprovider", outputImage);
        } else { //7.0以下则直接使用Uri的fromFile()方法将File转化为Uri
            imageUri = Uri.fromFile(outputImage);
        }
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE"); //启动相机程序
        // With EXTRA_OUTPUT the camera writes the full image to imageUri, which is why the camera
        // branch of imageResult reads from imageUri and not from the returned Intent.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        getContext().startActivityForResult(intent, requestCode);
    }

    /**
     * Fills the dialog from cells 0, 1 and 4 to 9 of the row. OK saves all eight values only if
     * none is empty, and otherwise shows a toast and leaves the dialog open.
     */
    void createDialog(int position){
        new QuickDialog
                .Builder(getContext(),R.layout.dialog_user_info_edit)
                .setText(R.id.et_name,mArrayListListImageData.get(position).get(0).getRemark())
                .setText(R.id.et_card,mArrayListListImageData.get(position).get(1).getRemark())
                .setText(R.id.et_dh,mArrayListListImageData.get(position).get(4).getRemark())
                .setText(R.id.tv_gx,mArrayListListImageData.get(position).get(5).getRemark())
                .setText(R.id.tv_hf,mArrayListListImageData.get(position).get(6).getRemark())
                .setText(R.id.tv_gj,mArrayListListImageData.get(position).get(7).getRemark())
                .setText(R.id.tv_hj,mArrayListListImageData.get(position).get(8).getRemark())
                .setText(R.id.et_szd,mArrayListListImageData.get(position).get(9).getRemark())
                .setOnClickListener(R.id.bt_ok, new QuickDialog.Builder.onDiaologClickListener() {
                    @Override
                    public void onClick(View v, QuickDialog.Builder builder) {
                        EditText et_name = builder.getView(R.id.et_name);
                        EditText et_card = builder.getView(R.id.et_card);
                        EditText et_dw = builder.getView(R.id.et_dh);
                        TextView tv_gx = builder.getView(R.id.tv_gx);
                        TextView tv_hf = builder.getView(R.id.tv_hf);
                        TextView tv_gj = builder.getView(R.id.tv_gj);
                        TextView tv_hj = builder.getView(R.id.tv_hj);
                        EditText et_szd = builder.getView(R.id.et_szd);
                        String name = et_name.getText().toString();
                        String card = et_card.getText().toString();
                        String dw = et_dw.getText().toString();
                        String gx = tv_gx.getText().toString();
                        String hf = tv_hf.getText().toString();
                        String gj = tv_gj.getText().toString();
                        String hj = tv_hj.getText().toString();
                        String szd = et_szd.getText().toString();
                        // An empty field blocks the save. Cells 5 to 8 start with default text, so
                        // in practice it is mostly cells 0, 1, 4 and 9 that trip this check.
                        if (name.equals("")
                                ||card.equals("")
                                ||dw.equals("")
                                ||gx.equals("")
                                ||hf.equals("")
                                ||gj.equals("")
                                ||hj.equals("")
                                ||szd.equals("")){
                            ToastUtils.toastShort(getContext(),"请填写完整信息");
                        }else {
                            // Writes back to the same cell indexes used to fill the dialog, so the
                            // form and the row stay in step.
                            mArrayListListImageData.get(position).get(0).setRemark(name);
                            mArrayListListImageData.get(position).get(1).setRemark(card);
                            mArrayListListImageData.get(position).get(4).setRemark(dw);
                            mArrayListListImageData.get(position).get(5).setRemark(gx);
                            mArrayListListImageData.get(position).get(6).setRemark(hf);
                            mArrayListListImageData.get(position).get(7).setRemark(gj);
                            mArrayListListImageData.get(position).get(8).setRemark(hj);
                            mArrayListListImageData.get(position).get(9).setRemark(szd);
                            peiouRecyclerviewAdapter.notifyDataSetChanged();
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
                .setOnClickListener(R.id.tv_gx, new QuickDialog.Builder.onDiaologClickListener() {
                    @Override
                    public void onClick(View v, QuickDialog.Builder builder) {
                        // Each pick list fills only the tapped TextView; nothing goes back to the
                        // row until OK is pressed.
                        ArrayList<String> list = new ArrayList<>();
                        list.add("子女");
                        PopSelectMenu menu = new PopSelectMenu(v,getContext(),list);
                        menu.show();
                        menu.setmOnOKClickListener(new PopSelectMenu.OnOKClickListener() {
                            @Override
                            public void onClick(String data, int position) {
                                ((TextView)v).setText(data);
                                menu.dismiss();
                            }
                        });
                    }
                })
                .setOnClickListener(R.id.tv_hf, new QuickDialog.Builder.onDiaologClickListener() {
                    @Override
                    public void onClick(View v, QuickDialog.Builder builder) {
                        ArrayList<String> list = new ArrayList<>();
                        list.add("未婚");
                        PopSelectMenu menu = new PopSelectMenu(v,getContext(),list);
                        menu.show();
                        menu.setmOnOKClickListener(new PopSelectMenu.OnOKClickListener() {
                            @Override
                            public void onClick(String data, int position) {
                                ((TextView)v).setText(data);
                                menu.dismiss();
                            }
                        });
                    }
                })
                .setOnClickListener(R.id.tv_gj, new QuickDialog.Builder.onDiaologClickListener() {
                    @Override
                    public void onClick(View v, QuickDialog.Builder builder) {
                        ArrayList<String> list = new ArrayList<>();
                        list.add("中国");
                        list.add("外国");
                        PopSelectMenu menu = new PopSelectMenu(v,getContext(),list);
                        menu.show();
                        menu.setmOnOKClickListener(new PopSelectMenu.OnOKClickListener() {
                            @Override
                            public void onClick(String data, int position) {
                                ((TextView)v).setText(data);
                                menu.dismiss();
                            }
                        });
                    }
                })
                .setOnClickListener(R.id.tv_hj, new QuickDialog.Builder.onDiaologClickListener() {
                    @Override
                    public void onClick(View v, QuickDialog.Builder builder) {
                        ArrayList<String> list = new ArrayList<>();
                        list.add("本市");
                        list.add("外省");
                        list.add("港澳台");
                        list.add("境外");
                        list.add("外省单位迁入");
                        PopSelectMenu menu = new PopSelectMenu(v,getContext(),list);
                        menu.show();
                        menu.setmOnOKClickListener(new PopSelectMenu.OnOKClickListener() {
                            @Override
                            public void onClick(String data, int position) {
                                ((TextView)v).setText(data);
                                menu.dismiss();
                            }
                        });
                    }
                }).create()
                .show();
    }

    /**
     * Lets the user pick 有 or 无 and stores the pick in mLX.
     */
    void ZNEvent(){
        ArrayList<String> list = new ArrayList<>();
        list.add("有");
        list.add("无");
        PopSelectMenu menu = new PopSelectMenu(mTvZn,getContext(),list);
        menu.show();
        menu.setmOnOKClickListener(new PopSelectMenu.OnOKClickListener() {
            @Override
            public void onClick(String data, int position) {
                String old = mTvZn.getText().toString();
                mTvZn.setText(data);
                mLX = data;
                // refreshLX runs only on a change, because it calls initData, which would wipe the
                // rows; picking the same answer again keeps what was entered.
                if (!old.equals(data)){
                    refreshLX();
                }
                menu.dismiss();
            }
        });
    }

    /**
     * 有 resets to one fresh row (unless updata is in progress) and shows the list. 无 also resets
     * the rows and hides them. Any other value, such as "", only hides the list.
     */
    void refreshLX(){
        if (mLX.equals("有")){
            initData();
            mLayout.setVisibility(View.VISIBLE);
            peiouRecyclerviewAdapter.notifyDataSetChanged();
        }else if (mLX.equals("无")){
            initData();
            mLayout.setVisibility(View.GONE);
        }else {
            mLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Sets the answer without calling refreshLX, so the list's visibility changes only the next
     * time refreshLX runs, for example through updata.
     */
    public void setLX(String lx){
        mLX = lx;
        mTvZn.setText(lx);
    }

    @Override
    public List<List<ImageData>> getData() {
        // With 无 no rows are reported, even if the list still holds some.
        if (mLX.equals("无"))
            return null;
        return super.getData();
    }

    /******************修改*****************/


    /**
     * 显示弹窗
     */
    private void showPopueWindow(int row,int position) {
        //1.初始化一个view,加载布局文件
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_window_img, null);

        //2.尺寸
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);

        //3.显示的view
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);

        //设置pop关闭监听，用于改变背景透明度

        popupWindow.setOnDismissListener(() -> {
            WindowManager.LayoutParams params = getContext().getWindow().getAttributes();
            params.alpha = 1f;
            getContext().getWindow().setAttributes(params);
        });
        WindowManager.LayoutParams params = getContext().getWindow().getAttributes();
        params.alpha = 0.5f;
        getContext().getWindow().setAttributes(params);
        //实现popup的了解响应
        setOnPopupViewClick(view,row,position);
    }

    /**
     * 实现popup的了解响应
     */
    private void setOnPopupViewClick(View view,int row,int position) {
        RelativeLayout mask_layout = view.findViewById(R.id.layout_mask);
        LinearLayout detailLayout = view.findViewById(R.id.layout_detail);
        LinearLayout deleteLayout = view.findViewById(R.id.layout_delete);
        LinearLayout cancelLayout = view.findViewById(R.id.layout_cancel);
        //设置遮罩层
        mask_layout.setOnClickListener(v -> popupWindow.dismiss());
        // The url dialog opens first and then the bitmap dialog, so a cell that has both opens two
        // dialogs.
        detailLayout.setOnClickListener(v -> {
            Bitmap bitmap = mArrayListListImageData.get(row).get(position).getBitmap();
            String url = mArrayListListImageData.get(row).get(position).getUrl();
            if (url != null){
                new ImageDialog.Builder(getContext())
                        .setIcon(url)
                        .create().show();
            }
            if (bitmap != null){
                new ImageDialog.Builder(getContext())
                        .setIcon(bitmap)
                        .create().show();
            }
            popupWindow.dismiss();
        });

        deleteLayout.setOnClickListener(v -> {
            // Collects the cell's uuid in mArrayDeleteUUID before clearing, only when it has one;
            // cells added locally carry none.
            if (mArrayListListImageData.get(row).get(position).getUuid() != null){
                mArrayDeleteUUID.add(mArrayListListImageData.get(row).get(position).getUuid());
            }
            mArrayListListImageData.get(row).get(position).clear();
            peiouRecyclerviewAdapter.notifyDataSetChanged();
            popupWindow.dismiss();
        });

        cancelLayout.setOnClickListener(v -> popupWindow.dismiss());
    }

    @Override
    public boolean submit() {
        if (mTvZn.getText().toString().equals("请选择"))
            return false;
        if (mLX.equals("有")){
            // With 有 selected, at least one row is required.
            if (mArrayListListImageData.size() == 0)
                return false;
            for (int i = 0;i < mArrayListListImageData.size();i++){
                List<ImageData> mArrayListImageData = mArrayListListImageData.get(i);
                // Cells 0 and 1 must be non-null and non-empty, and each photo cell needs a bitmap
                // or a url.
                if (mArrayListImageData.get(0).getRemark() == null ||
                        mArrayListImageData.get(0).getRemark().equals("") ||
                        mArrayListImageData.get(1).getRemark() == null ||
                        mArrayListImageData.get(1).getRemark().equals(""))
                    return false;
                if (mArrayListImageData.get(2).getBitmap() == null &&
                        mArrayListImageData.get(2).getUrl() == null )
                    return false;
                if (mArrayListImageData.get(3).getBitmap() == null &&
                        mArrayListImageData.get(3).getUrl() == null )
                    return false;
                // Cells 4 to 9 are checked only for null, so an empty string passes this check.
                if (mArrayListImageData.get(4).getRemark() == null ||
                        mArrayListImageData.get(5).getRemark() == null ||
                        mArrayListImageData.get(6).getRemark() == null ||
                        mArrayListImageData.get(7).getRemark() == null ||
                        mArrayListImageData.get(8).getRemark() == null ||
                        mArrayListImageData.get(9).getRemark() == null )
                    return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK){
            imageResult(requestCode,data,"");
        }
    }

    void imageResult(int requestCode, Intent data, String RemarkName){
        if (requestCode == RESULT_LOAD_IMAGE && data != null) {
            // API 19 is Android 4.4; from there on a picked image can come back as a document Uri
            // that needs the parsing below.
            if (Build.VERSION.SDK_INT >= 19) { //判断系统版本号是大于4.4还是小于4.4
                handleImageOnKitKat(data, RemarkName);
            } else {
                handleImageBeforeKitKat(data, RemarkName);
            }
        } else if (requestCode == RESULT_CAMERA_IMAGE){
            // The returned Intent isn't used here; this needs the imageUri that takeCamera set
            // earlier. decodeStream returns null if the data can't be decoded, and that null is
            // stored as is.
            try (InputStream inputStream = getContext().getContentResolver().openInputStream(imageUri)) {
                //将拍摄的照片显示出来
                Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                addImage(bitmap,".jpg");
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @TargetApi(19)
    private void handleImageOnKitKat(Intent data, String RemarkName) {
        String imagePath = null;
        Uri imageUri = data.getData();
        if (DocumentsContract.isDocumentUri(getContext(), imageUri)) {
            //  如果是 document 类型的 uri，则通过 document id 处理
            String docId = DocumentsContract.getDocumentId(imageUri);
            if ("com.android.providers.media.documents".equals(imageUri.getAuthority())) {
                // The media document id has the form type:number. For example "image:42" gives
                // "42" and the selection "_id=42".
                String id = docId.split(":")[1]; //解析出数字格式id
                String selection = MediaStore.Images.Media._ID + "=" + id;
                imagePath = getImagePath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection);
            } else if ("com.android.providers.downloads.documents".equals(imageUri.getAuthority())) {
                // Here the document id must be a plain number, because Long.valueOf throws
                // NumberFormatException on anything else; other ids leave imagePath null.
                try {
                    Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(docId));
                    imagePath = getImagePath(contentUri, null);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        } else if ("content".equalsIgnoreCase(imageUri.getScheme())) { //如果是 content 类型的 uri
            // A plain content Uri is queried directly with no selection.
            imagePath = getImagePath(imageUri, null);
        } else if ("file".equalsIgnoreCase(imageUri.getScheme())) { //如果是 file 类型的 Uri,直接获取图片路径
            imagePath = imageUri.getPath();
        }
        displayImage(imagePath, RemarkName);
    }

    @SuppressWarnings("deprecation")
    private void handleImageBeforeKitKat(Intent data, String RemarkName) {
        Uri uri = data.getData();
        String imagePath = getImagePath(uri, null);
        displayImage(imagePath, RemarkName);
    }

    @SuppressLint("Range")
    private String getImagePath(Uri uri, String selection) {
        String path = null;
        //  通过 uri 和 selection 来获取真实的图片路径
        Cursor cursor = getContext().getContentResolver().query(uri, null, selection, null, null);
        // Returns null when the query gives no cursor, an empty one, or one without a DATA column.
        if (cursor != null) {
            int index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
            if (index >= 0 && cursor.moveToFirst()) {
                path = cursor.getString(index);
            }
            cursor.close();
        }
        return path;
    }

    private void displayImage(String imagePath, String RemarkName) {
        // A missing path, or one with no dot to take an extension from, stops with a failure toast
        // and leaves the cell unchanged.
        if (imagePath == null) {
            ToastUtils.toastShort(getContext(), "获取图片失败");
            return;
        } else {
            if (imagePath.lastIndexOf(".") < 0) {
                ToastUtils.toastShort(getContext(), "获取图片失败");
                return;
            }
            Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
            //获取图片对应的后缀名
            String lastName = imagePath.substring(imagePath.lastIndexOf("."), imagePath.length());
            addImage(bitmap,lastName);
        }
    }

    /**
     * Writes to the cell recorded at the last photo tap, so mPosition and mCol must still point at
     * that cell when the result arrives.
     */
    void addImage(Bitmap bitmap,String lastName){
        mArrayListListImageData.get(mPosition).get(mCol).setBitmap(bitmap);
        mArrayListListImageData.get(mPosition).get(mCol).setLastName(lastName);
        peiouRecyclerviewAdapter.notifyDataSetChanged();
    }

}
