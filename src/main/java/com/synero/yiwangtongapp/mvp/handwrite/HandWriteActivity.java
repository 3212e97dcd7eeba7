/*
 * Collects a handwritten signature on a drawing view, saves it as a PNG, Base64-encodes it and
 * sends it with the b_uuid extra through the presenter. Two intent extras shape the screen:
 * hintType sets the consent text and whether confirm starts enabled, and mort decides whether the
 * saved path goes out with the result. The presenter answers through submitSignature on success or
 * onError on failure. Both dismiss the progress dialog, and success also broadcasts SIGN locally
 * and closes the screen.
 */
package com.synero.yiwangtongapp.mvp.handwrite;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.yiwangtongapp.MyApplication;
import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.base.BaseActivity;
import com.synero.yiwangtongapp.base.BaseView;
import com.synero.yiwangtongapp.bean.BaseResponseBean;
import com.synero.yiwangtongapp.bean.request.SubmitSignatureRequest;
import com.synero.yiwangtongapp.mvp.handwrite.contract.HandWriteContract;
import com.synero.yiwangtongapp.mvp.handwrite.model.HandWriteModel;
import com.synero.yiwangtongapp.mvp.handwrite.presenter.HandWritePresenter;
import com.synero.yiwangtongapp.utils.Base64Util;
import com.synero.yiwangtongapp.widget.LinePathView;
import com.synero.yiwangtongapp.widget.ProgressDialog;

import java.io.File;
import java.io.IOException;
import java.util.Calendar;

public class HandWriteActivity extends BaseActivity<HandWriteModel, HandWritePresenter> implements HandWriteContract.View {

    @BindView(R.id.back_tv)
    TextView backTv;
    @BindView(R.id.linepath)
    LinePathView linepath;
    @BindView(R.id.clean)
    Button clean;
    @BindView(R.id.confirm)
    Button confirm;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.cb_text)
    CheckBox cbText;
    /**
     * Action of the local broadcast that is sent after a successful upload.
     */
    public static final String SIGN = "SIGN";
    /**
     * Holds where the last confirmed signature PNG was written; it is set in the confirm handler
     * and read in submitSignature when mort is true.
     */
    private String path;

    private String b_uuid;
    public static final String SPF_ZYDJ = "商品房转移登记";
    public static final String SPF_ZYDJ2 = "个人商品房转移登记";
    public static final String SPF_YGDJ = "商品房预告登记";
    public static final String XFDY = "现房抵押";
    /**
     * Defaults to XFDY when the intent carries no hintType extra, so that type's consent text is
     * shown.
     */
    private String hintType = XFDY;
    /**
     * Stays false unless the intent sets the mort extra; only when it is true does the success
     * broadcast include the image path.
     */
    private boolean mort;

    @Override
    public void init(Bundle savedInstanceState) {
        if (getIntent().hasExtra("mort")) {
            mort = getIntent().getBooleanExtra("mort", false);
        }

        if (getIntent().hasExtra("hintType")) {
            hintType = getIntent().getStringExtra("hintType");
        }
        // SPF_YGDJ, SPF_ZYDJ and XFDY each replace the checkbox text with their own consent
        // wording; any other value keeps the layout's text.
        if (hintType.equals(SPF_YGDJ)) {
            cbText.setText("签字表示本人已阅读并了解《天津市不动产登记申请书》《身份证明》《天津市商品房买卖合同》的全部内容，自愿签署《天津市不动产登记申请书》《身份证明》《天津市商品房买卖合同》。");
        }
        if (hintType.equals(SPF_ZYDJ)) {
            cbText.setText("签字表示本人已阅读并了解《天津市不动产登记申请书》《身份证明》的全部内容，自愿签署《天津市不动产登记申请书》《身份证明》。");
        }
        if (hintType.equals(XFDY)) {
            cbText.setText("签字表示本人已阅读并了解《天津市不动产登记申请书》《主债权合同及抵押合同表》的全部内容，自愿签署《天津市不动产登记申请书》《主债权合同及抵押合同表》。");
        }
        // SPF_ZYDJ2 hides the consent checkbox and enables confirm at once; every other type
        // starts with confirm disabled and grey until the box is ticked.
        if (hintType.equals(SPF_ZYDJ2)) {
            isDestroyCloseLoading = false;
            cbText.setVisibility(View.INVISIBLE);
            confirm.setEnabled(true);
            confirm.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary));
        } else {
            confirm.setEnabled(false);
            confirm.setBackgroundColor(ContextCompat.getColor(this, R.color.Gray_AAA));
        }
        b_uuid = getIntent().getStringExtra("b_uuid");
        linepath.setPenColor(Color.BLACK);
        String client_name = MyApplication.getInstance().getClientInfoResponse().getClient_name();
        tvName.setText(client_name);
        // Ticking and unticking the box toggles confirm's enabled state and colour, so outside
        // SPF_ZYDJ2 nothing can be submitted without consent.
        cbText.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    confirm.setEnabled(true);
                    confirm.setBackgroundColor(ContextCompat.getColor(HandWriteActivity.this, R.color.colorPrimary));
                } else {
                    confirm.setEnabled(false);
                    confirm.setBackgroundColor(ContextCompat.getColor(HandWriteActivity.this, R.color.Gray_AAA));
                }
            }
        });
        confirm.setOnClickListener(v -> {
            // An untouched pad only shows a toast; no file is written and nothing is sent.
            if (linepath.getTouched()) {
                try {
                    // The current time in milliseconds goes into the file name, so each confirm
                    // writes a new file under the app's external files directory.
                    path = getExternalFilesDir(null).getPath() + "/yiwangtong/sign" + Calendar.getInstance().getTimeInMillis() + ".png";
                    linepath.save(this, path, true, 10);
                    String base64 = Base64Util.fileToBase64(new File(path));
                    // The dialog is shown only after the file has been saved and encoded, so an
                    // IOException from either step reaches the toast with no dialog left open.
                    ProgressDialog.getInstance().show(this);
                    SubmitSignatureRequest submitSignatureRequest = new SubmitSignatureRequest();
                    submitSignatureRequest.setB_uuid(b_uuid);
                    submitSignatureRequest.setFilebase64(base64);
                    mPresenter.submitSignature(submitSignatureRequest);
                } catch (IOException e) {
                    Toast.makeText(this, "签名出错请重新签名", Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }
            } else {
                Toast.makeText(this, "您没有签名~", Toast.LENGTH_SHORT).show();
            }
        });
        clean.setOnClickListener(v -> {
            linepath.clear();
        });
        backTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * With mort set, the broadcast also carries the saved path. Otherwise it is a bare SIGN
     * intent; in both branches the dialog is dismissed first and the screen closes afterwards.
     */
    @Override
    public void submitSignature(BaseResponseBean responseBean) {
        if (mort) {
            // the signature image path is passed along to the receiver
            Intent intent = new Intent(SIGN);
            intent.putExtra("path", path);
            ProgressDialog.getInstance().dismiss();
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
            finish();
        } else {
            ProgressDialog.getInstance().dismiss();
            LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent(SIGN));
            finish();
        }
    }

    /**
     * Dismisses the dialog that was opened on confirm before the base class handles the error.
     */
    @Override
    public void onError(Throwable t) {
        ProgressDialog.getInstance().dismiss();
        super.onError(t);
    }

    @Override
    public int getXMLId() {
        return R.layout.activity_hand_write;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding comes after super.onCreate and fills the @BindView fields from the activity's
        // window.
        ButterKnife.bind(this);
    }

    @Override
    protected BaseView getViewImpl() {
        return this;
    }
}
