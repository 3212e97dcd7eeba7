/*
 * Shows a second-hand house agreement flowchart and starts SelectHouseActivity with the fixed base
 * type "换证". It also takes a scanned match code returned under request 1001 and sends it through
 * the presenter's buyerLinkToBiz. That response decides the next step: type_id 1 only shows a
 * toast, while any other type runs a HintUtil.JZQHint check under a progress dialog. When the
 * check reports error 0, AgreementStepActivity opens with the b_uuid and the stored match_code.
 * Most other HousepropertyContract.View callbacks have empty bodies, and onError dismisses the
 * dialog.
 */
package com.synero.yiwangtongapp.mvp.selecthouse;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.base.BaseActivity;
import com.synero.yiwangtongapp.base.BaseView;
import com.synero.yiwangtongapp.bean.BaseResponseBean;
import com.synero.yiwangtongapp.bean.request.LinkToBizRequest;
import com.synero.yiwangtongapp.bean.request.RealDoCheckRequest;
import com.synero.yiwangtongapp.bean.response.CheckPapersResponse;
import com.synero.yiwangtongapp.bean.response.EquitiesBDCResponse;
import com.synero.yiwangtongapp.bean.response.EquitiesResponse;
import com.synero.yiwangtongapp.bean.response.EquityResponse;
import com.synero.yiwangtongapp.bean.response.HouseCheckCodeResponse;
import com.synero.yiwangtongapp.bean.response.LinkToBizResponse;
import com.synero.yiwangtongapp.bean.response.RealDoCheckResponse;
import com.synero.yiwangtongapp.bean.response.selectLoanForConcordatResponse;
import com.synero.yiwangtongapp.bean.response.verfFcResponse;
import com.synero.yiwangtongapp.mvp.agreement_step.AgreementStepActivity;
import com.synero.yiwangtongapp.mvp.selecthouse.contract.HousepropertyContract;
import com.synero.yiwangtongapp.mvp.selecthouse.model.HousepropertyModel;
import com.synero.yiwangtongapp.mvp.selecthouse.presenter.HousepropertyPresenter;
import com.synero.yiwangtongapp.utils.HintUtil;
import com.synero.yiwangtongapp.utils.SharedPreferencesUtil;
import com.synero.yiwangtongapp.utils.ToastUtils;
import com.synero.yiwangtongapp.widget.ProgressDialog;
import com.bumptech.glide.Glide;

import java.util.List;

/**
 * 默认的基础业务描述类型
 */
public class CommonHintActivity extends BaseActivity<HousepropertyModel, HousepropertyPresenter> implements HousepropertyContract.View  {


    /**
     * Returns true to the base class's login-permission check.
     */
    @Override
    protected boolean loginPermission() {
        return true;
    }

    @Override
    public int getXMLId() {
        return R.layout.activity_common_hint;
    }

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
    protected BaseView getViewImpl() {
        return this;
    }


    /**
     * initRequset has an empty body, so only the image load does any work; it uses Glide's default
     * size and caching, unlike the other two hint screens.
     */
    @Override
    public void init(Bundle savedInstanceState) {
        initRequset();
        Glide.with(this)
                .load("https://www.assets-host.example:10099/images/flowchart/ershoufangxieyi.png")
                .into(imgFlowChart);
    }

    void initRequset(){

    }

    /**
     * This handler has no ClickUtil fast-click guard; repeated taps are held back only by the
     * binding's debouncing listener.
     */
    @OnClick({R.id.mll_bl_exit, R.id.tv_sq})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mll_bl_exit:
                finish();
                break;
            case R.id.tv_sq:
                Intent intent = new Intent(this, SelectHouseActivity.class);
                // Sends a fixed base type and no "type" extra, whatever this screen was started
                // with.
                intent.putExtra("baseType", "换证");
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 扫码返回的匹配码
        if (1001 == requestCode) {
            if (resultCode == 2) {
                // Kept in a field so the later JZQHint callback can add it to the
                // AgreementStepActivity intent.
                match_code=data.getStringExtra("data");
                ToastUtils.toastShort(this,data.getStringExtra("data"));
                LinkToBizRequest request = new LinkToBizRequest();
                request.setMatch_code(match_code);
                mPresenter.buyerLinkToBiz(request);
            }
        }
    }
    /**
     * Null until a request 1001 result with code 2 arrives.
     */
    private String match_code;

    /**
     * @param responseBean type_id=1 时只提示，其余类型进行核验后跳转
     */
    @Override
    public void buyerLinkToBiz(BaseResponseBean<LinkToBizResponse> responseBean) {
        // The response, its result and its data must all be non-null. For example, type_id 1 ends
        // in the "只能扫描二手房相关业务" toast, while a value such as 3 goes on to the check.
        int type_id = responseBean.getResult().getData().getType_id();
        responseBean.getResult().getData().getChild_type_id();
        if (1 == type_id) {
            ToastUtils.toastLong(this, "只能扫描二手房相关业务");
        } else {
            // The dialog opened here is closed in the callback whatever the error value is, and
            // also in onError.
            ProgressDialog.getInstance().show(this);
            RealDoCheckRequest request = new RealDoCheckRequest();
            request.setB_uuid(responseBean.getResult().getData().getB_uuid());
            // Only an error value of 0 leads on to AgreementStepActivity; any other value just
            // closes the dialog.
            HintUtil.JZQHint(this, request, false, new HintUtil.Info() {
                @Override
                public void show(int error, String msg) {
                    ProgressDialog.getInstance().dismiss();
                    if (0 == error) {
                        Intent intent = new Intent(CommonHintActivity.this, AgreementStepActivity.class);
                        // b_uuid is read again from the response bean that the anonymous callback
                        // captured.
                        intent.putExtra("b_uuid",responseBean.getResult().getData().getB_uuid());
                        intent.putExtra("match_code",match_code);
                        CommonHintActivity.this.startActivity(intent);
                    }
                }
            });

        }
    }

    @Override
    public void doVerify(BaseResponseBean responseBean) {
        // Shows the server message and stores "1" under the "verify" key in shared preferences.
        ToastUtils.toastLong(this, responseBean.getResult().getMsg());
        SharedPreferencesUtil.putData("verify","1");
    }
    @Override
    public void ShowList(List<EquitiesResponse> data) {

    }

    @Override
    public void getEquity(BaseResponseBean<EquityResponse> responseBean) {

    }

    @Override
    public void getEquitiesBDC(BaseResponseBean<List<EquitiesBDCResponse>> responseBean) {

    }

    @Override
    public void getHouseCheckCode(BaseResponseBean<HouseCheckCodeResponse> responseBean) {

    }

    @Override
    public void checkChangePapers(BaseResponseBean<CheckPapersResponse> request) {

    }

    @Override
    public void checkConcordat(BaseResponseBean bean) {

    }

    @Override
    public void verfFc(BaseResponseBean<verfFcResponse> bean) {

    }

    @Override
    public void selectLoanForConcordat(BaseResponseBean<selectLoanForConcordatResponse> request) {

    }

    @Override
    public void RealDoCheck(BaseResponseBean<RealDoCheckResponse> responseBean) {

    }

    @Override
    public void ShowDetail() {

    }

    @Override
    public void onError(Throwable e) {
        // The dialog is closed before the base handling runs, so a failed request does not leave
        // it on screen.
        ProgressDialog.getInstance().dismiss();
        super.onError(e);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind looks ids up in the window's decor view, so it only finds them once the
        // layout has been set on the activity.
        ButterKnife.bind(this);
    }
}
