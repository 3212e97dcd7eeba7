/*
 * Drives the spouse section of an edit form, switching between three marital states picked from a
 * popup on the status label. Unmarried shows nothing, married edits groups of ten ImageData slots
 * in a vertical list, and divorced edits a flat photo grid whose last entry is an add tile.
 * setData only acts on the status already set, so setLX must run first, and updata rebuilds the
 * adapters so they bind the replaced lists. Card scans return through getIDCardData into the group
 * remembered in mPosition, popup actions arrive in setOnPopupViewClick, and getData and submit
 * read whichever list matches the status.
 */
package com.synero.yiwangtongapp.mvp.checkCenterEdit;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.ocr.sdk.model.IDCardResult;
import com.baidu.ocr.ui.camera.CameraActivity;
import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.mvp.checkCenterEdit.adapter.ImgEditRecyclerviewAdapter;
import com.synero.yiwangtongapp.mvp.checkCenterEdit.adapter.PeiouRecyclerviewAdapter;
import com.synero.yiwangtongapp.utils.ClickUtil;
import com.synero.yiwangtongapp.utils.FileUtil;
import com.synero.yiwangtongapp.utils.TimeUtil;
import com.synero.yiwangtongapp.utils.ToastUtils;
import com.synero.yiwangtongapp.widget.ImageDialog;
import com.synero.yiwangtongapp.widget.PopSelectMenu;
import com.synero.yiwangtongapp.widget.QuickDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

public class NoShowPeiouFactory extends BaseFactory{
        private static final int RESULT_CAMERA_IMAGE = 1001;
        private static final int RESULT_LOAD_IMAGE = 1002;
        Button mBtAdd;
        RecyclerView mRecyclerViewYh,mRecyclerViewLy;
        View mLayoutYh,mLayoutLy;
        TextView mTvYwpo;
        /**
         * Group index of the married row last tapped; the camera result and the edit dialog write
         * into this group, so it is set before either is opened.
         */
        int mPosition;
        /**
         * Flat photo list behind the divorced grid; addImage, getData and submit all treat its
         * last entry as the add tile.
         */
        List<ImageData> mArrayListImageData=new ArrayList<>();
        //离异
        ImgEditRecyclerviewAdapter peiouLyRecyclerviewAdapter;
        //已婚
        PeiouRecyclerviewAdapter peiouYhRecyclerviewAdapter;
        boolean isShowData=true;

    /**
     * Builds the default married group first so initView's adapters have a list to bind, then
     * shows the layouts for the current status, which is still empty here so both are hidden.
     */
    public NoShowPeiouFactory(Activity mActivity, int layoutID, int includeID) {
        super(mActivity, layoutID, includeID);
        isShowData=false;
        initData();
        initView();
    }

    void initData(){
        //沿用旧数据，否则就丢弃
        if(isUpdata){
            // Clearing the flag here makes it single-use: only the next initData call keeps the
            // existing lists, and later calls rebuild them.
            isUpdata =false;
            return;
        }

        // Both lists are emptied so a rebuild never mixes old married groups or divorced photos
        // with the new default group.
        mArrayListListImageData.clear();
        mArrayListImageData.clear();

        // The loop runs exactly once, so a fresh factory starts with a single spouse group.
        for(int i=0;i<1;i++){
            List<ImageData> listDatas=new ArrayList<>();
            mArrayListListImageData.add(listDatas);

            //step4_title_name  step4_title_card  step4_title_photo
            //  step4_title_gx    step4_title_hyzt  step4_title_gj
            //    step4_title_hj
            ImageData step4_title_name=new ImageData();
            ImageData step4_title_card=new ImageData();
            ImageData step4_title_photo1=new ImageData();
            ImageData step4_title_photo2=new ImageData();
            ImageData step4_title_gx=new ImageData();
            // Relation, marital state, nationality and household-register slots get default
            // remarks so the dialog opens with a value already chosen.
            step4_title_gx.setRemark("配偶");
            ImageData step4_title_hyzt=new ImageData();
            step4_title_hyzt.setRemark("已婚");
            ImageData step4_title_gj=new ImageData();
            step4_title_gj.setRemark("中国");
            ImageData step4_title_hj=new ImageData();
            step4_title_hj.setRemark("本市");
            ImageData step4_title_dh=new ImageData();
            ImageData step4_title_szd=new ImageData();

            // The insertion order fixes the slot indices used everywhere else: 0 name, 1 ID
            // number, 2 card front, 3 card back, 4 phone, 5 relation, 6 marital state, 7
            // nationality, 8 household register, 9 location.
            listDatas.add(step4_title_name);
            listDatas.add(step4_title_card);
            listDatas.add(step4_title_photo1);
            listDatas.add(step4_title_photo2);
            // The phone slot is added before the relation slot even though it is declared later,
            // which is why phone sits at index 4 and relation at 5.
            listDatas.add(step4_title_dh);
            listDatas.add(step4_title_gx);
            listDatas.add(step4_title_hyzt);
            listDatas.add(step4_title_gj);
            listDatas.add(step4_title_hj);
            listDatas.add(step4_title_szd);
        }
    }

    /**
     * Looks up the views inside the included layout, builds a fresh adapter for each list, and
     * ends by applying the visibility for the current status; updata calls it again, so every call
     * replaces the adapters and listeners.
     */
    void initView(){
        mRecyclerViewYh=mInclude.findViewById(R.id.recycler_yh);
        mRecyclerViewLy=mInclude.findViewById(R.id.recycler_ly);
        mLayoutYh=mInclude.findViewById(R.id.layout_yh);
        mLayoutLy=mInclude.findViewById(R.id.layout_ly);
        mTvYwpo=mInclude.findViewById(R.id.tv_ywpo);

        // Tapping the status label opens the three-way menu in CQLYEvent.
        mTvYwpo.setOnClickListener(v->CQLYEvent());

        //初始化已婚RecyclerView
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerViewYh.setLayoutManager(linearLayoutManager);

        peiouYhRecyclerviewAdapter=new PeiouRecyclerviewAdapter(R.layout.item_step_user_info_no_card_edit,mArrayListListImageData);
        mRecyclerViewYh.setAdapter(peiouYhRecyclerviewAdapter);

        // Drag and swipe act on the married adapter only; the divorced grid gets no touch helper.
        ItemDragAndSwipeCallback itemDragAndSwipeCallback = new ItemDragAndSwipeCallback(peiouYhRecyclerviewAdapter);
        ItemTouchHelper mItemTouchHelper = new ItemTouchHelper(itemDragAndSwipeCallback);
        mItemTouchHelper.attachToRecyclerView(mRecyclerViewYh);

        peiouYhRecyclerviewAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Rapid repeat taps are dropped so the camera or dialog cannot open twice for one
                // touch.
                if(ClickUtil.isFastClick()){
                    return;
                }

                if(view.getId()==R.id.iv_card_q){
                    // The tapped group is stored before launching the camera, because the scan
                    // result arrives later with no position of its own and getIDCardData reads
                    // mPosition.
                    mPosition=position;
                    // An empty front slot, with no bitmap and no url, launches the OCR camera for
                    // the card front; a filled one opens the view/delete popup for slot 2 instead.
                    if(mArrayListListImageData.get(position).get(2).getBitmap()==null&&mArrayListListImageData.get(position).get(2).getUrl()==null){
                        Intent intent = new Intent(getContext(), CameraActivity.class);
                        intent.putExtra("outputFilePath",
                                FileUtil.getSaveFile(getContext().getApplication()).getAbsolutePath());
                        intent.putExtra("nativeEnable",
                                true);
                        intent.putExtra("nativeEnableManual",
                                true);
                        intent.putExtra("contentType",
                                "IDCardFront");
                        // Both card sides use request code 102; the side is told apart later by
                        // the contentType extra, front here and back below.
                        getContext().startActivityForResult(intent, 102);
                    }else {
                        // The popup receives the group and slot index, which come back as position
                        // and pos in setOnPopupViewClick.
                        showPopueWindow(position,2);
                    }
                }
                // Same flow as the front, but for slot 3 and the card back.
                if(view.getId()==R.id.iv_card_h){
                    mPosition=position;
                    if(mArrayListListImageData.get(position).get(3).getBitmap()==null&&mArrayListListImageData.get(position).get(3).getUrl()==null){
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
                    }else {
                        showPopueWindow(position,3);
                    }
                }
                // Any text field in the row opens one dialog that edits all the text slots of that
                // group together.
                if(view.getId()==R.id.tv_name||view.getId()==R.id.tv_card||view.getId()==R.id.tv_dh
                        ||view.getId()==R.id.tv_gx||view.getId()==R.id.tv_hf||view.getId()==R.id.tv_gj
                        ||view.getId()==R.id.tv_hj||view.getId()==R.id.tv_szd){
                    mPosition=position;
                    createDialog(position);
                }
            }
        });

        //初始化离异RecyclerView
        GridLayoutManager gridLayoutManager=new GridLayoutManager(getContext(),3);
        gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerViewLy.setLayoutManager(gridLayoutManager);
        // The divorced grid shows three photos per row and binds the flat list.
        peiouLyRecyclerviewAdapter=new ImgEditRecyclerviewAdapter(getContext(),R.layout.item_check_center_edit_img,mArrayListImageData);
        mRecyclerViewLy.setAdapter(peiouLyRecyclerviewAdapter);

        peiouLyRecyclerviewAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The null check comes first so entries without a lastName count as photos rather
                // than the add tile.
                if(mArrayListImageData.get(position).getLastName()!=null&&mArrayListImageData.get(position).getLastName().equals("+")){
                    showCameraPopueWindow();
                }else {
                    // Divorced photos live in one flat list, so the group argument is always 0 and
                    // the tapped index is passed as the slot.
                    showPopueWindow(0,position);
                }
            }
        });

        // Visibility follows the status as it stands when the views are rebuilt.
        refreshLX();
    }

    /**
     * Replacing a list field does not reach the adapters, which still hold the previous list
     * objects until updata rebuilds them. With any status other than married or divorced,
     * including the initial empty string, the incoming data is ignored. For divorced, data.get(0)
     * expects at least one group.
     */
    @Override
    public void setData(List<List<ImageData>> data){
        if(mLX.equals("未婚")){
            //未婚不处理
        }else if(mLX.equals("已婚")){
            //已婚数据整体替换，清空离异的数据
            mArrayListListImageData=data;
            mArrayListImageData.clear();

        }else if(mLX.equals("离异")){
            //离异取第一组数据，清空已婚的数据
            mArrayListImageData=data.get(0);
            mArrayListListImageData.clear();
        }
    }

    /**
     * 刷新页面用的
     */
    @Override
    public void updata(){
        // Setting the flag first makes the next initData keep the current data; initView then
        // rebinds new adapters to the lists set by setData.
        isUpdata=true;
        initView();
    }

    String mLX="";
    /**
     * Updates only the stored status and the label; the layout visibility changes later, when
     * refreshLX runs through initView or the status menu.
     */
    public void setLX(String LX){
        mLX=LX;
        mTvYwpo.setText(LX);
    }

    public String getLX(){
        return mLX;
    }

    /**
     * Single-use marker consumed by initData; while it is true, initData returns without touching
     * either list.
     */
    boolean isUpdata=false;

    /**
     * Opens an editor prefilled from group p's text slots, using the same index order as initData.
     * Nothing is saved until OK is pressed; cancel discards the edits.
     */
    void createDialog(int p){
        QuickDialog quickDialog=new QuickDialog.Builder(getContext(), R.layout.dialog_user_info_no_edit)
                .setText(R.id.et_name,mArrayListListImageData.get(p).get(0).getRemark())
                .setText(R.id.et_card,mArrayListListImageData.get(p).get(1).getRemark())
                .setText(R.id.et_dh,mArrayListListImageData.get(p).get(4).getRemark())
                .setText(R.id.tv_gx,mArrayListListImageData.get(p).get(5).getRemark())
                .setText(R.id.tv_hf,mArrayListListImageData.get(p).get(6).getRemark())
                .setText(R.id.tv_gj,mArrayListListImageData.get(p).get(7).getRemark())
                .setText(R.id.tv_hj,mArrayListListImageData.get(p).get(8).getRemark())
                .setText(R.id.et_szd,mArrayListListImageData.get(p).get(9).getRemark())
                .setOnClickListener(R.id.bt_ok, new QuickDialog.Builder.onDiaologClickListener() {
                    @Override
                    public void onClick(View v, QuickDialog.Builder quickDialogBuilder) {
                        EditText name=(EditText)quickDialogBuilder.getView(R.id.et_name);
                        EditText card=(EditText)quickDialogBuilder.getView(R.id.et_card);
                        String dh=((EditText)quickDialogBuilder.getView(R.id.et_dh)).getText().toString();
                        String gx=((TextView)quickDialogBuilder.getView(R.id.tv_gx)).getText().toString();
                        String hf=((TextView)quickDialogBuilder.getView(R.id.tv_hf)).getText().toString();
                        String gj=((TextView)quickDialogBuilder.getView(R.id.tv_gj)).getText().toString();
                        String hj=((TextView)quickDialogBuilder.getView(R.id.tv_hj)).getText().toString();
                        String szd=((EditText)quickDialogBuilder.getView(R.id.et_szd)).getText().toString();

                        String nameText=name.getText().toString();
                        String cardText=card.getText().toString();
                        // Name and ID number are the only required fields; with either empty the
                        // dialog stays open and shows a toast.
                        if(nameText.equals("")||cardText.equals("")){
                            ToastUtils.toastShort(getContext(),"请填写完整信息");
                            return ;
                        }
                        // The edited values go back into the slot they were read from, so the slot
                        // order here must match the one fixed in initData.
                        mArrayListListImageData.get(p).get(0).setRemark(nameText);
                        mArrayListListImageData.get(p).get(1).setRemark(cardText);
                        mArrayListListImageData.get(p).get(4).setRemark(dh);
                        mArrayListListImageData.get(p).get(5).setRemark(gx);
                        mArrayListListImageData.get(p).get(6).setRemark(hf);
                        mArrayListListImageData.get(p).get(7).setRemark(gj);
                        mArrayListListImageData.get(p).get(8).setRemark(hj);
                        mArrayListListImageData.get(p).get(9).setRemark(szd);
                        // The whole married list is refreshed, not just row p, because the adapter
                        // is given no row-level change.
                        peiouYhRecyclerviewAdapter.notifyDataSetChanged();
                        quickDialogBuilder.getDialog().dismiss();
                    }
                }).setOnClickListener(R.id.bt_cancel, new QuickDialog.Builder.onDiaologClickListener() {
                    @Override
                    public void onClick(View v, QuickDialog.Builder quickDialogBuilder) {
                        quickDialogBuilder.getDialog().dismiss();
                    }
                })
                .setOnClickListener(R.id.tv_gx, new QuickDialog.Builder.onDiaologClickListener() {
                    @Override
                    public void onClick(View v, QuickDialog.Builder quickDialogBuilder) {
                        // Picking from this menu only changes the dialog's label text; the value
                        // reaches the data when OK copies it into slot 5.
                        ArrayList<String> arrayList=new ArrayList<>();
                        arrayList.add("兄妹");
                        arrayList.add("父母");
                        arrayList.add("购房人");
                        arrayList.add("配偶");
                        arrayList.add("子女");
                        PopSelectMenu popSelectMenu=new PopSelectMenu(v, getContext(), arrayList);
                        popSelectMenu.show();
                        popSelectMenu.setmOnOKClickListener(new PopSelectMenu.OnOKClickListener() {
                            @Override
                            public void onClick(String data, int position) {
                                ((TextView)v).setText(data);
                                popSelectMenu.dismiss();
                            }
                        });
                    }
                }).setOnClickListener(R.id.tv_hf, new QuickDialog.Builder.onDiaologClickListener() {
                    @Override
                    public void onClick(View v, QuickDialog.Builder quickDialogBuilder) {
                        // Marital-state choices in the dialog are limited to unmarried or married
                        // and are saved into slot 6.
                        ArrayList<String> arrayList=new ArrayList<>();
                        arrayList.add("未婚");
                        arrayList.add("已婚");
                        PopSelectMenu popSelectMenu=new PopSelectMenu(v, getContext(), arrayList);
                        popSelectMenu.show();
                        popSelectMenu.setmOnOKClickListener(new PopSelectMenu.OnOKClickListener() {
                            @Override
                            public void onClick(String data, int position) {
                                ((TextView)v).setText(data);
                                popSelectMenu.dismiss();
                            }
                        });
                    }
                }).setOnClickListener(R.id.tv_gj, new QuickDialog.Builder.onDiaologClickListener() {
                    @Override
                    public void onClick(View v, QuickDialog.Builder quickDialogBuilder) {
                        // Nationality choices, saved into slot 7 on OK.
                        ArrayList<String> arrayList=new ArrayList<>();
                        arrayList.add("中国");
                        arrayList.add("外国");
                        PopSelectMenu popSelectMenu=new PopSelectMenu(v, getContext(), arrayList);
                        popSelectMenu.show();
                        popSelectMenu.setmOnOKClickListener(new PopSelectMenu.OnOKClickListener() {
                            @Override
                            public void onClick(String data, int position) {
                                ((TextView)v).setText(data);
                                popSelectMenu.dismiss();
                            }
                        });
                    }
                }).setOnClickListener(R.id.tv_hj, new QuickDialog.Builder.onDiaologClickListener() {
                    @Override
                    public void onClick(View v, QuickDialog.Builder quickDialogBuilder) {
                        // Household-register choices, saved into slot 8 on OK.
                        ArrayList<String> arrayList=new ArrayList<>();
                        arrayList.add("本市");
                        arrayList.add("外省");
                        arrayList.add("港澳台");
                        arrayList.add("境外");
                        arrayList.add("外省单位迁入");
                        PopSelectMenu popSelectMenu=new PopSelectMenu(v, getContext(), arrayList);
                        popSelectMenu.show();
                        popSelectMenu.setmOnOKClickListener(new PopSelectMenu.OnOKClickListener() {
                            @Override
                            public void onClick(String data, int position) {
                                ((TextView)v).setText(data);
                                popSelectMenu.dismiss();
                            }
                        });
                    }
                }).create();
        quickDialog.show();
    }

    /**
     * Shows the unmarried, married and divorced menu on the status label and switches the section
     * to the chosen status.
     */
    void CQLYEvent(){
        //这个时候判断是否需要刷新
        ArrayList<String> arrayList=new ArrayList<>();
        arrayList.add("未婚");
        arrayList.add("已婚");
        arrayList.add("离异");

        PopSelectMenu popSelectMenu=new PopSelectMenu(mTvYwpo, getContext(), arrayList);
        popSelectMenu.show();
        popSelectMenu.setmOnOKClickListener(new PopSelectMenu.OnOKClickListener() {
            @Override
            public void onClick(String data, int position) {
                // The previous value is read from the label rather than mLX, so a label still
                // showing its placeholder text always counts as a change.
                String lastLX=mTvYwpo.getText().toString();
                mTvYwpo.setText(data);
                mLX=data;
                //判断数据是否相等
                if(!lastLX.equals(data)){
                    // Layouts are re-applied only when the status really changes; the data in both
                    // lists is kept, so switching back shows the earlier entries.
                    refreshLX();
                }
                popSelectMenu.dismiss();
            }
        });
    }

    /**
     * Maps the status to layout visibility: married shows only the list, divorced shows only the
     * grid, and unmarried or any other value hides both.
     */
    void refreshLX(){
        if(mLX.equals("未婚")){
            //隐藏布局
            mLayoutYh.setVisibility(View.GONE);
            mLayoutLy.setVisibility(View.GONE);
        }else if(mLX.equals("已婚")){
            //显示已婚
            mLayoutYh.setVisibility(View.VISIBLE);
            mLayoutLy.setVisibility(View.GONE);
        }else if(mLX.equals("离异")){
            //显示离异
            mLayoutYh.setVisibility(View.GONE);
            mLayoutLy.setVisibility(View.VISIBLE);
        }else{
            //隐藏布局
            mLayoutYh.setVisibility(View.GONE);
            mLayoutLy.setVisibility(View.GONE);
        }
    }

    /**
     * Returns the data for the current status; unmarried gives null, so callers must handle that
     * case.
     */
    @Override
    public List<List<ImageData>> getData() {
        if(mLX.equals("未婚")){
            //未婚没有数据
            return null;
        }else if(mLX.equals("已婚")){
            // Married data is returned by the parent's getData.
            return super.getData();
        }else if(mLX.equals("离异")){
            // For divorced, the nested list is rebuilt as a single group that wraps the flat list,
            // the same shape setData produced.
            mArrayListListImageData.clear();
            mArrayListListImageData.add(mArrayListImageData);

            List<List<ImageData>> mArrayImageDataListAdd=new ArrayList<>();
            // Each group is copied into a new list, so removing the add tile below leaves the
            // displayed grid untouched; the ImageData objects themselves are shared, not copied.
            for(int i=0;i<mArrayListListImageData.size();i++){
                List<ImageData> imageDataList=new ArrayList<>();

                for(int j=0;j<mArrayListListImageData.get(i).size();j++){
                    imageDataList.add(mArrayListListImageData.get(i).get(j));
                }

                mArrayImageDataListAdd.add(imageDataList);
            }
            //去掉最后的添加项
            List<ImageData> imageDataList=mArrayImageDataListAdd.get(0);
            // Drops the last entry, the add tile, from the returned copy. For example the flat
            // list [photo1, photo2, +] returns [[photo1, photo2]]. The flat list is expected to
            // hold at least the add tile.
            imageDataList.remove(imageDataList.size()-1);
            return mArrayImageDataListAdd;
        }
        // Any status other than the three named ones falls back to the parent's data.
        return super.getData();
    }

    /**
     * Wires the view/delete popup. For married rows, position is the group and pos the slot (2 or
     * 3); for divorced photos, position is 0 and pos is the index in the flat list.
     */
    @Override
    public void setOnPopupViewClick(View popupView, int position,int pos) {
        //获取popupView中的控件，设置OnClickListener事件监听；
        RelativeLayout v2=(RelativeLayout)popupView.findViewById(R.id.layout_mask);
        LinearLayout detailLayout=(LinearLayout)popupView.findViewById(R.id.layout_detail);
        LinearLayout deleteLayout=(LinearLayout)popupView.findViewById(R.id.layout_delete);
        LinearLayout cancelLayout=(LinearLayout)popupView.findViewById(R.id.layout_cancel);

        // Tapping the dimmed mask outside the menu closes it, the same as cancel.
        v2.setOnClickListener(v -> popupWindow.dismiss());
        detailLayout.setOnClickListener(v -> {
            //离异的图片在单独的列表里
            ImageData imageData=mLX.equals("离异")?mArrayListImageData.get(pos):mArrayListListImageData.get(position).get(pos);
            // The divorced status reads from the flat list, and every other status reads the
            // married group slot.
            Bitmap bitmap=imageData.getBitmap();
            String link=imageData.getUrl();
            // A url and a bitmap are checked separately, so an entry holding both opens two image
            // dialogs.
            if(link!=null){
                new ImageDialog.Builder(getContext())
                        .setIcon(link)
                        .create().show();
            }

            if (bitmap != null) {
                new ImageDialog.Builder(getContext())
                        .setIcon(bitmap)
                        .create().show();
            }
            popupWindow.dismiss();
        });

        deleteLayout.setOnClickListener(v -> {
            // A married card slot is emptied in place rather than removed, which keeps slots 2 and
            // 3 at fixed indices and lets a later tap start the camera again.
            if(mLX.equals("已婚")){
                //获取当前的照片。将uuid记录下来。以后删除的时候用
                if(mArrayListListImageData.get(position).get(pos).getUuid()!=null){
                    // Entries that carry a uuid are queued in mArrayDeleteUUID before clearing;
                    // entries without one, such as fresh captures, are simply dropped.
                    mArrayDeleteUUID.add(mArrayListListImageData.get(position).get(pos));
                }
                mArrayListListImageData.get(position).get(pos).clear();
                peiouYhRecyclerviewAdapter.notifyDataSetChanged();
            }
            if(mLX.equals("离异")){
                // The divorced photo is queued the same way, then taken out of the list so the
                // later items and the add tile shift down by one.
                if(mArrayListImageData.get(pos).getUuid()!=null){
                    mArrayDeleteUUID.add(mArrayListImageData.get(pos));
                }
                //直接移除第pos项
                mArrayListImageData.remove(pos);

                //刷新离异列表
                peiouLyRecyclerviewAdapter.notifyDataSetChanged();

            }
            // The popup closes after a delete whatever the status, even when neither branch ran.
            popupWindow.dismiss();
        });

        cancelLayout.setOnClickListener(v -> popupWindow.dismiss());
    }

    /**
     * Checks that the section is complete enough to submit, using the list that matches the
     * current status.
     */
    @Override
    public boolean submit() {
        //未选择婚姻状态不能提交
        if(mTvYwpo.getText().toString().equals("请选择")){
            // The label still shows its placeholder text, which means no marital status has been
            // picked yet.
            return false;
        }

        if(mLX.equals("未婚")){
            //未婚不做验证
            return true;
        }else if(mLX.equals("已婚")){
            //已婚：每一组的姓名、身份证号和正反面照片都必须有
            for(int i=0;i<mArrayListListImageData.size();i++){
                // Every married group must have a non-empty name and ID number, and each card side
                // must have a bitmap or a url; the first gap found fails the check.
                List<ImageData> listDatas=mArrayListListImageData.get(i);

                //step4_title_name  step4_title_card  step4_title_photo
                //  step4_title_gx    step4_title_hyzt  step4_title_gj
                //    step4_title_hj

                //这里只要是组装的时候出现了一个为空的就算因子没完成
                if(listDatas.get(0).getRemark()==null||listDatas.get(0).getRemark().equals("")){
                    return false;
                }
                if(listDatas.get(1).getRemark()==null||listDatas.get(1).getRemark().equals("")){
                    return false;
                }
                // A card side counts as present when either a captured bitmap or a stored url is
                // set, so photos loaded from the server pass without being re-taken.
                if(listDatas.get(2).getBitmap()==null&&listDatas.get(2).getUrl()==null){
                    return false;
                }
                if(listDatas.get(3).getBitmap()==null&&listDatas.get(3).getUrl()==null){
                    return false;
                }
            }
        }else if(mLX.equals("离异")){
            //只要照片的数量为1就算不满足要求
            if(mArrayListImageData.size()==1){
                // A size of one means only the add tile is left, so no photo has been added. Any
                // other size passes, for example [photo, +] with size two.
                return false;
            }
        }


        // Unmarried returns early, and any status outside the three names passes without checks.
        return true;
    }

    /**
     * Adds a captured divorced photo to the grid, tagged with its image type in lastName.
     */
    @Override
    public void addImage(Bitmap bitmap,String imageType){
        ImageData imageData=new ImageData();
        imageData.setBitmap(bitmap);
        imageData.setLastName(imageType);

        // Inserting at size minus one keeps the add tile last. For example [a, +] of size 2
        // inserts at index 1, giving [a, new, +]. The list must already hold the add tile.
        mArrayListImageData.add(mArrayListImageData.size()-1,imageData);

        peiouLyRecyclerviewAdapter.notifyDataSetChanged();
    }

    /**
     * Handles an ID card OCR result for the row stored in mPosition. The front side fills the
     * name, ID number and front photo slots. The back side is accepted only when its expiry date
     * is present and not already past, and then fills the back photo slot.
     */
    @Override
    void getIDCardData(String side,String imgPath, IDCardResult result){
        //地址
        String address="";
        //公民身份号码
        String idNum="";
        //姓名
        String name="";
        //性别
        String gender="";
        //民族
        String ethnic="";
        //签发机关
        String issueAuthority="";
        //有效期限
        String signDate="";
        // Each OCR field is converted only when the SDK returned it, so missing fields stay empty
        // strings.
        if (result.getName() != null) {
            name=result.getName().toString();
        }
        if (result.getGender() != null) {
            gender=result.getGender().toString();
        }
        if (result.getEthnic() != null) {
            ethnic=result.getEthnic().toString();
        }
        if (result.getIdNumber() != null) {
            idNum=result.getIdNumber().toString();
        }
        if (result.getAddress() != null) {
            address=result.getAddress().toString();
        }
        if (result.getIssueAuthority() != null) {
            issueAuthority=result.getIssueAuthority().toString();
        }
        //这里判断有效期限
        if (side.equals("back")) {
            // A back scan with no expiry date is treated as a failed scan, and nothing is stored.
            if (result.getExpiryDate() == null) {
                ToastUtils.toastLong(mActivity,"扫描失败");
                return;
            }
            signDate = result.getExpiryDate().toString();
            // The long-term value skips the date check, since it has no date to parse.
            if(!signDate.equals("长期")){
                try {
                    // An expiry before the current time rejects the card; an unparsable date is
                    // reported as a failed scan. In both cases the photo is not stored.
                    boolean result_time=TimeUtil.isBeforeCurrent(signDate);
                    if(result_time){
                        ToastUtils.toastLong(mActivity,"身份证已过期,不可以上传");
                        return;
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                    ToastUtils.toastLong(mActivity,"扫描失败");
                    return;
                }
            }
        }

        //这里首先记得向ListList中放数据
        if(side.equals("front")){
            // The OCR name and number overwrite whatever the row held, and an empty string is
            // written when OCR found nothing.
            mArrayListListImageData.get(mPosition).get(0).setRemark(name);
            mArrayListListImageData.get(mPosition).get(1).setRemark(idNum);

            //向ListList中放数据
            Bitmap bitmap = BitmapFactory.decodeFile(imgPath);
            // The photo is decoded from the file the camera saved at imgPath.
            mArrayListListImageData.get(mPosition).get(2).setBitmap(bitmap);
            // lastName keeps the file extension including the dot, for example /sdcard/pic.jpg
            // gives .jpg; the path is expected to contain a dot.
            mArrayListListImageData.get(mPosition).get(2).setLastName(imgPath.substring(imgPath.lastIndexOf("."),imgPath.length()));

            peiouYhRecyclerviewAdapter.notifyDataSetChanged();
        }else if(side.equals("back")) {
            // The back side writes only the photo into slot 3 and leaves the text slots unchanged.
            Bitmap bitmap = BitmapFactory.decodeFile(imgPath);
            mArrayListListImageData.get(mPosition).get(3).setBitmap(bitmap);
            mArrayListListImageData.get(mPosition).get(3).setLastName(imgPath.substring(imgPath.lastIndexOf("."),imgPath.length()));

            peiouYhRecyclerviewAdapter.notifyDataSetChanged();
        }

    }
}
