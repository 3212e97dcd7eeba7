/*
 * Shows one news article. The activity reads the article uuid and category id from its launch
 * intent and asks the presenter for the details. When the presenter calls ShowNewsDetails, it
 * fills the title, date, category name, WebView body and header image. The category id decides
 * which banner drawable appears while the image loads or if it fails. An inner ImageGetter loads
 * inline images for Html-rendered text through Glide.
 */
package com.synero.yiwangtongapp.mvp.consultationFirstdetalis;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.base.BaseActivity;
import com.synero.yiwangtongapp.base.BaseView;
import com.synero.yiwangtongapp.bean.BaseResponseBean;
import com.synero.yiwangtongapp.bean.response.NewsDetailResponse;
import com.synero.yiwangtongapp.mvp.consultationFirstdetalis.contract.ConsultationFirstDetalisContract;
import com.synero.yiwangtongapp.mvp.consultationFirstdetalis.model.ConsultationFirstDetalisModel;
import com.synero.yiwangtongapp.mvp.consultationFirstdetalis.presenter.ConsultationFirstDetalisPresenter;
import com.synero.yiwangtongapp.utils.URLDrawable;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

public class ConsultationFirstDetalisActivity extends BaseActivity<ConsultationFirstDetalisModel, ConsultationFirstDetalisPresenter> implements ConsultationFirstDetalisContract.View {


    @BindView(R.id.news_detail_btn_exit)
    ImageButton newsDetailBtnExit;
    @BindView(R.id.news_detail_tv_title)
    TextView newsDetailTvTitle;
    @BindView(R.id.news_detail_tv_date)
    TextView newsDetailTvDate;
    @BindView(R.id.news_detail_img)
    ImageView newsDetailImg;
    @BindView(R.id.news_detail_tv_category)
    TextView newsDetailTvCategory;
    @BindView(R.id.news_detail_tv_content)
    TextView newsDetailTvContent;
    @BindView(R.id.webview)
    WebView webview;
    /**
     * Read once from the launching intent in init; category_id defaults to 0 when the extra is
     * absent.
     */
    private String uuid;
    private int category_id;

    @Override
    public void init(Bundle savedInstanceState) {
        uuid = getIntent().getStringExtra("uuid");
        category_id = getIntent().getIntExtra("category_id", 0);
        // The response arrives later through ShowNewsDetails; uuid is passed on as read, null if
        // the extra is missing.
        mPresenter.getnewsDetail(uuid);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Binds the annotated fields and the exit click; ShowNewsDetails dereferences those
        // fields, so they must be bound before it runs.
        ButterKnife.bind(this);

    }

    @Override
    protected BaseView getViewImpl() {
        return this;
    }

    @Override
    public int getXMLId() {
        return R.layout.activity_consultation_first_detalis;
    }


    @OnClick(R.id.news_detail_btn_exit)
    public void onViewClicked() {
        finish();
    }


    @Override
    public void ShowNewsDetails(BaseResponseBean<NewsDetailResponse> bean) {
        newsDetailTvTitle.setText(bean.getResult().getData().getTitle());
        newsDetailTvDate.setText(bean.getResult().getData().getEdit_date());
        newsDetailTvCategory.setText(bean.getResult().getData().getCategory_name());

        // Wrap the article body in a full HTML page for the WebView
        String data = "<html lang=\"en\">\n" +
                " <head>\n" +
                "  <meta charset=\"UTF-8\">\n" +
                "  <meta name=\"Generator\" content=\"EditPlus®\">\n" +
                "  <meta name=\"Author\" content=\"\">\n" +
                "  <meta name=\"Keywords\" content=\"\">\n" +
                "  <meta name=\"Description\" content=\"\">\n" +
                "  <title>Document</title>\n" +
                " </head>\n" +
                " <body style='background-color:#FFF;'>\n" +
                bean.getResult().getData().getContent()+
                " </body>\n" +
                "</html>\n";
        // With a null base URL, relative links and image paths in the content have nothing to
        // resolve against.
        webview.loadDataWithBaseURL(null, data, "text/html", "utf-8", null);

        // Ids 1 to 4 each load the same image URL with a different banner as placeholder and error
        // fallback. For any other id, including the default 0, nothing is loaded and the ImageView
        // keeps what the layout gave it.
        if (category_id == 1){
            Glide.with(this)
                .load(bean.getResult().getData().getImg())
                .placeholder(R.drawable.zcfg_banner)
                .error(R.drawable.zcfg_banner)
                .into(newsDetailImg);
        }else if (category_id == 2){
            Glide.with(this)
                    .load(bean.getResult().getData().getImg())
                    .placeholder(R.drawable.zxzx_banner)
                    .error(R.drawable.zxzx_banner)
                    .into(newsDetailImg);
        }else if (category_id == 3){
            Glide.with(this)
                    .load(bean.getResult().getData().getImg())
                    .placeholder(R.drawable.zxgg_banner)
                    .error(R.drawable.zxgg_banner)
                    .into(newsDetailImg);
        }else if (category_id == 4){
            Glide.with(this)
                    .load(bean.getResult().getData().getImg())
                    .placeholder(R.drawable.cjwt_banner)
                    .error(R.drawable.cjwt_banner)
                    .into(newsDetailImg);
        }



    }

    /**
     * Html.ImageGetter must return a Drawable synchronously, so this one hands back an empty
     * URLDrawable at once and fills it when Glide finishes. As an inner class it uses the
     * enclosing activity as Glide's context.
     */
    public class URLImageParser implements Html.ImageGetter {

        TextView mTextView;

        private URLImageParser(TextView t){
            mTextView = t;
        }

        @Override
        public Drawable getDrawable(String source) {
            final URLDrawable urlDrawable = new URLDrawable();

            Glide.with(ConsultationFirstDetalisActivity.this).asBitmap().load(source).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    urlDrawable.bitmap = resource;
                    // A 400x300 bitmap gives bounds (0,0,400,300), so the text layout can reserve
                    // that space for the image.
                    urlDrawable.setBounds(0, 0, resource.getWidth(), resource.getHeight());
                    mTextView.invalidate();
                    // Setting the same text again makes the TextView lay out anew so the new
                    // bounds are measured; invalidate alone only redraws.
                    mTextView.setText(mTextView.getText());
                }
            });

            return urlDrawable;
        }


    }
}
