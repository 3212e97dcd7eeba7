/*
 * Reads b_uuid in init() and asks the presenter for details. When the reply reaches zzzmDetails(),
 * it fills the three text rows and keeps the reply in mResponse for the file button. showLoading()
 * and hideLoading() show and dismiss the shared ProgressDialog while the request runs.
 */
package com.synero.yiwangtongapp.mvp.business;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.base.BaseActivity;
import com.synero.yiwangtongapp.base.BaseView;
import com.synero.yiwangtongapp.bean.response.ZZZMResponse;
import com.synero.yiwangtongapp.mvp.business.contract.ZZZMContract;
import com.synero.yiwangtongapp.mvp.business.model.ZZZMModel;
import com.synero.yiwangtongapp.mvp.business.presenter.ZZZMPresenter;
import com.synero.yiwangtongapp.utils.FileUtils;
import com.synero.yiwangtongapp.widget.ProgressDialog;

/**
 * A certificate-proof application (business type 43, applied for from an electronic licence):
 * shows the licence number, the state of the application and when it was made. Once the proof is
 * issued its file opens in the browser. Started with the extra "b_uuid".
 */
public class ZZZMActivity extends BaseActivity<ZZZMModel, ZZZMPresenter> implements ZZZMContract.View {

    @BindView(R.id.zzzm_btn_exit)
    TextView zzzmBtnExit;
    @BindView(R.id.tv_zzzm_zzhm)
    TextView tvZzzmZzhm;
    @BindView(R.id.tv_zzzm_status)
    TextView tvZzzmStatus;
    @BindView(R.id.tv_zzzm_date)
    TextView tvZzzmDate;
    @BindView(R.id.bt_zzzm_file)
    Button btZzzmFile;

    /**
     * Read once in init() and not changed afterwards.
     */
    private String b_uuid;
    /**
     * Holds the last reply passed to zzzmDetails(), including null. The file button reads file_url
     * from it.
     */
    private ZZZMResponse mResponse;

    @Override
    public void init(Bundle savedInstanceState) {
        b_uuid = getIntent().getStringExtra("b_uuid");
        // The result arrives later through zzzmDetails(). Until then the text rows keep whatever
        // the layout shows.
        mPresenter.zzzmDetails(b_uuid);
    }

    @Override
    public int getXMLId() {
        return R.layout.activity_zzzm;
    }

    @Override
    protected BaseView getViewImpl() {
        return this;
    }

    @Override
    protected boolean loginPermission() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // zzzmDetails() writes to tvZzzmZzhm and the other fields, so they must be bound before a
        // reply arrives or they would still be null.
        ButterKnife.bind(this);
    }

    @Override
    public void zzzmDetails(ZZZMResponse response) {
        // Stored before the null check, so a null reply also clears any earlier one, and the file
        // button then does nothing.
        mResponse = response;
        if (response == null) {
            return;
        }
        // A null field shows only the label. For example, a null zzhm gives "证照号码：" with nothing
        // after it.
        tvZzzmZzhm.setText("证照号码：" + (response.getZzhm() == null ? "" : response.getZzhm()));
        tvZzzmStatus.setText("办理状态：" + (response.getStatus_remark() == null ? "" : response.getStatus_remark()));
        tvZzzmDate.setText("申请时间：" + (response.getIn_date() == null ? "" : response.getIn_date()));
        // The proof can be viewed only once the server has issued its file.
        if (response.getFile_url() != null && !response.getFile_url().isEmpty()) {
            btZzzmFile.setVisibility(View.VISIBLE);
        } else {
            btZzzmFile.setVisibility(View.GONE);
        }
    }

    @Override
    public void showLoading() {
        ProgressDialog.getInstance().show(getContext());
    }

    @Override
    public void hideLoading() {
        ProgressDialog.getInstance().dismiss();
    }

    @OnClick({R.id.zzzm_btn_exit, R.id.bt_zzzm_file})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.zzzm_btn_exit:
                finish();
                break;
            case R.id.bt_zzzm_file:
                // Guards the case where no reply, or only a null one, has arrived yet.
                if (mResponse != null) {
                    FileUtils.openBrowser(getContext(), mResponse.getFile_url());
                }
                break;
        }
    }
}
