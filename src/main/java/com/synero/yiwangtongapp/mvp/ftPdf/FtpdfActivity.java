/*
 * Screen that scans a QR code and shows the PDF it points to. init asks for the camera permission
 * and, once it is granted, starts the scanner with request code 1. onActivityResult accepts only
 * result code 2 with a code starting with TK_, builds the download address into url and calls
 * downloadPdf. downloadPdf buffers the whole response, rejects it if it is blank or parses as a
 * JSON Result with a status code, and otherwise passes the bytes to loadPdf. Any failure toasts a
 * message and closes the screen, and the confirm button opens url in a browser.
 */
package com.synero.yiwangtongapp.mvp.ftPdf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyvavan.qrcode.zxing.QRCodeActivity;
import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.base.BaseActivity;
import com.synero.yiwangtongapp.base.BaseView;
import com.synero.yiwangtongapp.net.RetrofitClient1;
import com.synero.yiwangtongapp.net.RxScheduler;
import com.synero.yiwangtongapp.utils.FileUtils;
import com.synero.yiwangtongapp.utils.ToastUtils;
import com.example.testnotice.NoticeInfo;
import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.util.FitPolicy;
import com.google.gson.Gson;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.ResponseBody;

import org.apache.commons.lang3.StringUtils;

public class FtpdfActivity extends BaseActivity {


    @BindView(R.id.mll_bg_exit)
    LinearLayout mllBgExit;
    @BindView(R.id.pdf_view)
    PDFView pdfView;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Starts empty and is assigned only after a scanned code passes the TK_ check in
     * onActivityResult.
     */
    String url = "";
    /**
     * Set only when the camera permission was missing at start, which is why both branches of the
     * permission callback null-check it before hiding.
     */
    NoticeInfo noticeInfo;

    @Override
    public void init(Bundle savedInstanceState) {
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {//没有相机权限时先显示使用说明
            noticeInfo = NoticeInfo.with(getContext()).setMessage("相机权限使用说明:", "相机用于采集登记资料、个人身份认证、扫描二维码等场景").show();
        }
        // The request runs even when the permission is already held; RxPermissions then emits true
        // at once and the scanner opens with no notice to hide.
        RxPermissions permissions = new RxPermissions(this);
        permissions.request(Manifest.permission.CAMERA).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {

                if (aBoolean) {
                    if (noticeInfo != null) {
                        noticeInfo.hide();
                    }
                    Intent intent = new Intent(FtpdfActivity.this, QRCodeActivity.class);
                    startActivityForResult(intent, 1);

                } else {
                    if (noticeInfo != null) {
                        // On denial the notice is hidden after 2 * 1000 ms instead of at once, and
                        // the activity stays open with no scanner started.
                        noticeInfo.hide(2 * 1000);
                    }
                    ToastUtils.toastLong(getContext(), "需照相机权限才能使用此功能");
                }
            }
        });

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 2 counts as a scan result; any other result code, such as a scan the
        // user backed out of, closes this screen.
        if (resultCode == 2) {
            String code = data.getStringExtra("data");
            // A null extra means the scanner returned no text. The prefix check below then lets
            // only TK_ codes reach the download: TK_123 goes on, while ABC123 toasts and finishes.
            if (code == null) {
                ToastUtils.toastShort(this, "扫描失败");
                finish();
                return;
            }

            if (!code.startsWith("TK_")) {
                ToastUtils.toastShort(this, "请扫描正确的二维码");
                finish();
                return;
            }


            // Stored in the field because the confirm button reuses it.
            // The PDF server's base is a setting (system property ywt.pdf.url), the literal its default.
            url = String.format(System.getProperty("ywt.pdf.url", "https://pdf-server.example:10099/JxdForJxb/") + "tuku/dowloadHxtPdf.do?tkCode=%s", code);
            downloadPdf(url);
        } else
            finish();
    }

    /**
     * Downloads the file at url and shows it. The error consumer covers transport failures and
     * both checks thrown from the success consumer, so each failure ends in one toast and
     * finish().
     */
    private void downloadPdf(String url) {
        showLoading();
        RetrofitClient1.getInstance().getApi(false).GetDownFile(url)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(new Consumer<ResponseBody>() {
                    @Override
                    public void accept(ResponseBody bean) throws Exception {

                        // The whole body is held in memory so it can be read twice: once as text
                        // for the error check and once as the stream given to the PDF view.
                        ByteArrayOutputStream outputStream = readInputStream(bean.byteStream());

                        // 下载内容可能是错误信息的 JSON，先按文本检查
                        ByteArrayInputStream checkStream = new ByteArrayInputStream(outputStream.toByteArray());
                        byte[] data = new byte[checkStream.available()];
                        checkStream.read(data);
                        String str = new String(data);
                        // An empty or whitespace-only body is thrown as an error, which the error
                        // consumer turns into the generic download-failed toast.
                        if (StringUtils.isBlank(str))
                            throw new RuntimeException("下载文件失败");
                        Result result = null;
                        // If the body does not parse as a Result, the exception is swallowed and
                        // result stays null, so the bytes go on to be shown as a PDF.
                        try {
                            result = new Gson().fromJson(str, Result.class);
                        } catch (Exception e) {

                        }

                        // Only a reply with a non-blank statusCode counts as a server error. Its
                        // message becomes the toast text, and when that message is blank the error
                        // consumer falls back to the generic download-failed text.
                        if (result != null && !StringUtils.isBlank(result.statusCode)) {

                            throw new RuntimeException(result.message);
                        }
                        // Loading is hidden here only after both checks pass; on a thrown error
                        // the error consumer hides it instead.
                        hideLoading();
                        loadPdf(new ByteArrayInputStream(outputStream.toByteArray()));
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        hideLoading();
                        ToastUtils.toastShort(FtpdfActivity.this, StringUtils.isBlank(throwable.getMessage()) ? "下载文件失败" : throwable.getMessage());
                        finish();
                    }
                });
    }

    /**
     * Copies the stream into memory in 1024-byte chunks until read returns -1. For example, a
     * 2500-byte body is read as 1024, 1024 and 452 bytes, then -1 ends the loop.
     */
    public static ByteArrayOutputStream readInputStream(InputStream inputStream) throws IOException {

        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();

        byte[] buffer = new byte[1024];

        int len;

        while ((len = inputStream.read(buffer)) > -1 ) {

            outputStream.write(buffer, 0, len);

        }

        outputStream.flush();

        return outputStream;

    }


    /**
     * Renders from the in-memory stream, starting at page 0 with vertical scrolling, each page
     * fitted to the view width and snapped to the screen edges.
     */
    private void loadPdf(InputStream inputStream) {
        pdfView.fromStream(inputStream)
                .enableSwipe(true) // allows to block changing pages using swipe
                .swipeHorizontal(false)
                .enableDoubletap(true)
                .defaultPage(0)
                .enableAnnotationRendering(true) // render annotations (such as comments, colors or forms)
                .password(null)
                .scrollHandle(null)
                .enableAntialiasing(true) // improve rendering a little bit on low-res screens
                // spacing between pages in dp. To define spacing color, set view background
                .spacing(0)
                .autoSpacing(true) // add dynamic spacing to fit each page on its own on the screen
                .pageFitPolicy(FitPolicy.WIDTH) // mode to fit pages in the view
                .fitEachPage(true) // fit each page to the view, else smaller pages are scaled relative to largest page.
                .pageSnap(true) // snap pages to screen boundaries
                .pageFling(false) // make a fling change only a single page like ViewPager
                .nightMode(false) // toggle night mode
                .enableSwipe(true)
                .onPageChange(null)
                .load();
    }


    @OnClick({R.id.confrim_btn, R.id.mll_bg_exit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Passes the same address that downloadPdf fetched to FileUtils.openBrowser, so the
            // browser requests the PDF from the server again.
            case R.id.confrim_btn:
                FileUtils.openBrowser(this, url);
                break;
            case R.id.mll_bg_exit:
                finish();
                break;
        }
    }

    @Override
    protected BaseView getViewImpl() {
        return this;
    }

    @Override
    public int getXMLId() {
        return R.layout.activity_pdf_ft;
    }


    @Override
    protected boolean loginPermission() {
        return true;
    }

    /**
     * Shape of the JSON reply that the download endpoint may send in place of a PDF. Gson fills
     * these fields by name, and downloadPdf reads statusCode and message.
     */
    class Result {
        private Object result;

        public Object getResult() {
            return result;
        }

        public void setResult(Object result) {
            this.result = result;
        }

        public String getStatusCode() {
            return statusCode;
        }

        public void setStatusCode(String statusCode) {
            this.statusCode = statusCode;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        private String statusCode;
        private String message;

    }
}
