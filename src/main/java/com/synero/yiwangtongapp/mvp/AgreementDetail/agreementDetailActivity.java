/*
 * Shows an agreement document, fetched as HTML, for the business id passed in the launching
 * intent. init reads the id and calls initRequst, which shows the progress panel and asks the
 * presenter for the HTML. The answer comes back through getConcordatHtml or onError. On success,
 * isLoadingOver switches to the data panel and renders the page once, guarded by isLoadingStop. A
 * failure before any data arrives shows the refresh panel, and clicking it sends the request
 * again.
 */
package com.synero.yiwangtongapp.mvp.AgreementDetail;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.base.BaseActivity;
import com.synero.yiwangtongapp.base.BaseView;
import com.synero.yiwangtongapp.bean.BaseResponseBean;
import com.synero.yiwangtongapp.bean.request.BuuidRequest;
import com.synero.yiwangtongapp.bean.response.CehckReportResponse;
import com.synero.yiwangtongapp.bean.response.SaveRealEstateRegResponse;
import com.synero.yiwangtongapp.bean.response.SaveTransRegResponse;
import com.synero.yiwangtongapp.bean.response.UploadFileResponse;
import com.synero.yiwangtongapp.bean.response.ZiZhiFileAllResponse;
import com.synero.yiwangtongapp.mvp.AgreementDetail.contract.agreementDetailContract;
import com.synero.yiwangtongapp.mvp.AgreementDetail.model.agreementDetailModel;
import com.synero.yiwangtongapp.mvp.AgreementDetail.presenter.agreementDetailPresenter;
import com.synero.yiwangtongapp.widget.ProgressDialog;

import java.util.List;

public class agreementDetailActivity extends BaseActivity<agreementDetailModel, agreementDetailPresenter> implements agreementDetailContract.View {
    @BindView(R.id.layout_cancel)
    LinearLayout layoutCancel;
    @BindView(R.id.layout_refresh)
    LinearLayout layoutRefresh;
    @BindView(R.id.layout_progress)
    LinearLayout layoutProgress;
    @BindView(R.id.wv)
    WebView wv;
    @BindView(R.id.bt_ok)
    Button btOk;
    @BindView(R.id.layout_data)
    LinearLayout layoutData;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Business id read from the "b_uuid" intent extra and sent with every request; it stays null
     * if the extra is absent.
     */
    String b_uuid;
    String mBaseType;
    CehckReportResponse mCehckReportResponse;
    /**
     * Last response received; null means nothing has loaded yet, and both isLoadingOver and
     * onError branch on that.
     */
    BaseResponseBean mBaseResponseBean;
    /**
     * Set after the first render, so later isLoadingOver calls return true without reloading the
     * WebView.
     */
    boolean isLoadingStop = false;

    @Override
    public void init(Bundle savedInstanceState) {
        b_uuid = getIntent().getStringExtra("b_uuid");
        tvTitle.setText("买卖协议");

        initRequst();


    }

    /**
     * Renders the toString() of the response data as HTML; JavaScript is enabled before loading,
     * and with a null base URL the page loads as about:blank.
     */
    private void initView() {

        if (mBaseResponseBean != null) {
            String s = mBaseResponseBean.getResult().getData().toString();
            wv.getSettings().setJavaScriptEnabled(true);
            wv.loadDataWithBaseURL(null, s, "text/html", "utf-8", null);
        }
    }

    /**
     * Shows the progress panel before sending, so the screen stays in the loading state until
     * getConcordatHtml or onError answers.
     */
    private void initRequst() {
        showLoading();
        BuuidRequest request = new BuuidRequest();
        request.setB_uuid(b_uuid);
        mPresenter.getConcordatHtml(request);
    }

    @Override
    public int getXMLId() {
        return R.layout.activity_agreement_details;
    }

    /**
     * If a response is already held, only the global progress dialog is dismissed and the page
     * stays; otherwise the response is cleared and the refresh panel replaces the other two so the
     * user can retry.
     */
    @Override
    public void onError(Throwable e) {
        if (isLoadingOver()) {
            ProgressDialog.getInstance().dismiss();
            super.onError(e);
        } else {
            mBaseResponseBean = null;
            layoutProgress.setVisibility(View.GONE);
            layoutRefresh.setVisibility(View.VISIBLE);
            layoutData.setVisibility(View.GONE);
            super.onError(e);
        }

    }

    @Override
    protected BaseView getViewImpl() {
        return this;
    }


    @Override
    public void getConcordatHtml(BaseResponseBean responseBean) {
        mBaseResponseBean = responseBean;
        isLoadingOver();
    }


    /**
     * showLoading and hideLoading each leave exactly one of the progress, refresh and data panels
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

    /**
     * Returns whether a response is held, and renders only on the first call that has one. For
     * example, a second successful reply stores the new bean but leaves the page as first
     * rendered.
     */
    boolean isLoadingOver() {
        if (mBaseResponseBean != null) {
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

    /**
     * Cancel and OK both close the screen; refresh sends the request again, which first switches
     * back to the progress panel.
     */
    @OnClick({R.id.layout_cancel, R.id.layout_refresh, R.id.bt_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_cancel:
                finish();
                break;
            case R.id.layout_refresh:
                initRequst();
                break;
            case R.id.bt_ok:
                finish();
                break;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and click handlers through
        // agreementDetailActivity_ViewBinding.
        ButterKnife.bind(this);
    }


    /**
     * The remaining contract callbacks are empty; this screen only requests the agreement HTML.
     */
    @Override
    public void getPersonInfoHTML(BaseResponseBean responseBean) {

    }


    @Override
    public void doCehckReport(BaseResponseBean<CehckReportResponse> responseBean) {

    }

    @Override
    public void getZiZhiFileAll(BaseResponseBean<List<ZiZhiFileAllResponse>> responseBean) {

    }

    @Override
    public void uploadZiZhiFile(BaseResponseBean<UploadFileResponse> responseBean) {

    }

    @Override
    public void saveRealEstateReg(BaseResponseBean<SaveRealEstateRegResponse> responseBean) {

    }

    @Override
    public void saveTransReg(BaseResponseBean<SaveTransRegResponse> responseBean) {

    }
}
