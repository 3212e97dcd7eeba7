/*
 * Hosts the query menu: each tappable row, after a fast-click guard, hands a type code and a
 * Chinese title to the presenter's checkRegTime. The view callbacks ShowFace and ShowDetail take
 * that same kind of type and title: ShowDetail opens a dedicated screen for five codes and a
 * shared condition screen for the rest, while ShowFace asks for camera permission and then starts
 * a liveness capture. The capture result returns through onActivityResult, which sends the
 * compressed face image plus the stored TYPE and TITLE to the presenter's checkFace. TYPE and
 * TITLE are the state shared between launching the capture and handling its result, so a capture
 * must be started through ShowFace for its result to carry the right query.
 */
package com.synero.yiwangtongapp.mvp.query;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.synero.yiwangtongapp.MyApplication;
import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.base.BaseActivity;
import com.synero.yiwangtongapp.base.BaseView;
import com.synero.yiwangtongapp.bean.response.ClientInfoResponse;
import com.synero.yiwangtongapp.mvp.query.contract.QueryContract;
import com.synero.yiwangtongapp.mvp.query.model.QueryModel;
import com.synero.yiwangtongapp.mvp.query.presenter.QueryPresenter;
import com.synero.yiwangtongapp.mvp.queryCondition.ElectronicActivity;
import com.synero.yiwangtongapp.mvp.queryCondition.QueryConditionActivity;
import com.synero.yiwangtongapp.mvp.queryCondition.SFJSConditionActivity;
import com.synero.yiwangtongapp.mvp.querydetails.ChuMoChanXunDetailsActivity;
import com.synero.yiwangtongapp.mvp.querydetails.FileStateDetailsActivity;
import com.synero.yiwangtongapp.mvp.querydetails.myCert.MyCertActivity;
import com.synero.yiwangtongapp.mvp.register.FaceLivenessExpActivity;
import com.synero.yiwangtongapp.utils.Base64Util;
import com.synero.yiwangtongapp.utils.ClickUtil;
import com.synero.yiwangtongapp.utils.FaceSDKManagerUtils;
import com.synero.yiwangtongapp.utils.PicUtils;
import com.synero.yiwangtongapp.utils.ToastUtils;
import com.example.testnotice.NoticeInfo;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

/**
 * Screen built from R.layout.activity_query; as the BaseView it returns itself from getViewImpl,
 * and mPresenter is inherited from BaseActivity.
 */
public class QueryActivity extends BaseActivity<QueryModel, QueryPresenter> implements QueryContract.View {
    /**
     * Application singleton, read once in init to get the ClientInfoResponse.
     */
    MyApplication myApplication;
    @BindView(R.id.btn_cxzx_exit)
    ImageButton btnCxzxExit;

    @BindView(R.id.tv_bdc_tx)
    LinearLayout tvBdcTx;
    @BindView(R.id.tv_bdczh)
    LinearLayout tvBdczh;
    @BindView(R.id.tv_fdczh)
    LinearLayout tvFdczh;
    @BindView(R.id.tv_cxzm)
    LinearLayout tvCxzm;
    @BindView(R.id.tv_cmp_cxzm)
    LinearLayout tvCmpCxzm;
    @BindView(R.id.tv_badjb)
    LinearLayout tvBadjb;
    @BindView(R.id.tv_qsdjb)
    LinearLayout tvQsdjb;
    @BindView(R.id.tv_spf_mmht)
    LinearLayout tvSpfMmht;
    @BindView(R.id.tv_clf_jgxy)
    LinearLayout tvClfJgxy;
    @BindView(R.id.tv_bdc)
    LinearLayout tvBdc;
    @BindView(R.id.tv_qsjs)
    LinearLayout tvQsjs;
    @BindView(R.id.tv_my_cert)
    LinearLayout tvMyCert;
    @BindView(R.id.dzzz)
    LinearLayout dzzz;
    /**
     * Copied from the application's ClientInfoResponse in init; both are sent with every face
     * check, and ShowDetail passes both as extras to ChuMoChanXunDetailsActivity.
     */
    private String client_name;
    private String cred_no;
    private ClientInfoResponse mClientInfoResponse;
    @Override
    public int getXMLId() {
        return R.layout.activity_query;
    }

    /**
     * Binds views, initialises the face SDK with this context, then caches client_name and
     * cred_no, which ShowDetail and onActivityResult read later.
     */
    @Override
    public void init(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        FaceSDKManagerUtils.getInstance().FaceSDKInit(this);
        myApplication = MyApplication.getInstance();
        mClientInfoResponse = myApplication.getClientInfoResponse();
        client_name = mClientInfoResponse.getClient_name();
        cred_no = mClientInfoResponse.getCred_no();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 1003, the code ShowFace launches with, combined with result code 1004 is
        // handled; any other pair, including a cancelled capture, is ignored.
        if (requestCode == 1003 && resultCode == 1004) {
            // The Base64 image from the "base64Str" extra is decoded, compressed by PicUtils and
            // re-encoded, so checkFace receives the compressed image rather than the captured one.
            Bitmap bitmap = Base64Util.base64ToBitmap(data.getStringExtra("base64Str"));
            String base64Str = Base64Util.bitmapToBase64(PicUtils.compressImage(bitmap));
            // TYPE and TITLE are the values stored by the most recent granted ShowFace call.
            mPresenter.checkFace(client_name,cred_no,base64Str,TYPE,TITLE);
        }
    }


    /**
     * Face-check entry point: the capture starts only after the camera permission is granted, and
     * the query it belongs to is remembered in TYPE and TITLE.
     */
    @Override
    public void ShowFace(int type, String title) {
        // When the camera is not yet granted, the usage notice is shown so it stays visible while
        // the system dialog is up; the request below runs in both cases, and RxPermissions reports
        // true at once when the permission is already held.
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            noticeInfo = NoticeInfo.with(getContext())
                    .setMessage("相机权限使用说明:", "相机用于采集登记资料、个人身份认证、扫描二维码等场景");
            noticeInfo.show();
        }
        RxPermissions rxPermission = new RxPermissions(QueryActivity.this);
        rxPermission.request(Manifest.permission.CAMERA)  //申请相机权限
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            // noticeInfo can be null here when the permission was already granted
                            // before the first call, so it is hidden only if it exists.
                            if (noticeInfo != null) {
                                noticeInfo.hide();
                            }
                            // TYPE and TITLE are written only on grant, right before launching, so
                            // onActivityResult pairs the captured face with this request.
                            TYPE = type;
                            TITLE = title;
                            // The face SDK is configured before the liveness screen starts; that
                            // screen's result comes back under request code 1003.
                            FaceSDKManagerUtils.getInstance().FaceSDKForClockConfig();
                            startActivityForResult(new Intent(QueryActivity.this, FaceLivenessExpActivity.class), 1003);
                        } else {
                            if (noticeInfo != null) {
                                // On denial the notice is hidden with 2000 passed to hide, a long
                                // toast says the camera permission is needed, and nothing is
                                // stored or launched.
                                noticeInfo.hide(2000);
                            }
                            ToastUtils.toastLong(getContext(), "需照相机权限才能使用此功能");
                        }
                    }
                });
    }

    /**
     * Routes a type code to its screen: CMPCXZM_SEARCH (4) opens ChuMoChanXunDetailsActivity with
     * cred_no and client_name as extras, while QSJS_SEARCH (11), CERT_SEARCH (12), DZZZ_SEARCH
     * (13) and FILE_SEARCH (14) open their own screens without extras; the title is ignored on
     * these branches.
     */
    @Override
    public void ShowDetail(int type, String title) {
        if (type == CMPCXZM_SEARCH) {
            Intent intent = new Intent(getContext(), ChuMoChanXunDetailsActivity.class);
            intent.putExtra("strCardno", cred_no);
            intent.putExtra("strName", client_name);
            startActivity(intent);
        } else if (type == QSJS_SEARCH) {
            Intent intent = new Intent(getContext(), SFJSConditionActivity.class);
            startActivity(intent);
        } else if (type == CERT_SEARCH) {
            Intent intent = new Intent(getContext(), MyCertActivity.class);
            startActivity(intent);
        } else if (type == DZZZ_SEARCH) {
            Intent intent = new Intent(getContext(), ElectronicActivity.class);
            startActivity(intent);
        } else if (type == FILE_SEARCH) {
            Intent intent = new Intent(getContext(), FileStateDetailsActivity.class);
            startActivity(intent);
        } else {
            // Every other code goes to QueryConditionActivity; for example BADJB_SEARCH (5)
            // arrives there with type 5 and title 个人不动产登记证明查询.
            goQueryCondition(type, title);
        }



    }

    /**
     * Kept in a field so the asynchronous permission callback can hide it; it stays null until a
     * ShowFace call finds the camera not yet granted.
     */
    NoticeInfo noticeInfo;
    /**
     * Type and title of the query awaiting a face check, written by ShowFace on grant and read by
     * onActivityResult.
     */
    private int TYPE;
    private String TITLE;
    /**
     * Type codes passed to checkRegTime and routed by ShowDetail; the codes 5 to 10 (BADJB, QSDJB,
     * MMHT, JGXY, BDCTX, BDC) have no branch there and all use the shared condition screen.
     */
    public static final int JGXY_SEARCH = 8;       //存量房监管协议查询
    public static final int CERT_SEARCH = 12;       //我的证书
    public static final int DZZZ_SEARCH = 13;       //电子证照
    public static final int FILE_SEARCH = 14;       //查询办件信息
    public static final int CHECK = 15;
    public static final int MMHT_SEARCH = 7;       //商品房买卖合同查询
    public static final int BADJB_SEARCH = 5;       //不动产登记证明
    public static final int QSDJB_SEARCH = 6;       //权属登记簿号
    public static final int CMPCXZM_SEARCH = 4;     //处墨查询证明

    public static final int QSJS_SEARCH = 11;       //税费计算
    public static final int BDC_SEARCH = 10;        //不动产自然状况

    public static final int BDCTX_SEARCH = 9;       //不动产图形
    /**
     * Each query row drops the click when ClickUtil.isFastClick reports a rapid repeat, then calls
     * checkRegTime with its code and title; the exit button only finishes the activity. Bound ids
     * with no case here (tv_bdczh, tv_fdczh, tv_cxzm) fall through the switch and do nothing.
     */
    @OnClick({R.id.tv_file_state, R.id.tv_my_cert, R.id.dzzz, R.id.tv_clf_jgxy, R.id.tv_badjb, R.id.tv_qsdjb, R.id.tv_bdczh, R.id.tv_bdc_tx, R.id.tv_cmp_cxzm, R.id.tv_spf_mmht, R.id.btn_cxzx_exit, R.id.tv_bdc, R.id.tv_fdczh, R.id.tv_qsjs, R.id.tv_cxzm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_cxzx_exit:   //功能点退出按钮
                finish();
                break;

            case R.id.tv_badjb:    // 不动产登记证明
                if (ClickUtil.isFastClick()) {
                    return;
                }
                mPresenter.checkRegTime(BADJB_SEARCH, "个人不动产登记证明查询");
                break;

            case R.id.tv_qsdjb://权属登记簿号
                if (ClickUtil.isFastClick()) {
                    return;
                }
                mPresenter.checkRegTime(QSDJB_SEARCH, "个人不动产登记结果查询");
                break;

            case R.id.tv_spf_mmht:  //商品房买卖合同查询
                if (ClickUtil.isFastClick()) {
                    return;
                }
                mPresenter.checkRegTime(MMHT_SEARCH, "商品房买卖合同查询");
                break;

            case R.id.tv_clf_jgxy: //存量房监管协议查询
                if (ClickUtil.isFastClick()) {
                    return;
                }
                mPresenter.checkRegTime(JGXY_SEARCH, "存量房监管协议查询");
                break;
            case R.id.tv_cmp_cxzm: //处墨查询证明
                if (ClickUtil.isFastClick()) {
                    return;
                }
                // This row's code, CMPCXZM_SEARCH, is the one ShowDetail sends to
                // ChuMoChanXunDetailsActivity with the client's name and cred_no.
                mPresenter.checkRegTime(CMPCXZM_SEARCH, "个人不动产套数查询");
                break;

            case R.id.tv_bdc_tx:   //不动产图形
                if (ClickUtil.isFastClick()) {
                    return;
                }
                mPresenter.checkRegTime(BDCTX_SEARCH, "不动产图形查询");
                break;


            case R.id.tv_qsjs: //税费计算
                if (ClickUtil.isFastClick()) {
                    return;
                }
                mPresenter.checkRegTime(QSJS_SEARCH, "税费计算器");
                break;

            case R.id.tv_bdc: //不动产自然状况
                if (ClickUtil.isFastClick()) {
                    return;
                }
                mPresenter.checkRegTime(BDC_SEARCH, "不动产自然状况查询");
                break;
            case R.id.tv_my_cert: //我的证书
                if (ClickUtil.isFastClick()) {
                    return;
                }
                mPresenter.checkRegTime(CERT_SEARCH, "我的证书");
                break;
                case R.id.tv_file_state: //查询办件信息
                if (ClickUtil.isFastClick()) {
                    return;
                }
                mPresenter.checkRegTime(FILE_SEARCH, "查询办件信息");
                break;
            case R.id.dzzz: //电子证照
                if (ClickUtil.isFastClick()) {
                    return;
                }

                mPresenter.checkRegTime(DZZZ_SEARCH, "电子证照");
                break;
        }
    }


    /**
     * Shared condition screen: the code travels as the "type" extra and the heading as the "title"
     * extra.
     */
    void goQueryCondition(int type, String title) {
        Intent intent = new Intent(QueryActivity.this, QueryConditionActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("type", type);
        startActivity(intent);
    }

    @Override
    protected BaseView getViewImpl() {
        return this;
    }

    @Override
    protected boolean loginPermission() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
