/*
 * Android screen that waits for shared reference lists (loan methods, payee bodies, banks,
 * countries) from an app-wide cache before showing its data layout, and sends a captured face
 * image off for comparison. init reads the intent extra and the resource list, then starts the
 * cache request. On success the cache callback copies the lists into fields, and isLoadingOver
 * swaps the progress layout for the data layout and runs initView once; on failure it goes to
 * onError. Face capture results come back through onActivityResult, which re-encodes the image
 * into a CheckFaceRequest for the presenter, and checkFace closes the progress dialog when the
 * presenter answers.
 */
package com.synero.yiwangtongapp.mvp.agreement;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.yiwangtongapp.MyApplication;
import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.base.BaseActivity;
import com.synero.yiwangtongapp.base.BaseView;
import com.synero.yiwangtongapp.bean.BaseResponseBean;
import com.synero.yiwangtongapp.bean.request.CheckFaceRequest;
import com.synero.yiwangtongapp.bean.response.BankListResponse;
import com.synero.yiwangtongapp.bean.response.ClientInfoResponse;
import com.synero.yiwangtongapp.bean.response.CountryResponse;
import com.synero.yiwangtongapp.bean.response.DkfsListResponse;
import com.synero.yiwangtongapp.bean.response.PortraitContrastResponse;
import com.synero.yiwangtongapp.bean.response.SkjgListResponse;
import com.synero.yiwangtongapp.mvp.agreement.contract.AgreementLoanContract;
import com.synero.yiwangtongapp.mvp.agreement.model.AgreementLoanModel;
import com.synero.yiwangtongapp.mvp.agreement.presenter.AgreementLoanPresenter;
import com.synero.yiwangtongapp.properties.ServiceCache;
import com.synero.yiwangtongapp.utils.Base64Util;
import com.synero.yiwangtongapp.utils.FaceSDKManagerUtils;
import com.synero.yiwangtongapp.utils.ToastUtils;
import com.synero.yiwangtongapp.widget.ProgressDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Loan agreement screen tied to its model and presenter through the base activity's type
 * parameters, and acting as the contract's view.
 */
public class AgreementLoanActivity extends BaseActivity<AgreementLoanModel, AgreementLoanPresenter> implements AgreementLoanContract.View{
    /**
     * Set in init from the launching intent; the intent must carry extras, or getExtras() returns
     * null and init throws.
     */
    String b_uuid;

    @BindView(R.id.layout_progress)
    LinearLayout layoutProgress;
    @BindView(R.id.layout_data)
    LinearLayout layoutData;
    @BindView(R.id.layout_refresh)
    LinearLayout layoutRefresh;

    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.layout_hint)
    LinearLayout layoutHint;

    @BindView(R.id.layout_msxx)
    LinearLayout layoutMsxx;
    @BindView(R.id.layout_shkyh)
    LinearLayout layoutShkyh;
    @BindView(R.id.tv_fs)
    TextView tvFs;
    @BindView(R.id.tv_khyh)
    TextView tvKhyh;
    @BindView(R.id.tv_shkyh)
    TextView tvShkyh;
    @BindView(R.id.tv_shkzhh)
    TextView tvShkzhh;
    @BindView(R.id.tv_msxx)
    TextView tvMsxx;

    @BindView(R.id.layout_jyrq)
    LinearLayout layoutJyrq;
    @BindView(R.id.layout_jg)
    LinearLayout layoutJg;
    @BindView(R.id.layout_sjh)
    LinearLayout layoutSjh;
    @BindView(R.id.layout_jf)
    LinearLayout layoutJf;
    @BindView(R.id.layout_yf)
    LinearLayout layoutYf;
    @BindView(R.id.layout_czr)
    LinearLayout layoutCzr;
    @BindView(R.id.layout_zdr)
    LinearLayout layoutZdr;

    @BindView(R.id.recy_bili)
    RecyclerView recyBili;
    @BindView(R.id.tv_jyrq)
    TextView tvJyrq;
    @BindView(R.id.tv_sxrq)
    TextView tvSxrq;
    @BindView(R.id.tv_fkrq)
    TextView tvFkrq;
    @BindView(R.id.tv_jzrq)
    TextView tvJzrq;
    @BindView(R.id.tv_khr)
    TextView tvKhr;
    @BindView(R.id.tv_sjh)
    TextView tvSjh;
    @BindView(R.id.tv_jfxm)
    TextView tvJfxm;
    @BindView(R.id.tv_jfmj)
    TextView tvJfmj;
    @BindView(R.id.tv_jfzhj)
    TextView tvJfzhj;
    @BindView(R.id.iv_jf_arrow)
    ImageView ivJfArrow;
    @BindView(R.id.recy_other_maijia)
    RecyclerView recyOtherMaijia;
    @BindView(R.id.tv_yfrq)
    TextView tvYfrq;
    @BindView(R.id.tv_yfgj)
    TextView tvYfgj;
    @BindView(R.id.tv_yfzhj)
    TextView tvYfzhj;
    @BindView(R.id.iv_yf_arrow)
    ImageView ivYfArrow;
    @BindView(R.id.recy_other_maiyi)
    RecyclerView recyOtherMaiyi;
    @BindView(R.id.tv_jyfxm)
    TextView tvJyfxm;
    @BindView(R.id.tv_gyfs)
    TextView tvGyfs;
    @BindView(R.id.tv_czr)
    TextView tvCzr;
    @BindView(R.id.tv_czfs)
    TextView tvCzfs;
    @BindView(R.id.tv_zdr)
    TextView tvZdr;
    @BindView(R.id.tv_fwjk)
    TextView tvFwjk;
    @BindView(R.id.tv_dk)
    TextView tvDk;
    @BindView(R.id.tv_gjj)
    TextView tvGjj;
    @BindView(R.id.layout_gjj)
    LinearLayout layoutGjj;
    @BindView(R.id.iv_seller_arrow)
    ImageView ivSellerArrow;
    @BindView(R.id.layout_qk)
    LinearLayout layoutQk;
    @BindView(R.id.tv_bz)
    TextView tvBz;
    @BindView(R.id.tv_whx)
    TextView tvWhx;
    @BindView(R.id.tv_zycl)
    TextView tvZycl;
    @BindView(R.id.iv_buyer_arrow)
    ImageView ivBuyerArrow;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.bt_ok)
    Button btOk;

    @BindView(R.id.bt_zgbg)
    Button btZgbg;
    @BindView(R.id.bt_zg)
    Button btZg;
    @BindView(R.id.bt_yj)
    Button btYj;
    @BindView(R.id.bt_shqsh)
    Button btShqsh;
    @BindView(R.id.layout_bt)
    LinearLayout layoutBt;
    @BindView(R.id.iv_buyer_layout)
    LinearLayout ivBuyerLayout;
    @BindView(R.id.iv_seller_layout)
    LinearLayout ivSellerLayout;

    @BindView(R.id.mll_bg_exit)
    LinearLayout mllBgExit;
    @BindView(R.id.tv_jfqlrxm)
    TextView tvJfqlrxm;
    @BindView(R.id.tv_jfqlxzh)
    TextView tvJfqlxzh;
    @BindView(R.id.tv_jffwdzh)
    TextView tvJffwdzh;
    @BindView(R.id.tv_jffwyt)
    TextView tvJffwyt;
    @BindView(R.id.tv_jfgj)
    TextView tvJfgj;
    @BindView(R.id.tv_jfjzhcs)
    TextView tvJfjzhcs;
    @BindView(R.id.tv_jfchqzhh)
    TextView tvJfchqzhh;
    @BindView(R.id.tv_jf_dqrq)
    TextView tvJfDqrq;
    @BindView(R.id.tv_jfqshrq)
    TextView tvJfqshrq;
    @BindView(R.id.tv_jfgyrxm)
    TextView tvJfgyrxm;

    @BindView(R.id.tv_zjjg)
    TextView tvZjjg;

    @BindView(R.id.tv_dkfsh)
    TextView tvDkfsh;
    @BindView(R.id.tv_shfk)
    TextView tvShfk;
    @BindView(R.id.tv_shfkdx)
    TextView tvShfkdx;
    @BindView(R.id.tv_dkdx)
    TextView tvDkdx;
    @BindView(R.id.tv_fwjkdx)
    TextView tvFwjkdx;
    @BindView(R.id.tv_zchfkrq)
    TextView tvZchfkrq;
    @BindView(R.id.tv_jgfwjk)
    TextView tvJgfwjk;
    @BindView(R.id.layout_dk)
    LinearLayout layoutDk;
    @BindView(R.id.layout_jf_check)
    LinearLayout layoutJfCheck;
    @BindView(R.id.layout_yf_check)
    LinearLayout layoutYfCheck;

    /**
     * Taken from the application in init; onActivityResult reads the client name and ID number
     * from it, so it must be non-null by then.
     */
    ClientInfoResponse mClientInfoResponse;

    @BindView(R.id.tv_jfchb)
    TextView tvJfchb;
    @BindView(R.id.tv_jfdh)
    TextView tvJfdh;
    @BindView(R.id.tv_jfszc)
    TextView tvJfszc;
    @BindView(R.id.tv_jffwjg)
    TextView tvJffwjg;
    @BindView(R.id.tv_jfhmj)
    TextView tvJfhmj;

    @BindView(R.id.tv_shkjg)
    TextView tvShkjg;
    @BindView(R.id.tv_yfdh)
    TextView tvYfdh;

    String mUserState = "0";
    int checkin = 1;

    @BindView(R.id.zizhi_hint)
    TextView zizhiHint;

    /**
     * Starts empty so it is never null; init replaces it with a copy of the zycl_list string
     * array.
     */
    ArrayList<String> zyclList = new ArrayList<>();

    @Override
    public void init(Bundle savedInstanceState) {
        // The face SDK is set up first, before any capture result can reach onActivityResult.
        FaceSDKManagerUtils.getInstance().FaceSDKInit(this);
        myApplication = MyApplication.getInstance();
        mServiceCache = MyApplication.ServiceCache_2;
        mClientInfoResponse = myApplication.getClientInfoResponse();
        b_uuid = getIntent().getExtras().getString("b_uuid");
        // Arrays.asList returns a fixed-size list backed by the array, so copying it into an
        // ArrayList below makes zyclList safe to add to or remove from.
        List<String> strList = Arrays.asList(getResources().getStringArray(R.array.zycl_list));

        zyclList = new ArrayList<>(strList);
        initRequset();

    }

    /**
     * Shows the progress layout, registers the result callback, then runs the cache. The callback
     * is set before run() so a result that run() delivers straight away is not lost.
     */
    private void initRequset() {
        showLoading();

        mServiceCache.setSate(new ServiceCache.IServiceCacheState() {
            @Override
            public void state(boolean success) {
                // On success all four lists are copied out of the cache before the flag is set, so
                // isLoadingOver never sees a ready flag with unfilled lists.
                if (success) {
                    mArrayDkfsListResponses = mServiceCache.getArrayDkfs();
                    mArraySkjgList = mServiceCache.getArraySkjg();
                    mArrayBankList = mServiceCache.getArrayBank();
                    mArrayCountry = mServiceCache.getArrayCountry();
                    isServiceCache = true;

                    isLoadingOver();
                } else {
                    // Failure leaves isServiceCache false, so the data layout is not shown by this
                    // path and the error goes to the base view's onError.
                    onError(new Exception("获取数据失败"));
                }
            }
        });

        mServiceCache.run();

    }


    MyApplication myApplication;
    ServiceCache mServiceCache;
    /**
     * Stays null until the cache reports success; code reading it earlier must allow for null.
     */
    List<DkfsListResponse.ItemsBean> mArrayDkfsListResponses = null;
    List<SkjgListResponse.ItemsBean> mArraySkjgList;
    List<BankListResponse.ItemsBean> mArrayBankList;
    List<CountryResponse.ItemsBean> mArrayCountry;


    /**
     * Set only by the cache success callback; gates isLoadingOver.
     */
    Boolean isServiceCache = false;
    /**
     * Guard so the loading-to-data switch and initView happen at most once.
     */
    boolean isLoadingStop = false;

    /**
     * Reports whether the cached lists are ready, doing the one-time switch on the first ready
     * call. Example: after success, the first call sees isServiceCache true and isLoadingStop
     * false, so it hides loading, runs initView, sets isLoadingStop and returns true. A second
     * call only returns true. Before success it returns false and changes nothing.
     */
    boolean isLoadingOver() {
        if (isServiceCache) {
            if (!isLoadingStop) {
                hideLoading();
                initView();
                isLoadingStop = true;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void showLoading() {
        // Exactly one of the three state layouts is visible; the refresh layout is hidden here and
        // in hideLoading alike.
        layoutProgress.setVisibility(View.VISIBLE);
        layoutRefresh.setVisibility(View.GONE);
        layoutData.setVisibility(View.GONE);
    }

    @Override
    public void hideLoading() {
        layoutProgress.setVisibility(View.GONE);
        layoutRefresh.setVisibility(View.GONE);
        layoutData.setVisibility(View.VISIBLE);
    }

    @Override
    public void checkFace(BaseResponseBean<PortraitContrastResponse> portraitContrastResponseBaseResponseBean) {
        // Only closes the dialog opened when the face image was sent; the comparison result in the
        // response is not read here.
        ProgressDialog.getInstance().dismiss();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Read before the request code is checked, so every activity result, not only face
        // capture, needs mClientInfoResponse set.
        String client_name = mClientInfoResponse.getClient_name();
        String cred_no = mClientInfoResponse.getCred_no();
        switch (requestCode) {
            // Request code 1003 is the face capture; other request codes fall through and do
            // nothing.
            case 1003:   //人脸识别
                switch (resultCode) {
                    // Result 1004 means an image came back; any other result code, including a
                    // cancel, shows a failure toast instead.
                    case 1004:
                        // The dialog stays up until checkFace dismisses it when the presenter
                        // replies.
                        ProgressDialog.getInstance().show(this);
                        // The image arrives as a base64 extra under "base64Str". It is decoded to
                        // a bitmap and compressed back to base64, so the request carries the
                        // compressed image rather than the raw capture.
                        String str = data.getStringExtra("base64Str");
                        Bitmap bitmap = Base64Util.base64ToBitmap(str);
                        String compressStr = Base64Util.compressBitmapToBase64(bitmap);
                        CheckFaceRequest checkFaceRequest = new CheckFaceRequest();
                        checkFaceRequest.setClient_name(client_name);
                        checkFaceRequest.setCred_no(cred_no);
                        checkFaceRequest.setImg_base64(compressStr);

                        // The request pairs the compressed image with the stored client name and
                        // ID number.
                        mPresenter.checkFace(checkFaceRequest);
                        break;
                    default:
                        ToastUtils.toastShort(this, "人脸识别失败");
                        break;
                }
        }
    }

    @Override
    protected BaseView getViewImpl() {
        return this;
    }

    @Override
    public int getXMLId() {
        return R.layout.activity_agreement_loan;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds every @BindView field to its view after super.onCreate; the layout, views and
        // cache callback all use these fields.
        ButterKnife.bind(this);
    }

    /**
     * Runs once, from isLoadingOver, after the cached lists are in place; it does nothing at
     * present.
     */
    private void initView() {
    }
}
