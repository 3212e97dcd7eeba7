package com.synero.yiwangtongapp.mvp.register;

import android.content.Intent;
import android.os.Bundle;

import com.baidu.idl.face.platform.FaceStatusEnum;
import com.baidu.idl.face.platform.ui.FaceLivenessActivity;
import com.synero.yiwangtongapp.widget.DefaultDialog;

import java.util.HashMap;

/**
 * Face liveness check used before every face comparison (request code 1003). When the capture
 * succeeds it returns result code 1004 with the best frame as base64 JPEG in the extra
 * "base64Str"; callers compress it and send it to checkFace. Cancelling returns nothing.
 */
public class FaceLivenessExpActivity extends FaceLivenessActivity {

    private DefaultDialog mDefaultDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * 活体检测采集结束回调方法。
     *
     * @param status         采集状态
     * @param message        返回结果信息
     * @param base64ImageMap 图片 base64 数据集合
     */
    @Override
    public void onLivenessCompletion(FaceStatusEnum status,
                                     String message,
                                     HashMap<String, String> base64ImageMap) {
        super.onLivenessCompletion(status, message, base64ImageMap);
        if (status == FaceStatusEnum.OK && mIsCompletion) {
            String base64Str = base64ImageMap.get("bestImage0");
            Intent intent = new Intent();
            intent.putExtra("base64Str", base64Str);
            setResult(1004, intent);
            finish();
        } else if (status == FaceStatusEnum.Error_DetectTimeout ||
                status == FaceStatusEnum.Error_LivenessTimeout ||
                status == FaceStatusEnum.Error_Timeout) {
            showMessageDialog("活体检测", "采集超时");
        }
    }

    private void showMessageDialog(String title, String message) {
        if (mDefaultDialog == null) {
            DefaultDialog.Builder builder = new DefaultDialog.Builder(this);
            builder.setTitle(title).setMessage(message)
                    .setNegativeButton("确认", (dialog, which) -> {
                        mDefaultDialog.dismiss();
                        finish();
                    });
            mDefaultDialog = builder.create();
            // Not cancellable: the confirm button is the way out, and it closes the check.
            mDefaultDialog.setCancelable(false);
        }
        mDefaultDialog.dismiss();
        mDefaultDialog.show();
    }
}
