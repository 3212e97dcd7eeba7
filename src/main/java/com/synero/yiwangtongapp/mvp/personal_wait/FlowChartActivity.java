/*
 * Shows two flowchart images, loaded by Glide from a remote server into fixed image views, and has
 * a single button that closes the screen.
 */
package com.synero.yiwangtongapp.mvp.personal_wait;

import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.synero.yiwangtongapp.R;
import com.bumptech.glide.Glide;

/**
 * 描述: 流程图
 */
public class FlowChartActivity extends AppCompatActivity {

    @BindView(R.id.img_flow_chart)
    ImageView imgFlowChart;
    @BindView(R.id.img_flow_chart1)
    ImageView imgFlowChart1;
    @BindView(R.id.agreement_btn_exit)
    ImageButton agreementBtnExit;

    /*
     * @描述: 初始化页面
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flow_chart);
        // Binding must follow setContentView, because the views it looks up exist only after the
        // layout is inflated.
        ButterKnife.bind(this);

        // Glide is tied to this activity, so both loads follow its lifecycle; each URL fills
        // exactly one image view.
        Glide.with(this).load("https://app-host.example:10099/images/flowchart/shenhebutongguo-ershoufangxieyi.png").into(imgFlowChart);
        Glide.with(this).load("https://app-host.example:10099/images/flowchart/shenhebutongguo-zhuanyidengji.png").into(imgFlowChart1);
    }

    /*
     * @描述: 退出
     */
    @OnClick(R.id.agreement_btn_exit)
    public void onViewClicked() {
        finish();
    }
}
