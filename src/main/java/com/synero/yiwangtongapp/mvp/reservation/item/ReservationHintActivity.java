/*
 * Shows the reservation notice screen. init loads a flow-chart image into imgFlowChart with Glide;
 * tapping tv_sq opens ReservationItemActivity, and tapping mll_bl_exit closes the screen. It is
 * tied to the item-list model and presenter through BaseActivity but sends no request itself, and
 * its View callbacks have empty bodies. Apart from binding, only imgFlowChart is used in this
 * class's code.
 */
package com.synero.yiwangtongapp.mvp.reservation.item;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.base.BaseActivity;
import com.synero.yiwangtongapp.base.BaseView;
import com.synero.yiwangtongapp.bean.BaseResponseBean;
import com.synero.yiwangtongapp.bean.response.BizForYuyueResponse;
import com.synero.yiwangtongapp.mvp.reservation.item.contract.ReservationContract;
import com.synero.yiwangtongapp.mvp.reservation.item.model.ReservationModel;
import com.synero.yiwangtongapp.mvp.reservation.item.presenter.ReservationPresenter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class ReservationHintActivity extends BaseActivity<ReservationModel, ReservationPresenter> implements ReservationContract.View {


    @BindView(R.id.mll_bl_exit)
    LinearLayout mllBlExit;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.layout_refresh)
    LinearLayout layoutRefresh;
    @BindView(R.id.layout_progress)
    LinearLayout layoutProgress;
    @BindView(R.id.img_flow_chart)
    ImageView imgFlowChart;
    @BindView(R.id.layout_flow_chart)
    LinearLayout layoutFlowChart;
    @BindView(R.id.tv_sq)
    TextView tvSq;
    @BindView(R.id.layout_HT)
    LinearLayout layoutHT;
    @BindView(R.id.layout_data)
    LinearLayout layoutData;


    @Override
    public void init(Bundle savedInstanceState) {


        // DiskCacheStrategy.NONE stops Glide from keeping the chart on disk, so a later visit
        // downloads it again unless it is still in the memory cache.
        Glide.with(this).load("https://www.reservation-images.example:10099/images/flowchart/yuyue.png")
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(imgFlowChart);
    }


    @Override
    protected boolean loginPermission() {
        return true;
    }

    @Override
    protected BaseView getViewImpl() {
        return this;
    }

    @Override
    public int getXMLId() {
        return R.layout.activity_reservation_hint;
    }

    /**
     * One handler serves both clickable ids: the binding class routes both clicks here, and the
     * switch chooses the action by view id.
     */
    @OnClick({R.id.mll_bl_exit, R.id.tv_sq})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mll_bl_exit:
                finish();
                break;
            case R.id.tv_sq:
                // Starts the list screen without expecting a result, and this screen stays on the
                // back stack beneath it.
                Intent intent = new Intent(this,ReservationItemActivity.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * Required by ReservationContract.View; this screen never requests business data, so nothing
     * arrives here.
     */
    @Override
    public void getBizForYuyue(BaseResponseBean<BizForYuyueResponse> bizForYuyueResponseBaseResponseBean) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Does not call super.onError, so an error delivered here produces no feedback on this screen.
     */
    @Override
    public void onError(Throwable throwable) {

    }

}
