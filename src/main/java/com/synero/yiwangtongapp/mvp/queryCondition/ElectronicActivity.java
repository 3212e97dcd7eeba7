/*
 * Shows the electronic certificate menu. On start it covers the content with a progress layout
 * while CommonService.checkHasEnt looks up whether the user has an enterprise. Each of the four
 * entries opens ElectronicListNewActivity with a pair of ryType and zsType string extras. The two
 * enterprise entries are refused with a toast unless that check succeeded. The progress, refresh
 * and data layouts are switched by showLoading, hideLoading and onError so that one of them is
 * visible at a time.
 */
package com.synero.yiwangtongapp.mvp.queryCondition;

import android.content.Intent;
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
import com.synero.yiwangtongapp.bean.response.ElectronicLicenseResponse;
import com.synero.yiwangtongapp.bean.response.ElectronicListResponse;
import com.synero.yiwangtongapp.bean.response.ElectronicResponse;
import com.synero.yiwangtongapp.bean.response.EmpowerUserListResponse;
import com.synero.yiwangtongapp.bean.response.EnterpriseResponse;
import com.synero.yiwangtongapp.mvp.queryCondition.contract.LicenseContract;
import com.synero.yiwangtongapp.mvp.queryCondition.model.LicenseModel;
import com.synero.yiwangtongapp.mvp.queryCondition.presenter.LicensePresenter;
import com.synero.yiwangtongapp.utils.CommonService;
import com.synero.yiwangtongapp.utils.ToastUtils;
import com.synero.yiwangtongapp.widget.ProgressDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 跳转电子证照界面
 */
public class ElectronicActivity extends BaseActivity<LicenseModel, LicensePresenter> implements LicenseContract.View {

    /**
     * The bound fields are package-private because ElectronicActivity_ViewBinding, in the same
     * package, assigns them directly.
     */
    @BindView(R.id.mll_bl_exit)
    LinearLayout mllBlExit;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.grzm_ll)
    LinearLayout grzmLl;
    @BindView(R.id.grcq_ll)
    LinearLayout grcqLl;
    @BindView(R.id.qyzm_ll)
    LinearLayout qyzmLl;
    @BindView(R.id.qycq_ll)
    LinearLayout qycqLl;
    @BindView(R.id.tv_my_cert)
    LinearLayout tvMyCert;
    @BindView(R.id.layout_refresh)
    LinearLayout layoutRefresh;
    @BindView(R.id.layout_progress)
    LinearLayout layoutProgress;
    @BindView(R.id.layout_data)
    LinearLayout layoutData;
    /**
     * Stays false until checkHasEnt calls back with success. A click on an enterprise entry before
     * the answer arrives, or after the check fails, only gets the toast.
     */
    boolean isExistQy = false;
    private List<EnterpriseResponse> list;
    private List<String> electronics = new ArrayList<>();
    List<EmpowerUserListResponse.WtrListBean> empowerUserLists = new ArrayList<>();

    @Override
    public int getXMLId() {
        return R.layout.activity_electronic;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // The progress layout covers the menu until one of the two callbacks below runs.
        showLoading();

        CommonService.checkHasEnt(singleListEnterbean -> {
            isExistQy = true;
            hideLoading();
        }, throwable -> {
            isExistQy = false;
            hideLoading();
        });


    }


    @OnClick({R.id.grzm_ll, R.id.grcq_ll, R.id.qyzm_ll, R.id.qycq_ll,R.id.mll_bl_exit})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            // The ID prefix picks the extras: grzm sends ryType 1 and zsType 2, grcq sends 1 and
            // 1, qyzm sends 2 and 2, and qycq sends 2 and 1. The values are put as strings, so the
            // receiving activity must read them as strings.
            case R.id.grzm_ll:
                intent = new Intent(this, ElectronicListNewActivity.class);
                intent.putExtra("ryType", "1");
                intent.putExtra("zsType", "2");
                startActivity(intent);
                break;
            case R.id.grcq_ll:
                intent = new Intent(this, ElectronicListNewActivity.class);
                intent.putExtra("ryType", "1");
                intent.putExtra("zsType", "1");
                startActivity(intent);
                break;
            case R.id.qyzm_ll:
                if (!isExistQy) {
                    ToastUtils.toastShort(this, "您名下未找到任何企业信息");
                    return;
                }
                intent = new Intent(this, ElectronicListNewActivity.class);
                intent.putExtra("ryType", "2");
                intent.putExtra("zsType", "2");
                startActivity(intent);
                break;
            case R.id.qycq_ll:
                if (!isExistQy) {
                    ToastUtils.toastShort(this, "您名下未找到任何企业信息");
                    return;
                }
                intent = new Intent(this, ElectronicListNewActivity.class);
                intent.putExtra("ryType", "2");
                intent.putExtra("zsType", "1");
                startActivity(intent);
                break;
            case R.id.mll_bl_exit:
                this.finish();
                break;
        }
    }

    @Override
    protected BaseView getViewImpl() {
        // Gives the base activity this instance as its view.
        return this;
    }

    @Override
    public void geEnterprisList(BaseResponseBean<List<EnterpriseResponse>> dataBean) {


        // Stores the response data in list and switches to the data layout.
        list = dataBean.getResult().getData();

        hideLoading();

    }


    @Override
    public void onError(Throwable throwable) {

        // Switches to the refresh layout and also dismisses the ProgressDialog instance.
        layoutProgress.setVisibility(View.GONE);
        layoutRefresh.setVisibility(View.VISIBLE);
        layoutData.setVisibility(View.GONE);
        ProgressDialog.getInstance().dismiss();
    }

    @Override
    public void showLoading() {
        // After each of these three methods one layout is visible: progress here, data in
        // hideLoading, refresh in onError.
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
    public void getEL(ElectronicLicenseResponse responseBeans) {

    }

    @Override
    public void getElectonic(ElectronicResponse responseBeans) {

    }


    @Override
    public void getElectonicList(ElectronicListResponse responseBeans) {

    }


    @Override
    public void showMessage(ElectronicResponse signature, String order_no) {

    }


    @Override
    public void ShowDetail() {

    }


    @Override
    public void applyZZZM(BaseResponseBean responseBean) {

    }


}
