/*
 * Manages the list of manually added persons for one business record, shown from a list passed in
 * the intent. A person is added after local checks, a duplicate check, identity verification and a
 * server call; a person is deleted only after confirmation. The presenter sends the add or delete
 * request. Its addQlr and delQlr callbacks then update the shared list, refresh the adapter and
 * send a local broadcast chosen by the type extra, so listening screens can refresh.
 */
package com.synero.yiwangtongapp.mvp.mortgage;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.base.BaseActivity;
import com.synero.yiwangtongapp.base.BaseView;
import com.synero.yiwangtongapp.bean.BaseResponseBean;
import com.synero.yiwangtongapp.bean.request.AddMortQlrRequest;
import com.synero.yiwangtongapp.bean.request.DelMortQlrRequest;
import com.synero.yiwangtongapp.bean.response.AddMortQlrResponse;
import com.synero.yiwangtongapp.bean.response.DelMortQlrResponse;
import com.synero.yiwangtongapp.mvp.housePersonInfo.ManualBean;
import com.synero.yiwangtongapp.mvp.housePersonInfo.userBean;
import com.synero.yiwangtongapp.mvp.mortgage.contract.AddQlrContract;
import com.synero.yiwangtongapp.mvp.mortgage.model.AddQlrModel;
import com.synero.yiwangtongapp.mvp.mortgage.presenter.AddQlrPresenter;
import com.synero.yiwangtongapp.mvp.zhuanyidengji1.ManualAddAdapter;
import com.synero.yiwangtongapp.net.PersonVerf;
import com.synero.yiwangtongapp.utils.IDCard;
import com.synero.yiwangtongapp.utils.ToastUtils;
import com.synero.yiwangtongapp.widget.ProgressDialog;
import com.synero.yiwangtongapp.widget.QuickDialog;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

public class MortAddQlrActivity extends BaseActivity<AddQlrModel, AddQlrPresenter> implements AddQlrContract.View {

    @BindView(R.id.mll_bg_exit)
    LinearLayout mllBgExit;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.add_tv)
    TextView addTv;
    @BindView(R.id.choose_rv)
    RecyclerView chooseRv;
    /**
     * The same list object the adapter displays, so adding or removing here changes the rows once
     * notifyDataSetChanged runs; it also feeds the duplicate check and gives the uuid used for
     * deletion.
     */
    private ArrayList<ManualBean> manual;
    private String b_uuid;
    private String type;
    /**
     * People lists from the caller; isDuplicated compares a new ID number against each entry's
     * agent card and credential number.
     */
    List<userBean> userBeans1;
    List<userBean> userBeans2;
    private String client_type;
    private ManualAddAdapter manualAddAdapter;
    /**
     * Position picked for deletion, kept because the delete result arrives later in delQlr, which
     * reads and removes that entry.
     */
    private int mPos;
    private int state = 0;

    @Override
    public int getXMLId() {
        return R.layout.activity_mort_add_qlr;
    }

    @Override
    protected BaseView getViewImpl() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // This list becomes the adapter's data and is iterated by isDuplicated, so the caller must
        // supply it.
        manual = (ArrayList<ManualBean>) getIntent().getSerializableExtra("manual");
        b_uuid = getIntent().getStringExtra("buuid");
        type = getIntent().getStringExtra("type");
        // If reading this extra throws, an empty list is used; if the extra is simply absent it
        // stays null, which isDuplicated tolerates.
        try {
            userBeans2 = (List<userBean>) getIntent().getSerializableExtra("userBean2");
        } catch (Exception e) {
            userBeans2 = new ArrayList<>();
        }

        // Read without a fallback; isDuplicated iterates it directly, so the caller must pass it.
        userBeans1 = (List<userBean>) getIntent().getSerializableExtra("userBean1");

        // Kept as a string and parsed with Integer.parseInt when adding, so it must hold a decimal
        // integer.
        client_type = getIntent().getStringExtra("client_type");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(MortAddQlrActivity.this);
        linearLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        chooseRv.setLayoutManager(linearLayoutManager);
        manualAddAdapter = new ManualAddAdapter(R.layout.item_manual_add, manual);
        chooseRv.setAdapter(manualAddAdapter);
        // A delete tap on a row only opens a confirmation dialog; no request is sent until OK is
        // pressed.
        manualAddAdapter.setOnDeleteClickListener(new ManualAddAdapter.OnDeleteClickListener() {
            @Override
            public void onDeleteClick(int pos) {
                showDeleteDialog(pos);
            }
        });

    }

    @OnClick({R.id.add_tv, R.id.mll_bg_exit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.add_tv:

                showAddDialog();
                break;
            case R.id.mll_bg_exit:
                finish();
                break;

        }
    }

    /**
     * The OK handler runs field checks, the duplicate check, identity verification and only then
     * the server request. It returns early at each failed step, leaving the dialog open.
     */
    private void showAddDialog() {

        new QuickDialog.Builder(getContext(), R.layout.dialog_add_qlr)
                .setOnClickListener(R.id.bt_ok, new QuickDialog.Builder.onDiaologClickListener() {
                    @Override
                    public void onClick(View v, QuickDialog.Builder builder) {
                        EditText name = (EditText) builder.getView(R.id.et_dlr_name);
                        EditText cardId = (EditText) builder.getView(R.id.et_dlr_card);
                        String dlrName = name.getText().toString();
                        String dlrCard = cardId.getText().toString();
                        boolean cardIsTrue = false;
                        // A ParseException from the validator leaves cardIsTrue false, so that
                        // card is treated as invalid.
                        try {
                            cardIsTrue = IDCard.IDCardValidate(dlrCard);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        // Both fields are required and the card is validated before the flow
                        // goes on to the duplicate check.
                        if (!dlrName.equals("") || !dlrCard.equals("")) {
                            if (dlrName.equals("") || dlrCard.equals("")) {
                                ToastUtils.toastLong(MortAddQlrActivity.this.getContext(), "请填写完整信息");
                                return;
                            } else if (!cardIsTrue) {
                                ToastUtils.toastLong(MortAddQlrActivity.this.getContext(), getResources().getString(R.string.agreement_verf_card));
                                return;
                            }
                        } else {
                            ToastUtils.toastLong(MortAddQlrActivity.this.getContext(), "请填写完整信息");
                            return;
                        }
                        //判断是否与已有人员重复
                        if (isDuplicated(dlrCard))
                            return;

                        //验证人
                        new PersonVerf.Builder()
                                .addPerosn(dlrName, dlrCard.toUpperCase())
                                .build().RunVerf(new PersonVerf.verfCallBack() {
                            @Override
                            public void onComplete() {
                                ProgressDialog.getInstance().dismiss();
                                state = 1;
                                // Verification passed; the upper-cased card, the form that was
                                // verified, is the one sent and stored. The input dialog closes
                                // only on this path.
                                addManualRequest(dlrName, dlrCard.toUpperCase());
                                builder.getDialog().dismiss();
                            }

                            @Override
                            public void onError(String msg) {
                                // Only the progress dialog closes here; the input dialog stays so
                                // the user can correct the entry.
                                ProgressDialog.getInstance().dismiss();
                                Toast.makeText(MortAddQlrActivity.this, msg, Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onStart() {
                                // Shown when verification starts; both completion paths dismiss
                                // it.
                                ProgressDialog.getInstance().show(MortAddQlrActivity.this);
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
     * Returns true and shows a single toast at the first entry whose number matches s, ignoring
     * case. For example, an input ending in x matches a stored card ending in X. It checks the
     * second list first (agent card, then credential number per entry), then the first list, then
     * this screen's own list, where only credential numbers are compared.
     */
    private boolean isDuplicated(String s) {
        if (userBeans2 != null) {
            for (int i = 0; i < userBeans2.size(); i++) {

                if (userBeans2.get(i).getDlrCard() != null && userBeans2.get(i).getDlrCard().toUpperCase().equals(s.toUpperCase())) {
                    ToastUtils.toastLong(getContext(), "不能与代理人重复");
                    return true;
                } else if (userBeans2.get(i).getCred_no() != null && userBeans2.get(i).getCred_no().toUpperCase().equals(s.toUpperCase())) {
                    ToastUtils.toastLong(getContext(), "不能与权利人重复");
                    return true;
                }
            }
        }

        for (int i = 0; i < userBeans1.size(); i++) {

            if (userBeans1.get(i).getDlrCard() != null && userBeans1.get(i).getDlrCard().toUpperCase().equals(s.toUpperCase())) {
                ToastUtils.toastLong(getContext(), "不能与代理人重复");
                return true;
            } else if (userBeans1.get(i).getCred_no() != null && userBeans1.get(i).getCred_no().toUpperCase().equals(s.toUpperCase())) {
                ToastUtils.toastLong(getContext(), "不能与义务人重复");
                return true;
            }
        }


        // Stops the same person being added twice to this screen's own list.
        for (int i = 0; i < manual.size(); i++) {

            if (manual.get(i).getCred_no() != null && manual.get(i).getCred_no().toUpperCase().equals(s.toUpperCase())) {
                ToastUtils.toastLong(getContext(), "不能与其他购房人重复");
                return true;
            }
        }

        return false;

    }

    /**
     * pos is captured when the row is tapped and used only after the user confirms.
     */
    private void showDeleteDialog(int pos) {
        new QuickDialog.Builder(getContext(), R.layout.dialog_delete_manual)
                .setOnClickListener(R.id.bt_ok, new QuickDialog.Builder.onDiaologClickListener() {
                    @Override
                    public void onClick(View v, QuickDialog.Builder builder) {
                        state = 0;
                        delManualRequest(pos);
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

    private void delManualRequest(int pos) {
        // Saved so delQlr acts on the same entry when the asynchronous result comes back.
        mPos = pos;
        DelMortQlrRequest request = new DelMortQlrRequest();
        // The server identifies the entry by the uuid stored from its add response, not by list
        // position.
        request.setUuid(manual.get(pos).getUuid());
        mPresenter.delQlr(request);
    }

    private void addManualRequest(String dlrName, String dlrCard) {
        AddMortQlrRequest request = new AddMortQlrRequest();
        request.setB_uuid(b_uuid);
        request.setClient_name(dlrName);
        // Client mark is set to 1 for every person added from this screen.
        request.setClient_mark(1);
        request.setClient_type(Integer.parseInt(client_type));
        request.setCred_no(dlrCard);
        mPresenter.addQlr(request);
    }

    @Override
    public void addQlr(BaseResponseBean<AddMortQlrResponse> bean) {
        // Builds the row from the server's returned data, so the stored uuid is the one later sent
        // for deletion.
        ManualBean manualBean = new ManualBean();
        manualBean.setUuid(bean.getResult().getData().getUuid());
        manualBean.setClient_name(bean.getResult().getData().getClient_name());
        manualBean.setCred_no(bean.getResult().getData().getCred_no());
        manualBean.setPhone(bean.getResult().getData().getPhone());

        manual.add(manualBean);
        manualAddAdapter.notifyDataSetChanged();
        ToastUtils.toastLong(this, "添加成功，请返回查看");
        // type must be set, since switching on a null String throws. A value not listed still adds
        // the row but sends no broadcast.
        switch (type) {
            case "mortj":
                LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("com.synero.yiwangtongapp.mvp.mortgage.refrsh_mortj"));
                break;
            case "morty":
                LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("com.synero.yiwangtongapp.mvp.mortgage.refrsh_mortgagey"));
                break;
            case "addqlr":
                // Only this case carries the new person in the broadcast; the others are bare
                // refresh signals.
                Intent intent = new Intent("com.synero.yiwangtongapp.mvp.mortgage.add_qlr");
                intent.putExtra("manual", manualBean);
                LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
                break;
            case "mortagreementj":
                LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("com.synero.yiwangtongapp.mvp.mortgage.refrsh_agreementmortj"));
                break;
            case "mortagreementy":
                LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("com.synero.yiwangtongapp.mvp.mortgage.refrsh_agreementmorty"));
                break;
        }

    }

    @Override
    public void delQlr(BaseResponseBean<DelMortQlrResponse> bean) {
        ToastUtils.toastLong(this, "删除成功，请返回查看");

        switch (type) {
            case "mortj":
                LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("com.synero.yiwangtongapp.mvp.mortgage.refrsh_mortj"));
                break;
            case "morty":
                LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("com.synero.yiwangtongapp.mvp.mortgage.refrsh_mortgagey"));
                break;
            case "addqlr":
                Intent intent = new Intent("com.synero.yiwangtongapp.mvp.mortgage.del_qlr");
                // The entry is read here, before the removal below. Reversing the order would send
                // the next person, or throw when mPos was the last index.
                intent.putExtra("manual", manual.get(mPos));
                LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
                break;
            case "mortagreementj":
                LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("com.synero.yiwangtongapp.mvp.mortgage.refrsh_agreementmortj"));
                break;
            case "mortagreementy":
                LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("com.synero.yiwangtongapp.mvp.mortgage.refrsh_agreementmorty"));
                break;
        }
        manual.remove(mPos);
        manualAddAdapter.notifyDataSetChanged();
    }


}
