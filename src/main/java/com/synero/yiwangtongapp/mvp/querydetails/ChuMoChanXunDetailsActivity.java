/*
 * Drives a property certificate query screen. On open it shows a progress panel and requests the
 * list of people the client may query for. After that succeeds it loads the area list from a
 * shared ServiceCache, and only then shows the data panel. The user picks an area and a person,
 * and the query button (rate-limited) sends the request through the presenter. GetBDCCertificate
 * then lists the returned images and, for the client's own record, offers download and
 * send-to-bank. After a successful query, leaving the screen opens CommentActivity with the
 * returned log_uuid.
 */
package com.synero.yiwangtongapp.mvp.querydetails;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.synero.yiwangtongapp.MyApplication;
import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.base.BaseActivity;
import com.synero.yiwangtongapp.base.BaseView;
import com.synero.yiwangtongapp.bean.BaseResponseBean;
import com.synero.yiwangtongapp.bean.request.BDCCertificateRequest;
import com.synero.yiwangtongapp.bean.request.SendFileToFjbRequest;
import com.synero.yiwangtongapp.bean.response.AreaListResponse;
import com.synero.yiwangtongapp.bean.response.BDCDJJLInfoResponse;
import com.synero.yiwangtongapp.bean.response.ClientInfoResponse;
import com.synero.yiwangtongapp.bean.response.EmpowerUserListResponse;
import com.synero.yiwangtongapp.bean.response.EquityResponse;
import com.synero.yiwangtongapp.bean.response.GetBDCCertificateResponse;
import com.synero.yiwangtongapp.bean.response.MMBankResponse;
import com.synero.yiwangtongapp.bean.response.bdcPaperResponse;
import com.synero.yiwangtongapp.bean.response.fdcPaperResponse;
import com.synero.yiwangtongapp.bean.response.getPrintResponse;
import com.synero.yiwangtongapp.mvp.comment.CommentActivity;
import com.synero.yiwangtongapp.mvp.queryCondition.QueryPhotoActivity;
import com.synero.yiwangtongapp.mvp.querydetails.adapter.PhotoAdapter;
import com.synero.yiwangtongapp.mvp.querydetails.contract.QueryDetailsContract;
import com.synero.yiwangtongapp.mvp.querydetails.model.QueryDetailsModel;
import com.synero.yiwangtongapp.mvp.querydetails.presenter.QueryDetailsPresenter;
import com.synero.yiwangtongapp.properties.ServiceCache;
import com.synero.yiwangtongapp.utils.Base64Util;
import com.synero.yiwangtongapp.utils.CommonService;
import com.synero.yiwangtongapp.utils.FileUtils;
import com.synero.yiwangtongapp.utils.PicUtils;
import com.synero.yiwangtongapp.utils.SharedPreferencesUtil;
import com.synero.yiwangtongapp.utils.TimeUtil;
import com.synero.yiwangtongapp.utils.ToastUtils;
import com.synero.yiwangtongapp.utils.WriteUtil;
import com.synero.yiwangtongapp.widget.PopSelectMenu;
import com.synero.yiwangtongapp.widget.ProgressDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class ChuMoChanXunDetailsActivity extends BaseActivity<QueryDetailsModel, QueryDetailsPresenter> implements QueryDetailsContract.View {
    @BindView(R.id.btn_query)
    Button btnQuery;
    @BindView(R.id.layout_cancel)
    LinearLayout layoutCancel;
    @BindView(R.id.mTextView_querydetails_title)
    TextView mTextViewQuerydetailsTitle;
    @BindView(R.id.tv_select_user)
    TextView tvSelectUser;
    @BindView(R.id.layout_select_user)
    LinearLayout layoutSelectUser;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.btn_download)
    Button btnDownload;
    @BindView(R.id.btn_send)
    Button btnSend;
    @BindView(R.id.img_flow_chart)
    ImageView imgFlowChart;
    @BindView(R.id.layout_progress)
    LinearLayout layoutProgress;
    @BindView(R.id.layout_data)
    LinearLayout layoutData;
    @BindView(R.id.tv_refresh)
    TextView tvRefresh;
    @BindView(R.id.img_refresh)
    ImageView imgRefresh;
    @BindView(R.id.layout_refresh)
    RelativeLayout layoutRefresh;
    private ClientInfoResponse mClientInfoResponse;


    /**
     * Becomes true once the first full load has finished; after that, onError no longer swaps the
     * screen to the refresh panel.
     */
    boolean isLoadingStop = false;
    /**
     * Set only when the area cache reports success; isLoadingOver returns false until then.
     */
    Boolean isServiceCache = false;
    private String client_name;
    private String cred_no;


    /**
     * Index into mArrayItemsBeans; it starts at 0, but btn_query refuses to run while tv_area
     * still shows the placeholder.
     */
    int selectArea;
    private String log_uuid;

    @Override
    public int getXMLId() {
        return R.layout.activity_cmp_chaxun_details1;
    }

    MyApplication myApplication;

    ServiceCache mServiceCache;

    private void initView() {

    }

    @Override
    public void init(Bundle savedInstanceState) {
        // The extras are only stored; the query request is built from the selected person instead.
        mCardno = getIntent().getStringExtra("strCardno");
        mName = getIntent().getStringExtra("strName");
        // ServiceCache_2 is a static instance held by MyApplication, so its state callback is
        // replaced each time initRequest2 runs.
        mServiceCache = MyApplication.ServiceCache_2;
        myApplication = MyApplication.getInstance();
        // The client info is dereferenced at once; the name and ID number are reused for the face
        // check and the send-to-bank request.
        mClientInfoResponse = myApplication.getClientInfoResponse();
        client_name = mClientInfoResponse.getClient_name();
        cred_no = mClientInfoResponse.getCred_no();

        initRequset();
        //加载图片
        Glide.with(this).load("https://files.example:10099/bdcfiles/searchimg/5.jpg").diskCacheStrategy(DiskCacheStrategy.NONE).into(imgFlowChart);
    }

    /**
     * The first step of loading. The person list must arrive before initRequest2 starts, so the
     * data panel appears only after both requests succeed; a failure at either step goes to
     * onError, which shows the refresh panel.
     */
    private void initRequset() {
        showLoading();
        CommonService.EmpowerUserList(3, empowerUserListResponses -> {
            empowerUserLists = empowerUserListResponses.getWtr_list();
            initSelectUser();
            initRequest2();
        }, throwable -> onError(throwable));
    }

    void initRequest2() {
        // The callback is registered before run() so the cache result has a listener; success
        // stores the area list and tries to finish loading.
        mServiceCache.setSate(new ServiceCache.IServiceCacheState() {
            @Override
            public void state(boolean isSuccess) {
                if (isSuccess) {
                    isServiceCache = true;
                    mArrayItemsBeans = mServiceCache.getArrayAreaListForQuanShu();
                    isLoadingOver();
                } else
                    onError(new Exception("获取数据失败"));
            }
        });
        mServiceCache.run();
    }

    @Override
    protected BaseView getViewImpl() {
        return this;
    }

    @OnClick({R.id.img_flow_chart, R.id.btn_query, R.id.layout_cancel, R.id.tv_select_user, R.id.btn_download, R.id.btn_send, R.id.tv_area, R.id.layout_refresh})
    public void onClick(View view) {
        switch (view.getId()) {
            default:
                break;
            // Retrying restarts the whole chain from the person list, because the refresh panel
            // can appear after a failure at either step.
            case R.id.layout_refresh:
                initRequset();
                break;
            case R.id.img_flow_chart:
                // Type 4 asks QueryPhotoActivity to show the flow chart image in full.
                Intent intent = new Intent(this, QueryPhotoActivity.class);
                intent.putExtra("type", 4);
                startActivity(intent);
                break;
            case R.id.btn_query:
                // The area is checked before the person, so only one hint appears per tap.
                if (tvArea.getText().equals("请选择")) {
                    ToastUtils.toastLong(getContext(), "请选择区域");
                } else if (tvSelectUser.getText().equals("请选择")) {
                    ToastUtils.toastLong(getContext(), "请选择人员");
                } else {
                    // Rate limit keyed by "GR_BDC_TS"; the timestamp is saved before the request
                    // is sent, so a query that fails still starts the wait.
                    if (!TimeUtil.isSearchGoLimitTime("GR_BDC_TS")) {
                        ToastUtils.toastLong(getContext(), "请两分钟之后再进行查询");
                    } else {
                        SharedPreferencesUtil.setSearchData("GR_BDC_TS");
                        ToastUtils.toastLong(getContext(), "请耐心等待查询结果");
                        ShowDetail();
                    }
                }

                break;
            case R.id.layout_cancel:
                // state is 0 until GetBDCCertificate receives data. After that, leaving routes
                // through CommentActivity with the log_uuid of the last result.
                if (state == 0) {
                    finish();
                } else {
                    Intent intent2 = new Intent(this, CommentActivity.class);
                    intent2.putExtra("log_uuid", log_uuid);
                    startActivity(intent2);
                    finish();
                }
                break;
            case R.id.tv_select_user:
                SelectUservent();
                break;
            case R.id.tv_area:
                AreaEvent();
                break;
            case R.id.btn_download:
                // mUrl is the download link from the most recent successful query.
                FileUtils.openBrowser(ChuMoChanXunDetailsActivity.this, mUrl);
                break;
            case R.id.btn_send:
                // The bank list reply arrives in getMMBank2, which opens the bank picker; the
                // progress dialog is dismissed later in the flow.
                ProgressDialog.getInstance().show(this);
                mPresenter.getMMBankList2();
                break;
        }
    }

    /**
     * 0 means no successful query yet; 1 means a result is on screen.
     */
    private int state = 0;

    /**
     * Same exit logic as layout_cancel, so the back key cannot skip the comment screen after a
     * successful query.
     */
    @Override
    public void onBackPressed() {
        if (state == 0) {
            finish();
        } else {
            Intent intent2 = new Intent(this, CommentActivity.class);
            intent2.putExtra("log_uuid", log_uuid);
            startActivity(intent2);
            finish();
        }
    }

    String mName;

    String mCardno;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1003 with result 1004 carries a face photo as base64. It is decoded, compressed,
        // re-encoded and passed with the client's name and ID number to the presenter's checkFace.
        if (requestCode == 1003 && resultCode == 1004) {
            String base64Str = data.getStringExtra("base64Str");
            //将base64转为bitmap
            Bitmap currentImageBitmap = Base64Util.base64ToBitmap(base64Str);
            Bitmap base64Bitmap = PicUtils.compressImage(currentImageBitmap);
            String base64Str2 = Base64Util.bitmapToBase64(base64Bitmap);
            ProgressDialog.getInstance().show(this);
            mPresenter.checkFace(client_name, cred_no, base64Str2);
        }

    }

    /**
     * Returns false until the area cache has succeeded. The first successful call hides the
     * loading panel and sets isLoadingStop, so later calls only return true.
     */
    boolean isLoadingOver() {
        if (!isServiceCache) {
            return false;
        }
        if (!isLoadingStop) {
            hideLoading();
            initView();
            isLoadingStop = true;
        }
        return true;
    }


    /**
     * Bank names are listed in the same order as bankResponses, so the index from the picker maps
     * straight back to a BANKID.
     */
    void BankEvent() {
        ArrayList<String> strings = new ArrayList<>();
        for (int i = 0; i < bankResponses.size(); i++) {
            strings.add(bankResponses.get(i).getBANKNAME());
        }
        PopSelectMenu popSelectMenu = new PopSelectMenu(null, this, strings);
        popSelectMenu.show();
        popSelectMenu.setmOnOKClickListener(new PopSelectMenu.OnOKClickListener() {
            @Override
            public void onClick(String data, int index) {
                int bank_id = bankResponses.get(index).getBANKID();
                SendFileToFjbRequest request = new SendFileToFjbRequest();
                request.setBank_id(bank_id);
                // The request carries mSrcUrl, the source URL from the result, not the download
                // link in mUrl.
                request.setFile_url(mSrcUrl);
                request.setCred_no(cred_no);
                request.setBank_name(data);
                request.setClient_name(client_name);
                ProgressDialog.getInstance().show(ChuMoChanXunDetailsActivity.this.getContext());
                mPresenter.SendFileToFjb(request);
                popSelectMenu.dismiss();
            }
        });
    }

    String mUrl;
    String mSrcUrl;

    int mUserIndex = -1;
    List<AreaListResponse.ItemsBean> mArrayItemsBeans;


    @Override
    public void showRefresh(String msg) {
        tvRefresh.setText(msg);
    }

    /**
     * The progress dialog is dismissed in every case. The panels switch to the refresh view only
     * while the first load is unfinished; later errors leave the results on screen and fall
     * through to the base handling.
     */
    @Override
    public void onError(Throwable throwable) {
        ProgressDialog.getInstance().dismiss();
        if (!isLoadingStop) {
            layoutProgress.setVisibility(View.GONE);
            layoutRefresh.setVisibility(View.VISIBLE);
            layoutData.setVisibility(View.GONE);
        }
        super.onError(throwable);
    }

    /**
     * Progress, refresh and data are mutually exclusive panels; showLoading and hideLoading each
     * leave exactly one of them visible.
     */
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

    List<EmpowerUserListResponse.WtrListBean> empowerUserLists = new ArrayList<>();
    private PhotoAdapter photoAdapter;
    @BindView(R.id.photo_rv)
    RecyclerView photoRv;
    @BindView(R.id.photo_ll)
    LinearLayout photoLl;
    /**
     * Image entries from the last result, in the order shown by the adapter and read back by
     * position on click.
     */
    private List<String> imgs;
    private List<MMBankResponse> bankResponses;

    /**
     * Labels come from getUserName in list order, so the picked index stored in mUserIndex selects
     * the same entry later in ShowDetail and GetBDCCertificate.
     */
    void SelectUservent() {

        ArrayList<String> strings = new ArrayList<>();
        for (int i = 0; i < empowerUserLists.size(); i++) {
            strings.add(getUserName(empowerUserLists.get(i)));

        }
        PopSelectMenu popSelectMenu = new PopSelectMenu(tvSelectUser, this, strings);
        popSelectMenu.show();
        popSelectMenu.setmOnOKClickListener(new PopSelectMenu.OnOKClickListener() {
            @Override
            public void onClick(String data, int index) {
                mUserIndex = index;
                tvSelectUser.setText(data);
                popSelectMenu.dismiss();

            }
        });


    }

    boolean isEmpower = false;

    void initSelectUser() {
        // The picker row is shown only when there is more than one person to choose from. With one
        // entry, that person is preselected while the row stays hidden. With none, mUserIndex
        // keeps -1 and the label is left unchanged.
        isEmpower = empowerUserLists != null && empowerUserLists.size() > 1;
        if (isEmpower) {
            layoutSelectUser.setVisibility(View.VISIBLE);
        } else {
            layoutSelectUser.setVisibility(View.GONE);
        }

        if (empowerUserLists != null && empowerUserLists.size() > 0) {
            mUserIndex = 0;
            tvSelectUser.setText(getUserName(empowerUserLists.get(0)));
        }

    }

    String getUserName(EmpowerUserListResponse.WtrListBean bean) {
        // For name "A" and ID number "42" the label reads "A(42)".
        return String.format("%s(%s)", bean.getWtrName(), bean.getWtrCredNo());
    }

    /**
     * mArrayItemsBeans comes from the area cache, so this picker is usable only after initRequest2
     * has succeeded; the chosen index becomes selectArea.
     */
    void AreaEvent() {
        ArrayList<String> strings = new ArrayList<>();
        for (int i = 0; i < mArrayItemsBeans.size(); i++) {
            strings.add(mArrayItemsBeans.get(i).getName());
        }
        PopSelectMenu popSelectMenu = new PopSelectMenu(tvArea, this, strings);
        popSelectMenu.show();
        popSelectMenu.setmOnOKClickListener(new PopSelectMenu.OnOKClickListener() {
            @Override
            public void onClick(String data, int index) {
                selectArea = index;
                tvArea.setText(data);
                popSelectMenu.dismiss();
            }
        });
    }

    /**
     * No-op; among the result callbacks, this screen acts only on GetBDCCertificate, getMMBank2
     * and SendFileToFjb.
     */
    @Override
    public void GetBdcRegBookInfo(BaseResponseBean baseResponseBean) {

    }

    @Override
    public void GetBDCCertificate(BaseResponseBean<GetBDCCertificateResponse> baseResponseBean) {
        // With data present, the result fields are stored and state becomes 1. Without data, the
        // server message is passed to onError and the activity finishes.
        if (baseResponseBean.getResult().getData() != null) {
            state = 1;
            mUrl = baseResponseBean.getResult().getData().getUrl();
            mSrcUrl = baseResponseBean.getResult().getData().getSource_url();
            imgs = baseResponseBean.getResult().getData().getImgs();
            log_uuid = baseResponseBean.getResult().getData().getLog_uuid();
            imgFlowChart.setVisibility(View.GONE);
            photoLl.setVisibility(View.VISIBLE);
            // Download and send are offered only when the selected person's ID number equals the
            // logged-in client's, so results fetched for another person cannot be downloaded or
            // sent from here.
            if (myApplication.getClientInfoResponse().getCred_no().equals(empowerUserLists.get(mUserIndex).getWtrCredNo())) {
                btnDownload.setVisibility(View.VISIBLE);
                btnSend.setVisibility(View.VISIBLE);
            } else {
                btnDownload.setVisibility(View.GONE);
                btnSend.setVisibility(View.GONE);
            }
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            photoRv.setLayoutManager(linearLayoutManager);
            // A new adapter is created for each result, so a repeat query replaces the previous
            // list instead of appending to it.
            photoAdapter = new PhotoAdapter(R.layout.item_query_photo, imgs);
            photoRv.setAdapter(photoAdapter);
            photoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Before opening the viewer with type 15, the WriteUtil directory is cleared
                    // and the tapped image entry is written through WriteUtil.
                    WriteUtil.deleteDir(ChuMoChanXunDetailsActivity.this);
                    WriteUtil.writeLog(ChuMoChanXunDetailsActivity.this, imgs.get(position));
                    Intent intent = new Intent(ChuMoChanXunDetailsActivity.this, QueryPhotoActivity.class);
                    intent.putExtra("type", 15);
                    startActivity(intent);
                }
            });
        } else {
            onError(new Throwable(baseResponseBean.getResult().getMsg()));
            finish();
        }

        // Runs on both branches, so the dialog shown for a query never stays on screen.
        ProgressDialog.getInstance().dismiss();
    }

    @Override
    public void getbdc(BaseResponseBean baseResponseBean) {

    }

    /**
     * The request is built from the person at mUserIndex and the area code at selectArea; both
     * lists must already be loaded when btn_query calls this.
     */
    @Override
    public void ShowDetail() {

        BDCCertificateRequest request = new BDCCertificateRequest();
        request.setStrCardno(empowerUserLists.get(mUserIndex).getWtrCredNo());
        request.setStrName(empowerUserLists.get(mUserIndex).getWtrName());
        request.setStrAreaCode(mArrayItemsBeans.get(selectArea).getCode());
        mPresenter.GetBDCCertificate(request);

    }

    @Override
    public void getequity(BaseResponseBean<EquityResponse> baseResponseBean) {

    }

    @Override
    public void fdcPaperNoCheck(BaseResponseBean<fdcPaperResponse> baseResponseBean) {

    }

    @Override
    public void bdcPaperNoCheck(BaseResponseBean<bdcPaperResponse> baseResponseBean) {

    }

    @Override
    public void getPrint(BaseResponseBean<getPrintResponse> baseResponseBean) {

    }

    @Override
    public void getMMBank(BaseResponseBean<List<MMBankResponse>> baseResponseBean) {

    }

    @Override
    public void getMMBank2(BaseResponseBean<List<MMBankResponse>> baseResponseBean) {
        // The bank list is kept in bankResponses so the picker's index can be mapped back to a
        // BANKID when a bank is chosen.
        bankResponses = baseResponseBean.getResult().getData();
        BankEvent();
    }

    @Override
    public void SendFileToFjb(BaseResponseBean baseResponseBean) {
        // The success message is shown whenever this callback runs; the response body is not
        // inspected.
        ToastUtils.toastLong(getContext(), "发送成功");
    }

    @Override
    public void GetBDCDJJLInfo(BaseResponseBean<BDCDJJLInfoResponse> baseResponseBean) {

    }

    @Override
    public void GetCunLiangInfo(BaseResponseBean baseResponseBean) {

    }

    @Override
    public void GetFileStatus(BaseResponseBean<String> baseResponseBean) {

    }

    @Override
    public void GetSpfContractInfo(BaseResponseBean baseResponseBean) {

    }

    @Override
    public void GetRegisterBQPrint(BaseResponseBean baseResponseBean) {

    }
}
