/*
 * Shows the report returned by doCehckReport for one record, identified by the "b_uuid" intent
 * extra, inside a WebView. init reads the id and asks the presenter for the report while a
 * progress layout is shown. The presenter answers through doCehckReport or onError. isLoadingOver
 * is the single point that swaps the progress layout for the data layout and renders the HTML, and
 * a flag keeps that from happening more than once. If a failure comes before any data has arrived,
 * a refresh layout lets the user retry.
 */
package com.synero.yiwangtongapp.mvp.checkCenterDetail;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;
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
import com.synero.yiwangtongapp.mvp.checkCenterDetail.contract.checkCenterContract;
import com.synero.yiwangtongapp.mvp.checkCenterDetail.model.checkCenterModel;
import com.synero.yiwangtongapp.mvp.checkCenterDetail.presenter.checkCenterPresenter;
import com.synero.yiwangtongapp.widget.ProgressDialog;

import java.util.List;

public class checkCenterDetailActivity extends BaseActivity<checkCenterModel, checkCenterPresenter> implements checkCenterContract.View {
    /**
     * Value of the "b_uuid" intent extra; it is set on every report request, including retries.
     */
    String b_uuid;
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
    String mBaseType;
    /**
     * Latest report payload; null until a response carrying data arrives, and reset to null on an
     * error before loading completes. isLoadingOver keys off it.
     */
    CehckReportResponse mCehckReportResponse;
    //是否加载结束
    boolean isLoadingStop = false;

    @Override
    public int getXMLId() {
        return R.layout.activity_check_center_details1;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        b_uuid = getIntent().getStringExtra("b_uuid");
        initRequst();
    }

    private void initView() {
        if (mCehckReportResponse != null) {
            // Wraps the server's result string in a minimal HTML page with a light grey body
            // background; the string is inserted as-is, as markup.
            String htmlCode = "<html lang=\"en\">\n" +
                    " <head>\n" +
                    "  <meta charset=\"UTF-8\">\n" +
                    "  <meta name=\"Generator\" content=\"EditPlus®\">\n" +
                    "  <meta name=\"Author\" content=\"\">\n" +
                    "  <meta name=\"Keywords\" content=\"\">\n" +
                    "  <meta name=\"Description\" content=\"\">\n" +
                    "  <title>Document</title>\n" +
                    " </head>\n" +
                    " <body style='background-color:#FAFAFA;'>\n" +
                    mCehckReportResponse.getResult()+
                    " </body>\n" +
                    "</html>\n";
            // Null base URL and null history URL, so the page comes from the string alone,
            // declared as UTF-8 HTML.
            wv.loadDataWithBaseURL(null,htmlCode,  "text/html",  "utf-8", null);
        }
    }

    private void initRequst() {
        // The progress layout is shown before the call, so a retry from the refresh layout also
        // hides the refresh and data layouts.
        showLoading();
        BuuidRequest request = new BuuidRequest();
        request.setB_uuid(b_uuid);
        mPresenter.doCehckReport(request);

    }

    @Override
    public void getZiZhiFileAll(BaseResponseBean<List<ZiZhiFileAllResponse>> responseBean) {

    }


    @Override
    public void uploadZiZhiFile(BaseResponseBean<UploadFileResponse> responseBean) {

    }

    @Override
    public void saveTransReg(BaseResponseBean<SaveTransRegResponse> bean) {

    }

    @Override
    public void saveRealEstateReg(BaseResponseBean<SaveRealEstateRegResponse> bean) {

    }

    @Override
    public void doCehckReport(BaseResponseBean<CehckReportResponse> responseBean) {
        // Stores the payload and lets isLoadingOver render it; if the payload is null,
        // isLoadingOver returns false and the progress layout stays visible.
        mCehckReportResponse = responseBean.getResult().getData();
        isLoadingOver();
    }

    @Override
    public void onError(Throwable e) {
        // isLoadingOver picks the branch. With no report yet, the screen falls back to the refresh
        // layout so a tap there retries. With a report already shown, only the shared progress
        // dialog is dismissed and the content stays in place. Both branches end in the base class
        // handler.
        if (!isLoadingOver()) {
            mCehckReportResponse = null;
            layoutProgress.setVisibility(View.GONE);
            layoutRefresh.setVisibility(View.VISIBLE);
            layoutData.setVisibility(View.GONE);
            super.onError(e);
        } else {
            ProgressDialog.getInstance().dismiss();
            super.onError(e);
        }
    }

    @Override
    protected BaseView getViewImpl() {
        return this;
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
     * 加载动画是否结束并完成数据接收
     *
     * @return true:完成  false: 未完成
     */
    boolean isLoadingOver() {
        // Example: on the first successful response the data is non-null and isLoadingStop is
        // false, so the layouts swap, the HTML loads and the flag is set; a later call returns
        // true without reloading the page.
        if (mCehckReportResponse != null) {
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
     * layout_cancel, layout_refresh and bt_ok are listed here, so those three views get a click
     * listener bound.
     */
    @OnClick({R.id.layout_cancel, R.id.layout_refresh, R.id.bt_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // layout_cancel and bt_ok both close the screen; layout_refresh sends the report
            // request again.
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


}
