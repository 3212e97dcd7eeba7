/*
 * Screen showing one message. init reads the message uuid from the launching Intent, wraps it in a
 * MessageDetailsRequest and asks the presenter for details. The presenter's answer arrives in
 * getMessageDetails, which copies the title, date and content into three bound TextViews. The exit
 * button closes the screen.
 */
package com.synero.yiwangtongapp.mvp.messagedetail;

import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.base.BaseActivity;
import com.synero.yiwangtongapp.base.BaseView;
import com.synero.yiwangtongapp.bean.BaseResponseBean;
import com.synero.yiwangtongapp.bean.request.MessageDetailsRequest;
import com.synero.yiwangtongapp.bean.request.MessageDetailsResponse;
import com.synero.yiwangtongapp.bean.response.SiteMessageDetailResponse;
import com.synero.yiwangtongapp.mvp.messagedetail.contract.MessageDetailContract;
import com.synero.yiwangtongapp.mvp.messagedetail.model.MessageDetailModel;
import com.synero.yiwangtongapp.mvp.messagedetail.presenter.MessageDetailPresenter;

public class MessageDetailActivity extends BaseActivity<MessageDetailModel, MessageDetailPresenter> implements MessageDetailContract.View {

    @BindView(R.id.message_detail_btn_exit)
    ImageButton messageDetailBtnExit;
    @BindView(R.id.message_detail_tv_title)
    TextView messageDetailTvTitle;
    @BindView(R.id.message_detail_tv_date)
    TextView messageDetailTvDate;
    @BindView(R.id.message_detail_tv_content)
    TextView messageDetailTvContent;


    @Override
    protected BaseView getViewImpl() {
        return this;
    }

    @Override
    public int getXMLId() {
        return R.layout.activity_message_detail;
    }


    String mUuid;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through MessageDetailActivity_ViewBinding, using the window's
        // decor view as root; until this runs those fields are null.
        ButterKnife.bind(this);
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // getStringExtra returns null when the launching Intent has no "uuid" extra, and that null
        // is then sent as the request's uuid.
        mUuid = getIntent().getStringExtra("uuid");
        MessageDetailsRequest request=new MessageDetailsRequest();
        request.setUuid(mUuid);
        // The reply comes back asynchronously through getMessageDetails below, or through onError
        // on failure.
        mPresenter.getMessageDetails(request);
    }

    @Override
    public void ShowMessageDetail(BaseResponseBean<SiteMessageDetailResponse> bean) {

    }

    @OnClick(R.id.message_detail_btn_exit)
    public void onClick(){
        // Ends this activity, so the user returns to the screen beneath it in the back stack.
        finish();
    }
    @Override
    public void getMessageDetails(BaseResponseBean<MessageDetailsResponse> messageDetailsResponseBaseResponseBean) {
        // Reads the result data three times and expects both result and data to be non-null; a
        // null text value shows as empty in the TextView.
        String title = messageDetailsResponseBaseResponseBean.getResult().getData().getTitle();
        String inDate = messageDetailsResponseBaseResponseBean.getResult().getData().getIn_date();
        String content = messageDetailsResponseBaseResponseBean.getResult().getData().getContent();
        messageDetailTvTitle.setText(title);
        messageDetailTvDate.setText(inDate);
        messageDetailTvContent.setText(content);
    }
}
