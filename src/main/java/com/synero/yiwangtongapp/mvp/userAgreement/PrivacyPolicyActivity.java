/*
 * Shows the privacy policy in a WebView. It reuses the user-agreement layout, sets the title text
 * and loads a fixed remote page with caching turned off, so every opening fetches the page again.
 * It implements the clause view contract but never requests a clause. Its exit button only
 * finishes the activity.
 */
package com.synero.yiwangtongapp.mvp.userAgreement;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.base.BaseActivity;
import com.synero.yiwangtongapp.base.BaseView;
import com.synero.yiwangtongapp.bean.BaseResponseBean;
import com.synero.yiwangtongapp.bean.response.ClauseResponse;
import com.synero.yiwangtongapp.mvp.userAgreement.contract.UserAgreementContract;
import com.synero.yiwangtongapp.mvp.userAgreement.model.UserAgreementModel;
import com.synero.yiwangtongapp.mvp.userAgreement.presenter.UserAgreementPresenter;

public class PrivacyPolicyActivity extends BaseActivity<UserAgreementModel, UserAgreementPresenter> implements UserAgreementContract.View {


    @BindView(R.id.wv)
    WebView wv;
    @BindView(R.id.agreement_btn_exit)
    ImageButton agreementBtnExit;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    public int getXMLId() {
        return R.layout.activity_user_agreement;
    }

    @Override
    protected BaseView getViewImpl() {
        return this;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // The layout is shared with UserAgreementActivity, so this screen sets its own title here.
        tvTitle.setText(R.string.auth_register_user_privacy_policy);
        wv.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);//设置webview不使用缓存
        wv.loadUrl("http://www.privacy-site.example/app.html");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated views to this activity's layout; init relies on wv and tvTitle being
        // bound.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.agreement_btn_exit)
    public void onViewClicked() {
        finish();
    }

    /**
     * Left empty because this screen never asks the presenter for a clause, so nothing calls it
     * with data to show.
     */
    @Override
    public void ShowClauseDetails(BaseResponseBean<ClauseResponse> clauseResponse) {
    }


}
