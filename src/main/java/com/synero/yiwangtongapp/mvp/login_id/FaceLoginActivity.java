/*
 * Runs the inherited face liveness capture and hands its outcome back to the screen that started
 * it. When capture finishes with status OK and the inherited mIsCompletion flag set, the image
 * stored under "bestImage0" is returned as the "login_base64" extra with result code 1001, and the
 * screen closes. On any of the three timeout statuses, a dialog that cannot be cancelled is shown
 * instead. Its button dismisses the dialog and closes the screen. Every other status leaves the
 * screen open.
 */
package com.synero.yiwangtongapp.mvp.login_id;

import android.content.Intent;
import android.os.Bundle;

import com.baidu.idl.face.platform.FaceStatusEnum;
import com.baidu.idl.face.platform.ui.FaceLivenessActivity;
import com.synero.yiwangtongapp.widget.DefaultDialog;

import java.util.HashMap;

public class FaceLoginActivity extends FaceLivenessActivity {

    private DefaultDialog mDefaultDialog;

    /**
     * 此处为 Activity 创建流程代码。
     * @param savedInstanceState savedInstanceState
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * 此处为活体检测采集结束回调方法。
     * @param status 采集状态
     * @param message 返回结果信息
     * @param base64ImageMap 图片 base64 数据集合
     */
    @Override
    public void onLivenessCompletion(FaceStatusEnum status,
                                     String message,
                                     HashMap<String, String> base64ImageMap) {

        super.onLivenessCompletion(status, message, base64ImageMap);
        if (status == FaceStatusEnum.OK && mIsCompletion) {
            String base64_login = base64ImageMap.get("bestImage0").toString();
            Intent intent = new Intent();
            intent.putExtra("login_base64",base64_login);
            setResult(1001,intent );
            finish();
        } else if (status == FaceStatusEnum.Error_DetectTimeout ||
                status == FaceStatusEnum.Error_LivenessTimeout ||
                status == FaceStatusEnum.Error_Timeout) {
            showMessageDialog("活体检测","采集超时");
        }
    }

    private void showMessageDialog(String title, String message) {

        // The dialog is built only once and reused, so the title and message from the first call
        // stay on every later showing.
        if (mDefaultDialog==null){
            DefaultDialog.Builder builder = new DefaultDialog.Builder(this);
            builder.setTitle(title).setMessage(message)
                    .setNegativeButton("确认",(dialog, which) -> {
                        mDefaultDialog.dismiss();
                        finish();
                    });
            mDefaultDialog = builder.create();
            mDefaultDialog.setCancelable(false);
        }
        // Dismissing before showing keeps a single visible instance when the dialog is already on
        // screen.
        mDefaultDialog.dismiss();
        mDefaultDialog.show();

    }

    @Override
    public void finish() {
        super.finish();

    }
}
