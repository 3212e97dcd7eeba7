/*
 * Shows the family members passed in by the caller as a selectable vertical list and, on confirm,
 * sends every member with its selection flag to the presenter for the business named by the
 * "buuid" extra. init reads the "family" and "buuid" extras into fields and hands the same list
 * reference to the adapter, so the confirm handler reads isSelect from the very familyBean objects
 * the rows show. When the presenter answers through chooseFamily, the progress dialog opened on
 * confirm is closed, FAMILY_CHOOSE_RESULT is set for the caller and the screen finishes. The exit
 * area closes the screen without sending anything.
 */
package com.synero.yiwangtongapp.mvp.zhuanyidengji1;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.synero.yiwangtongapp.mvp.housePersonInfo.familyBean;
import com.synero.yiwangtongapp.mvp.zhuanyidengji1.contract.ZYDJContract1;
import com.synero.yiwangtongapp.mvp.zhuanyidengji1.model.ZYDJModel1;
import com.synero.yiwangtongapp.mvp.zhuanyidengji1.presenter.ZYDJPresenter1;
import com.synero.yiwangtongapp.widget.ProgressDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Uses the ZYDJ model and presenter pair; of the ZYDJContract1.View callbacks it implements,
 * chooseFamily is the only one with a body.
 */
public class FamilyQlrChooseActivity extends BaseActivity<ZYDJModel1, ZYDJPresenter1> implements ZYDJContract1.View {

    @BindView(R.id.mll_bg_exit)
    LinearLayout mllBgExit;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.choose_rv)
    RecyclerView chooseRv;
    @BindView(R.id.confirm_btn)
    Button confirmBtn;

    /**
     * Family members from the "family" extra; shared with familyChooseAdapter, and each entry's
     * isSelect flag is read when confirming.
     */
    private ArrayList<familyBean> familyBeanList;
    private FamilyChooseAdapter familyChooseAdapter;
    /**
     * Business id from the "buuid" extra, copied into the ChooseFamilyRequest; null when the extra
     * is absent, since getStringExtra returns null then.
     */
    private String b_uuid;

    @Override
    public void init(Bundle savedInstanceState) {
        // The extra must have been put as an ArrayList of familyBean; any other Serializable type
        // makes this cast throw ClassCastException.
        familyBeanList = (ArrayList<familyBean>) getIntent().getSerializableExtra("family");
        b_uuid=getIntent().getStringExtra("buuid");


        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        chooseRv.setLayoutManager(layoutManager);
        // The adapter is given the same list reference, not a new list, so selection state and
        // request building work on the same objects.
        familyChooseAdapter = new FamilyChooseAdapter(R.layout.item_family_choose,familyBeanList);
        chooseRv.setAdapter(familyChooseAdapter);
    }

    @OnClick({R.id.confirm_btn, R.id.mll_bg_exit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.confirm_btn:
                // The dialog opened here is dismissed in chooseFamily once the presenter reports
                // back.
                ProgressDialog.getInstance().show(this);
                ChooseFamilyRequest request=new ChooseFamilyRequest();
                request.setB_uuid(b_uuid);

                // Every member is sent, selected or not; the choice is carried by each entry's
                // action value rather than by leaving entries out.
                List<ChooseFamilyRequest.YfQlrBean> yfQlrBeens=new ArrayList<>();
                for (int i=0;i<familyBeanList.size();i++){
                    ChooseFamilyRequest.YfQlrBean bean=new ChooseFamilyRequest.YfQlrBean();
                    // A member whose uuid is null is sent with an empty string instead of null.
                    if (familyBeanList.get(i).getUuid()!=null){
                        bean.setUuid(familyBeanList.get(i).getUuid());
                    }else bean.setUuid("");
                    // Worked example: members A (selected, uuid null) and B (not selected, uuid
                    // "u1") become {uuid "", action 1} and {uuid "u1", action 0}.
                    if (familyBeanList.get(i).isSelect()){
                        bean.setAction(1);
                    }else bean.setAction(0);
                    bean.setClient_name(familyBeanList.get(i).getClient_name());
                    bean.setCred_no(familyBeanList.get(i).getCred_no());
                    yfQlrBeens.add(bean);
                }
                request.setYf_qlr(yfQlrBeens);
                // The outcome is handled in chooseFamily below.
                mPresenter.chooseFamily(request);
                break;
            case R.id.mll_bg_exit:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires the @OnClick handler for the confirm button and
        // exit area.
        ButterKnife.bind(this);

    }

    /**
     * The response body is not read; reaching this callback closes the dialog, sets
     * FAMILY_CHOOSE_RESULT with an Intent naming ZYDJActivity1, and finishes so the caller can
     * react to that result code.
     */
    @Override
    public void chooseFamily(BaseResponseBean<ChooseFamilyResponse> responseBean) {
        ProgressDialog.getInstance().dismiss();
        setResult(ZYDJActivity1.FAMILY_CHOOSE_RESULT,new Intent(this, ZYDJActivity1.class));
        finish();
    }

    @Override
    public int getXMLId() {
        // Layout resource this screen is built from, supplied to BaseActivity.
        return R.layout.activity_family_choose;
    }

    @Override
    protected BaseView getViewImpl() {
        // Returns this activity as the view the presenter calls back into.
        return this;
    }


    @Override
    public void show() {
    }

    /**
     * This and the following ZYDJContract1.View callbacks stay empty, as this screen only issues
     * chooseFamily.
     */
    @Override
    public void getRealEstateReg(BaseResponseBean<RealEstateRegResponse> bean) {

    }

    @Override
    public void getYGDJ(BaseResponseBean<getYGDJResponse> responseBean) {

    }

    @Override
    public void ygdjSign(BaseResponseBean responseBean) {

    }

    @Override
    public void backYGDJ(BaseResponseBean responseBean) {

    }

    @Override
    public void zydjSPSign(BaseResponseBean<ZydjSPSignResponse> responseBean) {

    }

    @Override
    public void backSP(BaseResponseBean responseBean) {

    }

    @Override
    public void saveTransReg(BaseResponseBean<SaveTransRegResponse> bean) {

    }

    @Override
    public void getSpfTransSignFiles(BaseResponseBean<SumitZydjSPResponse> responseBean) {

    }

    @Override
    public void spfTransAgree(BaseResponseBean responseBean) {

    }

    @Override
    public void concordats(BaseResponseBean<ConcordatsResponse> responseBean) {

    }

    @Override
    public void getGYFS(BaseResponseBean<GYFSResponse> bean) {

    }

    @Override
    public void getFileReportForBiz(BaseResponseBean<GetPdfResponse> responseBean) {

    }

    @Override
    public void getQSDJForTransReg(BaseResponseBean<GetPdfResponse> responseBean) {

    }

    @Override
    public void editTransReg(BaseResponseBean<editTransRegResponse> responseBean) {

    }

    @Override
    public void submitYGDJ(BaseResponseBean responseBean) {

    }

    @Override
    public void setYGDJ(BaseResponseBean<setYGDJResponse> responseBean) {

    }

    @Override
    public void getPdf(BaseResponseBean<GetPdfResponse> responseBean) {

    }

    @Override
    public void agreeSignment(BaseResponseBean<AgreeSignmentResponse> responseBean) {

    }

    @Override
    public void initRealEstateReg1(BaseResponseBean<InitRealEstateRegResponse> bean) {

    }

    @Override
    public void getZydjSP(BaseResponseBean<getZydjSPResponse> responseBean) {

    }

    @Override
    public void setZydjSP(BaseResponseBean<setZydjSPResponse> responseBean) {

    }

    @Override
    public void submitZydj(BaseResponseBean responseBean) {

    }

    @Override
    public void spfYugaoAgree(BaseResponseBean responseBean) {

    }

    @Override
    public void getShenFenZhengMing(BaseResponseBean<ShenFenZhengMingResponse> responseBean) {

    }

    @Override
    public void checkQuality(BaseResponseBean responseBean) {

    }

    @Override
    public void checkSFK(BaseResponseBean responseBean) {

    }

    @Override
    public void submitZydjSP(BaseResponseBean<SumitZydjSPResponse> responseBean) {

    }

    @Override
    public void getReportForTransReg(BaseResponseBean<GetPdfResponse> responseBean) {

    }

    @Override
    public void checkFace(BaseResponseBean<PortraitContrastResponse> responseBean) {

    }

    @Override
    public void getCredType(BaseResponseBean<CredTypeResponse> responseBean) {

    }

    @Override
    public void getTransReg(BaseResponseBean<getTransRegResponse> responseBean) {

    }

    @Override
    public void setTransReg(BaseResponseBean<setTransRegResponse> responseBean) {

    }

    @Override
    public void getHeTongFromBDCtoTrans(BaseResponseBean<HeTongFromBDCtoTransResponse> responseBean) {

    }

    @Override
    public void delBusinesses(BaseResponseBean<delBusinessesResponse> responseBean) {

    }

    @Override
    public void newMortFace(BaseResponseBean responseBean) {

    }

    @Override
    public void getSpfYgSignFiles(BaseResponseBean<SumitZydjSPResponse> responseBean) {

    }
}
