/*
 * Runs one ID-card entry step of a multi-step qualification form. One group of eleven ImageData
 * slots holds the person's name, ID number, front and back card images, phone, relation,
 * nationality, household registration, registered address and a side label. initdata or updata
 * builds the group and PeiouRecyclerviewAdapter shows it. Item taps start the camera for an empty
 * card side, open a view/delete popup for a stored image, or open an edit dialog. getIDCardData
 * receives scan results, checks expiry and fills the group at mPosition. submit returns false at
 * the first missing or mismatching field.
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
import com.chad.library.adapter.base.listener.OnItemSwipeListener;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

/**
 * Slots are read by index: 0 name, 1 ID number, 2 front image, 3 back image, 4 phone, 5 relation,
 * 6 the dialog's tv_hf value, 7 nationality, 8 the value behind the household-registration
 * prompts, 9 registered address, 10 side label. Every indexed access assumes each group has all
 * eleven slots.
 */
public class IDcardFragment extends BaseQualityFragment {
    /**
     * One-shot flag set by updata so that the next initdata keeps the existing groups instead of
     * clearing them; initdata resets it to false after skipping the rebuild once.
     */
    boolean isUpdata = false;

    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;

    /**
     * When true, tapping an empty card side shows a "cannot edit" toast instead of starting the
     * camera, taps on text fields do nothing, and the image popup hides its delete entry.
     */
    boolean isOnlyRead = false;

    PeiouRecyclerviewAdapter peiouRecyclerviewAdapter;

    /**
     * Index of the last tapped group; getIDCardData writes scan results into this group, so it
     * must be set before the camera is started.
     */
    int mPosition;

    /**
     * Chooses the default relation text in slot 5: "1" gives 本人, "2" gives 购房人, "3" gives 配偶, and
     * any other value falls back to 本人.
     */
    String HTType = "";

    /**
     * When true, submit also requires the entered name and ID number to match the logged-in
     * client's record.
     */
    boolean isVerfUser = false;
    /*
     * true 时预填当前用户的信息
     * */
    boolean isShowUser = true;

    private String hint;

    @BindView(R.id.hint_txt)
    TextView hintTxt;
    @BindView(R.id.step_hsv)
    HorizontalScrollView stepHsv;
    @BindView(R.id.step_view)
    EditStepView stepView;
    @BindView(R.id.layout_card)
    LinearLayout layoutCard;
    @BindView(R.id.layout_step_card)
    LinearLayout layoutStepCard;
    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;

    /**
     * -1 means this fragment is not part of the stepped flow: the step bar is hidden and a
     * broadcast is sent once the view is set up.
     */
    int step;

    int stepCount;

    private String bizType;
    private String userType;

    /**
     * Real display width in pixels, used to centre the current step in the horizontal step bar.
     */
    int screenX;

    /**
     * The current group's eleven-slot list. initdata adds this same object to the outer list, so
     * writes through either reference change the same data.
     */
    List<ImageData> mArrayListImageData = new ArrayList<>();

    /**
     * Set by updata: false after it builds a default group, true after it reuses the first
     * existing group.
     */
    boolean isShowData = true;


    /**
     * Packs every parameter into the argument bundle under fixed keys, and onCreate reads them
     * back with the same keys. The hint is stored under "hinTxt", so both sides must keep that
     * exact spelling.
     */
    public static IDcardFragment newInstance(String hintTxt, String htType, boolean isShowUser, boolean isVerfUser, int step, int stepCount, String biz_type, String userType) {

        IDcardFragment fragment = new IDcardFragment();

        Bundle bundle = new Bundle();

        bundle.putString("htType", htType);

        bundle.putString("hinTxt", hintTxt);

        bundle.putBoolean("isShowUser", isShowUser);

        bundle.putBoolean("isVerfUser", isVerfUser);

        bundle.putInt("step", step);//当前步骤

        bundle.putInt("stepCount", stepCount);

        bundle.putString("BIZ_TYPE", biz_type);
        bundle.putString("USER_TYPE", userType);


        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Arguments exist only when the fragment was made through newInstance. Otherwise the field
        // defaults stay in place, and step then keeps 0, so the step bar is shown.
        if (getArguments() != null) {
            HTType = getArguments().getString("htType");

            hint = getArguments().getString("hinTxt");

            isShowUser = getArguments().getBoolean("isShowUser");

            isVerfUser = getArguments().getBoolean("isVerfUser");

            step = getArguments().getInt("step");

            stepCount = getArguments().getInt("stepCount");

            bizType = getArguments().getString("BIZ_TYPE");

            userType = getArguments().getString("USER_TYPE");
        }

    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        // A step of -1 hides the bar. Any other value sets the bar's position and total, then
        // scrolls the current step into the middle of the screen.
        if (step == -1) {
            stepView.setVisibility(View.GONE);
        } else {
            stepView.setVisibility(View.VISIBLE);
            stepView.setStep(step);
            stepView.setStepCount(stepCount);

            Point point = new Point();
            // getRealSize reports the full display width, including any area taken by system bars.
            getActivity1().getWindowManager().getDefaultDisplay().getRealSize(point);
            screenX = point.x;

            // Posted so the scroll runs after the step bar has been laid out and its width is
            // known; a scroll before layout would have no content to move across.
            stepHsv.post(new Runnable() {
                @Override
                public void run() {
                    // Puts the current step near the screen centre. For example, step 3, a step
                    // width of 200 and a screen 1080 wide give 3*200 - 540 + 10 = 70 pixels of
                    // scroll.
                    stepHsv.scrollTo(step * stepView.getStepWidth() - screenX / 2 + 10, 0);
                }
            });
        }

        // The hint row appears only for a non-null, non-empty hint; otherwise it is removed from
        // the layout.
        if (hint != null && !hint.isEmpty()) {//提示语
            hintTxt.setVisibility(View.VISIBLE);
            hintTxt.setText(hint);
        } else {
            hintTxt.setVisibility(View.GONE);
        }

        // initdata already ends with initView, so this next call rebuilds the adapter once more
        // over the same outer list.
        initdata();
        initView();


        // Sent only outside the stepped flow, after the data and list are set up.
        if (step == -1) {//个人资料步骤判断
            LocalBroadcastManager.getInstance(getActivity1()).
                    sendBroadcast(new Intent("com.synero.yiwangtongapp.mvp.ZIZHI"));
        }

    }

    /**
     * Returns the slot-8 text of the first group, or "" when it is null. It needs at least one
     * group with nine or more slots, which initdata or updata provide.
     */
    public String getHj() {
        if (mArrayListListImageData.get(0).get(8).getRemark() != null)
            return mArrayListListImageData.get(0).get(8).getRemark();
        else return "";
    }


    /**
     * Sets up a vertical list over the outer group list, attaches drag and swipe support, and
     * sends child-view taps to the camera, the image popup or the edit dialog.
     */
    private void initView() {

        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);

        peiouRecyclerviewAdapter = new PeiouRecyclerviewAdapter(R.layout.item_step_user_info_card_edit, mArrayListListImageData);

        peiouRecyclerviewAdapter = new PeiouRecyclerviewAdapter(R.layout.item_step_user_info_card_edit, mArrayListListImageData);

        mRecyclerView.setAdapter(peiouRecyclerviewAdapter);

        // Every callback is empty, so a swipe gets only the default handling of the adapter and
        // ItemDragAndSwipeCallback.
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


        // The touch helper works through the adapter's drag-and-swipe callback; bindToRecyclerView
        // then links the adapter to this RecyclerView.
        ItemDragAndSwipeCallback itemDragAndSwipeCallback = new ItemDragAndSwipeCallback(peiouRecyclerviewAdapter);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemDragAndSwipeCallback);
        itemTouchHelper.attachToRecyclerView(mRecyclerView);
        peiouRecyclerviewAdapter.bindToRecyclerView(mRecyclerView);

        peiouRecyclerviewAdapter.setOnItemSwipeListener(onItemSwipeListener);

        peiouRecyclerviewAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Repeated taps within the fast-click window are dropped, so one tap cannot open
                // two cameras or two dialogs.
                if (ClickUtil.isFastClick()) {
                    return;
                }

                // Front side: a slot counts as empty only when it has neither a local bitmap nor a
                // remote url, so an image loaded from a url also opens the popup.
                if (view.getId() == R.id.iv_card_q) {
                    mPosition = position;
                    if (mArrayListListImageData.get(position).get(2).getBitmap() == null && mArrayListListImageData.get(position).get(2).getUrl() == null) {
                        // Read-only mode blocks only the capture of a new image; the popup for an
                        // existing image still opens, with delete hidden.
                        if (isOnlyRead) {
                            ToastUtils.toastLong(getActivity1(), "此步骤不能编辑");
                            return;
                        }
                        Intent intent = new Intent(getContext(), CameraActivity.class);

                        intent.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH,
                                FileUtil.getSaveFile(getActivity1().getApplication()).getAbsolutePath());

                        intent.putExtra(CameraActivity.KEY_NATIVE_ENABLE,
                                true);

                        intent.putExtra(CameraActivity.KEY_NATIVE_MANUAL,
                                true);

                        intent.putExtra(CameraActivity.KEY_CONTENT_TYPE,
                                CameraActivity.CONTENT_TYPE_ID_CARD_FRONT);
                        // Starts the camera in ID-card front mode and saves the photo to the path
                        // given by FileUtil. The back side uses the same request code 102.
                        startActivityForResult(intent, 102);

                    } else {
                        // The slot index passed here (2 for front, 3 for back) becomes the type
                        // that setOnPopupViewClick uses to pick the image to show or delete.
                        showPopueWindow(position, 2);
                    }

                }

                if (view.getId() == R.id.iv_card_h) {
                    mPosition = position;
                    // Back side: same empty test as the front, but on slot 3.
                    if (mArrayListListImageData.get(position).get(3).getBitmap() == null && mArrayListListImageData.get(position).get(3).getUrl() == null) {
                        if (isOnlyRead) {
                            ToastUtils.toastLong(getActivity1(), "此步骤不能编辑");
                            return;
                        }
                        Intent intent = new Intent(getContext(), CameraActivity.class);

                        intent.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH,
                                FileUtil.getSaveFile(getActivity1().getApplication()).getAbsolutePath());

                        intent.putExtra(CameraActivity.KEY_NATIVE_ENABLE,
                                true);

                        intent.putExtra(CameraActivity.KEY_NATIVE_MANUAL,
                                true);

                        intent.putExtra(CameraActivity.KEY_CONTENT_TYPE,
                                CameraActivity.CONTENT_TYPE_ID_CARD_BACK);

                        startActivityForResult(intent, 102);

                    } else {
                        showPopueWindow(position, 3);
                    }
                }

                // Any of the eight text rows opens the one edit dialog for the whole group.
                if (view.getId() == R.id.tv_name || view.getId() == R.id.tv_card || view.getId() == R.id.tv_dh || view.getId() == R.id.tv_gx || view.getId() == R.id.tv_hf || view.getId() == R.id.tv_gj || view.getId() == R.id.tv_hj || view.getId() == R.id.tv_szd) {

                    if (isOnlyRead) {
                        return;
                    }
                    mPosition = position;

                    createDialog(position);
                }

            }
        });
    }

    /**
     * Builds one fresh default group unless updata has just run, and then rebuilds the list view.
     * Name, ID number and phone are prefilled from the current client only when isShowUser is
     * true.
     */
    private void initdata() {
        //初始化数据
        if (isUpdata) {
            // Skips the rebuild once, so data loaded before the view was created is not wiped.
            isUpdata = false;
        } else {
            mArrayListListImageData.clear();
            mArrayListImageData.clear();
            // The inner list is added before it is filled; because it is the same object, the
            // slots added below show up in the outer list.
            mArrayListListImageData.add(mArrayListImageData);

            // The loop body runs once with i = 0, so slot 10 always starts as 正面.
            for (int i = 0; i < 1; i++) {
                //0
                ImageData imageData1 = new ImageData();
                // clientInfoResponse is read here but dereferenced only in the isShowUser
                // branches.
                ClientInfoResponse clientInfoResponse= MyApplication.getInstance().getClientInfoResponse();

                if (isShowUser) {

                    imageData1.setRemark(clientInfoResponse.getClient_name());
                }


                //1
                ImageData imageData2 = new ImageData();
                if (isShowUser) {

                    imageData2.setRemark(clientInfoResponse.getCred_no());
                }


                //2
                ImageData imageData3 = new ImageData();

                //3
                ImageData imageData4 = new ImageData();

                //4
                ImageData imageData5 = new ImageData();

                if (isShowUser) {

                    imageData5.setRemark(clientInfoResponse.getPhone());

                }

                //5
                ImageData imageData6 = new ImageData();
                if (HTType.equals("1")) {

                    imageData6.setRemark("本人");
                } else if (HTType.equals("2")) {
                    imageData6.setRemark("购房人");
                } else if (HTType.equals("3")) {

                    imageData6.setRemark("配偶");
                } else {
                    imageData6.setRemark("本人");
                }

                //6
                ImageData imageData7 = new ImageData();


                //7
                ImageData imageData8 = new ImageData();
                // Nationality starts as 中国, the first of the two options the dialog offers.
                imageData8.setRemark("中国");


                //8
                ImageData imageData9 = new ImageData();


                //9
                ImageData imageData10 = new ImageData();


                //10
                ImageData imageData11 = new ImageData();

                if (i == 0) {

                    imageData11.setRemark("正面");
                } else {
                    imageData11.setRemark("反面");

                }


                mArrayListImageData.add(imageData1);//0
                mArrayListImageData.add(imageData2);//1
                mArrayListImageData.add(imageData3);//2
                mArrayListImageData.add(imageData4);//3
                mArrayListImageData.add(imageData5);//4
                mArrayListImageData.add(imageData6);//5
                mArrayListImageData.add(imageData7);//6
                mArrayListImageData.add(imageData8);//7
                mArrayListImageData.add(imageData9);//8
                mArrayListImageData.add(imageData10);//9
                mArrayListImageData.add(imageData11);//10

            }
        }


        initView();
    }


    /*
     * 编辑信息
     * */
    void createDialog(int pos) {
        // Fills the dialog from slots 0, 1 and 4–9 of group pos. The image slots 2, 3 and the side
        // label in slot 10 are not shown.
        new QuickDialog.Builder(getContext(), R.layout.dialog_user_info_edit_idcard)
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
                    public void onClick(View view, QuickDialog.Builder builder) {

                        EditText etName = (EditText) builder.getView(R.id.et_name);
                        EditText etCard = (EditText) builder.getView(R.id.et_card);

                        String etDh = ((EditText) builder.getView(R.id.et_dh)).getText().toString();

                        String tvGx = ((TextView) builder.getView(R.id.tv_gx)).getText().toString();

                        String tvHf = ((TextView) builder.getView(R.id.tv_hf)).getText().toString();


                        String tvGj = ((TextView) builder.getView(R.id.tv_gj)).getText().toString();

                        String tvHj = ((TextView) builder.getView(R.id.tv_hj)).getText().toString();

                        String tvSzd = ((EditText) builder.getView(R.id.et_szd)).getText().toString();


                        String name = etName.getText().toString();
                        String card = etCard.getText().toString();

                        // Checks run in this order and only the first failure shows a toast.
                        // Nothing is written back until all pass, so an invalid or cancelled edit
                        // leaves the group unchanged. The tv_hf value is not checked.
                        if (name.isEmpty()) {
                            ToastUtils.toastShort(getActivity1(), "请填写姓名");

                            return;
                        }

                        if (card.isEmpty()) {
                            ToastUtils.toastShort(getActivity1(), "请填写身份证号");

                            return;
                        }

                        if (etDh.isEmpty()) {
                            ToastUtils.toastShort(getActivity1(), "请填写电话");

                            return;
                        }

                        if (tvGx.isEmpty()) {
                            ToastUtils.toastShort(getActivity1(), "请填写家庭关系");

                            return;
                        }

                        if (tvGj.isEmpty()) {
                            ToastUtils.toastShort(getActivity1(), "请选择国籍");

                            return;
                        }
                        if (tvHj.isEmpty()) {
                            ToastUtils.toastShort(getActivity1(), "请选择户籍");

                            return;
                        }
                        if (tvSzd.isEmpty()) {
                            ToastUtils.toastShort(getActivity1(), "请填写户籍所在地");

                            return;
                        }

                        // Runs after the empty check. A 7-character phone such as "1234567" is
                        // rejected, while "12345678" passes.
                        if (etDh.length() < 8) {
                            ToastUtils.toastShort(getActivity1(), "请填写正确的电话号码");

                            return;
                        }

                        // Copies every dialog value into its slot, then refreshes the list so the
                        // row shows the new text.
                        mArrayListListImageData.get(pos).get(0).setRemark(name);
                        mArrayListListImageData.get(pos).get(1).setRemark(card);
                        mArrayListListImageData.get(pos).get(4).setRemark(etDh);
                        mArrayListListImageData.get(pos).get(5).setRemark(tvGx);
                        mArrayListListImageData.get(pos).get(6).setRemark(tvHf);
                        mArrayListListImageData.get(pos).get(7).setRemark(tvGj);
                        mArrayListListImageData.get(pos).get(8).setRemark(tvHj);
                        mArrayListListImageData.get(pos).get(9).setRemark(tvSzd);

                        peiouRecyclerviewAdapter.notifyDataSetChanged();


                        builder.getDialog().dismiss();
                    }
                }).setOnClickListener(R.id.bt_cancel, new QuickDialog.Builder.onDiaologClickListener() {
                    @Override
                    public void onClick(View view, QuickDialog.Builder builder) {
                        builder.getDialog().dismiss();
                    }
                }).setOnClickListener(R.id.tv_gj, new QuickDialog.Builder.onDiaologClickListener() {
                    @Override
                    public void onClick(View v, QuickDialog.Builder builder) {
                        // Nationality is picked from a fixed two-item menu. The choice is written
                        // straight into the tapped TextView and read back when OK is pressed.
                        ArrayList<String> list = new ArrayList<>();
                        list.add("中国");
                        list.add("外国");

                        PopSelectMenu popSelectMenu = new PopSelectMenu(v, getActivity1(), list);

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
                        ArrayList<String> list = new ArrayList<>();
                        // The household-registration menu always holds Constant.UPLOAD_HJ. When
                        // userType is "2", the entries of Constant.UPLOAD_WS are added after them.
                        list.addAll(Constant.UPLOAD_HJ);
                        if (userType.equals("2"))
                            list.addAll(Constant.UPLOAD_WS);

                        PopSelectMenu popSelectMenu = new PopSelectMenu(v, getActivity1(), list);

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
    public void setData(List<List<ImageData>> data) {
        // Only passes the data to the base implementation; this class adds no handling of its own.
        super.setData(data);

    }


    /**
     * 若还没有数据则生成默认数据,否则使用已有的数据
     */
    @Override
    public void updata() {
        // Makes the next initdata call keep what updata leaves in the outer list instead of
        // clearing it.
        isUpdata = true;

        // With no groups yet, builds the same defaults as initdata, with slot 10 fixed to 正面.
        // Otherwise it points the field at the first existing group.
        if (mArrayListListImageData.size() == 0) {  //0
            ImageData imageData1 = new ImageData();

            ClientInfoResponse clientInfoResponse = MyApplication.getInstance().getClientInfoResponse();

            if (isShowUser) {

                imageData1.setRemark(clientInfoResponse.getClient_name());
            }


            //1
            ImageData imageData2 = new ImageData();
            if (isShowUser) {

                imageData2.setRemark(clientInfoResponse.getCred_no());
            }

            //2
            ImageData imageData3 = new ImageData();

            //3
            ImageData imageData4 = new ImageData();

            //4
            ImageData imageData5 = new ImageData();

            if (isShowUser) {

                imageData5.setRemark(clientInfoResponse.getPhone());
            }

            //5
            ImageData imageData6 = new ImageData();
            if (HTType.equals("1")) {

                imageData6.setRemark("本人");
            } else if (HTType.equals("2")) {
                imageData6.setRemark("购房人");
            } else if (HTType.equals("3")) {

                imageData6.setRemark("配偶");
            } else {
                imageData6.setRemark("本人");
            }

            //6
            ImageData imageData7 = new ImageData();


            //7
            ImageData imageData8 = new ImageData();
            imageData8.setRemark("中国");


            //8
            ImageData imageData9 = new ImageData();


            //9
            ImageData imageData10 = new ImageData();


            //10
            ImageData imageData11 = new ImageData();
            imageData11.setRemark("正面");

            mArrayListImageData.add(imageData1);//0
            mArrayListImageData.add(imageData2);//1
            mArrayListImageData.add(imageData3);//2
            mArrayListImageData.add(imageData4);//3
            mArrayListImageData.add(imageData5);//4
            mArrayListImageData.add(imageData6);//5
            mArrayListImageData.add(imageData7);//6
            mArrayListImageData.add(imageData8);//7
            mArrayListImageData.add(imageData9);//8
            mArrayListImageData.add(imageData10);//9
            mArrayListImageData.add(imageData11);//10

            // Adds the group only after all eleven slots are in, so the outer list never holds a
            // partly built group from this path.
            mArrayListListImageData.add(mArrayListImageData);//把数据装载到数组总数据中

            isShowData = false;

        } else {
            // Reuses the first group only. Later groups stay in the outer list, and submit still
            // checks them.
            mArrayListImageData = mArrayListListImageData.get(0);
            isShowData = true;
        }

        // Rebuilds the adapter so the list shows whichever group is now current.
        initView();
    }


    @Override
    public void setOnPopupViewClick(View contentView, int position, int type) {
        // Wires the image popup for slot type of group position. The mask and cancel rows only
        // close it, detail shows the image, and delete clears it.
        RelativeLayout layout_mask = contentView.findViewById(R.id.layout_mask);
        LinearLayout layout_detail = contentView.findViewById(R.id.layout_detail);
        LinearLayout layout_delete = contentView.findViewById(R.id.layout_delete);
        if (isOnlyRead) {
            layout_delete.setVisibility(View.GONE);
        }
        LinearLayout layout_cancel = contentView.findViewById(R.id.layout_cancel);
        // A tap on the dimmed mask closes the popup just as cancel does.
        layout_mask.setOnClickListener(view -> {
            getPopupWindow().dismiss();
        });
        layout_detail.setOnClickListener(view -> {
            // When a slot has both a url and a bitmap, two image dialogs open, the url one first.
            Bitmap bitmap = mArrayListListImageData.get(position).get(type).getBitmap();
            String url = mArrayListListImageData.get(position).get(type).getUrl();
            if (url != null) {
                new ImageDialog.Builder(getContext()).setIcon(url).create().show();
            }
            if (bitmap != null) {
                new ImageDialog.Builder(getContext()).setIcon(bitmap).create().show();
            }

            getPopupWindow().dismiss();
        });
        layout_delete.setOnClickListener(view -> {
            // Equivalent to uuid != null && url != null. Only images with a stored uuid and url
            // are queued in mArrayDeleteUUID; a bitmap taken only in this session is just cleared.
            if (!(mArrayListListImageData.get(position).get(type).getUuid() == null || mArrayListListImageData.get(position).get(type).getUrl() == null))
                mArrayDeleteUUID.add(mArrayListListImageData.get(position).get(type));
            // After these three resets the slot counts as empty again, so the next tap on that
            // side starts the camera.
            mArrayListListImageData.get(position).get(type).setLastName("");
            mArrayListListImageData.get(position).get(type).setBitmap(null);
            mArrayListListImageData.get(position).get(type).setUrl(null);
            peiouRecyclerviewAdapter.notifyDataSetChanged();

            getPopupWindow().dismiss();
        });
        layout_cancel.setOnClickListener(view -> {
            getPopupWindow().dismiss();

        });

    }

    @Override
    public boolean submit() {
        // Checks every group in order and returns false at the first failure. An empty outer list
        // passes and returns true.
        for (int j = 0; j < mArrayListListImageData.size(); j++) {//遍历条目数
            // This local list hides the field of the same name for the rest of the loop.
            List<ImageData> mArrayListImageData = mArrayListListImageData.get(j);


            // Both card sides must have a bitmap or a url before any text field is checked, so a
            // missing image is reported first.
            if (mArrayListImageData.get(2).getBitmap() == null && (mArrayListImageData.get(2).getUrl() == null)) {
                ToastUtils.toastShort(getActivity1(), "请上传身份证件");

                return false;
            }

            if (mArrayListImageData.get(3).getBitmap() == null && mArrayListImageData.get(3).getUrl() == null) {
                ToastUtils.toastShort(getActivity1(), "请上传身份证件");

                return false;
            }


            if (mArrayListImageData.get(0).getRemark() == null || mArrayListImageData.get(0).getRemark().equals("")) {
                ToastUtils.toastShort(getActivity1(), "请填写姓名");

                return false;
            }

            if (mArrayListImageData.get(1).getRemark() == null || mArrayListImageData.get(1).getRemark().equals("")) {
                ToastUtils.toastShort(getActivity1(), "请填写身份证号");

                return false;
            }

            if (mArrayListImageData.get(4).getRemark() == null || mArrayListImageData.get(4).getRemark().isEmpty()) {
                ToastUtils.toastShort(getActivity1(), "请填写电话号码");

                return false;
            }

            // Slot 6 is skipped: the relation check is followed directly by nationality in slot 7.
            if (mArrayListImageData.get(5).getRemark() == null || mArrayListImageData.get(5).getRemark().isEmpty()) {
                ToastUtils.toastShort(getActivity1(), "请填写家庭关系");

                return false;
            }


            if (mArrayListImageData.get(7).getRemark() == null || mArrayListImageData.get(7).getRemark().isEmpty()) {
                ToastUtils.toastShort(getActivity1(), "请填写国籍");

                return false;
            }

            if (mArrayListImageData.get(8).getRemark() == null || mArrayListImageData.get(8).getRemark().isEmpty()) {
                ToastUtils.toastShort(getActivity1(), "请填写户籍");

                return false;
            }


            if (mArrayListImageData.get(9).getRemark() == null || mArrayListImageData.get(9).getRemark().isEmpty()) {
                ToastUtils.toastShort(getActivity1(), "请填写户籍所在地");

                return false;
            }

            // The client record is read for every group, even when isVerfUser is false.
            ClientInfoResponse clientInfoResponse = MyApplication.getInstance().getClientInfoResponse();
            String name = clientInfoResponse.getClient_name();
            String cred_no = clientInfoResponse.getCred_no();

            // When isVerfUser is true, the name must match the logged-in client's name exactly. This runs after all the
            // empty checks, so every group field is known to be non-null and non-empty at this
            // point.
            if (isVerfUser && !mArrayListImageData.get(0).getRemark().equals(name)) {
                return false;
            }

            // The ID numbers are compared after lower-casing both, so a final "x" and "X" match,
            // for example "11010519491231002x" against "11010519491231002X". Both identity
            // mismatches return false without a toast.
            if (isVerfUser && !mArrayListImageData.get(1).getRemark().toLowerCase().equals(cred_no.toLowerCase())) {
                return false;
            }
        }

        return true;
    }


    @Override
    public void getIDCardData(String side, String file, IDCardResult idCardResult) {
        // Each field defaults to "" so a part the scan did not read leaves an empty string rather
        // than null.
        String etName = "";
        String tvXb = "";
        String tvMz = "";
        String etCard = "";
        String tvSzd = "";
        String tvFzjg = "";
        String tvYxq = "";

        if (idCardResult.getName() != null) {
            etName = idCardResult.getName().toString();
        }

        if (idCardResult.getGender() != null) {
            tvXb = idCardResult.getGender().toString();
        }
        if (idCardResult.getEthnic() != null) {

            tvMz = idCardResult.getEthnic().toString();
        }

        if (idCardResult.getIdNumber() != null) {

            etCard = idCardResult.getIdNumber().toString();
        }

        if (idCardResult.getAddress() != null) {

            tvSzd = idCardResult.getAddress().toString();
        }

        if (idCardResult.getIssueAuthority() != null) {
            tvFzjg = idCardResult.getIssueAuthority().toString();
        }

        // A back-side scan is accepted only with a readable expiry date. On any rejection the
        // method returns before touching the group, so the old image stays.
        if (side.equals("back")) {
            if (idCardResult.getExpiryDate() == null) {
                ToastUtils.toastLong(getActivity1(), "扫描失败");
                return;
            }
            tvYxq = idCardResult.getExpiryDate().toString();

            // 长期 marks a card without an end date, so the expiry check is skipped for it.
            if (tvYxq.equals("长期")) {

            } else {
                try {
                    // An expiry date before the current time rejects the card.
                    if (TimeUtil.isBeforeCurrent(tvYxq)) {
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


        // The front scan overwrites name and ID number with the scanned values, including "" for
        // parts not read.
        if (side.equals("front")) {//正面

            mArrayListListImageData.get(mPosition).get(0).setRemark(etName);//name
            mArrayListListImageData.get(mPosition).get(1).setRemark(etCard);//cardNum

            // The image is decoded from the file the camera saved and stored as a bitmap in the
            // slot.
            Bitmap bitmap = BitmapFactory.decodeFile(file);

            int byteCount = bitmap.getByteCount();

            // Both branches store the same data. When the back is already captured and the front
            // is empty, both sides are now in place, so the edit dialog also opens.
            if (mArrayListListImageData.get(mPosition).get(3).getBitmap() != null && mArrayListListImageData.get(mPosition).get(2).getBitmap() == null) {//如果前面是空的,那么就赋值给前面

                mArrayListListImageData.get(mPosition).get(2).setBitmap(bitmap);
                // Keeps the file extension from the last dot, for example "/data/pic.jpg" gives
                // ".jpg".
                mArrayListListImageData.get(mPosition).get(2).setLastName(file.substring(file.lastIndexOf("."), file.length()));

                // The scanned address goes into slot 9 and replaces any typed value.
                mArrayListListImageData.get(mPosition).get(9).setRemark(tvSzd);

                mArrayListListImageData.get(mPosition).get(10).setRemark("正面");

                // Opens the dialog for group 0 rather than mPosition. These are the same here,
                // because initdata and updata create only one group.
                createDialog(0);
            } else {
                mArrayListListImageData.get(mPosition).get(2).setBitmap(bitmap);
                mArrayListListImageData.get(mPosition).get(2).setLastName(file.substring(file.lastIndexOf("."), file.length()));
                mArrayListListImageData.get(mPosition).get(9).setRemark(tvSzd);

                mArrayListListImageData.get(mPosition).get(10).setRemark("正面");

            }

            peiouRecyclerviewAdapter.notifyDataSetChanged();

        } else if (side.equals("back")) {//反面

            // Only the image is stored for the back. Name, ID number and address are not taken
            // from a back scan.
            Bitmap bitmap = BitmapFactory.decodeFile(file);


            // The dialog opens here when the front is already captured and the back is still
            // empty. Either way, the back slot's error code is reset to 0 and its error message to
            // null.
            if (mArrayListListImageData.get(mPosition).get(3).getBitmap() == null && mArrayListListImageData.get(mPosition).get(2).getBitmap() != null) {
                mArrayListListImageData.get(mPosition).get(3).setBitmap(bitmap);
                mArrayListListImageData.get(mPosition).get(3).setLastName(file.substring(file.lastIndexOf("."), file.length()));

                mArrayListListImageData.get(mPosition).get(3).setError_code(0);
                mArrayListListImageData.get(mPosition).get(3).setError_msg(null);
                mArrayListListImageData.get(mPosition).get(10).setRemark("反面");

                createDialog(0);
            } else {
                mArrayListListImageData.get(mPosition).get(3).setBitmap(bitmap);
                mArrayListListImageData.get(mPosition).get(3).setLastName(file.substring(file.lastIndexOf("."), file.length()));

                mArrayListListImageData.get(mPosition).get(3).setError_code(0);
                mArrayListListImageData.get(mPosition).get(3).setError_msg(null);
                mArrayListListImageData.get(mPosition).get(10).setRemark("反面");

            }

            peiouRecyclerviewAdapter.notifyDataSetChanged();

        }

        // Posted so the scroll runs after the refreshed list is laid out, which brings the updated
        // card into view.
        scrollView.post(new Runnable() {
            @Override
            public void run() {
                scrollView.fullScroll(View.FOCUS_DOWN);
            }
        });
    }

    /**
     * The fragment is its own view for the base class.
     */
    @Override
    protected BaseView getViewImpl() {
        return this;
    }

    @Override
    public int getXmlId() {
        return R.layout.fragment_idcard;
    }

}
