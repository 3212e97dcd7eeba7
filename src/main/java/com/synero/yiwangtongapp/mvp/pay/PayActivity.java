/*
 * Shows a payment screen with a QR code for one payment request. init reads the client info and a
 * service cache from MyApplication, stamps the current time and takes "codeID" from the intent.
 * initRequset then starts two separate loads: the service cache run and a pay request through the
 * presenter. Each load, when it finishes, calls isLoadingOver, which reveals the data panel and
 * draws the QR code only once both results are present. A failure during loading resets both
 * results and shows the refresh panel, whose click repeats initRequset; the share and save buttons
 * render the finished layout to a bitmap.
 */
package com.synero.yiwangtongapp.mvp.pay;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyvavan.qrcode.zxing.QRCodeEncoder;
import com.synero.yiwangtongapp.MyApplication;
import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.base.BaseActivity;
import com.synero.yiwangtongapp.base.BaseView;
import com.synero.yiwangtongapp.bean.request.PayRequest;
import com.synero.yiwangtongapp.bean.response.ClientInfoResponse;
import com.synero.yiwangtongapp.bean.response.PayResponse;
import com.synero.yiwangtongapp.mvp.pay.contract.payContract;
import com.synero.yiwangtongapp.mvp.pay.model.payModel;
import com.synero.yiwangtongapp.mvp.pay.presenter.payPresenter;
import com.synero.yiwangtongapp.properties.ServiceCache;
import com.synero.yiwangtongapp.utils.FileUtils;
import com.synero.yiwangtongapp.utils.PicUtils;
import com.synero.yiwangtongapp.utils.ShareUtil;
import com.synero.yiwangtongapp.utils.ToastUtils;
import com.synero.yiwangtongapp.widget.ProgressDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class PayActivity extends BaseActivity<payModel, payPresenter> implements payContract.View {

    /*生成二维码*/
    @BindView(R.id.iv_zxing)
    ImageView ivZxing;
    @BindView(R.id.bt_share)
    Button btShare;
    @BindView(R.id.share_time)
    TextView shareTime;
    /*编号*/
    @BindView(R.id.share_tv_code)
    TextView shareTvCode;
    /*生成二维码布局*/
    @BindView(R.id.layout)
    RelativeLayout layout;

    /*上一个界面的信息*/
    String mCodeID;

    /*返回按钮*/
    @BindView(R.id.reset_btn_exit)
    ImageButton resetBtnExit;
    /*用户基本信息*/
    ClientInfoResponse mClientInfoResponse;
    /*全局类*/
    MyApplication myApplication;
    /*获取信息*/
    ServiceCache mServiceCache;
    /*时间*/
    String mTime;


    /**
     * Shown only after a failed load; clicking it runs initRequset again through onViewClicked.
     */
    @BindView(R.id.layout_refresh)
    LinearLayout layoutRefresh;
    /**
     * Visible while either load is still pending; showLoading and hideLoading switch it against
     * the other two panels.
     */
    @BindView(R.id.layout_progress)
    LinearLayout layoutProgress;
    /*获取服务类异步*/
    Boolean isServiceCache = false;
    /*支付信息*/
    PayResponse mPayResponse;
    /*加载是否结束*/
    boolean isLoadingStop = false;

    /**
     * QR image built in initView from the URL in the pay response.
     */
    Bitmap mCodeBitmap;

    @BindView(R.id.share_tv_code_tips)
    TextView shareTvCodeTips;
    @BindView(R.id.bt_save)
    Button btSave;
    /**
     * Made visible only by hideLoading, which runs once both loads have completed.
     */
    @BindView(R.id.layout_data)
    LinearLayout layoutData;
    @BindView(R.id.share_tv_money_tips)
    TextView shareTvMoneyTips;
    @BindView(R.id.share_tv_money)
    TextView shareTvMoney;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields and click handlers to this activity's views; until it runs,
        // every @BindView field is null.
        ButterKnife.bind(this);
    }

    @Override
    public int getXMLId() {
        // The layout must contain every view id bound above, or binding throws.
        return R.layout.activity_pay;
    }

    @Override
    protected BaseView getViewImpl() {
        return this;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        /*全局类*/
        myApplication = MyApplication.getInstance();
        /*获取用户基本信息*/
        mClientInfoResponse = myApplication.getClientInfoResponse();
        /*获取信息*/
        mServiceCache = MyApplication.ServiceCache_2;
        /*生成当前时间*/
        mTime = getNowTime("yyyy-MM-dd HH:mm:ss");
        /*上一个界面的信息*/
        mCodeID = getIntent().getStringExtra("codeID");
        /*初始化请求内容*/
        initRequset();
        /*编号*/
        shareTvCode.setText(mCodeID);
        /*时间*/
        shareTime.setText(mTime);
    }

    /*生成时间*/
    String getNowTime(String strStyle) {
        // Uses the given pattern with the default locale, so "yyyyMMddHHmmssSSS" yields 17 digits
        // (4+2+2+2+2+2+3), which the request uses as its datetime.
        SimpleDateFormat simpleDateFormat;
        simpleDateFormat = new SimpleDateFormat(strStyle);
        return simpleDateFormat.format(new Date());
    }

    /*初始化请求内容*/
    void initRequset() {
        /*进入加载界面*/
        showLoading();
        /*获取信息*/
        mServiceCache.setSate(new ServiceCache.IServiceCacheState() {
            // Reports the outcome of mServiceCache.run().
            @Override
            public void state(boolean isSuccess) {
                if (isSuccess) {
                    // Marks one of the two required loads as done; the screen still waits for the
                    // pay response.
                    isServiceCache = true;
                    isLoadingOver();
                } else {
                    // Routes a cache failure through the same reset and refresh path as a network
                    // error.
                    onError(new Exception("获取数据失败"));
                }
            }
        });
        // Run after setSate so the callback is registered before any result can be reported.
        mServiceCache.run();

        /*请求刷新内容*/
        PayRequest mPayRequest = new PayRequest();
        /*编号*/
        mPayRequest.setDatetime(getNowTime("yyyyMMddHHmmssSSS"));
        /*内容*/
        PayRequest.MessageBean mMessageBean = new PayRequest.MessageBean();
        // Request date uses the day only, unlike the datetime field set above.
        mMessageBean.setDate(getNowTime("yyyy-MM-dd"));
        // Reads from mClientInfoResponse, so init must have loaded the client info before this
        // runs.
        mMessageBean.setMemo(mClientInfoResponse.getCred_no());
        mMessageBean.setPayer_name(mClientInfoResponse.getClient_name());
        // Total equals the single item's amt (80) times number (1); initView also shows "80", so
        // any change to the amount must be made in all these places together.
        mMessageBean.setTotal_amt(80);
        List<PayRequest.MessageBean.ItemDetailsBean> itemDetailsBeanList = new ArrayList<>();
        PayRequest.MessageBean.ItemDetailsBean mItemDetailsBean = new PayRequest.MessageBean.ItemDetailsBean();
        mItemDetailsBean.setAmt(80);
        mItemDetailsBean.setItem_code("010722");
        mItemDetailsBean.setNumber(1);
        mItemDetailsBean.setStd(80);
        itemDetailsBeanList.add(mItemDetailsBean);
        mMessageBean.setItem_details(itemDetailsBeanList);
        mPayRequest.setMessage(mMessageBean);
        /*支付*/
        mPresenter.pay(mPayRequest);

    }

    /**
     * 初始化界面
     * */
    void initView() {
        // Encodes the pay URL at 100 pixels; mPayResponse is non-null here because isLoadingOver
        // calls this only after both loads have arrived.
        mCodeBitmap = QRCodeEncoder.syncEncodeQRCode(mPayResponse.getUrl(), 100);
        ivZxing.setImageBitmap(mCodeBitmap);
        shareTvMoney.setText("80");
    }

    /*是否加载完成*/
    boolean isLoadingOver() {
        // Both results are needed: if the cache succeeds first this returns false and nothing
        // changes, and when pay later stores its response the same check passes and the data is
        // shown.
        if (isServiceCache && mPayResponse != null) {
            // isLoadingStop keeps the panel switch and QR drawing to one time even though onError
            // and repeated callbacks also call this method.
            if (!isLoadingStop) {
                hideLoading();
                initView();
                isLoadingStop = true;
            }
            // Returns true on every call once both results are in, which onError uses to tell a
            // load failure from a later error.
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onError(Throwable w) {
        // While loading is incomplete, the error counts as a failed load: pending presenter
        // requests are cleared, both results are reset and the refresh panel replaces the progress
        // panel.
        if (!isLoadingOver()) {
             /*数据加载失败重新加载*/
            mPresenter.clearRequset();
            /*重置数据*/
            isServiceCache = false;
            // Clearing the response makes the next isLoadingOver wait for a new pay result after a
            // retry.
            mPayResponse = null;
            layoutProgress.setVisibility(View.GONE);
            layoutRefresh.setVisibility(View.VISIBLE);
            layoutData.setVisibility(View.GONE);
            super.onError(w);
        } else {
            // After the data is shown the screen is kept; only the progress dialog is dismissed
            // before the base class reports the error.
            ProgressDialog.getInstance().dismiss();
            super.onError(w);
        }

    }

    @Override
    public void showLoading() {
        // The three panels are mutually exclusive: progress visible, refresh and data hidden.
        layoutProgress.setVisibility(View.VISIBLE);
        layoutRefresh.setVisibility(View.GONE);
        layoutData.setVisibility(View.GONE);
    }

    @Override
    public void hideLoading() {
        // Data visible, progress and refresh hidden.
        layoutProgress.setVisibility(View.GONE);
        layoutRefresh.setVisibility(View.GONE);
        layoutData.setVisibility(View.VISIBLE);
    }

    @Override
    public void pay(PayResponse mPayResponse) {
        // Stores the presenter's result, then checks whether the cache has also finished.
        this.mPayResponse = mPayResponse;
        isLoadingOver();

    }


    @OnClick({R.id.bt_share, R.id.reset_btn_exit, R.id.layout_refresh, R.id.bt_save})
    public void onViewClicked(View view) {
        Bitmap bitmap;
        // One handler serves all four bound views; the id decides the action.
        switch (view.getId()) {
            // Share renders the whole layout (QR, code, time and amount) to a bitmap, saves it as
            // a PNG named "UserInfo" and passes that to ShareUtil.
            case R.id.bt_share:
                //分享图片
                bitmap = PicUtils.loadBitmapFromView(layout);
                //分享
                ShareUtil.SharePic(this, FileUtils.SavePicPng(this, bitmap, "UserInfo"));
                break;
            case R.id.reset_btn_exit:
                finish();
                break;
            // Retry after a failed load; onError has already reset both results.
            case R.id.layout_refresh:
                initRequset();
                break;
            case R.id.bt_save:
                // Save renders the same layout and inserts it into the device image store with a
                // fixed title and description.
                bitmap = PicUtils.loadBitmapFromView(layout);
                MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, "title", "description");
                ToastUtils.toastLong(this.getContext(), "已保存到相册");
                break;
        }
    }
}
