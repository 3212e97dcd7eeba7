/*
 * Collects a satisfaction rating: case number, owner, phone, a 1 to 5 star score and a text
 * comment, sent through the presenter as a DoBDCAssessRequest. init starts at five stars and
 * requests the rating reasons. When getAssessReason stores them, isLoadingOver swaps the progress
 * layout for the form and sets up the reason lists, once only. Choosing one or two stars shows
 * that level's reason list. Submitting such a rating then needs a text comment and at least one
 * selected reason, whose codes are joined into EVALDETAIL.
 */
package com.synero.yiwangtongapp.mvp.worksite;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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
import com.synero.yiwangtongapp.bean.request.DoBDCAssessRequest;
import com.synero.yiwangtongapp.bean.response.GetAssessReasonResponse;
import com.synero.yiwangtongapp.mvp.comment.CommentReasonAdapter1;
import com.synero.yiwangtongapp.mvp.comment.CommentReasonAdapter2;
import com.synero.yiwangtongapp.mvp.worksite.contract.WorksiteContract;
import com.synero.yiwangtongapp.mvp.worksite.model.WorksiteModel;
import com.synero.yiwangtongapp.mvp.worksite.presenter.WorksitePresenter;
import com.synero.yiwangtongapp.utils.ClickUtil;
import com.synero.yiwangtongapp.utils.CommonUtils;
import com.synero.yiwangtongapp.utils.ToastUtils;
import com.synero.yiwangtongapp.widget.LRatingBar;

import java.util.ArrayList;
import java.util.List;

public class WorksiteActivity extends BaseActivity<WorksiteModel, WorksitePresenter> implements
        WorksiteContract.View {
    @BindView(R.id.layout_data)
    LinearLayout layoutData;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.bjh_et)
    EditText bjhEt;
    @BindView(R.id.qlr_et)
    EditText qlrEt;
    @BindView(R.id.phone_et)
    EditText phoneEt;
    @BindView(R.id.rate_tv)
    TextView rateTv;
    @BindView(R.id.ratingbar)
    LRatingBar ratingbar;
    @BindView(R.id.reason_rv1)
    RecyclerView reasonRv1;
    @BindView(R.id.reason_rv2)
    RecyclerView reasonRv2;
    @BindView(R.id.content_et)
    EditText contentEt;
    @BindView(R.id.submit_btn)
    Button submitBtn;
    @BindView(R.id.layout_progress)
    LinearLayout layoutProgress;
    @BindView(R.id.layout_cancel)
    LinearLayout layoutCancel;
    /**
     * Stars currently chosen; 0 means no rating. init sets it to 5, and each rating change
     * overwrites it.
     */
    private int value = 0; //当前评星值

    /**
     * Null until getAssessReason runs. Its starlevel1 and starlevel2 lists feed the reason
     * adapters, and their items' select flags are read at submit.
     */
    private GetAssessReasonResponse reasonResponse;

    /**
     * Created on the first choice of one or two stars; later choices only refresh the list through
     * setList.
     */
    private CommentReasonAdapter1 reasonAdapter1;
    private CommentReasonAdapter2 reasonAdapter2;

    @Override
    protected BaseView getViewImpl() {
        return this;
    }

    @Override
    public int getXMLId() {
        return R.layout.activity_worksite;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Both reason lists start hidden because the default five-star rating needs no reason.
        reasonRv1.setVisibility(View.GONE);
        reasonRv2.setVisibility(View.GONE);
        rateTv.setText("当前评分：非常满意");
        ratingbar.setStar(5);
        value = 5;

        ratingbar.setOnRatingChangeListener(new LRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(float ratingCount) {
                // The cast drops any fraction, so 2.5 becomes 2. A value outside 1 to 5 matches no
                // case and leaves the text and lists as they were, but is still stored in value.
                int ratingCountInt = (int) ratingCount;
                switch (ratingCountInt) {
                    case 1:
                        rateTv.setText("当前评分：非常不满意");
                        reasonRv1.setVisibility(View.VISIBLE);
                        reasonRv2.setVisibility(View.GONE);
                        // Reads the reasons stored by getAssessReason. The adapter is built and
                        // attached on first use; later one-star choices reuse it.
                        if (reasonAdapter1 == null) {
                            reasonAdapter1 = new CommentReasonAdapter1(WorksiteActivity.this, reasonResponse.getStarlevel1(), false);

                            reasonAdapter1.setList(reasonResponse.getStarlevel1());
                            reasonRv1.setAdapter(reasonAdapter1);
                        } else {
                            reasonAdapter1.setList(reasonResponse.getStarlevel1());
                        }
                        break;
                    case 2:
                        rateTv.setText("当前评分：不满意");

                        reasonRv1.setVisibility(View.GONE);
                        // Each low rating shows its own list and hides the other, so at most one
                        // reason list is visible.
                        reasonRv2.setVisibility(View.VISIBLE);
                        if (reasonAdapter2 == null) {
                            reasonAdapter2 = new CommentReasonAdapter2(WorksiteActivity.this, reasonResponse.getStarlevel2(), false);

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
                        break;
                }
                value = ratingCountInt;
            }
        });
        // The reply arrives in getAssessReason, which ends the loading state.
        mPresenter.getAssessReason();
    }

    @OnClick({R.id.submit_btn, R.id.layout_cancel})
    public void onViewClicked(View view) {
        // Stays null for three to five stars, so EVALDETAIL is sent as null for those ratings.
        String reason = null;
        switch (view.getId()) {
            case R.id.layout_cancel:
                finish();
                break;
            case R.id.submit_btn:
                // Ignores a submit tap that ClickUtil judges too close to the previous one.
                if (ClickUtil.isFastClick())
                    return;

                if (value == 0) {
                    ToastUtils.toastShort(this, "您尚未打分");
                    return;
                }
                // Fields are checked in order, and the first failure shows a toast and stops.
                // After trimming, the case number must be 1 to 20 characters, and the owner and
                // phone 1 to 25 each.
                if (bjhEt.getText().toString().trim().isEmpty()) {
                    ToastUtils.toastShort(this, "请您输入办件号");
                    return;
                }
                if (bjhEt.getText().toString().trim().length() > 20) {
                    ToastUtils.toastShort(this, "办件号长度不能超过20个字符");
                    return;
                }
                if (qlrEt.getText().toString().trim().isEmpty()) {
                    ToastUtils.toastShort(this, "请您输入产权人");
                    return;
                }
                if (qlrEt.getText().toString().trim().length() > 25) {
                    ToastUtils.toastShort(this, "产权人长度不能超过25个字符");
                    return;
                }
                if (phoneEt.getText().toString().trim().isEmpty()) {
                    ToastUtils.toastShort(this, "请您输入联系电话");
                    return;
                }
                if (phoneEt.getText().toString().trim().length() > 25) {
                    ToastUtils.toastShort(this, "联系电话长度不能超过25位");
                    return;
                }

                // One star needs a text comment and at least one selected reason from starlevel1.
                if (value == 1) {
                    if (contentEt.getText().toString().trim().isEmpty()) {
                        ToastUtils.toastShort(this, "请您输入文字评价");
                        return;
                    }

                    StringBuilder sb = new StringBuilder();

                    List<String> list = new ArrayList<>();
                    for (int i = 0; i < reasonResponse.getStarlevel1().size(); i++) {
                        if (reasonResponse.getStarlevel1().get(i).isSelect()) {
                            list.add(reasonResponse.getStarlevel1().get(i).getNormcode());
                        }
                    }
                    if (list.size() == 0) {
                        ToastUtils.toastShort(this, "请您选择评分原因");
                        return;
                    }

                    // Joins the selected codes with commas and no trailing comma, so codes x and y
                    // give "x,y".
                    for (int i = 0; i < list.size(); i++) {
                        if (i == list.size() - 1) {
                            sb.append(list.get(i));
                        } else {
                            sb.append(list.get(i));
                            sb.append(",");
                        }
                    }

                    reason = sb.toString();
                }
                // Two stars apply the same text, selection and joining rules to starlevel2.
                if (value == 2) {
                    if (contentEt.getText().toString().trim().isEmpty()) {
                        ToastUtils.toastShort(this, "请您输入文字评价");
                        return;
                    }
                    StringBuilder sb = new StringBuilder();

                    List<String> list = new ArrayList<>();
                    for (int i = 0; i < reasonResponse.getStarlevel2().size(); i++) {
                        if (reasonResponse.getStarlevel2().get(i).isSelect()) {
                            list.add(reasonResponse.getStarlevel2().get(i).getNormcode());
                        }
                    }

                    if (list.size() == 0) {
                        ToastUtils.toastShort(this, "请您选择评分原因");
                        return;
                    }
                    for (int i = 0; i < list.size(); i++) {
                        if (i == list.size() - 1) {
                            sb.append(list.get(i));
                        } else {
                            sb.append(list.get(i));
                            sb.append(",");
                        }
                    }
                    reason = sb.toString();
                }

                // All text fields are sent trimmed. For three to five stars, WRITINGEVALUATION may
                // be an empty string.
                DoBDCAssessRequest request = new DoBDCAssessRequest();
                request.setSATISFACTION(value);
                request.setEVALDETAIL(reason);
                request.setWRITINGEVALUATION(contentEt.getText().toString().trim());
                request.setREALID(bjhEt.getText().toString().trim());
                request.setNAME(qlrEt.getText().toString().trim());
                request.setTEL(phoneEt.getText().toString().trim());
                mPresenter.doBDCAssess(request);

                break;
        }
    }

    /**
     * Hides the form behind the progress layout.
     */
    @Override
    public void showLoading() {
        layoutProgress.setVisibility(View.VISIBLE);
        layoutData.setVisibility(View.GONE);
    }

    @Override
    public void hideLoading() {
        layoutProgress.setVisibility(View.GONE);
        layoutData.setVisibility(View.VISIBLE);
        // Shows the form first, then runs the base class's own hide step.
        super.hideLoading();
    }

    /**
     * Set once the reason lists have been prepared, so a later isLoadingOver call does not repeat
     * it.
     */
    boolean isLoadingStop = false;

    /**
     * Returns whether the reasons have arrived. The first call that finds them hides the progress
     * layout and sets the list layout managers; later calls only return true.
     */
    boolean isLoadingOver() {
        if (reasonResponse != null) {
            if (!isLoadingStop) {
                hideLoading();
                initView();

                isLoadingStop = true;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Gives each reason list a vertical LinearLayoutManager; a RecyclerView lays out nothing
     * without one.
     */
    private void initView() {
        LinearLayoutManager manager1 = new LinearLayoutManager(this);
        manager1.setOrientation(LinearLayoutManager.VERTICAL);
        reasonRv1.setLayoutManager(manager1);
        LinearLayoutManager manager2 = new LinearLayoutManager(this);
        manager2.setOrientation(LinearLayoutManager.VERTICAL);
        reasonRv2.setLayoutManager(manager2);

    }

    @Override
    public void getAssessReason(BaseResponseBean<GetAssessReasonResponse> reasonResponse) {
        // Keeps only the data inside the response wrapper, then lets isLoadingOver reveal the
        // form.
        this.reasonResponse = reasonResponse.getResult().getData();
        isLoadingOver();
    }

    @Override
    public void doBDCAssess(BaseResponseBean response) {
        // Only shows a success dialog; the activity stays open and the form keeps its contents.
        CommonUtils.showRightMessageDialog(this, "提交结果", "提交成功");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views.
        ButterKnife.bind(this);
    }
}
