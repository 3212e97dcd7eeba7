/*
 * Shows one property record: it builds a request from intent extras and saved credential values,
 * then keeps the returned URL and log id for the download button. init calls initRequset, which
 * shows the progress panel and hands the request to the presenter. The answer comes back through
 * getbdc, or through onError on failure. getbdc either stores the two fields or routes the server
 * message to onError and closes the screen. The progress, refresh and data panels are switched
 * together so that one of them is visible at a time.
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
import com.synero.yiwangtongapp.bean.request.GetBDCRequest;
import com.synero.yiwangtongapp.bean.response.BDCDJJLInfoResponse;
import com.synero.yiwangtongapp.bean.response.EquityResponse;
import com.synero.yiwangtongapp.bean.response.GetBDCResponse;
import com.synero.yiwangtongapp.bean.response.MMBankResponse;
import com.synero.yiwangtongapp.bean.response.bdcPaperResponse;
import com.synero.yiwangtongapp.bean.response.fdcPaperResponse;
import com.synero.yiwangtongapp.bean.response.getPrintResponse;
import com.synero.yiwangtongapp.mvp.comment.CommentActivity;
import com.synero.yiwangtongapp.mvp.querydetails.contract.QueryDetailsContract;
import com.synero.yiwangtongapp.mvp.querydetails.model.QueryDetailsModel;
import com.synero.yiwangtongapp.mvp.querydetails.presenter.QueryDetailsPresenter;
import com.synero.yiwangtongapp.utils.FileUtils;
import com.synero.yiwangtongapp.utils.SharedPreferencesUtil;

import java.util.List;

public class BDCDetailsActivity extends BaseActivity<QueryDetailsModel, QueryDetailsPresenter> implements QueryDetailsContract.View {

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
    /**
     * Filled only by a successful getbdc and forwarded to CommentActivity on download; it stays
     * null until then.
     */
    private String log_uuid;
    /**
     * Page opened in the browser on download, taken from the same getbdc answer as log_uuid.
     */
    String mUrl;

    /**
     * Set after the first non-null getbdc answer is handled; every later getbdc call skips its
     * body, including ones caused by a refresh tap.
     */
    boolean isLoadingStop = false;
    @BindView(R.id.tv_refresh)
    TextView tvRefresh;
    /**
     * Read from the intent extras in init and copied into the request unchanged.
     */
    String  property_no;
    String  address;
    @Override
    public void init(Bundle savedInstanceState) {
        property_no = getIntent().getStringExtra("property_no");
        address = getIntent().getStringExtra("address");
        initRequset();

    }
    private  void initRequset()
    {
        // The progress panel goes up before the request is sent, so a tap on the refresh panel
        // also hides that panel again.
        showLoading();
        GetBDCRequest requset = new GetBDCRequest();
        requset.setProperty_no(property_no);
        requset.setAddress(address);
        // Both values are read from shared preferences and cast to String, so anything stored
        // under these keys must be a String.
        requset.setCred_no((String) SharedPreferencesUtil.getData("cred_no",""));
        requset.setClient_name((String) SharedPreferencesUtil.getData("client_name",""));
        // The presenter answers through getbdc on success or through onError, which both run on
        // this view.
        mPresenter.getbdc(requset);
    }

    @Override
    public void getbdc(BaseResponseBean<GetBDCResponse> datas) {
        // A null answer leaves the panels as they are, so the progress panel stays up.
        if(datas != null)
        {
            if(!isLoadingStop){
                hideLoading();


                // A null data object means the server sent only a message; it is wrapped in a
                // Throwable so onError shows the refresh panel and the base class can report it,
                // then the screen closes.
                if(datas.getResult().getData() != null){
                    mUrl = datas.getResult().getData().getUrl();
                    log_uuid = datas.getResult().getData().getLog_uuid();
                }else{
                    onError(new Throwable(datas.getResult().getMsg()));
                    finish();

                }

                // Set in both branches, so only the first handled answer ever changes the fields
                // or the panels.
                isLoadingStop = true;
            }

        }
    }

    @Override
    public void getPrint(BaseResponseBean<getPrintResponse> responseBeanBaseResponseBean) {

    }

    @Override
    public void getMMBank(BaseResponseBean<List<MMBankResponse>> responseBeanBaseResponseBean) {

    }

    @Override
    public void GetCunLiangInfo(BaseResponseBean responseBeanBaseResponseBean) {

    }

    @Override
    public void GetSpfContractInfo(BaseResponseBean responseBeanBaseResponseBean) {

    }

    @Override
    public void getequity(BaseResponseBean<EquityResponse> equityResponseBaseResponseBean) {

    }

    @Override
    public void GetBdcRegBookInfo(BaseResponseBean responseBeanBaseResponseBean) {

    }

    @Override
    public void fdcPaperNoCheck(BaseResponseBean<fdcPaperResponse> responseBeanBaseResponseBean) {

    }

    @Override
    public void bdcPaperNoCheck(BaseResponseBean<bdcPaperResponse> responseBeanBaseResponseBean) {

    }

    @Override
    public void GetBDCCertificate(BaseResponseBean bdcResponseBaseResponseBean) {

    }

    @Override
    public void SendFileToFjb(BaseResponseBean sendfileResponseBaseResponseBean) {

    }

    @Override
    public void GetFileStatus(BaseResponseBean<String> stringBaseResponseBean) {

    }

    @Override
    public void GetBDCDJJLInfo(BaseResponseBean<BDCDJJLInfoResponse> responseBean) {

    }

    @Override
    public void GetRegisterBQPrint(BaseResponseBean responseBeanBaseResponseBean) {

    }

    @Override
    public void ShowDetail() {

    }

    @Override
    public void showRefresh(String msg)
    {
        tvRefresh.setText(msg);
    }
    /**
     * Shows the refresh panel so the user can tap it to call initRequset again, then lets the base
     * class handle the error itself.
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
        return R.layout.activity_bdc_details;
    }

    /**
     * For download, the comment screen is started with log_uuid, then mUrl is opened in the
     * browser, then this screen finishes, so it is gone when the user comes back.
     */
    @OnClick({R.id.layout_cancel, R.id.layout_refresh, R.id.btn_download})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_cancel:
                finish();
                break;
            case R.id.layout_refresh:
                initRequset();
                break;
            case R.id.btn_download:
                Intent intent = new Intent(this, CommentActivity.class);
                intent.putExtra("log_uuid", log_uuid);
                startActivity(intent);
                FileUtils.openBrowser(BDCDetailsActivity.this,mUrl);
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding looks up views in the window's decor view, so the layout must already be
        // inflated when this runs.
        ButterKnife.bind(this);
    }
}
