/*
 * Shows the details of one reservation and, when the status extra is 0, lets the user pick a
 * workday and time slot and submit them after a face liveness check. When status is 0, init sends
 * a work-days request and an init request, and each callback calls isLoadingOver, which renders
 * the view only once both results are stored; any other status sends one getYuyue query and shows
 * a read-only view. Submission runs from tv_OK through the confirm dialog in requestOK(false),
 * runFaceCheck, the liveness activity (request 1003) and checkFace, then requestOK(true), and ends
 * in the doYuyue callback.
 */
package com.synero.yiwangtongapp.mvp.reservation.details;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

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
import com.synero.yiwangtongapp.bean.request.WorkDaysRequest;
import com.synero.yiwangtongapp.bean.request.doYuyueRequest;
import com.synero.yiwangtongapp.bean.response.ClientInfoResponse;
import com.synero.yiwangtongapp.bean.response.GetYuyueResponse;
import com.synero.yiwangtongapp.bean.response.InitYuyueResponse;
import com.synero.yiwangtongapp.bean.response.PortraitContrastResponse;
import com.synero.yiwangtongapp.bean.response.WorkDaysResponse;
import com.synero.yiwangtongapp.bean.response.doYuyueResponse;
import com.synero.yiwangtongapp.mvp.register.FaceLivenessExpActivity;
import com.synero.yiwangtongapp.mvp.reservation.details.contract.ReservationContract;
import com.synero.yiwangtongapp.mvp.reservation.details.model.ReservationModel;
import com.synero.yiwangtongapp.mvp.reservation.details.presenter.ReservationPresenter;
import com.synero.yiwangtongapp.net.ErrorCode;
import com.synero.yiwangtongapp.utils.Base64Util;
import com.synero.yiwangtongapp.utils.CommonUtils;
import com.synero.yiwangtongapp.utils.FaceSDKManagerUtils;
import com.synero.yiwangtongapp.utils.ToastUtils;
import com.synero.yiwangtongapp.widget.BaseDialog;
import com.synero.yiwangtongapp.widget.PopSelectMenu;
import com.synero.yiwangtongapp.widget.ProgressDialog;
import com.synero.yiwangtongapp.widget.QuickDialog;
import com.example.testnotice.NoticeInfo;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class ReservationDetailActivity extends BaseActivity<ReservationModel, ReservationPresenter> implements ReservationContract.View {

    @BindView(R.id.tv_type_name)
    TextView tvTypeName;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_OK)
    TextView tvOK;
    @BindView(R.id.mll_bg_exit)
    LinearLayout mllBgExit;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.layout_progress)
    LinearLayout layoutProgress;
    @BindView(R.id.layout_refresh)
    LinearLayout layoutRefresh;
    @BindView(R.id.layout_data)
    LinearLayout layoutData;
    /**
     * Sent as b_uuid in the work-days, init and submit requests, but as uuid in the getYuyue
     * query.
     */
    String b_uuid;
    WorkDaysResponse workDaysResponse;
    /**
     * Maps each workday string to its time slots; filled by initView and read by TimeEvent using
     * the date text currently shown in tvDate.
     */
    HashMap<String, List<WorkDaysResponse.WorkDaysBean.TimesBean>> stringListHashMap = new HashMap<String, List<WorkDaysResponse.WorkDaysBean.TimesBean>>();

    ClientInfoResponse mClientInfoResponse;
    InitYuyueResponse initYuyueResponse;
    GetYuyueResponse getYuyueResponse;
    NoticeInfo noticeInfo;
    /**
     * Selects the mode: 0 means editable with pickers, any other value means read-only, and -1
     * marks a missing extra.
     */
    int status;
    String mAddress;
    String mTypeName;
    String mTitle;
    String mTime;
    String mDate;
    /**
     * Id of the chosen slot, set in TimeEvent and sent with the submission together with the
     * visible date and time text.
     */
    int mTimeID;

    /**
     * Set after the first complete render so later calls to isLoadingOver, such as the one in
     * onError, do not hide the loader or rebuild the view again.
     */
    boolean isLoadingStop = false;

    @Override
    public void init(Bundle savedInstanceState) {
        // Prepares the face SDK here so runFaceCheck only has to apply its config before launching
        // the liveness screen.
        FaceSDKManagerUtils.getInstance().FaceSDKInit(this);

        b_uuid = getIntent().getStringExtra("b_uuid");
        mTitle = getIntent().getStringExtra("title");
        status = getIntent().getIntExtra("status", -1);
        // Client name and ID number from this object are sent with the face check in
        // onActivityResult.
        mClientInfoResponse = MyApplication.getInstance().getClientInfoResponse();
        // With no status extra the method stops after the toast, so no request is sent.
        if (status == -1) {
            ToastUtils.toastLong(getContext(), "数据错误,请重试");
            return;
        }
        initRequset();
    }

    /**
     * Shows the progress layout first; in status 0 the two requests are independent and may answer
     * in either order, which is why both callbacks go through isLoadingOver.
     */
    private void initRequset() {
        showLoading();
        if (status == 0) {
            WorkDaysRequest request = new WorkDaysRequest();
            request.setB_uuid(b_uuid);
            mPresenter.getNextEightWorkDays(request);
            BuuidRequest request1 = new BuuidRequest();
            request1.setB_uuid(b_uuid);
            mPresenter.initYuyue(request1);
        } else {
            BuuidRequest request = new BuuidRequest();
            request.setUuid(b_uuid);
            mPresenter.getYuyue(request);
        }
    }

    /**
     * In status 0, rebuilds the date-to-slots map from the work days; if two entries share a
     * workday string, the later one wins. Otherwise it disables both pickers and hides the OK
     * button. mTime and mDate are only filled by getYuyue, so in status 0 the date and time fields
     * keep their layout text.
     */
    void initView() {
        if (status == 0) {
            stringListHashMap.clear();
            for (WorkDaysResponse.WorkDaysBean workDaysBean : workDaysResponse.getWork_days()) {
                String date = workDaysBean.getWorkday();
                List<WorkDaysResponse.WorkDaysBean.TimesBean> timesBeans = workDaysBean.getTimes();
                stringListHashMap.put(date, timesBeans);
            }
        } else {
            tvTime.setEnabled(false);
            tvDate.setEnabled(false);
            tvOK.setVisibility(View.INVISIBLE);
        }
        tvTitle.setText(mTitle);
        tvTypeName.setText(mTypeName);
        tvAddress.setText(mAddress);
        if (!StringUtils.isEmpty(mTime)) {
            tvTime.setText(mTime);
        }
        if (!StringUtils.isEmpty(mDate)) {
            tvDate.setText(mDate);
        }
    }

    @Override
    public void getNextEightWorkDays(BaseResponseBean<WorkDaysResponse> request) {
        // Stores the work days; nothing renders until initYuyueResponse has also arrived.
        workDaysResponse = request.getResult().getData();
        isLoadingOver();
    }

    @Override
    public void doYuyue(BaseResponseBean<doYuyueResponse> request) {
        // Dismisses the progress dialog that onActivityResult opened before the face check.
        ProgressDialog.getInstance().dismiss();
        String msg = request.getResult().getMsg();
        // On success the dialog's button also closes the activity; on failure only the dialog
        // closes so the user can try again.
        if (request.getResult().getError().equals(ErrorCode.SUCCESS.getCode()))
            CommonUtils.showMessageDialog(this, "提交成功", msg, new QuickDialog.Builder.onDiaologClickListener() {
                @Override
                public void onClick(View view, QuickDialog.Builder quickDialog) {
                    quickDialog.getDialog().dismiss();
                    finish();
                }
            });
        else CommonUtils.showMessageDialog(this, "提交失败", msg, new QuickDialog.Builder.onDiaologClickListener() {
            @Override
            public void onClick(View view, QuickDialog.Builder quickDialog) {
                quickDialog.getDialog().dismiss();
            }
        });
    }

    @Override
    public void getYuyue(BaseResponseBean<GetYuyueResponse> request) {
        // Unlike initYuyue, this response also supplies the date and time, which initView writes
        // into the disabled pickers.
        getYuyueResponse = request.getResult().getData();
        mAddress = getYuyueResponse.getHourseAddress();
        mTypeName = getYuyueResponse.getTransactTypeName();
        mTime = getYuyueResponse.getTransactTime();
        mDate = getYuyueResponse.getTransactDate();
        isLoadingOver();
    }

    @Override
    public void initYuyue(BaseResponseBean<InitYuyueResponse> request) {
        initYuyueResponse = request.getResult().getData();
        mAddress = initYuyueResponse.getHourseAddress();
        mTypeName = initYuyueResponse.getTransactTypeName();
        // A warning value of "1" pops a dialog with the server's warning text before the screen
        // renders.
        if (initYuyueResponse.getWarning().equals("1")) {
            new BaseDialog(this, "提示", initYuyueResponse.getWarning_str(), true, false);
        }
        isLoadingOver();
    }

    /**
     * Returns whether every response the current mode needs is stored. Example in status 0: work
     * days arrive first, so it returns false; when the init response arrives it returns true,
     * hides the loader, runs initView and sets isLoadingStop.
     */
    boolean isLoadingOver() {
        if (status == 0) {
            if (workDaysResponse == null || initYuyueResponse == null)
                return false;
            else {
                if (!isLoadingStop) {
                    hideLoading();
                    initView();
                    isLoadingStop = true;
                }
                return true;
            }
        } else {
            if (getYuyueResponse == null)
                return false;
            else {
                if (!isLoadingStop) {
                    hideLoading();
                    initView();
                    isLoadingStop = true;
                }
                return true;
            }
        }
    }

    @Override
    public void onError(Throwable s) {
        // While loading is incomplete, pending requests are cleared and the refresh layout is
        // shown; tapping it reruns initRequset. Only workDaysResponse is reset here, so an init
        // response received earlier is kept.
        if (!isLoadingOver()) {
            mPresenter.clearRequset();
            workDaysResponse = null;
            layoutProgress.setVisibility(View.GONE);
            layoutRefresh.setVisibility(View.VISIBLE);
            layoutData.setVisibility(View.GONE);
            super.onError(s);
        } else {
            // After loading, errors come from the face check or submission, so only the progress
            // dialog is closed.
            ProgressDialog.getInstance().dismiss();
            super.onError(s);
        }
    }

    /**
     * Exactly one of the progress, refresh and data layouts is visible at a time; this shows
     * progress.
     */
    @Override
    public void showLoading() {
        layoutProgress.setVisibility(View.VISIBLE);
        layoutRefresh.setVisibility(View.GONE);
        layoutData.setVisibility(View.GONE);
    }

    /**
     * Switches to the data layout once the required responses are in.
     */
    @Override
    public void hideLoading() {
        layoutProgress.setVisibility(View.GONE);
        layoutRefresh.setVisibility(View.GONE);
        layoutData.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated views and click handlers; the layout fields are null until this
        // runs.
        ButterKnife.bind(this);

    }

    @OnClick({R.id.layout_refresh, R.id.tv_date, R.id.tv_time, R.id.tv_OK, R.id.mll_bg_exit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mll_bg_exit:
                finish();
                break;
            case R.id.layout_refresh:
                initRequset();
                break;
            case R.id.tv_date:
                DateEvent();
                break;
            case R.id.tv_time:
                TimeEvent();
                break;
            case R.id.tv_OK:
                // Date and time must be neither the "请选择" placeholder nor empty before the confirm
                // step.
                if (tvDate.getText().equals("请选择") || tvDate.getText().equals("")) {
                    ToastUtils.toastLong(getContext(), "请选择日期");
                    return;
                }
                if (tvTime.getText().equals("请选择") || tvTime.getText().equals("")) {
                    ToastUtils.toastLong(getContext(), "请选择时间");
                    return;
                }
                requestOK(false);
                break;
        }
    }

    /**
     * With Quick false it only shows the confirm dialog, whose confirm button starts the face
     * check. With Quick true it sends the submission; checkFace calls it that way after a
     * successful comparison, so a user tap always goes through the face check first.
     */
    void requestOK(boolean Quick) {
        if (Quick) {
            doYuyueRequest request = new doYuyueRequest();
            request.setB_uuid(b_uuid);
            request.setYuyue_date(tvDate.getText().toString());
            request.setYuyue_time(tvTime.getText().toString());
            request.setYuyue_time_id(mTimeID);
            mPresenter.doYuyue(request);
        } else {
            BaseDialog baseDialog = new BaseDialog(this,
                    "提示",
                    "预约确认后不可修改和取消预约信息，是否继续操作？",
                    true, true,
                    "确认", "取消");

            baseDialog.setOnConfirmClickListener(new BaseDialog.OnConfirmClickListener() {
                @Override
                public void onConfirmClick() {
                    runFaceCheck();
                }

            }).setOnCancelClickListener(new BaseDialog.OnCancelClickListener() {
                @Override
                public void onCancelClick() {
                }
            });
        }
    }


    /**
     * Lists the workdays in response order. Choosing a date resets the time to the placeholder
     * because the slots depend on the date, which forces a new time pick before OK passes.
     */
    void DateEvent() {
        ArrayList<String> stringArrayList = new ArrayList<String>();
        for (WorkDaysResponse.WorkDaysBean workDaysBean : workDaysResponse.getWork_days()) {
            stringArrayList.add(workDaysBean.getWorkday());
        }
        final PopSelectMenu popSelectMenu = new PopSelectMenu(tvDate, ReservationDetailActivity.this, stringArrayList);
        popSelectMenu.show();
        popSelectMenu.setmOnOKClickListener(new PopSelectMenu.OnOKClickListener() {
            @Override
            public void onClick(String date_str, int position) {
                tvDate.setText(date_str);
                tvTime.setText("请选择");
                popSelectMenu.dismiss();
            }
        });
    }

    /**
     * Looks up the slots for the shown date string; a missing or empty list gives a toast instead
     * of a menu. The picked position indexes back into the same list, for example the second entry
     * gives position 1 and timesBeans.get(1).getId().
     */
    void TimeEvent() {
        if (tvDate.getText().equals("请选择") || tvDate.getText().equals("")) {
            ToastUtils.toastLong(getContext(), "请先选择日期");
            return;
        }
        ArrayList<String> stringArrayList = new ArrayList<String>();
        final List<WorkDaysResponse.WorkDaysBean.TimesBean> timesBeans = stringListHashMap.get(tvDate.getText().toString());
        if (timesBeans == null || timesBeans.size() == 0) {
            ToastUtils.toastLong(getContext(), "暂无可选时间");
            return;
        }

        for (int i = 0; i < timesBeans.size(); i++) {
            stringArrayList.add(timesBeans.get(i).getTime());
        }
        final PopSelectMenu popSelectMenu = new PopSelectMenu(tvTime, ReservationDetailActivity.this, stringArrayList);
        popSelectMenu.show();
        popSelectMenu.setmOnOKClickListener(new PopSelectMenu.OnOKClickListener() {
            @Override
            public void onClick(String date_str, int position) {
                tvTime.setText(date_str);
                mTimeID = timesBeans.get(position).getId();
                popSelectMenu.dismiss();
            }
        });
    }


    /**
     * Request code 1003 is the one used by runFaceCheck, and result code 1004 is treated as a
     * successful liveness capture; any other result gives a failure toast.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String name = mClientInfoResponse.getClient_name();
        String pin = mClientInfoResponse.getCred_no();
        if (requestCode == 1003) {
            if (resultCode == 1004) {
                // The progress dialog stays open until checkFace fails, doYuyue answers or onError
                // dismisses it.
                ProgressDialog.getInstance().show(this);
                String base64 = data.getStringExtra("base64Str");
                // The captured image is decoded and re-encoded through compressBitmapToBase64
                // before it is sent with the client name and ID number.
                Bitmap bitmap = Base64Util.base64ToBitmap(base64);
                String compressBase64 = Base64Util.compressBitmapToBase64(bitmap);
                CheckFaceRequest request = new CheckFaceRequest();
                request.setClient_name(name);
                request.setCred_no(pin);
                request.setImg_base64(compressBase64);
                mPresenter.checkFace(request);
            } else {
                ToastUtils.toastShort(this, "人脸识别失败");
            }
        }
    }

    /**
     * The camera-use notice appears only when permission is not yet granted. When permission is
     * granted, the notice is hidden, the clock config is applied and the liveness screen opens.
     * When it is denied, the notice hides after 2000 ms and a toast explains that the camera is
     * needed.
     */
    void runFaceCheck() {
        if (ContextCompat.checkSelfPermission(getContext(),
                Manifest.permission.CAMERA) !=
                PackageManager.PERMISSION_GRANTED) {
            noticeInfo = NoticeInfo.with(getContext()).setMessage("相机权限使用说明:", "相机用于采集登记资料、个人身份认证、扫描二维码等场景").show();
        }
        new RxPermissions(this)
                .request(Manifest.permission.CAMERA)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            if (noticeInfo != null) {
                                noticeInfo.hide();
                            }
                            FaceSDKManagerUtils.getInstance().FaceSDKForClockConfig();
                            startActivityForResult(new Intent(ReservationDetailActivity.this, FaceLivenessExpActivity.class), 1003);
                        } else {
                            if (noticeInfo != null) {
                                noticeInfo.hide(2000);
                            }
                            ToastUtils.toastLong(getContext(), "需照相机权限才能使用此功能");
                        }
                    }
                });
    }

    @Override
    protected BaseView getViewImpl() {
        return this;
    }

    @Override
    public int getXMLId() {
        return R.layout.activity_reservation_detail;
    }

    @Override
    protected boolean loginPermission() {
        return true;
    }

    /**
     * A success code chains straight into the submission and leaves the progress dialog open for
     * doYuyue to close. Otherwise the dialog is closed and the server message is shown, or an
     * empty message if the response or its result is null.
     */
    @Override
    public void checkFace(BaseResponseBean<PortraitContrastResponse> response) {
        if (response != null && response.getResult() != null
                && ErrorCode.SUCCESS.getCode().equals(response.getResult().getError())) {
            requestOK(true);
            return;
        }
        ProgressDialog.getInstance().dismiss();
        String msg = (response != null && response.getResult() != null) ? response.getResult().getMsg() : "";
        CommonUtils.showMessageDialog(this, "人脸识别失败", msg, new QuickDialog.Builder.onDiaologClickListener() {
            @Override
            public void onClick(View view, QuickDialog.Builder quickDialog) {
                quickDialog.getDialog().dismiss();
            }
        });
    }
}
