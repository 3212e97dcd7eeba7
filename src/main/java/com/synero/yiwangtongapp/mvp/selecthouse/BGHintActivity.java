/*
 * Shows the change-process flowchart and offers three buttons, each opening SelectHouseActivity
 * with the incoming base business type plus a change-type code. init reads the "baseType" extra
 * into mBaseType, so the click handler passes on whatever init stored. onViewClicked picks the
 * code from QLRBG, FQBG or DEAFBG by the tapped view's id, and the exit control finishes the
 * screen.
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
 * 变更流程选择
 */
public class BGHintActivity extends BaseActivity {

    /**
     * Returns true to the base class's login-permission check for this screen.
     */
    @Override
    protected boolean loginPermission() {
        return true;
    }


    /**
     * Views bound from activity_b_g_hint; of these, only mllBlExit, tvQlr, tvFq and tvDe also have
     * click handling.
     */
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
    @BindView(R.id.tv_qlr)
    TextView tvQlr;
    @BindView(R.id.tv_fq)
    TextView tvFq;
    @BindView(R.id.tv_de)
    TextView tvDe;
    @BindView(R.id.layout_HT)
    LinearLayout layoutHT;
    @BindView(R.id.layout_data)
    LinearLayout layoutData;

    //传递的基础业务类型
    String mBaseType;

    @Override
    public int getXMLId() {
        return R.layout.activity_b_g_hint;
    }

    @Override
    protected BaseView getViewImpl() {
        return this;
    }


    @Override
    public void init(Bundle savedInstanceState) {

        mBaseType = getIntent().getStringExtra("baseType");

        // Loads the image at its full source size, decoded as RGB_565 (2 bytes per pixel instead
        // of 4 for ARGB_8888), with no disk cache, so each time the screen opens it fetches the
        // image again over the network.
        Glide.with(this)
                .load("https://www.assets-host.example:10099/images/flowchart/biangeng.png")
                .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                .format(DecodeFormat.PREFER_RGB_565)//内存占用更小
                .diskCacheStrategy(DiskCacheStrategy.NONE)//不做磁盘缓存
                .into(imgFlowChart);

    }


    @OnClick({R.id.mll_bl_exit, R.id.tv_qlr, R.id.tv_fq, R.id.tv_de})
    public void onViewClicked(View view) {
        // Drops taps that ClickUtil reports as too close to an earlier one, so a double tap does
        // not start SelectHouseActivity twice.
        if (ClickUtil.isFastClick()) return;
        Intent intent;
        switch (view.getId()) {
            case R.id.mll_bl_exit:
                finish();
                break;
            // Each flow button sends the same base type plus its own "type" code: tv_qlr sends
            // "6", tv_fq sends "5" and tv_de sends "8".
            case R.id.tv_qlr:
                intent = new Intent(this, SelectHouseActivity.class);
                intent.putExtra("baseType", mBaseType);
                intent.putExtra("type", QLRBG);
                startActivity(intent);
                break;
            case R.id.tv_fq:
                intent = new Intent(this, SelectHouseActivity.class);
                intent.putExtra("baseType", mBaseType);
                intent.putExtra("type", FQBG);
                startActivity(intent);
                break;
            case R.id.tv_de:
                intent = new Intent(this, SelectHouseActivity.class);
                intent.putExtra("baseType", mBaseType);
                intent.putExtra("type", DEAFBG);
                startActivity(intent);
                break;
        }
    }

    /**
     * Values of the "type" extra; public static so other classes can compare a received type
     * against them.
     */
    public static final String QLRBG = "6";
    public static final String FQBG = "5";
    public static final String DEAFBG = "8";
}
