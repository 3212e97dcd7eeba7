/*
 * Manages an editable list of child records for one step, where each record is a ten-slot list of
 * ImageData: slot 2 holds a photo list and the other slots keep text in their remark. A choice of
 * "有" or "无" in mTvZn decides whether the list layout is shown, whether submit checks the rows,
 * and whether getData and the delete getters return anything. Rows are added with the add button,
 * edited through a dialog, removed by swiping, and their photos are picked, viewed or deleted
 * through popups. addImage writes into the cell picked by the last photo click, so that click must
 * come first. Swiped rows go into mArrayDeleteUUID and deleted photos into listDeleteDictionary,
 * and getDeleteUUIDData and getDeleteFUUIDData read them out.
 */
package com.synero.yiwangtongapp.mvp.checkCenterEdit;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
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
import com.synero.yiwangtongapp.mvp.checkCenterEdit.adapter.ZiNv3RecyclerviewAdapter;
import com.synero.yiwangtongapp.utils.ClickUtil;
import com.synero.yiwangtongapp.utils.ToastUtils;
import com.synero.yiwangtongapp.widget.ImageDialog;
import com.synero.yiwangtongapp.widget.PopSelectMenu;
import com.synero.yiwangtongapp.widget.QuickDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.chad.library.adapter.base.listener.OnItemSwipeListener;

import java.util.ArrayList;
import java.util.Dictionary;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;

/**
 * The row list mArrayListListImageData, the queue mArrayDeleteUUID, popupWindow, isOnlyRead and
 * mInclude are not declared here, so they come from BaseFactory; every method below works on those
 * shared fields.
 */
public class ZinvFactory3 extends BaseFactory {




    View mLayout;
    TextView mTvZn;
    Button mBtAdd;
    private TextView hintTxt;
    String mHint;
    String mLX = "";
    RecyclerView mRecyclerView;
    ZiNv3RecyclerviewAdapter peiouRecyclerviewAdapter;
    /**
     * The first row's slot list. initData adds it to the row list before filling it, so the row it
     * adds is this same list and still gets its ten items. updata points it back at row 0.
     */
    List<ImageData> mArrayListImageData = new ArrayList<>();
    private static final int RESULT_CAMERA_IMAGE = 1001;
    private static final int RESULT_LOAD_IMAGE = 1002;
    /**
     * mPosition is the row and mCol the index within that row's photo list. The photo click sets
     * both, and addImage later uses them to write the chosen image.
     */
    int mPosition;
    int mCol;
    /**
     * Maps a row's z_uuid to the photos removed from that row that already had a uuid.
     * getDeleteFUUIDData flattens it.
     */
    Dictionary<String, List<ImageData>> listDeleteDictionary = new Hashtable<String, List<ImageData>>();
    /**
     * Set by updata so that a later initData keeps the current rows instead of resetting them.
     */
    boolean isUpdata = false;
    /**
     * Holds the z_uuid of the row being swiped, from onItemSwipeStart until onItemSwiped reads it.
     */
    String delZUUID = "";

    /**
     * Leaves mHint null, so the hint view gets no text. initData must run before initView, because
     * the adapter is built over the row list that initData fills.
     */
    public ZinvFactory3(Activity act, int stepID, int includeId) {
        super(act, stepID, includeId);
        initData();
        initView();
    }

    /**
     * Same as the three-argument form, but mHint is set before initView so that initView can show
     * it in hintTxt.
     */
    public ZinvFactory3(Activity act, int stepID, int includeId, String hint) {
        super(act, stepID, includeId);
        mHint = hint;
        initData();
        initView();
    }

    /**
     * Unless a refresh is pending, resets the list to exactly one default row. Slots 5 to 8 are
     * prefilled with "子女", "未婚", "中国" and "本市", and the other slots start with no remark.
     */
    void initData() {
        if (isUpdata) {
            isUpdata = false;
        } else {
            // Clearing both lists before the row is re-added keeps a second call from leaving a
            // stale or doubled first row.
            mArrayListListImageData.clear();
            mArrayListImageData.clear();
            mArrayListListImageData.add(mArrayListImageData);
            // Each child row holds ten slots; slot 2 carries the photo list
            for (int i = 0; i < 1; i++) {
                ImageData item0 = new ImageData();
                ImageData item1 = new ImageData();
                ImageData item2 = new ImageData();
                item2.setImageDatas(new ArrayList<ImageData>());
                ImageData item3 = new ImageData();
                ImageData item4 = new ImageData();
                ImageData item5 = new ImageData();
                item5.setRemark("子女");
                ImageData item6 = new ImageData();
                item6.setRemark("未婚");
                ImageData item7 = new ImageData();
                item7.setRemark("中国");
                ImageData item8 = new ImageData();
                item8.setRemark("本市");
                ImageData item9 = new ImageData();
                mArrayListImageData.add(item0);
                mArrayListImageData.add(item1);
                mArrayListImageData.add(item2);
                mArrayListImageData.add(item3);
                mArrayListImageData.add(item4);
                mArrayListImageData.add(item5);
                mArrayListImageData.add(item6);
                mArrayListImageData.add(item7);
                mArrayListImageData.add(item8);
                mArrayListImageData.add(item9);
            }
        }
    }

    /**
     * Rebuilds the adapter, listeners and swipe handling over the shared row list. updata can call
     * it again on the same instance, so any old adapter has its swipe turned off before being
     * replaced.
     */
    void initView() {
        if (peiouRecyclerviewAdapter != null) {
            peiouRecyclerviewAdapter.disableSwipeItem();
        }
        mRecyclerView = mInclude.findViewById(R.id.recycler_zn);
        mLayout = mInclude.findViewById(R.id.layout_zn);
        hintTxt = mInclude.findViewById(R.id.hint_txt);
        hintTxt.setText(mHint);
        mTvZn = mInclude.findViewById(R.id.tv_zn);
        mTvZn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ZNEvent();
            }
        });
        mBtAdd = mInclude.findViewById(R.id.bt_add);

        // In read-only mode the add button is hidden and swipe is never enabled, so rows can be
        // neither added nor removed.
        if (isOnlyRead) {
            mBtAdd.setVisibility(View.GONE);
        }
        mBtAdd.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Builds a new row with the same ten defaults that initData uses, so every row
                // keeps the slot layout that submit and createDialog index into.
                List<ImageData> row = new ArrayList<>();
                ImageData item0 = new ImageData();
                ImageData item1 = new ImageData();
                ImageData item2 = new ImageData();
                item2.setImageDatas(new ArrayList<ImageData>());
                ImageData item3 = new ImageData();
                ImageData item4 = new ImageData();
                ImageData item5 = new ImageData();
                item5.setRemark("子女");
                ImageData item6 = new ImageData();
                item6.setRemark("未婚");
                ImageData item7 = new ImageData();
                item7.setRemark("中国");
                ImageData item8 = new ImageData();
                item8.setRemark("本市");
                ImageData item9 = new ImageData();
                row.add(item0);
                row.add(item1);
                row.add(item2);
                row.add(item3);
                row.add(item4);
                row.add(item5);
                row.add(item6);
                row.add(item7);
                row.add(item8);
                row.add(item9);
                mArrayListListImageData.add(row);
                peiouRecyclerviewAdapter.notifyDataSetChanged();
            }
        });
        LinearLayoutManager llm = new LinearLayoutManager(getContext());
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(llm);
        peiouRecyclerviewAdapter = new ZiNv3RecyclerviewAdapter(R.layout.item_step_user_info_zinv3_edit, mArrayListListImageData);
        mRecyclerView.setAdapter(peiouRecyclerviewAdapter);
        OnItemSwipeListener onItemSwipeListener = new OnItemSwipeListener() {
            @Override
            public void onItemSwipeStart(RecyclerView.ViewHolder viewHolder, int pos) {
                // Slot 3 carries the row's z_uuid. It is read when the swipe starts because
                // onItemSwiped only receives a position.
                delZUUID = mArrayListListImageData.get(pos).get(3).getZ_uuid();
            }

            @Override
            public void clearView(RecyclerView.ViewHolder viewHolder, int pos) {

            }

            @Override
            public void onItemSwiped(RecyclerView.ViewHolder viewHolder, int pos) {
                // Rows that never got a z_uuid, such as ones just added with the button, queue
                // nothing for deletion.
                if (delZUUID != null && !delZUUID.equals("")) {
                    ImageData item0 = new ImageData();
                    item0.setZ_uuid(delZUUID);
                    mArrayDeleteUUID.add(item0);
                }
            }

            @Override
            public void onItemSwipeMoving(Canvas canvas, RecyclerView.ViewHolder viewHolder, float dX, float dY, boolean isCurrentlyActive) {

            }

        };


        // Attaches the library's drag-and-swipe callback. Swiping only takes effect after
        // enableSwipeItem further down.
        ItemDragAndSwipeCallback itemDragAndSwipeCallback = new ItemDragAndSwipeCallback(peiouRecyclerviewAdapter);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemDragAndSwipeCallback);
        itemTouchHelper.attachToRecyclerView(mRecyclerView);
        peiouRecyclerviewAdapter.bindToRecyclerView(mRecyclerView);
        peiouRecyclerviewAdapter.setOnItemSwipeListener(onItemSwipeListener);
        peiouRecyclerviewAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Clicks that come too fast after the last one are dropped, so a double tap does
                // not open two dialogs.
                if (ClickUtil.isFastClick()) {
                    return;
                }
                if (view.getId() == R.id.recycler) {
                    mPosition = position;
                }
                // Any of the eight text fields opens the same edit dialog for the whole row.
                // Read-only mode shows a toast instead.
                if (view.getId() == R.id.tv_name || view.getId() == R.id.tv_card || view.getId() == R.id.tv_dh || view.getId() == R.id.tv_gx
                        || view.getId() == R.id.tv_hf || view.getId() == R.id.tv_gj || view.getId() == R.id.tv_hj || view.getId() == R.id.tv_szd) {
                    if (isOnlyRead) {
                        ToastUtils.toastLong(getContext(), "此步骤不能编辑");
                        return;
                    }
                    mPosition = position;
                    ZinvFactory3.this.createDialog(position);
                }
            }
        });
        peiouRecyclerviewAdapter.setItemRecyclerview(new ZiNv3RecyclerviewAdapter.itemRecyclerview() {

            @Override
            public void onItemChildClick(int row, int position) {
                mPosition = row;
                mCol = position;
                // A photo cell with neither a bitmap nor a url counts as empty and opens the
                // camera or gallery popup. A filled cell opens the popup for viewing or deleting
                // it. Read-only mode blocks only the empty case, so existing photos can still be
                // viewed.
                if (mArrayListListImageData.get(row).get(2).getImageDatas().get(position).getBitmap() == null
                        && mArrayListListImageData.get(row).get(2).getImageDatas().get(position).getUrl() == null) {
                    if (isOnlyRead) {
                        ToastUtils.toastLong(getContext(), "此步骤不能编辑");
                        return;
                    }
                    showCameraPopueWindow();
                } else {
                    showPopueWindow(row, position);
                }
            }
        });
        if (!isOnlyRead) {
            peiouRecyclerviewAdapter.enableSwipeItem();
        }
        // Syncs the list's visibility with mLX, which starts as "" and so hides the layout until
        // "有" is set.
        refreshLX();
    }

    @Override
    public void updata() {
        // The flag makes a later initData skip the reset. initData itself is not called here, so
        // the current rows are kept and only the views are rebuilt.
        isUpdata = true;
        if (mArrayListListImageData.size() != 0)
            mArrayListImageData = mArrayListListImageData.get(0);
        initView();
    }

    @Override
    public void addImage(Bitmap bitmap, String name) {
        // Writes into the cell chosen by the last photo click. The error code and message are
        // reset so that an earlier failed upload no longer shows on the new image.
        mArrayListListImageData.get(mPosition).get(2).getImageDatas().get(mCol).setBitmap(bitmap);
        mArrayListListImageData.get(mPosition).get(2).getImageDatas().get(mCol).setLastName(name);
        mArrayListListImageData.get(mPosition).get(2).getImageDatas().get(mCol).setError_code(0);
        mArrayListListImageData.get(mPosition).get(2).getImageDatas().get(mCol).setError_msg(null);
        peiouRecyclerviewAdapter.notifyDataSetChanged();
    }

    @Override
    public void setOnPopupViewClick(View layout, final int row, final int pos) {

        RelativeLayout layoutMask = layout.findViewById(R.id.layout_mask);
        LinearLayout layoutDetail = layout.findViewById(R.id.layout_detail);
        LinearLayout layoutDelete = layout.findViewById(R.id.layout_delete);
        if (isOnlyRead) {
            layoutDelete.setVisibility(View.GONE);
        }
        LinearLayout layoutCancel = layout.findViewById(R.id.layout_cancel);


        layoutMask.setOnClickListener(v -> popupWindow.dismiss());

        // If a cell has both a url and a bitmap, two image dialogs open, the url one first.
        layoutDetail.setOnClickListener(v -> {
            Bitmap bitmap = mArrayListListImageData.get(row).get(2).getImageDatas().get(pos).getBitmap();
            String url = mArrayListListImageData.get(row).get(2).getImageDatas().get(pos).getUrl();
            if (url != null) {
                ImageDialog builder = new ImageDialog.Builder(getContext())
                        .setIcon(url)
                        .create();
                builder.show();
            }
            if (bitmap != null) {
                ImageDialog builder = new ImageDialog.Builder(getContext())
                        .setIcon(bitmap)
                        .create();
                builder.show();
            }

            popupWindow.dismiss();

        });
        // Deleting a photo that has a uuid records it under its z_uuid for getDeleteFUUIDData. A
        // photo without one is only removed from the list.
        layoutDelete.setOnClickListener(v -> {
            String uuid = mArrayListListImageData.get(row).get(2).getImageDatas().get(pos).getUuid();
            String group_uuid = mArrayListListImageData.get(row).get(2).getImageDatas().get(pos).getZ_uuid();
            if (uuid != null && !uuid.equals("")) {
                ImageData item = new ImageData();
                item.setZ_uuid(group_uuid);
                item.setUuid(uuid);
                // The first deletion for a group creates its list, and later ones append to it.
                // Example: deleting p1 and then p2 from group A gives A mapped to [p1, p2].
                List<ImageData> list = listDeleteDictionary.get(group_uuid);
                if (list == null) {
                    List<ImageData> list1 = new ArrayList<>();
                    list1.add(item);
                    listDeleteDictionary.put(group_uuid, list1);
                } else {
                    list.add(item);
                }

            }
            mArrayListListImageData.get(row).get(2).getImageDatas().remove(pos);

            peiouRecyclerviewAdapter.notifyDataSetChanged();
            popupWindow.dismiss();


        });
        layoutCancel.setOnClickListener(v -> popupWindow.dismiss());
    }

    /**
     * "无" returns null. Otherwise the last entry of every row's photo list is removed before the
     * base data is returned; for example, [p1, p2, x] becomes [p1, p2]. Each call removes one more
     * entry, so it should run once per submission.
     */
    @Override
    public List<List<ImageData>> getData() {

        if (mLX.equals("无")) {
            return null;
        } else {
            for (int i = 0; i < mArrayListListImageData.size(); i++) {
                List<ImageData> list = mArrayListListImageData.get(i).get(2).getImageDatas();
                list.remove(list.size() - 1);
            }
        }
        return super.getData();
    }

    @Override
    public List<ImageData> getDeleteUUIDData() {

        // With "无" chosen, swiped rows are not reported, even if some were queued.
        if (mLX.equals("无")) {
            return null;
        } else {
            return super.getDeleteUUIDData();
        }


    }

    /**
     * Returns the photos deleted one by one, minus those whose whole row was swiped away. Example:
     * the dictionary holds A mapped to [p1, p2] and B mapped to [p3], and the row with z_uuid A
     * was swiped; the result is [p3]. The removed groups are dropped from the dictionary for good.
     */
    public List<ImageData> getDeleteFUUIDData() {

        if (mLX.equals("无")) {
            return null;
        } else {
            for (int i = 0; i < mArrayDeleteUUID.size(); i++) {
                String uuid = mArrayDeleteUUID.get(i).getZ_uuid();
                listDeleteDictionary.remove(uuid);

            }

            List<ImageData> list = new ArrayList<>();
            // Hashtable gives its values in no set order, so the groups in the result are in no
            // particular order.
            Enumeration enu = listDeleteDictionary.elements();
            while (enu.hasMoreElements()) {
                List<ImageData> imageDataList = (List<ImageData>) enu.nextElement();
                for (int i = 0; i < imageDataList.size(); i++) {
                    list.add(imageDataList.get(i));
                }
            }
            return list;
        }
    }

    /**
     * Updates the stored value and the label only. The layout's visibility changes only when
     * refreshLX runs next, for example in initView.
     */
    public void setLX(String lx) {
        mLX = lx;
        mTvZn.setText(lx);
    }

    public String getLX() {
        return mLX;
    }

    @Override
    public boolean submit() {
        // "请选择" left in the label means nothing has been chosen yet, so the step cannot be
        // submitted.
        if (mTvZn.getText().toString().equals("请选择")) {
            return false;
        }
        // Only "有" checks the rows. "无" passes at once.
        if (mLX.equals("有")) {

            if (mArrayListListImageData.size() == 0) {
                return false;
            }
            for (int i = 0; i < mArrayListListImageData.size(); i++) {
                List<ImageData> row = mArrayListListImageData.get(i);
                // Slots 0 and 1 must be non-empty. Slots 4 to 9 only have to be non-null, and slot
                // 3 is not checked. A freshly added row fails here because slot 0 has no remark
                // yet.
                if (row.get(0).getRemark() == null || row.get(0).getRemark().equals("")) return false;
                if (row.get(1).getRemark() == null || row.get(1).getRemark().equals("")) return false;
                List<ImageData> list = row.get(2).getImageDatas();
                // A photo list needs at least two entries; getData later removes the last entry of
                // each list.
                if (list.size() == 1 || list.size() == 0) {
                    return false;
                }

                if (row.get(4).getRemark() == null) return false;
                if (row.get(5).getRemark() == null) return false;
                if (row.get(6).getRemark() == null) return false;
                if (row.get(7).getRemark() == null) return false;
                if (row.get(8).getRemark() == null) return false;
                if (row.get(9).getRemark() == null) return false;

            }

        }
        return true;

    }

    /**
     * Offers "有" and "无" in a menu anchored to mTvZn.
     */
    void ZNEvent() {
        ArrayList<String> list = new ArrayList<>();
        list.add("有");
        list.add("无");
        PopSelectMenu menu1 = new PopSelectMenu(mTvZn, getContext(), list);
        menu1.show();
        menu1.setmOnOKClickListener(new PopSelectMenu.OnOKClickListener() {
            @Override
            public void onClick(String data, int index) {
                String strOld = mTvZn.getText().toString();
                mTvZn.setText(data);
                mLX = data;
                // The layout is refreshed only when the choice changes; picking the same value
                // again only closes the menu.
                if (!strOld.equals(data)) {
                    refreshLX();
                }


                menu1.dismiss();
            }
        });
    }

    /**
     * Only "有" shows the list. "无", "" and any other value hide it.
     */
    void refreshLX() {
        if (mLX.equals("有")) {
            mLayout.setVisibility(View.VISIBLE);

        } else if (mLX.equals("无")) {
            mLayout.setVisibility(View.GONE);

        } else {
            mLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Opens the edit dialog for row pos, prefilled from slots 0, 1 and 4 to 9. Slot 3 is not
     * shown.
     */
    void createDialog(int pos) {
        new QuickDialog.Builder(getContext(), R.layout.dialog_user_info_edit)
                .setText(R.id.et_name, mArrayListListImageData.get(pos).get(0).getRemark())
                .setText(R.id.et_card, mArrayListListImageData.get(pos).get(1).getRemark())
                .setText(R.id.et_dh, mArrayListListImageData.get(pos).get(4).getRemark())
                .setText(R.id.tv_gx, mArrayListListImageData.get(pos).get(5).getRemark())
                .setText(R.id.tv_hf, mArrayListListImageData.get(pos).get(6).getRemark())
                .setText(R.id.tv_gj, mArrayListListImageData.get(pos).get(7).getRemark())
                .setText(R.id.tv_hj, mArrayListListImageData.get(pos).get(8).getRemark())
                .setText(R.id.et_szd, mArrayListListImageData.get(pos).get(9).getRemark())
                .setOnClickListener(R.id.bt_ok, new QuickDialog.Builder.onDiaologClickListener() {
                    @Override
                    public void onClick(View v, QuickDialog.Builder builder) {
                        EditText etName = builder.getView(R.id.et_name);
                        EditText etCard = builder.getView(R.id.et_card);
                        EditText etDH = builder.getView(R.id.et_dh);
                        TextView tvGX = builder.getView(R.id.tv_gx);
                        TextView tvHF = builder.getView(R.id.tv_hf);
                        TextView tvGJ = builder.getView(R.id.tv_gj);
                        TextView tvHJ = builder.getView(R.id.tv_hj);
                        EditText etSZD = builder.getView(R.id.et_szd);
                        String name = etName.getText().toString();
                        String card = etCard.getText().toString();
                        String dh = etDH.getText().toString();
                        String gx = tvGX.getText().toString();
                        String hf = tvHF.getText().toString();
                        String gj = tvGJ.getText().toString();
                        String hj = tvHJ.getText().toString();
                        String szd = etSZD.getText().toString();
                        // All eight fields must be non-empty, or the dialog stays open and nothing
                        // is saved. This is stricter than submit, which accepts empty remarks in
                        // slots 4 to 9.
                        if (name.equals("") || card.equals("") || dh.equals("") || gx.equals("") || hf.equals("") || gj.equals("") || hj.equals("") || szd.equals("")) {
                            ToastUtils.toastShort(getContext(), "请填写完整信息");
                            return;
                        }


                        // The values are written back only after the check passes, so a row is
                        // never saved half-edited.
                        mArrayListListImageData.get(pos).get(0).setRemark(name);
                        mArrayListListImageData.get(pos).get(1).setRemark(card);
                        mArrayListListImageData.get(pos).get(4).setRemark(dh);
                        mArrayListListImageData.get(pos).get(5).setRemark(gx);
                        mArrayListListImageData.get(pos).get(6).setRemark(hf);
                        mArrayListListImageData.get(pos).get(7).setRemark(gj);
                        mArrayListListImageData.get(pos).get(8).setRemark(hj);
                        mArrayListListImageData.get(pos).get(9).setRemark(szd);
                        peiouRecyclerviewAdapter.notifyDataSetChanged();
                        builder.getDialog().dismiss();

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
                    public void onClick(View v, final QuickDialog.Builder builder) {
                        // This picker offers a single option, "未婚".
                        ArrayList<String> list = new ArrayList<>();
                        list.add("未婚");
                        PopSelectMenu menu = new PopSelectMenu(v, getContext(), list);
                        menu.show();
                        menu.setmOnOKClickListener(new PopSelectMenu.OnOKClickListener() {
                            @Override
                            public void onClick(String data, int index) {
                                ((TextView) v).setText(data);
                                menu.dismiss();
                            }
                        });
                    }
                })
                .setOnClickListener(R.id.tv_gj, new QuickDialog.Builder.onDiaologClickListener() {
                    @Override
                    public void onClick(View v, final QuickDialog.Builder builder) {
                        // This picker offers "中国" and "外国" and writes the choice into the clicked
                        // view only. The row is updated when OK is pressed.
                        ArrayList<String> list = new ArrayList<>();
                        list.add("中国");
                        list.add("外国");
                        PopSelectMenu menu = new PopSelectMenu(v, getContext(), list);
                        menu.show();
                        menu.setmOnOKClickListener(new PopSelectMenu.OnOKClickListener() {
                            @Override
                            public void onClick(String data, int index) {
                                ((TextView) v).setText(data);
                                menu.dismiss();
                            }
                        });
                    }
                })
                .setOnClickListener(R.id.tv_hj, new QuickDialog.Builder.onDiaologClickListener() {
                    @Override
                    public void onClick(View v, final QuickDialog.Builder builder) {
                        // This picker offers five options, starting with "本市", and like the others
                        // changes only the dialog's view until OK is pressed.
                        ArrayList<String> list = new ArrayList<>();
                        list.add("本市");
                        list.add("外省");
                        list.add("港澳台");
                        list.add("境外");
                        list.add("外省单位迁入");
                        PopSelectMenu menu = new PopSelectMenu(v, getContext(), list);
                        menu.show();
                        menu.setmOnOKClickListener(new PopSelectMenu.OnOKClickListener() {
                            @Override
                            public void onClick(String data, int index) {
                                ((TextView) v).setText(data);
                                menu.dismiss();
                            }
                        });
                    }
                })
                .create()
                .show();

    }
}
