/*
 * Collects a spouse's marital status and, when married, the spouse's ID-card photos and details,
 * as one step of a multi-step qualification form. The status picked from a pop-up menu decides
 * which sections are visible, which certificate number getmlx reports, what getData returns and
 * which checks submit runs. Spouse details live in the base-class list of rows, each row being
 * eleven ImageData slots filled by the edit dialog and by OCR results from the ID-card camera; a
 * second list feeds a five-column image grid. mPosition carries the tapped row from a click to the
 * later camera result, and updata sets a flag so the next initData keeps loaded rows instead of
 * rebuilding them.
 */
package com.synero.yiwangtongapp.mvp.qualification;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.baidu.ocr.sdk.model.IDCardResult;
import com.baidu.ocr.ui.camera.CameraActivity;
import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.base.BaseQualityFragment;
import com.synero.yiwangtongapp.base.BaseView;
import com.synero.yiwangtongapp.mvp.checkCenterEdit.ImageData;
import com.synero.yiwangtongapp.mvp.checkCenterEdit.adapter.ImgEditRecyclerviewAdapter;
import com.synero.yiwangtongapp.mvp.checkCenterEdit.adapter.PeiouRecyclerviewAdapter;
import com.synero.yiwangtongapp.mvp.qualification.constant.PicType;
import com.synero.yiwangtongapp.mvp.qualification.constant.StepNum;
import com.synero.yiwangtongapp.mvp.qualification.view.EditStepView;
import com.synero.yiwangtongapp.properties.Constant;
import com.synero.yiwangtongapp.utils.ClickUtil;
import com.synero.yiwangtongapp.utils.FileUtil;
import com.synero.yiwangtongapp.utils.TimeUtil;
import com.synero.yiwangtongapp.utils.ToastUtils;
import com.synero.yiwangtongapp.widget.ImageDialog;
import com.synero.yiwangtongapp.widget.PopSelectMenu;
import com.synero.yiwangtongapp.widget.QuickDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;

import java.io.File;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

/**
 *身份证   伴偶信息
 */
public class SpouseFragment extends BaseQualityFragment{
    /**
     * Shows the chosen marital status; onInitView reads its text back as the starting status, and
     * CQLYEvent compares against it before each change.
     */
    @BindView(R.id.tv_ywpo)
    TextView tvMaritalStatus;
    /**
     * Visible only while the status is married, and then shows the hint passed in the arguments.
     */
    @BindView(R.id.hint_txt)
    TextView hintTxt;


    /**
     * Lists the spouse rows from the base-class list; it sits inside layoutYh, so hiding that
     * layout hides the list.
     */
    @BindView(R.id.recycler_yh)
    RecyclerView recyclerYh;
    @BindView(R.id.layout_ly)
    LinearLayout layoutLy;
    /**
     * Five-column grid bound to mArrayListImageData; it sits inside layoutLy.
     */
    @BindView(R.id.recycler_ly)
    RecyclerView recyclerLy;
    @BindView(R.id.layout_yh)
    RelativeLayout layoutYh;


    @BindView(R.id.layout_step_peiou)
    LinearLayout layoutStepPeiou;
    //步骤
    @BindView(R.id.step_hsv)
    HorizontalScrollView stepHsv;
    /**
     * Hidden when step is -1; otherwise it gets the step number and count from the arguments.
     */
    @BindView(R.id.step_view)
    EditStepView stepView;
    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;

    private String userType;//角色身份
    /**
     * Real display width in pixels, used to centre the current step in stepHsv.
     */
    private int screenX;
    private Uri imageUri;
    private File mCameraFile;
    /**
     * Row index of the last tapped spouse row, kept because the camera result reaches
     * getIDCardData later and must know which row to fill.
     */
    private int mPosition;



    /**
     * Set from the "hinTxt" argument and shown by refreshLX in the married state.
     */
    private String hint;//提示白字
    private String maritalStatus;//婚姻状况
    private String bizType;
    /**
     * Both adapters are built over the same list objects this class edits, so changing a list and
     * calling notifyDataSetChanged is how the screen is refreshed.
     */
    private PeiouRecyclerviewAdapter peiouYhRecyclerviewAdapter;
    private ImgEditRecyclerviewAdapter peiouLyRecyclerviewAdapter;
    private int step;
    private int stepCount;
    private boolean isShowData = true;
    /**
     * Set by updata so that one following initData call keeps the loaded rows instead of clearing
     * them.
     */
    private boolean isUpdata = false;

    /**
     * Backs the image grid; setOnPopupViewClick and addImage edit it by grid index.
     */
    private List<ImageData> mArrayListImageData = new ArrayList<>();//离异图片集合
    private int maritalState =-1;

    /**
     * Written and read only through setIdcardZuuid and getIdcardZuuid.
     */
    private String idcardzuuid;

    /**
     * Packs the arguments under keys that onCreate reads back; the hint key is spelled "hinTxt" on
     * both sides, so renaming one side alone loses the hint. A step of -1 means no step bar.
     */
    public static SpouseFragment newInstance(String hintTxt,int step,int stepCount,String biz_type,String userType){
        SpouseFragment spouseFragment = new SpouseFragment();
        Bundle bundle = new Bundle();
        bundle.putString("hinTxt", hintTxt);
        bundle.putInt("step",step);
        bundle.putInt("stepCount",stepCount);
        bundle.putString("BIZ_TYPE", biz_type);
        bundle.putString("USER_TYPE", userType);
        spouseFragment.setArguments(bundle);
        return spouseFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the fields keep their defaults: step and stepCount 0, strings null.
        if (getArguments() != null) {
            hint = getArguments().getString("hinTxt");
            step =getArguments().getInt("step");
            stepCount = getArguments().getInt("stepCount");
            bizType = getArguments().getString("BIZ_TYPE");
            userType = getArguments().getString("USER_TYPE");
        }
    }

    public void setIdcardZuuid(String zuuid){
            idcardzuuid = zuuid;
        }
        public String getIdcardZuuid(){
            return idcardzuuid;
        }

    /**
     * Offers the four statuses unmarried, married, divorced and widowed in a menu anchored to
     * tvMaritalStatus.
     */
    void CQLYEvent(){
        ArrayList<String> data = new ArrayList<>();
        data.add("未婚");
        data.add("已婚");
        data.add("离异");
        data.add("丧偶");
        PopSelectMenu popSelectMenu = new PopSelectMenu(tvMaritalStatus,getActivity1(),data);
        popSelectMenu.setSelsect();

        popSelectMenu.show();

        popSelectMenu.setmOnOKClickListener(new PopSelectMenu.OnOKClickListener() {
            @Override
            public void onClick(String data, int position) {
                // Takes the old text before overwriting it, so refreshLX runs only on a real
                // change; picking the current value just closes the menu.
                String  mlxzhuangkuang = tvMaritalStatus.getText().toString();
                tvMaritalStatus.setText(data);
                maritalStatus = data;
                if (!mlxzhuangkuang.equals(data)){
                    refreshLX();
                }
                popSelectMenu.dismiss();
            }
        });
    }


     /**
      * Only married shows the spouse section and the hint; unmarried, divorced, widowed and any
      * other text hide the spouse section, the grid section and the hint.
      */
     void refreshLX(){
        if (maritalStatus.equals("未婚")){
            layoutYh.setVisibility(View.GONE);
            layoutLy.setVisibility(View.GONE);
            hintTxt.setVisibility(View.GONE);
        }else if (maritalStatus.equals("已婚") ) {
            layoutYh.setVisibility(View.VISIBLE);
            layoutLy.setVisibility(View.GONE);
            hintTxt.setVisibility(View.VISIBLE);
            hintTxt.setText(hint);
        }else if (maritalStatus.equals("离异")){
            layoutYh.setVisibility(View.GONE);
            layoutLy.setVisibility(View.GONE);
            hintTxt.setVisibility(View.GONE);
        }else {
            layoutYh.setVisibility(View.GONE);
            layoutLy.setVisibility(View.GONE);
            hintTxt.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        // Runs once the views are bound; initData fills the rows before initView hands the same
        // list objects to the adapters.
        isShowData =false;
        maritalStatus = tvMaritalStatus.getText().toString();
        initStep();
        initData();
        initView();
            // With no step bar shown, a local broadcast with a fixed action is sent so listeners
            // in the host can react.
            if (step == -1) {
                LocalBroadcastManager.getInstance(getActivity1()).sendBroadcast(new Intent("com.synero.yiwangtongapp.mvp.ZIZHI"));
            }
    }

    private void initStep() {
        if (step == -1){
            stepView.setVisibility(View.GONE);
        }else {
            stepView.setVisibility(View.VISIBLE);
            stepView.setStep(step);
            stepView.setStepCount(stepCount);
            // getRealSize gives the full display width, system bars included.
            Point point = new Point();
            getActivity1().getWindowManager().getDefaultDisplay().getRealSize(point);
            screenX = point.x;
            // Posted so the scroll runs after layout, when the step width is known. Example: step
            // 3, step width 200, screenX 1080 gives 600 - 540 + 10 = 70; a negative result such as
            // step 1 (200 - 540 + 10 = -330) is clamped to 0 by HorizontalScrollView.
            stepHsv.post(new Runnable() {
                @Override
                public void run() {
                    stepHsv.scrollTo(step * stepView.getStepWidth() - screenX/2 + 10, 0);
                }
            });
        }
        // The hint starts hidden; refreshLX shows it again for the married status.
        hintTxt.setVisibility(View.GONE);

    }
    private void initData() {
        // After updata the loaded rows are kept once and the flag is cleared, so a later call
        // rebuilds as usual.
        if (isUpdata){
            isUpdata = false;
        }else {
            // Both lists are emptied before one fresh spouse row is built.
            mArrayListListImageData.clear();
            mArrayListImageData.clear();
            // Builds exactly one row; the local list shadows the field of the same name, so the
            // slots go into the new row, not into the grid list.
            for (int i = 0; i < 1; i++) {
                List<ImageData> mArrayListImageData = new ArrayList<>();
                mArrayListListImageData.add(mArrayListImageData);
                ImageData imageName = new ImageData();
                ImageData mImageDataCard = new ImageData();
                ImageData imageQ = new ImageData();//身份证前
                ImageData imageH = new ImageData();//身份证后
                ImageData mImageDataDh = new ImageData();
                ImageData mImageDataGx = new ImageData();
                // Slot 5 is preset to spouse and slot 7 to China, so the edit dialog opens with
                // them filled.
                mImageDataGx.setRemark("配偶");//家庭关系
                ImageData mImageDataHf = new ImageData();
                ImageData mImageDataGj = new ImageData();
                mImageDataGj.setRemark("中国");//国籍
                ImageData mImageDataHj = new ImageData();
                ImageData mImageSZD = new ImageData();
                ImageData mImagestate = new ImageData();
                // Slot order is the index used everywhere: 0 name, 1 ID number, 2 front photo, 3
                // back photo, 4 phone, 5 family relation, 6 value from the tv_hf selector, 7
                // nationality, 8 household registration, 9 registration address, 10 status remark.
                // Reordering means updating createDialog, submit, getIDCardData,
                // setOnPopupViewClick and updata together.
                mArrayListImageData.add(imageName);
                mArrayListImageData.add(mImageDataCard);
                mArrayListImageData.add(imageQ);
                mArrayListImageData.add(imageH);
                mArrayListImageData.add(mImageDataDh);
                mArrayListImageData.add(mImageDataGx);
                mArrayListImageData.add(mImageDataHf);
                mArrayListImageData.add(mImageDataGj);
                mArrayListImageData.add(mImageDataHj);
                mArrayListImageData.add(mImageSZD);
                mArrayListImageData.add(mImagestate);
            }

        }

    }

    private void initView() {
        tvMaritalStatus.setOnClickListener(v -> CQLYEvent());
        LinearLayoutManager linearLayoutManagerYh = new LinearLayoutManager(getContext());
        linearLayoutManagerYh.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerYh.setLayoutManager(linearLayoutManagerYh);
        peiouYhRecyclerviewAdapter = new PeiouRecyclerviewAdapter(R.layout.item_step_user_info_cardsp_edit, mArrayListListImageData);
        recyclerYh.setAdapter(peiouYhRecyclerviewAdapter);
        // Lets spouse rows be dragged and swiped through the adapter's own callback.
        ItemDragAndSwipeCallback mItemDragAndSwipeCallback = new ItemDragAndSwipeCallback(peiouYhRecyclerviewAdapter);
        ItemTouchHelper mItemTouchHelper = new ItemTouchHelper(mItemDragAndSwipeCallback);
        mItemTouchHelper.attachToRecyclerView(recyclerYh);
        peiouYhRecyclerviewAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Taps that come too fast after the previous one are dropped, so one tap cannot
                // open the camera or a dialog twice.
                if (ClickUtil.isFastClick()) return;
                if (view.getId() == R.id.iv_card_q) {//身份证前
                    mPosition = position;
                    // A front slot with neither a bitmap nor a url counts as empty and opens the
                    // OCR camera; a filled slot opens the view/delete pop-up for slot 2.
                    if (mArrayListListImageData.get(position).get(2).getBitmap() == null && mArrayListListImageData.get(position).get(2).getUrl() == null) {
                        // 自定义相机
                        Intent intent = new Intent(getContext(), CameraActivity.class);
                        // The camera writes to the file from FileUtil.getSaveFile; both sides use
                        // request code 102, and only the contentType extra tells front from back.
                        intent.putExtra("outputFilePath", FileUtil.getSaveFile(getActivity1().getApplication()).getAbsolutePath());
                        intent.putExtra("nativeEnable", true);
                        intent.putExtra("nativeEnableManual", true);
                        intent.putExtra("contentType", "IDCardFront");
                        startActivityForResult(intent, 102);
                    } else {
                        showPopueWindow(position, 2);
                    }
                }
                if (view.getId() == R.id.iv_card_h) {//身份证后
                    mPosition = position;
                    // Same rule for the back side, with slot 3.
                    if (mArrayListListImageData.get(position).get(3).getBitmap() == null && mArrayListListImageData.get(position).get(3).getUrl() == null) {
                        // 自定义相机
                        Intent intent = new Intent(getContext(), CameraActivity.class);
                        intent.putExtra("outputFilePath", FileUtil.getSaveFile(getActivity1().getApplication()).getAbsolutePath());
                        intent.putExtra("nativeEnable", true);
                        intent.putExtra("nativeEnableManual", true);
                        intent.putExtra("contentType", "IDCardBack");
                        startActivityForResult(intent, 102);
                    } else {
                        showPopueWindow(position, 3);
                    }

                }
                // A tap on any text field of a row opens the edit dialog for that row.
                if (view.getId() == R.id.tv_name || view.getId() == R.id.tv_card || view.getId() == R.id.tv_dh || view.getId() == R.id.tv_gx || view.getId() == R.id.tv_hf
                        || view.getId() == R.id.tv_gj || view.getId() == R.id.tv_hj || view.getId() == R.id.tv_szd) {
                    mPosition = position;
                    createDialog(position);

                }
            }
        });
        // Five columns per row, scrolling vertically.
        GridLayoutManager linearLayoutManagerLy = new GridLayoutManager(getContext(),5);
        linearLayoutManagerLy.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerLy.setLayoutManager(linearLayoutManagerLy);
        peiouLyRecyclerviewAdapter = new ImgEditRecyclerviewAdapter(getContext(), R.layout.item_check_center_edit_img, mArrayListImageData);

        recyclerLy.setAdapter(peiouLyRecyclerviewAdapter);
        peiouLyRecyclerviewAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (ClickUtil.isFastClick()) return;
                // An entry whose lastName is "+" acts as the add button and opens the camera
                // picker; any other entry opens the pop-up with row 0 and the grid index as the
                // second position, which the divorced branch of setOnPopupViewClick reads as an
                // index into mArrayListImageData.
                if (mArrayListImageData.get(position).getLastName() != null && mArrayListImageData.get(position).getLastName().equals("+")) {
                    showCameraPopueWindow(PicType.NORMAL_PIC);
                } else {
                    showPopueWindow(0, position);
                }

            }
        });

    }

    @Override
    public void updata() {
        // Called once data has been loaded into the rows; the flag makes the next initData keep
        // them.
        isUpdata =true;
        // The status is restored from the remark of slot 10 in the first row; if that remark is
        // null, the current text stays.
        if (mArrayListListImageData.get(0).get(10).getRemark() != null) {
            maritalStatus = mArrayListListImageData.get(0).get(10).getRemark();
            tvMaritalStatus.setText(maritalStatus);
        }
        refreshLX();
        // Builds new adapters so the lists show the loaded rows.
        initView();
    }

    // 自定义弹窗
    private void createDialog(int position) {
        // Opens the edit dialog filled from the row's text slots; the photo slots 2 and 3 and slot
        // 10 are not shown.
        new QuickDialog.Builder(getContext(), R.layout.dialog_user_info_spouse_edit)
                .setText(R.id.et_name, mArrayListListImageData.get(position).get(0).getRemark())
                .setText(R.id.et_card, mArrayListListImageData.get(position).get(1).getRemark())
                .setText(R.id.et_dh, mArrayListListImageData.get(position).get(4).getRemark())
                .setText(R.id.tv_gx, mArrayListListImageData.get(position).get(5).getRemark())
                .setText(R.id.tv_hf, mArrayListListImageData.get(position).get(6).getRemark())
                .setText(R.id.tv_gj, mArrayListListImageData.get(position).get(7).getRemark())
                .setText(R.id.tv_hj, mArrayListListImageData.get(position).get(8).getRemark())
                .setText(R.id.et_szd, mArrayListListImageData.get(position).get(9).getRemark())
                .setOnClickListener(R.id.bt_ok, new QuickDialog.Builder.onDiaologClickListener() {
                    @Override
                    public void onClick(View v, QuickDialog.Builder builder) {
                        // All fields are read on confirm and then checked in a fixed order.
                        EditText etName = (EditText) builder.getView(R.id.et_name);
                        EditText etCard = (EditText) builder.getView(R.id.et_card);
                        String etDh = ((EditText) builder.getView(R.id.et_dh)).getText().toString();
                        String tvGx = ((TextView) builder.getView(R.id.tv_gx)).getText().toString();
                        String tvHf = ((TextView) builder.getView(R.id.tv_hf)).getText().toString();
                        String tvGj = ((TextView) builder.getView(R.id.tv_gj)).getText().toString();
                        String tvHj = ((TextView) builder.getView(R.id.tv_hj)).getText().toString();
                        String etSzd = ((EditText) builder.getView(R.id.et_szd)).getText().toString();
                        String name = etName.getText().toString();
                        String card = etCard.getText().toString();

                        // The first failed check shows its toast and leaves the dialog open. The
                        // slot 6 value is not required. The phone length check comes last:
                        // "1234567" (7 chars) is rejected even when every other field is filled,
                        // while an empty phone is caught earlier with a different message.
                        if (name.isEmpty()) {
                            ToastUtils.toastShort(getActivity1(), "请填写姓名");
                        } else if (card.isEmpty()) {
                            ToastUtils.toastShort(getActivity1(), "请填写身份证号");
                        } else if (etDh.isEmpty()) {
                            ToastUtils.toastShort(getActivity1(), "请填写电话");
                        } else if (tvGx.isEmpty()) {
                            ToastUtils.toastShort(getActivity1(), "请填写家庭关系");
                        } else if (tvGj.isEmpty()) {
                            ToastUtils.toastShort(getActivity1(), "请选择国籍");
                        } else if (tvHj.isEmpty()) {
                            ToastUtils.toastShort(getActivity1(), "请选择户籍");
                        } else if (etSzd.isEmpty()) {
                            ToastUtils.toastShort(getActivity1(), "请填写户籍所在地");
                        } else if (etDh.length() < 8) {
                            ToastUtils.toastShort(getActivity1(), "请填写正确的电话号码");
                        } else {
                            // Only after every check passes are the values written back to the
                            // row's slots, the list refreshed and the dialog closed.
                            mArrayListListImageData.get(position).get(0).setRemark(name);
                            mArrayListListImageData.get(position).get(1).setRemark(card);
                            mArrayListListImageData.get(position).get(4).setRemark(etDh);
                            mArrayListListImageData.get(position).get(5).setRemark(tvGx);
                            mArrayListListImageData.get(position).get(6).setRemark(tvHf);
                            mArrayListListImageData.get(position).get(7).setRemark(tvGj);
                            mArrayListListImageData.get(position).get(8).setRemark(tvHj);
                            mArrayListListImageData.get(position).get(9).setRemark(etSzd);
                            peiouYhRecyclerviewAdapter.notifyDataSetChanged();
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
                .setOnClickListener(R.id.tv_hf, new QuickDialog.Builder.onDiaologClickListener() {
                    @Override
                    public void onClick(View v, QuickDialog.Builder builder) {
                        // The tv_hf selector offers only unmarried and married, and writes the
                        // choice straight into the tapped view.
                        ArrayList<String> data = new ArrayList<>();
                        data.add("未婚");
                        data.add("已婚");
                        PopSelectMenu popSelectMenu = new PopSelectMenu(v, getActivity1(),data);
                        popSelectMenu.show();
                        popSelectMenu.setmOnOKClickListener(new PopSelectMenu.OnOKClickListener() {
                            @Override
                            public void onClick(String data, int position) {
                                ((TextView) v).setText(data);
                                popSelectMenu.dismiss();
                            }
                        });
                    }
                })
                .setOnClickListener(R.id.tv_gj, new QuickDialog.Builder.onDiaologClickListener() {
                    @Override
                    public void onClick(View v, QuickDialog.Builder builder) {
                        ArrayList<String> data = new ArrayList<>();
                        // Nationality is a choice of China or foreign.
                        data.add("中国");
                        data.add("外国");
                        PopSelectMenu popSelectMenu = new PopSelectMenu(v, getActivity1(),data);
                        popSelectMenu.show();
                        popSelectMenu.setmOnOKClickListener(new PopSelectMenu.OnOKClickListener() {
                            @Override
                            public void onClick(String data, int position) {
                                ((TextView) v).setText(data);
                                popSelectMenu.dismiss();
                            }
                        });
                    }
                })
                .setOnClickListener(R.id.tv_hj, new QuickDialog.Builder.onDiaologClickListener() {
                    @Override
                    public void onClick(View v, QuickDialog.Builder builder) {
                        ArrayList<String> data = new ArrayList<>();
                        // Registration options come from Constant.UPLOAD_HJ, with
                        // Constant.UPLOAD_WS added when userType is "2".
                        data.addAll(Constant.UPLOAD_HJ);
                        if(userType.equals("2")){
                            data.addAll(Constant.UPLOAD_WS);
                        }
                        PopSelectMenu popSelectMenu = new PopSelectMenu(v, getActivity1(),data);
                        popSelectMenu.show();

                        popSelectMenu.setmOnOKClickListener(new PopSelectMenu.OnOKClickListener() {
                            @Override
                            public void onClick(String data, int position) {
                                ((TextView) v).setText(data);
                                popSelectMenu.dismiss();
                            }
                        });
                    }
                }).create().show();
    }

    /**
     * Maps the status to the StepNum number of the certificate that goes with it: widowed, married
     * and divorced each have one; unmarried and any unmatched text give null.
     */
    public String getmlx() {    //婚姻状态证件编号
        if (maritalStatus.equals("未婚")) {
            return null;
        } else if (maritalStatus.equals("丧偶")) {
            return StepNum.BEREFT_CDERTIFICATION.getNum();
        } else if (maritalStatus.equals("已婚")) {
            return StepNum.MARRIAGE_CERTIFICATION.getNum();
        } else if (maritalStatus.equals("离异")) {

            return StepNum.DIVORCE_CERTIFICATION.getNum();
        }
        return null;
    }
    public String getmlxString(){ //返回婚姻状况
        return maritalStatus;
    }

    @Override
    public List<List<ImageData>> getData() {
        if (maritalStatus.equals("未婚")) {
            return null;
        } else if (maritalStatus.equals("丧偶")) {
            return null;
        } else if (maritalStatus.equals("已婚")) {
            return mArrayListListImageData;
        } else if (maritalStatus.equals("离异")) {
            return null;
        }
        return mArrayListListImageData;
    }

    @Override
    public void setOnPopupViewClick(View popupView, int position, int position2) {
        RelativeLayout layoutMask = popupView.findViewById(R.id.layout_mask);
        LinearLayout layoutDetail = popupView.findViewById(R.id.layout_detail);
        LinearLayout layoutDelete = popupView.findViewById(R.id.layout_delete);
        LinearLayout layoutCancel = popupView.findViewById(R.id.layout_cancel);

        // A tap on the mask outside the menu just closes it.
        layoutMask.setOnClickListener(v -> getPopupWindow().dismiss());

        layoutDetail.setOnClickListener(v -> {
            Bitmap mBitmap = mArrayListListImageData.get(position).get(position2).getBitmap();
            String imageUrl = mArrayListListImageData.get(position).get(position2).getUrl();
            // 打开这张图
            // 自定义Dialog
            if (imageUrl != null) {
                new ImageDialog.Builder(getContext()).setIcon(imageUrl).create().show();
            }
            if (mBitmap != null) {
                new ImageDialog.Builder(getContext()).setIcon(mBitmap).create().show();
            }
            getPopupWindow().dismiss();
        });
        // 删除
        layoutDelete.setOnClickListener(v -> {
            // When married, a slot is queued in the base-class delete list only if it has both a
            // uuid and a url; it is then emptied, so its next tap opens the camera again.
            if (maritalStatus.equals("已婚")) {
                if (mArrayListListImageData.get(position).get(position2).getUuid() != null) {// 有uuid才保存
                    if (mArrayListListImageData.get(position).get(position2).getUrl() != null) {  //有图才保存
                        mArrayDeleteUUID.add(mArrayListListImageData.get(position).get(position2));
                    }
                }
                mArrayListListImageData.get(position).get(position2).setLastName("");
                mArrayListListImageData.get(position).get(position2).setBitmap(null);
                mArrayListListImageData.get(position).get(position2).setUrl(null);
                peiouYhRecyclerviewAdapter.notifyDataSetChanged();
            }
            // When divorced, an entry with a uuid is queued for deletion whether or not it has a
            // url, then removed, which shifts every later grid index down by one.
            if (maritalStatus.equals("离异")) {
                if (mArrayListImageData.get(position2).getUuid() != null) {
                    mArrayDeleteUUID.add(mArrayListImageData.get(position2));
                }

                mArrayListImageData.remove(position2);
                peiouLyRecyclerviewAdapter.notifyDataSetChanged();
            }
            getPopupWindow().dismiss();
        });
        // 取消
        layoutCancel.setOnClickListener(v -> getPopupWindow().dismiss());
    }

    @Override
    public boolean submit() {
        // The placeholder text meaning "please select" blocks submission with a toast.
        if (maritalStatus.equals("请选择")){
            ToastUtils.toastShort(getActivity1(),"请选择婚姻状况");
            return false;
        }else {
            // Unmarried, widowed and divorced pass with no checks; married and any other text
            // check each spouse row.
            if (maritalStatus.equals("未婚")){

            }else if (maritalStatus.equals("丧偶")){

            }else if (maritalStatus.equals("离异")){

            }else {
                // Per row, in order: front photo, back photo, name, ID number, phone, family
                // relation, nationality, registration, registration address. Slot 6 is not
                // checked; the first gap shows a toast and returns false.
                for (int i = 0; i < mArrayListListImageData.size(); i++) {
                    List<ImageData> mArrayListImageData = mArrayListListImageData.get(i);
                    if (mArrayListImageData.get(2).getBitmap() == null&&mArrayListImageData.get(2).getUrl() == null) {
                        ToastUtils.toastShort(getActivity1(),"请上传身份证件");
                        return false;
                    }
                    if (mArrayListImageData.get(3).getBitmap()== null&&mArrayListImageData.get(3).getUrl()== null) {
                        ToastUtils.toastShort(getActivity1(),"请上传身份证件");
                        return false;
                    }
                    if (mArrayListImageData.get(0).getRemark() == null || mArrayListImageData.get(0).getRemark().equals("")) {
                        ToastUtils.toastShort(getActivity1(),"请填写姓名");
                        return false;
                    }
                    if (mArrayListImageData.get(1).getRemark() == null || mArrayListImageData.get(1).getRemark().equals("")) {
                        ToastUtils.toastShort(getActivity1(),"请填写身份证号");
                        return false;
                    }
                    if (mArrayListImageData.get(4).getRemark() == null || mArrayListImageData.get(4).getRemark().isEmpty()) {
                        ToastUtils.toastShort(getActivity1(),"请填写电话号码");
                        return false;
                    }
                    if (mArrayListImageData.get(5).getRemark() == null || mArrayListImageData.get(5).getRemark().isEmpty()) {
                        ToastUtils.toastShort(getActivity1(),"请填写家庭关系");
                        return false;
                    }
                    if ( mArrayListImageData.get(7).getRemark() == null || mArrayListImageData.get(7).getRemark().isEmpty()) {
                        ToastUtils.toastShort(getActivity1(),"请填写国籍");
                        return false;
                    }
                    if ( mArrayListImageData.get(8).getRemark() == null || mArrayListImageData.get(8).getRemark().isEmpty()) {
                        ToastUtils.toastShort(getActivity1(),"请填写户籍");
                        return false;
                    }
                    if ( mArrayListImageData.get(9).getRemark() == null || mArrayListImageData.get(9).getRemark().isEmpty()) {
                        ToastUtils.toastShort(getActivity1(),"请填写户籍所在地");
                        return false;
                    }
                }

            }
        }
        return  true;
    }

    @Override
    public void getIDCardData(String type, String result, IDCardResult idCardResult) {

        String name = "";  //录入数据
        String gender = "";
        String ethnic = "";
        String num = "";
        String address = "";
        String issuedBy = "";
        if (idCardResult.getName() != null) {
            name = idCardResult.getName().toString();
        }
        if (idCardResult.getGender() != null) {
            gender = idCardResult.getGender().toString();
        }
        if (idCardResult.getEthnic() != null) {
            ethnic = idCardResult.getEthnic().toString();
        }
        if (idCardResult.getIdNumber() != null) {
            num = idCardResult.getIdNumber().toString();
        }
        if (idCardResult.getAddress() != null) {
            address = idCardResult.getAddress().toString();
        }
        if (idCardResult.getIssueAuthority() != null) {
            issuedBy = idCardResult.getIssueAuthority().toString();
        }
        // For the back side the expiry date is checked: the long-term value skips the date test,
        // an expired date stops with a toast and stores nothing, and a missing or unparseable date
        // counts as a scan failure.
        if(type.equals("back")){  //背面  期限判定
            if(idCardResult.getExpiryDate() != null){
                String zjDate = idCardResult.getExpiryDate().toString();
                if(!zjDate.equals("长期")){
                    try {
                        if(TimeUtil.isBeforeCurrent(zjDate)){
                            ToastUtils.toastLong(getActivity1(),"身份证已过期,不可以上传");
                            return;
                        }
                    }catch (ParseException e){
                        e.printStackTrace();
                        ToastUtils.toastLong(getActivity1(),"扫描失败");
                        return;
                    }
                }
            }else{
                ToastUtils.toastLong(getActivity1(),"扫描失败");
                return;
            }
        }
        if (type.equals("front")) {
            // The front side fills name and ID number from OCR, and the address goes into slot 9.
            mArrayListListImageData.get(mPosition).get(0).setRemark(name);
            mArrayListListImageData.get(mPosition).get(1).setRemark(num);
            Bitmap bitmap = BitmapFactory.decodeFile(result);
            // When the back photo is already there and the front was empty, both sides are now
            // captured, so the edit dialog opens for review; otherwise the slots are just filled.
            if (mArrayListListImageData.get(mPosition).get(3).getBitmap() != null && mArrayListListImageData.get(mPosition).get(2).getBitmap() == null) {
                mArrayListListImageData.get(mPosition).get(2).setBitmap(bitmap);
                // The stored extension keeps the dot: a path ending in "a.jpg" gives ".jpg".
                mArrayListListImageData.get(mPosition).get(2).setLastName(result.substring(result.lastIndexOf("."), result.length()));
                mArrayListListImageData.get(mPosition).get(9).setRemark(address);
                mArrayListListImageData.get(mPosition).get(10).setRemark("正面");
                createDialog(0);
            } else {
                mArrayListListImageData.get(mPosition).get(2).setBitmap(bitmap);
                mArrayListListImageData.get(mPosition).get(2).setLastName(result.substring(result.lastIndexOf("."), result.length()));
                mArrayListListImageData.get(mPosition).get(9).setRemark(address);
                mArrayListListImageData.get(mPosition).get(10).setRemark("正面");
            }

            peiouYhRecyclerviewAdapter.notifyDataSetChanged();
        } else if (type.equals("back")) {
            Bitmap bitmap = BitmapFactory.decodeFile(result);
            // Mirror of the front case for slot 3, which also resets its error code and message.
            if (mArrayListListImageData.get(mPosition).get(3).getBitmap() == null && mArrayListListImageData.get(mPosition).get(2).getBitmap() != null) {
                mArrayListListImageData.get(mPosition).get(3).setBitmap(bitmap);
                mArrayListListImageData.get(mPosition).get(3).setLastName(result.substring(result.lastIndexOf("."), result.length()));
                mArrayListListImageData.get(mPosition).get(3).setError_code(0);
                mArrayListListImageData.get(mPosition).get(3).setError_msg(null);
                mArrayListListImageData.get(mPosition).get(10).setRemark("反面");
                createDialog(0);
            } else {
                mArrayListListImageData.get(mPosition).get(3).setBitmap(bitmap);
                mArrayListListImageData.get(mPosition).get(3).setLastName(result.substring(result.lastIndexOf("."), result.length()));
                mArrayListListImageData.get(mPosition).get(3).setError_code(0);
                mArrayListListImageData.get(mPosition).get(3).setError_msg(null);
                mArrayListListImageData.get(mPosition).get(10).setRemark("反面");
            }
            peiouYhRecyclerviewAdapter.notifyDataSetChanged();
        }
        // Posted so the scroll runs after the list refresh, bringing the newly filled row into
        // view.
        scrollView.post(new Runnable() {
            @Override
            public void run() {
                // 将ScrollView滚动到底
                scrollView.fullScroll(View.FOCUS_DOWN);
            }
        });
    }

    @Override
    public void addImage(Bitmap bitmap, String lastname) {
        ImageData mImageData = new ImageData();
        mImageData.setBitmap(bitmap);
        mImageData.setLastName(lastname);
        mArrayListImageData.add(mArrayListImageData.size() - 1, mImageData);
        peiouLyRecyclerviewAdapter.notifyDataSetChanged();
    }

    @Override
    protected BaseView getViewImpl() {
        // This fragment is its own view for the base class.
        return this;
    }

    @Override
    public int getXmlId() {
        return R.layout.fragment_spouse;
    }
}
