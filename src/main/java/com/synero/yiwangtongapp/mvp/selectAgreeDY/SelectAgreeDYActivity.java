/*
 * Lets a signed-in user pick one loan from a list passed in the launching intent, submit it, and
 * then opens the agreement screen with the server's reply. init reads the equities data and the
 * loan list from the intent; tapping contract_img opens a picker of loan titles that stores the
 * chosen loan in mLoanBean. bt_ok sends that loan's b_uuid through the presenter while a
 * ProgressDialog shows, and either setLoanForConcordat or onError dismisses it. A loan must be
 * picked before OK does anything.
 */
package com.synero.yiwangtongapp.mvp.selectAgreeDY;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.synero.yiwangtongapp.bean.request.BuuidRequest;
import com.synero.yiwangtongapp.bean.response.EquitiesResponse;
import com.synero.yiwangtongapp.bean.response.selectLoanForConcordatResponse;
import com.synero.yiwangtongapp.bean.response.setLoanForConcordatResponse;
import com.synero.yiwangtongapp.mvp.agreement.AgreementActivity;
import com.synero.yiwangtongapp.mvp.selectAgreeDY.contract.SelectAgreeDYContract;
import com.synero.yiwangtongapp.mvp.selectAgreeDY.model.SelectAgreeDYModel;
import com.synero.yiwangtongapp.mvp.selectAgreeDY.presenter.SelectAgreeDYPresenter;
import com.synero.yiwangtongapp.properties.ServiceCache;
import com.synero.yiwangtongapp.widget.PopSelectMenu;
import com.synero.yiwangtongapp.widget.ProgressDialog;

import java.io.Serializable;
import java.util.ArrayList;

public class SelectAgreeDYActivity extends BaseActivity<SelectAgreeDYModel, SelectAgreeDYPresenter>
        implements SelectAgreeDYContract.View {


    @BindView(R.id.mll_bl_exit)
    LinearLayout mllBlExit;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.layout_refresh)
    LinearLayout layoutRefresh;
    @BindView(R.id.layout_progress)
    LinearLayout layoutProgress;
    @BindView(R.id.et_ht1)
    EditText etHt1;
    @BindView(R.id.contract_img)
    ImageView contractImg;
    @BindView(R.id.concordate_ll)
    LinearLayout concordateLl;
    @BindView(R.id.bt_ok)
    Button btOk;
    @BindView(R.id.layout_data)
    LinearLayout layoutData;

    EquitiesResponse mEquitiesResponse;

    selectLoanForConcordatResponse mSelectLoanForConcordatResponse;

    selectLoanForConcordatResponse.LoanBean mLoanBean;

    ServiceCache mServiceCache;
    Boolean isServiceCache = false;

    @Override
    protected boolean loginPermission() {
        return true;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // A missing extra leaves the field null; the "item" response supplies the loan list that
        // DYEvent and requestOK depend on.
        mEquitiesResponse = (EquitiesResponse) getIntent().getSerializableExtra("data");
        mSelectLoanForConcordatResponse =
                (selectLoanForConcordatResponse) getIntent().getSerializableExtra("item");
        mServiceCache = MyApplication.ServiceCache_2;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // init reads only intent extras and touches no views, so it works whether or not binding
        // has happened yet.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    private void initView() {
    }

    /**
     * Eight ids route here but only exit, OK and the contract picker act; the other five match no
     * case and do nothing.
     */
    @OnClick({R.id.mll_bl_exit, R.id.layout_refresh, R.id.tv_scan, R.id.tv_number, R.id.iv_add,
            R.id.tv_delete_agreement, R.id.bt_ok, R.id.contract_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mll_bl_exit:
                finish();
                break;
            case R.id.bt_ok:
                requestOK();
                break;
            case R.id.contract_img:
                DYEvent();
                break;
        }
    }

    void DYEvent() {
        // Titles are added in list order, so the position the menu reports indexes the same loan;
        // picking the third title selects getLoan().get(2).
        ArrayList<String> dataList = new ArrayList<>();
        for (int t = 0; t < mSelectLoanForConcordatResponse.getLoan().size(); t++) {
            dataList.add((mSelectLoanForConcordatResponse.getLoan().get(t)).getTitle());
        }
        PopSelectMenu menu = new PopSelectMenu(etHt1, SelectAgreeDYActivity.this, dataList);
        menu.show();
        // Each pick replaces mLoanBean, so the last selection is the one submitted.
        menu.setmOnOKClickListener(new PopSelectMenu.OnOKClickListener() {
            @Override
            public void onClick(String data, int position) {
                etHt1.setText(data);
                mLoanBean = mSelectLoanForConcordatResponse.getLoan().get(position);
                menu.dismiss();
            }
        });
    }

    @Override
    public int getXMLId() {
        return R.layout.activity_select_agreexy;
    }

    @Override
    protected BaseView getViewImpl() {
        return this;
    }

    /**
     * Returns silently until a loan has been picked; the dialog shown next is dismissed later by
     * setLoanForConcordat or onError.
     */
    void requestOK() {
        if (mLoanBean == null) {
            return;
        }
        ProgressDialog.getInstance().show(getContext());
        BuuidRequest request = new BuuidRequest();

        // Only the chosen loan's b_uuid is sent.
        request.setLoan_b_uuid(mLoanBean.getB_uuid());

        mPresenter.setLoanForConcordat(request);
    }

    @Override
    public void onError(Throwable e) {
        // Closes the dialog opened in requestOK before the base class handles the error.
        ProgressDialog.getInstance().dismiss();
        super.onError(e);
    }

    @Override
    public void showLoading() {
        // The refresh layout is hidden in both this and hideLoading; only progress and data swap
        // visibility.
        layoutProgress.setVisibility(View.VISIBLE);
        layoutRefresh.setVisibility(View.GONE);
        layoutData.setVisibility(View.GONE);
    }

    @Override
    public void hideLoading() {
        layoutProgress.setVisibility(View.GONE);
        layoutRefresh.setVisibility(View.GONE);
        layoutData.setVisibility(View.VISIBLE);
    }

    @Override
    public void setLoanForConcordat(BaseResponseBean<setLoanForConcordatResponse> request) {
        ProgressDialog.getInstance().dismiss();
        // 保存合同成功后，进入合同浏览界面
        Intent i = new Intent(getContext(), AgreementActivity.class);
        // The original equities data is passed on unchanged under "data"; the cast of the response
        // payload to Serializable throws ClassCastException if the payload type does not implement
        // it.
        i.putExtra("data", mEquitiesResponse);
        i.putExtra("concordatResponse", (Serializable) request.getResult().getData());
        // This activity is not finished, so going back returns to the loan picker.
        startActivity(i);
    }
}
