/*
 * Requests registration records for a card number and file number taken from the intent and lists
 * them in a vertical RecyclerView. init reads the extras and calls initRequset, which shows the
 * progress layout and asks the presenter for the records. The answer comes back through
 * GetBDCDJJLInfo, which stores the response and its list and then calls isLoadingOver.
 * isLoadingOver runs initView only once, guarded by isLoadingStop. initView either attaches the
 * adapter or reports an error and finishes. showLoading, hideLoading and onError each show exactly
 * one of the progress, refresh and data layouts.
 */
package com.synero.yiwangtongapp.mvp.querydetails;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.base.BaseActivity;
import com.synero.yiwangtongapp.base.BaseView;
import com.synero.yiwangtongapp.bean.BaseResponseBean;
import com.synero.yiwangtongapp.bean.request.QueryFileRequest;
import com.synero.yiwangtongapp.bean.response.BDCDJJLInfoResponse;
import com.synero.yiwangtongapp.bean.response.EquityResponse;
import com.synero.yiwangtongapp.bean.response.MMBankResponse;
import com.synero.yiwangtongapp.bean.response.bdcPaperResponse;
import com.synero.yiwangtongapp.bean.response.fdcPaperResponse;
import com.synero.yiwangtongapp.bean.response.getPrintResponse;
import com.synero.yiwangtongapp.mvp.querydetails.adapter.ChaXunRecyclerviewAdapter;
import com.synero.yiwangtongapp.mvp.querydetails.contract.QueryDetailsContract;
import com.synero.yiwangtongapp.mvp.querydetails.model.QueryDetailsModel;
import com.synero.yiwangtongapp.mvp.querydetails.presenter.QueryDetailsPresenter;

import java.util.List;

public class ChanXunDetailsActivity extends BaseActivity<QueryDetailsModel, QueryDetailsPresenter> implements QueryDetailsContract.View {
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
    /**
     * Read from the intent extras "cardNo" and "number"; the second is sent as the request's file
     * sequence.
     */
    String mCardNo;
    String mNumber;
    /**
     * Record list taken from the response and passed to the adapter as it is.
     */
    List<BDCDJJLInfoResponse.DataBean> mArrayDataBeans;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    ChaXunRecyclerviewAdapter mChaXunRecyclerviewAdapter;
    /**
     * Last response body received; isLoadingOver treats any non-null value as loaded.
     */
    BDCDJJLInfoResponse mBdcdjjlInfoResponse;
    /**
     * Set by isLoadingOver and never cleared, so initView runs at most once.
     */
    boolean isLoadingStop=false;
    @Override
    public void init(Bundle savedInstanceState) {
        mCardNo = getIntent().getStringExtra("cardNo");
        mNumber = getIntent().getStringExtra("number");
        initRequset();
    }

    /**
     * Needs mBdcdjjlInfoResponse to be non-null, which isLoadingOver guarantees. An error code of
     * 0 with at least one record builds the list. An error code of 0 with a null or empty list, or
     * any non-zero code, goes through onError and then closes the screen.
     */
    private void initView() {
        if (mBdcdjjlInfoResponse.getError() == 0) {
            if (mArrayDataBeans != null && mArrayDataBeans.size() > 0) {
                LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
                layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                recycler.setLayoutManager(layoutManager);
                mChaXunRecyclerviewAdapter = new ChaXunRecyclerviewAdapter(getContext(), R.layout.item_chaxun, mArrayDataBeans);
                recycler.setAdapter(mChaXunRecyclerviewAdapter);
            } else {
                onError(new Throwable("暂无对应数据"));
                finish();
            }
        } else {
            String error = mBdcdjjlInfoResponse.getMsg();
            onError(new Throwable(error));
            finish();
        }

    }
    /**
     * Shows the progress layout before sending the request, so a retry hides the refresh layout;
     * the reply arrives in GetBDCDJJLInfo.
     */
    void initRequset() {
        showLoading();
        QueryFileRequest queryFileRequest = new QueryFileRequest();
        queryFileRequest.setStrCardno(mCardNo);
        queryFileRequest.setStrFileSeq(mNumber);
        mPresenter.GetBDCDJJLInfo(queryFileRequest);
    }
    @Override
    public void GetSpfContractInfo(BaseResponseBean result) {

    }

    @Override
    public void GetRegisterBQPrint(BaseResponseBean result) {

    }

    @Override
    public void GetCunLiangInfo(BaseResponseBean result) {

    }
    @Override
    public void GetBDCDJJLInfo(BaseResponseBean<BDCDJJLInfoResponse> responseBean) {
        // Only the inner data is checked for null here.
        mBdcdjjlInfoResponse = responseBean.getResult().getData();
        if (mBdcdjjlInfoResponse == null) {
            // This path does not set isLoadingStop and does not finish, so the refresh layout
            // stays and a retry can still fill the list.
            onError(new Throwable("暂无对应数据"));
            return;
        }
        mArrayDataBeans = mBdcdjjlInfoResponse.getData();
        isLoadingOver();
    }

    /**
     * Returns true whenever a response is stored, even if it has already been shown; only the
     * first such call hides the loading state and builds the view.
     */
    boolean isLoadingOver() {
        if (mBdcdjjlInfoResponse != null) {
            if(!isLoadingStop){
                hideLoading();
                initView();
                isLoadingStop=true;
            }
            return true;
        }
        return false;
    }

    @Override
    public void showRefresh(String msg) {

    }

    /**
     * Switches to the refresh layout for a retry, then hands the throwable to BaseActivity.
     */
    @Override
    public void onError(Throwable t) {
        layoutProgress.setVisibility(View.GONE);
        layoutRefresh.setVisibility(View.VISIBLE);
        layoutData.setVisibility(View.GONE);
        super.onError(t);
    }
    @Override
    public void GetBdcRegBookInfo(BaseResponseBean responseBean) {
    }

    @Override
    public void GetBDCCertificate(BaseResponseBean url) {

    }

    @Override
    public void fdcPaperNoCheck(BaseResponseBean<fdcPaperResponse> stringBaseResponseBean) {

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

    @Override
    public void hideLoading() {
        layoutProgress.setVisibility(View.GONE);
        layoutRefresh.setVisibility(View.GONE);
        layoutData.setVisibility(View.VISIBLE);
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
    public void GetFileStatus(BaseResponseBean<String> responseBeans) {

    }

    @Override
    public void getPrint(BaseResponseBean<getPrintResponse> result) {

    }

    @Override
    public void getequity(BaseResponseBean<EquityResponse> stringBaseResponseBean) {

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
        return R.layout.activity_chaxun_details;
    }
    /**
     * Cancel closes the screen; the refresh area sends the same request again.
     */
    @OnClick({R.id.layout_cancel,R.id.layout_refresh})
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
