/*
 * Read-only display of a submitted assessment for the "log_uuid" extra. Detail and reasons are
 * requested together under a progress dialog, and isLoadingOver fills the screen once both are
 * stored. It shows the name, date and stored star score. For scores 1 and 2 it marks the stored
 * reason codes as selected in the matching list and shows that list. This screen sends no
 * assessment.
 */
package com.synero.yiwangtongapp.mvp.comment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.base.BaseActivity;
import com.synero.yiwangtongapp.base.BaseView;
import com.synero.yiwangtongapp.bean.BaseResponseBean;
import com.synero.yiwangtongapp.bean.request.GetAssessDetailRequest;
import com.synero.yiwangtongapp.bean.response.GetAssessDetailResponse;
import com.synero.yiwangtongapp.bean.response.GetAssessListResponse;
import com.synero.yiwangtongapp.bean.response.GetAssessReasonResponse;
import com.synero.yiwangtongapp.mvp.comment.contract.CommentContract;
import com.synero.yiwangtongapp.mvp.comment.model.CommentModel;
import com.synero.yiwangtongapp.mvp.comment.presenter.CommentPresenter;
import com.synero.yiwangtongapp.widget.LRatingBar;
import com.synero.yiwangtongapp.widget.ProgressDialog;

import java.util.Arrays;
import java.util.List;

public class CommentDetailsActivity extends BaseActivity<CommentModel, CommentPresenter> implements CommentContract.View {
    @BindView(R.id.layout_cancel)
    LinearLayout layoutCancel;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.ratingbar)
    LRatingBar ratingbar;
    @BindView(R.id.rate_tv)
    TextView rateTv;
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.time_tv)
    TextView timeTv;
    @BindView(R.id.reason_rv1)
    RecyclerView reasonRv1;
    @BindView(R.id.reason_rv2)
    RecyclerView reasonRv2;
    private GetAssessDetailResponse detailResponse;
    private GetAssessReasonResponse reasonResponse;
    private String log_uuid;
    private String eval_detail;
    /**
     * Reason codes parsed from eval_detail. They stay null when eval_detail is null, and then no
     * reason adapter is set.
     */
    private List<String> reasonList;
    private CommentReasonAdapter1 reasonAdapter1;
    private CommentReasonAdapter2 reasonAdapter2;


    @Override
    public void init(Bundle savedInstanceState) {
        log_uuid = getIntent().getStringExtra("log_uuid");

        initRequest();
    }

    private void initRequest() {
        // The dialog is dismissed either in isLoadingOver once both responses arrive or in
        // onError.
        ProgressDialog.getInstance().show(CommentDetailsActivity.this);
        GetAssessDetailRequest request = new GetAssessDetailRequest();
        request.setUuid(log_uuid);
        mPresenter.getAssessDetail(request);
        mPresenter.getAssessReason();
    }

    @Override
    public int getXMLId() {
        return R.layout.activity_comment_details;
    }

    @Override
    protected BaseView getViewImpl() {
        return this;
    }

    /**
     * Dismisses the progress dialog so a failed request does not leave it on screen.
     */
    @Override
    public void onError(Throwable e) {
        super.onError(e);
        ProgressDialog.getInstance().dismiss();
    }

    @OnClick(R.id.layout_cancel)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_cancel:
                finish();
                break;
        }
    }

    boolean isLoadingStop = false;

    /**
     * Same one-shot check as in CommentActivity, and it also dismisses the progress dialog.
     */
    boolean isLoadingOver() {
        if (detailResponse == null || reasonResponse == null) {
            return false;
        } else {
            if (!
                    isLoadingStop) {
                hideLoading();
                ProgressDialog.getInstance().dismiss();
                initView();
                isLoadingStop = true;
            }

            return true;
        }
    }

    private void initView() {
        nameTv.setText(detailResponse.getName());
        timeTv.setText(detailResponse.getIn_date());
        eval_detail = detailResponse.getEval_detail();
        // Splits on commas, matching how CommentActivity joins codes: "A,C" becomes ["A", "C"].
        // The layout managers are set only in this branch.
        if (eval_detail != null) {
            String[] s = eval_detail.split(",");
            reasonList = Arrays.asList(s);
            LinearLayoutManager layoutManager = new LinearLayoutManager(CommentDetailsActivity.this);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            reasonRv1.setLayoutManager(layoutManager);
            LinearLayoutManager layoutManager2 = new LinearLayoutManager(CommentDetailsActivity.this);
            layoutManager2.setOrientation(LinearLayoutManager.VERTICAL);
            reasonRv2.setLayoutManager(layoutManager2);
        }
        // The stored score sets both the stars and the text. A score outside 1–5 matches no case,
        // so the text and list visibility stay as the layout defines them.
        int pf_fenzhi = detailResponse.getPf_fenzhi();
        ratingbar.setStar(pf_fenzhi);
        switch (pf_fenzhi) {
            case 1:
                rateTv.setText("非常不满意");
                reasonRv1.setVisibility(View.VISIBLE);
                reasonRv2.setVisibility(View.GONE);
                if (reasonList != null) {
                    // Sets select on every level-1 reason whose normcode equals a stored code.
                    // Codes with no match are ignored, and a repeated code just sets true again.
                    for (int i = 0; i < reasonList.size(); i++) {
                        for (int j = 0; j < reasonResponse.getStarlevel1().size(); j++) {
                            if (reasonList.get(i).equals(reasonResponse.getStarlevel1().get(j).getNormcode())) {
                                reasonResponse.getStarlevel1().get(j).setSelect(true);
                            }
                        }
                    }

                    // Passes true as the third argument, where CommentActivity passes false.
                    reasonAdapter1 = new CommentReasonAdapter1(CommentDetailsActivity.this, reasonResponse.getStarlevel1(), true);
                    reasonAdapter1.setList(reasonResponse.getStarlevel1());
                    reasonRv1.setAdapter(reasonAdapter1);

                }
                break;
            case 2:
                rateTv.setText("不满意");
                reasonRv1.setVisibility(View.GONE);
                reasonRv2.setVisibility(View.VISIBLE);
                if (reasonList != null) {
                    // Same matching as for score 1, against the level-2 reasons.
                    for (int i = 0; i < reasonList.size(); i++) {
                        for (int j = 0; j < reasonResponse.getStarlevel2().size(); j++) {
                            if (reasonList.get(i).equals(reasonResponse.getStarlevel2().get(j).getNormcode())) {
                                reasonResponse.getStarlevel2().get(j).setSelect(true);
                            }
                        }
                    }
                    reasonAdapter2 = new CommentReasonAdapter2(CommentDetailsActivity.this, reasonResponse.getStarlevel2(), true);
                    reasonAdapter2.setList(reasonResponse.getStarlevel2());
                    reasonRv2.setAdapter(reasonAdapter2);

                }
                break;
            case 3:
                rateTv.setText("一般");
                reasonRv1.setVisibility(View.GONE);
                reasonRv2.setVisibility(View.GONE);
                break;
            case 4:
                rateTv.setText("满意");
                reasonRv1.setVisibility(View.GONE);
                reasonRv2.setVisibility(View.GONE);
                break;
            case 5:
                rateTv.setText("非常满意");
                reasonRv1.setVisibility(View.GONE);
                reasonRv2.setVisibility(View.GONE);
                break;

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Part of the shared contract. This screen never calls the presenter's doAssess, so the method
     * does nothing.
     */
    @Override
    public void doAssess(BaseResponseBean responseBean) {

    }

    @Override
    public void getAssessDetail(BaseResponseBean<GetAssessDetailResponse> responseBean) {
        // Stores the detail data, then lets isLoadingOver check whether the reasons have also
        // arrived.
        detailResponse = responseBean.getResult().getData();
        isLoadingOver();
    }

    @Override
    public void getAssessReason(BaseResponseBean<GetAssessReasonResponse> responseBean) {
        reasonResponse = responseBean.getResult().getData();
        isLoadingOver();
    }

    @Override
    public void getAssessList(List<GetAssessListResponse> data) {

    }
}
