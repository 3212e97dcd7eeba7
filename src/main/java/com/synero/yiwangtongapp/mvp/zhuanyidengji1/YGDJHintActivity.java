/*
 * Shows a notice PDF that must be read before the user can move on to YGDJActivity. init reads the
 * b_uuid extra and starts the download. When the body arrives it is written to a new file in the
 * app's external files directory and rendered in the PDFView, and only then does a 15 second
 * countdown start. The checkbox can be ticked only after that countdown ends, and the confirm
 * button opens YGDJActivity with the same b_uuid only while the box is ticked. onDestroy disposes
 * the pending download and cancels the timer.
 */
package com.synero.yiwangtongapp.mvp.zhuanyidengji1;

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
import com.synero.yiwangtongapp.bean.response.NewMortResponse;
import com.synero.yiwangtongapp.net.RetrofitClient1;
import com.synero.yiwangtongapp.net.RxScheduler;
import com.synero.yiwangtongapp.utils.FileUtils;
import com.synero.yiwangtongapp.utils.ToastUtils;
import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.util.FitPolicy;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;

import okhttp3.ResponseBody;

public class YGDJHintActivity extends BaseActivity {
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
    private MyCountDownTimer myCountDownTimer;
    /**
     * Set to true only by the timer's onFinish. Until then the checkbox listener undoes every
     * tick.
     */
    private boolean isCount = false;
    private int count = 0;
    private String b_uuid;
    private NewMortResponse newMortResponse;
    private Disposable downloadDisposable;
    @Override
    public void init(Bundle savedInstanceState) {
        // getExtras() is read without a check, so the starting intent must carry extras containing
        // b_uuid. The value is passed on unchanged when the user confirms.
        b_uuid = getIntent().getExtras().getString("b_uuid");
        statemenCb.setVisibility(View.VISIBLE);
        countdownTv.setVisibility(View.VISIBLE);
        confrimBtn.setVisibility(View.VISIBLE);

        // the checkbox can only be ticked once the countdown has finished
        statemenCb.setOnClickListener(view -> {
            // The click has already toggled the box when this listener runs. Unchecking here
            // reverts it while the countdown is still running or has not yet started.
            if (!isCount) {
                statemenCb.setChecked(false);
                ToastUtils.toastShort(YGDJHintActivity.this, "请仔细阅读文件15秒之后再点击");
            }
        });
        initView();
    }

    private void initView(){
            downloadPdf("https://www.pdfhost.example:10099/jxdforjxb/resourse/spfyugao.pdf");
    }
    private void downloadPdf(String path) {
        // The Disposable is kept so onDestroy can cancel the request while it is still in flight.
        downloadDisposable = RetrofitClient1.getInstance().getApi(false).DownFile(path)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(new Consumer<ResponseBody>() {
                    @Override
                    public void accept(ResponseBody bean) throws Exception {
                        String dest = getExternalFilesDir(null).getPath() + "/";
                        // Each success writes to a new name built from the current time, such as
                        // <external files dir>/<millis>.pdf, so repeated downloads never overwrite
                        // an earlier file.
                        String filename = dest + System.currentTimeMillis() + ".pdf";
                        saveRetrofitData(bean, filename);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Reached on network errors and also when saveRetrofitData throws, because
                        // RxJava routes an exception thrown by the success consumer to this error
                        // consumer. In either case the countdown never starts and the checkbox
                        // stays locked.
                        ToastUtils.toastShort(YGDJHintActivity.this, "下载文件失败");
                    }
                });
    }

    private void saveRetrofitData(ResponseBody responseBody, String filename) throws Exception {
        // The PDF is rendered only from a file that was written completely; a false result aborts
        // before loadPdf and loadTime.
        if (!FileUtils.writeResponseBodyToDisk(responseBody, filename)) {
            throw new Exception("d打开失败");
        }
        loadPdf(filename);
        // The countdown starts after load() is called, so the 15 seconds run from when the
        // document reaches the viewer, not from when the screen opened.
        loadTime();
    }

    private void loadPdf(String path) {
        File file = new File(path);
        pdfView.fromFile(file)
                .enableSwipe(true)
                .swipeHorizontal(false)
                .enableDoubletap(true)
                .defaultPage(0)//启动时开始显示的页面
                .enableAnnotationRendering(true)
                .password(null)//设置密码
                .scrollHandle(null)
                .enableAntialiasing(true)
                .spacing(0)//设置每页之间的间距
                .autoSpacing(true)//根据pdf是横向还是纵向滚动，适配当前屏幕上的间距。
                .pageFitPolicy(FitPolicy.WIDTH)//按宽度适配页面
                .fitEachPage(true)//使每页独立适合可用的高度
                .pageSnap(true)//滚动后对齐到页面边界
                .pageFling(false)//不按页翻动
                .nightMode(false)//夜间模式
                .enableSwipe(true)//允许滑动
                .onPageChange(null)
                .load();
    }

    @OnClick({R.id.mll_bg_exit, R.id.confrim_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mll_bg_exit:
                finish();
                break;
            case R.id.confrim_btn:
                // Confirming requires a ticked box, and the checkbox listener allows a tick only
                // after the countdown has finished.
                if (!statemenCb.isChecked()) {
                    ToastUtils.toastShort(YGDJHintActivity.this, "请勾选我已阅读完毕");
                    return;
                }
                Intent intent = new Intent(YGDJHintActivity.this, YGDJActivity.class);
                intent.putExtra("b_uuid",b_uuid);
                startActivity(intent);
                // Finishing drops this notice from the back stack, so going back from YGDJActivity
                // does not return here.
                finish();
                break;
        }
    }

    private class MyCountDownTimer extends CountDownTimer {

        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            countdownTv.setVisibility(View.VISIBLE);
            // Integer division truncates the remaining time: about 15000 ms left shows 15, 14999
            // ms shows 14, and 999 ms shows 0.
            countdownTv.setText("剩余时间：" + millisUntilFinished / 1000 + "秒");
        }

        @Override
        public void onFinish() {
            countdownTv.setVisibility(View.GONE);
            isCount = true;
        }
    }

    private void loadTime() {
        // 15000 ms in total, with a tick every 1000 ms.
        myCountDownTimer = new MyCountDownTimer((15) * 1000, 1000);
        myCountDownTimer.start();
    }

    boolean isLoadingStop = false;

    boolean isLoadingOver() {
        if (newMortResponse != null) {
            if (!isLoadingStop) {
                hideLoading();
                initView();
                isLoadingStop = true;
            }
            return true;
        }
        return false;
    }

    @Override
    protected BaseView getViewImpl() {
        return this;
    }

    @Override
    protected void onDestroy() {
        // Disposing keeps an in-flight download from writing its file and driving pdfView after
        // destruction. Cancelling the timer stops onTick and onFinish from updating countdownTv.
        if (downloadDisposable != null) {
            downloadDisposable.dispose();
        }
        if (myCountDownTimer != null) {
            myCountDownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public int getXMLId() {
        return R.layout.activity_ygdjhint;
    }
}
