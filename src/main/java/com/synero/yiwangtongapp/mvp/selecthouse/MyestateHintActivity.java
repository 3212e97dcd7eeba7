/*
 * Shows a help screen with a flow-chart image and two entry buttons, tv_bdc and tv_ht, each
 * opening a dialog whose options start other screens with a numeric type extra. As the
 * HousepropertyContract view it receives presenter results, but only buyerLinkToBiz and doVerify
 * act on them here. buyerLinkToBiz turns away business type 1, shows a progress dialog and passes
 * the business id to HintUtil.JZQHint. It opens AgreementStepActivity only when that check reports
 * error 0. The progress dialog is dismissed in that callback or in onError.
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
import com.synero.yiwangtongapp.mvp.myestate.details.MyEstateDetailsActivity;
import com.synero.yiwangtongapp.mvp.myestate.item1.MyEstateActivity1;
import com.synero.yiwangtongapp.mvp.selecthouse.contract.HousepropertyContract;
import com.synero.yiwangtongapp.mvp.selecthouse.model.HousepropertyModel;
import com.synero.yiwangtongapp.mvp.selecthouse.presenter.HousepropertyPresenter;
import com.synero.yiwangtongapp.utils.HintUtil;
import com.synero.yiwangtongapp.utils.SharedPreferencesUtil;
import com.synero.yiwangtongapp.utils.ToastUtils;
import com.synero.yiwangtongapp.widget.ProgressDialog;
import com.synero.yiwangtongapp.widget.QuickDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

public class MyestateHintActivity extends BaseActivity<HousepropertyModel, HousepropertyPresenter> implements HousepropertyContract.View {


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


    //流程图
    @BindView(R.id.img_flow_chart)
    ImageView imgFlowChart;

    @BindView(R.id.layout_flow_chart)
    LinearLayout layoutFlowChart;


    @BindView(R.id.tv_bdc)
    TextView tvBdc;


    @BindView(R.id.tv_ht)
    TextView tvHt;

    @BindView(R.id.layout_HT)
    LinearLayout layoutHT;

    @BindView(R.id.layout_data)
    LinearLayout layoutData;

    /**
     * Sent to AgreementStepActivity as the match_code extra once the pre-check passes.
     */
    private String match_code;


    @Override
    public int getXMLId() {
        return R.layout.activity_myestate_hint;
    }

    @Override
    protected boolean loginPermission() {
        return true;
    }

    /**
     * Hands this activity to BaseActivity as its BaseView.
     */
    @Override
    protected BaseView getViewImpl() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must follow super.onCreate, because the generated binder searches the window's
        // decor view and so needs the layout in place first.
        ButterKnife.bind(this);
    }


    @Override
    public void init(Bundle savedInstanceState) {
        // Disk caching is off, so the chart image is fetched from the network rather than from
        // Glide's disk cache; Glide's memory cache is not disabled here.
        Glide.with(this).load("https://www.app-host.example:10099/images/flowchart/wodebudongchan.png").diskCacheStrategy(DiskCacheStrategy.NONE).into(imgFlowChart);//流程图
    }

    void initRequset() {

    }

    /**
     * The contract callbacks from here through verfFc have empty bodies, so those results are
     * ignored on this screen.
     */
    @Override
    public void ShowList(List<EquitiesResponse> data) {

    }

    @Override
    public void RealDoCheck(BaseResponseBean<RealDoCheckResponse> request) {

    }

    @Override
    public void ShowDetail() {

    }

    @Override
    public void getEquity(BaseResponseBean<EquityResponse> response) {

    }

    @Override
    public void buyerLinkToBiz(BaseResponseBean<LinkToBizResponse> request) {
        // Type 1 is turned away with a toast before any progress dialog is shown, so nothing needs
        // dismissing on that path.
        int type_id = request.getResult().getData().getType_id();
        request.getResult().getData().getChild_type_id();

        //只能扫描二手房相关业务码
        if (type_id == 1) {
            ToastUtils.toastLong(this, "只能扫描二手房相关业务");
            return;

        }
        // Shown before the check starts; the callback below dismisses it whatever error code it
        // reports.
        ProgressDialog.getInstance().show(MyestateHintActivity.this);
        RealDoCheckRequest realDoCheckRequest = new RealDoCheckRequest();
        realDoCheckRequest.setB_uuid(request.getResult().getData().getB_uuid());
        // JZQHint receives a request carrying only b_uuid, and its callback's error code decides
        // the outcome: any value other than 0 leaves the user on this screen.
        HintUtil.JZQHint(MyestateHintActivity.this, realDoCheckRequest, false, new HintUtil.Info() {
            @Override
            public void show(int error, String msg) {
                ProgressDialog.getInstance().dismiss();
                if (error == 0) {
                    Intent intent = new Intent(MyestateHintActivity.this, AgreementStepActivity.class);
                    // request is captured from the enclosing method, so the same b_uuid sent for
                    // checking is forwarded to AgreementStepActivity.
                    intent.putExtra("b_uuid", request.getResult().getData().getB_uuid());
                    intent.putExtra("match_code", match_code);
                    startActivity(intent);
                }

            }
        });

    }

    @Override
    public void getEquitiesBDC(BaseResponseBean<List<EquitiesBDCResponse>> request) {

    }

    @Override
    public void checkChangePapers(BaseResponseBean<CheckPapersResponse> request) {

    }

    @Override
    public void selectLoanForConcordat(BaseResponseBean<selectLoanForConcordatResponse> request) {

    }

    @Override
    public void checkConcordat(BaseResponseBean request) {

    }

    @Override
    public void getHouseCheckCode(BaseResponseBean<HouseCheckCodeResponse> request) {

    }

    @Override
    public void verfFc(BaseResponseBean<verfFcResponse> request) {

    }

    @Override
    public void doVerify(BaseResponseBean request) {
        // Shows the server's message and then unconditionally records verify=1 in shared
        // preferences.
        ToastUtils.toastLong(MyestateHintActivity.this, request.getResult().getMsg());
        SharedPreferencesUtil.putData("verify", "1");
    }


    @OnClick({R.id.mll_bl_exit, R.id.tv_bdc, R.id.tv_ht})
    public void onViewClicked(View view) {
        // Only the three ids listed in @OnClick reach this method, so the switch needs no default.
        switch (view.getId()) {
            //关闭
            case R.id.mll_bl_exit:
                finish();
                break;
            case R.id.tv_bdc:
                initBDCDialog();
                break;
            case R.id.tv_ht:
                initHTDialog();
                break;
        }
    }


    /**
     * 不动产证
     */

    private void initBDCDialog() {
        // tv_add opens MyEstateDetailsActivity with type 17, while tv_update and tv_delete open
        // MyEstateActivity1 with types 18 and 19; each option dismisses the dialog after starting
        // its screen.
        new QuickDialog.Builder(getContext(), R.layout.dialog_myestate_bdc)
                .setOnClickListener(R.id.tv_add, (v, builder) -> {
                    Intent intent = new Intent(MyestateHintActivity.this, MyEstateDetailsActivity.class);
                    intent.putExtra("type", 17);
                    startActivity(intent);
                    builder.getDialog().dismiss();
                })
                .setOnClickListener(R.id.tv_update, (v, builder) -> {
                    Intent intent = new Intent(MyestateHintActivity.this, MyEstateActivity1.class);
                    intent.putExtra("type", 18);
                    startActivity(intent);
                    builder.getDialog().dismiss();
                })
                .setOnClickListener(R.id.tv_delete, (v, builder) -> {
                    Intent intent = new Intent(MyestateHintActivity.this, MyEstateActivity1.class);
                    intent.putExtra("type", 19);
                    startActivity(intent);
                    builder.getDialog().dismiss();
                })
                .setOnClickListener(R.id.cancel, (v, builder) -> builder.getDialog().dismiss())
                .create()
                .show();
    }

    /**
     * 合同
     */
    private void initHTDialog() {
        // Same set of options as the certificate dialog, but tv_add only closes the dialog, while
        // tv_update and tv_delete send types 20 and 21 to MyEstateActivity1.
        new QuickDialog.Builder(getContext(), R.layout.dialog_myestate_ht)
                .setOnClickListener(R.id.tv_add, (v, builder) -> {
                    builder.getDialog().dismiss();
                })
                .setOnClickListener(R.id.tv_update, (v, builder) -> {
                    Intent intent = new Intent(MyestateHintActivity.this, MyEstateActivity1.class);
                    intent.putExtra("type", 20);
                    startActivity(intent);
                    builder.getDialog().dismiss();
                })
                .setOnClickListener(R.id.tv_delete, (v, builder) -> {
                    Intent intent = new Intent(MyestateHintActivity.this, MyEstateActivity1.class);
                    intent.putExtra("type", 21);
                    startActivity(intent);
                    builder.getDialog().dismiss();
                })
                .setOnClickListener(R.id.cancel, (v, builder) -> builder.getDialog().dismiss())
                .create()
                .show();
    }


    @Override
    public void onError(Throwable t) {
        // Dismisses the progress dialog first so a failed request does not leave it on screen,
        // then lets BaseActivity handle the error.
        ProgressDialog.getInstance().dismiss();
        super.onError(t);
    }
}
