/*
 * Manages spouse and partner details inside a host activity. A marital-status picker decides
 * whether a list of ten-slot person rows is shown. Each row is filled from a text dialog or from
 * ID-card OCR results. Tapping an empty card slot launches CameraActivity, and the scan comes back
 * through getIDCardData, which writes into the row remembered in mPosition. The status string mLX
 * is the shared state that the visibility logic, setData, getData, submit and the popup delete
 * action all branch on. Because the adapters keep the list objects they were built with, replacing
 * lists through setData needs updata() afterwards to rebuild the views.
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

public class PeiouFactory extends BaseFactory { 
    /**
     * Row index of the card or text field tapped last. The camera result arrives in getIDCardData
     * without a row index, so this must be set before the camera starts.
     */
    int mPosition;
    /**
     * Renders the rows of mArrayListListImageData, and is shown only when mLX is "已婚".
     */
    PeiouRecyclerviewAdapter peiouYhRecyclerviewAdapter;
    /**
     * Renders the flat image grid over mArrayListImageData, the list that setData fills for "离异"
     * and that addImage inserts into.
     */
    ImgEditRecyclerviewAdapter peiouLyRecyclerviewAdapter;

    View mLayoutYh;
    View mLayoutLy;
    TextView mTvYwpo;
    Button mBtAdd;
    RecyclerView mRecyclerViewYh;
    RecyclerView mRecyclerViewLy;
    /**
     * Flat image list for the grid. addImage inserts before its last element, so it needs at least
     * one element then. The grid treats an item whose lastName is "+" as the add tile.
     */
    List<ImageData> mArrayListImageData = new ArrayList<>();
    /**
     * Written into hint_txt by initView. Only the five-argument constructor sets it; the others
     * leave it as "".
     */
    String mHint = "";
    private TextView hintTxt;
    /**
     * Current marital status string, "" until setLX or the picker assigns it. Unknown values and
     * "" fall into the catch-all branches of refreshLX and getData.
     */
    String mLX = "";  //婚姻判断
    /**
     * When 0, the section picker offers "未婚"; any other value drops that option.
     */
    int mUserState = 0; // 是否为登录账户信息
    /**
     * When true, the next initData call only clears this flag and keeps both lists as they are.
     */
    boolean isUpdata = false;
    boolean isShowData = true;

    /**
     * initView runs after initData so the adapters first render the seeded default row.
     */
    public PeiouFactory(Activity mActivity, int layoutID, int includeID) {
        super(mActivity,layoutID,includeID);
        isShowData = false;
        initData();
        initView();
    }

    /**
     * userState 0 keeps "未婚" in the marital picker; other values remove it.
     */
    public PeiouFactory(Activity mActivity, int layoutID, int includeID, int userState) {
        super(mActivity,layoutID,includeID);
        isShowData = false;
        mUserState = userState;
        initData();
        initView();
    }

    /**
     * hint is shown in hint_txt once initView runs.
     */
    public PeiouFactory(Activity mActivity, int layoutID, int includeID, int userState,String hint) {
        super(mActivity,layoutID,includeID);
        isShowData = false;
        mUserState = userState;
        mHint = hint;
        initData();
        initView();
    }

    /**
     * Clears both lists in place, without reassigning them, then seeds exactly one empty row. The
     * loop bound i < 1 makes it run once.
     */
    void initData(){
        if(isUpdata){
            isUpdata = false;
            return;
        }
        mArrayListListImageData.clear();
        mArrayListImageData.clear();

        for (int i = 0; i < 1; i++) {
            List<ImageData> mImageDatas = new ArrayList<>();
            mArrayListListImageData.add(mImageDatas);
            ImageData mImageData0 = new ImageData();
            ImageData mImageData1 = new ImageData();
            ImageData mImageData2 = new ImageData();
            ImageData mImageData3 = new ImageData();
            ImageData mImageData4 = new ImageData();
            ImageData mImageData5 = new ImageData();
            // Slots 5 to 8 get default remarks ("配偶", "已婚", "中国", "本市"). The edit dialog therefore
            // opens pre-filled, and submit's null checks on these slots pass even before editing.
            mImageData5.setRemark("配偶");
            ImageData mImageData6 = new ImageData();
            mImageData6.setRemark("已婚");
            ImageData mImageData7 = new ImageData();
            mImageData7.setRemark("中国");
            ImageData mImageData8 = new ImageData();
            mImageData8.setRemark("本市");
            ImageData mImageData9 = new ImageData();
            // Insertion order fixes the slot indices used everywhere else: 0 name, 1 ID number, 2
            // card front image, 3 card back image, 4 phone, 5 relationship, 6 marital status, 7
            // nationality, 8 household registration, 9 address.
            mImageDatas.add(mImageData0);
            mImageDatas.add(mImageData1);
            mImageDatas.add(mImageData2);
            mImageDatas.add(mImageData3);
            mImageDatas.add(mImageData4);
            mImageDatas.add(mImageData5);
            mImageDatas.add(mImageData6);
            mImageDatas.add(mImageData7);
            mImageDatas.add(mImageData8);
            mImageDatas.add(mImageData9);
        }
    }

    /**
     * Looks up views inside mInclude and builds both adapters over the list objects the fields
     * reference at this moment. updata calls it again to rebind after setData has swapped those
     * references.
     */
    void initView() {

        mRecyclerViewYh = (RecyclerView) mInclude.findViewById(R.id.recycler_yh);
        mRecyclerViewLy = (RecyclerView) mInclude.findViewById(R.id.recycler_ly);
        mLayoutYh = mInclude.findViewById(R.id.layout_yh);
        mLayoutLy = mInclude.findViewById(R.id.layout_ly);
        hintTxt = (TextView) mInclude.findViewById(R.id.hint_txt);
        hintTxt.setText(mHint);
        mTvYwpo = (TextView) mInclude.findViewById(R.id.tv_ywpo);

        // Tapping the status label opens the section-level marital picker.
        mTvYwpo.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                CQLYEvent();
            }
        });


        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerViewYh.setLayoutManager(layoutManager);
        // The adapter holds this list reference. Reassigning mArrayListListImageData later does
        // not reach it until initView runs again.
        peiouYhRecyclerviewAdapter = new PeiouRecyclerviewAdapter(R.layout.item_step_user_info_card_edit, mArrayListListImageData);
        mRecyclerViewYh.setAdapter(peiouYhRecyclerviewAdapter);

        // Lets the person rows be dragged and swiped through the adapter's drag callback.
        ItemDragAndSwipeCallback itemDragAndSwipeCallback = new ItemDragAndSwipeCallback(peiouYhRecyclerviewAdapter);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemDragAndSwipeCallback);
        itemTouchHelper.attachToRecyclerView(mRecyclerViewYh);

        peiouYhRecyclerviewAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
        @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            // Rapid repeated taps are ignored, so one tap cannot start the camera or dialog twice.
            if(ClickUtil.isFastClick()){
                return;
            }

            if(view.getId() == R.id.iv_card_q){
                // Stored before launching the camera because getIDCardData writes the OCR output
                // into row mPosition.
                mPosition = position;
                //没有图片弹出拍照界面
                if(mArrayListListImageData.get(position).get(2).getBitmap() == null && mArrayListListImageData.get(position).get(2).getUrl() == null){
                    // Extras give CameraActivity an output file and contentType "IDCardFront".
                    // Both card sides use request code 102; the side reaches getIDCardData as
                    // idCardSide.
                    Intent intent = new Intent(getContext(), CameraActivity.class);
                    intent.putExtra("outputFilePath",
                            FileUtil.getSaveFile(getContext().getApplication()).getAbsolutePath());
                    intent.putExtra("nativeEnable",
                            true);
                    intent.putExtra("nativeEnableManual",
                            true);
                    intent.putExtra("contentType",
                            "IDCardFront");
                    getContext().startActivityForResult(intent, 102);
                }else{

                    showPopueWindow(position, 2);
                }

            }
            // Same flow as the front, but it checks slot 3 and asks the camera for "IDCardBack".
            if(view.getId() == R.id.iv_card_h){
                mPosition = position;
                //没有图片弹出拍照界面
                if(mArrayListListImageData.get(position).get(3).getBitmap() == null && mArrayListListImageData.get(position).get(3).getUrl() == null){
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
                }else{
                    showPopueWindow(position, 3);
                }

            }
            // Any of the eight text fields opens the full edit dialog for the whole row, not just
            // the tapped field.
            if(view.getId() == R.id.tv_name || view.getId() == R.id.tv_card || view.getId() == R.id.tv_dh || view.getId() == R.id.tv_gx || view.getId() == R.id.tv_hf || view.getId() == R.id.tv_gj || view.getId() == R.id.tv_hj || view.getId() == R.id.tv_szd){
                mPosition = position;
                createDialog(position);
            }

            }
        });

        // Five images per grid row, laid out vertically.
        GridLayoutManager layoutManager2 = new GridLayoutManager(getContext(),5);
        layoutManager2.setOrientation(GridLayoutManager.VERTICAL);
        mRecyclerViewLy.setLayoutManager(layoutManager2);
        peiouLyRecyclerviewAdapter = new ImgEditRecyclerviewAdapter(getContext(),R.layout.item_check_center_edit_img, mArrayListImageData);
        mRecyclerViewLy.setAdapter(peiouLyRecyclerviewAdapter);

        peiouLyRecyclerviewAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            if(ClickUtil.isFastClick()){
                return;
            }
                // The "+" item opens the capture menu. Any other item opens the popup with row 0
                // and the grid position as pos, which the "离异" delete branch uses as the flat-list
                // index.
                if(mArrayListImageData.get(position).getLastName() != null && mArrayListImageData.get(position).getLastName().equals("+")){
                    showCameraPopueWindow();
                    return;
                }
                showPopueWindow(0, position);
            }
        });
        // Runs last so layout visibility matches mLX after every rebuild.
        refreshLX();

    }

    /**
     * Branches on the current mLX, so setLX must be called first. With "已婚", the rows become data
     * itself (shared, not copied) and the flat list is cleared. With "离异", the flat list becomes
     * data.get(0), so data must be non-empty, and the old rows are cleared. Any other status
     * leaves both lists alone.
     */
    @Override
    public void setData(List<List<ImageData>> data){

        if(mLX.equals("未婚")){

        }else if(mLX.equals("已婚")){
            mArrayListListImageData = data;
            mArrayListImageData.clear();
        }else if(mLX.equals("离异")){
            mArrayListImageData = data.get(0);
            mArrayListListImageData.clear();
        }

    }

    /**
     * Sets isUpdata and rebuilds the views. initView does not call initData, so the flag stays set
     * until the next initData call, which it then skips.
     */
    @Override
    public void updata(){
        isUpdata = true;
        initView();

    }

    /**
     * Changes only mLX and the label text. Visibility is not refreshed here but on the next
     * initView or picker change.
     */
    public void setLX(String lx){
        mLX = lx;
        mTvYwpo.setText(lx);

    }

    public String getLX(){
        return mLX;
    }

    //人员添加或编辑 0为姓名,1为证件号,4为电话,5为关系,6为婚姻状况,7为国家,8为户籍,9为地址
    void createDialog(int pos){
        // Pre-fills the dialog from row pos, using every slot except 2 and 3, which hold images.
        new QuickDialog.Builder(getContext(), R.layout.dialog_user_info_edit)
                .setText(R.id.et_name,mArrayListListImageData.get(pos).get(0).remark)
                .setText(R.id.et_card,mArrayListListImageData.get(pos).get(1).remark)
                .setText(R.id.et_dh,mArrayListListImageData.get(pos).get(4).remark)
                .setText(R.id.tv_gx,mArrayListListImageData.get(pos).get(5).remark)
                .setText(R.id.tv_hf,mArrayListListImageData.get(pos).get(6).remark)
                .setText(R.id.tv_gj,mArrayListListImageData.get(pos).get(7).remark)
                .setText(R.id.tv_hj,mArrayListListImageData.get(pos).get(8).remark)
                .setText(R.id.et_szd,mArrayListListImageData.get(pos).get(9).remark)

                .setOnClickListener(R.id.bt_ok, new QuickDialog.Builder.onDiaologClickListener(){
                    @Override
                    public void onClick(View v, final QuickDialog.Builder builder) {
                        EditText et_name = (EditText) builder.getView(R.id.et_name);
                        EditText et_card = (EditText) builder.getView(R.id.et_card);
                        EditText et_dh = (EditText) builder.getView(R.id.et_dh);
                        TextView tv_gx = (TextView) builder.getView(R.id.tv_gx);
                        TextView tv_hf = (TextView) builder.getView(R.id.tv_hf);
                        TextView tv_gj = (TextView) builder.getView(R.id.tv_gj);
                        TextView tv_hj = (TextView) builder.getView(R.id.tv_hj);
                        EditText et_szd = (EditText) builder.getView(R.id.et_szd);

                        String name = et_name.getText().toString();
                        String card = et_card.getText().toString();
                        String dh = et_dh.getText().toString();
                        String gx = tv_gx.getText().toString();
                        String hf = tv_hf.getText().toString();
                        String gj = tv_gj.getText().toString();
                        String hj = tv_hj.getText().toString();
                        String szd = et_szd.getText().toString();
                        // All eight fields must be non-empty. Otherwise a toast shows, the dialog
                        // stays open and the row is not touched.
                        if(name.equals("") || card.equals("") || dh.equals("") || gx.equals("") || hf.equals("") || gj.equals("") || hj.equals("") || szd.equals("")){
                            ToastUtils.toastShort(getContext(),"请填写完整信息");
                            return;
                        }

                        // Writes back into the same slot indices the dialog was filled from, then
                        // notifies the row adapter.
                        mArrayListListImageData.get(pos).get(0).setRemark(name);
                        mArrayListListImageData.get(pos).get(1).setRemark(card);
                        mArrayListListImageData.get(pos).get(4).setRemark(dh);
                        mArrayListListImageData.get(pos).get(5).setRemark(gx);
                        mArrayListListImageData.get(pos).get(6).setRemark(hf);
                        mArrayListListImageData.get(pos).get(7).setRemark(gj);
                        mArrayListListImageData.get(pos).get(8).setRemark(hj);
                        mArrayListListImageData.get(pos).get(9).setRemark(szd);
                        peiouYhRecyclerviewAdapter.notifyDataSetChanged();
                        builder.getDialog().dismiss();
                    }

                })
                .setOnClickListener(R.id.bt_cancel, new QuickDialog.Builder.onDiaologClickListener(){
                    @Override
                    public void onClick(View v, final QuickDialog.Builder builder) {
                        builder.getDialog().dismiss();
                    }

                })
                .setOnClickListener(R.id.tv_hf, new QuickDialog.Builder.onDiaologClickListener(){
                    @Override
                    public void onClick(final View v, QuickDialog.Builder builder) {
                        // This row-level choice offers only "未婚" and "已婚" and is separate from the
                        // section picker in CQLYEvent.
                        ArrayList<String> data = new ArrayList<>();
                        data.add("未婚");
                        data.add("已婚");
                        // The menu anchors to the tapped view, and its choice is written straight
                        // into that TextView. The row itself changes only when OK is pressed.
                        final PopSelectMenu menu = new PopSelectMenu(v, getContext(),data);
                        menu.show();
                        menu.setmOnOKClickListener(new PopSelectMenu.OnOKClickListener(){
                            @Override
                            public void onClick(String data,int pos) {
                                ((TextView)v).setText(data);
                                menu.dismiss();
                            }
                        });
                    }

                })
                .setOnClickListener(R.id.tv_gj, new QuickDialog.Builder.onDiaologClickListener(){
                    @Override
                    public void onClick(final View v, QuickDialog.Builder builder) {
                        ArrayList<String> data = new ArrayList<>();
                        data.add("中国");
                        data.add("外国");
                        final PopSelectMenu menu = new PopSelectMenu(v, getContext(),data);
                        menu.show();
                        menu.setmOnOKClickListener(new PopSelectMenu.OnOKClickListener(){
                            @Override
                            public void onClick(String data,int pos) {
                                ((TextView)v).setText(data);
                                menu.dismiss();
                            }
                        });
                    }

                })
                .setOnClickListener(R.id.tv_hj, new QuickDialog.Builder.onDiaologClickListener(){
                    @Override
                    public void onClick(final View v, QuickDialog.Builder builder) {
                        // Household registration has five choices, written back into tv_hj the
                        // same way.
                        ArrayList<String> data = new ArrayList<>();
                        data.add("本市");
                        data.add("外省");
                        data.add("港澳台");
                        data.add("境外");
                        data.add("外省单位迁入");
                        final PopSelectMenu menu = new PopSelectMenu(v, getContext(),data);
                        menu.show();
                        menu.setmOnOKClickListener(new PopSelectMenu.OnOKClickListener(){
                            @Override
                            public void onClick(String data,int pos) {
                                ((TextView)v).setText(data);
                                menu.dismiss();
                            }
                        });
                    }

                })
                .create().show();

    }

    //处理婚姻
    void CQLYEvent(){
        // Builds the section status options; "未婚" is included only when mUserState is 0.
        ArrayList<String> data = new ArrayList<>();
        //用户信息不能选未婚
        if(mUserState == 0)
            data.add("未婚");
        data.add("已婚");
        data.add("离异");
        data.add("丧偶");
        final PopSelectMenu menu = new PopSelectMenu(mTvYwpo, getContext(),data);
        menu.show();
        menu.setmOnOKClickListener(new PopSelectMenu.OnOKClickListener(){
            @Override
            public void onClick(String data,int pos) {
                // The previous value is read from the label text. refreshLX runs only when the
                // choice differs, so picking the same status again leaves the layouts as they are.
                String lastLX = mTvYwpo.getText().toString();
                mTvYwpo.setText(data);
                mLX = data;
                if(!lastLX.equals(data)){
                    refreshLX();
                }

                menu.dismiss();

            }
        });

    }

    /**
     * Only "已婚" makes mLayoutYh visible, and every branch hides mLayoutLy. "未婚" is hidden by the
     * first check and again by the final else of the chain.
     */
    void refreshLX(){
        if(mLX.equals("未婚")){
            mLayoutYh.setVisibility(View.GONE);
            mLayoutLy.setVisibility(View.GONE);
        }
        if(mLX.equals("丧偶")){
            mLayoutYh.setVisibility(View.GONE);
            mLayoutLy.setVisibility(View.GONE);
        }else if(mLX.equals("已婚")){
            mLayoutYh.setVisibility(View.VISIBLE);
            mLayoutLy.setVisibility(View.GONE);
        }else if(mLX.equals("离异")){
            mLayoutYh.setVisibility(View.GONE);
            mLayoutLy.setVisibility(View.GONE);
        }else{
            mLayoutYh.setVisibility(View.GONE);
            mLayoutLy.setVisibility(View.GONE);
        }
    }

    /**
     * Returns the base data for "已婚" and for any other status not listed, including the initial
     * "". Returns null for "未婚", "丧偶" and "离异", so callers must handle null.
     */
    @Override
    public List<List<ImageData>> getData(){

        if(mLX.equals("未婚")){
            return null;
        }else if(mLX.equals("丧偶")){
            return null;
        }else if(mLX.equals("已婚")){
            return super.getData();
        }else if(mLX.equals("离异")){
            return null;
        }else{
            return super.getData();
        }
    }

    /**
     * row and pos identify the slot the popup was opened for. Tapping the mask or cancel only
     * dismisses it.
     */
    @Override
    public void setOnPopupViewClick(View view, int row, int pos) {
        RelativeLayout layout_mask = (RelativeLayout) view.findViewById(R.id.layout_mask);
        LinearLayout layout_detail = (LinearLayout) view.findViewById(R.id.layout_detail);
        LinearLayout layout_delete = (LinearLayout) view.findViewById(R.id.layout_delete);
        LinearLayout layout_cancel = (LinearLayout) view.findViewById(R.id.layout_cancel);
        layout_mask.setOnClickListener((View v)->{
            popupWindow.dismiss();
        });
        layout_detail.setOnClickListener((View v)->{
            // A url and a bitmap are each shown when present, so a slot with both opens two
            // dialogs, url first.
            Bitmap bitmap = mArrayListListImageData.get(row).get(pos).getBitmap();
            String path = mArrayListListImageData.get(row).get(pos).getUrl();
            if(path != null){
                new ImageDialog.Builder(getContext())
                        .setIcon(path)
                        .create().show();
            }
            if(bitmap != null){
                new ImageDialog.Builder(getContext())
                        .setIcon(bitmap)
                        .create().show();
            }
            popupWindow.dismiss();
        });
        layout_delete.setOnClickListener((View v)->{
            // A married-row image is queued in mArrayDeleteUUID only when it has both uuid and
            // url. The slot is then emptied rather than removed, so indices 2 and 3 keep their
            // meaning and the next tap offers the camera again.
            if(mLX.equals("已婚")){
                if(mArrayListListImageData.get(row).get(pos).getUuid() != null && mArrayListListImageData.get(row).get(pos).getUrl() != null){
                    mArrayDeleteUUID.add(mArrayListListImageData.get(row).get(pos));
                }
                mArrayListListImageData.get(row).get(pos).setLastName("");
                mArrayListListImageData.get(row).get(pos).setBitmap(null);
                mArrayListListImageData.get(row).get(pos).setUrl(null);
                peiouYhRecyclerviewAdapter.notifyDataSetChanged();
            }
            // A grid image with a uuid is queued, then removed, so later grid items shift down by
            // one.
            if(mLX.equals("离异")){
                if(mArrayListImageData.get(pos).getUuid() != null){
                    mArrayDeleteUUID.add(mArrayListImageData.get(pos));
                }
                mArrayListImageData.remove(pos);
                peiouLyRecyclerviewAdapter.notifyDataSetChanged();
            }
            popupWindow.dismiss();
        });
        layout_cancel.setOnClickListener((View v)->{
            popupWindow.dismiss();
        });
    }

    /**
     * Fails while the label reads "请选择". For "已婚", each row needs a non-empty name and ID number,
     * front and back images (bitmap or url) and non-null slots 4 to 9, where "" still passes. A
     * row with phone "" passes; one with name "" fails. Every other status passes.
     */
    @Override
    public boolean submit() {
        String lx = mTvYwpo.getText().toString();
        if(lx.equals("请选择")){
            return false;
        }
        if(mLX.equals("未婚")){

        }else if(mLX.equals("已婚")){
            for (int i = 0; i < mArrayListListImageData.size(); i++) {
                List<ImageData> list = mArrayListListImageData.get(i);
                if(list.get(0).getRemark() == null || list.get(0).getRemark().equals("") || list.get(1).getRemark() == null || list.get(1).getRemark().equals("")){
                    return false;
                }
                if(list.get(2).getBitmap() == null && list.get(2).getUrl() == null){
                    return false;
                }
                if(list.get(3).getBitmap() == null && list.get(3).getUrl() == null){
                    return false;
                }
                if(list.get(4).getRemark() == null || list.get(5).getRemark() == null || list.get(6).getRemark() == null || list.get(7).getRemark() == null|| list.get(8).getRemark() == null|| list.get(9).getRemark() == null){
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Applies an OCR scan to row mPosition, turning null OCR fields into "". A back-side scan is
     * rejected with a toast, changing nothing, when its expiry date is missing or unparsable. It
     * is also rejected when the date lies before now, unless it reads "长期". After any non-rejected
     * scan, the host activity scrolls to the bottom.
     */
    @Override
    void getIDCardData(String idCardSide, String filePath, IDCardResult result) {
        String name = result.getName() != null ? result.getName().toString() : "";
        String gender = result.getGender() != null ? result.getGender().toString() : "";
        String nation = result.getEthnic() != null ? result.getEthnic().toString() : "";
        String idNumber = result.getIdNumber() != null ? result.getIdNumber().toString() : "";
        String address = result.getAddress() != null ? result.getAddress().toString() : "";
        String issuedBy = result.getIssueAuthority() != null ? result.getIssueAuthority().toString() : "";
        if(idCardSide.equals("back")){
            if(result.getExpiryDate() == null){
                ToastUtils.toastLong(mActivity,"扫描失败");
                return;
            }
            String date = result.getExpiryDate().toString();
            // The "长期" value has no date to compare, so it skips TimeUtil.isBeforeCurrent and is
            // accepted.
            if(!date.equals("长期")){

                try {
                    boolean  isre = TimeUtil.isBeforeCurrent(date);
                    if(isre){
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


        if(idCardSide.equals("front")){

            // A front scan overwrites name, ID number and address with OCR text, replacing
            // anything typed in the dialog, and stores the decoded image in slot 2.
            mArrayListListImageData.get(mPosition).get(0).setRemark(name);
            mArrayListListImageData.get(mPosition).get(1).setRemark(idNumber);
            Bitmap bmp0 = BitmapFactory.decodeFile(filePath);
            mArrayListListImageData.get(mPosition).get(2).setBitmap(bmp0);


            // Takes the extension from the last dot: "/a/card.jpg" gives ".jpg", kept in lastName.
            // A path without a dot makes lastIndexOf return -1, and substring throws.
            String is = filePath.substring(filePath.lastIndexOf("."),filePath.length());
            mArrayListListImageData.get(mPosition).get(2).setLastName(is);
            mArrayListListImageData.get(mPosition).get(9).setRemark(address);

            peiouYhRecyclerviewAdapter.notifyDataSetChanged();



        }else if(idCardSide.equals("back")){

            // A back scan only replaces the slot 3 image and its extension; no text fields change.
            Bitmap bmp0 = BitmapFactory.decodeFile(filePath);
            mArrayListListImageData.get(mPosition).get(3).setBitmap(bmp0);


            String is = filePath.substring(filePath.lastIndexOf("."),filePath.length());
            mArrayListListImageData.get(mPosition).get(3).setLastName(is);
            peiouYhRecyclerviewAdapter.notifyDataSetChanged();
        }
        ((userInfoEditStepActivity)mActivity).scrollToBottom();
    }

    /**
     * Wraps a captured bitmap with its extension and error code 0. It is inserted at size() - 1,
     * just before the last grid item: with 3 items it lands at index 2. On an empty list the index
     * is -1 and add throws.
     */
    @Override
    public void addImage(Bitmap mBimmap, String is) {
        ImageData data = new ImageData();
        data.setBitmap(mBimmap);
        data.setLastName(is);
        data.setError_code(0);
        data.setError_msg(null);
        mArrayListImageData.add(mArrayListImageData.size() - 1, data);
        peiouLyRecyclerviewAdapter.notifyDataSetChanged();
    }
}
