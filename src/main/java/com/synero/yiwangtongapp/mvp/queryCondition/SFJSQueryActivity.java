/*
 * Drives a form that requests a tax calculation. init loads five option lists with parallel
 * getTaxDic calls and then fills the form from the GetTaxInfoResponse passed in the intent,
 * locking every field that arrives with a value. The pop-up menus, the SFJSXQQueryActivity result
 * and the user's typing fill in the rest. query runs verfData, builds a GetCalculateRequest from
 * the form text plus identifiers taken from data, and opens SFJSResultActivity with the response.
 * The intent must carry "data", because both the load handler and query read it.
 */
package com.synero.yiwangtongapp.mvp.queryCondition;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.base.BaseActivity;
import com.synero.yiwangtongapp.base.BaseView;
import com.synero.yiwangtongapp.bean.BaseResponseBean;
import com.synero.yiwangtongapp.bean.request.GetCalculateRequest;
import com.synero.yiwangtongapp.bean.request.GetTaxDicRequest;
import com.synero.yiwangtongapp.bean.response.GetCalculateResponse;
import com.synero.yiwangtongapp.bean.response.GetTaxInfoResponse;
import com.synero.yiwangtongapp.net.ErrorCode;
import com.synero.yiwangtongapp.net.RetrofitClient1;
import com.synero.yiwangtongapp.net.RxScheduler;
import com.synero.yiwangtongapp.net.exception.MyException;
import com.synero.yiwangtongapp.utils.SharedPreferencesUtil;
import com.synero.yiwangtongapp.utils.ToastUtils;
import com.synero.yiwangtongapp.widget.PopSelectMenu;
import com.synero.yiwangtongapp.widget.ProgressDialog;

import io.reactivex.Flowable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function5;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * 税费计算查询
 */
public class SFJSQueryActivity extends BaseActivity {

    /**
     * Record received under the "data" extra; it supplies the prefilled form values and the djbjh,
     * szqbm and dyh values that query sends.
     */
    GetTaxInfoResponse data;
    /**
     * Read from the "pact_no" extra and shown in tvConcordatNo once the option lists have loaded.
     */
    String pact_no;
    String concordatNo;
    @BindView(R.id.tv_xq)
    TextView tvXq;
    @BindView(R.id.mll_bg_exit)
    LinearLayout mllBgExit;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.tv_concordat_no)
    TextView tvConcordatNo;
    @BindView(R.id.tv_sfm2n)
    TextView tvSfm2n;
    @BindView(R.id.tv_buyer_ts)
    TextView tvBuyerTs;
    @BindView(R.id.tv_seller_ts)
    TextView tvSellerTs;
    @BindView(R.id.et_build_area)
    EditText etBuildArea;
    @BindView(R.id.et_build_year)
    EditText etBuildYear;
    @BindView(R.id.tv_cx)
    TextView tvCx;
    @BindView(R.id.et_szc)
    EditText etSzc;
    @BindView(R.id.et_zcs)
    EditText etZcs;
    @BindView(R.id.tv_jzjg)
    TextView tvJzjg;
    @BindView(R.id.tv_jhzl)
    TextView tvJhzl;
    @BindView(R.id.et_csfl)
    EditText etCsfl;
    @BindView(R.id.bt_query)
    Button btQuery;
    @BindView(R.id.et_fwdz)
    EditText etFwdz;

    /**
     * Option lists filled by the zip in init and passed by reference to showMenu; a menu opened
     * before the load finishes shows an empty list.
     */
    List<String> arrBuyerTs = new ArrayList<>();
    List<String> arrMwys = new ArrayList<>();
    List<String> arrCxs = new ArrayList<>();
    List<String> arrJzjgs = new ArrayList<>();
    List<String> arrJhzls = new ArrayList<>();

    @Override
    protected BaseView getViewImpl() {
        return this;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        data = ((GetTaxInfoResponse) getIntent().getSerializableExtra("data"));
        pact_no = getIntent().getStringExtra("pact_no");
        // This dialog is dismissed in both the success consumer and the error consumer below.
        ProgressDialog.getInstance().show(getContext());
        // Each request differs only in its type key; the five responses feed arrMwys, arrBuyerTs,
        // arrCxs, arrJzjgs and arrJhzls in that order.
        GetTaxDicRequest requestBody = new GetTaxDicRequest("mwy");
        GetTaxDicRequest requestBody_ts = new GetTaxDicRequest("ts");
        GetTaxDicRequest requestBody_cx = new GetTaxDicRequest("cx");
        GetTaxDicRequest requestBody_jzjg = new GetTaxDicRequest("jzjg");
        GetTaxDicRequest requestBody_jhzl = new GetTaxDicRequest("jhzl");
        // zip waits for all five responses and emits once. If any request errors, the combined
        // stream errors and the error consumer closes the screen.
        Flowable.zip(
                RetrofitClient1.getInstance().getApi().getTaxDic(requestBody),
                RetrofitClient1.getInstance().getApi().getTaxDic(requestBody_ts),
                RetrofitClient1.getInstance().getApi().getTaxDic(requestBody_cx),
                RetrofitClient1.getInstance().getApi().getTaxDic(requestBody_jzjg),
                RetrofitClient1.getInstance().getApi().getTaxDic(requestBody_jhzl),
                new Function5<BaseResponseBean<List<String>>,
                        BaseResponseBean<List<String>>,
                        BaseResponseBean<List<String>>,
                        BaseResponseBean<List<String>>,
                        BaseResponseBean<List<String>>,
                        String>() {
                    @Override
                    public String apply(BaseResponseBean<List<String>> response,
                                        BaseResponseBean<List<String>> response_ts,
                                        BaseResponseBean<List<String>> response_cx,
                                        BaseResponseBean<List<String>> response_jzjg,
                                        BaseResponseBean<List<String>> response_jhzl) throws Exception {
                // All five error codes are checked before any list is touched, so a failing
                // response throws MyException into the error path with the lists unchanged.
                if (!response.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                    throw new MyException(response.getResult().getError(), response.getResult().getMsg());
                }
                if (!response_ts.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                    throw new MyException(response_ts.getResult().getError(), response_ts.getResult().getMsg());
                }
                if (!response_cx.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                    throw new MyException(response_cx.getResult().getError(), response_cx.getResult().getMsg());
                }
                if (!response_jzjg.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                    throw new MyException(response_jzjg.getResult().getError(), response_jzjg.getResult().getMsg());
                }
                if (!response_jhzl.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                    throw new MyException(response_jhzl.getResult().getError(), response_jhzl.getResult().getMsg());
                }
                // Each list is cleared before addAll, so a repeated load replaces entries rather
                // than appending duplicates.
                if (response != null) {
                    arrMwys.clear();
                    arrMwys.addAll(response.getResult().getData());
                }
                if (response_ts != null) {
                    arrBuyerTs.clear();
                    arrBuyerTs.addAll(response_ts.getResult().getData());
                }
                if (response_cx != null) {
                    arrCxs.clear();
                    arrCxs.addAll(response_cx.getResult().getData());
                }
                if (response_jzjg != null) {
                    arrJzjgs.clear();
                    arrJzjgs.addAll(response_jzjg.getResult().getData());
                }
                if (response_jhzl != null) {
                    arrJhzls.clear();
                    arrJhzls.addAll(response_jhzl.getResult().getData());
                }
                // The subscriber treats any result other than "1" as a load failure.
                if (response == null || response_ts == null || response_cx == null || response_jzjg == null || response_jhzl == null) {
                    return "0";
                } else {
                    return "1";
                }
            }
        }).compose(RxScheduler.Flo_io_main())
                .subscribe(new Consumer<String>() {
                    // Runs once, after all five lists are filled.
                    @Override
                    public void accept(String success) throws Exception {
                        // In RxJava a throw from the onNext consumer is routed to the error
                        // consumer, so this also ends in finish().
                        if (!"1".equals(success)) {
                            throw new Exception("数据异常");
                        }
                        ProgressDialog.getInstance().dismiss();
                        SharedPreferencesUtil.setSearchData("JSQ");
                        tvConcordatNo.setText(pact_no);
                        // Passing "" leaves a view enabled and empty for the user to choose; the
                        // fields below are locked only where data has a non-blank value.
                        setViewText(R.id.tv_xq, "");
                        setViewText(R.id.tv_sfm2n, "");
                        setViewText(R.id.tv_buyer_ts, "");
                        setViewText(R.id.tv_seller_ts, "");
                        etFwdz.setText(data.getFwdz());
                        setViewText(R.id.et_build_area, data.getJzmj());
                        setViewText(R.id.et_build_year, data.getJznd());
                        setViewText(R.id.tv_cx, data.getCx());
                        setViewText(R.id.et_szc, data.getSzc());
                        setViewText(R.id.et_zcs, data.getZcs());
                        setViewText(R.id.tv_jzjg, data.getJzjg());
                        setViewText(R.id.tv_jhzl, data.getJhzl());
                        // Starts the rate at 100, the upper end of the 0–100 range that verfData
                        // accepts.
                        etCsfl.setText("100");
                    }
                }, new Consumer<Throwable>() {
                    // On any load failure the progress dialog is dismissed and the screen closes
                    // without a message.
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        SharedPreferencesUtil.setSearchData("JSQ");
                        ProgressDialog.getInstance().dismiss();
                        finish();
                    }
                });
    }

    @Override
    public int getXMLId() {
        return R.layout.activity_sfjs_query;
    }

    /**
     * StringUtils.isBlank treats null, "" and whitespace-only text as blank. A blank value only
     * enables the view and leaves its text as it is. A value such as "88.5" is written into the
     * view and the view is disabled, so the user cannot change it. EditText extends TextView, so
     * for an EditText both branches run and set the same text.
     */
    void setViewText(int vID, String text) {
        View view = findViewById(vID);
        if (StringUtils.isBlank(text)) {
            view.setEnabled(true);
        } else {
            view.setEnabled(false);
            if (view instanceof TextView) {
                TextView textView = (TextView) view;
                textView.setText(text);
            }
            if (view instanceof EditText) {
                EditText editText = (EditText) view;
                editText.setText(text);
            }
        }
    }

    /**
     * One handler serves every clickable view; the id picks the action.
     */
    @OnClick({R.id.bt_query, R.id.tv_xq, R.id.mll_bg_exit, R.id.tv_sfm2n, R.id.tv_buyer_ts,
            R.id.tv_seller_ts, R.id.tv_cx, R.id.tv_jzjg, R.id.tv_jhzl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_query:
                query();
                break;
            case R.id.tv_xq:
                showXQQuery();
                break;
            case R.id.mll_bg_exit:
                finish();
                break;
            case R.id.tv_sfm2n:
                showMenu(view, arrMwys);
                break;
            case R.id.tv_buyer_ts:
                showMenu(view, arrBuyerTs);
                break;
            case R.id.tv_seller_ts:
                // The seller field uses a fixed two-item list rather than a server list. query
                // sends "1" for "是" and "0" for anything else.
                List<String> arrString = Arrays.asList("是", "否");
                showMenu(view, arrString);
                break;
            case R.id.tv_cx://朝向
                showMenu(view, arrCxs);
                break;
            case R.id.tv_jzjg://结构
                showMenu(view, arrJzjgs);
                break;
            case R.id.tv_jhzl:
                showMenu(view, arrJhzls);
                break;
        }
    }

    /**
     * Checks run in order and stop at the first blank view. Its message is shown as a long toast,
     * and the method returns false so query sends nothing.
     */
    boolean verfData() {
        try {
            isViewBlank(R.id.tv_xq);
            isViewBlank(R.id.tv_sfm2n);
            isViewBlank(R.id.tv_buyer_ts);
            isViewBlank(R.id.tv_seller_ts);
            isViewBlank(R.id.et_build_area);
            isViewBlank(R.id.et_build_year);
            isViewBlank(R.id.tv_cx);
            isViewBlank(R.id.et_szc);
            isViewBlank(R.id.et_zcs);
            isViewBlank(R.id.tv_jzjg);
            isViewBlank(R.id.tv_jhzl);
            isViewBlank(R.id.et_csfl);
            Integer integer;

            // Text that is not a whole number, such as "12.5" or "abc", becomes -1 and so fails
            // the range check. "0" and "100" pass; "101" fails.
            try {
                integer = Integer.parseInt(etCsfl.getText().toString());
            } catch (Exception e) {
                integer = -1;
            }

            if (integer > 100 || integer < 0) {
                throw new Exception("测算费率应为0-100之间");
            }
        } catch (Exception e) {
            ToastUtils.toastLong(getContext(), e.getMessage());
            return false;
        }
        return true;
    }

    /**
     * Reads a view's text and hint and throws when the text is blank. The hint becomes the error
     * message, so each checked view needs a hint. The seller field uses a fixed message instead.
     */
    void isViewBlank(int vId) throws Exception {
        View view = findViewById(vId);
        String value = "";
        String hint = "";
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            value = textView.getText().toString();
            hint = textView.getHint().toString();
        }
        // EditText is a TextView, so the first branch has already read these same values.
        if (view instanceof EditText) {
            EditText editText = (EditText) view;
            value = editText.getText().toString();
            hint = editText.getHint().toString();
        }
        if (StringUtils.isBlank(value)) {
            if (vId == R.id.tv_seller_ts) {
                throw new Exception("请选择是否是卖方家庭成员名下唯一住房");
            }
            throw new Exception(hint);
        }
    }

    /**
     * User-editable values come from the current view text rather than from data. Only djbjh,
     * szqbm and dyh come from the record passed in.
     */
    void query() {
        if (!verfData()) {
            return;
        }
        GetCalculateRequest req = new GetCalculateRequest();
        req.setDjbjh(data.getDjbjh());
        req.setSzqbm(data.getSzqbm());
        req.setDyh(data.getDyh());
        req.setXqmc(tvXq.getText().toString());
        req.setJzmj(etBuildArea.getText().toString());
        req.setJznd(etBuildYear.getText().toString());
        req.setCx(tvCx.getText().toString());
        req.setSzc(etSzc.getText().toString());
        req.setZcs(etZcs.getText().toString());
        req.setJzjg(tvJzjg.getText().toString());
        req.setJhzl(tvJhzl.getText().toString());
        req.setCsfl(etCsfl.getText().toString());
        req.setBuyerts(tvBuyerTs.getText().toString());
        // Maps the menu choice to a flag: "是" gives "1", and "否" or empty gives "0".
        req.setSellerts("是".equals(tvSellerTs.getText().toString()) ? "1" : "0");
        req.setFull_year(tvSfm2n.getText().toString());
        Flowable flowable = RetrofitClient1.getInstance().getApi().getCalculate(req);
        // The dialog is shown only after validation passes and the request is built; each
        // subscriber path dismisses it.
        ProgressDialog.getInstance().show(getContext());
        flowable
                .compose(RxScheduler.Flo_io_main())
                .subscribe(new Consumer<BaseResponseBean<GetCalculateResponse>>() {
                    @Override
                    public void accept(BaseResponseBean<GetCalculateResponse> response) throws Exception {
                        // A non-success code throws MyException, which RxJava hands to the error
                        // consumer below, where its message is toasted.
                        if (!response.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                            throw new MyException(response.getResult().getError(), response.getResult().getMsg());
                        }
                        ProgressDialog.getInstance().dismiss();
                        Intent intent = new Intent(SFJSQueryActivity.this, SFJSResultActivity.class);
                        // The cast requires the response payload to be Serializable so it can
                        // travel in the intent.
                        intent.putExtra("data", (Serializable) response.getResult().getData());
                        startActivity(intent);
                    }
                }, new Consumer<Throwable>() {
                    // On failure the form stays open with its input intact, so the user can retry.
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ProgressDialog.getInstance().dismiss();

                        ToastUtils.toastLong(getContext(), throwable.getMessage());
                    }
                });
    }

    /**
     * Opens the picker with request code 1; its chosen name comes back through onActivityResult.
     */
    void showXQQuery() {
        Intent intent = new Intent(this, SFJSXQQueryActivity.class);
        startActivityForResult(intent, 1);
    }

    /**
     * The chosen string is written into the clicked view, so v must be a TextView. The listener is
     * attached after show and dismisses the menu after a pick.
     */
    void showMenu(View v, List<String> items) {
        PopSelectMenu menu = new PopSelectMenu(v, getContext(), items);
        menu.show();
        menu.setmOnOKClickListener(new PopSelectMenu.OnOKClickListener() {
            @Override
            public void onClick(String data, int position) {
                ((TextView) v).setText(data);
                menu.dismiss();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only resultCode is checked, so any RESULT_OK result updates tvXq from its "xqName"
        // extra.
        if (resultCode == RESULT_OK) {
            String xqName = data.getStringExtra("xqName");
            tvXq.setText(xqName);
        }
    }
}
