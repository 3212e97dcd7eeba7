/*
 * Shows the loan files returned for one business id as PDFs, one at a time, and makes the user
 * confirm each before moving on. init reads b_uuid and asks the presenter for the file list;
 * newMort stores the reply and, through isLoadingOver, calls initView exactly once to download the
 * first file. Each download is written to app storage, rendered in pdfView, and starts a 15 second
 * countdown whose end sets isCount so the read-confirmation checkbox can stay checked. Confirming
 * with the box checked advances count to the next file, or opens MortBusinessActivity after the
 * last. onDestroy cancels any pending download and the running countdown.
 */
package com.synero.yiwangtongapp.mvp.mortgagesign;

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
import com.synero.yiwangtongapp.bean.BaseResponseBean;
import com.synero.yiwangtongapp.bean.request.NewMortRequest;
import com.synero.yiwangtongapp.bean.response.NewMortAgreementResponse;
import com.synero.yiwangtongapp.bean.response.NewMortResponse;
import com.synero.yiwangtongapp.bean.response.PortraitContrastResponse;
import com.synero.yiwangtongapp.mvp.mortgagesign.contract.MortgagesignContract;
import com.synero.yiwangtongapp.mvp.mortgagesign.model.MortgagesignModel;
import com.synero.yiwangtongapp.mvp.mortgagesign.presenter.MortgagesignPresenter;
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

public class MortPdfActivity extends BaseActivity<MortgagesignModel, MortgagesignPresenter> implements MortgagesignContract.View {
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
     * Business id from the launching intent; it is sent in the newMort request and passed on to
     * MortBusinessActivity.
     */
    private String b_uuid;
    private List<NewMortResponse.FilesBean> files;
    /**
     * True only after the current file's countdown has finished; until then the checkbox listener
     * unchecks every tick of the box.
     */
    private boolean isCount = false;
    private MyCountDownTimer myCountDownTimer;
    /**
     * Index of the file on screen, which is also how many files have been confirmed so far.
     */
    private int count = 0;
    /**
     * Guards initView so one newMort reply starts only one download; initRequest clears it before
     * each request.
     */
    boolean isLoadingStop = false;
    private Disposable downloadDisposable;

    @Override
    public void init(Bundle savedInstanceState) {
        // getExtras() returns null when the intent has no extras, so the caller must put b_uuid in
        // the intent, as MortWebActivity does.
        b_uuid = getIntent().getExtras().getString("b_uuid");
        statemenCb.setVisibility(View.VISIBLE);
        countdownTv.setVisibility(View.VISIBLE);
        confrimBtn.setVisibility(View.VISIBLE);
        // A CheckBox toggles itself before this listener runs, so the listener undoes the tick
        // while the countdown is still running.
        statemenCb.setOnClickListener(view -> {
            if (!isCount) {
                statemenCb.setChecked(false);
                ToastUtils.toastShort(this, "请仔细阅读文件15秒之后再点击");
            }
        });
        initRequest();
    }

    /**
     * The file list arrives asynchronously in newMort; nothing else happens until that callback.
     */
    private void initRequest() {
        isLoadingStop = false;
        NewMortRequest newMortRequest = new NewMortRequest();
        newMortRequest.setB_uuid(b_uuid);
        mPresenter.newMort(newMortRequest);
    }

    private void initView() {
        // Assumes the server returned at least one file; get(0) throws on an empty list.
        downloadPdf(files.get(0).getFile_url());
        tvTitle.setText(files.get(0).getFile_name());

    }

    private void downloadPdf(String url) {
        // An exception thrown in the success consumer, including the one from saveRetrofitData, is
        // routed by RxJava to the error consumer and ends in the failure toast.
        downloadDisposable = RetrofitClient1.getInstance().getApi(false).DownFile(url)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(new Consumer<ResponseBody>() {
                    @Override
                    public void accept(ResponseBody body) throws Exception {
                        // Files go to the app's external files directory with a millisecond
                        // timestamp name, so each download gets a new file and none is
                        // overwritten.
                        String pathDir = MortPdfActivity.this.getExternalFilesDir(null).getPath() + "/";
                        saveRetrofitData(body, pathDir + System.currentTimeMillis() + ".pdf");
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ToastUtils.toastShort(MortPdfActivity.this, "下载文件失败");
                    }
                });
    }

    /**
     * The countdown starts only after the file is on disk and handed to the viewer, so time spent
     * downloading does not count as reading time.
     */
    private void saveRetrofitData(ResponseBody body, String path) throws Exception {
        if (FileUtils.writeResponseBodyToDisk(body, path)) {
            loadPdf(path);
            loadTime();
        } else {
            throw new Exception("d打开失败");
        }
    }

    private void loadPdf(String path) {
        File pdf = new File(path);
        // Renders vertically, fitting each page to the view's width and snapping to single pages
        // after scrolling.
        pdfView.fromFile(pdf)
                .enableSwipe(true) // 支持滑动手势
                .swipeHorizontal(false) // 设置是否为水平模式
                .enableDoubletap(true) // 设置双击缩放
                .defaultPage(0) // 设置默认显示第0页
                .enableAnnotationRendering(true) // 渲染注释
                .password(null) // 如果文档需要密码
                .scrollHandle(null) // 不使用滚动条
                .enableAntialiasing(true) // 启用改进渲染屏幕上的抗锯齿
                .spacing(0) // 设置页面之间的间距
                .autoSpacing(true) // 自动确定页面之间的间隔（仅在分页滚动模式中可用）
                .pageFitPolicy(FitPolicy.WIDTH) // 设置页面拟合策略
                .fitEachPage(true) // 每一页都适应屏幕
                .pageSnap(true) // 滚动后对齐到单个页面
                .pageFling(false) // 关闭快速滑动时一次只翻一页
                .nightMode(false) // 关闭夜间模式
                .enableSwipe(true)
                .onPageChange(null) // 不设置翻页监听
                .load();
    }

    @OnClick({R.id.mll_bg_exit, R.id.confrim_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mll_bg_exit:
                finish();
                break;
            case R.id.confrim_btn:
                if (statemenCb.isChecked()) {
                    count++;
                    // With 3 files: confirming file 0 makes count 1 and loads index 1, confirming
                    // that makes count 2 and loads index 2, and the third confirm makes count 3,
                    // equal to the size, so the next screen opens.
                    if (count == files.size()) {
                        // 所有文件已阅读，进入下一步
                        Intent intent = new Intent(this, MortBusinessActivity.class);
                        intent.putExtra("b_uuid", b_uuid);
                        startActivity(intent);
                        finish();
                    } else {
                        // The checkbox is cleared and locked again; isCount becomes true only when
                        // the countdown started after the next download finishes.
                        isCount = false;
                        statemenCb.setChecked(false);
                        downloadPdf(files.get(count).getFile_url());
                        tvTitle.setText(files.get(count).getFile_name());
                    }
                } else {
                    ToastUtils.toastShort(this, "请勾选我已阅读完毕");
                }
                break;
        }
    }

    private void loadTime() {
        // 15,000 ms total with a tick every 1,000 ms.
        myCountDownTimer = new MyCountDownTimer(15 * 1000, 1000);
        myCountDownTimer.start();
    }

    /**
     * 判断是否加载完毕，即 files 已返回数据
     */
    boolean isLoadingOver() {
        // Returns false until a reply has been stored, and true afterwards; only the first true
        // call hides the loading indicator and starts the first download.
        if (newMortResponse != null) {
            if (!isLoadingStop) {
                hideLoading();
                initView();
                isLoadingStop = true;
                return true;
            } else {
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Data part of the latest newMort reply; null means the file list has not arrived yet.
     */
    NewMortResponse newMortResponse = null;

    @Override
    public void newMort(BaseResponseBean<NewMortResponse> newMortResponse) {
        // The whole reply is stored before files is read from it, because isLoadingOver checks
        // this field.
        this.newMortResponse = newMortResponse.getResult().getData();
        files = this.newMortResponse.getFiles();
        isLoadingOver();
    }

    @Override
    protected BaseView getViewImpl() {
        return this;
    }

    @Override
    protected void onDestroy() {
        // Stops a download still in flight and the countdown, so neither calls back into a
        // destroyed activity.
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
        return R.layout.activity_mort_pdf;
    }

    /**
     * These contract callbacks stay empty because this screen only calls newMort.
     */
    @Override
    public void newMortAgreement(BaseResponseBean<NewMortAgreementResponse> responseBeanBaseResponseBean) {
    }

    @Override
    public void newMortFace(BaseResponseBean objectBaseResponseBean) {

    }

    @Override
    public void checkFace(BaseResponseBean<PortraitContrastResponse> portraitContrastResponse) {

    }

    @Override
    public void newMortSign(BaseResponseBean baseResponseBean) {

    }

    @Override
    public void newMortBack(BaseResponseBean objectBaseResponseBean) {

    }

    @Override
    public void newMortSubmit(BaseResponseBean objectBaseResponseBean) {

    }

    /**
     * 阅读倒计时：显示剩余秒数，结束后才允许勾选已阅读
     */
    private class MyCountDownTimer extends CountDownTimer {

        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates, so 9,400 ms remaining displays as 9 seconds.
            countdownTv.setVisibility(View.VISIBLE);
            countdownTv.setText("剩余时间：" + millisUntilFinished / 1000 + "秒");
        }

        @Override
        public void onFinish() {
            countdownTv.setVisibility(View.GONE);
            // Unlocks the checkbox for the current file and hides the countdown text.
            isCount = true;
        }
    }
}
