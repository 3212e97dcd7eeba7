/*
 * Drives the children section of a multi-step form: a has/none selector and a swipeable list in
 * which each row is a fixed ten-slot list of ImageData (name, ID number, ID front image, ID back
 * image, phone, relation, marital status, nationality, household registration, location). The rows
 * live in the inherited mArrayListListImageData, which the adapter displays and which every
 * handler reads and changes by row index and slot index. Tapping an empty ID image slot opens the
 * OCR camera. The camera result comes back through onActivityResult into recIDCard, which fills
 * the row saved in mPosition. Tapping a filled image slot opens a view/delete popup, and tapping a
 * text field opens an edit dialog. submit() checks the rows, and getData() returns null when "无"
 * is selected.
 */
package com.synero.yiwangtongapp.mvp.checkCenter1;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.baidu.ocr.sdk.model.Word;
import com.baidu.ocr.ui.camera.CameraActivity;
import com.baidu.ocr.ui.camera.CameraNativeHelper;
import com.synero.yiwangtongapp.R;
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
import java.util.ArrayList;
import java.util.List;

public class ZinvFactory extends BaseFactory {

    private static final int RESULT_CAMERA_IMAGE = 1001;
    private static final int RESULT_LOAD_IMAGE = 1002;

    PeiouRecyclerviewAdapter peiouRecyclerviewAdapter;
    TextView mTvZn;
    Button mBtAdd;

    /**
     * The first row of the inherited outer list. initData clears this same object and adds it back
     * as row 0, so it always matches row 0 after a reset.
     */
    List<ImageData> mArrayListImageData = new ArrayList<>();
    PopupWindow popupWindow;
    RecyclerView mRecyclerView;
    ItemTouchHelper mItemTouchHelper;
    View mLayout;
    //是否有子女 的数据
    String mLX = "";
    /**
     * One-shot flag set by updata. The next initData call clears it and skips the reset, so
     * reloaded rows survive the refreshLX call at the end of initView.
     */
    boolean isUpdata = false;
    /**
     * Row index of the last tapped item. It carries the row across the asynchronous camera and OCR
     * round trip, because recIDCard has no other way to know which row to fill.
     */
    int mPosition;


    /**
     * Order matters: initData must build the row list before initView hands that list to the
     * adapter.
     */
    public ZinvFactory(Activity activity, int resourceID, int includeID) {
        super(activity, resourceID, includeID);
        initData();
        initView();

    }

    /**
     * Resets the list to a single blank row unless updata has just set isUpdata, in which case it
     * only clears the flag and keeps the loaded rows.
     */
    void initData() {

        if (isUpdata) {
            isUpdata = false;
        } else {
            // Clears the outer list, empties the row-0 list, then adds that same row-0 object back
            // as the only row.
            mArrayListListImageData.clear();
            mArrayListImageData.clear();
            mArrayListListImageData.add(mArrayListImageData);

            // The loop body runs exactly once and adds the ten slots in the fixed order that every
            // index-based access in this class relies on.
            for (int i = 0; i < 1 ; i++) {
                ImageData imageData1 = new ImageData();
                ImageData imageData2 = new ImageData();
                ImageData imageData3 = new ImageData();
                ImageData imageData4 = new ImageData();
                ImageData imageData5 = new ImageData();

                ImageData imageData6 = new ImageData();
                // Slots 5 to 8 start with the only or first value offered by the matching pickers
                // in createDialog, so a new row already passes the null checks for those slots in
                // submit.
                imageData6.setRemark("子女");

                ImageData imageData7 = new ImageData();
                imageData7.setRemark("未婚");

                ImageData imageData8 = new ImageData();
                imageData8.setRemark("中国");

                ImageData imageData9 = new ImageData();
                imageData9.setRemark("本市");

                ImageData imageData10 = new ImageData();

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
     * Finds the views, wires the click handlers, builds a new adapter over the shared outer list,
     * and finally applies the current has/none state. updata can call it again, so it must
     * tolerate running more than once.
     */
    void initView() {
        mRecyclerView = mInclude.findViewById(R.id.recycler_zn);
        mLayout = mInclude.findViewById(R.id.layout_zn);
        mTvZn = mInclude.findViewById(R.id.tv_zn);
        mTvZn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //是否有子女事件
                ZNEvent();
            }
        });
        mBtAdd = mInclude.findViewById(R.id.bt_add);
        // Appends a new ten-slot row laid out exactly as in initData. The slots must stay in the
        // same order, because the dialog, camera and submit code all address slots by index.
        mBtAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //添加一组子女信息
                List<ImageData> arrayList = new ArrayList<>();
                ImageData imageData1 = new ImageData();
                ImageData imageData2 = new ImageData();
                ImageData imageData3 = new ImageData();
                ImageData imageData4 = new ImageData();
                ImageData imageData5 = new ImageData();

                ImageData imageData6 = new ImageData();
                imageData6.setRemark("子女");

                ImageData imageData7 = new ImageData();
                imageData7.setRemark("未婚");

                ImageData imageData8 = new ImageData();
                imageData8.setRemark("中国");

                ImageData imageData9 = new ImageData();
                imageData9.setRemark("本市");

                ImageData imageData10 = new ImageData();
                arrayList.add(imageData1);
                arrayList.add(imageData2);
                arrayList.add(imageData3);
                arrayList.add(imageData4);
                arrayList.add(imageData5);
                arrayList.add(imageData6);
                arrayList.add(imageData7);
                arrayList.add(imageData8);
                arrayList.add(imageData9);
                arrayList.add(imageData10);
                mArrayListListImageData.add(arrayList);
                peiouRecyclerviewAdapter.notifyDataSetChanged();
            }
        });


        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);

        // The adapter gets the outer list itself, so changes made through mArrayListListImageData
        // appear after notifyDataSetChanged without passing the data again.
        peiouRecyclerviewAdapter = new PeiouRecyclerviewAdapter(R.layout.item_step_user_info_zinv, mArrayListListImageData);
        mRecyclerView.setAdapter(peiouRecyclerviewAdapter);

        // Every swipe callback is empty. Removal on swipe is left to the adapter once
        // enableSwipeItem is called.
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
        // When initView runs again from updata, the previous touch helper is detached first so
        // that two helpers never handle gestures on the same RecyclerView.
        if (mItemTouchHelper != null) {
            mItemTouchHelper.attachToRecyclerView(null);
        }
        mItemTouchHelper = itemTouchHelper;
        itemTouchHelper.attachToRecyclerView(mRecyclerView);

        peiouRecyclerviewAdapter.bindToRecyclerView(mRecyclerView);
        peiouRecyclerviewAdapter.setOnItemSwipeListener(onItemSwipeListener);
        //当前item下子view点击事件
        peiouRecyclerviewAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Slot 2 holds the ID front image. It counts as empty only when it has neither a
                // local bitmap nor a remote url.
                if (view.getId() == R.id.iv_card_q) {//证件图片
                    // Saved before the camera starts because onActivityResult and the OCR callback
                    // run later and read it to find the target row.
                    mPosition = position;
                    if ((mArrayListListImageData.get(position)).get(2).getBitmap() == null && (mArrayListListImageData.get(position)).get(2).getUrl() == null) {
                        Intent intent = new Intent(getContext(), CameraActivity.class);

                        // The same save-file path is computed again in onActivityResult. The two
                        // calls must resolve to the same file, or recIDCard would read the wrong
                        // image.
                        intent.putExtra("outputFilePath",
                                FileUtil.getSaveFile(getContext().getApplication()).getAbsolutePath());
                        intent.putExtra("nativeEnable",
                                true);
                        intent.putExtra("nativeEnableManual",
                                true);
                        // The contentType extra is read back from the result intent to decide
                        // between front and back recognition.
                        intent.putExtra("contentType",
                                "IDCardFront");
                        // Request code 102 is the only code that onActivityResult handles. Both ID
                        // sides share it and are told apart by contentType.
                        getContext().startActivityForResult(intent, 102);
                    } else {
                        showPopueWindow(position,2);
                        //图片已经存在 弹窗 选择查看详情 or 删除
                    }


                }
                // Mirrors the front-image branch for slot 3, the ID back image, and sends
                // "IDCardBack" as the contentType.
                if (view.getId() == R.id.iv_card_h) {//证件图片
                    mPosition = position;
                    if ((mArrayListListImageData.get(position)).get(3).getBitmap() == null && (mArrayListListImageData.get(position)).get(3).getUrl() == null) {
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
                    } else {
                        showPopueWindow(position,3);
                        //图片已经存在 弹窗 选择查看详情 or 删除
                    }


                }
                // Any text field in the row opens the same edit dialog, which edits all eight text
                // slots of that row together.
                if (view.getId() == R.id.tv_name
                        || view.getId() == R.id.tv_card
                        ||view.getId() == R.id.tv_dh
                        ||view.getId() == R.id.tv_gx
                        ||view.getId() == R.id.tv_hf
                        ||view.getId() == R.id.tv_gj
                        ||view.getId() == R.id.tv_hj
                        ||view.getId() == R.id.tv_szd
                ) {//弹窗信息编辑
                    mPosition = position;
                    createDialog(position);
                }

            }
        });

//设置是否可滑动删除
        peiouRecyclerviewAdapter.enableSwipeItem();

        //刷新数据
        refreshLX();

    }

    /**
     * Reloads the view from data already in the inherited list. mArrayListImageData is pointed at
     * row 0 so that a later reset clears and reuses that row. isUpdata stops the refreshLX call
     * inside initView from wiping the loaded rows.
     */
    @Override
    public void updata() {
        isUpdata = true;
        mArrayListImageData = mArrayListListImageData.get(0);

        initView();
    }

    /**
     * Fills the dialog from slots 0, 1 and 4 to 9 of the row. Slots 2 and 3 are images and are not
     * edited here.
     */
    void createDialog(int position) {
        QuickDialog.Builder dialog = new QuickDialog.Builder(getContext(), R.layout.dialog_user_info_edit)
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
                    public void onClick(View v, QuickDialog.Builder dialog1) {
                        EditText et_name = (EditText) dialog1.getView(R.id.et_name);
                        EditText et_card = (EditText) dialog1.getView(R.id.et_card);
                        EditText et_dh = (EditText) dialog1.getView(R.id.et_dh);
                        TextView tv_gx = (TextView) dialog1.getView(R.id.tv_gx);
                        TextView tv_hf = (TextView) dialog1.getView(R.id.tv_hf);
                        TextView tv_gj = (TextView) dialog1.getView(R.id.tv_gj);
                        TextView tv_hj = (TextView) dialog1.getView(R.id.tv_hj);
                        EditText et_szd = (EditText) dialog1.getView(R.id.et_szd);


                        String NAME = et_name.getText().toString();
                        String CARD = et_card.getText().toString();
                        String DH = et_dh.getText().toString();
                        String GX = tv_gx.getText().toString();
                        String HF = tv_hf.getText().toString();
                        String GJ = tv_gj.getText().toString();
                        String HJ = tv_hj.getText().toString();
                        String SZD = et_szd.getText().toString();


                        // All eight fields must be non-empty. If any one is empty, nothing is
                        // written, the dialog stays open and a toast asks for complete
                        // information.
                        if (!NAME.equals("")
                                && !CARD.equals("")
                                && !DH.equals("")
                                && !GX.equals("")
                                && !HF.equals("")
                                && !GJ.equals("")
                                && !HJ.equals("")
                                && !SZD.equals("")
                        ) {
                            // Each field goes back to the slot it was read from (for example the
                            // phone field to slot 4), so this mapping must match the setText calls
                            // above.
                            mArrayListListImageData.get(position).get(0).setRemark(NAME);
                            mArrayListListImageData.get(position).get(1).setRemark(CARD);
                            mArrayListListImageData.get(position).get(4).setRemark(DH);
                            mArrayListListImageData.get(position).get(5).setRemark(GX);
                            mArrayListListImageData.get(position).get(6).setRemark(HF);
                            mArrayListListImageData.get(position).get(7).setRemark(GJ);
                            mArrayListListImageData.get(position).get(8).setRemark(HJ);
                            mArrayListListImageData.get(position).get(9).setRemark(SZD);
                            peiouRecyclerviewAdapter.notifyDataSetChanged();
                            dialog1.getDialog().dismiss();
                        } else {
                            ToastUtils.toastShort(getContext(), "请填写完整信息");
                        }


                    }

                })
                .setOnClickListener(R.id.bt_cancel, new QuickDialog.Builder.onDiaologClickListener() {
                    @Override
                    public void onClick(View v, QuickDialog.Builder dialog) {
                        dialog.getDialog().dismiss();
                    }
                })
                .setOnClickListener(R.id.tv_gx, new QuickDialog.Builder.onDiaologClickListener() {
                    @Override
                    public void onClick(View vz, QuickDialog.Builder dialog) {

                        // Only one relation value is offered, so this picker can only confirm the
                        // default that initData and the add button put in slot 5.
                        ArrayList<String> data = new ArrayList<>();
                        data.add("子女");
                        PopSelectMenu popSelectMenu = new PopSelectMenu(vz, getContext(), data);
                        popSelectMenu.show();
                        popSelectMenu.setmOnOKClickListener(new PopSelectMenu.OnOKClickListener() {
                            @Override
                            public void onClick(String data, int position) {
                                ((TextView) vz).setText(data);
                                popSelectMenu.dismiss();
                            }
                        });

                    }
                })
                .setOnClickListener(R.id.tv_hf, new QuickDialog.Builder.onDiaologClickListener() {
                    @Override
                    public void onClick(View vhf, QuickDialog.Builder dialog) {

                        ArrayList<String> data = new ArrayList<>();
                        data.add("未婚");
                        PopSelectMenu popSelectMenu = new PopSelectMenu(vhf, getContext(), data);
                        popSelectMenu.show();
                        popSelectMenu.setmOnOKClickListener(new PopSelectMenu.OnOKClickListener() {
                            @Override
                            public void onClick(String data, int position) {
                                ((TextView) vhf).setText(data);
                                popSelectMenu.dismiss();
                            }
                        });

                    }
                })
                .setOnClickListener(R.id.tv_gj, new QuickDialog.Builder.onDiaologClickListener() {
                    @Override
                    public void onClick(View vgj, QuickDialog.Builder dialog) {

                        ArrayList<String> data = new ArrayList<>();
                        data.add("中国");
                        data.add("外国");
                        PopSelectMenu popSelectMenu = new PopSelectMenu(vgj, getContext(), data);
                        popSelectMenu.show();
                        popSelectMenu.setmOnOKClickListener(new PopSelectMenu.OnOKClickListener() {
                            @Override
                            public void onClick(String data, int position) {
                                ((TextView) vgj).setText(data);
                                popSelectMenu.dismiss();
                            }

                        });
                    }
                }).setOnClickListener(R.id.tv_hj, new QuickDialog.Builder.onDiaologClickListener() {
                    @Override
                    public void onClick(View vhj, QuickDialog.Builder dialog) {

                        ArrayList<String> data = new ArrayList<>();
                        data.add("本市");
                        data.add("外省");
                        data.add("港澳台");
                        data.add("境外");
                        data.add("外省单位迁入");
                        PopSelectMenu popSelectMenu = new PopSelectMenu(vhj, getContext(), data);
                        popSelectMenu.show();
                        popSelectMenu.setmOnOKClickListener(new PopSelectMenu.OnOKClickListener() {
                            @Override
                            public void onClick(String data, int position) {
                                ((TextView) vhj).setText(data);
                                popSelectMenu.dismiss();
                            }

                        });
                    }
                });
        dialog.create().show();
    }


    /**
     * Offers the choices "有" and "无" on mTvZn. The label and mLX are always updated, but refreshLX
     * runs only when the choice differs from the old label text.
     */
    void ZNEvent() {
        ArrayList<String> data = new ArrayList<>();
        data.add("有");
        data.add("无");
        PopSelectMenu popSelectMenu = new PopSelectMenu(mTvZn, getContext(), data);
        popSelectMenu.show();
        popSelectMenu.setmOnOKClickListener(new PopSelectMenu.OnOKClickListener() {
            @Override
            public void onClick(String data, int position) {
                String oldData = mTvZn.getText().toString();
                mTvZn.setText(data);
                mLX = data;
                // Choosing the same value again skips refreshLX, so rows already filled in are not
                // reset.
                if (!oldData.equals(data)) {
                    refreshLX();
                }
                popSelectMenu.dismiss();
            }

        });
    }

    /**
     * "有" and "无" both reset the rows through initData (unless isUpdata is set), then show or hide
     * the list. Any other value, such as the initial empty mLX, only hides the list. For example,
     * switching from "有" to "无" and back to "有" leaves a single blank row.
     */
    void refreshLX() {
        if (mLX.equals("有")) {
            initData();
            mLayout.setVisibility(View.VISIBLE);
            peiouRecyclerviewAdapter.notifyDataSetChanged();
        } else if (mLX.equals("无")) {
            initData();
            mLayout.setVisibility(View.GONE);
        } else {
            mLayout.setVisibility(View.GONE);
        }
    }


    //设置是否有子女
    public void setLX(String LX) {
        mLX = LX;
        mTvZn.setText(LX);
    }

    /**
     * Returning null for "无" means no child rows are passed on, even if rows are still held in
     * memory.
     */
    @Override
    public List<List<ImageData>> getData() {
        if (mLX.equals("无")) {
            return null;
        } else {
            return super.getData();
        }
    }

    /**
     * 根据position 和 pos 显示弹窗
     * @param position 列表行下标
     * @param pos  图集下标
     */
    private void showPopueWindow(int position,int pos) {
        View popuwindow_layout = LayoutInflater.from(getContext()).inflate(R.layout.item_window_img, null);
        // 初始化一个 PopupWindow
        popupWindow = new PopupWindow(popuwindow_layout, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // 设置获得焦点
        popupWindow.setFocusable(true);
        // 设置点击窗口外边窗口消失
        popupWindow.setOutsideTouchable(true);
        // 设置弹窗出现的位置
        popupWindow.showAtLocation(popuwindow_layout, Gravity.BOTTOM, 0, 0);

        //窗口消失，pupuWindow也消失，恢复背景
        popupWindow.setOnDismissListener(() -> {
            WindowManager.LayoutParams lp1 = getContext().getWindow().getAttributes();
            lp1.alpha = 1f;
            getContext().getWindow().setAttributes(lp1);
        });
        //背景半透明
        WindowManager.LayoutParams lp = getContext().getWindow().getAttributes();
        lp.alpha = 0.5f;
        getContext().getWindow().setAttributes(lp);
        setOnPopupViewClick(popuwindow_layout,position,pos);
    }

    /**
     * Binds the mask, detail, delete and cancel options. position and pos are captured, so each
     * popup acts only on the slot that opened it.
     */
    private void setOnPopupViewClick(View popuwindow_layout, int position, int pos) {
        RelativeLayout CMask = popuwindow_layout.findViewById(R.id.layout_mask);
        LinearLayout LDetail = popuwindow_layout.findViewById(R.id.layout_detail);
        LinearLayout LDelete = popuwindow_layout.findViewById(R.id.layout_delete);
        LinearLayout LCancel = popuwindow_layout.findViewById(R.id.layout_cancel);

        CMask.setOnClickListener(v ->
                //关闭弹窗
                popupWindow.dismiss()
        );

        LDetail.setOnClickListener(v -> {
            //查看详情
            Bitmap bitmap = (mArrayListListImageData.get(position)).get(pos).getBitmap();
            String url = (mArrayListListImageData.get(position)).get(pos).getUrl();
            // A slot can hold both a url and a bitmap. In that case two image dialogs open, one
            // after the other.
            if (url != null) {
                new ImageDialog.Builder(getContext())
                        .setIcon(url)
                        .create()
                        .show();

            }
            if (bitmap != null) {
                new ImageDialog.Builder(getContext())
                        .setIcon(bitmap)
                        .create()
                        .show();
            }
            popupWindow.dismiss();//关闭弹窗
        });

        // The slot's uuid is added to the inherited mArrayDeleteUUID before the slot is cleared. A
        // slot with no uuid is cleared without being recorded. Once cleared, the next tap on that
        // image opens the camera again.
        LDelete.setOnClickListener(v -> {
            //删除图片
            if ((mArrayListListImageData.get(position)).get(pos).getUuid() != null) {
                mArrayDeleteUUID.add((mArrayListListImageData.get(position)).get(pos).getUuid());
            }
            (mArrayListListImageData.get(position)).get(pos).clear();

            peiouRecyclerviewAdapter.notifyDataSetChanged();//刷新列表
            popupWindow.dismiss();//关闭弹窗
        });

        LCancel.setOnClickListener(v -> {
            //关闭弹窗

            popupWindow.dismiss();

        });

    }

    /**
     * 以license文件方式初始化
     */
    private void initAccessTokenLicenseFile() {

        // Gets the OCR access token from the "aip.license" file. Only after that succeeds does
        // initLicense start the camera's native quality control, which needs the license loaded by
        // this call.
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
    private void initLicense() {


        // Starts native quality control for the camera with the license loaded into the OCR
        // instance. Failures only show a toast and do not stop anything.
        CameraNativeHelper.init(getContext(), OCR.getInstance(getContext()).getLicense(),
                (errorCode, e) -> {
                        String msg;
                        // Codes 10, 11 and 12 get fixed messages. Any other code is shown as its
                        // number.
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
                        // The toast is posted to the UI thread so it is shown there, whichever
                        // thread reports the error.
                        getContext().runOnUiThread(()->
                                Toast.makeText(getContext(), "本地质量控制初始化错误，错误原因： " + msg, Toast.LENGTH_SHORT).show());
                });
    }
    /**
     * Sends the saved photo to ID card recognition with direction detection and image quality 40.
     * The result is applied asynchronously to the row in mPosition, so that index must not change
     * while recognition is pending.
     */
    private void recIDCard(final String idCardSide, String filePath) {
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
                if (result != null) {
                    // Every field the OCR result leaves null becomes "", so later setRemark calls
                    // store an empty string instead of null.
                    Word name = null;
                    String name1 = "";
                    if (result.getName() != null) {
                        name = result.getName();
                        name1 = result.getName().toString();
                    }
                    Word gender = null;
                    String gender1 = "";
                    if (result.getGender() != null) {
                        gender = result.getGender();
                        gender1 = result.getGender().toString();
                    }
                    Word ethnic = null;
                    String ethnic1 = "";
                    if (result.getEthnic() != null) {
                        ethnic = result.getEthnic();
                        ethnic1 = result.getEthnic().toString();
                    }
                    Word idNumber = null;
                    String idNumber1 = "";
                    if (result.getIdNumber() != null) {
                        idNumber = result.getIdNumber();
                        idNumber1 = result.getIdNumber().toString();
                    }

                    Word address = null;
                    String address1 = "";
                    if (result.getAddress() != null) {
                        address = result.getAddress();
                        address1 = result.getAddress().toString();
                    }


                    Word issueAuthority = null;
                    String issueAuthority1 = "";
                    if (result.getIssueAuthority() != null) {
                        issueAuthority = result.getIssueAuthority();
                        issueAuthority1 = result.getIssueAuthority().toString();
                    }
                    Word expiryDate = null;
                    String expiryDate1 = "";
                    if (result.getExpiryDate() != null) {
                        expiryDate = result.getExpiryDate();
                        expiryDate1 = result.getExpiryDate().toString();
                    }

                    // The front side fills name into slot 0, ID number into slot 1, the decoded
                    // image into slot 2 and address into slot 9. Any name, number or address typed
                    // in earlier is overwritten.
                    if (idCardSide.equals("front")) {
                        mArrayListListImageData.get(mPosition).get(0).setRemark(name1);
                        mArrayListListImageData.get(mPosition).get(1).setRemark(idNumber1);
                        Bitmap bitmap_q = ((BitmapDrawable) Drawable.createFromPath(filePath)).getBitmap();
                        mArrayListListImageData.get(mPosition).get(2).setBitmap(bitmap_q);
                        // The stored extension is the path from its last dot onward. For example,
                        // ".../save.jpg" gives ".jpg".
                        mArrayListListImageData.get(mPosition).get(2).setLastName(filePath.substring(filePath.lastIndexOf("."), filePath.length()));
                        mArrayListListImageData.get(mPosition).get(9).setRemark(address1);
                        peiouRecyclerviewAdapter.notifyDataSetChanged();

                    } else if (idCardSide.equals("back")) {
                        Bitmap bitmap_h = ((BitmapDrawable) Drawable.createFromPath(filePath)).getBitmap();
                        mArrayListListImageData.get(mPosition).get(3).setBitmap(bitmap_h);
                        mArrayListListImageData.get(mPosition).get(3).setLastName(filePath.substring(filePath.lastIndexOf("."), filePath.length()));
                        peiouRecyclerviewAdapter.notifyDataSetChanged();
                    }
                }
            }

            // A recognition error only shows a toast and logs the message. The row is left as it
            // was, so the slot stays empty and can be retried.
            @Override
            public void onError(OCRError error) {
                Toast.makeText(getContext(), "识别出错,请查看log错误代码", Toast.LENGTH_SHORT).show();
                Log.d("MainActivity", "onError: " + error.getMessage());
            }
        });
    }

    /**
     * Returns false while the label still shows the placeholder "请选择". Only "有" triggers the row
     * checks, so any other selected value submits as valid.
     */
    @Override
    public boolean submit() {
        if (mTvZn.getText().toString().equals("请选择")) {
            return false;
        }
        if (mLX.equals("有")) {
            // Choosing "有" needs at least one row. Swiping every row away makes submit fail.
            if (mArrayListListImageData.size() == 0) {
                return false;
            } else {
                for (int i = 0; i < mArrayListListImageData.size(); i++) {
                    //提交时所有信息均不能为空 否则false
                    List<ImageData> imageDataList = mArrayListListImageData.get(i);
                    // Name and ID number must be non-null and non-empty. Each ID image needs a
                    // bitmap or a url. Slots 4 to 9 are checked only for null, so an empty string
                    // there passes this check.
                    if (imageDataList.get(0).getRemark() == null || imageDataList.get(0).getRemark().equals("")) {//姓名
                        return false;

                    } else if (imageDataList.get(1).getRemark() == null || imageDataList.get(1).getRemark().equals("")) {//证件号码
                        return false;
                    } else if (imageDataList.get(2).getBitmap() == null && imageDataList.get(2).getUrl() == null) {// 证件正面
                        return false;
                    } else if (imageDataList.get(3).getBitmap() == null && imageDataList.get(3).getUrl() == null) {//证件反面
                        return false;
                    } else if (imageDataList.get(4).getRemark() == null //电话号码
                            || imageDataList.get(5).getRemark() == null //关系
                            || imageDataList.get(6).getRemark() == null //婚否
                            || imageDataList.get(7).getRemark() == null //国籍
                            || imageDataList.get(8).getRemark() == null //户籍
                            || imageDataList.get(9).getRemark() == null) {//所在地
                        return false;
                    }
                }
            }
        }

        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles only successful results for request code 102. Cancelled or other results leave
        // the row unchanged, so the tapped slot stays empty.
        if (resultCode == Activity.RESULT_OK && requestCode == 102) {
            if (data == null) {
                return;
            }

            // 判断是身份证正面还是反面
            String contentType = data.getStringExtra("contentType");
            // The path is rebuilt with the same FileUtil call used to start the camera, so it
            // points to the file the camera wrote.
            String filePath = FileUtil.getSaveFile(getContext().getApplicationContext()).getAbsolutePath();
            // An unknown or missing contentType is ignored and no recognition runs.
            if (!TextUtils.isEmpty(contentType)) {
                if ("IDCardFront".equals(contentType)) {
                    recIDCard("front", filePath);
                } else if ("IDCardBack".equals(contentType)) {
                    recIDCard("back", filePath);
                }
            }

        }
    }
}
