/*
 * Screen that sends property record queries and shows one of three panels at a time: progress, a
 * refresh panel for errors, or data. init calls initRequset, which shows the progress panel and
 * issues three requests through the presenter. The first is a registration-record lookup. The
 * other two are certificate checks that share one request object. Replies come back through the
 * QueryDetailsContract.View callbacks implemented here. onError and hideLoading move the screen
 * out of the loading state, and tapping the cancel panel closes it.
 */
package com.synero.yiwangtongapp.mvp.querydetails;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.base.BaseActivity;
import com.synero.yiwangtongapp.base.BaseView;
import com.synero.yiwangtongapp.bean.BaseResponseBean;
import com.synero.yiwangtongapp.bean.request.QueryFileRequest;
import com.synero.yiwangtongapp.bean.request.QueryRequest;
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

public class QueryDetailsActivity extends BaseActivity<QueryDetailsModel, QueryDetailsPresenter> implements QueryDetailsContract.View {

    /**
     * Filled by the matching view binding class, which throws if the layout lacks any of these ids
     * or holds a view of another type there.
     */
    @BindView(R.id.layout_cancel)
    LinearLayout layoutCancel;
    @BindView(R.id.mTextView_querydetails_title)
    TextView mTextViewQuerydetailsTitle;
    @BindView(R.id.layout_refresh)
    LinearLayout layoutRefresh;
    @BindView(R.id.layout_progress)
    LinearLayout layoutProgress;
    @BindView(R.id.layout_data)
    LinearLayout layoutData;

    boolean isLoadingStop = false;

    @Override
    public int getXMLId() {
        // The layout returned here must contain every id bound by the fields above.
        return R.layout.activity_chaxun_details;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        initRequset();
    }

    private void initView() {
    }

    /**
     * Puts the screen into the loading state first, so the progress panel is already showing when
     * the requests go out and any reply arrives.
     */
    void initRequset() {
        showLoading();

        //不动产登记记录信息
        QueryFileRequest queryFileRequest=new QueryFileRequest();
        queryFileRequest.setStrCardno("110000190001010001");
        queryFileRequest.setStrFileSeq("g05570");
        mPresenter.GetBDCDJJLInfo(queryFileRequest);

        //不动产登记信息核验
        QueryRequest queryRequest1=new QueryRequest();
        // The check request carries a card number and a certificate number.
        queryRequest1.setStrCardno("110000190001010002");
        queryRequest1.setStrPaperno("津(2019)津南区不动产权第0000001号");
        mPresenter.bdcPaperNoCheck(queryRequest1);

        // Reuses queryRequest1, so this check is sent with the same card number and certificate
        // number as the one just before it.
        mPresenter.fdcPaperNoCheck(queryRequest1);
    }

    @Override
    public void onError(Throwable t) {
        // Switches to the refresh panel and hides both the progress and data panels before the
        // base class handles the error.
        layoutProgress.setVisibility(View.GONE);
        layoutRefresh.setVisibility(View.VISIBLE);
        layoutData.setVisibility(View.GONE);
        super.onError(t);
    }

    @Override
    public void showLoading() {
        // Each of the three state methods makes exactly one of progress, refresh and data visible.
        // Whichever runs last decides the single panel on screen.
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
    public void showRefresh(String msg) {

    }

    @Override
    protected BaseView getViewImpl() {
        return this;
    }

    boolean isLoadingOver() {
        return false;
    }

    @Override
    public void ShowDetail() {

    }

    @Override
    public void GetBDCDJJLInfo(BaseResponseBean<BDCDJJLInfoResponse> o) {

    }

    @Override
    public void GetFileStatus(BaseResponseBean<String> o) {

    }

    @Override
    public void getequity(BaseResponseBean<EquityResponse> o) {

    }

    @Override
    public void SendFileToFjb(BaseResponseBean o) {

    }

    @Override
    public void GetSpfContractInfo(BaseResponseBean o) {

    }

    @Override
    public void GetCunLiangInfo(BaseResponseBean o) {

    }

    @Override
    public void getbdc(BaseResponseBean o) {

    }

    @Override
    public void bdcPaperNoCheck(BaseResponseBean<bdcPaperResponse> o) {

    }

    @Override
    public void GetRegisterBQPrint(BaseResponseBean o) {

    }

    @Override
    public void GetBdcRegBookInfo(BaseResponseBean o) {

    }

    @Override
    public void fdcPaperNoCheck(BaseResponseBean<fdcPaperResponse> o) {

    }

    @Override
    public void GetBDCCertificate(BaseResponseBean o) {

    }

    @Override
    public void getPrint(BaseResponseBean<getPrintResponse> o) {

    }

    @Override
    public void getMMBank(BaseResponseBean<List<MMBankResponse>> o) {

    }

    /**
     * Receives taps from both panels through the view binding. A tap on the cancel panel closes
     * the screen with finish.
     */
    @OnClick({R.id.layout_cancel, R.id.layout_refresh})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_cancel:
                finish();
                break;
            case R.id.layout_refresh:
                break;
        }
    }
}
