/*
 * Manages the children part of an edit form. A 有/无 picker shows or hides a swipeable list of
 * entries, and each entry is a list of ten ImageData slots: name, ID number, front ID photo, back
 * ID photo, phone, relation, marital status, nationality, household registration and location, in
 * that order. Tapping a text field opens an edit dialog that writes back into those slots. Tapping
 * an empty photo starts the OCR camera, and its scan comes back through getIDCardData into the row
 * remembered in mPosition; tapping a filled photo opens a popup handled by setOnPopupViewClick.
 * The rows live in the inherited mArrayListListImageData, which the adapter, dialogs, popup, scan
 * handler, getData and submit all read and write by fixed slot index. For echoing saved data,
 * setLX and updata keep the loaded rows instead of resetting them.
 */
package com.synero.yiwangtongapp.mvp.checkCenterEdit;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.ocr.sdk.model.IDCardResult;
import com.baidu.ocr.ui.camera.CameraActivity;
import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.mvp.checkCenterEdit.adapter.PeiouRecyclerviewAdapter;
import com.synero.yiwangtongapp.utils.FileUtil;
import com.synero.yiwangtongapp.utils.TimeUtil;
import com.synero.yiwangtongapp.utils.ToastUtils;
import com.synero.yiwangtongapp.widget.ImageDialog;
import com.synero.yiwangtongapp.widget.PopSelectMenu;
import com.synero.yiwangtongapp.widget.QuickDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.chad.library.adapter.base.listener.OnItemSwipeListener;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

public class ZinvFactory extends BaseFactory {
    View mLayout;
    RecyclerView mRecyclerView;
    ItemTouchHelper mItemTouchHelper;
    Button mBtAdd;
    /**
     * Index of the row whose child view was tapped last. The scan result in getIDCardData writes
     * into this row, so it must be set before the camera is started; otherwise the scan lands in
     * whichever row was tapped before.
     */
    int mPosition;//记录当前点击的是哪一条
    PeiouRecyclerviewAdapter peiouRecyclerviewAdapter;

    /**
     * Always the list object for row 0. initData fills it in place and puts it into the outer
     * list, and updata repoints it at the loaded first row, so a later reset clears that same list
     * rather than a detached one.
     */
    List<ImageData> mArrayListImageData=new ArrayList<>();
    /**
     * Holds the picked 有/无 value, or stays empty before any choice. refreshLX, getData and submit
     * all branch on it, and any other value is treated as neither 有 nor 无.
     */
    String mLX = "";//是否有
    /**
     * Set by updata so that the next initData keeps the loaded rows once instead of replacing them
     * with a blank entry; initData clears the flag again as it consumes it.
     */
    boolean isUpdata=false;


    TextView mTvZn;


    private static final int RESULT_CAMERA_IMAGE = 1001;
    private static final int RESULT_LOAD_IMAGE = 1002;




    /**
     * Order matters here: initData must build the first row before initView hands the outer list
     * to the adapter. Because mLX is still empty at this point, the refreshLX at the end of
     * initView only hides the section.
     */
    public ZinvFactory(Activity mActivity, int layoutID, int includeID) {
        super(mActivity, layoutID, includeID);

        initData();//mArrayListImageData初始化
        initView();//开始创建view
    }

    /**
     * Either consumes the isUpdata flag and leaves the rows alone, or resets the outer list to
     * exactly one blank entry whose slots 5 to 8 carry the defaults 子女, 未婚, 中国 and 本市.
     */
    void initData(){
        if (isUpdata){//修改
            isUpdata=false;
        }else {
            // Both lists are cleared before row 0 is re-added, so after a reset the outer list
            // holds a single entry even when several rows had been added or loaded earlier.
            mArrayListListImageData.clear();
            mArrayListImageData.clear();

            // The row is added before it is filled; since it is the same list object, the ten
            // slots added below still end up inside the outer list.
            mArrayListListImageData.add(mArrayListImageData);
            //默认添加1条数据
            for (int i=0;i<1;i++){
                //添加个未填写数据,参照下面
                mArrayListImageData.add(new ImageData());//姓名
                mArrayListImageData.add(new ImageData());//证件号
                mArrayListImageData.add(new ImageData());//证件照片1
                mArrayListImageData.add(new ImageData());//证件照片2
                mArrayListImageData.add(new ImageData());//电话

                ImageData mImageData01=new ImageData();
                mImageData01.setRemark("子女");
                mArrayListImageData.add(mImageData01);//关系

                ImageData mImageData02=new ImageData();
                mImageData02.setRemark("未婚");
                mArrayListImageData.add(mImageData02);//婚否

                ImageData mImageData03=new ImageData();
                mImageData03.setRemark("中国");
                mArrayListImageData.add(mImageData03);//国籍

                ImageData mImageData04=new ImageData();
                mImageData04.setRemark("本市");
                mArrayListImageData.add(mImageData04);//户籍

                ImageData mImageData05=new ImageData();
                mArrayListImageData.add(mImageData05);//所在地
            }
        }

    }

    /**
     * 初始化view,并且有个初始化占位item数据
     */
    void initView() {
        //一些小控件
        mRecyclerView = (RecyclerView) mInclude.findViewById(R.id.recycler_zn);
        // mLayout is the container that refreshLX shows or hides; mTvZn is the 有/无 label that
        // opens the picker and whose text submit also checks.
        mLayout = (View) mInclude.findViewById(R.id.layout_zn);
        mTvZn = (TextView) mInclude.findViewById(R.id.tv_zn);

        mTvZn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ZNEvent();
            }
        });

        //个人信息部份
        mBtAdd = (Button) mInclude.findViewById(R.id.bt_add);

        //添加item

        mBtAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each added row is a fresh ten-slot list in the same slot order as initData,
                // because every other method reads slots by fixed index 0 to 9. It is not tied to
                // mArrayListImageData, which only tracks row 0.
                List<ImageData> mArrayListImageDataTemp=new ArrayList<>();//添加个未填写数据
                mArrayListImageDataTemp.add(new ImageData());//姓名
                mArrayListImageDataTemp.add(new ImageData());//证件号
                mArrayListImageDataTemp.add(new ImageData());//证件照片1
                mArrayListImageDataTemp.add(new ImageData());//证件照片2
                mArrayListImageDataTemp.add(new ImageData());//电话

                ImageData mImageData01=new ImageData();
                mImageData01.setRemark("子女");
                mArrayListImageDataTemp.add(mImageData01);//关系

                ImageData mImageData02=new ImageData();
                mImageData02.setRemark("未婚");
                mArrayListImageDataTemp.add(mImageData02);//婚否

                ImageData mImageData03=new ImageData();
                mImageData03.setRemark("中国");
                mArrayListImageDataTemp.add(mImageData03);//国籍

                ImageData mImageData04=new ImageData();
                mImageData04.setRemark("本市");
                mArrayListImageDataTemp.add(mImageData04);//户籍

                ImageData mImageData05=new ImageData();
                mArrayListImageDataTemp.add(mImageData05);//所在地
                // Appending to the outer list and then notifying the whole adapter shows the new
                // blank entry at the end of the list.
                mArrayListListImageData.add(mArrayListImageDataTemp);

                //刷新
                peiouRecyclerviewAdapter.notifyDataSetChanged();
            }
        });

        //recyclerview
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);

        // The adapter receives the outer list itself. The code below mutates that same list and
        // then calls notifyDataSetChanged, instead of handing the adapter new data each time.
        peiouRecyclerviewAdapter = new PeiouRecyclerviewAdapter(R.layout.item_step_user_info_zinv, mArrayListListImageData);
        mRecyclerView.setAdapter(peiouRecyclerviewAdapter);

        // Every swipe callback is left empty; removing a swiped row is left to the adapter's own
        // swipe handling, enabled further down.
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

        ItemDragAndSwipeCallback itemDragAndSwipeCallback = new ItemDragAndSwipeCallback(peiouRecyclerviewAdapter);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemDragAndSwipeCallback);
        // When updata runs initView a second time, the previous helper is detached first, so two
        // helpers never handle touches on the same list.
        if (mItemTouchHelper != null) {
            mItemTouchHelper.attachToRecyclerView(null);
        }
        mItemTouchHelper = itemTouchHelper;
        itemTouchHelper.attachToRecyclerView(mRecyclerView);

        peiouRecyclerviewAdapter.bindToRecyclerView(mRecyclerView);
        peiouRecyclerviewAdapter.setOnItemSwipeListener(onItemSwipeListener);

        peiouRecyclerviewAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // Front ID photo, slot 2. An empty slot, with neither bitmap nor URL, starts the
                // OCR camera for the card front; a filled one opens the view/delete popup instead.
                if (view.getId() == R.id.iv_card_q) {//证件照1
                    // Stored before the camera starts because the result arrives later through
                    // getIDCardData, which writes into this row.
                    mPosition = position;
                    if (mArrayListListImageData.get(position).get(2).getBitmap() == null && mArrayListListImageData.get(position).get(2).getUrl() == null) {//启动拍照
                        Intent intent = new Intent(getContext(), CameraActivity.class);
                        intent.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH,
                                FileUtil.getSaveFile(getContext().getApplication()).getAbsolutePath());
                        intent.putExtra(CameraActivity.KEY_NATIVE_ENABLE,
                                true);
                        intent.putExtra(CameraActivity.KEY_CONTENT_TYPE, CameraActivity.CONTENT_TYPE_ID_CARD_FRONT);
                        intent.putExtra(CameraActivity.KEY_NATIVE_MANUAL, true);
                        // Front and back use the same request code 102; which side was scanned is
                        // told apart by the type string that getIDCardData receives, not by this
                        // code.
                        getContext().startActivityForResult(intent, 102);
                    } else {//显示弹窗
                        showPopueWindow(position, 2);//2证件照1
                    }
                }

                // Back ID photo, slot 3. It follows the same empty-or-filled choice as the front,
                // but asks the camera for the card's back side.
                if (view.getId() == R.id.iv_card_h) {//证件照2
                    mPosition = position;
                    if (mArrayListListImageData.get(position).get(3).getBitmap() == null && mArrayListListImageData.get(position).get(3).getUrl() == null) {//启动拍照
                        Intent intent = new Intent(getContext(), CameraActivity.class);
                        intent.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH,
                                FileUtil.getSaveFile(getContext().getApplication()).getAbsolutePath());
                        intent.putExtra(CameraActivity.KEY_NATIVE_ENABLE,
                                true);
                        intent.putExtra(CameraActivity.KEY_CONTENT_TYPE, CameraActivity.CONTENT_TYPE_ID_CARD_BACK);
                        intent.putExtra(CameraActivity.KEY_NATIVE_MANUAL, true);
                        getContext().startActivityForResult(intent, 102);
                    } else {//显示弹窗
                        showPopueWindow(position, 3);//3证件照2
                    }
                }

                // Any of the eight text fields of a row opens the same dialog, which edits all of
                // them at once rather than just the tapped one.
                if (
                        view.getId() == R.id.tv_name
                                || view.getId() == R.id.tv_card
                                || view.getId() == R.id.tv_dh
                                || view.getId() == R.id.tv_gx
                                || view.getId() == R.id.tv_hf
                                || view.getId() == R.id.tv_gj
                                || view.getId() == R.id.tv_hj
                                || view.getId() == R.id.tv_szd
                ) {//编辑弹窗
                    mPosition = position;
                    createDialog(position);
                }

            }
        });


        // Swipe is turned on only after the touch helper and listener are in place. refreshLX then
        // syncs the section's visibility with the current mLX.
        peiouRecyclerviewAdapter.enableSwipeItem();//打开滑动删除
        //是否显示子女信息部份
        refreshLX();
    }

    @Override
    public void updata() {
        // Used when echoing saved data. The flag makes the initData reached through refreshLX keep
        // the loaded rows for one call. If mLX is neither 有 nor 无, refreshLX skips initData and
        // the flag stays set until the next initData call.
        isUpdata=true;
        // Repointing row 0 here means a later reset in initData clears the loaded first row in
        // place, instead of clearing a list that is no longer in the outer list.
        mArrayListImageData= mArrayListListImageData.get(0);
        // Runs initView again, which builds a new adapter and new listeners over the current outer
        // list, and moves swiping from the old touch helper to a new one.
        initView();
    }

    /**
     * 编辑子女信息弹窗
     */
    void createDialog(int pos) {


        // Fields are prefilled from slots 0, 1 and 4 to 9 of row pos; the two photo slots 2 and 3
        // are not edited by this dialog.
        QuickDialog dialog = new QuickDialog.Builder(getContext(), R.layout.dialog_user_info_edit)
                .setText(R.id.et_name,mArrayListListImageData.get(pos).get(0).getRemark())
                .setText(R.id.et_card,mArrayListListImageData.get(pos).get(1).getRemark())
                .setText(R.id.et_dh,mArrayListListImageData.get(pos).get(4).getRemark())
                .setText(R.id.tv_gx,mArrayListListImageData.get(pos).get(5).getRemark())
                .setText(R.id.tv_hf,mArrayListListImageData.get(pos).get(6).getRemark())
                .setText(R.id.tv_gj,mArrayListListImageData.get(pos).get(7).getRemark())
                .setText(R.id.tv_hj,mArrayListListImageData.get(pos).get(8).getRemark())
                .setText(R.id.et_szd,mArrayListListImageData.get(pos).get(9).getRemark())
                .setOnClickListener(R.id.bt_ok, new QuickDialog.Builder.onDiaologClickListener() {
                    @Override
                    public void onClick(View v, QuickDialog.Builder builder) {

                        EditText et_name = (EditText) builder.getView(R.id.et_name);
                        EditText et_card = (EditText) builder.getView(R.id.et_card);
                        EditText et_dh = (EditText) builder.getView(R.id.et_dh);
                        TextView tv_gx = (TextView) builder.getView(R.id.tv_gx);
                        TextView tv_hf = (TextView) builder.getView(R.id.tv_hf);
                        TextView tv_gj = (TextView) builder.getView(R.id.tv_gj);
                        TextView tv_hj = (TextView) builder.getView(R.id.tv_hj);
                        EditText et_szd = (EditText) builder.getView(R.id.et_szd);

                        String mETName = et_name.getText().toString();
                        String mETCard = et_card.getText().toString();
                        String mETDH = et_dh.getText().toString();
                        String mETtvGX = tv_gx.getText().toString();
                        String mETtvHF = tv_hf.getText().toString();
                        String mETtvGJ = tv_gj.getText().toString();
                        String mETtvHJ = tv_hj.getText().toString();
                        String mETSZD = et_szd.getText().toString();

                        // All eight values must be non-empty. On any empty one the toast appears
                        // and the dialog stays open with what was typed, so nothing is written
                        // until every field is filled.
                        if (
                                mETName.equals("") ||
                                        mETCard.equals("") ||
                                        mETDH.equals("") ||
                                        mETtvGX.equals("") ||
                                        mETtvHF.equals("") ||
                                        mETtvGJ.equals("") ||
                                        mETtvHJ.equals("") ||
                                        mETSZD.equals("")
                        ) {
                            ToastUtils.toastShort(getContext(), "请填写完整信息");
                        } else {
                            // Only on success are the values copied into the row's slots, followed
                            // by a full adapter refresh and then closing the dialog.
                            mArrayListListImageData.get(pos).get(0).setRemark(mETName);
                            mArrayListListImageData.get(pos).get(1).setRemark(mETCard);
                            mArrayListListImageData.get(pos).get(4).setRemark(mETDH);
                            mArrayListListImageData.get(pos).get(5).setRemark(mETtvGX);
                            mArrayListListImageData.get(pos).get(6).setRemark(mETtvHF);
                            mArrayListListImageData.get(pos).get(7).setRemark(mETtvGJ);
                            mArrayListListImageData.get(pos).get(8).setRemark(mETtvHJ);
                            mArrayListListImageData.get(pos).get(9).setRemark(mETSZD);

                            //刷新数据
                            peiouRecyclerviewAdapter.notifyDataSetChanged();
                            builder.getDialog().dismiss();
                        }

                    }
                })
                .setOnClickListener(R.id.bt_cancel, new QuickDialog.Builder.onDiaologClickListener() {
                    @Override
                    public void onClick(View v, QuickDialog.Builder builder) {
                        // Cancel drops whatever was typed or picked, because the slots are only
                        // written by the OK handler.
                        builder.getDialog().dismiss();
                    }
                })
                //关系
                .setOnClickListener(R.id.tv_gx, new QuickDialog.Builder.onDiaologClickListener() {
                    @Override
                    public void onClick(View v, QuickDialog.Builder builder) {
                        // The pickers change only the dialog's TextView; the choice reaches the
                        // row when OK is pressed. The relation list here offers the single choice
                        // 子女.
                        ArrayList<String> gxs = new ArrayList<>();
                        gxs.add("子女");

                        PopSelectMenu menu = new PopSelectMenu(v, getContext(), gxs);
                        menu.show();
                        menu.setmOnOKClickListener(new PopSelectMenu.OnOKClickListener() {
                            @Override
                            public void onClick(String data, int position) {
                                ((TextView) v).setText(data);
                                menu.dismiss();
                            }
                        });
                    }
                })
                //婚否
                .setOnClickListener(R.id.tv_hf, new QuickDialog.Builder.onDiaologClickListener() {
                    @Override
                    public void onClick(View v, QuickDialog.Builder builder) {
                        ArrayList<String> gxs = new ArrayList<>();
                        // Marital status likewise offers only the single choice 未婚.
                        gxs.add("未婚");

                        PopSelectMenu menu = new PopSelectMenu(v, getContext(), gxs);
                        menu.show();
                        menu.setmOnOKClickListener(new PopSelectMenu.OnOKClickListener() {
                            @Override
                            public void onClick(String data, int position) {
                                ((TextView) v).setText(data);
                                menu.dismiss();
                            }
                        });
                    }
                })
                //国籍
                .setOnClickListener(R.id.tv_gj, new QuickDialog.Builder.onDiaologClickListener() {
                    @Override
                    public void onClick(View v, QuickDialog.Builder builder) {
                        ArrayList<String> gxs = new ArrayList<>();
                        // Nationality offers two choices; the tapped one replaces the field text
                        // and closes the menu.
                        gxs.add("中国");
                        gxs.add("外国");

                        PopSelectMenu menu = new PopSelectMenu(v, getContext(), gxs);
                        menu.show();
                        menu.setmOnOKClickListener(new PopSelectMenu.OnOKClickListener() {
                            @Override
                            public void onClick(String data, int position) {
                                ((TextView) v).setText(data);
                                menu.dismiss();
                            }
                        });
                    }
                })
                //户籍
                .setOnClickListener(R.id.tv_hj, new QuickDialog.Builder.onDiaologClickListener() {
                    @Override
                    public void onClick(View v, QuickDialog.Builder builder) {
                        // Household registration offers five choices, handled the same way as the
                        // other pickers.
                        ArrayList<String> gxs = new ArrayList<>();
                        gxs.add("本市");
                        gxs.add("外省");
                        gxs.add("港澳台");
                        gxs.add("境外");
                        gxs.add("外省单位迁入");

                        PopSelectMenu menu = new PopSelectMenu(v, getContext(), gxs);
                        menu.show();
                        menu.setmOnOKClickListener(new PopSelectMenu.OnOKClickListener() {
                            @Override
                            public void onClick(String data, int position) {
                                ((TextView) v).setText(data);
                                menu.dismiss();
                            }
                        });
                    }
                })
                .create();
        dialog.show();
    }
    /**
     * 有无子女
     */
    void ZNEvent() {
        ArrayList<String> jgDataA = new ArrayList<>();
        jgDataA.add("有");
        jgDataA.add("无");

        PopSelectMenu menu = new PopSelectMenu(mTvZn, getContext(), jgDataA);
        menu.show();
        menu.setmOnOKClickListener(new PopSelectMenu.OnOKClickListener() {
            @Override
            public void onClick(String data, int position) {
                // The previous label is read before it is overwritten, so refreshLX runs only on a
                // real change. Picking the value already shown leaves the rows untouched.
                String lastLX = mTvZn.getText().toString();
                mTvZn.setText(data);
                mLX = data;
                if (!lastLX.equals(data)) {
                    refreshLX();
                }
                menu.dismiss();
            }
        });
    }

    /**
     * 是否显示子女信息部份
     */
    void refreshLX() {
        // Both 有 and 无 go through initData, so switching between them discards entered rows and
        // starts over with one blank entry, unless isUpdata is set. The initial empty value only
        // hides the section.
        if (mLX.equals("有")) {//显示
            initData();
            mLayout.setVisibility(View.VISIBLE);
            peiouRecyclerviewAdapter.notifyDataSetChanged();//刷新
        } else if (mLX.equals("无")) {
            initData();
            // No adapter refresh is issued here: the list is hidden, and getData returns null for
            // 无.
            mLayout.setVisibility(View.GONE);
        } else {
            mLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 回显
     * 设置有无子女
     *
     * @param lx
     */
    public void setLX(String lx) {
        // Only stores the value and updates the label. Visibility and the row reset follow on the
        // next refreshLX, which updata reaches through initView, so setLX has to come before
        // updata when echoing.
        mLX = lx;
        mTvZn.setText(mLX);
    }

    @Override
    public List<List<ImageData>> getData() {
        // 无 means this section has nothing to submit, so callers get null rather than the rows. An
        // empty mLX still returns the base data.
        if (mLX.equals("无")) {//不需要提交的数据
            return null;
        } else {//需要提交的数据
            return super.getData();
        }
    }


    /**
     * 设置Pop的点击事件
     */
    @Override
    public void setOnPopupViewClick(View view, int row, int pos) {

        //mask
        RelativeLayout mask = (RelativeLayout) view.findViewById(R.id.layout_mask);
        //详情
        LinearLayout mLayoutDetail = (LinearLayout) view.findViewById(R.id.layout_detail);
        //删除
        LinearLayout mLayoutDelete = (LinearLayout) view.findViewById(R.id.layout_delete);
        //取消
        LinearLayout mLayoutCancel = (LinearLayout) view.findViewById(R.id.layout_cancel);


        //消除mask,点击消失
        mask.setOnClickListener(v -> {
            // row and pos are the entry and slot passed to showPopueWindow; for example, row 0 and
            // slot 2 is the first entry's front photo. Tapping the mask outside the content just
            // dismisses the popup.
            popupWindow.dismiss();
        });
        //详情
        mLayoutDetail.setOnClickListener(v -> {

            // A slot can hold a URL from loaded data, a freshly scanned bitmap, or both. Each
            // source present opens its own ImageDialog, so a slot holding both shows two dialogs.
            Bitmap bitmap = mArrayListListImageData.get(row).get(pos).getBitmap();
            String url = mArrayListListImageData.get(row).get(pos).getUrl();
            if (url != null) {
                new ImageDialog.Builder(getContext()).setIcon(url).create().show();
            }
            if (bitmap != null) {
                new ImageDialog.Builder(getContext()).setIcon(bitmap).create().show();
            }

            popupWindow.dismiss();
        });
        //删除
        mLayoutDelete.setOnClickListener(v -> {
            // Only a slot that carries a uuid is queued in mArrayDeleteUUID. The ImageData object
            // itself is added, not just its uuid string, and this happens before clear() runs on
            // it.
            if (mArrayListListImageData.get(row).get(pos).getUuid() != null) {
                mArrayDeleteUUID.add(mArrayListListImageData.get(row).get(pos));//把这个图片的uuid记录一下
            }
            //删除以后界面保持不变,只是清空数据
            mArrayListListImageData.get(row).get(pos).clear();
            // The slot object stays in its place in the row, keeping the ten-slot layout that all
            // index lookups rely on; only its contents are cleared.
            peiouRecyclerviewAdapter.notifyDataSetChanged();

            popupWindow.dismiss();
        });
        //取消
        mLayoutCancel.setOnClickListener(v -> {
            // Cancel closes the popup without touching the slot.
            popupWindow.dismiss();
        });

    }

    /**
     * 处理扫描好的身份证
     *
     * @param type
     * @param filePath
     * @param result
     */
    @Override
    void getIDCardData(String type, String filePath, IDCardResult result) {
        // Each OCR field falls back to an empty string when missing. A missing name or ID number
        // then leaves an empty remark, which submit rejects.
        String mName = "";
        if (result.getName() != null) {
            mName = result.getName().toString();
        }
        String mGender = "";
        if (result.getGender() != null) {
             mGender = result.getGender().toString();
        }
        String mEthnic = "";
        if (result.getEthnic() != null) {
            mEthnic = result.getEthnic().toString();
        }
        String mIdNumber = "";
        if (result.getIdNumber() != null) {
            mIdNumber = result.getIdNumber().toString();
        }
        String mAddress = "";
        if (result.getAddress() != null) {
            mAddress = result.getAddress().toString();
        }
        String mIssueAuthority = "";
        if (result.getIssueAuthority() != null) {
            mIssueAuthority = result.getIssueAuthority().toString();
        }

        // For the back side, the expiry date decides acceptance. A missing, unparseable or already
        // past date shows a toast and returns before anything is stored, so the back photo slot
        // keeps its previous content.
        if (type.equals("back")) {//背面的处理逻辑
            //反面,判断是否过期
            if (result.getExpiryDate() == null) {
                ToastUtils.toastLong(mActivity, "扫描失败");
                return;
            } else {
                String mExpiryDate = result.getExpiryDate().toString();
                boolean temp = false;
                try {
                    // For example, an expiry date that TimeUtil places before now makes temp true,
                    // and the scan is refused with the expired message.
                    temp = TimeUtil.isBeforeCurrent(mExpiryDate);
                    if (temp) {
                        //交验失败
                        ToastUtils.toastLong(mActivity, "身份证已过期,不可以上传");
                        return;
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                    ToastUtils.toastLong(mActivity, "扫描失败");
                    return;
                }
            }
        }

        // The front side is accepted without any date check. It fills the name, ID number, front
        // photo and address of the row in mPosition.
        if (type.equals("front")) {
            mArrayListListImageData.get(mPosition).get(0).setRemark(mName);
            mArrayListListImageData.get(mPosition).get(1).setRemark(mIdNumber);
            //证件照正面
            Drawable drawable = Drawable.createFromPath(filePath);
            BitmapDrawable bd = (BitmapDrawable) drawable;
            Bitmap bitmap = bd.getBitmap();
            mArrayListListImageData.get(mPosition).get(2).setBitmap(bitmap);
            //后缀
            String hz = filePath.substring(filePath.lastIndexOf("."), filePath.length());
            mArrayListListImageData.get(mPosition).get(2).setLastName(hz);

            // The card address goes into slot 9, the location field, overwriting whatever had been
            // typed there.
            mArrayListListImageData.get(mPosition).get(9).setRemark(mAddress);


            //刷新
            peiouRecyclerviewAdapter.notifyDataSetChanged();

        } else if (type.equals("back")) {//证件照反面
            // The back photo goes into slot 3 the same way; this branch is reached only after the
            // expiry check above has passed.
            Drawable drawable = Drawable.createFromPath(filePath);
            BitmapDrawable bd = (BitmapDrawable) drawable;
            Bitmap bitmap = bd.getBitmap();
            mArrayListListImageData.get(mPosition).get(3).setBitmap(bitmap);
            //后缀
            String hz = filePath.substring(filePath.lastIndexOf("."), filePath.length());
            mArrayListListImageData.get(mPosition).get(3).setLastName(hz);

            //刷新
            peiouRecyclerviewAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public boolean submit() {
        // Returns false on the first failing check, so callers learn only that the section is
        // incomplete, not which field failed.
        boolean isPass = true;//控件下拉明是否选择

        // The label still showing 请选择 means no 有/无 choice has been made yet.
        if (mTvZn.getText().toString().equals("请选择")) {
            isPass = false;
            return isPass;
        }

        // Rows are checked only for 有. For 无, or any other label text, the method falls through to
        // the end and returns true.
        if (mLX.equals("有")) {
            if (mArrayListListImageData.size() == 0){
                return false;
            }
            for (int i = 0; i < mArrayListListImageData.size(); i++) {
                List<ImageData> mArrayListImage= mArrayListListImageData.get(i);
                // Name and ID number must be both non-null and non-empty.
                if (mArrayListImage.get(0).getRemark() == null || mArrayListImage.get(0).getRemark().equals("")) {//姓名
                    isPass = false;
                    return isPass;
                }
                if (mArrayListImage.get(1).getRemark() == null || mArrayListImage.get(1).getRemark().equals("")) {//身份证
                    isPass = false;
                    return isPass;
                }
                // A photo counts as present when either a bitmap or a URL is set, so echoed photos
                // pass without rescanning.
                if (mArrayListImage.get(2).getBitmap() == null && mArrayListImage.get(2).getUrl() == null) {//照片
                    isPass = false;
                    return isPass;
                }
                if (mArrayListImage.get(3).getBitmap() == null && mArrayListImage.get(3).getUrl() == null) {//照片
                    isPass = false;
                    return isPass;
                }
                // Slots 4 to 9 are checked only for null, so an empty string passes here, unlike
                // name and ID number; the edit dialog already refuses empty values when it saves.
                if (
                        mArrayListImage.get(4).getRemark() == null ||
                                mArrayListImage.get(5).getRemark() == null ||
                                mArrayListImage.get(6).getRemark() == null ||
                                mArrayListImage.get(7).getRemark() == null ||
                                mArrayListImage.get(8).getRemark() == null ||
                                mArrayListImage.get(9).getRemark() == null
                ) {//其他信息
                    isPass = false;
                    return isPass;
                }
            }


        }
        return isPass;
    }

}
