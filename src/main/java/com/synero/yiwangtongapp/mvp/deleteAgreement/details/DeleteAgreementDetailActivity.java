/*
 * Shows and edits one cancellation request for a contract, and sends its save, submit, accept or
 * reject actions. There are two entry modes. A contract number in the intent starts a new request
 * from that contract, otherwise the request is loaded by its b_uuid. Each load waits for two async
 * results, the cached list of cancellation reasons and the request detail, before filling the
 * screen once. Submit, accept and reject first run a camera liveness check and a face comparison,
 * and only then send the request. Save skips the face check and reloads the screen in b_uuid mode
 * afterwards.
 */
package com.synero.yiwangtongapp.mvp.deleteAgreement.details;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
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
import com.synero.yiwangtongapp.bean.request.RemoveHuiqianRequest;
import com.synero.yiwangtongapp.bean.request.getCcdRemoveRequest;
import com.synero.yiwangtongapp.bean.request.initCcdRemoveRequest;
import com.synero.yiwangtongapp.bean.request.saveCcdRemoveRequest;
import com.synero.yiwangtongapp.bean.response.ClientInfoResponse;
import com.synero.yiwangtongapp.bean.response.PortraitContrastResponse;
import com.synero.yiwangtongapp.bean.response.ReasonResponse;
import com.synero.yiwangtongapp.bean.response.RemoveHuiqianResponse;
import com.synero.yiwangtongapp.bean.response.delBusinessesResponse;
import com.synero.yiwangtongapp.bean.response.getCcdRemoveResponse;
import com.synero.yiwangtongapp.bean.response.initCcdRemoveResponse;
import com.synero.yiwangtongapp.bean.response.saveCcdRemoveResponse;
import com.synero.yiwangtongapp.mvp.agreement.MyItemDecoration;
import com.synero.yiwangtongapp.mvp.deleteAgreement.details.contract.DeleteAgreementContract;
import com.synero.yiwangtongapp.mvp.deleteAgreement.details.model.DeleteAgreementModel;
import com.synero.yiwangtongapp.mvp.deleteAgreement.details.presenter.DeleteAgreementPresenter;
import com.synero.yiwangtongapp.mvp.register.FaceLivenessExpActivity;
import com.synero.yiwangtongapp.net.ErrorCode;
import com.synero.yiwangtongapp.properties.ServiceCache;
import com.synero.yiwangtongapp.utils.Base64Util;
import com.synero.yiwangtongapp.utils.CommonUtils;
import com.synero.yiwangtongapp.utils.FaceSDKManagerUtils;
import com.synero.yiwangtongapp.utils.ToastUtils;
import com.synero.yiwangtongapp.utils.UUIDUtil;
import com.synero.yiwangtongapp.widget.PopSelectMenu;
import com.synero.yiwangtongapp.widget.ProgressDialog;
import com.synero.yiwangtongapp.widget.QuickDialog;
import com.example.testnotice.NoticeInfo;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * 注销合同详情
 */
public class DeleteAgreementDetailActivity extends BaseActivity<DeleteAgreementModel, DeleteAgreementPresenter> implements DeleteAgreementContract.View {

    @BindView(R.id.mll_bg_exit)
    LinearLayout mllBgExit;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_concordat_no)
    TextView tvConcordatNo;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.recy)
    RecyclerView recy;
    @BindView(R.id.layout_submit)
    LinearLayout layoutSubmit;
    @BindView(R.id.layout_huiqian)
    LinearLayout layoutHuiqian;
    @BindView(R.id.tv_reason)
    TextView tvReason;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.layout_data)
    LinearLayout layoutData;
    @BindView(R.id.layout_progress)
    LinearLayout layoutProgress;
    @BindView(R.id.layout_refresh)
    LinearLayout layoutRefresh;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.tv_yes)
    TextView tvYes;
    @BindView(R.id.tv_no)
    TextView tvNo;
    @BindView(R.id.layout_sjh)
    LinearLayout layoutSjh;
    @BindView(R.id.layout_msxx)
    LinearLayout layoutMsxx;
    @BindView(R.id.tv_sjh)
    TextView tvSjh;
    @BindView(R.id.tv_msxx)
    TextView tvMsxx;
    /**
     * Camera-permission notice; it is created only when the permission is missing, and hidden once
     * the permission request returns.
     */
    NoticeInfo noticeInfo;

    /**
     * True once the reason cache has reported success for the current load; isLoadingOver needs it
     * together with the detail response.
     */
    Boolean isServiceCache = false;
    /**
     * Reason list taken from the service cache; getReasonValue, getReasonID and ReasonEvent all
     * read it, so it must be loaded before initView runs.
     */
    List<ReasonResponse.ReasonBean> arrayReasonBeanList;
    /**
     * 1 means start from concordat_no through initCcdRemove; 2 means load an existing request by
     * b_uuid through getCcdRemove. A successful save switches it to 2.
     */
    private int MODE = 1;
    String concordat_no;
    String from_b_uuid;
    /**
     * In mode 1 this starts as "" and is set in initView from the response, or made with UUIDUtil
     * when the response has none, so later save calls share one id.
     */
    String b_uuid;
    getCcdRemoveResponse getCcdRemoveResponse;
    initCcdRemoveResponse initCcdRemoveResponse;
    List<PersonData> mPersonDatas = new ArrayList<>();
    String status_remark;
    /**
     * Compared with 1 and 2 in SubmitBtVisibility; either value hides the accept/reject buttons
     * while status is 4.
     */
    int isCheckin;//回签状态
    int is_workman;//是否是当前经办人 1 是 其他不是
    String bdc_serial_no;
    ClientInfoResponse mClientInfoResponse;

    String mConcordat_no;
    String mTitle;
    String mAddress;
    String mReason;
    String mRemark;
    int mReadOnly;
    int mStatusID;

    /**
     * One row of the person list, built in initView from the response's hui_qian_client entries
     * and passed to DeleteAgreementRecyAdapter.
     */
    class PersonData {
        String name;//权利人名称
        String cerd;//身份证
        int checkin;//该人的回签状态

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCerd() {
            return cerd;
        }

        public void setCerd(String cerd) {
            this.cerd = cerd;
        }

        public int getCheckin() {
            return checkin;
        }

        public void setCheckin(int checkin) {
            this.checkin = checkin;
        }
    }

    ServiceCache mServiceCache;

    @Override
    protected boolean loginPermission() {
        return true;
    }

    @Override
    public int getXMLId() {
        return R.layout.activity_delete_agreement_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Sets up the face SDK here so it is ready before runFaceCheck opens the liveness screen.
        FaceSDKManagerUtils.getInstance().FaceSDKInit(this);
        try {
            concordat_no = getIntent().getStringExtra("concordat_no");
            // A blank or missing contract number picks mode 2, which expects a b_uuid extra
            // instead.
            if (StringUtils.isBlank(concordat_no)) {
                MODE = 2;
                b_uuid = getIntent().getStringExtra("b_uuid");
            } else {
                MODE = 1;
                b_uuid = "";
                from_b_uuid = getIntent().getStringExtra("from_b_uuid");
            }
        } catch (Exception e) {
            // If reading the extras fails, the screen falls back to loading by b_uuid.
            MODE = 2;
        }
        mClientInfoResponse = MyApplication.getInstance().getClientInfoResponse();
        // This shared cache supplies the reason list; its state callback is registered again on
        // every load.
        mServiceCache = MyApplication.ServiceCache_2;
        initRequset();
    }

    //网络请求
    private void initRequset() {

        // Closes any dialog left by a save, because a successful save calls back into this method.
        ProgressDialog.getInstance().dismiss();
        // After a save (state 1) the data layout stays visible while reloading, instead of
        // switching to the full-screen progress layout.
        if (mSubmitState != 1)
            showLoading();
        // Clears the once-only guard so the next complete pair of results rebuilds the view.
        isLoadingStop = false;
        isServiceCache = false;

        // Only the mode-2 response is cleared here; in mode 1 the previous initCcdRemoveResponse
        // stays until onError clears it.
        getCcdRemoveResponse = null;
        mServiceCache.setSate(new ServiceCache.IServiceCacheState() {
            @Override
            public void state(boolean b) {
                // The cache and the detail request finish in either order; each success calls
                // isLoadingOver, and only the second call finds both parts and fills the view.
                if (b) {
                    isServiceCache = true;
                    arrayReasonBeanList = mServiceCache.getArrayReason();
                    isLoadingOver();
                } else {
                    onError(new Exception("获取数据失败"));
                }
            }
        });
        mServiceCache.run();

        if (MODE == 1) {//初次进入
            initCcdRemoveRequest mInitCcdRemoveRequest = new initCcdRemoveRequest();
            mInitCcdRemoveRequest.setConcordat_no(concordat_no);
            mInitCcdRemoveRequest.setFrom_b_uuid(from_b_uuid);
            mPresenter.initCcdRemove(mInitCcdRemoveRequest);
        } else {
            getCcdRemoveRequest mGetCcdRemoveRequest = new getCcdRemoveRequest();
            mGetCcdRemoveRequest.setB_uuid(b_uuid);
            mPresenter.getCcdRemove(mGetCcdRemoveRequest);
        }
    }

    /**
     * Pending action set by a click and kept through the face check and server reply; 3 is sent as
     * checkin 2 (reject) and 4 as checkin 1 (accept).
     */
    int mSubmitState = 0;// 0 无操作  1 保存 2 提交 3 撤销  4回签

    /**
     * Copies either response into the shared m-fields so the rest of the method does not depend on
     * the mode. It must only run after the reason list is present, because getReasonValue reads
     * it.
     */
    void initView() {
        // Cleared first because the view is rebuilt after every save-and-reload.
        mPersonDatas.clear();
        if (MODE == 1) {
            mTitle = initCcdRemoveResponse.getBiz().getTitle();
            mConcordat_no = initCcdRemoveResponse.getBiz().getConcordat_no();
            mAddress = initCcdRemoveResponse.getCcd_remove().getAddress();
            mReason = getReasonValue(initCcdRemoveResponse.getCcd_remove().getReason_id());
            mRemark = initCcdRemoveResponse.getCcd_remove().getReasion_remark();
            mReadOnly = initCcdRemoveResponse.getRead_only();
            mStatusID = initCcdRemoveResponse.getBiz().getStatus_id();
            b_uuid = initCcdRemoveResponse.getBiz().getB_uuid();
            // A new request from a contract may come without an id; a fresh UUID is made so
            // delete, save and later reloads share it.
            if (StringUtils.isBlank(b_uuid))
                b_uuid = UUIDUtil.getUUID();
            isCheckin = initCcdRemoveResponse.getIs_checkin();
            is_workman = initCcdRemoveResponse.getIs_workman();
            bdc_serial_no = initCcdRemoveResponse.getBiz().getBdc_serial_no();
            status_remark = initCcdRemoveResponse.getBiz().getStatus_remark();
            List<initCcdRemoveResponse.HuiQianClientBean> mClientBean = initCcdRemoveResponse.getHui_qian_client();
            for (int i = 0; i < mClientBean.size(); i++) {
                PersonData mPersonData = new PersonData();
                mPersonData.setName(mClientBean.get(i).getClient_name());
                mPersonData.setCerd(mClientBean.get(i).getCred_no());
                mPersonData.setCheckin(mClientBean.get(i).getIs_checkin());
                mPersonDatas.add(mPersonData);
            }
        } else if (MODE == 2) {
            mTitle = getCcdRemoveResponse.getBiz().getTitle();
            mConcordat_no = getCcdRemoveResponse.getBiz().getConcordat_no();
            mAddress = getCcdRemoveResponse.getCcd_remove().getAddress();
            mReason = getReasonValue(getCcdRemoveResponse.getCcd_remove().getReason_id());
            mRemark = getCcdRemoveResponse.getCcd_remove().getReasion_remark();
            mReadOnly = getCcdRemoveResponse.getRead_only();
            mStatusID = getCcdRemoveResponse.getBiz().getStatus_id();
            b_uuid = getCcdRemoveResponse.getBiz().getB_uuid();
            isCheckin = getCcdRemoveResponse.getIs_checkin();
            is_workman = getCcdRemoveResponse.getIs_workman();
            bdc_serial_no = getCcdRemoveResponse.getBiz().getBdc_serial_no();
            status_remark = getCcdRemoveResponse.getBiz().getStatus_remark();
            List<getCcdRemoveResponse.HuiQianClientBean> mClientBean = getCcdRemoveResponse.getHui_qian_client();
            for (int i = 0; i < mClientBean.size(); i++) {
                PersonData mPersonData = new PersonData();
                mPersonData.setName(mClientBean.get(i).getClient_name());
                mPersonData.setCerd(mClientBean.get(i).getCred_no());
                mPersonData.setCheckin(mClientBean.get(i).getIs_checkin());
                mPersonDatas.add(mPersonData);
            }
        }

        // Visibility and the read-only flag must be set before the list and text fields are
        // filled, since initRecy and the enable checks below read mStatusID and isViewOnlyRead.
        SubmitBtVisibility();
        initViewOnlyRead();
        initRecy();

        tvTitle.setText(mTitle);
        tvConcordatNo.setText(mConcordat_no);
        tvAddress.setText(mAddress);

        // The serial number and status note rows are shown together, only when the server sent a
        // status note.
        if (!StringUtils.isBlank(status_remark)) {
            tvSjh.setText(bdc_serial_no);
            tvMsxx.setText(status_remark);
            layoutSjh.setVisibility(View.VISIBLE);
            layoutMsxx.setVisibility(View.VISIBLE);
        } else {
            layoutSjh.setVisibility(View.GONE);
            layoutMsxx.setVisibility(View.GONE);
        }


        // A null result from getReasonValue (an id not in the cache) leaves the reason text as it
        // is in the layout.
        if (!StringUtils.isBlank(mReason))
            tvReason.setText(mReason);
        etRemark.setText(mRemark);

        if (isViewOnlyRead) {
            etRemark.setEnabled(false);
            tvReason.setEnabled(false);
        }
    }

    /**
     * Sets the buttons by status. The delete icon shows only for a status other than 0 and
     * is_workman 1. Statuses 0 and 1 show save/submit unless read-only. Status 4 shows
     * accept/reject unless the user has already answered. Status 100 hides everything. Any other
     * status leaves both layouts as they were.
     */
    void SubmitBtVisibility() {
        if (mStatusID == 0) {
            ivDelete.setVisibility(View.GONE);
        } else {
            if (is_workman == 1)
                ivDelete.setVisibility(View.VISIBLE);
            else ivDelete.setVisibility(View.GONE);
        }

        if (mStatusID == 1 || mStatusID == 0) {
            layoutSubmit.setVisibility(View.VISIBLE);
            layoutHuiqian.setVisibility(View.GONE);
            if (mReadOnly == 1) {
                layoutSubmit.setVisibility(View.GONE);
                layoutHuiqian.setVisibility(View.GONE);
            }
        }

        if (mStatusID == 4) {
            layoutSubmit.setVisibility(View.GONE);
            layoutHuiqian.setVisibility(View.VISIBLE);
            if (isCheckin == 1 || isCheckin == 2) {
                layoutSubmit.setVisibility(View.GONE);
                layoutHuiqian.setVisibility(View.GONE);
            }
        }

        if (mStatusID == 100) {
            layoutSubmit.setVisibility(View.GONE);
            layoutHuiqian.setVisibility(View.GONE);
            ivDelete.setVisibility(View.GONE);
        }
    }


    /**
     * An empty person list returns early, so the list keeps no adapter.
     */
    void initRecy() {
        if (mPersonDatas.size() == 0)
            return;
        // The divider is added only once, because this method runs again after every reload and
        // would otherwise stack dividers.
        if (recy.getItemDecorationCount() == 0) {
            MyItemDecoration dividerItemDecoration = new MyItemDecoration(this, DividerItemDecoration.VERTICAL);
            Drawable divider = getResources().getDrawable(R.drawable.recycler_divider);
            dividerItemDecoration.setDrawable(divider);
            recy.addItemDecoration(dividerItemDecoration);
        }
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 1);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        recy.setLayoutManager(gridLayoutManager);
        DeleteAgreementRecyAdapter mAdapter;
        // Draft statuses 0 and 1 pass false to the adapter and all other statuses pass true; the
        // adapter decides what that flag changes.
        if (mStatusID == 1 || mStatusID == 0)
            mAdapter = new DeleteAgreementRecyAdapter(R.layout.item_delete_agreement_person, mPersonDatas, false);
        else mAdapter = new DeleteAgreementRecyAdapter(R.layout.item_delete_agreement_person, mPersonDatas, true);
        recy.setAdapter(mAdapter);
    }

    boolean isViewOnlyRead = false;

    /**
     * Statuses 0 and 1 follow read_only, and 4 and 100 are always read-only; any other status
     * keeps the value from the previous load.
     */
    void initViewOnlyRead() {
        if (mStatusID == 1 || mStatusID == 0) {//草稿状态
            if (mReadOnly == 1) {//回显数据为只读
                isViewOnlyRead = true;
            } else
            //回显数据不为只读
            {
                isViewOnlyRead = false;
            }
        }

        if (mStatusID == 4 || mStatusID == 100) {//回签中和已结束的状态统一为只读
            isViewOnlyRead = true;
        }
    }


    /**
     * Guards against building the view twice when both async results report in after it is already
     * shown.
     */
    boolean isLoadingStop = false;

    /**
     * Returns true when the response for the current mode and the reason cache are both present,
     * and on the first such call also swaps the progress layout for the data and runs initView.
     * onError also calls it, to tell a failed first load from a failed later action.
     */
    boolean isLoadingOver() {
        if (MODE == 1) {
            if ((initCcdRemoveResponse != null) && isServiceCache) {
                if (!isLoadingStop) {
                    hideLoading();
                    initView();
                    isLoadingStop = true;
                }
                return true;
            } else return false;
        } else {
            if ((getCcdRemoveResponse != null) && isServiceCache) {
                if (!isLoadingStop) {
                    hideLoading();
                    initView();
                    isLoadingStop = true;
                }
                return true;
            } else return false;
        }

    }

    @Override
    protected BaseView getViewImpl() {
        return this;
    }

    @Override
    public void onError(Throwable t) {
        // Any error cancels the pending action so the next click starts cleanly.
        mSubmitState = 0;
        // If the screen never finished loading, both async parts are dropped and the refresh
        // layout is shown; tapping it calls initRequset again.
        if (!isLoadingOver()) {
            mPresenter.clearRequset();
            isServiceCache = false;
            getCcdRemoveResponse = null;
            initCcdRemoveResponse = null;
            layoutProgress.setVisibility(View.GONE);
            layoutRefresh.setVisibility(View.VISIBLE);
            layoutData.setVisibility(View.GONE);
            super.onError(t);
        } else {
            // With data already shown, the error came from an action, so only the blocking dialog
            // is closed and the form stays as it is.
            ProgressDialog.getInstance().dismiss();
            super.onError(t);
        }

    }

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


    @OnClick({R.id.mll_bg_exit, R.id.tv_save, R.id.tv_submit, R.id.tv_reason, R.id.tv_yes, R.id.tv_no, R.id.layout_refresh, R.id.iv_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_delete:
                createDeleteDialog();

                break;
            case R.id.mll_bg_exit:
                finish();
                break;
            case R.id.layout_refresh:
                initRequset();
                break;
            // Save goes straight to the server with isSend true. Submit, accept and reject pass
            // false, which runs the face check first.
            case R.id.tv_save:
                mSubmitState = 1;
                requestOK(true);

                break;
            case R.id.tv_submit:
                mSubmitState = 2;
                requestOK(false);

                break;
            case R.id.tv_yes:
                mSubmitState = 4;
                requestOK(false);

                break;
            case R.id.tv_no:
                mSubmitState = 3;
                requestOK(false);

                break;
            case R.id.tv_reason:
                ReasonEvent();
                break;
            default:
                break;
        }
    }

    /**
     * Confirmation dialog; OK sends delBusinesses with the current b_uuid, and the dialog closes
     * in both branches.
     */
    void createDeleteDialog() {
        QuickDialog.Builder builder = new QuickDialog.Builder(getContext(), R.layout.dialog_delete);
        builder.setOnClickListener(R.id.bt_ok, new QuickDialog.Builder.onDiaologClickListener() {
            @Override
            public void onClick(View view, QuickDialog.Builder builder) {
                // b_uuid is "" only in mode 1 before initView has run, so deleting is refused
                // then.
                if (b_uuid.equals("")) {
                    ToastUtils.toastLong(getContext(), "此件无法删除");
                } else {
                    ProgressDialog.getInstance().show(getContext());
                    BuuidRequest request = new BuuidRequest();
                    request.setB_uuid(b_uuid);
                    mPresenter.delBusinesses(request);
                }
                builder.getDialog().dismiss();
            }
        }).setOnClickListener(R.id.bt_cancel, new QuickDialog.Builder.onDiaologClickListener() {
            @Override
            public void onClick(View view, QuickDialog.Builder builder) {
                builder.getDialog().dismiss();
            }
        }).create().show();
    }


    /**
     * With isSend false, only the reason check is done before runFaceCheck; after a face match,
     * checkFace calls this again with true and the same mSubmitState sends the request.
     */
    void requestOK(boolean isSend) {
        // The reason check compares the shown text with the layout placeholder and with the empty
        // string.
        if (tvReason.getText().equals("请选择") || tvReason.getText().equals("")) {
            ToastUtils.toastLong(getContext(), "请选择注销原因");
            return;
        }

        if (isSend) {
            ProgressDialog.getInstance().show(getContext());
            // Save and submit send the same request and differ only in status_id, 1 for draft and
            // 4 for submitted. For example, submitting a new draft (status 0) also sends
            // from_b_uuid.
            if (mSubmitState == 1) {
                saveCcdRemoveRequest mRequest = new saveCcdRemoveRequest();
                mRequest.setB_uuid(b_uuid);
                mRequest.setReason_id(getReasonID(tvReason.getText().toString()));
                mRequest.setReason_remark(etRemark.getText().toString());
                // from_b_uuid is sent only while the request is still unsaved (status 0).
                if (mStatusID == 0) {
                    mRequest.setFrom_b_uuid(from_b_uuid);
                }
                mRequest.setConcordat_no(mConcordat_no);
                mRequest.setStatus_id(1);
                mPresenter.saveCcdRemove(mRequest);
            } else if (mSubmitState == 2) {
                saveCcdRemoveRequest mRequest = new saveCcdRemoveRequest();
                mRequest.setB_uuid(b_uuid);
                mRequest.setReason_id(getReasonID(tvReason.getText().toString()));
                mRequest.setReason_remark(etRemark.getText().toString());
                if (mStatusID == 0) {
                    mRequest.setFrom_b_uuid(from_b_uuid);
                }
                mRequest.setConcordat_no(mConcordat_no);
                mRequest.setStatus_id(4);
                mPresenter.saveCcdRemove(mRequest);
            } else if (mSubmitState == 3) {
                RemoveHuiqianRequest mRequest = new RemoveHuiqianRequest();
                mRequest.setB_uuid(b_uuid);
                mRequest.setCheckin(2);
                mPresenter.ccdRemoveHuiqian(mRequest);
            } else if (mSubmitState == 4) {
                RemoveHuiqianRequest mRequest = new RemoveHuiqianRequest();
                mRequest.setB_uuid(b_uuid);
                mRequest.setCheckin(1);
                mPresenter.ccdRemoveHuiqian(mRequest);
            }
        } else runFaceCheck();
    }


    // 注销原因选择
    void ReasonEvent() {
        // Menu entries follow the cache order, and the chosen name is written back into tvReason
        // as text.
        ArrayList<String> items = new ArrayList<>();
        for (int i = 0; i < arrayReasonBeanList.size(); i++) {
            items.add(arrayReasonBeanList.get(i).getReason());
        }
        PopSelectMenu selectMenu = new PopSelectMenu(tvReason, this, items);
        selectMenu.show();
        selectMenu.setmOnOKClickListener(new PopSelectMenu.OnOKClickListener() {
            @Override
            public void onClick(String name, int position) {
                tvReason.setText(name);
                selectMenu.dismiss();
            }
        });
    }

    /**
     * Looks up the reason name for a server id by linear search; returns null when no entry
     * matches.
     */
    String getReasonValue(int id) {
        for (int i = 0; i < arrayReasonBeanList.size(); i++) {
            if (arrayReasonBeanList.get(i).getId() == id) {
                return arrayReasonBeanList.get(i).getReason();
            }
        }
        return null;
    }

    /**
     * Maps the shown reason text back to its id; the first matching name wins and -1 is returned
     * when none matches, and that -1 is then sent in the save request.
     */
    int getReasonID(String v) {
        for (int i = 0; i < arrayReasonBeanList.size(); i++) {
            if (arrayReasonBeanList.get(i).getReason().equals(v)) {
                return arrayReasonBeanList.get(i).getId();
            }
        }
        return -1;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The face comparison uses the logged-in client's own name and ID number, not the persons
        // in the list.
        String client_name = mClientInfoResponse.getClient_name();
        String cred_no = mClientInfoResponse.getCred_no();
        // 1003 is the request code runFaceCheck uses for the liveness screen; result code 1004
        // means a face image came back.
        if (requestCode == 1003) {
            if (resultCode == 1004) {
                ProgressDialog.getInstance().show(this);
                String compressFacePic = data.getStringExtra("base64Str");
                // The returned Base64 image is decoded and compressed again before upload.
                Bitmap bitmap = Base64Util.base64ToBitmap(compressFacePic);
                String base64Str = Base64Util.compressBitmapToBase64(bitmap);
                CheckFaceRequest request = new CheckFaceRequest();
                request.setClient_name(client_name);
                request.setCred_no(cred_no);
                request.setImg_base64(base64Str);
                mPresenter.checkFace(request);
            } else {
                ToastUtils.toastShort(this, "人脸识别失败");
            }

        }
    }

    /**
     * Shows the camera-use notice only when permission is missing, then asks for it; the liveness
     * screen opens only if it is granted.
     */
    void runFaceCheck() {
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            noticeInfo = NoticeInfo.with(getContext())
                    .setMessage("相机权限使用说明:", "相机用于采集登记资料、个人身份认证、扫描二维码等场景");
            noticeInfo.show();
        }

        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(Manifest.permission.CAMERA).subscribe(new Consumer<Boolean>() {

            @Override
            public void accept(Boolean aBoolean) throws Exception {
                if (aBoolean) {
                    if (noticeInfo != null) {
                        noticeInfo.hide();
                    }
                    FaceSDKManagerUtils.getInstance().FaceSDKForClockConfig();
                    startActivityForResult(new Intent(DeleteAgreementDetailActivity.this, FaceLivenessExpActivity.class),
                            1003);
                } else {
                    // 用户拒绝了该权限
                    if (noticeInfo != null) {
                        // On denial the notice stays visible for 2000 ms before hiding, next to
                        // the toast.
                        noticeInfo.hide(2 * 1000);
                    }
                    ToastUtils.toastLong(getContext(),
                            "需照相机权限才能使用此功能");
                    return;
                }
            }
        });
    }

    @Override
    public void initCcdRemove(BaseResponseBean<initCcdRemoveResponse> request) {
        // Stores the mode-1 detail and tries to finish loading; nothing is shown until the reason
        // cache has also reported.
        initCcdRemoveResponse = request.getResult().getData();
        isLoadingOver();
    }

    @Override
    public void saveCcdRemove(BaseResponseBean<saveCcdRemoveResponse> request) {
        String msg = request.getResult().getMsg();
        // A save switches to mode 2 and reloads by the b_uuid now kept from initView. The server
        // message is shown without checking its error code.
        if (mSubmitState == 1) {
            MODE = 2;
            ToastUtils.toastLong(getContext(), msg);
            initRequset();
        } else {
            ProgressDialog.getInstance().dismiss();
            // A successful submit closes the screen when the user dismisses the dialog; a failed
            // one keeps the form open.
            if (request.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                CommonUtils.showMessageDialog(this, "提交成功", msg, new QuickDialog.Builder.onDiaologClickListener() {
                    @Override
                    public void onClick(View view, QuickDialog.Builder builder) {
                        builder.getDialog().dismiss();
                        finish();
                    }
                });
            } else {
                CommonUtils.showMessageDialog(this, "提交失败", msg, new QuickDialog.Builder.onDiaologClickListener() {
                    @Override
                    public void onClick(View view, QuickDialog.Builder builder) {
                        builder.getDialog().dismiss();
                    }
                });
            }
        }

    }

    @Override
    public void getCcdRemove(BaseResponseBean<getCcdRemoveResponse> request) {
        // Stores the mode-2 detail and tries to finish loading, as initCcdRemove does for mode 1.
        getCcdRemoveResponse = request.getResult().getData();
        isLoadingOver();
    }

    @Override
    public void ccdRemoveHuiqian(BaseResponseBean<RemoveHuiqianResponse> request) {
        ProgressDialog.getInstance().dismiss();
        String msg = request.getResult().getMsg();
        // Accept and reject end like submit: success closes the screen after the dialog, failure
        // keeps it open.
        if (request.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
            CommonUtils.showMessageDialog(this, "提交成功", msg, new QuickDialog.Builder.onDiaologClickListener() {
                @Override
                public void onClick(View view, QuickDialog.Builder builder) {
                    builder.getDialog().dismiss();
                    finish();
                }
            });
        } else {
            CommonUtils.showMessageDialog(this, "提交失败", msg, new QuickDialog.Builder.onDiaologClickListener() {
                @Override
                public void onClick(View view, QuickDialog.Builder builder) {
                    builder.getDialog().dismiss();
                }
            });
        }
    }

    @Override
    public void checkFace(BaseResponseBean<PortraitContrastResponse> response) {
        // Only a non-null result whose error equals the success code counts as a face match. Then
        // the pending action stored in mSubmitState is sent.
        if (response != null && response.getResult() != null
                && ErrorCode.SUCCESS.getCode().equals(response.getResult().getError())) {
            requestOK(true);
        } else {
            // A failed match cancels the pending action and shows the server message, or null if
            // no result came back.
            mSubmitState = 0;
            ProgressDialog.getInstance().dismiss();
            String msg = (response != null && response.getResult() != null) ? response.getResult().getMsg() : null;
            CommonUtils.showMessageDialog(this, "人脸识别失败", msg, new QuickDialog.Builder.onDiaologClickListener() {
                @Override
                public void onClick(View view, QuickDialog.Builder builder) {
                    builder.getDialog().dismiss();
                }
            });
        }
    }


    @Override
    public void delBusinesses(BaseResponseBean<delBusinessesResponse> request) {
        // The reply is not inspected; reaching this callback is taken as success and the screen
        // closes.
        ProgressDialog.getInstance().dismiss();
        ToastUtils.toastLong(getContext(), "删除成功");
        finish();
    }
}
