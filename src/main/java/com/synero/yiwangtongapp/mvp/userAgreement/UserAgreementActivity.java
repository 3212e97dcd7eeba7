/*
 * Shows the user agreement fetched from the server. init asks the presenter for a clause by id.
 * The presenter calls ShowClauseDetails only when the response reports success. That method joins
 * the clause's title and content into one HTML string and renders it in the WebView. The close
 * button finishes the screen.
 */
package com.synero.yiwangtongapp.mvp.userAgreement;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.ImageButton;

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

public class UserAgreementActivity extends BaseActivity<UserAgreementModel, UserAgreementPresenter> implements UserAgreementContract.View {


    @BindView(R.id.wv)
    WebView wv;
    @BindView(R.id.agreement_btn_exit)
    ImageButton agreementBtnExit;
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
        // 6 is passed as the clause id. The result arrives asynchronously through
        // ShowClauseDetails, or as a toast or error when the request does not succeed.
        mPresenter.getClause(6);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.agreement_btn_exit)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void ShowClauseDetails(BaseResponseBean<ClauseResponse> clauseResponse) {
      // The presenter calls this only on success, so getResult().getData() is expected to hold the
      // clause here.
      String title=  clauseResponse.getResult().getData().getTitle();
        String content=clauseResponse.getResult().getData().getContent();
        wv.getSettings().setJavaScriptEnabled(true);
        // With a null base URL, WebView falls back to about:blank as the page's origin. Title and
        // content are joined with nothing between them, then rendered as UTF-8 HTML.
        wv.loadDataWithBaseURL(null,title+content, "text/html", "utf-8",null);
    }


}
