/*
 * Shows the client's property equities in a list and lets the user open a row's paper after a face
 * liveness step. Loading starts with the progress layout and a presenter request. The equities
 * callback then stores the list, and isLoadingOver builds the recycler once and switches to the
 * data layout. A download tap asks for camera permission, records the row in pos and launches the
 * liveness screen. The captured image is compressed and sent for face comparison; ShowDetail later
 * uses pos to fetch the paper URL, which GetHousePaper opens in a browser.
 */
package com.synero.yiwangtongapp.mvp.querydetails.myCert;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.synero.yiwangtongapp.MyApplication;
import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.base.BaseActivity;
import com.synero.yiwangtongapp.base.BaseView;
import com.synero.yiwangtongapp.bean.BaseResponseBean;
import com.synero.yiwangtongapp.bean.request.EquityRequest;
import com.synero.yiwangtongapp.bean.response.ClientInfoResponse;
import com.synero.yiwangtongapp.bean.response.EquitiesResponse;
import com.synero.yiwangtongapp.mvp.querydetails.myCert.contract.MyCertContract;
import com.synero.yiwangtongapp.mvp.querydetails.myCert.model.MyCertModel;
import com.synero.yiwangtongapp.mvp.querydetails.myCert.presenter.MyCertPresenter;
import com.synero.yiwangtongapp.mvp.register.FaceLivenessExpActivity;
import com.synero.yiwangtongapp.utils.Base64Util;
import com.synero.yiwangtongapp.utils.FaceSDKManagerUtils;
import com.synero.yiwangtongapp.utils.FileUtils;
import com.synero.yiwangtongapp.utils.PicUtils;
import com.synero.yiwangtongapp.utils.ToastUtils;
import com.synero.yiwangtongapp.widget.ProgressDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.testnotice.NoticeInfo;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class MyCertActivity extends BaseActivity<MyCertModel, MyCertPresenter> implements MyCertContract.View {


    @BindView(R.id.mll_bl_exit)
    LinearLayout mllBlExit;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.mRecyclerView_housepropertye)
    RecyclerView mRecyclerViewHousepropertye;


    /**
     * Null until the first load answers, because getEquities turns a null result into an empty
     * list; onError relies on a non-null value meaning the initial load has finished.
     */
    List<EquitiesResponse> mArrayEquitiesResponseList;
    HouseRecyclerviewAdapter mHouseRecyclerviewAdapter;
    String property_no;
    String address;
    String mUrl;

    @BindView(R.id.layout_refresh)
    LinearLayout layoutRefresh;
    @BindView(R.id.layout_progress)
    LinearLayout layoutProgress;
    @BindView(R.id.layout_hint)
    LinearLayout layoutHint;
    /**
     * Latched once the list is built, so later isLoadingOver calls (for example from onError after
     * a face check) return true without hiding layouts or rebuilding the adapter again.
     */
    boolean isLoadingStop = false;
    @BindView(R.id.layout_data)
    LinearLayout layoutData;

    private String client_name;
    private String cred_no;
    /**
     * Row whose download was tapped; it is saved before the liveness screen starts so ShowDetail
     * can read that row's FILE_ID when the flow comes back.
     */
    private int pos;
    private ClientInfoResponse mClientInfoResponse;
    MyApplication myApplication;

    @Override
    public int getXMLId() {
        return R.layout.activity_my_cert;

    }

    @Override
    public void init(Bundle savedInstanceState) {
        //获取传值
        Intent intent = getIntent();
        property_no=intent.getStringExtra("property_no");
        address=intent.getStringExtra("address");
        myApplication=MyApplication.getInstance();
        // The application must already hold client info here; its name and credential number are
        // the identity sent later with the face comparison.
        mClientInfoResponse = myApplication.getClientInfoResponse();
        client_name=mClientInfoResponse.getClient_name();
        cred_no=mClientInfoResponse.getCred_no();
        initRequset();
    }

    /**
     * Shows the progress layout before asking the presenter for equities; the refresh layout calls
     * this again after a failed first load.
     */
    private void initRequset() {
        showLoading();
        mPresenter.getEquities();
    }

    private void initView() {
        // An empty list shows the hint layout instead of rows; the list is never null here because
        // isLoadingOver only calls this once the list exists.
        if(mArrayEquitiesResponseList.size()!=0){
            // A one-column vertical grid lays the rows out like a plain list.
            GridLayoutManager layoutManager = new GridLayoutManager(this, 1);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            mRecyclerViewHousepropertye.setLayoutManager(layoutManager);
            mHouseRecyclerviewAdapter=new HouseRecyclerviewAdapter(R.layout.item_my_cert, mArrayEquitiesResponseList);
            mRecyclerViewHousepropertye.setAdapter(mHouseRecyclerviewAdapter);

            mHouseRecyclerviewAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    if (view.getId() == R.id.tv_download) {
                        // The explanatory notice appears only while camera permission is missing,
                        // but the request below runs either way; when permission is already
                        // granted RxPermissions emits true without prompting.
                        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                            noticeInfo = NoticeInfo.with(getContext())
                                    .setMessage("相机权限使用说明:", "相机用于采集登记资料、个人身份认证、扫描二维码等场景");
                            noticeInfo.show();
                        }

                        new RxPermissions(MyCertActivity.this)
                                .request(Manifest.permission.CAMERA)
                                .subscribe(new Consumer<Boolean>() {
                                    @Override
                                    public void accept(Boolean aBoolean) throws Exception {
                                        if (aBoolean) {
                                            if (noticeInfo != null) {
                                                noticeInfo.hide();
                                            }
                                            // pos is updated only on a grant, so a denied request
                                            // leaves the earlier chosen row in place.
                                            pos=position;
                                            //相机初始化
                                            FaceSDKManagerUtils.getInstance().FaceSDKForClockConfig();
                                            // Request code 1003 is matched in onActivityResult.
                                            // The progress dialog shown next stays up across the
                                            // liveness screen until a non-1004 result, an error or
                                            // GetHousePaper dismisses it.
                                            startActivityForResult(new Intent(MyCertActivity.this, FaceLivenessExpActivity.class), 1003);
                                            ProgressDialog.getInstance().show(MyCertActivity.this);

                                        } else {
                                            if (noticeInfo != null) {
                                                noticeInfo.hide(2000);
                                            }
                                            ToastUtils.toastLong(getContext(), "需照相机权限才能使用此功能");
                                        }
                                    }
                                });
                    }
                    }
            });
        }else {
            layoutHint.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1004 carries the base64Str extra. Any other result from the liveness
        // screen dismisses the dialog.
        if (requestCode == 1003 && resultCode == 1004) {
            // data is read without a null check, so the liveness screen must attach an Intent
            // whenever it returns 1004.
            String base64Str = data.getStringExtra("base64Str");
            // The image goes from base64 to bitmap and back so PicUtils can compress it before
            // upload; the dialog stays visible while checkFace runs.
            Bitmap bitmap = Base64Util.base64ToBitmap(base64Str);
            Bitmap bitmapCompress = PicUtils.compressImage(bitmap);
            String bmpStr = Base64Util.bitmapToBase64(bitmapCompress);
            mPresenter.checkFace(client_name, cred_no, bmpStr);
        } else if (requestCode == 1003) {
            ProgressDialog.getInstance().dismiss();
        }
    }
    /**
     * Returns true once the list exists, and only the first such call hides loading and builds the
     * view. Example: the first load succeeds and the list is built once; a later checkFace error
     * calls this again, gets true, and onError just dismisses the dialog.
     */
    boolean isLoadingOver() {
        if (mArrayEquitiesResponseList != null) {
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
    protected BaseView getViewImpl() {
        return this;
    }

    @Override
    public void onError(Throwable throwable) {
        // False means the equity list never arrived, so the screen switches to the refresh layout.
        // Otherwise the error came from a call made with the progress dialog up, so only the
        // dialog is closed. Both paths still pass the throwable to BaseActivity.
        if(!isLoadingOver()){
            mArrayEquitiesResponseList =null;
            layoutProgress.setVisibility(View.GONE);
            layoutRefresh.setVisibility(View.VISIBLE);
            layoutData.setVisibility(View.GONE);
            super.onError(throwable);
        }else{
            ProgressDialog.getInstance().dismiss();
            super.onError(throwable);
        }
    }

    @Override
    public void showLoading() {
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

    /**
     * Refresh reruns the whole equity load; isLoadingStop stays false after a failed first load,
     * so a later success still builds the list.
     */
    @OnClick({R.id.mll_bl_exit, R.id.layout_refresh})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mll_bl_exit:
                finish();
                break;
            case R.id.layout_refresh:
                initRequset();
        }
    }

    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Attaches the @BindView fields and the @OnClick handler through ButterKnife once the base
        // onCreate has run.
        ButterKnife.bind(this);
    }

    @Override
    public void getEquities(List<EquitiesResponse>  data) {
        mArrayEquitiesResponseList =data;
        // A null list from the presenter becomes empty, so isLoadingOver still treats the load as
        // finished and initView shows the hint layout.
        if (data == null) {
            mArrayEquitiesResponseList = new ArrayList<>();
        }
        isLoadingOver();
    }

    @Override
    public void GetHousePaper(BaseResponseBean data ) {
        ProgressDialog.getInstance().dismiss();
        // The result payload's toString is used as the address handed to the browser, after the
        // progress dialog is closed.
        FileUtils.openBrowser(this,data.getResult().getData().toString());
    }

    @Override
    public void ShowDetail() {
        ProgressDialog.getInstance().show(this);
        EquityRequest equityRequest=new EquityRequest();
        // Uses the row saved in pos when the download was tapped, so the paper requested matches
        // the row the user chose.
        equityRequest.setFile_id(mArrayEquitiesResponseList.get(pos).getFILE_ID());
        mPresenter.GetHousePaper(equityRequest);
    }
    /**
     * Shared by the click handler and the permission callback so the callback can hide the same
     * notice; it may still hold a notice from an earlier tap.
     */
    NoticeInfo noticeInfo;
}
