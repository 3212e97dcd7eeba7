/*
 * Edits a variable-length list of person rows inside an included layout. Each row is a list of ten
 * ImageData slots: indexes 0, 1 and 4 to 9 keep text in their remark, and 2 and 3 keep an image as
 * a bitmap or url. The constructor seeds one row through initData, then initView binds the
 * RecyclerView, add button, swipe and click handlers to mArrayListListImageData, which the adapter
 * renders directly, so edits here change that shared list and then call notifyDataSetChanged. An
 * image click records mPosition and mCol so that a later addImage fills that slot. The 有/无 choice,
 * kept in mLX, shows or hides the list and decides whether getData, getDeleteUUIDData and submit
 * look at the rows.
 */
package com.synero.yiwangtongapp.mvp.checkCenterEdit;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.mvp.checkCenterEdit.adapter.ZiNv2RecyclerviewAdapter;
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

public class ZinvFactory2 extends BaseFactory {

    /**
     * Bound from mInclude in initView and rebound each time initView runs again through updata.
     */
    RecyclerView mRecyclerView;
    View mLayout;
    TextView mTvZn;
    Button mBtAdd;
    private static final int RESULT_CAMERA_IMAGE = 1001;
    private static final int RESULT_LOAD_IMAGE = 1002;
    ZiNv2RecyclerviewAdapter peiouRecyclerviewAdapter;
    /**
     * The slot list of the first row; initData adds it to mArrayListListImageData before filling
     * it, so filling it fills row 0 by reference.
     */
    List<ImageData> mArrayListImageData = new ArrayList<>();
    private Uri imageUri;
    private File mCameraFile;
    /**
     * Column of the slot last picked by an image click, 2 for iv_card_q and 3 for iv_card_h; it
     * stays 0 until such a click.
     */
    int mCol;
    /**
     * Row of the last clicked image slot or text field, read by addImage together with mCol.
     */
    int mPosition;
    /**
     * Current 有/无 choice; the initial empty string hides the list, the same as 无.
     */
    String mLX = "";
    /**
     * Set by updata; when set, initData keeps the existing rows and only clears the flag.
     */
    boolean isUpdata = false;
    /**
     * z_uuid of slot 3 of the row being swiped, captured when the swipe starts and queued for
     * deletion when it completes.
     */
    String delZUUID = "";
    /**
     * Order matters: initData must build the first row before initView hands
     * mArrayListListImageData to the adapter.
     */
    public ZinvFactory2(Activity mActivity, int layoutID, int includeID) {
        super(mActivity, layoutID, includeID);
        initData();
        initView();
    }

    /**
     * On a normal start, clears all rows and seeds exactly one fresh row; the loop runs once, for
     * i equal to 0.
     */
    void initData() {

        // An update keeps the rows already loaded and only consumes the flag.
        if (isUpdata){
            isUpdata = false;
        }else {
            mArrayListListImageData.clear();
            mArrayListImageData.clear();
            // Row 0 is added while still empty and filled afterwards, which works because the list
            // is shared by reference.
            mArrayListListImageData.add(mArrayListImageData);

            for (int i = 0; i < 1; i++) {
                ImageData mImageData = new ImageData();
                ImageData mImageData1 = new ImageData();
                ImageData mImageData2 = new ImageData();
                ImageData mImageData3 = new ImageData();
                ImageData mImageData4 = new ImageData();
                ImageData mImageData5 = new ImageData();
                // Slots 5 to 8 start with default remarks, the same ones the add button uses, so a
                // new row already has these four picker fields filled.
                mImageData5.setRemark("子女");
                ImageData mImageData6 = new ImageData();
                mImageData6.setRemark("未婚");
                ImageData mImageData7 = new ImageData();
                mImageData7.setRemark("中国");
                ImageData mImageData8 = new ImageData();
                mImageData8.setRemark("本市");
                ImageData mImageData9 = new ImageData();
                mArrayListImageData.add(mImageData);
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

    /**
     * Builds a fresh adapter on every call, so updata can re-run it against data that was
     * replaced.
     */
    void initView() {
        // A second call still has the previous adapter; its swiping is turned off before it is
        // replaced.
        if (peiouRecyclerviewAdapter != null)
            peiouRecyclerviewAdapter.disableSwipeItem();
        mRecyclerView = mInclude.findViewById(R.id.recycler_zn);
        mLayout = mInclude.findViewById(R.id.layout_zn);
        mTvZn = mInclude.findViewById(R.id.tv_zn);
        mTvZn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ZNEvent();
            }
        });
        mBtAdd = mInclude.findViewById(R.id.bt_add);

        // Read-only mode hides the add button, so rows can't be added.
        if(isOnlyRead)
            mBtAdd.setVisibility(View.GONE);

        mBtAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds a new row with the same ten-slot layout and defaults as initData, then
                // appends it; slots 2 and 3 start empty, so submit fails until both images are
                // added.
                List<ImageData>   mArrayListImageData2 = new ArrayList<>();
                    ImageData mImageData = new ImageData();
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
                    mArrayListImageData2.add(mImageData);
                    mArrayListImageData2.add(mImageData1);
                    mArrayListImageData2.add(mImageData2);
                    mArrayListImageData2.add(mImageData3);
                    mArrayListImageData2.add(mImageData4);
                    mArrayListImageData2.add(mImageData5);
                    mArrayListImageData2.add(mImageData6);
                    mArrayListImageData2.add(mImageData7);
                    mArrayListImageData2.add(mImageData8);
                    mArrayListImageData2.add(mImageData9);

                mArrayListListImageData.add(mArrayListImageData2);
                peiouRecyclerviewAdapter.notifyDataSetChanged();
            }
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        peiouRecyclerviewAdapter = new ZiNv2RecyclerviewAdapter(R.layout.item_step_user_info_zinv2_edit, mArrayListListImageData);
        mRecyclerView.setAdapter(peiouRecyclerviewAdapter);


        OnItemSwipeListener onItemSwipeListener = new OnItemSwipeListener() {
            @Override
            public void onItemSwipeStart(RecyclerView.ViewHolder viewHolder, int pos) {
                // Reads slot 3's z_uuid when the swipe begins, before the row goes away; a row
                // that never got a z_uuid yields null or empty and is skipped below.
                delZUUID = mArrayListListImageData.get(pos).get(3).getZ_uuid();
            }

            @Override
            public void clearView(RecyclerView.ViewHolder viewHolder, int pos) {

            }

            @Override
            public void onItemSwiped(RecyclerView.ViewHolder viewHolder, int pos) {
                // Only rows that carry a z_uuid are queued in mArrayDeleteUUID; rows added locally
                // have nothing to delete.
                if(delZUUID != null && !delZUUID.equals("")){
                    ImageData mImageData = new ImageData();
                    mImageData.setZ_uuid(delZUUID);
                    mArrayDeleteUUID.add(mImageData);
                }

            }

            @Override
            public void onItemSwipeMoving(Canvas canvas, RecyclerView.ViewHolder viewHolder, float v, float v1, boolean b) {

            }

        };
        // The drag-and-swipe callback works on the adapter's list, which is
        // mArrayListListImageData, so a swiped row is removed from that list.
        ItemDragAndSwipeCallback itemDragAndSwipeCallback = new ItemDragAndSwipeCallback(peiouRecyclerviewAdapter);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemDragAndSwipeCallback);
        itemTouchHelper.attachToRecyclerView(mRecyclerView);
        peiouRecyclerviewAdapter.bindToRecyclerView(mRecyclerView);
        peiouRecyclerviewAdapter.setOnItemSwipeListener(onItemSwipeListener);


        peiouRecyclerviewAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Records the row and column first, because the camera picker gives no position
                // and addImage later uses mPosition and mCol.
                if (view.getId() == R.id.iv_card_q) {


                    mPosition = position;
                    mCol = 2;

                    // A slot counts as empty when bitmap is null and url is null or empty. An empty slot
                    // opens the picker, and a filled one opens the view and delete popup.
                    if (mArrayListListImageData.get(position).get(2).getBitmap() == null && (mArrayListListImageData.get(position).get(2).getUrl() == null || mArrayListListImageData.get(position).get(2).getUrl().equals(""))) {

                        if (isOnlyRead) {
                            ToastUtils.toastLong(getContext(),"此步骤不能编辑");
                        } else
                            showCameraPopueWindow();
                    } else
                        showPopueWindow(position, 2);

                }
                if (view.getId() == R.id.iv_card_h) {


                    mPosition = position;
                    mCol = 3;

                    // Same empty-slot test as for column 2, applied to the back image in column 3.
                    if (mArrayListListImageData.get(position).get(3).getBitmap() == null && (mArrayListListImageData.get(position).get(3).getUrl() == null || mArrayListListImageData.get(position).get(3).getUrl().equals(""))) {
                        if (isOnlyRead) {
                            ToastUtils.toastLong(getContext(),"此步骤不能编辑");
                        } else
                            showCameraPopueWindow();
                    } else
                        showPopueWindow(position, 3);

                }


                // A click on any of the eight text fields opens a single dialog that edits every
                // text slot of the row at once.
                if (view.getId() == R.id.tv_name || view.getId() == R.id.tv_card || view.getId() == R.id.tv_dh || view.getId() == R.id.tv_gx
                        || view.getId() == R.id.tv_hf || view.getId() == R.id.tv_gj || view.getId() == R.id.tv_hj || view.getId() == R.id.tv_szd) {
                    if (isOnlyRead) {
                        ToastUtils.toastLong(getContext(),"此步骤不能编辑");
                    } else {
                        mPosition = position;
                        createDialog(position);
                    }


                }

            }
        });
        // Swiping is enabled after the listener is set, so every swipe passes through the uuid
        // capture above.
        peiouRecyclerviewAdapter.enableSwipeItem();
        // Applies mLX to the layout visibility; setLX alone changes only the text, so visibility
        // follows on the next initView or picker change.
        refreshLX();
    }

    /**
     * Reloads the screen after mArrayListListImageData has been filled with fetched data.
     */
    @Override
    public void updata() {
        isUpdata = true;
        // Points mArrayListImageData at the loaded first row when there is one; with no rows, the
        // old reference stays.
        if(mArrayListListImageData.size() != 0)
            mArrayListImageData = mArrayListListImageData.get(0);
        initView();

    }

    /**
     * Dialog field to slot mapping: et_name 0, et_card 1, et_dh 4, tv_gx 5, tv_hf 6, tv_gj 7,
     * tv_hj 8, et_szd 9; slots 2 and 3 hold images and are skipped.
     */
    void createDialog(int position) {
        new QuickDialog.Builder(getContext(), R.layout.dialog_user_info_edit)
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

                        EditText et_name = builder.getView(R.id.et_name);
                        EditText et_card = builder.getView(R.id.et_card);
                        EditText et_dh = builder.getView(R.id.et_dh);
                        TextView tv_gx = builder.getView(R.id.tv_gx);
                        TextView tv_hf = builder.getView(R.id.tv_hf);
                        TextView tv_gj = builder.getView(R.id.tv_gj);
                        TextView tv_hj = builder.getView(R.id.tv_hj);
                        EditText et_szd = builder.getView(R.id.et_szd);
                        String name = et_name.getText().toString();
                        String card = et_card.getText().toString();
                        String dh = et_dh.getText().toString();
                        String gx = tv_gx.getText().toString();
                        String hf = tv_hf.getText().toString();
                        String gj = tv_gj.getText().toString();
                        String hj = tv_hj.getText().toString();
                        String szd = et_szd.getText().toString();

                        // All eight fields must be non-empty; if one is blank, a toast shows, the
                        // dialog stays open and the row is left as it was.
                        if (name.equals("") || card.equals("") || dh.equals("") || gx.equals("") || hf.equals("") || gj.equals("") || hj.equals("") || szd.equals("")) {
                            ToastUtils.toastShort(getContext(),"请填写完整信息");
                        } else {

                            // Writes the remarks only after validation passes, so a rejected
                            // dialog never leaves a row half updated.
                            mArrayListListImageData.get(position).get(0).setRemark(name);
                            mArrayListListImageData.get(position).get(1).setRemark(card);
                            mArrayListListImageData.get(position).get(4).setRemark(dh);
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
                .setOnClickListener(R.id.tv_hf, new QuickDialog.Builder.onDiaologClickListener() {
                    @Override
                    public void onClick(View v, QuickDialog.Builder builder) {
                        // Each picker writes its choice into the TextView that was tapped, v,
                        // which the OK handler then reads; this one offers a single option.
                        ArrayList<String> listdata = new ArrayList<>();
                        listdata.add("未婚");
                        PopSelectMenu popupWindow = new PopSelectMenu(v, getContext(), listdata);
                        popupWindow.show();
                        popupWindow.setmOnOKClickListener(new PopSelectMenu.OnOKClickListener() {
                            @Override
                            public void onClick(String data, int position) {
                                ((TextView) v).setText(data);
                                popupWindow.dismiss();
                            }
                        });
                    }
                }).setOnClickListener(R.id.tv_gj, new QuickDialog.Builder.onDiaologClickListener() {
            @Override
            public void onClick(View v, QuickDialog.Builder builder) {
                ArrayList<String> listdata = new ArrayList<>();
                listdata.add("中国");
                listdata.add("外国");
                PopSelectMenu popupWindow = new PopSelectMenu(v, getContext(), listdata);
                popupWindow.show();
                popupWindow.setmOnOKClickListener(new PopSelectMenu.OnOKClickListener() {
                    @Override
                    public void onClick(String data, int position) {
                        ((TextView) v).setText(data);
                        popupWindow.dismiss();
                    }
                });
            }
        })
                .setOnClickListener(R.id.tv_hj, new QuickDialog.Builder.onDiaologClickListener() {
                    @Override
                    public void onClick(View v, QuickDialog.Builder builder) {
                        ArrayList<String> listdata = new ArrayList<>();
                        listdata.add("本市");
                        listdata.add("外省");
                        listdata.add("港澳台");
                        listdata.add("境外");
                        listdata.add("外省单位迁入");
                        PopSelectMenu popupWindow = new PopSelectMenu(v, getContext(), listdata);
                        popupWindow.show();
                        popupWindow.setmOnOKClickListener(new PopSelectMenu.OnOKClickListener() {
                            @Override
                            public void onClick(String data, int position) {
                                ((TextView) v).setText(data);
                                popupWindow.dismiss();
                            }
                        });
                    }
                })
                .create().show();
    }

    /**
     * Shows the 有/无 menu anchored on mTvZn and stores the pick in mLX.
     */
    void ZNEvent() {
        ArrayList<String> listdata = new ArrayList<>();
        listdata.add("有");
        listdata.add("无");
        PopSelectMenu popupWindow = new PopSelectMenu(mTvZn, getContext(), listdata);
        popupWindow.show();
        popupWindow.setmOnOKClickListener(new PopSelectMenu.OnOKClickListener() {
            @Override
            public void onClick(String data, int position) {
                String text = mTvZn.getText().toString();
                mTvZn.setText(data);
                mLX = data;
                // Refreshes only when the pick differs from the label, e.g. picking 有 while the
                // label already reads 有 does nothing more.
                if (!text.equals(data)) {
                    refreshLX();
                }

                popupWindow.dismiss();
            }

        });
    }

    /**
     * Only 有 shows the list; 无, the initial empty string and any other value hide it.
     */
    void refreshLX() {
        if (mLX.equals("有"))
            mLayout.setVisibility(View.VISIBLE);
        else if (mLX.equals("无"))
            mLayout.setVisibility(View.GONE);
        else
            mLayout.setVisibility(View.GONE);
    }

    /**
     * With 无 there is nothing to delete, so null is returned and callers must handle it.
     */
    @Override
    public List<ImageData> getDeleteUUIDData() {
        if(mLX.equals("无") )
            return null;
        else
            return super.getDeleteUUIDData();
    }

    /**
     * Used to restore a saved choice; it doesn't call refreshLX, so initView or updata has to run
     * afterwards to show or hide the list.
     */
    public void setLX(String lx){
        mLX = lx;
        mTvZn.setText(lx);
    }
    public String getLX(){
        return mLX;
    }

    /**
     * With 无 the rows are not reported at all, even if the list still has entries; callers get
     * null.
     */
    @Override
    public List<List<ImageData>> getData() {
        if(mLX.equals("无") )
            return null;
        else
            return super.getData();
    }
    /**
     * Sets up the popup for a filled image slot at row and col: view full size, delete, or cancel.
     */
    @Override
    public void setOnPopupViewClick(View contentView, int row, int col) {
        RelativeLayout layout_mask = contentView.findViewById(R.id.layout_mask);
        LinearLayout layout_detail = contentView.findViewById(R.id.layout_detail);
        LinearLayout layout_delete = contentView.findViewById(R.id.layout_delete);

        // In read-only mode the delete entry is hidden, so only viewing remains.
        if(isOnlyRead)
            layout_delete.setVisibility(View.GONE);

        LinearLayout layout_cancel = contentView.findViewById(R.id.layout_cancel);

        layout_mask.setOnClickListener(v -> popupWindow.dismiss());
        layout_detail.setOnClickListener(v -> {
            Bitmap bitmap = mArrayListListImageData.get(row).get(col).getBitmap();
            String url = mArrayListListImageData.get(row).get(col).getUrl();
            // Url and bitmap are checked separately, so a slot that has both opens two image
            // dialogs.
            if (url != null)
                new ImageDialog.Builder(getContext())
                        .setIcon(url)//设置图片
                        .create()
                        .show();
            if (bitmap != null)
                new ImageDialog.Builder(getContext())
                        .setIcon(bitmap)//设置图片
                        .create()
                        .show();
            popupWindow.dismiss();
        });
        layout_delete.setOnClickListener(v -> {
            // Clears name, bitmap and url so the slot passes the empty test again; the next click
            // then opens the picker instead of this popup.
            mArrayListListImageData.get(row).get(col).setLastName("");
            mArrayListListImageData.get(row).get(col).setBitmap(null);
            mArrayListListImageData.get(row).get(col).setUrl(null);
            peiouRecyclerviewAdapter.notifyDataSetChanged();
            popupWindow.dismiss();
        });
        layout_cancel.setOnClickListener(v -> popupWindow.dismiss());
    }

    /**
     * Returns true only when a choice was made and, for 有, every row is complete.
     */
    @Override
    public boolean submit() {
        // The label still reads 请选择 when nothing has been picked, which fails.
        if (mTvZn.getText().toString().equals("请选择"))
            return false;
        else {
            if (mLX.equals("有")) {
               // 有 with every row swiped away fails, because at least one row is required.
               if(mArrayListListImageData.size() == 0 )
                   return false;
               for (int i =0 ;i<mArrayListListImageData.size();i++){
                   List<ImageData> mTemp = mArrayListListImageData.get(i);
                   if(mTemp.get(0).getRemark() == null || mTemp.get(0).getRemark().equals(""))
                       return false;
                   if(mTemp.get(1).getRemark() == null || mTemp.get(1).getRemark().equals(""))
                    return false;
                   // An image slot counts as filled by a bitmap or a non-empty url, the same test
                   // as the click handler; e.g. a row with only the front image passes slot 2 and
                   // fails at slot 3.
                   if(mTemp.get(2).getBitmap() == null && (mTemp.get(2).getUrl() == null || mTemp.get(2).getUrl().equals("")))
                    return false;
                   if(mTemp.get(3).getBitmap() == null && (mTemp.get(3).getUrl() == null || mTemp.get(3).getUrl().equals("")))
                      return false;
                   // Slots 4 to 9 are only checked for null, not for empty text, since the dialog
                   // and the defaults already keep them non-empty.
                   if(mTemp.get(4).getRemark() == null )
                       return false;
                   if(mTemp.get(5).getRemark() == null )
                       return false;
                   if(mTemp.get(6).getRemark() == null )
                       return false;
                   if(mTemp.get(7).getRemark() == null )
                       return false;
                   if(mTemp.get(8).getRemark() == null )
                       return false;
                   if(mTemp.get(9).getRemark() == null )
                       return false;
               }
            }

        }
        // Any choice other than 有, such as 无, passes once the placeholder is gone.
        return true;
    }

    @Override
    public void addImage(Bitmap bitmap, String lastName) {
        mArrayListListImageData.get(mPosition).get(mCol).setBitmap(bitmap);
        mArrayListListImageData.get(mPosition).get(mCol).setLastName(lastName);
        peiouRecyclerviewAdapter.notifyDataSetChanged();
    }
}
