/*
 * Shows the activity_search layout and closes itself when the mll_ss_exit view is tapped; no
 * search behaviour is wired here. It binds its view with ButterKnife in init and serves as its own
 * BaseView, with SettingModel as its model type and SearchPresenter as its presenter.
 */
package com.synero.yiwangtongapp.mvp.search;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.base.BaseActivity;
import com.synero.yiwangtongapp.base.BaseView;
import com.synero.yiwangtongapp.mvp.search.contract.SearchContrat;
import com.synero.yiwangtongapp.mvp.search.presenter.SearchPresenter;
import com.synero.yiwangtongapp.mvp.setting.model.SettingModel;

public class SearchActivity extends BaseActivity<SettingModel, SearchPresenter>
        implements SearchContrat.View, View.OnClickListener {
    @BindView(R.id.mll_ss_exit)
    LinearLayout mllSsExit;

    @Override
    public void init(Bundle savedInstanceState) {
        // Binding must come first, or mllSsExit is still null when the listener is set.
        ButterKnife.bind(this);
        mllSsExit.setOnClickListener(this);
    }
    @Override
    public void onClick(View v) {
        // Only the exit id is handled; any other click is ignored.
        int i = v.getId();
        if (i == R.id.mll_ss_exit) {
            finish();
        }
    }

    @Override
    protected BaseView getViewImpl() {
        return this;
    }

    @Override
    public int getXMLId() {
        return R.layout.activity_search;
    }
}
