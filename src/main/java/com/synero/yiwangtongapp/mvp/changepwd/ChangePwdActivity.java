/*
 * Gathers the three password fields and leaves all checking to ChangePwdPresenter; the screen
 * closes either from the exit button or from the presenter's success callback.
 */
package com.synero.yiwangtongapp.mvp.changepwd;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.base.BaseActivity;
import com.synero.yiwangtongapp.base.BaseView;
import com.synero.yiwangtongapp.mvp.changepwd.contract.ChangePwdContract;
import com.synero.yiwangtongapp.mvp.changepwd.model.ChangePwdModel;
import com.synero.yiwangtongapp.mvp.changepwd.presenter.ChangePwdPresenter;

/**
 * Settings → 修改密码: old password, new password twice. Closes once the server accepts the
 * change.
 */
public class ChangePwdActivity extends BaseActivity<ChangePwdModel, ChangePwdPresenter>
        implements ChangePwdContract.View {

    @BindView(R.id.change_btn_exit)
    TextView changeBtnExit;
    @BindView(R.id.change_et_oldpass)
    EditText changeEtOldpass;
    @BindView(R.id.change_et_newpass)
    EditText changeEtNewpass;
    @BindView(R.id.change_et_confirm_newpass)
    EditText changeEtConfirmNewpass;
    @BindView(R.id.change_btn_complete)
    Button changeBtnComplete;

    @Override
    public void init(Bundle savedInstanceState) {
    }

    @Override
    public int getXMLId() {
        return R.layout.activity_change_pwd;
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
        // Must follow super.onCreate: the generated binding looks every view up in the window's
        // decor view and throws when one is missing, so the layout has to be in place by now.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.change_btn_exit, R.id.change_btn_complete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.change_btn_exit:
                finish();
                break;
            case R.id.change_btn_complete:
                // Each field is trimmed first, so "  abc123  " is sent as "abc123", and an old or
                // new password of only spaces turns empty and is refused as empty.
                mPresenter.changePwd(changeEtOldpass.getText().toString().trim(),
                        changeEtNewpass.getText().toString().trim(),
                        changeEtConfirmNewpass.getText().toString().trim());
                break;
        }
    }

    @Override
    public void changePwdSuccess() {
        // The presenter has already shown the success toast, so closing is all that is left.
        finish();
    }
}
