/*
 * Shows the account holder's name, ID number and phone, read from SharedPreferencesUtil, and opens
 * LogoutReasonActivity when the logout button is pressed. The class implements the shared setting
 * contract, but every contract callback shown here is empty, so presenter results change nothing
 * on this screen.
 */
package com.synero.yiwangtongapp.mvp.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.base.BaseActivity;
import com.synero.yiwangtongapp.base.BaseView;
import com.synero.yiwangtongapp.bean.BaseResponseBean;
import com.synero.yiwangtongapp.bean.response.CheckVersionResponse;
import com.synero.yiwangtongapp.bean.response.ValidCodeResponse;
import com.synero.yiwangtongapp.mvp.setting.contract.SettingContract;
import com.synero.yiwangtongapp.mvp.setting.model.SettingModel;
import com.synero.yiwangtongapp.mvp.setting.presenter.SettingPresenter;
import com.synero.yiwangtongapp.utils.SharedPreferencesUtil;

public class LogoutActivity extends BaseActivity<SettingModel, SettingPresenter> implements SettingContract.View {
    @BindView(R.id.set_btn_back)
    ImageButton setBtnBack;
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.idcard_tv)
    TextView idcardTv;
    @BindView(R.id.phone_tv)
    TextView phoneTv;
    @BindView(R.id.logout_btn)
    Button logoutBtn;

    @Override
    public void init(Bundle savedInstanceState) {

        // Each value is read with an empty-string default, so a missing key leaves the field
        // blank. The cast to String throws ClassCastException if a non-string was stored under
        // that key.
        nameTv.setText((String) SharedPreferencesUtil.getData("client_name", ""));
        idcardTv.setText((String) SharedPreferencesUtil.getData("cred_no", ""));
        phoneTv.setText((String) SharedPreferencesUtil.getData("phone", ""));
    }

    @Override
    public int getXMLId() {
        return R.layout.activity_logout;
    }


    @Override
    protected BaseView getViewImpl() {
        return this;
    }

    @Override
    public void showSMS(ValidCodeResponse response) {

    }

    @Override
    public void logOff(String code, String msg) {

    }

    @Override
    public void changePhone() {

    }

    @Override
    public void checkversion(BaseResponseBean<CheckVersionResponse> responseBean) {

    }

    @Override
    public void countDownOnTick(String millis) {

    }

    @Override
    public void countDownOnFinish() {

    }

    /**
     * The back view and the logout button both route here.
     */
    @OnClick({R.id.set_btn_back, R.id.logout_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.set_btn_back:
                // Back closes only this screen.
                finish();
                break;
            case R.id.logout_btn:
                // This screen is not finished when the reason screen opens, so backing out of that
                // screen returns here.
                startActivity(new Intent(LogoutActivity.this, LogoutReasonActivity.class));
                break;
        }
    }
}
