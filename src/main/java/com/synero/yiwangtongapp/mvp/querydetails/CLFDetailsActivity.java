/*
 * Fetches one record for a card number, contract number and person taken from the launching
 * intent, and shows the HTML that comes back in a WebView. init reads the extras and calls
 * initRequset, which shows the progress layout and asks the presenter for the data. The presenter
 * answers through GetCunLiangInfo, the only result callback here that does anything. showLoading,
 * hideLoading and onError each show exactly one of the progress, refresh and data layouts. The
 * isLoadingStop flag lets only the first non-null result be handled, and tapping the refresh area
 * sends the request again.
 */
package com.synero.yiwangtongapp.mvp.querydetails;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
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
import com.synero.yiwangtongapp.bean.request.CLFRequest;
import com.synero.yiwangtongapp.bean.response.BDCDJJLInfoResponse;
import com.synero.yiwangtongapp.bean.response.EquityResponse;
import com.synero.yiwangtongapp.bean.response.MMBankResponse;
import com.synero.yiwangtongapp.bean.response.bdcPaperResponse;
import com.synero.yiwangtongapp.bean.response.fdcPaperResponse;
import com.synero.yiwangtongapp.bean.response.getPrintResponse;
import com.synero.yiwangtongapp.mvp.querydetails.contract.QueryDetailsContract;
import com.synero.yiwangtongapp.mvp.querydetails.model.QueryDetailsModel;
import com.synero.yiwangtongapp.mvp.querydetails.presenter.QueryDetailsPresenter;

import java.util.List;

public class CLFDetailsActivity extends BaseActivity<QueryDetailsModel, QueryDetailsPresenter> implements QueryDetailsContract.View {

    @BindView(R.id.layout_cancel)
    LinearLayout layoutCancel;
    @BindView(R.id.mTextView_querydetails_title)
    TextView mTextViewQuerydetailsTitle;
    @BindView(R.id.layout_progress)
    LinearLayout layoutProgress;
    @BindView(R.id.layout_refresh)
    RelativeLayout layoutRefresh;
    @BindView(R.id.wv)
    WebView wv;

    /**
     * Read from the intent extras "strCardno", "strPactno" and "strPerson" and copied into every
     * request; each is null if its extra is absent.
     */
    String mCardno;
    String mPactno;
    String mPerson;
    @BindView(R.id.layout_data)
    LinearLayout layoutData;
    /**
     * HTML from the handled result, taken as the data object's toString().
     */
    String mContent;
    /**
     * Set once the first non-null result has been handled; GetCunLiangInfo ignores every later
     * result, including one from a refresh.
     */
    boolean isLoadingStop = false;
    @BindView(R.id.tv_refresh)
    TextView tvRefresh;

    @Override
    public void init(Bundle savedInstanceState) {
        mCardno = getIntent().getStringExtra("strCardno");
        mPactno = getIntent().getStringExtra("strPactno");
        mPerson = getIntent().getStringExtra("strPerson");
        initRequset();

    }

    /**
     * Showing the progress layout first also hides the refresh layout when this runs as a retry;
     * the answer arrives later in GetCunLiangInfo.
     */
    private void initRequset() {
        showLoading();
        CLFRequest mCLFRequest = new CLFRequest();
        mCLFRequest.setStrCardno(mCardno);
        mCLFRequest.setStrPactno(mPactno);
        mCLFRequest.setStrPerson(mPerson);
        mPresenter.GetCunLiangInfo(mCLFRequest);
    }

    @Override
    public void getbdc(BaseResponseBean result) {

    }

    @Override
    public void getMMBank(BaseResponseBean<List<MMBankResponse>> responseBeans) {

    }

    @Override
    public void bdcPaperNoCheck(BaseResponseBean<bdcPaperResponse> responseBean) {

    }

    @Override
    public void GetBDCDJJLInfo(BaseResponseBean<BDCDJJLInfoResponse> responseBean) {

    }

    @Override
    public void GetFileStatus(BaseResponseBean<String> responseBeans) {

    }

    @Override
    public void GetSpfContractInfo(BaseResponseBean result) {

    }

    @Override
    public void GetRegisterBQPrint(BaseResponseBean result) {

    }

    @Override
    public void GetCunLiangInfo(BaseResponseBean result) {

        // A null result is dropped and leaves the progress layout showing.
        if (result != null && !isLoadingStop) {
            hideLoading();
            if (result.getResult().getData() != null) {
                mContent = result.getResult().getData().toString();
                // Below API level N (24) the data layout is still shown, but nothing is loaded
                // into the WebView.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    WebSettings webSettings = wv.getSettings();
                    // JavaScript is enabled so that scripts inside the returned HTML can run.
                    webSettings.setJavaScriptEnabled(true);
                    // Loads the string itself as UTF-8 text/html rather than fetching a URL; with
                    // a null base URL the page gets the default about:blank base.
                    wv.loadDataWithBaseURL(null, mContent, "text/html", "utf-8", null);
                }
            } else {
                // Null data means there is nothing to show: the server's message goes through
                // onError, which shows the refresh layout, and then the screen closes.
                onError(new Throwable(result.getResult().getMsg()));
                finish();
            }
            // Set on both branches, so a second result can neither reload the page nor call finish
            // again.
            isLoadingStop = true;
        }

    }

    @Override
    public void getPrint(BaseResponseBean<getPrintResponse> result) {

    }

    @Override
    public void GetBdcRegBookInfo(BaseResponseBean responseBean) {
    }

    @Override
    public void GetBDCCertificate(BaseResponseBean result) {

    }

    @Override
    public void fdcPaperNoCheck(BaseResponseBean<fdcPaperResponse> stringBaseResponseBean) {

    }

    @Override
    public void getequity(BaseResponseBean<EquityResponse> stringBaseResponseBean) {
    }

    @Override
    public void showRefresh(String msg) {
        tvRefresh.setText(msg);
    }

    /**
     * Switches to the refresh layout so the user can retry, then hands the throwable to
     * BaseActivity.
     */
    @Override
    public void onError(Throwable t) {
        layoutProgress.setVisibility(View.GONE);
        layoutRefresh.setVisibility(View.VISIBLE);
        layoutData.setVisibility(View.GONE);
        super.onError(t);
    }

    @Override
    public void SendFileToFjb(BaseResponseBean responseBean) {

    }

    @Override
    public void showLoading() {
        layoutProgress.setVisibility(View.VISIBLE);
        layoutRefresh.setVisibility(View.GONE);
        layoutData.setVisibility(View.GONE);
    }

    /**
     * Leaves only the data layout visible; the WebView inside it shows whatever has been loaded so
     * far.
     */
    @Override
    public void hideLoading() {
        layoutProgress.setVisibility(View.GONE);
        layoutRefresh.setVisibility(View.GONE);
        layoutData.setVisibility(View.VISIBLE);
    }

    @Override
    public void ShowDetail() {
    }

    @Override
    protected BaseView getViewImpl() {
        return this;
    }

    @Override
    public int getXMLId() {
        return R.layout.activity_spf_detail;
    }

    /**
     * Views are bound only after super.onCreate returns; until then the bound fields are null.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Cancel closes the screen; the refresh area repeats the request with the same intent extras.
     */
    @OnClick({R.id.layout_cancel, R.id.layout_refresh})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_cancel:
                finish();
                break;
            case R.id.layout_refresh:
                initRequset();
                break;
        }
    }
}
