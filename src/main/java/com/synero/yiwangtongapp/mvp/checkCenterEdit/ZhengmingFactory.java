/*
 * Drives a certificate image section. For a marriage certificate that is not a divorce, it offers
 * a 'lost' checkbox that swaps the image grid for name and ID-number fields. The constructors run
 * initData, which makes mArrayListImageData the single row of mArrayListListImageData, and then
 * initView, which binds the views, the five-column grid and the click handlers; updata adopts row
 * 0 again and rebuilds. isMarrigeCert, setDivorce and setExtend set the flags that initLayout
 * reads to show or hide the checkbox row. When lost is checked, getData returns null,
 * getExtendData supplies the typed details as JSON, and submit checks the text fields instead of
 * images.
 */
package com.synero.yiwangtongapp.mvp.checkCenterEdit;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.bean.json.MarriageLostGson;
import com.synero.yiwangtongapp.mvp.checkCenterEdit.adapter.ImgEditRecyclerviewAdapter;
import com.synero.yiwangtongapp.utils.ClickUtil;
import com.synero.yiwangtongapp.utils.ToastUtils;
import com.synero.yiwangtongapp.widget.ImageDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * 证明
 */

public class ZhengmingFactory extends BaseFactory {
    private static final int RESULT_CAMERA_IMAGE = 1001;
    private static final int RESULT_LOAD_IMAGE = 1002;

    ImgEditRecyclerviewAdapter mImgRecyclerviewAdapter;//适配器
    /**
     * Adapter backing list and row 0 of mArrayListListImageData; the same object after initData or
     * updata.
     */
    List<ImageData> mArrayListImageData = new ArrayList<>();

    RecyclerView mRecyclerView;
    View mLayout;
    int mPosition;

    String mLX = "";
    /**
     * Set by updata. When it is true, initData keeps the existing rows and resets the flag instead
     * of clearing the lists.
     */
    boolean isUpdata = false;
    String mHint = "";//图片显示提示
    TextView mTvHint;//提示

    private boolean isMarrigeCert;//判断是否是结婚证
    private boolean isdivorce;//判断是否离婚
    /**
     * Mirrors the checkbox. It is set by the checkbox listener, cleared by setExtend, and read by
     * getData and submit.
     */
    private boolean isLost;//判断是否选择了遗失
    private LinearLayout lostLl;
    private LinearLayout editNameLl;
    private LinearLayout editCardLl;
    private CheckBox lostCb;
    private EditText nameEt;
    private EditText cardEt;

    public ZhengmingFactory(Activity mActivity, int layoutID, int includeID) {
        super(mActivity, layoutID, includeID);
        initData();
        initView();
    }


    public ZhengmingFactory(Activity mActivity, int layoutID, int includeID, String hint) {
        super(mActivity, layoutID, includeID);
        mHint = hint;
        initData();
        initView();
    }

    /**
     * On a fresh build, clears both lists and links the inner list as the only row, so the adapter
     * and the popup handlers share one list object.
     */
    void initData() {
        if (isUpdata) {
            isUpdata = false;
        } else {
            mArrayListListImageData.clear();
            mArrayListImageData.clear();
            mArrayListListImageData.add(mArrayListImageData);
        }

    }

    /**
     * Only stores the flag. It takes effect the next time initLayout runs, for example through
     * isMarrigeCert or setExtend, so call this first.
     */
    public void setDivorce(boolean isdivorce) {
        this.isdivorce = isdivorce;
    }

    /**
     * Stores the flag and evaluates the checkbox row again right away. The views must already be
     * bound by initView, which both constructors do.
     */
    public void isMarrigeCert(boolean isMarrigeCert) {
        this.isMarrigeCert = isMarrigeCert;
        initLayout();
    }

    public void setExtend(final String extend1, final String extend2) {
        // A null or empty extend1 resets the section to a non-lost, non-divorce marriage
        // certificate: edit rows hidden, grid shown, and the checkbox row made visible by
        // initLayout. These view calls need initView to have run.
        if (extend1 == null || extend1.isEmpty()) {
            isdivorce = false;
            isMarrigeCert = true;
            isLost = false;
            lostLl.setVisibility(View.GONE);
            editNameLl.setVisibility(View.GONE);
            editCardLl.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
            initLayout();
        } else if (extend1.equals("结婚证丢失")) {
            initLayout();
        }
    }


    void initLayout() {
        // The checkbox row is VISIBLE only when isMarrigeCert is true and isdivorce is false;
        // every other combination gives GONE.
        if (isMarrigeCert) {
            if (isdivorce) {
                lostLl.setVisibility(View.GONE);
            } else {
                lostLl.setVisibility(View.VISIBLE);
            }
        } else {
            lostLl.setVisibility(View.GONE);
        }

        // Checking swaps in the name and ID fields and hides the grid; unchecking reverses this.
        // The listener is set again on every call and replaces the previous one.
        lostCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    isLost = true;
                    editNameLl.setVisibility(View.VISIBLE);
                    editCardLl.setVisibility(View.VISIBLE);
                    mRecyclerView.setVisibility(View.GONE);
                } else {
                    isLost = false;
                    editNameLl.setVisibility(View.GONE);
                    editCardLl.setVisibility(View.GONE);
                    mRecyclerView.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    void initView() {
        mRecyclerView = mInclude.findViewById(R.id.recycler_zm);

        lostLl = mInclude.findViewById(R.id.lost_ll);
        lostCb = (CheckBox) mInclude.findViewById(R.id.lost_cb);
        editNameLl = (LinearLayout) mInclude.findViewById(R.id.edit_name_ll);
        nameEt = mInclude.findViewById(R.id.name_et);

        editCardLl = (LinearLayout) mInclude.findViewById(R.id.edit_card_ll);
        cardEt = mInclude.findViewById(R.id.card_et);

        mLayout = mInclude.findViewById(R.id.layout_zm);
        if (!mHint.equals("")) {
            mTvHint = mInclude.findViewById(R.id.tv_hint);
            mTvHint.setText(mHint);
        }

        // Runs before the adapter is built, so the checkbox row reflects the current flags on each
        // rebuild through updata.
        initLayout();

        GridLayoutManager manager = new GridLayoutManager(getContext(), 5);
        manager.setOrientation(GridLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        mImgRecyclerviewAdapter = new ImgEditRecyclerviewAdapter(getContext(), R.layout.item_check_center_edit_img, mArrayListImageData);
        mRecyclerView.setAdapter(mImgRecyclerviewAdapter);


        mImgRecyclerviewAdapter.setOnItemChildClickListener((BaseQuickAdapter adapter, View view, int position) -> {
            if (ClickUtil.isFastClick()) {
                return;
            }
            if (mArrayListImageData.get(position).getLastName() != null && mArrayListImageData.get(position).getLastName().equals("+")) {
                // Read-only mode blocks adding with a toast; existing images can still be opened.
                if (isOnlyRead) {
                    ToastUtils.toastLong(getContext(), "此步骤不能编辑");
                    return;
                }
                showCameraPopueWindow();//通知弹出选择拍照或从相册选择框
            } else {
                showPopueWindow(0, position);//已经添加的图片；通知弹出【删除】dialog
            }
        });
        mImgRecyclerviewAdapter.notifyDataSetChanged();
    }

    /**
     * 重绘数据
     */
    @Override
    public void updata() {
        // Flags the rebuild, then adopts row 0 of the base list as the adapter list if one exists,
        // or recreates a single empty row, before binding the views again.
        isUpdata = true;
        if (mArrayListListImageData.size() == 0) {
            mArrayListListImageData.clear();
            mArrayListImageData.clear();
            mArrayListListImageData.add(mArrayListImageData);

        } else {
            mArrayListImageData = mArrayListListImageData.get(0);
        }
        initView();

    }


    /**
     * getExtendData 获取证名中的补充数据
     * 证名补充为 结婚证丢失
     */
    public String getExtendData() {

        // Packs the trimmed name and ID text into a MarriageLostGson and serializes it with Gson.
        // Blank fields become empty strings in the JSON.
        MarriageLostGson gson = new MarriageLostGson();
        gson.setName(nameEt.getText().toString().trim());
        gson.setCred_no(cardEt.getText().toString().trim());
        Gson gson1 = new Gson();
        return gson1.toJson(gson);
    }


    /**
     * 获取采集的图片有关数据
     */
    @Override
    public List<List<ImageData>> getData() {
        // A lost certificate carries no images, so this returns null and the details come from
        // getExtendData instead.
        if (isLost) {
            return null;
        }
        // Copies each row into a fresh list, so removing the last entry below does not touch the
        // adapter's data.
        List<List<ImageData>> data = new ArrayList<>();
        for (int a = 0; a < mArrayListListImageData.size(); a++) {
            List<ImageData> child = new ArrayList<>();
            for (int b = 0; b < mArrayListListImageData.get(a).size(); b++) {
                child.add(mArrayListListImageData.get(a).get(b));
            }
            data.add(child);
        }
        // Drops the last entry of row 0, which addImage keeps at the end; for example [img1, last]
        // yields [img1]. Row 0 must not be empty, or remove(-1) throws.
        data.get(0).remove(data.get(0).size() - 1);
        return data;
    }

    public void setLX(String lx) {
        mLX = lx;
    }


    /**
     * 点击图片信息后弹出选择框：查看大图；删除图片
     */
    @Override
    public void setOnPopupViewClick(View layout, int row, int pos) {//弹出框点击事件
        RelativeLayout layoutMask = layout.findViewById(R.id.layout_mask);
        LinearLayout layoutDetail = layout.findViewById(R.id.layout_detail);
        LinearLayout layoutDelete = layout.findViewById(R.id.layout_delete);
        // Read-only mode hides the delete option; viewing stays available.
        if (isOnlyRead) {
            layoutDelete.setVisibility(View.GONE);
        }
        LinearLayout layoutCancel = layout.findViewById(R.id.layout_cancel);
        layoutMask.setOnClickListener(v -> popupWindow.dismiss());

        layoutDetail.setOnClickListener((View v) -> {//查看大图
            // Url and bitmap are checked separately, so if both are set, two dialogs open one
            // after the other.
            Bitmap mDetailBitmap = mArrayListListImageData.get(row).get(pos).getBitmap();
            String url = mArrayListListImageData.get(row).get(pos).getUrl();
            if (url != null) {
                ImageDialog.Builder builder = new ImageDialog.Builder(getContext());
                builder.setIcon(url).create().show();
            }
            if (mDetailBitmap != null) {
                ImageDialog.Builder builder = new ImageDialog.Builder(getContext());
                builder.setIcon(mDetailBitmap).create().show();

            }

            popupWindow.dismiss();
        });
        layoutDelete.setOnClickListener((View v) -> {//删除
            // Only entries that carry a uuid are queued in mArrayDeleteUUID; newly added bitmaps
            // are simply removed.
            if (mArrayListImageData.get(pos).getUuid() != null) {
                mArrayDeleteUUID.add(mArrayListImageData.get(pos));//已提交过的图片信息，添加到要删除的列表中
            }

            // Removes by pos from mArrayListImageData and ignores row. This matches row 0, the
            // only row the adapter opens the popup for.
            mArrayListImageData.remove(pos);
            mImgRecyclerviewAdapter.notifyDataSetChanged();
            popupWindow.dismiss();
        });

        layoutCancel.setOnClickListener((View v) -> popupWindow.dismiss());
    }

    /**
     * 按钮点击调用方法，检测采集图片是否都已采集
     */
    @Override
    public boolean submit() {
        // When lost, both the trimmed name and the trimmed ID must be non-empty, so '  ' fails.
        // Otherwise every row needs more than its one kept last entry.
        if (isLost) {
            if (nameEt.getText().toString().trim().isEmpty() || cardEt.getText().toString().trim().isEmpty()) {
                return false;
            }
        } else {
            for (int a = 0; a < mArrayListListImageData.size(); a++) {
                if (mArrayListListImageData.get(a).size() == 1) {
                    return false;
                }
            }
        }
        return true;
    }


    @Override
    public void addImage(Bitmap bitmap, String name) {
        final ImageData imageData = new ImageData();
        imageData.setLastName(name);
        imageData.setBitmap(bitmap);
        imageData.setError_code(0);
        imageData.setError_msg(null);

        // Inserts at size-1 so the existing last entry stays last; for example [a, last] becomes
        // [a, new, last]. An empty list would turn this into add(-1), which throws.
        mArrayListImageData.add(mArrayListImageData.size() - 1, imageData);
        mImgRecyclerviewAdapter.notifyDataSetChanged();
    }

    public void setNameAndCard(String name, String idcard) {
    }
}
