/*
 * Fetches a registration-book result for the file id passed in the intent and lets the user open
 * it. initRequset shows the progress layout and asks the presenter for the record.
 * GetBdcRegBookInfo stores the returned URL and log id, or, when there is no data, reports the
 * server message and closes. The download button then starts CommentActivity with the log id,
 * opens the URL in a browser and finishes this screen. isLoadingStop lets only the first non-null
 * response take effect.
 */
package com.synero.yiwangtongapp.mvp.querydetails;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.base.BaseActivity;
import com.synero.yiwangtongapp.base.BaseView;
import com.synero.yiwangtongapp.bean.BaseResponseBean;
import com.synero.yiwangtongapp.bean.request.BdcRegBookInfoRequest;
import com.synero.yiwangtongapp.bean.response.BDCDJJLInfoResponse;
import com.synero.yiwangtongapp.bean.response.EquityResponse;
import com.synero.yiwangtongapp.bean.response.GetBdcRegBookInfoResponse;
import com.synero.yiwangtongapp.bean.response.MMBankResponse;
import com.synero.yiwangtongapp.bean.response.bdcPaperResponse;
import com.synero.yiwangtongapp.bean.response.fdcPaperResponse;
import com.synero.yiwangtongapp.bean.response.getPrintResponse;
import com.synero.yiwangtongapp.mvp.comment.CommentActivity;
import com.synero.yiwangtongapp.mvp.querydetails.contract.QueryDetailsContract;
import com.synero.yiwangtongapp.mvp.querydetails.model.QueryDetailsModel;
import com.synero.yiwangtongapp.mvp.querydetails.presenter.QueryDetailsPresenter;
import com.synero.yiwangtongapp.utils.FileUtils;

import java.util.List;

public class QuanShuDetailsActivity extends BaseActivity<QueryDetailsModel, QueryDetailsPresenter> implements QueryDetailsContract.View {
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
    @BindView(R.id.btn_download)
    Button btnDownload;
    /**
     * Intent extras read in init; only file_id is sent with the request.
     */
    String mCardno;
    String mCredentialsno;
    String mName;
    boolean isLoadingStop = false;
    String mUrl;
    String file_id;
    /**
     * Returned together with the URL and passed to CommentActivity when downloading.
     */
    private String log_uuid;

    @Override
    public void init(Bundle savedInstanceState) {
        mCardno = getIntent().getStringExtra("strCardno");
        mCredentialsno = getIntent().getStringExtra("strCredentialsno");
        mName = getIntent().getStringExtra("strName");
        file_id = getIntent().getStringExtra("file_id");

        initRequset();
    }

    /**
     * Builds the request from file_id alone; the refresh button calls this again with the same id.
     */
    private void initRequset() {
        showLoading();
        BdcRegBookInfoRequest bdcRegBookInfoRequest = new BdcRegBookInfoRequest();
        bdcRegBookInfoRequest.setFile_id(file_id);
        mPresenter.GetBdcRegBookInfo(bdcRegBookInfoRequest);
    }

    /**
     * Ignores a null bean and anything after the first applied response, because isLoadingStop is
     * set on both the data and the no-data paths; later responses, including those after a
     * refresh, leave the layouts unchanged.
     */
    @Override
    public void GetBdcRegBookInfo(BaseResponseBean<GetBdcRegBookInfoResponse> bean) {
        if (bean != null) {
            if (!isLoadingStop) {
                hideLoading();
                if (bean.getResult().getData() != null) {
                    mUrl = bean.getResult().getData().getUrl();
                    log_uuid = bean.getResult().getData().getLog_uuid();
                } else {
                    // finish follows right away, so the refresh layout that onError shows lasts
                    // only until the activity closes.
                    onError(new Throwable(bean.getResult().getMsg()));
                    finish();
                }

                isLoadingStop = true;
            }
        }
    }

    /**
     * Contract callbacks this screen does not use are left empty.
     */
    @Override
    public void getbdc(BaseResponseBean bean) {

    }

    @Override
    public void GetCunLiangInfo(BaseResponseBean bean) {

    }

    @Override
    public void GetSpfContractInfo(BaseResponseBean bean) {

    }

    @Override
    public void showRefresh(String msg) {
        tvRefresh.setText(msg);
    }

    /**
     * Unlike the file-state screen, this always swaps to the refresh layout, whatever
     * isLoadingStop holds.
     */
    @Override
    public void onError(Throwable e) {
        layoutProgress.setVisibility(View.GONE);
        layoutRefresh.setVisibility(View.VISIBLE);
        layoutData.setVisibility(View.GONE);
        super.onError(e);
    }

    @Override
    public void showLoading() {
        layoutProgress.setVisibility(View.VISIBLE);
        layoutRefresh.setVisibility(View.GONE);
        layoutData.setVisibility(View.GONE);
    }

    /**
     * GetBdcRegBookInfo calls this before its data check, so the data layout appears even on the
     * no-data path until onError replaces it.
     */
    @Override
    public void hideLoading() {
        layoutProgress.setVisibility(View.GONE);
        layoutRefresh.setVisibility(View.GONE);
        layoutData.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.layout_cancel, R.id.layout_refresh, R.id.btn_download})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_cancel:
                finish();
                break;
            case R.id.layout_refresh:
                initRequset();
                break;
            // CommentActivity is started before the browser is opened with mUrl, and then this
            // screen finishes; mUrl and log_uuid hold whatever the first response stored, or null
            // if none has arrived.
            case R.id.btn_download:
                Intent file = new Intent(this, CommentActivity.class);
                file.putExtra("log_uuid", log_uuid);
                startActivity(file);
                FileUtils.openBrowser(this, mUrl);
                finish();
                break;
        }
    }

    @Override
    public int getXMLId() {
        return R.layout.activity_cmp_chaxun_details;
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
    public void GetBDCCertificate(BaseResponseBean responseBean) {

    }

    @Override
    public void ShowDetail(){

    }

    @Override
    public void GetBDCDJJLInfo(BaseResponseBean<BDCDJJLInfoResponse> responseBean) {

    }

    @Override
    public void GetFileStatus(BaseResponseBean<String> responseBean) {

    }

    @Override
    public void getPrint(BaseResponseBean<getPrintResponse> bean) {

    }

    @Override
    public void SendFileToFjb(BaseResponseBean bean) {

    }

    /**
     * Binds the annotated views and the click handler after the base class has finished its own
     * creation.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

}
