/*
 * Walks the user through a list of PDF files passed in the intent, one at a time. Each file is
 * downloaded, saved to app storage and shown in the PDF viewer, and saving it starts a 15-second
 * countdown. The read-confirmation checkbox will not stay checked until that countdown finishes,
 * and the confirm button needs the box checked. Each confirmation advances the shared count; after
 * the last file the activity opens HandWriteActivity with b_uuid and hintType and closes itself.
 */
package com.synero.yiwangtongapp.mvp.pdfcheck;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.base.BaseActivity;
import com.synero.yiwangtongapp.base.BaseView;
import com.synero.yiwangtongapp.mvp.handwrite.HandWriteActivity;
import com.synero.yiwangtongapp.mvp.zhuanyidengji1.PdfBean;
import com.synero.yiwangtongapp.net.RetrofitClient1;
import com.synero.yiwangtongapp.net.RxScheduler;
import com.synero.yiwangtongapp.utils.FileUtils;
import com.synero.yiwangtongapp.utils.ToastUtils;
import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.util.FitPolicy;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.List;

import okhttp3.ResponseBody;

public class PdfCheckActivity extends BaseActivity {
    @BindView(R.id.mll_bg_exit)
    LinearLayout mllBgExit;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.countdown_tv)
    TextView countdownTv;
    @BindView(R.id.pdf_view)
    PDFView pdfView;
    @BindView(R.id.statemen_cb)
    CheckBox statemenCb;
    @BindView(R.id.confrim_btn)
    Button confrimBtn;
    /**
     * Files to review in order; count indexes the one on screen.
     */
    private List<PdfBean.FilesBean> pdflist;
    private String b_uuid;
    /**
     * Stays null when the intent has no hintType extra, and is forwarded as-is to the next screen.
     */
    private String hintType;
    private MyCountDownTimer myCountDownTimer;
    /**
     * Subscription of the latest download, disposed in onDestroy.
     */
    private Disposable downloadDisposable;
    /**
     * Becomes true only when the current file's countdown finishes; the checkbox listener reads it
     * and onViewClicked resets it for each new file.
     */
    private boolean isCount=false;
    @Override
    protected BaseView getViewImpl() {
        return this;
    }

    @Override
    public int getXMLId() {
        return R.layout.activity_pdf_check;
    }
    /**
     * Number of files already confirmed, which is also the index of the file now shown.
     */
    private int count =0;
    @Override
    public void init(Bundle savedInstanceState) {
        pdflist = (List<PdfBean.FilesBean>) getIntent().getSerializableExtra("pdf");
        b_uuid=getIntent().getStringExtra("b_uuid");
        if(getIntent().hasExtra("hintType")){
            hintType=getIntent().getStringExtra("hintType");
        }
        statemenCb.setVisibility(View.VISIBLE);
        countdownTv.setVisibility(View.VISIBLE);
        confrimBtn.setVisibility(View.VISIBLE);
        // With no files nothing is downloaded and the countdown never starts, so the checkbox can
        // never stay checked.
        if(pdflist!=null&&pdflist.size()>0){
            downloadPdf(pdflist.get(0).getFile_url());
            tvTitle.setText(pdflist.get(0).getName());
        }
        // A click has already toggled the box when this listener runs, so before the countdown
        // ends it is unchecked again and a hint is shown.
        statemenCb.setOnClickListener(view -> {
            if(!isCount){
                ((CheckBox)view).setChecked(false);
                ToastUtils.toastShort(this, "请仔细阅读文件15秒之后再点击");
            }
        });
    }
    /**
     * Saves the body under a name taken from the current time in milliseconds, so successive files
     * get separate names in the app's external files directory.
     */
    private void downloadPdf(String url){
        downloadDisposable = RetrofitClient1.getInstance().getApi(false)
                .DownFile(url)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(new Consumer<ResponseBody>() {
                    @Override
                    public void accept(ResponseBody responseBody) throws Exception {
                        String path = getExternalFilesDir(null).getPath() + "/";
                        saveRetrofitData(responseBody, path+System.currentTimeMillis()+".pdf");
                    }
                }, new Consumer<Throwable>() {
                    // Also reached when saving fails, because an exception thrown in the success
                    // consumer is passed here, so this toast covers both network and disk
                    // failures.
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ToastUtils.toastShort(PdfCheckActivity.this, "下载文件失败");
                    }
                });
    }
    /**
     * The viewer and the countdown start only after the whole body has been written; a failed
     * write throws, and the download's error consumer turns that into a toast.
     */
    private void saveRetrofitData(ResponseBody data, String path) throws Exception {
        if (FileUtils.writeResponseBodyToDisk(data, path)){
            loadPdf(path);
            loadTime();
        } else {
            throw new Exception("打开失败");
        }
    }
    private void loadPdf(String path){
        File file = new File(path);
        pdfView.fromFile(file)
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
                .onPageChange(null).load();
    }
    /**
     * Shows whole seconds left by integer division, so 9,800 ms remaining displays as 9. On finish
     * it hides the label and sets isCount so the checkbox can be checked.
     */
    private class MyCountDownTimer extends CountDownTimer {

        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long l) {

            countdownTv.setVisibility(View.VISIBLE);
            countdownTv.setText("剩余时间：" + l / 1000 + "秒");

        }

        @Override
        public void onFinish() {
            countdownTv.setVisibility(View.GONE);
            isCount=true;
        }
    }
    @OnClick({R.id.mll_bg_exit, R.id.confrim_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mll_bg_exit:
                finish();
                break;
            case R.id.confrim_btn:
                // Confirming needs the box checked, and the box can only be checked once the
                // countdown has finished.
                if(!statemenCb.isChecked()){
                    ToastUtils.toastShort(this, "请勾选我已阅读完毕");
                    return;
                }
                // Pre-increment counts this confirmation first. With 3 files, the first two
                // confirms leave count at 1 and 2 and load those indexes; the third makes count
                // equal 3 and moves on to the signature screen.
                if(++count==pdflist.size()){
                    Intent intent=new Intent(this, HandWriteActivity.class);
                    intent.putExtra("b_uuid",b_uuid);
                    intent.putExtra("hintType",hintType);
                    startActivity(intent);
                    finish();
                }else{
                    // Resets the gate so the next file needs its own full countdown, which
                    // restarts once that file is saved.
                    isCount=false;
                    statemenCb.setChecked(false);
                    downloadPdf(pdflist.get(count).getFile_url());
                    tvTitle.setText(pdflist.get(count).getName());
                }
                break;
        }
    }
    private void loadTime() {
        // 15 seconds in total with one tick per second.
        myCountDownTimer = new MyCountDownTimer(15 * 1000, 1000);
        myCountDownTimer.start();
    }

    @Override
    protected void onDestroy() {
        // Stops a pending download and the timer so neither callback touches views after the
        // activity is destroyed.
        if (downloadDisposable != null) {
            downloadDisposable.dispose();
        }
        if (myCountDownTimer != null) {
            myCountDownTimer.cancel();
        }
        super.onDestroy();
    }
}
