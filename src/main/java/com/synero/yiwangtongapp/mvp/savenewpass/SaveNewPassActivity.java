/*
 * Second screen of the password reset: it takes the reset token passed in its Intent, reads the
 * new password twice from the form, and hands all three to SaveNewPassPresenter; the presenter's
 * ShowLogin callback closes the screen.
 */
package com.synero.yiwangtongapp.mvp.savenewpass;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.base.BaseActivity;
import com.synero.yiwangtongapp.base.BaseView;
import com.synero.yiwangtongapp.mvp.savenewpass.contract.SaveNewPassContract;
import com.synero.yiwangtongapp.mvp.savenewpass.model.SaveNewPassModel;
import com.synero.yiwangtongapp.mvp.savenewpass.presenter.SaveNewPassPresenter;

public class SaveNewPassActivity extends BaseActivity<SaveNewPassModel, SaveNewPassPresenter>
        implements SaveNewPassContract.View {

    @BindView(R.id.reset_btn_exit)
    ImageButton resetBtnExit;
    @BindView(R.id.save_et_newpass)
    EditText saveEtNewpass;
    @BindView(R.id.save_et_confirm_newpass)
    EditText saveEtConfirmNewpass;
    @BindView(R.id.save_btn_complete)
    Button saveBtnComplete;
    /**
     * Starts empty but init overwrites it with the Intent extra, which is null when the extra is
     * absent.
     */
    String reset_password_token = "";

    @Override
    public void init(Bundle savedInstanceState) {
        reset_password_token = getIntent().getStringExtra("reset_password_token");
    }

    @Override
    public int getXMLId() {
        return R.layout.activity_save_new_pass;
    }

    @Override
    protected BaseView getViewImpl() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the BindView fields and click handler; until this runs they are null.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.reset_btn_exit, R.id.save_btn_complete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.reset_btn_exit:
                finish();
                break;
            case R.id.save_btn_complete:
                // Both inputs are trimmed, so leading or trailing spaces never reach the
                // presenter; no other checks are made here.
                mPresenter.saveNewPassword(reset_password_token,
                        saveEtNewpass.getText().toString().trim(),
                        saveEtConfirmNewpass.getText().toString().trim());
                break;
        }
    }

    @Override
    public void ShowLogin() {
        // Closing this screen is the whole response to a successful save.
        finish();
    }
}
