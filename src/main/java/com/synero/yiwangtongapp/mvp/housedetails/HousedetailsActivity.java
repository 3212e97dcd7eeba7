/*
 * Loads and shows one property record: a header with its PAPERNO and address, a three-column grid
 * of house types, and a list of owners. init reads the record from the intent. initRequset then
 * shows the progress panel and starts three loads: the ServiceCache run, whose callback copies
 * three parameter lists, and the presenter's equity and owner requests, whose results are stored
 * by getequity and owner. Each successful completion calls isLoadingOver, which builds the views
 * once, after all three results are present. A failure clears all three results and shows the
 * refresh panel, and a tap on it restarts every load.
 */
package com.synero.yiwangtongapp.mvp.housedetails;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.synero.yiwangtongapp.MyApplication;
import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.base.BaseActivity;
import com.synero.yiwangtongapp.base.BaseView;
import com.synero.yiwangtongapp.bean.BaseResponseBean;
import com.synero.yiwangtongapp.bean.response.BankListResponse;
import com.synero.yiwangtongapp.bean.response.DkfsListResponse;
import com.synero.yiwangtongapp.bean.response.EquitiesResponse;
import com.synero.yiwangtongapp.bean.response.EquityResponse;
import com.synero.yiwangtongapp.bean.response.OwnerResponse;
import com.synero.yiwangtongapp.bean.response.SkjgListResponse;
import com.synero.yiwangtongapp.mvp.housedetails.contract.HousedetailsContract;
import com.synero.yiwangtongapp.mvp.housedetails.model.HousedetailsModel;
import com.synero.yiwangtongapp.mvp.housedetails.presenter.HousedetailsPresenter;
import com.synero.yiwangtongapp.properties.ServiceCache;

import java.util.ArrayList;
import java.util.List;

public class HousedetailsActivity extends BaseActivity<HousedetailsModel, HousedetailsPresenter>
    implements HousedetailsContract.View, View.OnClickListener {

    @BindView(R.id.mRecyclerView_Housedetails)

    RecyclerView mRecyclerViewHousedetails;
    HousedetaRecyclerviewAdapter mhousedetaRecyclerviewAdapter;

    @BindView(R.id.mll_fcxq_exit)

    LinearLayout mllFcxqExit;

    //下面的页面
    @BindView(R.id.mText_fczj)

    TextView mTextFczj;
    @BindView(R.id.mText_fcdz)

    TextView mTextFcdz;
    @BindView(R.id.mRecyclerView_bgh)

    RecyclerView mRecyclerViewBgh;

    //数据缓存
    ServiceCache mServiceCache;

    //5、数据请求
    String fileID, paperno;

    //产权证--里面包含权力人姓名
    List<OwnerResponse> mArrayOwnerResponseList;
    //产权证
    EquityResponse mEquityResponse;

    //参数数据
    List<DkfsListResponse.ItemsBean> mArrayDkfsListResponses;
    List<SkjgListResponse.ItemsBean> mArraySkjgList;
    List<BankListResponse.ItemsBean> mArrayBankList;

    //服务标志位，加载中
    @BindView(R.id.layout_refresh)
    LinearLayout layoutRefresh;
    @BindView(R.id.layout_progress)
    LinearLayout layoutProgress;
    @BindView(R.id.layout_data)
    LinearLayout layoutData;//数据显示

    EquitiesResponse mEquitiesResponse;
    //标志位
    Boolean isServiceCache=false;

    @Override
    public int getXMLId() {
        return R.layout.activity_housedetails;
    }

    @Override
    protected boolean loginPermission() {
        return true;
    }

    @Override
    public void ShowList(List<EquityResponse> mArrayList) {

    }

    @Override
    public void init(Bundle savedInstanceState) {

        // paperno comes from the plain "paperno" extra first. If the "data" extra holds an
        // EquitiesResponse, fileID and paperno are taken from it instead. Any exception here, such
        // as missing extras or a wrong type, is swallowed, leaving fileID null and paperno as the
        // plain extra.
        paperno=getIntent().getStringExtra("paperno");

        try {
            mEquitiesResponse = (EquitiesResponse) getIntent().getExtras().get("data");
            fileID=mEquitiesResponse.getFILE_ID();
            paperno=mEquitiesResponse.getPAPERNO();
        } catch (Exception e) {
        }

        //5、数据请求
        mServiceCache=MyApplication.ServiceCache_2;

        //第一步：缓存加载
        //第二步：请求查询
        initRequset();

        // Both the exit row and the refresh panel route to onClick.
        mllFcxqExit.setOnClickListener(this);
        layoutRefresh.setOnClickListener(this);
    }

    //初始化请求<---点击刷新
    void initRequset(){
        //加载中
        showLoading();
        //第一步：缓存加载
        mServiceCache.setSate(new ServiceCache.IServiceCacheState() {
            @Override
            public void state(boolean b) {
                if (b) {
                    //缓存
                    mArrayDkfsListResponses = mServiceCache.getArrayDkfs();//贷款方式信息
                    mArraySkjgList = mServiceCache.getArraySkjg();//税款机关信息
                    mArrayBankList = mServiceCache.getArrayBank();//银行信息
                    isServiceCache=true;
                    isLoadingOver();
                } else {
                    onError(new Exception("获取数据失败"));
                }
            }
        });
        // The callback is registered before run, so a state reported during run still reaches it.
        mServiceCache.run();

        //第二步：请求查询
        mPresenter.getequity(fileID);
        mPresenter.getowner(fileID);

    }

    //初始化界面数据
    private void initView(){

        if (mArrayOwnerResponseList!=null && mArrayOwnerResponseList.size()>0){
            LinearLayoutManager mLayoutManagerOwner=new LinearLayoutManager(this);
            mLayoutManagerOwner.setOrientation(LinearLayoutManager.VERTICAL);
            mRecyclerViewBgh.setLayoutManager(mLayoutManagerOwner);
            HouseOwnerRecyclerviewAdapter mhouseownerRecyclerviewAdapter=new HouseOwnerRecyclerviewAdapter(R.layout.item_house_owner, mArrayOwnerResponseList,mServiceCache);
            mRecyclerViewBgh.setAdapter(mhouseownerRecyclerviewAdapter);
        }
        //下半部分
        String paperno=mEquityResponse.getPAPERNO();
        String houseaddr=mEquityResponse.getHOUSEADDR();
        String source=mEquityResponse.getFILE_ID();

        mTextFczj.setText(paperno);
        mTextFcdz.setText(houseaddr);

        List<EquityResponse.HouseBean> mArray_list_lucency_bean=mEquityResponse.getHouse();
        List<EquityResponse.HouseBean> mArray_list_housedetabean=new ArrayList<>();
        //将集合数据整理进另一个集合当中
        for (int i=0;i<mArray_list_lucency_bean.size();i++){
            String mstrName=mArray_list_lucency_bean.get(i).getHOUSETYPE();
            EquityResponse.HouseBean mHouseBean=new EquityResponse.HouseBean();
            mHouseBean.setHOUSETYPE(mstrName);
            mArray_list_housedetabean.add(mHouseBean);
        }

        // Three spans filled left to right. For example, seven house types give rows of 3, 3 and
        // 1.
        GridLayoutManager mLayoutManager = new GridLayoutManager(this,3);
        mLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        mRecyclerViewHousedetails.setLayoutManager(mLayoutManager);
        mhousedetaRecyclerviewAdapter=new HousedetaRecyclerviewAdapter(R.layout.item_re_housedeta,mArray_list_housedetabean);

        mRecyclerViewHousedetails.setAdapter(mhousedetaRecyclerviewAdapter);
    }

    @Override
    protected BaseView getViewImpl() {
        return this;
    }


    @Override
    public void owner(BaseResponseBean<List<OwnerResponse>> mBaseResponseBean) {
        // A null owner list is treated as empty, so the gate can still open.
        List<OwnerResponse> mOwnerData=mBaseResponseBean.getResult().getData();
        this.mArrayOwnerResponseList=mOwnerData!=null ? mOwnerData : new ArrayList<OwnerResponse>();
        isLoadingOver();
    }

    @Override
    public void getequity(BaseResponseBean<EquityResponse> mEquityResponse) {
        // A null data value is stored as is and keeps the gate in isLoadingOver closed.
        this.mEquityResponse=mEquityResponse.getResult().getData();
        isLoadingOver();
    }

    @Override
    public void onClick(View view) {
        switch(view.getId()){
            case R.id.mll_fcxq_exit:
                //返回键
                finish();
                break;
            case R.id.layout_refresh:
                //重新请求
                initRequset();
                break;
        }

    }

    //标志位，标记界面数据是否已初始化
    boolean isLoadingStop=false;
    //数据缓存，请求结束时候都会调动此函数
    //查看两次请求都完毕没有，数据缓存都加载了没有
    boolean isLoadingOver() {
        if (mArrayOwnerResponseList!=null &&
                mEquityResponse!=null &&
                isServiceCache

        ) {
            // Guards against building the views and adapters twice when another completion arrives
            // after the gate has opened.
            if (!isLoadingStop){
                //隐藏正在请求的页面
                hideLoading();
                //开始加载数据
                initView();

                isLoadingStop=true;
            }
            return true;
        } else {
            return false;
        }
    }

///////////////////////////////////请求状态变换//////////////////////////////////////////

    //请求错误
    @Override
    public void onError(Throwable e) {
        // Clearing all three results makes a retry wait for fresh results from every load, not
        // just the one that failed.
        mArrayOwnerResponseList=null;
        mEquityResponse=null;
        isServiceCache=false;
        // Only the refresh panel stays visible, and tapping it calls initRequset again.
        layoutProgress.setVisibility(View.GONE);
        layoutRefresh.setVisibility(View.VISIBLE);
        layoutData.setVisibility(View.GONE);
        super.onError(e);
    }
    //加载中
    @Override
    public void showLoading() {
        // The three panels are mutually exclusive: this method, hideLoading and onError each leave
        // exactly one visible.
        layoutProgress.setVisibility(View.VISIBLE);
        layoutRefresh.setVisibility(View.GONE);
        layoutData.setVisibility(View.GONE);
    }
    //加载完成
    @Override
    public void hideLoading() {
        layoutProgress.setVisibility(View.GONE);
        layoutRefresh.setVisibility(View.GONE);
        layoutData.setVisibility(View.VISIBLE);
    }
}
