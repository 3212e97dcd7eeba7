/*
 * Screen that lists the people added by hand for one b_uuid and lets the user add or remove them.
 * init reads the list, b_uuid and two lists of existing parties from intent extras. The add dialog
 * checks the name and ID number, rejects duplicates against all three lists and runs PersonVerf
 * before sending a chooseFamily request; the delete dialog sends the same kind of request for an
 * existing entry. The shared state field records which request is in flight, so the chooseFamily
 * callback knows whether to remove the entry at mPos or append the returned one before it
 * broadcasts a refresh intent.
 */
package com.synero.yiwangtongapp.mvp.zhuanyidengji1;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.base.BaseActivity;
import com.synero.yiwangtongapp.base.BaseView;
import com.synero.yiwangtongapp.bean.BaseResponseBean;
import com.synero.yiwangtongapp.bean.request.ChooseFamilyRequest;
import com.synero.yiwangtongapp.bean.response.AgreeSignmentResponse;
import com.synero.yiwangtongapp.bean.response.ChooseFamilyResponse;
import com.synero.yiwangtongapp.bean.response.ConcordatsResponse;
import com.synero.yiwangtongapp.bean.response.CredTypeResponse;
import com.synero.yiwangtongapp.bean.response.GYFSResponse;
import com.synero.yiwangtongapp.bean.response.GetPdfResponse;
import com.synero.yiwangtongapp.bean.response.HeTongFromBDCtoTransResponse;
import com.synero.yiwangtongapp.bean.response.InitRealEstateRegResponse;
import com.synero.yiwangtongapp.bean.response.PortraitContrastResponse;
import com.synero.yiwangtongapp.bean.response.RealEstateRegResponse;
import com.synero.yiwangtongapp.bean.response.SaveTransRegResponse;
import com.synero.yiwangtongapp.bean.response.ShenFenZhengMingResponse;
import com.synero.yiwangtongapp.bean.response.SumitZydjSPResponse;
import com.synero.yiwangtongapp.bean.response.ZydjSPSignResponse;
import com.synero.yiwangtongapp.bean.response.delBusinessesResponse;
import com.synero.yiwangtongapp.bean.response.editTransRegResponse;
import com.synero.yiwangtongapp.bean.response.getTransRegResponse;
import com.synero.yiwangtongapp.bean.response.getYGDJResponse;
import com.synero.yiwangtongapp.bean.response.getZydjSPResponse;
import com.synero.yiwangtongapp.bean.response.setTransRegResponse;
import com.synero.yiwangtongapp.bean.response.setYGDJResponse;
import com.synero.yiwangtongapp.bean.response.setZydjSPResponse;
import com.synero.yiwangtongapp.mvp.housePersonInfo.ManualBean;
import com.synero.yiwangtongapp.mvp.housePersonInfo.userBean;
import com.synero.yiwangtongapp.mvp.zhuanyidengji1.contract.ZYDJContract1;
import com.synero.yiwangtongapp.mvp.zhuanyidengji1.model.ZYDJModel1;
import com.synero.yiwangtongapp.mvp.zhuanyidengji1.presenter.ZYDJPresenter1;
import com.synero.yiwangtongapp.net.PersonVerf;
import com.synero.yiwangtongapp.utils.IDCard;
import com.synero.yiwangtongapp.utils.ToastUtils;
import com.synero.yiwangtongapp.widget.ProgressDialog;
import com.synero.yiwangtongapp.widget.QuickDialog;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

/**
 * 手动添加权利人
 */
public class ManualQlrAddActivity extends BaseActivity<ZYDJModel1, ZYDJPresenter1> implements ZYDJContract1.View {


    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.mll_bg_exit)
    LinearLayout mllBgExit;
    @BindView(R.id.add_tv)
    TextView addTv;

    @BindView(R.id.choose_rv)
    RecyclerView chooseRv;

    private ManualAddAdapter manualAddAdapter;

    /**
     * Sent as the b_uuid of every chooseFamily request built here; it comes from the "buuid"
     * extra.
     */
    private String b_uuid;
    /**
     * Entries shown in the list. Entries are appended or removed only after the server answers in
     * chooseFamily, and isDuplicated also scans this list.
     */
    private ArrayList<ManualBean> manual;
    /**
     * 1 while an add is pending, 0 while a delete is pending. The value is copied into the request
     * action and read again in chooseFamily to pick the branch; it starts at 0.
     */
    private int state = 0;
    /**
     * Index of the entry being deleted, saved by delManualRequest so chooseFamily removes the same
     * row; only used when state is 0.
     */
    private int mPos;
    // 权利人及其代理人
    List<userBean> userBeans2;
    // 义务人及其代理人
    List<userBean> userBeans1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and hooks up the @OnClick handler through
        // ManualQlrAddActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    protected BaseView getViewImpl() {
        return this;
    }

    @Override
    public int getXMLId() {
        return R.layout.activity_manual_qlr_add;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // The extras are cast without a check. isDuplicated calls size() on all three lists, so
        // each extra must be present when the add dialog is used.
        manual = (ArrayList<ManualBean>) getIntent().getSerializableExtra("manual");
        b_uuid = getIntent().getStringExtra("buuid");
        userBeans2 = (List<userBean>) getIntent().getSerializableExtra("userBean2");
        userBeans1 = (List<userBean>) getIntent().getSerializableExtra("userBean1");

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        chooseRv.setLayoutManager(linearLayoutManager);
        // The adapter is built from the same manual list that the add and delete paths change
        // before calling notifyDataSetChanged.
        manualAddAdapter = new ManualAddAdapter(R.layout.item_manual_add, manual);
        chooseRv.setAdapter(manualAddAdapter);

        //初始化点击事件
        manualAddAdapter.setOnDeleteClickListener(new ManualAddAdapter.OnDeleteClickListener() {
            @Override
            public void onDeleteClick(int position) {
                // Deletion goes through a confirmation dialog first; delManualRequest uses this
                // position directly as the index into manual.
                showDeleteDialog(position);
            }
        });

    }

    @Override
    public void show() {

    }

    @OnClick({R.id.mll_bg_exit, R.id.add_tv})
    public void onViewClicked(View view) {
        // Only the two ids wired by the view binding reach here; any other id falls through and
        // does nothing.
        switch (view.getId()) {
            case R.id.mll_bg_exit:
                finish();
                break;
            case R.id.add_tv:
                showAddDialog();
                break;
        }
    }

    /**
     * 显示添加弹窗
     */
    private void showAddDialog() {

        // The OK handler runs its checks in order and returns at the first failure. The dialog
        // then stays open with the typed values so the user can correct them.
        new QuickDialog.Builder(getContext(), R.layout.dialog_add_qlr)
                .setOnClickListener(R.id.bt_ok, new QuickDialog.Builder.onDiaologClickListener() {
                    @Override
                    public void onClick(View v, QuickDialog.Builder builder) {

                        EditText dlrNameEt = (EditText) builder.getView(R.id.et_dlr_name);
                        EditText dlrCardEt = (EditText) builder.getView(R.id.et_dlr_card);

                        String qlrName = dlrNameEt.getText().toString();
                        String qlrCard = dlrCardEt.getText().toString();


                        // 判断身份证号码的可行性
                        boolean IDCardFormat = false;
                        try {
                            // The format check runs before the empty check. A ParseException is
                            // only logged and leaves IDCardFormat false, so that input is rejected
                            // below.
                            IDCardFormat = IDCard.IDCardValidate(qlrCard);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }

                        // Both fields are required and the ID number must pass validation.
                        // 判断信息是否填写完整
                        if (qlrName.equals("") || qlrCard.equals("")) {
                            ToastUtils.toastLong(getContext(), "请填写完整信息");
                            return;
                        }

                        if (!IDCardFormat) {
                            ToastUtils.toastLong(getContext(), getResources().getString(R.string.agreement_verf_card));
                            return;
                        }

                        // 判断与已有人员是否重复
                        if (isDuplicated(qlrCard)) {
                            // isDuplicated has already shown a toast naming the group that
                            // matched.
                            return;
                        }

                        // The number is upper-cased both here and when the request is sent, so a
                        // lowercase x is verified and stored as X.
                        PersonVerf personVerf = new PersonVerf.Builder().addPerosn(qlrName, qlrCard.toUpperCase()).build();

                        // RunVerf drives the progress dialog through onStart, onComplete and
                        // onError; the add request is sent only from onComplete.
                        personVerf.RunVerf(new PersonVerf.verfCallBack() {
                            @Override
                            public void onComplete() {
                                ProgressDialog.getInstance().dismiss();
                                // state must be set before addManualRequest, because it is copied
                                // into the request action and read later by chooseFamily.
                                state = 1;
                                addManualRequest(qlrName, qlrCard.toUpperCase());
                                // The dialog closes only after successful verification; after
                                // onError it stays open.
                                builder.getDialog().dismiss();

                            }

                            @Override
                            public void onError(String msg) {
                                ProgressDialog.getInstance().dismiss();
                                Toast.makeText(ManualQlrAddActivity.this, msg, Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onStart() {
                                ProgressDialog.getInstance().show(ManualQlrAddActivity.this);
                            }
                        });

                    }
                })
                .setOnClickListener(R.id.bt_cancel, new QuickDialog.Builder.onDiaologClickListener() {
                    @Override
                    public void onClick(View v, QuickDialog.Builder builder) {
                        builder.getDialog().dismiss();
                    }
                }).create().show();

    }

    /**
     * Compares the entered number case-insensitively with DlrCard and cred_no of each entry in
     * userBeans2, then userBeans1, then cred_no of each manual entry. It returns true at the first
     * match after a toast naming the group. Null numbers are skipped. Example: input 12345x
     * matches a stored 12345X because both sides are upper-cased.
     */
    private boolean isDuplicated(String qlrCard) {

        for (int i = 0; i < userBeans2.size(); i++) {
            if (userBeans2.get(i).getDlrCard() != null) {
                if (userBeans2.get(i).getDlrCard().toUpperCase().equals(qlrCard.toUpperCase())) {
                    ToastUtils.toastLong(getContext(), "不能与代理人重复");
                    return true;
                }
            }
            if (userBeans2.get(i).getCred_no() != null) {
                if (userBeans2.get(i).getCred_no().toUpperCase().equals(qlrCard.toUpperCase())) {
                    ToastUtils.toastLong(getContext(), "不能与权利人重复");
                    return true;
                }
            }
        }
        for (int i = 0; i < userBeans1.size(); i++) {
            if (userBeans1.get(i).getDlrCard() != null) {
                if (userBeans1.get(i).getDlrCard().toUpperCase().equals(qlrCard.toUpperCase())) {
                    ToastUtils.toastLong(getContext(), "不能与代理人重复");
                    return true;
                }
            }
            if (userBeans1.get(i).getCred_no() != null) {
                if (userBeans1.get(i).getCred_no().toUpperCase().equals(qlrCard.toUpperCase())) {
                    ToastUtils.toastLong(getContext(), "不能与义务人重复");
                    return true;
                }
            }
        }

        // Also blocks a second entry with the same number among those already added on this
        // screen.
        for (int i = 0; i < manual.size(); i++) {
            if (manual.get(i).getCred_no() != null) {
                if (manual.get(i).getCred_no().toUpperCase().equals(qlrCard.toUpperCase())) {
                    ToastUtils.toastLong(getContext(), "不能与其他购房人重复");
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * OK sets state to 0 before delManualRequest, so both the request action and the later
     * response branch mean delete.
     */
    private void showDeleteDialog(int position) {
        new QuickDialog.Builder(getContext(), R.layout.dialog_delete_manual)
                .setOnClickListener(R.id.bt_ok, new QuickDialog.Builder.onDiaologClickListener() {
                    @Override
                    public void onClick(View v, QuickDialog.Builder builder) {
                        state = 0;
                        delManualRequest(position);
                        builder.getDialog().dismiss();
                    }
                })
                .setOnClickListener(R.id.bt_cancel, new QuickDialog.Builder.onDiaologClickListener() {
                    @Override
                    public void onClick(View v, QuickDialog.Builder builder) {
                        builder.getDialog().dismiss();
                    }
                }).create().show();
    }

    /**
     * Builds one YfQlrBean from the uuid, name and cred_no of manual[position], with the current
     * state as its action. The entry stays in the list until chooseFamily confirms; mPos keeps the
     * index for that step.
     */
    private void delManualRequest(int position) {
        ProgressDialog.getInstance().show(getContext());
        mPos = position;
        ChooseFamilyRequest request = new ChooseFamilyRequest();
        request.setB_uuid(b_uuid);
        List<ChooseFamilyRequest.YfQlrBean> list = new ArrayList<>();
        ChooseFamilyRequest.YfQlrBean bean = new ChooseFamilyRequest.YfQlrBean();

        bean.setUuid(manual.get(position).getUuid());
        bean.setAction(state);
        bean.setClient_name(manual.get(position).getClient_name());
        bean.setCred_no(manual.get(position).getCred_no());

        list.add(bean);
        request.setYf_qlr(list);

        mPresenter.chooseFamily(request);

    }

    /**
     * Builds the same request shape as a delete, but from the typed name and upper-cased number.
     * The uuid that the server returns is the one stored in the new ManualBean.
     */
    private void addManualRequest(String qlrName, String qlrCard) {
        ProgressDialog.getInstance().show(getContext());
        ChooseFamilyRequest request = new ChooseFamilyRequest();
        request.setB_uuid(b_uuid);
        List<ChooseFamilyRequest.YfQlrBean> list = new ArrayList<>();
        ChooseFamilyRequest.YfQlrBean bean = new ChooseFamilyRequest.YfQlrBean();

        bean.setUuid("");
        bean.setAction(state);
        bean.setClient_name(qlrName);
        bean.setCred_no(qlrCard);

        list.add(bean);
        request.setYf_qlr(list);

        mPresenter.chooseFamily(request);

    }


    @Override
    public void chooseFamily(BaseResponseBean<ChooseFamilyResponse> responseBean) {
        // One handler serves both add and delete, and state decides which. A second request before
        // this response would overwrite state and mPos.
        ProgressDialog.getInstance().dismiss();
        if (state == 0) {
            // Removes the entry by the index passed to delManualRequest, not by matching uuid.
            manual.remove(mPos);
            manualAddAdapter.notifyDataSetChanged();
            // The local broadcast lets receivers registered for this action reload their data.
            LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("com.synero.yiwangtongapp.mvp.zhuanyidengji1.refrsh_refresh_zydj"));
            ToastUtils.toastLong(this, "删除成功，请返回查看");
        } else {
            ManualBean bean = new ManualBean();
            // Only the first element of the returned yf_qlr list is read, which matches the single
            // bean sent in addManualRequest.
            bean.setUuid(responseBean.getResult().getData().getYf_qlr().get(0).getUuid());
            bean.setClient_name(responseBean.getResult().getData().getYf_qlr().get(0).getClient_name());
            bean.setCred_no(responseBean.getResult().getData().getYf_qlr().get(0).getCred_no());

            manual.add(bean);
            manualAddAdapter.notifyDataSetChanged();
            LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("com.synero.yiwangtongapp.mvp.zhuanyidengji1.refrsh_refresh_zydj"));
            ToastUtils.toastLong(this, "添加成功，请返回查看");
        }


    }


    /**
     * The remaining contract callbacks have no work on this screen and keep empty bodies, so their
     * results are ignored.
     */
    @Override
    public void backYGDJ(BaseResponseBean responseBean) {

    }

    @Override
    public void ygdjSign(BaseResponseBean responseBean) {

    }

    @Override
    public void getCredType(BaseResponseBean<CredTypeResponse> responseBean) {

    }

    @Override
    public void setYGDJ(BaseResponseBean<setYGDJResponse> responseBean) {

    }

    @Override
    public void getYGDJ(BaseResponseBean<getYGDJResponse> responseBean) {

    }

    @Override
    public void setTransReg(BaseResponseBean<setTransRegResponse> responseBean) {

    }

    @Override
    public void getTransReg(BaseResponseBean<getTransRegResponse> responseBean) {

    }

    @Override
    public void editTransReg(BaseResponseBean<editTransRegResponse> responseBean) {

    }

    @Override
    public void saveTransReg(BaseResponseBean<SaveTransRegResponse> bean) {

    }

    @Override
    public void initRealEstateReg1(BaseResponseBean<InitRealEstateRegResponse> bean) {

    }

    @Override
    public void getRealEstateReg(BaseResponseBean<RealEstateRegResponse> bean) {

    }

    @Override
    public void delBusinesses(BaseResponseBean<delBusinessesResponse> responseBean) {

    }

    @Override
    public void submitYGDJ(BaseResponseBean responseBean) {

    }

    @Override
    public void getQSDJForTransReg(BaseResponseBean<GetPdfResponse> responseBean) {

    }

    @Override
    public void getReportForTransReg(BaseResponseBean<GetPdfResponse> responseBean) {

    }

    @Override
    public void getFileReportForBiz(BaseResponseBean<GetPdfResponse> responseBean) {

    }

    @Override
    public void getSpfYgSignFiles(BaseResponseBean<SumitZydjSPResponse> responseBean) {

    }

    @Override
    public void getSpfTransSignFiles(BaseResponseBean<SumitZydjSPResponse> responseBean) {

    }

    @Override
    public void getHeTongFromBDCtoTrans(BaseResponseBean<HeTongFromBDCtoTransResponse> responseBean) {

    }

    @Override
    public void spfYugaoAgree(BaseResponseBean responseBean) {

    }

    @Override
    public void agreeSignment(BaseResponseBean<AgreeSignmentResponse> responseBean) {

    }

    @Override
    public void spfTransAgree(BaseResponseBean responseBean) {

    }


    @Override
    public void checkSFK(BaseResponseBean responseBean) {

    }

    @Override
    public void submitZydj(BaseResponseBean responseBean) {

    }

    @Override
    public void getPdf(BaseResponseBean<GetPdfResponse> responseBean) {

    }

    @Override
    public void getGYFS(BaseResponseBean<GYFSResponse> bean) {

    }

    @Override
    public void getZydjSP(BaseResponseBean<getZydjSPResponse> responseBean) {

    }

    @Override
    public void setZydjSP(BaseResponseBean<setZydjSPResponse> responseBean) {

    }

    @Override
    public void zydjSPSign(BaseResponseBean<ZydjSPSignResponse> responseBean) {

    }

    @Override
    public void submitZydjSP(BaseResponseBean<SumitZydjSPResponse> responseBean) {

    }

    @Override
    public void backSP(BaseResponseBean responseBean) {

    }

    @Override
    public void getShenFenZhengMing(BaseResponseBean<ShenFenZhengMingResponse> responseBean) {

    }

    @Override
    public void concordats(BaseResponseBean<ConcordatsResponse> responseBean) {

    }

    @Override
    public void checkFace(BaseResponseBean<PortraitContrastResponse> responseBean) {

    }

    @Override
    public void newMortFace(BaseResponseBean responseBean) {

    }

    /**
     * Like the callbacks above, a checkQuality result reaching this screen is ignored.
     */
    @Override
    public void checkQuality(BaseResponseBean responseBean) {

    }
}
