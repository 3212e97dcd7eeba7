/*
 * Lets the signed-in client look up records by an agreement number typed in two parts. Tapping
 * query checks that both parts are filled in and that the wait limit for key JSQ allows a search.
 * It then joins the parts with a hyphen and calls getTaxInfo through RetrofitClient1. A successful
 * reply opens SFJSQueryActivity with the data and the joined number. The client name and ID number
 * read from MyApplication in init feed the presenter's tax request and face check, and one shared
 * ProgressDialog is dismissed in every result and error path.
 */
package com.synero.yiwangtongapp.mvp.queryCondition;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.synero.yiwangtongapp.MyApplication;
import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.base.BaseActivity;
import com.synero.yiwangtongapp.base.BaseView;
import com.synero.yiwangtongapp.bean.BaseResponseBean;
import com.synero.yiwangtongapp.bean.request.GetTaxInfoRequest;
import com.synero.yiwangtongapp.bean.request.TaxRequest;
import com.synero.yiwangtongapp.bean.request.TaxResponse;
import com.synero.yiwangtongapp.bean.response.ClientInfoResponse;
import com.synero.yiwangtongapp.bean.response.EquitiesResponse;
import com.synero.yiwangtongapp.bean.response.GetBDCResponse;
import com.synero.yiwangtongapp.bean.response.GetBdcRegBookInfoResponse;
import com.synero.yiwangtongapp.bean.response.GetRegisterBQPrintResponse;
import com.synero.yiwangtongapp.bean.response.RegisterBQPrintBDCALLResponse;
import com.synero.yiwangtongapp.mvp.queryCondition.contract.QueryConditionContract;
import com.synero.yiwangtongapp.mvp.queryCondition.model.QueryConditionModel;
import com.synero.yiwangtongapp.mvp.queryCondition.presenter.QueryConditionPresenter;
import com.synero.yiwangtongapp.net.ErrorCode;
import com.synero.yiwangtongapp.net.RetrofitClient1;
import com.synero.yiwangtongapp.net.RxScheduler;
import com.synero.yiwangtongapp.net.exception.MyException;
import com.synero.yiwangtongapp.utils.Base64Util;
import com.synero.yiwangtongapp.utils.ClickUtil;
import com.synero.yiwangtongapp.utils.PicUtils;
import com.synero.yiwangtongapp.utils.SharedPreferencesUtil;
import com.synero.yiwangtongapp.utils.TimeUtil;
import com.synero.yiwangtongapp.utils.ToastUtils;
import com.synero.yiwangtongapp.widget.ProgressDialog;

import java.io.Serializable;
import java.util.List;

import io.reactivex.disposables.Disposable;

/**
 * 协议编号查询
 */

public class SFJSConditionActivity extends BaseActivity<QueryConditionModel, QueryConditionPresenter> implements QueryConditionContract.View {

    @BindView(R.id.mll_cx_exit)
    LinearLayout mllCxExit;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_hint2)
    TextView tvHint2;
    @BindView(R.id.et_cqzh)
    EditText etCqzh;
    @BindView(R.id.et_cqzh2)
    EditText etCqzh2;
    @BindView(R.id.cx_ln2)
    LinearLayout cxLn2;
    @BindView(R.id.tv_hint1)
    TextView tvHint1;
    @BindView(R.id.et_zjhm)
    EditText etZjhm;
    @BindView(R.id.cx_ln1)
    LinearLayout cxLn1;
    @BindView(R.id.bt_query)
    Button btQuery;
    @BindView(R.id.layout_query)
    LinearLayout layoutQuery;

    /**
     * 客户姓名
     */
    private String client_name;
    /**
     * 证件号码
     */
    private String cred_no;
    /**
     * Client record from MyApplication, read once in init and the source of client_name and
     * cred_no.
     */
    private ClientInfoResponse mClientInfoResponse;

    /**
     * Only the latest query's subscription is kept here, so onDestroy can dispose it.
     */
    private Disposable mTaxInfoDisposable;

    MyApplication myApplication;

    @Override
    public int getXMLId() {
        return R.layout.activity_sfjs_condition;
    }

    /**
     * getClientInfoResponse must return a non-null record here, or the name and ID reads throw.
     */
    @Override
    public void init(Bundle savedInstanceState) {
        // Makes the query form visible.
        layoutQuery.setVisibility(View.VISIBLE);
        myApplication = MyApplication.getInstance();
        mClientInfoResponse = myApplication.getClientInfoResponse();
        client_name = mClientInfoResponse.getClient_name();
        cred_no = mClientInfoResponse.getCred_no();
    }

    /**
     * Presenter result for ShowDetail: closes the wait dialog and passes the response to
     * TaxQueryActivity as extra "data".
     */
    @Override
    public void getTax(TaxResponse data) {
        ProgressDialog.getInstance().dismiss();
        Intent intent = new Intent(this, TaxQueryActivity.class);
        intent.putExtra("data", data);
        startActivity(intent);
    }

    /**
     * Presenter errors close the wait dialog so it cannot stay on screen, then show the message as
     * a long toast.
     */
    @Override
    public void showError(String msg) {
        ProgressDialog.getInstance().dismiss();
        ToastUtils.toastLong(this, msg);
    }

    @Override
    public void onError(Throwable throwable) {
        super.onError(throwable);
        ProgressDialog.getInstance().dismiss();
    }

    /**
     * Handles both bound clicks: the exit area finishes the activity, and the query button runs
     * the agreement-number search.
     */
    @OnClick({R.id.mll_cx_exit, R.id.bt_query})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mll_cx_exit:
                finish();
                break;
            case R.id.bt_query:
                // When ClickUtil reports a fast click, the tap is ignored before any validation or
                // request.
                if (ClickUtil.isFastClick()) {
                    return;
                }
                // Both parts are required; whitespace-only input counts as empty.
                if (etCqzh.getText().toString().trim().isEmpty() || etCqzh2.getText().toString().trim().isEmpty()) {
                    ToastUtils.toastShort(this, "请输入协议编号");
                    return;
                }

                // 校验两分钟
                if (!TimeUtil.isSearchGoLimitTime("JSQ")) {
                    ToastUtils.toastLong(getContext(), "请两分钟之后再进行查询");
                    return;
                }
                // The search time for key JSQ is stored before the request, and again on success
                // or failure, so the wait counts from the latest attempt.
                SharedPreferencesUtil.setSearchData("JSQ");
                // Trimmed parts are joined with a hyphen, e.g. " 123 " and "45" give "123-45",
                // which is also passed on as pact_no.
                String xyh = etCqzh.getText().toString().trim() + "-" + etCqzh2.getText().toString().trim();//自拼的模式
                GetTaxInfoRequest taxInfoRequest = new GetTaxInfoRequest();
                taxInfoRequest.setPact_no(xyh);
                ProgressDialog.getInstance().show(getContext(), "请耐心等待查询结果....");
                // Sends the request directly through RetrofitClient1, not through the presenter.
                mTaxInfoDisposable = RetrofitClient1.getInstance().getApi().getTaxInfo(taxInfoRequest)
                        .compose(RxScheduler.Flo_io_main())
                        .subscribe(response -> {
                            // Only a result whose error code equals ErrorCode.SUCCESS opens the
                            // results screen; the data list is passed as a Serializable extra.
                            if (response.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                                SharedPreferencesUtil.setSearchData("JSQ");
                                ProgressDialog.getInstance().dismiss();
                                Intent intent = new Intent(this, SFJSQueryActivity.class);
                                intent.putExtra("data", (Serializable) response.getResult().getData());
                                intent.putExtra("pact_no",xyh);
                                startActivity(intent);
                            } else {
                                // An exception thrown inside the success consumer goes to the
                                // error consumer below, so the server message is shown as a toast.
                                throw new MyException(response.getResult().getError(), response.getResult().getMsg());
                            }
                        }, throwable -> {
                            // On any failure the dialog is closed and throwable.getMessage() is
                            // shown.
                            SharedPreferencesUtil.setSearchData("JSQ");
                            ProgressDialog.getInstance().dismiss();
                            ToastUtils.toastLong(getContext(), throwable.getMessage());
                        });
                break;
        }
    }


    /**
     * Only requestCode 1003 with resultCode 1004 is handled: the base64 image is decoded,
     * compressed with PicUtils, re-encoded and sent with the stored name and ID to the presenter's
     * face check.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1003 && resultCode == 1004) {
            String imgBase64Str = data.getStringExtra("base64Str");
            imgBase64Str = Base64Util.bitmapToBase64(PicUtils.compressImage(Base64Util.base64ToBitmap(imgBase64Str)));
            mPresenter.checkFace(client_name, cred_no, imgBase64Str);
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //使用ButterKnife必须使用bind方法手动绑定
        ButterKnife.bind(this);
    }

    /**
     * Disposing the pending query stops its callbacks from dismissing dialogs or starting
     * activities after this activity is gone.
     */
    @Override
    protected void onDestroy() {
        if (mTaxInfoDisposable != null) {
            mTaxInfoDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    protected BaseView getViewImpl() {
        return this;
    }

    @Override
    public void ShowList(List<EquitiesResponse> data) {

    }

    /**
     * Builds the tax request from the first number field alone and the stored ID number; the reply
     * comes back through getTax or showError.
     */
    @Override
    public void ShowDetail() {
        TaxRequest request = new TaxRequest();
        request.setPact_no(etCqzh.getText().toString().trim());
        request.setZjhm(cred_no);
        mPresenter.getTax(request);
    }

    @Override
    public void getbdc(BaseResponseBean<GetBDCResponse> bean) {

    }

    @Override
    public void GetBdcRegBookInfo(BaseResponseBean<GetBdcRegBookInfoResponse> bean) {

    }

    @Override
    public void GetRegisterBQPrint(BaseResponseBean<GetRegisterBQPrintResponse> bean) {

    }

    @Override
    public void ShowBAList(RegisterBQPrintBDCALLResponse data) {

    }
}
