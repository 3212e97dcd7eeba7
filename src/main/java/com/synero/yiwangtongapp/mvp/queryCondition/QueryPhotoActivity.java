/*
 * Shows one zoomable picture chosen by the integer "type" extra. Six types load a fixed remote
 * image through Glide, type 13 decodes a Base64 string held by ElectronicLicenseActivity, and type
 * 15 decodes Base64 text read through WriteUtil. For type 15, stored data is removed through
 * WriteUtil.deleteDir when the screen is left by its exit view or by the back key.
 */
package com.synero.yiwangtongapp.mvp.queryCondition;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.base.BaseActivity;
import com.synero.yiwangtongapp.base.BaseView;
import com.synero.yiwangtongapp.utils.WriteUtil;
import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;

public class QueryPhotoActivity extends BaseActivity {
    @BindView(R.id.photo_view)
    PhotoView photoView;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.mll_bg_exit)
    LinearLayout mllBgExit;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.img)
    ImageView img;
    /**
     * Read once in init() and checked again on exit so that cleanup runs only for type 15; it is
     * -1 when the extra is absent.
     */
    private int type;
    /**
     * Set only for the six remote types; for any other type besides 13 and 15, such as the default
     * -1, it is still null when handed to Glide.
     */
    private String url;
    private String content;
    @Override
    public void init(Bundle savedInstanceState) {

        type = getIntent().getIntExtra("type", -1);
        switch (type) {
            case 4:
                url = "https://www.images-host.example:10099/bdcfiles/searchimg/5.jpg";
                break;
            case 5:
                url = "https://www.images-host.example:10099/bdcfiles/searchimg/4.jpg";
                break;
            case 6:
                url = "https://www.images-host.example:10099/bdcfiles/searchimg/3.jpg";
                break;
            case 7:
                url = "https://www.images-host.example:10099/bdcfiles/searchimg/6.jpg";
                break;
            case 8:
                url = "https://www.images-host.example:10099/bdcfiles/searchimg/2.jpg";
                break;
            case 10:
                url = "https://www.images-host.example:10099/bdcfiles/searchimg/1.jpg";
                break;
            case 13:
                // Types 13 and 15 draw straight into photoView, so the @BindView fields must
                // already be bound when init() runs.
                byte[] in = Base64.decode(ElectronicLicenseActivity.CONTENT, Base64.DEFAULT);
                Bitmap b = BitmapFactory.decodeByteArray(in, 0, in.length);
                photoView.setImageBitmap(b);
                break;

            case 15:
                String encodedImage = WriteUtil.readLogText(QueryPhotoActivity.this);
                if (!encodedImage.isEmpty()) {
                    // Base64 text whose '+' characters were turned into spaces decodes to wrong
                    // bytes, so each whitespace character is swapped back to '+' before decoding;
                    // for example, "ab cd" becomes "ab+cd".
                    byte[] in2 = Base64.decode(encodedImage.replaceAll("\\s", "\\+"), Base64.DEFAULT);
                    Bitmap b2 = BitmapFactory.decodeByteArray(in2, 0, in2.length);
                    photoView.setImageBitmap(b2);
                }
                break;
        }
        // Glide runs for every type except the two that set a bitmap themselves, so it never
        // overwrites what those cases drew.
        if (type != 13 && type != 15) {
            Glide.with(this)
                    .load(url)
                    .into(photoView);
        }

    }

    @Override
    public int getXMLId() {
        return R.layout.activity_query_photo;
    }

    @OnClick({R.id.mll_bg_exit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mll_bg_exit:
                // The back-key override below runs the same type-15 cleanup, so leaving by the
                // exit view or by the system back key behaves alike.
                if (type == 15) {
                    WriteUtil.deleteDir(this);
                }
                finish();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        if (type == 15) {
            WriteUtil.deleteDir(this);
        }
        super.onBackPressed();
    }

    @Override
    protected BaseView getViewImpl() {
        // The activity acts as its own view for the base class.
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding follows super.onCreate so that the layout is in place for the @BindView lookups.
        ButterKnife.bind(this);
    }
}
