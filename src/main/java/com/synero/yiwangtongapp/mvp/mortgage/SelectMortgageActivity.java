/*
 * Lists the user's property records and starts a mortgage flow from one of them, or joins an
 * existing business by a match code. init reads the 'type' extra and asks the presenter for the
 * list through geteuq. ShowList stores the result, and isLoadingOver builds the list once. Tapping
 * an item's action button goes straight to RealDoCheck, or runs doVerify first when the 'verify'
 * preference is '0'; both paths use the clicked index kept in pos. The RealDoCheck reply then
 * opens the next screen chosen by type. Match codes come from a typed dialog or a QR scan and are
 * sent through buyerLinkToBiz.
 */
package com.synero.yiwangtongapp.mvp.mortgage;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyvavan.qrcode.zxing.QRCodeActivity;
import com.synero.yiwangtongapp.MyApplication;
import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.base.BaseActivity;
import com.synero.yiwangtongapp.base.BaseView;
import com.synero.yiwangtongapp.bean.BaseResponseBean;
import com.synero.yiwangtongapp.bean.request.DoVerifyRequest;
import com.synero.yiwangtongapp.bean.request.LinkToBizRequest;
import com.synero.yiwangtongapp.bean.request.RealDoCheckRequest;
import com.synero.yiwangtongapp.bean.response.BankAmListResponse;
import com.synero.yiwangtongapp.bean.response.CreateMatchCodeResponse;
import com.synero.yiwangtongapp.bean.response.EquitiesResponse;
import com.synero.yiwangtongapp.bean.response.InitRealEstateRegResponse;
import com.synero.yiwangtongapp.bean.response.LinkToBizResponse;
import com.synero.yiwangtongapp.bean.response.LoanMMResponse;
import com.synero.yiwangtongapp.bean.response.MMAgreementResponse;
import com.synero.yiwangtongapp.bean.response.MMBankResponse;
import com.synero.yiwangtongapp.bean.response.MortSignResponse;
import com.synero.yiwangtongapp.bean.response.MortgageZYResponse;
import com.synero.yiwangtongapp.bean.response.OwnerResponse;
import com.synero.yiwangtongapp.bean.response.PortraitContrastResponse;
import com.synero.yiwangtongapp.bean.response.RealDoCheckResponse;
import com.synero.yiwangtongapp.bean.response.SaveLoanJResponse;
import com.synero.yiwangtongapp.bean.response.SaveLoanYResponse;
import com.synero.yiwangtongapp.bean.response.SaveMortgageResponse;
import com.synero.yiwangtongapp.bean.response.SendLoanResponse;
import com.synero.yiwangtongapp.bean.response.SendMessageMMResponse;
import com.synero.yiwangtongapp.bean.response.SendMessageZYResponse;
import com.synero.yiwangtongapp.bean.response.SubBankResponse;
import com.synero.yiwangtongapp.bean.response.SubbranchResponse;
import com.synero.yiwangtongapp.bean.response.delBusinessesResponse;
import com.synero.yiwangtongapp.bean.response.delQlrResponse;
import com.synero.yiwangtongapp.bean.response.getBankTplFileResponse;
import com.synero.yiwangtongapp.bean.response.verfFcResponse;
import com.synero.yiwangtongapp.mvp.housedetails.HousedetailsActivity;
import com.synero.yiwangtongapp.mvp.mortgage.contract.MortgageContract;
import com.synero.yiwangtongapp.mvp.mortgage.model.MortgageModel;
import com.synero.yiwangtongapp.mvp.mortgage.presenter.MortagagePresenter;
import com.synero.yiwangtongapp.mvp.myestate.item.MyEstateActivity;
import com.synero.yiwangtongapp.properties.ServiceCache;
import com.synero.yiwangtongapp.utils.SharedPreferencesUtil;
import com.synero.yiwangtongapp.utils.ToastUtils;
import com.synero.yiwangtongapp.widget.BaseDialog;
import com.synero.yiwangtongapp.widget.HintDialog;
import com.synero.yiwangtongapp.widget.ProgressDialog;
import com.synero.yiwangtongapp.widget.QuickDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.testnotice.NoticeInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * View side of the MortgageContract MVP pair: BaseActivity wires MortgageModel and
 * MortagagePresenter, and the presenter reports back through the View methods below. Of the result
 * callbacks, ShowList, RealDoCheck, buyerLinkToBiz and doVerify do work; the rest have empty
 * bodies.
 */
public class SelectMortgageActivity extends BaseActivity<MortgageModel, MortagagePresenter> implements MortgageContract.View {


    @BindView(R.id.mRecyclerView_housepropertye)
    RecyclerView mRecyclerViewHousepropertye;
    /**
     * Stays null until ShowList runs; isLoadingOver treats null as still loading, so ShowList must
     * store a non-null list for loading to finish.
     */
    List<EquitiesResponse> mArrayEquitiesResponseList;
    private RealDoCheckResponse mRealDoCheckResponse;
    /**
     * Index of the last tapped item, written in the item click listener and read later by
     * RealDoCheck and doVerify to pick the record. A second tap before a reply arrives changes
     * which record that reply uses.
     */
    private int pos;
    private verfFcResponse mVerfFcResponse;
    private MortgageRecyclerviewAdapter mortgageRecyclerviewAdapter;
    /**
     * Value of the 'type' intent extra; '10' and '11' pick the branches below, and any other value
     * makes the action button send no check request.
     */
    private String mType;
    /**
     * Set to '1' or '0' by the yes/no dialog shown for type '11', then forwarded as the 'ddhy'
     * extra to MortgageStepJActivity.
     */
    private String ddhy;
    Boolean isServiceCache = false;
    ServiceCache mServiceCache;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.mll_bl_exit)
    LinearLayout mllBlExit;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.layout_flow_chart)
    LinearLayout layoutFlowChart;
    @BindView(R.id.img_flow_chart)
    ImageView imgFlowChart;
    @BindView(R.id.tv_scan)
    TextView tvScan;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.layout_progress)
    LinearLayout layoutProgress;
    @BindView(R.id.layout_refresh)
    LinearLayout layoutRefresh;
    @BindView(R.id.layout_HT)
    LinearLayout layoutHT;
    @BindView(R.id.layout_hint)
    LinearLayout layoutHint;
    @BindView(R.id.layout_data)
    LinearLayout layoutData;
    /**
     * Set by the first isLoadingOver call that finds a list, so the adapter is built once; nothing
     * in this class sets it back to false.
     */
    private boolean isLoadingStop = false;
    /**
     * Match code last typed or scanned; kept here because buyerLinkToBiz receives only the
     * response and must pass the code on to the next screen.
     */
    private String match_code;
    /**
     * Camera permission notice, created only when permission is not yet granted, so it may still
     * be null in onRequestPermissionsResult.
     */
    NoticeInfo noticeInfo;
    private boolean isDY = false;

    @Override
    public int getXMLId() {
        return R.layout.activity_select_mortgage;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        try {
            // Any exception while reading the extras is swallowed here, leaving mType unchanged.
            mType = getIntent().getExtras().getString("type");
        } catch (Exception e) {

        }
        // Type '10' hides both match-code entry points, the scan button and the typed-number
        // button.
        if (mType.equals("10")) {
            tvScan.setVisibility(View.GONE);
            tvNumber.setVisibility(View.GONE);
        } else {
            tvScan.setVisibility(View.VISIBLE);
            tvNumber.setVisibility(View.VISIBLE);
        }

        mServiceCache = MyApplication.ServiceCache_2;
        //加载
        initRequset();
    }

    void initRequset() {
        // Switches to the progress layout before asking the presenter for the list; the reply
        // arrives in ShowList.
        showLoading();
        mPresenter.geteuq();
    }

    /**
     * Returns whether the list has arrived. The first time it has, the loading views are swapped
     * for data and the adapter is set up; later calls only return true.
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


    private void initView() {
        // An empty list gets no adapter and the hint layout is shown instead; hideLoading, which
        // runs just before this, has already hidden the RecyclerView.
        if (mArrayEquitiesResponseList.size() != 0) {
            GridLayoutManager manager = new GridLayoutManager(this, 1);
            manager.setOrientation(GridLayoutManager.VERTICAL);//设置竖直方向
            mRecyclerViewHousepropertye.setLayoutManager(manager);
            mortgageRecyclerviewAdapter = new MortgageRecyclerviewAdapter(R.layout.item_re_mort, mArrayEquitiesResponseList);
            mRecyclerViewHousepropertye.setAdapter(mortgageRecyclerviewAdapter);
            // One child-click listener serves both per-item buttons: the details text opens
            // HousedetailsActivity with the record, and the action text starts the check flow.
            mortgageRecyclerviewAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    pos = position;
                    //详情
                    if (view.getId() == R.id.mTextView_house_xq) {
                        Intent intent = new Intent(SelectMortgageActivity.this, HousedetailsActivity.class);
                        intent.putExtra("data", mArrayEquitiesResponseList.get(position));
                        startActivity(intent);
                    } else if (view.getId() == R.id.mTextView_house_bg) {//办理抵押
                        // A stored 'verify' of '0' routes the tap through a confirmation dialog
                        // and doVerify. Its reply saves '1' and repeats the same check, so the
                        // next tap goes straight through.
                        String verify = (String) SharedPreferencesUtil.getData("verify", "");
                        if (verify.equals("0")) {
                            new HintDialog(SelectMortgageActivity.this, "2003")
                                    .setOnConfirmClickListener(() -> {
                                        ProgressDialog.getInstance().show(getContext());
                                        DoVerifyRequest request = new DoVerifyRequest();
                                        request.setVerify(1);
                                        mPresenter.doVerify(request);
                                    });
                        } else {
                            // Drops results kept from an earlier check before issuing a new one.
                            mRealDoCheckResponse = null;
                            mVerfFcResponse = null;
                            RealDoCheckRequest realDoCheckRequest = new RealDoCheckRequest();
                            realDoCheckRequest.setFile_id(mArrayEquitiesResponseList.get(position).getFILE_ID());
                            // Type '10' sends the check at once. Type '11' first asks a yes/no
                            // question, and either answer sends the same request with is_ddhy set
                            // to '1' or '0' and remembers that answer in ddhy.
                            if (mType.equals("10")) {
                                ProgressDialog.getInstance().show(getContext());
                                realDoCheckRequest.setAction_id(56);
                                mPresenter.RealDoCheck(realDoCheckRequest);
                            } else if (mType.equals("11")) {
                                BaseDialog baseDialog = new BaseDialog(SelectMortgageActivity.this, "提示", "是否为带押过户及多登合一？", true, true, "是", "否");
                                baseDialog.setOnConfirmClickListener(new BaseDialog.OnConfirmClickListener() {
                                    @Override
                                    public void onConfirmClick() {
                                        ProgressDialog.getInstance().show(getContext());
                                        ddhy = "1";
                                        realDoCheckRequest.setIs_ddhy("1");
                                        realDoCheckRequest.setAction_id(56);
                                        mPresenter.RealDoCheck(realDoCheckRequest);
                                    }
                                }).setOnCancelClickListener(new BaseDialog.OnCancelClickListener() {
                                    @Override
                                    public void onCancelClick() {
                                        ProgressDialog.getInstance().show(getContext());
                                        ddhy = "0";
                                        realDoCheckRequest.setIs_ddhy("0");
                                        realDoCheckRequest.setAction_id(56);
                                        mPresenter.RealDoCheck(realDoCheckRequest);
                                    }
                                });
                            }
                        }
                    }

                }
            });
        } else {
            layoutHint.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Handles header views: layout_refresh reloads the list, tv_scan goes through the camera
     * permission to the scanner, and tv_number opens the typed match-code dialog.
     */
    @OnClick({R.id.iv_add, R.id.layout_refresh, R.id.tv_scan, R.id.tv_number, R.id.mll_bl_exit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_add:
                startActivity(new Intent(getContext(), MyEstateActivity.class));
                break;
            case R.id.layout_refresh:
                initRequset();
                break;
            case R.id.tv_scan:
                requestPermission();
                break;
            case R.id.tv_number:
                createDialog();
                break;
            case R.id.mll_bl_exit:
                finish();
                break;
        }
    }

    void createDialog() {
        // Dialog for typing a match code. An empty entry shows a toast and keeps the dialog open.
        // Otherwise the code is stored in match_code before buyerLinkToBiz is requested, because
        // the reply handler reads it from there.
        new QuickDialog.Builder(getContext(), R.layout.dialog_scan_code)
                .setOnClickListener(R.id.bt_ok, new QuickDialog.Builder.onDiaologClickListener() {
                    @Override
                    public void onClick(View v, QuickDialog.Builder mBuilder) {
                        EditText et_code = (EditText) mBuilder.getView(R.id.et_code);
                        String str = et_code.getText().toString();
                        if (str.equals("")) {
                            ToastUtils.toastShort(getContext(), "请填写匹配码");
                        } else {
                            match_code = str;
                            LinkToBizRequest request = new LinkToBizRequest();
                            request.setMatch_code(str);
                            mPresenter.buyerLinkToBiz(request);
                            mBuilder.getDialog().dismiss();
                        }
                    }
                }).setOnClickListener(R.id.bt_cancel, new QuickDialog.Builder.onDiaologClickListener() {
            @Override
            public void onClick(View v, QuickDialog.Builder mBuilder) {
                mBuilder.getDialog().dismiss();
            }
        }).create().show();
    }

    @Override
    public void ShowList(List<EquitiesResponse> data) {
        // A null result becomes an empty list, so isLoadingOver can finish and initView shows the
        // hint layout.
        mArrayEquitiesResponseList = data;
        if (data == null) {
            mArrayEquitiesResponseList = new ArrayList<>();
        }
        isLoadingOver();
    }

    @Override
    public void RealDoCheck(BaseResponseBean<RealDoCheckResponse> responseBean) {
        // Stores the check result, then opens the next screen for the record at pos: type '10'
        // goes to MortgageZYActivity, and type '11' goes to MortgageStepJActivity with the ddhy
        // answer.
        mRealDoCheckResponse = responseBean.getResult().getData();
        //抵押
        if (mType.equals("10")) {
            Intent intent = new Intent(this, MortgageZYActivity.class);
            intent.putExtra("data", mArrayEquitiesResponseList.get(pos));
            startActivity(intent);
        } else if (mType.equals("11")) {
            Intent intent = new Intent(this, MortgageStepJActivity.class);
            intent.putExtra("data", mArrayEquitiesResponseList.get(pos));
            intent.putExtra("ddhy", ddhy);
            startActivity(intent);
        }
    }


    @Override
    public void onError(Throwable e) {
        super.onError(e);
        ProgressDialog.getInstance().dismiss();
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
        if (mArrayEquitiesResponseList == null || mArrayEquitiesResponseList.size() == 0) {
            mRecyclerViewHousepropertye.setVisibility(View.GONE);
        } else {
            mRecyclerViewHousepropertye.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected BaseView getViewImpl() {
        return this;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1001 is the request code used when QRCodeActivity is started after the camera permission
        // is granted. RESULT_SCAN_RETURN_CODE carries the scanned text in the "data" extra.
        if (1001 == requestCode) {
            // Any other result code sends no request. The scanned text is shown as a toast and
            // stored in match_code before the request, as in the typed dialog.
            if (resultCode == QRCodeActivity.RESULT_SCAN_RETURN_CODE) {
                match_code = data.getStringExtra("data");
                ToastUtils.toastShort(this, data.getStringExtra("data"));
                LinkToBizRequest request = new LinkToBizRequest();
                request.setMatch_code(match_code);
                mPresenter.buyerLinkToBiz(request);
            }
        }
    }

    @Override
    public void buyerLinkToBiz(BaseResponseBean<LinkToBizResponse> responseBean) {
        // Only type_id 1 is accepted: its b_uuid and the stored match_code go to
        // MortgageStepYActivity. Any other type_id shows a toast and stays on this screen.
        int type_id = responseBean.getResult().getData().getType_id();
        int child_type_id = responseBean.getResult().getData().getChild_type_id();
        if (type_id == 1) {
            Intent intent = new Intent(this, MortgageStepYActivity.class);
            intent.putExtra("b_uuid", responseBean.getResult().getData().getB_uuid());
            intent.putExtra("match_code", match_code);
            startActivity(intent);
        } else {
            ToastUtils.toastLong(this, "只能扫描抵押相关业务");
        }
    }

    @Override
    public void doVerify(BaseResponseBean responseBean) {
        ToastUtils.toastLong(this, responseBean.getResult().getMsg());
        SharedPreferencesUtil.putData("verify", "1");
        //dorealcheck
        mRealDoCheckResponse = null;
        mVerfFcResponse = null;
        RealDoCheckRequest realDoCheckRequest = new RealDoCheckRequest();
        realDoCheckRequest.setFile_id(mArrayEquitiesResponseList.get(pos).getFILE_ID());
        if (mType.equals("10")) {
            ProgressDialog.getInstance().show(getContext());
            realDoCheckRequest.setAction_id(56);
            mPresenter.RealDoCheck(realDoCheckRequest);
        } else if (mType.equals("11")) {
            BaseDialog baseDialog = new BaseDialog(SelectMortgageActivity.this, "提示", "是否为带押过户及多登合一？", true, true, "是", "否");
            baseDialog.setOnConfirmClickListener(new BaseDialog.OnConfirmClickListener() {
                @Override
                public void onConfirmClick() {
                    ProgressDialog.getInstance().show(getContext());
                    ddhy = "1";
                    realDoCheckRequest.setIs_ddhy("1");
                    realDoCheckRequest.setAction_id(56);
                    mPresenter.RealDoCheck(realDoCheckRequest);
                }
            }).setOnCancelClickListener(new BaseDialog.OnCancelClickListener() {
                @Override
                public void onCancelClick() {
                    ProgressDialog.getInstance().show(getContext());
                    ddhy = "0";
                    realDoCheckRequest.setIs_ddhy("0");
                    realDoCheckRequest.setAction_id(56);
                    mPresenter.RealDoCheck(realDoCheckRequest);
                }
            });
        }
    }

    /**
     * Shows the usage notice only while camera permission is missing, then always asks through the
     * base class; the outcome arrives in onRequestPermissionsResult.
     */
    private void requestPermission() {
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            noticeInfo = NoticeInfo.with(getContext())
                    .setMessage("相机权限使用说明:", "相机用于采集登记资料、个人身份认证、扫描二维码等场景");
            noticeInfo.show();
        }
        requestPermission(new String[]{Manifest.permission.CAMERA});
    }

    @Override
    protected void onRequestPermissionsResult(int requestCode, boolean isSuccess) {
        if (isSuccess) {
            if (null != noticeInfo) {
                noticeInfo.hide();
            }
            Intent intent = new Intent(getContext(), QRCodeActivity.class);
            startActivityForResult(intent, 1001);
        } else {
            if (null != noticeInfo) {
                noticeInfo.hide(2000);
            }
            ToastUtils.toastLong(this, "需照相机权限才能使用此功能!");
        }
    }



    /**
     * From here down, the MortgageContract.View callbacks have empty bodies. The presenter
     * requests this screen issues are geteuq, RealDoCheck, doVerify and buyerLinkToBiz.
     */
    @Override
    public void checkFace(BaseResponseBean<PortraitContrastResponse> responseBean) {

    }

    @Override
    public void checkQuality(BaseResponseBean responseBean) {

    }

    @Override
    public void delQlr(BaseResponseBean<delQlrResponse> responseBean) {

    }

    @Override
    public void getOwner(BaseResponseBean<List<OwnerResponse>> responseBean) {

    }

    @Override
    public void initRealEstateReg1(BaseResponseBean<InitRealEstateRegResponse> bean) {

    }

    @Override
    public void createMatchCode(BaseResponseBean<CreateMatchCodeResponse> responseBean) {

    }

    @Override
    public void getMortgageZY(BaseResponseBean<MortgageZYResponse> responseBean) {

    }

    @Override
    public void getSubbranchList(BaseResponseBean<SubbranchResponse> responseBean) {

    }

    @Override
    public void saveMortgage(BaseResponseBean<SaveMortgageResponse> responseBean) {

    }

    @Override
    public void mortZYSign(BaseResponseBean responseBean) {

    }

    @Override
    public void delBusinesses(BaseResponseBean<delBusinessesResponse> responseBean) {

    }

    @Override
    public void getSubBank(BaseResponseBean<List<SubBankResponse>> responseBean) {

    }

    @Override
    public void getLoanMM(BaseResponseBean<LoanMMResponse> responseBean) {

    }

    @Override
    public void getMMAgreement(BaseResponseBean<MMAgreementResponse> responseBean) {

    }

    @Override
    public void getBankAmList(BaseResponseBean<BankAmListResponse> responseBean) {

    }

    @Override
    public void getMMBank(BaseResponseBean<List<MMBankResponse>> responseBean) {

    }

    @Override
    public void mortSign(BaseResponseBean<MortSignResponse> responseBean) {

    }

    /**
     * Unlike the other callbacks, this one takes a plain list rather than a BaseResponseBean; it
     * is likewise left empty here.
     */
    @Override
    public void getBankTplFile(List<getBankTplFileResponse> responseBean) {

    }

    @Override
    public void sendLoan(BaseResponseBean<SendLoanResponse> responseBean) {

    }

    @Override
    public void sendMessageZY(BaseResponseBean<SendMessageZYResponse> responseBean) {

    }

    @Override
    public void saveLoanY(BaseResponseBean<SaveLoanYResponse> responseBean) {

    }

    @Override
    public void saveLoanJ(BaseResponseBean<SaveLoanJResponse> responseBean) {

    }

    @Override
    public void sendMessageMM(BaseResponseBean<SendMessageMMResponse> responseBean) {

    }
}
