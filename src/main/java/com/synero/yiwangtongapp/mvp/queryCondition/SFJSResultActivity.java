/*
 * Reads a GetCalculateResponse from the "data" intent extra and shows three of its values in three
 * text views. The exit control closes the screen. ButterKnife binds the view fields in onCreate,
 * after super.onCreate.
 */
package com.synero.yiwangtongapp.mvp.queryCondition;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.base.BaseActivity;
import com.synero.yiwangtongapp.base.BaseView;
import com.synero.yiwangtongapp.bean.response.GetCalculateResponse;

public class SFJSResultActivity extends BaseActivity {
    GetCalculateResponse data;
    String concordatNo;
    @BindView(R.id.tv_qs)
    TextView tvQs;
    @BindView(R.id.tv_grsds)
    TextView tvGrsds;
    @BindView(R.id.tv_zzs)
    TextView tvZzs;

    @Override
    public void init(Bundle savedInstanceState) {
        // getSerializableExtra returns null when the "data" extra is absent, so the caller must
        // always supply it or the getters below throw NullPointerException.
        data = (GetCalculateResponse) getIntent().getSerializableExtra("data");
        tvQs.setText(data.getQs());
        tvGrsds.setText(data.getSds());
        tvZzs.setText(data.getZzs());
    }

    /**
     * Only one id is routed here, so the switch has a single case.
     */
    @OnClick({ R.id.mll_bg_exit })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mll_bg_exit:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected BaseView getViewImpl() {
        return this;
    }

    @Override
    public int getXMLId() {
        return R.layout.activity_sfjs_result;
    }

}
