/*
 * Shows either a list of property records or a list of contracts, chosen by the integer "type"
 * extra the screen is started with. For a logged-in user, initRequset() shows the progress panel
 * and asks the presenter for one of the two lists. The presenter answers through getEquitiesBDC or
 * getContract, which store the data and call initView() to hide the progress panel and fill the
 * matching RecyclerView. Tapping a property opens a dialog with a local verification code, and a
 * correct entry sends a check-code request whose success reloads the property list. Errors replace
 * the data panel with a refresh panel, and tapping it repeats the request.
 */
package com.synero.yiwangtongapp.mvp.myestate.item1;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.synero.yiwangtongapp.MyApplication;
import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.base.BaseActivity;
import com.synero.yiwangtongapp.base.BaseView;
import com.synero.yiwangtongapp.bean.BaseResponseBean;
import com.synero.yiwangtongapp.bean.request.GetContractRequest;
import com.synero.yiwangtongapp.bean.request.HouseCheckCodeRequest;
import com.synero.yiwangtongapp.bean.response.CheckGYFSResponse;
import com.synero.yiwangtongapp.bean.response.ClientInfoResponse;
import com.synero.yiwangtongapp.bean.response.EditGYFSResponse;
import com.synero.yiwangtongapp.bean.response.EquitiesBDCResponse;
import com.synero.yiwangtongapp.bean.response.EquitiesResponse;
import com.synero.yiwangtongapp.bean.response.GetContractResponse;
import com.synero.yiwangtongapp.bean.response.HouseCheckCodeResponse;
import com.synero.yiwangtongapp.bean.response.InitRealEstateRegResponse;
import com.synero.yiwangtongapp.bean.response.PortraitContrastResponse;
import com.synero.yiwangtongapp.bean.response.SaveGYFSResponse;
import com.synero.yiwangtongapp.bean.response.delBusinessesResponse;
import com.synero.yiwangtongapp.mvp.myestate.adapter.ContractRecyclerviewAdapter1;
import com.synero.yiwangtongapp.mvp.myestate.adapter.FcRecyclerviewAdapter1;
import com.synero.yiwangtongapp.mvp.myestate.adapter.fcBlankAdapter;
import com.synero.yiwangtongapp.utils.SharedPreferencesUtil;
import com.synero.yiwangtongapp.utils.ToastUtils;
import com.synero.yiwangtongapp.widget.ProgressDialog;
import com.synero.yiwangtongapp.widget.QuickDialog;
import com.synero.yiwangtongapp.widget.VerifyCode;

import java.util.ArrayList;
import java.util.List;

public class MyEstateActivity1 extends BaseActivity<MyEstateModel1, MyEstatePresenter1> implements MyEstateContract1.View {

    @BindView(R.id.mll_bg_exit)
    LinearLayout mllBgExit;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.layout_refresh)
    LinearLayout layoutRefresh;
    @BindView(R.id.layout_progress)
    LinearLayout layoutProgress;
    @BindView(R.id.tv_yhm)
    TextView tvYhm;
    @BindView(R.id.tv_sfzh)
    TextView tvSfzh;
    @BindView(R.id.recycler_fc)
    RecyclerView recyclerFc;
    @BindView(R.id.recycler_contract)
    RecyclerView recyclerContract;
    @BindView(R.id.layout_data)
    LinearLayout layoutData;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * Values 17 to 19 select the property list and 20 to 21 the contract list; initRequset and
     * initView test the same groups, so a new type must be added to both.
     */
    public static final int ADD_HOUSE_TYPE = 17;//新增房产
    public static final int ALTER_HOUSE_TYPE = 18;//变更
    public static final int DELETE_HOUSE_TYPE = 19;//删除

    public static final int ALTER_AGREEMENT_TYPE = 20;//合同变更
    public static final int DELETE_AGREEMENT_TYPE = 21;//合同注销

    MyApplication myApplication;
    /**
     * Read once in init(); it defaults to 0 when the extra is absent, and 0 matches neither group.
     */
    int type;
    ClientInfoResponse mClientInfoResponse;
    /**
     * Property list shown by createFcList; a null response is replaced with an empty list, and
     * createDialog indexes into it by adapter position.
     */
    List<EquitiesBDCResponse> mArrayResponses;

    /**
     * Stays null until a non-null contract response arrives; a later null response keeps the
     * previous list.
     */
    private List<GetContractResponse> contractList;

    @Override
    public void init(Bundle savedInstanceState) {
        type = getIntent().getIntExtra("type",0);
        myApplication = MyApplication.getInstance();
        mClientInfoResponse = myApplication.getClientInfoResponse();
        // isLogin comes from the base class; without a logged-in user no request is made.
        if (isLogin()) {
            initRequset();
        }
    }

    private void initRequset() {
        // Shows the progress panel and hides both the data and refresh panels until a response or
        // an error arrives; the refresh tap also runs this.
        showLoading();

        if(type == ADD_HOUSE_TYPE || type == ALTER_HOUSE_TYPE || type == DELETE_HOUSE_TYPE) {
            mPresenter.getEquitiesBDC();
            recyclerFc.setVisibility(View.VISIBLE);
            tvTitle.setText("不动产信息");
        }
        if(type == ALTER_AGREEMENT_TYPE || type == DELETE_AGREEMENT_TYPE) {
            GetContractRequest contractRequest = new GetContractRequest();
            // The contract lookup keys on the stored "cred_no" preference, which is sent as an
            // empty string when it has never been saved.
            contractRequest.setCred_no((String) SharedPreferencesUtil.getData("cred_no",""));
            mPresenter.getContract(contractRequest);
            recyclerContract.setVisibility(View.VISIBLE);
            tvTitle.setText("合同信息");
        }

    }

    private void initView() {
        // Reveals the data panel and builds the list for the current type. Example: with type 20,
        // the contract list is built and the property RecyclerView is left untouched.
        hideLoading();
        if(type == ADD_HOUSE_TYPE || type == ALTER_HOUSE_TYPE || type == DELETE_HOUSE_TYPE) {
            createFcList();
        }
        if(type == ALTER_AGREEMENT_TYPE || type == DELETE_AGREEMENT_TYPE) {
            createContractList();
        }
    }

    private void createContractList(){
        // Null and empty are treated alike: both show a placeholder adapter with a fixed message
        // instead of rows.
        if(contractList == null || contractList.size() == 0){
            // A vertical grid with one span lays the items out as a single column.
            GridLayoutManager manager = new GridLayoutManager(this, 1);
            manager.setOrientation(RecyclerView.VERTICAL);
            recyclerContract.setLayoutManager(manager);
            fcBlankAdapter mAdapter = new fcBlankAdapter("暂无合同信息");
            recyclerContract.setAdapter(mAdapter);
        }else {
            GridLayoutManager manager = new GridLayoutManager(this, 1);
            manager.setOrientation(RecyclerView.VERTICAL);
            recyclerContract.setLayoutManager(manager);
            ContractRecyclerviewAdapter1 mAdapter = new ContractRecyclerviewAdapter1(R.layout.item_my_estate_fc1, contractList, type);
            recyclerContract.setAdapter(mAdapter);

        }
    }

    void createFcList() {
        if (mArrayResponses == null || mArrayResponses.size() == 0) {
            GridLayoutManager manager = new GridLayoutManager(this, 1);
            manager.setOrientation(RecyclerView.VERTICAL);
            recyclerFc.setLayoutManager(manager);
            fcBlankAdapter mAdapter = new fcBlankAdapter("暂无房产信息");
            recyclerFc.setAdapter(mAdapter);
        } else {
            GridLayoutManager manager = new GridLayoutManager(this, 1);
            manager.setOrientation(RecyclerView.VERTICAL);
            recyclerFc.setLayoutManager(manager);
            FcRecyclerviewAdapter1 mAdapter = new FcRecyclerviewAdapter1(R.layout.item_my_estate_fc1, mArrayResponses, type,this);
            // Item taps open the verification dialog for that row; the placeholder branch sets no
            // listener.
            mAdapter.setOnItemClickLitener(new FcRecyclerviewAdapter1.OnItemClickLitener() {
                @Override
                public void onItemClick(int position) {
                    createDialog(position);
                }
            });
            recyclerFc.setAdapter(mAdapter);
        }
    }

    //验证码
    private void createDialog(int position) {
        QuickDialog.Builder builder = new QuickDialog.Builder(this, R.layout.dialog_check_code);
        VerifyCode mVerifyCode = (VerifyCode) builder.getView(R.id.verify_code);
        EditText message = (EditText) builder.getView(R.id.message);

        builder.setOnClickListener(R.id.bt_ok, (v, builder1) -> {

            // The typed text is trimmed and compared, ignoring case, with the code the VerifyCode
            // view holds; on a mismatch a toast is shown and the dialog stays open for another
            // try.
            if (mVerifyCode.isEqualsIgnoreCase(message.getText().toString().trim())) {
                HouseCheckCodeRequest checkCodeRequest = new HouseCheckCodeRequest();
                checkCodeRequest.setFile_id(mArrayResponses.get(position).getFILE_ID());
                checkCodeRequest.setProperty_no(mArrayResponses.get(position).getPAPERNO());
                // The progress dialog stays up until getEquitiesBDC, after the list reload, or
                // onError dismisses it.
                ProgressDialog.getInstance().show(this);
                mPresenter.getHouseCheckCode(checkCodeRequest);
                builder.getDialog().dismiss();

            } else {
                ToastUtils.toastShort(this, "验证码输入错误");

            }

        });
        builder.setOnClickListener(R.id.bt_cancel, (view, builder1) -> {
            builder.getDialog().dismiss();
        });

        builder.create();
        builder.getDialog().show();
    }

    @Override
    protected boolean loginPermission() {
        return true;
    }

    @Override
    public int getXMLId() {
        return R.layout.activity_my_estate1;
    }

    /**
     * Any failed request dismisses the progress dialog, clears pending presenter requests and
     * shows the refresh panel in place of the data, then the base class handles the error.
     */
    @Override
    public void onError(Throwable throwable) {
        ProgressDialog.getInstance().dismiss();
        mPresenter.clearRequset();
        layoutRefresh.setVisibility(View.VISIBLE);
        layoutData.setVisibility(View.GONE);
        super.onError(throwable);
    }

    @Override
    protected BaseView getViewImpl() {
        return this;
    }

    @Override
    public void hideLoading() {
        layoutProgress.setVisibility(View.GONE);
        layoutRefresh.setVisibility(View.GONE);
        layoutData.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLoading() {
        layoutProgress.setVisibility(View.VISIBLE);
        layoutRefresh.setVisibility(View.GONE);
        layoutData.setVisibility(View.GONE);
    }

    @Override
    public void getEquities(BaseResponseBean<List<EquitiesResponse>> optionResponseBeen) {

    }

    @Override
    public void editGYFS(BaseResponseBean<EditGYFSResponse> equitiesBDCResponseBaseResponseBean) {

    }

    @Override
    public void delBusinesses(BaseResponseBean<delBusinessesResponse> delBusinessesResponseBaseResponseBean) {

    }

    @Override
    public void getEquitiesBDC(BaseResponseBean<List<EquitiesBDCResponse>> equitiesBDCResponseBeanBaseResponseBean) {
        // getResult() must be non-null here; only the inner data list is checked for null.
        mArrayResponses = equitiesBDCResponseBeanBaseResponseBean.getResult().getData();
        if (mArrayResponses == null)
            mArrayResponses = new ArrayList<>();
        ProgressDialog.getInstance().dismiss();
        initView();
    }

    @Override
    public void getContract(List<GetContractResponse> getContractList) {
        if(getContractList != null){
            contractList = getContractList;
        }
        // Unlike the property callback, this does not dismiss the progress dialog, which the
        // contract path never shows.
        initView();
    }

    @Override
    public void getHouseCheckCode(BaseResponseBean<HouseCheckCodeResponse> houseCheckCodeResponseBaseResponseBean) {
        // A successful check does not change the screen directly; it re-requests the property
        // list, and that callback dismisses the progress dialog and rebuilds the rows.
        mPresenter.getEquitiesBDC();
    }

    @Override
    public void checkFace(BaseResponseBean<PortraitContrastResponse> ApplicationResponse) {

    }

    @Override
    public void checkQuality(BaseResponseBean files) {

    }

    @Override
    public void checkGYFS(BaseResponseBean<CheckGYFSResponse> checkGYFSResponseBaseResponseBean) {

    }

    @Override
    public void initRealEstateReg1(BaseResponseBean<InitRealEstateRegResponse> bean) {

    }

    @Override
    public void saveGYFS(BaseResponseBean<SaveGYFSResponse> bean) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler; the views and click routing are
        // only in place after this call.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.mll_bg_exit, R.id.layout_refresh})
    public void onViewClicked(View view) {
        // Exit closes the screen; refresh repeats initRequset() with the same type.
        switch (view.getId()) {
            case R.id.mll_bg_exit:
                finish();
                break;
            case R.id.layout_refresh:
                initRequset();
                break;
        }
    }


}
