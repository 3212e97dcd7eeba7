/*
 * Lets the user pick or type a two-part contract number and start a transfer registration from it.
 * On init the presenter is asked for the contracts linked to the stored "cred_no", and the
 * getContract callback fills concordats, which is what the popup picker reads. Choosing an entry
 * in the picker splits it across etHt1 and etHt2. Pressing bt_ok with both fields filled shows a
 * notice dialog, and that dialog's OK button sends spfTransInit with the two parts joined by '-'.
 * The spfTransInit callback then opens JxdZYDJSPActivity with the returned b_uuid and closes this
 * screen.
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
import com.synero.yiwangtongapp.bean.request.GetContractRequest;
import com.synero.yiwangtongapp.bean.request.SpfTransInitRequest;
import com.synero.yiwangtongapp.bean.response.GetContractResponse;
import com.synero.yiwangtongapp.bean.response.PortraitContrastResponse;
import com.synero.yiwangtongapp.bean.response.SpfTransBusInfoResponse;
import com.synero.yiwangtongapp.bean.response.SpfTransClintInfoResponse;
import com.synero.yiwangtongapp.bean.response.SpfTransHouseInfoResponse;
import com.synero.yiwangtongapp.bean.response.SpfTransHouseSaveResponse;
import com.synero.yiwangtongapp.bean.response.SpfTransInitResponse;
import com.synero.yiwangtongapp.bean.response.SpfTransPayCodeInfoResponse;
import com.synero.yiwangtongapp.bean.response.SpfTransSignSaveResponse;
import com.synero.yiwangtongapp.bean.response.delBusinessesResponse;
import com.synero.yiwangtongapp.mvp.zhuanyidengji1.contract.JxdZYDJContract;
import com.synero.yiwangtongapp.mvp.zhuanyidengji1.model.JxdZYDJModel;
import com.synero.yiwangtongapp.mvp.zhuanyidengji1.presenter.JxdZYDJPresenter;
import com.synero.yiwangtongapp.utils.SharedPreferencesUtil;
import com.synero.yiwangtongapp.utils.ToastUtils;
import com.synero.yiwangtongapp.widget.QuickDialog;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class JxdZydjSPConcordatActivity extends BaseActivity<JxdZYDJModel, JxdZYDJPresenter> implements JxdZYDJContract.View {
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
    /**
     * The user's new-home contract numbers, filled by getContract. Each entry is split on '-' by
     * the picker: the first piece goes to etHt1 and the second to etHt2.
     */
    private List<String> concordats = new ArrayList<>();
    private   String concordate_no;
    private PopupWindow mPopupWindow = null;
    public static final String ZYDJ = "ZYDJ";
    @Override
    public void init(Bundle savedInstanceState) {
        GetContractRequest contractRequest = new GetContractRequest();
        contractRequest.setCred_no((String) SharedPreferencesUtil.getData("cred_no", ""));
        mPresenter.getContract(contractRequest);
        Glide.with(this).load("https://images.example:10099/images/flowchart/spfzhuanyidengji.png").into(imgFlowChart);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the BindView fields and attaches the OnClick handler. Until this returns, those
        // fields are null.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.mll_bl_exit, R.id.bt_ok, R.id.contract_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.contract_img:
                // Until getContract has filled the list, or with no contracts, the picker does not
                // open and only a toast is shown.
                if (concordats.size() == 0) {
                    ToastUtils.toastLong(this, "没有可用的合同号");
                } else {
                    initpopu();
                }
                break;
            case R.id.mll_bl_exit:
                finish();
                break;
            case R.id.bt_ok:
                // Both halves must be non-empty, and a space counts as text. For example, "A12"
                // with an empty second field shows the toast and sends no request.
                if (!etHt1.getText().toString().equals("") && !etHt2.getText().toString().equals("")) {
                    QuickDialog.Builder  builder=new QuickDialog.Builder(getContext(), R.layout.dialog_message);
                    builder.setText(R.id.message, "温馨提示：如申请房屋有面积差，请自行到税务相关部门进行商品房契税补退手续。");
                    builder.setOnClickListener(R.id.bt_ok, new QuickDialog.Builder.onDiaologClickListener() {
                        @Override
                        public void onClick(View v, QuickDialog.Builder builder) {
                            SpfTransInitRequest request=new   SpfTransInitRequest();
                            // Rebuilds the number the picker split apart: "A12" and "345" become
                            // "A12-345".
                            request.setSpfCcdNo(etHt1.getText().toString() + "-" + etHt2.getText().toString());
                            mPresenter.spfTransInit(request);
                            // The dialog closes right after the request is queued. The result
                            // comes back later through spfTransInit, not here.
                            builder.getDialog().dismiss();
                        }
                    }).create().show();
                } else {
                    ToastUtils.toastShort(this, "请输入商品房合同号");
                }



                break;
        }
    }

    @Override
    protected BaseView getViewImpl() {
        // Hands this activity to the base class as the presenter's view, so the presenter's
        // results arrive in the callback methods below.
        return this;
    }

    @Override
    protected boolean loginPermission() {
        return true;
    }


    /**
     * Builds and shows a new full-screen picker on each call, listing the current contents of
     * concordats.
     */
    private void initpopu() {
        // Marks the icon as active while the picker is open. Both ways of closing it, a root tap
        // and a row tap, reset the icon.
        contractImg.setSelected(true);
        final PopupWindow mPopupWindow = new PopupWindow(this);
        View view = LayoutInflater.from(this).inflate(R.layout.popu_concordate, null, false);
        final ListView listView = view.findViewById(R.id.concordate_lv);
        mPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        /**设置PopupWindow高度*/
        mPopupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Gives the popup a background so that, together with focusable and outside-touchable, a
        // touch outside it or the back key can dismiss it.
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setContentView(view);
        // Shows the popup in the window of concordateLl, aligned to the bottom. Its size is
        // MATCH_PARENT both ways, so it covers the screen.
        mPopupWindow.showAtLocation(concordateLl, Gravity.BOTTOM, 0, 0);
        // A tap on the popup's root view, anywhere outside a list row, closes the picker without
        // changing the fields.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
                contractImg.setSelected(false);
            }
        });
        ConcordateAdapter mAdapter = new ConcordateAdapter(this, concordats);
        listView.setAdapter(mAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // Splits the chosen entry on '-'. "A12-345" puts "A12" in etHt1 and "345" in
                // etHt2. With "A-B-C", only "A" and "B" are used.
                String concordat = concordats.get(position);
                String[] split = concordat.split("-");
                etHt1.setText(split[0]);
                etHt2.setText(split[1]);
                mPopupWindow.dismiss();
                contractImg.setSelected(false);
            }
        });
        // Restores full window opacity however the popup closes, including an outside touch or the
        // back key, which skip the two click handlers.
        mPopupWindow.setOnDismissListener(() -> {
            WindowManager.LayoutParams lp = getContext().getWindow().getAttributes();
            lp.alpha = 1.0f;
            getContext().getWindow().setAttributes(lp);
        });
        // Dims the activity to half opacity while the picker is showing. The dismiss listener
        // above undoes this.
        WindowManager.LayoutParams lp = this.getContext().getWindow().getAttributes();
        lp.alpha = 0.5f;
        this.getContext().getWindow().setAttributes(lp);
    }


    @Override
    public int getXMLId() {
        return R.layout.activity_jxd_zydj_concordat;
    }

    /**
     * This screen only acts on spfTransInit and getContract. The other contract callbacks are
     * left empty.
     */
    @Override
    public void huiqian(BaseResponseBean<SpfTransSignSaveResponse> response) {

    }

    @Override
    public void initReq(BaseResponseBean<SpfTransBusInfoResponse> bean, BaseResponseBean<List<SpfTransClintInfoResponse>> bean2, BaseResponseBean<SpfTransHouseInfoResponse> bean3) {

    }

    @Override
    public void save(BaseResponseBean<SpfTransHouseSaveResponse> response) {

    }

    @Override
    public void payCode(BaseResponseBean<SpfTransPayCodeInfoResponse> responseBean) {

    }

    @Override
    public void submit(BaseResponseBean<SpfTransSignSaveResponse> response) {

    }

    @Override
    public void spfTransInit(BaseResponseBean<SpfTransInitResponse> response) {
        // Passes the b_uuid from the server response to the next screen. Calling finish means the
        // back key does not return to this screen.
        Intent intent=new Intent(this,JxdZYDJSPActivity.class);
        intent.putExtra("b_uuid",response.getResult().getData().getB_uuid());
        startActivity(intent);
        finish();
    }

    @Override
    public void getContract(BaseResponseBean<List<GetContractResponse>> response) {
        // Appends each contract number in response order and never clears the list. A later
        // response adds its numbers after the ones already stored.
        for (GetContractResponse contract : response.getResult().getData()) {
            concordats.add(contract.getCONTRACTNO());
        }
    }

    @Override
    public void saveDlr(BaseResponseBean<List<SpfTransClintInfoResponse>> bean, QuickDialog.Builder builder) {

    }

    @Override
    public void checkFace(BaseResponseBean<PortraitContrastResponse> responseBean) {

    }

    @Override
    public void checkQuality(BaseResponseBean responseBean) {

    }

    @Override
    public void delBusinesses(BaseResponseBean<delBusinessesResponse> responseBean) {

    }
}
