/*
 * Lets the user choose a contract number from a list fetched from the server and passes it on to
 * ZYDJSPActivity. init shows a progress dialog and asks the presenter for the list. The concordats
 * callback closes the dialog and stores the list in concordats. Tapping the contract image opens a
 * popup over that list, and picking an entry splits it on "-" into the two edit texts. The OK
 * button joins the two texts with "-" again, starts ZYDJSPActivity with that value as the
 * "concordat" extra, and finishes this screen. The other callbacks of the contract view are left
 * empty.
 */
package com.synero.yiwangtongapp.mvp.zhuanyidengji1;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.synero.yiwangtongapp.utils.ToastUtils;
import com.synero.yiwangtongapp.widget.ProgressDialog;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class ZydjSPConcordatActivity extends BaseActivity<ZYDJModel1, ZYDJPresenter1> implements ZYDJContract1.View {

    public static final String ZYDJ = "ZYDJ";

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

    private String concordate_no;
    /**
     * Starts empty, so a tap on the contract image before the server answers shows a toast instead
     * of an empty popup. The concordats callback replaces the whole list.
     */
    private List<String> concordats = new ArrayList<>();
    private PopupWindow mPopupWindow = null;

    @Override
    protected BaseView getViewImpl() {
        return this;
    }

    @Override
    public int getXMLId() {
        return R.layout.activity_zydj_concordat;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The generated binding looks up required views in the window's decor view, so the layout
        // must already be in the window when this runs. Otherwise the lookup throws.
        ButterKnife.bind(this);
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // The dialog stays up until the concordats callback dismisses it.
        ProgressDialog.getInstance().show(this);
        mPresenter.concordats();
        // Loads the registration flow-chart picture into imgFlowChart with Glide, tied to this
        // activity's lifecycle.
        Glide.with(this).load("https://images.example:10099/images/flowchart/zhuanyidengji.png").into(imgFlowChart);
    }

    /**
     * Receives clicks from the three views wired up in ZydjSPConcordatActivity_ViewBinding, which
     * routes them through debouncing listeners.
     */
    @OnClick({R.id.mll_bl_exit, R.id.bt_ok, R.id.contract_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mll_bl_exit:
                finish();
                break;
            case R.id.contract_img:
                // True both before the list arrives and when the server returns no numbers. Either
                // way a toast is shown and no popup opens.
                if (concordats.size() == 0) {
                    ToastUtils.toastLong(this, "没有可用的合同号");
                } else {
                    initpopu();
                }
                break;
            case R.id.bt_ok:
                // Both halves must be non-empty. For example, "AB" and an empty second field gives
                // a toast and no navigation.
                if (etHt1.getText().toString().equals("") || etHt2.getText().toString().equals("")) {
                    ToastUtils.toastShort(this, "请选择合同号");
                } else {
                    Intent intent = new Intent(ZydjSPConcordatActivity.this, ZYDJSPActivity.class);
                    // Rebuilds the form that initpopu split apart. "AB" and "123" become "AB-123".
                    intent.putExtra("concordat", etHt1.getText().toString() + "-" + etHt2.getText().toString());
                    startActivity(intent);
                    // Finishing here removes the picker, so going back from ZYDJSPActivity skips
                    // this screen.
                    finish();
                    break;
                }
        }
    }

    /**
     * Builds a new full-screen popup on each call, anchored at the bottom of concordateLl. It dims
     * this window while open and restores it on dismiss. The list is read from concordats at the
     * time of the call.
     */
    private void initpopu() {
        // Gives the image its selected state while the popup is open. The item-click and
        // background-click paths clear it again.
        contractImg.setSelected(true);
        PopupWindow mPopupWindow = new PopupWindow(this);
        View view = LayoutInflater.from(this).inflate(R.layout.popu_concordate, null, false);
        ListView lv = view.findViewById(R.id.concordate_lv);
        mPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Setting a background drawable lets the popup react to outside touches and the back key.
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setContentView(view);
        mPopupWindow.showAtLocation(concordateLl, Gravity.BOTTOM, 0, 0);
        // A tap on the popup's root view, outside any list row, closes it the same way as picking
        // an item.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopupWindow.dismiss();
                contractImg.setSelected(false);
            }
        });
        ConcordateAdapter adapter = new ConcordateAdapter(this, concordats);
        lv.setAdapter(adapter);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                String concordat = concordats.get(i);
                // Only the first two parts are used. "AB-123" fills etHt1 with "AB" and etHt2 with
                // "123".
                String[] split = concordat.split("-");
                etHt1.setText(split[0]);
                etHt2.setText(split[1]);
                mPopupWindow.dismiss();
                contractImg.setSelected(false);
            }
        });
        // Sets alpha back to 1 however the popup is closed, undoing the 0.5 dim applied below.
        mPopupWindow.setOnDismissListener(() -> {
            WindowManager.LayoutParams lp = getContext().getWindow().getAttributes();
            lp.alpha = 1f;
            getContext().getWindow().setAttributes(lp);
        });
        // Dims the activity to half opacity behind the popup.
        WindowManager.LayoutParams lp = getContext().getWindow().getAttributes();
        lp.alpha = 0.5f;
        getContext().getWindow().setAttributes(lp);

    }

    /**
     * This and the empty callbacks below exist only to satisfy ZYDJContract1.View. The concordats
     * request is the only one this screen makes.
     */
    @Override
    public void show() {

    }

    @Override
    public void getGYFS(BaseResponseBean<GYFSResponse> bean) {

    }

    @Override
    public void getRealEstateReg(BaseResponseBean<RealEstateRegResponse> bean) {

    }

    @Override
    public void initRealEstateReg1(BaseResponseBean<InitRealEstateRegResponse> bean) {

    }

    @Override
    public void getHeTongFromBDCtoTrans(BaseResponseBean<HeTongFromBDCtoTransResponse> responseBean) {

    }

    @Override
    public void getCredType(BaseResponseBean<CredTypeResponse> responseBean) {

    }

    @Override
    public void getFileReportForBiz(BaseResponseBean<GetPdfResponse> responseBean) {

    }

    @Override
    public void chooseFamily(BaseResponseBean<ChooseFamilyResponse> responseBean) {

    }

    @Override
    public void agreeSignment(BaseResponseBean<AgreeSignmentResponse> responseBean) {

    }

    @Override
    public void setYGDJ(BaseResponseBean<setYGDJResponse> responseBean) {

    }

    @Override
    public void getYGDJ(BaseResponseBean<getYGDJResponse> responseBean) {

    }

    @Override
    public void delBusinesses(BaseResponseBean<delBusinessesResponse> responseBean) {

    }

    @Override
    public void zydjSPSign(BaseResponseBean<ZydjSPSignResponse> responseBean) {

    }

    @Override
    public void ygdjSign(BaseResponseBean responseBean) {

    }

    @Override
    public void setZydjSP(BaseResponseBean<setZydjSPResponse> responseBean) {

    }

    @Override
    public void getZydjSP(BaseResponseBean<getZydjSPResponse> responseBean) {

    }

    @Override
    public void getQSDJForTransReg(BaseResponseBean<GetPdfResponse> responseBean) {

    }

    @Override
    public void spfYugaoAgree(BaseResponseBean responseBean) {

    }

    @Override
    public void getSpfYgSignFiles(BaseResponseBean<SumitZydjSPResponse> responseBean) {

    }

    @Override
    public void getSpfTransSignFiles(BaseResponseBean<SumitZydjSPResponse> responseBean) {

    }

    @Override
    public void spfTransAgree(BaseResponseBean responseBean) {

    }

    @Override
    public void setTransReg(BaseResponseBean<setTransRegResponse> responseBean) {

    }

    @Override
    public void backYGDJ(BaseResponseBean responseBean) {

    }

    @Override
    public void backSP(BaseResponseBean responseBean) {

    }

    @Override
    public void getReportForTransReg(BaseResponseBean<GetPdfResponse> responseBean) {

    }

    @Override
    public void getTransReg(BaseResponseBean<getTransRegResponse> responseBean) {

    }

    @Override
    public void editTransReg(BaseResponseBean<editTransRegResponse> responseBean) {

    }

    @Override
    public void getPdf(BaseResponseBean<GetPdfResponse> responseBean) {

    }

    @Override
    public void checkFace(BaseResponseBean<PortraitContrastResponse> responseBean) {

    }

    @Override
    public void newMortFace(BaseResponseBean responseBean) {

    }

    @Override
    public void concordats(BaseResponseBean<ConcordatsResponse> responseBean) {
        // Closes the dialog opened in init before the list is stored. The result is read without
        // checks, so the response is expected to carry a result with data.
        ProgressDialog.getInstance().dismiss();
        // The new list is picked up the next time initpopu builds its adapter.
        concordats = responseBean.getResult().getData().getConcordats();
    }

    @Override
    public void submitZydj(BaseResponseBean responseBean) {

    }

    @Override
    public void submitZydjSP(BaseResponseBean<SumitZydjSPResponse> responseBean) {

    }

    @Override
    public void getShenFenZhengMing(BaseResponseBean<ShenFenZhengMingResponse> bean) {

    }

    @Override
    public void submitYGDJ(BaseResponseBean bean) {

    }

    @Override
    public void checkSFK(BaseResponseBean responseBean) {

    }

    @Override
    public void checkQuality(BaseResponseBean responseBean) {

    }

    @Override
    public void saveTransReg(BaseResponseBean<SaveTransRegResponse> bean) {

    }

    /**
     * Answers the base class's login-permission check with true for this screen.
     */
    @Override
    protected boolean loginPermission() {
        return true;
    }
}
