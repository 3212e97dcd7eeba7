/*
 * Runs one buyer-side agreement step screen. Two loads start side by side: lookup lists (loan
 * types, collection agencies, banks) come from the shared ServiceCache, and the step's agreement
 * data comes from the presenter. The form is shown only once both have arrived, through
 * isLoadingOver. With a non-empty match code, the screen first links to a business to learn b_uuid
 * and then asks for step 2; otherwise it asks for the step given in the intent. Confirm or cancel
 * saves the agreement, and the save callback then sends it from step_id to to_step_id.
 */
package com.synero.yiwangtongapp.mvp.agreement_step;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.synero.yiwangtongapp.MyApplication;
import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.base.BaseActivity;
import com.synero.yiwangtongapp.base.BaseView;
import com.synero.yiwangtongapp.bean.BaseResponseBean;
import com.synero.yiwangtongapp.bean.request.ConcordatStepRequest;
import com.synero.yiwangtongapp.bean.request.LinkToBizRequest;
import com.synero.yiwangtongapp.bean.request.SaveConcordatRequest1;
import com.synero.yiwangtongapp.bean.request.SendConcordatRequest;
import com.synero.yiwangtongapp.bean.response.BankListResponse;
import com.synero.yiwangtongapp.bean.response.ClientInfoResponse;
import com.synero.yiwangtongapp.bean.response.ConcordatStepResponse;
import com.synero.yiwangtongapp.bean.response.CreateMatchCodeResponse;
import com.synero.yiwangtongapp.bean.response.CredTypeResponse;
import com.synero.yiwangtongapp.bean.response.DkfsListResponse;
import com.synero.yiwangtongapp.bean.response.EquitiesResponse;
import com.synero.yiwangtongapp.bean.response.EquityResponse;
import com.synero.yiwangtongapp.bean.response.GetPdfResponse;
import com.synero.yiwangtongapp.bean.response.LinkToBizResponse;
import com.synero.yiwangtongapp.bean.response.PersonFinanceResponse;
import com.synero.yiwangtongapp.bean.response.PortraitContrastResponse;
import com.synero.yiwangtongapp.bean.response.SaveConcordatResponse;
import com.synero.yiwangtongapp.bean.response.SendConcordatResponse;
import com.synero.yiwangtongapp.bean.response.SkjgListResponse;
import com.synero.yiwangtongapp.bean.response.delBusinessesResponse;
import com.synero.yiwangtongapp.bean.response.delQlrResponse;
import com.synero.yiwangtongapp.mvp.agreement_step.contract.AgreementStepContract;
import com.synero.yiwangtongapp.mvp.agreement_step.model.AgreementStepModel;
import com.synero.yiwangtongapp.mvp.agreement_step.presenter.AgreementStepPresenter;
import com.synero.yiwangtongapp.properties.ServiceCache;
import com.synero.yiwangtongapp.utils.ConvertUpMoney;
import com.synero.yiwangtongapp.widget.PopSelectMenu;
import com.synero.yiwangtongapp.widget.dateshow;

import java.util.ArrayList;
import java.util.List;

public class AgreementStepActivity1 extends BaseActivity<AgreementStepModel, AgreementStepPresenter> implements AgreementStepContract.View {


    /**
     * Holders for presenter results. A non-null mConcordatStepResponse is one of the two
     * conditions isLoadingOver waits for, and onError clears several of these holders when the
     * first load fails.
     */
    EquityResponse mEquityResponse = null;
    LinkToBizResponse mLinkToBizResponse = null;
    ConcordatStepResponse mConcordatStepResponse = null;
    SaveConcordatResponse mSaveConcordatResponse = null;
    CreateMatchCodeResponse mCreateMatchCodeResponse = null;
    SendConcordatResponse mSendConcordatResponse = null;
    EquitiesResponse mEquitiesResponse;
    ClientInfoResponse mClientInfoResponse;

    /**
     * Lookup lists copied out of mServiceCache once its state callback reports success; they stay
     * null until then, and the pick menus read them directly.
     */
    List<SkjgListResponse.ItemsBean> mArraySkjgList;
    List<BankListResponse.ItemsBean> mArrayBankList;
    List<DkfsListResponse.ItemsBean> mArrayDkfsListResponses = null;
    /**
     * step_id starts from the intent, is forced to 2 in match-code mode, and is replaced by the
     * server's step in getConcordatStep. to_step_id is set only by the confirm and cancel clicks,
     * just before requestOK, and is read back in saveConcordat.
     */
    int step_id, to_step_id;


    /**
     * Shared cache taken from the application instance; it loads the lookup lists and maps between
     * their names and IDs.
     */
    ServiceCache mServiceCache;
    @BindView(R.id.layout_bt)
    LinearLayout layoutBt;
    @BindView(R.id.bt_ok)
    Button btOk;
    @BindView(R.id.bt_yj)
    Button btYj;
    @BindView(R.id.bt_cancel)
    Button btCancel;
    @BindView(R.id.bt_shqsh)
    Button btShqsh;
    @BindView(R.id.layout_refresh)
    LinearLayout layoutRefresh;
    @BindView(R.id.layout_progress)
    LinearLayout layoutProgress;
    @BindView(R.id.bt_zg)
    Button btZg;
    @BindView(R.id.bt_zgbg)
    Button btZgbg;
    @BindView(R.id.mll_bg_exit)
    LinearLayout mllBgExit;
    /**
     * etShfk and etDk get watchers in initView that keep tvShfkdx and tvDkdx showing the amount in
     * Chinese uppercase.
     */
    @BindView(R.id.et_shfk)//实收房款
            EditText etShfk;
    @BindView(R.id.et_dk)//贷款
            EditText etDk;
    @BindView(R.id.et_shkzhh)//收款账号
            EditText etShkzhh;

    @BindView(R.id.czfs_ll)
    LinearLayout czfsLl;
    @BindView(R.id.gyfs_ll)
    LinearLayout gyfsLl;

    @BindView(R.id.tv_jyfxm)
    TextView tvJyfxm;
    @BindView(R.id.tv_yfgj)
    TextView tvYfgj;
    @BindView(R.id.tv_jfhmj)
    TextView tvJfhmj;

    @BindView(R.id.tv_czfs)
    TextView tvCzfs;
    @BindView(R.id.tv_yfdh)//电话
            TextView tvYfdh;
    @BindView(R.id.tv_shfkdx)//实收房款大写
            TextView tvShfkdx;
    @BindView(R.id.tv_khyh)
    TextView tvKhyh;
    @BindView(R.id.tv_khr)
    TextView tvKhr;
    @BindView(R.id.tv_shkyh)
    TextView tvShkyh;
    @BindView(R.id.tv_shkjg)
    TextView tvShkjg;
    @BindView(R.id.et_fwjk)//房屋价款
            EditText etFwjk;
    @BindView(R.id.tv_fwjkdx)//房屋价款大写
            TextView tvFwjkdx;
    @BindView(R.id.tv_dkdx)//贷款大写
            TextView tvDkdx;
    @BindView(R.id.tv_fkfsh)
    TextView tvFkfsh;
    @BindView(R.id.tv_fkrq)//付款日期
            TextView tvFkrq;
    @BindView(R.id.tv_dkfsh)
    TextView tvdkfsh;
    @BindView(R.id.tv_jgfwjk)
    TextView tvJgfwjk;
    @BindView(R.id.et_wyzr1)
    EditText etWyzr1;
    @BindView(R.id.et_wyzr2)
    EditText etWyzr2;
    @BindView(R.id.et_wyzr3)
    EditText etWyzr3;

    @BindView(R.id.layout_chizhen_ren)
    LinearLayout layoutChizhenRen;

    @BindView(R.id.et_wyzr4)
    EditText etWyzr4;
    @BindView(R.id.et_fwjf_sj)
    EditText etFwjfSj;
    @BindView(R.id.et_fwjf_fs)
    EditText etFwjfFs;
    @BindView(R.id.tv_jfqshrq)
    TextView tvJfqshrq;
    @BindView(R.id.tv_jyrq)//交易日期
            TextView tvJyrq;
    @BindView(R.id.tv_yfrq)
    TextView tvYfrq;
    @BindView(R.id.et_fwjf_bk)
    EditText etFwjfBk;
    @BindView(R.id.et_zydj_sj)
    EditText etZydjSj;
    @BindView(R.id.et_zycl_num)
    EditText etZyclNum;
    @BindView(R.id.et_zycl_wyh)
    EditText etZyclWyh;
    @BindView(R.id.et_bcxy)
    EditText etBcxy;
    @BindView(R.id.tv_zycl)
    TextView tvZycl;
    @BindView(R.id.tv_whx)
    TextView tvWhx;
    @BindView(R.id.tv_bz)//备注
            TextView tvBz;
    @BindView(R.id.tv_fs)
    TextView tvFs;
    @BindView(R.id.layout_dk)
    LinearLayout layoutDk;
    @BindView(R.id.layout_jf)
    LinearLayout layoutJf;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.layout_hint)
    LinearLayout layoutHint;
    /**
     * match_code decides MODE in init. b_uuid comes from the intent, or in match-code mode from
     * the buyerLinkToBiz response, and is sent with every step, save and send request.
     */
    String match_code;
    String b_uuid;
    @BindView(R.id.layout_data)
    LinearLayout layoutData;
    @BindView(R.id.layout_jf_check)
    LinearLayout layoutJfCheck;
    @BindView(R.id.tv_czfs_ren)
    TextView tvCzfsRen;
    @BindView(R.id.layout_ht_check)
    LinearLayout layoutHtCheck;
    @BindView(R.id.recy_other_maiyi)
    RecyclerView recyOtherMaiyi;
    @BindView(R.id.tv_add_mai_yi)
    TextView tvAddMaiYi;
    @BindView(R.id.recy_other_maijia)
    RecyclerView recyOtherMaijia;
    @BindView(R.id.layout_shkyh)
    LinearLayout layoutShkyh;
    @BindView(R.id.tv_zchfkrq)
    TextView tvZchfkrq;

    @BindView(R.id.tv_sxrq)
    TextView tvSxrq;
    @BindView(R.id.tv_jzrq)
    TextView tvJzrq;

    @BindView(R.id.house_layout)
    LinearLayout houseLayout;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.iv_house_arrow)
    ImageView ivHouseArrow;
    @BindView(R.id.iv_house_layout)
    LinearLayout ivHouseLayout;
    @BindView(R.id.iv_housepay_arrow)
    ImageView ivHousepayArrow;
    @BindView(R.id.iv_housepay_layout)
    LinearLayout ivHousepayLayout;
    @BindView(R.id.iv_ht)
    ImageView ivHt;
    @BindView(R.id.iv_jf_arrow)
    ImageView ivJfArrow;
    @BindView(R.id.iv_seller_arrow)
    ImageView ivSellerArrow;
    @BindView(R.id.iv_seller_layout)
    LinearLayout ivSellerLayout;
    @BindView(R.id.iv_yf_arrow)
    ImageView ivYfArrow;
    @BindView(R.id.iv_yf_layout)
    LinearLayout ivYfLayout;
    @BindView(R.id.layout_gjj)
    LinearLayout layoutGjj;
    @BindView(R.id.layout_house)
    LinearLayout layoutHouse;
    @BindView(R.id.layout_jg)
    LinearLayout layoutJg;
    @BindView(R.id.layout_jgfwjk)
    LinearLayout layoutJgfwjk;
    @BindView(R.id.layout_jyrq)
    LinearLayout layoutJyrq;
    @BindView(R.id.layout_msxx)
    LinearLayout layoutMsxx;
    @BindView(R.id.layout_qk)
    LinearLayout layoutQk;
    @BindView(R.id.layout_sjh)
    LinearLayout layoutSjh;
    @BindView(R.id.layout_zdr)
    LinearLayout layoutZdr;
    @BindView(R.id.recy_bili)
    RecyclerView recyBili;
    @BindView(R.id.tv_caozuo_name)
    TextView tvCaozuoName;
    @BindView(R.id.tv_gjj)
    TextView tvGjj;
    @BindView(R.id.tv_gyfs)
    TextView tvGyfs;
    @BindView(R.id.tv_jf_dqrq)
    TextView tvJfDqrq;
    @BindView(R.id.tv_jfchb)
    TextView tvJfchb;
    @BindView(R.id.tv_jfchqzhh)
    TextView tvJfchqzhh;
    @BindView(R.id.tv_jfdh)
    TextView tvJfdh;
    @BindView(R.id.tv_jffwdzh)
    TextView tvJffwdzh;
    @BindView(R.id.tv_jffwjg)
    TextView tvJffwjg;
    @BindView(R.id.tv_jffwyt)
    TextView tvJffwyt;
    @BindView(R.id.tv_jfgj)
    TextView tvJfgj;
    @BindView(R.id.tv_jfgyrxm)
    TextView tvJfgyrxm;
    @BindView(R.id.tv_jfjzhcs)
    TextView tvJfjzhcs;
    @BindView(R.id.tv_jfmj)
    TextView tvJfmj;
    @BindView(R.id.tv_jfqlrxm)
    TextView tvJfqlrxm;
    @BindView(R.id.tv_jfqlxzh)
    TextView tvJfqlxzh;
    @BindView(R.id.tv_jfszc)
    TextView tvJfszc;
    @BindView(R.id.tv_jfxm)
    TextView tvJfxm;
    @BindView(R.id.tv_jfzhj)
    TextView tvJfzhj;
    @BindView(R.id.tv_msxx)
    TextView tvMsxx;
    @BindView(R.id.tv_shkzhh)
    TextView tvShkzhh;
    @BindView(R.id.tv_sjh)
    TextView tvSjh;
    @BindView(R.id.tv_yfzhj)
    TextView tvYfzhj;
    @BindView(R.id.tv_zdr)
    TextView tvZdr;
    @BindView(R.id.tv_zjjg)
    TextView tvZjjg;
    @BindView(R.id.yf_layout)
    LinearLayout yfLayout;


    /**
     * isLoadingStop is set once initView has run, and nothing here clears it, so the form is built
     * at most once per activity instance. isServiceCache turns true when the cache lists are in
     * and is reset by onError, so a retry waits for them again.
     */
    boolean isLoadingStop = false;
    Boolean isServiceCache = false;

    /**
     * Reads the shared cache and the logged-in client's info from the application, takes the
     * request keys from the intent, picks the mode and starts loading.
     */
    @Override
    public void init(Bundle savedInstanceState) {
        myApplication = MyApplication.getInstance();
        mServiceCache = myApplication.ServiceCache_2;
        mClientInfoResponse = myApplication.getClientInfoResponse();

        // Assumes the intent carries extras. Absent keys give null strings, and a step_id of 0
        // because Bundle.getInt defaults to 0.
        match_code = getIntent().getExtras().getString("match_code");
        b_uuid = getIntent().getExtras().getString("b_uuid");
        step_id = getIntent().getExtras().getInt("step_id");

        // Example: match_code "ABC" gives MODE 1 and step_id 2, whatever the intent held; null or
        // "" gives MODE 2 with the intent's step_id.
        if (match_code != null && !match_code.equals("")) {
            MODE = 1;
            step_id = 2;
        } else {
            MODE = 2;
        }
        initRequset();
    }

    int MODE;//1 带匹配码联动 2 按业务号取步骤
    MyApplication myApplication;

    /**
     * Shows the spinner and starts both loads. They may finish in either order, and each path ends
     * in isLoadingOver, which checks that both are done.
     */
    void initRequset() {
        showLoading();

        // The callback is registered before run() so it is in place when the cache reports its
        // result.
        mServiceCache.setSate(new ServiceCache.IServiceCacheState() {
            @Override
            public void state(boolean isOK) {
                // On success, the lists are copied and the gate is checked. On failure, control
                // goes to onError, which shows the retry panel if the step data has not yet
                // arrived.
                if (isOK) {//获取网络数据成功，
                    mArrayDkfsListResponses = mServiceCache.getArrayDkfs();
                    mArraySkjgList = mServiceCache.getArraySkjg();
                    mArrayBankList = mServiceCache.getArrayBank();
                    isServiceCache = true;
                    isLoadingOver();
                } else
                    onError(new Exception("获取数据失败"));
            }
        });
        mServiceCache.run();

        //联动
        if (MODE == 1) {
            LinkToBizRequest request = new LinkToBizRequest();
            request.setMatch_code(match_code);
            mPresenter.buyerLinkToBiz(request);
        } else {
            ConcordatStepRequest request = new ConcordatStepRequest();
            request.setB_uuid(b_uuid);
            // The step ID is sent as a string, so step 3 becomes "3".
            request.setStep_id(step_id + "");
            mPresenter.getConcordatStep(request);
        }
    }

    /**
     * Builds the menu in list order, so the chosen position matches the list index, though only
     * the text is used. It needs mArraySkjgList, which is filled only after the cache succeeds,
     * and the menu closes itself on selection.
     */
    void SHKJGEvent() {
        ArrayList<String> arrayList = new ArrayList<>();
        for (int i = 0; i < mArraySkjgList.size(); i++) {
            arrayList.add(mArraySkjgList.get(i).getSkjg_name());
        }
        PopSelectMenu popMenu = new PopSelectMenu(tvShkjg, this, arrayList);
        popMenu.show();
        popMenu.setmOnOKClickListener(new PopSelectMenu.OnOKClickListener() {
            @Override
            public void onClick(String text, int pos) {
                tvShkjg.setText(text);
                popMenu.dismiss();
            }
        });
    }

    /**
     * Same pattern as the agency menu, fed from the bank list and writing the choice into tvShkyh.
     */
    void SHKYHEvent() {
        ArrayList<String> arrayList = new ArrayList<>();
        for (int i = 0; i < mArrayBankList.size(); i++) {
            arrayList.add(mArrayBankList.get(i).getBank_name());
        }
        PopSelectMenu popMenu = new PopSelectMenu(tvShkyh, this, arrayList);
        popMenu.show();
        popMenu.setmOnOKClickListener(new PopSelectMenu.OnOKClickListener() {
            @Override
            public void onClick(String text, int pos) {
                tvShkyh.setText(text);
                popMenu.dismiss();
            }
        });
    }

    /**
     * Same pattern, fed from the loan-type list and writing into tvdkfsh.
     */
    void DKSHFEvent() {
        ArrayList<String> arrayList = new ArrayList<>();
        for (int i = 0; i < mArrayDkfsListResponses.size(); i++) {
            arrayList.add(mArrayDkfsListResponses.get(i).getType_name());
        }
        PopSelectMenu popMenu = new PopSelectMenu(tvdkfsh, this, arrayList);
        popMenu.show();
        popMenu.setmOnOKClickListener(new PopSelectMenu.OnOKClickListener() {
            @Override
            public void onClick(String text, int pos) {
                tvdkfsh.setText(text);
                popMenu.dismiss();
            }
        });
    }

    /**
     * A fixed two-option payment-method menu; picking an option also switches the visible sections
     * through setFKSHF.
     */
    void FKSHFEvent() {
        ArrayList<String> arrayList = new ArrayList<>();
        arrayList.add("全款");
        arrayList.add("贷款");
        PopSelectMenu popMenu = new PopSelectMenu(tvFkfsh, this, arrayList);
        popMenu.show();
        popMenu.setmOnOKClickListener(new PopSelectMenu.OnOKClickListener() {
            @Override
            public void onClick(String text, int pos) {
                tvFkfsh.setText(text);
                setFKSHF(text);
                popMenu.dismiss();
            }
        });
    }

    /**
     * Only the exact text "全款" selects full payment, and any other text shows the loan section.
     * The loan-type view is hidden with INVISIBLE, so it keeps its space in the layout, while the
     * sections use GONE and collapse.
     */
    void setFKSHF(String text) {
        if (text.equals("全款")) {
            layoutQk.setVisibility(View.VISIBLE);
            layoutDk.setVisibility(View.GONE);
            tvdkfsh.setVisibility(View.INVISIBLE);
        } else {
            layoutQk.setVisibility(View.GONE);
            layoutDk.setVisibility(View.VISIBLE);
            tvdkfsh.setVisibility(View.VISIBLE);

        }

    }

    @Override
    protected BaseView getViewImpl() {
        return this;
    }

    @Override
    public int getXMLId() {
        return R.layout.activity_agreement_step;
    }

    /**
     * Both modes test the same condition: step data present and cache lists loaded. The first call
     * that finds both hides the spinner and builds the form; later calls just return true. onError
     * uses the result to tell a failed first load from a later error. Example: the cache finishes
     * first, so the call returns false; when getConcordatStep arrives, the call returns true and
     * initView runs.
     */
    boolean isLoadingOver() {
        if (MODE == 1) {
            if (mConcordatStepResponse != null && isServiceCache) {
                if (!isLoadingStop) {
                    hideLoading();
                    initView();
                    isLoadingStop = true;
                }
                return true;
            } else {
                return false;
            }
        } else {
            if (mConcordatStepResponse != null && isServiceCache) {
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
    }

    /**
     * Sets full payment as the default layout, attaches the uppercase-amount watchers, and fills
     * the payment fields from the loaded agreement.
     */
    private void initView() {
        setFKSHF("全款");
        etShfk.addTextChangedListener(new TextWatcher() {//实收房款
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The whole current text is converted on each change, so deletions and pastes
                // refresh the uppercase text too.
                tvShfkdx.setText(ConvertUpMoney.toChinese(s.toString()));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etDk.addTextChangedListener(new TextWatcher() {//贷款
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                tvDkdx.setText(ConvertUpMoney.toChinese(s.toString()));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The gate in isLoadingOver makes this non-null on the normal path; the check only guards
        // against other callers.
        if (mConcordatStepResponse != null) {
            ConcordatStepResponse.ConcordatBean bean = mConcordatStepResponse.getConcordat();
            final int jgfwjk = bean.getJg_kh_bank_id();
            final int shkjg = bean.getSk_jigou_id();
            final int shkyh = bean.getSk_bank_id();
            final double fwjk = bean.getHouse_price();
            final String fwjk_dx = bean.getHouse_price_cn();
            final double shfk = bean.getJfys_jine();
            final String shfk_dx = bean.getJfys_jine_cn();
            final String shkzh = bean.getJg_account_no();
            final String khr = bean.getJg_name();
            final int libie = bean.getJg_credtype_id();
            final String libieNo = bean.getJg_credno();

            final int fkfsh = bean.getDaikuantype_id();


            // The price is a double joined to a string, so 250000.0 shows as "250000.0".
            etFwjk.setText(fwjk + "");
            tvFwjkdx.setText(fwjk_dx);
            String fkfsh_str = "";
            String shkyh_str = "";
            String shkjg_str = "";
            // All three lookups share one try. If one throws, the ones after it are skipped and
            // stay "", so their views end up blank.
            try {
                fkfsh_str = mServiceCache.getDkfsName(fkfsh);
                shkyh_str = mServiceCache.getBankName(shkyh);
                shkjg_str = mServiceCache.getSkjgName(shkjg);
            } catch (Exception e) {
                e.printStackTrace();
            }


                tvdkfsh.setText(fkfsh_str);
            tvShkyh.setText(shkyh_str);
            tvShkjg.setText(shkjg_str);
            etShkzhh.setText(shkzh);

        }
    }

    /**
     * Builds the save request from b_uuid, step_id and the logged-in buyer's details, then sends
     * it. The step move itself happens later in saveConcordat, using the to_step_id the click
     * handler set before calling here.
     */
    void requestOK() {
        SaveConcordatRequest1 request = new SaveConcordatRequest1();
        try {
            mServiceCache.getBankID(tvdkfsh.getText().toString());
            mServiceCache.getBankID(tvShkyh.getText().toString());
            mServiceCache.getSkjgID(tvShkjg.getText().toString());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Buyer identity is taken from the application's cached client info, not from the form
        // fields.
        String b_name = mClientInfoResponse.getClient_name();
        int b_credtype = mClientInfoResponse.getCred_type_id();
        try {
            mServiceCache.getCredName(b_credtype);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String b_credno = mClientInfoResponse.getCred_no();
        String b_phone = mClientInfoResponse.getPhone();

        request.setB_uuid(b_uuid);
        request.setStep_id(step_id);
        request.setB_name(b_name);
        request.setB_credtype_id(b_credtype);
        request.setB_credno(b_credno);
        request.setB_phone(b_phone);

        request.setSfk_jine(333.33);
        request.setDk_jine(222.22);


        request.setDaikuantype_id(0);
        request.setSk_jigou_id(0);
        request.setSfk_date("2020-1-21");
        request.setDkbl_enddate("2020-3-21");

        mPresenter.saveConcordat(request);
    }

    /**
     * Match-code path: stores the business's b_uuid, then requests the agreement step with
     * step_id, which is 2 in this mode.
     */
    @Override
    public void buyerLinkToBiz(BaseResponseBean<LinkToBizResponse> clientInfoResponseBaseResponseBean) {
        mLinkToBizResponse = clientInfoResponseBaseResponseBean.getResult().getData();
        //联动获取业务号
        b_uuid = mLinkToBizResponse.getB_uuid();
        //买家按当前流程取协议步骤信息
        ConcordatStepRequest request = new ConcordatStepRequest();
        request.setB_uuid(b_uuid);
        request.setStep_id(step_id + "");
        mPresenter.getConcordatStep(request);
    }

    /**
     * Stores the step data and adopts the server's step ID, so the confirm and cancel targets are
     * computed from it. It fills the seller, house, rights and buyer text views, then checks
     * whether the form can be shown.
     */
    @Override
    public void getConcordatStep(BaseResponseBean<ConcordatStepResponse> response) {
        mConcordatStepResponse = response.getResult().getData();
        // Example: the server returns step 3, so confirm targets step 4 and cancel targets step 2.
        step_id = mConcordatStepResponse.getStep().getStep_id();
        String step_name = mConcordatStepResponse.getStep().getStep_name();
        //卖方信息
        String jyrgj = mConcordatStepResponse.getConcordat().getS_country();
        String jyrsfzj = mConcordatStepResponse.getConcordat().getS_credno();
        String jyrdh = mConcordatStepResponse.getConcordat().getB_phone();
        //房屋信息
        String jffwzl = mConcordatStepResponse.getConcordat().getAddress();
        String jffwcb = mConcordatStepResponse.getConcordat().getChanbie();
        String jffwjg = mConcordatStepResponse.getConcordat().getJiegou();
        String jffwyt = mConcordatStepResponse.getConcordat().getYongtu();
        String jffwjzmj = mConcordatStepResponse.getConcordat().getJianzhumianji();
        String jfszc = mConcordatStepResponse.getConcordat().getBuilding_floor_amount();
        String jfzhcs = mConcordatStepResponse.getConcordat().getHouse_at_floor();
        String chqzh = mConcordatStepResponse.getConcordat().getProperty_no();
        //权利信息
        String jfqlrxm = mConcordatStepResponse.getConcordat().getGyr_name();
        String jfgyrxm = mConcordatStepResponse.getConcordat().getQlr_name();
        String jshsymj = mConcordatStepResponse.getConcordat().getShiyongquanmianji();
        String qlxz = mConcordatStepResponse.getConcordat().getQuanlixingzhi();
        String qlqskssj = mConcordatStepResponse.getConcordat().getStart_date();
        String qljssj = mConcordatStepResponse.getConcordat().getEnd_date();
        tvJfgyrxm.setText(step_name);
        tvJfgj.setText(jyrgj);
        tvJfzhj.setText(jyrsfzj);
        tvJfdh.setText(jyrdh);

        tvJffwdzh.setText(jffwzl);
        tvJfchb.setText(jffwcb);
        tvJffwjg.setText(jffwjg);
        tvJffwyt.setText(jffwyt);
        tvJfhmj.setText(jffwjzmj);
        tvJfszc.setText(jfszc);
        tvJfjzhcs.setText(jfzhcs);
        tvJfchqzhh.setText(chqzh);
        //权利信息
        tvJfqlrxm.setText(jfqlrxm);
        tvJfgyrxm.setText(jfgyrxm);

        tvJfgyrxm.setText(jshsymj);
        tvJfgyrxm.setText(qlxz);
        tvJfgyrxm.setText(qlqskssj);
        tvJfgyrxm.setText(qljssj);

        //买家
        String myfxm = mConcordatStepResponse.getConcordat().getB_name();
        String myfgj = mConcordatStepResponse.getConcordat().getB_country();
        String myfzjh = mConcordatStepResponse.getConcordat().getB_credno();
        String myfdh = mConcordatStepResponse.getConcordat().getB_phone();
        tvJyfxm.setText(myfxm);
        tvYfgj.setText(myfgj);
        tvYfzhj.setText(myfzjh);
        tvYfdh.setText(myfdh);

        isLoadingOver();


    }

    /**
     * Contract callbacks this screen does not act on are left as no-ops.
     */
    @Override
    public void createMatchCode(BaseResponseBean<CreateMatchCodeResponse> response) {

    }

    /**
     * Second half of submission: after the save succeeds, the agreement is sent from step_id to
     * to_step_id. Example: step_id 3 with confirm gives a send from 3 to 4.
     */
    @Override
    public void saveConcordat(BaseResponseBean<SaveConcordatResponse> saveConcordatResponseBaseResponseBean) {
        mSaveConcordatResponse = saveConcordatResponseBaseResponseBean.getResult().getData();


        SendConcordatRequest request = new SendConcordatRequest();
        request.setB_uuid(b_uuid);
        request.setFrom_step_id(step_id);
        request.setTo_step_id(to_step_id);
        mPresenter.sendConcordat(request);
    }

    /**
     * Only stores the result; nothing here navigates or refreshes after sending.
     */
    @Override
    public void sendConcordat(BaseResponseBean<SendConcordatResponse> response) {
        mSendConcordatResponse = response.getResult().getData();

    }

    @Override
    public void getEquity(BaseResponseBean<EquityResponse> response) {

    }

    @Override
    public void showHuiQianResult(BaseResponseBean response) {

    }

    @Override
    public void getCredType(BaseResponseBean<CredTypeResponse> response) {

    }


    @Override
    public void getFileReportForBiz(BaseResponseBean<GetPdfResponse> response) {

    }

    @Override
    public void getHetongPdf(BaseResponseBean<GetPdfResponse> response) {

    }

    @Override
    public void downloadCcdPdf(BaseResponseBean<GetPdfResponse> response) {

    }

    @Override
    public void getReportForTransReg(BaseResponseBean<GetPdfResponse> response) {

    }

    @Override
    public void getPersonFinance(BaseResponseBean<PersonFinanceResponse> response) {

    }

    @Override
    public void checkFace(BaseResponseBean<PortraitContrastResponse> responseBean) {

    }

    @Override
    public void submitFinance(BaseResponseBean response) {

    }

    @Override
    public void checkQuality(BaseResponseBean response) {

    }

    /**
     * If the first load has not completed, pending presenter requests are cancelled, the cache
     * flag and some holders are cleared, and the retry panel replaces the spinner. Once the form
     * is showing, errors go only to the base handler, so the form stays visible.
     */
    @Override
    public void onError(Throwable e) {
        if (!isLoadingOver()) {
            mPresenter.clearRequset();
            isServiceCache = false;
            mEquityResponse = null;
            mSaveConcordatResponse = null;
            mCreateMatchCodeResponse = null;
            layoutProgress.setVisibility(View.GONE);
            layoutRefresh.setVisibility(View.VISIBLE);
            layoutData.setVisibility(View.GONE);
            super.onError(e);
        } else
            super.onError(e);
    }

    /**
     * The spinner, retry and data panels are kept mutually exclusive: exactly one is VISIBLE after
     * each of these two methods.
     */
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
    }

    /**
     * The lists arrive through ServiceCache instead, so these presenter callbacks do nothing.
     */
    @Override
    public void getDkfsList(BaseResponseBean<DkfsListResponse> response) {
    }

    @Override
    public void getSkjgList(BaseResponseBean<SkjgListResponse> response) {
    }

    @Override
    public void getBankList(BaseResponseBean<BankListResponse> response) {
    }

    @Override
    public void delQlr(BaseResponseBean<delQlrResponse> response) {

    }

    @Override
    public void delBusinesses(BaseResponseBean<delBusinessesResponse> response) {

    }

    @OnClick({R.id.bt_ok, R.id.mll_bg_exit, R.id.bt_cancel, R.id.layout_refresh,
            R.id.tv_dkfsh, R.id.iv_yf_layout, R.id.iv_seller_layout, R.id.iv_housepay_layout, R.id.iv_house_layout,
            R.id.tv_fkfsh, R.id.tv_jyrq, 2131296959, 2131296671, R.id.tv_fkrq, R.id.tv_shkjg, R.id.tv_shkyh, R.id.tv_zchfkrq})
    public void onViewClicked(View view) {
        // Every ID bound in the annotation is dispatched here; IDs without a case are ignored.
        switch (view.getId()) {
            case R.id.mll_bg_exit:
                finish();
                break;
            case R.id.bt_cancel:
                // Cancel moves one step back and confirm one step forward, relative to the
                // server-reported step_id; both go through the same save-then-send chain.
                to_step_id = step_id - 1;
                requestOK();
                break;
            case R.id.bt_ok:
                to_step_id = step_id + 1;
                requestOK();
                break;
            // Retry reruns both loads; the cache flag was already cleared in onError.
            case R.id.layout_refresh:
                initRequset();
                break;
            case R.id.tv_dkfsh:
                DKSHFEvent();
                break;
            case R.id.tv_fkfsh:
                FKSHFEvent();
                break;
            case R.id.tv_shkjg:
                SHKJGEvent();
                break;
            case R.id.tv_shkyh:
                SHKYHEvent();
                break;
            case R.id.tv_zchfkrq:
            case R.id.tv_jyrq:
                // The date picker writes into whichever date TextView was tapped.
                new dateshow(this, (TextView) view).show();
                break;
            // Collapsible sections: GONE expands with an up arrow, and any other state, including
            // INVISIBLE, collapses with a down arrow.
            case R.id.iv_yf_layout:
                if (yfLayout.getVisibility() == View.GONE) {
                    ivYfArrow.setImageResource(R.drawable.ic_up_arrow);
                    yfLayout.setVisibility(View.VISIBLE);
                } else {
                    ivYfArrow.setImageResource(R.drawable.ic_down_arrow);
                    yfLayout.setVisibility(View.GONE);
                }
                break;
            case R.id.iv_house_layout:
                if (layoutHouse.getVisibility() == View.GONE) {
                    ivHouseArrow.setImageResource(R.drawable.ic_up_arrow);
                    layoutHouse.setVisibility(View.VISIBLE);
                } else {
                    ivHouseArrow.setImageResource(R.drawable.ic_down_arrow);
                    layoutHouse.setVisibility(View.GONE);
                }
                break;
            case R.id.iv_housepay_layout:
                if (houseLayout.getVisibility() == View.GONE) {
                    ivHousepayArrow.setImageResource(R.drawable.ic_up_arrow);
                    houseLayout.setVisibility(View.VISIBLE);
                } else {
                    ivHousepayArrow.setImageResource(R.drawable.ic_down_arrow);
                    houseLayout.setVisibility(View.GONE);
                }
                break;
            case R.id.iv_seller_layout:
                if (recyOtherMaijia.getVisibility() == View.GONE) {
                    ivSellerArrow.setImageResource(R.drawable.ic_up_arrow);
                    recyOtherMaijia.setVisibility(View.VISIBLE);
                } else {
                    ivSellerArrow.setImageResource(R.drawable.ic_down_arrow);
                    recyOtherMaijia.setVisibility(View.GONE);
                }
                break;
            case R.id.tv_fkrq://付款日期
                new dateshow(this, (TextView) view).show();
                break;
        }
    }

    /**
     * Binds the annotated view fields after super.onCreate, so they are non-null from here on.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected boolean loginPermission() {
        return true;
    }

}
