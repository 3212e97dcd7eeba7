/*
 * Shows the mortgage agreement text and requires the user to read it for 15 seconds and tick a
 * checkbox before continuing. init asks the presenter for the agreement; its reply in
 * newMortAgreement fills the text view and starts the countdown. When the countdown ends isCount
 * is set, and only then can the checkbox stay checked. Confirming with the box checked opens
 * MortPdfActivity with the same b_uuid and closes this screen.
 */
package com.synero.yiwangtongapp.mvp.mortgagesign;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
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
import com.synero.yiwangtongapp.bean.response.NewMortAgreementResponse;
import com.synero.yiwangtongapp.bean.response.NewMortResponse;
import com.synero.yiwangtongapp.bean.response.PortraitContrastResponse;
import com.synero.yiwangtongapp.mvp.mortgagesign.contract.MortgagesignContract;
import com.synero.yiwangtongapp.mvp.mortgagesign.model.MortgagesignModel;
import com.synero.yiwangtongapp.mvp.mortgagesign.presenter.MortgagesignPresenter;
import com.synero.yiwangtongapp.utils.ToastUtils;

public class MortWebActivity extends BaseActivity<MortgagesignModel, MortgagesignPresenter> implements MortgagesignContract.View {

    @BindView(R.id.mll_bg_exit)
    LinearLayout mllBgExit;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.countdown_tv)
    TextView countdownTv;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.statemen_cb)
    CheckBox statemenCb;
    @BindView(R.id.confrim_btn)
    Button confrimBtn;

    private String b_uuid;
    /**
     * True only after the countdown has finished; the checkbox listener reads it to refuse ticks
     * made earlier.
     */
    private boolean isCount = false;
    private MyCountDownTimer myCountDownTimer;

    @Override
    public void init(Bundle savedInstanceState) {
        b_uuid = getIntent().getStringExtra("b_uuid");
        // Stays hidden until the first timer tick, which happens only after the agreement has
        // loaded.
        countdownTv.setVisibility(View.GONE);
        // The reply arrives in newMortAgreement; the countdown is not started here, so reading
        // time begins only once the text is on screen.
        mPresenter.newMortAgreement();
        // A CheckBox toggles itself before this listener runs, so during the countdown the
        // listener immediately clears the tick.
        statemenCb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!isCount) {
                    statemenCb.setChecked(false);
                    ToastUtils.toastShort(MortWebActivity.this, "请仔细阅读文件15秒之后再点击");
                }
            }
        });
    }

    private void loadTime() {
        myCountDownTimer = new MyCountDownTimer(15 * 1000, 1000);
        myCountDownTimer.start();
    }

    @OnClick({R.id.mll_bg_exit, R.id.confrim_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mll_bg_exit:
                finish();
                break;
            case R.id.confrim_btn:
                // MortPdfActivity reads b_uuid from the intent's extras, so it must be put in the
                // intent before starting it.
                if (statemenCb.isChecked()) {
                    Intent intent = new Intent(this, MortPdfActivity.class);
                    intent.putExtra("b_uuid", b_uuid);
                    startActivity(intent);
                    finish();
                } else {
                    ToastUtils.toastShort(this, "请勾选我已阅读完毕并遵守以上承诺或协议");
                }
                break;
        }
    }

    @Override
    public void newMortAgreement(BaseResponseBean<NewMortAgreementResponse> responseBeanBaseResponseBean) {
        // Starts the 15 second countdown. A response whose result or data is null throws on the
        // next line, after the countdown has already started.
        loadTime();
        NewMortAgreementResponse data = responseBeanBaseResponseBean.getResult().getData();
        content.setText(data.getXieyi());
    }

    @Override
    public void checkFace(BaseResponseBean<PortraitContrastResponse> portraitContrastResponse) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler once super.onCreate has run.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // Cancels the countdown so onTick and onFinish do not touch views of a destroyed activity.
        if (myCountDownTimer != null) {
            myCountDownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    protected BaseView getViewImpl() {
        return this;
    }

    @Override
    public int getXMLId() {
        return R.layout.activity_mort_web;
    }

    /**
     * Contract callbacks this screen never triggers are left empty.
     */
    @Override
    public void newMort(BaseResponseBean<NewMortResponse> objectBaseResponseBean) {

    }

    @Override
    public void newMortFace(BaseResponseBean objectBaseResponseBean) {

    }

    @Override
    public void newMortSign(BaseResponseBean baseResponseBean) {

    }

    @Override
    public void newMortBack(BaseResponseBean objectBaseResponseBean) {

    }

    @Override
    public void newMortSubmit(BaseResponseBean objectBaseResponseBean) {

    }

    /**
     * 阅读倒计时：显示剩余秒数，结束后才允许勾选已阅读
     */
    private class MyCountDownTimer extends CountDownTimer {

        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            countdownTv.setVisibility(View.VISIBLE);
            // Integer division truncates, so 12,700 ms remaining is shown as 12 seconds.
            countdownTv.setText("剩余时间：" + millisUntilFinished / 1000 + "秒");
        }

        @Override
        public void onFinish() {
            countdownTv.setVisibility(View.GONE);
            isCount = true;
        }
    }
}
