/*
 * Holds the user on the mortgage notice until a countdown ends, and only then lets a ticked
 * checkbox allow moving on. onCreate binds the views, reads b_uuid and starts the timer. The
 * timer's onFinish flips isCount, which the checkbox listener reads, while the confirm handler
 * reads only the checkbox state.
 */
package com.synero.yiwangtongapp.mvp.mortgagesign;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.utils.ToastUtils;

/**
 * First reading step of the new-style mortgage, opened by MortHintActivity after the face check
 * with the extra "b_uuid". The notice can be confirmed only after a 15-second read gate; confirm
 * opens MortWebActivity (the agreement) with the same b_uuid, then MortPdfActivity and
 * MortBusinessActivity follow.
 */
public class MortAgreementActivity extends AppCompatActivity {

    @BindView(R.id.mort_agreement_btn_exit)
    TextView mortAgreementBtnExit;
    @BindView(R.id.tv_mort_agreement_content)
    TextView tvMortAgreementContent;
    @BindView(R.id.tv_mort_agreement_countdown)
    TextView tvMortAgreementCountdown;
    @BindView(R.id.cb_mort_agreement)
    CheckBox cbMortAgreement;
    @BindView(R.id.bt_mort_agreement_confirm)
    Button btMortAgreementConfirm;

    /**
     * May be null when the extra is missing; it is only passed through to the next screen.
     */
    private String b_uuid;
    /**
     * Set only by the timer's onFinish and never reset, so once true the checkbox behaves
     * normally.
     */
    private boolean isCount = false;
    private MyCountDownTimer myCountDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mort_agreement);
        ButterKnife.bind(this);
        b_uuid = getIntent().getStringExtra("b_uuid");
        // Ticking the box before the countdown ends is undone, as on the agreement screen.
        cbMortAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener runs after the box has already toggled, so clearing it here undoes
                // the tick. Once isCount is true, a click keeps its new state.
                if (!isCount) {
                    cbMortAgreement.setChecked(false);
                    ToastUtils.toastShort(MortAgreementActivity.this, "请仔细阅读文件15秒之后再点击");
                }
            }
        });
        myCountDownTimer = new MyCountDownTimer(15 * 1000, 1000);
        myCountDownTimer.start();
    }

    @OnClick({R.id.mort_agreement_btn_exit, R.id.bt_mort_agreement_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mort_agreement_btn_exit:
                finish();
                break;
            case R.id.bt_mort_agreement_confirm:
                // Because the checkbox listener undoes early ticks, a checked box here normally
                // means the countdown has ended.
                if (cbMortAgreement.isChecked()) {
                    Intent intent = new Intent(this, MortWebActivity.class);
                    intent.putExtra("b_uuid", b_uuid);
                    startActivity(intent);
                    // Finishing after starting MortWebActivity removes this screen from the back
                    // stack, so going back from the agreement does not return to the notice.
                    finish();
                } else {
                    ToastUtils.toastShort(this, "请勾选我已阅读完毕并遵守以上承诺或协议");
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        if (myCountDownTimer != null) {
            // Cancelling keeps onTick and onFinish from touching the views after the activity is
            // gone.
            myCountDownTimer.cancel();
        }
        super.onDestroy();
    }

    /**
     * 阅读倒计时：显示剩余秒数，结束后才允许勾选已阅读
     */
    private class MyCountDownTimer extends CountDownTimer {

        MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            tvMortAgreementCountdown.setVisibility(View.VISIBLE);
            // Integer division truncates, so 9500 ms left shows 9 seconds and 15000 ms shows 15.
            tvMortAgreementCountdown.setText("剩余时间：" + millisUntilFinished / 1000 + "秒");
        }

        @Override
        public void onFinish() {
            // Hiding the label and setting isCount happen together, so the box becomes tickable
            // exactly when the countdown disappears.
            tvMortAgreementCountdown.setVisibility(View.GONE);
            isCount = true;
        }
    }
}
