/*
 * Shows a flow-chart image fetched over the network and offers three taps: leave the screen, or
 * open one of two follow-on activities. The layout comes from getXMLId, ButterKnife injects the
 * views in onCreate, and init reads the launching intent and starts the image load into
 * imgFlowChart. One click handler serves all three views, dropping rapid repeat taps before it
 * branches on the view id.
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
import com.synero.yiwangtongapp.mvp.zhuanyidengji1.JxdZydjSPConcordatActivity;
import com.synero.yiwangtongapp.mvp.zhuanyidengji1.ZydjConcordatActivity;
import com.synero.yiwangtongapp.utils.ClickUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.Target;

public class ZYDJHintActivity extends BaseActivity {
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
    @BindView(R.id.tv_zy)
    TextView tvZy;
    @BindView(R.id.layout_HT)
    LinearLayout layoutHT;
    @BindView(R.id.layout_data)
    LinearLayout layoutData;
    @BindView(R.id.tv_sp)
    TextView tvSp;
    /**
     * Set in init from the "baseType" extra; it is null when the launching intent did not carry
     * that extra.
     */
    String mBaseType;

    @Override
    public int getXMLId() {
        return R.layout.activity_z_y_d_j_hint;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        mBaseType = getIntent().getStringExtra("baseType");

        // The image is decoded at full size but with 2 bytes per pixel, so a 1000x2000 chart takes
        // about 4 MB instead of about 8 MB. DiskCacheStrategy.NONE means nothing is written to or
        // read from Glide's disk cache, so any load not served from memory goes back to the
        // network.
        Glide.with(this)
                .load("https://images.example:10099/images/flowchart/zhuanyi.png")
                .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)//不压缩图片分辨率
                .format(DecodeFormat.PREFER_RGB_565)//使用RGB_565比8888少用一半内存
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(imgFlowChart);
    }

    @Override
    protected BaseView getViewImpl() {
        return this;
    }

    @Override
    protected boolean loginPermission() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // bind looks the views up in the window's decor view (see the binding's one-argument
        // constructor), so the layout must already be in place when it runs.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.mll_bl_exit, R.id.tv_sp, R.id.tv_zy})
    public void onViewClicked(View view) {
        // A tap that ClickUtil.isFastClick reports as too quick is ignored, so a double tap cannot
        // start two copies of the next activity.
        if (ClickUtil.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.mll_bl_exit:
                finish();
                break;
            // The two buttons open different activities and tag each intent with a different
            // "type" value; neither passes mBaseType along.
            case R.id.tv_zy: //转移
                Intent intent = new Intent(this, ZydjConcordatActivity.class);
                intent.putExtra("type","mm");
                startActivity(intent);
                break;
            case R.id.tv_sp:
                Intent intent1 = new Intent(this, JxdZydjSPConcordatActivity.class);
                intent1.putExtra("type","sp");
                startActivity(intent1);
                break;
        }
    }


}
