/*
 * Lets the logged-in client create or edit a property record, attach photos of the property
 * certificate, and submit it after a face check. init reads b_uuid from the intent and picks
 * new-record mode (1) or existing-record mode (2). initRequset fires the area cache, the equity
 * list and, in mode 2, the record detail and its file list; each callback stores its result and
 * calls isLoadingOver, which builds the form once everything has arrived. Submitting runs
 * requestOK(false), then runFaceCheck, onActivityResult and checkFace; setZiZhi then deletes
 * removed files and uploads new images one at a time, and isResponseOver calls requestOK(true) to
 * save.
 */
package com.synero.yiwangtongapp.mvp.addHouse;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.ContentUris;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.synero.yiwangtongapp.MyApplication;
import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.base.BaseActivity;
import com.synero.yiwangtongapp.base.BaseView;
import com.synero.yiwangtongapp.bean.BaseResponseBean;
import com.synero.yiwangtongapp.bean.request.BuuidRequest;
import com.synero.yiwangtongapp.bean.request.CheckFaceRequest;
import com.synero.yiwangtongapp.bean.request.ClientEquityDetailRequest;
import com.synero.yiwangtongapp.bean.request.ClientEquityRequest;
import com.synero.yiwangtongapp.bean.request.ZiZhiFileListRequest;
import com.synero.yiwangtongapp.bean.request.delZiZhiFileRequest;
import com.synero.yiwangtongapp.bean.request.uploadZiZhiRequest;
import com.synero.yiwangtongapp.bean.response.AreaListResponse;
import com.synero.yiwangtongapp.bean.response.ClientEquityDetailResponse;
import com.synero.yiwangtongapp.bean.response.ClientEquityResponse;
import com.synero.yiwangtongapp.bean.response.ClientInfoResponse;
import com.synero.yiwangtongapp.bean.response.EquitiesResponse;
import com.synero.yiwangtongapp.bean.response.PortraitContrastResponse;
import com.synero.yiwangtongapp.bean.response.ZiZhiFileListResponse;
import com.synero.yiwangtongapp.bean.response.delBusinessesResponse;
import com.synero.yiwangtongapp.bean.response.delZiZhiFileResponse;
import com.synero.yiwangtongapp.bean.response.uploadZiZhiResponse;
import com.synero.yiwangtongapp.mvp.addHouse.contract.addHouseContract;
import com.synero.yiwangtongapp.mvp.addHouse.model.addHouseModel;
import com.synero.yiwangtongapp.mvp.addHouse.presenter.addHousePresenter;
import com.synero.yiwangtongapp.mvp.checkCenterEdit.ImageData;
import com.synero.yiwangtongapp.mvp.checkCenterEdit.adapter.ImgEditRecyclerviewAdapter;
import com.synero.yiwangtongapp.mvp.register.FaceLivenessExpActivity;
import com.synero.yiwangtongapp.net.ErrorCode;
import com.synero.yiwangtongapp.properties.ServiceCache;
import com.synero.yiwangtongapp.utils.Base64Util;
import com.synero.yiwangtongapp.utils.ClickUtil;
import com.synero.yiwangtongapp.utils.CommonUtils;
import com.synero.yiwangtongapp.utils.FaceSDKManagerUtils;
import com.synero.yiwangtongapp.utils.ToastUtils;
import com.synero.yiwangtongapp.utils.UUIDUtil;
import com.synero.yiwangtongapp.widget.ImageDialog;
import com.synero.yiwangtongapp.widget.PopSelectMenu;
import com.synero.yiwangtongapp.widget.ProgressDialog;
import com.synero.yiwangtongapp.widget.QuickDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.testnotice.NoticeInfo;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The activity is also the contract view, so every presenter response and error comes back through
 * the overridden callbacks below.
 */
public class addHouseActivity extends BaseActivity<addHouseModel, addHousePresenter> implements addHouseContract.View {
    @BindView(R.id.mll_bg_exit)
    LinearLayout mllBgExit;
    @BindView(R.id.tv_sfzh)
    TextView tvSfzh;
    @BindView(R.id.tv_yhm)
    TextView tvYhm;
    @BindView(R.id.iv_delete)
    ImageView btDelete;
    @BindView(R.id.tv_sjh)
    TextView tvSjh;
    @BindView(R.id.layout_sjh)
    LinearLayout layoutSjh;
    @BindView(R.id.tv_msxx)
    TextView tvMsxx;
    @BindView(R.id.layout_msxx)
    LinearLayout layoutMsxx;
    @BindView(R.id.et_dz)
    EditText etDz;
    @BindView(R.id.et_bz)
    EditText etBz;
    @BindView(R.id.et_cqzh)
    EditText etCqzh;
    @BindView(R.id.tv_qx)
    TextView tvQx;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.recycler_fc)
    RecyclerView recyclerFc;
    @BindView(R.id.layout_fc)
    LinearLayout layoutFc;
    @BindView(R.id.bt_ok)
    Button btOk;
    @BindView(R.id.layout_progress)
    LinearLayout layoutProgress;
    @BindView(R.id.layout_refresh)
    LinearLayout layoutRefresh;
    @BindView(R.id.layout_data)
    LinearLayout layoutData;
    @BindView(R.id.iv_fc)
    ImageView ivFc;
    @BindView(R.id.layout_bt)
    LinearLayout layoutBt;

    /**
     * Area list taken from the service cache once it reports success; QXEvent builds the district
     * picker from these names.
     */
    List<AreaListResponse.ItemsBean> mArrayAreaBeans;
    /**
     * Equities returned by getEquities, never left null after a response, so isLoadingOver can use
     * null to mean "not loaded yet".
     */
    List<EquitiesResponse> mArrayResponses;
    /**
     * Logged-in client; its name and ID number fill the form in mode 1 and are sent with the face
     * check request.
     */
    ClientInfoResponse mClientInfoResponse;
    /**
     * Detail of an existing record, needed before initView can run in mode 2.
     */
    ClientEquityDetailResponse mClientEquityDetailResponse;
    /**
     * Already uploaded certificate files of the record; it supplies both the existing images and
     * the z_uuid reused by setZiZhi.
     */
    ZiZhiFileListResponse mZiZhiFileListResponse;
    ClientEquityResponse mClientEquityResponse;
    MyApplication myApplication;
    ServiceCache mServiceCache;
    /**
     * Set only by the service cache callback; it is one of the readiness flags that isLoadingOver
     * checks.
     */
    Boolean isServiceCache = false;
    ImgEditRecyclerviewAdapter mImgRecyclerviewAdapter;
    PopupWindow popupWindow;//弹出气泡

    /**
     * 1 when the intent carried no b_uuid (new record), 2 when it named an existing record; it
     * decides what is fetched and how the form is filled.
     */
    int MODE;
    String b_uuid = "";
    /**
     * Set when the record's status is not 1; it blocks adding images and hides the delete option
     * in the image popup.
     */
    boolean isOnlyRead = false;

    /**
     * Image list shown by the grid adapter; after initView it is the same object as entry 0 of
     * mArrayListListImageData, so adds and removes are seen by both.
     */
    List<ImageData> mArrayListImageData = new ArrayList<>();
    List<List<ImageData>> mArrayListListImageData = new ArrayList<>();
    /**
     * Server images the user removed, waiting for setZiZhi to send their uuids in one delete
     * request.
     */
    List<ImageData> mArrayDeleteUUID = new ArrayList<>();
    /**
     * Guards initView so that a late response after loading finished does not rebuild the form.
     */
    boolean isLoadingStop = false;
    boolean isDelZuuidRun = false;
    boolean isDelFuuidRun = false;
    int requsetFuuidNum = 1;

    /**
     * Request codes for the camera and gallery intents, matched in imageResult.
     */
    private static final int RESULT_CAMERA_IMAGE = 1001;
    private static final int RESULT_LOAD_IMAGE = 1002;
    /**
     * Target Uri handed to the camera app; a non-null value marks that a photo was requested.
     */
    private Uri imageUri;
    // 拍照临时图片
    private File mCameraFile;
    /**
     * Camera permission notice, created only when the permission is missing, so the permission
     * callback checks it for null.
     */
    NoticeInfo noticeInfo;


    @Override
    public void init(Bundle savedInstanceState) {
        // The face SDK is set up here because submitting always passes through the liveness check
        // started in runFaceCheck.
        FaceSDKManagerUtils.getInstance().FaceSDKInit(this);
        try {
            // If the intent has no extras the exception is swallowed and b_uuid keeps its empty
            // default, which selects new-record mode below.
            b_uuid = getIntent().getExtras().getString("b_uuid");
        } catch (Exception e) {
        }
        if (b_uuid.equals("")) {
            MODE = 1;
        } else {
            MODE = 2;
        }


        myApplication = MyApplication.getInstance();
        // The shared cache instance is used so initRequset can register its state listener before
        // running it.
        mServiceCache = MyApplication.ServiceCache_2;
        mClientInfoResponse = myApplication.getClientInfoResponse();
        // Requests are started only for a logged-in user; otherwise the loading layout is left as
        // is.
        if (isLogin()) {
            initRequset();
        }
    }


    /**
     * Runs once, from isLoadingOver, after every response the current mode needs has arrived, so
     * the detail and file list are not null here in mode 2.
     */
    void initView() {
        createFcList();
        if (MODE == 1) {
            layoutMsxx.setVisibility(View.GONE);
            layoutSjh.setVisibility(View.GONE);
            btDelete.setVisibility(View.GONE);
            // A new record has no detail yet, so the applicant's name and ID number come from the
            // logged-in client.
            String client_name = mClientInfoResponse.getClient_name();
            String cred_no = mClientInfoResponse.getCred_no();
            tvYhm.setText(client_name);
            tvSfzh.setText(cred_no);
            // b_uuid is always empty in mode 1, so a fresh uuid is made here; uploads, delete and
            // save all use it as the record id.
            if (b_uuid.equals("")) {
                b_uuid = UUIDUtil.getUUID();
            }
        } else {
            layoutMsxx.setVisibility(View.VISIBLE);
            layoutSjh.setVisibility(View.VISIBLE);
            tvSjh.setText(mClientEquityDetailResponse.getBiz().getBdc_serial_no());
            tvMsxx.setText(mClientEquityDetailResponse.getBiz().getStatus_remark());
            // The apply part can be missing; the form fields then stay blank while serial number
            // and status remark are still shown.
            if (mClientEquityDetailResponse.getApply() != null) {
                String client_name = mClientEquityDetailResponse.getApply().getClient_name();
                String client_cred = mClientEquityDetailResponse.getApply().getClient_cred();
                String address = mClientEquityDetailResponse.getApply().getAddress();
                String remark = mClientEquityDetailResponse.getApply().getRemark();
                String property_no = mClientEquityDetailResponse.getApply().getProperty_no();
                String area = mClientEquityDetailResponse.getApply().getArea();
                etDz.setText(address);
                etBz.setText(remark);
                etCqzh.setText(property_no);
                tvQx.setText(area);
                tvYhm.setText(client_name);
                tvSfzh.setText(client_cred);
            }
            // Status 1 keeps the form editable with delete shown; any other status locks the
            // inputs, hides the submit bar and sets read-only mode, and only status 94 brings the
            // delete button back.
            if (mClientEquityDetailResponse.getBiz().getStatus_id() == 1) {
                btDelete.setVisibility(View.VISIBLE);
            } else {
                etBz.setEnabled(false);
                etCqzh.setEnabled(false);
                etDz.setEnabled(false);
                tvQx.setEnabled(false);
                layoutBt.setVisibility(View.GONE);
                btDelete.setVisibility(View.GONE);
                isOnlyRead = true;
                if (mClientEquityDetailResponse.getBiz().getStatus_id() == 94) {
                    btDelete.setVisibility(View.VISIBLE);
                }
            }
        }

        if (mZiZhiFileListResponse != null) {
            // Only the first certificate entry is read; its files get their server f_uuid, which
            // keeps setZiZhi from uploading them again.
            List<ZiZhiFileListResponse.ZizhiBean> zizhi = mZiZhiFileListResponse.getCQZS().getZizhi();
            if (zizhi != null && zizhi.size() > 0) {
                String Z_uuid = zizhi.get(0).getZ_uuid();
                String name = zizhi.get(0).getName();
                String cred_no = zizhi.get(0).getCred_no();
                List<ZiZhiFileListResponse.ZizhiBean.FilesBean> files = zizhi.get(0).getFiles();
                if (files != null) {
                    List<ImageData> mArrayImage = new ArrayList<>();
                    for (int i = 0; i < files.size(); i++) {
                        String f_uuid = files.get(i).getF_uuid();
                        String url = files.get(i).getUrl();
                        ImageData mImageData = new ImageData();
                        mImageData.setUrl(url);
                        mImageData.setUuid(f_uuid);
                        mImageData.setError_code(files.get(i).getError_code());
                        mImageData.setError_msg(files.get(i).getError_msg());
                        mArrayImage.add(mImageData);
                    }
                    mArrayListListImageData.add(mArrayImage);
                    // Points the adapter list at the server list, so the grid, the delete handler
                    // and setZiZhi all work on row 0.
                    mArrayListImageData = mArrayListListImageData.get(0);
                }
            }
        }
        // When the server gave no files, the empty local list becomes row 0 so requestOK and
        // setZiZhi can still read index 0.
        if (mArrayListListImageData.size() == 0) {
            mArrayListListImageData.add(mArrayListImageData);
        }
        // Five thumbnails per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 5);
        gridLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        recycler.setLayoutManager(gridLayoutManager);
        mImgRecyclerviewAdapter = new ImgEditRecyclerviewAdapter(getContext(), R.layout.item_check_center_edit_img, mArrayListImageData);
        recycler.setAdapter(mImgRecyclerviewAdapter);
        mImgRecyclerviewAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Repeated fast taps are dropped so popups are not stacked.
                if (ClickUtil.isFastClick()) {
                    return;
                }
                // The tile whose last name is "+" is the add button; every other tile is an image
                // and opens the view/delete popup.
                if (mArrayListImageData.get(position).getLastName() != null
                        && mArrayListImageData.get(position).getLastName().equals("+")) {
                    if (isOnlyRead) {
                        ToastUtils.toastLong(getContext(), "此步骤不能编辑");
                        return;
                    }
                    showCameraPopueWindow();
                } else {
                    // Row 0 is passed because this screen has a single image row.
                    showPopueWindow(0, position);
                }
            }
        });
        mImgRecyclerviewAdapter.notifyDataSetChanged();
    }

    /**
     * Shows the progress layout and fires every request at once; responses can arrive in any
     * order, since each one only stores its data and asks isLoadingOver whether all are present.
     */
    void initRequset() {
        showLoading();
        // The listener is set before run so the cache result cannot be missed; a failure goes
        // through onError like any other failed load.
        mServiceCache.setSate(new ServiceCache.IServiceCacheState() {
            @Override
            public void state(boolean b) {
                if (b) {
                    isServiceCache = true;
                    mArrayAreaBeans = mServiceCache.getArrayArea();
                    isLoadingOver();
                } else {
                    onError(new Exception("获取数据失败"));
                }
            }
        });
        mServiceCache.run();
        // Equities are fetched in both modes; the detail and file list only exist for an existing
        // record.
        mPresenter.getEquities();
        if (MODE == 2) {
            ClientEquityDetailRequest detailRequest = new ClientEquityDetailRequest();
            detailRequest.setB_uuid(b_uuid);
            mPresenter.getClientEquityDetail(detailRequest);

            ZiZhiFileListRequest mZiZhiFileListRequest = new ZiZhiFileListRequest();
            mZiZhiFileListRequest.setB_uuid(b_uuid);
            mPresenter.getZiZhiFileList(mZiZhiFileListRequest);
        }
    }

    @Override
    public void saveClientEquity(BaseResponseBean<ClientEquityResponse> bean) {
        // The progress dialog shown at face-check time stays up through deletes and uploads until
        // this save answer arrives.
        ProgressDialog.getInstance().dismiss();
        // The screen stays open after saving; only the dialog tells the result, using the server
        // message.
        mClientEquityResponse = bean.getResult().getData();
        if (bean.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
            CommonUtils.showRightMessageDialog(this, "提交成功", bean.getResult().getMsg());
        } else {
            CommonUtils.showErrorMessageDialog(this, "提交失败", bean.getResult().getMsg());
        }
    }

    @Override
    public void getClientEquityDetail(BaseResponseBean<ClientEquityDetailResponse> bean) {
        mClientEquityDetailResponse = bean.getResult().getData();
        isLoadingOver();
    }

    @Override
    public void delBusinesses(BaseResponseBean<delBusinessesResponse> bean) {
        // Deleting the whole record closes the screen, since nothing is left to edit.
        ProgressDialog.getInstance().dismiss();
        ToastUtils.toastLong(getContext(), "删除成功");
        finish();
    }

    /**
     * Returns true once the data for the current mode is loaded; mode 1 needs the cache and
     * equities, mode 2 also needs the detail and file list. The first true result swaps in the
     * form and runs initView; onError also uses the result to tell a load failure from a later
     * one.
     */
    boolean isLoadingOver() {
        if (MODE == 1) {
            if (isServiceCache && mArrayResponses != null) {
                if (!isLoadingStop) {
                    hideLoading();
                    initView();
                    isLoadingStop = true;
                }
                return true;
            } else {
                return false;
            }
        } else {
            if (mClientEquityDetailResponse != null && isServiceCache && mZiZhiFileListResponse != null && mArrayResponses != null) {
                if (!isLoadingStop) {
                    hideLoading();
                    initView();
                    isLoadingStop = true;
                }
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        // A failure during loading cancels pending requests through the presenter and clears every
        // partial result, so a tap on the refresh layout reloads from scratch.
        if (!isLoadingOver()) {
            mPresenter.clearRequset();
            isServiceCache = false;
            mArrayResponses = null;
            mClientEquityDetailResponse = null;
            mZiZhiFileListResponse = null;
            layoutProgress.setVisibility(View.GONE);
            layoutRefresh.setVisibility(View.VISIBLE);
            layoutData.setVisibility(View.GONE);
            super.onError(e);
        } else {
            // After loading, errors come from submit, delete or upload calls, so only the progress
            // dialog needs closing and the form stays.
            ProgressDialog.getInstance().dismiss();
            super.onError(e);
        }
    }

    /**
     * The three layouts are switched together so exactly one of progress, retry or form is
     * visible.
     */
    @Override
    public void showLoading() {
        layoutProgress.setVisibility(View.VISIBLE);
        layoutRefresh.setVisibility(View.GONE);
        layoutData.setVisibility(View.GONE);
    }

    @Override
    public void hideLoading() {
        layoutProgress.setVisibility(View.GONE);
        layoutRefresh.setVisibility(View.GONE);
        layoutData.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.bt_ok, R.id.iv_delete, R.id.tv_qx, R.id.layout_refresh, R.id.layout_fc, R.id.mll_bg_exit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_ok:
                // The button is disabled for 100 ms to swallow a double tap; requestOK(false) only
                // validates and starts the face check, so nothing is saved directly here.
                view.setEnabled(false);
                requestOK(false);
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    public void run() {
                        view.setEnabled(true);
                    }
                }, 100);
                break;
            case R.id.iv_delete:
                createDeleteDialog();
                break;
            case R.id.tv_qx:
                QXEvent();
                break;
            case R.id.layout_refresh:
                // Refresh re-runs the whole load after onError has cleared partial results.
                initRequset();
                break;
            case R.id.layout_fc:
                // Toggles the equity list and flips the arrow to match.
                if (recyclerFc.getVisibility() == View.VISIBLE) {
                    ivFc.setImageResource(R.drawable.ic_down_arrow);
                    recyclerFc.setVisibility(View.GONE);
                } else {
                    recyclerFc.setVisibility(View.VISIBLE);
                    ivFc.setImageResource(R.drawable.ic_up_arrow);
                }
                break;
            case R.id.mll_bg_exit:
                finish();
                break;
        }
    }

    /**
     * Builds the one-column equity list; a null or empty list shows the "no property" placeholder
     * adapter instead.
     */
    void createFcList() {
        if (mArrayResponses == null || mArrayResponses.size() == 0) {
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 1);
            gridLayoutManager.setOrientation(OrientationHelper.VERTICAL);
            recyclerFc.setLayoutManager(gridLayoutManager);
            fcBlankAdapter adapter = new fcBlankAdapter("暂无房产信息");
            recyclerFc.setAdapter(adapter);
        } else {
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 1);
            gridLayoutManager.setOrientation(OrientationHelper.VERTICAL);
            recyclerFc.setLayoutManager(gridLayoutManager);
            FcRecyclerviewAdapter adapter = new FcRecyclerviewAdapter(R.layout.item_add_house_fc, mArrayResponses);
            recyclerFc.setAdapter(adapter);
        }
    }

    /**
     * Asks for confirmation before deleting the whole record; the dialog is dismissed on both
     * buttons, and delBusinesses finishes the activity when the server answers.
     */
    void createDeleteDialog() {
        new QuickDialog.Builder(getContext(), R.layout.dialog_delete)
                .setOnClickListener(R.id.bt_ok, new QuickDialog.Builder.onDiaologClickListener() {
                    @Override
                    public void onClick(View view, QuickDialog.Builder builder) {
                        // An empty b_uuid means no record id is known, so there is nothing to
                        // delete.
                        if (b_uuid.equals("")) {
                            ToastUtils.toastLong(getContext(), "此件无法删除");
                        } else {
                            ProgressDialog.getInstance().show(getContext());
                            BuuidRequest buuidRequest = new BuuidRequest();
                            buuidRequest.setB_uuid(b_uuid);
                            mPresenter.delBusinesses(buuidRequest);
                        }
                        builder.getDialog().dismiss();

                    }
                })
                .setOnClickListener(R.id.bt_cancel, new QuickDialog.Builder.onDiaologClickListener() {
                    @Override
                    public void onClick(View view, QuickDialog.Builder builder) {
                        builder.getDialog().dismiss();
                    }
                })
                .create().show();
    }

    /**
     * Offers the cached area names in a popup menu; the chosen name is written into tvQx, which
     * requestOK checks and sends as the area.
     */
    void QXEvent() {
        ArrayList<String> strings = new ArrayList<>();
        for (int i = 0; i < mArrayAreaBeans.size(); i++) {
            strings.add(mArrayAreaBeans.get(i).getName());
        }
        PopSelectMenu mPopSelectMenu = new PopSelectMenu(tvQx, this, strings);
        mPopSelectMenu.show();
        mPopSelectMenu.setmOnOKClickListener(new PopSelectMenu.OnOKClickListener() {
            @Override
            public void onClick(String result, int postion) {
                tvQx.setText(result);
                mPopSelectMenu.dismiss();
            }
        });
    }

    /**
     * Certificate group id; kept across retries so a second submit reuses the same generated id
     * rather than making a new one.
     */
    String z_uuid = null;
    /**
     * Upload requests and the images they came from are parallel lists: index i of both belong to
     * the same photo, which uploadZiZhiTest relies on.
     */
    List<uploadZiZhiRequest> mArrayUploadZiZhiRequests = new ArrayList<>();
    List<ImageData> mArrayUploadImages = new ArrayList<>();
    boolean isUploadRun = false;

    /**
     * Runs after a successful face check. It sends one delete for all removed server images,
     * queues an upload for each new image, and lets isResponseOver save once both parts finish;
     * with nothing to delete or upload it saves at once.
     */
    void setZiZhi() {
        // Both lists are rebuilt on every call, so a retry after a failure only holds images still
        // without a uuid.
        mArrayUploadZiZhiRequests.clear();
        mArrayUploadImages.clear();
        List<ImageData> lists = mArrayListListImageData.get(0);
        List<ImageData> deleteUUIDs = mArrayDeleteUUID;
        delZiZhiFileRequest m_delFuuidRequest = new delZiZhiFileRequest();
        List<String> listDelZuuid = new ArrayList<>();
        // The flag turns on only when at least one server image was removed.
        for (int i = 0; i < deleteUUIDs.size(); i++) {
            isDelFuuidRun = true;
            listDelZuuid.add(deleteUUIDs.get(i).getUuid());
        }
        m_delFuuidRequest.setF_uuid_arr(listDelZuuid);

        // An existing certificate group keeps its server z_uuid; otherwise one is generated once
        // and kept in the field.
        if (mZiZhiFileListResponse != null) {
            List<ZiZhiFileListResponse.ZizhiBean> zizhi = mZiZhiFileListResponse.getCQZS().getZizhi();
            if (zizhi != null && zizhi.size() > 0) {
                z_uuid = zizhi.get(0).getZ_uuid();
            } else {
                if (z_uuid == null) {
                    z_uuid = UUIDUtil.getUUID();
                }
            }
        } else {
            if (z_uuid == null) {
                z_uuid = UUIDUtil.getUUID();
            }
        }
        for (int i = 0; i < lists.size(); i++) {
            // A null uuid marks an image not yet uploaded, and the "+" add item is skipped.
            // The new f_uuid is written back into the ImageData once its upload succeeds, so a
            // later retry does not upload the same image again.
            if (lists.get(i).getUuid() == null) {
                if (!lists.get(i).getLastName().equals("+")) {
                    Bitmap bitmap = lists.get(i).getBitmap();
                    String lastName = lists.get(i).getLastName();
                    String fbase64 = Base64Util.compressBitmapToBase64(bitmap);

                    uploadZiZhiRequest mUploadZiZhiRequest = new uploadZiZhiRequest();
                    mUploadZiZhiRequest.setB_uuid(b_uuid);
                    mUploadZiZhiRequest.setZ_uuid(z_uuid);
                    // Each upload carries a new f_uuid, the fixed certificate name and file type
                    // 5, with the image sent as compressed base64.
                    mUploadZiZhiRequest.setName("产权证书");
                    mUploadZiZhiRequest.setCred_no("");
                    mUploadZiZhiRequest.setF_uuid(UUIDUtil.getUUID());
                    mArrayUploadImages.add(lists.get(i));
                    mUploadZiZhiRequest.setLast_name(lastName);
                    mUploadZiZhiRequest.setFilebase64(fbase64);
                    mUploadZiZhiRequest.setFile_type_id(5);
                    mArrayUploadZiZhiRequests.add(mUploadZiZhiRequest);
                }
            }
        }
        if (isDelFuuidRun || mArrayUploadZiZhiRequests.size() > 0) {
            // Uploads run one at a time: only the first is sent here, and uploadZiZhiTest sends
            // the next when each one returns.
            isUploadRun = mArrayUploadZiZhiRequests.size() > 0;
            if (isDelFuuidRun) {
                // The delete and the first upload are in flight together; isResponseOver waits for
                // both.
                mPresenter.delZiZhiFile(m_delFuuidRequest);
            }
            if (mArrayUploadZiZhiRequests.size() > 0) {
                requsetCardNum = 1;
                mPresenter.uploadZiZhiTest(mArrayUploadZiZhiRequests.get(0));
            } else {
                // With no uploads, isResponseOver can save as soon as the delete finishes.
                requsetCardNum = 0;
            }
        } else {
            // Nothing changed in the images, so the record is saved directly.
            requestOK(true);
        }
    }

    /**
     * Validates area, certificate images and address in that order, stopping at the first failure
     * with a toast. With false it starts the face check; with true, reached only after the face
     * check and file sync, it saves the record with status "5".
     */
    void requestOK(boolean B_demand) {
        // "请选择" is treated as the unselected prompt, the same as empty text.
        if (tvQx.getText().toString().equals("") || tvQx.getText().toString().equals("请选择")) {
            ToastUtils.toastShort(getContext(), "请选择地区");
            return;
        }
        // A row holding one entry holds only the add tile, so no certificate image was added.
        for (int i = 0; i < mArrayListListImageData.size(); i++) {
            if (mArrayListListImageData.get(i).size() == 1) {
                ToastUtils.toastShort(getContext(), "请上传产权证");
                return;
            }
        }
        if (etDz.getText().toString().equals("")) {
            ToastUtils.toastShort(getContext(), "请输入地址");
            return;
        }
        if (B_demand) {
            ClientEquityRequest mClientEquityRequest = new ClientEquityRequest();
            mClientEquityRequest.setB_uuid(b_uuid);
            mClientEquityRequest.setStatus_id("5");
            mClientEquityRequest.setAddress(etDz.getText().toString());
            mClientEquityRequest.setProperty_no(etCqzh.getText().toString());
            mClientEquityRequest.setArea(tvQx.getText().toString());
            mClientEquityRequest.setRemark(etBz.getText().toString());
            mPresenter.saveClientEquity(mClientEquityRequest);
        } else {
            // Validation passes before the face check, so a missing field is reported without
            // asking for a selfie.
            runFaceCheck();
        }
    }

    @Override
    public void checkFace(BaseResponseBean<PortraitContrastResponse> bean) {
        // A null bean or result counts as a failed check; the message is then empty.
        if (bean != null && bean.getResult() != null
                && ErrorCode.SUCCESS.getCode().equals(bean.getResult().getError())) {
            // The progress dialog is left open because setZiZhi goes on with network calls.
            setZiZhi();
        } else {
            ProgressDialog.getInstance().dismiss();
            String msg = (bean != null && bean.getResult() != null) ? bean.getResult().getMsg() : "";
            CommonUtils.showErrorMessageDialog(this, "人脸识别失败", msg);
        }
    }

    @Override
    public void getZiZhiFileList(BaseResponseBean<ZiZhiFileListResponse> bean) {
        // Stored even when empty; isLoadingOver only needs it to be non-null in mode 2.
        mZiZhiFileListResponse = bean.getResult().getData();
        isLoadingOver();
    }

    /**
     * 1-based index of the upload currently in flight; 0 means no uploads were queued.
     */
    int requsetCardNum = 1;

    @Override
    public void uploadZiZhiTest(BaseResponseBean<uploadZiZhiResponse> bean) {
        // Writes the sent f_uuid into the image, so a later retry treats it as uploaded. Example
        // with 3 uploads: replies at index 1 and 2 send the next request, and the reply at 3
        // equals the size, so uploads are marked finished and isResponseOver is asked to save.
        mArrayUploadImages.get(requsetCardNum - 1).setUuid(mArrayUploadZiZhiRequests.get(requsetCardNum - 1).getF_uuid());
        if (requsetCardNum == mArrayUploadZiZhiRequests.size()) {
            isUploadRun = false;
            isResponseOver();
        } else {
            requsetCardNum++;
            mPresenter.uploadZiZhiTest(mArrayUploadZiZhiRequests.get(requsetCardNum - 1));
        }
    }

    @Override
    public void delZiZhiFile(BaseResponseBean<delZiZhiFileResponse> bean) {
        // Clearing the pending list keeps the same files from being deleted again on a later
        // submit.
        isDelFuuidRun = false;
        mArrayDeleteUUID.clear();
        isResponseOver();
    }

    @Override
    public void getEquities(BaseResponseBean<List<EquitiesResponse>> bean) {
        mArrayResponses = bean.getResult().getData();
        // A null list is replaced so loading can finish and createFcList shows its placeholder.
        if (mArrayResponses == null) {
            mArrayResponses = new ArrayList<>();
        }
        isLoadingOver();
    }


    /**
     * Whichever of the delete and the upload chain ends last reaches requestOK(true). Example: if
     * the delete returns while uploads still run, isUploadRun is true and nothing happens; the
     * last upload reply then triggers the save.
     */
    void isResponseOver() {
        if (isDelFuuidRun) {
            return;
        }
        if (!isUploadRun) {
            requestOK(true);
        }
    }

    /**
     * Opens the image action sheet at the bottom and dims the window to half alpha; the dismiss
     * listener restores full alpha. The popup is kept in popupWindow so the button handlers can
     * close it.
     */
    protected void showPopueWindow(int row, int pos) {
        View popupView = LayoutInflater.from(getContext()).inflate(R.layout.item_window_img, null);
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);//获取焦点
        popupWindow.setOutsideTouchable(true);//设置点击部分区域，pop消失
        popupWindow.showAtLocation(popupView, Gravity.BOTTOM, 0, 0);
        popupWindow.setOnDismissListener(() -> {
            WindowManager.LayoutParams params1 = getContext().getWindow().getAttributes();
            params1.alpha = 1f;//1.0为完全不透明，设置pop消失时，背景颜色透明度恢复
            getContext().getWindow().setAttributes(params1);
        });
        WindowManager.LayoutParams params = getContext().getWindow().getAttributes();
        params.alpha = 0.5f;//设置背景颜色透明度
        getContext().getWindow().setAttributes(params);
        setOnPopupViewClick(popupView, row, pos);
    }

    public void setOnPopupViewClick(View view, int row, int pos) {
        RelativeLayout mMask = (RelativeLayout) view.findViewById(R.id.layout_mask);
        LinearLayout mLLDetail = (LinearLayout) view.findViewById(R.id.layout_detail);
        LinearLayout mLLDelete = (LinearLayout) view.findViewById(R.id.layout_delete);
        // Read-only records can view images but not remove them.
        if (isOnlyRead) {
            mLLDelete.setVisibility(View.GONE);
        }
        LinearLayout mLLCancel = (LinearLayout) view.findViewById(R.id.layout_cancel);
        mMask.setOnClickListener((View v) -> {
            popupWindow.dismiss();
        });
        mLLDetail.setOnClickListener((View v) -> {
            // Server images carry a url and local ones a bitmap; each one present opens its own
            // preview dialog.
            Bitmap bitmap = mArrayListListImageData.get(row).get(pos).getBitmap();
            String url = mArrayListListImageData.get(row).get(pos).getUrl();
            if (url != null) {
                ImageDialog imageDialog = new ImageDialog.Builder(getContext())
                        .setIcon(url)
                        .create();//创建并显示
                imageDialog.show();
            }
            if (bitmap != null) {
                ImageDialog imageDialog = new ImageDialog.Builder(getContext())
                        .setIcon(bitmap)
                        .create();//创建并显示
                imageDialog.show();
            }

            popupWindow.dismiss();
        });
        mLLDelete.setOnClickListener((View v) -> {
            // Only images with a server uuid need a delete request; local images are simply
            // dropped from the list.
            if (mArrayListImageData.get(pos).getUuid() != null) {
                mArrayDeleteUUID.add(mArrayListImageData.get(pos));
            }
            mArrayListImageData.remove(pos);
            mImgRecyclerviewAdapter.notifyDataSetChanged();
            popupWindow.dismiss();
        });
        mLLCancel.setOnClickListener((View v) -> {
            popupWindow.dismiss();
        });
    }

    /**
     * Same dimmed bottom popup as showPopueWindow, offering gallery pick or camera capture for a
     * new certificate image.
     */
    protected void showCameraPopueWindow() {
        View popupView = LayoutInflater.from(getContext()).inflate(R.layout.item_profile_video_share_popupwindow, null);
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);//获取焦点
        popupWindow.setOutsideTouchable(true);//设置点击部分区域，pop消失
        popupWindow.showAtLocation(popupView, Gravity.BOTTOM, 0, 0);
        popupWindow.setOnDismissListener(() -> {
            WindowManager.LayoutParams params1 = getContext().getWindow().getAttributes();
            params1.alpha = 1f;//1.0为完全不透明，设置pop消失时，背景颜色透明度恢复
            getContext().getWindow().setAttributes(params1);
        });
        WindowManager.LayoutParams params = getContext().getWindow().getAttributes();
        params.alpha = 0.5f;//设置背景颜色透明度
        getContext().getWindow().setAttributes(params);
        setOnCameraPopupViewClick(popupView);
    }

    private void setOnCameraPopupViewClick(View view) {
        RelativeLayout mMask = (RelativeLayout) view.findViewById(R.id.rl_profile_share_mask);
        LinearLayout mLLxz = (LinearLayout) view.findViewById(R.id.mllxz);
        LinearLayout mLLpz = (LinearLayout) view.findViewById(R.id.mll_pz);
        LinearLayout mLLqx = (LinearLayout) view.findViewById(R.id.mll_qx);
        mMask.setOnClickListener((View v) -> {
            popupWindow.dismiss();
        });
        mLLxz.setOnClickListener((View v) -> {
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            // Both results come back through onActivityResult with RESULT_OK and are routed by
            // request code in imageResult.
            getContext().startActivityForResult(intent, RESULT_LOAD_IMAGE);
            popupWindow.dismiss();
        });
        mLLpz.setOnClickListener((View v) -> {
            takeCamera(RESULT_CAMERA_IMAGE);
            popupWindow.dismiss();
        });
        mLLqx.setOnClickListener((View v) -> {
            popupWindow.dismiss();
        });
    }

    /**
     * The photo goes to a fixed file in the external cache, deleted first so an older capture
     * cannot be read back as the new one.
     */
    private void takeCamera(int requestCode) {
        mCameraFile = new File(getContext().getExternalCacheDir(), "output_image.jpg");
        try {
            if (mCameraFile.exists()) {
                mCameraFile.delete();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (Build.VERSION.SDK_INT >= 24) {
            imageUri = FileProvider.getUriForFile(getContext(), getContext().getPackageName() + ".fileprovider", mCameraFile);
        } else {
            imageUri = Uri.fromFile(mCameraFile);
        }

        Intent mIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        mIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        getContext().startActivityForResult(mIntent, requestCode);
    }

    void imageResult(int requestCode, Intent data, String remark) {
        // Gallery results need the returned data; camera results are read from mCameraFile, since
        // the camera writes to the Uri passed in takeCamera.
        if (requestCode == RESULT_LOAD_IMAGE && data != null) {
            if (Build.VERSION.SDK_INT >= 19) {
                handleImageOnKitKat(data, remark);
            } else {
                handleImageBeforeKitKat(data, remark);
            }
        } else if (requestCode == RESULT_CAMERA_IMAGE && imageUri != null) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // RGB_565 uses 2 bytes per pixel instead of 4, and the bitmap is then scaled to a
            // third per side, so a 3000x4000 photo becomes 1000x1333.
            options.inPreferredConfig = Bitmap.Config.RGB_565;
            Bitmap bitmap = BitmapFactory.decodeFile(mCameraFile.getAbsolutePath(), options);

            Bitmap bitmap1 = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth() / 3, bitmap.getHeight() / 3, true);
            addImage(bitmap1, ".jpg");
        } else {
            ToastUtils.toastLong(getContext(), "读取图片失败");
        }
    }

    @TargetApi(19)
    private void handleImageOnKitKat(Intent intent, String remark) {
        String imagePath = null;
        Uri uri = intent.getData();
        // Document Uris must be resolved through their provider; for media documents the id after
        // the colon in "type:id" is used as the _ID selection.
        if (DocumentsContract.isDocumentUri(getContext(), uri)) {
            String docId = DocumentsContract.getDocumentId(uri);
            if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                String id = docId.split(":")[1];
                String selection = MediaStore.Images.Media._ID + "=" + id;
                imagePath = getImagePath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection);
            } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                // Numeric downloads document ids are appended to the public downloads Uri. Other
                // ids leave imagePath null.
                try {
                    Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(docId));
                    imagePath = getImagePath(contentUri, null);
                } catch (NumberFormatException e) {
                    imagePath = null;
                }
            }
        } else if ("content".equalsIgnoreCase(uri.getScheme())) {
            imagePath = getImagePath(uri, null);
        } else if ("file".equalsIgnoreCase(uri.getScheme())) {
            imagePath = uri.getPath();
        }
        displayImage(imagePath, remark);
    }

    /**
     * Before API 19 the gallery returns a content Uri that can be queried directly.
     */
    private void handleImageBeforeKitKat(Intent intent, String remark) {
        Uri uri = intent.getData();
        String imagePath = getImagePath(uri, null);
        displayImage(imagePath, remark);
    }

    /**
     * Returns null when the query returns no cursor, no rows or no DATA column, and displayImage
     * then shows a toast.
     */
    private String getImagePath(Uri uri, String selection) {
        String path = null;
        Cursor cursor = getContext().getContentResolver().query(uri, null, selection, null, null);
        if (cursor != null) {
            int index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
            // Only the first row is read.
            if (index >= 0 && cursor.moveToFirst()) {
                path = cursor.getString(index);
            }
            cursor.close();
        }
        return path;
    }

    private void displayImage(String imagePath, String remark) {
        if (imagePath == null) {
            ToastUtils.toastShort(getContext(), "获取图片失败");
            return;
        }
        // Same decoding as the camera path: RGB_565 and a third of the width and height.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        Bitmap bitmap = BitmapFactory.decodeFile(imagePath, options);

        Bitmap bitmap1 = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth() / 3, bitmap.getHeight() / 3, true);
        // The extension is kept with its dot, for example "/a/b.png" gives ".png", and is sent as
        // last_name when uploading. A file name without a dot gives an empty extension.
        int dot = imagePath.lastIndexOf(".");
        String lastname = dot > imagePath.lastIndexOf("/") ? imagePath.substring(dot, imagePath.length()) : "";
        addImage(bitmap1, lastname);
    }

    /**
     * New images are inserted just before the last entry, which the code treats as the add tile,
     * so that tile stays at the end. The image has no uuid, so setZiZhi will upload it.
     */
    public void addImage(Bitmap bitmap, String lastName) {
        ImageData mImageData = new ImageData();
        mImageData.setLastName(lastName);
        mImageData.setBitmap(bitmap);

        int size = mArrayListImageData.size();
        mArrayListImageData.add(size - 1, mImageData);
        mImgRecyclerviewAdapter.notifyDataSetChanged();
    }

    /**
     * The permission notice is shown only while the camera is not yet granted. A grant hides it,
     * configures the face SDK and starts the liveness screen with request code 1003; a denial
     * hides it after two seconds and shows a toast.
     */
    void runFaceCheck() {
        //判断未授权的权限
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            noticeInfo = NoticeInfo.with(getContext())
                    .setMessage("相机权限使用说明:", "相机用于采集登记资料、个人身份认证、扫描二维码等场景");
            noticeInfo.show();
        }
        RxPermissions rxPermissions = new RxPermissions(this); // where this is an Activity instance

        rxPermissions.request(Manifest.permission.CAMERA).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean granted) throws Exception {
                if (granted) {
                    if (noticeInfo != null) {
                        noticeInfo.hide();
                    }
                    FaceSDKManagerUtils.getInstance().FaceSDKForClockConfig();
                    startActivityForResult(new Intent(addHouseActivity.this, FaceLivenessExpActivity.class), 1003);
                } else {
                    if (noticeInfo != null) {
                        noticeInfo.hide(2000); //延时2秒后消失
                    }
                    ToastUtils.toastLong(getContext(), "需照相机权限才能使用此功能");
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Name and ID number are read on every result, though only the face check request uses
        // them.
        String client_name = mClientInfoResponse.getClient_name();
        String cred_no = mClientInfoResponse.getCred_no();
        if (requestCode == 1003) {
            // Result code 1004 marks a finished liveness check carrying a base64 face image; it is
            // re-compressed and compared against the client's name and ID number, with checkFace
            // receiving the answer.
            if (resultCode == 1004) {
                ProgressDialog.getInstance().show(this);
                Bitmap bitmap = Base64Util.base64ToBitmap(data.getStringExtra("base64Str"));
                String img_base64 = Base64Util.compressBitmapToBase64(bitmap);
                CheckFaceRequest mCheckFaceRequest = new CheckFaceRequest();
                mCheckFaceRequest.setClient_name(client_name);
                mCheckFaceRequest.setCred_no(cred_no);
                mCheckFaceRequest.setImg_base64(img_base64);
                mPresenter.checkFace(mCheckFaceRequest);
            } else {
                ToastUtils.toastShort(addHouseActivity.this, "人脸识别失败");
            }
        }
        // Gallery and camera results are handled only on RESULT_OK; imageResult dispatches by
        // request code.
        if (resultCode == RESULT_OK) {
            imageResult(requestCode, data, "");
        }

    }

    @Override
    public int getXMLId() {
        return R.layout.activity_add_house;
    }

    @Override
    protected boolean loginPermission() {
        return true;
    }

    @Override
    protected BaseView getViewImpl() {
        return this;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }



}
