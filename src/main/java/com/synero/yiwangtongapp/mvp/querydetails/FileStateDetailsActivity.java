/*
 * Shows a file-status lookup screen that first waits for a shared service cache to report success,
 * then sends a receipt number and an ID number to the presenter. initRequset registers a listener
 * on the cache and runs it. A success reveals the data layout through isLoadingOver, and a failure
 * goes to onError and the refresh layout. The query button validates the inputs, checks and
 * records a search time limit, and then ShowDetail builds a FileStateRequest for the presenter;
 * GetFileStatus shows the returned text in a dialog or closes the screen. isLoadingStop is shared
 * by the loading and error paths, so once the first load succeeds, errors no longer hide the data
 * layout.
 */
package com.synero.yiwangtongapp.mvp.querydetails;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.synero.yiwangtongapp.MyApplication;
import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.base.BaseActivity;
import com.synero.yiwangtongapp.base.BaseView;
import com.synero.yiwangtongapp.bean.BaseResponseBean;
import com.synero.yiwangtongapp.bean.request.FileStateRequest;
import com.synero.yiwangtongapp.bean.response.AreaListResponse;
import com.synero.yiwangtongapp.bean.response.BDCDJJLInfoResponse;
import com.synero.yiwangtongapp.bean.response.ClientInfoResponse;
import com.synero.yiwangtongapp.bean.response.EquityResponse;
import com.synero.yiwangtongapp.bean.response.GetBDCCertificateResponse;
import com.synero.yiwangtongapp.bean.response.MMBankResponse;
import com.synero.yiwangtongapp.bean.response.bdcPaperResponse;
import com.synero.yiwangtongapp.bean.response.fdcPaperResponse;
import com.synero.yiwangtongapp.bean.response.getPrintResponse;
import com.synero.yiwangtongapp.mvp.queryCondition.QueryPhotoActivity;
import com.synero.yiwangtongapp.mvp.querydetails.contract.QueryDetailsContract;
import com.synero.yiwangtongapp.mvp.querydetails.model.QueryDetailsModel;
import com.synero.yiwangtongapp.mvp.querydetails.presenter.QueryDetailsPresenter;
import com.synero.yiwangtongapp.properties.ServiceCache;
import com.synero.yiwangtongapp.utils.Base64Util;
import com.synero.yiwangtongapp.utils.IDCard;
import com.synero.yiwangtongapp.utils.PicUtils;
import com.synero.yiwangtongapp.utils.SharedPreferencesUtil;
import com.synero.yiwangtongapp.utils.TimeUtil;
import com.synero.yiwangtongapp.utils.ToastUtils;
import com.synero.yiwangtongapp.widget.ProgressDialog;
import com.synero.yiwangtongapp.widget.QuickDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.text.ParseException;
import java.util.List;

public class FileStateDetailsActivity extends BaseActivity<QueryDetailsModel, QueryDetailsPresenter> implements QueryDetailsContract.View {
    @BindView(R.id.layout_cancel)
    LinearLayout layoutCancel;
    @BindView(R.id.mTextView_querydetails_title)
    TextView mTextViewQuerydetailsTitle;
    @BindView(R.id.layout_refresh)
    RelativeLayout layoutRefresh;
    @BindView(R.id.layout_progress)
    LinearLayout layoutProgress;
    @BindView(R.id.layout_data)
    LinearLayout layoutData;
    @BindView(R.id.tv_refresh)
    TextView tvRefresh;
    @BindView(R.id.img_refresh)
    ImageView imgRefresh;
    @BindView(R.id.img_flow_chart)
    ImageView imgFlowChart;
    @BindView(R.id.et_file_id)
    EditText etFileId;
    @BindView(R.id.et_cred_no)
    EditText etCredNo;
    @BindView(R.id.btn_query)
    Button btnQuery;
    /**
     * Account details held by the application; init copies the name and ID number into client_name
     * and cred_no, and onActivityResult sends those with the face image instead of the typed ID
     * number.
     */
    private ClientInfoResponse mClientInfoResponse;

    String mCardno;
    String mName;
    boolean isLoadingStop = false;
    ServiceCache mServiceCache;
    /**
     * A listener that ignores every state report; onDestroy hands it to the cache in place of the
     * one set by initRequset, so a report handled by this listener changes nothing.
     */
    private static final ServiceCache.IServiceCacheState EMPTY_CACHE_STATE = new ServiceCache.IServiceCacheState() {
        @Override
        public void state(boolean isSuccess) {
        }
    };
    /**
     * Set true only when the cache reports success; isLoadingOver checks it before revealing the
     * data layout.
     */
    Boolean isServiceCache = false;
    List<AreaListResponse.ItemsBean> mArrayItemsBeans;
    MyApplication myApplication;
    String mUrl;
    int selectArea;
    private String client_name;//帐户名称
    private String cred_no;//身份证号

    /**
     * Reads the intent extras and the application's client info before starting the cache request;
     * the client info must already be set in MyApplication, because its getters are called with no
     * null check.
     */
    @Override
    public void init(Bundle savedInstanceState) {
        mCardno = getIntent().getStringExtra("strCardno");
        mName = getIntent().getStringExtra("strName");
        mServiceCache = MyApplication.ServiceCache_2;

        myApplication = MyApplication.getInstance();
        mClientInfoResponse = myApplication.getClientInfoResponse();
        client_name = mClientInfoResponse.getClient_name();
        cred_no = mClientInfoResponse.getCred_no();

        initRequset();
        // The flow-chart image is loaded with disk caching turned off, so it is not served from a
        // disk copy on later opens.
        Glide.with(this)
                .load("https://files.example:10099/bdcfiles/searchimg/5.jpg")
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(imgFlowChart);
    }

    /**
     * Shows the progress layout and registers the result listener before calling run, so a report
     * delivered during run already finds it; the refresh button re-runs this whole sequence.
     */
    private void initRequset() {
        showLoading();
        mServiceCache.setSate(new ServiceCache.IServiceCacheState() {
            @Override
            public void state(boolean isSuccess) {
                if (isSuccess) {
                    isServiceCache = true;
                    mArrayItemsBeans = mServiceCache.getArrayAreaListForQuanShu();
                    // isServiceCache was set just above, so this returns true here, and it reveals
                    // the data layout on the first success only.
                    isLoadingOver();
                } else {
                    onError(new Exception("获取数据失败"));
                }
            }
        });
        mServiceCache.run();
    }

    @OnClick({R.id.layout_cancel, R.id.img_flow_chart, R.id.layout_refresh, R.id.btn_query})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_cancel:
                finish();
                break;
            case R.id.layout_refresh:
                initRequset();
                break;
            case R.id.img_flow_chart:
                Intent iPhotoIntent = new Intent(this, QueryPhotoActivity.class);
                iPhotoIntent.putExtra("type", 4);
                startActivity(iPhotoIntent);
                break;
            case R.id.btn_query:

                // Checks run in a fixed order and stop at the first failure with a toast: empty
                // receipt number, empty ID number, invalid ID number, receipt number longer than
                // 50 characters, then the time limit; a 50-character receipt number passes and a
                // 51-character one fails.
                if (etFileId.getText().toString().equals("")) {
                    ToastUtils.toastLong(getContext(), "请填写登记收件号");
                    return;
                }
                if (etCredNo.getText().toString().equals("")) {
                    ToastUtils.toastLong(getContext(), "请填写身份证号");
                    return;
                }
                // IDCardValidate can throw ParseException, and that case is treated the same as a
                // false result.
                try {
                    if (!IDCard.IDCardValidate(etCredNo.getText().toString())) {
                        ToastUtils.toastLong(getContext(), "请填写正确身份证号");
                        return;
                    }
                } catch (ParseException e) {
                    ToastUtils.toastLong(getContext(), "请填写正确身份证号");
                    return;
                }
                if (etFileId.getText().toString().length() > 50) {
                    ToastUtils.toastLong(getContext(), "请填写正确登记收件号");
                    return;
                }
                // The limit check comes after every input check, and the time for key BJXX is
                // recorded only once it passes, so rejected input never starts a new waiting
                // period.
                if (!TimeUtil.isSearchGoLimitTime("BJXX")) {
                    ToastUtils.toastLong(getContext(), "请两分钟之后再进行查询");
                    return;
                }

                // Records this search under the same key checked above, so a repeat tap inside the
                // limit is refused.
                SharedPreferencesUtil.setSearchData("BJXX");
                ToastUtils.toastLong(getContext(), "请耐心等待查询结果");
                ShowDetail();

                break;
        }
    }

    /**
     * Acts only on requestCode 1003 with resultCode 1004; the base64 image extra is decoded,
     * compressed and re-encoded before the face check, and the progress dialog stays up until a
     * callback such as ShowDetail, GetFileStatus or onError dismisses it.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // face capture returned a confirmed image
        if (requestCode == 1003 &&
                resultCode == 1004) {
            String image = data.getStringExtra("base64Str");
            Bitmap bitmap = Base64Util.base64ToBitmap(image);
            bitmap = PicUtils.compressImage(bitmap);
            String base64Image = Base64Util.bitmapToBase64(bitmap);
            ProgressDialog.getInstance().show(this);
            mPresenter.checkFace(client_name, cred_no, base64Image);
        }
    }

    /**
     * Returns whether the cache has succeeded; the hide-and-initView step runs at most once
     * because isLoadingStop is set after it, so later calls only return true.
     */
    boolean isLoadingOver() {
        if (isServiceCache) {
            if (!isLoadingStop) {
                hideLoading();
                initView();
                isLoadingStop = true;
            }
            return true;
        }
        return false;
    }

    @Override
    public void GetFileStatus(BaseResponseBean<String> responseBean) {
        ProgressDialog.getInstance().dismiss();
        if (responseBean.getResult().getData() != null) {
            showCustomizeDialog(responseBean.getResult().getData());
        } else {
            onError(new Throwable(responseBean.getResult().getMsg()));
            finish();
        }

    }


    /**
     * Builds a QuickDialog from dialog_message with a fixed title and a scrollable message; the OK
     * button only dismisses it.
     */
    private void showCustomizeDialog(String message) {
        QuickDialog.Builder builder = new QuickDialog.Builder(this, R.layout.dialog_message);
        builder.setText(R.id.title, "提示");
        builder.setText(R.id.message, message);
        builder.setTextScroll(R.id.message);
        builder.setOnClickListener(R.id.bt_ok, (view, builder1) -> builder1.getDialog().dismiss());
        builder.create();
        builder.getDialog().show();//显示对话框

    }

    /**
     * Reached from the query button after validation; dismisses any progress dialog, copies both
     * inputs as typed into a FileStateRequest and passes it to the presenter; the matching view
     * callback is GetFileStatus above.
     */
    @Override
    public void ShowDetail() {
        ProgressDialog.getInstance().dismiss();
        FileStateRequest request = new FileStateRequest();
        request.setCred_no(etCredNo.getText().toString());
        request.setFile_id(etFileId.getText().toString());
        mPresenter.GetFileStatus(request);
    }

    private void initView() {

    }

    /**
     * Contract callbacks this screen does not use are left empty; QuanShuDetailsActivity handles
     * GetBdcRegBookInfo through the same contract.
     */
    @Override
    public void getbdc(BaseResponseBean bean) {

    }

    @Override
    public void GetCunLiangInfo(BaseResponseBean bean) {

    }

    @Override
    public void GetBdcRegBookInfo(BaseResponseBean bean) {

    }

    @Override
    public void GetSpfContractInfo(BaseResponseBean bean) {

    }

    @Override
    public void showRefresh(String msg) {
        tvRefresh.setText(msg);
    }

    /**
     * Always dismisses the progress dialog, but swaps to the refresh layout only while the first
     * load has not finished; after isLoadingStop is set, the data layout stays visible and only
     * the base class handles the error.
     */
    @Override
    public void onError(Throwable e) {
        ProgressDialog.getInstance().dismiss();
        if (!isLoadingStop) {
            layoutProgress.setVisibility(View.GONE);
            layoutRefresh.setVisibility(View.VISIBLE);
            layoutData.setVisibility(View.GONE);
        }
        super.onError(e);
    }

    /**
     * showLoading and hideLoading keep exactly one of the progress, refresh and data layouts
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

    @Override
    public int getXMLId() {
        return R.layout.activity_file_state_details;
    }

    @Override
    protected BaseView getViewImpl() {
        return this;
    }

    @Override
    public void getequity(BaseResponseBean<EquityResponse> bean) {

    }

    @Override
    public void GetRegisterBQPrint(BaseResponseBean bean) {

    }

    @Override
    public void bdcPaperNoCheck(BaseResponseBean<bdcPaperResponse> responseBean) {

    }

    @Override
    public void fdcPaperNoCheck(BaseResponseBean<fdcPaperResponse> responseBean) {

    }

    @Override
    public void getMMBank(BaseResponseBean<List<MMBankResponse>> responseBean) {

    }

    @Override
    public void GetBDCCertificate(BaseResponseBean<GetBDCCertificateResponse> responseBean) {

    }


    @Override
    public void GetBDCDJJLInfo(BaseResponseBean<BDCDJJLInfoResponse> responseBean) {

    }

    @Override
    public void getPrint(BaseResponseBean<getPrintResponse> bean) {

    }

    @Override
    public void SendFileToFjb(BaseResponseBean bean) {

    }

    /**
     * Binds the annotated fields and click handler to the content view after the base class has
     * finished its own creation; the views stay null before this runs.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Replaces the cache listener with EMPTY_CACHE_STATE before teardown, since the listener from
     * initRequset refers to this activity's views.
     */
    @Override
    protected void onDestroy() {
        mServiceCache.setSate(EMPTY_CACHE_STATE);
        super.onDestroy();
    }

}
