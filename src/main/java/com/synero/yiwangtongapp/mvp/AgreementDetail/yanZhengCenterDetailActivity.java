/*
 * Shows a report, fetched as an HTML fragment, for the business id in the launching intent, using
 * the same layout as agreementDetailActivity. init reads the id and calls initRequst, which shows
 * the progress panel and asks the presenter through getPersonInfoHTML. The answer arrives in
 * getPersonInfoHTML or onError. The fragment is wrapped in a full page and rendered once, guarded
 * by isLoadingStop. A failure before any data arrives shows the refresh panel, and clicking it
 * sends the request again.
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

public class yanZhengCenterDetailActivity extends BaseActivity<agreementDetailModel, agreementDetailPresenter> implements agreementDetailContract.View {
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
     * onError test for that.
     */
    BaseResponseBean mBaseResponseBean;
    /**
     * Set after the first render, so repeated isLoadingOver calls do not reload the WebView.
     */
    boolean isLoadingStop = false;

    @Override
    public void init(Bundle savedInstanceState) {
        b_uuid = getIntent().getStringExtra("b_uuid");
        tvTitle.setText("验证中心报告");

        initRequst();
    }

    private void initView() {

        if (mBaseResponseBean != null) {
            // The toString() of the response data becomes the body of a fixed page that declares
            // UTF-8 and a light grey background, so the server needs to send only body markup.
            // This method does not enable JavaScript.
            String html = "<html lang=\"en\">\n" +
                    " <head>\n" +
                    "  <meta charset=\"UTF-8\">\n" +
                    "  <meta name=\"Generator\" content=\"EditPlus®\">\n" +
                    "  <meta name=\"Author\" content=\"\">\n" +
                    "  <meta name=\"Keywords\" content=\"\">\n" +
                    "  <meta name=\"Description\" content=\"\">\n" +
                    "  <title>Document</title>\n" +
                    " </head>\n" +
                    " <body style='background-color:#FAFAFA;'>\n" +
                    mBaseResponseBean.getResult().getData().toString() +
                    " </body>\n" +
                    "</html>\n";
            wv.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
        }
    }

    /**
     * Shows the progress panel first; the screen stays there until getPersonInfoHTML or onError
     * answers.
     */
    private void initRequst() {
        showLoading();
        BuuidRequest request = new BuuidRequest();
        request.setB_uuid(b_uuid);
        mPresenter.getPersonInfoHTML(request);
    }

    @Override
    public int getXMLId() {
        return R.layout.activity_agreement_details;
    }

    /**
     * With a response already held, only the global progress dialog is dismissed and the report
     * stays visible; otherwise the response is cleared and the refresh panel is shown so the user
     * can retry.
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
    public void getPersonInfoHTML(BaseResponseBean responseBean) {
        mBaseResponseBean = responseBean;
        isLoadingOver();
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

    /**
     * Returns whether a response is held and renders only the first time. For example, a reply
     * after a successful one is stored, but the page shown is unchanged.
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
     * Cancel and OK both close the screen; refresh sends the request again, starting from the
     * progress panel.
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
        // yanZhengCenterDetailActivity_ViewBinding.
        ButterKnife.bind(this);
    }


    /**
     * The other contract callbacks, including getConcordatHtml, are empty on this screen.
     */
    @Override
    public void getConcordatHtml(BaseResponseBean responseBean) {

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
