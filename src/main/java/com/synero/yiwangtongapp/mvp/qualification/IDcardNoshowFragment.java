/*
 * Collects one person's identity record for a qualification step and checks it. The record is held
 * as one row of ten ImageData entries in the list of rows that the adapter renders: name, ID
 * number, both card photos, phone and several choice fields. onInitView seeds that row from the
 * client info held by MyApplication, unless updata has already loaded rows, and then builds the
 * list view. Tapping a card cell either opens the image popup or starts the OCR camera, and
 * getIDCardData writes the scan back into the row saved in mPosition. Text cells open a dialog
 * that writes all text fields at once, and submit requires every row to be complete and to match
 * the client's name and ID number.
 */
package com.synero.yiwangtongapp.mvp.qualification;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Point;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.baidu.ocr.sdk.model.IDCardResult;
import com.baidu.ocr.ui.camera.CameraActivity;
import com.synero.yiwangtongapp.MyApplication;
import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.base.BaseQualityFragment;
import com.synero.yiwangtongapp.base.BaseView;
import com.synero.yiwangtongapp.bean.response.ClientInfoResponse;
import com.synero.yiwangtongapp.mvp.checkCenterEdit.ImageData;
import com.synero.yiwangtongapp.mvp.checkCenterEdit.adapter.PeiouRecyclerviewAdapter;
import com.synero.yiwangtongapp.mvp.qualification.view.EditStepView;
import com.synero.yiwangtongapp.utils.ClickUtil;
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

/**
 * Fragment for the identity step. Its state is the shared row list, the index of the tapped row,
 * and mode flags read from its arguments.
 */
public class IDcardNoshowFragment extends BaseQualityFragment {
    @BindView(R.id.layout_step_noshow_card)
    LinearLayout layoutStepNoshowCard;

    /**
     * Rebuilt on every initView call, so each updata replaces the previous adapter instance.
     */
    PeiouRecyclerviewAdapter peiouRecyclerviewAdapter;
    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.layout_card)
    LinearLayout layoutCard;
    String mLX = "";
    @BindView(R.id.step_view)
    EditStepView stepView;
    @BindView(R.id.hint_txt)
    TextView hintTxt;
    /**
     * hint, step and stepCount come from the arguments. A step of -1 hides the step bar.
     */
    private String hint;
    private int stepCount;
    private int step;

    /**
     * The bundle keys here must match the ones onCreate reads, including the spelling "hinTxt".
     */
    public static IDcardNoshowFragment newInstance(String hintTxt, int curStep, int totalStep, boolean isShowUser, boolean isVerfUser) {
        IDcardNoshowFragment fragment = new IDcardNoshowFragment();
        Bundle args = new Bundle();
        args.putString("hinTxt", hintTxt);
        args.putInt("step", curStep);
        args.putInt("stepCount", totalStep);
        args.putBoolean("isShowUser", isShowUser);
        args.putBoolean("isVerfUser", isVerfUser);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * These initial values only survive when the fragment has no arguments. newInstance always
     * supplies both flags.
     */
    boolean isShowUser = true;
    boolean isVerfUser = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, hint stays null and step and stepCount stay 0, so the step bar is
        // shown at step 0.
        if (getArguments() != null) {
            hint = getArguments().getString("hinTxt");
            step = getArguments().getInt("step");
            stepCount = getArguments().getInt("stepCount");
            isShowUser = getArguments().getBoolean("isShowUser");
            isVerfUser = getArguments().getBoolean("isVerfUser");
        }
    }

    /**
     * Set by updata so that the next initData keeps the loaded rows instead of reseeding. initData
     * clears it, so it covers one call only.
     */
    boolean isUpdata = false;
    /**
     * Becomes true only when updata finds rows that already exist. It is false after onInitView
     * and after updata seeds a new row.
     */
    boolean isShowData = true;

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        // Order matters: initData must fill the rows before initView hands the list to a new
        // adapter.
        isShowData = false;
        initStep();
        initData();
        initView();
        // When there is no step bar, a local broadcast with this action is also sent each time the
        // view is initialised.
        if (step == -1) {
            LocalBroadcastManager.getInstance(getActivity1()).sendBroadcast(new Intent("com.synero.yiwangtongapp.mvp.ZIZHI"));
        }
    }
    @BindView(R.id.step_hsv)
    HorizontalScrollView stepHsv;
    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;
    /**
     * Real display width in pixels, used to centre the current step in the horizontal scroller.
     */
    private int screenX;

    private void initStep() {
        if (step == -1) {
            stepView.setVisibility(View.GONE);
        } else {
            stepView.setVisibility(View.VISIBLE);
            stepView.setStep(step);
            stepView.setStepCount(stepCount);
            Point point = new Point();
            this.getActivity1().getWindowManager().getDefaultDisplay().getRealSize(point);
            screenX = point.x;
            // Posted so that the scroll runs after layout, when the step widths are measured. For
            // example, step 3, step width 200 and screenX 1080 give 3*200 - 540 + 10 = 70 px.
            stepHsv.post(new Runnable() {
                @Override
                public void run() {
                    stepHsv.scrollTo(step * stepView.getStepWidth() - screenX / 2 + 10, 0);
                }
            });
        }
        // A null or empty hint hides the hint text entirely.
        if (hint != null && !hint.isEmpty()) {
            hintTxt.setVisibility(View.VISIBLE);
            hintTxt.setText(hint);
        } else {
            hintTxt.setVisibility(View.GONE);
        }
    }

    /**
     * The row being built or edited. initData adds this same list object to the row list before
     * filling it, so entries added afterwards still appear in that row.
     */
    List<ImageData> mArrayListImageData = new ArrayList<>();

    private void initData() {
        // Consumes the flag set by updata and leaves the row list as updata arranged it.
        if (isUpdata) {
            isUpdata = false;
        } else {
            // Both lists are cleared before reseeding, so repeated calls leave exactly one row and
            // never stack duplicates.
            mArrayListListImageData.clear();
            mArrayListImageData.clear();
            mArrayListListImageData.add(mArrayListImageData);
            // Runs once, so a fresh screen always starts with a single row.
            for (int i = 0; i < 1; i++) {
                ClientInfoResponse infoResponse = MyApplication.getInstance().getClientInfoResponse();

                // Row layout: name, ID number, card front, card back, phone, relation,
                // marital status, nationality, household registration, location
                ImageData imageData = new ImageData();
                // Profile values are prefilled only when isShowUser is set. Otherwise the name, ID
                // number and phone entries start without a remark and must be typed in or scanned.
                if (isShowUser) {
                    imageData.setRemark(infoResponse.getClient_name());
                }

                ImageData imageData0 = new ImageData();
                if (isShowUser) {
                    imageData0.setRemark(infoResponse.getCred_no());
                }

                ImageData imageData1 = new ImageData();
                ImageData imageData3 = new ImageData();

                ImageData imageData5 = new ImageData();
                if (isShowUser)
                    imageData5.setRemark(infoResponse.getPhone());
                ImageData imageData6 = new ImageData();

                ImageData imageData7 = new ImageData();
                // Defaults for marital status, nationality and household registration. Each is one
                // of the options its picker in createDialog offers.
                imageData7.setRemark("已婚");
                ImageData imageData8 = new ImageData();
                imageData8.setRemark("中国");

                ImageData imageData9 = new ImageData();
                imageData9.setRemark("本市");
                ImageData imageData10 = new ImageData();
                // The order of these adds fixes indices 0 to 9, which every other method uses.
                // imageData1 and imageData3 land at 2 and 3, the front and back card cells.
                mArrayListImageData.add(imageData);
                mArrayListImageData.add(imageData0);
                mArrayListImageData.add(imageData1);
                mArrayListImageData.add(imageData3);
                mArrayListImageData.add(imageData5);
                mArrayListImageData.add(imageData6);

                mArrayListImageData.add(imageData7);
                mArrayListImageData.add(imageData8);
                mArrayListImageData.add(imageData9);
                mArrayListImageData.add(imageData10);
            }
        }

    }

    private void initView() {
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        // The adapter gets the row list object itself, so changing entries and then calling
        // notifyDataSetChanged is enough to refresh the cells.
        peiouRecyclerviewAdapter = new PeiouRecyclerviewAdapter(R.layout.item_step_user_info_no_card_edit, mArrayListListImageData);
        mRecyclerView.setAdapter(peiouRecyclerviewAdapter);

        OnItemSwipeListener onItemSwipeListener = new OnItemSwipeListener() {
            @Override
            public void clearView(RecyclerView.ViewHolder viewHolder, int i) {

            }

            @Override
            public void onItemSwipeStart(RecyclerView.ViewHolder viewHolder, int i) {

            }

            @Override
            public void onItemSwipeMoving(Canvas canvas, RecyclerView.ViewHolder viewHolder, float v, float v1, boolean b) {

            }

            @Override
            public void onItemSwiped(RecyclerView.ViewHolder viewHolder, int i) {

            }
        };
        // Connects the adapter library's drag-and-swipe callback to the RecyclerView through an
        // ItemTouchHelper.
        ItemDragAndSwipeCallback itemDragAndSwipeCallback = new ItemDragAndSwipeCallback(peiouRecyclerviewAdapter);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemDragAndSwipeCallback);
        itemTouchHelper.attachToRecyclerView(mRecyclerView);
        peiouRecyclerviewAdapter.bindToRecyclerView(mRecyclerView);
        peiouRecyclerviewAdapter.setOnItemSwipeListener(onItemSwipeListener);
        peiouRecyclerviewAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Taps for which ClickUtil.isFastClick returns true are ignored, which keeps a
                // double tap from opening the camera or dialog twice.
                if (ClickUtil.isFastClick()) {
                    return;
                }
                // Front-card cell, entry 2. If it already has an image, from a scan bitmap or a
                // url, the popup is opened to view or delete it. Otherwise the camera opens,
                // unless the step is read-only. mPosition is saved first so that the popup and the
                // scan result both target this row.
                if (view.getId() == R.id.iv_card_q) {
                    mPosition = position;
                    if (mArrayListListImageData.get(position).get(2).getBitmap() != null || mArrayListListImageData.get(position).get(2).getUrl() != null) {
                        showPopueWindow(position, 2);
                    } else {
                        if (isOnlyRead) {
                            ToastUtils.toastLong(getActivity1(), "此步骤不能编辑");
                            return;
                        }
                        // The contentType extra selects front-side recognition. The photo is
                        // written to the path from FileUtil.getSaveFile, and the same file path is
                        // reused for every shot.
                        Intent intent = new Intent(getContext(), CameraActivity.class);
                        intent.putExtra("outputFilePath",
                                FileUtil.getSaveFile(getActivity1().getApplication()).getAbsolutePath());
                        intent.putExtra("nativeEnable",
                                true);
                        intent.putExtra("nativeEnableManual",
                                true);
                        intent.putExtra("contentType",
                                "IDCardFront");
                        // Both card sides use request code 102. The side is reported to
                        // getIDCardData through its idCardSide argument, not through this code.
                        startActivityForResult(intent, 102);
                    }
                }
                // Same flow as the front cell, but for entry 3 with back-side recognition.
                if (view.getId() == R.id.iv_card_h) {
                    mPosition = position;
                    if (mArrayListListImageData.get(position).get(3).getBitmap() != null || mArrayListListImageData.get(position).get(3).getUrl() != null) {
                        showPopueWindow(position, 3);
                    } else {
                        if (isOnlyRead) {
                            ToastUtils.toastLong(getActivity1(), "此步骤不能编辑");
                            return;
                        }
                        Intent intent = new Intent(getContext(), CameraActivity.class);
                        intent.putExtra("outputFilePath",
                                FileUtil.getSaveFile(getActivity1().getApplication()).getAbsolutePath());
                        intent.putExtra("nativeEnable",
                                true);
                        intent.putExtra("nativeEnableManual",
                                true);
                        intent.putExtra("contentType",
                                "IDCardBack");
                        startActivityForResult(intent, 102);

                    }
                }
                // Each of the eight text cells opens the same edit dialog. In read-only mode the
                // tap is dropped silently, without the toast the card cells show.
                if (view.getId() == R.id.tv_name || view.getId() == R.id.tv_card || view.getId() == R.id.tv_dh || view.getId() == R.id.tv_gx
                        || view.getId() == R.id.tv_hf || view.getId() == R.id.tv_gj || view.getId() == R.id.tv_hj || view.getId() == R.id.tv_szd) {
                    //自定义弹出框
                    if (isOnlyRead)
                        return;
                    mPosition = position;
                    createDialog(position);
                }
            }
        });
    }

    /**
     * Prefills the dialog from entries 0, 1 and 4 to 9 of the row. Card entries 2 and 3 are never
     * touched here, and nothing is stored until OK passes its checks.
     */
    private void createDialog(int position) {
        new QuickDialog.Builder(getContext(), R.layout.dialog_user_info_no_edit)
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
                        // Name, ID number, phone and location are typed into EditTexts. The four
                        // choice fields are TextViews whose text is set by the pickers below.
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
                        // The name is checked before the ID number. On either failure a toast is
                        // shown and the dialog stays open with its input kept.
                        if (name.isEmpty()) {
                            ToastUtils.toastShort(getActivity1(), "请填写姓名");
                        } else if (card.isEmpty()) {
                            ToastUtils.toastShort(getActivity1(), "请填写身份证号");
                        } else {
                            // All eight text fields are written together and the list is refreshed
                            // before the dialog closes, so a partial save cannot happen.
                            mArrayListListImageData.get(position).get(0).setRemark(name);
                            mArrayListListImageData.get(position).get(1).setRemark(card);
                            mArrayListListImageData.get(position).get(4).setRemark(etDh);
                            mArrayListListImageData.get(position).get(5).setRemark(tvGx);
                            mArrayListListImageData.get(position).get(6).setRemark(tvHf);
                            mArrayListListImageData.get(position).get(7).setRemark(tvGj);
                            mArrayListListImageData.get(position).get(8).setRemark(tvHj);
                            mArrayListListImageData.get(position).get(9).setRemark(etSzd);
                            peiouRecyclerviewAdapter.notifyDataSetChanged();
                            builder.getDialog().dismiss();
                        }
                    }
                }).setOnClickListener(R.id.bt_cancel, new QuickDialog.Builder.onDiaologClickListener() {
            @Override
            public void onClick(View v, QuickDialog.Builder builder) {
                builder.getDialog().dismiss();
            }
        }).setOnClickListener(R.id.tv_gx, new QuickDialog.Builder.onDiaologClickListener() {
            @Override
            public void onClick(View v, QuickDialog.Builder builder) {
                // Each picker rebuilds its fixed option list on every tap. A selection only
                // changes the dialog's TextView, so Cancel discards it.
                ArrayList<String> mArrayData = new ArrayList<String>();
                mArrayData.add("兄妹");
                mArrayData.add("父母");
                mArrayData.add("购房人");
                mArrayData.add("配偶");
                mArrayData.add("子女");
                PopSelectMenu popSelectMenu = new PopSelectMenu(v, getActivity1(), mArrayData);
                popSelectMenu.show();
                popSelectMenu.setmOnOKClickListener(new PopSelectMenu.OnOKClickListener() {
                    @Override
                    public void onClick(String data, int position) {
                        ((TextView) v).setText(data);
                        popSelectMenu.dismiss();
                    }
                });
            }
        }).setOnClickListener(R.id.tv_hf, new QuickDialog.Builder.onDiaologClickListener() {
            @Override
            public void onClick(View v, QuickDialog.Builder builder) {
                ArrayList<String> mArrayData = new ArrayList<String>();
                mArrayData.add("未婚");
                mArrayData.add("已婚");
                PopSelectMenu popSelectMenu = new PopSelectMenu(v, getActivity1(), mArrayData);
                popSelectMenu.show();
                popSelectMenu.setmOnOKClickListener(new PopSelectMenu.OnOKClickListener() {
                    @Override
                    public void onClick(String data, int position) {
                        ((TextView) v).setText(data);
                        popSelectMenu.dismiss();
                    }
                });
            }
        }).setOnClickListener(R.id.tv_gj, new QuickDialog.Builder.onDiaologClickListener() {
            @Override
            public void onClick(View v, QuickDialog.Builder builder) {
                ArrayList<String> mArrayData = new ArrayList<String>();
                mArrayData.add("中国");
                mArrayData.add("外国");
                PopSelectMenu popSelectMenu = new PopSelectMenu(v, getActivity1(), mArrayData);
                popSelectMenu.show();
                popSelectMenu.setmOnOKClickListener(new PopSelectMenu.OnOKClickListener() {
                    @Override
                    public void onClick(String data, int position) {
                        ((TextView) v).setText(data);
                        popSelectMenu.dismiss();
                    }
                });
            }
        }).setOnClickListener(R.id.tv_hj, new QuickDialog.Builder.onDiaologClickListener() {
            @Override
            public void onClick(View v, QuickDialog.Builder builder) {
                ArrayList<String> mArrayData = new ArrayList<String>();
                mArrayData.add("本市");
                mArrayData.add("外省");
                mArrayData.add("港澳台");
                mArrayData.add("境外");
                mArrayData.add("外省单位迁入");
                PopSelectMenu popSelectMenu = new PopSelectMenu(v, getActivity1(), mArrayData);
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

    @Override
    public int getXmlId() {
        // Layout inflated for this fragment.
        return R.layout.fragment_idcard_noshow;
    }

    @Override
    public void updata() {
        // Setting the flag first makes the initData that runs after this reload keep the rows
        // instead of resetting them.
        isUpdata = true;
        // With no rows yet, one is seeded like initData's, with the name from getClient_name,
        // which submit compares entry 0 against.
        if (mArrayListListImageData.size() == 0) {
            ImageData imageData = new ImageData();
            ClientInfoResponse infoResponse = MyApplication.getInstance().getClientInfoResponse();
            if (isShowUser) {
                imageData.setRemark(infoResponse.getClient_name());
            }

            ImageData imageData0 = new ImageData();

            if (isShowUser) {
                imageData0.setRemark(infoResponse.getCred_no());
            }

            ImageData imageData1 = new ImageData();
            ImageData imageData3 = new ImageData();

            ImageData imageData5 = new ImageData();
            if (isShowUser)
                imageData5.setRemark(infoResponse.getPhone());

            ImageData imageData6 = new ImageData();

            ImageData imageData7 = new ImageData();
            imageData7.setRemark("已婚");
            ImageData imageData8 = new ImageData();
            imageData8.setRemark("中国");

            ImageData imageData9 = new ImageData();
            imageData9.setRemark("本市");
            ImageData imageData10 = new ImageData();
            mArrayListImageData.add(imageData);
            mArrayListImageData.add(imageData0);
            mArrayListImageData.add(imageData1);
            mArrayListImageData.add(imageData3);
            mArrayListImageData.add(imageData5);
            mArrayListImageData.add(imageData6);

            mArrayListImageData.add(imageData7);
            mArrayListImageData.add(imageData8);
            mArrayListImageData.add(imageData9);
            mArrayListImageData.add(imageData10);
            mArrayListListImageData.add(mArrayListImageData);
            isShowData = false;
        } else {
            // Existing rows are kept as they are, and the working row is re-pointed at the first
            // one.
            mArrayListImageData = mArrayListListImageData.get(0);
            isShowData = true;
        }
        // Builds a new adapter over the current rows and attaches a new touch helper to the same
        // RecyclerView.
        initView();
    }

    private final static int RESULT_CAMERA_IMAGE = 1001;
    private final static int RESULT_LOAD_IMAGE = 1002;

    public void setLX(String lx) {
        mLX = lx;
    }

    /**
     * Wires the image popup for entry index of row position. The view argument is the popup's
     * content view.
     */
    @Override
    public void setOnPopupViewClick(View view, int position, int index) {
        RelativeLayout layout_mask = view.findViewById(R.id.layout_mask);
        LinearLayout layout_detail = view.findViewById(R.id.layout_detail);
        LinearLayout layout_delete = view.findViewById(R.id.layout_delete);
        // Read-only mode hides only the delete action. Viewing the image is still allowed.
        if (isOnlyRead) {
            layout_delete.setVisibility(View.GONE);
        }
        LinearLayout layout_cancel = view.findViewById(R.id.layout_cancel);
        layout_mask.setOnClickListener(v -> getPopupWindow().dismiss());
        // The url is shown first and then the bitmap, so an entry with both opens two image
        // dialogs. The popup is dismissed in every case.
        layout_detail.setOnClickListener(v -> {
            Bitmap mBitmap = mArrayListListImageData.get(position).get(index).getBitmap();
            String mImageUrl = mArrayListListImageData.get(position).get(index).getUrl();
            if (mImageUrl != null) {
                new ImageDialog.Builder(getContext()).setIcon(mImageUrl).create().show();
            }
            if (mBitmap != null) {
                new ImageDialog.Builder(getContext()).setIcon(mBitmap).create().show();
            }
            getPopupWindow().dismiss();
        });
        layout_delete.setOnClickListener(v -> {
            // Only an entry that has both a uuid and a url is added to mArrayDeleteUUID. The entry
            // object itself is added, not a copy. A bitmap that only came from a scan is simply
            // dropped.
            if (mArrayListListImageData.get(position).get(index).getUuid() != null && mArrayListListImageData.get(position).get(index).getUrl() != null)
                mArrayDeleteUUID.add(mArrayListListImageData.get(position).get(index));
            // Clearing lastName, bitmap and url makes the cell read as empty. The next tap then
            // opens the camera, and submit reports the card as missing. The uuid is left on the
            // entry.
            mArrayListListImageData.get(position).get(index).setLastName("");
            mArrayListListImageData.get(position).get(index).setBitmap(null);
            mArrayListListImageData.get(position).get(index).setUrl(null);

            peiouRecyclerviewAdapter.notifyDataSetChanged();
            getPopupWindow().dismiss();
        });
        layout_cancel.setOnClickListener(v -> getPopupWindow().dismiss());
    }

    @Override
    public boolean submit() {
        for (int i = 0; i < mArrayListListImageData.size(); i++) {
            List<ImageData> mArrayListImageData = mArrayListListImageData.get(i);
            // A remark counts as missing when it is null or empty. The name is checked before the
            // ID number.
            if (mArrayListImageData.get(0).getRemark() == null || mArrayListImageData.get(0).getRemark().equals("")) {
                ToastUtils.toastShort(getActivity1(), "请填写姓名");
                return false;
            } else if (mArrayListImageData.get(1).getRemark() == null || mArrayListImageData.get(1).getRemark().equals("")) {
                ToastUtils.toastShort(getActivity1(), "请填写身份证号");
                return false;
            } else {
                // A card side counts as uploaded when it has either a bitmap or a url, the same
                // test the card cells use on tap.
                if (mArrayListImageData.get(2).getBitmap() == null && mArrayListImageData.get(2).getUrl() == null) {
                    ToastUtils.toastShort(getActivity1(), "请上传身份证件");
                    return false;
                } else if (mArrayListImageData.get(3).getBitmap() == null && mArrayListImageData.get(3).getUrl() == null) {
                    ToastUtils.toastShort(getActivity1(), "请上传身份证件");
                    return false;
                } else {

                    // Once a row is complete, the name must equal the client's name exactly, while
                    // the ID number is compared case-insensitively, so a trailing "x" matches "X".
                    // A mismatch returns false without a toast, unlike the checks above.
                    ClientInfoResponse response = MyApplication.getInstance().getClientInfoResponse();
                    String name = response.getClient_name();
                    String cardNo = response.getCred_no();

                    if (!mArrayListImageData.get(0).getRemark().equals(name)) {
                        return false;
                    } else if (!mArrayListImageData.get(1).getRemark().toLowerCase().equals(cardNo.toLowerCase())) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    /**
     * Index of the row whose cell was tapped last, 0 by default. getIDCardData writes the scan
     * into this row.
     */
    int mPosition;

    @Override
    public void getIDCardData(String idCardSide, String filePath, IDCardResult idCardResult) {

        String name = "";
        String gender = "";
        String nation = "";
        String num = "";
        String address = "";
        String issueAuthority = "";
        String validDate = "";
        // Every OCR field that comes back null becomes an empty string, so a front scan with no
        // name still overwrites entry 0 with "".
        if (idCardResult.getName() != null) {
            name = idCardResult.getName().toString();
        }
        if (idCardResult.getGender() != null) {
            gender = idCardResult.getGender().toString();
        }
        if (idCardResult.getEthnic() != null) {
            nation = idCardResult.getEthnic().toString();
        }
        if (idCardResult.getIdNumber() != null) {
            num = idCardResult.getIdNumber().toString();
        }
        if (idCardResult.getAddress() != null) {
            address = idCardResult.getAddress().toString();
        }
        if (idCardResult.getIssueAuthority() != null) {
            issueAuthority = idCardResult.getIssueAuthority().toString();
        }
        // Only back scans are checked for expiry. A missing expiry date fails the scan, and the
        // literal "长期" skips the date check. A past date is rejected, and an unparsable one fails
        // the scan. Each failure returns before any entry is changed.
        if (idCardSide.equals("back")) {
            if (idCardResult.getExpiryDate() == null) {
                ToastUtils.toastLong(getActivity1(), "扫描失败");
                return;
            } else {
                validDate = idCardResult.getExpiryDate().toString();
                if (!validDate.equals("长期")) {
                    try {
                        if (TimeUtil.isBeforeCurrent(validDate)) {
                            ToastUtils.toastLong(getActivity1(), "身份证已过期,不可以上传");
                            return;
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                        ToastUtils.toastLong(getActivity1(), "扫描失败");
                        return;
                    }
                }
            }
        }
        // A front scan overwrites the name and ID number in entries 0 and 1, including anything
        // already typed there. It also loads the photo file into entry 2 as a bitmap.
        if (idCardSide.equals("front")) {
            mArrayListListImageData.get(mPosition).get(0).setRemark(name);
            mArrayListListImageData.get(mPosition).get(1).setRemark(num);
            Bitmap bitmap = BitmapFactory.decodeFile(filePath);
            mArrayListListImageData.get(mPosition).get(2).setBitmap(bitmap);
            // lastName keeps the file extension including its dot: "/a/b/pic.jpg" gives ".jpg".
            // filePath must contain a dot, because lastIndexOf returns -1 otherwise and substring
            // then throws.
            mArrayListListImageData.get(mPosition).get(2).setLastName(filePath.substring(filePath.lastIndexOf("."), filePath.length()));
            peiouRecyclerviewAdapter.notifyDataSetChanged();

        } else if (idCardSide.equals("back")) {
            Bitmap bitmap = BitmapFactory.decodeFile(filePath);
            mArrayListListImageData.get(mPosition).get(3).setBitmap(bitmap);
            mArrayListListImageData.get(mPosition).get(3).setLastName(filePath.substring(filePath.lastIndexOf("."), filePath.length()));
            // A back scan also resets the error code and message on entry 3.
            mArrayListListImageData.get(mPosition).get(3).setError_code(0);
            mArrayListListImageData.get(mPosition).get(3).setError_msg(null);
            peiouRecyclerviewAdapter.notifyDataSetChanged();
        }
        // Posted so that the scroll to the bottom runs after the list has laid out the refreshed
        // cells.
        scrollView.post(new Runnable() {
            @Override
            public void run() {
                scrollView.fullScroll(View.FOCUS_DOWN);
            }
        });
    }

    @Override
    protected BaseView getViewImpl() {
        return this;
    }
}
