/*
 * Lets the user enter or pick a two-part contract number and, once the server accepts it, opens
 * the next registration screen with that number. On start-up init shows a progress dialog and asks
 * the presenter for the available contract numbers, which the concordats callback stores before
 * closing the dialog. Tapping the contract icon shows that list in a full-screen popup whose rows
 * fill the two text fields. The OK button joins the fields with "-" into concordate_no and, after
 * the hint dialog is confirmed, calls presenter.checkSFK. The checkSFK callback reuses
 * concordate_no for a second check through HintUtil and, on code 0, starts ZYDJActivity1 and
 * closes this screen; every other presenter callback here has an empty body.
 */
package com.synero.yiwangtongapp.mvp.zhuanyidengji1;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.base.BaseActivity;
import com.synero.yiwangtongapp.base.BaseView;
import com.synero.yiwangtongapp.bean.BaseResponseBean;
import com.synero.yiwangtongapp.bean.request.CheckSFKRequest;
import com.synero.yiwangtongapp.bean.request.RealDoCheckRequest;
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
import com.synero.yiwangtongapp.mvp.zhuanyidengji1.contract.ZYDJContract1;
import com.synero.yiwangtongapp.mvp.zhuanyidengji1.model.ZYDJModel1;
import com.synero.yiwangtongapp.mvp.zhuanyidengji1.presenter.ZYDJPresenter1;
import com.synero.yiwangtongapp.utils.HintUtil;
import com.synero.yiwangtongapp.utils.ToastUtils;
import com.synero.yiwangtongapp.widget.HintDialog;
import com.synero.yiwangtongapp.widget.ProgressDialog;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * 合同号自己填写的页面
 */
public class ZydjConcordatActivity extends BaseActivity<ZYDJModel1, ZYDJPresenter1> implements ZYDJContract1.View {

    public static final String ZYDJ="ZYDJ";
    @BindView(R.id.mll_bl_exit)
    LinearLayout mllBlExit;
    @BindView(R.id.bt_ok)
    Button btOk;
    @BindView(R.id.et_ht1)
    EditText etHt1;
    @BindView(R.id.et_ht2)
    EditText etHt2;
    @BindView(R.id.concordate_ll)
    LinearLayout concordateLl;
    @BindView(R.id.img_flow_chart)
    ImageView imgFlowChart;
    @BindView(R.id.contract_img)
    ImageView contractImg;
    private PopupWindow mPopupWindow = null;


    @Override
    protected boolean loginPermission() {
        return true;
    }

    @Override
    protected BaseView getViewImpl() {
        return this;
    }

    /**
     * Joined contract number such as "A-12". It is written when the OK dialog is confirmed and
     * read again in checkSFK when the server answers, so that confirm step has to run before the
     * callback arrives.
     */
    private String concordate_no;

    /**
     * Builds a new popup on every call, so it always lists the current contents of concordats.
     * While the popup is open the window is dimmed and the contract icon is shown selected.
     */
    private void initpopu() {
        // Selected state marks the list as open; both click handlers below clear it again.
        contractImg.setSelected(true);
        // Local and final so the anonymous listeners below can dismiss this exact instance.
        final PopupWindow mPopupWindow = new PopupWindow(this);
        View view = LayoutInflater.from(this).inflate(R.layout.popu_concordate, null, false);
        ListView lv_concordate = (ListView) view.findViewById(R.id.concordate_lv);

        mPopupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        mPopupWindow.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        // A background drawable is set together with focusable and outside-touchable, which
        // PopupWindow relies on so that back presses and outside taps can dismiss it.
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setContentView(view);
        mPopupWindow.showAtLocation(concordateLl, Gravity.BOTTOM, 0, 0);

        // The popup fills the screen, so a tap on its root view outside the list rows simply
        // closes it without changing the fields.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopupWindow.dismiss();
                contractImg.setSelected(false);
            }
        });
        lv_concordate.setAdapter(new ConcordateAdapter(this, concordats));
        lv_concordate.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The entry is split on "-": the first part goes to etHt1 and the second to etHt2.
                // For example, "A-12" gives "A" and "12".
                String[] split = concordats.get(i).split("-");
                etHt1.setText(split[0]);
                etHt2.setText(split[1]);
                mPopupWindow.dismiss();
                contractImg.setSelected(false);
            }
        });
        // Restores full opacity however the popup is closed, undoing the dimming applied just
        // below.
        mPopupWindow.setOnDismissListener(() -> {
            WindowManager.LayoutParams attributes = getContext().getWindow().getAttributes();
            attributes.alpha = 1f;
            getContext().getWindow().setAttributes(attributes);
        });
        // Dims the activity window to half opacity while the list is shown.
        WindowManager.LayoutParams attributes = getContext().getWindow().getAttributes();
        attributes.alpha = 0.5f;
        getContext().getWindow().setAttributes(attributes);
    }

    @Override
    public int getXMLId() {
        return R.layout.activity_zydj_concordat;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // The progress dialog stays up until the concordats callback closes it.
        ProgressDialog.getInstance().show(this);
        // Starts the request whose result fills the concordats list used by the contract icon.
        mPresenter.concordats();
        //流程图
        Glide.with(this).load("https://files.example:10099/images/flowchart/zhuanyidengji.png").into(imgFlowChart);
    }

    /**
     * These callbacks have empty bodies, so results for those presenter calls are ignored on this
     * screen.
     */
    @Override
    public void initRealEstateReg1(BaseResponseBean<InitRealEstateRegResponse> responsBody) {
    }

    @Override
    public void getRealEstateReg(BaseResponseBean<RealEstateRegResponse> responsBody1) {

    }

    @Override
    public void chooseFamily(BaseResponseBean<ChooseFamilyResponse> responsBody) {

    }

    @Override
    public void getGYFS(BaseResponseBean<GYFSResponse> result) {

    }

    @Override
    public void delBusinesses(BaseResponseBean<delBusinessesResponse> responsBody) {

    }

    @Override
    public void setTransReg(BaseResponseBean<setTransRegResponse> responsBody) {

    }

    @Override
    public void getTransReg(BaseResponseBean<getTransRegResponse> responsBody) {

    }

    @Override
    public void getReportForTransReg(BaseResponseBean<GetPdfResponse> responsBody) {

    }

    @Override
    public void editTransReg(BaseResponseBean<editTransRegResponse> responsBody) {

    }

    @Override
    public void getQSDJForTransReg(BaseResponseBean<GetPdfResponse> responsBody) {

    }

    @Override
    public void getFileReportForBiz(BaseResponseBean<GetPdfResponse> responsBody) {

    }

    @Override
    public void getHeTongFromBDCtoTrans(BaseResponseBean<HeTongFromBDCtoTransResponse> responsBody) {

    }

    @Override
    public void newMortFace(BaseResponseBean responseBody) {

    }

    @Override
    public void agreeSignment(BaseResponseBean<AgreeSignmentResponse> responsBody) {

    }

    @Override
    public void getZydjSP(BaseResponseBean<getZydjSPResponse> responsBody) {

    }

    @Override
    public void submitZydjSP(BaseResponseBean<SumitZydjSPResponse> responsBody) {

    }

    @Override
    public void zydjSPSign(BaseResponseBean<ZydjSPSignResponse> responsBody) {

    }

    @Override
    public void submitZydj(BaseResponseBean responseBody) {

    }

    @Override
    public void backSP(BaseResponseBean responseBody) {

    }

    @Override
    public void ygdjSign(BaseResponseBean httpResponse) {

    }

    @Override
    public void getSpfTransSignFiles(BaseResponseBean<SumitZydjSPResponse> responsBody) {

    }

    @Override
    public void getSpfYgSignFiles(BaseResponseBean<SumitZydjSPResponse> responsBody) {

    }

    @Override
    public void setYGDJ(BaseResponseBean<setYGDJResponse> responsBody) {

    }

    @Override
    public void submitYGDJ(BaseResponseBean responseBody) {

    }

    @Override
    public void setZydjSP(BaseResponseBean<setZydjSPResponse> responsBody) {

    }

    @Override
    public void saveTransReg(BaseResponseBean<SaveTransRegResponse> result) {

    }

    @Override
    public void getShenFenZhengMing(BaseResponseBean<ShenFenZhengMingResponse> result) {

    }

    @Override
    public void getPdf(BaseResponseBean<GetPdfResponse> result) {

    }

    @Override
    public void getYGDJ(BaseResponseBean<getYGDJResponse> result) {

    }

    @Override
    public void backYGDJ(BaseResponseBean responseBody) {

    }

    @Override
    public void spfYugaoAgree(BaseResponseBean responseBody) {

    }

    @Override
    public void spfTransAgree(BaseResponseBean responseBody) {

    }

    @Override
    public void getCredType(BaseResponseBean<CredTypeResponse> result) {

    }

    @Override
    public void checkQuality(BaseResponseBean result) {

    }

    @Override
    public void checkFace(BaseResponseBean<PortraitContrastResponse> result) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // ButterKnife looks the views up in the window's decor view, so binding has to come after
        // super.onCreate has run.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.mll_bl_exit, R.id.bt_ok, R.id.contract_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mll_bl_exit:
                finish();
                break;
            case R.id.contract_img:
                // The list starts empty and is only replaced when the concordats response arrives.
                // Until then, or when the server returns none, a toast is shown and no popup
                // opens.
                if (concordats.size() == 0) {
                    ToastUtils.toastLong(this, "没有可用的合同号");
                    return;
                }
                initpopu();
                break;
            case R.id.bt_ok:
                // Both halves are required, whether they were typed or filled from the popup.
                if (etHt1.getText().toString().equals("") || etHt2.getText().toString().equals("")) {
                    ToastUtils.toastShort(this, "请选择合同号");
                    return;
                }
                // The check request is only sent from this dialog's confirm listener, so
                // cancelling the dialog leaves the screen unchanged.
                HintDialog dialog = new HintDialog(this, "0701");
                dialog.setOnConfirmClickListener(() -> {
                    ProgressDialog.getInstance().show(this);
                    CheckSFKRequest requestBean = new CheckSFKRequest();
                    // Read from the fields at confirm time, so edits made after picking from the
                    // list are included. For example, "A" and "12" give "A-12".
                    concordate_no = etHt1.getText().toString() + "-" + etHt2.getText().toString();
                    requestBean.setPact_no(concordate_no);
                    mPresenter.checkSFK(requestBean);
                    return;
                });

                break;
        }
    }

    @Override
    public void checkSFK(BaseResponseBean responsBody) {
        // The response body is not read; the stored concordate_no is sent again in a second
        // request handled by HintUtil.
        RealDoCheckRequest requestBean = new RealDoCheckRequest();
        requestBean.setConcordat_no(concordate_no);
        HintUtil.JZQHintPlus(this, requestBean, false, new HintUtil.Info() {
            @Override
            public void show(int e, String info) {
                // Code 0 passes the joined number to ZYDJActivity1 under the key "concordat" and
                // closes this screen. Any other code closes the progress dialog and keeps the user
                // here to try again.
                if (e == 0) {
                    Intent intent = new Intent(ZydjConcordatActivity.this, ZYDJActivity1.class);
                    intent.putExtra("concordat", concordate_no);
                    ZydjConcordatActivity.this.startActivity(intent);
                    ZydjConcordatActivity.this.finish();
                } else {
                    ProgressDialog.getInstance().dismiss();
                }
            }
        });
    }


    /**
     * Starts as an empty list rather than null, so the size check in onViewClicked works before
     * the server has answered.
     */
    private List<String> concordats = new ArrayList<>();

    @Override
    public void concordats(BaseResponseBean<ConcordatsResponse> responsBody) {
        ProgressDialog.getInstance().dismiss();
        // Replaces the list reference with the server result. Because initpopu builds a new
        // adapter on each call, the next popup shows this list.
        concordats = responsBody.getResult().getData().getConcordats();
    }

    @Override
    public void show() {

    }
}
