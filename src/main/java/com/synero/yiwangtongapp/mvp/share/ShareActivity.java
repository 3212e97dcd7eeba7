/*
 * Shows a shareable QR-code screen. onCreate reads a code ID and an expiry time from the launching
 * Intent's extras and encodes the ID into a QR bitmap of size 100. It then displays the ID, the
 * time text and the image. The share button captures the layout as an image, saves it as a PNG and
 * passes the file to ShareUtil; the cancel button opens MainActivity.
 */
package com.synero.yiwangtongapp.mvp.share;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyvavan.qrcode.zxing.QRCodeEncoder;
import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.mvp.Main.MainActivity;
import com.synero.yiwangtongapp.utils.FileUtils;
import com.synero.yiwangtongapp.utils.PicUtils;
import com.synero.yiwangtongapp.utils.ShareUtil;

import java.io.File;

public class ShareActivity extends AppCompatActivity {

    @BindView(R.id.iv_zxing)
    ImageView ivZxing;
    @BindView(R.id.bt_share)
    Button btShare;
    @BindView(R.id.bt_cancel)
    Button btCancel;
    String mCodeID;
    String mTime;
    @BindView(R.id.share_time)
    TextView shareTime;
    @BindView(R.id.share_tv_code)
    TextView shareTvCode;
    @BindView(R.id.layout)
    RelativeLayout layout;
    Bitmap mCodeBitmap;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share);
        ButterKnife.bind(this);
        // Both extras are required; a missing extras bundle or a null time string throws
        // NullPointerException here or at the equals check below.
        mCodeID = getIntent().getExtras().getString("codeID");
        mTime = getIntent().getExtras().getString("time");
        mCodeBitmap = QRCodeEncoder.syncEncodeQRCode(mCodeID, 100);
        // An empty time stays empty; any other value is placed into a fixed expiry sentence.
        if (!mTime.equals("")) {
            mTime = String.format("此页面将于%s失效", mTime);
        }
        shareTvCode.setText(mCodeID);
        shareTime.setText(mTime);
        ivZxing.setImageBitmap(mCodeBitmap);

    }

    @OnClick({R.id.bt_share, R.id.bt_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_share:
                // Shares the rendered R.id.layout view, not mCodeBitmap alone.
                Bitmap bitmap = PicUtils.loadBitmapFromView(layout);
                File file = FileUtils.SavePicPng(this, bitmap, "UserInfo");
                ShareUtil.SharePic(this, file);
                break;
            case R.id.bt_cancel:
                // This activity is not finished here, so it is not removed when MainActivity
                // starts.
                startActivity(new Intent(this, MainActivity.class));
                break;
        }
    }
}
