/*
 * Shows a menu of mortgage entry points and opens the screen for the option the user taps. Two
 * options start SelectMortgageActivity with a "type" extra of ZYDY or MMDY, a third opens
 * MortgageConcordatActivity with no extra, and the exit option finishes this activity.
 */
package com.synero.yiwangtongapp.mvp.mortgage;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.base.BaseActivity;
import com.synero.yiwangtongapp.base.BaseView;
import com.synero.yiwangtongapp.utils.ClickUtil;

public class MortgageTypeActivity extends BaseActivity {


    @BindView(R.id.mLinearLayout_zy)
    LinearLayout mLinearLayoutZy;
    @BindView(R.id.layout_mm)
    LinearLayout layoutMm;
    @BindView(R.id.layout_mm_signed)
    LinearLayout layoutMmSigned;
    @BindView(R.id.mll_yw_exit)
    LinearLayout mllYwExit;

    /**
     * Sent as the "type" extra to SelectMortgageActivity to tell it which of the two options
     * started it, so both sides must agree on these strings.
     */
    public static final String ZYDY = "10";
    public static final String MMDY = "11";

    @Override
    protected BaseView getViewImpl() {
        return this;
    }

    @Override
    public int getXMLId() {
        return R.layout.activity_mortgage_type;
    }

    /**
     * Left empty: this screen needs no setup beyond view binding, because every option only
     * navigates.
     */
    @Override
    public void init(Bundle savedInstanceState) {

    }

    @OnClick({R.id.mLinearLayout_zy, R.id.mll_yw_exit, R.id.layout_mm, R.id.layout_mm_signed})
    public void onViewClicked(View view) {
        // A tap that ClickUtil.isFastClick reports is dropped before any navigation. This check
        // comes on top of the binding's own debounce.
        if (ClickUtil.isFastClick()) {
            return;
        }
        Intent intent;
        switch (view.getId()) {
            case R.id.mll_yw_exit:
                finish();
                break;
            case R.id.mLinearLayout_zy:
                intent = new Intent(MortgageTypeActivity.this, SelectMortgageActivity.class);
                intent.putExtra("type", ZYDY);
                startActivity(intent);
                break;
            case R.id.layout_mm:
                intent = new Intent(MortgageTypeActivity.this, SelectMortgageActivity.class);
                intent.putExtra("type", MMDY);
                startActivity(intent);

                break;
            case R.id.layout_mm_signed:
                startActivity(new Intent(this, MortgageConcordatActivity.class));
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs after super.onCreate. The four @BindView ids must exist in the layout by
        // then, or the required lookups throw.
        ButterKnife.bind(this);
    }

    @Override
    protected boolean loginPermission() {
        return true;
    }
}
