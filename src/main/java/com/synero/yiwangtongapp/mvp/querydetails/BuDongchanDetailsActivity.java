/*
 * Looks up a record by a card number and a paper number from the launching Intent, and lists the
 * result in two vertical RecyclerViews, one for baseinfo entries and one for mortlogoutinfo
 * entries. init reads the extras and calls initRequset, which shows the progress layout and asks
 * the presenter for bdcPaperNoCheck. The presenter's callback stores the response and calls
 * isLoadingOver. On the first response, isLoadingOver switches to the data layout and runs
 * initView. initView either fills the lists, or reports an error and finishes.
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
import com.synero.yiwangtongapp.mvp.querydetails.adapter.BuDongChanBaseInfoRecyclerviewAdapter;
import com.synero.yiwangtongapp.mvp.querydetails.adapter.BuDongChanMortInfoRecyclerviewAdapter;
import com.synero.yiwangtongapp.mvp.querydetails.contract.QueryDetailsContract;
import com.synero.yiwangtongapp.mvp.querydetails.model.QueryDetailsModel;
import com.synero.yiwangtongapp.mvp.querydetails.presenter.QueryDetailsPresenter;

import java.util.List;

public class BuDongchanDetailsActivity extends BaseActivity<QueryDetailsModel, QueryDetailsPresenter> implements QueryDetailsContract.View {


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
     * Inner data of the latest response; initView reads both lists from it.
     */
    bdcPaperResponse.DataBean mDataBean;
    BuDongChanBaseInfoRecyclerviewAdapter mBuDongChanRecyclerviewAdapter;
    BuDongChanMortInfoRecyclerviewAdapter mBuDongChanMortInfoRecyclerviewAdapter;

    public BuDongchanDetailsActivity() {
    }
    /**
     * Null until the first callback; isLoadingOver uses this to tell whether a response has
     * arrived.
     */
    bdcPaperResponse mBdcPaperResponse;

    @Override
    public void init(Bundle savedInstanceState) {
        mCardNo=getIntent().getStringExtra("cardNo");
        mNumber = getIntent().getStringExtra("number");
        initRequset();
    }
    private void initView(){
        // getError()==0 is the success case. Any other value shows getMsg() through onError and
        // closes the screen.
        if(mBdcPaperResponse.getError()==0){
                List<bdcPaperResponse.DataBean.BaseinfoBean> baseinfo = mDataBean.getBaseinfo();
                // A null or empty baseinfo list counts as no data even when mortlogoutinfo has
                // entries, because the second list is filled only inside this branch: for example,
                // baseinfo of size 0 and mortlogoutinfo of size 3 still ends in onError and
                // finish.
                if(baseinfo!=null&&baseinfo.size()>0){
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
                    linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                    recyclerBaseinfo.setLayoutManager(linearLayoutManager);

                    mBuDongChanRecyclerviewAdapter = new BuDongChanBaseInfoRecyclerviewAdapter(R.layout.item_budongchan_baseinfo, baseinfo);
                    recyclerBaseinfo.setAdapter(mBuDongChanRecyclerviewAdapter);

                    List<bdcPaperResponse.DataBean.MortlogoutinfoBean> mortlogoutinfo = mDataBean.getMortlogoutinfo();
                    // Missing mortlogoutinfo is not treated as an error; recyclerMort is simply
                    // left without an adapter.
                    if(mortlogoutinfo!=null&&mortlogoutinfo.size()>0){
                        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(getContext());
                        linearLayoutManager2.setOrientation(LinearLayoutManager.VERTICAL);
                        recyclerMort.setLayoutManager(linearLayoutManager2);

                        mBuDongChanMortInfoRecyclerviewAdapter = new BuDongChanMortInfoRecyclerviewAdapter(R.layout.item_budongchan_mortinfo, mortlogoutinfo);
                        recyclerMort.setAdapter(mBuDongChanMortInfoRecyclerviewAdapter);
                    }
                }else{
                    //提示异常
                    onError(new Throwable("暂无对应数据"));
                    finish();
                }
        }else{
            String msg = mBdcPaperResponse.getMsg();
            onError(new Throwable(msg));
            finish();
        }
    }

    String mNumber;
    String mCardNo;

    /**
     * Also reached from the refresh click. The card number goes to setStrCardno and the paper
     * number to setStrPaperno.
     */
    void initRequset() {
        showLoading();
        QueryRequest request = new QueryRequest();
        request.setStrCardno(mCardNo);
        request.setStrPaperno(mNumber);
        mPresenter.bdcPaperNoCheck(request);
    }

    /**
     * Set once the first response has been drawn, and never cleared here. A later response still
     * replaces the stored data, but it no longer reruns hideLoading or initView.
     */
    boolean isLoadingStop=false;

    @Override
    public void bdcPaperNoCheck(BaseResponseBean<bdcPaperResponse> responseBean) {
        // Overwrites any earlier response before isLoadingOver decides whether to draw it.
        mBdcPaperResponse = responseBean.getResult().getData();
        mDataBean = mBdcPaperResponse.getData();
        isLoadingOver();

    }

    /**
     * Returns true whenever a response is held, even one already drawn. It returns false while
     * still waiting, in which case the progress layout stays up.
     */
    boolean isLoadingOver() {
        if (mBdcPaperResponse != null) {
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
    protected BaseView getViewImpl() {
        return this;
    }

    @Override
    public int getXMLId() {
        return R.layout.activity_budongchan_details;
    }

    @Override
    public void ShowDetail() {

    }
    /**
     * Shows the refresh layout, the tap target that reruns initRequset, before the base handling
     * runs. Inside initView, finish follows straight after.
     */
    @Override
    public void onError(Throwable throwable) {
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
    /**
     * Empty, so messages passed here are not displayed.
     */
    @Override
    public void showRefresh(String msg) {

    }

    /**
     * Only the two bound ids reach this method. An id matching neither case falls through the
     * switch and nothing happens.
     */
    @OnClick({R.id.layout_refresh, R.id.layout_cancel})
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
    public void fdcPaperNoCheck(BaseResponseBean<fdcPaperResponse> responseBean) {

    }

    @Override
    public void getMMBank(BaseResponseBean<List<MMBankResponse>> responseBean) {

    }

    @Override
    public void GetRegisterBQPrint(BaseResponseBean responseBean) {

    }
}
