/*
 * Asks the presenter for a print record that matches the card number and credential number from
 * the launching Intent, and keeps the returned URL and log id for the download button. init reads
 * the extras and calls initRequset, which shows the progress layout and calls the presenter's
 * GetRegisterBQPrint. The presenter answers through the GetRegisterBQPrint callback, which either
 * stores the data and shows the data layout, or reports the message and closes the screen.
 * showLoading, hideLoading and onError each leave exactly one of the progress, refresh and data
 * layouts visible. The remaining contract callbacks have empty bodies.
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
import com.synero.yiwangtongapp.bean.request.RegisterBQPrintRequest;
import com.synero.yiwangtongapp.bean.response.BDCDJJLInfoResponse;
import com.synero.yiwangtongapp.bean.response.EquityResponse;
import com.synero.yiwangtongapp.bean.response.GetRegisterBQPrintResponse;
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

public class BeiAnDetailsActivity extends BaseActivity<QueryDetailsModel, QueryDetailsPresenter> implements QueryDetailsContract.View {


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

    @BindView(R.id.btn_download)
    Button btnDownload;
    @BindView(R.id.tv_refresh)
    TextView tvRefresh;
    /**
     * Log id from the print response, passed to CommentActivity under the "log_uuid" extra when
     * download is pressed; it stays null until a response with data arrives.
     */
    private String log_uuid;



    @Override
    public void init(Bundle savedInstanceState) {
        // getStringExtra returns null when a key is missing, and those nulls are then handed to
        // the request setters.
        mCardno = getIntent().getStringExtra("strCardno");
        mCredentialsno = getIntent().getStringExtra("strCredentialsno");
        initRequset();
    }
    String mCardno;
    String mCredentialsno;
    /**
     * The refresh layout's click also runs this, so each retry builds a new request and returns to
     * the progress view before calling the presenter.
     */
    private void initRequset() {
        showLoading();
        RegisterBQPrintRequest request = new RegisterBQPrintRequest();
        request.setStrCardno(mCardno);
        request.setStrCredentialsno(mCredentialsno);
        mPresenter.GetRegisterBQPrint(request);
    }

    /**
     * Address that btn_download opens in the browser; it stays null until a response with data
     * arrives.
     */
    String mUrl;
    /**
     * Set once the first non-null response is handled, and nothing in this class clears it, so
     * GetRegisterBQPrint ignores every later response, including one started by refresh.
     */
    boolean isLoadingStop=false;
    @Override
    public void GetRegisterBQPrint(BaseResponseBean<GetRegisterBQPrintResponse> bean) {
        // A null bean is skipped entirely, which leaves the progress layout on screen.
        if (bean != null && !isLoadingStop) {
            hideLoading();
            // With no data payload, the result message becomes the throwable shown by onError and
            // the activity finishes; isLoadingStop is still set afterwards.
            if(bean.getResult().getData()!= null) {
                mUrl = bean.getResult().getData().getUrl();
                log_uuid = bean.getResult().getData().getLog_uuid();
            }else{
                onError(new Throwable(bean.getResult().getMsg()));
                finish();
            }
            isLoadingStop=true;
        }
    }
    @Override
    public void showRefresh(String msg) {
        tvRefresh.setText(msg);
    }
    @Override
    public void onError(Throwable throwable) {
        // Shows the refresh layout so that a tap can retry, then passes the throwable on to
        // BaseActivity's handling.
        layoutProgress.setVisibility(View.GONE);
        layoutRefresh.setVisibility(View.VISIBLE);
        layoutData.setVisibility(View.GONE);
        super.onError(throwable);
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

    @Override
    protected BaseView getViewImpl() {
        return this;
    }

    @Override
    public int getXMLId() {
        return R.layout.activity_cmp_chaxun_details;
    }

    @Override
    public void ShowDetail() {

    }

    /**
     * Cancel closes the screen and refresh re-sends the request. Download starts CommentActivity
     * with log_uuid, opens mUrl in the browser and finishes, in that order; if no data has arrived
     * yet, both values are null.
     */
    @OnClick({R.id.layout_refresh, R.id.layout_cancel,R.id.btn_download})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_cancel:
                finish();
                break;
            case R.id.layout_refresh:
                initRequset();
                break;
            case R.id.btn_download:
                Intent intent=new Intent(this,CommentActivity.class);
                intent.putExtra("log_uuid",log_uuid);
                startActivity(intent);
                FileUtils.openBrowser(this,mUrl);
                finish();
                break;
            default:
                break;
        }
    }
    @Override
    public void getequity(BaseResponseBean<EquityResponse> bean) {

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
    public void GetFileStatus(BaseResponseBean<String> bean) {

    }

    @Override
    public void getbdc(BaseResponseBean bean) {

    }

    @Override
    public void getPrint(BaseResponseBean<getPrintResponse> bean) {

    }

    @Override
    public void SendFileToFjb(BaseResponseBean responseBean) {

    }

    @Override
    public void GetBDCDJJLInfo(BaseResponseBean<BDCDJJLInfoResponse> responseBean) {

    }

    @Override
    public void GetBDCCertificate(BaseResponseBean responseBean) {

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

    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);

    }
}
