package com.synero.yiwangtongapp.mvp.business;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.synero.yiwangtongapp.R;

/**
 * Opened from the business lists for a business type the app has no screen for. It is started
 * without extras and only tells the user where such a business is handled.
 */
public class BusinessActivity extends AppCompatActivity {

    @BindView(R.id.business_btn_exit)
    TextView businessBtnExit;
    @BindView(R.id.tv_business_hint)
    TextView tvBusinessHint;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.business_btn_exit)
    public void onViewClicked() {
        finish();
    }
}
