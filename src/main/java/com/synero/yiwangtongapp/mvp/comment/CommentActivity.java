/*
 * Shows a rating screen for the record named by the "log_uuid" extra. It starts at five stars and
 * opens a list of reasons when the rating is 1 or 2. init sends two presenter requests, one for
 * detail and one for reasons. Each callback stores its result and calls isLoadingOver, which
 * reveals and fills the screen once both have arrived, in whichever order. Submitting sends the
 * star value with the selected reason codes joined by commas. The doAssess callback may show a
 * dialog and send a refresh broadcast, then closes the screen.
 */
package com.synero.yiwangtongapp.mvp.comment;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.base.BaseActivity;
import com.synero.yiwangtongapp.base.BaseView;
import com.synero.yiwangtongapp.bean.BaseResponseBean;
import com.synero.yiwangtongapp.bean.request.DoAssessRequest;
import com.synero.yiwangtongapp.bean.request.GetAssessDetailRequest;
import com.synero.yiwangtongapp.bean.response.GetAssessDetailResponse;
import com.synero.yiwangtongapp.bean.response.GetAssessListResponse;
import com.synero.yiwangtongapp.bean.response.GetAssessReasonResponse;
import com.synero.yiwangtongapp.mvp.comment.contract.CommentContract;
import com.synero.yiwangtongapp.mvp.comment.model.CommentModel;
import com.synero.yiwangtongapp.mvp.comment.presenter.CommentPresenter;
import com.synero.yiwangtongapp.utils.ClickUtil;
import com.synero.yiwangtongapp.utils.CommonUtils;
import com.synero.yiwangtongapp.utils.ToastUtils;
import com.synero.yiwangtongapp.widget.LRatingBar;

import java.util.ArrayList;
import java.util.List;

/**
 * Lets the user rate an item from 1 to 5 stars and submit the rating. Ratings 1 and 2 require at
 * least one reason. The rating is sent only when the user submits it.
 */
public class CommentActivity extends BaseActivity<CommentModel, CommentPresenter> implements CommentContract.View {
    @BindView(R.id.layout_cancel)
    LinearLayout layoutCancel;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.ratingbar)
    LRatingBar ratingbar;
    @BindView(R.id.rate_tv)
    TextView rateTv;
    @BindView(R.id.submit_btn)
    Button submitBtn;
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.reason_rv1)
    RecyclerView reasonRv1;
    @BindView(R.id.reason_rv2)
    RecyclerView reasonRv2;
    @BindView(R.id.layout_progress)
    LinearLayout layoutProgress;
    @BindView(R.id.layout_data)
    LinearLayout layoutData;
    private GetAssessDetailResponse detailResponse;
    /**
     * Holds the starlevel1 and starlevel2 reason lists. The adapters get these same lists, and
     * submit reads each item's isSelect flag straight from them.
     */
    private GetAssessReasonResponse reasonResponse;
    /**
     * Identifies the record both in the detail request and in every DoAssessRequest.
     */
    private String log_uuid;
    /**
     * The current star count. 0 means no rating, and submit refuses it. init sets it to 5, so an
     * untouched bar submits five stars.
     */
    private int value = 0;
    private CommentReasonAdapter1 reasonAdapter1;
    private CommentReasonAdapter2 reasonAdapter2;
    private MyCountDownTimer myCountDownTimer;

    @Override
    public int getXMLId() {
        return R.layout.activity_comment;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // from falls back to an empty string so that from.equals("list") in doAssess is never
        // called on null.
        if (getIntent().hasExtra("from")) {
            from = getIntent().getStringExtra("from");
        } else {
            from = "";
        }
        log_uuid = getIntent().getStringExtra("log_uuid");
        // Both reason lists start hidden because the default rating is five stars, which needs no
        // reason.
        reasonRv1.setVisibility(View.GONE);
        reasonRv2.setVisibility(View.GONE);

        rateTv.setText("当前评分：非常满意");
        ratingbar.setStar(5);
        value = 5;
        // The float rating is truncated to int, so 2.5 becomes case 2. The reason adapters are
        // made lazily on the first 1 or 2 and reused afterwards. This dereferences reasonResponse,
        // so the reason request must have returned before a 1 or 2 is picked.
        ratingbar.setOnRatingChangeListener(new LRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(float ratingCount) {
                //选中的条数
                int count = (int) ratingCount;
                switch (count) {
                    case 1:
                        rateTv.setText("当前评分：非常不满意");
                        reasonRv1.setVisibility(View.VISIBLE);
                        reasonRv2.setVisibility(View.GONE);
                        if (reasonAdapter1 == null) {
                            reasonAdapter1 = new CommentReasonAdapter1(CommentActivity.this, reasonResponse.getStarlevel1(), false);
                            reasonAdapter1.setList(reasonResponse.getStarlevel1());
                            reasonRv1.setAdapter(reasonAdapter1);
                        } else {
                            reasonAdapter1.setList(reasonResponse.getStarlevel1());
                        }
                        break;
                    case 2:
                        rateTv.setText("当前评分：不满意");
                        reasonRv1.setVisibility(View.GONE);
                        reasonRv2.setVisibility(View.VISIBLE);
                        if (reasonAdapter2 == null) {
                            reasonAdapter2 = new CommentReasonAdapter2(CommentActivity.this, reasonResponse.getStarlevel2(), false);
                            reasonAdapter2.setList(reasonResponse.getStarlevel2());
                            reasonRv2.setAdapter(reasonAdapter2);
                        } else {
                            reasonAdapter2.setList(reasonResponse.getStarlevel2());
                        }
                        break;
                    case 3:
                        rateTv.setText("当前评分：一般");
                        reasonRv1.setVisibility(View.GONE);
                        reasonRv2.setVisibility(View.GONE);
                        break;
                    case 4:
                        rateTv.setText("当前评分：满意");
                        reasonRv1.setVisibility(View.GONE);
                        reasonRv2.setVisibility(View.GONE);
                        break;
                    case 5:
                        rateTv.setText("当前评分：非常满意");
                        reasonRv1.setVisibility(View.GONE);
                        reasonRv2.setVisibility(View.GONE);
                    default:
                        break;
                }
                // value takes every count, including ones outside 1–5, which change neither the
                // text nor the lists.
                value = count;
            }
        });
        // The data layout stays hidden until isLoadingOver sees both responses.
        showLoading();
        GetAssessDetailRequest request = new GetAssessDetailRequest();
        request.setUuid(log_uuid);
        // The two requests go out back to back. Nothing here depends on which response returns
        // first.
        mPresenter.getAssessDetail(request);
        mPresenter.getAssessReason();
    }

    private void loadTime() {
        myCountDownTimer = new MyCountDownTimer(2000, 1000);
        myCountDownTimer.start();
    }

    private class MyCountDownTimer extends CountDownTimer {
        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
            //提交一个五星评价
            isPre = true;
            DoAssessRequest request = new DoAssessRequest();
            request.setLog_uuid(log_uuid);
            request.setPingfen(5);
            mPresenter.doAssess(request);
        }
    }

    @Override
    protected BaseView getViewImpl() {
        return this;
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
    }

    @OnClick({R.id.layout_cancel, R.id.submit_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_cancel:
                finish();
                break;
            case R.id.submit_btn:
                // Ignores a tap that ClickUtil.isFastClick reports as too soon after the last one,
                // so one press does not send two assessments.
                if (ClickUtil.isFastClick()) {
                    return;
                }
                if (value == 0) {
                    ToastUtils.toastShort(this, "您尚未打分");
                    return;
                }
                // Stays null for ratings 3 to 5, so no reason codes are sent for them.
                String normcode = null;

                // Gathers the normcode of each selected level-1 reason in list order. With none
                // selected, a toast appears and nothing is sent.
                if (value == 1) {
                    StringBuilder s = new StringBuilder();
                    List<String> list = new ArrayList<>();
                    for (int a = 0; a < reasonResponse.getStarlevel1().size(); a++) {
                        if (reasonResponse.getStarlevel1().get(a).isSelect()) {
                            list.add(reasonResponse.getStarlevel1().get(a).getNormcode());
                        }
                    }
                    if (list.size() == 0) {
                        ToastUtils.toastShort(CommentActivity.this, "请您选择评分原因");
                        return;
                    }
                    // Appends a comma after every code except the last. Selected codes A and C
                    // become "A,C", the format that CommentDetailsActivity splits on commas.
                    for (int i = 0; i < list.size(); i++) {
                        if (i == list.size() - 1) {
                            s.append(list.get(i));
                        } else {
                            s.append(list.get(i)).append(",");
                        }
                    }
                    normcode = s.toString();
                }
                // Same collection and joining as rating 1, but over the level-2 reasons.
                if (value == 2) {
                    StringBuilder s = new StringBuilder();
                    List<String> list = new ArrayList<>();
                    for (int a = 0; a < reasonResponse.getStarlevel2().size(); a++) {
                        if (reasonResponse.getStarlevel2().get(a).isSelect()) {
                            list.add(reasonResponse.getStarlevel2().get(a).getNormcode());
                        }
                    }
                    if (list.size() == 0) {
                        ToastUtils.toastShort(CommentActivity.this, "请您选择评分原因");
                        return;
                    }
                    for (int i = 0; i < list.size(); i++) {
                        if (i == list.size() - 1) {
                            s.append(list.get(i));
                        } else {
                            s.append(list.get(i)).append(",");
                        }
                    }
                    normcode = s.toString();
                }
                // Marks this as a user submit so that doAssess shows the success dialog.
                isPre = false;
                DoAssessRequest request = new DoAssessRequest();
                request.setLog_uuid(log_uuid);
                request.setPingfen(value);
                request.setNormcode(normcode);
                mPresenter.doAssess(request);
                break;
        }
    }

    @Override
    public void showLoading() {
        layoutProgress.setVisibility(View.VISIBLE);
        layoutData.setVisibility(View.GONE);
    }


    @Override
    public void hideLoading() {
        layoutProgress.setVisibility(View.GONE);
        layoutData.setVisibility(View.VISIBLE);
        super.hideLoading();
    }

    /**
     * One-shot guard, so the screen is revealed and filled only once even though two callbacks
     * call isLoadingOver.
     */
    boolean isLoadingStop = false;

    /**
     * Returns false until both responses are stored. The first call that finds both hides the
     * progress layout, runs initView and sets the guard. Later calls just return true.
     */
    boolean isLoadingOver() {
        if (detailResponse == null || reasonResponse == null) {
            return false;
        } else {
            if (!
                    isLoadingStop) {
                hideLoading();
                initView();
                isLoadingStop = true;
            }

            return true;
        }
    }

    private String from = "";

    /**
     * Fills in the name and gives both reason lists a vertical layout. The rating is sent only
     * when the user submits it.
     */
    private void initView() {
        nameTv.setText(detailResponse.getName());

        LinearLayoutManager layoutManager = new LinearLayoutManager(CommentActivity.this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        reasonRv1.setLayoutManager(layoutManager);
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(CommentActivity.this);
        layoutManager2.setOrientation(LinearLayoutManager.VERTICAL);
        reasonRv2.setLayoutManager(layoutManager2);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * When true, doAssess closes the screen without the success dialog.
     */
    private boolean isPre = false;

    @Override
    public void doAssess(BaseResponseBean responseBean) {
        if (!isPre) {
            CommonUtils.showRightMessageDialog(CommentActivity.this, "提交结果", "提交成功");
        }
        if (from.equals("list")) {
            LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(this);
            Intent searchIntent = new Intent("com.synero.yiwangtongapp.mvp.comment.refrsh");
            localBroadcastManager.sendBroadcast(searchIntent);
        }
        finish();
    }

    @Override
    public void getAssessDetail(BaseResponseBean<GetAssessDetailResponse> responseBean) {
        // Stores the detail data, then lets isLoadingOver decide whether both halves are ready.
        detailResponse = responseBean.getResult().getData();
        isLoadingOver();
    }

    @Override
    public void getAssessReason(BaseResponseBean<GetAssessReasonResponse> responseBean) {
        // Stores the reason lists that both the rating listener and submit read from.
        reasonResponse = responseBean.getResult().getData();
        isLoadingOver();
    }

    @Override
    public void getAssessList(List<GetAssessListResponse> data) {

    }
}
