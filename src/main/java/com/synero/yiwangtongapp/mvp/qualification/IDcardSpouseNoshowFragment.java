/*
 * Builds and edits a single spouse identity record: a row of ten ImageData items (name, ID number,
 * front and back card images, phone, relation, marital status, nationality, household
 * registration, residence) shown in a one-row RecyclerView. onInitView fills the row from the
 * current client (initData), then binds the adapter (initView); updata rebuilds the adapter from
 * the existing row instead. Taps on the card images either open the OCR camera or a preview/delete
 * popup, and taps on text fields open an edit dialog. OCR results come back through getIDCardData
 * into the row recorded in mPosition, and submit validates every row before the step can proceed.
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
import com.baidu.ocr.sdk.model.Word;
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
 * One qualification step for a spouse's ID card; the row list, read-only flag, popup window and
 * pending-delete list it uses are all inherited from BaseQualityFragment.
 */
public class IDcardSpouseNoshowFragment extends BaseQualityFragment {

    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;

    @BindView(R.id.hint_txt)
    TextView hintTxt;

    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;

    @BindView(R.id.step_hsv)
    HorizontalScrollView stepHsv;

    @BindView(R.id.step_view)
    EditStepView stepView;


    /**
     * Rebuilt on each initView call, so anything holding the old adapter stops seeing updates
     * after updata.
     */
    PeiouRecyclerviewAdapter peiouRecyclerviewAdapter;

    String mLX = "";
    /**
     * When true, the name, ID number and phone items are prefilled from the logged-in client; set
     * from arguments in onCreate.
     */
    boolean isShowUser = true;
    /**
     * When true, submit also requires the entered name and ID number to match the current
     * client's.
     */
    boolean isVerfUser = false;
    /**
     * Set by updata so that the next initData keeps the existing rows instead of clearing and
     * rebuilding them; initData resets it after one use.
     */
    boolean isUpdata = false;
    boolean isShowData = true;
    /**
     * Row index of the last tapped item; getIDCardData writes OCR results into this row, so it
     * must be set before the camera is launched.
     */
    int mPosition;
    /**
     * The ten-item row; the outer list holds this same reference, so edits through either are
     * visible in both.
     */
    List<ImageData> mArrayListImageData = new ArrayList<>();

    private String hint;
    /**
     * Zero-based position in the step bar, or -1 when the step bar is hidden.
     */
    private int step;
    private int stepCount;
    /**
     * Real screen width in pixels, used only to center the current step in the horizontal scroll
     * view.
     */
    private int screenX;

    @BindView(R.id.layout_card)
    LinearLayout layoutCard;

    @BindView(R.id.layout_step_noshow_card)
    LinearLayout layoutStepNoshowCard;


    @Override
    public int getXmlId() {
        return R.layout.fragment_idcard_spouse_noshow;
    }

    @Override
    protected BaseView getViewImpl() {
        return this;
    }

    /**
     * Order matters: initStep configures the header, initData must fill the rows before initView
     * hands the row list to the adapter.
     */
    @Override
    protected void onInitView(Bundle savedInstanceState) {

        isShowData = false;
        initStep();
        initData();
        initView();
        // A hidden step bar (step -1) sends a local broadcast with this action once the view is
        // built.
        if (step == -1) {
            LocalBroadcastManager.getInstance(getActivity1()).sendBroadcast(new Intent("com.synero.yiwangtongapp.mvp.ZIZHI"));
        }
    }

    /**
     * Shows the step bar and hint only when they have values; an empty or null hint hides the hint
     * text entirely.
     */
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
            //滚动到当前步骤，使其大致居中
            stepHsv.post(new Runnable() {
                @Override
                public void run() {
                    // Posted so that it runs after layout, when getStepWidth is meaningful; with
                    // step 3, width 200 and screen 1080 the scroll x is 3*200 - 540 + 10 = 70.
                    stepHsv.scrollTo(step * stepView.getStepWidth() - screenX / 2 + 10, 0);
                }
            });
        }
        // Hint comes from the "hinTxt" argument; null and empty are treated alike.
        if (hint != null && !hint.isEmpty()) {
            hintTxt.setVisibility(View.VISIBLE);
            hintTxt.setText(hint);
        } else {
            hintTxt.setVisibility(View.GONE);
        }
    }

    /**
     * Either keeps the data left by updata or resets the row list to one freshly built row.
     */
    private void initData() {


        //判断是否是修改状态
        if(isUpdata){
            // Consumes the flag so only the first initData after updata skips the reset.
            isUpdata =false;
        }else{


            // Both lists are cleared so a rebuild never leaves a second row or more than ten
            // items.
            mArrayListListImageData.clear();
            mArrayListImageData.clear();
            // The inner list is added before it is filled; because the outer list keeps the
            // reference, the ten items added below still appear in row 0.
            mArrayListListImageData.add(mArrayListImageData);




            // Runs exactly once, producing a single row.
            for (int i = 0; i < 1; i++) {
                //当前客户数据
                ClientInfoResponse clientInfoResponse = MyApplication.getInstance().getClientInfoResponse();

                //名字
                ImageData mImageData1 = new ImageData();
                // With isShowUser false these items keep a null remark, which submit then rejects
                // as a missing name or ID number.
                if (isShowUser)
                mImageData1.setRemark(clientInfoResponse.getClient_name());
                //身份证号
                ImageData mImageData2 = new ImageData();
                if (isShowUser)
                mImageData2.setRemark(clientInfoResponse.getCred_no());
                //身份证正面图片
                ImageData mImageData3 = new ImageData();

                //身份证背面图片
                ImageData mImageData4 = new ImageData();


                //电话
                ImageData mImageData5 = new ImageData();
                if (isShowUser)
                mImageData5.setRemark(clientInfoResponse.getPhone());


                //和本人关系
                ImageData mImageData6 = new ImageData();


                //婚否
                ImageData mImageData7 = new ImageData();
                // Marital status, nationality and household registration start with fixed defaults
                // that the dialog popups can change.
                mImageData7.setRemark("已婚");


                //国籍
                ImageData mImageData8 = new ImageData();
                mImageData8.setRemark("中国");


                //户籍
                ImageData mImageData9 = new ImageData();
                mImageData9.setRemark("本市");


                //居住地
                ImageData mImageData10 = new ImageData();


                // The index order here (0 name through 9 residence) is relied on by createDialog,
                // submit, the image clicks and getIDCardData.
                mArrayListImageData.add(mImageData1);
                mArrayListImageData.add(mImageData2);
                mArrayListImageData.add(mImageData3);
                mArrayListImageData.add(mImageData4);
                mArrayListImageData.add(mImageData5);
                mArrayListImageData.add(mImageData6);
                mArrayListImageData.add(mImageData7);
                mArrayListImageData.add(mImageData8);
                mArrayListImageData.add(mImageData9);
                mArrayListImageData.add(mImageData10);

            }



        }



    }

    private static final int RESULT_LOAD_IMAGE = 1002;
    private static final int RESULT_CAMERA_IMAGE = 1001;

    /**
     * Creates a new adapter over the shared row list and wires swipe support and child clicks;
     * called on first init and again from updata.
     */
    private void initView() {


        // Vertical list; with one row it behaves as a single form card.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);

        // The adapter receives the outer list, so later setRemark calls only need
        // notifyDataSetChanged to show.
        peiouRecyclerviewAdapter = new PeiouRecyclerviewAdapter(R.layout.item_step_user_info_no_card_edit, mArrayListListImageData);

        mRecyclerView.setAdapter(peiouRecyclerviewAdapter);

        /**
         * 侧滑监听，不做处理
         */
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

        // Attaches the library's drag-and-swipe callback; the swipe listener set below ignores
        // every event.
        ItemDragAndSwipeCallback itemDragAndSwipeCallback = new ItemDragAndSwipeCallback(peiouRecyclerviewAdapter);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemDragAndSwipeCallback);
        itemTouchHelper.attachToRecyclerView(mRecyclerView);

        // 绑定适配器 recyclerView
        peiouRecyclerviewAdapter.bindToRecyclerView(mRecyclerView);
        peiouRecyclerviewAdapter.setOnItemSwipeListener(onItemSwipeListener);
        // Dispatches by view id: front image, back image, or any of the eight text fields.
        peiouRecyclerviewAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {


            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                //快速点击
                if (ClickUtil.isFastClick())
                    return;


                // Front image slot is item 2 of the row.
                if (view.getId() == R.id.iv_card_q) {
                    mPosition = position;
                    // An image counts as present if either a local bitmap or a server url is set;
                    // with neither, the camera is offered.
                    if (mArrayListListImageData.get(position).get(2).getBitmap() == null && mArrayListListImageData.get(position).get(2).getUrl() == null) {
                        // Read-only mode blocks capturing a new image but still allows viewing an
                        // existing one via the popup.
                        if (isOnlyRead) {
                            ToastUtils.toastLong(getActivity1(), "此步骤不能编辑");
                            return;
                        }

                        // Launches the OCR camera writing to the app's save file, with local
                        // quality control enabled and contentType choosing the card side.
                        Intent intent = new Intent(getContext(), CameraActivity.class);
                        intent.putExtra("outputFilePath",
                                FileUtil.getSaveFile(getActivity1().getApplication()).getAbsolutePath());//储存路径
                        intent.putExtra("nativeEnable",//是否开启本地质量控制
                                true);
                        intent.putExtra("nativeEnableManual",//是否手动矫正？？
                                true);
                        intent.putExtra("contentType",
                                "IDCardFront");
                        // Both sides use request code 102, so within this request only the
                        // contentType extra tells front from back.
                        startActivityForResult(intent, 102);
                    } else {
                        // An existing image opens the popup for item 2, handled in
                        // setOnPopupViewClick.
                        showPopueWindow(position, 2);
                    }
                }
                // Back image slot is item 3, handled the same way with contentType IDCardBack.
                if (view.getId() == R.id.iv_card_h) {
                    mPosition = position;
                    if (mArrayListListImageData.get(position).get(3).getBitmap() == null && mArrayListListImageData.get(position).get(3).getUrl() == null) {
                        if (isOnlyRead) {
                            ToastUtils.toastLong(getActivity1(), "此步骤不能编辑");
                            return;
                        }

                        Intent intent = new Intent(getContext(), CameraActivity.class);
                        intent.putExtra("outputFilePath",
                                FileUtil.getSaveFile(getActivity1().getApplication()).getAbsolutePath());//储存路径
                        intent.putExtra("nativeEnable",//是否开启本地质量控制
                                true);
                        intent.putExtra("nativeEnableManual",//是否手动矫正？？
                                true);
                        intent.putExtra("contentType",
                                "IDCardBack");
                        startActivityForResult(intent, 102);
                    } else {
                        showPopueWindow(position, 3);

                    }
                }
                // Any of the eight text fields opens the same edit dialog for the whole row; in
                // read-only mode taps are ignored silently.
                if (view.getId() == R.id.tv_name || view.getId() == R.id.tv_card || view.getId() == R.id.tv_dh || view.getId() == R.id.tv_gx
                        || view.getId() == R.id.tv_hf || view.getId() == R.id.tv_gj
                        || view.getId() == R.id.tv_hj || view.getId() == R.id.tv_szd) {
                    if (isOnlyRead) {
                        return;
                    }

                    //创建dialog 供用户修改
                    mPosition = position;
                    createDialog(position);

                }
            }
        });

    }
    /**
     * 刷新数据
     */
    @Override
    public void updata(){
        // Reuses existing row data rather than rebuilding it, then rebinds the adapter.
        isUpdata = true;

        // With no rows yet, builds a row with the same defaults as initData and appends it;
        // isShowData records whether data already existed.
        if(mArrayListListImageData.size()==0){



            //姓名
            ImageData mImageData1 = new ImageData();
            ClientInfoResponse clientInfoResponse = MyApplication.getInstance().getClientInfoResponse();

            if (isShowUser)
                mImageData1.setRemark(clientInfoResponse.getClient_name());

            //身份证号
            ImageData mImageData2 = new ImageData();
            if (isShowUser)
                mImageData2.setRemark(clientInfoResponse.getCred_no());

            //身份证正面
            ImageData mImageData3 = new ImageData();


            //身份证背面
            ImageData mImageData4 = new ImageData();


            //电话
            ImageData mImageData5 = new ImageData();
            if (isShowUser)
                mImageData5.setRemark(clientInfoResponse.getPhone());


            //和本人关系
            ImageData mImageData6 = new ImageData();

            //婚否
            ImageData mImageData7 = new ImageData();
            mImageData7.setRemark("已婚");

            //国籍
            ImageData mImageData8 = new ImageData();
            mImageData8.setRemark("中国");

            //户籍
            ImageData mImageData9 = new ImageData();
            mImageData9.setRemark("本市");

            //居住地
            ImageData mImageData10 = new ImageData();




            mArrayListImageData.add(mImageData1);
            mArrayListImageData.add(mImageData2);
            mArrayListImageData.add(mImageData3);
            mArrayListImageData.add(mImageData4);
            mArrayListImageData.add(mImageData5);
            mArrayListImageData.add(mImageData6);
            mArrayListImageData.add(mImageData7);
            mArrayListImageData.add(mImageData8);
            mArrayListImageData.add(mImageData9);
            mArrayListImageData.add(mImageData10);


            // Added after filling here, unlike initData; the effect is the same single row at
            // index 0.
            mArrayListListImageData.add(mArrayListImageData);


            isShowData =false;
        }else{
            // Points the field at the existing first row so later edits through either reference
            // stay in sync.
            mArrayListImageData =mArrayListListImageData.get(0);

            isShowData =true;
        }


        // Rebinds with a new adapter so the RecyclerView reflects the current rows.
        initView();
    }
    /**
     * Prefills a dialog from row items 0, 1 and 4 through 9, and writes them back only when OK
     * passes validation.
     */
    private void createDialog(int row) {
        new QuickDialog.Builder(getContext(), R.layout.dialog_user_info_no_edit)
                .setText(R.id.et_name, mArrayListListImageData.get(row).get(0).getRemark())
                .setText(R.id.et_card, mArrayListListImageData.get(row).get(1).getRemark())
                .setText(R.id.et_dh, mArrayListListImageData.get(row).get(4).getRemark())
                .setText(R.id.tv_gx, mArrayListListImageData.get(row).get(5).getRemark())
                .setText(R.id.tv_hf, mArrayListListImageData.get(row).get(6).getRemark())
                .setText(R.id.tv_gj, mArrayListListImageData.get(row).get(7).getRemark())
                .setText(R.id.tv_hj, mArrayListListImageData.get(row).get(8).getRemark())
                .setText(R.id.et_szd, mArrayListListImageData.get(row).get(9).getRemark())
                .setOnClickListener(R.id.bt_ok, new QuickDialog.Builder.onDiaologClickListener() {
                    @Override
                    public void onClick(View view, QuickDialog.Builder builder) {


                        // Views are read at OK time, so values picked from the selection popups
                        // are included.
                        EditText et_name = (EditText) builder.getView(R.id.et_name);
                        EditText et_card = (EditText) builder.getView(R.id.et_card);
                        EditText et_dh = (EditText) builder.getView(R.id.et_dh);
                        TextView tv_gx = (TextView) builder.getView(R.id.tv_gx);
                        TextView tv_hf = (TextView) builder.getView(R.id.tv_hf);
                        TextView tv_gj = (TextView) builder.getView(R.id.tv_gj);
                        TextView tv_hj = (TextView) builder.getView(R.id.tv_hj);
                        EditText et_szd = (EditText) builder.getView(R.id.et_szd);
                        String dh = et_dh.getText().toString();
                        String gx = tv_gx.getText().toString();
                        String hf = tv_hf.getText().toString();
                        String gj = tv_gj.getText().toString();
                        String hj = tv_hj.getText().toString();
                        String szd = et_szd.getText().toString();


                        String name = et_name.getText().toString();
                        String card = et_card.getText().toString();



                        // Name and ID number are required; phone and the other fields may be
                        // empty. On failure the dialog stays open.
                        if (name.isEmpty()) {
                            ToastUtils.toastShort(getActivity1(), "请填写姓名");
                        } else if (card.isEmpty()) {
                            ToastUtils.toastShort(getActivity1(), "请填写身份证号");
                        } else {
                            // Write-back uses the same indices as the prefill above, so both must
                            // change together.
                            mArrayListListImageData.get(row).get(0).setRemark(name);
                            mArrayListListImageData.get(row).get(1).setRemark(card);
                            mArrayListListImageData.get(row).get(4).setRemark(dh);
                            mArrayListListImageData.get(row).get(5).setRemark(gx);
                            mArrayListListImageData.get(row).get(6).setRemark(hf);
                            mArrayListListImageData.get(row).get(7).setRemark(gj);
                            mArrayListListImageData.get(row).get(8).setRemark(hj);
                            mArrayListListImageData.get(row).get(9).setRemark(szd);
                            // The row list is shared with the adapter, so a refresh is enough to
                            // show the new values.
                            peiouRecyclerviewAdapter.notifyDataSetChanged();

                            builder.getDialog().dismiss();
                        }

                    }
                })
                .setOnClickListener(R.id.bt_cancel, new QuickDialog.Builder.onDiaologClickListener() {
                    @Override
                    public void onClick(View view, QuickDialog.Builder builder) {
                        builder.getDialog().dismiss();
                    }
                })
                .setOnClickListener(R.id.tv_gx, new QuickDialog.Builder.onDiaologClickListener() {
                    @Override
                    public void onClick(View view, QuickDialog.Builder builder) {
                        // Relation choices; the picked string is stored as is in item 5.
                        ArrayList<String> mList = new ArrayList<>();
                        mList.add("兄妹");
                        mList.add("父母");
                        mList.add("购房人");
                        mList.add("配偶");
                        mList.add("子女");

                        PopSelectMenu popSelectMenu = new PopSelectMenu(view, getActivity1(),mList);
                        popSelectMenu.show();
                        popSelectMenu.setmOnOKClickListener(new PopSelectMenu.OnOKClickListener() {
                            @Override
                            public void onClick(String data, int position) {

                                // Writes the choice into the tapped dialog field, which the OK
                                // handler reads later.
                                TextView tv_gx = (TextView) view;
                                tv_gx.setText(data);
                                popSelectMenu.dismiss();

                            }
                        });

                    }
                })
                .setOnClickListener(R.id.tv_hf, new QuickDialog.Builder.onDiaologClickListener() {
                    @Override
                    public void onClick(View view, QuickDialog.Builder builder) {
                        ArrayList<String> mList = new ArrayList<>();
                        // Marital status choices for item 6.
                        mList.add("未婚");
                        mList.add("已婚");

                        PopSelectMenu popSelectMenu = new PopSelectMenu(view, getActivity1(),mList);
                        popSelectMenu.show();
                        popSelectMenu.setmOnOKClickListener(new PopSelectMenu.OnOKClickListener() {
                            @Override
                            public void onClick(String data, int position) {

                                TextView tv_gx = (TextView) view;
                                tv_gx.setText(data);
                                popSelectMenu.dismiss();

                            }
                        });



                    }
                })
                .setOnClickListener(R.id.tv_gj, new QuickDialog.Builder.onDiaologClickListener() {
                    @Override
                    public void onClick(View view, QuickDialog.Builder builder) {
                        ArrayList<String> mList = new ArrayList<>();
                        // Nationality choices for item 7.
                        mList.add("中国");
                        mList.add("外国");

                        PopSelectMenu popSelectMenu = new PopSelectMenu(view, getActivity1(),mList);
                        popSelectMenu.show();
                        popSelectMenu.setmOnOKClickListener(new PopSelectMenu.OnOKClickListener() {
                            @Override
                            public void onClick(String data, int position) {

                                TextView tv_gx = (TextView) view;
                                tv_gx.setText(data);
                                popSelectMenu.dismiss();

                            }
                        });
                    }
                })
                .setOnClickListener(R.id.tv_hj, new QuickDialog.Builder.onDiaologClickListener() {
                    @Override
                    public void onClick(View view, QuickDialog.Builder builder) {
                        // Household registration choices for item 8.
                        ArrayList<String> mList = new ArrayList<>();
                        mList.add("本市");
                        mList.add("外省");
                        mList.add("港澳台");
                        mList.add("境外");
                        mList.add("外省单位迁入");

                        PopSelectMenu popSelectMenu = new PopSelectMenu(view, getActivity1(),mList);
                        popSelectMenu.show();
                        popSelectMenu.setmOnOKClickListener(new PopSelectMenu.OnOKClickListener() {
                            @Override
                            public void onClick(String data, int position) {

                                TextView tv_gx = (TextView) view;
                                tv_gx.setText(data);
                                popSelectMenu.dismiss();

                            }
                        });
                    }
                }).create().show();
    }


    /**
     * Passes all settings through arguments, so onCreate restores them when the fragment is
     * recreated.
     */
    public static IDcardSpouseNoshowFragment newInstance(String hintxt, int step, int stepCount, boolean isShowUser, boolean isVerfUser) {
        IDcardSpouseNoshowFragment fragment = new IDcardSpouseNoshowFragment();
        Bundle args = new Bundle();
        args.putString("hinTxt", hintxt);
        args.putInt("step", step);
        args.putInt("stepCount", stepCount);
        args.putBoolean("isShowUser", isShowUser);
        args.putBoolean("isVerfUser", isVerfUser);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Without arguments the fields keep their declared defaults: step 0, isShowUser true,
     * isVerfUser false.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            hint = getArguments().getString("hinTxt");
            // getInt returns 0 for an absent key, which shows the step bar at step 0 rather than
            // hiding it.
            step = getArguments().getInt("step");
            stepCount = getArguments().getInt("stepCount");
            isShowUser = getArguments().getBoolean("isShowUser");
            isVerfUser = getArguments().getBoolean("isVerfUser");
        }
    }


    /**
     * Stores a type value in mLX; nothing else in this class reads it.
     */
    public void setLX(String lx) {
        mLX = lx;
    }


    /**
     * Wires the image popup for one item (row, position): mask and cancel close it, detail
     * previews, delete clears the image.
     */
    @Override
    public void setOnPopupViewClick(View view, int row, int position) {
        RelativeLayout rl = (RelativeLayout) view.findViewById(R.id.layout_mask);
        LinearLayout layout_detail = (LinearLayout) view.findViewById(R.id.layout_detail);
        LinearLayout layout_delete = (LinearLayout) view.findViewById(R.id.layout_delete);
        // In read-only mode the delete option is hidden, leaving only preview and cancel.
        if (isOnlyRead)
            layout_delete.setVisibility(View.GONE);
        LinearLayout layout_cancel = (LinearLayout) view.findViewById(R.id.layout_cancel);

        // Tapping the dimmed background closes the popup.
        rl.setOnClickListener(v -> getPopupWindow().dismiss());
        layout_detail.setOnClickListener(v -> {
            Bitmap mBitmap = mArrayListListImageData.get(row).get(position).getBitmap();
            String url = mArrayListListImageData.get(row).get(position).getUrl();
            // Url and bitmap are checked separately, so if both are set two preview dialogs open.
            if (url != null)
                new ImageDialog.Builder(getContext()).setIcon(url).create().show();
            if (mBitmap != null)
                new ImageDialog.Builder(getContext()).setIcon(mBitmap).create().show();

            getPopupWindow().dismiss();
        });
        // Only images that already exist on the server (uuid and url both set) are queued for
        // deletion; a local bitmap is simply dropped.
        layout_delete.setOnClickListener(v -> {
            //uuid和url都不为空（服务器上存在照片）时，记录到待删除列表
            if (mArrayListListImageData.get(row).get(position).getUuid() != null &&
                    mArrayListListImageData.get(row).get(position).getUrl() != null)
                mArrayDeleteUUID.add(mArrayListListImageData.get(row).get(position));
            // Clearing the extension, bitmap and url makes the slot count as empty, so the next
            // tap offers the camera again.
            mArrayListListImageData.get(row).get(position).setLastName("");
            mArrayListListImageData.get(row).get(position).setBitmap(null);
            mArrayListListImageData.get(row).get(position).setUrl(null);

            // Refreshes the list and closes the popup after clearing the slot.
            peiouRecyclerviewAdapter.notifyDataSetChanged();
            getPopupWindow().dismiss();
        });
        layout_cancel.setOnClickListener(v -> getPopupWindow().dismiss());
    }

    /**
     * Returns true only when every row has a name, an ID number and both card images; the first
     * failure shows a toast and stops.
     */
    @Override
    public boolean submit() {

        //校验填写信息
        for (int index = 0; index < mArrayListListImageData.size(); index++) {

            List<ImageData> mArrayList = mArrayListListImageData.get(index);
            // Null and empty remarks are both treated as missing.
            if (mArrayList.get(0).getRemark() != null && !mArrayList.get(0).getRemark().equals("")) {
                if (mArrayList.get(1).getRemark() != null && !mArrayList.get(1).getRemark().equals("")) {
                    // Front (item 2) is checked before back (item 3); both failures show the same
                    // message.
                    if (mArrayList.get(2).getBitmap() == null && mArrayList.get(2).getUrl() == null) {
                        ToastUtils.toastShort(getActivity1(), "请上传身份证件");
                        return false;
                    } else if (mArrayList.get(3).getBitmap() == null && mArrayList.get(3).getUrl() == null) {
                        ToastUtils.toastShort(getActivity1(), "请上传身份证件");
                        return false;
                    }
                    // The name must equal the client's name exactly, while the ID number is
                    // compared after lowercasing, so "...x" matches "...X".
                    if (isVerfUser) {
                        ClientInfoResponse clientInfoResponse = MyApplication.getInstance().getClientInfoResponse();
                        String user_name = clientInfoResponse.getClient_name();
                        String cred_no = clientInfoResponse.getCred_no();
                        if (!mArrayList.get(0).getRemark().equals(user_name)) {
                            return false;
                        } else if (!mArrayList.get(1).getRemark().toLowerCase().equals(cred_no.toLowerCase())) {
                            return false;
                        }
                    }
                } else {
                    ToastUtils.toastShort(getActivity1(), "请填写身份证号");
                    return false;
                }

            } else {
                ToastUtils.toastShort(getActivity1(), "请填写姓名");
                return false;
            }
        }
        return true;
    }


    /**
     * Receives an OCR result for one card side and stores it into row mPosition; the back side is
     * rejected if expired or without an expiry date.
     */
    @Override
    public void getIDCardData(String IDcardType, String fullPath, IDCardResult idCardResult) {
        // Each recognized field defaults to an empty string when OCR returns none, so setRemark
        // below never gets null.
        String user_name = "";

        Word name = idCardResult.getName();
        if (name != null)

            user_name = idCardResult.getName().toString();

        String user_sex = "";
        if (idCardResult.getGender() != null)

            user_sex = idCardResult.getGender().toString();
        String user_mz = "";
        if (idCardResult.getEthnic() != null)

            user_mz = idCardResult.getEthnic().toString();
        String user_id = "";
        if (idCardResult.getIdNumber() != null)
            user_id = idCardResult.getIdNumber().toString();
        String user_address = "";
        if (idCardResult.getAddress() != null)

            user_address = idCardResult.getAddress().toString();
        String user_jg = "";
        if (idCardResult.getIssueAuthority() != null)

            user_jg = idCardResult.getIssueAuthority().toString();

        // Expiry checks apply only to the back side, which carries the validity date.
        if (IDcardType.equals("back")) {


            if (idCardResult.getExpiryDate() != null) {
                String user_qssj = idCardResult.getExpiryDate().toString();

                // A long-term card ("长期") skips the date check; any other value must parse as a
                // date.
                if (!user_qssj.equals("长期")){
                    //判断是否过期
                    try {
                        // An expired date shows a toast and returns before the image is stored.
                        if (TimeUtil.isBeforeCurrent(user_qssj)) {

                            ToastUtils.toastLong(getActivity1(), "身份证已过期,不可以上传");
                            return;
                        }
                    } catch (ParseException e) {
                        // An unparsable date is reported as a failed scan and nothing is stored.
                        e.printStackTrace();
                        ToastUtils.toastLong(getActivity1(), "扫描失败");
                        return;
                    }
            }
            }else {
                // A back side with no expiry date at all is also a failed scan.
                ToastUtils.toastLong(getActivity1(), "扫描失败");
                return;
            }



        }


        // Front overwrites the name and ID number with the OCR values, replacing any manual or
        // prefilled entries.
        if (IDcardType.equals("front")) {
            //设置正面信息
            mArrayListListImageData.get(mPosition).get(0).setRemark(user_name);
            mArrayListListImageData.get(mPosition).get(1).setRemark(user_id);




            // decodeFile returns null for an unreadable file, which leaves the slot counting as
            // empty unless a url is set.
            Bitmap bitmap = BitmapFactory.decodeFile(fullPath);
            mArrayListListImageData.get(mPosition).get(2).setBitmap(bitmap);
            // Stores the extension with its dot, e.g. "/a/b.jpg" gives ".jpg"; fullPath must
            // contain a dot, or substring(-1) throws.
            mArrayListListImageData.get(mPosition).get(2).setLastName(fullPath.substring(fullPath.lastIndexOf("."), fullPath.length()));

            peiouRecyclerviewAdapter.notifyDataSetChanged();



        } else if (IDcardType.equals("back")) {

            //设置反面信息

            Bitmap bitmap = BitmapFactory.decodeFile(fullPath);
            // The back image goes into item 3, mirroring the front handling.
            mArrayListListImageData.get(mPosition).get(3).setBitmap(bitmap);

            mArrayListListImageData.get(mPosition).get(3).setLastName(fullPath.substring(fullPath.lastIndexOf("."), fullPath.length()));
            // Resets any earlier error on the back slot to code 0 with no message once a valid
            // image is stored.
            mArrayListListImageData.get(mPosition).get(3).setError_code(0);
            mArrayListListImageData.get(mPosition).get(3).setError_msg(null);
            peiouRecyclerviewAdapter.notifyDataSetChanged();

        }


    }


}
