/*
 * Shows one client setting, a switch for water/electricity/gas push (sdqld), which is loaded from
 * the server and saved back through MoreSettingPresenter. init shows the progress layout and
 * requests the config. getClientConfig stores the response, and isLoadingOver then reveals the
 * data layout and wires the switch once. Toggling the switch sends a save and blocks further saves
 * through isRequestSDQOK until saveClientConfig or onError re-enables them. onError tells a failed
 * first load from a failed save by whether a config has been received.
 */
package com.synero.yiwangtongapp.mvp.moresetting;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.base.BaseActivity;
import com.synero.yiwangtongapp.base.BaseView;
import com.synero.yiwangtongapp.bean.BaseResponseBean;
import com.synero.yiwangtongapp.bean.request.saveClientConfigRequest;
import com.synero.yiwangtongapp.bean.response.getClientConfigResponse;
import com.synero.yiwangtongapp.mvp.moresetting.contract.MoreSettingContract;
import com.synero.yiwangtongapp.mvp.moresetting.model.MoreSettingModel;
import com.synero.yiwangtongapp.mvp.moresetting.presenter.MoreSettingPresenter;
import com.synero.yiwangtongapp.utils.ClickUtil;
import com.synero.yiwangtongapp.utils.CommonUtils;
import com.synero.yiwangtongapp.widget.ProgressDialog;
import com.synero.yiwangtongapp.widget.QuickDialog;

public class MoreSettingActivity extends BaseActivity<MoreSettingModel, MoreSettingPresenter> implements MoreSettingContract.View {

    @BindView(R.id.set_btn_back)
    ImageButton setBtnBack;
    @BindView(R.id.sw_sd)
    Switch swSd;
    @BindView(R.id.layout_refresh)
    LinearLayout layoutRefresh;
    @BindView(R.id.layout_progress)
    LinearLayout layoutProgress;
    @BindView(R.id.layout_data)
    LinearLayout layoutData;
    @BindView(R.id.tv_sdq)
    TextView tvSdq;

    /**
     * False while a save is in flight: the switch listener sends nothing then, and onError uses it
     * to recognise a failed save.
     */
    boolean isRequestSDQOK = true;
    /**
     * Set once the first loaded config has been shown and the switch wired, so later isLoadingOver
     * calls repeat neither.
     */
    boolean isLoadingStop = false;

    /**
     * Stays null until a load succeeds; onError relies on null to mean the failure happened while
     * loading.
     */
    getClientConfigResponse mGetClientConfigResponse = null;

    @Override
    protected BaseView getViewImpl() {
        return this;
    }

    @Override
    public int getXMLId() {
        return R.layout.activity_more_setting;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        showLoading();
        initrequest();
    }

    private void initView(){
        // Server value "0" means on and anything else means off. The state is set before the
        // listener is attached, so this initial setChecked sends no save.
        swSd.setChecked(mGetClientConfigResponse.getSdqld().equals("0")?true:false);
        swSd.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // While a save is pending the switch still flips on screen, but no request is
                // sent.
                if(isRequestSDQOK){
                    requestSDQOK(isChecked);
                }
            }
        });
    }

    private void initrequest(){
        mPresenter.getClientConfig();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.set_btn_back, R.id.layout_refresh,R.id.tv_sdq})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.set_btn_back:
                finish();
                break;
            case R.id.layout_refresh:
                // Rapid repeat taps on the refresh layout are dropped before a new load starts.
                if (ClickUtil.isFastClick()) {
                    return;
                }
                showLoading();
                initrequest();
                break;
            case R.id.tv_sdq:
                sdqDialog();
                break;
        }
    }

    /**
     * 保存水电气推送设置
     */
    void requestSDQOK(boolean isChecked) {
        // Cleared before the request goes out, so later toggles are ignored until the save
        // succeeds or fails.
        isRequestSDQOK = false;
        ProgressDialog.getInstance().show(this);
        saveClientConfigRequest request = new saveClientConfigRequest();
        // Checked sends "0" and unchecked sends "1", the same mapping initView uses when reading
        // sdqld.
        request.setSdqld(isChecked?"0":"1");
        mPresenter.saveClientConfig(request);
    }

    /**
     * 水电气提示对话框
     */
    void sdqDialog(){
        CommonUtils.showMessageDialog(
                this,
                "提示",
                "水电气设置:在办理转移登记或变更登记信息时向水电气相关管理单位进行推送(建议打开)",
                new QuickDialog.Builder.onDiaologClickListener() {
                    @Override
                    public void onClick(View v, QuickDialog.Builder builder) {
                        builder.getDialog().dismiss();
                    }
                });
    }

    /**
     * Returns whether a config has been received. The first true result also hides loading and
     * calls initView, so the listener is attached only once.
     */
    boolean isLoadingOver(){
        if(null!=mGetClientConfigResponse){
            if(!isLoadingStop){
                //执行一次
                hideLoading();
                initView();
                isLoadingStop = true;
            }
            return true;
        }
        return false;
    }

    @Override
    public void onError(Throwable throwable) {
        // No config yet means the failure belongs to the initial load, so the refresh layout is
        // shown instead of data.
        if(!isLoadingOver()){
            mGetClientConfigResponse = null;
            //只判断加载时候
            layoutProgress.setVisibility(View.GONE);
            layoutRefresh.setVisibility(View.VISIBLE);
            layoutData.setVisibility(View.GONE);
            super.onError(throwable);
        }else{
            if(!isRequestSDQOK){
                // A save failed, so the switch is flipped back. The listener fires with
                // isRequestSDQOK still false and sends nothing; only afterwards is the flag reset.
                swSd.setChecked(!swSd.isChecked());
                isRequestSDQOK = true;
            }
            ProgressDialog.getInstance().dismiss();
            super.onError(throwable);
        }
    }

    @Override
    public void showLoading() {
        layoutProgress.setVisibility(View.VISIBLE);
        layoutRefresh.setVisibility(View.GONE);
        layoutData.setVisibility(View.GONE);
    }

    @Override
    public void hideLoading() {
        // The layout swap is posted 100 ms later on the current thread's looper, while
        // super.hideLoading runs immediately.
        new Handler(Looper.myLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                layoutProgress.setVisibility(View.GONE);
                layoutRefresh.setVisibility(View.GONE);
                layoutData.setVisibility(View.VISIBLE);
            }
        }, 100);
        super.hideLoading();
    }

    @Override
    public void saveClientConfig(BaseResponseBean baseResponseBean) {
        // Re-enables toggling once the save response arrives; the response's error code is not
        // examined.
        isRequestSDQOK = true;
        ProgressDialog.getInstance().dismiss();
    }

    @Override
    public void getClientConfig(BaseResponseBean<getClientConfigResponse> baseResponseBean) {
        // The field must be set first, since isLoadingOver shows data only when it is non-null.
        mGetClientConfigResponse = baseResponseBean.getResult().getData();
        isLoadingOver();
    }

}
