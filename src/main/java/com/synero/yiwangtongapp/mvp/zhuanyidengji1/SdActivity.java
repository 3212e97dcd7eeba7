/*
 * Screen that fetches one clause from the server and shows it as HTML. init sends an SDRequest
 * with clause_id 7 through the presenter. When the presenter calls back sd, the returned title and
 * content strings are joined and loaded into the WebView, and the exit button closes the screen.
 */
package com.synero.yiwangtongapp.mvp.zhuanyidengji1;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.base.BaseActivity;
import com.synero.yiwangtongapp.base.BaseView;
import com.synero.yiwangtongapp.bean.BaseResponseBean;
import com.synero.yiwangtongapp.bean.request.SDRequest;
import com.synero.yiwangtongapp.bean.response.SDResponse;
import com.synero.yiwangtongapp.mvp.zhuanyidengji1.contract.SDContract;
import com.synero.yiwangtongapp.mvp.zhuanyidengji1.model.SDModel;
import com.synero.yiwangtongapp.mvp.zhuanyidengji1.presenter.SDPresenter;

public class SdActivity extends BaseActivity<SDModel, SDPresenter> implements SDContract.View {


    @BindView(R.id.wv)
    WebView wv;

    @BindView(R.id.agreement_btn_exit)
    ImageButton agreementBtnExit;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.mFrameLayout_register)
    FrameLayout mFrameLayoutRegister;

    @Override
    protected BaseView getViewImpl() {
        return this;
    }

    @Override
    public int getXMLId() {
        return R.layout.activity_sd;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        SDRequest sdRequest = new SDRequest();
        sdRequest.setClause_id(7);
        mPresenter.sd(sdRequest);
    }

    @Override
    public void sd(BaseResponseBean<SDResponse> responseBean) {
        // JavaScript is enabled before the load so that scripts in the returned HTML can run.
        wv.getSettings().setJavaScriptEnabled(true);

        String content = responseBean.getResult().getData().getContent();
        String title = responseBean.getResult().getData().getTitle();
        // The title goes directly in front of the content with no separator. With a null base URL,
        // relative links inside the HTML have no base to resolve against.
        wv.loadDataWithBaseURL(null, title+content, "text/html", "utf-8", null);

    }


    /**
     * The exit button only finishes the activity and sends no request.
     */
    @OnClick(R.id.agreement_btn_exit)
    public void onViewClicked() {
        finish();
    }
}
