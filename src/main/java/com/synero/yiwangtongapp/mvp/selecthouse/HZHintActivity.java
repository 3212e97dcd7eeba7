/*
 * Shows the certificate-replacement flowchart and, on the tv_hz button, opens SelectHouseActivity
 * with a "baseType" extra, while the exit control finishes the screen. init stores the incoming
 * "baseType" in mBaseType for use by the click handler. Unlike BGHintActivity, no "type" extra is
 * sent.
 */
package com.synero.yiwangtongapp.mvp.selecthouse;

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
import com.synero.yiwangtongapp.utils.ClickUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.Target;

/**
 * 换证流程选择
 */
public class HZHintActivity extends BaseActivity {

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
    @BindView(R.id.tv_hz)
    TextView tvHz;
    @BindView(R.id.layout_HT)
    LinearLayout layoutHT;
    @BindView(R.id.layout_data)
    LinearLayout layoutData;

    /**
     * Null if the launching intent carried no "baseType" extra.
     */
    String mBaseType;

    @Override
    public int getXMLId() {
        return R.layout.activity_h_z_hint;
    }

    @Override
    protected BaseView getViewImpl() {
        return this;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        mBaseType = getIntent().getStringExtra("baseType");

        // Full-size image decoded as RGB_565 with no disk cache, so it is downloaded again each
        // time the screen opens.
        Glide.with(this)
                .load("https://www.assets-host.example:10099/images/flowchart/huanzheng.png")
                .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                .format(DecodeFormat.PREFER_RGB_565)//内存占用更小
                .diskCacheStrategy(DiskCacheStrategy.NONE)//不做磁盘缓存
                .into(imgFlowChart);
    }


    @OnClick({R.id.mll_bl_exit, R.id.tv_hz})
    public void onViewClicked(View view) {
        // Taps that ClickUtil reports as too fast are ignored, which keeps a double tap from
        // opening SelectHouseActivity twice.
        if (ClickUtil.isFastClick()) return;
        switch (view.getId()) {
            case R.id.mll_bl_exit:
                finish();
                break;
            case R.id.tv_hz:
                // This intent carries only a base type and no "type" code.
                Intent intent = new Intent(this, SelectHouseActivity.class);
                intent.putExtra("baseType", "换证");
                intent.putExtra("baseType", mBaseType);
                startActivity(intent);
                break;
        }
    }

    /**
     * Returns true to the base class's login-permission check.
     */
    @Override
    protected boolean loginPermission() {
        return true;
    }

}
