/*
 * Collects a reason for closing the account, asks for confirmation, and sends a LogOffRequest
 * through the presenter. The user picks one of three radio choices, and the third choice requires
 * free text. The presenter's answer arrives in logOff. On success, it shows the message and clears
 * local session state: a service cache, the push registration for the client's phone, the Realm
 * instance and the shared preferences. reasonId is shared by the radio listener, the click check
 * and the request builder, so it must stay in step with the checked button.
 */
package com.synero.yiwangtongapp.mvp.setting;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.synero.yiwangtongapp.MyApplication;
import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.base.BaseActivity;
import com.synero.yiwangtongapp.base.BaseView;
import com.synero.yiwangtongapp.bean.BaseResponseBean;
import com.synero.yiwangtongapp.bean.request.LogOffRequest;
import com.synero.yiwangtongapp.bean.response.CheckVersionResponse;
import com.synero.yiwangtongapp.bean.response.ClientInfoResponse;
import com.synero.yiwangtongapp.bean.response.ValidCodeResponse;
import com.synero.yiwangtongapp.databases.RealmDBHelper;
import com.synero.yiwangtongapp.mvp.setting.contract.SettingContract;
import com.synero.yiwangtongapp.mvp.setting.model.SettingModel;
import com.synero.yiwangtongapp.mvp.setting.presenter.SettingPresenter;
import com.synero.yiwangtongapp.net.ErrorCode;
import com.synero.yiwangtongapp.utils.ClickUtil;
import com.synero.yiwangtongapp.utils.CommonUtils;
import com.synero.yiwangtongapp.utils.SharedPreferencesUtil;
import com.synero.yiwangtongapp.utils.ToastUtils;
import com.synero.yiwangtongapp.utils.XINGEUtil;
import com.synero.yiwangtongapp.widget.BaseDialog;

/**
 * @desc 注销原因页面
 */
public class LogoutReasonActivity extends BaseActivity<SettingModel, SettingPresenter> implements SettingContract.View {
    @BindView(R.id.set_btn_back)
    ImageButton setBtnBack;
    @BindView(R.id.unbound_rb)
    RadioButton unboundRb;
    @BindView(R.id.noneed_rb)
    RadioButton noneedRb;
    @BindView(R.id.other_rb)
    RadioButton otherRb;
    @BindView(R.id.reason_rg)
    RadioGroup reasonRg;
    @BindView(R.id.comment_et)
    EditText commentEt;
    @BindView(R.id.confrim)
    Button confrim;

    /**
     * Taken from the application object in init. Its phone is used to unbind the push registration
     * after a successful logoff.
     */
    private ClientInfoResponse clientInfoResponse;
    /**
     * Starts at 1, the same code unbound_rb sets, so a submit with no radio change sends reason 1.
     */
    private int reasonId = 1;

    @Override
    public int getXMLId() {
        return R.layout.activity_logout_reason;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        clientInfoResponse = ((MyApplication) getApplication()).getClientInfoResponse();
        reasonRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Maps each button to reason codes 1, 2 and 3, and shows the comment box only for
                // code 3. Any other checkedId leaves reasonId and the box unchanged, for example
                // -1 when the group is cleared.
                switch (checkedId) {
                    case R.id.unbound_rb:
                        reasonId = 1;
                        commentEt.setVisibility(View.GONE);
                        break;
                    case R.id.noneed_rb:
                        reasonId = 2;
                        commentEt.setVisibility(View.GONE);
                        break;
                    case R.id.other_rb:
                        reasonId = 3;
                        commentEt.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });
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
        // Success is decided only by matching the code string of ErrorCode.SUCCESS. A null code
        // would throw here.
        if (code.equals(ErrorCode.SUCCESS.getCode())) {
            CommonUtils.showRightMessageDialog(LogoutReasonActivity.this, "提交结果", msg);
            //清理数据
            MyApplication.ServiceCache_2.clear();
            //解绑信鸽
            XINGEUtil.delXinGe(this, clientInfoResponse.getPhone());
            //清空Realm
            RealmDBHelper.getInstance().closeRealm();
            // isLogin is written false first, then the whole preference store is cleared.
            SharedPreferencesUtil.putData("isLogin", false);
            Log.i("APP_ISLOGIN", "SettingActivity 主动退出2" + " false");
            SharedPreferencesUtil.clear();
            Log.i("APP_ISLOGIN", "SettingActivity" + " clear");
        } else {
            // On failure nothing is cleared, and the user stays on this screen and can resubmit.
            CommonUtils.showErrorMessageDialog(LogoutReasonActivity.this, "提交结果", msg);

        }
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views are bound after super.onCreate returns, because the binding looks them up under
        // the window's decor view, so the layout must already be set.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.set_btn_back, R.id.confrim})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.set_btn_back:
                finish();
                break;
            case R.id.confrim:
                // A tap is ignored when ClickUtil.isFastClick() returns true, so the confirm
                // dialog is not stacked.
                if (ClickUtil.isFastClick()) return;
                // Reason 3 needs text that is non-blank after trimming; a comment of "   " still
                // shows the toast. Reasons 1 and 2 skip the text check.
                if (reasonId == 3 && commentEt.getText().toString().trim().isEmpty()) {
                    ToastUtils.toastShort(this, "请填写原因");
                } else {
                    // The request is sent only from this dialog's confirm listener, never straight
                    // from the button.
                    new BaseDialog(this, "提示", "请确认注销此用户", true, true)
                            .setOnConfirmClickListener(() -> confrimLogout());
                }
                break;
        }
    }

    /**
     * 确认注销
     */
    private void confrimLogout() {
        // reasonId is read when the dialog is confirmed, not when the button was pressed. Only
        // reason 3 carries the trimmed comment; reasons 1 and 2 send an empty reason string.
        LogOffRequest logOffRequest = new LogOffRequest();
        logOffRequest.setReason_id(reasonId);
        if (reasonId == 3) {
            logOffRequest.setReason(commentEt.getText().toString().trim());
        } else {
            logOffRequest.setReason("");
        }
        // The server's answer comes back through logOff(code, msg).
        mPresenter.logOff(logOffRequest);
    }
}
