/*
 * Lets the user pick one of two transfer-registration paths and starts the matching screen. The
 * baseType extra read in init is forwarded only on the path that opens SelectHouseActivity,
 * together with the WMMHT code. The other path opens ZydjConcordatActivity with no extras. All
 * three bound views share onViewClicked, which first drops rapid repeat taps.
 */
package com.synero.yiwangtongapp.mvp.ZYDJType;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.base.BaseActivity;
import com.synero.yiwangtongapp.base.BaseView;
import com.synero.yiwangtongapp.mvp.ZYDJType.contract.ZYDJTypeContract;
import com.synero.yiwangtongapp.mvp.ZYDJType.model.ZYDJTypeModel;
import com.synero.yiwangtongapp.mvp.ZYDJType.presenter.ZYDJTypePresenter;
import com.synero.yiwangtongapp.mvp.selecthouse.SelectHouseActivity;
import com.synero.yiwangtongapp.mvp.zhuanyidengji1.ZydjConcordatActivity;
import com.synero.yiwangtongapp.utils.ClickUtil;

/***
 * 转移登记id 13，转移登记(带意向异议) id 12,
 */

public class ZYDJTypeActivity extends BaseActivity<ZYDJTypeModel, ZYDJTypePresenter> implements ZYDJTypeContract.View {

    /**
     * Sent as the type extra when layout_wmmht is tapped.
     */
    public static final String WMMHT = "13";//转移登记无异议  无商品房买卖合同
    public static final String YMMHT = "12";//转移登记有异议  已商品房买卖合同


    @BindView(R.id.mll_yw_exit)
    LinearLayout mllYwExit;

    @BindView(R.id.layout_ymmht)
    LinearLayout layoutYmmht;
    @BindView(R.id.layout_wmmht)
    LinearLayout layoutWmmht;

    String mBaseType;


    @Override
    public int getXMLId() {
        return R.layout.activity_zydj_change;
    }


    @Override
    public void init(Bundle savedInstanceState) {
        // Null when the starting intent has no baseType; that null is then forwarded unchanged.
        mBaseType = getIntent().getStringExtra("baseType");
    }

    @Override
    protected boolean loginPermission() {
        return true;
    }

    @Override
    protected BaseView getViewImpl() {
        return this;
    }

    @OnClick({R.id.layout_wmmht, R.id.layout_ymmht, R.id.mll_yw_exit})
    public void onViewClicked(View view) {
        // Ignores the tap when ClickUtil reports it as too soon after the previous one, so a
        // double tap cannot start two screens.
        if (ClickUtil.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.layout_ymmht:
                // Only the tapped layout's id picks the target; no baseType or type extra is added
                // on this path.
                Intent intent = new Intent(this, ZydjConcordatActivity.class);
                startActivity(intent);
                break;
            case R.id.layout_wmmht:
                Intent intent1 = new Intent(this, SelectHouseActivity.class);
                intent1.putExtra("baseType", mBaseType);
                intent1.putExtra("type", WMMHT);
                startActivity(intent1);
                break;
            // Closes this chooser without starting anything.
            case R.id.mll_yw_exit:
                finish();
                break;
        }
    }
}
