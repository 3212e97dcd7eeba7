/*
 * Screen that fetches sale-housing contract details for a card number and a contract number taken
 * from the launching intent, then shows the reply as HTML in a WebView. init reads both extras and
 * calls initRequset, which shows the progress panel and asks the presenter for the contract. The
 * reply arrives in GetSpfContractInfo. If it has data, the data is loaded into the WebView;
 * otherwise the screen reports an error and closes. The progress, refresh and data panels are
 * switched so that one shows at a time; refresh sends the request again and cancel closes the
 * screen.
 */
package com.synero.yiwangtongapp.mvp.querydetails;

import android.os.Bundle;
import android.view.View;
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
import com.synero.yiwangtongapp.bean.request.SPFRequest;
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

public class SPFDetailsActivity extends BaseActivity<QueryDetailsModel, QueryDetailsPresenter> implements QueryDetailsContract.View {
    @BindView(R.id.layout_cancel)
    LinearLayout layoutCancel;
    @BindView(R.id.mTextView_querydetails_title)
    TextView mTextViewQuerydetailsTitle;
    @BindView(R.id.layout_progress)
    LinearLayout layoutProgress;
    @BindView(R.id.layout_refresh)
    RelativeLayout layoutRefresh;
    @BindView(R.id.layout_data)
    LinearLayout layoutData;
    @BindView(R.id.wv)
    WebView wv;
    @BindView(R.id.tv_refresh)
    TextView tvRefresh;

    /**
     * Set after the first reply is handled. From then on GetSpfContractInfo returns at once, so
     * every later reply is ignored, including one requested through refresh.
     */
    boolean isLoadingStop = false;

    @Override
    public void init(Bundle savedInstanceState) {
        // getStringExtra returns null for a missing extra, and that null is handed to the request
        // setters unchanged.
        mCardno=getIntent().getStringExtra("strCardno");
        mContractno=getIntent().getStringExtra("strContractno");

        initRequset();
    }

    /**
     * Also run by the refresh panel, so each call returns the screen to the loading state before
     * asking the presenter again.
     */
    private void initRequset() {
        showLoading();

        //现售房查询
        SPFRequest spfRequest=new SPFRequest();
        spfRequest.setStrCardno(mCardno);
        spfRequest.setStrContractno(mContractno);
        mPresenter.GetSpfContractInfo(spfRequest);

    }

    /**
     * The card and contract numbers are set in init. mContent keeps the last HTML handed to the
     * WebView.
     */
    String mCardno,mContractno,mContent;
    @Override
    public void GetSpfContractInfo(BaseResponseBean response) {
        // A null reply, or any reply after isLoadingStop is set, leaves the panels untouched.
        if (response == null || isLoadingStop) return;
        hideLoading();
        // Non-null data is turned into text with toString() and rendered as HTML. Null data counts
        // as a failure and uses the result's message as the error text.
        if (response.getResult().getData()!=null) {
            mContent = response.getResult().getData().toString();
            // The HTML is kept in mContent and loaded into the WebView on every API level.
            wv.getSettings().setJavaScriptEnabled(true);
            // With a null base URL the page loads as about:blank, so relative links in the HTML
            // have no base to resolve against.
            wv.loadDataWithBaseURL(null, mContent, "text/html", "utf-8", null);
        }else {
            // Shows the refresh panel and runs the base error handling, then closes the screen.
            onError(new Throwable( response.getResult().getMsg()));
            finish();
        }
        // Reached on both the success path and the failure path, so either outcome blocks all
        // further replies.
        isLoadingStop = true;
    }


    @Override
    public void showRefresh(String msgStr) {
        // Only changes the message text. Which panel is visible is left to onError and the other
        // state methods.
        tvRefresh.setText(msgStr);
    }

    @Override
    public void onError(Throwable t) {
        // Shows the refresh panel and hides progress and data before the base class handles the
        // error.
        layoutProgress.setVisibility(View.GONE);
        layoutRefresh.setVisibility(View.VISIBLE);
        layoutData.setVisibility(View.GONE);
        super.onError(t);
    }

    @Override
    public void showLoading() {
        // Each state method leaves exactly one of the progress, refresh and data panels visible.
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
        return R.layout.activity_spf_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind finds SPFDetailsActivity_ViewBinding and fills the annotated fields
        // from the decor view. The content view must already be in place, or the required-view
        // lookups throw.
        ButterKnife.bind(this);
    }

    @Override
    protected BaseView getViewImpl() {
        return this;
    }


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

    @Override
    public void GetBDCDJJLInfo(BaseResponseBean<BDCDJJLInfoResponse> o) {

    }

    @Override
    public void getbdc(BaseResponseBean o) {

    }

    @Override
    public void bdcPaperNoCheck(BaseResponseBean<bdcPaperResponse> o) {

    }

    @Override
    public void getequity(BaseResponseBean<EquityResponse> o) {

    }

    @Override
    public void getMMBank(BaseResponseBean<List<MMBankResponse>> o) {

    }

    @Override
    public void getPrint(BaseResponseBean<getPrintResponse> o) {

    }

    @Override
    public void fdcPaperNoCheck(BaseResponseBean<fdcPaperResponse> o) {

    }

    @Override
    public void GetCunLiangInfo(BaseResponseBean o) {

    }

    @Override
    public void SendFileToFjb(BaseResponseBean o) {

    }

    @Override
    public void GetRegisterBQPrint(BaseResponseBean o) {

    }

    @Override
    public void GetBdcRegBookInfo(BaseResponseBean o) {

    }
    @Override
    public void GetFileStatus(BaseResponseBean<String> o) {

    }


    @Override
    public void ShowDetail() {

    }

    @Override
    public void GetBDCCertificate(BaseResponseBean baseResponseBean) {

    }
}
