/*
 * Looks up a paper record by the card number and paper number that the launching intent carries,
 * showing a progress panel while the presenter's fdcPaperNoCheck runs. The presenter answers
 * through the fdcPaperNoCheck callback, which stores the response. Through isLoadingOver, that
 * callback then switches once to the data panel and fills two vertical lists, baseinfo and
 * mortlogoutinfo, from the response data. A nonzero error code or empty base info shows the
 * refresh panel, passes the message to onError and closes the screen.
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
import com.synero.yiwangtongapp.bean.request.QueryRequest;
import com.synero.yiwangtongapp.bean.response.BDCDJJLInfoResponse;
import com.synero.yiwangtongapp.bean.response.EquityResponse;
import com.synero.yiwangtongapp.bean.response.MMBankResponse;
import com.synero.yiwangtongapp.bean.response.bdcPaperResponse;
import com.synero.yiwangtongapp.bean.response.fdcPaperResponse;
import com.synero.yiwangtongapp.bean.response.getPrintResponse;
import com.synero.yiwangtongapp.mvp.querydetails.adapter.FangDiChanBaseInfoRecyclerviewAdapter;
import com.synero.yiwangtongapp.mvp.querydetails.adapter.FangDiChanMortInfoRecyclerviewAdapter;
import com.synero.yiwangtongapp.mvp.querydetails.contract.QueryDetailsContract;
import com.synero.yiwangtongapp.mvp.querydetails.model.QueryDetailsModel;
import com.synero.yiwangtongapp.mvp.querydetails.presenter.QueryDetailsPresenter;

import java.util.List;

public class FangDiChanDetailsActivity extends BaseActivity<QueryDetailsModel, QueryDetailsPresenter> implements QueryDetailsContract.View {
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
    @BindView(R.id.recycler_baseinfo)
    RecyclerView recyclerBaseinfo;
    @BindView(R.id.recycler_mort)
    RecyclerView recyclerMort;


    /**
     * Set only by fdcPaperNoCheck and null until the first response arrives; isLoadingOver tests
     * exactly this.
     */
    fdcPaperResponse mFdcPaperResponse;
    /**
     * The data part of mFdcPaperResponse, which initView reads for both lists.
     */
    fdcPaperResponse.DataBean mDataBean;

    FangDiChanBaseInfoRecyclerviewAdapter mFangDiChanBaseInfoRecyclerviewAdapter;
    FangDiChanMortInfoRecyclerviewAdapter mFangDiChanMortInfoRecyclerviewAdapter;


    /**
     * Extras read in init and reused unchanged by every request, including refreshes; each is null
     * if the intent lacks it.
     */
    String mCardNo;
    String mNumber;

    @Override
    public int getXMLId() {
        return R.layout.activity_fangdichan_details;
    }

    @Override
    protected BaseView getViewImpl() {
        return this;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        mCardNo = getIntent().getStringExtra("cardNo");
        mNumber = getIntent().getStringExtra("number");
        // showLoading dereferences the bound layout fields, so view binding has to be done by the
        // time init runs.
        initRequset();
    }

    private void initView() {
        // Error 0 counts as success, and any other code shows the response's own message. Example:
        // error 0 with two base items and an empty mortlogoutinfo list fills only recyclerBaseinfo
        // and leaves recyclerMort without an adapter.
        if(mFdcPaperResponse.getError()==0){
            List<fdcPaperResponse.DataBean.BaseinfoBean> baseinfo = mDataBean.getBaseinfo();
            if(baseinfo!=null&&baseinfo.size()>0){
                LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
                layoutManager.setOrientation(RecyclerView.VERTICAL);
                recyclerBaseinfo.setLayoutManager(layoutManager);
                mFangDiChanBaseInfoRecyclerviewAdapter = new FangDiChanBaseInfoRecyclerviewAdapter(R.layout.item_budongchan_baseinfo,baseinfo);
                recyclerBaseinfo.setAdapter(mFangDiChanBaseInfoRecyclerviewAdapter);

                // The second list is filled only inside the non-empty baseinfo branch, so mort
                // rows never appear without base rows.
                List<fdcPaperResponse.DataBean.MortlogoutinfoBean> mortlogoutinfo = mDataBean.getMortlogoutinfo();
                if(mortlogoutinfo!=null&&mortlogoutinfo.size()>0){
                    LinearLayoutManager layoutManager2 = new LinearLayoutManager(getContext());
                    layoutManager2.setOrientation(RecyclerView.VERTICAL);
                    recyclerMort.setLayoutManager(layoutManager2);
                    mFangDiChanMortInfoRecyclerviewAdapter = new FangDiChanMortInfoRecyclerviewAdapter(R.layout.item_budongchan_mortinfo,mortlogoutinfo);
                    recyclerMort.setAdapter(mFangDiChanMortInfoRecyclerviewAdapter);
                }
            }else{
                // Null or empty base info is treated as a failure: the refresh panel is shown, the
                // no-data message goes to onError, and the activity finishes.
                onError(new Throwable("暂无对应数据"));
                finish();
            }
        }else{
            String msg = mFdcPaperResponse.getMsg();
            onError(new Throwable(msg));
            finish();
        }


    }

    /**
     * Switches to the progress panel and sends a QueryRequest built from the two intent extras.
     * The initial load and the refresh tap both come through here.
     */
    void initRequset(){
        showLoading();
        QueryRequest queryRequest = new QueryRequest();
        queryRequest.setStrCardno(mCardNo);
        queryRequest.setStrPaperno(mNumber);
        mPresenter.fdcPaperNoCheck(queryRequest);
    }

    /**
     * This screen only issues fdcPaperNoCheck, so these other contract callbacks have nothing to
     * handle and are left empty.
     */
    @Override
    public void getbdc(BaseResponseBean bean) {

    }

    @Override
    public void SendFileToFjb(BaseResponseBean responseBean) {

    }

    @Override
    public void bdcPaperNoCheck(BaseResponseBean<bdcPaperResponse> responseBean) {

    }

    @Override
    public void fdcPaperNoCheck(BaseResponseBean<fdcPaperResponse> responseBean) {
        // Unwraps two levels: getResult().getData() yields the fdcPaperResponse, and its getData()
        // yields the DataBean. The panels change only through isLoadingOver.
        mFdcPaperResponse = responseBean.getResult().getData();
        mDataBean = mFdcPaperResponse.getData();
        isLoadingOver();
    }

    @Override
    public void getMMBank(BaseResponseBean<List<MMBankResponse>> responseBean) {

    }

    @Override
    public void GetBDCCertificate(BaseResponseBean url) {

    }

    @Override
    public void GetSpfContractInfo(BaseResponseBean bean) {

    }

    @Override
    public void GetCunLiangInfo(BaseResponseBean bean) {

    }

    @Override
    public void GetRegisterBQPrint(BaseResponseBean bean) {

    }

    @Override
    public void GetFileStatus(BaseResponseBean<String> bean) {

    }

    @Override
    public void GetBDCDJJLInfo(BaseResponseBean<BDCDJJLInfoResponse> responseBean) {

    }

    @Override
    public void GetBdcRegBookInfo(BaseResponseBean bean) {

    }

    @Override
    public void getPrint(BaseResponseBean<getPrintResponse> bean) {

    }

    @Override
    public void getequity(BaseResponseBean<EquityResponse> bean) {

    }

    @Override
    public void ShowDetail() {

    }

    @Override
    public void showLoading() {
        // The three panels are toggled together so that exactly one of progress, refresh or data
        // is visible; hideLoading and onError set the other two states.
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
    public void onError(Throwable throwable) {
        layoutProgress.setVisibility(View.GONE);
        layoutRefresh.setVisibility(View.VISIBLE);
        layoutData.setVisibility(View.GONE);
        // Panels are switched before delegating to BaseActivity's own error handling.
        super.onError(throwable);
    }

    @Override
    public void showRefresh(String msg) {

    }



    /**
     * Guards the panel switch and list setup so they run at most once per activity instance. The
     * flag is set only after initView, and no shown code clears it.
     */
    boolean isLoadingStop = false;
    /**
     * Returns whether a response has been stored, and the first true call also performs the data
     * display. Example: before any response it returns false and changes nothing. The first call
     * after fdcPaperNoCheck hides loading and runs initView, and later calls just return true.
     */
    boolean isLoadingOver(){
        if(mFdcPaperResponse!=null){
            if(!isLoadingStop){
                hideLoading();
                initView();
                isLoadingStop = true;
            }
            return true;
        }else{
            return false;
        }
    }

    /**
     * Bound to the cancel and refresh layouts through the view binding's debounced listeners; any
     * other id falls through with no action.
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
