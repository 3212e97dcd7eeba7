/*
 * Builds and runs one form section for spouse-related data, whose content depends on a status
 * picked in mTvYwpo from 未婚, 已婚 or 离异. The data lives in the inherited mArrayListListImageData;
 * when initData resets it, one row is left, and that row is the same list object as
 * mArrayListImageData. For 已婚 the row holds ten fixed slots, shown in a vertical list and filled
 * through an edit dialog and through ID card photos that the OCR SDK camera takes and
 * onActivityResult hands to recIDCard. For 离异 the row starts empty and a three-column grid shows
 * images added from the album or the system camera. refreshLX rebuilds the data and switches
 * layouts when the status changes, updata rebinds the views to rows already present, and submit
 * and getData decide what the host receives.
 */
package com.synero.yiwangtongapp.mvp.checkCenter1;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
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
import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.mvp.checkCenter1.adapter.ImgRecyclerviewAdapter;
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
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 配偶信息布局工厂
 */
public class NoShowPeiouFactory extends BaseFactory {
    /**
     * Vertical list shown under 已婚; its adapter is given the whole outer list, so each row of ten
     * slots is one item.
     */
    RecyclerView mRecyclerViewYh;
    /**
     * Three-column grid shown under 离异, bound to mArrayListImageData.
     */
    RecyclerView mRecyclerViewLy;
    /**
     * Containers whose visibility refreshLX switches: mLayoutYh for 已婚, mLayoutLy for 离异, and both
     * hidden for any other status.
     */
    View mLayoutYh,mLayoutLy;
    /**
     * Holds the most recently created popup, either the image action popup or the album/camera
     * popup; the click handlers dismiss whatever this field points to when they run.
     */
    PopupWindow popupWindow;
    /**
     * Shows the chosen status; CQLYEvent compares its old text with the new pick, and submit
     * rejects the section while it still reads "请选择".
     */
    TextView mTvYwpo;
    /**
     * Opens the album/camera popup, whose results addImage appends to mArrayListImageData.
     */
    Button mBtAdd;

    /**
     * Each adapter keeps its own list reference, so after changing a list the matching adapter
     * must be notified, or the view shows stale rows.
     */
    PeiouRecyclerviewAdapter peiouYhRecyclerviewAdapter;
    ImgRecyclerviewAdapter peiouLyRecyclerviewAdapter;
    /**
     * After initData or updata this is the same object as row 0 of mArrayListListImageData, so
     * images added to the grid are also part of the data returned by getData.
     */
    List<ImageData> mArrayListImageData=new ArrayList<>();
    /**
     * Starts empty, which refreshLX treats as none of the three statuses, hiding both layouts.
     */
    String mLX="";

    /**
     * 为true时initData跳过一次数据重置*/
    boolean isUpdata=false;

    /**
     * recIDCard reads this after the camera returns, so it must still name the tapped row when the
     * OCR result arrives.
     */
    int mPosition;//标记点击位置
    //调用照相机返回图片文件
    private File mCameraFile;
    //用于保存拍照图片的uri
    private Uri imageUri;
    //此处选择图片的Activity返回码
    private static final int RESULT_LOAD_IMAGE = 1002;
    //此处拍照的Activity返回码
    private static final int RESULT_CAMERA_IMAGE = 1001;

    /**
     * initData runs before initView so the adapters created there are given the prepared lists;
     * with mLX still empty, the refreshLX at the end of initView hides both layouts.
     */
    public NoShowPeiouFactory(Activity mActivity, int layoutID, int includeID) {
        super(mActivity, layoutID, includeID);
        initData();
        initView();
    }

    /**
     * Resets the data to match mLX unless isUpdata asks it to skip once.
     */
    void initData(){
        // updata sets the flag so that the refreshLX reached through its initView keeps the loaded
        // rows instead of clearing them; the flag is cleared on that first skipped call.
        if(isUpdata){
            isUpdata=false;
            return;
        }
        // Clearing both lists and re-adding the inner one leaves the outer list with exactly one
        // row, which is the grid's own list.
        mArrayListListImageData.clear();
        mArrayListImageData.clear();
        mArrayListListImageData.add(mArrayListImageData);
        // Only 已婚 gets slots; other code reads them by index: 0 et_name and OCR name, 1 et_card
        // and OCR number, 2 front card image, 3 back card image, 4 et_dh, 5 tv_gx, 6 tv_hf, 7
        // tv_gj, 8 tv_hj, 9 et_szd.
        if(mLX.equals("已婚")){
            // The loop body runs once, so the row holds ten slots.
            for (int i = 0; i <1 ; i++) {
                ImageData imageData1 = new ImageData();
                ImageData imageData2 = new ImageData();
                ImageData imageData3 = new ImageData();
                ImageData imageData4 = new ImageData();
                ImageData imageData5 =new ImageData();
                ImageData imageData6 =new ImageData();
                // Slots 5 to 8 start with default picker values that the edit dialog shows and can
                // change.
                imageData6.setRemark("配偶");
                ImageData imageData7 =new ImageData();
                imageData7.setRemark("已婚");
                ImageData imageData8 =new ImageData();
                imageData8.setRemark("中国");
                ImageData imageData9 =new ImageData();
                imageData9.setRemark("本市");
                ImageData imageData10 =new ImageData();
                mArrayListImageData.add(imageData1);
                mArrayListImageData.add(imageData2);
                mArrayListImageData.add(imageData3);
                mArrayListImageData.add(imageData4);
                mArrayListImageData.add(imageData5);
                mArrayListImageData.add(imageData6);
                mArrayListImageData.add(imageData7);
                mArrayListImageData.add(imageData8);
                mArrayListImageData.add(imageData9);
                mArrayListImageData.add(imageData10);
            }
        }
    }

    /**
     * Looks up the views under mInclude, creates new adapters over the current lists and wires
     * every listener; updata calls it again, so each call replaces the previous adapters and
     * listeners.
     */
    void initView(){
        mRecyclerViewYh=mInclude.findViewById(R.id.recycler_yh);
        mRecyclerViewLy=mInclude.findViewById(R.id.recycler_ly);

        mLayoutYh=mInclude.findViewById(R.id.layout_yh);
        mLayoutLy=mInclude.findViewById(R.id.layout_ly);

        mTvYwpo=mInclude.findViewById(R.id.tv_ywpo);
        // Tapping the status text opens the three-choice picker in CQLYEvent.
        mTvYwpo.setOnClickListener(v -> {
            CQLYEvent();
        });

        mBtAdd=mInclude.findViewById(R.id.bt_add);
        // The add button offers album or camera; either result becomes a new grid image.
        mBtAdd.setOnClickListener(v -> {
            showCameraPopueWindow();
        });

        //配偶
        LinearLayoutManager layoutManager=new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerViewYh.setLayoutManager(layoutManager);
        // The list adapter gets the outer list, so it shows one item per row rather than per slot.
        peiouYhRecyclerviewAdapter =new PeiouRecyclerviewAdapter(R.layout.item_step_user_info_no_peiou, mArrayListListImageData);
        mRecyclerViewYh.setAdapter(peiouYhRecyclerviewAdapter);
        OnItemSwipeListener mOnItemSwipeListener = new OnItemSwipeListener() {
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
        // Attaches an ItemTouchHelper to the 已婚 list through the library callback bound to its
        // adapter, and registers the swipe listener on that adapter.
        ItemDragAndSwipeCallback itemDragAndSwipeCallback = new ItemDragAndSwipeCallback(peiouYhRecyclerviewAdapter);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemDragAndSwipeCallback);
        itemTouchHelper.attachToRecyclerView(mRecyclerViewYh);
        peiouYhRecyclerviewAdapter.setOnItemSwipeListener(mOnItemSwipeListener);
        peiouYhRecyclerviewAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // Front card tap: with neither a bitmap nor a url in slot 2 the SDK camera opens
                // for a front capture, otherwise the view/delete popup opens for slot 2 of the
                // tapped row.
                if(view.getId()==R.id.iv_card_q){
                    mPosition=position;
                    if(mArrayListListImageData.get(position).get(2).getBitmap()==null
                            &&mArrayListListImageData.get(position).get(2).getUrl()==null){
                        // The camera writes to the file from FileUtil.getSaveFile,
                        // onActivityResult reads that same path, and request code 102 routes the
                        // result to recognition.
                        Intent intent = new Intent(getContext(), CameraActivity.class);
                        intent.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH,
                                FileUtil.getSaveFile(getContext().getApplication()).getAbsolutePath());
                        intent.putExtra(CameraActivity.KEY_NATIVE_ENABLE,
                                true);
                        intent.putExtra(CameraActivity.KEY_NATIVE_MANUAL,
                                true);
                        intent.putExtra(CameraActivity.KEY_CONTENT_TYPE,
                                CameraActivity.CONTENT_TYPE_ID_CARD_FRONT);
                        getContext().startActivityForResult(intent, 102);
                    }else {
                        showPopueWindow(position,2);
                    }
                }
                // Back card tap does the same for slot 3 with a back-side capture.
                if(view.getId()==R.id.iv_card_h){
                    mPosition=position;
                    if(mArrayListListImageData.get(position).get(3).getBitmap()==null
                            &&mArrayListListImageData.get(position).get(3).getUrl()==null){
                        Intent intent = new Intent(getContext(), CameraActivity.class);
                        intent.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH,
                                FileUtil.getSaveFile(getContext().getApplication()).getAbsolutePath());
                        intent.putExtra(CameraActivity.KEY_NATIVE_ENABLE,
                                true);
                        intent.putExtra(CameraActivity.KEY_NATIVE_MANUAL,
                                true);
                        intent.putExtra(CameraActivity.KEY_CONTENT_TYPE,
                                CameraActivity.CONTENT_TYPE_ID_CARD_BACK);
                        getContext().startActivityForResult(intent, 102);
                    }else {
                        showPopueWindow(position,3);
                    }
                }

                // Any text field of a row opens the edit dialog for that row.
                if(view.getId()==R.id.tv_name||view.getId()==R.id.tv_card||view.getId()==R.id.tv_dh
                        ||view.getId()==R.id.tv_gx||view.getId()==R.id.tv_hf||view.getId()==R.id.tv_gj
                        ||view.getId()==R.id.tv_hj||view.getId()==R.id.tv_szd){
                    mPosition=position;
                    createDialog(position);
                }
            }
        });

        //离异
        GridLayoutManager mLayoutManager =new GridLayoutManager(
                getContext(),3);
        // Images fill the grid three to a line, in list order.
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerViewLy.setLayoutManager(mLayoutManager);
        peiouLyRecyclerviewAdapter =new ImgRecyclerviewAdapter(getContext(),R.layout.item_check_center_img, mArrayListImageData);
        mRecyclerViewLy.setAdapter(peiouLyRecyclerviewAdapter);
        peiouLyRecyclerviewAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Row 0 is passed because the grid's list is row 0 of the outer list; position is
                // the image index inside it.
                showPopueWindow(0,position);
            }
        });

        // Applies the current mLX: for the three known statuses this also resets the data through
        // initData, then shows the matching layout.
        refreshLX();
    }

    @Override
    public void updata(){
        isUpdata=true;
        mArrayListImageData=mArrayListListImageData.get(0);
        initView();
    }

    /**
     * Stores and shows the status but does not call refreshLX, so layouts and data change only on
     * a later refreshLX, for example through updata.
     */
    public void setLX(String lx){
        mLX=lx;
        mTvYwpo.setText(lx);
    }
    public String getLX(){
        return mLX;
    }

    /**
     * Opens an edit dialog filled from slots 0, 1 and 4 to 9 of the given row; the slots change
     * only when bt_ok passes its check.
     */
    void createDialog(int position){
        new QuickDialog.Builder(getContext(),R.layout.dialog_user_info_no_edit)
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
                    public void onClick(View v,QuickDialog.Builder builder) {
                        // The fields are read from the dialog on bt_ok, so values chosen in the
                        // pickers below are picked up here.
                        EditText etName=(EditText) builder.getView(R.id.et_name);
                        EditText etCard=(EditText) builder.getView(R.id.et_card);
                        EditText etDh=(EditText) builder.getView(R.id.et_dh);
                        TextView tvGx=(TextView) builder.getView(R.id.tv_gx);
                        TextView tvHf=(TextView) builder.getView(R.id.tv_hf);
                        TextView tvGj=(TextView) builder.getView(R.id.tv_gj);
                        TextView tvHj=(TextView) builder.getView(R.id.tv_hj);
                        EditText etSzd=(EditText) builder.getView(R.id.et_szd);
                        String remarkDh=etDh.getText().toString();
                        String remarkGx=tvGx.getText().toString();
                        String remarkHf=tvHf.getText().toString();
                        String remarkGj=tvGj.getText().toString();
                        String remarkHj=tvHj.getText().toString();
                        String remarkSzd=etSzd.getText().toString();
                        String name=etName.getText().toString();
                        String card=etCard.getText().toString();
                        // Name and card are required; if either is empty the toast shows and the
                        // dialog stays open with the user's edits, while the other six fields may
                        // be empty.
                        if(name.equals("")||card.equals("")){
                            ToastUtils.toastShort(getContext(),"请填写完整信息");
                        }else {
                            // Writes all eight values back into the same slot indexes they were
                            // read from, then refreshes the list.
                            mArrayListListImageData.get(position).get(0).setRemark(name);
                            mArrayListListImageData.get(position).get(1).setRemark(card);
                            mArrayListListImageData.get(position).get(4).setRemark(remarkDh);
                            mArrayListListImageData.get(position).get(5).setRemark(remarkGx);
                            mArrayListListImageData.get(position).get(6).setRemark(remarkHf);
                            mArrayListListImageData.get(position).get(7).setRemark(remarkGj);
                            mArrayListListImageData.get(position).get(8).setRemark(remarkHj);
                            mArrayListListImageData.get(position).get(9).setRemark(remarkSzd);
                            peiouYhRecyclerviewAdapter.notifyDataSetChanged();
                            builder.getDialog().dismiss();
                        }
                    }
                })
                .setOnClickListener(R.id.bt_cancel, new QuickDialog.Builder.onDiaologClickListener() {
                    @Override
                    public void onClick(View v,QuickDialog.Builder builder) {
                        builder.getDialog().dismiss();
                    }
                })
                .setOnClickListener(R.id.tv_gx, new QuickDialog.Builder.onDiaologClickListener() {
                    @Override
                    public void onClick(View v,QuickDialog.Builder builder) {
                        // Each picker only sets the text of the tapped TextView; the value reaches
                        // the slot when bt_ok copies the dialog fields.
                        ArrayList<String> gx=new ArrayList<>();gx.add("兄妹");gx.add("父母");gx.add("购房人");gx.add("配偶");gx.add("子女");
                        PopSelectMenu menu=new PopSelectMenu(v, getContext(),gx);menu.show();
                        menu.setmOnOKClickListener(new PopSelectMenu.OnOKClickListener() {
                            @Override
                            public void onClick(String data, int position) {
                                ((TextView)v).setText(data); menu.dismiss();
                            }
                        });
                    }
                })
                .setOnClickListener(R.id.tv_hf, new QuickDialog.Builder.onDiaologClickListener() {
                    @Override
                    public void onClick(View v,QuickDialog.Builder builder) {
                        // Same pattern for tv_hf with two choices.
                        ArrayList<String> hf=new ArrayList<>(); hf.add("未婚");hf.add("已婚");
                        PopSelectMenu menu=new PopSelectMenu(v, getContext(),hf);menu.show();
                        menu.setmOnOKClickListener(new PopSelectMenu.OnOKClickListener() {
                            @Override
                            public void onClick(String data, int position) {
                                ((TextView)v).setText(data); menu.dismiss();
                            }
                        });
                    }
                })
                .setOnClickListener(R.id.tv_gj, new QuickDialog.Builder.onDiaologClickListener() {
                    @Override
                    public void onClick(View v,QuickDialog.Builder builder) {
                        // Same pattern for tv_gj.
                        ArrayList<String> gj=new ArrayList<>(); gj.add("中国");gj.add("外国");
                        PopSelectMenu menu=new PopSelectMenu(v, getContext(),gj);menu.show();
                        menu.setmOnOKClickListener(new PopSelectMenu.OnOKClickListener() {
                            @Override
                            public void onClick(String data, int position) {
                                ((TextView)v).setText(data); menu.dismiss();
                            }
                        });
                    }
                })
                .setOnClickListener(R.id.tv_hj, new QuickDialog.Builder.onDiaologClickListener() {
                    @Override
                    public void onClick(View v,QuickDialog.Builder builder) {
                        // Same pattern for tv_hj with five choices.
                        ArrayList<String> gj=new ArrayList<>(); gj.add("本市");gj.add("外省");gj.add("港澳台");
                        gj.add("境外");gj.add("外省单位迁入");
                        PopSelectMenu menu=new PopSelectMenu(v, getContext(),gj);menu.show();
                        menu.setmOnOKClickListener(new PopSelectMenu.OnOKClickListener() {
                            @Override
                            public void onClick(String data, int position) {
                                ((TextView)v).setText(data); menu.dismiss();
                            }
                        });
                    }
                })
                .create().show();
    }

    //点击ywpo选择婚姻状况
    void CQLYEvent(){
        // The order of these three strings is the order shown in the picker; refreshLX and the
        // other checks compare against the same literals.
        ArrayList<String> list=new ArrayList<>();
        list.add("未婚");list.add("已婚");list.add("离异");
        PopSelectMenu menu=new PopSelectMenu(mTvYwpo, getContext(),list);menu.show();
        menu.setmOnOKClickListener(new PopSelectMenu.OnOKClickListener() {
            @Override
            public void onClick(String data, int position) {
                // The old text is read before it is overwritten so the change check below can
                // compare old and new.
                String lx=mTvYwpo.getText().toString();
                mTvYwpo.setText(data);mLX=data;
                // refreshLX clears the row through initData, so re-picking the current status
                // would erase entered data; a switch from 已婚 to 离异, for example, drops the ten
                // slots and starts an empty grid.
                if(!lx.equals(data)){refreshLX();}//相同的选择同一个就不操作
                menu.dismiss();
            }
        });
    }

    /**
     * Each known status rebuilds the row and notifies only the adapter that will be visible; an
     * unknown or empty status hides both layouts and leaves the data untouched.
     */
    void refreshLX(){
        //未婚
        if(mLX.equals("未婚")){
            initData();
            mLayoutYh.setVisibility(View.GONE);
            mLayoutLy.setVisibility(View.GONE);
        }//配偶
        else if(mLX.equals("已婚")){
            initData();
            peiouYhRecyclerviewAdapter.notifyDataSetChanged();
            mLayoutYh.setVisibility(View.VISIBLE);
            mLayoutLy.setVisibility(View.GONE);
        }//离异
        else if(mLX.equals("离异")){
            initData();
            peiouLyRecyclerviewAdapter.notifyDataSetChanged();
            mLayoutYh.setVisibility(View.GONE);
            mLayoutLy.setVisibility(View.VISIBLE);
        }else {
            mLayoutYh.setVisibility(View.GONE);
            mLayoutLy.setVisibility(View.GONE);
        }
    }

    @Override
    public List<List<ImageData>> getData() {
        // 未婚 carries no spouse data, so null is returned instead of the inherited rows.
        if(mLX.equals("未婚")){
            return null;
        }
        return  super.getData();
    }

    /**
     * Opens the view/delete/cancel popup for slot pos of row row, anchored to the bottom of the
     * screen.
     */
    private void showPopueWindow(int row,int pos){
        View popupView = LayoutInflater.from(getContext()).inflate(R.layout.item_window_img, null);
        //2，根据布局的大小创建对应的popupWindow
        popupWindow=new PopupWindow(popupView,ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //3.设置popupWindow的一些细节
        popupWindow.setFocusable(true);//设置可以获取焦点
        popupWindow.setOutsideTouchable(true);//设置点击外部可以消失
        //4.将popupWindow显示出来
        popupWindow.showAtLocation(popupView, Gravity.BOTTOM, 0, 0);

        popupWindow.setOnDismissListener(() -> {
            WindowManager.LayoutParams attributes = getContext().getWindow().getAttributes();
            attributes.alpha = 1f;
            getContext().getWindow().setAttributes(attributes);
        });

        // Dims the Activity window to half opacity while the popup is open; the dismiss listener
        // above restores full opacity on every way of closing.
        WindowManager.LayoutParams attributes = getContext().getWindow().getAttributes();
        attributes.alpha = 0.5f;
        getContext().getWindow().setAttributes(attributes);

        // The row and slot are passed on so the action handlers know which ImageData they act on.
        setOnPopupViewClick(popupView,row,pos);
    }

    private void setOnPopupViewClick(View popupView,int row,int pos){
        RelativeLayout rl=popupView.findViewById(R.id.layout_mask);
        LinearLayout ll1=popupView.findViewById(R.id.layout_detail);//查看
        LinearLayout ll2=popupView.findViewById(R.id.layout_delete);//删除
        LinearLayout ll3=popupView.findViewById(R.id.layout_cancel);//取消
        rl.setOnClickListener(v -> {
            popupWindow.dismiss();
        });

        ll1.setOnClickListener(v -> {
            // A url is shown first and then a bitmap; each non-null one opens its own image
            // dialog.
            Bitmap it= mArrayListListImageData.get(row).get(pos).getBitmap();
            String path= mArrayListListImageData.get(row).get(pos).getUrl();
            if(path!=null){
                new ImageDialog.Builder(getContext())
                        .setIcon(path)
                        .create().show();
            }
            if(it!=null){
                new ImageDialog.Builder(getContext())
                        .setIcon(it)
                        .create().show();
            }
            popupWindow.dismiss();
        });
        ll2.setOnClickListener(v -> {
            // Under 已婚 the slot's uuid, if any, goes to the inherited mArrayDeleteUUID, and the
            // slot is cleared in place rather than removed so slots 0 to 9 keep their indexes.
            if(mLX.equals("已婚")){
                if(mArrayListListImageData.get(row).get(pos).getUuid()!=null)
                    mArrayDeleteUUID.add(mArrayListListImageData.get(row).get(pos).getUuid());
                mArrayListListImageData.get(row).get(pos).clear();
                peiouYhRecyclerviewAdapter.notifyDataSetChanged();
            }
            // Under 离异 the image is removed from the grid list, shifting later images down by one;
            // row is not used here because the grid list is row 0.
            if(mLX.equals("离异")){
                if(mArrayListImageData.get(pos).getUuid()!=null)
                    mArrayDeleteUUID.add(mArrayListImageData.get(pos).getUuid());
                mArrayListImageData.remove(pos);
                peiouLyRecyclerviewAdapter.notifyDataSetChanged();
            }
            popupWindow.dismiss();
        });
        ll3.setOnClickListener(v -> {
            popupWindow.dismiss();
        });
    }


    /**
     * Initialises the OCR SDK access token from the "aip.license" file and, on success, goes on to
     * the native camera license in initLicense; on failure only the stack trace is printed.
     */
    private void initAccessTokenLicenseFile() {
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
     * Sets up the SDK's native camera quality control with the license the OCR instance now holds.
     */
    private void initLicense() {
        CameraNativeHelper.init(getContext(), OCR.getInstance(getContext()).getLicense(),
                (errorCode, e) -> {
                    String msg;
                    // Each listed code gets the message written next to it; any other code is
                    // shown as its number.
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
                    // runOnUiThread makes the toast run on the main thread whichever thread
                    // delivers the error.
                    getContext().runOnUiThread(()-> Toast.makeText(getContext(), "本地质量控制初始化错误，错误原因： " + msg, Toast.LENGTH_SHORT).show());
                });
    }

    /**
     * 身份证OCR
     */
    private void recIDCard(final String idCardSide, String filePath) {
        // Builds the request from the captured file and the side passed in, with direction
        // detection on and image quality set to 40.
        IDCardParams param = new IDCardParams();
        param.setImageFile(new File(filePath));
        // 设置身份证正反面
        param.setIdCardSide(idCardSide);
        // 设置方向检测
        param.setDetectDirection(true);
        // 设置图像压缩质量
        param.setImageQuality(40);

        OCR.getInstance(getContext()).recognizeIDCard(param, new OnResultListener<IDCardResult>() {
            @Override
            public void onResult(IDCardResult result) {
                // Each recognised field defaults to "" when absent; of these only name and
                // cardNumber are written to the row below.
                if (result != null) {
                    String name ="";
                    String sex="";
                    String nation="";
                    String cardNumber="";
                    String address="";
                    String issueAuthority="";
                    String expiryDate="";
                    if (result.getName() != null) {
                          name = result.getName().toString();
                    }
                    if (result.getGender() != null) {
                        sex = result.getGender().toString();
                    }
                    if (result.getEthnic() != null) {
                        nation = result.getEthnic().toString();
                    }
                    if (result.getIdNumber() != null) {
                        cardNumber = result.getIdNumber().toString();
                    }
                    if (result.getAddress() != null) {
                        address = result.getAddress().toString();
                    }
                    if (result.getIssueAuthority() != null) {
                         issueAuthority = result.getIssueAuthority().toString();
                    }
                    if (result.getExpiryDate() != null) {
                         expiryDate = result.getExpiryDate().toString();
                    }

                    // The literals "front" and "back" are compared with the side constants passed
                    // in by onActivityResult.
                    if(idCardSide.equals("front")){
                        mArrayListListImageData.get(mPosition).get(0).setRemark(name);
                        mArrayListListImageData.get(mPosition).get(1).setRemark(cardNumber);
                        //识别成功之后图片设置到用户
                        BitmapDrawable drawable = (BitmapDrawable)BitmapDrawable.createFromPath(filePath);
                        Bitmap bitmap = drawable.getBitmap();
                        mArrayListListImageData.get(mPosition).get(2).setBitmap(bitmap);
                        mArrayListListImageData.get(mPosition).get(2).setLastName(filePath.substring(filePath.lastIndexOf("."),filePath.length()));
                        peiouYhRecyclerviewAdapter.notifyDataSetChanged();
                    }else if(idCardSide.equals("back")){
                        //识别成功之后图片设置到用户
                        BitmapDrawable drawable = (BitmapDrawable)BitmapDrawable.createFromPath(filePath);
                        Bitmap bitmap = drawable.getBitmap();
                        mArrayListListImageData.get(mPosition).get(3).setBitmap(bitmap);
                        mArrayListListImageData.get(mPosition).get(3).setLastName(filePath.substring(filePath.lastIndexOf("."),filePath.length()));
                        peiouYhRecyclerviewAdapter.notifyDataSetChanged();
                    }

                }
            }

            @Override
            public void onError(OCRError error) {
                // Recognition failure leaves the row unchanged; only a toast and a debug log
                // report it.
                Toast.makeText(getContext(), "识别出错,请查看log错误代码", Toast.LENGTH_SHORT).show();
                Log.d("MainActivity", "onError: "+error.getMessage());
            }
        });
    }


    //弹窗调用照相机或相册
    private void showCameraPopueWindow(){
        // Opens the album/camera/cancel popup at the bottom with the same dimming and restoring as
        // showPopueWindow.
        View popupView = LayoutInflater.from(getContext()).inflate(R.layout.item_profile_video_share_popupwindow, null);
        //2，根据布局的大小创建对应的popupWindow
        popupWindow=new PopupWindow(popupView,ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //3.设置popupWindow的一些细节
        popupWindow.setFocusable(true);//设置可以获取焦点
        popupWindow.setOutsideTouchable(true);//设置点击外部可以消失
        //4.将popupWindow显示出来
        popupWindow.showAtLocation(popupView, Gravity.BOTTOM, 0, 0);
        //PopupWindow销毁时恢复背景
        popupWindow.setOnDismissListener(() -> {
            WindowManager.LayoutParams attributes = getContext().getWindow().getAttributes();
            attributes.alpha = 1f;
            getContext().getWindow().setAttributes(attributes);
        });
        //5背景层的设置，让背景变暗 作用更视觉上来区分
        WindowManager.LayoutParams attributes = getContext().getWindow().getAttributes();
        attributes.alpha = 0.5f;
        getContext().getWindow().setAttributes(attributes);
        //对popupwindow元素监听
        setOnCameraPopupViewClick(popupView);
    }

    /**
     * 为popupwindow元素设置监听
     */
    private void setOnCameraPopupViewClick(View popupView){
        //popupWindow控件初始化，添加点击事件
        RelativeLayout rl=popupView.findViewById(R.id.rl_profile_share_mask);
        // Album and camera results both come back through onActivityResult with the request codes
        // defined above and end in addImage.
        LinearLayout ll1=popupView.findViewById(R.id.mllxz);//相册
        LinearLayout ll2=popupView.findViewById(R.id.mll_pz);//拍照
        LinearLayout ll3=popupView.findViewById(R.id.mll_qx);//取消
        //设置点击事件
        ll1.setOnClickListener(v -> {
            //调用系统相册
            Intent intent = new Intent(Intent.ACTION_PICK,MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            // ACTION_PICK on external images returns a content Uri in the result intent, which
            // imageResult resolves to a file path.
            getContext().startActivityForResult(intent,RESULT_LOAD_IMAGE);
            popupWindow.dismiss();
        });
        ll2.setOnClickListener(v -> {
            //调用照相机
            takeCamera(RESULT_CAMERA_IMAGE);
            popupWindow.dismiss();
        });
        ll3.setOnClickListener(v -> {
            popupWindow.dismiss();
        });
        rl.setOnClickListener(v -> {
            popupWindow.dismiss();
        });
    }


    //调用照相机
    private void takeCamera(int types){
        //创建File对象，用于存储拍照后的图片---在应用关联缓存目录下
        mCameraFile = new File(getContext().getExternalCacheDir(), "output_image.jpg");
        // Deleting the previous output_image.jpg first means the file at that path can only hold
        // the new capture.
        try{
            if(mCameraFile.exists()){
                mCameraFile.delete();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
            //如果7.0或以上，需要通过FileProvider获取图片Uri
            imageUri = FileProvider.getUriForFile(getContext(), getContext().getPackageName() + ".fileprovider", mCameraFile);
        }else {
            imageUri = Uri.fromFile(mCameraFile);
        }
        //启动相机程序
        Intent takePhoto = new Intent("android.media.action.IMAGE_CAPTURE");
        // EXTRA_OUTPUT makes the camera app write the full image to imageUri, which imageResult
        // opens for RESULT_CAMERA_IMAGE.
        takePhoto.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        getContext().startActivityForResult(takePhoto,types);
    }

    @Override
    public boolean submit() {
        // No status chosen yet fails the check.
        if(mTvYwpo.getText().toString().equals("请选择")){
            return false;
        }
        // Under 已婚 each row needs a non-empty name in slot 0 and number in slot 1, plus a bitmap
        // or url in both card slots 2 and 3; a row with everything but the back image, for
        // example, fails.
        if(mLX.equals("已婚")){
            for (int i = 0; i <mArrayListListImageData.size(); i++) {
                List<ImageData> imageDatas = mArrayListListImageData.get(i);
                if(imageDatas.get(0).getRemark()==null||imageDatas.get(0).getRemark().equals("")){
                    return false;
                }
                if(imageDatas.get(1).getRemark()==null||imageDatas.get(1).getRemark().equals("")){
                    return false;
                }
                if(imageDatas.get(2).getBitmap()==null&&imageDatas.get(2).getUrl()==null){
                    return false;
                }
                if(imageDatas.get(3).getBitmap()==null&&imageDatas.get(3).getUrl()==null){
                    return false;
                }
            }
        }
        // Under 離异 each row must hold at least one image, so an empty grid fails.
        if(mLX.equals("离异")){
            for (int i = 0; i <mArrayListListImageData.size(); i++) {
                if(mArrayListListImageData.get(i).size()==0){
                    return false;
                }
            }
        }
        // 未婚 and any other status pass once a status is chosen.
        return true;
    }

    @Override
    public void onActivityResult( int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results are ignored for every request code.
        if(resultCode == Activity.RESULT_OK) {
            if (requestCode == 102) {
                if (data != null) {
                    // 获取返回类型
                    String contentType = data.getStringExtra(CameraActivity.KEY_CONTENT_TYPE);
                    // 获取临时存储文件路径
                    String filePath = FileUtil.getSaveFile(getContext().getApplicationContext()).getAbsolutePath();
                    // The content type put in the intent by the tap handler decides the side; a
                    // result without it is dropped.
                    if (!TextUtils.isEmpty(contentType)) {
                        if (CameraActivity.CONTENT_TYPE_ID_CARD_FRONT.equals(contentType)) {
                            recIDCard(IDCardParams.ID_CARD_SIDE_FRONT, filePath);
                        } else if (CameraActivity.CONTENT_TYPE_ID_CARD_BACK.equals(contentType)) {
                            recIDCard(IDCardParams.ID_CARD_SIDE_BACK, filePath);
                        }
                    }
                }
            }else {
                // Any other request code, including the album and camera codes, goes to
                // imageResult with an empty remark.
                imageResult(requestCode,data,"");
            }
        }
    }

    /**
     * Turns an album or camera result into a grid image; other request codes do nothing here.
     */
    void imageResult(int requestCode, Intent data,String remark){
        //选择相册
        if (requestCode == RESULT_LOAD_IMAGE&&data != null) {
            // 判断手机系统版本号
            if (Build.VERSION.SDK_INT >= 19) {
                // 4.4及以上系统使用这个方法处理图片
                handleImageOnKitKat(data, remark);
            } else {
                // 4.4以下系统使用这个方法处理图片
                handleImageBeforeKitKat(data, remark);
            }
        }//选择拍摄
        else if(requestCode == RESULT_CAMERA_IMAGE){
                // The camera result is read through imageUri, and ".jpg" matches the file name
                // chosen in takeCamera.
                try (InputStream in = getContext().getContentResolver().openInputStream(imageUri)) {
                    addImage(BitmapFactory.decodeStream(in),".jpg");
                } catch (IOException e) {
                    e.printStackTrace();
                }
        }
    }

    /**
     * Resolves the picked Uri to a file path across the document, content and file forms before
     * decoding it.
     */
    @TargetApi(19)
    private void handleImageOnKitKat(Intent data, String remark) {
        String imagePath = null;
        Uri uri = data.getData();
        // Document Uris carry an id instead of a path, so the id is looked up in the provider that
        // issued it.
        if (DocumentsContract.isDocumentUri(getContext(), uri)) {
            // 如果是document类型的Uri,则通过document id处理

            String docId = DocumentsContract.getDocumentId(uri);
            // A media document id such as "image:42" gives "42", which becomes the selection
            // "_id=42" on the external images table.
            if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                // 使用":"分割
                String id = docId.split(":")[1];

                String selection = MediaStore.Images.Media._ID + "=" + id;

                imagePath = getImagePath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection);
            } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                // Download document ids starting with "raw:" carry the file path; other ids are
                // parsed as a number, e.g. "15", and appended to the public downloads Uri.
                if (docId.startsWith("raw:")) {
                    imagePath = docId.substring(4);
                } else {
                    try {
                        Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(docId));
                        imagePath = getImagePath(contentUri, null);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
            }
        } else if ("content".equalsIgnoreCase(uri.getScheme())) {
            // 如果是content类型的Uri
            imagePath = getImagePath(uri, null);
        } else if ("file".equalsIgnoreCase(uri.getScheme())) {
            // 如果是file类型的Uri,直接获取图片路径即可
            imagePath = uri.getPath();
        }

        // A Uri matching none of the branches leaves imagePath null, which displayImage reports
        // with a toast.
        displayImage(imagePath, remark); // 根据图片路径显示图片

    }

    /**
     * Before API 19 the picker returns plain content Uris, which are queried directly.
     */
    private void handleImageBeforeKitKat(Intent data, String remark) {
        Uri uri = data.getData();
        String imagePath = getImagePath(uri, null);
        displayImage(imagePath, remark);
    }

    /**
     * Returns the DATA column of the first matching row, or null when the query yields no cursor,
     * no rows or no such column; the cursor is closed in both cases.
     */
    private String getImagePath(Uri uri, String selection) {
        String path = null;
        // 通过Uri和selection来获取真实的图片路径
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
     * Decodes the file at imagePath and adds it to the grid; a null path shows a toast and adds
     * nothing.
     */
    private void displayImage(String imagePath, String remark) {
        if (imagePath != null) {

            Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
            // The extension keeps its dot, e.g. "/sdcard/DCIM/a.png" gives ".png"; no dot gives "".
            int dot = imagePath.lastIndexOf(".");
            addImage(bitmap,dot >= 0 ? imagePath.substring(dot,imagePath.length()) : "");
        } else {
            ToastUtils.toastShort(getContext(), "获取图片失败");
        }
    }

    /**
     * Appends a new ImageData to mArrayListImageData, which is row 0 of the outer data, and
     * refreshes the grid.
     */
    void addImage(Bitmap bitmap,String lastName){
        ImageData imageData=new ImageData();
        imageData.setBitmap(bitmap);
        imageData.setLastName(lastName);
        mArrayListImageData.add(imageData);
        peiouLyRecyclerviewAdapter.notifyDataSetChanged();
    }

}
