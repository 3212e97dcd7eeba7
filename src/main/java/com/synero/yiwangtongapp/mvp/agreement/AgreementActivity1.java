/*
 * Runs a two-mode Android screen for entering contract terms, showing a party's name and ID, two
 * amounts with text produced by ConvertUpMoney.toChinese, a yes/no toggle and bank and institution
 * pickers fed from a shared ServiceCache. In MODE 1 it starts from an EquitiesResponse extra and
 * fetches equity data by file id. In MODE 2 it loads a saved contract step by b_uuid and step_id
 * and pre-fills the form. The screen stays on a progress view until both the cache callback and
 * the mode's presenter response have arrived; isLoadingOver then builds the view once. Confirming
 * sends a SaveConcordatRequest, then requests a match code for the returned b_uuid and opens
 * ShareActivity with it.
 */
package com.synero.yiwangtongapp.mvp.agreement;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.synero.yiwangtongapp.MyApplication;
import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.base.BaseActivity;
import com.synero.yiwangtongapp.base.BaseView;
import com.synero.yiwangtongapp.bean.BaseResponseBean;
import com.synero.yiwangtongapp.bean.request.ConcordatStepRequest;
import com.synero.yiwangtongapp.bean.request.CreateMatchCodeRequset;
import com.synero.yiwangtongapp.bean.request.SaveConcordatRequest;
import com.synero.yiwangtongapp.bean.response.BankListResponse;
import com.synero.yiwangtongapp.bean.response.ClientInfoResponse;
import com.synero.yiwangtongapp.bean.response.ConcordatStepResponse;
import com.synero.yiwangtongapp.bean.response.CreateMatchCodeResponse;
import com.synero.yiwangtongapp.bean.response.CredTypeResponse;
import com.synero.yiwangtongapp.bean.response.EquitiesResponse;
import com.synero.yiwangtongapp.bean.response.EquityResponse;
import com.synero.yiwangtongapp.bean.response.GetPdfResponse;
import com.synero.yiwangtongapp.bean.response.OwnerResponse;
import com.synero.yiwangtongapp.bean.response.PortraitContrastResponse;
import com.synero.yiwangtongapp.bean.response.SaveConcordatResponse;
import com.synero.yiwangtongapp.bean.response.SendConcordatResponse;
import com.synero.yiwangtongapp.bean.response.SkjgListResponse;
import com.synero.yiwangtongapp.bean.response.checkZiliaoZjjgResponse;
import com.synero.yiwangtongapp.bean.response.delBusinessesResponse;
import com.synero.yiwangtongapp.mvp.agreement.contract.AgreementContract;
import com.synero.yiwangtongapp.mvp.agreement.model.AgreementModel;
import com.synero.yiwangtongapp.mvp.agreement.presenter.AgreementPresenter;
import com.synero.yiwangtongapp.mvp.share.ShareActivity;
import com.synero.yiwangtongapp.properties.ServiceCache;
import com.synero.yiwangtongapp.utils.ConvertUpMoney;
import com.synero.yiwangtongapp.utils.InputFilterMinMax;
import com.synero.yiwangtongapp.widget.PopSelectMenu;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as its own contract View, since getViewImpl returns this, so presenter results come back
 * through the callbacks below; callbacks this screen does not need are left empty.
 */
public class AgreementActivity1 extends BaseActivity<AgreementModel, AgreementPresenter> implements AgreementContract.View {
    @BindView(R.id.layout_progress)
    LinearLayout layoutProgress;
    @BindView(R.id.layout_refresh)
    LinearLayout layoutRefresh;
    @BindView(R.id.layout_data)
    LinearLayout layoutData;
    @BindView(R.id.mll_bg_exit)
    LinearLayout mllBgExit;
    @BindView(R.id.tv_hm)
    TextView tvHm;

    @BindView(R.id.tv_zhjlx)
    TextView tvZhjlx;
    @BindView(R.id.tv_zhjhm)
    TextView tvZhjhm;
    @BindView(R.id.et_fwjk)
    EditText etFwjk;
    @BindView(R.id.tv_fwjkdx)
    TextView tvFwjkdx;
    @BindView(R.id.tv_jg)
    TextView tvJg;
    @BindView(R.id.layout_visible)
    LinearLayout layoutVisible;

    @BindView(R.id.tv_jgzhx)
    TextView tvJgzhx;
    @BindView(R.id.tv_jgyh)
    TextView tvJgyh;
    @BindView(R.id.et_kh)
    EditText etKh;
    @BindView(R.id.tv_khyh)
    TextView tvKhyh;
    @BindView(R.id.et_jgfwjk)
    EditText etJgfwjk;
    @BindView(R.id.tv_jgfwjkdx)
    TextView tvJgfwjkdx;
    @BindView(R.id.bt_ok)
    Button btOk;

    /**
     * Filled only when ServiceCache reports success; the three picker events iterate these lists,
     * so they are null until that callback has run.
     */
    List<BankListResponse.ItemsBean> mArrayBankList;
    List<SkjgListResponse.ItemsBean> mArraySkjgList;

    /**
     * mEquityResponse is set by getEquity in MODE 1 and mConcordatStepResponse by getConcordatStep
     * in MODE 2; isLoadingOver treats null as not yet arrived.
     */
    EquityResponse mEquityResponse = null;
    ConcordatStepResponse mConcordatStepResponse = null;
    SaveConcordatResponse mSaveConcordatResponse = null;
    CreateMatchCodeResponse mCreateMatchCodeResponse = null;
    ClientInfoResponse mClientInfoResponse;
    EquitiesResponse mEquitiesResponse;

    ServiceCache mServiceCache;

    MyApplication myApplication;

    /**
     * Read from the extras only in MODE 2; in MODE 1 b_uuid stays "" and is sent as-is by
     * requestOK.
     */
    int step_id;
    String b_uuid = "";

    /**
     * 1 builds a new contract from equity data, 2 previews a saved one; isServiceCache turns true
     * once the cache callback reports success.
     */
    int MODE;
    Boolean isServiceCache = false;

    @Override
    public void init(Bundle savedInstanceState) {
        // MODE 1 needs a "data" extra that is an EquitiesResponse. Without it MODE becomes 2 and
        // b_uuid and step_id are read from the extras.
        try {
            // A "data" extra of another type throws ClassCastException into the catch, which reads
            // the same extras as the null branch below.
            mEquitiesResponse = (EquitiesResponse) getIntent().getExtras().get("data");
        } catch (Exception e) {
            b_uuid= getIntent().getExtras().getString("b_uuid");
            step_id = getIntent().getExtras().getInt("step_id");
            mEquitiesResponse = null;
        }
        // get("data") returns null when the extra is absent, which selects MODE 2.
        if (mEquitiesResponse == null) {
            b_uuid= getIntent().getExtras().getString("b_uuid");
            step_id = getIntent().getExtras().getInt("step_id");
            MODE = 2;//获取预览合同信息
        } else {
            MODE = 1;//生成合同
        }
        myApplication = MyApplication.getInstance();
        // Used for every id-to-name and name-to-id lookup on this screen, for cred types, banks
        // and collecting institutions.
        mServiceCache=MyApplication.ServiceCache_2;
        mClientInfoResponse = myApplication.getClientInfoResponse();
        String name = mClientInfoResponse.getUser_name();
        String cert_name = mClientInfoResponse.getClient_name();

        // Must run after MODE is set, because it chooses which request to send from MODE.
        initRequset();
    }

    /**
     * Called only from isLoadingOver, once both the cache and the mode's response are present, so
     * the lookups and mConcordatStepResponse are available here.
     */
    void initView() {
        // Starts with the toggle on "是", so the supervision section is shown.
        setZJJG(true);

        String client_name = mClientInfoResponse.getClient_name();
        int cred_type_id = mClientInfoResponse.getCred_type_id();
        String cred_type_name="";
        // If the lookup throws, the ID-type label stays empty instead of aborting setup.
        try {
            cred_type_name=mServiceCache.getCredName(cred_type_id);
        }catch (Exception e){
            e.printStackTrace();
        }

        String cred_no = mClientInfoResponse.getCred_no();

        tvHm.setText(client_name);
        tvZhjlx.setText(cred_type_name);
        tvZhjhm.setText(cred_no);
        // Both amount fields share the bounds LIMIT_MIN_NUMBER and LIMIT_MAX_NUMBER through
        // InputFilterMinMax.
        etFwjk.setFilters(new InputFilter[]{new InputFilterMinMax(LIMIT_MIN_NUMBER,LIMIT_MAX_NUMBER)});
        etJgfwjk.setFilters(new InputFilter[]{new InputFilterMinMax(LIMIT_MIN_NUMBER,LIMIT_MAX_NUMBER)});

    // Each change converts the whole field text, not just the edited part, so the label beside it
    // always matches the current amount.
    etFwjk.addTextChangedListener(new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            String result = ConvertUpMoney.toChinese(s.toString());
            tvFwjkdx.setText(result);
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    });

        // Same live conversion for the second amount and its label.
        etJgfwjk.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String result = ConvertUpMoney.toChinese(s.toString());
                tvJgfwjkdx.setText(result);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    // MODE 2 replaces the client identity shown above with the saved contract's supervising party
    // and fills every amount and bank field from the stored step.
    if (MODE == 2) {
        ConcordatStepResponse.ConcordatBean item = mConcordatStepResponse.getConcordat();
        int jg_kh_bank_id = item.getJg_kh_bank_id();
        int sk_jigou_id = item.getSk_jigou_id();
        int sk_bank_id = item.getSk_bank_id();
        double house_price = item.getHouse_price();//房屋价款
        String house_price_cn = item.getHouse_price_cn();//房屋价款中文
        double jfys_jine = item.getJfys_jine();//交付余款
        String jfys_jine_cn = item.getJfys_jine_cn();//交付余款中文
        String jg_account_no = item.getJg_account_no();
        String jg_name = item.getJg_name();
        int jg_credtype_id = item.getJg_credtype_id();
        String jg_credno = item.getJg_credno();

        String jgyh = "";
        String khyh = "";
        String jgzhx = "";
        String zhjlx = "";
        // All four lookups share one try, so if one throws, the ones after it keep their ""
        // defaults.
        try {
            zhjlx = mServiceCache.getCredName(jg_credtype_id);
            jgyh = mServiceCache.getBankName(jg_kh_bank_id);
            khyh = mServiceCache.getBankName(sk_bank_id);
            jgzhx = mServiceCache.getSkjgName(sk_jigou_id);
        } catch (Exception e) {
            e.printStackTrace();
        }

        tvJgyh.setText(jgyh);
        tvKhyh.setText(khyh);
        tvJgzhx.setText(jgzhx);
        // Double concatenation uses Double.toString, so 1500000 shows as "1500000.0" and 10000000
        // as "1.0E7"; this setText also fires the watcher, which rewrites the label.
        etFwjk.setText(""+house_price);
        // Must come after the setText above so the stored text replaces what the watcher just
        // computed.
        tvFwjkdx.setText(house_price_cn);
        etJgfwjk.setText(""+jfys_jine);
        tvJgfwjkdx.setText(jfys_jine_cn);
        etKh.setText(jg_account_no);
        tvHm.setText(jg_name);
        tvZhjlx.setText(zhjlx);
        tvZhjhm.setText(jg_credno);

    }


    }

    /**
     * Also run from the refresh view. The cache callback and the presenter response can arrive in
     * either order, and each one calls isLoadingOver, which proceeds only when both are present. A
     * false cache result is ignored here.
     */
    void initRequset() {
        showLoading();
        mServiceCache.setSate(new ServiceCache.IServiceCacheState() {
            @Override
            public void state(boolean result) {
                if (result) {
                    mArraySkjgList = mServiceCache.getArraySkjg();
                    mArrayBankList = mServiceCache.getArrayBank();
                    isServiceCache = true;
                    isLoadingOver();
                }
            }
        });
        mServiceCache.run();


        if (MODE == 2) {
            ConcordatStepRequest requset = new ConcordatStepRequest();
            // The request carries step_id as a string, e.g. 3 becomes "3".
            requset.setStep_id(step_id+"");
            requset.setB_uuid(b_uuid);
            mPresenter.getConcordatStep(requset);
        } else {
            // The result arrives in getEquity below.
            mPresenter.getEquity(mEquitiesResponse.getFILE_ID());
        }

    }

    @Override
    protected BaseView getViewImpl() {
        return this;
    }

    @Override
    public int getXMLId() {
        return R.layout.activity_agreement;
    }

    @OnClick(R.id.mll_bg_exit)
    public void onViewClicked() {

        finish();

    }

    /**
     * A two-item menu anchored on tvJg; any choice other than "是" is treated as no.
     */
    void ZJJGEvent() {
        ArrayList<String> list = new ArrayList<>();
        list.add("是");
        list.add("否");

        PopSelectMenu menu = new PopSelectMenu(tvJg, this, list);
        menu.show();
        menu.setmOnOKClickListener(new PopSelectMenu.OnOKClickListener() {
            @Override
            public void onClick(String data, int pos) {
                setZJJG(data.equals("是") ? true : false);
                menu.dismiss();
            }
        });

    }

    /**
     * INVISIBLE keeps the section's space in the layout, unlike GONE; requestOK reads the fields
     * inside it whichever value is chosen.
     */
    void setZJJG(boolean result) {
        if (result) {
            tvJg.setText("是");
            layoutVisible.setVisibility(View.VISIBLE);
        } else {
            tvJg.setText("否");
            layoutVisible.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Only the chosen display name is stored; requestOK later maps this text back to an id through
     * getSkjgID.
     */
    void JGZHXEvent() {
        ArrayList<String> list = new ArrayList<>();

        for (int i = 0; i < mArraySkjgList.size(); i++) {
            list.add(mArraySkjgList.get(i).getSkjg_name());
        }

        PopSelectMenu menu = new PopSelectMenu(tvJgzhx, this, list);
        menu.show();
        menu.setmOnOKClickListener(new PopSelectMenu.OnOKClickListener() {
            @Override
            public void onClick(String data, int pos) {
                tvJgzhx.setText(data);
                menu.dismiss();
            }
        });

    }

    /**
     * Lists bank names from the cache; the chosen name is turned back into an id by getBankID at
     * submit time.
     */
    void JGYHEvent() {
        ArrayList<String> list = new ArrayList<>();

        for (int i = 0; i < mArrayBankList.size(); i++) {
            list.add(mArrayBankList.get(i).getBank_name());
        }

        PopSelectMenu menu = new PopSelectMenu(tvJgyh, this, list);
        menu.show();
        menu.setmOnOKClickListener(new PopSelectMenu.OnOKClickListener() {
            @Override
            public void onClick(String data, int pos) {
                tvJgyh.setText(data);
                menu.dismiss();
            }
        });
    }

    /**
     * Same bank list as JGYHEvent but writes to tvKhyh.
     */
    void KHYHEvent() {
        ArrayList<String> list = new ArrayList<>();

        for (int i = 0; i < mArrayBankList.size(); i++) {
            list.add(mArrayBankList.get(i).getBank_name());
        }

        PopSelectMenu menu = new PopSelectMenu(tvKhyh, this, list);
        menu.show();
        menu.setmOnOKClickListener(new PopSelectMenu.OnOKClickListener() {
            @Override
            public void onClick(String data, int pos) {
                tvKhyh.setText(data);
                menu.dismiss();
            }
        });
    }

    /**
     * layout_refresh is only visible after a failed load, and tapping it restarts both loads.
     */
    @OnClick({R.id.tv_jg, R.id.tv_jgzhx, R.id.tv_jgyh, R.id.tv_khyh, R.id.bt_ok, R.id.layout_refresh})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.layout_refresh:
                initRequset();
                break;
            case R.id.tv_jg:
                ZJJGEvent();
                break;
            case R.id.tv_jgzhx:
                JGZHXEvent();
                break;
            case R.id.tv_jgyh:
                JGYHEvent();
                break;
            case R.id.tv_khyh:
                KHYHEvent();
                break;
            case R.id.bt_ok:
                requestOK();
                break;

        }
    }

    //下一步： 签约提交 创建签约任务
    void requestOK() {
        // Fields come from three places: the visible form, the loaded response for the current
        // MODE, and the client info.
        SaveConcordatRequest requset = new SaveConcordatRequest();

        //1 获取输入框的数据
        String s_name;//申请人
        int s_credtype_id;
        String s_credno;
        String address;
        String chanbie;
        String jiegou;
        String yongtu;
        String jianzhumianji;
        String building_floor_amount;//所在楼层/总楼层
        String house_at_floor;//所在楼层
        String property_no;//房产证编号
        String qlr_name;//权利人姓名
        String gyr_name;//共有人姓名
        String shiyongquanmianji;//使用权面积
        String quanlixingzhi;//权利性质
        String start_date;//使用期限开始
        String end_date;//使用期限结束
        double house_price;//房屋价款
        String house_price_cn;//房屋价款中文
        int jg_credtype_id;//监管人证件类型
        String jg_credno;//监管人证件编号
        double jfys_jine;//交付余款
        String jfys_jine_cn;//交付余款中文
        int jg_kh_bank_id;//监管银行
        String jg_account_no;//监管人卡号
        int sk_bank_id;//收款银行
        int sk_jigou_id;//收款机构
        try {
            jg_kh_bank_id = mServiceCache.getBankID(tvJgyh.getText().toString());
            sk_bank_id = mServiceCache.getBankID(tvKhyh.getText().toString());
            sk_jigou_id = mServiceCache.getSkjgID(tvJgzhx.getText().toString());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // An empty or non-numeric field makes parseDouble throw NumberFormatException, and then
        // this method returns without sending the request.
        try {
            house_price = Double.parseDouble(etFwjk.getText().toString());//房屋价款
            house_price_cn = tvFwjkdx.getText().toString();//房屋价款中文

            jfys_jine = Double.parseDouble(etJgfwjk.getText().toString());//交付余款
            jfys_jine_cn = tvJgfwjkdx.getText().toString();//交付余款中文
        } catch (NumberFormatException e) {
            return;
        }

        jg_account_no = etKh.getText().toString();//监管人卡号

        // Applicant and supervisor identity both come from the top three text views, which show
        // the client's own data in MODE 1 and the saved supervisor's data in MODE 2.
        String name = tvHm.getText().toString();//权利人名称
        s_name = name;
        String type = tvZhjlx.getText().toString();
        // Stays -1 if the name-to-id lookup throws.
        s_credtype_id = -1;
        try {
            s_credtype_id = mServiceCache.getCredID(type);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The same ID type and number are sent for both the applicant and the supervisor.
        jg_credtype_id = s_credtype_id;
        String s_credno1 = tvZhjhm.getText().toString();//证书号码
        s_credno = s_credno1;
        jg_credno = s_credno1;

        // MODE 1 takes address, building area, certificate number and owner name from
        // mEquitiesResponse and mEquityResponse and sends fixed literals for the rest; MODE 2
        // copies each one from the loaded concordat.
        address = (MODE == 1 ? mEquitiesResponse.getHOUSEADDR() : mConcordatStepResponse.getConcordat().getAddress());
        chanbie = (MODE == 1 ? "chanbie" : mConcordatStepResponse.getConcordat().getChanbie());
        jiegou = (MODE == 1 ? "jiegou" : mConcordatStepResponse.getConcordat().getJiegou());
        yongtu = (MODE == 1 ? "yongtu" : mConcordatStepResponse.getConcordat().getYongtu());
        jianzhumianji = (MODE == 1 ? ("" + mEquityResponse.getBUILDAREA()) : mConcordatStepResponse.getConcordat().getJianzhumianji());//建筑面积
        building_floor_amount = (MODE == 1 ? "building_floor_amount" : mConcordatStepResponse.getConcordat().getBuilding_floor_amount());//所在楼层/总楼层
        house_at_floor = (MODE == 1 ? "house_at_floor" : mConcordatStepResponse.getConcordat().getHouse_at_floor());//所在楼层
        property_no = (MODE == 1 ? "" + mEquityResponse.getPAPERNO() : mConcordatStepResponse.getConcordat().getProperty_no());//房产证编号
        qlr_name = (MODE == 1 ? (mEquitiesResponse.getQLRMC()) : mConcordatStepResponse.getConcordat().getQlr_name());//权利人姓名
        gyr_name = (MODE == 1 ? "gyr_name" : mConcordatStepResponse.getConcordat().getGyr_name());//共有人姓名
        shiyongquanmianji = (MODE == 1 ? "shiyongquanmianji" : mConcordatStepResponse.getConcordat().getShiyongquanmianji());//使用权面积
        quanlixingzhi = (MODE == 1 ? "quanlixingzhi" : mConcordatStepResponse.getConcordat().getQuanlixingzhi());//权利性质
        start_date = (MODE == 1 ? "start_date" : mConcordatStepResponse.getConcordat().getStart_date());//使用期限开始
        end_date = (MODE == 1 ? "end_date" : mConcordatStepResponse.getConcordat().getEnd_date());//使用期限结束

        // step_id is always 1 here, whatever the step_id field holds.
        requset.setB_uuid(b_uuid);
        requset.setStep_id(1);
        requset.setS_name(s_name);//申请人
        requset.setS_credtype_id(s_credtype_id);
        requset.setS_credno(s_credno);
        requset.setS_phone(mClientInfoResponse.getPhone());

        requset.setAddress(address);
        requset.setChanbie(chanbie);
        requset.setJiegou(jiegou);
        requset.setYongtu(yongtu);
        requset.setJianzhumianji(jianzhumianji);
        requset.setBuilding_floor_amount(building_floor_amount);
        requset.setHouse_at_floor(house_at_floor);
        requset.setProperty_no(property_no);
        requset.setQlr_name(qlr_name);
        requset.setGyr_name(gyr_name);
        requset.setShiyongquanmianji(shiyongquanmianji);
        requset.setQuanlixingzhi(quanlixingzhi);
        requset.setStart_date(start_date);
        requset.setEnd_date(end_date);

        requset.setHouse_price(house_price);//房屋价款
        requset.setHouse_price_cn(house_price_cn);//房屋价款中文

        requset.setJg_credtype_id(jg_credtype_id);
        requset.setJg_credno(jg_credno);

        requset.setJfys_jine(jfys_jine);//交付余款
        requset.setJfys_jine_cn(jfys_jine_cn);//交付余款中文

        // Continues in saveConcordat below, which starts the match-code request.
        mPresenter.saveConcordat(requset);


    }

    /**
     * Returns true once the current mode's response and the cache are both present. Example: cache
     * success first gives false while mEquityResponse is null; getEquity then gives true, and the
     * view is built. onError uses the result to decide whether to show the refresh view.
     */
    boolean isLoadingOver() {
        //1 加载 合同信息
        if (MODE == 1) {
            if (mEquityResponse == null || isServiceCache == false) {
                return false;
            }
            // Guards against a second initView, since both completion callbacks can reach this
            // point.
            if(!isLoadingStop){
                hideLoading();
                initView();
                isLoadingStop=true;
            }
        } else {
            //2  获取预览合同信息
            if (mConcordatStepResponse == null || isServiceCache == false) {
                return false;
            }
            if(!isLoadingStop){
                hideLoading();
                initView();
                isLoadingStop=true;
            }
        }

        return true;
    }

    /**
     * Never reset in this class, so the view is built at most once per activity instance.
     */
    boolean isLoadingStop=false;

    /**
     * This screen ignores these results.
     */
    @Override
    public void checkFace(BaseResponseBean<PortraitContrastResponse> baseResponseBean) {

    }

    @Override
    public void getBankList(BaseResponseBean<BankListResponse> baseResponseBean) {

    }

    @Override
    public void getSkjgList(BaseResponseBean<SkjgListResponse> baseResponseBean) {

    }

    @Override
    public void checkZiliaoZjjg(BaseResponseBean<checkZiliaoZjjgResponse> baseResponseBean) {

    }

    @Override
    public void checkQuality(BaseResponseBean baseResponseBean) {

    }

    @Override
    public void getOwner18(BaseResponseBean<List<OwnerResponse>> baseResponseBean) {

    }

    @Override
    public void getOwner(BaseResponseBean<List<OwnerResponse>> baseResponseBean) {

    }

    @Override
    public void getEquity(BaseResponseBean<EquityResponse> baseResponseBean) {
        // A null data object keeps the screen waiting, because isLoadingOver then still sees null.
        mEquityResponse = baseResponseBean.getResult().getData();
        isLoadingOver();
    }

    @Override
    public void getConcordatStep(BaseResponseBean<ConcordatStepResponse> baseResponseBean) {
        mConcordatStepResponse = baseResponseBean.getResult().getData();
        isLoadingOver();
    }

    @Override
    public void saveConcordat(BaseResponseBean<SaveConcordatResponse> baseResponseBean) {
        // The match code is requested for the b_uuid returned by the server, not the local b_uuid
        // field.
        mSaveConcordatResponse = baseResponseBean.getResult().getData();
        CreateMatchCodeRequset requset2 = new CreateMatchCodeRequset();
        requset2.setB_uuid(mSaveConcordatResponse.getB_uuid());

        mPresenter.createMatchCode(requset2);
    }

    @Override
    public void createMatchCode(BaseResponseBean<CreateMatchCodeResponse> baseResponseBean) {
        // ShareActivity receives the match code under "codeID"; this activity is not finished, so
        // it stays in the back stack.
        mCreateMatchCodeResponse = baseResponseBean.getResult().getData();

        Intent intent = new Intent(this, ShareActivity.class);
        intent.putExtra("codeID",mCreateMatchCodeResponse.getMatch_code());
        startActivity(intent);
    }

    @Override
    public void getReportForTransReg(BaseResponseBean<GetPdfResponse> baseResponseBean) {

    }

    @Override
    public void getFileReportForBiz(BaseResponseBean<GetPdfResponse> baseResponseBean) {

    }

    @Override
    public void delBusinesses(BaseResponseBean<delBusinessesResponse> baseResponseBean) {

    }

    @Override
    public void getCredType(BaseResponseBean<CredTypeResponse> baseResponseBean) {

    }

    @Override
    public void getHetongPdf(BaseResponseBean<GetPdfResponse> baseResponseBean) {

    }

    @Override
    public void onError(Throwable throwable) {

        // During loading, pending presenter requests are cleared, cached responses dropped and the
        // refresh view shown; after loading, errors, e.g. from saving, leave the form as it is and
        // only go to the base handler.
        if (!isLoadingOver()) {
            mPresenter.clearRequset();
            mEquityResponse = null;
            mSaveConcordatResponse = null;
            mCreateMatchCodeResponse = null;
            layoutProgress.setVisibility(View.GONE);
            layoutRefresh.setVisibility(View.VISIBLE);
            layoutData.setVisibility(View.GONE);
            super.onError(throwable);
        } else {
            super.onError(throwable);
        }

    }

    /**
     * Shows only the progress view out of the three mutually exclusive layouts.
     */
    @Override
    public void showLoading() {
        layoutProgress.setVisibility(View.VISIBLE);
        layoutRefresh.setVisibility(View.GONE);
        layoutData.setVisibility(View.GONE);
    }

    /**
     * Shows only the data layout, once loading is done.
     */
    @Override
    public void hideLoading() {
        layoutProgress.setVisibility(View.GONE);
        layoutRefresh.setVisibility(View.GONE);
        layoutData.setVisibility(View.VISIBLE);
    }

    @Override
    public void sendConcordat(BaseResponseBean<SendConcordatResponse> baseResponseBean) {

    }

    boolean isVerificationSuccess(){


        return false;
    }

    /**
     * Bounds for InputFilterMinMax on both amount fields.
     */
    static final int LIMIT_MIN_NUMBER =0;
    static final int LIMIT_MAX_NUMBER =500000000;
}
