/*
 * Fetches an equity record for a file id taken from the intent, then lists two PDF links for the
 * first house in it; tapping an item's child view opens that link in the browser. init calls
 * initRequset, which shows the progress panel and asks the presenter for getequity. The answer is
 * stored in equityResponse, and isLoadingOver then switches to the data panel and builds the list
 * once. Tapping the refresh panel sends the request again.
 */
package com.synero.yiwangtongapp.mvp.querydetails;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.base.BaseActivity;
import com.synero.yiwangtongapp.base.BaseView;
import com.synero.yiwangtongapp.bean.BaseResponseBean;
import com.synero.yiwangtongapp.bean.response.BDCDJJLInfoResponse;
import com.synero.yiwangtongapp.bean.response.EquityResponse;
import com.synero.yiwangtongapp.bean.response.MMBankResponse;
import com.synero.yiwangtongapp.bean.response.bdcPaperResponse;
import com.synero.yiwangtongapp.bean.response.fdcPaperResponse;
import com.synero.yiwangtongapp.bean.response.getPrintResponse;
import com.synero.yiwangtongapp.mvp.querydetails.adapter.TXRecyclerviewAdapter;
import com.synero.yiwangtongapp.mvp.querydetails.contract.QueryDetailsContract;
import com.synero.yiwangtongapp.mvp.querydetails.model.QueryDetailsModel;
import com.synero.yiwangtongapp.mvp.querydetails.presenter.QueryDetailsPresenter;
import com.synero.yiwangtongapp.utils.FileUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class BDCTXDetailsActivity extends BaseActivity<QueryDetailsModel, QueryDetailsPresenter> implements QueryDetailsContract.View {
    /**
     * Of these four extras, only mFileID is used again, as the key for the request.
     */
    String mCardno;
    String mCredentialsno;
    String mName;
    String mFileID;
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
    @BindView(R.id.recy)
    RecyclerView recy;

    String mUrl;
    /**
     * Null until getequity stores an answer; isLoadingOver uses it to decide whether the list can
     * be built.
     */
    EquityResponse equityResponse;
    /**
     * Set once the list has been built, so later answers do not rebuild it or change the panels.
     */
    boolean isLoadingStop = false;
    @BindView(R.id.tv_refresh)
    TextView tvRefresh;
    /**
     * Backs the adapter; the item-click handler reads URLs from it by position, so its order must
     * match what the adapter shows.
     */
    List<TXData> TXDatas = new ArrayList<>();
    @Override
    public void init(Bundle savedInstanceState) {
        mCardno = getIntent().getStringExtra("strCardno");
        mCredentialsno = getIntent().getStringExtra("strCredentialsno");
        mName = getIntent().getStringExtra("strName");
        mFileID = getIntent().getStringExtra("strFileID");
        initRequset();

    }
    private void initView()
    {
        // Cleared first so that a second call to initView cannot append duplicate entries.
        TXDatas.clear();
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(this);
        layoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
        recy.setLayoutManager(layoutManager1);
        // The loop runs once, for i = 0, so only the first house is used and the answer must
        // contain at least one house. Each pass adds two entries.
        for (int i = 0; i < 1; i++) {
            // %1$S fills both placeholders with the same argument, upper-cased: the unit number
            // (BDCDYH) of the chosen property, from its getEquity answer.
            String url = String.format("https://www.files.example:10099/images/pdf/%1$S/%1$S_jzw.pdf",equityResponse.getHouse().get(i).getBDCDYH());
            // The label number is i + 1, so the first pass gives 1; %1$S turns the integer into
            // upper-cased text.
            String name = String.format("附件%1$S_建筑物图",(i+1));
            String url1 = String.format("https://www.files.example:10099/images/pdf/%1$S/%1$S_zkt.pdf",equityResponse.getHouse().get(i).getBDCDYH());
            String name1 = String.format("附件%1$S_展开图",(i+1));
            TXDatas.add(new TXData(name,url));
            TXDatas.add(new TXData(name1,url1));
        }

        TXRecyclerviewAdapter adapter = new TXRecyclerviewAdapter(R.layout.item_tx, TXDatas);
        // Item child clicks use the adapter position to look up the entry in TXDatas and open its
        // value in the browser.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                String value = TXDatas.get(position).getValue();

                FileUtils.openBrowser(getContext(),value);
            }
        });
        recy.setAdapter(adapter);
    }
    private void initRequset()
    {
        showLoading();
        mPresenter.getequity(mFileID);
    }
    @Override
    public void showRefresh(String msg)
    {
        tvRefresh.setText(msg);
    }

    @Override
    public void getequity(BaseResponseBean<EquityResponse> datas) {

         // The wrapper and its result are dereferenced directly; a null data object just leaves
         // equityResponse null.
         equityResponse = datas.getResult().getData();
        isLoadingOver();
    }
    /**
     * Returns whether data is present. The first time it is present, this hides the progress
     * panel, builds the list and sets the flag; later calls return true and do nothing else. With
     * no data it returns false and leaves the progress panel showing.
     */
    boolean isLoadingOver(){
        if(equityResponse!= null){
            if(!isLoadingStop){
                hideLoading();
                initView();
                isLoadingStop = true;
            }
            return true;
        }else {
            return false;
        }
    }

    /**
     * Shows the refresh panel, which calls initRequset again when tapped, then lets the base class
     * handle the error.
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
        return R.layout.activity_tx_chaxun_details;
    }

    @OnClick({R.id.layout_cancel, R.id.layout_refresh})
    public void onClick(View view) {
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
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind runs after super.onCreate and resolves to the generated binding, which
        // searches the window's decor view for its views.
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);

    }

    @Override
    public void GetBDCCertificate(BaseResponseBean responseBean) {

    }

    @Override
    public void GetBDCDJJLInfo(BaseResponseBean<BDCDJJLInfoResponse> responseBean) {

    }

    @Override
    public void GetBdcRegBookInfo(BaseResponseBean responseBeanBaseResponseBean) {

    }

    @Override
    public void GetCunLiangInfo(BaseResponseBean responseBeanBaseResponseBean) {

    }

    @Override
    public void GetFileStatus(BaseResponseBean<String> stringBaseResponseBean) {

    }

    @Override
    public void GetRegisterBQPrint(BaseResponseBean responseBeanBaseResponseBean) {

    }

    @Override
    public void GetSpfContractInfo(BaseResponseBean responseBeanBaseResponseBean) {

    }

    @Override
    public void SendFileToFjb(BaseResponseBean responseBean) {

    }

    @Override
    public void ShowDetail() {

    }

    @Override
    public void bdcPaperNoCheck(BaseResponseBean<bdcPaperResponse> responseBeanBaseResponseBean) {

    }

    @Override
    public void fdcPaperNoCheck(BaseResponseBean<fdcPaperResponse> responseBeanBaseResponseBean) {

    }

    @Override
    public void getMMBank(BaseResponseBean<List<MMBankResponse>> responseBeanBaseResponseBean) {

    }

    @Override
    public void getPrint(BaseResponseBean<getPrintResponse> responseBeanBaseResponseBean) {

    }

    @Override
    public void getbdc(BaseResponseBean datas) {

    }

    /**
     * One list entry: a label, and in value the URL that is opened when the item's child view is
     * clicked.
     */
    public class TXData
    {
        String name;
        String value;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public TXData(String name, String value) {
            this.name = name;
            this.value = value;
        }
    }
}
