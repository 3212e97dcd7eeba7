/*
 * Collects an agreement number typed in two parts, asks the presenter for the matching agreement
 * record, and opens the signing screen that fits the record's current step. A tap on the OK button
 * checks both fields, joins them into concordate_no, shows the shared progress dialog and calls
 * mPresenter.getMMAgreement. The result comes back through getMMAgreement (or onError), which
 * dismisses the dialog, chooses the next activity from the step id, passes concordate_no along and
 * finishes this screen. concordate_no is the only state the click handler and the callback share,
 * so it must be set before the request is sent. Every other contract callback is left empty here.
 */
package com.synero.yiwangtongapp.mvp.mortgage;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.base.BaseActivity;
import com.synero.yiwangtongapp.base.BaseView;
import com.synero.yiwangtongapp.bean.BaseResponseBean;
import com.synero.yiwangtongapp.bean.request.MMAgreementRequest;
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
import com.synero.yiwangtongapp.mvp.mortgage.contract.MortgageContract;
import com.synero.yiwangtongapp.mvp.mortgage.model.MortgageModel;
import com.synero.yiwangtongapp.mvp.mortgage.presenter.MortagagePresenter;
import com.synero.yiwangtongapp.utils.ToastUtils;
import com.synero.yiwangtongapp.widget.ProgressDialog;

import java.util.List;

/**
 * Screen that turns a two-part agreement number into a jump to the agreement or signing activity;
 * of the contract callbacks, only getMMAgreement and onError do any work.
 */
public class MortgageConcordatActivity extends BaseActivity<MortgageModel, MortagagePresenter> implements MortgageContract.View {
    @Override
    public int getXMLId() {
        return R.layout.activity_mortgage_concordat;
    }

    @Override
    protected BaseView getViewImpl() {
        return this;
    }

    /**
     * Left empty: the views and click handling are wired in onCreate through the view binding
     * instead.
     */
    @Override
    public void init(Bundle savedInstanceState) {


    }

    @BindView(R.id.mll_bl_exit)
    LinearLayout mllBlExit;
    @BindView(R.id.et_ht1)
    EditText etHt1;
    @BindView(R.id.et_ht2)
    EditText etHt2;
    @BindView(R.id.concordate_ll)
    LinearLayout concordateLl;
    @BindView(R.id.bt_ok)
    Button btOk;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the annotated view fields and routes clicks on mll_bl_exit and bt_ok to
        // onViewClicked; the fields stay null until this has run.
        ButterKnife.bind(this);

    }

    /**
     * This and the other empty callbacks do nothing because the only presenter request this screen
     * sends is getMMAgreement.
     */
    @Override
    public void RealDoCheck(BaseResponseBean<RealDoCheckResponse> responseBeans) {

    }

    @Override
    public void mortSign(BaseResponseBean<MortSignResponse> responseBeans) {

    }

    @Override
    public void saveMortgage(BaseResponseBean<SaveMortgageResponse> responseBeans) {

    }

    @Override
    public void doVerify(BaseResponseBean responseBeans) {

    }

    @Override
    public void delQlr(BaseResponseBean<delQlrResponse> responseBeans) {

    }

    @Override
    public void initRealEstateReg1(BaseResponseBean<InitRealEstateRegResponse> responseBeans) {

    }

    @Override
    public void sendMessageMM(BaseResponseBean<SendMessageMMResponse> responseBeans) {

    }

    @Override
    public void ShowList(List<EquitiesResponse> responseBeans) {

    }

    @Override
    public void sendMessageZY(BaseResponseBean<SendMessageZYResponse> responseBeans) {

    }

    @Override
    public void mortZYSign(BaseResponseBean responseBeans) {

    }

    @Override
    public void getMMAgreement(BaseResponseBean<MMAgreementResponse> responseBeans) {
        // Closes the dialog opened in onViewClicked before the request was sent.
        ProgressDialog.getInstance().dismiss();
        Intent mIntent;
      // The step id arrives as a string, so it is parsed before the switch; a non-numeric id makes
      // Integer.parseInt throw NumberFormatException.
      int step =  Integer.parseInt(responseBeans.getResult().getData().getStep().getId());
         // Routing by step: an id of "1" or "11" opens MortgageAgreementJActivity, "14" opens
         // MortgageSignActivity, and any other value, such as "3", opens
         // MortgageAgreementYActivity.
         switch (step){
             case 1:
             case 11:
                 mIntent = new Intent(this, MortgageAgreementJActivity.class);
                 break;
             case 14:
                 mIntent = new Intent(this, MortgageSignActivity.class);
                 break;
             default:
                 mIntent = new Intent(this, MortgageAgreementYActivity.class);
                 break;

         }
         // Hands the joined number to the next screen under the extra key "concordat". It relies
         // on concordate_no having been set in onViewClicked before the request went out.
         mIntent.putExtra("concordat",concordate_no);
          startActivity(mIntent);
          // Finishing removes this entry screen, so going back from the next screen skips it.
          finish();

    }

    @Override
    public void getLoanMM(BaseResponseBean<LoanMMResponse> responseBeans) {

    }

    @Override
    public void getMortgageZY(BaseResponseBean<MortgageZYResponse> responseBeans) {

    }

    @Override
    public void getBankAmList(BaseResponseBean<BankAmListResponse> responseBeans) {

    }

    @Override
    public void saveLoanJ(BaseResponseBean<SaveLoanJResponse> responseBeans) {

    }

    @Override
    public void saveLoanY(BaseResponseBean<SaveLoanYResponse> responseBeans) {

    }

    @Override
    public void sendLoan(BaseResponseBean<SendLoanResponse> responseBeans) {

    }

    @Override
    public void getBankTplFile(List<getBankTplFileResponse> responseBeans) {

    }

    @Override
    public void buyerLinkToBiz(BaseResponseBean<LinkToBizResponse> responseBeans) {

    }

    @Override
    public void createMatchCode(BaseResponseBean<CreateMatchCodeResponse> responseBeans) {

    }

    @Override
    public void checkFace(BaseResponseBean<PortraitContrastResponse> responseBeans) {

    }

    @Override
    public void delBusinesses(BaseResponseBean<delBusinessesResponse> responseBeans) {

    }

    @Override
    public void getOwner(BaseResponseBean<List<OwnerResponse>> responseBeans) {

    }

    @Override
    public void checkQuality(BaseResponseBean responseBeans) {

    }

    @Override
    public void getMMBank(BaseResponseBean<List<MMBankResponse>> responseBeans) {

    }

    @Override
    public void getSubBank(BaseResponseBean<List<SubBankResponse>> responseBeans) {

    }

    @Override
    public void getSubbranchList(BaseResponseBean<SubbranchResponse> responseBeans) {

    }

    /**
     * Single handler for both bound views: the exit row closes the screen, and the OK button
     * validates the input and starts the lookup.
     */
    @OnClick({R.id.mll_bl_exit, R.id.bt_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mll_bl_exit:
                finish();
                break;
            case R.id.bt_ok:
                // Rejects the input only if a field is exactly empty; a field holding only spaces
                // passes and becomes part of the number.
                if (etHt1.getText().toString().equals("") || etHt2.getText().toString().equals("")) {

                    // Shows a short toast asking for the agreement number, then stops without
                    // sending a request.
                    ToastUtils.toastShort(this, "请输入协议号");
                    break;
                }
                // Joins the two parts with a hyphen, for example "A12" and "345" become "A12-345".
                // The same value is sent in the request and kept for getMMAgreement to pass on.
                concordate_no = etHt1.getText().toString() + "-" + etHt2.getText().toString();
                MMAgreementRequest mRequest = new MMAgreementRequest();
                mRequest.setConcordat_no(concordate_no);
                // The dialog opened here is closed either in getMMAgreement on success or in
                // onError on failure.
                ProgressDialog.getInstance().show(this);
                mPresenter.getMMAgreement(mRequest);
                break;
        }
    }

    /**
     * Joined agreement number. It is written by onViewClicked and read by getMMAgreement, and
     * stays null until a valid OK tap.
     */
    private String concordate_no;

    @Override
    public void onError(Throwable throwable) {
        super.onError(throwable);
        // Also closes the progress dialog, so a failed request does not leave it on screen.
        ProgressDialog.getInstance().dismiss();
    }
}
