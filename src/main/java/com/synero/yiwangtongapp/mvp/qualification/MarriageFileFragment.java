/*
 * Shows one step of a qualification form for a marriage certificate: either a grid of certificate
 * pictures or, when the certificate is marked lost, a name field and an ID number field.
 * newInstance puts the hint, the step index and the step count into the arguments, onCreate reads
 * them back, and onInitView then sets up the step bar, resets or keeps the picture lists and
 * builds the grid and the lost-checkbox listener. The isLost flag, set by setExtend or the
 * checkbox, decides what submit and getData check and return. mArrayListImageData is the list the
 * grid shows and is also put into or taken from the inherited list of lists, so a change made
 * through either one is seen by the other.
 */
package com.synero.yiwangtongapp.mvp.qualification;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.base.BaseQualityFragment;
import com.synero.yiwangtongapp.base.BaseView;
import com.synero.yiwangtongapp.bean.json.MarriageLostGson;
import com.synero.yiwangtongapp.mvp.checkCenterEdit.ImageData;
import com.synero.yiwangtongapp.mvp.checkCenterEdit.adapter.ImgEditRecyclerviewAdapter;
import com.synero.yiwangtongapp.mvp.qualification.constant.PicType;
import com.synero.yiwangtongapp.mvp.qualification.view.EditStepView;
import com.synero.yiwangtongapp.utils.ClickUtil;
import com.synero.yiwangtongapp.utils.ToastUtils;
import com.synero.yiwangtongapp.widget.BaseDialog;
import com.synero.yiwangtongapp.widget.ImageDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class MarriageFileFragment extends BaseQualityFragment {

    @BindView(R.id.step_view)
    EditStepView stepView;
    @BindView(R.id.step_hsv)
    HorizontalScrollView stepHsv;
    @BindView(R.id.hint_txt)
    TextView hintTxt;
    @BindView(R.id.recycler_zm)
    RecyclerView mRecyclerView;
    ImgEditRecyclerviewAdapter mImgRecyclerviewAdapter;

    @BindView(R.id.layout_zm)
    LinearLayout layoutZm;

    @BindView(R.id.layout_step_select_zhengming2)
    LinearLayout layoutStepSelectZhengming2;

    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;
    @BindView(R.id.lost_cb)
    CheckBox lostCb;
    @BindView(R.id.name_et)
    EditText nameEt;
    @BindView(R.id.edit_name_ll)
    LinearLayout editNameLl;
    @BindView(R.id.card_et)
    EditText cardEt;
    @BindView(R.id.edit_card_ll)
    LinearLayout editCardLl;
    @BindView(R.id.lost_ll)
    LinearLayout lostLl;

    /**
     * Picture list shown by the grid adapter. addImage inserts at size() - 1, so the last item
     * stays at the end; the click handler treats an item whose last name is "+" as the tile that
     * opens the camera or album chooser.
     */
    List<ImageData> mArrayListImageData = new ArrayList<>();

    private static final int RESULT_CAMERA_IMAGE = 1001;//拍照
    private static final int RESULT_LOAD_IMAGE = 1002;//相册
    int mPosition;
    private int step;
    private int stepCount;
    private int screenX;
    private String hint;
    String mLX = "";

    /**
     * updata() sets this so that the next initData keeps the restored lists instead of clearing
     * them; initData then sets it back to false.
     */
    boolean isUpdata = false;
    String mHint = "";
    /**
     * When true, tapping the "+" tile only shows a toast and the delete entry in the picture popup
     * is hidden.
     */
    boolean isOnlyRead = false;

    /**
     * Values for the lost-certificate fields. setNameAndCard or the extend JSON fills them, and
     * unchecking the lost box copies them back from the fields.
     */
    private String name;
    private String idcard;


    /**
     * The keys used here must match the ones onCreate reads. A step of -1 hides the step bar and
     * makes onInitView send a broadcast.
     */
    public static MarriageFileFragment newInstance(String hintxt, int step , int stepCount) {
        MarriageFileFragment fragment = new MarriageFileFragment();
        Bundle args = new Bundle();
        args.putString("hinTxt", hintxt);
        args.putInt("step", step);
        args.putInt("stepCount", stepCount);
        fragment.setArguments(args);
        return fragment;
    }

    public MarriageFileFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, step and stepCount stay 0 and hint stays null, so the step bar shows
        // step 0 and the hint line is hidden.
        if (getArguments() != null) {
            hint = getArguments().getString("hinTxt");
            step = getArguments().getInt("step");
            stepCount = getArguments().getInt("stepCount");
        }
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {

        initStep();
        initData();
        initView();
        // The broadcast is sent only after the step bar, the data and the grid have been set up.
        if (step == -1) {
            LocalBroadcastManager.getInstance(getActivity1())
                    .sendBroadcast(new Intent("com.synero.yiwangtongapp.mvp.ZIZHI"));
        }
    }

    private void initStep() {
        if (step == -1) {
            stepView.setVisibility(View.GONE);
        } else {
            stepView.setVisibility(View.VISIBLE);
            stepView.setStep(step);
            stepView.setStepCount(stepCount);
            Point point = new Point();
            getActivity1().getWindowManager().getDefaultDisplay().getRealSize(point);
            screenX = point.x;
            // The scroll is posted so that it runs after the pending layout. Example: step 3, step
            // width 200, screen width 1080 gives 3 * 200 - 540 + 10 = 70, which brings the current
            // step near the middle of the screen.
            stepHsv.post(new Runnable() {
                @Override
                public void run() {
                    stepHsv.scrollTo(
                            (step) * stepView.getStepWidth() - screenX / 2 + 10, 0);
                }
            });
        }
        if (hint == null || hint.isEmpty()) {
            hintTxt.setVisibility(View.GONE);
        } else {
            hintTxt.setText(hint);
        }
    }

    private void initData() {
        // When updata() has already run, the restored lists are kept. Otherwise the picture list
        // is emptied in place and added as the only entry of the emptied outer list.
        if (isUpdata) {
            isUpdata = false;
        } else {
            mArrayListListImageData.clear();
            mArrayListImageData.clear();
            mArrayListListImageData.add(mArrayListImageData);
        }
        // Fills the fields with what setNameAndCard or setExtend stored. A null value shows as
        // empty text.
        nameEt.setText(name);
        cardEt.setText(idcard);
    }

    /**
     * Only stores the values. They reach the fields on the next initData call, or when the lost
     * box becomes checked.
     */
    public void setNameAndCard(String name, String idcard) {
        this.name = name;
        this.idcard = idcard;
    }

    private boolean isdivorce;

    public void setDivorce(boolean isdivorce) {
        this.isdivorce = isdivorce;
    }

    private boolean isMarrigeCert;

    public void isMarrigeCert(boolean isMarrigeCert) {
        this.isMarrigeCert = isMarrigeCert;
    }

    private boolean isLost;

    /**
     * Builds the extend JSON from the trimmed field text whatever isLost is, so a name typed with
     * surrounding spaces is stored without them.
     */
    public String getExtendData() {
        MarriageLostGson marriageLostGson = new MarriageLostGson();
        marriageLostGson.setName(nameEt.getText().toString().trim());
        marriageLostGson.setCred_no(cardEt.getText().toString().trim());

        return new Gson().toJson(marriageLostGson);
    }

    /**
     * A null or empty title selects a normal certificate with pictures. The title "结婚证丢失" selects
     * lost mode and, when extend is not null, fills the fields from its JSON. Any other title
     * leaves the state unchanged. In both handled branches initLayout then sets lostLl again from
     * the flags, which shows it because isMarrigeCert is true and isdivorce is false.
     */
    public void setExtend(String extendTitle, String extend) {
        if (extendTitle == null || extendTitle.isEmpty()) {
            isdivorce = false;
            isMarrigeCert = true;
            isLost = false;
            lostLl.setVisibility(View.GONE);
            editNameLl.setVisibility(View.GONE);
            editCardLl.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
            initLayout();
        } else {
            if (extendTitle.equals("结婚证丢失")) {
                isdivorce = false;
                isMarrigeCert = true;
                isLost = true;
                // If the box was unchecked, this fires the listener set by an earlier initLayout,
                // which writes the old name and idcard into the fields. The code below then
                // overwrites them with the values from the JSON.
                lostCb.setChecked(true);
                lostLl.setVisibility(View.VISIBLE);
                editNameLl.setVisibility(View.VISIBLE);
                editCardLl.setVisibility(View.VISIBLE);
                mRecyclerView.setVisibility(View.GONE);

                if (extend != null) {
                    MarriageLostGson marriageLostGson = new Gson().fromJson(extend, MarriageLostGson.class);
                    name = marriageLostGson.getName();
                    idcard = marriageLostGson.getCred_no();
                    nameEt.setText(marriageLostGson.getName());
                    cardEt.setText(marriageLostGson.getCred_no());
                }
                initLayout();
            }
        }
    }

    /**
     * The lost row shows only when isMarrigeCert is true and isdivorce is false. Calling this
     * again replaces the checkbox listener instead of adding a second one.
     */
    public void initLayout() {
        if (isMarrigeCert) {
            if (isdivorce) {
                lostLl.setVisibility(View.GONE);
            } else {
                lostLl.setVisibility(View.VISIBLE);
            }
        } else {
            lostLl.setVisibility(View.GONE);
        }

        lostCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    isLost = true;
                    editNameLl.setVisibility(View.VISIBLE);
                    editCardLl.setVisibility(View.VISIBLE);
                    mRecyclerView.setVisibility(View.GONE);
                    nameEt.setText(name);
                    cardEt.setText(idcard);
                } else {
                    // Unchecking stores the typed name and idcard before writing them back into
                    // the fields, so text typed while checked is kept.
                    isLost = false;
                    editNameLl.setVisibility(View.GONE);
                    editCardLl.setVisibility(View.GONE);
                    mRecyclerView.setVisibility(View.VISIBLE);
                    name = nameEt.getText().toString();
                    idcard = cardEt.getText().toString();
                    nameEt.setText(name);
                    cardEt.setText(idcard);
                }
            }
        });
    }

    private void initView() {
        initLayout();
        // Five thumbnails per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 5);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        // The adapter keeps the list reference it is given. After updata() switches
        // mArrayListImageData to another list, initView builds a new adapter so that the grid
        // shows that list.
        mImgRecyclerviewAdapter = new ImgEditRecyclerviewAdapter(getContext(), R.layout.item_check_center_edit_img, mArrayListImageData);
        mRecyclerView.setAdapter(mImgRecyclerviewAdapter);

        mImgRecyclerviewAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (ClickUtil.isFastClick()) {
                    return;
                }
                // The "+" tile opens the picture source chooser unless the form is read-only. Any
                // other item opens the detail and delete popup for picture group 0 at this
                // position.
                if (mArrayListImageData.get(position).getLastName() != null && mArrayListImageData.get(position).getLastName().equals("+")) {
                    if (isOnlyRead) {
                        ToastUtils.toastLong(getActivity1(), "此步骤不能编辑");
                        return;
                    }
                    showCameraPopueWindow(PicType.MARRIAGE_PIC);
                } else {
                    showPopueWindow(0, position);
                }
            }
        });
        mImgRecyclerviewAdapter.notifyDataSetChanged();
    }


    //提交前验证
    @Override
    public boolean submit() {
        // In lost mode, both fields must hold non-blank text, and no dialog is shown. Otherwise,
        // any group whose size is 1, which means it holds nothing besides its single trailing
        // item, blocks submission and shows the hint dialog.
        if (isLost) {
            if (nameEt.getText().toString().trim().isEmpty() || cardEt.getText().toString().trim().isEmpty()) {
                return false;
            }
        } else {
            for (int i = 0; i < mArrayListListImageData.size(); i++) {
                if (mArrayListListImageData.get(i).size() == 1) {
                    new BaseDialog(getActivity1(),
                            "提示",
                            getString(R.string.next_hint),
                            true,
                            false);
                    return false;
                }
            }
        }
        return true;

    }

    @Override
    public void updata() {
        // Runs after the inherited list of lists has been filled. If that list is empty, a fresh
        // empty picture list is put in as its only group; otherwise the first group becomes the
        // displayed list. The grid is then rebuilt around it.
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

    @Override
    public List<List<ImageData>> getData() {
        // Null means lost mode, where the name and ID fields take the place of pictures.
        if (isLost){
            return null;
        }
        // Each group is copied into a new list, so changes to the returned lists leave the
        // fragment's lists as they are. The ImageData objects themselves are shared, not copied.
        List<List<ImageData>> list = new ArrayList<>();
        for (int i = 0; i < mArrayListListImageData.size(); i++) {
            List<ImageData> list1 = new ArrayList<>();
            for (int j = 0; j < mArrayListListImageData.get(i).size(); j++) {
                list1.add(mArrayListListImageData.get(i).get(j));
            }
            list.add(list1);
        }
        List<ImageData> list1 = list.get(0);
        return list;
    }

    /**
     * popupwindow 点击事件
     *
     * @param view
     * @param pos
     */
    @Override
    public void setOnPopupViewClick(View view, int qualityClick, int pos) {
        RelativeLayout layout_mask = view.findViewById(R.id.layout_mask);
        LinearLayout layout_detail = view.findViewById(R.id.layout_detail);
        LinearLayout layout_delete = view.findViewById(R.id.layout_delete);

        if (isOnlyRead) {
            layout_delete.setVisibility(View.GONE);
        }

        LinearLayout layout_cancel = view.findViewById(R.id.layout_cancel);

        // Tapping the mask or cancel only closes the popup.
        layout_mask.setOnClickListener(v -> {
            getPopupWindow().dismiss();
        });
        layout_detail.setOnClickListener(v -> {
            // The preview looks the item up through the outer list at qualityClick, while delete
            // uses mArrayListImageData directly. With the group index 0 passed from the grid
            // click, both refer to the same list.
            Bitmap bitmap = mArrayListListImageData.get(qualityClick).get(pos).getBitmap();
            String url = mArrayListListImageData.get(qualityClick).get(pos).getUrl();
            // If an item has both a url and a bitmap, two preview dialogs open.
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
            getPopupWindow().dismiss();
        });
        layout_delete.setOnClickListener(v -> {
            //图片属性为网络图片终加入删除list
            if (mArrayListImageData.get(pos).getUuid() != null) {
                mArrayDeleteUUID.add(mArrayListImageData.get(pos));
            }
            // Removes by index from the list the adapter shares, so notifying the adapter is
            // enough to refresh the grid.
            mArrayListImageData.remove(pos);
            mImgRecyclerviewAdapter.notifyDataSetChanged();
            getPopupWindow().dismiss();
        });
        layout_cancel.setOnClickListener(v -> {
            getPopupWindow().dismiss();
        });
    }

    /**
     * 添加照片内容
     *
     * @param bitmap
     */
    @Override
    public void addImage(Bitmap bitmap, String codeName) {
        // A picture added here has no uuid, so deleting it later does not put it in the delete
        // list.
        ImageData imageData = new ImageData();
        imageData.setLastName(codeName);
        imageData.setBitmap(bitmap);
        imageData.setError_code(0);
        imageData.setError_msg(null);
        // With [A, +], the new picture is inserted at index 1, giving [A, new, +].
        mArrayListImageData.add(mArrayListImageData.size() - 1, imageData);

        mImgRecyclerviewAdapter.notifyDataSetChanged();//刷新列表
    }

    @Override
    protected BaseView getViewImpl() {
        return this;
    }

    @Override
    public int getXmlId() {
        return R.layout.fragment_marriage_file;
    }

}
